package com.seldelor.topomgr.jdo.topology.app.citrix;

import javax.jdo.spi.PersistenceCapable;

/**
 * Persistence accessors and serialization hooks for the Citrix application fields.
 */
public class CitrixApplicationJdo extends com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo implements com.seldelor.platform.model.topology.app.citrix.CitrixApplication, javax.jdo.spi.PersistenceCapable {
	public java.lang.String distinguishedName_;
	public java.util.List servers_;
	public java.lang.Boolean enableApp_;
	public java.lang.Integer desktopIntegrate_;
	public java.lang.Boolean readOnly_;
	public java.lang.Integer publishingFlags_;
	public java.lang.String defaultWorkDir_;
	public java.util.List users_;
	public java.lang.Integer release_;
	public java.lang.Integer majorVersion_;
	public java.lang.Integer level_;
	public java.lang.String versionString_;
	public java.lang.Integer modifier_;
	public java.lang.Integer lifecycleState_;
	public java.lang.Long lastAuditTime_;
	public java.lang.Long lastLifecycleStateTime_;
	public com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo primaryOwner_;
	public java.lang.Integer lastAuditState_;
	/**
	 * Offset added to every field number below, so this class's fields come after those counted
	 * for SoftwareModuleJdo. Each local index is fixed by the alphabetical order of the field
	 * name: defaultWorkDir_ is 21 and versionString_ is 38. For example, with an offset of 40,
	 * versionString_ is absolute field 78. Renaming, adding or removing a field shifts the order,
	 * so every index in these accessors must move with it.
	 */
	private static int jdoInheritedFieldCount;
	/**
	 * Static write accessor that takes the instance explicitly. A null objPC throws
	 * NullPointerException before any state check.
	 */
	public static final void jdoSetdefaultWorkDir_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC,String val) {
		// The setter writes directly only when jdoFlags is exactly zero, while the getters read
		// directly for any value up to zero. Under JDO a negative flag allows reads but not
		// writes, so a negative value still routes writes to the state manager.
		if (objPC.jdoFlags == 0) {
			objPC.defaultWorkDir_ = val;
			return;
		}
		// Without a state manager the object is not managed, and a plain assignment is all that
		// happens.
		if (objPC.jdoStateManager == null) {
			objPC.defaultWorkDir_=val;
			return;
		}
		// Both the old and the new value go to the state manager so it can record the change. The
		// String variant is used because this field is a String; a field typed Object here would
		// not match its setObjectField counterpart.
		objPC.jdoStateManager.setStringField((PersistenceCapable)objPC, jdoInheritedFieldCount+21, objPC.defaultWorkDir_, val);
	}
	/**
	 * Static read accessor. It returns the field as held when flags or state allow, and otherwise
	 * asks the state manager to supply it.
	 */
	public static final java.lang.Integer jdoGetdesktopIntegrate_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC) {
		// Zero or negative flags mean the default fields are readable in memory, so no
		// state-manager call is made.
		if (objPC.jdoFlags <= 0) return objPC.desktopIntegrate_;
		if (objPC.jdoStateManager == null) return objPC.desktopIntegrate_;
		// Once the state manager reports this field as loaded, the in-memory value is current and
		// is returned without fetching.
		if (objPC.jdoStateManager.isLoaded((PersistenceCapable)objPC, jdoInheritedFieldCount+22)) return objPC.desktopIntegrate_;
		// Not loaded yet, so the state manager supplies the value, which may come from storage.
		// The current field value is passed along as the fallback.
		return (java.lang.Integer)objPC.jdoStateManager.getObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+22, objPC.desktopIntegrate_);
	}
	public static final void jdoSetdesktopIntegrate_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC,java.lang.Integer val) {
		if (objPC.jdoFlags == 0) {
			objPC.desktopIntegrate_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.desktopIntegrate_=val;
			return;
		}
		objPC.jdoStateManager.setObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+22, objPC.desktopIntegrate_, val);
	}
	public static final java.lang.String jdoGetdistinguishedName_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.distinguishedName_;
		if (objPC.jdoStateManager == null) return objPC.distinguishedName_;
		if (objPC.jdoStateManager.isLoaded((PersistenceCapable)objPC, jdoInheritedFieldCount+23)) return objPC.distinguishedName_;
		// getStringField already returns a String, so the cast has no effect. Index 23 must stay
		// paired with the one in jdoSetdistinguishedName_.
		return (java.lang.String)objPC.jdoStateManager.getStringField((PersistenceCapable)objPC, jdoInheritedFieldCount+23, objPC.distinguishedName_);
	}
	public static final void jdoSetdistinguishedName_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC,java.lang.String val) {
		if (objPC.jdoFlags == 0) {
			objPC.distinguishedName_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.distinguishedName_=val;
			return;
		}
		objPC.jdoStateManager.setStringField((PersistenceCapable)objPC, jdoInheritedFieldCount+23, objPC.distinguishedName_, val);
	}
	public static final java.lang.Boolean jdoGetenableApp_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.enableApp_;
		if (objPC.jdoStateManager == null) return objPC.enableApp_;
		if (objPC.jdoStateManager.isLoaded((PersistenceCapable)objPC, jdoInheritedFieldCount+24)) return objPC.enableApp_;
		return (java.lang.Boolean)objPC.jdoStateManager.getObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+24, objPC.enableApp_);
	}
	public static final void jdoSetenableApp_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC,java.lang.Boolean val) {
		if (objPC.jdoFlags == 0) {
			objPC.enableApp_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.enableApp_=val;
			return;
		}
		objPC.jdoStateManager.setObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+24, objPC.enableApp_, val);
	}
	public static final java.lang.Integer jdoGetlastAuditState_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.lastAuditState_;
		if (objPC.jdoStateManager == null) return objPC.lastAuditState_;
		if (objPC.jdoStateManager.isLoaded((PersistenceCapable)objPC, jdoInheritedFieldCount+25)) return objPC.lastAuditState_;
		return (java.lang.Integer)objPC.jdoStateManager.getObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+25, objPC.lastAuditState_);
	}
	public static final void jdoSetlastAuditState_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC,java.lang.Integer val) {
		if (objPC.jdoFlags == 0) {
			objPC.lastAuditState_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.lastAuditState_=val;
			return;
		}
		objPC.jdoStateManager.setObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+25, objPC.lastAuditState_, val);
	}
	public static final java.lang.Long jdoGetlastAuditTime_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.lastAuditTime_;
		if (objPC.jdoStateManager == null) return objPC.lastAuditTime_;
		if (objPC.jdoStateManager.isLoaded((PersistenceCapable)objPC, jdoInheritedFieldCount+26)) return objPC.lastAuditTime_;
		return (java.lang.Long)objPC.jdoStateManager.getObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+26, objPC.lastAuditTime_);
	}
	public static final void jdoSetlastAuditTime_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC,java.lang.Long val) {
		if (objPC.jdoFlags == 0) {
			objPC.lastAuditTime_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.lastAuditTime_=val;
			return;
		}
		objPC.jdoStateManager.setObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+26, objPC.lastAuditTime_, val);
	}
	public static final java.lang.Long jdoGetlastLifecycleStateTime_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.lastLifecycleStateTime_;
		if (objPC.jdoStateManager == null) return objPC.lastLifecycleStateTime_;
		if (objPC.jdoStateManager.isLoaded((PersistenceCapable)objPC, jdoInheritedFieldCount+27)) return objPC.lastLifecycleStateTime_;
		return (java.lang.Long)objPC.jdoStateManager.getObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+27, objPC.lastLifecycleStateTime_);
	}
	public static final void jdoSetlastLifecycleStateTime_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC,java.lang.Long val) {
		if (objPC.jdoFlags == 0) {
			objPC.lastLifecycleStateTime_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.lastLifecycleStateTime_=val;
			return;
		}
		objPC.jdoStateManager.setObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+27, objPC.lastLifecycleStateTime_, val);
	}
	public static final java.lang.Integer jdoGetlevel_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.level_;
		if (objPC.jdoStateManager == null) return objPC.level_;
		if (objPC.jdoStateManager.isLoaded((PersistenceCapable)objPC, jdoInheritedFieldCount+28)) return objPC.level_;
		return (java.lang.Integer)objPC.jdoStateManager.getObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+28, objPC.level_);
	}
	public static final void jdoSetlevel_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC,java.lang.Integer val) {
		if (objPC.jdoFlags == 0) {
			objPC.level_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.level_=val;
			return;
		}
		objPC.jdoStateManager.setObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+28, objPC.level_, val);
	}
	public static final java.lang.Integer jdoGetlifecycleState_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.lifecycleState_;
		if (objPC.jdoStateManager == null) return objPC.lifecycleState_;
		if (objPC.jdoStateManager.isLoaded((PersistenceCapable)objPC, jdoInheritedFieldCount+29)) return objPC.lifecycleState_;
		return (java.lang.Integer)objPC.jdoStateManager.getObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+29, objPC.lifecycleState_);
	}
	public static final void jdoSetlifecycleState_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC,java.lang.Integer val) {
		if (objPC.jdoFlags == 0) {
			objPC.lifecycleState_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.lifecycleState_=val;
			return;
		}
		objPC.jdoStateManager.setObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+29, objPC.lifecycleState_, val);
	}
	public static final java.lang.Integer jdoGetmajorVersion_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.majorVersion_;
		if (objPC.jdoStateManager == null) return objPC.majorVersion_;
		if (objPC.jdoStateManager.isLoaded((PersistenceCapable)objPC, jdoInheritedFieldCount+30)) return objPC.majorVersion_;
		return (java.lang.Integer)objPC.jdoStateManager.getObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+30, objPC.majorVersion_);
	}
	public static final void jdoSetmajorVersion_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC,java.lang.Integer val) {
		if (objPC.jdoFlags == 0) {
			objPC.majorVersion_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.majorVersion_=val;
			return;
		}
		objPC.jdoStateManager.setObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+30, objPC.majorVersion_, val);
	}
	public static final java.lang.Integer jdoGetmodifier_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.modifier_;
		if (objPC.jdoStateManager == null) return objPC.modifier_;
		if (objPC.jdoStateManager.isLoaded((PersistenceCapable)objPC, jdoInheritedFieldCount+31)) return objPC.modifier_;
		return (java.lang.Integer)objPC.jdoStateManager.getObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+31, objPC.modifier_);
	}
	public static final void jdoSetmodifier_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC,java.lang.Integer val) {
		if (objPC.jdoFlags == 0) {
			objPC.modifier_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.modifier_=val;
			return;
		}
		objPC.jdoStateManager.setObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+31, objPC.modifier_, val);
	}
	/**
	 * Unlike the scalar fields, this reference skips the jdoFlags shortcut. With a state manager
	 * present, every read is checked with isLoaded and may load the owner on demand.
	 */
	public static final com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo jdoGetprimaryOwner_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC) {
		if (objPC.jdoStateManager == null) return objPC.primaryOwner_;
		if (objPC.jdoStateManager.isLoaded((PersistenceCapable)objPC, jdoInheritedFieldCount+32)) return objPC.primaryOwner_;
		return (com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo)objPC.jdoStateManager.getObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+32, objPC.primaryOwner_);
	}
	/**
	 * Also skips the jdoFlags test, so any managed write goes through setObjectField even when the
	 * flags would allow a direct write of default fields.
	 */
	public static final void jdoSetprimaryOwner_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC,com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo val) {
		if (objPC.jdoStateManager == null) {
			objPC.primaryOwner_=val;
			return;
		}
		objPC.jdoStateManager.setObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+32, objPC.primaryOwner_, val);
	}
	public static final java.lang.Integer jdoGetpublishingFlags_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.publishingFlags_;
		if (objPC.jdoStateManager == null) return objPC.publishingFlags_;
		if (objPC.jdoStateManager.isLoaded((PersistenceCapable)objPC, jdoInheritedFieldCount+33)) return objPC.publishingFlags_;
		return (java.lang.Integer)objPC.jdoStateManager.getObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+33, objPC.publishingFlags_);
	}
	public static final void jdoSetpublishingFlags_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC,java.lang.Integer val) {
		if (objPC.jdoFlags == 0) {
			objPC.publishingFlags_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.publishingFlags_=val;
			return;
		}
		objPC.jdoStateManager.setObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+33, objPC.publishingFlags_, val);
	}
	public static final java.lang.Boolean jdoGetreadOnly_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.readOnly_;
		if (objPC.jdoStateManager == null) return objPC.readOnly_;
		if (objPC.jdoStateManager.isLoaded((PersistenceCapable)objPC, jdoInheritedFieldCount+34)) return objPC.readOnly_;
		return (java.lang.Boolean)objPC.jdoStateManager.getObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+34, objPC.readOnly_);
	}
	public static final void jdoSetreadOnly_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC,java.lang.Boolean val) {
		if (objPC.jdoFlags == 0) {
			objPC.readOnly_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.readOnly_=val;
			return;
		}
		objPC.jdoStateManager.setObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+34, objPC.readOnly_, val);
	}
	public static final java.lang.Integer jdoGetrelease_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.release_;
		if (objPC.jdoStateManager == null) return objPC.release_;
		if (objPC.jdoStateManager.isLoaded((PersistenceCapable)objPC, jdoInheritedFieldCount+35)) return objPC.release_;
		return (java.lang.Integer)objPC.jdoStateManager.getObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+35, objPC.release_);
	}
	public static final void jdoSetrelease_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC,java.lang.Integer val) {
		if (objPC.jdoFlags == 0) {
			objPC.release_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.release_=val;
			return;
		}
		objPC.jdoStateManager.setObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+35, objPC.release_, val);
	}
	/**
	 * Like primaryOwner_, the list fields bypass jdoFlags, so a read never returns an unloaded
	 * list just because the default fields are readable. Whatever the state manager hands back is
	 * returned uncopied, so changes to it affect the stored list.
	 */
	public static final java.util.List jdoGetservers_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC) {
		if (objPC.jdoStateManager == null) return objPC.servers_;
		if (objPC.jdoStateManager.isLoaded((PersistenceCapable)objPC, jdoInheritedFieldCount+36)) return objPC.servers_;
		return (java.util.List)objPC.jdoStateManager.getObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+36, objPC.servers_);
	}
	/**
	 * A managed instance passes the new list to the state manager. An unmanaged one keeps the
	 * caller's list object as is, so later changes by the caller show through.
	 */
	public static final void jdoSetservers_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC,java.util.List val) {
		if (objPC.jdoStateManager == null) {
			objPC.servers_=val;
			return;
		}
		objPC.jdoStateManager.setObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+36, objPC.servers_, val);
	}
	public static final java.util.List jdoGetusers_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC) {
		if (objPC.jdoStateManager == null) return objPC.users_;
		if (objPC.jdoStateManager.isLoaded((PersistenceCapable)objPC, jdoInheritedFieldCount+37)) return objPC.users_;
		return (java.util.List)objPC.jdoStateManager.getObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+37, objPC.users_);
	}
	public static final void jdoSetusers_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC,java.util.List val) {
		if (objPC.jdoStateManager == null) {
			objPC.users_=val;
			return;
		}
		objPC.jdoStateManager.setObjectField((PersistenceCapable)objPC, jdoInheritedFieldCount+37, objPC.users_, val);
	}
	public static final java.lang.String jdoGetversionString_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.versionString_;
		if (objPC.jdoStateManager == null) return objPC.versionString_;
		if (objPC.jdoStateManager.isLoaded((PersistenceCapable)objPC, jdoInheritedFieldCount+38)) return objPC.versionString_;
		return (java.lang.String)objPC.jdoStateManager.getStringField((PersistenceCapable)objPC, jdoInheritedFieldCount+38, objPC.versionString_);
	}
	public static final void jdoSetversionString_(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixApplicationJdo objPC,java.lang.String val) {
		if (objPC.jdoFlags == 0) {
			objPC.versionString_ = val;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.versionString_=val;
			return;
		}
		objPC.jdoStateManager.setStringField((PersistenceCapable)objPC, jdoInheritedFieldCount+38, objPC.versionString_, val);
	}
	private void writeObject( java.io.ObjectOutputStream outStr) throws java.io.IOException
	{
		// Must run before defaultWriteObject so that managed fields not yet loaded are filled
		// before being written. Otherwise the stream would carry whatever placeholder the unloaded
		// fields hold, often null.
		jdoPreSerialize();
		outStr.defaultWriteObject();
	}
	private void readObject( java.io.ObjectInputStream inStr) throws java.io.IOException, java.lang.ClassNotFoundException
	{
		// Only the stream contents are restored. No state-manager work is done here, so the new
		// copy starts unmanaged and its accessors fall back to plain field access whenever
		// jdoStateManager is null.
		inStr.defaultReadObject();
	}
}
