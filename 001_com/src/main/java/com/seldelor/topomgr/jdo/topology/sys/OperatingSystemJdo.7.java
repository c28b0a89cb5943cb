package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Iterator;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class OperatingSystemJdo extends BaseJdo implements PersistenceCapable, OperatingSystem {
	private static Logger log_;

	/**
	 * Copies each attribute from this object to copyToJdo, but only when the source value is
	 * non-null. A null on this side never clears the target's value, so the copy merges rather
	 * than replaces.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// A target of any other type is logged and left untouched, and the caller gets no error
		// back.
		if (!(copyToJdo instanceof OperatingSystemJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		OperatingSystemJdo jdo = (OperatingSystemJdo)copyToJdo;
		Iterator iter;
		try {
			if (jdoGetparentOperatingSystem_(this) != null) {
				// The parent is run through updateMap.checkForMorphTarget before being set, not
				// copied as is. The cast to ComputerSystemJdo throws if the result is another
				// type, and the catch below then ends the whole copy.
				jdoSetparentOperatingSystem_(jdo, (ComputerSystemJdo)updateMap.checkForMorphTarget(jdoGetparentOperatingSystem_(this)));
			}
			if (jdoGetname_(this) != null) {
				jdoSetname_(jdo, jdoGetname_(this));
			}
			if (jdoGetosId_(this) != null) {
				jdoSetosId_(jdo, jdoGetosId_(this));
			}
			if (jdoGetsystemGuid_(this) != null) {
				jdoSetsystemGuid_(jdo, jdoGetsystemGuid_(this));
			}
			if (jdoGetOSName_(this) != null) {
				jdoSetOSName_(jdo, jdoGetOSName_(this));
			}
			if (jdoGetmanagedSystemName_(this) != null) {
				jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
			}
			if (jdoGetFQDN_(this) != null) {
				jdoSetFQDN_(jdo, jdoGetFQDN_(this));
			}
			if (jdoGetOSConfidence_(this) != null) {
				jdoSetOSConfidence_(jdo, jdoGetOSConfidence_(this));
			}
			if (jdoGetkernelVersion_(this) != null) {
				jdoSetkernelVersion_(jdo, jdoGetkernelVersion_(this));
			}
			if (jdoGetOSMode_(this) != null) {
				jdoSetOSMode_(jdo, jdoGetOSMode_(this));
			}
			if (jdoGetcurrentTime_(this) != null) {
				jdoSetcurrentTime_(jdo, jdoGetcurrentTime_(this));
			}
			if (jdoGetvirtualMemorySize_(this) != null) {
				jdoSetvirtualMemorySize_(jdo, jdoGetvirtualMemorySize_(this));
			}
			if (jdoGetpackagesInstalledRawData_(this) != null) {
				jdoSetpackagesInstalledRawData_(jdo, jdoGetpackagesInstalledRawData_(this));
			}
			if (jdoGetcharset_(this) != null) {
				jdoSetcharset_(jdo, jdoGetcharset_(this));
			}
			// The software components, DNS resolve entries and installed software sets are the
			// only attributes whose children are re-parented. The remove and delete methods below
			// work on the same three sets, so adding a child collection means changing all of
			// them.
			if (jdoGetsoftwareComponents_(this) != null) {
				jdoSetsoftwareComponents_(jdo, jdoGetsoftwareComponents_(this));
				// The loop reads the set back from the target after the set call, so the parent
				// updates follow whatever the target now holds.
				if (jdoGetsoftwareComponents_(jdo) != null) {
					iter = jdoGetsoftwareComponents_(jdo).iterator();
					while (iter.hasNext()) {
		        		SoftwareComponentJdo child = (SoftwareComponentJdo)iter.next();
		        		// Each child of the copied set gets a JdoParentUpdate on its "parent"
		        		// attribute that points at the target. This is recorded in updateMap
		        		// rather than applied here.
		        		updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
					}
				}
			}
			if (jdoGetkernelModulesRawData_(this) != null) {
				jdoSetkernelModulesRawData_(jdo, jdoGetkernelModulesRawData_(this));
			}
			if (jdoGetconfigContents_(this) != null) {
				jdoSetconfigContents_(jdo, jdoGetconfigContents_(this));
			}
			if (jdoGetbootFileSystem_(this) != null) {
				jdoSetbootFileSystem_(jdo, jdoGetbootFileSystem_(this));
			}
			if (jdoGetbootTime_(this) != null) {
				jdoSetbootTime_(jdo, jdoGetbootTime_(this));
			}
			if (jdoGetDNSResolveEntries_(this) != null) {
				jdoSetDNSResolveEntries_(jdo, jdoGetDNSResolveEntries_(this));
				if (jdoGetDNSResolveEntries_(jdo) != null) {
					iter = jdoGetDNSResolveEntries_(jdo).iterator();
					while (iter.hasNext()) {
		        		DNSResolveEntryJdo child = (DNSResolveEntryJdo)iter.next();
		        		updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
					}
				}
			}
			if (jdoGetkernelArchitecture_(this) != null) {
				jdoSetkernelArchitecture_(jdo, jdoGetkernelArchitecture_(this));
			}
			if (jdoGetlocale_(this) != null) {
				jdoSetlocale_(jdo, jdoGetlocale_(this));
			}
			if (jdoGetOSVersion_(this) != null) {
				jdoSetOSVersion_(jdo, jdoGetOSVersion_(this));
			}
			if (jdoGetZReportFiles_(this) != null) {
				jdoSetZReportFiles_(jdo, jdoGetZReportFiles_(this));
			}
			if (jdoGetpatchesInstalledRawData_(this) != null) {
				jdoSetpatchesInstalledRawData_(jdo, jdoGetpatchesInstalledRawData_(this));
			}
			if (jdoGetinstalledSoftware_(this) != null) {
				jdoSetinstalledSoftware_(jdo, jdoGetinstalledSoftware_(this));
				if (jdoGetinstalledSoftware_(jdo) != null) {
					iter = jdoGetinstalledSoftware_(jdo).iterator();
					while (iter.hasNext()) {
		        		SoftwareInstallationJdo child = (SoftwareInstallationJdo)iter.next();
		        		updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
					}
				}
			}
			if (jdoGetroles_(this) != null) {
				jdoSetroles_(jdo, jdoGetroles_(this));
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
			if (jdoGetrelease_(this) != null) {
				jdoSetrelease_(jdo, jdoGetrelease_(this));
			}
			if (jdoGetmajorVersion_(this) != null) {
				jdoSetmajorVersion_(jdo, jdoGetmajorVersion_(this));
			}
			if (jdoGetlevel_(this) != null) {
				jdoSetlevel_(jdo, jdoGetlevel_(this));
			}
			if (jdoGetbuildLevel_(this) != null) {
				jdoSetbuildLevel_(jdo, jdoGetbuildLevel_(this));
			}
			if (jdoGetversionString_(this) != null) {
				jdoSetversionString_(jdo, jdoGetversionString_(this));
			}
			if (jdoGetmodifier_(this) != null) {
				jdoSetmodifier_(jdo, jdoGetmodifier_(this));
			}
			if (jdoGetconfigLastUpdate_(this) != null) {
				jdoSetconfigLastUpdate_(jdo, jdoGetconfigLastUpdate_(this));
			}
			if (jdoGetassetTag_(this) != null) {
				jdoSetassetTag_(jdo, jdoGetassetTag_(this));
			}
			if (jdoGetlifecycleState_(this) != null) {
				jdoSetlifecycleState_(jdo, jdoGetlifecycleState_(this));
			}
			if (jdoGetlastAuditTime_(this) != null) {
				jdoSetlastAuditTime_(jdo, jdoGetlastAuditTime_(this));
			}
			if (jdoGetassetID_(this) != null) {
				jdoSetassetID_(jdo, jdoGetassetID_(this));
			}
			if (jdoGetCICategory_(this) != null) {
				jdoSetCICategory_(jdo, jdoGetCICategory_(this));
			}
			if (jdoGetlastLifecycleStateTime_(this) != null) {
				jdoSetlastLifecycleStateTime_(jdo, jdoGetlastLifecycleStateTime_(this));
			}
			if (jdoGetprimaryOwner_(this) != null) {
				jdoSetprimaryOwner_(jdo, jdoGetprimaryOwner_(this));
			}
			if (jdoGetlastAuditState_(this) != null) {
				jdoSetlastAuditState_(jdo, jdoGetlastAuditState_(this));
			}

        } catch (Exception ex) {
        	// Any exception stops the copy at that field and is only logged, not rethrown. Fields
        	// set before it stay set on the target, so a failed copy can leave the target partly
        	// updated.
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
	}

	public void removeJdoRefs(TopologyActionContext ctx) {
		// Only the three child collections are handed to removeOthers. The parent system and plain
		// attributes are left alone.
		removeOthers(jdoGetDNSResolveEntries_(this), ctx);
		removeOthers(jdoGetinstalledSoftware_(this), ctx);
		removeOthers(jdoGetsoftwareComponents_(this), ctx);
	}

	/**
	 * This overload is the same as the one above, except removedGuidSet is passed through to each
	 * removeOthers call.
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		removeOthers(jdoGetDNSResolveEntries_(this), ctx, removedGuidSet);
		removeOthers(jdoGetinstalledSoftware_(this), ctx, removedGuidSet);
		removeOthers(jdoGetsoftwareComponents_(this), ctx, removedGuidSet);
	}

	/**
	 * Mirrors removeJdoRefs over the same three collections, but calls deleteOthers instead.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx) {
		deleteOthers(jdoGetDNSResolveEntries_(this), ctx);
		deleteOthers(jdoGetinstalledSoftware_(this), ctx);
		deleteOthers(jdoGetsoftwareComponents_(this), ctx);
	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		deleteOthers(jdoGetDNSResolveEntries_(this), ctx, removedGuidSet);
		deleteOthers(jdoGetinstalledSoftware_(this), ctx, removedGuidSet);
		deleteOthers(jdoGetsoftwareComponents_(this), ctx, removedGuidSet);
	}

	/**
	 * The context is not used here; restoring only calls undelete.
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		undelete();
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeepCompare) {
		// A new TwoDimensionalMap is created for every top-level call, so state from one
		// comparison never carries into the next.
		return (compareJdo(o, includeDynamic, includeDeepCompare, new TwoDimensionalMap()));
	}
}
