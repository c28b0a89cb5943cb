package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * JDO accessor helpers for the WebLogic JTA fields: each one reads or writes a
 * field directly when the object is not managed, and otherwise goes through the
 * state manager.
 */
public class WebLogicJTAJdo extends BaseJdo implements WebLogicJTA, PersistenceCapable {

    public String pk_;

    public boolean deleted_;

    public int priority_;

    public String createdBy_;

    public Long lastModifiedTime_;

    public String lastModifiedBy_;

    public String displayName_;

    public Integer maxUniqueNameStats_;

    public Integer maxSimultaneousTx_;

    public Boolean forgeHeuristics_;

    public WebLogicDomainJdo parentWebLogicJTA_;

    public String managedSystemName_;

    public String objectType_;

    public byte[] extendedAttributes_;

    public Integer bidiFlag_;

    public String description_;

    public String cmdbSource_;

    public String guid_;

    public String contextIp_;

    public String label_;

    public String bidiFormat_;

    /**
     * Number of managed fields declared above this class. Every index here adds it, so this
     * class's offsets come after the inherited ones. The local offsets follow the alphabetical
     * order of the field names, from bidiFlag_ at 5 to priority_ at 25. For example, with 10
     * inherited fields guid_ becomes field 25. Adding, removing or renaming a field shifts every
     * later number the state manager relies on.
     */
    private static int jdoInheritedFieldCount;

    /**
     * A null value means the object is not managed, and every accessor then falls back to the
     * plain field. The field is transient, so a deserialized copy starts unmanaged.
     */
    protected transient StateManager jdoStateManager;

    /**
     * In JDO terms a jdoFlags value of 0 means reads and writes are both allowed, a negative value
     * means only reads are allowed, and a positive value means the field must be loaded first.
     * That is why getters test "<= 0" and setters test "== 0". A read-only object therefore reads
     * its fields directly, but its writes still go to the state manager.
     */
    protected transient byte jdoFlags;

    /**
     * Returns the field as it stands when the flags allow reads, when no state manager is
     * attached, or when the field is already loaded. Only in the remaining case does the state
     * manager supply the value. The current field value is passed along with the request. The
     * result may be null because the field is a wrapper type.
     */
    public static final Integer jdoGetbidiFlag_(WebLogicJTAJdo jdoThat) {
        if (jdoThat.jdoFlags <= 0) return jdoThat.bidiFlag_;
        if (jdoThat.jdoStateManager == null) return jdoThat.bidiFlag_;
        StateManager sm = jdoThat.jdoStateManager;
        // This check saves a call into the state manager once the field is already in memory.
        if (sm.isLoaded(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 5)) return jdoThat.bidiFlag_;
        // getObjectField returns an Object, so the cast must match the declared field type at this
        // index.
        Integer r = (java.lang.Integer) sm.getObjectField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 5, jdoThat.bidiFlag_);
        return r;
    }

    /**
     * Assigns the field directly only when the flags are 0 or no state manager is attached.
     * Otherwise the old and new values are handed to the state manager, which decides what ends up
     * in the field. A positive or negative flag on a managed object therefore never writes here
     * directly.
     */
    public static final void jdoSetbidiFlag_(WebLogicJTAJdo jdoThat, Integer val) {
        if (jdoThat.jdoFlags == 0) {
            jdoThat.bidiFlag_ = val;
            return;
        }
        if (jdoThat.jdoStateManager == null) {
            jdoThat.bidiFlag_ = val;
            return;
        }
        StateManager sm = jdoThat.jdoStateManager;
        // The old value is passed before the new one, so the state manager sees both sides of the
        // change.
        sm.setObjectField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 5, jdoThat.bidiFlag_, val);
    }

    public static final String jdoGetbidiFormat_(WebLogicJTAJdo jdoThat) {
        if (jdoThat.jdoFlags <= 0) return jdoThat.bidiFormat_;
        if (jdoThat.jdoStateManager == null) return jdoThat.bidiFormat_;
        StateManager sm = jdoThat.jdoStateManager;
        if (sm.isLoaded(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 6)) return jdoThat.bidiFormat_;
        // Strings have their own typed call, which keeps them apart from the generic object path
        // used for the wrapper fields.
        String r = (java.lang.String) sm.getStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 6, jdoThat.bidiFormat_);
        return r;
    }

    public static final void jdoSetbidiFormat_(WebLogicJTAJdo jdoThat, String val) {
        if (jdoThat.jdoFlags == 0) {
            jdoThat.bidiFormat_ = val;
            return;
        }
        if (jdoThat.jdoStateManager == null) {
            jdoThat.bidiFormat_ = val;
            return;
        }
        StateManager sm = jdoThat.jdoStateManager;
        sm.setStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 6, jdoThat.bidiFormat_, val);
    }

    public static final String jdoGetcmdbSource_(WebLogicJTAJdo jdoThat) {
        if (jdoThat.jdoFlags <= 0) return jdoThat.cmdbSource_;
        if (jdoThat.jdoStateManager == null) return jdoThat.cmdbSource_;
        StateManager sm = jdoThat.jdoStateManager;
        if (sm.isLoaded(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 7)) return jdoThat.cmdbSource_;
        String r = (java.lang.String) sm.getStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 7, jdoThat.cmdbSource_);
        return r;
    }

    public static final void jdoSetcmdbSource_(WebLogicJTAJdo jdoThat, String val) {
        if (jdoThat.jdoFlags == 0) {
            jdoThat.cmdbSource_ = val;
            return;
        }
        if (jdoThat.jdoStateManager == null) {
            jdoThat.cmdbSource_ = val;
            return;
        }
        StateManager sm = jdoThat.jdoStateManager;
        sm.setStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 7, jdoThat.cmdbSource_, val);
    }

    public static final String jdoGetcontextIp_(WebLogicJTAJdo jdoThat) {
        if (jdoThat.jdoFlags <= 0) return jdoThat.contextIp_;
        if (jdoThat.jdoStateManager == null) return jdoThat.contextIp_;
        StateManager sm = jdoThat.jdoStateManager;
        if (sm.isLoaded(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 8)) return jdoThat.contextIp_;
        String r = (java.lang.String) sm.getStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 8, jdoThat.contextIp_);
        return r;
    }

    public static final void jdoSetcontextIp_(WebLogicJTAJdo jdoThat, String val) {
        if (jdoThat.jdoFlags == 0) {
            jdoThat.contextIp_ = val;
            return;
        }
        if (jdoThat.jdoStateManager == null) {
            jdoThat.contextIp_ = val;
            return;
        }
        StateManager sm = jdoThat.jdoStateManager;
        sm.setStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 8, jdoThat.contextIp_, val);
    }

    public static final String jdoGetcreatedBy_(WebLogicJTAJdo jdoThat) {
        if (jdoThat.jdoFlags <= 0) return jdoThat.createdBy_;
        if (jdoThat.jdoStateManager == null) return jdoThat.createdBy_;
        StateManager sm = jdoThat.jdoStateManager;
        if (sm.isLoaded(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 9)) return jdoThat.createdBy_;
        String r = (java.lang.String) sm.getStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 9, jdoThat.createdBy_);
        return r;
    }

    public static final void jdoSetcreatedBy_(WebLogicJTAJdo jdoThat, String val) {
        if (jdoThat.jdoFlags == 0) {
            jdoThat.createdBy_ = val;
            return;
        }
        if (jdoThat.jdoStateManager == null) {
            jdoThat.createdBy_ = val;
            return;
        }
        StateManager sm = jdoThat.jdoStateManager;
        sm.setStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 9, jdoThat.createdBy_, val);
    }

    /**
     * A primitive boolean uses the typed getBooleanField call, so no cast is needed and the result
     * is never null. An object that was never set reads false.
     */
    public static final boolean jdoGetdeleted_(WebLogicJTAJdo jdoThat) {
        if (jdoThat.jdoFlags <= 0) return jdoThat.deleted_;
        if (jdoThat.jdoStateManager == null) return jdoThat.deleted_;
        StateManager sm = jdoThat.jdoStateManager;
        if (sm.isLoaded(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 10)) return jdoThat.deleted_;
        boolean r = sm.getBooleanField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 10, jdoThat.deleted_);
        return r;
    }

    public static final void jdoSetdeleted_(WebLogicJTAJdo jdoThat, boolean val) {
        if (jdoThat.jdoFlags == 0) {
            jdoThat.deleted_ = val;
            return;
        }
        if (jdoThat.jdoStateManager == null) {
            jdoThat.deleted_ = val;
            return;
        }
        StateManager sm = jdoThat.jdoStateManager;
        // The same old-then-new order is used as in the object setters, here through the typed
        // boolean call.
        sm.setBooleanField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 10, jdoThat.deleted_, val);
    }

    public static final String jdoGetdescription_(WebLogicJTAJdo jdoThat) {
        if (jdoThat.jdoFlags <= 0) return jdoThat.description_;
        if (jdoThat.jdoStateManager == null) return jdoThat.description_;
        StateManager sm = jdoThat.jdoStateManager;
        if (sm.isLoaded(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 11)) return jdoThat.description_;
        String r = (java.lang.String) sm.getStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 11, jdoThat.description_);
        return r;
    }

    public static final void jdoSetdescription_(WebLogicJTAJdo jdoThat, String val) {
        if (jdoThat.jdoFlags == 0) {
            jdoThat.description_ = val;
            return;
        }
        if (jdoThat.jdoStateManager == null) {
            jdoThat.description_ = val;
            return;
        }
        StateManager sm = jdoThat.jdoStateManager;
        sm.setStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 11, jdoThat.description_, val);
    }

    public static final String jdoGetdisplayName_(WebLogicJTAJdo jdoThat) {
        if (jdoThat.jdoFlags <= 0) return jdoThat.displayName_;
        if (jdoThat.jdoStateManager == null) return jdoThat.displayName_;
        StateManager sm = jdoThat.jdoStateManager;
        if (sm.isLoaded(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 12)) return jdoThat.displayName_;
        String r = (java.lang.String) sm.getStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 12, jdoThat.displayName_);
        return r;
    }

    public static final void jdoSetdisplayName_(WebLogicJTAJdo jdoThat, String val) {
        if (jdoThat.jdoFlags == 0) {
            jdoThat.displayName_ = val;
            return;
        }
        if (jdoThat.jdoStateManager == null) {
            jdoThat.displayName_ = val;
            return;
        }
        StateManager sm = jdoThat.jdoStateManager;
        sm.setStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 12, jdoThat.displayName_, val);
    }

    /**
     * There is no jdoFlags test here. While a state manager is attached, every read of this array
     * goes through isLoaded and possibly the state manager, even when the flags would permit a
     * direct read.
     */
    public static final byte[] jdoGetextendedAttributes_(WebLogicJTAJdo jdoThat) {
        if (jdoThat.jdoStateManager == null) return jdoThat.extendedAttributes_;
        StateManager sm = jdoThat.jdoStateManager;
        if (sm.isLoaded(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 13)) return jdoThat.extendedAttributes_;
        byte[] r = (byte[]) sm.getObjectField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 13, jdoThat.extendedAttributes_);
        return r;
    }

    /**
     * There is no jdoFlags test here either. Whenever a state manager is attached, the write goes
     * to it whatever the flags say.
     */
    public static final void jdoSetextendedAttributes_(WebLogicJTAJdo jdoThat, byte[] val) {
        if (jdoThat.jdoStateManager == null) {
            jdoThat.extendedAttributes_ = val;
            return;
        }
        StateManager sm = jdoThat.jdoStateManager;
        sm.setObjectField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 13, jdoThat.extendedAttributes_, val);
    }

    /**
     * This is a Boolean wrapper, unlike deleted_. It can be null, and that means something
     * different from false.
     */
    public static final Boolean jdoGetforgeHeuristics_(WebLogicJTAJdo jdoThat) {
        if (jdoThat.jdoFlags <= 0) return jdoThat.forgeHeuristics_;
        if (jdoThat.jdoStateManager == null) return jdoThat.forgeHeuristics_;
        StateManager sm = jdoThat.jdoStateManager;
        if (sm.isLoaded(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 14)) return jdoThat.forgeHeuristics_;
        Boolean r = (java.lang.Boolean) sm.getObjectField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 14, jdoThat.forgeHeuristics_);
        return r;
    }

    public static final void jdoSetforgeHeuristics_(WebLogicJTAJdo jdoThat, Boolean val) {
        if (jdoThat.jdoFlags == 0) {
            jdoThat.forgeHeuristics_ = val;
            return;
        }
        if (jdoThat.jdoStateManager == null) {
            jdoThat.forgeHeuristics_ = val;
            return;
        }
        StateManager sm = jdoThat.jdoStateManager;
        sm.setObjectField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 14, jdoThat.forgeHeuristics_, val);
    }

    public static final String jdoGetguid_(WebLogicJTAJdo jdoThat) {
        if (jdoThat.jdoFlags <= 0) return jdoThat.guid_;
        if (jdoThat.jdoStateManager == null) return jdoThat.guid_;
        StateManager sm = jdoThat.jdoStateManager;
        if (sm.isLoaded(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 15)) return jdoThat.guid_;
        String r = (java.lang.String) sm.getStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 15, jdoThat.guid_);
        return r;
    }

    public static final void jdoSetguid_(WebLogicJTAJdo jdoThat, String val) {
        if (jdoThat.jdoFlags == 0) {
            jdoThat.guid_ = val;
            return;
        }
        if (jdoThat.jdoStateManager == null) {
            jdoThat.guid_ = val;
            return;
        }
        StateManager sm = jdoThat.jdoStateManager;
        sm.setStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 15, jdoThat.guid_, val);
    }

    public static final String jdoGetlabel_(WebLogicJTAJdo jdoThat) {
        if (jdoThat.jdoFlags <= 0) return jdoThat.label_;
        if (jdoThat.jdoStateManager == null) return jdoThat.label_;
        StateManager sm = jdoThat.jdoStateManager;
        if (sm.isLoaded(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 16)) return jdoThat.label_;
        String r = (java.lang.String) sm.getStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 16, jdoThat.label_);
        return r;
    }

    public static final void jdoSetlabel_(WebLogicJTAJdo jdoThat, String val) {
        if (jdoThat.jdoFlags == 0) {
            jdoThat.label_ = val;
            return;
        }
        if (jdoThat.jdoStateManager == null) {
            jdoThat.label_ = val;
            return;
        }
        StateManager sm = jdoThat.jdoStateManager;
        sm.setStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 16, jdoThat.label_, val);
    }

    public static final String jdoGetlastModifiedBy_(WebLogicJTAJdo jdoThat) {
        if (jdoThat.jdoFlags <= 0) return jdoThat.lastModifiedBy_;
        if (jdoThat.jdoStateManager == null) return jdoThat.lastModifiedBy_;
        StateManager sm = jdoThat.jdoStateManager;
        if (sm.isLoaded(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 17)) return jdoThat.lastModifiedBy_;
        String r = (java.lang.String) sm.getStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 17, jdoThat.lastModifiedBy_);
        return r;
    }

    public static final void jdoSetlastModifiedBy_(WebLogicJTAJdo jdoThat, String val) {
        if (jdoThat.jdoFlags == 0) {
            jdoThat.lastModifiedBy_ = val;
            return;
        }
        if (jdoThat.jdoStateManager == null) {
            jdoThat.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = jdoThat.jdoStateManager;
        sm.setStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 17, jdoThat.lastModifiedBy_, val);
    }

    /**
     * A Long wrapper is read through the generic object call and cast back. A missing value stays
     * null rather than becoming 0.
     */
    public static final Long jdoGetlastModifiedTime_(WebLogicJTAJdo jdoThat) {
        if (jdoThat.jdoFlags <= 0) return jdoThat.lastModifiedTime_;
        if (jdoThat.jdoStateManager == null) return jdoThat.lastModifiedTime_;
        StateManager sm = jdoThat.jdoStateManager;
        if (sm.isLoaded(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 18)) return jdoThat.lastModifiedTime_;
        Long r = (java.lang.Long) sm.getObjectField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 18, jdoThat.lastModifiedTime_);
        return r;
    }

    public static final void jdoSetlastModifiedTime_(WebLogicJTAJdo jdoThat, Long val) {
        if (jdoThat.jdoFlags == 0) {
            jdoThat.lastModifiedTime_ = val;
            return;
        }
        if (jdoThat.jdoStateManager == null) {
            jdoThat.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = jdoThat.jdoStateManager;
        sm.setObjectField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 18, jdoThat.lastModifiedTime_, val);
    }

    public static final String jdoGetmanagedSystemName_(WebLogicJTAJdo jdoThat) {
        if (jdoThat.jdoFlags <= 0) return jdoThat.managedSystemName_;
        if (jdoThat.jdoStateManager == null) return jdoThat.managedSystemName_;
        StateManager sm = jdoThat.jdoStateManager;
        if (sm.isLoaded(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 19)) return jdoThat.managedSystemName_;
        String r = (java.lang.String) sm.getStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 19, jdoThat.managedSystemName_);
        return r;
    }

    public static final void jdoSetmanagedSystemName_(WebLogicJTAJdo jdoThat, String val) {
        if (jdoThat.jdoFlags == 0) {
            jdoThat.managedSystemName_ = val;
            return;
        }
        if (jdoThat.jdoStateManager == null) {
            jdoThat.managedSystemName_ = val;
            return;
        }
        StateManager sm = jdoThat.jdoStateManager;
        sm.setStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 19, jdoThat.managedSystemName_, val);
    }

    public static final Integer jdoGetmaxSimultaneousTx_(WebLogicJTAJdo jdoThat) {
        if (jdoThat.jdoFlags <= 0) return jdoThat.maxSimultaneousTx_;
        if (jdoThat.jdoStateManager == null) return jdoThat.maxSimultaneousTx_;
        StateManager sm = jdoThat.jdoStateManager;
        if (sm.isLoaded(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 20)) return jdoThat.maxSimultaneousTx_;
        Integer r = (java.lang.Integer) sm.getObjectField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 20, jdoThat.maxSimultaneousTx_);
        return r;
    }

    public static final void jdoSetmaxSimultaneousTx_(WebLogicJTAJdo jdoThat, Integer val) {
        if (jdoThat.jdoFlags == 0) {
            jdoThat.maxSimultaneousTx_ = val;
            return;
        }
        if (jdoThat.jdoStateManager == null) {
            jdoThat.maxSimultaneousTx_ = val;
            return;
        }
        StateManager sm = jdoThat.jdoStateManager;
        sm.setObjectField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 20, jdoThat.maxSimultaneousTx_, val);
    }

    public static final Integer jdoGetmaxUniqueNameStats_(WebLogicJTAJdo jdoThat) {
        if (jdoThat.jdoFlags <= 0) return jdoThat.maxUniqueNameStats_;
        if (jdoThat.jdoStateManager == null) return jdoThat.maxUniqueNameStats_;
        StateManager sm = jdoThat.jdoStateManager;
        if (sm.isLoaded(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 21)) return jdoThat.maxUniqueNameStats_;
        Integer r = (java.lang.Integer) sm.getObjectField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 21, jdoThat.maxUniqueNameStats_);
        return r;
    }

    public static final void jdoSetmaxUniqueNameStats_(WebLogicJTAJdo jdoThat, Integer val) {
        if (jdoThat.jdoFlags == 0) {
            jdoThat.maxUniqueNameStats_ = val;
            return;
        }
        if (jdoThat.jdoStateManager == null) {
            jdoThat.maxUniqueNameStats_ = val;
            return;
        }
        StateManager sm = jdoThat.jdoStateManager;
        sm.setObjectField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 21, jdoThat.maxUniqueNameStats_, val);
    }

    public static final String jdoGetobjectType_(WebLogicJTAJdo jdoThat) {
        if (jdoThat.jdoFlags <= 0) return jdoThat.objectType_;
        if (jdoThat.jdoStateManager == null) return jdoThat.objectType_;
        StateManager sm = jdoThat.jdoStateManager;
        if (sm.isLoaded(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 22)) return jdoThat.objectType_;
        String r = (java.lang.String) sm.getStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 22, jdoThat.objectType_);
        return r;
    }

    public static final void jdoSetobjectType_(WebLogicJTAJdo jdoThat, String val) {
        if (jdoThat.jdoFlags == 0) {
            jdoThat.objectType_ = val;
            return;
        }
        if (jdoThat.jdoStateManager == null) {
            jdoThat.objectType_ = val;
            return;
        }
        StateManager sm = jdoThat.jdoStateManager;
        sm.setStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 22, jdoThat.objectType_, val);
    }

    /**
     * Like the byte array, this parent reference ignores jdoFlags and consults the state manager
     * whenever one is attached. The value the manager returns is cast to WebLogicDomainJdo, so an
     * object of any other type causes a ClassCastException.
     */
    public static final WebLogicDomainJdo jdoGetparentWebLogicJTA_(WebLogicJTAJdo jdoThat) {
        if (jdoThat.jdoStateManager == null) return jdoThat.parentWebLogicJTA_;
        StateManager sm = jdoThat.jdoStateManager;
        if (sm.isLoaded(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 23)) return jdoThat.parentWebLogicJTA_;
        WebLogicDomainJdo r = (WebLogicDomainJdo) sm.getObjectField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 23, jdoThat.parentWebLogicJTA_);
        return r;
    }

    /**
     * When the object is managed, the parent reference is only ever changed through the state
     * manager, never by assigning the field directly.
     */
    public static final void jdoSetparentWebLogicJTA_(WebLogicJTAJdo jdoThat, WebLogicDomainJdo val) {
        if (jdoThat.jdoStateManager == null) {
            jdoThat.parentWebLogicJTA_ = val;
            return;
        }
        StateManager sm = jdoThat.jdoStateManager;
        sm.setObjectField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 23, jdoThat.parentWebLogicJTA_, val);
    }

    /**
     * The key is always returned from the field as it stands, even on a managed object whose other
     * fields are not yet loaded. The state manager is never asked here.
     */
    public static final String jdoGetpk_(WebLogicJTAJdo jdoThat) {
        return jdoThat.pk_;
    }

    /**
     * Unlike the getter, a managed object's key write goes through the state manager at offset 24.
     */
    public static final void jdoSetpk_(WebLogicJTAJdo jdoThat, String val) {
        if (jdoThat.jdoStateManager == null) {
            jdoThat.pk_ = val;
            return;
        }
        StateManager sm = jdoThat.jdoStateManager;
        sm.setStringField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 24, jdoThat.pk_, val);
    }

    /**
     * The primitive int goes through getIntField, so the result is never null. A new unmanaged
     * object reads 0 until the field is set.
     */
    public static final int jdoGetpriority_(WebLogicJTAJdo jdoThat) {
        if (jdoThat.jdoFlags <= 0) return jdoThat.priority_;
        if (jdoThat.jdoStateManager == null) return jdoThat.priority_;
        StateManager sm = jdoThat.jdoStateManager;
        if (sm.isLoaded(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 25)) return jdoThat.priority_;
        // The state manager's answer is returned but not written back to the field here. Any
        // update of the field itself is up to the state manager.
        int r = sm.getIntField(jdoThat, WebLogicJTAJdo.jdoInheritedFieldCount + 25, jdoThat.priority_);
        return r;
    }
}
