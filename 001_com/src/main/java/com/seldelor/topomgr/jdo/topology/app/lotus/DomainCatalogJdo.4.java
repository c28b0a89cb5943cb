package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.lotus.DomainCatalog;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Provides;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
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
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistence object for a domain catalog. Copies the attributes of a domain
 * catalog model object into the update map, applying BiDi normalization and
 * attribute prioritization to each one.
 */
public class DomainCatalogJdo extends BaseJdo implements DomainCatalog, PersistenceCapable
{
    private static Logger log_;

    /**
     * Updates JDO by object and all reachable JDOs based on the specified
     * model object.
     * 
     * @param obj the model object from which to update
     * @param guidMap list of the Guids of all existing JDOs in the topology
     * @param ctx the context to be considered
     * @param processedObjs the model objects already processed
     * @param updateMap a map of objects to be updated
     * @param stknGuidMap map of all existing objects in the topology containing
     * their classNames and GUIDs
     * @param attrPriosFromDb all attr prios in the DB for this object 
     * @exception MissingKeyException if a necessary target object cannot be found
     * @exception GuidExistsException if persisting a related object reports an
     * existing GUID
     */
    public void updateJdoByObj(DomainCatalog obj,
                               List guidMap,
                               TopologyActionContext ctx,
                               Set processedObjs,
                               JdoUpdateMap updateMap,
                               Map stknGuidMap,
                               String attrPriosFromDb)
            throws MissingKeyException, GuidExistsException
    {
        // The actual attributes set
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // classNames is the list owned by updateMap, so this entry is visible to every later
        // checkPrioritization and buildAttrPrioString call that receives the same list.
        classNames.add("com.seldelor.platform.model.topology.app.lotus.DomainCatalog");
        Guid mssGuid = ctx.getMssGuid();
        // -99999 is kept only when apc_ is null. In that case it is still recorded as the data
        // source of every attribute written below.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // Only read the incomingDataSourceId and the attrsAndDataSourcesInDb, if
        // we need prioritization. Otherwise, the defaults are kept.
        if (apc_ != null)
        {
            // When apc_ is null, no prioritization is done and every attribute that is set on the
            // model object is written.
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // A model object already in processedObjs returns here without adding anything to
        // updateMap. This is what stops the recursion when roles lead back to this same object,
        // because the object is marked as processed further down, before its roles are persisted.
        if (processedObjs.contains(obj))
        {
            return;
        }

        // Every step below queues changes in updateMap instead of writing them directly. The catch
        // at the end of this block decides which exceptions leave the method.
        try
        {
            // initialize bidiFormat
            String bidiFormat = null;
            // Flags controlling the BiDi lookup and transformation
            boolean endLookup = false;
            // Transformation stays on only when flag 1 or 2 applies, or when the request context
            // supplies a format.
            boolean bidiTransform = true;

            // get BiDiFormat from this JDO
            if (hasBidiFormat())
            {
                // A format already stored on this JDO takes precedence over any format found on
                // the model object or in the request.
                bidiFormat = getBidiFormat();
            }

            // First determine from the object's flag whether to transform
            if (obj.hasBidiFlag())
            {   
                int bidiFlag = obj.getBidiFlag();

                // Flag 2 uses the model object's format only when this JDO has none, so a format
                // already stored on the JDO wins. Flag 1 auto-detects a format, again only when
                // the JDO has none. Flags 3 and 4 switch the transformation off. Any other value,
                // or no flag at all, leaves endLookup false, and the request context then decides.
                if (bidiFlag == 2)
                {
                    endLookup = true;
                    // get BiDiFormat from the model object
                    if (bidiFormat == null && obj.hasBidiFormat())
                    {
                        bidiFormat = obj.getBidiFormat();
                    }
                }
                else if (bidiFlag == 1)
                {
                    endLookup = true;
                    // detect BiDi Format
                    if (bidiFormat == null)
                    {
                        // Detection works from the model object's own attribute values.
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if ((bidiFlag == 3) || (bidiFlag == 4))
                {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // If this doesn't determine that we should transform, fallback
            // to the request context...
            if (!endLookup)
            {
                String bidiText = ctx.getRequestContext().getBidiFormat();

                // With no format on the request, nothing is transformed, even if the JDO already
                // holds a format. A request format is only copied when no format was found
                // earlier, so it never overrides the JDO's own format.
                if (bidiText == null)       
                {
                    // force bidiTransform to false
                    bidiTransform = false;
                }
                else if (bidiFormat == null)
                {
                    // set bidiFormat to update it to the object
                    bidiFormat = bidiText;
                }
            }

            // update BiDiFormat if determined
            if ( (bidiFormat == null) || (!BiDiEngine.verifyBiDiFormatValue(bidiFormat)) )
            {
                // The model object is given the chosen format, or null if none was chosen or it
                // fails verification. The bidiFormat attribute written near the end of this method
                // reads it back from the model object, so that attribute reflects this decision.
                obj.setBidiFormat(null);
            }
            else
                obj.setBidiFormat(bidiFormat);

            // Connect to parent
            try
            {
                if (obj.hasParent())
                {
                    // The parent must be a DominoServerJdo, or the cast fails and the outer catch
                    // turns the failure into a MissingKeyException. When findJdo returns null, no
                    // parent link is queued and processing continues.
                    DominoServerJdo parentJdo = (DominoServerJdo)
                        DominoServerJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
                    if (parentJdo != null)
                    {
                        updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
                        // The link is queued on both sides: this JDO gets its parent, and the
                        // parent gets this JDO as its domainCatalog through a Provides relation.
                        updateMap.add(parentJdo, new JdoObjectUpdate(parentJdo, "domainCatalog", 
                                                                     this, true, Provides.class, false));
                        // The domain catalog currently attached to the parent is put into
                        // updateMap with a no-op update. This way it takes part in the update even
                        // though none of its attributes change.
                        BaseJdo xJdo = DominoServerJdo.jdoGetdomainCatalog_(parentJdo);
                        if (xJdo != null)
                        {
                            updateMap.add(xJdo, new JdoNoOpUpdate(xJdo));
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                // A missing attribute is logged and skipped. Each attribute has its own try block,
                // so one failure does not stop the others.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Purify/strip the string-type attribute managedSystemName
            try
            {
                if (obj.hasManagedSystemName())
                {
                    // Every string attribute is purified with the same limit of 192 before
                    // normalization. description alone uses purifyBlob, with no limit argument.
                    String strVal = purifyString(obj.getManagedSystemName(), 192);

                    if (bidiTransform)      
                    {
                        log_.debug("BiDi Transf of managedSystemName");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                            "managedSystemName", getClassName(), bidiFormat);
                    }

                    // Normalization runs before the prioritization check, so it runs even when the
                    // value ends up not written.
                    boolean shouldWrite = true;
                    // Only check prioritization rules if we have a prioritization handler that
                    // is configured and initialized
                    if (apc_ != null)
                    {
                        // Check the incoming data source name to see if we need to write this attribute
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
                    }
                    // The data source is recorded only when the value is actually queued.
                    // attrsThatWereSet therefore lists written attributes, not attributes that
                    // were merely present on the model object.
                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                          "managedSystemName",
                                          strVal));
                        // Keys in attrsThatWereSet are the lowercased attribute names, and each
                        // value is the incoming data source id. For example, "managedSystemName"
                        // becomes "managedsystemname" mapped to -99999 when no prioritization
                        // handler exists.
                        String tmp = "managedSystemName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);


                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Add the model object to the set of 
            // processed items before calculating associations
            processedObjs.add(obj);

            // Purify/strip the string-type attribute limitDomainCatalogingToFollowingServers
            try
            {
                if (obj.hasLimitDomainCatalogingToFollowingServers())
                {
                    String strVal = purifyString(obj.getLimitDomainCatalogingToFollowingServers(), 192);

                    if (bidiTransform)      
                    {
                        log_.debug("BiDi Transf of limitDomainCatalogingToFollowingServers");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                            "limitDomainCatalogingToFollowingServers", getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    // Only check prioritization rules if we have a prioritization handler that
                    // is configured and initialized
                    if (apc_ != null)
                    {
                        // Check the incoming data source name to see if we need to write this attribute
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "limitDomainCatalogingToFollowingServers");
                    }
                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                          "limitDomainCatalogingToFollowingServers",
                                          strVal));
                        String tmp = "limitDomainCatalogingToFollowingServers";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);


                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                // Integer attributes are boxed and written without purification or BiDi
                // normalization.
                if (obj.hasEnabled())
                {
                    // If we had prioritization rules we will check them now
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "enabled");
                    }

                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                          "enabled",
                                          new Integer(obj.getEnabled())));
                        // Now make a note that we actually set this attribute in the map
                        String tmp = "enabled";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                // By this point the object has already been added to processedObjs, so a
                // persistOther call that reaches this same object again returns at the early check
                // instead of looping. Each role is persisted before the prioritization check, so
                // the roles are persisted even when the "roles" attribute itself is not written.
                if (obj.hasRoles())
                {
                    // Null entries are logged and skipped, so the written array holds only roles
                    // that were actually persisted. A null array writes an empty roles array, not
                    // nothing.
                    Role[] array = obj.getRoles();
                    List newSet = new Vector();
                    if (array != null)
                    {
                        for (int i = 0; i < array.length; i++)
                        {
                            if (array[i] == null)
                            {
                                Object classArr[] = new Object[1];
                                classArr[0] = "com.seldelor.platform.model.topology.process.Role";
                                log_.warning(TopomgrLocalizedMessages.getFormattedString
                                             ("Jdo.W.15", classArr));
                            }
                            else
                            {
                                try
                                {
                                    BaseJdo bj = persistOther(array[i], guidMap, ctx,
                                                              processedObjs, updateMap,
                                                              stknGuidMap);
                                    // persistOther must return a RoleJdo here. Any other result
                                    // throws ClassCastException, which ends in the outer catch.
                                    newSet.add((RoleJdo) bj);
                                }
                                catch (GuidExistsException ex)
                                {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    // The inner catch blocks only handle AttributeNotSetException,
                                    // so this rethrown exception reaches the outer catch, which
                                    // rethrows it unchanged.
                                    throw ex;
                                }
                            }
                        }
                    }

                    // If we had prioritization rules we will check them now
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
                    }

                    if (shouldWrite)
                    {
                        // This queued update lists only the roles from this pass.
                        updateMap.add(this, new JdoArrayUpdate
                                      (this, "roles", newSet.toArray(new Role[0]),
                                       false, ControlsAccess.class, true));
                        String tmp = "roles";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);

                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                // objectType bypasses prioritization and is not recorded in attrsThatWereSet, so
                // it never appears in the generated attrPrios string.
                if (obj.hasObjectType())
                {
                    // objectType is written without attribute prioritization
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                          "objectType",
                                          obj.getObjectType()));
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if (obj.hasExtendedAttributes())
                {
                    // If we had prioritization rules we will check them now
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
                    }

                    // The one-byte initial value is never queued. It is replaced by the clone
                    // whenever the attribute is written.
                    byte[] newByte = new byte[1];

                    if (shouldWrite)
                    {
                        // The array is cloned, so the queued update does not share the model
                        // object's array.
                        newByte = (byte [])obj.getExtendedAttributes().clone();
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                          "extendedAttributes",
                                          newByte));
                        // Now make a note that we actually set this attribute in the map
                        String tmp = "extendedAttributes";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Set bidiFlag to 3 before it is written
            obj.setBidiFlag(3);
            try
            {
                // The flag queued here is always the 3 set just above, which the lookup at the top
                // of this method treats as "do not transform".
                if (obj.hasBidiFlag())
                {
                    // If we had prioritization rules we will check them now
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
                    }

                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                          "bidiFlag",
                                          new Integer(obj.getBidiFlag())));
                        // Now make a note that we actually set this attribute in the map
                        String tmp = "bidiFlag";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if (obj.hasDescription())
                {
                    // 'purifyBlob' the string
                    String strVal = purifyBlob(obj.getDescription());

                    // If we are supposed to apply the BiDi transformation
                    if (bidiTransform)      
                    {
                        log_.debug("BiDi Transf of description");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                            "description", getClassName(), bidiFormat);
                    } 

                    // If we had prioritization rules we will check them now
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
                    }

                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                          "description",
                                          strVal));
                        // Now make a note that we actually set this attribute in the map
                        String tmp = "description";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // cmdbSource is persisted as a GUID reference
            try
            {
                if (obj.hasCmdbSource())
                {
                    // If we had prioritization rules we will check them now
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
                    }

                    if (shouldWrite)
                    {
                        // The source is stored as the string form of its GUID through a GUID
                        // update, not as an object reference. A null GUID throws in toString,
                        // which ends in the outer catch.
                        updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource",
                                                              obj.getCmdbSource().toString(), null, false));
                        // Now make a note that we actually set this attribute in the map
                        String tmp = "cmdbSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if (obj.hasCDMSource())
                {
                    // Purify/strip the string
                    String strVal = purifyString(obj.getCDMSource(), 192);

                    // If we are supposed to apply the BiDi transformation
                    if (bidiTransform)      
                    {
                        log_.debug("BiDi Transf of CDMSource");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                            "CDMSource", getClassName(), bidiFormat);
                    } 

                    // If we had prioritization rules we will check them now
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
                    }

                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                          "CDMSource",
                                          strVal));
                        // Now make a note that we actually set this attribute in the map
                        String tmp = "CDMSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                // adminState, like enabled, is written as an Integer without normalization,
                // subject only to prioritization.
                if (obj.hasAdminState())
                {
                    // If we had prioritization rules we will check them now
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
                    }

                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                          "adminState",
                                          new Integer(obj.getAdminState())));
                        // Now make a note that we actually set this attribute in the map
                        String tmp = "adminState";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Purify/strip the string-type attribute sourceToken
            try
            {
                if (obj.hasSourceToken())
                {
                    String strVal = purifyString(obj.getSourceToken(), 192);

                    if (bidiTransform)      
                    {
                        log_.debug("BiDi Transf of sourceToken");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                            "sourceToken", getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    // Only check prioritization rules if we have a prioritization handler that
                    // is configured and initialized
                    if (apc_ != null)
                    {
                        // Check the incoming data source name to see if we need to write this attribute
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
                    }
                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                          "sourceToken",
                                          strVal));
                        String tmp = "sourceToken";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);


                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Purify/strip the string-type attribute contextIp
            try
            {
                if (obj.hasContextIp())
                {
                    String strVal = purifyString(obj.getContextIp(), 192);

                    if (bidiTransform)      
                    {
                        log_.debug("BiDi Transf of contextIp");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                            "contextIp", getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    // Only check prioritization rules if we have a prioritization handler that
                    // is configured and initialized
                    if (apc_ != null)
                    {
                        // Check the incoming data source name to see if we need to write this attribute
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
                    }
                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                          "contextIp",
                                          strVal));
                        String tmp = "contextIp";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);


                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Purify/strip the string-type attribute label
            try
            {
                if (obj.hasLabel())
                {
                    String strVal = purifyString(obj.getLabel(), 192);

                    if (bidiTransform)      
                    {
                        log_.debug("BiDi Transf of label");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                            "label", getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    // Only check prioritization rules if we have a prioritization handler that
                    // is configured and initialized
                    if (apc_ != null)
                    {
                        // Check the incoming data source name to see if we need to write this attribute
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
                    }
                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                          "label",
                                          strVal));
                        String tmp = "label";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);


                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                // This is the value chosen by the format decision above. When transformation is
                // on, it is normalized with that same format before it is written.
                if (obj.hasBidiFormat())
                {
                    // purifyString
                    String strVal = purifyString(obj.getBidiFormat(), 192);

                    if (bidiTransform)      
                    {
                        log_.debug("BiDi Transf of bidiFormat");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                            "bidiFormat", getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    // Only check prioritization rules if we have a prioritization handler that
                    // is configured and initialized
                    if (apc_ != null)
                    {
                        // Check the incoming data source name to see if we need to write this attribute
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
                    }
                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                          "bidiFormat",
                                          strVal));
                        String tmp = "bidiFormat";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);


                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Now set the new timestamp
            try
            {
                // The timestamp is written only when the context asks for it. Any failure here is
                // logged without aborting the remaining steps.
                boolean updateTimestamp = ctx.getUpdateTimestamp();
                if (updateTimestamp)
                {
                    log_.info("Set lastModifiedTime to current time.");
                    long timeMillis = System.currentTimeMillis();
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                                      "lastModifiedTime",
                                      timeMillis));
                    Long tmpTime = new Long(timeMillis);
                    String tmp = tmpTime.toString();
                    // This entry differs from the others. Its key is not lowercased, and its value
                    // is the time as a String (for example 12345 becomes "12345"), not an Integer
                    // data source id.
                    attrsThatWereSet.put("lastModifiedTime", tmp);
                }

            }
            catch (Exception ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Add the recon-specific attribute attrprios
            try
            {
                // This step has to run last, because buildAttrPrioString needs attrsThatWereSet to
                // hold every attribute written above. attrPrios is written only when both flags
                // are on, apc_ exists and a non-null string comes back.
                if (recFeaturesEnabled)
                {
                    if (recAttrPrioEnabled)
                    {
                        // generate attrPrio string
                        String attrPriosTmp = null;
                        if (apc_ != null)
                        {
                            attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
                        }
                        if (attrPriosTmp != null)
                        {
                            updateMap.add(this, new JdoPrimitiveUpdate(this,
                                              "attrPrios",
                                              attrPriosTmp));
                        }
                    }
                }
            }
            catch (Exception ex)
            {
                // " attrPrios" is appended so that this log entry can be told apart from the
                // identical attribute error messages above.
                String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
                errorMsg += " attrPrios";
                log_.error(errorMsg, ex);
            }

        }
        catch (Exception ex)
        {
            // Only MissingKeyException and GuidExistsException pass through unchanged. Any other
            // exception, including a ClassCastException from the parent or role casts or a
            // RuntimeException from a model getter, is logged here and replaced by a
            // MissingKeyException that carries only a fixed message.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
            {
                throw (MissingKeyException) ex;
            }
            else
            {
                if (ex instanceof GuidExistsException)
                {
                    throw (GuidExistsException) ex;
                }
                else
                {
                    // The original exception is not attached to this new exception. It survives
                    // only in the log entry written just before.
                    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
                }
            }
        }
    }
}
