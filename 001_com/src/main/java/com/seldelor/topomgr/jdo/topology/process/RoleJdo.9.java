package com.seldelor.topomgr.jdo.topology.process;
import com.seldelor.platform.model.topology.process.Role;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of Role. Each field is read and written through the static jdoGet/jdoSet helpers
 * so that a StateManager, when attached, can load fields lazily and record changes.
 */
public class RoleJdo extends BaseJdo implements Role, PersistenceCapable

{
	/**
	 * This method is invoked during serialization.
	 */		
	private void writeObject(java.io.ObjectOutputStream stream) throws IOException
	{
		// This must run before defaultWriteObject so the state manager can bring in fields not yet
		// loaded; otherwise those fields would be written with their Java default values.
		jdoPreSerialize();
		stream.defaultWriteObject();
	}
    
	/**
	 * This method is invoked during deserialization.
	 */	
	private void readObject(java.io.ObjectInputStream stream) throws IOException,
		ClassNotFoundException
	{
		// jdoStateManager and jdoFlags are transient, so a deserialized copy comes back with a
		// null manager and flags of 0, and every accessor then uses the plain fields.
		stream.defaultReadObject();
	}

	/* JDO generated code starts here  */

	public long version_;

	/**
	 * Unlike the other fields, this key is always read straight from the field, with no flag or
	 * state manager check (see jdoGetpk_).
	 */
	public String pk_;

	public boolean deleted_;

	public long runId_;

	public int priority_;

	public String createdBy_;

	public Long lastModifiedTime_;

	public String lastModifiedBy_;

	public String displayName_;

	public List entities_;

	public String roleName_;

	public List permissions_;

	public List roles_;

	public String managedSystemName_;

	public String objectType_;

	public byte[] extendedAttributes_;

	public String description_;

	public String cmdbSource_;

	public String guid_;

	public String sourceToken_;

	public String contextIp_;

	public String label_;

	/**
	 * Added to each relative offset below to form the absolute field number the StateManager
	 * expects. With a value of 10, guid_ (offset 15) would be field 25.
	 */
	private static int jdoInheritedFieldCount;

	/**
	 * Null while the instance is not managed. Every accessor falls back to the plain field in that
	 * case.
	 */
	protected transient StateManager jdoStateManager;

	/**
	 * Per the JDO contract, 0 allows direct reads and writes, a negative value allows direct reads
	 * only, and a positive value means a field may need loading first.
	 */
	protected transient byte jdoFlags;

	/**
	 * Offsets follow the alphabetical order of field names, from cmdbSource_ at 7 to version_ at
	 * 28. Renaming or adding a field shifts the numbers of every field after it.
	 */
	public static final String jdoGetcmdbSource_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		// A read is served from the field when flags allow it, when there is no manager, or when
		// the field is already loaded. The null check comes first, so isLoaded is never called on
		// a null manager.
		if(jdo.jdoFlags <= 0 || (jdo.jdoStateManager == null || jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 7)))
			return jdo.cmdbSource_;
		else
			return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 7, jdo.cmdbSource_);
	}

	/**
	 * Writes are direct only when flags are exactly 0. With a negative (read-only) flag, the write
	 * still goes to the manager so the change is recorded.
	 */
	public static final void jdoSetcmdbSource_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, String cmdbSource_)
	{
		// This differs from the getter's <= 0 test: a negative flag permits direct reads but not
		// direct writes.
		if(jdo.jdoFlags == 0)
		{
			jdo.cmdbSource_ = cmdbSource_;
			return;
		}
		// The manager receives both the old and the new value and is responsible for storing the
		// new one. This method does not assign the field on that path.
		if(jdo.jdoStateManager == null)
			jdo.cmdbSource_ = cmdbSource_;
		else
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 7, jdo.cmdbSource_, cmdbSource_);
	}

	public static final String jdoGetcontextIp_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		if(jdo.jdoFlags <= 0 || (jdo.jdoStateManager == null || jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 8)))
			return jdo.contextIp_;
		else
			return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 8, jdo.contextIp_);
	}

	public static final void jdoSetcontextIp_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, String contextIp_)
	{
		if(jdo.jdoFlags == 0)
		{
			jdo.contextIp_ = contextIp_;
			return;
		}
		if(jdo.jdoStateManager == null)
			jdo.contextIp_ = contextIp_;
		else
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 8, jdo.contextIp_, contextIp_);
	}

	public static final String jdoGetcreatedBy_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		if(jdo.jdoFlags <= 0 || (jdo.jdoStateManager == null || jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 9)))
			return jdo.createdBy_;
		else
			return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 9, jdo.createdBy_);
	}

	public static final void jdoSetcreatedBy_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, String createdBy_)
	{
		if(jdo.jdoFlags == 0)
		{
			jdo.createdBy_ = createdBy_;
			return;
		}
		if(jdo.jdoStateManager == null)
			jdo.createdBy_ = createdBy_;
		else
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 9, jdo.createdBy_, createdBy_);
	}

	public static final boolean jdoGetdeleted_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		if(jdo.jdoFlags <= 0 || (jdo.jdoStateManager == null || jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 10)))
			return jdo.deleted_;
		else
			return jdo.jdoStateManager.getBooleanField(jdo, jdoInheritedFieldCount + 10, jdo.deleted_);
	}

	public static final void jdoSetdeleted_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, boolean deleted_)
	{
		if(jdo.jdoFlags == 0)
		{
			jdo.deleted_ = deleted_;
			return;
		}
		if(jdo.jdoStateManager == null)
			jdo.deleted_ = deleted_;
		else
			jdo.jdoStateManager.setBooleanField(jdo, jdoInheritedFieldCount + 10, jdo.deleted_, deleted_);
	}

	public static final String jdoGetdescription_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		if(jdo.jdoFlags <= 0 || (jdo.jdoStateManager == null || jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 11)))
			return jdo.description_;
		else
			return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 11, jdo.description_);
	}

	public static final void jdoSetdescription_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, String description_)
	{
		if(jdo.jdoFlags == 0)
		{
			jdo.description_ = description_;
			return;
		}
		if(jdo.jdoStateManager == null)
			jdo.description_ = description_;
		else
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 11, jdo.description_, description_);
	}

	public static final String jdoGetdisplayName_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		if(jdo.jdoFlags <= 0 || (jdo.jdoStateManager == null || jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 12)))
			return jdo.displayName_;
		else
			return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 12, jdo.displayName_);
	}

	public static final void jdoSetdisplayName_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, String displayName_)
	{
		if(jdo.jdoFlags == 0)
		{
			jdo.displayName_ = displayName_;
			return;
		}
		if(jdo.jdoStateManager == null)
			jdo.displayName_ = displayName_;
		else
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 12, jdo.displayName_, displayName_);
	}

	/**
	 * Collection and array fields skip the flag test. Whenever a manager is attached and the field
	 * is not loaded, the read goes through getObjectField.
	 */
	public static final List jdoGetentities_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		// Without a manager the raw list is returned, which may be null if it was never set.
		if(jdo.jdoStateManager == null) return jdo.entities_;
		if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 13)) return jdo.entities_;
		return (List)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 13, jdo.entities_);
	}

	/**
	 * When a manager is attached, the list reference is passed along as given. Nothing here copies
	 * it or checks it for null.
	 */
	public static final void jdoSetentities_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, List entities_)
	{
		if(jdo.jdoStateManager == null)
		{
			jdo.entities_ = entities_;
			return;
		} else
		{
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 13, jdo.entities_, entities_);
			return;
		}
	}

	/**
	 * The byte array is returned as the same reference held in the field, so changing its contents
	 * bypasses setObjectField.
	 */
	public static final byte[] jdoGetextendedAttributes_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		if(jdo.jdoStateManager == null) return jdo.extendedAttributes_;
		if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 14)) return jdo.extendedAttributes_;
		return (byte[])jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 14, jdo.extendedAttributes_);
	}

	public static final void jdoSetextendedAttributes_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, byte[] extendedAttributes_)
	{
		if(jdo.jdoStateManager == null)
		{
			jdo.extendedAttributes_ = extendedAttributes_;
			return;
		} else
		{
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 14, jdo.extendedAttributes_, extendedAttributes_);
			return;
		}
	}

	public static final String jdoGetguid_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		if(jdo.jdoFlags <= 0 || (jdo.jdoStateManager == null || jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 15)))
			return jdo.guid_;
		else
			return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 15, jdo.guid_);
	}

	public static final void jdoSetguid_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, String guid_)
	{
		if(jdo.jdoFlags == 0)
		{
			jdo.guid_ = guid_;
			return;
		}
		if(jdo.jdoStateManager == null)
			jdo.guid_ = guid_;
		else
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 15, jdo.guid_, guid_);
	}

	public static final String jdoGetlabel_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		if(jdo.jdoFlags <= 0 || (jdo.jdoStateManager == null || jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 16)))
			return jdo.label_;
		else
			return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 16, jdo.label_);
	}

	public static final void jdoSetlabel_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, String label_)
	{
		if(jdo.jdoFlags == 0)
		{
			jdo.label_ = label_;
			return;
		}
		if(jdo.jdoStateManager == null)
			jdo.label_ = label_;
		else
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 16, jdo.label_, label_);
	}

	public static final String jdoGetlastModifiedBy_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		if(jdo.jdoFlags <= 0 || (jdo.jdoStateManager == null || jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 17)))
			return jdo.lastModifiedBy_;
		else
			return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 17, jdo.lastModifiedBy_);
	}

	public static final void jdoSetlastModifiedBy_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, String lastModifiedBy_)
	{
		if(jdo.jdoFlags == 0)
		{
			jdo.lastModifiedBy_ = lastModifiedBy_;
			return;
		}
		if(jdo.jdoStateManager == null)
			jdo.lastModifiedBy_ = lastModifiedBy_;
		else
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 17, jdo.lastModifiedBy_, lastModifiedBy_);
	}

	/**
	 * A boxed Long is handled as an object field, so a null here stays null rather than becoming
	 * 0.
	 */
	public static final Long jdoGetlastModifiedTime_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		if(jdo.jdoFlags <= 0 || (jdo.jdoStateManager == null || jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 18)))
			return jdo.lastModifiedTime_;
		else
			return (Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 18, jdo.lastModifiedTime_);
	}

	public static final void jdoSetlastModifiedTime_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, Long lastModifiedTime_)
	{
		if(jdo.jdoFlags == 0)
		{
			jdo.lastModifiedTime_ = lastModifiedTime_;
			return;
		}
		if(jdo.jdoStateManager == null)
			jdo.lastModifiedTime_ = lastModifiedTime_;
		else
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 18, jdo.lastModifiedTime_, lastModifiedTime_);
	}

	public static final String jdoGetmanagedSystemName_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		if(jdo.jdoFlags <= 0 || (jdo.jdoStateManager == null || jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 19)))
			return jdo.managedSystemName_;
		else
			return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 19, jdo.managedSystemName_);
	}

	public static final void jdoSetmanagedSystemName_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, String managedSystemName_)
	{
		if(jdo.jdoFlags == 0)
		{
			jdo.managedSystemName_ = managedSystemName_;
			return;
		}
		if(jdo.jdoStateManager == null)
			jdo.managedSystemName_ = managedSystemName_;
		else
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 19, jdo.managedSystemName_, managedSystemName_);
	}

	public static final String jdoGetobjectType_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		if(jdo.jdoFlags <= 0 || (jdo.jdoStateManager == null || jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 20)))
			return jdo.objectType_;
		else
			return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 20, jdo.objectType_);
	}

	public static final void jdoSetobjectType_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, String objectType_)
	{
		if(jdo.jdoFlags == 0)
		{
			jdo.objectType_ = objectType_;
			return;
		}
		if(jdo.jdoStateManager == null)
			jdo.objectType_ = objectType_;
		else
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 20, jdo.objectType_, objectType_);
	}

	public static final List jdoGetpermissions_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		if(jdo.jdoStateManager == null) return jdo.permissions_;
		if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 21)) return jdo.permissions_;
		return (List)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 21, jdo.permissions_);
	}

	public static final void jdoSetpermissions_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, List permissions_)
	{
		if(jdo.jdoStateManager == null)
		{
			jdo.permissions_ = permissions_;
			return;
		} else
		{
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 21, jdo.permissions_, permissions_);
			return;
		}
	}

	/**
	 * The key is never fetched lazily. If it has not been populated on the instance, this returns
	 * null even when a manager is attached.
	 */
	public static final String jdoGetpk_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		return jdo.pk_;
	}

	/**
	 * The key setter ignores jdoFlags and routes through the manager whenever one is present, so
	 * the manager always sees key changes.
	 */
	public static final void jdoSetpk_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, String pk_)
	{
		if(jdo.jdoStateManager == null)
		{
			jdo.pk_ = pk_;
			return;
		} else
		{
			// Offset 22 places pk_ between permissions_ (21) and priority_ (23) in the
			// alphabetical numbering.
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 22, jdo.pk_, pk_);
			return;
		}
	}

	public static final int jdoGetpriority_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		if(jdo.jdoFlags <= 0 || (jdo.jdoStateManager == null || jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 23)))
			return jdo.priority_;
		else
			return jdo.jdoStateManager.getIntField(jdo, jdoInheritedFieldCount + 23, jdo.priority_);
	}

	public static final void jdoSetpriority_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, int priority_)
	{
		if(jdo.jdoFlags == 0)
		{
			jdo.priority_ = priority_;
			return;
		}
		if(jdo.jdoStateManager == null)
			jdo.priority_ = priority_;
		else
			jdo.jdoStateManager.setIntField(jdo, jdoInheritedFieldCount + 23, jdo.priority_, priority_);
	}

	public static final String jdoGetroleName_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		if(jdo.jdoFlags <= 0 || (jdo.jdoStateManager == null || jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 24)))
			return jdo.roleName_;
		else
			return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 24, jdo.roleName_);
	}

	public static final void jdoSetroleName_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, String roleName_)
	{
		if(jdo.jdoFlags == 0)
		{
			jdo.roleName_ = roleName_;
			return;
		}
		if(jdo.jdoStateManager == null)
			jdo.roleName_ = roleName_;
		else
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 24, jdo.roleName_, roleName_);
	}

	public static final List jdoGetroles_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		if(jdo.jdoStateManager == null) return jdo.roles_;
		if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 25)) return jdo.roles_;
		return (List)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 25, jdo.roles_);
	}

	public static final void jdoSetroles_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, List roles_)
	{
		if(jdo.jdoStateManager == null)
		{
			jdo.roles_ = roles_;
			return;
		} else
		{
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 25, jdo.roles_, roles_);
			return;
		}
	}

	/**
	 * runId_ and version_ are primitive longs, so an unset value reads as 0 rather than null.
	 */
	public static final long jdoGetrunId_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		if(jdo.jdoFlags <= 0 || (jdo.jdoStateManager == null || jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 26)))
			return jdo.runId_;
		else
			return jdo.jdoStateManager.getLongField(jdo, jdoInheritedFieldCount + 26, jdo.runId_);
	}

	public static final void jdoSetrunId_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, long runId_)
	{
		if(jdo.jdoFlags == 0)
		{
			jdo.runId_ = runId_;
			return;
		}
		if(jdo.jdoStateManager == null)
			jdo.runId_ = runId_;
		else
			jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 26, jdo.runId_, runId_);
	}

	public static final String jdoGetsourceToken_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		if(jdo.jdoFlags <= 0 || (jdo.jdoStateManager == null || jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 27)))
			return jdo.sourceToken_;
		else
			return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 27, jdo.sourceToken_);
	}

	public static final void jdoSetsourceToken_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, String sourceToken_)
	{
		if(jdo.jdoFlags == 0)
		{
			jdo.sourceToken_ = sourceToken_;
			return;
		}
		if(jdo.jdoStateManager == null)
			jdo.sourceToken_ = sourceToken_;
		else
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 27, jdo.sourceToken_, sourceToken_);
	}

	/**
	 * version_ is numbered last (28), the highest offset in this class.
	 */
	public static final long jdoGetversion_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo)
	{
		if(jdo.jdoFlags <= 0 || (jdo.jdoStateManager == null || jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 28)))
			return jdo.version_;
		else
			return jdo.jdoStateManager.getLongField(jdo, jdoInheritedFieldCount + 28, jdo.version_);
	}

	public static final void jdoSetversion_(com.seldelor.topomgr.jdo.topology.process.RoleJdo jdo, long version_)
	{
		if(jdo.jdoFlags == 0)
		{
			jdo.version_ = version_;
			return;
		}
		if(jdo.jdoStateManager == null)
			jdo.version_ = version_;
		else
			jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 28, jdo.version_, version_);
	}

}
