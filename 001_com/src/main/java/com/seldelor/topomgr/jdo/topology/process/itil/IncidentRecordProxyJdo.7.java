package com.seldelor.topomgr.jdo.topology.process.itil;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.ManagementSoftwareSystemJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of an incident record proxy; it copies its own attributes, restores through
 * undelete and compares through the base comparison.
 */
public class IncidentRecordProxyJdo extends BaseJdo
        implements PersistenceCapable, IncidentRecordProxy {

    private static Logger log_;

    /**
     * Copies the contents of this object into another one of the same type.
     * Only attributes that are set on this object are copied, so any other
     * existing content of the target is kept. The parent and foreign references
     * are resolved through the update map's morph targets.
     */
    @Override
    public void copyJdo(BaseJdo copyToB, JdoUpdateMap jdoMap) {

        //So there would be some degree of guarantee the "B" is a correctly of the same type as "this" ...
        if (!(copyToB instanceof IncidentRecordProxyJdo)) {
            // A target of another type is logged and left untouched, so the caller gets no
            // exception and no partial copy.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        IncidentRecordProxyJdo copyTo = (IncidentRecordProxyJdo) copyToB;

        // Any failure below is logged and swallowed, so attributes copied before it stay set on
        // the target while later ones keep their old values.
        try {

            //From IncidentRecordProxy
            if (this.jdoGetparentIncidentRecordProxy_(this) != null) {
                // Both references to other objects pass through the update map, so the target
                // points at the morph target of the referenced system if one is registered, rather
                // than at the source's object; the result must be a ManagementSoftwareSystemJdo or
                // the cast fails into the catch below.
                jdoSetparentIncidentRecordProxy_(copyTo, (ManagementSoftwareSystemJdo)jdoMap.checkForMorphTarget(this.jdoGetparentIncidentRecordProxy_(this)));
            }
            // Each attribute is copied only when set on the source, so a null here never clears a
            // value already on the target.
            if (this.jdoGetITSMIncidentID_(this) != null) {
                jdoSetITSMIncidentID_(copyTo, this.jdoGetITSMIncidentID_(this)); }

            if (this.jdoGetforeign_(this) != null) {
                jdoSetforeign_(copyTo, (ManagementSoftwareSystemJdo)jdoMap.checkForMorphTarget(this.jdoGetforeign_(this))); }
            if (this.jdoGetforeignIncidentID_(this) != null) {
                jdoSetforeignIncidentID_(copyTo, this.jdoGetforeignIncidentID_(this)); }
            if (this.jdoGetITSMIncidentHandle_(this) != null) {
                jdoSetITSMIncidentHandle_(copyTo, this.jdoGetITSMIncidentHandle_(this)); }
            if (this.jdoGetopenDate_(this) != null) {
                jdoSetopenDate_(copyTo, this.jdoGetopenDate_(this)); }
            if (this.jdoGetduplicateOf_(this) != null) {
                jdoSetduplicateOf_(copyTo, this.jdoGetduplicateOf_(this)); }
            if (this.jdoGetforeignIncidentHandle_(this) != null) {
                jdoSetforeignIncidentHandle_(copyTo, this.jdoGetforeignIncidentHandle_(this)); }
            if (this.jdoGetcloseDate_(this) != null) {
                jdoSetcloseDate_(copyTo, this.jdoGetcloseDate_(this)); }
            if (this.jdoGettitle_(this) != null) {
                jdoSettitle_(copyTo, this.jdoGettitle_(this)); }
            if (this.jdoGetmanagedElements_(this) != null) {
                jdoSetmanagedElements_(copyTo, this.jdoGetmanagedElements_(this)); }
            if (this.jdoGetMSS_(this) != null) {
                jdoSetMSS_(copyTo, this.jdoGetMSS_(this)); }
            if (this.jdoGetexternalHandle_(this) != null) {
                jdoSetexternalHandle_(copyTo, this.jdoGetexternalHandle_(this)); }
            if (this.jdoGetroles_(this) != null) {
                jdoSetroles_(copyTo, this.jdoGetroles_(this)); }

            //Begin standard element mofication copy section

            if (this.jdoGetmanagedSystemName_(this) != null) {
                jdoSetmanagedSystemName_(copyTo, this.jdoGetmanagedSystemName_(this)); }
            if (this.jdoGetobjectType_(this) != null) {
                jdoSetobjectType_(copyTo, this.jdoGetobjectType_(this)); }
            if (this.jdoGetdisplayName_(this) != null) {
                jdoSetdisplayName_(copyTo, this.jdoGetdisplayName_(this)); }
            if (this.jdoGetextendedAttributes_(this) != null) {
                // The byte array is handed to the setter as the source holds it.
                copyTo.jdoSetextendedAttributes_(copyTo, this.jdoGetextendedAttributes_(this)); }  // byte array
            if (this.jdoGetbidiFlag_(this) != null) {
                jdoSetbidiFlag_(copyTo, this.jdoGetbidiFlag_(this)); }
            if (this.jdoGetlastModifiedBy_(this) != null) {
                jdoSetlastModifiedBy_(copyTo, this.jdoGetlastModifiedBy_(this)); }
            if (this.jdoGetdescription_(this) != null) {
                jdoSetdescription_(copyTo, this.jdoGetdescription_(this)); }
            if (this.jdoGetcmdbSource_(this) != null) {
                jdoSetcmdbSource_(copyTo, this.jdoGetcmdbSource_(this)); }
            if (this.jdoGetcreatedBy_(this) != null) {
                jdoSetcreatedBy_(copyTo, this.jdoGetcreatedBy_(this)); }
            if (this.jdoGetguid_(this) != null) {
                jdoSetguid_(copyTo, this.jdoGetguid_(this)); }
            if (this.jdoGetCDMSource_(this) != null) {
                jdoSetCDMSource_(copyTo, this.jdoGetCDMSource_(this)); }
            if (this.jdoGetadminState_(this) != null) {
                jdoSetadminState_(copyTo,this.jdoGetadminState_(this)); }
            if (this.jdoGetsourceToken_(this) != null) {
                jdoSetsourceToken_(copyTo, this.jdoGetsourceToken_(this)); }
            if (this.jdoGetcontextIp_(this) != null) {
                jdoSetcontextIp_(copyTo, this.jdoGetcontextIp_(this)); }
            if (this.jdoGetlabel_(this) != null) {
                jdoSetlabel_(copyTo, this.jdoGetlabel_(this)); }
            if (this.jdoGetbidiFormat_(this) != null) {
                jdoSetbidiFormat_(copyTo, this.jdoGetbidiFormat_(this)); }
            if (this.jdoGetlastModifiedTime_(this) != null) {
                jdoSetlastModifiedTime_(copyTo, this.jdoGetlastModifiedTime_(this)); }
            if (this.jdoGetconfigLastUpdate_(this) != null) {
                jdoSetconfigLastUpdate_(copyTo, this.jdoGetconfigLastUpdate_(this)); }
            if (this.jdoGetassetTag_(this) != null) {
                jdoSetassetTag_(copyTo, this.jdoGetassetTag_(this)); }
            if (this.jdoGetlifecycleState_(this) != null) {
                jdoSetlifecycleState_(copyTo, this.jdoGetlifecycleState_(this)); }
            if (this.jdoGetlastAuditTime_(this) != null) {
                jdoSetlastAuditTime_(copyTo, this.jdoGetlastAuditTime_(this)); }
            if (this.jdoGetassetID_(this) != null) {
                jdoSetassetID_(copyTo, this.jdoGetassetID_(this)); }
            if (this.jdoGetCICategory_(this) != null) {
                jdoSetCICategory_(copyTo, this.jdoGetCICategory_(this)); }

            // These three follow the same rule: a null source value leaves the target's value in
            // place.
            if (this.jdoGetlastLifecycleStateTime_(this) != null) {
                jdoSetlastLifecycleStateTime_(copyTo, this.jdoGetlastLifecycleStateTime_(this)); }
            if (this.jdoGetprimaryOwner_(this) != null) {
                jdoSetprimaryOwner_(copyTo, this.jdoGetprimaryOwner_(this)); }
            if (this.jdoGetlastAuditState_(this) != null) {
                jdoSetlastAuditState_(copyTo, this.jdoGetlastAuditState_(this)); }

        } catch (Exception e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
        }

    }

    /**
     * Does nothing for this type; the context is ignored.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext tac) {
    }

    /**
     * Does nothing for this type; the context and the rguid set are ignored and the declared
     * exception is never thrown here.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext tac, Set rguidSet)
            throws AttributeNotSetException {
    }

    /**
     * Does nothing for this type; the context is ignored.
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext tac) {
    }

    /**
     * Does nothing for this type; the context and the rguid set are ignored.
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext tac, Set rguidSet)
            throws AttributeNotSetException {
    }

    /**
     * Restoring only reverses the delete flag through undelete; no references are rebuilt.
     */
    @Override
    public void restoreJdo(TopologyActionContext tac) {
        undelete();
    }

    /**
     * Each top-level comparison starts with a new, empty map, so nothing carries over from an
     * earlier call.
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
}
