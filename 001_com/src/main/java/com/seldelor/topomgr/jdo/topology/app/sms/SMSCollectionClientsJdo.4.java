package com.seldelor.topomgr.jdo.topology.app.sms;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.sms.SMSCollectionClients;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.InstalledOn;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.seldelor.topomgr.jdo.topology.sys.windows.WindowsComputerSystemJdo;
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
 * JDO-backed form of SMSCollectionClients. updateJdoByObj does not assign fields directly. It
 * queues one update per attribute into a JdoUpdateMap. SMSCollection and SMSResource are linked
 * through Contains, windowsComputerSystem through InstalledOn, and roles through ControlsAccess.
 */
@SuppressWarnings({ "unchecked" })
public class SMSCollectionClientsJdo extends BaseJdo
   implements PersistenceCapable, SMSCollectionClients
{
private static Logger log_;

/**
 * Update this object from a logical model object.  Nested structures
 * that correspond to other jdo objects are also retrieved or created
 * as necessary.
 * @param obj the logical model object that is being converted
 * @param guidMap a list that contains attribute names and guids referenced
 *                by those attributes.
 * @param processedObjs a set of all objects that have been processed by
 *               updateJdoByObj() in this transaction.  This method
 *               adds <code>obj</code> to it.
 * @param stknGuidMap a map containing the key=stkn value=guid for all
 *               Resources (Proxies or Full objects) encountered up the tree
 * @exception MissingKeyException if any missing key exceptions occur
 */
public void updateJdoByObj(SMSCollectionClients obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
                           JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
throws MissingKeyException, GuidExistsException
{

    // Container that associates changed attributes with data source ids.
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();

    // Container that records the classes processed while updating this row.
    ArrayList classNames = updateMap.getClassNames();
    // This class name goes into the list shared through updateMap. Every prioritization check and
    // buildAttrPrioString below receive that list.
    classNames.add("com.seldelor.platform.model.topology.app.sms.SMSCollectionClients");

    // Find the data source ID (dsid) of the given MSS guid. The results
    // are used for the attribute prioritization checks.
    Guid mssGuid = ctx.getMssGuid();
    // This value stays -99999 when apc_ is null. It is still recorded in attrsThatWereSet for
    // every attribute written, although buildAttrPrioString is then never called.
    int incomingDataSourceId = -99999;
    // Every read of this map below sits inside an apc_ check. With apc_ null, the empty default is
    // never consulted.
    HashMap attrsAndDataSourcesInDb = new java.util.HashMap(); //initialized in case apc_ is null

    if (apc_ != null) {
       // Get the dsid from the guid
       incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
       // Build the data sources map
       attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }


    // Each object is converted at most once per processedObjs set, and a repeat call returns
    // before any update is queued. The data source lookups above still run on a repeat call,
    // because they come before this check.
    if (processedObjs.contains(obj)) {
        return;
    }

    try {

        // Determine the bidi format to use, based on this record's format,
        // the incoming bidiFlag and, failing those, the request context.
        String bidiFormat = null;
        boolean endLookup = false;
        boolean bidiTransform = true;

        // A format already stored on this record takes precedence over the incoming object's
        // format, over automatic detection and over the request context.
        if (this.hasBidiFormat()) {

            bidiFormat = this.getBidiFormat();

        }

        if (obj.hasBidiFlag()) {

            int bidiFlag = obj.getBidiFlag();

            // Flag 2 uses the incoming object's own format, but only when the record has none.
            if (bidiFlag == 2) {

                endLookup = true;
                if ((bidiFormat == null) && obj.hasBidiFormat()) {

                    bidiFormat = obj.getBidiFormat();
                }
            } else if (bidiFlag == 1) {

                // Flag 1 detects the format from obj, but only when the record has none. Detection
                // may still yield null, in which case the format is cleared below.
                endLookup = true;
                if (bidiFormat == null) {

                    bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
            } else if ((bidiFlag == 3) || (bidiFlag == 4)) {

                // Flags 3 and 4 turn off normalization for every string attribute. A format stored
                // on the record is still kept and written back onto obj below.
                endLookup = true;
                bidiTransform = false;
            }
        }

        // This branch is reached when obj has no flag or a flag other than 1 to 4. A null context
        // format turns off normalization, even when the record has its own format. Otherwise the
        // record's format still wins over the context one.
        if (!endLookup) {

            // Fall back to the format of the request context.
            String ctxBidiFormat = ctx.getRequestContext()
                                  .getBidiFormat();
            // We do not perform any transforms if the format is null.
            if (ctxBidiFormat == null) {

                bidiTransform = false;
            } else {

                if (bidiFormat == null) {

                    bidiFormat = ctxBidiFormat;
                }
            }
        }

        // Store the bidiFormat on the incoming object if it is valid.
        if ((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
            // obj's format is replaced by the resolved one, or cleared when none passes
            // verification. The bidiFormat block further down therefore queues this result rather
            // than the raw incoming value.
            obj.setBidiFormat(bidiFormat);
        } else {
            obj.setBidiFormat(null);
        }


        // smsCollection
        try {
            if ( obj.hasSMSCollection() ) {
                BaseJdo bj = null;
                try {
                    // persistOther runs before the prioritization check, so the nested
                    // SMSCollection is persisted even when this link loses priority and is not
                    // written. If the returned object is not an SMSCollectionsJdo, the cast throws
                    // ClassCastException, which the outer catch turns into MissingKeyException.
                    bj = (SMSCollectionsJdo) persistOther( obj.getSMSCollection(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
                }
                catch (GuidExistsException e) {
                    // The exception is logged here and again by the outer catch before it reaches
                    // the caller.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    throw e;
                }

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   // Whether to write is decided per attribute from the incoming data source id,
                   // the ids already stored per attribute, and the class names gathered so far.
                   // With apc_ null, every attribute present on obj is written. Each attribute
                   // block below repeats this check under its own name.
                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "SMSCollection" );
                }

                if ( shouldWrite )
                {
                    updateMap.add( this, new JdoObjectUpdate( this, "SMSCollection",
                                bj, false, Contains.class, false)  );
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "SMSCollection";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    // Keys in attrsThatWereSet are the attribute name lower-cased behind an empty
                    // prefix. So "SMSCollection" is recorded as "smscollection" and "CDMSource" as
                    // "cdmsource", each mapped to the incoming data source id. The same pattern
                    // repeats for every prioritized attribute below.
                    attrsThatWereSet.put(tmp, tmpInt);
                }

            }
        }
        catch (AttributeNotSetException e) {
            // A missing attribute is logged and skipped, and the remaining attributes are still
            // processed. Every attribute block below follows the same rule.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // resourceID
        try {
            if( obj.hasResourceID() )
            {
                //max(192)
                String strVal = purifyString(obj.getResourceID(), 192);

                // Normalize the BiDi text if a transform is required.
                if (bidiTransform) {
                    log_.debug("BiDi Transf of resourceID");
                    // Normalization runs on the value after purifyString has applied its limit. It
                    // repeats for every string attribute below, but never for objectType.
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "resourceID",
                                                         this.getClassName(), bidiFormat);
                }

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "resourceID" );
                }

                if ( shouldWrite )
                {
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "resourceID", strVal ));
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "resourceID";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // name
        try {
            if( obj.hasName() )
            {
                //max(192)
                String strVal = purifyString(obj.getName(), 192);

                // Normalize the BiDi text if a transform is required.
                if (bidiTransform) {
                    log_.debug("BiDi Transf of name");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name",
                                                         this.getClassName(), bidiFormat);
                }

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "name" );
                }

                if ( shouldWrite )
                {
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "name", strVal ));
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "name";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // obj is marked as processed only at this point, after smsCollection, resourceID and name
        // have been queued. A nested persistOther call made after this line that reaches obj again
        // returns at the processedObjs check instead of converting it a second time.
        processedObjs.add(obj);

        // isClient
        try {
            if( obj.hasIsClient() )
            {

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "isClient" );
                }

                if ( shouldWrite )
                {
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "isClient", new Boolean(obj.getIsClient()) ));
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "isClient";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // resourceType
        try {
            if( obj.hasResourceType() )
            {

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "resourceType" );
                }

                if ( shouldWrite )
                {
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "resourceType", new Integer(obj.getResourceType()) ));
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "resourceType";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // siteCode
        try {
            if( obj.hasSiteCode() )
            {
                //max(192)
                String strVal = purifyString(obj.getSiteCode(), 192);

                // Normalize the BiDi text if a transform is required.
                if (bidiTransform) {
                    log_.debug("BiDi Transf of siteCode");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "siteCode",
                                                         this.getClassName(), bidiFormat);
                }

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "siteCode" );
                }

                if ( shouldWrite )
                {
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "siteCode", strVal ));
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "siteCode";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // domain
        try {
            if( obj.hasDomain() )
            {
                //max(192)
                String strVal = purifyString(obj.getDomain(), 192);

                // Normalize the BiDi text if a transform is required.
                if (bidiTransform) {
                    log_.debug("BiDi Transf of domain");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "domain",
                                                         this.getClassName(), bidiFormat);
                }

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "domain" );
                }

                if ( shouldWrite )
                {
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "domain", strVal ));
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "domain";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // smsResource
        try {
            if ( obj.hasSMSResource() ) {
                BaseJdo bj = null;
                try {
                    // As with SMSCollection, the nested resource is persisted before priority is
                    // checked. A result of another type fails the cast and ends the method through
                    // the outer catch.
                    bj = (SMSResourceJdo) persistOther( obj.getSMSResource(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
                }
                catch (GuidExistsException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    throw e;
                }

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "SMSResource" );
                }

                if ( shouldWrite )
                {
                    updateMap.add( this, new JdoObjectUpdate( this, "SMSResource",
                                bj, false, Contains.class, false)  );
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "SMSResource";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }

            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // SMSID
        try {
            if( obj.hasSMSID() )
            {
                //max(192)
                String strVal = purifyString(obj.getSMSID(), 192);

                // Normalize the BiDi text if a transform is required.
                if (bidiTransform) {
                    log_.debug("BiDi Transf of SMSID");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "SMSID",
                                                         this.getClassName(), bidiFormat);
                }

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "SMSID" );
                }

                if ( shouldWrite )
                {
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "SMSID", strVal ));
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "SMSID";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // isDirect
        try {
            if( obj.hasIsDirect() )
            {

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "isDirect" );
                }

                if ( shouldWrite )
                {
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "isDirect", new Boolean(obj.getIsDirect()) ));
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "isDirect";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // windowsComputerSystem
        try {
            if ( obj.hasWindowsComputerSystem() ) {
                BaseJdo bj = null;
                try {
                    // As with SMSCollection, the nested system is persisted before priority is
                    // checked. This link uses InstalledOn instead of Contains.
                    bj = (WindowsComputerSystemJdo) persistOther( obj.getWindowsComputerSystem(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
                }
                catch (GuidExistsException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    throw e;
                }

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "windowsComputerSystem" );
                }

                if ( shouldWrite )
                {
                    updateMap.add( this, new JdoObjectUpdate( this, "windowsComputerSystem",
                                bj, false, InstalledOn.class, false)  );
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "windowsComputerSystem";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }

            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // isAssigned
        try {
            if( obj.hasIsAssigned() )
            {

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "isAssigned" );
                }

                if ( shouldWrite )
                {
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "isAssigned", new Boolean(obj.getIsAssigned()) ));
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "isAssigned";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // roles
        try {
            if ( obj.hasRoles() ) {
                    Role[] array = obj.getRoles();
                    List newSet = new Vector();
                    if ( array != null ) {
                        for ( int i=0; i < array.length; i++ ) {
                            // Null elements are skipped with a warning and do not stop the loop. A
                            // null array, or one holding only nulls, leaves newSet empty, and that
                            // empty array is still queued for roles when the write is allowed.
                            if ( array[i] == null ) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.process.Role"}));
                            } else {
                              try {
                                  // Each non-null role is persisted before the roles
                                  // prioritization check. Roles are therefore stored even when the
                                  // roles link itself is not written. A GuidExistsException stops
                                  // the loop, so roles later in the array are not persisted.
                                  BaseJdo bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
                                  newSet.add( (RoleJdo)bj );
                              }
                              catch (GuidExistsException e) {
                                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                                  throw e;
                              }

                            }
                        }
                    }

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "roles" );
                }

                if ( shouldWrite )
                {
                    updateMap.add( this, new JdoArrayUpdate(
                                               this, "roles", newSet.toArray(new Role[0]),
                                               false, ControlsAccess.class,
                                               true
                                              )  );
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "roles";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // managedSystemName
        try {
            if( obj.hasManagedSystemName() )
            {
                //max(192)
                String strVal = purifyString(obj.getManagedSystemName(), 192);

                // Normalize the BiDi text if a transform is required.
                if (bidiTransform) {
                    log_.debug("BiDi Transf of managedSystemName");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName",
                                                         this.getClassName(), bidiFormat);
                }

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "managedSystemName" );
                }

                if ( shouldWrite )
                {
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal ));
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "managedSystemName";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // objectType
        try {
            if( obj.hasObjectType() )
            {
                // objectType is written without attribute prioritization.
                updateMap.add( this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType() ));
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // extendedAttributes
        try {
            if ( obj.hasExtendedAttributes() ) {

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "extendedAttributes" );
                }

                // This one-byte array is replaced before use whenever the write happens, and is
                // discarded otherwise.
                byte[] newByte = new byte[1];

                if ( shouldWrite )
                {

                    // The array is cloned so that later changes to the caller's array do not reach
                    // the queued update. If getExtendedAttributes returns null, clone throws
                    // NullPointerException. The outer catch then turns it into
                    // MissingKeyException, and the attributes after this one are not processed.
                    newByte = (byte [])obj.getExtendedAttributes().clone();
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte ));
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "extendedAttributes";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // Set the incoming bidiFlag to 3 (no transform) before it is stored.
        int incomingBidiFlag = 3;
        // The bidi lookup near the top has already read the caller's flag, so it is overwritten
        // with 3 here, before the bidiFlag block below queues it. The stored bidiFlag is therefore
        // always 3 whatever the incoming value was. Moving this line above the lookup would send
        // every call down the no-transform branch. Like the setBidiFormat calls above, this
        // changes the caller's object, not only the queued update.
        obj.setBidiFlag(incomingBidiFlag);


        // bidiFlag
        try {
            if( obj.hasBidiFlag() )
            {

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "bidiFlag" );
                }

                if ( shouldWrite )
                {
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag()) ));
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "bidiFlag";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // description
        try {
            if( obj.hasDescription() )
            {
                // description goes through purifyBlob instead of purifyString, so the 192 limit
                // applied to the other strings does not apply here.
                String strVal = purifyBlob(obj.getDescription());

                // Normalize the BiDi text if a transform is required.
                if (bidiTransform) {
                    log_.debug("BiDi Transf of description");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description",
                                                         this.getClassName(), bidiFormat);
                }

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "description" );
                }

                if ( shouldWrite )
                {
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "description", strVal ));
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "description";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // cmdbSource
        try {
            if( obj.hasCmdbSource() )
            {

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "cmdbSource" );
                }

                if ( shouldWrite )
                {
                    // The guid is queued in its string form. A null cmdbSource would throw
                    // NullPointerException here and end the method through the outer catch.
                    updateMap.add( this, new JdoGuidUpdate( this, "cmdbSource", obj.getCmdbSource().toString(), null, false ) );
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "cmdbSource";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // CDMSource
        try {
            if( obj.hasCDMSource() )
            {
                //max(192)
                String strVal = purifyString(obj.getCDMSource(), 192);

                // Normalize the BiDi text if a transform is required.
                if (bidiTransform) {
                    log_.debug("BiDi Transf of CDMSource");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource",
                                                         this.getClassName(), bidiFormat);
                }

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "CDMSource" );
                }

                if ( shouldWrite )
                {
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "CDMSource", strVal ));
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "CDMSource";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // adminState
        try {
            if( obj.hasAdminState() )
            {

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "adminState" );
                }

                if ( shouldWrite )
                {
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState()) ));
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "adminState";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // sourceToken
        try {
            if( obj.hasSourceToken() )
            {
                //max(192)
                String strVal = purifyString(obj.getSourceToken(), 192);

                // Normalize the BiDi text if a transform is required.
                if (bidiTransform) {
                    log_.debug("BiDi Transf of sourceToken");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken",
                                                         this.getClassName(), bidiFormat);
                }

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "sourceToken" );
                }

                if ( shouldWrite )
                {
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "sourceToken", strVal ));
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "sourceToken";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // contextIp
        try {
            if( obj.hasContextIp() )
            {
                //max(192)
                String strVal = purifyString(obj.getContextIp(), 192);

                // Normalize the BiDi text if a transform is required.
                if (bidiTransform) {
                    log_.debug("BiDi Transf of contextIp");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp",
                                                         this.getClassName(), bidiFormat);
                }

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "contextIp" );
                }

                if ( shouldWrite )
                {
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "contextIp", strVal ));
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "contextIp";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // label
        try {
            if( obj.hasLabel() )
            {
                //max(192)
                String strVal = purifyString(obj.getLabel(), 192);

                // Normalize the BiDi text if a transform is required.
                if (bidiTransform) {
                    log_.debug("BiDi Transf of label");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label",
                                                         this.getClassName(), bidiFormat);
                }

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "label" );
                }

                if ( shouldWrite )
                {
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "label", strVal ));
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "label";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // bidiFormat
        try {
            if( obj.hasBidiFormat() )
            {
                //max(192)
                String strVal = purifyString(obj.getBidiFormat(), 192);

                // Normalize the BiDi text if a transform is required.
                if (bidiTransform) {
                    log_.debug("BiDi Transf of bidiFormat");
                    // When a transform is on, the format string itself is normalized with the
                    // resolved format before it is stored.
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat",
                                                         this.getClassName(), bidiFormat);
                }

                //--------------------------------------------
                // Attribute prioritization logic
                //--------------------------------------------
                boolean shouldWrite = true;
                if ( apc_ != null ) {

                   shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "bidiFormat" );
                }

                if ( shouldWrite )
                {
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal ));
                    // Record the attribute and its data source id for the attrPrios string.
                    String tmp = "bidiFormat";
                    String classNamePrefix = "";
                    tmp = tmp.toLowerCase();
                    tmp = classNamePrefix + tmp;
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // lastModifiedTime: set to the current time if the context asks for it.
        try {

            // Failures in this block, including in getUpdateTimestamp, are logged and swallowed so
            // that the attrPrios step still runs.
            boolean updateTimestamp = ctx.getUpdateTimestamp();

            if (updateTimestamp) {
                log_.info("Set lastModifiedTime to current time.");

                long timeMillis = System.currentTimeMillis();

                // The timestamp is queued without a prioritization check, so it is written on
                // every call whose context asks for it.
                updateMap.add( this, new JdoPrimitiveUpdate(this, "lastModifiedTime",
                              timeMillis) );
                Long tmpTime = new Long(timeMillis);
                String tmp = tmpTime.toString();
                // Unlike every other entry, this key keeps its mixed case and its value is the
                // timestamp as a String, not an Integer data source id. Code that reads
                // attrsThatWereSet must allow for both value types.
                attrsThatWereSet.put("lastModifiedTime", tmp);
            }
        }
        catch (Exception e) {

          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }



        // After all attributes are processed, build the attrPrios string
        // from the recorded attributes and data source ids and write it.
        if (recFeaturesEnabled && recAttrPrioEnabled) {

            try {
                String attrPriosTmp = null;
                // With apc_ null, attrPriosTmp stays null and nothing is queued, even when both
                // feature flags are on.
                if (apc_ != null) {

                    attrPriosTmp = apc_.buildAttrPrioString(classNames,
                                                    attrsAndDataSourcesInDb,
                                                    attrsThatWereSet,
                                                    incomingDataSourceId);
                }

                // Write to updateMap in 'non-null' case only.
                if (attrPriosTmp != null) {
                  updateMap.add( this, new JdoPrimitiveUpdate(this, "attrPrios",
                                attrPriosTmp) );
                }
            } catch (Exception e) {

                // A failure while building attrPrios is logged and swallowed. The attribute
                // updates already queued stay in updateMap and are not undone.
                String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
                errorMsg += " attrPrios";
                log_.error(errorMsg, e);
            }

        }

    } catch (Exception e) {
        // MissingKeyException and GuidExistsException pass through unchanged. A
        // GuidExistsException from a nested persist is therefore logged twice, once at its own
        // catch and once here. Any other exception is replaced by a new MissingKeyException
        // carrying Jdo.E.3, and the original cause appears only in the log. Examples are a
        // ClassCastException from a cast on a persistOther result, or a NullPointerException from
        // a null value. AttributeNotSetException never reaches this point, because each attribute
        // block catches its own.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
        if (e instanceof MissingKeyException) {
            throw (MissingKeyException) e;
        } else if (e instanceof GuidExistsException) {
            throw (GuidExistsException) e;
        } else {
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }
}

}
