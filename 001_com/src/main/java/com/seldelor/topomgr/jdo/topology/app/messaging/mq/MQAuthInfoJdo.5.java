package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * JDO for MQAuthInfo. The ref removal and deletion hooks are empty, so removing or deleting it
 * changes no other object.
 */
public class MQAuthInfoJdo extends BaseJdo implements PersistenceCapable, MQAuthInfo {

	private static Logger log_;
    
    /**
     * Merges this object's attributes into copyToJdo. A field is written only when it is non-null
     * here, so a null never clears a value already set on the target.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// A target of any other type is logged and left untouched.
		if (!(copyToJdo instanceof MQAuthInfoJdo) ) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		MQAuthInfoJdo jdo = (MQAuthInfoJdo)copyToJdo;
		// The queue manager goes through updateMap.checkForMorphTarget before it is set. The
		// result is cast to MQQueueManagerJdo, so a result of another type throws here, and none
		// of the fields after it are copied.
		try {
            // check for "MorphTargets"
            if (jdoGetqueueManager_(this) != null)
                jdoSetqueueManager_(jdo, (MQQueueManagerJdo)updateMap.checkForMorphTarget(jdoGetqueueManager_(this)));
            if (jdoGetname_(this) != null)
                jdoSetname_(jdo, jdoGetname_(this));
            if (jdoGettype_(this) != null)
                jdoSettype_(jdo, jdoGettype_(this));
            if (jdoGetuserName_(this) != null)
                jdoSetuserName_(jdo, jdoGetuserName_(this));
            if (jdoGetLDAPServerName_(this) != null)
                jdoSetLDAPServerName_(jdo, jdoGetLDAPServerName_(this));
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
            if (jdoGetlastModifiedTime_(this) != null)
                jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
            if (jdoGetdefault_(this) != null)
                jdoSetdefault_(jdo, jdoGetdefault_(this));
            if (jdoGetsystem_(this) != null)
                jdoSetsystem_(jdo, jdoGetsystem_(this));
            if (jdoGetisValid_(this) != null)
                jdoSetisValid_(jdo, jdoGetisValid_(this));
		} catch (Exception ex) {
            // Fields set before the failure stay on the target. The copy is not rolled back and
            // the exception is not rethrown.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}
    
    public void removeJdoRefs(TopologyActionContext ctx) {
        // does not depend
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        // does not depend
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
        // does not depend
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        // does not depend
    }

    /**
     * Only this object is undeleted; no other object is restored here.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo o, 
                                           boolean includeDynamic, 
                                           boolean includeDeep) {
        // Each call starts with a new TwoDimensionalMap, so separate top-level comparisons share
        // nothing.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
}
