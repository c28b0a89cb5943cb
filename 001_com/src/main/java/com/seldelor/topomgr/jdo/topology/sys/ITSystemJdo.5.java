package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.topology.sys.ITSystem;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidArrayUpdate;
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
 * JDO persistent form of an ITSystem. updateJdoByObj turns a model object's set attributes into
 * queued database updates.
 */
public class ITSystemJdo
    extends BaseJdo
    implements PersistenceCapable, ITSystem
{

    private static Logger log_;

    /**
     * Reads the attributes set on the supplied object into the supplied update map
     * for this object, applying BiDi normalisation and data source prioritisation.
     * @param obj
     * The ITSystem object to store in the database
     * @param guidMap
     * The list of new JDO objects, passed on when referenced objects are persisted
     * @param ctx
     * The object that contains important information for the request
     * such as the mss GUID
     * @param processedObjs
     * The Set of objects that have already been processed
     * @param updateMap
     * The map containing the database updates to be performed
     * @param stknGuidMap
     * The map of guids for relationships, based on the S2KN
     * @param attrPriosFromDb
     * The attribute prioritisation information currently stored in the database
     * @exception MissingKeyException
     * Thrown if the attributes could not be processed
     * @exception GuidExistsException
     * Thrown if a GUID which already exists in the database is re-used
     */
    public void updateJdoByObj(ITSystem obj, List guidMap,
                               TopologyActionContext ctx,
                               Set processedObjs, JdoUpdateMap updateMap,
                               Map stknGuidMap, String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException
    {
        // This map is owned by updateMap and filled in place. Each written attribute maps to the
        // incoming data source id, and attrPrios is built from it at the end.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // checkPrioritization and buildAttrPrioString receive this list, so the class name must be
        // present before any attribute is checked.
        classNames.add("com.seldelor.platform.model.topology.sys.ITSystem");
        Guid mssGuid = ctx.getMssGuid();
        // Stays at -99999 when apc_ is null. That value is still recorded for every written
        // attribute in attrsThatWereSet.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // Without apc_, no prioritization happens. Every attribute that obj has set is written,
        // and the db priority map stays empty.
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        // Returns before any update is queued, but only after the class name is appended and the
        // data source info is parsed. A repeat call for an already processed obj therefore still
        // adds a second ITSystem entry to classNames.
        if ( processedObjs.contains(obj) ) return;
        try {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            // Picks the BiDi format in this order. First comes the format already stored on this
            // JDO. Next, for flag 2, the incoming object's own format; for flag 1, an
            // auto-detected format. Last comes the request context. Flags 3 and 4 turn off the
            // transform entirely.
            if(hasBidiFormat()){
                bidiFormat = getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        if (obj.hasBidiFormat()) {
                            bidiFormat = obj.getBidiFormat();
                        }
                    }
                } else if (bidiFlag == 1) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if(bidiFlag == 3 || bidiFlag == 4){
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            // Reached when the flag is absent or has a value other than 1 to 4. A context without
            // a format turns the transform off even when a stored format was found. A context
            // format is used only when no stored format exists.
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }
            // Writes the chosen format back into obj, or clears it when it is null or fails
            // verification. This is the value the bidiFormat block further down reads.
            if(bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
            {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }
            try {
                if (obj.hasName()) {
                    String strVal = purifyString(obj.getName(),192);
                    // The transform uses the format chosen above and this JDO's class name, so all
                    // string attributes are normalised the same way.
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of name");
                        strVal = BiDiComplexExpressionRuntimeHandler
                            .BiDiNormalization(strVal,"name",this.getClassName(),bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        // Asks whether the incoming source may overwrite this attribute, given the
                        // sources recorded in the database for it. When it may not, nothing is
                        // queued or recorded.
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "name");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "name",
                                                             strVal));
                        // Keys are stored lowercased. For example, "URL" is stored as "url" and
                        // "CDMSource" as "cdmsource", so lookups in attrsThatWereSet must use the
                        // lowercase form.
                        String tmp = "name";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                // A missing attribute is only logged. Processing continues with the next
                // attribute, and nothing is queued for this one.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasContainingSystem())
                {
                    ITSystemJdo bj = null;
                    try
                    {
                        // The contained-in system is persisted before the prioritization check. It
                        // is therefore stored even when this attribute loses and the link itself
                        // is not written. The result must be an ITSystemJdo, or the cast fails
                        // into the outer catch.
                        bj = (ITSystemJdo)persistOther(obj.getContainingSystem(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    }
                    catch(GuidExistsException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        // Logged here and rethrown. The outer catch logs it again and passes it on
                        // unchanged.
                        throw ex;
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "containingSystem");
                    }
                    if (shouldWrite) {
                        // Queues a Contains relation to the persisted system rather than a GUID
                        // string.
                        updateMap.add(this,
                                      new JdoObjectUpdate(this,
                                                          "containingSystem",
                                                          bj,
                                                          false,
                                                          Contains.class,
                                                          true));
                        String tmp = "containingSystem";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasManagedSystemName()) {
                    String strVal = purifyString(obj.getManagedSystemName(),192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of managedSystemName");
                        strVal = BiDiComplexExpressionRuntimeHandler
                      .BiDiNormalization(strVal,"managedSystemName",this.getClassName(),bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "managedSystemName");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "managedSystemName",
                                                             strVal));
                        String tmp = "managedSystemName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // obj is marked processed only here, after name, containingSystem and
            // managedSystemName are handled. A persistOther call made before this point that leads
            // back to obj does not stop at the processedObjs check above. Calls made after this
            // point do stop there.
            processedObjs.add(obj);

            try {
                if (obj.hasContact()) {
                    String strVal = purifyString(obj.getContact(),192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of contact");
                        strVal = BiDiComplexExpressionRuntimeHandler
                     .BiDiNormalization(strVal,"contact",this.getClassName(),bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "contact");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "contact",
                                                             strVal));
                        String tmp = "contact";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasURL()) {
                    String strVal = purifyString(obj.getURL(),192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of URL");
                        strVal = BiDiComplexExpressionRuntimeHandler
                        .BiDiNormalization(strVal,"URL",this.getClassName(),bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "URL");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "URL",
                                                             strVal));
                        String tmp = "URL";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);

                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasComponents())
                {
                    // Components are stored as GUID strings under a Federates relation. A null
                    // array, or an array holding only nulls, still queues an empty GUID array when
                    // the check allows it.
                    ModelObject[] array = obj.getComponents();
                    List newSet = new Vector();
                    if(array != null)
                    {
                        for(int i=0; i<array.length; i++)
                        {
                            // Null elements are skipped with a warning and leave no gap in the
                            // stored array.
                            if(array[i] == null)
                            {
                                log_.warning
                                    (TopomgrLocalizedMessages.getFormattedString
                                     ("Jdo.W.15",
                                      new Object[] {ModelObject.class.getName()}));
                                continue;
                            }
                            else if(!array[i].hasGuid())
                            {
                                try
                                {
                                    // Only components without a GUID are persisted here, so that
                                    // they receive one. Components that already have a GUID are
                                    // referenced by it and not persisted again.
                                    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    newSet.add(bj.getGuid().toString());
                                }
                                catch(GuidExistsException ex)
                                {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    throw ex;
                                }
                            }
                            else
                            {
                                newSet.add(array[i].getGuid().toString());
                            }
                        }
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "components");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoGuidArrayUpdate(this,
                                                             "components",
                                                             (String[])newSet.toArray(new String[0]),
                                                             Federates.class,
                                                             false));
                        String tmp = "components";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasRoles()) {
                    // Unlike components, every non-null role is persisted, whether or not it has a
                    // GUID. The resulting RoleJdo objects themselves are collected, not their
                    // GUIDs.
                    Role[] array = obj.getRoles();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {Role.class.getName()}));
                                continue;
                            } else {
                                try
                                {
                                    RoleJdo bj = (RoleJdo)persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    newSet.add(bj);
                                }
                                catch(GuidExistsException ex)
                                {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    throw ex;
                                }
                            }
                        }
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "roles");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoArrayUpdate(this,
                                                         "roles",
                                                         (Object[])newSet.toArray(new Role[0]),
                                                         false,
                                                         ControlsAccess.class,
                                                         true));
                        String tmp = "roles";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasObjectType())
                {
                    // objectType bypasses prioritization and is not recorded in attrsThatWereSet.
                    // It is always written when set and never appears in attrPrios.
                    updateMap.add(this,
                                  new JdoPrimitiveUpdate(this,
                                                         "objectType",
                                                         obj.getObjectType()));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasExtendedAttributes())
                {
                    // The check runs before the bytes are read, so a losing source never touches
                    // the array.
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "extendedAttributes");
                    }
                    byte[] newByte = new byte[1];
                    if (shouldWrite) {
                        newByte = obj.getExtendedAttributes();
                        // Cloning means later changes to obj's array do not alter the queued
                        // update. A null array from obj fails here and ends in the outer catch.
                        newByte = (byte[])newByte.clone();
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "extendedAttributes",
                                                             newByte));
                        String tmp = "extendedAttributes";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Forces the flag to 3 on obj before it is written. A later pass through this method
            // sees flag 3, so it skips the BiDi lookup and the transform. Values normalised in
            // this pass are therefore not transformed a second time.
            obj.setBidiFlag(3);
            try {
                if (obj.hasBidiFlag())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "bidiFlag");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                            "bidiFlag",
                                                            new Integer(obj.getBidiFlag())));
                        String tmp = "bidiFlag";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                    
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasDescription()) {
                    // The description goes through purifyBlob with no length argument, unlike the
                    // string attributes, which use purifyString with 192.
                    String strVal = purifyBlob(obj.getDescription());
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of description");
                        strVal = BiDiComplexExpressionRuntimeHandler
                        .BiDiNormalization(strVal,"description",this.getClassName(),bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "description");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "description",
                                                             strVal));
                        String tmp = "description";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasCmdbSource())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "cmdbSource");
                    }
                    if (shouldWrite) {
                        // Stored as the GUID's string form, with no relation class.
                        // obj.getCmdbSource() must not be null when hasCmdbSource is true.
                        updateMap.add(this,
                                      new JdoGuidUpdate(this,
                                                        "cmdbSource",
                                                        obj.getCmdbSource().toString(),
                                                        null,
                                                        false));
                        String tmp = "cmdbSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }

                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasCDMSource()) {
                    String strVal = purifyString(obj.getCDMSource(),192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of CDMSource");
                        strVal = BiDiComplexExpressionRuntimeHandler
                        .BiDiNormalization(strVal,"CDMSource",this.getClassName(),bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "CDMSource");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "CDMSource",
                                                             strVal));
                        String tmp = "CDMSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasAdminState())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "adminState");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "adminState",
                                                             new Integer(obj.getAdminState())));
                        String tmp = "adminState";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }

                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasSourceToken()) {
                    String strVal = purifyString(obj.getSourceToken(),192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of sourceToken");
                        strVal = BiDiComplexExpressionRuntimeHandler
                        .BiDiNormalization(strVal,"sourceToken",this.getClassName(),bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "sourceToken");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "sourceToken",
                                                             strVal));
                        String tmp = "sourceToken";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasContextIp()) {
                    String strVal = purifyString(obj.getContextIp(),192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of contextIp");
                        strVal = BiDiComplexExpressionRuntimeHandler
                        .BiDiNormalization(strVal,"contextIp",this.getClassName(),bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "contextIp");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "contextIp",
                                                             strVal));
                        String tmp = "contextIp";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasLabel()) {
                    String strVal = purifyString(obj.getLabel(),192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of label");
                        strVal = BiDiComplexExpressionRuntimeHandler
                 .BiDiNormalization(strVal,"label",this.getClassName(),bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "label");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "label",
                                                             strVal));
                        String tmp = "label";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasBidiFormat()) {
                    String strVal = purifyString(obj.getBidiFormat(),192);
                    // The stored format string itself goes through the same normalisation as the
                    // other strings whenever the transform is on.
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of bidiFormat");
                        strVal = BiDiComplexExpressionRuntimeHandler
                 .BiDiNormalization(strVal,"bidiFormat",this.getClassName(),bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "bidiFormat");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "bidiFormat",
                                                             strVal));
                        String tmp = "bidiFormat";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            // Add current time to lastModifiedTime field if updateTimestamp is
            // set in the TopologyActionContext
            try
            {
                // The timestamp bypasses prioritization, so it is written on every call where the
                // context asks for it.
                boolean updateTimestamp = ctx.getUpdateTimestamp();
                if (updateTimestamp) {
                    log_.info("Set lastModifiedTime to current time.");
                    long timeMillis = System.currentTimeMillis();
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "lastModifiedTime",
                            timeMillis));
                    // Adding "lastModifiedTime" to "attrsThatWereSet" hashMap.
                    Long tmpTime = new Long(timeMillis);
                    // Unlike every other entry, this key is not lowercased. Its value is the
                    // millisecond time as a decimal string, not a data source id.
                    String tmp = tmpTime.toString();
                    attrsThatWereSet.put("lastModifiedTime", tmp);
                }
            } catch (Exception ex)
            {
                // Any failure here, not only a missing attribute, is logged and skipped, so a
                // timestamp problem never aborts the update.
                log_.error(TopomgrLocalizedMessages
                           .getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasConfigLastUpdate()) {
                    String strVal = purifyString(obj.getConfigLastUpdate(),192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of configLastUpdate");
                        strVal = BiDiComplexExpressionRuntimeHandler
                       .BiDiNormalization(strVal,"configLastUpdate",this.getClassName(),bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "configLastUpdate");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "configLastUpdate",
                                                             strVal));
                        String tmp = "configLastUpdate";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasAssetTag()) {
                    String strVal = purifyString(obj.getAssetTag(),192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of assetTag");
                        strVal = BiDiComplexExpressionRuntimeHandler
                      .BiDiNormalization(strVal,"assetTag",this.getClassName(),bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "assetTag");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "assetTag",
                                                             strVal));
                        String tmp = "assetTag";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasLifecycleState())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "lifecycleState");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "lifecycleState",
                                                             new Integer(obj.getLifecycleState())));
                        String tmp = "lifecycleState";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasLastAuditTime())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "lastAuditTime");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "lastAuditTime",
                                                             new Long(obj.getLastAuditTime())));
                        String tmp = "lastAuditTime";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasAssetID()) {
                    String strVal = purifyString(obj.getAssetID(),192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of assetID");
                        strVal = BiDiComplexExpressionRuntimeHandler
                      .BiDiNormalization(strVal,"assetID",this.getClassName(),bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "assetID");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "assetID",
                                                             strVal));
                        String tmp = "assetID";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasCICategory()) {
                    String strVal = purifyString(obj.getCICategory(),192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of CICategory");
                        strVal = BiDiComplexExpressionRuntimeHandler
                    .BiDiNormalization(strVal,"CICategory",this.getClassName(),bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "CICategory");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "CICategory",
                                                             strVal));
                        String tmp = "CICategory";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasLastLifecycleStateTime())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "lastLifecycleStateTime");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "lastLifecycleStateTime",
                                                             new Long(obj.getLastLifecycleStateTime())));
                        String tmp = "lastLifecycleStateTime";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasPrimaryOwner())
                {
                    OrganizationalEntityJdo bj = null;
                    try
                    {
                        // Like containingSystem, the owner is persisted before the check and is
                        // linked through an Owns relation only when this source wins. The result
                        // must be an OrganizationalEntityJdo.
                        bj = (OrganizationalEntityJdo)persistOther(obj.getPrimaryOwner(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    }
                    catch(GuidExistsException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "primaryOwner");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoObjectUpdate(this,
                                                          "primaryOwner",
                                                          bj,
                                                          false,
                                                          Owns.class,
                                                          true));
                        String tmp = "primaryOwner";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasLastAuditState())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                                                               classNames, "lastAuditState");
                    }
                    if (shouldWrite) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "lastAuditState",
                                                             new Integer(obj.getLastAuditState())));
                        String tmp = "lastAuditState";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                // This must stay after every attribute block. The string is built from
                // attrsThatWereSet, so an attribute recorded after this point would be missing
                // from attrPrios. Nothing is queued when apc_ is null or the builder returns null.
                if (recFeaturesEnabled && recAttrPrioEnabled) {
                    String attrPriosTmp = null;
                    if (apc_ != null) {
                        attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb,
                                                                attrsThatWereSet, incomingDataSourceId);
                    }
                    if (attrPriosTmp != null) {
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "attrPrios",
                                                             attrPriosTmp));
                    }
                }
            } catch (Exception ex) {
                // A failure while building attrPrios is only logged, with the attribute name
                // appended. The attribute updates already queued stay in place, and no attrPrios
                // update is added.
                String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
                errorMsg += " attrPrios";
                log_.error(errorMsg, ex);
            }
        }
        catch (Exception ex)
        {
            // All failures end here. MissingKeyException and GuidExistsException are rethrown
            // unchanged, with the nested GuidExistsException logged a second time. Any other
            // exception, such as a failed cast or a null array, becomes a MissingKeyException
            // whose cause is only logged. Updates already added to updateMap are not removed.
            log_.error(TopomgrLocalizedMessages
                       .getString("Jdo.E.10"), ex);

            if(ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;

            if(ex instanceof GuidExistsException)
                throw (GuidExistsException)ex;

            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

}
