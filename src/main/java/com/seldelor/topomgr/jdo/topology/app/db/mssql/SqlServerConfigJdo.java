/*
 * Persistence-capable record for one configuration entry attached to a parent SqlServerJdo. It
 * holds the entry's attributes, its metadata and a list of roles, and it reconciles incoming
 * SqlServerConfig objects with stored records. The persistJdo entry points compute guids through
 * the naming utility, optionally merge several masters into one, then look for a matching pending
 * or stored record by guid or by the configId and parent key pair. They either create a record or
 * queue updates on the found one in a JdoUpdateMap, which updatePersistentStore then applies.
 * updateJdoByObj turns each set attribute into a queued update, gated by BiDi normalization and
 * attribute prioritization, while the jdo-prefixed members implement the JDO PersistenceCapable
 * contract around an optional StateManager.
 */
package com.seldelor.topomgr.jdo.topology.app.db.mssql;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.StateManager;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import javax.jdo.spi.PersistenceCapable;
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import java.util.Arrays;
import javax.jdo.spi.JDOPermission;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Every persistent field is public and has a static jdoGet/jdoSet pair. The interface methods,
 * comparisons and copyJdo go through those pairs, so an attached StateManager can load values
 * lazily and observe changes. The jdoReplaceField, jdoProvideField and jdoCopyField members work
 * on the raw fields by number instead.
 */
public class SqlServerConfigJdo extends BaseJdo implements javax.jdo.spi.PersistenceCapable, SqlServerConfig
{
	/* static class member variables */
	private static com.seldelor.platform.logger.Logger	log_;
	/**
	 * Holds the same fully qualified interface name that getClassName returns as a literal.
	 */
	static final String																	OBJECT_CLASS_NAME									= "com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig";
	/* Instance variables */
	public long																					version_;
	/**
	 * Primary key and sole identity field. The jdoCopyKeyFields methods move it to and from a
	 * SqlServerConfigJdoKey, and the two-argument constructor fills it from constructPk with the
	 * guid and the context version.
	 */
	public String																				pk_;
	/**
	 * Soft-delete marker. delete and undelete flip it, and persistJdo queues a reset to false when
	 * an incoming object matches a deleted record.
	 */
	public boolean																			deleted_;
	/**
	 * Run identifier stamped by the constructor. persistJdo queues a new value whenever an
	 * in-place update comes from a request with a different run id.
	 */
	public long																					runId_;
	/**
	 * Request priority. The constructor sets it, and afterwards persistJdo only ever queues a
	 * lower value, never a higher one.
	 */
	public int																					priority_;
	public String																				createdBy_;
	/**
	 * Boxed so it can be null. getAllAttributes and the comparison methods read the boxed value
	 * directly, so a missing timestamp shows up there as null.
	 */
	public Long																					lastModifiedTime_;
	public String																				lastModifiedBy_;
	public String																				displayName_;
	/**
	 * Serialized attribute priority string. Both constructors null it before anything else.
	 * updateJdoByObj rebuilds it from the attributes written in a pass when reconciliation
	 * attribute prioritization is enabled.
	 */
	public String																				attrPrios_;
	/**
	 * Half of the natural key. sameJdo and sameJdoTest match records on it together with the
	 * parent, and similarJdo matches on it alone.
	 */
	public Integer																			configId_;
	public Boolean																			isAdvanced_;
	/**
	 * Parent reference. Its field name differs from the attribute name: updates and
	 * findLatestValue use "parent", while getJdoKeys stores the resolved parent record under
	 * "parentSqlServerConfig".
	 */
	public SqlServerJdo																	parentSqlServerConfig_;
	public Boolean																			isDynamic_;
	public Integer																			value_;
	/**
	 * Role references. setRoles and addRoles create a Vector for it, and updateJdoByObj replaces
	 * it as a whole through a JdoArrayUpdate.
	 */
	public List																					roles_;
	public String																				managedSystemName_;
	public String																				objectType_;
	/**
	 * Raw bytes. updateJdoByObj clones them before queuing, and compareJdoForMerge compares them
	 * by content.
	 */
	public byte[]																				extendedAttributes_;
	/**
	 * updateJdoByObj reads the incoming flag to choose the BiDi format, then writes 3 for the
	 * stored record whenever prioritization allows.
	 */
	public Integer																			bidiFlag_;
	public String																				description_;
	/**
	 * Stored as the string form of a Guid, which getCmdbSource parses back on every read.
	 */
	public String																				cmdbSource_;
	/**
	 * Text form of the record's Guid. Queries match it as guid_, and getGuid parses it back into a
	 * Guid on every call.
	 */
	public String																				guid_;
	public String																				CDMSource_;
	public Integer																			adminState_;
	public String																				sourceToken_;
	public String																				contextIp_;
	public String																				label_;
	public String																				bidiFormat_;
	/**
	 * Count of managed fields contributed by persistence-capable superclasses. Nothing in this
	 * class assigns it, so it stays zero, and the relative numbers 0 to 28 used below are also the
	 * absolute field numbers.
	 */
	private static int																	jdoInheritedFieldCount;
	/**
	 * Persistent field names in alphabetical order. The index of a name is its relative field
	 * number, used by the switch statements and by the offset in every jdoGet/jdoSet accessor.
	 */
	private static String[]															jdoFieldNames;
	/**
	 * Declared type of each field, parallel to jdoFieldNames. For example, index 6 is configId_
	 * with Integer and index 9 is deleted_ with the primitive boolean.
	 */
	private static Class[]															jdoFieldTypes;
	/**
	 * One flag byte per field for the JDO runtime, parallel to jdoFieldNames.
	 */
	private static byte[]																jdoFieldFlags;
	/**
	 * Null because no persistence-capable superclass contributes fields, which matches
	 * jdoInheritedFieldCount staying zero.
	 */
	private static Class																jdoPersistenceCapableSuperclass;
	/**
	 * Transient, so serialization does not carry it. While it is null, every accessor reads and
	 * writes the field directly.
	 */
	protected transient StateManager												jdoStateManager;
	/**
	 * Transient accessor mode. Most getters bypass the StateManager when this is zero or below,
	 * and most setters only when it is exactly zero. jdoNewInstance sets it to 1, so both then go
	 * through the StateManager.
	 */
	protected transient byte																jdoFlags;
	/**
	 * Lazily filled Class cache shared by the static block. Each entry here and below is resolved
	 * through class$ only the first time the ternary finds it null.
	 */
	static Class																				stringClass;
	static Class																				integerClass;
	static Class																				byteArrayClass;
	static Class																				booleanClass;
	static Class																				longClass;
	static Class																				sqlServerJdoClass;
	static Class																				listClass;
	static Class																				sqlServerConfigJdoClass;
	private static final long																serialVersionUID									= -2691216232787579109L;
	/**
	 * Runs once at class load. It builds the three parallel metadata arrays and registers them
	 * with JDOImplHelper, which the JDO runtime uses to create and manage instances of this class.
	 */
	static
	{
		log_ = LogFactory.getLogger(SqlServerConfigJdo.class);
		// Must stay sorted and aligned with types and flags. Reordering any entry changes the
		// field numbers used by jdoReplaceField, jdoProvideField, jdoCopyField, the key-copy
		// methods and every accessor offset.
		String[] localStrings = {
			"CDMSource_",
			"adminState_",
			"attrPrios_",
			"bidiFlag_",
			"bidiFormat_",
			"cmdbSource_",
			"configId_",
			"contextIp_",
			"createdBy_",
			"deleted_",
			"description_",
			"displayName_",
			"extendedAttributes_",
			"guid_",
			"isAdvanced_",
			"isDynamic_",
			"label_",
			"lastModifiedBy_",
			"lastModifiedTime_",
			"managedSystemName_",
			"objectType_",
			"parentSqlServerConfig_",
			"pk_",
			"priority_",
			"roles_",
			"runId_",
			"sourceToken_",
			"value_",
			"version_"
		};
		jdoFieldNames = localStrings;
		// Each entry matches the name at the same index. Primitive fields use TYPE and the others
		// come through the Class cache. For example, index 18, lastModifiedTime_, is Long, while
		// index 25, runId_, is long.
		Class[] types = {
			(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")),
			(integerClass != null) ? integerClass : (integerClass = class$("java.lang.Integer")),
			(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")),
			(integerClass != null) ? integerClass : (integerClass = class$("java.lang.Integer")),
			(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")),
			(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")),
			(integerClass != null) ? integerClass : (integerClass = class$("java.lang.Integer")),
			(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")),
			(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")),
			Boolean.TYPE,
			(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")),
			(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")),
			(byteArrayClass != null) ? byteArrayClass : (byteArrayClass = class$("[B")),
			(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")),
			(booleanClass != null) ? booleanClass : (booleanClass = class$("java.lang.Boolean")),
			(booleanClass != null) ? booleanClass : (booleanClass = class$("java.lang.Boolean")),
			(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")),
			(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")),
			(longClass != null) ? longClass : (longClass = class$("java.lang.Long")),
			(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")),
			(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")),
			(sqlServerJdoClass != null) ? sqlServerJdoClass : (sqlServerJdoClass = class$("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo")),
			(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")),
			Integer.TYPE,
			(listClass != null) ? listClass : (listClass = class$("java.util.List")),
			Long.TYPE,
			(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")),
			(integerClass != null) ? integerClass : (integerClass = class$("java.lang.Integer")),
			Long.TYPE
		};
		jdoFieldTypes = types;
		// Flags in the same order as the names. Their meaning belongs to the JDO runtime that
		// reads them.
		byte[] flags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 10, 21, 21, 21, 21 };
		jdoFieldFlags = flags;
		jdoPersistenceCapableSuperclass = null;
		// Registration comes last so that all three arrays are complete. The instance passed in is
		// built with the no-argument constructor and is the one the runtime can call
		// jdoNewInstance on.
		javax.jdo.spi.JDOImplHelper.registerClass((sqlServerConfigJdoClass != null) ? sqlServerConfigJdoClass : (sqlServerConfigJdoClass = class$("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SqlServerConfigJdo());
	}
	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig#getClassName()
	 */
	@Override
	public String getClassName()
	{
		// Returns the interface type name, not this implementation class's name.
		return "com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig";
	}
	/**
		* Create a SqlServerConfigJdo object with the given guid, or a newly
		* generated one, and the version, run and user metadata of the context.
		*/
	public SqlServerConfigJdo(Guid guid, TopologyActionContext ctx)
	{
		// Builds a new record for persistJdo. A null guid is replaced by one built from a freshly
		// generated unique id, and the pk combines that guid with the context version. The try
		// block applies its steps in order, so an exception stops at that point. For instance, an
		// exception from ctx.getRequestContext() leaves guid, pk and version set but runId,
		// priority and the user fields unset.
		super();
		// Clears attrPrios first, as the no-argument constructor also does, so every new record
		// starts without a priority string.
		jdoSetattrPrios_(this, null);
		try
		{
			// Only a null guid triggers generation. A supplied guid, such as persistJdo's master
			// guid or the morph path's existing guid, is kept unchanged.
			if (guid == null)
				guid = constructGuid(IdGenerator.generateUniqueId());
			/* Start by generating a unique, permanent id */
			setGuid(guid);
			// getGuid parses the string just stored, so it must follow setGuid; before that, guid_
			// is null and getGuid throws AttributeNotSetException.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			/* Set the remaining metadata */
			setVersion(ctx.getVersion());
			// Run id and priority come from the request context of the current action, so the
			// record starts stamped with the run that created it.
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			/* Set what user we were created by */
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
				setCreatedBy(ctx.getSessionContext().getUserName());
			else
				setCreatedBy("system");
			// lastModifiedBy starts equal to createdBy. That is the session user name for a
			// regular user, otherwise "system", which includes the case with no session context.
			setLastModifiedBy(getCreatedBy());
			/* Set the time at which we were created */
			setLastModifiedTime(System.currentTimeMillis());
			/* Allocate our attrPriority cache */
			setAttrPrioCache();
		}
		catch (Exception e)
		{
			// Failures are printed and logged but not thrown, so the caller receives an object
			// whether or not every field was set.
			e.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
		}
	}
	/**
		* Default constructor, used when JDO hydrates an instance.
		*/
	public SqlServerConfigJdo()
	{
		// Used by jdoNewInstance and by the static block's registration. It sets no guid, pk or
		// metadata, leaving them for the StateManager or the caller to supply.
		super();
		jdoSetattrPrios_(this, null);
		// Ends with the same setAttrPrioCache call as the full constructor, so both construction
		// paths finish in the same prioritization state.
		setAttrPrioCache();
	}
	/* implementation of interface methods */
	public long getVersion()
	{
		return jdoGetversion_(this);
	}
	public void setVersion(long version)
	{
		jdoSetversion_(this, version);
	}
	/**
	 * jdoGetpk_ returns pk_ directly and never asks the StateManager, unlike the other getters.
	 */
	public String getPk()
	{
		return jdoGetpk_(this);
	}
	/**
	 * On a managed instance, the new pk is passed to the StateManager rather than assigned
	 * directly.
	 */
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
	/**
	 * Only flips the soft-delete flag. The record stays stored, and undelete or restoreJdo can
	 * reverse it.
	 */
	public void delete()
	{
		jdoSetdeleted_(this, true);
	}
	/**
	 * The flag is set before getGuid is called. If guid_ is unset, the AttributeNotSetException
	 * therefore leaves the record marked deleted while its guid never reaches removedGuidSet.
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
	/**
	 * Wraps the long in a Long because the field is boxed. getLastModifiedTime unboxes it again on
	 * read.
	 */
	public void setLastModifiedTime(long time)
	{
		jdoSetlastModifiedTime_(this, new Long(time));
	}
	public void setLastModifiedBy(String lastModifiedBy)
	{
		jdoSetlastModifiedBy_(this, lastModifiedBy);
	}
	/**
	 * Generates and stores a display name on first use. When none is stored, generateDisplayName
	 * computes one and it is written to the field. If the object is attached to a persistence
	 * manager, updatePersistentObjectJdoName also receives the new name and this guid. Any failure
	 * in that sequence is logged, printed and turned into AttributeNotSetException.
	 */
	public String getDisplayName() throws AttributeNotSetException
	{
		if (!this.hasDisplayName())
		{
			try
			{
				jdoSetdisplayName_(this, this.generateDisplayName());
				// jdoGetPersistenceManager returns null while no StateManager is attached, so a
				// transient instance skips the persistent name update and only keeps the name in
				// its field.
				if (((javax.jdo.spi.PersistenceCapable)this).jdoGetPersistenceManager() != null)
					updatePersistentObjectJdoName((((javax.jdo.spi.PersistenceCapable)this).jdoGetPersistenceManager()),this.getGuid(),jdoGetdisplayName_(this));
			}
			catch (Exception e)
			{
				log_.error("Unable to set displayname to the generated displayname:  " + e);
				e.printStackTrace();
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
	 * Checks only the stored field. Unlike getDisplayName, it never generates a name.
	 */
	public boolean hasDisplayName()
	{
		return jdoGetdisplayName_(this) != null;
	}
	/**
	 * Overwrites the whole priority string. updateJdoByObj does not call this; it queues a
	 * JdoPrimitiveUpdate for "attrPrios" instead.
	 */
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
			hasAttrPrios = true;
		return hasAttrPrios;
	}
	/**
		* @throws AttributeNotSetException  if configId is not set.
		*/
	public int getConfigId() throws AttributeNotSetException
	{
		int result;
		// The stored Integer is auto-unboxed only after the null check, so an unset configId
		// raises AttributeNotSetException instead of a NullPointerException. The boxed getters
		// below follow the same pattern.
		if (jdoGetconfigId_(this) == null)
			throw new AttributeNotSetException();
		else
			result = jdoGetconfigId_(this);
		return result;
	}
	/**
	 * Boxes the int. The value is part of the natural key that sameJdo and similarJdo compare.
	 */
	public void setConfigId(int configId)
	{
		jdoSetconfigId_(this, new Integer(configId));
	}
	public boolean hasConfigId()
	{
		return jdoGetconfigId_(this) != null;
	}
	/**
		* @throws AttributeNotSetException  if isAdvanced is not set.
		*/
	public boolean getIsAdvanced() throws AttributeNotSetException
	{
		boolean result;
		if (jdoGetisAdvanced_(this) == null)
			throw new AttributeNotSetException();
		else
			result = jdoGetisAdvanced_(this).booleanValue();
		return result;
	}
	public void setIsAdvanced(boolean isAdvanced)
	{
		jdoSetisAdvanced_(this, new Boolean(isAdvanced));
	}
	public boolean hasIsAdvanced()
	{
		return jdoGetisAdvanced_(this) != null;
	}
	/**
		* @throws AttributeNotSetException  if parent is not set.
		*/
	public com.seldelor.platform.model.topology.app.db.mssql.SqlServer getParent() throws AttributeNotSetException
	{
		com.seldelor.platform.model.topology.app.db.mssql.SqlServer result;
		if (jdoGetparentSqlServerConfig_(this) == null)
			throw new AttributeNotSetException();
		else
			result = jdoGetparentSqlServerConfig_(this);
		return result;
	}
	/**
	 * Casts to SqlServerJdo, so only that implementation can be stored as parent. Any other
	 * SqlServer implementation raises ClassCastException here.
	 */
	public void setParent(com.seldelor.platform.model.topology.app.db.mssql.SqlServer parent)
	{
		jdoSetparentSqlServerConfig_(this, (SqlServerJdo)parent);
	}
	public boolean hasParent()
	{
		return jdoGetparentSqlServerConfig_(this) != null;
	}
	/**
		* @throws AttributeNotSetException  if isDynamic is not set.
		*/
	public boolean getIsDynamic() throws AttributeNotSetException
	{
		boolean result;
		if (jdoGetisDynamic_(this) == null)
			throw new AttributeNotSetException();
		else
			result = jdoGetisDynamic_(this).booleanValue();
		return result;
	}
	public void setIsDynamic(boolean isDynamic)
	{
		jdoSetisDynamic_(this, new Boolean(isDynamic));
	}
	public boolean hasIsDynamic()
	{
		return jdoGetisDynamic_(this) != null;
	}
	/**
		* @throws AttributeNotSetException  if value is not set.
		*/
	public int getValue() throws AttributeNotSetException
	{
		int result;
		if (jdoGetvalue_(this) == null)
			throw new AttributeNotSetException();
		else
			result = jdoGetvalue_(this);
		return result;
	}
	public void setValue(int value)
	{
		jdoSetvalue_(this, new Integer(value));
	}
	public boolean hasValue()
	{
		return jdoGetvalue_(this) != null;
	}
	/**
		* @throws AttributeNotSetException  if roles is not set.
		*/
	public com.seldelor.platform.model.topology.process.Role[] getRoles() throws AttributeNotSetException
	{
		// Copies the list into a new array of the same size and order, so changes to the returned
		// array do not touch the stored roles. An empty list gives a zero-length array, while a
		// null list throws AttributeNotSetException.
		com.seldelor.platform.model.topology.process.Role[] result;
		if (jdoGetroles_(this) == null)
			throw new AttributeNotSetException();
		else
		{
			result = new com.seldelor.platform.model.topology.process.Role[jdoGetroles_(this).size()];
			Iterator iter = jdoGetroles_(this).iterator();
			int     i    = 0;
			while (iter.hasNext())
			{
				com.seldelor.platform.model.topology.process.Role x = (com.seldelor.platform.model.topology.process.Role)iter.next();
				result[i] = x;
				i++;
			}
		}
		return result;
	}
	/**
	 * Replaces the list with a new Vector holding every array element in order, duplicates and
	 * nulls included, rather than keeping the caller's array.
	 */
	public void setRoles(com.seldelor.platform.model.topology.process.Role[] roles)
	{
		jdoSetroles_(this, new Vector());
		for (int i = 0; i < roles.length; i++)
		{
			jdoGetroles_(this).add(roles[i]);
		}
	}
    public boolean hasRoles() 
{  return jdoGetroles_(this) != null; }
    /**
     * Adds obj only if the list holds no equal element, creating the Vector on first use, and
     * returns whether the list changed. For example, adding role R twice returns true, then false,
     * and leaves one entry. The list is changed in place, not through the setter.
     */
    public boolean addRoles(com.seldelor.platform.model.topology.process.Role obj) 
{
	if(jdoGetroles_(this) == null ) 
{
    jdoSetroles_(this, new Vector()); 
}
if(!jdoGetroles_(this).contains(obj)) 
{ 
	jdoGetroles_(this).add(obj); 
	return true; 
}
else return false; 
}
/**
 * Removes one equal element if present and reports whether it did. When no list exists yet, an
 * empty Vector is stored first, so afterwards hasRoles returns true even though nothing was
 * removed.
 */
public boolean removeRoles(com.seldelor.platform.model.topology.process.Role obj) {
if(jdoGetroles_(this) == null ) 
{
    jdoSetroles_(this, new Vector()); 
}
if(jdoGetroles_(this).contains(obj)) 
{ 
	jdoGetroles_(this).remove(obj); 
	return true; 
}
else return false; 
}
    /**
      * @throws AttributeNotSetException  if managedSystemName is not set.
      */
	public String getManagedSystemName() throws AttributeNotSetException
	{
		String result;
		if (jdoGetmanagedSystemName_(this) == null)
			throw new AttributeNotSetException();
		else
			result = jdoGetmanagedSystemName_(this);
		return result;
	}
	public void setManagedSystemName(String managedSystemName)
	{
		jdoSetmanagedSystemName_(this, managedSystemName);
	}
	public boolean hasManagedSystemName()
	{
		return jdoGetmanagedSystemName_(this) != null;
	}
	/**
	 * @throws AttributeNotSetException  if objectType is not set.
	 */
	public String getObjectType() throws AttributeNotSetException
	{
		String result;
		if (jdoGetobjectType_(this) == null)
			throw new AttributeNotSetException();
		else
			result = jdoGetobjectType_(this);
		return result;
	}
	public void setObjectType(String objectType)
	{
		jdoSetobjectType_(this, objectType);
	}
	public boolean hasObjectType()
	{
		return jdoGetobjectType_(this) != null;
	}
	/**
	 * @throws AttributeNotSetException  if extendedAttributes is not set.
	 */
	public byte[] getExtendedAttributes() throws AttributeNotSetException
	{
		byte[] result;
		if (jdoGetextendedAttributes_(this) == null)
			throw new AttributeNotSetException();
		else
			result = jdoGetextendedAttributes_(this);
		return result;
	}
	/**
	 * Stores the caller's array itself. updateJdoByObj clones before queuing, but this setter does
	 * not.
	 */
	public void setExtendedAttributes(byte[] extendedAttributes)
	{
		jdoSetextendedAttributes_(this, extendedAttributes);
	}
	public boolean hasExtendedAttributes()
	{
		return jdoGetextendedAttributes_(this) != null;
	}
	/**
	 * @throws AttributeNotSetException  if bidiFlag is not set.
	 */
	public int getBidiFlag() throws AttributeNotSetException
	{
		int result;
		if (jdoGetbidiFlag_(this) == null)
			throw new AttributeNotSetException();
		else
			result = jdoGetbidiFlag_(this);
		return result;
	}
	public void setBidiFlag(int bidiFlag)
	{
		jdoSetbidiFlag_(this, new Integer(bidiFlag));
	}
	public boolean hasBidiFlag()
	{
		return jdoGetbidiFlag_(this) != null;
	}
	/**
	 * @throws AttributeNotSetException  if description is not set.
	 */
	public String getDescription() throws AttributeNotSetException
	{
		String result;
		if (jdoGetdescription_(this) == null)
			throw new AttributeNotSetException();
		else
			result = jdoGetdescription_(this);
		return result;
	}
	public void setDescription(String description)
	{
		jdoSetdescription_(this, description);
	}
	public boolean hasDescription()
	{
		return jdoGetdescription_(this) != null;
	}
	/**
	 * @throws AttributeNotSetException  if cmdbSource is not set.
	 */
	public Guid getCmdbSource() throws AttributeNotSetException
	{
		// The string is parsed back into a Guid on each call. Text that fails to parse is logged
		// and reported as AttributeNotSetException, the same exception as for an unset value, so
		// callers cannot tell the two apart.
		if (jdoGetcmdbSource_(this) == null)
			throw new AttributeNotSetException();
		try
		{
			return new Guid(jdoGetcmdbSource_(this));
		}
		catch (GuidFormatException e)
		{
			/* shouldn't happen, but warn if it does. */
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { jdoGetcmdbSource_(this) }));
		}
		throw new AttributeNotSetException();
	}
	/**
	 * Stores guid.toString(), the form getCmdbSource parses back and updateJdoByObj hands to
	 * JdoGuidUpdate.
	 */
	public void setCmdbSource(Guid guid)
	{
		jdoSetcmdbSource_(this, guid.toString());
	}
	public boolean hasCmdbSource()
	{
		return jdoGetcmdbSource_(this) != null;
	}
	/**
	 * @throws AttributeNotSetException  if guid is not set.
	 */
	public Guid getGuid() throws AttributeNotSetException
	{
		// Same parse-on-read rule as getCmdbSource. The constructor's pk step, persistJdo's morph
		// path and findJdo's scan of pending records all rely on this succeeding.
		if (jdoGetguid_(this) == null)
			throw new AttributeNotSetException();
		try
		{
			return new Guid(jdoGetguid_(this));
		}
		catch (GuidFormatException e)
		{
			/* shouldn't happen, but warn if it does. */
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { jdoGetguid_(this) }));
		}
		throw new AttributeNotSetException();
	}
	/**
	 * Stores the string form. jdoGetguid_ supplies that text unchanged as the query parameter in
	 * versionedJdoExists.
	 */
	public void setGuid(Guid guid)
	{
		jdoSetguid_(this, guid.toString());
	}
	public boolean hasGuid()
	{
		return jdoGetguid_(this) != null;
	}
	/**
	 * @throws AttributeNotSetException  if cdmSource is not set.
	 */
	public String getCDMSource() throws AttributeNotSetException
	{
		String result;
		if (jdoGetCDMSource_(this) == null)
			throw new AttributeNotSetException();
		else
			result = jdoGetCDMSource_(this);
		return result;
	}
	public void setCDMSource(String cdmSource)
	{
		jdoSetCDMSource_(this, cdmSource);
	}
	public boolean hasCDMSource()
	{
		return jdoGetCDMSource_(this) != null;
	}
	/**
	 * @throws AttributeNotSetException  if adminState is not set.
	 */
	public int getAdminState() throws AttributeNotSetException
	{
		int result;
		if (jdoGetadminState_(this) == null)
			throw new AttributeNotSetException();
		else
			result = jdoGetadminState_(this);
		return result;
	}
	public void setAdminState(int adminState)
	{
		jdoSetadminState_(this, new Integer(adminState));
	}
	public boolean hasAdminState()
	{
		return jdoGetadminState_(this) != null;
	}
	/**
	 * @throws AttributeNotSetException  if sourceToken is not set.
	 */
	public String getSourceToken() throws AttributeNotSetException
	{
		String result;
		if (jdoGetsourceToken_(this) == null)
			throw new AttributeNotSetException();
		else
			result = jdoGetsourceToken_(this);
		return result;
	}
	public void setSourceToken(String sourceToken)
	{
		jdoSetsourceToken_(this, sourceToken);
	}
	public boolean hasSourceToken()
	{
		return jdoGetsourceToken_(this) != null;
	}
	/**
	 * @throws AttributeNotSetException  if contextIp is not set.
	 */
	public String getContextIp() throws AttributeNotSetException
	{
		String result;
		if (jdoGetcontextIp_(this) == null)
			throw new AttributeNotSetException();
		else
			result = jdoGetcontextIp_(this);
		return result;
	}
	public void setContextIp(String contextIp)
	{
		jdoSetcontextIp_(this, contextIp);
	}
	public boolean hasContextIp()
	{
		return jdoGetcontextIp_(this) != null;
	}
	/**
	 * @throws AttributeNotSetException  if label is not set.
	 */
	public String getLabel() throws AttributeNotSetException
	{
		String result;
		if (jdoGetlabel_(this) == null)
			throw new AttributeNotSetException();
		else
			result = jdoGetlabel_(this);
		return result;
	}
	public void setLabel(String label)
	{
		jdoSetlabel_(this, label);
	}
	public boolean hasLabel()
	{
		return jdoGetlabel_(this) != null;
	}
	/**
	 * @throws AttributeNotSetException  if bidiFormat is not set.
	 */
	public String getBidiFormat() throws AttributeNotSetException
	{
		String result;
		if (jdoGetbidiFormat_(this) == null)
			throw new AttributeNotSetException();
		else
			result = jdoGetbidiFormat_(this);
		return result;
	}
	public void setBidiFormat(String bidiFormat)
	{
		jdoSetbidiFormat_(this, bidiFormat);
	}
	public boolean hasBidiFormat()
	{
		return jdoGetbidiFormat_(this) != null;
	}
	/**
	 * Fetches every record of this class for the context's version through BaseJdo.getAll.
	 * excludeSubclass is passed through unchanged.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(SqlServerConfigJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

    /**
     * Same as getAll, but BaseJdo.getAllWithRunId also receives the request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(SqlServerConfigJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
                excludeSubclass, pm);
    }

    /**
     * Delegates garbage collection for this class and the context's version to BaseJdo.gcJdo.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(SqlServerConfigJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Builds a map from interface attribute name to value, with primitives boxed. deleted,
     * version, lastModifiedBy, createdBy and lastModifiedTime are always present; each other
     * attribute appears only when its has-method is true. pk, runId, priority and attrPrios are
     * never included. A getter that still throws is logged and its key left out, so the map
     * reflects what could be read.
     */
    @Override
    public Map getAllAttributes() {
        // 13 is only the initial capacity. The map grows past it because up to 25 entries are
        // added.
        Map attributes = new HashMap(13);
        attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));
        try {
            if (hasConfigId())
                attributes.put("configId", new Integer(getConfigId()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasIsAdvanced())
                attributes.put("isAdvanced", new Boolean(getIsAdvanced()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasParent())
                attributes.put("parent", getParent());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasIsDynamic())
                attributes.put("isDynamic", new Boolean(getIsDynamic()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasValue())
                attributes.put("value", new Integer(getValue()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasRoles())
                attributes.put("roles", getRoles());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasManagedSystemName())
                attributes.put("managedSystemName", getManagedSystemName());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasObjectType())
                attributes.put("objectType", getObjectType());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Guarded by hasDisplayName, so building the map never triggers display name
            // generation or a persistent name update.
            if (hasDisplayName())
                attributes.put("displayName", getDisplayName());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasExtendedAttributes())
                attributes.put("extendedAttributes", getExtendedAttributes());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFlag())
                attributes.put("bidiFlag", new Integer(getBidiFlag()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        attributes.put("lastModifiedBy", getLastModifiedBy());
        try {
            if (hasDescription())
                attributes.put("description", getDescription());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCmdbSource())
                attributes.put("cmdbSource", getCmdbSource());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        attributes.put("createdBy", getCreatedBy());
        try {
            if (hasGuid())
                attributes.put("guid", getGuid());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCDMSource())
                attributes.put("CDMSource", getCDMSource());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAdminState())
                attributes.put("adminState", new Integer(getAdminState()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSourceToken())
                attributes.put("sourceToken", getSourceToken());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasContextIp())
                attributes.put("contextIp", getContextIp());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLabel())
                attributes.put("label", getLabel());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFormat())
                attributes.put("bidiFormat", getBidiFormat());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Read through the raw accessor rather than getLastModifiedTime, so a missing timestamp
        // appears as a null value instead of failing to unbox.
        attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        return attributes;
    }

    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        // Uses the description when it is set and non-empty. Otherwise it falls back to
        // generateDisplayNameWithNamingRule0 and throws AttributeNotSetException when that gives
        // null or an empty string, for example with no description, no parent and no configId.
        // Either name goes through purifyString with 192 as its limit argument.
        log_.debug("generateDisplayName() start");
        String name = "";
        String s = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        if (hasDescription()) {
            s = getDescription() + "";
        } else {
            attrNotSet = true;
        }
        if (!attrNotSet && s != null && !s.equals("")) {
            name += s;
        } else {
            // No description: fall back to the parent/configId naming rule
            log_.debug("attribute description not set");
            // Reached when description is unset or empty. The naming rule builds the name from the
            // parent's generated name and the configId.
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        return purifyString(name, 192);
    }

    /**
     * Builds "<parent display name>:<configId>". For example, a parent named "P" with configId 7
     * gives "P:7". With configId unset it gives "P" with no colon; with no parent, ":7".
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String s = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        // The parent part comes from calling generateDisplayName on the parent, not from its
        // stored display name. An AttributeNotSetException from that call propagates to the
        // caller.
        if (hasParent()) {
            s = ((BaseJdo) getParent()).generateDisplayName() + "";
        } else {
            attrNotSet = true;
        }
        // disabled is false at this point, so only the second and third branches can run. An unset
        // or empty parent part is logged and left out, and the name continues without it.
        if (disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || s == null || s.equals("")) {
            log_.debug("attribute parent not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += s;
        }
        // The flags are reset so the configId part is judged on its own, whatever happened to the
        // parent part.
        disabled = false;
        attrNotSet = false;
        if (hasConfigId()) {
            s = getConfigId() + "";
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute configId is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || s == null || s.equals("")) {
            log_.debug("attribute configId not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += ":" + s;
        }
        return name;
    }

    /**
     * Convenience entry that starts with a new, empty source-token map. The map filled during
     * persistence is not returned, so callers that need token-to-guid results should pass their
     * own map to the three-argument form.
     */
    public static SqlServerConfigJdo persistJdo(SqlServerConfig obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug(
                "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig, TopologyActionContext)");
        SqlServerConfigJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug(
                "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig, TopologyActionContext)");
        return returnValue;
    }

    public static SqlServerConfigJdo persistJdo(SqlServerConfig obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        // Top-level persistence. It computes guid results for obj and its dependencies, optionally
        // merges several masters, correlates aliases, and runs the recursive persistJdo with a
        // fresh processed set. It then applies every queued update with updatePersistentStore and,
        // when aliasing is on, stores the guids through updateGuids. Merge updates and persistence
        // updates share one JdoUpdateMap, so a single updatePersistentStore call applies them
        // together.
        log_.debug(
                "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Filled by computeGuidResults with dependency information; 13 is only its starting
        // capacity.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        JdoUpdateMap updateMap = new JdoUpdateMap(); // local to this method

        try {
            // Any failure in guid computation, merging or correlation is logged and
            // reported as a MissingKeyException, so nothing is persisted from a null or
            // partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // if the reconciliation merge enhancement is enabled and the
            // object maps to more than one master, merge those masters into
            // a single durable master.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {

                // Merging runs only when both reconciliation switches are on and at least two
                // masters exist. For example, with masters A, B and C and B judged durable, the
                // guid list is reordered to start with B. Then A and C are each merged into B
                // through mergeCIs, and their updates go into updateMap.
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1) {
                    // there are at least two identified master jdos using
                    // different masters
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // A master whose record is not found adds null at its index. The merge
                        // loop below skips such entries.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // choose the 'durable' or master JDO object. i.e. the one
                    // that will be kept
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // When no durable master can be determined, nothing is merged or reordered,
                    // and persistence continues with the guid list as computed.
                    if (durableJdo != null) {
                    // remove the durable master from the masterJdos list... we
                    // won't "merge" it later.
                    masterJdos.remove(durableJdo);
                    // update the guidResult so the durable guid is first in the
                    // list of guids.
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // The guid list is changed in place, so every later lookup that reads this
                    // GuidResult sees the durable guid first.
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Remove-then-insert moves the durable guid to the front, or inserts it there
                    // if it was absent. Removing first keeps it from appearing twice.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // since it is possible that more than two master jdos
                    // exist, process the master jdos collection and
                    // merge each here
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }

                    }
                }
            }

            // With aliasing on, correlateGuids relates the computed guids for this version before
            // any record is looked up by them.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Any failure in guid computation, merging or correlation is logged and
        // reported as a MissingKeyException, so nothing is persisted from a
        // null or partial guidMap.
        SqlServerConfigJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Applies everything queued in updateMap, including merge updates from above, and receives
        // the source-token map filled during persistence.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        // Update the guid cache table with the generated guids.
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The connection comes from the persistence manager and is closed in finally even when
            // updateGuids fails. A close error is only logged.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }

        }
        log_.debug("Updating GUIDs - done");

        // Hand back to caller
        log_.debug(
                "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig, Map, TopologyActionContext)");
        return jdo;
    }

    public static SqlServerConfigJdo persistJdo(SqlServerConfig obj, List guidMap, TopologyActionContext ctx,
            Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        // Per-object step of persistence, shared by recursion through persistOther. It registers
        // the parent first, then either creates a record under the top guid or updates the
        // matching existing one, and records the resulting guid in stknGuidMap. Finally it looks
        // the object up again, so it returns the instance registered in updateMap. It returns
        // null, after logging, when that lookup yields nothing of this class.
        BaseJdo existingJdo;
        String attrPriosFromDb = null;
        //
        // First register other objects on which this object depends, so that
        // they will be added to the DB first.
        //
        try {
            // Persisting the parent before this object puts the parent among the pending records
            // first, where the parent lookup in updateJdoByObj can find it.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            // A GuidExistsException is logged and rethrown, which stops this object. An unset
            // parent is only logged, and persistence continues without it.
            throw ex;
        }
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Find matching GUID

        existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            //
            //
            // No existing matching object; create a new one
            //
            //
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top guid there is no identity to create the record under, so persistence
            // of this object stops with MissingKeyException.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }
            SqlServerConfigJdo jdo = new SqlServerConfigJdo(masterGuid, ctx);
            try {
                // stknGuidMap mixes value types. A real source token maps to one Guid, replaced if
                // the token repeats, while the empty-string key maps to a Set gathering every
                // tokenless object's Guid. Example: two objects with token t1 leave t1 mapped to
                // the second Guid, and two tokenless objects leave one Set holding both.
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else {
                    // Keep a set under sourceToken "" holding the Guids
                    // without sourceToken
                    if (stknGuidMap.containsKey("")) {
                        Set guidSet = (Set) stknGuidMap.get("");
                        guidSet.add(masterGuid);
                        // Remove-then-put stores the same Set instance again, so the map ends as
                        // if the Set had been updated in place.
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } else {
                        Set guidSet = new HashSet();
                        guidSet.add(masterGuid);
                        stknGuidMap.put("", guidSet);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The new record is registered with a JdoNewUpdate before updateJdoByObj runs. Lookups
            // by guid during that call, and the final findJdo below, therefore find it among the
            // pending records.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                // attrPriosFromDb is still null here because a new record has no stored
                // priorities, so every attribute is judged against an empty history.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
            //
            //
            // Existing object must be matched
            //
            //
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // The stored priority string is passed to updateJdoByObj, where apc_ parses it and
            // checkPrioritization weighs it per attribute against the incoming data source.
            if (null != existingJdo && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (null != attrPriosFromDb) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            try {
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                else {
                    // Keep a set under sourceToken "" holding the Guids
                    // without sourceToken
                    if (stknGuidMap.containsKey("")) {
                        Set guidSet = (Set) stknGuidMap.get("");
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } else {
                        Set guidSet = new HashSet();
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.put("", guidSet);
                    }
                }

            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // Matching a soft-deleted record revives it by queueing deleted=false.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // Priority only moves down. A request with priority 2 against a stored 5 queues 2; a
            // request with 7 against a stored 5 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                        new Integer(ctx.getRequestContext().getPriority())));
            }

            //
            // If the object is of this type (or a subclass), then update it.
            // If it is of a super class, morph to this type, and then update it.
            //
            if (SqlServerConfigJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((SqlServerConfigJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                            stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // runId is refreshed only in the in-place branch. In the superclass branch, the
                // new instance takes the current run id from its constructor instead.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
                            new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(SqlServerConfigJdo.class)) {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                SqlServerConfigJdo jdo;
                try {
                    // The new instance takes the old guid and then the old pk, so the replacement
                    // keeps the stored record's identity.
                    jdo = new SqlServerConfigJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // existingJdo's own copyJdo copies its values into the new instance first.
                // morphJdo then receives both records and updateMap, and only after that does
                // updateJdoByObj overlay the incoming values.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {
                            existingJdo.getGuid().toString(), "SqlServerConfigJdo", existingJdo.getClass().getName() }));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        SqlServerConfigJdo objToReturn = null;
        BaseJdo foundJdo = null;
        try {
            // Looks the object up again so the caller receives the instance registered in
            // updateMap. For a new or replaced record, that differs from existingJdo.
            foundJdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (SqlServerConfigJdo) foundJdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                foundJdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        if (objToReturn == null || !(objToReturn instanceof SqlServerConfigJdo)) {
            // Re-runs matching through findJdoTest, whose sameJdoTest logs each mismatching key,
            // to leave diagnostics before the error. Its result is not used, and null is returned.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "SqlServerConfigJdo" }));
        }

        return objToReturn;
    }

    /**
     * Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
     */
    public static SqlServerConfigJdo persistJdo3(SqlServerConfig obj, TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug(
                "ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig, TopologyActionContext, Map");
        SqlServerConfigJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug(
                "EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Returns null when obj has no guid. Otherwise it resolves that guid, through aliasing, to a
     * stored record of this class.
     */
    public static BaseJdo getJdoByGuid(SqlServerConfig obj, TopologyActionContext ctx) {
        try {
            if (!obj.hasGuid() || obj.getGuid() == null)
                return null;
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

	/**
	 * @param obj a com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig object
	 * @param ctx the context of the action
	 * @param updateMap a map of persistent objects that are created or updated in the current transaction
	 * @return the existing object from the database that matches the data in <code>obj</code>
	 * @throws MissingKeyException if there's MissingKeyException
	 * Utility function to return the existing object from the database that matches the data in <code>obj</code>
	 */
	public static BaseJdo getJdo(SqlServerConfig obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		// Computes guids without the merge and aliasing steps that persistJdo performs, then
		// queries for the master guid. Guid computation failure or query failure gives null. No
		// master and no top guid throws MissingKeyException, and a top guid without a master gives
		// null.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return null;
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);

		if ( masterGuid == null ) {
			if (getTopGuid(guidMap,obj) == null) {
				throw new MissingKeyException();
			} else {
				return null;
			}
		}

		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return null;
		}
	}

	// query for master for aliases
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
		// Maps a possibly aliased guid to its master through GuidAliasing.findMaster, using a
		// connection from the persistence manager, then queries for that master under the context
		// version. An unknown guid and any exception both give null, and the connection is closed
		// in finally.
		Connection conn = null;
		try {
			conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			Guid master = GuidAliasing.findMaster(guid,ctx.getVersion(),conn);

			if ( master == null ) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo not found : "+guid);
				return null;
			}

			return getJdoByGuidInternal(master, ctx);
		}
		catch(Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"),ex);
		}
		finally {
			try {
				conn.close();
			} catch (Exception ex) {
				log_.error("Unexpected error",ex);
			}
		}
		return null;
	}

	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
		try {
			// Only the guid is a bound parameter; the version is inlined as text. For version 4,
			// the filter reads guid_ == param1 && version_ == 4.
			String filter="guid_"+" == param1 && "+"version_"+" == "+ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";
			BaseJdo result = runQuerySingle(filter, paramDecl, paramList, SqlServerConfigJdo.class, ctx.getPersistenceManager());
			if (result != null) {
				log_.debug("com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig found : "+guid);
				return result;
			} else {
				log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo not found - "+filter);
				return null;
			}
		} catch (Exception ex) {
			// Query errors are logged and turned into null, the same answer as no match.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"),ex);
		}
		return null;
	}

	/**
	 * @param obj a com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig object
	 * @param ctx the context of the action
	 * @param updateMap a map of persistent objects that are created or updated in the current transaction
	 * @return the existing persist-able object, if any, matching obj
	 * @throws MissingKeyException if there's MissingKeyException
	 */
	public static BaseJdo findJdo(SqlServerConfig obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		// Two-stage lookup. Pending records in updateMap are matched by top guid, which finds
		// records created, revived or merged earlier in the same transaction before they reach the
		// database. If none matches, the database is queried by master guid. A missing top guid
		// throws MissingKeyException, and a missing master guid returns null.
		Guid guid = getTopGuid(guidMap,obj);

		if ( guid == null ) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object "+obj+" with GUID "+guid);

		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				// A pending record whose guid cannot be read is logged and skipped, not treated as
				// a match.
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
					return j;
				}
			}catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);

		if ( masterGuid == null ) {
			return null;
		}

		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * @param obj a com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig object
	 * @param ctx the context of the action
	 * @param updateMap a map of persistent objects that are created or updated in the current transaction
	 * @return the existing persist-able object, if any, matching obj
	 * @throws MissingKeyException if there's MissingKeyException
	 */
	public static BaseJdo findJdo(SqlServerConfig obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		// Key-based lookup without a precomputed guid list. It delegates to findSpecificJdo and
		// replaces any MissingKeyException with a new one carrying the interface name as message.
		boolean missingKey = false;

		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}

		if (missingKey)
			throw new MissingKeyException("com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig");

		return null;
	}

	/**
	 * @param obj a com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig object
	 * @param ctx the context of the action
	 * @param updateMap a map of persistent objects that are created or updated in the current transaction
	 * @return the existing persist-able object, if any, matching obj
	 * @throws MissingKeyException if there's MissingKeyException
	 */
	public static BaseJdo findSpecificJdo(SqlServerConfig obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		
		// Pending records of this class are matched on their configId and parent through sameJdo.
		// If none matches, getJdo searches the database by computed guid. The key map is cleared
		// in finally, whatever the outcome.
		Set updatedJdos = null;
		Map objKeys = null;

		try{
			updatedJdos = updateMap.getJdos();
			// Keys are computed once and shared by every sameJdo call in the loop, so the parent
			// lookup inside getJdoKeys runs only once per call.
			objKeys = getJdoKeys(obj, ctx, updateMap);

			// check if duplicate of an object that's being operated on
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
				if (!(j instanceof SqlServerConfigJdo))
					continue;
				SqlServerConfigJdo jdo = (SqlServerConfigJdo)j;
				if (jdo.sameJdo(obj, objKeys, ctx, updateMap)) {
					return j;
				}
			}
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
		} finally {
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
		return null;
	}

	/**
	 * @param obj a com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig object
	 * @param ctx the context of the action
	 * @param updateMap a map of persistent objects that are created or updated in the current transaction
	 * @return the existing persist-able object, if any, matching obj
	 * @throws MissingKeyException if there's MissingKeyException
	 */
	public static BaseJdo findJdoTest(SqlServerConfig obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		
		// Diagnostic counterpart of findJdo(obj, ctx, updateMap). It searches in the same order,
		// but through sameJdoTest, which logs the differing keys.
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
		return null;
	}

	/**
	 * @param obj a com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig object
	 * @param ctx the context of the action
	 * @param updateMap a map of persistent objects that are created or updated in the current transaction
	 * @return the existing persist-able object, if any, matching obj
	 * @throws MissingKeyException if there's MissingKeyException
	 */
	public static BaseJdo findSpecificJdoTest(SqlServerConfig obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		
		// Differs from findSpecificJdo in two ways: mismatched keys are logged with stack traces,
		// and a key absent from obj does not count as a difference.
		Set updatedJdos = updateMap.getJdos();

		// check if duplicate of an object that's being operated on
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			if (!(j instanceof SqlServerConfig))
				continue;
			SqlServerConfigJdo jdo = (SqlServerConfigJdo)j;
			if (jdo.sameJdoTest(obj, ctx, updateMap)) {
				return j;
			}
		}
		// check if in database
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;

		return null;
	}

	// compare references to jdo's
	public boolean sameJdo(SqlServerConfig obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// Strict key match. Both configId and the parent record must be present in objKeys and
		// equal to this record's values, so a key missing on either side means not the same.
		// Example: keys configId 7 and parent P match a record whose configId is 7 and whose
		// parent jdoCompare deems equal to P; configId 8 or an absent parent key fails.
		boolean notSame = false;

		if (!notSame) {
			if (objKeys.get("configId") != null) {
				Integer objVal = (Integer)objKeys.get("configId");
				// The compared value is whatever findLatestValue returns for "configId", given the
				// stored value and updateMap, not necessarily the raw field.
				Integer jdoVal = (Integer)findLatestValue(this, "configId", jdoGetconfigId_(this), updateMap);
				if (jdoVal == null || !jdoVal.equals(objVal))
					notSame = true;
			} else {
				notSame = true;
			}
		}
		if (!notSame) {
			if (objKeys.get("parentSqlServerConfig") != null) {
				BaseJdo objVal = (BaseJdo)objKeys.get("parentSqlServerConfig");
				// The parent value is looked up under the attribute name "parent", while the key
				// map holds it under "parentSqlServerConfig".
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentSqlServerConfig_(this), updateMap);
				if (!jdoCompare(objVal,jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}

		if (!notSame)
			return true;
		return false;
	}
	// compare primary indexes and object references
	public boolean sameJdoTest(SqlServerConfig obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Lenient key match used for diagnostics. Only keys that obj actually has are compared,
		// and each mismatch is logged with a new Exception so the log carries a stack trace. An
		// AttributeNotSetException while reading obj counts as a mismatch.
		boolean notSame = false;

		if (!notSame) {
			try {
				if (obj.hasConfigId()) {
					int objVal = obj.getConfigId();
					Integer jdoVal = (Integer)findLatestValue(this, "configId", jdoGetconfigId_(this), updateMap);
					if (jdoVal == null || jdoVal.intValue() != objVal) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig",jdoVal, Integer.valueOf(objVal)}), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig", "configId"}), new Exception());
				notSame = true;
			}
		}
		try {
			if (!notSame && obj.hasParent()) {
				// The incoming parent is resolved to its record through SqlServerJdo.findJdo. A
				// MissingKeyException from that call propagates to the caller.
				BaseJdo objVal = SqlServerJdo.findJdo(obj.getParent(), ctx, updateMap);
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentSqlServerConfig_(this), updateMap);
									if (!jdoCompare(objVal,jdoVal)) {
					notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig",jdoVal, objVal}), new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig", "parent"}), new Exception());
			notSame = true;
		}

		if (!notSame)
			return true;
		return false;
	}

	/**
	 * Builds the key map that sameJdo expects: configId boxed as Integer and, under
	 * "parentSqlServerConfig", the parent's record found through SqlServerJdo.findJdo. If that
	 * lookup fails or finds nothing, the key is absent or null, and sameJdo then treats every
	 * record as not the same.
	 */
	public static Map getJdoKeys(SqlServerConfig obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

		Map keys = new HashMap(13);

		try {
			if (obj.hasConfigId()) {
				keys.put("configId", new Integer(obj.getConfigId()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig", "configId"}), new Exception());
		}
		
		try {
			if (obj.hasParent()) {
				keys.put("parentSqlServerConfig", (Object)SqlServerJdo.findJdo(obj.getParent(), ctx, updateMap));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig", "parent"}), new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		
		return keys;
	}

	// compare primary indexes only
	public boolean similarJdo(SqlServerConfigJdo obj) {
		// Looser than sameJdo: only configId is compared, both sides must have it, and the parent
		// is ignored. For example, two records with configId 3 under different parents count as
		// similar, while a record without configId is similar to nothing.
		if (obj == null) return false;
		boolean notSimilar = false;
		if (!notSimilar) {
			if (jdoGetconfigId_(this) == null || jdoGetconfigId_(obj) == null)
				notSimilar = true;
			else if (!jdoGetconfigId_(this).equals(jdoGetconfigId_(obj)))
				notSimilar = true;
		}
		if (!notSimilar)
			return true;
		return false;
	}

    /**
     * Update the jdo object with values from a generic collation object.
     */
    
    public void updateJdoByObj(
        com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig obj
        , List guidMap
        , TopologyActionContext ctx
        , Set processedObjs
        , JdoUpdateMap updateMap
        , Map stknGuidMap
        , String attrPriosFromDb
    )
        throws MissingKeyException
        , GuidExistsException
    {
        // Queues one update per attribute that obj has set, against this record, instead of
        // writing fields directly. Each attribute passes the same gate: when apc_ is present,
        // checkPrioritization decides from the incoming data source, the stored priorities and the
        // class names whether this source may write it. A written attribute is recorded in
        // attrsThatWereSet under its lower-cased name with the data source id, which later feeds
        // buildAttrPrioString.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();

        ArrayList classNames = updateMap.getClassNames();
        // The interface name is appended to the list held by updateMap on every call, so that list
        // grows with each object processed in the transaction.
        classNames.add( "com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig" );

        Guid mssGuid = ctx.getMssGuid();
        // Value kept when apc_ is absent. It is still what gets recorded in attrsThatWereSet for
        // each written attribute.
        int incomingDataSourceId = -99999;
        
        HashMap attrsAndDataSourcesInDb = new HashMap();
        
        if ( apc_ != null )
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId( mssGuid );
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo( attrPriosFromDb );
        }
    
        // Returns before queuing anything when obj was already handled in this transaction. The
        // apc_ lookups above still run first.
        if (processedObjs.contains(obj))
        {
            return;
        }

        try
        {
            ///////////////////////////////////////////////////////
            // BiDi preparation (normalization and transformation)
            ///////////////////////////////////////////////////////
            
            String bidiFormat = null;
            // Format resolution, where the first hit wins. The format already stored on this
            // record comes first. Then, by incoming flag, 2 takes obj's own format, 1 takes an
            // automatically detected one, and 3 or 4 switch transformation off. With no flag or
            // another value, the request context's format is used, and if that is null,
            // transformation is off. Example: nothing stored, no flag and request format F give F
            // with transformation on.
            boolean endLookup = false;
            boolean bidiTransform = true;
            
            // First, look at the object itself and the hint value
            // it may or may not contain. 
            
            if (   hasBidiFormat() ) { bidiFormat = getBidiFormat(); }
            
            if ( obj.hasBidiFlag() )
            {
               int bidiFlag = obj.getBidiFlag();

               if ( bidiFlag == 2 )
               {
                  endLookup = true;

                  // Fall back to the format carried by the incoming object.
                  
                  if ( ( bidiFormat == null ) && ( obj.hasBidiFormat() ) ) { bidiFormat = obj.getBidiFormat(); }
               }
               else if ( bidiFlag == 1 )
               {
                  endLookup = true;
                  
                  // Use the format that can be detected from the object:

                  if ( bidiFormat == null ) { bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj ); }
               }
               else if ( bidiFlag == 3 || bidiFlag == 4 )
               {
                   // No normalization.
                   
                   endLookup = true;
                   bidiTransform = false;
               }
            }

            // If we don't yet have a value: Mandatory lookup:

            if ( ! endLookup )
            {       
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
    
                if ( ctxBidiFormat == null ) 
                {
                    bidiTransform = false;
                }
                else
                {
                    if ( bidiFormat == null ) { bidiFormat = ctxBidiFormat; }
                }
            } // (End of lookup sections).
            
            // The chosen format is written back onto obj, or null when it is absent or rejected by
            // verifyBiDiFormatValue. That is the value the bidiFormat attribute below then
            // persists.
            if ( ( bidiFormat == null ) || ( ! BiDiEngine.verifyBiDiFormatValue( bidiFormat ) ) ) { obj.setBidiFormat( null );  }
            else { obj.setBidiFormat( bidiFormat ); }

            

            try
            {

                // Parent linking queues two sides: this record's parent reference and an addition
                // of this record to the parent's configs with ConfiguredUsing. Each existing
                // member of the parent's configs list also gets a no-op update, which registers it
                // in updateMap.
                if (obj.hasParent())
                {
                    SqlServerJdo parentJdo;
                    parentJdo = (SqlServerJdo)
                        SqlServerJdo.findJdo( obj.getParent(), guidMap, ctx, updateMap );

                    if (parentJdo != null)
                    {
                        updateMap.add( this, new JdoParentUpdate( this, "parent", parentJdo, null, false ) );

                        updateMap.add( parentJdo, new JdoArrayAddUpdate(
                            parentJdo, "configs", this, ConfiguredUsing.class, false
                            ) );
                        // Reads the parent's configs list as currently held, before the queued
                        // addition is applied.
                        List xlList = SqlServerJdo.jdoGetconfigs_(parentJdo);
                        if (xlList != null)
                        {
                            Iterator xlIter = xlList.iterator();
                            while (xlIter.hasNext())
                            {
                                BaseJdo xlJdo = (BaseJdo) xlIter.next();
                                updateMap.add( xlJdo, new JdoNoOpUpdate( xlJdo ) );
                            }
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }

            try
            {

                // configId is queued without purification or BiDi normalization, since it is
                // numeric.
                if (obj.hasConfigId())
                {
                    boolean shouldWrite = true;
                    
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "configId" );
                    }
                    
                    if ( shouldWrite )
                    {
                        updateMap.add( this, new JdoPrimitiveUpdate( this, "configId", new Integer (obj.getConfigId() ) ) );
                        String tmp = "configId";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }

            try
            {
                if (obj.hasDescription())
                {
                    // The description goes through purifyBlob, without the 192 length argument
                    // that the other text attributes use.
                    String strVal = purifyBlob(obj.getDescription() );

                    // Normalization runs on the purified text and before prioritization, so a
                    // value that then fails the prioritization check is computed but never queued.
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of description");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "description", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description" );
                    }
                    
                    if ( shouldWrite )
                    {
                        updateMap.add( this, new JdoPrimitiveUpdate( this, "description", strVal) );
                        String tmp = "description";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }
            
            // obj is marked processed only here, after parent, configId and description but before
            // roles. A nested call that reaches the same obj while roles are persisted therefore
            // returns at the early check.
            processedObjs.add( obj );

try
            {
                if (obj.hasIsAdvanced())
                {
                    boolean shouldWrite = true;
                    
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "isAdvanced" );
                    }
                    
                    if ( shouldWrite )
                    {
                        updateMap.add( this, new JdoPrimitiveUpdate( this, "isAdvanced", new Boolean( obj.getIsAdvanced() ) ) );
                        String tmp = "isAdvanced";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }

try
            {
                if (obj.hasIsDynamic())
                {
                    boolean shouldWrite = true;
                    
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "isDynamic" );
                    }
                    
                    if ( shouldWrite )
                    {
                        updateMap.add( this, new JdoPrimitiveUpdate( this, "isDynamic", new Boolean( obj.getIsDynamic() ) ) );
                        String tmp = "isDynamic";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }

try
            {
                if (obj.hasValue())
                {
                    boolean shouldWrite = true;
                    
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "value" );
                    }
                    
                    if ( shouldWrite )
                    {
                        updateMap.add( this, new JdoPrimitiveUpdate( this, "value", new Integer( obj.getValue() ) ) );
                        String tmp = "value";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }

try
            {
                // Each non-null role is persisted first through persistOther, and the returned
                // records are collected in array order; null entries are skipped with a warning.
                // The collected array is then handed to a single JdoArrayUpdate with
                // ControlsAccess, so an empty incoming array still queues an empty replacement.
                if (obj.hasRoles())
                {
                    Role[] array = obj.getRoles();
                    List newSet = new Vector();
                    if (array != null)
                    {
                        for (int i=0; i<array.length; i++)
                        {
                            if (array[i] == null)
                            {
                              log_.warning( TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.process.Role"}) );
                            }
                            else
                            {

                                try
                                {
                                    BaseJdo bj = persistOther( array[i]
                                        , guidMap
                                        , ctx
                                        , processedObjs
                                        , updateMap
                                        , stknGuidMap );
                                    // persistOther returns a BaseJdo; the cast requires it to be a
                                    // RoleJdo.
                                    newSet.add( (RoleJdo) bj );
                                }
                                catch (GuidExistsException ex)
                                {
                                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                                    // A GuidExistsException from a role aborts this call. The
                                    // outer handler rethrows it unchanged.
                                    throw ex;
                                }
                            }
                        }
                    }

                    // Roles are persisted before the prioritization check, so even when the check
                    // refuses the list, the role records themselves have already been created or
                    // updated.
                    boolean shouldWrite = true;
                    
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles" );
                    }
                    
                    if ( shouldWrite )
                    {
                        updateMap.add( this, new JdoArrayUpdate( this, "roles"
                            , newSet.toArray( new com.seldelor.platform.model.topology.process.Role[0] )
                            , false, ControlsAccess.class, true ) );
                        String tmp = "roles";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }

                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }

            try
            {
                if (obj.hasManagedSystemName())
                {
                    // The remaining text attributes share one pattern: purifyString with a limit
                    // argument of 192, optional BiDi normalization under the resolved format, then
                    // the prioritization gate.
                    String strVal = purifyString(obj.getManagedSystemName(), 192);

                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of managedSystemName");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "managedSystemName", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName" );
                    }
                    
                    if ( shouldWrite )
                    {
                        updateMap.add( this, new JdoPrimitiveUpdate( this, "managedSystemName", strVal ) );
                        String tmp = "managedSystemName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }

            try
            {
                // objectType bypasses prioritization and is not recorded in attrsThatWereSet, so
                // it never affects the rebuilt priority string.
                if ( obj.hasObjectType() )
                {
                    updateMap.add(this, new JdoPrimitiveUpdate( this, "objectType", obj.getObjectType() ) );
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }

            try
            {
                if ( obj.hasExtendedAttributes() )
                {
                    boolean shouldWrite = true;
                    
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes" );
                    }
                    
                    byte newByte[] = new byte[1];
                    
                    if ( shouldWrite )
                    {
                        // The queued value is a clone, so later changes to obj's array do not
                        // reach the queued update.
                        newByte = (byte[])obj.getExtendedAttributes().clone();

                        updateMap.add( this, new JdoPrimitiveUpdate( this, "extendedAttributes", (byte[]) newByte ) );
                        String tmp = "extendedAttributes";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }

            // Mark the stored object as already processed for BiDi.
            
             obj.setBidiFlag( 3 );

            // obj's flag was overwritten with 3 just above, so this block queues 3, not the
            // incoming flag, whenever prioritization allows.
            try
            {
                if ( obj.hasBidiFlag() )
                {
                    boolean shouldWrite = true;
                    
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag" );
                    }
                    
                    if ( shouldWrite )
                    {
                        updateMap.add( this, new JdoPrimitiveUpdate( this, "bidiFlag", new Integer( obj.getBidiFlag() ) ) );
                        String tmp = "bidiFlag";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }

try
            {
                if (obj.hasCmdbSource())
                {
                    boolean shouldWrite = true;
                    
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource" );
                    }
                    
                    if ( shouldWrite )
                    {
                        // cmdbSource is queued as the Guid's string through JdoGuidUpdate rather
                        // than as a primitive update.
                        updateMap.add( this, new JdoGuidUpdate( this, "cmdbSource",obj.getCmdbSource().toString(), null, false ) );
                        String tmp = "cmdbSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }

            try
            {
                if (obj.hasCDMSource())
                {
                    String strVal = purifyString(obj.getCDMSource(), 192);

                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of CDMSource");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "CDMSource", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource" );
                    }
                    
                    if ( shouldWrite )
                    {
                        updateMap.add( this, new JdoPrimitiveUpdate( this, "CDMSource", strVal ) );
                        String tmp = "CDMSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }

try
            {
                if (obj.hasAdminState())
                {
                    boolean shouldWrite = true;
                    
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState" );
                    }
                    
                    if ( shouldWrite )
                    {
                        updateMap.add( this, new JdoPrimitiveUpdate( this, "adminState", new Integer( obj.getAdminState() ) ) );
                        String tmp = "adminState";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }

            try
            {
                if (obj.hasSourceToken())
                {
                    String strVal = purifyString(obj.getSourceToken(), 192);

                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of sourceToken");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "sourceToken", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken" );
                    }
                    
                    if ( shouldWrite )
                    {
                        updateMap.add( this, new JdoPrimitiveUpdate( this, "sourceToken", strVal ) );
                        String tmp = "sourceToken";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }

            try
            {
                if (obj.hasContextIp())
                {
                    String strVal = purifyString(obj.getContextIp(), 192);

                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of contextIp");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "contextIp", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp" );
                    }
                    
                    if ( shouldWrite )
                    {
                        updateMap.add( this, new JdoPrimitiveUpdate( this, "contextIp", strVal ) );
                        String tmp = "contextIp";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }

            try
            {
                if (obj.hasLabel())
                {
                    String strVal = purifyString(obj.getLabel(), 192);

                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of label");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "label", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label" );
                    }
                    
                    if ( shouldWrite )
                    {
                        updateMap.add( this, new JdoPrimitiveUpdate( this, "label", strVal ) );
                        String tmp = "label";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }

            try
            {
                if (obj.hasBidiFormat())
                {
                    String strVal = purifyString(obj.getBidiFormat(), 192);

                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of bidiFormat");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "bidiFormat", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    
                    if ( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat" );
                    }
                    
                    if ( shouldWrite )
                    {
                        updateMap.add( this, new JdoPrimitiveUpdate( this, "bidiFormat", strVal ) );
                        String tmp = "bidiFormat";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        attrsThatWereSet.put( tmp, tmpInt );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }

            try
            {
                // The timestamp is queued only when the context asks for it, and it bypasses
                // prioritization. Its attrsThatWereSet entry uses the camel-case key and the time
                // as a String, unlike the Integer source ids of the other entries.
                boolean updateTimestamp = ctx.getUpdateTimestamp();

                if ( updateTimestamp )
                {
                    log_.info( "Set lastModifiedTime to current time." );
                    long timeMillis = System.currentTimeMillis();
                    updateMap.add(this, new JdoPrimitiveUpdate( this, "lastModifiedTime", timeMillis ) );
                    Long tmpTime= new Long ( timeMillis );
                    String tmp = tmpTime.toString();
                    attrsThatWereSet.put( "lastModifiedTime", tmp );
                }
            }
            catch (Exception ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Add attribute priority array
            try
            {
                // Builds the new attribute priority string from the stored priorities plus every
                // attribute recorded in this call. That happens only when both reconciliation
                // flags are on and apc_ is present, and a null result queues nothing.
                if ( (recFeaturesEnabled) && (recAttrPrioEnabled) )
                {
                    String attrPriosTmp = null;
                    
                    if ( apc_ != null )
                    {
                        attrPriosTmp = apc_.buildAttrPrioString( classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId );
                        
                    }

                    if ( attrPriosTmp != null )
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate( this, "attrPrios", attrPriosTmp ) );
                    }
                }
            }
            catch (Exception ex)
            {
                String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
                errorMsg = errorMsg + " attrPrios";
                log_.error(errorMsg, ex);
            }
        }
        catch (Exception ex)
        {
            // MissingKeyException and GuidExistsException propagate unchanged; any other exception
            // becomes a MissingKeyException, so callers see only the declared types.
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10"), ex );
            if (ex instanceof MissingKeyException)
            {
                throw (MissingKeyException) ex;
            }
            else if (ex instanceof GuidExistsException)
            {
                throw (GuidExistsException) ex;
            }
            else
            {
                throw new MissingKeyException( TopomgrLocalizedMessages.getString("Jdo.E.3") );
            }
        }

    }

	/**
	 * Copies this record's non-null values onto another instance of this class. The parent
	 * reference passes through updateMap.checkForMorphTarget before being set. pk, version, runId,
	 * priority, deleted and attrPrios are not copied, so the target keeps what its constructor
	 * set. Roles and extended attributes are passed by reference, so both records then share the
	 * same List and the same array.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
	    // A target of another class gets nothing copied; the mismatch is only logged.
	    if (!(copyToJdo instanceof SqlServerConfigJdo))
	    {
	        // error
	    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
	    }
	    else
	    {
	        SqlServerConfigJdo jdo = (SqlServerConfigJdo)copyToJdo;
	        try
	        {
                if (jdoGetparentSqlServerConfig_(this) != null)
                    jdoSetparentSqlServerConfig_(jdo,
                            (SqlServerJdo)updateMap.checkForMorphTarget(jdoGetparentSqlServerConfig_((SqlServerConfigJdo)this)));
                if (jdoGetconfigId_(this) != null)
                    jdoSetconfigId_(jdo, jdoGetconfigId_((SqlServerConfigJdo)this));
                if (jdoGetisAdvanced_(this) != null)
                    jdoSetisAdvanced_(jdo, jdoGetisAdvanced_((SqlServerConfigJdo)this));
                if (jdoGetisDynamic_(this) != null)
                    jdoSetisDynamic_(jdo, jdoGetisDynamic_((SqlServerConfigJdo)this));
                if (jdoGetvalue_(this) != null)
                    jdoSetvalue_(jdo, jdoGetvalue_((SqlServerConfigJdo)this));
                if (jdoGetroles_(this) != null)
                    jdoSetroles_(jdo, jdoGetroles_((SqlServerConfigJdo)this));
                if (jdoGetmanagedSystemName_(this) != null)
                    jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_((SqlServerConfigJdo)this));
                if (jdoGetobjectType_(this) != null)
                    jdoSetobjectType_(jdo, jdoGetobjectType_((SqlServerConfigJdo)this));
                if (jdoGetdisplayName_(this) != null)
                    jdoSetdisplayName_(jdo, jdoGetdisplayName_((SqlServerConfigJdo)this));
                if (jdoGetextendedAttributes_(this) != null)
                    jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_((SqlServerConfigJdo)this));
                if (jdoGetbidiFlag_(this) != null)
                    jdoSetbidiFlag_(jdo, jdoGetbidiFlag_((SqlServerConfigJdo)this));
                if (jdoGetlastModifiedBy_(this) != null)
                    jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_((SqlServerConfigJdo)this));
                if (jdoGetdescription_(this) != null)
                    jdoSetdescription_(jdo, jdoGetdescription_((SqlServerConfigJdo)this));
                if (jdoGetcmdbSource_(this) != null)
                    jdoSetcmdbSource_(jdo, jdoGetcmdbSource_((SqlServerConfigJdo)this));
                if (jdoGetcreatedBy_(this) != null)
                    jdoSetcreatedBy_(jdo, jdoGetcreatedBy_((SqlServerConfigJdo)this));
                if (jdoGetguid_(this) != null)
                    jdoSetguid_(jdo, jdoGetguid_((SqlServerConfigJdo)this));
                if (jdoGetCDMSource_(this) != null)
                    jdoSetCDMSource_(jdo, jdoGetCDMSource_((SqlServerConfigJdo)this));
                if (jdoGetadminState_(this) != null)
                    jdoSetadminState_(jdo, jdoGetadminState_((SqlServerConfigJdo)this));
                if (jdoGetsourceToken_(this) != null)
                    jdoSetsourceToken_(jdo, jdoGetsourceToken_((SqlServerConfigJdo)this));
                if (jdoGetcontextIp_(this) != null)
                    jdoSetcontextIp_(jdo, jdoGetcontextIp_((SqlServerConfigJdo)this));
                if (jdoGetlabel_(this) != null)
                    jdoSetlabel_(jdo, jdoGetlabel_((SqlServerConfigJdo)this));
                if (jdoGetbidiFormat_(this) != null)
                    jdoSetbidiFormat_(jdo, jdoGetbidiFormat_((SqlServerConfigJdo)this));
                if (jdoGetlastModifiedTime_(this) != null)
                    jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_((SqlServerConfigJdo)this));
            }
	        catch (Exception e)
	        {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
	        }
	    }
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cdb.topomgr.jdo.BaseJdo#removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext)
	 */
	public void removeJdoRefs(TopologyActionContext ctx)
	{
	}
	
	/**
	 * Has no body, so nothing is removed and removedGuidSet is left unchanged. The same holds for
	 * both deleteJdoRefs forms below.
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException
	{
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cdb.topomgr.jdo.BaseJdo#deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext)
	 */
	public void deleteJdoRefs(TopologyActionContext ctx)
	{
	}
	
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException
	{
	}

	/**
	 * Restores this object by undeleting it.
	 */
	public void restoreJdo(TopologyActionContext ctx)
	{
    	// Only clears the deleted flag; no other field is touched.
    	undelete();
	}
    
	/**
	 * Starts a comparison with an empty TwoDimensionalMap of pairs already compared.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
	    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
    
    /**
     * Field-by-field difference of this record against o. A field adds an entry only when exactly
     * one side is null, or both are set and unequal; equal values, including both null, add
     * nothing. Example: configId 5 against null gives an entry of 5 and null. Compared: configId,
     * isAdvanced, isDynamic, value, roles, managedSystemName, bidiFlag, lastModifiedBy,
     * description, cmdbSource, createdBy, guid, adminState, sourceToken, label, bidiFormat and
     * lastModifiedTime.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		// refMap stops endless recursion through role references. A pair already compared or being
		// compared yields a new, empty result instead of recursing again.
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);  // Already made comparison or comparing

        ObjectCompareResults results = new ObjectCompareResults(this, o);
        refMap.put(this, o, results);

	    SqlServerConfigJdo obj;
	    try
	    {
	        // If o is not of this class the cast fails, and the still-empty result is returned, so
	        // records of different classes show no field differences.
	        obj = (SqlServerConfigJdo)o;
	    }
	    catch (Exception e)
	    {
	        return results;
	    }
	    
	    if (jdoGetconfigId_(this) != null || jdoGetconfigId_(obj) != null)
	    {
	    	if (jdoGetconfigId_(this) == null)
	    		results.addNestedResults("configId", new PrimitiveCompareResults(null, jdoGetconfigId_(obj)));
	    	else if (jdoGetconfigId_(obj) == null)
	    		results.addNestedResults("configId", new PrimitiveCompareResults(jdoGetconfigId_(this), null));
	    	else if (!jdoGetconfigId_(this).equals(jdoGetconfigId_(obj)))
	    	{
       			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = configId");
	    		results.addNestedResults("configId", new PrimitiveCompareResults(jdoGetconfigId_(this), jdoGetconfigId_(obj)));
	    	}
	    }
	    
	    if (jdoGetisAdvanced_(this) != null || jdoGetisAdvanced_(obj) != null)
	    {
	    	if (jdoGetisAdvanced_(this) == null)
	    		results.addNestedResults("isAdvanced", new PrimitiveCompareResults(null, jdoGetisAdvanced_(obj)));
	    	else if (jdoGetisAdvanced_(obj) == null)
	    		results.addNestedResults("isAdvanced", new PrimitiveCompareResults(jdoGetisAdvanced_(this), null));
	    	else if (!jdoGetisAdvanced_(this).equals(jdoGetisAdvanced_(obj)))
	    	{
       			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = isAdvanced");
	    		results.addNestedResults("isAdvanced", new PrimitiveCompareResults(jdoGetisAdvanced_(this), jdoGetisAdvanced_(obj)));
	    	}
	    }
	    
	    if (jdoGetisDynamic_(this) != null || jdoGetisDynamic_(obj) != null)
	    {
	    	if (jdoGetisDynamic_(this) == null)
	    		results.addNestedResults("isDynamic", new PrimitiveCompareResults(null, jdoGetisDynamic_(obj)));
	    	else if (jdoGetisDynamic_(obj) == null)
	    		results.addNestedResults("isDynamic", new PrimitiveCompareResults(jdoGetisDynamic_(this), null));
	    	else if (!jdoGetisDynamic_(this).equals(jdoGetisDynamic_(obj)))
	    	{
       			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = isDynamic");
	    		results.addNestedResults("isDynamic", new PrimitiveCompareResults(jdoGetisDynamic_(this), jdoGetisDynamic_(obj)));
	    	}
	    }
	    
	    if (jdoGetvalue_(this) != null || jdoGetvalue_(obj) != null)
	    {
	    	if (jdoGetvalue_(this) == null)
	    		results.addNestedResults("value", new PrimitiveCompareResults(null, jdoGetvalue_(obj)));
	    	else if (jdoGetvalue_(obj) == null)
	    		results.addNestedResults("value", new PrimitiveCompareResults(jdoGetvalue_(this), null));
	    	else if (!jdoGetvalue_(this).equals(jdoGetvalue_(obj)))
	    	{
       			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = value");
	    		results.addNestedResults("value", new PrimitiveCompareResults(jdoGetvalue_(this), jdoGetvalue_(obj)));
	    	}
	    }
	    
	    // Compare arrays
		RoleJdo jdoLeft = null;
		RoleJdo jdoRight = null;
		
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Collection left = jdoGetroles_(this);
		Collection right = jdoGetroles_(obj);
		boolean matchFound = false;
		
		// Roles are matched, not compared by position. Each left role is paired with the first
		// right role that similarJdo accepts, and any nested differences are recorded; unmatched
		// left roles are recorded as left-only. The second pass only looks for right roles with no
		// similar left one. Example: left R1, R2 and right R2', R3, with R2 similar to R2', give
		// R2 against R2' nested, R1 left-only and R3 right-only.
		if ((left != null && left.size() != 0) || (right != null && right.size() != 0))
		{
			if (left != null)
			{
				Iterator i1 = left.iterator();
				while (i1.hasNext())
				{
					jdoLeft = (RoleJdo)i1.next();
					matchFound = false; // set to false
					if (right != null)
					{
						Iterator i2 = right.iterator();
						while (i2.hasNext())
						{
							jdoRight = (RoleJdo)i2.next();
							if (jdoLeft.similarJdo(jdoRight))
							{
    							ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
    							if (!r.isEmpty())
    								arrayCmp.addNestedResultsMatch(r);
 								matchFound = true;
								break;
							}
						}
					}
	
					if (!matchFound)
					{
       					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = roles, left missing");
       					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
		
			if (right != null)
			{
				Iterator i1 = right.iterator();
				while (i1.hasNext())
				{
					jdoRight = (RoleJdo)i1.next();
					matchFound = false; // set to false
					if (left != null)
					{
						Iterator i2 = left.iterator();
						while (i2.hasNext())
						{
							jdoLeft = (RoleJdo)i2.next();
	
							if (jdoRight.similarJdo(jdoLeft))
							{
								matchFound = true;
								break;
							}
						}
					}
	
					if (!matchFound)
					{
       					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = roles, right missing");
       					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		
		// Nothing is added for roles when both lists are null or empty, or when every role matched
		// without nested differences.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("roles", arrayCmp);
		
		// End compare arrays
	    
	    if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(obj) != null)
	    {
	    	if (jdoGetmanagedSystemName_(this) == null)
	    		results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(obj)));
	    	else if (jdoGetmanagedSystemName_(obj) == null)
	    		results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
	    	else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
	    	{
       			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = managedSystemName");
	    		results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj)));
	    	}
	    }
	    
	    if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null)
	    {
	    	if (jdoGetbidiFlag_(this) == null)
	    		results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));
	    	else if (jdoGetbidiFlag_(obj) == null)
	    		results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
	    	else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj)))
	    	{
       			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = bidiFlag");
	    		results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
	    	}
	    }
	    
	    if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null)
	    {
	    	if (jdoGetlastModifiedBy_(this) == null)
	    		results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));
	    	else if (jdoGetlastModifiedBy_(obj) == null)
	    		results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
	    	else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj)))
	    	{
       			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = lastModifiedBy");
	    		results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
	    	}
	    }
	    
	    if (jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null)
	    {
	    	if (jdoGetdescription_(this) == null)
	    		results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(obj)));
	    	else if (jdoGetdescription_(obj) == null)
	    		results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
	    	else if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj)))
	    	{
       			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = description");
	    		results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj)));
	    	}
	    }
	    
	    if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null)
	    {
	    	if (jdoGetcmdbSource_(this) == null)
	    		results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(obj)));
	    	else if (jdoGetcmdbSource_(obj) == null)
	    		results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
	    	else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj)))
	    	{
       			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = cmdbSource");
	    		results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj)));
	    	}
	    }
	    
	    if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null)
	    {
	    	if (jdoGetcreatedBy_(this) == null)
	    		results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
	    	else if (jdoGetcreatedBy_(obj) == null)
	    		results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
	    	else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj)))
	    	{
       			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = createdBy");
	    		results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
	    	}
	    }
	    
	    if (jdoGetguid_(this) != null || jdoGetguid_(obj) != null)
	    {
	    	if (jdoGetguid_(this) == null)
	    		results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(obj)));
	    	else if (jdoGetguid_(obj) == null)
	    		results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
	    	else if (!jdoGetguid_(this).equals(jdoGetguid_(obj)))
	    	{
       			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = guid");
	    		results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj)));
	    	}
	    }
	    
	    if (jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null)
	    {
	    	if (jdoGetadminState_(this) == null)
	    		results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(obj)));
	    	else if (jdoGetadminState_(obj) == null)
	    		results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
	    	else if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj)))
	    	{
       			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = adminState");
	    		results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj)));
	    	}
	    }
	    
	    if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null)
	    {
	    	if (jdoGetsourceToken_(this) == null)
	    		results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));
	    	else if (jdoGetsourceToken_(obj) == null)
	    		results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
	    	else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj)))
	    	{
       			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = sourceToken");
	    		results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
	    	}
	    }
	    
	    if (jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null)
	    {
	    	if (jdoGetlabel_(this) == null)
	    		results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(obj)));
	    	else if (jdoGetlabel_(obj) == null)
	    		results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
	    	else if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj)))
	    	{
       			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = label");
	    		results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj)));
	    	}
	    }
	    
	    if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null)
	    {
	    	if (jdoGetbidiFormat_(this) == null)
	    		results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));
	    	else if (jdoGetbidiFormat_(obj) == null)
	    		results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
	    	else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj)))
	    	{
       			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = bidiFormat");
	    		results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
	    	}
	    }
	    
	    if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null)
	    {
	    	if (jdoGetlastModifiedTime_(this) == null)
	    		results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));
	    	else if (jdoGetlastModifiedTime_(obj) == null)
	    		results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
	    	else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj)))
	    	{
       			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = lastModifiedTime");
	    		results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
	    	}
	    }
	    
	    return results;
	}

	/**
	 * Merge comparison with a fresh refMap; the four-argument form does the work.
	 */
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		TwoDimensionalMap refMap = new TwoDimensionalMap();
		return compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
	}

	/**
	 * Same rules and role matching as compareJdo, with two differences. extendedAttributes is also
	 * compared, by content, and matched role pairs recurse into compareJdoForMerge rather than
	 * compareJdo. The same refMap guard returns an empty result for a pair already being compared.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// check the map to see if the results have already been computed 
		// otherwise put a dummy result to prevent infinite recursion if this 
		// is a recursive structure
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		} else {
			ObjectCompareResults thisResult = new ObjectCompareResults(this, o);
			refMap.put(this, o, thisResult);

			SqlServerConfigJdo jdo = null;
			try {
				jdo = (SqlServerConfigJdo)o;
			} catch (Exception e) {
				return thisResult;
			}

			if ((jdoGetconfigId_(this) != null) || (jdoGetconfigId_(jdo) != null)) {
				if (jdoGetconfigId_(this) == null) {
					thisResult.addNestedResults("configId", new PrimitiveCompareResults(null, jdoGetconfigId_(jdo)));
				} else if (jdoGetconfigId_(jdo) == null) {
					thisResult.addNestedResults("configId", new PrimitiveCompareResults(jdoGetconfigId_(this), null));
				} else if (!jdoGetconfigId_(this).equals(jdoGetconfigId_(jdo))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = configId");
					thisResult.addNestedResults("configId", new PrimitiveCompareResults(jdoGetconfigId_(this), jdoGetconfigId_(jdo)));
				}
			}

			if ((jdoGetisAdvanced_(this) != null) || (jdoGetisAdvanced_(jdo) != null)) {
				if (jdoGetisAdvanced_(this) == null) {
					thisResult.addNestedResults("isAdvanced", new PrimitiveCompareResults(null, jdoGetisAdvanced_(jdo)));
				} else if (jdoGetisAdvanced_(jdo) == null) {
					thisResult.addNestedResults("isAdvanced", new PrimitiveCompareResults(jdoGetisAdvanced_(this), null));
				} else if (!jdoGetisAdvanced_(this).equals(jdoGetisAdvanced_(jdo))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = isAdvanced");
					thisResult.addNestedResults("isAdvanced", new PrimitiveCompareResults(jdoGetisAdvanced_(this), jdoGetisAdvanced_(jdo)));
				}
			}

			if ((jdoGetisDynamic_(this) != null) || (jdoGetisDynamic_(jdo) != null)) {
				if (jdoGetisDynamic_(this) == null) {
					thisResult.addNestedResults("isDynamic", new PrimitiveCompareResults(null, jdoGetisDynamic_(jdo)));
				} else if (jdoGetisDynamic_(jdo) == null) {
					thisResult.addNestedResults("isDynamic", new PrimitiveCompareResults(jdoGetisDynamic_(this), null));
				} else if (!jdoGetisDynamic_(this).equals(jdoGetisDynamic_(jdo))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = isDynamic");
					thisResult.addNestedResults("isDynamic", new PrimitiveCompareResults(jdoGetisDynamic_(this), jdoGetisDynamic_(jdo)));
				}
			}

			if ((jdoGetvalue_(this) != null) || (jdoGetvalue_(jdo) != null)) {
				if (jdoGetvalue_(this) == null) {
					thisResult.addNestedResults("value", new PrimitiveCompareResults(null, jdoGetvalue_(jdo)));
				} else if (jdoGetvalue_(jdo) == null) {
					thisResult.addNestedResults("value", new PrimitiveCompareResults(jdoGetvalue_(this), null));
				} else if (!jdoGetvalue_(this).equals(jdoGetvalue_(jdo))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = value");
					thisResult.addNestedResults("value", new PrimitiveCompareResults(jdoGetvalue_(this), jdoGetvalue_(jdo)));
				}
			}

			// Same two-pass role matching as in compareJdo: a nested result for each similar pair
			// with differences, left-only and right-only entries for the rest.
			ArrayCompareResults rolesCmp = new ArrayCompareResults();
			Collection myRoles = jdoGetroles_(this);
			Collection yourRoles = jdoGetroles_(jdo);

			if (((myRoles != null) && (myRoles.size() != 0)) || ((yourRoles != null) && (yourRoles.size() != 0))) {
				if (myRoles != null) {
					Iterator i1 = myRoles.iterator();
					for (; i1.hasNext();) {
						RoleJdo myRole = (RoleJdo)i1.next();
						boolean match = false;
						if (yourRoles != null) {
							Iterator i2 = yourRoles.iterator();
							for (; i2.hasNext();) {
								RoleJdo yourRole = (RoleJdo)i2.next();
								if (myRole.similarJdo(yourRole)) {
									ObjectCompareResults roleCmp = myRole.compareJdoForMerge(yourRole, includeDynamic, includeDeep, refMap);
									if (!roleCmp.isEmpty()) {
										rolesCmp.addNestedResultsMatch(roleCmp);
									}
									match = true;
									break;
								}
							}
						}

						if (!match) {
							log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = roles, left missing");
							rolesCmp.addNestedResultsLeft(new ObjectCompareResults(myRole, null));
						}
					}
				}

				if (yourRoles != null) {
					Iterator i1 = yourRoles.iterator();
					for (; i1.hasNext();) {
						RoleJdo yourRole = (RoleJdo)i1.next();
						boolean match = false;
						if (myRoles != null) {
							Iterator i2 = myRoles.iterator();
							for (; i2.hasNext();) {
								RoleJdo myRole = (RoleJdo)i2.next();
								if (yourRole.similarJdo(myRole)) {
									match = true;
									break;
								}
							}
						}

						if (!match) {
							log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = roles, right missing");
							rolesCmp.addNestedResultsRight(new ObjectCompareResults(null, yourRole));
						}
					}
				}
			}

			if (!rolesCmp.isEmpty()) {
				thisResult.addNestedResults("roles", rolesCmp);
			}

			if ((jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(jdo) != null)) {
				if (jdoGetmanagedSystemName_(this) == null) {
					thisResult.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(jdo)));
				} else if (jdoGetmanagedSystemName_(jdo) == null) {
					thisResult.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
				} else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(jdo))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = managedSystemName");
					thisResult.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(jdo)));
				}
			}

			if ((jdoGetextendedAttributes_(this) != null) || (jdoGetextendedAttributes_(jdo) != null)) {
				if (jdoGetextendedAttributes_(this) == null) {
					thisResult.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(jdo)));
				} else if (jdoGetextendedAttributes_(jdo) == null) {
					thisResult.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
				} else if (!Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(jdo))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = extendedAttributes");
					thisResult.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(jdo)));
				}
			}

			if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(jdo) != null)) {
				if (jdoGetbidiFlag_(this) == null) {
					thisResult.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(jdo)));
				} else if (jdoGetbidiFlag_(jdo) == null) {
					thisResult.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
				} else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(jdo))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = bidiFlag");
					thisResult.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(jdo)));
				}
			}

			if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(jdo) != null)) {
				if (jdoGetlastModifiedBy_(this) == null) {
					thisResult.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(jdo)));
				} else if (jdoGetlastModifiedBy_(jdo) == null) {
					thisResult.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
				} else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(jdo))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = lastModifiedBy");
					thisResult.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(jdo)));
				}
			}

			if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(jdo) != null)) {
				if (jdoGetdescription_(this) == null) {
					thisResult.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(jdo)));
				} else if (jdoGetdescription_(jdo) == null) {
					thisResult.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
				} else if (!jdoGetdescription_(this).equals(jdoGetdescription_(jdo))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = description");
					thisResult.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(jdo)));
				}
			}

			if ((jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(jdo) != null)) {
				if (jdoGetcmdbSource_(this) == null) {
					thisResult.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(jdo)));
				} else if (jdoGetcmdbSource_(jdo) == null) {
					thisResult.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
				} else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(jdo))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = cmdbSource");
					thisResult.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(jdo)));
				}
			}

			if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(jdo) != null)) {
				if (jdoGetcreatedBy_(this) == null) {
					thisResult.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(jdo)));
				} else if (jdoGetcreatedBy_(jdo) == null) {
					thisResult.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
				} else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(jdo))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = createdBy");
					thisResult.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(jdo)));
				}
			}

			if ((jdoGetguid_(this) != null) || (jdoGetguid_(jdo) != null)) {
				if (jdoGetguid_(this) == null) {
					thisResult.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(jdo)));
				} else if (jdoGetguid_(jdo) == null) {
					thisResult.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
				} else if (!jdoGetguid_(this).equals(jdoGetguid_(jdo))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = guid");
					thisResult.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(jdo)));
				}
			}

			if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(jdo) != null)) {
				if (jdoGetadminState_(this) == null) {
					thisResult.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(jdo)));
				} else if (jdoGetadminState_(jdo) == null) {
					thisResult.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
				} else if (!jdoGetadminState_(this).equals(jdoGetadminState_(jdo))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = adminState");
					thisResult.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(jdo)));
				}
			}

			if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(jdo) != null)) {
				if (jdoGetsourceToken_(this) == null) {
					thisResult.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(jdo)));
				} else if (jdoGetsourceToken_(jdo) == null) {
					thisResult.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
				} else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(jdo))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = sourceToken");
					thisResult.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(jdo)));
				}
			}

			if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(jdo) != null)) {
				if (jdoGetlabel_(this) == null) {
					thisResult.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(jdo)));
				} else if (jdoGetlabel_(jdo) == null) {
					thisResult.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
				} else if (!jdoGetlabel_(this).equals(jdoGetlabel_(jdo))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = label");
					thisResult.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(jdo)));
				}
			}

			if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(jdo) != null)) {
				if (jdoGetbidiFormat_(this) == null) {
					thisResult.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(jdo)));
				} else if (jdoGetbidiFormat_(jdo) == null) {
					thisResult.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
				} else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(jdo))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = bidiFormat");
					thisResult.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(jdo)));
				}
			}

			if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(jdo) != null)) {
				if (jdoGetlastModifiedTime_(this) == null) {
					thisResult.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(jdo)));
				} else if (jdoGetlastModifiedTime_(jdo) == null) {
					thisResult.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
				} else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(jdo))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo - Diff = lastModifiedTime");
					thisResult.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(jdo)));
				}
			}

			return thisResult;
		}
	}

	/**
	 * Looks for any record with this guid whose version is not 0, whatever this record's own
	 * version is. It returns true when runQuerySingle returns one.
	 */
	@Override
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		String query = "guid_ == guidParam && version_ != 0";
		String decl = "java.lang.String guidParam";

		List params = new Vector();
		params.add(jdoGetguid_(this));
		Object versionedObj = runQuerySingle(query, decl, params, SqlServerConfigJdo.class, ctx.getPersistenceManager(), true);
		return (versionedObj != null) ? true : false;
	}

	/**
	 * Resolves a class by name and turns ClassNotFoundException into NoClassDefFoundError, so the
	 * static initializer fails at once if a field type cannot be loaded.
	 */
	static Class class$(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/** JDO method. */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		// Creates a managed instance for the runtime. It attaches sm, sets jdoFlags to 1 so that
		// accessors route through sm, and copies pk_ from the object id.
		SqlServerConfigJdo i = new SqlServerConfigJdo();
		i.jdoStateManager = sm;
		i.jdoFlags = 1;
		i.jdoCopyKeyFieldsFromObjectId(oid);
		return i;
	}

	/** JDO method. */
	public PersistenceCapable jdoNewInstance(StateManager sm) {
		// Same, but without an object id, leaving pk_ for the StateManager to supply.
		SqlServerConfigJdo i = new SqlServerConfigJdo();
		i.jdoStateManager = sm;
		i.jdoFlags = 1;
		return i;
	}

	/**
	 * 29 equals the length of jdoFieldNames and the number of switch cases below; all three must
	 * change together.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 29;
	}

    public void jdoReplaceField(int fieldNumber)
    {
        // Called by the StateManager to load or overwrite one field. The relative number selects
        // the field, and the typed replacing method that matches its declared type supplies the
        // value. Example: number 6 stores replacingObjectField's result, cast to Integer, into
        // configId_, while 9 uses replacingBooleanField for deleted_. A negative or too-large
        // number throws IllegalArgumentException.
        int relativeIndex = fieldNumber - jdoInheritedFieldCount;
        if (relativeIndex < 0) {
            throw new IllegalArgumentException();
        }
        switch (relativeIndex)
        {
        case 0:
            this.CDMSource_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
            break;
        case 1:
            this.adminState_ = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber));
            break;
        case 2:
            this.attrPrios_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
            break;
        case 3:
            this.bidiFlag_ = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber));
            break;
        case 4:
            this.bidiFormat_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
            break;
        case 5:
            this.cmdbSource_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
            break;
        case 6:
            this.configId_ = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber));
            break;
        case 7:
            this.contextIp_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
            break;
        case 8:
            this.createdBy_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
            break;
        case 9:
            this.deleted_ = this.jdoStateManager.replacingBooleanField(this, fieldNumber);
            break;
        case 10:
            this.description_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
            break;
        case 11:
            this.displayName_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
            break;
        case 12:
            this.extendedAttributes_ = ((byte[])this.jdoStateManager.replacingObjectField(this, fieldNumber));
            break;
        case 13:
            this.guid_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
            break;
        case 14:
            this.isAdvanced_ = ((Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber));
            break;
        case 15:
            this.isDynamic_ = ((Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber));
            break;
        case 16:
            this.label_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
            break;
        case 17:
            this.lastModifiedBy_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
            break;
        case 18:
            this.lastModifiedTime_ = ((Long)this.jdoStateManager.replacingObjectField(this, fieldNumber));
            break;
        case 19:
            this.managedSystemName_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
            break;
        case 20:
            this.objectType_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
            break;
        case 21:
            this.parentSqlServerConfig_ = ((SqlServerJdo)this.jdoStateManager.replacingObjectField(this, fieldNumber));
            break;
        case 22:
            this.pk_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
            break;
        case 23:
            this.priority_ = this.jdoStateManager.replacingIntField(this, fieldNumber);
            break;
        case 24:
            this.roles_ = ((List)this.jdoStateManager.replacingObjectField(this, fieldNumber));
            break;
        case 25:
            this.runId_ = this.jdoStateManager.replacingLongField(this, fieldNumber);
            break;
        case 26:
            this.sourceToken_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
            break;
        case 27:
            this.value_ = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber));
            break;
        case 28:
            this.version_ = this.jdoStateManager.replacingLongField(this, fieldNumber);
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Applies jdoReplaceField to each number in array order. An unknown number throws part-way,
     * leaving the earlier fields already replaced.
     */
    public void jdoReplaceFields(int[] fieldNumbers)
    {
        for (int x = 0;x < fieldNumbers.length; ++x)
            jdoReplaceField(fieldNumbers[x]);
    }

    public void jdoProvideField(int fieldNumber)
    {
        // Reverse of jdoReplaceField. It hands the current raw field value to the StateManager
        // through the typed provided method, reading the field directly and not through the
        // accessors.
        int relativeIndex = fieldNumber - jdoInheritedFieldCount;
        if (relativeIndex < 0) {
            throw new IllegalArgumentException();
        }
        switch (relativeIndex)
        {
        case 0:
            this.jdoStateManager.providedStringField(this, fieldNumber, this.CDMSource_);
            break;
        case 1:
            this.jdoStateManager.providedObjectField(this, fieldNumber, this.adminState_);
            break;
        case 2:
            this.jdoStateManager.providedStringField(this, fieldNumber, this.attrPrios_);
            break;
        case 3:
            this.jdoStateManager.providedObjectField(this, fieldNumber, this.bidiFlag_);
            break;
        case 4:
            this.jdoStateManager.providedStringField(this, fieldNumber, this.bidiFormat_);
            break;
        case 5:
            this.jdoStateManager.providedStringField(this, fieldNumber, this.cmdbSource_);
            break;
        case 6:
            this.jdoStateManager.providedObjectField(this, fieldNumber, this.configId_);
            break;
        case 7:
            this.jdoStateManager.providedStringField(this, fieldNumber, this.contextIp_);
            break;
        case 8:
            this.jdoStateManager.providedStringField(this, fieldNumber, this.createdBy_);
            break;
        case 9:
            this.jdoStateManager.providedBooleanField(this, fieldNumber, this.deleted_);
            break;
        case 10:
            this.jdoStateManager.providedStringField(this, fieldNumber, this.description_);
            break;
        case 11:
            this.jdoStateManager.providedStringField(this, fieldNumber, this.displayName_);
            break;
        case 12:
            this.jdoStateManager.providedObjectField(this, fieldNumber, this.extendedAttributes_);
            break;
        case 13:
            this.jdoStateManager.providedStringField(this, fieldNumber, this.guid_);
            break;
        case 14:
            this.jdoStateManager.providedObjectField(this, fieldNumber, this.isAdvanced_);
            break;
        case 15:
            this.jdoStateManager.providedObjectField(this, fieldNumber, this.isDynamic_);
            break;
        case 16:
            this.jdoStateManager.providedStringField(this, fieldNumber, this.label_);
            break;
        case 17:
            this.jdoStateManager.providedStringField(this, fieldNumber, this.lastModifiedBy_);
            break;
        case 18:
            this.jdoStateManager.providedObjectField(this, fieldNumber, this.lastModifiedTime_);
            break;
        case 19:
            this.jdoStateManager.providedStringField(this, fieldNumber, this.managedSystemName_);
            break;
        case 20:
            this.jdoStateManager.providedStringField(this, fieldNumber, this.objectType_);
            break;
        case 21:
            this.jdoStateManager.providedObjectField(this, fieldNumber, this.parentSqlServerConfig_);
            break;
        case 22:
            this.jdoStateManager.providedStringField(this, fieldNumber, this.pk_);
            break;
        case 23:
            this.jdoStateManager.providedIntField(this, fieldNumber, this.priority_);
            break;
        case 24:
            this.jdoStateManager.providedObjectField(this, fieldNumber, this.roles_);
            break;
        case 25:
            this.jdoStateManager.providedLongField(this, fieldNumber, this.runId_);
            break;
        case 26:
            this.jdoStateManager.providedStringField(this, fieldNumber, this.sourceToken_);
            break;
        case 27:
            this.jdoStateManager.providedObjectField(this, fieldNumber, this.value_);
            break;
        case 28:
            this.jdoStateManager.providedLongField(this, fieldNumber, this.version_);
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers)
    {
        for (int x = 0;x < fieldNumbers.length; ++x)
            jdoProvideField(fieldNumbers[x]);
    }

    protected void jdoCopyField(SqlServerConfigJdo objPC, int fieldNumber)
    {
        // Copies one raw field from another instance by relative number, with no StateManager
        // involved. References such as roles_ and extendedAttributes_ end up shared between the
        // two instances.
        int relativeIndex = fieldNumber - jdoInheritedFieldCount;
        if (relativeIndex < 0) {
            throw new IllegalArgumentException();
        }
        switch (relativeIndex)
        {
        case 0:
            this.CDMSource_ = objPC.CDMSource_;
            break;
        case 1:
            this.adminState_ = objPC.adminState_;
            break;
        case 2:
            this.attrPrios_ = objPC.attrPrios_;
            break;
        case 3:
            this.bidiFlag_ = objPC.bidiFlag_;
            break;
        case 4:
            this.bidiFormat_ = objPC.bidiFormat_;
            break;
        case 5:
            this.cmdbSource_ = objPC.cmdbSource_;
            break;
        case 6:
            this.configId_ = objPC.configId_;
            break;
        case 7:
            this.contextIp_ = objPC.contextIp_;
            break;
        case 8:
            this.createdBy_ = objPC.createdBy_;
            break;
        case 9:
            this.deleted_ = objPC.deleted_;
            break;
        case 10:
            this.description_ = objPC.description_;
            break;
        case 11:
            this.displayName_ = objPC.displayName_;
            break;
        case 12:
            this.extendedAttributes_ = objPC.extendedAttributes_;
            break;
        case 13:
            this.guid_ = objPC.guid_;
            break;
        case 14:
            this.isAdvanced_ = objPC.isAdvanced_;
            break;
        case 15:
            this.isDynamic_ = objPC.isDynamic_;
            break;
        case 16:
            this.label_ = objPC.label_;
            break;
        case 17:
            this.lastModifiedBy_ = objPC.lastModifiedBy_;
            break;
        case 18:
            this.lastModifiedTime_ = objPC.lastModifiedTime_;
            break;
        case 19:
            this.managedSystemName_ = objPC.managedSystemName_;
            break;
        case 20:
            this.objectType_ = objPC.objectType_;
            break;
        case 21:
            this.parentSqlServerConfig_ = objPC.parentSqlServerConfig_;
            break;
        case 22:
            this.pk_ = objPC.pk_;
            break;
        case 23:
            this.priority_ = objPC.priority_;
            break;
        case 24:
            this.roles_ = objPC.roles_;
            break;
        case 25:
            this.runId_ = objPC.runId_;
            break;
        case 26:
            this.sourceToken_ = objPC.sourceToken_;
            break;
        case 27:
            this.value_ = objPC.value_;
            break;
        case 28:
            this.version_ = objPC.version_;
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers)
    {
        // Requires both instances to share the same non-null StateManager. A different manager
        // throws IllegalArgumentException, and none at all throws IllegalStateException.
        if (((SqlServerConfigJdo)obj).jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int x = 0;x < fieldNumbers.length; ++x)
            jdoCopyField((SqlServerConfigJdo)obj, fieldNumbers[x]);
    }

    /**
     * Each state query from here on answers from the StateManager when one is attached, and
     * otherwise gives the transient default: null, false, or nothing done.
     */
    public PersistenceManager jdoGetPersistenceManager()
    {
        if (this.jdoStateManager == null)
            return null;
        return this.jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId()
    {
        if (this.jdoStateManager == null)
            return null;
        return this.jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId()
    {
        if (this.jdoStateManager == null)
            return null;
        return this.jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted()
    {
        if (this.jdoStateManager == null)
            return false;
        return this.jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty()
    {
        if (this.jdoStateManager == null)
            return false;
        return this.jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew()
    {
        if (this.jdoStateManager == null)
            return false;
        return this.jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent()
    {
        if (this.jdoStateManager == null)
            return false;
        return this.jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional()
    {
        if (this.jdoStateManager == null)
            return false;
        return this.jdoStateManager.isTransactional(this);
    }

    /**
     * Lets the StateManager prepare fields before default serialization; writeObject calls it
     * first.
     */
    public void jdoPreSerialize()
    {
        if (this.jdoStateManager == null)
            return;
        this.jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName)
    {
        if (this.jdoStateManager == null)
            return;
        this.jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags()
    {
        if (this.jdoStateManager == null)
            return;
        this.jdoFlags = this.jdoStateManager.replacingFlags(this);
    }

    /**
     * An attached StateManager decides its own replacement. Only a first attachment is checked
     * against JDOPermission.SET_STATE_MANAGER, and only when a SecurityManager is installed.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException
    {
        if (this.jdoStateManager != null) {
            this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
            return;
        }
        SecurityManager sec = System.getSecurityManager();
        if (sec != null) sec.checkPermission(JDOPermission.SET_STATE_MANAGER);
        this.jdoStateManager = sm;
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid)
    {
        ((SqlServerConfigJdoKey)oid).pk_ = fs.fetchStringField(22 + jdoInheritedFieldCount);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid)
    {
        ((SqlServerConfigJdoKey)oid).pk_ = this.pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid)
    {
        SqlServerConfigJdoKey k = (SqlServerConfigJdoKey)oid;
        // Hands the key's pk_ to the consumer as field 22, the same number the supplier path uses.
        fc.storeStringField(22 + jdoInheritedFieldCount, k.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid)
    {
        SqlServerConfigJdoKey k = (SqlServerConfigJdoKey)oid;
        this.pk_ = k.pk_;
    }

    public Object jdoNewObjectIdInstance(String key)
    {
        // Object ids are SqlServerConfigJdoKey instances built from the key text.
        return new SqlServerConfigJdoKey(key);
    }

    public Object jdoNewObjectIdInstance()
    {
        return new SqlServerConfigJdoKey();
    }

    public static final String jdoGetCDMSource_(SqlServerConfigJdo objPC)
    {
        // Pattern for the field getters. The raw field is returned when jdoFlags is zero or below,
        // when no StateManager is attached, or when the field is already loaded. Otherwise the
        // StateManager supplies the value, given the current one. The field number is
        // jdoInheritedFieldCount plus the index in jdoFieldNames, here 0.
        if (objPC.jdoFlags <= 0) {
            return objPC.CDMSource_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.CDMSource_;
        }
        int fieldNumber = jdoInheritedFieldCount + 0;
        if (sm.isLoaded(objPC, fieldNumber)) {
            return objPC.CDMSource_;
        }
        return (String)sm.getStringField(objPC, fieldNumber, objPC.CDMSource_);
    }

    public static final void jdoSetCDMSource_(SqlServerConfigJdo objPC, String val)
    {
        // Pattern for the field setters. The field is assigned directly only when jdoFlags is
        // exactly 0 or no StateManager is attached. Otherwise the old and new values go to the
        // StateManager, which makes the assignment and can record the change.
        if (objPC.jdoFlags == 0) {
            objPC.CDMSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.CDMSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_, val);
    }

    public static final Integer jdoGetadminState_(SqlServerConfigJdo objPC)
    {
        // Field 1; backs getAdminState and both comparison methods.
        if (objPC.jdoFlags <= 0) {
            return objPC.adminState_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.adminState_;
        }
        int fieldNumber = jdoInheritedFieldCount + 1;
        if (sm.isLoaded(objPC, fieldNumber)) {
            return objPC.adminState_;
        }
        return (Integer)sm.getObjectField(objPC, fieldNumber, objPC.adminState_);
    }

    public static final void jdoSetadminState_(SqlServerConfigJdo objPC, Integer val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_, val);
    }

    public static final String jdoGetattrPrios_(SqlServerConfigJdo objPC)
    {
        // Field 2. Both constructors call the matching setter while jdoFlags is still 0 and no
        // StateManager is attached, so that assignment is always direct.
        if (objPC.jdoFlags <= 0) {
            return objPC.attrPrios_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.attrPrios_;
        }
        int fieldNumber = jdoInheritedFieldCount + 2;
        if (sm.isLoaded(objPC, fieldNumber)) {
            return objPC.attrPrios_;
        }
        return (String)sm.getStringField(objPC, fieldNumber, objPC.attrPrios_);
    }

    public static final void jdoSetattrPrios_(SqlServerConfigJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.attrPrios_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.attrPrios_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.attrPrios_, val);
    }

    public static final Integer jdoGetbidiFlag_(SqlServerConfigJdo objPC)
    {
        // Field 3; updateJdoByObj reads the incoming object's flag, not this one, to pick the BiDi
        // format.
        if (objPC.jdoFlags <= 0) {
            return objPC.bidiFlag_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.bidiFlag_;
        }
        int fieldNumber = jdoInheritedFieldCount + 3;
        if (sm.isLoaded(objPC, fieldNumber)) {
            return objPC.bidiFlag_;
        }
        return (Integer)sm.getObjectField(objPC, fieldNumber, objPC.bidiFlag_);
    }

    public static final void jdoSetbidiFlag_(SqlServerConfigJdo objPC, Integer val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFlag_, val);
    }

    public static final String jdoGetbidiFormat_(SqlServerConfigJdo objPC)
    {
        // Field 4; read first during BiDi format resolution, so a stored format outranks the
        // incoming flag and the request context.
        if (objPC.jdoFlags <= 0) {
            return objPC.bidiFormat_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.bidiFormat_;
        }
        int fieldNumber = jdoInheritedFieldCount + 4;
        if (sm.isLoaded(objPC, fieldNumber)) {
            return objPC.bidiFormat_;
        }
        return (String)sm.getStringField(objPC, fieldNumber, objPC.bidiFormat_);
    }

    public static final void jdoSetbidiFormat_(SqlServerConfigJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFormat_, val);
    }

    public static final String jdoGetcmdbSource_(SqlServerConfigJdo objPC)
    {
        // Field 5; holds the Guid text that getCmdbSource parses.
        if (objPC.jdoFlags <= 0) {
            return objPC.cmdbSource_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.cmdbSource_;
        }
        int fieldNumber = jdoInheritedFieldCount + 5;
        if (sm.isLoaded(objPC, fieldNumber)) {
            return objPC.cmdbSource_;
        }
        return (String)sm.getStringField(objPC, fieldNumber, objPC.cmdbSource_);
    }

    public static final void jdoSetcmdbSource_(SqlServerConfigJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.cmdbSource_, val);
    }

    public static final Integer jdoGetconfigId_(SqlServerConfigJdo objPC)
    {
        // Field 6. sameJdo, sameJdoTest, similarJdo and both comparisons read it, so matching can
        // trigger a lazy load through the StateManager.
        if (objPC.jdoFlags <= 0) {
            return objPC.configId_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.configId_;
        }
        int fieldNumber = jdoInheritedFieldCount + 6;
        if (sm.isLoaded(objPC, fieldNumber)) {
            return objPC.configId_;
        }
        return (Integer)sm.getObjectField(objPC, fieldNumber, objPC.configId_);
    }

    public static final void jdoSetconfigId_(SqlServerConfigJdo objPC, Integer val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.configId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.configId_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 6, objPC.configId_, val);
    }

    public static final String jdoGetcontextIp_(SqlServerConfigJdo objPC)
    {
        // Field 7; getter half of the contextIp pair.
        if (objPC.jdoFlags <= 0) {
            return objPC.contextIp_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.contextIp_;
        }
        int fieldNumber = jdoInheritedFieldCount + 7;
        if (sm.isLoaded(objPC, fieldNumber)) {
            return objPC.contextIp_;
        }
        return (String)sm.getStringField(objPC, fieldNumber, objPC.contextIp_);
    }

  /**
   * Lets the StateManager prepare fields before default serialization. jdoStateManager and
   * jdoFlags are transient, so a deserialized copy has neither, and its accessors use the fields
   * directly.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
	jdoPreSerialize();
    out.defaultWriteObject();
  }

  /**
   * Plain default deserialization; nothing here reattaches a StateManager.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
  }

	  /**
	   * Field 7; setter half of the contextIp pair, following the setter pattern above.
	   */
	  public static final void jdoSetcontextIp_(SqlServerConfigJdo objPC, String val) {
	    if (objPC.jdoFlags == 0) {
	      objPC.contextIp_ = val;
	      return;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.contextIp_ = val;
	      return;
	    }
	    sm.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.contextIp_, val);
	  }

	  /**
	   * Field 8; set once by the constructor to the session user or "system".
	   */
	  public static final String jdoGetcreatedBy_(SqlServerConfigJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	      return objPC.createdBy_;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      return objPC.createdBy_;
	    }
	    int i = jdoInheritedFieldCount + 8;
	    if (sm.isLoaded(objPC, i)) {
	      return objPC.createdBy_;
	    }
	    return sm.getStringField(objPC, i, objPC.createdBy_);
	  }

	  public static final void jdoSetcreatedBy_(SqlServerConfigJdo objPC, String val) {
	    if (objPC.jdoFlags == 0) {
	      objPC.createdBy_ = val;
	      return;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.createdBy_ = val;
	      return;
	    }
	    sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.createdBy_, val);
	  }

	  /**
	   * Field 9; primitive, so the StateManager path goes through getBooleanField.
	   */
	  public static final boolean jdoGetdeleted_(SqlServerConfigJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	      return objPC.deleted_;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      return objPC.deleted_;
	    }
	    int i = jdoInheritedFieldCount + 9;
	    if (sm.isLoaded(objPC, i)) {
	      return objPC.deleted_;
	    }
	    return sm.getBooleanField(objPC, i, objPC.deleted_);
	  }

	  public static final void jdoSetdeleted_(SqlServerConfigJdo objPC, boolean val) {
	    if (objPC.jdoFlags == 0) {
	      objPC.deleted_ = val;
	      return;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.deleted_ = val;
	      return;
	    }
	    sm.setBooleanField(objPC, jdoInheritedFieldCount + 9, objPC.deleted_, val);
	  }

	  /**
	   * Field 10; its value drives display name generation before the naming rule is tried.
	   */
	  public static final String jdoGetdescription_(SqlServerConfigJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	      return objPC.description_;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      return objPC.description_;
	    }
	    int i = jdoInheritedFieldCount + 10;
	    if (sm.isLoaded(objPC, i)) {
	      return objPC.description_;
	    }
	    return sm.getStringField(objPC, i, objPC.description_);
	  }

	  public static final void jdoSetdescription_(SqlServerConfigJdo objPC, String val) {
	    if (objPC.jdoFlags == 0) {
	      objPC.description_ = val;
	      return;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.description_ = val;
	      return;
	    }
	    sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.description_, val);
	  }

	  /**
	   * Field 11. getDisplayName writes a generated name through the matching setter, which on a
	   * managed instance goes to the StateManager.
	   */
	  public static final String jdoGetdisplayName_(SqlServerConfigJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	      return objPC.displayName_;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      return objPC.displayName_;
	    }
	    int i = jdoInheritedFieldCount + 11;
	    if (sm.isLoaded(objPC, i)) {
	      return objPC.displayName_;
	    }
	    return sm.getStringField(objPC, i, objPC.displayName_);
	  }

	  public static final void jdoSetdisplayName_(SqlServerConfigJdo objPC, String val) {
	    if (objPC.jdoFlags == 0) {
	      objPC.displayName_ = val;
	      return;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.displayName_ = val;
	      return;
	    }
	    sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.displayName_, val);
	  }

	  /**
	   * Field 12. Unlike the pattern above, this getter and its setter ignore jdoFlags and test
	   * only whether a StateManager is attached and, for the getter, whether the field is loaded.
	   */
	  public static final byte[] jdoGetextendedAttributes_(SqlServerConfigJdo objPC) {
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      return objPC.extendedAttributes_;
	    }
	    int i = jdoInheritedFieldCount + 12;
	    if (sm.isLoaded(objPC, i)) {
	      return objPC.extendedAttributes_;
	    }
	    return (byte[])sm.getObjectField(objPC, i, objPC.extendedAttributes_);
	  }

	  public static final void jdoSetextendedAttributes_(SqlServerConfigJdo objPC, byte[] val) {
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.extendedAttributes_ = val;
	      return;
	    }
	    sm.setObjectField(objPC, jdoInheritedFieldCount + 12, objPC.extendedAttributes_, val);
	  }

	  public static final String jdoGetguid_(SqlServerConfigJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	      // Field 13; its text is the guid that findJdo compares among pending records.
	      return objPC.guid_;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      return objPC.guid_;
	    }
	    int i = jdoInheritedFieldCount + 13;
	    if (sm.isLoaded(objPC, i)) {
	      return objPC.guid_;
	    }
	    return sm.getStringField(objPC, i, objPC.guid_);
	  }

	  public static final void jdoSetguid_(SqlServerConfigJdo objPC, String val) {
	    if (objPC.jdoFlags == 0) {
	      objPC.guid_ = val;
	      return;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.guid_ = val;
	      return;
	    }
	    sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.guid_, val);
	  }

	  public static final Boolean jdoGetisAdvanced_(SqlServerConfigJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	      // Field 14; getter for the boxed isAdvanced value.
	      return objPC.isAdvanced_;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      return objPC.isAdvanced_;
	    }
	    int i = jdoInheritedFieldCount + 14;
	    if (sm.isLoaded(objPC, i)) {
	      return objPC.isAdvanced_;
	    }
	    return (Boolean)sm.getObjectField(objPC, i, objPC.isAdvanced_);
	  }

	  public static final void jdoSetisAdvanced_(SqlServerConfigJdo objPC, Boolean val) {
	    if (objPC.jdoFlags == 0) {
	      objPC.isAdvanced_ = val;
	      return;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.isAdvanced_ = val;
	      return;
	    }
	    sm.setObjectField(objPC, jdoInheritedFieldCount + 14, objPC.isAdvanced_, val);
	  }

	  public static final Boolean jdoGetisDynamic_(SqlServerConfigJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	      // Field 15; getter for the boxed isDynamic value.
	      return objPC.isDynamic_;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      return objPC.isDynamic_;
	    }
	    int i = jdoInheritedFieldCount + 15;
	    if (sm.isLoaded(objPC, i)) {
	      return objPC.isDynamic_;
	    }
	    return (Boolean)sm.getObjectField(objPC, i, objPC.isDynamic_);
	  }

	  public static final void jdoSetisDynamic_(SqlServerConfigJdo objPC, Boolean val) {
	    if (objPC.jdoFlags == 0) {
	      objPC.isDynamic_ = val;
	      return;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.isDynamic_ = val;
	      return;
	    }
	    sm.setObjectField(objPC, jdoInheritedFieldCount + 15, objPC.isDynamic_, val);
	  }

	  public static final String jdoGetlabel_(SqlServerConfigJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	      // Field 16; getter for label, which updateJdoByObj purifies and may normalize.
	      return objPC.label_;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      return objPC.label_;
	    }
	    int i = jdoInheritedFieldCount + 16;
	    if (sm.isLoaded(objPC, i)) {
	      return objPC.label_;
	    }
	    return sm.getStringField(objPC, i, objPC.label_);
	  }

	  public static final void jdoSetlabel_(SqlServerConfigJdo objPC, String val) {
	    if (objPC.jdoFlags == 0) {
	      objPC.label_ = val;
	      return;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.label_ = val;
	      return;
	    }
	    sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.label_, val);
	  }

	  public static final String jdoGetlastModifiedBy_(SqlServerConfigJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	      // Field 17; constructor sets it equal to createdBy.
	      return objPC.lastModifiedBy_;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      return objPC.lastModifiedBy_;
	    }
	    int i = jdoInheritedFieldCount + 17;
	    if (sm.isLoaded(objPC, i)) {
	      return objPC.lastModifiedBy_;
	    }
	    return sm.getStringField(objPC, i, objPC.lastModifiedBy_);
	  }

	  public static final void jdoSetlastModifiedBy_(SqlServerConfigJdo objPC, String val) {
	    if (objPC.jdoFlags == 0) {
	      objPC.lastModifiedBy_ = val;
	      return;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.lastModifiedBy_ = val;
	      return;
	    }
	    sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.lastModifiedBy_, val);
	  }

	  public static final Long jdoGetlastModifiedTime_(SqlServerConfigJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	      // Field 18; boxed, so getAllAttributes can place a null directly into its map.
	      return objPC.lastModifiedTime_;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      return objPC.lastModifiedTime_;
	    }
	    int i = jdoInheritedFieldCount + 18;
	    if (sm.isLoaded(objPC, i)) {
	      return objPC.lastModifiedTime_;
	    }
	    return (Long)sm.getObjectField(objPC, i, objPC.lastModifiedTime_);
	  }

	  public static final void jdoSetlastModifiedTime_(SqlServerConfigJdo objPC, Long val) {
	    if (objPC.jdoFlags == 0) {
	      objPC.lastModifiedTime_ = val;
	      return;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.lastModifiedTime_ = val;
	      return;
	    }
	    sm.setObjectField(objPC, jdoInheritedFieldCount + 18, objPC.lastModifiedTime_, val);
	  }

	  public static final String jdoGetmanagedSystemName_(SqlServerConfigJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	      // Field 19; getter for managedSystemName.
	      return objPC.managedSystemName_;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      return objPC.managedSystemName_;
	    }
	    int i = jdoInheritedFieldCount + 19;
	    if (sm.isLoaded(objPC, i)) {
	      return objPC.managedSystemName_;
	    }
	    return sm.getStringField(objPC, i, objPC.managedSystemName_);
	  }

	  public static final void jdoSetmanagedSystemName_(SqlServerConfigJdo objPC, String val) {
	    if (objPC.jdoFlags == 0) {
	      objPC.managedSystemName_ = val;
	      return;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.managedSystemName_ = val;
	      return;
	    }
	    sm.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.managedSystemName_, val);
	  }

	  public static final String jdoGetobjectType_(SqlServerConfigJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	      // Field 20; written by updateJdoByObj without prioritization.
	      return objPC.objectType_;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      return objPC.objectType_;
	    }
	    int i = jdoInheritedFieldCount + 20;
	    if (sm.isLoaded(objPC, i)) {
	      return objPC.objectType_;
	    }
	    return sm.getStringField(objPC, i, objPC.objectType_);
	  }

	  public static final void jdoSetobjectType_(SqlServerConfigJdo objPC, String val) {
	    if (objPC.jdoFlags == 0) {
	      objPC.objectType_ = val;
	      return;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.objectType_ = val;
	      return;
	    }
	    sm.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.objectType_, val);
	  }

	  /**
	   * Field 21. It has the same jdoFlags-free shape as the extendedAttributes pair, and copyJdo,
	   * sameJdo and generateDisplayNameWithNamingRule0 all read the parent through here.
	   */
	  public static final SqlServerJdo jdoGetparentSqlServerConfig_(SqlServerConfigJdo objPC) {
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      return objPC.parentSqlServerConfig_;
	    }
	    int i = jdoInheritedFieldCount + 21;
	    if (sm.isLoaded(objPC, i)) {
	      return objPC.parentSqlServerConfig_;
	    }
	    return (SqlServerJdo)sm.getObjectField(objPC, i, objPC.parentSqlServerConfig_);
	  }

	  public static final void jdoSetparentSqlServerConfig_(SqlServerConfigJdo objPC, SqlServerJdo val) {
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.parentSqlServerConfig_ = val;
	      return;
	    }
	    sm.setObjectField(objPC, jdoInheritedFieldCount + 21, objPC.parentSqlServerConfig_, val);
	  }

	  /**
	   * Returns pk_ with no StateManager involvement at all; jdoNewInstance copies the key into
	   * the instance. The setter below still routes through an attached StateManager.
	   */
	  public static final String jdoGetpk_(SqlServerConfigJdo objPC) {
	    return objPC.pk_;
	  }

	  public static final void jdoSetpk_(SqlServerConfigJdo objPC, String val) {
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.pk_ = val;
	      return;
	    }
	    sm.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.pk_, val);
	  }

	  public static final int jdoGetpriority_(SqlServerConfigJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	      // Field 23; primitive int, read through getIntField on the StateManager path.
	      return objPC.priority_;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      return objPC.priority_;
	    }
	    int i = jdoInheritedFieldCount + 23;
	    if (sm.isLoaded(objPC, i)) {
	      return objPC.priority_;
	    }
	    return sm.getIntField(objPC, i, objPC.priority_);
	  }

	  public static final void jdoSetpriority_(SqlServerConfigJdo objPC, int val) {
	    if (objPC.jdoFlags == 0) {
	      objPC.priority_ = val;
	      return;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.priority_ = val;
	      return;
	    }
	    sm.setIntField(objPC, jdoInheritedFieldCount + 23, objPC.priority_, val);
	  }

	  /**
	   * Field 24, with the jdoFlags-free shape. addRoles and removeRoles change the returned list
	   * in place, which does not pass through the setter.
	   */
	  public static final List jdoGetroles_(SqlServerConfigJdo objPC) {
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      return objPC.roles_;
	    }
	    int i = jdoInheritedFieldCount + 24;
	    if (sm.isLoaded(objPC, i)) {
	      return objPC.roles_;
	    }
	    return (List)sm.getObjectField(objPC, i, objPC.roles_);
	  }

	  public static final void jdoSetroles_(SqlServerConfigJdo objPC, List val) {
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.roles_ = val;
	      return;
	    }
	    sm.setObjectField(objPC, jdoInheritedFieldCount + 24, objPC.roles_, val);
	  }

	  public static final long jdoGetrunId_(SqlServerConfigJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	      // Field 25; primitive long, compared against the request's run id in persistJdo.
	      return objPC.runId_;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      return objPC.runId_;
	    }
	    int i = jdoInheritedFieldCount + 25;
	    if (sm.isLoaded(objPC, i)) {
	      return objPC.runId_;
	    }
	    return sm.getLongField(objPC, i, objPC.runId_);
	  }

	  public static final void jdoSetrunId_(SqlServerConfigJdo objPC, long val) {
	    if (objPC.jdoFlags == 0) {
	      objPC.runId_ = val;
	      return;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.runId_ = val;
	      return;
	    }
	    sm.setLongField(objPC, jdoInheritedFieldCount + 25, objPC.runId_, val);
	  }

	  public static final String jdoGetsourceToken_(SqlServerConfigJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	      // Field 26; the same token persistJdo uses as the key in stknGuidMap.
	      return objPC.sourceToken_;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      return objPC.sourceToken_;
	    }
	    int i = jdoInheritedFieldCount + 26;
	    if (sm.isLoaded(objPC, i)) {
	      return objPC.sourceToken_;
	    }
	    return sm.getStringField(objPC, i, objPC.sourceToken_);
	  }

	  public static final void jdoSetsourceToken_(SqlServerConfigJdo objPC, String val) {
	    if (objPC.jdoFlags == 0) {
	      objPC.sourceToken_ = val;
	      return;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.sourceToken_ = val;
	      return;
	    }
	    sm.setStringField(objPC, jdoInheritedFieldCount + 26, objPC.sourceToken_, val);
	  }

	  public static final Integer jdoGetvalue_(SqlServerConfigJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	      // Field 27; getter for the boxed value attribute.
	      return objPC.value_;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      return objPC.value_;
	    }
	    int i = jdoInheritedFieldCount + 27;
	    if (sm.isLoaded(objPC, i)) {
	      return objPC.value_;
	    }
	    return (Integer)sm.getObjectField(objPC, i, objPC.value_);
	  }

	  public static final void jdoSetvalue_(SqlServerConfigJdo objPC, Integer val) {
	    if (objPC.jdoFlags == 0) {
	      objPC.value_ = val;
	      return;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.value_ = val;
	      return;
	    }
	    sm.setObjectField(objPC, jdoInheritedFieldCount + 27, objPC.value_, val);
	  }

	  public static final long jdoGetversion_(SqlServerConfigJdo objPC) {
	    if (objPC.jdoFlags <= 0) {
	      // Field 28; its value is inlined into the query filter of getJdoByGuidInternal.
	      return objPC.version_;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      return objPC.version_;
	    }
	    int i = jdoInheritedFieldCount + 28;
	    if (sm.isLoaded(objPC, i)) {
	      return objPC.version_;
	    }
	    return sm.getLongField(objPC, i, objPC.version_);
	  }

	  public static final void jdoSetversion_(SqlServerConfigJdo objPC, long val) {
	    if (objPC.jdoFlags == 0) {
	      objPC.version_ = val;
	      return;
	    }
	    StateManager sm = objPC.jdoStateManager;
	    if (sm == null) {
	      objPC.version_ = val;
	      return;
	    }
	    sm.setLongField(objPC, jdoInheritedFieldCount + 28, objPC.version_, val);
	  }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Instances of this class are never reported as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-string keys are converted with String.valueOf and passed to the String form, so both
	 * forms build a SqlServerConfigJdoKey from text.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
