package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.dev.Controller;
import com.seldelor.platform.model.topology.dev.FCPort;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.dev.ProtocolController;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.AppliesTo;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.GivesDetails;
import com.seldelor.platform.model.topology.relation.InstalledOn;
import com.seldelor.platform.model.topology.relation.LocatedAt;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.topology.relation.Provides;
import com.seldelor.platform.model.topology.relation.RunsOn;
import com.seldelor.platform.model.topology.relation.Virtualizes;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.Function;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.dev.ControllerJdo;
import com.seldelor.topomgr.jdo.topology.dev.FCPortJdo;
import com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo;
import com.seldelor.topomgr.jdo.topology.dev.ProtocolControllerJdo;
import com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo;
import com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo;
import com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.seldelor.topomgr.jdo.topology.sys.zOS.ZReportFileJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

/**
 * This is the persistence-side counterpart of ComputerSystem. Its updateJdoByObj translates a
 * model object into queued Jdo updates instead of writing fields directly.
 */
public class ComputerSystemJdo extends BaseJdo 
     implements PersistenceCapable, ComputerSystem
{
  private static Logger log_;
  
  /**
   * This queues one update per set attribute of obj into updateMap, against this Jdo. String
   * attributes go through purifyString, or purifyBlob for description, then optional BiDi
   * normalisation, then a prioritization check when apc_ exists. Linked objects are persisted
   * first through persistOther, and their Jdos are written as object or array updates tagged with
   * a relation class. Each written attribute is recorded in attrsThatWereSet under its lowercased
   * name, with the incoming data source id as the value. At the end, that map feeds the attrPrios
   * string. Side effects on obj: its bidiFormat and bidiFlag are overwritten, and child parents
   * may be set.
   */
  public void updateJdoByObj(ComputerSystem obj,List guidMap, TopologyActionContext ctx, Set processedObjs,JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException 
  {
  
    // This map is owned by updateMap, not created here, so entries put below stay visible to the
    // caller and to other Jdos using the same map. Keys are lowercased attribute names, except
    // lastModifiedTime.
    HashMap  attrsThatWereSet = updateMap.getAttrsThatWereSet();

    ArrayList classNames = updateMap.getClassNames();
    // This is appended to the shared list from updateMap on every call that gets this far, and
    // that includes calls that then return early for an already processed obj. checkPrioritization
    // and buildAttrPrioString both receive this list.
    classNames.add("com.seldelor.platform.model.topology.sys.ComputerSystem");

    // use apc_ to check whether to write attr or not
    // store in the HashMap to use it to update AttrPrios attr if needed
    int incomingDataSourceId = -99999;
    Guid mssGuid = ctx.getMssGuid();
    HashMap attrsAndDataSourcesInDb = new HashMap();

    // Without apc_, incomingDataSourceId keeps the sentinel -99999 and attrsAndDataSourcesInDb
    // stays empty. Every shouldWrite below then stays true, and -99999 is the value recorded in
    // attrsThatWereSet for each written attribute. This runs before the processed-object check, so
    // attrPriosFromDb is parsed even for objects that return early.
    if (apc_ != null) {
       incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
       attrsAndDataSourcesInDb = 
          (HashMap) apc_.parseDataSourceInfo(attrPriosFromDb);
    }    

    // if (obj has already been processed)
    if (processedObjs.contains(obj))
    {
        // The return comes before the outer try, so no updates are queued and no exception is
        // translated. The ComputerSystem entry was still appended to classNames, and apc_ has
        // already parsed attrPriosFromDb. Both happen before this check, on every call.
        return; // object found, so just return
    }  
    
    // The inner try blocks catch only AttributeNotSetException, so a missing attribute is logged
    // and skipped while the remaining attributes go on. Any other exception leaves the whole
    // sequence at once and is handled by the catch at the end of the method.
    try
    {
        // BIDI
        String bidiFormat = null;
	boolean endLookup = false;
	boolean bidiTransform = true;

        // A format already stored on this Jdo takes precedence. The object's own format, the
        // detected format and the request-context format are used only while bidiFormat is still
        // null.
        if (this.hasBidiFormat())
            bidiFormat = this.getBidiFormat();
	// Flag 2 takes the object's declared format. Flag 1 runs automatic detection on obj. Flags 3
	// and 4 switch normalisation off. With flags 1 and 2 bidiTransform stays true even if no
	// format is found, so BiDiNormalization can receive a null format.
	if (obj.hasBidiFlag()) {
            int bidiFlag = obj.getBidiFlag();
            if (bidiFlag == 2)
            {
                endLookup = true;
                if (bidiFormat == null && obj.hasBidiFormat())
                    bidiFormat = obj.getBidiFormat();
            }
            else if (bidiFlag == 1)
            {
                endLookup = true;
                if (bidiFormat == null)
                    bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
            }
            else if (bidiFlag == 3 || bidiFlag == 4)
            {
                endLookup = true;
                bidiTransform = false;
            }
        }
        // This fallback runs when obj has no flag, or when its flag is outside 1 to 4, for example
        // 0 or 5. A request context without a format disables normalisation even if this Jdo
        // already holds a format. The Jdo's own format still wins over the context's format when
        // both exist.
        if (!endLookup)
        {
            // fall back to the format of the request context
            String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
            // no format in the request context: no transformation
            if (ctxBidiFormat == null)
                bidiTransform = false;
            else if (bidiFormat == null)
                bidiFormat = ctxBidiFormat;
        }
        // Only a format that passes verifyBiDiFormatValue is written back to obj, and anything
        // else clears obj's format to null. For example, with flag 1 and a detected format that
        // fails verification, obj's bidiFormat becomes null, but the local bidiFormat keeps the
        // detected value and is still passed to every BiDiNormalization call below. The bidiFormat
        // attribute block near the end reads obj's format as set here.
        if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
            obj.setBidiFormat(bidiFormat);
        else
            obj.setBidiFormat(null);

      
      // ATTRIBUTES
      
        try
        {

          if(obj.hasSignature()) {

            String strVal = obj.getSignature();

            // Every plain string attribute is purified with 192 before BiDi normalisation, so
            // normalisation works on the purified text. Swapping the two steps changes what is
            // stored.
            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of signature");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"signature",getClassName(),bidiFormat);
            }

            // With apc_ absent, the value is always written. The name passed to
            // checkPrioritization must match the attribute name used in the update and in
            // attrsThatWereSet.
            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "signature");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updSignature = new JdoPrimitiveUpdate(this, "signature", strVal);
               
                updateMap.add(this, updSignature);

               // The lowercased key goes into the shared map, so "signature" is recorded as
               // "signature" with the incoming data source id.
               String tmp = "signature";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          // A missing signature is logged and skipped, and the attributes after it are still
          // processed.
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasVMID()) {

            String strVal = obj.getVMID();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of VMID");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"VMID",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "VMID");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updVMID = new JdoPrimitiveUpdate(this, "VMID", strVal);
               
                updateMap.add(this, updVMID);

               // "VMID" is recorded under "vmid", so a lookup in attrsThatWereSet by the
               // mixed-case name would miss it.
               String tmp = "VMID";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasManufacturer()) {

            String strVal = obj.getManufacturer();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of manufacturer");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"manufacturer",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "manufacturer");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updManufacturer = new JdoPrimitiveUpdate(this, "manufacturer", strVal);
               
                updateMap.add(this, updManufacturer);

               String tmp = "manufacturer";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasModel()) {

            String strVal = obj.getModel();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of model");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"model",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "model");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updModel = new JdoPrimitiveUpdate(this, "model", strVal);
               
                updateMap.add(this, updModel);

               String tmp = "model";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasSerialNumber()) {

            String strVal = obj.getSerialNumber();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of serialNumber");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"serialNumber",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "serialNumber");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updSerialNumber = new JdoPrimitiveUpdate(this, "serialNumber", strVal);
               
                updateMap.add(this, updSerialNumber);

               // "serialNumber" is recorded as "serialnumber".
               String tmp = "serialNumber";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasSystemBoardUUID()) {

            String strVal = obj.getSystemBoardUUID();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of systemBoardUUID");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"systemBoardUUID",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "systemBoardUUID");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updSystemBoardUUID = new JdoPrimitiveUpdate(this, "systemBoardUUID", strVal);
               
                updateMap.add(this, updSystemBoardUUID);

               // "systemBoardUUID" is recorded as "systemboarduuid".
               String tmp = "systemBoardUUID";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasPrimaryMACAddress()) {

            String strVal = obj.getPrimaryMACAddress();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of primaryMACAddress");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"primaryMACAddress",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "primaryMACAddress");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updPrimaryMACAddress = new JdoPrimitiveUpdate(this, "primaryMACAddress", strVal);
               
                updateMap.add(this, updPrimaryMACAddress);

               // "primaryMACAddress" is recorded as "primarymacaddress".
               String tmp = "primaryMACAddress";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        
        // coupling
        try
        {

          // hostSystem is persisted while obj is not yet in processedObjs, unlike all the
          // couplings after fqdn. A GuidExistsException from persistOther is logged and rethrown,
          // so it aborts the whole update rather than just this attribute.
          if (obj.hasHostSystem())
          {
            
            BaseJdo bj = null;
            try 
            {
              // persistOther returns a BaseJdo, and the cast requires it to be a
              // ComputerSystemJdo. A different type throws ClassCastException, which the outer
              // catch turns into MissingKeyException.
              bj = (ComputerSystemJdo)persistOther(
                    obj.getHostSystem(), 
                    guidMap, 
                    ctx,
                    processedObjs,
                    updateMap,
                    stknGuidMap);
            } catch (GuidExistsException ex) {
               log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
               // Rethrowing keeps the exception type, and the outer catch passes
               // GuidExistsException through unchanged.
               throw ex;
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "hostSystem");
            }

            if (shouldWrite) {

                  // hostSystem is linked with Virtualizes, the relation also used for childSystem.
                  updateMap.add(this, new JdoObjectUpdate(
                                             this, 
                                             "hostSystem", 
                                             bj, 
                                             false,
                                             Virtualizes.class, 
                                             false));
                  
               String tmp = "hostSystem";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }
          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasManagedSystemName()) {

            String strVal = obj.getManagedSystemName();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of managedSystemName");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"managedSystemName",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "managedSystemName");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updManagedSystemName = new JdoPrimitiveUpdate(this, "managedSystemName", strVal);
               
                updateMap.add(this, updManagedSystemName);

               // "managedSystemName" is recorded as "managedsystemname".
               String tmp = "managedSystemName";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasFqdn()) {

            String strVal = obj.getFqdn();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of fqdn");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"fqdn",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "fqdn");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updFqdn = new JdoPrimitiveUpdate(this, "fqdn", strVal);
               
                updateMap.add(this, updFqdn);

               String tmp = "fqdn";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        //for cycle elimination
        processedObjs.add(obj);

        // coupling
        try
        {

          // obj was added to processedObjs just before this block, and every coupling from here on
          // runs after that mark. If persistOther comes back into this method for the same obj
          // through a child's own links, the check at the top returns at once. hostSystem is
          // persisted before the mark is set, so it has no such guard. Keep the mark between the
          // fqdn block and this one, or cycles through devices, interfaces and the other children
          // lose their stop.
          if(obj.hasDevices()) {

             MediaAccessDevice [] array = obj.getDevices();
             // Null entries are skipped with warning Jdo.W.15, so newSet can be shorter than the
             // input. For example, 3 devices with one null give a 2-element array. If getDevices()
             // returns null, an empty array is still queued once prioritization allows it.
             List newSet = (List)new Vector();
             if(array!=null)
             {
               for(int  i = 0 ; i < array.length ; i++)
               {
                 if(array[i] == null) {
                     log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.dev.MediaAccessDevice"}));
                 }
                 else {
                   
                   try
                   {
                     // An existing parent is kept. Only a device without one is attached to obj,
                     // and it is attached before being persisted so the child carries its parent
                     // into persistOther.
                     if (!array[i].hasParent() || (array[i].getParent() == null))                         
                       array[i].setParent(obj);
                   }
                   catch(AttributeNotSetException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     // When hasParent or getParent throws AttributeNotSetException, the parent is
                     // still set, and the device is persisted as normal.
                     array[i].setParent(obj);
                   }
                   try
                   {
                     BaseJdo bj = persistOther(
                        array[i], 
                        guidMap, 
                        ctx,
                        processedObjs,
                        updateMap,
                        stknGuidMap);
                     
                     // persistOther must return a MediaAccessDeviceJdo here, or the cast fails and
                     // the outer catch reports MissingKeyException.
                     newSet.add((MediaAccessDeviceJdo)bj);
                   }
                   catch(GuidExistsException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     // A GUID conflict on one device stops the whole update. The devices array is
                     // never queued, but updates for earlier devices stay in updateMap.
                     throw ex;
                   }
                 }
               }
             }
             boolean shouldWrite = true;

             if (apc_ != null) {
                shouldWrite = 
                   apc_.checkPrioritization(incomingDataSourceId, 
                                            attrsAndDataSourcesInDb, 
                                            classNames, 
                                            "devices");
             }

             if (shouldWrite) {

                // The typed zero-length array makes toArray return MediaAccessDevice[], not
                // Object[]. Devices are linked with Contains.
                updateMap.add(this,
                              new JdoArrayUpdate(this,
                                                 "devices",
                                                 newSet.toArray(new MediaAccessDevice[0]),
                                                 true,
                                                 Contains.class, 
                                                 false));

               String tmp = "devices";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        //primitive type
        try
        {

          if(obj.hasCPUDiesInstalled()) {

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "CPUDiesInstalled");
            }

            if (shouldWrite) {

               // Numeric and boolean attributes skip purifying and BiDi normalisation and are
               // boxed before queuing. CPUDiesInstalled is boxed as an Integer.
               JdoPrimitiveUpdate updCPUDiesInstalled = new JdoPrimitiveUpdate(this, "CPUDiesInstalled",new Integer(obj.getCPUDiesInstalled()));
               
                updateMap.add(this, updCPUDiesInstalled);

               String tmp = "CPUDiesInstalled";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // coupling
        try
        {

          if(obj.hasChildSystem()) {

             // Child systems are persisted without setting a parent, unlike devices and
             // interfaces.
             ComputerSystem [] array = obj.getChildSystem();
             List newSet = (List)new Vector();
             if(array!=null)
             {
               for(int  i = 0 ; i < array.length ; i++)
               {
                 if(array[i] == null) {
                     log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.sys.ComputerSystem"}));
                 }
                 else {
                   
                   try
                   {
                     BaseJdo bj = persistOther(
                        array[i], 
                        guidMap, 
                        ctx,
                        processedObjs,
                        updateMap,
                        stknGuidMap);
                     
                     newSet.add((ComputerSystemJdo)bj);
                   }
                   catch(GuidExistsException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     throw ex;
                   }
                 }
               }
             }
             boolean shouldWrite = true;

             if (apc_ != null) {
                shouldWrite = 
                   apc_.checkPrioritization(incomingDataSourceId, 
                                            attrsAndDataSourcesInDb, 
                                            classNames, 
                                            "childSystem");
             }

             if (shouldWrite) {

                // childSystem uses Virtualizes, the same relation as hostSystem, with flags that
                // differ from the Contains arrays.
                updateMap.add(this,
                              new JdoArrayUpdate(this,
                                                 "childSystem",
                                                 newSet.toArray(new ComputerSystem[0]),
                                                 false,
                                                 Virtualizes.class, 
                                                 true));

               String tmp = "childSystem";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // coupling
        try
        {

          if(obj.hasSnmpSystemGroup()) {

            // The null check covers only the parent assignment. persistOther below is still called
            // with whatever getSnmpSystemGroup() returns, null included.
            if(obj.getSnmpSystemGroup() != null)
            {
             try
           {
             // The parent is set only when missing or null, so a group that already names a parent
             // keeps it. If hasParent or getParent throws AttributeNotSetException, the parent is
             // set to obj anyway.
             if (!obj.getSnmpSystemGroup().hasParent() || (obj.getSnmpSystemGroup().getParent() == null))                         
                obj.getSnmpSystemGroup().setParent(obj);
           }
           catch(AttributeNotSetException ex)
           {
             log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
             obj.getSnmpSystemGroup().setParent(obj);
           }
             }
             BaseJdo bj = null;
            try 
            {
              // The result must be a SnmpSystemGroupJdo, and it is written with GivesDetails as
              // the relation class.
              bj = (SnmpSystemGroupJdo)persistOther(
                    obj.getSnmpSystemGroup(), 
                    guidMap, 
                    ctx,
                    processedObjs,
                    updateMap,
                    stknGuidMap);
            } catch (GuidExistsException ex) {
               log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
               throw ex;
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "snmpSystemGroup");
            }

            if (shouldWrite) {

                  updateMap.add(this, new JdoObjectUpdate(
                                             this, 
                                             "snmpSystemGroup", 
                                             bj, 
                                             true,
                                             GivesDetails.class, 
                                             false));
                  
               String tmp = "snmpSystemGroup";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }
          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // coupling
        try
        {

          if(obj.hasL2Interfaces()) {

             // The pattern is the same as devices: nulls are skipped, parents set when missing,
             // and entries cast to L2InterfaceJdo.
             L2Interface [] array = obj.getL2Interfaces();
             List newSet = (List)new Vector();
             if(array!=null)
             {
               for(int  i = 0 ; i < array.length ; i++)
               {
                 if(array[i] == null) {
                     log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.net.L2Interface"}));
                 }
                 else {
                   
                   try
                   {
                     if (!array[i].hasParent() || (array[i].getParent() == null))                         
                       array[i].setParent(obj);
                   }
                   catch(AttributeNotSetException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     array[i].setParent(obj);
                   }
                   try
                   {
                     BaseJdo bj = persistOther(
                        array[i], 
                        guidMap, 
                        ctx,
                        processedObjs,
                        updateMap,
                        stknGuidMap);
                     
                     newSet.add((L2InterfaceJdo)bj);
                   }
                   catch(GuidExistsException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     throw ex;
                   }
                 }
               }
             }
             boolean shouldWrite = true;

             if (apc_ != null) {
                shouldWrite = 
                   apc_.checkPrioritization(incomingDataSourceId, 
                                            attrsAndDataSourcesInDb, 
                                            classNames, 
                                            "l2Interfaces");
             }

             if (shouldWrite) {

                // l2Interfaces are linked with Contains, and an empty array is queued when none
                // survive.
                updateMap.add(this,
                              new JdoArrayUpdate(this,
                                                 "l2Interfaces",
                                                 newSet.toArray(new L2Interface[0]),
                                                 true,
                                                 Contains.class, 
                                                 false));

               String tmp = "l2Interfaces";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        //primitive type
        try
        {

          if(obj.hasCPUCoresInstalled()) {

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "CPUCoresInstalled");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updCPUCoresInstalled = new JdoPrimitiveUpdate(this, "CPUCoresInstalled",new Integer(obj.getCPUCoresInstalled()));
               
                updateMap.add(this, updCPUCoresInstalled);

               String tmp = "CPUCoresInstalled";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // coupling
        try
        {

          if(obj.hasControllers()) {

             // The pattern is the same as devices, with entries cast to ControllerJdo and linked
             // with Contains.
             Controller [] array = obj.getControllers();
             List newSet = (List)new Vector();
             if(array!=null)
             {
               for(int  i = 0 ; i < array.length ; i++)
               {
                 if(array[i] == null) {
                     log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.dev.Controller"}));
                 }
                 else {
                   
                   try
                   {
                     if (!array[i].hasParent() || (array[i].getParent() == null))                         
                       array[i].setParent(obj);
                   }
                   catch(AttributeNotSetException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     array[i].setParent(obj);
                   }
                   try
                   {
                     BaseJdo bj = persistOther(
                        array[i], 
                        guidMap, 
                        ctx,
                        processedObjs,
                        updateMap,
                        stknGuidMap);
                     
                     newSet.add((ControllerJdo)bj);
                   }
                   catch(GuidExistsException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     throw ex;
                   }
                 }
               }
             }
             boolean shouldWrite = true;

             if (apc_ != null) {
                shouldWrite = 
                   apc_.checkPrioritization(incomingDataSourceId, 
                                            attrsAndDataSourcesInDb, 
                                            classNames, 
                                            "controllers");
             }

             if (shouldWrite) {

                updateMap.add(this,
                              new JdoArrayUpdate(this,
                                                 "controllers",
                                                 newSet.toArray(new Controller[0]),
                                                 true,
                                                 Contains.class, 
                                                 false));

               String tmp = "controllers";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        //primitive type
        try
        {

          if(obj.hasCPUSpeed()) {

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "CPUSpeed");
            }

            if (shouldWrite) {

               // CPUSpeed is boxed as a Long, not an Integer.
               JdoPrimitiveUpdate updCPUSpeed = new JdoPrimitiveUpdate(this, "CPUSpeed",new Long(obj.getCPUSpeed()));
               
                updateMap.add(this, updCPUSpeed);

               String tmp = "CPUSpeed";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // coupling
        try
        {

          if(obj.hasMemory()) {

            // As with snmpSystemGroup, only the parent assignment is guarded. persistOther runs
            // even when getMemory() returns null.
            if(obj.getMemory() != null)
            {
             try
           {
             if (!obj.getMemory().hasParent() || (obj.getMemory().getParent() == null))                         
                obj.getMemory().setParent(obj);
           }
           catch(AttributeNotSetException ex)
           {
             log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
             obj.getMemory().setParent(obj);
           }
             }
             BaseJdo bj = null;
            try 
            {
              // The result must be a MemoryJdo, and it is linked with Contains.
              bj = (MemoryJdo)persistOther(
                    obj.getMemory(), 
                    guidMap, 
                    ctx,
                    processedObjs,
                    updateMap,
                    stknGuidMap);
            } catch (GuidExistsException ex) {
               log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
               throw ex;
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "memory");
            }

            if (shouldWrite) {

                  updateMap.add(this, new JdoObjectUpdate(
                                             this, 
                                             "memory", 
                                             bj, 
                                             true,
                                             Contains.class, 
                                             false));
                  
               String tmp = "memory";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }
          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // coupling
        try
        {

          if(obj.hasSiteInfo()) {

             BaseJdo bj = null;
            try 
            {
              // siteInfo is persisted without a null check or parent assignment, cast to
              // SiteInfoJdo, and linked with LocatedAt.
              bj = (SiteInfoJdo)persistOther(
                    obj.getSiteInfo(), 
                    guidMap, 
                    ctx,
                    processedObjs,
                    updateMap,
                    stknGuidMap);
            } catch (GuidExistsException ex) {
               log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
               throw ex;
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "siteInfo");
            }

            if (shouldWrite) {

                  updateMap.add(this, new JdoObjectUpdate(
                                             this, 
                                             "siteInfo", 
                                             bj, 
                                             false,
                                             LocatedAt.class, 
                                             false));
                  
               String tmp = "siteInfo";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        //primitive type
        try
        {

          if(obj.hasCPUCoresEnabled()) {

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "CPUCoresEnabled");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updCPUCoresEnabled = new JdoPrimitiveUpdate(this, "CPUCoresEnabled",new Integer(obj.getCPUCoresEnabled()));
               
                updateMap.add(this, updCPUCoresEnabled);

               String tmp = "CPUCoresEnabled";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // coupling
        try
        {

          if(obj.hasFCPorts()) {

             // FCPorts follow the devices pattern, cast to FCPortJdo and linked with Contains.
             FCPort [] array = obj.getFCPorts();
             List newSet = (List)new Vector();
             if(array!=null)
             {
               for(int  i = 0 ; i < array.length ; i++)
               {
                 if(array[i] == null) {
                     log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.dev.FCPort"}));
                 }
                 else {
                   
                   try
                   {
                     if (!array[i].hasParent() || (array[i].getParent() == null))                         
                       array[i].setParent(obj);
                   }
                   catch(AttributeNotSetException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     array[i].setParent(obj);
                   }
                   try
                   {
                     BaseJdo bj = persistOther(
                        array[i], 
                        guidMap, 
                        ctx,
                        processedObjs,
                        updateMap,
                        stknGuidMap);
                     
                     newSet.add((FCPortJdo)bj);
                   }
                   catch(GuidExistsException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     throw ex;
                   }
                 }
               }
             }
             boolean shouldWrite = true;

             if (apc_ != null) {
                shouldWrite = 
                   apc_.checkPrioritization(incomingDataSourceId, 
                                            attrsAndDataSourcesInDb, 
                                            classNames, 
                                            "FCPorts");
             }

             if (shouldWrite) {

                updateMap.add(this,
                              new JdoArrayUpdate(this,
                                                 "FCPorts",
                                                 newSet.toArray(new FCPort[0]),
                                                 true,
                                                 Contains.class, 
                                                 false));

               String tmp = "FCPorts";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // coupling
        try
        {

          if(obj.hasOSInstalled()) {

             // Installed operating systems get obj as parent when they have none, and each result
             // must be an OperatingSystemJdo.
             OperatingSystem [] array = obj.getOSInstalled();
             List newSet = (List)new Vector();
             if(array!=null)
             {
               for(int  i = 0 ; i < array.length ; i++)
               {
                 if(array[i] == null) {
                     log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem"}));
                 }
                 else {
                   
                   try
                   {
                     if (!array[i].hasParent() || (array[i].getParent() == null))                         
                       array[i].setParent(obj);
                   }
                   catch(AttributeNotSetException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     array[i].setParent(obj);
                   }
                   try
                   {
                     BaseJdo bj = persistOther(
                        array[i], 
                        guidMap, 
                        ctx,
                        processedObjs,
                        updateMap,
                        stknGuidMap);
                     
                     newSet.add((OperatingSystemJdo)bj);
                   }
                   catch(GuidExistsException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     throw ex;
                   }
                 }
               }
             }
             boolean shouldWrite = true;

             if (apc_ != null) {
                shouldWrite = 
                   apc_.checkPrioritization(incomingDataSourceId, 
                                            attrsAndDataSourcesInDb, 
                                            classNames, 
                                            "OSInstalled");
             }

             if (shouldWrite) {

                // OSInstalled uses InstalledOn, unlike the other child arrays, and its last flag
                // is true.
                updateMap.add(this,
                              new JdoArrayUpdate(this,
                                                 "OSInstalled",
                                                 newSet.toArray(new OperatingSystem[0]),
                                                 true,
                                                 InstalledOn.class, 
                                                 true));

               String tmp = "OSInstalled";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // coupling
        try
        {

          if(obj.hasPhysicalPackage()) {

             BaseJdo bj = null;
            try 
            {
              // The physical package must come back as a PhysicalPackageJdo, and it is linked with
              // RunsOn.
              bj = (PhysicalPackageJdo)persistOther(
                    obj.getPhysicalPackage(), 
                    guidMap, 
                    ctx,
                    processedObjs,
                    updateMap,
                    stknGuidMap);
            } catch (GuidExistsException ex) {
               log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
               throw ex;
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "physicalPackage");
            }

            if (shouldWrite) {

                  updateMap.add(this, new JdoObjectUpdate(
                                             this, 
                                             "physicalPackage", 
                                             bj, 
                                             false,
                                             RunsOn.class, 
                                             false));
                  
               String tmp = "physicalPackage";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }
          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        //primitive type
        try
        {

          if(obj.hasMemorySize()) {

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "memorySize");
            }

            if (shouldWrite) {

               // memorySize is boxed as a Long.
               JdoPrimitiveUpdate updMemorySize = new JdoPrimitiveUpdate(this, "memorySize",new Long(obj.getMemorySize()));
               
                updateMap.add(this, updMemorySize);

               String tmp = "memorySize";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // coupling
        try
        {

          if(obj.hasFunctions()) {

             // Functions follow the devices pattern, cast to FunctionJdo, and are linked with
             // Provides.
             Function [] array = obj.getFunctions();
             List newSet = (List)new Vector();
             if(array!=null)
             {
               for(int  i = 0 ; i < array.length ; i++)
               {
                 if(array[i] == null) {
                     log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.sys.Function"}));
                 }
                 else {
                   
                   try
                   {
                     if (!array[i].hasParent() || (array[i].getParent() == null))                         
                       array[i].setParent(obj);
                   }
                   catch(AttributeNotSetException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     array[i].setParent(obj);
                   }
                   try
                   {
                     BaseJdo bj = persistOther(
                        array[i], 
                        guidMap, 
                        ctx,
                        processedObjs,
                        updateMap,
                        stknGuidMap);
                     
                     newSet.add((FunctionJdo)bj);
                   }
                   catch(GuidExistsException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     throw ex;
                   }
                 }
               }
             }
             boolean shouldWrite = true;

             if (apc_ != null) {
                shouldWrite = 
                   apc_.checkPrioritization(incomingDataSourceId, 
                                            attrsAndDataSourcesInDb, 
                                            classNames, 
                                            "functions");
             }

             if (shouldWrite) {

                updateMap.add(this,
                              new JdoArrayUpdate(this,
                                                 "functions",
                                                 newSet.toArray(new Function[0]),
                                                 true,
                                                 Provides.class, 
                                                 false));

               String tmp = "functions";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // coupling
        try
        {

          if(obj.hasIpInterfaces()) {

             // IP interfaces follow the devices pattern, cast to IpInterfaceJdo, and are linked
             // with Contains.
             IpInterface [] array = obj.getIpInterfaces();
             List newSet = (List)new Vector();
             if(array!=null)
             {
               for(int  i = 0 ; i < array.length ; i++)
               {
                 if(array[i] == null) {
                     log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.net.IpInterface"}));
                 }
                 else {
                   
                   try
                   {
                     if (!array[i].hasParent() || (array[i].getParent() == null))                         
                       array[i].setParent(obj);
                   }
                   catch(AttributeNotSetException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     array[i].setParent(obj);
                   }
                   try
                   {
                     BaseJdo bj = persistOther(
                        array[i], 
                        guidMap, 
                        ctx,
                        processedObjs,
                        updateMap,
                        stknGuidMap);
                     
                     newSet.add((IpInterfaceJdo)bj);
                   }
                   catch(GuidExistsException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     throw ex;
                   }
                 }
               }
             }
             boolean shouldWrite = true;

             if (apc_ != null) {
                shouldWrite = 
                   apc_.checkPrioritization(incomingDataSourceId, 
                                            attrsAndDataSourcesInDb, 
                                            classNames, 
                                            "ipInterfaces");
             }

             if (shouldWrite) {

                updateMap.add(this,
                              new JdoArrayUpdate(this,
                                                 "ipInterfaces",
                                                 newSet.toArray(new IpInterface[0]),
                                                 true,
                                                 Contains.class, 
                                                 false));

               String tmp = "ipInterfaces";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // primitive type
        try
        {

          if(obj.hasProcessingCapacity()) {

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "processingCapacity");
            }

            if (shouldWrite) {

               // processingCapacity is the only attribute here boxed as a Float.
               JdoPrimitiveUpdate updProcessingCapacity = new JdoPrimitiveUpdate(this, "processingCapacity",new Float(obj.getProcessingCapacity()));
               
                updateMap.add(this, updProcessingCapacity);

               String tmp = "processingCapacity";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasSystemId()) {

            String strVal = obj.getSystemId();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of systemId");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"systemId",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "systemId");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updSystemId = new JdoPrimitiveUpdate(this, "systemId", strVal);
               
                updateMap.add(this, updSystemId);

               String tmp = "systemId";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasName()) {

            String strVal = obj.getName();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of name");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"name",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "name");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updName = new JdoPrimitiveUpdate(this, "name", strVal);
               
                updateMap.add(this, updName);

               String tmp = "name";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // coupling
        try
        {

          if(obj.hasConfigContents()) {

             // Config contents are persisted without setting a parent and linked with
             // ConfiguredUsing.
             LogicalContent [] array = obj.getConfigContents();
             List newSet = (List)new Vector();
             if(array!=null)
             {
               for(int  i = 0 ; i < array.length ; i++)
               {
                 if(array[i] == null) {
                     log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.core.LogicalContent"}));
                 }
                 else {
                   
                   try
                   {
                     BaseJdo bj = persistOther(
                        array[i], 
                        guidMap, 
                        ctx,
                        processedObjs,
                        updateMap,
                        stknGuidMap);
                     
                     newSet.add((LogicalContentJdo)bj);
                   }
                   catch(GuidExistsException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     throw ex;
                   }
                 }
               }
             }
             boolean shouldWrite = true;

             if (apc_ != null) {
                shouldWrite = 
                   apc_.checkPrioritization(incomingDataSourceId, 
                                            attrsAndDataSourcesInDb, 
                                            classNames, 
                                            "configContents");
             }

             if (shouldWrite) {

                updateMap.add(this,
                              new JdoArrayUpdate(this,
                                                 "configContents",
                                                 newSet.toArray(new LogicalContent[0]),
                                                 false,
                                                 ConfiguredUsing.class, 
                                                 false));

               String tmp = "configContents";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasROMVersion()) {

            String strVal = obj.getROMVersion();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of ROMVersion");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"ROMVersion",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "ROMVersion");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updROMVersion = new JdoPrimitiveUpdate(this, "ROMVersion", strVal);
               
                updateMap.add(this, updROMVersion);

               String tmp = "ROMVersion";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        //primitive type
        try
        {

          if(obj.hasCPUDiesEnabled()) {

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "CPUDiesEnabled");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updCPUDiesEnabled = new JdoPrimitiveUpdate(this, "CPUDiesEnabled",new Integer(obj.getCPUDiesEnabled()));
               
                updateMap.add(this, updCPUDiesEnabled);

               String tmp = "CPUDiesEnabled";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // coupling
        try
        {

          if(obj.hasOSRunning()) {

             BaseJdo bj = null;
            try 
            {
              // OSRunning shares the OperatingSystemJdo cast with OSInstalled but is a single
              // object linked with RunsOn.
              bj = (OperatingSystemJdo)persistOther(
                    obj.getOSRunning(), 
                    guidMap, 
                    ctx,
                    processedObjs,
                    updateMap,
                    stknGuidMap);
            } catch (GuidExistsException ex) {
               log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
               throw ex;
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "OSRunning");
            }

            if (shouldWrite) {

                  updateMap.add(this, new JdoObjectUpdate(
                                             this, 
                                             "OSRunning", 
                                             bj, 
                                             false,
                                             RunsOn.class, 
                                             true));
                  
               String tmp = "OSRunning";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }
          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        //primitive type
        try
        {

          if(obj.hasCPUType()) {

            // CPUType is a string despite the marker above, so it is purified and normalised like
            // the other strings.
            String strVal = obj.getCPUType();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of CPUType");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"CPUType",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "CPUType");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updCPUType = new JdoPrimitiveUpdate(this, "CPUType", strVal);
               
                updateMap.add(this, updCPUType);

               String tmp = "CPUType";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        //primitive type
        try
        {

          if(obj.hasProcessCapacityUnits()) {

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "processCapacityUnits");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updProcessCapacityUnits = new JdoPrimitiveUpdate(this, "processCapacityUnits",new Integer(obj.getProcessCapacityUnits()));
               
                updateMap.add(this, updProcessCapacityUnits);

               String tmp = "processCapacityUnits";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        //primitive type
        try
        {

          if(obj.hasNumCPUs()) {

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "numCPUs");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updNumCPUs = new JdoPrimitiveUpdate(this, "numCPUs",new Integer(obj.getNumCPUs()));
               
                updateMap.add(this, updNumCPUs);

               String tmp = "numCPUs";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasType()) {

            String strVal = obj.getType();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of type");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"type",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "type");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updType = new JdoPrimitiveUpdate(this, "type", strVal);
               
                updateMap.add(this, updType);

               String tmp = "type";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // coupling
        try
        {

          if(obj.hasFileSystems()) {

             // File systems get obj as parent when they have none, are cast to FileSystemJdo, and
             // are linked with Contains.
             FileSystem [] array = obj.getFileSystems();
             List newSet = (List)new Vector();
             if(array!=null)
             {
               for(int  i = 0 ; i < array.length ; i++)
               {
                 if(array[i] == null) {
                     log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.sys.FileSystem"}));
                 }
                 else {
                   
                   try
                   {
                     if (!array[i].hasParent() || (array[i].getParent() == null))                         
                       array[i].setParent(obj);
                   }
                   catch(AttributeNotSetException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     array[i].setParent(obj);
                   }
                   try
                   {
                     BaseJdo bj = persistOther(
                        array[i], 
                        guidMap, 
                        ctx,
                        processedObjs,
                        updateMap,
                        stknGuidMap);
                     
                     newSet.add((FileSystemJdo)bj);
                   }
                   catch(GuidExistsException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     throw ex;
                   }
                 }
               }
             }
             boolean shouldWrite = true;

             if (apc_ != null) {
                shouldWrite = 
                   apc_.checkPrioritization(incomingDataSourceId, 
                                            attrsAndDataSourcesInDb, 
                                            classNames, 
                                            "fileSystems");
             }

             if (shouldWrite) {

                updateMap.add(this,
                              new JdoArrayUpdate(this,
                                                 "fileSystems",
                                                 newSet.toArray(new FileSystem[0]),
                                                 true,
                                                 Contains.class, 
                                                 false));

               String tmp = "fileSystems";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasArchitecture()) {

            String strVal = obj.getArchitecture();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of architecture");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"architecture",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "architecture");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updArchitecture = new JdoPrimitiveUpdate(this, "architecture", strVal);
               
                updateMap.add(this, updArchitecture);

               String tmp = "architecture";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // coupling
        try
        {

          if(obj.hasCPU()) {

            // Only setParent is skipped for a null CPU. persistOther is still reached.
            if(obj.getCPU() != null)
            {
             try
           {
             if (!obj.getCPU().hasParent() || (obj.getCPU().getParent() == null))                         
                obj.getCPU().setParent(obj);
           }
           catch(AttributeNotSetException ex)
           {
             log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
             obj.getCPU().setParent(obj);
           }
             }
             BaseJdo bj = null;
            try 
            {
              // The result must be a CPUJdo, and it is linked with Contains.
              bj = (CPUJdo)persistOther(
                    obj.getCPU(), 
                    guidMap, 
                    ctx,
                    processedObjs,
                    updateMap,
                    stknGuidMap);
            } catch (GuidExistsException ex) {
               log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
               throw ex;
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "CPU");
            }

            if (shouldWrite) {

                  updateMap.add(this, new JdoObjectUpdate(
                                             this, 
                                             "CPU", 
                                             bj, 
                                             true,
                                             Contains.class, 
                                             false));
                  
               String tmp = "CPU";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }
          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        //primitive type
        try
        {

          if(obj.hasIsVMIDanLPAR()) {

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "isVMIDanLPAR");
            }

            if (shouldWrite) {

               // isVMIDanLPAR is boxed as a Boolean, and its key becomes "isvmidanlpar".
               JdoPrimitiveUpdate updIsVMIDanLPAR = new JdoPrimitiveUpdate(this, "isVMIDanLPAR",new Boolean(obj.getIsVMIDanLPAR()));
               
                updateMap.add(this, updIsVMIDanLPAR);

               String tmp = "isVMIDanLPAR";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // coupling
        try
        {

          if(obj.hasZReportfiles()) {

             // Report files are persisted without setting a parent and linked with AppliesTo.
             ZReportFile [] array = obj.getZReportfiles();
             List newSet = (List)new Vector();
             if(array!=null)
             {
               for(int  i = 0 ; i < array.length ; i++)
               {
                 if(array[i] == null) {
                     log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZReportFile"}));
                 }
                 else {
                   
                   try
                   {
                     BaseJdo bj = persistOther(
                        array[i], 
                        guidMap, 
                        ctx,
                        processedObjs,
                        updateMap,
                        stknGuidMap);
                     
                     newSet.add((ZReportFileJdo)bj);
                   }
                   catch(GuidExistsException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     throw ex;
                   }
                 }
               }
             }
             boolean shouldWrite = true;

             if (apc_ != null) {
                shouldWrite = 
                   apc_.checkPrioritization(incomingDataSourceId, 
                                            attrsAndDataSourcesInDb, 
                                            classNames, 
                                            "ZReportfiles");
             }

             if (shouldWrite) {

                updateMap.add(this,
                              new JdoArrayUpdate(this,
                                                 "ZReportfiles",
                                                 newSet.toArray(new ZReportFile[0]),
                                                 false,
                                                 AppliesTo.class, 
                                                 true));

               String tmp = "ZReportfiles";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        //primitive type
        try
        {

          if(obj.hasAutoStart()) {

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "autoStart");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updAutoStart = new JdoPrimitiveUpdate(this, "autoStart",new Boolean(obj.getAutoStart()));
               
                updateMap.add(this, updAutoStart);

               String tmp = "autoStart";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasCdpDeviceId()) {

            String strVal = obj.getCdpDeviceId();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of cdpDeviceId");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"cdpDeviceId",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "cdpDeviceId");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updCdpDeviceId = new JdoPrimitiveUpdate(this, "cdpDeviceId", strVal);
               
                updateMap.add(this, updCdpDeviceId);

               String tmp = "cdpDeviceId";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // coupling
        try
        {

          if(obj.hasProtocolControllers()) {

             // Protocol controllers follow the devices pattern, cast to ProtocolControllerJdo, and
             // are linked with Contains.
             ProtocolController [] array = obj.getProtocolControllers();
             List newSet = (List)new Vector();
             if(array!=null)
             {
               for(int  i = 0 ; i < array.length ; i++)
               {
                 if(array[i] == null) {
                     log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.dev.ProtocolController"}));
                 }
                 else {
                   
                   try
                   {
                     if (!array[i].hasParent() || (array[i].getParent() == null))                         
                       array[i].setParent(obj);
                   }
                   catch(AttributeNotSetException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     array[i].setParent(obj);
                   }
                   try
                   {
                     BaseJdo bj = persistOther(
                        array[i], 
                        guidMap, 
                        ctx,
                        processedObjs,
                        updateMap,
                        stknGuidMap);
                     
                     newSet.add((ProtocolControllerJdo)bj);
                   }
                   catch(GuidExistsException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     throw ex;
                   }
                 }
               }
             }
             boolean shouldWrite = true;

             if (apc_ != null) {
                shouldWrite = 
                   apc_.checkPrioritization(incomingDataSourceId, 
                                            attrsAndDataSourcesInDb, 
                                            classNames, 
                                            "protocolControllers");
             }

             if (shouldWrite) {

                updateMap.add(this,
                              new JdoArrayUpdate(this,
                                                 "protocolControllers",
                                                 newSet.toArray(new ProtocolController[0]),
                                                 true,
                                                 Contains.class, 
                                                 false));

               String tmp = "protocolControllers";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        //primitive type
        try
        {

          if(obj.hasVirtual()) {

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "virtual");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updVirtual = new JdoPrimitiveUpdate(this, "virtual",new Boolean(obj.getVirtual()));
               
                updateMap.add(this, updVirtual);

               String tmp = "virtual";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // coupling
        try
        {

          if(obj.hasRoles()) {

             // Roles are persisted without setting a parent and linked with ControlsAccess.
             Role [] array = obj.getRoles();
             List newSet = (List)new Vector();
             if(array!=null)
             {
               for(int  i = 0 ; i < array.length ; i++)
               {
                 if(array[i] == null) {
                     log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.process.Role"}));
                 }
                 else {
                   
                   try
                   {
                     BaseJdo bj = persistOther(
                        array[i], 
                        guidMap, 
                        ctx,
                        processedObjs,
                        updateMap,
                        stknGuidMap);
                     
                     newSet.add((RoleJdo)bj);
                   }
                   catch(GuidExistsException ex)
                   {
                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                     throw ex;
                   }
                 }
               }
             }
             boolean shouldWrite = true;

             if (apc_ != null) {
                shouldWrite = 
                   apc_.checkPrioritization(incomingDataSourceId, 
                                            attrsAndDataSourcesInDb, 
                                            classNames, 
                                            "roles");
             }

             if (shouldWrite) {

                updateMap.add(this,
                              new JdoArrayUpdate(this,
                                                 "roles",
                                                 newSet.toArray(new Role[0]),
                                                 false,
                                                 ControlsAccess.class, 
                                                 true));

               String tmp = "roles";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // Because there is no shouldWrite check, objectType from any data source replaces the
        // stored one.
        try
        {

          if(obj.hasObjectType()) {
            
            // objectType is queued without a prioritization check and is not recorded in
            // attrsThatWereSet, so it never shows up in the attrPrios string.
            updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
          }
        }
        catch(AttributeNotSetException ex)
        {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasExtendedAttributes()) {

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "extendedAttributes");
            }

            // The one-byte array is only a placeholder and is replaced before it is used. Cloning
            // stops later changes to obj's array from reaching the queued update. If
            // getExtendedAttributes() returns null, clone throws NullPointerException, which the
            // outer catch reports as MissingKeyException.
            byte[] newByte = new byte[1];

            if (shouldWrite) {

               newByte = (byte[]) obj.getExtendedAttributes().clone(); 
                updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));

               String tmp = "extendedAttributes";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        // This overwrites the caller's bidiFlag with 3, after every string attribute above has
        // already been normalised with the bidiTransform value worked out at the top. Because
        // hasBidiFlag() is now true, the block below queues bidiFlag = 3 whenever prioritization
        // allows it. When an object carrying flag 3 comes through this method later, the lookup at
        // the top sets bidiTransform to false, and its strings are stored without BiDi
        // normalisation. The value is read only once, at the top, so moving this call earlier in
        // the method would not change this call's normalisation. Moving it before the BiDi lookup
        // would.
        obj.setBidiFlag(3);
        try
        {
            // primitive type
            if (obj.hasBidiFlag())
            {

              boolean shouldWrite = true; 
              if (apc_ != null) {
                 shouldWrite = 
                   apc_.checkPrioritization(incomingDataSourceId, 
                                            attrsAndDataSourcesInDb, 
                                            classNames, 
                                            "bidiFlag");
              }

              if (shouldWrite) {

                 // After the overwrite above, this always queues 3, provided prioritization allows
                 // it.
                 JdoPrimitiveUpdate updBidiFlag = new JdoPrimitiveUpdate(this, "bidiFlag",new Integer(obj.getBidiFlag()));
               
                  updateMap.add(this, updBidiFlag);

                 String tmp = "bidiFlag";
                 tmp = tmp.toLowerCase();
                 Integer tmpInt =  new Integer( incomingDataSourceId);
                 attrsThatWereSet.put(tmp, tmpInt);
              }

            }
        }
        catch(AttributeNotSetException ex)
        {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasDescription()) {

            String strVal = obj.getDescription();

            // description uses purifyBlob instead of purifyString with 192, the only string
            // attribute here that does.
            strVal = purifyBlob(strVal);
            if (bidiTransform) {
                log_.debug("BiDi Transf of description");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"description",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "description");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updDescription = new JdoPrimitiveUpdate(this, "description", strVal);
               
                updateMap.add(this, updDescription);

               String tmp = "description";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasCmdbSource()) {

             boolean shouldWrite = true;

             if (apc_ != null) {
                shouldWrite =
                   apc_.checkPrioritization(incomingDataSourceId,
                                            attrsAndDataSourcesInDb,
                                            classNames,
                                            "cmdbSource");
             }

             if (shouldWrite) {

                  // cmdbSource is queued as a JdoGuidUpdate from the Guid's toString(), without
                  // purifying or BiDi normalisation. If getCmdbSource() returns null, toString()
                  // throws NullPointerException and the outer catch turns it into
                  // MissingKeyException.
                  updateMap.add(this, new JdoGuidUpdate(this,
                                                        "cmdbSource",
                                                        obj.getCmdbSource().toString(),
                                                        null,
                                                        false));

                String tmp = "cmdbSource";
                tmp = tmp.toLowerCase();
                Integer tmpInt =  new Integer( incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt);
             }


          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasCDMSource()) {

            String strVal = obj.getCDMSource();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of CDMSource");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"CDMSource",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "CDMSource");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updCDMSource = new JdoPrimitiveUpdate(this, "CDMSource", strVal);
               
                updateMap.add(this, updCDMSource);

               String tmp = "CDMSource";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        //primitive type
        try
        {

          if(obj.hasAdminState()) {

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "adminState");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updAdminState = new JdoPrimitiveUpdate(this, "adminState",new Integer(obj.getAdminState()));
               
                updateMap.add(this, updAdminState);

               String tmp = "adminState";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasSourceToken()) {

            String strVal = obj.getSourceToken();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of sourceToken");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"sourceToken",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "sourceToken");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updSourceToken = new JdoPrimitiveUpdate(this, "sourceToken", strVal);
               
                updateMap.add(this, updSourceToken);

               String tmp = "sourceToken";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasContextIp()) {

            String strVal = obj.getContextIp();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of contextIp");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"contextIp",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "contextIp");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updContextIp = new JdoPrimitiveUpdate(this, "contextIp", strVal);
               
                updateMap.add(this, updContextIp);

               String tmp = "contextIp";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasLabel()) {

            String strVal = obj.getLabel();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of label");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"label",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "label");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updLabel = new JdoPrimitiveUpdate(this, "label", strVal);
               
                updateMap.add(this, updLabel);

               String tmp = "label";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasBidiFormat()) {

            // This reads obj's format as left by the lookup at the top, so it is either a verified
            // format or null. When bidiTransform is true, the format string itself is also passed
            // through BiDiNormalization.
            String strVal = obj.getBidiFormat();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of bidiFormat");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"bidiFormat",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "bidiFormat");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updBidiFormat = new JdoPrimitiveUpdate(this, "bidiFormat", strVal);
               
                updateMap.add(this, updBidiFormat);

               String tmp = "bidiFormat";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {
            // lastModifiedTime bypasses prioritization and is written whenever the context asks
            // for it. Unlike every other entry, its key keeps its original case and its value is a
            // String of the millisecond time rather than an Integer data source id. For a time of
            // 1000 ms, the entry is "lastModifiedTime" mapped to "1000". Code reading
            // attrsThatWereSet therefore cannot assume Integer values.
            boolean updateTimestamp = ctx.getUpdateTimestamp();
            // The flag comes from the context, so callers decide per request whether
            // lastModifiedTime moves.
            if(updateTimestamp)
            {
              //if true, set attribute of current time
              log_.info("Set lastModifiedTime to current time.");
              long timeMillis = System.currentTimeMillis();
              JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis);
              updateMap.add(this, upd);
              
              Long tmpTime = new Long(timeMillis);
              String tmp = (String)tmpTime.toString();
              attrsThatWereSet.put("lastModifiedTime", tmp);
            }
        }
        catch (Exception ex) 
        {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasConfigLastUpdate()) {

            String strVal = obj.getConfigLastUpdate();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of configLastUpdate");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"configLastUpdate",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "configLastUpdate");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updConfigLastUpdate = new JdoPrimitiveUpdate(this, "configLastUpdate", strVal);
               
                updateMap.add(this, updConfigLastUpdate);

               String tmp = "configLastUpdate";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasAssetTag()) {

            String strVal = obj.getAssetTag();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of assetTag");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"assetTag",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "assetTag");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updAssetTag = new JdoPrimitiveUpdate(this, "assetTag", strVal);
               
                updateMap.add(this, updAssetTag);

               String tmp = "assetTag";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        //primitive type
        try
        {

          if(obj.hasLifecycleState()) {

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "lifecycleState");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updLifecycleState = new JdoPrimitiveUpdate(this, "lifecycleState",new Integer(obj.getLifecycleState()));
               
                updateMap.add(this, updLifecycleState);

               String tmp = "lifecycleState";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        //primitive type
        try
        {

          if(obj.hasLastAuditTime()) {

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "lastAuditTime");
            }

            if (shouldWrite) {

               // lastAuditTime is boxed as a Long and recorded as "lastaudittime".
               JdoPrimitiveUpdate updLastAuditTime = new JdoPrimitiveUpdate(this, "lastAuditTime",new Long(obj.getLastAuditTime()));
               
                updateMap.add(this, updLastAuditTime);

               String tmp = "lastAuditTime";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasAssetID()) {

            String strVal = obj.getAssetID();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of assetID");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"assetID",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "assetID");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updAssetID = new JdoPrimitiveUpdate(this, "assetID", strVal);
               
                updateMap.add(this, updAssetID);

               String tmp = "assetID";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {

          if(obj.hasCICategory()) {

            String strVal = obj.getCICategory();

            strVal = purifyString(strVal,192);
            if (bidiTransform) {
                log_.debug("BiDi Transf of CICategory");
                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"CICategory",getClassName(),bidiFormat);
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "CICategory");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updCICategory = new JdoPrimitiveUpdate(this, "CICategory", strVal);
               
                updateMap.add(this, updCICategory);

               String tmp = "CICategory";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        //primitive type
        try
        {

          if(obj.hasLastLifecycleStateTime()) {

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "lastLifecycleStateTime");
            }

            if (shouldWrite) {

               // lastLifecycleStateTime is boxed as a Long.
               JdoPrimitiveUpdate updLastLifecycleStateTime = new JdoPrimitiveUpdate(this, "lastLifecycleStateTime",new Long(obj.getLastLifecycleStateTime()));
               
                updateMap.add(this, updLastLifecycleStateTime);

               String tmp = "lastLifecycleStateTime";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // coupling
        try
        {

          if(obj.hasPrimaryOwner()) {

             BaseJdo bj = null;
            try 
            {
              // The owner must come back as an OrganizationalEntityJdo, and it is linked with
              // Owns.
              bj = (OrganizationalEntityJdo)persistOther(
                    obj.getPrimaryOwner(), 
                    guidMap, 
                    ctx,
                    processedObjs,
                    updateMap,
                    stknGuidMap);
            } catch (GuidExistsException ex) {
               log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
               throw ex;
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "primaryOwner");
            }

            if (shouldWrite) {

                  updateMap.add(this, new JdoObjectUpdate(
                                             this, 
                                             "primaryOwner", 
                                             bj, 
                                             false,
                                             Owns.class, 
                                             true));
                  
               String tmp = "primaryOwner";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }
          }

        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        //primitive type
        try
        {

          if(obj.hasLastAuditState()) {

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = 
                  apc_.checkPrioritization(incomingDataSourceId, 
                                           attrsAndDataSourcesInDb, 
                                           classNames, 
                                           "lastAuditState");
            }

            if (shouldWrite) {

               JdoPrimitiveUpdate updLastAuditState = new JdoPrimitiveUpdate(this, "lastAuditState",new Integer(obj.getLastAuditState()));
               
                updateMap.add(this, updLastAuditState);

               String tmp = "lastAuditState";
               tmp = tmp.toLowerCase();
               Integer tmpInt =  new Integer( incomingDataSourceId);
               attrsThatWereSet.put(tmp, tmpInt);
            }

          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
      
        // Update the attrPrios attribute, only when attribute prioritization
        // is enabled and apc_ builds a value for it.
        try {

        // attrPrios is rebuilt only when both flags are on and apc_ exists. It is built from
        // attrsThatWereSet, so it must stay after every attribute block. A null result from
        // buildAttrPrioString leaves attrPrios unqueued.
        if (recFeaturesEnabled && recAttrPrioEnabled)
        {
          String attrPriosTmp = null;
          if (apc_ != null) {
            attrPriosTmp =
               apc_.buildAttrPrioString(classNames, 
                                        attrsAndDataSourcesInDb, 
                                        attrsThatWereSet, 
                                        incomingDataSourceId);
                  
            if (attrPriosTmp != null)
            {
                              
               JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp);
               updateMap.add(this, upd);
            }
          }
        }

           
        }
        catch (Exception ex) 
        {
            // Failures while building attrPrios are logged with " attrPrios" appended to the
            // Jdo.E.1 text and do not abort the update. The attribute updates queued above are
            // kept.
            String errorMsg = 
               com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1");
            errorMsg = errorMsg + " attrPrios";
            log_.error(errorMsg, ex);
        }

    }
    catch(Exception ex)
    {
      // Every exception that gets past the per-attribute catches ends up here, including
      // ClassCastExceptions from the Jdo casts and runtime errors from the BiDi handler. Only
      // MissingKeyException and GuidExistsException reach the caller as they are. Anything else is
      // reported as a new MissingKeyException carrying the Jdo.E.3 text, and the original cause is
      // kept only in this log entry. Updates already added to updateMap before the failure stay
      // there; nothing is removed from it.
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
      if(ex instanceof MissingKeyException)
        throw (MissingKeyException) ex;
      else if(ex instanceof GuidExistsException)
        throw (GuidExistsException) ex;
      else{
        throw new MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    }
    // The method returns normally even when individual attributes were skipped. Callers can only
    // tell which attributes were queued from updateMap and attrsThatWereSet.
    return;
  }

}
