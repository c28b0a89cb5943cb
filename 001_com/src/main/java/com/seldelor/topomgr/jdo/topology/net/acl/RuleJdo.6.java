package com.seldelor.topomgr.jdo.topology.net.acl;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.acl.Rule;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Network access rule.<br>
 */
public class RuleJdo extends BaseJdo implements PersistenceCapable, Rule {

	/**
	 * logger
	 */
	private static Logger log_;


	/**
	 * Copies this rule's persistent fields onto copyToJdo. Only non-null fields are copied, so a
	 * null here never clears a value already set on the target.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		//Verify input.
		if (!(copyToJdo instanceof RuleJdo)) {
			// A target of any other type is logged and left unchanged.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$
			return;
		}
		RuleJdo jdo = (RuleJdo) copyToJdo;

		// Any exception stops the copy at that field. Fields set before it stay set on the target,
		// and the error is logged rather than thrown.
		try {
			// The parent is not copied as is. The reference is passed through
			// updateMap.checkForMorphTarget, and the result is stored on the target.
			if (jdoGetparentRule_(this) != null) {
				// The result must be an AclJdo. Any other type fails the cast, which is caught
				// below and leaves the remaining fields uncopied.
				jdoSetparentRule_(jdo, (AclJdo) updateMap.checkForMorphTarget(jdoGetparentRule_(this)));
			}
			// The remaining fields are copied straight across, each guarded by the same null
			// check.
			if (jdoGetruleIndex_(this) != null) {
				jdoSetruleIndex_(jdo, jdoGetruleIndex_(this));
			}
			if (jdoGetsrcStartingPort_(this) != null) {
				jdoSetsrcStartingPort_(jdo, jdoGetsrcStartingPort_(this));
			}
			if (jdoGetintf_(this) != null) {
				jdoSetintf_(jdo, jdoGetintf_(this));
			}
			if (jdoGetdestMask_(this) != null) {
				jdoSetdestMask_(jdo, jdoGetdestMask_(this));
			}
			if (jdoGetintfIndex_(this) != null) {
				jdoSetintfIndex_(jdo, jdoGetintfIndex_(this));
			}
			if (jdoGetdirectionIndex_(this) != null) {
				jdoSetdirectionIndex_(jdo, jdoGetdirectionIndex_(this));
			}
			if (jdoGetsrcAddressList_(this) != null) {
				jdoSetsrcAddressList_(jdo, jdoGetsrcAddressList_(this));
			}
			if (jdoGetdestStartingPort_(this) != null) {
				jdoSetdestStartingPort_(jdo, jdoGetdestStartingPort_(this));
			}
			if (jdoGetdstAddressList_(this) != null) {
				jdoSetdstAddressList_(jdo, jdoGetdstAddressList_(this));
			}
			if (jdoGetintfName_(this) != null) {
				jdoSetintfName_(jdo, jdoGetintfName_(this));
			}
			if (jdoGetserviceList_(this) != null) {
				jdoSetserviceList_(jdo, jdoGetserviceList_(this));
			}
			if (jdoGetruleAction_(this) != null) {
				jdoSetruleAction_(jdo, jdoGetruleAction_(this));
			}
			if (jdoGetserviceName_(this) != null) {
				jdoSetserviceName_(jdo, jdoGetserviceName_(this));
			}
			if (jdoGetipProtocol_(this) != null) {
				jdoSetipProtocol_(jdo, jdoGetipProtocol_(this));
			}
			if (jdoGettypeOfService_(this) != null) {
				jdoSettypeOfService_(jdo, jdoGettypeOfService_(this));
			}
			if (jdoGetsrcEndingPort_(this) != null) {
				jdoSetsrcEndingPort_(jdo, jdoGetsrcEndingPort_(this));
			}
			if (jdoGetsrcMask_(this) != null) {
				jdoSetsrcMask_(jdo, jdoGetsrcMask_(this));
			}
			if (jdoGetdirection_(this) != null) {
				jdoSetdirection_(jdo, jdoGetdirection_(this));
			}
			if (jdoGetdestEndingPort_(this) != null) {
				jdoSetdestEndingPort_(jdo, jdoGetdestEndingPort_(this));
			}
			if (jdoGetroles_(this) != null) {
				jdoSetroles_(jdo, jdoGetroles_(this));
			}
			if (jdoGetmanagedSystemName_(this) != null) {
				jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
			}
			if (jdoGetobjectType_(this) != null) {
				jdoSetobjectType_(jdo, jdoGetobjectType_(this));
			}
			if (jdoGetdisplayName_(this) != null) {
				jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
			}
			if (jdoGetextendedAttributes_(this) != null) {
				jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
			}
			if (jdoGetbidiFlag_(this) != null) {
				jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
			}
			if (jdoGetlastModifiedBy_(this) != null) {
				jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
			}
			if (jdoGetdescription_(this) != null) {
				jdoSetdescription_(jdo, jdoGetdescription_(this));
			}
			if (jdoGetcmdbSource_(this) != null) {
				jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
			}
			if (jdoGetcreatedBy_(this) != null) {
				jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
			}
			if (jdoGetguid_(this) != null) {
				jdoSetguid_(jdo, jdoGetguid_(this));
			}
			if (jdoGetCDMSource_(this) != null) {
				jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
			}
			if (jdoGetadminState_(this) != null) {
				jdoSetadminState_(jdo, jdoGetadminState_(this));
			}
			if (jdoGetsourceToken_(this) != null) {
				jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
			}
			if (jdoGetcontextIp_(this) != null) {
				jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
			}
			if (jdoGetlabel_(this) != null) {
				jdoSetlabel_(jdo, jdoGetlabel_(this));
			}
			if (jdoGetbidiFormat_(this) != null) {
				jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
			}
			if (jdoGetlastModifiedTime_(this) != null) {
				jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
			}
		} catch (Exception ex) {
			// Reached for a failure in any single field. Copying does not resume after it.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex); //$NON-NLS-1$
		}
	}


	/**
	 * {@inheritDoc} 
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {
	}


	/**
	 * {@inheritDoc} 
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
	}


	/**
	 * {@inheritDoc} 
	 */
	public void deleteJdoRefs(TopologyActionContext ctx) {
	}


	/**
	 * {@inheritDoc} 
	 */
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
	}

	
	/**
	 * {@inheritDoc} 
	 */
	public void restoreJdo(TopologyActionContext ctx) {		
		// Restoring only undeletes this object. The reference methods above do nothing for a rule,
		// so nothing else is restored here.
		undelete();
	}


	/**
	 * {@inheritDoc}
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// Each top-level comparison starts with a new, empty map, so nothing carries over between
		// calls.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
}
