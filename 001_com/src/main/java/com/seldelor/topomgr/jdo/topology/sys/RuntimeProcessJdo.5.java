package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.util.BiDiEngine;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

/**
 * Corresponding implementation class of model interface
 * <strong>RuntimeProcess</strong>.
 */
public class RuntimeProcessJdo extends com.ibm.cdb.topomgr.jdo.BaseJdo
    implements javax.jdo.spi.PersistenceCapable,
               com.seldelor.platform.model.topology.sys.RuntimeProcess {

  private static Logger log_;

  /**
   * Update the contents of the mapping object.
   *
   * @param obj The model RuntimeProcess being mapped.
   * @param guidMap Related objects indexed by cdm_guid.
   * @param ctx Context for the action.
   * @param updateMap Item which contains JDO object for update/insert
   *        plus all update/insert operations.
   *
   */
  public void updateJdoByObj(com.seldelor.platform.model.topology.sys.RuntimeProcess obj, java.util.List guidMap, com.ibm.cdb.topomgr.context.TopologyActionContext ctx, java.util.Set processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap,  java.util.Map stknGuidMap, String attrPriosFromDb)
    throws com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {


    // Turns the model RuntimeProcess into updates queued on updateMap for this JDO; no field is
    // written here directly. An attribute is queued only if it is set on obj and passes the
    // data-source prioritization check. Each queued attribute is recorded in attrsThatWereSet
    // under its lowercased name, with the incoming data source id as the value, and those entries
    // later feed the attrPrios string. An AttributeNotSetException on one attribute is logged and
    // processing moves on to the next attribute.
    java.util.HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    java.util.ArrayList classNames = updateMap.getClassNames();
    // The class name is appended on every call, including a call that returns early below. Both
    // checkPrioritization and buildAttrPrioString read this list.
    classNames.add("com.seldelor.platform.model.topology.sys.RuntimeProcess");

    com.seldelor.platform.model.Guid mssGuid = ctx.getMssGuid();
    // Stays -99999 when apc_ is null. That value is then recorded for every written attribute in
    // attrsThatWereSet, so "pid" maps to -99999.
    int incomingDataSourceId = -99999;

    //parse out the datasourceIds values field
    java.util.HashMap attrsAndDataSourcesInDb = new java.util.HashMap();

    // Without apc_ there is no prioritization. attrsAndDataSourcesInDb stays empty and every
    // shouldWrite below stays true.
    if(apc_ != null)
     {
      // This parsing runs before the processed check, so it also runs for a process that is then
      // skipped.
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }


    // A process already handled in this pass is skipped before any update is queued. obj is added
    // to processedObjs only after its scalar attributes and just before the child collections, so
    // a child whose persistence leads back to this process stops here instead of recursing.
    if (processedObjs.contains(obj)) {
      return;
    }

    try {
      // BiDi Verify and apply calculated BiDi attributes
      // Check for BiDi Format
      String bidiFormat = null;
      // BiDi resolution order: a format already stored on this JDO wins. Otherwise the incoming
      // flag decides: 2 takes obj's own format, 1 detects it automatically from obj, and 3 or 4
      // turn normalization off. With no flag or any other value, the request context decides. If
      // the context has no format, normalization is off even when a stored format exists;
      // otherwise the stored format is used, or the context format if none is stored. With flag 1
      // or 2, normalization stays on even if no format is found.
      boolean endLookup = false;
      boolean bidiTransform = true;
      if (hasBidiFormat())
        bidiFormat = getBidiFormat();

      if(obj.hasBidiFlag()){
        int bidiFlag = obj.getBidiFlag();
        if(bidiFlag == 2){
          endLookup = true;
          if(bidiFormat == null)
            if(obj.hasBidiFormat()){
              bidiFormat = obj.getBidiFormat();
            }
        }else if(bidiFlag == 1){
          endLookup = true;
          if(bidiFormat == null)
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
        }else if(bidiFlag == 3 || bidiFlag == 4){
          //We do not transform the values.
          endLookup = true;
          bidiTransform = false;
        }
      }

      if(endLookup == false){//continue search
        //Obtain BiDi format from calling context.
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if(ctxBidiFormat == null)
          bidiTransform = false;
        else if(bidiFormat == null)
          bidiFormat = ctxBidiFormat;
      }

      //Apply the BiDi format to the object
      if(bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
        // This changes the caller's obj. A missing or unverified format is cleared, and the
        // bidiFormat attribute written near the end is read back from obj after this step.
        obj.setBidiFormat(bidiFormat);
      }else{
        //Clear the format on the object
        obj.setBidiFormat(null);
      }



        try {
          // The parent is resolved as an OperatingSystemJdo. If findJdo returns null, no parent
          // update is queued. The parent link is neither prioritized nor recorded in
          // attrsThatWereSet.
          if (obj.hasParent()) {
            com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo parentJdo =
              (com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo)
                com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo.
                findJdo(obj.getParent(), guidMap, ctx, updateMap);
            if (parentJdo != null) {
              // Add to map for updating
              updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate(this, "parent", parentJdo, null, false));
            }
          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }




        try {
          // All scalar attributes below follow this pattern: check the value with
          // checkPrioritization against the priorities parsed from the database, queue it as a
          // primitive update, and record the lowercased name. For example, "PID" is recorded under
          // the key "pid". PID is boxed as Long.
          if (obj.hasPID()) {
            boolean shouldWrite = true;
            if(apc_ != null)
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "PID");
            if(shouldWrite){
              updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "PID", new Long(obj.getPID())));
              String tmp = "PID";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp,tmpInt);
            }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


        try {
          if (obj.hasManagedSystemName()) {
            // String attributes go through purifyString with 192 before BiDi normalization.
            // Normalization runs even when the prioritization check then rejects the write.
            String strVal = purifyString(obj.getManagedSystemName(), 192);

            if(bidiTransform){
              log_.debug("BiDi Transf of managedSystemName");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName",getClassName(), bidiFormat);
            }

            boolean shouldWrite = true;
            if(apc_ != null)
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
            if(shouldWrite){
              updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "managedSystemName", strVal));
              String tmp = "managedSystemName";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp,tmpInt);
            }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


        try {
          if (obj.hasCommand()) {
            String strVal = purifyString(obj.getCommand(), 192);

            if(bidiTransform){
              log_.debug("BiDi Transf of command");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "command",getClassName(), bidiFormat);
            }

            boolean shouldWrite = true;
            if(apc_ != null)
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "command");
            if(shouldWrite){
              updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "command", strVal));
              String tmp = "command";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp,tmpInt);
            }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Add this item to set of processed items.
      processedObjs.add(obj);

        // Null elements are logged with Jdo.W.15 and left out, so the queued array holds only
        // persisted children. A null array still queues an empty array update when the write is
        // allowed.
        try {
          if (obj.hasFileSystemMappings()) {
             com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping[] array =
                 obj.getFileSystemMappings();
             java.util.List newSet = new java.util.Vector();
             // Only take the action if the array is present.
             if (array != null) {
                 for (int i = 0; i < array.length; i++) {
                     if (array[i] == null) {
                         String eString = com.seldelor.topomgr.messages.TopomgrLocalizedMessages.
                           getFormattedString("Jdo.W.15",
                                              new Object[] {"com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping"});
                         log_.warning(eString);
                     } else {
                         // Set the parent to this item, if it needs it
                         try {
                           // Each mapping is pointed back to this process before it is persisted.
                           // This happens both when no parent is set and when reading the parent
                           // throws.
                           if (!(array[i].hasParent())
                               || (array[i].getParent() == null)) {
                             array[i].setParent(obj);
                           }
                         } catch (AttributeNotSetException ex) {
                              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                             array[i].setParent(obj);
                         }
                         com.ibm.cdb.topomgr.jdo.BaseJdo bj = null;
                         try {
                           // A GUID clash in any child stops the whole update. It is rethrown here
                           // and passes through the outer catch unchanged.
                           bj = persistOther(array[i], guidMap, ctx,
                                             processedObjs, updateMap, stknGuidMap);
                         } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                          throw ex;
                         }
                         com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo newItem =
                           (com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo) bj;
                         newSet.add(newItem);
                     }
                 }
             }
             // Add to map for updating
             boolean shouldWrite = true;
             if(apc_ != null)
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "fileSystemMappings");
            if(shouldWrite){
               // fileSystemMappings is the only list here queued with true as the fourth
               // JdoArrayUpdate argument. It is linked with Uses.
               updateMap.add(this,
                            new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this,
               "fileSystemMappings",
               newSet.toArray(new com.seldelor.platform.model.topology.sys.
                              ProcessFileSystemMapping[0]), true,
               com.seldelor.platform.model.topology.relation.Uses.class,
               false));
               String tmp = "fileSystemMappings";
               tmp = tmp.toLowerCase();
               Integer tmpInt = new Integer(incomingDataSourceId);
               attrsThatWereSet.put(tmp,tmpInt);
             }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


        try {
          if (obj.hasCmdLine()) {
            // cmdLine, env and description go through purifyBlob, which takes no length argument,
            // instead of purifyString with 192.
            String strVal = purifyBlob(obj.getCmdLine());

            if(bidiTransform){
              log_.debug("BiDi Transf of cmdLine");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "cmdLine",getClassName(), bidiFormat);
            }

            boolean shouldWrite = true;
            if(apc_ != null)
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdLine");
            if(shouldWrite){
              updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "cmdLine", strVal));
              String tmp = "cmdLine";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp,tmpInt);
            }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


        try {
          if (obj.hasUser()) {
            String strVal = purifyString(obj.getUser(), 192);

            if(bidiTransform){
              log_.debug("BiDi Transf of user");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "user",getClassName(), bidiFormat);
            }

            boolean shouldWrite = true;
            if(apc_ != null)
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "user");
            if(shouldWrite){
              updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "user", strVal));
              String tmp = "user";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp,tmpInt);
            }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


        try {
          // Handled like fileSystemMappings, except that no parent is set on the elements. The
          // list is linked with Uses.
          if (obj.hasConnections()) {
             com.seldelor.platform.model.topology.net.LogicalConnection[] array =
                 obj.getConnections();
             java.util.List newSet = new java.util.Vector();
             // Only take the action if the array is present.
             if (array != null) {
                 for (int i = 0; i < array.length; i++) {
                     if (array[i] == null) {
                         String eString = com.seldelor.topomgr.messages.TopomgrLocalizedMessages.
                           getFormattedString("Jdo.W.15",
                                              new Object[] {"com.seldelor.platform.model.topology.net.LogicalConnection"});
                         log_.warning(eString);
                     } else {
                       com.ibm.cdb.topomgr.jdo.BaseJdo bj = null;
                         try {
                           bj = persistOther(array[i], guidMap, ctx,
                                             processedObjs, updateMap, stknGuidMap);
                         } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                          throw ex;
                         }
                         com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo newItem =
                           (com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo) bj;
                         newSet.add(newItem);
                     }
                 }
             }
             // Add to map for updating
             boolean shouldWrite = true;
             if(apc_ != null)
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "connections");
            if(shouldWrite){
               updateMap.add(this,
                            new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this,
               "connections",
               newSet.toArray(new com.seldelor.platform.model.topology.net.
                              LogicalConnection[0]), false,
               com.seldelor.platform.model.topology.relation.Uses.class,
               false));
               String tmp = "connections";
               tmp = tmp.toLowerCase();
               Integer tmpInt = new Integer(incomingDataSourceId);
               attrsThatWereSet.put(tmp,tmpInt);
             }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


        try {
          if (obj.hasUID()) {
            boolean shouldWrite = true;
            if(apc_ != null)
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "UID");
            if(shouldWrite){
              // UID is boxed as Integer, while PID and PPID are boxed as Long.
              updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "UID", new Integer(obj.getUID())));
              String tmp = "UID";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp,tmpInt);
            }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


        try {
          if (obj.hasPPID()) {
            boolean shouldWrite = true;
            if(apc_ != null)
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "PPID");
            if(shouldWrite){
              updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "PPID", new Long(obj.getPPID())));
              String tmp = "PPID";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp,tmpInt);
            }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


        try {
          if (obj.hasUnattached()) {
            boolean shouldWrite = true;
            if(apc_ != null)
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "unattached");
            if(shouldWrite){
              updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "unattached", new Boolean(obj.getUnattached())));
              String tmp = "unattached";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp,tmpInt);
            }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


        try {
          // ports and listenPorts both hold BindAddress elements but are separate attributes.
          // ports is linked with Uses, and listenPorts with AccessedVia.
          if (obj.hasPorts()) {
             com.seldelor.platform.model.topology.net.BindAddress[] array =
                 obj.getPorts();
             java.util.List newSet = new java.util.Vector();
             // Only take the action if the array is present.
             if (array != null) {
                 for (int i = 0; i < array.length; i++) {
                     if (array[i] == null) {
                         String eString = com.seldelor.topomgr.messages.TopomgrLocalizedMessages.
                           getFormattedString("Jdo.W.15",
                                              new Object[] {"com.seldelor.platform.model.topology.net.BindAddress"});
                         log_.warning(eString);
                     } else {
                       com.ibm.cdb.topomgr.jdo.BaseJdo bj = null;
                         try {
                           bj = persistOther(array[i], guidMap, ctx,
                                             processedObjs, updateMap, stknGuidMap);
                         } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                          throw ex;
                         }
                         com.seldelor.topomgr.jdo.topology.net.BindAddressJdo newItem =
                           (com.seldelor.topomgr.jdo.topology.net.BindAddressJdo) bj;
                         newSet.add(newItem);
                     }
                 }
             }
             // Add to map for updating
             boolean shouldWrite = true;
             if(apc_ != null)
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "ports");
            if(shouldWrite){
               updateMap.add(this,
                            new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this,
               "ports",
               newSet.toArray(new com.seldelor.platform.model.topology.net.
                              BindAddress[0]), false,
               com.seldelor.platform.model.topology.relation.Uses.class,
               false));
               String tmp = "ports";
               tmp = tmp.toLowerCase();
               Integer tmpInt = new Integer(incomingDataSourceId);
               attrsThatWereSet.put(tmp,tmpInt);
             }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


        try {
          if (obj.hasEnv()) {
            String strVal = purifyBlob(obj.getEnv());

            if(bidiTransform){
              log_.debug("BiDi Transf of env");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "env",getClassName(), bidiFormat);
            }

            boolean shouldWrite = true;
            if(apc_ != null)
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "env");
            if(shouldWrite){
              updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "env", strVal));
              String tmp = "env";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp,tmpInt);
            }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


        try {
          // Windows services are linked with Performs rather than Uses.
          if (obj.hasWindowsServices()) {
             com.seldelor.platform.model.topology.sys.windows.WindowsService[] array =
                 obj.getWindowsServices();
             java.util.List newSet = new java.util.Vector();
             // Only take the action if the array is present.
             if (array != null) {
                 for (int i = 0; i < array.length; i++) {
                     if (array[i] == null) {
                         String eString = com.seldelor.topomgr.messages.TopomgrLocalizedMessages.
                           getFormattedString("Jdo.W.15",
                                              new Object[] {"com.seldelor.platform.model.topology.sys.windows.WindowsService"});
                         log_.warning(eString);
                     } else {
                       com.ibm.cdb.topomgr.jdo.BaseJdo bj = null;
                         try {
                           bj = persistOther(array[i], guidMap, ctx,
                                             processedObjs, updateMap, stknGuidMap);
                         } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                          throw ex;
                         }
                         com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo newItem =
                           (com.seldelor.topomgr.jdo.topology.sys.windows.WindowsServiceJdo) bj;
                         newSet.add(newItem);
                     }
                 }
             }
             // Add to map for updating
             boolean shouldWrite = true;
             if(apc_ != null)
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "windowsServices");
            if(shouldWrite){
               updateMap.add(this,
                            new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this,
               "windowsServices",
               newSet.toArray(new com.seldelor.platform.model.topology.sys.
                              windows.WindowsService[0]), false,
               com.seldelor.platform.model.topology.relation.Performs.class,
               false));
               String tmp = "windowsServices";
               tmp = tmp.toLowerCase();
               Integer tmpInt = new Integer(incomingDataSourceId);
               attrsThatWereSet.put(tmp,tmpInt);
             }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


        try {
          if (obj.hasCWD()) {
            String strVal = purifyString(obj.getCWD(), 192);

            if(bidiTransform){
              log_.debug("BiDi Transf of CWD");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CWD",getClassName(), bidiFormat);
            }

            boolean shouldWrite = true;
            if(apc_ != null)
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CWD");
            if(shouldWrite){
              updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "CWD", strVal));
              String tmp = "CWD";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp,tmpInt);
            }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


        try {
          if (obj.hasExecutable()) {
            com.ibm.cdb.topomgr.jdo.BaseJdo bj = null;
            try {
              // The cast requires persistOther to return a DataFileJdo. Any other type raises
              // ClassCastException, which the outer catch turns into MissingKeyException.
              bj = (DataFileJdo) persistOther(obj.getExecutable(), guidMap,
                                   ctx, processedObjs, updateMap, stknGuidMap);
            } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              throw ex;
            }
            // Add to map for updating
            boolean shouldWrite = true;
            if(apc_ != null)
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "executable");
            if(shouldWrite){
              // executable is a single reference, queued as a JdoObjectUpdate with the Realizes
              // relation rather than as an array update.
              updateMap.add(this,
                            new com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate(this,
                           "executable", bj,
                           false, com.seldelor.platform.model.topology.relation.Realizes.class, true));
              String tmp = "executable";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp,tmpInt);
            }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


        try {
          if (obj.hasListenPorts()) {
             com.seldelor.platform.model.topology.net.BindAddress[] array =
                 obj.getListenPorts();
             java.util.List newSet = new java.util.Vector();
             // Only take the action if the array is present.
             if (array != null) {
                 for (int i = 0; i < array.length; i++) {
                     if (array[i] == null) {
                         String eString = com.seldelor.topomgr.messages.TopomgrLocalizedMessages.
                           getFormattedString("Jdo.W.15",
                                              new Object[] {"com.seldelor.platform.model.topology.net.BindAddress"});
                         log_.warning(eString);
                     } else {
                       com.ibm.cdb.topomgr.jdo.BaseJdo bj = null;
                         try {
                           bj = persistOther(array[i], guidMap, ctx,
                                             processedObjs, updateMap, stknGuidMap);
                         } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                          throw ex;
                         }
                         com.seldelor.topomgr.jdo.topology.net.BindAddressJdo newItem =
                           (com.seldelor.topomgr.jdo.topology.net.BindAddressJdo) bj;
                         newSet.add(newItem);
                     }
                 }
             }
             // Add to map for updating
             boolean shouldWrite = true;
             if(apc_ != null)
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "listenPorts");
            if(shouldWrite){
               updateMap.add(this,
                            new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this,
               "listenPorts",
               newSet.toArray(new com.seldelor.platform.model.topology.net.
                              BindAddress[0]), false,
               com.seldelor.platform.model.topology.relation.AccessedVia.class,
               false));
               String tmp = "listenPorts";
               tmp = tmp.toLowerCase();
               Integer tmpInt = new Integer(incomingDataSourceId);
               attrsThatWereSet.put(tmp,tmpInt);
             }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


        try {
          // TCP ports share the AccessedVia relation with listenPorts.
          if (obj.hasTcpPorts()) {
             com.seldelor.platform.model.topology.net.TcpPort[] array =
                 obj.getTcpPorts();
             java.util.List newSet = new java.util.Vector();
             // Only take the action if the array is present.
             if (array != null) {
                 for (int i = 0; i < array.length; i++) {
                     if (array[i] == null) {
                         String eString = com.seldelor.topomgr.messages.TopomgrLocalizedMessages.
                           getFormattedString("Jdo.W.15",
                                              new Object[] {"com.seldelor.platform.model.topology.net.TcpPort"});
                         log_.warning(eString);
                     } else {
                       com.ibm.cdb.topomgr.jdo.BaseJdo bj = null;
                         try {
                           bj = persistOther(array[i], guidMap, ctx,
                                             processedObjs, updateMap, stknGuidMap);
                         } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                          throw ex;
                         }
                         com.seldelor.topomgr.jdo.topology.net.TcpPortJdo newItem =
                           (com.seldelor.topomgr.jdo.topology.net.TcpPortJdo) bj;
                         newSet.add(newItem);
                     }
                 }
             }
             // Add to map for updating
             boolean shouldWrite = true;
             if(apc_ != null)
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "tcpPorts");
            if(shouldWrite){
               updateMap.add(this,
                            new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this,
               "tcpPorts",
               newSet.toArray(new com.seldelor.platform.model.topology.net.
                              TcpPort[0]), false,
               com.seldelor.platform.model.topology.relation.AccessedVia.class,
               false));
               String tmp = "tcpPorts";
               tmp = tmp.toLowerCase();
               Integer tmpInt = new Integer(incomingDataSourceId);
               attrsThatWereSet.put(tmp,tmpInt);
             }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


        try {
          if (obj.hasFileDescriptorLimit()) {
            boolean shouldWrite = true;
            if(apc_ != null)
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "fileDescriptorLimit");
            if(shouldWrite){
              updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "fileDescriptorLimit", new Integer(obj.getFileDescriptorLimit())));
              String tmp = "fileDescriptorLimit";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp,tmpInt);
            }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


        try {
          if (obj.hasRoles()) {
             com.seldelor.platform.model.topology.process.Role[] array =
                 obj.getRoles();
             java.util.List newSet = new java.util.Vector();
             // Only take the action if the array is present.
             if (array != null) {
                 for (int i = 0; i < array.length; i++) {
                     if (array[i] == null) {
                         String eString = com.seldelor.topomgr.messages.TopomgrLocalizedMessages.
                           getFormattedString("Jdo.W.15",
                                              new Object[] {"com.seldelor.platform.model.topology.process.Role"});
                         log_.warning(eString);
                     } else {
                       com.ibm.cdb.topomgr.jdo.BaseJdo bj = null;
                         try {
                           bj = persistOther(array[i], guidMap, ctx,
                                             processedObjs, updateMap, stknGuidMap);
                         } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                          throw ex;
                         }
                         com.seldelor.topomgr.jdo.topology.process.RoleJdo newItem =
                           (com.seldelor.topomgr.jdo.topology.process.RoleJdo) bj;
                         newSet.add(newItem);
                     }
                 }
             }
             // Add to map for updating
             boolean shouldWrite = true;
             if(apc_ != null)
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
            if(shouldWrite){
               // roles is the only list queued with true as the last JdoArrayUpdate argument. It
               // is linked with ControlsAccess.
               updateMap.add(this,
                            new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this,
               "roles",
               newSet.toArray(new com.seldelor.platform.model.topology.process.
                              Role[0]), false,
               com.seldelor.platform.model.topology.relation.ControlsAccess.
               class,
               true));
               String tmp = "roles";
               tmp = tmp.toLowerCase();
               Integer tmpInt = new Integer(incomingDataSourceId);
               attrsThatWereSet.put(tmp,tmpInt);
             }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


      try {
           if (obj.hasObjectType()) {
           // objectType is queued without a prioritization check and is not recorded in
           // attrsThatWereSet, so it never enters attrPrios.
           updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "objectType",obj.getObjectType()));
          }

        } catch (AttributeNotSetException ex) 


    {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }


      try {
           if (obj.hasExtendedAttributes()) 
       {
           boolean shouldWrite = true;
           if(apc_ != null)
             shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");

           byte [] newByte = new byte[1];

           if(shouldWrite){
           // The clone gives the queued update its own copy of the bytes, so later changes to
           // obj's array do not change what is written. A null array here throws
           // NullPointerException, which ends in the outer catch as MissingKeyException.
           newByte = (byte [])(obj.getExtendedAttributes().clone());
           updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
           String tmp = "extendedAttributes";
           tmp = tmp.toLowerCase();
           Integer tmpInt = new Integer(incomingDataSourceId);
           attrsThatWereSet.put(tmp,tmpInt);
        }
      }

        } catch (AttributeNotSetException ex) 


    {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }


      //Flag value 3: the attributes are excluded from automatic BiDi processing
      obj.setBidiFlag(3);

      // The value queued is the 3 set just above, not the incoming flag. The incoming flag only
      // affected the BiDi decision at the top. obj itself keeps the 3 afterwards.
      try {
        if (obj.hasBidiFlag()) {
           boolean shouldWrite = true;
           if(apc_ != null)
             shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
          if(shouldWrite){
             updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
             String tmp = "bidiFlag";
             tmp = tmp.toLowerCase();
             Integer tmpInt = new Integer(incomingDataSourceId);
             attrsThatWereSet.put(tmp,tmpInt);
           }

        }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

         try {
            if (obj.hasDescription()) {
              // description is a blob attribute, so no 192 length is passed.
              String strVal = purifyBlob(obj.getDescription());

            if(bidiTransform){
              log_.debug("BiDi Transf of description");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description",getClassName(), bidiFormat);
            }

            boolean shouldWrite = true;
            if(apc_ != null)
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
            if(shouldWrite){
              updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "description", strVal));
              String tmp = "description";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp,tmpInt);
            }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


       try {
           if (obj.hasCmdbSource()) {
             boolean shouldWrite = true;
             if(apc_ != null)
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
             if(shouldWrite){
               // cmdbSource is stored through JdoGuidUpdate using the string form of the GUID. A
               // null value throws NullPointerException, which ends in the outer catch.
               updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(),null, false));
               String tmp = "cmdbSource";
               tmp = tmp.toLowerCase();
               Integer tmpInt = new Integer(incomingDataSourceId);
               attrsThatWereSet.put(tmp,tmpInt);
             }

          }

       } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }





         try {
            if (obj.hasCDMSource()) {
              String strVal = purifyString(obj.getCDMSource(), 192);

            if(bidiTransform){
              log_.debug("BiDi Transf of CDMSource");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource",getClassName(), bidiFormat);
            }

            boolean shouldWrite = true;
            if(apc_ != null)
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
            if(shouldWrite){
              updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "CDMSource", strVal));
              String tmp = "CDMSource";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp,tmpInt);
            }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


        try {
          if (obj.hasAdminState()) {
            boolean shouldWrite = true;
            if(apc_ != null)
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
            if(shouldWrite){
              updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
              String tmp = "adminState";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp,tmpInt);
            }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


         try {
            if (obj.hasSourceToken()) {
              String strVal = purifyString(obj.getSourceToken(), 192);

            if(bidiTransform){
              log_.debug("BiDi Transf of sourceToken");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken",getClassName(), bidiFormat);
            }

            boolean shouldWrite = true;
            if(apc_ != null)
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
            if(shouldWrite){
              updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "sourceToken", strVal));
              String tmp = "sourceToken";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp,tmpInt);
            }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


         try {
            if (obj.hasContextIp()) {
              String strVal = purifyString(obj.getContextIp(), 192);

            if(bidiTransform){
              log_.debug("BiDi Transf of contextIp");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp",getClassName(), bidiFormat);
            }

            boolean shouldWrite = true;
            if(apc_ != null)
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
            if(shouldWrite){
              updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "contextIp", strVal));
              String tmp = "contextIp";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp,tmpInt);
            }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


         try {
            if (obj.hasLabel()) {
              String strVal = purifyString(obj.getLabel(), 192);

            if(bidiTransform){
              log_.debug("BiDi Transf of label");
              strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label",getClassName(), bidiFormat);
            }

            boolean shouldWrite = true;
            if(apc_ != null)
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
            if(shouldWrite){
              updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "label", strVal));
              String tmp = "label";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId);
              attrsThatWereSet.put(tmp,tmpInt);
            }

          }

      } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


    try {
      if(obj.hasBidiFormat()){
        // The format is normalized with the resolved format like any other string attribute.
        String strVal = purifyString(obj.getBidiFormat(), 192);

        if(bidiTransform){
          log_.debug("BiDi Transf of bidiFormat");
          strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat",getClassName(), bidiFormat);
        }

        boolean shouldWrite = true;
        if(apc_ != null)
          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
        if(shouldWrite){
          updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "bidiFormat", strVal));
          String tmp = "bidiFormat";
          tmp = tmp.toLowerCase();
          Integer tmpInt = new Integer(incomingDataSourceId);
          attrsThatWereSet.put(tmp,tmpInt);
        }
      }
    }catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

      try{
        // lastModifiedTime bypasses prioritization. Unlike the other entries, its key in
        // attrsThatWereSet keeps its case, and its value is the millisecond count as a String
        // rather than a data source id.
        boolean updateTimestamp = ctx.getUpdateTimestamp();

        if(updateTimestamp){
           log_.info("Set lastModifiedTime to current time.");
           // Add current time to lastModifiedTime
           long timeMillis = System.currentTimeMillis();
           updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
           java.lang.Long tmpTime = new java.lang.Long(timeMillis);
           String tmp = tmpTime.toString();
           attrsThatWereSet.put("lastModifiedTime",tmp);
        }

      }catch (Exception ex) {
           // Any failure in the timestamp step is logged and swallowed, so the rest of the update
           // still proceeds.
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // attrPrios is rebuilt only when both rec flags are on and apc_ exists; a null result queues
      // nothing. This step comes last so that attrsThatWereSet already holds every attribute
      // written above. Any exception is logged with " attrPrios" appended and does not fail the
      // update.
      try{
        //Store the attribute priorities for the incoming data source.

        if(recFeaturesEnabled == true && recAttrPrioEnabled == true){

          String attrPriosTmp = null;
          if(apc_ != null)
             attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);

          if(attrPriosTmp != null)
             updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
        }
      }catch (Exception ex) {
           String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
           errorMsg=errorMsg + " attrPrios";
           log_.error(errorMsg, ex);
      }

    } catch (Exception ex) {
      // MissingKeyException and GuidExistsException are rethrown as they are. Any other exception,
      // such as a ClassCastException or NullPointerException from the steps above, becomes a
      // MissingKeyException with Jdo.E.3, and the original exception appears only in the log.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if(ex instanceof com.ibm.cdb.topomgr.MissingKeyException)
         throw (com.ibm.cdb.topomgr.MissingKeyException) ex;
      else if(ex instanceof com.ibm.cdb.topomgr.GuidExistsException)
         throw (com.ibm.cdb.topomgr.GuidExistsException) ex;
      else
         throw new com.ibm.cdb.topomgr.MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }



}
