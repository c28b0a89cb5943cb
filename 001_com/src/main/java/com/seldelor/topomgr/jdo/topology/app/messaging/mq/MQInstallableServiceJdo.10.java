package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

public class MQInstallableServiceJdo
        extends BaseJdo
        implements MQInstallableService, PersistenceCapable
{
    private static int jdoInheritedFieldCount;

	protected transient StateManager jdoStateManager;

    protected transient byte jdoFlags;

    public String sourceToken_;

    public Boolean system_;

    public long version_;

    public static final String jdoGetsourceToken_(MQInstallableServiceJdo e)
    {
        // Flags of zero or below allow reading the field directly. Only a positive value sends the
        // read to the state manager.
        if (e.jdoFlags <= 0) {
            return e.sourceToken_;
        }
        if (e.jdoStateManager == null) {
            return e.sourceToken_;
        }
        // Field numbers are this class's offsets past the inherited count: 29, 30 and 31 for
        // sourceToken_, system_ and version_. Changing an offset sends reads and writes to another
        // field.
        if (e.jdoStateManager.isLoaded(e, jdoInheritedFieldCount + 29)) {
            return e.sourceToken_;
        }
        // The state manager returns the value to use, which may be loaded now; the current field
        // value is passed in alongside it.
        return (String) e.jdoStateManager.getStringField(e,
                jdoInheritedFieldCount + 29, e.sourceToken_);
    }

    public static final void jdoSetsourceToken_(MQInstallableServiceJdo e,
            String sourceToken_)
    {
        // Only zero flags allow a direct write, so a negative value still routes writes through
        // the state manager.
        if (e.jdoFlags == 0) {
            e.sourceToken_ = sourceToken_;
            return;
        }
        if (e.jdoStateManager == null) {
            e.sourceToken_ = sourceToken_;
            return;
        }
        e.jdoStateManager.setStringField(e, jdoInheritedFieldCount + 29,
                e.sourceToken_, sourceToken_);
    }

    public static final Boolean jdoGetsystem_(MQInstallableServiceJdo e)
    {
        if (e.jdoFlags <= 0) {
            return e.system_;
        }
        if (e.jdoStateManager == null) {
            return e.system_;
        }
        if (e.jdoStateManager.isLoaded(e, jdoInheritedFieldCount + 30)) {
            return e.system_;
        }
        return (Boolean) e.jdoStateManager.getObjectField(e,
                jdoInheritedFieldCount + 30, e.system_);
    }

    public static final void jdoSetsystem_(MQInstallableServiceJdo e,
            Boolean system_)
    {
        if (e.jdoFlags == 0) {
            e.system_ = system_;
            return;
        }
        if (e.jdoStateManager == null) {
            e.system_ = system_;
            return;
        }
        e.jdoStateManager.setObjectField(e, jdoInheritedFieldCount + 30,
                e.system_, system_);
    }

    public static final long jdoGetversion_(MQInstallableServiceJdo e)
    {
        if (e.jdoFlags <= 0) {
            return e.version_;
        }
        if (e.jdoStateManager == null) {
            return e.version_;
        }
        if (e.jdoStateManager.isLoaded(e, jdoInheritedFieldCount + 31)) {
            return e.version_;
        }
        return e.jdoStateManager.getLongField(e, jdoInheritedFieldCount + 31,
                e.version_);
    }

    public static final void jdoSetversion_(MQInstallableServiceJdo e,
            long version_)
    {
        if (e.jdoFlags == 0) {
            e.version_ = version_;
            return;
        }
        if (e.jdoStateManager == null) {
            e.version_ = version_;
            return;
        }
        e.jdoStateManager.setLongField(e, jdoInheritedFieldCount + 31,
                e.version_, version_);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws IOException
    {
        // Runs before default serialization so the field values are settled when written; the
        // transient state manager and flags are never written.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream in)
            throws IOException, ClassNotFoundException
    {
        // A read object has no state manager and zero flags, so its accessors use the fields
        // directly.
        in.defaultReadObject();
    }

}
