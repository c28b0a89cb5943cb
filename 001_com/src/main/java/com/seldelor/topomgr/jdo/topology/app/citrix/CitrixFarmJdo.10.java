package com.seldelor.topomgr.jdo.topology.app.citrix;

import com.seldelor.platform.model.topology.app.citrix.CitrixFarm;
import com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

// JDO field accessor methods for the farm's SNMP, caching, and related settings.
public class CitrixFarmJdo extends AppServerClusterJdo implements PersistenceCapable,
CitrixFarm {
  /**
   * Count of managed fields declared by superclasses; every index in this class is an offset from
   * it. It is 0 until assigned, and an index would then land on an inherited field's slot. For
   * example, with 30 inherited fields, farmName_ is absolute field 49.
   */
  private static int jdoInheritedFieldCount;

  /**
   * Writing a public field directly skips the state manager, so a change made that way is not
   * tracked while the object is managed. Go through the jdoSet accessors instead.
   */
  public Boolean SNMPDisconnectTrap_;

  public Boolean SNMPLogoffTrap_;

  public Boolean SNMPLogonTrap_;

  public Boolean SNMPThresholdExceededTrap_;

  public Integer SNMPThresholdValue_;

  public Boolean alternateCachingMethod_;

  /**
   * The List and BindAddressJdo fields take their own accessor path. It ignores jdoFlags and
   * always asks the state manager when one is attached.
   */
  public List appFolders_;

  public BindAddressJdo bindaddress_;

  public List citrixApplications_;

  public String degradationBias_;

  public Boolean disableClientLocalTimeEstimation_;

  public Boolean discardRedundantGraphics_;

  public Boolean enableAutoClientReconnect_;

  public Boolean enableDNSAddressResolution_;

  public Boolean enableSNMPAgent_;

  public String farmName_;

  public Boolean legacyICADisplayCompatibleMode_;


  /**
   * Read accessor pattern shared by the scalar and String fields. A null farm throws
   * NullPointerException on the first field access.
   */
  public static final Boolean jdoGetSNMPDisconnectTrap_(CitrixFarmJdo farm)
  {
    // A negative or zero flag means a direct read of the field is allowed. Only a positive flag
    // forces the state manager to be consulted.
    if (farm.jdoFlags <= 0)
      return farm.SNMPDisconnectTrap_;
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
      return farm.SNMPDisconnectTrap_;
    // The offset (+4 here) must match this field's slot in the managed field order. Reordering or
    // inserting fields without shifting every offset makes accessors read and write the wrong
    // column.
    if (stateManager.isLoaded(farm, jdoInheritedFieldCount + 4))
      return farm.SNMPDisconnectTrap_;
    // The state manager returns the field's value, loading it if needed. The cast fails with
    // ClassCastException if the slot holds another type.
    return (Boolean)stateManager.getObjectField(farm, jdoInheritedFieldCount + 4, farm.SNMPDisconnectTrap_);
  }

  /**
   * Write accessor pattern shared by the scalar and String fields. A null value is passed through
   * unchanged.
   */
  public static final void jdoSetSNMPDisconnectTrap_(CitrixFarmJdo farm, Boolean value)
  {
    // Writes bypass the state manager only when the flag is exactly 0. A negative flag allows
    // direct reads but not direct writes, so the read and write tests differ on purpose.
    if (farm.jdoFlags == 0)
    {
      farm.SNMPDisconnectTrap_ = value;
      return;
    }
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
    {
      farm.SNMPDisconnectTrap_ = value;
      return;
    }
    // The old and new values both go to the state manager, which owns the update and change
    // tracking. That is why this path does not assign the field itself.
    stateManager.setObjectField(farm, jdoInheritedFieldCount + 4, farm.SNMPDisconnectTrap_, value);
  }

  public static final Boolean jdoGetSNMPLogoffTrap_(CitrixFarmJdo farm)
  {
    if (farm.jdoFlags <= 0)
      return farm.SNMPLogoffTrap_;
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
      return farm.SNMPLogoffTrap_;
    if (stateManager.isLoaded(farm, jdoInheritedFieldCount + 5))
      return farm.SNMPLogoffTrap_;
    return (Boolean)stateManager.getObjectField(farm, jdoInheritedFieldCount + 5, farm.SNMPLogoffTrap_);
  }

  public static final void jdoSetSNMPLogoffTrap_(CitrixFarmJdo farm, Boolean value)
  {
    if (farm.jdoFlags == 0)
    {
      farm.SNMPLogoffTrap_ = value;
      return;
    }
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
    {
      farm.SNMPLogoffTrap_ = value;
      return;
    }
    stateManager.setObjectField(farm, jdoInheritedFieldCount + 5, farm.SNMPLogoffTrap_, value);
  }

  public static final Boolean jdoGetSNMPLogonTrap_(CitrixFarmJdo farm)
  {
    if (farm.jdoFlags <= 0)
      return farm.SNMPLogonTrap_;
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
      return farm.SNMPLogonTrap_;
    if (stateManager.isLoaded(farm, jdoInheritedFieldCount + 6))
      return farm.SNMPLogonTrap_;
    return (Boolean)stateManager.getObjectField(farm, jdoInheritedFieldCount + 6, farm.SNMPLogonTrap_);
  }

  public static final void jdoSetSNMPLogonTrap_(CitrixFarmJdo farm, Boolean value)
  {
    if (farm.jdoFlags == 0)
    {
      farm.SNMPLogonTrap_ = value;
      return;
    }
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
    {
      farm.SNMPLogonTrap_ = value;
      return;
    }
    stateManager.setObjectField(farm, jdoInheritedFieldCount + 6, farm.SNMPLogonTrap_, value);
  }

  public static final Boolean jdoGetSNMPThresholdExceededTrap_(CitrixFarmJdo farm)
  {
    if (farm.jdoFlags <= 0)
      return farm.SNMPThresholdExceededTrap_;
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
      return farm.SNMPThresholdExceededTrap_;
    if (stateManager.isLoaded(farm, jdoInheritedFieldCount + 7))
      return farm.SNMPThresholdExceededTrap_;
    return (Boolean)stateManager.getObjectField(farm, jdoInheritedFieldCount + 7, farm.SNMPThresholdExceededTrap_);
  }

  public static final void jdoSetSNMPThresholdExceededTrap_(CitrixFarmJdo farm, Boolean value)
  {
    if (farm.jdoFlags == 0)
    {
      farm.SNMPThresholdExceededTrap_ = value;
      return;
    }
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
    {
      farm.SNMPThresholdExceededTrap_ = value;
      return;
    }
    stateManager.setObjectField(farm, jdoInheritedFieldCount + 7, farm.SNMPThresholdExceededTrap_, value);
  }

  public static final Integer jdoGetSNMPThresholdValue_(CitrixFarmJdo farm)
  {
    if (farm.jdoFlags <= 0)
      return farm.SNMPThresholdValue_;
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
      return farm.SNMPThresholdValue_;
    if (stateManager.isLoaded(farm, jdoInheritedFieldCount + 8))
      return farm.SNMPThresholdValue_;
    return (Integer)stateManager.getObjectField(farm, jdoInheritedFieldCount + 8, farm.SNMPThresholdValue_);
  }

  public static final void jdoSetSNMPThresholdValue_(CitrixFarmJdo farm, Integer value)
  {
    if (farm.jdoFlags == 0)
    {
      farm.SNMPThresholdValue_ = value;
      return;
    }
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
    {
      farm.SNMPThresholdValue_ = value;
      return;
    }
    stateManager.setObjectField(farm, jdoInheritedFieldCount + 8, farm.SNMPThresholdValue_, value);
  }

  public static final Boolean jdoGetalternateCachingMethod_(CitrixFarmJdo farm)
  {
    if (farm.jdoFlags <= 0)
      return farm.alternateCachingMethod_;
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
      return farm.alternateCachingMethod_;
    if (stateManager.isLoaded(farm, jdoInheritedFieldCount + 9))
      return farm.alternateCachingMethod_;
    return (Boolean)stateManager.getObjectField(farm, jdoInheritedFieldCount + 9, farm.alternateCachingMethod_);
  }

  public static final void jdoSetalternateCachingMethod_(CitrixFarmJdo farm, Boolean value)
  {
    if (farm.jdoFlags == 0)
    {
      farm.alternateCachingMethod_ = value;
      return;
    }
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
    {
      farm.alternateCachingMethod_ = value;
      return;
    }
    stateManager.setObjectField(farm, jdoInheritedFieldCount + 9, farm.alternateCachingMethod_, value);
  }

  /**
   * With no jdoFlags test, every read of this collection goes through isLoaded while a state
   * manager is attached. The list is loaded on demand rather than trusted from a stale field.
   */
  public static final List jdoGetappFolders_(CitrixFarmJdo farm)
  {
    // With no state manager attached, the object is transient and the raw field is the only source
    // of the value.
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
      return farm.appFolders_;
    if (stateManager.isLoaded(farm, jdoInheritedFieldCount + 10))
      return farm.appFolders_;
    return (List)stateManager.getObjectField(farm, jdoInheritedFieldCount + 10, farm.appFolders_);
  }

  /**
   * Every write of this collection while managed is routed through setObjectField, whatever
   * jdoFlags holds.
   */
  public static final void jdoSetappFolders_(CitrixFarmJdo farm, List value)
  {
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
    {
      farm.appFolders_ = value;
      return;
    }
    stateManager.setObjectField(farm, jdoInheritedFieldCount + 10, farm.appFolders_, value);
  }

  /**
   * Reference field handled like the collections: no flag fast path, so a managed object always
   * checks isLoaded first.
   */
  public static final BindAddressJdo jdoGetbindaddress_(CitrixFarmJdo farm)
  {
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
      return farm.bindaddress_;
    if (stateManager.isLoaded(farm, jdoInheritedFieldCount + 11))
      return farm.bindaddress_;
    return (BindAddressJdo)stateManager.getObjectField(farm, jdoInheritedFieldCount + 11, farm.bindaddress_);
  }

  public static final void jdoSetbindaddress_(CitrixFarmJdo farm, BindAddressJdo value)
  {
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
    {
      farm.bindaddress_ = value;
      return;
    }
    stateManager.setObjectField(farm, jdoInheritedFieldCount + 11, farm.bindaddress_, value);
  }

  public static final List jdoGetcitrixApplications_(CitrixFarmJdo farm)
  {
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
      return farm.citrixApplications_;
    if (stateManager.isLoaded(farm, jdoInheritedFieldCount + 12))
      return farm.citrixApplications_;
    return (List)stateManager.getObjectField(farm, jdoInheritedFieldCount + 12, farm.citrixApplications_);
  }

  public static final void jdoSetcitrixApplications_(CitrixFarmJdo farm, List value)
  {
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
    {
      farm.citrixApplications_ = value;
      return;
    }
    stateManager.setObjectField(farm, jdoInheritedFieldCount + 12, farm.citrixApplications_, value);
  }

  /**
   * String fields use the typed getStringField and setStringField calls instead of getObjectField,
   * so no cast is needed.
   */
  public static final String jdoGetdegradationBias_(CitrixFarmJdo farm)
  {
    if (farm.jdoFlags <= 0)
      return farm.degradationBias_;
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
      return farm.degradationBias_;
    if (stateManager.isLoaded(farm, jdoInheritedFieldCount + 13))
      return farm.degradationBias_;
    return stateManager.getStringField(farm, jdoInheritedFieldCount + 13, farm.degradationBias_);
  }

  public static final void jdoSetdegradationBias_(CitrixFarmJdo farm, String value)
  {
    if (farm.jdoFlags == 0)
    {
      farm.degradationBias_ = value;
      return;
    }
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
    {
      farm.degradationBias_ = value;
      return;
    }
    stateManager.setStringField(farm, jdoInheritedFieldCount + 13, farm.degradationBias_, value);
  }

  public static final Boolean jdoGetdisableClientLocalTimeEstimation_(CitrixFarmJdo farm)
  {
    if (farm.jdoFlags <= 0)
      return farm.disableClientLocalTimeEstimation_;
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
      return farm.disableClientLocalTimeEstimation_;
    if (stateManager.isLoaded(farm, jdoInheritedFieldCount + 14))
      return farm.disableClientLocalTimeEstimation_;
    return (Boolean)stateManager.getObjectField(farm, jdoInheritedFieldCount + 14, farm.disableClientLocalTimeEstimation_);
  }

  public static final void jdoSetdisableClientLocalTimeEstimation_(CitrixFarmJdo farm, Boolean value)
  {
    if (farm.jdoFlags == 0)
    {
      farm.disableClientLocalTimeEstimation_ = value;
      return;
    }
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
    {
      farm.disableClientLocalTimeEstimation_ = value;
      return;
    }
    stateManager.setObjectField(farm, jdoInheritedFieldCount + 14, farm.disableClientLocalTimeEstimation_, value);
  }

  public static final Boolean jdoGetdiscardRedundantGraphics_(CitrixFarmJdo farm)
  {
    if (farm.jdoFlags <= 0)
      return farm.discardRedundantGraphics_;
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
      return farm.discardRedundantGraphics_;
    if (stateManager.isLoaded(farm, jdoInheritedFieldCount + 15))
      return farm.discardRedundantGraphics_;
    return (Boolean)stateManager.getObjectField(farm, jdoInheritedFieldCount + 15, farm.discardRedundantGraphics_);
  }

  public static final void jdoSetdiscardRedundantGraphics_(CitrixFarmJdo farm, Boolean value)
  {
    if (farm.jdoFlags == 0)
    {
      farm.discardRedundantGraphics_ = value;
      return;
    }
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
    {
      farm.discardRedundantGraphics_ = value;
      return;
    }
    stateManager.setObjectField(farm, jdoInheritedFieldCount + 15, farm.discardRedundantGraphics_, value);
  }

  public static final Boolean jdoGetenableAutoClientReconnect_(CitrixFarmJdo farm)
  {
    if (farm.jdoFlags <= 0)
      return farm.enableAutoClientReconnect_;
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
      return farm.enableAutoClientReconnect_;
    if (stateManager.isLoaded(farm, jdoInheritedFieldCount + 16))
      return farm.enableAutoClientReconnect_;
    return (Boolean)stateManager.getObjectField(farm, jdoInheritedFieldCount + 16, farm.enableAutoClientReconnect_);
  }

  public static final void jdoSetenableAutoClientReconnect_(CitrixFarmJdo farm, Boolean value)
  {
    if (farm.jdoFlags == 0)
    {
      farm.enableAutoClientReconnect_ = value;
      return;
    }
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
    {
      farm.enableAutoClientReconnect_ = value;
      return;
    }
    stateManager.setObjectField(farm, jdoInheritedFieldCount + 16, farm.enableAutoClientReconnect_, value);
  }

  public static final Boolean jdoGetenableDNSAddressResolution_(CitrixFarmJdo farm)
  {
    if (farm.jdoFlags <= 0)
      return farm.enableDNSAddressResolution_;
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
      return farm.enableDNSAddressResolution_;
    if (stateManager.isLoaded(farm, jdoInheritedFieldCount + 17))
      return farm.enableDNSAddressResolution_;
    return (Boolean)stateManager.getObjectField(farm, jdoInheritedFieldCount + 17, farm.enableDNSAddressResolution_);
  }

  public static final void jdoSetenableDNSAddressResolution_(CitrixFarmJdo farm, Boolean value)
  {
    if (farm.jdoFlags == 0)
    {
      farm.enableDNSAddressResolution_ = value;
      return;
    }
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
    {
      farm.enableDNSAddressResolution_ = value;
      return;
    }
    stateManager.setObjectField(farm, jdoInheritedFieldCount + 17, farm.enableDNSAddressResolution_, value);
  }

  public static final Boolean jdoGetenableSNMPAgent_(CitrixFarmJdo farm)
  {
    if (farm.jdoFlags <= 0)
      return farm.enableSNMPAgent_;
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
      return farm.enableSNMPAgent_;
    if (stateManager.isLoaded(farm, jdoInheritedFieldCount + 18))
      return farm.enableSNMPAgent_;
    return (Boolean)stateManager.getObjectField(farm, jdoInheritedFieldCount + 18, farm.enableSNMPAgent_);
  }

  public static final void jdoSetenableSNMPAgent_(CitrixFarmJdo farm, Boolean value)
  {
    if (farm.jdoFlags == 0)
    {
      farm.enableSNMPAgent_ = value;
      return;
    }
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
    {
      farm.enableSNMPAgent_ = value;
      return;
    }
    stateManager.setObjectField(farm, jdoInheritedFieldCount + 18, farm.enableSNMPAgent_, value);
  }

  /**
   * Absolute index is jdoInheritedFieldCount + 19. It and legacyICADisplayCompatibleMode_ (+20)
   * close the range this class uses, which runs from +4 to +20.
   */
  public static final String jdoGetfarmName_(CitrixFarmJdo farm)
  {
    if (farm.jdoFlags <= 0)
      return farm.farmName_;
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
      return farm.farmName_;
    if (stateManager.isLoaded(farm, jdoInheritedFieldCount + 19))
      return farm.farmName_;
    return stateManager.getStringField(farm, jdoInheritedFieldCount + 19, farm.farmName_);
  }

  public static final void jdoSetfarmName_(CitrixFarmJdo farm, String value)
  {
    if (farm.jdoFlags == 0)
    {
      farm.farmName_ = value;
      return;
    }
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
    {
      farm.farmName_ = value;
      return;
    }
    stateManager.setStringField(farm, jdoInheritedFieldCount + 19, farm.farmName_, value);
  }

  public static final Boolean jdoGetlegacyICADisplayCompatibleMode_(CitrixFarmJdo farm)
  {
    if (farm.jdoFlags <= 0)
      return farm.legacyICADisplayCompatibleMode_;
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
      return farm.legacyICADisplayCompatibleMode_;
    if (stateManager.isLoaded(farm, jdoInheritedFieldCount + 20))
      return farm.legacyICADisplayCompatibleMode_;
    return (Boolean)stateManager.getObjectField(farm, jdoInheritedFieldCount + 20, farm.legacyICADisplayCompatibleMode_);
  }

  public static final void jdoSetlegacyICADisplayCompatibleMode_(CitrixFarmJdo farm, Boolean value)
  {
    if (farm.jdoFlags == 0)
    {
      farm.legacyICADisplayCompatibleMode_ = value;
      return;
    }
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
    {
      farm.legacyICADisplayCompatibleMode_ = value;
      return;
    }
    stateManager.setObjectField(farm, jdoInheritedFieldCount + 20, farm.legacyICADisplayCompatibleMode_, value);
  }
}
