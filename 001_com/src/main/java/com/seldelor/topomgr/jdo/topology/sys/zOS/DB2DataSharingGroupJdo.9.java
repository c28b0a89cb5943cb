package com.seldelor.topomgr.jdo.topology.sys.zOS;
import com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent sysplex group whose five catalog timestamps and primary owner are read and written
 * through the static accessors below, so a state manager can track them.
 */
public class DB2DataSharingGroupJdo extends SysplexGroupJdo
implements PersistenceCapable,
DB2DataSharingGroup
{
	/**
	 * Assigning these public fields directly skips the state manager, so it never sees the change.
	 */
	public Long sysDatabaseMaxAlteredTs_;
	public Long sysIndexesMaxAlteredTs_;
	public Long sysTableMaxAlteredTs_;
	public Long sysTableSpaceMaxAlteredTs_;
	public Long sysColumnsMaxAlteredTs_;
	
	public OrganizationalEntityJdo primaryOwner_;	

	// Absolute field numbers of this class's fields are offset by the number of managed superclass fields
	private static int jdoInheritedFieldCount;

	/**
	 * Only a detached or transient object takes the value directly; otherwise the old and new
	 * owner both go to the state manager.
	 */
	public static final void jdoSetprimaryOwner_(DB2DataSharingGroupJdo jdo, OrganizationalEntityJdo primaryOwner)
	{
		if (jdo.jdoStateManager == null)
		{
			jdo.primaryOwner_ = primaryOwner; return;
		}
		// Relative numbers 12 to 17 follow field-name order, primaryOwner_ through
		// sysTableSpaceMaxAlteredTs_; with 20 inherited fields this one is absolute 32.
		// Renumbering one without the rest mixes up fields.
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 12, jdo.primaryOwner_, primaryOwner);
	}

	public static final Long jdoGetsysColumnsMaxAlteredTs_(DB2DataSharingGroupJdo jdo)
	{
		// Any flag value of zero or below lets the field be read in place, without asking whether
		// it is loaded.
		if (jdo.jdoFlags <= 0) return jdo.sysColumnsMaxAlteredTs_;
		if (jdo.jdoStateManager == null) return jdo.sysColumnsMaxAlteredTs_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 13)) return jdo.sysColumnsMaxAlteredTs_;
		// An unloaded field is fetched now; the stale in-memory value is passed along with the
		// request.
		return (Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 13, jdo.sysColumnsMaxAlteredTs_);
	}

	public static final void jdoSetsysColumnsMaxAlteredTs_(DB2DataSharingGroupJdo jdo, Long sysColumnsMaxAlteredTs)
	{
		// Unlike the getter, only a zero flag allows a direct write; negative flags still route
		// through the state manager.
		if (jdo.jdoFlags == 0)
		{
			jdo.sysColumnsMaxAlteredTs_ = sysColumnsMaxAlteredTs; return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.sysColumnsMaxAlteredTs_ = sysColumnsMaxAlteredTs; return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 13, jdo.sysColumnsMaxAlteredTs_, sysColumnsMaxAlteredTs);
	}

	public static final Long jdoGetsysDatabaseMaxAlteredTs_(DB2DataSharingGroupJdo jdo)
	{
		if (jdo.jdoFlags <= 0) return jdo.sysDatabaseMaxAlteredTs_;
		if (jdo.jdoStateManager == null) return jdo.sysDatabaseMaxAlteredTs_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 14)) return jdo.sysDatabaseMaxAlteredTs_;
		return (Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 14, jdo.sysDatabaseMaxAlteredTs_);
	}

	public static final void jdoSetsysDatabaseMaxAlteredTs_(DB2DataSharingGroupJdo jdo, Long sysDatabaseMaxAlteredTs)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.sysDatabaseMaxAlteredTs_ = sysDatabaseMaxAlteredTs; return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.sysDatabaseMaxAlteredTs_ = sysDatabaseMaxAlteredTs; return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 14, jdo.sysDatabaseMaxAlteredTs_, sysDatabaseMaxAlteredTs);
	}

	public static final Long jdoGetsysIndexesMaxAlteredTs_(DB2DataSharingGroupJdo jdo)
	{
		if (jdo.jdoFlags <= 0) return jdo.sysIndexesMaxAlteredTs_;
		if (jdo.jdoStateManager == null) return jdo.sysIndexesMaxAlteredTs_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 15)) return jdo.sysIndexesMaxAlteredTs_;
		return (Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 15, jdo.sysIndexesMaxAlteredTs_);
	}

	public static final void jdoSetsysIndexesMaxAlteredTs_(DB2DataSharingGroupJdo jdo, Long sysIndexesMaxAlteredTs)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.sysIndexesMaxAlteredTs_ = sysIndexesMaxAlteredTs; return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.sysIndexesMaxAlteredTs_ = sysIndexesMaxAlteredTs; return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 15, jdo.sysIndexesMaxAlteredTs_, sysIndexesMaxAlteredTs);
	}

	public static final Long jdoGetsysTableMaxAlteredTs_(DB2DataSharingGroupJdo jdo)
	{
		if (jdo.jdoFlags <= 0) return jdo.sysTableMaxAlteredTs_;
		if (jdo.jdoStateManager == null) return jdo.sysTableMaxAlteredTs_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 16)) return jdo.sysTableMaxAlteredTs_;
		return (Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 16, jdo.sysTableMaxAlteredTs_);
	}

	public static final void jdoSetsysTableMaxAlteredTs_(DB2DataSharingGroupJdo jdo, Long sysTableMaxAlteredTs)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.sysTableMaxAlteredTs_ = sysTableMaxAlteredTs; return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.sysTableMaxAlteredTs_ = sysTableMaxAlteredTs; return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 16, jdo.sysTableMaxAlteredTs_, sysTableMaxAlteredTs);
	}

	public static final Long jdoGetsysTableSpaceMaxAlteredTs_(DB2DataSharingGroupJdo jdo)
	{
		if (jdo.jdoFlags <= 0) return jdo.sysTableSpaceMaxAlteredTs_;
		if (jdo.jdoStateManager == null) return jdo.sysTableSpaceMaxAlteredTs_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 17)) return jdo.sysTableSpaceMaxAlteredTs_;
		return (Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 17, jdo.sysTableSpaceMaxAlteredTs_);
	}

	public static final void jdoSetsysTableSpaceMaxAlteredTs_(DB2DataSharingGroupJdo jdo, Long sysTableSpaceMaxAlteredTs)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.sysTableSpaceMaxAlteredTs_ = sysTableSpaceMaxAlteredTs; return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.sysTableSpaceMaxAlteredTs_ = sysTableSpaceMaxAlteredTs; return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 17, jdo.sysTableSpaceMaxAlteredTs_, sysTableSpaceMaxAlteredTs);
	}

	private void writeObject(ObjectOutputStream stream)
	throws IOException
	{
		// Loads every field first so default serialization does not write unfetched values.
		jdoPreSerialize();
		stream.defaultWriteObject();
	}

	private void readObject(ObjectInputStream stream)
	throws IOException, ClassNotFoundException
	{
		// No state manager is attached here; the copy starts out holding plain field values only.
		stream.defaultReadObject();
	}
}
