package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;

import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEApplicationJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import javax.jdo.spi.PersistenceCapable;

public class OracleAppJ2EEApplicationJdo extends J2EEApplicationJdo implements OracleAppJ2EEApplication, PersistenceCapable {

    public LogicalContentJdo proprietaryDeploymentDescriptor_;

    public String webSite_;

    public String routingId_;

    public String state_;

    /**
     * Offset that places this class's managed field numbers after those of the superclass; every
     * accessor below adds it to a local index.
     */
    private static int jdoInheritedFieldCount;

    /**
     * Reference field, so reads always consult the state manager once one is attached, whatever
     * jdoFlags says.
     */
    public static final com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo jdoGetproprietaryDeploymentDescriptor_(OracleAppJ2EEApplicationJdo _id) {
        if (_id.jdoStateManager == null) {
            return _id.proprietaryDeploymentDescriptor_;
        }
        // Indices 12 to 15 follow the alphabetical order of the field names, not their declaration
        // order; each must match the number the state manager uses for that field.
        if (_id.jdoStateManager.isLoaded(_id, jdoInheritedFieldCount + 12)) {
            return _id.proprietaryDeploymentDescriptor_;
        }
        return (com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo) _id.jdoStateManager.getObjectField(_id, jdoInheritedFieldCount + 12, _id.proprietaryDeploymentDescriptor_);
    }

    public static final void jdoSetproprietaryDeploymentDescriptor_(OracleAppJ2EEApplicationJdo _id, com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo _val) {
        // With no state manager the instance is transient, and the field is plain memory.
        if (_id.jdoStateManager == null) {
            _id.proprietaryDeploymentDescriptor_ = _val;
            return;
        }
        _id.jdoStateManager.setObjectField(_id, jdoInheritedFieldCount + 12, _id.proprietaryDeploymentDescriptor_, _val);
    }

    public static final String jdoGetroutingId_(OracleAppJ2EEApplicationJdo _id) {
        // A flag of zero or below permits reading the cached value without asking the state
        // manager.
        if (_id.jdoFlags <= 0) {
            return _id.routingId_;
        }
        if (_id.jdoStateManager == null) {
            return _id.routingId_;
        }
        if (_id.jdoStateManager.isLoaded(_id, jdoInheritedFieldCount + 13)) {
            return _id.routingId_;
        }
        return (String) _id.jdoStateManager.getStringField(_id, jdoInheritedFieldCount + 13, _id.routingId_);
    }

    public static final void jdoSetroutingId_(OracleAppJ2EEApplicationJdo _id, String _val) {
        // Only a flag of exactly zero permits a direct write. Any other value routes the change
        // through the state manager so it can record it.
        if (_id.jdoFlags == 0) {
            _id.routingId_ = _val;
            return;
        }
        if (_id.jdoStateManager == null) {
            _id.routingId_ = _val;
            return;
        }
        _id.jdoStateManager.setStringField(_id, jdoInheritedFieldCount + 13, _id.routingId_, _val);
    }

    public static final String jdoGetstate_(OracleAppJ2EEApplicationJdo _id) {
        if (_id.jdoFlags <= 0) {
            return _id.state_;
        }
        if (_id.jdoStateManager == null) {
            return _id.state_;
        }
        if (_id.jdoStateManager.isLoaded(_id, jdoInheritedFieldCount + 14)) {
            return _id.state_;
        }
        return (String) _id.jdoStateManager.getStringField(_id, jdoInheritedFieldCount + 14, _id.state_);
    }

    public static final void jdoSetstate_(OracleAppJ2EEApplicationJdo _id, String _val) {
        if (_id.jdoFlags == 0) {
            _id.state_ = _val;
            return;
        }
        if (_id.jdoStateManager == null) {
            _id.state_ = _val;
            return;
        }
        _id.jdoStateManager.setStringField(_id, jdoInheritedFieldCount + 14, _id.state_, _val);
    }

    public static final String jdoGetwebSite_(OracleAppJ2EEApplicationJdo _id) {
        if (_id.jdoFlags <= 0) {
            return _id.webSite_;
        }
        if (_id.jdoStateManager == null) {
            return _id.webSite_;
        }
        if (_id.jdoStateManager.isLoaded(_id, jdoInheritedFieldCount + 15)) {
            return _id.webSite_;
        }
        return (String) _id.jdoStateManager.getStringField(_id, jdoInheritedFieldCount + 15, _id.webSite_);
    }

    public static final void jdoSetwebSite_(OracleAppJ2EEApplicationJdo _id, String _val) {
        if (_id.jdoFlags == 0) {
            _id.webSite_ = _val;
            return;
        }
        if (_id.jdoStateManager == null) {
            _id.webSite_ = _val;
            return;
        }
        _id.jdoStateManager.setStringField(_id, jdoInheritedFieldCount + 15, _id.webSite_, _val);
    }

    private void writeObject(ObjectOutputStream _out) throws IOException {
        // Loads every field first, so unfetched values are not written as their defaults.
        jdoPreSerialize();
        _out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream _in) throws IOException, ClassNotFoundException {
        _in.defaultReadObject();
    }
}
