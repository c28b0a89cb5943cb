/*
 * Maps one license record between the platform's model interface and a JDO-persisted row whose
 * primary key is built from a GUID and a version. Every persistent field is read and written
 * through static jdoGet and jdoSet helpers that either touch the field directly or defer to an
 * attached StateManager; the public getters turn a null field into AttributeNotSetException.
 * Incoming model objects enter through persistJdo, which computes candidate GUIDs, finds or
 * creates the matching JDO by master GUID or serial number, and records each change as an entry in
 * a shared JdoUpdateMap that updatePersistentStore applies afterward, rather than writing fields
 * in place. updateJdoByObj does that per-attribute work, including BiDi normalization, attribute
 * prioritization and recursion into the pool and roles. compareJdo and compareJdoForMerge build
 * field-by-field difference trees, and the remaining members implement the PersistenceCapable
 * contract against the field tables registered in the static block.
 */
package com.seldelor.topomgr.jdo.topology.app.citrix;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.citrix.CitrixLicense;
import com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import javax.jdo.PersistenceManager;
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import javax.jdo.spi.JDOPermission;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Implements the model interface, so callers can read an instance as a CitrixLicense, and
 * PersistenceCapable, so the JDO runtime can attach a StateManager to it. Helpers used below
 * without a declaration in this class, such as purifyString, findLatestValue, runQuerySingle,
 * persistOther, getTopGuid, getMasterGuid, props and apc_, are reached through inheritance.
 */
public class CitrixLicenseJdo extends BaseJdo implements PersistenceCapable, CitrixLicense
{
	/**
	 * One logger for the whole class. Almost every failure path below writes to it, usually with a
	 * localized message key such as Jdo.E.1 or Jdo.E.3, before it rethrows, converts or swallows
	 * the exception.
	 */
	private static Logger log_ = LogFactory.getLogger(CitrixLicenseJdo.class);

	/**
	 * Name of the model interface rather than of this JDO class. getClassName returns it,
	 * updateJdoByObj passes getClassName to BiDi normalization as the class context, and the same
	 * name is appended to the update map's class-name list for prioritization.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.citrix.CitrixLicense";

	/**
	 * Version the row belongs to. It is one of the two inputs to pk_, getJdoByGuidInternal matches
	 * it exactly against the context version, and versionedJdoExists looks for rows of the same
	 * GUID whose version is not 0.
	 */
	public long version_;
	/**
	 * Primary key string and the only field carried in CitrixLicenseJdoKey object ids. The GUID
	 * constructor builds it from the GUID and the context version through constructPk, and the
	 * morph path in persistJdo copies it from the stored row.
	 */
	public String pk_;

	/**
	 * Soft-delete flag. delete sets it, undelete and restoreJdo clear it, and persistJdo queues an
	 * update back to false when incoming data matches a row that is marked deleted.
	 */
	public boolean deleted_;
	/**
	 * Id of the run that last touched the row. persistJdo queues a new value when an existing row
	 * of this class is matched by a request carrying a different run id.
	 */
	public long runId_;
	/**
	 * Priority kept as a plain int. persistJdo only ever lowers it, to the request priority, when
	 * the request's number is smaller than the stored one.
	 */
	public int priority_;
	public String createdBy_;
	/**
	 * Boxed so it can be null. getLastModifiedTime unboxes it and therefore throws
	 * NullPointerException when it is unset, while getAllAttributes and the compare methods use
	 * the raw Long and tolerate null.
	 */
	public Long lastModifiedTime_;
	public String lastModifiedBy_;
	/**
	 * Stored display name. getDisplayName fills it lazily from generateDisplayName the first time
	 * it is read while null.
	 */
	public String displayName_;
	/**
	 * Attribute-priority text. persistJdo reads it from a stored row as attrPriosFromDb,
	 * updateJdoByObj hands it to apc_ to parse, and it is replaced at the end of that method when
	 * both prioritization switches are on.
	 */
	public String attrPrios_;

	/**
	 * Model attributes start here. Each one is null while unset, which is why the numeric ones use
	 * Integer and Long wrappers: the has methods test for null and the get methods throw
	 * AttributeNotSetException on null, so 0 stays a real value.
	 */
	public String licenseType_;
	public String PLD_;
	public String serialNumber_;
	/**
	 * Reference to the pool JDO. updateJdoByObj fills it through a queued JdoObjectUpdate after
	 * persisting the incoming pool, and compareJdoForMerge descends into it recursively.
	 */
	public CitrixLicensePoolJdo pool_;
	public Integer count_;
	public Long expirationDate_;
	public Integer overdraft_;
	public String PLDFullName_;
	/**
	 * Holds the role JDOs. getRoles casts each element to Role, the compare methods cast each one
	 * to RoleJdo, and setRoles, addRoles and removeRoles create a Vector when they need a list.
	 */
	public List roles_;
	public String managedSystemName_;
	public String objectType_;
	/**
	 * Raw byte array attribute. updateJdoByObj clones the incoming array before queuing it, and
	 * compareJdoForMerge compares two rows' arrays by content with Arrays.equals.
	 */
	public byte[] extendedAttributes_;
	/**
	 * BiDi handling flag. updateJdoByObj reads the incoming object's value to choose a format,
	 * then sets 3 on the incoming object, so 3 is the value it queues for storage.
	 */
	public Integer bidiFlag_;
	public String description_;
	public String cmdbSource_;
	/**
	 * GUID in string form. setGuid and getGuid convert between Guid and String, so a stored string
	 * that does not parse makes getGuid log Jdo.E.2 and throw AttributeNotSetException.
	 */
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
	/**
	 * Persistent field names in ASCII order, upper case before lower case, so PLDFullName_
	 * precedes PLD_. A name's position is its field number in jdoReplaceField, jdoProvideField,
	 * jdoCopyField and the static accessors, offset by jdoInheritedFieldCount.
	 */
	private static String[] jdoFieldNames;
	/**
	 * Java types of the fields, index for index with jdoFieldNames.
	 */
	private static Class[] jdoFieldTypes;
	/**
	 * One flag byte per field in the same order, handed unchanged to JDOImplHelper.registerClass.
	 */
	private static byte[] jdoFieldFlags;
	/**
	 * Private and never assigned, so registerClass receives null as the persistent superclass.
	 */
	private static Class jdoPersistenceCapableSuperclass;
	/**
	 * Transient, so it is null after the constructors run and after deserialization. Every
	 * accessor and every jdoIs or jdoGet lifecycle method falls back to the plain field or to null
	 * or false while it is null.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Transient state byte. jdoNewInstance sets it to 1 and jdoReplaceFlags takes it from the
	 * state manager. Most read accessors bypass the state manager when it is 0 or below, and most
	 * write accessors when it is exactly 0.
	 */
	protected transient byte jdoFlags;
	/**
	 * Lazily filled Class caches for the static block. Each ternary there reuses the cached Class
	 * when present, otherwise loads it once through class$ and stores it, so the many String
	 * entries in jdoFieldTypes trigger at most one lookup.
	 */
	static Class class$Ljava$lang$String;
	static Class class$Ljava$lang$Integer;
	static Class class$Ljava$lang$Long;
	static Class class$L$B;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixLicensePoolJdo;
	static Class class$Ljava$util$List;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixLicenseJdo;
	/**
	 * Fixed stream id, so Java serialization does not derive one from the class shape.
	 */
	private static final long serialVersionUID = 3337594602093094537L;

	// Registers the persistent field metadata of this class with the JDO implementation.
	static
	{
		// Thirty-eight names. jdoGetManagedFieldCount returns the same count and each switch below
		// has one case per index, 0 through 37, so adding a persistent field means changing the
		// names, types, flags, count, every switch and the numbered accessors together.
		jdoFieldNames = new String[]{"CDMSource_", "PLDFullName_", "PLD_", "adminState_", "attrPrios_", "bidiFlag_",
				"bidiFormat_", "buildLevel_", "cmdbSource_", "contextIp_", "count_", "createdBy_", "deleted_",
				"description_", "displayName_", "expirationDate_", "extendedAttributes_", "guid_", "label_",
				"lastModifiedBy_", "lastModifiedTime_", "level_", "licenseType_", "majorVersion_", "managedSystemName_",
				"modifier_", "objectType_", "overdraft_", "pk_", "pool_", "priority_", "release_", "roles_", "runId_",
				"serialNumber_", "sourceToken_", "versionString_", "version_"};
		// Types follow the names index for index: index 3, adminState_, is Integer, index 12,
		// deleted_, is boolean.class, index 16, extendedAttributes_, is the byte array class, and
		// index 29, pool_, is the pool JDO class loaded by name.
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
		// Flag bytes, one per name in the same order; the array holds 38 entries to match the
		// names and types.
		jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21,
				21, 21, 21, 21, 21, 21, 21, 24, 26, 21, 21, 10, 21, 21, 21, 21, 21};
		// Registers the three tables together with a prototype instance made by the no-argument
		// constructor. This runs during class initialization, so a NoClassDefFoundError from
		// class$ here makes the class fail to initialize.
		JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixLicenseJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixLicenseJdo
				: (class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixLicenseJdo = class$("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo")),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new CitrixLicenseJdo());
	}

	/**
	 * Returns the model interface name held in OBJECT_CLASS_NAME, not this JDO's own class name.
	 */
	public String getClassName()
	{
		return OBJECT_CLASS_NAME;
	}

	/**
	 * Builds a new row for the context's version. All steps run in order inside one try: any
	 * exception, for example from a null ctx or a missing request context, is printed and logged
	 * as Jdo.E.0 but not rethrown, so fields set before it keep their values and later ones keep
	 * their defaults.
	 */
	public CitrixLicenseJdo(Guid guid, TopologyActionContext ctx)
	{
		// No state manager is attached yet, so this writes attrPrios_ directly.
		jdoSetattrPrios_(this, null);

		try
		{
			// A null guid means a new identity: a GUID is built from a freshly generated unique
			// id. Otherwise the caller's GUID is kept, which is how persistJdo passes in the top
			// GUID it computed.
			if (guid == null)
			{
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			else
			{
				setGuid(guid);
			}
			// Must follow setGuid, since getGuid parses the string that was just stored.
			// constructPk receives both the GUID and the context version, the same pair that
			// getJdoByGuidInternal filters on.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			// version_ is set to the same context version used for the pk, so queries at that
			// version find the row.
			setVersion(ctx.getVersion());
			// Run id and priority come from the request context; persistJdo later compares them
			// with a new request's values to decide whether to queue runId and priority updates.
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			// New rows start undeleted; the flag is set explicitly rather than left to the boolean
			// default.
			setDeleted(false);

			// Only a regular user's session name is recorded as creator. A missing session
			// context, or a session that is not a regular user, records "system".
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
			{
				setCreatedBy(ctx.getSessionContext().getUserName());
			}
			else
			{
				setCreatedBy("system");
			}

			// A new row starts with its modifier equal to its creator and the current wall-clock
			// time in milliseconds.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());

			// Called last, once guid, pk, version and the audit fields are in place.
			setAttrPrioCache();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();

			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	// Constructor to be called by JDO.. should never be explicitly
	// invoked by the developer.
	public CitrixLicenseJdo()
	{
		// Used by the JDO runtime and by the static block's registration. It sets no GUID, pk or
		// version; those arrive later through jdoReplaceField or jdoCopyKeyFieldsFromObjectId.
		super();

		jdoSetattrPrios_(this, null);

		// Called here as in the GUID constructor, right after attrPrios_ is cleared.
		setAttrPrioCache();
	}

	// setters and advanced methods:

	public long getVersion()
	{
		return jdoGetversion_(this);
	}

	public void setVersion(long version)
	{
		// Changes only version_. pk_, which the GUID constructor built from the version current at
		// that time, is left as it was.
		jdoSetversion_(this, version);
	}

	public String getPk()
	{
		return jdoGetpk_(this);
	}

	public void setPk(String pk)
	{
		// jdoSetpk_ routes through the state manager whenever one is attached, whatever jdoFlags
		// holds.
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

	/**
	 * Soft delete: only the flag changes. The pool, roles and every other field stay as they are,
	 * and undelete or restoreJdo reverses it.
	 */
	public void delete()
	{
		jdoSetdeleted_(this, true);
	}

	public void delete(Set removedGuidSet) throws AttributeNotSetException
	{
		// The flag is set before the GUID is read, so when guid_ is unset the flag stays set,
		// getGuid throws AttributeNotSetException to the caller and nothing is added to the set.
		jdoSetdeleted_(this, true);
		removedGuidSet.add(getGuid());
		// The message is concatenated before the call, so it is built even when debug output is
		// off.
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
	}

	public void undelete()
	{
		// Clears the flag only; runId, priority and all other fields keep their values.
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
		// Unboxes the stored Long, so this throws NullPointerException when lastModifiedTime_ was
		// never set, as with an instance from the no-argument constructor before JDO fills it.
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
		// Stores a boxed Long; getAllAttributes and the compare methods read that Long directly
		// instead of going through getLastModifiedTime.
		jdoSetlastModifiedTime_(this, new Long(time));
	}

	public void setLastModifiedBy(String lastModifiedBy)
	{
		jdoSetlastModifiedBy_(this, lastModifiedBy);
	}

	/**
	 * Generates and stores a display name on first use, so calling this getter can change the row
	 * and, when attached, the persistence context.
	 */
	public String getDisplayName() throws AttributeNotSetException
	{
		if (!hasDisplayName())
		{
			try
			{
				// Written through the JDO setter, so an attached state manager sees the change
				// like any other write.
				jdoSetdisplayName_(this, generateDisplayName());

				//	Update the jdoName in the persistence context
				if (jdoGetPersistenceManager() != null)
				{
					// Only an instance attached to a persistence manager also updates the name
					// recorded in the persistence context, keyed by its GUID; a transient instance
					// just keeps the field.
					updatePersistentObjectJdoName(jdoGetPersistenceManager(), getGuid(),
							jdoGetdisplayName_(this));
				}
			}
			catch (Exception ex)
			{
				// Any failure, from generation or from the name update, is logged and printed,
				// then replaced by an AttributeNotSetException that carries no cause.
				log_.error("Unable to set displayname to the generated displayname:  " + ex);

				ex.printStackTrace();
				throw new AttributeNotSetException();
			}
		}

		return jdoGetdisplayName_(this);
	}

	public void setDisplayName(String displayName)
	{
		// A caller-set name bypasses generation. Setting null makes the next getDisplayName
		// generate a name again.
		jdoSetdisplayName_(this, displayName);
	}

	public boolean hasDisplayName()
	{
		// Tests only the stored field and never triggers generation, which is why getAllAttributes
		// omits displayName for a row that has not yet had one generated or set.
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
		// Pattern shared by every nullable attribute getter below: a null stored value throws
		// AttributeNotSetException, so callers test the matching has method first, as
		// getAllAttributes and updateJdoByObj do.
		if (jdoGetlicenseType_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetlicenseType_(this);
	}

	public void setLicenseType(String licenseType)
	{
		// Setters store their argument as given. Purification to the 192 bound and BiDi
		// normalization happen only in updateJdoByObj, not here.
		jdoSetlicenseType_(this, licenseType);
	}

	public boolean hasLicenseType()
	{
		return (jdoGetlicenseType_(this) != null);
	}
	public String getPLD() throws AttributeNotSetException {
		// Same contract as getLicenseType, written with the condition inverted.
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
		// Returns the pool JDO itself, typed as the model interface.
		if (jdoGetpool_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetpool_(this);
	}

	public void setPool(CitrixLicensePool pool)
	{
		// The cast means only a CitrixLicensePoolJdo or null is accepted; any other
		// CitrixLicensePool implementation throws ClassCastException before anything is stored.
		jdoSetpool_(this, (CitrixLicensePoolJdo) pool);
	}

	public boolean hasPool()
	{
		return (jdoGetpool_(this) != null);
	}

	public int getCount() throws AttributeNotSetException
	{
		if (jdoGetcount_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		// Unboxes the stored Integer; the null check above keeps this from throwing
		// NullPointerException.
		return jdoGetcount_(this);
	}

	public void setCount(int count)
	{
		// Boxed so a count of 0 stays distinguishable from unset, which is null.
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
		// Stored as a Long; getAllAttributes and the compare methods see that boxed value rather
		// than the primitive.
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

	public Role[] getRoles() throws AttributeNotSetException
	{
		// A null list means roles were never set and throws; an empty list is returned as a
		// zero-length array instead.
		if (jdoGetroles_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		// Copies into a fresh array sized to the list, in list order. Each element is cast to
		// Role, so a stored element that is not a Role throws ClassCastException partway through.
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

	public void setRoles(Role[] roles)
	{
		// re-initialize the list so that we don't keep old objects in there.
		jdoSetroles_(this, new Vector());

		// After the reset every element is appended, duplicates and nulls included, unlike
		// addRoles. A null array throws NullPointerException here with the list already replaced
		// by an empty one.
		for (int i = 0; i < roles.length; i++)
		{
			jdoGetroles_(this).add(roles[i]);
		}
	}

	public boolean hasRoles()
	{
		// True for an empty list as well, so hasRoles and a non-empty getRoles result are
		// different questions.
		return (jdoGetroles_(this) != null);
	}

	public boolean addRoles(Role obj)
	{
		// Creates the list on first use, so addRoles works on a row that has no roles yet.
		if (jdoGetroles_(this) == null)
		{
			jdoSetroles_(this, new Vector());
		}
		// Membership uses equals, so a role already present is not added again and false is
		// returned. Example: adding R to [R] leaves [R] and returns false; adding S returns true
		// and gives [R, S].
		if (!jdoGetroles_(this).contains(obj))
		{
			jdoGetroles_(this).add(obj);
			return true;
		}
		return false;
	}

	public boolean removeRoles(Role obj)
	{
		// Even a removal creates an empty list when none exists, so afterward hasRoles returns
		// true although getRoles yields an empty array.
		if (jdoGetroles_(this) == null)
		{
			jdoSetroles_(this, new Vector());
		}
		// Removes the first equal element only; a list filled solely through addRoles holds no
		// duplicates, so one removal is enough there.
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
		return jdoGetextendedAttributes_(this);
	}

	public void setExtendedAttributes(byte[] extendedAttributes)
	{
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
		// Unboxes the Integer. For rows written through updateJdoByObj with the bidiFlag write
		// allowed, the stored value is 3.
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

	@Override
	public void setCmdbSource (Guid cmdbSource) {
		// Stores the GUID's string form; a null argument throws NullPointerException from
		// toString.
		this.jdoSetcmdbSource_ (this, cmdbSource.toString ());
	}
	
	@Override
	public Guid getCmdbSource () throws AttributeNotSetException {
		if (this.jdoGetcmdbSource_ (this) == null) {
			throw new AttributeNotSetException ();
		} // if
		
		try {
			// Parses the stored string into a new Guid on every call. A GuidFormatException is
			// logged as Jdo.E.2 with the offending string and turned into
			// AttributeNotSetException.
			return new Guid (this.jdoGetcmdbSource_ (this));
		}
		catch (GuidFormatException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.2", new Object[] {this.jdoGetcmdbSource_ (this)}));
			throw new AttributeNotSetException ();
		} // catch/try 	
	}
	
	public boolean hasCmdbSource () {
		return (this.jdoGetcmdbSource_ (this) != null);
	}

	public void setGuid (Guid guid) {
		// Stores the string form only; pk_ is not recomputed, which is why the GUID constructor
		// sets the GUID before computing the pk.
		this.jdoSetguid_ (this, guid.toString ());
	}
	
	@Override
	public Guid getGuid () throws AttributeNotSetException {
		if (this.jdoGetguid_ (this) == null) {
			throw new AttributeNotSetException ();
		} // if
		try {
			// A fresh Guid is parsed on each call, so results must be compared with equals, which
			// is what findJdo uses when it matches queued JDOs by GUID.
			return new Guid (this.jdoGetguid_ (this));
		}
		catch (GuidFormatException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.2", new Object[] {this.jdoGetguid_ (this)}));
			throw new AttributeNotSetException ();
		} // catch/try 
	}
	
	public boolean hasGuid () {
		return (this.jdoGetguid_ (this) != null);
	}

	@Override
	public void setCDMSource (String cDMSource) {
		this.jdoSetCDMSource_ (this, cDMSource);
	}
	
	@Override
	public String getCDMSource () throws AttributeNotSetException {
		if (this.jdoGetCDMSource_ (this) == null) {
			throw new AttributeNotSetException ();
		} // if

		return this.jdoGetCDMSource_ (this);
	}
	
	public boolean hasCDMSource () {
		return (this.jdoGetCDMSource_ (this) != null);
	}

	public void setAdminState (int adminState) {
		// Boxes into an Integer; getAdminState unboxes via intValue after its null check. The
		// remaining numeric setters below follow the same pattern.
		this.jdoSetadminState_ (this, new Integer (adminState));
	}
	
	public int getAdminState () throws AttributeNotSetException {
		if (this.jdoGetadminState_ (this) == null) {
			throw new AttributeNotSetException ();
		} // if
		
		return this.jdoGetadminState_ (this).intValue ();
	}
	
	public boolean hasAdminState () {
		return (this.jdoGetadminState_ (this) != null);
	}
			
	public void setSourceToken (String sourceToken) {
		this.jdoSetsourceToken_ (this, sourceToken);
	}
	
	public String getSourceToken () throws AttributeNotSetException {
		if (this.jdoGetsourceToken_ (this) == null) {
			throw new AttributeNotSetException ();
		} // if

		return this.jdoGetsourceToken_ (this);
	}
	
	public boolean hasSourceToken () {
		return (this.jdoGetsourceToken_ (this) != null);
	}
			
	public void setContextIp (String contextIp) {
		this.jdoSetcontextIp_ (this, contextIp);
	}
	
	public String getContextIp () throws AttributeNotSetException {
		if (this.jdoGetcontextIp_ (this) == null) {
			throw new AttributeNotSetException ();
		} // if

		return this.jdoGetcontextIp_ (this);
	}
	
	public boolean hasContextIp () {
		return (this.jdoGetcontextIp_ (this) != null);
	}
	
	@Override
	public void setLabel (String label) {
		this.jdoSetlabel_ (this, label);
	}
	
	@Override
	public String getLabel () throws AttributeNotSetException {
		if (this.jdoGetlabel_ (this) == null) {
			throw new AttributeNotSetException ();
		} // if

		return this.jdoGetlabel_ (this);
	}
	
	@Override
	public boolean hasLabel () {
		return (this.jdoGetlabel_ (this) != null);
	}

	public void setBidiFormat (String bidiFormat) {
		this.jdoSetbidiFormat_ (this, bidiFormat);
	}
	
	public String getBidiFormat () throws AttributeNotSetException {
		if (this.jdoGetbidiFormat_ (this) == null) {
			throw new AttributeNotSetException ();
		} // if

		return this.jdoGetbidiFormat_ (this);
	}
	
	public boolean hasBidiFormat () {
		return (this.jdoGetbidiFormat_ (this) != null);
	}

	public void setRelease (int release) {
		this.jdoSetrelease_ (this, new Integer (release));
	}
	
	public int getRelease () throws AttributeNotSetException {
		if (this.jdoGetrelease_ (this) == null) {
			throw new AttributeNotSetException ();
		} // if
		
		return this.jdoGetrelease_ (this).intValue ();
	}
	
	public boolean hasRelease () {
		return (this.jdoGetrelease_ (this) != null);
	}
			
	public void setMajorVersion (int majorVersion) {
		this.jdoSetmajorVersion_ (this, new Integer (majorVersion));
	}
	
	public int getMajorVersion () throws AttributeNotSetException {
		if (this.jdoGetmajorVersion_ (this) == null) {
			throw new AttributeNotSetException ();
		} // if
		
		return this.jdoGetmajorVersion_ (this).intValue ();
	}
	
	public boolean hasMajorVersion () {
		return (this.jdoGetmajorVersion_ (this) != null);
	}
			
	public void setLevel (int level) {
		this.jdoSetlevel_ (this, new Integer (level));
	}
	
	public int getLevel () throws AttributeNotSetException {
		if (this.jdoGetlevel_ (this) == null) {
			throw new AttributeNotSetException ();
		} // if
		
		return this.jdoGetlevel_ (this).intValue ();
	}
	
	public boolean hasLevel () {
		return (this.jdoGetlevel_ (this) != null);
	}
			
	public void setBuildLevel (String buildLevel) {
		this.jdoSetbuildLevel_ (this, buildLevel);
	}
	
	public String getBuildLevel () throws AttributeNotSetException {
		if (this.jdoGetbuildLevel_ (this) == null) {
			throw new AttributeNotSetException ();
		} // if

		return this.jdoGetbuildLevel_ (this);
	}
	
	public boolean hasBuildLevel () {
		return (this.jdoGetbuildLevel_ (this) != null);
	}
			
	public void setVersionString (String versionString) {
		this.jdoSetversionString_ (this, versionString);
	}
	
	public String getVersionString () throws AttributeNotSetException {
		if (this.jdoGetversionString_ (this) == null) {
			throw new AttributeNotSetException ();
		} // if

		return this.jdoGetversionString_ (this);
	}
	
	public boolean hasVersionString () {
		return (this.jdoGetversionString_ (this) != null);
	}
			
	public void setModifier (int modifier) {
		this.jdoSetmodifier_ (this, new Integer (modifier));
	}
	
	public int getModifier () throws AttributeNotSetException {
		if (this.jdoGetmodifier_ (this) == null) {
			throw new AttributeNotSetException ();
		} // if
		
		return this.jdoGetmodifier_ (this).intValue ();
	}
	
	public boolean hasModifier () {
		return (this.jdoGetmodifier_ (this) != null);
	}

	/**
	 * Delegates to the inherited getAll with this class and the context version;
	 * allowExcludeSubclass passes through unchanged.
	 */
	public static Collection getAll (TopologyActionContext ctx, boolean allowExcludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager ();
		return getAll (CitrixLicenseJdo.class, ctx.getVersion (), allowExcludeSubclass, pm);
	}

	public static Collection getAllWithRunId (TopologyActionContext ctx, boolean allowExcludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager ();
		// Same as getAll but also narrowed to the request context's run id.
		return getAllWithRunId (CitrixLicenseJdo.class, ctx.getVersion (), ctx.getRequestContext ().getRunId (), allowExcludeSubclass, pm);
	}
	
	public static void gcJdo (TopologyActionContext ctx) {
		// Delegates garbage collection for this class at the context's version, passing the full
		// context along.
		gcJdo (CitrixLicenseJdo.class, ctx.getVersion (), ctx);
	}
	
	@Override
	public Map getAllAttributes () {
		// Keys are the model attribute names without the trailing underscore, for example
		// licenseType for licenseType_. The capacity of 13 is only a starting size; the map grows
		// to hold the thirty or so keys.
		HashMap attrs = new HashMap (13);

		// Non-Nullable
		attrs.put ("deleted", new Boolean (getDeleted ()));
		// deleted and version are always present, since their fields are primitives and cannot be
		// unset.
		attrs.put ("version", new Long (getVersion ()));

		// Nullable
		try {
			// Each nullable attribute sits in its own try, so a getter that still throws, such as
			// getGuid on a malformed string, drops only that key and logs Jdo.E.1 while the others
			// are still collected.
			if (hasLicenseType ())
				attrs.put ("licenseType", getLicenseType ());
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasPLD ())
				attrs.put ("PLD", getPLD ());
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasSerialNumber ())
				attrs.put ("serialNumber", getSerialNumber ());
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			// The value is the pool JDO object itself, not its GUID or name.
			if (hasPool ())
				attrs.put ("pool", getPool ());
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			// Numbers are re-boxed from the unboxed getter result, so the map holds Integer and
			// Long objects.
			if (hasCount ())
				attrs.put ("count", new Integer (getCount ()));
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasExpirationDate ())
				attrs.put ("expirationDate", new Long (getExpirationDate ()));
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasOverdraft ())
				attrs.put ("overdraft", new Integer (getOverdraft ()));
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasPLDFullName ())
				attrs.put ("PLDFullName", getPLDFullName ());
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			// Roles go in as the Role array copy that getRoles builds, not the live list.
			if (hasRoles ())
				attrs.put ("roles", getRoles ());
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasManagedSystemName ())
				attrs.put ("managedSystemName", getManagedSystemName ());
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasObjectType ())
				attrs.put ("objectType", getObjectType ());
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			// Only a stored display name is included; hasDisplayName keeps getDisplayName from
			// generating one during this call.
			if (hasDisplayName ())
				attrs.put ("displayName", getDisplayName ());
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			// The map holds whatever array getExtendedAttributes returns for this key.
			if (hasExtendedAttributes ())
				attrs.put ("extendedAttributes", getExtendedAttributes ());
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasBidiFlag ())
				attrs.put ("bidiFlag", new Integer (getBidiFlag ()));
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		// Non-Nullable
		attrs.put ("lastModifiedBy", getLastModifiedBy ());

		// lastModifiedBy just above is put unconditionally, so that key exists with a null value
		// when the field is unset; createdBy below behaves the same way.
		try {
			if (hasDescription ())
				attrs.put ("description", getDescription ());
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			// cmdbSource goes in as a parsed Guid, whereas CDMSource below stays a String.
			if (hasCmdbSource ())
				attrs.put ("cmdbSource", getCmdbSource ());
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		// Non-Nullable
		attrs.put ("createdBy", getCreatedBy ());

		try {
			// guid goes in as a Guid object; a stored string that does not parse drops the key and
			// logs.
			if (hasGuid ())
				attrs.put ("guid", getGuid ());
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasCDMSource ())
				attrs.put ("CDMSource", getCDMSource ());
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasAdminState ())
				attrs.put ("adminState", new Integer (getAdminState ()));
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasSourceToken ())
				attrs.put ("sourceToken", getSourceToken ());
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasContextIp ())
				attrs.put ("contextIp", getContextIp ());
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasLabel ())
				attrs.put ("label", getLabel ());
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasBidiFormat ())
				attrs.put ("bidiFormat", getBidiFormat ());
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		// Non-Nullable
		attrs.put ("lastModifiedTime", jdoGetlastModifiedTime_(this));

		// lastModifiedTime just above uses the raw Long from the JDO accessor rather than
		// getLastModifiedTime, so an unset time yields a null value instead of a
		// NullPointerException.
		try {
			if (hasRelease ())
				attrs.put ("release", new Integer (getRelease ()));
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasMajorVersion ())
				attrs.put ("majorVersion", new Integer (getMajorVersion ()));
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasLevel ())
				attrs.put ("level", new Integer (getLevel ()));
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasBuildLevel ())
				attrs.put ("buildLevel", getBuildLevel ());
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasVersionString ())
				attrs.put ("versionString", getVersionString ());
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasModifier ())
				attrs.put ("modifier", new Integer (getModifier ()));
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		// Unset nullable attributes are absent from the map, while the four unconditional keys are
		// always present even when their values are null.
		return (attrs);
	}
	
	@Override
	public String generateDisplayName () throws AttributeNotSetException {
		log_.debug ("generateDisplayName() start");
		String displayName = "";
		String value = "";
		boolean attrNotSet = false;
		log_.debug ("temporary hack");
		boolean disable = false;
		disable = false;
		// Concatenation with an empty string turns the set value into a non-null String, so the
		// test below reduces to an emptiness check.
		if (hasPLDFullName ()) {
			value = "" + this.getPLDFullName ();
		} else {
			attrNotSet = true;
		} // if

		// Both an unset and an empty PLD full name take the fallback branch.
		if (!attrNotSet && value != null && !value.equals ("")) {
			displayName += value;
		} else {
			log_.debug ("attribute PLDFullName not set");
			// fall back to the serial number naming rule
			displayName = generateDisplayNameWithNamingRule0 ();
			// The fallback returns an empty string when no serial number is available, and that
			// empty result becomes the exception here.
			if (displayName == null || displayName.equals ("")) {
				log_.debug ("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException ("DisplayName cannot be generated.");
			} // if
		} // else

		// Every generated name, from either rule, passes through purifyString with the bound 192
		// that the string attributes use in updateJdoByObj.
		return purifyString (displayName, 192);
	}
	
	/**
	 * Returns the serial number as a string, or an empty string when it is unset or empty. It logs
	 * but does not throw in that case, leaving the decision to generateDisplayName.
	 */
	private String generateDisplayNameWithNamingRule0 () throws AttributeNotSetException {
		log_.debug ("generateDisplayNameWithNamingRule0() start");
		String displayName = "";
		String value = "";
		boolean attrNotSet = false;
		boolean disable = false;
		boolean disabled_exist = false;
		disable = false;
		// The has test guards the getter, so its AttributeNotSetException cannot arise on this
		// path.
		if (hasSerialNumber ()) {
			value = "" + this.getSerialNumber ();
		} else {
			attrNotSet = true;
		} // if

		if (disable && !disabled_exist) {
			log_.debug ("attribute serialNumber is disabled and not set");
		} else if (disable && disabled_exist || attrNotSet || value == null || value.equals ("")) {
			// No usable serial number: logged at debug and info, and displayName stays empty.
			log_.debug ("attribute serialNumber not set or null value");
			log_.info ("unexpected error: cannot generate displayName");
		} else {
			displayName += value;
		} // else

		return displayName;
	}
	
	public static CitrixLicenseJdo persistJdo (CitrixLicense obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		// Convenience entry point: starts with an empty source-token map, so token-to-GUID
		// bookkeeping is not shared with any other call.
		log_.debug ("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixLicense, TopologyActionContext)");
		CitrixLicenseJdo returnValue = null;
		returnValue = persistJdo (obj, new HashMap (), ctx);
		log_.debug ("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixLicense, TopologyActionContext)");
		return returnValue;
	}
	
	public static CitrixLicenseJdo persistJdo (CitrixLicense obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug ("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixLicense, Map, TopologyActionContext)");		
		// Main entry point. Order matters: GUID candidates are computed and optionally merged and
		// re-aliased first, then the object graph becomes queued updates, then
		// updatePersistentStore applies them, and only then is the alias table written from the
		// final guidMap.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility ();
		CitrixLicenseJdo jdoObj = null;
		HashMap dependencyMap = new HashMap (13);
		List guidMap = null;
		// Shared by the merge step and the persistJdo call below, so merge changes and attribute
		// changes are applied together by updatePersistentStore.
		JdoUpdateMap updateMap = new JdoUpdateMap ();
		try {
			// guidMap holds the naming utility's GuidResult entries for this object and its
			// dependencies; getTopGuid, getMasterGuid and getGuidResult later pick this object's
			// GUIDs out of it.
			guidMap = namingUtil.computeGuidResults (obj, dependencyMap, ctx.getVersion ());
			
			// Merging runs only when both reconciliation switches are on; with either off the
			// candidate GUIDs are used as computed, apart from aliasing below.
			if (props.getReconciliationEnhancementsEnabled () && props.getReconciliationMergeEnabled ()) {
				// get the master GUIDs for all potential matches
				List masterGuids = getGuidMasters (obj, guidMap);

				// if there are more than 1 masters
				if (masterGuids != null && masterGuids.size () > 1) {
					// retrieve master jdos
					ArrayList masterJdos = new ArrayList ();
					// One lookup per master GUID at the context version; a GUID with no stored row
					// adds null at that position in masterJdos.
					for (int ix = 0; ix < masterGuids.size (); ix++) {
						Guid aMasterGuid = (Guid) masterGuids.get (ix);
						masterJdos.add (ix, getJdoByGuidInternal (aMasterGuid, ctx));
					} //end for

					// determine durable
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo (masterJdos);
					// Without a durable choice nothing is merged and guidMap keeps its computed
					// order.
					if (durableJdo != null) {

					// remove durable from the list of master jdos
					// this list should contain the transient masters
					masterJdos.remove (durableJdo);

					// update the guid map
					GuidResult gResult = getGuidResult (guidMap, obj);
					// The object's GuidResult list is reordered in place: the durable GUID is
					// removed and reinserted at index 0. Example: [A, D, B] with durable D becomes
					// [D, A, B]; if D was absent, the list grows by one.
					List guids = gResult.getGuidList ();
					// remove durable master from guid map
					Guid durableGuid = durableJdo.getGuid ();
					// remove drops only the first equal entry before the durable GUID is
					// reinserted at the front.
					guids.remove (durableGuid);
					// insert durable back into the guid map at the beginning of the list
					guids.add (0, durableGuid);
					
					// merge other transients into durable master
					for (int ix = 0; ix < masterJdos.size (); ix++) {
						// Each remaining master, with nulls skipped, is merged into the durable
						// one; the resulting changes go into updateMap and are written with
						// everything else.
						BaseJdo transientJdo = (BaseJdo) masterJdos.get (ix);
						if (transientJdo != null) {
							MergeUtility.mergeCIs (durableJdo, transientJdo, updateMap, 0, ctx);
						} //end if
					} // end for

					}
				} //end if		
			} //end if
	
			// Update GuidMap based on alias table information 
			if (props.getTopomgrGuidAliasing ()) {
				// Rewrites guidMap from alias-table information before any lookup, so findJdo and
				// getTopGuid see the correlated GUIDs.
				correlateGuids (guidMap, ctx.getVersion ());
			} //end if
		}
		catch (Throwable ex) {
			// Any Throwable in GUID computation, merging or correlation becomes
			// MissingKeyException with the Jdo.E.4 message; the original is kept only in the log.
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.4"), ex); 
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		} 
		
		// A fresh processed-object set per top-level call; updateJdoByObj checks it so that cycles
		// inside this object graph stop.
		jdoObj = persistJdo (obj, guidMap, ctx, new HashSet (), updateMap, stknGuidMap);
		// Applies every queued update, including those for the pool, roles and merged masters,
		// with the source-token map passed along.
		updatePersistentStore (updateMap, ctx, stknGuidMap);
		
		// Update GUID map (alias table) as needed
		log_.debug ("Updating GUIDs");
		if (props.getTopomgrGuidAliasing ()) {
			// Takes a JDBC connection from the Kodo persistence manager just for the alias update.
			Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager ()).getConnection ();
			try {
				// Writes the final guidMap into the alias table after the row data has been
				// stored.
				updateGuids (guidMap, conn);
			}
			finally {
				// must guarantee connection cleanup
				try {
					// Runs whether updateGuids succeeds or throws; a failing close is logged, and
					// an exception from updateGuids still propagates to the caller.
					conn.close ();
				}
				catch (Exception ex) {
					log_.error ("Unexpected error", ex);
				}
			} // try/finally
		} //end if
		log_.debug ("Updating GUIDs - done");
			
		log_.debug ("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixLicense, Map, TopologyActionContext)");
		
		return (jdoObj);
	}

  /**
   * Finds or creates the JDO for the given license, records its GUID by source token
   * and applies the object's attributes to it.
   */
  public static CitrixLicenseJdo persistJdo(com.seldelor.platform.model.topology.app.citrix.CitrixLicense obj, java.util.List guidMap, TopologyActionContext ctx, java.util.Set processedObjs, JdoUpdateMap updateMap, java.util.Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
    // Stays null for a new row. For an existing row it becomes the stored attrPrios string, which
    // updateJdoByObj hands to apc_ for prioritization.
    String attrPriosFromDb = null;
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    // Looks first among JDOs already queued in updateMap, matching on the top GUID, and only then
    // in the database by master GUID.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    if (existingJdo == null) {
      // A new row needs a top GUID from guidMap; without one the object cannot be keyed and
      // MissingKeyException is thrown.
      com.seldelor.platform.model.Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] { obj }));
        throw new MissingKeyException();
      }
      // The new instance takes the top GUID, while its pk, version, run id, priority and audit
      // fields come from ctx.
      CitrixLicenseJdo jdo = new CitrixLicenseJdo(masterGuid, ctx);
      Set s;
      try {
        // stknGuidMap maps each source token to the GUID chosen for it; objects without a token
        // share one entry under the empty-string key, whose value is a Set of GUIDs. Example: two
        // token-less licenses G1 and G2 leave that key mapped to {G1, G2}.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        }
        // now handle the case where the element does not have a source token
        else if (stknGuidMap.containsKey("")) {     // An element without source token has already been examined
          // The Set already stored under the empty-string key grows in place by this GUID and is
          // stored under the same key again.
          s = (Set)(stknGuidMap.get(""));
          s.add(masterGuid);
          stknGuidMap.remove("");
          stknGuidMap.put("", s);
        }
        else {
          // First token-less object in this map: a new Set is created for the empty-string key.
          s = new HashSet();               // this is the first element without source token
          s.add(masterGuid);
          stknGuidMap.put("", s);
        }
      }
      catch (AttributeNotSetException e) {
        // A token that cannot be read is only logged; the row is still created and queued.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e);
      }
      // Queued as a new-object update before its attributes, so updateMap knows this JDO when
      // attribute updates are added and when findJdo searches it at the end of this method.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

      try {
        // Attribute updates are queued onto the new JDO; a GuidExistsException from a related
        // object is logged and rethrown.
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      }
      catch (GuidExistsException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        throw e;
      }
    }
    else {
      // The no-op entry registers the existing row in updateMap, so later lookups in this run find
      // it there before going to the database.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      if ((existingJdo != null) && (existingJdo.hasAttrPrios()) ) {
        // The stored priority string becomes attrPriosFromDb for updateJdoByObj.
        attrPriosFromDb = existingJdo.getAttrPrios();
        if (attrPriosFromDb != null) {
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
      }

      try {
        // Same token bookkeeping as for a new row, keyed to the existing row's GUID.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        }
        // now handle the case where the element does not have a source token
        else if (stknGuidMap.containsKey("")) {     // An element without source token has already been examined
          Set s = (Set)(stknGuidMap.get(""));
          s.add(existingJdo.getGuid());
          stknGuidMap.remove("");
          stknGuidMap.put("", s);
        }
        else {
          Set s = new HashSet();               // this is the first element without source token
          s.add(existingJdo.getGuid());
          stknGuidMap.put("", s);
        }
      }
      catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e);
      }

      // A deleted row that shows up again is revived through a queued update rather than a direct
      // write.
      if (existingJdo.getDeleted()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
      }
      // Priority only moves down: stored 5 with request 3 queues 3, while request 7 leaves 5 in
      // place.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"priority",new Integer(ctx.getRequestContext().getPriority())));
      }
      // Three cases follow: the stored row is this class or a subclass and is updated in place; it
      // is a superclass and is replaced by a new JDO of this class; or it is unrelated and is only
      // logged.
      if (CitrixLicenseJdo.class.isAssignableFrom(existingJdo.getClass())) {
        try {
          ((CitrixLicenseJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (GuidExistsException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
          throw e;
        }
        // The run id is refreshed only in this branch, after the attribute updates are queued.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"runId",new Long(ctx.getRequestContext().getRunId())));
        }
      }
      else if (existingJdo.getClass().isAssignableFrom(CitrixLicenseJdo.class)) {
        // the stored object is of a super class: replace it by a CitrixLicenseJdo
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        CitrixLicenseJdo jdo;
        try {
          // The replacement keeps the stored GUID and, through setPk, the stored primary key, so
          // it carries the same identity as the row it replaces.
          jdo = new CitrixLicenseJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        }
        catch (AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e);
          // Without a readable stored GUID the replacement cannot be keyed, so the morph stops
          // with MissingKeyException.
          throw new MissingKeyException();
        }
        // The stored row's own copyJdo runs, so its class decides which fields reach the
        // replacement before morphJdo is called with both.
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);
        try {
          // Incoming attributes are queued onto the replacement after the copy, using attrPrios
          // from the stored row.
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (GuidExistsException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
          throw e;
        }
      }
      else {
        try {
          // An unrelated class is only logged as Jdo.E.19; no updates are queued for it, and the
          // lookup below then finds that stored row.
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",new Object[] { existingJdo.getGuid().toString(), "CitrixLicenseJdo", existingJdo.getClass().getName() }));
        }
        catch (AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e);
        }
      }
    }

    CitrixLicenseJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      // The result is looked up again, first among queued JDOs and then in the database, and cast
      // to this class.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (CitrixLicenseJdo)bjdo;
    }
    catch (ClassCastException e) {
      // A match of another class lands here: the conflict is reported as GuidExistsException
      // carrying existingJdo's GUID, and only a failing getGuid ends with a null result instead.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e);
      try {
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      }
      catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
        throw ex;
      }
    }

    // A null result triggers findJdoTest purely for its mismatch logging, followed by Jdo.E.6, and
    // null is returned.
    if ((objToReturn == null) || (!(objToReturn instanceof CitrixLicenseJdo))) {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[] { "CitrixLicenseJdo" } ));
    }

    return objToReturn;
  }


  /**
   * Persists the object by delegating to persistJdo.
   *
   * @param obj CitrixLicense
   * @param ctx TopologyActionContext
   * @param stknGuidMap Map
   * @return CitrixLicenseJdo
   * @throws AccessException
   * @throws MissingKeyException
   * @throws GuidExistsException
   */
  public static CitrixLicenseJdo persistJdo3(com.seldelor.platform.model.topology.app.citrix.CitrixLicense obj, TopologyActionContext ctx, java.util.Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
    // Same as persistJdo(obj, stknGuidMap, ctx), with the map and context in the other parameter
    // order.
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.citrix.CitrixLicense, TopologyActionContext, Map");
    CitrixLicenseJdo returnValue = null;

    returnValue = persistJdo(obj, stknGuidMap, ctx);

    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.citrix.CitrixLicense, TopologyActionContext, Map");
    return returnValue;
  }

  /**
   * Get the JDO for the corresponding object stored in the DB based on guid.
   *
   * @param obj CitrixLicense
   * @param ctx TopologyActionContext
   * @return Persistence-capable instance
   */
  public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.citrix.CitrixLicense obj, TopologyActionContext ctx) {

    try {
      // An object without a GUID yields null rather than an exception, as does a getter failure
      // below.
      if (!obj.hasGuid() || obj.getGuid()==null)
        return null;
      // Resolves through the alias table by way of getJdoByGuid(Guid, ctx).
      return  getJdoByGuid(obj.getGuid(), ctx);
    }
    catch (AttributeNotSetException e) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e);
      return null;
    }
  }

  /**
   * Looks up the stored JDO by the master GUID computed for the object.
   */
  public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdo(com.seldelor.platform.model.topology.app.citrix.CitrixLicense object, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // Computes this object's GUID results afresh, independent of any guidMap a caller already
    // holds.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);

    List guidMap = null;
    try {
      guidMap=namingUtil.computeGuidResults(object, dependencyMap, ctx.getVersion());
    }
    catch (Throwable ex) {
      // Failure to compute GUIDs returns null instead of throwing.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap, object);
    // No master GUID but a top GUID means the object is not stored yet, so null is returned; with
    // neither, the object has no usable key and MissingKeyException is thrown.
    if (masterGuid == null) {
      if (getTopGuid(guidMap, object) == null)
        throw new MissingKeyException();
      return null;
    }

    try {
      // Looks the master GUID up directly at the context version, with no alias resolution.
      return getJdoByGuidInternal(masterGuid, ctx);
    }
    catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  }

  public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx){
    java.sql.Connection conn = null;
    try {
      // Opens a JDBC connection from the Kodo persistence manager for the alias lookup; the
      // finally block closes it on every path.
      conn = (java.sql.Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      // Maps an alias GUID to its master at the context version; null means the GUID is unknown at
      // that version.
      Guid master = GuidAliasing.findMaster(guid,ctx.getVersion(),conn);
      if (master==null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo not found : " + guid);
        return null;
      }
      return getJdoByGuidInternal(master,ctx);
    }
    catch (Exception ex) {
      // Any exception from the connection, the alias lookup or the query returns null after
      // logging Jdo.E.17.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
      return null;
    }
    finally {
      try {conn.close();} catch(Exception e){log_.error("Unexpected error",e);}
    }
  }


  /**
   * Queries the DB for the JDO with the given GUID at the context's version.
   */
  protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
    try {
      // The version is concatenated into the filter while the GUID string is a declared parameter.
      // Example: version 0 gives the filter guid_ == param1 && version_ == 0, with param1 bound to
      // the GUID string.
      String filter = "guid_ == param1 && version_ == "+ctx.getVersion();
      List paramList = new Vector();
      paramList.add(guid.toString());
      String paramDecl = "java.lang.String param1";
      // Runs the query for a single CitrixLicenseJdo result through the inherited helper.
      BaseJdo obj = runQuerySingle(filter, paramDecl, paramList, CitrixLicenseJdo.class,ctx.getPersistenceManager());
      if (obj!=null) {
        log_.debug("com.seldelor.platform.model.topology.app.citrix.CitrixLicense found : " + guid);
        return obj;
      }

      // Not finding a row is logged at debug only; it is the normal outcome for objects that have
      // not been stored yet.
      log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo not found - " + filter);
      return null;
    }
    catch (Exception ex) {
      // Query failures are logged and reported as not found, so callers see the same null as for a
      // missing row.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
      return null;
    }
  }

  /**
   * Finds the JDO by the object's top GUID in the update map, then by its master GUID in the DB.
   */
  public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.citrix.CitrixLicense obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // The top GUID is required even for the update-map search; without it MissingKeyException is
    // thrown.
    com.seldelor.platform.model.Guid guid = getTopGuid(guidMap,obj);
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] { obj }));
      throw new MissingKeyException();
    }

    log_.debug("Looking for object " + obj + " with GUID " + guid);
    // Search in JdoUpdateMap
    Set updatedJdos = updateMap.getJdos();
    // Every queued JDO is checked regardless of class, matching by GUID equality alone, so a
    // queued JDO of another class with this GUID is returned and persistJdo's cast then fails.
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
      BaseJdo j = (BaseJdo)iter.next();
      try {
        if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      }
      catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e);
        // Queued JDOs without a readable GUID are logged and skipped.
        continue;
      }
    }

    // Search in DB
    Guid masterGuid = getMasterGuid(guidMap, obj);
    // With no master GUID the object is not in the database, and null tells persistJdo to create
    // it.
    if (masterGuid == null) {
      return null;
    }
    return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * Finds the JDO by its keys; a missing key is rethrown with the model class name.
   */
  public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.citrix.CitrixLicense obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // Key-based counterpart of the GUID-based findJdo above; it searches by serial number through
    // findSpecificJdo.
    boolean missingKey = false;
    BaseJdo jdo;

    try {
      jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null)
        return jdo;
    }
    catch (MissingKeyException mkex) {
      // The exception is caught and rethrown below with the model class name as its message, so
      // the original message is not kept.
      missingKey = true;
    }

    if (missingKey)
      throw new MissingKeyException("com.seldelor.platform.model.topology.app.citrix.CitrixLicense");

    return null;
  }

  /**
   * Finds the JDO by comparing keys with the JDOs in the update map, then by GUID in the DB.
   */
  public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.citrix.CitrixLicense obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // Search in JdoUpdateMap, iterating through all jdos.
    Map objKeys=null;
    try {
      // Keys are computed once outside the loop and reused for every queued candidate.
      Set updatedJdos = updateMap.getJdos();
      objKeys = getJdoKeys(obj, ctx, updateMap);
      for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
        BaseJdo j = (BaseJdo)iter.next();
        // Only queued JDOs of this class are compared by key, through sameJdo.
        if (j instanceof CitrixLicenseJdo) {
          if (((CitrixLicenseJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
            return j;
          }
        }
      }

      // Search in DB based on guid.
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      // No queued match: fall back to the database through the object's master GUID; getJdo throws
      // MissingKeyException when the object has no top GUID either.
      if (jdo != null)
        return jdo;

    }
    finally {
      if (objKeys!=null) {
        // Clearing the local key map in finally only drops references; it also runs when getJdo
        // throws.
        objKeys.clear();
        objKeys=null;
      }
    }
    return null;
  }

  /**
   * Like findJdo, but compares keys against the object directly and logs mismatches.
   */
  public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.citrix.CitrixLicense obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // Used by persistJdo only for its logging side effects; the lookup is the same as
    // findSpecificJdo but goes through sameJdoTest.
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null)
      return jdo;
    return null;
  }

  /**
   * Like findSpecificJdo, but uses sameJdoTest for the comparison.
   */
  public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.citrix.CitrixLicense obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // Search in JdoUpdateMap, iterating through all jdos.
    Set updatedJdos = updateMap.getJdos();
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
      BaseJdo j = (BaseJdo)iter.next();
      if (j instanceof com.seldelor.platform.model.topology.app.citrix.CitrixLicense) {
        // sameJdoTest logs each serial-number mismatch, which is what this variant exists to show.
        if (((CitrixLicenseJdo)j).sameJdoTest(obj, ctx, updateMap))
          return j;
      }
    }

    // Search in DB based on guid.
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null)
      return jdo;

    return null;
  }

  /**
   * Returns true when the serial number key matches this JDO's latest serial number.
   */
  public boolean sameJdo(com.seldelor.platform.model.topology.app.citrix.CitrixLicense obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    // Serial number is the only key. Example: keys {serialNumber: SN1} against a JDO whose latest
    // serial number is SN1 give true; empty keys give false even when the JDO has no serial number
    // either.
    boolean notSame=false;

    // compare key attributes
    if (notSame==false) {
      if (objKeys.get("serialNumber")!=null) {
        String objVal = (String)objKeys.get("serialNumber");
        // The JDO side comes from findLatestValue, given this JDO, the attribute name, the stored
        // field and the update map, rather than from the field alone.
        String jdoVal = (String)findLatestValue(this,"serialNumber",this.jdoGetserialNumber_(this),updateMap);
        // Equality is decided by the inherited stringCompare.
        if(!stringCompare(objVal,jdoVal))
          notSame=true;
      }
      else
        notSame=true;
    }

    if (notSame)
      return false;
    return true;
  }

  /**
   * Compares the object's serial number with this JDO's latest one, logging any mismatch.
   */
  public boolean sameJdoTest(com.seldelor.platform.model.topology.app.citrix.CitrixLicense obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // Differs from sameJdo on a missing key: an object without a serial number compares as the
    // same, since notSame stays false.
    boolean notSame=false;

    // compare key attributes
    if (notSame==false) {
      try {
        if (obj.hasSerialNumber()) {
          // Purified with the same bound as in getJdoKeys, so both lookups compare the same form
          // of the serial number.
          String objVal = purifyString(obj.getSerialNumber(),192);
          String jdoVal = (String)findLatestValue(this,"serialNumber",this.jdoGetserialNumber_(this),updateMap);
          if(!stringCompare(objVal,jdoVal)) {
            notSame=true;
            // The fresh Exception only carries a stack trace into the log.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] { "com.seldelor.platform.model.topology.app.citrix.CitrixLicense", jdoVal, objVal } ),new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] { "com.seldelor.platform.model.topology.app.citrix.CitrixLicense", "serialNumber" } ),new Exception());
        // An unreadable serial number counts as a mismatch and is logged twice.
        notSame=true;
      }
    }

    if (notSame)
      return false;
    return true;
  }

  /**
   * Collects the object's key attributes by name.
   */
  public static Map getJdoKeys(com.seldelor.platform.model.topology.app.citrix.CitrixLicense obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    // Holds at most one entry, serialNumber; an object without one yields an empty map, which
    // makes sameJdo return false for every candidate.
    Map keys = new HashMap(13);

    try {
      if (obj.hasSerialNumber())
           keys.put("serialNumber",purifyString(obj.getSerialNumber(),192));
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] { "com.seldelor.platform.model.topology.app.citrix.CitrixLicense", "serialNumber" } ), new Exception());
    }

    return keys;
  }

  /**
   * Returns true when both JDOs have the same non-null serial number.
   */
  public boolean similarJdo(CitrixLicenseJdo obj) {
    // Compares stored fields directly, without the update map: similar only when both serial
    // numbers are non-null and equal, so two JDOs that both lack a serial number are not similar.
    if (obj == null) {
      return false;
    }
    boolean notSimilar=false;


    if (!notSimilar)
      if (this.jdoGetserialNumber_(this)==null || this.jdoGetserialNumber_((CitrixLicenseJdo)obj)==null) {
        notSimilar=true;
      }
      else if (!this.jdoGetserialNumber_(this).equals(this.jdoGetserialNumber_((CitrixLicenseJdo)obj)))
        notSimilar=true;

    if (notSimilar)
      return false;

    return true;
  }

	/**
	 * Queues, rather than assigns, one update per incoming attribute onto this JDO. Each attribute
	 * is read only when the object has it; string values are purified and may be BiDi-normalized,
	 * then apc_ prioritization may veto the write. A written attribute is recorded in
	 * attrsThatWereSet under its lowercased name with the incoming data-source id. Pool and roles
	 * are persisted recursively first, so the queued references point at their JDOs, and attrPrios
	 * is rebuilt last from everything recorded.
	 */
	public void updateJdoByObj( CitrixLicense obj, List guidMap, TopologyActionContext ctx,
						Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
						throws MissingKeyException, GuidExistsException {
		// Init
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		// Shared list from updateMap; the model class name is appended on every call, including
		// calls that then stop at the processed-object check.
		ArrayList classNames = updateMap.getClassNames();
		classNames.add( "com.seldelor.platform.model.topology.app.citrix.CitrixLicense" );
		Guid mssGuid = ctx.getMssGuid();  
		// Stays -99999 when apc_ is null, and that value is then what attrsThatWereSet records for
		// every written attribute.
		int incomingDataSourceId = -99999;
		// Without apc_ this map stays empty; with it, it holds the sources parsed from
		// attrPriosFromDb.
		HashMap attrsAndDataSourcesInDb = new HashMap();
		if ( apc_ != null ) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId( mssGuid );
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo( attrPriosFromDb );
		}
		// Check if the object was already processed (e.g. as a child of one of its parents).
		// If yes, return.
		if ( processedObjs.contains( obj ) ) return;
		// processedObjs was checked just above: the object is added after its serial number and
		// PLD full name are queued and before the pool and roles recurse, so a cycle back to this
		// license returns immediately.
		try {
			// BiDi support
			// *-----------*
			String bidiFormat = null;
			// endLookup marks that the object's own flag settled the format; bidiTransform says
			// whether string values are normalized.
			boolean endLookup = false;
			boolean bidiTransform = true;
			// A format already stored on this JDO takes precedence over any the object or the
			// request supplies.
			if ( hasBidiFormat() ) bidiFormat = getBidiFormat();
			if ( obj.hasBidiFlag() ) {
				int bidiFlag = obj.getBidiFlag();
				// Flag 2 uses the object's own format when none is stored, flag 1 detects one
				// automatically, and flags 3 and 4 switch normalization off. Any other value, or
				// no flag, falls through to the request context.
				if ( bidiFlag == 2 ) {
					endLookup = true;
					if ( bidiFormat == null && obj.hasBidiFormat() ) bidiFormat = obj.getBidiFormat();
				} else if ( bidiFlag == 1 ) {
					endLookup = true;
					if ( bidiFormat == null ) bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj );
				} else if ( bidiFlag == 3 || bidiFlag == 4 ) {
					endLookup = true;
					bidiTransform = false;
				}
			}
			if ( ! endLookup ) {
				// The request-wide format is the last source; without one, normalization is off.
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				// Do not set bidiTransform to true if no bidi format is specified or set.
				if ( ctxBidiFormat == null ) bidiTransform = false;
				else if ( bidiFormat == null ) bidiFormat = ctxBidiFormat;
			}
			// Verify that bidiFormat has the correct format; if not, use the default
			if ( bidiFormat != null && BiDiEngine.verifyBiDiFormatValue( bidiFormat ) ) {
				// The chosen format is written back to the incoming object only when BiDiEngine
				// accepts it. Example: stored format null, no object flag and a valid request
				// format F give bidiFormat F, transform on, and the object's format set to F.
				obj.setBidiFormat( bidiFormat );
			} else {
				// A null or rejected format clears the object's own format, so the bidiFormat
				// attribute block below finds nothing to write.
				obj.setBidiFormat( null );
			}
			// Set member values
			// *-----------------*
			// Mandatory value serialNumber
			try {
				// Serial-number flow: purifyString with bound 192, optional normalization,
				// prioritization check, then a queued JdoPrimitiveUpdate. The other string
				// attributes below repeat this sequence with their own names.
				if ( obj.hasSerialNumber() ) {
					// Attribute prioritization code
					String strVal = purifyString( obj.getSerialNumber(), 192 );
					if ( bidiTransform ) {
						log_.debug( "BiDi Transf of serialNumber" );
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "serialNumber", getClassName(), bidiFormat );
					}
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						// checkPrioritization receives the incoming source id, the stored sources,
						// every class name gathered so far and the attribute name; false skips
						// both the queued update and the attrsThatWereSet record.
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "serialNumber" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "serialNumber", strVal ) );
						String tmp = "serialNumber";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						// The record is keyed by the lowercased attribute name, here serialnumber,
						// with the incoming data-source id as its value.
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				// An unreadable attribute is logged and skipped; processing continues with the
				// next attribute.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Mandatory value PLDFullName
			try {
				if ( obj.hasPLDFullName() ) {
					// Attribute prioritization code
					String strVal = purifyString( obj.getPLDFullName(), 192 );
					if ( bidiTransform ) {
						log_.debug( "BiDi Transf of PLDFullName" );
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "PLDFullName", getClassName(), bidiFormat );
					}
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "PLDFullName" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "PLDFullName", strVal ) );
						String tmp = "PLDFullName";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Mark obj as processed before its related objects are persisted below
			processedObjs.add( obj );
			// Mandatory value licenseType
			try {
				// This object was added to processedObjs just above, so any recursion from here on
				// that reaches it again returns at the check.
				if ( obj.hasLicenseType() ) {
					// Attribute prioritization code
					String strVal = purifyString( obj.getLicenseType(), 192 );
					if ( bidiTransform ) {
						log_.debug( "BiDi Transf of licenseType" );
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "licenseType", getClassName(), bidiFormat );
					}
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "licenseType" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "licenseType", strVal ) );
						String tmp = "licenseType";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Mandatory value PLD
			try {
				if ( obj.hasPLD() ) {
					// Attribute prioritization code
					String strVal = purifyString( obj.getPLD(), 192 );
					if ( bidiTransform ) {
						log_.debug( "BiDi Transf of PLD" );
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "PLD", getClassName(), bidiFormat );
					}
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "PLD" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "PLD", strVal ) );
						String tmp = "PLD";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Mandatory single value pool
			try {
				if ( obj.hasPool() ) {
					// Attribute prioritization code
					// Recursion
					BaseJdo bj = null;
					try {
						// The pool is persisted through persistOther before the prioritization
						// check, so its own updates stay queued even when this reference is not
						// written; the result is cast to the pool JDO type.
						bj = ( CitrixLicensePoolJdo ) persistOther( obj.getPool(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
					} catch (GuidExistsException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						// A GuidExistsException from the pool aborts the rest of this update after
						// logging.
						throw ex;
					}
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "pool" );
					}
					// The queued reference update names Federates as the relation between this
					// license and its pool.
					if ( shouldWrite ) {
						// Participants: CitrixLicense -- CitrixLicensePool
						updateMap.add( this, new JdoObjectUpdate( this, "pool", bj, false, Federates.class, true ) );
						String tmp = "pool";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Mandatory value count
			try {
				// Numeric attributes skip purification and normalization and are queued as boxed
				// values.
				if ( obj.hasCount() ) {
					// Attribute prioritization code
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "count" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "count", new Integer( obj.getCount() ) ) );
						String tmp = "count";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Mandatory value expirationDate
			try {
				if ( obj.hasExpirationDate() ) {
					// Attribute prioritization code
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "expirationDate" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "expirationDate", new Long( obj.getExpirationDate() ) ) );
						String tmp = "expirationDate";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Mandatory value overdraft
			try {
				if ( obj.hasOverdraft() ) {
					// Attribute prioritization code
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "overdraft" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "overdraft", new Integer( obj.getOverdraft() ) ) );
						String tmp = "overdraft";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Mandatory multivalue roles
			try {
				if ( obj.hasRoles() ) {
					// Recursion
					Role[] array = obj.getRoles();
					// Null entries in the incoming array are skipped with warning Jdo.W.15; every
					// other role is persisted recursively and its JDO collected in order. Example:
					// [R1, null, R2] queues a two-element array.
					BaseJdo bj = null;
					// Used to store the object
					List newSet = new Vector();
					if ( array != null ) {
						for ( int i = 0; i < array.length; i++ ) {
							if ( array[i] == null ) {
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
											  new Object [] {"com.seldelor.platform.model.topology.process.Role"}));
							} else {
								try {
									bj = persistOther( array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
									// persistOther's result is cast to RoleJdo before it enters
									// the list.
									newSet.add( ( RoleJdo ) bj );
								} catch (GuidExistsException ex) {
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									// One failing role aborts the remaining roles and the rest of
									// this update.
									throw ex;
								}
							}
						}
					}
					// The queued JdoArrayUpdate carries the whole new set with ControlsAccess as
					// the relation, so an empty incoming array queues an empty array.
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles" );
					}
					if ( shouldWrite ) {
						// Participants: CitrixLicense -- Role
						updateMap.add( this, new JdoArrayUpdate( this, "roles", newSet.toArray( new Role[0]),
													 false, ControlsAccess.class, true ) );
						String tmp = "roles";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Mandatory value managedSystemName
			try {
				// Same string sequence as serialNumber, with its own prioritization key.
				if ( obj.hasManagedSystemName() ) {
					// Attribute prioritization code
					String strVal = purifyString( obj.getManagedSystemName(), 192 );
					if ( bidiTransform ) {
						log_.debug( "BiDi Transf of managedSystemName" );
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "managedSystemName", getClassName(), bidiFormat );
					}
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "managedSystemName", strVal ) );
						String tmp = "managedSystemName";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Mandatory value objectType
			try {
				// objectType is queued unpurified, without normalization or prioritization, and is
				// not recorded in attrsThatWereSet.
				if ( obj.hasObjectType() ) {
					// objectType is written without prioritization
					updateMap.add( this, new JdoPrimitiveUpdate( this, "objectType", obj.getObjectType() ) );
				} 
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Mandatory value extendedAttributes
			try {
				if ( obj.hasExtendedAttributes() ) {
					// Attribute prioritization code
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes" );
					}
					// Placeholder only; when prioritization refuses the write nothing is queued
					// and this array is discarded.
					byte[] newByte = new byte[1];
					if ( shouldWrite ) {
						// The incoming array is cloned before queuing, so later changes to the
						// caller's array do not reach the queued value.
						newByte = ( byte[] ) obj.getExtendedAttributes();
						newByte = ( byte[] ) newByte.clone();
						updateMap.add( this, new JdoPrimitiveUpdate( this, "extendedAttributes", newByte ) );
						String tmp = "extendedAttributes";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				} 
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// The stored object always gets bidiFlag 3
			obj.setBidiFlag( 3 );
			// obj.setBidiFlag(3) just above makes this test true, so the queued value is always 3
			// when the write is allowed, and the caller's object keeps flag 3 afterward.
			try {
				if ( obj.hasBidiFlag() ) {
					// Attribute prioritization code
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "bidiFlag", new Integer( obj.getBidiFlag() ) ) );
						String tmp = "bidiFlag";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Optional value description
			try {
				// description goes through purifyBlob instead of the 192 bound used for the other
				// strings.
				if ( obj.hasDescription() ) {
					// Attribute prioritization code
					String strVal = purifyBlob( obj.getDescription() );
					if ( bidiTransform ) {
						log_.debug( "BiDi Transf of description" );
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "description", getClassName(), bidiFormat );
					}
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "description", strVal ) );
						String tmp = "description";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				} 
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Optional value cmdbSource
			try {
				// cmdbSource is queued as a JdoGuidUpdate holding the GUID's string form.
				if ( obj.hasCmdbSource() ) {
					// Attribute prioritization code
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoGuidUpdate( this, "cmdbSource", obj.getCmdbSource().toString(), null, false ) );
						String tmp = "cmdbSource";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				} 
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Optional value CDMSource
			try {
				if ( obj.hasCDMSource() ) {
					// Attribute prioritization code
					String strVal = purifyString( obj.getCDMSource(), 192 );
					if ( bidiTransform ) {
						log_.debug( "BiDi Transf of CDMSource" );
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "CDMSource", getClassName(), bidiFormat );
					}
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "CDMSource", strVal ) );
						String tmp = "CDMSource";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				} 
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Optional value adminState
			try {
				if ( obj.hasAdminState() ) {
					// Attribute prioritization code
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "adminState", new Integer( obj.getAdminState() ) ) );
						String tmp = "adminState";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				} 
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Optional value sourceToken
			try {
				// The purified and possibly normalized token is what gets stored, while persistJdo
				// keyed stknGuidMap with the raw token read from the object.
				if ( obj.hasSourceToken() ) {
					// Attribute prioritization code
					String strVal = purifyString( obj.getSourceToken(), 192 );
					if ( bidiTransform ) {
						log_.debug( "BiDi Transf of sourceToken" );
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "sourceToken", getClassName(), bidiFormat );
					}
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "sourceToken", strVal ) );
						String tmp = "sourceToken";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				} 
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Optional value contextIp
			try {
				if ( obj.hasContextIp() ) {
					// Attribute prioritization code
					String strVal = purifyString( obj.getContextIp(), 192 );
					if ( bidiTransform ) {
						log_.debug( "BiDi Transf of contextIp" );
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "contextIp", getClassName(), bidiFormat );
					}
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "contextIp", strVal ) );
						String tmp = "contextIp";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				} 
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Optional value label
			try {
				if ( obj.hasLabel() ) {
					// Attribute prioritization code
					String strVal = purifyString( obj.getLabel(), 192 );
					if ( bidiTransform ) {
						log_.debug( "BiDi Transf of label" );
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "label", getClassName(), bidiFormat );
					}
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "label", strVal ) );
						String tmp = "label";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				} 
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Optional value bidiFormat
			try {
				// The object's format here is the one settled during BiDi setup, which may differ
				// from the one it arrived with.
				if ( obj.hasBidiFormat() ) {
					// Attribute prioritization code
					String strVal = purifyString( obj.getBidiFormat(), 192 );
					if ( bidiTransform ) {
						log_.debug( "BiDi Transf of bidiFormat" );
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "bidiFormat", getClassName(), bidiFormat );
					}
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "bidiFormat", strVal ) );
						String tmp = "bidiFormat";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				} 
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Set LastModified only if desired by user
			try {
				// The timestamp is queued only when the context asks for it. Unlike other records
				// it is stored under the unchanged key lastModifiedTime with the time as a String.
				boolean updateTimestamp = ctx.getUpdateTimestamp();
				if ( updateTimestamp ) {
					log_.info( "Set lastModifiedTime to current time." );
					// Get current time
					long timeMillis = System.currentTimeMillis();
					updateMap.add( this, new JdoPrimitiveUpdate( this, "lastModifiedTime", timeMillis ) );
					Long tmpTime = new Long( timeMillis );
					String tmp = tmpTime.toString();  //needs to be added as String
					attrsThatWereSet.put( "lastModifiedTime", tmp );
				}
			} catch (Exception ex) {
				// Any failure reading the context flag or queuing the time is logged and ignored.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Optional value release
			try {
				if ( obj.hasRelease() ) {
					// Attribute prioritization code
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "release" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "release", new Integer( obj.getRelease() ) ) );
						String tmp = "release";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				} 
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Optional value majorVersion
			try {
				if ( obj.hasMajorVersion() ) {
					// Attribute prioritization code
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "majorVersion" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "majorVersion", new Integer( obj.getMajorVersion() ) ) );
						String tmp = "majorVersion";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				} 
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Optional value level
			try {
				if ( obj.hasLevel() ) {
					// Attribute prioritization code
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "level" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "level", new Integer( obj.getLevel() ) ) );
						String tmp = "level";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				} 
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Optional value buildLevel
			try {
				if ( obj.hasBuildLevel() ) {
					// Attribute prioritization code
					String strVal = purifyString( obj.getBuildLevel(), 192 );
					if ( bidiTransform ) {
						log_.debug( "BiDi Transf of buildLevel" );
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "buildLevel", getClassName(), bidiFormat );
					}
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "buildLevel" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "buildLevel", strVal ) );
						String tmp = "buildLevel";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				} 
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Optional value versionString
			try {
				if ( obj.hasVersionString() ) {
					// Attribute prioritization code
					String strVal = purifyString( obj.getVersionString(), 192 );
					if ( bidiTransform ) {
						log_.debug( "BiDi Transf of versionString" );
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "versionString", getClassName(), bidiFormat );
					}
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "versionString" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "versionString", strVal ) );
						String tmp = "versionString";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				} 
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Optional value modifier
			try {
				if ( obj.hasModifier() ) {
					// Attribute prioritization code
					boolean shouldWrite = true;
					if ( apc_ != null ) {
						shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "modifier" );
					}
					if ( shouldWrite ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "modifier", new Integer( obj.getModifier() ) ) );
						String tmp = "modifier";
						tmp = tmp.toLowerCase();  //needs to be added as lower case
						Integer tmpInt = new Integer( incomingDataSourceId );
						attrsThatWereSet.put( tmp, tmpInt );
					}
				} 
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Attribute Prioritization : Set the attrPrios attribute if the features are enabled
			try {
				// attrPrios is rebuilt only when both inherited switches are on and apc_ exists; a
				// null result leaves the stored attrPrios untouched.
				if ( recFeaturesEnabled && recAttrPrioEnabled ) {
					String attrPriosTmp = null;
					if ( apc_ != null ) {
						// buildAttrPrioString combines the stored sources with this call's written
						// attributes and the incoming source id.
						attrPriosTmp = apc_.buildAttrPrioString( classNames,
									   ( HashMap ) attrsAndDataSourcesInDb,
									   ( HashMap ) attrsThatWereSet,
									   incomingDataSourceId );
					}
					if ( attrPriosTmp != null ) {
						updateMap.add( this, new JdoPrimitiveUpdate( this, "attrPrios", attrPriosTmp ) );
					}
				}
			} catch (Exception ex) {
				// The message names attrPrios, so this failure can be told apart from the
				// per-attribute ones in the log.
				String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				errorMsg = errorMsg + " attrPrios";
				log_.error(errorMsg, ex);
			}
		} // try
		catch(Exception ex) {
			// Reached by exceptions not handled per attribute, such as from BiDi setup or
			// recursion: MissingKeyException and GuidExistsException are rethrown as they are, and
			// anything else becomes MissingKeyException with Jdo.E.3.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if(ex instanceof MissingKeyException) throw ( MissingKeyException ) ex;
			else if(ex instanceof GuidExistsException) throw ( GuidExistsException ) ex;
			else throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

    // Copies every attribute that is set on this instance onto the target instance.
    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // Only non-null source values are written, so a target value survives where the source is
        // unset. pk_, version_, deleted_, runId_, priority_ and attrPrios_ are not copied, which
        // lets persistJdo's morph path keep the replacement's own pk and its context-derived
        // values.
        if (!(copyToJdo instanceof CitrixLicenseJdo)) {
            CitrixLicenseJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        // Writes go through the static setters with the target as argument, so the target's own
        // state manager, if any, receives them.
        final CitrixLicenseJdo jdo = (CitrixLicenseJdo)copyToJdo;
        try {
            if (jdoGetserialNumber_(this) != null) {
                jdoSetserialNumber_(jdo, jdoGetserialNumber_(this));
            }
            if (jdoGetlicenseType_(this) != null) {
                jdoSetlicenseType_(jdo, jdoGetlicenseType_(this));
            }
            if (jdoGetPLD_(this) != null) {
                jdoSetPLD_(jdo, jdoGetPLD_(this));
            }
            if (jdoGetpool_(this) != null) {
                jdoSetpool_(jdo, jdoGetpool_(this));
            }
            if (jdoGetcount_(this) != null) {
                jdoSetcount_(jdo, jdoGetcount_(this));
            }
            if (jdoGetexpirationDate_(this) != null) {
                jdoSetexpirationDate_(jdo, jdoGetexpirationDate_(this));
            }
            if (jdoGetoverdraft_(this) != null) {
                jdoSetoverdraft_(jdo, jdoGetoverdraft_(this));
            }
            if (jdoGetPLDFullName_(this) != null) {
                jdoSetPLDFullName_(jdo, jdoGetPLDFullName_(this));
            }
            if (jdoGetroles_(this) != null) {
                jdoSetroles_(jdo, jdoGetroles_(this));
            }
            if (jdoGetmanagedSystemName_(this) != null) {
                jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
            }
            if (jdoGetobjectType_(this) != null) {
                jdoSetobjectType_(jdo, jdoGetobjectType_(this));
            }
            if (jdoGetdisplayName_(this) != null) {
                jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
            }
            if (jdoGetextendedAttributes_(this) != null) {
                jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
            }
            if (jdoGetbidiFlag_(this) != null) {
                jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
            }
            if (jdoGetlastModifiedBy_(this) != null) {
                jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
            }
            if (jdoGetdescription_(this) != null) {
                jdoSetdescription_(jdo, jdoGetdescription_(this));
            }
            if (jdoGetcmdbSource_(this) != null) {
                jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
            }
            if (jdoGetcreatedBy_(this) != null) {
                jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
            }
            if (jdoGetguid_(this) != null) {
                // The GUID is copied too, so target and source end up with the same identity
                // string.
                jdoSetguid_(jdo, jdoGetguid_(this));
            }
            if (jdoGetCDMSource_(this) != null) {
                jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
            }
            if (jdoGetadminState_(this) != null) {
                jdoSetadminState_(jdo, jdoGetadminState_(this));
            }
            if (jdoGetsourceToken_(this) != null) {
                jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
            }
            if (jdoGetcontextIp_(this) != null) {
                jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
            }
            if (jdoGetlabel_(this) != null) {
                jdoSetlabel_(jdo, jdoGetlabel_(this));
            }
            if (jdoGetbidiFormat_(this) != null) {
                jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
            }
            if (jdoGetlastModifiedTime_(this) != null) {
                jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
            }
            if (jdoGetrelease_(this) != null) {
                jdoSetrelease_(jdo, jdoGetrelease_(this));
            }
            if (jdoGetmajorVersion_(this) != null) {
                jdoSetmajorVersion_(jdo, jdoGetmajorVersion_(this));
            }
            if (jdoGetlevel_(this) != null) {
                jdoSetlevel_(jdo, jdoGetlevel_(this));
            }
            if (jdoGetbuildLevel_(this) != null) {
                jdoSetbuildLevel_(jdo, jdoGetbuildLevel_(this));
            }
            if (jdoGetversionString_(this) != null) {
                jdoSetversionString_(jdo, jdoGetversionString_(this));
            }
            if (jdoGetmodifier_(this) != null) {
                jdoSetmodifier_(jdo, jdoGetmodifier_(this));
            }
        }
        catch (Exception ex) {
            // An exception stops the copy; fields copied before it remain on the target.
            CitrixLicenseJdo.log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }
    
    /**
     * Does nothing for this class; pool_ and roles_ keep their values.
     */
    @Override
    public void removeJdoRefs(final TopologyActionContext ctx) {
    }
    
    @Override
    public void removeJdoRefs(final TopologyActionContext ctx, final Set removedGuidSet) throws AttributeNotSetException {
    }
    
    /**
     * Also empty; the variants taking removedGuidSet add nothing to the caller's set.
     */
    @Override
    public void deleteJdoRefs(final TopologyActionContext ctx) {
    }
    
    @Override
    public void deleteJdoRefs(final TopologyActionContext ctx, final Set removedGuidSet) throws AttributeNotSetException {
    }
    
    /**
     * Restoring only clears the deleted flag, through undelete.
     */
    @Override
    public void restoreJdo(final TopologyActionContext ctx) {
        this.undelete();
    }
    
    /**
     * Starts with an empty visited-pair map.
     */
    @Override
    public ObjectCompareResults compareJdo(final BaseJdo o, final boolean includeDynamic, final boolean includeDeep) {
        return this.compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

	///////////////////////////////////////////////////////////////////////
	// Comparison Methods ////////////////////////////////////////////////
	
	/*
	 * Compares every attribute and the roles of this license with another one.
	 * Already visited pairs (see twoDimensionalMap_) yield an empty result.
	 */
	public ObjectCompareResults compareJdo( BaseJdo other_, boolean includeDynamic_, boolean includeDeep_, TwoDimensionalMap twoDimensionalMap_ )
	{
		// A pair already visited yields a fresh empty result, which stops cycles through roles;
		// the pair is recorded before any field is compared.
		if( twoDimensionalMap_.get( this, other_ ) != null )
			return new ObjectCompareResults( this, other_ );
		
		ObjectCompareResults compareResults = new ObjectCompareResults( this, other_ );
		twoDimensionalMap_.put( this, other_, compareResults );
		
		CitrixLicenseJdo otherJdo = null;
		try {
			// An object of another type cannot be compared, so the result stays empty. This method
			// does not compare pool or extendedAttributes.
			otherJdo = (CitrixLicenseJdo)other_;
		} catch( Exception ignored_ ) {
			return compareResults;
		}
		
		// licenseType
		if(( jdoGetlicenseType_( this ) != null ) || ( jdoGetlicenseType_( otherJdo ) != null ))
		{
			// Rule used for every attribute below: only one side null gives a result with null on
			// that side; both set and unequal by equals gives both values; both null or equal adds
			// nothing. Example: A against B gives licenseType (A, B).
			if( jdoGetlicenseType_( this ) == null )
				compareResults.addNestedResults( "licenseType", new PrimitiveCompareResults( null, jdoGetlicenseType_( otherJdo )));
			else if( jdoGetlicenseType_( otherJdo ) == null )
				compareResults.addNestedResults( "licenseType", new PrimitiveCompareResults( jdoGetlicenseType_( this ), null ));
			else if( !jdoGetlicenseType_( this ).equals( jdoGetlicenseType_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = licenseType" );
				compareResults.addNestedResults( "licenseType", new PrimitiveCompareResults( jdoGetlicenseType_( this ), jdoGetlicenseType_( otherJdo )));
			}
		}
		
		// PLD
		if(( jdoGetPLD_( this ) != null ) || ( jdoGetPLD_( otherJdo ) != null ))
		{
			if( jdoGetPLD_( this ) == null )
				compareResults.addNestedResults( "PLD", new PrimitiveCompareResults( null, jdoGetPLD_( otherJdo )));
			else if( jdoGetPLD_( otherJdo ) == null )
				compareResults.addNestedResults( "PLD", new PrimitiveCompareResults( jdoGetPLD_( this ), null ));
			else if( !jdoGetPLD_( this ).equals( jdoGetPLD_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = PLD" );
				compareResults.addNestedResults( "PLD", new PrimitiveCompareResults( jdoGetPLD_( this ), jdoGetPLD_( otherJdo )));
			}
		}
		
		// serialNumber
		if(( jdoGetserialNumber_( this ) != null ) || ( jdoGetserialNumber_( otherJdo ) != null ))
		{
			if( jdoGetserialNumber_( this ) == null )
				compareResults.addNestedResults( "serialNumber", new PrimitiveCompareResults( null, jdoGetserialNumber_( otherJdo )));
			else if( jdoGetserialNumber_( otherJdo ) == null )
				compareResults.addNestedResults( "serialNumber", new PrimitiveCompareResults( jdoGetserialNumber_( this ), null ));
			else if( !jdoGetserialNumber_( this ).equals( jdoGetserialNumber_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = serialNumber" );
				compareResults.addNestedResults( "serialNumber", new PrimitiveCompareResults( jdoGetserialNumber_( this ), jdoGetserialNumber_( otherJdo )));
			}
		}
		
		// count
		if(( jdoGetcount_( this ) != null ) || ( jdoGetcount_( otherJdo ) != null ))
		{
			// Integer.equals compares values, so two separately boxed counts of 5 are equal.
			if( jdoGetcount_( this ) == null )
				compareResults.addNestedResults( "count", new PrimitiveCompareResults( null, jdoGetcount_( otherJdo )));
			else if( jdoGetcount_( otherJdo ) == null )
				compareResults.addNestedResults( "count", new PrimitiveCompareResults( jdoGetcount_( this ), null ));
			else if( !jdoGetcount_( this ).equals( jdoGetcount_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = count" );
				compareResults.addNestedResults( "count", new PrimitiveCompareResults( jdoGetcount_( this ), jdoGetcount_( otherJdo )));
			}
		}
		
		// expirationDate
		if(( jdoGetexpirationDate_( this ) != null ) || ( jdoGetexpirationDate_( otherJdo ) != null ))
		{
			if( jdoGetexpirationDate_( this ) == null )
				compareResults.addNestedResults( "expirationDate", new PrimitiveCompareResults( null, jdoGetexpirationDate_( otherJdo )));
			else if( jdoGetexpirationDate_( otherJdo ) == null )
				compareResults.addNestedResults( "expirationDate", new PrimitiveCompareResults( jdoGetexpirationDate_( this ), null ));
			else if( !jdoGetexpirationDate_( this ).equals( jdoGetexpirationDate_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = expirationDate" );
				compareResults.addNestedResults( "expirationDate", new PrimitiveCompareResults( jdoGetexpirationDate_( this ), jdoGetexpirationDate_( otherJdo )));
			}
		}
		
		// overdraft
		if(( jdoGetoverdraft_( this ) != null ) || ( jdoGetoverdraft_( otherJdo ) != null ))
		{
			if( jdoGetoverdraft_( this ) == null )
				compareResults.addNestedResults( "overdraft", new PrimitiveCompareResults( null, jdoGetoverdraft_( otherJdo )));
			else if( jdoGetoverdraft_( otherJdo ) == null )
				compareResults.addNestedResults( "overdraft", new PrimitiveCompareResults( jdoGetoverdraft_( this ), null ));
			else if( !jdoGetoverdraft_( this ).equals( jdoGetoverdraft_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = overdraft" );
				compareResults.addNestedResults( "overdraft", new PrimitiveCompareResults( jdoGetoverdraft_( this ), jdoGetoverdraft_( otherJdo )));
			}
		}
		
		// PLDFullName
		if(( jdoGetPLDFullName_( this ) != null ) || ( jdoGetPLDFullName_( otherJdo ) != null ))
		{
			if( jdoGetPLDFullName_( this ) == null )
				compareResults.addNestedResults( "PLDFullName", new PrimitiveCompareResults( null, jdoGetPLDFullName_( otherJdo )));
			else if( jdoGetPLDFullName_( otherJdo ) == null )
				compareResults.addNestedResults( "PLDFullName", new PrimitiveCompareResults( jdoGetPLDFullName_( this ), null ));
			else if( !jdoGetPLDFullName_( this ).equals( jdoGetPLDFullName_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = PLDFullName" );
				compareResults.addNestedResults( "PLDFullName", new PrimitiveCompareResults( jdoGetPLDFullName_( this ), jdoGetPLDFullName_( otherJdo )));
			}
		}
		
		// citrixLicense:Roles
		ArrayCompareResults arrayResults = new ArrayCompareResults();
		// The raw lists are viewed as RoleJdo collections, and their elements are used as RoleJdo
		// below.
		Collection<RoleJdo> thisRoles = jdoGetroles_( this );
		Collection<RoleJdo> otherRoles = jdoGetroles_( otherJdo );
		// Roles are compared only when at least one side has a non-empty list.
		if(( thisRoles != null && thisRoles.size() != 0 ) ||
			( otherRoles != null && otherRoles.size() != 0 ))
		{
			RoleJdo thisRole;
			RoleJdo otherRole;
			if( thisRoles != null ) {
				for( Iterator<RoleJdo> thisRolesIter = thisRoles.iterator(); thisRolesIter.hasNext(); ) {
					thisRole = thisRolesIter.next();
					boolean matchFound = false;
					if( otherRoles != null ) {
						for( Iterator<RoleJdo> otherRolesIter = otherRoles.iterator(); otherRolesIter.hasNext(); ) {
							otherRole = otherRolesIter.next();
							// The first similar role on the other side is paired and compared
							// deeply with the same visited map; unpaired roles on this side are
							// reported as left missing.
							if( thisRole.similarJdo( otherRole ))
							{
								ObjectCompareResults ocr = thisRole.compareJdo( otherRole, includeDynamic_, includeDeep_, twoDimensionalMap_ );
								if( !ocr.isEmpty() )
									arrayResults.addNestedResultsMatch( ocr );
								
								matchFound = true;
								break;
							}
						}
					}
					if( !matchFound )
					{
						log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = roles, left missing" );
						arrayResults.addNestedResultsLeft( new ObjectCompareResults( thisRole, null ));
					}
				}
			}
			// The second pass only looks for other-side roles with no similar partner, reporting
			// them as right missing, so each pair is compared once. Example: this {R1, R2}, other
			// {R2', R3} with R2 similar to R2' gives R1 left, R3 right and R2 against R2' nested.
			if( otherRoles != null ) {
				for( Iterator<RoleJdo> otherRolesIter = otherRoles.iterator(); otherRolesIter.hasNext(); ) {
					otherRole = otherRolesIter.next();
					boolean matchFound = false;
					if( thisRoles != null ) {
						for( Iterator<RoleJdo> thisRolesIter = thisRoles.iterator(); thisRolesIter.hasNext(); ) {
							thisRole = thisRolesIter.next();
							if( otherRole.similarJdo( thisRole ))
							{
								matchFound = true;
								break;
							}
						}
					}
					if( !matchFound )
					{
						log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = roles, right missing" );
						arrayResults.addNestedResultsRight( new ObjectCompareResults( null, otherRole ));
					}
				}
			}
		}
		// The roles entry is added only when some difference was found.
		if( !arrayResults.isEmpty() )
			compareResults.addNestedResults( "roles", arrayResults );
		
		// managedSystemName
		if(( jdoGetmanagedSystemName_( this ) != null ) || ( jdoGetmanagedSystemName_( otherJdo ) != null ))
		{
			if( jdoGetmanagedSystemName_( this ) == null )
				compareResults.addNestedResults( "managedSystemName", new PrimitiveCompareResults( null, jdoGetmanagedSystemName_( otherJdo )));
			else if( jdoGetmanagedSystemName_( otherJdo ) == null )
				compareResults.addNestedResults( "managedSystemName", new PrimitiveCompareResults( jdoGetmanagedSystemName_( this ), null ));
			else if( !jdoGetmanagedSystemName_( this ).equals( jdoGetmanagedSystemName_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = managedSystemName" );
				compareResults.addNestedResults( "managedSystemName", new PrimitiveCompareResults( jdoGetmanagedSystemName_( this ), jdoGetmanagedSystemName_( otherJdo )));
			}
		}
		
		// bidiFlag
		if(( jdoGetbidiFlag_( this ) != null ) || ( jdoGetbidiFlag_( otherJdo ) != null ))
		{
			if( jdoGetbidiFlag_( this ) == null )
				compareResults.addNestedResults( "bidiFlag", new PrimitiveCompareResults( null, jdoGetbidiFlag_( otherJdo )));
			else if( jdoGetbidiFlag_( otherJdo ) == null )
				compareResults.addNestedResults( "bidiFlag", new PrimitiveCompareResults( jdoGetbidiFlag_( this ), null ));
			else if( !jdoGetbidiFlag_( this ).equals( jdoGetbidiFlag_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = bidiFlag" );
				compareResults.addNestedResults( "bidiFlag", new PrimitiveCompareResults( jdoGetbidiFlag_( this ), jdoGetbidiFlag_( otherJdo )));
			}
		}
		
		// lastModifiedBy
		if(( jdoGetlastModifiedBy_( this ) != null ) || ( jdoGetlastModifiedBy_( otherJdo ) != null ))
		{
			if( jdoGetlastModifiedBy_( this ) == null )
				compareResults.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( null, jdoGetlastModifiedBy_( otherJdo )));
			else if( jdoGetlastModifiedBy_( otherJdo ) == null )
				compareResults.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( jdoGetlastModifiedBy_( this ), null ));
			else if( !jdoGetlastModifiedBy_( this ).equals( jdoGetlastModifiedBy_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = lastModifiedBy" );
				compareResults.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( jdoGetlastModifiedBy_( this ), jdoGetlastModifiedBy_( otherJdo )));
			}
		}
		
		// description
		if(( jdoGetdescription_( this ) != null ) || ( jdoGetdescription_( otherJdo ) != null ))
		{
			if( jdoGetdescription_( this ) == null )
				compareResults.addNestedResults( "description", new PrimitiveCompareResults( null, jdoGetdescription_( otherJdo )));
			else if( jdoGetdescription_( otherJdo ) == null )
				compareResults.addNestedResults( "description", new PrimitiveCompareResults( jdoGetdescription_( this ), null ));
			else if( !jdoGetdescription_( this ).equals( jdoGetdescription_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = description" );
				compareResults.addNestedResults( "description", new PrimitiveCompareResults( jdoGetdescription_( this ), jdoGetdescription_( otherJdo )));
			}
		}
		
		// cmdbSource
		if(( jdoGetcmdbSource_( this ) != null ) || ( jdoGetcmdbSource_( otherJdo ) != null ))
		{
			if( jdoGetcmdbSource_( this ) == null )
				compareResults.addNestedResults( "cmdbSource", new PrimitiveCompareResults( null, jdoGetcmdbSource_( otherJdo )));
			else if( jdoGetcmdbSource_( otherJdo ) == null )
				compareResults.addNestedResults( "cmdbSource", new PrimitiveCompareResults( jdoGetcmdbSource_( this ), null ));
			else if( !jdoGetcmdbSource_( this ).equals( jdoGetcmdbSource_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = cmdbSource" );
				compareResults.addNestedResults( "cmdbSource", new PrimitiveCompareResults( jdoGetcmdbSource_( this ), jdoGetcmdbSource_( otherJdo )));
			}
		}
		
		// createdBy
		if(( jdoGetcreatedBy_( this ) != null ) || ( jdoGetcreatedBy_( otherJdo ) != null ))
		{
			if( jdoGetcreatedBy_( this ) == null )
				compareResults.addNestedResults( "createdBy", new PrimitiveCompareResults( null, jdoGetcreatedBy_( otherJdo )));
			else if( jdoGetcreatedBy_( otherJdo ) == null )
				compareResults.addNestedResults( "createdBy", new PrimitiveCompareResults( jdoGetcreatedBy_( this ), null ));
			else if( !jdoGetcreatedBy_( this ).equals( jdoGetcreatedBy_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = createdBy" );
				compareResults.addNestedResults( "createdBy", new PrimitiveCompareResults( jdoGetcreatedBy_( this ), jdoGetcreatedBy_( otherJdo )));
			}
		}
		
		// guid
		if(( jdoGetguid_( this ) != null ) || ( jdoGetguid_( otherJdo ) != null ))
		{
			// GUIDs are compared as stored strings.
			if( jdoGetguid_( this ) == null )
				compareResults.addNestedResults( "guid", new PrimitiveCompareResults( null, jdoGetguid_( otherJdo )));
			else if( jdoGetguid_( otherJdo ) == null )
				compareResults.addNestedResults( "guid", new PrimitiveCompareResults( jdoGetguid_( this ), null ));
			else if( !jdoGetguid_( this ).equals( jdoGetguid_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = guid" );
				compareResults.addNestedResults( "guid", new PrimitiveCompareResults( jdoGetguid_( this ), jdoGetguid_( otherJdo )));
			}
		}
		
		// adminState
		if(( jdoGetadminState_( this ) != null ) || ( jdoGetadminState_( otherJdo ) != null ))
		{
			if( jdoGetadminState_( this ) == null )
				compareResults.addNestedResults( "adminState", new PrimitiveCompareResults( null, jdoGetadminState_( otherJdo )));
			else if( jdoGetadminState_( otherJdo ) == null )
				compareResults.addNestedResults( "adminState", new PrimitiveCompareResults( jdoGetadminState_( this ), null ));
			else if( !jdoGetadminState_( this ).equals( jdoGetadminState_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = adminState" );
				compareResults.addNestedResults( "adminState", new PrimitiveCompareResults( jdoGetadminState_( this ), jdoGetadminState_( otherJdo )));
			}
		}
		
		// sourceToken
		if(( jdoGetsourceToken_( this ) != null ) || ( jdoGetsourceToken_( otherJdo ) != null ))
		{
			if( jdoGetsourceToken_( this ) == null )
				compareResults.addNestedResults( "sourceToken", new PrimitiveCompareResults( null, jdoGetsourceToken_( otherJdo )));
			else if( jdoGetsourceToken_( otherJdo ) == null )
				compareResults.addNestedResults( "sourceToken", new PrimitiveCompareResults( jdoGetsourceToken_( this ), null ));
			else if( !jdoGetsourceToken_( this ).equals( jdoGetsourceToken_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = sourceToken" );
				compareResults.addNestedResults( "sourceToken", new PrimitiveCompareResults( jdoGetsourceToken_( this ), jdoGetsourceToken_( otherJdo )));
			}
		}
		
		// label
		if(( jdoGetlabel_( this ) != null ) || ( jdoGetlabel_( otherJdo ) != null ))
		{
			if( jdoGetlabel_( this ) == null )
				compareResults.addNestedResults( "label", new PrimitiveCompareResults( null, jdoGetlabel_( otherJdo )));
			else if( jdoGetlabel_( otherJdo ) == null )
				compareResults.addNestedResults( "label", new PrimitiveCompareResults( jdoGetlabel_( this ), null ));
			else if( !jdoGetlabel_( this ).equals( jdoGetlabel_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = label" );
				compareResults.addNestedResults( "label", new PrimitiveCompareResults( jdoGetlabel_( this ), jdoGetlabel_( otherJdo )));
			}
		}
		
		// bidiFormat
		if(( jdoGetbidiFormat_( this ) != null ) || ( jdoGetbidiFormat_( otherJdo ) != null ))
		{
			if( jdoGetbidiFormat_( this ) == null )
				compareResults.addNestedResults( "bidiFormat", new PrimitiveCompareResults( null, jdoGetbidiFormat_( otherJdo )));
			else if( jdoGetbidiFormat_( otherJdo ) == null )
				compareResults.addNestedResults( "bidiFormat", new PrimitiveCompareResults( jdoGetbidiFormat_( this ), null ));
			else if( !jdoGetbidiFormat_( this ).equals( jdoGetbidiFormat_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = bidiFormat" );
				compareResults.addNestedResults( "bidiFormat", new PrimitiveCompareResults( jdoGetbidiFormat_( this ), jdoGetbidiFormat_( otherJdo )));
			}
		}
		
		// lastModifiedTime
		if(( jdoGetlastModifiedTime_( this ) != null ) || ( jdoGetlastModifiedTime_( otherJdo ) != null ))
		{
			// lastModifiedTime is included, so two rows written at different times always differ
			// here.
			if( jdoGetlastModifiedTime_( this ) == null )
				compareResults.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( null, jdoGetlastModifiedTime_( otherJdo )));
			else if( jdoGetlastModifiedTime_( otherJdo ) == null )
				compareResults.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( jdoGetlastModifiedTime_( this ), null ));
			else if( !jdoGetlastModifiedTime_( this ).equals( jdoGetlastModifiedTime_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = lastModifiedTime" );
				compareResults.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( jdoGetlastModifiedTime_( this ), jdoGetlastModifiedTime_( otherJdo )));
			}
		}
		
		// release
		if(( jdoGetrelease_( this ) != null ) || ( jdoGetrelease_( otherJdo ) != null ))
		{
			if( jdoGetrelease_( this ) == null )
				compareResults.addNestedResults( "release", new PrimitiveCompareResults( null, jdoGetrelease_( otherJdo )));
			else if( jdoGetrelease_( otherJdo ) == null )
				compareResults.addNestedResults( "release", new PrimitiveCompareResults( jdoGetrelease_( this ), null ));
			else if( !jdoGetrelease_( this ).equals( jdoGetrelease_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = release" );
				compareResults.addNestedResults( "release", new PrimitiveCompareResults( jdoGetrelease_( this ), jdoGetrelease_( otherJdo )));
			}
		}
		
		// majorVersion
		if(( jdoGetmajorVersion_( this ) != null ) || ( jdoGetmajorVersion_( otherJdo ) != null ))
		{
			if( jdoGetmajorVersion_( this ) == null )
				compareResults.addNestedResults( "majorVersion", new PrimitiveCompareResults( null, jdoGetmajorVersion_( otherJdo )));
			else if( jdoGetmajorVersion_( otherJdo ) == null )
				compareResults.addNestedResults( "majorVersion", new PrimitiveCompareResults( jdoGetmajorVersion_( this ), null ));
			else if( !jdoGetmajorVersion_( this ).equals( jdoGetmajorVersion_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = majorVersion" );
				compareResults.addNestedResults( "majorVersion", new PrimitiveCompareResults( jdoGetmajorVersion_( this ), jdoGetmajorVersion_( otherJdo )));
			}
		}
		
		// level
		if(( jdoGetlevel_( this ) != null ) || ( jdoGetlevel_( otherJdo ) != null ))
		{
			if( jdoGetlevel_( this ) == null )
				compareResults.addNestedResults( "level", new PrimitiveCompareResults( null, jdoGetlevel_( otherJdo )));
			else if( jdoGetlevel_( otherJdo ) == null )
				compareResults.addNestedResults( "level", new PrimitiveCompareResults( jdoGetlevel_( this ), null ));
			else if( !jdoGetlevel_( this ).equals( jdoGetlevel_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = level" );
				compareResults.addNestedResults( "level", new PrimitiveCompareResults( jdoGetlevel_( this ), jdoGetlevel_( otherJdo )));
			}
		}
		
		// buildLevel
		if(( jdoGetbuildLevel_( this ) != null ) || ( jdoGetbuildLevel_( otherJdo ) != null ))
		{
			if( jdoGetbuildLevel_( this ) == null )
				compareResults.addNestedResults( "buildLevel", new PrimitiveCompareResults( null, jdoGetbuildLevel_( otherJdo )));
			else if( jdoGetbuildLevel_( otherJdo ) == null )
				compareResults.addNestedResults( "buildLevel", new PrimitiveCompareResults( jdoGetbuildLevel_( this ), null ));
			else if( !jdoGetbuildLevel_( this ).equals( jdoGetbuildLevel_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = buildLevel" );
				compareResults.addNestedResults( "buildLevel", new PrimitiveCompareResults( jdoGetbuildLevel_( this ), jdoGetbuildLevel_( otherJdo )));
			}
		}
		
		// versionString
		if(( jdoGetversionString_( this ) != null ) || ( jdoGetversionString_( otherJdo ) != null ))
		{
			if( jdoGetversionString_( this ) == null )
				compareResults.addNestedResults( "versionString", new PrimitiveCompareResults( null, jdoGetversionString_( otherJdo )));
			else if( jdoGetversionString_( otherJdo ) == null )
				compareResults.addNestedResults( "versionString", new PrimitiveCompareResults( jdoGetversionString_( this ), null ));
			else if( !jdoGetversionString_( this ).equals( jdoGetversionString_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = versionString" );
				compareResults.addNestedResults( "versionString", new PrimitiveCompareResults( jdoGetversionString_( this ), jdoGetversionString_( otherJdo )));
			}
		}
		
		// modifier
		if(( jdoGetmodifier_( this ) != null ) || ( jdoGetmodifier_( otherJdo ) != null ))
		{
			if( jdoGetmodifier_( this ) == null )
				compareResults.addNestedResults( "modifier", new PrimitiveCompareResults( null, jdoGetmodifier_( otherJdo )));
			else if( jdoGetmodifier_( otherJdo ) == null )
				compareResults.addNestedResults( "modifier", new PrimitiveCompareResults( jdoGetmodifier_( this ), null ));
			else if( !jdoGetmodifier_( this ).equals( jdoGetmodifier_( otherJdo )))
			{
				log_.debug( CitrixLicenseJdo.class.getName() + " - Diff = modifier" );
				compareResults.addNestedResults( "modifier", new PrimitiveCompareResults( jdoGetmodifier_( this ), jdoGetmodifier_( otherJdo )));
			}
		}
		
		return compareResults;
	}

  /**
   * Starts merge comparison with an empty visited-pair map.
   */
  @Override
  public ObjectCompareResults compareJdoForMerge(BaseJdo otherIn, boolean dynamicData, boolean includeChildren) {

    return compareJdoForMerge(otherIn, dynamicData, includeChildren, new TwoDimensionalMap());

  }

  /**
   * Merge variant of compareJdo: it also compares the pool, descending into it, and
   * extendedAttributes by content; dynamicData and includeChildren are only passed on to nested
   * comparisons.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo otherIn, boolean dynamicData, boolean includeChildren, TwoDimensionalMap matchMap) {
    
    // Look for instance match (stop recursion).
    if (matchMap.get(this, otherIn) != null) {
      return new ObjectCompareResults(this, otherIn);
    }

    // Recorded before any field comparison, so a nested comparison that returns to this pair gets
    // an empty result.
    ObjectCompareResults results = new ObjectCompareResults(this, otherIn);
    // record this object in the map
    matchMap.put(this, otherIn, results);

    CitrixLicenseJdo other = null;
    // An object of another type has nothing to compare; return the empty results
    try {
      // An object of another type yields the empty results.
      other = (CitrixLicenseJdo)otherIn;
    } catch (Exception err) {
      return results;
    }

    if (jdoGetlicenseType_(this) != null || jdoGetlicenseType_(other) != null) {
      if (jdoGetlicenseType_(this) == null) {
        results.addNestedResults("licenseType", new PrimitiveCompareResults(null, jdoGetlicenseType_(other)));
      } else if (jdoGetlicenseType_(other) == null) {
        results.addNestedResults("licenseType", new PrimitiveCompareResults(jdoGetlicenseType_(this), null));
      } else if (!jdoGetlicenseType_(this).equals(jdoGetlicenseType_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = licenseType");
        results.addNestedResults("licenseType", new PrimitiveCompareResults(jdoGetlicenseType_(this), jdoGetlicenseType_(other)));
      }
    }
    
    if (jdoGetPLD_(this) != null || jdoGetPLD_(other) != null) {
      if (jdoGetPLD_(this) == null) {
        results.addNestedResults("PLD", new PrimitiveCompareResults(null, jdoGetPLD_(other)));
      } else if (jdoGetPLD_(other) == null) {
        results.addNestedResults("PLD", new PrimitiveCompareResults(jdoGetPLD_(this), null));
      } else if (!jdoGetPLD_(this).equals(jdoGetPLD_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = PLD");
        results.addNestedResults("PLD", new PrimitiveCompareResults(jdoGetPLD_(this), jdoGetPLD_(other)));
      }
    }
    
    if (jdoGetserialNumber_(this) != null || jdoGetserialNumber_(other) != null) {
      if (jdoGetserialNumber_(this) == null) {
        results.addNestedResults("serialNumber", new PrimitiveCompareResults(null, jdoGetserialNumber_(other)));
      } else if (jdoGetserialNumber_(other) == null) {
        results.addNestedResults("serialNumber", new PrimitiveCompareResults(jdoGetserialNumber_(this), null));
      } else if (!jdoGetserialNumber_(this).equals(jdoGetserialNumber_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = serialNumber");
        results.addNestedResults("serialNumber", new PrimitiveCompareResults(jdoGetserialNumber_(this), jdoGetserialNumber_(other)));
      }
    }
    
    ///////////////////
    //   pool       //
    ///////////////////
    
    if (jdoGetpool_(this)==null && jdoGetpool_(other) != null ) {
      // Exactly one side has a pool: reported as an object result with null on the missing side.
      log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = pool");
      results.addNestedResults("pool", new ObjectCompareResults(null, jdoGetpool_(other)));
    } else if (jdoGetpool_(this)!=null && jdoGetpool_(other) == null ) {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = pool");
      results.addNestedResults("pool", new ObjectCompareResults(jdoGetpool_(this), null));
    } else if (jdoGetpool_(this) != null || jdoGetpool_(other) != null) {
      // Both pools are present here, since the one-sided cases were handled above; they are
      // compared recursively with the same match map and only a non-empty result is kept. Two null
      // pools skip this block.
      ObjectCompareResults r = jdoGetpool_(this).compareJdoForMerge(jdoGetpool_(other), dynamicData, includeChildren, matchMap);
      if(!r.isEmpty()) {
        results.addNestedResults("pool", r);
      }
    }
    
    if (jdoGetcount_(this) != null || jdoGetcount_(other) != null) {
      if (jdoGetcount_(this) == null) {
        results.addNestedResults("count", new PrimitiveCompareResults(null, jdoGetcount_(other)));
      } else if (jdoGetcount_(other) == null) {
        results.addNestedResults("count", new PrimitiveCompareResults(jdoGetcount_(this), null));
      } else if (!jdoGetcount_(this).equals(jdoGetcount_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = count");
        results.addNestedResults("count", new PrimitiveCompareResults(jdoGetcount_(this), jdoGetcount_(other)));
      }
    }

    if (jdoGetexpirationDate_(this) != null || jdoGetexpirationDate_(other) != null) {
      if (jdoGetexpirationDate_(this) == null) {
        results.addNestedResults("expirationDate", new PrimitiveCompareResults(null, jdoGetexpirationDate_(other)));
      } else if (jdoGetexpirationDate_(other) == null) {
        results.addNestedResults("expirationDate", new PrimitiveCompareResults(jdoGetexpirationDate_(this), null));
      } else if (!jdoGetexpirationDate_(this).equals(jdoGetexpirationDate_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = expirationDate");
        results.addNestedResults("expirationDate", new PrimitiveCompareResults(jdoGetexpirationDate_(this), jdoGetexpirationDate_(other)));
      }
    }
    
    if (jdoGetoverdraft_(this) != null || jdoGetoverdraft_(other) != null) {
      if (jdoGetoverdraft_(this) == null) {
        results.addNestedResults("overdraft", new PrimitiveCompareResults(null, jdoGetoverdraft_(other)));
      } else if (jdoGetoverdraft_(other) == null) {
        results.addNestedResults("overdraft", new PrimitiveCompareResults(jdoGetoverdraft_(this), null));
      } else if (!jdoGetoverdraft_(this).equals(jdoGetoverdraft_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = overdraft");
        results.addNestedResults("overdraft", new PrimitiveCompareResults(jdoGetoverdraft_(this), jdoGetoverdraft_(other)));
      }
    }
    
    if (jdoGetPLDFullName_(this) != null || jdoGetPLDFullName_(other) != null) {
      if (jdoGetPLDFullName_(this) == null) {
        results.addNestedResults("PLDFullName", new PrimitiveCompareResults(null, jdoGetPLDFullName_(other)));
      } else if (jdoGetPLDFullName_(other) == null) {
        results.addNestedResults("PLDFullName", new PrimitiveCompareResults(jdoGetPLDFullName_(this), null));
      } else if (!jdoGetPLDFullName_(this).equals(jdoGetPLDFullName_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = PLDFullName");
        results.addNestedResults("PLDFullName", new PrimitiveCompareResults(jdoGetPLDFullName_(this), jdoGetPLDFullName_(other)));
      }
    }
    

    // ***roles******
    
    ArrayCompareResults rolesAr=new ArrayCompareResults();
    
    Collection rolesThis=this.jdoGetroles_(this);
    Collection rolesOther=this.jdoGetroles_(other);
    
    // Same two-pass role matching as compareJdo, using compareJdoForMerge for paired roles.
    if((rolesThis!=null && rolesThis.size()!=0) || (rolesOther!=null && rolesOther.size()!=0)) {
        
        if(rolesThis!=null) {
            Iterator thisIt=rolesThis.iterator();
            
            while(thisIt.hasNext()) {
                RoleJdo jdoIt=(RoleJdo)thisIt.next();
                boolean foundMatch=false;
                if(rolesOther!=null) {
                    Iterator otherIt=rolesOther.iterator();
                    while(otherIt.hasNext()) {
                        RoleJdo jdoOther=(RoleJdo)otherIt.next();
                        if(jdoIt.similarJdo(jdoOther)) {
                            ObjectCompareResults r = jdoIt.compareJdoForMerge(jdoOther, dynamicData, includeChildren, matchMap);
                            if (!r.isEmpty()) {
                                rolesAr.addNestedResultsMatch(r);
                            }
                            foundMatch=true;
                            break;
                        }
                    }
                }
                
                if (!foundMatch) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = roles, left missing");
                    rolesAr.addNestedResultsLeft(new ObjectCompareResults(jdoIt, null));
                }
            }
        }

        
        if(rolesOther!=null) {
            Iterator otherIt=rolesOther.iterator();
            while(otherIt.hasNext()) {
                RoleJdo jdoOther=(RoleJdo)otherIt.next();
                boolean foundMatch=false;
                if(rolesThis!=null) {
                    Iterator thisIt=rolesThis.iterator();
                    while(thisIt.hasNext()) {
                        RoleJdo jdoIt=(RoleJdo)thisIt.next();
                        if(jdoOther.similarJdo(jdoIt)) {
                            foundMatch=true;                            
                            break;
                        }
                    }
                }
                if (!foundMatch) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = roles, right missing");
                    rolesAr.addNestedResultsRight(new ObjectCompareResults(null, jdoOther));
                }
            }
        }
    }
    if (!rolesAr.isEmpty()) {
        results.addNestedResults("roles", rolesAr);
      }
    
    // *** end roles ****

    
    if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(other) != null) {
      if (jdoGetmanagedSystemName_(this) == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(other)));
      } else if (jdoGetmanagedSystemName_(other) == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
      } else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = managedSystemName");
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(other)));
      }
    }
    
    // extendedAttributes uses Arrays.equals, so equal contents in different arrays are not
    // reported as a difference.
    if (jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(other) != null) {
      if (jdoGetextendedAttributes_(this) == null) {
        results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(other)));
      } else if (jdoGetextendedAttributes_(other) == null) {
        results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
      } else if (!java.util.Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = extendedAttributes");
        results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(other)));
      }
    }
    
    if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(other) != null) {
      if (jdoGetbidiFlag_(this) == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(other)));
      } else if (jdoGetbidiFlag_(other) == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
      } else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = bidiFlag");
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(other)));
      }
    }
    
    if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(other) != null) {
      if (jdoGetlastModifiedBy_(this) == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(other)));
      } else if (jdoGetlastModifiedBy_(other) == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
      } else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = lastModifiedBy");
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(other)));
      }
    }
    
    if (jdoGetdescription_(this) != null || jdoGetdescription_(other) != null) {
      if (jdoGetdescription_(this) == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(other)));
      } else if (jdoGetdescription_(other) == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
      } else if (!jdoGetdescription_(this).equals(jdoGetdescription_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = description");
        results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(other)));
      }
    }
    
    if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(other) != null) {
      if (jdoGetcmdbSource_(this) == null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(other)));
      } else if (jdoGetcmdbSource_(other) == null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
      } else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = cmdbSource");
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(other)));
      }
    }
    
    if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(other) != null) {
      if (jdoGetcreatedBy_(this) == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(other)));
      } else if (jdoGetcreatedBy_(other) == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
      } else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = createdBy");
        results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(other)));
      }
    }
    
    if (jdoGetguid_(this) != null || jdoGetguid_(other) != null) {
      if (jdoGetguid_(this) == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(other)));
      } else if (jdoGetguid_(other) == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
      } else if (!jdoGetguid_(this).equals(jdoGetguid_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = guid");
        results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(other)));
      }
    }
    
    if (jdoGetadminState_(this) != null || jdoGetadminState_(other) != null) {
      if (jdoGetadminState_(this) == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(other)));
      } else if (jdoGetadminState_(other) == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
      } else if (!jdoGetadminState_(this).equals(jdoGetadminState_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = adminState");
        results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(other)));
      }
    }
    
    if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(other) != null) {
      if (jdoGetsourceToken_(this) == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(other)));
      } else if (jdoGetsourceToken_(other) == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
      } else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = sourceToken");
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(other)));
      }
    }
    
    if (jdoGetlabel_(this) != null || jdoGetlabel_(other) != null) {
      if (jdoGetlabel_(this) == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(other)));
      } else if (jdoGetlabel_(other) == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
      } else if (!jdoGetlabel_(this).equals(jdoGetlabel_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = label");
        results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(other)));
      }
    }
    
    if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(other) != null) {
      if (jdoGetbidiFormat_(this) == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(other)));
      } else if (jdoGetbidiFormat_(other) == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
      } else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = bidiFormat");
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(other)));
      }
    }
    
    if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(other) != null) {
      if (jdoGetlastModifiedTime_(this) == null) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(other)));
      } else if (jdoGetlastModifiedTime_(other) == null) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
      } else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = lastModifiedTime");
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(other)));
      }
    }
    
    if (jdoGetrelease_(this) != null || jdoGetrelease_(other) != null) {
      if (jdoGetrelease_(this) == null) {
        results.addNestedResults("release", new PrimitiveCompareResults(null, jdoGetrelease_(other)));
      } else if (jdoGetrelease_(other) == null) {
        results.addNestedResults("release", new PrimitiveCompareResults(jdoGetrelease_(this), null));
      } else if (!jdoGetrelease_(this).equals(jdoGetrelease_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = release");
        results.addNestedResults("release", new PrimitiveCompareResults(jdoGetrelease_(this), jdoGetrelease_(other)));
      }
    }
    
    if (jdoGetmajorVersion_(this) != null || jdoGetmajorVersion_(other) != null) {
      if (jdoGetmajorVersion_(this) == null) {
        results.addNestedResults("majorVersion", new PrimitiveCompareResults(null, jdoGetmajorVersion_(other)));
      } else if (jdoGetmajorVersion_(other) == null) {
        results.addNestedResults("majorVersion", new PrimitiveCompareResults(jdoGetmajorVersion_(this), null));
      } else if (!jdoGetmajorVersion_(this).equals(jdoGetmajorVersion_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = majorVersion");
        results.addNestedResults("majorVersion", new PrimitiveCompareResults(jdoGetmajorVersion_(this), jdoGetmajorVersion_(other)));
      }
    }
    
    if (jdoGetlevel_(this) != null || jdoGetlevel_(other) != null) {
      if (jdoGetlevel_(this) == null) {
        results.addNestedResults("level", new PrimitiveCompareResults(null, jdoGetlevel_(other)));
      } else if (jdoGetlevel_(other) == null) {
        results.addNestedResults("level", new PrimitiveCompareResults(jdoGetlevel_(this), null));
      } else if (!jdoGetlevel_(this).equals(jdoGetlevel_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = level");
        results.addNestedResults("level", new PrimitiveCompareResults(jdoGetlevel_(this), jdoGetlevel_(other)));
      }
    }
    
    if (jdoGetbuildLevel_(this) != null || jdoGetbuildLevel_(other) != null) {
      if (jdoGetbuildLevel_(this) == null) {
        results.addNestedResults("buildLevel", new PrimitiveCompareResults(null, jdoGetbuildLevel_(other)));
      } else if (jdoGetbuildLevel_(other) == null) {
        results.addNestedResults("buildLevel", new PrimitiveCompareResults(jdoGetbuildLevel_(this), null));
      } else if (!jdoGetbuildLevel_(this).equals(jdoGetbuildLevel_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = buildLevel");
        results.addNestedResults("buildLevel", new PrimitiveCompareResults(jdoGetbuildLevel_(this), jdoGetbuildLevel_(other)));
      }
    }
    
    if (jdoGetversionString_(this) != null || jdoGetversionString_(other) != null) {
      if (jdoGetversionString_(this) == null) {
        results.addNestedResults("versionString", new PrimitiveCompareResults(null, jdoGetversionString_(other)));
      } else if (jdoGetversionString_(other) == null) {
        results.addNestedResults("versionString", new PrimitiveCompareResults(jdoGetversionString_(this), null));
      } else if (!jdoGetversionString_(this).equals(jdoGetversionString_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = versionString");
        results.addNestedResults("versionString", new PrimitiveCompareResults(jdoGetversionString_(this), jdoGetversionString_(other)));
      }
    }
    
    if (jdoGetmodifier_(this) != null || jdoGetmodifier_(other) != null) {
      if (jdoGetmodifier_(this) == null) {
        results.addNestedResults("modifier", new PrimitiveCompareResults(null, jdoGetmodifier_(other)));
      } else if (jdoGetmodifier_(other) == null) {
        results.addNestedResults("modifier", new PrimitiveCompareResults(jdoGetmodifier_(this), null));
      } else if (!jdoGetmodifier_(this).equals(jdoGetmodifier_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo - Diff = modifier");
        results.addNestedResults("modifier", new PrimitiveCompareResults(jdoGetmodifier_(this), jdoGetmodifier_(other)));
      }
    }

    return results;
  }

  @Override
  public boolean versionedJdoExists(TopologyActionContext xAction) {
    // Looks for any row with this GUID whose version is not 0. Example: rows only at version 0
    // give false, a row at version 2 gives true.
    final String FILTER = "guid_ == guidParam && version_ != 0";

    final String PARAMS = "java.lang.String guidParam";

    List ipVals = new Vector();
    // The GUID string is bound as the query parameter guidParam.
    ipVals.add(jdoGetguid_(this));

    PersistenceManager pm = xAction.getPersistenceManager();
    final Object xOne = runQuerySingle(FILTER, PARAMS, ipVals, CitrixLicenseJdo.class, pm,
        true);

    // True when the single-result query returned a row.
    return xOne == null ? false : true;
  }
  /**
   * Loads a class by name for the static block's caches; a missing class surfaces as
   * NoClassDefFoundError carrying the original message.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public PersistenceCapable jdoNewInstance(StateManager stateManager) {
    // New instances come from the no-argument constructor, get the state manager attached directly
    // and jdoFlags set to 1, so their accessors consult the state manager until the flags are
    // replaced.
    CitrixLicenseJdo jdo = new CitrixLicenseJdo();
    jdo.jdoStateManager = stateManager;
    jdo.jdoFlags = 1;
    return jdo;
  }

  public PersistenceCapable jdoNewInstance(StateManager stateManager, Object oid) {
    CitrixLicenseJdo jdo = new CitrixLicenseJdo();
    jdo.jdoStateManager = stateManager;
    jdo.jdoFlags = 1;
    // The object id supplies the primary key.
    jdo.jdoCopyKeyFieldsFromObjectId(oid);
    return jdo;
  }

  protected static int jdoGetManagedFieldCount() {
    // Equals the number of entries in jdoFieldNames, 0 through 37.
    return 38;
  }

  public void jdoReplaceField(int fieldNumber) {
    // field numbers are relative to the fields managed by the superclass
    fieldNumber -= jdoInheritedFieldCount;
    // jdoInheritedFieldCount is private and never assigned, so it stays 0: a negative number is
    // the only value rejected before the switch, and numbers above 37 fail in the default case.
    if (fieldNumber < 0) {
      throw new IllegalArgumentException();
    } else {
      // Case numbers follow jdoFieldNames: for example 34 replaces serialNumber_ and 28 replaces
      // pk_, each with the replacing call for its type.
      switch(fieldNumber) {
        case 0:
          this.CDMSource_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 1:
          this.PLDFullName_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 2:
          this.PLD_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 3:
          this.adminState_ = (Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 4:
          this.attrPrios_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 5:
          this.bidiFlag_ = (Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 6:
          this.bidiFormat_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 7:
          this.buildLevel_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 8:
          this.cmdbSource_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 9:
          this.contextIp_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 10:
          this.count_ = (Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 11:
          this.createdBy_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 12:
          // Primitive fields use the typed replacing calls, so no cast is needed.
          this.deleted_ = this.jdoStateManager.replacingBooleanField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 13:
          this.description_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 14:
          this.displayName_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 15:
          this.expirationDate_ = (Long)this.jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 16:
          this.extendedAttributes_ = (byte[])this.jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 17:
          this.guid_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 18:
          this.label_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 19:
          this.lastModifiedBy_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 20:
          this.lastModifiedTime_ = (Long)this.jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 21:
          this.level_ = (Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 22:
          this.licenseType_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 23:
          this.majorVersion_ = (Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 24:
          this.managedSystemName_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 25:
          this.modifier_ = (Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 26:
          this.objectType_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 27:
          this.overdraft_ = (Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 28:
          this.pk_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 29:
          this.pool_ = (CitrixLicensePoolJdo)this.jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 30:
          this.priority_ = this.jdoStateManager.replacingIntField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 31:
          this.release_ = (Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 32:
          this.roles_ = (List)this.jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 33:
          this.runId_ = this.jdoStateManager.replacingLongField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 34:
          this.serialNumber_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 35:
          this.sourceToken_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 36:
          this.versionString_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 37:
          this.version_ = this.jdoStateManager.replacingLongField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        default:
          throw new IllegalArgumentException();
      }
    }
  }

  public void jdoReplaceFields(int[] fieldNumbers) {
    // Applies jdoReplaceField to each number in order; a bad number throws and leaves later ones
    // unprocessed.
    for(int i = 0; i < fieldNumbers.length; ++i) {
      this.jdoReplaceField(fieldNumbers[i]);
    }

  }

  public void jdoProvideField(int fieldNumber) {
    // Mirror of jdoReplaceField: hands the current value of the numbered field to the state
    // manager.
    fieldNumber -= jdoInheritedFieldCount;
    if (fieldNumber < 0) {
      throw new IllegalArgumentException();
    } else {
      switch(fieldNumber) {
        case 0:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.CDMSource_);
          return;
        case 1:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.PLDFullName_);
          return;
        case 2:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.PLD_);
          return;
        case 3:
          this.jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, this.adminState_);
          return;
        case 4:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.attrPrios_);
          return;
        case 5:
          this.jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, this.bidiFlag_);
          return;
        case 6:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.bidiFormat_);
          return;
        case 7:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.buildLevel_);
          return;
        case 8:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.cmdbSource_);
          return;
        case 9:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.contextIp_);
          return;
        case 10:
          this.jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, this.count_);
          return;
        case 11:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.createdBy_);
          return;
        case 12:
          this.jdoStateManager.providedBooleanField(this, fieldNumber + jdoInheritedFieldCount, this.deleted_);
          return;
        case 13:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.description_);
          return;
        case 14:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.displayName_);
          return;
        case 15:
          this.jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, this.expirationDate_);
          return;
        case 16:
          this.jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, this.extendedAttributes_);
          return;
        case 17:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.guid_);
          return;
        case 18:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.label_);
          return;
        case 19:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.lastModifiedBy_);
          return;
        case 20:
          this.jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, this.lastModifiedTime_);
          return;
        case 21:
          this.jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, this.level_);
          return;
        case 22:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.licenseType_);
          return;
        case 23:
          this.jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, this.majorVersion_);
          return;
        case 24:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.managedSystemName_);
          return;
        case 25:
          this.jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, this.modifier_);
          return;
        case 26:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.objectType_);
          return;
        case 27:
          this.jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, this.overdraft_);
          return;
        case 28:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.pk_);
          return;
        case 29:
          this.jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, this.pool_);
          return;
        case 30:
          this.jdoStateManager.providedIntField(this, fieldNumber + jdoInheritedFieldCount, this.priority_);
          return;
        case 31:
          this.jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, this.release_);
          return;
        case 32:
          this.jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, this.roles_);
          return;
        case 33:
          this.jdoStateManager.providedLongField(this, fieldNumber + jdoInheritedFieldCount, this.runId_);
          return;
        case 34:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.serialNumber_);
          return;
        case 35:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.sourceToken_);
          return;
        case 36:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.versionString_);
          return;
        case 37:
          this.jdoStateManager.providedLongField(this, fieldNumber + jdoInheritedFieldCount, this.version_);
          return;
        default:
          throw new IllegalArgumentException();
      }
    }
  }

  public void jdoProvideFields(int[] fieldNumbers) {
    for(int i = 0; i < fieldNumbers.length; ++i) {
      this.jdoProvideField(fieldNumbers[i]);
    }

  }

  /**
   * Copies one field straight from another instance's field, bypassing the accessors; numbering
   * and bounds checks match jdoReplaceField.
   */
  protected void jdoCopyField(CitrixLicenseJdo other, int fieldNumber) {
    fieldNumber -= jdoInheritedFieldCount;
    if (fieldNumber < 0) {
      throw new IllegalArgumentException();
    } else {
      switch(fieldNumber) {
        case 0:
          this.CDMSource_ = other.CDMSource_;
          return;
        case 1:
          this.PLDFullName_ = other.PLDFullName_;
          return;
        case 2:
          this.PLD_ = other.PLD_;
          return;
        case 3:
          this.adminState_ = other.adminState_;
          return;
        case 4:
          this.attrPrios_ = other.attrPrios_;
          return;
        case 5:
          this.bidiFlag_ = other.bidiFlag_;
          return;
        case 6:
          this.bidiFormat_ = other.bidiFormat_;
          return;
        case 7:
          this.buildLevel_ = other.buildLevel_;
          return;
        case 8:
          this.cmdbSource_ = other.cmdbSource_;
          return;
        case 9:
          this.contextIp_ = other.contextIp_;
          return;
        case 10:
          this.count_ = other.count_;
          return;
        case 11:
          this.createdBy_ = other.createdBy_;
          return;
        case 12:
          this.deleted_ = other.deleted_;
          return;
        case 13:
          this.description_ = other.description_;
          return;
        case 14:
          this.displayName_ = other.displayName_;
          return;
        case 15:
          this.expirationDate_ = other.expirationDate_;
          return;
        case 16:
          this.extendedAttributes_ = other.extendedAttributes_;
          return;
        case 17:
          this.guid_ = other.guid_;
          return;
        case 18:
          this.label_ = other.label_;
          return;
        case 19:
          this.lastModifiedBy_ = other.lastModifiedBy_;
          return;
        case 20:
          this.lastModifiedTime_ = other.lastModifiedTime_;
          return;
        case 21:
          this.level_ = other.level_;
          return;
        case 22:
          this.licenseType_ = other.licenseType_;
          return;
        case 23:
          this.majorVersion_ = other.majorVersion_;
          return;
        case 24:
          this.managedSystemName_ = other.managedSystemName_;
          return;
        case 25:
          this.modifier_ = other.modifier_;
          return;
        case 26:
          this.objectType_ = other.objectType_;
          return;
        case 27:
          this.overdraft_ = other.overdraft_;
          return;
        case 28:
          this.pk_ = other.pk_;
          return;
        case 29:
          this.pool_ = other.pool_;
          return;
        case 30:
          this.priority_ = other.priority_;
          return;
        case 31:
          this.release_ = other.release_;
          return;
        case 32:
          this.roles_ = other.roles_;
          return;
        case 33:
          this.runId_ = other.runId_;
          return;
        case 34:
          this.serialNumber_ = other.serialNumber_;
          return;
        case 35:
          this.sourceToken_ = other.sourceToken_;
          return;
        case 36:
          this.versionString_ = other.versionString_;
          return;
        case 37:
          this.version_ = other.version_;
          return;
        default:
          throw new IllegalArgumentException();
      }
    }
  }

  public void jdoCopyFields(Object other, int[] fieldNumbers) {
    // A source of another class throws ClassCastException here.
    CitrixLicenseJdo source = (CitrixLicenseJdo)other;
    // Both instances must share one state manager and it must not be null; otherwise
    // IllegalArgumentException or IllegalStateException is thrown before any field is copied.
    if (source.jdoStateManager != this.jdoStateManager) {
      throw new IllegalArgumentException();
    } else if (this.jdoStateManager == null) {
      throw new IllegalStateException();
    } else {
      for(int i = 0; i < fieldNumbers.length; ++i) {
        this.jdoCopyField(source, fieldNumbers[i]);
      }

    }
  }

  public PersistenceManager jdoGetPersistenceManager() {
    // The lifecycle queries below answer null or false for an instance without a state manager and
    // otherwise ask the state manager.
    return this.jdoStateManager == null ? null : this.jdoStateManager.getPersistenceManager(this);
  }

  public Object jdoGetObjectId() {
    return this.jdoStateManager == null ? null : this.jdoStateManager.getObjectId(this);
  }

  public Object jdoGetTransactionalObjectId() {
    return this.jdoStateManager == null ? null : this.jdoStateManager.getTransactionalObjectId(this);
  }

  public boolean jdoIsDeleted() {
    return this.jdoStateManager == null ? false : this.jdoStateManager.isDeleted(this);
  }

  public boolean jdoIsDirty() {
    return this.jdoStateManager == null ? false : this.jdoStateManager.isDirty(this);
  }

  public boolean jdoIsNew() {
    return this.jdoStateManager == null ? false : this.jdoStateManager.isNew(this);
  }

  public boolean jdoIsPersistent() {
    return this.jdoStateManager == null ? false : this.jdoStateManager.isPersistent(this);
  }

  public boolean jdoIsTransactional() {
    return this.jdoStateManager == null ? false : this.jdoStateManager.isTransactional(this);
  }

  public void jdoPreSerialize() {
    // Lets the state manager prepare the instance before writeObject serializes it.
    if (this.jdoStateManager != null) {
      this.jdoStateManager.preSerialize(this);
    }

  }

  public void jdoMakeDirty(String fieldName) {
    if (this.jdoStateManager != null) {
      // Only an attached instance can be marked dirty; otherwise the call does nothing.
      this.jdoStateManager.makeDirty(this, fieldName);
    }

  }

  public void jdoReplaceFlags() {
    if (this.jdoStateManager != null) {
      this.jdoFlags = this.jdoStateManager.replacingFlags(this);
    }

  }

  /**
   * Synchronized on the instance. An attached manager decides the replacement itself, while a
   * first attachment is checked against JDOPermission.SET_STATE_MANAGER when a SecurityManager is
   * installed.
   */
  public synchronized void jdoReplaceStateManager(StateManager stateManager) throws SecurityException {
    if (this.jdoStateManager != null) {
      this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, stateManager);
    } else {
      SecurityManager securityManager = System.getSecurityManager();
      if (securityManager != null) {
        securityManager.checkPermission(JDOPermission.SET_STATE_MANAGER);
      }

      this.jdoStateManager = stateManager;
    }

  }

  /**
   * Field 28 is pk_, the only key field; the oid must be a CitrixLicenseJdoKey or the cast throws.
   */
  public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier supplier, Object oid) {
    ((CitrixLicenseJdoKey)oid).pk_ = supplier.fetchStringField(jdoInheritedFieldCount + 28);
  }

  public void jdoCopyKeyFieldsToObjectId(Object oid) {
    ((CitrixLicenseJdoKey)oid).pk_ = this.pk_;
  }

  public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer consumer, Object oid) {
    // Hands the key's pk to the consumer under field number 28.
    CitrixLicenseJdoKey key = (CitrixLicenseJdoKey)oid;
    consumer.storeStringField(jdoInheritedFieldCount + 28, key.pk_);
  }

  public void jdoCopyKeyFieldsFromObjectId(Object oid) {
    // Sets pk_ directly, bypassing jdoSetpk_; jdoNewInstance uses this for instances created with
    // an object id.
    CitrixLicenseJdoKey key = (CitrixLicenseJdoKey)oid;
    this.pk_ = key.pk_;
  }

  public Object jdoNewObjectIdInstance(String keyString) {
    // The key string goes straight to the CitrixLicenseJdoKey constructor.
    return new CitrixLicenseJdoKey(keyString);
  }

  public Object jdoNewObjectIdInstance() {
    return new CitrixLicenseJdoKey();
  }

  /**
   * Read pattern shared by most fields: with jdoFlags at 0 or below, with no state manager, or
   * with the field already loaded, the field is returned directly; otherwise the state manager
   * supplies it under field number 0.
   */
  public static final String jdoGetCDMSource_(CitrixLicenseJdo xThis) {
    if (xThis.jdoFlags <= 0) {
      return xThis.CDMSource_;
    } else if (xThis.jdoStateManager == null) {
      return xThis.CDMSource_;
    } else if (xThis.jdoStateManager.isLoaded(xThis, jdoInheritedFieldCount + 0)) {
      return xThis.CDMSource_;
    } else {
      return (String)xThis.jdoStateManager.getStringField(xThis, jdoInheritedFieldCount + 0, xThis.CDMSource_);
    }
  }

  /**
   * Write pattern: with jdoFlags exactly 0 or no state manager the field is assigned directly;
   * otherwise the state manager receives the field number, the old value and the new value.
   */
  public static final void jdoSetCDMSource_(CitrixLicenseJdo xThis, String value) {
    if (xThis.jdoFlags == 0) {
      xThis.CDMSource_ = value;
    } else if (xThis.jdoStateManager == null) {
      xThis.CDMSource_ = value;
    } else {
      xThis.jdoStateManager.setStringField(xThis, jdoInheritedFieldCount + 0, xThis.CDMSource_, value);
    }
  }

  public static final String jdoGetPLDFullName_(CitrixLicenseJdo xThis) {
    if (xThis.jdoFlags <= 0) {
      return xThis.PLDFullName_;
    } else if (xThis.jdoStateManager == null) {
      return xThis.PLDFullName_;
    } else if (xThis.jdoStateManager.isLoaded(xThis, jdoInheritedFieldCount + 1)) {
      return xThis.PLDFullName_;
    } else {
      return (String)xThis.jdoStateManager.getStringField(xThis, jdoInheritedFieldCount + 1, xThis.PLDFullName_);
    }
  }

  public static final void jdoSetPLDFullName_(CitrixLicenseJdo xThis, String value) {
    if (xThis.jdoFlags == 0) {
      xThis.PLDFullName_ = value;
    } else if (xThis.jdoStateManager == null) {
      xThis.PLDFullName_ = value;
    } else {
      xThis.jdoStateManager.setStringField(xThis, jdoInheritedFieldCount + 1, xThis.PLDFullName_, value);
    }
  }

  public static final String jdoGetPLD_(CitrixLicenseJdo xThis) {
    if (xThis.jdoFlags <= 0) {
      return xThis.PLD_;
    } else if (xThis.jdoStateManager == null) {
      return xThis.PLD_;
    } else if (xThis.jdoStateManager.isLoaded(xThis, jdoInheritedFieldCount + 2)) {
      return xThis.PLD_;
    } else {
      return (String)xThis.jdoStateManager.getStringField(xThis, jdoInheritedFieldCount + 2, xThis.PLD_);
    }
  }

    public static final void jdoSetadminState_(final CitrixLicenseJdo that,
                                               final java.lang.Integer val) {
        // Same logic as the accessors above, with the state manager read once into a local.
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags == 0) {
            that.adminState_ = val;
            return;
        }
        if (sm == null) {
            that.adminState_ = val;
            return;
        }
        sm.setObjectField(that, jdoInheritedFieldCount + 3, that.adminState_, val);
    }

    public static final java.lang.Integer jdoGetadminState_(final CitrixLicenseJdo that) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags <= 0) {
            return that.adminState_;
        }
        if (sm == null) {
            return that.adminState_;
        }
        if (sm.isLoaded(that, jdoInheritedFieldCount + 3)) {
            return that.adminState_;
        }
        // Object-typed fields go through getObjectField and are cast back to their type.
        return (java.lang.Integer) sm.getObjectField(that, jdoInheritedFieldCount + 3, that.adminState_);
    }

    public static final void jdoSetattrPrios_(final CitrixLicenseJdo that,
                                              final java.lang.String val) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags == 0) {
            that.attrPrios_ = val;
            return;
        }
        if (sm == null) {
            that.attrPrios_ = val;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 4, that.attrPrios_, val);
    }

    public static final java.lang.String jdoGetattrPrios_(final CitrixLicenseJdo that) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags <= 0) {
            return that.attrPrios_;
        }
        if (sm == null) {
            return that.attrPrios_;
        }
        if (sm.isLoaded(that, jdoInheritedFieldCount + 4)) {
            return that.attrPrios_;
        }
        return (java.lang.String) sm.getStringField(that, jdoInheritedFieldCount + 4, that.attrPrios_);
    }

    public static final void jdoSetbidiFlag_(final CitrixLicenseJdo that,
                                             final java.lang.Integer val) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags == 0) {
            that.bidiFlag_ = val;
            return;
        }
        if (sm == null) {
            that.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(that, jdoInheritedFieldCount + 5, that.bidiFlag_, val);
    }

    public static final java.lang.Integer jdoGetbidiFlag_(final CitrixLicenseJdo that) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags <= 0) {
            return that.bidiFlag_;
        }
        if (sm == null) {
            return that.bidiFlag_;
        }
        if (sm.isLoaded(that, jdoInheritedFieldCount + 5)) {
            return that.bidiFlag_;
        }
        return (java.lang.Integer) sm.getObjectField(that, jdoInheritedFieldCount + 5, that.bidiFlag_);
    }

    public static final void jdoSetbidiFormat_(final CitrixLicenseJdo that,
                                               final java.lang.String val) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags == 0) {
            that.bidiFormat_ = val;
            return;
        }
        if (sm == null) {
            that.bidiFormat_ = val;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 6, that.bidiFormat_, val);
    }

    public static final java.lang.String jdoGetbidiFormat_(final CitrixLicenseJdo that) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags <= 0) {
            return that.bidiFormat_;
        }
        if (sm == null) {
            return that.bidiFormat_;
        }
        if (sm.isLoaded(that, jdoInheritedFieldCount + 6)) {
            return that.bidiFormat_;
        }
        return (java.lang.String) sm.getStringField(that, jdoInheritedFieldCount + 6, that.bidiFormat_);
    }

    public static final void jdoSetbuildLevel_(final CitrixLicenseJdo that,
                                               final java.lang.String val) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags == 0) {
            that.buildLevel_ = val;
            return;
        }
        if (sm == null) {
            that.buildLevel_ = val;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 7, that.buildLevel_, val);
    }

    public static final java.lang.String jdoGetbuildLevel_(final CitrixLicenseJdo that) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags <= 0) {
            return that.buildLevel_;
        }
        if (sm == null) {
            return that.buildLevel_;
        }
        if (sm.isLoaded(that, jdoInheritedFieldCount + 7)) {
            return that.buildLevel_;
        }
        return (java.lang.String) sm.getStringField(that, jdoInheritedFieldCount + 7, that.buildLevel_);
    }

    public static final void jdoSetcmdbSource_(final CitrixLicenseJdo that,
                                               final java.lang.String val) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags == 0) {
            that.cmdbSource_ = val;
            return;
        }
        if (sm == null) {
            that.cmdbSource_ = val;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 8, that.cmdbSource_, val);
    }

    public static final java.lang.String jdoGetcmdbSource_(final CitrixLicenseJdo that) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags <= 0) {
            return that.cmdbSource_;
        }
        if (sm == null) {
            return that.cmdbSource_;
        }
        if (sm.isLoaded(that, jdoInheritedFieldCount + 8)) {
            return that.cmdbSource_;
        }
        return (java.lang.String) sm.getStringField(that, jdoInheritedFieldCount + 8, that.cmdbSource_);
    }

    public static final void jdoSetcontextIp_(final CitrixLicenseJdo that,
                                              final java.lang.String val) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags == 0) {
            that.contextIp_ = val;
            return;
        }
        if (sm == null) {
            that.contextIp_ = val;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 9, that.contextIp_, val);
    }

    public static final java.lang.String jdoGetcontextIp_(final CitrixLicenseJdo that) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags <= 0) {
            return that.contextIp_;
        }
        if (sm == null) {
            return that.contextIp_;
        }
        if (sm.isLoaded(that, jdoInheritedFieldCount + 9)) {
            return that.contextIp_;
        }
        return (java.lang.String) sm.getStringField(that, jdoInheritedFieldCount + 9, that.contextIp_);
    }

    public static final void jdoSetcount_(final CitrixLicenseJdo that,
                                          final java.lang.Integer val) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags == 0) {
            that.count_ = val;
            return;
        }
        if (sm == null) {
            that.count_ = val;
            return;
        }
        sm.setObjectField(that, jdoInheritedFieldCount + 10, that.count_, val);
    }

    public static final java.lang.Integer jdoGetcount_(final CitrixLicenseJdo that) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags <= 0) {
            return that.count_;
        }
        if (sm == null) {
            return that.count_;
        }
        if (sm.isLoaded(that, jdoInheritedFieldCount + 10)) {
            return that.count_;
        }
        return (java.lang.Integer) sm.getObjectField(that, jdoInheritedFieldCount + 10, that.count_);
    }

    public static final void jdoSetcreatedBy_(final CitrixLicenseJdo that,
                                              final java.lang.String val) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags == 0) {
            that.createdBy_ = val;
            return;
        }
        if (sm == null) {
            that.createdBy_ = val;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 11, that.createdBy_, val);
    }

    public static final java.lang.String jdoGetcreatedBy_(final CitrixLicenseJdo that) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags <= 0) {
            return that.createdBy_;
        }
        if (sm == null) {
            return that.createdBy_;
        }
        if (sm.isLoaded(that, jdoInheritedFieldCount + 11)) {
            return that.createdBy_;
        }
        return (java.lang.String) sm.getStringField(that, jdoInheritedFieldCount + 11, that.createdBy_);
    }

    public static final void jdoSetdeleted_(final CitrixLicenseJdo that,
                                            final boolean val) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags == 0) {
            that.deleted_ = val;
            return;
        }
        if (sm == null) {
            that.deleted_ = val;
            return;
        }
        sm.setBooleanField(that, jdoInheritedFieldCount + 12, that.deleted_, val);
    }

    public static final boolean jdoGetdeleted_(final CitrixLicenseJdo that) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags <= 0) {
            return that.deleted_;
        }
        if (sm == null) {
            return that.deleted_;
        }
        if (sm.isLoaded(that, jdoInheritedFieldCount + 12)) {
            return that.deleted_;
        }
        // Boolean field: the typed getter returns the primitive, so no cast is needed.
        return sm.getBooleanField(that, jdoInheritedFieldCount + 12, that.deleted_);
    }

    public static final void jdoSetdescription_(final CitrixLicenseJdo that,
                                                final java.lang.String val) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags == 0) {
            that.description_ = val;
            return;
        }
        if (sm == null) {
            that.description_ = val;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 13, that.description_, val);
    }

    public static final java.lang.String jdoGetdescription_(final CitrixLicenseJdo that) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags <= 0) {
            return that.description_;
        }
        if (sm == null) {
            return that.description_;
        }
        if (sm.isLoaded(that, jdoInheritedFieldCount + 13)) {
            return that.description_;
        }
        return (java.lang.String) sm.getStringField(that, jdoInheritedFieldCount + 13, that.description_);
    }

    public static final void jdoSetdisplayName_(final CitrixLicenseJdo that,
                                                final java.lang.String val) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags == 0) {
            that.displayName_ = val;
            return;
        }
        if (sm == null) {
            that.displayName_ = val;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 14, that.displayName_, val);
    }

    public static final java.lang.String jdoGetdisplayName_(final CitrixLicenseJdo that) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags <= 0) {
            return that.displayName_;
        }
        if (sm == null) {
            return that.displayName_;
        }
        if (sm.isLoaded(that, jdoInheritedFieldCount + 14)) {
            return that.displayName_;
        }
        return (java.lang.String) sm.getStringField(that, jdoInheritedFieldCount + 14, that.displayName_);
    }

    public static final void jdoSetexpirationDate_(final CitrixLicenseJdo that,
                                                   final java.lang.Long val) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags == 0) {
            that.expirationDate_ = val;
            return;
        }
        if (sm == null) {
            that.expirationDate_ = val;
            return;
        }
        sm.setObjectField(that, jdoInheritedFieldCount + 15, that.expirationDate_, val);
    }

    public static final java.lang.Long jdoGetexpirationDate_(final CitrixLicenseJdo that) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags <= 0) {
            return that.expirationDate_;
        }
        if (sm == null) {
            return that.expirationDate_;
        }
        if (sm.isLoaded(that, jdoInheritedFieldCount + 15)) {
            return that.expirationDate_;
        }
        return (java.lang.Long) sm.getObjectField(that, jdoInheritedFieldCount + 15, that.expirationDate_);
    }

    /**
     * Unlike most setters, this one ignores jdoFlags: whenever a state manager is attached, the
     * write goes through it.
     */
    public static final void jdoSetextendedAttributes_(final CitrixLicenseJdo that,
                                                       final byte[] val) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (sm == null) {
            that.extendedAttributes_ = val;
            return;
        }
        sm.setObjectField(that, jdoInheritedFieldCount + 16, that.extendedAttributes_, val);
    }

    /**
     * Likewise ignores jdoFlags on read; when attached, only a loaded field is returned directly.
     */
    public static final byte[] jdoGetextendedAttributes_(final CitrixLicenseJdo that) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.extendedAttributes_;
        }
        if (sm.isLoaded(that, jdoInheritedFieldCount + 16)) {
            return that.extendedAttributes_;
        }
        return (byte[]) sm.getObjectField(that, jdoInheritedFieldCount + 16, that.extendedAttributes_);
    }

    public static final void jdoSetguid_(final CitrixLicenseJdo that,
                                         final java.lang.String val) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags == 0) {
            that.guid_ = val;
            return;
        }
        if (sm == null) {
            that.guid_ = val;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 17, that.guid_, val);
    }

    public static final java.lang.String jdoGetguid_(final CitrixLicenseJdo that) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags <= 0) {
            return that.guid_;
        }
        if (sm == null) {
            return that.guid_;
        }
        if (sm.isLoaded(that, jdoInheritedFieldCount + 17)) {
            return that.guid_;
        }
        return (java.lang.String) sm.getStringField(that, jdoInheritedFieldCount + 17, that.guid_);
    }

    public static final void jdoSetlabel_(final CitrixLicenseJdo that,
                                          final java.lang.String val) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags == 0) {
            that.label_ = val;
            return;
        }
        if (sm == null) {
            that.label_ = val;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 18, that.label_, val);
    }

    public static final java.lang.String jdoGetlabel_(final CitrixLicenseJdo that) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags <= 0) {
            return that.label_;
        }
        if (sm == null) {
            return that.label_;
        }
        if (sm.isLoaded(that, jdoInheritedFieldCount + 18)) {
            return that.label_;
        }
        return (java.lang.String) sm.getStringField(that, jdoInheritedFieldCount + 18, that.label_);
    }

    public static final void jdoSetlastModifiedBy_(final CitrixLicenseJdo that,
                                                   final java.lang.String val) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags == 0) {
            that.lastModifiedBy_ = val;
            return;
        }
        if (sm == null) {
            that.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 19, that.lastModifiedBy_, val);
    }

    public static final java.lang.String jdoGetlastModifiedBy_(final CitrixLicenseJdo that) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags <= 0) {
            return that.lastModifiedBy_;
        }
        if (sm == null) {
            return that.lastModifiedBy_;
        }
        if (sm.isLoaded(that, jdoInheritedFieldCount + 19)) {
            return that.lastModifiedBy_;
        }
        return (java.lang.String) sm.getStringField(that, jdoInheritedFieldCount + 19, that.lastModifiedBy_);
    }

    public static final void jdoSetlastModifiedTime_(final CitrixLicenseJdo that,
                                                     final java.lang.Long val) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags == 0) {
            that.lastModifiedTime_ = val;
            return;
        }
        if (sm == null) {
            that.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(that, jdoInheritedFieldCount + 20, that.lastModifiedTime_, val);
    }

    public static final java.lang.Long jdoGetlastModifiedTime_(final CitrixLicenseJdo that) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags <= 0) {
            return that.lastModifiedTime_;
        }
        if (sm == null) {
            return that.lastModifiedTime_;
        }
        if (sm.isLoaded(that, jdoInheritedFieldCount + 20)) {
            return that.lastModifiedTime_;
        }
        return (java.lang.Long) sm.getObjectField(that, jdoInheritedFieldCount + 20, that.lastModifiedTime_);
    }

    public static final void jdoSetlevel_(final CitrixLicenseJdo that,
                                          final java.lang.Integer val) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags == 0) {
            that.level_ = val;
            return;
        }
        if (sm == null) {
            that.level_ = val;
            return;
        }
        sm.setObjectField(that, jdoInheritedFieldCount + 21, that.level_, val);
    }

    public static final java.lang.Integer jdoGetlevel_(final CitrixLicenseJdo that) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags <= 0) {
            return that.level_;
        }
        if (sm == null) {
            return that.level_;
        }
        if (sm.isLoaded(that, jdoInheritedFieldCount + 21)) {
            return that.level_;
        }
        return (java.lang.Integer) sm.getObjectField(that, jdoInheritedFieldCount + 21, that.level_);
    }

    /**
     * Setter for field 2, PLD_, placed out of alphabetical order but using the same index as its
     * getter.
     */
    public static final void jdoSetPLD_(final CitrixLicenseJdo that,
                                        final java.lang.String val) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags == 0) {
            that.PLD_ = val;
            return;
        }
        if (sm == null) {
            that.PLD_ = val;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 2, that.PLD_, val);
    }

    public static final String jdoGetlicenseType_(CitrixLicenseJdo jdo) {
        // Shortened form of the same read pattern; getStringField already returns a String.
        if (jdo.jdoFlags <= 0) return jdo.licenseType_;
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) return jdo.licenseType_;
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 22)) return jdo.licenseType_;
        return stateManager.getStringField(jdo, jdoInheritedFieldCount + 22, jdo.licenseType_);
    }

    public static final void jdoSetlicenseType_(CitrixLicenseJdo jdo, String value) {
        if (jdo.jdoFlags == 0) {
            jdo.licenseType_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.licenseType_ = value;
            return;
        }
        stateManager.setStringField(jdo, jdoInheritedFieldCount + 22, jdo.licenseType_, value);
    }

    public static final Integer jdoGetmajorVersion_(CitrixLicenseJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.majorVersion_;
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) return jdo.majorVersion_;
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 23)) return jdo.majorVersion_;
        return (Integer) stateManager.getObjectField(jdo, jdoInheritedFieldCount + 23, jdo.majorVersion_);
    }

    public static final void jdoSetmajorVersion_(CitrixLicenseJdo jdo, Integer value) {
        if (jdo.jdoFlags == 0) {
            jdo.majorVersion_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.majorVersion_ = value;
            return;
        }
        stateManager.setObjectField(jdo, jdoInheritedFieldCount + 23, jdo.majorVersion_, value);
    }

    public static final String jdoGetmanagedSystemName_(CitrixLicenseJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.managedSystemName_;
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) return jdo.managedSystemName_;
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 24)) return jdo.managedSystemName_;
        return stateManager.getStringField(jdo, jdoInheritedFieldCount + 24, jdo.managedSystemName_);
    }

    public static final void jdoSetmanagedSystemName_(CitrixLicenseJdo jdo, String value) {
        if (jdo.jdoFlags == 0) {
            jdo.managedSystemName_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.managedSystemName_ = value;
            return;
        }
        stateManager.setStringField(jdo, jdoInheritedFieldCount + 24, jdo.managedSystemName_, value);
    }

    public static final Integer jdoGetmodifier_(CitrixLicenseJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.modifier_;
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) return jdo.modifier_;
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 25)) return jdo.modifier_;
        return (Integer) stateManager.getObjectField(jdo, jdoInheritedFieldCount + 25, jdo.modifier_);
    }

    public static final void jdoSetmodifier_(CitrixLicenseJdo jdo, Integer value) {
        if (jdo.jdoFlags == 0) {
            jdo.modifier_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.modifier_ = value;
            return;
        }
        stateManager.setObjectField(jdo, jdoInheritedFieldCount + 25, jdo.modifier_, value);
    }

    public static final String jdoGetobjectType_(CitrixLicenseJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.objectType_;
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) return jdo.objectType_;
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 26)) return jdo.objectType_;
        return stateManager.getStringField(jdo, jdoInheritedFieldCount + 26, jdo.objectType_);
    }

    public static final void jdoSetobjectType_(CitrixLicenseJdo jdo, String value) {
        if (jdo.jdoFlags == 0) {
            jdo.objectType_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.objectType_ = value;
            return;
        }
        stateManager.setStringField(jdo, jdoInheritedFieldCount + 26, jdo.objectType_, value);
    }

    public static final Integer jdoGetoverdraft_(CitrixLicenseJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.overdraft_;
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) return jdo.overdraft_;
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 27)) return jdo.overdraft_;
        return (Integer) stateManager.getObjectField(jdo, jdoInheritedFieldCount + 27, jdo.overdraft_);
    }

    public static final void jdoSetoverdraft_(CitrixLicenseJdo jdo, Integer value) {
        if (jdo.jdoFlags == 0) {
            jdo.overdraft_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.overdraft_ = value;
            return;
        }
        stateManager.setObjectField(jdo, jdoInheritedFieldCount + 27, jdo.overdraft_, value);
    }

    /**
     * Returns pk_ directly in every state, without asking the state manager.
     */
    public static final String jdoGetpk_(CitrixLicenseJdo jdo) {
        return jdo.pk_;
    }

    /**
     * No jdoFlags check: an attached state manager always sees primary-key writes.
     */
    public static final void jdoSetpk_(CitrixLicenseJdo jdo, String value) {
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.pk_ = value;
            return;
        }
        stateManager.setStringField(jdo, jdoInheritedFieldCount + 28, jdo.pk_, value);
    }

    /**
     * The pool_ and roles_ accessors also skip the jdoFlags check and rely only on the state
     * manager and the loaded status.
     */
    public static final CitrixLicensePoolJdo jdoGetpool_(CitrixLicenseJdo jdo) {
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) return jdo.pool_;
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 29)) return jdo.pool_;
        return (CitrixLicensePoolJdo) stateManager.getObjectField(jdo, jdoInheritedFieldCount + 29, jdo.pool_);
    }

    public static final void jdoSetpool_(CitrixLicenseJdo jdo, CitrixLicensePoolJdo value) {
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.pool_ = value;
            return;
        }
        stateManager.setObjectField(jdo, jdoInheritedFieldCount + 29, jdo.pool_, value);
    }

    /**
     * Primitive int field, read through getIntField when not loaded.
     */
    public static final int jdoGetpriority_(CitrixLicenseJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.priority_;
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) return jdo.priority_;
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 30)) return jdo.priority_;
        return stateManager.getIntField(jdo, jdoInheritedFieldCount + 30, jdo.priority_);
    }

    public static final void jdoSetpriority_(CitrixLicenseJdo jdo, int value) {
        if (jdo.jdoFlags == 0) {
            jdo.priority_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.priority_ = value;
            return;
        }
        stateManager.setIntField(jdo, jdoInheritedFieldCount + 30, jdo.priority_, value);
    }

    public static final Integer jdoGetrelease_(CitrixLicenseJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.release_;
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) return jdo.release_;
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 31)) return jdo.release_;
        return (Integer) stateManager.getObjectField(jdo, jdoInheritedFieldCount + 31, jdo.release_);
    }

    public static final void jdoSetrelease_(CitrixLicenseJdo jdo, Integer value) {
        if (jdo.jdoFlags == 0) {
            jdo.release_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.release_ = value;
            return;
        }
        stateManager.setObjectField(jdo, jdoInheritedFieldCount + 31, jdo.release_, value);
    }

    /**
     * Same shape as the pool accessors, returning the List as provided.
     */
    public static final List jdoGetroles_(CitrixLicenseJdo jdo) {
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) return jdo.roles_;
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 32)) return jdo.roles_;
        return (List) stateManager.getObjectField(jdo, jdoInheritedFieldCount + 32, jdo.roles_);
    }

    public static final void jdoSetroles_(CitrixLicenseJdo jdo, List value) {
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.roles_ = value;
            return;
        }
        stateManager.setObjectField(jdo, jdoInheritedFieldCount + 32, jdo.roles_, value);
    }

    public static final long jdoGetrunId_(CitrixLicenseJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.runId_;
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) return jdo.runId_;
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 33)) return jdo.runId_;
        return stateManager.getLongField(jdo, jdoInheritedFieldCount + 33, jdo.runId_);
    }

    public static final void jdoSetrunId_(CitrixLicenseJdo jdo, long value) {
        if (jdo.jdoFlags == 0) {
            jdo.runId_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.runId_ = value;
            return;
        }
        stateManager.setLongField(jdo, jdoInheritedFieldCount + 33, jdo.runId_, value);
    }

    public static final String jdoGetserialNumber_(CitrixLicenseJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.serialNumber_;
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) return jdo.serialNumber_;
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 34)) return jdo.serialNumber_;
        return stateManager.getStringField(jdo, jdoInheritedFieldCount + 34, jdo.serialNumber_);
    }

    public static final void jdoSetserialNumber_(CitrixLicenseJdo jdo, String value) {
        if (jdo.jdoFlags == 0) {
            jdo.serialNumber_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.serialNumber_ = value;
            return;
        }
        stateManager.setStringField(jdo, jdoInheritedFieldCount + 34, jdo.serialNumber_, value);
    }

    public static final String jdoGetsourceToken_(CitrixLicenseJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.sourceToken_;
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) return jdo.sourceToken_;
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 35)) return jdo.sourceToken_;
        return stateManager.getStringField(jdo, jdoInheritedFieldCount + 35, jdo.sourceToken_);
    }

    public static final void jdoSetsourceToken_(CitrixLicenseJdo jdo, String value) {
        if (jdo.jdoFlags == 0) {
            jdo.sourceToken_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.sourceToken_ = value;
            return;
        }
        stateManager.setStringField(jdo, jdoInheritedFieldCount + 35, jdo.sourceToken_, value);
    }

    public static final String jdoGetversionString_(CitrixLicenseJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.versionString_;
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) return jdo.versionString_;
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 36)) return jdo.versionString_;
        return stateManager.getStringField(jdo, jdoInheritedFieldCount + 36, jdo.versionString_);
    }

    public static final void jdoSetversionString_(CitrixLicenseJdo jdo, String value) {
        if (jdo.jdoFlags == 0) {
            jdo.versionString_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.versionString_ = value;
            return;
        }
        stateManager.setStringField(jdo, jdoInheritedFieldCount + 36, jdo.versionString_, value);
    }

    /**
     * Read accessor for field 37; getVersion delegates here.
     */
    public static final long jdoGetversion_(CitrixLicenseJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.version_;
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) return jdo.version_;
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 37)) return jdo.version_;
        return stateManager.getLongField(jdo, jdoInheritedFieldCount + 37, jdo.version_);
    }

    public static final void jdoSetversion_(CitrixLicenseJdo jdo, long value) {
        if (jdo.jdoFlags == 0) {
            jdo.version_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.version_ = value;
            return;
        }
        stateManager.setLongField(jdo, jdoInheritedFieldCount + 37, jdo.version_, value);
    }

    /**
     * Calls jdoPreSerialize before default serialization; the transient state manager and flags
     * are not written.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // After default deserialization jdoStateManager is null and jdoFlags is 0, so the copy
        // reads and writes its fields directly.
        in.defaultReadObject();
    }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Instances of this class never report themselves as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-string ids are converted with String.valueOf, so a null argument becomes the string null
	 * before it reaches the key constructor.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
