package com.seldelor.topomgr.jdo.topology.app.db.mssql;

import com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of SqlServerConfig. Each field has a static getter and setter that reads or
 * writes the field directly when no state manager is attached. Otherwise the call is routed
 * through the StateManager using a field number of jdoInheritedFieldCount plus a fixed offset. The
 * offsets run from 7 to 28 in alphabetical order of field name. Renaming or adding a field changes
 * that order, so every offset after it must move too.
 */
public class SqlServerConfigJdo extends BaseJdo
implements PersistenceCapable, SqlServerConfig {

  /**
   * Field number offset 22. The getter reads it directly, while the setter still reports changes
   * to the state manager.
   */
  public String pk_;

  public long version_;

  public boolean deleted_;

  public long runId_;

  public int priority_;

  public String createdBy_;

  public String displayName_;

  public Long lastModifiedTime_;

  public String lastModifiedBy_;

  public String description_;

  public byte[] extendedAttributes_;

  public String guid_;

  public SqlServerJdo parentSqlServerConfig_;

  public String managedSystemName_;

  public String objectType_;

  public List roles_;

  public Boolean isAdvanced_;

  public Boolean isDynamic_;

  public String sourceToken_;

  public Integer value_;

  public String contextIp_;

  public String label_;

  /**
   * Base for every field number in this class, so the superclass's managed fields keep the lower
   * numbers.
   */
  private static int jdoInheritedFieldCount;

  /**
   * Transient, so a deserialized copy has no state manager and flags of 0. Every accessor on that
   * copy then reads and writes its fields directly.
   */
  protected transient StateManager jdoStateManager;

  protected transient byte jdoFlags;

  /**
   * jdoPreSerialize must run before defaultWriteObject, so that fields not yet loaded are filled
   * before they are written. Otherwise the stream would carry their default values.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
	jdoPreSerialize();
    out.defaultWriteObject();
  }

  /**
   * Only default reading; the copy comes back with no state manager attached.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
  }

	  /**
	   * Setter pattern used throughout the class. With flags of 0 or no state manager, the field
	   * is assigned directly. Otherwise the state manager receives the field number, the old value
	   * and the new value, and the field itself is not assigned here. A null objPC throws
	   * NullPointerException.
	   */
	  public static final void jdoSetcontextIp_(SqlServerConfigJdo objPC, String val) {
	    if (objPC.jdoFlags == 0) {
	      objPC.contextIp_ = val;
	      return;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.contextIp_ = val;
	      return;
	    }
	    sm.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.contextIp_, val);
	  }

	  /**
	   * Getter pattern used throughout the class. The field is read directly unless positive flags
	   * and a state manager are both present. In that case an unloaded field is fetched through
	   * the manager.
	   */
	  public static final String jdoGetcreatedBy_(SqlServerConfigJdo objPC) {
	    // Under the JDO flag rules, 0 allows direct reads and writes and a negative value allows
	    // direct reads only. That is why getters test <= 0 and setters test == 0.
	    if (objPC.jdoFlags <= 0) {
	      return objPC.createdBy_;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      return objPC.createdBy_;
	    }
	    int i = jdoInheritedFieldCount + 8;
	    // Already loaded, so the manager is not consulted and the current value is returned as is.
	    if (sm.isLoaded(objPC, i)) {
	      return objPC.createdBy_;
	    }
	    // The current field value is passed in, and whatever the manager returns is handed back to
	    // the caller.
	    return sm.getStringField(objPC, i, objPC.createdBy_);
	  }

	  public static final void jdoSetcreatedBy_(SqlServerConfigJdo objPC, String val) {
	    if (objPC.jdoFlags == 0) {
	      objPC.createdBy_ = val;
	      return;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.createdBy_ = val;
	      return;
	    }
	    sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.createdBy_, val);
	  }

	  public static final boolean jdoGetdeleted_(SqlServerConfigJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	      return objPC.deleted_;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      return objPC.deleted_;
	    }
	    int i = jdoInheritedFieldCount + 9;
	    if (sm.isLoaded(objPC, i)) {
	      return objPC.deleted_;
	    }
	    return sm.getBooleanField(objPC, i, objPC.deleted_);
	  }

	  public static final void jdoSetdeleted_(SqlServerConfigJdo objPC, boolean val) {
	    if (objPC.jdoFlags == 0) {
	      objPC.deleted_ = val;
	      return;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.deleted_ = val;
	      return;
	    }
	    sm.setBooleanField(objPC, jdoInheritedFieldCount + 9, objPC.deleted_, val);
	  }

	  public static final String jdoGetdescription_(SqlServerConfigJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	      return objPC.description_;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      return objPC.description_;
	    }
	    int i = jdoInheritedFieldCount + 10;
	    if (sm.isLoaded(objPC, i)) {
	      return objPC.description_;
	    }
	    return sm.getStringField(objPC, i, objPC.description_);
	  }

	  public static final void jdoSetdescription_(SqlServerConfigJdo objPC, String val) {
	    if (objPC.jdoFlags == 0) {
	      objPC.description_ = val;
	      return;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.description_ = val;
	      return;
	    }
	    sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.description_, val);
	  }

	  public static final String jdoGetdisplayName_(SqlServerConfigJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	      return objPC.displayName_;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      return objPC.displayName_;
	    }
	    int i = jdoInheritedFieldCount + 11;
	    if (sm.isLoaded(objPC, i)) {
	      return objPC.displayName_;
	    }
	    return sm.getStringField(objPC, i, objPC.displayName_);
	  }

	  public static final void jdoSetdisplayName_(SqlServerConfigJdo objPC, String val) {
	    if (objPC.jdoFlags == 0) {
	      objPC.displayName_ = val;
	      return;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.displayName_ = val;
	      return;
	    }
	    sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.displayName_, val);
	  }

	  /**
	   * No flag check here: whenever a state manager is attached, the array is read through it.
	   * The same holds for parentSqlServerConfig_, roles_ and the pk_ setter.
	   */
	  public static final byte[] jdoGetextendedAttributes_(SqlServerConfigJdo objPC) {
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      return objPC.extendedAttributes_;
	    }
	    int i = jdoInheritedFieldCount + 12;
	    if (sm.isLoaded(objPC, i)) {
	      return objPC.extendedAttributes_;
	    }
	    // getObjectField returns Object, so the cast relies on the manager returning a byte array
	    // or null for offset 12.
	    return (byte[])sm.getObjectField(objPC, i, objPC.extendedAttributes_);
	  }

	  /**
	   * Writes always go to the manager when one is attached, even if the flags would allow a
	   * direct write.
	   */
	  public static final void jdoSetextendedAttributes_(SqlServerConfigJdo objPC, byte[] val) {
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.extendedAttributes_ = val;
	      return;
	    }
	    sm.setObjectField(objPC, jdoInheritedFieldCount + 12, objPC.extendedAttributes_, val);
	  }

	  public static final String jdoGetguid_(SqlServerConfigJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	      return objPC.guid_;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      return objPC.guid_;
	    }
	    int i = jdoInheritedFieldCount + 13;
	    if (sm.isLoaded(objPC, i)) {
	      return objPC.guid_;
	    }
	    return sm.getStringField(objPC, i, objPC.guid_);
	  }

	  public static final void jdoSetguid_(SqlServerConfigJdo objPC, String val) {
	    if (objPC.jdoFlags == 0) {
	      objPC.guid_ = val;
	      return;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.guid_ = val;
	      return;
	    }
	    sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.guid_, val);
	  }

	  /**
	   * Boxed, so null is a possible value distinct from false; it passes through unchanged.
	   */
	  public static final Boolean jdoGetisAdvanced_(SqlServerConfigJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	      return objPC.isAdvanced_;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      return objPC.isAdvanced_;
	    }
	    int i = jdoInheritedFieldCount + 14;
	    if (sm.isLoaded(objPC, i)) {
	      return objPC.isAdvanced_;
	    }
	    return (Boolean)sm.getObjectField(objPC, i, objPC.isAdvanced_);
	  }

	  public static final void jdoSetisAdvanced_(SqlServerConfigJdo objPC, Boolean val) {
	    if (objPC.jdoFlags == 0) {
	      objPC.isAdvanced_ = val;
	      return;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.isAdvanced_ = val;
	      return;
	    }
	    sm.setObjectField(objPC, jdoInheritedFieldCount + 14, objPC.isAdvanced_, val);
	  }

	  public static final Boolean jdoGetisDynamic_(SqlServerConfigJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	      return objPC.isDynamic_;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      return objPC.isDynamic_;
	    }
	    int i = jdoInheritedFieldCount + 15;
	    if (sm.isLoaded(objPC, i)) {
	      return objPC.isDynamic_;
	    }
	    return (Boolean)sm.getObjectField(objPC, i, objPC.isDynamic_);
	  }

	  public static final void jdoSetisDynamic_(SqlServerConfigJdo objPC, Boolean val) {
	    if (objPC.jdoFlags == 0) {
	      objPC.isDynamic_ = val;
	      return;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.isDynamic_ = val;
	      return;
	    }
	    sm.setObjectField(objPC, jdoInheritedFieldCount + 15, objPC.isDynamic_, val);
	  }

	  public static final String jdoGetlabel_(SqlServerConfigJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	      return objPC.label_;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      return objPC.label_;
	    }
	    int i = jdoInheritedFieldCount + 16;
	    if (sm.isLoaded(objPC, i)) {
	      return objPC.label_;
	    }
	    return sm.getStringField(objPC, i, objPC.label_);
	  }

	  public static final void jdoSetlabel_(SqlServerConfigJdo objPC, String val) {
	    if (objPC.jdoFlags == 0) {
	      objPC.label_ = val;
	      return;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.label_ = val;
	      return;
	    }
	    sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.label_, val);
	  }

	  public static final String jdoGetlastModifiedBy_(SqlServerConfigJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	      return objPC.lastModifiedBy_;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      return objPC.lastModifiedBy_;
	    }
	    int i = jdoInheritedFieldCount + 17;
	    if (sm.isLoaded(objPC, i)) {
	      return objPC.lastModifiedBy_;
	    }
	    return sm.getStringField(objPC, i, objPC.lastModifiedBy_);
	  }

	  public static final void jdoSetlastModifiedBy_(SqlServerConfigJdo objPC, String val) {
	    if (objPC.jdoFlags == 0) {
	      objPC.lastModifiedBy_ = val;
	      return;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.lastModifiedBy_ = val;
	      return;
	    }
	    sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.lastModifiedBy_, val);
	  }

	  /**
	   * A Long that may be null; it goes through the object accessors, not the long ones.
	   */
	  public static final Long jdoGetlastModifiedTime_(SqlServerConfigJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	      return objPC.lastModifiedTime_;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      return objPC.lastModifiedTime_;
	    }
	    int i = jdoInheritedFieldCount + 18;
	    if (sm.isLoaded(objPC, i)) {
	      return objPC.lastModifiedTime_;
	    }
	    return (Long)sm.getObjectField(objPC, i, objPC.lastModifiedTime_);
	  }

	  public static final void jdoSetlastModifiedTime_(SqlServerConfigJdo objPC, Long val) {
	    if (objPC.jdoFlags == 0) {
	      objPC.lastModifiedTime_ = val;
	      return;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.lastModifiedTime_ = val;
	      return;
	    }
	    sm.setObjectField(objPC, jdoInheritedFieldCount + 18, objPC.lastModifiedTime_, val);
	  }

	  public static final String jdoGetmanagedSystemName_(SqlServerConfigJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	      return objPC.managedSystemName_;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      return objPC.managedSystemName_;
	    }
	    int i = jdoInheritedFieldCount + 19;
	    if (sm.isLoaded(objPC, i)) {
	      return objPC.managedSystemName_;
	    }
	    return sm.getStringField(objPC, i, objPC.managedSystemName_);
	  }

	  public static final void jdoSetmanagedSystemName_(SqlServerConfigJdo objPC, String val) {
	    if (objPC.jdoFlags == 0) {
	      objPC.managedSystemName_ = val;
	      return;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.managedSystemName_ = val;
	      return;
	    }
	    sm.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.managedSystemName_, val);
	  }

	  public static final String jdoGetobjectType_(SqlServerConfigJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	      return objPC.objectType_;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      return objPC.objectType_;
	    }
	    int i = jdoInheritedFieldCount + 20;
	    if (sm.isLoaded(objPC, i)) {
	      return objPC.objectType_;
	    }
	    return sm.getStringField(objPC, i, objPC.objectType_);
	  }

	  public static final void jdoSetobjectType_(SqlServerConfigJdo objPC, String val) {
	    if (objPC.jdoFlags == 0) {
	      objPC.objectType_ = val;
	      return;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.objectType_ = val;
	      return;
	    }
	    sm.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.objectType_, val);
	  }

	  /**
	   * Relationship to the owning SqlServerJdo at offset 21. Like the other fields without a flag
	   * check, it is read through the manager whenever one is attached.
	   */
	  public static final SqlServerJdo jdoGetparentSqlServerConfig_(SqlServerConfigJdo objPC) {
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      return objPC.parentSqlServerConfig_;
	    }
	    int i = jdoInheritedFieldCount + 21;
	    if (sm.isLoaded(objPC, i)) {
	      return objPC.parentSqlServerConfig_;
	    }
	    return (SqlServerJdo)sm.getObjectField(objPC, i, objPC.parentSqlServerConfig_);
	  }

	  public static final void jdoSetparentSqlServerConfig_(SqlServerConfigJdo objPC, SqlServerJdo val) {
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.parentSqlServerConfig_ = val;
	      return;
	    }
	    sm.setObjectField(objPC, jdoInheritedFieldCount + 21, objPC.parentSqlServerConfig_, val);
	  }

	  /**
	   * Returned without consulting flags or the state manager.
	   */
	  public static final String jdoGetpk_(SqlServerConfigJdo objPC) {
	    return objPC.pk_;
	  }

	  /**
	   * Offset 22. There is no flag check, so with a manager attached, a new key is always passed
	   * to it instead of being assigned.
	   */
	  public static final void jdoSetpk_(SqlServerConfigJdo objPC, String val) {
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.pk_ = val;
	      return;
	    }
	    sm.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.pk_, val);
	  }

	  /**
	   * Primitive int, so an unset value reads as 0 and cannot be null.
	   */
	  public static final int jdoGetpriority_(SqlServerConfigJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	      return objPC.priority_;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      return objPC.priority_;
	    }
	    int i = jdoInheritedFieldCount + 23;
	    if (sm.isLoaded(objPC, i)) {
	      return objPC.priority_;
	    }
	    return sm.getIntField(objPC, i, objPC.priority_);
	  }

	  public static final void jdoSetpriority_(SqlServerConfigJdo objPC, int val) {
	    if (objPC.jdoFlags == 0) {
	      objPC.priority_ = val;
	      return;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.priority_ = val;
	      return;
	    }
	    sm.setIntField(objPC, jdoInheritedFieldCount + 23, objPC.priority_, val);
	  }

	  /**
	   * The List is returned as held, not copied. Offset 24.
	   */
	  public static final List jdoGetroles_(SqlServerConfigJdo objPC) {
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      return objPC.roles_;
	    }
	    int i = jdoInheritedFieldCount + 24;
	    if (sm.isLoaded(objPC, i)) {
	      return objPC.roles_;
	    }
	    return (List)sm.getObjectField(objPC, i, objPC.roles_);
	  }

	  public static final void jdoSetroles_(SqlServerConfigJdo objPC, List val) {
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.roles_ = val;
	      return;
	    }
	    sm.setObjectField(objPC, jdoInheritedFieldCount + 24, objPC.roles_, val);
	  }

	  /**
	   * Primitive long at offset 25, read and written through the long variants of the manager
	   * calls.
	   */
	  public static final long jdoGetrunId_(SqlServerConfigJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	      return objPC.runId_;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      return objPC.runId_;
	    }
	    int i = jdoInheritedFieldCount + 25;
	    if (sm.isLoaded(objPC, i)) {
	      return objPC.runId_;
	    }
	    return sm.getLongField(objPC, i, objPC.runId_);
	  }

	  public static final void jdoSetrunId_(SqlServerConfigJdo objPC, long val) {
	    if (objPC.jdoFlags == 0) {
	      objPC.runId_ = val;
	      return;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.runId_ = val;
	      return;
	    }
	    sm.setLongField(objPC, jdoInheritedFieldCount + 25, objPC.runId_, val);
	  }

	  public static final String jdoGetsourceToken_(SqlServerConfigJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	      return objPC.sourceToken_;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      return objPC.sourceToken_;
	    }
	    int i = jdoInheritedFieldCount + 26;
	    if (sm.isLoaded(objPC, i)) {
	      return objPC.sourceToken_;
	    }
	    return sm.getStringField(objPC, i, objPC.sourceToken_);
	  }

	  public static final void jdoSetsourceToken_(SqlServerConfigJdo objPC, String val) {
	    if (objPC.jdoFlags == 0) {
	      objPC.sourceToken_ = val;
	      return;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.sourceToken_ = val;
	      return;
	    }
	    sm.setStringField(objPC, jdoInheritedFieldCount + 26, objPC.sourceToken_, val);
	  }

	  public static final Integer jdoGetvalue_(SqlServerConfigJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	      return objPC.value_;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      return objPC.value_;
	    }
	    int i = jdoInheritedFieldCount + 27;
	    if (sm.isLoaded(objPC, i)) {
	      return objPC.value_;
	    }
	    return (Integer)sm.getObjectField(objPC, i, objPC.value_);
	  }

	  public static final void jdoSetvalue_(SqlServerConfigJdo objPC, Integer val) {
	    if (objPC.jdoFlags == 0) {
	      objPC.value_ = val;
	      return;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.value_ = val;
	      return;
	    }
	    sm.setObjectField(objPC, jdoInheritedFieldCount + 27, objPC.value_, val);
	  }

	  /**
	   * Offset 28, the highest used here.
	   */
	  public static final long jdoGetversion_(SqlServerConfigJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	      return objPC.version_;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      return objPC.version_;
	    }
	    int i = jdoInheritedFieldCount + 28;
	    if (sm.isLoaded(objPC, i)) {
	      return objPC.version_;
	    }
	    return sm.getLongField(objPC, i, objPC.version_);
	  }

	  public static final void jdoSetversion_(SqlServerConfigJdo objPC, long val) {
	    if (objPC.jdoFlags == 0) {
	      objPC.version_ = val;
	      return;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.version_ = val;
	      return;
	    }
	    sm.setLongField(objPC, jdoInheritedFieldCount + 28, objPC.version_, val);
	  }
}
