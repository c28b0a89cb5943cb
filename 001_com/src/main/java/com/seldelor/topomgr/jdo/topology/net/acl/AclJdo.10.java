package com.seldelor.topomgr.jdo.topology.net.acl;

import com.seldelor.platform.model.topology.net.acl.Acl;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent ACL whose field reads and writes go through the static jdoGet/jdoSet accessors, so an
 * attached StateManager can load fields lazily and record changes.
 */
public class AclJdo extends BaseJdo implements PersistenceCapable, Acl {

    private static int jdoInheritedFieldCount;

    protected transient byte jdoFlags;

    protected transient StateManager jdoStateManager;

    public long                 version_;
    public long                 runId_;
    public List                 rules_;
    public String               sourceToken_;

    public static final void jdoSetrules_(AclJdo jdo, List rules) {
        if (jdo.jdoStateManager == null) {
            jdo.rules_ = (rules);
            return;
        } else {
            // The field is not assigned here; the old and new values go to the StateManager, which
            // tracks the change.
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 29, jdo.rules_, rules);
            return;
        }
    }

    public static final List jdoGetrules_(AclJdo jdo) {
        if (jdo.jdoStateManager == null) {
            return jdo.rules_;
        } else {
            // absolute field number, counted after the inherited persistent fields
            int fieldIndex = jdoInheritedFieldCount + 29;
            if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex)) {
                return jdo.rules_;
            } else {
                // The field is not loaded yet, so the StateManager supplies its value.
                return (List) jdo.jdoStateManager.getObjectField(jdo, fieldIndex, jdo.rules_);
            }
        }
    }

    public static final void jdoSetrunId_(AclJdo jdo, long runId) {
        // Flags of 0 allow direct writes; any other value routes the write through the
        // StateManager when one is attached.
        if (jdo.jdoFlags == 0) {
            jdo.runId_ = (runId);
            return;
        } else if (jdo.jdoStateManager == null) {
            jdo.runId_ = (runId);
            return;
        } else {
            jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 30, jdo.runId_, runId);
            return;
        }
    }

    public static final long jdoGetrunId_(AclJdo jdo) {
        // Flags of 0 or below allow direct reads; a positive value means the field may need
        // loading first.
        if (jdo.jdoFlags <= 0) {
            return jdo.runId_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.runId_;
        } else {
            int fieldIndex = jdoInheritedFieldCount + 30;
            if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex)) {
                return jdo.runId_;
            } else {
                return jdo.jdoStateManager.getLongField(jdo, fieldIndex, jdo.runId_);
            }
        }
    }

    public static final void jdoSetsourceToken_(AclJdo jdo, String sourceToken) {
        if (jdo.jdoFlags == 0) {
            jdo.sourceToken_ = (sourceToken);
            return;
        } else if (jdo.jdoStateManager == null) {
            jdo.sourceToken_ = (sourceToken);
            return;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 31, jdo.sourceToken_, sourceToken);
            return;
        }
    }

    public static final String jdoGetsourceToken_(AclJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.sourceToken_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.sourceToken_;
        } else {
            int fieldIndex = jdoInheritedFieldCount + 31;
            if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex)) {
                return jdo.sourceToken_;
            } else {
                return (String) jdo.jdoStateManager.getStringField(jdo, fieldIndex, jdo.sourceToken_);
            }
        }
    }

    public static final void jdoSetversion_(AclJdo jdo, long version) {
        if (jdo.jdoFlags == 0) {
            jdo.version_ = (version);
            return;
        } else if (jdo.jdoStateManager == null) {
            jdo.version_ = (version);
            return;
        } else {
            jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 32, jdo.version_, version);
            return;
        }
    }

    public static final long jdoGetversion_(AclJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.version_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.version_;
        } else {
            int fieldIndex = jdoInheritedFieldCount + 32;
            if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex)) {
                return jdo.version_;
            } else {
                return jdo.jdoStateManager.getLongField(jdo, fieldIndex, jdo.version_);
            }
        }
    }

    /**
     * Custom java serialization
     */
    private void writeObject(ObjectOutputStream out) throws IOException {

        // Unloaded fields must be fetched before the default write, or they would be serialized
        // with stale or default values.
        jdoPreSerialize();

        out.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream in)
            throws IOException,
            ClassNotFoundException {
        // The transient jdoFlags and jdoStateManager come back as 0 and null, so the accessors use
        // the fields directly.
        in.defaultReadObject();
    }

}
