package com.seldelor.topomgr.jdo.topology.app.db.mssql;
import com.ibm.cdb.topomgr.GuidExistsException;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;
import javax.jdo.spi.JDOPermission;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerTable;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

/**
 * SqlServerTableJdo - Class representing com.seldelor.platform.model.topology.app.db.mssql.SqlServerTable
 */
public class
SqlServerTableJdo extends BaseJdo implements
    SqlServerTable, PersistenceCapable
{
    /**
     * Shared by the static and instance methods here. Many failures, such as an attribute that
     * cannot be read, are logged through it with a localized message key and then swallowed, so
     * the log is often the only trace of a skipped attribute or an empty lookup.
     */
    private static Logger log_ = LogFactory.getLogger(SqlServerTableJdo.class);

    /**
     * Model interface name. getClassName returns it, and sameJdoTest and getJdoKeys pass it as the
     * class argument of their Jdo.E.8 and Jdo.E.9 error messages.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.db.mssql.SqlServerTable";

    /** Version */
    public long version_;

    /** Persistence key */
    public String pk_;

    /** Deleted Flag */
    public boolean deleted_;

    /** Run Id */
    public long runId_;

    /** Discovery Priority */
    public int priority_;

    /** CMDB Source entity for this object */
    public String cmdbSource_;


    // Auditing attributes
    public String createdBy_;
    /**
     * Boxed so that it stays null until the constructor sets it. getLastModifiedTime unboxes it,
     * copyJdo copies it only when non-null, and compareJdo reports a difference when only one side
     * is null.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;

    /**
     * Cached display name. It stays null until setDisplayName is called or getDisplayName builds
     * it from the name, and that null is exactly what hasDisplayName tests.
     */
    public String displayName_;
    // Attributes
    public String creationDate_;
    /**
     * Boxed like bidiFlag_ and adminState_ so that null can mean "not set". The int getters throw
     * AttributeNotSetException in that case instead of returning 0, and the int setters cannot put
     * the field back to unset.
     */
    public Integer user_;
    public String name_;
    public String type_;
    /**
     * Despite its name, this field holds the parent database record of this table. It backs the
     * "parent" attribute, one of the identity keys in sameJdo, and the cast in setParent lets only
     * SqlServerDatabaseJdo instances be stored here.
     */
    public SqlServerDatabaseJdo parentSqlServerTable_;
    public String managedSystemName_;
    public String contextIp_;
    public String objectType_;
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    public Integer bidiFlag_;
    public String description_;
    public String guid_;
	public Integer adminState_;
	/**
	 * Stores the purified token written by updateJdoByObj. persistJdo keys stknGuidMap by the
	 * incoming object's raw token instead of by this field.
	 */
	public String sourceToken_;




    
    /**
     * Returns the model interface name held in OBJECT_CLASS_NAME, not the name of this JDO class.
     */
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

        
    /**
     * Constructs a(n) SqlServerTableJdo object.
     *
     * @param guid An existing Guid, or none if a new one should be created
     * @param ctx The TopologyActionContext
     */
    public SqlServerTableJdo(Guid guid, TopologyActionContext ctx)
    {
        // Builds a fresh record for the given or a newly generated Guid and stamps it from the
        // context: pk, version, run id, priority, context ip, deleted flag and audit fields.
        super();
        
        // Order matters here: the Guid is set first because the pk is derived from getGuid and the
        // context version. Any failure in the block is logged and swallowed, so a partly built
        // object can come back. For example, a context with no request context keeps guid, pk and
        // version but leaves runId, priority, contextIp and the audit fields at their defaults.
        try {
            // Generate Guid if necessary
            if (guid == null)
                setGuid(this.constructGuid(IdGenerator.generateUniqueId()));
            else
                setGuid(guid);
            
            // Generate PK
            setPk(constructPk(getGuid(), ctx.getVersion()));
  
            // Set Version
            setVersion(ctx.getVersion());
            
            // Set RunId
            setRunId(ctx.getRequestContext().getRunId());
            
            // Set Priority
            setPriority(ctx.getRequestContext().getPriority());
                        
            // Set Context Ip
            setContextIp(ctx.getRequestContext().getContextIp());
            
            // Set Deleted Flag
            setDeleted(false);
            
            // Set Auditing attributes
            if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser())) {
            	// Only a session flagged as a regular user records its user name. A null session
            	// context or a non-regular session falls back to the literal "system".
            	setCreatedBy(ctx.getSessionContext().getUserName());
            } else
            	setCreatedBy("system");
            // A new record starts with lastModifiedBy equal to createdBy, and lastModifiedTime set
            // to the construction instant in milliseconds since the epoch.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
    
    
    /**
     * No-argument form used by jdoNewInstance and by the static registration block to make blank
     * instances. It sets nothing, so guid, pk and the audit fields stay null until the state
     * manager or a caller fills them.
     */
    public SqlServerTableJdo()
    {
        super();
    }
    
    
    public long getVersion()
    {
        return version_;
    }

    public void setVersion(long version)
    {
        version_ = version;
    }

    
    public String getPk()
    {
        return pk_;
    }

    public void setPk(String pk)
    {
        pk_ = pk;
    }

    
    public boolean getDeleted()
    {
        return deleted_;
    }

    public void setDeleted(boolean deleted)
    {
        deleted_ = deleted;
    }

    
    /**
     * Only flips the flag in memory; unlike delete(Set), it records nothing about the Guid.
     */
    public void delete() {
        deleted_ = true;
    }
    
    
    public void delete(Set removedGuidSet) throws AttributeNotSetException
    {
        deleted_ = true;
        
        // The flag is set before the Guid is read. If guid_ is unset, the AttributeNotSetException
        // from getGuid leaves the object marked deleted with nothing added to removedGuidSet.
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

    
    /**
     * Clears the flag; restoreJdo relies on this call alone to bring a record back.
     */
    public void undelete()
    {
        deleted_ = false;
    }


    public long getRunId()
    {
        return runId_;
    }
    
    
    public void setRunId(long id)
    {
        runId_ = id;
    }


    public int getPriority()
    {
        return priority_;
    }
    
    
    public void setPriority(int priority)
    {
        priority_ = priority;
    }
    
    
    /**
     * Returns the GUID of the CMDB Source entity for this object.
     *
     * @return Guid entry, or null if not set
     * @exception GuidFormatException GUID format is incorrect
     */
    public Guid
    getCmdbSource()
        throws GuidFormatException
    {
        // Unset means null here, unlike the attribute getters below, which throw
        // AttributeNotSetException.
        if(cmdbSource_ == null)
            return null;
        
        try {
            return new Guid(cmdbSource_);
            
        } catch(GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                                                       new Object [] {cmdbSource_}));
            // The parse failure is logged with the raw string and then rethrown, so callers such
            // as getAllAttributes see it and decide what to leave out.
            throw ex;
        }
    }
    
    
    /**
     * Sets the GUID of the CMDB Source entity for this object.
     *
     * @param cmdbSource GUID entry
     */
    public void
    setCmdbSource(Guid cmdbSource)
    {
        // Stored as the Guid's string form; getCmdbSource parses it back into a new Guid on each
        // call.
        cmdbSource_ = cmdbSource.toString();
    }
    

	// Auditing attribute get/set methods
    
    public String getCreatedBy() {
    	return createdBy_;
    }
    
    public long getLastModifiedTime() {
    	return lastModifiedTime_;
    }
    
    public String getLastModifiedBy() {
    	return lastModifiedBy_;
    }
    
    public void setCreatedBy(String createdBy) {
    	createdBy_ = createdBy;
    }
    
    public void setLastModifiedTime(long time) {
    	lastModifiedTime_ = new Long(time);
    }
    
    public void setLastModifiedBy(String lastModifiedBy) {
    	lastModifiedBy_ = lastModifiedBy;
    }
    
	/**
	 * Fills the display name lazily. On the first call with none set, it builds one through
	 * generateDisplayName and, when the object is attached to a PersistenceManager, passes the new
	 * name to updatePersistentObjectJdoName for the stored record. A transient object only gets
	 * the in-memory value, and later calls return the cached string.
	 */
	public String getDisplayName() throws AttributeNotSetException {
		if (!hasDisplayName()) {
			displayName_ = (String) generateDisplayName();
			
			if ( ((PersistenceCapable)this).jdoGetPersistenceManager() != null )
				updatePersistentObjectJdoName( ((PersistenceCapable)this).jdoGetPersistenceManager(), getGuid(), displayName_ );
		}
		
		return displayName_;
	}
	
	public void setDisplayName(String displayName) { 
		displayName_ = displayName; 
	}
	
	public boolean hasDisplayName() {
		return (displayName_ != null);
	}

    // Attribute get/set methods

    /**
     * Returns the value of the 'atlas.creationDate' attribute for this object.
     *
     * @return Filled result.
     */
    public String getCreationDate() throws AttributeNotSetException 
    {
         // Getters in this group treat a null field as unset and throw AttributeNotSetException,
         // so callers check the matching has method first, as getAllAttributes and updateJdoByObj
         // do.
         if (creationDate_ == null)
             throw new AttributeNotSetException();
        return creationDate_;
    }

    /**
     * Sets the value of the 'atlas.creationDate' attribute for this object.
     *
     * @param creationDate   The new value
     */
    public void setCreationDate(String creationDate)
    {
        creationDate_ = creationDate;
    }

    /**
     * Returns true if the 'atlas.creationDate' attribute for this object has been set
     *
     * @return true if the attribute has been set
     */
    public boolean hasCreationDate()
    {
        return creationDate_ != null;
    }

    /**
     * Returns the value of the 'user' attribute for this object.
     *
     * @return Filled result.
     */
    public int getUser() throws AttributeNotSetException 
    {
         if (user_ == null)
             throw new AttributeNotSetException();
        return user_.intValue();
    }

    /**
     * Sets the value of the 'user' attribute for this object.
     *
     * @param user   The new value
     */
    public void setUser(int user)
    {
        // Boxing the int keeps null free as the unset marker; this setter cannot clear the value
        // back to unset.
        user_ = new Integer(user);
    }

    /**
     * Returns true if the 'user' attribute for this object has been set
     *
     * @return true if the attribute has been set
     */
    public boolean hasUser()
    {
        return user_ != null;
    }

    /**
     * Returns the value of the 'name' attribute for this object.
     *
     * @return Filled result.
     */
    public String getName() throws AttributeNotSetException 
    {
         if (name_ == null)
             throw new AttributeNotSetException();
        return name_;
    }

    /**
     * Sets the value of the 'name' attribute for this object.
     *
     * @param name   The new value
     */
    public void setName(String name)
    {
        name_ = name;
    }

    /**
     * Returns true if the 'name' attribute for this object has been set
     *
     * @return true if the attribute has been set
     */
    public boolean hasName()
    {
        return name_ != null;
    }

    /**
     * Returns the value of the 'atlas.type' attribute for this object.
     *
     * @return Filled result.
     */
    public String getType() throws AttributeNotSetException 
    {
         if (type_ == null)
             throw new AttributeNotSetException();
        return type_;
    }

    /**
     * Sets the value of the 'atlas.type' attribute for this object.
     *
     * @param type   The new value
     */
    public void setType(String type)
    {
        type_ = type;
    }

    /**
     * Returns true if the 'atlas.type' attribute for this object has been set
     *
     * @return true if the attribute has been set
     */
    public boolean hasType()
    {
        return type_ != null;
    }

    /**
     * Returns the value of the 'parent' attribute for this object.
     *
     * @return Filled result.
     */
    public SqlServerDatabase getParent() throws AttributeNotSetException 
    {
         if (parentSqlServerTable_ == null)
             throw new AttributeNotSetException();
        return (SqlServerDatabase)parentSqlServerTable_;
    }

    /**
     * Sets the value of the 'parent' attribute for this object.
     *
     * @param parentSqlServerTable   The new value
     */
    public void setParent(SqlServerDatabase parentSqlServerTable)
    {
        // The cast requires the concrete SqlServerDatabaseJdo, so any other SqlServerDatabase
        // implementation fails with ClassCastException. Passing null clears the parent, and
        // hasParent then returns false.
        parentSqlServerTable_ = (SqlServerDatabaseJdo)parentSqlServerTable;
    }

    /**
     * Returns true if the 'parent' attribute for this object has been set
     *
     * @return true if the attribute has been set
     */
    public boolean hasParent()
    {
        return parentSqlServerTable_ != null;
    }

    /**
     * Returns the value of the 'atlas.managedSystemName' attribute for this object.
     *
     * @return Filled result.
     */
    public String getManagedSystemName() throws AttributeNotSetException 
    {
         if (managedSystemName_ == null)
             throw new AttributeNotSetException();
        return managedSystemName_;
    }

    /**
     * Sets the value of the 'atlas.managedSystemName' attribute for this object.
     *
     * @param managedSystemName   The new value
     */
    public void setManagedSystemName(String managedSystemName)
    {
        managedSystemName_ = managedSystemName;
    }

    /**
     * Returns true if the 'atlas.managedSystemName' attribute for this object has been set
     *
     * @return true if the attribute has been set
     */
    public boolean hasManagedSystemName()
    {
        return managedSystemName_ != null;
    }

    /**
     * Returns the value of the 'contextIp' attribute for this object.
     *
     * @return Filled result.
     */
    public String getContextIp() throws AttributeNotSetException 
    {
         if (contextIp_ == null)
             throw new AttributeNotSetException();
        return contextIp_;
    }

    /**
     * Sets the value of the 'contextIp' attribute for this object.
     *
     * @param contextIp   The new value
     */
    public void setContextIp(String contextIp)
    {
        contextIp_ = contextIp;
    }

    /**
     * Returns true if the 'contextIp' attribute for this object has been set
     *
     * @return true if the attribute has been set
     */
    public boolean hasContextIp()
    {
        return contextIp_ != null;
    }

    /**
     * Returns the value of the '_OBJECT_TYPE_' attribute for this object.
     *
     * @return Filled result.
     */
    public String getObjectType() throws AttributeNotSetException 
    {
         if (objectType_ == null)
             throw new AttributeNotSetException();
        return objectType_;
    }

    /**
     * Sets the value of the '_OBJECT_TYPE_' attribute for this object.
     *
     * @param objectType   The new value
     */
    public void setObjectType(String objectType)
    {
        objectType_ = objectType;
    }

    /**
     * Returns true if the '_OBJECT_TYPE_' attribute for this object has been set
     *
     * @return true if the attribute has been set
     */
    public boolean hasObjectType()
    {
        return objectType_ != null;
    }

    /**
     * Returns the value of the 'bidiFormat' attribute for this object.
     *
     * @return Filled result.
     */
    public String getBidiFormat() throws AttributeNotSetException 
    {
         if (bidiFormat_ == null)
             throw new AttributeNotSetException();
        return bidiFormat_;
    }

    /**
     * Sets the value of the 'bidiFormat' attribute for this object.
     *
     * @param bidiFormat   The new value
     */
    public void setBidiFormat(String bidiFormat)
    {
        bidiFormat_ = bidiFormat;
    }

    /**
     * Returns true if the 'bidiFormat' attribute for this object has been set
     *
     * @return true if the attribute has been set
     */
    public boolean hasBidiFormat()
    {
        return bidiFormat_ != null;
    }

    /**
     * Returns the value of the 'CDMSource' attribute for this object.
     *
     * @return Filled result.
     */
    public String getCDMSource() throws AttributeNotSetException 
    {
         if (CDMSource_ == null)
             throw new AttributeNotSetException();
        return CDMSource_;
    }

    /**
     * Sets the value of the 'CDMSource' attribute for this object.
     *
     * @param CDMSource   The new value
     */
    public void setCDMSource(String CDMSource)
    {
        CDMSource_ = CDMSource;
    }

    /**
     * Returns true if the 'CDMSource' attribute for this object has been set
     *
     * @return true if the attribute has been set
     */
    public boolean hasCDMSource()
    {
        return CDMSource_ != null;
    }

    /**
     * Returns the value of the 'label' attribute for this object.
     *
     * @return Filled result.
     */
    public String getLabel() throws AttributeNotSetException 
    {
         if (label_ == null)
             throw new AttributeNotSetException();
        return label_;
    }

    /**
     * Sets the value of the 'label' attribute for this object.
     *
     * @param label   The new value
     */
    public void setLabel(String label)
    {
        label_ = label;
    }

    /**
     * Returns true if the 'label' attribute for this object has been set
     *
     * @return true if the attribute has been set
     */
    public boolean hasLabel()
    {
        return label_ != null;
    }

    /**
     * Returns the value of the 'bidiFlag' attribute for this object.
     *
     * @return Filled result.
     */
    public int getBidiFlag() throws AttributeNotSetException 
    {
         if (bidiFlag_ == null)
             throw new AttributeNotSetException();
        return bidiFlag_.intValue();
    }

    /**
     * Sets the value of the 'bidiFlag' attribute for this object.
     *
     * @param bidiFlag   The new value
     */
    public void setBidiFlag(int bidiFlag)
    {
        bidiFlag_ = new Integer(bidiFlag);
    }

    /**
     * Returns true if the 'bidiFlag' attribute for this object has been set
     *
     * @return true if the attribute has been set
     */
    public boolean hasBidiFlag()
    {
        return bidiFlag_ != null;
    }

    /**
     * Returns the value of the 'atlas.description' attribute for this object.
     *
     * @return Filled result.
     */
    public String getDescription() throws AttributeNotSetException 
    {
         if (description_ == null)
             throw new AttributeNotSetException();
        return description_;
    }

    /**
     * Sets the value of the 'atlas.description' attribute for this object.
     *
     * @param description   The new value
     */
    public void setDescription(String description)
    {
        description_ = description;
    }

    /**
     * Returns true if the 'atlas.description' attribute for this object has been set
     *
     * @return true if the attribute has been set
     */
    public boolean hasDescription()
    {
        return description_ != null;
    }

    /**
     * Returns the value of the 'atlas.guid' attribute for this object.
     *
     * @return Filled result.
     */
    public Guid getGuid() throws AttributeNotSetException 
    {
        // guid_ is kept as a string and parsed on every call. A string that does not parse is
        // logged and reported as AttributeNotSetException, the same exception as a missing Guid.
        if (guid_ == null)
             throw new AttributeNotSetException();
	    try {
		    return new Guid(guid_);
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                                                       new Object [] {guid_}));
            throw new AttributeNotSetException();            
		}
    }

    /**
     * Sets the value of the 'atlas.guid' attribute for this object.
     *
     * @param guid   The new value
     */
    public void setGuid(Guid guid)
    {
        // Stores the string form, which is what the JDOQL filters in getJdoByGuidInternal and
        // versionedJdoExists compare against a String parameter.
        guid_ = guid.toString();
    }

    /**
     * Returns true if the 'atlas.guid' attribute for this object has been set
     *
     * @return true if the attribute has been set
     */
    public boolean hasGuid()
    {
        return guid_ != null;
    }

    /**
     * Returns the value of the 'atlas.adminState' attribute for this object.
     *
     * @return Filled result.
     */
    public int getAdminState() throws AttributeNotSetException 
    {
         if (adminState_ == null)
             throw new AttributeNotSetException();
        return adminState_.intValue();
    }

    /**
     * Sets the value of the 'atlas.adminState' attribute for this object.
     *
     * @param adminState   The new value
     */
    public void setAdminState(int adminState)
    {
        adminState_ = new Integer(adminState);
    }

    /**
     * Returns true if the 'atlas.adminState' attribute for this object has been set
     *
     * @return true if the attribute has been set
     */
    public boolean hasAdminState()
    {
        return adminState_ != null;
    }

    /**
     * Returns the value of the 'atlas.sourceToken_EXT' attribute for this object.
     *
     * @return Filled result.
     */
    public String getSourceToken() throws AttributeNotSetException 
    {
         if (sourceToken_ == null)
             throw new AttributeNotSetException();
        return sourceToken_;
    }

    /**
     * Sets the value of the 'atlas.sourceToken_EXT' attribute for this object.
     *
     * @param sourceToken   The new value
     */
    public void setSourceToken(String sourceToken)
    {
        sourceToken_ = sourceToken;
    }

    /**
     * Returns true if the 'atlas.sourceToken_EXT' attribute for this object has been set
     *
     * @return true if the attribute has been set
     */
    public boolean hasSourceToken()
    {
        return sourceToken_ != null;
    }




    /**
     * Both lookups pass this class and the context version to the BaseJdo helpers; getAllWithRunId
     * also passes the request's run id.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(SqlServerTableJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(SqlServerTableJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
                               excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx)
    {
        // Delegates garbage collection for this class at the context's version to BaseJdo.
        BaseJdo.gcJdo(SqlServerTableJdo.class, ctx.getVersion(), ctx);
    }
    
    
    
    
    /**
     * Builds a name-to-value snapshot of the record. deleted, version, cmdbSource, createdBy,
     * lastModifiedTime and lastModifiedBy are put unconditionally, possibly as null values, while
     * the other attributes appear only when set. The HashMap starts with capacity 13 and grows
     * past that as needed.
     */
    public Map getAllAttributes(){
	Map m = new HashMap(13);
	
	m.put("deleted", new Boolean(getDeleted()));
	m.put("version", new Long(getVersion()));
	try {
		// A malformed cmdbSource string is logged and the key is left out of the map. An unset one
		// is stored as null, because getCmdbSource returns null for it.
		m.put("cmdbSource", getCmdbSource());
	} catch (GuidFormatException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"),ex);
	}
	// Attribute setters
	try {
		// Each block tests the has method before calling the throwing getter, so an unset
		// attribute is simply omitted rather than logged as an error.
		if (hasCreationDate() == true) {
			m.put("creationDate", getCreationDate());
		}
	} catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	}
	try {
		if (hasUser() == true) {
			m.put("user", new Integer(getUser()));
		}
	} catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	}
	try {
		if (hasName() == true) {
			m.put("name", getName());
		}
	} catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	}
	try {
		if (hasType() == true) {
			m.put("type", getType());
		}
	} catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	}
	try {
		if (hasParent() == true) {
			// The value stored is the parent database record itself, not its Guid or name.
			m.put("parent", (Object)getParent());
		}
	} catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	}
	try {
		if (hasManagedSystemName() == true) {
			m.put("managedSystemName", getManagedSystemName());
		}
	} catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	}
	try {
		if (hasContextIp() == true) {
			m.put("contextIp", getContextIp());
		}
	} catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	}

	// createdBy is put without a has check, so the key is present even when the field is null.
	m.put("createdBy", getCreatedBy());

	try {
		if (hasObjectType() == true) {
			m.put("objectType", getObjectType());
		}
	} catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	}
	try {
		if (hasBidiFormat() == true) {
			m.put("bidiFormat", getBidiFormat());
		}
	} catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	}
	try {
		if (hasCDMSource() == true) {
			m.put("CDMSource", getCDMSource());
		}
	} catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	}
	try {
		if (hasLabel() == true) {
			m.put("label", getLabel());
		}
	} catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	}
	try {
		if (hasBidiFlag() == true) {
			m.put("bidiFlag", new Integer(getBidiFlag()));
		}
	} catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	}
	try {
		if (hasDescription() == true) {
			m.put("description", getDescription());
		}
	} catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	}
	try {
		// getGuid returns a newly parsed Guid. A malformed string lands in the catch below, and
		// the key is omitted.
		if (hasGuid() == true) {
			m.put("guid", getGuid());
		}
	} catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	}
	try {
		if (hasAdminState() == true) {
			m.put("adminState", new Integer(getAdminState()));
		}
	} catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	}

	// Read through the JDO-mediated accessor rather than the field. When the state manager reports
	// the field unloaded, the value is fetched from it; the other entries come from getters that
	// read their fields directly.
	m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
	
	try {
		if (hasSourceToken() == true) {
			m.put("sourceToken", getSourceToken());
		}
	} catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	}
	
	try {
		// Checked first so that building this map never enters getDisplayName's generate-and-store
		// path; only a cached name is reported.
		if ( hasDisplayName() )
			m.put("displayName",getDisplayName());
	} catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	}
	
	m.put("lastModifiedBy", getLastModifiedBy());


	return m;
    }
   

    /**
     * Builds the display name from the name attribute alone: both strings start empty, the name is
     * appended, and the result goes through purifyString with 192. For a name of "Orders", name
     * becomes "Orders" before purifying. An unset name propagates AttributeNotSetException to
     * getDisplayName's caller.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        String name="";

        String namePart="";

        namePart+=getName();
        name+=namePart;

        return purifyString(name, 192);
    }
    
    
    /**
     * Utility method - RRC Object persistence
     *
     * @param obj External context
     * @param ctx Topology context
     * @return The root objJdo instance
     * @exception com.ibm.cdb.topomgr.MissingKeyException The object does not have enough identifying information
     */
    public static SqlServerTableJdo
    persistJdo(SqlServerTable obj,
               TopologyActionContext ctx)
        throws GuidExistsException, AccessException, MissingKeyException
    {
        // Delegates with a fresh token map that the caller never sees; persistJdo2 is the variant
        // that hands that map back.
        return persistJdo(obj, new HashMap() , ctx);
    }


    /**
     * Utility method - RRC Object persistence
     *
     * @param obj Remote Resource Context instance
     * @param stknGuidMap Map to store sourceToken <-> Guid mapping
     * @param ctx TopologyActionContext
     * @return The root objJdo instance
     * @exception com.ibm.cdb.topomgr.MissingKeyException The object does not have enough identifying information
     */
    public static SqlServerTableJdo
    persistJdo(SqlServerTable obj,
               Map stknGuidMap, 
               TopologyActionContext ctx)
        throws GuidExistsException, AccessException, MissingKeyException
    {
        // Entry point. It computes GUIDs for obj and its dependencies, persists the object graph
        // through the inner persistJdo, then applies the collected updates with
        // updatePersistentStore. A failure while computing GUIDs, including any Error, is logged
        // and reported as a MissingKeyException, so the calls that follow never get a null guidMap.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // With the aliasing property on, correlateGuids runs inside the same try, so its
            // failures also become MissingKeyException. updateGuids runs only after
            // updatePersistentStore has applied the queued updates.
            if (Props.getTopomgrGuidAliasing()) {
             correlateGuids(guidMap);
            }
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        
        // One JdoUpdateMap collects the updates for every record reached from obj, the parent's
        // included, so a single updatePersistentStore call applies them.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        
        // processedObjs starts empty for each entry call; updateJdoByObj adds each converted model
        // object to it and skips objects it already holds.
        SqlServerTableJdo jdo = persistJdo(obj,
                            guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        
        updatePersistentStore(updateMap, ctx);
        
        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing()) {
          updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
        
        return jdo;
    }

    
    /**
     * Resolves one table object against existing records and queues the needed updates in
     * updateMap. The parent is persisted first through persistOther, so its record can be found
     * when updateJdoByObj links the table to it. With no existing record, a new one is created
     * under the top Guid; otherwise the existing record's class decides between an in-place
     * update, a morph and a replacement. The result is fetched back from updateMap at the end.
     */
    public static SqlServerTableJdo
    persistJdo(SqlServerTable obj,
               List guidMap, 
               TopologyActionContext ctx, Set processedObjs,
               JdoUpdateMap updateMap, Map stknGuidMap)
        throws GuidExistsException, AccessException, MissingKeyException
    {
        // Update parent
        try {
            // A parent that cannot be read is logged, and the table is still processed, only
            // without its parent persisted first.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        ctx.getAuditLog();
        ctx.getPersistenceManager();
            
        // Check if object already represented in updateMap
        // Otherwise get it from jdos
        //
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        
        // If object does not exist, just add as new     
        //
        if (existingJdo == null) {
            
            // Get top-level GUID for obj
            //
            Guid masterGuid = getTopGuid(guidMap, obj);
            // A null top Guid means the naming rules could not identify obj, so no record can be
            // created for it.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] {obj}));
                throw new MissingKeyException();
            }
    
            // The constructor stamps version, run id, priority, context ip and audit fields from
            // ctx; attribute values come afterwards from updateJdoByObj.
            SqlServerTableJdo jdo = new SqlServerTableJdo(masterGuid, ctx);
    
            try {
                // Populate stknGuidMap
                if (obj.hasSourceToken()) {
                    // stknGuidMap maps each source token to its object's Guid, while objects
                    // without a token collect their Guids in a Set stored under the key "". For
                    // example, two tokenless tables leave "" mapped to one Set holding both Guids.
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    if ( stknGuidMap.containsKey("") ) {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
    
                    } else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("",s);
    
                    }
                }
                    
            } catch( AttributeNotSetException ex ) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
    
            // Queuing the record here puts it in updateMap.getJdos(), which is where the findJdo
            // call at the end of this method finds it again by Guid.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
        
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            
            
    
            // overwrite is true for a brand-new record, so each attribute obj has set is queued,
            // not only those still null.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
            
        }
        
        // Else add correct subclass JDO to updateMap
        //
        else {
            
            // The no-op update registers the existing record in updateMap even if no attribute
            // changes. Later findJdo scans in this pass then reach it without a store query.
            updateMap.add(existingJdo,
                new JdoNoOpUpdate(existingJdo));
            
            try {
                // Populate stknGuidMap
                if (obj.hasSourceToken()) {
                    // The token maps to the existing record's Guid. That Guid can differ from the
                    // computed top Guid when the record was found in the store under its master
                    // Guid.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if ( stknGuidMap.containsKey("") ) {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
    
                    } else {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("",s);
    
                    }
                }
                    
            } catch( AttributeNotSetException ex ) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
    
            // Overwrite if the existing jdo is deleted or does not have a higher priority
            boolean overwrite = existingJdo.getDeleted() ||
                (ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
            
            // Undelete jdo if necessary
            if (existingJdo.getDeleted()) {
                // Under the overwrite rule just above, a smaller priority number wins. An existing
                // record at priority 5 met by a request at 3 gives overwrite true, and the
                // decrease below stores 3. A request at 7 gives overwrite false, so updateJdoByObj
                // only fills attributes that are still null, and a request at 5 overwrites without
                // a priority update. A deleted record is overwritten in every case and queued for
                // undelete here.
                updateMap.add(existingJdo,
                              new JdoPrimitiveUpdate(existingJdo, "deleted",
                                                     new Boolean(false)));
            }
            
            // Decrease priority of jdo if necessary
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // Only a strictly smaller request priority is queued, so equal priorities cause no
                // priority update.
                updateMap.add(existingJdo,
                              new JdoPrimitiveUpdate(existingJdo, "priority",
                                                     new Integer(ctx.getRequestContext().getPriority())));
            }            
            
            // If jdo is the exactly 'right' class, then get out of the way
            if (SqlServerTableJdo.class.isAssignableFrom(existingJdo.getClass())) {
                 ((SqlServerTableJdo)existingJdo).updateJdoByObj(obj, guidMap,
                                              ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                
                // Record the current runId
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // runId is queued only when it differs from the request's run id, which avoids
                    // an update for a record already stamped with this run.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
                       new Long(ctx.getRequestContext().getRunId())));
                }
                
            } 
            // Else, we need to morph!
            else if (existingJdo.getClass().isAssignableFrom(SqlServerTableJdo.class)) {
                // This branch runs when the existing record's class is a superclass of this one;
                // the first branch covers this class and its subclasses. A new SqlServerTableJdo
                // takes over the old Guid and pk, copyJdo moves the stored values into it,
                // morphJdo is given both records and updateMap, and updateJdoByObj then applies
                // the incoming values with the same overwrite rule.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                
                
                // Add new morphTarget of the correct class
                SqlServerTableJdo jdo;
                try {
                    jdo = new SqlServerTableJdo(
                                           existingJdo.getGuid(), ctx);
                    // Keeping the old pk gives the morph target the same store key as the record
                    // it replaces, not the pk the constructor derived from the Guid and the
                    // context version.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // Reached when the existing record has no readable Guid. Unlike the
                    // replacement branch below, the morph branch stops with MissingKeyException.
                    throw new MissingKeyException();
                }
    
                // Copy data from old object
                //
                existingJdo.copyJdo(jdo, updateMap);
                
                // Do morph
                morphJdo(existingJdo, jdo, updateMap);
                
                // And convert object (to set values etc.)
                jdo.updateJdoByObj(obj, guidMap,
                                              ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            }
            // Else, mark the existing one deleted and build a new one
            // with the same GUID.
            else {
                // Neither class is assignable to the other, so the existing record is queued as
                // deleted and a new record of this class is built with the same Guid. Its pk comes
                // from the constructor, and it enters updateMap through the updates that
                // updateJdoByObj queues for it.
                log_.debug("Want class SqlServerTableJdo, got " + existingJdo.getClass().getName());
                updateMap.add(existingJdo,
                              new JdoPrimitiveUpdate(existingJdo, "deleted",
                                                     new Boolean(true)));
                try {
                    SqlServerTableJdo jdo = new SqlServerTableJdo(
                        existingJdo.getGuid(), ctx);
                    
                    jdo.updateJdoByObj(obj, guidMap,
                                     ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException ex) {
                    // A Guid that cannot be read is only logged here, so no replacement is built,
                    // and the lookup below can come back without a record of this class.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // Fetch back jdo to return from updateMap
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // The record is fetched back through findJdo rather than taken from a branch, so the
        // returned object is whatever updateMap holds for the top Guid; a match of another class
        // gives null.
        SqlServerTableJdo objToReturn = (foundJdo instanceof SqlServerTableJdo) ? (SqlServerTableJdo) foundJdo : null;

        // Last check - everything must match
        if ((objToReturn == null) || (!(objToReturn instanceof
                                      SqlServerTableJdo))) {
        // findJdoTest is called only for its logging: sameJdoTest writes Jdo.E.8 or Jdo.E.9
        // entries for keys that fail to match, and the result here is discarded.
        findJdoTest(obj, ctx, updateMap);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
            new Object [] {"SqlServerTableJdo"}));
        }

        // Can be null after the error above; the outer persistJdo passes it on to its caller
        // unchanged.
        return objToReturn;
    }

    /**
     * Utility method - RRC Object persistence
     *
     * @param obj Remote Resource Context instance
     * @param ctx TopologyActionContext
     * @return The token to guid hash map
     * @exception com.ibm.cdb.topomgr.MissingKeyException The object does not have enough identifying info
     */
    public static Map
    persistJdo2(SqlServerTable obj,
               TopologyActionContext ctx)
        throws GuidExistsException, AccessException, MissingKeyException
    {
        // Runs the full persistence and hands back the map from source token to Guid, with
        // tokenless objects' Guids collected in a Set under "".
        Map stknGuidMap = new HashMap();
		
        persistJdo(obj, stknGuidMap, ctx);

        return stknGuidMap;
    }

    
  
    // Get by Remote Resource Context
    //    
    public static BaseJdo
    getJdoByGuid(SqlServerTable obj, TopologyActionContext ctx)
    {
        try {
            // An object without a Guid cannot be looked up directly, so null is returned without a
            // query; getJdo covers that case by computing Guids from the naming rules.
            if ((!obj.hasGuid()) || (obj.getGuid() == null)){
                return null;
            }
            
            // Goes through the Guid overload below, which resolves the master Guid with
            // GuidAliasing before querying.
            return getJdoByGuid(obj.getGuid(), ctx);

        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        
        return null;
    }
    
    
    // Get by the GUIDs computed for the object
    //
    public static BaseJdo
    getJdo(SqlServerTable obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Computes Guids from the naming rules with a fresh dependency map and queries the store
        // by master Guid. Records queued in updateMap are scanned by findSpecificJdo before it
        // calls this method, so only the store is searched here.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        
        try {
            // A failure to compute Guids returns null here, whereas persistJdo turns the same
            // failure into MissingKeyException.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        
        // Get master GUID for obj
        Guid masterGuid = getMasterGuid(guidMap, obj);
    
        
        // Did not find an appropriate GUID, so just return null
        if (masterGuid == null) {
            // The two null cases differ. No master Guid but a top Guid means the object is
            // identifiable yet has no record, so null is returned. No top Guid at all means
            // identifying attributes are missing, so MissingKeyException is thrown, and
            // findJdo(obj, ctx, updateMap) rethrows it naming the model class.
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) {
               throw new MissingKeyException();
            } else {
               return null;
            }
        }

        BaseJdo jdo;
        try {
            // Query failures are logged and mapped to null, the same result as a missing record.
            jdo = getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        return jdo;
    }

    
    // Get by unique identifier
    //    
    public static BaseJdo
    getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {
        try {
            // Get master GUID
            Guid master = GuidAliasing.findMaster(guid);
            // A null master from GuidAliasing ends the lookup at debug level without querying the
            // store.
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerTableJdo not found : " + guid);
                return null;
            }

            return getJdoByGuidInternal(master, ctx);
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
        }

        return null;
    }

    
    // Internal Jdo return
    //
    protected static BaseJdo
    getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
    {
        // Builds a JDOQL filter that binds the Guid string as param1 and inlines the context
        // version as a literal, so only the record of that version can match. With version 3, the
        // filter reads guid_ == param1 && version_ == 3, with param1 set to guid.toString(). A
        // null query result and any exception both end in the null return at the bottom.
        try {
            // Set up filter
            String filter = "guid_ == param1" + " && version_ == " + ctx.getVersion();
    
            // The parameter list matches paramDecl by position: one String, for param1.
            List paramList = new Vector();
            paramList.add(guid.toString());

            String paramDecl = "java.lang.String param1";

            // Query the persistent store
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, SqlServerTableJdo.class, ctx.getPersistenceManager());
            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.app.db.mssql.SqlServerTable found : " + guid);
                return result;
            }

            // Not found, so return error
            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerTableJdo not found - " + filter);
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
        }

        return null;
    }
    
    
    
    /**
     * Finds the record for obj in two stages. The first is any record queued in updateMap whose
     * Guid equals obj's top Guid, whatever its class; the second is the stored record of this
     * class under the master Guid. The first stage lets later steps of the same persist pass reach
     * records that are not stored yet.
     */
    public static BaseJdo
    findJdo(SqlServerTable obj,
            List guidMap,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Get top-level GUID for obj
        //
        Guid guid = getTopGuid(guidMap, obj);
        // A missing top Guid is logged with the object and reported as MissingKeyException, which
        // persistJdo passes up to its caller.
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] {obj}));
            throw new MissingKeyException();
        }
        
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        
        /////////////////////////////////////////////////////////////
        // Special case - we may have already Added the object
        // to the update map.
        // Check all objects in updateMap and get match if one was added in this transaction
        //
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                // Records whose Guid cannot be read are logged and skipped, and the scan goes on
                // with the next one.
                if (!j.getGuid().equals(guid))
                    continue;
            
                // Return object because we added it in this
                // same transaction
                //
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                return j;
          } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          }
        }
        // END Special case code
        //
        /////////////////////////////////////////////////////////////
        
        
        
        // Get master GUID
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // No master Guid means no stored record for this identity, so null tells persistJdo to
        // create one.
        if (masterGuid == null)
            return null;

        // Get from persistent store
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    
    // Return the matching jdo, or null; throw MissingKeyException if keys are missing
    //
    public static BaseJdo
    findJdo(SqlServerTable obj,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Wraps findSpecificJdo and replaces any MissingKeyException with a new one whose message
        // is the model class name; a null result passes through unchanged.
        boolean missingKey = false;

        BaseJdo jdo = null;

        try {
           jdo = findSpecificJdo(obj, ctx, updateMap);
           if (jdo != null)
               return jdo;
        } catch (MissingKeyException mkex) {
               missingKey = true;
        }

        if (missingKey)
           throw new MissingKeyException("com.seldelor.platform.model.topology.app.db.mssql.SqlServerTable");

        return null;
    }


    
    public static BaseJdo
    findSpecificJdo(SqlServerTable obj,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Matches by attribute keys instead of by Guid. getJdoKeys builds the key map once, each
        // queued record of this class is tested with sameJdo, and only when none matches is the
        // store searched through getJdo. The finally block empties the key map on every exit,
        // including when getJdo throws MissingKeyException.
        Set updatedJdos = null;

        Map objKeys = null;

        try {
            updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);

            for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
                BaseJdo j = (BaseJdo)iter.next();
                if ((j instanceof SqlServerTableJdo) && (((SqlServerTableJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) )
                    return j;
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
    
    
    public static BaseJdo
    findJdoTest(SqlServerTable obj,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Runs the same search as findSpecificJdo but through sameJdoTest, which logs each
        // mismatch; persistJdo calls it only to produce those entries when its final lookup fails.
        BaseJdo jdo = null;

        jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        return null;
    }


    public static BaseJdo
    findSpecificJdoTest(SqlServerTable obj,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException
    {
        Set updatedJdos;

        updatedJdos = updateMap.getJdos();

        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
            BaseJdo j = (BaseJdo)iter.next();
            if ((j instanceof SqlServerTable) && (((SqlServerTableJdo)j).sameJdoTest(obj, ctx, updateMap)) )
                return j;
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        return null;
    }


    /**
     * Decides whether this record and obj share an identity, using the keys from getJdoKeys, with
     * two alternative key sets: parent record plus name, or managed system name alone. A key set
     * matches only when obj supplied each of its keys and each equals findLatestValue's result for
     * this record, given the field and updateMap. For example, a record named "Orders" under
     * database D matches keys {parent D, name "Orders"}; with the parent key absent, it still
     * matches if both carry the same managedSystemName.
     */
    public boolean sameJdo(SqlServerTable obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        boolean notSame;
        boolean notSame2;

        notSame = false;
        notSame2 = false;


        if (!notSame) {
            // An absent key in obj counts as a mismatch here, unlike sameJdoTest, which skips keys
            // that obj does not have.
            if (objKeys.get("parentSqlServerTable") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("parentSqlServerTable");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentSqlServerTable_ , updateMap);
                if (!jdoCompare(objVal, jdoVal))
                    notSame = true;
            } else {
                    notSame = true;
            }
        }

        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", name_ , updateMap);
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            } else {
                    notSame = true;
            }
        }

        // The first key set matched, so the second is not consulted.
        if (!notSame )
            return true;

        notSame2 = false;

        if (!notSame2) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_ , updateMap);
                if (!stringCompare(objVal, jdoVal))
                    notSame2 = true;
            } else {
                    notSame2 = true;
            }
        }

        if (!notSame2 )
            return true;

        // Neither key set matched.
        return false;
    }
    

    /**
     * Checks the same two key sets as sameJdo, but reads the keys straight from obj and logs each
     * mismatch with a stack trace. A key that obj does not have is skipped rather than failing, so
     * an obj with neither parent nor name matches at the first set. For example, an obj with only
     * name "A" matches a record whose latest name is "A", whatever its parent.
     */
    public boolean sameJdoTest(SqlServerTable obj, TopologyActionContext ctx,
						   JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame;
        boolean notSame2;

        notSame = false;
        notSame2 = false;



        if(!notSame) {
            try {
                if (obj.hasParent()) {
                    // This findJdo call can throw MissingKeyException, which leaves the method
                    // through its throws clause instead of being caught here.
                    BaseJdo objVal = (BaseJdo)SqlServerDatabaseJdo.findJdo(obj.getParent(), ctx, updateMap);

                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentSqlServerTable_ , updateMap);

                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, 
                                                                                              jdoVal, objVal}), new Exception());
                    }
                }
            } catch(AttributeNotSetException ex) { 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "parent"}), new Exception());
                notSame = true; 
            }
        }

        try {
        if ((!notSame) && (obj.hasName())) {
            String objVal;
            // Purified as getJdoKeys and updateJdoByObj do, so the comparison sees the same form
            // that was stored.
            objVal = purifyString(obj.getName(), 192);
            String jdoVal = (String)findLatestValue(this, "name", name_ , updateMap);
            if (!stringCompare(objVal, jdoVal)) {
                notSame = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, 
                                                                                      jdoVal, objVal}), new Exception());
            }
        }
        } catch(AttributeNotSetException ex) { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
            notSame = true; 
        }

        if (!notSame )
            return true;

        notSame2 = false;

        try {
        if ((!notSame2) && (obj.hasManagedSystemName())) {
            String objVal;
            objVal = purifyString(obj.getManagedSystemName(), 192);
            String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_ , updateMap);
            if (!stringCompare(objVal, jdoVal)) {
                notSame2 = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, 
                                                                                      jdoVal, objVal}), new Exception());
            }
        }
        } catch(AttributeNotSetException ex) { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
            notSame2 = true; 
        }

        if (!notSame2 )
            return true;

        return false;
    }


    /**
     * Builds the key map that sameJdo reads. parentSqlServerTable holds the parent's record found
     * through SqlServerDatabaseJdo.findJdo, while name and managedSystemName hold purified
     * strings. A key is left out when obj lacks the attribute or it cannot be read, or, for the
     * parent, when findJdo reports missing keys. A parent lookup returning null stores null, which
     * sameJdo also treats as absent.
     */
    public static Map
    getJdoKeys(SqlServerTable obj,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap) {

        Map keys = new HashMap(13);

        try {
            if (obj.hasParent())
            keys.put("parentSqlServerTable", SqlServerDatabaseJdo.findJdo(obj.getParent(), ctx, updateMap));
        } catch(AttributeNotSetException ex) { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "parent"}), new Exception());
        } catch(MissingKeyException mkex) { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex); 
        }
        try {
            if (obj.hasName())
            keys.put("name", purifyString(obj.getName(),192));
        } catch(AttributeNotSetException ex) { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
        }
        try {
            if (obj.hasManagedSystemName())
            keys.put("managedSystemName", purifyString(obj.getManagedSystemName(),192));
        } catch(AttributeNotSetException ex) { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
        }

        return keys;
    }

    
     /**
      * Compares two records' stored fields directly, without updateMap. Equal non-null names make
      * them similar; otherwise equal non-null managed system names do. A null on either side fails
      * that test, and a null argument gives false. The parent takes no part here.
      */
     public boolean
    similarJdo(SqlServerTableJdo obj)
    {
        if(obj == null)
            return false;
        
        boolean notSimilar;
        boolean notSimilar2;

        notSimilar = false;
        notSimilar2 = false;



        if (!notSimilar) {
            if ((name_ != null) && (obj.name_ != null)) {
                if (!name_.equals(obj.name_))
                notSimilar = true;
            } else {
                    notSimilar = true;
            }
        }

        if (!notSimilar )
            return true;
        
        notSimilar2 = false;

        if (!notSimilar2) {
            if ((managedSystemName_ != null) && (obj.managedSystemName_ != null)) {
                if (!managedSystemName_.equals(obj.managedSystemName_))
                notSimilar2 = true;
            } else {
                    notSimilar2 = true;
            }
        }

        if (!notSimilar2 )
            return true;

        return false;
    }
    
    
    
    
     // Copies external Remote Resource Context object data to JDO
     //
    public void
    updateJdoByObj(SqlServerTable obj,
                   List guidMap,
                   TopologyActionContext ctx,
                   Set processedObjs,
                   JdoUpdateMap updateMap,
                   Map stknGuidMap,
                   boolean updateNow,
                   boolean overwrite)
        throws MissingKeyException
    {
        // Copies obj's attributes into this record by queuing JdoParentUpdate, JdoArrayAddUpdate
        // and JdoPrimitiveUpdate entries in updateMap. Fields are assigned directly as well only
        // when updateNow is true, which no call in this class passes. overwrite decides whether
        // set attributes replace values already present, except objectType, which is replaced
        // regardless. A second call with an obj already in processedObjs returns at once.
        if (processedObjs.contains(obj)) return;

        try {

            /////////////////////////////////////////////////////////////
            // BIDI code
            String bidiFormat = null;
            // The BiDi format comes from the stored record first, then the request, then the
            // literal "ILYNN". obj is then given that format and bidiFlag 3, so the input model
            // object is modified as a side effect.
            if (this.hasBidiFormat()) {
                bidiFormat = this.getBidiFormat();
            } else {
                bidiFormat =  ctx.getRequestContext().getBidiFormat();
            }
            if(bidiFormat == null) {
                bidiFormat = "ILYNN";
            }
            // The request's flag, not obj's, decides below whether strings are transformed. Each
            // string attribute goes through BiDiEngine only when obj has a format and this value
            // is not 3.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);
            // End BIDI code
            /////////////////////////////////////////////////////////////


            SqlServerDatabaseJdo parentJdo;
            // Update parent - Only for the first time
            // overwrite if updating an 'empty' jdo with values
            //
            try {
                if (obj.hasParent()) {
                    // The parent is looked up here, not persisted; persistJdo has already run
                    // persistOther on it. A parent found neither in updateMap nor in the store
                    // leaves the table without a parent link and without an error.
                    parentJdo = (SqlServerDatabaseJdo)SqlServerDatabaseJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
                    if (parentJdo != null) {
                    // The parent link update is queued whenever the parent is found, even when
                    // overwrite is false and a parent is already set; only the array entry below
                    // depends on those conditions.
                    updateMap.add(this, new JdoParentUpdate(this,
                                          "parent", parentJdo, null, false));

                    if ((parentSqlServerTable_ == null) || (overwrite)) {
                        if (updateNow) {
                            log_.debug("Updating Now parentSqlServerTable");
                            parentSqlServerTable_ = parentJdo;
                        }

                        // Add this table to the parent's tables array
                        updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo,
                                      "tables", this, Contains.class, false));
                        
                        // NoOp updates for other elements of array
                        List xl = parentJdo.tables_;
                        // Each table already in the parent's tables_ list gets a no-op update,
                        // which registers it in updateMap alongside the new array entry; a null
                        // list is skipped.
                        if (xl != null) {
                            for (Iterator xlIter = xl.iterator(); xlIter.hasNext(); ) {
                                BaseJdo xlJdo = (BaseJdo)xlIter.next();
                                updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
                            }
                        }
                    }
                    }
                }
            } catch(AttributeNotSetException ex) { 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Update name
            // only overwrite if new-ish
            //
            try {
                // An attribute is written only when obj has it and either the field is still null
                // or overwrite is set. With overwrite false, an existing name "A" stays even if
                // obj says "B", while a null name is filled with "B".
                if ((obj.hasName()) && ((name_ == null) || (overwrite)))  {
                    String strVal;
                    strVal = purifyString(obj.getName(), 192);
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf ofname");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                                              "name", strVal));
                    if (updateNow)
                    name_ =  strVal; 
                }
            } catch(AttributeNotSetException ex) { 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Update managedSystemName
            // only overwrite if new-ish
            //
            try {
                if ((obj.hasManagedSystemName()) && ((managedSystemName_ == null) || (overwrite)))  {
                    String strVal;
                    strVal = purifyString(obj.getManagedSystemName(), 192);
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf ofmanagedSystemName");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                                              "managedSystemName", strVal));
                    if (updateNow)
                    managedSystemName_ =  strVal; 
                }
            } catch(AttributeNotSetException ex) { 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // obj is marked processed at this point, after parent and the two naming attributes
            // and before the rest; later calls with the same obj return at the top.
            processedObjs.add(obj);






            // Update creationDate
            try {
                // Most remaining string attributes follow this pattern: purifyString with 192, the
                // optional BiDi transformation, and one queued JdoPrimitiveUpdate, plus a direct
                // assignment only under updateNow.
                if ((obj.hasCreationDate()) && ((creationDate_ == null) || (overwrite))) {







                    String strVal;
                    strVal = purifyString(obj.getCreationDate(), 192);
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf ofcreationDate");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                                                   "creationDate", strVal));
                    if (updateNow)
                        creationDate_ =  strVal;


























                }
            } catch(AttributeNotSetException ex) { 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Update user
            try {
                // Integer attributes such as user, bidiFlag and adminState are queued as boxed
                // values, with no purifying or BiDi transformation.
                if ((obj.hasUser()) && ((user_ == null) || (overwrite))) {













                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                                                   "user", new Integer(obj.getUser())));
                    if (updateNow)
                        user_ =  new Integer(obj.getUser());





























                }
            } catch(AttributeNotSetException ex) { 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Update type
            try {
                if ((obj.hasType()) && ((type_ == null) || (overwrite))) {













                    String strVal;
                    strVal = purifyString(obj.getType(), 192);
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf oftype");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                                               "type", strVal));
                    if (updateNow)
                        type_ =  strVal;


























                }
            } catch(AttributeNotSetException ex) { 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Update contextIp
            try {
                if ((obj.hasContextIp()) && ((contextIp_ == null) || (overwrite))) {













                    String strVal;
                    strVal = purifyString(obj.getContextIp(), 192);
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf ofcontextIp");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                                                   "contextIp", strVal));
                    if (updateNow)
                        contextIp_ =  strVal;


























                }
            } catch(AttributeNotSetException ex) { 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Update objectType
            // always overwritten
            //
            try {
                // objectType ignores both overwrite and the current field value and is not
                // purified. An AttributeNotSetException here is dropped without a log entry.
                if (obj.hasObjectType()) {













                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                                               "objectType", obj.getObjectType()));
                    if (updateNow)
                        objectType_ =  obj.getObjectType();

























                }
            } catch(AttributeNotSetException ex) { }

            // Update bidiFormat
            // only overwrite if new-ish
            //
            try {
                if ((obj.hasBidiFormat()) && ((bidiFormat_ == null) || (overwrite))) {













                    String strVal;
                    strVal = purifyString(obj.getBidiFormat(), 192);
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf ofbidiFormat");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                                                   "bidiFormat", strVal));
                    if (updateNow)
                        bidiFormat_ =  strVal;


























                }
            } catch(AttributeNotSetException ex) { 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Update CDMSource
            // only overwrite if new-ish
            //
            try {
                if ((obj.hasCDMSource()) && ((CDMSource_ == null) || (overwrite))) {













                    String strVal;
                    strVal = purifyString(obj.getCDMSource(), 192);
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf ofCDMSource");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                                                   "CDMSource", strVal));
                    if (updateNow)
                        CDMSource_ =  strVal;


























                }
            } catch(AttributeNotSetException ex) { 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Update label
            // only overwrite if new-ish
            //
            try {
                if ((obj.hasLabel()) && ((label_ == null) || (overwrite))) {













                    String strVal;
                    strVal = purifyString(obj.getLabel(), 192);
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf oflabel");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                                                   "label", strVal));
                    if (updateNow)
                        label_ =  strVal;


























                }
            } catch(AttributeNotSetException ex) { 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Update bidiFlag
            // only overwrite if new-ish
            //
            try {
                if ((obj.hasBidiFlag()) && ((bidiFlag_ == null) || (overwrite))) {













                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                                                   "bidiFlag", new Integer(obj.getBidiFlag())));
                    if (updateNow)
                        bidiFlag_ =  new Integer(obj.getBidiFlag());

























                }
            } catch(AttributeNotSetException ex) { 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Update description
            // only overwrite if new-ish
            //
            try {
                if ((obj.hasDescription()) && ((description_ == null) || (overwrite))) {













                    String strVal;
                    // The description goes through purifyBlob rather than purifyString with 192;
                    // it is the only attribute in this method handled that way.
                    strVal = purifyBlob(obj.getDescription());
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf ofdescription");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                                                   "description", strVal));
                    if (updateNow)
                        description_ =  strVal;


























                }
            } catch(AttributeNotSetException ex) { 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            // Update adminState
            try {
                if ((obj.hasAdminState()) && ((adminState_ == null) || (overwrite))) {













                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                                                   "adminState", new Integer(obj.getAdminState())));
                    if (updateNow)
                        adminState_ =  new Integer(obj.getAdminState());


























                }
            } catch(AttributeNotSetException ex) { 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // Update sourceToken
            // only overwrite if new-ish
            //
            try {
                // sourceToken is stored purified and possibly transformed, while persistJdo keys
                // stknGuidMap by obj's raw token.
                if ((obj.hasSourceToken()) && ((sourceToken_ == null) || (overwrite))) {













                    String strVal;
                    strVal = purifyString(obj.getSourceToken(), 192);
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf ofsourceToken");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                                                   "sourceToken", strVal));
                    if (updateNow)
                        sourceToken_ =  strVal;


























                }
            } catch(AttributeNotSetException ex) { 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        } catch (Exception ex) {
            // Any other exception in the method, runtime ones included, is logged with Jdo.E.10
            // and rethrown as MissingKeyException. A MissingKeyException from the parent lookup
            // keeps its own message.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }

    }
    


    /**
     * Copies stored values into the replacement record during a morph. Only non-null fields are
     * copied, so the target keeps its own value wherever this record has none. pk, version,
     * deleted, runId and priority are not copied, which leaves the target with what its
     * constructor and the caller set.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // A target of another class is refused with a log entry, and nothing is copied.
        if (!(copyToJdo instanceof SqlServerTableJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        SqlServerTableJdo jdo = (SqlServerTableJdo)copyToJdo;

        try {
        // The copy receives whatever updateMap.checkForMorphTarget returns for the current parent,
        // not the current parent itself, cast back to SqlServerDatabaseJdo.
        if (parentSqlServerTable_ != null)
            jdo.parentSqlServerTable_ = (SqlServerDatabaseJdo)updateMap.checkForMorphTarget(parentSqlServerTable_);

        if (name_ != null)
            jdo.name_ = name_;

        if (managedSystemName_ != null)
            jdo.managedSystemName_ = managedSystemName_;
        if (cmdbSource_ != null)
            jdo.cmdbSource_ = cmdbSource_;
        if (creationDate_ != null)
            jdo.creationDate_ = creationDate_;
        if (user_ != null)
            jdo.user_ = user_;
        if (type_ != null)
            jdo.type_ = type_;

        if (contextIp_ != null)
            jdo.contextIp_ = contextIp_;

        if (createdBy_ != null) {
        	jdo.createdBy_ = createdBy_;
        }
        if (objectType_ != null)
            jdo.objectType_ = objectType_;
        if (bidiFormat_ != null)
            jdo.bidiFormat_ = bidiFormat_;
        if (CDMSource_ != null)
            jdo.CDMSource_ = CDMSource_;
        if (label_ != null)
            jdo.label_ = label_;
        if (bidiFlag_ != null)
            jdo.bidiFlag_ = bidiFlag_;

        if (description_ != null)
            jdo.description_ = description_;

        // guid_ is copied as well, although the morph branch in persistJdo already builds the
        // target with the same Guid.
        if (guid_ != null)
            jdo.guid_ = guid_;

        if (adminState_ != null)
            jdo.adminState_ = adminState_;

        if (lastModifiedTime_ != null) {
            jdo.lastModifiedTime_ = lastModifiedTime_;
        }

        if (sourceToken_ != null)
            jdo.sourceToken_ = sourceToken_;


        if (displayName_ != null)
        	jdo.displayName_ = displayName_;

        if (lastModifiedBy_ != null) {
            jdo.lastModifiedBy_ = lastModifiedBy_;
        }

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }


    public void
    removeJdoRefs(TopologyActionContext ctx)
    {
    }
    
    
    public void
    removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
    }

	public void
	deleteJdoRefs(TopologyActionContext ctx)
	{
	}
	
	
	public void
	deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
	{
	}
   
	/**
	 * Restoring only clears the deleted flag; priority, runId and attributes stay as they are.
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		undelete();
	}

    
    public ObjectCompareResults
    compareJdo(BaseJdo o,
               boolean includeDynamic,
               boolean includeDeep)
    {
        // Starts a comparison with an empty pair map, so no pair counts as seen yet.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    
    public ObjectCompareResults
    compareJdo(BaseJdo o,
               boolean includeDynamic,
               boolean includeDeep,
               TwoDimensionalMap refMap)
    {
        // refMap records each (this, o) pair compared so far. Meeting a pair again returns a fresh
        // result with no entries instead of comparing again, which ends cycles. The result for
        // this pair is registered before any field is compared.
        if(refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        
        ObjectCompareResults results = new ObjectCompareResults(this, o);
        refMap.put(this, o, results);
        
        SqlServerTableJdo obj;
        // When o is not a SqlServerTableJdo, the cast fails and the result is returned with no
        // nested entries.
        try {
            obj = (SqlServerTableJdo) o;
        } catch(Exception ex) {
            return results;
        }
        
























        // Check creationDate_
        if((creationDate_ != null) ||
           (obj.creationDate_ != null)) {
            // Each compared field follows the same three cases. A null on one side gives an entry
            // with null on that side, two unequal values give an entry with both, and equal or
            // both-null values add nothing. parent, contextIp, objectType, CDMSource, cmdbSource,
            // displayName and the bookkeeping fields are not compared.
            if(creationDate_ == null) {
                results.addNestedResults("creationDate",
                                         new PrimitiveCompareResults(null, obj.creationDate_));
            } else if(obj.creationDate_ == null) {
                results.addNestedResults("creationDate",
                                         new PrimitiveCompareResults(creationDate_, null));
            } else if(!creationDate_.equals(obj.creationDate_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerTableJdo - Diff = creationDate");
                results.addNestedResults("creationDate",
                                         new PrimitiveCompareResults(creationDate_, obj.creationDate_));
            }
        }
























        // Check user_
        if((user_ != null) ||
           (obj.user_ != null)) {
            if(user_ == null) {
                results.addNestedResults("user",
                                         new PrimitiveCompareResults(null, obj.user_));
            } else if(obj.user_ == null) {
                results.addNestedResults("user",
                                         new PrimitiveCompareResults(user_, null));
            } else if(!user_.equals(obj.user_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerTableJdo - Diff = user");
                results.addNestedResults("user",
                                         new PrimitiveCompareResults(user_, obj.user_));
            }
        }
























        // Check name_
        if((name_ != null) ||
           (obj.name_ != null)) {
            // For example, name "A" here and "B" on o adds the entry ("A", "B") under "name", and
            // "A" here with null on o adds ("A", null).
            if(name_ == null) {
                results.addNestedResults("name",
                                         new PrimitiveCompareResults(null, obj.name_));
            } else if(obj.name_ == null) {
                results.addNestedResults("name",
                                         new PrimitiveCompareResults(name_, null));
            } else if(!name_.equals(obj.name_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerTableJdo - Diff = name");
                results.addNestedResults("name",
                                         new PrimitiveCompareResults(name_, obj.name_));
            }
        }
























        // Check type_
        if((type_ != null) ||
           (obj.type_ != null)) {
            if(type_ == null) {
                results.addNestedResults("type",
                                         new PrimitiveCompareResults(null, obj.type_));
            } else if(obj.type_ == null) {
                results.addNestedResults("type",
                                         new PrimitiveCompareResults(type_, null));
            } else if(!type_.equals(obj.type_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerTableJdo - Diff = type");
                results.addNestedResults("type",
                                         new PrimitiveCompareResults(type_, obj.type_));
            }
        }
























        // Check managedSystemName_
        if((managedSystemName_ != null) ||
           (obj.managedSystemName_ != null)) {
            if(managedSystemName_ == null) {
                results.addNestedResults("managedSystemName",
                                         new PrimitiveCompareResults(null, obj.managedSystemName_));
            } else if(obj.managedSystemName_ == null) {
                results.addNestedResults("managedSystemName",
                                         new PrimitiveCompareResults(managedSystemName_, null));
            } else if(!managedSystemName_.equals(obj.managedSystemName_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerTableJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName",
                                         new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
            }
        }






















        // createdBy
        if (createdBy_ != null || obj.createdBy_ != null) {
            if (createdBy_ == null) {
                results.addNestedResults("createdBy",
                           new PrimitiveCompareResults(null, obj.createdBy_));
            } else if (obj.createdBy_ == null) {
                results.addNestedResults("createdBy",
                           new PrimitiveCompareResults(createdBy_, null));
            } else if (!(createdBy_.equals(obj.createdBy_))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerTableJdo - Diff = createdBy");
                results.addNestedResults("createdBy",
                            new PrimitiveCompareResults(createdBy_, obj.createdBy_));
            }
        }










        // Check bidiFormat_
        if((bidiFormat_ != null) ||
           (obj.bidiFormat_ != null)) {
            if(bidiFormat_ == null) {
                results.addNestedResults("bidiFormat",
                                         new PrimitiveCompareResults(null, obj.bidiFormat_));
            } else if(obj.bidiFormat_ == null) {
                results.addNestedResults("bidiFormat",
                                         new PrimitiveCompareResults(bidiFormat_, null));
            } else if(!bidiFormat_.equals(obj.bidiFormat_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerTableJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat",
                                         new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
            }
        }













        // Check label_
        if((label_ != null) ||
           (obj.label_ != null)) {
            if(label_ == null) {
                results.addNestedResults("label",
                                         new PrimitiveCompareResults(null, obj.label_));
            } else if(obj.label_ == null) {
                results.addNestedResults("label",
                                         new PrimitiveCompareResults(label_, null));
            } else if(!label_.equals(obj.label_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerTableJdo - Diff = label");
                results.addNestedResults("label",
                                         new PrimitiveCompareResults(label_, obj.label_));
            }
        }


















        // Check bidiFlag_
        if((bidiFlag_ != null) ||
           (obj.bidiFlag_ != null)) {
            if(bidiFlag_ == null) {
                results.addNestedResults("bidiFlag",
                                         new PrimitiveCompareResults(null, obj.bidiFlag_));
            } else if(obj.bidiFlag_ == null) {
                results.addNestedResults("bidiFlag",
                                         new PrimitiveCompareResults(bidiFlag_, null));
            } else if(!bidiFlag_.equals(obj.bidiFlag_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerTableJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag",
                                         new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
            }
        }














        // Check description_
        if((description_ != null) ||
           (obj.description_ != null)) {
            if(description_ == null) {
                results.addNestedResults("description",
                                         new PrimitiveCompareResults(null, obj.description_));
            } else if(obj.description_ == null) {
                results.addNestedResults("description",
                                         new PrimitiveCompareResults(description_, null));
            } else if(!description_.equals(obj.description_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerTableJdo - Diff = description");
                results.addNestedResults("description",
                                         new PrimitiveCompareResults(description_, obj.description_));
            }
        }











        // Check guid_
        if((guid_ != null) ||
           (obj.guid_ != null)) {
            if(guid_ == null) {
                results.addNestedResults("guid",
                                         new PrimitiveCompareResults(null, obj.guid_));
            } else if(obj.guid_ == null) {
                results.addNestedResults("guid",
                                         new PrimitiveCompareResults(guid_, null));
            } else if(!guid_.equals(obj.guid_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerTableJdo - Diff = guid");
                results.addNestedResults("guid",
                                         new PrimitiveCompareResults(guid_, obj.guid_));
            }
        }










        // Check adminState_
        if((adminState_ != null) ||
           (obj.adminState_ != null)) {
            if(adminState_ == null) {
                results.addNestedResults("adminState",
                                         new PrimitiveCompareResults(null, obj.adminState_));
            } else if(obj.adminState_ == null) {
                results.addNestedResults("adminState",
                                         new PrimitiveCompareResults(adminState_, null));
            } else if(!adminState_.equals(obj.adminState_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerTableJdo - Diff = adminState");
                results.addNestedResults("adminState",
                                         new PrimitiveCompareResults(adminState_, obj.adminState_));
            }
        }


        // lastModifiedTime
        if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
            // lastModifiedTime is compared as Long objects through equals, so a difference of a
            // single millisecond is reported.
            if (lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime",
                           new PrimitiveCompareResults(null, obj.lastModifiedTime_));
            } else if (obj.lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime",
                           new PrimitiveCompareResults(lastModifiedTime_, null));
            } else if (!(lastModifiedTime_.equals(obj.lastModifiedTime_))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerTableJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime",
                            new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
            }
        }

        // Check sourceToken_
        if((sourceToken_ != null) ||
           (obj.sourceToken_ != null)) {
            if(sourceToken_ == null) {
                results.addNestedResults("sourceToken",
                                         new PrimitiveCompareResults(null, obj.sourceToken_));
            } else if(obj.sourceToken_ == null) {
                results.addNestedResults("sourceToken",
                                         new PrimitiveCompareResults(sourceToken_, null));
            } else if(!sourceToken_.equals(obj.sourceToken_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerTableJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken",
                                         new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
            }
        }


        // lastModifiedBy
        if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
            if (lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy",
                           new PrimitiveCompareResults(null, obj.lastModifiedBy_));
            } else if (obj.lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy",
                           new PrimitiveCompareResults(lastModifiedBy_, null));
            } else if (!(lastModifiedBy_.equals(obj.lastModifiedBy_))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerTableJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy",
                            new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
            }
        }

        return results;
    }
	
	/**
	 * Asks whether this Guid has any record with a non-zero version, whatever this record's own
	 * version is. The trailing true is passed to runQuerySingle as an extra argument beyond those
	 * getJdoByGuidInternal uses.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		String filter = "guid_ == guidParam" + " && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(guid_);
		
		return runQuerySingle(filter, paramDecl, paramList, SqlServerTableJdo.class, ctx.getPersistenceManager(), true) != null;
	}
	

    /**
     * Resolves a class by name for the static tables below. A missing class becomes
     * NoClassDefFoundError, an unchecked error, which a static field initializer may throw where a
     * checked ClassNotFoundException could not pass.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates a managed instance from the registered prototype. The new object gets the state
     * manager and a jdoFlags value of 1, and this overload also copies pk_ from the given object
     * id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        SqlServerTableJdo result = new SqlServerTableJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        SqlServerTableJdo result = new SqlServerTableJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Persistent field names in the order that defines field numbers. A name's position is the
     * index used by jdoReplaceField, jdoProvideField, jdoCopyField and the static accessors, so
     * these, jdoFieldTypes, jdoFieldFlags and jdoGetManagedFieldCount must change together. The
     * names are sorted, with pk_ at 19; attrPrios_ is absent because it is transient.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "creationDate_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "parentSqlServerTable_", "pk_", "priority_", "runId_", "sourceToken_", "type_", "user_", "version_" };
    /**
     * Types in the same order as the names: primitive fields use Boolean.TYPE, Integer.TYPE and
     * Long.TYPE, and the boxed fields use their wrapper classes.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerDatabaseJdo"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), Long.TYPE };
    /**
     * Per-field flag bytes passed to JDOImplHelper with the names and types; the values differ
     * only for parentSqlServerTable_ and pk_.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21, 21, 21 };
    /**
     * Neither this field nor the count below is assigned in this class, so the superclass stays
     * null and the inherited count stays 0. Field numbers therefore equal the indexes in
     * jdoFieldNames.
     */
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        // Registration runs when the class is initialized and gives the JDO implementation the
        // field tables and a blank prototype from the no-argument constructor. It sits after the
        // array initializers because static initializers run in text order.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerTableJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SqlServerTableJdo());
    }

    /**
     * Must equal the length of jdoFieldNames, 26.
     */
    protected static int jdoGetManagedFieldCount() { return 26; }

    /**
     * Called by the state manager to reload one field. The absolute field number is shifted by
     * jdoInheritedFieldCount, results below 0 or above 25 are rejected, and the value comes from
     * the replacing call for the field's type. For field 16, the replacingStringField result
     * becomes name_.
     */
    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: creationDate_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 9: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 15: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: parentSqlServerTable_ = (SqlServerDatabaseJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 19: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 21: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 22: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: type_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 24: user_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 25: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Applies jdoReplaceField to each number in order; an invalid number stops the loop with
     * IllegalArgumentException after the earlier fields have been replaced.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * Works in the direction opposite to jdoReplaceField: it hands the current value of one field
     * to the state manager through the provided call for its type, with the same range checks.
     */
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 2: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 3: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 4: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 7: jdoStateManager.providedStringField(this, fieldNumber, creationDate_);
        return;
        case 8: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 14: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, name_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 18: jdoStateManager.providedObjectField(this, fieldNumber, parentSqlServerTable_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 20: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 21: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 23: jdoStateManager.providedStringField(this, fieldNumber, type_);
        return;
        case 24: jdoStateManager.providedObjectField(this, fieldNumber, user_);
        return;
        case 25: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field from another instance of this class by field number, with the same range
     * checks; jdoCopyFields drives it.
     */
    protected void jdoCopyField(SqlServerTableJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: adminState_ = objPC.adminState_;
        return;
        case 2: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 3: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 4: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 5: contextIp_ = objPC.contextIp_;
        return;
        case 6: createdBy_ = objPC.createdBy_;
        return;
        case 7: creationDate_ = objPC.creationDate_;
        return;
        case 8: deleted_ = objPC.deleted_;
        return;
        case 9: description_ = objPC.description_;
        return;
        case 10: displayName_ = objPC.displayName_;
        return;
        case 11: guid_ = objPC.guid_;
        return;
        case 12: label_ = objPC.label_;
        return;
        case 13: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 14: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 15: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 16: name_ = objPC.name_;
        return;
        case 17: objectType_ = objPC.objectType_;
        return;
        case 18: parentSqlServerTable_ = objPC.parentSqlServerTable_;
        return;
        case 19: pk_ = objPC.pk_;
        return;
        case 20: priority_ = objPC.priority_;
        return;
        case 21: runId_ = objPC.runId_;
        return;
        case 22: sourceToken_ = objPC.sourceToken_;
        return;
        case 23: type_ = objPC.type_;
        return;
        case 24: user_ = objPC.user_;
        return;
        case 25: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        SqlServerTableJdo other = (SqlServerTableJdo) obj;
        // Both instances must share the same state manager, and that manager must exist; otherwise
        // no field is copied.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * These state queries return null or false for an instance without a state manager, and
     * otherwise defer to the state manager.
     */
    public PersistenceManager jdoGetPersistenceManager() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isTransactional(this);
    }

    public void jdoPreSerialize() {
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     * jdoFlags comes from the state manager and decides whether the static accessors below touch
     * fields directly or go through the manager.
     */
    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Both transient, so Java serialization of this object leaves out the management state.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * Synchronized on the instance, so two threads cannot install state managers at once. A
     * managed instance lets its current state manager decide the replacement, while an unmanaged
     * one needs JDOPermission.SET_STATE_MANAGER when a SecurityManager is installed.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    /**
     * pk_, field 19, is the only field copied between an instance and a SqlServerTableJdoKey
     * object id. It moves in both directions, either directly or through the field supplier and
     * consumer.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        SqlServerTableJdoKey o = (SqlServerTableJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 19);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        SqlServerTableJdoKey o = (SqlServerTableJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        SqlServerTableJdoKey o = (SqlServerTableJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 19, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        SqlServerTableJdoKey o = (SqlServerTableJdoKey) oid;
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        return new SqlServerTableJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new SqlServerTableJdoKey();
    }

    /**
     * Static read accessor. When jdoFlags is 0 or less, or there is no state manager, the field is
     * returned as it is. Otherwise a loaded field is returned directly and an unloaded one is
     * fetched through getStringField. The accessors that follow repeat this with their own field
     * number and type.
     */
    public final static String jdoGetCDMSource_(SqlServerTableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Static write accessor. When jdoFlags is exactly 0, or there is no state manager, the field
     * is assigned directly; otherwise the state manager receives the old and new values through
     * setStringField and performs the write.
     */
    public final static void jdoSetCDMSource_(SqlServerTableJdo objPC, String val) {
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

    public final static Integer jdoGetadminState_(SqlServerTableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(SqlServerTableJdo objPC, Integer val) {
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

    public final static Integer jdoGetbidiFlag_(SqlServerTableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(SqlServerTableJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_, val);
    }

    public final static String jdoGetbidiFormat_(SqlServerTableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(SqlServerTableJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_, val);
    }

    public final static String jdoGetcmdbSource_(SqlServerTableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(SqlServerTableJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_, val);
    }

    public final static String jdoGetcontextIp_(SqlServerTableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(SqlServerTableJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(SqlServerTableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(SqlServerTableJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_, val);
    }

    public final static String jdoGetcreationDate_(SqlServerTableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.creationDate_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.creationDate_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.creationDate_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.creationDate_);
    }

    public final static void jdoSetcreationDate_(SqlServerTableJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.creationDate_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.creationDate_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.creationDate_, val);
    }

    /**
     * The deleted flag uses getBooleanField, the boolean form of the same read pattern.
     */
    public final static boolean jdoGetdeleted_(SqlServerTableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 8, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(SqlServerTableJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 8, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(SqlServerTableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.description_);
    }

    public final static void jdoSetdescription_(SqlServerTableJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.description_, val);
    }

    public final static String jdoGetdisplayName_(SqlServerTableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(SqlServerTableJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.displayName_, val);
    }

    public final static String jdoGetguid_(SqlServerTableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.guid_);
    }

    public final static void jdoSetguid_(SqlServerTableJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.guid_, val);
    }

    public final static String jdoGetlabel_(SqlServerTableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.label_);
    }

    public final static void jdoSetlabel_(SqlServerTableJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(SqlServerTableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(SqlServerTableJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedBy_, val);
    }

    /**
     * getAllAttributes reads lastModifiedTime through this accessor rather than the field, so an
     * unloaded value is fetched from the state manager.
     */
    public final static Long jdoGetlastModifiedTime_(SqlServerTableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(SqlServerTableJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(SqlServerTableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(SqlServerTableJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.managedSystemName_, val);
    }

    public final static String jdoGetname_(SqlServerTableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.name_);
    }

    public final static void jdoSetname_(SqlServerTableJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.name_, val);
    }

    public final static String jdoGetobjectType_(SqlServerTableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(SqlServerTableJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.objectType_, val);
    }

    public final static SqlServerDatabaseJdo jdoGetparentSqlServerTable_(SqlServerTableJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentSqlServerTable_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.parentSqlServerTable_;
        return (SqlServerDatabaseJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 18, objPC.parentSqlServerTable_);
    }

    public final static void jdoSetparentSqlServerTable_(SqlServerTableJdo objPC, SqlServerDatabaseJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentSqlServerTable_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentSqlServerTable_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 18, objPC.parentSqlServerTable_, val);
    }

    /**
     * pk_ is the object-id field, number 19, that the key-copy methods above read and write.
     */
    public final static String jdoGetpk_(SqlServerTableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.pk_);
    }

    public final static void jdoSetpk_(SqlServerTableJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(SqlServerTableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 20, objPC.priority_);
    }

    public final static void jdoSetpriority_(SqlServerTableJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 20, objPC.priority_, val);
    }

    public final static long jdoGetrunId_(SqlServerTableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 21, objPC.runId_);
    }

    public final static void jdoSetrunId_(SqlServerTableJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 21, objPC.runId_, val);
    }

    public final static String jdoGetsourceToken_(SqlServerTableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(SqlServerTableJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.sourceToken_, val);
    }

    public final static String jdoGettype_(SqlServerTableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.type_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.type_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.type_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 23, objPC.type_);
    }

    public final static void jdoSettype_(SqlServerTableJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.type_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.type_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 23, objPC.type_, val);
    }

    public final static Integer jdoGetuser_(SqlServerTableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.user_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.user_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.user_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 24, objPC.user_);
    }

    public final static void jdoSetuser_(SqlServerTableJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.user_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.user_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 24, objPC.user_, val);
    }

    public final static long jdoGetversion_(SqlServerTableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 25, objPC.version_);
    }

    public final static void jdoSetversion_(SqlServerTableJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 25, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // jdoStateManager, jdoFlags and attrPrios_ are transient, so defaultWriteObject writes
        // only the remaining fields.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Instances of this class report themselves as never detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-String key is converted with String.valueOf and passed to the String overload, which
	 * builds a SqlServerTableJdoKey from it; a null key becomes the string "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // The seen-pair check and registration mirror compareJdo. However, the nested compareJdo
        // call starts with a pair map of its own, so pairs registered in refMap here are not
        // visible inside it.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep);
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }
}
