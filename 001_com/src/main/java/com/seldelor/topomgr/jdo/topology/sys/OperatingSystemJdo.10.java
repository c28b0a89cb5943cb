package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of OperatingSystem. The state manager moves its 64 managed fields through the
 * indexed provide, replace and copy methods below.
 */
public class OperatingSystemJdo extends BaseJdo
	implements PersistenceCapable, OperatingSystem
{
	/**
	 * Persistent state is kept in public fields. Their declaration order here has no effect on the
	 * managed field indices, which the switches below assign by sorted name.
	 */
	public long version_;
	public String pk_;
	public boolean deleted_;
	public long runId_;
	public int priority_;
	public String createdBy_;
	public Long lastModifiedTime_;
	public String lastModifiedBy_;
	public String displayName_;
	public String attrPrios_;
	public Integer OSConfidence_;
	public String kernelVersion_;
	public String OSMode_;
	public Long currentTime_;
	public String systemGuid_;
	public Long virtualMemorySize_;
	public LogicalContentJdo packagesInstalledRawData_;
	public String OSName_;
	public ComputerSystemJdo parentOperatingSystem_;
	public String charset_;
	public String FQDN_;
	public List softwareComponents_;
	public LogicalContentJdo kernelModulesRawData_;
	public String name_;
	public List configContents_;
	public FileSystemJdo bootFileSystem_;
	public Long bootTime_;
	public Integer osId_;
	public List DNSResolveEntries_;
	public String kernelArchitecture_;
	public String locale_;
	public String OSVersion_;
	public List ZReportFiles_;
	public LogicalContentJdo patchesInstalledRawData_;
	public List installedSoftware_;
	public List roles_;
	public String managedSystemName_;
	public String objectType_;
	public byte[] extendedAttributes_;
	public Integer bidiFlag_;
	public String description_;
	public String cmdbSource_;
	public String guid_;
	public String CDMSource_;
	public Integer adminState_;
	public String sourceToken_;
	public String contextIp_;
	public String label_;
	public String bidiFormat_;
	public Integer release_;
	public Integer majorVersion_;
	public Integer level_;
	public String buildLevel_;
	public String versionString_;
	public Integer modifier_;
	public String configLastUpdate_;
	public String assetTag_;
	public Integer lifecycleState_;
	public Long lastAuditTime_;
	public String assetID_;
	public String CICategory_;
	public Long lastLifecycleStateTime_;
	public OrganizationalEntityJdo primaryOwner_;
	public Integer lastAuditState_;

	/**
	 * True when a stored OperatingSystemJdo with the same guid and a nonzero version is found.
	 */
	@Override
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		// Counts only rows whose version_ is nonzero, so a row with this guid still at version 0
		// does not make this return true.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List qparams = new Vector();
		// The guid is read through the static accessor rather than from guid_ directly.
		qparams.add(jdoGetguid_(this));

		return (runQuerySingle(filter,
							   paramDecl,
							   qparams,
							   OperatingSystemJdo.class,
							   ctx.getPersistenceManager(),
							   true)
				!= null);
	}

	/**
	 * Turns a checked ClassNotFoundException into NoClassDefFoundError with the same message.
	 * Callers can therefore resolve a class by name without declaring the checked exception.
	 */
	static Class class$(String className)
	{
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Offset of this class's first managed field in the absolute numbering used by the state
	 * manager. Every switch below depends on it.
	 */
	private static int jdoInheritedFieldCount;

	/**
	 * Marked transient so that serialization never carries it. A deserialized copy has no state
	 * manager and behaves as unmanaged.
	 */
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;

	/**
	 * The state manager is set before the key fields are copied, so the new instance is already
	 * managed when its identity is filled in.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		OperatingSystemJdo result = new OperatingSystemJdo();
		result.jdoStateManager = sm;
		// Flag value 1 is the JDO LOAD_REQUIRED state, so field reads must go through the state
		// manager before local values are trusted.
		result.jdoFlags = 1;
		// Copies the key fields from the given object id, so the new instance already has its
		// identity before any other field is loaded.
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * Creates an instance bound to sm with no key fields set. Identity must come from the state
	 * manager later.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm) {
		OperatingSystemJdo result = new OperatingSystemJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return result;
	}

	protected static int jdoGetManagedFieldCount() {
		// Must equal the number of cases in each switch, 0 through 63. With this count, any local
		// index of 64 or more reaches the default branch and throws.
		return 64;
	}

	public void jdoReplaceField(int index) {
		// Indices arrive in the absolute numbering shared with any superclass, so the inherited
		// count is subtracted to reach the local 0..63 range and added back on every state manager
		// call. A result below zero means a superclass field, which this class rejects with
		// IllegalArgumentException.
		index -= jdoInheritedFieldCount;
		if (index < 0) throw new IllegalArgumentException();
		// The case numbers follow the field names sorted with uppercase before lowercase
		// (CDMSource_ first, virtualMemorySize_ last), not declaration order. This switch, the
		// ones in jdoProvideField and jdoCopyField, and the count of 64 must stay in step. Adding
		// or renaming a field shifts every later index in all three.
		switch (index) {
		// String, boolean, int and long fields use the typed state manager calls, and everything
		// else goes through replacingObjectField with a cast. The cast must match the field's
		// declared type, or a ClassCastException is thrown here.
		case 0: this.CDMSource_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 1: this.CICategory_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 2: this.DNSResolveEntries_ = (List)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 3: this.FQDN_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 4: this.OSConfidence_ = (Integer)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 5: this.OSMode_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 6: this.OSName_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 7: this.OSVersion_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 8: this.ZReportFiles_ = (List)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 9: this.adminState_ = (Integer)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 10: this.assetID_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 11: this.assetTag_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 12: this.attrPrios_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 13: this.bidiFlag_ = (Integer)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 14: this.bidiFormat_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 15: this.bootFileSystem_ = (FileSystemJdo)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 16: this.bootTime_ = (Long)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 17: this.buildLevel_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 18: this.charset_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 19: this.cmdbSource_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 20: this.configContents_ = (List)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 21: this.configLastUpdate_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 22: this.contextIp_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 23: this.createdBy_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 24: this.currentTime_ = (Long)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		// deleted_, priority_, runId_ and version_ are primitives, so they use the boolean, int
		// and long variants rather than the object call.
		case 25: this.deleted_ = jdoStateManager.replacingBooleanField(this, index + jdoInheritedFieldCount); return;
		case 26: this.description_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 27: this.displayName_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 28: this.extendedAttributes_ = (byte[])jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 29: this.guid_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 30: this.installedSoftware_ = (List)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 31: this.kernelArchitecture_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 32: this.kernelModulesRawData_ = (LogicalContentJdo)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 33: this.kernelVersion_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 34: this.label_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 35: this.lastAuditState_ = (Integer)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 36: this.lastAuditTime_ = (Long)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 37: this.lastLifecycleStateTime_ = (Long)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 38: this.lastModifiedBy_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 39: this.lastModifiedTime_ = (Long)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 40: this.level_ = (Integer)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 41: this.lifecycleState_ = (Integer)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 42: this.locale_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 43: this.majorVersion_ = (Integer)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 44: this.managedSystemName_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 45: this.modifier_ = (Integer)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 46: this.name_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 47: this.objectType_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 48: this.osId_ = (Integer)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 49: this.packagesInstalledRawData_ = (LogicalContentJdo)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 50: this.parentOperatingSystem_ = (ComputerSystemJdo)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 51: this.patchesInstalledRawData_ = (LogicalContentJdo)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 52: this.pk_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 53: this.primaryOwner_ = (OrganizationalEntityJdo)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 54: this.priority_ = jdoStateManager.replacingIntField(this, index + jdoInheritedFieldCount); return;
		case 55: this.release_ = (Integer)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 56: this.roles_ = (List)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 57: this.runId_ = jdoStateManager.replacingLongField(this, index + jdoInheritedFieldCount); return;
		case 58: this.softwareComponents_ = (List)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		case 59: this.sourceToken_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 60: this.systemGuid_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 61: this.versionString_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
		case 62: this.version_ = jdoStateManager.replacingLongField(this, index + jdoInheritedFieldCount); return;
		case 63: this.virtualMemorySize_ = (Long)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
		default: throw new IllegalArgumentException();
		}
	}

	/**
	 * Replaces fields in array order. An invalid index throws after earlier fields have already
	 * been replaced. An empty array does nothing, and a null array throws NullPointerException.
	 */
	public void jdoReplaceFields(int[] fields)
	{
		for (int i = 0; i < fields.length; i++) {
			jdoReplaceField(fields[i]);
		}
	}
	
	public void jdoProvideField(int index)
	{
		index -= jdoInheritedFieldCount;
		if (index < 0) throw new IllegalArgumentException();
		switch (index) {
		// Each case hands the current field value to the state manager under the same absolute
		// index used by jdoReplaceField. The two switches must map every index to the same field.
		case 0: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.CDMSource_); return;
		case 1: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.CICategory_); return;
		case 2: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.DNSResolveEntries_); return;
		case 3: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.FQDN_); return;
		case 4: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.OSConfidence_); return;
		case 5: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.OSMode_); return;
		case 6: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.OSName_); return;
		case 7: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.OSVersion_); return;
		case 8: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.ZReportFiles_); return;
		case 9: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.adminState_); return;
		case 10: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.assetID_); return;
		case 11: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.assetTag_); return;
		case 12: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.attrPrios_); return;
		case 13: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.bidiFlag_); return;
		case 14: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.bidiFormat_); return;
		case 15: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.bootFileSystem_); return;
		case 16: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.bootTime_); return;
		case 17: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.buildLevel_); return;
		case 18: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.charset_); return;
		case 19: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.cmdbSource_); return;
		case 20: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.configContents_); return;
		case 21: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.configLastUpdate_); return;
		case 22: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.contextIp_); return;
		case 23: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.createdBy_); return;
		case 24: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.currentTime_); return;
		case 25: jdoStateManager.providedBooleanField(this, index + jdoInheritedFieldCount, this.deleted_); return;
		case 26: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.description_); return;
		case 27: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.displayName_); return;
		case 28: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.extendedAttributes_); return;
		case 29: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.guid_); return;
		case 30: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.installedSoftware_); return;
		case 31: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.kernelArchitecture_); return;
		case 32: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.kernelModulesRawData_); return;
		case 33: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.kernelVersion_); return;
		case 34: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.label_); return;
		case 35: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.lastAuditState_); return;
		case 36: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.lastAuditTime_); return;
		case 37: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.lastLifecycleStateTime_); return;
		case 38: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.lastModifiedBy_); return;
		case 39: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.lastModifiedTime_); return;
		case 40: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.level_); return;
		case 41: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.lifecycleState_); return;
		case 42: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.locale_); return;
		case 43: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.majorVersion_); return;
		case 44: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.managedSystemName_); return;
		case 45: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.modifier_); return;
		case 46: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.name_); return;
		case 47: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.objectType_); return;
		case 48: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.osId_); return;
		case 49: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.packagesInstalledRawData_); return;
		case 50: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.parentOperatingSystem_); return;
		case 51: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.patchesInstalledRawData_); return;
		case 52: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.pk_); return;
		case 53: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.primaryOwner_); return;
		case 54: jdoStateManager.providedIntField(this, index + jdoInheritedFieldCount, this.priority_); return;
		case 55: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.release_); return;
		case 56: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.roles_); return;
		case 57: jdoStateManager.providedLongField(this, index + jdoInheritedFieldCount, this.runId_); return;
		case 58: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.softwareComponents_); return;
		case 59: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.sourceToken_); return;
		case 60: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.systemGuid_); return;
		case 61: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.versionString_); return;
		case 62: jdoStateManager.providedLongField(this, index + jdoInheritedFieldCount, this.version_); return;
		case 63: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.virtualMemorySize_); return;
		default: throw new IllegalArgumentException();
		}
	}

	/**
	 * Same order and failure behaviour as jdoReplaceFields. Fields before a bad index have already
	 * been handed to the state manager.
	 */
	public void jdoProvideFields(int[] fields)
	{
		for (int i = 0; i < fields.length; i++) {
			jdoProvideField(fields[i]);
		}
	}

	protected void jdoCopyField(OperatingSystemJdo other, int index)
	{
		index -= jdoInheritedFieldCount;
		if (index < 0) throw new IllegalArgumentException();
		switch (index) {
		// Only references are copied. Lists, byte[] and related Jdo objects end up shared between
		// both instances, so changing one instance's list contents is visible through the other.
		case 0: this.CDMSource_ = other.CDMSource_; return;
		case 1: this.CICategory_ = other.CICategory_; return;
		case 2: this.DNSResolveEntries_ = other.DNSResolveEntries_; return;
		case 3: this.FQDN_ = other.FQDN_; return;
		case 4: this.OSConfidence_ = other.OSConfidence_; return;
		case 5: this.OSMode_ = other.OSMode_; return;
		case 6: this.OSName_ = other.OSName_; return;
		case 7: this.OSVersion_ = other.OSVersion_; return;
		case 8: this.ZReportFiles_ = other.ZReportFiles_; return;
		case 9: this.adminState_ = other.adminState_; return;
		case 10: this.assetID_ = other.assetID_; return;
		case 11: this.assetTag_ = other.assetTag_; return;
		case 12: this.attrPrios_ = other.attrPrios_; return;
		case 13: this.bidiFlag_ = other.bidiFlag_; return;
		case 14: this.bidiFormat_ = other.bidiFormat_; return;
		case 15: this.bootFileSystem_ = other.bootFileSystem_; return;
		case 16: this.bootTime_ = other.bootTime_; return;
		case 17: this.buildLevel_ = other.buildLevel_; return;
		case 18: this.charset_ = other.charset_; return;
		case 19: this.cmdbSource_ = other.cmdbSource_; return;
		case 20: this.configContents_ = other.configContents_; return;
		case 21: this.configLastUpdate_ = other.configLastUpdate_; return;
		case 22: this.contextIp_ = other.contextIp_; return;
		case 23: this.createdBy_ = other.createdBy_; return;
		case 24: this.currentTime_ = other.currentTime_; return;
		case 25: this.deleted_ = other.deleted_; return;
		case 26: this.description_ = other.description_; return;
		case 27: this.displayName_ = other.displayName_; return;
		case 28: this.extendedAttributes_ = other.extendedAttributes_; return;
		case 29: this.guid_ = other.guid_; return;
		case 30: this.installedSoftware_ = other.installedSoftware_; return;
		case 31: this.kernelArchitecture_ = other.kernelArchitecture_; return;
		case 32: this.kernelModulesRawData_ = other.kernelModulesRawData_; return;
		case 33: this.kernelVersion_ = other.kernelVersion_; return;
		case 34: this.label_ = other.label_; return;
		case 35: this.lastAuditState_ = other.lastAuditState_; return;
		case 36: this.lastAuditTime_ = other.lastAuditTime_; return;
		case 37: this.lastLifecycleStateTime_ = other.lastLifecycleStateTime_; return;
		case 38: this.lastModifiedBy_ = other.lastModifiedBy_; return;
		case 39: this.lastModifiedTime_ = other.lastModifiedTime_; return;
		case 40: this.level_ = other.level_; return;
		case 41: this.lifecycleState_ = other.lifecycleState_; return;
		case 42: this.locale_ = other.locale_; return;
		case 43: this.majorVersion_ = other.majorVersion_; return;
		case 44: this.managedSystemName_ = other.managedSystemName_; return;
		case 45: this.modifier_ = other.modifier_; return;
		case 46: this.name_ = other.name_; return;
		case 47: this.objectType_ = other.objectType_; return;
		case 48: this.osId_ = other.osId_; return;
		case 49: this.packagesInstalledRawData_ = other.packagesInstalledRawData_; return;
		case 50: this.parentOperatingSystem_ = other.parentOperatingSystem_; return;
		case 51: this.patchesInstalledRawData_ = other.patchesInstalledRawData_; return;
		case 52: this.pk_ = other.pk_; return;
		case 53: this.primaryOwner_ = other.primaryOwner_; return;
		case 54: this.priority_ = other.priority_; return;
		case 55: this.release_ = other.release_; return;
		case 56: this.roles_ = other.roles_; return;
		case 57: this.runId_ = other.runId_; return;
		case 58: this.softwareComponents_ = other.softwareComponents_; return;
		case 59: this.sourceToken_ = other.sourceToken_; return;
		case 60: this.systemGuid_ = other.systemGuid_; return;
		case 61: this.versionString_ = other.versionString_; return;
		case 62: this.version_ = other.version_; return;
		case 63: this.virtualMemorySize_ = other.virtualMemorySize_; return;
		default: throw new IllegalArgumentException();
		}
	}
	
	/**
	 * Both instances must share one state manager, or IllegalArgumentException is thrown. The
	 * identity test runs first, so two instances with no state manager pass it and then fail with
	 * IllegalStateException. An argument of another type fails the cast with ClassCastException.
	 */
	public void jdoCopyFields(Object obj, int[] fields)
	{
		// Cast before any checks, so a wrong type fails before the state manager comparison.
		OperatingSystemJdo other = (OperatingSystemJdo)obj;
		if (other.jdoStateManager != this.jdoStateManager)
			throw new IllegalArgumentException();

		if (this.jdoStateManager == null)
			throw new IllegalStateException();

		// Fields are copied one at a time with no rollback. A bad index partway through leaves the
		// earlier fields already overwritten.
		for (int i = 0; i < fields.length; i++) {
			jdoCopyField(other, fields[i]);
		}
	}

	/**
	 * Returns null for an instance with no state manager. Otherwise the state manager supplies the
	 * persistence manager.
	 */
	public PersistenceManager jdoGetPersistenceManager() {
		if (this.jdoStateManager == null)
			return null;
		else
			return this.jdoStateManager.getPersistenceManager(this);
	}
	
}
