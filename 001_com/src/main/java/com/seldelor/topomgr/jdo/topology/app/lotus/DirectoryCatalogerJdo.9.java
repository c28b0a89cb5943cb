package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of a directory cataloger. The public fields hold the values, but tracked reads
 * and writes go through the static jdoGet/jdoSet accessors below, which consult the state manager.
 * Reading or assigning a field directly bypasses it.
 */
public class DirectoryCatalogerJdo						extends BaseJdo
														implements DirectoryCataloger, PersistenceCapable
{
    /**
     * Accessed as field offset 29, the last of this class's managed fields.
     */
    public long version_;

    public String pk_;

	public boolean deleted_;

    public long runId_;

	public String displayName_;

    public int priority_;

	public String guid_;

    public String description_;

    public Long lastModifiedTime_;

    public String createdBy_;

    public String lastModifiedBy_;

	public DominoServerJdo parentDirectoryCataloger_;

	public Integer interval_;

	public String directoryCatalogFileNames_;

	public String schedule_;

	public List roles_;

	public String managedSystemName_;

	public String objectType_;

	/**
	 * Without a state manager, the accessors store and return this array reference itself, not a
	 * copy. Changing its contents in place is not reported through the setter.
	 */
	public byte[] extendedAttributes_;

	/**
	 * Accessed as field offset 28 and subject to jdoFlags like the other string fields.
	 */
	public String						sourceToken_;

	public String contextIp_;

	public String label_;

	/**
	 * Number of managed fields declared by the superclasses; the field
	 * numbers used by the accessors below are offset by it.
	 */
	private static int jdoInheritedFieldCount;

	/**
	 * Transient, so a deserialized instance starts with no state manager and every accessor falls
	 * back to plain field access.
	 */
	protected transient StateManager jdoStateManager;

	/**
	 * Transient, so it is zero after deserialization. Getters then read fields directly and
	 * setters write them directly.
	 */
	protected transient byte jdoFlags;

	/**
	 * Runs the pre-serialization hook before the default serialization.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		// Runs before the default serialization, so anything it does to the field values is
		// reflected in the written stream. The state manager and flags are transient and are not
		// written.
		jdoPreSerialize();
		out.defaultWriteObject();
    }

	/**
     * readObject is called to restore the state of this from a stream.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Only the non-transient fields are restored. The copy comes back with a null state
		// manager and zero flags, so it is not tracked by any state manager.
		in.defaultReadObject();
    }

	/**
	 * The field number passed to the state manager is jdoInheritedFieldCount plus a fixed offset.
	 * Offsets 8 to 29 follow the alphabetical order of the field names, from contextIp_ at 8 to
	 * version_ at 29. With 5 inherited fields, contextIp_ is field 13 and version_ is field 34. A
	 * field added in its alphabetical place would shift the offset of every field after it.
	 */
	public static final String		jdoGetcontextIp_(DirectoryCatalogerJdo jdo)
	{
		// A flag of zero or below lets the field be read directly. Only a positive flag with a
		// state manager present can lead to a fetch through the state manager.
		if (jdo.jdoFlags <= 0)
			return jdo.contextIp_;
		if (jdo.jdoStateManager == null)
			return jdo.contextIp_;
		// A loaded field is returned as is. Otherwise the state manager supplies the value, and
		// this method returns it without storing it in the field.
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 8))
			return jdo.contextIp_;
		return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 8, jdo.contextIp_);
	}

	public static final void				jdoSetcontextIp_(DirectoryCatalogerJdo jdo, String contextIp_)
	{
		// Setters write the field directly only when the flag is exactly zero. A negative flag
		// still allows direct reads in the getters, but here it sends the write on to the state
		// manager.
		if (jdo.jdoFlags == 0)
		{
			jdo.contextIp_ = contextIp_;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.contextIp_ = contextIp_;
			return;
		}
		// On this path the field is not assigned here. The state manager gets the current and new
		// values and is responsible for storing the new one.
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 8, jdo.contextIp_, contextIp_);
	}

	public static final String		jdoGetcreatedBy_(DirectoryCatalogerJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
			return jdo.createdBy_;
		if (jdo.jdoStateManager == null)
			return jdo.createdBy_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 9))
			return jdo.createdBy_;
		return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 9, jdo.createdBy_);
	}

	public static final void				jdoSetcreatedBy_(DirectoryCatalogerJdo jdo, String createdBy_)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.createdBy_ = createdBy_;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.createdBy_ = createdBy_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 9, jdo.createdBy_, createdBy_);
	}

	public static final boolean		jdoGetdeleted_(DirectoryCatalogerJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
			return jdo.deleted_;
		if (jdo.jdoStateManager == null)
			return jdo.deleted_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 10))
			return jdo.deleted_;
		return jdo.jdoStateManager.getBooleanField(jdo, jdoInheritedFieldCount + 10, jdo.deleted_);
	}

	public static final void				jdoSetdeleted_(DirectoryCatalogerJdo jdo, boolean deleted_)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.deleted_ = deleted_;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.deleted_ = deleted_;
			return;
		}
		jdo.jdoStateManager.setBooleanField(jdo, jdoInheritedFieldCount + 10, jdo.deleted_, deleted_);
	}

	public static final String		jdoGetdescription_(DirectoryCatalogerJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
			return jdo.description_;
		if (jdo.jdoStateManager == null)
			return jdo.description_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 11))
			return jdo.description_;
		return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 11, jdo.description_);
	}

	public static final void				jdoSetdescription_(DirectoryCatalogerJdo jdo, String description_)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.description_ = description_;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.description_ = description_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 11, jdo.description_, description_);
	}

	public static final String		jdoGetdirectoryCatalogFileNames_(DirectoryCatalogerJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
			return jdo.directoryCatalogFileNames_;
		if (jdo.jdoStateManager == null)
			return jdo.directoryCatalogFileNames_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 12))
			return jdo.directoryCatalogFileNames_;
		return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 12, jdo.directoryCatalogFileNames_);
	}

	public static final void				jdoSetdirectoryCatalogFileNames_(DirectoryCatalogerJdo jdo, String directoryCatalogFileNames_)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.directoryCatalogFileNames_ = directoryCatalogFileNames_;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.directoryCatalogFileNames_ = directoryCatalogFileNames_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 12, jdo.directoryCatalogFileNames_, directoryCatalogFileNames_);
	}

	public static final String		jdoGetdisplayName_(DirectoryCatalogerJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
			return jdo.displayName_;
		if (jdo.jdoStateManager == null)
			return jdo.displayName_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 13))
			return jdo.displayName_;
		return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 13, jdo.displayName_);
	}

	public static final void				jdoSetdisplayName_(DirectoryCatalogerJdo jdo, String displayName_)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.displayName_ = displayName_;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.displayName_ = displayName_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 13, jdo.displayName_, displayName_);
	}

	/**
	 * This accessor ignores jdoFlags. Whenever a state manager is present, reads check isLoaded
	 * and writes always go through the state manager. The parentDirectoryCataloger_ and roles_
	 * accessors behave the same way.
	 */
	public static final byte[]		jdoGetextendedAttributes_(DirectoryCatalogerJdo jdo)
	{
		if (jdo.jdoStateManager == null)
			return jdo.extendedAttributes_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 14))
			return jdo.extendedAttributes_;
		return (byte[])jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 14, jdo.extendedAttributes_);
	}

	public static final void				jdoSetextendedAttributes_(DirectoryCatalogerJdo jdo, byte[] extendedAttributes_)
	{
		if (jdo.jdoStateManager == null)
		{
			jdo.extendedAttributes_ = extendedAttributes_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 14, jdo.extendedAttributes_, extendedAttributes_);
	}

	public static final String		jdoGetguid_(DirectoryCatalogerJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
			return jdo.guid_;
		if (jdo.jdoStateManager == null)
			return jdo.guid_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 15))
			return jdo.guid_;
		return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 15, jdo.guid_);
	}

	public static final void				jdoSetguid_(DirectoryCatalogerJdo jdo, String guid_)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.guid_ = guid_;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.guid_ = guid_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 15, jdo.guid_, guid_);
	}

	public static final Integer		jdoGetinterval_(DirectoryCatalogerJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
			return jdo.interval_;
		if (jdo.jdoStateManager == null)
			return jdo.interval_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 16))
			return jdo.interval_;
		// interval_ and lastModifiedTime_ are boxed and go through the object-field calls, so null
		// can be stored and returned. The cast fails if the state manager returns a value of
		// another type.
		return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 16, jdo.interval_);
	}

	public static final void				jdoSetinterval_(DirectoryCatalogerJdo jdo, Integer interval_)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.interval_ = interval_;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.interval_ = interval_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 16, jdo.interval_, interval_);
	}

	public static final String		jdoGetlabel_(DirectoryCatalogerJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
			return jdo.label_;
		if (jdo.jdoStateManager == null)
			return jdo.label_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 17))
			return jdo.label_;
		return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 17, jdo.label_);
	}

	public static final void				jdoSetlabel_(DirectoryCatalogerJdo jdo, String label_)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.label_ = label_;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.label_ = label_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 17, jdo.label_, label_);
	}

	public static final String		jdoGetlastModifiedBy_(DirectoryCatalogerJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
			return jdo.lastModifiedBy_;
		if (jdo.jdoStateManager == null)
			return jdo.lastModifiedBy_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 18))
			return jdo.lastModifiedBy_;
		return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 18, jdo.lastModifiedBy_);
	}

	public static final void				jdoSetlastModifiedBy_(DirectoryCatalogerJdo jdo, String lastModifiedBy_)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.lastModifiedBy_ = lastModifiedBy_;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.lastModifiedBy_ = lastModifiedBy_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 18, jdo.lastModifiedBy_, lastModifiedBy_);
	}

	public static final Long		jdoGetlastModifiedTime_(DirectoryCatalogerJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
			return jdo.lastModifiedTime_;
		if (jdo.jdoStateManager == null)
			return jdo.lastModifiedTime_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 19))
			return jdo.lastModifiedTime_;
		return (Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 19, jdo.lastModifiedTime_);
	}

	public static final void				jdoSetlastModifiedTime_(DirectoryCatalogerJdo jdo, Long lastModifiedTime_)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.lastModifiedTime_ = lastModifiedTime_;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.lastModifiedTime_ = lastModifiedTime_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 19, jdo.lastModifiedTime_, lastModifiedTime_);
	}

	public static final String		jdoGetmanagedSystemName_(DirectoryCatalogerJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
			return jdo.managedSystemName_;
		if (jdo.jdoStateManager == null)
			return jdo.managedSystemName_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 20))
			return jdo.managedSystemName_;
		return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 20, jdo.managedSystemName_);
	}

	public static final void				jdoSetmanagedSystemName_(DirectoryCatalogerJdo jdo, String managedSystemName_)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.managedSystemName_ = managedSystemName_;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.managedSystemName_ = managedSystemName_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 20, jdo.managedSystemName_, managedSystemName_);
	}

	public static final String		jdoGetobjectType_(DirectoryCatalogerJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
			return jdo.objectType_;
		if (jdo.jdoStateManager == null)
			return jdo.objectType_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 21))
			return jdo.objectType_;
		return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 21, jdo.objectType_);
	}

	public static final void				jdoSetobjectType_(DirectoryCatalogerJdo jdo, String objectType_)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.objectType_ = objectType_;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.objectType_ = objectType_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 21, jdo.objectType_, objectType_);
	}

	public static final DominoServerJdo		jdoGetparentDirectoryCataloger_(DirectoryCatalogerJdo jdo)
	{
		if (jdo.jdoStateManager == null)
			return jdo.parentDirectoryCataloger_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 22))
			return jdo.parentDirectoryCataloger_;
		return (DominoServerJdo)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 22, jdo.parentDirectoryCataloger_);
	}

	public static final void				jdoSetparentDirectoryCataloger_(DirectoryCatalogerJdo jdo, DominoServerJdo parentDirectoryCataloger_)
	{
		if (jdo.jdoStateManager == null)
		{
			jdo.parentDirectoryCataloger_ = parentDirectoryCataloger_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 22, jdo.parentDirectoryCataloger_, parentDirectoryCataloger_);
	}

	/**
	 * The key is always read straight from the field, even under a state manager. Writes are still
	 * routed to the state manager as field offset 23.
	 */
	public static final String		jdoGetpk_(DirectoryCatalogerJdo jdo)
	{
		return jdo.pk_;
	}

	public static final void				jdoSetpk_(DirectoryCatalogerJdo jdo, String pk_)
	{
		if (jdo.jdoStateManager == null)
		{
			jdo.pk_ = pk_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 23, jdo.pk_, pk_);
	}

	public static final int		jdoGetpriority_(DirectoryCatalogerJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
			return jdo.priority_;
		if (jdo.jdoStateManager == null)
			return jdo.priority_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 24))
			return jdo.priority_;
		// priority_, runId_, version_ and deleted_ use the typed primitive calls and cannot be
		// null. A never-set field reads as zero or false.
		return jdo.jdoStateManager.getIntField(jdo, jdoInheritedFieldCount + 24, jdo.priority_);
	}

	public static final void				jdoSetpriority_(DirectoryCatalogerJdo jdo, int priority_)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.priority_ = priority_;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.priority_ = priority_;
			return;
		}
		jdo.jdoStateManager.setIntField(jdo, jdoInheritedFieldCount + 24, jdo.priority_, priority_);
	}

	public static final List		jdoGetroles_(DirectoryCatalogerJdo jdo)
	{
		if (jdo.jdoStateManager == null)
			return jdo.roles_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 25))
			return jdo.roles_;
		return (List)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 25, jdo.roles_);
	}

	public static final void				jdoSetroles_(DirectoryCatalogerJdo jdo, List roles_)
	{
		if (jdo.jdoStateManager == null)
		{
			jdo.roles_ = roles_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 25, jdo.roles_, roles_);
	}

	public static final long		jdoGetrunId_(DirectoryCatalogerJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
			return jdo.runId_;
		if (jdo.jdoStateManager == null)
			return jdo.runId_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 26))
			return jdo.runId_;
		return jdo.jdoStateManager.getLongField(jdo, jdoInheritedFieldCount + 26, jdo.runId_);
	}

	public static final void				jdoSetrunId_(DirectoryCatalogerJdo jdo, long runId_)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.runId_ = runId_;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.runId_ = runId_;
			return;
		}
		jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 26, jdo.runId_, runId_);
	}

	public static final String		jdoGetschedule_(DirectoryCatalogerJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
			return jdo.schedule_;
		if (jdo.jdoStateManager == null)
			return jdo.schedule_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 27))
			return jdo.schedule_;
		return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 27, jdo.schedule_);
	}

	public static final void				jdoSetschedule_(DirectoryCatalogerJdo jdo, String schedule_)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.schedule_ = schedule_;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.schedule_ = schedule_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 27, jdo.schedule_, schedule_);
	}

	public static final String		jdoGetsourceToken_(DirectoryCatalogerJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
			return jdo.sourceToken_;
		if (jdo.jdoStateManager == null)
			return jdo.sourceToken_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 28))
			return jdo.sourceToken_;
		return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 28, jdo.sourceToken_);
	}

	public static final void				jdoSetsourceToken_(DirectoryCatalogerJdo jdo, String sourceToken_)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.sourceToken_ = sourceToken_;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.sourceToken_ = sourceToken_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 28, jdo.sourceToken_, sourceToken_);
	}

	public static final long		jdoGetversion_(DirectoryCatalogerJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
			return jdo.version_;
		if (jdo.jdoStateManager == null)
			return jdo.version_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 29))
			return jdo.version_;
		return jdo.jdoStateManager.getLongField(jdo, jdoInheritedFieldCount + 29, jdo.version_);
	}

	public static final void				jdoSetversion_(DirectoryCatalogerJdo jdo, long version_)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.version_ = version_;
			return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.version_ = version_;
			return;
		}
		jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 29, jdo.version_, version_);
	}
}
