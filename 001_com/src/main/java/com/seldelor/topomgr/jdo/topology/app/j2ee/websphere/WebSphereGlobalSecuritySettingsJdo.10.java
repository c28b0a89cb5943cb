package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

// Static JDO accessor helpers that read and write the global security
// settings fields through the JDO state manager.
public class WebSphereGlobalSecuritySettingsJdo extends BaseJdo implements PersistenceCapable,
		WebSphereGlobalSecuritySettings {
	public boolean deleted_;
	public String createdBy_;
	public String displayName_;
	public String attrPrios_;
	public Boolean enforceJava2Security_;
	public WebSphereSSLSettingsJdo defaultSslSetting_;
	public Integer cacheTimeoutMsecs_;
	public String activeIIOPProtocol_;
	public WebSphereUserRegistryJdo activeUserRegistry_;
	public Boolean enableJava2SecRuntimeFiltering_;
	public Boolean enabled_;
	public byte[] extendedAttributes_;
	public Integer bidiFlag_;
	public String description_;
	public String cmdbSource_;
	public Integer adminState_;
	public String contextIp_;
	public String bidiFormat_;
	/**
	 * Base for every field number used below; each accessor adds a fixed local offset to it. With
	 * 5 inherited managed fields, activeIIOPProtocol_ (offset 1) is absolute field 6 and
	 * extendedAttributes_ (offset 18) is field 23. Local offsets 1 to 18 run in alphabetical order
	 * of the field names.
	 */
	private static int jdoInheritedFieldCount;
	/**
	 * Null means no state manager is attached, and every accessor then reads or writes the field
	 * itself. Transient, so this link is not serialized with the object.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Controls how accessors treat the fields. Zero lets getters and setters use the field
	 * directly. A negative value lets getters skip the state manager, but setters still route
	 * through it. A positive value makes both consult any attached state manager.
	 */
	protected transient byte jdoFlags;

	/**
	 * Reads activeIIOPProtocol_ (offset 1). The state manager is asked only when jdoFlags is
	 * positive, one is attached, and it reports the field as not loaded. The caller then gets
	 * whatever the state manager returns, and the field is not assigned here. A null instance
	 * throws NullPointerException on the first line.
	 */
	public static final String jdoGetactiveIIOPProtocol_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings) {
		if (jdoGlobalSecuritySettings.jdoFlags <= 0)
			return jdoGlobalSecuritySettings.activeIIOPProtocol_;
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null)
			return jdoGlobalSecuritySettings.activeIIOPProtocol_;
		if (localSM.isLoaded(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 1))
			return jdoGlobalSecuritySettings.activeIIOPProtocol_;
		// The current field value is passed in, but the returned String may differ from it.
		return localSM.getStringField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 1, jdoGlobalSecuritySettings.activeIIOPProtocol_);
	}

	/**
	 * Writes activeIIOPProtocol_ (offset 1). When jdoFlags is non-zero and a state manager is
	 * attached, the field is not assigned here. The old and new values are handed to the state
	 * manager, which carries out the write.
	 */
	public static final void jdoSetactiveIIOPProtocol_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings, String activeIIOPProtocol) {
		if (jdoGlobalSecuritySettings.jdoFlags == 0) {
			jdoGlobalSecuritySettings.activeIIOPProtocol_ = activeIIOPProtocol;
			return;
		}
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null) {
			jdoGlobalSecuritySettings.activeIIOPProtocol_ = activeIIOPProtocol;
			return;
		}
		localSM.setStringField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 1, jdoGlobalSecuritySettings.activeIIOPProtocol_, activeIIOPProtocol);
	}

	/**
	 * Unlike the String, Integer and Boolean accessors, this reference field ignores jdoFlags.
	 * Whenever a state manager is attached, it is consulted unless it reports offset 2 as loaded.
	 */
	public static final WebSphereUserRegistryJdo jdoGetactiveUserRegistry_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings) {
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null)
			return jdoGlobalSecuritySettings.activeUserRegistry_;
		if (localSM.isLoaded(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 2))
			return jdoGlobalSecuritySettings.activeUserRegistry_;
		// getObjectField returns Object. If the state manager supplies another type, this cast
		// throws ClassCastException.
		return (WebSphereUserRegistryJdo) localSM.getObjectField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 2,
				jdoGlobalSecuritySettings.activeUserRegistry_);
	}

	/**
	 * Ignores jdoFlags. Any attached state manager receives the write, even when jdoFlags is zero.
	 */
	public static final void jdoSetactiveUserRegistry_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings, WebSphereUserRegistryJdo activeUserRegistry) {
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null) {
			jdoGlobalSecuritySettings.activeUserRegistry_ = activeUserRegistry;
			return;
		}
		localSM.setObjectField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 2, jdoGlobalSecuritySettings.activeUserRegistry_,
				activeUserRegistry);
	}

	/**
	 * Same read path as the String getters, for offset 3. The parameter name differs from the
	 * other accessors, but the parameter has the same type and role.
	 */
	public static final Integer jdoGetadminState_(WebSphereGlobalSecuritySettingsJdo jdoNode) {
		if (jdoNode.jdoFlags <= 0)
			return jdoNode.adminState_;
		StateManager localSM = jdoNode.jdoStateManager;
		if (localSM == null)
			return jdoNode.adminState_;
		if (localSM.isLoaded(jdoNode, jdoInheritedFieldCount + 3))
			return jdoNode.adminState_;
		// A value of another type from the state manager fails here with ClassCastException. A
		// null result is passed through unchanged.
		return (Integer) localSM.getObjectField(jdoNode, jdoInheritedFieldCount + 3, jdoNode.adminState_);
	}

	/**
	 * A null adminState is stored or forwarded as is. No default is applied.
	 */
	public static final void jdoSetadminState_(WebSphereGlobalSecuritySettingsJdo jdoNode, Integer adminState) {
		if (jdoNode.jdoFlags == 0) {
			jdoNode.adminState_ = adminState;
			return;
		}
		StateManager localSM = jdoNode.jdoStateManager;
		if (localSM == null) {
			jdoNode.adminState_ = adminState;
			return;
		}
		localSM.setObjectField(jdoNode, jdoInheritedFieldCount + 3, jdoNode.adminState_, adminState);
	}

	public static final String jdoGetattrPrios_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings) {
		if (jdoGlobalSecuritySettings.jdoFlags <= 0)
			return jdoGlobalSecuritySettings.attrPrios_;
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null)
			return jdoGlobalSecuritySettings.attrPrios_;
		if (localSM.isLoaded(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 4))
			return jdoGlobalSecuritySettings.attrPrios_;
		return localSM.getStringField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 4, jdoGlobalSecuritySettings.attrPrios_);
	}

	/**
	 * Offset 4. Shares the zero-flag and no-manager shortcuts with every String setter. Only the
	 * offset differs.
	 */
	public static final void jdoSetattrPrios_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings, String attrPrios) {
		if (jdoGlobalSecuritySettings.jdoFlags == 0) {
			jdoGlobalSecuritySettings.attrPrios_ = attrPrios;
			return;
		}
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null) {
			jdoGlobalSecuritySettings.attrPrios_ = attrPrios;
			return;
		}
		localSM.setStringField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 4, jdoGlobalSecuritySettings.attrPrios_, attrPrios);
	}

	public static final Integer jdoGetbidiFlag_(WebSphereGlobalSecuritySettingsJdo jdoNode) {
		if (jdoNode.jdoFlags <= 0)
			return jdoNode.bidiFlag_;
		StateManager localSM = jdoNode.jdoStateManager;
		if (localSM == null)
			return jdoNode.bidiFlag_;
		if (localSM.isLoaded(jdoNode, jdoInheritedFieldCount + 5))
			return jdoNode.bidiFlag_;
		return (Integer) localSM.getObjectField(jdoNode, jdoInheritedFieldCount + 5, jdoNode.bidiFlag_);
	}

	public static final void jdoSetbidiFlag_(WebSphereGlobalSecuritySettingsJdo jdoNode, Integer bidiFlag) {
		if (jdoNode.jdoFlags == 0) {
			jdoNode.bidiFlag_ = bidiFlag;
			return;
		}
		StateManager localSM = jdoNode.jdoStateManager;
		if (localSM == null) {
			jdoNode.bidiFlag_ = bidiFlag;
			return;
		}
		localSM.setObjectField(jdoNode, jdoInheritedFieldCount + 5, jdoNode.bidiFlag_, bidiFlag);
	}

	public static final String jdoGetbidiFormat_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings) {
		if (jdoGlobalSecuritySettings.jdoFlags <= 0)
			return jdoGlobalSecuritySettings.bidiFormat_;
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null)
			return jdoGlobalSecuritySettings.bidiFormat_;
		if (localSM.isLoaded(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 6))
			return jdoGlobalSecuritySettings.bidiFormat_;
		return localSM.getStringField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 6, jdoGlobalSecuritySettings.bidiFormat_);
	}

	public static final void jdoSetbidiFormat_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings, String bidiFormat) {
		if (jdoGlobalSecuritySettings.jdoFlags == 0) {
			jdoGlobalSecuritySettings.bidiFormat_ = bidiFormat;
			return;
		}
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null) {
			jdoGlobalSecuritySettings.bidiFormat_ = bidiFormat;
			return;
		}
		localSM.setStringField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 6, jdoGlobalSecuritySettings.bidiFormat_, bidiFormat);
	}

	/**
	 * Offset 7. The value is a boxed Integer, so null passes through from the field or the state
	 * manager. No unit conversion is done here.
	 */
	public static final Integer jdoGetcacheTimeoutMsecs_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings) {
		if (jdoGlobalSecuritySettings.jdoFlags <= 0)
			return jdoGlobalSecuritySettings.cacheTimeoutMsecs_;
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null)
			return jdoGlobalSecuritySettings.cacheTimeoutMsecs_;
		if (localSM.isLoaded(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 7))
			return jdoGlobalSecuritySettings.cacheTimeoutMsecs_;
		return (Integer) localSM.getObjectField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 7,
				jdoGlobalSecuritySettings.cacheTimeoutMsecs_);
	}

	/**
	 * Offset 7. With jdoFlags non-zero and a state manager attached, the new value reaches the
	 * field only through setObjectField.
	 */
	public static final void jdoSetcacheTimeoutMsecs_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings, Integer cacheTimeoutMsecs) {
		if (jdoGlobalSecuritySettings.jdoFlags == 0) {
			jdoGlobalSecuritySettings.cacheTimeoutMsecs_ = cacheTimeoutMsecs;
			return;
		}
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null) {
			jdoGlobalSecuritySettings.cacheTimeoutMsecs_ = cacheTimeoutMsecs;
			return;
		}
		localSM.setObjectField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 7, jdoGlobalSecuritySettings.cacheTimeoutMsecs_, cacheTimeoutMsecs);
	}

	public static final String jdoGetcmdbSource_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings) {
		if (jdoGlobalSecuritySettings.jdoFlags <= 0)
			return jdoGlobalSecuritySettings.cmdbSource_;
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null)
			return jdoGlobalSecuritySettings.cmdbSource_;
		if (localSM.isLoaded(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 8))
			return jdoGlobalSecuritySettings.cmdbSource_;
		return localSM.getStringField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 8, jdoGlobalSecuritySettings.cmdbSource_);
	}

	public static final void jdoSetcmdbSource_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings, String cmdbSource) {
		if (jdoGlobalSecuritySettings.jdoFlags == 0) {
			jdoGlobalSecuritySettings.cmdbSource_ = cmdbSource;
			return;
		}
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null) {
			jdoGlobalSecuritySettings.cmdbSource_ = cmdbSource;
			return;
		}
		localSM.setStringField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 8, jdoGlobalSecuritySettings.cmdbSource_, cmdbSource);
	}

	public static final String jdoGetcontextIp_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings) {
		if (jdoGlobalSecuritySettings.jdoFlags <= 0)
			return jdoGlobalSecuritySettings.contextIp_;
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null)
			return jdoGlobalSecuritySettings.contextIp_;
		if (localSM.isLoaded(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 9))
			return jdoGlobalSecuritySettings.contextIp_;
		return localSM.getStringField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 9, jdoGlobalSecuritySettings.contextIp_);
	}

	public static final void jdoSetcontextIp_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings, String contextIp) {
		if (jdoGlobalSecuritySettings.jdoFlags == 0) {
			jdoGlobalSecuritySettings.contextIp_ = contextIp;
			return;
		}
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null) {
			jdoGlobalSecuritySettings.contextIp_ = contextIp;
			return;
		}
		localSM.setStringField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 9, jdoGlobalSecuritySettings.contextIp_, contextIp);
	}

	public static final String jdoGetcreatedBy_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings) {
		if (jdoGlobalSecuritySettings.jdoFlags <= 0)
			return jdoGlobalSecuritySettings.createdBy_;
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null)
			return jdoGlobalSecuritySettings.createdBy_;
		if (localSM.isLoaded(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 10))
			return jdoGlobalSecuritySettings.createdBy_;
		return localSM.getStringField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 10, jdoGlobalSecuritySettings.createdBy_);
	}

	public static final void jdoSetcreatedBy_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings, String createdBy) {
		if (jdoGlobalSecuritySettings.jdoFlags == 0) {
			jdoGlobalSecuritySettings.createdBy_ = createdBy;
			return;
		}
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null) {
			jdoGlobalSecuritySettings.createdBy_ = createdBy;
			return;
		}
		localSM.setStringField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 10, jdoGlobalSecuritySettings.createdBy_, createdBy);
	}

	/**
	 * Ignores jdoFlags like the other reference fields. This getter reads jdoStateManager from the
	 * instance on each use rather than through a local copy.
	 */
	public static final WebSphereSSLSettingsJdo jdoGetdefaultSslSetting_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings) {
		if (jdoGlobalSecuritySettings.jdoStateManager == null)
			return jdoGlobalSecuritySettings.defaultSslSetting_;
		if (jdoGlobalSecuritySettings.jdoStateManager.isLoaded(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 11))
			return jdoGlobalSecuritySettings.defaultSslSetting_;
		return (WebSphereSSLSettingsJdo) jdoGlobalSecuritySettings.jdoStateManager.getObjectField(jdoGlobalSecuritySettings,
				jdoInheritedFieldCount + 11, jdoGlobalSecuritySettings.defaultSslSetting_);
	}

	/**
	 * Ignores jdoFlags. Any attached state manager receives the old and new SSL settings for
	 * offset 11.
	 */
	public static final void jdoSetdefaultSslSetting_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings, WebSphereSSLSettingsJdo defaultSslSetting) {
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null) {
			jdoGlobalSecuritySettings.defaultSslSetting_ = defaultSslSetting;
			return;
		}
		localSM.setObjectField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 11, jdoGlobalSecuritySettings.defaultSslSetting_,
				defaultSslSetting);
	}

	/**
	 * The only primitive field, so it goes through getBooleanField and can never be null. An
	 * instance whose field was never set reads false.
	 */
	public static final boolean jdoGetdeleted_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings) {
		if (jdoGlobalSecuritySettings.jdoFlags <= 0)
			return jdoGlobalSecuritySettings.deleted_;
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null)
			return jdoGlobalSecuritySettings.deleted_;
		if (localSM.isLoaded(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 12))
			return jdoGlobalSecuritySettings.deleted_;
		return localSM.getBooleanField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 12, jdoGlobalSecuritySettings.deleted_);
	}

	/**
	 * Routed through setBooleanField rather than setObjectField, because the value is a primitive
	 * boolean.
	 */
	public static final void jdoSetdeleted_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings, boolean deleted) {
		if (jdoGlobalSecuritySettings.jdoFlags == 0) {
			jdoGlobalSecuritySettings.deleted_ = deleted;
			return;
		}
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null) {
			jdoGlobalSecuritySettings.deleted_ = deleted;
			return;
		}
		localSM.setBooleanField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 12, jdoGlobalSecuritySettings.deleted_, deleted);
	}

	public static final String jdoGetdescription_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings) {
		if (jdoGlobalSecuritySettings.jdoFlags <= 0)
			return jdoGlobalSecuritySettings.description_;
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null)
			return jdoGlobalSecuritySettings.description_;
		if (localSM.isLoaded(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 13))
			return jdoGlobalSecuritySettings.description_;
		return localSM.getStringField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 13, jdoGlobalSecuritySettings.description_);
	}

	public static final void jdoSetdescription_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings, String description) {
		if (jdoGlobalSecuritySettings.jdoFlags == 0) {
			jdoGlobalSecuritySettings.description_ = description;
			return;
		}
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null) {
			jdoGlobalSecuritySettings.description_ = description;
			return;
		}
		localSM.setStringField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 13, jdoGlobalSecuritySettings.description_, description);
	}

	public static final String jdoGetdisplayName_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings) {
		if (jdoGlobalSecuritySettings.jdoFlags <= 0)
			return jdoGlobalSecuritySettings.displayName_;
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null)
			return jdoGlobalSecuritySettings.displayName_;
		if (localSM.isLoaded(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 14))
			return jdoGlobalSecuritySettings.displayName_;
		return localSM.getStringField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 14, jdoGlobalSecuritySettings.displayName_);
	}

	public static final void jdoSetdisplayName_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings, String displayName) {
		if (jdoGlobalSecuritySettings.jdoFlags == 0) {
			jdoGlobalSecuritySettings.displayName_ = displayName;
			return;
		}
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null) {
			jdoGlobalSecuritySettings.displayName_ = displayName;
			return;
		}
		localSM.setStringField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 14, jdoGlobalSecuritySettings.displayName_, displayName);
	}

	/**
	 * Boxed Boolean, so a null result is possible. Unboxing it directly at a call site would throw
	 * NullPointerException.
	 */
	public static final Boolean jdoGetenableJava2SecRuntimeFiltering_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings) {
		if (jdoGlobalSecuritySettings.jdoFlags <= 0)
			return jdoGlobalSecuritySettings.enableJava2SecRuntimeFiltering_;
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null)
			return jdoGlobalSecuritySettings.enableJava2SecRuntimeFiltering_;
		if (localSM.isLoaded(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 15))
			return jdoGlobalSecuritySettings.enableJava2SecRuntimeFiltering_;
		return (Boolean) localSM.getObjectField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 15,
				jdoGlobalSecuritySettings.enableJava2SecRuntimeFiltering_);
	}

	public static final void jdoSetenableJava2SecRuntimeFiltering_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings, Boolean enableJava2SecRuntimeFiltering) {
		if (jdoGlobalSecuritySettings.jdoFlags == 0) {
			jdoGlobalSecuritySettings.enableJava2SecRuntimeFiltering_ = enableJava2SecRuntimeFiltering;
			return;
		}
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null) {
			jdoGlobalSecuritySettings.enableJava2SecRuntimeFiltering_ = enableJava2SecRuntimeFiltering;
			return;
		}
		localSM.setObjectField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 15, jdoGlobalSecuritySettings.enableJava2SecRuntimeFiltering_,
				enableJava2SecRuntimeFiltering);
	}

	/**
	 * Same flag and load checks as the other Boolean getters, for offset 16.
	 */
	public static final Boolean jdoGetenabled_(WebSphereGlobalSecuritySettingsJdo jdoNode) {
		if (jdoNode.jdoFlags <= 0)
			return jdoNode.enabled_;
		StateManager localSM = jdoNode.jdoStateManager;
		if (localSM == null)
			return jdoNode.enabled_;
		if (localSM.isLoaded(jdoNode, jdoInheritedFieldCount + 16))
			return jdoNode.enabled_;
		return (Boolean) localSM.getObjectField(jdoNode, jdoInheritedFieldCount + 16, jdoNode.enabled_);
	}

	public static final void jdoSetenabled_(WebSphereGlobalSecuritySettingsJdo jdoNode, Boolean enabled) {
		if (jdoNode.jdoFlags == 0) {
			jdoNode.enabled_ = enabled;
			return;
		}
		StateManager localSM = jdoNode.jdoStateManager;
		if (localSM == null) {
			jdoNode.enabled_ = enabled;
			return;
		}
		localSM.setObjectField(jdoNode, jdoInheritedFieldCount + 16, jdoNode.enabled_, enabled);
	}

	/**
	 * Offset 17. As with offset 15, null can come back from either the field or the state manager.
	 */
	public static final Boolean jdoGetenforceJava2Security_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings) {
		if (jdoGlobalSecuritySettings.jdoFlags <= 0)
			return jdoGlobalSecuritySettings.enforceJava2Security_;
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null)
			return jdoGlobalSecuritySettings.enforceJava2Security_;
		if (localSM.isLoaded(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 17))
			return jdoGlobalSecuritySettings.enforceJava2Security_;
		return (Boolean) localSM.getObjectField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 17,
				jdoGlobalSecuritySettings.enforceJava2Security_);
	}

	public static final void jdoSetenforceJava2Security_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings, Boolean enforceJava2Security) {
		if (jdoGlobalSecuritySettings.jdoFlags == 0) {
			jdoGlobalSecuritySettings.enforceJava2Security_ = enforceJava2Security;
			return;
		}
		StateManager localSM = jdoGlobalSecuritySettings.jdoStateManager;
		if (localSM == null) {
			jdoGlobalSecuritySettings.enforceJava2Security_ = enforceJava2Security;
			return;
		}
		localSM.setObjectField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 17, jdoGlobalSecuritySettings.enforceJava2Security_, enforceJava2Security);
	}

	/**
	 * Ignores jdoFlags, like the other reference fields. When the field is loaded or no state
	 * manager is attached, the array held in the field is returned itself, not a copy. Writes to
	 * its elements therefore change the stored value without any call to the state manager.
	 */
	public static final byte[] jdoGetextendedAttributes_(WebSphereGlobalSecuritySettingsJdo jdoGlobalSecuritySettings) {
		if (jdoGlobalSecuritySettings.jdoStateManager == null)
			return jdoGlobalSecuritySettings.extendedAttributes_;
		if (jdoGlobalSecuritySettings.jdoStateManager.isLoaded(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 18))
			return jdoGlobalSecuritySettings.extendedAttributes_;
		// The cast throws ClassCastException if the state manager returns something other than a
		// byte array for offset 18.
		return (byte[]) jdoGlobalSecuritySettings.jdoStateManager.getObjectField(jdoGlobalSecuritySettings, jdoInheritedFieldCount + 18,
				jdoGlobalSecuritySettings.extendedAttributes_);
	}

}
