package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

public class ComputerSystemJdo extends BaseJdo implements PersistenceCapable,
		ComputerSystem {
	private static Logger log_;

	public long getLastAuditTime() throws AttributeNotSetException {
		// A null stored value means the attribute is unset. The getter throws instead of returning
		// a default, so 0 stays a legal audit time distinct from unset. Call hasLastAuditTime
		// first to avoid the exception.
		if (jdoGetlastAuditTime_(this) == null)
			throw new AttributeNotSetException();
		else
			return (jdoGetlastAuditTime_(this)).longValue();
	}

	/**
	 * Sets the last audit time for the system
	 * @param value the last audit time
	 **/
	public void setLastAuditTime(long value) {
		// Every long, including 0 and negative values, is stored as a non-null Long. After this
		// call hasLastAuditTime is true, and this setter cannot clear the attribute.
		jdoSetlastAuditTime_(this, new Long(value));
	}

	/**
	 * Reports whether the last audit time is set.
	 * @return true if the last audit time is set, or false otherwise.
	 */
	public boolean hasLastAuditTime() {
		// True exactly when getLastAuditTime would return without throwing.
		return jdoGetlastAuditTime_(this) != null;
	}

	public String getAssetID() throws AttributeNotSetException {
		// An empty string is a non-null value and counts as set. Only null makes this throw.
		if (jdoGetassetID_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGetassetID_(this);
	}

	/**
	 * Sets the asset identifier for the system
	 * @param value the asset identifier
	 **/
	public void setAssetID(String value) {
		// Passing null stores null, which makes hasAssetID false and getAssetID throw, so this
		// setter can clear the attribute.
		jdoSetassetID_(this, value);
	}

	/**
	 * Reports whether the asset identifier is set.
	 * @return true if the asset identifier is set, or false otherwise.
	 */
	public boolean hasAssetID() {
		// True exactly when getAssetID would return without throwing.
		return jdoGetassetID_(this) != null;
	}

	public String getCICategory() throws AttributeNotSetException {
		// Only null counts as unset here. An empty category is returned as is.
		if (jdoGetCICategory_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGetCICategory_(this);
	}

	/**
	 * Sets the CI category for the system
	 * @param value the CI category
	 **/
	public void setCICategory(String value) {
		// As with setAssetID, a null value clears the attribute, so hasCICategory then reports
		// false.
		jdoSetCICategory_(this, value);
	}

	/**
	 * Reports whether the CI category is set.
	 * @return true if the CI category is set, or false otherwise.
	 */
	public boolean hasCICategory() {
		// True exactly when getCICategory would return without throwing.
		return jdoGetCICategory_(this) != null;
	}

	public long getLastLifecycleStateTime() throws AttributeNotSetException {
		// A null stored value means unset, so 0 is still returned as a real time once it has been
		// set.
		if (jdoGetlastLifecycleStateTime_(this) == null)
			throw new AttributeNotSetException();
		else
			return (jdoGetlastLifecycleStateTime_(this)).longValue();
	}

	/**
	 * Sets the last lifecycle state time for the system
	 * @param value the last lifecycle state time
	 **/
	public void setLastLifecycleStateTime(long value) {
		// Any long value marks the attribute set. Boxing stores a new Long for each call.
		jdoSetlastLifecycleStateTime_(this, new Long(value));
	}

	/**
	 * Reports whether the last lifecycle state time is set.
	 * @return true if the last lifecycle state time is set, or false otherwise.
	 */
	public boolean hasLastLifecycleStateTime() {
		// True exactly when getLastLifecycleStateTime would return without throwing.
		return jdoGetlastLifecycleStateTime_(this) != null;
	}

	public OrganizationalEntity getPrimaryOwner()
			throws AttributeNotSetException {
		// The owner is returned as stored, as the OrganizationalEntityJdo set through
		// setPrimaryOwner.
		if (jdoGetprimaryOwner_(this) == null)
			throw new AttributeNotSetException();
		else
			return jdoGetprimaryOwner_(this);
	}

	/**
	 * Sets the primary owner for the system
	 * @param value the primary owner
	 **/
	public void setPrimaryOwner(OrganizationalEntity value) {
		// The cast requires an OrganizationalEntityJdo. Any other OrganizationalEntity
		// implementation fails with ClassCastException. A null argument passes the cast and leaves
		// hasPrimaryOwner false.
		jdoSetprimaryOwner_(this, (OrganizationalEntityJdo) value);
	}

	/**
	 * Reports whether the primary owner is set.
	 * @return true if the primary owner is set, or false otherwise.
	 */
	public boolean hasPrimaryOwner() {
		// True exactly when getPrimaryOwner would return without throwing.
		return jdoGetprimaryOwner_(this) != null;
	}

	public int getLastAuditState() throws AttributeNotSetException {
		// A null stored value means unset, so a stored state of 0 is returned, not treated as
		// missing.
		if (jdoGetlastAuditState_(this) == null)
			throw new AttributeNotSetException();
		else
			return (jdoGetlastAuditState_(this)).intValue();
	}

	/**
	 * Sets the last audit state for the system
	 * @param value the last audit state
	 **/
	public void setLastAuditState(int value) {
		// Any int, including 0, marks the attribute set.
		jdoSetlastAuditState_(this, new Integer(value));
	}

	/**
	 * Reports whether the last audit state is set.
	 * @return true if the last audit state is set, or false otherwise.
	 */
	public boolean hasLastAuditState() {
		// True exactly when getLastAuditState would return without throwing.
		return jdoGetlastAuditState_(this) != null;
	}

	/**
	 * Returns all ComputerSystems objects
	 */
	public static Collection getAll(TopologyActionContext ctx,
			boolean isActive) {
		// The query runs on the context's persistence manager and is limited to the context's
		// version. Results therefore depend on the version the context carries.
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(ComputerSystemJdo.class, ctx.getVersion(), isActive, pm);
	}

	/**
	 * Get all ComputerSystems with the run id of the request context.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx,
			boolean isActive) {
		PersistenceManager pm = ctx.getPersistenceManager();
		// The request context must be present, because its run id is read here. Results are
		// limited to both the context's version and that run id.
		return getAllWithRunId(ComputerSystemJdo.class, ctx.getVersion(),
				ctx.getRequestContext().getRunId(), isActive, pm);
	}

	/**
	 * Garbage collect ComputerSystemJdo objects of the context's version
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		// The cleanup is limited to ComputerSystemJdo objects of the context's version. Objects of
		// other versions are not touched by this call.
		gcJdo(ComputerSystemJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * Collects the attributes that are set into a map keyed by attribute name.
	 */
	@Override
	public Map getAllAttributes() {
		// Every attribute that reports itself set is added under a case-sensitive key spelled
		// exactly as the code writes it, such as "CPUSpeed", "fqdn" or "VMID", so readers must use
		// these strings exactly. Unset attributes are left out, so a missing key means unset, not
		// null. The capacity of 13 is only a starting size and the map grows as the much larger
		// set of entries is added.
		Map attrMap = new HashMap(13);
		// The deleted and version entries are added without a has check, so these keys are present
		// in every map this method returns.
		attrMap.put("deleted", new Boolean(getDeleted()));
		attrMap.put("version", new Long(getVersion()));
		// Each attribute sits in its own try block, so an AttributeNotSetException from one getter
		// is logged and drops only that key while the rest are still collected. The has check
		// comes first, so the catch runs only when the has and get methods disagree.
		try {
			if (hasDevices()) {
				attrMap.put("devices", getDevices());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasCPUDiesInstalled()) {
				// Primitive attributes are stored boxed as Integer, Long, Float or Boolean, so
				// callers must cast to the wrapper type, not the primitive.
				attrMap.put("CPUDiesInstalled", new Integer(
						getCPUDiesInstalled()));
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasChildSystem()) {
				attrMap.put("childSystem", getChildSystem());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasSnmpSystemGroup()) {
				attrMap.put("snmpSystemGroup", getSnmpSystemGroup());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasL2Interfaces()) {
				attrMap.put("l2Interfaces", getL2Interfaces());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasManufacturer()) {
				attrMap.put("manufacturer", getManufacturer());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasCPUCoresInstalled()) {
				attrMap.put("CPUCoresInstalled", new Integer(
						getCPUCoresInstalled()));
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasControllers()) {
				attrMap.put("controllers", getControllers());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasCPUSpeed()) {
				attrMap.put("CPUSpeed", new Long(getCPUSpeed()));
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasMemory()) {
				attrMap.put("memory", getMemory());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasSiteInfo()) {
				attrMap.put("siteInfo", getSiteInfo());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasFqdn()) {
				attrMap.put("fqdn", getFqdn());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasCPUCoresEnabled()) {
				attrMap.put("CPUCoresEnabled", new Integer(
						getCPUCoresEnabled()));
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasFCPorts()) {
				attrMap.put("FCPorts", getFCPorts());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasHostSystem()) {
				attrMap.put("hostSystem", getHostSystem());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasOSInstalled()) {
				attrMap.put("OSInstalled", getOSInstalled());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasPhysicalPackage()) {
				attrMap.put("physicalPackage", getPhysicalPackage());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasMemorySize()) {
				attrMap.put("memorySize", new Long(getMemorySize()));
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasFunctions()) {
				attrMap.put("functions", getFunctions());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasIpInterfaces()) {
				attrMap.put("ipInterfaces", getIpInterfaces());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasSignature()) {
				attrMap.put("signature", getSignature());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasProcessingCapacity()) {
				attrMap.put("processingCapacity", new Float(
						getProcessingCapacity()));
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasVMID()) {
				attrMap.put("VMID", getVMID());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasSystemId()) {
				attrMap.put("systemId", getSystemId());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasName()) {
				attrMap.put("name", getName());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasConfigContents()) {
				attrMap.put("configContents", getConfigContents());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasPrimaryMACAddress()) {
				attrMap.put("primaryMACAddress", getPrimaryMACAddress());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasROMVersion()) {
				attrMap.put("ROMVersion", getROMVersion());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasCPUDiesEnabled()) {
				attrMap.put("CPUDiesEnabled",
						new Integer(getCPUDiesEnabled()));
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasOSRunning()) {
				attrMap.put("OSRunning", getOSRunning());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasSystemBoardUUID()) {
				attrMap.put("systemBoardUUID", getSystemBoardUUID());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasCPUType()) {
				attrMap.put("CPUType", getCPUType());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasProcessCapacityUnits()) {
				attrMap.put("processCapacityUnits", new Integer(
						getProcessCapacityUnits()));
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasNumCPUs()) {
				attrMap.put("numCPUs", new Integer(getNumCPUs()));
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasType()) {
				attrMap.put("type", getType());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasFileSystems()) {
				attrMap.put("fileSystems", getFileSystems());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasArchitecture()) {
				attrMap.put("architecture", getArchitecture());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasCPU()) {
				attrMap.put("CPU", getCPU());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasSerialNumber()) {
				attrMap.put("serialNumber", getSerialNumber());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasIsVMIDanLPAR()) {
				attrMap.put("isVMIDanLPAR", new Boolean(getIsVMIDanLPAR()));
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasZReportfiles()) {
				attrMap.put("ZReportfiles", getZReportfiles());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasAutoStart()) {
				attrMap.put("autoStart", new Boolean(getAutoStart()));
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasCdpDeviceId()) {
				attrMap.put("cdpDeviceId", getCdpDeviceId());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasModel()) {
				attrMap.put("model", getModel());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasProtocolControllers()) {
				attrMap.put("protocolControllers", getProtocolControllers());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasVirtual()) {
				attrMap.put("virtual", new Boolean(getVirtual()));
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasRoles()) {
				attrMap.put("roles", getRoles());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasManagedSystemName()) {
				attrMap.put("managedSystemName", getManagedSystemName());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasObjectType()) {
				attrMap.put("objectType", getObjectType());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasDisplayName()) {
				attrMap.put("displayName", getDisplayName());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasExtendedAttributes()) {
				attrMap.put("extendedAttributes", getExtendedAttributes());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasBidiFlag()) {
				attrMap.put("bidiFlag", new Integer(getBidiFlag()));
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		// Added with no has check or try block, so the lastModifiedBy key is always present,
		// whatever getLastModifiedBy returns.
		attrMap.put("lastModifiedBy", getLastModifiedBy());

		try {
			if (hasDescription()) {
				attrMap.put("description", getDescription());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasCmdbSource()) {
				attrMap.put("cmdbSource", getCmdbSource());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		// Like lastModifiedBy, the createdBy key is always present.
		attrMap.put("createdBy", getCreatedBy());

		try {
			if (hasGuid()) {
				attrMap.put("guid", getGuid());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasCDMSource()) {
				attrMap.put("CDMSource", getCDMSource());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasAdminState()) {
				attrMap.put("adminState", new Integer(getAdminState()));
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasSourceToken()) {
				attrMap.put("sourceToken", getSourceToken());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasContextIp()) {
				attrMap.put("contextIp", getContextIp());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasLabel()) {
				attrMap.put("label", getLabel());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasBidiFormat()) {
				attrMap.put("bidiFormat", getBidiFormat());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		// Added unconditionally, so lastModifiedTime is always present as a Long.
		attrMap.put("lastModifiedTime", new Long(getLastModifiedTime()));

		try {
			if (hasConfigLastUpdate()) {
				attrMap.put("configLastUpdate", getConfigLastUpdate());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasAssetTag()) {
				attrMap.put("assetTag", getAssetTag());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		try {
			if (hasLifecycleState()) {
				attrMap.put("lifecycleState", new Integer(getLifecycleState()));
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		// These last six blocks read the attributes declared in this class. They follow the same
		// has-then-get pattern as the ones above.
		try {
			if (hasLastAuditTime()) {
				attrMap.put("lastAuditTime", new Long(getLastAuditTime()));
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (hasAssetID()) {
				attrMap.put("assetID", getAssetID());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (hasCICategory()) {
				attrMap.put("CICategory", getCICategory());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (hasLastLifecycleStateTime()) {
				attrMap.put("lastLifecycleStateTime", new Long(
						getLastLifecycleStateTime()));
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (hasPrimaryOwner()) {
				attrMap.put("primaryOwner", getPrimaryOwner());
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (hasLastAuditState()) {
				attrMap.put("lastAuditState", new Integer(getLastAuditState()));
			}
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		return attrMap;
	}
}
