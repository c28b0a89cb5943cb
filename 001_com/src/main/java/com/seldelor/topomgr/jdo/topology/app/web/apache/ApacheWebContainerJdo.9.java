package com.seldelor.topomgr.jdo.topology.app.web.apache;
import com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer;
import com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistence-capable form of ApacheWebContainer. Each persistent field has a static getter and
 * setter pair that routes access through the JDO state manager when one is present. The fields are
 * public, but reading or writing them directly skips lazy loading and change tracking, so other
 * code should go through the accessors.
 */
public class ApacheWebContainerJdo extends WebContainerJdo implements ApacheWebContainer, PersistenceCapable {

    public Integer timeout_;
    public Integer sendBufferSize_;
    public Integer startServers_;
    public String lockFile_;
    public String pidFile_;
    public Integer maxSpareServers_;
    public Integer minSpareServers_;
    public String serverType_;
    public Integer maxClients_;
    public String scoreBoardFile_;
    public ApacheGlobalSSLSettingsJdo sslSettings_;
    public Integer maxKeepAliveRequests_;

    /**
     * Added to a relative index to give a field's absolute number. The relative indices run 9 to
     * 20 in alphabetical order of field name, lockFile_ through timeout_. With an inherited count
     * of 30, for example, timeout_ is field 50. Adding, removing or renaming a field shifts every
     * later index, and each index must stay unique.
     */
    private static int jdoInheritedFieldCount;

    public static final String jdoGetlockFile_(ApacheWebContainerJdo jdo) {
        // A flag value of zero or below allows reads straight from the field, as does having no
        // state manager.
        if (jdo.jdoFlags <= 0) {
            return jdo.lockFile_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.lockFile_;
        }
        // If the state manager reports the field loaded, the instance already holds the current
        // value. Otherwise the state manager supplies the value, and the returned value rather
        // than the field is what callers get.
        if (stateManager.isLoaded(jdo,
                jdoInheritedFieldCount + 9)) {
            return jdo.lockFile_;
        }
        return stateManager.getStringField(jdo,
                jdoInheritedFieldCount + 9,
                jdo.lockFile_);
    }

    public static final void jdoSetlockFile_(
            ApacheWebContainerJdo jdo,
            String value) {
        // Writes use == 0 rather than <= 0, so a negative flag value lets reads bypass the state
        // manager but sends writes through it.
        if (jdo.jdoFlags == 0) {
            jdo.lockFile_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.lockFile_ = value;
            return;
        }
        // With a state manager present, this method never assigns the field itself. The old and
        // new values are handed over, and the new value reaches the field only through the state
        // manager, which is how the change gets tracked.
        stateManager.setStringField(jdo,
                jdoInheritedFieldCount + 9,
                jdo.lockFile_,
                value);
    }

    /**
     * Same pattern as lockFile_, at relative index 10, using the object-field calls with an
     * Integer cast.
     */
    public static final Integer jdoGetmaxClients_(
            ApacheWebContainerJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.maxClients_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.maxClients_;
        }
        if (stateManager.isLoaded(jdo,
                jdoInheritedFieldCount + 10)) {
            return jdo.maxClients_;
        }
        // The cast holds only if the state manager returns an Integer or null for this field
        // number. A mismatched index would fail here at run time.
        return (Integer) stateManager.getObjectField(jdo,
                jdoInheritedFieldCount + 10,
                jdo.maxClients_);
    }

    public static final void jdoSetmaxClients_(
            ApacheWebContainerJdo jdo, Integer value) {
        if (jdo.jdoFlags == 0) {
            jdo.maxClients_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.maxClients_ = value;
            return;
        }
        stateManager.setObjectField(jdo,
                jdoInheritedFieldCount + 10,
                jdo.maxClients_,
                value);
    }

    public static final Integer jdoGetmaxKeepAliveRequests_(
            ApacheWebContainerJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.maxKeepAliveRequests_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.maxKeepAliveRequests_;
        }
        if (stateManager.isLoaded(jdo,
                jdoInheritedFieldCount + 11)) {
            return jdo.maxKeepAliveRequests_;
        }
        return (Integer) stateManager.getObjectField(jdo,
                jdoInheritedFieldCount + 11,
                jdo.maxKeepAliveRequests_);
    }

    public static final void jdoSetmaxKeepAliveRequests_(
            ApacheWebContainerJdo jdo, Integer value) {
        if (jdo.jdoFlags == 0) {
            jdo.maxKeepAliveRequests_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.maxKeepAliveRequests_ = value;
            return;
        }
        stateManager.setObjectField(jdo,
                jdoInheritedFieldCount + 11,
                jdo.maxKeepAliveRequests_,
                value);
    }

    public static final Integer jdoGetmaxSpareServers_(
            ApacheWebContainerJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.maxSpareServers_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.maxSpareServers_;
        }
        if (stateManager.isLoaded(jdo,
                jdoInheritedFieldCount + 12)) {
            return jdo.maxSpareServers_;
        }
        return (Integer) stateManager.getObjectField(jdo,
                jdoInheritedFieldCount + 12,
                jdo.maxSpareServers_);
    }

    public static final void jdoSetmaxSpareServers_(
            ApacheWebContainerJdo jdo, Integer value) {
        if (jdo.jdoFlags == 0) {
            jdo.maxSpareServers_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.maxSpareServers_ = value;
            return;
        }
        stateManager.setObjectField(jdo,
                jdoInheritedFieldCount + 12,
                jdo.maxSpareServers_,
                value);
    }

    public static final Integer jdoGetminSpareServers_(
            ApacheWebContainerJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.minSpareServers_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.minSpareServers_;
        }
        if (stateManager.isLoaded(jdo,
                jdoInheritedFieldCount + 13)) {
            return jdo.minSpareServers_;
        }
        return (Integer) stateManager.getObjectField(jdo,
                jdoInheritedFieldCount + 13,
                jdo.minSpareServers_);
    }

    public static final void jdoSetminSpareServers_(
            ApacheWebContainerJdo jdo, Integer value) {
        if (jdo.jdoFlags == 0) {
            jdo.minSpareServers_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.minSpareServers_ = value;
            return;
        }
        stateManager.setObjectField(jdo,
                jdoInheritedFieldCount + 13,
                jdo.minSpareServers_,
                value);
    }

    /**
     * Same pattern as lockFile_, at relative index 14.
     */
    public static final String jdoGetpidFile_(ApacheWebContainerJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.pidFile_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.pidFile_;
        }
        if (stateManager.isLoaded(jdo,
                jdoInheritedFieldCount + 14)) {
            return jdo.pidFile_;
        }
        return stateManager.getStringField(jdo,
                jdoInheritedFieldCount + 14,
                jdo.pidFile_);
    }

    public static final void jdoSetpidFile_(ApacheWebContainerJdo jdo,
            String value) {
        if (jdo.jdoFlags == 0) {
            jdo.pidFile_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.pidFile_ = value;
            return;
        }
        stateManager.setStringField(jdo,
                jdoInheritedFieldCount + 14,
                jdo.pidFile_,
                value);
    }

    public static final String jdoGetscoreBoardFile_(
            ApacheWebContainerJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.scoreBoardFile_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.scoreBoardFile_;
        }
        if (stateManager.isLoaded(jdo,
                jdoInheritedFieldCount + 15)) {
            return jdo.scoreBoardFile_;
        }
        return stateManager.getStringField(jdo,
                jdoInheritedFieldCount + 15,
                jdo.scoreBoardFile_);
    }

    public static final void jdoSetscoreBoardFile_(ApacheWebContainerJdo jdo,
            String value) {
        if (jdo.jdoFlags == 0) {
            jdo.scoreBoardFile_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.scoreBoardFile_ = value;
            return;
        }
        stateManager.setStringField(jdo,
                jdoInheritedFieldCount + 15,
                jdo.scoreBoardFile_,
                value);
    }

    public static final Integer jdoGetsendBufferSize_(
            ApacheWebContainerJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.sendBufferSize_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.sendBufferSize_;
        }
        if (stateManager.isLoaded(jdo,
                jdoInheritedFieldCount + 16)) {
            return jdo.sendBufferSize_;
        }
        return (Integer) stateManager.getObjectField(jdo,
                jdoInheritedFieldCount + 16,
                jdo.sendBufferSize_);
    }

    public static final void jdoSetsendBufferSize_(
            ApacheWebContainerJdo jdo, Integer value) {
        if (jdo.jdoFlags == 0) {
            jdo.sendBufferSize_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.sendBufferSize_ = value;
            return;
        }
        stateManager.setObjectField(jdo,
                jdoInheritedFieldCount + 16,
                jdo.sendBufferSize_,
                value);
    }

    public static final String jdoGetserverType_(
            ApacheWebContainerJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.serverType_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.serverType_;
        }
        if (stateManager.isLoaded(jdo,
                jdoInheritedFieldCount + 17)) {
            return jdo.serverType_;
        }
        return stateManager.getStringField(jdo,
                jdoInheritedFieldCount + 17,
                jdo.serverType_);
    }

    public static final void jdoSetserverType_(
            ApacheWebContainerJdo jdo, String value) {
        if (jdo.jdoFlags == 0) {
            jdo.serverType_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.serverType_ = value;
            return;
        }
        stateManager.setStringField(jdo,
                jdoInheritedFieldCount + 17,
                jdo.serverType_,
                value);
    }

    /**
     * Unlike the other getters, this one never checks jdoFlags. Whenever a state manager is
     * present, every read goes through isLoaded and may fetch the related settings object.
     */
    public static final ApacheGlobalSSLSettingsJdo jdoGetsslSettings_(
            ApacheWebContainerJdo jdo) {
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.sslSettings_;
        }
        if (stateManager.isLoaded(jdo,
                jdoInheritedFieldCount + 18)) {
            return jdo.sslSettings_;
        }
        return (ApacheGlobalSSLSettingsJdo) stateManager.getObjectField(jdo,
                jdoInheritedFieldCount + 18,
                jdo.sslSettings_);
    }

    /**
     * Also skips the jdoFlags check. With a state manager present, every assignment of the related
     * object is passed to it, and the field is not set here.
     */
    public static final void jdoSetsslSettings_(
            ApacheWebContainerJdo jdo,
            ApacheGlobalSSLSettingsJdo value) {
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.sslSettings_ = value;
            return;
        }
        stateManager.setObjectField(jdo,
                jdoInheritedFieldCount + 18,
                jdo.sslSettings_,
                value);
    }

    public static final Integer jdoGetstartServers_(
            ApacheWebContainerJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.startServers_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.startServers_;
        }
        if (stateManager.isLoaded(jdo,
                jdoInheritedFieldCount + 19)) {
            return jdo.startServers_;
        }
        return (Integer) stateManager.getObjectField(jdo,
                jdoInheritedFieldCount + 19,
                jdo.startServers_);
    }

    public static final void jdoSetstartServers_(
            ApacheWebContainerJdo jdo, Integer value) {
        if (jdo.jdoFlags == 0) {
            jdo.startServers_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.startServers_ = value;
            return;
        }
        stateManager.setObjectField(jdo,
                jdoInheritedFieldCount + 19,
                jdo.startServers_,
                value);
    }

    /**
     * Highest relative index, 20. A new field sorting after timeout_ would take 21.
     */
    public static final Integer jdoGettimeout_(ApacheWebContainerJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.timeout_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.timeout_;
        }
        if (stateManager.isLoaded(jdo,
                jdoInheritedFieldCount + 20)) {
            return jdo.timeout_;
        }
        return (Integer) stateManager.getObjectField(jdo,
                jdoInheritedFieldCount + 20,
                jdo.timeout_);
    }

    public static final void jdoSettimeout_(ApacheWebContainerJdo jdo,
            Integer value) {
        if (jdo.jdoFlags == 0) {
            jdo.timeout_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.timeout_ = value;
            return;
        }
        stateManager.setObjectField(jdo,
                jdoInheritedFieldCount + 20,
                jdo.timeout_,
                value);
    }

    /**
     * jdoPreSerialize must run before defaultWriteObject. Fields not yet loaded are then given the
     * chance to be fetched first, so they are not written out with whatever stale or null value
     * the instance holds.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    /**
     * Only restores the serialized field values. Nothing here attaches a state manager, so until
     * one is assigned, the accessors read and write the fields directly.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
    }

}
