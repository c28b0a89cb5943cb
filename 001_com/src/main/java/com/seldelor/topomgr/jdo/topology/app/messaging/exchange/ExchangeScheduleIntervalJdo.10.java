package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;

import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of ExchangeScheduleInterval. Each persistent field has a static jdoGet/jdoSet
 * pair that routes access through the JDO StateManager. Use these pairs rather than the public
 * fields: a direct read can see a value that was never loaded, and a direct write is never
 * reported to the state manager.
 */
public class ExchangeScheduleIntervalJdo extends BaseJdo implements ExchangeScheduleInterval, PersistenceCapable  {
	/**
	 * These fields are public, but the state manager only learns of changes made through the
	 * jdoSet accessors below.
	 */
	public String pk_;
	public boolean deleted_;
	public long runId_;
	public int priority_;
	public String createdBy_;
	public Long lastModifiedTime_;
	public String lastModifiedBy_;
	public String displayName_;
	public ExchangePublicFolderJdo publicFolder_;
	public Integer endHour_;
	public Integer endTimeZone_;
	public Integer endMinute_;
	public Integer endDayOfWeek_;
	public List roles_;
	public String managedSystemName_;
	public String objectType_;
	public byte[] extendedAttributes_;
	public String description_;
	public String cmdbSource_;
	public String guid_;
	public String contextIp_;
	public String label_;
	/**
	 * Added to every field offset below to form the absolute field number passed to the state
	 * manager. For example, with 4 inherited fields, endHour_ (offset 12) is field 16. Offsets 5
	 * to 26 follow the alphabetical order of the field names, and each must stay unique and match
	 * the number the state manager uses for that field.
	 */
	private static int jdoInheritedFieldCount;
	/**
	 * Transient, so a serialized copy arrives with a null state manager, and every accessor then
	 * falls back to plain field access.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Follows the JDO flag convention. 0 allows direct reads and writes, a negative value allows
	 * direct reads only, and a positive value forces reads through the state manager. It is
	 * transient, so it resets to 0 after deserialization.
	 */
	protected transient byte jdoFlags;
	
	/**
	 * Pattern shared by the flag-checked getters below; they differ only in field, offset and the
	 * typed StateManager call.
	 */
	public static final String jdoGetcmdbSource_(ExchangeScheduleIntervalJdo instance) {
        // Fast path. With flags 0 or negative the field already holds a usable value, so the state
        // manager is not asked.
        if (instance.jdoFlags <= 0) return instance.cmdbSource_;
        StateManager sm = instance.jdoStateManager;
        // With no state manager the instance is not managed, and the field is the only value there
        // is, loaded or not.
        if (sm == null) return instance.cmdbSource_;
        // Only an unloaded field goes to the state manager, which then supplies the value. The
        // field's current value is passed along with the request.
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 5)) return instance.cmdbSource_;
        return sm.getStringField(instance, jdoInheritedFieldCount + 5,
            instance.cmdbSource_);
    }

    /**
     * Pattern shared by the flag-checked setters. Unlike the getter, only flags == 0 allows a
     * direct write, so a negative (read-only) flag still sends the write to the state manager.
     */
    public static final void jdoSetcmdbSource_(ExchangeScheduleIntervalJdo instance, String val) {
        if (instance.jdoFlags == 0) {
            instance.cmdbSource_ = val;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.cmdbSource_ = val;
            return;
        }
        // The state manager receives the current and the new value. This method does not assign
        // the field itself, so the field changes only if the state manager writes it back.
        sm.setStringField(instance, jdoInheritedFieldCount + 5,
            instance.cmdbSource_, val);
    }
    
    public static final String jdoGetcontextIp_(ExchangeScheduleIntervalJdo instance) {
        if (instance.jdoFlags <= 0) return instance.contextIp_;
        StateManager sm = instance.jdoStateManager;
        if (sm == null) return instance.contextIp_;
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 6)) return instance.contextIp_;
        return sm.getStringField(instance, jdoInheritedFieldCount + 6,
            instance.contextIp_);
    }

    public static final void jdoSetcontextIp_(ExchangeScheduleIntervalJdo instance, String val) {
        if (instance.jdoFlags == 0) {
            instance.contextIp_ = val;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.contextIp_ = val;
            return;
        }
        sm.setStringField(instance, jdoInheritedFieldCount + 6,
            instance.contextIp_, val);
    }
    
	public static final String jdoGetcreatedBy_(ExchangeScheduleIntervalJdo instance) {
        if (instance.jdoFlags <= 0) return instance.createdBy_;
        StateManager sm = instance.jdoStateManager;
        if (sm == null) return instance.createdBy_;
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 7)) return instance.createdBy_;
        return sm.getStringField(instance, jdoInheritedFieldCount + 7,
            instance.createdBy_);
    }

    public static final void jdoSetcreatedBy_(ExchangeScheduleIntervalJdo instance, String val) {
        if (instance.jdoFlags == 0) {
            instance.createdBy_ = val;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.createdBy_ = val;
            return;
        }
        sm.setStringField(instance, jdoInheritedFieldCount + 7,
            instance.createdBy_, val);
    }
    
	public static final boolean jdoGetdeleted_(ExchangeScheduleIntervalJdo instance) {
        if (instance.jdoFlags <= 0) return instance.deleted_;
        StateManager sm = instance.jdoStateManager;
        if (sm == null) return instance.deleted_;
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 8)) return instance.deleted_;
        // Primitive fields use the typed StateManager calls for boolean, int and long, so no
        // boxing takes place. A new instance starts with false or 0 here rather than null.
        return sm.getBooleanField(instance, jdoInheritedFieldCount + 8,
            instance.deleted_);
    }

    public static final void jdoSetdeleted_(ExchangeScheduleIntervalJdo instance, boolean val) {
        if (instance.jdoFlags == 0) {
            instance.deleted_ = val;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.deleted_ = val;
            return;
        }
        sm.setBooleanField(instance, jdoInheritedFieldCount + 8,
            instance.deleted_, val);
    }
    
	public static final String jdoGetdescription_(ExchangeScheduleIntervalJdo instance) {
        if (instance.jdoFlags <= 0) return instance.description_;
        StateManager sm = instance.jdoStateManager;
        if (sm == null) return instance.description_;
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 9)) return instance.description_;
        return sm.getStringField(instance, jdoInheritedFieldCount + 9,
            instance.description_);
    }

    public static final void jdoSetdescription_(ExchangeScheduleIntervalJdo instance, String val) {
        if (instance.jdoFlags == 0) {
            instance.description_ = val;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.description_ = val;
            return;
        }
        sm.setStringField(instance, jdoInheritedFieldCount + 9,
            instance.description_, val);
    }
    
	public static final String jdoGetdisplayName_(ExchangeScheduleIntervalJdo instance) {
        if (instance.jdoFlags <= 0) return instance.displayName_;
        StateManager sm = instance.jdoStateManager;
        if (sm == null) return instance.displayName_;
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 10)) return instance.displayName_;
        return sm.getStringField(instance, jdoInheritedFieldCount + 10,
            instance.displayName_);
    }

    public static final void jdoSetdisplayName_(ExchangeScheduleIntervalJdo instance, String val) {
        if (instance.jdoFlags == 0) {
            instance.displayName_ = val;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.displayName_ = val;
            return;
        }
        sm.setStringField(instance, jdoInheritedFieldCount + 10,
            instance.displayName_, val);
    }
    
	public static final Integer jdoGetendDayOfWeek_(ExchangeScheduleIntervalJdo instance) {
        if (instance.jdoFlags <= 0) return instance.endDayOfWeek_;
        StateManager sm = instance.jdoStateManager;
        if (sm == null) return instance.endDayOfWeek_;
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 11)) return instance.endDayOfWeek_;
        // getObjectField returns Object. The cast throws ClassCastException if the state manager
        // hands back anything but an Integer, and the same applies to the other boxed and
        // reference fields.
        return (Integer)sm.getObjectField(instance, jdoInheritedFieldCount + 11,
            instance.endDayOfWeek_);
    }

    public static final void jdoSetendDayOfWeek_(ExchangeScheduleIntervalJdo instance, Integer val) {
        if (instance.jdoFlags == 0) {
            instance.endDayOfWeek_ = val;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.endDayOfWeek_ = val;
            return;
        }
        sm.setObjectField(instance, jdoInheritedFieldCount + 11,
            instance.endDayOfWeek_, val);
    }

    
	public static final Integer jdoGetendHour_(ExchangeScheduleIntervalJdo instance) {
        if (instance.jdoFlags <= 0) return instance.endHour_;
        StateManager sm = instance.jdoStateManager;
        if (sm == null) return instance.endHour_;
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 12)) return instance.endHour_;
        return (Integer)sm.getObjectField(instance, jdoInheritedFieldCount + 12,
            instance.endHour_);
    }

    public static final void jdoSetendHour_(ExchangeScheduleIntervalJdo instance, Integer val) {
        if (instance.jdoFlags == 0) {
            instance.endHour_ = val;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.endHour_ = val;
            return;
        }
        sm.setObjectField(instance, jdoInheritedFieldCount + 12,
            instance.endHour_, val);
    }
    
	public static final Integer jdoGetendMinute_(ExchangeScheduleIntervalJdo instance) {
        if (instance.jdoFlags <= 0) return instance.endMinute_;
        StateManager sm = instance.jdoStateManager;
        if (sm == null) return instance.endMinute_;
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 13)) return instance.endMinute_;
        return (Integer)sm.getObjectField(instance, jdoInheritedFieldCount + 13,
            instance.endMinute_);
    }

    public static final void jdoSetendMinute_(ExchangeScheduleIntervalJdo instance, Integer val) {
        if (instance.jdoFlags == 0) {
            instance.endMinute_ = val;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.endMinute_ = val;
            return;
        }
        sm.setObjectField(instance, jdoInheritedFieldCount + 13,
            instance.endMinute_, val);
    }
    
	public static final Integer jdoGetendTimeZone_(ExchangeScheduleIntervalJdo instance) {
        if (instance.jdoFlags <= 0) return instance.endTimeZone_;
        StateManager sm = instance.jdoStateManager;
        if (sm == null) return instance.endTimeZone_;
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 14)) return instance.endTimeZone_;
        return (Integer)sm.getObjectField(instance, jdoInheritedFieldCount + 14,
            instance.endTimeZone_);
    }

    public static final void jdoSetendTimeZone_(ExchangeScheduleIntervalJdo instance, Integer val) {
        if (instance.jdoFlags == 0) {
            instance.endTimeZone_ = val;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.endTimeZone_ = val;
            return;
        }
        sm.setObjectField(instance, jdoInheritedFieldCount + 14,
            instance.endTimeZone_, val);
    }
    
	/**
	 * Unlike the flag-checked accessors, this one ignores jdoFlags. Whenever a state manager is
	 * attached, reads ask isLoaded first. publicFolder_ and roles_ follow the same pattern.
	 */
	public static final byte[] jdoGetextendedAttributes_(ExchangeScheduleIntervalJdo instance) {
        StateManager sm = instance.jdoStateManager;
        if (sm == null) return instance.extendedAttributes_;
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 15)) return instance.extendedAttributes_;
        return (byte[])sm.getObjectField(instance, jdoInheritedFieldCount + 15,
            instance.extendedAttributes_);
    }

    /**
     * With a state manager attached, every write goes through it, even when jdoFlags is 0.
     */
    public static final void jdoSetextendedAttributes_(ExchangeScheduleIntervalJdo instance, byte[] val) {
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.extendedAttributes_ = val;
            return;
        }
        sm.setObjectField(instance, jdoInheritedFieldCount + 15,
            instance.extendedAttributes_, val);
    }
    
	public static final String jdoGetguid_(ExchangeScheduleIntervalJdo instance) {
        if (instance.jdoFlags <= 0) return instance.guid_;
        StateManager sm = instance.jdoStateManager;
        if (sm == null) return instance.guid_;
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 16)) return instance.guid_;
        return sm.getStringField(instance, jdoInheritedFieldCount + 16,
            instance.guid_);
    }

    public static final void jdoSetguid_(ExchangeScheduleIntervalJdo instance, String val) {
        if (instance.jdoFlags == 0) {
            instance.guid_ = val;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.guid_ = val;
            return;
        }
        sm.setStringField(instance, jdoInheritedFieldCount + 16,
            instance.guid_, val);
    }
    
	public static final String jdoGetlabel_(ExchangeScheduleIntervalJdo instance) {
        if (instance.jdoFlags <= 0) return instance.label_;
        StateManager sm = instance.jdoStateManager;
        if (sm == null) return instance.label_;
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 17)) return instance.label_;
        return sm.getStringField(instance, jdoInheritedFieldCount + 17,
            instance.label_);
    }

    public static final void jdoSetlabel_(ExchangeScheduleIntervalJdo instance, String val) {
        if (instance.jdoFlags == 0) {
            instance.label_ = val;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.label_ = val;
            return;
        }
        sm.setStringField(instance, jdoInheritedFieldCount + 17,
            instance.label_, val);
    }
    
	public static final String jdoGetlastModifiedBy_(ExchangeScheduleIntervalJdo instance) {
        if (instance.jdoFlags <= 0) return instance.lastModifiedBy_;
        StateManager sm = instance.jdoStateManager;
        if (sm == null) return instance.lastModifiedBy_;
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 18)) return instance.lastModifiedBy_;
        return sm.getStringField(instance, jdoInheritedFieldCount + 18,
            instance.lastModifiedBy_);
    }

    public static final void jdoSetlastModifiedBy_(ExchangeScheduleIntervalJdo instance, String val) {
        if (instance.jdoFlags == 0) {
            instance.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(instance, jdoInheritedFieldCount + 18,
            instance.lastModifiedBy_, val);
    }
    
	public static final Long jdoGetlastModifiedTime_(ExchangeScheduleIntervalJdo instance) {
        if (instance.jdoFlags <= 0) return instance.lastModifiedTime_;
        StateManager sm = instance.jdoStateManager;
        if (sm == null) return instance.lastModifiedTime_;
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 19)) return instance.lastModifiedTime_;
        return (Long)sm.getObjectField(instance, jdoInheritedFieldCount + 19,
            instance.lastModifiedTime_);
    }

    public static final void jdoSetlastModifiedTime_(ExchangeScheduleIntervalJdo instance, Long val) {
        if (instance.jdoFlags == 0) {
            instance.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(instance, jdoInheritedFieldCount + 19,
            instance.lastModifiedTime_, val);
    }
    
    public static final String jdoGetmanagedSystemName_(ExchangeScheduleIntervalJdo instance) {
        if (instance.jdoFlags <= 0) return instance.managedSystemName_;
        StateManager sm = instance.jdoStateManager;
        if (sm == null) return instance.managedSystemName_;
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 20)) return instance.managedSystemName_;
        return sm.getStringField(instance, jdoInheritedFieldCount + 20,
            instance.managedSystemName_);
    }

    public static final void jdoSetmanagedSystemName_(ExchangeScheduleIntervalJdo instance, String val) {
        if (instance.jdoFlags == 0) {
            instance.managedSystemName_ = val;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.managedSystemName_ = val;
            return;
        }
        sm.setStringField(instance, jdoInheritedFieldCount + 20,
            instance.managedSystemName_, val);
    }
    
    public static final String jdoGetobjectType_(ExchangeScheduleIntervalJdo instance) {
        if (instance.jdoFlags <= 0) return instance.objectType_;
        StateManager sm = instance.jdoStateManager;
        if (sm == null) return instance.objectType_;
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 21)) return instance.objectType_;
        return sm.getStringField(instance, jdoInheritedFieldCount + 21,
            instance.objectType_);
    }

    public static final void jdoSetobjectType_(ExchangeScheduleIntervalJdo instance, String val) {
        if (instance.jdoFlags == 0) {
            instance.objectType_ = val;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.objectType_ = val;
            return;
        }
        sm.setStringField(instance, jdoInheritedFieldCount + 21,
            instance.objectType_, val);
    }
    
	/**
	 * The key field is read directly in every state and never through the state manager. It
	 * returns whatever pk_ holds, even if nothing has been loaded.
	 */
	public static final String jdoGetpk_(ExchangeScheduleIntervalJdo instance) {
        return instance.pk_;
    }

    /**
     * No flag check here. With a state manager attached, every write goes to it at offset 22, and
     * the field is not assigned by this method.
     */
    public static final void jdoSetpk_(ExchangeScheduleIntervalJdo instance, String val) {
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.pk_ = val;
            return;
        }
        sm.setStringField(instance, jdoInheritedFieldCount + 22,
            instance.pk_, val);
    }
	
	public static final int jdoGetpriority_(ExchangeScheduleIntervalJdo instance) {
        if (instance.jdoFlags <= 0) return instance.priority_;
        StateManager sm = instance.jdoStateManager;
        if (sm == null) return instance.priority_;
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 23)) return instance.priority_;
        return sm.getIntField(instance, jdoInheritedFieldCount + 23,
            instance.priority_);
    }

    public static final void jdoSetpriority_(ExchangeScheduleIntervalJdo instance, int val) {
        if (instance.jdoFlags == 0) {
            instance.priority_ = val;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.priority_ = val;
            return;
        }
        sm.setIntField(instance, jdoInheritedFieldCount + 23,
            instance.priority_, val);
    }
	
	/**
	 * Reference to another persistent object, mediated whenever the instance is managed. An
	 * unloaded link therefore comes from getObjectField rather than from the field, which may
	 * still be null.
	 */
	public static final ExchangePublicFolderJdo jdoGetpublicFolder_(ExchangeScheduleIntervalJdo instance) {
        StateManager sm = instance.jdoStateManager;
        if (sm == null) return instance.publicFolder_;
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 24)) return instance.publicFolder_;
        return (ExchangePublicFolderJdo)sm.getObjectField(instance, jdoInheritedFieldCount + 24,
            instance.publicFolder_);
    }

    public static final void jdoSetpublicFolder_(ExchangeScheduleIntervalJdo instance, ExchangePublicFolderJdo val) {
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.publicFolder_ = val;
            return;
        }
        sm.setObjectField(instance, jdoInheritedFieldCount + 24,
            instance.publicFolder_, val);
    }
    
	/**
	 * Raw List. Whatever the state manager returns for offset 25 is cast to List, and the element
	 * type is not checked.
	 */
	public static final List jdoGetroles_(ExchangeScheduleIntervalJdo instance) {
        StateManager sm = instance.jdoStateManager;
        if (sm == null) return instance.roles_;
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 25)) return instance.roles_;
        return (List)sm.getObjectField(instance, jdoInheritedFieldCount + 25,
            instance.roles_);
    }

    public static final void jdoSetroles_(ExchangeScheduleIntervalJdo instance, List val) {
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.roles_ = val;
            return;
        }
        sm.setObjectField(instance, jdoInheritedFieldCount + 25,
            instance.roles_, val);
    }
	
	/**
	 * Offset 26 is the highest used in this class, so a new persistent field needs an offset not
	 * already taken here.
	 */
	public static final long jdoGetrunId_(ExchangeScheduleIntervalJdo instance) {
        if (instance.jdoFlags <= 0) return instance.runId_;
        StateManager sm = instance.jdoStateManager;
        if (sm == null) return instance.runId_;
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 26)) return instance.runId_;
        return sm.getLongField(instance, jdoInheritedFieldCount + 26,
            instance.runId_);
    }

    public static final void jdoSetrunId_(ExchangeScheduleIntervalJdo instance, long val) {
        if (instance.jdoFlags == 0) {
            instance.runId_ = val;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.runId_ = val;
            return;
        }
        sm.setLongField(instance, jdoInheritedFieldCount + 26,
            instance.runId_, val);
    }
	    
}
