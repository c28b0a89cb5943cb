package com.seldelor.topomgr.jdo.topology.app.db.oracle;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.oracle.OracleControlFile;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDBLink;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDataFile;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInitValue;
import com.seldelor.platform.model.topology.app.db.oracle.OracleRedoLogFile;
import com.seldelor.platform.model.topology.app.db.oracle.OracleSchema;
import com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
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
 * Persistence-capable counterpart of OracleDatabase. updateJdoByObj turns each attribute that is
 * set on an incoming model object into queued updates on a JdoUpdateMap. The updates are not
 * applied directly to this instance.
 */
public class OracleDatabaseJdo
  extends BaseJdo
  implements PersistenceCapable, OracleDatabase
{
    private static Logger log_;

  /**
   * Queues one update per set attribute of obj, after BiDi normalization and a per-attribute data
   * source prioritization check when apc_ is present. Written attribute names are recorded in
   * updateMap's attrsThatWereSet. Child objects are persisted through persistOther, sharing
   * guidMap, processedObjs and stknGuidMap. Does nothing for an object already in processedObjs.
   * Throws GuidExistsException from any child, and MissingKeyException for other failures.
   */
  public void updateJdoByObj(OracleDatabase obj, List guidMap, TopologyActionContext ctx, 
    Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException
  {

    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    // classNames is shared through updateMap. Every checkPrioritization and buildAttrPrioString
    // call below receives the list with this class name already in it.
    classNames.add(OracleDatabase.class.getName());
    Guid mssGuid = ctx.getMssGuid();
    // Sentinel data source id used when apc_ is null. It is still recorded as the source of every
    // attribute put into attrsThatWereSet.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    // Without apc_, every attribute is written unconditionally, and the data source info from
    // attrPriosFromDb is never parsed.
    if(apc_ != null){
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      // parseDataSourceInfo replaces the empty map, so prioritization compares against what
      // attrPriosFromDb records for each attribute.
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }


    // The check comes after this class name was appended to classNames. An object that was already
    // processed therefore still leaves its class name in the update map's list.
    if (processedObjs.contains(obj))
      return;
    try
    {
      // Determine the BiDi format and whether values need BiDi normalization
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;
      if (hasBidiFormat())
        bidiFormat = getBidiFormat();
      // Flag 2 uses the object's own format, but only when this JDO has none. Flag 1 asks
      // BiDiEngine to detect a format, again only when this JDO has none. Flags 3 and 4 end the
      // lookup and turn normalization off. Case 4 is last, so it needs no break.
      if (obj.hasBidiFlag() == true) {
        int bidiFlag = obj.getBidiFlag();
        switch (bidiFlag) {
          case 2: 
            endLookup = true;
            if ((bidiFormat == null) && (obj.hasBidiFormat() == true))
              bidiFormat = obj.getBidiFormat();
            break;
          case 1:
            endLookup = true;
            if (bidiFormat == null)
              bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
            break;
          case 3:
          case 4:
            endLookup = true;

            bidiTransform = false;
        }
      }

      // Reached when the object has no flag, or a flag other than 1 to 4. A null format in the
      // request context turns normalization off even if a format was already taken from this JDO.
      // Example: this JDO has a format, the object has no flag, and the context format is null.
      // The result is bidiTransform false, with the JDO's format still kept in bidiFormat.
      if (endLookup != true) {
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

        if (ctxBidiFormat == null) {
          bidiTransform = false;
        } else if (bidiFormat == null) {
          bidiFormat = ctxBidiFormat;
        }
      }

      // A null or unverified format is cleared on the incoming object, so the bidiFormat attribute
      // queued further down sees only a verified value. The local bidiFormat variable keeps what
      // it had. That local value is what is passed to each BiDiNormalization call below.
      if ((bidiFormat == null) || (!BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
        obj.setBidiFormat(null);
      }
      else obj.setBidiFormat(bidiFormat);

      try
      {
        if (obj.hasParent())
        {
          // If no parent Jdo is found, no parent update is queued and no error is raised. An unset
          // parent only reaches the log through AttributeNotSetException.
          OracleInstanceJdo parentJdo = (OracleInstanceJdo)OracleInstanceJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);

          if (parentJdo != null) {
            updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
          }

        }

      }
      catch (AttributeNotSetException ex)
      {
        // In each block, an AttributeNotSetException is logged and the method moves on to the next
        // attribute. One unreadable attribute never stops the rest of the update.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try
      {
        if (obj.hasName())
        {
          // Every string attribute here passes through purifyString with the same 192 argument
          // before any normalization. The description attribute uses purifyBlob instead.
          String strVal = purifyString(obj.getName(), 192);
          if(bidiTransform){
            log_.debug("BiDi Transf of name");
            // Normalization runs on the purified value and uses the local bidiFormat, which may
            // differ from the value stored on the object at the verification step.
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "name", strVal));

            // Keys in attrsThatWereSet are lowercased attribute names, for example "domainName"
            // becomes "domainname". The value is the incoming data source id as an Integer. The
            // same pattern repeats for each attribute below. The only exception is
            // lastModifiedTime, whose key keeps its case and whose value is a String.
            String tmp = "name";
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
        if (obj.hasDomainName())
        {
          String strVal = purifyString(obj.getDomainName(), 192);
          if(bidiTransform){
            log_.debug("BiDi Transf of domainName");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "domainName", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "domainName");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "domainName", strVal));

            String tmp = "domainName";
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
        if (obj.hasManagedSystemName())
        {
          String strVal = purifyString(obj.getManagedSystemName(), 192);
          if(bidiTransform){
            log_.debug("BiDi Transf of managedSystemName");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "managedSystemName", strVal));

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

      // The object is marked processed only after its scalar attributes are queued and before any
      // child is persisted. A child whose persistOther call leads back to this same object then
      // returns at the processedObjs check instead of recursing without end. Moving this line
      // below the child blocks would lose that protection.
      processedObjs.add(obj);

      try
      {
        if (obj.hasDataFiles()) {
          OracleDataFile[] array = obj.getDataFiles();
          List newSet = new Vector();
          // If the array attribute is set but null, the loop is skipped and an empty array is
          // still queued for dataFiles, subject to prioritization. Null elements are skipped with
          // a warning and never reach the queued array, so its length can be smaller than the
          // source array's.
          if (array != null) {
            for (int i = 0; i < array.length; i++) {
              if (array[i] != null) {
                try {
                  // The child is persisted before prioritization is checked. It is therefore
                  // created or updated even when shouldWrite later refuses the link from this
                  // database. A GuidExistsException is logged and rethrown, which aborts the whole
                  // update through the outer catch. A child Jdo of an unexpected type fails the
                  // cast on the next line, and the outer catch turns that into a
                  // MissingKeyException.
                  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  newSet.add((OracleDataFileJdo)bj);
                } catch (GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
                }
              } else {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { OracleDataFile.class.getName() }));
              }

            }

          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "dataFiles");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoArrayUpdate(this, "dataFiles", newSet.toArray(new OracleDataFile[0]), false, Contains.class, false));

            String tmp = "dataFiles";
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
        if (obj.hasDBName())
        {
          String strVal = purifyString(obj.getDBName(), 192);
          if(bidiTransform){
            log_.debug("BiDi Transf of DBName");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "DBName", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "DBName");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "DBName", strVal));

            String tmp = "DBName";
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
        if (obj.hasInitValues()) {
          OracleInitValue[] array = obj.getInitValues();
          List newSet = new Vector();
          if (array != null) {
            for (int i = 0; i < array.length; i++) {
              if (array[i] != null) {
                try {
                  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  newSet.add((OracleInitValueJdo)bj);
                } catch (GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
                }
              } else {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { OracleInitValue.class.getName() }));
              }

            }

          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "initValues");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoArrayUpdate(this, "initValues", newSet.toArray(new OracleInitValue[0]), false, Contains.class, false));

            String tmp = "initValues";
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
        // Single-object relation. persistOther runs before the prioritization check, so the schema
        // content is persisted even if the link is not written.
        if (obj.hasSchemaContent()) {
          BaseJdo bj = null;
          try {
            bj = (OracleSchemaDetailJdo)persistOther(obj.getSchemaContent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
          } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "schemaContent");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoObjectUpdate(this, "schemaContent", bj, false, Contains.class, false));

            String tmp = "schemaContent";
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
        if (obj.hasTableSpaces()) {
          OracleTableSpace[] array = obj.getTableSpaces();
          List newSet = new Vector();
          if (array != null) {
            for (int i = 0; i < array.length; i++) {
              if (array[i] != null) {
                try {
                  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  newSet.add((OracleTableSpaceJdo)bj);
                } catch (GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
                }
              } else {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { OracleTableSpace.class.getName() }));
              }

            }

          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "tableSpaces");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoArrayUpdate(this, "tableSpaces", newSet.toArray(new OracleTableSpace[0]), false, Contains.class, false));

            String tmp = "tableSpaces";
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
        if (obj.hasRedoLogFiles()) {
          OracleRedoLogFile[] array = obj.getRedoLogFiles();
          List newSet = new Vector();
          if (array != null) {
            for (int i = 0; i < array.length; i++) {
              if (array[i] != null) {
                try {
                  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  newSet.add((OracleRedoLogFileJdo)bj);
                } catch (GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
                }
              } else {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { OracleRedoLogFile.class.getName() }));
              }

            }

          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "redoLogFiles");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoArrayUpdate(this, "redoLogFiles", newSet.toArray(new OracleRedoLogFile[0]), false, Contains.class, false));

            String tmp = "redoLogFiles";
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
        if (obj.hasControlFiles()) {
          OracleControlFile[] array = obj.getControlFiles();
          List newSet = new Vector();
          if (array != null) {
            for (int i = 0; i < array.length; i++) {
              if (array[i] != null) {
                try {
                  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  newSet.add((OracleControlFileJdo)bj);
                } catch (GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
                }
              } else {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { OracleControlFile.class.getName() }));
              }

            }

          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "controlFiles");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoArrayUpdate(this, "controlFiles", newSet.toArray(new OracleControlFile[0]), false, Contains.class, false));

            String tmp = "controlFiles";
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
        if (obj.hasSchemasRawData()) {
          BaseJdo bj = null;
          try {
            // As with schemaContent, the raw data object is persisted whether or not
            // prioritization then allows the link to be queued.
            bj = (LogicalContentJdo)persistOther(obj.getSchemasRawData(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
          } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "schemasRawData");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoObjectUpdate(this, "schemasRawData", bj, false, Contains.class, false));

            String tmp = "schemasRawData";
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
        if (obj.hasSchemas()) {
          OracleSchema[] array = obj.getSchemas();
          List newSet = new Vector();
          if (array != null) {
            for (int i = 0; i < array.length; i++) {
              if (array[i] != null) {
                try {
                  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  newSet.add((OracleSchemaJdo)bj);
                } catch (GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
                }
              } else {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { OracleSchema.class.getName() }));
              }

            }

          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "schemas");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoArrayUpdate(this, "schemas", newSet.toArray(new OracleSchema[0]), false, Contains.class, false));

            String tmp = "schemas";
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
        if (obj.hasDBLinks()) {
          OracleDBLink[] array = obj.getDBLinks();
          List newSet = new Vector();
          if (array != null) {
            for (int i = 0; i < array.length; i++) {
              if (array[i] != null) {
                try {
                  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  newSet.add((OracleDBLinkJdo)bj);
                } catch (GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
                }
              } else {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { OracleDBLink.class.getName() }));
              }

            }

          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "DBLinks");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoArrayUpdate(this, "DBLinks", newSet.toArray(new OracleDBLink[0]), false, Contains.class, false));

            String tmp = "DBLinks";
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
        if (obj.hasDBVersion())
        {
          String strVal = purifyString(obj.getDBVersion(), 192);
          if(bidiTransform){
            log_.debug("BiDi Transf of DBVersion");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "DBVersion", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "DBVersion");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "DBVersion", strVal));

            String tmp = "DBVersion";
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
        if (obj.hasRoles()) {
          Role[] array = obj.getRoles();
          List newSet = new Vector();
          if (array != null) {
            for (int i = 0; i < array.length; i++) {
              if (array[i] != null) {
                try {
                  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  newSet.add((RoleJdo)bj);
                } catch (GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
                }
              } else {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { Role.class.getName() }));
              }

            }

          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");

          // roles is the only array here queued with ControlsAccess and a true final argument. All
          // other arrays use Contains with false.
          if(shouldWrite){
            updateMap.add(this, 
                    new JdoArrayUpdate(this, "roles", newSet.toArray(new Role[0]), false, ControlsAccess.class, true));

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
        // objectType is written without any prioritization check and is not recorded in
        // attrsThatWereSet. It therefore never contributes to the attrPrios string built at the
        // end.
        if (obj.hasObjectType()) {
          updateMap.add(this, 
            new JdoPrimitiveUpdate(this, 
            "objectType", obj.getObjectType()));

        }

      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try
      {
        if (obj.hasExtendedAttributes()) {
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");

          byte[] newByte = new byte[1];

          if(shouldWrite){
            // The byte array is cloned, so later changes to the object's array do not alter the
            // value queued in the update map.
            newByte = (byte[])obj.getExtendedAttributes().clone();
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));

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

      // The flag is forced to 3 before it is written, so the stored bidiFlag is always 3 whenever
      // prioritization allows the write. On a later pass, 3 is one of the values that ends the
      // format lookup and turns normalization off. The caller's object is changed as well, not
      // just the stored row.
      obj.setBidiFlag(3);
      try
      {
        if (obj.hasBidiFlag()) {
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));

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
          // Description goes through purifyBlob, not purifyString, so the 192 argument used for
          // the other strings does not apply here.
          String strVal = purifyBlob(obj.getDescription());
          if(bidiTransform){
            log_.debug("BiDi Transf of description");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "description", strVal));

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

      try
      {
        if (obj.hasCmdbSource()) {
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));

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
          String strVal = purifyString(obj.getCDMSource(), 192);
          if(bidiTransform){
            log_.debug("BiDi Transf of CDMSource");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "CDMSource", strVal));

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
        if (obj.hasAdminState()) {
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));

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

      try
      {
        if (obj.hasSourceToken())
        {
          String strVal = purifyString(obj.getSourceToken(), 192);
          if(bidiTransform){
            log_.debug("BiDi Transf of sourceToken");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "sourceToken", strVal));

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

      try
      {
        if (obj.hasContextIp())
        {
          String strVal = purifyString(obj.getContextIp(), 192);
          if(bidiTransform){
            log_.debug("BiDi Transf of contextIp");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "contextIp", strVal));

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

      try
      {
        if (obj.hasLabel())
        {
          String strVal = purifyString(obj.getLabel(), 192);
          if(bidiTransform){
            log_.debug("BiDi Transf of label");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "label", strVal));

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
        if (obj.hasBidiFormat())
        {
          // When normalization is on, the format string itself is passed through BiDiNormalization
          // before it is stored. Its value comes from the object as set at the verification step,
          // so it is either verified or absent.
          String strVal = purifyString(obj.getBidiFormat(), 192);
          if(bidiTransform){
            log_.debug("BiDi Transf of bidiFormat");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "bidiFormat", strVal));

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

      try
      {
        // The timestamp bypasses prioritization and is queued whenever the context asks for it.
        // Any exception here is logged and the remaining attributes are still processed.
        boolean updateTimestamp = ctx.getUpdateTimestamp();
        if (updateTimestamp) {
          log_.info("Set lastModifiedTime to current time.");
          long timeMillis = System.currentTimeMillis();
          updateMap.add(this, 
            new JdoPrimitiveUpdate(this, 
            "lastModifiedTime", timeMillis));

          // Unlike every other entry, this key is not lowercased and the value is the millisecond
          // time as a String rather than a data source id. Example: a time of 1000 ms is stored as
          // "1000" under "lastModifiedTime".
          Long tmpTime = new Long(timeMillis);
          String tmp = tmpTime.toString();
          // Stored directly under its mixed-case name, unlike the lowercased keys used elsewhere.
          attrsThatWereSet.put("lastModifiedTime", tmp);
        }
      }
      catch (Exception ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try
      {
        if (obj.hasConfigLastUpdate())
        {
          String strVal = purifyString(obj.getConfigLastUpdate(), 192);
          if(bidiTransform){
            log_.debug("BiDi Transf of configLastUpdate");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "configLastUpdate", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "configLastUpdate");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "configLastUpdate", strVal));

            String tmp = "configLastUpdate";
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
        if (obj.hasAssetTag())
        {
          String strVal = purifyString(obj.getAssetTag(), 192);
          if(bidiTransform){
            log_.debug("BiDi Transf of assetTag");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "assetTag", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "assetTag");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "assetTag", strVal));

            String tmp = "assetTag";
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
        if (obj.hasLifecycleState()) {
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lifecycleState");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "lifecycleState", new Integer(obj.getLifecycleState())));

            String tmp = "lifecycleState";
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
        if (obj.hasLastAuditTime()) {
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastAuditTime");

          if(shouldWrite){
            // Time and state values are boxed as Long or Integer because JdoPrimitiveUpdate takes
            // them as objects. None of these values is purified or normalized.
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "lastAuditTime", new Long(obj.getLastAuditTime())));

            String tmp = "lastAuditTime";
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
        if (obj.hasAssetID())
        {
          String strVal = purifyString(obj.getAssetID(), 192);
          if(bidiTransform){
            log_.debug("BiDi Transf of assetID");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "assetID", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "assetID");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "assetID", strVal));

            String tmp = "assetID";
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
        if (obj.hasCICategory())
        {
          String strVal = purifyString(obj.getCICategory(), 192);
          if(bidiTransform){
            log_.debug("BiDi Transf of CICategory");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CICategory", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CICategory");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "CICategory", strVal));

            String tmp = "CICategory";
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
        if (obj.hasLastLifecycleStateTime()) {
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastLifecycleStateTime");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "lastLifecycleStateTime", new Long(obj.getLastLifecycleStateTime())));

            String tmp = "lastLifecycleStateTime";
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
        if (obj.hasPrimaryOwner()) {
          BaseJdo bj = null;
          try {
            bj = (OrganizationalEntityJdo)persistOther(obj.getPrimaryOwner(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
          } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
          }

          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "primaryOwner");

          if(shouldWrite){
            // primaryOwner is queued with Owns and a true final argument, unlike the Contains
            // links above. Its persistOther call also runs before the prioritization check.
            updateMap.add(this, 
                    new JdoObjectUpdate(this, "primaryOwner", bj, false, Owns.class, true));

            String tmp = "primaryOwner";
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
        if (obj.hasLastAuditState()) {
          boolean shouldWrite = true;
          if(apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastAuditState");

          if(shouldWrite){
            updateMap.add(this, 
                    new JdoPrimitiveUpdate(this, "lastAuditState", new Integer(obj.getLastAuditState())));

            String tmp = "lastAuditState";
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
      
      // Store the attribute prioritization info only when that feature is enabled
      try
      {
    	  // attrPrios is written only when both feature flags are on, apc_ is present and it
    	  // returns a non-null string. A failure while building the string is logged with "
    	  // attrPrios" appended to the message and does not abort the update.
    	  if (recFeaturesEnabled  &&  recAttrPrioEnabled) {
    		  String  attrPriosTmp = null;
  	        if(apc_ != null)
  	            attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);

  	        if(attrPriosTmp != null){
  	            updateMap.add(this, 
  	                    new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
  	        }
    	  }

      }
      catch (Exception ex)
      {
    	  String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
    	  errorMsg += " attrPrios";
          log_.error(errorMsg, ex);
      }
      
      
    }
    catch (Exception ex) {
      // Any failure that escapes the per-attribute blocks ends up here, including runtime
      // exceptions such as a failed cast of a persistOther result. MissingKeyException and
      // GuidExistsException are rethrown as they are. Everything else becomes a new
      // MissingKeyException, which carries only the localized message and not the original
      // exception. The original is kept only in the log line above.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException)
      {
        throw ((MissingKeyException)ex);
      }if (ex instanceof GuidExistsException) {
        throw ((GuidExistsException)ex);
      }

      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }
}
