package com.seldelor.topomgr.jdo.topology.app;
import com.seldelor.platform.model.topology.app.SoftwareModification;
import com.seldelor.topomgr.jdo.BaseJdo;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/*
 * Static JDO accessor helpers that read and write the persistent fields of a
 * software modification, consulting the state manager when the instance is managed.
 */
public class SoftwareModificationJdo extends BaseJdo implements PersistenceCapable, SoftwareModification
{
	/**
	 * The offsets follow the alphabetical order of the field names, not the declaration order.
	 * lastLifecycleStateTime_ is 17, lastModifiedBy_ is 18, lastModifiedTime_ is 19, and so on up
	 * to objectType_ at 34.
	 */
	public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public Long lastLifecycleStateTime_;
    public Integer lifecycleState_;
    public Integer majorVersion_;
    public String managedSystemName_;
    public String manufacturerName_;
    public Integer level_;
    public Integer maxCompatibleLevel_;
    public Integer maxCompatibleModifier_;
    public Integer maxCompatibleRelease_;
    public Integer maxCompatibleVersion_;
    public Integer minCompatibleLevel_;
    public Integer minCompatibleModifier_;
    public Integer minCompatibleRelease_;
    public Integer minCompatibleVersion_;
    public Integer modifier_;
    public String objectType_;
    /**
     * This is the number of managed fields declared by superclasses. Every field number here is
     * this count plus a fixed offset, so the offsets stay relative to this class. For example,
     * with 5 inherited fields, level_ is absolute field 25.
     */
    private static int jdoInheritedFieldCount;
    /**
     * This is null while the instance has no state manager attached. Every accessor then falls
     * back to reading or writing the public field directly, even when the flags are nonzero.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Following the JDO flag constants, 0 lets reads and writes go straight to the field, a
     * negative value allows only direct reads, and a positive value sends access through the state
     * manager. That is why getters test <= 0 but setters test == 0.
     */
    protected transient byte jdoFlags;

    /**
     * A direct write happens only when the flags are exactly 0. Any other flag value routes
     * through the state manager, which gets both the old and the new value so it can track the
     * change. A null jdo throws NullPointerException at the first field access.
     */
    public static final void jdoSetlastLifecycleStateTime_(SoftwareModificationJdo jdo, Long val)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.lastLifecycleStateTime_ = val;
      return;
    }
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.lastLifecycleStateTime_ = val;
      return;
    }
    // This is offset 17. The state manager is responsible for storing val, so the field is not
    // assigned in this branch.
    sm.setObjectField(jdo, jdoInheritedFieldCount + 17, jdo.lastLifecycleStateTime_, val);
  }

  /**
   * Reads return the field directly when the flags are 0 or negative. Otherwise the state manager
   * is consulted, but only for a field it reports as not loaded.
   */
  public static final String jdoGetlastModifiedBy_(SoftwareModificationJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.lastModifiedBy_;
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
      return jdo.lastModifiedBy_;
    // Skipping the call for a loaded field keeps the common read cheap. For an unloaded field, the
    // state manager returns the value to use, with the current field value passed as the fallback.
    if (sm.isLoaded(jdo, jdoInheritedFieldCount + 18))
      return jdo.lastModifiedBy_;
    return sm.getStringField(jdo, jdoInheritedFieldCount + 18, jdo.lastModifiedBy_);
  }

  /**
   * This follows the same rule as the other setters but uses the String variant of the state
   * manager call for offset 18.
   */
  public static final void jdoSetlastModifiedBy_(SoftwareModificationJdo jdo, String val)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.lastModifiedBy_ = val;
      return;
    }
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.lastModifiedBy_ = val;
      return;
    }
    sm.setStringField(jdo, jdoInheritedFieldCount + 18, jdo.lastModifiedBy_, val);
  }

  public static final Long jdoGetlastModifiedTime_(SoftwareModificationJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.lastModifiedTime_;
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
      return jdo.lastModifiedTime_;
    if (sm.isLoaded(jdo, jdoInheritedFieldCount + 19))
      return jdo.lastModifiedTime_;
    // The cast throws ClassCastException if the state manager returns anything other than a Long
    // for offset 19. A null result passes the cast and is returned as null.
    return ((Long)(sm.getObjectField(jdo, jdoInheritedFieldCount + 19, jdo.lastModifiedTime_)));
  }

  public static final void jdoSetlastModifiedTime_(SoftwareModificationJdo jdo, Long val)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.lastModifiedTime_ = val;
      return;
    }
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.lastModifiedTime_ = val;
      return;
    }
    sm.setObjectField(jdo, jdoInheritedFieldCount + 19, jdo.lastModifiedTime_, val);
  }

  /**
   * The accessors below repeat the same pattern. Only the field, its offset and the typed state
   * manager call differ, and each getter and setter pair must use the same offset.
   */
  public static final Integer jdoGetlevel_(SoftwareModificationJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.level_;
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
      return jdo.level_;
    if (sm.isLoaded(jdo, jdoInheritedFieldCount + 20))
      return jdo.level_;
    // The Integer cast has the same rule as the Long getter: a wrong type throws and null passes
    // through.
    return ((Integer)(sm.getObjectField(jdo, jdoInheritedFieldCount + 20, jdo.level_)));
  }

  public static final void jdoSetlevel_(SoftwareModificationJdo jdo, Integer val)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.level_ = val;
      return;
    }
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.level_ = val;
      return;
    }
    sm.setObjectField(jdo, jdoInheritedFieldCount + 20, jdo.level_, val);
  }

  public static final Integer jdoGetlifecycleState_(SoftwareModificationJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.lifecycleState_;
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
      return jdo.lifecycleState_;
    if (sm.isLoaded(jdo, jdoInheritedFieldCount + 21))
      return jdo.lifecycleState_;
    return ((Integer)(sm.getObjectField(jdo, jdoInheritedFieldCount + 21, jdo.lifecycleState_)));
  }

  public static final void jdoSetlifecycleState_(SoftwareModificationJdo jdo, Integer val)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.lifecycleState_ = val;
      return;
    }
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.lifecycleState_ = val;
      return;
    }
    sm.setObjectField(jdo, jdoInheritedFieldCount + 21, jdo.lifecycleState_, val);
  }

  public static final Integer jdoGetmajorVersion_(SoftwareModificationJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.majorVersion_;
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
      return jdo.majorVersion_;
    if (sm.isLoaded(jdo, jdoInheritedFieldCount + 22))
      return jdo.majorVersion_;
    return ((Integer)(sm.getObjectField(jdo, jdoInheritedFieldCount + 22, jdo.majorVersion_)));
  }

  public static final void jdoSetmajorVersion_(SoftwareModificationJdo jdo, Integer val)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.majorVersion_ = val;
      return;
    }
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.majorVersion_ = val;
      return;
    }
    sm.setObjectField(jdo, jdoInheritedFieldCount + 22, jdo.majorVersion_, val);
  }

  /**
   * String fields use getStringField and setStringField rather than the object variants, so no
   * cast is needed.
   */
  public static final String jdoGetmanagedSystemName_(SoftwareModificationJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.managedSystemName_;
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
      return jdo.managedSystemName_;
    if (sm.isLoaded(jdo, jdoInheritedFieldCount + 23))
      return jdo.managedSystemName_;
    return sm.getStringField(jdo, jdoInheritedFieldCount + 23, jdo.managedSystemName_);
  }

  public static final void jdoSetmanagedSystemName_(SoftwareModificationJdo jdo, String val)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.managedSystemName_ = val;
      return;
    }
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.managedSystemName_ = val;
      return;
    }
    sm.setStringField(jdo, jdoInheritedFieldCount + 23, jdo.managedSystemName_, val);
  }

  public static final String jdoGetmanufacturerName_(SoftwareModificationJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.manufacturerName_;
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
      return jdo.manufacturerName_;
    if (sm.isLoaded(jdo, jdoInheritedFieldCount + 24))
      return jdo.manufacturerName_;
    return sm.getStringField(jdo, jdoInheritedFieldCount + 24, jdo.manufacturerName_);
  }

  public static final void jdoSetmanufacturerName_(SoftwareModificationJdo jdo, String val)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.manufacturerName_ = val;
      return;
    }
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.manufacturerName_ = val;
      return;
    }
    sm.setStringField(jdo, jdoInheritedFieldCount + 24, jdo.manufacturerName_, val);
  }

  public static final Integer jdoGetmaxCompatibleLevel_(SoftwareModificationJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.maxCompatibleLevel_;
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
      return jdo.maxCompatibleLevel_;
    if (sm.isLoaded(jdo, jdoInheritedFieldCount + 25))
      return jdo.maxCompatibleLevel_;
    return ((Integer)(sm.getObjectField(jdo, jdoInheritedFieldCount + 25, jdo.maxCompatibleLevel_)));
  }

  public static final void jdoSetmaxCompatibleLevel_(SoftwareModificationJdo jdo, Integer val)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.maxCompatibleLevel_ = val;
      return;
    }
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.maxCompatibleLevel_ = val;
      return;
    }
    sm.setObjectField(jdo, jdoInheritedFieldCount + 25, jdo.maxCompatibleLevel_, val);
  }

  public static final Integer jdoGetmaxCompatibleModifier_(SoftwareModificationJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.maxCompatibleModifier_;
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
      return jdo.maxCompatibleModifier_;
    if (sm.isLoaded(jdo, jdoInheritedFieldCount + 26))
      return jdo.maxCompatibleModifier_;
    return ((Integer)(sm.getObjectField(jdo, jdoInheritedFieldCount + 26, jdo.maxCompatibleModifier_)));
  }

  public static final void jdoSetmaxCompatibleModifier_(SoftwareModificationJdo jdo, Integer val)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.maxCompatibleModifier_ = val;
      return;
    }
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.maxCompatibleModifier_ = val;
      return;
    }
    sm.setObjectField(jdo, jdoInheritedFieldCount + 26, jdo.maxCompatibleModifier_, val);
  }

  public static final Integer jdoGetmaxCompatibleRelease_(SoftwareModificationJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.maxCompatibleRelease_;
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
      return jdo.maxCompatibleRelease_;
    if (sm.isLoaded(jdo, jdoInheritedFieldCount + 27))
      return jdo.maxCompatibleRelease_;
    return ((Integer)(sm.getObjectField(jdo, jdoInheritedFieldCount + 27, jdo.maxCompatibleRelease_)));
  }

  public static final void jdoSetmaxCompatibleRelease_(SoftwareModificationJdo jdo, Integer val)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.maxCompatibleRelease_ = val;
      return;
    }
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.maxCompatibleRelease_ = val;
      return;
    }
    sm.setObjectField(jdo, jdoInheritedFieldCount + 27, jdo.maxCompatibleRelease_, val);
  }

  public static final Integer jdoGetmaxCompatibleVersion_(SoftwareModificationJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.maxCompatibleVersion_;
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
      return jdo.maxCompatibleVersion_;
    if (sm.isLoaded(jdo, jdoInheritedFieldCount + 28))
      return jdo.maxCompatibleVersion_;
    return ((Integer)(sm.getObjectField(jdo, jdoInheritedFieldCount + 28, jdo.maxCompatibleVersion_)));
  }

  public static final void jdoSetmaxCompatibleVersion_(SoftwareModificationJdo jdo, Integer val)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.maxCompatibleVersion_ = val;
      return;
    }
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.maxCompatibleVersion_ = val;
      return;
    }
    sm.setObjectField(jdo, jdoInheritedFieldCount + 28, jdo.maxCompatibleVersion_, val);
  }

  public static final Integer jdoGetminCompatibleLevel_(SoftwareModificationJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.minCompatibleLevel_;
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
      return jdo.minCompatibleLevel_;
    if (sm.isLoaded(jdo, jdoInheritedFieldCount + 29))
      return jdo.minCompatibleLevel_;
    return ((Integer)(sm.getObjectField(jdo, jdoInheritedFieldCount + 29, jdo.minCompatibleLevel_)));
  }

  public static final void jdoSetminCompatibleLevel_(SoftwareModificationJdo jdo, Integer val)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.minCompatibleLevel_ = val;
      return;
    }
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
     {
      jdo.minCompatibleLevel_ = val;
       return;
    }
    sm.setObjectField(jdo, jdoInheritedFieldCount + 29, jdo.minCompatibleLevel_, val);
  }

  public static final Integer jdoGetminCompatibleModifier_(SoftwareModificationJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.minCompatibleModifier_;
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
      return jdo.minCompatibleModifier_;
    if (sm.isLoaded(jdo, jdoInheritedFieldCount + 30))
      return jdo.minCompatibleModifier_;
    return ((Integer)(sm.getObjectField(jdo, jdoInheritedFieldCount + 30, jdo.minCompatibleModifier_)));
  }

  public static final void jdoSetminCompatibleModifier_(SoftwareModificationJdo jdo, Integer val)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.minCompatibleModifier_ = val;
      return;
    }
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.minCompatibleModifier_ = val;
      return;
    }
    sm.setObjectField(jdo, jdoInheritedFieldCount + 30, jdo.minCompatibleModifier_, val);
  }

  public static final Integer jdoGetminCompatibleRelease_(SoftwareModificationJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.minCompatibleRelease_;
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
      return jdo.minCompatibleRelease_;
    if (sm.isLoaded(jdo, jdoInheritedFieldCount + 31))
      return jdo.minCompatibleRelease_;
    return ((Integer)(sm.getObjectField(jdo, jdoInheritedFieldCount + 31, jdo.minCompatibleRelease_)));
  }

  public static final void jdoSetminCompatibleRelease_(SoftwareModificationJdo jdo, Integer val)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.minCompatibleRelease_ = val;
      return;
    }
    StateManager sm = jdo.jdoStateManager;
     if (sm == null)
    {
       jdo.minCompatibleRelease_ = val;
       return;
     }
     sm.setObjectField(jdo, jdoInheritedFieldCount + 31, jdo.minCompatibleRelease_, val);
  }

  public static final Integer jdoGetminCompatibleVersion_(SoftwareModificationJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.minCompatibleVersion_;
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
      return jdo.minCompatibleVersion_;
    if (sm.isLoaded(jdo, jdoInheritedFieldCount + 32))
      return jdo.minCompatibleVersion_;
    return ((Integer)(sm.getObjectField(jdo, jdoInheritedFieldCount + 32, jdo.minCompatibleVersion_)));
  }

  public static final void jdoSetminCompatibleVersion_(SoftwareModificationJdo jdo, Integer val)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.minCompatibleVersion_ = val;
      return;
    }
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
       jdo.minCompatibleVersion_ = val;
       return;
    }
    sm.setObjectField(jdo, jdoInheritedFieldCount + 32, jdo.minCompatibleVersion_, val);
  }

  public static final Integer jdoGetmodifier_(SoftwareModificationJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.modifier_;
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
      return jdo.modifier_;
    if (sm.isLoaded(jdo, jdoInheritedFieldCount + 33))
      return jdo.modifier_;
    return ((Integer)(sm.getObjectField(jdo, jdoInheritedFieldCount + 33, jdo.modifier_)));
  }

  public static final void jdoSetmodifier_(SoftwareModificationJdo jdo, Integer val)
  {
    if (jdo.jdoFlags == 0)
    {
      jdo.modifier_ = val;
      return;
    }
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
    {
      jdo.modifier_ = val;
      return;
    }
    sm.setObjectField(jdo, jdoInheritedFieldCount + 33, jdo.modifier_, val);
  }

  /**
   * Offset 34 is the highest offset used by this class.
   */
  public static final String jdoGetobjectType_(SoftwareModificationJdo jdo)
  {
    if (jdo.jdoFlags <= 0)
      return jdo.objectType_;
    StateManager sm = jdo.jdoStateManager;
    if (sm == null)
      return jdo.objectType_;
    if (sm.isLoaded(jdo, jdoInheritedFieldCount + 34))
      return jdo.objectType_;
    return sm.getStringField(jdo, jdoInheritedFieldCount + 34, jdo.objectType_);
  }
}
