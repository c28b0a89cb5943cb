package com.seldelor.topomgr.jdo.topology.app.citrix;

import com.seldelor.platform.model.topology.app.citrix.CitrixApplication;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * JDO-enhanced persistent form of a Citrix application. It adds 39 managed fields after those of
 * SoftwareModuleJdo. Each of these fields has one fixed relative index, 0 to 38, and every switch
 * and accessor below must use that same index.
 */
public class CitrixApplicationJdo extends SoftwareModuleJdo implements CitrixApplication, PersistenceCapable
{
	public CitrixFarmJdo citrixFarm_;
	public String distinguishedName_;
	public List citrixGroups_;
	public List servers_;
	public List users_;
	public Boolean enableApp_;
	public CitrixAppFolderJdo appFolder_;
	public Long applicationID_;
	public Integer majorVersion_;
	public Integer level_;
	public String buildLevel_;
	public String versionString_;
	public String CICategory_;
	public String browserName_;
	public Boolean readOnly_;
	public String defaultInitProg_;
	public String defaultWorkDir_;
	public Integer defaultEncryption_;
	public Integer defaultSoundType_;
	public Integer defaultWindowColor_;
	public Integer defaultWindowType_;
	public Integer defaultWindowWidth_;
	public Integer defaultWindowHeight_;
	public Integer defaultWindowScale_;
	public Integer publishingFlags_;
	public Integer desktopIntegrate_;
	public Integer lastAuditState_;
	public Long lastAuditTime_;
	public Long lastLifecycleStateTime_;
	public Integer lifecycleState_;
	public OrganizationalEntityJdo primaryOwner_;
	public String assetTag_;
	public String assetID_;
	public String configLastUpdate_;
	public Integer MFAttributes_;
	public Integer PNAttributes_;
	public Integer PNFolder_;
    public Integer release_;
    public Integer modifier_;
	/**
	 * Absolute field number at which this class's own fields begin. Numbers below it belong to
	 * SoftwareModuleJdo.
	 */
	private static int jdoInheritedFieldCount;

    /**
     * True when a stored CitrixApplicationJdo with this guid has a non-zero version_, and false
     * when no such row is found.
     */
    @Override
	public boolean versionedJdoExists(TopologyActionContext context) {
		// version_ != 0 excludes rows with the same guid whose version_ is 0, so they do not count
		// as existing.
		String query = "guid_ == guidParam && version_ != 0";
		String params = "java.lang.String guidParam";
		List values = new Vector();
		// The guid is read through the static accessor, not the raw field, so an unloaded guid is
		// fetched from the state manager first.
		values.add(SoftwareModuleJdo.jdoGetguid_(this));
		Object l = runQuerySingle(query, params, values, CitrixApplicationJdo.class, context.getPersistenceManager(), true);
		if (l != null) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Looks up a class by name. The checked ClassNotFoundException becomes an unchecked
	 * NoClassDefFoundError, so callers need no try block.
	 */
	static Class class$(String x0) {
		try {
			return Class.forName(x0);
		}
		catch (ClassNotFoundException x1) {
			throw new NoClassDefFoundError(x1.getMessage());
		}
	}

	/**
	 * Creates an instance bound to sm whose key fields are filled from oid.
	 */
	@Override
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		CitrixApplicationJdo result = new CitrixApplicationJdo();
		result.jdoStateManager = sm;
		// Flag 1 is JDO's LOAD_REQUIRED. Reads then go through the state manager until it changes
		// the flag, and the getters below read the field directly only when the flag is 0 or less.
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * Same as the other overload, but key fields stay unset because there is no object id.
	 */
	@Override
	public PersistenceCapable jdoNewInstance(StateManager sm) {
		CitrixApplicationJdo result = new CitrixApplicationJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return result;
	}

	/**
	 * Must stay equal to the number of cases in the switches below. Adding a field means raising
	 * 39 and every case list together.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 39+SoftwareModuleJdo.jdoGetManagedFieldCount();
	}

	/**
	 * Sets one field to the value supplied by the state manager. Numbers below the offset go to
	 * the superclass; numbers past index 38 throw.
	 */
	@Override
	public void jdoReplaceField(int fieldNumber) {
		// Turns the absolute field number into an index local to this class. For example, if the
		// inherited count were 60, field 65 gives 5, which is applicationID_.
		int i = fieldNumber-jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoReplaceField(fieldNumber);
			return;
		}
		// Indices follow the field names in sorted order, with upper-case names first:
		// CICategory_, MFAttributes_, PNAttributes_, PNFolder_, then appFolder_ onward. A new
		// field has to be inserted at its sorted place, and every later index shifts by one.
		switch (i) {
			case 0:
				// String fields use the string-specific replacing call and all other types use
				// replacingObjectField, so a field's type decides which call it needs.
				CICategory_ = (String) jdoStateManager.replacingStringField(this,
						fieldNumber);
				break;
			case 1:
				MFAttributes_ = (Integer) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 2:
				PNAttributes_ = (Integer) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 3:
				PNFolder_ = (Integer) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 4:
				appFolder_ = (CitrixAppFolderJdo) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 5:
				applicationID_ = (Long) jdoStateManager.replacingObjectField(this,
						fieldNumber);
				break;
			case 6:
				assetID_ = (String) jdoStateManager.replacingStringField(this,
				fieldNumber);
				break;
			case 7:
				assetTag_ = (String) jdoStateManager.replacingStringField(this,
				fieldNumber);
				break;
			case 8:
				browserName_ = (String) jdoStateManager.replacingStringField(
						this,fieldNumber);
				break;
			case 9:
				buildLevel_ = (String) jdoStateManager.replacingStringField(this,
				fieldNumber);
				break;
			case 10:
				citrixFarm_ = (CitrixFarmJdo) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 11:
				citrixGroups_ = (java.util.List) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 12:
				configLastUpdate_ = (String) jdoStateManager.replacingStringField(
						this,fieldNumber);
				break;
			case 13:
				defaultEncryption_ = (Integer) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 14:
				defaultInitProg_ = (String) jdoStateManager.replacingStringField(
						this,fieldNumber);
				break;
			case 15:
				defaultSoundType_ = (Integer) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 16:
				defaultWindowColor_ = (Integer) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 17:
				defaultWindowHeight_ = (Integer) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 18:
				defaultWindowScale_ = (Integer) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 19:
				defaultWindowType_ = (Integer) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 20:
				defaultWindowWidth_ = (Integer) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 21:
				defaultWorkDir_ = (String) jdoStateManager.replacingStringField(
						this,fieldNumber);
				break;
			case 22:
				desktopIntegrate_ = (Integer) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 23:
				distinguishedName_ = (String) jdoStateManager.replacingStringField(
						this,fieldNumber);
				break;
			case 24:
				enableApp_ = (Boolean) jdoStateManager.replacingObjectField(this,
						fieldNumber);
				break;
			case 25:
				lastAuditState_ = (Integer) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 26:
				lastAuditTime_ = (Long) jdoStateManager.replacingObjectField(this,
						fieldNumber);
				break;
			case 27:
				lastLifecycleStateTime_ = (Long) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 28:
				level_ = (Integer) jdoStateManager.replacingObjectField(this,
						fieldNumber);
				break;
			case 29:
				lifecycleState_ = (Integer) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 30:
				majorVersion_ = (Integer) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 31:
				modifier_ = (Integer) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 32:
				primaryOwner_ = (OrganizationalEntityJdo) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 33:
				publishingFlags_ = (Integer) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 34:
				readOnly_ = (Boolean) jdoStateManager.replacingObjectField(this,
						fieldNumber);
				break;
			case 35:
				release_ = (Integer) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 36:
				servers_ = (List) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 37:
				users_ = (List) jdoStateManager.replacingObjectField(
						this,fieldNumber);
				break;
			case 38:
				versionString_ = (String) jdoStateManager.replacingStringField(
						this,fieldNumber);
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Fields are replaced in array order. An empty array changes nothing.
	 */
	@Override
	public void jdoReplaceFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; ++i) {
			jdoReplaceField(fieldNumbers[i]);
		}
	}

	/**
	 * Hands one field value to the state manager. It must use the same index-to-field mapping as
	 * jdoReplaceField.
	 */
	@Override
	public void jdoProvideField(int fieldNumber) {
		int i = fieldNumber-jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoProvideField(fieldNumber);
			return;
		}
		switch (i) {
			case 0:
				jdoStateManager.providedStringField(this, fieldNumber,
						CICategory_);
				break;
			case 1:
				jdoStateManager.providedObjectField(this, fieldNumber,
						MFAttributes_);
				break;
			case 2:
				jdoStateManager.providedObjectField(this, fieldNumber,
						PNAttributes_);
				break;
			case 3:
				jdoStateManager.providedObjectField(this, fieldNumber,
						PNFolder_);
				break;
			case 4:
				jdoStateManager.providedObjectField(this, fieldNumber,
						appFolder_);
				break;
			case 5:
				jdoStateManager.providedObjectField(this, fieldNumber,
						applicationID_);
				break;
			case 6:
				jdoStateManager.providedStringField(this, fieldNumber, assetID_);
				break;
			case 7:
				jdoStateManager.providedStringField(this, fieldNumber,
						assetTag_);
				break;
			case 8:
				jdoStateManager.providedStringField(this, fieldNumber,
						browserName_);
				break;
			case 9:
				jdoStateManager.providedStringField(this, fieldNumber,
						buildLevel_);
				break;
			case 10:
				jdoStateManager.providedObjectField(this, fieldNumber,
						citrixFarm_);
				break;
			case 11:
				jdoStateManager.providedObjectField(this, fieldNumber,
						citrixGroups_);
				break;
			case 12:
				jdoStateManager.providedStringField(this, fieldNumber,
						configLastUpdate_);
				break;
			case 13:
				jdoStateManager.providedObjectField(this, fieldNumber,
						defaultEncryption_);
				break;
			case 14:
				jdoStateManager.providedStringField(this, fieldNumber,
						defaultInitProg_);
				break;
			case 15:
				jdoStateManager.providedObjectField(this, fieldNumber,
						defaultSoundType_);
				break;
			case 16:
				jdoStateManager.providedObjectField(this, fieldNumber,
						defaultWindowColor_);
				break;
			case 17:
				jdoStateManager.providedObjectField(this, fieldNumber,
						defaultWindowHeight_);
				break;
			case 18:
				jdoStateManager.providedObjectField(this, fieldNumber,
						defaultWindowScale_);
				break;
			case 19:
				jdoStateManager.providedObjectField(this, fieldNumber,
						defaultWindowType_);
				break;
			case 20:
				jdoStateManager.providedObjectField(this, fieldNumber,
						defaultWindowWidth_);
				break;
			case 21:
				jdoStateManager.providedStringField(this, fieldNumber,
						defaultWorkDir_);
				break;
			case 22:
				jdoStateManager.providedObjectField(this, fieldNumber,
						desktopIntegrate_);
				break;
			case 23:
				jdoStateManager.providedStringField(this, fieldNumber,
						distinguishedName_);
				break;
			case 24:
				jdoStateManager.providedObjectField(this, fieldNumber,
						enableApp_);
				break;
			case 25:
				jdoStateManager.providedObjectField(this, fieldNumber,
						lastAuditState_);
				break;
			case 26:
				jdoStateManager.providedObjectField(this, fieldNumber,
						lastAuditTime_);
				break;
			case 27:
				jdoStateManager.providedObjectField(this, fieldNumber,
						lastLifecycleStateTime_);
				break;
			case 28:
				jdoStateManager.providedObjectField(this, fieldNumber, level_);
				break;
			case 29:
				jdoStateManager.providedObjectField(this, fieldNumber,
						lifecycleState_);
				break;
			case 30:
				jdoStateManager.providedObjectField(this, fieldNumber,
						majorVersion_);
				break;
			case 31:
				jdoStateManager.providedObjectField(this, fieldNumber,
						modifier_);
				break;
			case 32:
				jdoStateManager.providedObjectField(this, fieldNumber,
						primaryOwner_);
				break;
			case 33:
				jdoStateManager.providedObjectField(this, fieldNumber,
						publishingFlags_);
				break;
			case 34:
				jdoStateManager.providedObjectField(this, fieldNumber,
						readOnly_);
				break;
			case 35:
				jdoStateManager.providedObjectField(this, fieldNumber,
						release_);
				break;
			case 36:
				jdoStateManager.providedObjectField(this, fieldNumber,
						servers_);
				break;
			case 37:
				jdoStateManager.providedObjectField(this, fieldNumber,
						users_);
				break;
			case 38:
				jdoStateManager.providedStringField(this, fieldNumber,
						versionString_);
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	@Override
	public void jdoProvideFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; ++i) {
			jdoProvideField(fieldNumbers[i]);
		}
	}

	/**
	 * Copies one field from f. Lists and related objects are shared by reference, not duplicated,
	 * so both instances then point at the same citrixGroups_, servers_ and users_.
	 */
	protected void jdoCopyField(CitrixApplicationJdo f, int fieldNumber) {
		int i = fieldNumber-jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoCopyField(f,fieldNumber);
			return;
		}
		switch (i) {
			case 0:
				CICategory_ = f.CICategory_;
				break;
			case 1:
				MFAttributes_ = f.MFAttributes_;
				break;
			case 2:
				PNAttributes_ = f.PNAttributes_;
				break;
			case 3:
				PNFolder_ = f.PNFolder_;
				break;
			case 4:
				appFolder_ = f.appFolder_;
				break;
			case 5:
				applicationID_ = f.applicationID_;
				break;
			case 6:
				assetID_ = f.assetID_;
				break;
			case 7:
				assetTag_ = f.assetTag_;
				break;
			case 8:
				browserName_ = f.browserName_;
				break;
			case 9:
				buildLevel_ = f.buildLevel_;
				break;
			case 10:
				citrixFarm_ = f.citrixFarm_;
				break;
			case 11:
				citrixGroups_ = f.citrixGroups_;
				break;
			case 12:
				configLastUpdate_ = f.configLastUpdate_;
				break;
			case 13:
				defaultEncryption_ = f.defaultEncryption_;
				break;
			case 14:
				defaultInitProg_ = f.defaultInitProg_;
				break;
			case 15:
				defaultSoundType_ = f.defaultSoundType_;
				break;
			case 16:
				defaultWindowColor_ = f.defaultWindowColor_;
				break;
			case 17:
				defaultWindowHeight_ = f.defaultWindowHeight_;
				break;
			case 18:
				defaultWindowScale_ = f.defaultWindowScale_;
				break;
			case 19:
				defaultWindowType_ = f.defaultWindowType_;
				break;
			case 20:
				defaultWindowWidth_ = f.defaultWindowWidth_;
				break;
			case 21:
				defaultWorkDir_ = f.defaultWorkDir_;
				break;
			case 22:
				desktopIntegrate_ = f.desktopIntegrate_;
				break;
			case 23:
				distinguishedName_ = f.distinguishedName_;
				break;
			case 24:
				enableApp_ = f.enableApp_;
				break;
			case 25:
				lastAuditState_ = f.lastAuditState_;
				break;
			case 26:
				lastAuditTime_ = f.lastAuditTime_;
				break;
			case 27:
				lastLifecycleStateTime_ = f.lastLifecycleStateTime_;
				break;
			case 28:
				level_ = f.level_;
				break;
			case 29:
				lifecycleState_ = f.lifecycleState_;
				break;
			case 30:
				majorVersion_ = f.majorVersion_;
				break;
			case 31:
				modifier_ = f.modifier_;
				break;
			case 32:
				primaryOwner_ = f.primaryOwner_;
				break;
			case 33:
				publishingFlags_ = f.publishingFlags_;
				break;
			case 34:
				readOnly_ = f.readOnly_;
				break;
			case 35:
				release_ = f.release_;
				break;
			case 36:
				servers_ = f.servers_;
				break;
			case 37:
				users_ = f.users_;
				break;
			case 38:
				versionString_ = f.versionString_;
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * f must be a CitrixApplicationJdo, or the cast throws ClassCastException. Both instances must
	 * also share one non-null state manager.
	 */
	@Override
	public void jdoCopyFields(Object f, int[] fieldNumbers) {
		CitrixApplicationJdo thecopy = (CitrixApplicationJdo) f;
		// The sharing check comes first. When both managers are null it passes, and the null check
		// below then throws IllegalStateException.
		if (thecopy.jdoStateManager != this.jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (jdoStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldNumbers.length; ++i) {
			jdoCopyField(thecopy,fieldNumbers[i]);
		}
	}

	/**
	 * Field reads follow this order: direct read when the flag allows it, direct read when the
	 * instance is transient, direct read when the field is already loaded, and otherwise a fetch
	 * through the state manager.
	 */
	public static final String jdoGetCICategory_(CitrixApplicationJdo f) {
		if (f.jdoFlags <= 0) return (String) f.CICategory_;
		if (f.jdoStateManager == null) return (String) f.CICategory_;
		int i = jdoInheritedFieldCount+0;
		// The index passed to the state manager is absolute, meaning the offset plus the local
		// index.
		if (f.jdoStateManager.isLoaded(f,i)) return (String) f.CICategory_;
		// The current value is passed along with the request, and whatever the state manager
		// returns replaces it for this read.
		return (String) f.jdoStateManager.getStringField(f,i,f.CICategory_);
	}

	/**
	 * Writes go straight to the field only when the flag is 0 (READ_WRITE_OK) or there is no state
	 * manager. Otherwise the state manager receives both the old and the new value, so it can
	 * record the change.
	 */
	public static final void jdoSetCICategory_(CitrixApplicationJdo f, String s) {
		// The setter tests for exactly 0, not for 0 or less like the getter, because a flag of 1
		// or -1 still needs the state manager on writes.
		if (f.jdoFlags == 0) {
			f.CICategory_ = s;
		} else if (f.jdoStateManager == null) {
			f.CICategory_ = s;
		} else {
			f.jdoStateManager.setStringField(f,jdoInheritedFieldCount+0,
					f.CICategory_,s);
		}
	}

	public static final Integer jdoGetMFAttributes_(CitrixApplicationJdo f) {
		if (f.jdoFlags <= 0) return (Integer) f.MFAttributes_;
		if (f.jdoStateManager == null) return (Integer) f.MFAttributes_;
		int i = jdoInheritedFieldCount+1;
		if (f.jdoStateManager.isLoaded(f,i)) return (Integer) f.MFAttributes_;
		return (Integer) f.jdoStateManager.getObjectField(f,i,f.MFAttributes_);
	}

	public static final void jdoSetMFAttributes_(CitrixApplicationJdo f,
			Integer c) {
		if (f.jdoFlags == 0) {
			f.MFAttributes_ = c;
		} else if (f.jdoStateManager == null) {
			f.MFAttributes_ = c;
		} else {
			f.jdoStateManager.setObjectField(f,jdoInheritedFieldCount+1,
					f.MFAttributes_,c);
		}
	}

	public static final Integer jdoGetPNAttributes_(CitrixApplicationJdo f) {
		if (f.jdoFlags <= 0) return (Integer) f.PNAttributes_;
		if (f.jdoStateManager == null) return (Integer) f.PNAttributes_;
		int i = jdoInheritedFieldCount+2;
		if (f.jdoStateManager.isLoaded(f,i)) return (Integer) f.PNAttributes_;
		return (Integer) f.jdoStateManager.getObjectField(f,i,
		f.PNAttributes_);
	}

	public static final void jdoSetPNAttributes_(CitrixApplicationJdo f,
			Integer c) {
		if (f.jdoFlags == 0) {
			f.PNAttributes_ = c;
		} else if (f.jdoStateManager == null) {
			f.PNAttributes_ = c;
		} else {
			f.jdoStateManager.setObjectField(f,jdoInheritedFieldCount+2,
					f.PNAttributes_,c);
		}
	}

	public static final Integer jdoGetPNFolder_(CitrixApplicationJdo f) {
		if (f.jdoFlags <= 0) return (Integer) f.PNFolder_;
		if (f.jdoStateManager == null) return (Integer) f.PNFolder_;
		int i = jdoInheritedFieldCount+3;
		if (f.jdoStateManager.isLoaded(f,i)) return (Integer) f.PNFolder_;
		return (Integer) f.jdoStateManager.getObjectField(f,i,
		f.PNFolder_);
	}

}
