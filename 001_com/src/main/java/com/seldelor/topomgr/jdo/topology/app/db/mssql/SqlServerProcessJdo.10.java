package com.seldelor.topomgr.jdo.topology.app.db.mssql;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * SQL Server process persistence class. The static JDO accessor helpers read
 * and write the persistent attributes through the state manager, falling back
 * to plain field access when no state manager is attached.
 */
public class SqlServerProcessJdo extends BaseJdo implements
		PersistenceCapable, SqlServerProcess {

	/**
	 * The persistent fields are public, but a direct assignment skips the state manager. Only
	 * values written through the jdoSet helpers are reported to it.
	 */
	public boolean deleted_;

	public String createdBy_;

	public Long lastModifiedTime_;

	public String lastModifiedBy_;

	public String displayName_;

	public String loginName_;

	public Integer memUsage_;

	public Integer kpid_;

	public SqlServerJdo parentSqlServerProcess_;

	public Integer cpu_;

	public String lastWaitType_;

	public String cmd_;

	public Integer physicalIo_;

	public String managedSystemName_;

	public String objectType_;

	public byte[] extendedAttributes_;

	public String description_;

	public String cmdbSource_;

	public String guid_;

	public String contextIp_;

	public String label_;

	public String bidiFormat_;

	/**
	 * This base is added to every field offset below. For example, with a base of 10, cmd_ uses
	 * absolute index 15 and physicalIo_ uses index 35.
	 */
	private static int jdoInheritedFieldCount;

	/**
	 * These two fields are transient, so an object rebuilt by Java serialization has no state
	 * manager and flags of zero. Every helper then reads and writes the plain fields.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Getters bypass the state manager when this flag is zero or negative, but setters only when
	 * it is exactly zero. A negative value therefore lets reads go straight to the field while
	 * writes are still handed to the state manager.
	 */
	protected transient byte jdoFlags;

	/**
	 * This sets bidiFormat_ at offset 4. When flags are nonzero and a state manager is attached,
	 * this method does not assign the field. It passes the current and new values to the state
	 * manager instead. objPC must not be null here or in any other helper, since its fields are
	 * read first.
	 */
	public static final void jdoSetbidiFormat_(SqlServerProcessJdo objPC,
			String newValue) {
	    if (objPC.jdoFlags == 0) {
	        objPC.bidiFormat_ = newValue;
	        return;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            objPC.bidiFormat_ = newValue;
	            return;
	        } else {
	            // Offsets follow the alphabetical order of the field names, from bidiFormat_ at 4
	            // to physicalIo_ at 25. Adding a field in between would shift every later offset,
	            // and each getter and its setter must use the same number.
	            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFormat_, newValue);
	            return;
	        }
	    }
	}

	/**
	 * This reads cmd_ at offset 5. With flags of zero or below, or with no state manager, the
	 * field is returned as is. Otherwise an unloaded field is fetched from the state manager with
	 * the current value passed along, and the result is cast to String.
	 */
	public static final String jdoGetcmd_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	        return objPC.cmd_;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            return objPC.cmd_;
	        } else {
	            // The index is computed once so that isLoaded and getStringField refer to the same
	            // field.
	            int fieldIndex = jdoInheritedFieldCount + 5;
	            // When isLoaded is true, the field already holds the value to return, so no fetch
	            // is made.
	            return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.cmd_ : (String) objPC.jdoStateManager.getStringField(objPC, fieldIndex, objPC.cmd_);
	        }
	    }
	}

	/**
	 * Only a flag of exactly zero writes the field directly. A negative flag still routes the
	 * write through the state manager when one is attached.
	 */
	public static final void jdoSetcmd_(SqlServerProcessJdo objPC, String newValue) {
	    if (objPC.jdoFlags == 0) {
	        objPC.cmd_ = newValue;
	        return;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            objPC.cmd_ = newValue;
	            return;
	        } else {
	            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.cmd_, newValue);
	            return;
	        }
	    }
	}

	public static final String jdoGetcmdbSource_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	        return objPC.cmdbSource_;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            return objPC.cmdbSource_;
	        } else {
	            int fieldIndex = jdoInheritedFieldCount + 6;
	            return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.cmdbSource_ : (String) objPC.jdoStateManager.getStringField(objPC, fieldIndex, objPC.cmdbSource_);
	        }
	    }
	}

	public static final void jdoSetcmdbSource_(SqlServerProcessJdo objPC, String newValue) {
	    if (objPC.jdoFlags == 0) {
	        objPC.cmdbSource_ = newValue;
	        return;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            objPC.cmdbSource_ = newValue;
	            return;
	        } else {
	            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.cmdbSource_, newValue);
	            return;
	        }
	    }
	}

	public static final String jdoGetcontextIp_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	        return objPC.contextIp_;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            return objPC.contextIp_;
	        } else {
	            int fieldIndex = jdoInheritedFieldCount + 7;
	            return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.contextIp_ : (String) objPC.jdoStateManager.getStringField(objPC, fieldIndex, objPC.contextIp_);
	        }
	    }
	}

	public static final void jdoSetcontextIp_(SqlServerProcessJdo objPC, String newValue) {
	    if (objPC.jdoFlags == 0) {
	        objPC.contextIp_ = newValue;
	        return;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            objPC.contextIp_ = newValue;
	            return;
	        } else {
	            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.contextIp_, newValue);
	            return;
	        }
	    }
	}

	public static final Integer jdoGetcpu_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	        return objPC.cpu_;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            return objPC.cpu_;
	        } else {
	            int fieldIndex = jdoInheritedFieldCount + 8;
	            // Integer fields use getObjectField rather than an int-specific call, so null
	            // remains a valid value and nothing is unboxed here.
	            return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.cpu_ : (Integer) objPC.jdoStateManager.getObjectField(objPC, fieldIndex, objPC.cpu_);
	        }
	    }
	}

	public static final void jdoSetcpu_(SqlServerProcessJdo objPC, Integer newValue) {
	    if (objPC.jdoFlags == 0) {
	        objPC.cpu_ = newValue;
	        return;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            objPC.cpu_ = newValue;
	            return;
	        } else {
	            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 8, objPC.cpu_, newValue);
	            return;
	        }
	    }
	}

	public static final String jdoGetcreatedBy_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	        return objPC.createdBy_;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            return objPC.createdBy_;
	        } else {
	            int fieldIndex = jdoInheritedFieldCount + 9;
	            return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.createdBy_ : (String) objPC.jdoStateManager.getStringField(objPC, fieldIndex, objPC.createdBy_);
	        }
	    }
	}

	public static final void jdoSetcreatedBy_(SqlServerProcessJdo objPC, String newValue) {
	    if (objPC.jdoFlags == 0) {
	        objPC.createdBy_ = newValue;
	        return;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            objPC.createdBy_ = newValue;
	            return;
	        } else {
	            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.createdBy_, newValue);
	            return;
	        }
	    }
	}

	/**
	 * This is the only primitive field, so it uses the boolean-specific state manager calls and
	 * defaults to false on a new object.
	 */
	public static final boolean jdoGetdeleted_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	        return objPC.deleted_;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            return objPC.deleted_;
	        } else {
	            int fieldIndex = jdoInheritedFieldCount + 10;
	            // No cast is needed because getBooleanField already returns a primitive boolean.
	            return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.deleted_ : objPC.jdoStateManager.getBooleanField(objPC, fieldIndex, objPC.deleted_);
	        }
	    }
	}

	public static final void jdoSetdeleted_(SqlServerProcessJdo objPC, boolean newValue) {
	    if (objPC.jdoFlags == 0) {
	        objPC.deleted_ = newValue;
	        return;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            objPC.deleted_ = newValue;
	            return;
	        } else {
	            objPC.jdoStateManager.setBooleanField(objPC, jdoInheritedFieldCount + 10, objPC.deleted_, newValue);
	            return;
	        }
	    }
	}

	public static final String jdoGetdescription_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	        return objPC.description_;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            return objPC.description_;
	        } else {
	            int fieldIndex = jdoInheritedFieldCount + 11;
	            return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.description_ : (String) objPC.jdoStateManager.getStringField(objPC, fieldIndex, objPC.description_);
	        }
	    }
	}

	public static final void jdoSetdescription_(SqlServerProcessJdo objPC, String newValue) {
	    if (objPC.jdoFlags == 0) {
	        objPC.description_ = newValue;
	        return;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            objPC.description_ = newValue;
	            return;
	        } else {
	            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.description_, newValue);
	            return;
	        }
	    }
	}

	public static final String jdoGetdisplayName_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	        return objPC.displayName_;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            return objPC.displayName_;
	        } else {
	            int fieldIndex = jdoInheritedFieldCount + 12;
	            return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.displayName_ : (String) objPC.jdoStateManager.getStringField(objPC, fieldIndex, objPC.displayName_);
	        }
	    }
	}

	public static final void jdoSetdisplayName_(SqlServerProcessJdo objPC, String newValue) {
	    if (objPC.jdoFlags == 0) {
	        objPC.displayName_ = newValue;
	        return;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            objPC.displayName_ = newValue;
	            return;
	        } else {
	            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.displayName_, newValue);
	            return;
	        }
	    }
	}

	/**
	 * Unlike most fields, this one never looks at jdoFlags. Whenever a state manager is attached,
	 * every read asks isLoaded and every write goes to the state manager, whatever the flag value.
	 */
	public static final byte[] jdoGetextendedAttributes_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoStateManager == null) {
	        return objPC.extendedAttributes_;
	    } else {
	        int fieldIndex = jdoInheritedFieldCount + 13;
	        // The array is returned as held or as supplied, and no copy is made here.
	        return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.extendedAttributes_ : (byte[]) objPC.jdoStateManager.getObjectField(objPC, fieldIndex, objPC.extendedAttributes_);
	    }
	}

	/**
	 * Writes skip the jdoFlags test for the same reason reads do, so with a state manager
	 * attached, this method never assigns the field.
	 */
	public static final void jdoSetextendedAttributes_(SqlServerProcessJdo objPC, byte[] newValue) {
	    if (objPC.jdoStateManager == null) {
	        objPC.extendedAttributes_ = newValue;
	        return;
	    } else {
	        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 13, objPC.extendedAttributes_, newValue);
	        return;
	    }
	}

	public static final String jdoGetguid_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	        return objPC.guid_;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            return objPC.guid_;
	        } else {
	            int fieldIndex = jdoInheritedFieldCount + 14;
	            return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.guid_ : (String) objPC.jdoStateManager.getStringField(objPC, fieldIndex, objPC.guid_);
	        }
	    }
	}

	public static final void jdoSetguid_(SqlServerProcessJdo objPC, String newValue) {
	    if (objPC.jdoFlags == 0) {
	        objPC.guid_ = newValue;
	        return;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            objPC.guid_ = newValue;
	            return;
	        } else {
	            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.guid_, newValue);
	            return;
	        }
	    }
	}

	public static final Integer jdoGetkpid_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	        return objPC.kpid_;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            return objPC.kpid_;
	        } else {
	            int fieldIndex = jdoInheritedFieldCount + 15;
	            return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.kpid_ : (Integer) objPC.jdoStateManager.getObjectField(objPC, fieldIndex, objPC.kpid_);
	        }
	    }
	}

	public static final void jdoSetkpid_(SqlServerProcessJdo objPC, Integer newValue) {
	    if (objPC.jdoFlags == 0) {
	        objPC.kpid_ = newValue;
	        return;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            objPC.kpid_ = newValue;
	            return;
	        } else {
	            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 15, objPC.kpid_, newValue);
	            return;
	        }
	    }
	}

	public static final String jdoGetlabel_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	        return objPC.label_;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            return objPC.label_;
	        } else {
	            int fieldIndex = jdoInheritedFieldCount + 16;
	            return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.label_ : (String) objPC.jdoStateManager.getStringField(objPC, fieldIndex, objPC.label_);
	        }
	    }
	}

	public static final void jdoSetlabel_(SqlServerProcessJdo objPC, String newValue) {
	    if (objPC.jdoFlags == 0) {
	        objPC.label_ = newValue;
	        return;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            objPC.label_ = newValue;
	            return;
	        } else {
	            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.label_, newValue);
	            return;
	        }
	    }
	}

	public static final String jdoGetlastModifiedBy_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	        return objPC.lastModifiedBy_;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            return objPC.lastModifiedBy_;
	        } else {
	            int fieldIndex = jdoInheritedFieldCount + 17;
	            return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.lastModifiedBy_ : (String) objPC.jdoStateManager.getStringField(objPC, fieldIndex, objPC.lastModifiedBy_);
	        }
	    }
	}

	public static final void jdoSetlastModifiedBy_(SqlServerProcessJdo objPC, String newValue) {
	    if (objPC.jdoFlags == 0) {
	        objPC.lastModifiedBy_ = newValue;
	        return;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            objPC.lastModifiedBy_ = newValue;
	            return;
	        } else {
	            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.lastModifiedBy_, newValue);
	            return;
	        }
	    }
	}

	/**
	 * The time is held as a Long, so an unset value reads as null rather than zero.
	 */
	public static final Long jdoGetlastModifiedTime_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	        return objPC.lastModifiedTime_;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            return objPC.lastModifiedTime_;
	        } else {
	            int fieldIndex = jdoInheritedFieldCount + 18;
	            // Like the Integer fields, this field goes through the object-based calls, so the
	            // state manager may return null.
	            return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.lastModifiedTime_ : (Long) objPC.jdoStateManager.getObjectField(objPC, fieldIndex, objPC.lastModifiedTime_);
	        }
	    }
	}

	public static final void jdoSetlastModifiedTime_(SqlServerProcessJdo objPC, Long newValue) {
	    if (objPC.jdoFlags == 0) {
	        objPC.lastModifiedTime_ = newValue;
	        return;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            objPC.lastModifiedTime_ = newValue;
	            return;
	        } else {
	            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 18, objPC.lastModifiedTime_, newValue);
	            return;
	        }
	    }
	}

	public static final String jdoGetlastWaitType_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	        return objPC.lastWaitType_;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            return objPC.lastWaitType_;
	        } else {
	            int fieldIndex = jdoInheritedFieldCount + 19;
	            return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.lastWaitType_ : (String) objPC.jdoStateManager.getStringField(objPC, fieldIndex, objPC.lastWaitType_);
	        }
	    }
	}

	public static final void jdoSetlastWaitType_(SqlServerProcessJdo objPC, String newValue) {
	    if (objPC.jdoFlags == 0) {
	        objPC.lastWaitType_ = newValue;
	        return;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            objPC.lastWaitType_ = newValue;
	            return;
	        } else {
	            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.lastWaitType_, newValue);
	            return;
	        }
	    }
	}

	public static final String jdoGetloginName_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	        return objPC.loginName_;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            return objPC.loginName_;
	        } else {
	            int fieldIndex = jdoInheritedFieldCount + 20;
	            return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.loginName_ : (String) objPC.jdoStateManager.getStringField(objPC, fieldIndex, objPC.loginName_);
	        }
	    }
	}

	public static final void jdoSetloginName_(SqlServerProcessJdo objPC, String newValue) {
	    if (objPC.jdoFlags == 0) {
	        objPC.loginName_ = newValue;
	        return;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            objPC.loginName_ = newValue;
	            return;
	        } else {
	            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.loginName_, newValue);
	            return;
	        }
	    }
	}

	public static final String jdoGetmanagedSystemName_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	        return objPC.managedSystemName_;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            return objPC.managedSystemName_;
	        } else {
	            int fieldIndex = jdoInheritedFieldCount + 21;
	            return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.managedSystemName_ : (String) objPC.jdoStateManager.getStringField(objPC, fieldIndex, objPC.managedSystemName_);
	        }
	    }
	}

	public static final void jdoSetmanagedSystemName_(SqlServerProcessJdo objPC, String newValue) {
	    if (objPC.jdoFlags == 0) {
	        objPC.managedSystemName_ = newValue;
	        return;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            objPC.managedSystemName_ = newValue;
	            return;
	        } else {
	            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.managedSystemName_, newValue);
	            return;
	        }
	    }
	}

	public static final Integer jdoGetmemUsage_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	        return objPC.memUsage_;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            return objPC.memUsage_;
	        } else {
	            int fieldIndex = jdoInheritedFieldCount + 22;
	            return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.memUsage_ : (Integer) objPC.jdoStateManager.getObjectField(objPC, fieldIndex, objPC.memUsage_);
	        }
	    }
	}

	public static final void jdoSetmemUsage_(SqlServerProcessJdo objPC, Integer newValue) {
	    if (objPC.jdoFlags == 0) {
	        objPC.memUsage_ = newValue;
	        return;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            objPC.memUsage_ = newValue;
	            return;
	        } else {
	            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 22, objPC.memUsage_, newValue);
	            return;
	        }
	    }
	}

	public static final String jdoGetobjectType_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	        return objPC.objectType_;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            return objPC.objectType_;
	        } else {
	            int fieldIndex = jdoInheritedFieldCount + 23;
	            return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.objectType_ : (String) objPC.jdoStateManager.getStringField(objPC, fieldIndex, objPC.objectType_);
	        }
	    }
	}

	public static final void jdoSetobjectType_(SqlServerProcessJdo objPC, String newValue) {
	    if (objPC.jdoFlags == 0) {
	        objPC.objectType_ = newValue;
	        return;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            objPC.objectType_ = newValue;
	            return;
	        } else {
	            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 23, objPC.objectType_, newValue);
	            return;
	        }
	    }
	}

	/**
	 * This getter also ignores jdoFlags, like extendedAttributes_. A null reference passes through
	 * the cast unchanged, so callers must handle a missing parent.
	 */
	public static final SqlServerJdo jdoGetparentSqlServerProcess_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoStateManager == null) {
	        return objPC.parentSqlServerProcess_;
	    } else {
	        int fieldIndex = jdoInheritedFieldCount + 24;
	        return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.parentSqlServerProcess_ : (SqlServerJdo) objPC.jdoStateManager.getObjectField(objPC, fieldIndex, objPC.parentSqlServerProcess_);
	    }
	}

	/**
	 * The old reference is passed along with the new one, so the state manager sees both ends of
	 * the change.
	 */
	public static final void jdoSetparentSqlServerProcess_(SqlServerProcessJdo objPC, SqlServerJdo newValue) {
	    if (objPC.jdoStateManager == null) {
	        objPC.parentSqlServerProcess_ = newValue;
	        return;
	    } else {
	        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 24, objPC.parentSqlServerProcess_, newValue);
	        return;
	    }
	}

	/**
	 * This reads physicalIo_ at offset 25, the highest offset used in this class.
	 */
	public static final Integer jdoGetphysicalIo_(SqlServerProcessJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	        return objPC.physicalIo_;
	    } else {
	        if (objPC.jdoStateManager == null) {
	            return objPC.physicalIo_;
	        } else {
	            int fieldIndex = jdoInheritedFieldCount + 25;
	            return objPC.jdoStateManager.isLoaded(objPC, fieldIndex) ? objPC.physicalIo_ : (Integer) objPC.jdoStateManager.getObjectField(objPC, fieldIndex, objPC.physicalIo_);
	        }
	    }
	}

}
