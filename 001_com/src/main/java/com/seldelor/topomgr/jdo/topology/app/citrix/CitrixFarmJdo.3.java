package com.seldelor.topomgr.jdo.topology.app.citrix;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.citrix.CitrixFarm;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

public class CitrixFarmJdo extends AppServerClusterJdo implements PersistenceCapable, CitrixFarm {
   private static Logger log_;

   /**
    * Starts from the superclass map, so a key set here replaces the same key from the superclass.
    */
   @Override
   public Map getAllAttributes() {
      Map m = super.getAllAttributes();
      // Each attribute is read in its own try block so that one AttributeNotSetException is logged
      // without stopping the rest. Only attributes reported as set are added.
      try {
         if (hasDisableClientLocalTimeEstimation()) {
            // Primitive boolean and int values are boxed because map values must be objects.
            m.put("disableClientLocalTimeEstimation", new Boolean(this.
               getDisableClientLocalTimeEstimation()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasCitrixApplications()) {
            m.put("citrixApplications", this.getCitrixApplications());
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasEnableDNSAddressResolution()) {
            m.put("enableDNSAddressResolution", new Boolean(this.
               getEnableDNSAddressResolution()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasDSDriver()) {
            m.put("DSDriver", this.getDSDriver());
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasLegacyMFServerCompatibleMode()) {
            m.put("legacyMFServerCompatibleMode", new Boolean(this.
               getLegacyMFServerCompatibleMode()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasSNMPThresholdExceededTrap()) {
            m.put("SNMPThresholdExceededTrap", new Boolean(this.
               getSNMPThresholdExceededTrap()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasAlternateCachingMethod()) {
            m.put("alternateCachingMethod", new Boolean(this.
               getAlternateCachingMethod()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasBindaddress()) {
            m.put("bindaddress", this.getBindaddress());
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasVideoBufferSizeICA()) {
            m.put("videoBufferSizeICA", new Integer(this.getVideoBufferSizeICA()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasFarmName()) {
            m.put("farmName", this.getFarmName());
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasLogOverLimitDenials()) {
            m.put("logOverLimitDenials", new Boolean(this.
               getLogOverLimitDenials()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasZones()) {
            m.put("zones", this.getZones());
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasServerFolders()) {
            m.put("serverFolders", this.getServerFolders());
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasDSODBC()) {
            m.put("DSODBC", this.getDSODBC());
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasLicensePool()) {
            m.put("licensePool", this.getLicensePool());
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasDegradationBias()) {
            m.put("degradationBias", this.getDegradationBias());
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasEnableAutoClientReconnect()) {
            m.put("enableAutoClientReconnect", new Boolean(this.
               getEnableAutoClientReconnect()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasLocalIp()) {
            m.put("localIp", this.getLocalIp());
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasLegacyICADisplayCompatibleMode()) {
            m.put("legacyICADisplayCompatibleMode", new Boolean(this.
               getLegacyICADisplayCompatibleMode()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasSNMPLogoffTrap()) {
            m.put("SNMPLogoffTrap", new Boolean(this.getSNMPLogoffTrap()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasRASRespondToClientBroadcast()) {
            m.put("RASRespondToClientBroadcast", new Boolean(this.
               getRASRespondToClientBroadcast()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasLogAutoReconnectAttempts()) {
            m.put("logAutoReconnectAttempts", new Boolean(this.
               getLogAutoReconnectAttempts()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasSNMPThresholdValue()) {
            m.put("SNMPThresholdValue", new Integer(this.
               getSNMPThresholdValue()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasAppFolders()) {
            m.put("appFolders", this.getAppFolders());
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasNotifyDegradation()) {
            m.put("notifyDegradation", new Boolean(this.getNotifyDegradation()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasUseClientLocalTime()) {
            m.put("useClientLocalTime", new Boolean(this.
               getUseClientLocalTime()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasDCRespondToClientBroadcast()) {
            m.put("DCRespondToClientBroadcast", new Boolean(this.
               getDCRespondToClientBroadcast()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasSNMPDisconnectTrap()) {
            m.put("SNMPDisconnectTrap", new Boolean(this.
               getSNMPDisconnectTrap()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasEnableSNMPAgent()) {
            m.put("enableSNMPAgent", new Boolean(this.getEnableSNMPAgent()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasDiscardRedundantGraphics()) {
            m.put("discardRedundantGraphics", new Boolean(this.
               getDiscardRedundantGraphics()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasMaxConnectionsPerUser()) {
            m.put("maxConnectionsPerUser", new Integer(this.
               getMaxConnectionsPerUser()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasSNMPLogonTrap()) {
            m.put("SNMPLogonTrap", new Boolean(this.getSNMPLogonTrap()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      return m;
   }

   /**
    * Uses farmName alone when it is set and non-empty. Otherwise it tries the naming rules in
    * order: rule 0, then 1, then 2. It throws when every rule gives an empty name.
    */
   @Override
   public String generateDisplayName() throws AttributeNotSetException {
    log_.debug("generateDisplayName() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
log_.debug("temporary hack");
boolean disabled = false;
disabled = false;
if (hasFarmName()) {
    str = "" + getFarmName();
} else {
    attrNotSet = true;
}
if ((attrNotSet) || (str == null) || str.equals("")) {
    log_.debug("attribute farmName not set");
    name = generateDisplayNameWithNamingRule0();
    // Rule 2 returns an empty string when nothing fits, so reaching here means no rule could build
    // a name.
    if ((name == null) || name.equals("")) {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
    }
} else {
    name += str;
}
// Only the name that passed the empty check is purified, with a limit of 192.
return purifyString(name, 192);
}
/**
 * Naming rule 0 builds localIp's display name plus ":" plus farmName. If either part is missing or
 * empty, it hands the whole name to rule 1 and discards the partial result.
 */
private String generateDisplayNameWithNamingRule0() 
                  throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
boolean disabled = false;
boolean disabledExist = false;
disabled = false;
if (hasLocalIp()) {
    // The display name of the localIp object is used, not its raw value. An
    // AttributeNotSetException from it propagates to the caller.
    str = "" + ((BaseJdo) getLocalIp()).generateDisplayName();
} else {
    attrNotSet = true;
}
if (disabled && !disabledExist){
    log_.debug("attribute localIp is disabled and not set");
} else if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals("")) {
    log_.debug("attribute localIp not set or null value");
    name = generateDisplayNameWithNamingRule1();
    log_.debug("name0=" + name);
    return name;
} else {
    name += str;
}
disabled = false;
if (hasFarmName()) {
    str = "" + getFarmName();
} else {
    attrNotSet = true;
}
if (disabled && !disabledExist){
    log_.debug("attribute farmName is disabled and not set");
} else if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals("")) {
    log_.debug("attribute farmName not set or null value");
    name = generateDisplayNameWithNamingRule1();
    log_.debug("name0=" + name);
    return name;
} else {
    name += (":" + str);
}
    return name;
    }
    private String generateDisplayNameWithNamingRule1() 
                   throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule1() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
boolean disabled = false;
boolean disabledExist = false;
disabled = false;
if (hasIp()) {
    str = "" + ((BaseJdo) getIp()).generateDisplayName();
} else {
    attrNotSet = true;
}
if (disabled && !disabledExist){
    log_.debug("attribute ip is disabled and not set");
} else if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals("")) {
    log_.debug("attribute ip not set or null value");
    name = generateDisplayNameWithNamingRule2();
    log_.debug("name1=" + name);
    return name;
} else {
    name += str;
}
disabled = false;
if (hasPort()) {
    str = "" + getPort();
} else {
    attrNotSet = true;
}
if (disabled && !disabledExist){
    log_.debug("attribute port is disabled and not set");
} else if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals("")) {
    log_.debug("attribute port not set or null value");
    name = generateDisplayNameWithNamingRule2();
    log_.debug("name1=" + name);
    return name;
} else {
    name += (":" + str);
}
    return name;
    }
    /**
     * Naming rule 2 uses managedSystemName alone. When it is unset or empty, this logs and returns
     * an empty string instead of throwing, and the caller decides.
     */
    private String generateDisplayNameWithNamingRule2() 
                   throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule2() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
boolean disabled = false;
boolean disabledExist = false;
disabled = false;
if (hasManagedSystemName()) {
    str = "" + getManagedSystemName();
} else {
    attrNotSet = true;
}
if (disabled && !disabledExist){
    log_.debug("attribute managedSystemName is disabled and not set");
} else if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals("")) {
    log_.debug("attribute managedSystemName not set or null value");
   log_.info("unexpected error: cannot generate displayName");
} else {
    name += str;
}
    return name;
    }
   /**
    * Convenience overload that starts with an empty stknGuidMap.
    */
   public static CitrixFarmJdo persistJdo(CitrixFarm obj,
      TopologyActionContext ctx) throws java.rmi.AccessException,
      com.ibm.cdb.topomgr.MissingKeyException,
      com.ibm.cdb.topomgr.GuidExistsException {
      log_.debug(
         "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixFarm, TopologyActionContext)");
      CitrixFarmJdo returnValue = null;
      returnValue = persistJdo(obj, new HashMap(), ctx);
      log_.debug(
         "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixFarm, TopologyActionContext)");
      return returnValue;
   } //persistJdo()
   

   /**
    * Computes GUIDs for the farm, optionally merges duplicate CIs, persists the object, applies
    * the collected updates and, with GUID aliasing on, writes the GUIDs through a JDBC connection.
    */
   public static CitrixFarmJdo persistJdo(CitrixFarm obj, Map stknGuidMap,
      TopologyActionContext ctx) throws java.rmi.AccessException,
      com.ibm.cdb.topomgr.MissingKeyException,
      com.ibm.cdb.topomgr.GuidExistsException {
      log_.debug(
         "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixFarm, Map, TopologyActionContext)");
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;

      //START DEVICE MERGES
      JdoUpdateMap updateMap = new JdoUpdateMap();

      try {
         // The dependency map is filled while GUID results are computed and is not used after
         // that.
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
            ctx.getVersion());

         // Compare any GUIDs of all transient JDOs, to find all
         // duplicate CIs.
         if ((props.getReconciliationEnhancementsEnabled()) &&
               (props.getReconciliationMergeEnabled())) {
            List masterGuids = getGuidMasters(obj, guidMap);

            // Merging happens only when both reconciliation settings are on and more than one
            // master GUID is found; a single master needs no merge.
            if ((masterGuids != null) && (masterGuids.size() > 1)) {
               // for each item in the masterGuids list (which
               // should be a subset of the guidMap),
               // put the Jdo that corresponds to this guid into
               // the list of transient mastersJdo.
               ArrayList masterJdos = new ArrayList();

               for (int i = 0; i < masterGuids.size(); i++) {
                  Guid aMasterGuid = (Guid) masterGuids.get(i);
                  // Adding at index i keeps masterJdos aligned with masterGuids, one JDO for each
                  // GUID.
                  masterJdos.add(i,
                     getJdoByGuidInternal(aMasterGuid, ctx));
               }

               // for the list of transient masters, determine
               // which is the master to choose for the merge.
               BaseJdo durableJdo = MergeUtility
                  .determineDurableMasterJdo(masterJdos);
               // The durable master is taken out of the list so the loop below never merges it
               // into itself; remove drops only the first equal element.
               masterJdos.remove(durableJdo);

               // get the corresponding GuidResult object
               GuidResult gResult = getGuidResult(guidMap, obj);

               // re-order the guidList in the Guid result so
               // that the master is first
               List guids = gResult.getGuidList();
               Guid durableGuid = durableJdo.getGuid();
               // Removing and then inserting at index 0 puts the durable GUID first in the
               // result's list. If it was not already in the list, it is still added, so the list
               // grows by one.
               guids.remove(durableGuid);
               guids.add(0, durableGuid);

               // for the list of transient masters,
               // for each master
               for (int i = 0; i < masterJdos.size(); i++) {
                  // get the jdo for the transient master
                  BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);

                  // A master GUID with no matching JDO leaves a null in the list; such entries are
                  // skipped. Each remaining transient master is merged into the durable one, and
                  // the changes are recorded in updateMap.
                  if (transientJdo != null) {
                     MergeUtility.mergeCIs(durableJdo, transientJdo,
                        updateMap, 0, ctx);
                  }
               }
            }
         }

         // if GUID aliasing is on, batch correlate guids.
         if (props.getTopomgrGuidAliasing()) {
            // Correlation runs before persisting, so it sees the GUIDs as they were computed.
            correlateGuids(guidMap, ctx.getVersion());
         }
      } catch (Throwable ex) {
         // Any Throwable from GUID computation, merging or correlation is logged and swallowed, so
         // persisting still goes ahead. If computeGuidResults itself failed, guidMap is still null
         // here.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      }

      CitrixFarmJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(),
            updateMap, stknGuidMap);

      // This runs after the object is persisted, so updates collected in updateMap during merging
      // and persisting are applied in one pass.
      updatePersistentStore(updateMap, ctx, stknGuidMap);

      log_.debug("Updating GUIDs");

      // The same setting decides both correlation before persisting and the GUID update after it.
      if (props.getTopomgrGuidAliasing()) {
         Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

         // The connection comes from the persistence manager and is closed in finally even when
         // updateGuids throws.
         try {
            updateGuids(guidMap, conn);
         } finally {
            try {
               conn.close();
            } catch (Exception ex) {
               // A failure to close is only logged, so it never replaces an exception already
               // thrown by updateGuids.
               log_.error("Unexpected error", ex);
            }
         }
      }

      log_.debug("Updating GUIDs - done");
      log_.debug(
         "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixFarm, Map, TopologyActionContext)");

      return jdo;
   } //persistJdo()
}
