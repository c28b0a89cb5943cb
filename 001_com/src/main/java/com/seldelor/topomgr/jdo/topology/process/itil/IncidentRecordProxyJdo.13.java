package com.seldelor.topomgr.jdo.topology.process.itil;
import com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy;
import com.seldelor.topomgr.jdo.topology.process.ManagementSoftwareSystemJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

public class IncidentRecordProxyJdo extends BaseJdo implements PersistenceCapable, IncidentRecordProxy {

    public long version_;
    public String pk_;
    public long runId_;
    public int priority_;
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public Long openDate_;
    public ManagementSoftwareSystemJdo parentIncidentRecordProxy_;
    public String title_;
    public List managedElements_;
    public List roles_;
    public String managedSystemName_;
    public String objectType_;
    public String sourceToken_;
    public Integer lifecycleState_;
    public Long lastLifecycleStateTime_;
    public OrganizationalEntityJdo primaryOwner_;
    /**
     * Number of managed fields that come before this class's own. Every absolute field number the
     * state manager sees here is a local offset plus this count.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Transient, so it is never serialized. A deserialized copy starts with null here, and its
     * accessors fall back to plain field access.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Transient as well, so a deserialized copy starts at 0. The getters read the field directly
     * when this is 0 or below, and the setters write directly only when it is exactly 0.
     */
    protected transient byte jdoFlags;

    // Field accessors: each managed field is addressed by the state manager
    // at its own offset after the inherited fields.
    public static final void jdoSetlastLifecycleStateTime_(IncidentRecordProxyJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastLifecycleStateTime_ = val;
        } else if (objPC.jdoStateManager == null) {
            objPC.lastLifecycleStateTime_ = val;
        } else {
        // The state manager gets both the old and the new value and decides what is stored. This
        // branch does not assign the field itself.
        objPC.jdoStateManager.setObjectField(objPC, 29 + jdoInheritedFieldCount, objPC.lastLifecycleStateTime_, val);
        }
    }
    public static final String jdoGetlastModifiedBy_(IncidentRecordProxyJdo objPC) {
        // A flag value of 0 or below lets the field be read as is. Only a positive flag, with a
        // state manager attached, sends the read through the manager.
        if (objPC.jdoFlags <= 0) {
            return objPC.lastModifiedBy_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.lastModifiedBy_;
        }
        // Already loaded means the local value is current, so the manager is not asked to fetch
        // it.
        if(objPC.jdoStateManager.isLoaded(objPC, 30 + jdoInheritedFieldCount)) {
            return objPC.lastModifiedBy_;
        }
        // The manager may load the value and returns the one to use. The field passed in serves
        // only as the current local copy.
        return (String)objPC.jdoStateManager.getStringField(objPC, 30 + jdoInheritedFieldCount, objPC.lastModifiedBy_);
    }
    public static final void jdoSetlastModifiedBy_(IncidentRecordProxyJdo objPC, String val) {
        // Writes skip the state manager only when the flag is exactly 0. A negative flag still
        // allows direct reads, but writes go through the manager.
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
        } else if (objPC.jdoStateManager == null) {
            objPC.lastModifiedBy_ = val;
        } else {
        objPC.jdoStateManager.setStringField(objPC, 30 + jdoInheritedFieldCount, objPC.lastModifiedBy_, val);
        }
    }
    public static final Long jdoGetlastModifiedTime_(IncidentRecordProxyJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.lastModifiedTime_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.lastModifiedTime_;
        }
        if(objPC.jdoStateManager.isLoaded(objPC, 31 + jdoInheritedFieldCount)) {
            return objPC.lastModifiedTime_;
        }
        return (Long)objPC.jdoStateManager.getObjectField(objPC, 31 + jdoInheritedFieldCount, objPC.lastModifiedTime_);
    }
    public static final void jdoSetlastModifiedTime_(IncidentRecordProxyJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
        } else if (objPC.jdoStateManager == null) {
            objPC.lastModifiedTime_ = val;
        } else {
        objPC.jdoStateManager.setObjectField(objPC, 31 + jdoInheritedFieldCount, objPC.lastModifiedTime_, val);
        }
    }
    public static final Integer jdoGetlifecycleState_(IncidentRecordProxyJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.lifecycleState_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.lifecycleState_;
        }
        if(objPC.jdoStateManager.isLoaded(objPC, 32 + jdoInheritedFieldCount)) {
            return objPC.lifecycleState_;
        }
        return (Integer)objPC.jdoStateManager.getObjectField(objPC, 32 + jdoInheritedFieldCount, objPC.lifecycleState_);
    }
    public static final void jdoSetlifecycleState_(IncidentRecordProxyJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.lifecycleState_ = val;
        } else if (objPC.jdoStateManager == null) {
            objPC.lifecycleState_ = val;
        } else {
        objPC.jdoStateManager.setObjectField(objPC, 32 + jdoInheritedFieldCount, objPC.lifecycleState_, val);
        }
    }
    public static final List jdoGetmanagedElements_(IncidentRecordProxyJdo objPC) {
        // Unlike the flag-checked fields, this one goes to the state manager whenever one is
        // attached. Every read and write of the list is therefore seen by it.
        if (objPC.jdoStateManager == null) {
            return objPC.managedElements_;
        }
        if(objPC.jdoStateManager.isLoaded(objPC, 33 + jdoInheritedFieldCount)) {
            return objPC.managedElements_;
        }
        return (List)objPC.jdoStateManager.getObjectField(objPC, 33 + jdoInheritedFieldCount, objPC.managedElements_);
    }
    public static final void jdoSetmanagedElements_(IncidentRecordProxyJdo objPC, List val) {
        if (objPC.jdoStateManager == null) {
            objPC.managedElements_ = val;
        } else {
        objPC.jdoStateManager.setObjectField(objPC, 33 + jdoInheritedFieldCount, objPC.managedElements_, val);
        }
    }
    public static final String jdoGetmanagedSystemName_(IncidentRecordProxyJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.managedSystemName_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.managedSystemName_;
        }
        if(objPC.jdoStateManager.isLoaded(objPC, 34 + jdoInheritedFieldCount)) {
            return objPC.managedSystemName_;
        }
        return (String)objPC.jdoStateManager.getStringField(objPC, 34 + jdoInheritedFieldCount, objPC.managedSystemName_);
    }
    public static final void jdoSetmanagedSystemName_(IncidentRecordProxyJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
        } else if (objPC.jdoStateManager == null) {
            objPC.managedSystemName_ = val;
        } else {
        objPC.jdoStateManager.setStringField(objPC, 34 + jdoInheritedFieldCount, objPC.managedSystemName_, val);
        }
    }
    public static final String jdoGetobjectType_(IncidentRecordProxyJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.objectType_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.objectType_;
        }
        if(objPC.jdoStateManager.isLoaded(objPC, 35 + jdoInheritedFieldCount)) {
            return objPC.objectType_;
        }
        return (String)objPC.jdoStateManager.getStringField(objPC, 35 + jdoInheritedFieldCount, objPC.objectType_);
    }
    public static final void jdoSetobjectType_(IncidentRecordProxyJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
        } else if (objPC.jdoStateManager == null) {
            objPC.objectType_ = val;
        } else {
        objPC.jdoStateManager.setStringField(objPC, 35 + jdoInheritedFieldCount, objPC.objectType_, val);
        }
    }
    public static final Long jdoGetopenDate_(IncidentRecordProxyJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.openDate_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.openDate_;
        }
        if(objPC.jdoStateManager.isLoaded(objPC, 36 + jdoInheritedFieldCount)) {
            return objPC.openDate_;
        }
        return (Long)objPC.jdoStateManager.getObjectField(objPC, 36 + jdoInheritedFieldCount, objPC.openDate_);
    }
    public static final void jdoSetopenDate_(IncidentRecordProxyJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.openDate_ = val;
        } else if (objPC.jdoStateManager == null) {
            objPC.openDate_ = val;
        } else {
        objPC.jdoStateManager.setObjectField(objPC, 36 + jdoInheritedFieldCount, objPC.openDate_, val);
        }
    }
    /**
     * Unlike the flag-checked fields, this reference is read through the state manager whenever
     * one is attached. Its declared type is ManagementSoftwareSystemJdo, not this class.
     */
    public static final ManagementSoftwareSystemJdo jdoGetparentIncidentRecordProxy_(IncidentRecordProxyJdo objPC) {
        if (objPC.jdoStateManager == null) {
            return objPC.parentIncidentRecordProxy_;
        }
        if(objPC.jdoStateManager.isLoaded(objPC, 37 + jdoInheritedFieldCount)) {
            return objPC.parentIncidentRecordProxy_;
        }
        return (ManagementSoftwareSystemJdo)objPC.jdoStateManager.getObjectField(objPC, 37 + jdoInheritedFieldCount, objPC.parentIncidentRecordProxy_);
    }
    public static final void jdoSetparentIncidentRecordProxy_(IncidentRecordProxyJdo objPC, ManagementSoftwareSystemJdo val) {
        if (objPC.jdoStateManager == null) {
            objPC.parentIncidentRecordProxy_ = val;
        } else {
        objPC.jdoStateManager.setObjectField(objPC, 37 + jdoInheritedFieldCount, objPC.parentIncidentRecordProxy_, val);
        }
    }
    /**
     * The key is always read straight from the field, with no flag or state-manager check. Only
     * the setter routes through the manager, at local offset 38.
     */
    public static final String jdoGetpk_(IncidentRecordProxyJdo objPC) {
        return objPC.pk_;
    }
    public static final void jdoSetpk_(IncidentRecordProxyJdo objPC, String val) {
        if (objPC.jdoStateManager == null) {
            objPC.pk_ = val;
        } else {
        objPC.jdoStateManager.setStringField(objPC, 38 + jdoInheritedFieldCount, objPC.pk_, val);
        }
    }
    /**
     * Like the other reference and list fields, this one ignores jdoFlags and defers to the state
     * manager whenever one is attached.
     */
    public static final OrganizationalEntityJdo jdoGetprimaryOwner_(IncidentRecordProxyJdo objPC) {
        if (objPC.jdoStateManager == null) {
            return objPC.primaryOwner_;
        }
        if(objPC.jdoStateManager.isLoaded(objPC, 39 + jdoInheritedFieldCount)) {
            return objPC.primaryOwner_;
        }
        return (OrganizationalEntityJdo)objPC.jdoStateManager.getObjectField(objPC, 39 + jdoInheritedFieldCount, objPC.primaryOwner_);
    }
    public static final void jdoSetprimaryOwner_(IncidentRecordProxyJdo objPC, OrganizationalEntityJdo val) {
        if (objPC.jdoStateManager == null) {
            objPC.primaryOwner_ = val;
        } else {
        objPC.jdoStateManager.setObjectField(objPC, 39 + jdoInheritedFieldCount, objPC.primaryOwner_, val);
        }
    }
    public static final int jdoGetpriority_(IncidentRecordProxyJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.priority_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.priority_;
        }
        if(objPC.jdoStateManager.isLoaded(objPC, 40 + jdoInheritedFieldCount)) {
            return objPC.priority_;
        }
        // The primitive int goes through the int-specific manager call, so it is not boxed. runId_
        // and version_ use the long-specific calls in the same way.
        return objPC.jdoStateManager.getIntField(objPC, 40 + jdoInheritedFieldCount, objPC.priority_);
    }
    public static final void jdoSetpriority_(IncidentRecordProxyJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
        } else if (objPC.jdoStateManager == null) {
            objPC.priority_ = val;
        } else {
        objPC.jdoStateManager.setIntField(objPC, 40 + jdoInheritedFieldCount, objPC.priority_, val);
        }
    }
    /**
     * Same rule as managedElements_: no flag check, so an attached state manager mediates every
     * access.
     */
    public static final List jdoGetroles_(IncidentRecordProxyJdo objPC) {
        if (objPC.jdoStateManager == null) {
            return objPC.roles_;
        }
        if(objPC.jdoStateManager.isLoaded(objPC, 41 + jdoInheritedFieldCount)) {
            return objPC.roles_;
        }
        return (List)objPC.jdoStateManager.getObjectField(objPC, 41 + jdoInheritedFieldCount, objPC.roles_);
    }
    public static final void jdoSetroles_(IncidentRecordProxyJdo objPC, List val) {
        if (objPC.jdoStateManager == null) {
            objPC.roles_ = val;
        } else {
        objPC.jdoStateManager.setObjectField(objPC, 41 + jdoInheritedFieldCount, objPC.roles_, val);
        }
    }
    public static final long jdoGetrunId_(IncidentRecordProxyJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.runId_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.runId_;
        }
        if(objPC.jdoStateManager.isLoaded(objPC, 42 + jdoInheritedFieldCount)) {
            return objPC.runId_;
        }
        return objPC.jdoStateManager.getLongField(objPC, 42 + jdoInheritedFieldCount, objPC.runId_);
    }
    public static final void jdoSetrunId_(IncidentRecordProxyJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
        } else if (objPC.jdoStateManager == null) {
            objPC.runId_ = val;
        } else {
        objPC.jdoStateManager.setLongField(objPC, 42 + jdoInheritedFieldCount, objPC.runId_, val);
        }
    }
    public static final String jdoGetsourceToken_(IncidentRecordProxyJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.sourceToken_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.sourceToken_;
        }
        if(objPC.jdoStateManager.isLoaded(objPC, 43 + jdoInheritedFieldCount)) {
            return objPC.sourceToken_;
        }
        return (String)objPC.jdoStateManager.getStringField(objPC, 43 + jdoInheritedFieldCount, objPC.sourceToken_);
    }
    public static final void jdoSetsourceToken_(IncidentRecordProxyJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
        } else if (objPC.jdoStateManager == null) {
            objPC.sourceToken_ = val;
        } else {
        objPC.jdoStateManager.setStringField(objPC, 43 + jdoInheritedFieldCount, objPC.sourceToken_, val);
        }
    }
    public static final String jdoGettitle_(IncidentRecordProxyJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.title_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.title_;
        }
        if(objPC.jdoStateManager.isLoaded(objPC, 44 + jdoInheritedFieldCount)) {
            return objPC.title_;
        }
        return (String)objPC.jdoStateManager.getStringField(objPC, 44 + jdoInheritedFieldCount, objPC.title_);
    }
    public static final void jdoSettitle_(IncidentRecordProxyJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.title_ = val;
        } else if (objPC.jdoStateManager == null) {
            objPC.title_ = val;
        } else {
        objPC.jdoStateManager.setStringField(objPC, 44 + jdoInheritedFieldCount, objPC.title_, val);
        }
    }
    /**
     * version_ sits at the last local offset, 45. A new field whose name sorts after it would take
     * 46, and the offsets of the others would not change.
     */
    public static final long jdoGetversion_(IncidentRecordProxyJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.version_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.version_;
        }
        if(objPC.jdoStateManager.isLoaded(objPC, 45 + jdoInheritedFieldCount)) {
            return objPC.version_;
        }
        return objPC.jdoStateManager.getLongField(objPC, 45 + jdoInheritedFieldCount, objPC.version_);
    }
    public static final void jdoSetversion_(IncidentRecordProxyJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
        } else if (objPC.jdoStateManager == null) {
            objPC.version_ = val;
        } else {
        objPC.jdoStateManager.setLongField(objPC, 45 + jdoInheritedFieldCount, objPC.version_, val);
        }
    }
    /**
     * jdoPreSerialize must run before defaultWriteObject. Anything it puts into the fields after
     * the default write would be missing from the stream.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        jdoPreSerialize();
        // The transient jdoStateManager and jdoFlags are left out, so only the field values reach
        // the stream.
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // The transient fields come back as null and 0. The restored object therefore has no state
        // manager, and all its accessors read and write the fields directly.
        in.defaultReadObject();
    }
}
