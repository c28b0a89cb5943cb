package com.seldelor.topomgr.jdo.topology.sys.zOS;
import com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem;
import com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ServerJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import javax.jdo.spi.PersistenceCapable;

// JDO accessor methods for the DB2 subsystem's timestamp, version and relationship fields,
// plus serialization hooks.
public class DB2SubsystemJdo extends Db2ServerJdo implements PersistenceCapable, DB2Subsystem {
    public Long sysTableSpaceMaxalteredTs_;
    public SysplexGroupJdo sysplexgroup_;
    public Long sysIndexesMaxAlteredTs_;
    public ZOSJdo zos_;
    public Long sysColumnsMaxAlteredTs_;
    public String versionString_;
    public Long sysDatabaseMaxAlteredTs_;
    private static int jdoInheritedFieldCount;
    public Long sysTablesMaxAlteredTS_;

    /**
     * Relationship accessors skip the jdoFlags check, so with a state manager attached every
     * access of sysplexgroup_ goes through it and can trigger loading.
     */
    public static final SysplexGroupJdo jdoGetsysplexgroup_(DB2SubsystemJdo db2SubsystemJdo) {
        if (db2SubsystemJdo.jdoStateManager == null) {
            return db2SubsystemJdo.sysplexgroup_;
        }
        // Field numbers are this class's relative numbers added to the superclass's managed-field
        // count. If 40 fields are inherited, sysplexgroup_ is absolute field 56.
        int i = jdoInheritedFieldCount;
        if (db2SubsystemJdo.jdoStateManager.isLoaded(db2SubsystemJdo, i + 16)) {
            return db2SubsystemJdo.sysplexgroup_;
        }
        // The current value is passed along, and the state manager returns the value to use,
        // loading it if needed.
        return (SysplexGroupJdo) db2SubsystemJdo.jdoStateManager.getObjectField(db2SubsystemJdo, i + 16, db2SubsystemJdo.sysplexgroup_);
    }

    public static final void jdoSetsysplexgroup_(DB2SubsystemJdo db2SubsystemJdo, SysplexGroupJdo sysplexGroupJdo) {
        if (db2SubsystemJdo.jdoStateManager == null) {
            db2SubsystemJdo.sysplexgroup_ = sysplexGroupJdo;
        } else {
            // Passing old and new values lets the state manager record the change for the next
            // flush.
            db2SubsystemJdo.jdoStateManager.setObjectField(db2SubsystemJdo, jdoInheritedFieldCount + 16, db2SubsystemJdo.sysplexgroup_, sysplexGroupJdo);
        }
    }

    public static final Long jdoGetsysTableSpaceMaxalteredTs_(DB2SubsystemJdo db2SubsystemJdo) {
        // In JDO, READ_OK is -1 and READ_WRITE_OK is 0, so either state lets the cached field be
        // read directly without asking the state manager.
        if (db2SubsystemJdo.jdoFlags <= 0) {
            return db2SubsystemJdo.sysTableSpaceMaxalteredTs_;
        }
        if (db2SubsystemJdo.jdoStateManager == null) {
            return db2SubsystemJdo.sysTableSpaceMaxalteredTs_;
        }
        int i = jdoInheritedFieldCount;
        if (db2SubsystemJdo.jdoStateManager.isLoaded(db2SubsystemJdo, i + 14)) {
            return db2SubsystemJdo.sysTableSpaceMaxalteredTs_;
        }
        return (Long) db2SubsystemJdo.jdoStateManager.getObjectField(db2SubsystemJdo, i + 14, db2SubsystemJdo.sysTableSpaceMaxalteredTs_);
    }

    public static final void jdoSetsysTableSpaceMaxalteredTs_(DB2SubsystemJdo db2SubsystemJdo, Long sysTableSpaceMaxalteredTs) {
        // Direct writes happen only in READ_WRITE_OK. In READ_OK the value may be read but not
        // written, so the write goes through the state manager to be tracked.
        if (db2SubsystemJdo.jdoFlags == 0) {
            db2SubsystemJdo.sysTableSpaceMaxalteredTs_ = sysTableSpaceMaxalteredTs;
        } else if (db2SubsystemJdo.jdoStateManager == null) {
            db2SubsystemJdo.sysTableSpaceMaxalteredTs_ = sysTableSpaceMaxalteredTs;
        } else {
            // Relative number 14 must stay matched to this field across getter and setter. Another
            // number would read or write a different field's slot.
            db2SubsystemJdo.jdoStateManager.setObjectField(db2SubsystemJdo, jdoInheritedFieldCount + 14, db2SubsystemJdo.sysTableSpaceMaxalteredTs_, sysTableSpaceMaxalteredTs);
        }
    }

    public static final Long jdoGetsysDatabaseMaxAlteredTs_(DB2SubsystemJdo db2SubsystemJdo) {
        if (db2SubsystemJdo.jdoFlags <= 0) {
            return db2SubsystemJdo.sysDatabaseMaxAlteredTs_;
        }
        if (db2SubsystemJdo.jdoStateManager == null) {
            return db2SubsystemJdo.sysDatabaseMaxAlteredTs_;
        }
        int i = jdoInheritedFieldCount;
        if (db2SubsystemJdo.jdoStateManager.isLoaded(db2SubsystemJdo, i + 12)) {
            return db2SubsystemJdo.sysDatabaseMaxAlteredTs_;
        }
        return (Long) db2SubsystemJdo.jdoStateManager.getObjectField(db2SubsystemJdo, i + 12, db2SubsystemJdo.sysDatabaseMaxAlteredTs_);
    }

    public static final void jdoSetsysDatabaseMaxAlteredTs_(DB2SubsystemJdo db2SubsystemJdo, Long sysDatabaseMaxAlteredTs) {
        if (db2SubsystemJdo.jdoFlags == 0) {
            db2SubsystemJdo.sysDatabaseMaxAlteredTs_ = sysDatabaseMaxAlteredTs;
        } else if (db2SubsystemJdo.jdoStateManager == null) {
            db2SubsystemJdo.sysDatabaseMaxAlteredTs_ = sysDatabaseMaxAlteredTs;
        } else {
            db2SubsystemJdo.jdoStateManager.setObjectField(db2SubsystemJdo, jdoInheritedFieldCount + 12, db2SubsystemJdo.sysDatabaseMaxAlteredTs_, sysDatabaseMaxAlteredTs);
        }
    }

    public static final Long jdoGetsysTablesMaxAlteredTS_(DB2SubsystemJdo db2SubsystemJdo) {
        if (db2SubsystemJdo.jdoFlags <= 0) {
            return db2SubsystemJdo.sysTablesMaxAlteredTS_;
        }
        if (db2SubsystemJdo.jdoStateManager == null) {
            return db2SubsystemJdo.sysTablesMaxAlteredTS_;
        }
        int i = jdoInheritedFieldCount;
        if (db2SubsystemJdo.jdoStateManager.isLoaded(db2SubsystemJdo, i + 15)) {
            return db2SubsystemJdo.sysTablesMaxAlteredTS_;
        }
        return (Long) db2SubsystemJdo.jdoStateManager.getObjectField(db2SubsystemJdo, i + 15, db2SubsystemJdo.sysTablesMaxAlteredTS_);
    }

    public static final void jdoSetsysTablesMaxAlteredTS_(DB2SubsystemJdo db2SubsystemJdo, Long sysTablesMaxAlteredTS) {
        if (db2SubsystemJdo.jdoFlags == 0) {
            db2SubsystemJdo.sysTablesMaxAlteredTS_ = sysTablesMaxAlteredTS;
        } else if (db2SubsystemJdo.jdoStateManager == null) {
            db2SubsystemJdo.sysTablesMaxAlteredTS_ = sysTablesMaxAlteredTS;
        } else {
            db2SubsystemJdo.jdoStateManager.setObjectField(db2SubsystemJdo, jdoInheritedFieldCount + 15, db2SubsystemJdo.sysTablesMaxAlteredTS_, sysTablesMaxAlteredTS);
        }
    }

    public static final void jdoSetsysColumnsMaxAlteredTs_(DB2SubsystemJdo db2SubsystemJdo, Long sysColumnsMaxAlteredTs) {
        if (db2SubsystemJdo.jdoFlags == 0) {
            db2SubsystemJdo.sysColumnsMaxAlteredTs_ = sysColumnsMaxAlteredTs;
        } else if (db2SubsystemJdo.jdoStateManager == null) {
            db2SubsystemJdo.sysColumnsMaxAlteredTs_ = sysColumnsMaxAlteredTs;
        } else {
            // The relative numbers run from 11 for sysColumnsMaxAlteredTs_ through 18 for zos_.
            // Every accessor hard-codes its own, so reordering or adding fields means updating
            // them all.
            db2SubsystemJdo.jdoStateManager.setObjectField(db2SubsystemJdo, jdoInheritedFieldCount + 11, db2SubsystemJdo.sysColumnsMaxAlteredTs_, sysColumnsMaxAlteredTs);
        }
    }

    public static final Long jdoGetsysIndexesMaxAlteredTs_(DB2SubsystemJdo db2SubsystemJdo) {
        if (db2SubsystemJdo.jdoFlags <= 0) {
            return db2SubsystemJdo.sysIndexesMaxAlteredTs_;
        }
        if (db2SubsystemJdo.jdoStateManager == null) {
            return db2SubsystemJdo.sysIndexesMaxAlteredTs_;
        }
        int i = jdoInheritedFieldCount;
        if (db2SubsystemJdo.jdoStateManager.isLoaded(db2SubsystemJdo, i + 13)) {
            return db2SubsystemJdo.sysIndexesMaxAlteredTs_;
        }
        return (Long) db2SubsystemJdo.jdoStateManager.getObjectField(db2SubsystemJdo, i + 13, db2SubsystemJdo.sysIndexesMaxAlteredTs_);
    }

    public static final void jdoSetsysIndexesMaxAlteredTs_(DB2SubsystemJdo db2SubsystemJdo, Long sysIndexesMaxAlteredTs) {
        if (db2SubsystemJdo.jdoFlags == 0) {
            db2SubsystemJdo.sysIndexesMaxAlteredTs_ = sysIndexesMaxAlteredTs;
        } else if (db2SubsystemJdo.jdoStateManager == null) {
            db2SubsystemJdo.sysIndexesMaxAlteredTs_ = sysIndexesMaxAlteredTs;
        } else {
            db2SubsystemJdo.jdoStateManager.setObjectField(db2SubsystemJdo, jdoInheritedFieldCount + 13, db2SubsystemJdo.sysIndexesMaxAlteredTs_, sysIndexesMaxAlteredTs);
        }
    }

    public static final String jdoGetversionString_(DB2SubsystemJdo db2SubsystemJdo) {
        if (db2SubsystemJdo.jdoFlags <= 0) {
            return db2SubsystemJdo.versionString_;
        }
        if (db2SubsystemJdo.jdoStateManager == null) {
            return db2SubsystemJdo.versionString_;
        }
        int i = jdoInheritedFieldCount;
        if (db2SubsystemJdo.jdoStateManager.isLoaded(db2SubsystemJdo, i + 17)) {
            return db2SubsystemJdo.versionString_;
        }
        return db2SubsystemJdo.jdoStateManager.getStringField(db2SubsystemJdo, i + 17, db2SubsystemJdo.versionString_);
    }

    public static final void jdoSetversionString_(DB2SubsystemJdo db2SubsystemJdo, String versionString) {
        if (db2SubsystemJdo.jdoFlags == 0) {
            db2SubsystemJdo.versionString_ = versionString;
        } else if (db2SubsystemJdo.jdoStateManager == null) {
            db2SubsystemJdo.versionString_ = versionString;
        } else {
            db2SubsystemJdo.jdoStateManager.setStringField(db2SubsystemJdo, jdoInheritedFieldCount + 17, db2SubsystemJdo.versionString_, versionString);
        }
    }

    /**
     * Like sysplexgroup_, this relationship field is reached through the state manager whenever
     * one is attached, whatever jdoFlags holds.
     */
    public static final ZOSJdo jdoGetzos_(DB2SubsystemJdo db2SubsystemJdo) {
        if (db2SubsystemJdo.jdoStateManager == null) {
            return db2SubsystemJdo.zos_;
        }
        int i = jdoInheritedFieldCount;
        if (db2SubsystemJdo.jdoStateManager.isLoaded(db2SubsystemJdo, i + 18)) {
            return db2SubsystemJdo.zos_;
        }
        return (ZOSJdo) db2SubsystemJdo.jdoStateManager.getObjectField(db2SubsystemJdo, i + 18, db2SubsystemJdo.zos_);
    }

    public static final void jdoSetzos_(DB2SubsystemJdo db2SubsystemJdo, ZOSJdo zOSJdo) {
        if (db2SubsystemJdo.jdoStateManager == null) {
            db2SubsystemJdo.zos_ = zOSJdo;
        } else {
            db2SubsystemJdo.jdoStateManager.setObjectField(db2SubsystemJdo, jdoInheritedFieldCount + 18, db2SubsystemJdo.zos_, zOSJdo);
        }
    }

    private void writeObject(ObjectOutputStream objectOutputStream)
            throws IOException {
        // This must run before defaultWriteObject so fields not yet loaded are fetched first.
        // Otherwise the stream would carry unloaded, possibly null, values.
        jdoPreSerialize();
        objectOutputStream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream objectInputStream)
            throws IOException, ClassNotFoundException {
        // Only field values are restored here. The copy has no state manager, so its accessors
        // read and write the fields directly.
        objectInputStream.defaultReadObject();
    }
}
