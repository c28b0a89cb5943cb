package com.seldelor.topomgr.jdo.topology.process;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class RoleJdo extends BaseJdo implements Role, PersistenceCapable
{

	// static logger
	private static Logger log_;

	/**
	 * Method to initiate the copy of the attributes of this object to another object of the same type.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) 
	{
		// A target of another type is left untouched and only an error is logged. No exception
		// reaches the caller.
		if (!(copyToJdo instanceof RoleJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		RoleJdo jdo = (RoleJdo)copyToJdo;
    	
		// Only fields that are non-null here are copied, so the target keeps its own value
		// wherever this one is null. A field can never be cleared on the target through this copy.
		try {
			// Copy each field that is set on this instance
			if (jdoGetapplicationName_(this) != null) {
				jdoSetapplicationName_(jdo, jdoGetapplicationName_(this));
			}
			if (jdoGetroleName_(this) != null) {
				jdoSetroleName_(jdo, jdoGetroleName_(this));
			}
			if (jdoGetentities_(this) != null) {
				jdoSetentities_(jdo, jdoGetentities_(this));
			}
			if (jdoGetaccessedElements_(this) != null) {
				jdoSetaccessedElements_(jdo, jdoGetaccessedElements_(this));
			}
			if (jdoGetpermissions_(this) != null) {
				jdoSetpermissions_(jdo, jdoGetpermissions_(this));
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

		}
		catch(Exception ex) {
			// Any failure is only logged, never rethrown. Fields copied before the failure stay on
			// the target, so a failed call can leave it partly updated, and the caller is not
			// told.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}	
	}

	/**
	 * Removes the Jdo's references to other objects without removing other Jdo instances.
	 * RoleJdo has no such references, so nothing is done.
	 */
	public void removeJdoRefs(TopologyActionContext actionContext) {
	}

	/**
	 * Variant taking the set of guids already removed; nothing is done for RoleJdo.
	 */
	public void removeJdoRefs(TopologyActionContext actionContext, Set removedGuidSet) 
	throws AttributeNotSetException {
	}

	/**
	 * Removes the Jdo's references to other objects and deletes the other Jdo instances.
	 * RoleJdo has no such references, so nothing is done.
	 */
	public void deleteJdoRefs(TopologyActionContext actionContext) {
	}

	/**
	 * Variant taking the set of guids already removed; nothing is done for RoleJdo.
	 */
	public void deleteJdoRefs(TopologyActionContext actionContext, Set removedGuidSet) 
	throws AttributeNotSetException {
	}
	
	/**
	 * Restores the Jdo by undeleting it
	 */
	public void restoreJdo(TopologyActionContext actionContext) {
		// The reference methods above change nothing for a role, so undeleting is all a restore
		// has to do.
		this.undelete();
	}

	/**
	 * Compares two jdos for equality of state.
	 * @param obj another object to compare to
	 * @param includeDynamicState boolean indicating whether dynamic state should be compared
	 * @param includeDeep boolean indicating whether the comparison should be deep
	 * @return the <code>ObjectCompareResults</code> object which contains the comparison results
	 */
	public ObjectCompareResults compareJdo(BaseJdo obj, boolean includeDynamicState, boolean includeDeep) {
		// Each top-level comparison starts with a new, empty map, so nothing carries over from one
		// call to the next.
		return compareJdo(obj, includeDynamicState, includeDeep, new TwoDimensionalMap());
	}

}
