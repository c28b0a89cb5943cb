package com.seldelor.topomgr.jdo.topology.app.db.mssql;
import com.ibm.cdb.topomgr.GuidExistsException;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;
import javax.jdo.spi.JDOPermission;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServer;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerTable;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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
 * SqlServerDatabaseJdo implementation.
 */
public class SqlServerDatabaseJdo
    extends BaseJdo
    implements SqlServerDatabase, PersistenceCapable
{ 
    /** Logger for this class. */
    static private Logger log_ = LogFactory.getLogger(SqlServerDatabaseJdo.class);

    /** The object class name. */
    static final String OBJECT_CLASS_NAME =
        "com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase";
    
    /** Actual version of object. */
    public long version_;

    /** Primary key. */
    public String pk_;

    /** Flag for full deletion. */
    public boolean deleted_;

    /** Last run id to obtain this column's value. */
    public long runId_;

    /** Last run priority to establish this column's value. */
    public int priority_;

    /** Authority that determined this column's value. */
    public String cmdbSource_;

    /** Created By. */
    public String createdBy_;

    /** Last Modified Time. */
    public Long lastModifiedTime_;

    /** Last Modified By. */
    public String lastModifiedBy_;

    /** Display Name. */
    public String displayName_;
    
    /** Creation Date. */
    public String creationDate_;
    
    /** Tables. */
    public java.util.List tables_;
    
    /** Database ID. */
    public Integer dbId_;
    
    /** Parent SqlServer. */
    public SqlServerJdo parentSqlServerDatabase_;
    
    /** Database Version. */
    public Integer dbVersion_;
    
    /** Primary Data File. */
    public String primaryDataFile_;
    
    /** Database name. */
    public String name_;
    
    /** Managed system name. */
    public String managedSystemName_;
    
    /** Context IP. */
    public String contextIp_;
    
    /** Object Type. */
    public String objectType_;
    
    /** The format for performing bidirectional text transformations. */
    public String bidiFormat_;
    
    /** CDM source. */
    public String CDMSource_;
    
    /** Short hand label. */
    public String label_;
    
    /** The kind of bidirectional text transformations to perform on data. */
    public Integer bidiFlag_;
    
    /** Detailed description */
    public String description_;
    
    /** The object ID. */
    public String guid_;
    
    /** The administrative state. */
    public Integer adminState_;
    
    /** Source token. */
    public String sourceToken_;
    
    /** Timestamp of last lifecycle state transition */
    public Long lastLifecycleStateTime_;
    
    /** Timestamp of last audit */
    public Long lastAuditTime_;
    
    /** Lifecycle state. */
    public Integer lifecycleState_;
    
    /** Primary owner. */
    public OrganizationalEntityJdo primaryOwner_;
    
    /** Asset ID. */
    public String assetID_;
    
    /** Asset tag. */
    public String assetTag_;
    
    /** Configuration item category. */
    public String CICategory_;
    
    /** Last audit state. */
    public Integer lastAuditState_;
    
    /**
     * Returns the name of the model interface this object persists, not the name of this JDO
     * class, so code holding only a BaseJdo can tell which topology type the row stands for.
     */
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }
    
    /**
     * Constructor.
     * @param guid The guid.
     * @param ctx The context.
     */
    public SqlServerDatabaseJdo(Guid guid, TopologyActionContext ctx)
    {
        // Every failure while filling the fields below is caught and logged, including a null
        // context or request context. The constructor therefore never throws, and the caller may
        // get an instance whose later fields were never set.
        try
        {
            // A null guid marks a brand-new object, so a unique id from IdGenerator is turned into
            // a Guid through constructGuid. Otherwise the given GUID is kept as is, which is how
            // persistJdo reuses a top GUID or the GUID of a stored row.
            if (guid == null)
            {                           
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else
            {
                setGuid(guid);
            }            
            // The GUID must be stored before this line, because getGuid throws
            // AttributeNotSetException while guid_ is null. constructPk then builds the key from
            // the GUID and the context version, and the same version goes into version_, the
            // column getJdoByGuidInternal filters on.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // Run id and priority come from the request context. persistJdo later compares a later
            // run's priority and run id with these stored values to decide whether attributes may
            // be overwritten and whether a runId update is queued.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            // The context IP is copied from the request context here. updateJdoByObj may later
            // replace it from the model object when that object has one and the field is null or
            // overwriting is allowed.
            setContextIp(ctx.getRequestContext().getContextIp());
            
            setDeleted(false);
            
            // The creator is the session user name only for a session whose user is regular. A
            // missing session context, or any other kind of session, yields the literal "system".
            if (ctx.getSessionContext() != null && 
                ctx.getSessionContext().isRegularUser())
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }
            // Modification data starts equal to the creation data: lastModifiedBy copies
            // createdBy, and lastModifiedTime takes the current wall-clock time in epoch
            // milliseconds, boxed as a Long.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
    
    /**
     * Default constructor.
     */
    public SqlServerDatabaseJdo()
    {
        
    }

    /**
     * Get the version number.
     * @return The version number.
     */
    public long getVersion()
    {
        // version_ is the topology version this row belongs to. getAll and getJdoByGuidInternal
        // filter on it, and versionedJdoExists looks for rows of the same GUID whose version is
        // not 0.
        return version_;
    }

    /**
     * Set the version number.
     * @param version Version number.
     */
    public void setVersion(long version)
    {
        version_ = version;
    }

    /**
     * Get the primary key to be used by the JDO.
     */
    public String getPk()
    {
        // pk_ is the JDO identity field. The object id class SqlServerDatabaseJdoKey carries only
        // this value, and the jdoCopyKeyFields methods move it in and out.
        return pk_;
    }

    /**
     * Set the primary key to be used by the JDO.
     */
    public void setPk(String pk)
    {
        // Changing pk_ changes the object's JDO identity. persistJdo calls this only on a fresh
        // morph target, to give it the key of the row it takes over.
        pk_ = pk;
    }

    /**
     * Test for full deletion.
     * @return True if fully deleted else false.
     */
    public boolean getDeleted()
    {
        // deleted_ is a soft-delete flag kept as a column. persistJdo always lets a run overwrite
        // a deleted row and queues deleted=false to revive it.
        return deleted_;
    }

    /**
     * Set or clear full deletion.
     * @param deleted Set or clear full deletion.
     */
    public void setDeleted(boolean deleted)
    {
        deleted_ = deleted;
    }

    /**
     * Delete this JDO.
     * Flags the object as deleted.
     */
    public void delete()
    {
        // Only the flag changes: nothing is removed from the store and no GUID is recorded, unlike
        // the overload that takes removedGuidSet.
        deleted_ = true;
    }

    /**
     * Delete this JDO.
     * Flags the object as deleted and adds its GUID to the given set.
     * @param removedGuidSet    set of GUIDs configuration items to be deleted
     */
    public void delete(Set removedGuidSet)
        throws AttributeNotSetException
    {
        deleted_ = true;
        // deleted_ is already true when getGuid runs. getGuid parses guid_ anew on each call, so
        // the set receives a new Guid instance. It throws AttributeNotSetException, declared here,
        // when guid_ is null or malformed, and the flag then stays set.
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

    /**
     * Restore the JDO.
     * Clears the deletion flag.
     */
    public void undelete()
    {
        // Reverses either delete method by clearing the flag. Any GUID already added to a
        // removedGuidSet stays there.
        deleted_ = false;
    }

    /**
     * Get the run ID.
     * @return The run ID.
     */
    public long getRunId()
    {
        // runId_ records the run that last wrote this row. persistJdo queues a runId update when a
        // different run touches an existing row, so getAllWithRunId finds it under the newer run.
        return runId_;
    }

    /**
     * Set the run ID.
     * @param id The run ID.
     */
    public void setRunId(long id)
    {
        runId_ = id;
    }

    /**
     * Get the priority.
     * @return The priority run ID.
     */
    public int getPriority()
    {
        // Lower values win in persistJdo's comparisons. A run with priority 2 may overwrite an
        // object stored with priority 5, but a run with priority 7 may not, unless the row is
        // soft-deleted.
        return priority_;
    }

    /**
     * Set the priority.
     * @param priority The priority.
     */
    public void setPriority(int priority)
    {
        priority_ = priority;
    }

    /**
     * Get the authoritative source of this asset 
     * @return The GUID of the authoritative source, or null if not set.
     */
    public Guid getCmdbSource()
            throws GuidFormatException

    {
        // Unlike the other optional getters, an unset source gives null instead of
        // AttributeNotSetException. This lets getAllAttributes put the key without a has-check.
        if (cmdbSource_ == null)
        {
            return null;
        }
        try
        {
            // The stored string is parsed into a new Guid on every call. A malformed value is
            // logged together with the offending string, and the GuidFormatException is then
            // rethrown to the caller.
            return new Guid(cmdbSource_);
        }
        catch(GuidFormatException ex)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", 
                    new Object[] {cmdbSource_}));
            throw ex;
        }
    }

    /**
     * Set method
     * @param cmdbSource  GUID of authoritative source
     */
    public void setCmdbSource(Guid cmdbSource)
    {
        // The GUID is kept in its string form, the same form guid_ uses. A null argument throws
        // NullPointerException at toString, so this setter cannot clear the source.
        cmdbSource_ = cmdbSource.toString();
    }
    
    /**
     * Get the created by.
     * @return The created by.
     */
    public String getCreatedBy()
    {
        return createdBy_;
    }

    /**
     * Get the last modified time.
     * @return The last modified time.
     */
    public long getLastModifiedTime()
    {
        // Unboxes lastModifiedTime_, so the field must be set, as the context constructor and
        // setLastModifiedTime do. getAllAttributes reads the boxed field through
        // jdoGetlastModifiedTime_ instead.
        return lastModifiedTime_;
    }

    /**
     * Get the last modified by.
     * @return The last modified by.
     */
    public String getLastModifiedBy()
    {
        return lastModifiedBy_;
    }

    /**
     * Set the created by.
     * @param createdBy The created by.
     */
    public void setCreatedBy(String createdBy)
    {
        createdBy_ = createdBy;
    }

    /**
     * Set the last modified time.
     * @param time The last modified time.
     */
    public void setLastModifiedTime(long time)
    {
        // The time is boxed so that null can mean not set. copyJdo copies it only when it is
        // non-null, and compareJdo reports a one-sided null as a difference.
        lastModifiedTime_ = new Long(time);
    }

    /**
     * Set the last modified by.
     * @param lastModifiedBy The last modified by.
     */
    public void setLastModifiedBy(String lastModifiedBy)
    {
        lastModifiedBy_ = lastModifiedBy;
    }

    /**
     * Get the display name.
     * @return The display name. 
     */
    public String getDisplayName()
        throws AttributeNotSetException
    {
        // The display name is made lazily. When none is cached it is derived from the name and
        // stored in displayName_; when the name is unset too, generateDisplayName throws
        // AttributeNotSetException to the caller.
        if (!hasDisplayName())
        {
            displayName_ = generateDisplayName();
            
            // Only an instance bound to a persistence manager pushes the new name to the store,
            // through updatePersistentObjectJdoName keyed by its GUID. A transient instance only
            // caches it in the field.
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null)
            {
                updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(),
                        getGuid(), displayName_);
            }
        }
        return displayName_;
    }     

    /**
     * Set the display name.
     * @param displayName The display name.
     */
    public void setDisplayName(String displayName)
    {
        displayName_ = displayName;
    }

    /**
     * Test if the display name has been set.
     * @return True if the display name has been set.
     */
    public boolean hasDisplayName()
    {
        // Looks only at the cached field. It stays false until a display name is set or generated,
        // even when a name exists from which one could be derived.
        return displayName_ != null;
    }        

    
    /**
     * Gets creationDate.
     * @return creationDate.
     */
    public String getCreationDate()
    	throws AttributeNotSetException
    {
        // Like the other optional attributes, a null field means unset and is reported with
        // AttributeNotSetException instead of a null return. Callers check hasCreationDate first,
        // as getAllAttributes does.
        if(creationDate_ == null)
        {
            throw new AttributeNotSetException();
        }
    	return creationDate_;
    }

 
    /**
     * Sets creationDate.
     * @param creationDate.
     */
    public void setCreationDate(String creationDate)
    {
    	creationDate_ = creationDate;
    }
   
    /**
     * Tests if creationDate.
     * @return if creationDate.
     */
    public boolean hasCreationDate()
    {
        return creationDate_ != null;
    }


    
    /**
     * Gets tables.
     * @return tables.
     */
    public SqlServerTable[] getTables()
        throws AttributeNotSetException
    {
        // An unset list throws, while an empty list gives a zero-length array, so callers can tell
        // a list that was never set from one set to nothing.
        if (tables_ == null)
        {
            throw new AttributeNotSetException();
        }
        // The array is sized from the list and filled in iteration order. Each call makes a new
        // array, so changing it does not change tables_, although its elements are the same
        // objects the list holds.
        SqlServerTable[] result = new SqlServerTable[tables_.size()];
        
        java.util.Iterator iter = tables_.iterator();
        int i = 0;
        while (iter.hasNext())
        {
            // Each element is cast to SqlServerTable. updateJdoByObj fills tables_ with
            // SqlServerTableJdo instances; an element of any other type would throw
            // ClassCastException here.
            result[i] = (SqlServerTable) iter.next();
            i++;
        }
    	return result;
    }

 
    /**
     * Sets tables.
     * @param tables.
     */
    public void setTables(SqlServerTable[] tables)
    {
        // Any earlier list is replaced by a new Vector holding the given elements in order. Unlike
        // addTables, duplicates and null entries are kept as passed, and a null array throws
        // NullPointerException.
        tables_ = new java.util.Vector();
        for (int i = 0; i < tables.length; i++)
        {
            tables_.add(tables[i]);
        }
    }
   
    /**
     * Tests if tables.
     * @return if tables.
     */
    public boolean hasTables()
    {
        return tables_ != null;
    }


    /**
     * Add an entry.
     * @param obj The entry to add.
     * @return True if it was added, false if it already existed.
     */
    public boolean addTables(SqlServerTable obj)
    {
        // The list is created on first use, so after any add hasTables is true even if setTables
        // was never called.
        if (tables_ == null)
        {
            tables_ = new java.util.Vector();
        }
        // Duplicates are judged by equals through contains. Adding the same table twice leaves one
        // entry, and the second call returns false.
        if (!tables_.contains(obj))
        {
            tables_.add(obj);
            return true;
        }
        return false;
    }

    /**
     * Remove an entry.
     * @param obj The entry to remove.
     * @return True if it was removed, false if it didn't exist.
     */
    public boolean removeTables(SqlServerTable obj)
    {
        // An unset list is turned into an empty one even though nothing can be removed. After this
        // call hasTables returns true and getTables returns a zero-length array.
        if (tables_ == null)
        {
            tables_ = new java.util.Vector();
        }
        if (tables_.contains(obj))
        {
            // Vector.remove(Object) drops only the first element equal to obj. The contains check
            // above guarantees one is present, so true is returned.
            tables_.remove(obj);
            return true;
        }
        return false;
    }
    
    
    
    /**
     * Gets dbId.
     * @return dbId.
     */
    public int getDbId()
    	throws AttributeNotSetException
    {
        if(dbId_ == null)
        {
            throw new AttributeNotSetException();
        }
    	// dbId_ is kept as an Integer so null can mean unset. The value returned is unboxed: after
    	// setDbId(7), hasDbId is true and getDbId returns 7.
    	return dbId_.intValue();
    }

 
    /**
     * Sets dbId.
     * @param dbId.
     */
    public void setDbId(int dbId)
    {
    	// Each set makes a new Integer, so compareJdo compares these values with equals rather
    	// than by identity.
    	dbId_ = new Integer(dbId);
    }
   
    /**
     * Tests if dbId.
     * @return if dbId.
     */
    public boolean hasDbId()
    {
        return dbId_ != null;
    }


    
    /**
     * Gets parent.
     * @return parent.
     */
    public SqlServer getParent()
        throws AttributeNotSetException
    {
        if(parentSqlServerDatabase_ == null)
        {
            throw new AttributeNotSetException();
        }
    	// The parent is the SqlServerJdo held in the field itself, returned through its SqlServer
    	// interface and not copied.
    	return parentSqlServerDatabase_;
    }

 
    /**
     * Sets parent.
     * @param parent.
     */
    public void setParent(SqlServer parent)
    {
    	// The argument is cast to SqlServerJdo, so any other SqlServer implementation throws
    	// ClassCastException. Null passes the cast and removes the parent, after which hasParent
    	// is false.
    	parentSqlServerDatabase_ = (SqlServerJdo)parent;
    }
   
    /**
     * Tests if parent.
     * @return if parent.
     */
    public boolean hasParent()
    {
        return parentSqlServerDatabase_ != null;
    }


    
    /**
     * Gets dbVersion.
     * @return dbVersion.
     */
    public int getDbVersion()
    	throws AttributeNotSetException
    {
        if(dbVersion_ == null)
        {
            throw new AttributeNotSetException();
        }
    	// Follows the same Integer rule as dbId: after setDbVersion(3) this returns 3, while a
    	// value never set throws instead of returning 0.
    	return dbVersion_.intValue();
    }

 
    /**
     * Sets dbVersion.
     * @param dbVersion.
     */
    public void setDbVersion(int dbVersion)
    {
    	dbVersion_ = new Integer(dbVersion);
    }
   
    /**
     * Tests if dbVersion.
     * @return if dbVersion.
     */
    public boolean hasDbVersion()
    {
        return dbVersion_ != null;
    }


    
    /**
     * Gets primaryDataFile.
     * @return primaryDataFile.
     */
    public String getPrimaryDataFile()
    	throws AttributeNotSetException
    {
        if(primaryDataFile_ == null)
        {
            throw new AttributeNotSetException();
        }
    	// Stored through purifyString in updateJdoByObj, like most strings, before an optional
    	// bidi transformation, so the value read here is the processed form rather than the raw
    	// input.
    	return primaryDataFile_;
    }

 
    /**
     * Sets primaryDataFile.
     * @param primaryDataFile.
     */
    public void setPrimaryDataFile(String primaryDataFile)
    {
    	primaryDataFile_ = primaryDataFile;
    }
   
    /**
     * Tests if primaryDataFile.
     * @return if primaryDataFile.
     */
    public boolean hasPrimaryDataFile()
    {
        return primaryDataFile_ != null;
    }


    
    /**
     * Gets name.
     * @return name.
     */
    public String getName()
    	throws AttributeNotSetException
    {
        // name_ is one of the identifying keys. sameJdo pairs it with the parent,
        // generateDisplayName builds the display name from it, and similarJdo and compareJdo
        // compare it directly.
        if(name_ == null)
        {
            throw new AttributeNotSetException();
        }
    	return name_;
    }

 
    /**
     * Sets name.
     * @param name.
     */
    public void setName(String name)
    {
    	// Setting the name does not refresh a display name already cached, because getDisplayName
    	// regenerates only when displayName_ is null.
    	name_ = name;
    }
   
    /**
     * Tests if name.
     * @return if name.
     */
    public boolean hasName()
    {
        return name_ != null;
    }


    
    /**
     * Gets managedSystemName.
     * @return managedSystemName.
     */
    public String getManagedSystemName()
    	throws AttributeNotSetException
    {
        // The second identifying key. sameJdo and similarJdo fall back to it when the match by
        // parent and name, or by name alone, fails.
        if(managedSystemName_ == null)
        {
            throw new AttributeNotSetException();
        }
    	return managedSystemName_;
    }

 
    /**
     * Sets managedSystemName.
     * @param managedSystemName.
     */
    public void setManagedSystemName(String managedSystemName)
    {
    	managedSystemName_ = managedSystemName;
    }
   
    /**
     * Tests if managedSystemName.
     * @return if managedSystemName.
     */
    public boolean hasManagedSystemName()
    {
        return managedSystemName_ != null;
    }


    
    /**
     * Gets contextIp.
     * @return contextIp.
     */
    public String getContextIp()
    	throws AttributeNotSetException
    {
        // The context constructor fills this from the request context, so a JDO built that way has
        // a value unless the context supplied null.
        if(contextIp_ == null)
        {
            throw new AttributeNotSetException();
        }
    	return contextIp_;
    }

 
    /**
     * Sets contextIp.
     * @param contextIp.
     */
    public void setContextIp(String contextIp)
    {
    	contextIp_ = contextIp;
    }
   
    /**
     * Tests if contextIp.
     * @return if contextIp.
     */
    public boolean hasContextIp()
    {
        return contextIp_ != null;
    }


    
    /**
     * Gets objectType.
     * @return objectType.
     */
    public String getObjectType()
    	throws AttributeNotSetException
    {
        // updateJdoByObj writes objectType_ from the model object on every update, without the
        // null-or-overwrite check, and silently tolerates a missing model value.
        if(objectType_ == null)
        {
            throw new AttributeNotSetException();
        }
    	return objectType_;
    }

 
    /**
     * Sets objectType.
     * @param objectType.
     */
    public void setObjectType(String objectType)
    {
    	objectType_ = objectType;
    }
   
    /**
     * Tests if objectType.
     * @return if objectType.
     */
    public boolean hasObjectType()
    {
        return objectType_ != null;
    }


    
    /**
     * Gets bidiFormat.
     * @return bidiFormat.
     */
    public String getBidiFormat()
    	throws AttributeNotSetException
    {
        // A stored format takes precedence in updateJdoByObj over the run's format and the "ILYNN"
        // default when it picks how incoming strings are treated.
        if(bidiFormat_ == null)
        {
            throw new AttributeNotSetException();
        }
    	return bidiFormat_;
    }

 
    /**
     * Sets bidiFormat.
     * @param bidiFormat.
     */
    public void setBidiFormat(String bidiFormat)
    {
    	bidiFormat_ = bidiFormat;
    }
   
    /**
     * Tests if bidiFormat.
     * @return if bidiFormat.
     */
    public boolean hasBidiFormat()
    {
        return bidiFormat_ != null;
    }


    
    /**
     * Gets CDMSource.
     * @return CDMSource.
     */
    public String getCDMSource()
    	throws AttributeNotSetException
    {
        if(CDMSource_ == null)
        {
            throw new AttributeNotSetException();
        }
    	// compareJdo does not compare this attribute, so two JDOs that differ only here produce no
    	// difference for it.
    	return CDMSource_;
    }

 
    /**
     * Sets CDMSource.
     * @param CDMSource.
     */
    public void setCDMSource(String CDMSource)
    {
    	CDMSource_ = CDMSource;
    }
   
    /**
     * Tests if CDMSource.
     * @return if CDMSource.
     */
    public boolean hasCDMSource()
    {
        return CDMSource_ != null;
    }


    
    /**
     * Gets label.
     * @return label.
     */
    public String getLabel()
    	throws AttributeNotSetException
    {
        if(label_ == null)
        {
            throw new AttributeNotSetException();
        }
    	return label_;
    }

 
    /**
     * Sets label.
     * @param label.
     */
    public void setLabel(String label)
    {
    	label_ = label;
    }
   
    /**
     * Tests if label.
     * @return if label.
     */
    public boolean hasLabel()
    {
        return label_ != null;
    }


    
    /**
     * Gets bidiFlag.
     * @return bidiFlag.
     */
    public int getBidiFlag()
    	throws AttributeNotSetException
    {
        if(bidiFlag_ == null)
        {
            throw new AttributeNotSetException();
        }
    	// The stored flag is copied from the model object in updateJdoByObj after that method has
    	// called setBidiFlag(3) on the same object.
    	return bidiFlag_.intValue();
    }

 
    /**
     * Sets bidiFlag.
     * @param bidiFlag.
     */
    public void setBidiFlag(int bidiFlag)
    {
    	bidiFlag_ = new Integer(bidiFlag);
    }
   
    /**
     * Tests if bidiFlag.
     * @return if bidiFlag.
     */
    public boolean hasBidiFlag()
    {
        return bidiFlag_ != null;
    }


    
    /**
     * Gets description.
     * @return description.
     */
    public String getDescription()
    	throws AttributeNotSetException
    {
        if(description_ == null)
        {
            throw new AttributeNotSetException();
        }
    	// updateJdoByObj cleans the description with purifyBlob rather than purifyString, so it
    	// does not get the 192 argument the other strings are given.
    	return description_;
    }

 
    /**
     * Sets description.
     * @param description.
     */
    public void setDescription(String description)
    {
    	description_ = description;
    }
   
    /**
     * Tests if description.
     * @return if description.
     */
    public boolean hasDescription()
    {
        return description_ != null;
    }


    
    /**
     * Gets guid.
     * @return guid.
     */
    public Guid getGuid()
    	throws AttributeNotSetException
    {
        // The GUID is kept as a string column, and a null column throws AttributeNotSetException
        // right away.
        if(guid_ == null)
        {
            throw new AttributeNotSetException();
        }
        try
        {
            // A new Guid is parsed on each call, so callers get equal but distinct objects.
            // Lookups such as findJdo therefore compare GUIDs with equals.
            return new Guid(guid_);
        }
        catch(GuidFormatException ex)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", 
                    new Object[] {guid_}));
            // A malformed stored string is logged and reported as AttributeNotSetException, so
            // callers cannot tell a bad value from a missing one.
            throw new AttributeNotSetException();
        }
    }

 
    /**
     * Sets guid.
     * @param guid.
     */
    public void setGuid(Guid guid)
    {
    	// The Guid is stored in its string form. A null argument throws NullPointerException, so
    	// the GUID cannot be cleared this way.
    	guid_ = guid.toString();
    }
   
    /**
     * Tests if guid.
     * @return if guid.
     */
    public boolean hasGuid()
    {
        return guid_ != null;
    }


    
    /**
     * Gets adminState.
     * @return adminState.
     */
    public int getAdminState()
    	throws AttributeNotSetException
    {
        if(adminState_ == null)
        {
            throw new AttributeNotSetException();
        }
    	return adminState_.intValue();
    }

 
    /**
     * Sets adminState.
     * @param adminState.
     */
    public void setAdminState(int adminState)
    {
    	adminState_ = new Integer(adminState);
    }
   
    /**
     * Tests if adminState.
     * @return if adminState.
     */
    public boolean hasAdminState()
    {
        return adminState_ != null;
    }


    
    /**
     * Gets sourceToken.
     * @return sourceToken.
     */
    public String getSourceToken()
    	throws AttributeNotSetException
    {
        if(sourceToken_ == null)
        {
            throw new AttributeNotSetException();
        }
    	// persistJdo keys stknGuidMap by the model object's source token, not by this stored
    	// value, so the two can differ for a stored row.
    	return sourceToken_;
    }

 
    /**
     * Sets sourceToken.
     * @param sourceToken.
     */
    public void setSourceToken(String sourceToken)
    {
    	sourceToken_ = sourceToken;
    }
   
    /**
     * Tests if sourceToken.
     * @return if sourceToken.
     */
    public boolean hasSourceToken()
    {
        return sourceToken_ != null;
    }


    
    /**
     * Gets lastLifecycleStateTime.
     * @return lastLifecycleStateTime.
     */
    public long getLastLifecycleStateTime()
    	throws AttributeNotSetException
    {
        if(lastLifecycleStateTime_ == null)
        {
            throw new AttributeNotSetException();
        }
    	return lastLifecycleStateTime_.longValue();
    }

 
    /**
     * Sets lastLifecycleStateTime.
     * @param lastLifecycleStateTime.
     */
    public void setLastLifecycleStateTime(long lastLifecycleStateTime)
    {
    	lastLifecycleStateTime_ = new Long(lastLifecycleStateTime);
    }
   
    /**
     * Tests if lastLifecycleStateTime.
     * @return if lastLifecycleStateTime.
     */
    public boolean hasLastLifecycleStateTime()
    {
        return lastLifecycleStateTime_ != null;
    }


    
    /**
     * Gets lastAuditTime.
     * @return lastAuditTime.
     */
    public long getLastAuditTime()
    	throws AttributeNotSetException
    {
        if(lastAuditTime_ == null)
        {
            throw new AttributeNotSetException();
        }
    	return lastAuditTime_.longValue();
    }

 
    /**
     * Sets lastAuditTime.
     * @param lastAuditTime.
     */
    public void setLastAuditTime(long lastAuditTime)
    {
    	lastAuditTime_ = new Long(lastAuditTime);
    }
   
    /**
     * Tests if lastAuditTime.
     * @return if lastAuditTime.
     */
    public boolean hasLastAuditTime()
    {
        return lastAuditTime_ != null;
    }


    
    /**
     * Gets lifecycleState.
     * @return lifecycleState.
     */
    public int getLifecycleState()
    	throws AttributeNotSetException
    {
        if(lifecycleState_ == null)
        {
            throw new AttributeNotSetException();
        }
    	return lifecycleState_.intValue();
    }

 
    /**
     * Sets lifecycleState.
     * @param lifecycleState.
     */
    public void setLifecycleState(int lifecycleState)
    {
    	lifecycleState_ = new Integer(lifecycleState);
    }
   
    /**
     * Tests if lifecycleState.
     * @return if lifecycleState.
     */
    public boolean hasLifecycleState()
    {
        return lifecycleState_ != null;
    }


    
    /**
     * Gets primaryOwner.
     * @return primaryOwner.
     */
    public OrganizationalEntity getPrimaryOwner()
    	throws AttributeNotSetException
    {
        if(primaryOwner_ == null)
        {
            throw new AttributeNotSetException();
        }
    	// Returns the OrganizationalEntityJdo held in the field, typed through its
    	// OrganizationalEntity interface.
    	return primaryOwner_;
    }

 
    /**
     * Sets primaryOwner.
     * @param primaryOwner.
     */
    public void setPrimaryOwner(OrganizationalEntity primaryOwner)
    {
    	// Follows the same cast rule as setParent: only an OrganizationalEntityJdo or null is
    	// accepted, and any other implementation throws ClassCastException.
    	primaryOwner_ = (OrganizationalEntityJdo)primaryOwner;
    }
   
    /**
     * Tests if primaryOwner.
     * @return if primaryOwner.
     */
    public boolean hasPrimaryOwner()
    {
        return primaryOwner_ != null;
    }


    
    /**
     * Gets assetID.
     * @return assetID.
     */
    public String getAssetID()
    	throws AttributeNotSetException
    {
        if(assetID_ == null)
        {
            throw new AttributeNotSetException();
        }
    	return assetID_;
    }

 
    /**
     * Sets assetID.
     * @param assetID.
     */
    public void setAssetID(String assetID)
    {
    	assetID_ = assetID;
    }
   
    /**
     * Tests if assetID.
     * @return if assetID.
     */
    public boolean hasAssetID()
    {
        return assetID_ != null;
    }


    
    /**
     * Gets assetTag.
     * @return assetTag.
     */
    public String getAssetTag()
    	throws AttributeNotSetException
    {
        if(assetTag_ == null)
        {
            throw new AttributeNotSetException();
        }
    	return assetTag_;
    }

 
    /**
     * Sets assetTag.
     * @param assetTag.
     */
    public void setAssetTag(String assetTag)
    {
    	assetTag_ = assetTag;
    }
   
    /**
     * Tests if assetTag.
     * @return if assetTag.
     */
    public boolean hasAssetTag()
    {
        return assetTag_ != null;
    }


    
    /**
     * Gets CICategory.
     * @return CICategory.
     */
    public String getCICategory()
    	throws AttributeNotSetException
    {
        if(CICategory_ == null)
        {
            throw new AttributeNotSetException();
        }
    	return CICategory_;
    }

 
    /**
     * Sets CICategory.
     * @param CICategory.
     */
    public void setCICategory(String CICategory)
    {
    	CICategory_ = CICategory;
    }
   
    /**
     * Tests if CICategory.
     * @return if CICategory.
     */
    public boolean hasCICategory()
    {
        return CICategory_ != null;
    }


    
    /**
     * Gets lastAuditState.
     * @return lastAuditState.
     */
    public int getLastAuditState()
    	throws AttributeNotSetException
    {
        if(lastAuditState_ == null)
        {
            throw new AttributeNotSetException();
        }
    	return lastAuditState_.intValue();
    }

 
    /**
     * Sets lastAuditState.
     * @param lastAuditState.
     */
    public void setLastAuditState(int lastAuditState)
    {
    	lastAuditState_ = new Integer(lastAuditState);
    }
   
    /**
     * Tests if lastAuditState.
     * @return if lastAuditState.
     */
    public boolean hasLastAuditState()
    {
        return lastAuditState_ != null;
    }


        

    /**
     * Get all the objects of this class for the context version.
     * @param ctx The context.
     * @param excludeSubclass Flag to determine if subclasses are included in the query.
     * @return All the objects of this class.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        // The context's persistence manager is cast to the javax.jdo type, and the query is
        // delegated with this class and the context version, so only rows of the current version
        // come back.
        PersistenceManager pm= (PersistenceManager)ctx.getPersistenceManager();
        return getAll(SqlServerDatabaseJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    
    /**
     * Get all the objects of this class with matching run ID.
     * @param ctx The context.
     * @param excludeSubclass Flag to determine if subclasses are included in the query.
     * @return All the objects of this class with matching run ID.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm= (PersistenceManager)ctx.getPersistenceManager();
        // Same as getAll, but also restricted to the run id of the current request, which lets a
        // caller find what this run wrote or touched.
        return getAllWithRunId(SqlServerDatabaseJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    
    /**
     * Garbage-collect the JDOs of this class for the context version.
     * @param ctx The context.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        // Delegates to the inherited gcJdo with this class and the context version; which rows are
        // removed is decided there.
        gcJdo(SqlServerDatabaseJdo.class, ctx.getVersion(), ctx);
    }
    
    /**
     * Gets Map with all attributes with values.
     * @return Map with all attributes with values.
     */
    public Map getAllAttributes()
    {
        // Builds a name-to-value snapshot. Optional attributes appear only when set, so a missing
        // key means unset, while a few bookkeeping values are put unconditionally and may be null.
        Map attributes = new HashMap(13);
        // deleted and version are primitives, so they are always present, boxed here.
        attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));
        try
        {
            // cmdbSource is put even when null, since getCmdbSource returns null rather than
            // throwing. For a malformed stored value the put never runs, so the key is left out
            // and only the log records it.
            attributes.put("cmdbSource", getCmdbSource());
        }
        catch (GuidFormatException ex)
        {        
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);        
        }
        try{
        	// Each has-check guards its getter, so the catch blocks below fire only if a getter
        	// still throws for a field that is set.
        	if (hasCreationDate()) attributes.put("creationDate", getCreationDate());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);        
        }        
        try{
        	// tables is stored as the array snapshot from getTables, so a caller changing that
        	// array does not touch tables_.
        	if (hasTables()) attributes.put("tables", getTables());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);        
        }        
        try{
        	// Integer attributes are boxed again from the unboxed getter value, giving an equal
        	// but new Integer.
        	if (hasDbId()) attributes.put("dbId", new Integer(getDbId()));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);        
        }        
        try{
        	// The parent value is the live SqlServerJdo, not a copy and not its GUID.
        	if (hasParent()) attributes.put("parent", getParent());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);        
        }        
        try{
        	if (hasDbVersion()) attributes.put("dbVersion", new Integer(getDbVersion()));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);        
        }        
        try{
        	if (hasPrimaryDataFile()) attributes.put("primaryDataFile", getPrimaryDataFile());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);        
        }        
        try{
        	if (hasName()) attributes.put("name", getName());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);        
        }        
        try{
        	if (hasManagedSystemName()) attributes.put("managedSystemName", getManagedSystemName());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);        
        }        
        try{
        	if (hasContextIp()) attributes.put("contextIp", getContextIp());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);        
        }        
        // createdBy is put without a check, so the key exists with a null value on an instance
        // made by the default constructor before any field is loaded.
        attributes.put("createdBy", getCreatedBy());
        try{
        	if (hasObjectType()) attributes.put("objectType", getObjectType());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);        
        }        
        try{
        	if (hasBidiFormat()) attributes.put("bidiFormat", getBidiFormat());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);        
        }        
        try{
        	if (hasCDMSource()) attributes.put("CDMSource", getCDMSource());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);        
        }        
        try{
        	if (hasLabel()) attributes.put("label", getLabel());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);        
        }        
        try{
        	if (hasBidiFlag()) attributes.put("bidiFlag", new Integer(getBidiFlag()));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);        
        }        
        try{
        	if (hasDescription()) attributes.put("description", getDescription());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);        
        }        
        try{
        	// Unlike most entries, this catch can fire even when hasGuid is true, because getGuid
        	// also throws for a stored string that is not a valid GUID.
        	if (hasGuid()) attributes.put("guid", getGuid());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);        
        }        
        try{
        	if (hasAdminState()) attributes.put("adminState", new Integer(getAdminState()));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);        
        }        
        // Goes through jdoGetlastModifiedTime_, which can fetch the field from the state manager
        // when it is not loaded. The value stays boxed, so a null is stored as null instead of
        // failing in the unboxing getter.
        attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        try{
        	if (hasSourceToken()) attributes.put("sourceToken", getSourceToken());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);        
        }        
        try{
        	// Because of the has-check, no display name is generated here; only an already cached
        	// one is reported, so getAllAttributes never writes a name to the store.
        	if (hasDisplayName()) attributes.put("displayName", getDisplayName());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);        
        }        
        attributes.put("lastModifiedBy", getLastModifiedBy());
        try{
        	if (hasLastLifecycleStateTime()) attributes.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime()));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);        
        }        
        try{
        	if (hasLastAuditTime()) attributes.put("lastAuditTime", new Long(getLastAuditTime()));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);        
        }        
        try{
        	if (hasLifecycleState()) attributes.put("lifecycleState", new Integer(getLifecycleState()));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);        
        }        
        try{
        	if (hasPrimaryOwner()) attributes.put("primaryOwner", getPrimaryOwner());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);        
        }        
        try{
        	if (hasAssetID()) attributes.put("assetID", getAssetID());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);        
        }        
        try{
        	if (hasAssetTag()) attributes.put("assetTag", getAssetTag());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);        
        }        
        try{
        	if (hasCICategory()) attributes.put("CICategory", getCICategory());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);        
        }        
        try{
        	if (hasLastAuditState()) attributes.put("lastAuditState", new Integer(getLastAuditState()));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);        
        }        
        return attributes;
    }
    
    /**
     * Generate the display name.
     * @return The display name. 
     */
    public String generateDisplayName()
        throws AttributeNotSetException
    {
        // The display name is just the name. getName throws AttributeNotSetException when unset,
        // which propagates to the caller. Otherwise, for a name "master", purifyString receives
        // "master" together with 192, and its result is returned.
        String name = "";
        
        String nameStr = "";
        nameStr = "" + getName();
        name += nameStr;
        return purifyString(name, 192);
    }


    /**
     * Persist a topology object.
     * @param obj The object.
     * @param ctx The context.
     * @return The generated JDO.
     * @throws AccessException
     * @throws MissingKeyException
     */
    public static SqlServerDatabaseJdo persistJdo(SqlServerDatabase obj,
            TopologyActionContext ctx)
        throws GuidExistsException, AccessException,
            MissingKeyException
    {
        // Uses a fresh source-token map that is dropped after the call; persistJdo2 is the variant
        // that hands that map back.
        return persistJdo(obj, new HashMap(), ctx);
    }
    
    /**
     * Persist a topology object.
     * @param obj The object.
     * @param ctx The context.
     * @param stknGuidMap Map of source token to GUIDs
     * @return The generated JDO.
     * @throws AccessException
     * @throws MissingKeyException
     */
    public static SqlServerDatabaseJdo persistJdo(SqlServerDatabase obj, Map stknGuidMap, TopologyActionContext ctx)
            throws GuidExistsException, AccessException,
                   MissingKeyException
    {
        // The naming utility turns the model object into guidMap, the list of GUID results that
        // every later lookup reads through getTopGuid and getMasterGuid. dependencyMap is only
        // passed in and is not read afterwards here.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
        {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);

            // Aliasing is optional. Only when the topomgr aliasing property is set are the
            // computed GUIDs correlated before any lookup, and only then does updateGuids run
            // after the store is written.
            if (Props.getTopomgrGuidAliasing())
            {
               correlateGuids(guidMap);
            }
        } catch (Throwable ex)
        {
            // continue
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // The new exception is built from the message alone, so the original cause reaches
            // only the log and not the caller's stack trace.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        
        // One JdoUpdateMap collects every update queued while this object, its parent, tables and
        // owner are walked. A fresh processedObjs set keeps that walk from handling one model
        // object twice.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        SqlServerDatabaseJdo jdo = persistJdo(obj,guidMap,ctx, 
                new HashSet(), updateMap, stknGuidMap);
        // Queued updates are applied only after the whole graph has been walked, so a
        // MissingKeyException thrown during the walk leaves this method before anything here is
        // written.
        updatePersistentStore(updateMap, ctx);
        
        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing())
        {
            // GUID updates follow the store write and, like correlation, happen only with aliasing
            // enabled.
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
            
        // The result may be null when the final lookup in the inner persistJdo finds no
        // SqlServerDatabaseJdo. That case is logged there, not thrown.
        return jdo;
    } 
        
    /**
     * Persist a topology object.
     * @param obj The object.
     * @param guidMap The GUID map.
     * @param ctx The context.
     * @param processedObjs Set of object that have already been processed. 
     * @param updateMap The updateMap.
     * @param stknGuidMap Map of source token to GUIDs
     * @return The generated JDO.
     * @throws AccessException
     * @throws MissingKeyException
     */
    public static SqlServerDatabaseJdo persistJdo(
            SqlServerDatabase obj, List guidMap, TopologyActionContext ctx, 
            Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
            throws GuidExistsException, AccessException,
                   MissingKeyException
    {
        try
        {
            // The parent is handed to persistOther before this object is looked up, so the
            // parent's updates are already queued in the same updateMap when updateJdoByObj later
            // resolves the parent JDO through it.
            if (obj.hasParent())
            {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs,
                    updateMap, stknGuidMap);
            }
        }
        catch (AttributeNotSetException ex)
        {
            // A parent that cannot be read is logged and skipped, and this object is still
            // persisted.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);                
        }
        

        
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // findJdo checks pending JDOs in updateMap by top GUID and then the store by master GUID;
        // a null result means a new object has to be created.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        SqlServerDatabaseJdo jdo;
        
        if (existingJdo == null)
        {
            // Creation requires a top GUID, which also becomes the new JDO's GUID. Without one
            // MissingKeyException is thrown and nothing is queued for this object.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.5", new Object[] {obj}));            
                throw new MissingKeyException();
            }
            jdo =  new SqlServerDatabaseJdo(masterGuid, ctx);
            try
            {
                // The source-token map records which GUID this object got. A token maps to that
                // GUID directly, while objects without a token are gathered in one Set stored
                // under the "" key. For example, two databases without tokens leave that key
                // mapped to a set holding both GUIDs.
                if(obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else
                {                    
                    if(stknGuidMap.containsKey(""))
                    {
                        Set set = (Set)stknGuidMap.get("");
                        set.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", set);
                    }
                    else
                    {
                        Set set = new HashSet();
                        set.add(masterGuid);
                        stknGuidMap.put("", set);
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                // A token that cannot be read is logged, and the object is left out of
                // stknGuidMap, but creation continues.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The JdoNewUpdate is registered before attributes are queued, so the new JDO is
            // already among updateMap.getJdos() when nested calls or the final lookup search that
            // map.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID "
                    + masterGuid);
            // updateNow is false, so the fields are only queued, not set on the object. overwrite
            // is true because a new object has no stored values to protect.
            jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,
                stknGuidMap, false, true);
        } 
        else
        {
            // A NoOp update still registers the existing JDO in updateMap, so later searches of
            // updateMap.getJdos() find it even if no attribute changes.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            try
            {
                if(obj.hasSourceToken())
                {
                    // Same bookkeeping as for a new object, but using the stored JDO's GUID, which
                    // may differ from the computed top GUID when the row was found by master GUID.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else
                {
                    if(stknGuidMap.containsKey(""))
                    {
                        Set set = (Set)stknGuidMap.get("");
                        set.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", set);
                    }
                    else
                    {
                        Set set = new HashSet();
                        set.add(existingJdo.getGuid());
                        stknGuidMap.put("", set);
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }


            // Overwrite if the existing object is deleted or the current run
            // has the same or a higher priority (lower value).
             boolean overwrite = existingJdo.getDeleted() || ctx.getRequestContext().getPriority()  < existingJdo.getPriority()
	        					|| ctx.getRequestContext().getPriority() == existingJdo.getPriority();
            
            // A soft-deleted row is revived by queuing deleted=false. Since overwrite is true for
            // a deleted row, the revived row takes every attribute the incoming object supplies.
            if(existingJdo.getDeleted())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                    "deleted", new Boolean(false)));
            }
			// If the new object has a higher priority, update the priority of the object
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                // Only a strictly better, lower priority is recorded. With stored priority 5, a
                // run at 3 overwrites and queues priority 3; a run at 5 overwrites and leaves the
                // priority unchanged; a run at 7 overwrites nothing unless the row was deleted.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                    "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // Three cases follow. If the stored JDO is this class or a subclass, it is updated in
            // place. If it is a superclass, it is morphed into a new SqlServerDatabaseJdo. If it
            // is unrelated, it is soft-deleted and replaced.
            if (SqlServerDatabaseJdo.class
                    .isAssignableFrom(existingJdo.getClass()))
            {
                
                ((SqlServerDatabaseJdo)existingJdo).updateJdoByObj(obj,guidMap,ctx,processedObjs, 
                    updateMap, stknGuidMap, false, overwrite);
				// If the new object belongs to a different run, update runId from the new object
                if(existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    // When another run last wrote the row, the current run id is queued, so
                    // getAllWithRunId finds the row under this run.
                    updateMap.add(existingJdo, 
                                  new JdoPrimitiveUpdate(
                                      existingJdo,
                                      "runId", 
                                      new Long(ctx.getRequestContext().getRunId())));
                }
                
            }
            else if (existingJdo.getClass().isAssignableFrom(
                SqlServerDatabaseJdo.class))
            {
                // Morph path: the stored row belongs to a superclass, so a new JDO carrying the
                // same GUID is built to replace it.
                log_.debug("Need to morph - Object exists with super class " + existingJdo
                    .getClass());
                try
                {
                    jdo = new SqlServerDatabaseJdo(existingJdo.getGuid(), ctx);
                    // The new JDO takes the stored primary key instead of the one its constructor
                    // built from GUID and version, so it keeps the identity of the row it
                    // replaces.
                    jdo.setPk(existingJdo.getPk());
                }
                catch(AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // copyJdo is called on the stored JDO, so that JDO's class decides what is copied
                // into the new one. The copy happens before morphJdo and before the incoming
                // attributes are applied, and it queues its updates into the same updateMap.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo,jdo,updateMap);
                // The incoming attributes are queued last. Because the copied fields are now
                // non-null, with overwrite false only the attributes the stored row lacked are
                // taken from obj.
                jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs, updateMap, stknGuidMap, false, overwrite);
            }
            else
            {
                log_.debug("Want class SqlServerDatabaseJdo, got "
                        + existingJdo.getClass().getName());
                
                // Unrelated class: the stored row is soft-deleted through the update map, and a
                // new JDO with the same GUID is built, whose key comes from its own constructor.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                        "deleted", new Boolean(true)));
                try
                {
                    jdo = new SqlServerDatabaseJdo(existingJdo.getGuid(), ctx);
                    // The new JDO gets no JdoNewUpdate here; it enters updateMap only through the
                    // updates that updateJdoByObj queues against it.
                    jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs, 
                        updateMap, stknGuidMap, false, overwrite);
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
               
        // The lookup is repeated after queuing, so the caller gets the JDO now registered in
        // updateMap under the top GUID, or else the stored one. Any other type yields null.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        SqlServerDatabaseJdo objToReturn = (foundJdo instanceof SqlServerDatabaseJdo) ? (SqlServerDatabaseJdo) foundJdo : null;

        if (objToReturn == null || !(objToReturn instanceof SqlServerDatabaseJdo))
        {
            // On failure, findJdoTest repeats the match with sameJdoTest, which logs each key that
            // differs, so the log shows why no JDO was found. Its result is discarded.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.6", new Object[] {"SqlServerDatabaseJdo"}));            
        }
        
        return objToReturn;
    }
  
    /**
     * Persist a topology object.
     * @param obj The object.
     * @param ctx The context.
     * @return stknGuidMap Map of source token to GUIDs
     * @throws AccessException
     * @throws MissingKeyException
     */
    public static Map persistJdo2(SqlServerDatabase obj, TopologyActionContext ctx)
            throws GuidExistsException, AccessException,
                   MissingKeyException
    {
        // Same as persistJdo with a new source-token map, but that map is returned. It holds the
        // GUID chosen for obj and whatever the nested persistence added.
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }
    
    /**
     * Retrieve a topology object by GUID.
     * @param obj The object to get.
     * @param ctx The context to operate within.
     * @return The JDO.
     */
    public static BaseJdo getJdoByGuid(SqlServerDatabase obj,
            TopologyActionContext ctx)
    {
        try
        {
            // A model object without a GUID gives nothing to look up, so null is returned without
            // a query.
            if (! obj.hasGuid() || obj.getGuid() == null)
            {
                return null;
            }
            
            // Delegates to the Guid overload, which first resolves the GUID to its master through
            // aliasing.
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }
    
    /**
     * Retrieve a topology object by object.
     * @param obj The object to get.
     * @param ctx The context to operate within.
     * @return The JDO.
     * @throws MissingKeyException
     */
    public static BaseJdo getJdo(SqlServerDatabase obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        
        // The GUIDs are computed again from obj alone rather than taken from an existing guidMap.
        // A failure here is logged and gives null, not an exception.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // There are three outcomes. With no top GUID the object has no key, and
        // MissingKeyException is thrown. A top GUID without a master means nothing is stored yet,
        // and null is returned. Otherwise the master GUID is queried.
        if (masterGuid == null)
        {
            if (getTopGuid(guidMap, obj) == null)
            {
                throw new MissingKeyException();
            }
            else
            {
                return null;
            }
        }
        
        try
        {
            // The master GUID is queried directly without aliasing, and any failure is logged and
            // turned into null.
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }
    
    /**
     * Retrieve a topology object by GUID.
     * @param guid The GUID to get.
     * @param ctx The context to operate within.
     * @return The JDO.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {
        try
        {          
            
            // The given GUID may be an alias, so it is first mapped to its master; a GUID with no
            // master counts as not found.
            Guid master = GuidAliasing.findMaster(guid);
            if (master == null)
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerDatabaseJdo not found : " + guid);
                return null;
            }
            
            
            return getJdoByGuidInternal(master, ctx);
        }
        catch (Exception ex)
        {        
            // Any exception from aliasing or the query is logged and null is returned, so callers
            // only ever see not found.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);        
        }
        return null;
    } 
    
    /**
     * Retrieve a topology object by GUID.
     * @param guid The GUID to get.
     * @param ctx The context to operate within.
     * @return The JDO.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, 
            TopologyActionContext ctx)
    {
        try
        {          
            // The filter binds the GUID as the string parameter param1 and inserts the version as
            // a literal. Version 3, for example, gives "guid_ == param1 && version_ == 3", so only
            // the row of the context version matches.
            String filter = "guid_ == param1 && " 
                + "version_ == " + ctx.getVersion();
               
            List paramList = new java.util.Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            // runQuerySingle is given this class as the candidate type, so the result is a JDO of
            // this class or null.
            BaseJdo result = runQuerySingle(filter, paramDecl,
                paramList,SqlServerDatabaseJdo.class, ctx.getPersistenceManager());

            if (result != null)
            {
                log_.debug("com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase found : " + guid);
                return result;
            }
            else
            {
                // Reaching here means no row matched the filter. The miss is logged at debug
                // level, and null is returned below.
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerDatabaseJdo not found - " + filter);
            }
        }
        catch (Exception ex)
        {        
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);        
        }
        return null;        
    } 
   
    /**
     * Find a topology object. Search updateMap and then iterate through the 
     * guidMap.
     * @param obj The object to get.
     * @param guidMap The GUIDs.
     * @param ctx The context to operate within.
     * @return The JDO.
     * @throws MissingKeyException
     */
    public static BaseJdo findJdo(SqlServerDatabase obj, List guidMap, 
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // persistJdo builds new JDOs from getTopGuid, so pending JDOs created in this update carry
        // the top GUID and updateMap is searched by it. A model object without a top GUID cannot
        // be found and throws.
        Guid guid = getTopGuid(guidMap, obj); //Do not get master!!
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.5", new Object[] {obj}));            
            throw new MissingKeyException();
        } 
        
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo candidate = (BaseJdo) iter.next();
            try
            {
                // Every JDO in updateMap is compared, whatever its class, and the first with an
                // equal GUID is returned. A JDO whose GUID cannot be read is logged and skipped.
                if (candidate.getGuid().equals(guid))
                {
                   log_.debug("Found jdo " + candidate + " for object " + obj + " with GUID " + guid);
                   return candidate;  
                }
            } catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);                
            }
        }
        // Stored rows are looked up by master GUID; without one the object is treated as not yet
        // stored.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }
    
    /**
     * Find a topology object. Search updateMap and then DB by ObjKey.
     * @param obj The object to get.
     * @param ctx The context to operate within.
     * @return The JDO.
     * @throws MissingKeyException
     */
    public static BaseJdo findJdo(SqlServerDatabase obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException
    {        
        boolean missingKey = false;
        try
        {
            // findSpecificJdo's result is returned as soon as it is non-null; a
            // MissingKeyException from it is remembered here and rethrown below with the model
            // class name as its message.
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }

        } catch (MissingKeyException mkex)
        {
            missingKey = true;
        }
        
        if (missingKey)
        {
            throw new MissingKeyException(
                "com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase");
        }
        return null;
    }

    /**
     * Find a topology object by its object keys in the updateMap, and
     * otherwise by its GUIDs in the DB.
     * @param obj The object to get.
     * @param ctx The context to operate within.
     * @return The JDO.
     * @throws MissingKeyException
     */
    public static BaseJdo findSpecificJdo(SqlServerDatabase obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap) 
        throws MissingKeyException
    {
        Map objKeys = null;
        
        try
        {
            Set updatedJdos = updateMap.getJdos();
            // The object's keys are computed once, before the loop, and reused for every
            // candidate.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())
            {
                BaseJdo candidate = (BaseJdo) iter.next();
                // Only pending JDOs of this class take part in the key match, and the first one
                // that sameJdo accepts is returned. With several matches, the iteration order of
                // updateMap.getJdos() decides.
                if ((candidate instanceof SqlServerDatabaseJdo)
                    && ((SqlServerDatabaseJdo) candidate).sameJdo(obj, objKeys,
                        ctx, updateMap))
                {
                    return (SqlServerDatabaseJdo) candidate;
                }
            }

            // Without a key match among pending JDOs, the stored row is looked up by GUID through
            // getJdo, which throws MissingKeyException when the object has no top GUID.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);

            if (jdo != null)
            {
                return jdo;
            }
        }
        finally
        {
            // The keys map was built only for this call. It is cleared and dropped in finally,
            // also when getJdo throws.
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }

        return null;
    }

    /**
     * Find a topology object. Search updateMap and then DB by ObjKey.
     * This is a testing version of findJdo.
     * 
     * @param obj The object to get.
     * @param ctx The context to operate within.
     * @return The JDO.
     * @throws MissingKeyException
     */
    public static BaseJdo findJdoTest(SqlServerDatabase obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Same path as findJdo but through findSpecificJdoTest, and a MissingKeyException passes
        // through unchanged.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }

        return null;
    }
    
    /**
     * Find a topology object in the updateMap using sameJdoTest, and
     * otherwise by its GUIDs in the DB.
     * This is a testing version of findSpecificJdo.
     * @param obj The object to get.
     * @param ctx The context to operate within.
     * @return The JDO.
     * @throws MissingKeyException
     */
    public static BaseJdo findSpecificJdoTest(SqlServerDatabase obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Same search as findSpecificJdo, but each candidate is checked with sameJdoTest, which
        // looks up the keys itself and logs the ones that differ.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo candidate = (BaseJdo) iter.next();
            if ((candidate instanceof SqlServerDatabase)
                    && ((SqlServerDatabaseJdo) candidate).sameJdoTest(obj,ctx, updateMap))
            {
                return candidate;
            }
        }  
        
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        
        if (jdo != null)
        {
            return jdo;
        }
        return null;
    }
    
    /**
     * Compare objkey of obj and this: parent and name, or else managed
     * system name.
     *
     * @param obj
     *            The object to be compared to this.
     * @return True if same False if not.
     */
    public boolean sameJdo(SqlServerDatabase obj, Map objKeys,
            TopologyActionContext ctx,JdoUpdateMap updateMap)
    {
        // Two alternative keys are tried: first the parent together with the name, then the
        // managed system name alone, and either match is enough. For example, keys {parent P, name
        // "db1"} match a JDO whose latest parent is P and whose name is "db1", even if the managed
        // system names differ.
        boolean notSame = false;

        if (!notSame)
        {
            // The parent entry in objKeys is the SqlServerJdo that getJdoKeys found; a missing or
            // null entry fails the first alternative.
            if (objKeys.get("parentSqlServerDatabase") != null)
            {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentSqlServerDatabase");
                // The JDO side comes from findLatestValue for "parent", which is given both the
                // stored field and updateMap, so values queued in this update can take part in the
                // match.
                BaseJdo jdoVal = (BaseJdo) findLatestValue(
                                        this,"parent",
                                        parentSqlServerDatabase_,
                                        updateMap);
            
                // jdoCompare decides whether the two parent JDOs count as the same one.
                if (!jdoCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }

        if (!notSame)
        {            
            if (objKeys.get("name") != null)
            {
                String objVal = (String) objKeys.get("name");
                String jdoVal = (String) findLatestValue(
                                               this,
                                               "name",
                                               name_,
                                               updateMap);
            
                // getJdoKeys passed the incoming name through purifyString with 192, the same call
                // updateJdoByObj uses when it stores the name.
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }        
        if (!notSame)
        {
            return true;
        }
                
                
            // The flag is reset, so the managed system name alternative starts fresh after the
            // first one failed.
            notSame = false;
        if (!notSame)
        {
            if (objKeys.get("managedSystemName") != null)
            {
                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal = (String) findLatestValue(
                                               this,
                                               "managedSystemName",
                                               managedSystemName_,
                                               updateMap);
            
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                // A key missing from objKeys fails this alternative, so an object without a
                // managed system name matches only through parent and name.
                notSame = true;
            }
        }                
        if (!notSame)
        {
            return true;
        }

        return false;
    }
    
    /**
     * Test if obj matches this JDO by its keys. This is a testing version of
     * sameJdo. Checks for same OBJKeys and logs error.
     *
     * @param obj
     *            The object to be compared to this.
     * @return True if same False if not.
     */
    public boolean sameJdoTest(SqlServerDatabase obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap)throws MissingKeyException
    {
        // Mirrors sameJdo but builds the keys from obj directly and logs every mismatch with a
        // stack trace. Unlike sameJdo, a parent or name that obj lacks is skipped instead of
        // failing, so an obj with neither matches in the first alternative.
        boolean notSame = false;

        if (!notSame)
        {
            try
            {
                if (obj.hasParent())
                {
                    // The parent is looked up here with SqlServerJdo.findJdo. A
                    // MissingKeyException from that call is not caught and leaves this method.
                    BaseJdo objVal = SqlServerJdo.findJdo(obj.getParent(),ctx,updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(
                        this,
                        "parent",
                        parentSqlServerDatabase_,
                        updateMap);
                    
                    if (!jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        // A new Exception is passed only to give the log entry a stack trace;
                        // nothing is thrown.
                        log_.error(TopomgrLocalizedMessages
                                .getFormattedString(
                                    "Jdo.E.8",
                                    new Object[] {
                                        "com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase",
                                        jdoVal, objVal }), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                // A parent that cannot be read is logged twice, once with the cause and once
                // naming the attribute, and fails the first alternative.
                log_.error(TopomgrLocalizedMessages
                    .getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages
                    .getFormattedString(
                            "Jdo.E.9",
                            new Object[] {
                                    "com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase",
                                    "parent" }), new Exception());
                notSame = true;
            }
        }
        
        try
        {
            if (!notSame && obj.hasName())
            {
                // The name is purified the same way getJdoKeys does, so the comparison sees what
                // sameJdo would see.
                String objVal = purifyString(obj.getName(), 192);
                
                String jdoVal = (String) findLatestValue(this,"name",name_, updateMap);
               
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages
                            .getFormattedString(
                                    "Jdo.E.8",
                                    new Object[] {
                                            "com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase",
                                            jdoVal, objVal }), new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages
                    .getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages
                    .getFormattedString(
                            "Jdo.E.9",
                            new Object[] {
                                    "com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase",
                                    "name" }), new Exception());
            notSame = true;
        }
        
        if (!notSame)
        {
            return true;
        }
        
        
        notSame = false;
        
        try
        {
            // As in the first alternative, an obj without a managed system name leaves notSame
            // false, and the method returns true.
            if (!notSame && obj.hasManagedSystemName())
            {
                String objVal = purifyString(obj.getManagedSystemName(), 192);
                
                String jdoVal = (String) findLatestValue(this,"managedSystemName",managedSystemName_, updateMap);
               
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages
                            .getFormattedString(
                                    "Jdo.E.8",
                                    new Object[] {
                                            "com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase",
                                            jdoVal, objVal }), new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages
                    .getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages
                    .getFormattedString(
                            "Jdo.E.9",
                            new Object[] {
                                    "com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase",
                                    "managedSystemName" }), new Exception());
            notSame = true;
        }
        
        if (!notSame)
        {
            return true;
        }
        
        return false;
    }
    
    /**
     * Collect the object key values of obj: the parent JDO, the name and
     * the managed system name, where set.
     * 
     * @param obj The object to collect the keys of.
     * @param ctx The context.
     * @return Map of key names to values.
     */
    public static Map getJdoKeys(SqlServerDatabase obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
    {
        // Only the keys that can be obtained are put; sameJdo treats an absent key as a failed
        // alternative.
        Map keys = new HashMap(13);
        try
        {
            if (obj.hasParent())
            {
                // The value is the parent JDO found for obj's parent. When findJdo returns null,
                // the stored null makes sameJdo treat the parent key as missing.
                keys.put("parentSqlServerDatabase", SqlServerJdo.findJdo(obj.getParent(),ctx, updateMap));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages
                .getFormattedString(
                    "Jdo.E.9",
                    new Object[] { "com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase",
                            "parent" }), new Exception());
        }
        catch (MissingKeyException mkex)
        {
            // A parent without a key is logged and left out of the map, which makes the
            // parent-and-name alternative fail.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        
        try
        {
            if (obj.hasName())
            {
                // Incoming values are purified with the same call updateJdoByObj uses before
                // storing, so stored and incoming strings compare alike.
                keys.put("name", purifyString(obj.getName(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages
                .getFormattedString(
                    "Jdo.E.9",
                    new Object[] { "com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase",
                            "name" }), new Exception());
        }
        
        try
        {
            if (obj.hasManagedSystemName())
            {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages
                .getFormattedString(
                    "Jdo.E.9",
                    new Object[] { "com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase",
                            "managedSystemName" }), new Exception());
        }
        
        return keys;
    }
    
    /**
     * Test if another JDO is similar: same name, or else same managed
     * system name.
     *
     * @param obj
     *            The object to be compared to this.
     * @return True if same False if not.
     */
    public boolean similarJdo(SqlServerDatabaseJdo obj)
    {
        if (obj == null)
        {
            // A null argument counts as not similar.
            return false;
        }

        boolean notSimilar = false;

        if (!notSimilar)
        {
            // Compares the stored fields directly, without updateMap; both sides need a name, and
            // the names must be equal. For example, "db1" against "db1" is similar whatever the
            // managed system names, while "db1" against an unset name falls through to the second
            // test.
            if (name_ != null && obj.name_ != null)
            {
                if (!name_.equals(obj.name_))
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }

        if (!notSimilar)
        {
            return true;
        }

        // Reset for the second test, which needs both managed system names set and equal.
        notSimilar = false;

        if (!notSimilar)
        {
            if (managedSystemName_ != null && obj.managedSystemName_ != null)
            {
                if (!managedSystemName_.equals(obj.managedSystemName_))
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }

        if (!notSimilar)
        {
            return true;
        }

        return false;
    }

    /**
     * Update database changes.
     * @param obj The object.
     * @param guidMap List of maps of GUIDs in current run to guid alias map.
     * @param ctx The context
     * @param processedObjs Set of object that have already been processed.
     * @param updateMap Map of JDOs containing objects and attributes to update.
     * @param stknGuidMap Map of source token to GUIDs
     * @param updateNow Flag to also set the fields of this JDO immediately.
     * @param overwrite Flag to allow an overwrite of all values.
     */
    public void updateJdoByObj(SqlServerDatabase obj, java.util.List guidMap, 
            TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite)
            throws MissingKeyException
    {

        // Skip objects that have already been processed.
        if (processedObjs.contains(obj))
        {
            // A model object already seen in this walk is skipped, so cycles between objects end.
            // Membership uses the model object's equals and hashCode.
            return;
        }
        try
        {
            // Set up the bidi check.
            String bidiFormat = null;

            // Use this JDO's bidi format, else the run's, else the default.
            if (hasBidiFormat())
            {
                // The format is chosen in this order: this JDO's stored format, else the run's
                // format, else the "ILYNN" default. obj's own format is not consulted.
                bidiFormat = getBidiFormat();
            }
            else
            {
                // Use run's set bidi format
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            if (bidiFormat == null)
            {
                // Default bidi format
                bidiFormat = "ILYNN";

            }
            // The run's flag, not obj's, decides the transformations: each string attribute is
            // transformed only when obj has a format and this value is not 3.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            // The chosen format and the flag value 3 are set on the caller's model object through
            // its setters, so every attribute block below reads obj's format after this call.
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);
            
            //---------------------------------------------------------------    
            // parentSqlServerDatabase            
            try
            {                
                if (obj.hasParent())
                {
                    // The parent JDO is resolved through SqlServerJdo.findJdo with this walk's
                    // guidMap and updateMap. When none is found, no parent update of any kind is
                    // queued.
                    SqlServerJdo parentJdo = (SqlServerJdo)SqlServerJdo.findJdo(obj.getParent(), guidMap, ctx,
                        updateMap);
                    if (parentJdo != null)
                    {
                        // Handle parent change events, such as children leaking.
                        updateMap.add(this,
                            new JdoParentUpdate(this, "parent", parentJdo, null, false));
                        
                        // The parent link and the entry in the parent's databases list are queued
                        // only for a JDO without a parent or when overwriting. The JdoParentUpdate
                        // above is queued either way.
                        if(parentSqlServerDatabase_ == null || overwrite)
                        {
                            if (updateNow)
                            {   
                                log_.debug("Updating Now parentSqlServerDatabase");
                                // With updateNow the field is also set at once, so code reading
                                // this JDO before the store update already sees the parent.
                                parentSqlServerDatabase_ = parentJdo;
                            }
                            // No point to do this if overwrite = false
                            updateMap.add(parentJdo, new JdoArrayAddUpdate
                                (parentJdo, "databases", this, Contains.class, false));

                            // Set noops on all existing siblings
                            List siblings = parentJdo.databases_;
                            // The parent's databases_ list is read directly, and every current
                            // sibling gets a NoOp update, which registers it in updateMap so later
                            // searches of that map see it.
                            if (siblings != null)
                            {
                                Iterator siblingIter = siblings.iterator();
                                while (siblingIter.hasNext())
                                {
                                    BaseJdo sibling = (BaseJdo) siblingIter
                                            .next();
                                    updateMap.add(sibling,
                                            new JdoNoOpUpdate(sibling));
                                }
                            }
                        }
                    } 
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);                
            }                     
            //---------------------------------------------------------------    
            // name
            try
            {
                // Each scalar attribute follows the same rule: it is taken only when obj has it
                // and the field is unset or overwrite is true. With name_ "db1", overwrite false
                // and obj's name "db2", nothing is queued and "db1" stays.
                if (obj.hasName() && (name_ == null || overwrite))
                {
                    // Strings are purified with 192 as the second argument before any bidi
                    // transformation, so the transformation works on the purified text.
                    String strVal = purifyString(obj.getName(), 192);

                    // Do transformation to Logical (iLynn) format
                    if (obj.hasBidiFormat() && 
                        bidiFlag != 3)
                    {
                        log_.debug("BiDi Transf of" + "name");
                        // BiDiStringTransformation gets obj's format, which after the setter call
                        // at the top is the format chosen there.
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                            obj.getBidiFormat(), null);
                    }

                    // The new value is queued in updateMap; the field itself changes only with
                    // updateNow.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "name",
                        strVal));

                    if (updateNow)
                    {
                        name_ = strVal;
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            //---------------------------------------------------------------    
            // managedSystemName
            try
            {
                // Same rule as for the name, applied to the second identifying key.
                if (obj.hasManagedSystemName() && (managedSystemName_ == null || overwrite))
                {
                    String strVal = purifyString(obj.getManagedSystemName(), 192);

                    // Do transformation to Logical (iLynn) format
                    if (obj.hasBidiFormat() && 
                        bidiFlag != 3)
                    {
                        log_.debug("BiDi Transf of" + "managedSystemName");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                            obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                        "managedSystemName", strVal));

                    if (updateNow)
                    {
                        managedSystemName_ = strVal;
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }         
            
            
            // obj is marked processed after its key attributes but before its tables and owner are
            // persisted. Any nested call for the same obj reached through a table therefore
            // returns at the check at the top.
            processedObjs.add(obj);
            //---------------------------------------------------------------    
            // creationDate
            try
            {
                // creationDate is kept as a purified string and is not parsed as a date.
                if (obj.hasCreationDate() && (creationDate_ == null || overwrite))
                {
                    String strVal = purifyString(obj.getCreationDate(), 192);

                    // Do transformation to Logical (iLynn) format
                    if (obj.hasBidiFormat() && 
                        bidiFlag != 3)
                    {
                        log_.debug("BiDi Transf of" + "creationDate");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                            obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                        "creationDate", strVal));

                    if (updateNow)
                    {
                        creationDate_ = strVal;
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            
            
            
            //---------------------------------------------------------------    
            // tables
            try
            {
                if (obj.hasTables())
                {
                    // Tables are persisted whether or not overwrite is set; only replacing this
                    // JDO's list below depends on it.
                    SqlServerTable[] array = obj.getTables();
                    List newSet = new java.util.Vector();
                    if (array != null)
                    {
                        for (int i = 0; i < array.length; i++)
                        {
                            // Null entries are skipped with a warning and do not appear in the new
                            // list.
                            if (array[i] == null)
                            {
                                // Whine a little
                                log_.warning(TopomgrLocalizedMessages
                                    .getFormattedString("Jdo.W.15",
                                        new Object[] { "com.seldelor.platform.model.topology.app.db.mssql.SqlServerTable" }));
                            }
                            else
                            {
                                try
                                {
                                    // A table without a parent gets setParent(obj) on the caller's
                                    // table object before it is persisted. A table whose parent
                                    // cannot be read gets the same call in the catch below.
                                    if (!array[i].hasParent()
                                        || array[i].getParent() == null)
                                    {
                                        array[i].setParent(obj);
                                    }
                                } catch (AttributeNotSetException ex)
                                {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    // Force an overwrite
                                    array[i].setParent(obj);
                                }
                                // Each table goes through persistOther with the same guidMap,
                                // processedObjs and updateMap, and the returned JDO is cast to
                                // SqlServerTableJdo. A failed cast ends in the outer catch as
                                // MissingKeyException.
                                BaseJdo tableJdo = (BaseJdo)persistOther(array[i], guidMap, ctx, 
                                    processedObjs, updateMap, stknGuidMap);
                                newSet.add((SqlServerTableJdo)tableJdo);
                            }
                        }
                    }
                    
                    // The JdoArrayUpdate is queued with the whole new set. With updateNow the
                    // field becomes exactly newSet, so tables not sent in this update are no
                    // longer in tables_.
                    if (tables_ == null || overwrite)
                    {
                        // Replace the tables with the new set.
                        updateMap.add(this, new JdoArrayUpdate(this,
                            "tables", newSet.toArray
                            (new SqlServerTable[0]), true, Contains.class, false));

                        if (updateNow)
                        {
                            log_.debug("Updating Now tables");
                            tables_ = newSet;
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            
            
            
            
            //---------------------------------------------------------------    
            // dbId
            try
            {
                // Numeric attributes need no purifying or bidi step. The value is boxed for the
                // update and read from obj again when updateNow sets the field.
                if (obj.hasDbId() && (dbId_ == null || overwrite))
                {

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "dbId",
                        new Integer(obj.getDbId())));

                    if (updateNow)
                    {
                        dbId_ = new Integer(obj.getDbId());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            
            //---------------------------------------------------------------    
            // dbVersion
            try
            {
                if (obj.hasDbVersion() && (dbVersion_ == null || overwrite))
                {

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "dbVersion",
                        new Integer(obj.getDbVersion())));

                    if (updateNow)
                    {
                        dbVersion_ = new Integer(obj.getDbVersion());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            
            
            //---------------------------------------------------------------    
            // primaryDataFile
            try
            {
                if (obj.hasPrimaryDataFile() && (primaryDataFile_ == null || overwrite))
                {
                    String strVal = purifyString(obj.getPrimaryDataFile(), 192);

                    // Do transformation to Logical (iLynn) format
                    if (obj.hasBidiFormat() && 
                        bidiFlag != 3)
                    {
                        log_.debug("BiDi Transf of" + "primaryDataFile");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                            obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                        "primaryDataFile", strVal));

                    if (updateNow)
                    {
                        primaryDataFile_ = strVal;
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            
            //---------------------------------------------------------------    
            // contextIp
            try
            {
                if (obj.hasContextIp() && (contextIp_ == null || overwrite))
                {
                    String strVal = purifyString(obj.getContextIp(), 192);

                    // Do transformation to Logical (iLynn) format
                    if (obj.hasBidiFormat() && 
                        bidiFlag != 3)
                    {
                        log_.debug("BiDi Transf of" + "contextIp");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                            obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp",
                        strVal));

                    if (updateNow)
                    {
                        contextIp_ = strVal;
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
   
            
            
            
            //---------------------------------------------------------------    
            // objectType            
            try
            {
                // objectType is queued whenever obj has one, without the null-or-overwrite check
                // the other attributes use, so every update refreshes it.
                if (obj.hasObjectType())
                {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType",
                        obj.getObjectType()));

                    if (updateNow)
                    {
                        objectType_ = obj.getObjectType();
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {               
                // objectType_ is a system-managed attribute,
                // it may not be set and this is ok
                                    
            }            
            
            
            
            //---------------------------------------------------------------    
            // bidiFormat
            try
            {
                // Reads obj's format after the setBidiFormat call at the top, so this stores the
                // format chosen there, itself transformed when the flag check passes.
                if (obj.hasBidiFormat() && (bidiFormat_ == null || overwrite))
                {
                    String strVal = purifyString(obj.getBidiFormat(), 192);

                    // Do transformation to Logical (iLynn) format
                    if (obj.hasBidiFormat() && 
                        bidiFlag != 3)
                    {
                        log_.debug("BiDi Transf of" + "bidiFormat");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                            obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat",
                        strVal));

                    if (updateNow)
                    {
                        bidiFormat_ = strVal;
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            
            
            //---------------------------------------------------------------    
            // CDMSource
            try
            {
                if (obj.hasCDMSource() && (CDMSource_ == null || overwrite))
                {
                    String strVal = purifyString(obj.getCDMSource(), 192);

                    // Do transformation to Logical (iLynn) format
                    if (obj.hasBidiFormat() && 
                        bidiFlag != 3)
                    {
                        log_.debug("BiDi Transf of" + "CDMSource");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                            obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource",
                        strVal));

                    if (updateNow)
                    {
                        CDMSource_ = strVal;
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            
            
            //---------------------------------------------------------------    
            // label
            try
            {
                if (obj.hasLabel() && (label_ == null || overwrite))
                {
                    String strVal = purifyString(obj.getLabel(), 192);

                    // Do transformation to Logical (iLynn) format
                    if (obj.hasBidiFormat() && 
                        bidiFlag != 3)
                    {
                        log_.debug("BiDi Transf of" + "label");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                            obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "label",
                        strVal));

                    if (updateNow)
                    {
                        label_ = strVal;
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }   
            
            
            
            //---------------------------------------------------------------    
            // bidiFlag
            try
            {
                // The value read back from obj follows the setBidiFlag(3) call made at the top of
                // this method.
                if (obj.hasBidiFlag() && (bidiFlag_ == null || overwrite))
                {

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag",
                        new Integer(obj.getBidiFlag())));

                    if (updateNow)
                    {
                        bidiFlag_ = new Integer(obj.getBidiFlag());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            
    
            
            
            //---------------------------------------------------------------    
            // description
            try
            {
                if(obj.hasDescription() && (description_ == null || overwrite))
                {
                    // The description is cleaned with purifyBlob instead of purifyString with 192,
                    // and then goes through the same bidi step.
                    String strVal = purifyBlob(obj.getDescription());

                    // Do transformation to Logical (iLynn) format
                    if (obj.hasBidiFormat() && 
                        bidiFlag != 3)
                    {
                        log_.debug("BiDi Transf of" + "description");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                            obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "description",
                        strVal));

                    if (updateNow)
                    {
                        description_ = strVal;
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            
            
            
                   
            
            
            //---------------------------------------------------------------    
            // adminState
            try
            {
                if (obj.hasAdminState() && (adminState_ == null || overwrite))
                {

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState",
                        new Integer(obj.getAdminState())));

                    if (updateNow)
                    {
                        adminState_ = new Integer(obj.getAdminState());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
                        
            
            
            //---------------------------------------------------------------    
            // sourceToken
            try
            {
                // The sourceToken stored here is separate from the stknGuidMap bookkeeping that
                // persistJdo does with obj's token.
                if(obj.hasSourceToken() && (sourceToken_ == null || overwrite))
                {
                    String strVal = purifyString(obj.getSourceToken(), 192);

                    // Do transformation to Logical (iLynn) format
                    if (obj.hasBidiFormat() && 
                        bidiFlag != 3)
                    {
                        log_.debug("BiDi Transf of" + "sourceToken");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                            obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken",
                        strVal));

                    if (updateNow)
                    {
                        sourceToken_ = strVal;
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            
                        
                     
            
            //---------------------------------------------------------------    
            // lastLifecycleStateTime
            try
            {
                if (obj.hasLastLifecycleStateTime() && (lastLifecycleStateTime_ == null || overwrite))
                {

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lastLifecycleStateTime",
                        new Long(obj.getLastLifecycleStateTime())));

                    if (updateNow)
                    {
                        lastLifecycleStateTime_ = new Long(obj.getLastLifecycleStateTime());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            
            
            //---------------------------------------------------------------    
            // lastAuditTime
            try
            {
                if (obj.hasLastAuditTime() && (lastAuditTime_ == null || overwrite))
                {

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditTime",
                        new Long(obj.getLastAuditTime())));

                    if (updateNow)
                    {
                        lastAuditTime_ = new Long(obj.getLastAuditTime());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            
            
            //---------------------------------------------------------------    
            // lifecycleState
            try
            {
                if (obj.hasLifecycleState() && (lifecycleState_ == null || overwrite))
                {

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lifecycleState",
                        new Integer(obj.getLifecycleState())));

                    if (updateNow)
                    {
                        lifecycleState_ = new Integer(obj.getLifecycleState());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            
            
            
            //---------------------------------------------------------------    
            // primaryOwner            
            try
            {                
                if (obj.hasPrimaryOwner())
                {
                    // The owner is persisted through persistOther in every case; only linking it
                    // to this JDO depends on the null-or-overwrite rule.
                    BaseJdo ownerJdo = (OrganizationalEntityJdo)persistOther(
                            obj.getPrimaryOwner() , guidMap, ctx, processedObjs,
                        updateMap, stknGuidMap);
                    // The link is queued as a JdoObjectUpdate together with the Owns relationship
                    // class.
                    if (primaryOwner_ ==null || overwrite)
                    {
                        // Set special object rel handling flag.
                        updateMap.add(this, new JdoObjectUpdate(this,
                            "primaryOwner", ownerJdo, false, Owns.class, false));
                        
                        if (updateNow)
                        {   
                            primaryOwner_ 
                                = (OrganizationalEntityJdo)ownerJdo;
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            
            
            //---------------------------------------------------------------    
            // assetID
            try
            {
                if (obj.hasAssetID() && (assetID_ == null || overwrite))
                {
                    String strVal = purifyString(obj.getAssetID(), 192);

                    // Do transformation to Logical (iLynn) format
                    if (obj.hasBidiFormat() && 
                        bidiFlag != 3)
                    {
                        log_.debug("BiDi Transf of" + "assetID");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                            obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "assetID",
                        strVal));

                    if (updateNow)
                    {
                        assetID_ = strVal;
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            
            
            //---------------------------------------------------------------    
            // assetTag
            try
            {
                if (obj.hasAssetTag() && (assetTag_ == null || overwrite))
                {
                    String strVal = purifyString(obj.getAssetTag(), 192);

                    // Do transformation to Logical (iLynn) format
                    if (obj.hasBidiFormat() && 
                        bidiFlag != 3)
                    {
                        log_.debug("BiDi Transf of" + "assetTag");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                            obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "assetTag",
                        strVal));

                    if (updateNow)
                    {
                        assetTag_ = strVal;
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            
            
            //---------------------------------------------------------------    
            // CICategory
            try
            {
                if (obj.hasCICategory() && (CICategory_ == null || overwrite))
                {
                    String strVal = purifyString(obj.getCICategory(), 192);

                    // Do transformation to Logical (iLynn) format
                    if (obj.hasBidiFormat() && 
                        bidiFlag != 3)
                    {
                        log_.debug("BiDi Transf of" + "CICategory");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                            obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "CICategory",
                        strVal));

                    if (updateNow)
                    {
                        CICategory_ = strVal;
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }            
          
            
            
            
            //---------------------------------------------------------------    
            // lastAuditState
            try
            {
                if (obj.hasLastAuditState() && (lastAuditState_ == null || overwrite))
                {

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditState",
                        new Integer(obj.getLastAuditState())));

                    if (updateNow)
                    {
                        lastAuditState_ = new Integer(obj.getLastAuditState());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
                        
        }
        catch (Exception ex)
        {
            // Any failure not caught per attribute ends here. A MissingKeyException is rethrown as
            // is, and anything else becomes a new MissingKeyException with the Jdo.E.3 message, so
            // callers face one checked type. Updates queued before the failure stay in updateMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
            {
                throw (MissingKeyException) ex;
            }
            else
            {
                throw new MissingKeyException(
                    TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }             
    }
    
    /**
     * Copy contents to another JDO. This validates the class exists too.
     * @param copyToJdo Copy to jdo.
     * @param updateMap JDO of updates to flush out.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {

        if (!(copyToJdo instanceof SqlServerDatabaseJdo))
        {
            // The target must be a SqlServerDatabaseJdo; otherwise an error is logged and nothing
            // is copied.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        // Only non-null source fields are copied, so a null here never clears a target value.
        // version_, pk_, deleted_, runId_, priority_ and cmdbSource_ are not copied at all: the
        // target keeps its own, which in persistJdo's morph path come from its constructor and
        // setPk.
        SqlServerDatabaseJdo jdo = (SqlServerDatabaseJdo)copyToJdo;

        // The parent reference below, like the primary owner further down, goes through
        // updateMap.checkForMorphTarget, so the target may get a different parent JDO than the one
        // this object holds.
        try
        {
            //---------------------------------------------------------------    
            // parentSqlServerDatabase            
            // parentSqlServerDatabase
            if (parentSqlServerDatabase_ != null)
            {
                // Use the morph target of the parent, if any
                jdo.parentSqlServerDatabase_ = (SqlServerJdo) updateMap
                    .checkForMorphTarget(parentSqlServerDatabase_);
                
            }
            //---------------------------------------------------------------    
            // name            
            // name
            if (name_ != null)
            {
                // Strings and boxed numbers are assigned by reference, which is enough because
                // they are immutable.
                jdo.name_ = this.name_;
                
            }
            //---------------------------------------------------------------    
            // managedSystemName            
            // managedSystemName
            if (managedSystemName_ != null)
            {
                jdo.managedSystemName_ = this.managedSystemName_;
                
            }
            //---------------------------------------------------------------    
            // creationDate            
            // creationDate
            if (creationDate_ != null)
            {
                jdo.creationDate_ = this.creationDate_;
                
            }
            //---------------------------------------------------------------    
            // tables            
            // tables
            if (tables_ != null)
            {
                // The target receives the same List instance, not a copy, so both JDOs share one
                // tables list afterwards.
                jdo.tables_ = this.tables_;
                
                // Children get their parent set to the new JDO
                if (jdo.tables_ != null)
                {
                    Iterator iter = jdo.tables_.iterator();
                    
                    while(iter.hasNext())
                    {
                        SqlServerTableJdo child = (SqlServerTableJdo) iter.next();
                        // Each child table gets a JdoParentUpdate pointing at the target, so the
                        // children's parent link is queued to move to the new JDO.
                        updateMap.add(child,
                            new JdoParentUpdate(child, "parent", jdo, null, false));
                        
                    }
                }
            }
            //---------------------------------------------------------------    
            // dbId            
            // dbId
            if (dbId_ != null)
            {
                jdo.dbId_ = this.dbId_;
                
            }
            //---------------------------------------------------------------    
            // dbVersion            
            // dbVersion
            if (dbVersion_ != null)
            {
                jdo.dbVersion_ = this.dbVersion_;
                
            }
            //---------------------------------------------------------------    
            // primaryDataFile            
            // primaryDataFile
            if (primaryDataFile_ != null)
            {
                jdo.primaryDataFile_ = this.primaryDataFile_;
                
            }
            //---------------------------------------------------------------    
            // contextIp            
            // contextIp
            if (contextIp_ != null)
            {
                jdo.contextIp_ = this.contextIp_;
                
            }
            //---------------------------------------------------------------    
            // createdBy            
            // createdBy
            if (createdBy_ != null)
            {
                jdo.createdBy_ = this.createdBy_;
                
            }
            //---------------------------------------------------------------    
            // objectType            
            // objectType
            if (objectType_ != null)
            {
                jdo.objectType_ = this.objectType_;
                
            }
            //---------------------------------------------------------------    
            // bidiFormat            
            // bidiFormat
            if (bidiFormat_ != null)
            {
                jdo.bidiFormat_ = this.bidiFormat_;
                
            }
            //---------------------------------------------------------------    
            // CDMSource            
            // CDMSource
            if (CDMSource_ != null)
            {
                jdo.CDMSource_ = this.CDMSource_;
                
            }
            //---------------------------------------------------------------    
            // label            
            // label
            if (label_ != null)
            {
                jdo.label_ = this.label_;
                
            }
            //---------------------------------------------------------------    
            // bidiFlag            
            // bidiFlag
            if (bidiFlag_ != null)
            {
                jdo.bidiFlag_ = this.bidiFlag_;
                
            }
            //---------------------------------------------------------------    
            // description            
            // description
            if (description_ != null)
            {
                jdo.description_ = this.description_;
                
            }
            //---------------------------------------------------------------    
            // guid            
            // guid
            if (guid_ != null)
            {
                // The GUID string is copied, so the target keeps this object's identity in the
                // topology.
                jdo.guid_ = this.guid_;
                
            }
            //---------------------------------------------------------------    
            // adminState            
            // adminState
            if (adminState_ != null)
            {
                jdo.adminState_ = this.adminState_;
                
            }
            //---------------------------------------------------------------    
            // lastModifiedTime            
            // lastModifiedTime
            if (lastModifiedTime_ != null)
            {
                jdo.lastModifiedTime_ = this.lastModifiedTime_;
                
            }
            //---------------------------------------------------------------    
            // sourceToken            
            // sourceToken
            if (sourceToken_ != null)
            {
                jdo.sourceToken_ = this.sourceToken_;
                
            }
            //---------------------------------------------------------------    
            // displayName            
            // displayName
            if (displayName_ != null)
            {
                jdo.displayName_ = this.displayName_;
                
            }
            //---------------------------------------------------------------    
            // lastModifiedBy            
            // lastModifiedBy
            if (lastModifiedBy_ != null)
            {
                jdo.lastModifiedBy_ = this.lastModifiedBy_;
                
            }
            //---------------------------------------------------------------    
            // lastLifecycleStateTime            
            // lastLifecycleStateTime
            if (lastLifecycleStateTime_ != null)
            {
                jdo.lastLifecycleStateTime_ = this.lastLifecycleStateTime_;
                
            }
            //---------------------------------------------------------------    
            // lastAuditTime            
            // lastAuditTime
            if (lastAuditTime_ != null)
            {
                jdo.lastAuditTime_ = this.lastAuditTime_;
                
            }
            //---------------------------------------------------------------    
            // lifecycleState            
            // lifecycleState
            if (lifecycleState_ != null)
            {
                jdo.lifecycleState_ = this.lifecycleState_;
                
            }
            //---------------------------------------------------------------    
            // primaryOwner            
            // primaryOwner
            if (primaryOwner_ != null)
            {
                // primaryOwner goes through checkForMorphTarget, as the parent does.
                jdo.primaryOwner_ = (OrganizationalEntityJdo) updateMap.checkForMorphTarget(this.primaryOwner_);
                
            }
            //---------------------------------------------------------------    
            // assetID            
            // assetID
            if (assetID_ != null)
            {
                jdo.assetID_ = this.assetID_;
                
            }
            //---------------------------------------------------------------    
            // assetTag            
            // assetTag
            if (assetTag_ != null)
            {
                jdo.assetTag_ = this.assetTag_;
                
            }
            //---------------------------------------------------------------    
            // CICategory            
            // CICategory
            if (CICategory_ != null)
            {
                jdo.CICategory_ = this.CICategory_;
                
            }
            //---------------------------------------------------------------    
            // lastAuditState            
            // lastAuditState
            if (lastAuditState_ != null)
            {
                jdo.lastAuditState_ = this.lastAuditState_;
                
            }
        }
        catch (Exception ex)
        {
            // A failure part way through is logged; fields copied before it stay copied.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }
  
    /**
     * Remove other references. eg) props
     * @param ctx Context to operate within.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        // Only the tables list is passed on; the parent and the primary owner are not removed
        // together with this object.
        removeOthers(tables_, ctx);
    }
    
    /**
     * Remove other references. eg) props
     * @param ctx Context to operate within.
     * @param removedGuidSet    A set of GUIDs of all configuration items deleted in this prune
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
        // Same as above, while also collecting GUIDs in removedGuidSet. removeOthers may throw
        // AttributeNotSetException, which is declared here.
        removeOthers(tables_, ctx, removedGuidSet);
    }

    /**
     * Delete other references. eg) props
     * @param ctx Context to operate within.
     */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        // Here too only tables are passed on; the parent and the owner are left alone.
        deleteOthers(tables_, ctx);
    }
    
    /**
     * Delete other references. eg) props
     * @param ctx Context to operate within.
     * @param removedGuidSet    A set of GUIDs of all configuration items deleted in this prune
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
        deleteOthers(tables_, ctx, removedGuidSet);
    }

    /**
     * Restore the JDO.
     * @param ctx Context to operate within.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        // Only this object's flag is cleared; tables and other referenced JDOs are not restored
        // here.
        undelete();
    }
    
    /**
     * Compare JDO to another.
     * @param o Object.
     * @param includeDynamic Flag to include dynamic attributes.
     * @param includeDeep Flag to include other derived relationships.
     * @return Results.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
            boolean includeDeep)
    {
        // Starts a fresh pair map, so every nested comparison under this call shares one record of
        // pairs already compared.
        return compareJdo(o, includeDynamic, includeDeep, 
                new TwoDimensionalMap());
    }
    
    /**
     * Compare JDO to another.
     * @param o Object.
     * @param includeDynamic Flag to include dynamic attributes.
     * @param includeDeep Flag to include other derived relationships.
     * @param refMap Two dimensional map of objects that have already been 
     * compared.
     * @return Results.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
        // See if the objects have been previously compared.
        if (refMap.get(this, o) != null)
        {
            // Only return that they are the same, the earlier comparison
            // holds the details.
            return new ObjectCompareResults(this, o);
        }

        // The results are recorded before any field is compared, so a walk through tables or the
        // owner that comes back to this pair gets the empty result above, and the cycle ends.
        ObjectCompareResults results = new ObjectCompareResults(this, o);
        refMap.put(this, o, results);

        // Not every field is compared: parent, contextIp, objectType, CDMSource, displayName and
        // the bookkeeping fields are skipped. includeDynamic and includeDeep are only passed on to
        // nested comparisons.
        SqlServerDatabaseJdo obj;
        try
        {
            // An argument of another type fails the cast, and the still empty results are
            // returned.
            obj = (SqlServerDatabaseJdo)o;
        }
        catch (Exception ex)
        {
            return results;
        }

        
        //---------------------------------------------------------------    
        // creationDate        
        if (creationDate_ != null || obj.creationDate_ != null)
        {        
            // Each attribute is compared the same way. Both null gives nothing, one null records
            // the other side against null, and unequal values are recorded in left-right order.
            // For example, creationDate_ "a" against null adds PrimitiveCompareResults("a", null).
            if (creationDate_ == null) 
            {
                results.addNestedResults("creationDate", 
                        new PrimitiveCompareResults(null, obj.creationDate_));
            }
            else if (obj.creationDate_ == null)
            {
                results.addNestedResults("creationDate", 
                        new PrimitiveCompareResults(creationDate_, null));
            }
            else if (!creationDate_.equals(obj.creationDate_))
            {        
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerDatabaseJdo - Diff = creationDate");
                results.addNestedResults("creationDate", 
                        new PrimitiveCompareResults(creationDate_, 
                                obj.creationDate_));
            }
            
        }
        
        //---------------------------------------------------------------    
        // tables        
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = tables_;
        Collection right = obj.tables_;
        // Tables are compared only when at least one side has a non-empty list; two empty or
        // missing lists add nothing.
        if ((left != null && left.size() != 0) || (right != null && right.size() != 0))
        {                    
            if (left != null)
            {
            
               // Each left table is paired with the first right table that
               // SqlServerTableJdo.similarJdo accepts and compared deeply with the shared refMap,
               // and non-empty nested results become match entries. Pairing is not one-to-one, so
               // two left tables can both pair with the same right table.
               Iterator leftIter = left.iterator();
               while (leftIter.hasNext())
               {
                   SqlServerTableJdo jdoLeft = (SqlServerTableJdo)
                        leftIter.next();
               
                   boolean matchFound = false;
               
                   if (right != null)
                   {
                       Iterator rightIter = right.iterator();
                   
                       while (rightIter.hasNext())
                       {
                           SqlServerTableJdo jdoRight = (SqlServerTableJdo) 
                                rightIter.next();
                   
                           if (jdoLeft.similarJdo(jdoRight))
                           {
                               matchFound = true;
                               ObjectCompareResults nested = jdoLeft.compareJdo(jdoRight, 
                                     includeDynamic, includeDeep, refMap);   
                               if (!nested.isEmpty()) 
                               {
                                   arrayCmp.addNestedResultsMatch(nested);
                               }
                               break;
                           }                                                             
                       }
                   }
                   
                   // A left table with no similar right table is listed as present only on the
                   // left.
                   if (!matchFound)
                   {
                       log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerDatabaseJdo - Diff = tables, left missing");
                       arrayCmp.addNestedResultsLeft(
                                new ObjectCompareResults(jdoLeft, null));
                   }
               }
           }
        
           if (right != null)
           {               
               // The second pass only looks for right tables with no similar left table; matched
               // pairs were already compared in the first pass. For left {A, B} and right {B2, C}
               // with B similar to B2, A is left-only, C is right-only, and B is compared with B2.
               Iterator rightIter = right.iterator();
               while (rightIter.hasNext())
               {
                   SqlServerTableJdo jdoRight = (SqlServerTableJdo) 
                        rightIter.next();                   
                   boolean matchFound = false;                
                   if (left != null)
                   {
                       Iterator leftIter = left.iterator();                   
                       while (leftIter.hasNext())
                       {
                           SqlServerTableJdo jdoLeft = (SqlServerTableJdo)
                                leftIter.next();                   
                           if (jdoRight.similarJdo(jdoLeft))
                           {
                               matchFound = true; 
                               // Matches were already compared above
                               break;
                           }                                                             
                       }
                   }

                   if (!matchFound)
                   {
                       log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerDatabaseJdo - Diff = tables, right missing");
                       arrayCmp.addNestedResultsRight(
                            new ObjectCompareResults(null, jdoRight));
                   }               
               }                
            }
       }            
       // The tables entry is added only when some table difference was found.
       if (!arrayCmp.isEmpty())
       {
           results.addNestedResults("tables", arrayCmp);
       }   
        
        
        //---------------------------------------------------------------    
        // dbId        
        if (dbId_ != null || obj.dbId_ != null)
        {        
            if (dbId_ == null) 
            {
                results.addNestedResults("dbId", 
                        new PrimitiveCompareResults(null, obj.dbId_));
            }
            else if (obj.dbId_ == null)
            {
                results.addNestedResults("dbId", 
                        new PrimitiveCompareResults(dbId_, null));
            }
            else if (!dbId_.equals(obj.dbId_))
            {        
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerDatabaseJdo - Diff = dbId");
                results.addNestedResults("dbId", 
                        new PrimitiveCompareResults(dbId_, 
                                obj.dbId_));
            }
            
        }
        
        //---------------------------------------------------------------    
        // dbVersion        
        if (dbVersion_ != null || obj.dbVersion_ != null)
        {        
            if (dbVersion_ == null) 
            {
                results.addNestedResults("dbVersion", 
                        new PrimitiveCompareResults(null, obj.dbVersion_));
            }
            else if (obj.dbVersion_ == null)
            {
                results.addNestedResults("dbVersion", 
                        new PrimitiveCompareResults(dbVersion_, null));
            }
            else if (!dbVersion_.equals(obj.dbVersion_))
            {        
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerDatabaseJdo - Diff = dbVersion");
                results.addNestedResults("dbVersion", 
                        new PrimitiveCompareResults(dbVersion_, 
                                obj.dbVersion_));
            }
            
        }
        
        //---------------------------------------------------------------    
        // primaryDataFile        
        if (primaryDataFile_ != null || obj.primaryDataFile_ != null)
        {        
            if (primaryDataFile_ == null) 
            {
                results.addNestedResults("primaryDataFile", 
                        new PrimitiveCompareResults(null, obj.primaryDataFile_));
            }
            else if (obj.primaryDataFile_ == null)
            {
                results.addNestedResults("primaryDataFile", 
                        new PrimitiveCompareResults(primaryDataFile_, null));
            }
            else if (!primaryDataFile_.equals(obj.primaryDataFile_))
            {        
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerDatabaseJdo - Diff = primaryDataFile");
                results.addNestedResults("primaryDataFile", 
                        new PrimitiveCompareResults(primaryDataFile_, 
                                obj.primaryDataFile_));
            }
            
        }
        
        //---------------------------------------------------------------    
        // name        
        if (name_ != null || obj.name_ != null)
        {        
            if (name_ == null) 
            {
                results.addNestedResults("name", 
                        new PrimitiveCompareResults(null, obj.name_));
            }
            else if (obj.name_ == null)
            {
                results.addNestedResults("name", 
                        new PrimitiveCompareResults(name_, null));
            }
            else if (!name_.equals(obj.name_))
            {        
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerDatabaseJdo - Diff = name");
                results.addNestedResults("name", 
                        new PrimitiveCompareResults(name_, 
                                obj.name_));
            }
            
        }
        
        //---------------------------------------------------------------    
        // managedSystemName        
        if (managedSystemName_ != null || obj.managedSystemName_ != null)
        {        
            if (managedSystemName_ == null) 
            {
                results.addNestedResults("managedSystemName", 
                        new PrimitiveCompareResults(null, obj.managedSystemName_));
            }
            else if (obj.managedSystemName_ == null)
            {
                results.addNestedResults("managedSystemName", 
                        new PrimitiveCompareResults(managedSystemName_, null));
            }
            else if (!managedSystemName_.equals(obj.managedSystemName_))
            {        
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerDatabaseJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", 
                        new PrimitiveCompareResults(managedSystemName_, 
                                obj.managedSystemName_));
            }
            
        }
        
        //---------------------------------------------------------------    
        // createdBy        
        if (createdBy_ != null || obj.createdBy_ != null)
        {        
            if (createdBy_ == null) 
            {
                results.addNestedResults("createdBy", 
                        new PrimitiveCompareResults(null, obj.createdBy_));
            }
            else if (obj.createdBy_ == null)
            {
                results.addNestedResults("createdBy", 
                        new PrimitiveCompareResults(createdBy_, null));
            }
            else if (!createdBy_.equals(obj.createdBy_))
            {        
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerDatabaseJdo - Diff = createdBy");
                results.addNestedResults("createdBy", 
                        new PrimitiveCompareResults(createdBy_, 
                                obj.createdBy_));
            }
            
        }
        
        //---------------------------------------------------------------    
        // bidiFormat        
        if (bidiFormat_ != null || obj.bidiFormat_ != null)
        {        
            if (bidiFormat_ == null) 
            {
                results.addNestedResults("bidiFormat", 
                        new PrimitiveCompareResults(null, obj.bidiFormat_));
            }
            else if (obj.bidiFormat_ == null)
            {
                results.addNestedResults("bidiFormat", 
                        new PrimitiveCompareResults(bidiFormat_, null));
            }
            else if (!bidiFormat_.equals(obj.bidiFormat_))
            {        
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerDatabaseJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", 
                        new PrimitiveCompareResults(bidiFormat_, 
                                obj.bidiFormat_));
            }
            
        }
        
        //---------------------------------------------------------------    
        // label        
        if (label_ != null || obj.label_ != null)
        {        
            if (label_ == null) 
            {
                results.addNestedResults("label", 
                        new PrimitiveCompareResults(null, obj.label_));
            }
            else if (obj.label_ == null)
            {
                results.addNestedResults("label", 
                        new PrimitiveCompareResults(label_, null));
            }
            else if (!label_.equals(obj.label_))
            {        
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerDatabaseJdo - Diff = label");
                results.addNestedResults("label", 
                        new PrimitiveCompareResults(label_, 
                                obj.label_));
            }
            
        }
        
        //---------------------------------------------------------------    
        // bidiFlag        
        if (bidiFlag_ != null || obj.bidiFlag_ != null)
        {        
            if (bidiFlag_ == null) 
            {
                results.addNestedResults("bidiFlag", 
                        new PrimitiveCompareResults(null, obj.bidiFlag_));
            }
            else if (obj.bidiFlag_ == null)
            {
                results.addNestedResults("bidiFlag", 
                        new PrimitiveCompareResults(bidiFlag_, null));
            }
            else if (!bidiFlag_.equals(obj.bidiFlag_))
            {        
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerDatabaseJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", 
                        new PrimitiveCompareResults(bidiFlag_, 
                                obj.bidiFlag_));
            }
            
        }
        
        //---------------------------------------------------------------    
        // description        
        if (description_ != null || obj.description_ != null)
        {        
            if (description_ == null) 
            {
                results.addNestedResults("description", 
                        new PrimitiveCompareResults(null, obj.description_));
            }
            else if (obj.description_ == null)
            {
                results.addNestedResults("description", 
                        new PrimitiveCompareResults(description_, null));
            }
            else if (!description_.equals(obj.description_))
            {        
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerDatabaseJdo - Diff = description");
                results.addNestedResults("description", 
                        new PrimitiveCompareResults(description_, 
                                obj.description_));
            }
            
        }
        
        //---------------------------------------------------------------    
        // guid        
        if (guid_ != null || obj.guid_ != null)
        {        
            if (guid_ == null) 
            {
                results.addNestedResults("guid", 
                        new PrimitiveCompareResults(null, obj.guid_));
            }
            else if (obj.guid_ == null)
            {
                results.addNestedResults("guid", 
                        new PrimitiveCompareResults(guid_, null));
            }
            else if (!guid_.equals(obj.guid_))
            {        
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerDatabaseJdo - Diff = guid");
                results.addNestedResults("guid", 
                        new PrimitiveCompareResults(guid_, 
                                obj.guid_));
            }
            
        }
        
        //---------------------------------------------------------------    
        // adminState        
        if (adminState_ != null || obj.adminState_ != null)
        {        
            if (adminState_ == null) 
            {
                results.addNestedResults("adminState", 
                        new PrimitiveCompareResults(null, obj.adminState_));
            }
            else if (obj.adminState_ == null)
            {
                results.addNestedResults("adminState", 
                        new PrimitiveCompareResults(adminState_, null));
            }
            else if (!adminState_.equals(obj.adminState_))
            {        
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerDatabaseJdo - Diff = adminState");
                results.addNestedResults("adminState", 
                        new PrimitiveCompareResults(adminState_, 
                                obj.adminState_));
            }
            
        }
        
        //---------------------------------------------------------------    
        // lastModifiedTime        
        if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null)
        {        
            // lastModifiedTime is compared too, so two otherwise equal JDOs saved at different
            // times differ here.
            if (lastModifiedTime_ == null) 
            {
                results.addNestedResults("lastModifiedTime", 
                        new PrimitiveCompareResults(null, obj.lastModifiedTime_));
            }
            else if (obj.lastModifiedTime_ == null)
            {
                results.addNestedResults("lastModifiedTime", 
                        new PrimitiveCompareResults(lastModifiedTime_, null));
            }
            else if (!lastModifiedTime_.equals(obj.lastModifiedTime_))
            {        
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerDatabaseJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", 
                        new PrimitiveCompareResults(lastModifiedTime_, 
                                obj.lastModifiedTime_));
            }
            
        }
        
        //---------------------------------------------------------------    
        // sourceToken        
        if (sourceToken_ != null || obj.sourceToken_ != null)
        {        
            if (sourceToken_ == null) 
            {
                results.addNestedResults("sourceToken", 
                        new PrimitiveCompareResults(null, obj.sourceToken_));
            }
            else if (obj.sourceToken_ == null)
            {
                results.addNestedResults("sourceToken", 
                        new PrimitiveCompareResults(sourceToken_, null));
            }
            else if (!sourceToken_.equals(obj.sourceToken_))
            {        
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerDatabaseJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", 
                        new PrimitiveCompareResults(sourceToken_, 
                                obj.sourceToken_));
            }
            
        }
        
        //---------------------------------------------------------------    
        // lastModifiedBy        
        if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null)
        {        
            if (lastModifiedBy_ == null) 
            {
                results.addNestedResults("lastModifiedBy", 
                        new PrimitiveCompareResults(null, obj.lastModifiedBy_));
            }
            else if (obj.lastModifiedBy_ == null)
            {
                results.addNestedResults("lastModifiedBy", 
                        new PrimitiveCompareResults(lastModifiedBy_, null));
            }
            else if (!lastModifiedBy_.equals(obj.lastModifiedBy_))
            {        
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerDatabaseJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", 
                        new PrimitiveCompareResults(lastModifiedBy_, 
                                obj.lastModifiedBy_));
            }
            
        }
        
        //---------------------------------------------------------------    
        // lastLifecycleStateTime        
        if (lastLifecycleStateTime_ != null || obj.lastLifecycleStateTime_ != null)
        {        
            if (lastLifecycleStateTime_ == null) 
            {
                results.addNestedResults("lastLifecycleStateTime", 
                        new PrimitiveCompareResults(null, obj.lastLifecycleStateTime_));
            }
            else if (obj.lastLifecycleStateTime_ == null)
            {
                results.addNestedResults("lastLifecycleStateTime", 
                        new PrimitiveCompareResults(lastLifecycleStateTime_, null));
            }
            else if (!lastLifecycleStateTime_.equals(obj.lastLifecycleStateTime_))
            {        
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerDatabaseJdo - Diff = lastLifecycleStateTime");
                results.addNestedResults("lastLifecycleStateTime", 
                        new PrimitiveCompareResults(lastLifecycleStateTime_, 
                                obj.lastLifecycleStateTime_));
            }
            
        }
        
        //---------------------------------------------------------------    
        // lastAuditTime        
        if (lastAuditTime_ != null || obj.lastAuditTime_ != null)
        {        
            if (lastAuditTime_ == null) 
            {
                results.addNestedResults("lastAuditTime", 
                        new PrimitiveCompareResults(null, obj.lastAuditTime_));
            }
            else if (obj.lastAuditTime_ == null)
            {
                results.addNestedResults("lastAuditTime", 
                        new PrimitiveCompareResults(lastAuditTime_, null));
            }
            else if (!lastAuditTime_.equals(obj.lastAuditTime_))
            {        
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerDatabaseJdo - Diff = lastAuditTime");
                results.addNestedResults("lastAuditTime", 
                        new PrimitiveCompareResults(lastAuditTime_, 
                                obj.lastAuditTime_));
            }
            
        }
        
        //---------------------------------------------------------------    
        // lifecycleState        
        if (lifecycleState_ != null || obj.lifecycleState_ != null)
        {        
            if (lifecycleState_ == null) 
            {
                results.addNestedResults("lifecycleState", 
                        new PrimitiveCompareResults(null, obj.lifecycleState_));
            }
            else if (obj.lifecycleState_ == null)
            {
                results.addNestedResults("lifecycleState", 
                        new PrimitiveCompareResults(lifecycleState_, null));
            }
            else if (!lifecycleState_.equals(obj.lifecycleState_))
            {        
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerDatabaseJdo - Diff = lifecycleState");
                results.addNestedResults("lifecycleState", 
                        new PrimitiveCompareResults(lifecycleState_, 
                                obj.lifecycleState_));
            }
            
        }
        
        //---------------------------------------------------------------    
        // primaryOwner        
        if (primaryOwner_ == null && obj.primaryOwner_ != null)
        {
            // A one-sided owner is recorded as an object result with null on the missing side; two
            // missing owners add nothing.
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerDatabaseJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", 
                    new ObjectCompareResults(null, obj.primaryOwner_));
        }
        else if (primaryOwner_ != null && obj.primaryOwner_ == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerDatabaseJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", 
                    new ObjectCompareResults(primaryOwner_, null));
        }
        else if (primaryOwner_ != null || obj.primaryOwner_ != null)
        {
            // Both owners are non-null here, since the one-sided cases were handled above. They
            // are compared recursively with the same refMap, and only a non-empty result is kept.
            ObjectCompareResults nested = primaryOwner_.compareJdo(obj.primaryOwner_, includeDynamic, 
                    includeDeep, refMap);
            if (!nested.isEmpty())
            {
                results.addNestedResults("primaryOwner", nested);
            }
        }
        
        //---------------------------------------------------------------    
        // assetID        
        if (assetID_ != null || obj.assetID_ != null)
        {        
            if (assetID_ == null) 
            {
                results.addNestedResults("assetID", 
                        new PrimitiveCompareResults(null, obj.assetID_));
            }
            else if (obj.assetID_ == null)
            {
                results.addNestedResults("assetID", 
                        new PrimitiveCompareResults(assetID_, null));
            }
            else if (!assetID_.equals(obj.assetID_))
            {        
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerDatabaseJdo - Diff = assetID");
                results.addNestedResults("assetID", 
                        new PrimitiveCompareResults(assetID_, 
                                obj.assetID_));
            }
            
        }
        
        //---------------------------------------------------------------    
        // assetTag        
        if (assetTag_ != null || obj.assetTag_ != null)
        {        
            if (assetTag_ == null) 
            {
                results.addNestedResults("assetTag", 
                        new PrimitiveCompareResults(null, obj.assetTag_));
            }
            else if (obj.assetTag_ == null)
            {
                results.addNestedResults("assetTag", 
                        new PrimitiveCompareResults(assetTag_, null));
            }
            else if (!assetTag_.equals(obj.assetTag_))
            {        
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerDatabaseJdo - Diff = assetTag");
                results.addNestedResults("assetTag", 
                        new PrimitiveCompareResults(assetTag_, 
                                obj.assetTag_));
            }
            
        }
        
        //---------------------------------------------------------------    
        // CICategory        
        if (CICategory_ != null || obj.CICategory_ != null)
        {        
            if (CICategory_ == null) 
            {
                results.addNestedResults("CICategory", 
                        new PrimitiveCompareResults(null, obj.CICategory_));
            }
            else if (obj.CICategory_ == null)
            {
                results.addNestedResults("CICategory", 
                        new PrimitiveCompareResults(CICategory_, null));
            }
            else if (!CICategory_.equals(obj.CICategory_))
            {        
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerDatabaseJdo - Diff = CICategory");
                results.addNestedResults("CICategory", 
                        new PrimitiveCompareResults(CICategory_, 
                                obj.CICategory_));
            }
            
        }
        
        //---------------------------------------------------------------    
        // lastAuditState        
        if (lastAuditState_ != null || obj.lastAuditState_ != null)
        {        
            if (lastAuditState_ == null) 
            {
                results.addNestedResults("lastAuditState", 
                        new PrimitiveCompareResults(null, obj.lastAuditState_));
            }
            else if (obj.lastAuditState_ == null)
            {
                results.addNestedResults("lastAuditState", 
                        new PrimitiveCompareResults(lastAuditState_, null));
            }
            else if (!lastAuditState_.equals(obj.lastAuditState_))
            {        
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerDatabaseJdo - Diff = lastAuditState");
                results.addNestedResults("lastAuditState", 
                        new PrimitiveCompareResults(lastAuditState_, 
                                obj.lastAuditState_));
            }
            
        }
                
        return results;
    }
    
    
    /**
     * Check if there are any versioned jdos with this GUID.
     * @param ctx Context to operate within.
     * @return True if there is one or more
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // Matches any row with this GUID whose version is not 0, which includes this row itself
        // when its own version is non-zero. Only whether a row comes back matters.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";        
        
        List paramList = new java.util.Vector();
        paramList.add(guid_);
                
        return runQuerySingle(filter, paramDecl,
            paramList, SqlServerDatabaseJdo.class, ctx.getPersistenceManager(), true)
                    != null;
        
    }
    

    /**
     * Resolves class names for the static field tables. A missing class surfaces as
     * NoClassDefFoundError, which makes initialising this class fail.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates an instance for the state manager. The default constructor leaves every field unset,
     * and the manager is attached. jdoFlags is set to 1, so getters with a flags test go to the
     * state manager until jdoReplaceFlags changes the value. The key is copied from oid, which
     * must be a SqlServerDatabaseJdoKey.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        SqlServerDatabaseJdo result = new SqlServerDatabaseJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as above but without an object id, so pk_ stays null until the state manager fills it.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        SqlServerDatabaseJdo result = new SqlServerDatabaseJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Each name's position is the field's number. The switch statements, the jdoGet and jdoSet
     * helpers and the key methods all use these indexes. The names are in String sort order, so
     * adding a field shifts the numbers of every field after it.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "CICategory_", "adminState_", "assetID_", "assetTag_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "creationDate_", "dbId_", "dbVersion_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastAuditState_", "lastAuditTime_", "lastLifecycleStateTime_", "lastModifiedBy_", "lastModifiedTime_", "lifecycleState_", "managedSystemName_", "name_", "objectType_", "parentSqlServerDatabase_", "pk_", "primaryDataFile_", "primaryOwner_", "priority_", "runId_", "sourceToken_", "tables_", "version_" };
    /**
     * Types must stay aligned with the names by index. Primitive columns use the wrapper TYPE
     * constants, and the others resolve through class$.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Long"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), class$("java.util.List"), Long.TYPE };
    /**
     * One flag byte per field, aligned with the names by index and handed to
     * JDOImplHelper.registerClass unchanged.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 26, 21, 21, 21, 10, 21 };
    /**
     * Never assigned, so it stays null and the class is registered without a persistence-capable
     * superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Never assigned, so it stays 0 and each field number equals its index in jdoFieldNames; field
     * number 25, for example, selects name_.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Runs once when the class is initialised and registers the metadata arrays and a
        // default-constructed instance with JDOImplHelper. The class$ calls in the array
        // initialisers above must succeed first.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerDatabaseJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SqlServerDatabaseJdo());
    }

    /**
     * Equals the length of jdoFieldNames and the number of switch cases, 0 through 35.
     */
    protected static int jdoGetManagedFieldCount() { return 36; }

    /**
     * Converts the absolute field number into this class's index and asks the state manager for
     * the new value with the typed replacing call that matches the field's type. An index below 0
     * or above 35 throws IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: CICategory_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 2: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: assetID_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: assetTag_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 6: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: creationDate_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: dbId_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 12: dbVersion_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 13: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 14: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: lastAuditState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 19: lastAuditTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 20: lastLifecycleStateTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 21: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 23: lifecycleState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 24: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 25: name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 26: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 27: parentSqlServerDatabase_ = (SqlServerJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 28: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 29: primaryDataFile_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 30: primaryOwner_ = (OrganizationalEntityJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 31: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 32: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 33: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 34: tables_ = (java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 35: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Applies jdoReplaceField to each number in order; a bad number stops the loop, and the fields
     * before it stay replaced.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * The reverse of jdoReplaceField: the current field value is handed to the state manager
     * through the typed provided call.
     */
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedStringField(this, fieldNumber, CICategory_);
        return;
        case 2: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 3: jdoStateManager.providedStringField(this, fieldNumber, assetID_);
        return;
        case 4: jdoStateManager.providedStringField(this, fieldNumber, assetTag_);
        return;
        case 5: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 7: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, creationDate_);
        return;
        case 11: jdoStateManager.providedObjectField(this, fieldNumber, dbId_);
        return;
        case 12: jdoStateManager.providedObjectField(this, fieldNumber, dbVersion_);
        return;
        case 13: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 18: jdoStateManager.providedObjectField(this, fieldNumber, lastAuditState_);
        return;
        case 19: jdoStateManager.providedObjectField(this, fieldNumber, lastAuditTime_);
        return;
        case 20: jdoStateManager.providedObjectField(this, fieldNumber, lastLifecycleStateTime_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 22: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 23: jdoStateManager.providedObjectField(this, fieldNumber, lifecycleState_);
        return;
        case 24: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 25: jdoStateManager.providedStringField(this, fieldNumber, name_);
        return;
        case 26: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 27: jdoStateManager.providedObjectField(this, fieldNumber, parentSqlServerDatabase_);
        return;
        case 28: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 29: jdoStateManager.providedStringField(this, fieldNumber, primaryDataFile_);
        return;
        case 30: jdoStateManager.providedObjectField(this, fieldNumber, primaryOwner_);
        return;
        case 31: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 32: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 33: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 34: jdoStateManager.providedObjectField(this, fieldNumber, tables_);
        return;
        case 35: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Provides each listed field in order; a bad number stops the loop with
     * IllegalArgumentException.
     */
    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field from objPC by the same index. References such as tables_, the parent and
     * the owner are shared, not cloned.
     */
    protected void jdoCopyField(SqlServerDatabaseJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: CICategory_ = objPC.CICategory_;
        return;
        case 2: adminState_ = objPC.adminState_;
        return;
        case 3: assetID_ = objPC.assetID_;
        return;
        case 4: assetTag_ = objPC.assetTag_;
        return;
        case 5: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 6: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 7: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 8: contextIp_ = objPC.contextIp_;
        return;
        case 9: createdBy_ = objPC.createdBy_;
        return;
        case 10: creationDate_ = objPC.creationDate_;
        return;
        case 11: dbId_ = objPC.dbId_;
        return;
        case 12: dbVersion_ = objPC.dbVersion_;
        return;
        case 13: deleted_ = objPC.deleted_;
        return;
        case 14: description_ = objPC.description_;
        return;
        case 15: displayName_ = objPC.displayName_;
        return;
        case 16: guid_ = objPC.guid_;
        return;
        case 17: label_ = objPC.label_;
        return;
        case 18: lastAuditState_ = objPC.lastAuditState_;
        return;
        case 19: lastAuditTime_ = objPC.lastAuditTime_;
        return;
        case 20: lastLifecycleStateTime_ = objPC.lastLifecycleStateTime_;
        return;
        case 21: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 22: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 23: lifecycleState_ = objPC.lifecycleState_;
        return;
        case 24: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 25: name_ = objPC.name_;
        return;
        case 26: objectType_ = objPC.objectType_;
        return;
        case 27: parentSqlServerDatabase_ = objPC.parentSqlServerDatabase_;
        return;
        case 28: pk_ = objPC.pk_;
        return;
        case 29: primaryDataFile_ = objPC.primaryDataFile_;
        return;
        case 30: primaryOwner_ = objPC.primaryOwner_;
        return;
        case 31: priority_ = objPC.priority_;
        return;
        case 32: runId_ = objPC.runId_;
        return;
        case 33: sourceToken_ = objPC.sourceToken_;
        return;
        case 34: tables_ = objPC.tables_;
        return;
        case 35: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Both objects must have the same, non-null state manager. A different manager throws
     * IllegalArgumentException; two unmanaged instances pass that check and then throw
     * IllegalStateException.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        SqlServerDatabaseJdo other = (SqlServerDatabaseJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * This and the status methods below return null or false, or do nothing, when no state manager
     * is attached, so an unmanaged instance reports itself as not persistent, not dirty and not
     * deleted.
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

    /**
     * Marks a field as changed by its name; the call is ignored when unmanaged.
     */
    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     * Refreshes jdoFlags from the state manager, which changes whether the getters and setters
     * below use their direct path.
     */
    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * Synchronized, so replacements on one instance do not interleave. An attached manager decides
     * what replaces it, while the first attachment needs JDOPermission.SET_STATE_MANAGER whenever
     * a security manager is installed.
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
     * The key object holds only pk_, fetched as field number 28, the index of pk_ in
     * jdoFieldNames.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        SqlServerDatabaseJdoKey o = (SqlServerDatabaseJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 28);
    }

    /**
     * Copies pk_ straight into the key; oid must be a SqlServerDatabaseJdoKey, or the cast throws
     * ClassCastException.
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        SqlServerDatabaseJdoKey o = (SqlServerDatabaseJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        SqlServerDatabaseJdoKey o = (SqlServerDatabaseJdoKey) oid;
        // The reverse direction: the key's pk_ is stored through the consumer as field 28.
        fc.storeStringField(jdoInheritedFieldCount + 28, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        SqlServerDatabaseJdoKey o = (SqlServerDatabaseJdoKey) oid;
        pk_ = o.pk_;
    }

    /**
     * Builds a key from its string form through the key class's String constructor.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new SqlServerDatabaseJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new SqlServerDatabaseJdoKey();
    }

    /**
     * The getters below follow the same path. With jdoFlags at 0 or below, with no state manager,
     * or with the field already loaded, the field is read directly; otherwise the state manager is
     * asked for field number 0 here and may return a value other than the field's.
     */
    public final static String jdoGetCDMSource_(SqlServerDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * The setters write directly when jdoFlags is 0 or no state manager is attached. Otherwise the
     * manager receives the field number, the old value and the new one, and this method does not
     * assign the field itself.
     */
    public final static void jdoSetCDMSource_(SqlServerDatabaseJdo objPC, String val) {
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

    /**
     * Field number 1, read through the string variant of the state-manager calls.
     */
    public final static String jdoGetCICategory_(SqlServerDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CICategory_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CICategory_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.CICategory_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.CICategory_);
    }

    public final static void jdoSetCICategory_(SqlServerDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.CICategory_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.CICategory_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.CICategory_, val);
    }

    /**
     * Field number 2, an Integer, so the object variant is used and its result cast back to
     * Integer.
     */
    public final static Integer jdoGetadminState_(SqlServerDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.adminState_);
    }

    public final static void jdoSetadminState_(SqlServerDatabaseJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.adminState_, val);
    }

    /**
     * Field number 3, the asset ID string.
     */
    public final static String jdoGetassetID_(SqlServerDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.assetID_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.assetID_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.assetID_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.assetID_);
    }

    public final static void jdoSetassetID_(SqlServerDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.assetID_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.assetID_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.assetID_, val);
    }

    /**
     * Field number 4, the asset tag string.
     */
    public final static String jdoGetassetTag_(SqlServerDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.assetTag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.assetTag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.assetTag_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.assetTag_);
    }

    public final static void jdoSetassetTag_(SqlServerDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.assetTag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.assetTag_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.assetTag_, val);
    }

    /**
     * Field number 5, an Integer read through the object variant.
     */
    public final static Integer jdoGetbidiFlag_(SqlServerDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(SqlServerDatabaseJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFlag_, val);
    }

    /**
     * Field number 6; updateJdoByObj reads this column first when it picks a bidi format.
     */
    public final static String jdoGetbidiFormat_(SqlServerDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(SqlServerDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.bidiFormat_, val);
    }

    /**
     * Field number 7, the source GUID kept as a string.
     */
    public final static String jdoGetcmdbSource_(SqlServerDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(SqlServerDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.cmdbSource_, val);
    }

    /**
     * Field number 8, the context IP string.
     */
    public final static String jdoGetcontextIp_(SqlServerDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(SqlServerDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.contextIp_, val);
    }

    /**
     * Field number 9, the creator string.
     */
    public final static String jdoGetcreatedBy_(SqlServerDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(SqlServerDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.createdBy_, val);
    }

    /**
     * Field number 10, the creation date string.
     */
    public final static String jdoGetcreationDate_(SqlServerDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.creationDate_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.creationDate_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.creationDate_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.creationDate_);
    }

    public final static void jdoSetcreationDate_(SqlServerDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.creationDate_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.creationDate_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.creationDate_, val);
    }

    /**
     * Field number 11, an Integer read through the object variant.
     */
    public final static Integer jdoGetdbId_(SqlServerDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.dbId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.dbId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.dbId_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 11, objPC.dbId_);
    }

    public final static void jdoSetdbId_(SqlServerDatabaseJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.dbId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.dbId_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 11, objPC.dbId_, val);
    }

    /**
     * Field number 12, an Integer read through the object variant.
     */
    public final static Integer jdoGetdbVersion_(SqlServerDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.dbVersion_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.dbVersion_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.dbVersion_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 12, objPC.dbVersion_);
    }

    public final static void jdoSetdbVersion_(SqlServerDatabaseJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.dbVersion_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.dbVersion_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 12, objPC.dbVersion_, val);
    }

    /**
     * deleted_ is field 13 and uses the boolean variants of the state-manager calls, so it never
     * holds null.
     */
    public final static boolean jdoGetdeleted_(SqlServerDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 13, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(SqlServerDatabaseJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 13, objPC.deleted_, val);
    }

    /**
     * Field number 14, the description string.
     */
    public final static String jdoGetdescription_(SqlServerDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.description_);
    }

    public final static void jdoSetdescription_(SqlServerDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.description_, val);
    }

    /**
     * Field number 15; getDisplayName reads and fills the same field directly.
     */
    public final static String jdoGetdisplayName_(SqlServerDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(SqlServerDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.displayName_, val);
    }

    /**
     * guid_ is field 16, the column getJdoByGuidInternal and versionedJdoExists filter on.
     */
    public final static String jdoGetguid_(SqlServerDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.guid_);
    }

    public final static void jdoSetguid_(SqlServerDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.guid_, val);
    }

    /**
     * Field number 17, the label string.
     */
    public final static String jdoGetlabel_(SqlServerDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.label_);
    }

    public final static void jdoSetlabel_(SqlServerDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.label_, val);
    }

    /**
     * Field number 18, an Integer read through the object variant.
     */
    public final static Integer jdoGetlastAuditState_(SqlServerDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastAuditState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastAuditState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.lastAuditState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 18, objPC.lastAuditState_);
    }

    public final static void jdoSetlastAuditState_(SqlServerDatabaseJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastAuditState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastAuditState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 18, objPC.lastAuditState_, val);
    }

    /**
     * Field number 19, a Long read through the object variant.
     */
    public final static Long jdoGetlastAuditTime_(SqlServerDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastAuditTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastAuditTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.lastAuditTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 19, objPC.lastAuditTime_);
    }

    public final static void jdoSetlastAuditTime_(SqlServerDatabaseJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastAuditTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastAuditTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 19, objPC.lastAuditTime_, val);
    }

    /**
     * Field number 20, a Long read through the object variant.
     */
    public final static Long jdoGetlastLifecycleStateTime_(SqlServerDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastLifecycleStateTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastLifecycleStateTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.lastLifecycleStateTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 20, objPC.lastLifecycleStateTime_);
    }

    public final static void jdoSetlastLifecycleStateTime_(SqlServerDatabaseJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastLifecycleStateTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastLifecycleStateTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 20, objPC.lastLifecycleStateTime_, val);
    }

    /**
     * Field number 21, the last modifier string.
     */
    public final static String jdoGetlastModifiedBy_(SqlServerDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(SqlServerDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.lastModifiedBy_, val);
    }

    /**
     * Field number 22. This is the accessor getAllAttributes uses, which lets that method load
     * lastModifiedTime_ through the state manager.
     */
    public final static Long jdoGetlastModifiedTime_(SqlServerDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 22, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(SqlServerDatabaseJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 22, objPC.lastModifiedTime_, val);
    }

    /**
     * Field number 23, an Integer read through the object variant.
     */
    public final static Integer jdoGetlifecycleState_(SqlServerDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lifecycleState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lifecycleState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.lifecycleState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 23, objPC.lifecycleState_);
    }

    public final static void jdoSetlifecycleState_(SqlServerDatabaseJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.lifecycleState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lifecycleState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 23, objPC.lifecycleState_, val);
    }

    /**
     * Field number 24, the second identifying key.
     */
    public final static String jdoGetmanagedSystemName_(SqlServerDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 24, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(SqlServerDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 24, objPC.managedSystemName_, val);
    }

    /**
     * Field number 25, the name key.
     */
    public final static String jdoGetname_(SqlServerDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 25, objPC.name_);
    }

    public final static void jdoSetname_(SqlServerDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 25, objPC.name_, val);
    }

    /**
     * Field number 26, the object type string.
     */
    public final static String jdoGetobjectType_(SqlServerDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 26, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(SqlServerDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 26, objPC.objectType_, val);
    }

    /**
     * Unlike the scalar getters, this one has no jdoFlags test: with a state manager attached it
     * always asks whether field 27 is loaded before reading the field.
     */
    public final static SqlServerJdo jdoGetparentSqlServerDatabase_(SqlServerDatabaseJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentSqlServerDatabase_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.parentSqlServerDatabase_;
        return (SqlServerJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 27, objPC.parentSqlServerDatabase_);
    }

    public final static void jdoSetparentSqlServerDatabase_(SqlServerDatabaseJdo objPC, SqlServerJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentSqlServerDatabase_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentSqlServerDatabase_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 27, objPC.parentSqlServerDatabase_, val);
    }

    /**
     * pk_ is field 28, the number the key methods use.
     */
    public final static String jdoGetpk_(SqlServerDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 28, objPC.pk_);
    }

    public final static void jdoSetpk_(SqlServerDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 28, objPC.pk_, val);
    }

    /**
     * Field number 29, the primary data file string.
     */
    public final static String jdoGetprimaryDataFile_(SqlServerDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.primaryDataFile_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.primaryDataFile_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 29)) return objPC.primaryDataFile_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 29, objPC.primaryDataFile_);
    }

    public final static void jdoSetprimaryDataFile_(SqlServerDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.primaryDataFile_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.primaryDataFile_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 29, objPC.primaryDataFile_, val);
    }

    /**
     * Like the parent getter, this has no jdoFlags test and asks the state manager about field 30
     * whenever one is attached.
     */
    public final static OrganizationalEntityJdo jdoGetprimaryOwner_(SqlServerDatabaseJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.primaryOwner_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 30)) return objPC.primaryOwner_;
        return (OrganizationalEntityJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 30, objPC.primaryOwner_);
    }

    public final static void jdoSetprimaryOwner_(SqlServerDatabaseJdo objPC, OrganizationalEntityJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.primaryOwner_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.primaryOwner_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 30, objPC.primaryOwner_, val);
    }

    /**
     * priority_ is field 31 and uses the int variants of the state-manager calls.
     */
    public final static int jdoGetpriority_(SqlServerDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 31)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 31, objPC.priority_);
    }

    public final static void jdoSetpriority_(SqlServerDatabaseJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 31, objPC.priority_, val);
    }

    /**
     * runId_ is field 32 and uses the long variants of the state-manager calls.
     */
    public final static long jdoGetrunId_(SqlServerDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 32)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 32, objPC.runId_);
    }

    public final static void jdoSetrunId_(SqlServerDatabaseJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 32, objPC.runId_, val);
    }

    /**
     * Field number 33, the source token string.
     */
    public final static String jdoGetsourceToken_(SqlServerDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 33)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 33, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(SqlServerDatabaseJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 33, objPC.sourceToken_, val);
    }

    /**
     * tables_ is field 34 and also has no jdoFlags test, so a managed instance asks the state
     * manager for the list whenever it is not loaded.
     */
    public final static java.util.List jdoGettables_(SqlServerDatabaseJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.tables_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 34)) return objPC.tables_;
        return (java.util.List) sm.getObjectField(objPC, jdoInheritedFieldCount + 34, objPC.tables_);
    }

    public final static void jdoSettables_(SqlServerDatabaseJdo objPC, java.util.List val) {
        if (objPC.jdoFlags == 0) {
            objPC.tables_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.tables_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 34, objPC.tables_, val);
    }

    /**
     * version_ is field 35, the last index, and uses the long variants.
     */
    public final static long jdoGetversion_(SqlServerDatabaseJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 35)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 35, objPC.version_);
    }

    public final static void jdoSetversion_(SqlServerDatabaseJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 35, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // defaultWriteObject writes only non-transient fields, so jdoStateManager, jdoFlags and
        // attrPrios_ are absent from the stream and read back as null, 0 and null.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false: instances of this class never report themselves as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Any non-String key is turned into its String.valueOf form, so a null key becomes the string
	 * "null" and reaches the String constructor of the key class.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        // Starts a fresh pair map for a top-level merge comparison.
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // A pair already in refMap gives an empty result; otherwise compareJdo runs with the same
        // map. compareJdo records the pair itself at its start, so the put afterwards stores the
        // same results object again.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    public void setAttrPrios(String attrPrios) {
        // attrPrios_ is not among jdoFieldNames, so the state manager never loads, stores or
        // copies it, and copyJdo and compareJdo ignore it.
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }
}
