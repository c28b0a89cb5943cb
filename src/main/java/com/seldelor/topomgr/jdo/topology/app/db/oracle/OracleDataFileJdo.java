/*
 * Persists OracleDataFile model objects as versioned JDO rows and maps values between the model
 * and the stored form. The static persistJdo entry points compute GUIDs for the model object and
 * persist its parent database first. They then look for an existing row, first among the pending
 * JDOs in a JdoUpdateMap and then in the store by master GUID, and create, update, morph or
 * replace it under a priority rule. updateJdoByObj records every field change as an update in the
 * shared JdoUpdateMap, and the map is written to the store only after the whole object graph has
 * been walked. The lower half implements the javax.jdo PersistenceCapable contract, with fields
 * numbered 0 to 24 in alphabetical order and static jdoGet/jdoSet accessors that route access
 * through an attached StateManager.
 */
package com.seldelor.topomgr.jdo.topology.app.db.oracle;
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
import com.seldelor.platform.model.topology.app.db.oracle.OracleDataFile;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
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
 * JDO persistence class for the
 * com.seldelor.platform.model.topology.app.db.oracle.OracleDataFile
 * model class.
 */

public class OracleDataFileJdo extends BaseJdo
   implements OracleDataFile, PersistenceCapable
{
	/**
	 * One logger serves all instances; most error paths log a message looked up by key in
	 * TopomgrLocalizedMessages instead of literal text.
	 */
	private static Logger log_ =
		LogFactory.getLogger(OracleDataFileJdo.class);

	/**
	 * Returns the model interface's fully qualified name held in OBJECT_CLASS_NAME, not the name
	 * of this JDO class, so callers see the model type.
	 */
	public String getClassName() {
	    return OracleDataFileJdo.OBJECT_CLASS_NAME;
	}

	static final String OBJECT_CLASS_NAME = 
	"com.seldelor.platform.model.topology.app.db.oracle.OracleDataFile";

    /**
     * Topology version this row belongs to; getJdoByGuidInternal matches rows on it exactly, and
     * versionedJdoExists looks for rows where it is not 0.
     */
    public long version_;

    /**
     * Primary key, built in the constructor from the GUID and the context version; it is the only
     * field carried into and out of OracleDataFileJdoKey object ids.
     */
    public String pk_;

    /**
     * Soft-delete flag: rows are marked rather than removed, and persistJdo records an update back
     * to false when a deleted row is seen again.
     */
    public boolean deleted_;

    /**
     * Identifier of the request run that last touched this row; persistJdo records a new value
     * only when the incoming run id differs.
     */
    public long runId_;

    /**
     * Lower numbers win: a request may overwrite this row when its priority is less than or equal
     * to this value, and a strictly lower request priority replaces it.
     */
    public int priority_;

    /**
     * Stored as the string form of a Guid; getCmdbSource parses it again on every call.
     */
    public String cmdbSource_;

    public String createdBy_;

    /**
     * Boxed so that null can mean unset; getAllAttributes reads it through jdoGetlastModifiedTime_
     * rather than the unboxing getter.
     */
    public Long lastModifiedTime_;

    public String lastModifiedBy_;

    /**
     * Cached display text; getDisplayName fills it from the name on first use when it is null.
     */
    public String displayName_;

    /**
     * Tablespace this data file belongs to; updateJdoByObj records the link as an object update
     * tagged with the Uses relation class.
     */
    public OracleTableSpaceJdo tableSpace_;

    /**
     * Boxed so that null can mean unset, which hasSize and getSize depend on.
     */
    public Long size_;

    public String name_;

    /**
     * Owning database; together with name_ it forms the first identifying key set in sameJdo.
     */
    public OracleDatabaseJdo parentOracleDataFile_;

    /**
     * Forms the second identifying key set on its own in sameJdo, sameJdoTest and similarJdo.
     */
    public String managedSystemName_;

    public String contextIp_;

    public String objectType_;

    /**
     * Resolved bidirectional text format; updateJdoByObj stores the value it has written into the
     * model object.
     */
    public String bidiFormat_;

    public String CDMSource_;

    public String label_;

    /**
     * Holds whatever flag value updateJdoByObj reads back from the model object after setting it
     * to 3 there.
     */
    public Integer bidiFlag_;

    public String description_;

    /**
     * String form of the object's Guid; getGuid parses it on every call, and the store query
     * matches on this string.
     */
    public String guid_;

    public Integer adminState_;

    /**
     * Token identifying the object at its source; persistJdo maps it to the object's GUID in
     * stknGuidMap.
     */
    public String sourceToken_;

    /**
     * Constructs a OracleDataFileJdo.
     *
     */
    public OracleDataFileJdo(Guid guid,
        TopologyActionContext ctx)
    {
        //if guid is passed, set it else generate a new one.
		try {
			// Without a caller GUID a fresh one is built from IdGenerator's unique id; either way
			// the GUID is set before constructPk reads it back through getGuid.
			if(guid == null) {
                guid = constructGuid(IdGenerator.generateUniqueId());
                setGuid(guid);
			} else {
				setGuid(guid);
			}
			// The key combines GUID and context version, so the same GUID persisted under two
			// versions yields two distinct rows; version, run id, priority and context IP all come
			// from the context.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setContextIp(ctx.getRequestContext().getContextIp());
			setDeleted(false);
			// A session whose user is a regular user is recorded by name; no session, or a
			// non-regular user, records "system".
			if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
				setCreatedBy(ctx.getSessionContext().getUserName());
			else
				setCreatedBy("system");
			// A new object starts with lastModifiedBy equal to createdBy and a timestamp of the
			// current wall-clock milliseconds.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
		} catch(Exception ex) {
	        // Any exception is logged and not rethrown, so the caller still receives an instance
	        // whose fields after the failing step keep their defaults.
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),
				ex);
		}
    }

    /**
     * Default constructor.
     */
    public OracleDataFileJdo()
    {
    }

    /**
     * @return the version of this JDO
     */
    public long getVersion()
    {
        return version_;
    }

    /**
     * @param version the version of the JDO
     */
    public void setVersion(long version)
    {
        version_ = version;
    }

    /**
     * @return primary key for this JDO
     */
    public String getPk()
    {
        return pk_;
    }

    /**
     * @param pk the primary key for this JDO
     */
    public void setPk(final String pk)
    {
        pk_ = pk;
    }

	/**
	 * @return deleted flag for this JDO
	 */
	public boolean getDeleted()
	{
		return deleted_;
	}

	/**
	 * @param deleted the deleted flag for this JDO
	 */
	public void setDeleted(boolean deleted)
	{
		deleted_ = deleted;
	}

	/**
	 * Sets the deleted flag to 'true'.
	 */
	public void delete()
	{
		deleted_ = true;
	}

	/**
	 * Sets the deleted flag to 'true'
     * and adds this object's guid to removedGuidSet
	 */
	public void delete(Set removedGuidSet)
		throws AttributeNotSetException
	{
		// The flag is set before getGuid runs, so when no GUID is set the object stays marked
		// deleted, the set is not changed and AttributeNotSetException propagates.
		deleted_ = true;
		removedGuidSet.add( getGuid() );
        log_.debug( "added " + getGuid().toString() +
                    "to removedGuidSet." );
	}

	/**
	 * Sets the deleted flag to 'false'.
	 */
	public void undelete()
	{
		deleted_ = false;
	}

	/**
	 * Returns the runId of the JDO.
     *
	 * @return runId
	 */
	public long getRunId()
	{
		return runId_;
	}
	/**
	 * Sets the runId of the JDO.
     *
	 * @param id
	 */
	public void setRunId(long id)
	{
		runId_ = id;
	}

	/**
	 * Returns the PriorityId of the JDO.
     *
	 * @return Priority
	 */
	public int getPriority()
	{
		return priority_;
	}
	/**
	 * Sets the PriorityId of the JDO.
     *
	 * @param priority
	 */
	public void setPriority(int priority)
	{
		priority_ = priority;
	}

	/**
	 * @return the cmdbSource
	 */
	public Guid getCmdbSource() throws GuidFormatException
	{
		// An unset cmdbSource yields null here, unlike the other getters, which throw
		// AttributeNotSetException.
		if (cmdbSource_ == null)
		{
			return null;
		}
		try
		{
			// A string that does not parse as a Guid is logged with its value and the
			// GuidFormatException is rethrown to the caller.
			return new Guid( cmdbSource_ );
		}
		catch ( GuidFormatException ex )
		{
			log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { cmdbSource_ }));
			throw ex;
		}
	}

	/**
	 * @param cmdbSource the cmdbSource
	 */
	public void setCmdbSource(Guid cmdbSource)
	{
		// Only the string form is kept; getCmdbSource rebuilds a Guid from it.
		cmdbSource_ = cmdbSource.toString();
	}

    /**
     * @return createdBy
     */
    public String getCreatedBy()
    {
        return createdBy_;
    }

    /**
     * @return lastModifiedTime
     */
    public long getLastModifiedTime()
    {
        return lastModifiedTime_;
    }

    /**
     * @return lastModifiedBy
     */
    public String getLastModifiedBy()
    {
        return lastModifiedBy_;
    }

    /**
     * @param createdBy the createdBy
     */
    public void setCreatedBy( String createdBy)
    {
        createdBy_ = createdBy;
    }

    /**
     * @param lastModifiedTime the lastModifiedTime
     */
    public void setLastModifiedTime( long lastModifiedTime)
    {
        lastModifiedTime_ = new Long( lastModifiedTime );
    }

    /**
     * @param lastModifiedBy the lastModifiedBy
     */
    public void setLastModifiedBy( String lastModifiedBy)
    {
        lastModifiedBy_ = lastModifiedBy;
    }

	/**
	 * 			If the displayName is not already set, its does so, along with the persitence
	 * 			manager, if any
     *
	 * @return String
	 * @throws AttributeNotSetException
	 */
	public String getDisplayName()
		throws AttributeNotSetException
	{
		// Lazy generation: the first call without a display name builds one from the name, which
		// throws AttributeNotSetException when no name is set, and when this instance is attached
		// to a PersistenceManager it also records the new name through
		// updatePersistentObjectJdoName; a detached instance only caches it in the field.
		if(!hasDisplayName()) {
			displayName_ = generateDisplayName();
			if(((PersistenceCapable) this).jdoGetPersistenceManager() != null)
				updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), this.getGuid(), displayName_);
		}
		return displayName_;
	}

	/**
     *
	 * @param displayName This may or may not be the same as the name of the object
	 */
	public void setDisplayName(String displayName)
	{
		displayName_ = displayName;
	}

	/**
	 *
	 * @return true, if displayName exists
	 */
	public boolean hasDisplayName()
	{
		return (displayName_!=null);
	}

    /**
     * Returns the tableSpace of the JDO.
     *
     * @return OracleTableSpace
     * @throws AttributeNotSetException
     */
    public OracleTableSpace getTableSpace()
        throws AttributeNotSetException
    {
        // Every optional getter follows this pattern: a null field throws
        // AttributeNotSetException, so callers check the matching has method first.
        if(tableSpace_ == null) {
            throw new AttributeNotSetException();
        } else {
            return tableSpace_;
        }
    }

    /**
     * Sets the tableSpace of the JDO.
     *
     * @param tableSpace
     */
    public void setTableSpace(OracleTableSpace tableSpace)
    {
        // The setter accepts the model interface but stores the JDO type, so an argument that is
        // not an OracleTableSpaceJdo throws ClassCastException.
        tableSpace_ = (OracleTableSpaceJdo)tableSpace;
    }

    /**
     * Mirror of the tableSpace field.
     *
     * @return true, if the tableSpace field is not null
     */
    public boolean hasTableSpace()
    {
        return (tableSpace_!=null);
    }

    /**
     * Returns the size of the JDO.
     *
     * @return long
     * @throws AttributeNotSetException
     */
    public long getSize()
        throws AttributeNotSetException
    {
        if(size_ == null) {
            throw new AttributeNotSetException();
        } else {
            // The boxed value is unboxed on return; the null case has already thrown.
            return size_;
        }
    }

    /**
     * Sets the size of the JDO.
     *
     * @param size
     */
    public void setSize(long size)
    {
        size_ = new Long(size);
    }

    /**
     * Mirror of the size field.
     *
     * @return true, if the size field is not null
     */
    public boolean hasSize()
    {
        return (size_!=null);
    }

    /**
     * Returns the name of the JDO.
     *
     * @return String
     * @throws AttributeNotSetException
     */
    public String getName()
        throws AttributeNotSetException
    {
        if(name_ == null) {
            throw new AttributeNotSetException();
        } else {
            return name_;
        }
    }

    /**
     * Sets the name of the JDO.
     *
     * @param name
     */
    public void setName(String name)
    {
        name_ = name;
    }

    /**
     * Mirror of the name field.
     *
     * @return true, if the name field is not null
     */
    public boolean hasName()
    {
        return (name_!=null);
    }

    /**
     * Returns the parent of the JDO.
     *
     * @return OracleDatabase
     * @throws AttributeNotSetException
     */
    public OracleDatabase getParent()
        throws AttributeNotSetException
    {
        if(parentOracleDataFile_ == null) {
            throw new AttributeNotSetException();
        } else {
            return parentOracleDataFile_;
        }
    }

    /**
     * Sets the parent of the JDO.
     *
     * @param parent
     */
    public void setParent(OracleDatabase parent)
    {
        // Same cast rule as setTableSpace: only OracleDatabaseJdo instances can be stored as
        // parent.
        parentOracleDataFile_ = (OracleDatabaseJdo)parent;
    }

    /**
     * Mirror of the parent field.
     *
     * @return true, if the parent field is not null
     */
    public boolean hasParent()
    {
        return (parentOracleDataFile_!=null);
    }

    /**
     * Returns the managedSystemName of the JDO.
     *
     * @return String
     * @throws AttributeNotSetException
     */
    public String getManagedSystemName()
        throws AttributeNotSetException
    {
        if(managedSystemName_ == null) {
            throw new AttributeNotSetException();
        } else {
            return managedSystemName_;
        }
    }

    /**
     * Sets the managedSystemName of the JDO.
     *
     * @param managedSystemName
     */
    public void setManagedSystemName(String managedSystemName)
    {
        managedSystemName_ = managedSystemName;
    }

    /**
     * Mirror of the managedSystemName field.
     *
     * @return true, if the managedSystemName field is not null
     */
    public boolean hasManagedSystemName()
    {
        return (managedSystemName_!=null);
    }

    /**
     * Returns the contextIp of the JDO.
     *
     * @return String
     * @throws AttributeNotSetException
     */
    public String getContextIp()
        throws AttributeNotSetException
    {
        if(contextIp_ == null) {
            throw new AttributeNotSetException();
        } else {
            return contextIp_;
        }
    }

    /**
     * Sets the contextIp of the JDO.
     *
     * @param contextIp
     */
    public void setContextIp(String contextIp)
    {
        contextIp_ = contextIp;
    }

    /**
     * Mirror of the contextIp field.
     *
     * @return true, if the contextIp field is not null
     */
    public boolean hasContextIp()
    {
        return (contextIp_!=null);
    }

    /**
     * Returns the objectType of the JDO.
     *
     * @return String
     * @throws AttributeNotSetException
     */
    public String getObjectType()
        throws AttributeNotSetException
    {
        if(objectType_ == null) {
            throw new AttributeNotSetException();
        } else {
            return objectType_;
        }
    }

    /**
     * Sets the objectType of the JDO.
     *
     * @param objectType
     */
    public void setObjectType(String objectType)
    {
        objectType_ = objectType;
    }

    /**
     * Mirror of the objectType field.
     *
     * @return true, if the objectType field is not null
     */
    public boolean hasObjectType()
    {
        return (objectType_!=null);
    }

    /**
     * Returns the bidiFormat of the JDO.
     *
     * @return String
     * @throws AttributeNotSetException
     */
    public String getBidiFormat()
        throws AttributeNotSetException
    {
        if(bidiFormat_ == null) {
            throw new AttributeNotSetException();
        } else {
            return bidiFormat_;
        }
    }

    /**
     * Sets the bidiFormat of the JDO.
     *
     * @param bidiFormat
     */
    public void setBidiFormat(String bidiFormat)
    {
        bidiFormat_ = bidiFormat;
    }

    /**
     * Mirror of the bidiFormat field.
     *
     * @return true, if the bidiFormat field is not null
     */
    public boolean hasBidiFormat()
    {
        return (bidiFormat_!=null);
    }

    /**
     * Returns the CDMSource of the JDO.
     *
     * @return String
     * @throws AttributeNotSetException
     */
    public String getCDMSource()
        throws AttributeNotSetException
    {
        if(CDMSource_ == null) {
            throw new AttributeNotSetException();
        } else {
            return CDMSource_;
        }
    }

    /**
     * Sets the CDMSource of the JDO.
     *
     * @param cdmSource
     */
    public void setCDMSource(String cdmSource)
    {
        CDMSource_ = cdmSource;
    }

    /**
     * Mirror of the CDMSource field.
     *
     * @return true, if the CDMSource field is not null
     */
    public boolean hasCDMSource()
    {
        return (CDMSource_!=null);
    }

    /**
     * Returns the label of the JDO.
     *
     * @return String
     * @throws AttributeNotSetException
     */
    public String getLabel()
        throws AttributeNotSetException
    {
        if(label_ == null) {
            throw new AttributeNotSetException();
        } else {
            return label_;
        }
    }

    /**
     * Sets the label of the JDO.
     *
     * @param label
     */
    public void setLabel(String label)
    {
        label_ = label;
    }

    /**
     * Mirror of the label field.
     *
     * @return true, if the label field is not null
     */
    public boolean hasLabel()
    {
        return (label_!=null);
    }

    /**
     * Returns the bidiFlag of the JDO.
     *
     * @return int
     * @throws AttributeNotSetException
     */
    public int getBidiFlag()
        throws AttributeNotSetException
    {
        if(bidiFlag_ == null) {
            throw new AttributeNotSetException();
        } else {
            // Unboxed on return; callers reach this only when the field is set.
            return bidiFlag_.intValue();
        }
    }

    /**
     * Sets the bidiFlag of the JDO.
     *
     * @param bidiFlag
     */
    public void setBidiFlag(int bidiFlag)
    {
        bidiFlag_ = new Integer(bidiFlag);
    }

    /**
     * Mirror of the bidiFlag field.
     *
     * @return true, if the bidiFlag field is not null
     */
    public boolean hasBidiFlag()
    {
        return (bidiFlag_!=null);
    }

    /* (non-Javadoc)
     * @see com.seldelor.platform.model.topology.app.db.oracle.OracleDataFile#getDescription()
     */
    public String getDescription()
        throws AttributeNotSetException
    {
        if(description_ == null) {
            throw new AttributeNotSetException();
        } else {
            return description_;
        }
    }

    /* (non-Javadoc)
     * @see com.seldelor.platform.model.topology.app.db.oracle.OracleDataFile#setDescription(java.lang.String)
     */
    public void setDescription(String description)
    {
        description_ = description;
    }

    /* (non-Javadoc)
     * @see com.seldelor.platform.model.topology.app.db.oracle.OracleDataFile#hasDescription()
     */
    public boolean hasDescription()
    {
        return (description_!=null);
    }

    /**
     * Returns the guid of the JDO.
     *
     * @return Guid
     * @throws AttributeNotSetException
     */
    public Guid getGuid()
        throws AttributeNotSetException
    {
        if(guid_ == null) {
            throw new AttributeNotSetException();
        } else {
            try
            {
                // A stored string that fails to parse is logged and reported as
                // AttributeNotSetException, so callers treat a malformed GUID like a missing one.
                return new Guid(guid_);
            }
            catch (GuidFormatException ex)
            {
                log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { guid_ }));
                throw new AttributeNotSetException();
            }
        }
    }

    /**
     * Sets the guid of the JDO.
     *
     * @param guid
     */
    public void setGuid(Guid guid)
    {
        // Only the string form is stored, which is also the value the store query in
        // getJdoByGuidInternal compares against.
        guid_ = guid.toString();
    }

    /**
     * Mirror of the guid field.
     *
     * @return true, if the guid field is not null
     */
    public boolean hasGuid()
    {
        return (guid_!=null);
    }

    /**
     * Returns the adminState of the JDO.
     *
     * @return int
     * @throws AttributeNotSetException
     */
    public int getAdminState()
        throws AttributeNotSetException
    {
        if(adminState_ == null) {
            throw new AttributeNotSetException();
        } else {
            return adminState_.intValue();
        }
    }

    /**
     * Sets the adminState of the JDO.
     *
     * @param adminState
     */
    public void setAdminState(int adminState)
    {
        adminState_ = new Integer(adminState);
    }

    /**
     * Mirror of the adminState field.
     *
     * @return true, if the adminState field is not null
     */
    public boolean hasAdminState()
    {
        return (adminState_!=null);
    }

    /**
     * Returns the sourceToken of the JDO.
     *
     * @return String
     * @throws AttributeNotSetException
     */
    public String getSourceToken()
        throws AttributeNotSetException
    {
        if(sourceToken_ == null) {
            throw new AttributeNotSetException();
        } else {
            return sourceToken_;
        }
    }

    /**
     * Sets the sourceToken of the JDO.
     *
     * @param sourceToken
     */
    public void setSourceToken(String sourceToken)
    {
        sourceToken_ = sourceToken;
    }

    /**
     * Mirror of the sourceToken field.
     *
     * @return true, if the sourceToken field is not null
     */
    public boolean hasSourceToken()
    {
        return (sourceToken_!=null);
    }

    /**
     * Returns all JDO objects that match the
     * version of the context.
     *
     * @param ctx
     * @param excludeSubclass
     */
    public static Collection getAll(
        TopologyActionContext ctx,
        boolean excludeSubclass)
    {
		// Delegates to the BaseJdo helper with this class and the context's version;
		// excludeSubclass is passed through unchanged.
		PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(
            OracleDataFileJdo.class,
            ctx.getVersion(),
            excludeSubclass,
			pm);
    }

    /**
	 * Returns all JDO objects that match the version
	 * and runId of the context.
	 *
	 * @param ctx
	 * @param excludeSubclass
	 */
	public static Collection getAllWithRunId(
        TopologyActionContext ctx,
        boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll but also restricted to the run id taken from the context's request
        // context.
        return getAllWithRunId(OracleDataFileJdo.class,
            ctx.getVersion(),
            ctx.getRequestContext().getRunId(),
            excludeSubclass,
            pm);
	}



	/**
     * Runs gcJdo for this class at the version of the context.
     *
	 * @param ctx
     */
	public static void gcJdo(TopologyActionContext ctx)
	{
		// Garbage collection is scoped to this class and the context's current version.
		gcJdo(OracleDataFileJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * Returns a Map of all attribute values.
	 * Keys are field names, values are objects,
	 * except for built-in types where the wrapper is used.
	 */
	public Map getAllAttributes()
	{
		Map m = new HashMap(13);
        // deleted and version are primitives and are always present, boxed as Boolean and Long.
        m.put("deleted",
            new Boolean(getDeleted()));
        m.put("version",
            new Long(getVersion()));

        try {
            // The cmdbSource key is always put, with a null value when unset; a malformed stored
            // value is logged and the key is left out.
            m.put("cmdbSource",
                getCmdbSource());
        } catch(GuidFormatException ex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"),
				ex);
        }
        try {
            // Optional attributes are added only when their has method is true, so a missing key
            // means the attribute is unset; the catch blocks run only if has and get disagree.
            if (hasTableSpace())
                m.put("tableSpace",
                    getTableSpace());
        } catch(AttributeNotSetException ex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex);
        }
        try {
            if (hasSize())
                m.put("size",
                    new Long(getSize()));
        } catch(AttributeNotSetException ex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex);
        }
        try {
            if (hasName())
                m.put("name",
                    getName());
        } catch(AttributeNotSetException ex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex);
        }
        try {
            if (hasParent())
                m.put("parent",
                    getParent());
        } catch(AttributeNotSetException ex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex);
        }
        try {
            if (hasManagedSystemName())
                m.put("managedSystemName",
                    getManagedSystemName());
        } catch(AttributeNotSetException ex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex);
        }
        try {
            if (hasContextIp())
                m.put("contextIp",
                    getContextIp());
        } catch(AttributeNotSetException ex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex);
        }
        // createdBy is put unconditionally and may therefore map to null.
        m.put("createdBy",
            getCreatedBy());
        try {
            if (hasObjectType())
                m.put("objectType",
                    getObjectType());
        } catch(AttributeNotSetException ex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex);
        }
        try {
            if (hasBidiFormat())
                m.put("bidiFormat",
                    getBidiFormat());
        } catch(AttributeNotSetException ex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex);
        }
        try {
            if (hasCDMSource())
                m.put("CDMSource",
                    getCDMSource());
        } catch(AttributeNotSetException ex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex);
        }
        try {
            if (hasLabel())
                m.put("label",
                    getLabel());
        } catch(AttributeNotSetException ex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex);
        }
        try {
            if (hasBidiFlag())
                m.put("bidiFlag",
                    new Integer(getBidiFlag()));
        } catch(AttributeNotSetException ex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex);
        }
        try {
            if (hasDescription())
                m.put("description",
                    getDescription());
        } catch(AttributeNotSetException ex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex);
        }
        try {
            if (hasGuid())
                m.put("guid",
                    getGuid());
        } catch(AttributeNotSetException ex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex);
        }
        try {
            if (hasAdminState())
                m.put("adminState",
                    new Integer(getAdminState()));
        } catch(AttributeNotSetException ex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex);
        }
        // Read through the static accessor so the boxed Long, possibly null, goes in without
        // unboxing; that accessor may fetch the value through the StateManager when the field is
        // not loaded.
        m.put("lastModifiedTime",
            jdoGetlastModifiedTime_(this));
        try {
            if (hasSourceToken())
                m.put("sourceToken",
                    getSourceToken());
        } catch(AttributeNotSetException ex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex);
        }
        try {
            // Guarded by hasDisplayName, so building the map never triggers the lazy generation
            // and store write in getDisplayName.
            if (hasDisplayName())
                m.put("displayName",
                    getDisplayName());
        } catch(AttributeNotSetException ex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
				ex);
        }
        m.put("lastModifiedBy",
            getLastModifiedBy());
		// The map holds neither pk, runId nor priority.
		return m;
	}
    /**
     * Returns the generated name of the Object.
     *
     * @return String
     * @throws AttributeNotSetException
     */
    public String generateDisplayName()
			throws AttributeNotSetException
    {
        // The display name is built from the name alone.
        String name = "";
        String str = "";

		// Concatenation with "" turns the name into a String; getName throws
		// AttributeNotSetException when no name is set, which propagates to getDisplayName.
		str = "" + getName();
		name = name + str;
        // For a name of "users01.dbf" the result is purifyString("users01.dbf", 192).
        return purifyString(name, 192);
   	}


	/**
	 * persistJdo() is the schema static entry point to persist an object to the Topomgr
	 */
	public static OracleDataFileJdo persistJdo(OracleDataFile obj, TopologyActionContext ctx)
			throws GuidExistsException, AccessException,
				MissingKeyException {
 		// The token map built here is discarded; persistJdo2 is the variant that returns it.
 		return persistJdo(obj, new HashMap(), ctx);
	}

    /**
     * persistJdo() is the schema static entry point to persist an object to the Topomgr
     */
    public static OracleDataFileJdo persistJdo(OracleDataFile obj,
                                           Map stknGuidMap,
                                           TopologyActionContext ctx)
        throws GuidExistsException, AccessException,
            MissingKeyException
    {
        // Compute all Guids and save in the Guid map for fast reference
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Filled by computeGuidResults as it derives the GUIDs; only the returned guidMap list is
        // used afterwards.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try
        {
			// If GUID computation throws, the error is logged and reported as a MissingKeyException,
			// so the persist below never runs with a null list.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);

			// Correlate the GUIDs in the guidMap with any aliases
			if (Props.getTopomgrGuidAliasing()) correlateGuids( guidMap);

        } catch (Throwable ex) {
	        // Any Throwable, including one from alias correlation, is logged and turned into
	        // MissingKeyException, so nothing below runs without GUIDs.
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),
                ex);
	        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

    	// One update map and one processed set are shared by the whole recursive walk; nothing
    	// reaches the store until updatePersistentStore applies the map.
    	JdoUpdateMap updateMap = new JdoUpdateMap();
        OracleDataFileJdo jdo = persistJdo(obj,guidMap,ctx, new HashSet(), updateMap,
                stknGuidMap);

		// Applies every recorded new, primitive, parent, object and no-op update in one pass.
		updatePersistentStore(updateMap, ctx);

		log_.debug( "Updating GUIDs" );
		// Uses the same Props switch as correlateGuids, so alias correlation before the walk and
		// the GUID update after the store write happen together or not at all.
		if (Props.getTopomgrGuidAliasing())
		{
			updateGuids( guidMap);
		}
		log_.debug( "Updating GUIDs - done" );

        return jdo;
    }

    public static OracleDataFileJdo persistJdo(OracleDataFile obj,
                                           List guidMap,
                                           TopologyActionContext ctx,
                                           Set processedObjs,
                                           JdoUpdateMap updateMap,
                                           Map stknGuidMap)
        throws GuidExistsException, AccessException,
            MissingKeyException
    {

		//traverse up the tree
        try {
            // The parent database is persisted first so its JDO is already registered in the
            // update map when updateJdoByObj and getJdoKeys look it up; a parent that cannot be
            // read is logged and persisting continues without it.
            if(obj.hasParent()) {
                persistOther(obj.getParent(),guidMap,ctx,
                    processedObjs, updateMap, stknGuidMap);
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		//first, find the jdo corresponding to obj, if any.
		//then, either morph it, or populate the existing jdo
		BaseJdo existingJdo = findJdo(obj, guidMap,
			ctx, updateMap);
		// No existing row: a new JDO is created under the top GUID from guidMap, and
		// MissingKeyException is thrown when there is none.
		if(existingJdo == null) {
			//new object
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
			}
			else {
				// The new JDO takes version, pk, run id, priority and context IP from the context
				// in its constructor.
				OracleDataFileJdo jdo = new OracleDataFileJdo(masterGuid, ctx);
                try {
                    // stknGuidMap maps each source token to a GUID; objects without a token share
                    // the key "" whose value is a Set of GUIDs. For tokenless data files A and B
                    // the entry becomes "" mapped to {A, B}. Removing and re-putting the same Set
                    // leaves the same mapping as mutating it in place.
                    if(obj.hasSourceToken()) {
                        stknGuidMap.put(obj.getSourceToken(),masterGuid);
                    } else {
                        if(stknGuidMap.containsKey("")) {
                            Set s = (Set)stknGuidMap.get("");
                            s.add(masterGuid);
                            stknGuidMap.remove("");
                            stknGuidMap.put("",s);
                        } else {
                            Set s = new HashSet();
                            s.add(masterGuid);
                            stknGuidMap.put("",s);
                        }
                    }
                } catch(AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                    ex);
                }

				// The JdoNewUpdate is registered before updateJdoByObj so that later GUID scans of
				// the update map find this JDO. overwrite is true because a new row has no values
				// to protect, and updateNow false means fields change only when the map is
				// applied.
				updateMap.add(jdo, new JdoNewUpdate(jdo));
                log_.debug("Adding object " + jdo + " to updateMap" +
                    " with GUID " + masterGuid);
				jdo.updateJdoByObj(obj,guidMap, ctx, processedObjs,
					updateMap, stknGuidMap, false, true);
			}
		} else {
			// update existing object
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			// The existing JDO is first registered with a no-op update so that it is present in
			// the update map even if no field changes; token bookkeeping then matches the
			// new-object branch but uses the existing GUID.
			try
			{
				if(obj.hasSourceToken())
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				else
				{
					if(stknGuidMap.containsKey(""))
					{
						Set s = (Set)stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					}
					else
					{
						Set s = new HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put("",s);
					}
				}
			} catch (AttributeNotSetException ex)
			{
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
				ex);
			}

			// Example with existing priority 5: a request at 3 overwrites and lowers the stored
			// priority to 3; a request at 5 overwrites and leaves it; a request at 7 only fills
			// fields that are null. A deleted row is always overwritten and recorded as undeleted.
			boolean overwrite = existingJdo.getDeleted() || (ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}	
			// Three cases by class: this class or a subclass is updated in place; a superclass is
			// morphed into this class; an unrelated class is marked deleted and replaced under the
			// same GUID.
			if(OracleDataFileJdo.class.isAssignableFrom(existingJdo.getClass())) 
			{
                    // cast and update
    				OracleDataFileJdo jdo = (OracleDataFileJdo)existingJdo;
    				jdo.updateJdoByObj(obj,guidMap, ctx, processedObjs, updateMap,
    					stknGuidMap, false, overwrite);
                    // A rerun with the same run id adds no update for runId.
                    if(jdo.getRunId() != ctx.getRequestContext().getRunId()) {
                		updateMap.add(jdo,
                		    new JdoPrimitiveUpdate(jdo, "runId",
                			new Long(ctx.getRequestContext().getRunId())));
                	}
			}
			else if (existingJdo.getClass().isAssignableFrom(OracleDataFileJdo.class))
			{
				OracleDataFileJdo jdo;
                log_.debug( "Need to morph - Object exists with super class " +
                    existingJdo.getClass() );
                try
				{
					// The morph target keeps the existing GUID and pk, so it takes over the same
					// row key; if the GUID cannot be read, the persist stops with
					// MissingKeyException.
					jdo = new OracleDataFileJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
				} catch(AttributeNotSetException ex)
				{
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
						ex);
						throw new MissingKeyException();
				}
				//morph
				existingJdo.copyJdo(jdo, updateMap);
				// Existing values are copied into the new JDO before updateJdoByObj, so supplied
				// values replace them only where the overwrite rule allows.
				morphJdo(existingJdo, jdo, updateMap);
				jdo.updateJdoByObj(obj,guidMap, ctx, processedObjs, updateMap,
					stknGuidMap, false, overwrite);

			} else
            {
                // Unrelated class: mark the existing object deleted
                // and persist a new one with the same guid
                log_.debug( "Want class OracleDataFileJdo, got " +
                    existingJdo.getClass().getName() );
				// The existing row is soft-deleted through a recorded update rather than being
				// removed.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));

                // Now update as normal
				try
				{
					// Here a GUID that cannot be read is only logged; no new JDO is created and
					// the lookup below decides the result.
					OracleDataFileJdo jdo = new OracleDataFileJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj,guidMap, ctx, processedObjs, updateMap,
                        stknGuidMap, false, overwrite);
				} catch(AttributeNotSetException ex)
				{
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
						ex);
				}
			}
		}

		// Logs an error when the object is not found in the updateMap
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // findJdo scans the update map by top GUID first, so this takes the first registered JDO
        // carrying the GUID; anything that is not an OracleDataFileJdo becomes null.
        OracleDataFileJdo objToReturn = (foundJdo instanceof OracleDataFileJdo) ? (OracleDataFileJdo)foundJdo : null;
		if ((objToReturn == null) || (!(objToReturn instanceof OracleDataFileJdo))) 
		{
			// findJdoTest's result is not used; it runs so that sameJdoTest logs which key differs
			// before the error is logged.
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "OracleDataFileJdo" }));
		}

		// May be null, as explained above; callers receive the instance that the update map will
		// write.
		return objToReturn;
	}



    /**
     * persistJdo() is the schema static entry point to persist an object
     * and return a set of its source tokens and associated GUIDs
     */
    public static Map persistJdo2(OracleDataFile obj,
        TopologyActionContext ctx)
        throws GuidExistsException, AccessException,
            MissingKeyException
    {
        // Returns the token map filled during persistJdo, for example "t1" mapped to a Guid, plus
        // "" mapped to the Set of GUIDs of objects without a token.
        Map stknGuidMap = new HashMap();
        persistJdo(
            obj, stknGuidMap, ctx);
        return stknGuidMap;
    }



	public static BaseJdo getJdoByGuid(OracleDataFile obj, TopologyActionContext ctx)
	{
		try {
	        // An object without a GUID returns null without any query.
	        if (!obj.hasGuid() || obj.getGuid() == null) {
	            return null;
	        } else {
	            // The GUID is first resolved to its alias master by getJdoByGuid(Guid, ctx).
	            return getJdoByGuid(obj.getGuid(), ctx);
	        }
		} catch(AttributeNotSetException ex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
				ex);
		}
		return null;
	}


	public static BaseJdo getJdo(OracleDataFile obj, TopologyActionContext ctx,
								JdoUpdateMap updateMap)
			throws MissingKeyException
	{
		// Computes GUIDs afresh for obj; any failure is logged and null returned instead of an
		// exception.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		} catch (Throwable ex) {
	    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),
				ex);
			return null;
		}
		// No master GUID and no top GUID means the object has no key at all and throws; a top GUID
		// without a master means no stored object yet, so null is returned.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if(masterGuid == null) {
			if (getTopGuid(guidMap, obj) == null) {
				throw new MissingKeyException();
			} else {
				return null;
			}
		} else {
			try {
				// Any failure in the store query is logged and reported as not found.
				return getJdoByGuidInternal(masterGuid, ctx);
			} catch (Throwable ex) {
		    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),
					ex);
				return null;
			}
		}
	}


	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
	{
		try {
			// switch and match against Master guid only
			Guid master = GuidAliasing.findMaster(guid);
			// A GUID with no master alias is treated as not found.
			if(master == null) {
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDataFileJdo not found : " + guid);
				return null;
			}
		
		return getJdoByGuidInternal(master, ctx);
		
		} catch (Exception ex) {
	        // Any exception from alias lookup or the query is logged and null returned.
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"),
                ex);
		}
		return null;
	}




	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
		// The version is inlined into the filter and the GUID passed as a parameter; for context
		// version 4 the filter reads "guid_ == param1 && version_ == 4", so rows of other versions
		// never match.
		try {
			//Find an matching object in the persistent store with the
			//same Guid (should be zero or one).
			String filter = "guid_ == param1" + " && version_ == " + ctx.getVersion();
			java.util.List paramList = new java.util.Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";
			BaseJdo result = runQuerySingle(filter, paramDecl,
				paramList, com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDataFileJdo.class,
				ctx.getPersistenceManager());

			if (result != null) {
				log_.debug( "com.seldelor.platform.model.topology.app.db.oracle.OracleDataFile found : " + guid);
				return result;
			}
			// A miss is logged at debug level and null is returned after the try.
			log_.debug( "Unexpected error - com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDataFileJdo not found - " + filter);
		} catch (Exception ex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"),
                ex);
		}
		return null;
	}

    public static BaseJdo findJdo(OracleDataFile obj, List guidMap,
		TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// The top GUID from guidMap is required; without it the lookup throws MissingKeyException.
		Guid guid = getTopGuid(guidMap, obj);
        if(guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " +
			guid);

        // Pending JDOs are checked first by GUID, so an object registered earlier in the same
        // persist is found before it exists in the store; a JDO whose GUID cannot be read is
        // logged and skipped.
        Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while(iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				if(j.getGuid().equals(guid)) {
					log_.debug( "Found jdo " + j + " for object " + obj +
						" with GUID " + guid);
					return j;
				}
			} catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
						ex);
			}
		}

		// Then the store is searched by master GUID; without a master GUID the object is treated
		// as new.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if(masterGuid == null) {
			return null;
		} else {
			return getJdoByGuidInternal(masterGuid, ctx);
		}
	}

    public static BaseJdo findJdo(OracleDataFile obj, TopologyActionContext ctx,
								JdoUpdateMap updateMap) throws MissingKeyException
	{
		//if it's already in memory, find it
		boolean missingKey = false;
		// A MissingKeyException from the search is replaced by a new one whose message is the
		// model class name, and the original is not chained.
		try {
	        BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if(jdo != null) {
				return jdo;
			}
		} catch(MissingKeyException mkex) {
			missingKey = true;
		}

		if(missingKey) {
			throw new MissingKeyException(
                "com.seldelor.platform.model.topology.app.db.oracle.OracleDataFile");
		} else {
			return null;
		}
	}

    public static BaseJdo findSpecificJdo(OracleDataFile obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException
	{
		Map objKeys = null;
		try
		{
            Set updatedJdos = updateMap.getJdos();
			// The key values are computed once and reused for every pending candidate.
			objKeys = getJdoKeys(obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();
			while(iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
				// Only pending JDOs of this class are compared, using sameJdo's two key sets.
				if (j instanceof OracleDataFileJdo) {
					OracleDataFileJdo jdo = (OracleDataFileJdo)j;
					if(jdo.sameJdo(obj, objKeys, ctx, updateMap)) {
						return j;
					}
				}
			}

			// Falls back to a store lookup by GUID through getJdo when no pending JDO matches.
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if(jdo != null) {
				return jdo;
			}
		} finally {
			// The key map is cleared in finally, whether a match is found or an exception escapes.
			if(objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
		return null;
	}

	
	
	
    public static BaseJdo findJdoTest(OracleDataFile obj, TopologyActionContext ctx,
								JdoUpdateMap updateMap) throws MissingKeyException
	{

        // Diagnostic twin of findJdo: same search order, but matching goes through sameJdoTest,
        // which logs each mismatch, and MissingKeyException propagates unchanged.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if(jdo != null) {
            return jdo;
        }
        return null;

	}

    public static BaseJdo findSpecificJdoTest(OracleDataFile obj,
		TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof OracleDataFile) {
                OracleDataFileJdo jdo = (OracleDataFileJdo)j;
				if(jdo.sameJdoTest(obj,ctx, updateMap)) {
                    return j;
                }
            }
        }

		// Same store fallback as findSpecificJdo.
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if(jdo != null) {
			return jdo;
		}
        return null;
    }



/**
	 * @param obj
	 * @param ctx
	 * @return true if this JDO matches the specified object,
	 *      false otherwise.
	 */
	public boolean sameJdo(OracleDataFile obj,
		Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
        // Two alternative identities: parent plus name, then managedSystemName alone. A key absent
        // from objKeys fails its set. Values on this side come from findLatestValue, which sees
        // updates pending in the map. Example: objKeys name "DF1" with parent P matches a JDO
        // whose pending name is "DF1" under P; with a different name it still matches when both
        // managedSystemName values are "host1".
        boolean notSame = false;

		if(!notSame) {
			if(objKeys.get("parentOracleDataFile") != null) {
				BaseJdo objVal = (BaseJdo)objKeys.get("parentOracleDataFile");
                // The parent is compared as a JDO through jdoCompare, against the latest pending
                // parent if one is recorded.
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentOracleDataFile_, updateMap);
				if(!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		if(!notSame) {
			if(objKeys.get("name") != null) {
				String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
				if(!stringCompare(objVal,jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		if(!notSame) {
			return true;
		}
        // Reset so that the second key set is judged on its own.
        notSame = false;
		if(!notSame) {
			if(objKeys.get("managedSystemName") != null) {
				String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
				if(!stringCompare(objVal,jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		if(!notSame) {
			return true;
		}
        // Neither key set matched.
        return false;
	}


    public boolean sameJdoTest(OracleDataFile obj,
		TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Unlike sameJdo, keys are read from obj directly and an attribute obj does not have is
        // not compared, so an obj with neither parent nor name matches on the first set. A getter
        // that throws counts as a mismatch and is logged.
        boolean notSame = false;

        if(!notSame) {
            try
            {
                if(obj.hasParent()) {
                    // The parent's JDO is found through OracleDatabaseJdo.findJdo, pending JDOs
                    // first.
                    BaseJdo objVal = OracleDatabaseJdo.findJdo(obj.getParent(),ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentOracleDataFile_, updateMap);
                    if(!jdoCompare(objVal,jdoVal)) {
                        notSame = true;
	                	// A mismatch is logged with a new Exception so the log shows the call
	                	// path.
	                	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] { "com.seldelor.platform.model.topology.app.db.oracle.OracleDataFile", jdoVal,objVal }),
    						new Exception());
                    }
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
            	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { "com.seldelor.platform.model.topology.app.db.oracle.OracleDataFile", "parent"}),
					new Exception());

                notSame = true;
            }
        }
        try
        {
            if(!notSame && obj.hasName()) {
                // Purified the same way as getJdoKeys, so both lookups compare like values.
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
                if(!stringCompare(objVal,jdoVal)) {
                    notSame = true;
                	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] { "com.seldelor.platform.model.topology.app.db.oracle.OracleDataFile",jdoVal,objVal }),
						new Exception());
                }
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { "com.seldelor.platform.model.topology.app.db.oracle.OracleDataFile", "name"}),
				new Exception());
            notSame = true;
        }
        if(!notSame) {
            return true;
        }
        // Reset so that managedSystemName is judged on its own.
        notSame = false;
        if(!notSame) {
            try
            {
                if(obj.hasManagedSystemName()) {
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
                    if(!stringCompare(objVal,jdoVal)) {
                        notSame = true;
                    	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] { "com.seldelor.platform.model.topology.app.db.oracle.OracleDataFile",jdoVal,objVal }),
    						new Exception());
                    }
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { "com.seldelor.platform.model.topology.app.db.oracle.OracleDataFile", "managedSystemName"}),
					new Exception());
                notSame = true;
            }
        }
        if(!notSame) {
            return true;
        }
        return false;
    }

	public static Map getJdoKeys(OracleDataFile obj, TopologyActionContext ctx,
		JdoUpdateMap updateMap)
	{
		// Key values for sameJdo: the parent entry holds the JDO found for the parent model
		// object, or null if none is found. Any attribute that cannot be read is logged and left
		// out, which fails its key set.
		Map keys = new HashMap(13);
		try
		{
			if(obj.hasParent()) {
				keys.put("parentOracleDataFile",
						OracleDatabaseJdo.findJdo(obj.getParent(), ctx, updateMap));
			}
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { "com.seldelor.platform.model.topology.app.db.oracle.OracleDataFile", "parent"}),
				new Exception());
		} catch(MissingKeyException mkex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                mkex);
		}
		try
		{
			if(obj.hasName()) {
				// Names are stored after purifyString with 192, so the keys use the same form.
				keys.put("name", purifyString(obj.getName(), 192));
			}
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { "com.seldelor.platform.model.topology.app.db.oracle.OracleDataFile", "name"}),
				new Exception());
		}
		try
		{
			if(obj.hasManagedSystemName()) {
				keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
			}
		} catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { "com.seldelor.platform.model.topology.app.db.oracle.OracleDataFile", "managedSystemName"}),
				new Exception());
		}
		return keys;
	}

	/**
	 * Compares two JDOs directly: equal names, or else equal managedSystemName, make them similar;
	 * the parent is not considered and a null on either side fails that key. Example: names "a"
	 * and "a" give true; names "a" and "b" with managedSystemName "h1" on both also give true.
	 */
	public boolean similarJdo(OracleDataFileJdo obj) {
		if(obj == null) {
			return false;
		}
        boolean notSimilar = false;

        // Check name
		if(!notSimilar) {
			// Both names must be set and equal for the first key to match.
			if((name_ != null) && (obj.name_ != null)) {
                if(!name_.equals(obj.name_)) {
					notSimilar = true;
                }
			} else {
				notSimilar = true;
			}
		}
		if(!notSimilar) {
			return true;
		}
        // Reset so that managedSystemName is judged on its own.
        notSimilar = false;

        // Check managedSystemName
        if(!notSimilar) {
			if((managedSystemName_ != null) && (obj.managedSystemName_ != null)) {
                if(!managedSystemName_.equals(obj.managedSystemName_)) {
					notSimilar = true;
                }
			} else {
				notSimilar = true;
			}
		}
		if(!notSimilar) {
			return true;
		}
        return false;
	}

    public void updateJdoByObj(OracleDataFile obj, List guidMap,
        TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
        Map stknGuidMap, boolean updateNow, boolean overwrite)
        throws MissingKeyException
    {
        // Each model object is processed once per persist; without this guard, links that lead
        // back to obj through tableSpace could recurse indefinitely.
        if (processedObjs.contains(obj)) {
            return;
        }
        try
        {
            // The format is resolved from this JDO's stored format, else the request's format,
            // else the default "ILYNN".
            String bidiFormat = null;
            if (this.hasBidiFormat()) {
		bidiFormat = this.getBidiFormat();
            } else {
		bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            if (bidiFormat == null) bidiFormat = "ILYNN";
            // This request-level flag decides transformation below: any value other than 3 sends
            // each purified string through BiDiStringTransformation when obj has a format, and 3
            // leaves strings as purified.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            // The caller's model object is changed in place: its format becomes the resolved one
            // and its flag 3, and later blocks read obj.hasBidiFormat and obj.getBidiFormat.
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag( 3 );

        try {
            // The parent JDO is looked up by GUID, pending first; persistJdo persisted it before
            // calling here. A JdoParentUpdate is recorded whenever it is found, regardless of
            // overwrite; only the direct field assignment is gated.
            if(obj.hasParent()) {
                OracleDatabaseJdo parentJdo =
                    (OracleDatabaseJdo)OracleDatabaseJdo.findJdo(
                        obj.getParent(),guidMap, ctx, updateMap);
                if(parentJdo != null) {
                     updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
                     if((parentOracleDataFile_ == null) || overwrite) {
                         if(updateNow) {
                             log_.debug("Updating Now parentOracleDataFile");
                             parentOracleDataFile_ = parentJdo;
                         }
                     }
                }
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }

        try {
            if(obj.hasName()) {
                // Fill-if-empty-or-overwrite: the value is taken when the field is null or
                // overwrite is true, and this pattern holds for every attribute except objectType.
                if((name_ == null) || overwrite) {

                    // Purify first, then optionally transform; the recorded update carries the
                    // final string.
                    String strVal = purifyString(obj.getName(), 192);
                    if(obj.hasBidiFormat()) {
                        if(bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "name");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                   }

                    // The update is always recorded; the field is assigned here only when
                    // updateNow is true, and both calls in this class pass false.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
                    if(updateNow) {
                        name_ = strVal;
                    }
                 }
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }

        try {
            if(obj.hasManagedSystemName()) {
                if((managedSystemName_ == null) || overwrite) {

                    String strVal = purifyString(obj.getManagedSystemName(), 192);
                    if(obj.hasBidiFormat()) {
                        if(bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "managedSystemName");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                   }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                    if(updateNow) {
                        managedSystemName_ = strVal;
                    }
                 }
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }

        // obj is marked processed after its key attributes and before the tablespace recursion, so
        // a path that returns to obj through the tablespace stops at the guard.
        processedObjs.add(obj);
        try {
            if (obj.hasTableSpace()) {
                // The tablespace is persisted whenever obj has one, even when the link itself will
                // not be overwritten.
                OracleTableSpaceJdo bj =
                    (OracleTableSpaceJdo)persistOther(obj.getTableSpace(),
                        guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                if ((tableSpace_ == null) || overwrite) {
                    // The link is recorded as an object update tagged with the Uses relation
                    // class.
                    updateMap.add(this, new JdoObjectUpdate(this, "tableSpace",
                        bj, false, Uses.class, false));
                    if (updateNow) {
                        tableSpace_ = (OracleTableSpaceJdo)bj;
                    }
                }
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try {
            if(obj.hasSize()) {
                if((size_ == null) || overwrite) {

                    // Boxed into a Long for the recorded update and, if updateNow, boxed again for
                    // the field.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "size",
                        new Long(obj.getSize())));
                    if(updateNow) {
                        size_ = new Long(obj.getSize());
                    }
                 }
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }

        try {
            if(obj.hasContextIp()) {
                if((contextIp_ == null) || overwrite) {

                    String strVal = purifyString(obj.getContextIp(), 192);
                    if(obj.hasBidiFormat()) {
                        if(bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "contextIp");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                   }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                    if(updateNow) {
                        contextIp_ = strVal;
                    }
                 }
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }

        try {
            if(obj.hasObjectType()) {

                // objectType is recorded whenever obj supplies it, with no null check and no
                // overwrite rule; a failure to read it is ignored without logging.
                updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                if(updateNow) {
                    objectType_ = obj.getObjectType();
                }
              }
        } catch(AttributeNotSetException ex) {
            // do nothing
        }

        try {
            // After the in-place write to obj above, obj always has a format here, so the resolved
            // value is recorded when the field is empty or overwriting.
            if(obj.hasBidiFormat()) {
                if((bidiFormat_ == null) || overwrite) {

                    String strVal = purifyString(obj.getBidiFormat(), 192);
                    if(obj.hasBidiFormat()) {
                        if(bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "bidiFormat");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                   }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                    if(updateNow) {
                        bidiFormat_ = strVal;
                    }
                 }
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }

        try {
            if(obj.hasCDMSource()) {
                if((CDMSource_ == null) || overwrite) {

                    String strVal = purifyString(obj.getCDMSource(), 192);
                    if(obj.hasBidiFormat()) {
                        if(bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "CDMSource");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                   }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                    if(updateNow) {
                        CDMSource_ = strVal;
                    }
                 }
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }

        try {
            if(obj.hasLabel()) {
                if((label_ == null) || overwrite) {

                    String strVal = purifyString(obj.getLabel(), 192);
                    if(obj.hasBidiFormat()) {
                        if(bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "label");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                   }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                    if(updateNow) {
                        label_ = strVal;
                    }
                 }
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try {
            // Stores obj's flag, which was set to 3 near the start of this method.
            if(obj.hasBidiFlag()) {
                if((bidiFlag_ == null) || overwrite) {

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag",
                        new Integer(obj.getBidiFlag())));
                    if(updateNow) {
                        bidiFlag_ = new Integer(obj.getBidiFlag());
                    }
                 }
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }

        try {

            if(obj.hasDescription()) {
                if((description_ == null) || overwrite) {
                    // The description goes through purifyBlob rather than purifyString, with no
                    // 192 argument, before any transformation.
                    String strVal = purifyBlob(obj.getDescription());
                    if(obj.hasBidiFormat()) {
                        if(bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "description");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                   }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                    if(updateNow) {
                        description_ = strVal;
                    }
                }
            }
        } catch(AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try {
            if(obj.hasAdminState()) {
                if((adminState_ == null) || overwrite) {

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState",
                        new Integer(obj.getAdminState())));
                    if(updateNow) {
                        adminState_ = new Integer(obj.getAdminState());
                    }
                 }
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }

        try {
            if(obj.hasSourceToken()) {
                if((sourceToken_ == null) || overwrite) {

                    String strVal = purifyString(obj.getSourceToken(), 192);
                    if(obj.hasBidiFormat()) {
                        if(bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "sourceToken");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                   }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                    if(updateNow) {
                        sourceToken_ = strVal;
                    }
                 }
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }

		} catch (Exception ex) {
	        // Any exception aborts the remaining attributes; a MissingKeyException is rethrown as
	        // is, and any other exception becomes a new MissingKeyException with the Jdo.E.3
	        // message, without the cause.
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException) ex;
			}
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
    }

    /**
     * Copies this OracleDataFileJdo into <code>copyToJdo</code>.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Only another OracleDataFileJdo can receive the values; any other target is logged and
        // left untouched.
        if (!(copyToJdo instanceof OracleDataFileJdo)) {
       		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
        }
        OracleDataFileJdo jdo = (OracleDataFileJdo)copyToJdo;

        try
        {
            if(this.parentOracleDataFile_ != null) {
                // The parent reference goes through checkForMorphTarget, so when the parent is
                // itself being morphed in this update, the copy points at its replacement.
                jdo.parentOracleDataFile_ =
                    (OracleDatabaseJdo)updateMap.checkForMorphTarget(this.parentOracleDataFile_);
            }
            // Null fields are skipped so the target keeps its own values; version, pk, deleted,
            // runId and priority are never copied, leaving those set by the target's constructor
            // and setPk.
            if(this.name_ != null) {
                jdo.name_ = this.name_;
            }
            if(this.managedSystemName_ != null) {
                jdo.managedSystemName_ = this.managedSystemName_;
            }
            if(this.cmdbSource_ != null) {
                jdo.cmdbSource_ = this.cmdbSource_;
            }
            if(this.tableSpace_ != null) {
                jdo.tableSpace_ = this.tableSpace_;
            }
            if(this.size_ != null) {
                jdo.size_ = this.size_;
            }
            if(this.contextIp_ != null) {
                jdo.contextIp_ = this.contextIp_;
            }
            if(this.createdBy_ != null) {
                jdo.createdBy_ = this.createdBy_;
            }
            if(this.objectType_ != null) {
                jdo.objectType_ = this.objectType_;
            }
            if(this.bidiFormat_ != null) {
                jdo.bidiFormat_ = this.bidiFormat_;
            }
            if(this.CDMSource_ != null) {
                jdo.CDMSource_ = this.CDMSource_;
            }
            if(this.label_ != null) {
                jdo.label_ = this.label_;
            }
            if(this.bidiFlag_ != null) {
                jdo.bidiFlag_ = this.bidiFlag_;
            }
            if(this.description_ != null) {
                jdo.description_ = this.description_;
            }
            if(this.guid_ != null) {
                jdo.guid_ = this.guid_;
            }
            if(this.adminState_ != null) {
                jdo.adminState_ = this.adminState_;
            }
            if(this.lastModifiedTime_ != null) {
                jdo.lastModifiedTime_ = this.lastModifiedTime_;
            }
            if(this.sourceToken_ != null) {
                jdo.sourceToken_ = this.sourceToken_;
            }
            if(this.displayName_ != null) {
                jdo.displayName_ = this.displayName_;
            }
            if(this.lastModifiedBy_ != null) {
                jdo.lastModifiedBy_ = this.lastModifiedBy_;
            }
        } catch(Exception ex) {
            // A failure part-way is logged, leaving the fields copied so far in place.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),
                ex);
        }

    }


	/**
	 * Remove any references in the Jdo that the Topomgr may know about
	 *
	 * @param ctx
	 */
	public void removeJdoRefs(TopologyActionContext ctx)
	{
		/* No references maintained */
	}

    /**
	 * Remove any references in the Jdo that the Topomgr may know about
	 *
	 * @param ctx
     * @param removedGuidSet
     * @throws AttributeNotSetException
	 */
    public void removeJdoRefs(TopologyActionContext ctx,Set removedGuidSet)
        throws AttributeNotSetException
    {
        /* No references maintained */
    }


	/**
	 * Delete any references in the Jdo that the Topomgr may know about
	 * Used when object is being deleted
	 *
	 * @param ctx
	 */
    public void deleteJdoRefs(TopologyActionContext ctx)
	{
		/* No references maintained */
	}

	/**
	 * Delete any references in the Jdo that the Topomgr may know about
     *
	 * @param ctx
     * @param removedGuidSet
     * @throws AttributeNotSetException
	 */
    public void deleteJdoRefs(TopologyActionContext ctx,Set removedGuidSet)
        throws AttributeNotSetException
	{
        /* No references maintained */
	}




public void restoreJdo(TopologyActionContext ctx)
{
	// Restoring only clears the deleted flag; no other state changes.
	undelete();
}


	/** 
	 * Compare supplied object with this one, returning the results. 
	 */ 
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) 
	{
		// Starts with an empty pair map; the four-argument form shares it through nested
		// comparisons.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap()); 
	}

	/** 
	 * Compare supplied object with this one, returning the results. 
	 */ 
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, 
		TwoDimensionalMap refMap) 
 	{
		// A pair already compared returns a fresh result with no nested entries, which ends
		// recursion through tablespace links that lead back.
		if (refMap.get(this, o) != null)
		{	return new ObjectCompareResults(this, o);
		} 
		ObjectCompareResults results = new ObjectCompareResults(this, o);
		// The pair is registered before any field is compared, so a nested comparison reaching the
		// same pair stops at the check above.
		refMap.put(this, o, results);
		 
		OracleDataFileJdo obj;
		// A supplied JDO of another class returns the empty result without comparing fields.
		try
		{ obj = (OracleDataFileJdo) o;
		} catch (Exception ex)
		{ return results;
		}
		 
		// A tablespace set on one side only is recorded with null for the other side; when both
		// are set a nested comparison shares refMap and is added only if it found differences.
		if ((tableSpace_ == null) && (obj.tableSpace_ != null))
		{
			log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDataFileJdo - Diff = tableSpace");
			results.addNestedResults("tableSpace", 
				new ObjectCompareResults(null, obj.tableSpace_)); 
		} else if ((tableSpace_ != null) && (obj.tableSpace_ == null))
		{
			log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDataFileJdo - Diff = tableSpace");
			results.addNestedResults("tableSpace", 
			new ObjectCompareResults(tableSpace_, null)); 
		} else if ((tableSpace_ != null) || (obj.tableSpace_ != null))
		{	
			ObjectCompareResults r = tableSpace_.compareJdo(obj.tableSpace_, includeDynamic, includeDeep, refMap); 
			if (!r.isEmpty()) 
			{	results.addNestedResults("tableSpace", r); 
			}
		}
		 
		// Every primitive field follows this pattern: skipped when both are null, recorded with
		// null for the unset side, or recorded with both values when equals fails.
		if ((size_ != null) || (obj.size_ != null))
		{
			if ( size_ == null)
			{	results.addNestedResults("size", new PrimitiveCompareResults(null, obj.size_));
			} else if (obj.size_ == null)
			{	results.addNestedResults("size", new PrimitiveCompareResults(size_, null));
			} else if (!size_.equals(obj.size_))
			{	
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDataFileJdo - Diff = size");
				results.addNestedResults("size", new PrimitiveCompareResults(size_, obj.size_));// Differ in values
			}
		}
		 
		if ((name_ != null) || (obj.name_ != null))
		{
			if ( name_ == null)
			{	results.addNestedResults("name", new PrimitiveCompareResults(null, obj.name_));
			} else if (obj.name_ == null)
			{	results.addNestedResults("name", new PrimitiveCompareResults(name_, null));
			} else if (!name_.equals(obj.name_))
			{	
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDataFileJdo - Diff = name");
				results.addNestedResults("name", new PrimitiveCompareResults(name_, obj.name_));// Differ in values
			}
		}
		 
		if ((managedSystemName_ != null) || (obj.managedSystemName_ != null))
		{
			if ( managedSystemName_ == null)
			{	results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
			} else if (obj.managedSystemName_ == null)
			{	results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
			} else if (!managedSystemName_.equals(obj.managedSystemName_))
			{	
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDataFileJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));// Differ in values
			}
		}
		 
		if ((createdBy_ != null) || (obj.createdBy_ != null))
		{
			if ( createdBy_ == null)
			{	results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
			} else if (obj.createdBy_ == null)
			{	results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
			} else if (!createdBy_.equals(obj.createdBy_))
			{	
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDataFileJdo - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));// Differ in values
			}
		}
		 
		if ((bidiFormat_ != null) || (obj.bidiFormat_ != null))
		{
			if ( bidiFormat_ == null)
			{	results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
			} else if (obj.bidiFormat_ == null)
			{	results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
			} else if (!bidiFormat_.equals(obj.bidiFormat_))
			{	
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDataFileJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));// Differ in values
			}
		}
		 
		if ((label_ != null) || (obj.label_ != null))
		{
			if ( label_ == null)
			{	results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
			} else if (obj.label_ == null)
			{	results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
			} else if (!label_.equals(obj.label_))
			{	
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDataFileJdo - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));// Differ in values
			}
		}
		 
		if ((bidiFlag_ != null) || (obj.bidiFlag_ != null))
		{
			if ( bidiFlag_ == null)
			{	results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
			} else if (obj.bidiFlag_ == null)
			{	results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
			} else if (!bidiFlag_.equals(obj.bidiFlag_))
			{	
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDataFileJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));// Differ in values
			}
		}
		 
		if ((description_ != null) || (obj.description_ != null))
		{
			if ( description_ == null)
			{	results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
			} else if (obj.description_ == null)
			{	results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
			} else if (!description_.equals(obj.description_))
			{	
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDataFileJdo - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));// Differ in values
			}
		}
		 
		if ((guid_ != null) || (obj.guid_ != null))
		{
			if ( guid_ == null)
			{	results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
			} else if (obj.guid_ == null)
			{	results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
			} else if (!guid_.equals(obj.guid_))
			{	
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDataFileJdo - Diff = guid");
				results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));// Differ in values
			}
		}
		 
		if ((adminState_ != null) || (obj.adminState_ != null))
		{
			if ( adminState_ == null)
			{	results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
			} else if (obj.adminState_ == null)
			{	results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
			} else if (!adminState_.equals(obj.adminState_))
			{	
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDataFileJdo - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));// Differ in values
			}
		}
		 
		if ((lastModifiedTime_ != null) || (obj.lastModifiedTime_ != null))
		{
			if ( lastModifiedTime_ == null)
			{	results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
			} else if (obj.lastModifiedTime_ == null)
			{	results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
			} else if (!lastModifiedTime_.equals(obj.lastModifiedTime_))
			{	
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDataFileJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));// Differ in values
			}
		}
		 
		if ((sourceToken_ != null) || (obj.sourceToken_ != null))
		{
			if ( sourceToken_ == null)
			{	results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
			} else if (obj.sourceToken_ == null)
			{	results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
			} else if (!sourceToken_.equals(obj.sourceToken_))
			{	
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDataFileJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));// Differ in values
			}
		}
		 
		if ((lastModifiedBy_ != null) || (obj.lastModifiedBy_ != null))
		{
			if ( lastModifiedBy_ == null)
			{	results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
			} else if (obj.lastModifiedBy_ == null)
			{	results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
			} else if (!lastModifiedBy_.equals(obj.lastModifiedBy_))
			{	
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDataFileJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));// Differ in values
			}
		}
		 
		// parent, contextIp, objectType, CDMSource, cmdbSource, displayName, pk, version, deleted,
		// runId and priority are not compared.
		return results; 
	}
	 
	/** 
	 * Test to see whether a versioned jdo object exists with current guid and 
	 * a non-zero version. 
	 */ 
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		// Matches the same GUID in any version other than 0; the result is true if the query
		// returns a row.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(guid_);
		return runQuerySingle(filter, paramDecl,
			paramList, com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDataFileJdo.class,
			ctx.getPersistenceManager(), true) != null;
	}


    /**
     * Resolves a class by name for the static metadata arrays; a missing class becomes
     * NoClassDefFoundError, so class initialization fails.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates an instance owned by the given StateManager with flags 1, so accessors consult the
     * manager, and copies pk from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        OracleDataFileJdo result = new OracleDataFileJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the other overload but leaves the key unset.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        OracleDataFileJdo result = new OracleDataFileJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Names in alphabetical order; a field's position here is its number relative to
     * jdoInheritedFieldCount, and the switches and accessor offsets below must keep this order,
     * for example name_ at 15 and pk_ at 18.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "parentOracleDataFile_", "pk_", "priority_", "runId_", "size_", "sourceToken_", "tableSpace_", "version_" };
    /**
     * Types parallel to the names; primitive fields use the TYPE constants: boolean deleted_, int
     * priority_, long runId_ and long version_.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.Long"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleTableSpaceJdo"), Long.TYPE };
    /**
     * Per-field flags parallel to the names, passed unchanged to JDOImplHelper.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21, 26, 21 };
    /**
     * Never assigned, so null is registered as the persistence-capable superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Never assigned, so 0, and each field number equals its index in the arrays above.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Registers the field metadata and a prototype instance with JDOImplHelper when the class
        // loads.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDataFileJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new OracleDataFileJdo());
    }

    /**
     * 25 is the length of each metadata array.
     */
    protected static int jdoGetManagedFieldCount() { return 25; }

    /**
     * The StateManager pushes a value into one field: the number becomes an index, so field 15
     * replaces name_ through replacingStringField; numbers outside 0 to 24 throw
     * IllegalArgumentException.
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
        case 7: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 8: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 14: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: parentOracleDataFile_ = (OracleDatabaseJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 18: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 20: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 21: size_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 22: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: tableSpace_ = (OracleTableSpaceJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 24: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * The reverse of jdoReplaceField: the current value of the numbered field is handed to the
     * StateManager, with the same numbering and range checks.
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
        case 7: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 13: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, name_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 17: jdoStateManager.providedObjectField(this, fieldNumber, parentOracleDataFile_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 19: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 20: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 21: jdoStateManager.providedObjectField(this, fieldNumber, size_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 23: jdoStateManager.providedObjectField(this, fieldNumber, tableSpace_);
        return;
        case 24: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one numbered field from another instance, using the same numbering as
     * jdoReplaceField.
     */
    protected void jdoCopyField(OracleDataFileJdo objPC, int fieldNumber) {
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
        case 7: deleted_ = objPC.deleted_;
        return;
        case 8: description_ = objPC.description_;
        return;
        case 9: displayName_ = objPC.displayName_;
        return;
        case 10: guid_ = objPC.guid_;
        return;
        case 11: label_ = objPC.label_;
        return;
        case 12: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 13: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 14: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 15: name_ = objPC.name_;
        return;
        case 16: objectType_ = objPC.objectType_;
        return;
        case 17: parentOracleDataFile_ = objPC.parentOracleDataFile_;
        return;
        case 18: pk_ = objPC.pk_;
        return;
        case 19: priority_ = objPC.priority_;
        return;
        case 20: runId_ = objPC.runId_;
        return;
        case 21: size_ = objPC.size_;
        return;
        case 22: sourceToken_ = objPC.sourceToken_;
        return;
        case 23: tableSpace_ = objPC.tableSpace_;
        return;
        case 24: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        OracleDataFileJdo other = (OracleDataFileJdo) obj;
        // Both instances must share the same StateManager, and that manager must not be null.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // A detached instance has no PersistenceManager; the state queries below likewise answer
        // null or false without a StateManager.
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
        // Lets the StateManager load field values before serialization.
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName) {
        // Marks the named field dirty so the StateManager writes it back; ignored without a
        // manager.
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        // Flags are refreshed from the StateManager and then steer the static accessors below.
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Transient, so a serialized copy arrives without a manager, and its accessors then read and
     * write fields directly.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * An attached StateManager decides its own replacement; attaching the first one requires
     * JDOPermission.SET_STATE_MANAGER when a security manager is installed.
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

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        OracleDataFileJdoKey o = (OracleDataFileJdoKey) oid;
        // Field number jdoInheritedFieldCount + 18 is pk_, the only key field OracleDataFileJdoKey
        // carries.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 18);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        OracleDataFileJdoKey o = (OracleDataFileJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        OracleDataFileJdoKey o = (OracleDataFileJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 18, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        OracleDataFileJdoKey o = (OracleDataFileJdoKey) oid;
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        // Builds an object id from the string form of the key.
        return new OracleDataFileJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new OracleDataFileJdoKey();
    }

    public final static String jdoGetCDMSource_(OracleDataFileJdo objPC) {
        // Getter pattern: with flags of 0 or less, no StateManager or the field already loaded,
        // the field is read directly; otherwise the StateManager supplies it, given the current
        // value.
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    public final static void jdoSetCDMSource_(OracleDataFileJdo objPC, String val) {
        // Setter pattern: with flags of 0 or no StateManager the field is written directly;
        // otherwise the StateManager receives old and new value and performs the write.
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

    public final static Integer jdoGetadminState_(OracleDataFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(OracleDataFileJdo objPC, Integer val) {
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

    public final static Integer jdoGetbidiFlag_(OracleDataFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(OracleDataFileJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(OracleDataFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(OracleDataFileJdo objPC, String val) {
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

    public final static String jdoGetcmdbSource_(OracleDataFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(OracleDataFileJdo objPC, String val) {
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

    public final static String jdoGetcontextIp_(OracleDataFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(OracleDataFileJdo objPC, String val) {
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

    public final static String jdoGetcreatedBy_(OracleDataFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(OracleDataFileJdo objPC, String val) {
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

    public final static boolean jdoGetdeleted_(OracleDataFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(OracleDataFileJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(OracleDataFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_);
    }

    public final static void jdoSetdescription_(OracleDataFileJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_, val);
    }

    public final static String jdoGetdisplayName_(OracleDataFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(OracleDataFileJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_, val);
    }

    public final static String jdoGetguid_(OracleDataFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_);
    }

    public final static void jdoSetguid_(OracleDataFileJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_, val);
    }

    public final static String jdoGetlabel_(OracleDataFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_);
    }

    public final static void jdoSetlabel_(OracleDataFileJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(OracleDataFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(OracleDataFileJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_, val);
    }

    public final static Long jdoGetlastModifiedTime_(OracleDataFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(OracleDataFileJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(OracleDataFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(OracleDataFileJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.managedSystemName_, val);
    }

    public final static String jdoGetname_(OracleDataFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.name_);
    }

    public final static void jdoSetname_(OracleDataFileJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.name_, val);
    }

    public final static String jdoGetobjectType_(OracleDataFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(OracleDataFileJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.objectType_, val);
    }

    public final static OracleDatabaseJdo jdoGetparentOracleDataFile_(OracleDataFileJdo objPC) {
        // Unlike most getters this one has no flag check: with a StateManager attached, an
        // unloaded parent is always fetched through it.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentOracleDataFile_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.parentOracleDataFile_;
        return (OracleDatabaseJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentOracleDataFile_);
    }

    public final static void jdoSetparentOracleDataFile_(OracleDataFileJdo objPC, OracleDatabaseJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentOracleDataFile_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentOracleDataFile_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentOracleDataFile_, val);
    }

    public final static String jdoGetpk_(OracleDataFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.pk_);
    }

    public final static void jdoSetpk_(OracleDataFileJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(OracleDataFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 19, objPC.priority_);
    }

    public final static void jdoSetpriority_(OracleDataFileJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 19, objPC.priority_, val);
    }

    public final static long jdoGetrunId_(OracleDataFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 20, objPC.runId_);
    }

    public final static void jdoSetrunId_(OracleDataFileJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 20, objPC.runId_, val);
    }

    public final static Long jdoGetsize_(OracleDataFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.size_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.size_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.size_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 21, objPC.size_);
    }

    public final static void jdoSetsize_(OracleDataFileJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.size_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.size_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 21, objPC.size_, val);
    }

    public final static String jdoGetsourceToken_(OracleDataFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(OracleDataFileJdo objPC, String val) {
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

    public final static OracleTableSpaceJdo jdoGettableSpace_(OracleDataFileJdo objPC) {
        // Same as the parent getter: no flag check, so an unloaded tablespace is fetched through
        // the StateManager when one is attached.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.tableSpace_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.tableSpace_;
        return (OracleTableSpaceJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 23, objPC.tableSpace_);
    }

    public final static void jdoSettableSpace_(OracleDataFileJdo objPC, OracleTableSpaceJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.tableSpace_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.tableSpace_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 23, objPC.tableSpace_, val);
    }

    public final static long jdoGetversion_(OracleDataFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 24, objPC.version_);
    }

    public final static void jdoSetversion_(OracleDataFileJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 24, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // Default serialization writes the persistent fields and skips the transient
        // jdoStateManager, jdoFlags and attrPrios_.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false: no detached state is tracked here.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-String key goes through String.valueOf, so a Long 42 becomes the key "42".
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
        // compareJdo is called without refMap, so its nested tablespace comparison uses its own
        // fresh map; the outer map records this pair only after that call returns.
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
