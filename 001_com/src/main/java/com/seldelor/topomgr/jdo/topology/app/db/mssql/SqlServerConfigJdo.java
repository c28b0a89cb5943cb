package com.seldelor.topomgr.jdo.topology.app.db.mssql;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of SqlServerConfig. Optional attributes live in nullable fields. Each getX
 * throws AttributeNotSetException while the field is null, and hasX tests the same condition.
 */
public class SqlServerConfigJdo extends BaseJdo implements javax.jdo.spi.PersistenceCapable, SqlServerConfig
{
	/* static class member variables */
	private static com.seldelor.platform.logger.Logger	log_;
	static final String																	OBJECT_CLASS_NAME									= "com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig";
	/* Instance variables */
	public long																					version_;
	public String																				pk_;
	public boolean																			deleted_;
	public long																					runId_;
	public int																					priority_;
	public String																				createdBy_;
	public Long																					lastModifiedTime_;
	public String																				lastModifiedBy_;
	public String																				displayName_;
	public String																				attrPrios_;
	public Integer																			configId_;
	public Boolean																			isAdvanced_;
	public SqlServerJdo																	parentSqlServerConfig_;
	public Boolean																			isDynamic_;
	public Integer																			value_;
	public List																					roles_;
	public String																				managedSystemName_;
	public String																				objectType_;
	public byte[]																				extendedAttributes_;
	public Integer																			bidiFlag_;
	public String																				description_;
	public String																				cmdbSource_;
	public String																				guid_;
	public String																				CDMSource_;
	public Integer																			adminState_;
	public String																				sourceToken_;
	public String																				contextIp_;
	public String																				label_;
	public String																				bidiFormat_;
	private static int																	jdoInheritedFieldCount;
	private static String[]															jdoFieldNames;
	private static Class[]															jdoFieldTypes;
	private static byte[]																jdoFieldFlags;
	private static Class																jdoPersistenceCapableSuperclass;
	protected transient StateManager												jdoStateManager;
	protected transient byte																jdoFlags;
	static Class																				stringClass;
	static Class																				integerClass;
	static Class																				byteArrayClass;
	static Class																				booleanClass;
	static Class																				longClass;
	static Class																				sqlServerJdoClass;
	static Class																				listClass;
	static Class																				sqlServerConfigJdoClass;
	private static final long																serialVersionUID									= -2691216232787579109L;
	static
	{
		log_ = LogFactory.getLogger(SqlServerConfigJdo.class);
		// The field names must stay sorted in String order, which puts the upper-case "CDMSource_"
		// first. The names, types and flags arrays are read index by index, so entry i of each
		// must describe the same field. All three hold 29 entries.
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
		// Types follow the order of the names. Only deleted_, priority_, runId_ and version_ are
		// primitive. Every other field is a wrapper or reference, so null can mean "not set".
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
		// One flag per field, in the same order as the names. Adding, removing or reordering a
		// field means editing all three arrays together.
		byte[] flags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 10, 21, 21, 21, 21 };
		jdoFieldFlags = flags;
		// Null means there is no persistence-capable superclass, so every managed field is
		// declared here.
		jdoPersistenceCapableSuperclass = null;
		// Registers this class with JDO using a prototype built by the no-argument constructor, so
		// that constructor runs during class initialisation and must not need a context or
		// persistence manager.
		javax.jdo.spi.JDOImplHelper.registerClass((sqlServerConfigJdoClass != null) ? sqlServerConfigJdoClass : (sqlServerConfigJdoClass = class$("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SqlServerConfigJdo());
	}
	/* (non-Javadoc)
	 * @see com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig#getClassName()
	 */
	@Override
	public String getClassName()
	{
		// Returns the model interface name, the same as OBJECT_CLASS_NAME, not this persistence
		// class.
		return "com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig";
	}
	/**
		* Create a SqlServerConfigJdo object with the given guid, or a newly
		* generated one, and the version, run and user metadata of the context.
		*/
	public SqlServerConfigJdo(Guid guid, TopologyActionContext ctx)
	{
		super();
		// attrPrios is cleared before the priority cache is allocated, on both construction paths.
		jdoSetattrPrios_(this, null);
		try
		{
			// A null guid is replaced by a newly generated unique id, so the stored guid is never
			// null here.
			if (guid == null)
				guid = constructGuid(IdGenerator.generateUniqueId());
			/* Start by generating a unique, permanent id */
			setGuid(guid);
			// The primary key is built from the guid and the context version, so the guid must be
			// set first.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			/* Set the remaining metadata */
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			/* Set what user we were created by */
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
				setCreatedBy(ctx.getSessionContext().getUserName());
			else
				setCreatedBy("system");
			// Must follow setCreatedBy, because a new object starts with its last modifier equal
			// to its creator.
			setLastModifiedBy(getCreatedBy());
			/* Set the time at which we were created */
			setLastModifiedTime(System.currentTimeMillis());
			/* Allocate our attrPriority cache */
			setAttrPrioCache();
		}
		catch (Exception e)
		{
			// Failures are logged and not rethrown. The constructor still returns, with every step
			// after the failing one left unset.
			e.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
		}
	}
	/**
		* Default constructor, used when JDO hydrates an instance.
		*/
	public SqlServerConfigJdo()
	{
		super();
		// Same start as the context constructor, with no guid, key or metadata; JDO fills those
		// from the store.
		jdoSetattrPrios_(this, null);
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
	public void delete(Set removedGuidSet) throws AttributeNotSetException
	{
		// The deleted flag is set before the guid is read. If the guid is unset, the object stays
		// deleted, nothing is added to the set, and AttributeNotSetException is thrown.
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
		// Stored boxed. The default constructor leaves it null until JDO loads it.
		jdoSetlastModifiedTime_(this, new Long(time));
	}
	public void setLastModifiedBy(String lastModifiedBy)
	{
		jdoSetlastModifiedBy_(this, lastModifiedBy);
	}
	public String getDisplayName() throws AttributeNotSetException
	{
		// The display name is generated on first read and cached in the field. When the object is
		// attached to a persistence manager, the stored name for this guid is updated too.
		if (!this.hasDisplayName())
		{
			try
			{
				jdoSetdisplayName_(this, this.generateDisplayName());
				if (((javax.jdo.spi.PersistenceCapable)this).jdoGetPersistenceManager() != null)
					updatePersistentObjectJdoName((((javax.jdo.spi.PersistenceCapable)this).jdoGetPersistenceManager()),this.getGuid(),jdoGetdisplayName_(this));
			}
			catch (Exception e)
			{
				// Any failure to generate or store the name becomes AttributeNotSetException. The
				// generated value may already be in the field if only the update failed.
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
	public boolean hasDisplayName()
	{
		return jdoGetdisplayName_(this) != null;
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
			hasAttrPrios = true;
		return hasAttrPrios;
	}
	/**
		* @throws AttributeNotSetException  if configId is not set.
		*/
	public int getConfigId() throws AttributeNotSetException
	{
		int result;
		// A null wrapper means unset and is reported as AttributeNotSetException rather than
		// failing on unboxing.
		if (jdoGetconfigId_(this) == null)
			throw new AttributeNotSetException();
		else
			result = jdoGetconfigId_(this);
		return result;
	}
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
	public void setParent(com.seldelor.platform.model.topology.app.db.mssql.SqlServer parent)
	{
		// Only SqlServerJdo parents are accepted. Any other SqlServer implementation throws
		// ClassCastException.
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
		com.seldelor.platform.model.topology.process.Role[] result;
		if (jdoGetroles_(this) == null)
			throw new AttributeNotSetException();
		else
		{
			// Copies the list into a new array in iteration order. An empty list gives an empty
			// array. A non-Role element throws ClassCastException.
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
	public void setRoles(com.seldelor.platform.model.topology.process.Role[] roles)
	{
		// Replaces any existing list with a new one, without checking for duplicates. A null array
		// throws NullPointerException after the roles have already been replaced by the empty
		// list.
		jdoSetroles_(this, new Vector());
		for (int i = 0; i < roles.length; i++)
		{
			jdoGetroles_(this).add(roles[i]);
		}
	}
    public boolean hasRoles() 
{  return jdoGetroles_(this) != null; }
    public boolean addRoles(com.seldelor.platform.model.topology.process.Role obj) 
{
	// Creates the list on first add, so hasRoles becomes true.
	if(jdoGetroles_(this) == null ) 
{
    jdoSetroles_(this, new Vector()); 
}
// Duplicates by equals are rejected and reported by returning false.
if(!jdoGetroles_(this).contains(obj)) 
{ 
	jdoGetroles_(this).add(obj); 
	return true; 
}
else return false; 
}
public boolean removeRoles(com.seldelor.platform.model.topology.process.Role obj) {
// A remove on an unset list still creates an empty one, so hasRoles turns true even though nothing
// is removed.
if(jdoGetroles_(this) == null ) 
{
    jdoSetroles_(this, new Vector()); 
}
if(jdoGetroles_(this).contains(obj)) 
{ 
	// Removes only the first equal element. setRoles can store duplicates, so others may remain.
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
		// The source is stored as a string and parsed on every call. A malformed value is logged
		// and reported the same way as an unset one.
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
	public void setCmdbSource(Guid guid)
	{
		// A null guid throws NullPointerException from toString.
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
		// The guid is parsed from its stored string on each call. Unset and malformed values both
		// end in AttributeNotSetException.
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
	public void setGuid(Guid guid)
	{
		// A null guid throws NullPointerException. The constructor relies on this being given a
		// non-null guid.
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
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		// Fetches only objects at the context's version, through the context's persistence
		// manager. excludeSubclass is passed through unchanged.
		return getAll(SqlServerConfigJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}
}
