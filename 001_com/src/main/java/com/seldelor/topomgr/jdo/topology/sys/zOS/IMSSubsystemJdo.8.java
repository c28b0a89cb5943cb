package com.seldelor.topomgr.jdo.topology.sys.zOS;

import com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of an IMS subsystem. Its 24 own managed fields follow the fields of AppServerJdo
 * in one numbering, and the state manager reaches every field through that numbering. The public
 * fields must be read and written through the static jdoGet/jdoSet accessors, since a direct write
 * skips the state manager's change tracking.
 */
public class IMSSubsystemJdo extends AppServerJdo implements PersistenceCapable, IMSSubsystem {

  /**
   * Whether a versioned record (version_ != 0) with this entity's guid exists under the given context.
   */
  @Override
  public boolean versionedJdoExists(final TopologyActionContext ctx) {
    // JDOQL filter: match this guid but skip any record whose version_ is 0.
    final String query = "guid_ == guidParam && version_ != 0";
    final String paramDecls = "java.lang.String guidParam";
    final List args = new Vector<>();
    // The argument order must follow paramDecls; here there is one String, bound to guidParam.
    args.add(AppServerJdo.jdoGetguid_(this));
    // Any non-null single result counts as existing; no match gives false.
    return runQuerySingle(query, paramDecls, args, IMSSubsystemJdo.class, ctx.getPersistenceManager(), true) != null;
  }

  /**
   * Looks up a class by name and turns the checked ClassNotFoundException into a
   * NoClassDefFoundError. Only the message is kept, not the original exception as cause.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  @Override
  public PersistenceCapable jdoNewInstance(StateManager stateManager, Object objectId) {
    IMSSubsystemJdo copy_ = new IMSSubsystemJdo();
    copy_.jdoStateManager = stateManager;
    // A flag of 1 makes the first read of a String or Integer field go to the state manager,
    // because the getters take the direct path only when jdoFlags is 0 or below.
    copy_.jdoFlags = 1;
    // Only the key fields are filled from objectId; every other field keeps its default until the
    // state manager replaces it.
    copy_.jdoCopyKeyFieldsFromObjectId(objectId);
    return copy_;
  }

  /**
   * Same as the objectId variant but leaves the key fields unset.
   */
  @Override
  public PersistenceCapable jdoNewInstance(StateManager stateManager) {
    IMSSubsystemJdo copy_ = new IMSSubsystemJdo();
    copy_.jdoStateManager = stateManager;
    copy_.jdoFlags = 1;
    return copy_;
  }

  /**
   * 24 must equal the number of cases in the switches below; adding a persistent field means
   * changing this count and every switch together.
   */
  protected static int jdoGetManagedFieldCount() {
    return 24 + AppServerJdo.jdoGetManagedFieldCount();
  }

  @Override
  public void jdoReplaceField(int fieldNumber) {
    // Absolute field numbers start after the inherited ones. With jdoInheritedFieldCount at 30,
    // field 35 gives local index 5, which is addressspaces_.
    int i = fieldNumber - jdoInheritedFieldCount;
    // A negative local index belongs to a superclass field, so it is passed up the chain.
    if (i < 0) {
      super.jdoReplaceField(fieldNumber);
      return;
    }

    // Local indices are the fields in sorted name order (capitalised names sort first). The same
    // order has to hold in jdoProvideField, jdoCopyField and the offsets in the accessors.
    switch (i) {
      case 0:
        this.CQSGroupName_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
        return;
      case 1:
        this.IMSPlexGroupName_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
        return;
      case 2:
        this.IMSSubsysType_ = ((Integer) this.jdoStateManager.replacingObjectField(this, fieldNumber));
        return;
      case 3:
        this.IRLMGroupName_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
        return;
      case 4:
        this.addressspace_ = ((List) this.jdoStateManager.replacingObjectField(this, fieldNumber));
        return;
      case 5:
        this.addressspaces_ = ((List) this.jdoStateManager.replacingObjectField(this, fieldNumber));
        return;
      case 6:
        this.bindaddress_ = ((BindAddressJdo) this.jdoStateManager.replacingObjectField(this, fieldNumber));
        return;
      case 7:
        this.buildLevel_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
        return;
      case 8:
        this.commandPrefixName_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
        return;
      case 9:
        this.controllingAddressSpace_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
        return;
      case 10:
        this.databasesChecksum_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
        return;
      case 11:
        this.imsdatabase_ = ((List) this.jdoStateManager.replacingObjectField(this, fieldNumber));
        return;
      case 12:
        this.imsprogram_ = ((List) this.jdoStateManager.replacingObjectField(this, fieldNumber));
        return;
      case 13:
        this.imstransactions_ = ((List) this.jdoStateManager.replacingObjectField(this, fieldNumber));
        return;
      case 14:
        this.level_ = ((Integer) this.jdoStateManager.replacingObjectField(this, fieldNumber));
        return;
      case 15:
        this.majorVersion_ = ((Integer) this.jdoStateManager.replacingObjectField(this, fieldNumber));
        return;
      case 16:
        this.modifier_ = ((Integer) this.jdoStateManager.replacingObjectField(this, fieldNumber));
        return;
      case 17:
        this.programsChecksum_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
        return;
      case 18:
        this.release_ = ((Integer) this.jdoStateManager.replacingObjectField(this, fieldNumber));
        return;
      case 19:
        this.subsystemname_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
        return;
      case 20:
        this.sysplexgroup_ = ((SysplexGroupJdo) this.jdoStateManager.replacingObjectField(this, fieldNumber));
        return;
      case 21:
        this.transactionsChecksum_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
        return;
      case 22:
        this.versionString_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
        return;
      case 23:
        this.zos_ = ((ZOSJdo) this.jdoStateManager.replacingObjectField(this, fieldNumber));
        return;
    }

    // Any index at or past 24 is not a field of this class.
    throw new IllegalArgumentException();
  }

  /**
   * An empty array does nothing; each number is handled as in jdoReplaceField.
   */
  @Override
  public void jdoReplaceFields(int[] fieldNumbers) {
    for (int i = 0; i < fieldNumbers.length; i++)
      jdoReplaceField(fieldNumbers[i]);
  }

  /**
   * Hands the current value of one field to the state manager, using the same numbering as
   * jdoReplaceField.
   */
  @Override
  public void jdoProvideField(int fieldNumber) {
    int i = fieldNumber - jdoInheritedFieldCount;
    if (i < 0) {
      super.jdoProvideField(fieldNumber);
      return;
    }

    switch (i) {
      case 0:
        this.jdoStateManager.providedStringField(this, fieldNumber, this.CQSGroupName_);
        return;
      case 1:
        this.jdoStateManager.providedStringField(this, fieldNumber, this.IMSPlexGroupName_);
        return;
      case 2:
        this.jdoStateManager.providedObjectField(this, fieldNumber, this.IMSSubsysType_);
        return;
      case 3:
        this.jdoStateManager.providedStringField(this, fieldNumber, this.IRLMGroupName_);
        return;
      case 4:
        this.jdoStateManager.providedObjectField(this, fieldNumber, this.addressspace_);
        return;
      case 5:
        this.jdoStateManager.providedObjectField(this, fieldNumber, this.addressspaces_);
        return;
      case 6:
        this.jdoStateManager.providedObjectField(this, fieldNumber, this.bindaddress_);
        return;
      case 7:
        this.jdoStateManager.providedStringField(this, fieldNumber, this.buildLevel_);
        return;
      case 8:
        this.jdoStateManager.providedStringField(this, fieldNumber, this.commandPrefixName_);
        return;
      case 9:
        this.jdoStateManager.providedStringField(this, fieldNumber, this.controllingAddressSpace_);
        return;
      case 10:
        this.jdoStateManager.providedStringField(this, fieldNumber, this.databasesChecksum_);
        return;
      case 11:
        this.jdoStateManager.providedObjectField(this, fieldNumber, this.imsdatabase_);
        return;
      case 12:
        this.jdoStateManager.providedObjectField(this, fieldNumber, this.imsprogram_);
        return;
      case 13:
        this.jdoStateManager.providedObjectField(this, fieldNumber, this.imstransactions_);
        return;
      case 14:
        this.jdoStateManager.providedObjectField(this, fieldNumber, this.level_);
        return;
      case 15:
        this.jdoStateManager.providedObjectField(this, fieldNumber, this.majorVersion_);
        return;
      case 16:
        this.jdoStateManager.providedObjectField(this, fieldNumber, this.modifier_);
        return;
      case 17:
        this.jdoStateManager.providedStringField(this, fieldNumber, this.programsChecksum_);
        return;
      case 18:
        this.jdoStateManager.providedObjectField(this, fieldNumber, this.release_);
        return;
      case 19:
        this.jdoStateManager.providedStringField(this, fieldNumber, this.subsystemname_);
        return;
      case 20:
        this.jdoStateManager.providedObjectField(this, fieldNumber, this.sysplexgroup_);
        return;
      case 21:
        this.jdoStateManager.providedStringField(this, fieldNumber, this.transactionsChecksum_);
        return;
      case 22:
        this.jdoStateManager.providedStringField(this, fieldNumber, this.versionString_);
        return;
      case 23:
        this.jdoStateManager.providedObjectField(this, fieldNumber, this.zos_);
        return;
    }

    throw new IllegalArgumentException();
  }

  @Override
  public void jdoProvideFields(int[] fieldNumbers) {
    for (int i = 0; i < fieldNumbers.length; i++)
      jdoProvideField(fieldNumbers[i]);
  }

  /**
   * Copies the reference only, so afterwards both objects share the same List and related objects.
   */
  protected void jdoCopyField(IMSSubsystemJdo other, int fieldNumber) {
    int i = fieldNumber - jdoInheritedFieldCount;
    if (i < 0) {
      super.jdoCopyField(other, fieldNumber);
      return;
    }

    switch (i) {
      case 0:
        this.CQSGroupName_ = other.CQSGroupName_;
        return;
      case 1:
        this.IMSPlexGroupName_ = other.IMSPlexGroupName_;
        return;
      case 2:
        this.IMSSubsysType_ = other.IMSSubsysType_;
        return;
      case 3:
        this.IRLMGroupName_ = other.IRLMGroupName_;
        return;
      case 4:
        this.addressspace_ = other.addressspace_;
        return;
      case 5:
        this.addressspaces_ = other.addressspaces_;
        return;
      case 6:
        this.bindaddress_ = other.bindaddress_;
        return;
      case 7:
        this.buildLevel_ = other.buildLevel_;
        return;
      case 8:
        this.commandPrefixName_ = other.commandPrefixName_;
        return;
      case 9:
        this.controllingAddressSpace_ = other.controllingAddressSpace_;
        return;
      case 10:
        this.databasesChecksum_ = other.databasesChecksum_;
        return;
      case 11:
        this.imsdatabase_ = other.imsdatabase_;
        return;
      case 12:
        this.imsprogram_ = other.imsprogram_;
        return;
      case 13:
        this.imstransactions_ = other.imstransactions_;
        return;
      case 14:
        this.level_ = other.level_;
        return;
      case 15:
        this.majorVersion_ = other.majorVersion_;
        return;
      case 16:
        this.modifier_ = other.modifier_;
        return;
      case 17:
        this.programsChecksum_ = other.programsChecksum_;
        return;
      case 18:
        this.release_ = other.release_;
        return;
      case 19:
        this.subsystemname_ = other.subsystemname_;
        return;
      case 20:
        this.sysplexgroup_ = other.sysplexgroup_;
        return;
      case 21:
        this.transactionsChecksum_ = other.transactionsChecksum_;
        return;
      case 22:
        this.versionString_ = other.versionString_;
        return;
      case 23:
        this.zos_ = other.zos_;
        return;
    }

    throw new IllegalArgumentException();
  }

  @Override
  public void jdoCopyFields(Object source, int[] fieldNumbers) {
    // A source of another type fails here with ClassCastException.
    IMSSubsystemJdo other = (IMSSubsystemJdo) source;
    // Both objects must be under the same state manager. When both have none, this check passes
    // and the null check below throws instead.
    if (other.jdoStateManager != this.jdoStateManager)
      throw new IllegalArgumentException();

    if (this.jdoStateManager == null)
      throw new IllegalStateException();

    for (int i = 0; i < fieldNumbers.length; i++)
      jdoCopyField(other, fieldNumbers[i]);
  }

  /**
   * Read path for a String or Integer field: return the field itself when the flags allow reading,
   * when no state manager is attached, or when the field is already loaded. Otherwise the state
   * manager supplies the value.
   */
  public static final String jdoGetCQSGroupName_(IMSSubsystemJdo jdo) {
    // jdoFlags 0 (read-write) or negative (read-only) allows a direct read.
    if (jdo.jdoFlags <= 0l)
      return jdo.CQSGroupName_;
    if (jdo.jdoStateManager == null)
      return jdo.CQSGroupName_;
    int i = jdoInheritedFieldCount + 0;
    if (jdo.jdoStateManager.isLoaded(jdo, i))
      return jdo.CQSGroupName_;
    // The current field value is passed along so the state manager can return it or a freshly
    // loaded one.
    return jdo.jdoStateManager.getStringField(jdo, i, jdo.CQSGroupName_);
  }

  /**
   * Write path: writing directly is allowed only with jdoFlags exactly 0 or with no state manager.
   * A read-only flag of -1 still routes the write through the state manager.
   */
  public static final void jdoSetCQSGroupName_(IMSSubsystemJdo jdo, String value) {
    if (jdo.jdoFlags == 0l) {
      jdo.CQSGroupName_ = value;
      return;
    }
    if (jdo.jdoStateManager == null) {
      jdo.CQSGroupName_ = value;
      return;
    }
    // Both the old and the new value go to the state manager so it can record the change.
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.CQSGroupName_, value);
  }

  public static final String jdoGetIMSPlexGroupName_(IMSSubsystemJdo jdo) {
    if (jdo.jdoFlags <= 0l)
      return jdo.IMSPlexGroupName_;
    if (jdo.jdoStateManager == null)
      return jdo.IMSPlexGroupName_;
    int i = jdoInheritedFieldCount + 1;
    if (jdo.jdoStateManager.isLoaded(jdo, i))
      return jdo.IMSPlexGroupName_;
    return jdo.jdoStateManager.getStringField(jdo, i, jdo.IMSPlexGroupName_);
  }

  public static final void jdoSetIMSPlexGroupName_(IMSSubsystemJdo jdo, String value) {
    if (jdo.jdoFlags == 0l) {
      jdo.IMSPlexGroupName_ = value;
      return;
    }
    if (jdo.jdoStateManager == null) {
      jdo.IMSPlexGroupName_ = value;
      return;
    }
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 1, jdo.IMSPlexGroupName_, value);
  }

  public static final Integer jdoGetIMSSubsysType_(IMSSubsystemJdo jdo) {
    if (jdo.jdoFlags <= 0l)
      return jdo.IMSSubsysType_;
    if (jdo.jdoStateManager == null)
      return jdo.IMSSubsysType_;
    int i = jdoInheritedFieldCount + 2;
    if (jdo.jdoStateManager.isLoaded(jdo, i))
      return jdo.IMSSubsysType_;
    return (Integer) jdo.jdoStateManager.getObjectField(jdo, i, jdo.IMSSubsysType_);
  }

  public static final void jdoSetIMSSubsysType_(IMSSubsystemJdo jdo, Integer value) {
    if (jdo.jdoFlags == 0l) {
      jdo.IMSSubsysType_ = value;
      return;
    }
    if (jdo.jdoStateManager == null) {
      jdo.IMSSubsysType_ = value;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 2, jdo.IMSSubsysType_, value);
  }

  public static final String jdoGetIRLMGroupName_(IMSSubsystemJdo jdo) {
    if (jdo.jdoFlags <= 0l)
      return jdo.IRLMGroupName_;
    if (jdo.jdoStateManager == null)
      return jdo.IRLMGroupName_;
    int i = jdoInheritedFieldCount + 3;
    if (jdo.jdoStateManager.isLoaded(jdo, i))
      return jdo.IRLMGroupName_;
    return jdo.jdoStateManager.getStringField(jdo, i, jdo.IRLMGroupName_);
  }

  public static final void jdoSetIRLMGroupName_(IMSSubsystemJdo jdo, String value) {
    if (jdo.jdoFlags == 0l) {
      jdo.IRLMGroupName_ = value;
      return;
    }
    if (jdo.jdoStateManager == null) {
      jdo.IRLMGroupName_ = value;
      return;
    }
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 3, jdo.IRLMGroupName_, value);
  }

  /**
   * List and relation fields skip the jdoFlags shortcut. While a state manager is attached, every
   * read checks isLoaded and may load the value.
   */
  public static final List jdoGetaddressspace_(IMSSubsystemJdo jdo) {
    if (jdo.jdoStateManager == null)
      return jdo.addressspace_;
    int i = jdoInheritedFieldCount + 4;
    if (jdo.jdoStateManager.isLoaded(jdo, i))
      return jdo.addressspace_;
    return (List) jdo.jdoStateManager.getObjectField(jdo, i, jdo.addressspace_);
  }

  /**
   * With a state manager attached, every write of this field goes through it, whatever jdoFlags
   * holds.
   */
  public static final void jdoSetaddressspace_(IMSSubsystemJdo jdo, List value) {
    if (jdo.jdoStateManager == null) {
      jdo.addressspace_ = value;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 4, jdo.addressspace_, value);
  }

  public static final List jdoGetaddressspaces_(IMSSubsystemJdo jdo) {
    if (jdo.jdoStateManager == null)
      return jdo.addressspaces_;
    int i = jdoInheritedFieldCount + 5;
    if (jdo.jdoStateManager.isLoaded(jdo, i))
      return jdo.addressspaces_;
    return (List) jdo.jdoStateManager.getObjectField(jdo, i, jdo.addressspaces_);
  }

  public static final void jdoSetaddressspaces_(IMSSubsystemJdo jdo, List value) {
    if (jdo.jdoStateManager == null) {
      jdo.addressspaces_ = value;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 5, jdo.addressspaces_, value);
  }

  public static final BindAddressJdo jdoGetbindaddress_(IMSSubsystemJdo jdo) {
    if (jdo.jdoStateManager == null)
      return jdo.bindaddress_;
    int i = jdoInheritedFieldCount + 6;
    if (jdo.jdoStateManager.isLoaded(jdo, i))
      return jdo.bindaddress_;
    return (BindAddressJdo) jdo.jdoStateManager.getObjectField(jdo, i, jdo.bindaddress_);
  }

  public static final void jdoSetbindaddress_(IMSSubsystemJdo jdo, BindAddressJdo value) {
    if (jdo.jdoStateManager == null) {
      jdo.bindaddress_ = value;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 6, jdo.bindaddress_, value);
  }

  public static final String jdoGetbuildLevel_(IMSSubsystemJdo jdo) {
    if (jdo.jdoFlags <= 0l)
      return jdo.buildLevel_;
    if (jdo.jdoStateManager == null)
      return jdo.buildLevel_;
    int i = jdoInheritedFieldCount + 7;
    if (jdo.jdoStateManager.isLoaded(jdo, i))
      return jdo.buildLevel_;
    return jdo.jdoStateManager.getStringField(jdo, i, jdo.buildLevel_);
  }

  public static final void jdoSetbuildLevel_(IMSSubsystemJdo jdo, String value) {
    if (jdo.jdoFlags == 0l) {
      jdo.buildLevel_ = value;
      return;
    }
    if (jdo.jdoStateManager == null) {
      jdo.buildLevel_ = value;
      return;
    }
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 7, jdo.buildLevel_, value);
  }

  public static final String jdoGetcommandPrefixName_(IMSSubsystemJdo jdo) {
    if (jdo.jdoFlags <= 0l)
      return jdo.commandPrefixName_;
    if (jdo.jdoStateManager == null)
      return jdo.commandPrefixName_;
    int i = jdoInheritedFieldCount + 8;
    if (jdo.jdoStateManager.isLoaded(jdo, i))
      return jdo.commandPrefixName_;
    return jdo.jdoStateManager.getStringField(jdo, i, jdo.commandPrefixName_);
  }

  public static final void jdoSetcommandPrefixName_(IMSSubsystemJdo jdo, String value) {
    if (jdo.jdoFlags == 0l) {
      jdo.commandPrefixName_ = value;
      return;
    }
    if (jdo.jdoStateManager == null) {
      jdo.commandPrefixName_ = value;
      return;
    }
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 8, jdo.commandPrefixName_, value);
  }

  public static final String jdoGetcontrollingAddressSpace_(IMSSubsystemJdo jdo) {
    if (jdo.jdoFlags <= 0l)
      return jdo.controllingAddressSpace_;
    if (jdo.jdoStateManager == null)
      return jdo.controllingAddressSpace_;
    int i = jdoInheritedFieldCount + 9;
    if (jdo.jdoStateManager.isLoaded(jdo, i))
      return jdo.controllingAddressSpace_;
    return jdo.jdoStateManager.getStringField(jdo, i, jdo.controllingAddressSpace_);
  }

  public static final void jdoSetcontrollingAddressSpace_(IMSSubsystemJdo jdo, String value) {
    if (jdo.jdoFlags == 0l) {
      jdo.controllingAddressSpace_ = value;
      return;
    }
    if (jdo.jdoStateManager == null) {
      jdo.controllingAddressSpace_ = value;
      return;
    }
    jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 9, jdo.controllingAddressSpace_, value);
  }

  /**
   * Added to every local index to get the absolute field number the state manager uses.
   */
  private static int jdoInheritedFieldCount;
  /**
   * Declaration order here does not matter; only the switch order above sets field numbers.
   */
  public List imstransactions_;
  public String CQSGroupName_;
  public String subsystemname_;
  public String databasesChecksum_;
  public String programsChecksum_;
  public String IRLMGroupName_;
  public String transactionsChecksum_;
  public List imsprogram_;
  public List imsdatabase_;
  public Integer IMSSubsysType_;
  public String IMSPlexGroupName_;
  public ZOSJdo zos_;
  public Integer release_;
  public Integer majorVersion_;
  public Integer level_;
  public String buildLevel_;
  public String versionString_;
  public Integer modifier_;
  public List addressspace_;
  public SysplexGroupJdo sysplexgroup_;
  public String commandPrefixName_;
  public List addressspaces_;
  public BindAddressJdo bindaddress_;
  public String controllingAddressSpace_;
}
