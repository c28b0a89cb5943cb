package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings;
import com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Each persistent field has a static getter and setter pair. While no state manager is attached,
 * they use the plain field. Once a state manager is attached, reads of unloaded fields and writes
 * go through it.
 */
public class WebLogicSSLSettingsJdo extends BaseJdo implements PersistenceCapable, WebLogicSSLSettings {

    /**
     * The public persistent fields can be reached directly. A direct access skips the state
     * manager, so loading and change tracking only happen through the jdoGet and jdoSet methods.
     */
    public Boolean useJava_;

    public long version_;

    public long runId_;

    public String serverCertificateChainFileName_;

    public Boolean twoWaySslEnabled_;

    /**
     * Both List fields are raw, so their element types are not checked here.
     */
    public List revokeCaCertificateFiles_;

    /**
     * The wrapper types allow null, which is distinct from false or 0.
     */
    public Integer sslPort_;

    public Integer sessionCacheTimeout_;

    public Boolean sslEnabled_;

    public PrivateKeyFileJdo privateKeyFile_;

    public List roles_;

    public String sourceToken_;

    private static int jdoInheritedFieldCount;

    /**
     * A null value means the instance is not managed. It is never serialized.
     */
    protected transient StateManager jdoStateManager;

    /**
     * This is never serialized and defaults to 0 after deserialization, which lets accessors use
     * the fields directly.
     */
    protected transient byte jdoFlags;

    /**
     * This getter has no jdoFlags shortcut. Whenever a state manager is attached and the field is
     * not yet loaded, the read always goes to the state manager, which may fetch the value.
     */
    public static final PrivateKeyFileJdo jdoGetprivateKeyFile_(final WebLogicSSLSettingsJdo o) {
        if (o.jdoStateManager == null) {
            return o.privateKeyFile_;
        }

        // Absolute field numbers are the inherited count plus a fixed offset. The offsets 33 to 44
        // follow the field names in alphabetical order. If jdoInheritedFieldCount were 10,
        // privateKeyFile_ would be field 43 and version_ field 54. Renaming, adding or removing a
        // field shifts these numbers, so every accessor must use the numbering the state manager
        // expects.
        final int field = jdoInheritedFieldCount + 33;
        if (o.jdoStateManager.isLoaded(o, field)) {
            return o.privateKeyFile_;
        }

        // The current field value is passed along. The returned object is cast back to the
        // declared field type.
        return (PrivateKeyFileJdo) o.jdoStateManager.getObjectField(o, field, o.privateKeyFile_);
    }

    public static final void jdoSetprivateKeyFile_(final WebLogicSSLSettingsJdo o, final PrivateKeyFileJdo v) {
        if (o.jdoStateManager == null) {
            o.privateKeyFile_ = v;
        } else {
            // When the instance is managed, the field is not assigned here. The state manager
            // receives the old and new values and decides how to store the change.
            o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 33, o.privateKeyFile_, v);
        }
    }

    public static final List jdoGetrevokeCaCertificateFiles_(final WebLogicSSLSettingsJdo o) {
        if (o.jdoStateManager == null) {
            return o.revokeCaCertificateFiles_;
        }

        final int field = jdoInheritedFieldCount + 34;
        if (o.jdoStateManager.isLoaded(o, field)) {
            return o.revokeCaCertificateFiles_;
        }

        return (List) o.jdoStateManager.getObjectField(o, field, o.revokeCaCertificateFiles_);
    }

    public static final void jdoSetrevokeCaCertificateFiles_(final WebLogicSSLSettingsJdo o, final List v) {
        if (o.jdoStateManager == null) {
            o.revokeCaCertificateFiles_ = v;
        } else {
            o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 34, o.revokeCaCertificateFiles_, v);
        }
    }

    public static final List jdoGetroles_(final WebLogicSSLSettingsJdo o) {
        if (o.jdoStateManager == null) {
            return o.roles_;
        }

        final int field = jdoInheritedFieldCount + 35;
        if (o.jdoStateManager.isLoaded(o, field)) {
            return o.roles_;
        }

        return (List) o.jdoStateManager.getObjectField(o, field, o.roles_);
    }

    public static final void jdoSetroles_(final WebLogicSSLSettingsJdo o, final List v) {
        if (o.jdoStateManager == null) {
            o.roles_ = v;
        } else {
            o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 35, o.roles_, v);
        }
    }

    public static final long jdoGetrunId_(final WebLogicSSLSettingsJdo o) {
        // Unlike the three object-reference getters above, this one first checks jdoFlags. A zero
        // or negative flag means the field can be read straight from the instance without asking
        // the state manager.
        if (o.jdoFlags <= 0) {
            return o.runId_;
        }

        if (o.jdoStateManager == null) {
            return o.runId_;
        }

        final int field = jdoInheritedFieldCount + 36;
        if (o.jdoStateManager.isLoaded(o, field)) {
            return o.runId_;
        }

        return o.jdoStateManager.getLongField(o, field, o.runId_);
    }

    public static final void jdoSetrunId_(final WebLogicSSLSettingsJdo o, final long v) {
        // Only a flag of exactly zero allows a direct write. A negative flag allows direct reads
        // but not writes, so the write still goes through the state manager when one is attached.
        if (o.jdoFlags == 0) {
            o.runId_ = v;
        } else if (o.jdoStateManager == null) {
            o.runId_ = v;
        } else {
            o.jdoStateManager.setLongField(o, jdoInheritedFieldCount + 36, o.runId_, v);
        }
    }

    public static final String jdoGetserverCertificateChainFileName_(final WebLogicSSLSettingsJdo o) {
        if (o.jdoFlags <= 0) {
            return o.serverCertificateChainFileName_;
        }

        if (o.jdoStateManager == null) {
            return o.serverCertificateChainFileName_;
        }

        final int field = jdoInheritedFieldCount + 37;
        if (o.jdoStateManager.isLoaded(o, field)) {
            return o.serverCertificateChainFileName_;
        }

        return o.jdoStateManager.getStringField(o, field, o.serverCertificateChainFileName_);
    }

    public static final void jdoSetserverCertificateChainFileName_(final WebLogicSSLSettingsJdo o, final String v) {
        if (o.jdoFlags == 0) {
            o.serverCertificateChainFileName_ = v;
        } else if (o.jdoStateManager == null) {
            o.serverCertificateChainFileName_ = v;
        } else {
            o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 37, o.serverCertificateChainFileName_, v);
        }
    }

    public static final Integer jdoGetsessionCacheTimeout_(final WebLogicSSLSettingsJdo o) {
        if (o.jdoFlags <= 0) {
            return o.sessionCacheTimeout_;
        }

        if (o.jdoStateManager == null) {
            return o.sessionCacheTimeout_;
        }

        final int field = jdoInheritedFieldCount + 38;
        if (o.jdoStateManager.isLoaded(o, field)) {
            return o.sessionCacheTimeout_;
        }

        return (Integer) o.jdoStateManager.getObjectField(o, field, o.sessionCacheTimeout_);
    }

    public static final void jdoSetsessionCacheTimeout_(final WebLogicSSLSettingsJdo o, final Integer v) {
        if (o.jdoFlags == 0) {
            o.sessionCacheTimeout_ = v;
        } else if (o.jdoStateManager == null) {
            o.sessionCacheTimeout_ = v;
        } else {
            o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 38, o.sessionCacheTimeout_, v);
        }
    }

    public static final String jdoGetsourceToken_(final WebLogicSSLSettingsJdo o) {
        if (o.jdoFlags <= 0) {
            return o.sourceToken_;
        }

        if (o.jdoStateManager == null) {
            return o.sourceToken_;
        }

        final int field = jdoInheritedFieldCount + 39;
        if (o.jdoStateManager.isLoaded(o, field)) {
            return o.sourceToken_;
        }

        return o.jdoStateManager.getStringField(o, field, o.sourceToken_);
    }

    public static final void jdoSetsourceToken_(final WebLogicSSLSettingsJdo o, final String v) {
        if (o.jdoFlags == 0) {
            o.sourceToken_ = v;
        } else if (o.jdoStateManager == null) {
            o.sourceToken_ = v;
        } else {
            o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 39, o.sourceToken_, v);
        }
    }

    public static final Boolean jdoGetsslEnabled_(final WebLogicSSLSettingsJdo o) {
        if (o.jdoFlags <= 0) {
            return o.sslEnabled_;
        }

        if (o.jdoStateManager == null) {
            return o.sslEnabled_;
        }

        final int field = jdoInheritedFieldCount + 40;
        if (o.jdoStateManager.isLoaded(o, field)) {
            return o.sslEnabled_;
        }

        return (Boolean) o.jdoStateManager.getObjectField(o, field, o.sslEnabled_);
    }

    public static final void jdoSetsslEnabled_(final WebLogicSSLSettingsJdo o, final Boolean v) {
        if (o.jdoFlags == 0) {
            o.sslEnabled_ = v;
        } else if (o.jdoStateManager == null) {
            o.sslEnabled_ = v;
        } else {
            o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 40, o.sslEnabled_, v);
        }
    }

    public static final Integer jdoGetsslPort_(final WebLogicSSLSettingsJdo o) {
        if (o.jdoFlags <= 0) {
            return o.sslPort_;
        }

        if (o.jdoStateManager == null) {
            return o.sslPort_;
        }

        final int field = jdoInheritedFieldCount + 41;
        if (o.jdoStateManager.isLoaded(o, field)) {
            return o.sslPort_;
        }

        return (Integer) o.jdoStateManager.getObjectField(o, field, o.sslPort_);
    }

    public static final void jdoSetsslPort_(final WebLogicSSLSettingsJdo o, final Integer v) {
        if (o.jdoFlags == 0) {
            o.sslPort_ = v;
        } else if (o.jdoStateManager == null) {
            o.sslPort_ = v;
        } else {
            o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 41, o.sslPort_, v);
        }
    }

    public static final Boolean jdoGettwoWaySslEnabled_(final WebLogicSSLSettingsJdo o) {
        if (o.jdoFlags <= 0) {
            return o.twoWaySslEnabled_;
        }

        if (o.jdoStateManager == null) {
            return o.twoWaySslEnabled_;
        }

        final int field = jdoInheritedFieldCount + 42;
        if (o.jdoStateManager.isLoaded(o, field)) {
            return o.twoWaySslEnabled_;
        }

        return (Boolean) o.jdoStateManager.getObjectField(o, field, o.twoWaySslEnabled_);
    }

    public static final void jdoSettwoWaySslEnabled_(final WebLogicSSLSettingsJdo o, final Boolean v) {
        if (o.jdoFlags == 0) {
            o.twoWaySslEnabled_ = v;
        } else if (o.jdoStateManager == null) {
            o.twoWaySslEnabled_ = v;
        } else {
            o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 42, o.twoWaySslEnabled_, v);
        }
    }

    public static final Boolean jdoGetuseJava_(final WebLogicSSLSettingsJdo o) {
        if (o.jdoFlags <= 0) {
            return o.useJava_;
        }

        if (o.jdoStateManager == null) {
            return o.useJava_;
        }

        final int field = jdoInheritedFieldCount + 43;
        if (o.jdoStateManager.isLoaded(o, field)) {
            return o.useJava_;
        }

        return (Boolean) o.jdoStateManager.getObjectField(o, field, o.useJava_);
    }

    public static final void jdoSetuseJava_(final WebLogicSSLSettingsJdo o, final Boolean v) {
        if (o.jdoFlags == 0) {
            o.useJava_ = v;
        } else if (o.jdoStateManager == null) {
            o.useJava_ = v;
        } else {
            o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 43, o.useJava_, v);
        }
    }

    public static final long jdoGetversion_(final WebLogicSSLSettingsJdo o) {
        if (o.jdoFlags <= 0) {
            return o.version_;
        }

        if (o.jdoStateManager == null) {
            return o.version_;
        }

        final int field = jdoInheritedFieldCount + 44;
        if (o.jdoStateManager.isLoaded(o, field)) {
            return o.version_;
        }

        return o.jdoStateManager.getLongField(o, field, o.version_);
    }

    public static final void jdoSetversion_(final WebLogicSSLSettingsJdo o, final long v) {
        if (o.jdoFlags == 0) {
            o.version_ = v;
        } else if (o.jdoStateManager == null) {
            o.version_ = v;
        } else {
            o.jdoStateManager.setLongField(o, jdoInheritedFieldCount + 44, o.version_, v);
        }
    }

    /**
     * Prepares the persistent state via jdoPreSerialize() and then writes
     * the fields with default serialization.
     */
    private void writeObject(final ObjectOutputStream stream) throws IOException {

       // jdoPreSerialize() runs before the default write so that persistent state is prepared
       // first. Otherwise, fields not yet loaded could be written with their in-memory values.
       jdoPreSerialize();
       stream.defaultWriteObject();
    }

    /**
     * Reads the fields with default deserialization.
     */
    private void readObject(final ObjectInputStream stream) throws IOException, ClassNotFoundException {

       // jdoStateManager and jdoFlags are transient, so after reading they hold null and 0. Every
       // accessor then reads and writes the plain fields directly.
       stream.defaultReadObject();
    }
}
