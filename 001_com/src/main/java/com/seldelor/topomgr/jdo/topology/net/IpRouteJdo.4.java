package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.IpRoute;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.ForwardsVia;
import com.seldelor.platform.model.topology.relation.Manages;
import com.seldelor.platform.model.topology.relation.RoutesTo;
import com.seldelor.platform.model.topology.relation.RoutesVia;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of an IpRoute. updateJdoByObj does not set fields directly; it queues one update
 * per attribute in the JdoUpdateMap, and each queued write is first checked against the attribute
 * prioritization when apc_ is present.
 */
public class IpRouteJdo extends BaseJdo
    implements IpRoute, PersistenceCapable
{
    private static Logger log_;

    /**
     * Copies the data of a generic object into JDO.
     * @param obj The object to persist.
     * @param guidMap The Guid mappings, passed on when looking up or persisting related objects.
     * @param ctx The TopologyActionContext contains an MSSGuid, to indicate where the obj came from.
     * @param processedObjs A Set for avoiding cycles in the beans containment tree (makes sure we won't parse an object twice).
     * @param updateMap A way to store modifications in the JDO objects.
     * @param stknGuidMap A Map containing a map between STKNs and Guids for a scoped Object.
     * @param attrPriosFromDb The content of the attrPrios attribute as stored in DB.
     * @throws com.ibm.cdb.topomgr.MissingKeyException When the incoming object cannot be persisted.
     * @throws com.ibm.cdb.topomgr.GuidExistsException When persisting a related object reports an existing Guid.
     */
    public void updateJdoByObj(IpRoute obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException
    {
        // Both collections belong to updateMap, so entries added here stay with the map after this
        // call. attrsThatWereSet is the input to the attrPrios rebuild at the end of the method.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // This is appended before the processed-object check, so it is added even on calls that
        // return early.
        classNames.add("com.seldelor.platform.model.topology.net.IpRoute");

        // get the Context Managed Systems name Guid and Data Source Id so
        // it can be compared against the results from mssGuidToDataSourceId
        // and then determine if we should write or skip this attribute
        Guid mssGuid = ctx.getMssGuid();
        // default data source id, used when no prioritization is available
        int incomingDataSourceId = -99999;
        // This stays empty when apc_ is null. In that case every prioritization check is skipped
        // and each written attribute is recorded with the default id -99999.
        HashMap attrsAndDataSourcesInDb = new HashMap();

        // Without apc_, every set attribute is written unconditionally and attrPrios is never
        // rebuilt.
        if ( apc_ != null ) {

            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);

            // parse the attrPrios String into a 'HashMap' once at the beginning
            // of each object persistence (not each attribute)
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);

        }

        // -----
        // Checks that obj hasn't been processed yet.  If it has, we simply
        // return, since no new information is available.
        // -----
        if (processedObjs.contains(obj)) {
            // A repeated object leaves no updates, but the data source lookup and attrPrios
            // parsing above have already run.
            return;
        }

        try {

            // BiDi format precedence: the format already stored on this JDO, then the incoming
            // object's own format (flag 2), then automatic detection (flag 1), then the request
            // context's format. Flags 3 and 4 turn the transformation off.
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            if (this.hasBidiFormat()) {
                bidiFormat = this.getBidiFormat();
            }

            // bidiFlag 2: take the object's own format, 1: detect the format
            // automatically, 3 or 4: no BiDi transformation.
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
                } else if (bidiFlag == 3 ||
                           bidiFlag == 4) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // This runs when no flag is set, or when the flag is anything other than 1 to 4.
            if (! endLookup) { // bidiFlag wasn't set or didn't decide the format

                // Fall back to the format of the request context, if any
                
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                // With no context format, transformation is turned off even if this JDO already
                // holds a format. Flags 1 and 2 bypass this branch, so they keep the
                // transformation on even when bidiFormat ends up null.
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }

            // The resolved format is written back onto the incoming object. This is what the
            // bidiFormat attribute block further down reads, so an unverifiable or missing format
            // clears it there.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else { // Reset to nothing
                obj.setBidiFormat(null);
            }

            
            // parent

            try {
                if(obj.hasParent()) {

                    // The parent is only looked up, not persisted through persistOther. If it
                    // cannot be found, neither this route's parent link nor the router's
                    // routingTable entry is queued.
                    RouterJdo parentJdo = (RouterJdo) RouterJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);

                    if(parentJdo != null) {
                        // -----
                        // Since parent JDO was found, add/replace the parent in
                        // current JDO.
                        // -----
                        updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
                        // -----
                        // Also make sure the parent's side of the multivalued
                        // containment which has this class as one of its parts
                        // contains this current JDO.
                        // -----
                        updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "routingTable", this, Manages.class, false));

                        
                        // NOTE: This code adds an updater for all the jdo's that belong to the same router.
                        List xl = RouterJdo.jdoGetroutingTable_(parentJdo);
                        // Every JDO already in the parent router's routingTable is registered with
                        // updateMap through a no-op update, even though none of its fields change.
                        // A null list registers nothing.
                        if (xl != null) {
                            Iterator xlIter = xl.iterator();
                            while (xlIter.hasNext()) {
                                // An element that is not a BaseJdo throws ClassCastException. The
                                // outer catch turns that into MissingKeyException.
                                BaseJdo xlJdo = (BaseJdo)xlIter.next();
                                updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
                            }
                        }

                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // destination

            try {
                if(obj.hasDestination()) {

                    BaseJdo bj = null;
                    try {
                        // The related address is persisted before prioritization is consulted, so
                        // it is stored even when the link below is not written. A result that is
                        // not an IpAddressJdo fails the cast and ends up as MissingKeyException.
                        bj = (IpAddressJdo) persistOther(obj.getDestination(), guidMap,  ctx, processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                        // This is rethrown unchanged. The outer catch logs it a second time and
                        // rethrows it with its type kept.
                        throw (ex);
                    }
                    // Checking to see if this attribute should
                    // be saved or not using the prioritization
                    // engine. A value of true is return if we
                    // should write this attribute.
                    boolean shouldWrite = true;

                    // The attribute name passed here must match the one used in attrPrios, in its
                    // original case, for example "destination" or "nextHop".
                    if ( apc_ != null ){
                      shouldWrite =
                          apc_.checkPrioritization(incomingDataSourceId,
                                                   attrsAndDataSourcesInDb,
                                                   classNames, "destination" );
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoObjectUpdate(this, "destination", bj, false, RoutesTo.class, false));

                        // Adding this attribute to 'attrsThatWereSet':
                        // <lowercase attribute name, incomingDataSourceId>
                        String tmp = "destination";
                        // Keys in attrsThatWereSet are lowercased, so "nextHop" is recorded as
                        // "nexthop". buildAttrPrioString receives these lowercase keys.
                        tmp = tmp.toLowerCase();
                        // The value recorded is the incoming data source id, or -99999 when no
                        // apc_ is present.
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            // nextHop

            try {
                if(obj.hasNextHop()) {

                    BaseJdo bj = null;
                    try {
                        // nextHop is also persisted before this object is marked processed. A path
                        // from the destination or the next hop back to this route is therefore not
                        // stopped by the processedObjs check.
                        bj = (IpAddressJdo) persistOther(obj.getNextHop(), guidMap,  ctx, processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                        throw (ex);
                    }
                    // Checking to see if this attribute should
                    // be saved or not using the prioritization
                    // engine. A value of true is return if we
                    // should write this attribute.
                    boolean shouldWrite = true;

                    if ( apc_ != null ){
                      shouldWrite =
                          apc_.checkPrioritization(incomingDataSourceId,
                                                   attrsAndDataSourcesInDb,
                                                   classNames, "nextHop" );
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoObjectUpdate(this, "nextHop", bj, false, RoutesVia.class, false));

                        // Adding this attribute to 'attrsThatWereSet':
                        // <lowercase attribute name, incomingDataSourceId>
                        String tmp = "nextHop";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            // -----
            // This object should be marked as processed before attempting to
            // do the map for its related objects (otherwise we may have some
            // recursion-related problems).
            // -----
            processedObjs.add(obj);

            // interface

            try {
                // From here on, this object is already in processedObjs. A related object that
                // leads back to it returns at the check above instead of recursing.
                if(obj.hasInterface()) {

                    BaseJdo bj = null;
                    try {
                        bj = (L2InterfaceJdo) persistOther(obj.getInterface(), guidMap,  ctx, processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                        throw (ex);
                    }
                    // Checking to see if this attribute should
                    // be saved or not using the prioritization
                    // engine. A value of true is return if we
                    // should write this attribute.
                    boolean shouldWrite = true;

                    if ( apc_ != null ){
                      shouldWrite =
                          apc_.checkPrioritization(incomingDataSourceId,
                                                   attrsAndDataSourcesInDb,
                                                   classNames, "interface" );
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoObjectUpdate(this, "interface", bj, false, ForwardsVia.class, false));

                        // Adding this attribute to 'attrsThatWereSet':
                        // <lowercase attribute name, incomingDataSourceId>
                        String tmp = "interface";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            // protocol

            try {
                if(obj.hasProtocol()) {

                    // Checking to see if this attribute should
                    // be saved or not using the prioritization
                    // engine. A value of true is return if we
                    // should write this attribute.
                    boolean shouldWrite = true;

                    if ( apc_ != null ){
                      shouldWrite =
                          apc_.checkPrioritization(incomingDataSourceId,
                                                   attrsAndDataSourcesInDb,
                                                   classNames, "protocol" );
                    }

                    if (shouldWrite) {
                        // protocol is written as a boxed int. It has no related object and no BiDi
                        // step.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "protocol", new Integer(obj.getProtocol())));

                        // Adding this attribute to 'attrsThatWereSet':
                        // <lowercase attribute name, incomingDataSourceId>
                        String tmp = "protocol";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            // mask

            try {
                if(obj.hasMask()) {

                    BaseJdo bj = null;
                    try {
                        bj = (IpAddressJdo) persistOther(obj.getMask(), guidMap,  ctx, processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                        throw (ex);
                    }
                    // Checking to see if this attribute should
                    // be saved or not using the prioritization
                    // engine. A value of true is return if we
                    // should write this attribute.
                    boolean shouldWrite = true;

                    if ( apc_ != null ){
                      shouldWrite =
                          apc_.checkPrioritization(incomingDataSourceId,
                                                   attrsAndDataSourcesInDb,
                                                   classNames, "mask" );
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoObjectUpdate(this, "mask", bj, false, Uses.class, false));

                        // Adding this attribute to 'attrsThatWereSet':
                        // <lowercase attribute name, incomingDataSourceId>
                        String tmp = "mask";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            // roles

            try {
                if(obj.hasRoles()) {

                    // Each non-null role is persisted before prioritization is checked. If the
                    // write is then refused, the roles are stored but not linked.
                    Role[] array = obj.getRoles();
                    // Create a brand new collection to accept all the returned objects:
                    List newSet = new Vector();

                    // A null array produces an empty array. When the write is allowed, that
                    // replaces the existing roles with none.
                    if(array != null) {
                        for(int i = 0; i < array.length; i++) {

                            // A null element is skipped with a warning rather than failing the
                            // whole array.
                            if(array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.process.Role"}));
                            }
                            else {
                                try {
                                    BaseJdo bj = persistOther(array[i], guidMap,  ctx, processedObjs, updateMap, stknGuidMap);
                                    // A persisted role that is not a RoleJdo fails the cast and
                                    // ends up as MissingKeyException.
                                    newSet.add((RoleJdo) bj);
                                } catch (GuidExistsException ex) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                                    throw (ex);
                                }
                            }
                        }
                    }
                    // Checking to see if this attribute should
                    // be saved or not using the prioritization
                    // engine. A value of true is return if we
                    // should write this attribute.
                    boolean shouldWrite = true;

                    if ( apc_ != null ){
                      shouldWrite =
                          apc_.checkPrioritization(incomingDataSourceId,
                                                   attrsAndDataSourcesInDb,
                                                   classNames, "roles" );
                    }

                    if (shouldWrite) {
                        // The full array replaces the stored roles; it is not merged with the
                        // roles already present.
                        updateMap.add(this, new JdoArrayUpdate(this, "roles", (Role[]) newSet.toArray(new Role[0]), false, ControlsAccess.class, true));

                        // Adding this attribute to 'attrsThatWereSet':
                        // <lowercase attribute name, incomingDataSourceId>
                        String tmp = "roles";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            // adding entity attributes

            // managedSystemName

            // No special processing for this attribute.

            // No STKN processing for this attribute

            try {
                if(obj.hasManagedSystemName()) {

                    // Purification runs before BiDi normalization, so normalization sees the
                    // purified text. The same order applies to every string attribute below.
                    String strVal = purifyString(obj.getManagedSystemName(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of managedSystemName");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", getClassName(), bidiFormat);
                    }
                    // Checking to see if this attribute should
                    // be saved or not using the prioritization
                    // engine. A value of true is return if we
                    // should write this attribute.
                    boolean shouldWrite = true;

                    if ( apc_ != null ){
                      shouldWrite =
                          apc_.checkPrioritization(incomingDataSourceId,
                                                   attrsAndDataSourcesInDb,
                                                   classNames, "managedSystemName" );
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));

                        // Adding this attribute to 'attrsThatWereSet':
                        // <lowercase attribute name, incomingDataSourceId>
                        String tmp = "managedSystemName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            // objectType

            // No special processing for this attribute.

            // No STKN processing for this attribute

            try {
                if(obj.hasObjectType()) {

                    // objectType bypasses prioritization and is not recorded in attrsThatWereSet,
                    // so it is written whenever it is set and never appears in attrPrios.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            // extendedAttributes

            // No special processing for this attribute.

            // No STKN processing for this attribute

            try {
                if(obj.hasExtendedAttributes()) {

                    // Checking to see if this attribute should
                    // be saved or not using the prioritization
                    // engine. A value of true is return if we
                    // should write this attribute.
                    boolean shouldWrite = true;

                    if ( apc_ != null ){
                      shouldWrite =
                          apc_.checkPrioritization(incomingDataSourceId,
                                                   attrsAndDataSourcesInDb,
                                                   classNames, "extendedAttributes" );
                    }

                    byte[] newByte = new byte[1];

                    // A null array from getExtendedAttributes throws NullPointerException. That is
                    // not caught here and ends up as MissingKeyException.
                    if (shouldWrite) {
                        // clone to new val
                        newByte = (byte[]) obj.getExtendedAttributes().clone();

                        // The stored array is a copy, so later changes to the incoming object's
                        // array do not reach this JDO.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));

                        // Adding this attribute to 'attrsThatWereSet':
                        // <lowercase attribute name, incomingDataSourceId>
                        String tmp = "extendedAttributes";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            // bidiFlag

            // Whatever flag was received, the flag is always stored as 3.

            obj.setBidiFlag(3);

            // The flag was forced to 3 just above. Whatever flag arrived has already been used to
            // choose the format, and the value written is always 3.
            try {
                if(obj.hasBidiFlag()) {

                    // Checking to see if this attribute should
                    // be saved or not using the prioritization
                    // engine. A value of true is return if we
                    // should write this attribute.
                    boolean shouldWrite = true;

                    if ( apc_ != null ){
                      shouldWrite =
                          apc_.checkPrioritization(incomingDataSourceId,
                                                   attrsAndDataSourcesInDb,
                                                   classNames, "bidiFlag" );
                    }

                    if (shouldWrite) {
                        // With 3 stored, a later update that reads the flag from this data does
                        // not apply a BiDi transformation.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));

                        // Adding this attribute to 'attrsThatWereSet':
                        // <lowercase attribute name, incomingDataSourceId>
                        String tmp = "bidiFlag";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            // description

            // No special processing for this attribute.

            // No STKN processing for this attribute

            try {
                if(obj.hasDescription()) {

                    // description goes through purifyBlob rather than the length-limited
                    // purifyString, but it still gets the BiDi normalization.
                    String strVal= purifyBlob(obj.getDescription());
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of description");
                        strVal= BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", getClassName(), bidiFormat);
                    }
                    // Checking to see if this attribute should
                    // be saved or not using the prioritization
                    // engine. A value of true is return if we
                    // should write this attribute.
                    boolean shouldWrite = true;

                    if ( apc_ != null ){
                      shouldWrite =
                          apc_.checkPrioritization(incomingDataSourceId,
                                                   attrsAndDataSourcesInDb,
                                                   classNames, "description" );
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));

                        // Adding this attribute to 'attrsThatWereSet':
                        // <lowercase attribute name, incomingDataSourceId>
                        String tmp = "description";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            // cmdbSource

            try {
                if(obj.hasCmdbSource()) {

                    // Checking to see if this attribute should
                    // be saved or not using the prioritization
                    // engine. A value of true is return if we
                    // should write this attribute.
                    boolean shouldWrite = true;

                    if ( apc_ != null ){
                      shouldWrite =
                          apc_.checkPrioritization(incomingDataSourceId,
                                                   attrsAndDataSourcesInDb,
                                                   classNames, "cmdbSource" );
                    }

                    if (shouldWrite) {
                        // The Guid is stored by its string form. A null Guid throws
                        // NullPointerException, which ends up as MissingKeyException.
                        updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));

                        // Adding this attribute to 'attrsThatWereSet':
                        // <lowercase attribute name, incomingDataSourceId>
                        String tmp = "cmdbSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            // CDMSource

            // No STKN processing for this attribute

            try {
                if(obj.hasCDMSource()) {

                    // CDMSource, sourceToken, contextIp and label all follow the same order:
                    // purify, then optionally normalize, then check prioritization.
                    String strVal= purifyString(obj.getCDMSource(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of CDMSource");
                        strVal= BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", getClassName(), bidiFormat);
                    }
                    // Checking to see if this attribute should
                    // be saved or not using the prioritization
                    // engine. A value of true is return if we
                    // should write this attribute.
                    boolean shouldWrite = true;

                    if ( apc_ != null ){
                      shouldWrite =
                          apc_.checkPrioritization(incomingDataSourceId,
                                                   attrsAndDataSourcesInDb,
                                                   classNames, "CDMSource" );
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));

                        // Adding this attribute to 'attrsThatWereSet':
                        // <lowercase attribute name, incomingDataSourceId>
                        String tmp = "CDMSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            // adminState

            // No special processing for this attribute.

            // No STKN processing for this attribute

            try {
                if(obj.hasAdminState()) {

                    // Checking to see if this attribute should
                    // be saved or not using the prioritization
                    // engine. A value of true is return if we
                    // should write this attribute.
                    boolean shouldWrite = true;

                    if ( apc_ != null ){
                      shouldWrite =
                          apc_.checkPrioritization(incomingDataSourceId,
                                                   attrsAndDataSourcesInDb,
                                                   classNames, "adminState" );
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));

                        // Adding this attribute to 'attrsThatWereSet':
                        // <lowercase attribute name, incomingDataSourceId>
                        String tmp = "adminState";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            // sourceToken

            // No STKN processing for this attribute

            try {
                if(obj.hasSourceToken()) {

                    String strVal= purifyString(obj.getSourceToken(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of sourceToken");
                        strVal= BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", getClassName(), bidiFormat);
                    }
                    // Checking to see if this attribute should
                    // be saved or not using the prioritization
                    // engine. A value of true is return if we
                    // should write this attribute.
                    boolean shouldWrite = true;

                    if ( apc_ != null ){
                      shouldWrite =
                          apc_.checkPrioritization(incomingDataSourceId,
                                                   attrsAndDataSourcesInDb,
                                                   classNames, "sourceToken" );
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));

                        // Adding this attribute to 'attrsThatWereSet':
                        // <lowercase attribute name, incomingDataSourceId>
                        String tmp = "sourceToken";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            // contextIp

            // No STKN processing for this attribute

            try {
                if(obj.hasContextIp()) {

                    String strVal= purifyString(obj.getContextIp(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of contextIp");
                        strVal= BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", getClassName(), bidiFormat);
                    }
                    // Checking to see if this attribute should
                    // be saved or not using the prioritization
                    // engine. A value of true is return if we
                    // should write this attribute.
                    boolean shouldWrite = true;

                    if ( apc_ != null ){
                      shouldWrite =
                          apc_.checkPrioritization(incomingDataSourceId,
                                                   attrsAndDataSourcesInDb,
                                                   classNames, "contextIp" );
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));

                        // Adding this attribute to 'attrsThatWereSet':
                        // <lowercase attribute name, incomingDataSourceId>
                        String tmp = "contextIp";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            // label

            // No STKN processing for this attribute

            try {
                if(obj.hasLabel()) {

                    String strVal= purifyString(obj.getLabel(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of label");
                        strVal= BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", getClassName(), bidiFormat);
                    }
                    // Checking to see if this attribute should
                    // be saved or not using the prioritization
                    // engine. A value of true is return if we
                    // should write this attribute.
                    boolean shouldWrite = true;

                    if ( apc_ != null ){
                      shouldWrite =
                          apc_.checkPrioritization(incomingDataSourceId,
                                                   attrsAndDataSourcesInDb,
                                                   classNames, "label" );
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));

                        // Adding this attribute to 'attrsThatWereSet':
                        // <lowercase attribute name, incomingDataSourceId>
                        String tmp = "label";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            // bidiFormat

            // No STKN processing for this attribute

            try {
                // This reads the format resolved at the top of the method, not the one originally
                // received.
                if(obj.hasBidiFormat()) {
                    String strVal= purifyString(obj.getBidiFormat(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of bidiFormat");
                        // The format string is normalized using the format itself when
                        // transformation is on.
                        strVal= BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", getClassName(), bidiFormat);
                    }
                    // Checking to see if this attribute should
                    // be saved or not using the prioritization
                    // engine. A value of true is return if we
                    // should write this attribute.
                    boolean shouldWrite = true;

                    if ( apc_ != null ){
                      shouldWrite =
                          apc_.checkPrioritization(incomingDataSourceId,
                                                   attrsAndDataSourcesInDb,
                                                   classNames, "bidiFormat" );
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));

                        // Adding this attribute to 'attrsThatWereSet':
                        // <lowercase attribute name, incomingDataSourceId>
                        String tmp = "bidiFormat";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            // lastModifiedTime

            // No special processing for this attribute.

            // No STKN processing for this attribute
            try {
                // The timestamp bypasses prioritization. Any exception here is logged and does not
                // stop the remaining steps.
                boolean updateTimestamp = ctx.getUpdateTimestamp();
                if (updateTimestamp)
                {
                  log_.info("Set lastModifiedTime to current time.");
                  long timeMillis = System.currentTimeMillis();
                  // One value is taken here and reused for both the update and the record, so the
                  // two always match.
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
                 
                  Long tmpTime = new Long(timeMillis);
                  String tmp = tmpTime.toString();
                  // Unlike the other entries, this key keeps its mixed case and its value is the
                  // millisecond count as a String, not a data source id. For example, 1000 ms is
                  // recorded as "1000".
                  attrsThatWereSet.put("lastModifiedTime", tmp);
                }
             } catch (Exception ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
             }
             

            // Checks attributes and determines if it needs to update
            // attrPrios.
            try {
              // This must stay after every attribute block, because it reads everything recorded
              // in attrsThatWereSet above. An attribute handled after this point would be missing
              // from attrPrios.
              if (recFeaturesEnabled && recAttrPrioEnabled) {
                // new attrPrios string built from the attrPrios stored in DB
                // and the newly updated attributes; it is set on a
                // 'JdoPrimitiveUpdate' on a non-null return.
                String attrPriosTmp = null;
                if ( apc_ != null ) {
                    // The string is built from three things: the parsed attrPrios from the
                    // database, the attributes written in this call, and the incoming data source
                    // id.
                    attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
                }                

                // A null result leaves the stored attrPrios as it is.
                if (attrPriosTmp != null) {
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
                }
              }

            }
            catch (Exception ex) {
              // A failure while rebuilding attrPrios is only logged. The attribute updates already
              // queued stay in place.
              String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
              errorMsg = errorMsg + " attrPrios";
              log_.error(errorMsg,ex);
            }
        }
        catch(Exception ex) {
            // -----
            // Log and propagate exceptions.
            // -----
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
            // In order to handle any escaped Exceptions, we take it upon
            // ourselves to categorize it
            if (ex instanceof MissingKeyException)
            {
                // Updates added to updateMap before the failure are not removed here.
                throw (MissingKeyException) ex;
            }
            else if (ex instanceof GuidExistsException)
            {
                // This covers GuidExistsException thrown from any persistOther call above. It has
                // already been logged once where it was caught.
                throw (GuidExistsException) ex;
            }
            else
            {
                // Every other exception, such as ClassCastException or NullPointerException from
                // the blocks above, becomes MissingKeyException with a generic message. The
                // original is available only in the log entry above.
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }
} // end of class
