package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.platform.model.topology.app.SoftwareModification;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

// Persistence accessors for the software modification fields and the serialization hooks.
public class SoftwareModificationJdo extends BaseJdo implements PersistenceCapable, SoftwareModification {

    public long version_;

    public String pk_;
    public long runId_;

    public OrganizationalEntityJdo primaryOwner_;
    public int priority_;
    public java.lang.String productId_;
    public java.lang.String productName_;
    /**
     * Boxed, so null is a valid value and travels through the object-field calls.
     */
    public java.lang.Integer release_;
    public java.lang.String versionString_;
    public java.lang.String sourceToken_;

    public java.lang.String type_;
    public java.lang.Integer updateCriticality_;

    public String objectType_;

    /**
     * Absolute field numbers are this count plus a fixed offset per field, from 34 for objectType_
     * to 46 for version_. With a count of 10, priority_ is field 47. Changing an offset changes
     * which field the state manager reads or writes.
     */
    private static int jdoInheritedFieldCount;

    /**
     * Both are transient, so a deserialized copy has no state manager and zero flags, and every
     * accessor then reads and writes its field directly.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    // Field accessors: read and write directly unless a state manager tracks the field.
    public final static void jdoSetobjectType_(SoftwareModificationJdo fo, String v) {
        // Zero flags let the write go straight to the field. Any other value falls through to the
        // state manager, if one is attached, which is given both the old and the new value.
        if (fo.jdoFlags == 0) {
            fo.objectType_ = v;
        } else if (fo.jdoStateManager == null) {
            fo.objectType_ = v;
        } else {
            fo.jdoStateManager.setStringField(fo, jdoInheritedFieldCount + 34, fo.objectType_, v);
        }
    }

    /**
     * Unlike the other getters, this one never consults the state manager or the flags.
     */
    public final static String jdoGetpk_(SoftwareModificationJdo fo) {
        return fo.pk_;
    }

    /**
     * Ignores jdoFlags. With a state manager attached, every write goes through it.
     */
    public final static void jdoSetpk_(SoftwareModificationJdo fo, String v) {
        if (fo.jdoStateManager == null) {
            fo.pk_ = v;
        } else {
            fo.jdoStateManager.setStringField(fo, jdoInheritedFieldCount + 35, fo.pk_, v);
        }
    }

    /**
     * Ignores jdoFlags. The state manager is asked only while the reference is not loaded, and its
     * result is returned without being stored here by this method.
     */
    public final static OrganizationalEntityJdo jdoGetprimaryOwner_(SoftwareModificationJdo fo) {
        if (fo.jdoStateManager == null) {
            return fo.primaryOwner_;
        } else if (fo.jdoStateManager.isLoaded(fo, jdoInheritedFieldCount + 36)) {
            return fo.primaryOwner_;
        } else {
            return (OrganizationalEntityJdo) fo.jdoStateManager.getObjectField(fo, jdoInheritedFieldCount + 36, fo.primaryOwner_);
        }
    }

    public final static void jdoSetprimaryOwner_(SoftwareModificationJdo fo, OrganizationalEntityJdo v) {
        if (fo.jdoStateManager == null) {
            fo.primaryOwner_ = v;
        } else {
            fo.jdoStateManager.setObjectField(fo, jdoInheritedFieldCount + 36, fo.primaryOwner_, v);
        }
    }

    public final static int jdoGetpriority_(SoftwareModificationJdo fo) {
        // Flags of zero or below let the read skip the state manager. Otherwise the stored value
        // is used only once the manager reports the field loaded; if not, the manager supplies it.
        // Setters test for exactly zero, so a negative flag value reads directly but writes
        // through the manager.
        if (fo.jdoFlags <= 0) {
            return fo.priority_;
        } else if (fo.jdoStateManager == null) {
            return fo.priority_;
        } else if (fo.jdoStateManager.isLoaded(fo, jdoInheritedFieldCount + 37)) {
            return fo.priority_;
        } else {
            return fo.jdoStateManager.getIntField(fo, jdoInheritedFieldCount + 37, fo.priority_);
        }
    }

    public final static void jdoSetpriority_(SoftwareModificationJdo fo, int v) {
        if (fo.jdoFlags == 0) {
            fo.priority_ = v;
        } else if (fo.jdoStateManager == null) {
            fo.priority_ = v;
        } else {
            fo.jdoStateManager.setIntField(fo, jdoInheritedFieldCount + 37, fo.priority_, v);
        }
    }

    public final static String jdoGetproductId_(SoftwareModificationJdo fo) {
        if (fo.jdoFlags <= 0) {
            return fo.productId_;
        } else if (fo.jdoStateManager == null) {
            return fo.productId_;
        } else if (fo.jdoStateManager.isLoaded(fo, jdoInheritedFieldCount + 38)) {
            return fo.productId_;
        } else {
            return (String) fo.jdoStateManager.getStringField(fo, jdoInheritedFieldCount + 38, fo.productId_);
        }
    }

    public final static void jdoSetproductId_(SoftwareModificationJdo fo, String v) {
        if (fo.jdoFlags == 0) {
            fo.productId_ = v;
        } else if (fo.jdoStateManager == null) {
            fo.productId_ = v;
        } else {
            fo.jdoStateManager.setStringField(fo, jdoInheritedFieldCount + 38, fo.productId_, v);
        }
    }

    public final static String jdoGetproductName_(SoftwareModificationJdo fo) {
        if (fo.jdoFlags <= 0) {
            return fo.productName_;
        } else if (fo.jdoStateManager == null) {
            return fo.productName_;
        } else if (fo.jdoStateManager.isLoaded(fo, jdoInheritedFieldCount + 39)) {
            return fo.productName_;
        } else {
            return (String) fo.jdoStateManager.getStringField(fo, jdoInheritedFieldCount + 39, fo.productName_);
        }
    }

    public final static void jdoSetproductName_(SoftwareModificationJdo fo, String v) {
        if (fo.jdoFlags == 0) {
            fo.productName_ = v;
        } else if (fo.jdoStateManager == null) {
            fo.productName_ = v;
        } else {
            fo.jdoStateManager.setStringField(fo, jdoInheritedFieldCount + 39, fo.productName_, v);
        }
    }

    public final static Integer jdoGetrelease_(SoftwareModificationJdo fo) {
        if (fo.jdoFlags <= 0) {
            return fo.release_;
        } else if (fo.jdoStateManager == null) {
            return fo.release_;
        } else if (fo.jdoStateManager.isLoaded(fo, jdoInheritedFieldCount + 40)) {
            return fo.release_;
        } else {
            return (Integer) fo.jdoStateManager.getObjectField(fo, jdoInheritedFieldCount + 40, fo.release_);
        }
    }

    public final static void jdoSetrelease_(SoftwareModificationJdo fo, Integer v) {
        if (fo.jdoFlags == 0) {
            fo.release_ = v;
        } else if (fo.jdoStateManager == null) {
            fo.release_ = v;
        } else {
            fo.jdoStateManager.setObjectField(fo, jdoInheritedFieldCount + 40, fo.release_, v);
        }
    }

    public final static long jdoGetrunId_(SoftwareModificationJdo fo) {
        if (fo.jdoFlags <= 0) {
            return fo.runId_;
        } else if (fo.jdoStateManager == null) {
            return fo.runId_;
        } else if (fo.jdoStateManager.isLoaded(fo, jdoInheritedFieldCount + 41)) {
            return fo.runId_;
        } else {
            return fo.jdoStateManager.getLongField(fo, jdoInheritedFieldCount + 41, fo.runId_);
        }
    }

    public final static void jdoSetrunId_(SoftwareModificationJdo fo, long v) {
        if (fo.jdoFlags == 0) {
            fo.runId_ = v;
        } else if (fo.jdoStateManager == null) {
            fo.runId_ = v;
        } else {
            fo.jdoStateManager.setLongField(fo, jdoInheritedFieldCount + 41, fo.runId_, v);
        }
    }

    public final static String jdoGetsourceToken_(SoftwareModificationJdo fo) {
        if (fo.jdoFlags <= 0) {
            return fo.sourceToken_;
        } else if (fo.jdoStateManager == null) {
            return fo.sourceToken_;
        } else if (fo.jdoStateManager.isLoaded(fo, jdoInheritedFieldCount + 42)) {
            return fo.sourceToken_;
        } else {
            return (String) fo.jdoStateManager.getStringField(fo, jdoInheritedFieldCount + 42, fo.sourceToken_);
        }
    }

    public final static void jdoSetsourceToken_(SoftwareModificationJdo fo, String v) {
        if (fo.jdoFlags == 0) {
            fo.sourceToken_ = v;
        } else if (fo.jdoStateManager == null) {
            fo.sourceToken_ = v;
        } else {
            fo.jdoStateManager.setStringField(fo, jdoInheritedFieldCount + 42, fo.sourceToken_, v);
        }
    }

    public final static String jdoGettype_(SoftwareModificationJdo fo) {
        if (fo.jdoFlags <= 0) {
            return fo.type_;
        } else if (fo.jdoStateManager == null) {
            return fo.type_;
        } else if (fo.jdoStateManager.isLoaded(fo, jdoInheritedFieldCount + 43)) {
            return fo.type_;
        } else {
            return (String) fo.jdoStateManager.getStringField(fo, jdoInheritedFieldCount + 43, fo.type_);
        }
    }

    public final static void jdoSettype_(SoftwareModificationJdo fo, String v) {
        if (fo.jdoFlags == 0) {
            fo.type_ = v;
        } else if (fo.jdoStateManager == null) {
            fo.type_ = v;
        } else {
            fo.jdoStateManager.setStringField(fo, jdoInheritedFieldCount + 43, fo.type_, v);
        }
    }

    public final static Integer jdoGetupdateCriticality_(SoftwareModificationJdo fo) {
        if (fo.jdoFlags <= 0) {
            return fo.updateCriticality_;
        } else if (fo.jdoStateManager == null) {
            return fo.updateCriticality_;
        } else if (fo.jdoStateManager.isLoaded(fo, jdoInheritedFieldCount + 44)) {
            return fo.updateCriticality_;
        } else {
            return (Integer) fo.jdoStateManager.getObjectField(fo, jdoInheritedFieldCount + 44, fo.updateCriticality_);
        }
    }

    public final static void jdoSetupdateCriticality_(SoftwareModificationJdo fo, Integer v) {
        if (fo.jdoFlags == 0) {
            fo.updateCriticality_ = v;
        } else if (fo.jdoStateManager == null) {
            fo.updateCriticality_ = v;
        } else {
            fo.jdoStateManager.setObjectField(fo, jdoInheritedFieldCount + 44, fo.updateCriticality_, v);
        }
    }

    public final static String jdoGetversionString_(SoftwareModificationJdo fo) {
        if (fo.jdoFlags <= 0) {
            return fo.versionString_;
        } else if (fo.jdoStateManager == null) {
            return fo.versionString_;
        } else if (fo.jdoStateManager.isLoaded(fo, jdoInheritedFieldCount + 45)) {
            return fo.versionString_;
        } else {
            return (String) fo.jdoStateManager.getStringField(fo, jdoInheritedFieldCount + 45, fo.versionString_);
        }
    }

    public final static void jdoSetversionString_(SoftwareModificationJdo fo, String v) {
        if (fo.jdoFlags == 0) {
            fo.versionString_ = v;
        } else if (fo.jdoStateManager == null) {
            fo.versionString_ = v;
        } else {
            fo.jdoStateManager.setStringField(fo, jdoInheritedFieldCount + 45, fo.versionString_, v);
        }
    }

    public final static long jdoGetversion_(SoftwareModificationJdo fo) {
        if (fo.jdoFlags <= 0) {
            return fo.version_;
        } else if (fo.jdoStateManager == null) {
            return fo.version_;
        } else if (fo.jdoStateManager.isLoaded(fo, jdoInheritedFieldCount + 46)) {
            return fo.version_;
        } else {
            return fo.jdoStateManager.getLongField(fo, jdoInheritedFieldCount + 46, fo.version_);
        }
    }

    public final static void jdoSetversion_(SoftwareModificationJdo fo, long v) {
        if (fo.jdoFlags == 0) {
            fo.version_ = v;
        } else if (fo.jdoStateManager == null) {
            fo.version_ = v;
        } else {
            fo.jdoStateManager.setLongField(fo, jdoInheritedFieldCount + 46, fo.version_, v);
        }
    }

    private void writeObject(java.io.ObjectOutputStream oos)
            throws IOException {
        // Must run before the default write. In JDO this lets the state manager load the
        // persistent fields first; writing before it could serialize fields that were never
        // loaded.
        jdoPreSerialize();
        oos.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream ois)
            throws IOException, ClassNotFoundException {
        // Restores only the non-transient fields. The copy starts with no state manager and zero
        // flags, so later accessor calls touch its fields directly.
        ois.defaultReadObject();

    }

}
