package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent fields are numbered absolutely as jdoInheritedFieldCount plus a fixed offset: 13 for
 * propertyCheckInterval_, 14 timeToLiveTimeout_, 15 url_, 16 usedConnectionWaitTimeout_. With 20
 * inherited fields, url_ is field 35. Each getter and setter pair must use the same offset.
 */
public class OracleAppJDBCConnectionPoolJdo extends J2EEResourceJdo implements OracleAppJDBCConnectionPool, PersistenceCapable {
    public Integer propertyCheckInterval_;
    public Integer timeToLiveTimeout_;
    public String url_;
    public Integer usedConnectionWaitTimeout_;
    private static int jdoInheritedFieldCount;

    public static final Integer jdoGetpropertyCheckInterval_(OracleAppJDBCConnectionPoolJdo objPC) {
        // A zero or negative flag, no state manager, or a field already loaded lets the read use
        // the stored value directly. Otherwise the state manager supplies the value and may load
        // it first.
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null ||
                objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 13))
            return objPC.propertyCheckInterval_;
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 13, objPC.propertyCheckInterval_);
    }

    public static final void jdoSetpropertyCheckInterval_(OracleAppJDBCConnectionPoolJdo objPC, Integer propertyCheckInterval_) {
        // Writes bypass the state manager only when the flag is exactly zero. A negative flag
        // still sends writes through it, unlike reads.
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.propertyCheckInterval_ = propertyCheckInterval_;
            return;
        }
        // The state manager gets both the old and the new value so it can record the change.
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 13, objPC.propertyCheckInterval_, propertyCheckInterval_);
    }

    public static final Integer jdoGettimeToLiveTimeout_(OracleAppJDBCConnectionPoolJdo objPC) {
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null ||
                objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 14))
            return objPC.timeToLiveTimeout_;
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 14, objPC.timeToLiveTimeout_);
    }

    public static final void jdoSettimeToLiveTimeout_(OracleAppJDBCConnectionPoolJdo objPC, Integer timeToLiveTimeout_) {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.timeToLiveTimeout_ = timeToLiveTimeout_;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 14, objPC.timeToLiveTimeout_, timeToLiveTimeout_);
    }

    public static final String jdoGeturl_(OracleAppJDBCConnectionPoolJdo objPC) {
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null ||
                objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 15))
            return objPC.url_;
        return (String) objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.url_);
    }

    public static final void jdoSeturl_(OracleAppJDBCConnectionPoolJdo objPC, String url_) {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.url_ = url_;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.url_, url_);
    }

    public static final Integer jdoGetusedConnectionWaitTimeout_(OracleAppJDBCConnectionPoolJdo objPC) {
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null ||
                objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 16))
            return objPC.usedConnectionWaitTimeout_;
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 16, objPC.usedConnectionWaitTimeout_);
    }

    public static final void jdoSetusedConnectionWaitTimeout_(OracleAppJDBCConnectionPoolJdo objPC, Integer usedConnectionWaitTimeout_) {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.usedConnectionWaitTimeout_ = usedConnectionWaitTimeout_;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 16, objPC.usedConnectionWaitTimeout_, usedConnectionWaitTimeout_);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // Must run before default serialization so that fields not yet loaded are written with
        // their values.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
    }

}
