package com.seldelor.topomgr.jdo.discovery.template;
import com.seldelor.platform.model.discovery.template.Template;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Static JDO accessor helpers that read and write the template's persistent
 * fields through the state manager.
 */
public class TemplateJdo extends BaseJdo implements Template,
	PersistenceCapable
{

	/**
	 * Key field: its getter never consults the state manager or the flags.
	 */
	public String pk_;

	public String guid_;

	public byte[] extendedAttributes_;

	public String contextIp_;

	public String name_;

	public String displayName_;

	public String description_;

	public String objectType_;

	public FilterSetJdo filterSet_;

	public Boolean enabled_;

	public Integer order_;

	public int priority_;

	public Integer index_;

	public String iconName_;

	public String label_;

	public Boolean internal_;

	public boolean deleted_;

	public String createdBy_;

	public String lastModifiedBy_;

	public Long lastModifiedTime_;

	public List fileCaptureList_;

	public String cmdbSource_;

	public String bidiFormat_;

    /**
     * Number of managed fields declared by superclasses. It is added to every offset below to form
     * the field number the state manager sees.
     */
    private static int jdoInheritedFieldCount;

    /**
     * Transient, so a serialized copy comes back with no state manager, and every accessor then
     * reads and writes the plain fields.
     */
    protected transient StateManager jdoStateManager;

    /**
     * Transient like the state manager, so a deserialized copy starts at 0. Zero or negative lets
     * getters skip the state manager; only zero lets setters skip it.
     */
    protected transient byte jdoFlags;

	/**
	 * Gets bidiFormat_
	 * 
	 * @return {@link String}
	 */
	public static final String jdoGetbidiFormat_(TemplateJdo instance)
	{
		// A flag of 0 or below means the value held in the instance is current, so it is returned
		// without calling the state manager. Positive flags fall through to the checks below.
		if (instance.jdoFlags <= 0)
			return instance.bidiFormat_;
		StateManager localSM = instance.jdoStateManager;
		// Flags can be positive while no state manager is attached. The plain field is then the
		// only value there is.
		if (localSM == null)
			return instance.bidiFormat_;
		// Field numbers are the inherited field count plus a fixed offset. Offsets here run in
		// alphabetical order of field name, from 5 for bidiFormat_ to 27 for priority_. With 10
		// inherited fields, bidiFormat_ would be field 15. A getter and setter pair must use the
		// same offset, and inserting a field shifts every later one.
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 5))
			return instance.bidiFormat_;
		// The field is not loaded yet, so the state manager supplies the value. The current
		// in-memory value is passed along with the field number.
		return localSM.getStringField(instance, jdoInheritedFieldCount + 5,
				instance.bidiFormat_);
	}

	/**
	 * Sets the bidiFormat_
	 * 
	 * @param bidiFormat_
	 */
	public static final void jdoSetbidiFormat_(TemplateJdo instance,
			String bidiFormat_)
	{
		// Only a flag of exactly 0 writes straight to the field. A negative flag still lets the
		// getters read directly, but writes then go through the state manager, so a change to a
		// managed instance is recorded rather than lost.
		if (instance.jdoFlags == 0)
		{
			instance.bidiFormat_ = bidiFormat_;
			return;
		}
		// As in the getter, without a state manager the plain assignment is all that happens.
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			instance.bidiFormat_ = bidiFormat_;
			return;
		}
		// The field is not assigned here. The state manager receives both the old and the new
		// value so it can track the change and set the field itself.
		localSM.setStringField(instance, jdoInheritedFieldCount + 5,
				instance.bidiFormat_, bidiFormat_);
	}

	/**
	 * Gets cmdbSource_
	 * 
	 * @return {@link String}
	 */
	public static final String jdoGetcmdbSource_(TemplateJdo instance)
	{
		if (instance.jdoFlags <= 0)
			return instance.cmdbSource_;
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.cmdbSource_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 6))
			return instance.cmdbSource_;
		return localSM.getStringField(instance, jdoInheritedFieldCount + 6,
				instance.cmdbSource_);
	}

	/**
	 * Sets the cmdbSource_
	 * 
	 * @param cmdbSource_
	 */
	public static final void jdoSetcmdbSource_(TemplateJdo instance,
			String cmdbSource_)
	{
		if (instance.jdoFlags == 0)
		{
			instance.cmdbSource_ = cmdbSource_;
			return;
		}
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			instance.cmdbSource_ = cmdbSource_;
			return;
		}
		localSM.setStringField(instance, jdoInheritedFieldCount + 6,
				instance.cmdbSource_, cmdbSource_);
	}

	/**
	 * Gets contextIp_
	 * 
	 * @return {@link String}
	 */
	public static final String jdoGetcontextIp_(TemplateJdo instance)
	{
		if (instance.jdoFlags <= 0)
			return instance.contextIp_;
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.contextIp_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 7))
			return instance.contextIp_;
		return localSM.getStringField(instance, jdoInheritedFieldCount + 7,
				instance.contextIp_);
	}

	/**
	 * Sets the contextIp_
	 * 
	 * @param contextIp_
	 */
	public static final void jdoSetcontextIp_(TemplateJdo instance,
			String contextIp_)
	{
		if (instance.jdoFlags == 0)
		{
			instance.contextIp_ = contextIp_;
			return;
		}
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			instance.contextIp_ = contextIp_;
			return;
		}
		localSM.setStringField(instance, jdoInheritedFieldCount + 7,
				instance.contextIp_, contextIp_);
	}

	/**
	 * Gets createdBy_
	 * 
	 * @return {@link String}
	 */
	public static final String jdoGetcreatedBy_(TemplateJdo instance)
	{
		if (instance.jdoFlags <= 0)
			return instance.createdBy_;
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.createdBy_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 8))
			return instance.createdBy_;
		return localSM.getStringField(instance, jdoInheritedFieldCount + 8,
				instance.createdBy_);
	}

	/**
	 * Sets the createdBy_
	 * 
	 * @param createdBy_
	 */
	public static final void jdoSetcreatedBy_(TemplateJdo instance,
			String createdBy_)
	{
		if (instance.jdoFlags == 0)
		{
			instance.createdBy_ = createdBy_;
			return;
		}
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			instance.createdBy_ = createdBy_;
			return;
		}
		localSM.setStringField(instance, jdoInheritedFieldCount + 8,
				instance.createdBy_, createdBy_);
	}

	/**
	 * Gets deleted_
	 * 
	 * @return boolean
	 */
	public static final boolean jdoGetdeleted_(TemplateJdo instance)
	{
		if (instance.jdoFlags <= 0)
			return instance.deleted_;
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.deleted_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 9))
			return instance.deleted_;
		// deleted_ is a primitive, so it is never null and uses the typed boolean accessor.
		return localSM.getBooleanField(instance, jdoInheritedFieldCount + 9,
				instance.deleted_);
	}

	/**
	 * Sets the deleted_
	 * 
	 * @param deleted_
	 */
	public static final void jdoSetdeleted_(TemplateJdo instance,
			boolean deleted_)
	{
		if (instance.jdoFlags == 0)
		{
			instance.deleted_ = deleted_;
			return;
		}
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			instance.deleted_ = deleted_;
			return;
		}
		localSM.setBooleanField(instance, jdoInheritedFieldCount + 9,
				instance.deleted_, deleted_);
	}

	/**
	 * Gets description_
	 * 
	 * @return {@link String}
	 */
	public static final String jdoGetdescription_(TemplateJdo instance)
	{
		if (instance.jdoFlags <= 0)
			return instance.description_;
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.description_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 10))
			return instance.description_;
		return localSM.getStringField(instance, jdoInheritedFieldCount + 10,
				instance.description_);
	}

	/**
	 * Sets the description_
	 * 
	 * @param description_
	 */
	public static final void jdoSetdescription_(TemplateJdo instance,
			String description_)
	{
		if (instance.jdoFlags == 0)
		{
			instance.description_ = description_;
			return;
		}
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			instance.description_ = description_;
			return;
		}
		localSM.setStringField(instance, jdoInheritedFieldCount + 10,
				instance.description_, description_);
	}

	/**
	 * Gets displayName_
	 * 
	 * @return {@link String}
	 */
	public static final String jdoGetdisplayName_(TemplateJdo instance)
	{
		if (instance.jdoFlags <= 0)
			return instance.displayName_;
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.displayName_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 11))
			return instance.displayName_;
		return localSM.getStringField(instance, jdoInheritedFieldCount + 11,
				instance.displayName_);
	}

	/**
	 * Sets the displayName_
	 * 
	 * @param displayName_
	 */
	public static final void jdoSetdisplayName_(TemplateJdo instance,
			String displayName_)
	{
		if (instance.jdoFlags == 0)
		{
			instance.displayName_ = displayName_;
			return;
		}
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			instance.displayName_ = displayName_;
			return;
		}
		localSM.setStringField(instance, jdoInheritedFieldCount + 11,
				instance.displayName_, displayName_);
	}

	/**
	 * Gets enabled_
	 * 
	 * @return {@link Boolean}
	 */
	public static final Boolean jdoGetenabled_(TemplateJdo instance)
	{
		if (instance.jdoFlags <= 0)
			return instance.enabled_;
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.enabled_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 12))
			return instance.enabled_;
		// enabled_ is boxed, so it goes through the object accessor and may be null. The primitive
		// deleted_ and priority_ use the typed boolean and int accessors instead.
		return (Boolean) localSM.getObjectField(instance,
				jdoInheritedFieldCount + 12, instance.enabled_);
	}

	/**
	 * Sets the enabled_
	 * 
	 * @param enabled_
	 */
	public static final void jdoSetenabled_(TemplateJdo instance,
			Boolean enabled_)
	{
		if (instance.jdoFlags == 0)
		{
			instance.enabled_ = enabled_;
			return;
		}
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			instance.enabled_ = enabled_;
			return;
		}
		localSM.setObjectField(instance, jdoInheritedFieldCount + 12,
				instance.enabled_, enabled_);
	}

	/**
	 * Gets extendedAttributes_
	 * 
	 * @return byte[]
	 */
	public static final byte[] jdoGetextendedAttributes_(TemplateJdo instance)
	{
		// This array field has no flag check. Whenever a state manager is attached, it decides
		// whether the value must be loaded, even when the flags would allow a direct read.
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.extendedAttributes_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 13))
			return instance.extendedAttributes_;
		return (byte[]) localSM.getObjectField(instance,
				jdoInheritedFieldCount + 13, instance.extendedAttributes_);
	}

	/**
	 * Sets the extendedAttributes_
	 * 
	 * @param extendedAttributes_
	 */
	public static final void jdoSetextendedAttributes_(TemplateJdo instance,
			byte[] extendedAttributes_)
	{
		// Like the setters for fileCaptureList_ and filterSet_, this has no flag check. Whenever a
		// state manager is attached, every write goes to it, whatever jdoFlags holds.
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			// The array is stored by reference, so later changes to the caller's array show
			// through this field.
			instance.extendedAttributes_ = extendedAttributes_;
			return;
		}
		localSM.setObjectField(instance, jdoInheritedFieldCount + 13,
				instance.extendedAttributes_, extendedAttributes_);
	}

	/**
	 * Gets fileCaptureList_
	 * 
	 * @return {@link List}
	 */
	public static final List jdoGetfileCaptureList_(TemplateJdo instance)
	{
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.fileCaptureList_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 14))
			return instance.fileCaptureList_;
		return (List) localSM.getObjectField(instance,
				jdoInheritedFieldCount + 14, instance.fileCaptureList_);
	}

	/**
	 * Sets the fileCaptureList_
	 * 
	 * @param fileCaptureList_
	 */
	public static final void jdoSetfileCaptureList_(TemplateJdo instance,
			List fileCaptureList_)
	{
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			// The list is stored by reference, so later changes made through the caller's list
			// show through this field.
			instance.fileCaptureList_ = fileCaptureList_;
			return;
		}
		localSM.setObjectField(instance, jdoInheritedFieldCount + 14,
				instance.fileCaptureList_, fileCaptureList_);
	}

	/**
	 * Gets filterSet_
	 * 
	 * @return {@link FilterSetJdo}
	 */
	public static final FilterSetJdo jdoGetfilterSet_(TemplateJdo instance)
	{
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.filterSet_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 15))
			return instance.filterSet_;
		return (FilterSetJdo) localSM.getObjectField(instance,
				jdoInheritedFieldCount + 15, instance.filterSet_);
	}

	/**
	 * Sets the filterSet_
	 * 
	 * @param filterSet_
	 */
	public static final void jdoSetfilterSet_(TemplateJdo instance,
			FilterSetJdo filterSet_)
	{
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			instance.filterSet_ = filterSet_;
			return;
		}
		localSM.setObjectField(instance, jdoInheritedFieldCount + 15,
				instance.filterSet_, filterSet_);
	}

	/**
	 * Gets guid_
	 * 
	 * @return {@link String}
	 */
	public static final String jdoGetguid_(TemplateJdo instance)
	{
		if (instance.jdoFlags <= 0)
			return instance.guid_;
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.guid_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 16))
			return instance.guid_;
		return localSM.getStringField(instance, jdoInheritedFieldCount + 16,
				instance.guid_);
	}

	/**
	 * Sets the guid_
	 * 
	 * @param guid_
	 */
	public static final void jdoSetguid_(TemplateJdo instance, String guid_)
	{
		if (instance.jdoFlags == 0)
		{
			instance.guid_ = guid_;
			return;
		}
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			instance.guid_ = guid_;
			return;
		}
		localSM.setStringField(instance, jdoInheritedFieldCount + 16,
				instance.guid_, guid_);
	}

	/**
	 * Gets iconName_
	 * 
	 * @return {@link String}
	 */
	public static final String jdoGeticonName_(TemplateJdo instance)
	{
		if (instance.jdoFlags <= 0)
			return instance.iconName_;
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.iconName_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 17))
			return instance.iconName_;
		return localSM.getStringField(instance, jdoInheritedFieldCount + 17,
				instance.iconName_);
	}

	/**
	 * Sets the iconName_
	 * 
	 * @param iconName_
	 */
	public static final void jdoSeticonName_(TemplateJdo instance,
			String iconName_)
	{
		if (instance.jdoFlags == 0)
		{
			instance.iconName_ = iconName_;
			return;
		}
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			instance.iconName_ = iconName_;
			return;
		}
		localSM.setStringField(instance, jdoInheritedFieldCount + 17,
				instance.iconName_, iconName_);
	}

	/**
	 * Gets index_
	 * 
	 * @return {@link Integer}
	 */
	public static final Integer jdoGetindex_(TemplateJdo instance)
	{
		if (instance.jdoFlags <= 0)
			return instance.index_;
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.index_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 18))
			return instance.index_;
		return (Integer) localSM.getObjectField(instance,
				jdoInheritedFieldCount + 18, instance.index_);
	}

	/**
	 * Sets the index_
	 * 
	 * @param index_
	 */
	public static final void jdoSetindex_(TemplateJdo instance, Integer index_)
	{
		if (instance.jdoFlags == 0)
		{
			instance.index_ = index_;
			return;
		}
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			instance.index_ = index_;
			return;
		}
		localSM.setObjectField(instance, jdoInheritedFieldCount + 18,
				instance.index_, index_);
	}

	/**
	 * Gets internal_
	 * 
	 * @return {@link Boolean}
	 */
	public static final Boolean jdoGetinternal_(TemplateJdo instance)
	{
		if (instance.jdoFlags <= 0)
			return instance.internal_;
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.internal_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 19))
			return instance.internal_;
		return (Boolean) localSM.getObjectField(instance,
				jdoInheritedFieldCount + 19, instance.internal_);
	}

	/**
	 * Sets the internal_
	 * 
	 * @param internal_
	 */
	public static final void jdoSetinternal_(TemplateJdo instance,
			Boolean internal_)
	{
		if (instance.jdoFlags == 0)
		{
			instance.internal_ = internal_;
			return;
		}
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			instance.internal_ = internal_;
			return;
		}
		localSM.setObjectField(instance, jdoInheritedFieldCount + 19,
				instance.internal_, internal_);
	}

	/**
	 * Gets label_
	 * 
	 * @return {@link String}
	 */
	public static final String jdoGetlabel_(TemplateJdo instance)
	{
		if (instance.jdoFlags <= 0)
			return instance.label_;
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.label_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 20))
			return instance.label_;
		return localSM.getStringField(instance, jdoInheritedFieldCount + 20,
				instance.label_);
	}

	/**
	 * Sets the label_
	 * 
	 * @param label_
	 */
	public static final void jdoSetlabel_(TemplateJdo instance, String label_)
	{
		if (instance.jdoFlags == 0)
		{
			instance.label_ = label_;
			return;
		}
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			instance.label_ = label_;
			return;
		}
		localSM.setStringField(instance, jdoInheritedFieldCount + 20,
				instance.label_, label_);
	}

	/**
	 * Gets lastModifiedBy_
	 * 
	 * @return {@link String}
	 */
	public static final String jdoGetlastModifiedBy_(TemplateJdo instance)
	{
		if (instance.jdoFlags <= 0)
			return instance.lastModifiedBy_;
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.lastModifiedBy_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 21))
			return instance.lastModifiedBy_;
		return localSM.getStringField(instance, jdoInheritedFieldCount + 21,
				instance.lastModifiedBy_);
	}

	/**
	 * Sets the lastModifiedBy_
	 * 
	 * @param lastModifiedBy_
	 */
	public static final void jdoSetlastModifiedBy_(TemplateJdo instance,
			String lastModifiedBy_)
	{
		if (instance.jdoFlags == 0)
		{
			instance.lastModifiedBy_ = lastModifiedBy_;
			return;
		}
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			instance.lastModifiedBy_ = lastModifiedBy_;
			return;
		}
		localSM.setStringField(instance, jdoInheritedFieldCount + 21,
				instance.lastModifiedBy_, lastModifiedBy_);
	}

	/**
	 * Gets lastModifiedTime_
	 * 
	 * @return {@link Long}
	 */
	public static final Long jdoGetlastModifiedTime_(TemplateJdo instance)
	{
		if (instance.jdoFlags <= 0)
			return instance.lastModifiedTime_;
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.lastModifiedTime_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 22))
			return instance.lastModifiedTime_;
		return (Long) localSM.getObjectField(instance,
				jdoInheritedFieldCount + 22, instance.lastModifiedTime_);
	}

	/**
	 * Sets the lastModifiedTime_
	 * 
	 * @param lastModifiedTime_
	 */
	public static final void jdoSetlastModifiedTime_(TemplateJdo instance,
			Long lastModifiedTime_)
	{
		if (instance.jdoFlags == 0)
		{
			instance.lastModifiedTime_ = lastModifiedTime_;
			return;
		}
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			instance.lastModifiedTime_ = lastModifiedTime_;
			return;
		}
		localSM.setObjectField(instance, jdoInheritedFieldCount + 22,
				instance.lastModifiedTime_, lastModifiedTime_);
	}

	/**
	 * Gets name_
	 * 
	 * @return {@link String}
	 */
	public static final String jdoGetname_(TemplateJdo instance)
	{
		if (instance.jdoFlags <= 0)
			return instance.name_;
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.name_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 23))
			return instance.name_;
		return localSM.getStringField(instance, jdoInheritedFieldCount + 23,
				instance.name_);
	}

	/**
	 * Sets the name_
	 * 
	 * @param name_
	 */
	public static final void jdoSetname_(TemplateJdo instance, String name_)
	{
		if (instance.jdoFlags == 0)
		{
			instance.name_ = name_;
			return;
		}
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			instance.name_ = name_;
			return;
		}
		localSM.setStringField(instance, jdoInheritedFieldCount + 23,
				instance.name_, name_);
	}

	/**
	 * Gets objectType_
	 * 
	 * @return {@link String}
	 */
	public static final String jdoGetobjectType_(TemplateJdo instance)
	{
		if (instance.jdoFlags <= 0)
			return instance.objectType_;
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.objectType_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 24))
			return instance.objectType_;
		return localSM.getStringField(instance, jdoInheritedFieldCount + 24,
				instance.objectType_);
	}

	/**
	 * Sets the objectType_
	 * 
	 * @param objectType_
	 */
	public static final void jdoSetobjectType_(TemplateJdo instance,
			String objectType_)
	{
		if (instance.jdoFlags == 0)
		{
			instance.objectType_ = objectType_;
			return;
		}
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			instance.objectType_ = objectType_;
			return;
		}
		localSM.setStringField(instance, jdoInheritedFieldCount + 24,
				instance.objectType_, objectType_);
	}

	/**
	 * Gets order_
	 * 
	 * @return {@link Integer}
	 */
	public static final Integer jdoGetorder_(TemplateJdo instance)
	{
		if (instance.jdoFlags <= 0)
			return instance.order_;
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.order_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 25))
			return instance.order_;
		return (Integer) localSM.getObjectField(instance,
				jdoInheritedFieldCount + 25, instance.order_);
	}

	/**
	 * Sets the order_
	 * 
	 * @param order_
	 */
	public static final void jdoSetorder_(TemplateJdo instance, Integer order_)
	{
		if (instance.jdoFlags == 0)
		{
			instance.order_ = order_;
			return;
		}
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
		{
			instance.order_ = order_;
			return;
		}
		localSM.setObjectField(instance, jdoInheritedFieldCount + 25,
				instance.order_, order_);
	}

	/**
	 * Gets pk_
	 * 
	 * @return {@link String}
	 */
	public static final String jdoGetpk_(TemplateJdo instance)
	{
		// The key field is always read directly, with no flag or state manager check, so it can be
		// read in every state.
		return instance.pk_;
	}

	/**
	 * Sets the pk_
	 * 
	 * @param pk_
	 */
	public static final void jdoSetpk_(TemplateJdo instance, String pk_)
	{
		// Unlike the other setters this checks only for a state manager, not the flags. Any
		// managed instance hands key changes to the state manager.
		if (instance.jdoStateManager == null)
		{
			instance.pk_ = pk_;
			return;
		}
		instance.jdoStateManager.setStringField(instance,
				jdoInheritedFieldCount + 26, instance.pk_, pk_);
	}

	/**
	 * Gets priority_
	 * 
	 * @return int
	 */
	public static final int jdoGetpriority_(TemplateJdo instance)
	{
		if (instance.jdoFlags <= 0)
			return instance.priority_;
		StateManager localSM = instance.jdoStateManager;
		if (localSM == null)
			return instance.priority_;
		if (localSM.isLoaded(instance, jdoInheritedFieldCount + 27))
			return instance.priority_;
		// Typed int accessor for the primitive field. The boxed order_ and index_ go through the
		// object accessor and may be null.
		return localSM.getIntField(instance, jdoInheritedFieldCount + 27,
				instance.priority_);
	}

}
