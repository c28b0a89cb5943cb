package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;

import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

// Static accessors for the persistent fields, which read and write through the state manager,
// plus the serialization hooks.
public class ExchangeAdministrativeGroupJdo extends BaseJdo implements
        PersistenceCapable, ExchangeAdministrativeGroup {

	/**
	 * Every public field below is read and written through the static jdoGet/jdoSet accessors.
	 * Each one is addressed by jdoInheritedFieldCount plus an offset. In the accessors shown, the
	 * offsets follow the alphabetical order of the field names, from cmdbSource_ at 6 to version_
	 * at 28. Adding, renaming or removing a field shifts every later offset.
	 */
	public long version_;
	public String pk_;
	public boolean deleted_;
	public long runId_;
	public int priority_;
	public String createdBy_;
	public Long lastModifiedTime_;
	public String lastModifiedBy_;
	public String displayName_;
	public List servers_;
	public String distinguishedName_;
	public List folderTrees_;
	public List routingGroups_;
	public List roles_;
	public String managedSystemName_;
	public String objectType_;
	public byte[] extendedAttributes_;
	public String description_;
	public String cmdbSource_;
	public String guid_;
	public String sourceToken_;
	public String contextIp_;
	public String label_;
	private static int jdoInheritedFieldCount;
	/**
	 * Transient, so a deserialized copy starts with a null state manager. Every accessor then
	 * falls back to plain field access on that copy.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Transient, so it is 0 after deserialization. The getters route through the state manager
	 * only when this is positive. The setters route through it whenever it is nonzero, so a
	 * negative value reads the field directly but still mediates writes.
	 */
	protected transient byte jdoFlags;

	   /**
	    * When flags are 0 or no state manager is attached, the field is written in place.
	    * Otherwise the manager gets the old and the new value, and this method does not write the
	    * field itself.
	    */
	   public static final void jdoSetcmdbSource_(ExchangeAdministrativeGroupJdo group, String value)
	  {
	    if (group.jdoFlags == 0) {
	      group.cmdbSource_ = value;
	      return;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.cmdbSource_ = value;
	      return;
	    }
	    // Offset 6 must match the index the state manager uses for cmdbSource_. If it is wrong,
	    // the value is recorded against a different field.
	    stateManager.setStringField(group, jdoInheritedFieldCount + 6, group.cmdbSource_, value);
	  }

	  /**
	   * A positive flag value is the only case in which the state manager is asked before the
	   * field is read.
	   */
	  public static final String jdoGetcontextIp_(ExchangeAdministrativeGroupJdo group) {
	    if (group.jdoFlags <= 0) {
	      return group.contextIp_;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.contextIp_;
	    }
	    // If the field is already loaded, the cached value is returned without going back to the
	    // manager. If it is not loaded, the manager supplies the value and gets the current field
	    // contents as the fallback.
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 7))
	      return group.contextIp_;
	    return stateManager.getStringField(group, jdoInheritedFieldCount + 7, group.contextIp_);
	  }

	  public static final void jdoSetcontextIp_(ExchangeAdministrativeGroupJdo group, String value) {
	    if (group.jdoFlags == 0) {
	      group.contextIp_ = value;
	      return;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.contextIp_ = value;
	      return;
	    }
	    stateManager.setStringField(group, jdoInheritedFieldCount + 7, group.contextIp_, value);
	  }

	  public static final String jdoGetcreatedBy_(ExchangeAdministrativeGroupJdo group) {
	    if (group.jdoFlags <= 0) {
	      return group.createdBy_;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.createdBy_;
	    }
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 8))
	      return group.createdBy_;
	    return stateManager.getStringField(group, jdoInheritedFieldCount + 8, group.createdBy_);
	  }

	  public static final void jdoSetcreatedBy_(ExchangeAdministrativeGroupJdo group, String value) {
	    if (group.jdoFlags == 0) {
	      group.createdBy_ = value;
	      return;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.createdBy_ = value;
	      return;
	    }
	    stateManager.setStringField(group, jdoInheritedFieldCount + 8, group.createdBy_, value);
	  }

	  public static final boolean jdoGetdeleted_(ExchangeAdministrativeGroupJdo group) {
	    if (group.jdoFlags <= 0) {
	      return group.deleted_;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.deleted_;
	    }
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 9))
	      return group.deleted_;
	    return stateManager.getBooleanField(group, jdoInheritedFieldCount + 9, group.deleted_);
	  }

	  public static final void jdoSetdeleted_(ExchangeAdministrativeGroupJdo group, boolean value) {
	    if (group.jdoFlags == 0) {
	      group.deleted_ = value;
	      return;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.deleted_ = value;
	      return;
	    }
	    stateManager.setBooleanField(group, jdoInheritedFieldCount + 9, group.deleted_, value);
	  }

	  public static final String jdoGetdescription_(ExchangeAdministrativeGroupJdo group) {
	    if (group.jdoFlags <= 0) {
	      return group.description_;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.description_;
	    }
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 10))
	      return group.description_;
	    return stateManager.getStringField(group, jdoInheritedFieldCount + 10, group.description_);
	  }

	  public static final void jdoSetdescription_(ExchangeAdministrativeGroupJdo group, String value) {
	    if (group.jdoFlags == 0) {
	      group.description_ = value;
	      return;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.description_ = value;
	      return;
	    }
	    stateManager.setStringField(group, jdoInheritedFieldCount + 10, group.description_, value);
	  }

	  public static final String jdoGetdisplayName_(ExchangeAdministrativeGroupJdo group) {
	    if (group.jdoFlags <= 0) {
	      return group.displayName_;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.displayName_;
	    }
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 11))
	      return group.displayName_;
	    return stateManager.getStringField(group, jdoInheritedFieldCount + 11, group.displayName_);
	  }

	  public static final void jdoSetdisplayName_(ExchangeAdministrativeGroupJdo group, String value) {
	    if (group.jdoFlags == 0) {
	      group.displayName_ = value;
	      return;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.displayName_ = value;
	      return;
	    }
	    stateManager.setStringField(group, jdoInheritedFieldCount + 11, group.displayName_, value);
	  }

	  public static final String jdoGetdistinguishedName_(ExchangeAdministrativeGroupJdo group) {
	    if (group.jdoFlags <= 0) {
	      return group.distinguishedName_;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.distinguishedName_;
	    }
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 12))
	      return group.distinguishedName_;
	    return stateManager.getStringField(group, jdoInheritedFieldCount + 12, group.distinguishedName_);
	  }

	  public static final void jdoSetdistinguishedName_(ExchangeAdministrativeGroupJdo group, String value) {
	    if (group.jdoFlags == 0) {
	      group.distinguishedName_ = value;
	      return;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.distinguishedName_ = value;
	      return;
	    }
	    stateManager.setStringField(group, jdoInheritedFieldCount + 12, group.distinguishedName_, value);
	  }

	  /**
	   * The byte array and List accessors do not check jdoFlags. Whenever a state manager is
	   * attached they always go through it, whatever the flag value.
	   */
	  public static final byte[] jdoGetextendedAttributes_(ExchangeAdministrativeGroupJdo group) {
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.extendedAttributes_;
	    }
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 13))
	      return group.extendedAttributes_;
	    // The manager returns Object, so the cast relies on it handing back the same type stored
	    // at offset 13.
	    return (byte[])stateManager.getObjectField(group, jdoInheritedFieldCount + 13, group.extendedAttributes_);
	  }

	  /**
	   * There is no flag shortcut here, so with a manager attached even a write of the same array
	   * goes through setObjectField.
	   */
	  public static final void jdoSetextendedAttributes_(ExchangeAdministrativeGroupJdo group, byte[] value) {
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.extendedAttributes_ = value;
	      return;
	    }
	    stateManager.setObjectField(group, jdoInheritedFieldCount + 13, group.extendedAttributes_, value);
	  }

	  /**
	   * Lists are always fetched through the manager when one is attached, so an unloaded list is
	   * never returned as a stale null.
	   */
	  public static final List jdoGetfolderTrees_(ExchangeAdministrativeGroupJdo group) {
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.folderTrees_;
	    }
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 14))
	      return group.folderTrees_;
	    // The cast to raw List assumes the manager's value at offset 14 is a List. Any other type
	    // fails here with a ClassCastException.
	    return (List)stateManager.getObjectField(group, jdoInheritedFieldCount + 14, group.folderTrees_);
	  }

	  public static final void jdoSetfolderTrees_(ExchangeAdministrativeGroupJdo group, List value) {
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.folderTrees_ = value;
	      return;
	    }
	    stateManager.setObjectField(group, jdoInheritedFieldCount + 14, group.folderTrees_, value);
	  }

	  public static final String jdoGetguid_(ExchangeAdministrativeGroupJdo group) {
	    if (group.jdoFlags <= 0) {
	      return group.guid_;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.guid_;
	    }
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 15))
	      return group.guid_;
	    return stateManager.getStringField(group, jdoInheritedFieldCount + 15, group.guid_);
	  }

	  public static final void jdoSetguid_(ExchangeAdministrativeGroupJdo group, String value) {
	    if (group.jdoFlags == 0) {
	      group.guid_ = value;
	      return;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.guid_ = value;
	      return;
	    }
	    stateManager.setStringField(group, jdoInheritedFieldCount + 15, group.guid_, value);
	  }

	  public static final String jdoGetlabel_(ExchangeAdministrativeGroupJdo group) {
	    if (group.jdoFlags <= 0) {
	      return group.label_;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.label_;
	    }
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 16))
	      return group.label_;
	    return stateManager.getStringField(group, jdoInheritedFieldCount + 16, group.label_);
	  }

	  public static final void jdoSetlabel_(ExchangeAdministrativeGroupJdo group, String value) {
	    if (group.jdoFlags == 0) {
	      group.label_ = value;
	      return;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.label_ = value;
	      return;
	    }
	    stateManager.setStringField(group, jdoInheritedFieldCount + 16, group.label_, value);
	  }

	  public static final String jdoGetlastModifiedBy_(ExchangeAdministrativeGroupJdo group) {
	    if (group.jdoFlags <= 0) {
	      return group.lastModifiedBy_;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.lastModifiedBy_;
	    }
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 17))
	      return group.lastModifiedBy_;
	    return stateManager.getStringField(group, jdoInheritedFieldCount + 17, group.lastModifiedBy_);
	  }

	  public static final void jdoSetlastModifiedBy_(ExchangeAdministrativeGroupJdo group, String value) {
	    if (group.jdoFlags == 0) {
	      group.lastModifiedBy_ = value;
	      return;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.lastModifiedBy_ = value;
	      return;
	    }
	    stateManager.setStringField(group, jdoInheritedFieldCount + 17, group.lastModifiedBy_, value);
	  }

	  /**
	   * lastModifiedTime_ is a boxed Long, so it goes through the Object-field calls rather than
	   * the long ones, and null is a legal value.
	   */
	  public static final Long jdoGetlastModifiedTime_(ExchangeAdministrativeGroupJdo group) {
	    if (group.jdoFlags <= 0) {
	      return group.lastModifiedTime_;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.lastModifiedTime_;
	    }
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 18))
	      return group.lastModifiedTime_;
	    // The cast is to Long, not long. A null from the manager is passed on unchanged instead of
	    // failing on unboxing.
	    return (Long)stateManager.getObjectField(group, jdoInheritedFieldCount + 18, group.lastModifiedTime_);
	  }

	  public static final void jdoSetlastModifiedTime_(ExchangeAdministrativeGroupJdo group, Long value) {
	    if (group.jdoFlags == 0) {
	      group.lastModifiedTime_ = value;
	      return;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.lastModifiedTime_ = value;
	      return;
	    }
	    stateManager.setObjectField(group, jdoInheritedFieldCount + 18, group.lastModifiedTime_, value);
	  }

	  public static final String jdoGetmanagedSystemName_(ExchangeAdministrativeGroupJdo group) {
	    if (group.jdoFlags <= 0) {
	      return group.managedSystemName_;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.managedSystemName_;
	    }
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 19))
	      return group.managedSystemName_;
	    return stateManager.getStringField(group, jdoInheritedFieldCount + 19, group.managedSystemName_);
	  }

	  public static final void jdoSetmanagedSystemName_(ExchangeAdministrativeGroupJdo group, String value) {
	    if (group.jdoFlags == 0) {
	      group.managedSystemName_ = value;
	      return;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.managedSystemName_ = value;
	      return;
	    }
	    stateManager.setStringField(group, jdoInheritedFieldCount + 19, group.managedSystemName_, value);
	  }

	  public static final String jdoGetobjectType_(ExchangeAdministrativeGroupJdo group) {
	    if (group.jdoFlags <= 0) {
	      return group.objectType_;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.objectType_;
	    }
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 20))
	      return group.objectType_;
	    return stateManager.getStringField(group, jdoInheritedFieldCount + 20, group.objectType_);
	  }

	  public static final void jdoSetobjectType_(ExchangeAdministrativeGroupJdo group, String value) {
	    if (group.jdoFlags == 0) {
	      group.objectType_ = value;
	      return;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.objectType_ = value;
	      return;
	    }
	    stateManager.setStringField(group, jdoInheritedFieldCount + 20, group.objectType_, value);
	  }

	  /**
	   * The key field is returned directly without consulting flags or the state manager. Its
	   * value is whatever was last stored in the field.
	   */
	  public static final String jdoGetpk_(ExchangeAdministrativeGroupJdo group) {
	    return group.pk_;
	  }

	  /**
	   * Key writes skip the flag check, unlike the other String setters. With a manager attached,
	   * every write is handed to setStringField at offset 21.
	   */
	  public static final void jdoSetpk_(ExchangeAdministrativeGroupJdo group, String value) {
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.pk_ = value;
	      return;
	    }
	    stateManager.setStringField(group, jdoInheritedFieldCount + 21, group.pk_, value);
	  }

	  /**
	   * Same gating as the String getters, but through the int variants. The state manager must
	   * treat offset 22 as an int field.
	   */
	  public static final int jdoGetpriority_(ExchangeAdministrativeGroupJdo group) {
	    if (group.jdoFlags <= 0) {
	      return group.priority_;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.priority_;
	    }
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 22))
	      return group.priority_;
	    return stateManager.getIntField(group, jdoInheritedFieldCount + 22, group.priority_);
	  }

	  public static final void jdoSetpriority_(ExchangeAdministrativeGroupJdo group, int value) {
	    if (group.jdoFlags == 0) {
	      group.priority_ = value;
	      return;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.priority_ = value;
	      return;
	    }
	    stateManager.setIntField(group, jdoInheritedFieldCount + 22, group.priority_, value);
	  }

	  public static final List jdoGetroles_(ExchangeAdministrativeGroupJdo group) {
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.roles_;
	    }
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 23))
	      return group.roles_;
	    return (List)stateManager.getObjectField(group, jdoInheritedFieldCount + 23, group.roles_);
	  }

	  public static final void jdoSetroles_(ExchangeAdministrativeGroupJdo group, List value) {
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.roles_ = value;
	      return;
	    }
	    stateManager.setObjectField(group, jdoInheritedFieldCount + 23, group.roles_, value);
	  }

	  public static final List jdoGetroutingGroups_(ExchangeAdministrativeGroupJdo group) {
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.routingGroups_;
	    }
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 24))
	      return group.routingGroups_;
	    return (List)stateManager.getObjectField(group, jdoInheritedFieldCount + 24, group.routingGroups_);
	  }

	  public static final void jdoSetroutingGroups_(ExchangeAdministrativeGroupJdo group, List value) {
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.routingGroups_ = value;
	      return;
	    }
	    stateManager.setObjectField(group, jdoInheritedFieldCount + 24, group.routingGroups_, value);
	  }

	  /**
	   * runId_ and version_ both use the long variants, at offsets 25 and 28. Swapping the offsets
	   * would cross-wire the two values.
	   */
	  public static final long jdoGetrunId_(ExchangeAdministrativeGroupJdo group) {
	    if (group.jdoFlags <= 0) {
	      return group.runId_;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.runId_;
	    }
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 25))
	      return group.runId_;
	    return stateManager.getLongField(group, jdoInheritedFieldCount + 25, group.runId_);
	  }

	  public static final void jdoSetrunId_(ExchangeAdministrativeGroupJdo group, long value) {
	    if (group.jdoFlags == 0) {
	      group.runId_ = value;
	      return;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.runId_ = value;
	      return;
	    }
	    stateManager.setLongField(group, jdoInheritedFieldCount + 25, group.runId_, value);
	  }

	  public static final List jdoGetservers_(ExchangeAdministrativeGroupJdo group) {
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.servers_;
	    }
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 26))
	      return group.servers_;
	    return (List)stateManager.getObjectField(group, jdoInheritedFieldCount + 26, group.servers_);
	  }

	  public static final void jdoSetservers_(ExchangeAdministrativeGroupJdo group, List value) {
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.servers_ = value;
	      return;
	    }
	    stateManager.setObjectField(group, jdoInheritedFieldCount + 26, group.servers_, value);
	  }

	  public static final String jdoGetsourceToken_(ExchangeAdministrativeGroupJdo group) {
	    if (group.jdoFlags <= 0) {
	      return group.sourceToken_;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.sourceToken_;
	    }
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 27))
	      return group.sourceToken_;
	    return stateManager.getStringField(group, jdoInheritedFieldCount + 27, group.sourceToken_);
	  }

	  public static final void jdoSetsourceToken_(ExchangeAdministrativeGroupJdo group, String value) {
	    if (group.jdoFlags == 0) {
	      group.sourceToken_ = value;
	      return;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.sourceToken_ = value;
	      return;
	    }
	    stateManager.setStringField(group, jdoInheritedFieldCount + 27, group.sourceToken_, value);
	  }

	  /**
	   * version_ follows the same flag and loaded checks as the other scalar fields. A read while
	   * flags are nonpositive returns the in-memory value without asking the manager.
	   */
	  public static final long jdoGetversion_(ExchangeAdministrativeGroupJdo group) {
	    if (group.jdoFlags <= 0) {
	      return group.version_;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      return group.version_;
	    }
	    if (stateManager.isLoaded(group, jdoInheritedFieldCount + 28))
	      return group.version_;
	    return stateManager.getLongField(group, jdoInheritedFieldCount + 28, group.version_);
	  }

	  /**
	   * With a manager attached, the new version is only handed over together with the previous
	   * one. The field changes only if the manager writes it back.
	   */
	  public static final void jdoSetversion_(ExchangeAdministrativeGroupJdo group, long value) {
	    if (group.jdoFlags == 0) {
	      group.version_ = value;
	      return;
	    }
	    StateManager stateManager = group.jdoStateManager;
	    if (stateManager == null) {
	      group.version_ = value;
	      return;
	    }
	    stateManager.setLongField(group, jdoInheritedFieldCount + 28, group.version_, value);
	  }

	  @SuppressWarnings("unused")
	private void writeObject(ObjectOutputStream oos) throws IOException{
	    jdoPreSerialize();
	    oos.defaultWriteObject();
	}
	@SuppressWarnings("unused")
	private void readObject(ObjectInputStream ois)
	      throws IOException, ClassNotFoundException
	{
	  // Only the default read is done. The transient jdoStateManager and jdoFlags are left at null
	  // and 0, so the restored object is read and written directly until a state manager is
	  // attached.
	  ois.defaultReadObject();
	}

	
}
