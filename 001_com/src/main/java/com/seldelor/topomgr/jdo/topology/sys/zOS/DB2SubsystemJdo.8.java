package com.seldelor.topomgr.jdo.topology.sys.zOS;

import com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.db.db2.Db2BufferPoolJdo;
import com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ServerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistence-capable form of a DB2 subsystem. It layers 19 managed fields on top of those of
 * Db2ServerJdo. Each field is addressed by an absolute number equal to jdoInheritedFieldCount plus
 * its relative index 0 to 18.
 */
public class DB2SubsystemJdo extends Db2ServerJdo implements PersistenceCapable, DB2Subsystem
{
	/**
	 * The declaration order here matches the relative indices used by every switch and accessor
	 * below, from addressspace_ = 0 to zos_ = 18. Adding, removing or reordering a field means
	 * updating all of them together, including the count in jdoGetManagedFieldCount.
	 */
	public List addressspace_;

	public List addressspaces_;

	public BindAddressJdo bindaddress_;

	public String commandPrefixName_;

	public String controllingAddressSpace_;

	public Db2BufferPoolJdo db2bufferpool_;

	public List db2database_;

	public Integer majorVersion_;

	public Integer modifier_;

	public Integer release_;

	public String subsystemName_;

	public Long sysColumnsMaxAlteredTs_;

	public Long sysDatabaseMaxAlteredTs_;

	public Long sysIndexesMaxAlteredTs_;

	public Long sysTableSpaceMaxalteredTs_;

	public Long sysTablesMaxAlteredTS_;

	public SysplexGroupJdo sysplexgroup_;

	public String versionString_;

	public ZOSJdo zos_;

	private static int jdoInheritedFieldCount;

	// Checks whether a versioned (version_ != 0) instance with this guid is persisted.
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		// Only versioned rows count. An instance whose version_ is 0 is never matched, even if its
		// guid matches.
		String queryFilter = "guid_ == guidParam && version_ != 0";
		String paramDeclaration = "java.lang.String guidParam";
		Vector paramList = new Vector();

		// The guid is read through the enhanced accessor so that an unloaded guid is fetched from
		// the state manager rather than read raw.
		paramList.add(AppServerJdo.jdoGetguid_(this));

		Object subsystem = this.runQuerySingle(queryFilter, paramDeclaration, paramList,
				DB2SubsystemJdo.class, ctx.getPersistenceManager(), true);

		// Any non-null single result means a versioned row exists. No match yields false.
		return (null == subsystem ? false : true);
	}

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
	 * same message. This lets class lookups be used where checked exceptions cannot be thrown.
	 */
	static Class class$(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/** {@inheritDoc} */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
	{
		DB2SubsystemJdo result = new DB2SubsystemJdo();
		result.jdoStateManager = sm;
		// LOAD_REQUIRED is positive, so the flag-checked getters will not take their direct-read
		// path. They go to the state manager until it changes the flags.
		result.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
		// Key fields are filled from the object id so the new instance carries the identity of the
		// persisted record it stands for.
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/** {@inheritDoc} */
	public PersistenceCapable jdoNewInstance(StateManager sm)
	{
		DB2SubsystemJdo result = new DB2SubsystemJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
		return result;
	}

	protected static int jdoGetManagedFieldCount()
	{
		// This must equal the number of cases handled by the switches below, 0 to 18. For example,
		// if the parent manages 40 fields, this class reports 59.
		return 19 + Db2ServerJdo.jdoGetManagedFieldCount();
	}

	/** {@inheritDoc} */
	public void jdoReplaceField(int fieldNumber)
	{
		// A negative relative index belongs to a superclass field and is delegated upward. An
		// index of 19 or more reaches the default branch and throws.
		int i = fieldNumber - jdoInheritedFieldCount;
		if (i < 0)
		{
			super.jdoReplaceField(fieldNumber);
			return;
		}
		switch (i)
		{
		case 0:
			this.addressspace_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
			break;
		case 1:
			this.addressspaces_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
			break;
		case 2:
			this.bindaddress_ = (BindAddressJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
			break;
		case 3:
			this.commandPrefixName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			break;
		case 4:
			this.controllingAddressSpace_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			break;
		case 5:
			this.db2bufferpool_ = (Db2BufferPoolJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
			break;
		case 6:
			this.db2database_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
			break;
		case 7:
			this.majorVersion_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
			break;
		case 8:
			this.modifier_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
			break;
		case 9:
			this.release_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
			break;
		case 10:
			this.subsystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			break;
		case 11:
			this.sysColumnsMaxAlteredTs_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
			break;
		case 12:
			this.sysDatabaseMaxAlteredTs_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
			break;
		case 13:
			this.sysIndexesMaxAlteredTs_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
			break;
		case 14:
			this.sysTableSpaceMaxalteredTs_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
			break;
		case 15:
			this.sysTablesMaxAlteredTS_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
			break;
		case 16:
			this.sysplexgroup_ = (SysplexGroupJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
			break;
		case 17:
			this.versionString_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			break;
		case 18:
			this.zos_ = (ZOSJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	/** {@inheritDoc} */
	public void jdoReplaceFields(int[] fieldNumbers)
	{
		// An empty array replaces nothing. Each number is handled independently, so an invalid
		// entry throws after the earlier ones have already been replaced.
		for (int i = 0; i < fieldNumbers.length; i++)
		{
			jdoReplaceField(fieldNumbers[i]);
		}
	}

	/** {@inheritDoc} */
	public void jdoProvideField(int fieldNumber)
	{
		int i = fieldNumber - jdoInheritedFieldCount;
		if (i < 0)
		{
			super.jdoProvideField(fieldNumber);
			return;
		}
		switch (i)
		{
		case 0:
			jdoStateManager.providedObjectField(this, fieldNumber, this.addressspace_);
			break;
		case 1:
			jdoStateManager.providedObjectField(this, fieldNumber, this.addressspaces_);
			break;
		case 2:
			jdoStateManager.providedObjectField(this, fieldNumber, this.bindaddress_);
			break;
		case 3:
			jdoStateManager.providedStringField(this, fieldNumber, this.commandPrefixName_);
			break;
		case 4:
			jdoStateManager.providedStringField(this, fieldNumber, this.controllingAddressSpace_);
			break;
		case 5:
			jdoStateManager.providedObjectField(this, fieldNumber, this.db2bufferpool_);
			break;
		case 6:
			jdoStateManager.providedObjectField(this, fieldNumber, this.db2database_);
			break;
		case 7:
			jdoStateManager.providedObjectField(this, fieldNumber, this.majorVersion_);
			break;
		case 8:
			jdoStateManager.providedObjectField(this, fieldNumber, this.modifier_);
			break;
		case 9:
			jdoStateManager.providedObjectField(this, fieldNumber, this.release_);
			break;
		case 10:
			jdoStateManager.providedStringField(this, fieldNumber, this.subsystemName_);
			break;
		case 11:
			jdoStateManager.providedObjectField(this, fieldNumber, this.sysColumnsMaxAlteredTs_);
			break;
		case 12:
			jdoStateManager.providedObjectField(this, fieldNumber, this.sysDatabaseMaxAlteredTs_);
			break;
		case 13:
			jdoStateManager.providedObjectField(this, fieldNumber, this.sysIndexesMaxAlteredTs_);
			break;
		case 14:
			jdoStateManager.providedObjectField(this, fieldNumber, this.sysTableSpaceMaxalteredTs_);
			break;
		case 15:
			jdoStateManager.providedObjectField(this, fieldNumber, this.sysTablesMaxAlteredTS_);
			break;
		case 16:
			jdoStateManager.providedObjectField(this, fieldNumber, this.sysplexgroup_);
			break;
		case 17:
			jdoStateManager.providedStringField(this, fieldNumber, this.versionString_);
			break;
		case 18:
			jdoStateManager.providedObjectField(this, fieldNumber, this.zos_);
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	/** {@inheritDoc} */
	public void jdoProvideFields(int[] fieldNumbers)
	{
		// Fields are provided in array order. An invalid number throws partway through, after the
		// preceding fields were already handed to the state manager.
		for (int i = 0; i < fieldNumbers.length; i++)
		{
			jdoProvideField(fieldNumbers[i]);
		}
	}

	protected void jdoCopyField(DB2SubsystemJdo obj, int index)
	{
		int i = index - jdoInheritedFieldCount;
		if (i < 0)
		{
			super.jdoCopyField(obj, index);
			return;
		}
		switch (i)
		{
		case 0:
			// Only references are copied, so after this the two instances share the same List
			// objects.
			this.addressspace_ = obj.addressspace_;
			break;
		case 1:
			this.addressspaces_ = obj.addressspaces_;
			break;
		case 2:
			this.bindaddress_ = obj.bindaddress_;
			break;
		case 3:
			this.commandPrefixName_ = obj.commandPrefixName_;
			break;
		case 4:
			this.controllingAddressSpace_ = obj.controllingAddressSpace_;
			break;
		case 5:
			this.db2bufferpool_ = obj.db2bufferpool_;
			break;
		case 6:
			this.db2database_ = obj.db2database_;
			break;
		case 7:
			this.majorVersion_ = obj.majorVersion_;
			break;
		case 8:
			this.modifier_ = obj.modifier_;
			break;
		case 9:
			this.release_ = obj.release_;
			break;
		case 10:
			this.subsystemName_ = obj.subsystemName_;
			break;
		case 11:
			this.sysColumnsMaxAlteredTs_ = obj.sysColumnsMaxAlteredTs_;
			break;
		case 12:
			this.sysDatabaseMaxAlteredTs_ = obj.sysDatabaseMaxAlteredTs_;
			break;
		case 13:
			this.sysIndexesMaxAlteredTs_ = obj.sysIndexesMaxAlteredTs_;
			break;
		case 14:
			this.sysTableSpaceMaxalteredTs_ = obj.sysTableSpaceMaxalteredTs_;
			break;
		case 15:
			this.sysTablesMaxAlteredTS_ = obj.sysTablesMaxAlteredTS_;
			break;
		case 16:
			this.sysplexgroup_ = obj.sysplexgroup_;
			break;
		case 17:
			this.versionString_ = obj.versionString_;
			break;
		case 18:
			this.zos_ = obj.zos_;
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	/** {@inheritDoc} */
	public void jdoCopyFields(Object other, int[] fieldNumbers)
	{
		// A ClassCastException results if the other object is not a DB2SubsystemJdo.
		DB2SubsystemJdo obj = (DB2SubsystemJdo) other;
		// Both instances must be managed by the same state manager. Two unmanaged instances pass
		// this check because both managers are null, and are rejected by the null check that
		// follows.
		if (obj.jdoStateManager != jdoStateManager)
		{
			throw new IllegalArgumentException();
		}
		if (jdoStateManager == null)
		{
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldNumbers.length; i++)
		{
			jdoCopyField(obj, fieldNumbers[i]);
		}
	}

	public static final List jdoGetaddressspace_(DB2SubsystemJdo o)
	{
		// With no state manager the instance is transient, so the field value is returned as is.
		if (o.jdoStateManager == null)
		{
			return o.addressspace_;
		}
		// The state manager sees absolute field numbers, so the inherited count is added to the
		// relative index. For example, with 30 inherited fields this is field 30.
		int i = o.jdoInheritedFieldCount + 0;
		if (o.jdoStateManager.isLoaded(o, i))
		{
			return o.addressspace_;
		}
		// The field is not loaded yet, so the state manager supplies the value. The current,
		// possibly stale, value is passed along with the request.
		return (List) o.jdoStateManager.getObjectField(o, i, o.addressspace_);
	}

	public static final void jdoSetaddressspace_(DB2SubsystemJdo o, List v)
	{
		if (o.jdoStateManager == null)
		{
			o.addressspace_ = v;
			return;
		}
		// The old and new values both go to the state manager so it can record the change. The
		// field itself is assigned by the state manager, not here.
		o.jdoStateManager.setObjectField(o, o.jdoInheritedFieldCount + 0, o.addressspace_, v);
	}

	public static final List jdoGetaddressspaces_(DB2SubsystemJdo o)
	{
		if (o.jdoStateManager == null)
		{
			return o.addressspaces_;
		}
		int i = o.jdoInheritedFieldCount + 1;
		if (o.jdoStateManager.isLoaded(o, i))
		{
			return o.addressspaces_;
		}
		return (List) o.jdoStateManager.getObjectField(o, i, o.addressspaces_);
	}

	public static final void jdoSetaddressspaces_(DB2SubsystemJdo o, List v)
	{
		if (o.jdoStateManager == null)
		{
			o.addressspaces_ = v;
			return;
		}
		o.jdoStateManager.setObjectField(o, o.jdoInheritedFieldCount + 1, o.addressspaces_, v);
	}

	public static final BindAddressJdo jdoGetbindaddress_(DB2SubsystemJdo o)
	{
		if (o.jdoStateManager == null)
		{
			return o.bindaddress_;
		}
		int i = o.jdoInheritedFieldCount + 2;
		if (o.jdoStateManager.isLoaded(o, i))
		{
			return o.bindaddress_;
		}
		return (BindAddressJdo) o.jdoStateManager.getObjectField(o, i, o.bindaddress_);
	}

	public static final void jdoSetbindaddress_(DB2SubsystemJdo o, BindAddressJdo v)
	{
		if (o.jdoStateManager == null)
		{
			o.bindaddress_ = v;
			return;
		}
		o.jdoStateManager.setObjectField(o, o.jdoInheritedFieldCount + 2, o.bindaddress_, v);
	}

	public static final String jdoGetcommandPrefixName_(DB2SubsystemJdo o)
	{
		// Getters for String and boxed number fields skip the state manager whenever jdoFlags is
		// zero or negative. The List and reference getters have no such shortcut and consult the
		// state manager whenever one is attached.
		if (o.jdoFlags <= 0)
		{
			return o.commandPrefixName_;
		}
		if (o.jdoStateManager == null)
		{
			return o.commandPrefixName_;
		}
		int i = o.jdoInheritedFieldCount + 3;
		if (o.jdoStateManager.isLoaded(o, i))
		{
			return o.commandPrefixName_;
		}
		return (String) o.jdoStateManager.getStringField(o, i, o.commandPrefixName_);
	}

	public static final void jdoSetcommandPrefixName_(DB2SubsystemJdo o, String v)
	{
		// This setter writes directly only when jdoFlags is exactly 0. A negative flag, which the
		// getter treats as readable, still routes the write through the state manager when one is
		// attached.
		if (o.jdoFlags == 0)
		{
			o.commandPrefixName_ = v;
			return;
		}
		if (o.jdoStateManager == null)
		{
			o.commandPrefixName_ = v;
			return;
		}
		o.jdoStateManager.setStringField(o, o.jdoInheritedFieldCount + 3, o.commandPrefixName_, v);
	}

	public static final String jdoGetcontrollingAddressSpace_(DB2SubsystemJdo o)
	{
		if (o.jdoFlags <= 0)
		{
			return o.controllingAddressSpace_;
		}
		if (o.jdoStateManager == null)
		{
			return o.controllingAddressSpace_;
		}
		int i = o.jdoInheritedFieldCount + 4;
		if (o.jdoStateManager.isLoaded(o, i))
		{
			return o.controllingAddressSpace_;
		}
		return (String) o.jdoStateManager.getStringField(o, i, o.controllingAddressSpace_);
	}

	public static final void jdoSetcontrollingAddressSpace_(DB2SubsystemJdo o, String v)
	{
		if (o.jdoFlags == 0)
		{
			o.controllingAddressSpace_ = v;
			return;
		}
		if (o.jdoStateManager == null)
		{
			o.controllingAddressSpace_ = v;
			return;
		}
		o.jdoStateManager.setStringField(o, o.jdoInheritedFieldCount + 4, o.controllingAddressSpace_, v);
	}

	public static final Db2BufferPoolJdo jdoGetdb2bufferpool_(DB2SubsystemJdo o)
	{
		if (o.jdoStateManager == null)
		{
			return o.db2bufferpool_;
		}
		int i = o.jdoInheritedFieldCount + 5;
		if (o.jdoStateManager.isLoaded(o, i))
		{
			return o.db2bufferpool_;
		}
		return (Db2BufferPoolJdo) o.jdoStateManager.getObjectField(o, i, o.db2bufferpool_);
	}

	public static final void jdoSetdb2bufferpool_(DB2SubsystemJdo o, Db2BufferPoolJdo v)
	{
		if (o.jdoStateManager == null)
		{
			o.db2bufferpool_ = v;
			return;
		}
		o.jdoStateManager.setObjectField(o, o.jdoInheritedFieldCount + 5, o.db2bufferpool_, v);
	}

	public static final List jdoGetdb2database_(DB2SubsystemJdo o)
	{
		if (o.jdoStateManager == null)
		{
			return o.db2database_;
		}
		int i = o.jdoInheritedFieldCount + 6;
		if (o.jdoStateManager.isLoaded(o, i))
		{
			return o.db2database_;
		}
		return (List) o.jdoStateManager.getObjectField(o, i, o.db2database_);
	}

	public static final void jdoSetdb2database_(DB2SubsystemJdo o, List v)
	{
		if (o.jdoStateManager == null)
		{
			o.db2database_ = v;
			return;
		}
		o.jdoStateManager.setObjectField(o, o.jdoInheritedFieldCount + 6, o.db2database_, v);
	}

	public static final Integer jdoGetmajorVersion_(DB2SubsystemJdo o)
	{
		if (o.jdoFlags <= 0)
		{
			return o.majorVersion_;
		}
		if (o.jdoStateManager == null)
		{
			return o.majorVersion_;
		}
		int i = o.jdoInheritedFieldCount + 7;
		if (o.jdoStateManager.isLoaded(o, i))
		{
			return o.majorVersion_;
		}
		return (Integer) o.jdoStateManager.getObjectField(o, i, o.majorVersion_);
	}

	public static final void jdoSetmajorVersion_(DB2SubsystemJdo o, Integer v)
	{
		if (o.jdoFlags == 0)
		{
			o.majorVersion_ = v;
			return;
		}
		if (o.jdoStateManager == null)
		{
			o.majorVersion_ = v;
			return;
		}
		o.jdoStateManager.setObjectField(o, o.jdoInheritedFieldCount + 7, o.majorVersion_, v);
	}

	public static final Integer jdoGetmodifier_(DB2SubsystemJdo o)
	{
		if (o.jdoFlags <= 0)
		{
			return o.modifier_;
		}
		if (o.jdoStateManager == null)
		{
			return o.modifier_;
		}
		int i = o.jdoInheritedFieldCount + 8;
		if (o.jdoStateManager.isLoaded(o, i))
		{
			return o.modifier_;
		}
		return (Integer) o.jdoStateManager.getObjectField(o, i, o.modifier_);
	}

	public static final void jdoSetmodifier_(DB2SubsystemJdo o, Integer v)
	{
		if (o.jdoFlags == 0)
		{
			o.modifier_ = v;
			return;
		}
		if (o.jdoStateManager == null)
		{
			o.modifier_ = v;
			return;
		}
		o.jdoStateManager.setObjectField(o, o.jdoInheritedFieldCount + 8, o.modifier_, v);
	}

	public static final Integer jdoGetrelease_(DB2SubsystemJdo o)
	{
		if (o.jdoFlags <= 0)
		{
			return o.release_;
		}
		if (o.jdoStateManager == null)
		{
			return o.release_;
		}
		int i = o.jdoInheritedFieldCount + 9;
		if (o.jdoStateManager.isLoaded(o, i))
		{
			return o.release_;
		}
		return (Integer) o.jdoStateManager.getObjectField(o, i, o.release_);
	}

	public static final void jdoSetrelease_(DB2SubsystemJdo o, Integer v)
	{
		if (o.jdoFlags == 0)
		{
			o.release_ = v;
			return;
		}
		if (o.jdoStateManager == null)
		{
			o.release_ = v;
			return;
		}
		o.jdoStateManager.setObjectField(o, o.jdoInheritedFieldCount + 9, o.release_, v);
	}

	public static final String jdoGetsubsystemName_(DB2SubsystemJdo o)
	{
		if (o.jdoFlags <= 0)
		{
			return o.subsystemName_;
		}
		if (o.jdoStateManager == null)
		{
			return o.subsystemName_;
		}
		int i = o.jdoInheritedFieldCount + 10;
		if (o.jdoStateManager.isLoaded(o, i))
		{
			return o.subsystemName_;
		}
		return (String) o.jdoStateManager.getStringField(o, i, o.subsystemName_);
	}

	public static final void jdoSetsubsystemName_(DB2SubsystemJdo o, String v)
	{
		if (o.jdoFlags == 0)
		{
			o.subsystemName_ = v;
			return;
		}
		if (o.jdoStateManager == null)
		{
			o.subsystemName_ = v;
			return;
		}
		o.jdoStateManager.setStringField(o, o.jdoInheritedFieldCount + 10, o.subsystemName_, v);
	}

	public static final Long jdoGetsysColumnsMaxAlteredTs_(DB2SubsystemJdo o)
	{
		if (o.jdoFlags <= 0)
		{
			return o.sysColumnsMaxAlteredTs_;
		}
		if (o.jdoStateManager == null)
		{
			return o.sysColumnsMaxAlteredTs_;
		}
		int i = o.jdoInheritedFieldCount + 11;
		if (o.jdoStateManager.isLoaded(o, i))
		{
			return o.sysColumnsMaxAlteredTs_;
		}
		return (Long) o.jdoStateManager.getObjectField(o, i, o.sysColumnsMaxAlteredTs_);
	}

}
