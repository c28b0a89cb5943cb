package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of ComputerSystem. Each field has a static getter and setter pair. The pair
 * either touches the public field directly or routes the access through the StateManager, so the
 * manager can load a field on first read and see every write.
 */
public class ComputerSystemJdo extends BaseJdo implements PersistenceCapable, ComputerSystem  {

// Number of managed fields in the superclasses; this class's field numbers are offsets from it.
private static int jdoInheritedFieldCount;
/**
 * Null while the instance is not managed. Every accessor then reads or writes the public field
 * directly, with no loading and no change tracking.
 */
protected transient StateManager jdoStateManager;
/**
 * Only the String, Integer and Boolean accessors consult this. A read skips the manager when it is
 * zero or negative. A write skips it only when it is exactly zero, so with a negative value reads
 * bypass the manager but writes still reach it.
 */
protected transient byte jdoFlags;

public	List ZReportfiles_;
/**
 * List and reference accessors ignore jdoFlags. They go to the manager whenever one is attached,
 * so no flag value lets them skip loading.
 */
public static final List jdoGetZReportfiles_(ComputerSystemJdo pc) {
	// The isLoaded check avoids a manager round trip for a value already present. Otherwise
	// getObjectField supplies the value, and that may differ from the field's current content.
	if (pc.jdoStateManager == null)
		return pc.ZReportfiles_;
	else
		if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 14))
			return pc.ZReportfiles_;
		else
			return (List)pc.jdoStateManager.getObjectField (pc, jdoInheritedFieldCount + 14, pc.ZReportfiles_);
	}
/**
 * Old and new values are both handed over so the manager can compare them. While a manager is
 * attached, this method itself never assigns the field.
 */
public static final void jdoSetZReportfiles_(ComputerSystemJdo pc, List ZReportfiles_) {
	if (pc.jdoStateManager == null)
		pc.ZReportfiles_ = ZReportfiles_;
	else
		pc.jdoStateManager.setObjectField (pc, jdoInheritedFieldCount + 14, pc.ZReportfiles_, ZReportfiles_);
}


public	Integer adminState_;
/**
 * The manager sees this field as jdoInheritedFieldCount + 15. With 20 inherited fields that is
 * field 35. Each relative number must stay unique in this class and agree with the numbering the
 * manager uses for it.
 */
public static final Integer jdoGetadminState_(ComputerSystemJdo pc) {
	// Tested before the manager is looked at. With a zero or negative flag the field is returned
	// as is, even when a manager is attached and the field is not loaded.
	if (pc.jdoFlags <= 0)
		return pc.adminState_;
	if (pc.jdoStateManager == null)
		return pc.adminState_;
	if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 15))
		return pc.adminState_;
	else
		return (Integer)pc.jdoStateManager.getObjectField (pc, jdoInheritedFieldCount + 15, pc.adminState_);
	}
public static final void jdoSetadminState_(ComputerSystemJdo pc, Integer adminState_) {
	// Exactly zero only. A negative flag falls through to the manager path below.
	if (pc.jdoFlags == 0) {
		pc.adminState_ = adminState_;
		return;
	}
	if (pc.jdoStateManager == null)
		pc.adminState_ = adminState_;
	else
		pc.jdoStateManager.setObjectField (pc, jdoInheritedFieldCount + 15, pc.adminState_, adminState_);
}


public	String architecture_;
public static final String jdoGetarchitecture_(ComputerSystemJdo pc) {
	if (pc.jdoFlags <= 0)
		return pc.architecture_;
	if (pc.jdoStateManager == null)
		return pc.architecture_;
	// String fields use the typed getStringField and setStringField calls. Integer and Boolean
	// fields, though single-valued, go through the object calls and are cast back.
	if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 16))
		return pc.architecture_;
	else
		return (String)pc.jdoStateManager.getStringField (pc, jdoInheritedFieldCount + 16, pc.architecture_);
	}
public static final void jdoSetarchitecture_(ComputerSystemJdo pc, String architecture_) {
	if (pc.jdoFlags == 0) {
		pc.architecture_ = architecture_;
		return;
	}
	if (pc.jdoStateManager == null)
		pc.architecture_ = architecture_;
	else
		pc.jdoStateManager.setStringField (pc, jdoInheritedFieldCount + 16, pc.architecture_, architecture_);
}


public	String assetID_;
public static final String jdoGetassetID_(ComputerSystemJdo pc) {
	if (pc.jdoFlags <= 0)
		return pc.assetID_;
	if (pc.jdoStateManager == null)
		return pc.assetID_;
	if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 17))
		return pc.assetID_;
	else
		return (String)pc.jdoStateManager.getStringField (pc, jdoInheritedFieldCount + 17, pc.assetID_);
	}
public static final void jdoSetassetID_(ComputerSystemJdo pc, String assetID_) {
	if (pc.jdoFlags == 0) {
		pc.assetID_ = assetID_;
		return;
	}
	if (pc.jdoStateManager == null)
		pc.assetID_ = assetID_;
	else
		pc.jdoStateManager.setStringField (pc, jdoInheritedFieldCount + 17, pc.assetID_, assetID_);
}


public	String assetTag_;
public static final String jdoGetassetTag_(ComputerSystemJdo pc) {
	if (pc.jdoFlags <= 0)
		return pc.assetTag_;
	if (pc.jdoStateManager == null)
		return pc.assetTag_;
	if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 18))
		return pc.assetTag_;
	else
		return (String)pc.jdoStateManager.getStringField (pc, jdoInheritedFieldCount + 18, pc.assetTag_);
	}
public static final void jdoSetassetTag_(ComputerSystemJdo pc, String assetTag_) {
	if (pc.jdoFlags == 0) {
		pc.assetTag_ = assetTag_;
		return;
	}
	if (pc.jdoStateManager == null)
		pc.assetTag_ = assetTag_;
	else
		pc.jdoStateManager.setStringField (pc, jdoInheritedFieldCount + 18, pc.assetTag_, assetTag_);
}


public	String attrPrios_;
public static final String jdoGetattrPrios_(ComputerSystemJdo pc) {
	if (pc.jdoFlags <= 0)
		return pc.attrPrios_;
	if (pc.jdoStateManager == null)
		return pc.attrPrios_;
	if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 19))
		return pc.attrPrios_;
	else
		return (String)pc.jdoStateManager.getStringField (pc, jdoInheritedFieldCount + 19, pc.attrPrios_);
	}
public static final void jdoSetattrPrios_(ComputerSystemJdo pc, String attrPrios_) {
	if (pc.jdoFlags == 0) {
		pc.attrPrios_ = attrPrios_;
		return;
	}
	if (pc.jdoStateManager == null)
		pc.attrPrios_ = attrPrios_;
	else
		pc.jdoStateManager.setStringField (pc, jdoInheritedFieldCount + 19, pc.attrPrios_, attrPrios_);
}


public	Boolean autoStart_;
public static final Boolean jdoGetautoStart_(ComputerSystemJdo pc) {
	if (pc.jdoFlags <= 0)
		return pc.autoStart_;
	if (pc.jdoStateManager == null)
		return pc.autoStart_;
	if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 20))
		return pc.autoStart_;
	else
		return (Boolean)pc.jdoStateManager.getObjectField (pc, jdoInheritedFieldCount + 20, pc.autoStart_);
	}
public static final void jdoSetautoStart_(ComputerSystemJdo pc, Boolean autoStart_) {
	if (pc.jdoFlags == 0) {
		pc.autoStart_ = autoStart_;
		return;
	}
	if (pc.jdoStateManager == null)
		pc.autoStart_ = autoStart_;
	else
		pc.jdoStateManager.setObjectField (pc, jdoInheritedFieldCount + 20, pc.autoStart_, autoStart_);
}


public	Integer bidiFlag_;
public static final Integer jdoGetbidiFlag_(ComputerSystemJdo pc) {
	if (pc.jdoFlags <= 0)
		return pc.bidiFlag_;
	if (pc.jdoStateManager == null)
		return pc.bidiFlag_;
	if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 21))
		return pc.bidiFlag_;
	else
		return (Integer)pc.jdoStateManager.getObjectField (pc, jdoInheritedFieldCount + 21, pc.bidiFlag_);
	}
public static final void jdoSetbidiFlag_(ComputerSystemJdo pc, Integer bidiFlag_) {
	if (pc.jdoFlags == 0) {
		pc.bidiFlag_ = bidiFlag_;
		return;
	}
	if (pc.jdoStateManager == null)
		pc.bidiFlag_ = bidiFlag_;
	else
		pc.jdoStateManager.setObjectField (pc, jdoInheritedFieldCount + 21, pc.bidiFlag_, bidiFlag_);
}


public	String bidiFormat_;
public static final String jdoGetbidiFormat_(ComputerSystemJdo pc) {
	if (pc.jdoFlags <= 0)
		return pc.bidiFormat_;
	if (pc.jdoStateManager == null)
		return pc.bidiFormat_;
	if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 22))
		return pc.bidiFormat_;
	else
		return (String)pc.jdoStateManager.getStringField (pc, jdoInheritedFieldCount + 22, pc.bidiFormat_);
	}
public static final void jdoSetbidiFormat_(ComputerSystemJdo pc, String bidiFormat_) {
	if (pc.jdoFlags == 0) {
		pc.bidiFormat_ = bidiFormat_;
		return;
	}
	if (pc.jdoStateManager == null)
		pc.bidiFormat_ = bidiFormat_;
	else
		pc.jdoStateManager.setStringField (pc, jdoInheritedFieldCount + 22, pc.bidiFormat_, bidiFormat_);
}


public	String cdpDeviceId_;
public static final String jdoGetcdpDeviceId_(ComputerSystemJdo pc) {
	if (pc.jdoFlags <= 0)
		return pc.cdpDeviceId_;
	if (pc.jdoStateManager == null)
		return pc.cdpDeviceId_;
	if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 23))
		return pc.cdpDeviceId_;
	else
		return (String)pc.jdoStateManager.getStringField (pc, jdoInheritedFieldCount + 23, pc.cdpDeviceId_);
	}
public static final void jdoSetcdpDeviceId_(ComputerSystemJdo pc, String cdpDeviceId_) {
	if (pc.jdoFlags == 0) {
		pc.cdpDeviceId_ = cdpDeviceId_;
		return;
	}
	if (pc.jdoStateManager == null)
		pc.cdpDeviceId_ = cdpDeviceId_;
	else
		pc.jdoStateManager.setStringField (pc, jdoInheritedFieldCount + 23, pc.cdpDeviceId_, cdpDeviceId_);
}


/**
 * childSystem_, configContents_, controllers_, FCPorts_, OSInstalled_ and ZReportfiles_ are all
 * handled as opaque objects. The manager receives the List reference itself, not its elements.
 */
public	List childSystem_;
public static final List jdoGetchildSystem_(ComputerSystemJdo pc) {
	if (pc.jdoStateManager == null)
		return pc.childSystem_;
	else
		if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 24))
			return pc.childSystem_;
		else
			return (List)pc.jdoStateManager.getObjectField (pc, jdoInheritedFieldCount + 24, pc.childSystem_);
	}
public static final void jdoSetchildSystem_(ComputerSystemJdo pc, List childSystem_) {
	if (pc.jdoStateManager == null)
		pc.childSystem_ = childSystem_;
	else
		pc.jdoStateManager.setObjectField (pc, jdoInheritedFieldCount + 24, pc.childSystem_, childSystem_);
}


public	String cmdbSource_;
public static final String jdoGetcmdbSource_(ComputerSystemJdo pc) {
	if (pc.jdoFlags <= 0)
		return pc.cmdbSource_;
	if (pc.jdoStateManager == null)
		return pc.cmdbSource_;
	if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 25))
		return pc.cmdbSource_;
	else
		return (String)pc.jdoStateManager.getStringField (pc, jdoInheritedFieldCount + 25, pc.cmdbSource_);
	}
public static final void jdoSetcmdbSource_(ComputerSystemJdo pc, String cmdbSource_) {
	if (pc.jdoFlags == 0) {
		pc.cmdbSource_ = cmdbSource_;
		return;
	}
	if (pc.jdoStateManager == null)
		pc.cmdbSource_ = cmdbSource_;
	else
		pc.jdoStateManager.setStringField (pc, jdoInheritedFieldCount + 25, pc.cmdbSource_, cmdbSource_);
}


public	List configContents_;
public static final List jdoGetconfigContents_(ComputerSystemJdo pc) {
	if (pc.jdoStateManager == null)
		return pc.configContents_;
	else
		if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 26))
			return pc.configContents_;
		else
			return (List)pc.jdoStateManager.getObjectField (pc, jdoInheritedFieldCount + 26, pc.configContents_);
	}
public static final void jdoSetconfigContents_(ComputerSystemJdo pc, List configContents_) {
	if (pc.jdoStateManager == null)
		pc.configContents_ = configContents_;
	else
		pc.jdoStateManager.setObjectField (pc, jdoInheritedFieldCount + 26, pc.configContents_, configContents_);
}


public	String configLastUpdate_;
public static final String jdoGetconfigLastUpdate_(ComputerSystemJdo pc) {
	if (pc.jdoFlags <= 0)
		return pc.configLastUpdate_;
	if (pc.jdoStateManager == null)
		return pc.configLastUpdate_;
	if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 27))
		return pc.configLastUpdate_;
	else
		return (String)pc.jdoStateManager.getStringField (pc, jdoInheritedFieldCount + 27, pc.configLastUpdate_);
	}
public static final void jdoSetconfigLastUpdate_(ComputerSystemJdo pc, String configLastUpdate_) {
	if (pc.jdoFlags == 0) {
		pc.configLastUpdate_ = configLastUpdate_;
		return;
	}
	if (pc.jdoStateManager == null)
		pc.configLastUpdate_ = configLastUpdate_;
	else
		pc.jdoStateManager.setStringField (pc, jdoInheritedFieldCount + 27, pc.configLastUpdate_, configLastUpdate_);
}


public	String contextIp_;
public static final String jdoGetcontextIp_(ComputerSystemJdo pc) {
	if (pc.jdoFlags <= 0)
		return pc.contextIp_;
	if (pc.jdoStateManager == null)
		return pc.contextIp_;
	if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 28))
		return pc.contextIp_;
	else
		return (String)pc.jdoStateManager.getStringField (pc, jdoInheritedFieldCount + 28, pc.contextIp_);
	}
public static final void jdoSetcontextIp_(ComputerSystemJdo pc, String contextIp_) {
	if (pc.jdoFlags == 0) {
		pc.contextIp_ = contextIp_;
		return;
	}
	if (pc.jdoStateManager == null)
		pc.contextIp_ = contextIp_;
	else
		pc.jdoStateManager.setStringField (pc, jdoInheritedFieldCount + 28, pc.contextIp_, contextIp_);
}


public	List controllers_;
public static final List jdoGetcontrollers_(ComputerSystemJdo pc) {
	if (pc.jdoStateManager == null)
		return pc.controllers_;
	else
		if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 29))
			return pc.controllers_;
		else
			return (List)pc.jdoStateManager.getObjectField (pc, jdoInheritedFieldCount + 29, pc.controllers_);
	}
public static final void jdoSetcontrollers_(ComputerSystemJdo pc, List controllers_) {
	if (pc.jdoStateManager == null)
		pc.controllers_ = controllers_;
	else
		pc.jdoStateManager.setObjectField (pc, jdoInheritedFieldCount + 29, pc.controllers_, controllers_);
}


public	String createdBy_;
public static final String jdoGetcreatedBy_(ComputerSystemJdo pc) {
	if (pc.jdoFlags <= 0)
		return pc.createdBy_;
	if (pc.jdoStateManager == null)
		return pc.createdBy_;
	if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 30))
		return pc.createdBy_;
	else
		return (String)pc.jdoStateManager.getStringField (pc, jdoInheritedFieldCount + 30, pc.createdBy_);
	}
public static final void jdoSetcreatedBy_(ComputerSystemJdo pc, String createdBy_) {
	if (pc.jdoFlags == 0) {
		pc.createdBy_ = createdBy_;
		return;
	}
	if (pc.jdoStateManager == null)
		pc.createdBy_ = createdBy_;
	else
		pc.jdoStateManager.setStringField (pc, jdoInheritedFieldCount + 30, pc.createdBy_, createdBy_);
}


public	CPUJdo CPU_;
/**
 * Relative field numbers in this class run from 8 to 30. They follow the field names in
 * character-code order, uppercase names before lowercase ones. For example, CPU_ is 8, VMID_ is
 * 13, ZReportfiles_ is 14 and adminState_ is 15.
 */
public static final void jdoSetCPU_(ComputerSystemJdo pc, CPUJdo CPU_) {
	if (pc.jdoStateManager == null)
		pc.CPU_ = CPU_;
	else
		pc.jdoStateManager.setObjectField (pc, jdoInheritedFieldCount + 8, pc.CPU_, CPU_);
}


public	List FCPorts_;
public static final List jdoGetFCPorts_(ComputerSystemJdo pc) {
	if (pc.jdoStateManager == null)
		return pc.FCPorts_;
	else
		if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 9))
			return pc.FCPorts_;
		else
			return (List)pc.jdoStateManager.getObjectField (pc, jdoInheritedFieldCount + 9, pc.FCPorts_);
	}
public static final void jdoSetFCPorts_(ComputerSystemJdo pc, List FCPorts_) {
	if (pc.jdoStateManager == null)
		pc.FCPorts_ = FCPorts_;
	else
		pc.jdoStateManager.setObjectField (pc, jdoInheritedFieldCount + 9, pc.FCPorts_, FCPorts_);
}


public	List OSInstalled_;
public static final List jdoGetOSInstalled_(ComputerSystemJdo pc) {
	if (pc.jdoStateManager == null)
		return pc.OSInstalled_;
	else
		if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 10))
			return pc.OSInstalled_;
		else
			return (List)pc.jdoStateManager.getObjectField (pc, jdoInheritedFieldCount + 10, pc.OSInstalled_);
	}
public static final void jdoSetOSInstalled_(ComputerSystemJdo pc, List OSInstalled_) {
	if (pc.jdoStateManager == null)
		pc.OSInstalled_ = OSInstalled_;
	else
		pc.jdoStateManager.setObjectField (pc, jdoInheritedFieldCount + 10, pc.OSInstalled_, OSInstalled_);
}


public	OperatingSystemJdo OSRunning_;
/**
 * When the field is not loaded, the manager's result is cast to OperatingSystemJdo. Any other type
 * returned here raises ClassCastException in the caller.
 */
public static final OperatingSystemJdo jdoGetOSRunning_(ComputerSystemJdo pc) {
	if (pc.jdoStateManager == null)
		return pc.OSRunning_;
	else
		if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 11))
			return pc.OSRunning_;
		else
			return (OperatingSystemJdo)pc.jdoStateManager.getObjectField (pc, jdoInheritedFieldCount + 11, pc.OSRunning_);
	}
public static final void jdoSetOSRunning_(ComputerSystemJdo pc, OperatingSystemJdo OSRunning_) {
	if (pc.jdoStateManager == null)
		pc.OSRunning_ = OSRunning_;
	else
		pc.jdoStateManager.setObjectField (pc, jdoInheritedFieldCount + 11, pc.OSRunning_, OSRunning_);
}


public	String ROMVersion_;
public static final String jdoGetROMVersion_(ComputerSystemJdo pc) {
	if (pc.jdoFlags <= 0)
		return pc.ROMVersion_;
	if (pc.jdoStateManager == null)
		return pc.ROMVersion_;
	if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 12))
		return pc.ROMVersion_;
	else
		return (String)pc.jdoStateManager.getStringField (pc, jdoInheritedFieldCount + 12, pc.ROMVersion_);
	}
public static final void jdoSetROMVersion_(ComputerSystemJdo pc, String ROMVersion_) {
	if (pc.jdoFlags == 0) {
		pc.ROMVersion_ = ROMVersion_;
		return;
	}
	if (pc.jdoStateManager == null)
		pc.ROMVersion_ = ROMVersion_;
	else
		pc.jdoStateManager.setStringField (pc, jdoInheritedFieldCount + 12, pc.ROMVersion_, ROMVersion_);
}


public	String VMID_;
public static final String jdoGetVMID_(ComputerSystemJdo pc) {
	if (pc.jdoFlags <= 0)
		return pc.VMID_;
	if (pc.jdoStateManager == null)
		return pc.VMID_;
	if (pc.jdoStateManager.isLoaded (pc, jdoInheritedFieldCount + 13))
		return pc.VMID_;
	else
		return (String)pc.jdoStateManager.getStringField (pc, jdoInheritedFieldCount + 13, pc.VMID_);
	}
public static final void jdoSetVMID_(ComputerSystemJdo pc, String VMID_) {
	if (pc.jdoFlags == 0) {
		pc.VMID_ = VMID_;
		return;
	}
	if (pc.jdoStateManager == null)
		pc.VMID_ = VMID_;
	else
		pc.jdoStateManager.setStringField (pc, jdoInheritedFieldCount + 13, pc.VMID_, VMID_);
}


}
