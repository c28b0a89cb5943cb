package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Iterator;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class RuntimeProcessJdo extends com.ibm.cdb.topomgr.jdo.BaseJdo
		implements javax.jdo.spi.PersistenceCapable, com.seldelor.platform.model.topology.sys.RuntimeProcess {
	private static Logger log_;
/**
	 * Helper function that copies the set attributes of this object to the supplied
	 * target.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		RuntimeProcessJdo jdo;
		// If the target is not a RuntimeProcessJdo, the error is logged and nothing is copied.
		if (!(copyToJdo instanceof RuntimeProcessJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		jdo = (RuntimeProcessJdo) copyToJdo;
		try {

// parentRuntimeProcess
			if (jdoGetparentRuntimeProcess_(this) != null) {
				// The parent is resolved through the update map so the target points at the morph
				// target recorded there. A result that is not an OperatingSystemJdo fails the cast
				// and ends the copy.
				jdoSetparentRuntimeProcess_(jdo, (OperatingSystemJdo) updateMap.checkForMorphTarget(jdoGetparentRuntimeProcess_(this)));
			}
		

// PID
			if (jdoGetPID_(this) != null) {
				jdoSetPID_(jdo, jdoGetPID_(this));
			}
		

// managedSystemName
			if (jdoGetmanagedSystemName_(this) != null) {
				jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
			}
		

// fileSystemMappings
			if (jdoGetfileSystemMappings_(this) != null) {
				// The target gets the same collection reference as this object.
				jdoSetfileSystemMappings_(jdo, jdoGetfileSystemMappings_(this));

				if (jdoGetfileSystemMappings_(jdo) != null) {
					// Each mapping in the target's collection gets a queued "parent" update
					// pointing at the target, so the children follow the new owner.
					for (Iterator iter = jdoGetfileSystemMappings_(jdo).iterator(); iter.hasNext();) {
						ProcessFileSystemMappingJdo child = ((ProcessFileSystemMappingJdo) iter.next());
						updateMap.add(child,
							new JdoParentUpdate(child, "parent", jdo, null, false));
					}
				}		
			}
		

// cmdLine
			if (jdoGetcmdLine_(this) != null) {
				jdoSetcmdLine_(jdo, jdoGetcmdLine_(this));
			}
		

// user
			if (jdoGetuser_(this) != null) {
				jdoSetuser_(jdo, jdoGetuser_(this));
			}
		

// connections
			if (jdoGetconnections_(this) != null) {
				jdoSetconnections_(jdo, jdoGetconnections_(this));
			}
		

// command
			if (jdoGetcommand_(this) != null) {
				jdoSetcommand_(jdo, jdoGetcommand_(this));
			}
		

// UID
			if (jdoGetUID_(this) != null) {
				jdoSetUID_(jdo, jdoGetUID_(this));
			}
		

// PPID
			if (jdoGetPPID_(this) != null) {
				jdoSetPPID_(jdo, jdoGetPPID_(this));
			}
		

// unattached
			if (jdoGetunattached_(this) != null) {
				jdoSetunattached_(jdo, jdoGetunattached_(this));
			}
		

// ports
			if (jdoGetports_(this) != null) {
				jdoSetports_(jdo, jdoGetports_(this));
			}
		

// env
			if (jdoGetenv_(this) != null) {
				jdoSetenv_(jdo, jdoGetenv_(this));
			}
		

// windowsServices
			if (jdoGetwindowsServices_(this) != null) {
				jdoSetwindowsServices_(jdo, jdoGetwindowsServices_(this));
			}
		

// CWD
			if (jdoGetCWD_(this) != null) {
				jdoSetCWD_(jdo, jdoGetCWD_(this));
			}
		

// executable
			if (jdoGetexecutable_(this) != null) {
				jdoSetexecutable_(jdo, jdoGetexecutable_(this));
			}
		

// listenPorts
			if (jdoGetlistenPorts_(this) != null) {
				jdoSetlistenPorts_(jdo, jdoGetlistenPorts_(this));
			}
		

// tcpPorts
			if (jdoGettcpPorts_(this) != null) {
				jdoSettcpPorts_(jdo, jdoGettcpPorts_(this));
			}
		

// fileDescriptorLimit
			if (jdoGetfileDescriptorLimit_(this) != null) {
				jdoSetfileDescriptorLimit_(jdo, jdoGetfileDescriptorLimit_(this));
			}
		

// roles
			if (jdoGetroles_(this) != null) {
				jdoSetroles_(jdo, jdoGetroles_(this));
			}
		

// objectType
			if (jdoGetobjectType_(this) != null) {
				jdoSetobjectType_(jdo, jdoGetobjectType_(this));
			}
		

// displayName
			if (jdoGetdisplayName_(this) != null) {
				jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
			}
		

// extendedAttributes
			if (jdoGetextendedAttributes_(this) != null) {
				jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
			}
		

// bidiFlag
			if (jdoGetbidiFlag_(this) != null) {
				jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
			}
		

// lastModifiedBy
			if (jdoGetlastModifiedBy_(this) != null) {
				jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
			}
		

// description
			if (jdoGetdescription_(this) != null) {
				jdoSetdescription_(jdo, jdoGetdescription_(this));
			}
		

// cmdbSource
			if (jdoGetcmdbSource_(this) != null) {
				jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
			}
		

// createdBy
			if (jdoGetcreatedBy_(this) != null) {
				jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
			}
		

// guid
			if (jdoGetguid_(this) != null) {
				jdoSetguid_(jdo, jdoGetguid_(this));
			}
		

// CDMSource
			if (jdoGetCDMSource_(this) != null) {
				jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
			}
		

// adminState
			if (jdoGetadminState_(this) != null) {
				jdoSetadminState_(jdo, jdoGetadminState_(this));
			}
		

// sourceToken
			if (jdoGetsourceToken_(this) != null) {
				jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
			}
		

// contextIp
			if (jdoGetcontextIp_(this) != null) {
				jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
			}
		

// label
			if (jdoGetlabel_(this) != null) {
				jdoSetlabel_(jdo, jdoGetlabel_(this));
			}
		

// bidiFormat
			if (jdoGetbidiFormat_(this) != null) {
				jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
			}
		

// lastModifiedTime
			if (jdoGetlastModifiedTime_(this) != null) {
				jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
			}
		

		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}
	/**
	 * Helper function that removes this object's links to non-contained JDOs. 
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {
		// Only the file system mappings are passed on here. No other reference attribute is
		// touched.
		removeOthers(jdoGetfileSystemMappings_(this), ctx);
	}
	/**
	 * Helper function that removes this object's links to non-contained JDOs.
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		removeOthers(jdoGetfileSystemMappings_(this), ctx, removedGuidSet);
	}
	/**
	 * Helper function that deletes the file system mapping JDOs of this object.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx) {
		deleteOthers(jdoGetfileSystemMappings_(this), ctx);
	}
	/**
	 * Like the single-argument form, with the set of removed GUIDs passed along.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		deleteOthers(jdoGetfileSystemMappings_(this), ctx, removedGuidSet);
	}
	/** restoreJdo
	 * Restores this object to its normal undeleted state.
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		// Only the deleted state of this object is cleared. File system mappings deleted through
		// deleteJdoRefs are not restored here.
		undelete();
	}
	/**
	 * Compares with another JDO using a fresh reference map.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// A new map is created on each call, so separate top-level comparisons share no reference
		// state.
		return this.compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
}
