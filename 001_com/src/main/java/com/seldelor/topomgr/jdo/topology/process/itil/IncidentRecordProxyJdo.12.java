package com.seldelor.topomgr.jdo.topology.process.itil;
import com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy;
import com.seldelor.topomgr.jdo.topology.process.ManagementSoftwareSystemJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

// JDO field accessor methods for the incident record's persistent fields. Each getter returns
// the field directly unless a state manager is attached and the field is not yet loaded.
public class IncidentRecordProxyJdo extends BaseJdo
		implements IncidentRecordProxy, PersistenceCapable {

	/**
	 * jdoFlags 0 means reads and writes may touch the field directly. Any other value, including
	 * -1 (read-only access), sends the write through the state manager when one is attached. It
	 * gets both the old and new value so it can record the change. The field number is
	 * jdoInheritedFieldCount plus a fixed offset; with a base of 10, configLastUpdate_ is field
	 * 23.
	 */
	public static final void jdoSetconfigLastUpdate_(IncidentRecordProxyJdo instance, String l) {
		if (instance.jdoFlags == 0) {
			instance.configLastUpdate_ = l;
		} else {
			if (instance.jdoStateManager == null) {
				instance.configLastUpdate_ = l;
			} else {
				instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 13,
						instance.configLastUpdate_, l);
			}
		}
	}

	/**
	 * Getters test <= 0 while setters test == 0. A flag of -1 lets reads use the field directly
	 * but still routes writes through the state manager, so keep the asymmetry. If flags are set
	 * but no state manager is attached, the raw field is returned. Otherwise an unloaded field is
	 * fetched with getStringField, and its return value replaces the cached one for this call.
	 */
	public static final String jdoGetconfigLastUpdate_(IncidentRecordProxyJdo instance) {
		if (instance.jdoFlags <= 0) {
			return instance.configLastUpdate_;
		}

		if (instance.jdoStateManager == null) {
			return instance.configLastUpdate_;
		} else {
			return (String) (instance.jdoStateManager.isLoaded(instance,
					jdoInheritedFieldCount + 13) ? instance.configLastUpdate_
					: instance.jdoStateManager.getStringField(instance,
							jdoInheritedFieldCount + 13, instance.configLastUpdate_));
		}
	}

	/**
	 * Offsets 13 through 29 follow the ASCII order of the field names. Adding or renaming a
	 * persistent field shifts every later number and must stay in step with the state manager's
	 * numbering.
	 */
	public static final void jdoSetcontextIp_(IncidentRecordProxyJdo instance, String l) {
		if (instance.jdoFlags == 0) {
			instance.contextIp_ = l;
		} else {
			if (instance.jdoStateManager == null) {
				instance.contextIp_ = l;
			} else {
				instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 14,
						instance.contextIp_, l);
			}
		}
	}

	public static final String jdoGetcontextIp_(IncidentRecordProxyJdo instance) {
		if (instance.jdoFlags <= 0) {
			return instance.contextIp_;
		}

		if (instance.jdoStateManager == null) {
			return instance.contextIp_;
		} else {
			return (String) (instance.jdoStateManager.isLoaded(instance,
					jdoInheritedFieldCount + 14) ? instance.contextIp_
					: instance.jdoStateManager.getStringField(instance,
							jdoInheritedFieldCount + 14, instance.contextIp_));
		}
	}

	public static final void jdoSetcreatedBy_(IncidentRecordProxyJdo instance, String l) {
		if (instance.jdoFlags == 0) {
			instance.createdBy_ = l;
		} else {
			if (instance.jdoStateManager == null) {
				instance.createdBy_ = l;
			} else {
				instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 15,
						instance.createdBy_, l);
			}
		}
	}

	public static final String jdoGetcreatedBy_(IncidentRecordProxyJdo instance) {
		if (instance.jdoFlags <= 0) {
			return instance.createdBy_;
		}

		if (instance.jdoStateManager == null) {
			return instance.createdBy_;
		} else {
			return (String) (instance.jdoStateManager.isLoaded(instance,
					jdoInheritedFieldCount + 15) ? instance.createdBy_
					: instance.jdoStateManager.getStringField(instance,
							jdoInheritedFieldCount + 15, instance.createdBy_));
		}
	}

	/**
	 * A primitive field goes through the boolean channel. Before loading, the field holds false,
	 * which is what the state manager receives as the current value.
	 */
	public static final void jdoSetdeleted_(IncidentRecordProxyJdo instance, boolean l) {
		if (instance.jdoFlags == 0) {
			instance.deleted_ = l;
		} else {
			if (instance.jdoStateManager == null) {
				instance.deleted_ = l;
			} else {
				instance.jdoStateManager.setBooleanField(instance, jdoInheritedFieldCount + 16,
						instance.deleted_, l);
			}
		}
	}

	/**
	 * An unloaded deleted_ reads as whatever getBooleanField returns, not the cached false.
	 */
	public static final boolean jdoGetdeleted_(IncidentRecordProxyJdo instance) {
		if (instance.jdoFlags <= 0) {
			return instance.deleted_;
		}

		if (instance.jdoStateManager == null) {
			return instance.deleted_;
		} else {
			return (boolean) (instance.jdoStateManager.isLoaded(instance,
					jdoInheritedFieldCount + 16) ? instance.deleted_
					: instance.jdoStateManager.getBooleanField(instance,
							jdoInheritedFieldCount + 16, instance.deleted_));
		}
	}

	public static final void jdoSetdescription_(IncidentRecordProxyJdo instance, String l) {
		if (instance.jdoFlags == 0) {
			instance.description_ = l;
		} else {
			if (instance.jdoStateManager == null) {
				instance.description_ = l;
			} else {
				instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 17,
						instance.description_, l);
			}
		}
	}

	public static final String jdoGetdescription_(IncidentRecordProxyJdo instance) {
		if (instance.jdoFlags <= 0) {
			return instance.description_;
		}

		if (instance.jdoStateManager == null) {
			return instance.description_;
		} else {
			return (String) (instance.jdoStateManager.isLoaded(instance,
					jdoInheritedFieldCount + 17) ? instance.description_
					: instance.jdoStateManager.getStringField(instance,
							jdoInheritedFieldCount + 17, instance.description_));
		}
	}

	public static final void jdoSetdisplayName_(IncidentRecordProxyJdo instance, String l) {
		if (instance.jdoFlags == 0) {
			instance.displayName_ = l;
		} else {
			if (instance.jdoStateManager == null) {
				instance.displayName_ = l;
			} else {
				instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 18,
						instance.displayName_, l);
			}
		}
	}

	public static final String jdoGetdisplayName_(IncidentRecordProxyJdo instance) {
		if (instance.jdoFlags <= 0) {
			return instance.displayName_;
		}

		if (instance.jdoStateManager == null) {
			return instance.displayName_;
		} else {
			return (String) (instance.jdoStateManager.isLoaded(instance,
					jdoInheritedFieldCount + 18) ? instance.displayName_
					: instance.jdoStateManager.getStringField(instance,
							jdoInheritedFieldCount + 18, instance.displayName_));
		}
	}

	/**
	 * Reference fields skip the jdoFlags test. While a state manager is attached, every read and
	 * write of this field goes through it, whatever the flags say.
	 */
	public static final void jdoSetduplicateOf_(IncidentRecordProxyJdo instance,
			IncidentRecordProxyJdo l) {
		if (instance.jdoStateManager == null) {
			instance.duplicateOf_ = l;
		} else {
			instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 19,
					instance.duplicateOf_, l);
		}
	}

	/**
	 * A loaded reference comes back as stored. An unloaded one is resolved by getObjectField and
	 * cast, so the state manager must hand back an IncidentRecordProxyJdo or the cast fails.
	 */
	public static final IncidentRecordProxyJdo jdoGetduplicateOf_(IncidentRecordProxyJdo instance) {
		if (instance.jdoStateManager == null) {
			return instance.duplicateOf_;
		} else {
			return (IncidentRecordProxyJdo) (instance.jdoStateManager
					.isLoaded(instance, jdoInheritedFieldCount + 19) ? instance.duplicateOf_
					: instance.jdoStateManager.getObjectField(instance,
							jdoInheritedFieldCount + 19, instance.duplicateOf_));
		}
	}

	/**
	 * Without a state manager the caller's array reference is stored as is, so later changes to
	 * that array show up in the field without any notification.
	 */
	public static final void jdoSetextendedAttributes_(IncidentRecordProxyJdo instance, byte[] l) {
		if (instance.jdoStateManager == null) {
			instance.extendedAttributes_ = l;
		} else {
			instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 20,
					instance.extendedAttributes_, l);
		}
	}

	/**
	 * Like the other reference fields, this ignores jdoFlags and asks the state manager on every
	 * access while one is attached.
	 */
	public static final byte[] jdoGetextendedAttributes_(IncidentRecordProxyJdo instance) {
		if (instance.jdoStateManager == null) {
			return instance.extendedAttributes_;
		} else {
			return (byte[]) (instance.jdoStateManager.isLoaded(instance,
					jdoInheritedFieldCount + 20) ? instance.extendedAttributes_
					: instance.jdoStateManager.getObjectField(instance,
							jdoInheritedFieldCount + 20, instance.extendedAttributes_));
		}
	}

	public static final void jdoSetexternalHandle_(IncidentRecordProxyJdo instance, String l) {
		if (instance.jdoFlags == 0) {
			instance.externalHandle_ = l;
		} else {
			if (instance.jdoStateManager == null) {
				instance.externalHandle_ = l;
			} else {
				instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 21,
						instance.externalHandle_, l);
			}
		}
	}

	public static final String jdoGetexternalHandle_(IncidentRecordProxyJdo instance) {
		if (instance.jdoFlags <= 0) {
			return instance.externalHandle_;
		}

		if (instance.jdoStateManager == null) {
			return instance.externalHandle_;
		} else {
			return (String) (instance.jdoStateManager.isLoaded(instance,
					jdoInheritedFieldCount + 21) ? instance.externalHandle_
					: instance.jdoStateManager.getStringField(instance,
							jdoInheritedFieldCount + 21, instance.externalHandle_));
		}
	}

	public static final void jdoSetforeignIncidentHandle_(IncidentRecordProxyJdo instance, String l) {
		if (instance.jdoFlags == 0) {
			instance.foreignIncidentHandle_ = l;
		} else {
			if (instance.jdoStateManager == null) {
				instance.foreignIncidentHandle_ = l;
			} else {
				instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 22,
						instance.foreignIncidentHandle_, l);
			}
		}
	}

	public static final String jdoGetforeignIncidentHandle_(IncidentRecordProxyJdo instance) {
		if (instance.jdoFlags <= 0) {
			return instance.foreignIncidentHandle_;
		}

		if (instance.jdoStateManager == null) {
			return instance.foreignIncidentHandle_;
		} else {
			return (String) (instance.jdoStateManager.isLoaded(instance,
					jdoInheritedFieldCount + 22) ? instance.foreignIncidentHandle_
					: instance.jdoStateManager.getStringField(instance,
							jdoInheritedFieldCount + 22, instance.foreignIncidentHandle_));
		}
	}

	public static final void jdoSetforeignIncidentID_(IncidentRecordProxyJdo instance, String l) {
		if (instance.jdoFlags == 0) {
			instance.foreignIncidentID_ = l;
		} else {
			if (instance.jdoStateManager == null) {
				instance.foreignIncidentID_ = l;
			} else {
				instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 23,
						instance.foreignIncidentID_, l);
			}
		}
	}

	public static final String jdoGetforeignIncidentID_(IncidentRecordProxyJdo instance) {
		if (instance.jdoFlags <= 0) {
			return instance.foreignIncidentID_;
		}

		if (instance.jdoStateManager == null) {
			return instance.foreignIncidentID_;
		} else {
			return (String) (instance.jdoStateManager.isLoaded(instance,
					jdoInheritedFieldCount + 23) ? instance.foreignIncidentID_
					: instance.jdoStateManager.getStringField(instance,
							jdoInheritedFieldCount + 23, instance.foreignIncidentID_));
		}
	}

	/**
	 * foreign_ is numbered after foreignIncidentID_ because '_' sorts after capital letters.
	 */
	public static final void jdoSetforeign_(IncidentRecordProxyJdo instance,
			ManagementSoftwareSystemJdo l) {
		if (instance.jdoStateManager == null) {
			instance.foreign_ = l;
		} else {
			instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 24,
					instance.foreign_, l);
		}
	}

	public static final ManagementSoftwareSystemJdo jdoGetforeign_(IncidentRecordProxyJdo instance) {
		if (instance.jdoStateManager == null) {
			return instance.foreign_;
		} else {
			return (ManagementSoftwareSystemJdo) (instance.jdoStateManager.isLoaded(
					instance, jdoInheritedFieldCount + 24) ? instance.foreign_
					: instance.jdoStateManager.getObjectField(instance,
							jdoInheritedFieldCount + 24, instance.foreign_));
		}
	}

	public static final void jdoSetguid_(IncidentRecordProxyJdo instance, String l) {
		if (instance.jdoFlags == 0) {
			instance.guid_ = l;
		} else {
			if (instance.jdoStateManager == null) {
				instance.guid_ = l;
			} else {
				instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 25,
						instance.guid_, l);
			}
		}
	}

	public static final String jdoGetguid_(IncidentRecordProxyJdo instance) {
		if (instance.jdoFlags <= 0) {
			return instance.guid_;
		}

		if (instance.jdoStateManager == null) {
			return instance.guid_;
		} else {
			return (String) (instance.jdoStateManager.isLoaded(instance,
					jdoInheritedFieldCount + 25) ? instance.guid_
					: instance.jdoStateManager.getStringField(instance,
							jdoInheritedFieldCount + 25, instance.guid_));
		}
	}

	public static final void jdoSetlabel_(IncidentRecordProxyJdo instance, String l) {
		if (instance.jdoFlags == 0) {
			instance.label_ = l;
		} else {
			if (instance.jdoStateManager == null) {
				instance.label_ = l;
			} else {
				instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 26,
						instance.label_, l);
			}
		}
	}

	public static final String jdoGetlabel_(IncidentRecordProxyJdo instance) {
		if (instance.jdoFlags <= 0) {
			return instance.label_;
		}

		if (instance.jdoStateManager == null) {
			return instance.label_;
		} else {
			return (String) (instance.jdoStateManager.isLoaded(instance,
					jdoInheritedFieldCount + 26) ? instance.label_
					: instance.jdoStateManager.getStringField(instance,
							jdoInheritedFieldCount + 26, instance.label_));
		}
	}

	/**
	 * Wrapper values use the object channel but still honour the jdoFlags fast path like the
	 * string fields. A null argument is stored or passed on unchanged.
	 */
	public static final void jdoSetlastAuditState_(IncidentRecordProxyJdo instance, Integer l) {
		if (instance.jdoFlags == 0) {
			instance.lastAuditState_ = l;
		} else {
			if (instance.jdoStateManager == null) {
				instance.lastAuditState_ = l;
			} else {
				instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 27,
						instance.lastAuditState_, l);
			}
		}
	}

	public static final Integer jdoGetlastAuditState_(IncidentRecordProxyJdo instance) {
		if (instance.jdoFlags <= 0) {
			return instance.lastAuditState_;
		}

		if (instance.jdoStateManager == null) {
			return instance.lastAuditState_;
		} else {
			return (Integer) (instance.jdoStateManager.isLoaded(instance,
					jdoInheritedFieldCount + 27) ? instance.lastAuditState_
					: instance.jdoStateManager.getObjectField(instance,
							jdoInheritedFieldCount + 27, instance.lastAuditState_));
		}
	}

	/**
	 * Null is a valid value here and is passed through as is, distinct from zero.
	 */
	public static final void jdoSetlastAuditTime_(IncidentRecordProxyJdo instance, Long l) {
		if (instance.jdoFlags == 0) {
			instance.lastAuditTime_ = l;
		} else {
			if (instance.jdoStateManager == null) {
				instance.lastAuditTime_ = l;
			} else {
				instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 28,
						instance.lastAuditTime_, l);
			}
		}
	}

	public static final Long jdoGetlastAuditTime_(IncidentRecordProxyJdo instance) {
		if (instance.jdoFlags <= 0) {
			return instance.lastAuditTime_;
		}

		if (instance.jdoStateManager == null) {
			return instance.lastAuditTime_;
		} else {
			return (Long) (instance.jdoStateManager.isLoaded(instance,
					jdoInheritedFieldCount + 28) ? instance.lastAuditTime_
					: instance.jdoStateManager.getObjectField(instance,
							jdoInheritedFieldCount + 28, instance.lastAuditTime_));
		}
	}

	/**
	 * This field has the highest offset, 29, so it is the last field this class adds on top of the
	 * inherited count.
	 */
	public static final Long jdoGetlastLifecycleStateTime_(IncidentRecordProxyJdo instance) {
		if (instance.jdoFlags <= 0) {
			return instance.lastLifecycleStateTime_;
		}

		if (instance.jdoStateManager == null) {
			return instance.lastLifecycleStateTime_;
		} else {
			return (Long) (instance.jdoStateManager.isLoaded(instance,
					jdoInheritedFieldCount + 29) ? instance.lastLifecycleStateTime_
					: instance.jdoStateManager.getObjectField(instance,
							jdoInheritedFieldCount + 29, instance.lastLifecycleStateTime_));
		}
	}

	/**
	 * These fields are public, but assigning them directly skips the state manager, so such a
	 * change is never reported to it. Use the jdoSet methods for managed instances.
	 */
	public boolean deleted_;
	public Long lastLifecycleStateTime_;
	public Long lastAuditTime_;
	public Integer lastAuditState_;
	public String createdBy_;
	public String displayName_;
	public ManagementSoftwareSystemJdo foreign_;
	public IncidentRecordProxyJdo duplicateOf_;
	public String foreignIncidentID_;
	public String foreignIncidentHandle_;
	public String externalHandle_;
	public byte[] extendedAttributes_;
	public String description_;
	public String guid_;
	public String contextIp_;
	public String label_;
	public String configLastUpdate_;
	/**
	 * Every field number above is relative to this base. A change to it shifts all the numbers the
	 * state manager sees for this class.
	 */
	private static int jdoInheritedFieldCount;
	/**
	 * Both are transient, so a deserialized copy arrives with a null state manager and flags of 0.
	 * All its accessors then fall back to plain field access.
	 */
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;

}
