package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * JDO implementation for an MQ installable service
 */
public class MQInstallableServiceJdo extends BaseJdo implements MQInstallableService, PersistenceCapable {

	
	private static Logger log_;

    
	/**
	 * copy the attributes that are set on this object to the given JDO
	 * @param bDjdo
	 * @param volumeUuidMap 
	 */
	@Override
	public void copyJdo(BaseJdo bDjdo,JdoUpdateMap volumeUuidMap){		

		// A target of another type is logged and skipped, leaving it untouched, and the caller is
		// not told.
		if ( !(bDjdo instanceof MQInstallableServiceJdo) ) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		MQInstallableServiceJdo iSCopyTo = (MQInstallableServiceJdo) bDjdo;

		try {
			// The queue manager is the only attribute passed through checkForMorphTarget before it
			// is set, so the copy points at whatever target the update map holds for it rather
			// than at this object's own reference.
			if(jdoGetqueueManager_(this) != null) 
				jdoSetqueueManager_(iSCopyTo,(MQQueueManagerJdo) volumeUuidMap.checkForMorphTarget(jdoGetqueueManager_(this)));

			// Only non-null attributes are copied; a null here leaves the target's existing value
			// in place rather than clearing it.
			if (jdoGetname_(this) != null)
				jdoSetname_(iSCopyTo, jdoGetname_(this));
			if (jdoGetsecurityPolicy_(this) != null)
				jdoSetsecurityPolicy_(iSCopyTo, jdoGetsecurityPolicy_(this));
			if (jdoGetentryPoints_(this) != null)
				jdoSetentryPoints_(iSCopyTo, jdoGetentryPoints_(this));
			if (jdoGetserviceComponents_(this) != null)
				jdoSetserviceComponents_(iSCopyTo, jdoGetserviceComponents_(this));
			if (jdoGetroles_(this) != null)
				jdoSetroles_(iSCopyTo, jdoGetroles_(this));
			if (jdoGetmanagedSystemName_(this) != null)
				jdoSetmanagedSystemName_(iSCopyTo, jdoGetmanagedSystemName_(this));
			if (jdoGetobjectType_(this) != null)
				jdoSetobjectType_(iSCopyTo, jdoGetobjectType_(this));
			if (jdoGetdisplayName_(this) != null)
				jdoSetdisplayName_(iSCopyTo, jdoGetdisplayName_(this));
			if (jdoGetextendedAttributes_(this) != null)
				jdoSetextendedAttributes_(iSCopyTo, jdoGetextendedAttributes_(this));
			if (jdoGetbidiFlag_(this) != null)
				jdoSetbidiFlag_(iSCopyTo, jdoGetbidiFlag_(this));
			if (jdoGetlastModifiedBy_(this) != null)
				jdoSetlastModifiedBy_(iSCopyTo, jdoGetlastModifiedBy_(this));
			if (jdoGetdescription_(this) != null)
				jdoSetdescription_(iSCopyTo, jdoGetdescription_(this));
			if (jdoGetcmdbSource_(this) != null)
				jdoSetcmdbSource_(iSCopyTo, jdoGetcmdbSource_(this));
			if (jdoGetcreatedBy_(this) != null)
				jdoSetcreatedBy_(iSCopyTo, jdoGetcreatedBy_(this));
			if (jdoGetguid_(this) != null)
				jdoSetguid_(iSCopyTo, jdoGetguid_(this));
			if (jdoGetCDMSource_(this) != null)
				jdoSetCDMSource_(iSCopyTo, jdoGetCDMSource_(this));
			if (jdoGetadminState_(this) != null)
				jdoSetadminState_(iSCopyTo, jdoGetadminState_(this));
			if (jdoGetsourceToken_(this) != null)
				jdoSetsourceToken_(iSCopyTo, jdoGetsourceToken_(this));
			if (jdoGetcontextIp_(this) != null)
				jdoSetcontextIp_(iSCopyTo, jdoGetcontextIp_(this));
			if (jdoGetlabel_(this) != null)
				jdoSetlabel_(iSCopyTo, jdoGetlabel_(this));
			if (jdoGetbidiFormat_(this) != null)
				jdoSetbidiFormat_(iSCopyTo, jdoGetbidiFormat_(this));
			if (jdoGetlastModifiedTime_(this) != null)
				jdoSetlastModifiedTime_(iSCopyTo, jdoGetlastModifiedTime_(this));
			if (jdoGetdefault_(this) != null)
				jdoSetdefault_(iSCopyTo, jdoGetdefault_(this));
			if (jdoGetsystem_(this) != null)
				jdoSetsystem_(iSCopyTo, jdoGetsystem_(this));
			if (jdoGetisValid_(this) != null)
				jdoSetisValid_(iSCopyTo, jdoGetisValid_(this));


		} catch (Exception e) {
			// Any failure is logged and not rethrown, so attributes set before the failing one
			// stay on the target and the caller gets a partial copy with no signal.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),e);
		}			

	}

	
	/**
	 * nothing to remove
	 * @param ctx
	 */
	@Override
	public void removeJdoRefs(TopologyActionContext ctx) {
	}
	

	/**
	 * nothing to remove
	 * @param ctx
	 * @param refTypes
	 */
	@Override
    public void removeJdoRefs(TopologyActionContext ctx, Set refTypes) throws AttributeNotSetException{
    }

	/**
	 * nothing to delete
	 * @param ctx
	 */
	@Override
	public void deleteJdoRefs(TopologyActionContext ctx) {
	}

	/**
	 * Nothing is deleted, whatever reference types are asked for.
	 */
	@Override
	public void deleteJdoRefs(TopologyActionContext ctx, Set refTypes) throws AttributeNotSetException{
	}

	/**
	 * restore attribute
	 * @param ctx
	 */
	@Override
	public void restoreJdo(TopologyActionContext ctx) {
		// Restoring only undeletes this object; no references are rebuilt, matching the empty
		// remove and delete methods.
		undelete();
	}

	@Override
	public ObjectCompareResults compareJdo(BaseJdo baseJdo, boolean checkForDuplicate, boolean simpleCompare) {
		// Each top-level comparison starts with a new, empty TwoDimensionalMap, so no state
		// carries over between calls.
		return compareJdo(baseJdo, checkForDuplicate, simpleCompare, new TwoDimensionalMap());
	}
}
