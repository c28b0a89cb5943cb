package com.seldelor.topomgr.jdo.workflow;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.workflow.WorkflowRuntime;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class WorkflowRuntimeJdo
    extends BaseJdo
    implements WorkflowRuntime, PersistenceCapable {

    private static Logger log_;

    /**
     * Copies every attribute that is set on this object onto copyToJdo. Null attributes are
     * skipped, so the target keeps its own value for them, and a null here can never clear a field
     * on the target.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

        // Test general type of copyToJdo
        //
        if (copyToJdo instanceof WorkflowRuntimeJdo == false) {
            // A target of another type is logged and left untouched. No exception reaches the
            // caller, so callers cannot tell this case from a successful copy.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        // Cast
        //
        WorkflowRuntimeJdo copyTo = (WorkflowRuntimeJdo) copyToJdo;

        // Attributes are copied one at a time in the order below. If one step throws, the
        // attributes before it stay copied on the target and the rest are not copied.
        try {

            // Copy each attribute that is set on this object.
            //
            if (jdoGetruntimeId_(this) != null) {
                // Values are assigned straight from this object's getter to the target's setter,
                // with no conversion or checking on the way.
                jdoSetruntimeId_(copyTo, jdoGetruntimeId_(this));
            }

            if (jdoGetname_(this) != null) {
                jdoSetname_(copyTo, jdoGetname_(this));
            }

            if (jdoGettaskCount_(this) != null) {
                jdoSettaskCount_(copyTo, jdoGettaskCount_(this));
            }

            if (jdoGettransitions_(this) != null) {
                jdoSettransitions_(copyTo, jdoGettransitions_(this));
            }

            if (jdoGetstartTime_(this) != null) {
                jdoSetstartTime_(copyTo, jdoGetstartTime_(this));
            }

            if (jdoGetdueTime_(this) != null) {
                jdoSetdueTime_(copyTo, jdoGetdueTime_(this));
            }

            if (jdoGeterrorTime_(this) != null) {
                jdoSeterrorTime_(copyTo, jdoGeterrorTime_(this));
            }

            if (jdoGetsimulation_(this) != null) {
                jdoSetsimulation_(copyTo, jdoGetsimulation_(this));
            }

            if (jdoGettasks_(this) != null) {
                jdoSettasks_(copyTo, jdoGettasks_(this));
            }

            if (jdoGeterrorCount_(this) != null) {
                jdoSeterrorCount_(copyTo, jdoGeterrorCount_(this));
            }

            if (jdoGetrollbackTime_(this) != null) {
                jdoSetrollbackTime_(copyTo, jdoGetrollbackTime_(this));
            }

            if (jdoGetstatus_(this) != null) {
                jdoSetstatus_(copyTo, jdoGetstatus_(this));
            }

            if (jdoGetstartTasks_(this) != null) {
                jdoSetstartTasks_(copyTo, jdoGetstartTasks_(this));
            }

            if (jdoGetabortedTime_(this) != null) {
                jdoSetabortedTime_(copyTo, jdoGetabortedTime_(this));
            }

            if (jdoGetcompletionTime_(this) != null) {
                jdoSetcompletionTime_(copyTo, jdoGetcompletionTime_(this));
            }

            if (jdoGetobjectType_(this) != null) {
                jdoSetobjectType_(copyTo, jdoGetobjectType_(this));
            }

            if (jdoGetdisplayName_(this) != null) {
                jdoSetdisplayName_(copyTo, jdoGetdisplayName_(this));
            }

            if (jdoGetextendedAttributes_(this) != null) {
                jdoSetextendedAttributes_(copyTo, jdoGetextendedAttributes_(this));
            }

            if (jdoGetbidiFlag_(this) != null) {
                jdoSetbidiFlag_(copyTo, jdoGetbidiFlag_(this));
            }

            if (jdoGetlastModifiedBy_(this) != null) {
                jdoSetlastModifiedBy_(copyTo, jdoGetlastModifiedBy_(this));
            }

            if (jdoGetdescription_(this) != null) {
                jdoSetdescription_(copyTo, jdoGetdescription_(this));
            }

            if (jdoGetcmdbSource_(this) != null) {
                jdoSetcmdbSource_(copyTo, jdoGetcmdbSource_(this));
            }

            if (jdoGetcreatedBy_(this) != null) {
                jdoSetcreatedBy_(copyTo, jdoGetcreatedBy_(this));
            }

            if (jdoGetguid_(this) != null) {
                jdoSetguid_(copyTo, jdoGetguid_(this));
            }

            if (jdoGetCDMSource_(this) != null) {
                jdoSetCDMSource_(copyTo, jdoGetCDMSource_(this));
            }

            if (jdoGetadminState_(this) != null) {
                jdoSetadminState_(copyTo, jdoGetadminState_(this));
            }

            if (jdoGetsourceToken_(this) != null) {
                jdoSetsourceToken_(copyTo, jdoGetsourceToken_(this));
            }

            if (jdoGetcontextIp_(this) != null) {
                jdoSetcontextIp_(copyTo, jdoGetcontextIp_(this));
            }

            if (jdoGetlabel_(this) != null) {
                jdoSetlabel_(copyTo, jdoGetlabel_(this));
            }

            if (jdoGetbidiFormat_(this) != null) {
                jdoSetbidiFormat_(copyTo, jdoGetbidiFormat_(this));
            }

            if (jdoGetlastModifiedTime_(this) != null) {
                jdoSetlastModifiedTime_(copyTo, jdoGetlastModifiedTime_(this));
            }
        } catch (Exception ex) {
            // Any failure during the copy is logged here and not rethrown, so copyJdo always
            // returns normally.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    public void removeJdoRefs(TopologyActionContext context) {
    }

    public void removeJdoRefs(TopologyActionContext context, Set removedGuidSet) throws AttributeNotSetException {
    }

    public void deleteJdoRefs(TopologyActionContext context) {
    }

    public void deleteJdoRefs(TopologyActionContext context, Set removedGuidSet) throws AttributeNotSetException {
    }

    /**
     * Restoring depends only on this object's own undelete. The context argument is not used.
     */
    public void restoreJdo(TopologyActionContext context) {

        // Just call natural undelete
        //
        undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo compareToObject, boolean dynamicMembersOnly, boolean deepCompare) {
        // A new empty map is passed on every call, so no state from an earlier comparison carries
        // into this one.
        return compareJdo(compareToObject, dynamicMembersOnly, deepCompare, new TwoDimensionalMap());
    }

}
