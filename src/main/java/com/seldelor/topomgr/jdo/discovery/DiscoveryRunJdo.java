/*
 * Stores a DiscoveryRun model object as a persistence-capable record and rebuilds values from it;
 * each attribute lives in a public field, and a null wrapper means the optional attribute is
 * unset. persistJdo computes GUIDs for an incoming model object, looks for a matching record first
 * among the records already queued in a JdoUpdateMap and then in the store, and then either
 * creates a new record or reconciles the existing one by deletion state and request priority.
 * updateJdoByObj queues one update per field into the shared update map and recurses into scope
 * elements through persistOther, sharing a processedObjs set; updatePersistentStore then writes
 * the whole map in one step. The lookup methods query by GUID and context version, and compareJdo
 * and compareJdoForMerge report differences attribute by attribute. The jdo-prefixed members let a
 * JDO StateManager read, write and copy the 33 managed fields by number, and also create instances
 * and carry the pk_ key in and out of object ids.
 */
package com.seldelor.topomgr.jdo.discovery;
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
import com.seldelor.platform.model.discovery.DiscoveryRun;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.discovery.scope.ScopeElementJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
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
 * Persistent JDO representation of a DiscoveryRun.
 */
 public class DiscoveryRunJdo extends BaseJdo 
                              implements DiscoveryRun, PersistenceCapable
                              
{
  /**
   * Persistent form of a DiscoveryRun, identified by GUID and version. discoverRunId is its sole
   * key attribute for matching. Optional attributes are held in wrapper fields where null means
   * unset.
   */
  private static Logger log_ = LogFactory.getLogger (DiscoveryRunJdo.class);


    /*
     * Static Fields
     */
     static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.discovery.DiscoveryRun";
     
    /*
     * Getter for the class name of this Jdo
     */
    public String getClassName ()
    {
        // Returns the model interface's name, not the name of this JDO class.
        return OBJECT_CLASS_NAME;
    }


   /*
    * ID Fields
    */

   /**
    * Field - version
    */
    public long version_;

   /**
    * Field - primary key
    */
    public String pk_;

   /**
    * Field - reflects whether this object has been deleted
    */
    public boolean deleted_;

   /**
    * Field - run ID of the request that last modified this object
    */
    public long runId_;

   /**
    * Field - priority of the request that last modified this object
    */
    public int priority_;

   /**
    * Field - context IP of the request that created this object
    */
    public String contextIp_;


   /*
    * Fields
    */

   /**
    * Field - GUID of the CMDB source
    */
    public String cmdbSource_;

   /**
    * Field - user name who created object
    */
    public String createdBy_;

   /**
    * Field - time of the last modification
    */
    public Long lastModifiedTime_;

   /**
    * Field - user name who last modified object
    */
    public String lastModifiedBy_;

    /**
     * Cached display name, null until set or until getDisplayName generates it from discoverRunId;
     * while it is null, getAllAttributes leaves the key out.
     */
    public String displayName_;

    /**
     * Boolean wrapper so that null can mean unset; getScheduled throws AttributeNotSetException
     * while it is null.
     */
    public Boolean scheduled_;

    public String initiator_;

    public String runName_;

    /**
     * The only key attribute: getJdoKeys, sameJdo, similarJdo and generateDisplayName all read it,
     * so a record without it never matches by key and cannot get a generated display name.
     */
    public Long discoverRunId_;

    /**
     * Holds ScopeElement values. The setters and updateJdoByObj store Vector instances, and
     * copyJdo makes two records share the same List object.
     */
    public List scopeElements_;

    /**
     * Its setter goes through jdoSetterminationType_ instead of assigning the field, as the
     * setters for status, endTime and discoveryProgressLog also do.
     */
    public Integer terminationType_;

    public Integer runType_;

    public String discoveryProgressLog_;

    public String cause_;

    public Integer status_;

    public Long startTime_;

    public Long endTime_;

    public String managedSystemName_;

    /**
     * updateJdoByObj writes this whenever the model object carries it, without the
     * null-or-overwrite test that the other fields use.
     */
    public String objectType_;

    /**
     * The stored BiDi format. When updateJdoByObj chooses which format to apply, it prefers this
     * over the request context's format.
     */
    public String bidiFormat_;

    public String CDMSource_;

    public String label_;

    /**
     * Integer wrapper for the BiDi flag. Whether updateJdoByObj transforms strings depends on the
     * request's flag, never on this stored value.
     */
    public Integer bidiFlag_;

    public String description_;

    /**
     * String form of the Guid. getJdoByGuidInternal filters on this field together with version_,
     * and getGuid parses it again on every call.
     */
    public String guid_;

    public Integer adminState_;

    /**
     * Stores a purified and possibly transformed copy of the token, while persistJdo records the
     * raw token from the model object as a key in stknGuidMap.
     */
    public String sourceToken_;



    /*
     * Constructors
     */
    public DiscoveryRunJdo (Guid guid, TopologyActionContext ctx)
    {
        // Any failure while filling the fields is only logged, so the caller may receive a partly
        // initialised object.
        try
        {
            if (guid == null)
            {
                // A null GUID yields a freshly generated unique GUID; otherwise the given one is
                // kept.
                setGuid(constructGuid (IdGenerator.generateUniqueId()));
            }
            else
            {
                // The given GUID is stored in its string form without being resolved to a master
                // GUID; persistJdo passes one that is already resolved.
                setGuid(guid);
            }
            // The pk combines GUID and version. setGuid must run first because the GUID is read
            // back here.
            setPk (constructPk (getGuid(), ctx.getVersion()));
            // The version must match the context version because getJdoByGuidInternal filters on
            // version_; a record stamped with another version is invisible to that lookup.
            setVersion(ctx.getVersion());
            // runId, priority and contextIp are taken from the request context; for an existing
            // record, persistJdo later compares the stored priority with a new request's priority
            // to decide overwrite.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            // A new record starts undeleted; persistJdo's overwrite rule treats only deleted
            // records as always overwritable, whatever their priority.
            setDeleted(false);

            // createdBy is the session user only for a regular user, otherwise "system".
            // lastModifiedBy starts equal to it.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser ())
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }
    
            // Taken from createdBy, so a new record shows the same user for creation and last
            // change.
            setLastModifiedBy(getCreatedBy());
            // Stamped in wall-clock milliseconds; compareJdo compares this field, so two records
            // stamped at different milliseconds report a lastModifiedTime difference.
            setLastModifiedTime(System.currentTimeMillis());
        }
        catch (Exception ex)
        {
            // Example: a null ctx lets the GUID be set first, then fails when the version is read.
            // The object keeps its GUID, while pk, version and the user fields stay unset.
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * No-argument constructor as JDO requires for persistence-capable classes. It sets no field.
     */
    public DiscoveryRunJdo ()
    {
    }


    /*
     * ID Field Getters and Setters
     */

    /**
     * Getter for version
     */
    public long getVersion ()
    {
        return version_;
    }

    /**
     * Setter for version
     */
    public void setVersion (long version)
    {
        version_ = version;
    }

    /**
     * Getter for pk
     */
    public String getPk ()
    {
        return pk_;
    }

    /**
     * Setter for pk
     */
    public void setPk (String pk)
    {
        pk_ = pk;
    }

    /**
     * Getter for deleted
     */
    public boolean getDeleted ()
    {
        return deleted_;
    }

    /**
     * Setter for deleted
     */
    public void setDeleted (boolean deleted)
    {
        deleted_ = deleted;
    }

    /**
     * Delete this object
     */
    public void delete ()
    {
        // Only the in-memory flag changes; nothing is queued in an update map and no GUID is
        // recorded, unlike delete(Set).
        deleted_ = true;
    }
    
    /**
     * Delete this object
     */
    public void delete (Set removedGuidSet) throws AttributeNotSetException
    {
        // The flag is set before the GUID is read. An unset GUID therefore throws with the object
        // already marked deleted and nothing added to the set.
        deleted_ = true;
        removedGuidSet.add (getGuid());
        // getGuid is called a second time for the message, so guid_ is parsed twice.
        log_.debug ("added " + getGuid().toString() + "to removedGuidSet.");
    }

    /**
     * Undelete this object
     */
    public void undelete ()
    {
        deleted_ = false;
    }

    /**
     * Getter for runId
     */
    public long getRunId ()
    {
        return runId_;
    }

    /**
     * Setter for runId
     */
    public void setRunId (long id)
    {
        runId_ = id;
    }

    /**
     * Getter for priority
     */
    public int getPriority ()
    {
        return priority_;
    }

    /**
     * Setter for priority
     */
    public void setPriority (int priority)
    {
        priority_ = priority;
    }


   /*
    * Field Getters and Setters
    */

    /**
     *Getter for cmdbSource
     */
    public Guid getCmdbSource () throws GuidFormatException
    {
        // A missing source gives null rather than AttributeNotSetException, unlike the optional
        // getters below. getAllAttributes can therefore store the result directly, and this class
        // has no hasCmdbSource.
        if (cmdbSource_ == null)
        {
            return null;
        }
        try
        {
            // A stored string that is not a valid Guid is logged and the GuidFormatException
            // passed on. getGuid instead reports that case as AttributeNotSetException.
            return new Guid (cmdbSource_);
        }
        catch (GuidFormatException ex)
        {
            log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.2", new Object[] { cmdbSource_ } ));
            throw ex;
        }
    }

    /**
     *Setter for cmdbSource
     */
    public void setCmdbSource (Guid cmdbSource)
    {
        // The argument must not be null.
        cmdbSource_ = cmdbSource.toString();
    }

    /**
     * There is no has method for createdBy; an unset value is returned as null.
     */
    public String getCreatedBy ()
    {
        return createdBy_;
    }

    /**
     * Returns a primitive, so the stored Long is unboxed. getAllAttributes reads the field through
     * jdoGetlastModifiedTime_ instead, which can give null.
     */
    public long getLastModifiedTime ()
        {
            // lastModifiedTime_ must be set before this is read, as the context constructor does.
            return lastModifiedTime_.longValue();
        }

    public String getLastModifiedBy ()
        {
            return lastModifiedBy_;
        }

    public void setCreatedBy (String createdBy)
    {
        createdBy_ = createdBy;
    }

    /**
     * Boxes the time; the context constructor passes System.currentTimeMillis().
     */
    public void setLastModifiedTime(long time)
        {
            lastModifiedTime_ = new Long(time);
        }

    public void setLastModifiedBy (String lastModifiedBy)
        {
            lastModifiedBy_ = lastModifiedBy;
        }

    /**
     * Getter for displayName
     */
    public String getDisplayName() throws AttributeNotSetException
    {
        // The name is generated lazily from discoverRunId, so this throws AttributeNotSetException
        // while that is unset.
        if (!hasDisplayName())
        {
            // When discoverRunId is unset, generateDisplayName throws before this assignment, so
            // displayName_ stays null and the next call tries again.
            displayName_ = generateDisplayName();
            // Only an attached object also has the generated name passed to
            // updatePersistentObjectJdoName. Otherwise the name is only held in the field.
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null)
            {
                // getGuid can throw AttributeNotSetException here after displayName_ has already
                // been assigned, so the name is kept in the field even when this call fails.
                updatePersistentObjectJdoName (((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), displayName_);
            }
        }
        
        return displayName_;
    }

    /**
     * Setter for displayName
     */
    public void setDisplayName(String displayName)
    {
        // A stored name stops getDisplayName from generating one. Storing null makes the next
        // getDisplayName generate it again from discoverRunId.
        displayName_ = displayName;
    }


    /**
     * Check for displayName
     */
    public boolean hasDisplayName()
    {
        // Checks the stored field only and never triggers generation.
        return displayName_ != null;
    }

    /**
     * Getter for scheduled
     */
    public boolean getScheduled () throws AttributeNotSetException
    {
        // Every optional attribute below follows this pattern. A null field means unset and the
        // getter throws AttributeNotSetException, so call the matching has method first.
        if (scheduled_ == null)
        {
            throw new AttributeNotSetException();
        }
        return scheduled_.booleanValue();
    }

    /**
     * Setter for scheduled
     */
    public void setScheduled (boolean scheduled)
    {
        // Always stores a non-null wrapper, so hasScheduled is true afterwards; this setter cannot
        // clear the attribute.
        scheduled_ = new Boolean (scheduled);
    }

    /**
     * Check for scheduled
     */
    public boolean hasScheduled ()
    {
        return (scheduled_ != null);
    }

    /**
     * Getter for initiator
     */
    public String getInitiator () throws AttributeNotSetException
    {
        if (initiator_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return initiator_;
    }

    /**
     * Setter for initiator
     */
    public void setInitiator (String initiator)
    {
        // Stores the argument as given. Because null means unset, setInitiator(null) makes
        // hasInitiator false and getInitiator throw.
        initiator_ = initiator;
    }

    /**
     * Check for initiator
     */
    public boolean hasInitiator ()
    {
        return (initiator_ != null);
    }

    /**
     * Getter for runName
     */
    public String getRunName () throws AttributeNotSetException
    {
        if (runName_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return runName_;
    }

    /**
     * Setter for runName
     */
    public void setRunName (String runName)
    {
        // Stores the argument as given; a null argument makes the attribute unset again.
        runName_ = runName;
    }

    /**
     * Check for runName
     */
    public boolean hasRunName ()
    {
        return (runName_ != null);
    }

    /**
     * Getter for discoverRunId
     */
    public long getDiscoverRunId () throws AttributeNotSetException
    {
        if (discoverRunId_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        // getAllAttributes and generateDisplayName both read the key through this method, so both
        // see AttributeNotSetException while it is unset.
        return discoverRunId_.longValue();
    }

    /**
     * Setter for discoverRunId
     */
    public void setDiscoverRunId (long discoverRunId)
    {
        // Changes what key matching and generateDisplayName see, but a displayName_ already stored
        // is not regenerated, because getDisplayName generates only when none is held.
        discoverRunId_ = new Long (discoverRunId);
    }

    /**
     * Check for discoverRunId
     */
    public boolean hasDiscoverRunId ()
    {
        return (discoverRunId_ != null);
    }

    /**
     * Getter for scopeElements
     */
    public ScopeElement[] getScopeElements () throws AttributeNotSetException
    {
        if (scopeElements_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        // A new array is returned on each call; changing it does not change the stored list.
        ScopeElement[] elements = new ScopeElement[scopeElements_.size()];
        // Copies entries in list order. Example: a list of three gives an array of length 3 with
        // the same entries at indices 0 to 2; each entry must be a ScopeElement or the cast fails.
        Iterator iter = scopeElements_.iterator();
        int i=0;
        while (iter.hasNext())
        {
            elements[i] = (ScopeElement) iter.next();
            i++;
        }
        return elements;
    }

    /**
     * Setter for scopeElements
     */
    public void setScopeElements (ScopeElement[] scopeElements)
    {
        // Always replaces the list with a new Vector holding the same elements in order. An empty
        // array leaves the attribute set but empty. The argument must not be null.
        scopeElements_ = new Vector();
        for (int i=0; i<scopeElements.length; i++)
        {
            // Duplicates are kept here, unlike addScopeElements, which skips an element already
            // present by equals.
            scopeElements_.add (scopeElements[i]);
        }
    }

    /**
     * Check for scopeElements
     */
    public boolean hasScopeElements ()
    {
        return (scopeElements_ != null);
    }

    /**
     * add to scopeElements
     */
    public boolean addScopeElements (ScopeElement obj)
    {
        // An unset list is created on the first add, so adding to an unset attribute also marks it
        // set.
        if (scopeElements_ == null)
            {
                scopeElements_ = new Vector();
            }

        // An element already present by equals is not added again, and false is returned.
        if (!scopeElements_.contains(obj))
            {
                scopeElements_.add(obj);
                return true;
            }
        else 
            return false;
    }

    /**
     * remove scopeElements
     */
    public boolean removeScopeElements (ScopeElement obj)
    {
        // A null list is first replaced by an empty one. After this call hasScopeElements is true
        // even when nothing was removed.
        if (scopeElements_ == null)
            {
                scopeElements_ = new Vector();
            }

        // contains and remove both use equals. remove takes out only the first equal entry, which
        // can leave a duplicate that setScopeElements put in.
        if (scopeElements_.contains(obj))
            {
                scopeElements_.remove(obj);
                return true;
            }
        else 
            return false;
    }


    /**
     * Getter for terminationType
     */
    public int getTerminationType () throws AttributeNotSetException
    {
        if (terminationType_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return terminationType_.intValue();
    }

    /**
     * Setter for terminationType
     */
    public void setTerminationType (int terminationType)
    {
        // Goes through jdoSetterminationType_. With jdoFlags 0 or no StateManager the field is
        // assigned directly; otherwise the StateManager receives the old and new value.
        jdoSetterminationType_(this, new Integer (terminationType));
    }

    /**
     * Check for terminationType
     */
    public boolean hasTerminationType ()
    {
        return (terminationType_ != null);
    }

    /**
     * Getter for runType
     */
    public int getRunType () throws AttributeNotSetException
    {
        if (runType_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return runType_.intValue();
    }

    /**
     * Setter for runType
     */
    public void setRunType (int runType)
    {
        // Assigns the field directly rather than through jdoSetrunType_.
        runType_ = new Integer (runType);
    }

    /**
     * Check for runType
     */
    public boolean hasRunType ()
    {
        return (runType_ != null);
    }

    /**
     * Getter for discoveryProgressLog
     */
    public String getDiscoveryProgressLog () throws AttributeNotSetException
    {
        if (discoveryProgressLog_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return discoveryProgressLog_;
    }

    /**
     * Setter for discoveryProgressLog
     */
    public void setDiscoveryProgressLog (String discoveryProgressLog)
    {
        // Routed through jdoSetdiscoveryProgressLog_, as setTerminationType, setStatus and
        // setEndTime also route through their static setters.
        jdoSetdiscoveryProgressLog_(this, discoveryProgressLog);
    }

    /**
     * Check for discoveryProgressLog
     */
    public boolean hasDiscoveryProgressLog ()
    {
        return (discoveryProgressLog_ != null);
    }

    /**
     * Getter for cause
     */
    public String getCause () throws AttributeNotSetException
    {
        if (cause_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return cause_;
    }

    /**
     * Setter for cause
     */
    public void setCause (String cause)
    {
        // Stores the argument as given; null makes the attribute unset.
        cause_ = cause;
    }

    /**
     * Check for cause
     */
    public boolean hasCause ()
    {
        return (cause_ != null);
    }

    /**
     * Getter for status
     */
    public int getStatus () throws AttributeNotSetException
    {
        if (status_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return status_.intValue();
    }

    /**
     * Setter for status
     */
    public void setStatus (int status)
    {
        // Routed through jdoSetstatus_; with a StateManager attached and jdoFlags not 0, the
        // StateManager receives the change.
        jdoSetstatus_(this, new Integer (status));
    }

    /**
     * Check for status
     */
    public boolean hasStatus ()
    {
        return (status_ != null);
    }

    /**
     * Getter for startTime
     */
    public long getStartTime () throws AttributeNotSetException
    {
        if (startTime_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return startTime_.longValue();
    }

    /**
     * Setter for startTime
     */
    public void setStartTime (long startTime)
    {
        startTime_ = new Long (startTime);
    }

    /**
     * Check for startTime
     */
    public boolean hasStartTime ()
    {
        return (startTime_ != null);
    }

    /**
     * Getter for endTime
     */
    public long getEndTime () throws AttributeNotSetException
    {
        if (endTime_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return endTime_.longValue();
    }

    /**
     * Setter for endTime
     */
    public void setEndTime (long endTime)
    {
        // Routed through jdoSetendTime_, like setStatus, so on a managed instance the StateManager
        // receives the change.
        jdoSetendTime_(this, new Long (endTime));
    }

    /**
     * Check for endTime
     */
    public boolean hasEndTime ()
    {
        return (endTime_ != null);
    }

    /**
     * Getter for managedSystemName
     */
    public String getManagedSystemName () throws AttributeNotSetException
    {
        if (managedSystemName_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return managedSystemName_;
    }

    /**
     * Setter for managedSystemName
     */
    public void setManagedSystemName (String managedSystemName)
    {
        // Stores the argument as given; updateJdoByObj instead queues a purified and possibly
        // transformed copy.
        managedSystemName_ = managedSystemName;
    }

    /**
     * Check for managedSystemName
     */
    public boolean hasManagedSystemName ()
    {
        return (managedSystemName_ != null);
    }

    /**
     * Getter for contextIp
     */
    public String getContextIp () throws AttributeNotSetException
        {
            // The context constructor fills this from the request context, so a null context IP
            // there leaves it unset and this getter throws.
            if (contextIp_ == null)
                {
                    throw new com.seldelor.platform.model.AttributeNotSetException();
                }
            return contextIp_;
        }

    /**
     * Setter for contextIp
     */
    public void setContextIp (String contextIp)
        {
            contextIp_ = contextIp;
        }

    /**
     * Check for contextIp
     */
    public boolean hasContextIp()
        {
            return contextIp_ != null;
        }

    /**
     * Getter for objectType
     */
    public String getObjectType() throws AttributeNotSetException
    {
        if (objectType_ == null)
        {
            throw new AttributeNotSetException();
        }
        return objectType_;
    }

    /**
     * Setter for objectType
     */
    public void setObjectType(String objectType)
    {
        // Stored as given; updateJdoByObj queues obj's value unchanged, without purification or
        // BiDi transformation.
        objectType_ = objectType;
    }

    /**
     * Check for objectType
     */
    public boolean hasObjectType()
    {
        return objectType_ != null;
    }

    /**
     * Getter for bidiFormat
     */
    public String getBidiFormat() throws AttributeNotSetException
    {
        if (bidiFormat_ == null)
        {
            throw new AttributeNotSetException();
        }
        return bidiFormat_;
    }

    /**
     * Setter for bidiFormat
     */
    public void setBidiFormat(String bidiFormat)
    {
        // Stored as given. updateJdoByObj writes its chosen format into obj before it copies this
        // attribute from obj.
        bidiFormat_ = bidiFormat;
    }

    /**
     * Check for bidiFormat
     */
    public boolean hasBidiFormat()
    {
        return bidiFormat_ != null;
    }

    /**
     * Getter for CDMSource
     */
    public String getCDMSource() throws AttributeNotSetException
    {
        if (CDMSource_ == null)
        {
            throw new AttributeNotSetException();
        }
        return CDMSource_;
    }

    /**
     * Setter for CDMSource
     */
    public void setCDMSource(String cdmSource)
    {
        // The field name CDMSource_ is the one listed in jdoFieldNames and matched in case 0 of
        // jdoReplaceField and jdoProvideField, so a rename must change all of them.
        CDMSource_ = cdmSource;
    }

    /**
     * Check for CDMSource
     */
    public boolean hasCDMSource()
    {
        return CDMSource_ != null;
    }

    /**
     * Getter for label
     */
    public String getLabel() throws AttributeNotSetException
    {
        if (label_ == null)
        {
            throw new AttributeNotSetException();
        }
        return label_;
    }

    /**
     * Setter for label
     */
    public void setLabel(String label)
    {
        label_ = label;
    }

    /**
     * Check for label
     */
    public boolean hasLabel()
    {
        return label_ != null;
    }

    /**
     * Getter for bidiFlag
     */
    public int getBidiFlag() throws AttributeNotSetException
    {
        if (bidiFlag_ == null)
        {
            throw new AttributeNotSetException();
        }
        return bidiFlag_.intValue();
    }

    /**
     * Setter for bidiFlag
     */
    public void setBidiFlag(int bidiFlag)
    {
        // Boxes the value. updateJdoByObj compares the request's flag with 3 and never reads this
        // stored field to decide on transformation.
        bidiFlag_ = new Integer (bidiFlag);
    }

    /**
     * Check for bidiFlag
     */
    public boolean hasBidiFlag()
    {
        return bidiFlag_ != null;
    }

    /**
     * Getter for description
     */
    public String getDescription() throws AttributeNotSetException
        {
            if (description_ == null)
                {
                    throw new com.seldelor.platform.model.AttributeNotSetException();
                }
            return description_;
        }

    /**
     * Setter for description
     */
    public void setDescription(String description)
        {
            // Stored as given; updateJdoByObj queues a copy purified with purifyBlob rather than
            // purifyString.
            description_ = description;
        }

    /**
     * Check for description
     */
    public boolean hasDescription()
        {
            return description_ != null;
        }

    /**
     * Getter for guid
     */
    public Guid getGuid() throws AttributeNotSetException
        {
            if (guid_ == null)
                {
                    throw new AttributeNotSetException();
                }
            try
                {
                    // A malformed stored GUID is logged and reported as AttributeNotSetException,
                    // so callers handle it like an unset GUID.
                    return new Guid(guid_);
                }
            catch (GuidFormatException ex)
                {
                    log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.2", new Object[] { guid_ } ));
                    throw new AttributeNotSetException();
                }
        }

    /**
     * Setter for guid
     */
    public void setGuid(Guid guid)
        {
            // Stored in its string form; the argument must not be null.
            guid_ = guid.toString();

        }

    /**
     * Check for guid
     */
    public boolean hasGuid()
        {
            // True for any non-null string, including one that getGuid would then reject as
            // malformed.
            return guid_ != null;
        }

    /**
     * Getter for adminState
     */
    public int getAdminState() throws AttributeNotSetException
        {
            if (adminState_ == null)
                {
                    throw new com.seldelor.platform.model.AttributeNotSetException();
                }
            return adminState_.intValue();
        }

    /**
     * Setter for adminState
     */
    public void setAdminState(int adminState)
        {
            // Boxes the value, so 0 is a set value distinct from unset.
            adminState_ = new Integer (adminState);
        }

    /**
     * Check for adminState
     */
    public boolean hasAdminState()
        {
            return adminState_ != null;
        }

    /**
     * Getter for sourceToken
     */
    public String getSourceToken() throws AttributeNotSetException
        {
            if (sourceToken_ == null)
                {
                    throw new com.seldelor.platform.model.AttributeNotSetException();
                }
            return sourceToken_;
        }

    /**
     * Setter for sourceToken
     */
    public void setSourceToken(String sourceToken)
        {
            // Stored as given; null makes the attribute unset.
            sourceToken_ = sourceToken;
        }

    /**
     * Check for sourceToken
     */
    public boolean hasSourceToken()
        {
            return sourceToken_ != null;
        }


   /*
    * JDO/JPOX Lookup Methods
    */

    /**
     * Return all DiscoveryRun objects of the current version.
     */
    public static Collection getAll (TopologyActionContext ctx, boolean excludeSubclass)
    {
        // The inherited getAll is given this class and the context's version; excludeSubclass is
        // passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        // Restricted to the context's version.
        return getAll (DiscoveryRunJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Return all DiscoveryRun objects of the current version for the run id of the request.
     */
    public static Collection getAllWithRunId (TopologyActionContext ctx, boolean excludeSubclass)
    {
        // The run id is read from the request context at call time.
        PersistenceManager pm = ctx.getPersistenceManager();
        // Restricted to the context's version and to the request's run id.
        return getAllWithRunId (DiscoveryRunJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage collection method on all Jdo objects
     */
    public static void gcJdo (TopologyActionContext ctx)
    {
        // Collection is scoped to this class and the context's version.
        gcJdo (DiscoveryRunJdo.class, ctx.getVersion(), ctx);
    }


   /*
    * Operators
    */

    /**
     * Return a Map with the attribute name/value pairs from this object
     */
    public Map getAllAttributes ()
    {
        // Optional attributes appear only when set, so an absent key means unset. deleted,
        // version, lastModifiedTime, createdBy, lastModifiedBy and cmdbSource are always present;
        // the last three may hold null.
        Map attributes = new HashMap(13);
        // Keys are the field names without the trailing underscore, for example "deleted" for
        // deleted_; CDMSource keeps its capital spelling.
        attributes.put ("deleted",new Boolean(getDeleted()));
        attributes.put ("version",new Long(getVersion()));
        try
        {
            attributes.put("cmdbSource",getCmdbSource());
        }
        catch (GuidFormatException ex)
        {
            // A malformed cmdbSource is logged and left out of the map.
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.16"), ex);
        }
        try 
        { 
            // Each optional attribute is guarded by its has method, so an unset one is simply
            // absent from the map rather than logged as Jdo.E.1.
            if (hasScheduled()) 
            {
                attributes.put ("scheduled",new Boolean (getScheduled()));
            }
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
        try 
        { 
            if (hasInitiator()) 
            {
                attributes.put ("initiator",getInitiator()); 
            }
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
        try 
        { 
            if (hasRunName()) 
            {
                attributes.put ("runName",getRunName()); 
            }
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
        try 
        { 
            if (hasDiscoverRunId()) 
            {
                // The key is boxed again as a new Long, so the map holds a value equal to
                // discoverRunId_ but not the same object.
                attributes.put ("discoverRunId",new Long (getDiscoverRunId())); 
            }
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
        try 
        { 
            if (hasScopeElements()) 
            {
                // getScopeElements returns a fresh array, so later additions or removals in
                // scopeElements_ do not show in this entry; the elements themselves are the stored
                // objects.
                attributes.put ("scopeElements",getScopeElements()); 
            }
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
        try 
        { 
            if (hasTerminationType()) 
            {
                attributes.put ("terminationType",new Integer (getTerminationType())); 
            }
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
        try 
        { 
            if (hasRunType()) 
            {
                attributes.put ("runType",new Integer (getRunType())); 
            }
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
        try 
        { 
            if (hasDiscoveryProgressLog()) 
            {
                attributes.put ("discoveryProgressLog",getDiscoveryProgressLog()); 
            }
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
        try 
        { 
            if (hasCause()) 
            {
                attributes.put ("cause",getCause()); 
            }
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
        try 
        { 
            if (hasStatus()) 
            {
                attributes.put ("status",new Integer (getStatus())); 
            }
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
        try 
        { 
            if (hasStartTime()) 
            {
                attributes.put ("startTime",new Long (getStartTime())); 
            }
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
        try 
        { 
            if (hasEndTime()) 
            {
                attributes.put ("endTime",new Long (getEndTime())); 
            }
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
        try 
        { 
            if (hasManagedSystemName()) 
            {
                attributes.put ("managedSystemName",getManagedSystemName()); 
            }
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
        try 
        { 
            if (hasContextIp()) 
            {
                // contextIp is included only when set, while createdBy next is put even when it is
                // null.
                attributes.put ("contextIp",getContextIp()); 
            }
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
        attributes.put ("createdBy", getCreatedBy());
        try 
        { 
            if (hasObjectType()) 
            {
                attributes.put ("objectType",getObjectType());
            }
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
        try 
        { 
            if (hasBidiFormat()) 
            {
                attributes.put ("bidiFormat",getBidiFormat());
            }
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
        try 
        { 
            if (hasCDMSource()) 
            {
                attributes.put ("CDMSource",getCDMSource());
            }
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
        try 
        { 
            if (hasLabel()) 
            {
                attributes.put ("label",getLabel());
            }
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
        try 
        { 
            if (hasBidiFlag()) 
            {
                attributes.put ("bidiFlag",new Integer (getBidiFlag()));
            }
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
        try 
        { 
            if (hasDescription()) 
            {
                attributes.put ("description",getDescription()); 
            }
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
        try 
        { 
            if (hasGuid()) 
            {
                // The value is a parsed Guid, not the stored string. A malformed string makes
                // getGuid log Jdo.E.2 and throw; it is then logged again here with Jdo.E.1, and
                // the key is left out.
                attributes.put ("guid",getGuid()); 
            }
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
        try 
        { 
            if (hasAdminState()) 
            {
                attributes.put ("adminState",new Integer (getAdminState())); 
            }
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
        // Read through jdoGetlastModifiedTime_ rather than getLastModifiedTime. A null field
        // therefore gives a null value instead of failing, and on a managed instance an unloaded
        // field is requested from the StateManager.
        attributes.put ("lastModifiedTime",jdoGetlastModifiedTime_(this));
        try 
        { 
            if (hasSourceToken()) 
            {
                attributes.put ("sourceToken",getSourceToken()); 
            }
        } 
        catch (AttributeNotSetException ex) 
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
        try
        {
            // displayName is included only if already stored. A missing name is not generated
            // here.
            if (hasDisplayName()) 
            {
                attributes.put ("displayName", getDisplayName());
            }
        }
        catch (AttributeNotSetException ex)
                {
                    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                }
      
        attributes.put ("lastModifiedBy",getLastModifiedBy());
        // A new HashMap on every call, so callers may change the map without touching this
        // record's fields.
        return attributes;
    }


    /*
     * Generate the name for the InstanceObject from its fields
     */
    public String generateDisplayName () throws AttributeNotSetException
        {
            /*
             * Generate this name from the object's fields:
             * discoverRunId
             */
            String name = "";

            String idText = "";
            // Example: discoverRunId 1234 gives "1234", which then goes through purifyString with
            // 192.
            idText = "" + getDiscoverRunId();

            // The name starts empty, so before purification it is exactly the decimal text of
            // discoverRunId.
            name = name + idText;

            return purifyString(name, 192);
        }

    /*
     * Static Methods to Create Jdo Instances by Value
     */

    /**
     * Get or create the JDO-references corresponding to a NamingUtility object.
     */
    public static DiscoveryRunJdo persistJdo (DiscoveryRun obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException
    {
        // Starts with an empty source-token map that is dropped afterwards. persistJdo2 returns it
        // instead.
        return persistJdo (obj, new HashMap(), ctx);
    }

    /**
     * Get or create the JDO-references corresponding to a NamingUtility object.
     */
    public static DiscoveryRunJdo persistJdo (DiscoveryRun obj, Map stknGuidMap, TopologyActionContext ctx)
      throws AccessException, MissingKeyException
    {
       // NamingUtility computes the GUID results. dependencyMap is a scratch map that is handed in
       // and not read again in this method.
       NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
       HashMap dependencyMap = new HashMap(13);
       List guidMap = null;
       try 
       {
           // Failures in computeGuidResults, including Errors, are logged and reported as a
           // MissingKeyException, so nothing is persisted from a null guidMap.
           guidMap = namingUtil.computeGuidResults (obj, dependencyMap);
           //---------------------------------------------------------------
           // GUID Aliasing feature
           //---------------------------------------------------------------
           if (Props.getTopomgrGuidAliasing())
           {
               // GUID aliasing has two halves that read the same property. GUIDs are correlated
               // before anything is persisted, and updateGuids runs only after the update map has
               // been written.
               correlateGuids(guidMap);
           }
       }
       catch (Throwable ex)
       {
           log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.4"), ex);
           throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
       }

       // A fresh JdoUpdateMap per top-level call, so the pending records that findJdo scans are
       // only those queued during this call.
       JdoUpdateMap updateMap = new JdoUpdateMap();
       // A new HashSet is passed as processedObjs, so repeat protection covers only this call; two
       // separate persistJdo calls each apply the same model object.
       DiscoveryRunJdo jdo = persistJdo (obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
       // All updates queued for obj and everything reached from it are written in this one call.
       updatePersistentStore (updateMap, ctx);
       
       log_.debug("Updating GUIDs");
       if (Props.getTopomgrGuidAliasing())
       {
           updateGuids(guidMap);
       }
       log_.debug("Updating GUIDs - done");
       // jdo can be null when the inner persistJdo's final lookup finds no DiscoveryRunJdo; the
       // update map has been written and GUIDs updated even then.
       return jdo;
    }

    /**
     * Get or create the JDO-references corresponding to a NamingUtility object.
     */
    public static DiscoveryRunJdo persistJdo (DiscoveryRun obj, List guidMap, TopologyActionContext ctx, 
                                              Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException
    {


      ctx.getAuditLog();
      ctx.getPersistenceManager();
      // The lookup scans the pending objects in updateMap before the store. An object already
      // created or found earlier in this pass is reused rather than created twice.
      BaseJdo existingJdo = findJdo (obj, guidMap, ctx, updateMap);
      // findJdo has already thrown MissingKeyException if obj has no top GUID, so from here on obj
      // has a key.
      if (existingJdo == null)
      {
          //Find GUID of master object
          Guid masterGuid = getTopGuid(guidMap, obj);

          if (masterGuid == null)
          {
              //No master GUID: log an error and throw

              log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.5", new Object[] { obj }));
              throw new MissingKeyException ();
          }


          // The constructor builds pk from masterGuid and the context version, and takes runId,
          // priority and contextIp from the request.
          DiscoveryRunJdo jdo = new DiscoveryRunJdo (masterGuid, ctx);

          try
          {
              // stknGuidMap holds two kinds of entry. A source token maps to a single Guid, while
              // objects without a token have their GUIDs gathered in a Set under the key "". Code
              // reading the map must check the value type per key.
              if (obj.hasSourceToken())
              {
                  // A later object with the same source token replaces the earlier entry, so the
                  // map keeps the last GUID for each token.
                  stknGuidMap.put (obj.getSourceToken(), masterGuid);
              }
              else
              {
                  if (stknGuidMap.containsKey(""))
                  {
                      // The existing set is extended in place and stored again under the same key.
                      Set guids = (Set) stknGuidMap.get("");
                      guids.add(masterGuid);
                      stknGuidMap.remove("");
                      stknGuidMap.put("", guids);
                  }
                  else
                  {
                      Set guids = new HashSet();
                      guids.add(masterGuid);
                      stknGuidMap.put("", guids);
                  }
              }
          }
          catch (AttributeNotSetException ex)
          {
              // The failure is only logged; the new record is still queued below even when the
              // source token could not be read.
              log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
          }

          // The new record is registered in updateMap before updateJdoByObj queues any field
          // update for it.
          updateMap.add (jdo, new JdoNewUpdate (jdo));
          log_.debug ("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

          // A new object takes every field obj carries, because overwrite is true; updateNow is
          // false, so values are only queued.
          jdo.updateJdoByObj (obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
      }
      else
      {
          //Found existing jdo, within or outside of this current update.
          //  Register a NoOp update for it.
          updateMap.add (existingJdo, new JdoNoOpUpdate (existingJdo));
          try 
          { 
              if (obj.hasSourceToken())
              {
                  // The stored record's GUID is used, which can differ from obj's top GUID when
                  // the record was found in the store through its master GUID.
                  stknGuidMap.put (obj.getSourceToken(), existingJdo.getGuid());
              }
              else
              {
                  if (stknGuidMap.containsKey(""))
                  {
                      Set guids = (Set) stknGuidMap.get("");
                      guids.add(existingJdo.getGuid());
                      stknGuidMap.remove("");
                      stknGuidMap.put("", guids);
                  }
                  else
                  {
                      Set guids = new HashSet();
                      guids.add(existingJdo.getGuid());
                      stknGuidMap.put("", guids);
                  }
              }
          }
          catch (AttributeNotSetException ex) 
          {
              log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
          }


          // Allow overwrite if this is a deleted object, or the current request has higher precedence
          boolean overwrite = 
              existingJdo.getDeleted() || 
              ctx.getRequestContext().getPriority() <= existingJdo.getPriority();

          // overwrite was fixed above from the state before this request. A deleted object is
          // always overwritten. Otherwise a smaller priority number wins, and a tie also
          // overwrites. Example: a request of priority 2 against a stored 5 overwrites and lowers
          // the stored priority to 2. A request of 5 against a stored 2 only fills fields that are
          // still null. A request of 3 against a stored 3 overwrites and leaves the priority as it
          // is.
          if (existingJdo.getDeleted())
          {
              // Restore the deleted object
              updateMap.add (existingJdo, new JdoPrimitiveUpdate (existingJdo, "deleted", new Boolean (false)));
          }

          // Only a strictly smaller number replaces the stored priority; equal priorities leave it
          // unchanged.
          if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
          {
              // Raise the stored priority to the one of the current request
              updateMap.add (existingJdo, 
                             new JdoPrimitiveUpdate (existingJdo, "priority", 
                                                     new Integer (ctx.getRequestContext().getPriority())));
          }


          // There are three cases by class. An existing object of this class or a subclass is
          // updated in place. A superclass instance is replaced by a new DiscoveryRunJdo with the
          // same GUID and pk. An unrelated class is marked deleted and a fresh object with the
          // same GUID is built.
          if (DiscoveryRunJdo.class.isAssignableFrom(existingJdo.getClass()))
          {
              ((DiscoveryRunJdo)existingJdo).updateJdoByObj (obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

              // The run id is moved to the current request here only for an object updated in
              // place. In the other branches the constructor sets it from ctx.
              if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
              {
                  updateMap.add (existingJdo, new JdoPrimitiveUpdate (existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
              }
          }
          else 
          { 
           if (existingJdo.getClass().isAssignableFrom(DiscoveryRunJdo.class))
              {
                  // We need to morph this existing Jdo to a new subclass

                  log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());

                  DiscoveryRunJdo jdo;
                  try
                  {
                      jdo = new DiscoveryRunJdo (existingJdo.getGuid(), ctx);
                      // The replacement keeps the existing object's pk instead of the one the
                      // constructor built from GUID and version.
                      jdo.setPk (existingJdo.getPk());
                              
                  }
                  catch (AttributeNotSetException ex)
                  {
                      // Unlike the unrelated-class branch below, a missing GUID here stops
                      // persisting with MissingKeyException.
                      log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
                      throw new MissingKeyException ();
                  }

                  // The order is copy, then morph, then apply obj. Fields of the old object are
                  // set directly on the new one, and obj's values are queued last, so they win
                  // where overwrite allows.
                  existingJdo.copyJdo(jdo, updateMap);

              
                  morphJdo (existingJdo, jdo, updateMap);
              
                  // overwrite still reflects the replaced record's deleted flag and priority, not
                  // the new record's.
                  jdo.updateJdoByObj (obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
              }
              else
              {
                  // Reached only when neither class is assignable to the other.
                  log_.debug ("Want class DiscoveryRunJdo, got " + existingJdo.getClass().getName());

                  // Unrelated class: soft-delete the existing object and create a new one with the same GUID
                  updateMap.add (existingJdo, new JdoPrimitiveUpdate (existingJdo, "deleted", new Boolean (true)));

                  try
                  {
                      // No pk is copied in this branch, so the new record keeps the pk that the
                      // constructor built from the GUID and the current version.
                      DiscoveryRunJdo jdo = new DiscoveryRunJdo (existingJdo.getGuid(), ctx);
                      jdo.updateJdoByObj (obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                  }
                  catch (AttributeNotSetException ex)
                  {
                      // The failure is only logged, so the method goes on to the final lookup,
                      // which may then return null.
                      log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
                  }
              }
          }
      }

      //We need to check what we got
      BaseJdo foundJdo = findJdo (obj, guidMap, ctx, updateMap);
      // A record of another class found for obj's GUID, such as the unrelated one marked deleted
      // above, gives null here.
      DiscoveryRunJdo objToReturn = (foundJdo instanceof DiscoveryRunJdo) ? (DiscoveryRunJdo) foundJdo : null;
      // The result is looked up again instead of being taken from the branches above. The caller
      // gets whatever findJdo resolves for obj's GUID. When nothing is found, findJdoTest runs
      // only so that key mismatches get logged, and null is returned.
      if (objToReturn == null || !(objToReturn instanceof DiscoveryRunJdo))
      {
          findJdoTest (obj, ctx, updateMap);
          log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.6", new Object[] { "DiscoveryRunJdo" }));
      }
      return objToReturn;      
    }

    /**
     * Get a Map of stabilization key-to-GUID mappings corresponding to a NamingUtility object.
     */
    public static Map persistJdo2 (DiscoveryRun obj, TopologyActionContext ctx)
      throws AccessException, MissingKeyException
    {
       // Same as persistJdo but returns the source-token map it filled. Values are a Guid per
       // token, or a Set of GUIDs under "".
       Map stknGuidMap = new HashMap();
       persistJdo (obj, stknGuidMap, ctx);
       return stknGuidMap;
    }

    /**
     * Get an BaseJdo object, given the corresponding DiscoveryRun object
     */
    public static BaseJdo getJdoByGuid (DiscoveryRun obj, TopologyActionContext ctx)
    {
        try
        {
            // An obj without a GUID gives null without any lookup.
            if (!obj.hasGuid() || obj.getGuid() == null)
            {
                return null;
            }
            // obj's own GUID is used directly, without NamingUtility; the overload called here
            // resolves aliasing.
            return getJdoByGuid (obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Get an BaseJdo object, given the corresponding DiscoveryRun object
     */
    public static BaseJdo getJdo (DiscoveryRun obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException 
    {

        NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
        {
            // Any failure computing GUIDs yields null, not an exception.
            guidMap = namingUtil.computeGuidResults (obj, dependencyMap);
        }
        catch (Throwable ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.4"), ex);
            return null;
        }
        
        //first, find a desired guid
        Guid masterGuid = getMasterGuid (guidMap, obj);

        // A top GUID without a master GUID means the key is known but nothing is stored under it,
        // so the result is null. No GUID at all means obj has no key, which throws.
        if (masterGuid == null)
        {
            //without a master guid there is nothing to look up,
            //but if we can't see any guid at all, then the object
            //has no key, so we throw an exception
            if (getTopGuid(guidMap, obj) == null)
            {
                throw new MissingKeyException();
            }
            
            return null;
        }

        try
        {
            // getJdoByGuidInternal already catches Exception and returns null, so this catch adds
            // handling only for Errors thrown inside it.
            return getJdoByGuidInternal (masterGuid, ctx);
        }
        catch (Throwable ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * Get an BaseJdo object, given the corresponding GUID
     */
    public static BaseJdo getJdoByGuid (Guid guid, TopologyActionContext ctx)
    {
        try
        {
            // The GUID is first resolved to its master, and an unknown GUID gives null. Every
            // exception is logged and also gives null, so callers cannot tell a failure from
            // absence.
            Guid master = GuidAliasing.findMaster(guid);
            if (master == null)
            {
                log_.debug ("com.seldelor.topomgr.jdo.discovery.DiscoveryRunJdo not found : " + guid);
                return null;
            }
            return getJdoByGuidInternal (master, ctx);
        }
        catch (Exception ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.17"), ex);
            return null;
        }
    }

    /**
     * Get an BaseJdo object, given the corresponding master GUID
     */
    protected static BaseJdo getJdoByGuidInternal (Guid guid, TopologyActionContext ctx)
    {
        try
        {
            // The version is concatenated into the filter while the GUID is bound as a parameter.
            // Example: version 0 gives "guid_ == param1 && version_ == 0". Objects of other
            // versions are never returned.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();

            // The list holds the query parameters in declaration order; paramDecl declares a
            // single String param1, which receives the GUID text.
            List paramList = new Vector();
            paramList.add (guid.toString());
            String paramDecl = "java.lang.String param1";

            // DiscoveryRunJdo.class is passed as the class to query, and the context's
            // PersistenceManager runs the query.
            BaseJdo result = runQuerySingle (filter, paramDecl, paramList,
                                         DiscoveryRunJdo.class, ctx.getPersistenceManager());
            if (result != null)
            {
                log_.debug ("com.seldelor.platform.model.discovery.DiscoveryRun found : " + guid);
                return result;
            }
            else
            {
                log_.debug ("Unexpected error - com.seldelor.topomgr.jdo.discovery.DiscoveryRunJdo not found - " + filter);
                return null;
            }
        }
        catch (Exception ex)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.18"), ex);
            return null;
        }
    }

    /**
     * Get an BaseJdo object corresponding to the given DiscoveryRun object
     */
    public static BaseJdo findJdo (DiscoveryRun obj, List guidMap, TopologyActionContext ctx,
                               JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        //find desired guid
        Guid guid = getTopGuid(guidMap, obj);
        BaseJdo j;
        if (guid == null)
        {
            log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException ();
        }
        
        log_.debug ("Looking for object " + obj + " with GUID " + guid);

        // Pending objects are compared with the top GUID, which is not resolved to a master. The
        // store lookup below uses the master GUID instead.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            // Every pending record is tried whatever its class, so a record of another class with
            // the same GUID is returned too; persistJdo relies on this to see such records.
            j = (BaseJdo) iter.next ();
            //look for an object with the same guid in the update map
            try
            {
                if (j.getGuid().equals(guid))
                {
                    //jdo is found, returning it
                    log_.debug ("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex)
            {
                // A pending object whose GUID cannot be read is logged and skipped.
                log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
            }
        }

        //if the search in the map was not successful, perform a normal search
        //but first, find the master guid (the one the current guid is aliased to)
        Guid masterGuid = getMasterGuid (guidMap, obj);
        // Without a master GUID the object is treated as not stored, and no exception is thrown.
        if (masterGuid == null)
        {
            return null;
        }

        return getJdoByGuidInternal (masterGuid, ctx);
    }

    /**
     * Key-based lookup, unlike the GUID-based findJdo above. It takes no guidMap because getJdo
     * computes GUIDs itself when the key scan finds nothing.
     */
    public static BaseJdo findJdo (DiscoveryRun obj, TopologyActionContext ctx,
                                    JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        boolean missingKey = false;
        BaseJdo jdo;
        try
        {
              jdo = findSpecificJdo (obj, ctx, updateMap);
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
            // The caller gets a MissingKeyException naming this class in place of the one thrown
            // inside.
            throw new MissingKeyException (OBJECT_CLASS_NAME);
        }
        return null;
    }

    public static BaseJdo findSpecificJdo (DiscoveryRun obj, TopologyActionContext ctx,
                                        JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        Map objKeys = null;

        try
        {
            Set updatedJdos = updateMap.getJdos();
            // Pending objects are matched by key attribute, which is discoverRunId, not by GUID.
            // Only when none matches does the GUID-based getJdo run.
            objKeys =  getJdoKeys (obj, ctx, updateMap);
            BaseJdo j;
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())
            {
                j = (BaseJdo) iter.next ();
                // Records of other classes are passed over here, unlike the GUID scan in findJdo,
                // which returns any class.
                if (j instanceof DiscoveryRunJdo &&
                    ((DiscoveryRunJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                {
                    return j;
                }
            }

            // getJdo resolves the master GUID and queries the store. It returns null when obj has
            // a top GUID but no master, and throws when obj has no GUID at all.
            BaseJdo jdo = getJdo (obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
            return null;
        }
        finally
        {
            // The key map is cleared on every exit, including a MissingKeyException thrown by
            // getJdo.
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * In this class only persistJdo calls this, on its failure path, and it ignores the result;
     * the call is there for the mismatch messages it logs.
     */
    public static BaseJdo findJdoTest (DiscoveryRun obj, TopologyActionContext ctx,
                                        JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest (obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
        return null;
    }

    public static BaseJdo findSpecificJdoTest (DiscoveryRun obj, TopologyActionContext ctx,
                                                JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();

        BaseJdo j;
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            j = (BaseJdo) iter.next ();
            // Diagnostic variant of findSpecificJdo. sameJdoTest logs every key mismatch it meets.
            if (j instanceof DiscoveryRun &&
                ((DiscoveryRunJdo)j).sameJdoTest(obj, ctx, updateMap))
            {
                return j;
            }
        }
        // Falls back to getJdo as findSpecificJdo does, so a MissingKeyException from it reaches
        // persistJdo.
        BaseJdo jdo = getJdo (obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
        return null;
    }

    public boolean sameJdo (DiscoveryRun obj, Map objKeys, TopologyActionContext ctx,
                                     JdoUpdateMap updateMap)
    {
      boolean notSame = false;
      // discoverRunId is the only key. If obj supplied none, this object never counts as the same.
      // Example: key 42 matches a latest value of 42; a latest value of null or 7 does not.
      if (!notSame &&(objKeys.get("discoverRunId")!=null))
      {
            {
                Long objVal_ = (Long)objKeys.get("discoverRunId");
                // The comparison uses findLatestValue for the field rather than discoverRunId_
                // alone.
                Long jdoVal_ = (Long)findLatestValue(this, "discoverRunId", discoverRunId_, updateMap);
                // Long.equals matches only another Long of the same value; getJdoKeys stores Long,
                // so the types agree.
                notSame = ((jdoVal_ == null) || (!jdoVal_.equals(objVal_)));
            }
        }
      else
      {
          notSame = true;
      }

      if (!notSame)
      {
          return true;
      }
      return false;
    }

    public boolean sameJdoTest (DiscoveryRun obj, TopologyActionContext ctx,
                                JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        long objVal;
        boolean notSame = false;
        if (!notSame)
        {
           try
           {
               // Unlike sameJdo, an obj with no discoverRunId counts as the same here.
               if (obj.hasDiscoverRunId())
               {
                   // The values are compared as primitive longs, so only the numbers need to
                   // match, not the wrapper objects.
                   objVal = obj.getDiscoverRunId();
                   Long jdoVal = (Long)findLatestValue (this, "discoverRunId", discoverRunId_, updateMap);
                   if (jdoVal == null || jdoVal.longValue() != objVal)
                   {
                       notSame = true;
                       // The new Exception is logged only to record the stack at the mismatch.
                       log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, new Long(objVal) }), new Exception ());
                   }
               }
           }
           catch (AttributeNotSetException ex)
           {
               // A failing getDiscoverRunId after hasDiscoverRunId returned true is logged twice,
               // with Jdo.E.1 and Jdo.E.9, and counts as not the same.
               log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
               log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "discoverRunId" }), new Exception ());
               notSame = true;
           }
        }
         
        if (!notSame)
        {
            return true;
        }
        return false;
    }

    /*
     * Collect the key attribute values of the given object
     */
    public static Map getJdoKeys (DiscoveryRun obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // A fresh map on each call; findSpecificJdo clears it once its scan is done.
        Map keys = new HashMap(13);

        try 
        { 
            // discoverRunId is the only key. An obj without it yields an empty map, which sameJdo
            // treats as never matching.
            if (obj.hasDiscoverRunId())
            {
                keys.put ("discoverRunId", new Long(obj.getDiscoverRunId()));
            }
        }
        catch (AttributeNotSetException ex) 
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "discoverRunId" }), new Exception ());
        }

        return keys;
    }

    /**
     * Compares two records directly by their stored discoverRunId_ fields, without findLatestValue
     * or an update map.
     */
    public boolean similarJdo (DiscoveryRunJdo obj)
    {
        if (obj == null)
        {
            return false;
        }
        
        boolean notSimilar = false;
        if (!notSimilar)
        {

            // A missing discoverRunId on either side means not similar, even when both are
            // missing.
            if (discoverRunId_ != null && obj.discoverRunId_ != null)
            {
                // Long.equals compares values, so two separate Long objects each holding 42 are
                // similar; 42 and 43 are not.
                notSimilar = !discoverRunId_.equals(obj.discoverRunId_);
            }
            else
            {
                //We can not lookup unexisting jdo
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
     * Every call in this class passes updateNow false, so those calls change only the update map
     * and obj, not this record's fields.
     */
    public void updateJdoByObj (DiscoveryRun obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
                                JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite)
        throws MissingKeyException
    {
        // Each model object is applied at most once per update pass. processedObjs is shared
        // across the whole recursive persist, so a repeated or cyclic reference stops here.
        if (processedObjs.contains(obj))
        {
            return;
        }

        try
        {

       //Take the Bidi format from this jdo, else from the request context
       String bidiFormat = null;
        // The format is taken from the one already stored on this object, then from the request
        // context, then from a fixed default. The chosen format is written into the caller's model
        // object, so obj is changed as a side effect.
        if(hasBidiFormat())
            bidiFormat = getBidiFormat();
        else
        {
            bidiFormat = ctx.getRequestContext().getBidiFormat();
        }
        
        if(bidiFormat== null)
            bidiFormat = "ILYNN";
        
       // The request's flag is read before the model object's flag is overwritten with 3. Every
       // BiDi check in this method tests this saved value, so a request whose own flag is 3 gets
       // no string transformation.
       int bidiFlag = ctx.getRequestContext().getBidiFlag();
       
       //Set the format and flag 3 in the model object - this has no effect on the flag in context
       obj.setBidiFormat(bidiFormat);
       // obj's flag becomes 3 whatever the request carried. The local bidiFlag above keeps the
       // request's value.
       obj.setBidiFlag(3);

            try 
            { 
                // Every scalar field below follows this pattern. A value is queued only when obj
                // carries it and either this object has none yet or overwrite is true. With
                // updateNow the field is also assigned at once. Without it the field keeps its old
                // value and only the update map holds the new one.
                if (obj.hasDiscoverRunId() && (discoverRunId_ == null || overwrite))
                {
                    updateMap.add(this, new JdoPrimitiveUpdate (this, "discoverRunId", new Long(obj.getDiscoverRunId())));
                    if (updateNow)
                    {
                        discoverRunId_ = new Long (obj.getDiscoverRunId ());
                    }
                }
            }
            catch (AttributeNotSetException ex) 
            { 
        	  log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            }

            // The object is marked processed after its key field is queued but before its scope
            // elements are persisted. A scope element that leads back to this same object
            // therefore returns at the guard above instead of recursing.
            processedObjs.add(obj);

            try 
            { 
                if (obj.hasScheduled() && (scheduled_ == null || overwrite))
                {
                    updateMap.add(this, new JdoPrimitiveUpdate (this, "scheduled", new Boolean(obj.getScheduled())));
                    if (updateNow)
                    {
                        scheduled_ = new Boolean (obj.getScheduled ());
                    }
                }
            }
            catch (AttributeNotSetException ex) 
            { 
        	  log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            }

            try 
            { 
                // Example: with overwrite false and initiator_ already "a", an incoming "b" is
                // ignored; with initiator_ null, "b" is purified, possibly transformed, and
                // queued.
                if (obj.hasInitiator() && (initiator_ == null || overwrite))
                {
		  // Strings go through purifyString with 192 before any BiDi transformation, so the
		  // transformation sees the purified text.
		  String strVal = purifyString(obj.getInitiator(),192);
                  // Both conditions must hold. The format checked is the one written into obj at
                  // the top of this method.
                  if(obj.hasBidiFormat() && bidiFlag!=3)
                  {
                    log_.debug("BiDi Transf ofinitiator");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                  }
                    updateMap.add(this, new JdoPrimitiveUpdate (this, "initiator", strVal));
                    if (updateNow)
                    {
                        initiator_ = strVal;
                    }
                }
            }
            catch (AttributeNotSetException ex) 
            { 
        	  log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            }

            try 
            { 
                if (obj.hasRunName() && (runName_ == null || overwrite))
                {
		  String strVal = purifyString(obj.getRunName(),192);
                  if(obj.hasBidiFormat() && bidiFlag!=3)
                  {
                    log_.debug("BiDi Transf ofrunName");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                  }

                    updateMap.add(this, new JdoPrimitiveUpdate (this, "runName", strVal));
                    if (updateNow)
                    {
                        runName_ = strVal;
                    }
                }
            }
            catch (AttributeNotSetException ex) 
            { 
        	  log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            }

            try 
            { 
                if (obj.hasScopeElements())
                {
                    // Each entry is persisted through the inherited persistOther with the same
                    // guidMap, processedObjs, updateMap and stknGuidMap, so scope elements join
                    // this update pass.
                    ScopeElement array[] = obj.getScopeElements();
                    // The new list is built, and each element persisted, even when the field below
                    // is not replaced. Scope elements are therefore stored whatever overwrite
                    // says.
                    List newSet = new Vector();
                    BaseJdo bj;

                    if (array != null)
                    {
                        for (int i = 0; i < array.length; i++)
                        {
                            // A null entry is warned about and skipped, so it never reaches the
                            // stored list.
                            if (array[i] == null)
                            {
                               log_.warning (TopomgrLocalizedMessages.getFormattedString ("Jdo.W.15", new Object[] { "com.seldelor.platform.model.discovery.scope.ScopeElement"}));
                            }
                            else
                            {
                                // persistOther runs before this record's scopeElements update is
                                // queued, so each element's own updates enter the map first.
                                bj = persistOther (array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                // The cast requires persistOther to return a ScopeElementJdo for
                                // every ScopeElement.
                                newSet.add ((ScopeElementJdo)bj); 
                            }
                        }
                    }

                    // The list is replaced as a whole, not merged. With overwrite, an empty
                    // incoming array clears the stored elements.
                    if ((scopeElements_ == null) || overwrite) 
                    {
                        // The array is built from newSet, so null entries skipped above never
                        // appear in the queued list.
                        updateMap.add(this, new JdoArrayUpdate(this, "scopeElements",newSet.toArray(new ScopeElement[0]),false,null,false));
                        if (updateNow)
                        {
                            log_.debug ("Updating Now scopeElements");
                            scopeElements_ = newSet;
                        }
                    }
                }
             }
            catch (AttributeNotSetException ex) 
            { 
        	  log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            }

            try 
            { 
                // Integer attributes such as terminationType are copied unchanged: no purification
                // and no BiDi step, only the null-or-overwrite test.
                if (obj.hasTerminationType() && (terminationType_ == null || overwrite))
                {
                    updateMap.add(this, new JdoPrimitiveUpdate (this, "terminationType", new Integer(obj.getTerminationType())));
                    if (updateNow)
                    {
                        terminationType_ = new Integer (obj.getTerminationType ());
                    }
                }
            }
            catch (AttributeNotSetException ex) 
            { 
        	  log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            }

            try 
            { 
                if (obj.hasRunType() && (runType_ == null || overwrite))
                {
                    updateMap.add(this, new JdoPrimitiveUpdate (this, "runType", new Integer(obj.getRunType())));
                    if (updateNow)
                    {
                        runType_ = new Integer (obj.getRunType ());
                    }
                }
            }
            catch (AttributeNotSetException ex) 
            { 
        	  log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            }

            try 
            { 
                // The progress log is purified with 192 like the short strings, not with
                // purifyBlob as description is.
                if (obj.hasDiscoveryProgressLog() && (discoveryProgressLog_ == null || overwrite))
                {
		  String strVal = purifyString(obj.getDiscoveryProgressLog(),192);
                  if(obj.hasBidiFormat() && bidiFlag!=3)
                  {
                    log_.debug("BiDi Transf ofdiscoveryProgressLog");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                  }

                    updateMap.add(this, new JdoPrimitiveUpdate (this, "discoveryProgressLog", strVal));
                    if (updateNow)
                    {
                        discoveryProgressLog_ = strVal;
                    }
                }
            }
            catch (AttributeNotSetException ex) 
            { 
        	  log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            }

            try 
            { 
                if (obj.hasCause() && (cause_ == null || overwrite))
                {
		  String strVal = purifyString(obj.getCause(),192);
                  if(obj.hasBidiFormat() && bidiFlag!=3)
                  {
                    log_.debug("BiDi Transf ofcause");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                  }

                    updateMap.add(this, new JdoPrimitiveUpdate (this, "cause", strVal));
                    if (updateNow)
                    {
                        cause_ = strVal;
                    }
                }
            }
            catch (AttributeNotSetException ex) 
            { 
        	  log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            }

            try 
            { 
                if (obj.hasStatus() && (status_ == null || overwrite))
                {
                    updateMap.add(this, new JdoPrimitiveUpdate (this, "status", new Integer(obj.getStatus())));
                    if (updateNow)
                    {
                        status_ = new Integer (obj.getStatus ());
                    }
                }
            }
            catch (AttributeNotSetException ex) 
            { 
        	  log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            }

            try 
            { 
                // Times are copied as raw long values with no conversion.
                if (obj.hasStartTime() && (startTime_ == null || overwrite))
                {
                    updateMap.add(this, new JdoPrimitiveUpdate (this, "startTime", new Long(obj.getStartTime())));
                    if (updateNow)
                    {
                        startTime_ = new Long (obj.getStartTime ());
                    }
                }
            }
            catch (AttributeNotSetException ex) 
            { 
        	  log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            }

            try 
            { 
                if (obj.hasEndTime() && (endTime_ == null || overwrite))
                {
                    updateMap.add(this, new JdoPrimitiveUpdate (this, "endTime", new Long(obj.getEndTime())));
                    if (updateNow)
                    {
                        endTime_ = new Long (obj.getEndTime ());
                    }
                }
            }
            catch (AttributeNotSetException ex) 
            { 
        	  log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            }

            try 
            { 
                if (obj.hasManagedSystemName() && (managedSystemName_ == null || overwrite))
                {
		  String strVal = purifyString(obj.getManagedSystemName(),192);
                  if(obj.hasBidiFormat() && bidiFlag!=3)
                  {
                    log_.debug("BiDi Transf ofmanagedSystemName");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                  }

                    updateMap.add(this, new JdoPrimitiveUpdate (this, "managedSystemName", strVal));
                    if (updateNow)
                    {
                        managedSystemName_ = strVal;
                    }
                }
            }
            catch (AttributeNotSetException ex) 
            { 
        	  log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            }

            try
            {
                // obj's contextIp replaces the one the constructor took from the request context
                // when that one is null or overwrite is true.
                if (obj.hasContextIp() && (contextIp_ == null || overwrite))
                {
		  String strVal = purifyString(obj.getContextIp(),192);
                  if(obj.hasBidiFormat() && bidiFlag!=3)
                  {
                    log_.debug("BiDi Transf ofcontextIp");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                  }

                    updateMap.add(this, new JdoPrimitiveUpdate (this, "contextIp", strVal));
                    // The if has no braces here; only the assignment on the next line depends on
                    // updateNow.
                    if (updateNow)
                        contextIp_ = strVal;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                // Unlike the other fields, objectType is queued whenever obj has it, regardless of
                // overwrite or of a value already stored. A missing value is ignored without
                // logging.
                if (obj.hasObjectType())
                {
                    updateMap.add(this, new JdoPrimitiveUpdate (this, "objectType", obj.getObjectType()));
                    if (updateNow)
                    {
                        objectType_ = obj.getObjectType ();
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                //optional attribute
            }

            try
            {
                // The value queued here is the format written into obj at the top of this method.
                // It is purified and, when the flag allows, transformed using that same format.
                if (obj.hasBidiFormat() && (bidiFormat_ == null || overwrite))
                {
		  String strVal = purifyString(obj.getBidiFormat(),192);
                  if(obj.hasBidiFormat() && bidiFlag!=3)
                  {
                    log_.debug("BiDi Transf ofbidiFormat");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                  }

                    updateMap.add(this, new JdoPrimitiveUpdate (this, "bidiFormat", strVal));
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

            try
            {
                if (obj.hasCDMSource() && (CDMSource_ == null || overwrite))
                {
		  String strVal = purifyString(obj.getCDMSource(),192);
                  if(obj.hasBidiFormat() && bidiFlag!=3)
                  {
                    log_.debug("BiDi Transf ofCDMSource");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                  }

                    updateMap.add(this, new JdoPrimitiveUpdate (this, "CDMSource", strVal));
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

            try
            {
                if (obj.hasLabel() && (label_ == null || overwrite))
                {
		  String strVal = purifyString(obj.getLabel(),192);
                  if(obj.hasBidiFormat() && bidiFlag!=3)
                  {
                    log_.debug("BiDi Transf oflabel");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                  }

                    updateMap.add(this, new JdoPrimitiveUpdate (this, "label", strVal));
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

            try
            {
                if (obj.hasBidiFlag() && (bidiFlag_ == null || overwrite))
                {
                    // The value read from obj here is read after obj.setBidiFlag(3) at the top of
                    // this method.
                    updateMap.add(this, new JdoPrimitiveUpdate (this, "bidiFlag", new Integer(obj.getBidiFlag())));
                    if (updateNow)
                    {
                        bidiFlag_ = new Integer (obj.getBidiFlag ());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if (obj.hasDescription() && (description_ == null || overwrite))
                {
		  // description goes through purifyBlob with no length argument, unlike the 192 used for
		  // the other strings.
		  String strVal = purifyBlob(obj.getDescription());
                  if(obj.hasBidiFormat() && bidiFlag!=3)
                  {
                    log_.debug("BiDi Transf ofdescription");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                  }

                    updateMap.add(this, new JdoPrimitiveUpdate (this, "description", strVal));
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

            try
            {
                // Only null counts as missing, so with overwrite false a stored adminState of 0 is
                // kept against any incoming value.
                if (obj.hasAdminState() && (adminState_ == null || overwrite))
                {
                    updateMap.add(this, new JdoPrimitiveUpdate (this, "adminState", new Integer(obj.getAdminState())));
                    if (updateNow)
                    {
                        adminState_ = new Integer (obj.getAdminState ());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if (obj.hasSourceToken() && (sourceToken_ == null || overwrite))
                {
		  // The stored token is purified and possibly transformed, while persistJdo put the raw
		  // token into stknGuidMap, so the two can differ.
		  String strVal = purifyString(obj.getSourceToken(),192);
		  if(obj.hasBidiFormat() && bidiFlag!=3)
		    {
		      log_.debug("BiDi Transf ofsourceToken");
		      strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		    }

                    updateMap.add(this, new JdoPrimitiveUpdate (this, "sourceToken", strVal));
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
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // Any failure in the field updates surfaces as MissingKeyException. One already of
            // that type is rethrown unchanged; anything else is wrapped with the Jdo.E.3 message.
            // Updates queued before the failure stay in the update map.
            if (ex instanceof MissingKeyException)
            {
                throw (MissingKeyException)ex;
            }
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
  
    }

    /**
     * Copy the attribute values set in this object to the copy-to object
     */
    public void copyJdo (BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Copies only into another DiscoveryRunJdo. Any other target is logged and left untouched.
        if (!(copyToJdo instanceof DiscoveryRunJdo))
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.11"));
            return;
        }
        
        DiscoveryRunJdo jdo = (DiscoveryRunJdo) copyToJdo;
        
        try
        {
            // Only non-null fields are copied, so the target keeps its own values where this one
            // has none. Values are shared, not duplicated: scopeElements_ becomes the same List
            // instance in both. version, pk, deleted, runId, priority and cmdbSource are not
            // copied. Nothing is queued in updateMap; fields are set directly.
            if (discoverRunId_ != null)
            {
                jdo.discoverRunId_ = discoverRunId_;
            }

            if (scheduled_ != null)
            {
                jdo.scheduled_ = scheduled_;
            }

            if (initiator_ != null)
            {
                jdo.initiator_ = initiator_;
            }

            if (runName_ != null)
            {
                jdo.runName_ = runName_;
            }

            if (scopeElements_ != null)
            {
                jdo.scopeElements_ = scopeElements_;
            }

            if (terminationType_ != null)
            {
                jdo.terminationType_ = terminationType_;
            }

            if (runType_ != null)
            {
                jdo.runType_ = runType_;
            }

            if (discoveryProgressLog_ != null)
            {
                jdo.discoveryProgressLog_ = discoveryProgressLog_;
            }

            if (cause_ != null)
            {
                jdo.cause_ = cause_;
            }

            if (status_ != null)
            {
                jdo.status_ = status_;
            }

            if (startTime_ != null)
            {
                jdo.startTime_ = startTime_;
            }

            if (endTime_ != null)
            {
                jdo.endTime_ = endTime_;
            }

            if (managedSystemName_ != null)
            {
                jdo.managedSystemName_ = managedSystemName_;
            }

            if (contextIp_ != null)
            {
                jdo.contextIp_ = contextIp_;
            }

            // createdBy_ and lastModifiedBy_ are copied, replacing the values the target's
            // constructor derived from the session.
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

            // guid_ is copied as the raw string, so the target ends up with this record's stored
            // GUID text.
            if (guid_ != null)
                {
                    jdo.guid_ = guid_;
                }            

            if (adminState_ != null)
                {
                    jdo.adminState_ = adminState_;
                }            

            // Copying this makes the target report the source's modification time instead of the
            // time its own constructor stamped.
            if (lastModifiedTime_ != null)
                {
                    jdo.lastModifiedTime_ = lastModifiedTime_;
                }            

            if (sourceToken_ != null)
                {
                    jdo.sourceToken_ = sourceToken_;
                }            


            // Copying a stored name means the target will not generate its own name from
            // discoverRunId.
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
            // A failure part-way leaves the fields already copied in place on the target.
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.12"), ex);
        }        
    }

    /**
     * Remove/nullify any foreign object references from this object
     */
    public void removeJdoRefs (TopologyActionContext ctx)
    {
    }

    /**
     * Remove/nullify any foreign object references from this object
     */
    public void removeJdoRefs (TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
    {
    }

    /**
     * Delete all foreign-object references to this object
     */
    public void deleteJdoRefs (TopologyActionContext ctx)
    {
    }

    /**
     * Delete all foreign-object references to this object
     */
    public void deleteJdoRefs (TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
    {
    }

    /**
     * Restore this object
     */
    public void restoreJdo (TopologyActionContext ctx)
    {
        // Only clears the deleted flag.
        undelete();
    }

  /**
   * Compare this object with a Jdo object, to see if they are the same
   * This will not compare Vector-type attributes
   */
  public ObjectCompareResults compareJdo (BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // A new TwoDimensionalMap per top-level call, so cycle tracking does not carry over
        // between calls.
        return compareJdo (o, includeDynamic, includeDeep, new TwoDimensionalMap ());
    }

  /**
   * Compare this object with a Jdo object, to see if they are the same
   * This will not compare Vector-type attributes
   */
  public ObjectCompareResults compareJdo (BaseJdo o, boolean includeDynamic,
					  boolean includeDeep,
					  TwoDimensionalMap refMap)
    {
      // refMap records every pair already under comparison. A pair met again gets an empty result,
      // which ends cycles through references.
      if (refMap.get(this, o) != null)
        {
	  return new ObjectCompareResults(this, o);
        }
      // The result is stored before any attribute is compared, so a nested comparison reaching the
      // same pair finds it. An attribute differs when it is set on only one side or when the
      // values are unequal; two nulls count as equal. discoveryProgressLog, contextIp, objectType,
      // CDMSource, displayName, scopeElements, cmdbSource and the id fields are not compared.
      ObjectCompareResults results = new ObjectCompareResults(this, o);
      refMap.put(this, o, results);
      
      DiscoveryRunJdo obj;
      // Test for class type
      try
        {
	  // A target of another class gives a result with no differences.
	  obj = (DiscoveryRunJdo)o;
        }
      catch (Exception ex)
        {
	  return results;
        }
      
      // Test the attributes for equality

            if (scheduled_ != null || obj.scheduled_ != null)
            {
                //Attribute scheduled is optional !
                if (scheduled_ == null)
                {
                    // An attribute set only on the other record is reported as a pair of null and
                    // the other value.
                    results.addNestedResults ("scheduled", new PrimitiveCompareResults (null, obj.scheduled_));
                }
                else
                {
                    if (obj.scheduled_ == null)
                    {
                        // An attribute set only on this record is reported as a pair of this value
                        // and null.
                        results.addNestedResults ("scheduled", new PrimitiveCompareResults (scheduled_, null));
                    }
                    else
                    {
                        if (!scheduled_.equals(obj.scheduled_))
                        {
	                    log_.debug("com.seldelor.topomgr.jdo.discovery.DiscoveryRunJdo - Diff = scheduled");
	                    results.addNestedResults ("scheduled", new PrimitiveCompareResults (scheduled_, obj.scheduled_));
                        }
                    }
                }
            }

            if (initiator_ != null || obj.initiator_ != null)
            {
                //Attribute initiator is optional !
                if (initiator_ == null)
                {
                    results.addNestedResults ("initiator", new PrimitiveCompareResults (null, obj.initiator_));
                }
                else
                {
                    if (obj.initiator_ == null)
                    {
                        results.addNestedResults ("initiator", new PrimitiveCompareResults (initiator_, null));
                    }
                    else
                    {
                        if (!initiator_.equals(obj.initiator_))
                        {
	                    log_.debug("com.seldelor.topomgr.jdo.discovery.DiscoveryRunJdo - Diff = initiator");
	                    results.addNestedResults ("initiator", new PrimitiveCompareResults (initiator_, obj.initiator_));
                        }
                    }
                }
            }

            if (runName_ != null || obj.runName_ != null)
            {
                //Attribute runName is optional !
                if (runName_ == null)
                {
                    results.addNestedResults ("runName", new PrimitiveCompareResults (null, obj.runName_));
                }
                else
                {
                    if (obj.runName_ == null)
                    {
                        results.addNestedResults ("runName", new PrimitiveCompareResults (runName_, null));
                    }
                    else
                    {
                        if (!runName_.equals(obj.runName_))
                        {
	                    log_.debug("com.seldelor.topomgr.jdo.discovery.DiscoveryRunJdo - Diff = runName");
	                    results.addNestedResults ("runName", new PrimitiveCompareResults (runName_, obj.runName_));
                        }
                    }
                }
            }

            if (discoverRunId_ != null || obj.discoverRunId_ != null)
            {
                //Attribute discoverRunId is optional !
                if (discoverRunId_ == null)
                {
                    results.addNestedResults ("discoverRunId", new PrimitiveCompareResults (null, obj.discoverRunId_));
                }
                else
                {
                    if (obj.discoverRunId_ == null)
                    {
                        results.addNestedResults ("discoverRunId", new PrimitiveCompareResults (discoverRunId_, null));
                    }
                    else
                    {
                        // Long.equals compares by value; 42 held in two separate Long objects
                        // counts as equal.
                        if (!discoverRunId_.equals(obj.discoverRunId_))
                        {
	                    log_.debug("com.seldelor.topomgr.jdo.discovery.DiscoveryRunJdo - Diff = discoverRunId");
	                    results.addNestedResults ("discoverRunId", new PrimitiveCompareResults (discoverRunId_, obj.discoverRunId_));
                        }
                    }
                }
            }

            if (terminationType_ != null || obj.terminationType_ != null)
            {
                //Attribute terminationType is optional !
                if (terminationType_ == null)
                {
                    results.addNestedResults ("terminationType", new PrimitiveCompareResults (null, obj.terminationType_));
                }
                else
                {
                    if (obj.terminationType_ == null)
                    {
                        results.addNestedResults ("terminationType", new PrimitiveCompareResults (terminationType_, null));
                    }
                    else
                    {
                        if (!terminationType_.equals(obj.terminationType_))
                        {
	                    log_.debug("com.seldelor.topomgr.jdo.discovery.DiscoveryRunJdo - Diff = terminationType");
	                    results.addNestedResults ("terminationType", new PrimitiveCompareResults (terminationType_, obj.terminationType_));
                        }
                    }
                }
            }

            if (runType_ != null || obj.runType_ != null)
            {
                //Attribute runType is optional !
                if (runType_ == null)
                {
                    results.addNestedResults ("runType", new PrimitiveCompareResults (null, obj.runType_));
                }
                else
                {
                    if (obj.runType_ == null)
                    {
                        results.addNestedResults ("runType", new PrimitiveCompareResults (runType_, null));
                    }
                    else
                    {
                        if (!runType_.equals(obj.runType_))
                        {
	                    log_.debug("com.seldelor.topomgr.jdo.discovery.DiscoveryRunJdo - Diff = runType");
	                    results.addNestedResults ("runType", new PrimitiveCompareResults (runType_, obj.runType_));
                        }
                    }
                }
            }

            if (cause_ != null || obj.cause_ != null)
            {
                //Attribute cause is optional !
                if (cause_ == null)
                {
                    results.addNestedResults ("cause", new PrimitiveCompareResults (null, obj.cause_));
                }
                else
                {
                    if (obj.cause_ == null)
                    {
                        results.addNestedResults ("cause", new PrimitiveCompareResults (cause_, null));
                    }
                    else
                    {
                        if (!cause_.equals(obj.cause_))
                        {
	                    log_.debug("com.seldelor.topomgr.jdo.discovery.DiscoveryRunJdo - Diff = cause");
	                    results.addNestedResults ("cause", new PrimitiveCompareResults (cause_, obj.cause_));
                        }
                    }
                }
            }

            if (status_ != null || obj.status_ != null)
            {
                //Attribute status is optional !
                if (status_ == null)
                {
                    results.addNestedResults ("status", new PrimitiveCompareResults (null, obj.status_));
                }
                else
                {
                    if (obj.status_ == null)
                    {
                        results.addNestedResults ("status", new PrimitiveCompareResults (status_, null));
                    }
                    else
                    {
                        if (!status_.equals(obj.status_))
                        {
	                    log_.debug("com.seldelor.topomgr.jdo.discovery.DiscoveryRunJdo - Diff = status");
	                    results.addNestedResults ("status", new PrimitiveCompareResults (status_, obj.status_));
                        }
                    }
                }
            }

            if (startTime_ != null || obj.startTime_ != null)
            {
                //Attribute startTime is optional !
                if (startTime_ == null)
                {
                    results.addNestedResults ("startTime", new PrimitiveCompareResults (null, obj.startTime_));
                }
                else
                {
                    if (obj.startTime_ == null)
                    {
                        results.addNestedResults ("startTime", new PrimitiveCompareResults (startTime_, null));
                    }
                    else
                    {
                        if (!startTime_.equals(obj.startTime_))
                        {
	                    log_.debug("com.seldelor.topomgr.jdo.discovery.DiscoveryRunJdo - Diff = startTime");
	                    results.addNestedResults ("startTime", new PrimitiveCompareResults (startTime_, obj.startTime_));
                        }
                    }
                }
            }

            if (endTime_ != null || obj.endTime_ != null)
            {
                //Attribute endTime is optional !
                if (endTime_ == null)
                {
                    results.addNestedResults ("endTime", new PrimitiveCompareResults (null, obj.endTime_));
                }
                else
                {
                    if (obj.endTime_ == null)
                    {
                        results.addNestedResults ("endTime", new PrimitiveCompareResults (endTime_, null));
                    }
                    else
                    {
                        if (!endTime_.equals(obj.endTime_))
                        {
	                    log_.debug("com.seldelor.topomgr.jdo.discovery.DiscoveryRunJdo - Diff = endTime");
	                    results.addNestedResults ("endTime", new PrimitiveCompareResults (endTime_, obj.endTime_));
                        }
                    }
                }
            }

            if (managedSystemName_ != null || obj.managedSystemName_ != null)
            {
                //Attribute managedSystemName is optional !
                if (managedSystemName_ == null)
                {
                    results.addNestedResults ("managedSystemName", new PrimitiveCompareResults (null, obj.managedSystemName_));
                }
                else
                {
                    if (obj.managedSystemName_ == null)
                    {
                        results.addNestedResults ("managedSystemName", new PrimitiveCompareResults (managedSystemName_, null));
                    }
                    else
                    {
                        if (!managedSystemName_.equals(obj.managedSystemName_))
                        {
	                    log_.debug("com.seldelor.topomgr.jdo.discovery.DiscoveryRunJdo - Diff = managedSystemName");
	                    results.addNestedResults ("managedSystemName", new PrimitiveCompareResults (managedSystemName_, obj.managedSystemName_));
                        }
                    }
                }
            }

            // createdBy is compared, so two records that are otherwise equal but were created by
            // different users differ here.
            if (createdBy_ != null || obj.createdBy_ != null)
            {
                //Attribute createdBy is optional !
                if (createdBy_ == null)
                {
                    results.addNestedResults ("createdBy", new PrimitiveCompareResults (null, obj.createdBy_));
                }
                else
                {
                    if (obj.createdBy_ == null)
                    {
                        results.addNestedResults ("createdBy", new PrimitiveCompareResults (createdBy_, null));
                    }
                    else
                    {
                        if (!createdBy_.equals(obj.createdBy_))
                        {
	                    log_.debug("com.seldelor.topomgr.jdo.discovery.DiscoveryRunJdo - Diff = createdBy");
	                    results.addNestedResults ("createdBy", new PrimitiveCompareResults (createdBy_, obj.createdBy_));
                        }
                    }
                }
            }


            if (bidiFormat_ != null || obj.bidiFormat_ != null)
                {
                    //Attribute bidiFormat is optional !
                    if (bidiFormat_ == null)
                        {
                            results.addNestedResults ("bidiFormat", new PrimitiveCompareResults (null, obj.bidiFormat_));
                        }
                    else
                        {
                            if (obj.bidiFormat_ == null)
                                {
                                    results.addNestedResults ("bidiFormat", new PrimitiveCompareResults (bidiFormat_, null));
                                }
                            else
                                {
                                    if (!bidiFormat_.equals(obj.bidiFormat_))
                                        {
                                            log_.debug("com.seldelor.topomgr.jdo.discovery.DiscoveryRunJdo - Diff = bidiFormat");
                                            results.addNestedResults ("bidiFormat", new PrimitiveCompareResults (bidiFormat_, obj.bidiFormat_));
                                        }
                                }
                        }
                }

  
            if (label_ != null || obj.label_ != null)
                {
                    //Attribute label is optional !
                    if (label_ == null)
                        {
                            results.addNestedResults ("label", new PrimitiveCompareResults (null, obj.label_));
                        }
                    else
                        {
                            if (obj.label_ == null)
                                {
                                    results.addNestedResults ("label", new PrimitiveCompareResults (label_, null));
                                }
                            else
                                {
                                    if (!label_.equals(obj.label_))
                                        {
                                            log_.debug("com.seldelor.topomgr.jdo.discovery.DiscoveryRunJdo - Diff = label");
                                            results.addNestedResults ("label", new PrimitiveCompareResults (label_, obj.label_));
                                        }
                                }
                        }
                }
                
            if (bidiFlag_ != null || obj.bidiFlag_ != null)
                {
                    //Attribute bidiFlag is optional !
                    if (bidiFlag_ == null)
                        {
                            results.addNestedResults ("bidiFlag", new PrimitiveCompareResults (null, obj.bidiFlag_));
                        }
                    else
                        {
                            if (obj.bidiFlag_ == null)
                                {
                                    results.addNestedResults ("bidiFlag", new PrimitiveCompareResults (bidiFlag_, null));
                                }
                            else
                                {
                                    if (!bidiFlag_.equals(obj.bidiFlag_))
                                        {
                                            log_.debug("com.seldelor.topomgr.jdo.discovery.DiscoveryRunJdo - Diff = bidiFlag");
                                            results.addNestedResults ("bidiFlag", new PrimitiveCompareResults (bidiFlag_, obj.bidiFlag_));
                                        }
                                }
                        }
                }

            if (description_ != null || obj.description_ != null)
            {
                //Attribute description is optional !
                if (description_ == null)
                {
                    results.addNestedResults ("description", new PrimitiveCompareResults (null, obj.description_));
                }
                else
                {
                    if (obj.description_ == null)
                    {
                        results.addNestedResults ("description", new PrimitiveCompareResults (description_, null));
                    }
                    else
                    {
                        if (!description_.equals(obj.description_))
                        {
	                    log_.debug("com.seldelor.topomgr.jdo.discovery.DiscoveryRunJdo - Diff = description");
	                    results.addNestedResults ("description", new PrimitiveCompareResults (description_, obj.description_));
                        }
                    }
                }
            }

            // The GUID is compared as the stored string, not as a parsed Guid.
            if (guid_ != null || obj.guid_ != null)
            {
                //Attribute guid is optional !
                if (guid_ == null)
                {
                    results.addNestedResults ("guid", new PrimitiveCompareResults (null, obj.guid_));
                }
                else
                {
                    if (obj.guid_ == null)
                    {
                        results.addNestedResults ("guid", new PrimitiveCompareResults (guid_, null));
                    }
                    else
                    {
                        if (!guid_.equals(obj.guid_))
                        {
	                    log_.debug("com.seldelor.topomgr.jdo.discovery.DiscoveryRunJdo - Diff = guid");
	                    results.addNestedResults ("guid", new PrimitiveCompareResults (guid_, obj.guid_));
                        }
                    }
                }
            }

            if (adminState_ != null || obj.adminState_ != null)
            {
                //Attribute adminState is optional !
                if (adminState_ == null)
                {
                    results.addNestedResults ("adminState", new PrimitiveCompareResults (null, obj.adminState_));
                }
                else
                {
                    if (obj.adminState_ == null)
                    {
                        results.addNestedResults ("adminState", new PrimitiveCompareResults (adminState_, null));
                    }
                    else
                    {
                        if (!adminState_.equals(obj.adminState_))
                        {
	                    log_.debug("com.seldelor.topomgr.jdo.discovery.DiscoveryRunJdo - Diff = adminState");
	                    results.addNestedResults ("adminState", new PrimitiveCompareResults (adminState_, obj.adminState_));
                        }
                    }
                }
            }

            // Records stamped at different milliseconds report a lastModifiedTime difference here
            // unless one was copied from the other.
            if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null)
            {
                //Attribute lastModifiedTime is optional !
                if (lastModifiedTime_ == null)
                {
                    results.addNestedResults ("lastModifiedTime", new PrimitiveCompareResults (null, obj.lastModifiedTime_));
                }
                else
                {
                    if (obj.lastModifiedTime_ == null)
                    {
                        results.addNestedResults ("lastModifiedTime", new PrimitiveCompareResults (lastModifiedTime_, null));
                    }
                    else
                    {
                        if (!lastModifiedTime_.equals(obj.lastModifiedTime_))
                        {
	                    log_.debug("com.seldelor.topomgr.jdo.discovery.DiscoveryRunJdo - Diff = lastModifiedTime");
	                    results.addNestedResults ("lastModifiedTime", new PrimitiveCompareResults (lastModifiedTime_, obj.lastModifiedTime_));
                        }
                    }
                }
            }

            if (sourceToken_ != null || obj.sourceToken_ != null)
            {
                //Attribute sourceToken is optional !
                if (sourceToken_ == null)
                {
                    results.addNestedResults ("sourceToken", new PrimitiveCompareResults (null, obj.sourceToken_));
                }
                else
                {
                    if (obj.sourceToken_ == null)
                    {
                        results.addNestedResults ("sourceToken", new PrimitiveCompareResults (sourceToken_, null));
                    }
                    else
                    {
                        if (!sourceToken_.equals(obj.sourceToken_))
                        {
	                    log_.debug("com.seldelor.topomgr.jdo.discovery.DiscoveryRunJdo - Diff = sourceToken");
	                    results.addNestedResults ("sourceToken", new PrimitiveCompareResults (sourceToken_, obj.sourceToken_));
                        }
                    }
                }
            }



            if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null)
                {
                    //Attribute lastModifiedBy is optional !
                    if (lastModifiedBy_ == null)
                        {
                            results.addNestedResults ("lastModifiedBy", new PrimitiveCompareResults (null, obj.lastModifiedBy_));
                        }
                    else
                        {
                            if (obj.lastModifiedBy_ == null)
                                {
                                    results.addNestedResults ("lastModifiedBy", new PrimitiveCompareResults (lastModifiedBy_, null));
                                }
                            else
                                {
                                    if (!lastModifiedBy_.equals(obj.lastModifiedBy_))
                                        {
                                            log_.debug("com.seldelor.topomgr.jdo.discovery.DiscoveryRunJdo - Diff = lastModifiedBy");
                                            results.addNestedResults ("lastModifiedBy", new PrimitiveCompareResults (lastModifiedBy_, obj.lastModifiedBy_));
                                        }
                                }
                        }
                }


      return results;
    }

	
    /**
     * Checks the store for this record's GUID under any version other than 0; it does not look at
     * an update map.
     */
    public boolean versionedJdoExists (TopologyActionContext ctx)
    {
      // Matches any object with this GUID in any version other than 0, whatever the context's
      // version is.
      String filter = "guid_ == guidParam && version_ != 0";
      String paramDecl = "java.lang.String guidParam";
      List paramList = new Vector();
      // guid_ is passed as stored, without parsing or alias resolution.
      paramList.add( guid_ );
      BaseJdo result = runQuerySingle (filter, paramDecl, paramList, DiscoveryRunJdo.class, ctx.getPersistenceManager(), true);
      if ( result != null )
        {
          return true;
        }
      return false;
    }
 

    /**
     * Resolves a class by name for the static tables below; a class that cannot be found becomes
     * NoClassDefFoundError while this class initialises.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates an instance for the StateManager: the new instance gets sm and the key from oid.
     * With jdoFlags 1, the static getters and setters defer to the StateManager instead of using
     * fields directly.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        DiscoveryRunJdo result = new DiscoveryRunJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        // Copies only pk_, the single key field, from the object id.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same without an object id, so pk_ stays null until the StateManager supplies it.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        DiscoveryRunJdo result = new DiscoveryRunJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Field names sorted by character code, which puts CDMSource_ first. Each name's index is its
     * number in jdoReplaceField, jdoProvideField, jdoCopyField and the static accessors, so
     * reordering the array changes all of them.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cause_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "discoverRunId_", "discoveryProgressLog_", "displayName_", "endTime_", "guid_", "initiator_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "objectType_", "pk_", "priority_", "runId_", "runName_", "runType_", "scheduled_", "scopeElements_", "sourceToken_", "startTime_", "status_", "terminationType_", "version_" };
    /**
     * Types line up by index with jdoFieldNames: primitive fields use the TYPE constants, while
     * wrappers and List are resolved through class$.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Boolean"), class$("java.util.List"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.Integer"), class$("java.lang.Integer"), Long.TYPE };
    /**
     * One flag byte per field, aligned by index with jdoFieldNames and passed unchanged to
     * JDOImplHelper.registerClass; pk_ at index 21 and scopeElements_ at index 27 hold values that
     * differ from the rest.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 24, 21, 21, 21, 21, 21, 10, 21, 21, 21, 21, 21 };
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Neither static is assigned in this class, so the superclass is registered as null and the
     * inherited count is 0; field numbers then equal array indices, for example 21 for pk_.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Registers the field tables and a prototype instance, built with the no-argument
        // constructor, with JDOImplHelper when the class initialises.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.discovery.DiscoveryRunJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new DiscoveryRunJdo());
    }

    /**
     * Must equal the length of jdoFieldNames, which is 33.
     */
    protected static int jdoGetManagedFieldCount() { return 33; }

    /**
     * The StateManager supplies a new value for one field number. With no inherited fields the
     * number is the index into jdoFieldNames, so 21 replaces pk_.
     */
    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        // A negative number is rejected here. Numbers 0 to 32 select a field below, and any larger
        // number reaches the default case and is rejected too.
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: cause_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 9: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: discoverRunId_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 11: discoveryProgressLog_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: endTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 14: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: initiator_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 19: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 21: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 23: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 24: runName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 25: runType_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 26: scheduled_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 27: scopeElements_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 28: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 29: startTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 30: status_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 31: terminationType_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 32: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Applies jdoReplaceField in array order; an invalid number part-way through leaves the
     * earlier fields already replaced.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * The reverse of jdoReplaceField: hands the current value of one field to the StateManager,
     * using the same numbering.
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
        case 4: jdoStateManager.providedStringField(this, fieldNumber, cause_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 7: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 8: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 10: jdoStateManager.providedObjectField(this, fieldNumber, discoverRunId_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, discoveryProgressLog_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 13: jdoStateManager.providedObjectField(this, fieldNumber, endTime_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, initiator_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 18: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 20: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 22: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 23: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 24: jdoStateManager.providedStringField(this, fieldNumber, runName_);
        return;
        case 25: jdoStateManager.providedObjectField(this, fieldNumber, runType_);
        return;
        case 26: jdoStateManager.providedObjectField(this, fieldNumber, scheduled_);
        return;
        case 27: jdoStateManager.providedObjectField(this, fieldNumber, scopeElements_);
        return;
        case 28: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 29: jdoStateManager.providedObjectField(this, fieldNumber, startTime_);
        return;
        case 30: jdoStateManager.providedObjectField(this, fieldNumber, status_);
        return;
        case 31: jdoStateManager.providedObjectField(this, fieldNumber, terminationType_);
        return;
        case 32: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field from another instance by the same numbering; objects such as scopeElements_
     * are shared, not duplicated.
     */
    protected void jdoCopyField(DiscoveryRunJdo objPC, int fieldNumber) {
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
        case 4: cause_ = objPC.cause_;
        return;
        case 5: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 6: contextIp_ = objPC.contextIp_;
        return;
        case 7: createdBy_ = objPC.createdBy_;
        return;
        case 8: deleted_ = objPC.deleted_;
        return;
        case 9: description_ = objPC.description_;
        return;
        case 10: discoverRunId_ = objPC.discoverRunId_;
        return;
        case 11: discoveryProgressLog_ = objPC.discoveryProgressLog_;
        return;
        case 12: displayName_ = objPC.displayName_;
        return;
        case 13: endTime_ = objPC.endTime_;
        return;
        case 14: guid_ = objPC.guid_;
        return;
        case 15: initiator_ = objPC.initiator_;
        return;
        case 16: label_ = objPC.label_;
        return;
        case 17: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 18: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 19: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 20: objectType_ = objPC.objectType_;
        return;
        case 21: pk_ = objPC.pk_;
        return;
        case 22: priority_ = objPC.priority_;
        return;
        case 23: runId_ = objPC.runId_;
        return;
        case 24: runName_ = objPC.runName_;
        return;
        case 25: runType_ = objPC.runType_;
        return;
        case 26: scheduled_ = objPC.scheduled_;
        return;
        case 27: scopeElements_ = objPC.scopeElements_;
        return;
        case 28: sourceToken_ = objPC.sourceToken_;
        return;
        case 29: startTime_ = objPC.startTime_;
        return;
        case 30: status_ = objPC.status_;
        return;
        case 31: terminationType_ = objPC.terminationType_;
        return;
        case 32: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must have the same non-null StateManager. The equality check runs first, so
     * two unmanaged instances fail with IllegalStateException rather than
     * IllegalArgumentException.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        DiscoveryRunJdo other = (DiscoveryRunJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * Null for an instance without a StateManager; getDisplayName uses this to tell an attached
     * record from a free one.
     */
    public PersistenceManager jdoGetPersistenceManager() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getPersistenceManager(this);
    }

    /**
     * These state queries all answer from the StateManager and return null or false when no
     * StateManager is attached.
     */
    public Object jdoGetObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getTransactionalObjectId(this);
    }

    /**
     * This is the JDO lifecycle state, separate from the deleted_ flag that delete() and
     * getDeleted use.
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
     * Passes a changed field name to the StateManager; without one, nothing happens.
     */
    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     * Refreshes jdoFlags from the StateManager, which changes whether the static getters and
     * setters use the fields directly.
     */
    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Transient, so it is not serialised; null means the instance is not managed.
     */
    protected transient StateManager jdoStateManager;
    /**
     * The static getters read the field directly when this is 0 or below, and the static setters
     * write directly only when it is exactly 0.
     */
    protected transient byte jdoFlags;

    /**
     * With a current StateManager the change is delegated to it. Otherwise an installed security
     * manager must grant JDOPermission.SET_STATE_MANAGER before the first StateManager is set.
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
     * The object id carries only pk_; the supplier is asked for field 21, which is pk_ in
     * jdoFieldNames.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        DiscoveryRunJdoKey o = (DiscoveryRunJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 21);
    }

    /**
     * Plain copy of pk_ into the id, for callers that have no field supplier.
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        DiscoveryRunJdoKey o = (DiscoveryRunJdoKey) oid;
        o.pk_ = pk_;
    }

    /**
     * The reverse direction: the consumer receives the id's pk_ as field 21.
     */
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        DiscoveryRunJdoKey o = (DiscoveryRunJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 21, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        DiscoveryRunJdoKey o = (DiscoveryRunJdoKey) oid;
        pk_ = o.pk_;
    }

    /**
     * This overload passes the key string to the DiscoveryRunJdoKey constructor.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new DiscoveryRunJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new DiscoveryRunJdoKey();
    }

    /**
     * Each static getter reads the field directly when jdoFlags is 0 or below, when no
     * StateManager is attached or when the field is loaded; otherwise it asks the StateManager for
     * the value.
     */
    public final static String jdoGetCDMSource_(DiscoveryRunJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Each static setter writes directly when jdoFlags is 0 or no StateManager is attached;
     * otherwise the StateManager receives the old and the new value.
     */
    public final static void jdoSetCDMSource_(DiscoveryRunJdo objPC, String val) {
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

    public final static Integer jdoGetadminState_(DiscoveryRunJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(DiscoveryRunJdo objPC, Integer val) {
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

    public final static Integer jdoGetbidiFlag_(DiscoveryRunJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(DiscoveryRunJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(DiscoveryRunJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(DiscoveryRunJdo objPC, String val) {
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

    public final static String jdoGetcause_(DiscoveryRunJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cause_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cause_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cause_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cause_);
    }

    public final static void jdoSetcause_(DiscoveryRunJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cause_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cause_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.cause_, val);
    }

    public final static String jdoGetcmdbSource_(DiscoveryRunJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(DiscoveryRunJdo objPC, String val) {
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

    public final static String jdoGetcontextIp_(DiscoveryRunJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(DiscoveryRunJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(DiscoveryRunJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(DiscoveryRunJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.createdBy_, val);
    }

    public final static boolean jdoGetdeleted_(DiscoveryRunJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 8, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(DiscoveryRunJdo objPC, boolean val) {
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

    public final static String jdoGetdescription_(DiscoveryRunJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.description_);
    }

    public final static void jdoSetdescription_(DiscoveryRunJdo objPC, String val) {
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

    public final static Long jdoGetdiscoverRunId_(DiscoveryRunJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.discoverRunId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.discoverRunId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.discoverRunId_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 10, objPC.discoverRunId_);
    }

    public final static void jdoSetdiscoverRunId_(DiscoveryRunJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.discoverRunId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.discoverRunId_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 10, objPC.discoverRunId_, val);
    }

    public final static String jdoGetdiscoveryProgressLog_(DiscoveryRunJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.discoveryProgressLog_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.discoveryProgressLog_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.discoveryProgressLog_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.discoveryProgressLog_);
    }

    /**
     * setDiscoveryProgressLog calls this setter.
     */
    public final static void jdoSetdiscoveryProgressLog_(DiscoveryRunJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.discoveryProgressLog_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.discoveryProgressLog_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.discoveryProgressLog_, val);
    }

    public final static String jdoGetdisplayName_(DiscoveryRunJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(DiscoveryRunJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.displayName_, val);
    }

    public final static Long jdoGetendTime_(DiscoveryRunJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.endTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.endTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.endTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 13, objPC.endTime_);
    }

    public final static void jdoSetendTime_(DiscoveryRunJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.endTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.endTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 13, objPC.endTime_, val);
    }

    public final static String jdoGetguid_(DiscoveryRunJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.guid_);
    }

    public final static void jdoSetguid_(DiscoveryRunJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.guid_, val);
    }

    public final static String jdoGetinitiator_(DiscoveryRunJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.initiator_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.initiator_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.initiator_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.initiator_);
    }

    public final static void jdoSetinitiator_(DiscoveryRunJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.initiator_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.initiator_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.initiator_, val);
    }

    public final static String jdoGetlabel_(DiscoveryRunJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.label_);
    }

    public final static void jdoSetlabel_(DiscoveryRunJdo objPC, String val) {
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

    public final static String jdoGetlastModifiedBy_(DiscoveryRunJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(DiscoveryRunJdo objPC, String val) {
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

    /**
     * getAllAttributes reads lastModifiedTime through this getter.
     */
    public final static Long jdoGetlastModifiedTime_(DiscoveryRunJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 18, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(DiscoveryRunJdo objPC, Long val) {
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

    public final static String jdoGetmanagedSystemName_(DiscoveryRunJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(DiscoveryRunJdo objPC, String val) {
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

    public final static String jdoGetobjectType_(DiscoveryRunJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(DiscoveryRunJdo objPC, String val) {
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

    public final static String jdoGetpk_(DiscoveryRunJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.pk_);
    }

    public final static void jdoSetpk_(DiscoveryRunJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(DiscoveryRunJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 22, objPC.priority_);
    }

    public final static void jdoSetpriority_(DiscoveryRunJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 22, objPC.priority_, val);
    }

    public final static long jdoGetrunId_(DiscoveryRunJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 23, objPC.runId_);
    }

    public final static void jdoSetrunId_(DiscoveryRunJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 23, objPC.runId_, val);
    }

    public final static String jdoGetrunName_(DiscoveryRunJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.runName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 24, objPC.runName_);
    }

    public final static void jdoSetrunName_(DiscoveryRunJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.runName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 24, objPC.runName_, val);
    }

    public final static Integer jdoGetrunType_(DiscoveryRunJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.runType_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 25, objPC.runType_);
    }

    public final static void jdoSetrunType_(DiscoveryRunJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.runType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runType_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 25, objPC.runType_, val);
    }

    public final static Boolean jdoGetscheduled_(DiscoveryRunJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.scheduled_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.scheduled_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.scheduled_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 26, objPC.scheduled_);
    }

    public final static void jdoSetscheduled_(DiscoveryRunJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.scheduled_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.scheduled_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 26, objPC.scheduled_, val);
    }

    /**
     * This getter has no jdoFlags check, so with a StateManager attached it asks isLoaded even
     * when jdoFlags is 0 or below.
     */
    public final static List jdoGetscopeElements_(DiscoveryRunJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.scopeElements_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.scopeElements_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 27, objPC.scopeElements_);
    }

    public final static void jdoSetscopeElements_(DiscoveryRunJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.scopeElements_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.scopeElements_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 27, objPC.scopeElements_, val);
    }

    public final static String jdoGetsourceToken_(DiscoveryRunJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 28, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(DiscoveryRunJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 28, objPC.sourceToken_, val);
    }

    public final static Long jdoGetstartTime_(DiscoveryRunJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.startTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.startTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 29)) return objPC.startTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 29, objPC.startTime_);
    }

    public final static void jdoSetstartTime_(DiscoveryRunJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.startTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.startTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 29, objPC.startTime_, val);
    }

    public final static Integer jdoGetstatus_(DiscoveryRunJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.status_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.status_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 30)) return objPC.status_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 30, objPC.status_);
    }

    /**
     * setStatus calls this setter.
     */
    public final static void jdoSetstatus_(DiscoveryRunJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.status_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.status_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 30, objPC.status_, val);
    }

    public final static Integer jdoGetterminationType_(DiscoveryRunJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.terminationType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.terminationType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 31)) return objPC.terminationType_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 31, objPC.terminationType_);
    }

    /**
     * setTerminationType calls this setter.
     */
    public final static void jdoSetterminationType_(DiscoveryRunJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.terminationType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.terminationType_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 31, objPC.terminationType_, val);
    }

    public final static long jdoGetversion_(DiscoveryRunJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 32)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 32, objPC.version_);
    }

    public final static void jdoSetversion_(DiscoveryRunJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 32, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Returns false whatever the instance's state.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A String is used as the key as it is. Any other object, null included, goes through
	 * String.valueOf, so null becomes the text "null".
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
        // This pair check runs before compareJdo, which starts its own refMap, so nested
        // compareJdo calls do not see the entries made here.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep);
        // The result is stored after the comparison, whereas compareJdo stores its result before
        // comparing.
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
