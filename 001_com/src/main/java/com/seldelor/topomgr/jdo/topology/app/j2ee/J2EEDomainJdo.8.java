package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent JDO form of a J2EE domain, with state-manager aware field accessors.
 */
public class J2EEDomainJdo extends BaseJdo implements PersistenceCapable, J2EEDomain {
    /**
     * These fields are public, but on a managed instance only the static accessors below keep the
     * state manager informed. A direct assignment bypasses it and is not recorded as a change.
     */
    public boolean deleted_;
    public String cmdbSource_;
    public String createdBy_;
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    public List deployedObjects_;
    public OrganizationalEntityJdo owner_;
    public String name_;
    public String managedSystemName_;
    public String contextIp_;
    public String objectType_;
    public String bidiFormat_;
    public String label_;
    public Integer bidiFlag_;
    public String description_;
    public String guid_;
    public Long lastLifecycleStateTime_;
    public Long lastAuditTime_;
    public Integer lifecycleState_;
    public String assetTag_;
    public Integer lastAuditState_;
    /**
     * Base added to every field offset in this class, so these fields are numbered after the count
     * it holds.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Transient, so it is null on a new instance and after Java deserialization. In either case
     * every accessor falls back to plain field access.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Transient flag byte that the accessors compare against zero. It defaults to 0 on a new or
     * deserialized instance, which lets both reads and writes use the fields directly.
     */
    protected transient byte jdoFlags;

    /**
     * Reads assetTag_ as absolute field number jdoInheritedFieldCount + 5. The offsets 5 to 26
     * follow the field names in alphabetical order, not their declaration order. With
     * jdoInheritedFieldCount at 10, assetTag_ is field 15 and owner_ is field 36. A getter and
     * setter for the same field must use the same offset, and no two fields may share one, because
     * the state manager tells fields apart only by that number.
     */
    public static final String jdoGetassetTag_(J2EEDomainJdo jdo) {
        // Zero or below lets the read use the field directly; under the JDO flag values these are
        // READ_OK (-1) and READ_WRITE_OK (0). A positive value (LOAD_REQUIRED) falls through to
        // the state manager.
        if (jdo.jdoFlags <= 0) {
            return jdo.assetTag_;
        }
        // Without a state manager the instance is not managed, so the field is the only copy of
        // the value.
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.assetTag_;
        }
        // If the state manager reports the field as loaded, the in-memory value is current.
        // Otherwise getStringField supplies the value, given the current field content, and its
        // result is returned without being written back here.
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 5) ? jdo.assetTag_ : jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 5, jdo.assetTag_);
    }

    /**
     * Writes assetTag_ at the same offset, jdoInheritedFieldCount + 5, that its getter reads.
     */
    public static final void jdoSetassetTag_(J2EEDomainJdo jdo, String assetTag_) {
        // Writes take the direct path only when the flags are exactly zero, while reads accept
        // zero or below. Under the JDO flag values, -1 (READ_OK) still allows a direct read, but a
        // write at -1 must go through the state manager so the change is recorded.
        if (jdo.jdoFlags == 0) {
            jdo.assetTag_ = assetTag_;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.assetTag_ = assetTag_;
            return;
        }
        // The field is not assigned here on a managed instance. The old and new values go to the
        // state manager, which decides how and when the field is updated.
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 5, jdo.assetTag_, assetTag_);
    }

    /**
     * Wrapper-typed fields (Integer, Long) go through getObjectField and setObjectField and are
     * cast back on read. A null value passes through like any other.
     */
    public static final Integer jdoGetbidiFlag_(J2EEDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.bidiFlag_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.bidiFlag_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 6) ? jdo.bidiFlag_ : (Integer) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 6, jdo.bidiFlag_);
    }

    public static final void jdoSetbidiFlag_(J2EEDomainJdo jdo, Integer bidiFlag_) {
        if (jdo.jdoFlags == 0) {
            jdo.bidiFlag_ = bidiFlag_;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.bidiFlag_ = bidiFlag_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 6, jdo.bidiFlag_, bidiFlag_);
    }

    public static final String jdoGetbidiFormat_(J2EEDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.bidiFormat_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.bidiFormat_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 7) ? jdo.bidiFormat_ : jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 7, jdo.bidiFormat_);
    }

    public static final void jdoSetbidiFormat_(J2EEDomainJdo jdo, String bidiFormat_) {
        if (jdo.jdoFlags == 0) {
            jdo.bidiFormat_ = bidiFormat_;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.bidiFormat_ = bidiFormat_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 7, jdo.bidiFormat_, bidiFormat_);
    }

    public static final String jdoGetcmdbSource_(J2EEDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.cmdbSource_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.cmdbSource_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 8) ? jdo.cmdbSource_ : jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 8, jdo.cmdbSource_);
    }

    public static final void jdoSetcmdbSource_(J2EEDomainJdo jdo, String cmdbSource_) {
        if (jdo.jdoFlags == 0) {
            jdo.cmdbSource_ = cmdbSource_;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.cmdbSource_ = cmdbSource_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 8, jdo.cmdbSource_, cmdbSource_);
    }

    public static final String jdoGetcontextIp_(J2EEDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.contextIp_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.contextIp_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 9) ? jdo.contextIp_ : jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 9, jdo.contextIp_);
    }

    public static final void jdoSetcontextIp_(J2EEDomainJdo jdo, String contextIp_) {
        if (jdo.jdoFlags == 0) {
            jdo.contextIp_ = contextIp_;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.contextIp_ = contextIp_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 9, jdo.contextIp_, contextIp_);
    }

    public static final String jdoGetcreatedBy_(J2EEDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.createdBy_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.createdBy_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 10) ? jdo.createdBy_ : jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 10, jdo.createdBy_);
    }

    public static final void jdoSetcreatedBy_(J2EEDomainJdo jdo, String createdBy_) {
        if (jdo.jdoFlags == 0) {
            jdo.createdBy_ = createdBy_;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.createdBy_ = createdBy_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 10, jdo.createdBy_, createdBy_);
    }

    /**
     * The primitive boolean uses the Boolean variants of the state manager calls. On an unmanaged
     * new instance it reads false until set.
     */
    public static final boolean jdoGetdeleted_(J2EEDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.deleted_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.deleted_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 11) ? jdo.deleted_ : jdo.jdoStateManager.getBooleanField(jdo, jdoInheritedFieldCount + 11, jdo.deleted_);
    }

    public static final void jdoSetdeleted_(J2EEDomainJdo jdo, boolean deleted_) {
        if (jdo.jdoFlags == 0) {
            jdo.deleted_ = deleted_;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.deleted_ = deleted_;
            return;
        }
        jdo.jdoStateManager.setBooleanField(jdo, jdoInheritedFieldCount + 11, jdo.deleted_, deleted_);
    }

    /**
     * This List has no jdoFlags shortcut. Whenever a state manager is attached, every read asks
     * whether the field is loaded, even when the flags would allow a direct read of the other
     * fields.
     */
    public static final List jdoGetdeployedObjects_(J2EEDomainJdo jdo) {
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.deployedObjects_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 12) ? jdo.deployedObjects_ : (List) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 12, jdo.deployedObjects_);
    }

    /**
     * As in the getter, the flags are not consulted, so on a managed instance the list always goes
     * to setObjectField. The list is handed over as given; nothing here copies it.
     */
    public static final void jdoSetdeployedObjects_(J2EEDomainJdo jdo, List deployedObjects_) {
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.deployedObjects_ = deployedObjects_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 12, jdo.deployedObjects_, deployedObjects_);
    }

    public static final String jdoGetdescription_(J2EEDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.description_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.description_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 13) ? jdo.description_ : jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 13, jdo.description_);
    }

    public static final void jdoSetdescription_(J2EEDomainJdo jdo, String description_) {
        if (jdo.jdoFlags == 0) {
            jdo.description_ = description_;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.description_ = description_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 13, jdo.description_, description_);
    }

    public static final String jdoGetdisplayName_(J2EEDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.displayName_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.displayName_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 14) ? jdo.displayName_ : jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 14, jdo.displayName_);
    }

    public static final void jdoSetdisplayName_(J2EEDomainJdo jdo, String displayName_) {
        if (jdo.jdoFlags == 0) {
            jdo.displayName_ = displayName_;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.displayName_ = displayName_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 14, jdo.displayName_, displayName_);
    }

    public static final String jdoGetguid_(J2EEDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.guid_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.guid_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 15) ? jdo.guid_ : jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 15, jdo.guid_);
    }

    public static final void jdoSetguid_(J2EEDomainJdo jdo, String guid_) {
        if (jdo.jdoFlags == 0) {
            jdo.guid_ = guid_;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.guid_ = guid_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 15, jdo.guid_, guid_);
    }

    public static final String jdoGetlabel_(J2EEDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.label_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.label_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 16) ? jdo.label_ : jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 16, jdo.label_);
    }

    public static final void jdoSetlabel_(J2EEDomainJdo jdo, String label_) {
        if (jdo.jdoFlags == 0) {
            jdo.label_ = label_;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.label_ = label_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 16, jdo.label_, label_);
    }

    public static final Integer jdoGetlastAuditState_(J2EEDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.lastAuditState_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.lastAuditState_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 17) ? jdo.lastAuditState_ : (Integer) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 17, jdo.lastAuditState_);
    }

    public static final void jdoSetlastAuditState_(J2EEDomainJdo jdo, Integer lastAuditState_) {
        if (jdo.jdoFlags == 0) {
            jdo.lastAuditState_ = lastAuditState_;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.lastAuditState_ = lastAuditState_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 17, jdo.lastAuditState_, lastAuditState_);
    }

    public static final Long jdoGetlastAuditTime_(J2EEDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.lastAuditTime_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.lastAuditTime_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 18) ? jdo.lastAuditTime_ : (Long) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 18, jdo.lastAuditTime_);
    }

    public static final void jdoSetlastAuditTime_(J2EEDomainJdo jdo, Long lastAuditTime_) {
        if (jdo.jdoFlags == 0) {
            jdo.lastAuditTime_ = lastAuditTime_;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.lastAuditTime_ = lastAuditTime_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 18, jdo.lastAuditTime_, lastAuditTime_);
    }

    public static final Long jdoGetlastLifecycleStateTime_(J2EEDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.lastLifecycleStateTime_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.lastLifecycleStateTime_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 19) ? jdo.lastLifecycleStateTime_ : (Long) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 19, jdo.lastLifecycleStateTime_);
    }

    public static final void jdoSetlastLifecycleStateTime_(J2EEDomainJdo jdo, Long lastLifecycleStateTime_) {
        if (jdo.jdoFlags == 0) {
            jdo.lastLifecycleStateTime_ = lastLifecycleStateTime_;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.lastLifecycleStateTime_ = lastLifecycleStateTime_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 19, jdo.lastLifecycleStateTime_, lastLifecycleStateTime_);
    }

    public static final String jdoGetlastModifiedBy_(J2EEDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.lastModifiedBy_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.lastModifiedBy_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 20) ? jdo.lastModifiedBy_ : jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 20, jdo.lastModifiedBy_);
    }

    public static final void jdoSetlastModifiedBy_(J2EEDomainJdo jdo, String lastModifiedBy_) {
        if (jdo.jdoFlags == 0) {
            jdo.lastModifiedBy_ = lastModifiedBy_;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.lastModifiedBy_ = lastModifiedBy_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 20, jdo.lastModifiedBy_, lastModifiedBy_);
    }

    public static final Long jdoGetlastModifiedTime_(J2EEDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.lastModifiedTime_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.lastModifiedTime_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 21) ? jdo.lastModifiedTime_ : (Long) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 21, jdo.lastModifiedTime_);
    }

    public static final void jdoSetlastModifiedTime_(J2EEDomainJdo jdo, Long lastModifiedTime_) {
        if (jdo.jdoFlags == 0) {
            jdo.lastModifiedTime_ = lastModifiedTime_;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.lastModifiedTime_ = lastModifiedTime_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 21, jdo.lastModifiedTime_, lastModifiedTime_);
    }

    public static final Integer jdoGetlifecycleState_(J2EEDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.lifecycleState_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.lifecycleState_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 22) ? jdo.lifecycleState_ : (Integer) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 22, jdo.lifecycleState_);
    }

    public static final void jdoSetlifecycleState_(J2EEDomainJdo jdo, Integer lifecycleState_) {
        if (jdo.jdoFlags == 0) {
            jdo.lifecycleState_ = lifecycleState_;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.lifecycleState_ = lifecycleState_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 22, jdo.lifecycleState_, lifecycleState_);
    }

    public static final String jdoGetmanagedSystemName_(J2EEDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.managedSystemName_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.managedSystemName_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 23) ? jdo.managedSystemName_ : jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 23, jdo.managedSystemName_);
    }

    public static final void jdoSetmanagedSystemName_(J2EEDomainJdo jdo, String managedSystemName_) {
        if (jdo.jdoFlags == 0) {
            jdo.managedSystemName_ = managedSystemName_;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.managedSystemName_ = managedSystemName_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 23, jdo.managedSystemName_, managedSystemName_);
    }

    public static final String jdoGetname_(J2EEDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.name_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.name_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 24) ? jdo.name_ : jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 24, jdo.name_);
    }

    public static final void jdoSetname_(J2EEDomainJdo jdo, String name_) {
        if (jdo.jdoFlags == 0) {
            jdo.name_ = name_;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.name_ = name_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 24, jdo.name_, name_);
    }

    public static final String jdoGetobjectType_(J2EEDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.objectType_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.objectType_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 25) ? jdo.objectType_ : jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 25, jdo.objectType_);
    }

    public static final void jdoSetobjectType_(J2EEDomainJdo jdo, String objectType_) {
        if (jdo.jdoFlags == 0) {
            jdo.objectType_ = objectType_;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.objectType_ = objectType_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 25, jdo.objectType_, objectType_);
    }

    /**
     * Like deployedObjects_, the owner reference ignores jdoFlags and is checked with the state
     * manager on every read when one is attached. The value the state manager returns is cast to
     * OrganizationalEntityJdo.
     */
    public static final OrganizationalEntityJdo jdoGetowner_(J2EEDomainJdo jdo) {
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.owner_;
        }
        return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 26) ? jdo.owner_ : (OrganizationalEntityJdo) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 26, jdo.owner_);
    }
}
