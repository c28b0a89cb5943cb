package com.seldelor.topomgr.jdo.topology.meta;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;

/**
 * Persistence-capable entity. Each managed field has a relative number from 0 to 36, and the
 * switch cases, the accessors and the key methods all rely on the same numbering. The absolute
 * number the state manager sees is the relative number plus jdoInheritedFieldCount.
 */
public class ObjectAttributeJdo extends BaseJdo implements ObjectAttribute, javax.jdo.spi.PersistenceCapable {

  // begin fields
  public String CDMSource_;
  public Integer adminState_;
  public Boolean arrayType_;
  public String attrPrios_;
  public Integer bidiFlag_;
  public String bidiFormat_;
  public Boolean blob_;
  public String cmdbSource_;
  public String column_;
  public Boolean contained_;
  public String contextIp_;
  public String createdBy_;
  /**
   * Primitive fields such as deleted_, priority_, runId_ and version_ cannot be null and default
   * to false or 0. They use the typed replacing and provided calls, while boxed fields go through
   * the Object variants and may be null.
   */
  public boolean deleted_;
  public String description_;
  public String displayName_;
  public String displayString_;
  public EnumerationTypeJdo enumType_;
  public byte[] extendedAttributes_;
  public String guid_;
  public String label_;
  public String lastModifiedBy_;
  public Long lastModifiedTime_;
  public Integer length_;
  public String name_;
  public String objectType_;
  public ObjectClassJdo parentObjectAttribute_;
  public String pk_;
  public int priority_;
  public String qualifierString_;
  public String relationshipType_;
  public Boolean reverseRelationship_;
  public long runId_;
  public String sourceToken_;
  public String table_;
  public Boolean timestampType_;
  public String type_;
  /**
   * versionedJdoExists treats 0 here as "not versioned".
   */
  public long version_;


  @Override
  public boolean versionedJdoExists( TopologyActionContext ctx ) {
    // This matches rows with the same guid whose version_ is not 0. A version of 0 does not count
    // as an existing versioned record.
    String queryString = "guid_ == guidParam && version_ != 0";
    String paramString = "java.lang.String guidParam";

    // Parameter values must be added in the same order as they are declared in paramString.
    List listParam = new Vector();
    // guid is read through the accessor rather than the field, so the read goes through the state
    // manager when the flags require it.
    listParam.add( jdoGetguid_( this ) );
    PersistenceManager pm = ctx.getPersistenceManager();
    Object oRet = runQuerySingle( queryString, paramString, listParam, ObjectAttributeJdo.class, pm, true );
    // The result is true only when the query returned a non-null match.
    return ( oRet != null );
  }

  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, keeping only
   * the message.
   */
  static Class class$( String className ) {
    try {
      return Class.forName( className );
    } catch ( ClassNotFoundException e ) {
      throw new NoClassDefFoundError( e.getMessage() );
    }
  }


  /**
   * This is added to every relative field number to form the absolute number the state manager
   * uses. For example, with 5 inherited fields, pk_ (relative 26) is absolute field 31.
   */
  private static int jdoInheritedFieldCount;

  protected transient javax.jdo.spi.StateManager jdoStateManager;
  protected transient byte jdoFlags;

  public javax.jdo.spi.PersistenceCapable jdoNewInstance( javax.jdo.spi.StateManager sm, Object oid ) {
    ObjectAttributeJdo result = new ObjectAttributeJdo();
    // LOAD_REQUIRED makes the static getters and setters route through the state manager until the
    // flags are replaced.
    result.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
    result.jdoStateManager = sm;
    // oid must be an ObjectAttributeJdoKey, otherwise this throws ClassCastException. Only pk_ is
    // copied in; the other fields stay at their defaults until the state manager loads them.
    result.jdoCopyKeyFieldsFromObjectId( oid );
    return result;
   }

  public javax.jdo.spi.PersistenceCapable jdoNewInstance( javax.jdo.spi.StateManager sm ) {
    ObjectAttributeJdo result = new ObjectAttributeJdo();
    result.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
    result.jdoStateManager = sm;
    return result;
  }


  protected static int jdoGetManagedFieldCount() {
    // This must equal the number of switch cases (0 through 36). Adding or removing a persistent
    // field means updating this count and every switch and accessor offset together, or the field
    // numbers stop lining up.
    return 37;
  }

  public void jdoReplaceField( int fieldNumber ) {
    int relativeNumber = fieldNumber - jdoInheritedFieldCount;
    // A negative relative number is an inherited field, which this class does not handle, so it is
    // rejected rather than silently ignored.
    if (relativeNumber < 0) throw new IllegalArgumentException();
    switch (relativeNumber) {
      case 0:
        this.CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 1:
        this.adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 2:
        this.arrayType_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 3:
        this.attrPrios_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 4:
        this.bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 5:
        this.bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 6:
        this.blob_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 7:
        this.cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 8:
        this.column_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 9:
        this.contained_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 10:
        this.contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 11:
        this.createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 12:
        this.deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber);
        break;
      case 13:
        this.description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 14:
        this.displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 15:
        this.displayString_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 16:
        this.enumType_ = (EnumerationTypeJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 17:
        this.extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 18:
        this.guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 19:
        this.label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 20:
        this.lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 21:
        this.lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 22:
        this.length_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 23:
        this.name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 24:
        this.objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 25:
        this.parentObjectAttribute_ = (ObjectClassJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 26:
        this.pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 27:
        this.priority_ = jdoStateManager.replacingIntField(this, fieldNumber);
        break;
      case 28:
        this.qualifierString_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 29:
        this.relationshipType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 30:
        this.reverseRelationship_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 31:
        this.runId_ = jdoStateManager.replacingLongField(this, fieldNumber);
        break;
      case 32:
        this.sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 33:
        this.table_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 34:
        this.timestampType_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 35:
        this.type_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 36:
        this.version_ = jdoStateManager.replacingLongField(this, fieldNumber);
        break;
      // Any relative number above 36 is outside this class's managed fields.
      default:
        throw new IllegalArgumentException();
    }
  }

  public void jdoReplaceFields( int[] fieldNumbers ) {
    // A null array throws NullPointerException, and an empty array does nothing. Duplicate numbers
    // are replaced again, each time from the state manager.
    for ( int i = 0; i < fieldNumbers.length; ++i) {
      jdoReplaceField(fieldNumbers[i]);
    }
  }

  public void jdoProvideField( int fieldNumber ) {
    int relativeNumber = fieldNumber - jdoInheritedFieldCount;
    if (relativeNumber < 0) throw new IllegalArgumentException();
    switch (relativeNumber) {
      case 0:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.CDMSource_ );
        break;
      case 1:
        this.jdoStateManager.providedObjectField( this, fieldNumber, this.adminState_ );
        break;
      case 2:
        this.jdoStateManager.providedObjectField( this, fieldNumber, this.arrayType_ );
        break;
      case 3:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.attrPrios_ );
        break;
      case 4:
        this.jdoStateManager.providedObjectField( this, fieldNumber, this.bidiFlag_ );
        break;
      case 5:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.bidiFormat_ );
        break;
      case 6:
        this.jdoStateManager.providedObjectField( this, fieldNumber, this.blob_ );
        break;
      case 7:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.cmdbSource_ );
        break;
      case 8:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.column_ );
        break;
      case 9:
        this.jdoStateManager.providedObjectField( this, fieldNumber, this.contained_ );
        break;
      case 10:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.contextIp_ );
        break;
      case 11:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.createdBy_ );
        break;
      case 12:
        this.jdoStateManager.providedBooleanField( this, fieldNumber, this.deleted_ );
        break;
      case 13:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.description_ );
        break;
      case 14:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.displayName_ );
        break;
      case 15:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.displayString_ );
        break;
      case 16:
        this.jdoStateManager.providedObjectField( this, fieldNumber, this.enumType_ );
        break;
      case 17:
        this.jdoStateManager.providedObjectField( this, fieldNumber, this.extendedAttributes_ );
        break;
      case 18:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.guid_ );
        break;
      case 19:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.label_ );
        break;
      case 20:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.lastModifiedBy_ );
        break;
      case 21:
        this.jdoStateManager.providedObjectField( this, fieldNumber, this.lastModifiedTime_ );
        break;
      case 22:
        this.jdoStateManager.providedObjectField( this, fieldNumber, this.length_ );
        break;
      case 23:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.name_ );
        break;
      case 24:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.objectType_ );
        break;
      case 25:
        this.jdoStateManager.providedObjectField( this, fieldNumber, this.parentObjectAttribute_ );
        break;
      case 26:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.pk_ );
        break;
      case 27:
        this.jdoStateManager.providedIntField( this, fieldNumber, this.priority_ );
        break;
      case 28:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.qualifierString_ );
        break;
      case 29:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.relationshipType_ );
        break;
      case 30:
        this.jdoStateManager.providedObjectField( this, fieldNumber, this.reverseRelationship_ );
        break;
      case 31:
        this.jdoStateManager.providedLongField( this, fieldNumber, this.runId_ );
        break;
      case 32:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.sourceToken_ );
        break;
      case 33:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.table_ );
        break;
      case 34:
        this.jdoStateManager.providedObjectField( this, fieldNumber, this.timestampType_ );
        break;
      case 35:
        this.jdoStateManager.providedStringField( this, fieldNumber, this.type_ );
        break;
      case 36:
        this.jdoStateManager.providedLongField( this, fieldNumber, this.version_ );
        break;
      default:
        throw new IllegalArgumentException();
    }
  }

  public void jdoProvideFields( int[] fieldNumbers ) {
    // Fields are provided in array order. An invalid number throws partway through, after the
    // earlier fields have already been provided.
    for ( int i = 0; i < fieldNumbers.length; ++i) {
      jdoProvideField(fieldNumbers[i]);
    }
  }

  /**
   * The copy is by reference. For example, extendedAttributes_ ends up as the same byte array in
   * both instances, not a copy.
   */
  protected void jdoCopyField( ObjectAttributeJdo other, int fieldNumber ) {
    int relativeNumber = fieldNumber - jdoInheritedFieldCount;
    if (relativeNumber < 0) throw new IllegalArgumentException();
    switch (relativeNumber) {
      case 0:
        this.CDMSource_ = other.CDMSource_;
        break;
      case 1:
        this.adminState_ = other.adminState_;
        break;
      case 2:
        this.arrayType_ = other.arrayType_;
        break;
      case 3:
        this.attrPrios_ = other.attrPrios_;
        break;
      case 4:
        this.bidiFlag_ = other.bidiFlag_;
        break;
      case 5:
        this.bidiFormat_ = other.bidiFormat_;
        break;
      case 6:
        this.blob_ = other.blob_;
        break;
      case 7:
        this.cmdbSource_ = other.cmdbSource_;
        break;
      case 8:
        this.column_ = other.column_;
        break;
      case 9:
        this.contained_ = other.contained_;
        break;
      case 10:
        this.contextIp_ = other.contextIp_;
        break;
      case 11:
        this.createdBy_ = other.createdBy_;
        break;
      case 12:
        this.deleted_ = other.deleted_;
        break;
      case 13:
        this.description_ = other.description_;
        break;
      case 14:
        this.displayName_ = other.displayName_;
        break;
      case 15:
        this.displayString_ = other.displayString_;
        break;
      case 16:
        this.enumType_ = other.enumType_;
        break;
      case 17:
        this.extendedAttributes_ = other.extendedAttributes_;
        break;
      case 18:
        this.guid_ = other.guid_;
        break;
      case 19:
        this.label_ = other.label_;
        break;
      case 20:
        this.lastModifiedBy_ = other.lastModifiedBy_;
        break;
      case 21:
        this.lastModifiedTime_ = other.lastModifiedTime_;
        break;
      case 22:
        this.length_ = other.length_;
        break;
      case 23:
        this.name_ = other.name_;
        break;
      case 24:
        this.objectType_ = other.objectType_;
        break;
      case 25:
        this.parentObjectAttribute_ = other.parentObjectAttribute_;
        break;
      case 26:
        this.pk_ = other.pk_;
        break;
      case 27:
        this.priority_ = other.priority_;
        break;
      case 28:
        this.qualifierString_ = other.qualifierString_;
        break;
      case 29:
        this.relationshipType_ = other.relationshipType_;
        break;
      case 30:
        this.reverseRelationship_ = other.reverseRelationship_;
        break;
      case 31:
        this.runId_ = other.runId_;
        break;
      case 32:
        this.sourceToken_ = other.sourceToken_;
        break;
      case 33:
        this.table_ = other.table_;
        break;
      case 34:
        this.timestampType_ = other.timestampType_;
        break;
      case 35:
        this.type_ = other.type_;
        break;
      case 36:
        this.version_ = other.version_;
        break;
      default:
        throw new IllegalArgumentException();
    }
  }

  public void jdoCopyFields( Object other, int[] fieldNumbers ) {
    // If other is not an ObjectAttributeJdo, this throws ClassCastException before any field is
    // copied.
    ObjectAttributeJdo otherJdo = (ObjectAttributeJdo) other;
    // Both instances must be managed by the same state manager. This is checked before the null
    // check, so two unmanaged instances pass this test and then fail below with
    // IllegalStateException.
    if (otherJdo.jdoStateManager != this.jdoStateManager) {
      throw new IllegalArgumentException();
    }
    if (this.jdoStateManager == null) {
      throw new IllegalStateException();
    }
    for ( int i = 0; i < fieldNumbers.length; ++i) {
      jdoCopyField(otherJdo, fieldNumbers[i]);
    }
  }

  public javax.jdo.PersistenceManager jdoGetPersistenceManager() {
    // With no state manager the instance is transient: identity and manager queries return null,
    // and the state checks below return false.
    if ( this.jdoStateManager == null ) return null;
    return this.jdoStateManager.getPersistenceManager( this );
  }

  public Object jdoGetObjectId() {
    if ( this.jdoStateManager == null ) return null;
    return this.jdoStateManager.getObjectId( this );
  }

  public Object jdoGetTransactionalObjectId() {
    if ( this.jdoStateManager == null ) return null;
    return this.jdoStateManager.getTransactionalObjectId( this );
  }

  public boolean jdoIsDeleted() {
    if ( this.jdoStateManager == null ) return false;
    return this.jdoStateManager.isDeleted( this );
  }

  public boolean jdoIsDirty() {
    if ( this.jdoStateManager == null ) return false;
    return this.jdoStateManager.isDirty( this );
  }

  public boolean jdoIsNew() {
    if ( this.jdoStateManager == null ) return false;
    return this.jdoStateManager.isNew( this );
  }

  public boolean jdoIsPersistent() {
    if ( this.jdoStateManager == null ) return false;
    return this.jdoStateManager.isPersistent( this );
  }

  public boolean jdoIsTransactional() {
    if ( this.jdoStateManager == null ) return false;
    return this.jdoStateManager.isTransactional( this );
  }

  public void jdoPreSerialize() {
    // An unmanaged instance needs no preparation before serialization.
    if ( this.jdoStateManager == null ) return;
    this.jdoStateManager.preSerialize( this );
  }

  public void jdoMakeDirty( String fieldName ) {
    // Without a state manager there is nothing to track, so the dirty mark is dropped.
    if ( this.jdoStateManager == null ) return;
    this.jdoStateManager.makeDirty( this, fieldName );
  }

  public void jdoReplaceFlags() {
    if ( this.jdoStateManager == null ) return;
    // The flags stay as they are while unmanaged, so a LOAD_REQUIRED set at creation stays in
    // force until a manager replaces it.
    this.jdoFlags = this.jdoStateManager.replacingFlags( this );
  }

  /**
   * Synchronized so that two threads cannot attach different state managers to the same instance
   * at once.
   */
  public synchronized void jdoReplaceStateManager(javax.jdo.spi.StateManager sm)
      throws SecurityException {
    // Once an instance is managed, the current state manager decides whether it can be replaced.
    // The security permission is checked only when the instance is first attached.
    if ( this.jdoStateManager != null ) {
      this.jdoStateManager = this.jdoStateManager.replacingStateManager( this, sm );
    } else {
      SecurityManager security = System.getSecurityManager();
      if ( security != null ) {
        security.checkPermission( JDOPermission.SET_STATE_MANAGER );
      }
      this.jdoStateManager = sm;
    }
  }

  public void jdoCopyKeyFieldsToObjectId( javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier
      fm, Object oid ) {
    com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdoKey k = (com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdoKey) oid;
    // 26 is pk_'s relative number and must match the pk_ case in the switches. If fields are
    // renumbered, this offset and the one in jdoCopyKeyFieldsFromObjectId must change with them.
    k.pk_ = fm.fetchStringField( 26 + jdoInheritedFieldCount );
  }

  public void jdoCopyKeyFieldsToObjectId( Object oid ) {
    com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdoKey k = (com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdoKey) oid;
    // Reads pk_ directly, without going through the state manager, so it uses whatever value is
    // currently in the field.
    k.pk_ = pk_;
 }

  public void jdoCopyKeyFieldsFromObjectId( javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer
      fm, Object oid ) {
    com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdoKey k = (com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdoKey) oid;
    fm.storeStringField( 26 + jdoInheritedFieldCount, k.pk_ );
  }
  public void jdoCopyKeyFieldsFromObjectId( Object oid ) {
    com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdoKey k = (com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdoKey) oid;
    // Writes pk_ directly, bypassing the state manager and its change tracking.
    pk_ = k.pk_;
}


  /**
   * The string form is handed unchanged to the key class, which is responsible for parsing it.
   */
  public Object jdoNewObjectIdInstance(String oid) {
    return new ObjectAttributeJdoKey(oid);
  }

  public Object jdoNewObjectIdInstance() {
    return new ObjectAttributeJdoKey();
  }

  public static final String jdoGetCDMSource_( ObjectAttributeJdo jdoInstance ) {
    // This is the fast path. In JDO, READ_OK (-1) and READ_WRITE_OK (0) both allow a direct read.
    // LOAD_REQUIRED (1) falls through to the state manager checks below.
    if (jdoInstance.jdoFlags <= javax.jdo.spi.PersistenceCapable.READ_WRITE_OK) {
      return jdoInstance.CDMSource_;
    }
    if (jdoInstance.jdoStateManager == null) {
      return jdoInstance.CDMSource_;
    }
    // For this field the absolute number is jdoInheritedFieldCount + 0, since CDMSource_ is
    // relative field 0.
    int absRelFieldNum = jdoInheritedFieldCount + 0;
    if ( jdoInstance.jdoStateManager.isLoaded( jdoInstance, absRelFieldNum ) ) {
      return jdoInstance.CDMSource_;
    }
    // The field is not loaded, so the state manager supplies the value. The current field value is
    // passed along as the fallback it may return.
    return (String) jdoInstance.jdoStateManager.getStringField( jdoInstance, absRelFieldNum, jdoInstance.CDMSource_ );
  }

  public static final void jdoSetCDMSource_( ObjectAttributeJdo jdoInstance, String value ) {
    // A write goes straight to the field only when the flags are exactly READ_WRITE_OK. READ_OK is
    // not enough, so the state manager can see and record the change.
    if (jdoInstance.jdoFlags == javax.jdo.spi.PersistenceCapable.READ_WRITE_OK) {
      jdoInstance.CDMSource_ = value;
      return;
    }

    // An unmanaged instance is written directly. Nothing is recorded, so the change is not
    // tracked.
    if (jdoInstance.jdoStateManager == null) {
      jdoInstance.CDMSource_ = value;
      return;
    }
    // The old and new values are both passed so the state manager can track the change. The field
    // itself is not assigned here; the state manager decides whether to write it back.
    jdoInstance.jdoStateManager.setStringField(jdoInstance, (jdoInheritedFieldCount + 0), jdoInstance.CDMSource_, value );
  }

  
  public static final Integer jdoGetadminState_( ObjectAttributeJdo jdoInstance ) {
    if (jdoInstance.jdoFlags <= javax.jdo.spi.PersistenceCapable.READ_WRITE_OK) {
      return jdoInstance.adminState_;
    }
    if (jdoInstance.jdoStateManager == null) {
      return jdoInstance.adminState_;
    }
    int absRelFieldNum = jdoInheritedFieldCount + 1;
    // Already loaded, so the field can be read without asking the state manager for a value.
    if ( jdoInstance.jdoStateManager.isLoaded( jdoInstance, absRelFieldNum ) ) {
      return jdoInstance.adminState_;
    }
    return (Integer) jdoInstance.jdoStateManager.getObjectField( jdoInstance, absRelFieldNum, jdoInstance.adminState_ );
  }

  public static final void jdoSetadminState_( ObjectAttributeJdo jdoInstance, Integer value ) {
    if (jdoInstance.jdoFlags == javax.jdo.spi.PersistenceCapable.READ_WRITE_OK) {
      jdoInstance.adminState_ = value;
      return;
    }

    if (jdoInstance.jdoStateManager == null) {
      jdoInstance.adminState_ = value;
      return;
    }
    jdoInstance.jdoStateManager.setObjectField(jdoInstance, (jdoInheritedFieldCount + 1), jdoInstance.adminState_, value );
  }

  
  public static final Boolean jdoGetarrayType_( ObjectAttributeJdo jdoInstance ) {
    if (jdoInstance.jdoFlags <= javax.jdo.spi.PersistenceCapable.READ_WRITE_OK) {
      return jdoInstance.arrayType_;
    }
    if (jdoInstance.jdoStateManager == null) {
      return jdoInstance.arrayType_;
    }
    int absRelFieldNum = jdoInheritedFieldCount + 2;
    if ( jdoInstance.jdoStateManager.isLoaded( jdoInstance, absRelFieldNum ) ) {
      return jdoInstance.arrayType_;
    }
    return (Boolean) jdoInstance.jdoStateManager.getObjectField( jdoInstance, absRelFieldNum, jdoInstance.arrayType_ );
  }

  public static final void jdoSetarrayType_( ObjectAttributeJdo jdoInstance, Boolean value ) {
    if (jdoInstance.jdoFlags == javax.jdo.spi.PersistenceCapable.READ_WRITE_OK) {
      jdoInstance.arrayType_ = value;
      return;
    }

    if (jdoInstance.jdoStateManager == null) {
      jdoInstance.arrayType_ = value;
      return;
    }
    jdoInstance.jdoStateManager.setObjectField(jdoInstance, (jdoInheritedFieldCount + 2), jdoInstance.arrayType_, value );
  }

  
  public static final String jdoGetattrPrios_( ObjectAttributeJdo jdoInstance ) {
    if (jdoInstance.jdoFlags <= javax.jdo.spi.PersistenceCapable.READ_WRITE_OK) {
      return jdoInstance.attrPrios_;
    }
    if (jdoInstance.jdoStateManager == null) {
      return jdoInstance.attrPrios_;
    }
    int absRelFieldNum = jdoInheritedFieldCount + 3;
    if ( jdoInstance.jdoStateManager.isLoaded( jdoInstance, absRelFieldNum ) ) {
      return jdoInstance.attrPrios_;
    }
    return (String) jdoInstance.jdoStateManager.getStringField( jdoInstance, absRelFieldNum, jdoInstance.attrPrios_ );
  }
}
