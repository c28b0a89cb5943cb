package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;

import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.sys.ActiveDirectoryJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Each local field is tracked by a number shared with the state manager. The switch statements,
 * the accessor offsets and jdoGetManagedFieldCount must stay in step.
 */
public class ExchangeServerJdo extends AppServerJdo implements ExchangeServer, PersistenceCapable {

    // Checks whether a stored object with this guid and a non-zero version exists.
    public boolean versionedJdoExists(TopologyActionContext ctx) {

        // The version_ != 0 condition leaves out stored rows with this guid whose version is still
        // 0, so those count as not existing.
        String query = "guid_ == guidParam && version_ != 0";
        String declaration = "java.lang.String guidParam";
        List params = new Vector();
        // The guid is read through the static accessor so that an unloaded value is fetched first.
        // This single value fills guidParam, which is the only declared parameter.
        params.add(AppServerJdo.jdoGetguid_(this));
        // ExchangeServerJdo.class limits the match to this type, not any AppServerJdo.
        return runQuerySingle(query, declaration, params, ExchangeServerJdo.class, ctx.getPersistenceManager(), true) != null;
    }


    // ============ MODELDATA ATTRIBUTES ===============================

    public ExchangeRoutingGroupJdo routingGroup_;

    /**
     * Declaration order does not matter to persistence; field numbers follow the name order used
     * in the switch statements. Writing these public fields directly skips change tracking, so use
     * the jdoSet accessors while the object is managed.
     */
    public String distinguishedName_;

    public List DSAccessDCs_;

    public String activeDirectoryDomainName_;

    public Long creationTime_;

    public List storageGroups_;

    public ExchangeAdministrativeGroupJdo administrativeGroup_;

    public Boolean monitoringEnabled_;

    public String activeDirectoryGUID_;

    public ActiveDirectoryJdo activeDirectory_;

    public String MTADataPath_;

    public String administrativeNote_;

    public Boolean frontEndServer_;

    public Boolean subjectLoggingEnabled_;

    public Integer serverType_;

    public Integer messageTrackingLogFileLifetime_;

    public List protocolVirtualServers_;

    public Boolean messageTrackingEnabled_;

    public String messageTrackingLogFilePath_;

    public Integer release_;

    public Integer majorVersion_;

    public Integer level_;

    public String buildLevel_;

    public String versionString_;

    public Integer modifier_;

    // =============== PERSISTENCE-CAPABLE API ===============================

    static Class class$(String s) {

        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            // The checked lookup failure becomes an unchecked error, so callers need no try block.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * This is the offset that separates parent field numbers from this class's numbers. It must
     * equal the managed field count of AppServerJdo, or every local index will be shifted.
     */
    private static int jdoInheritedFieldCount;

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {

        ExchangeServerJdo result = new ExchangeServerJdo();
        result.jdoStateManager = sm;
        // A flag of 1 means loading is required, so the first access to a default-group field goes
        // through sm.
        result.jdoFlags = 1;
        // Key fields come from the object id, and every other field keeps its Java default until
        // loaded.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {

        ExchangeServerJdo result = new ExchangeServerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    protected static int jdoGetManagedFieldCount() {

        // This class adds 25 managed fields after those of AppServerJdo. If the parent has 40, the
        // absolute numbers run from 0 to 64. This count, the switch cases and the accessor offsets
        // must all change together.
        return 25 + AppServerJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int i) {

        // Numbers below jdoInheritedFieldCount belong to AppServerJdo. Local fields are numbered 0
        // to 24 by name, with uppercase names first. If the inherited count is 40, i = 42 gives 2
        // (activeDirectoryDomainName_), and i = 65 gives 25, which hits the default case.
        final int relativeIndex = i - jdoInheritedFieldCount;
        if (relativeIndex < 0) {
            super.jdoReplaceField(i);
            return;
        }
        switch (relativeIndex) {
            case 0:
                // The cast must match the declared field type, or it throws ClassCastException.
                // The order of cases here must match jdoProvideField and jdoCopyField.
                DSAccessDCs_ = (List) jdoStateManager.replacingObjectField(this, i);
                return;
            case 1:
                MTADataPath_ = (String) jdoStateManager.replacingStringField(this, i);
                return;
            case 2:
                activeDirectoryDomainName_ = (String) jdoStateManager.replacingStringField(this, i);
                return;
            case 3:
                activeDirectoryGUID_ = (String) jdoStateManager.replacingStringField(this, i);
                return;
            case 4:
                activeDirectory_ = (ActiveDirectoryJdo) jdoStateManager.replacingObjectField(this, i);
                return;
            case 5:
                administrativeGroup_ = (ExchangeAdministrativeGroupJdo) jdoStateManager.replacingObjectField(this, i);
                return;
            case 6:
                administrativeNote_ = (String) jdoStateManager.replacingStringField(this, i);
                return;
            case 7:
                buildLevel_ = (String) jdoStateManager.replacingStringField(this, i);
                return;
            case 8:
                creationTime_ = (Long) jdoStateManager.replacingObjectField(this, i);
                return;
            case 9:
                distinguishedName_ = (String) jdoStateManager.replacingStringField(this, i);
                return;
            case 10:
                frontEndServer_ = (Boolean) jdoStateManager.replacingObjectField(this, i);
                return;
            case 11:
                level_ = (Integer) jdoStateManager.replacingObjectField(this, i);
                return;
            case 12:
                majorVersion_ = (Integer) jdoStateManager.replacingObjectField(this, i);
                return;
            case 13:
                messageTrackingEnabled_ = (Boolean) jdoStateManager.replacingObjectField(this, i);
                return;
            case 14:
                messageTrackingLogFileLifetime_ = (Integer) jdoStateManager.replacingObjectField(this, i);
                return;
            case 15:
                messageTrackingLogFilePath_ = (String) jdoStateManager.replacingStringField(this, i);
                return;
            case 16:
                modifier_ = (Integer) jdoStateManager.replacingObjectField(this, i);
                return;
            case 17:
                monitoringEnabled_ = (Boolean) jdoStateManager.replacingObjectField(this, i);
                return;
            case 18:
                protocolVirtualServers_ = (List) jdoStateManager.replacingObjectField(this, i);
                return;
            case 19:
                release_ = (Integer) jdoStateManager.replacingObjectField(this, i);
                return;
            case 20:
                routingGroup_ = (ExchangeRoutingGroupJdo) jdoStateManager.replacingObjectField(this, i);
                return;
            case 21:
                serverType_ = (Integer) jdoStateManager.replacingObjectField(this, i);
                return;
            case 22:
                storageGroups_ = (List) jdoStateManager.replacingObjectField(this, i);
                return;
            case 23:
                subjectLoggingEnabled_ = (Boolean) jdoStateManager.replacingObjectField(this, i);
                return;
            case 24:
                versionString_ = (String) jdoStateManager.replacingStringField(this, i);
                return;
            default:
                // A number past the last local field, 24 relative, is rejected instead of being
                // ignored.
                throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] i) {

        // Numbers are handled in array order, and a number listed twice is replaced twice. An
        // empty array does nothing.
        for (int k = 0; k < i.length; k++)
            jdoReplaceField(i[k]);

    }

    public void jdoProvideField(int i) {

        final int relativeIndex = i - jdoInheritedFieldCount;
        if (relativeIndex < 0) {
            super.jdoProvideField(i);
            return;
        }
        switch (relativeIndex) {
            case 0:
                jdoStateManager.providedObjectField(this, i, DSAccessDCs_);
                return;
            case 1:
                jdoStateManager.providedStringField(this, i, MTADataPath_);
                return;
            case 2:
                jdoStateManager.providedStringField(this, i, activeDirectoryDomainName_);
                return;
            case 3:
                jdoStateManager.providedStringField(this, i, activeDirectoryGUID_);
                return;
            case 4:
                jdoStateManager.providedObjectField(this, i, activeDirectory_);
                return;
            case 5:
                jdoStateManager.providedObjectField(this, i, administrativeGroup_);
                return;
            case 6:
                jdoStateManager.providedStringField(this, i, administrativeNote_);
                return;
            case 7:
                jdoStateManager.providedStringField(this, i, buildLevel_);
                return;
            case 8:
                jdoStateManager.providedObjectField(this, i, creationTime_);
                return;
            case 9:
                jdoStateManager.providedStringField(this, i, distinguishedName_);
                return;
            case 10:
                jdoStateManager.providedObjectField(this, i, frontEndServer_);
                return;
            case 11:
                jdoStateManager.providedObjectField(this, i, level_);
                return;
            case 12:
                jdoStateManager.providedObjectField(this, i, majorVersion_);
                return;
            case 13:
                jdoStateManager.providedObjectField(this, i, messageTrackingEnabled_);
                return;
            case 14:
                jdoStateManager.providedObjectField(this, i, messageTrackingLogFileLifetime_);
                return;
            case 15:
                jdoStateManager.providedStringField(this, i, messageTrackingLogFilePath_);
                return;
            case 16:
                jdoStateManager.providedObjectField(this, i, modifier_);
                return;
            case 17:
                jdoStateManager.providedObjectField(this, i, monitoringEnabled_);
                return;
            case 18:
                jdoStateManager.providedObjectField(this, i, protocolVirtualServers_);
                return;
            case 19:
                jdoStateManager.providedObjectField(this, i, release_);
                return;
            case 20:
                jdoStateManager.providedObjectField(this, i, routingGroup_);
                return;
            case 21:
                jdoStateManager.providedObjectField(this, i, serverType_);
                return;
            case 22:
                jdoStateManager.providedObjectField(this, i, storageGroups_);
                return;
            case 23:
                jdoStateManager.providedObjectField(this, i, subjectLoggingEnabled_);
                return;
            case 24:
                jdoStateManager.providedStringField(this, i, versionString_);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] i) {

        for (int k = 0; k < i.length; k++)
            jdoProvideField(i[k]);

    }

    protected void jdoCopyField(ExchangeServerJdo o1, int i) {

        final int relativeIndex = i - jdoInheritedFieldCount;
        if (relativeIndex < 0) {
            super.jdoCopyField(o1, i);
            return;
        }
        switch (relativeIndex) {
            case 0:
                // The copy is shallow. Lists and related objects are shared between the two
                // instances, not duplicated.
                DSAccessDCs_ = o1.DSAccessDCs_;
                return;
            case 1:
                MTADataPath_ = o1.MTADataPath_;
                return;
            case 2:
                activeDirectoryDomainName_ = o1.activeDirectoryDomainName_;
                return;
            case 3:
                activeDirectoryGUID_ = o1.activeDirectoryGUID_;
                return;
            case 4:
                activeDirectory_ = o1.activeDirectory_;
                return;
            case 5:
                administrativeGroup_ = o1.administrativeGroup_;
                return;
            case 6:
                administrativeNote_ = o1.administrativeNote_;
                return;
            case 7:
                buildLevel_ = o1.buildLevel_;
                return;
            case 8:
                creationTime_ = o1.creationTime_;
                return;
            case 9:
                distinguishedName_ = o1.distinguishedName_;
                return;
            case 10:
                frontEndServer_ = o1.frontEndServer_;
                return;
            case 11:
                level_ = o1.level_;
                return;
            case 12:
                majorVersion_ = o1.majorVersion_;
                return;
            case 13:
                messageTrackingEnabled_ = o1.messageTrackingEnabled_;
                return;
            case 14:
                messageTrackingLogFileLifetime_ = o1.messageTrackingLogFileLifetime_;
                return;
            case 15:
                messageTrackingLogFilePath_ = o1.messageTrackingLogFilePath_;
                return;
            case 16:
                modifier_ = o1.modifier_;
                return;
            case 17:
                monitoringEnabled_ = o1.monitoringEnabled_;
                return;
            case 18:
                protocolVirtualServers_ = o1.protocolVirtualServers_;
                return;
            case 19:
                release_ = o1.release_;
                return;
            case 20:
                routingGroup_ = o1.routingGroup_;
                return;
            case 21:
                serverType_ = o1.serverType_;
                return;
            case 22:
                storageGroups_ = o1.storageGroups_;
                return;
            case 23:
                subjectLoggingEnabled_ = o1.subjectLoggingEnabled_;
                return;
            case 24:
                versionString_ = o1.versionString_;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] i) {

        ExchangeServerJdo o1 = (ExchangeServerJdo) obj;
        // Both instances must share one state manager, or this throws IllegalArgumentException. If
        // both have none, this check passes and the next one throws IllegalStateException instead.
        if (o1.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int k = 0; k < i.length; k++)
            jdoCopyField(o1, i[k]);

    }

    public static final List jdoGetDSAccessDCs_(ExchangeServerJdo o) {

        // List and reference fields ignore jdoFlags. Whenever a state manager is attached, they
        // always ask it whether the field is loaded.
        if (o.jdoStateManager == null)
            return o.DSAccessDCs_;
        int fieldNo = jdoInheritedFieldCount + 0;
        if (o.jdoStateManager.isLoaded(o, fieldNo))
            return o.DSAccessDCs_;
        // The field is not loaded yet, so the state manager supplies the value. The current field
        // value is passed along as the fallback.
        return (List) o.jdoStateManager.getObjectField(o, fieldNo, o.DSAccessDCs_);
    }

    public static final void jdoSetDSAccessDCs_(ExchangeServerJdo o, List v) {

        int fieldNo = jdoInheritedFieldCount + 0;
        if (o.jdoStateManager == null) {
            o.DSAccessDCs_ = v;
            return;
        } else {
            // The old and new values go to the state manager, and the field is not assigned here.
            // The instance changes only when the state manager calls back through jdoReplaceField.
            o.jdoStateManager.setObjectField(o, fieldNo, o.DSAccessDCs_, v);
            return;
        }
    }

    public static final String jdoGetMTADataPath_(ExchangeServerJdo o) {

        // A jdoFlags value of 0 or below means the default-group fields may be read straight from
        // the instance; 1, which jdoNewInstance sets, sends every read through the state manager.
        // The String, Long, Boolean and Integer getters all follow this rule.
        if (o.jdoFlags <= 0 || o.jdoStateManager == null)
            return o.MTADataPath_;
        int fieldNo = jdoInheritedFieldCount + 1;
        if (o.jdoStateManager.isLoaded(o, fieldNo))
            return o.MTADataPath_;
        return (String) o.jdoStateManager.getStringField(o, fieldNo, o.MTADataPath_);
    }

    public static final void jdoSetMTADataPath_(ExchangeServerJdo o, String v) {

        int fieldNo = jdoInheritedFieldCount + 1;
        // Direct writes are allowed only when jdoFlags is exactly 0. A value of -1 permits direct
        // reads but not writes, so those writes still go to the state manager for change tracking.
        if (o.jdoFlags == 0 || o.jdoStateManager == null) {
            o.MTADataPath_ = v;
            return;
        } else {
            o.jdoStateManager.setStringField(o, fieldNo, o.MTADataPath_, v);
            return;
        }
    }

    public static final String jdoGetactiveDirectoryDomainName_(ExchangeServerJdo o) {

        if (o.jdoFlags <= 0 || o.jdoStateManager == null)
            return o.activeDirectoryDomainName_;
        int fieldNo = jdoInheritedFieldCount + 2;
        if (o.jdoStateManager.isLoaded(o, fieldNo))
            return o.activeDirectoryDomainName_;
        return (String) o.jdoStateManager.getStringField(o, fieldNo, o.activeDirectoryDomainName_);
    }

    public static final void jdoSetactiveDirectoryDomainName_(ExchangeServerJdo o, String v) {

        int fieldNo = jdoInheritedFieldCount + 2;
        if (o.jdoFlags == 0 || o.jdoStateManager == null) {
            o.activeDirectoryDomainName_ = v;
            return;
        } else {
            o.jdoStateManager.setStringField(o, fieldNo, o.activeDirectoryDomainName_, v);
            return;
        }
    }

    public static final String jdoGetactiveDirectoryGUID_(ExchangeServerJdo o) {

        if (o.jdoFlags <= 0 || o.jdoStateManager == null)
            return o.activeDirectoryGUID_;
        int fieldNo = jdoInheritedFieldCount + 3;
        if (o.jdoStateManager.isLoaded(o, fieldNo))
            return o.activeDirectoryGUID_;
        return (String) o.jdoStateManager.getStringField(o, fieldNo, o.activeDirectoryGUID_);
    }

    public static final void jdoSetactiveDirectoryGUID_(ExchangeServerJdo o, String v) {

        int fieldNo = jdoInheritedFieldCount + 3;
        if (o.jdoFlags == 0 || o.jdoStateManager == null) {
            o.activeDirectoryGUID_ = v;
            return;
        } else {
            o.jdoStateManager.setStringField(o, fieldNo, o.activeDirectoryGUID_, v);
            return;
        }
    }

    public static final ActiveDirectoryJdo jdoGetactiveDirectory_(ExchangeServerJdo o) {

        if (o.jdoStateManager == null)
            return o.activeDirectory_;
        int fieldNo = jdoInheritedFieldCount + 4;
        if (o.jdoStateManager.isLoaded(o, fieldNo))
            return o.activeDirectory_;
        return (ActiveDirectoryJdo) o.jdoStateManager.getObjectField(o, fieldNo, o.activeDirectory_);
    }

    public static final void jdoSetactiveDirectory_(ExchangeServerJdo o, ActiveDirectoryJdo v) {

        int fieldNo = jdoInheritedFieldCount + 4;
        if (o.jdoStateManager == null) {
            o.activeDirectory_ = v;
            return;
        } else {
            o.jdoStateManager.setObjectField(o, fieldNo, o.activeDirectory_, v);
            return;
        }
    }

    public static final ExchangeAdministrativeGroupJdo jdoGetadministrativeGroup_(ExchangeServerJdo o) {

        if (o.jdoStateManager == null)
            return o.administrativeGroup_;
        int fieldNo = jdoInheritedFieldCount + 5;
        if (o.jdoStateManager.isLoaded(o, fieldNo))
            return o.administrativeGroup_;
        return (ExchangeAdministrativeGroupJdo) o.jdoStateManager.getObjectField(o, fieldNo, o.administrativeGroup_);
    }

    public static final void jdoSetadministrativeGroup_(ExchangeServerJdo o, ExchangeAdministrativeGroupJdo v) {

        int fieldNo = jdoInheritedFieldCount + 5;
        if (o.jdoStateManager == null) {
            o.administrativeGroup_ = v;
            return;
        } else {
            o.jdoStateManager.setObjectField(o, fieldNo, o.administrativeGroup_, v);
            return;
        }
    }

    public static final String jdoGetadministrativeNote_(ExchangeServerJdo o) {

        if (o.jdoFlags <= 0 || o.jdoStateManager == null)
            return o.administrativeNote_;
        int fieldNo = jdoInheritedFieldCount + 6;
        if (o.jdoStateManager.isLoaded(o, fieldNo))
            return o.administrativeNote_;
        return (String) o.jdoStateManager.getStringField(o, fieldNo, o.administrativeNote_);
    }

    public static final void jdoSetadministrativeNote_(ExchangeServerJdo o, String v) {

        int fieldNo = jdoInheritedFieldCount + 6;
        if (o.jdoFlags == 0 || o.jdoStateManager == null) {
            o.administrativeNote_ = v;
            return;
        } else {
            o.jdoStateManager.setStringField(o, fieldNo, o.administrativeNote_, v);
            return;
        }
    }

    public static final String jdoGetbuildLevel_(ExchangeServerJdo o) {

        if (o.jdoFlags <= 0 || o.jdoStateManager == null)
            return o.buildLevel_;
        int fieldNo = jdoInheritedFieldCount + 7;
        if (o.jdoStateManager.isLoaded(o, fieldNo))
            return o.buildLevel_;
        return (String) o.jdoStateManager.getStringField(o, fieldNo, o.buildLevel_);
    }

    public static final void jdoSetbuildLevel_(ExchangeServerJdo o, String v) {

        int fieldNo = jdoInheritedFieldCount + 7;
        if (o.jdoFlags == 0 || o.jdoStateManager == null) {
            o.buildLevel_ = v;
            return;
        } else {
            o.jdoStateManager.setStringField(o, fieldNo, o.buildLevel_, v);
            return;
        }
    }

    public static final Long jdoGetcreationTime_(ExchangeServerJdo o) {

        if (o.jdoFlags <= 0 || o.jdoStateManager == null)
            return o.creationTime_;
        int fieldNo = jdoInheritedFieldCount + 8;
        if (o.jdoStateManager.isLoaded(o, fieldNo))
            return o.creationTime_;
        return (Long) o.jdoStateManager.getObjectField(o, fieldNo, o.creationTime_);
    }

    public static final void jdoSetcreationTime_(ExchangeServerJdo o, Long v) {

        int fieldNo = jdoInheritedFieldCount + 8;
        if (o.jdoFlags == 0 || o.jdoStateManager == null) {
            o.creationTime_ = v;
            return;
        } else {
            o.jdoStateManager.setObjectField(o, fieldNo, o.creationTime_, v);
            return;
        }
    }

}
