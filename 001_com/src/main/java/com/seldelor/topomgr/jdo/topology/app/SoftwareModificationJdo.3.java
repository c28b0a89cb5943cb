package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.SoftwareModification;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.util.JdoNewUpdate;
import com.seldelor.topomgr.jdo.util.JdoNoOpUpdate;
import com.seldelor.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.seldelor.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class SoftwareModificationJdo extends BaseJdo implements PersistenceCapable, SoftwareModification
{
  private static Logger log_;

  /**
   * Optional attributes are added only when set, so unset ones are absent from the map rather than
   * mapped to null. A failing getter is logged, only its key is left out, and the remaining
   * attributes are still collected.
   */
  public Map getAllAttributes()
  {
    Map m = new HashMap(13);
    m.put("deleted", new Boolean(getDeleted()));
    m.put("version", new Long(getVersion()));
    try
    {
      // cmdbSource is always read; a GuidFormatException leaves its key out.
      m.put("cmdbSource", getCmdbSource());
    }
    catch (GuidFormatException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex0);
    }
    try
    {
      if (hasMaxCompatibleVersion()) m.put("maxCompatibleVersion", new Integer(getMaxCompatibleVersion()));
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasMaxCompatibleModifier()) m.put("maxCompatibleModifier", new Integer(getMaxCompatibleModifier()));
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasType()) m.put("type", getType());
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasProductId()) m.put("productId", getProductId());
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasProductName()) m.put("productName", getProductName());
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasMaxCompatibleLevel()) m.put("maxCompatibleLevel", new Integer(getMaxCompatibleLevel()));
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasMinCompatibleModifier()) m.put("minCompatibleModifier", new Integer(getMinCompatibleModifier()));
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasMaxCompatibleRelease()) m.put("maxCompatibleRelease", new Integer(getMaxCompatibleRelease()));
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasUpdateCriticality()) m.put("updateCriticality", new Integer(getUpdateCriticality()));
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasManufacturerName()) m.put("manufacturerName", getManufacturerName());
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasMinCompatibleVersion()) m.put("minCompatibleVersion", new Integer(getMinCompatibleVersion()));
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasMinCompatibleLevel()) m.put("minCompatibleLevel", new Integer(getMinCompatibleLevel()));
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasMinCompatibleRelease()) m.put("minCompatibleRelease", new Integer(getMinCompatibleRelease()));
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasLevel()) m.put("level", new Integer(getLevel()));
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasMajorVersion()) m.put("majorVersion", new Integer(getMajorVersion()));
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasRelease()) m.put("release", new Integer(getRelease()));
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasModifier()) m.put("modifier", new Integer(getModifier()));
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasVersionString()) m.put("versionString", getVersionString());
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasManagedSystemName()) m.put("managedSystemName", getManagedSystemName());
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasContextIp()) m.put("contextIp", getContextIp());
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    // createdBy, lastModifiedTime and lastModifiedBy are always put, with no has check.
    m.put("createdBy", getCreatedBy());
    try
    {
      if (hasObjectType()) m.put("objectType", getObjectType());
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasBidiFormat()) m.put("bidiFormat", getBidiFormat());
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasCDMSource()) m.put("CDMSource", getCDMSource());
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasLabel()) m.put("label", getLabel());
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasBidiFlag()) m.put("bidiFlag", new Integer(getBidiFlag()));
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasDescription()) m.put("description", getDescription());
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasGuid()) m.put("guid", getGuid());
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasAdminState()) m.put("adminState", new Integer(getAdminState()));
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    m.put("lastModifiedTime", new Long(getLastModifiedTime()));
    try
    {
      if (hasSourceToken()) m.put("sourceToken", getSourceToken());
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasDisplayName()) m.put("displayName", getDisplayName());
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    m.put("lastModifiedBy", getLastModifiedBy());
    try
    {
      if (hasLastLifecycleStateTime()) m.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime()));
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasLastAuditTime()) m.put("lastAuditTime", new Long(getLastAuditTime()));
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasLifecycleState()) m.put("lifecycleState", new Integer(getLifecycleState()));
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasPrimaryOwner()) m.put("primaryOwner", getPrimaryOwner());
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasAssetID()) m.put("assetID", getAssetID());
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasAssetTag()) m.put("assetTag", getAssetTag());
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasCICategory()) m.put("CICategory", getCICategory());
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    try
    {
      if (hasLastAuditState()) m.put("lastAuditState", new Integer(getLastAuditState()));
    }
    catch (AttributeNotSetException ex0)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex0);
    }
    return m;
  }

  /**
   * Generate a display name for this object from the manufacturer name, product name and
   * version string, separated by colons.
   */
  public String generateDisplayName() throws AttributeNotSetException
  {
    // The parts are joined with colons, e.g. manufacturer "M", product "P", version "1.0" give
    // "M:P:1.0". An AttributeNotSetException from any getter propagates to the caller.
    String name = "";
    String str = "";
    // The "" prefix turns a null value into the text "null" instead of throwing.
    str = "" + getManufacturerName();
    name = name + str;
    str = "" + getProductName();
    name = name + ":" + str;
    str = "" + getVersionString();
    name = name + ":" + str;

    return purifyString(name, 192);
  }

  /**
   * Main entry point for export of a SoftwareModification object into the topomgr persistent store.
   * Guid mappings are correlated and updated if guid aliasing is active.
   * @param obj the object to persist
   * @param ctx the context of this export
   * @return the jdo object that was exported
   */
  public static SoftwareModificationJdo persistJdo(SoftwareModification obj, TopologyActionContext ctx) throws AccessException, MissingKeyException
  {
    // convenience version that returns no map
    return persistJdo(obj, new HashMap(), ctx);
  }

  /**
   * Main entry point for export of a SoftwareModification object into the topomgr persistent store.
   * Guid mappings are correlated and updated if guid aliasing is active.
   * @param obj the object to persist
   * @param stknGuidMap an output parm - a Map<sourceToken,guid> used to return the master guid for
   *        an object persisted by sourceToken.
   * @param ctx the context of this export
   * @return the jdo object that was exported
   */
  public static SoftwareModificationJdo persistJdo(SoftwareModification obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException
  {
    // The first task is to compute a complete NamingUtility guidResults for this object.
    // This guidResults object will be passed around to all subsequent guid hierarchy search routines.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    // dependencyMap is filled by computeGuidResults and used only for that call.
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try
    {
      // Any failure here is only logged; guidMap then stays null and the export below still runs
      // with it.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
      if (Props.getTopomgrGuidAliasing())
      {
        correlateGuids(guidMap);
      }
    }
    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }

    JdoUpdateMap updateMap = new JdoUpdateMap();
    SoftwareModificationJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    // Pending updates collected during the export are applied only here, after the whole object
    // hierarchy has been walked.
    updatePersistentStore(updateMap, ctx);
    log_.debug("Updating GUIDs");
    if (Props.getTopomgrGuidAliasing())
    {
      // Guid aliases are updated only after the store update, and only when aliasing is on.
      updateGuids(guidMap);
    }
    log_.debug("Updating GUIDs - done");

    return jdo;
  }

  /**
   * Export the given object into the topomgr persistent store. When the export is complete, this routine
   * returns the jdo object persisted.
   * @param inObj the SoftwareModification object to export.
   * @param guidMap the naming dependency hierarchy for inObj
   * @param ctx the context of this export
   * @param processedObjs a set of dal naming objects already processed in this transation
   * @param updateMap a map of pending jdo updates. Call updatePersistentStore to finalize holding.
   * @param stknGuidMap an output parm - a Map<sourceToken,guid> used to return the master guid for
   *        an object persisted by sourceToken.
   * @return the jdo object that was exported
   */
  public static SoftwareModificationJdo persistJdo(SoftwareModification inObj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException
  {
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    // The update map is passed in, so an object registered earlier in the same transaction is
    // found as existing.
    BaseJdo existingJdo = findJdo(inObj, guidMap, ctx, updateMap);
    if (existingJdo == null)
    {
      // New ---------

      Guid masterGuid = getTopGuid(guidMap, inObj);
      // With no guid derivable from the naming results the object cannot be keyed, so the export
      // stops with MissingKeyException.
      if (masterGuid == null)
      {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{inObj}));
        throw new MissingKeyException();
      }

      SoftwareModificationJdo jdo = new SoftwareModificationJdo(masterGuid, ctx);

      try
      {
        // The same token-to-guid recording is done for new and existing objects, so stknGuidMap
        // covers every object exported through it.
        if (inObj.hasSourceToken())
        {
          stknGuidMap.put(inObj.getSourceToken(), masterGuid);
        }
        else
        {
          // Objects without a source token have their guids collected in a set under the empty key.
          if (stknGuidMap.containsKey(""))
          {
            // Objects without a source token share one Set under the "" key across calls using the
            // same map, so a caller's "" entry must already be a Set or the cast fails.
            Set s = (Set)stknGuidMap.get("");
            s.add(masterGuid);
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          }
          else
          {
            Set s = new HashSet();
            s.add(masterGuid);
            stknGuidMap.put("", s);
          }

        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // Registering the new jdo in the update map is what lets the final findJdo below return it.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
      // New objects always pass true for the overwrite flag, since there are no stored values to
      // protect.
      jdo.updateJdoByObj(inObj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    } // ----- new objects end here
    else
    {
      // Found existingJdo object already resident in jdo store which may or may not align with this inbound object instance.
      //

      // Register the existing jdo in the update map with a no-op update
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

      try
      {
        if (inObj.hasSourceToken())
        {
          stknGuidMap.put(inObj.getSourceToken(), existingJdo.getGuid());
        }
        else
        {
          // Objects without a source token have their guids collected in a set under the empty key.
          if (stknGuidMap.containsKey(""))
          {
            // Same accumulation as for new objects, here recording the existing object's guid.
            Set s = (Set)stknGuidMap.get("");
            s.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          }
          else
          {
            Set s = new HashSet();
            s.add(existingJdo.getGuid());
            stknGuidMap.put("", s);
          }

        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // Lower priority numbers win: the import overwrites when the object was deleted or its
      // request priority is equal to or better than the stored one. For example, a request at 2
      // over a stored 5 overwrites; a request at 5 over a stored 2 does not.
      boolean overwrite = existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority();
      if (existingJdo.getDeleted())
      {
        // A deleted object matched again is revived rather than recreated, so it keeps its guid.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
      // Strictly less, so an equal priority overwrites but leaves the stored priority as it is;
      // only a better priority is recorded.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
      {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }

      // Three sub-cases here:
      // * Existing object is of this class or a subclass - update it directly.
      // * Existing object is of a superclass - morph it into this class before continuing import.
      // * Existing object is of an unrelated class - flag it as deleted and create a new one.
      //
      if (SoftwareModificationJdo.class.isAssignableFrom(existingJdo.getClass()))
      {
        ((SoftwareModificationJdo)existingJdo).updateJdoByObj(inObj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
        // runId is written only when it differs, so an unchanged object adds no runId update.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
        {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      }
      else if (existingJdo.getClass().isAssignableFrom(SoftwareModificationJdo.class))
      {
        // Have a superclass object in jdo store: copy it into a new SoftwareModificationJdo with the same guid and key,
        // morph it, then apply the imported attributes.
        //
        log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());

        SoftwareModificationJdo jdo = null;
        try
        {
          // The replacement keeps the superclass object's guid and pk so it takes over the same
          // stored identity.
          jdo = new SoftwareModificationJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        }
        catch (AttributeNotSetException ex)
        {
          // must have a guid
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          // Without a guid the object cannot be morphed, so this branch fails with
          // MissingKeyException.
          throw new MissingKeyException();
        }
        // Copy before morph so the new jdo already holds the superclass values when it replaces
        // the old one.
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);

        // The imported attributes go onto the morphed jdo, not onto existingJdo.
        jdo.updateJdoByObj(inObj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
      }
      else
      {
        // The existing object's class is unrelated to ours.
        // Flag the existing object as deleted and build a new one with the same guid from the import object.
        //
        log_.debug("Want class SoftwareModificationJdo, got "+existingJdo.getClass().getName());
        // The unrelated object is kept but flagged deleted, and a new jdo takes its guid.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
        try
        {
          SoftwareModificationJdo jdo = new SoftwareModificationJdo(existingJdo.getGuid(), ctx);
          jdo.updateJdoByObj(inObj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
        }
        catch (AttributeNotSetException ex)
        {
          // Unlike the morph branch, a missing guid here is only logged and no exception is
          // thrown.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }

    } // ------ existing objects end here

    // Look the object up again so the caller gets the jdo now registered for it.
    SoftwareModificationJdo objToReturn = (SoftwareModificationJdo)findJdo(inObj, guidMap, ctx, updateMap);
    // When no matching jdo is found, findJdoTest runs before the error is logged, and null is
    // returned to the caller.
    if (objToReturn == null || !(objToReturn instanceof SoftwareModificationJdo))
    {
      findJdoTest(inObj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"SoftwareModificationJdo"}));
    }
    return objToReturn;
  }

  /**
   * Convenience form of the export routine. Returns a map instead of the object found.
   * @param obj the object to persist.
   * @param ctx the context of the transaction.
   * @return a map keyed by the sourceToken, with values being the properly assigned guid.
   */
  public static Map persistJdo2(SoftwareModification obj, TopologyActionContext ctx) throws AccessException, MissingKeyException
  {
    Map map = new HashMap();
    // persistJdo fills the map, so the result maps each source token to its guid, with tokenless
    // guids in a Set under "".
    persistJdo(obj, map, ctx);
    return map;
  }

  /**
   * Get the jdo object corresponding to the guid given. If none is found, return null.
   */
  public static BaseJdo getJdoByGuid(SoftwareModification obj, TopologyActionContext ctx)
  {
    // getGuid() should only fail if guid was not set.
    try
    {
      // Only a guid already set on the object is used; no guid is derived here.
      if (obj.hasGuid() && obj.getGuid() != null) return getJdoByGuid(obj.getGuid(), ctx);
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
    // no guid was supplied
    return null;
  }

  /**
   * Get the jdo object corresponding guids found or derived. If none is found, return null.
   */
  public static BaseJdo getJdo(SoftwareModification obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try
    {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
    }
    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
    // A top guid with no master guid means no stored object is matched, so the result is null;
    // with no guid at all the key is missing and MissingKeyException is thrown.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null)
    {
      if (getTopGuid(guidMap, obj) != null) {
        return null;
      }
      else
      {
        throw new MissingKeyException();
      }
    }
    try
    {
      // Lookup failures are logged and turned into null, as for naming failures above.
      return getJdoByGuidInternal(masterGuid, ctx);
    }
    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  }

}
