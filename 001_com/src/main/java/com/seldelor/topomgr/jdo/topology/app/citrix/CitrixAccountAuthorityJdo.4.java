package com.seldelor.topomgr.jdo.topology.app.citrix;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority;
import com.seldelor.platform.model.topology.app.citrix.CitrixGroup;
import com.seldelor.platform.model.topology.app.citrix.CitrixUser;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.Authorizes;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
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
 * Persistence-side counterpart of a Citrix account authority. Incoming model objects are merged
 * into it as queued updates in a JdoUpdateMap rather than written field by field.
 */
public class CitrixAccountAuthorityJdo extends BaseJdo
  implements CitrixAccountAuthority, PersistenceCapable
{
  private static Logger log_;

  /**
   * Writes the attributes that are set on the given account authority into the update map,
   * applying BiDi normalisation and attribute prioritisation.
   */
  public void updateJdoByObj(CitrixAccountAuthority obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException
  {
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    classNames.add("com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority");
    Guid mssGuid = ctx.getMssGuid();
    // This sentinel is kept when apc_ is null. It is still stored as the data source id in
    // attrsThatWereSet.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    if (this.apc_ != null)
    {
      incomingDataSourceId = this.apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = this.apc_.parseDataSourceInfo(attrPriosFromDb);
    }
    // Callers share processedObjs across one save. An object already handled returns here with
    // nothing queued, which ends recursion through user, group or role links that lead back to
    // this object.
    if (processedObjs.contains(obj)) return;
    try
    {
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;
      // The format stored on this record takes precedence over one carried by the incoming object
      // or the request.
      if (hasBidiFormat())
        bidiFormat = getBidiFormat();
      if (obj.hasBidiFlag())
      {
        int bidiFlag = obj.getBidiFlag();
        // Flag 2 uses the stored format if there is one, otherwise the object's own format.
        if (bidiFlag == 2)
        {
          endLookup = true;
          if ((bidiFormat == null) && (obj.hasBidiFormat()))
            bidiFormat = obj.getBidiFormat();
        } else if (bidiFlag == 1)
        {
          endLookup = true;
          if (bidiFormat == null)
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
        } else if ((bidiFlag == 3) || (bidiFlag == 4))
        {
          endLookup = true;
          bidiTransform = false;
        }
      }
      // Without a decision from the object itself, fall back to the request's BiDi format
      if (!endLookup)
      {
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        // With no request format, normalisation is off. A stored format found above may still be
        // kept on the object.
        if (ctxBidiFormat == null)
          bidiTransform = false;
        else if (bidiFormat == null)
          bidiFormat = ctxBidiFormat;
      }
      // A format that is null or fails verification is cleared from the object, so the bidiFormat
      // attribute written below never holds an unverified value.
      if ((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat)))
        obj.setBidiFormat(bidiFormat);
      else
        obj.setBidiFormat(null);
      try
      {
        // Each attribute has its own try block. An AttributeNotSetException is logged and skipped,
        // and the remaining attributes are still processed.
        if (obj.hasAuthorityType())
        {
          // String attributes pass through purifyString with 192 as the length argument. Only
          // description uses purifyBlob, which takes no length.
          String strVal = purifyString(obj.getAuthorityType(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of authorityType");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "authorityType", getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          // With no apc_, every set attribute is written. Otherwise the check compares the
          // incoming data source with the one recorded in the database for this attribute.
          if (this.apc_ != null)
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "authorityType");
          if (shouldWrite)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "authorityType", strVal));
            String tmp = "authorityType";
            // Keys in attrsThatWereSet are lower-cased attribute names, e.g. "authorityName"
            // becomes "authorityname". The value is the incoming data source id.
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
        if (obj.hasAuthorityName())
        {
          String strVal = purifyString(obj.getAuthorityName(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of authorityName");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "authorityName", getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          if (this.apc_ != null)
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "authorityName");
          if (shouldWrite)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "authorityName", strVal));
            String tmp = "authorityName";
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
      // The object is marked as processed only now, before its related objects are persisted. If a
      // related object points back here, its persistOther call returns at the processed check
      // instead of looping.
      processedObjs.add(obj);
      try
      {
        if (obj.hasUser())
        {
          CitrixUser[] array = obj.getUser();
          List newSet = new Vector();
          // A null array or one with only null entries still produces an update, holding an empty
          // array. Null entries are skipped with a warning.
          if (array != null)
          {
            for (int i = 0; i < array.length; i++)
            {
              if (array[i] == null)
              {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.app.citrix.CitrixUser" }));
              } else
              {
                try
                {
                  // Each related user is persisted, or looked up, through the same update map and
                  // processed set, so its own updates are queued in this save.
                  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  // The cast assumes persistOther returns a CitrixUserJdo for a CitrixUser. Any
                  // other type fails and ends up in the outer catch.
                  newSet.add((CitrixUserJdo)bj);
                }
                catch (GuidExistsException ex)
                {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  // GuidExistsException is rethrown because the catch below handles only
                  // AttributeNotSetException. The outer catch rethrows it unchanged.
                  throw ex;
                }
              }
            }
          }
          boolean shouldWrite = true;
          if (this.apc_ != null)
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "user");
          if (shouldWrite) {
            // Users are linked through the Authorizes relation with the final flag false. Roles
            // below use ControlsAccess with the flag true.
            updateMap.add(this, new JdoArrayUpdate(this, "user", (CitrixUser[])newSet.toArray(new CitrixUser[0]), false, Authorizes.class, false));
            String tmp = "user";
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
        if (obj.hasGroup())
        {
          CitrixGroup[] array = obj.getGroup();
          List newSet = new Vector();
          if (array != null)
          {
            for (int i = 0; i < array.length; i++)
            {
              if (array[i] == null)
              {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.app.citrix.CitrixGroup" }));
              } else
              {
                try
                {
                  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  // Same rule as for users: persistOther must return a CitrixGroupJdo here.
                  newSet.add((CitrixGroupJdo)bj);
                }
                catch (GuidExistsException ex)
                {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
                }
              }
            }
          }
          boolean shouldWrite = true;
          if (this.apc_ != null)
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "group");
          if (shouldWrite) {
            updateMap.add(this, new JdoArrayUpdate(this, "group", (CitrixGroup[])newSet.toArray(new CitrixGroup[0]), false, Authorizes.class, false));
            String tmp = "group";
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
        if (obj.hasRoles())
        {
          Role[] array = obj.getRoles();
          List newSet = new Vector();
          if (array != null)
          {
            for (int i = 0; i < array.length; i++)
            {
              if (array[i] == null)
              {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.process.Role" }));
              } else
              {
                try
                {
                  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  // Same rule as for users: persistOther must return a RoleJdo here.
                  newSet.add((RoleJdo)bj);
                }
                catch (GuidExistsException ex)
                {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
                }
              }
            }
          }
          boolean shouldWrite = true;
          if (this.apc_ != null) {
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
          }
          if (shouldWrite) {
            updateMap.add(this, new JdoArrayUpdate(this, "roles", (Role[])newSet.toArray(new Role[0]), false, ControlsAccess.class, true));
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
        if (obj.hasManagedSystemName())
        {
          String strVal = purifyString(obj.getManagedSystemName(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of managedSystemName");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          if (this.apc_ != null)
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
          if (shouldWrite)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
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
      try
      {
        // objectType skips the prioritization check and is never recorded in attrsThatWereSet, so
        // the priority string does not track it.
        if (obj.hasObjectType())
          updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if (obj.hasExtendedAttributes())
        {
          boolean shouldWrite = true;
          if (this.apc_ != null) {
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
          }
          byte[] newByte = new byte[1];
          if (shouldWrite) {
            // The array is cloned, so later changes to the object's array do not alter the queued
            // update.
            newByte = (byte[])obj.getExtendedAttributes().clone();
            updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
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
      // The flag is forced to 3 before it is written, so the stored value is 3 whenever the
      // prioritization check lets it through. The lookup at the top treats 3 as "no
      // transformation".
      obj.setBidiFlag(3);
      try
      {
        if (obj.hasBidiFlag())
        {
          boolean shouldWrite = true;
          if (this.apc_ != null)
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
          if (shouldWrite)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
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
          String strVal = purifyBlob(obj.getDescription());
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of description");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          if (this.apc_ != null)
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
          if (shouldWrite)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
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
        if (obj.hasCmdbSource())
        {
          boolean shouldWrite = true;
          if (this.apc_ != null)
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
          if (shouldWrite)
          {
            // The source is stored by its guid string rather than as a value.
            updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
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
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of CDMSource");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          if (this.apc_ != null)
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
          if (shouldWrite)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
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
        if (obj.hasAdminState())
        {
          boolean shouldWrite = true;
          if (this.apc_ != null)
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
          if (shouldWrite)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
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
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of sourceToken");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          if (this.apc_ != null)
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
          if (shouldWrite)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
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
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of contextIp");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          if (this.apc_ != null)
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
          if (shouldWrite)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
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
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of label");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          if (this.apc_ != null)
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
          if (shouldWrite)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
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
          // This value is the one settled by the format lookup above, because the object's format
          // was overwritten there.
          String strVal = purifyString(obj.getBidiFormat(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of bidiFormat");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", getClassName(), bidiFormat);
          }
          boolean shouldWrite = true;
          if (this.apc_ != null)
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
          if (shouldWrite)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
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
        // The timestamp is written only when the context asks for it. A failure here is logged and
        // does not stop the save.
        boolean updateTimestamp = ctx.getUpdateTimestamp();
        if (updateTimestamp)
        {
          log_.info("Set lastModifiedTime to current time.");
          long timeMillis = System.currentTimeMillis();
          updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
          Long tmpTime = new Long(timeMillis);
          String tmp = tmpTime.toString();
          // Unlike the other entries, this key keeps its case and its value is the time as a
          // String, e.g. "1700000000000", not a data source id.
          attrsThatWereSet.put("lastModifiedTime", tmp);
        }
      }
      catch (Exception ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        // This must run after every attribute above, because the priority string is built from
        // attrsThatWereSet as filled by those steps.
        if ((this.recFeaturesEnabled) && (this.recAttrPrioEnabled))
        {
          String attrPriosTmp = null;
          if (this.apc_ != null)
            attrPriosTmp = this.apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
          // A null result from buildAttrPrioString leaves the stored attrPrios untouched.
          if (attrPriosTmp != null)
            updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
        }
      }
      catch (Exception ex)
      {
        // A failure while building priorities is logged with " attrPrios" appended to the message.
        // It does not abort the save.
        String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
        errorMsg = errorMsg + " attrPrios";
        log_.error(errorMsg, ex);
      }
    }
    catch (Exception ex)
    {
      // MissingKeyException and GuidExistsException leave unchanged. Any other failure becomes a
      // MissingKeyException, for example a ClassCastException when persistOther returns an
      // unexpected type.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if ((ex instanceof MissingKeyException))
        throw ((MissingKeyException)ex);
      if ((ex instanceof GuidExistsException))
        throw ((GuidExistsException)ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }
}
