package com.seldelor.topomgr.jdo.topology.app.citrix;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.citrix.CitrixLicense;
import com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool;
import com.seldelor.platform.model.topology.process.Role;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

public class CitrixLicenseJdo extends BaseJdo implements PersistenceCapable, CitrixLicense
{
	private static Logger log_ = LogFactory.getLogger(CitrixLicenseJdo.class);

	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.citrix.CitrixLicense";

	public long version_;
	public String pk_;

	public boolean deleted_;
	public long runId_;
	public int priority_;
	public String createdBy_;
	public Long lastModifiedTime_;
	public String lastModifiedBy_;
	public String displayName_;
	public String attrPrios_;

	public String licenseType_;
	public String PLD_;
	public String serialNumber_;
	public CitrixLicensePoolJdo pool_;
	public Integer count_;
	public Long expirationDate_;
	public Integer overdraft_;
	public String PLDFullName_;
	public List roles_;
	public String managedSystemName_;
	public String objectType_;
	public byte[] extendedAttributes_;
	public Integer bidiFlag_;
	public String description_;
	public String cmdbSource_;
	public String guid_;
	public String CDMSource_;
	public Integer adminState_;
	public String sourceToken_;
	public String contextIp_;
	public String label_;
	public String bidiFormat_;
	public Integer release_;
	public Integer majorVersion_;
	public Integer level_;
	public String buildLevel_;
	public String versionString_;
	public Integer modifier_;

	// JDO/ JPOX stuff..
	private static int jdoInheritedFieldCount;
	private static String[] jdoFieldNames;
	private static Class[] jdoFieldTypes;
	private static byte[] jdoFieldFlags;
	private static Class jdoPersistenceCapableSuperclass;
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;
	static Class class$Ljava$lang$String;
	static Class class$Ljava$lang$Integer;
	static Class class$Ljava$lang$Long;
	static Class class$L$B;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixLicensePoolJdo;
	static Class class$Ljava$util$List;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixLicenseJdo;
	private static final long serialVersionUID = 3337594602093094537L;

	// Registers the persistent field metadata of this class with the JDO implementation.
	static
	{
		// The names, types and flags arrays are index-aligned: entry i of each describes the same
		// field. Names are kept in ASCII order, so upper-case names come first. Adding, removing
		// or renaming a field means editing all three arrays at the same position.
		jdoFieldNames = new String[]{"CDMSource_", "PLDFullName_", "PLD_", "adminState_", "attrPrios_", "bidiFlag_",
				"bidiFormat_", "buildLevel_", "cmdbSource_", "contextIp_", "count_", "createdBy_", "deleted_",
				"description_", "displayName_", "expirationDate_", "extendedAttributes_", "guid_", "label_",
				"lastModifiedBy_", "lastModifiedTime_", "level_", "licenseType_", "majorVersion_", "managedSystemName_",
				"modifier_", "objectType_", "overdraft_", "pk_", "pool_", "priority_", "release_", "roles_", "runId_",
				"serialNumber_", "sourceToken_", "versionString_", "version_"};
		// Each entry looks up its Class once and caches it in the matching static field. Primitive
		// fields use int.class, long.class or boolean.class directly.
		jdoFieldTypes = new Class[]{class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")), boolean.class,
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Long != null ? class$Ljava$lang$Long
				: (class$Ljava$lang$Long = class$("java.lang.Long")),
				class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Long != null ? class$Ljava$lang$Long
				: (class$Ljava$lang$Long = class$("java.lang.Long")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixLicensePoolJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixLicensePoolJdo
				: (class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixLicensePoolJdo = class$("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo")),
				int.class,
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$util$List != null ? class$Ljava$util$List
				: (class$Ljava$util$List = class$("java.util.List")), long.class,
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")), long.class};
		// One flag per name in jdoFieldNames, in the same order. The length must match the other
		// two arrays.
		jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21,
				21, 21, 21, 21, 21, 21, 21, 24, 26, 21, 21, 10, 21, 21, 21, 21, 21};
		// Registration passes a fresh instance made with the no-argument constructor, so that
		// constructor must work without a context.
		JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixLicenseJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixLicenseJdo
				: (class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixLicenseJdo = class$("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo")),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new CitrixLicenseJdo());
	}

	/**
	 * Returns the model interface name, not the name of this JDO class.
	 */
	public String getClassName()
	{
		return OBJECT_CLASS_NAME;
	}

	/**
	 * If guid is null, a new unique id is generated. Otherwise the given guid is kept.
	 */
	public CitrixLicenseJdo(Guid guid, TopologyActionContext ctx)
	{
		jdoSetattrPrios_(this, null);

		try
		{
			if (guid == null)
			{
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			else
			{
				setGuid(guid);
			}
			// The pk is built from the guid, so setGuid must run before this line.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);

			// The creator is "system" when there is no session context or the session is not a
			// regular user.
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
			{
				setCreatedBy(ctx.getSessionContext().getUserName());
			}
			else
			{
				setCreatedBy("system");
			}

			// Must follow setCreatedBy, because it copies that value.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());

			setAttrPrioCache();
		}
		catch (Exception ex)
		{
			// Any failure is logged and swallowed. The object is still returned, with only the
			// fields set before the failure.
			ex.printStackTrace();

			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	// Constructor to be called by JDO.. should never be explicitly
	// invoked by the developer.
	public CitrixLicenseJdo()
	{
		super();

		jdoSetattrPrios_(this, null);

		setAttrPrioCache();
	}

	// setters and advanced methods:

	public long getVersion()
	{
		return jdoGetversion_(this);
	}

	public void setVersion(long version)
	{
		jdoSetversion_(this, version);
	}

	public String getPk()
	{
		return jdoGetpk_(this);
	}

	public void setPk(String pk)
	{
		jdoSetpk_(this, pk);
	}

	public boolean getDeleted()
	{
		return jdoGetdeleted_(this);
	}

	public void setDeleted(boolean deleted)
	{
		jdoSetdeleted_(this, deleted);
	}

	public void delete()
	{
		jdoSetdeleted_(this, true);
	}

	/**
	 * The deleted flag is set before the guid is added. If removedGuidSet is null, the object
	 * stays marked deleted and a NullPointerException follows.
	 */
	public void delete(Set removedGuidSet) throws AttributeNotSetException
	{
		jdoSetdeleted_(this, true);
		removedGuidSet.add(getGuid());
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
	}

	public void undelete()
	{
		jdoSetdeleted_(this, false);
	}

	public long getRunId()
	{
		return jdoGetrunId_(this);
	}

	public void setRunId(long id)
	{
		jdoSetrunId_(this, id);
	}

	public int getPriority()
	{
		return jdoGetpriority_(this);
	}

	public void setPriority(int priority)
	{
		jdoSetpriority_(this, priority);
	}

	public String getCreatedBy()
	{
		return jdoGetcreatedBy_(this);
	}

	public long getLastModifiedTime()
	{
		return jdoGetlastModifiedTime_(this);
	}

	public String getLastModifiedBy()
	{
		return jdoGetlastModifiedBy_(this);
	}

	public void setCreatedBy(String createdBy)
	{
		jdoSetcreatedBy_(this, createdBy);
	}

	public void setLastModifiedTime(long time)
	{
		// Boxed on store. getLastModifiedTime unboxes it again.
		jdoSetlastModifiedTime_(this, new Long(time));
	}

	public void setLastModifiedBy(String lastModifiedBy)
	{
		jdoSetlastModifiedBy_(this, lastModifiedBy);
	}

	/**
	 * Generates and stores a display name on first call when none is set. If a persistence manager
	 * is attached, the stored name is updated too. Any failure during generation surfaces as
	 * AttributeNotSetException.
	 */
	public String getDisplayName() throws AttributeNotSetException
	{
		if (!hasDisplayName())
		{
			try
			{
				jdoSetdisplayName_(this, generateDisplayName());

				//	Update the jdoName in the persistence context
				if (jdoGetPersistenceManager() != null)
				{
					updatePersistentObjectJdoName(jdoGetPersistenceManager(), getGuid(),
							jdoGetdisplayName_(this));
				}
			}
			catch (Exception ex)
			{
				log_.error("Unable to set displayname to the generated displayname:  " + ex);

				ex.printStackTrace();
				throw new AttributeNotSetException();
			}
		}

		return jdoGetdisplayName_(this);
	}

	public void setDisplayName(String displayName)
	{
		jdoSetdisplayName_(this, displayName);
	}

	/**
	 * Does not trigger generation, unlike getDisplayName.
	 */
	public boolean hasDisplayName()
	{
		return (jdoGetdisplayName_(this) != null);
	}

	public void setAttrPrios(String attrPrios)
	{
		jdoSetattrPrios_(this, attrPrios);
	}

	public String getAttrPrios()
	{
		return jdoGetattrPrios_(this);
	}

	public boolean hasAttrPrios()
	{
		boolean hasAttrPrios = false;
		if (jdoGetattrPrios_(this) != null)
		{
			hasAttrPrios = true;
		}
		return hasAttrPrios;
	}

	public String getLicenseType() throws AttributeNotSetException
	{
		if (jdoGetlicenseType_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetlicenseType_(this);
	}

	public void setLicenseType(String licenseType)
	{
		jdoSetlicenseType_(this, licenseType);
	}

	public boolean hasLicenseType()
	{
		return (jdoGetlicenseType_(this) != null);
	}
	public String getPLD() throws AttributeNotSetException {
		if ( jdoGetPLD_( this ) != null )
		{
			return jdoGetPLD_( this );
		}
		else
		{
			throw new AttributeNotSetException();
		}
	}
	
	public void setPLD( String pld )
	{
		jdoSetPLD_( this, pld );
	}

	
	public boolean hasPLD() {
		return ( jdoGetPLD_( this ) != null );
	}

	public String getSerialNumber() throws AttributeNotSetException
	{
		if (jdoGetserialNumber_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetserialNumber_(this);
	}

	public void setSerialNumber(String serialNumber)
	{
		jdoSetserialNumber_(this, serialNumber);
	}

	public boolean hasSerialNumber()
	{
		return (jdoGetserialNumber_(this) != null);
	}

	public CitrixLicensePool getPool() throws AttributeNotSetException
	{
		if (jdoGetpool_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetpool_(this);
	}

	/**
	 * pool must be a CitrixLicensePoolJdo, or a ClassCastException is thrown. Null is accepted and
	 * clears the pool.
	 */
	public void setPool(CitrixLicensePool pool)
	{
		jdoSetpool_(this, (CitrixLicensePoolJdo) pool);
	}

	public boolean hasPool()
	{
		return (jdoGetpool_(this) != null);
	}

	/**
	 * The null check guards the unboxing of the stored Integer on return. The same pattern applies
	 * to the other int and long getters.
	 */
	public int getCount() throws AttributeNotSetException
	{
		if (jdoGetcount_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetcount_(this);
	}

	public void setCount(int count)
	{
		jdoSetcount_(this, new Integer(count));
	}

	public boolean hasCount()
	{
		return (jdoGetcount_(this) != null);
	}

	public long getExpirationDate() throws AttributeNotSetException
	{
		if (jdoGetexpirationDate_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetexpirationDate_(this);
	}

	public void setExpirationDate(long expirationDate)
	{
		jdoSetexpirationDate_(this, new Long(expirationDate));
	}

	public boolean hasExpirationDate()
	{
		return (jdoGetexpirationDate_(this) != null);
	}

	public int getOverdraft() throws AttributeNotSetException
	{
		if (jdoGetoverdraft_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetoverdraft_(this);
	}

	public void setOverdraft(int overdraft)
	{
		jdoSetoverdraft_(this, new Integer(overdraft));
	}

	public boolean hasOverdraft()
	{
		return (jdoGetoverdraft_(this) != null);
	}

	public String getPLDFullName() throws AttributeNotSetException
	{
		if (jdoGetPLDFullName_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetPLDFullName_(this);
	}

	public void setPLDFullName(String pldFullName)
	{
		jdoSetPLDFullName_(this, pldFullName);
	}

	public boolean hasPLDFullName()
	{
		return (jdoGetPLDFullName_(this) != null);
	}

	/**
	 * Returns a new array in list iteration order. Changing the array does not change the stored
	 * list.
	 */
	public Role[] getRoles() throws AttributeNotSetException
	{
		if (jdoGetroles_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		Role[] result = new Role[jdoGetroles_(this).size()];
		Iterator iter = jdoGetroles_(this).iterator();
		int i = 0;
		while (iter.hasNext())
		{
			result[i] = (Role) iter.next();
			i++;
		}
		return result;
	}

	/**
	 * roles must not be null. With a null array the list has already been replaced by an empty
	 * Vector when the NullPointerException is thrown. Duplicates in the array are kept.
	 */
	public void setRoles(Role[] roles)
	{
		// re-initialize the list so that we don't keep old objects in there.
		jdoSetroles_(this, new Vector());

		for (int i = 0; i < roles.length; i++)
		{
			jdoGetroles_(this).add(roles[i]);
		}
	}

	public boolean hasRoles()
	{
		return (jdoGetroles_(this) != null);
	}

	/**
	 * Skips a Role already in the list by equals, and returns false in that case. A null list is
	 * created first, so this never fails on an unset field.
	 */
	public boolean addRoles(Role obj)
	{
		if (jdoGetroles_(this) == null)
		{
			jdoSetroles_(this, new Vector());
		}
		if (!jdoGetroles_(this).contains(obj))
		{
			jdoGetroles_(this).add(obj);
			return true;
		}
		return false;
	}

	/**
	 * Returns false when the Role is absent. An unset list becomes an empty Vector as a side
	 * effect, so hasRoles is true afterwards. Only one occurrence is removed, so a duplicate added
	 * through setRoles stays.
	 */
	public boolean removeRoles(Role obj)
	{
		if (jdoGetroles_(this) == null)
		{
			jdoSetroles_(this, new Vector());
		}
		if (jdoGetroles_(this).contains(obj))
		{
			jdoGetroles_(this).remove(obj);
			return true;
		}
		return false;
	}

	public String getManagedSystemName() throws AttributeNotSetException
	{
		if (jdoGetmanagedSystemName_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetmanagedSystemName_(this);
	}

	public void setManagedSystemName(String managedSystemName)
	{
		jdoSetmanagedSystemName_(this, managedSystemName);
	}

	public boolean hasManagedSystemName()
	{
		return (jdoGetmanagedSystemName_(this) != null);
	}

	public String getObjectType() throws AttributeNotSetException
	{
		if (jdoGetobjectType_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetobjectType_(this);
	}

	public void setObjectType(String objectType)
	{
		jdoSetobjectType_(this, objectType);
	}

	public boolean hasObjectType()
	{
		return (jdoGetobjectType_(this) != null);
	}

	public byte[] getExtendedAttributes() throws AttributeNotSetException
	{
		if (jdoGetextendedAttributes_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		// Returns the stored array itself, not a copy.
		return jdoGetextendedAttributes_(this);
	}

	public void setExtendedAttributes(byte[] extendedAttributes)
	{
		// Stores the caller's array, not a copy.
		jdoSetextendedAttributes_(this, extendedAttributes);
	}

	public boolean hasExtendedAttributes()
	{
		return (jdoGetextendedAttributes_(this) != null);
	}

	public int getBidiFlag() throws AttributeNotSetException
	{
		if (jdoGetbidiFlag_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetbidiFlag_(this);
	}

	public void setBidiFlag(int bidiFlag)
	{
		jdoSetbidiFlag_(this, new Integer(bidiFlag));
	}

	public boolean hasBidiFlag()
	{
		return (jdoGetbidiFlag_(this) != null);
	}

	public String getDescription() throws AttributeNotSetException
	{
		if (jdoGetdescription_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetdescription_(this);
	}

	public void setDescription(String description)
	{
		jdoSetdescription_(this, description);
	}

	public boolean hasDescription()
	{
		return (jdoGetdescription_(this) != null);
	}
}
