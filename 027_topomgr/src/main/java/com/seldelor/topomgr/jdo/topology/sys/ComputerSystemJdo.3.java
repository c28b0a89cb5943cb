package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.jdo.PersistenceManager;

/**
 * Persistent form of a ComputerSystem. Each optional attribute is held as a reference, where null
 * means "not set"; the getters throw AttributeNotSetException in that case and the has* methods
 * report it.
 */
public class ComputerSystemJdo extends BaseJdo implements ComputerSystem {
	
	private static Logger log_ = LogFactory.getLogger(ComputerSystemJdo.class);	

	/**
	 * These fields are public, and the accessors add no checks, so writing a field directly has
	 * the same effect as calling its setter.
	 */
	public String assetID_;
	public String assetTag_;
	public String CICategory_;
	/**
	 * Boxed rather than int so that null can mark the value as unset; a primitive would always
	 * hold some number.
	 */
	public Integer lastAuditState_;

	/**
	 * Throws rather than returning null, so callers must check hasAssetID() first or handle the
	 * exception.
	 */
	public String getAssetID() throws AttributeNotSetException {
		if (assetID_ == null) { throw new AttributeNotSetException(); }
		return assetID_;
	}

	/**
	 * Passing null clears the attribute, and hasAssetID() then returns false.
	 */
	public void setAssetID(String assetID) {
		this.assetID_ = assetID;
	}

	public boolean hasAssetID() {
		return assetID_ != null;
	}

	public String getAssetTag() throws AttributeNotSetException {
		if (assetTag_ == null) { throw new AttributeNotSetException(); }
		return assetTag_;
	}

	public void setAssetTag(String assetTag) {
		this.assetTag_ = assetTag;
	}

	public boolean hasAssetTag() {
		return assetTag_ != null;
	}

	public String getCICategory() throws AttributeNotSetException {
		if (CICategory_ == null) { throw new AttributeNotSetException(); }
		return CICategory_;
	}

	public void setCICategory(String CICategory) {
		this.CICategory_ = CICategory;
	}

	public boolean hasCICategory() {
		return CICategory_ != null;
	}

	public int getLastAuditState() throws AttributeNotSetException {
		if (lastAuditState_ == null) { throw new AttributeNotSetException(); }
		return lastAuditState_.intValue();
	}

	/**
	 * Takes a primitive, so this setter can never clear the value once set; only a direct write of
	 * null to the field does that.
	 */
	public void setLastAuditState(int lastAuditState) {
		this.lastAuditState_ = new Integer(lastAuditState);
	}

	public boolean hasLastAuditState() {
		return lastAuditState_ != null;
	}

	/**
	 * Scoped to the context's version. excludeSubclass is passed through, which decides whether
	 * subclass instances are returned as well.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(ComputerSystemJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Like getAll, but further restricted to the run id of the context's current request.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(ComputerSystemJdo.class,ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}
	
	/**
	 * Applies the base class garbage collection to this class only, for the context's version.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(ComputerSystemJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * Builds a name-to-value map of every attribute that is set. Unset attributes are left out
	 * entirely rather than mapped to null. Primitive values are boxed. The capacity of 13 is only
	 * an initial size; the map grows to hold all entries.
	 */
	public Map getAllAttributes() {
		Map m = new HashMap(13);
		// deleted and version are added without a has-check, so these keys are always present.
		m.put("deleted",new Boolean(getDeleted()));
		m.put("version",new Long(getVersion()));
		// cmdbSource has no has-check; a GuidFormatException is logged and the key is left out.
		try { m.put("cmdbSource",getCmdbSource()); }
		catch (GuidFormatException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex); }
		// Each attribute gets its own try, so a failure on one is logged and the rest are still
		// collected.
		try { if(hasPhysicalPackage()) m.put("physicalPackage",getPhysicalPackage());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasVMID()) m.put("VMID",getVMID());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasManufacturer()) m.put("manufacturer",getManufacturer());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasHostSystem()) m.put("hostSystem",getHostSystem());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasProcessingCapacity()) m.put("processingCapacity",new Float(getProcessingCapacity()));}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasCdpDeviceId()) m.put("cdpDeviceId",getCdpDeviceId());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasL2Interfaces()) m.put("l2Interfaces",getL2Interfaces());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasCPUSpeed()) m.put("CPUSpeed",new Long(getCPUSpeed()));}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasNumCPUs()) m.put("numCPUs",new Integer(getNumCPUs()));}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasControllers()) m.put("controllers",getControllers());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasSystemId()) m.put("systemId",getSystemId());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasName()) m.put("name",getName());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasROMVersion()) m.put("ROMVersion",getROMVersion());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasMemory()) m.put("memory",getMemory());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasDevices()) m.put("devices",getDevices());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasCPUType()) m.put("CPUType",getCPUType());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasType()) m.put("type",getType());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasProtocolControllers()) m.put("protocolControllers",getProtocolControllers());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasFunctions()) m.put("functions",getFunctions());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasCPU()) m.put("CPU",getCPU());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasCPUCoresEnabled()) m.put("CPUCoresEnabled",new Integer(getCPUCoresEnabled()));}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasCPUCoresInstalled()) m.put("CPUCoresInstalled",new Integer(getCPUCoresInstalled()));}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasOSRunning()) m.put("OSRunning",getOSRunning());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasFqdn()) m.put("fqdn",getFqdn());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasFCPorts()) m.put("FCPorts",getFCPorts());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasProcessCapacityUnits()) m.put("processCapacityUnits",new Integer(getProcessCapacityUnits()));}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasVirtual()) m.put("virtual",new Boolean(getVirtual()));}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasFileSystems()) m.put("fileSystems",getFileSystems());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasPrimaryMACAddress()) m.put("primaryMACAddress",getPrimaryMACAddress());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasArchitecture()) m.put("architecture",getArchitecture());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasMemorySize()) m.put("memorySize",new Long(getMemorySize()));}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasSignature()) m.put("signature",getSignature());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasOSInstalled()) m.put("OSInstalled",getOSInstalled());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasModel()) m.put("model",getModel());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasCPUDiesInstalled()) m.put("CPUDiesInstalled",new Integer(getCPUDiesInstalled()));}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasSystemBoardUUID()) m.put("systemBoardUUID",getSystemBoardUUID());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasSnmpSystemGroup()) m.put("snmpSystemGroup",getSnmpSystemGroup());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasConfigContents()) m.put("configContents",getConfigContents());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasIpInterfaces()) m.put("ipInterfaces",getIpInterfaces());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasSerialNumber()) m.put("serialNumber",getSerialNumber());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasCPUDiesEnabled()) m.put("CPUDiesEnabled",new Integer(getCPUDiesEnabled()));}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasManagedSystemName()) m.put("managedSystemName",getManagedSystemName());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasContextIp()) m.put("contextIp",getContextIp());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		// Added without a has-check, so the key is always present, even if its value is null.
		m.put("createdBy",getCreatedBy());
		try { if(hasObjectType()) m.put("objectType",getObjectType());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasBidiFormat()) m.put("bidiFormat",getBidiFormat());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasCDMSource()) m.put("CDMSource",getCDMSource());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasLabel()) m.put("label",getLabel());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasBidiFlag()) m.put("bidiFlag",new Integer(getBidiFlag()));}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasDescription()) m.put("description",getDescription());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasGuid()) m.put("guid",getGuid());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasAdminState()) m.put("adminState",new Integer(getAdminState()));}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		// Always added, like deleted and version.
		m.put("lastModifiedTime",new Long(getLastModifiedTime()));
		try { if(hasSourceToken()) m.put("sourceToken",getSourceToken());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasDisplayName()) m.put("displayName",getDisplayName());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		// Always added, like createdBy.
		m.put("lastModifiedBy",getLastModifiedBy());
		try { if(hasLastLifecycleStateTime()) m.put("lastLifecycleStateTime",new Long(getLastLifecycleStateTime()));}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasLastAuditTime()) m.put("lastAuditTime",new Long(getLastAuditTime()));}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasLifecycleState()) m.put("lifecycleState",new Integer(getLifecycleState()));}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasPrimaryOwner()) m.put("primaryOwner",getPrimaryOwner());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		// The attributes declared in this class are added last.
		try { if(hasAssetID()) m.put("assetID",getAssetID());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasAssetTag()) m.put("assetTag",getAssetTag());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasCICategory()) m.put("CICategory",getCICategory());}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if(hasLastAuditState()) m.put("lastAuditState",new Integer(getLastAuditState()));}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		return m;
	}
	
	/**
	 * The display name is derived from the fqdn alone. Any AttributeNotSetException from getFqdn()
	 * propagates to the caller.
	 */
	public String generateDisplayName() throws AttributeNotSetException {
		String name = "";
		String str = "";
		// String concatenation turns a null result into the text "null" rather than failing.
		str = ""+getFqdn();
		name += str;
		return purifyString(name, 192);
	}
}
