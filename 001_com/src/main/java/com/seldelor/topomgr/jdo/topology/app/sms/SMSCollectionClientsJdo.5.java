package com.seldelor.topomgr.jdo.topology.app.sms;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.sms.SMSCollectionClients;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Bean for {@link com.seldelor.platform.model.topology.app.sms.SMSCollectionClients}
 *
 */

public class SMSCollectionClientsJdo extends BaseJdo implements PersistenceCapable, SMSCollectionClients {

    /** static log handle */
    private static Logger log_;


    /**
     * Merges this object's fields into another SMSCollectionClientsJdo. Only non-null fields are
     * copied, so a null here never clears a value the target already has.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        if (copyToJdo instanceof SMSCollectionClientsJdo) {
            SMSCollectionClientsJdo tcoJdo
                = (SMSCollectionClientsJdo) copyToJdo;
            try {
                // The collection reference goes through the update map so the target points at the
                // morph target for that collection, if there is one. The other fields are copied
                // as they are.
                if (jdoGetSMSCollection_(this) != null ) {
                    jdoSetSMSCollection_(tcoJdo,
                        (SMSCollectionsJdo) updateMap.checkForMorphTarget(jdoGetSMSCollection_(this)));
                }
                if (jdoGetresourceID_(this) != null ) {
                    jdoSetresourceID_(tcoJdo,jdoGetresourceID_(this));
                }
                if (jdoGetisClient_(this) != null ) {
                    jdoSetisClient_(tcoJdo,jdoGetisClient_(this));
                }
                if (jdoGetresourceType_(this) != null ) {
                    jdoSetresourceType_(tcoJdo,jdoGetresourceType_(this));
                }
                if (jdoGetsiteCode_(this) != null ) {
                    jdoSetsiteCode_(tcoJdo,jdoGetsiteCode_(this));
                }
                if (jdoGetdomain_(this) != null ) {
                    jdoSetdomain_(tcoJdo,jdoGetdomain_(this));
                }
                // Unlike SMSCollection, this reference and windowsComputerSystem are set on the
                // target as they are, without the morph-target lookup.
                if (jdoGetSMSResource_(this) != null ) {
                    jdoSetSMSResource_(tcoJdo,jdoGetSMSResource_(this));
                }
                if (jdoGetSMSID_(this) != null ) {
                    jdoSetSMSID_(tcoJdo,jdoGetSMSID_(this));
                }
                if (jdoGetname_(this) != null ) {
                    jdoSetname_(tcoJdo,jdoGetname_(this));
                }
                if (jdoGetisDirect_(this) != null ) {
                    jdoSetisDirect_(tcoJdo,jdoGetisDirect_(this));
                }
                if (jdoGetwindowsComputerSystem_(this) != null ) {
                    jdoSetwindowsComputerSystem_(tcoJdo,jdoGetwindowsComputerSystem_(this));
                }
                if (jdoGetisAssigned_(this) != null ) {
                    jdoSetisAssigned_(tcoJdo,jdoGetisAssigned_(this));
                }
                if (jdoGetroles_(this) != null ) {
                    jdoSetroles_(tcoJdo,jdoGetroles_(this));
                }
                if (jdoGetmanagedSystemName_(this) != null ) {
                    jdoSetmanagedSystemName_(tcoJdo,jdoGetmanagedSystemName_(this));
                }
                if (jdoGetobjectType_(this) != null ) {
                    jdoSetobjectType_(tcoJdo,jdoGetobjectType_(this));
                }
                if (jdoGetdisplayName_(this) != null ) {
                    jdoSetdisplayName_(tcoJdo,jdoGetdisplayName_(this));
                }
                if (jdoGetextendedAttributes_(this) != null ) {
                    jdoSetextendedAttributes_(tcoJdo,jdoGetextendedAttributes_(this));
                }
                if (jdoGetbidiFlag_(this) != null ) {
                    jdoSetbidiFlag_(tcoJdo,jdoGetbidiFlag_(this));
                }
                if (jdoGetlastModifiedBy_(this) != null ) {
                    jdoSetlastModifiedBy_(tcoJdo,jdoGetlastModifiedBy_(this));
                }
                if (jdoGetdescription_(this) != null ) {
                    jdoSetdescription_(tcoJdo,jdoGetdescription_(this));
                }
                if (jdoGetcmdbSource_(this) != null ) {
                    jdoSetcmdbSource_(tcoJdo,jdoGetcmdbSource_(this));
                }
                if (jdoGetcreatedBy_(this) != null ) {
                    jdoSetcreatedBy_(tcoJdo,jdoGetcreatedBy_(this));
                }
                if (jdoGetguid_(this) != null ) {
                    jdoSetguid_(tcoJdo,jdoGetguid_(this));
                }
                if (jdoGetCDMSource_(this) != null ) {
                    jdoSetCDMSource_(tcoJdo,jdoGetCDMSource_(this));
                }
                if (jdoGetadminState_(this) != null ) {
                    jdoSetadminState_(tcoJdo,jdoGetadminState_(this));
                }
                if (jdoGetsourceToken_(this) != null ) {
                    jdoSetsourceToken_(tcoJdo,jdoGetsourceToken_(this));
                }
                if (jdoGetcontextIp_(this) != null ) {
                    jdoSetcontextIp_(tcoJdo,jdoGetcontextIp_(this));
                }
                if (jdoGetlabel_(this) != null ) {
                    jdoSetlabel_(tcoJdo,jdoGetlabel_(this));
                }
                if (jdoGetbidiFormat_(this) != null ) {
                    jdoSetbidiFormat_(tcoJdo,jdoGetbidiFormat_(this));
                }
                if (jdoGetlastModifiedTime_(this) != null ) {
                    jdoSetlastModifiedTime_(tcoJdo,jdoGetlastModifiedTime_(this));
                }
            } catch (Exception e) {
                // Any exception ends the copy but is only logged, not rethrown. Fields set before
                // the failure stay set on the target, so the copy can be partial.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
            }
        } else {
            // A target of any other type is logged and left unchanged. No exception reaches the
            // caller.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#removeJdoRefs(com.ibm.cdb.topomgr.context.TopologyActionContext)
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        
        // Leaves this object and its references unchanged.
        return;
    }

    /* (non-Javadoc)
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#removeJdoRefs(com.ibm.cdb.topomgr.context.TopologyActionContext, java.util.Set)
     */
    public void removeJdoRefs(TopologyActionContext ctx,
            Set removedGuidSet) throws AttributeNotSetException {
        
        // Leaves this object unchanged. The removed GUID set is not read.
        return;
    }

    /* (non-Javadoc)
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#deleteJdoRefs(com.ibm.cdb.topomgr.context.TopologyActionContext)
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        

        // Leaves this object and its references unchanged.
        return;
    }

    /* (non-Javadoc)
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#deleteJdoRefs(com.ibm.cdb.topomgr.context.TopologyActionContext, java.util.Set)
     */
    public void deleteJdoRefs(TopologyActionContext ctx,
            Set removedGuidSet) throws AttributeNotSetException {
        


        // Leaves this object unchanged. The removed GUID set is not read.
        return;
    }

    /* (non-Javadoc)
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#restoreJdo(com.ibm.cdb.topomgr.context.TopologyActionContext)
     */
    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring only calls undelete(). No references are rebuilt here.
        undelete();
        return;
    }

    /* (non-Javadoc)
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo, boolean, boolean)
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
            boolean includeDynamic, boolean includeDeep) {
        // Each top-level comparison passes a new, empty map to the four-argument overload, so
        // nothing from an earlier comparison carries over.
        return compareJdo(o, includeDynamic,
            includeDeep, new TwoDimensionalMap());
    }

}
