package com.seldelor.topomgr.jdo.topology.app.db.db2;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.db2.Db2Container;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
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
 * Persistence object of a Db2 container.
 */
public class Db2ContainerJdo extends BaseJdo implements Db2Container, PersistenceCapable
{

  private static Logger log_;

  /**
   * Copies the attributes of a Db2 container into this persistence object,
   * applying BiDi normalisation and attribute prioritisation.
   */
  public void updateJdoByObj(Db2Container obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
                             Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {

    // attrsThatWereSet collects, per lower-cased attribute name, the data source id of each value
    // queued here. classNames gains this type's name. Both come from updateMap and feed every
    // prioritisation check and buildAttrPrioString at the end.
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    classNames.add("com.seldelor.platform.model.topology.app.db.db2.Db2Container");

    // mssGuid is only used to look up the incoming data source id.
    Guid mssGuid = ctx.getMssGuid();

    // placeholder data source id, replaced when attribute prioritisation is available
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    // Without a prioritisation component every attribute that is set is written, and
    // attrsThatWereSet records -99999 as its data source.
    if (apc_ != null) {
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // Returning here leaves the update map untouched when the object was already handled in this
    // pass, which breaks cycles between related objects. The class name has already been appended
    // to classNames by then, so a repeated call still grows that list.
    if (processedObjs.contains(obj))
      return;

    try {
      // Set the BiDi format value for this object and decide if BiDi transformation should be performed
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;
      // A format already stored on this object wins over the incoming object's format and over the
      // request context. The incoming flag chooses how a format is found. With 2 the incoming
      // format is taken, with 1 a format is detected from the object, and 3 or 4 turn
      // transformation off.
      if (hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      }

      if (obj.hasBidiFlag()) {
        int bidiFlag = obj.getBidiFlag();

        if (bidiFlag == 2) {
          // transform, also need to get the BiDi format
          endLookup = true;
          // The incoming format is used only if none is stored here. If neither has one,
          // transformation stays on with a null format.
          if (bidiFormat == null && obj.hasBidiFormat())
            bidiFormat = obj.getBidiFormat();
        }
        else if (bidiFlag == 1) {
          // automatic detection of the BiDi format
          endLookup = true;

          // Detection runs only when this object has no stored format.
          if (bidiFormat == null)
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
        }
        else if (bidiFlag == 3 ||
                 bidiFlag == 4) {
          // do not transform
          endLookup = true;
          bidiTransform = false;
        }
      }

      // Reached when the incoming object has no flag or a flag outside 1 to 4. The request context
      // then decides. Without a context format nothing is transformed, even if a format is stored
      // on this object.
      if (! endLookup) {
        // check context as we cannot determine it here
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

        if (ctxBidiFormat == null) {
          // client did not provide this, do not transform
          bidiTransform = false;
        }
        else {
          // client has specified a format, so apply it if none was found yet
          if (bidiFormat == null)
            bidiFormat = ctxBidiFormat;
        }
      }

      // only keep a valid BiDi format value
      if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat) == true) {
        obj.setBidiFormat(bidiFormat);
      }
      else
        obj.setBidiFormat(null);


      try {
        if (obj.hasParent()) {
          Db2TableSpaceJdo parentJdo = (Db2TableSpaceJdo) Db2TableSpaceJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
          if (parentJdo != null) {
            // The link is written on both sides. This object gets the parent, and the parent's
            // containers array gains this object through a Contains relation. When no parent
            // object is found, nothing is linked and no error is raised.
            updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
            updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "containers", this, Contains.class, false));
            // Array only needs to be marked as changed.
            List containers = Db2TableSpaceJdo.jdoGetcontainers_(parentJdo);
            if (containers != null) {
              Iterator containersIter = containers.iterator();
              while (containersIter.hasNext()) {
                BaseJdo containerJdo = (BaseJdo) containersIter.next();
                updateMap.add(containerJdo, new JdoNoOpUpdate(containerJdo));
              }
            }
          }
        }
      }
      catch (AttributeNotSetException ex) {
        // An attribute that cannot be read is logged and skipped, and the remaining attributes are
        // still processed. Every attribute block below follows the same pattern.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }



      try {
        if (obj.hasName()) {
          // Every string attribute goes through purifyString with the same limit of 192 before
          // BiDi normalisation, so normalisation sees the purified text. description uses
          // purifyBlob instead.
          String strVal = purifyString(obj.getName(), 192);

          if (bidiTransform) {
            log_.debug("BiDi Transf of name");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name");
          }
          if (shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
            String tmp = "name";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }



      try {
        if (obj.hasManagedSystemName()) {
          String strVal = purifyString(obj.getManagedSystemName(), 192);

          if (bidiTransform) {
            log_.debug("BiDi Transf of managedSystemName");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
          }
          if (shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
            // Keys are lower-cased before recording, so managedSystemName is stored as
            // managedsystemname.
            String tmp = "managedSystemName";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // The object is marked processed only here: after the parent, name and managedSystemName,
      // but before any persistOther call. A nested persist that reaches this same object again
      // through devices, file systems or roles then returns at the check above instead of
      // recursing without end. This line must stay ahead of those three blocks.
      processedObjs.add(obj);


      try {
        if (obj.hasContainerId()) {
          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "containerId");
          }
          if (shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "containerId", new Integer(obj.getContainerId())));
            String tmp = "containerId";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }



      try {
        if (obj.hasDevices()) {
          StorageExtent[] array = obj.getDevices();
          List newSet = new Vector();
          if (array != null) {
            for (int i = 0; i < array.length; i++) {

              // Null elements are dropped with a warning and the rest are kept. A null or all-null
              // array still gives an array update with zero elements when writing is allowed.
              if (array[i] == null) {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.dev.StorageExtent"}));
              }
              else {
                try {
                  // Each child is persisted before prioritisation is checked, so children are
                  // written even when this object's own array attribute is then skipped. A
                  // GuidExistsException aborts the whole update; it is logged here and again by
                  // the outer handler.
                  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  newSet.add((StorageExtentJdo) bj);
                }
                catch (GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
                }
              }

            }
          }

          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "devices");
          }
          if (shouldWrite) {
            updateMap.add(this, new JdoArrayUpdate(this, "devices", newSet.toArray(new StorageExtent[0]), false, Uses.class, false));


            String tmp = "devices";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }



      try {
        if (obj.hasType()) {
          String strVal = purifyString(obj.getType(), 192);

          if (bidiTransform) {
            log_.debug("BiDi Transf of type");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "type", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "type");
          }
          if (shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "type", strVal));
            String tmp = "type";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }



      try {
        if (obj.hasNumPages()) {
          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "numPages");
          }
          if (shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "numPages", new Long(obj.getNumPages())));
            String tmp = "numPages";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }



      try {
        if (obj.hasFileSystems()) {
          FileSystem[] array = obj.getFileSystems();
          List newSet = new Vector();
          if (array != null) {
            for (int i = 0; i < array.length; i++) {

              if (array[i] == null) {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.sys.FileSystem"}));
              }
              else {
                try {
                  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  newSet.add((FileSystemJdo) bj);
                }
                catch (GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
                }
              }

            }
          }

          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "fileSystems");
          }
          if (shouldWrite) {
            updateMap.add(this, new JdoArrayUpdate(this, "fileSystems", newSet.toArray(new FileSystem[0]), false, Uses.class, false));


            String tmp = "fileSystems";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }



      try {
        if (obj.hasPageSize()) {
          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "pageSize");
          }
          if (shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "pageSize", new Integer(obj.getPageSize())));
            String tmp = "pageSize";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }



      try {
        if (obj.hasPartitionGroup()) {
          String strVal = purifyString(obj.getPartitionGroup(), 192);

          if (bidiTransform) {
            log_.debug("BiDi Transf of partitionGroup");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "partitionGroup", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "partitionGroup");
          }
          if (shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "partitionGroup", strVal));
            String tmp = "partitionGroup";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }



      try {
        if (obj.hasRoles()) {
          Role[] array = obj.getRoles();
          List newSet = new Vector();
          if (array != null) {
            for (int i = 0; i < array.length; i++) {

              if (array[i] == null) {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.process.Role"}));
              }
              else {
                try {
                  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  newSet.add((RoleJdo) bj);
                }
                catch (GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
                }
              }

            }
          }

          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
          }
          if (shouldWrite) {
            // Roles are linked through ControlsAccess with the last flag true, whereas devices and
            // file systems use Uses with false.
            updateMap.add(this, new JdoArrayUpdate(this, "roles", newSet.toArray(new Role[0]), false, ControlsAccess.class, true));


            String tmp = "roles";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }



      try {
        if (obj.hasObjectType()) {
          // objectType is queued whenever it is set. It skips the prioritisation check and is not
          // recorded in attrsThatWereSet.
          updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }



      try {
        if (obj.hasExtendedAttributes()) {
          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
          }
          byte[] newByte = new byte[1];
          if (shouldWrite) {
            // The array is cloned so the queued update does not share the incoming object's array.
            // A later change to one is not seen in the other.
            newByte = (byte[]) (obj.getExtendedAttributes().clone());
            updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
            String tmp = "extendedAttributes";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }


      // Mark the object as not to be transformed again
      obj.setBidiFlag(3);
      try {
        if (obj.hasBidiFlag()) {
          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
          }
          if (shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
            String tmp = "bidiFlag";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }



      try {
        if (obj.hasDescription()) {
          // description is purified without the 192 limit used for the other strings.
          String strVal = purifyBlob(obj.getDescription());

          if (bidiTransform) {
            log_.debug("BiDi Transf of description");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
          }
          if (shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
            String tmp = "description";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }



      try {
        if (obj.hasCmdbSource()) {
          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
          }
          if (shouldWrite) {
            // cmdbSource is queued as a guid string through JdoGuidUpdate rather than as a
            // primitive value.
            updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
            String tmp = "cmdbSource";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }



      try {
        if (obj.hasCDMSource()) {
          String strVal = purifyString(obj.getCDMSource(), 192);

          if (bidiTransform) {
            log_.debug("BiDi Transf of CDMSource");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
          }
          if (shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
            String tmp = "CDMSource";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }



      try {
        if (obj.hasAdminState()) {
          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
          }
          if (shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
            String tmp = "adminState";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }



      try {
        if (obj.hasSourceToken()) {
          String strVal = purifyString(obj.getSourceToken(), 192);

          if (bidiTransform) {
            log_.debug("BiDi Transf of sourceToken");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
          }
          if (shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
            String tmp = "sourceToken";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }



      try {
        if (obj.hasContextIp()) {
          String strVal = purifyString(obj.getContextIp(), 192);

          if (bidiTransform) {
            log_.debug("BiDi Transf of contextIp");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
          }
          if (shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
            String tmp = "contextIp";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }



      try {
        if (obj.hasLabel()) {
          String strVal = purifyString(obj.getLabel(), 192);

          if (bidiTransform) {
            log_.debug("BiDi Transf of label");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
          }
          if (shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
            String tmp = "label";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }



      try {
        // This reads the format chosen at the top of this method, not necessarily the one the
        // caller sent.
        if (obj.hasBidiFormat()) {
          String strVal = purifyString(obj.getBidiFormat(), 192);

          if (bidiTransform) {
            log_.debug("BiDi Transf of bidiFormat");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
          }
          if (shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
            String tmp = "bidiFormat";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }



      try {
        // Set the last modified time
        boolean updateTimestamp = ctx.getUpdateTimestamp();
        // lastModifiedTime is only touched when the context asks for it, and then the current
        // clock time is queued. Errors here are logged, not thrown.
        if (updateTimestamp == true) {
          log_.info("Set lastModifiedTime to current time.");
          long timeMillis = System.currentTimeMillis();
          updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
          Long tmpTime = new Long(timeMillis);
          String tmp = tmpTime.toString();
          // Unlike the other entries, this key keeps its mixed case. Its value is the timestamp as
          // a String rather than a data source id.
          attrsThatWereSet.put("lastModifiedTime", tmp);
        }

      }
      catch (Exception ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        // attrPrios is rebuilt only when both record features are enabled and a prioritisation
        // component exists. It must run last so that attrsThatWereSet holds every attribute queued
        // above. A failure here is logged and does not stop the update.
        if (recFeaturesEnabled == true && recAttrPrioEnabled == true) {

          String attrPriosTmp = null;
          if (apc_ != null) {
            attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
          }

          if (attrPriosTmp != null) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
          }
        }
      }
      catch (Exception ex) {
        String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
        errorMsg += " attrPrios";
        log_.error(errorMsg, ex);
      }

    }
    catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException)
        throw (MissingKeyException) ex;
      else if (ex instanceof GuidExistsException)
        throw (GuidExistsException) ex;
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }

  }

}
