package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.platform.model.topology.app.SoftwareImage;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.topology.sys.DataFileJdo;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * JDO persistence class for software images. The static JDO accessor methods
 * read and write each field through the state manager when one is attached.
 */
public class SoftwareImageJdo
        extends BaseJdo
        implements PersistenceCapable, SoftwareImage {

    /**
     * Key field at offset 25. Reads never involve the state manager, writes do when one is
     * attached.
     */
    public String           pk_;

    public boolean          deleted_;

    /**
     * priority_ is a primitive int, so it starts at 0 and cannot be null. Its getter uses the
     * int-typed state manager call.
     */
    public int              priority_;

    public String           cmdbSource_;

    public String           createdBy_;

    /**
     * Boxed Long, so an unset time stays null rather than 0. Its accessors use the object-typed
     * manager calls.
     */
    public Long             lastModifiedTime_;

    public String           lastModifiedBy_;

    public String           displayName_;

    /**
     * library_, file_ and primaryOwner_ hold references. Their accessors ignore jdoFlags and
     * consult the state manager whenever one is attached.
     */
    public DefinitiveSoftwareLibraryJdo library_;

    public DataFileJdo      file_;

    public String           managedSystemName_;

    public String           contextIp_;

    public String           objectType_;

    public String           bidiFormat_;

    public String           label_;

    public Integer          bidiFlag_;

    public String           description_;

    public String           guid_;

    public Long             lastLifecycleStateTime_;

    public Long             lastAuditTime_;

    public Integer          lifecycleState_;

    public OrganizationalEntityJdo primaryOwner_;

    public Integer          lastAuditState_;

    /**
     * Field offsets in the accessors are relative to this count, and the absolute index is this
     * count plus the offset. With 5 inherited fields, bidiFormat is index 11 and priority is index
     * 32. Offsets 5 to 27 follow alphabetical field order, so adding or renaming a field shifts
     * every later offset and every accessor that uses it.
     */
    private static int      jdoInheritedFieldCount;

    /**
     * Transient, so a Java-serialized copy arrives with a null state manager and zero flags, and
     * every accessor then uses the plain fields.
     */
    protected transient StateManager jdoStateManager;

    /**
     * A zero value lets getters and setters use the field directly. Getters also read directly on
     * any negative value. Setters send every non-zero value to the state manager, so a negative
     * flag allows plain reads but still reports writes.
     */
    protected transient byte jdoFlags;

    /**
     * Mutator fuer "bidiFlag".
     * @param bidiFlag_ Neuer "Integer"-Wert fuer "bidiFlag"
     */
public static final void jdoSetbidiFlag_(SoftwareImageJdo _jdo, java.lang.Integer bidiFlag_) {
// Only a zero flag skips the state manager on writes. A negative flag, which still allows direct
// reads, does not.
if (_jdo.jdoFlags == 0) {
  _jdo.bidiFlag_ = bidiFlag_;
  return;
}
StateManager _stateManager = _jdo.jdoStateManager;
// Without a state manager the instance is unmanaged, so the value is stored directly and no change
// is recorded.
if (_stateManager == null) {
  _jdo.bidiFlag_ = bidiFlag_;
  return;
}
// The old and new values are both handed to the state manager. This method does not assign the
// field itself, so on this path the field changes only if the manager writes it.
_stateManager.setObjectField(_jdo, 
  jdoInheritedFieldCount + 5, 
  _jdo.bidiFlag_, 
  bidiFlag_);
}
    /**
     * Accessor fuer "bidiFormat".
     * @return "bidiFormat"-Attributwert
     */
public static final java.lang.String jdoGetbidiFormat_(SoftwareImageJdo _jdo) {
// A flag of zero or below allows a direct read, and the state manager is consulted only for
// positive flags. A null _jdo throws NullPointerException on this first field access.
if (_jdo.jdoFlags <= 0) {
  return _jdo.bidiFormat_;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.bidiFormat_;
}
// The absolute index must match the one the setter uses for the same field, offset 6 here. A
// mismatch would read or mark a different field.
int _memberIndex = jdoInheritedFieldCount + 6;
// A field reported as loaded already holds its persistent value, so it is returned without a
// further manager call.
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.bidiFormat_;
}
// The manager supplies the value to return, and the current field content goes along as the
// default. The getter returns the manager's result, not the field.
return (java.lang.String)_stateManager.getStringField(
  _jdo, _memberIndex, _jdo.bidiFormat_);
}
    /**
     * Mutator fuer "bidiFormat".
     * @param bidiFormat_ Neuer "String"-Wert fuer "bidiFormat"
     */
public static final void jdoSetbidiFormat_(SoftwareImageJdo _jdo, java.lang.String bidiFormat_) {
if (_jdo.jdoFlags == 0) {
  _jdo.bidiFormat_ = bidiFormat_;
  return;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.bidiFormat_ = bidiFormat_;
  return;
}
_stateManager.setStringField(_jdo, 
  jdoInheritedFieldCount + 6, 
  _jdo.bidiFormat_, 
  bidiFormat_);
}
    /**
     * Accessor fuer "cmdbSource".
     * @return "cmdbSource"-Attributwert
     */
public static final java.lang.String jdoGetcmdbSource_(SoftwareImageJdo _jdo) {
if (_jdo.jdoFlags <= 0) {
  return _jdo.cmdbSource_;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.cmdbSource_;
}
int _memberIndex = jdoInheritedFieldCount + 7;
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.cmdbSource_;
}
return (java.lang.String)_stateManager.getStringField(
  _jdo, _memberIndex, _jdo.cmdbSource_);
}
    /**
     * Mutator fuer "cmdbSource".
     * @param cmdbSource_ Neuer "String"-Wert fuer "cmdbSource"
     */
public static final void jdoSetcmdbSource_(SoftwareImageJdo _jdo, java.lang.String cmdbSource_) {
if (_jdo.jdoFlags == 0) {
  _jdo.cmdbSource_ = cmdbSource_;
  return;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.cmdbSource_ = cmdbSource_;
  return;
}
_stateManager.setStringField(_jdo, 
  jdoInheritedFieldCount + 7, 
  _jdo.cmdbSource_, 
  cmdbSource_);
}
    /**
     * Accessor fuer "contextIp".
     * @return "contextIp"-Attributwert
     */
public static final java.lang.String jdoGetcontextIp_(SoftwareImageJdo _jdo) {
if (_jdo.jdoFlags <= 0) {
  return _jdo.contextIp_;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.contextIp_;
}
int _memberIndex = jdoInheritedFieldCount + 8;
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.contextIp_;
}
return (java.lang.String)_stateManager.getStringField(
  _jdo, _memberIndex, _jdo.contextIp_);
}
    /**
     * Mutator fuer "contextIp".
     * @param contextIp_ Neuer "String"-Wert fuer "contextIp"
     */
public static final void jdoSetcontextIp_(SoftwareImageJdo _jdo, java.lang.String contextIp_) {
if (_jdo.jdoFlags == 0) {
  _jdo.contextIp_ = contextIp_;
  return;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.contextIp_ = contextIp_;
  return;
}
_stateManager.setStringField(_jdo, 
  jdoInheritedFieldCount + 8, 
  _jdo.contextIp_, 
  contextIp_);
}
    /**
     * Accessor fuer "createdBy".
     * @return "createdBy"-Attributwert
     */
public static final java.lang.String jdoGetcreatedBy_(SoftwareImageJdo _jdo) {
if (_jdo.jdoFlags <= 0) {
  return _jdo.createdBy_;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.createdBy_;
}
int _memberIndex = jdoInheritedFieldCount + 9;
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.createdBy_;
}
return (java.lang.String)_stateManager.getStringField(
  _jdo, _memberIndex, _jdo.createdBy_);
}
    /**
     * Mutator fuer "createdBy".
     * @param createdBy_ Neuer "String"-Wert fuer "createdBy"
     */
public static final void jdoSetcreatedBy_(SoftwareImageJdo _jdo, java.lang.String createdBy_) {
if (_jdo.jdoFlags == 0) {
  _jdo.createdBy_ = createdBy_;
  return;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.createdBy_ = createdBy_;
  return;
}
_stateManager.setStringField(_jdo, 
  jdoInheritedFieldCount + 9, 
  _jdo.createdBy_, 
  createdBy_);
}
    /**
     * Accessor fuer "deleted".
     * @return "deleted"-Attributwert
     */
public static final boolean jdoGetdeleted_(SoftwareImageJdo _jdo) {
if (_jdo.jdoFlags <= 0) {
  return _jdo.deleted_;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.deleted_;
}
int _memberIndex = jdoInheritedFieldCount + 10;
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.deleted_;
}
// A primitive boolean uses the typed boolean calls, so the result can never be null.
return (boolean)_stateManager.getBooleanField(
  _jdo, _memberIndex, _jdo.deleted_);
}
    /**
     * Mutator fuer "deleted".
     * @param deleted_ Neuer "boolean"-Wert fuer "deleted"
     */
public static final void jdoSetdeleted_(SoftwareImageJdo _jdo, boolean deleted_) {
if (_jdo.jdoFlags == 0) {
  _jdo.deleted_ = deleted_;
  return;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.deleted_ = deleted_;
  return;
}
_stateManager.setBooleanField(_jdo, 
  jdoInheritedFieldCount + 10, 
  _jdo.deleted_, 
  deleted_);
}
    /**
     * Accessor fuer "description".
     * @return "description"-Attributwert
     */
public static final java.lang.String jdoGetdescription_(SoftwareImageJdo _jdo) {
if (_jdo.jdoFlags <= 0) {
  return _jdo.description_;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.description_;
}
int _memberIndex = jdoInheritedFieldCount + 11;
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.description_;
}
return (java.lang.String)_stateManager.getStringField(
  _jdo, _memberIndex, _jdo.description_);
}
    /**
     * Mutator fuer "description".
     * @param description_ Neuer "String"-Wert fuer "description"
     */
public static final void jdoSetdescription_(SoftwareImageJdo _jdo, java.lang.String description_) {
if (_jdo.jdoFlags == 0) {
  _jdo.description_ = description_;
  return;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.description_ = description_;
  return;
}
_stateManager.setStringField(_jdo, 
  jdoInheritedFieldCount + 11, 
  _jdo.description_, 
  description_);
}
    /**
     * Accessor fuer "displayName".
     * @return "displayName"-Attributwert
     */
public static final java.lang.String jdoGetdisplayName_(SoftwareImageJdo _jdo) {
if (_jdo.jdoFlags <= 0) {
  return _jdo.displayName_;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.displayName_;
}
int _memberIndex = jdoInheritedFieldCount + 12;
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.displayName_;
}
return (java.lang.String)_stateManager.getStringField(
  _jdo, _memberIndex, _jdo.displayName_);
}
    /**
     * Mutator fuer "displayName".
     * @param displayName_ Neuer "String"-Wert fuer "displayName"
     */
public static final void jdoSetdisplayName_(SoftwareImageJdo _jdo, java.lang.String displayName_) {
if (_jdo.jdoFlags == 0) {
  _jdo.displayName_ = displayName_;
  return;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.displayName_ = displayName_;
  return;
}
_stateManager.setStringField(_jdo, 
  jdoInheritedFieldCount + 12, 
  _jdo.displayName_, 
  displayName_);
}
    /**
     * Accessor fuer "file".
     * @return "file"-Attributwert
     */
public static final com.seldelor.topomgr.jdo.topology.sys.DataFileJdo jdoGetfile_(SoftwareImageJdo _jdo) {
// There is no jdoFlags shortcut here. With a manager attached, every read asks isLoaded first,
// even when the flags would let the simple fields be read directly.
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.file_;
}
int _memberIndex = jdoInheritedFieldCount + 13;
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.file_;
}
return (com.seldelor.topomgr.jdo.topology.sys.DataFileJdo)_stateManager.getObjectField(
  _jdo, _memberIndex, _jdo.file_);
}
    /**
     * Mutator fuer "file".
     * @param file_ Neuer "DataFileJdo"-Wert fuer "file"
     */
public static final void jdoSetfile_(SoftwareImageJdo _jdo, com.seldelor.topomgr.jdo.topology.sys.DataFileJdo file_) {
// Setting a reference on an attached instance always goes through the state manager, whatever
// jdoFlags holds.
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.file_ = file_;
  return;
}
_stateManager.setObjectField(_jdo, 
  jdoInheritedFieldCount + 13, 
  _jdo.file_, 
  file_);
}
    /**
     * Accessor fuer "guid".
     * @return "guid"-Attributwert
     */
public static final java.lang.String jdoGetguid_(SoftwareImageJdo _jdo) {
if (_jdo.jdoFlags <= 0) {
  return _jdo.guid_;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.guid_;
}
int _memberIndex = jdoInheritedFieldCount + 14;
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.guid_;
}
return (java.lang.String)_stateManager.getStringField(
  _jdo, _memberIndex, _jdo.guid_);
}
    /**
     * Mutator fuer "guid".
     * @param guid_ Neuer "String"-Wert fuer "guid"
     */
public static final void jdoSetguid_(SoftwareImageJdo _jdo, java.lang.String guid_) {
if (_jdo.jdoFlags == 0) {
  _jdo.guid_ = guid_;
  return;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.guid_ = guid_;
  return;
}
_stateManager.setStringField(_jdo, 
  jdoInheritedFieldCount + 14, 
  _jdo.guid_, 
  guid_);
}
    /**
     * Accessor fuer "label".
     * @return "label"-Attributwert
     */
public static final java.lang.String jdoGetlabel_(SoftwareImageJdo _jdo) {
if (_jdo.jdoFlags <= 0) {
  return _jdo.label_;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.label_;
}
int _memberIndex = jdoInheritedFieldCount + 15;
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.label_;
}
return (java.lang.String)_stateManager.getStringField(
  _jdo, _memberIndex, _jdo.label_);
}
    /**
     * Mutator fuer "label".
     * @param label_ Neuer "String"-Wert fuer "label"
     */
public static final void jdoSetlabel_(SoftwareImageJdo _jdo, java.lang.String label_) {
if (_jdo.jdoFlags == 0) {
  _jdo.label_ = label_;
  return;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.label_ = label_;
  return;
}
_stateManager.setStringField(_jdo, 
  jdoInheritedFieldCount + 15, 
  _jdo.label_, 
  label_);
}
    /**
     * Accessor fuer "lastAuditState".
     * @return "lastAuditState"-Attributwert
     */
public static final java.lang.Integer jdoGetlastAuditState_(SoftwareImageJdo _jdo) {
if (_jdo.jdoFlags <= 0) {
  return _jdo.lastAuditState_;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.lastAuditState_;
}
int _memberIndex = jdoInheritedFieldCount + 16;
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.lastAuditState_;
}
// Boxed Integer and Long fields go through getObjectField and setObjectField, not the int or long
// calls, so a null value is kept as null.
return (java.lang.Integer)_stateManager.getObjectField(
  _jdo, _memberIndex, _jdo.lastAuditState_);
}
    /**
     * Mutator fuer "lastAuditState".
     * @param lastAuditState_ Neuer "Integer"-Wert fuer "lastAuditState"
     */
public static final void jdoSetlastAuditState_(SoftwareImageJdo _jdo, java.lang.Integer lastAuditState_) {
if (_jdo.jdoFlags == 0) {
  _jdo.lastAuditState_ = lastAuditState_;
  return;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.lastAuditState_ = lastAuditState_;
  return;
}
_stateManager.setObjectField(_jdo, 
  jdoInheritedFieldCount + 16, 
  _jdo.lastAuditState_, 
  lastAuditState_);
}
    /**
     * Accessor fuer "lastAuditTime".
     * @return "lastAuditTime"-Attributwert
     */
public static final java.lang.Long jdoGetlastAuditTime_(SoftwareImageJdo _jdo) {
if (_jdo.jdoFlags <= 0) {
  return _jdo.lastAuditTime_;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.lastAuditTime_;
}
int _memberIndex = jdoInheritedFieldCount + 17;
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.lastAuditTime_;
}
return (java.lang.Long)_stateManager.getObjectField(
  _jdo, _memberIndex, _jdo.lastAuditTime_);
}
    /**
     * Mutator fuer "lastAuditTime".
     * @param lastAuditTime_ Neuer "Long"-Wert fuer "lastAuditTime"
     */
public static final void jdoSetlastAuditTime_(SoftwareImageJdo _jdo, java.lang.Long lastAuditTime_) {
if (_jdo.jdoFlags == 0) {
  _jdo.lastAuditTime_ = lastAuditTime_;
  return;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.lastAuditTime_ = lastAuditTime_;
  return;
}
_stateManager.setObjectField(_jdo, 
  jdoInheritedFieldCount + 17, 
  _jdo.lastAuditTime_, 
  lastAuditTime_);
}
    /**
     * Accessor fuer "lastLifecycleStateTime".
     * @return "lastLifecycleStateTime"-Attributwert
     */
public static final java.lang.Long jdoGetlastLifecycleStateTime_(SoftwareImageJdo _jdo) {
if (_jdo.jdoFlags <= 0) {
  return _jdo.lastLifecycleStateTime_;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.lastLifecycleStateTime_;
}
int _memberIndex = jdoInheritedFieldCount + 18;
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.lastLifecycleStateTime_;
}
return (java.lang.Long)_stateManager.getObjectField(
  _jdo, _memberIndex, _jdo.lastLifecycleStateTime_);
}
    /**
     * Mutator fuer "lastLifecycleStateTime".
     * @param lastLifecycleStateTime_ Neuer "Long"-Wert fuer "lastLifecycleStateTime"
     */
public static final void jdoSetlastLifecycleStateTime_(SoftwareImageJdo _jdo, java.lang.Long lastLifecycleStateTime_) {
if (_jdo.jdoFlags == 0) {
  _jdo.lastLifecycleStateTime_ = lastLifecycleStateTime_;
  return;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.lastLifecycleStateTime_ = lastLifecycleStateTime_;
  return;
}
_stateManager.setObjectField(_jdo, 
  jdoInheritedFieldCount + 18, 
  _jdo.lastLifecycleStateTime_, 
  lastLifecycleStateTime_);
}
    /**
     * Accessor fuer "lastModifiedBy".
     * @return "lastModifiedBy"-Attributwert
     */
public static final java.lang.String jdoGetlastModifiedBy_(SoftwareImageJdo _jdo) {
if (_jdo.jdoFlags <= 0) {
  return _jdo.lastModifiedBy_;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.lastModifiedBy_;
}
int _memberIndex = jdoInheritedFieldCount + 19;
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.lastModifiedBy_;
}
return (java.lang.String)_stateManager.getStringField(
  _jdo, _memberIndex, _jdo.lastModifiedBy_);
}
    /**
     * Mutator fuer "lastModifiedBy".
     * @param lastModifiedBy_ Neuer "String"-Wert fuer "lastModifiedBy"
     */
public static final void jdoSetlastModifiedBy_(SoftwareImageJdo _jdo, java.lang.String lastModifiedBy_) {
if (_jdo.jdoFlags == 0) {
  _jdo.lastModifiedBy_ = lastModifiedBy_;
  return;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.lastModifiedBy_ = lastModifiedBy_;
  return;
}
_stateManager.setStringField(_jdo, 
  jdoInheritedFieldCount + 19, 
  _jdo.lastModifiedBy_, 
  lastModifiedBy_);
}
    /**
     * Accessor fuer "lastModifiedTime".
     * @return "lastModifiedTime"-Attributwert
     */
public static final java.lang.Long jdoGetlastModifiedTime_(SoftwareImageJdo _jdo) {
if (_jdo.jdoFlags <= 0) {
  return _jdo.lastModifiedTime_;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.lastModifiedTime_;
}
int _memberIndex = jdoInheritedFieldCount + 20;
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.lastModifiedTime_;
}
return (java.lang.Long)_stateManager.getObjectField(
  _jdo, _memberIndex, _jdo.lastModifiedTime_);
}
    /**
     * Mutator fuer "lastModifiedTime".
     * @param lastModifiedTime_ Neuer "Long"-Wert fuer "lastModifiedTime"
     */
public static final void jdoSetlastModifiedTime_(SoftwareImageJdo _jdo, java.lang.Long lastModifiedTime_) {
if (_jdo.jdoFlags == 0) {
  _jdo.lastModifiedTime_ = lastModifiedTime_;
  return;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.lastModifiedTime_ = lastModifiedTime_;
  return;
}
_stateManager.setObjectField(_jdo, 
  jdoInheritedFieldCount + 20, 
  _jdo.lastModifiedTime_, 
  lastModifiedTime_);
}
    /**
     * Accessor fuer "library".
     * @return "library"-Attributwert
     */
public static final com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo jdoGetlibrary_(SoftwareImageJdo _jdo) {
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.library_;
}
int _memberIndex = jdoInheritedFieldCount + 21;
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.library_;
}
return (com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo)_stateManager.getObjectField(
  _jdo, _memberIndex, _jdo.library_);
}
    /**
     * Mutator fuer "library".
     * @param library_ Neuer "DefinitiveSoftwareLibraryJdo"-Wert fuer "library"
     */
public static final void jdoSetlibrary_(SoftwareImageJdo _jdo, com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo library_) {
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.library_ = library_;
  return;
}
_stateManager.setObjectField(_jdo, 
  jdoInheritedFieldCount + 21, 
  _jdo.library_, 
  library_);
}
    /**
     * Accessor fuer "lifecycleState".
     * @return "lifecycleState"-Attributwert
     */
public static final java.lang.Integer jdoGetlifecycleState_(SoftwareImageJdo _jdo) {
if (_jdo.jdoFlags <= 0) {
  return _jdo.lifecycleState_;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.lifecycleState_;
}
int _memberIndex = jdoInheritedFieldCount + 22;
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.lifecycleState_;
}
return (java.lang.Integer)_stateManager.getObjectField(
  _jdo, _memberIndex, _jdo.lifecycleState_);
}
    /**
     * Mutator fuer "lifecycleState".
     * @param lifecycleState_ Neuer "Integer"-Wert fuer "lifecycleState"
     */
public static final void jdoSetlifecycleState_(SoftwareImageJdo _jdo, java.lang.Integer lifecycleState_) {
if (_jdo.jdoFlags == 0) {
  _jdo.lifecycleState_ = lifecycleState_;
  return;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.lifecycleState_ = lifecycleState_;
  return;
}
_stateManager.setObjectField(_jdo, 
  jdoInheritedFieldCount + 22, 
  _jdo.lifecycleState_, 
  lifecycleState_);
}
    /**
     * Accessor fuer "managedSystemName".
     * @return "managedSystemName"-Attributwert
     */
public static final java.lang.String jdoGetmanagedSystemName_(SoftwareImageJdo _jdo) {
if (_jdo.jdoFlags <= 0) {
  return _jdo.managedSystemName_;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.managedSystemName_;
}
int _memberIndex = jdoInheritedFieldCount + 23;
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.managedSystemName_;
}
return (java.lang.String)_stateManager.getStringField(
  _jdo, _memberIndex, _jdo.managedSystemName_);
}
    /**
     * Mutator fuer "managedSystemName".
     * @param managedSystemName_ Neuer "String"-Wert fuer "managedSystemName"
     */
public static final void jdoSetmanagedSystemName_(SoftwareImageJdo _jdo, java.lang.String managedSystemName_) {
if (_jdo.jdoFlags == 0) {
  _jdo.managedSystemName_ = managedSystemName_;
  return;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.managedSystemName_ = managedSystemName_;
  return;
}
_stateManager.setStringField(_jdo, 
  jdoInheritedFieldCount + 23, 
  _jdo.managedSystemName_, 
  managedSystemName_);
}
    /**
     * Accessor fuer "objectType".
     * @return "objectType"-Attributwert
     */
public static final java.lang.String jdoGetobjectType_(SoftwareImageJdo _jdo) {
if (_jdo.jdoFlags <= 0) {
  return _jdo.objectType_;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.objectType_;
}
int _memberIndex = jdoInheritedFieldCount + 24;
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.objectType_;
}
return (java.lang.String)_stateManager.getStringField(
  _jdo, _memberIndex, _jdo.objectType_);
}
    /**
     * Mutator fuer "objectType".
     * @param objectType_ Neuer "String"-Wert fuer "objectType"
     */
public static final void jdoSetobjectType_(SoftwareImageJdo _jdo, java.lang.String objectType_) {
if (_jdo.jdoFlags == 0) {
  _jdo.objectType_ = objectType_;
  return;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.objectType_ = objectType_;
  return;
}
_stateManager.setStringField(_jdo, 
  jdoInheritedFieldCount + 24, 
  _jdo.objectType_, 
  objectType_);
}
    /**
     * Accessor fuer "pk".
     * @return "pk"-Attributwert
     */
public static final java.lang.String jdoGetpk_(SoftwareImageJdo _jdo) {
// The key is always read straight from the field. It is never loaded through the state manager,
// whatever jdoFlags holds.
return _jdo.pk_;
}
    /**
     * Mutator fuer "pk".
     * @param pk_ Neuer "String"-Wert fuer "pk"
     */
public static final void jdoSetpk_(SoftwareImageJdo _jdo, java.lang.String pk_) {
// A key write on an attached instance still goes through the state manager at offset 25, so the
// manager sees the change even though reads bypass it.
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.pk_ = pk_;
  return;
}
_stateManager.setStringField(_jdo, 
  jdoInheritedFieldCount + 25, 
  _jdo.pk_, 
  pk_);
}
    /**
     * Accessor fuer "primaryOwner".
     * @return "primaryOwner"-Attributwert
     */
public static final com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo jdoGetprimaryOwner_(SoftwareImageJdo _jdo) {
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.primaryOwner_;
}
int _memberIndex = jdoInheritedFieldCount + 26;
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.primaryOwner_;
}
return (com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo)_stateManager.getObjectField(
  _jdo, _memberIndex, _jdo.primaryOwner_);
}
    /**
     * Mutator fuer "primaryOwner".
     * @param primaryOwner_ Neuer "OrganizationalEntityJdo"-Wert fuer "primaryOwner"
     */
public static final void jdoSetprimaryOwner_(SoftwareImageJdo _jdo, com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo primaryOwner_) {
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  _jdo.primaryOwner_ = primaryOwner_;
  return;
}
_stateManager.setObjectField(_jdo, 
  jdoInheritedFieldCount + 26, 
  _jdo.primaryOwner_, 
  primaryOwner_);
}
    /**
     * Accessor fuer "priority".
     * @return "priority"-Attributwert
     */
public static final int jdoGetpriority_(SoftwareImageJdo _jdo) {
if (_jdo.jdoFlags <= 0) {
  return _jdo.priority_;
}
StateManager _stateManager = _jdo.jdoStateManager;
if (_stateManager == null) {
  return _jdo.priority_;
}
// priority has the highest offset, 27, as the last field in alphabetical order.
int _memberIndex = jdoInheritedFieldCount + 27;
if (_stateManager.isLoaded(_jdo, _memberIndex)) {
  return _jdo.priority_;
}
// The int-typed manager call keeps the value primitive, and an unset priority reads as 0.
return (int)_stateManager.getIntField(
  _jdo, _memberIndex, _jdo.priority_);
}
}
