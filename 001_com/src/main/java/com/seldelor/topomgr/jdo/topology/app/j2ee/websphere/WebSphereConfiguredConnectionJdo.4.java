package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.Connects;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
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
 * Persistent form of a WebSphereConfiguredConnection. Incoming model objects are merged into it
 * through a JdoUpdateMap rather than written directly.
 */
public class WebSphereConfiguredConnectionJdo
  extends BaseJdo
  implements PersistenceCapable, WebSphereConfiguredConnection
{
  private static Logger log_;

  // Copies the attributes of a configured connection into the update map, applying
  // BiDi handling and data source prioritization to each attribute.
  public void updateJdoByObj(WebSphereConfiguredConnection obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException
  {
    // This map belongs to updateMap. Entries put here feed buildAttrPrioString at the end.
    HashMap attrsThatWereSet = updateMap
      .getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();

    // Added before any checkPrioritization call, which receives classNames.
    classNames.add("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection");
    Guid mssGuid = ctx.getMssGuid();
    // This stays -99999 when apc_ is null. No prioritization check runs then, every present
    // attribute is written, and attrsThatWereSet records -99999 as its source.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();

    if (apc_ != null) {
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // This check runs after the data source lookups but before any update is queued. Anything
    // already in processedObjs returns with no entries added, so a repeated object contributes
    // nothing twice.
    if (processedObjs.contains(obj)) {
      return;
    }
    try
    {
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;

      // The BiDi format is resolved in priority order. The format already stored on this Jdo wins.
      // Next comes obj's own format for flag 2, or automatic detection for flag 1. Flags 3 and 4
      // turn normalization off. Without a flag, the request context supplies the format. If the
      // context has none, normalization is off.
      if (hasBidiFormat())
      {
        bidiFormat = getBidiFormat();
      }

      if (obj.hasBidiFlag())
      {
        int bidiFlag = obj.getBidiFlag();

        if (bidiFlag == 2) {
          endLookup = true;
          if ((bidiFormat == null) && (obj.hasBidiFormat()))
          {
            bidiFormat = obj.getBidiFormat();
          }
        }
        else if (bidiFlag == 1)
        {
          endLookup = true;
          if (bidiFormat == null) {
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }

        }
        else if ((bidiFlag == 3) || (bidiFlag == 4))
        {
          bidiTransform = false;
          endLookup = true;
        }
      }

      // Reached only when obj has no flag, or a flag other than 1 to 4. With flag 2 and no format
      // found, bidiTransform stays true while bidiFormat may still be null.
      if (!(endLookup))
      {
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

        if (ctxBidiFormat != null)
        {
          if (bidiFormat == null)
          {
            bidiFormat = ctxBidiFormat;
          }
        }
        else
        {
          bidiTransform = false;
        }

      }

      // The bidiFormat attribute written near the end is read back from obj, so this step decides
      // what gets stored. An unverified format is cleared rather than kept.
      if ((bidiFormat == null) || (!(BiDiEngine.verifyBiDiFormatValue(bidiFormat))))
      {
        obj.setBidiFormat(null);
      }
      else
      {
        obj.setBidiFormat(bidiFormat);
      }

      try
      {
        if (obj.hasParent())
        {
          WebSphereVirtualHostJdo parentJdo = 
            (WebSphereVirtualHostJdo)WebSphereVirtualHostJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);

          // A parent that cannot be found links nothing and logs nothing.
          if (parentJdo != null) {
            // The parent link and the parent's configuredConnections entry (a Uses relation) are
            // queued together, so both sides change in the same update.
            updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
            updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "configuredConnections", this, Uses.class, false));
            // Every connection already on the parent gets a no-op entry, which enlists each of
            // them in this update map.
            List xl = WebSphereVirtualHostJdo.jdoGetconfiguredConnections_(parentJdo);
            if (xl != null)
            {
              Iterator xlIter = xl.iterator();
              while (xlIter.hasNext()) {
                BaseJdo xlJdo = (BaseJdo)xlIter.next();
                updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
              }
            }
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if (obj.hasIpAddress())
        {
          BaseJdo bj = null;
          try {
            // GuidExistsException is logged and rethrown. Other failures of persistOther or the
            // cast go to the outer catch.
            bj = (IpAddressJdo)persistOther(obj.getIpAddress(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
          }
          catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
          }
          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "ipAddress");
          }
          if (shouldWrite) {
            updateMap.add(this, new JdoObjectUpdate(this, "ipAddress", bj, false, Connects.class, false));
            // Keys in attrsThatWereSet are lower-cased, so "CDMSource" is recorded as "cdmsource".
            // Every attribute below follows this pattern and records only the attributes actually
            // written.
            String tmp = "ipAddress";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try
      {
        if (obj.hasPortNumber())
        {
          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "portNumber");
          }
          if (shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "portNumber", new Integer(obj.getPortNumber())));
            String tmp = "portNumber";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // The object is marked processed only here: after parent, ipAddress and portNumber, but
      // before roles. A nested update of a role that is handed the same set skips this object.
      processedObjs.add(obj);
      try
      {
        if (obj.hasRoles())
        {
          Role[] array = obj.getRoles();
          // Null role entries are skipped with a warning. The whole roles array is replaced, so a
          // present but empty array writes an empty set when prioritization allows it.
          List newSet = new Vector();
          if (array != null)
          {
            for (int i = 0; i < array.length; ++i)
            {
              if (array[i] == null) {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.process.Role" }));
              }
              else
              {
                try {
                  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  newSet.add((RoleJdo)bj);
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
      try
      {
        if (obj.hasManagedSystemName())
        {
          // Purifying happens before BiDi normalization, so normalization works on the purified
          // text.
          String strVal = purifyString(obj.getManagedSystemName(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of managedSystemName");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
          }
          if (shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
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

      try
      {
        // objectType bypasses prioritization and is never recorded in attrsThatWereSet, so it
        // plays no part in the attrPrios string built below.
        if (obj.hasObjectType())
          updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try
      {
        if (obj.hasExtendedAttributes())
        {
          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
          }
          byte[] newByte = new byte[1];
          if (shouldWrite) {
            // Cloned so later changes to obj's array do not reach the queued update.
            newByte = (byte[])obj.getExtendedAttributes().clone();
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

      // Setting flag 3 before the bidiFlag write means the stored flag is always 3 whenever it is
      // written. Flags 3 and 4 turn transformation off above, so an object carrying this flag back
      // through this method is not normalized a second time. This also changes the caller's obj.
      obj.setBidiFlag(3);

      try
      {
        if (obj.hasBidiFlag())
        {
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

      try
      {
        if (obj.hasDescription())
        {
          String strVal = purifyBlob(obj.getDescription());
          if (bidiTransform)
          {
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

      try
      {
        if (obj.hasCmdbSource())
        {
          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
          }
          if (shouldWrite) {
            // cmdbSource is queued by its Guid string.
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

      try
      {
        if (obj.hasCDMSource())
        {
          String strVal = purifyString(obj.getCDMSource(), 192);
          if (bidiTransform)
          {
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

      try
      {
        if (obj.hasAdminState())
        {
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

      try
      {
        if (obj.hasSourceToken())
        {
          String strVal = purifyString(obj.getSourceToken(), 192);
          if (bidiTransform)
          {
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

      try
      {
        if (obj.hasContextIp())
        {
          String strVal = purifyString(obj.getContextIp(), 192);
          if (bidiTransform)
          {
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

      try
      {
        if (obj.hasLabel())
        {
          String strVal = purifyString(obj.getLabel(), 192);
          if (bidiTransform)
          {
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

      try
      {
        if (obj.hasBidiFormat())
        {
          String strVal = purifyString(obj.getBidiFormat(), 192);
          if (bidiTransform)
          {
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

      try
      {
        // A failure here only skips the timestamp. The other attributes are still queued.
        boolean updateTimestamp = ctx.getUpdateTimestamp();
        if (updateTimestamp)
        {
          log_.info("Set lastModifiedTime to current time.");
          long timeMillis = System.currentTimeMillis();
          updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
          Long tmpTime = new Long(timeMillis);
          String tmp = tmpTime.toString();
          // Unlike the other entries, this key keeps its case and the value is the time as a
          // String rather than a data source id.
          attrsThatWereSet.put("lastModifiedTime", tmp);
        }
      } catch (Exception ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        // attrPrios is rebuilt only when both features are enabled and apc_ exists. A null result
        // leaves the stored value untouched. Failures here are logged and do not abort the update.
        if ((recFeaturesEnabled) && (recAttrPrioEnabled)) {
          String attrPriosTmp = null;
          if (apc_ != null) {
            attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
          }

          if (attrPriosTmp != null)
            updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
        }
      }
      catch (Exception ex) {
        String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
        errorMsg = errorMsg + " attrPrios";
        log_.error(errorMsg, ex);
      }
    }
    catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if ((ex instanceof MissingKeyException))
        throw ((MissingKeyException)ex);

      if ((ex instanceof GuidExistsException))
        throw ((GuidExistsException)ex);

      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }
}
