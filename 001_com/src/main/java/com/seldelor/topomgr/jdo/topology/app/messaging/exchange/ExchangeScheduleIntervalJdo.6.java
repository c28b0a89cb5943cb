package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of an Exchange schedule interval. Field access goes through the jdoGet and
 * jdoSet accessors.
 */
public class ExchangeScheduleIntervalJdo extends BaseJdo implements ExchangeScheduleInterval, PersistenceCapable {

    private static Logger log_;

    /**
     * Copies this object's non-null attributes onto copyToJdo.
     */
    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // A target of another type is logged and left untouched.
        if (!(copyToJdo instanceof ExchangeScheduleIntervalJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        ExchangeScheduleIntervalJdo jdo = (ExchangeScheduleIntervalJdo) copyToJdo;
        // Any exception stops copying where it occurs. Fields set before it stay set on the
        // target, so the copy can be partial.
        try {
            // The folder reference goes through updateMap so the copy points at its morph target
            // when one is registered. A target that is not an ExchangePublicFolderJdo fails the
            // cast and ends the copy in the catch below.
            if (jdoGetpublicFolder_(this) != null) jdoSetpublicFolder_(jdo, (ExchangePublicFolderJdo) updateMap.checkForMorphTarget(jdoGetpublicFolder_(this)));
            // A null source field is skipped, so it never clears a value already set on the
            // target.
            if (jdoGetstartDayOfWeek_(this) != null) jdoSetstartDayOfWeek_(jdo, jdoGetstartDayOfWeek_(this));
            if (jdoGetstartHour_(this) != null) jdoSetstartHour_(jdo, jdoGetstartHour_(this));
            if (jdoGetstartMinute_(this) != null) jdoSetstartMinute_(jdo, jdoGetstartMinute_(this));
            if (jdoGetstartTimeZone_(this) != null) jdoSetstartTimeZone_(jdo, jdoGetstartTimeZone_(this));
            if (jdoGetendDayOfWeek_(this) != null) jdoSetendDayOfWeek_(jdo, jdoGetendDayOfWeek_(this));
            if (jdoGetendHour_(this) != null) jdoSetendHour_(jdo, jdoGetendHour_(this));
            if (jdoGetendMinute_(this) != null) jdoSetendMinute_(jdo, jdoGetendMinute_(this));
            if (jdoGetendTimeZone_(this) != null) jdoSetendTimeZone_(jdo, jdoGetendTimeZone_(this));
            if (jdoGetroles_(this) != null) jdoSetroles_(jdo, jdoGetroles_(this));
            if (jdoGetmanagedSystemName_(this) != null) jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
            if (jdoGetobjectType_(this) != null) jdoSetobjectType_(jdo, jdoGetobjectType_(this));
            if (jdoGetdisplayName_(this) != null) jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
            if (jdoGetextendedAttributes_(this) != null) jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
            if (jdoGetbidiFlag_(this) != null) jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
            if (jdoGetlastModifiedBy_(this) != null) jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
            if (jdoGetdescription_(this) != null) jdoSetdescription_(jdo, jdoGetdescription_(this));
            if (jdoGetcmdbSource_(this) != null) jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
            if (jdoGetcreatedBy_(this) != null) jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
            if (jdoGetguid_(this) != null) jdoSetguid_(jdo, jdoGetguid_(this));
            if (jdoGetCDMSource_(this) != null) jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
            if (jdoGetadminState_(this) != null) jdoSetadminState_(jdo, jdoGetadminState_(this));
            if (jdoGetsourceToken_(this) != null) jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
            if (jdoGetcontextIp_(this) != null) jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
            if (jdoGetlabel_(this) != null) jdoSetlabel_(jdo, jdoGetlabel_(this));
            if (jdoGetbidiFormat_(this) != null) jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
            if (jdoGetlastModifiedTime_(this) != null) jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /* It does nothing. */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx) {
    }

    /* It does nothing. */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    }

    /* It does nothing. */
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx) {
    }

    /* It does nothing. */
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    }


    @Override
    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring only undeletes this object. The ref removal methods above change nothing, so
        // there are no references to put back.
        this.undelete();
    }


    @Override
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level comparison starts with an empty map, so nothing carries over between
        // calls.
        TwoDimensionalMap refMap = new TwoDimensionalMap();

        ObjectCompareResults rc = compareJdo(o, includeDynamic, includeDeep, refMap);
        return rc;
    }

}
