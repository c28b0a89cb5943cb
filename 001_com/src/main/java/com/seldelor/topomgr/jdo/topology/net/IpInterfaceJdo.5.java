package com.seldelor.topomgr.jdo.topology.net;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * <pre>
 * The Topology Manager implementation of the IpInterface interface.
 * </pre>
 */
public class IpInterfaceJdo extends BaseJdo implements PersistenceCapable, IpInterface {

	/**
	 * The logger.
	 */
	private static Logger log_;

	/**
	 * <pre>
	 * Copy the non-null attributes of this instance into the specified BaseJdo.
	 * References to a parent computer system and an ip address are resolved
	 * through the update map's morph targets.
	 * </pre>
	 * 
	 * @param copyToJdo The instance of type BaseJdo into which this instance will be copied.
	 * @param updateMap the map which keeps track of morph information.
	 */
	@Override
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// A target of another type is logged and left untouched, with no exception thrown.
		if (!(copyToJdo instanceof IpInterfaceJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$
			return;
		}
		IpInterfaceJdo copyToJdo_ = (IpInterfaceJdo)copyToJdo;
		// Any exception from here on is logged, not rethrown, so the caller gets no signal.
		// Attributes set before the failure stay on the target, which can leave a partial copy.
		try {
			// Only the two references are passed through checkForMorphTarget, so the copy points
			// at whatever object updateMap has recorded in place of the original. The parent
			// result is cast to ComputerSystemJdo; a failed cast lands in the catch below after
			// nothing has been copied yet.
			if (jdoGetparentIpInterface_(this) != null) {
				jdoSetparentIpInterface_(copyToJdo_, (ComputerSystemJdo)updateMap.checkForMorphTarget(jdoGetparentIpInterface_(this)));
			}
			if (jdoGetipAddress_(this) != null) {
				jdoSetipAddress_(copyToJdo_, (IpAddressJdo)updateMap.checkForMorphTarget(jdoGetipAddress_(this)));
			}
			// The remaining attributes are handed over unchanged, with no morph lookup. A null
			// source value is skipped, so it never clears a value already held by the target.
			if (this.jdoGetmanagedSystemName_(this) != null) {
				copyToJdo_.jdoSetmanagedSystemName_(copyToJdo_, this.jdoGetmanagedSystemName_(this));
			}
			if (this.jdoGetl2Interface_(this) != null) {
				copyToJdo_.jdoSetl2Interface_(copyToJdo_, this.jdoGetl2Interface_(this));
			}
			if (this.jdoGetportList_(this) != null) {
				copyToJdo_.jdoSetportList_(copyToJdo_, this.jdoGetportList_(this));
			}
			if (this.jdoGetstatus_(this) != null) {
				copyToJdo_.jdoSetstatus_(copyToJdo_, this.jdoGetstatus_(this));
			}
			if (this.jdoGetipNetwork_(this) != null) {
				copyToJdo_.jdoSetipNetwork_(copyToJdo_, this.jdoGetipNetwork_(this));
			}
			if (this.jdoGetroles_(this) != null) {
				copyToJdo_.jdoSetroles_(copyToJdo_, this.jdoGetroles_(this));
			}
			if (this.jdoGetobjectType_(this) != null) {
				copyToJdo_.jdoSetobjectType_(copyToJdo_, this.jdoGetobjectType_(this));
			}
			if (this.jdoGetdisplayName_(this) != null) {
				copyToJdo_.jdoSetdisplayName_(copyToJdo_, this.jdoGetdisplayName_(this));
			}
			if (this.jdoGetextendedAttributes_(this) != null) {
				copyToJdo_.jdoSetextendedAttributes_(copyToJdo_, this.jdoGetextendedAttributes_(this));
			}
			if (this.jdoGetbidiFlag_(this) != null) {
				copyToJdo_.jdoSetbidiFlag_(copyToJdo_, this.jdoGetbidiFlag_(this));
			}
			if (this.jdoGetlastModifiedBy_(this) != null) {
				copyToJdo_.jdoSetlastModifiedBy_(copyToJdo_, this.jdoGetlastModifiedBy_(this));
			}
			if (this.jdoGetdescription_(this) != null) {
				copyToJdo_.jdoSetdescription_(copyToJdo_, this.jdoGetdescription_(this));
			}
			if (this.jdoGetcmdbSource_(this) != null) {
				copyToJdo_.jdoSetcmdbSource_(copyToJdo_, this.jdoGetcmdbSource_(this));
			}
			if (this.jdoGetcreatedBy_(this) != null) {
				copyToJdo_.jdoSetcreatedBy_(copyToJdo_, this.jdoGetcreatedBy_(this));
			}
			if (this.jdoGetguid_(this) != null) {
				copyToJdo_.jdoSetguid_(copyToJdo_, this.jdoGetguid_(this));
			}
			if (this.jdoGetCDMSource_(this) != null) {
				copyToJdo_.jdoSetCDMSource_(copyToJdo_, this.jdoGetCDMSource_(this));
			}
			if (this.jdoGetadminState_(this) != null) {
				copyToJdo_.jdoSetadminState_(copyToJdo_, this.jdoGetadminState_(this));
			}
			if (this.jdoGetsourceToken_(this) != null) {
				copyToJdo_.jdoSetsourceToken_(copyToJdo_, this.jdoGetsourceToken_(this));
			}
			if (this.jdoGetcontextIp_(this) != null) {
				copyToJdo_.jdoSetcontextIp_(copyToJdo_, this.jdoGetcontextIp_(this));
			}
			if (this.jdoGetlabel_(this) != null) {
				copyToJdo_.jdoSetlabel_(copyToJdo_, this.jdoGetlabel_(this));
			}
			if (this.jdoGetbidiFormat_(this) != null) {
				copyToJdo_.jdoSetbidiFormat_(copyToJdo_, this.jdoGetbidiFormat_(this));
			}
			if (this.jdoGetlastModifiedTime_(this) != null) {
				copyToJdo_.jdoSetlastModifiedTime_(copyToJdo_, this.jdoGetlastModifiedTime_(this));
			}
		} catch(Exception e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),e); //$NON-NLS-1$
		}
	}

	/**
	 * <pre>
	 * An IpInterfaceJdo has no references to remove on related JDOs.
	 * </pre>
	 * @param topologyActionContext The TopologyActionContext for the current action.
	 */
	@Override
	public void removeJdoRefs(TopologyActionContext topologyActionContext) {
	}

	/**
	 * <pre>
	 * An IpInterfaceJdo has no references to remove on related JDOs.
	 * </pre>
	 * @param topologyActionContext The TopologyActionContext for the current action.
	 * @param removedGuidSet a guid set which references only those instances that are being
	 *  removed from this IpInterfaceJdo.
	 * @throws AttributeNotSetException an attribute of the referrer was not set and it is needed
	 *  for the referred instance test.
	 */
	@Override
	public void removeJdoRefs(TopologyActionContext topologyActionContext, Set removedGuidSet) throws AttributeNotSetException {
	}

	/**
	 * <pre>
	 * An IpInterfaceJdo has no references to delete on related JDOs.
	 * </pre>
	 * @param topologyActionContext The TopologyActionContext for the current action.
	 */
	@Override
	public void deleteJdoRefs(TopologyActionContext topologyActionContext) {
	}

	/**
	 * <pre>
	 * An IpInterfaceJdo has no references to delete on related JDOs.
	 * </pre>
	 * @param topologyActionContext The TopologyActionContext for the current action.
	 * @param removedGuidSet a guid set which references only those instances that are being
	 *  removed from this IpInterfaceJdo.
	 * @throws AttributeNotSetException an attribute of the referrer was not set and it is needed
	 *  for the referred instance test.
	 */
	@Override
	public void deleteJdoRefs(TopologyActionContext topologyActionContext, Set removedGuidSet) throws AttributeNotSetException {
	}

	/**
	 * <pre>
	 * Undelete this IpInterfaceJdo.
	 * </pre>
	 * @param topologyActionContext The TopologyActionContext for the current action.
	 */
	@Override
	public void restoreJdo(TopologyActionContext topologyActionContext) {
		// Restoring needs only the undelete of this instance, because no related JDOs had
		// references removed or deleted.
		undelete();
	}

	/**
	 * <pre>
	 * Compare this IpInterfaceJdo to the specified instance, using a fresh reference map.
	 * </pre>
	 * 
	 * @param compareJdo the instance of BaseJdo to compare to the current instance.
	 * @param includeDynamic whether dynamic attributes are compared
	 * @param includeDeep whether related objects are compared deeply
	 * @return ObjectCompareResults
	 */
	@Override
	public ObjectCompareResults compareJdo(BaseJdo compareJdo, boolean includeDynamic, boolean includeDeep) {
	    // Each top-level comparison starts with an empty TwoDimensionalMap, so no state from an
	    // earlier comparison carries into this one.
	    return compareJdo(compareJdo, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
}
