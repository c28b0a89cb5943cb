/*
 * Persists a layer-2 interface model object as a JDO record in a versioned topology store, and
 * reconciles it with any record already there. persistJdo is the entry path. It computes GUIDs
 * from the model and persists the parent first. It then finds a matching record in the pending
 * JdoUpdateMap or the database, and creates, updates in place, morphs or replaces it. Every field
 * change is queued in the update map, which updatePersistentStore applies afterwards. Identity is
 * decided by key groups built in getJdoKeys and tested by sameJdo, sameJdoTest and similarJdo.
 * compareJdo reports field-level differences between two records.
 */
package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.relation.BindsTo;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.Networks;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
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
 * The class implements the model's L2Interface interface itself, so a record can be returned
 * wherever a model L2Interface is expected. Because of this, setSegment and setParent cast their
 * arguments to SegmentJdo and ComputerSystemJdo. Passing any other implementation of the model
 * interfaces fails there with a ClassCastException.
 */
public class L2InterfaceJdo extends BaseJdo
            implements com.seldelor.platform.model.topology.net.L2Interface
{
    /**
     * One logger is shared by every instance and by the static lookup and persist helpers below.
     * Error text comes from localized message keys, and the debug lines trace lookups and updates
     * by GUID.
     */
    private static Logger log_ = LogFactory.getLogger(L2InterfaceJdo.class);
                
    /**
     * This interface name is what getClassName reports for records of this class. It is also
     * passed to the MissingKeyException thrown by findJdo and to the warning logged for null
     * lower-layer entries in updateJdoByObj.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.L2Interface";
    
    /**
     * The method returns the model interface name held in OBJECT_CLASS_NAME, not the name of this
     * JDO class. Code that keys on the class name therefore sees the model type.
     */
    @Override
	public String getClassName() { return 
	OBJECT_CLASS_NAME
	;}

	/**
	 *  Creates a new JDO for the given GUID (a new one is generated if null)
	 */
	public
    L2InterfaceJdo(Guid guid, TopologyActionContext ctx)
	{	
    	// All initialization runs inside one try block. Any exception, for example from a context
    	// whose request context is missing, is logged and swallowed, so the constructor never
    	// throws. In that case the caller gets a partly initialized object whose later fields stay
    	// at their defaults.
    	try
    	{
	        // A null GUID means a brand-new record, so a fresh unique id from IdGenerator is
	        // wrapped as its GUID. Otherwise the caller's GUID is kept, which is how persistJdo
	        // re-creates a record under an existing identity.
	        if (guid == null)
	            setGuid(constructGuid(IdGenerator.generateUniqueId()));
	        else
	            setGuid(guid);
	        // constructPk is fed the GUID that was just set and the context version, so setGuid
	        // must run before this line. The version is also stored separately on the next line,
	        // because the JDOQL filters in this class test version_ directly.
	        setPk(constructPk(getGuid(), ctx.getVersion()));
	        setVersion(ctx.getVersion());
	        // runId, priority and contextIp come from the request that creates the record.
	        // persistJdo later compares the stored priority against each new request's priority to
	        // decide whether incoming values may overwrite stored ones.
	        setRunId(ctx.getRequestContext().getRunId());
	        setPriority(ctx.getRequestContext().getPriority());
	        setContextIp(ctx.getRequestContext().getContextIp());
	        setDeleted(false);
	        // A record is attributed to the session's user name only when a session exists and its
	        // user is a regular user. Requests without a session, and sessions of other kinds, are
	        // recorded as "system".
	        if ((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser())
	            setCreatedBy(ctx.getSessionContext().getUserName());
	        else
	            setCreatedBy("system");
	        // A new record starts with lastModifiedBy equal to createdBy. The modification time is
	        // the current wall-clock time in milliseconds, as returned by
	        // System.currentTimeMillis.
	        setLastModifiedBy(getCreatedBy());
	        setLastModifiedTime(System.currentTimeMillis());
    	}
    	catch (Exception ex)
    	{
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    	}
	}

	

	
	/**
	 * This constructor sets nothing at all, so lastModifiedTime_, guid_ and every boxed attribute
	 * stay null and the primitives stay zero or false. JDO implementations need a public
	 * no-argument constructor to build instances when records are read back from the store.
	 */
	public
    L2InterfaceJdo()
    {
	}
	


	// Database fields

    public long version_;
    
    /**
     * The stored fields are public because the JDOQL filters in this class refer to them by name,
     * such as guid_ and version_ in getJdoByGuidInternal. Other classes also read them directly,
     * for example updateJdoByObj reads parentJdo.l2Interfaces_. For object-typed fields, null
     * means "not set": each has* method tests for null, and each get* turns null into
     * AttributeNotSetException.
     */
    public String pk_;
    
    /**
     * This is a soft-delete flag. delete and undelete only flip it, and persistJdo clears it again
     * through a queued update when an incoming model object matches a deleted record.
     */
    public boolean deleted_;
    
    /**
     * runId_ holds the id of the run that last touched the record. getAllWithRunId selects records
     * by it, and persistJdo queues a runId update whenever an existing record is matched in a
     * different run.
     */
    public long runId_;
        
    /**
     * priority_ is compared numerically in persistJdo, and a smaller or equal request priority
     * wins. For example, a stored value of 5 is overwritten by requests with priority 5 or 3, but
     * not by a request with priority 7.
     */
    public int priority_;
    
    /**
     * The CMDB source GUID is kept as its string form. It is parsed back into a Guid on every
     * getCmdbSource call.
     */
    public String cmdbSource_;
    
    public String createdBy_;
    
    public Long lastModifiedTime_;
    
    public String lastModifiedBy_;
    
    public String displayName_;
    
    /**
     * index_, name_, cdpRef_, managedSystemName_ and the parent reference are the identity keys.
     * sameJdo, sameJdoTest and similarJdo combine them into alternative matching groups.
     */
    public Integer index_;
    public String hwAddress_;
    public Long speed_;
    public Integer duplex_;
    public Integer mtu_;
    public Boolean broadcast_;
    public Boolean loopback_;
    public Boolean autoNegotiation_;
    /**
     * segment_ holds the segment record itself, not a GUID. updateJdoByObj links it through a
     * JdoObjectUpdate tagged with the Networks relation.
     */
    public SegmentJdo segment_;
    public Boolean promiscuous_;
    public String encapsulation_;
    /**
     * This raw list holds the lower-layer L2Interface records. The setters always create it as a
     * Vector, and updateJdoByObj replaces it with a Vector of L2InterfaceJdo values.
     */
    public List interfaceStackLowerLayer_;
    public String cdpRef_;
    public Boolean private_;
    public String name_;
    /**
     * This field holds the parent ComputerSystemJdo. Updates and findLatestValue refer to it as
     * "parent", while the key maps built by getJdoKeys use the key "parentL2Interface".
     */
    public ComputerSystemJdo parentL2Interface_;
    public String managedSystemName_;
    public String contextIp_;
    public String objectType_;
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    public Integer bidiFlag_;
    public String description_;
    /**
     * The GUID is stored as its string form. It is what getJdoByGuidInternal and
     * versionedJdoExists match in their queries, and what getGuid parses back into a Guid.
     */
    public String guid_;
    public Integer adminState_;
    public String sourceToken_;


	public long getVersion()
	{
		return version_;
	}
	public void setVersion(long version)
	{
		this.version_ = version;
	}

	public String getPk()
	{
		return pk_;
	}
	public void setPk(String pk)
	{
		this.pk_ = pk;
	}

	public boolean getDeleted()
	{
		return deleted_;
	}
	public void setDeleted(boolean deleted)
	{
		this.deleted_ = deleted;
	}
	
    /**
     * This only sets the in-memory flag; nothing is queued in an update map here. Persisting the
     * change is left to whatever manages this instance.
     */
    public void delete()
    {
        this.deleted_ = true;
    }
    
    /**
     * getGuid runs after deleted_ is already true. If the GUID is unset, the
     * AttributeNotSetException propagates with the record marked deleted but its GUID not added to
     * removedGuidSet.
     */
    public void delete(java.util.Set removedGuidSet)
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        this.deleted_ = true;
        removedGuidSet.add(this.getGuid());
        log_.debug("added "+this.getGuid().toString()+"to removedGuidSet.");
    }
	
    /**
     * restoreJdo calls this to reverse delete. It resets only the flag and leaves every other
     * field as it was.
     */
    public void undelete()
    {
        this.deleted_ = false;
    }
    

    public long getRunId()
	{
		return runId_;
	}
	public void setRunId(long id)
	{
		this.runId_ = id;
	}
	
	public int getPriority()
	{
		return priority_;
	}
	public void setPriority(int priority)
	{
		this.priority_ = priority;
	}
	
    /**
     * A missing source gives null rather than an exception, unlike most getters here. A stored
     * string that does not parse as a GUID is logged together with the bad value and the
     * GuidFormatException is rethrown.
     */
    public Guid getCmdbSource() throws com.seldelor.platform.model.GuidFormatException
    {
        if (cmdbSource_ == null)
            return null;
        
        try
        {
            return new Guid(cmdbSource_);
        }
        catch (com.seldelor.platform.model.GuidFormatException ex)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {cmdbSource_}));
            throw ex;
        }
    }
    /**
     * The argument must not be null, because its string form is taken unconditionally and toString
     * on null throws NullPointerException. There is no way to clear the source through this
     * setter.
     */
    public void setCmdbSource(com.seldelor.platform.model.Guid cmdbSource)
    {
        cmdbSource_ = cmdbSource.toString();
    }
    
    public String getCreatedBy()
    {
        return createdBy_;
    }    
    /**
     * The boxed Long is unboxed here, so calling this on an instance from the no-argument
     * constructor, before any setLastModifiedTime, throws NullPointerException. getAllAttributes
     * relies on this getter as well.
     */
    public long getLastModifiedTime()
    {
        return lastModifiedTime_;
    }
    public String getLastModifiedBy()
    {
        return lastModifiedBy_;
    }
    
    public void setCreatedBy(String createdBy)
    {
        this.createdBy_ = createdBy;
    }
    
    /**
     * The time is stored boxed so that the no-argument constructor's null and a real timestamp can
     * be told apart.
     */
    public void setLastModifiedTime(long lastModifiedTime)
    {
        this.lastModifiedTime_ = new Long(lastModifiedTime);
    }
    public void setLastModifiedBy(String lastModifiedBy)
    {
        this.lastModifiedBy_ = lastModifiedBy;
    }
    
    /**
     * A display name is generated lazily on first read when none is set. generateDisplayName
     * throws AttributeNotSetException when the parent or name is unset, and that propagates to the
     * caller before anything is stored.
     */
    public String getDisplayName() throws com.seldelor.platform.model.AttributeNotSetException
    {
        if(!hasDisplayName())
        {
            //set displayName_ with generateDisplayName(); and for updatePersistentObjectJdoName
            this.displayName_ = generateDisplayName();
            // The cast relies on the class being enhanced to implement PersistenceCapable, as JDO
            // does for persistent classes. When the instance has a persistence manager, the
            // generated name is also pushed to the store through updatePersistentObjectJdoName.
            // Otherwise only the in-memory field is set.
            if(((PersistenceCapable) this).jdoGetPersistenceManager() != null)
                com.ibm.cdb.topomgr.jdo.BaseJdo.updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), this.getGuid(),this.displayName_);
        }
        return displayName_;
    }
    public void setDisplayName(String displayName)
    {
        this.displayName_ = displayName;
    }
    public boolean hasDisplayName()
    {
        return this.displayName_ != null;
    }
    //--------------------------- Accessors for the attribute "index" -----------------
 
    public int getIndex()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        // Like every boxed attribute getter in this class, an unset value throws
        // AttributeNotSetException instead of returning a default such as 0. Callers check
        // hasIndex first, as getAllAttributes and getJdoKeys do.
        if (index_ ==null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return index_.intValue();
    }
 
    public void setIndex(int index)
    {
        // Storing a boxed Integer makes hasIndex true from now on. None of the setters for
        // primitive attributes can return an attribute to the unset state.
        this.index_ = new Integer(index);
    }
 
    /**
     * Return true if the model is populated with the required field
     * @return True if the model is populated with the required field
     */
    public boolean hasIndex()
    {
        return index_ != null;
    }
 

	


	//--------------------------- Accessors for the attribute "hwAddress" -----------------
	
    public String getHwAddress()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (hwAddress_ ==null) throw new com.seldelor.platform.model.AttributeNotSetException(); 
        return hwAddress_;
    }

    /**
     * A null argument is stored as is and makes the attribute unset again, because hasHwAddress
     * tests for null. The same holds for the other String setters.
     */
    public void setHwAddress(String hwAddress)
    {
        this.hwAddress_ = hwAddress;
    }

    /**
     * Return true if the model is populated with the required field
     * @return True if the model is populated with the required field
     */
    public boolean hasHwAddress()
    {
        return hwAddress_ != null;
    }

//--------------------------- Accessors for the attribute "speed" -----------------
	
    public long getSpeed()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (speed_ ==null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return speed_.longValue();
    }

    public void setSpeed(long speed)
    {
        this.speed_ = new Long(speed);
    }

    /**
     * Return true if the model is populated with the required field
     * @return True if the model is populated with the required field
     */
    public boolean hasSpeed()
    {
        return speed_ != null;
    }

//--------------------------- Accessors for the attribute "duplex" -----------------
	
    public int getDuplex()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (duplex_ ==null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return duplex_.intValue();
    }

    public void setDuplex(int duplex)
    {
        this.duplex_ = new Integer(duplex);
    }

    /**
     * Return true if the model is populated with the required field
     * @return True if the model is populated with the required field
     */
    public boolean hasDuplex()
    {
        return duplex_ != null;
    }

//--------------------------- Accessors for the attribute "mtu" -----------------
	
    public int getMtu()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (mtu_ ==null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return mtu_.intValue();
    }

    public void setMtu(int mtu)
    {
        this.mtu_ = new Integer(mtu);
    }

    /**
     * Return true if the model is populated with the required field
     * @return True if the model is populated with the required field
     */
    public boolean hasMtu()
    {
        return mtu_ != null;
    }

//--------------------------- Accessors for the attribute "broadcast" -----------------
	
    public boolean getBroadcast()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (broadcast_ ==null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return broadcast_.booleanValue();
    }

    public void setBroadcast(boolean broadcast)
    {
        this.broadcast_ = new Boolean(broadcast);
    }

    /**
     * Return true if the model is populated with the required field
     * @return True if the model is populated with the required field
     */
    public boolean hasBroadcast()
    {
        return broadcast_ != null;
    }

//--------------------------- Accessors for the attribute "loopback" -----------------
	
    public boolean getLoopback()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (loopback_ ==null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return loopback_.booleanValue();
    }

    public void setLoopback(boolean loopback)
    {
        this.loopback_ = new Boolean(loopback);
    }

    /**
     * Return true if the model is populated with the required field
     * @return True if the model is populated with the required field
     */
    public boolean hasLoopback()
    {
        return loopback_ != null;
    }

//--------------------------- Accessors for the attribute "autoNegotiation" -----------------
	
    public boolean getAutoNegotiation()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (autoNegotiation_ ==null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return autoNegotiation_.booleanValue();
    }

    public void setAutoNegotiation(boolean autoNegotiation)
    {
        this.autoNegotiation_ = new Boolean(autoNegotiation);
    }

    /**
     * Return true if the model is populated with the required field
     * @return True if the model is populated with the required field
     */
    public boolean hasAutoNegotiation()
    {
        return autoNegotiation_ != null;
    }

//--------------------------- Accessors for the attribute "segment" -----------------
	
    public com.seldelor.platform.model.topology.net.Segment getSegment()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (segment_ ==null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return segment_;
    }

    public void setSegment(com.seldelor.platform.model.topology.net.Segment segment)
    {
        this.segment_ = (SegmentJdo)segment;
    }

    /**
     * Return true if the model is populated with the required field
     * @return True if the model is populated with the required field
     */
    public boolean hasSegment()
    {
        return segment_ != null;
    }

//--------------------------- Accessors for the attribute "promiscuous" -----------------
	
    public boolean getPromiscuous()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (promiscuous_ ==null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return promiscuous_.booleanValue();
    }

    public void setPromiscuous(boolean promiscuous)
    {
        this.promiscuous_ = new Boolean(promiscuous);
    }

    /**
     * Return true if the model is populated with the required field
     * @return True if the model is populated with the required field
     */
    public boolean hasPromiscuous()
    {
        return promiscuous_ != null;
    }

//--------------------------- Accessors for the attribute "encapsulation" -----------------
	
    public String getEncapsulation()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (encapsulation_ ==null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return encapsulation_;
    }

    public void setEncapsulation(String encapsulation)
    {
        this.encapsulation_ = encapsulation;
    }

    /**
     * Return true if the model is populated with the required field
     * @return True if the model is populated with the required field
     */
    public boolean hasEncapsulation()
    {
        return encapsulation_ != null;
    }

//--------------------------- Accessors for the attribute "interfaceStackLowerLayer" -----------------
	
    public com.seldelor.platform.model.topology.net.L2Interface[] getInterfaceStackLowerLayer()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (interfaceStackLowerLayer_ ==null) throw new com.seldelor.platform.model.AttributeNotSetException();
        // The array is a fresh copy in the list's iteration order, but its elements are the same
        // record objects held in the list. An element that does not implement L2Interface would
        // fail the cast with ClassCastException.
        int index = 0;
        com.seldelor.platform.model.topology.net.L2Interface[] r = new com.seldelor.platform.model.topology.net.L2Interface[interfaceStackLowerLayer_.size()];
        Iterator iter = interfaceStackLowerLayer_.iterator();
        while (iter.hasNext())
        {
            r[index++] = (com.seldelor.platform.model.topology.net.L2Interface)iter.next();
        }
        return r;
    }

    public void setInterfaceStackLowerLayer(com.seldelor.platform.model.topology.net.L2Interface[] lowerLayers)
    {
        // A new Vector replaces any existing list, so the previous contents are dropped entirely.
        // Unlike addInterfaceStackLowerLayer, duplicates in the array are kept, and a null array
        // fails on its length with NullPointerException.
        this.interfaceStackLowerLayer_ = new Vector();
        for(int i=0;i<lowerLayers.length;i++)
        {
            this.interfaceStackLowerLayer_.add(lowerLayers[i]);
        }
    }

    /**
     * Return true if the model is populated with the required field
     * @return True if the model is populated with the required field
     */
    public boolean hasInterfaceStackLowerLayer()
    {
        return interfaceStackLowerLayer_ != null;
    }

    public boolean addInterfaceStackLowerLayer(com.seldelor.platform.model.topology.net.L2Interface obj)
    {
        // The list is created on first use, so adding to an unset attribute makes
        // hasInterfaceStackLowerLayer true.
        if (interfaceStackLowerLayer_== null)
            interfaceStackLowerLayer_= new Vector();
        // Duplicates are detected with contains, which uses equals. For example, adding the same
        // record twice returns true the first time and false the second, and the list keeps a
        // single entry.
        if (!interfaceStackLowerLayer_.contains(obj))
        {
            this.interfaceStackLowerLayer_.add(obj);
            return true;
        }
        else
            return false;
    }
    public boolean removeInterfaceStackLowerLayer(com.seldelor.platform.model.topology.net.L2Interface obj)
    {
        // Removing from an unset list also creates an empty list first, so
        // hasInterfaceStackLowerLayer returns true afterwards even though nothing was removed and
        // false is returned.
        if (interfaceStackLowerLayer_== null)
            interfaceStackLowerLayer_= new Vector();
        if (interfaceStackLowerLayer_.contains(obj))
        {
            this.interfaceStackLowerLayer_.remove(obj);
            return true;
        }
        else
            return false;
    }

//--------------------------- Accessors for the attribute "cdpRef" -----------------
	
    public String getCdpRef()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (cdpRef_ ==null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return cdpRef_;
    }

    public void setCdpRef(String cdpRef)
    {
        this.cdpRef_ = cdpRef;
    }

    /**
     * Return true if the model is populated with the required field
     * @return True if the model is populated with the required field
     */
    public boolean hasCdpRef()
    {
        return cdpRef_ != null;
    }

//--------------------------- Accessors for the attribute "private" -----------------
	
    public boolean getPrivate()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (private_ ==null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return private_.booleanValue();
    }

    public void setPrivate(boolean isPrivate)
    {
        this.private_ = new Boolean(isPrivate);
    }

    /**
     * Return true if the model is populated with the required field
     * @return True if the model is populated with the required field
     */
    public boolean hasPrivate()
    {
        return private_ != null;
    }

//--------------------------- Accessors for the attribute "name" -----------------
	
    public String getName()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (name_ ==null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return name_;
    }

    public void setName(String name)
    {
        this.name_ = name;
    }

    /**
     * Return true if the model is populated with the required field
     * @return True if the model is populated with the required field
     */
    public boolean hasName()
    {
        return name_ != null;
    }

//--------------------------- Accessors for the attribute "parent" -----------------
	
    public com.seldelor.platform.model.topology.sys.ComputerSystem getParent()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (parentL2Interface_ ==null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return parentL2Interface_;
    }

    public void setParent(com.seldelor.platform.model.topology.sys.ComputerSystem parent)
    {
        // The cast accepts only a ComputerSystemJdo or null. A null argument clears the parent, so
        // hasParent becomes false.
        this.parentL2Interface_ = (ComputerSystemJdo)parent;
    }

      /**
     * @return true if the model is populated with the required field
     */
    public boolean hasParent()
    {
        return parentL2Interface_ != null;
    }

//--------------------------- Accessors for the attribute "managedSystemName" -----------------
	
    public String getManagedSystemName()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (managedSystemName_ ==null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return managedSystemName_;
    }

    public void setManagedSystemName(String managedSystemName)
    {
        this.managedSystemName_ = managedSystemName;
    }

    /**
     * Return true if the model is populated with the required field
     * @return True if the model is populated with the required field
     */
    public boolean hasManagedSystemName()
    {
        return managedSystemName_ != null;
    }

//--------------------------- Accessors for the attribute "contextIp" -----------------
	
    public String getContextIp()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (contextIp_ ==null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return contextIp_;
    }

    public void setContextIp(String contextIp)
    {
        this.contextIp_ = contextIp;
    }

    /**
     * Return true if the model is populated with the required field
     * @return True if the model is populated with the required field
     */
    public boolean hasContextIp()
    {
        return contextIp_ != null;
    }

//--------------------------- Accessors for the attribute "objectType" -----------------

    public String getObjectType()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (objectType_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return objectType_;
    }

    public void setObjectType(String objectType)
    {
        this.objectType_ = objectType;
    }

    public boolean hasObjectType()
    {
        return objectType_ != null;
    }

//--------------------------- Accessors for the attribute "bidiFormat" -----------------
	
    public String getBidiFormat()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (bidiFormat_ ==null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return bidiFormat_;
    }

    public void setBidiFormat(String bidiFormat)
    {
        this.bidiFormat_ = bidiFormat;
    }

    /**
     * Return true if the model is populated with the required field
     * @return True if the model is populated with the required field
     */
    public boolean hasBidiFormat()
    {
        return bidiFormat_ != null;
    }

//--------------------------- Accessors for the attribute "CDMSource" -----------------

    public String getCDMSource()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (CDMSource_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return CDMSource_;
    }

    public void setCDMSource(String cdmSource)
    {
        this.CDMSource_ = cdmSource;
    }

    public boolean hasCDMSource()
    {
        return CDMSource_ != null;
    }

//--------------------------- Accessors for the attribute "label" -----------------

    public String getLabel()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (label_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return label_;
    }

    public void setLabel(String label)
    {
        this.label_ = label;
    }

    public boolean hasLabel()
    {
        return label_ != null;
    }

//--------------------------- Accessors for the attribute "bidiFlag" -----------------

    public int getBidiFlag()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (bidiFlag_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return bidiFlag_.intValue();
    }

    public void setBidiFlag(int bidiFlag)
    {
        this.bidiFlag_ = new Integer(bidiFlag);
    }

    public boolean hasBidiFlag()
    {
        return bidiFlag_ != null;
    }

//--------------------------- Accessors for the attribute "description" -----------------

    public String getDescription()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (description_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return description_;
    }

    public void setDescription(String description)
    {
        this.description_ = description;
    }

    public boolean hasDescription()
    {
        return description_ != null;
    }

//--------------------------- Accessors for the attribute "guid" -----------------

    public com.seldelor.platform.model.Guid getGuid()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        // A new Guid is parsed from the stored string on each call, so callers get a separate Guid
        // object each time.
        if (guid_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        try
        {
            return new com.seldelor.platform.model.Guid(this.guid_);
        }
        catch (GuidFormatException ex)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {guid_}));
            // A malformed stored GUID is logged and reported as AttributeNotSetException rather
            // than GuidFormatException, so callers handle both cases the same way as a missing
            // GUID.
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
    }

    public void setGuid(com.seldelor.platform.model.Guid guid)
    {
        // The argument must not be null, because its string form is stored and toString on null
        // throws NullPointerException. The constructor and the morph path in persistJdo rely on
        // this setter to fix identity.
        this.guid_ = guid.toString();
    }

    public boolean hasGuid()
    {
        return guid_ != null;
    }

//--------------------------- Accessors for the attribute "adminState" -----------------

    public int getAdminState()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (adminState_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return adminState_.intValue();
    }

    public void setAdminState(int adminState)
    {
        this.adminState_ = new Integer(adminState);
    }

    public boolean hasAdminState()
    {
        return adminState_ != null;
    }

//--------------------------- Accessors for the attribute "sourceToken" -----------------

    public String getSourceToken()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (sourceToken_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return sourceToken_;
    }

    public void setSourceToken(String sourceToken)
    {
        this.sourceToken_ = sourceToken;
    }

    public boolean hasSourceToken()
    {
        return sourceToken_ != null;
    }

    static public Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        // The persistence manager comes from the context, and BaseJdo.getAll does the query for
        // this class at the context's version. excludeSubclass is passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();

        return BaseJdo.getAll(L2InterfaceJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    static public Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        // This works like getAll, but also restricts the query to the run id of the current
        // request.
        PersistenceManager pm = ctx.getPersistenceManager();

        return BaseJdo.getAllWithRunId(L2InterfaceJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    
    static public void gcJdo(TopologyActionContext ctx)
    {
        // Garbage collection of records of this class at the context's version is delegated
        // entirely to BaseJdo.gcJdo.
        BaseJdo.gcJdo(L2InterfaceJdo.class, ctx.getVersion(), ctx);
    }

	/**
	 * Gets all the attributes
	 */
    public java.util.Map getAllAttributes() 
    {
        // The map is keyed by attribute name. Optional attributes appear only when they are set,
        // and their primitive values are boxed.
        java.util.Map m = new java.util.HashMap(13);
        // deleted, version, cmdbSource, createdBy, lastModifiedTime and lastModifiedBy are always
        // put, even when unset. An absent cmdbSource or createdBy therefore appears as a null
        // value under its key rather than as a missing key.
        m.put("deleted", new Boolean(this.getDeleted()));
        m.put("version", new Long(this.getVersion()));
        // A malformed CMDB source string is logged and its key left out of the map, so one bad
        // value does not abort the whole attribute dump.
        try { m.put("cmdbSource", this.getCmdbSource()); } catch (com.seldelor.platform.model.GuidFormatException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);} 
        // hasIndex is checked before getIndex, so the AttributeNotSetException handlers on this
        // and the following lines only catch failures other than a plain unset value. For getGuid,
        // that includes a malformed GUID string.
        try { if (this.hasIndex()) m.put("index", new Integer(this.getIndex())); } catch (com.seldelor.platform.model.AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);} 
        try { if (this.hasHwAddress()) m.put("hwAddress", this.getHwAddress()); } catch (com.seldelor.platform.model.AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);} 
        try { if (this.hasSpeed()) m.put("speed", new Long(this.getSpeed())); } catch (com.seldelor.platform.model.AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);} 
        try { if (this.hasDuplex()) m.put("duplex", new Integer(this.getDuplex())); } catch (com.seldelor.platform.model.AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);} 
        try { if (this.hasMtu()) m.put("mtu", new Integer(this.getMtu())); } catch (com.seldelor.platform.model.AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);} 
        try { if (this.hasBroadcast()) m.put("broadcast", new Boolean(this.getBroadcast())); } catch (com.seldelor.platform.model.AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);} 
        try { if (this.hasLoopback()) m.put("loopback", new Boolean(this.getLoopback())); } catch (com.seldelor.platform.model.AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);} 
        try { if (this.hasAutoNegotiation()) m.put("autoNegotiation", new Boolean(this.getAutoNegotiation())); } catch (com.seldelor.platform.model.AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);} 
        try 
        { 
            // The segment record itself is put into the map, not a copy or its GUID.
            if (this.hasSegment()) m.put("segment", this.getSegment()); 
        } 
        catch (com.seldelor.platform.model.AttributeNotSetException ex) 
        {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);} 



        try { if (this.hasPromiscuous()) m.put("promiscuous", new Boolean(this.getPromiscuous())); } catch (com.seldelor.platform.model.AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);} 
        try { if (this.hasEncapsulation()) m.put("encapsulation", this.getEncapsulation()); } catch (com.seldelor.platform.model.AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);} 
        try 
        { 
            // The value is the array copy from getInterfaceStackLowerLayer, so changing it does
            // not change this record's list.
            if (this.hasInterfaceStackLowerLayer()) m.put("interfaceStackLowerLayer", this.getInterfaceStackLowerLayer()); 
        } 
        catch (com.seldelor.platform.model.AttributeNotSetException ex) 
        {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);} 



        try { if (this.hasCdpRef()) m.put("cdpRef", this.getCdpRef()); } catch (com.seldelor.platform.model.AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);} 
        try { if (this.hasPrivate()) m.put("private", new Boolean(this.getPrivate())); } catch (com.seldelor.platform.model.AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);} 
        try { if (this.hasName()) m.put("name", this.getName()); } catch (com.seldelor.platform.model.AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);} 
        try 
        { 
            if (this.hasParent()) m.put("parent", this.getParent()); 
        } 
        catch (com.seldelor.platform.model.AttributeNotSetException ex) 
        {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);} 



        try { if (this.hasManagedSystemName()) m.put("managedSystemName", this.getManagedSystemName()); } catch (com.seldelor.platform.model.AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);} 
        try { if (this.hasContextIp()) m.put("contextIp", this.getContextIp()); } catch (com.seldelor.platform.model.AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);} 
        m.put("createdBy", this.getCreatedBy());
        try { if (this.hasObjectType()) m.put("objectType", this.getObjectType()); } catch (com.seldelor.platform.model.AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
        try { if (this.hasBidiFormat()) m.put("bidiFormat", this.getBidiFormat()); } catch (com.seldelor.platform.model.AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
        try { if (this.hasCDMSource()) m.put("CDMSource", this.getCDMSource()); } catch (com.seldelor.platform.model.AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
        try { if (this.hasLabel()) m.put("label", this.getLabel()); } catch (com.seldelor.platform.model.AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
        try { if (this.hasBidiFlag()) m.put("bidiFlag", new Integer(this.getBidiFlag())); } catch (com.seldelor.platform.model.AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
        try { if (this.hasDescription()) m.put("description", this.getDescription()); } catch (com.seldelor.platform.model.AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
        try { if (this.hasGuid()) m.put("guid", this.getGuid()); } catch (com.seldelor.platform.model.AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
        try { if (this.hasAdminState()) m.put("adminState", new Integer(this.getAdminState())); } catch (com.seldelor.platform.model.AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
        // The timestamp is unboxed through getLastModifiedTime, so this line throws
        // NullPointerException when the time was never set.
        m.put("lastModifiedTime", new Long(this.getLastModifiedTime()));
        try { if (this.hasSourceToken()) m.put("sourceToken", this.getSourceToken()); } catch (com.seldelor.platform.model.AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
        // hasDisplayName is tested first, so getDisplayName never generates or stores a new name
        // from inside this dump.
        try { if (this.hasDisplayName()) m.put("displayName", this.getDisplayName()); } catch (com.seldelor.platform.model.AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
            m.put("lastModifiedBy", this.getLastModifiedBy());



		return m;
    }
        
    /**
     * The parent's own generateDisplayName is used, so names build up from the top of the
     * containment chain. For example, a parent named "hostA" and an interface named "eth0" give
     * "hostA:eth0" before purifyString is applied.
     */
    public String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException
    {
        // Display name is "<parent display name>:<name>"
        String name = "";
        String str = "";
        // getParent throws AttributeNotSetException when no parent is set, and getName does the
        // same when no name is set. Either exception propagates to the caller.
        if(this.getParent() != null)
            str = ""+((BaseJdo)this.getParent()).generateDisplayName();
        name += str;
        str = ""+this.getName();
        name += ":" + str;

        // The combined name goes through BaseJdo.purifyString with the same 192 limit that
        // updateJdoByObj applies to the stored string fields.
        return BaseJdo.purifyString(name, 192);
    }
    
    public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx)
    {
    }

    public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set removedGuidSet)
        throws com.seldelor.platform.model.AttributeNotSetException
    {
    }

    public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx)
    {
    }

    public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set removedGuidSet)
        throws com.seldelor.platform.model.AttributeNotSetException
    {
    }

    /**
     * Only the deleted flag is reset. References to other records are not rebuilt here.
     */
    public void restoreJdo(com.seldelor.topomgr.context.TopologyActionContext ctx)
    {
        undelete();
    }

    // Business methods to support Topo Mgr core functionality

    /**
     *  Converts an L2Interface to an L2InterfaceJdo.
     */
    public static L2InterfaceJdo persistJdo(com.seldelor.platform.model.topology.net.L2Interface obj, com.seldelor.topomgr.context.TopologyActionContext ctx)
        throws java.rmi.AccessException, 
               com.ibm.cdb.topomgr.MissingKeyException
    {
        // This overload supplies its own empty source-token map. Callers who need the
        // token-to-GUID results use persistJdo2 instead.
        return persistJdo(obj, new HashMap(), ctx);
    }

    public static L2InterfaceJdo persistJdo(com.seldelor.platform.model.topology.net.L2Interface obj, Map stknGuidMap, TopologyActionContext ctx)
        throws java.rmi.AccessException, 
               com.ibm.cdb.topomgr.MissingKeyException
    {
        // computeGuidResults derives the GUID list for the object from the naming utility. It
        // receives a fresh dependency map that is not used again in this method.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
        {
            // Any Throwable from GUID computation or correlation is logged and persisting
            // continues. In that case guidMap stays null, or uncorrelated if only correlateGuids
            // failed.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // GUID aliasing is controlled by configuration. When it is on, correlateGuids runs
            // before any lookup, and updateGuids runs only after the store has been updated.
            if (Props.getTopomgrGuidAliasing())
                correlateGuids(guidMap);
        }
        catch (Throwable ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); }
        
        // A single update map collects every change made while persisting this object and
        // everything it references. The changes are applied together in updatePersistentStore.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        L2InterfaceJdo jdo =  persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // The store is written only after the whole object graph has been reconciled. Lookups
        // during persisting therefore see pending changes through the update map, not through the
        // database.
        updatePersistentStore(updateMap, ctx);

            // Call method to update links to elements based on GUIDs
        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing())
            updateGuids(guidMap);
        log_.debug("Updating GUIDs - done");

        // The returned record may be null when the final lookup in the worker overload cannot find
        // an L2InterfaceJdo; that case has already been logged there.
        return jdo;
    }

    public static L2InterfaceJdo persistJdo(com.seldelor.platform.model.topology.net.L2Interface obj, java.util.List guidMap,
                                            com.seldelor.topomgr.context.TopologyActionContext ctx, 
                                            java.util.Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws java.rmi.AccessException, 
               com.ibm.cdb.topomgr.MissingKeyException
    {
        // Call method to persist all objects to which this object references
        try
        {
            // The parent is persisted before this object is looked up. updateJdoByObj can then
            // find the parent ComputerSystemJdo among the pending updates when it links the two. A
            // parent whose attributes are not set is logged and skipped.
            if (obj.hasParent())
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        }
        catch (AttributeNotSetException ex)
        {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // findJdo checks pending updates first and then the database by master GUID. The record it
        // returns may belong to another class, which is why the existing-record branch checks the
        // class below.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null)
        {
               // Create a new instance of this JDO
            com.seldelor.platform.model.Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top GUID there is no identity to create the record under. The object is
            // logged and MissingKeyException is thrown before anything is added to the update map.
            if(masterGuid == null){
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new com.ibm.cdb.topomgr.MissingKeyException();
            }

            // The new record takes the top GUID from the naming results, so lookups later in this
            // run can match it by that GUID.
            L2InterfaceJdo jdo = new L2InterfaceJdo(masterGuid, ctx);
           
            //get the sourcetoken and add it to stknGuidMap ---->
            try{
                // A model object with a source token maps that token to its GUID, and a later
                // object with the same token replaces the entry. Objects without a token share one
                // Set of GUIDs stored under the empty-string key, which is created on first use.
                if(obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else if(stknGuidMap.containsKey(""))
                {
                    // The existing Set is extended, removed and put back under the same key, so
                    // the map ends up holding the same Set object with one more GUID.
                    Set s = (Set) stknGuidMap.get("");
                    s.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                }
                else
                {
                    Set s = new HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("",s);
                }    
            }
            catch(AttributeNotSetException ex)
                {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);} 
            
            // Update the JDO in the list of JDOs to be updated
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object "+jdo+ " to updateMap with GUID "+masterGuid);
          
            // Records created here are updated with updateNow false and overwrite true. Every
            // attribute set on the model object is queued in the update map, and none is written
            // to the fields directly.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        }
        else
        {
            // This JDO already exists. First place the object on the "no op" list to
            // ensure we do not delete the object based on the algorithm
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            //get the sourcetoken and add it to stknGuidMap ---->
            try{
                // This is the same token bookkeeping as for new records, except that the existing
                // record's GUID is used. A getGuid failure on that record is logged and skipped.
                if(obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                else if(stknGuidMap.containsKey(""))
                {
                    Set s = (Set) stknGuidMap.get("");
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
            catch(AttributeNotSetException ex)
                {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);} 
    
            // Now, update the JDO with the priority. First, make sure the JDO isn't being
            // deleted. If it is, mark it as not deleted so we don't lose information.
            boolean overwrite = (existingJdo.getDeleted() || (ctx.getRequestContext().getPriority() <= existingJdo.getPriority()));
            // For example, with a stored priority of 5, a request with priority 3 overwrites and
            // queues a priority update to 3. A request with priority 5 overwrites without changing
            // the priority. A request with priority 7 only fills attributes that are still null,
            // unless the record was deleted, in which case it overwrites as well.
            if (existingJdo.getDeleted())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            // The strict less-than test means the stored priority only ever moves to a smaller
            // number here.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            // Make sure the class of the JDO is as expected
            if (L2InterfaceJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                // The existing JDO already has the expected class - update it in place
                L2InterfaceJdo jdo = (L2InterfaceJdo)existingJdo;
                // Existing records are updated with updateNow false, so field values change only
                // when the update map is applied. The overwrite flag decides whether values that
                // are already set are replaced.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                // The run id is refreshed only when it differs, so records touched again in the
                // same run get no redundant update.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            }
            else if (existingJdo.getClass().isAssignableFrom(L2InterfaceJdo.class))
            {
                // This branch runs when the stored record's class is a superclass of
                // L2InterfaceJdo, for example a plain BaseJdo.
                log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
                
                // We need to change the class of the object. To achieve this, we create a new
                // instance of the JDO and copy the data from the old JDO to the new JDO.
                L2InterfaceJdo jdo;
                try
                {
                    // The replacement record keeps the old GUID and primary key, so it takes over
                    // the stored identity. Version, run id and priority come from the current
                    // context through the constructor.
                    jdo = new L2InterfaceJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // Without the old GUID the record cannot be morphed, so the failure becomes
                    // MissingKeyException for the caller.
                    throw new MissingKeyException();
                }
                // Copy the data from the orignal object to the new object
                existingJdo.copyJdo(jdo, updateMap);
                // Perform the actual "morph"
                morphJdo(existingJdo, jdo, updateMap);
                // copyJdo has already carried over the old values, so the overwrite rule here
                // compares incoming values against those copies.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            }
            else
            {
                // An unrelated class holds this GUID, so it is marked deleted and a new
                // L2InterfaceJdo is built under the same GUID.
                log_.debug("Want class L2InterfaceJdo, got "+existingJdo.getClass().getName());
                // Mark the object as deleted
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
                // And create the correct object
                try
                {
                    // A getGuid failure on the old record is only logged. The deleted-flag update
                    // stays queued even when no replacement is created.
                    L2InterfaceJdo jdo = new L2InterfaceJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // The object is looked up again after all updates are queued. This resolves to whichever
        // record now holds the GUID in the update map, for example the morphed replacement rather
        // than the old superclass record.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        L2InterfaceJdo objToReturn = (foundJdo instanceof L2InterfaceJdo) ? (L2InterfaceJdo)foundJdo : null;
        // A null result, or a record of another class, is treated as a failure. It is logged and
        // null is returned instead of throwing.
        if(objToReturn == null || !(objToReturn instanceof L2InterfaceJdo))
        {
            // findJdoTest repeats the lookup through sameJdoTest, which logs each key that fails
            // to match. Its result is not used; only its diagnostic logging matters here.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "L2InterfaceJdo" }));
        }
        return objToReturn;
    }

    // Returns the map of source tokens to the GUIDs of the persisted components
    public static Map persistJdo2(com.seldelor.platform.model.topology.net.L2Interface obj, com.seldelor.topomgr.context.TopologyActionContext ctx)
        throws java.rmi.AccessException, 
               com.ibm.cdb.topomgr.MissingKeyException
    {
        //this map will have (sourceTokens, set of its guids)
        Map stknGuidMap = new HashMap();
        // The caller-supplied map collects token-to-GUID entries while persisting, and the
        // persisted record itself is discarded.
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }




    /**
     *  Returns the L2Interface associated with the specified Guid
     *  @return The associated BaseJdo or
     *          null if not found
     */
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.net.L2Interface obj, com.seldelor.topomgr.context.TopologyActionContext ctx)
    {
        try {
        	// An object without a GUID cannot be looked up by identity, so null is returned rather
        	// than an exception.
        	if (!obj.hasGuid() || obj.getGuid() == null) {
        		return null;
        	}

        	return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     *  Returns the L2Interface associated with the specified parameter
     *  @return The associated BaseJdo
     *  @throws MissingKeyException if the required keys are missing from the model object
     */
    public static BaseJdo getJdo(com.seldelor.platform.model.topology.net.L2Interface obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws com.ibm.cdb.topomgr.MissingKeyException
    {
        // This computes the naming results on its own and does not apply GUID correlation. Any
        // failure there is logged and gives null.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try { guidMap = namingUtil.computeGuidResults(obj, dependencyMap); }
        catch (Throwable ex) { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); 
            return null;
        }
        // When no master GUID exists but a top GUID does, the object has keys but nothing is
        // stored under them, so null is returned. Only a missing top GUID as well is reported as
        // MissingKeyException.
        com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            com.seldelor.platform.model.Guid guid = getTopGuid(guidMap, obj);
            if(guid == null)
                  throw new com.ibm.cdb.topomgr.MissingKeyException();
            return null;
        }
        // The database query gets the master GUID directly, skipping the alias resolution that
        // getJdoByGuid does.
        try { return getJdoByGuidInternal(masterGuid, ctx); }
        catch (Throwable ex) { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); 
            return null;
        }
    } 

    /**
     *  Returns the L2Interface associated with the specified Guid
     *  @return The associated BaseJdo or
     *          null if not found
     */
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.Guid guid, com.seldelor.topomgr.context.TopologyActionContext ctx)
    {
        try
        {
        	// GuidAliasing.findMaster resolves the given GUID to its master. A null master is
        	// reported at debug level as "not found" and gives null.
        	com.seldelor.platform.model.Guid master = GuidAliasing.findMaster(guid);
            if (master == null)
            {
            	log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo not found : "+guid);
            	return null;
            }
            return getJdoByGuidInternal(master, ctx);
        }
        catch (Exception ex)
        {
            // Any exception from alias resolution or the query is logged and turned into null, so
            // callers cannot tell a failure from a missing record.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
    }

    protected static BaseJdo getJdoByGuidInternal(com.seldelor.platform.model.Guid guid, com.seldelor.topomgr.context.TopologyActionContext ctx)
    {
        try
        {
            // The version is concatenated into the filter, while the GUID is bound as a parameter.
            // For version 0 the filter reads guid_ == param1 && version_ == 0.
            String  filter = "guid_ == param1 && version_ == "+ ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            // BaseJdo.runQuerySingle runs the filter against L2InterfaceJdo with the parameter
            // list. A null result is logged at debug level and returned as null.
            BaseJdo result = BaseJdo.runQuerySingle(filter, paramDecl, paramList, L2InterfaceJdo.class, ctx.getPersistenceManager());
            if (result != null) {
            	log_.debug("com.seldelor.platform.model.topology.net.L2Interface found : "+guid);
            	return result;
            }
            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo not found - "+filter);
            return null;
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }

    /**
     *  Returns the L2Interface associated with the specified parameter
     *  @return The associated BaseJdo
     *  @throws MissingKeyException if the required keys are missing from the model object
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.net.L2Interface obj, List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws com.ibm.cdb.topomgr.MissingKeyException
    {
    	// Check before searching the database: Try to find the object in the current updates
    	com.seldelor.platform.model.Guid guid = getTopGuid(guidMap, obj);
        // The top GUID from the naming results must exist before any search. Otherwise the object
        // is logged and MissingKeyException is thrown.
        if(guid == null){
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
             throw new com.ibm.cdb.topomgr.MissingKeyException();
        }
    	log_.debug("Looking for object "+obj+" with GUID "+guid);
        // Pending records are scanned first, and any record whose GUID equals the top GUID is
        // returned whatever its class. This is how records created earlier in the same run are
        // found before they reach the database.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            try
            {
            	// A pending record whose GUID cannot be read is logged and skipped, so one bad
            	// entry does not stop the scan.
            	if (j.getGuid().equals(guid))
                {
                	log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
                    return j;
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        
        // Try to find the object by looking up the master GUID in the database
        com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap, obj);
        // Nothing is found in the update map and no master GUID exists, so the object is taken to
        // be new and null is returned.
        if (masterGuid == null)
            return null;
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    public static BaseJdo findJdo(com.seldelor.platform.model.topology.net.L2Interface obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws com.ibm.cdb.topomgr.MissingKeyException
    {
    	// This flag lets a MissingKeyException from the lookup be rethrown as a new exception
    	// carrying this class's model name.
    	boolean missingKey = false;

        try
        {
        	// Find the JDO for the object
        	BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
        	if (jdo != null)
        		return jdo;
        }
        catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
             // The original exception is dropped here; only the fact that a key was missing
             // survives into the exception thrown below.
             missingKey = true;
        }

        if (missingKey)
        	throw new com.ibm.cdb.topomgr.MissingKeyException(OBJECT_CLASS_NAME);
        else
        	return null;
    }

    public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.net.L2Interface obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws com.ibm.cdb.topomgr.MissingKeyException
    {
        // The key map is built once per lookup and cleared in the finally block whether the lookup
        // returns or throws.
        Map objKeys = null;

        try
        {
            // First check to see if this object is currently being updated. If so, just return it
            Set updatedJdos = updateMap.getJdos();
            // Get the "discriminating" (i.e. primary key) fields from the object
            objKeys = getJdoKeys(obj, ctx, updateMap);
            // Only L2InterfaceJdo records among the pending updates are compared with sameJdo. The
            // first one that matches any key group is returned.
            Iterator iter = updatedJdos.iterator();
	        while (iter.hasNext())
	        {
	            BaseJdo j = (BaseJdo)iter.next();
	            if ((j instanceof L2InterfaceJdo) && ((L2InterfaceJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
	                return j;
	        }

            // This object is not in the set of objects being updated - there should be one
            // in the database. Perform the lookup
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
            else
                return null;
        }
        finally
        {
        	// objKeys can still be null if getJdoKeys itself threw, so it is checked before being
        	// cleared.
        	if (objKeys != null)
        	{
        		objKeys.clear();
        		objKeys = null;
        	}
        }
    }

    /**
     *  Check to determine whether another model object is equivalent to model objects
     *  represented by Jdos in the updateMap.
     */

    public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.net.L2Interface obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
    	throws com.ibm.cdb.topomgr.MissingKeyException
    {
    	// This is a diagnostic counterpart of findJdo that matches with sameJdoTest, which logs
    	// each mismatch. persistJdo calls it only after its final lookup fails.
    	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    	if (jdo != null)
    		return jdo;
    	else
    		return null;
    }
    
    public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.net.L2Interface obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
    	throws com.ibm.cdb.topomgr.MissingKeyException
    {
        // First check to see if this object is currently being updated.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            // Pending records are tested against the model interface but then cast to
            // L2InterfaceJdo. sameJdoTest reads the objects' keys directly instead of a
            // precomputed key map.
            if ((j instanceof com.seldelor.platform.model.topology.net.L2Interface) && ((L2InterfaceJdo)j).sameJdoTest(obj, ctx, updateMap))
                return j;
        }

        // This object is not in the set of objects being updated - there should be one
        // in the database. Perform the lookup
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
        else
            return null;
    }
    
    public boolean sameJdo(com.seldelor.platform.model.topology.net.L2Interface obj, Map objKeys, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Get the key to be compared
        boolean notSame = false;
 
            // If we have not yet determined they are not the same object
        if (!notSame) {
            // The first key group is index together with parent. A key missing from objKeys, or
            // present only as a null value, fails the group. For example, index 3 with parent P on
            // both sides returns true here.
            if (objKeys.get("index") != null) {
                Integer objVal = (Integer)objKeys.get("index");
                Integer jdoVal = (Integer)findLatestValue(this, "index", index_, updateMap);
                if ((jdoVal == null) || !(jdoVal.equals(objVal)))
                    notSame = true;
            }
            else
                notSame = true;
        }
        if (!notSame) {
            // Parent records are compared with jdoCompare against the value findLatestValue
            // returns for "parent", given the stored field and the update map.
            if (objKeys.get("parentL2Interface") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("parentL2Interface");
               BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentL2Interface_, updateMap);
                if (!jdoCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }
                
        // All keys of this group match, so this is the same object
        if (!notSame)
            return true;
            
        // The flag is reset so the next group is judged on its own. For example, different indexes
        // but equal names and parents still make the objects the same.
        notSame = false;
        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }
        if (!notSame) {
            if (objKeys.get("parentL2Interface") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("parentL2Interface");
               BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentL2Interface_, updateMap);
                if (!jdoCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }
                
        // All keys of this group match, so this is the same object
        if (!notSame)
            return true;
            
        // The third group pairs cdpRef with parent. Strings are compared with stringCompare, and
        // the object-side value was already purified in getJdoKeys.
        notSame = false;
        if (!notSame) {
            if (objKeys.get("cdpRef") != null) {
                String objVal = (String)objKeys.get("cdpRef");
                String jdoVal = (String)findLatestValue(this, "cdpRef", cdpRef_, updateMap);
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }
        if (!notSame) {
            if (objKeys.get("parentL2Interface") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("parentL2Interface");
               BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentL2Interface_, updateMap);
                if (!jdoCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }
                
        // All keys of this group match, so this is the same object
        if (!notSame)
            return true;
            
        // The last group is managedSystemName on its own, without the parent. Two interfaces under
        // different parents therefore match when their managed system names are equal.
        notSame = false;
        if (!notSame) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }
           
                
        // All keys of this group match, so this is the same object
        if (!notSame)
            return true;
            
        // false is returned only when every group failed.
        return false;
    }
            

    /**
     *  Check to determine whether another model object is equivalent to model objects
     *  represented by Jdos in the updateMap.
     */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.net.L2Interface obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws com.ibm.cdb.topomgr.MissingKeyException
    {
        // Get the key to be compared
        boolean notSame = false;
        // If we have not yet determined they are not the same object
	        if (!notSame) {
	            // Unlike sameJdo, a key the model object does not have is skipped instead of
	            // failing the group. For example, an object with neither index nor parent matches
	            // any record in the first group.
	            try {
	                if (obj.hasIndex()) {
	                    int objVal = obj.getIndex();
	                    Integer jdoVal = (Integer)findLatestValue(this, "index", index_, updateMap);
	                    if ((jdoVal == null) || !(jdoVal.intValue() == objVal)) {
	                        notSame = true;
	                        // A new Exception is logged along with each mismatch so that the log
	                        // shows the call stack that led to it. The message includes both the
	                        // stored and the incoming value.
	                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.net.L2Interface", jdoVal, new Integer(objVal)}), new Exception());
	                    }
	                }
	            }
	            catch (com.seldelor.platform.model.AttributeNotSetException ex)
	            {
	               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.L2Interface", "index" }), new Exception());
	               notSame = true;
	            }
	        }
	        try {
	            // The parent is looked up through ComputerSystemJdo.findJdo on each call, so a
	            // parent that cannot be found surfaces as MissingKeyException from this method.
	            if (!notSame && obj.hasParent()) {
	                BaseJdo objVal = com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
	                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentL2Interface_, updateMap);
	                if (!jdoCompare(objVal, jdoVal))
	                    {
	                        notSame = true;
	                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.net.L2Interface", jdoVal, objVal }), new Exception());
	                    }
	            }
	        }
	        catch (com.seldelor.platform.model.AttributeNotSetException ex)
	        {
	           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.L2Interface", "parent" }), new Exception());
	           notSame = true;
	        }

        // All keys of this group match, so this is the same object
        if (!notSame)
            return true;
            
        notSame = false;
        
	        // If we have not yet determined they are not the same object
        if (!notSame) {
            try {
                if (obj.hasName()) {
                    // The model name is purified to 192 characters before comparing, the same form
                    // updateJdoByObj stores, so a long name can still match its stored version.
                    String objVal = BaseJdo.purifyString(obj.getName(), 192);
                    String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.net.L2Interface", jdoVal, objVal }), new Exception());
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.L2Interface", "name" }), new Exception());
               notSame = true;
            }
        }
        try {
            if (!notSame && obj.hasParent()) {
                BaseJdo objVal = com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentL2Interface_, updateMap);
                if (!jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.net.L2Interface", jdoVal, objVal }), new Exception());
                    }
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.L2Interface", "parent" }), new Exception());
           notSame = true;
        }
 
            
        // All keys of this group match, so this is the same object
        if (!notSame)
            return true;
            
        // This is the cdpRef group with parent, using the same purify-then-compare steps as the
        // name group.
        notSame = false;
        
	        // If we have not yet determined they are not the same object
        if (!notSame) {
            try {
                if (obj.hasCdpRef()) {
                    String objVal = BaseJdo.purifyString(obj.getCdpRef(), 192);
                    String jdoVal = (String)findLatestValue(this, "cdpRef", cdpRef_, updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.net.L2Interface", jdoVal, objVal }), new Exception());
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.L2Interface", "cdpRef" }), new Exception());
               notSame = true;
            }
        }
        try {
            if (!notSame && obj.hasParent()) {
                BaseJdo objVal = com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentL2Interface_, updateMap);
                if (!jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.net.L2Interface", jdoVal, objVal }), new Exception());
                    }
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.L2Interface", "parent" }), new Exception());
           notSame = true;
        }
 
            
        // All keys of this group match, so this is the same object
        if (!notSame)
            return true;
            
        // This is the managedSystemName group, compared without a parent as in sameJdo.
        notSame = false;
        
	        // If we have not yet determined they are not the same object
        if (!notSame) {
            try {
                if (obj.hasManagedSystemName()) {
                    String objVal = BaseJdo.purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.net.L2Interface", jdoVal, objVal }), new Exception());
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.L2Interface", "managedSystemName" }), new Exception());
               notSame = true;
            }
        }
           
                
        // All keys of this group match, so this is the same object
        if (!notSame)
            return true;
            
        return false;
    }

    /**
     *  Obtain the keys of the underlying database object
     */
    public static Map getJdoKeys(com.seldelor.platform.model.topology.net.L2Interface obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Construct a new hash map and populate it with the keys from the JDO
        Map keys = new HashMap(13);
	        // Each key is read in its own try block, so an unset or failing key is logged and left
	        // out while the others are still collected.
	        try {
	            if (obj.hasIndex())
	                keys.put("index", new Integer(obj.getIndex()));
	        }
	        catch (com.seldelor.platform.model.AttributeNotSetException ex)
	        {
	           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.L2Interface", "index" }), new Exception());
	        }
	        // The parent key holds the parent's record as found by ComputerSystemJdo.findJdo, not
	        // the model object. A MissingKeyException from that lookup only logs and leaves the
	        // key out.
	        try {
	            if (obj.hasParent())
	                keys.put("parentL2Interface", com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
	        }
	        catch (com.seldelor.platform.model.AttributeNotSetException ex)
	        {
	           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.L2Interface", "parent" }), new Exception());
	        }
	        catch (com.ibm.cdb.topomgr.MissingKeyException mkex)
	        {
	           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
	        }
        // String keys are stored purified to 192 characters, so sameJdo compares them in the same
        // form as the stored fields.
        try {
            if (obj.hasName())
                keys.put("name", BaseJdo.purifyString(obj.getName(), 192));
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.L2Interface", "name" }), new Exception());
        }
        // The parent lookup is repeated for each group and puts the same result under the same key
        // again.
        try {
            if (obj.hasParent())
                keys.put("parentL2Interface", com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.L2Interface", "parent" }), new Exception());
        }
        catch (com.ibm.cdb.topomgr.MissingKeyException mkex)
        {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        // cdpRef is stored purified, like the name key.
        try {
            if (obj.hasCdpRef())
                keys.put("cdpRef", BaseJdo.purifyString(obj.getCdpRef(), 192));
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.L2Interface", "cdpRef" }), new Exception());
        }
        try {
            if (obj.hasParent())
                keys.put("parentL2Interface", com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.L2Interface", "parent" }), new Exception());
        }
        catch (com.ibm.cdb.topomgr.MissingKeyException mkex)
        {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        // managedSystemName is stored purified, and sameJdo uses it as a group on its own.
        try {
            if (obj.hasManagedSystemName())
                keys.put("managedSystemName", BaseJdo.purifyString(obj.getManagedSystemName(), 192));
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.L2Interface", "managedSystemName" }), new Exception());
        }

        // If the parent lookup returned null, the map holds a null value under parentL2Interface.
        // sameJdo's get then treats that like an absent key.
        return keys;
    }

    /**
     *  Determines whether the master objects are similar.
     *  This is used to correlate individual model objects when performing
     *  conditional upates.
     */
    public boolean similarJdo(L2InterfaceJdo obj)
    {
        // Unlike sameJdo, this compares two records' stored fields directly with equals, ignores
        // the parent, and does not consult the update map. compareJdo uses it to pair entries of
        // two lower-layer lists.
        if (obj == null)
            return false;
            
        boolean notSimilar = false;
        
            if (!notSimilar) {
                // Both fields must be set and equal for a group to match. For example, index 2 on
                // one side and null on the other fails the group, even when the other fields would
                // match.
                if ((index_ != null) && (obj.index_ != null)){
                    if (!(index_.equals(obj.index_)))
                        notSimilar = true;
                }
                else
                    notSimilar = true;
            }
                    
            // All keys of this group match, so the objects are similar
            if (!notSimilar)
                return true;
            
            // The name group is tried when the index group fails. For example, records named
            // "eth0" on both sides are similar even when their indexes differ.
            notSimilar = false;
            if (!notSimilar) {
                if ((name_ != null) && (obj.name_ != null)){
                    if (!(name_.equals(obj.name_)))
                        notSimilar = true;
                }
                else
                    notSimilar = true;
            }
                    
            // All keys of this group match, so the objects are similar
            if (!notSimilar)
                return true;
            
            notSimilar = false;
            if (!notSimilar) {
                if ((cdpRef_ != null) && (obj.cdpRef_ != null)){
                    if (!(cdpRef_.equals(obj.cdpRef_)))
                        notSimilar = true;
                }
                else
                    notSimilar = true;
            }
                    
            // All keys of this group match, so the objects are similar
            if (!notSimilar)
                return true;
            
            // managedSystemName is the last group; false is returned only after all four groups
            // fail.
            notSimilar = false;
            if (!notSimilar) {
                if ((managedSystemName_ != null) && (obj.managedSystemName_ != null)){
                    if (!(managedSystemName_.equals(obj.managedSystemName_)))
                        notSimilar = true;
                }
                else
                    notSimilar = true;
            }
                
        // All keys of this group match, so the objects are similar
        if (!notSimilar)
            return true;
       
        return false;
    }

    /**
     *  Updates a Jdo given a model object
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.net.L2Interface obj, List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx,
                               java.util.Set processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, Map stknGuidMap,
                               boolean updateNow, boolean overwrite) throws MissingKeyException
    {
        // A model object already handled in this run returns at once. This stops repeated work and
        // endless recursion when objects refer to each other through segment or lower-layer
        // references.
        if (processedObjs.contains(obj))
            return;

        try
        {
            // The bidi format is taken from the record's stored value first, then from the
            // request, and falls back to a fixed default when both are null.
            String bidiFormat = null;
            if (hasBidiFormat())
            {
            	bidiFormat = getBidiFormat();
            }
            else
            {
            	bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            if (bidiFormat == null)
            {
            	bidiFormat = "ILYNN";
            }
            // String values are transformed below only when the request's bidi flag is not 3
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            // This changes the incoming model object: it gets the chosen format and a bidi flag of
            // 3. The local bidiFlag was read from the request before this, so the transformation
            // checks below still use the request's flag.
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);
        
            try
                {
                    // The parent is looked up with ComputerSystemJdo.findJdo and the same GUID
                    // results. Since persistJdo persisted the parent first, the lookup can find it
                    // among pending updates.
                    if(obj.hasParent())
                    {
                        com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo parentJdo = (com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo) com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
                        // The parent reference update is queued whenever the parent is found,
                        // whatever the overwrite flag. Only the reverse side and the direct field
                        // assignment depend on overwrite.
                        if (parentJdo != null)
                        {
                            // Update the field with the given JDO
                            updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
                            // And ensure we update the appropriate sides of the relationship
                            if(parentL2Interface_ == null || overwrite){
                                // With updateNow the field is also set right away. Callers in this
                                // class pass false, leaving the change to the update map.
                                if(updateNow)
                                {
                                    log_.debug("Updating Now parentL2Interface");
                                    parentL2Interface_ = parentJdo;    
                                }                                    
                                // The reverse side adds this record to the parent's l2Interfaces
                                // list under the Contains relation.
                                updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "l2Interfaces", this, Contains.class, false));
                                // Every record already in the parent's l2Interfaces list gets a
                                // no-op update, the same device persistJdo uses for an existing
                                // record it has matched.
                                List xl = parentJdo.l2Interfaces_;
                                if (xl != null)
                                {
                                    Iterator xlIter = xl.iterator();
                                    while (xlIter.hasNext())
                                    {
                                        BaseJdo xlJdo = (BaseJdo)xlIter.next();
                                        updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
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
           
            try { 
                // The key attributes are handled before the object is marked processed. The same
                // rule applies to every attribute: set on the model, and either unset in the
                // record or overwrite is true.
                if ((obj.hasIndex()) && ((index_ == null)||overwrite)) {

                        updateMap.add(this, new JdoPrimitiveUpdate(this, "index", new Integer(obj.getIndex())));
                        if(updateNow)
                            index_ = new Integer(obj.getIndex());
                    
                }
            }
            catch (AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { 
                // Strings are purified to 192 characters before any bidi transformation, so the
                // transformation works on the cut value.
                if ((obj.hasName()) && ((name_ == null)||overwrite)) {
                    String strVal = BaseJdo.purifyString(obj.getName(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3)
                    {
                     	log_.debug("BiDi Transf of" + "name");
                    	strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
                    if(updateNow)
                        name_ = strVal;                                
                }
            }
            catch (AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { 
                if ((obj.hasCdpRef()) && ((cdpRef_ == null)||overwrite)) {
                    String strVal = BaseJdo.purifyString(obj.getCdpRef(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3)
                    {
                     	log_.debug("BiDi Transf of" + "cdpRef");
                    	strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "cdpRef", strVal));
                    if(updateNow)
                        cdpRef_ = strVal;                                
                }
            }
            catch (AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { 
                if ((obj.hasManagedSystemName()) && ((managedSystemName_ == null)||overwrite)) {
                    String strVal = BaseJdo.purifyString(obj.getManagedSystemName(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3)
                    {
                     	log_.debug("BiDi Transf of" + "managedSystemName");
                    	strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                    if(updateNow)
                        managedSystemName_ = strVal;                                
                }
            }
            catch (AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        
            // Mark the model object as being processed so we don't process the same
            // object twice
            processedObjs.add(obj);
            
            // This runs after the object was marked processed, so references below that lead back
            // to it stop at the entry check.
            try { 
                if ((obj.hasHwAddress()) && ((hwAddress_ == null)||overwrite)) {
                    String strVal = BaseJdo.purifyString(obj.getHwAddress(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3)
                    {
                     	log_.debug("BiDi Transf of" + "hwAddress");
                    	strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "hwAddress", strVal));
                    if(updateNow)
                        hwAddress_ = strVal;                                
                }
            }
            catch (AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { 
                // Primitive attributes are boxed for the update. When updateNow is set, the getter
                // is called a second time for the direct assignment.
                if ((obj.hasSpeed()) && ((speed_ == null)||overwrite)) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "speed", new Long(obj.getSpeed())));
                        if(updateNow)
                            speed_ = new Long(obj.getSpeed());
                    
                }
            }
            catch (AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { 
                if ((obj.hasDuplex()) && ((duplex_ == null)||overwrite)) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "duplex", new Integer(obj.getDuplex())));
                        if(updateNow)
                            duplex_ = new Integer(obj.getDuplex());
                    
                }
            }
            catch (AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { 
                if ((obj.hasMtu()) && ((mtu_ == null)||overwrite)) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "mtu", new Integer(obj.getMtu())));
                        if(updateNow)
                            mtu_ = new Integer(obj.getMtu());
                    
                }
            }
            catch (AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { 
                if ((obj.hasBroadcast()) && ((broadcast_ == null)||overwrite)) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "broadcast", new Boolean(obj.getBroadcast())));
                        if(updateNow)
                            broadcast_ = new Boolean(obj.getBroadcast());
                    
                }
            }
            catch (AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { 
                if ((obj.hasLoopback()) && ((loopback_ == null)||overwrite)) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "loopback", new Boolean(obj.getLoopback())));
                        if(updateNow)
                            loopback_ = new Boolean(obj.getLoopback());
                    
                }
            }
            catch (AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { 
                if ((obj.hasAutoNegotiation()) && ((autoNegotiation_ == null)||overwrite)) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "autoNegotiation", new Boolean(obj.getAutoNegotiation())));
                        if(updateNow)
                            autoNegotiation_ = new Boolean(obj.getAutoNegotiation());
                    
                }
            }
            catch (AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
                {
                    // The segment is persisted through persistOther whether or not it will be
                    // linked. A result that is not a SegmentJdo fails the cast and ends in the
                    // outer catch as MissingKeyException.
                    if(obj.hasSegment())
                    {
                        BaseJdo bj = (SegmentJdo) persistOther(obj.getSegment(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                        // The link update uses the Networks relation. With overwrite false, a
                        // record that already has a segment keeps it, even though the new segment
                        // was still persisted.
                        if (segment_ == null || overwrite)
                        {
                            updateMap.add(this, new JdoObjectUpdate(this, "segment", bj, false, Networks.class, true));
                            if(updateNow)
                                segment_ = (SegmentJdo) bj;
                        }
                    }
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
         
            try { 
                if ((obj.hasPromiscuous()) && ((promiscuous_ == null)||overwrite)) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "promiscuous", new Boolean(obj.getPromiscuous())));
                        if(updateNow)
                            promiscuous_ = new Boolean(obj.getPromiscuous());
                    
                }
            }
            catch (AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { 
                if ((obj.hasEncapsulation()) && ((encapsulation_ == null)||overwrite)) {
                    String strVal = BaseJdo.purifyString(obj.getEncapsulation(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3)
                    {
                     	log_.debug("BiDi Transf of" + "encapsulation");
                    	strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "encapsulation", strVal));
                    if(updateNow)
                        encapsulation_ = strVal;                                
                }
            }
            catch (AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
                {
                    // Each lower-layer model object is persisted first and its record collected.
                    // With overwrite, the whole list is replaced, so entries missing from the
                    // model are dropped.
                    if(obj.hasInterfaceStackLowerLayer())
                    {
                        com.seldelor.platform.model.topology.net.L2Interface[] array = obj.getInterfaceStackLowerLayer();
                        List newSet = new Vector();
                        if (array != null) {
                            for (int i = 0; i < array.length; i++)
                            {
                                // Null entries in the model array are logged as a warning and
                                // skipped, so the replacement list can be shorter than the array.
                                if (array[i] == null){
                                    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { OBJECT_CLASS_NAME }));
                                    continue;
                                }
                                
                                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                newSet.add((L2InterfaceJdo) bj);
                            }    
                        }        
                        // With overwrite, an empty model array replaces an existing list with an
                        // empty one. Without overwrite, an existing list is left unchanged.
                        if (interfaceStackLowerLayer_ == null || overwrite)
                        {
                            updateMap.add(this, new JdoArrayUpdate(this, "interfaceStackLowerLayer", newSet.toArray(new com.seldelor.platform.model.topology.net.L2Interface[0]), false, BindsTo.class, false));
                            if(updateNow)
                            {
                                log_.debug("Updating Now interfaceStackLowerLayer");                                    
                                interfaceStackLowerLayer_ = newSet;                            
                            }                                
                        }
                    }
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
         
            try { 
                if ((obj.hasPrivate()) && ((private_ == null)||overwrite)) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "private", new Boolean(obj.getPrivate())));
                        if(updateNow)
                            private_ = new Boolean(obj.getPrivate());
                    
                }
            }
            catch (AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try { 
                if ((obj.hasContextIp()) && ((contextIp_ == null)||overwrite)) {
                    String strVal = BaseJdo.purifyString(obj.getContextIp(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3)
                    {
                     	log_.debug("BiDi Transf of" + "contextIp");
                    	strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                    if(updateNow)
                        contextIp_ = strVal;                                
                }
            }
            catch (AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { 
                // objectType ignores the overwrite rule and is queued whenever the model object
                // has it. Its exception handler is empty.
                if (obj.hasObjectType())
                {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                    if(updateNow)
                    {
                        objectType_ = obj.getObjectType();
                    }                                
                }
            }
            catch (AttributeNotSetException ex)
            {
               // objectType is optional - ignored when not set
            } 
            try { 
                // The stored bidiFormat comes from the model object, which was set above to the
                // chosen format. It goes through the same purification and conditional
                // transformation as the other strings.
                if ((obj.hasBidiFormat()) && ((bidiFormat_ == null)||overwrite)) {
                    String strVal = BaseJdo.purifyString(obj.getBidiFormat(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3)
                    {
                     	log_.debug("BiDi Transf of" + "bidiFormat");
                    	strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                    if(updateNow)
                        bidiFormat_ = strVal;                                
                }
            }
            catch (AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { 
                if ((obj.hasCDMSource()) && ((CDMSource_ == null)||overwrite)) {
                    String strVal = BaseJdo.purifyString(obj.getCDMSource(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3)
                    {
                     	log_.debug("BiDi Transf of" + "CDMSource");
                    	strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                    if(updateNow)
                        CDMSource_ = strVal;                                
                }
            }
            catch (AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { 
                if ((obj.hasLabel()) && ((label_ == null)||overwrite)) {
                    String strVal = BaseJdo.purifyString(obj.getLabel(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3)
                    {
                     	log_.debug("BiDi Transf of" + "label");
                    	strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                    if(updateNow)
                        label_ = strVal;                                
                }
            }
            catch (AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { 
                // The stored bidiFlag comes from the model object, which was set to 3 above, under
                // the usual null-or-overwrite rule.
                if ((obj.hasBidiFlag()) && ((bidiFlag_ == null)||overwrite)) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                        if(updateNow)
                            bidiFlag_ = new Integer(obj.getBidiFlag());
                    
                }
            }
            catch (AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { 
                if ((obj.hasDescription()) && ((description_ == null)||overwrite)) {
                    // description is the one string passed through purifyBlob instead of
                    // purifyString, so it gets no 192 limit here.
                    String strVal = BaseJdo.purifyBlob(obj.getDescription());
                    if (obj.hasBidiFormat() && bidiFlag != 3)
                    {
                     	log_.debug("BiDi Transf of" + "description");
                    	strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                    if(updateNow)
                        description_ = strVal;                                
                }
            }
            catch (AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
           
            try { 
                if ((obj.hasAdminState()) && ((adminState_ == null)||overwrite)) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                        if(updateNow)
                            adminState_ = new Integer(obj.getAdminState());
                    
                }
            }
            catch (AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { 
                // The stored source token is purified like the other strings. persistJdo maps the
                // raw model token, not this purified form, in stknGuidMap.
                if ((obj.hasSourceToken()) && ((sourceToken_ == null)||overwrite)) {
                    String strVal = BaseJdo.purifyString(obj.getSourceToken(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3)
                    {
                     	log_.debug("BiDi Transf of" + "sourceToken");
                    	strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                    if(updateNow)
                        sourceToken_ = strVal;                                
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
           // Every other failure, including the ClassCastExceptions from the casts above, is
           // logged and rethrown as MissingKeyException. A MissingKeyException is rethrown
           // unchanged.
           if (ex instanceof MissingKeyException)
              throw (MissingKeyException)ex;
           else
              throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }
    
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Only another L2InterfaceJdo can receive the copy; any other target is logged and left
        // unchanged.
        if (!(copyToJdo instanceof L2InterfaceJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        L2InterfaceJdo jdo = (L2InterfaceJdo)copyToJdo;

        try
        {
            // Copy the data fields to the new instance
            // First the parent object
            if (parentL2Interface_ != null)
            {
                // The parent is passed through updateMap.checkForMorphTarget before assignment,
                // unlike every other field.
                jdo.parentL2Interface_ = (com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo)updateMap.checkForMorphTarget(parentL2Interface_);
                
            }

        
            // Now the remaining fields
           if (index_ != null) {
            	// Only non-null fields are copied, so values already in the target survive where
            	// the source has none. version, pk, deleted, runId, priority and cmdbSource are
            	// never copied; persistJdo sets pk itself, and the target's constructor supplies
            	// the others.
            	jdo.index_ = index_;
            }
           if (name_ != null) {
            	jdo.name_ = name_;
            }
           if (cdpRef_ != null) {
            	jdo.cdpRef_ = cdpRef_;
            }
           if (managedSystemName_ != null) {
            	jdo.managedSystemName_ = managedSystemName_;
            }
           if (hwAddress_ != null) {
            	jdo.hwAddress_ = hwAddress_;
            }
           if (speed_ != null) {
            	jdo.speed_ = speed_;
            }
           if (duplex_ != null) {
            	jdo.duplex_ = duplex_;
            }
           if (mtu_ != null) {
            	jdo.mtu_ = mtu_;
            }
           if (broadcast_ != null) {
            	jdo.broadcast_ = broadcast_;
            }
           if (loopback_ != null) {
            	jdo.loopback_ = loopback_;
            }
           if (autoNegotiation_ != null) {
            	jdo.autoNegotiation_ = autoNegotiation_;
            }
           if (segment_ != null) {
            	jdo.segment_ = segment_;
            }
           if (promiscuous_ != null) {
            	jdo.promiscuous_ = promiscuous_;
            }
           if (encapsulation_ != null) {
            	jdo.encapsulation_ = encapsulation_;
            }
           if (interfaceStackLowerLayer_ != null) {
            	// The list object itself is assigned, so after copying both records refer to the
            	// same list.
            	jdo.interfaceStackLowerLayer_ = interfaceStackLowerLayer_;
            }
           if (private_ != null) {
            	jdo.private_ = private_;
            }
           if (contextIp_ != null) {
            	jdo.contextIp_ = contextIp_;
            }
           if (createdBy_ != null) {
            	jdo.createdBy_ = createdBy_;
            }
           if (objectType_ != null) {
            	jdo.objectType_ = objectType_;
            }
           if (bidiFormat_ != null) {
            	jdo.bidiFormat_ = bidiFormat_;
            }
           if (CDMSource_ != null) {
            	jdo.CDMSource_ = CDMSource_;
            }
           if (label_ != null) {
            	jdo.label_ = label_;
            }
           if (bidiFlag_ != null) {
            	jdo.bidiFlag_ = bidiFlag_;
            }
           if (description_ != null) {
            	jdo.description_ = description_;
            }
           if (guid_ != null) {
            	jdo.guid_ = guid_;
            }
           if (adminState_ != null) {
            	jdo.adminState_ = adminState_;
            }
           if (lastModifiedTime_ != null) {
            	jdo.lastModifiedTime_ = lastModifiedTime_;
            }
           if (sourceToken_ != null) {
            	jdo.sourceToken_ = sourceToken_;
            }
           if (displayName_ != null) {
            	jdo.displayName_ = displayName_;
            }
           if (lastModifiedBy_ != null) {
            	jdo.lastModifiedBy_ = lastModifiedBy_;
            }
        }
        catch (Exception ex)
        {
           // Any failure while copying is logged. Fields copied before the failure stay on the
           // target.
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }
    public ObjectCompareResults compareJdo(BaseJdo o, boolean compareDynamic, boolean includeDeep)
    {
        // This overload starts with an empty TwoDimensionalMap, which the full overload uses to
        // record which pairs of records have already been compared.
        return compareJdo(o, compareDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }
    public ObjectCompareResults compareJdo(BaseJdo o, boolean compareDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        // A pair already compared gets a fresh empty result. This stops endless recursion when
        // records refer back to each other, for example through segment or lower-layer lists.
        if(refMap.get(this, o) != null)
        {
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results = new ObjectCompareResults(this, o);
        // The result is registered before any fields are compared, so nested comparisons reaching
        // the same pair stop at the check above.
        refMap.put(this, o, results);
        L2InterfaceJdo obj;
        try
        {
            // When the other record is not an L2InterfaceJdo, the cast fails and the empty result
            // is returned.
            obj = (L2InterfaceJdo)o;

        }
        catch(Exception ex)
        {            
            return results;
        }
        
            // Compare primitive objects
        
        if ((index_ != null) || (obj.index_ != null)) {
            // Each simple field is reported when exactly one side is null or both are set and not
            // equal. Two nulls count as no difference.
            if (index_ == null) {
               results.addNestedResults("index", new PrimitiveCompareResults(null, obj.index_));
            }
            else if (obj.index_ == null) {
               results.addNestedResults("index", new PrimitiveCompareResults(index_, null));
            }
            else if (!index_.equals(obj.index_)) {
                // A difference has been detected between the two pieces of data
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = index");
               results.addNestedResults("index", new PrimitiveCompareResults(index_, obj.index_));
            }
        }
        if ((hwAddress_ != null) || (obj.hwAddress_ != null)) {
            if (hwAddress_ == null) {
               results.addNestedResults("hwAddress", new PrimitiveCompareResults(null, obj.hwAddress_));
            }
            else if (obj.hwAddress_ == null) {
               results.addNestedResults("hwAddress", new PrimitiveCompareResults(hwAddress_, null));
            }
            else if (!hwAddress_.equals(obj.hwAddress_)) {
                // A difference has been detected between the two pieces of data
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = hwAddress");
               results.addNestedResults("hwAddress", new PrimitiveCompareResults(hwAddress_, obj.hwAddress_));
            }
        }
        if ((speed_ != null) || (obj.speed_ != null)) {
            if (speed_ == null) {
               results.addNestedResults("speed", new PrimitiveCompareResults(null, obj.speed_));
            }
            else if (obj.speed_ == null) {
               results.addNestedResults("speed", new PrimitiveCompareResults(speed_, null));
            }
            else if (!speed_.equals(obj.speed_)) {
                // A difference has been detected between the two pieces of data
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = speed");
               results.addNestedResults("speed", new PrimitiveCompareResults(speed_, obj.speed_));
            }
        }
        if ((duplex_ != null) || (obj.duplex_ != null)) {
            if (duplex_ == null) {
               results.addNestedResults("duplex", new PrimitiveCompareResults(null, obj.duplex_));
            }
            else if (obj.duplex_ == null) {
               results.addNestedResults("duplex", new PrimitiveCompareResults(duplex_, null));
            }
            else if (!duplex_.equals(obj.duplex_)) {
                // A difference has been detected between the two pieces of data
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = duplex");
               results.addNestedResults("duplex", new PrimitiveCompareResults(duplex_, obj.duplex_));
            }
        }
        if ((mtu_ != null) || (obj.mtu_ != null)) {
            if (mtu_ == null) {
               results.addNestedResults("mtu", new PrimitiveCompareResults(null, obj.mtu_));
            }
            else if (obj.mtu_ == null) {
               results.addNestedResults("mtu", new PrimitiveCompareResults(mtu_, null));
            }
            else if (!mtu_.equals(obj.mtu_)) {
                // A difference has been detected between the two pieces of data
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = mtu");
               results.addNestedResults("mtu", new PrimitiveCompareResults(mtu_, obj.mtu_));
            }
        }
        if ((broadcast_ != null) || (obj.broadcast_ != null)) {
            if (broadcast_ == null) {
               results.addNestedResults("broadcast", new PrimitiveCompareResults(null, obj.broadcast_));
            }
            else if (obj.broadcast_ == null) {
               results.addNestedResults("broadcast", new PrimitiveCompareResults(broadcast_, null));
            }
            else if (!broadcast_.equals(obj.broadcast_)) {
                // A difference has been detected between the two pieces of data
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = broadcast");
               results.addNestedResults("broadcast", new PrimitiveCompareResults(broadcast_, obj.broadcast_));
            }
        }
        if ((loopback_ != null) || (obj.loopback_ != null)) {
            if (loopback_ == null) {
               results.addNestedResults("loopback", new PrimitiveCompareResults(null, obj.loopback_));
            }
            else if (obj.loopback_ == null) {
               results.addNestedResults("loopback", new PrimitiveCompareResults(loopback_, null));
            }
            else if (!loopback_.equals(obj.loopback_)) {
                // A difference has been detected between the two pieces of data
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = loopback");
               results.addNestedResults("loopback", new PrimitiveCompareResults(loopback_, obj.loopback_));
            }
        }
        if ((autoNegotiation_ != null) || (obj.autoNegotiation_ != null)) {
            if (autoNegotiation_ == null) {
               results.addNestedResults("autoNegotiation", new PrimitiveCompareResults(null, obj.autoNegotiation_));
            }
            else if (obj.autoNegotiation_ == null) {
               results.addNestedResults("autoNegotiation", new PrimitiveCompareResults(autoNegotiation_, null));
            }
            else if (!autoNegotiation_.equals(obj.autoNegotiation_)) {
                // A difference has been detected between the two pieces of data
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = autoNegotiation");
               results.addNestedResults("autoNegotiation", new PrimitiveCompareResults(autoNegotiation_, obj.autoNegotiation_));
            }
        }
        
            // Compare single-valued object references
        if(segment_ == null && obj.segment_ != null)
        {
           // A segment present on only one side is reported without comparing further.
           log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = segment");
            results.addNestedResults("segment", new ObjectCompareResults(null, obj.segment_));
        }
        else if (segment_ != null && obj.segment_ == null)
        {
           log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = segment");
            results.addNestedResults("segment", new ObjectCompareResults(segment_, null));
        }
        else if ((segment_ != null) || (obj.segment_ != null))
        {
            // When both segments are set, they are compared recursively with the same refMap, and
            // the nested result is kept only when it is not empty.
            ObjectCompareResults r = segment_.compareJdo(obj.segment_, compareDynamic, includeDeep, refMap);
            if (!r.isEmpty())
            {
                   results.addNestedResults("segment", r);
            }
        }
                    
        if ((promiscuous_ != null) || (obj.promiscuous_ != null)) {
            if (promiscuous_ == null) {
               results.addNestedResults("promiscuous", new PrimitiveCompareResults(null, obj.promiscuous_));
            }
            else if (obj.promiscuous_ == null) {
               results.addNestedResults("promiscuous", new PrimitiveCompareResults(promiscuous_, null));
            }
            else if (!promiscuous_.equals(obj.promiscuous_)) {
                // A difference has been detected between the two pieces of data
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = promiscuous");
               results.addNestedResults("promiscuous", new PrimitiveCompareResults(promiscuous_, obj.promiscuous_));
            }
        }
        if ((encapsulation_ != null) || (obj.encapsulation_ != null)) {
            if (encapsulation_ == null) {
               results.addNestedResults("encapsulation", new PrimitiveCompareResults(null, obj.encapsulation_));
            }
            else if (obj.encapsulation_ == null) {
               results.addNestedResults("encapsulation", new PrimitiveCompareResults(encapsulation_, null));
            }
            else if (!encapsulation_.equals(obj.encapsulation_)) {
                // A difference has been detected between the two pieces of data
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = encapsulation");
               results.addNestedResults("encapsulation", new PrimitiveCompareResults(encapsulation_, obj.encapsulation_));
            }
        }
        
        // List-based references
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = interfaceStackLowerLayer_;
        Collection right = obj.interfaceStackLowerLayer_;
        // Null and empty lists count as equal, so no list result is recorded for that case.
        if (((left == null) || (left.size() == 0)) && ((right == null) || (right.size()==0)))
        {
            // If both lists are empty or null, then just ignore it
        }
        else
        {
            boolean matchFound;
            if (left != null)
            {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext())
                {
                    L2InterfaceJdo jdoLeft = (L2InterfaceJdo)leftIter.next();
                    matchFound = false;
                    if (right != null)
                    {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext())
                        {
                            L2InterfaceJdo jdoRight = (L2InterfaceJdo)rightIter.next();
                            // Each left entry is paired with the first right entry similarJdo
                            // accepts. For example, left [A with index 1] and right [B with index
                            // 1, C with index 2] pairs A with B and leaves C unmatched.
                            if (jdoLeft.similarJdo(jdoRight))
                            {
                                ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, compareDynamic, includeDeep, refMap);
                                if (!r.isEmpty())
                                   arrayCmp.addNestedResultsMatch(r);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = interfaceStackLowerLayer, left missing");
                       arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            // The right list is scanned again only to report entries with no similar left entry.
            // Differences within matched pairs were already recorded by the left scan.
            if (right != null)
            {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext())
                {
                    L2InterfaceJdo jdoRight = (L2InterfaceJdo)rightIter.next();
                    matchFound = false;
                    if (left != null)
                    {
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext())
                        {
                            L2InterfaceJdo jdoLeft = (L2InterfaceJdo)leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft))
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = interfaceStackLowerLayer, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        // The list result is attached only when the list comparison found something.
        if (!arrayCmp.isEmpty())
            results.addNestedResults("interfaceStackLowerLayer", arrayCmp);

        // Now compare the remaining primitive fields
        if ((cdpRef_ != null) || (obj.cdpRef_ != null)) {
            if (cdpRef_ == null) {
               results.addNestedResults("cdpRef", new PrimitiveCompareResults(null, obj.cdpRef_));
            }
            else if (obj.cdpRef_ == null) {
               results.addNestedResults("cdpRef", new PrimitiveCompareResults(cdpRef_, null));
            }
            else if (!cdpRef_.equals(obj.cdpRef_)) {
                // A difference has been detected between the two pieces of data
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = cdpRef");
               results.addNestedResults("cdpRef", new PrimitiveCompareResults(cdpRef_, obj.cdpRef_));
            }
        }
        if ((private_ != null) || (obj.private_ != null)) {
            if (private_ == null) {
               results.addNestedResults("private", new PrimitiveCompareResults(null, obj.private_));
            }
            else if (obj.private_ == null) {
               results.addNestedResults("private", new PrimitiveCompareResults(private_, null));
            }
            else if (!private_.equals(obj.private_)) {
                // A difference has been detected between the two pieces of data
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = private");
               results.addNestedResults("private", new PrimitiveCompareResults(private_, obj.private_));
            }
        }
        if ((name_ != null) || (obj.name_ != null)) {
            if (name_ == null) {
               results.addNestedResults("name", new PrimitiveCompareResults(null, obj.name_));
            }
            else if (obj.name_ == null) {
               results.addNestedResults("name", new PrimitiveCompareResults(name_, null));
            }
            else if (!name_.equals(obj.name_)) {
                // A difference has been detected between the two pieces of data
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = name");
               results.addNestedResults("name", new PrimitiveCompareResults(name_, obj.name_));
            }
        }
        if ((managedSystemName_ != null) || (obj.managedSystemName_ != null)) {
            if (managedSystemName_ == null) {
               results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
            }
            else if (obj.managedSystemName_ == null) {
               results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
            }
            else if (!managedSystemName_.equals(obj.managedSystemName_)) {
                // A difference has been detected between the two pieces of data
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = managedSystemName");
               results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
            }
        }
        // Audit fields such as createdBy, lastModifiedTime and lastModifiedBy are compared like
        // data fields. Two records that differ only in who changed them, or when, are reported as
        // different.
        if ((createdBy_ != null) || (obj.createdBy_ != null)) {
            if (createdBy_ == null) {
               results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
            }
            else if (obj.createdBy_ == null) {
               results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
            }
            else if (!createdBy_.equals(obj.createdBy_)) {
                // A difference has been detected between the two pieces of data
                log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = createdBy");
               results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
            }
        }
        if ((bidiFormat_ != null) || (obj.bidiFormat_ != null)) {
            if (bidiFormat_ == null) {
               results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
            }
            else if (obj.bidiFormat_ == null) {
               results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
            }
            else if (!bidiFormat_.equals(obj.bidiFormat_)) {
               // A difference has been detected between the two pieces of data
               log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = bidiFormat");
               results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
            }
        }
    
        if ((label_ != null) || (obj.label_ != null)) {
            if (label_ == null) {
               results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
            }
            else if (obj.label_ == null) {
               results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
            }
            else if (!label_.equals(obj.label_)) {
               // A difference has been detected between the two pieces of data
               log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = label");
               results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
            }
        }
    
        if ((bidiFlag_ != null) || (obj.bidiFlag_ != null)) {
            if (bidiFlag_ == null) {
               results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
            }
            else if (obj.bidiFlag_ == null) {
               results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
            }
            else if (!bidiFlag_.equals(obj.bidiFlag_)) {
               // A difference has been detected between the two pieces of data
               log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = bidiFlag");
               results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
            }
        }
    
        if ((description_ != null) || (obj.description_ != null)) {
            if (description_ == null) {
               results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
            }
            else if (obj.description_ == null) {
               results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
            }
            else if (!description_.equals(obj.description_)) {
               // A difference has been detected between the two pieces of data
               log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = description");
               results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
            }
        }
    
        // GUIDs are compared as stored strings, not parsed Guid objects.
        if ((guid_ != null) || (obj.guid_ != null)) {
            if (guid_ == null) {
               results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
            }
            else if (obj.guid_ == null) {
               results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
            }
            else if (!guid_.equals(obj.guid_)) {
               // A difference has been detected between the two pieces of data
               log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = guid");
               results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
            }
        }
    
        if ((adminState_ != null) || (obj.adminState_ != null)) {
            if (adminState_ == null) {
               results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
            }
            else if (obj.adminState_ == null) {
               results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
            }
            else if (!adminState_.equals(obj.adminState_)) {
               // A difference has been detected between the two pieces of data
               log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = adminState");
               results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
            }
        }
    
        if ((lastModifiedTime_ != null) || (obj.lastModifiedTime_ != null)) {
            if (lastModifiedTime_ == null) {
               results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
            }
            else if (obj.lastModifiedTime_ == null) {
               results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
            }
            else if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
               // A difference has been detected between the two pieces of data
               log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = lastModifiedTime");
               results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
            }
        }
    
        if ((sourceToken_ != null) || (obj.sourceToken_ != null)) {
            if (sourceToken_ == null) {
               results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
            }
            else if (obj.sourceToken_ == null) {
               results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
            }
            else if (!sourceToken_.equals(obj.sourceToken_)) {
               // A difference has been detected between the two pieces of data
               log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = sourceToken");
               results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
            }
        }
    
        if ((lastModifiedBy_ != null) || (obj.lastModifiedBy_ != null)) {
            if (lastModifiedBy_ == null) {
               results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
            }
            else if (obj.lastModifiedBy_ == null) {
               results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
            }
            else if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
               // A difference has been detected between the two pieces of data
               log_.debug("com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo - Diff = lastModifiedBy");
               results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
            }
        }
    
        // contextIp, parent, objectType, CDMSource and displayName are not compared.
        // compareDynamic and includeDeep are only passed on to the nested comparisons.
        return results;
    }

   /**
    * Returns true if a non-zero version of this object exists in the store
    */
   public boolean versionedJdoExists( com.seldelor.topomgr.context.TopologyActionContext ctx)
   {
       // Any record of this class with the same GUID and a version other than 0 counts, whichever
       // version it is.
       String  filter = "guid_ == guidParam && version_ != 0";
       String paramDecl = "java.lang.String guidParam";
       List paramList = new Vector();
       paramList.add(guid_);
   
       // This overload of runQuerySingle receives an extra true argument. The result is used only
       // as a null test.
       BaseJdo baseJdo =  BaseJdo.runQuerySingle( filter, paramDecl, paramList, L2InterfaceJdo.class, ctx.getPersistenceManager(), true);
       return (baseJdo != null);
   }
}
