package com.seldelor.topomgr.jdo.topology.sys.unix;
import com.seldelor.platform.model.topology.sys.unix.Unix;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Data Mapper class for the class com.seldelor.platform.model.topology.sys.unix.Unix
 * implemented as a JDO persistent class.
 */
public class UnixJdo extends com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo implements javax.jdo.spi.PersistenceCapable, Unix {

  /** Logger for this class and subclasses. */
  private static com.seldelor.platform.logger.Logger log_;

  /**
   * Updates a JDO from a model object.
   * @param obj the IMS object that contains the data used to update the JDO
   * @param guidMap the list of Guid Map objects
   * @param ctx the context which describes how to lookup and persist the object
   * @param alreadyPersistedObjs temp objects already persisted using persistOther
   * @param deltasVector contains the creates, updates and deletes not yet applied
   * @exception com.ibm.cdb.topomgr.MissingKeyException
   * @exception com.ibm.cdb.topomgr.GuidExistsException
   */
  public void updateJdoByObj(Unix obj, java.util.List guidMap, com.ibm.cdb.topomgr.context.TopologyActionContext ctx, java.util.Set alreadyPersistedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap deltasVector, java.util.Map stknGuidMap, String attrPriosFromDb) throws com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
    // Queues a delta in deltasVector for each Unix attribute set on obj, once the BiDi format is
    // resolved and unless prioritization keeps the db value. attrs_ and classNames_ belong to
    // deltasVector and are changed in place, so the caller and the super call see every name added
    // and every put made here.
    HashMap attrs_ = deltasVector.getAttrsThatWereSet();    // db attrs that are being replaced by this write
    ArrayList classNames_ = deltasVector.getClassNames();   // model class names that own attrs_ elements

    // This name is appended on every call, before the early return below. A call for an object
    // that was already persisted still adds it, and repeated calls leave repeated entries. Every
    // checkPrioritization call below, and the super call, receive the list with this name in it.
    classNames_.add("com.seldelor.platform.model.topology.sys.unix.Unix");

    // get data source id and priority values
    // apc_.checkPrioritization(.) checks to see if the db attr can be overwritten or not.
    com.seldelor.platform.model.Guid mssGuid = ctx.getMssGuid();
    // The value stays -99999 when apc_ is null. In that case no priority check runs, every
    // attribute set on obj is written, and attrs_ records -99999 as the data source of each one.
    int newDataSource = -99999;
    // This empty map is only replaced when apc_ exists. Without apc_ it is never read, because
    // every checkPrioritization call is skipped.
    java.util.HashMap dbAttrsAndPrios = new java.util.HashMap();
    if (apc_ != null) {
      newDataSource = apc_.mssGuidToDataSourceId(mssGuid);
      dbAttrsAndPrios = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // An object handled earlier in this pass is skipped, so its attributes are not queued twice.
    // The data source lookup and the parsing of attrPriosFromDb have already run by this point.
    if (alreadyPersistedObjs.contains(obj)) {
      return;
    }
    try {

      // BiDi handling: the BiDi format of the jdo has the highest preference,
      //   then the BiDi properties of obj, then the BiDi format of the request context.
      java.lang.String localBiDiFormat      = null;
      // Visual transformation stays on unless obj's flag is 3 or 4, or obj gives no BiDi
      // configuration and the request context has no format.
      boolean needsToBeTransformedToVisual  = true;
      boolean bidiConfigurationFound        = false;

      // 1. set localBiDiFormat to the BiDi format of the jdo if present
      if ( hasBidiFormat() ) {
        // The format already stored on this jdo wins. None of the steps below replace a non-null
        // localBiDiFormat.
        localBiDiFormat = getBidiFormat();
      }
      // 2. check whether obj (new IMS model) has its own BiDi properties specified
      if( obj.hasBidiFlag() ){
     	  int bidiFlag = obj.getBidiFlag();
     	  // Flag 2 takes obj's own format, but only when the jdo has none.
     	  if ( bidiFlag == 2 ) {
     	      bidiConfigurationFound = true;
     	      // do not change localBiDiFormat if it is already set
     	      if ( localBiDiFormat == null && obj.hasBidiFormat() ) {
               localBiDiFormat = obj.getBidiFormat();
     	      }
     	  } else if ( bidiFlag == 1 ) {
     	      bidiConfigurationFound = true;
     	      // check whether localBiDiFormat is still null
     	      // if so then attempt automatic detection of BiDi format
     	      if ( localBiDiFormat == null ) {
     	      	 // Flag 1 asks BiDiEngine to detect a format from obj, again only when the jdo has
     	      	 // none. The result may be null, and the validation below then clears obj's
     	      	 // format.
     	      	 localBiDiFormat = com.seldelor.platform.model.util.BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj );
     	      }
        } else if ( (bidiFlag == 3) 
                          || (bidiFlag == 4) ) {
     	      // Flags 3 and 4 count as a configuration, so the request context is not consulted.
     	      // They turn off visual transformation of string attributes, but a format taken from
     	      // the jdo is still validated and set on obj.
     	      bidiConfigurationFound = true;
     	      needsToBeTransformedToVisual = false;
     	  }
      }
      // 3. if obj gave no BiDi configuration, fall back to the BiDi format of the request context
      if ( ! bidiConfigurationFound ) {
        // This is reached when obj has no flag, or a flag other than 1 to 4.
        // ctx.getRequestContext() is used without a null check.
        String contextBiDiFormat = ctx.getRequestContext().getBidiFormat();
        // A null context format turns off visual transformation even when the jdo has its own
        // format. That jdo format is still validated and set on obj below.
        if ( contextBiDiFormat == null ) {
          // do nothing, BiDi operations are disabled in this case
          needsToBeTransformedToVisual = false;
        } else {
          // use the context BiDi format only if no local BiDi format is set
          if ( localBiDiFormat == null ) {
            // The context format only fills in when neither the jdo nor obj supplied one.
            localBiDiFormat = contextBiDiFormat;
          }
        }
      }
      // perform validation of the localBiDiFormat string
      //  if it contains not permissible values null it
      if ((localBiDiFormat == null) || (!com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue(localBiDiFormat))) {
        // BiDi is disabled for this transaction
        obj.setBidiFormat(null);
      } else {
        // obj, the caller's model object, is changed here. It carries the validated format, or
        // null when the format is missing or fails verifyBiDiFormatValue, before
        // super.updateJdoByObj reads it.
        obj.setBidiFormat(localBiDiFormat);
      }

      log_.debug("Prioritization: updateJdoByObj calling super update.");
      // This runs after the BiDi format is set on obj and after this class name is added.
      // Inherited attributes are therefore handled with the same format and class list. Exceptions
      // from super go to the outer catch.
      super.updateJdoByObj(obj, guidMap, ctx, alreadyPersistedObjs, deltasVector, stknGuidMap, attrPriosFromDb);

      // Each attribute has its own try, so an AttributeNotSetException for one is logged and the
      // others are still processed. Exceptions of any other type leave this block and end the
      // whole update in the outer catch.
      try {
        if ( obj.hasKernelBitSize() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            // The attribute name passed here keeps its mixed case; only the attrs_ key below is
            // lowercased. A false result leaves the db value in place: no delta is queued and
            // attrs_ is not touched.
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "kernelBitSize");
          }
          if (writeValue) {
          // The update is queued in deltasVector, not applied to this jdo now. The int is boxed as
          // Integer to match the attribute's type.
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "kernelBitSize", new java.lang.Integer(obj.getKernelBitSize())));
          String keyName = "kernelBitSize";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          // This records which data source wrote the attribute. A later put for the same key in
          // this pass replaces the value.
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        // The attribute is skipped and nothing is queued for it. The remaining attributes are
        // still processed.
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasCalloutTableSize() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "calloutTableSize");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "calloutTableSize", new java.lang.Integer(obj.getCalloutTableSize())));
          String keyName = "calloutTableSize";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasMaxGroupsPerUser() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "maxGroupsPerUser");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "maxGroupsPerUser", new java.lang.Integer(obj.getMaxGroupsPerUser())));
          String keyName = "maxGroupsPerUser";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasMaxLoginNameLen() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "maxLoginNameLen");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "maxLoginNameLen", new java.lang.Integer(obj.getMaxLoginNameLen())));
          String keyName = "maxLoginNameLen";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasMaxTimersPerProcess() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "maxTimersPerProcess");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "maxTimersPerProcess", new java.lang.Integer(obj.getMaxTimersPerProcess())));
          String keyName = "maxTimersPerProcess";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasNumPhysicalMemFreePages() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "numPhysicalMemFreePages");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "numPhysicalMemFreePages", new java.lang.Integer(obj.getNumPhysicalMemFreePages())));
          String keyName = "numPhysicalMemFreePages";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasSupportMemProtection() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "supportMemProtection");
          }
          if (writeValue) {
          // Boolean attributes are boxed as Boolean; otherwise they follow the same steps as the
          // Integer ones.
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "supportMemProtection", new java.lang.Boolean(obj.getSupportMemProtection())));
          String keyName = "supportMemProtection";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasOSDistribution() ) {
          // String attributes go through purifyString with a limit argument of 192 before BiDi
          // normalization. Normalization therefore sees the purified value, and its result is not
          // passed through purifyString again. The same holds for libcVersion, libcName and
          // architecture.
          String attValue = purifyString( obj.getOSDistribution(), 192);
          if (needsToBeTransformedToVisual) {
            // VISUAL
            log_.debug("BiDi Transf of OSDistribution");
            // This runs only when visual transformation is on. The attribute name and
            // getClassName() are passed along with localBiDiFormat.
            attValue = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization( attValue, "OSDistribution", getClassName(), localBiDiFormat);
          }
          // The priority check comes after purification and normalization, so that work is done
          // even when the db value is kept.
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "OSDistribution");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "OSDistribution", attValue));
          String keyName = "OSDistribution";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasMaxQueuedAsyncIORequests() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "maxQueuedAsyncIORequests");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "maxQueuedAsyncIORequests", new java.lang.Integer(obj.getMaxQueuedAsyncIORequests())));
          String keyName = "maxQueuedAsyncIORequests";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasMaxStdioStreamsPerProcess() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "maxStdioStreamsPerProcess");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "maxStdioStreamsPerProcess", new java.lang.Integer(obj.getMaxStdioStreamsPerProcess())));
          String keyName = "maxStdioStreamsPerProcess";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasSupportMsgPassing() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "supportMsgPassing");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "supportMsgPassing", new java.lang.Boolean(obj.getSupportMsgPassing())));
          String keyName = "supportMsgPassing";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasLibcVersion() ) {
          String attValue = purifyString( obj.getLibcVersion(), 192);
          if (needsToBeTransformedToVisual) {
            // VISUAL
            log_.debug("BiDi Transf of libcVersion");
            attValue = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization( attValue, "libcVersion", getClassName(), localBiDiFormat);
          }
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "libcVersion");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "libcVersion", attValue));
          String keyName = "libcVersion";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasVirtualAddressCacheSize() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "virtualAddressCacheSize");
          }
          if (writeValue) {
          // This attribute is boxed as Long rather than Integer; the boxed type has to follow the
          // attribute's type.
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "virtualAddressCacheSize", new java.lang.Long(obj.getVirtualAddressCacheSize())));
          String keyName = "virtualAddressCacheSize";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasSupportRangeMemLocking() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "supportRangeMemLocking");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "supportRangeMemLocking", new java.lang.Boolean(obj.getSupportRangeMemLocking())));
          String keyName = "supportRangeMemLocking";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasSystemMemPageSize() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "systemMemPageSize");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "systemMemPageSize", new java.lang.Integer(obj.getSystemMemPageSize())));
          String keyName = "systemMemPageSize";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasMaxProcesses() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "maxProcesses");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "maxProcesses", new java.lang.Integer(obj.getMaxProcesses())));
          String keyName = "maxProcesses";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasMaxProcessesPerUser() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "maxProcessesPerUser");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "maxProcessesPerUser", new java.lang.Integer(obj.getMaxProcessesPerUser())));
          String keyName = "maxProcessesPerUser";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasPatchesInstalled() ) {
          // A null array is not an error. No patch is persisted, and the update below still
          // carries an empty array.
          com.seldelor.platform.model.topology.sys.SoftwarePatch[] data2 = obj.getPatchesInstalled();
          java.util.List CollDataInTrueJdoForm2 = new java.util.Vector();
          if (data2 != null) {
            for (int i = 0; i < data2.length; i++) {
              // Null elements are skipped with a warning and leave no gap in the list that is
              // written.
              if (data2[i] == null) {
                log_.warning( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.sys.SoftwarePatch" }));
                continue;
              }
              try {
                // Each patch is persisted before the priority check below, so patches are stored
                // even when the patchesInstalled link is not written. The cast expects
                // persistOther to return a SoftwarePatchJdo. A ClassCastException ends the update
                // through the outer catch as a MissingKeyException.
                BaseJdo bj = persistOther(data2[i] , guidMap, ctx, alreadyPersistedObjs, deltasVector, stknGuidMap);
                CollDataInTrueJdoForm2.add((com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo)bj);
              } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                // The exception is logged here and logged again by the outer catch, which rethrows
                // it unchanged. The AttributeNotSetException catch below does not take it.
                throw ex;
              }
            }
          }
          // The priority check runs once for the whole collection, not per patch.
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "patchesInstalled");
          }
          if (writeValue) {
          // The list is copied into a SoftwarePatch[] so the update carries a typed array.
          // InstalledOn is passed as the relation class for the links.
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this, "patchesInstalled", CollDataInTrueJdoForm2.toArray(new com.seldelor.platform.model.topology.sys.SoftwarePatch[0]), false, com.seldelor.platform.model.topology.relation.InstalledOn.class, true));
          String keyName = "patchesInstalled";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasMaxOpenFilesPerProcess() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "maxOpenFilesPerProcess");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "maxOpenFilesPerProcess", new java.lang.Integer(obj.getMaxOpenFilesPerProcess())));
          String keyName = "maxOpenFilesPerProcess";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasMaxAsyncIOPriorityDecrease() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "maxAsyncIOPriorityDecrease");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "maxAsyncIOPriorityDecrease", new java.lang.Integer(obj.getMaxAsyncIOPriorityDecrease())));
          String keyName = "maxAsyncIOPriorityDecrease";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasMaxQueuedSignals() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "maxQueuedSignals");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "maxQueuedSignals", new java.lang.Integer(obj.getMaxQueuedSignals())));
          String keyName = "maxQueuedSignals";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasMaxOpenMsgQueueDescriptorsPerProcess() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "maxOpenMsgQueueDescriptorsPerProcess");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "maxOpenMsgQueueDescriptorsPerProcess", new java.lang.Integer(obj.getMaxOpenMsgQueueDescriptorsPerProcess())));
          String keyName = "maxOpenMsgQueueDescriptorsPerProcess";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasSupportPOSIXThreads() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "supportPOSIXThreads");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "supportPOSIXThreads", new java.lang.Boolean(obj.getSupportPOSIXThreads())));
          String keyName = "supportPOSIXThreads";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasProcessMemLocking() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "processMemLocking");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "processMemLocking", new java.lang.Boolean(obj.getProcessMemLocking())));
          String keyName = "processMemLocking";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasClockTicksPerSecond() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "clockTicksPerSecond");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "clockTicksPerSecond", new java.lang.Integer(obj.getClockTicksPerSecond())));
          String keyName = "clockTicksPerSecond";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasMaxUsers() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "maxUsers");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "maxUsers", new java.lang.Integer(obj.getMaxUsers())));
          String keyName = "maxUsers";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasMaxMsgPrioritiesSupported() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "maxMsgPrioritiesSupported");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "maxMsgPrioritiesSupported", new java.lang.Integer(obj.getMaxMsgPrioritiesSupported())));
          String keyName = "maxMsgPrioritiesSupported";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasSupportFsync() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "supportFsync");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "supportFsync", new java.lang.Boolean(obj.getSupportFsync())));
          String keyName = "supportFsync";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasSupportAsyncIO() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "supportAsyncIO");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "supportAsyncIO", new java.lang.Boolean(obj.getSupportAsyncIO())));
          String keyName = "supportAsyncIO";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasNumPhysicalMemPages() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "numPhysicalMemPages");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "numPhysicalMemPages", new java.lang.Integer(obj.getNumPhysicalMemPages())));
          String keyName = "numPhysicalMemPages";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasLibcName() ) {
          String attValue = purifyString( obj.getLibcName(), 192);
          if (needsToBeTransformedToVisual) {
            // VISUAL
            log_.debug("BiDi Transf of libcName");
            attValue = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization( attValue, "libcName", getClassName(), localBiDiFormat);
          }
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "libcName");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "libcName", attValue));
          String keyName = "libcName";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasSupportProcessScheduling() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "supportProcessScheduling");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "supportProcessScheduling", new java.lang.Boolean(obj.getSupportProcessScheduling())));
          String keyName = "supportProcessScheduling";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasArchitecture() ) {
          String attValue = purifyString( obj.getArchitecture(), 192);
          if (needsToBeTransformedToVisual) {
            // VISUAL
            log_.debug("BiDi Transf of architecture");
            attValue = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization( attValue, "architecture", getClassName(), localBiDiFormat);
          }
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "architecture");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "architecture", attValue));
          String keyName = "architecture";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasSupportSharedMemObjects() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "supportSharedMemObjects");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "supportSharedMemObjects", new java.lang.Boolean(obj.getSupportSharedMemObjects())));
          String keyName = "supportSharedMemObjects";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasSupportRealtimeSignals() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "supportRealtimeSignals");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "supportRealtimeSignals", new java.lang.Boolean(obj.getSupportRealtimeSignals())));
          String keyName = "supportRealtimeSignals";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasMaxPasswordLen() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "maxPasswordLen");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "maxPasswordLen", new java.lang.Integer(obj.getMaxPasswordLen())));
          String keyName = "maxPasswordLen";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasMaxProcessesPerUID() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "maxProcessesPerUID");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "maxProcessesPerUID", new java.lang.Integer(obj.getMaxProcessesPerUID())));
          String keyName = "maxProcessesPerUID";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        if ( obj.hasMaxPIDValue() ) {
          boolean writeValue = true;

          if (apc_ != null) {
            writeValue = apc_.checkPrioritization(newDataSource, dbAttrsAndPrios, classNames_, "maxPIDValue");
          }
          if (writeValue) {
          deltasVector.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "maxPIDValue", new java.lang.Integer(obj.getMaxPIDValue())));
          String keyName = "maxPIDValue";
          // lowercase in case we get weird java-style names
          keyName = keyName.toLowerCase();
          java.lang.Integer dataSourceId = new java.lang.Integer(newDataSource);
          attrs_.put(keyName, dataSourceId);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

   }
    catch (Exception ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      // MissingKeyException and GuidExistsException leave unchanged. Any other exception, such as
      // a runtime error from BiDi handling or from the patch cast, becomes a MissingKeyException
      // with the Jdo.E.3 message and no cause attached. Deltas queued before the failure are not
      // removed from deltasVector here, and names added to classNames_ and puts into attrs_ also
      // remain.
      if (ex instanceof com.ibm.cdb.topomgr.MissingKeyException) { throw (com.ibm.cdb.topomgr.MissingKeyException) ex; }
      else if (ex instanceof com.ibm.cdb.topomgr.GuidExistsException) { throw (com.ibm.cdb.topomgr.GuidExistsException) ex; }
      else { throw new com.ibm.cdb.topomgr.MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"));}
    }
  }

  }
