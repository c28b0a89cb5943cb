package com.seldelor.topomgr.jdo.topology.app.db.mssql;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser;
import com.seldelor.platform.model.topology.process.Role;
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
 * Persistence object for SQL Server users. Copies the attributes of an incoming
 * SqlServerUser into this object, including bidi handling, prioritisation checks
 * and timestamp updates.
 */
public class SqlServerUserJdo extends BaseJdo implements PersistenceCapable, SqlServerUser
{
  private static Logger log_;

  /**
   * Queues updates that copy each attribute set on obj into this object. Each attribute is wrapped
   * in its own try, so one unset attribute is logged and the rest still proceed. Updates are only
   * added to updateMap here, never applied directly.
   */
  public void updateJdoByObj(SqlServerUser obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map gidToMssGuidMap, String origAttrPrios) throws MissingKeyException, GuidExistsException
  {
    // This map gathers, for each attribute accepted below, its lowercased name mapped to the
    // current data source id. For example, managedSystemName is stored as "managedsystemname"
    // mapped to -99999 when there is no prioritisation. It feeds buildAttrPrioString at the end,
    // so every accepted attribute must be recorded before that step.
    HashMap attrsFromOutside = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    // This class name is appended so that the prioritisation checks and the attrPrios string take
    // this type into account.
    classNames.add("com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser");
    Guid curCtxSourceGuid = ctx.getMssGuid();
    String bidiFormat = null;
    boolean bokResolvedBidi = false;
    boolean doTransf = true;
    // placeholder data source id used when no prioritisation is available
    int dataSourceId = -99999;
    HashMap dataSources = new HashMap();
    if(apc_ != null)
    {
      dataSourceId = apc_.mssGuidToDataSourceId(curCtxSourceGuid);
      dataSources = apc_.parseDataSourceInfo(origAttrPrios);
    }
    // Returning here, before any update is queued, is what stops endless recursion when role
    // persistence leads back to this same object. This only works because the object is added to
    // processedObjs further down.
    if(processedObjs.contains(obj))
      return;
    try
    {
      // resolve the bidi format: own value first, then the incoming object's flag, then the request context
      if(hasBidiFormat())
        bidiFormat = getBidiFormat();
      // Flag values: 2 keeps our own format or else takes the object's format, and 1 keeps our own
      // or else auto-detects one. 3 and 4 resolve the format but disable all text transformation.
      // Any other value leaves the format unresolved and falls through to the request context.
      if(obj.hasBidiFlag())
      {
        int bidiFlag = obj.getBidiFlag();
        if(bidiFlag == 2)
        {
          bokResolvedBidi = true;
          if((bidiFormat == null) && (obj.hasBidiFormat()))
            bidiFormat = obj.getBidiFormat();
        }
        else if(bidiFlag == 1)
        {
          bokResolvedBidi = true;
          if(bidiFormat == null)
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
        }
        else if((bidiFlag == 3) || (bidiFlag == 4))
        {
          bokResolvedBidi = true;
          doTransf = false;
        }
      }
      // The context format only fills a gap. If the flag is unresolved and the context has no
      // format, no text attribute is transformed, even when this object already has a stored
      // format.
      if(!bokResolvedBidi)
      {
        String globBidiFormat = ctx.getRequestContext().getBidiFormat();
        if(globBidiFormat != null)
        {
          if(bidiFormat == null)
            bidiFormat = globBidiFormat;
        }
        else
          doTransf = false;
      }
      // An unverifiable format is cleared on the incoming object, so the bidiFormat block below
      // only sees a verified value or none.
      if((bidiFormat == null) || (!BiDiEngine.verifyBiDiFormatValue(bidiFormat)))
        obj.setBidiFormat(null);
      else
        obj.setBidiFormat(bidiFormat);
      try
      {
        if(obj.hasParent())
        {
          SqlServerJdo parentJdo = (SqlServerJdo)(SqlServerJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap));
          // When no matching server object is found, no parent update is queued and the stored
          // parent stays as it was.
          if(parentJdo != null)
          {
            JdoParentUpdate jdoUpdate = new JdoParentUpdate(this, "parent", parentJdo, null, false);
            updateMap.add(this, jdoUpdate);
          }
        }
      }
      catch(AttributeNotSetException e)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try
      {
        if(obj.hasName())
        {
          String strVal = purifyString(obj.getName(), 192);
          if(doTransf)
          {
            log_.debug("BiDi Transf of name");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name",  getClassName(), bidiFormat);
          }
          boolean toUpdate = true;
          if(apc_ != null)
            toUpdate = apc_.checkPrioritization(dataSourceId, dataSources, classNames, "name");
          if(toUpdate)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
            String tmp = "name";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(dataSourceId);
            attrsFromOutside.put(tmp, tmpInt);
          }
        }
      }
      catch(AttributeNotSetException e)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      // The object is marked processed after name and before roles. Any persistOther call below
      // that reaches this object again therefore returns at the guard above, without queuing
      // duplicate updates.
      processedObjs.add(obj);
      try
      {
        if(obj.hasGid())
        {
          boolean toUpdate = true;
          if(apc_ != null)
            toUpdate = apc_.checkPrioritization(dataSourceId, dataSources, classNames, "gid");
          if(toUpdate)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "gid", new Integer(obj.getGid())));
            String tmp = "gid";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(dataSourceId);
            attrsFromOutside.put(tmp, tmpInt);
          }
        }
      }
      catch(AttributeNotSetException e)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try
      {
        if(obj.hasUid())
        {
          boolean toUpdate = true;
          if(apc_ != null)
            toUpdate = apc_.checkPrioritization(dataSourceId, dataSources, classNames, "uid");
          if(toUpdate)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "uid", new Integer(obj.getUid())));
            String tmp = "uid";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(dataSourceId);
            attrsFromOutside.put(tmp, tmpInt);
          }
        }
      }
      catch(AttributeNotSetException e)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try
      {
        // When the roles attribute is set but the array is null, an empty role array is still
        // queued. That replaces any stored roles with none.
        if(obj.hasRoles())
        {
          Role[] array = obj.getRoles();
          List newSet = new Vector();
          if(array != null)
          {
            for(int i=0; i<array.length; i++)
            {
              // Null entries are skipped with a warning rather than failing the whole roles
              // update.
              if(array[i] == null)
              {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.process.Role"}));
                continue;
              }
              // A GuidExistsException is rethrown unchanged. Any other exception from persistOther
              // escapes to the outer catch, which ends the whole update.
              try 
              {
                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, gidToMssGuidMap);
                newSet.add((RoleJdo)bj);
              } 
              catch (GuidExistsException e)
              {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                throw e;
              }
            }
          }
          // Roles are persisted before prioritisation is checked. Related role objects are
          // therefore queued even when this object's roles attribute loses the priority check.
          boolean toUpdate = true;
          if(apc_ != null)
            toUpdate = apc_.checkPrioritization(dataSourceId, dataSources, classNames, "roles");
          if(toUpdate)
          {
            updateMap.add(this, new JdoArrayUpdate(this, "roles", newSet.toArray(new Role[0]), false, ControlsAccess.class, true));
            String tmp = "roles";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(dataSourceId);
            attrsFromOutside.put(tmp, tmpInt);
          }
        }
      }
      catch(AttributeNotSetException e)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try
      {
        if(obj.hasManagedSystemName())
        {
          String strVal = purifyString(obj.getManagedSystemName(), 192);
          if(doTransf)
          {
            log_.debug("BiDi Transf of managedSystemName");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName",  getClassName(), bidiFormat);
          }
          boolean toUpdate = true;
          if(apc_ != null)
            toUpdate = apc_.checkPrioritization(dataSourceId, dataSources, classNames, "managedSystemName");
          if(toUpdate)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
            String tmp = "managedSystemName";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(dataSourceId);
            attrsFromOutside.put(tmp, tmpInt);
          }
        }
      }
      catch(AttributeNotSetException e)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try
      {
        // objectType skips the prioritisation check and is not recorded in attrsFromOutside, so it
        // never appears in attrPrios.
        if(obj.hasObjectType())
          updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
      }
      catch(AttributeNotSetException e)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try
      {
        if(obj.hasExtendedAttributes())
        {
          boolean toUpdate = true;
          if(apc_ != null)
            toUpdate = apc_.checkPrioritization(dataSourceId, dataSources, classNames, "extendedAttributes");
          byte[] newByte = new byte[1];
          if(toUpdate)
          {
            // Cloning means later changes to the caller's array do not alter the queued value.
            newByte = (byte[]) obj.getExtendedAttributes().clone();
            updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
            String tmp = "extendedAttributes";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(dataSourceId);
            attrsFromOutside.put(tmp, tmpInt);
          }
        }
      }
      catch(AttributeNotSetException e)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      // The flag is forced to 3 whatever the input flag was, so it is 3 that gets queued for
      // storage below. Flag 3 is one of the values that turns transformation off in the resolution
      // above.
      obj.setBidiFlag(3);
      try
      {
        if(obj.hasBidiFlag())
        {
          boolean toUpdate = true;
          if(apc_ != null)
            toUpdate = apc_.checkPrioritization(dataSourceId, dataSources, classNames, "bidiFlag");
          if(toUpdate)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
            String tmp = "bidiFlag";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(dataSourceId);
            attrsFromOutside.put(tmp, tmpInt);
          }
        }
      }
      catch(AttributeNotSetException e)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try
      {
        if(obj.hasDescription())
        {
          String strVal = purifyBlob(obj.getDescription());
          if(doTransf)
          {
            log_.debug("BiDi Transf of description");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description",  getClassName(), bidiFormat);
          }
          boolean toUpdate = true;
          if(apc_ != null)
            toUpdate = apc_.checkPrioritization(dataSourceId, dataSources, classNames, "description");
          if(toUpdate)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
            String tmp = "description";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(dataSourceId);
            attrsFromOutside.put(tmp, tmpInt);
          }
        }
      }
      catch(AttributeNotSetException e)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try
      {
        if(obj.hasCmdbSource())
        {
          boolean toUpdate = true;
          if(apc_ != null)
            toUpdate = apc_.checkPrioritization(dataSourceId, dataSources, classNames, "cmdbSource");
          if(toUpdate)
          {
            // cmdbSource is queued as a guid reference built from the string form of the source
            // guid.
            JdoGuidUpdate jdoUpdate = new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false);
            updateMap.add(this, jdoUpdate);
            String tmp = "cmdbSource";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(dataSourceId);
            attrsFromOutside.put(tmp, tmpInt);
          }
        }
      }
      catch(AttributeNotSetException e)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try
      {
        if(obj.hasCDMSource())
        {
          String strVal = purifyString(obj.getCDMSource(), 192);
          if(doTransf)
          {
            log_.debug("BiDi Transf of CDMSource");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource",  getClassName(), bidiFormat);
          }
          boolean toUpdate = true;
          if(apc_ != null)
            toUpdate = apc_.checkPrioritization(dataSourceId, dataSources, classNames, "CDMSource");
          if(toUpdate)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
            String tmp = "CDMSource";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(dataSourceId);
            attrsFromOutside.put(tmp, tmpInt);
          }
        }
      }
      catch(AttributeNotSetException e)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try
      {
        if(obj.hasAdminState())
        {
          boolean toUpdate = true;
          if(apc_ != null)
            toUpdate = apc_.checkPrioritization(dataSourceId, dataSources, classNames, "adminState");
          if(toUpdate)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
            String tmp = "adminState";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(dataSourceId);
            attrsFromOutside.put(tmp, tmpInt);
          }
        }
      }
      catch(AttributeNotSetException e)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try
      {
        if(obj.hasSourceToken())
        {
          String strVal = purifyString(obj.getSourceToken(), 192);
          if(doTransf)
          {
            log_.debug("BiDi Transf of sourceToken");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken",  getClassName(), bidiFormat);
          }
          boolean toUpdate = true;
          if(apc_ != null)
            toUpdate = apc_.checkPrioritization(dataSourceId, dataSources, classNames, "sourceToken");
          if(toUpdate)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
            String tmp = "sourceToken";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(dataSourceId);
            attrsFromOutside.put(tmp, tmpInt);
          }
        }
      }
      catch(AttributeNotSetException e)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try
      {
        if(obj.hasContextIp())
        {
          String strVal = purifyString(obj.getContextIp(), 192);
          if(doTransf)
          {
            log_.debug("BiDi Transf of contextIp");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp",  getClassName(), bidiFormat);
          }
          boolean toUpdate = true;
          if(apc_ != null)
            toUpdate = apc_.checkPrioritization(dataSourceId, dataSources, classNames, "contextIp");
          if(toUpdate)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
            String tmp = "contextIp";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(dataSourceId);
            attrsFromOutside.put(tmp, tmpInt);
          }
        }
      }
      catch(AttributeNotSetException e)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try
      {
        if(obj.hasLabel())
        {
          String strVal = purifyString(obj.getLabel(), 192);
          if(doTransf)
          {
            log_.debug("BiDi Transf of label");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label",  getClassName(), bidiFormat);
          }
          boolean toUpdate = true;
          if(apc_ != null)
            toUpdate = apc_.checkPrioritization(dataSourceId, dataSources, classNames, "label");
          if(toUpdate)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
            String tmp = "label";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(dataSourceId);
            attrsFromOutside.put(tmp, tmpInt);
          }
        }
      }
      catch(AttributeNotSetException e)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try
      {
        // At this point the object's format holds the verified, resolved value set earlier.
        if(obj.hasBidiFormat())
        {
          String strVal = purifyString(obj.getBidiFormat(), 192);
          if(doTransf)
          {
            log_.debug("BiDi Transf of bidiFormat");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat",  getClassName(), bidiFormat);
          }
          boolean toUpdate = true;
          if(apc_ != null)
            toUpdate = apc_.checkPrioritization(dataSourceId, dataSources, classNames, "bidiFormat");
          if(toUpdate)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
            String tmp = "bidiFormat";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(dataSourceId);
            attrsFromOutside.put(tmp, tmpInt);
          }
        }
      }
      catch(AttributeNotSetException e)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try 
      {
        // A failure here is only logged. lastModifiedTime is recorded under its mixed-case key
        // with the millisecond count as a string, unlike the lowercased attribute names that map
        // to an Integer.
        boolean updateTimestamp = ctx.getUpdateTimestamp();
        if(updateTimestamp)
        {
          log_.info("Set lastModifiedTime to current time.");
          long timeMillis = System.currentTimeMillis();
          updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
          Long tmpTime = new Long(timeMillis);
          String tmp = tmpTime.toString();
          attrsFromOutside.put("lastModifiedTime", tmp);
        }
      }
      catch(Exception e)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try
      {
        // This must stay last, because it builds attrPrios from every attribute accepted above.
        // Nothing is written when either feature flag is off or apc_ is null.
        if(recFeaturesEnabled && recAttrPrioEnabled)
        {
          String attrPriosTmp = null;
          if(apc_ != null)
            attrPriosTmp = apc_.buildAttrPrioString(classNames, dataSources, attrsFromOutside, dataSourceId);
          if(attrPriosTmp != null)
            updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
        }
      }
      catch(Exception e)
      {
        String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
        errorMsg = errorMsg + " attrPrios";
        log_.error(errorMsg, e);
      }
      return;
    }
    catch(Exception e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
      if(e instanceof MissingKeyException)
        throw (MissingKeyException)e;
      if(e instanceof GuidExistsException)
        throw (GuidExistsException)e;
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }

}
