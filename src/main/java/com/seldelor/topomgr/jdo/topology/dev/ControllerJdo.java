/*
 * Maps the Controller model type onto a JDO persistent record and reconciles incoming model
 * objects with records already stored or still pending. The persistJdo entry points compute a guid
 * map for the incoming object and persist its parent first. They then look for a matching JDO
 * among the records already queued in a shared JdoUpdateMap, and after that in the datastore for
 * the context's version. Depending on what is found they create a new JDO, update the found one,
 * or move its data into a new ControllerJdo when the found one has another class. Attribute
 * changes are queued as update objects in that map, and the whole map is handed to
 * updatePersistentStore once the traversal ends, while a processed-object Set and a
 * source-token-to-guid map are threaded through every recursive call. The lower part implements
 * the javax.jdo PersistenceCapable contract: field numbering, state-manager hand-off, and static
 * accessors that route reads and writes through the StateManager.
 */
package com.seldelor.topomgr.jdo.topology.dev;
import com.ibm.cdb.topomgr.GuidExistsException;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;
import javax.jdo.spi.JDOPermission;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.dev.Controller;
import com.seldelor.platform.model.topology.relation.Implements;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

public class ControllerJdo extends BaseJdo
    implements com.seldelor.platform.model.topology.dev.Controller, PersistenceCapable
{
    /**
     * Shared by every instance and by the static lookup methods; errors use localized message
     * keys, and debug lines trace lookups, morphs and queued updates.
     */
    private static Logger log_ = LogFactory.getLogger(ControllerJdo.class);


    
    /** Name of the com.seldelor.platform.model class corresponding to this JDO class - for use in the JDO
     * @generator.reserved
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.dev.Controller";

    
    /** @level 0
     * @generator.reserved
     */
    public long version_;
    
    /** @level 0
     * @generator.reserved
     */
    public String pk_;
    
    /** @level 0
     * @generator.reserved
     */
    public boolean deleted_;

    /** @level 0
     * @generator.reserved
     */
    public long runId_;

    /** @level 0
     * @generator.reserved
     */
    public int priority_;

    /** @level 0
     * @generator.reserved
     */
    public String cmdbSource_;

    /** @level 0
     * @generator.reserved
     */
    public String createdBy_;

    /** @level 0
     * @generator.reserved
     */
    public Long lastModifiedTime_;

    /** @level 0
     * @generator.reserved
     */
    public String lastModifiedBy_;
    
    /** @level 0
     * @humanName Display Name
     *            Used to store the display name of this object.
     */
    public String displayName_;
    
    /** @level 0
     * @humanName Name
     *            Name of this object.
     */
    public String name_;
    
    /** @level 1
     * @humanName ComputerSystem Controllers
     */
    public ComputerSystemJdo parentController_;

    /** @level 1
     * @humanName Physical Package
     */
    public PhysicalPackageJdo physicalPackage_;

    /** @level 0
     * @humanName ManagedSystemName
     */
    public String managedSystemName_;
    
    /** @level 0
     * @humanName ContextIp
     *            Management IP address for the managed system.
     */
    public String contextIp_;
    
    /** @level 0
     * @humanName Object Type
     */
    public String objectType_;
    
    /** @level 0
     * @humanName BidiFormat
     */
    public String bidiFormat_;
    
    /** @level 0
     * @humanName CDM Source
     */
    public String CDMSource_;

    /** @level 0
     * @humanName Label
     */
    public String label_;

    /** @level 0
     * @humanName Bidi Flag
     */
    public Integer bidiFlag_;

    /** @level 0
     * @humanName Description
     */
    public String description_;

    /** @level 0
     * @humanName Guid
     */
    public String guid_;

    /** @level 0
     * @humanName Admin State
     */
    public Integer adminState_;

    /** @level 0
     * @humanName Source Token
     */
    public String sourceToken_;
    
    /** @generator.reserved
     */
     public String getClassName()
     {
         // Returns the name of the model interface this class stands for, which differs from the
         // JDO class name ControllerJdo.
         return OBJECT_CLASS_NAME;
    }

    /** @generator.reserved
     */
    public ControllerJdo( com.seldelor.platform.model.Guid guid,
                          TopologyActionContext ctx )
    {
        // Fills the bookkeeping fields a new record needs before it is queued with JdoNewUpdate.
        // Any exception is caught and only logged. A failure part way, such as a
        // NullPointerException from a context without a request context, therefore leaves an
        // instance whose remaining fields are unset, and the caller is not told.
        try
        {
            /* 
             * If no guid passed in, generate a guid for this object.
             */
            if (guid == null)
            {
                /* 
                 * Generate the guid.
                 */
                guid = constructGuid(IdGenerator.generateUniqueId());
                // A caller without a guid gets one built from a fresh unique id, so the pk
                // computed below has a guid to work from.
                setGuid(guid);
            }
            else
            {
                setGuid(guid);
            }

            // setGuid must run first because getGuid reads guid_ back and throws
            // AttributeNotSetException while it is null. constructPk combines that guid with the
            // context version, and the version is also stored on its own so queries can filter on
            // version_.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // Run id, priority and context IP come from the current request. persistJdo later
            // compares the stored priority with a new request's priority to decide whether to
            // overwrite attributes, and compares the run id to decide whether to queue a runId
            // update.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);

            // A session whose isRegularUser() is true names the creator. A missing session
            // context, or a session that is not a regular user, records the literal creator
            // system.
            if ( (ctx.getSessionContext() != null) &&
                 (ctx.getSessionContext().isRegularUser()) )
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }
            
            // A new record starts with its creator as the last modifier and with the current
            // wall-clock time in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            
        }
        catch (Exception ex)
        {
            // The exception is logged and swallowed, so the constructor does not pass an Exception
            // on and callers cannot tell a partly initialised instance from a complete one.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }


    /** @level 0
     * @generator.reserved
     */
    public ControllerJdo()
    {
    }


    /** @level 0
     * @generator.reserved
     */
    public long getVersion()
    {
        // getJdoByGuidInternal matches this version against the context version, and
        // versionedJdoExists looks for records of the same guid with a non-zero version.
        return version_;
    }
        
    /** @level 0
     * @generator.reserved
     */
    public void setVersion(long version)
    {
        this.version_ = version;
    }
        

    /** @level 0
     * @generator.reserved
     */
    public java.lang.String getPk()
    {
        // The pk is the JDO key. jdoCopyKeyFieldsToObjectId copies it into ControllerJdoKey, and
        // the morph path in persistJdo gives the replacement JDO the old record's pk.
        return pk_;
    }
        
    /** @level 0
     * @generator.reserved
     */
    public void setPk(java.lang.String pk)
    {
        this.pk_ = pk;
    }
        

    /** @level 0
     * @generator.reserved
     */
    public boolean getDeleted()
    {
        // This is a soft-delete flag. persistJdo overwrites a deleted record regardless of
        // priority, and queues deleted=false when the same object arrives again.
        return deleted_;
    }
        
    /** @level 0
     * @generator.reserved
     */
    public void setDeleted(boolean deleted)
    {
        this.deleted_ = deleted;
    }

    /** @level 0
     * @generator.reserved
     */
    public void delete()
    {
        // Sets only the in-memory flag; unlike delete(Set), it records no guid.
        deleted_ = true;
    }
    

    /** @level 0
     * @generator.reserved
     */
    public void delete(Set removedGuidSet)
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        // The flag is set before getGuid runs. If guid_ is null, the record is already marked
        // deleted when AttributeNotSetException propagates, and nothing is added to the set.
        deleted_ = true;
        removedGuidSet.add(this.getGuid());
        log_.debug("added " + this.getGuid().toString() + 
                   "to removedGuidSet.");
    }
    
    /** @level 0
     * @generator.reserved
     */
    public void undelete()
    {
        // Clears only the flag; restoreJdo delegates here.
        deleted_ = false;
    }


    /** @level 0
     * @generator.reserved
     */
    public long getRunId()
    {
        // This is the run that last wrote the record. persistJdo compares it with the request's
        // run id, and getAllWithRunId passes the request's run id to the inherited query.
        return runId_;
    }


    /** @level 0
     * @generator.reserved
     */
    public void setRunId(long id)
    {
        runId_ = id;
    }


    /** @level 0
     * @generator.reserved
     */
    public int getPriority()
    {
        // Lower numbers win. persistJdo overwrites attributes when the request priority is less
        // than or equal to this value, and queues the request's priority only when it is strictly
        // smaller.
        return priority_;
    }


    /** @level 0
     * @generator.reserved
     */
    public void setPriority(int priority)
    {
        priority_ = priority;
    }


    /** @level 0
     * @generator.reserved
     */
    public com.seldelor.platform.model.Guid getCmdbSource()
        throws GuidFormatException
    {
        // Unlike the other optional attributes, an unset source yields null rather than
        // AttributeNotSetException, which lets getAllAttributes store it without a has-check.
        if (cmdbSource_ == null)
            return null;
        try
        {
            // The stored string is parsed on every call, so each call returns a new Guid object.
            return new Guid(cmdbSource_);
        }
        catch (GuidFormatException ex)
        {
            // A malformed stored string is logged with its value, and the GuidFormatException is
            // rethrown to the caller.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", 
                                                new Object[] { cmdbSource_ }) );
            throw ex;
        }
    }


    /** @level 0
     * @generator.reserved
     */
    public void setCmdbSource(com.seldelor.platform.model.Guid cmdbSource)
    {
        // Stores the Guid's string form, the same form getCmdbSource parses back. The argument
        // must be non-null because toString is called on it.
        cmdbSource_ = cmdbSource.toString();
        return;
    }

    /** @level 0
     * @generator.reserved
     */
    public String getCreatedBy()
    {
        return createdBy_;
    }


    /** @level 0
     * @generator.reserved
     */
    public long getLastModifiedTime()
    {
        // Unboxes the stored Long, which the context constructor and setLastModifiedTime fill. On
        // an instance where it is still null, the unboxing throws NullPointerException.
        // getAllAttributes reads the Long through jdoGetlastModifiedTime_ instead, so it does not
        // unbox.
        return lastModifiedTime_.longValue();    
    }


    /** @level 0
     * @generator.reserved
     */
    public String getLastModifiedBy()
    {
        return lastModifiedBy_;
    }


    /** @level 0
     * @generator.reserved
     */
    public void setCreatedBy(String createdBy)
    {
        createdBy_ = createdBy;
    }


    /** @level 0
     * @generator.reserved
     */
    public void setLastModifiedTime(long time)
    {
        // The time is stored boxed, so an unset time can be held as null in the record.
        lastModifiedTime_ = new Long(time);
    }


    /** @level 0
     * @generator.reserved
     */
    public void setLastModifiedBy(String lastModifiedBy)
    {
        this.lastModifiedBy_ = lastModifiedBy;
    }


    /** getDisplayName - computed attribute
     * @return java.lang.String
     * @link aggregation
     * @supplierCardinality 0..1
     * 
     * @level 0
     * @generator.reserved
     */
    public java.lang.String getDisplayName()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        // The display name is computed lazily on the first request by generateDisplayName, which
        // needs a name, and is then cached in displayName_.
        if (!hasDisplayName())
        {
            displayName_ = generateDisplayName();
            
            // Only an instance managed by a PersistenceManager passes the new name to
            // updatePersistentObjectJdoName; an unmanaged instance just keeps it in the field.
            if (((PersistenceCapable)this).jdoGetPersistenceManager() != null)
            {
                updatePersistentObjectJdoName(((PersistenceCapable)this).jdoGetPersistenceManager(),
                                              this.getGuid(),
                                              displayName_);
            }
        }
        return displayName_;
    }


    /**
     * @level 0
     * @generator.reserved
     */
    public void setDisplayName(String displayName)
    {
        this.displayName_ = displayName;
    }


    /** @level 0
     * @generator.reserved
     */
    public boolean hasDisplayName()
    {
        // hasDisplayName looks only at the cached field, so it stays false until getDisplayName or
        // setDisplayName fills it.
        return (this.displayName_ != null);
    }


    /** @level 0
     * @generator.reserved
     */
    public java.lang.String getName()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        // Unset optional attributes throw AttributeNotSetException instead of returning null.
        // Callers test hasName first, as getAllAttributes and getJdoKeys do.
        if (name_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return name_;
    }
        
    /** @level 0
     * @generator.reserved
     */
    public void setName(java.lang.String name)
    {
        this.name_ = name;
    }
        
    /** @level 0
     * @generator.reserved
     */
    public boolean hasName()
    {
        return (this.name_ != null);
    }


    /** @level 1
     * @generator.reserved
     */
    public com.seldelor.platform.model.topology.sys.ComputerSystem getParent()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (parentController_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        // Returns the ComputerSystemJdo reference itself through its model interface, so callers
        // see the persistent parent.
        return parentController_;
    }

        
    /** @level 1
     * @generator.reserved
     */
    public void setParent(com.seldelor.platform.model.topology.sys.ComputerSystem parent)
    {
        // Because of the cast, only a ComputerSystemJdo is accepted; any other ComputerSystem
        // implementation throws ClassCastException here.
        this.parentController_ = (ComputerSystemJdo)parent;
    }

    
    /** @level 1
     * @generator.reserved
     */
    public boolean hasParent()
    {
        return (this.parentController_ != null);
    }


    /** @level 1
     * @generator.reserved
     */
    public com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage getPhysicalPackage()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (physicalPackage_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return physicalPackage_;
    }

        
    /** @level 1
     * @generator.reserved
     */
    public void setPhysicalPackage(com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage physicalPackage)
    {
        // Same rule as setParent: the argument must be a PhysicalPackageJdo, or the cast throws
        // ClassCastException.
        this.physicalPackage_ = (PhysicalPackageJdo)physicalPackage;
    }

    
    /** @level 1
     * @generator.reserved
     */
    public boolean hasPhysicalPackage()
    {
        return (this.physicalPackage_ != null);
    }


    /** @level 0
     * @generator.reserved
     */
    public java.lang.String getManagedSystemName()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (managedSystemName_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return managedSystemName_;
    }
        
    /** @level 0
     * @generator.reserved
     */
    public void setManagedSystemName(java.lang.String managedSystemName)
    {
        this.managedSystemName_ = managedSystemName;
    }
        
    /** @level 0
     * @generator.reserved
     */
    public boolean hasManagedSystemName()
    {
        return (this.managedSystemName_ != null);
    }


    /** @level 0
     * @generator.reserved
     */
    public java.lang.String getContextIp()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (contextIp_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return contextIp_;
    }
        
    /** @level 0
     * @generator.reserved
     */
    public void setContextIp(java.lang.String contextIp)
    {
        this.contextIp_ = contextIp;
    }
        
    /** @level 0
     * @generator.reserved
     */
    public boolean hasContextIp()
    {
        return (this.contextIp_ != null);
    }


    /** @level 0
     * @generator.reserved
     */
    public java.lang.String getObjectType()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (objectType_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return objectType_;
    }
        
    /** @level 0
     * @generator.reserved
     */
    public void setObjectType(java.lang.String objectType)
    {
        this.objectType_ = objectType;
    }
        
    /** @level 0
     * @generator.reserved
     */
    public boolean hasObjectType()
    {
        return (this.objectType_ != null);
    }


    /** @level 0
     * @generator.reserved
     */
    public java.lang.String getBidiFormat()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (bidiFormat_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return bidiFormat_;
    }
        
    /** @level 0
     * @generator.reserved
     */
    public void setBidiFormat(java.lang.String bidiFormat)
    {
        this.bidiFormat_ = bidiFormat;
    }
        
    /** @level 0
     * @generator.reserved
     */
    public boolean hasBidiFormat()
    {
        return (this.bidiFormat_ != null);
    }


    /** @level 0
     * @generator.reserved
     */
    public java.lang.String getCDMSource()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (CDMSource_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return CDMSource_;
    }
        
    /** @level 0
     * @generator.reserved
     */
    public void setCDMSource(java.lang.String CDMSource)
    {
        this.CDMSource_ = CDMSource;
    }
        
    /** @level 0
     * @generator.reserved
     */
    public boolean hasCDMSource()
    {
        return (this.CDMSource_ != null);
    }


    /** @level 0
     * @generator.reserved
     */
    public java.lang.String getLabel()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (label_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return label_;
    }
        
    /** @level 0
     * @generator.reserved
     */
    public void setLabel(java.lang.String label)
    {
        this.label_ = label;
    }
        
    /** @level 0
     * @generator.reserved
     */
    public boolean hasLabel()
    {
        return (this.label_ != null);
    }


    /** @level 0
     * @generator.reserved
     */
    public int getBidiFlag()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (bidiFlag_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        // The Integer is unboxed only after the null check, so an unset flag reports
        // AttributeNotSetException rather than NullPointerException.
        return bidiFlag_.intValue();
    }

        
    /** @level 0
     * @generator.reserved
     */
    public void setBidiFlag(int bidiFlag)
    {
        this.bidiFlag_ = new Integer(bidiFlag);
    }
        
    /** @level 0
     * @generator.reserved
     */
    public boolean hasBidiFlag()
    {
        return (this.bidiFlag_ != null);
    }


    /** @level 0
     * @generator.reserved
     */
    public java.lang.String getDescription()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (description_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return description_;
    }
        
    /** @level 0
     * @generator.reserved
     */
    public void setDescription(java.lang.String description)
    {
        this.description_ = description;
    }
        
    /** @level 0
     * @generator.reserved
     */
    public boolean hasDescription()
    {
        return (this.description_ != null);
    }


    /** @level 0
     * @generator.reserved
     */
    public com.seldelor.platform.model.Guid getGuid()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (guid_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        try
        {
            // guid_ holds the string form, and each call parses it into a new Guid.
            return new Guid(guid_);
        }
        catch (GuidFormatException ex)
        {
            // A stored string that does not parse is logged and reported as
            // AttributeNotSetException, so callers see a malformed guid the same way as a missing
            // one.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", 
                                                          new Object[] { guid_ }) );
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
    }

        
    /** @level 0
     * @generator.reserved
     */
    public void setGuid(com.seldelor.platform.model.Guid guid)
    {
        // Stores the string form, which is what getJdoByGuidInternal and versionedJdoExists
        // compare against in their queries.
        this.guid_ = guid.toString();
    }

        
    /** @level 0
     * @generator.reserved
     */
    public boolean hasGuid()
    {
        return (this.guid_ != null);
    }


    /** @level 0
     * @generator.reserved
     */
    public int getAdminState()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (adminState_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return adminState_.intValue();
    }

        
    /** @level 0
     * @generator.reserved
     */
    public void setAdminState(int adminState)
    {
        // Boxing lets adminState_ tell unset (null) apart from every int value, 0 included.
        this.adminState_ = new Integer(adminState);
    }
        
    /** @level 0
     * @generator.reserved
     */
    public boolean hasAdminState()
    {
        return (this.adminState_ != null);
    }


    /** @level 0
     * @generator.reserved
     */
    public java.lang.String getSourceToken()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (sourceToken_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return sourceToken_;
    }
        
    /** @level 0
     * @generator.reserved
     */
    public void setSourceToken(java.lang.String sourceToken)
    {
        this.sourceToken_ = sourceToken;
    }
        
    /** @level 0
     * @generator.reserved
     */
    public boolean hasSourceToken()
    {
        return (this.sourceToken_ != null);
    }


    /** Retrieve all JDOs of this type that exist in the datastore for
     *  the version in question.
     *
     *  @param excludeSubclass - if true, only objects of exactly this class
     *  will be returned; otherwise, all subclasses will be returned too.
     *
     *  @generator.reserved
     */
    public static java.util.Collection getAll(TopologyActionContext ctx,
                                              boolean excludeSubclass)
    {
        // Delegates to the inherited query with this class and the context's version;
        // excludeSubclass decides whether subclass records are returned too.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(ControllerJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }


    /** @generator.reserved
     */
    public static java.util.Collection getAllWithRunId(TopologyActionContext ctx,
                                                       boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll, but it also hands the request's run id to the inherited query.
        return getAllWithRunId(ControllerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }


    /** gcJdo - frees up persistent objects that are marked deleted and accessible from this object
     * @supplierCardinality 0..*
     * @link aggregation
     * 
     * @level 0
     * @generator.reserved
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        // Delegates to the inherited collector with this class and the context's version.
        gcJdo(ControllerJdo.class, ctx.getVersion(), ctx);
    }


    /** @generator.reserved 
     */
    public Map getAllAttributes()
    {
        // Builds a map from attribute name to value for this record. Optional attributes appear
        // only when set, each in its own try, so one failure is logged without losing the rest. 13
        // is only the initial capacity; the map can grow to 21 entries.
        Map attributes = new HashMap(13);
        
        // deleted and version are primitives, so they are always present, boxed.
        attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));
        
        try
        {
            // cmdbSource is put even when unset, with a null value. A malformed stored guid is
            // logged, and in that case the key is left out.
            attributes.put("cmdbSource", getCmdbSource());
        }
        catch (GuidFormatException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }
        
        try{
            if (hasName())
                attributes.put("name", getName() );
        } 
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try{
            // parent is stored as the ComputerSystemJdo reference, not as its guid, and
            // physicalPackage below is stored the same way as the PhysicalPackageJdo.
            if (hasParent())
                attributes.put("parent", getParent() );
        } 
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try{
            if (hasPhysicalPackage())
                attributes.put("physicalPackage", getPhysicalPackage() );
        } 
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try{
            if (hasManagedSystemName())
                attributes.put("managedSystemName", getManagedSystemName() );
        } 
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try{
            if (hasContextIp())
                attributes.put("contextIp", getContextIp() );
        } 
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        // createdBy has no has-check and is put even when null.
        attributes.put("createdBy", getCreatedBy() );
        
        try{
            if (hasObjectType())
                attributes.put("objectType", getObjectType() );
        } 
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try{
            if (hasBidiFormat())
                attributes.put("bidiFormat", getBidiFormat() );
        } 
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try{
            if (hasCDMSource())
                attributes.put("CDMSource", getCDMSource() );
        } 
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try{
            if (hasLabel())
                attributes.put("label", getLabel() );
        } 
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try{
            // bidiFlag and adminState are reboxed from the int getters, which run only after their
            // has-checks pass.
            if (hasBidiFlag())
                attributes.put("bidiFlag", new Integer(getBidiFlag()) );
        } 
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try{
            if (hasDescription())
                attributes.put("description", getDescription() );
        } 
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try{
            if (hasGuid())
                attributes.put("guid", getGuid() );
        } 
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try{
            if (hasAdminState())
                attributes.put("adminState", new Integer(getAdminState()) );
        } 
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        // The static accessor returns the Long itself, so a null time is stored as null instead of
        // failing as getLastModifiedTime would.
        attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this) );
        
        try{
            if (hasSourceToken())
                attributes.put("sourceToken", getSourceToken() );
        } 
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try{
            // Because of the hasDisplayName check, getDisplayName only returns the cached value
            // here; this method never triggers name generation or the persistence-manager update.
            if (hasDisplayName())
                attributes.put("displayName", getDisplayName() );
        } 
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        // lastModifiedBy, like createdBy, is put unconditionally, null included.
        attributes.put("lastModifiedBy", getLastModifiedBy() );
        
        return attributes;
    }


    /**
     * @generator.reserved
     */
    public String generateDisplayName()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        // The name is assembled from parts. This class has one part, the name attribute, so the
        // display name is the purified name.
        String name = "";
        String part = "";
            
        /**
         * Assemble the parts of the name.
         */
        part = "" + getName();
        name += part;

        // purifyString gets the same 192 argument that updateJdoByObj uses for the string
        // attributes it stores.
        return purifyString(name, 192);
    }
    
    
    /** @supplierCardinality 0..1
     * 
     * @generator.reserved
     */
    public static ControllerJdo persistJdo(Controller obj, 
                                           TopologyActionContext ctx)
        throws GuidExistsException, AccessException, MissingKeyException
    {
        // The source-token map is created here and then discarded, so this form returns only the
        // JDO; persistJdo2 returns the map instead.
        return persistJdo(obj, new HashMap(), ctx);
    }
    
    
    /** @supplierCardinality 0..1
     * 
     * @generator.reserved 
     */
    public static ControllerJdo persistJdo(com.seldelor.platform.model.topology.dev.Controller obj,
                                           Map stknGuidMap,
                                           TopologyActionContext ctx )
        throws GuidExistsException, AccessException, MissingKeyException
    {
        // This is the traversal entry point. It computes the guid map once, runs the recursive
        // persistJdo with a fresh processed set and update map, and then hands the map to
        // updatePersistentStore.
        NamingUtility namingUtil =
            NamingUtilityHelper.getNamingUtility();

        // Passed to computeGuidResults and not read again in this method.
        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;
            
        try
        {
            /*
             * Build guidMap using common Naming Helper functions
             */
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // Guid correlation runs only when the topology-manager aliasing property is on, and
            // the same property gates updateGuids after the store update.
            if (Props.getTopomgrGuidAliasing())
            {
                correlateGuids(guidMap);
            }
        }
        catch(Throwable ex)
        {
            // Any failure in guid computation, merging or correlation is logged and reported
            // as a MissingKeyException, so nothing is persisted from a null or partial
            // guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // One JdoUpdateMap collects the queued changes for the whole object graph, including the
        // parent and physical package reached by recursion. findJdo consults it before the
        // datastore, so records created earlier in this pass are found even though they are not
        // stored yet.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        /*
         * object to return
         */
        ControllerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), 
                                       updateMap, stknGuidMap);

        // Everything the recursion queued in the map is handed to updatePersistentStore together,
        // after the whole graph has been walked.
        updatePersistentStore(updateMap, ctx);

        /*
         * If correlation is in use, the state of this map affects the way GUID
         * correlation must proceed
         */
        log_.debug("Updating GUIDs");
        // updateGuids runs after the store update and receives the same guidMap that
        // correlateGuids worked on before the traversal.
        if (Props.getTopomgrGuidAliasing())
        {
            updateGuids(guidMap);
        }

        log_.debug("Updating GUIDs - done");

        /*
         * now return the object persisted/updated
         */
        return jdo;
    }

    
    /** @param processedObj a Set of previously processed objects.  If this object has
     * already been processed, there is no need to visit again.
     * 
     * @generator.reserved
     */
    public static ControllerJdo persistJdo(com.seldelor.platform.model.topology.dev.Controller obj,
                                           List guidMap,
                                           TopologyActionContext ctx,
                                           Set processedObjs,
                                           JdoUpdateMap updateMap,
                                           Map stknGuidMap )
        throws GuidExistsException, AccessException, MissingKeyException
    {
        /*
         *
         * Recurse parent
         *
         */
        try
        {
            // The parent is persisted before this object's own lookup, so its ComputerSystemJdo is
            // already in updateMap when updateJdoByObj later searches for it to link the parent.
            // An AttributeNotSetException from the parent is logged, and the controller is still
            // processed.
            if (obj.hasParent())
            {
                persistOther(obj.getParent(), 
                             guidMap,
                             ctx,
                             processedObjs,
                             updateMap,
                             stknGuidMap);
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        
        /*
         *
         * search for existing JDO
         *
         */
        ctx.getAuditLog();
        
        ctx.getPersistenceManager();
        
        // Matches by top guid: first among the JDOs already in updateMap, then by master guid in
        // the datastore. If the top guid is missing, MissingKeyException is thrown out of this
        // method.
        BaseJdo existingJdo = findJdo(obj, 
                                      guidMap,
                                      ctx,
                                      updateMap);

        /*
         * if none found, create one
         */
        if (existingJdo == null)
        {
            /*
             * get Guid
             */
            com.seldelor.platform.model.Guid masterGuid = getTopGuid(guidMap, obj);

            // The new record's guid is the top guid of the map. Without one, the object is
            // reported with message Jdo.E.5 and MissingKeyException.
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                                                       new Object[] { obj }));
                throw new MissingKeyException();
            }
            /*
             * Build the new JDO object
             */
            ControllerJdo jdo = new ControllerJdo(masterGuid, ctx);
            
            /*
             * Add to the stkn Guid map
             */
            try
            {
                // With a source token, the entry maps the token to the guid; a later object with
                // the same token replaces the earlier guid, as Map.put overwrites.
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else
                {
                    // Objects without a source token share the empty-string key, whose value is a
                    // Set of guids rather than a single Guid, so readers of this map must handle
                    // both value types. Example: two untokened controllers with guids A and B
                    // leave the empty key mapped to the set {A, B}.
                    if (stknGuidMap.containsKey(""))
                    {
                        Set guidSet = (Set)stknGuidMap.get("");
                        guidSet.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    }
                    else
                    {
                        Set guidSet = new HashSet();
                        guidSet.add(masterGuid);
                        stknGuidMap.put("", guidSet);
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                // A failure reading the source token is logged, and the JDO is still queued below.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
                
            // JdoNewUpdate marks the record for creation. Queuing it here puts the new record in
            // updateMap, where the guid scan in findJdo, including the re-lookup at the end of
            // this method, finds it.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            
            // Next, the new record is filled with overwrite true, since it has no values of its
            // own to keep, and with updateNow false, so the values are only queued.
            log_.debug("Adding object " + jdo + " to updateMap with GUID " +
                               masterGuid);
            
            /*
             * Recurse to fill in the JDO
             */
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, 
                               stknGuidMap, false, true);
        }
        else /* existingJdo exists */
        {
            // A no-op update registers the existing record in updateMap, so later lookups in this
            // pass find it there even if none of its attributes change.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            /*
             * Add to the sourceToken Guid map
             */
            try
            {
                // Same source-token bookkeeping as in the creation branch, using the existing
                // record's guid.
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else
                {
                    if (stknGuidMap.containsKey(""))
                    {
                        Set guidSet = (Set)stknGuidMap.get("");
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    }
                    else
                    {
                        Set guidSet = new HashSet();
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.put("", guidSet);
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }


            // Worked example with an existing priority of 5. A request at priority 3 sets
            // overwrite and queues priority 3. A request at 5 sets overwrite and leaves the
            // priority unchanged. A request at 7 leaves overwrite false, so updateJdoByObj fills
            // only attributes that are still null. A deleted record is overwritten at any
            // priority.
            boolean overwrite = false;

            /*
             * Overwrite if the existing JDO was deleted or the incoming
             * object is at least as important
             */
            if (existingJdo.getDeleted() || 
                (ctx.getRequestContext().getPriority() <= existingJdo.getPriority()) )
            {
                overwrite = true;
            }
            
            // Meeting the object again revives a soft-deleted record by queuing deleted=false.
            if (existingJdo.getDeleted())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                                                                  "deleted",
                                                                  new Boolean(false)));
            }
            
            /*
             * set the priority if the incoming object is more important
             */
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                                                                  "priority",
                                                                  new Integer(ctx.getRequestContext().getPriority())));
            }

            /*
             *
             * Recurse to fill in the JDO - check for morph
             *
             */
            if (ControllerJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                ((ControllerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, 
                                                            updateMap, stknGuidMap, false, overwrite);

                // The runId update is queued only when the stored value differs from the
                // request's, and only on this path, where the record already has this class.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                                                                      "runId",
                                                                      new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else
            {
                // The found record's class is a superclass of ControllerJdo. Its data is moved
                // into a new ControllerJdo that keeps the same guid and pk.
                if (existingJdo.getClass().isAssignableFrom(ControllerJdo.class))
                {

                    log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                    /*
                     * The existing JDO is of a superclass of this class.
                     * Do an in memory migration to this class
                     */
                    ControllerJdo jdo;

                    try
                    {
                        // The replacement is built with the old record's guid and then given the
                        // old pk, so the pk the constructor built from the current version is
                        // replaced and the migrated record keeps the same identity and key.
                        jdo = new ControllerJdo(existingJdo.getGuid(), ctx);
                        jdo.setPk(existingJdo.getPk());
                    }
                    catch (com.seldelor.platform.model.AttributeNotSetException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                        throw new MissingKeyException();
                    }

                    // copyJdo is the existing record's own implementation; it copies that record's
                    // fields into the replacement before morphJdo is called with both records and
                    // the map.
                    existingJdo.copyJdo(jdo, updateMap);

                    morphJdo(existingJdo, jdo, updateMap);

                    // The migrated record then takes the incoming attributes under the overwrite
                    // decision made above. No separate runId update is queued here, because the
                    // constructor already stored the request's run id.
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, 
                                       stknGuidMap, false, overwrite);
                }
                else
                {
                    // The class is neither a subclass nor a superclass. The old record is queued
                    // as deleted, and a fresh ControllerJdo with the same guid takes the incoming
                    // attributes. No pk is copied on this path, so the fresh record keeps the pk
                    // its constructor built.
                    log_.debug("Want class ControllerJdo, got " +
                                       existingJdo.getClass().getName());
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                                                                      "deleted",
                                                                      new Boolean(true)));
                        
                    try
                    {
                        ControllerJdo jdo = new ControllerJdo(existingJdo.getGuid(), ctx);
                        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, 
                                           stknGuidMap, false, overwrite);
                    }
                    catch (com.seldelor.platform.model.AttributeNotSetException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    }
                }
            }
        }

        /*
         * If this jdo is not of the right class then it must have been morphed 
         * into a new object that will be returned.
         */
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // The lookup runs again after the branches above, so the returned record is the one
        // updateMap now holds for this guid; after a morph or replacement, this can differ from
        // existingJdo. Anything that is not a ControllerJdo yields null.
        ControllerJdo objToReturn = (foundJdo instanceof ControllerJdo) ? (ControllerJdo)foundJdo : null;

        if ((objToReturn == null) || !(objToReturn instanceof ControllerJdo))
        {
            // findJdoTest is run only for its logging of key mismatches. Its result is discarded,
            // and the method still returns null.
            findJdoTest(obj,
                        ctx,
                        updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString
                               ("Jdo.E.6",
                                new Object[] { "ControllerJdo" }));
        }

        return objToReturn;
    }

    
    /** Create or update the JDO for this com.seldelor.platform.model object.
     *
     * This method will traverse the com.seldelor.platform.model object heirarchy making
     * sure the objects are all persisted in the JDO store.
     *
     * The stknGuidMap's Map is keyed by sourceToken and the Values
     * are Guids of the created or updated objects.
     *
     * Returns a map of Objects that have been either created or updated.
     * They key is the sourceToken.
     * @supplierCardinality 0..1
     * 
     * @generator.reserved
     */
    public static Map persistJdo2(Controller obj,
                                  TopologyActionContext ctx)
        throws GuidExistsException, AccessException, MissingKeyException
    {
        // Unlike persistJdo, this returns the source-token map. Token keys map to a Guid, and the
        // empty key maps to a Set of guids for untokened objects.
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);

        return stknGuidMap;
    }


    /**
     * This method takes a com.seldelor.platform.model type and extracts the Guid from the
     * object.  It then calls getJdoByGuid to get the actual Jdo out
     * of the database.
     * @link dependency
     * @supplierCardinality 0..1
     * 
     * @level 0
     * @generator.reserved
     */
    public static BaseJdo getJdoByGuid(Controller obj,
                                       TopologyActionContext ctx)
    {
        try
        {
            // Looks up by the model object's own guid, which the Guid overload resolves through
            // aliasing. An object without a guid gives null rather than an exception.
            if (obj.hasGuid() && (obj.getGuid() != null) )
            {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
            else
            {
                return null;
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }


    /** @level 0
     * @generator.reserved
     */
    public static BaseJdo getJdo(Controller obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Unlike the guid-map findJdo, this consults only the datastore, never updateMap. It
        // returns null instead of throwing when the guid map cannot be computed.
        NamingUtility namingUtil =
            NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List    guidMap = null;
        try
        {
            /*
             * Build guidMap using common Naming Helper functions
             */
            guidMap = namingUtil.computeGuidResults(obj,dependencyMap);
        }
        catch(Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // getMasterGuid chooses the guid to query by. When the master guid is null, the method
        // throws MissingKeyException if the top guid is also null, and otherwise returns null
        // without running a query.
        com.seldelor.platform.model.Guid masterGuid = 
            getMasterGuid(guidMap, obj);

        /*
         * return null if invalid guidMap
         */
        if (masterGuid == null)
        {
            if (getTopGuid(guidMap, obj) == null)
            {
                throw new MissingKeyException();
            }
            return null;
        }

        try
        {
            // Queries by master guid for the context version; any failure is logged and turned
            // into null.
            return (getJdoByGuidInternal(masterGuid, ctx));
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

    }


    /**
     * This method allows the caller to specify a Guid and get the
     * com.seldelor.platform.model.topology.dev.controller Jdo out of the
     * underlying datastore.
     * @link dependency
     * @supplierCardinality 0..1
     * 
     * @level 0
     * @generator.reserved
     */
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.Guid g,
                                       TopologyActionContext ctx)
    {
        try
        {
            // The given guid may be an alias. findMaster maps it to the guid the query runs with,
            // and a guid with no master returns null with only a debug line.
            com.seldelor.platform.model.Guid master = GuidAliasing.findMaster(g);
            if (master == null)
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControllerJdo not found : " + g);
                return null;
            }
            return getJdoByGuidInternal(master, ctx);
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
    }


    /** This method allows the caller to specify a Guid and get the
     * com.seldelor.platform.model.topology.dev.controller Jdo out of the
     * underlying datastore.
     * @supplierCardinality 0..1
     * 
     * @level 0
     * @generator.reserved
     */
    protected static BaseJdo getJdoByGuidInternal(com.seldelor.platform.model.Guid g,
                                                  TopologyActionContext ctx)
    {
        try
        {
            // The version is concatenated into the filter, while the guid is bound as param1.
            // Example: at context version 0 the filter reads guid_ == param1 && version_ == 0,
            // with the guid string as the single parameter.
            String filter = 
                "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(g.toString());
            String paramDecl = 
                "java.lang.String param1";
            // runQuerySingle is asked for a ControllerJdo match. A null result is logged at debug
            // level and returned as null, and any exception is logged and also gives null.
            BaseJdo result = 
                runQuerySingle(filter, 
                               paramDecl, 
                               paramList,
                               ControllerJdo.class,
                               ctx.getPersistenceManager());
            if (result != null)
            {
                log_.debug("com.seldelor.platform.model.topology.dev.Controller found : " + g);
                return result;
            }
            else
            {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.dev.ControllerJdo not found - " + filter);
                return null;
            }
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }


    /**
     * Attempts to find a JDO for this object.
     * @supplierCardinality 0..1
     * 
     * @generator.reserved
     */
    public static BaseJdo findJdo(Controller obj, 
                                  List guidMap, 
                                  TopologyActionContext ctx, 
                                  JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // The top guid identifies the object in this pass. Without one, no search is possible, and
        // MissingKeyException is thrown.
        com.seldelor.platform.model.Guid guid = getTopGuid(guidMap, obj);
        
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                                                   new Object[] { obj }));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Pending records in updateMap are checked before the datastore, so an object created or
        // morphed earlier in the same traversal is found even though it is not stored yet.
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
        {
            BaseJdo candidate = (BaseJdo)iter.next();

            try
            {
                // Candidates of any JDO class match on guid alone. persistJdo relies on this to
                // find records of another class and then morph or replace them.
                if (candidate.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + candidate + " for object " +
                                       obj + " with GUID " + guid);
                    return candidate;
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
    
        // Only when no pending record matches is the master guid looked up in the store; a null
        // master guid returns null without a query.
        com.seldelor.platform.model.Guid masterGuid = 
            getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            return null;
        }

        return (getJdoByGuidInternal(masterGuid, ctx));
    }


    /**
     * Attempts to find a JDO for this object that matches the
     * input object.  This method will traverse the entire 
     * object instance looking for all values that correspond to a 
     * JDO in memory.
     *
     * The matching algorithm looks for an instance of the same class
     * who's natural keys follow the current object graph. That is, if
     * a candidate object was found with the right keys, but it's
     * parent did not match, it is rejected as a match.  However, if
     * the one of the objects being traversed has no JDO at all then
     * that is ignored.
     *
     * @supplierCardinality 0..1
     * 
     * @generator.reserved
     */
    public static BaseJdo findJdo(Controller obj, 
                                  TopologyActionContext ctx, 
                                  JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Turns a MissingKeyException from the key-based search into one whose message names the
        // model class; otherwise it returns the match or null.
        boolean missingKey = false;
        try
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

            if (jdo != null)
            {
                return jdo;
            }
        }
        catch (MissingKeyException mkex)
        {
            missingKey = true;
        }

        if (missingKey)
        {
            throw new MissingKeyException("com.seldelor.platform.model.topology.dev.Controller");
        }
        else
        {
            return null;
        }
    }

        
    /** Attempts to find a JDO for this object that matches the
     * input object.  This method will traverse the entire 
     * object instance looking for all values that correspond to a 
     * JDO in memory.
     *
     * The matching algorithm looks for an instance of the same class
     * who's natural keys follow the current object graph. That is, if
     * a candidate object was found with the right keys, but it's
     * parent did not match, it is rejected as a match.  However, if
     * the one of the objects being traversed has no JDO at all then
     * that is ignored.
     *
     * @supplierCardinality 0..1
     * 
     * @generator.reserved
     */
    public static BaseJdo findSpecificJdo(Controller obj, 
                                          TopologyActionContext ctx, 
                                          JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Map objKeys = null;

        try
        {
            // Matches by natural keys rather than by guid. The keys are built once and compared
            // against each pending ControllerJdo, and then the guid path of getJdo is tried.
            Set updatedJdos = updateMap.getJdos();
                
            objKeys = getJdoKeys(obj, ctx, updateMap);

            for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
            {
                BaseJdo candidate = (BaseJdo)iter.next();
                    
                // Only ControllerJdo candidates are compared here. Pending records of other
                // classes are skipped, unlike in the guid-based findJdo.
                if (candidate instanceof ControllerJdo)
                {
                    if (((ControllerJdo)candidate).sameJdo(obj, 
                                                           objKeys, 
                                                           ctx,
                                                           updateMap))
                    {
                        return candidate;
                    }
                }
            }

            // getJdo throws MissingKeyException when the object has no top guid, and findJdo then
            // reports that with the model class name.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);

            if (jdo != null)
            {
                return jdo;
            }

            return null;
        }
        finally
        {
            // The key map is cleared in finally, so its references are dropped whether a match was
            // returned or an exception escaped.
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
    }


    /** Attempts to find a JDO for this object that matches the
     * input object.  This method will traverse the entire 
     * object instance looking for all values that correspond to a 
     * JDO in memory.
     *
     * The matching algorithm looks for an instance of the same class
     * who's natural keys follow the current object graph. That is, if
     * a candidate object was found with the right keys, but it's
     * parent did not match, it is rejected as a match.  However, if
     * the one of the objects being traversed has no JDO at all then
     * that is ignored.
     *
     * This does a full tree walk to compare object keys found by
     * this method to the object passed in.  This is computationally
     * expensive.
     *
     * @supplierCardinality 0..1
     * 
     * @generator.reserved
     */
    public static BaseJdo findJdoTest(Controller obj, 
                                      TopologyActionContext ctx, 
                                      JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Diagnostic variant that persistJdo calls after a failed re-lookup. It runs the same
        // search, but sameJdoTest logs which key differed.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

        if (jdo != null)
        {
            return jdo;
        }
        else
        {
            return null;
        }
    }

        
    /** Attempts to find a JDO for this object that matches the
     * input object.  This method will traverse the entire 
     * object instance looking for all values that correspond to a 
     * JDO in memory.
     *
     * The matching algorithm looks for an instance of the same class
     * who's natural keys follow the current object graph. That is, if
     * a candidate object was found with the right keys, but it's
     * parent did not match, it is rejected as a match.  However, if
     * the one of the objects being traversed has no JDO at all then
     * that is ignored.
     *
     * This does a full tree walk to compare object keys found by
     * this method to the object passed in.  This is computationally
     * expensive.
     *
     * @supplierCardinality 0..1
     * 
     * @generator.reserved
     */
    public static BaseJdo findSpecificJdoTest(Controller obj, 
                                              TopologyActionContext ctx, 
                                              JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Scans pending records first, as findSpecificJdo does, but compares against the model
        // object directly instead of a precomputed key map.
        Set updatedJdos = updateMap.getJdos();

        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
        {
            BaseJdo candidate = (BaseJdo)iter.next();
                
            // The test is on the model interface, and the candidate is then cast to ControllerJdo
            // for sameJdoTest.
            if (candidate instanceof com.seldelor.platform.model.topology.dev.Controller)
            {
                if (((ControllerJdo)candidate).sameJdoTest(obj, 
                                                           ctx,
                                                           updateMap))
                {
                    return candidate;
                }
            }
        }

        /*
         * Now search for com.seldelor.platform.model.Guid Matches 
         */
        BaseJdo jdo = getJdo(obj, ctx, updateMap);

        // Falls back to the guid lookup in the store when no pending record matches.
        if (jdo != null)
        {
            return jdo;
        }
        else
        {
            return null;
        }
    }

        
    /** @generator.reserved
     */
    public boolean sameJdo(Controller obj, 
                           Map objKeys,
                           TopologyActionContext ctx, 
                           JdoUpdateMap updateMap)
    {
        // Two alternative key sets decide identity: parent plus name, and failing that,
        // managedSystemName alone. Each key must be present in objKeys, and a missing key counts
        // as a mismatch for its set. Example: same name, different parent and same
        // managedSystemName gives true through the second set.
        boolean notSame = false;
    
        if (!notSame)
        {
            // The parent key is the ComputerSystemJdo found for the model's parent. It is compared
            // with this record's parent as resolved by findLatestValue with updateMap.
            if (objKeys.get("parentController") != null)
            {
                BaseJdo objVal = (BaseJdo)objKeys.get("parentController");
                BaseJdo jdoVal = 
                    (BaseJdo)findLatestValue(this,
                                             "parent", 
                                             parentController_,
                                             updateMap);
                // jdoCompare decides whether the two parent JDO references are equal.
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
                String objVal = (String)objKeys.get("name");
                // The name is compared with stringCompare, using the purified key and the value
                // findLatestValue returns for this record's name and updateMap.
                String jdoVal = (String)findLatestValue(this,
                                                        "name",
                                                        name_,
                                                        updateMap);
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


        // A full match on the first key set ends the test. Otherwise the flag is reset, and the
        // second set is tried from scratch.
        if (!notSame)
        {
            return true;
        }
        else
        {
            notSame = false;
        }
            
    
        if (!notSame)
        {
            // The second set needs only managedSystemName, so a controller can be matched by it
            // even when its parent or name differs.
            if (objKeys.get("managedSystemName") != null)
            {
                String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal = (String)findLatestValue(this,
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
                notSame = true;
            }
        }


        if (!notSame)
        {
            return true;
        }
        else
        {
            return false;
        }
        
    }

        
    /** @generator.reserved
     */
    public boolean sameJdoTest(Controller obj, 
                               TopologyActionContext ctx, 
                               JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Uses the same two key sets as sameJdo, but the keys come straight from the model object,
        // and each mismatch is logged with a stack trace. A key absent from the model object is
        // skipped and does not count as a mismatch, so an object with neither parent nor name
        // matches the first set.
        boolean notSame = false;
    
        if (!notSame)
        {
            try
            {
                if (obj.hasParent())
                {
                    // The model's parent is resolved to its JDO by the key-based findJdo, whose
                    // MissingKeyException is not caught here and leaves this method.
                    BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(),
                                                               ctx, 
                                                               updateMap);
                    BaseJdo jdoVal = 
                        (BaseJdo)findLatestValue(this,
                                                 "parent", 
                                                 parentController_,
                                                 updateMap);
                    if (!jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        // new Exception() is passed only to give the log entry a stack trace of
                        // the calling path.
                        log_.error(TopomgrLocalizedMessages.
                                   getFormattedString("Jdo.E.8",
                                                      new Object[] 
                                       {"com.seldelor.platform.model.topology.dev.Controller", 
                                        jdoVal, 
                                        objVal }),
                                   new Exception());
                    }
                }
            }
            catch  (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                           ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString
                                   ("Jdo.E.9", 
                                    new Object[] 
                                    { "com.seldelor.platform.model.topology.dev.Controller",
                                      "parent" }),
                           new Exception());
                // An unreadable parent attribute counts as a mismatch for the first key set.
                notSame = true;
            }
        }


        try
        {
            if (!notSame)
            {
                if (obj.hasName())
                {
                    // The incoming name is purified with the same 192 argument used when names are
                    // stored, so the comparison is against the same kind of value.
                    String objVal = 
                        purifyString(obj.getName(), 192);

                    String jdoVal = 
                        (String)findLatestValue(this,
                                                "name",
                                                name_,
                                                updateMap);

                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.
                                   getFormattedString("Jdo.E.8",
                                                      new Object[] 
                                       {"com.seldelor.platform.model.topology.dev.Controller", 
                                        jdoVal, 
                                        objVal }),
                                   new Exception());
                    }
                }
            }
        }
        catch  (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                       ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                                                                   new Object[] 
                { "com.seldelor.platform.model.topology.dev.Controller",
                  "name" }),
                       new Exception());
            notSame = true;
        }


        // If the first set matched, the test stops here; otherwise the flag is reset and
        // managedSystemName is tried.
        if (!notSame)
        {
            return true;
        }
        else
        {
            notSame = false;
        }
            
    
        try
        {
            if (!notSame)
            {
                if (obj.hasManagedSystemName())
                {
                    String objVal = 
                        purifyString(obj.getManagedSystemName(), 192);

                    String jdoVal = 
                        (String)findLatestValue(this,
                                                "managedSystemName",
                                                managedSystemName_,
                                                updateMap);

                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.
                                   getFormattedString("Jdo.E.8",
                                                      new Object[] 
                                       {"com.seldelor.platform.model.topology.dev.Controller", 
                                        jdoVal, 
                                        objVal }),
                                   new Exception());
                    }
                }
            }
        }
        catch  (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                       ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                                                                   new Object[] 
                { "com.seldelor.platform.model.topology.dev.Controller",
                  "managedSystemName" }),
                       new Exception());
            notSame = true;
        }


        if (!notSame)
        {
            return true;
        }
        else
        {
            return false;
        }
        
    }

        
    /** Returns a map that contains keys that identify this object.
     *
     * The Map has attribute names as the Keys and a 
     * com.seldelor.platform.model.type or JDO object as the value.
     *
     * This map is intended to help answer the question - does the
     * input object - correspond to an existing JDO.
     *
     * @supplierCardinality 0..1
     * 
     * @generator.reserved
     */
    public static Map getJdoKeys(Controller obj, 
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
    {
        // Builds the natural keys that sameJdo compares: the parent's JDO, plus purified name and
        // managedSystemName. An absent attribute leaves its key out, which sameJdo treats as a
        // mismatch for that key set.
        Map keys = new HashMap(13);
            
        try
        {
            if (obj.hasParent())
            {
                // The parent key holds the ComputerSystemJdo found for the model's parent, which
                // can be null when none is found; sameJdo treats a null value like a missing key.
                keys.put("parentController", 
                         ComputerSystemJdo.findJdo(obj.getParent(), 
                                                   ctx,
                                                   updateMap));
            }
        }
        catch  (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                       ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                                                                   new Object[] 
                { "com.seldelor.platform.model.topology.dev.Controller",
                  "parent" }),
                       new Exception());
        }
        catch  (MissingKeyException mkex)
        {
            // If the parent lookup throws MissingKeyException, the error is logged and the key is
            // left out rather than failing the whole key build.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                       mkex);
        }

        try
        {
            if (obj.hasName())
            {
                // Purified with the same 192 argument that updateJdoByObj uses before it stores
                // the name.
                keys.put("name", 
                         purifyString(obj.getName(), 192));
            }
        }
        catch  (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                       ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                                                                   new Object[] 
                { "com.seldelor.platform.model.topology.dev.Controller",
                  "name" }),
                       new Exception());
        }

        try
        {
            if (obj.hasManagedSystemName())
            {
                keys.put("managedSystemName", 
                         purifyString(obj.getManagedSystemName(), 192));
            }
        }
        catch  (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                       ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                                                                   new Object[] 
                { "com.seldelor.platform.model.topology.dev.Controller",
                  "managedSystemName" }),
                       new Exception());
        }

        return keys;
    }


    /** similarJdo
     * @return boolean
     * @parameter obj
     * 
     * @generator.reserved
     */
    public boolean similarJdo(ControllerJdo obj)
    {
        // Compares two JDOs by raw fields only, without updateMap. Equal non-null names make them
        // similar, and failing that, equal non-null managedSystemName values do. A null argument
        // is never similar.
        if (obj == null)
        {
            return false;
        }
        boolean notSimilar = false;


        if (!notSimilar)
        {
            // A null on either side counts as different, so two unnamed records are not similar by
            // name.
            if ((name_ == null) || (obj.name_ == null))
            {
                notSimilar = true;
            }
            else if (!name_.equals(obj.name_))
            {
                notSimilar = true;
            }
        }


        // A name match ends the test; otherwise the flag is reset for the managedSystemName
        // comparison.
        if (!notSimilar)
        {
            return true;
        }
        else
        {
            notSimilar = false;
        }
        

        if (!notSimilar)
        {
            if ((managedSystemName_ == null) || (obj.managedSystemName_ == null))
            {
                notSimilar = true;
            }
            else if (!managedSystemName_.equals(obj.managedSystemName_))
            {
                notSimilar = true;
            }
        }


        if (!notSimilar)
        {
            return true;
        }
        else
        {
            return false;
        }
        
    }


    /** Takes the Com.collation.platform.model object (obj) and the JDO (this) and sets
     * any non-key attributes in the JDO.  Any sub-objects referenced
     * will have the same treatment.
     *
     * The processedObjs Set contains a list of Com.collation.platform.model object previously
     * processed as this object graph can be cyclical.
     *
     * If any of the JDOs returned by the traversal are different than
     * what they were when input to this method then an UpdateMap is
     * provided so the caller is notified of this.
     * 
     * @generator.reserved
     */
    public void updateJdoByObj(Controller obj,
                               List guidMap,
                               TopologyActionContext ctx,
                               Set processedObjs,
                               JdoUpdateMap updateMap,
                               Map stknGuidMap,
                               boolean updateNow,
                               boolean overwrite)
        throws MissingKeyException
    {
        /*
         * If this is instance has been encountered before, then
         * we can ignore it because a previous update already did
         * all that needs to be done.
         */
        if (processedObjs.contains(obj))
        {
            // processedObjs is checked with contains, so whether an object counts as seen follows
            // the model class's equals and hashCode in the HashSet persistJdo creates.
            return;
        }

            
        try
        {
            // The BiDi format comes from this record first, then from the request, and then from a
            // fixed fallback literal.
            String bidiFormat = null;
            if (hasBidiFormat())
            {
                bidiFormat = getBidiFormat();
            }
            else
            {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            
            // The fallback keeps bidiFormat non-null before it is written onto the model object.
            if (bidiFormat == null)
            {
                bidiFormat = "ILYNN";
            }
            
            // This request flag, not the model object's, gates every BiDi transformation below.
            // Strings are transformed only when the flag differs from 3 and the model object
            // reports a BiDi format.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();

            /*
             * if a sub object, synchronize with it's parent context.
             */
            obj.setBidiFormat(bidiFormat);
            // The incoming model object is modified here: its format is set to the one chosen
            // above and its flag to 3. The bidiFormat and bidiFlag updates below read these
            // values, not the ones the object arrived with.
            obj.setBidiFlag(3);
            
            try
                {
                    
                        // The parent link uses the guid-based findJdo, which finds the parent JDO
                        // that persistJdo queued before calling this method.
                        if (obj.hasParent())
                        {
                            ComputerSystemJdo parentJdo = 
                                (ComputerSystemJdo)ComputerSystemJdo.findJdo(obj.getParent(),
                                                                             guidMap, 
                                                                             ctx,
                                                                             updateMap);

                            if (parentJdo != null)
                            {
                                // The JdoParentUpdate is queued whenever a parent JDO is found,
                                // even when overwrite is false and a parent is already set; only
                                // the steps inside the next check depend on overwrite.
                                updateMap.add(this,
                                              new JdoParentUpdate(this, 
                                                                  "parent", 
                                                                  parentJdo,
                                                                  null,
                                                                  false));
                                
                                if ((parentController_ == null) ||
                                    (overwrite) )
                                {
                                    // With updateNow false, which every call in this class passes,
                                    // the field is left alone and only the queued updates carry
                                    // the change.
                                    if (updateNow)
                                    {
                                        log_.debug("Updating Now parentController");
                                        parentController_ = parentJdo;
                                    }
                                    
                                    // The back reference is queued on the parent: this controller
                                    // is added to the parent's controllers list with the Contains
                                    // relation class.
                                    updateMap.add(parentJdo,
                                                  new JdoArrayAddUpdate(parentJdo, 
                                                                        "controllers", 
                                                                        this,
                                                                        com.seldelor.platform.model.topology.relation.Contains.class,
                                                                        false));



                                    // Every controller already in the parent's list gets a no-op
                                    // entry, which brings those siblings into updateMap along with
                                    // the parent.
                                    List xl = parentJdo.controllers_;
                                    if (xl != null)
                                    {
                                        for (Iterator xlIter = xl.iterator();
                                             xlIter.hasNext(); )
                                        {
                                            BaseJdo xlJdo = (BaseJdo)xlIter.next();
                                            updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
                                        }
                                    }
                                }
                            }
                        }
                    
                }
            catch  (com.seldelor.platform.model.AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
            
            try
                        
                {
                    // The string attributes follow one pattern: copy only when the model has a
                    // value and either this record has none or overwrite is set; purify with 192
                    // (description uses purifyBlob instead); BiDi-transform when allowed; queue a
                    // JdoPrimitiveUpdate; and write the field only if updateNow is set.
                    if (obj.hasName() &&
                        ((name_ == null) ||
                         (overwrite) ))
                    {
        
                        String strVal = purifyString(obj.getName(), 192);
        
                        if (obj.hasBidiFormat() &&
                            (bidiFlag != 3) )
                        {
                            log_.debug("BiDi Transf of" + "name");
                            // BiDiEngine converts the purified string using the model object's
                            // BiDi format, with null as the third argument.
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
        
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "name",
                                                             strVal));
        
                        if (updateNow)
                        {
                            name_ = strVal;
                        }
                    }
                }
            catch  (com.seldelor.platform.model.AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
            
            try
                        
                {
                    if (obj.hasManagedSystemName() &&
                        ((managedSystemName_ == null) ||
                         (overwrite) ))
                    {
        
                        String strVal = purifyString(obj.getManagedSystemName(), 192);
        
                        if (obj.hasBidiFormat() &&
                            (bidiFlag != 3) )
                        {
                            log_.debug("BiDi Transf of" + "managedSystemName");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
        
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "managedSystemName",
                                                             strVal));
        
                        if (updateNow)
                        {
                            managedSystemName_ = strVal;
                        }
                    }
                }
            catch  (com.seldelor.platform.model.AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
            
            // The object is marked processed after its key attributes and before the recursion
            // into the physical package, so a cycle that leads back to this object stops at the
            // contains check at the top.
            processedObjs.add(obj);
                    

            try
            {
                if (obj.hasPhysicalPackage())
                {
                    // persistOther persists the physical package with the shared processed set and
                    // update map, and returns its JDO, which is linked below.
                    PhysicalPackageJdo physicalPackageJdo = 
                        (PhysicalPackageJdo)persistOther(
                            obj.getPhysicalPackage(),
                            guidMap, 
                            ctx, 
                            processedObjs,
                            updateMap,
                            stknGuidMap);

                    // The link is queued with the Implements relation class. The package itself
                    // was persisted above, even when overwrite is false and a link already exists.
                    if ((physicalPackage_ == null) || (overwrite))
                    {
                        /*
                         * update the map
                         */
                        updateMap.add(this,
                                      new JdoObjectUpdate(this,
                                                          "physicalPackage",
                                                          physicalPackageJdo,
                                                          false,
                                                          Implements.class,
                                                          true));
                        if (updateNow)
                        {
                            physicalPackage_ = (PhysicalPackageJdo)physicalPackageJdo;
                        }
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try
                        
                {
                    if (obj.hasContextIp() &&
                        ((contextIp_ == null) ||
                         (overwrite) ))
                    {
        
                        String strVal = purifyString(obj.getContextIp(), 192);
        
                        if (obj.hasBidiFormat() &&
                            (bidiFlag != 3) )
                        {
                            log_.debug("BiDi Transf of" + "contextIp");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
        
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "contextIp",
                                                             strVal));
        
                        if (updateNow)
                        {
                            contextIp_ = strVal;
                        }
                    }
                }
            catch  (com.seldelor.platform.model.AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
            
            try
            {
                // objectType is handled differently from the other attributes. It is queued
                // whenever the model has one, ignoring overwrite and any existing value; it is not
                // purified; and an AttributeNotSetException is dropped without logging.
                if (obj.hasObjectType())
                {
                    updateMap.add(this,
                                  new JdoPrimitiveUpdate(this,
                                                         "objectType",
                                                         obj.getObjectType()));
        
                    if (updateNow)
                    {
                        objectType_ = obj.getObjectType();
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
            }
            
            try
                        
                {
                    // This reads the format that was set onto the model object at the start of
                    // this method.
                    if (obj.hasBidiFormat() &&
                        ((bidiFormat_ == null) ||
                         (overwrite) ))
                    {
        
                        String strVal = purifyString(obj.getBidiFormat(), 192);
        
                        if (obj.hasBidiFormat() &&
                            (bidiFlag != 3) )
                        {
                            log_.debug("BiDi Transf of" + "bidiFormat");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
        
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "bidiFormat",
                                                             strVal));
        
                        if (updateNow)
                        {
                            bidiFormat_ = strVal;
                        }
                    }
                }
            catch  (com.seldelor.platform.model.AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
            
            try
                        
                {
                    if (obj.hasCDMSource() &&
                        ((CDMSource_ == null) ||
                         (overwrite) ))
                    {
        
                        String strVal = purifyString(obj.getCDMSource(), 192);
        
                        if (obj.hasBidiFormat() &&
                            (bidiFlag != 3) )
                        {
                            log_.debug("BiDi Transf of" + "CDMSource");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
        
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "CDMSource",
                                                             strVal));
        
                        if (updateNow)
                        {
                            CDMSource_ = strVal;
                        }
                    }
                }
            catch  (com.seldelor.platform.model.AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
            
            try
                        
                {
                    if (obj.hasLabel() &&
                        ((label_ == null) ||
                         (overwrite) ))
                    {
        
                        String strVal = purifyString(obj.getLabel(), 192);
        
                        if (obj.hasBidiFormat() &&
                            (bidiFlag != 3) )
                        {
                            log_.debug("BiDi Transf of" + "label");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
        
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "label",
                                                             strVal));
        
                        if (updateNow)
                        {
                            label_ = strVal;
                        }
                    }
                }
            catch  (com.seldelor.platform.model.AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
            
            try
                        
                {
                    // The model's flag was set to 3 at the start, so when this branch runs the
                    // queued bidiFlag is 3.
                    if (obj.hasBidiFlag() &&
                        ((bidiFlag_ == null) ||
                         (overwrite) ))
                    {
        
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "bidiFlag",
                                                             new Integer(obj.getBidiFlag())));
        
                        if (updateNow)
                        {
                            bidiFlag_ = new Integer(obj.getBidiFlag());
                        }
                    }
                }
            catch  (com.seldelor.platform.model.AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
            
            try
                        
                {
                    if (obj.hasDescription() &&
                        ((description_ == null) ||
                         (overwrite) ))
                    {
        
                        // Descriptions pass through purifyBlob instead of purifyString, so they
                        // are not given the 192 argument that the other strings use.
                        String strVal = purifyBlob(obj.getDescription());
        
                        if (obj.hasBidiFormat() &&
                            (bidiFlag != 3) )
                        {
                            log_.debug("BiDi Transf of" + "description");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
        
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "description",
                                                             strVal));
        
                        if (updateNow)
                        {
                            description_ = strVal;
                        }
                    }
                }
            catch  (com.seldelor.platform.model.AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
            
            try
                        
                {
                    // Integer attributes skip purification and BiDi handling.
                    if (obj.hasAdminState() &&
                        ((adminState_ == null) ||
                         (overwrite) ))
                    {
        
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "adminState",
                                                             new Integer(obj.getAdminState())));
        
                        if (updateNow)
                        {
                            adminState_ = new Integer(obj.getAdminState());
                        }
                    }
                }
            catch  (com.seldelor.platform.model.AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
            
            try
                        
                {
                    // sourceToken is stored like the other strings; persistJdo separately records
                    // it as a key of the source-token map.
                    if (obj.hasSourceToken() &&
                        ((sourceToken_ == null) ||
                         (overwrite) ))
                    {
        
                        String strVal = purifyString(obj.getSourceToken(), 192);
        
                        if (obj.hasBidiFormat() &&
                            (bidiFlag != 3) )
                        {
                            log_.debug("BiDi Transf of" + "sourceToken");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
        
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "sourceToken",
                                                             strVal));
        
                        if (updateNow)
                        {
                            sourceToken_ = strVal;
                        }
                    }
                }
            catch  (com.seldelor.platform.model.AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
        }
        catch (Exception ex)
        {
            // Any other exception, runtime ones included, is logged and rethrown as
            // MissingKeyException, which persistJdo's callers then see. A MissingKeyException from
            // a nested call keeps its own message.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
            {
                throw (MissingKeyException)ex;
            }
            else
            {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }


    /** Copy the contents of this JDO to another.
     *
     * @generator.reserved
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Copies only into another ControllerJdo; any other target is logged and left untouched.
        if (!(copyToJdo instanceof ControllerJdo))
        {
            log_.error(TopomgrLocalizedMessages.
                       getString("Jdo.E.11"));
            return;
        }
        
        ControllerJdo jdo = (ControllerJdo)copyToJdo;

        try
        {
            
            // The parent reference is passed through updateMap.checkForMorphTarget, unlike the
            // physical package reference below, which is copied as is.
            if (parentController_ != null)
            {
                jdo.parentController_ = 
                    (ComputerSystemJdo)updateMap.checkForMorphTarget(parentController_);
            }
            
            // Only non-null values are copied, so a null field here never clears a value the
            // target already has.
            if (name_ != null)
            {
                jdo.name_ = name_;
            }
            
            if (managedSystemName_ != null)
            {
                jdo.managedSystemName_ = managedSystemName_;
            }
            
            // pk_, version_, runId_, priority_ and deleted_ are not copied, so the target keeps
            // the values its constructor set; persistJdo sets the pk separately on the morph path.
            if (cmdbSource_ != null)
            {
                jdo.cmdbSource_ = cmdbSource_;
            }
            
            if (physicalPackage_ != null)
            {
                jdo.physicalPackage_ = physicalPackage_;
            }
            
            if (contextIp_ != null)
            {
                jdo.contextIp_ = contextIp_;
            }
            
            if (createdBy_ != null)
            {
                jdo.createdBy_ = createdBy_;
            }
            
            if (objectType_ != null)
            {
                jdo.objectType_ = objectType_;
            }
            
            if (bidiFormat_ != null)
            {
                jdo.bidiFormat_ = bidiFormat_;
            }
            
            if (CDMSource_ != null)
            {
                jdo.CDMSource_ = CDMSource_;
            }
            
            if (label_ != null)
            {
                jdo.label_ = label_;
            }
            
            if (bidiFlag_ != null)
            {
                jdo.bidiFlag_ = bidiFlag_;
            }
            
            if (description_ != null)
            {
                jdo.description_ = description_;
            }
            
            // The guid is copied even though the morph path already built the target with the same
            // guid.
            if (guid_ != null)
            {
                jdo.guid_ = guid_;
            }
            
            if (adminState_ != null)
            {
                jdo.adminState_ = adminState_;
            }
            
            // lastModifiedTime is copied, replacing the time the target's constructor recorded.
            if (lastModifiedTime_ != null)
            {
                jdo.lastModifiedTime_ = lastModifiedTime_;
            }
            
            if (sourceToken_ != null)
            {
                jdo.sourceToken_ = sourceToken_;
            }
            
            if (displayName_ != null)
            {
                jdo.displayName_ = displayName_;
            }
            
            if (lastModifiedBy_ != null)
            {
                jdo.lastModifiedBy_ = lastModifiedBy_;
            }

        }
        
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }


    /**
     * No op:
     *
     * @generator.reserved 
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
            
    }


    /**
     * No op:
     *
     * @generator.reserved 
     */
    public void removeJdoRefs(TopologyActionContext ctx,
                              Set removedGuidSet)
        throws com.seldelor.platform.model.AttributeNotSetException
    {
    }


    /**
     * No op:
     *
     * @generator.reserved 
     */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
    }


    /**
     * No op:
     *
     * @generator.reserved 
     */
    public void deleteJdoRefs(TopologyActionContext ctx,
                              Set removedGuidSet)
        throws com.seldelor.platform.model.AttributeNotSetException
    {
    }


    /** @level 0
     * @generator.reserved
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        // Restoring only clears the soft-delete flag on this instance.
        undelete();
    }


    /** @level 0
     * @generator.reserved
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
                                           boolean includeDynamic,
                                           boolean includeDeep)
    {
        // Starts a comparison with an empty pair map.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    

    /** @level 0
     * @link aggregation
     * 
     * @generator.reserved
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
                                           boolean includeDynamic,
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap)
    {
        // A pair already in refMap returns a fresh, empty result, which ends recursion through
        // cyclic references.
        if (refMap.get(this,o) != null)
        {
            return new ObjectCompareResults(this,o);
        }
        
        // The result is registered before any field is compared, so a nested comparison that comes
        // back to this pair stops at the check above.
        ObjectCompareResults results = new ObjectCompareResults(this,o);
        refMap.put(this,o,results);
        
        ControllerJdo obj;
        // An argument that is not a ControllerJdo fails the cast and gets an empty result.
        try
        {
            obj = (ControllerJdo)o;
        }
        catch (Exception ex)
        {
            return results;
        }

            // Each simple field adds a nested entry when exactly one side is null, or when both
            // are set and unequal; both null adds nothing.
            if (name_ != null ||
                obj.name_ != null)
            {
                if (name_ == null)
                {
                    results.addNestedResults("name", new PrimitiveCompareResults(null, obj.name_));
                }
                else
                {
                    if (obj.name_ == null)
                    {
                        results.addNestedResults("name", new PrimitiveCompareResults(name_, null));
                    }
                    else
                    {
                        if (!name_.equals(obj.name_))
                        {
                            log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControllerJdo - Diff = " + "name");
                            results.addNestedResults("name", new PrimitiveCompareResults(name_, obj.name_));
                        }
                    }
                }
            }
            
            // The physical package is compared structurally. One side null adds an entry, both set
            // recurses into the package's compareJdo with the shared refMap, and both null adds
            // nothing.
            if (physicalPackage_ == null &&
                obj.physicalPackage_ != null)
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControllerJdo - Diff = " + "physicalPackage");
                results.addNestedResults("physicalPackage", new ObjectCompareResults(null, obj.physicalPackage_));                        
            }
            else if (physicalPackage_ != null &&
                     obj.physicalPackage_ == null)
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControllerJdo - Diff = " + "physicalPackage");
                results.addNestedResults("physicalPackage", new ObjectCompareResults(physicalPackage_, null));                        
            }
            else if (physicalPackage_ != null ||
                     obj.physicalPackage_ != null)
            {
                // Reached only when both packages are set; the nested results are kept only if
                // they are non-empty.
                ObjectCompareResults nested = 
                    physicalPackage_.compareJdo(obj.physicalPackage_,
                                                includeDynamic,
                                                includeDeep,
                                                refMap);
                if (!nested.isEmpty())
                {
                    results.addNestedResults("physicalPackage", nested);
                }
            }

            // includeDynamic and includeDeep do not change which fields this method compares; they
            // are only passed on to the physical package comparison.
            if (managedSystemName_ != null ||
                obj.managedSystemName_ != null)
            {
                if (managedSystemName_ == null)
                {
                    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
                }
                else
                {
                    if (obj.managedSystemName_ == null)
                    {
                        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
                    }
                    else
                    {
                        if (!managedSystemName_.equals(obj.managedSystemName_))
                        {
                            log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControllerJdo - Diff = " + "managedSystemName");
                            results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
                        }
                    }
                }
            }

            // createdBy, lastModifiedTime and lastModifiedBy are compared along with the
            // descriptive fields, so two records that differ only in who or when they were written
            // still report differences.
            if (createdBy_ != null ||
                obj.createdBy_ != null)
            {
                if (createdBy_ == null)
                {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
                }
                else
                {
                    if (obj.createdBy_ == null)
                    {
                        results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
                    }
                    else
                    {
                        if (!createdBy_.equals(obj.createdBy_))
                        {
                            log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControllerJdo - Diff = " + "createdBy");
                            results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
                        }
                    }
                }
            }

            if (bidiFormat_ != null ||
                obj.bidiFormat_ != null)
            {
                if (bidiFormat_ == null)
                {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
                }
                else
                {
                    if (obj.bidiFormat_ == null)
                    {
                        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
                    }
                    else
                    {
                        if (!bidiFormat_.equals(obj.bidiFormat_))
                        {
                            log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControllerJdo - Diff = " + "bidiFormat");
                            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
                        }
                    }
                }
            }

            if (label_ != null ||
                obj.label_ != null)
            {
                if (label_ == null)
                {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
                }
                else
                {
                    if (obj.label_ == null)
                    {
                        results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
                    }
                    else
                    {
                        if (!label_.equals(obj.label_))
                        {
                            log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControllerJdo - Diff = " + "label");
                            results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
                        }
                    }
                }
            }

            if (bidiFlag_ != null ||
                obj.bidiFlag_ != null)
            {
                if (bidiFlag_ == null)
                {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
                }
                else
                {
                    if (obj.bidiFlag_ == null)
                    {
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
                    }
                    else
                    {
                        if (!bidiFlag_.equals(obj.bidiFlag_))
                        {
                            log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControllerJdo - Diff = " + "bidiFlag");
                            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
                        }
                    }
                }
            }

            if (description_ != null ||
                obj.description_ != null)
            {
                if (description_ == null)
                {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
                }
                else
                {
                    if (obj.description_ == null)
                    {
                        results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
                    }
                    else
                    {
                        if (!description_.equals(obj.description_))
                        {
                            log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControllerJdo - Diff = " + "description");
                            results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
                        }
                    }
                }
            }

            // guid is compared too, so two records with different non-null guids always produce a
            // guid entry.
            if (guid_ != null ||
                obj.guid_ != null)
            {
                if (guid_ == null)
                {
                    results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
                }
                else
                {
                    if (obj.guid_ == null)
                    {
                        results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
                    }
                    else
                    {
                        if (!guid_.equals(obj.guid_))
                        {
                            log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControllerJdo - Diff = " + "guid");
                            results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
                        }
                    }
                }
            }

            if (adminState_ != null ||
                obj.adminState_ != null)
            {
                if (adminState_ == null)
                {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
                }
                else
                {
                    if (obj.adminState_ == null)
                    {
                        results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
                    }
                    else
                    {
                        if (!adminState_.equals(obj.adminState_))
                        {
                            log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControllerJdo - Diff = " + "adminState");
                            results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
                        }
                    }
                }
            }

            if (lastModifiedTime_ != null ||
                obj.lastModifiedTime_ != null)
            {
                if (lastModifiedTime_ == null)
                {
                    results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
                }
                else
                {
                    if (obj.lastModifiedTime_ == null)
                    {
                        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
                    }
                    else
                    {
                        if (!lastModifiedTime_.equals(obj.lastModifiedTime_))
                        {
                            log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControllerJdo - Diff = " + "lastModifiedTime");
                            results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
                        }
                    }
                }
            }

            if (sourceToken_ != null ||
                obj.sourceToken_ != null)
            {
                if (sourceToken_ == null)
                {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
                }
                else
                {
                    if (obj.sourceToken_ == null)
                    {
                        results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
                    }
                    else
                    {
                        if (!sourceToken_.equals(obj.sourceToken_))
                        {
                            log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControllerJdo - Diff = " + "sourceToken");
                            results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
                        }
                    }
                }
            }

            if (lastModifiedBy_ != null ||
                obj.lastModifiedBy_ != null)
            {
                if (lastModifiedBy_ == null)
                {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
                }
                else
                {
                    if (obj.lastModifiedBy_ == null)
                    {
                        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
                    }
                    else
                    {
                        if (!lastModifiedBy_.equals(obj.lastModifiedBy_))
                        {
                            log_.debug("com.seldelor.topomgr.jdo.topology.dev.ControllerJdo - Diff = " + "lastModifiedBy");
                            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
                        }
                    }
                }
            }
        
        // The parent, contextIp, objectType, CDMSource, cmdbSource, displayName, pk, version,
        // runId, priority and deleted are not compared.
        return results;
    }


    /** 
     * @Returns TRUE if a jdo with the same guid exists in a version
     * other than 0.
     * @supplierCardinality 0..1
     * 
     * @generator.reserved
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // Matches any ControllerJdo with this record's guid and a non-zero version, whatever the
        // context's version is; the guid is bound as a parameter.
        String filter = "guid_ == guidParam " +
            "&& version_ != 0";
            
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(guid_);
            
        return runQuerySingle(filter,
                              paramDecl,
                              paramList,
                              ControllerJdo.class,
                              ctx.getPersistenceManager(),
                              true) != null;
    }

        

    /**
     * Loads a class by name for the static field tables. A missing class becomes
     * NoClassDefFoundError, so static initialisation of this class fails.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Attaches the state manager, sets jdoFlags to 1 so the static accessors consult that state
     * manager, and fills the key field from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        ControllerJdo result = new ControllerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same, but without an object id, so pk_ is left unset.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        ControllerJdo result = new ControllerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Managed fields, in alphabetical order. A field's position in this array is its number
     * relative to jdoInheritedFieldCount, and jdoFieldTypes and jdoFieldFlags follow the same
     * order. A new persistent field must be inserted at the same position in all three arrays, in
     * each switch and accessor number, and in jdoGetManagedFieldCount, with the fields after it
     * renumbered.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "parentController_", "physicalPackage_", "pk_", "priority_", "runId_", "sourceToken_", "version_" };
    /**
     * Types parallel jdoFieldNames; primitive fields use the TYPE constants, such as Boolean.TYPE
     * for deleted_.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo"), class$("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), Long.TYPE };
    /**
     * One flag byte per field, in the same order, passed to JDOImplHelper at registration.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 26, 24, 21, 21, 21, 21 };
    /**
     * Neither this nor jdoInheritedFieldCount is assigned here, so they keep their defaults, null
     * and 0, and field numbers start at 0.
     */
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        // Runs when the class loads: it registers the field tables and a prototype instance, built
        // with the no-argument constructor, with JDOImplHelper.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.dev.ControllerJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ControllerJdo());
    }

    /**
     * Equals the length of jdoFieldNames.
     */
    protected static int jdoGetManagedFieldCount() { return 24; }

    public void jdoReplaceField(int fieldNumber) {
        // Field numbers are absolute; subtracting the inherited count, 0 here, gives the switch
        // index. Example: field number 15 selects name_.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        // Each field is refilled from the state manager with the replacing call that matches its
        // declared type; numbers outside 0 to 23 throw IllegalArgumentException.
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
        case 17: parentController_ = (ComputerSystemJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 18: physicalPackage_ = (PhysicalPackageJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 19: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 21: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 22: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Applies jdoReplaceField to each number in order.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * The reverse of jdoReplaceField: each field's current value is handed to the state manager
     * under the same numbering.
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
        case 17: jdoStateManager.providedObjectField(this, fieldNumber, parentController_);
        return;
        case 18: jdoStateManager.providedObjectField(this, fieldNumber, physicalPackage_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 20: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 21: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 23: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field from another instance by the same numbering; jdoCopyFields uses it.
     */
    protected void jdoCopyField(ControllerJdo objPC, int fieldNumber) {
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
        case 17: parentController_ = objPC.parentController_;
        return;
        case 18: physicalPackage_ = objPC.physicalPackage_;
        return;
        case 19: pk_ = objPC.pk_;
        return;
        case 20: priority_ = objPC.priority_;
        return;
        case 21: runId_ = objPC.runId_;
        return;
        case 22: sourceToken_ = objPC.sourceToken_;
        return;
        case 23: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        ControllerJdo other = (ControllerJdo) obj;
        // Both instances must share one non-null state manager; otherwise IllegalArgumentException
        // or IllegalStateException is thrown before anything is copied.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * An instance without a state manager reports no PersistenceManager; getDisplayName relies on
     * this to decide whether to pass on a new name.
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

    /**
     * Each status query like this one returns false when no state manager is attached.
     */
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
     * Marking a field dirty does nothing on an instance with no state manager.
     */
    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     * The flags are refreshed from the state manager, and the static accessors read jdoFlags to
     * decide whether to ask it.
     */
    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Both fields are transient, so serialisation never carries the state manager or the flags.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * A managed instance lets its current state manager decide the replacement. Only the first
     * attachment goes through the check for JDOPermission.SET_STATE_MANAGER, and only when a
     * SecurityManager is installed.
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
        ControllerJdoKey o = (ControllerJdoKey) oid;
        // pk_ is field 19 and the only key field, so it alone fills ControllerJdoKey.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 19);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        ControllerJdoKey o = (ControllerJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        ControllerJdoKey o = (ControllerJdoKey) oid;
        // The consumer receives the key under the same field number, 19.
        fc.storeStringField(jdoInheritedFieldCount + 19, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        ControllerJdoKey o = (ControllerJdoKey) oid;
        // Loads pk_ from an object id; jdoNewInstance uses this to set the key of a new managed
        // instance.
        pk_ = o.pk_;
    }

    /**
     * Builds an object id from its string form.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new ControllerJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new ControllerJdoKey();
    }

    public final static String jdoGetCDMSource_(ControllerJdo objPC) {
        // Static read accessor: the field is read directly when jdoFlags is 0 or less, when no
        // state manager is attached, or when the field is already loaded; otherwise the state
        // manager supplies the value. The accessors for the other fields repeat this with their
        // own field numbers.
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    public final static void jdoSetCDMSource_(ControllerJdo objPC, String val) {
        // Static write accessor: it writes directly when jdoFlags is 0 or no state manager is
        // attached. Otherwise the state manager receives the old and new values and makes the
        // change. The other setters repeat this pattern.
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

    public final static Integer jdoGetadminState_(ControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(ControllerJdo objPC, Integer val) {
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

    public final static Integer jdoGetbidiFlag_(ControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(ControllerJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(ControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(ControllerJdo objPC, String val) {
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

    public final static String jdoGetcmdbSource_(ControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(ControllerJdo objPC, String val) {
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

    public final static String jdoGetcontextIp_(ControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(ControllerJdo objPC, String val) {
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

    public final static String jdoGetcreatedBy_(ControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(ControllerJdo objPC, String val) {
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

    public final static boolean jdoGetdeleted_(ControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(ControllerJdo objPC, boolean val) {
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

    public final static String jdoGetdescription_(ControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_);
    }

    public final static void jdoSetdescription_(ControllerJdo objPC, String val) {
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

    public final static String jdoGetdisplayName_(ControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(ControllerJdo objPC, String val) {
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

    public final static String jdoGetguid_(ControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_);
    }

    public final static void jdoSetguid_(ControllerJdo objPC, String val) {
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

    public final static String jdoGetlabel_(ControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_);
    }

    public final static void jdoSetlabel_(ControllerJdo objPC, String val) {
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

    public final static String jdoGetlastModifiedBy_(ControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(ControllerJdo objPC, String val) {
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

    /**
     * getAllAttributes uses this accessor to get the boxed time, null included.
     */
    public final static Long jdoGetlastModifiedTime_(ControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(ControllerJdo objPC, Long val) {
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

    public final static String jdoGetmanagedSystemName_(ControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(ControllerJdo objPC, String val) {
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

    public final static String jdoGetname_(ControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.name_);
    }

    public final static void jdoSetname_(ControllerJdo objPC, String val) {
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

    public final static String jdoGetobjectType_(ControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(ControllerJdo objPC, String val) {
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

    /**
     * Unlike the String and number accessors, this one has no jdoFlags shortcut: with a state
     * manager attached, it returns the field only when loaded and otherwise asks the state
     * manager.
     */
    public final static ComputerSystemJdo jdoGetparentController_(ControllerJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentController_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.parentController_;
        return (ComputerSystemJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentController_);
    }

    public final static void jdoSetparentController_(ControllerJdo objPC, ComputerSystemJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentController_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentController_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentController_, val);
    }

    /**
     * Same loading rule as the parent accessor: no jdoFlags shortcut when a state manager is
     * attached.
     */
    public final static PhysicalPackageJdo jdoGetphysicalPackage_(ControllerJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.physicalPackage_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.physicalPackage_;
        return (PhysicalPackageJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 18, objPC.physicalPackage_);
    }

    public final static void jdoSetphysicalPackage_(ControllerJdo objPC, PhysicalPackageJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.physicalPackage_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.physicalPackage_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 18, objPC.physicalPackage_, val);
    }

    public final static String jdoGetpk_(ControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.pk_);
    }

    /**
     * Changes to the key field go through the state manager when one is attached and jdoFlags is
     * non-zero, like every other setter here.
     */
    public final static void jdoSetpk_(ControllerJdo objPC, String val) {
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

    public final static int jdoGetpriority_(ControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 20, objPC.priority_);
    }

    public final static void jdoSetpriority_(ControllerJdo objPC, int val) {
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

    public final static long jdoGetrunId_(ControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 21, objPC.runId_);
    }

    public final static void jdoSetrunId_(ControllerJdo objPC, long val) {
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

    public final static String jdoGetsourceToken_(ControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(ControllerJdo objPC, String val) {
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

    public final static long jdoGetversion_(ControllerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 23, objPC.version_);
    }

    public final static void jdoSetversion_(ControllerJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 23, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // Default serialisation then writes the non-transient fields; the state manager, the flags
        // and attrPrios_ are transient and are left out.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Instances are never reported as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A String argument is used as the key directly; anything else goes through String.valueOf. So
	 * an Integer 42 gives the key string 42, and a null argument gives the string null.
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
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // compareJdo records the pair in refMap itself, so the put below stores the same result
        // object again under the same pair.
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
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }

    /**
     * The form the newer subclasses call. This class keeps no attribute priorities, so
     * attrPriosFromDb is not consulted: the update is queued and overwrites stored values, as
     * persistJdo does.
     */
    public void updateJdoByObj(Controller obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException {
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
}
