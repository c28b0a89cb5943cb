package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class MQStorageClassJdo extends BaseJdo implements PersistenceCapable, MQStorageClass {
    // Logger for the class
    private static Logger log_;

	@SuppressWarnings("unchecked")
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// A null or differently typed target fails this check, so nothing is copied and only an
		// error is logged.
		if(!(copyToJdo instanceof MQStorageClassJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		MQStorageClassJdo jdo = (MQStorageClassJdo)copyToJdo;
		
		// The first exception stops the copy. Fields already set on the target stay set, and the
		// error is logged, not rethrown.
		try {
			if (this.jdoGetqueueManager_(this) != null) {
				// The queue manager goes through updateMap.checkForMorphTarget instead of being
				// copied directly. The result is cast to MQQueueManagerJdo, so any other type
				// throws ClassCastException, which the catch below logs.
				this.jdoSetqueueManager_(jdo, (MQQueueManagerJdo) (updateMap.checkForMorphTarget(this.jdoGetqueueManager_(this))));
			}
			// Source fields that are null are skipped, so the target keeps its current value
			// instead of being cleared.
			if (this.jdoGetname_(this) != null) this.jdoSetname_(jdo, this.jdoGetname_(this));
			if (this.jdoGetpageSet_(this) != null) this.jdoSetpageSet_(jdo, this.jdoGetpageSet_(this));
			if (this.jdoGetroles_(this) != null) this.jdoSetroles_(jdo, this.jdoGetroles_(this));
			if (this.jdoGetmanagedSystemName_(this) != null) this.jdoSetmanagedSystemName_(jdo, this.jdoGetmanagedSystemName_(this));
			if (this.jdoGetobjectType_(this) != null) this.jdoSetobjectType_(jdo, this.jdoGetobjectType_(this));
			if (this.jdoGetdisplayName_(this) != null) this.jdoSetdisplayName_(jdo, this.jdoGetdisplayName_(this));
			if (this.jdoGetextendedAttributes_(this) != null) this.jdoSetextendedAttributes_(jdo, this.jdoGetextendedAttributes_(this));
			if (this.jdoGetbidiFlag_(this) != null) this.jdoSetbidiFlag_(jdo, this.jdoGetbidiFlag_(this));
			if (this.jdoGetlastModifiedBy_(this) != null) this.jdoSetlastModifiedBy_(jdo, this.jdoGetlastModifiedBy_(this));
			if (this.jdoGetdescription_(this) != null) this.jdoSetdescription_(jdo, this.jdoGetdescription_(this));
			if (this.jdoGetcmdbSource_(this) != null) this.jdoSetcmdbSource_(jdo, this.jdoGetcmdbSource_(this));
			if (this.jdoGetcreatedBy_(this) != null) this.jdoSetcreatedBy_(jdo, this.jdoGetcreatedBy_(this));
			if (this.jdoGetguid_(this) != null) this.jdoSetguid_(jdo, this.jdoGetguid_(this));
			if (this.jdoGetCDMSource_(this) != null) this.jdoSetCDMSource_(jdo, this.jdoGetCDMSource_(this));
			if (this.jdoGetadminState_(this) != null) this.jdoSetadminState_(jdo, this.jdoGetadminState_(this));
			if (this.jdoGetsourceToken_(this) != null) this.jdoSetsourceToken_(jdo, this.jdoGetsourceToken_(this));
			if (this.jdoGetcontextIp_(this) != null) this.jdoSetcontextIp_(jdo, this.jdoGetcontextIp_(this));
			if (this.jdoGetlabel_(this) != null) this.jdoSetlabel_(jdo, this.jdoGetlabel_(this));
			if (this.jdoGetbidiFormat_(this) != null) this.jdoSetbidiFormat_(jdo, this.jdoGetbidiFormat_(this));
			if (this.jdoGetlastModifiedTime_(this) != null) this.jdoSetlastModifiedTime_(jdo, this.jdoGetlastModifiedTime_(this));
			if (this.jdoGetdefault_(this) != null) this.jdoSetdefault_(jdo, this.jdoGetdefault_(this));
			if (this.jdoGetsystem_(this) != null) this.jdoSetsystem_(jdo, this.jdoGetsystem_(this));
			if (this.jdoGetisValid_(this) != null) this.jdoSetisValid_(jdo, this.jdoGetisValid_(this));
		} catch (Exception e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
		}
	}
	
	/**
	 * These reference-removal and deletion overloads return at once and leave ctx and
	 * removedGuidSet untouched.
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {
		return;
	}
	
	@SuppressWarnings("unchecked")
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		return;
	}
	
	public void deleteJdoRefs(TopologyActionContext ctx) {
		return;
	}
	
	@SuppressWarnings("unchecked")
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		return;
	}
	
	public void restoreJdo(TopologyActionContext ctx) {
		// Restoring this object only means calling undelete().
		undelete();
	}
	
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// Starts each top-level comparison with a new, empty TwoDimensionalMap.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
}
