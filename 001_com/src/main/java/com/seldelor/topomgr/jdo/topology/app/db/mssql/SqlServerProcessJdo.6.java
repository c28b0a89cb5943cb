package com.seldelor.topomgr.jdo.topology.app.db.mssql;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a SqlServerProcess. copyJdo copies its fields onto another instance of this
 * class, resolving the parent link through the update map.
 */
public class SqlServerProcessJdo extends BaseJdo implements PersistenceCapable, SqlServerProcess {
    private static Logger log_;

    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // A target of the wrong type is logged and left completely unchanged.
        if (!(copyToJdo instanceof SqlServerProcessJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        SqlServerProcessJdo jdo = (SqlServerProcessJdo) copyToJdo;
        try {
            // The parent is the only field not copied as-is: it goes through
            // updateMap.checkForMorphTarget first, and the result is cast to SqlServerJdo. A
            // result of another type throws ClassCastException, which the catch below logs.
            if (jdoGetparentSqlServerProcess_(this) != null) {
                jdoSetparentSqlServerProcess_(jdo, (SqlServerJdo) updateMap.checkForMorphTarget(jdoGetparentSqlServerProcess_(this)));
            }
            // Each field is copied only when it is non-null here, so a null on this side never
            // clears the target's value. Copying onto a target with existing values is a merge,
            // not a replace.
            if (jdoGetspid_(this) != null) {
                jdoSetspid_(jdo, jdoGetspid_(this));
            }
            if (jdoGetmanagedSystemName_(this) != null) {
                jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
            }
            if (jdoGetloginName_(this) != null) {
                jdoSetloginName_(jdo, jdoGetloginName_(this));
            }
            if (jdoGetmemUsage_(this) != null) {
                jdoSetmemUsage_(jdo, jdoGetmemUsage_(this));
            }
            if (jdoGetkpid_(this) != null) {
                jdoSetkpid_(jdo, jdoGetkpid_(this));
            }
            if (jdoGetcpu_(this) != null) {
                jdoSetcpu_(jdo, jdoGetcpu_(this));
            }
            if (jdoGetstatus_(this) != null) {
                jdoSetstatus_(jdo, jdoGetstatus_(this));
            }
            if (jdoGetwaitTime_(this) != null) {
                jdoSetwaitTime_(jdo, jdoGetwaitTime_(this));
            }
            if (jdoGetlastWaitType_(this) != null) {
                jdoSetlastWaitType_(jdo, jdoGetlastWaitType_(this));
            }
            if (jdoGetcmd_(this) != null) {
                jdoSetcmd_(jdo, jdoGetcmd_(this));
            }
            if (jdoGetphysicalIo_(this) != null) {
                jdoSetphysicalIo_(jdo, jdoGetphysicalIo_(this));
            }
            if (jdoGetroles_(this) != null) {
                jdoSetroles_(jdo, jdoGetroles_(this));
            }
            if (jdoGetobjectType_(this) != null) {
                jdoSetobjectType_(jdo, jdoGetobjectType_(this));
            }
            if (jdoGetdisplayName_(this) != null) {
                jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
            }
            if (jdoGetextendedAttributes_(this) != null) {
                jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
            }
            if (jdoGetbidiFlag_(this) != null) {
                jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
            }
            if (jdoGetlastModifiedBy_(this) != null) {
                jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
            }
            if (jdoGetdescription_(this) != null) {
                jdoSetdescription_(jdo, jdoGetdescription_(this));
            }
            if (jdoGetcmdbSource_(this) != null) {
                jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
            }
            if (jdoGetcreatedBy_(this) != null) {
                jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
            }
            if (jdoGetguid_(this) != null) {
                jdoSetguid_(jdo, jdoGetguid_(this));
            }
            if (jdoGetCDMSource_(this) != null) {
                jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
            }
            if (jdoGetadminState_(this) != null) {
                jdoSetadminState_(jdo, jdoGetadminState_(this));
            }
            if (jdoGetsourceToken_(this) != null) {
                jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
            }
            if (jdoGetcontextIp_(this) != null) {
                jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
            }
            if (jdoGetlabel_(this) != null) {
                jdoSetlabel_(jdo, jdoGetlabel_(this));
            }
            if (jdoGetbidiFormat_(this) != null) {
                jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
            }
            if (jdoGetlastModifiedTime_(this) != null) {
                jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
            }
        } catch (Exception ex) {
            // Any exception ends the copy partway. Fields already set on the target stay set, and
            // nothing is rethrown, so the caller cannot tell a partial copy from a full one.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    @Override
    public void removeJdoRefs(TopologyActionContext context) {
    }

    @Override
    public void removeJdoRefs(TopologyActionContext context, Set removedGuidSet) throws AttributeNotSetException {
    }

    @Override
    public void deleteJdoRefs(TopologyActionContext context) {
    }

    @Override
    public void deleteJdoRefs(TopologyActionContext context, Set removedGuidSet) throws AttributeNotSetException {
    }

    @Override
    public void restoreJdo(TopologyActionContext context) {
        // The context is ignored here; restoring only calls undelete().
        undelete();
    }

    @Override
    public ObjectCompareResults compareJdo(BaseJdo jdo, boolean includeDynamic, boolean includeDeep) {
        // Each top-level comparison starts with a new, empty TwoDimensionalMap, so no state from
        // an earlier call carries into this one.
        return compareJdo(jdo, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
}
