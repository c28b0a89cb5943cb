package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.DonatedTo;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.topology.relation.PhysicallyContains;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.phys.physpkg.BoardJdo;
import com.seldelor.topomgr.jdo.topology.process.CPUResourcePoolJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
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
 * CPUJdo is the persistent form of a CPU. updateJdoByObj does not set fields directly. For each
 * attribute or relation it queues an update object in the JdoUpdateMap. When apc_ is present, each
 * queued write must first pass a prioritization check. Every attribute actually queued is recorded
 * in attrsThatWereSet, and the attrPrios string is built from that record at the end.
 */
public class CPUJdo extends BaseJdo
    implements CPU, PersistenceCapable {

    // non-persistent
    private static Logger    log_;

    //--------------------------------------------------------------------------
    // Method updateJdoByObj
    // - updates the JDO from the original CPU
    // -- relationship objects are persisted and their Jdo(s) are linked
    // -- each attribute is written only if the source prioritization allows it
    // Parameters:
    //   - CPU obj                     - the original CPU object
    //   - List guidMap                - the guid map
    //   - TopologyActionContext ctx   - the context
    //   - Set processedObjs           - the set of already processed objects
    //   - JdoUpdateMap updmap         - the map
    //   - stknGuidMap                 - the stkn to guid map
    //   - attrPriosFromDb             - the attribute priorities stored in the db
    // Returns:
    //   - void
    // Exceptions:
    //   - MissingKeyException, GuidExistsException
    //--------------------------------------------------------------------------
    public void updateJdoByObj(CPU obj,
                               List guidMap,
                               TopologyActionContext ctx,
                               Set processedObjs,
                               JdoUpdateMap updmap,
                               Map stknGuidMap,
                               String attrPriosFromDb)
        throws MissingKeyException,
               GuidExistsException
    {

        // attrsThatWereSet and classNames are taken from updmap, so entries added here stay in the
        // map after this call returns. Keys are the attribute name lowercased, and values are the
        // data source id that wrote it. For example, a written CPUSpeed becomes "cpuspeed" ->
        // incomingDataSourceId.
        HashMap attrsThatWereSet = updmap.getAttrsThatWereSet();
        ArrayList classNames = updmap.getClassNames();
        // The class name is appended before the processedObjs check, so a call that returns early
        // for an already processed object still adds it. Each call adds it again; nothing here
        // checks for a duplicate.
        classNames.add("com.seldelor.platform.model.topology.sys.CPU");
        Guid mssGuid = ctx.getMssGuid();
        // -99999 is the value that stays when apc_ is null. In that case no prioritization is
        // done, every attribute that is set gets written, and attrsThatWereSet records -99999 as
        // the source of each one.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null) {
            incomingDataSourceId =
                apc_.mssGuidToDataSourceId(mssGuid);
            // The stored priorities string is parsed once here, and the resulting map is reused by
            // every checkPrioritization call below. When apc_ is null the map stays empty.
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(
                attrPriosFromDb);
        }

        // don't do any work if this object has already been processed
        if (processedObjs.contains(obj)) return;

        // Everything after the processed check runs inside this one try. AttributeNotSetException
        // is caught around each attribute, so a missing value skips only that attribute. Any other
        // exception reaching the outer catch abandons the remaining attributes, but updates
        // already queued in updmap stay there.
        try {

            //
            // At this point we determine what bidiFormat should be used
            // and set it on the incoming object.
            //
            String bidiFormat = null;
            // endLookup stops the fallback to the request context once the object's bidiFlag has
            // decided. bidiTransform decides whether string attributes below go through
            // BiDiNormalization.
            boolean endLookup = false;
            boolean bidiTransform = true;

            //
            // 1. Check the Jdo instance for bidiFormat first
            //
            if (hasBidiFormat()) {
                // A format already stored on this Jdo takes precedence over the object's format
                // and the context format. Steps 2 and 3 only fill bidiFormat while it is still
                // null.
                bidiFormat = getBidiFormat();
            }

            //
            // 2. Check the bidiFlag associated with the object itself.
            //
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();

                // Flag 2 uses the format carried by the object, but only when the Jdo has none. If
                // neither has one, bidiFormat stays null while bidiTransform stays true, so
                // BiDiNormalization below is called with a null format.
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                }
                else if (bidiFlag == 1) {
                    // Flag 1 asks BiDiEngine to detect the format from the object. This happens
                    // only when the Jdo supplied none; otherwise the detection call is skipped.
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if (bidiFlag == 3 ||
                         bidiFlag == 4) {
                    // Flags 3 and 4 turn the transform off but keep any format taken from the Jdo,
                    // and step 4 still sets that format on the object. Any other flag value, or no
                    // flag at all, falls through to the request context.
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            //
            // 3. Fall back to the bidiFormat of the request context
            //
            if (!endLookup) {
                // The format chosen here is only verified when it is set on the object below. If
                // verification fails, the object's format is cleared, but this local variable
                // keeps the unverified string and passes it to every BiDiNormalization call.
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    // A null context format turns the transform off even when step 1 found a
                    // format on the Jdo. That Jdo format is still set on the object below.
                    bidiTransform = false;
                }
                else if (bidiFormat == null) {
                    // The context format is used only when neither the Jdo nor the flag handling
                    // produced one.
                    bidiFormat = ctxBidiFormat;
                }
            }

            //
            // 4. If we now have a valid bidiFormat ...
            //
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {

                //
                // 4.1 Set it on the object
                //
                obj.setBidiFormat(bidiFormat);
            }
            else {

                //
                // 5. Nullify the bidiFormat
                //
                obj.setBidiFormat(null);
            }

              // begin try parent
              
              try {

              // The parent is looked up with findJdo rather than persisted. If it cannot be found,
              // findJdo returns null and the link is left unchanged with no error. This link is
              // never checked against prioritization and is never recorded in attrsThatWereSet.
              if (obj.hasParent()) {
                // assign our parent
                ComputerSystemJdo parentJdo = (ComputerSystemJdo) ComputerSystemJdo.findJdo(obj.getParent(), guidMap, ctx, updmap);
                if (parentJdo != null) {
                    // Both sides of the link are queued: this CPU's parent field, and the parent's
                    // CPU field under Contains.
                    updmap.add(
                        this,
                        new JdoParentUpdate(this,
                                            "parent",
                                            parentJdo,
                                            null, false));
                    // check the inverse and mark for new tie
                    updmap.add(
                        parentJdo,
                        new JdoObjectUpdate(
                                            parentJdo,
                                            "CPU",
                                            this,
                                            true, Contains.class, false));
                    // Whatever the parent currently holds through jdoGetCPU_ is added to updmap
                    // with a no-op update. No field on it is changed here.
                    BaseJdo xJdo = ComputerSystemJdo.jdoGetCPU_(parentJdo);
                    if (xJdo != null) {
                        updmap.add(xJdo, new JdoNoOpUpdate(xJdo));
                    }
                }
              }
              }
              // end try parent

              catch (AttributeNotSetException ex0) {
                  // Only AttributeNotSetException is caught here. Any other failure from findJdo
                  // goes to the outer handler and ends the whole update.
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
              }

            // begin try boardParent
            try {
                if (obj.hasBoardParent()) {

                    BaseJdo bj = null;
                    try {
                        // persistOther runs before the prioritization check, so it runs even when
                        // the check then refuses the boardParent link. A result that is not a
                        // BoardJdo raises ClassCastException, which the outer handler turns into
                        // MissingKeyException.
                        bj = (BoardJdo)
                           persistOther(obj.getBoardParent(),
                                        guidMap,
                                        ctx,
                                        processedObjs,
                                        updmap, stknGuidMap);
                    }
                    catch(GuidExistsException ex)
                    {
                        // The exception is logged here, logged again by the outer handler, and
                        // reaches the caller as the same GuidExistsException.
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }


    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "boardParent");
                    if (shouldWrite)
                    {
                        updmap.add(
                            this,
                            new JdoObjectUpdate(
                                                this,
                                                "boardParent",
                                                bj,
                                                false, PhysicallyContains.class, true));
                    
                        // The recorded key is "boardparent". Prioritization is checked with the
                        // mixed-case name, but attrsThatWereSet always holds the lowercased form.
                        String tmp = "boardParent";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try boardParent
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            
            
              // identifyingNumber
            // begin try identifyingNumber
            try {
                // obj is not in processedObjs yet. It is added right after this block. So the
                // persistOther call for boardParent above runs before obj is marked, while the
                // calls for cpuresourcepool, roles and primaryOwner run after.
                if (obj.hasIdentifyingNumber()) {
    

    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "identifyingNumber");
                    if (shouldWrite)
                    {
                            // The int value is boxed as Integer. The value itself goes in
                            // unchanged; no range is checked here.
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "identifyingNumber",
                                                          new Integer(obj.getIdentifyingNumber())));
                    
                        String tmp = "identifyingNumber";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try identifyingNumber
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

              // mark the object as processed
              processedObjs.add(obj);
          

            
            
              // CPUDiesInstalled
            // begin try CPUDiesInstalled
            try {
                // From here on, obj is already marked as processed, so a nested call that reaches
                // this same object returns at the early check.
                if (obj.hasCPUDiesInstalled()) {
    

    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "CPUDiesInstalled");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "CPUDiesInstalled",
                                                          new Integer(obj.getCPUDiesInstalled())));
                    
                        String tmp = "CPUDiesInstalled";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try CPUDiesInstalled
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            
            
              // manufacturer
            // begin try manufacturer
            try {
                if (obj.hasManufacturer()) {
    
                    String strVal = null;
    
                    // String attributes are purified with the limit 192 first and then normalized.
                    // The normalized text is what gets queued, and it is not purified again
                    // afterwards.
                    strVal = purifyString(obj.getManufacturer(),
    
                        192);
                    
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of manufacturer");
                        // This runs only when bidiTransform is true. With flag 3 or 4, or with no
                        // context format, the purified value is written as is.
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                       "manufacturer",
                                                                                       getClassName(),
                                                                                       bidiFormat);
                    }
    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "manufacturer");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "manufacturer",
                                                          strVal));
                    
                        String tmp = "manufacturer";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try manufacturer
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            
            
              // CPUCoresInstalled
            // begin try CPUCoresInstalled
            try {
                // Cores installed and cores enabled are written independently. Nothing here
                // compares the two counts or requires one to be set with the other.
                if (obj.hasCPUCoresInstalled()) {
    

    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "CPUCoresInstalled");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "CPUCoresInstalled",
                                                          new Integer(obj.getCPUCoresInstalled())));
                    
                        String tmp = "CPUCoresInstalled";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try CPUCoresInstalled
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            
            
              // CPUDiesEnabled
            // begin try CPUDiesEnabled
            try {
                // Like CPUDiesInstalled, a set value is written even if it is zero or negative;
                // only prioritization can stop it.
                if (obj.hasCPUDiesEnabled()) {
    

    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "CPUDiesEnabled");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "CPUDiesEnabled",
                                                          new Integer(obj.getCPUDiesEnabled())));
                    
                        String tmp = "CPUDiesEnabled";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try CPUDiesEnabled
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            
            
              // CPUSpeed
            // begin try CPUSpeed
            try {
                // CPUSpeed is boxed as Long, unlike the Integer counts around it. It is recorded
                // under the key "cpuspeed".
                if (obj.hasCPUSpeed()) {
    

    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "CPUSpeed");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "CPUSpeed",
                                                          new Long(obj.getCPUSpeed())));
                    
                        String tmp = "CPUSpeed";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try CPUSpeed
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            
            
              // CPUType
            // begin try CPUType
            try {
                if (obj.hasCPUType()) {
    
                    String strVal = null;
    
                    // The same 192 limit is applied to CPUType as to the other short strings in
                    // this method.
                    strVal = purifyString(obj.getCPUType(),
    
                        192);
                    
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of CPUType");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                       "CPUType",
                                                                                       getClassName(),
                                                                                       bidiFormat);
                    }
    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "CPUType");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "CPUType",
                                                          strVal));
                    
                        String tmp = "CPUType";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try CPUType
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            
            
              // numCPUs
            // begin try numCPUs
            try {
                // Recorded as "numcpus". Prioritization is checked under the exact name "numCPUs".
                if (obj.hasNumCPUs()) {
    

    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "numCPUs");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "numCPUs",
                                                          new Integer(obj.getNumCPUs())));
                    
                        String tmp = "numCPUs";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try numCPUs
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            
            
              // CPUCoresEnabled
            // begin try CPUCoresEnabled
            try {
                if (obj.hasCPUCoresEnabled()) {
    

    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "CPUCoresEnabled");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "CPUCoresEnabled",
                                                          new Integer(obj.getCPUCoresEnabled())));
                    
                        String tmp = "CPUCoresEnabled";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try CPUCoresEnabled
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            
            
              // cpuresourcepool
            // begin try cpuresourcepool
            try {
                if (obj.hasCpuresourcepool()) {

                    BaseJdo bj = null;
                    try {
                        // As with boardParent, the resource pool is persisted before
                        // prioritization is checked. A refused write skips only the link, not the
                        // persistOther call.
                        bj = (CPUResourcePoolJdo)
                           persistOther(obj.getCpuresourcepool(),
                                        guidMap,
                                        ctx,
                                        processedObjs,
                                        updmap, stknGuidMap);
                    }
                    catch(GuidExistsException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }


    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "cpuresourcepool");
                    if (shouldWrite)
                    {
                        // The link is queued under DonatedTo.
                        updmap.add(
                            this,
                            new JdoObjectUpdate(
                                                this,
                                                "cpuresourcepool",
                                                bj,
                                                false, DonatedTo.class, false));
                                                
                        String tmp = "cpuresourcepool";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try cpuresourcepool
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

            
            // externalCache
            // begin try externalCache
            try {
                if (obj.hasExternalCache()) {

    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "externalCache");
                    if (shouldWrite)
                    {
                            // externalCache is boxed as Integer and recorded as "externalcache".
                            updmap.add(this,
                               new JdoPrimitiveUpdate(this,
                                  "externalCache",
                                  new Integer(obj.getExternalCache())));
                    
                        String tmp = "externalCache";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }


            

            // roles
            // begin try Roles
            try{
               // If getRoles returns null, or an array of only null entries, newSet stays empty.
               // When the write is allowed, an empty roles array is then queued.
               if(obj.hasRoles()) {

                  // get array of Roles objects
                  Role [] array = obj.getRoles();
    
                  // newSet keeps the persisted roles in array order. Null entries are skipped
                  // without leaving a gap.
                  List newSet = new Vector();
     
                  // foreach array elem
                  if (array != null)
                  for (int i = 0; i < array.length; i++) {
    
                      // null elements are logged and skipped
                      if (array[i] == null) {
                          log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object []
                                                                                { "com.seldelor.platform.model.topology.process.Role" }));
                      }
                      else {
                          try
                          {
                              // persist
                              BaseJdo bj = persistOther(array[i],
                                                        guidMap, ctx, processedObjs, updmap, stknGuidMap);
    
                              // Each persistOther result is cast to RoleJdo. Any other type raises
                              // ClassCastException, which the outer handler turns into
                              // MissingKeyException.
                              newSet.add((RoleJdo) bj);
                          }
                          catch(GuidExistsException ex)
                          {
                              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                              // A GuidExistsException for one role ends the loop and the whole
                              // update. Roles already persisted earlier in the loop are not undone
                              // here.
                              throw ex;
                          }
                      } // end else
                  } // end for
    
                  // update the object
    
                  boolean shouldWrite = true;
                  // The prioritization check runs only after persistOther has been called for
                  // every role, so a refused write still leaves those calls done.
                  if (apc_ != null)
                      shouldWrite = apc_.checkPrioritization(
                          incomingDataSourceId,
                          attrsAndDataSourcesInDb,
                          classNames,
                          "roles");
                  if (shouldWrite)
                  {
                          // The whole list is queued as one array update under ControlsAccess, and
                          // it is recorded once as "roles".
                          updmap.add(this,
                            new JdoArrayUpdate(this,
                                               "roles",
                                               newSet.toArray(new Role [0]),
                                               false, ControlsAccess.class, true));
                    
                      String tmp = "roles";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                  }
               }
            } catch(AttributeNotSetException anse) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
            }

            

              // managedSystemName
            // begin try managedSystemName
            try {
                if (obj.hasManagedSystemName()) {
    
                    String strVal = null;
    
                    // managedSystemName follows the same purify-then-normalize order as the other
                    // short strings.
                    strVal = purifyString(obj.getManagedSystemName(),
    
                        192);
                    
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of managedSystemName");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                       "managedSystemName",
                                                                                       getClassName(),
                                                                                       bidiFormat);
                    }
    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "managedSystemName");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "managedSystemName",
                                                          strVal));
                    
                        String tmp = "managedSystemName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try managedSystemName
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // objectType
            // begin try objectType
            try {
                if (obj.hasObjectType()) {
    

                    // objectType is queued unconditionally. It has no prioritization check and no
                    // attrsThatWereSet entry, so it never affects attrPrios.
                    updmap.add(this,
                       new JdoPrimitiveUpdate(this,
                                              "objectType",
                                              obj.getObjectType()));
        
                }
            }
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }
            // end try objectType

            

              // extendedAttributes
            // begin try extendedAttributes
            try {
                if (obj.hasExtendedAttributes()) {
    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "extendedAttributes");
                    byte[] newByte = new byte[1];
                    if (shouldWrite)
                    {
                        // The array is cloned so the queued update does not share storage with the
                        // caller's array, and later changes to that array do not reach the update.
                        // A null from getExtendedAttributes would throw NullPointerException here,
                        // which ends in MissingKeyException.
                        newByte =
                        (byte[])(obj.getExtendedAttributes()).clone();
                        updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "extendedAttributes",
                                                          newByte));
                    
                        String tmp = "extendedAttributes";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try extendedAttributes
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            
                        
              // bidiFlag
            // begin try bidiFlag
    
            // the bidiFlag written is always 3
            obj.setBidiFlag(3);
    
            try {
                // This check sees the value 3 just assigned, not the caller's original flag. The
                // original flag was already used at the top to choose the format. The assignment
                // also changes the caller's object, and 3 is a value the lookup above treats as no
                // transform.
                if (obj.hasBidiFlag()) {
    

    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "bidiFlag");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "bidiFlag",
                                                          new Integer(obj.getBidiFlag())));
                    
                        String tmp = "bidiFlag";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try bidiFlag
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // description
            // begin try description
            try {
                if (obj.hasDescription()) {
    
                    String strVal = null;
    
                    // description goes through purifyBlob without a length argument, unlike the
                    // 192 passed for the other strings.
                    strVal = purifyBlob(obj.getDescription());
                    
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of description");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                       "description",
                                                                                       getClassName(),
                                                                                       bidiFormat);
                    }
    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "description");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "description",
                                                          strVal));
                    
                        String tmp = "description";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try description
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // cmdbSource
            // begin try cmdbSource
            try {
                if (obj.hasCmdbSource()) {

    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "cmdbSource");
                    if (shouldWrite)
                    {
                            // The Guid is passed in its string form through JdoGuidUpdate. A null
                            // from getCmdbSource would throw NullPointerException, which ends in
                            // MissingKeyException.
                            updmap.add(this,
                               new JdoGuidUpdate(this,
                                  "cmdbSource",
                                  obj.getCmdbSource().toString(), null, false));
                    
                        String tmp = "cmdbSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try cmdbSource
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // CDMSource
            // begin try CDMSource
            try {
                if (obj.hasCDMSource()) {
    
                    String strVal = null;
    
                    // CDMSource is normalized like the other strings, even though it names a
                    // source.
                    strVal = purifyString(obj.getCDMSource(),
    
                        192);
                    
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of CDMSource");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                       "CDMSource",
                                                                                       getClassName(),
                                                                                       bidiFormat);
                    }
    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "CDMSource");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "CDMSource",
                                                          strVal));
                    
                        String tmp = "CDMSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try CDMSource
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // adminState
            // begin try adminState
            try {
                if (obj.hasAdminState()) {
    

    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "adminState");
                    if (shouldWrite)
                    {
                            // adminState is boxed as Integer. No check limits it to particular
                            // values here.
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "adminState",
                                                          new Integer(obj.getAdminState())));
                    
                        String tmp = "adminState";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try adminState
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // sourceToken
            // begin try sourceToken
            try {
                if (obj.hasSourceToken()) {
    
                    String strVal = null;
    
                    // sourceToken is purified and, when enabled, normalized before being stored,
                    // so the stored token can differ from the one the caller sent.
                    strVal = purifyString(obj.getSourceToken(),
    
                        192);
                    
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of sourceToken");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                       "sourceToken",
                                                                                       getClassName(),
                                                                                       bidiFormat);
                    }
    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "sourceToken");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "sourceToken",
                                                          strVal));
                    
                        String tmp = "sourceToken";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try sourceToken
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // contextIp
            // begin try contextIp
            try {
                if (obj.hasContextIp()) {
    
                    String strVal = null;
    
                    // contextIp is treated as plain text: it is purified and normalized, not
                    // parsed.
                    strVal = purifyString(obj.getContextIp(),
    
                        192);
                    
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of contextIp");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                       "contextIp",
                                                                                       getClassName(),
                                                                                       bidiFormat);
                    }
    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "contextIp");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "contextIp",
                                                          strVal));
                    
                        String tmp = "contextIp";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try contextIp
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // label
            // begin try label
            try {
                if (obj.hasLabel()) {

                    String strVal = null;

                    // label uses the same 192 limit and transform as the other strings.
                    strVal = purifyString(obj.getLabel(),
                           192);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of label");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
                                                                                       "label", 
                                                                                       getClassName(), 
                                                                                       bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                               attrsAndDataSourcesInDb,
                                                               classNames, "label");
                    if (shouldWrite)
                    {
                        updmap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));

                        String tmp = "label";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }
            // end label

              // bidiFormat
            // begin try bidiFormat
            try {
                if (obj.hasBidiFormat()) {
    
                    String strVal = null;
    
                    // The object's bidiFormat here is the value set at the top, so it is a
                    // verified format or null, not necessarily what the caller sent.
                    strVal = purifyString(obj.getBidiFormat(),
    
                        192);
                    
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of bidiFormat");
                        // When bidiTransform is on, the format string itself also goes through
                        // BiDiNormalization before it is stored.
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                       "bidiFormat",
                                                                                       getClassName(),
                                                                                       bidiFormat);
                    }
    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "bidiFormat");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "bidiFormat",
                                                          strVal));
                    
                        String tmp = "bidiFormat";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }
            // end bidiFormat

            // lastModifiedTime (milliseconds)

            try
            {
                  // This is controlled only by the context flag, not by prioritization. It runs
                  // even when no other attribute was written.
                  boolean updateTimestamp = ctx.getUpdateTimestamp();
                  if (updateTimestamp)
                  {
                      log_.info("Set lastModifiedTime to current time.");
                      // A single clock read feeds both the queued update and the recorded entry,
                      // so the two always match.
                      long timeMillis = System.currentTimeMillis();
                      updmap.add(this,
                                 new JdoPrimitiveUpdate(this,
                                                        "lastModifiedTime",
                                                        timeMillis));   
                      Long tmpTime = new Long(timeMillis); 
                      String tmp = tmpTime.toString();		      
                      // Unlike the other entries, this key is not lowercased, and the value is the
                      // timestamp as a decimal String rather than a data source id. For example,
                      // 1234 ms is stored as "1234". Code that reads attrsThatWereSet has to
                      // handle both value types.
                      attrsThatWereSet.put("lastModifiedTime", tmp);
                  }
            }
            catch(Exception ex)
            {
                // Any failure here is only logged, and the remaining attributes are still
                // processed.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            

              // release
            // begin try release
            try {
                if (obj.hasRelease()) {
    

    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "release");
                    if (shouldWrite)
                    {
                            // release, majorVersion, level and modifier are separate Integer
                            // fields. Nothing here keeps them consistent with versionString or
                            // buildLevel.
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "release",
                                                          new Integer(obj.getRelease())));
                    
                        String tmp = "release";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try release
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // majorVersion
            // begin try majorVersion
            try {
                if (obj.hasMajorVersion()) {
    

    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "majorVersion");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "majorVersion",
                                                          new Integer(obj.getMajorVersion())));
                    
                        String tmp = "majorVersion";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try majorVersion
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // level
            // begin try level
            try {
                if (obj.hasLevel()) {
    

    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "level");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "level",
                                                          new Integer(obj.getLevel())));
                    
                        String tmp = "level";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try level
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // buildLevel
            // begin try buildLevel
            try {
                if (obj.hasBuildLevel()) {
    
                    String strVal = null;
    
                    strVal = purifyString(obj.getBuildLevel(),
    
                        192);
                    
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of buildLevel");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                       "buildLevel",
                                                                                       getClassName(),
                                                                                       bidiFormat);
                    }
    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "buildLevel");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "buildLevel",
                                                          strVal));
                    
                        String tmp = "buildLevel";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try buildLevel
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // versionString
            // begin try versionString
            try {
                if (obj.hasVersionString()) {
    
                    String strVal = null;
    
                    // versionString is stored as purified text. It is not derived from or checked
                    // against the numeric version fields.
                    strVal = purifyString(obj.getVersionString(),
    
                        192);
                    
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of versionString");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                       "versionString",
                                                                                       getClassName(),
                                                                                       bidiFormat);
                    }
    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "versionString");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "versionString",
                                                          strVal));
                    
                        String tmp = "versionString";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try versionString
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // modifier
            // begin try modifier
            try {
                if (obj.hasModifier()) {
    

    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "modifier");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "modifier",
                                                          new Integer(obj.getModifier())));
                    
                        String tmp = "modifier";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try modifier
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // configLastUpdate
            // begin try configLastUpdate
            try {
                if (obj.hasConfigLastUpdate()) {
    
                    String strVal = null;
    
                    // configLastUpdate is handled as a String and normalized like text, unlike the
                    // Long time fields.
                    strVal = purifyString(obj.getConfigLastUpdate(),
    
                        192);
                    
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of configLastUpdate");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                       "configLastUpdate",
                                                                                       getClassName(),
                                                                                       bidiFormat);
                    }
    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "configLastUpdate");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "configLastUpdate",
                                                          strVal));
                    
                        String tmp = "configLastUpdate";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try configLastUpdate
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // assetTag
            // begin try assetTag
            try {
                if (obj.hasAssetTag()) {
    
                    String strVal = null;
    
                    strVal = purifyString(obj.getAssetTag(),
    
                        192);
                    
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of assetTag");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                       "assetTag",
                                                                                       getClassName(),
                                                                                       bidiFormat);
                    }
    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "assetTag");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "assetTag",
                                                          strVal));
                    
                        String tmp = "assetTag";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try assetTag
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // lifecycleState
            // begin try lifecycleState
            try {
                if (obj.hasLifecycleState()) {
    

    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "lifecycleState");
                    if (shouldWrite)
                    {
                            // lifecycleState is written independently of lastLifecycleStateTime.
                            // Setting one does not update the other.
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "lifecycleState",
                                                          new Integer(obj.getLifecycleState())));
                    
                        String tmp = "lifecycleState";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try lifecycleState
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // lastAuditTime
            // begin try lastAuditTime
            try {
                if (obj.hasLastAuditTime()) {
    

    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "lastAuditTime");
                    if (shouldWrite)
                    {
                            // lastAuditTime is boxed as Long and recorded as "lastaudittime".
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "lastAuditTime",
                                                          new Long(obj.getLastAuditTime())));
                    
                        String tmp = "lastAuditTime";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try lastAuditTime
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // assetID
            // begin try assetID
            try {
                if (obj.hasAssetID()) {
    
                    String strVal = null;
    
                    strVal = purifyString(obj.getAssetID(),
    
                        192);
                    
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of assetID");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                       "assetID",
                                                                                       getClassName(),
                                                                                       bidiFormat);
                    }
    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "assetID");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "assetID",
                                                          strVal));
                    
                        String tmp = "assetID";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try assetID
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // CICategory
            // begin try CICategory
            try {
                if (obj.hasCICategory()) {
    
                    String strVal = null;
    
                    strVal = purifyString(obj.getCICategory(),
    
                        192);
                    
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of CICategory");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                       "CICategory",
                                                                                       getClassName(),
                                                                                       bidiFormat);
                    }
    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "CICategory");
                    if (shouldWrite)
                    {
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "CICategory",
                                                          strVal));
                    
                        String tmp = "CICategory";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try CICategory
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // lastLifecycleStateTime
            // begin try lastLifecycleStateTime
            try {
                if (obj.hasLastLifecycleStateTime()) {
    

    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "lastLifecycleStateTime");
                    if (shouldWrite)
                    {
                            // lastLifecycleStateTime is boxed as Long and written only when the
                            // object has it set.
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "lastLifecycleStateTime",
                                                          new Long(obj.getLastLifecycleStateTime())));
                    
                        String tmp = "lastLifecycleStateTime";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try lastLifecycleStateTime
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // primaryOwner
            // begin try primaryOwner
            try {
                if (obj.hasPrimaryOwner()) {

                    BaseJdo bj = null;
                    try {
                        // The owner is persisted before prioritization is checked, in the same way
                        // as boardParent and cpuresourcepool. A result that is not an
                        // OrganizationalEntityJdo raises ClassCastException.
                        bj = (OrganizationalEntityJdo)
                           persistOther(obj.getPrimaryOwner(),
                                        guidMap,
                                        ctx,
                                        processedObjs,
                                        updmap, stknGuidMap);
                    }
                    catch(GuidExistsException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }


    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "primaryOwner");
                    if (shouldWrite)
                    {
                        // The ownership link is queued under Owns.
                        updmap.add(
                            this,
                            new JdoObjectUpdate(
                                                this,
                                                "primaryOwner",
                                                bj,
                                                false, Owns.class, true));
                    
                        String tmp = "primaryOwner";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try primaryOwner
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            

              // lastAuditState
            // begin try lastAuditState
            try {
                if (obj.hasLastAuditState()) {
    

    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                        shouldWrite = apc_.checkPrioritization(
                            incomingDataSourceId,
                            attrsAndDataSourcesInDb,
                            classNames,
                            "lastAuditState");
                    if (shouldWrite)
                    {
                            // lastAuditState is boxed as Integer and recorded as "lastauditstate".
                            updmap.add(this,
                                   new JdoPrimitiveUpdate(this,
                                                          "lastAuditState",
                                                          new Integer(obj.getLastAuditState())));
                    
                        String tmp = "lastAuditState";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
                }
                  // end try lastAuditState
            catch (AttributeNotSetException ex0) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
            }

            
            //
            // Now do the recommended attribute priority
            //  
            
            try
            {
                // With either flag off, attrPrios is left as it was, even though attrsThatWereSet
                // was filled above. Nothing follows this block, so the return skips only the
                // attrPrios write.
                if (!recFeaturesEnabled || !recAttrPrioEnabled)
                    // nothing to do
                    return;
                String attrPriosTmp = null;
                if (apc_ != null)
                    attrPriosTmp = apc_.buildAttrPrioString(classNames,
                                                            attrsAndDataSourcesInDb,
                                                            attrsThatWereSet,
                                                            incomingDataSourceId);
                // When apc_ is null no string is built, so attrPrios is never written in that
                // case.
                if (attrPriosTmp == null)
                    return;
                // The new string is built from the priorities already in the database, the entries
                // recorded during this call and the incoming source id.
                updmap.add(this, new JdoPrimitiveUpdate(this, "attrPrios",
                                                        attrPriosTmp));
            }
            catch(Exception ex)
            {
                // A failure while building attrPrios is logged with " attrPrios" appended and does
                // not fail the update. All other updates queued above stay in updmap.
                String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
                errorMsg += " attrPrios";
                log_.error(errorMsg, ex);	
            }
            
        }
        catch(Exception outerEx) {
            // Everything that escapes the attribute blocks lands here. The original exception
            // appears only in this log entry.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), outerEx);
            // MissingKeyException and GuidExistsException are rethrown unchanged. Anything else,
            // including runtime exceptions such as ClassCastException or NullPointerException, is
            // replaced by a new MissingKeyException with the Jdo.E.3 message and without the
            // original as its cause.
            if (outerEx instanceof MissingKeyException)
                throw (MissingKeyException) outerEx;
            else if (outerEx instanceof GuidExistsException)
                throw (GuidExistsException) outerEx;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));

        }

    }
}
