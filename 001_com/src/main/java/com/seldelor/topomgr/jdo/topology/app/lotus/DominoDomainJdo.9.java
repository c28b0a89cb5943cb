package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent Domino domain record. Each field has a static get/set pair that reads and writes it
 * directly while no StateManager is attached, and otherwise routes the access through the
 * StateManager so loading and change tracking happen.
 */
public class DominoDomainJdo extends BaseJdo implements PersistenceCapable,
        com.seldelor.platform.model.topology.app.lotus.DominoDomain {

    /**
     * These fields are public, but only the jdoGet/jdoSet accessors consult the StateManager. Code
     * that touches a field directly skips lazy loading and change tracking for it.
     */
    public long version_;
    public java.lang.String pk_;

    public boolean deleted_;
    public long runId_;
    public int priority_;

    public java.lang.String createdBy_;
    public java.lang.Long lastModifiedTime_;
    public java.lang.String lastModifiedBy_;
    public java.lang.String displayName_;
    public java.util.List servers_;
    public java.lang.String domainNameInLowerCase_;
    public java.lang.String domainName_;
    public java.util.List dominoConnections_;
    public java.util.List roles_;
    public java.lang.String managedSystemName_;
    public java.lang.String objectType_;
    public byte[] extendedAttributes_;
    public java.lang.String description_;
    public java.lang.String guid_;
    public java.lang.String sourceToken_;
    public java.lang.String contextIp_;
    public java.lang.String label_;

    /**
     * Base for every absolute field number used below. Each accessor adds a fixed offset, so
     * contextIp_ is jdoInheritedFieldCount + 6; if it were 4, contextIp_ would be field 10 and
     * version_ field 31.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Transient, so it is never serialized. A deserialized copy starts with null here, and every
     * accessor then falls back to plain field access.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Flag values follow the javax.jdo.spi.PersistenceCapable constants. 0 lets reads and writes
     * go straight to the field, a negative value lets only reads do so, and a positive value sends
     * both through the StateManager. Being transient, it reads back as 0 after deserialization.
     */
    protected transient byte jdoFlags;

    /**
     * Offsets are assigned in alphabetical order of field name, from contextIp_ at 6 to version_
     * at 27, not in declaration order. Adding or renaming a field shifts every later offset, and
     * each getter/setter pair must then be renumbered together.
     */
    public static final java.lang.String jdoGetcontextIp_(DominoDomainJdo objPC) {
        // Any flag of 0 or below means the field may be read without asking the StateManager.
        if (objPC.jdoFlags <= 0) {
            return objPC.contextIp_;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        // No StateManager means a transient instance, where the field holds the only copy of the
        // value.
        if (sm_pc == null) {
            return objPC.contextIp_;
        }
        int i = jdoInheritedFieldCount + 6;
        // If the field is already loaded, its value is current and no fetch is needed.
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.contextIp_;
        }
        // The current value is passed in, and the value handed back, not necessarily the field's,
        // is what the caller receives.
        return (java.lang.String) sm_pc.getStringField(objPC, i, objPC.contextIp_);
    }

    public static final void jdoSetcontextIp_(DominoDomainJdo objPC,
            java.lang.String val) {
        // Setters need exactly 0; a negative flag still allows direct reads but forces writes
        // through the StateManager so the change is recorded.
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.contextIp_ = val;
            return;
        }
        // Both the old and the new value are passed, so the StateManager can tell whether the
        // field actually changed.
        sm_pc.setStringField(objPC, jdoInheritedFieldCount + 6, 
                objPC.contextIp_, val);
    }

    public static final java.lang.String jdoGetcreatedBy_(DominoDomainJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.createdBy_;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            return objPC.createdBy_;
        }
        int i = jdoInheritedFieldCount + 7;
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.createdBy_;
        }
        return (java.lang.String) sm_pc.getStringField(objPC, i, 
                objPC.createdBy_);
    }

    public static final void jdoSetcreatedBy_(DominoDomainJdo objPC,
            java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm_pc.setStringField(objPC, jdoInheritedFieldCount + 7, 
                objPC.createdBy_, val);
    }

    public static final boolean jdoGetdeleted_(DominoDomainJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.deleted_;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            return objPC.deleted_;
        }
        int i = jdoInheritedFieldCount + 8;
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.deleted_;
        }
        return sm_pc.getBooleanField(objPC, i, objPC.deleted_);
    }

    public static final void jdoSetdeleted_(DominoDomainJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.deleted_ = val;
            return;
        }
        sm_pc.setBooleanField(objPC, jdoInheritedFieldCount + 8, 
                objPC.deleted_, val);
    }

    public static final java.lang.String jdoGetdescription_(DominoDomainJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.description_;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            return objPC.description_;
        }
        int i = jdoInheritedFieldCount + 9;
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.description_;
        }
        return (java.lang.String) sm_pc
                .getStringField(objPC, i, objPC.description_);
    }

    public static final void jdoSetdescription_(DominoDomainJdo objPC,
            java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.description_ = val;
            return;
        }
        sm_pc.setStringField(objPC, jdoInheritedFieldCount + 9, 
                objPC.description_, val);
    }

    public static final java.lang.String jdoGetdisplayName_(DominoDomainJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.displayName_;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            return objPC.displayName_;
        }
        int i = jdoInheritedFieldCount + 10;
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.displayName_;
        }
        return (java.lang.String) sm_pc
                .getStringField(objPC, i, objPC.displayName_);
    }

    public static final void jdoSetdisplayName_(DominoDomainJdo objPC,
            java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.displayName_ = val;
            return;
        }
        sm_pc.setStringField(objPC, jdoInheritedFieldCount + 10, 
                objPC.displayName_, val);
    }

    public static final java.lang.String jdoGetdomainNameInLowerCase_(DominoDomainJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.domainNameInLowerCase_;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            return objPC.domainNameInLowerCase_;
        }
        int i = jdoInheritedFieldCount + 11;
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.domainNameInLowerCase_;
        }
        return (java.lang.String) sm_pc.getStringField(objPC, i, 
                objPC.domainNameInLowerCase_);
    }

    public static final void jdoSetdomainNameInLowerCase_(DominoDomainJdo objPC,
            java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.domainNameInLowerCase_ = val;
            return;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.domainNameInLowerCase_ = val;
            return;
        }
        sm_pc.setStringField(objPC, jdoInheritedFieldCount + 11, 
                objPC.domainNameInLowerCase_, val);
    }

    public static final java.lang.String jdoGetdomainName_(DominoDomainJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.domainName_;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            return objPC.domainName_;
        }
        int i = jdoInheritedFieldCount + 12;
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.domainName_;
        }
        return (java.lang.String) sm_pc
                .getStringField(objPC, i, objPC.domainName_);
    }

    public static final void jdoSetdomainName_(DominoDomainJdo objPC,
            java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.domainName_ = val;
            return;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.domainName_ = val;
            return;
        }
        sm_pc.setStringField(objPC, jdoInheritedFieldCount + 12, 
                objPC.domainName_, val);
    }

    /**
     * Collection accessors never check jdoFlags. Whenever a StateManager is attached, every read
     * and write of dominoConnections_ goes through it, even when the flags would allow direct
     * access.
     */
    public static final java.util.List jdoGetdominoConnections_(DominoDomainJdo objPC) {
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            return objPC.dominoConnections_;
        }
        int i = jdoInheritedFieldCount + 13;
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.dominoConnections_;
        }
        return (java.util.List) sm_pc.getObjectField(objPC, i, 
                objPC.dominoConnections_);
    }

    public static final void jdoSetdominoConnections_(DominoDomainJdo objPC,
            java.util.List val) {
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.dominoConnections_ = val;
            return;
        }
        // The list reference is replaced through the StateManager; changes made later inside the
        // same list object do not pass through this setter.
        sm_pc.setObjectField(objPC, jdoInheritedFieldCount + 13, 
                objPC.dominoConnections_, val);
    }

    /**
     * Like the List fields, the byte array always goes through an attached StateManager, whatever
     * jdoFlags holds.
     */
    public static final byte[] jdoGetextendedAttributes_(DominoDomainJdo objPC) {
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            return objPC.extendedAttributes_;
        }
        int i = jdoInheritedFieldCount + 14;
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.extendedAttributes_;
        }
        return (byte[]) sm_pc.getObjectField(objPC, i, 
                objPC.extendedAttributes_);
    }

    public static final void jdoSetextendedAttributes_(DominoDomainJdo objPC,
            byte[] val) {
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.extendedAttributes_ = val;
            return;
        }
        sm_pc.setObjectField(objPC, jdoInheritedFieldCount + 14, 
                objPC.extendedAttributes_, val);
    }

    public static final java.lang.String jdoGetguid_(DominoDomainJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.guid_;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            return objPC.guid_;
        }
        int i = jdoInheritedFieldCount + 15;
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.guid_;
        }
        return (java.lang.String) sm_pc.getStringField(objPC, i, objPC.guid_);
    }

    public static final void jdoSetguid_(DominoDomainJdo objPC,
            java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.guid_ = val;
            return;
        }
        sm_pc.setStringField(objPC, jdoInheritedFieldCount + 15, 
                objPC.guid_, val);
    }

    public static final java.lang.String jdoGetlabel_(DominoDomainJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.label_;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            return objPC.label_;
        }
        int i = jdoInheritedFieldCount + 16;
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.label_;
        }
        return (java.lang.String) sm_pc.getStringField(objPC, i, objPC.label_);
    }

    public static final void jdoSetlabel_(DominoDomainJdo objPC,
            java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.label_ = val;
            return;
        }
        sm_pc.setStringField(objPC, jdoInheritedFieldCount + 16, 
                objPC.label_, val);
    }

    public static final java.lang.String jdoGetlastModifiedBy_(DominoDomainJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.lastModifiedBy_;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            return objPC.lastModifiedBy_;
        }
        int i = jdoInheritedFieldCount + 17;
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.lastModifiedBy_;
        }
        return (java.lang.String) sm_pc.getStringField(objPC, i, 
                objPC.lastModifiedBy_);
    }

    public static final void jdoSetlastModifiedBy_(DominoDomainJdo objPC,
            java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm_pc.setStringField(objPC, jdoInheritedFieldCount + 17, 
                objPC.lastModifiedBy_, val);
    }

    /**
     * lastModifiedTime_ is a boxed Long, so it uses the object-field calls, unlike the primitive
     * long fields runId_ and version_. Unlike the List fields, it still honours jdoFlags.
     */
    public static final java.lang.Long jdoGetlastModifiedTime_(DominoDomainJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.lastModifiedTime_;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            return objPC.lastModifiedTime_;
        }
        int i = jdoInheritedFieldCount + 18;
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.lastModifiedTime_;
        }
        return (java.lang.Long) sm_pc.getObjectField(objPC, i, 
                objPC.lastModifiedTime_);
    }

    public static final void jdoSetlastModifiedTime_(DominoDomainJdo objPC,
            java.lang.Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm_pc.setObjectField(objPC, jdoInheritedFieldCount + 18, 
                objPC.lastModifiedTime_, val);
    }

    public static final java.lang.String jdoGetmanagedSystemName_(DominoDomainJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.managedSystemName_;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            return objPC.managedSystemName_;
        }
        int i = jdoInheritedFieldCount + 19;
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.managedSystemName_;
        }
        return (java.lang.String) sm_pc.getStringField(objPC, i, 
                objPC.managedSystemName_);
    }

    public static final void jdoSetmanagedSystemName_(DominoDomainJdo objPC,
            java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm_pc.setStringField(objPC, jdoInheritedFieldCount + 19, 
                objPC.managedSystemName_, val);
    }

    public static final java.lang.String jdoGetobjectType_(DominoDomainJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.objectType_;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            return objPC.objectType_;
        }
        int i = jdoInheritedFieldCount + 20;
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.objectType_;
        }
        return (java.lang.String) sm_pc
                .getStringField(objPC, i, objPC.objectType_);
    }

    public static final void jdoSetobjectType_(DominoDomainJdo objPC,
            java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.objectType_ = val;
            return;
        }
        sm_pc.setStringField(objPC, jdoInheritedFieldCount + 20, 
                objPC.objectType_, val);
    }

    /**
     * The key is always read straight from the field, with no load check, even while a
     * StateManager is attached.
     */
    public static final java.lang.String jdoGetpk_(DominoDomainJdo objPC) {
        return objPC.pk_;
    }

    /**
     * Writing the key still goes through an attached StateManager as field jdoInheritedFieldCount
     * + 21, so key changes on a managed instance are not silent.
     */
    public static final void jdoSetpk_(DominoDomainJdo objPC,
            java.lang.String val) {
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.pk_ = val;
            return;
        }
        sm_pc.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.pk_, val);
    }

    public static final int jdoGetpriority_(DominoDomainJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.priority_;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            return objPC.priority_;
        }
        int i = jdoInheritedFieldCount + 22;
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.priority_;
        }
        return sm_pc.getIntField(objPC, i, objPC.priority_);
    }

    public static final void jdoSetpriority_(DominoDomainJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.priority_ = val;
            return;
        }
        sm_pc.setIntField(objPC, jdoInheritedFieldCount + 22, 
                objPC.priority_, val);
    }

    /**
     * roles_ follows the same StateManager-only rule as the other List fields.
     */
    public static final java.util.List jdoGetroles_(DominoDomainJdo objPC) {
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            return objPC.roles_;
        }
        int i = jdoInheritedFieldCount + 23;
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.roles_;
        }
        return (java.util.List) sm_pc.getObjectField(objPC, i, objPC.roles_);
    }

    public static final void jdoSetroles_(DominoDomainJdo objPC,
            java.util.List val) {
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.roles_ = val;
            return;
        }
        sm_pc.setObjectField(objPC, jdoInheritedFieldCount + 23, objPC.roles_,
                val);
    }

    public static final long jdoGetrunId_(DominoDomainJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.runId_;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            return objPC.runId_;
        }
        int i = jdoInheritedFieldCount + 24;
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.runId_;
        }
        return sm_pc.getLongField(objPC, i, objPC.runId_);
    }

    public static final void jdoSetrunId_(DominoDomainJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.runId_ = val;
            return;
        }
        sm_pc.setLongField(objPC, jdoInheritedFieldCount + 24, objPC.runId_,
                val);
    }

    /**
     * servers_ follows the same StateManager-only rule as the other List fields.
     */
    public static final java.util.List jdoGetservers_(DominoDomainJdo objPC) {
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            return objPC.servers_;
        }
        int i = jdoInheritedFieldCount + 25;
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.servers_;
        }
        return (java.util.List) sm_pc.getObjectField(objPC, i, objPC.servers_);
    }

    public static final void jdoSetservers_(DominoDomainJdo objPC,
            java.util.List val) {
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.servers_ = val;
            return;
        }
        sm_pc.setObjectField(objPC, jdoInheritedFieldCount + 25,
                objPC.servers_, val);
    }

    public static final java.lang.String jdoGetsourceToken_(DominoDomainJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.sourceToken_;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            return objPC.sourceToken_;
        }
        int i = jdoInheritedFieldCount + 26;
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.sourceToken_;
        }
        return (java.lang.String) sm_pc.getStringField(objPC, i, 
                objPC.sourceToken_);
    }

    public static final void jdoSetsourceToken_(DominoDomainJdo objPC,
            java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm_pc.setStringField(objPC, jdoInheritedFieldCount + 26, 
                objPC.sourceToken_, val);
    }

    /**
     * version_ has the highest offset, 27, so any field whose name sorts after "version_" would
     * take 28.
     */
    public static final long jdoGetversion_(DominoDomainJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.version_;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            return objPC.version_;
        }
        int i = jdoInheritedFieldCount + 27;
        if (sm_pc.isLoaded(objPC, i)) {
            return objPC.version_;
        }
        return sm_pc.getLongField(objPC, i, objPC.version_);
    }

    public static final void jdoSetversion_(DominoDomainJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm_pc = 
            objPC.jdoStateManager;
        if (sm_pc == null) {
            objPC.version_ = val;
            return;
        }
        sm_pc.setLongField(objPC, jdoInheritedFieldCount + 27, objPC.version_,
                val);
    }

    /**
     * Custom serialization hook for this persistent object.
     */
    private void writeObject(java.io.ObjectOutputStream os)
            throws java.io.IOException {
        // This runs before the fields are written, so any loading it triggers shows up in the
        // stream. Swapping the two calls would write whatever the fields held beforehand.
        jdoPreSerialize();
        os.defaultWriteObject();
    }

    /**
     * Only the default fields are restored. The transient jdoStateManager and jdoFlags come back
     * as null and 0, so the restored copy acts as an unmanaged instance.
     */
    private void readObject(java.io.ObjectInputStream is)
            throws java.io.IOException, ClassNotFoundException {
        is.defaultReadObject();
    }

}
