package com.seldelor.topomgr.jdo.domain;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.domain.SyncSchedule;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class SyncScheduleJdo extends BaseJdo implements PersistenceCapable, SyncSchedule {

    private static Logger log_;

    /**
     * Copies this JDO object's attribute values to the specified <code>copyToJdo</code> object.
     *
     * Note: Copies only initialized attributes (that is, attribute values that are not set to null).
     *
     * @param copyToJdo The JDO object to which the attributes of this object will be copied.
     * @param updateMap The map of JDO objects to be created or updated for this copy operation.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // A target of any other type is logged and left untouched. Nothing is copied to it.
        if (! (copyToJdo instanceof SyncScheduleJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        SyncScheduleJdo jdo = (SyncScheduleJdo)copyToJdo;

        // Any exception stops the copy at that attribute and leaves the target partly updated. It
        // is logged below and not rethrown, so the caller cannot tell the copy failed.
        try {
            // reference properties
            if (jdoGetparentSyncSchedule_(this) != null)
                jdoSetparentSyncSchedule_(jdo, (CMDBDomainJdo)updateMap.checkForMorphTarget(jdoGetparentSyncSchedule_(this)));
            // literal properties
            if (jdoGetname_(this) != null)
                jdoSetname_(jdo, jdoGetname_(this));
            // Each attribute is copied only when set here, so a null in this object never clears a
            // value the target already has.
            if (jdoGettypeOfSchedule_(this) != null)
                jdoSettypeOfSchedule_(jdo, jdoGettypeOfSchedule_(this));
            if (jdoGetperiod_(this) != null)
                jdoSetperiod_(jdo, jdoGetperiod_(this));
            if (jdoGetsyncStatus_(this) != null)
                jdoSetsyncStatus_(jdo, jdoGetsyncStatus_(this));
            if (jdoGetsyncLog_(this) != null)
                jdoSetsyncLog_(jdo, jdoGetsyncLog_(this));
            if (jdoGetinterval_(this) != null)
                jdoSetinterval_(jdo, jdoGetinterval_(this));
            if (jdoGetstartTime_(this) != null)
                jdoSetstartTime_(jdo, jdoGetstartTime_(this));
            if (jdoGetroles_(this) != null)
                jdoSetroles_(jdo, jdoGetroles_(this));
            if (jdoGetmanagedSystemName_(this) != null)
                jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
            if (jdoGetobjectType_(this) != null)
                jdoSetobjectType_(jdo, jdoGetobjectType_(this));
            if (jdoGetdisplayName_(this) != null)
                jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
            if (jdoGetextendedAttributes_(this) != null)
                jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
            if (jdoGetbidiFlag_(this) != null)
                jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
            if (jdoGetlastModifiedBy_(this) != null)
                jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
            if (jdoGetdescription_(this) != null)
                jdoSetdescription_(jdo, jdoGetdescription_(this));
            if (jdoGetcmdbSource_(this) != null)
                jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
            if (jdoGetcreatedBy_(this) != null)
                jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
            if (jdoGetguid_(this) != null)
                jdoSetguid_(jdo, jdoGetguid_(this));
            if (jdoGetCDMSource_(this) != null)
                jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
            if (jdoGetadminState_(this) != null)
                jdoSetadminState_(jdo, jdoGetadminState_(this));
            if (jdoGetsourceToken_(this) != null)
                jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
            if (jdoGetcontextIp_(this) != null)
                jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
            if (jdoGetlabel_(this) != null)
                jdoSetlabel_(jdo, jdoGetlabel_(this));
            if (jdoGetbidiFormat_(this) != null)
                jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
            // The parent reference above goes through checkForMorphTarget rather than being copied
            // directly. This lets the copy point at whatever object the update map resolves for
            // that parent.
            if (jdoGetlastModifiedTime_(this) != null)
                jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
        } catch (Exception e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
        }
    }

    /**
     * Called before the parent JDO is removed from the database.
     * Nothing to do for this type.
     *
     * @param context The topology context in which to work.
     */
    public void removeJdoRefs(TopologyActionContext context) {

    }

    /**
     * Like the single-argument form, this overload does nothing and ignores removedGuidSet.
     */
    public void removeJdoRefs(TopologyActionContext context, Set removedGuidSet)
            throws AttributeNotSetException {

    }

    /**
     * Called before the parent JDO is deleted from the database.
     * Nothing to do for this type.
     *
     * @param context The topology context in which to work.
     */
    public void deleteJdoRefs(TopologyActionContext context) {

    }

    /**
     * Like the single-argument form, this overload does nothing and ignores removedGuidSet.
     */
    public void deleteJdoRefs(TopologyActionContext context, Set removedGuidSet)
            throws AttributeNotSetException {

    }

    /**
     * Restoring only calls undelete(). The remove and delete hooks detach no references, so there
     * are none to reattach.
     */
    public void restoreJdo(TopologyActionContext context) {
        undelete();
    }

    /**
     * Compares this JDO object to the given JDO object, starting with an empty reference map.
     *
     * @param compareJdo The JDO to compare against.
     * @param includeDynamic If true, also compare dynamic attributes.
     * @param includeDeep If true, also compare deeply.
     * @return ObjectCompareResult data structure which indicates the result of the comparison.
     */
    public ObjectCompareResults compareJdo(BaseJdo compareJdo, boolean includeDynamic, boolean includeDeep) {
          // A new map is built on every call, so nothing from an earlier comparison carries into
          // this one.
          return compareJdo(compareJdo,includeDynamic,includeDeep,new TwoDimensionalMap() );
     }

}
