package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.vip.VipFunction;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.topology.relation.LoadBalances;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
import com.seldelor.topomgr.jdo.topology.net.vip.VipFunctionJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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
   <p>
   Jdo data object for persisting an AppServerCluster in the topomgr database.</p>
*/

public class AppServerClusterJdo extends BaseJdo implements AppServerCluster
{

    private static Logger log_ = LogFactory.getLogger(AppServerClusterJdo.class);

    public String getClassName()
    {
        // This returns the model interface name, not the Jdo class name. The same constant labels
        // MissingKeyException and log messages.
        return OBJECT_CLASS_NAME;
    }
    


    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.AppServerCluster";

    /**
       Empty constructor for AppServerClusterJdo.
    */

    public AppServerClusterJdo()
    {
    }


	/**
	   Construct a new AppServerClusterJdo.
	   @param guid the guid of this object.
	   @param ctx the TopologyActionContext from this update.
	*/

    public AppServerClusterJdo(Guid guid,
                               TopologyActionContext ctx)
	{
        // Exceptions here are logged and swallowed. The object may come out only partly
        // initialised, for example without a GUID.
        try
		{
			if (guid == null)
			{
                // A null GUID gives the object a freshly generated unique id.
                setGuid(BaseJdo.constructGuid(IdGenerator.generateUniqueId()));
			}
			else
			{
				setGuid(guid);
			}
			
			// The primary key combines the GUID with the context version, so the same GUID in
			// another version is a different record.
			setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);

			// createdBy is the session user name only for a regular user session. Otherwise it is
			// "system", and lastModifiedBy starts equal to it.
			if (ctx.getSessionContext() != null &&
				ctx.getSessionContext().isRegularUser())
			{
				setCreatedBy(ctx.getSessionContext().getUserName());
			}
			else
			{
				// Either just starting or superuser.
				setCreatedBy("system");
			}

			setLastModifiedBy(getCreatedBy());
			// This sets lastModifiedTime_, which getLastModifiedTime unboxes without a null check.
			// Objects built with the empty constructor have it null.
			setLastModifiedTime(System.currentTimeMillis());
        }
        catch (Exception ex)
		{
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}

    }


	/**
	   The Jdo's version for this object.
	*/
	
    public long version_;
	
    public long getVersion()
    {
        return version_;
    }
	
    public void setVersion(long version)
    {
        version_ = version;
    }

	/**
	   The Jdo's primary key string for this object.
	*/
	
    public String pk_;	

    public String getPk()
    {
        return pk_;
    }
	
    public void setPk(String pk)
    {
        pk_ = pk;
    }


	/**
	   Whether or not this object is marked for deletion from the DB.
	*/
	
    public boolean deleted_;
	
    public boolean getDeleted()
    {
        return deleted_;
    }
	
    public void setDeleted(boolean deleted)
    {
        deleted_ = deleted;
    }
	
    public void delete()
    {
        deleted_ = true;
    }

	
    /**
     * This marks the object deleted and records its GUID in removedGuidSet. A missing GUID throws
     * AttributeNotSetException before anything is added to the set.
     */
    public void delete(Set removedGuidSet)
		throws AttributeNotSetException
    {
		 deleted_ = true;
		 removedGuidSet.add(getGuid());
         log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }
	
    public void undelete()
    {
        deleted_ = false;
    }





	/**<p>
	   Unique run identifier of the request that last stored this object.
	*/

    public long runId_;

    public long getRunId()
    {
        return runId_;
    }

    public void setRunId(long id)
    {
        runId_ = id;
    }


    /**<p>
       CMDB priority.  An existing object is overwritten when the request
       priority is not greater than the stored priority.</p>
    */

    public int priority_;

    public int getPriority()
    {
        return priority_;
    }

    public void setPriority(int priority)
    {
        priority_ = priority;
    }


	/**
	   Guid string of the CMDB source.
	*/
	
    public String cmdbSource_;
	
    public Guid getCmdbSource()
		throws GuidFormatException
    {
		// Unlike the other getters, an unset CMDB source yields null rather than
		// AttributeNotSetException. A malformed stored value is logged and the GuidFormatException
		// is rethrown.
		if (cmdbSource_ == null)
		{
			return null;
		}
		
		try
		{
			return new Guid(cmdbSource_);
		}
        catch (GuidFormatException ex)
		{
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", 
															   new Object[] {cmdbSource_}));
			throw ex;
		}
    }
	
    public void setCmdbSource(Guid cmdbSource)
    {
        // The source is stored as its string form. A null argument throws NullPointerException.
        cmdbSource_ = cmdbSource.toString();
    }



	/**<p>
	   Represents the user who originally created the object.  This field
	   is "system" when there is no regular user session.</p>
	*/
	
	public String createdBy_;

	public String getCreatedBy()
	{
		return createdBy_;
	}


	/**
	   The time at which the object was last modified.
	*/

	public Long lastModifiedTime_;

	public long getLastModifiedTime()
	{
		return lastModifiedTime_.longValue();
	}


	/**<p>
	   Represents the user who last updated the object.
	*/

	public String lastModifiedBy_;

	public String getLastModifiedBy()
	{
		return lastModifiedBy_;
	}


	public void setCreatedBy(String createdBy)
	{
		createdBy_ = createdBy;
	}


	public void setLastModifiedTime(long lastModifiedTime)
	{
		lastModifiedTime_ = new Long(lastModifiedTime);
	}


	public void setLastModifiedBy(String lastModifiedBy)
	{
		lastModifiedBy_ = lastModifiedBy;
	}
	

	/**<p>
	   The context IP of the request that created the object.
	*/

	public String contextIp_;

	public String getContextIp()
		throws AttributeNotSetException
	{
		if (contextIp_ == null)
		{
			throw new AttributeNotSetException();
		}

		return contextIp_;
	}
	

	public void setContextIp(String contextIp)
	{
		contextIp_ = contextIp;
	}
	

	public boolean hasContextIp()
	{
		return contextIp_ != null;
	}
	

	/**
	   The display name of this object.  When not set, it is generated from
	   the ip and port.
	*/

	public String displayName_;

    /**
       Returns the display name for an entity.
	   @return displayName_
	   @throws AttributeNotSetException if the attribute is not set.
	*/


	public String getDisplayName()
		throws AttributeNotSetException
	{
		// The display name is produced on first read. When this Jdo is attached to a
		// PersistenceManager, the generated name is also handed to updatePersistentObjectJdoName,
		// so this getter can write.
		if (!hasDisplayName())
		{
			displayName_ = generateDisplayName();
			if (((PersistenceCapable)this).jdoGetPersistenceManager() != null)
			{
				updatePersistentObjectJdoName(((PersistenceCapable)this).jdoGetPersistenceManager(),
												getGuid(), displayName_);
			}		
		}

		return displayName_;
	}
	

    /**
       Sets the display name for an entity.
       @param displayName the string displayName.
    */


	public void setDisplayName(String displayName)
	{
		displayName_ = displayName;
	}

	
    /**
       Returns true if the object has displayName, false otherwise.
       @return boolean hasDisplayName.
    */

	public boolean hasDisplayName()
	{
		return displayName_ != null;
	}
	
	

	//
	// Server
	//
	// Cardinality: One To Many
		
	public List servers_;

	/**
	   <p>
	   Returns the Set of Servers held by this model entity.  
	   For an unset field, throws an exception.
	   </p>
	   @return AppServer[] an array of com.seldelor.platform.model.topology.app.AppServer
	   @throws AttributeNotSetException if the attribute is not set.
	*/

	public AppServer[] getServers()
		throws AttributeNotSetException
	{
		if (servers_ == null)
		{
			throw new AttributeNotSetException(); 
		}

		// This returns a new array, so changing it does not alter servers_.
		AppServer[] result = new AppServer[servers_.size()];
		Iterator iter = servers_.iterator();
		int i = 0;

		while (iter.hasNext())
		{
			result[i] = (AppServer)iter.next();
			i++;
		}
				
		return result;
	}
	

    /**
       <p>
       Sets the Set of Servers held by this model entity.  
	   @param servers an array of com.seldelor.platform.model.topology.app.AppServer to be contained in this container.
       </p>
    */
	
	public void setServers(AppServer[] servers)
	{
		// The old list is replaced, not merged. A null array throws NullPointerException after
		// servers_ has already been reset to an empty list.
		servers_ = new Vector();
		
		for (int i = 0; i < servers.length; i++)
		{
			servers_.add(servers[i]);
		}
	}


    /**
       Returns true if this object has the servers relationship defined.
	   @return hasServers
    */

	public boolean hasServers()
	{
		return servers_ != null;
	}
		
    /**
       Adds a com.seldelor.platform.model.topology.app.AppServer to the list of servers
	   contained by an AppServerCluster.

	   @param obj a AppServer to be added.
	   @return isAdded whether the object was added to the container.
    */

	public boolean addServers(AppServer obj)
	{
		if (servers_ == null)
		{
			servers_ = new Vector();
		}
		
		// Duplicates are found with equals. Adding an element already present returns false and
		// leaves the list unchanged.
		if (!servers_.contains(obj))
		{
			servers_.add(obj);
			return true;
		}

		return false;
	}


    /**
       Removes a com.seldelor.platform.model.topology.app.AppServer from the list of servers
	   contained by an AppServerCluster.

	   @param obj a AppServer to be removed.
	   @return isRemoved whether the object was removed from the container.
    */

	public boolean removeServers(AppServer obj)
	{
		if (servers_ == null)
		{
			// Removing from an unset list creates an empty one, so hasServers() is true
			// afterwards.
			servers_ = new Vector();
		}

		if (servers_.contains(obj))
		{
			servers_.remove(obj);
			return true;
		}

		return false;
	}




    /**
       Represents status.
    */

    public Integer status_;

    /**
       Returns the status of the object.
       @return status
       @throws AttributeNotSetException if the attribute is not set.
    */

    public int getStatus()
            throws AttributeNotSetException
    {
        if (status_ == null)
            throw new AttributeNotSetException();

        return status_.intValue();
    }

    /** Set the status of the object.
       @param status the integer status.
    */

    public void setStatus(int status)
    {
        status_ = new Integer(status);
    }

    /**
        Determine if status is set

        @return hasStatus true if status was set

    */
    public boolean hasStatus()
    {
        return status_ != null;
    }


    //
    // Ip
    //
    // Cardinality: One To One
    

    
	public IpAddressJdo ip_;
	
    public IpAddress getIp()
        throws AttributeNotSetException
    {
        if (ip_ == null)
		{
            throw new AttributeNotSetException();
		}
		
        return ip_;
    }
	
    public void setIp(IpAddress ip)
    {
        // The argument must be an IpAddressJdo. Any other IpAddress implementation throws
        // ClassCastException.
        ip_ = (IpAddressJdo)ip;
    }
	
    /**
       Return true if this object has Ip for AccessedVia.
    */
	
    public boolean hasIp()
    {
        return ip_ != null;
    }


    /**
       Represents the TCP port number used by the class.
    */

    public Integer port_;

    /**
       Returns the port of the object.
       @return port
       @throws AttributeNotSetException if the attribute is not set.
    */

    public int getPort()
            throws AttributeNotSetException
    {
        if (port_ == null)
            throw new AttributeNotSetException();

        return port_.intValue();
    }

    /** Set the port of the object.
       @param port the integer port.
    */

    public void setPort(int port)
    {
        port_ = new Integer(port);
    }

    /**
        Determine if port is set

        @return hasPort true if port was set

    */
    public boolean hasPort()
    {
        return port_ != null;
    }


    //
    // VipFunction
    //
    // Cardinality: One To One
    

    
	public VipFunctionJdo vipFunction_;
	
    public VipFunction getVipFunction()
        throws AttributeNotSetException
    {
        if (vipFunction_ == null)
		{
            throw new AttributeNotSetException();
		}
		
        return vipFunction_;
    }
	
    public void setVipFunction(VipFunction vipFunction)
    {
        // The argument must be a VipFunctionJdo, or the cast throws.
        vipFunction_ = (VipFunctionJdo)vipFunction;
    }
	
    /**
       Return true if this object has VipFunction for LoadBalances.
    */
	
    public boolean hasVipFunction()
    {
        return vipFunction_ != null;
    }


    /**
       Represents the name of the managed system.  Together with port and ip,
       or on its own, it identifies the object.
    */
    public String managedSystemName_;

    /**
       Returns the managedSystemName of the object.
       @return managedSystemName
       @throws AttributeNotSetException if the attribute is not set.
    */

    public String getManagedSystemName()
            throws AttributeNotSetException
    {
        if (managedSystemName_ == null)
            throw new AttributeNotSetException();

        return managedSystemName_;
    }

    /** Set the managedSystemName of the object.
       @param managedSystemName the string managedSystemName.
    */

    public void setManagedSystemName(String managedSystemName)
    {
        managedSystemName_ = managedSystemName;
    }

    /**
        Determine if managedSystemName is set

        @return hasManagedSystemName true if managedSystemName was set

    */
    public boolean hasManagedSystemName()
    {
        return managedSystemName_ != null;
    }



	/**<p>
	   Represents the object's class.  
	*/


    public String objectType_;

    public String getObjectType()
        throws AttributeNotSetException
    {
        if (objectType_ == null)
        {
            throw new AttributeNotSetException();
        }

        return objectType_;
    }


    public void setObjectType(String objectType)
    {
        objectType_ = objectType;
    }


    public boolean hasObjectType()
    {
        return objectType_ != null;
    }





    /**
       Represents the BiDi Format string as used with the BiDi transformation engine.

       Jdo attribute name is bidiFormat
    */
    public String bidiFormat_;

    /**
       Returns the bidiFormat of the object.
       @return bidiFormat
       @throws AttributeNotSetException if the attribute is not set.
    */

    public String getBidiFormat()
            throws AttributeNotSetException
    {
        if (bidiFormat_ == null)
            throw new AttributeNotSetException();

        return bidiFormat_;
    }

    /** Set the bidiFormat of the object.
       @param bidiFormat the string bidiFormat.
    */

    public void setBidiFormat(String bidiFormat)
    {
        bidiFormat_ = bidiFormat;
    }

    /**
        Determine if bidiFormat is set

        @return hasBidiFormat true if bidiFormat was set

    */
    public boolean hasBidiFormat()
    {
        return bidiFormat_ != null;
    }



	/**<p>
	   Documents the source of the data.  This is NOT a Guid.
	   </p>
	*/


    public String CDMSource_;

    public String getCDMSource()
        throws AttributeNotSetException
    {
        if (CDMSource_ == null)
        {
            throw new AttributeNotSetException();
        }

        return CDMSource_;
    }


    public void setCDMSource(String CDMSource)
    {
        CDMSource_ = CDMSource;
    }


    public boolean hasCDMSource()
    {
        return CDMSource_ != null;
    }





    /**
       Represents a label for an object that is not a container.

       Jdo attribute name is label
    */
    public String label_;

    /**
       Returns the label of the object.
       @return label
       @throws AttributeNotSetException if the attribute is not set.
    */

    public String getLabel()
            throws AttributeNotSetException
    {
        if (label_ == null)
            throw new AttributeNotSetException();

        return label_;
    }

    /** Set the label of the object.
       @param label the string label.
    */

    public void setLabel(String label)
    {
        label_ = label;
    }

    /**
        Determine if label is set

        @return hasLabel true if label was set

    */
    public boolean hasLabel()
    {
        return label_ != null;
    }



    /**
       BiDi Flag, see bidiFormat.

       Jdo attribute name is bidiFlag
    */
    public Integer bidiFlag_;

    /**
       Returns the bidiFlag of the object.
       @return bidiFlag
       @throws AttributeNotSetException if the attribute is not set.
    */

    public int getBidiFlag()
            throws AttributeNotSetException
    {
        if (bidiFlag_ == null)
            throw new AttributeNotSetException();

        return bidiFlag_.intValue();
    }

    /** Set the bidiFlag of the object.
       @param bidiFlag the integer bidiFlag.
    */

    public void setBidiFlag(int bidiFlag)
    {
        bidiFlag_ = new Integer(bidiFlag);
    }

    /**
        Determine if bidiFlag is set

        @return hasBidiFlag true if bidiFlag was set

    */
    public boolean hasBidiFlag()
    {
        return bidiFlag_ != null;
    }



    /**
       A description of an object.

       Jdo attribute name is description
    */
    public String description_;

    /**
       Returns the description of the object.
       @return description
       @throws AttributeNotSetException if the attribute is not set.
    */

    public String getDescription()
            throws AttributeNotSetException
    {
        if (description_ == null)
            throw new AttributeNotSetException();

        return description_;
    }

    /** Set the description of the object.
       @param description the string description.
    */

    public void setDescription(String description)
    {
        description_ = description;
    }

    /**
        Determine if description is set

        @return hasDescription true if description was set

    */
    public boolean hasDescription()
    {
        return description_ != null;
    }




    /**
       <p> Represents the global ID for this object.</p>
       <p>
       If the GUID is not set in the JDO object, the getter throws
       AttributeNotSetException.</p>
       <p>
       The GUID is stored as a String, but presented by the API as an
       object of class Guid.  Translation occurs in the getter/setter
       functions.</p>
	*/

    public String guid_;


    /**
       Returns the guid of the object.
       @return guid
       @throws AttributeNotSetException if the attribute is not set.
    */

    public Guid getGuid()
            throws AttributeNotSetException
    {
        if (guid_ == null)
        {
            throw new AttributeNotSetException();
        }

		try
		{
			return new Guid(guid_);
		}
		catch (GuidFormatException ex)
		{
            // A malformed stored GUID string is logged and reported as AttributeNotSetException,
            // so callers cannot tell it apart from an unset GUID.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", 
															   new Object[] {guid_}));
			throw new AttributeNotSetException();
		}
    }

    /** Set the guid of the object.
       @param guid the Guid guid.
    */

    public void setGuid(Guid guid)
    {
        // The GUID is kept as its string form, which is what the guid_ query filters compare
        // against.
        guid_ = guid.toString();
    }


	/**
       Determine if guid is set

       @return hasGuid true if guid was set
	 */
    public boolean hasGuid()
    {
        return guid_ != null;
    }



	/**
	   <p>
	   The administrative state of the object.
	   </p>
    */


    public Integer adminState_;

    public int getAdminState()
        throws AttributeNotSetException
    {
        if (adminState_ == null)
        {
            throw new AttributeNotSetException();
        }

        return adminState_.intValue();
    }


    public void setAdminState(int adminState)
    {
        adminState_ = new Integer(adminState);
    }


    public boolean hasAdminState()
    {
        return adminState_ != null;
    }





    /**
       <p>
       The original key used for the object record when it arrived
       in the CMDB.
       </p>
    */

    public String sourceToken_;

	public String getSourceToken()
		throws AttributeNotSetException
	{
		if (sourceToken_ == null)
		{
			throw new AttributeNotSetException();
		}

		return sourceToken_;
	}
	
    public void setSourceToken(String sourceToken)
    {
        sourceToken_ = sourceToken;
    }
	
    public boolean hasSourceToken()
    {
		return sourceToken_ != null;
    }





    /**
       <p>
       The time at which the lifecycleState for this object last changed.
       </p>
    */

    public Long lastLifecycleStateTime_;

    public long getLastLifecycleStateTime()
        throws AttributeNotSetException
    {
        if (lastLifecycleStateTime_ == null)
        {
            throw new AttributeNotSetException();
        }
        return lastLifecycleStateTime_.longValue();
    }

    public void setLastLifecycleStateTime(long lastLifecycleStateTime)
    {
        lastLifecycleStateTime_ = new Long(lastLifecycleStateTime);
    }

    public boolean hasLastLifecycleStateTime()
    {
        return lastLifecycleStateTime_ != null;
    }


    /**
       <p>
       The time at which the object was last audited.
       </p>
    */

    public Long lastAuditTime_;

    public long getLastAuditTime()
        throws AttributeNotSetException
    {
        if (lastAuditTime_ == null)
        {
            throw new AttributeNotSetException();
        }
        return lastAuditTime_.longValue();
    }

    public void setLastAuditTime(long lastAuditTime)
    {
        lastAuditTime_ = new Long(lastAuditTime);
    }

    public boolean hasLastAuditTime()
    {
        return lastAuditTime_ != null;
    }


    /**
       <p>
       Represents the lifecycle state of the object.
       </p>
    */

    public Integer lifecycleState_;

    public int getLifecycleState()
        throws AttributeNotSetException
    {
        if (lifecycleState_ == null)
        {
            throw new AttributeNotSetException();
        }

        return lifecycleState_.intValue();
    }


    public void setLifecycleState(int lifecycleState)
    {
        lifecycleState_ = new Integer(lifecycleState);
    }


    public boolean hasLifecycleState()
    {
        return lifecycleState_ != null;
    }






//
// PrimaryOwner
//
// Cardinality: Many To One
    


	public OrganizationalEntityJdo primaryOwner_;
    
    public OrganizationalEntity getPrimaryOwner()
        throws AttributeNotSetException
    {
        if (primaryOwner_ == null)
            throw new AttributeNotSetException();

        return primaryOwner_;
    }
    
    public void setPrimaryOwner(OrganizationalEntity primaryOwner)
    {
        // The argument must be an OrganizationalEntityJdo, or the cast throws.
        primaryOwner_ = (OrganizationalEntityJdo)primaryOwner;
    }
    
    /**
       Return true if this object has PrimaryOwner for Owns.
    */
    
    public boolean hasPrimaryOwner()
    {
        return primaryOwner_ != null;
    }



    /**
       A unique identifier for an Asset Item. 

       Jdo attribute name is assetID
    */
    public String assetID_;

    /**
       Returns the assetID of the object.
       @return assetID
       @throws AttributeNotSetException if the attribute is not set.
    */

    public String getAssetID()
            throws AttributeNotSetException
    {
        if (assetID_ == null)
            throw new AttributeNotSetException();

        return assetID_;
    }

    /** Set the assetID of the object.
       @param assetID the string assetID.
    */

    public void setAssetID(String assetID)
    {
        assetID_ = assetID;
    }

    /**
        Determine if assetID is set

        @return hasAssetID true if assetID was set

    */
    public boolean hasAssetID()
    {
        return assetID_ != null;
    }



    /**
       An alphanumeric label/number for an Asset Item. 

       Jdo attribute name is assetTag
    */
    public String assetTag_;

    /**
       Returns the assetTag of the object.
       @return assetTag
       @throws AttributeNotSetException if the attribute is not set.
    */

    public String getAssetTag()
            throws AttributeNotSetException
    {
        if (assetTag_ == null)
            throw new AttributeNotSetException();

        return assetTag_;
    }

    /** Set the assetTag of the object.
       @param assetTag the string assetTag.
    */

    public void setAssetTag(String assetTag)
    {
        assetTag_ = assetTag;
    }

    /**
        Determine if assetTag is set

        @return hasAssetTag true if assetTag was set

    */
    public boolean hasAssetTag()
    {
        return assetTag_ != null;
    }



    /**
       Represents the category of the object. 

       Jdo attribute name is CICategory
    */
    public String CICategory_;

    /**
       Returns the CICategory of the object.
       @return CICategory
       @throws AttributeNotSetException if the attribute is not set.
    */

    public String getCICategory()
            throws AttributeNotSetException
    {
        if (CICategory_ == null)
            throw new AttributeNotSetException();

        return CICategory_;
    }

    /** Set the CICategory of the object.
       @param CICategory the string CICategory.
    */

    public void setCICategory(String CICategory)
    {
        CICategory_ = CICategory;
    }

    /**
        Determine if CICategory is set

        @return hasCICategory true if CICategory was set

    */
    public boolean hasCICategory()
    {
        return CICategory_ != null;
    }



    /**
       <p>Represents the last audit state of the object.
       </p>
    */

    public Integer lastAuditState_;

    public int getLastAuditState()
        throws AttributeNotSetException
    {
        if (lastAuditState_ == null)
        {
            throw new AttributeNotSetException();
        }

        return lastAuditState_.intValue();
    }


    public void setLastAuditState(int lastAuditState)
    {
        lastAuditState_ = new Integer(lastAuditState);
    }


    public boolean hasLastAuditState()
    {
        return lastAuditState_ != null;
    }



    /*
    Get all of the objects of the given type
    @return the objects
    */
    
    public static Collection getAll(TopologyActionContext ctx,
                                    boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();

        // Results are limited to the context version. excludeSubclass is passed through unchanged.
        return BaseJdo.getAll(AppServerClusterJdo.class, ctx.getVersion(),
							  excludeSubclass, pm);
    }

	
	public static Collection getAllWithRunId(TopologyActionContext ctx,
											 boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();

		// This further restricts the results to records stamped with the current request's run id.
		return BaseJdo.getAllWithRunId(AppServerClusterJdo.class, ctx.getVersion(),
									   ctx.getRequestContext().getRunId(),
								   excludeSubclass, pm);		
	}


	
	/**
	   Garbage collect Jdo objects for a given run.
	   @param ctx the TopologyActionContext.
	*/
	
	public static void gcJdo(TopologyActionContext ctx)
	{
		// Collection is scoped to this class and the context version.
		gcJdo(AppServerClusterJdo.class, ctx.getVersion(), ctx);
	}






	
    /**
       Returns a map of all the attributes in the class, the attribute which
       don't have any value set are ignored.

       @return Map containing the key-value pair of all the attributes.
	*/
		
    public Map getAllAttributes()
    {
        // Attributes without a value are omitted, with these exceptions. deleted, version,
        // createdBy, lastModifiedTime and lastModifiedBy are always put, and cmdbSource may be put
        // as null.
        Map attributes = new HashMap(13);

		attributes.put("deleted", 
					   new Boolean(getDeleted()));
		attributes.put("version", 
					   new Long(getVersion()));

		try
		{
			attributes.put("cmdbSource",
						   getCmdbSource());
		}			
		catch (GuidFormatException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
		}

		try
		{
			if (hasServers())
			{
				attributes.put("servers",
							   getServers());
			}
		}			
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasStatus())
			{
				attributes.put("status", 
							   new Integer(getStatus()));
			}
		}			
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasIp())
			{
				attributes.put("ip",
							   getIp());
			}
		}			
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasPort())
			{
				attributes.put("port", 
							   new Integer(getPort()));
			}
		}			
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasVipFunction())
			{
				attributes.put("vipFunction",
							   getVipFunction());
			}
		}			
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasManagedSystemName())
			{
				attributes.put("managedSystemName", 
							   getManagedSystemName());
			}
		}			
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasContextIp())
			{
				attributes.put("contextIp", 
							   getContextIp());
			}
		}			
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		attributes.put("createdBy", 
					   getCreatedBy());

		try
		{
			if (hasObjectType())
			{
				attributes.put("objectType", 
							   getObjectType());
			}
		}			
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		
		try
		{
			if (hasBidiFormat())
			{
				attributes.put("bidiFormat", 
							   getBidiFormat());
			}
		}			
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasCDMSource())
			{
				attributes.put("CDMSource", 
							   getCDMSource());
			}
		}			
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasLabel())
			{
				attributes.put("label", 
							   getLabel());
			}
		}			
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasBidiFlag())
			{
				attributes.put("bidiFlag", 
							   new Integer(getBidiFlag()));
			}
		}			
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasDescription())
			{
				attributes.put("description", 
							   getDescription());
			}
		}			
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasGuid())
			{
				attributes.put("guid", 
							   getGuid());
			}
		}			
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasAdminState())
			{
				attributes.put("adminState", 
							   new Integer(getAdminState()));
			}
		}			
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		// This entry has no presence check. The unboxing in getLastModifiedTime needs
		// lastModifiedTime_ to be set.
		attributes.put("lastModifiedTime", 
					   new Long(getLastModifiedTime()));

		try
		{
			if (hasSourceToken())
			{
				attributes.put("sourceToken", 
							   getSourceToken());
			}
		}			
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasDisplayName())
			{
				// getDisplayName can write through to the store, but it is only reached here when
				// a name already exists.
				attributes.put("displayName", 
							   getDisplayName());
			}
		}			
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		attributes.put("lastModifiedBy", 
					   getLastModifiedBy());

		try
		{
			if (hasLastLifecycleStateTime())
			{
				attributes.put("lastLifecycleStateTime", 
							   new Long(getLastLifecycleStateTime()));
			}
		}			
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasLastAuditTime())
			{
				attributes.put("lastAuditTime", 
							   new Long(getLastAuditTime()));
			}
		}			
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasLifecycleState())
			{
				attributes.put("lifecycleState", 
							   new Integer(getLifecycleState()));
			}
		}			
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasPrimaryOwner())
			{
				attributes.put("primaryOwner",
							   getPrimaryOwner());
			}
		}			
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasAssetID())
			{
				attributes.put("assetID", 
							   getAssetID());
			}
		}			
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasAssetTag())
			{
				attributes.put("assetTag", 
							   getAssetTag());
			}
		}			
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasCICategory())
			{
				attributes.put("CICategory", 
							   getCICategory());
			}
		}			
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasLastAuditState())
			{
				attributes.put("lastAuditState", 
							   new Integer(getLastAuditState()));
			}
		}			
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}


        return attributes;
	}


    /**
       What to use in display of this object in GUIs.  The display name
       of a Jdo is just the Ip address and port # of the server.
       
       @return displayName of the object.
       @throws AttributeNotSetException if ip or port is not set.
    */
    
    public String generateDisplayName()
        throws AttributeNotSetException
    {
        String name = "";
        String part = "";

		if (getIp() != null)
		{
			part="" + ((BaseJdo)getIp()).generateDisplayName();
		}
		
        name += part;
        
		part = "" + getPort();

        name += ":" + part;
        
        return BaseJdo.purifyString(name, 192);
    }



    /**
       This method is used to store a AppServerCluster CI for its given guid and all of its 
	   owned data into the jdo database.
	   @param obj an object of type com.seldelor.platform.model.topology.app.AppServerCluster
       @param ctx the TopologyActionContext structure for this operation.
	   @throws AccessException if user does not have permissions.
    */
    
    public static AppServerClusterJdo persistJdo(AppServerCluster obj,
                                             TopologyActionContext ctx)
        throws AccessException, MissingKeyException
    {
        // This starts a fresh source-token map. Callers that need the token-to-GUID results use
        // persistJdo2.
        return persistJdo(obj, new HashMap(), ctx);
    }


    /**
       This method is used to store a AppServerCluster CI for its given guid and all of its 
	   owned data into the jdo database.
	   @param obj an object of type com.seldelor.platform.model.topology.app.AppServerCluster
       @param ctx the TopologyActionContext structure for this operation.
	   @throws AccessException if user does not have permissions.
    */
    
    public static AppServerClusterJdo persistJdo(AppServerCluster obj,
                                             Map stknGuidMap,
                                             TopologyActionContext ctx)
        throws AccessException, MissingKeyException
    {
		
        // Generate guidMap and dependencyMap
        
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);

            // GUID aliasing is a configuration switch. When it is on, the computed GUIDs are
            // correlated before any lookup, so lookups use the correlated values.
            if (Props.getTopomgrGuidAliasing())
            {
				correlateGuids(guidMap);
			}
        }
        catch (Throwable ex)
        {
            // Any failure while computing GUIDs is logged and persisting continues with whatever
            // guidMap holds, possibly null.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
       
        JdoUpdateMap updateMap = new JdoUpdateMap();

        AppServerClusterJdo jdo = 
			persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, 
					   stknGuidMap);
        
        // All updates queued for the whole object graph are written in one step here. Nothing
        // before this line changes the store.
        updatePersistentStore(updateMap, ctx);

		log_.debug("Updating GUIDs");
		
		if (Props.getTopomgrGuidAliasing())
		{
			// Aliased GUIDs are written back only after the store update, so every record referred
			// to already exists.
			updateGuids(guidMap);
		}
		
		log_.debug("Updating GUIDs - done");

        return jdo;
    }
    
    /**
       This method is used to correlate a AppServerCluster CI for its given guid and all of its 
	   owned data into the jdo database.
	   @param obj an object of type com.seldelor.platform.model.topology.app.AppServerCluster
       @param ctx the TopologyActionContext structure for this operation.
	*/
    
    
    public static AppServerClusterJdo persistJdo(AppServerCluster obj,
                                             List guidMap,
                                             TopologyActionContext ctx,
                                             Set processedObjs,
                                             JdoUpdateMap updateMap,
											 Map stknGuidMap)
        throws AccessException, MissingKeyException
    {
        ctx.getAuditLog();
		ctx.getPersistenceManager();

        // findJdo looks in updateMap before the store. A cluster already queued in this request is
        // updated in place rather than created twice.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null)
		{
			// For a new object the top GUID becomes its identity. Without one, no record can be
			// created.
			Guid masterGuid = getTopGuid(guidMap, obj);

            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }

			AppServerClusterJdo jdo = new AppServerClusterJdo(masterGuid, ctx);
			try
			{
				if (obj.hasSourceToken())
				{
					// stknGuidMap maps each source token to a single Guid. Objects without a token
					// are collected as a Set of Guids under the empty-string key, so values under
					// that key have a different type from all the others.
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				}
				else
				{
					// The set under the empty-string key is extended in place. Each tokenless
					// object adds its GUID once.
					if (stknGuidMap.containsKey(""))
					{
						Set guids = (Set)stknGuidMap.get("");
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
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
            // The new Jdo is registered before its attributes are queued, so lookups made while
            // persisting related objects can find it in updateMap.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            // overwrite is true for a new object, so every attribute the model carries is queued.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
							   updateMap, stknGuidMap, false, true);
        }
        else
        {
			// Retained object is in the CMDB or updateMap.
			
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			// The source-token bookkeeping runs on every path, so an object found in the store is
			// reported under its stored GUID, not a freshly computed one.
			try
			{
				if (obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(), 
									existingJdo.getGuid());
				}
				else
				{
					if (stknGuidMap.containsKey(""))
					{
						Set guids = (Set)stknGuidMap.get("");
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
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
						   ex);
			}


			// Determine if we should overwrite.
			
			boolean overwrite = (existingJdo.getDeleted() ||
								 ctx.getRequestContext().getPriority() <=
								 existingJdo.getPriority());
			

			// If the existing object is marked for deletion, unmark it.
			
			if (existingJdo.getDeleted())
			{
				// A deleted record that is seen again is revived. Because a deleted record also
				// forces overwrite, the incoming data replaces its old values.
				updateMap.add(existingJdo, 
							  new JdoPrimitiveUpdate(existingJdo, "deleted", 
													 new Boolean(false)));
			}


			// Set the new priority.
			
			if (ctx.getRequestContext().getPriority() <
				existingJdo.getPriority())
			{
				// The stored priority only ever moves to a lower number. With a stored 5 and a
				// request 3, the stored value becomes 3. With a request of 5 or 7 it stays 5, even
				// though the request at 5 still overwrites fields.
				updateMap.add(existingJdo, 
							  new JdoPrimitiveUpdate(existingJdo, "priority", 
													 new Integer(ctx.getRequestContext().getPriority())));
			}

			if (AppServerClusterJdo.class.
				isAssignableFrom(existingJdo.getClass()))
			{
				((AppServerClusterJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx,
												   processedObjs, updateMap, 
												   stknGuidMap, false, 
												   overwrite);
				
				// The run id is updated only on the same-class path, and only when it differs. The
				// morph and replace paths get the current run id from the constructor.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
				{
					updateMap.add(existingJdo,
								  new JdoPrimitiveUpdate(existingJdo, "runId",
														 new Long(ctx.getRequestContext().getRunId())));
				}
			}
			else if (existingJdo.getClass().
					 isAssignableFrom(AppServerClusterJdo.class))
			{
				// The stored record belongs to a superclass. A Jdo of this class is built with the
				// same GUID, and the stored primary key replaces the one the constructor derived
				// from the GUID and the current version.
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

				AppServerClusterJdo jdo = null;
				
				try
				{
					jdo = new AppServerClusterJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				}
				catch (AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				
				// Copying must come before morphJdo, so the morph target already holds every
				// non-null value of the old record. The incoming model then updates it under the
				// same overwrite rule.
				existingJdo.copyJdo(jdo, updateMap);
				
				
                // Do the morph
				
                morphJdo(existingJdo, jdo, updateMap);
				
				
                // Update all the values from the native object
				
                jdo.updateJdoByObj(obj, guidMap, ctx,
								   processedObjs, updateMap, stknGuidMap, 
								   false, overwrite);
            }
			else
			{
				
				// The stored record has an unrelated class. It is marked deleted, and a new Jdo
				// with the same GUID takes its place.
				log_.debug("Want class AppServerClusterJdo, got " + existingJdo.getClass().getName());


				// Deleting old object, adding new one.
			
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
				
				try 
				{ 
					AppServerClusterJdo jdo = 
						new AppServerClusterJdo(existingJdo.getGuid(), ctx);
					
					jdo.updateJdoByObj(obj, guidMap, ctx,
									   processedObjs, updateMap, 
									   stknGuidMap, false, overwrite);
				}
				catch (AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), 
							   ex);
				}
			}

        }

        // The result is looked up again, so the caller gets whichever Jdo updateMap now holds for
        // this GUID, including a morph target.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        AppServerClusterJdo objToReturn = 
			(foundJdo instanceof AppServerClusterJdo) ? (AppServerClusterJdo)foundJdo : null;

        // A missing result is only logged. findJdoTest repeats the search with its logging
        // variants, and null is still returned.
        if (objToReturn == null || !(objToReturn instanceof AppServerClusterJdo))
        {
			// Put a breakpoint in here for debug.  This call is only
			// used to trigger debug code.
			
            findJdoTest(obj, ctx, updateMap);

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"AppServerClusterJdo"}));

        }

        return objToReturn;
    }
	
	/**
	   This method is used to store a AppServerCluster CI for its given guid and all of its 
	   owned data into the jdo database.
	   @param obj an object of type com.seldelor.platform.model.topology.app.AppServerCluster
	   @param ctx the TopologyActionContext structure for this operation.
	*/
	
	public static Map persistJdo2(AppServerCluster obj,
								  TopologyActionContext ctx)
		throws AccessException, MissingKeyException
	{
		// This returns the source-token map filled during persisting: token to Guid, and the empty
		// string to the set of GUIDs of tokenless objects.
		Map stknGuidMap = new HashMap();
		persistJdo(obj, stknGuidMap, ctx);
		return stknGuidMap;
	}
	


    /**
       Get an object of this persistent class by looking for its Guid.
       @param obj A AppServerCluster Object from CIM Model
       @param ctx the TopologyActionContext structure for this operation.
       @return Retrieved jdo with given guid.
    */
	
    public static BaseJdo getJdoByGuid(AppServerCluster obj, TopologyActionContext ctx)
    {
		try
		{
			// A model object without a GUID gives null, not an error.
			if (!obj.hasGuid() || obj.getGuid() == null)
			{
				return null;
			}

			return getJdoByGuid(obj.getGuid(), ctx);
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
    }

    /**
       <p>
       Get the jdo object which represents the model entity object passed in
       for a given version object. 
       </p>
       
       @param obj com.seldelor.platform.model.topology.app.AppServerCluster object
       @param ctx the TopologyActionContext structure for this operation.
       @param updateMap map of updated items.
       @return AppServerClusterJdo Retrieved with given guid from given Jdo 
	   object
	   @throws MissingKeyException if no top guid can be computed.
    */
    
    public static BaseJdo getJdo(AppServerCluster obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
		throws MissingKeyException
    {
        // Generate guidMap and dependencyMap
        
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        
        try
        {
            // A failure to compute GUIDs returns null here rather than throwing, so the caller
            // treats the object as not found.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
		
		
		// The master GUID resolves an existing record. The top GUID only proves the object can be
		// named. A null master with a present top GUID returns null, meaning not stored yet. With
		// no top GUID the result is MissingKeyException.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		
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
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
		
        return null;
    }


    /**
       Get an object of this persistent class by looking for its Guid.
       @param guid com.seldelor.platform.model.topology.app.AppServerCluster Object from CIM Model
       @param ctx the TopologyActionContext structure for this operation.
       @return Retrieved jdo with given guid.
    */
	
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {
        try
        {
			// The GUID is first mapped to its master through GuidAliasing. An alias with no master
			// returns null without querying.
			Guid master = GuidAliasing.findMaster(guid);
			
			if (master == null)
			{
                log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo not found : "
						   + guid);
				return null;
			}
			
            return getJdoByGuidInternal(master, ctx);
        }
        catch (Exception ex)
		{
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
        }

		return null;
    }
	
	
    /**
       Get an object of this persistent class by looking for its Guid.
       @param guid com.seldelor.platform.model.topology.app.AppServerCluster Object from CIM Model
       @param ctx the TopologyActionContext structure for this operation.
       @return Retrieved jdo with given guid.
    */
	
    protected static BaseJdo getJdoByGuidInternal(Guid guid, 
												  TopologyActionContext ctx)
    {
        try
        {
            // The filter names the persistent fields guid_ and version_ directly. Renaming those
            // fields breaks this query and the one in versionedJdoExists. The version is inlined
            // and the GUID string is passed as a parameter.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();

            List paramList = new Vector();
            paramList.add(guid.toString());

            String paramDecl = "java.lang.String param1";

            BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
											AppServerClusterJdo.class, 
											ctx.getPersistenceManager());

            if (result != null)
			{
                log_.debug("com.seldelor.platform.model.topology.app.AppServerCluster found : " 
						  + guid);
				return result;
            }

            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo not " +
					   "found - " + filter);
        }
        catch (Exception ex)
		{
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
        }

		return null;
    }



    /**
     * The object is located by its top GUID in the pending updates first, then by its master GUID
     * in the store. No top GUID at all is a MissingKeyException, because the object cannot be
     * named.
     */
    public static BaseJdo findJdo(AppServerCluster obj, List guidMap,
                                  TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Guid guid = getTopGuid(guidMap, obj);
        
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);
        
        // Pending Jdos are matched by GUID equality with the top GUID. One whose GUID cannot be
        // read is logged and skipped, not treated as a match.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        
        while (iter.hasNext())
        {
            BaseJdo updatedJdo = (BaseJdo)iter.next();
            
            try
            {
                if (updatedJdo.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + updatedJdo + " for object " + obj + " with GUID " + guid);
                    return updatedJdo;
					
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

		// A null master GUID means the name has no stored record yet, so the result is null rather
		// than an error.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		
		if (masterGuid == null)
		{
			return null;
		}
		
        return getJdoByGuidInternal(masterGuid, ctx);
    }


    
    public static BaseJdo findJdo(AppServerCluster obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
        throws MissingKeyException
    {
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
			// A missing key is rethrown with this class's model name attached, so the caller can
			// tell which type lacked naming keys.
			throw new MissingKeyException(OBJECT_CLASS_NAME);
		}
		
        return null;
    }




    public static BaseJdo findSpecificJdo(AppServerCluster obj,
										  TopologyActionContext ctx,
										  JdoUpdateMap updateMap)
        throws MissingKeyException
    {
		Map objKeys = null;
        
		try
		{
			Set updatedJdos = updateMap.getJdos();
			
			objKeys = getJdoKeys(obj, ctx, updateMap);
			
			Iterator iter = updatedJdos.iterator();
			
			while (iter.hasNext())
			{
				BaseJdo candidate = (BaseJdo)iter.next();
				
				// Pending Jdos from this request are checked before the database. This makes a
				// second occurrence of the same cluster in one request resolve to the Jdo already
				// queued.
				if (candidate instanceof AppServerClusterJdo &&
					((AppServerClusterJdo)candidate).sameJdo(obj, objKeys, ctx, 
														 updateMap))
				{
                    return (AppServerClusterJdo)candidate;
                }
            }
        
			// This falls back to a GUID lookup when no pending Jdo matches by key values.
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			
			if (jdo != null)
			{
				return jdo;
			}
		}
		finally
		{
			// The key map holds resolved Jdos, so it is cleared on every exit path, including when
			// getJdo throws MissingKeyException.
			if (objKeys != null)
			{
				objKeys.clear();
				objKeys = null;
			}
		}
		
        return null;
    }


    public static BaseJdo findJdoTest(AppServerCluster obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
        throws MissingKeyException
    {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		
		if (jdo != null)
		{
			return jdo;
		}
		
        return null;
    }




    public static BaseJdo findSpecificJdoTest(AppServerCluster obj,
										  TopologyActionContext ctx,
										  JdoUpdateMap updateMap)
        throws MissingKeyException
    {
		
		Set updatedJdos = updateMap.getJdos();
			
		Iterator iter = updatedJdos.iterator();
			
		while (iter.hasNext())
		{
			BaseJdo candidate = (BaseJdo)iter.next();
				
			if (candidate instanceof AppServerCluster &&
				((AppServerClusterJdo)candidate).sameJdoTest(obj, ctx, 
															 updateMap))
			{
				return (AppServerClusterJdo)candidate;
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
     * Two identity rules apply here. Either port and ip both match, or managedSystemName matches
     * by itself. A key absent from objKeys fails its rule, and with it the whole rule.
     * findLatestValue lets values queued in updateMap for this Jdo take part, not only the stored
     * fields.
     */
    public boolean sameJdo(AppServerCluster obj, Map objKeys,
						   TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;


        // port
        // portType : primitive

        if (!notSame)
        {
			if (objKeys.get("port") != null)
			{
				Integer objVal = (Integer)objKeys.get("port");
                
				Integer jdoVal =(Integer)findLatestValue(this, "port", port_, updateMap);
                
				// A stored port of null never matches, even though objKeys holds a port.
				if (jdoVal == null ||
					!(jdoVal.equals(objVal)))
				{
					notSame = true;
                }
            }
			else
			{
				notSame = true;
			}
        }


        // ip
        // ipType : one-one
        
        if (!notSame)
        {
			if (objKeys.get("ip") != null)
			{
				BaseJdo objVal = (BaseJdo)objKeys.get("ip");
				
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "ip", ip_,
														  updateMap);
				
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


        // Port and ip both matched, so the managedSystemName rule is not consulted.
        if (!notSame)
        {
            return true;
        }

        // Otherwise match on managedSystemName alone.
        notSame = false;


        // managedSystemName
        // managedSystemNameType : primitive

        if (!notSame)
        {
			if (objKeys.get("managedSystemName") != null)
			{
				String objVal = (String)objKeys.get("managedSystemName");
				
				String jdoVal =(String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
				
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

        return false;
    }



    public boolean sameJdoTest(AppServerCluster obj, 
						   TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException
    {
        boolean notSame = false;


        // port
        // portType : primitive
        
        if (!notSame)
        {
            try
            {
                if (obj.hasPort())
                {
                    int objVal = obj.getPort();
                    
                    Integer jdoVal = (Integer)findLatestValue(this, "port",
														  port_, updateMap);
                    
                    if (jdoVal == null ||
						jdoVal.intValue() != objVal)
                    {
                        notSame = true;

                        // The new Exception is passed only so the log carries a stack trace of
                        // where the mismatch was found.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, new Integer(objVal)}), new Exception());

                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						   ex);
                
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "port"}), new Exception());
                notSame = true;
            }
        }

        
        // ip
        // ipType : one-one
        
        try
        {
            // An ip that cannot be found raises MissingKeyException from IpAddressJdo.findJdo,
            // which is not caught here and propagates.
            if (!notSame && obj.hasIp())
            {
                BaseJdo objVal = IpAddressJdo.findJdo(obj.getIp(), ctx,
													  updateMap);
                
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "ip", ip_,
														  updateMap);
                
                if (!jdoCompare(objVal, jdoVal))
                {
                    notSame = true;

                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "ip"}), new Exception());
            notSame = true;
        }


        if (!notSame)
        {
            return true;
        }

        // Otherwise match on managedSystemName alone.
        notSame = false;


        // managedSystemName
        // managedSystemNameType : primitive

        if (!notSame)
        {
            try
            {
                if (obj.hasManagedSystemName())
                {
                    // The name is purified to 192 characters, the same way the stored value was,
                    // before comparing.
                    String objVal = purifyString(obj.getManagedSystemName(),
											 192);
                    
                    String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
                    
                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;

                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());

                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						   ex);
                
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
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
	 * This builds the key values in the form stored on a Jdo, so that sameJdo can compare them
	 * directly. The port is boxed and the ip is resolved to its IpAddressJdo. The name is purified
	 * to 192 characters, exactly as updateJdoByObj stores it. Attributes the object lacks, or that
	 * fail to resolve, are left out of the map.
	 */
	public static Map getJdoKeys(AppServerCluster obj,
								 TopologyActionContext ctx,
								 JdoUpdateMap updateMap)
	{
		Map keys = new HashMap(13);

		
		// port
        // portType : primitive
		
		try
        {
			if (obj.hasPort())
			{
				keys.put("port", new Integer(obj.getPort()));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "port"}), new Exception());
		}


        // ip
        // ipType : one-one
        
        try
        {
			if (obj.hasIp())
			{
				// The ip key is the IpAddressJdo found for the model's ip, possibly a pending one
				// in updateMap, not the model object. jdoCompare in sameJdo therefore compares Jdo
				// against Jdo.
				keys.put("ip", IpAddressJdo.findJdo(obj.getIp(), ctx,
													updateMap));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "ip"}), new Exception());
		}
		catch (MissingKeyException mkex)
		{
            // If the ip cannot be keyed, the error is logged and the ip entry is left out. Only
            // the managedSystemName rule can then match.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}


		// managedSystemName
		// managedSystemNameType : primitive
		
		try
		{
			if (obj.hasManagedSystemName())
			{
				keys.put("managedSystemName", 
						 purifyString(obj.getManagedSystemName(), 
									  192));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
		}


		return keys;
	}



    /**
       Checks whether the given JDO has the same key values as this one.
       @param obj The Jdo to compare with.
       @return true if similar, else false
    */
    

    public boolean similarJdo(AppServerClusterJdo obj)
    {
        if (obj == null)
        {
            return false;
        }
        
        boolean notSimilar = false;


        // port
        // portType : primitive

        if (!notSimilar)
        {
            // The rules match sameJdo, but act on stored fields of two Jdos. Port and ip must both
            // be set on both sides and equal. Otherwise managedSystemName must be set on both
            // sides and equal.
            if (port_ != null &&
				obj.port_ != null)
            {
                if (!port_.equals(obj.port_))
                {
                    notSimilar = true;
                }
            }
			else
			{
				notSimilar = true;
			}
        }


        // ip
        // ipType : one-one
        
        if (!notSimilar)
        {
            if (ip_ != null &&
				obj.ip_ != null)
            {
                // The ip comparison is delegated to IpAddressJdo.similarJdo, not to object
                // equality.
                if (!ip_.similarJdo(obj.ip_))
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

        // Otherwise match on managedSystemName alone.
        notSimilar = false;


        // managedSystemName
        // managedSystemNameType : primitive

        if (!notSimilar)
        {
            if (managedSystemName_ != null &&
				obj.managedSystemName_ != null)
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
       Update the fields of this object with the information from the 
       object that was passed in.  This Jdo is assumed to be associated with
       the given object.

       @param obj	com.seldelor.platform.model.topology.app.AppServerCluster object.
	   @param guidMap list of guidResults matching the object.
       @param ctx           TopologyActionContext for this update
       @param processedObjs all objects in this update
       @param updateMap     full map of updates for all proessed objects
	   @param stknGuidMap	full map of sourceToken-to-GUID mappings for all
	   processed objects.
       @param updateNow     whether to update now, or queue all the updates in the updateMap
							true causes updates to happen now
       @param overwrite     whether to overwrite what's already set
							true forces overwrite of everything
        
	   @throws MissingKeyException if an attribute of this object cannot
							 be found for some reason
    */

    public void updateJdoByObj(AppServerCluster obj, List guidMap, 
							   TopologyActionContext ctx,
							   Set processedObjs, JdoUpdateMap updateMap,
							   Map stknGuidMap, 
							   boolean updateNow,
							   boolean overwrite)
        throws MissingKeyException
    {
		// This guards against recursion. A related object that leads back to this model object
		// stops here instead of persisting it again.
		if (processedObjs.contains(obj))
		{
			return;
		}
	

        try
		{
			// Get the bidiFormat from this Jdo first, if not present
			// fall back to the request context.
			
            String bidiFormat = (hasBidiFormat()) ? getBidiFormat() : ctx.getRequestContext().getBidiFormat();

			if (bidiFormat == null)
			{
                // This is the fallback format used when neither this Jdo nor the request context
                // supplies one. It is written back onto obj, so obj.hasBidiFormat() is expected to
                // hold for the attribute transforms below.
                bidiFormat = "ILYNN";
            }
            
            // bidiFlag is the request's flag, not the object's. The transformations below run only
            // when the request flag is not 3, whatever flag the incoming object carried.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();

			obj.setBidiFormat(bidiFormat);
			// The incoming object's flag is forced to 3 before any attribute is copied. Because of
			// this, the bidiFlag update further down stores 3 whenever obj reports the flag as
			// set.
			obj.setBidiFlag(3);

    
            // Update object for references

 
			// Updating ip
			
			try
			{
				if (obj.hasIp())
				{
					BaseJdo bj = 
						(IpAddressJdo)persistOther(obj.getIp(), guidMap, ctx, 
									 processedObjs, updateMap, stknGuidMap);
						
					// persistOther runs before the overwrite test, so the related IpAddress is
					// stored even when this reference is kept. Only the link from this cluster is
					// skipped.
					if (ip_ == null ||
						overwrite)
					{
						// Every change is queued in updateMap. The field itself is assigned only
						// when updateNow is true, so with updateNow false this object's fields
						// still hold the old values until the update map is applied.
						updateMap.add(this,
									  new JdoObjectUpdate(this, "ip", bj,
														  false, 
														  AccessedVia.class, 
														  false));

						if (updateNow)
						{
							ip_ = (IpAddressJdo)bj;
						}
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				// This assumes that it is okay to not have an ip_.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
						   ex);
			}


            // Update object attributes

    
			// port
			// portType : primitive
			
			try
			{
				if (obj.hasPort())
				{
					if (port_ == null ||
						overwrite)
					{
						updateMap.add(this,
									  new JdoPrimitiveUpdate(this, "port", 
															 new Integer(obj.getPort())));

						if (updateNow)
						{
							port_ = new Integer(obj.getPort());
						}
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
						   ex);
			}

    
			// managedSystemName
			// managedSystemNameType : primitive
			
			try
			{
				if (obj.hasManagedSystemName())
				{
					if (managedSystemName_ == null ||
						overwrite)
					{
						String strVal = purifyString(obj.getManagedSystemName(), 
												 192);

						if (obj.hasBidiFormat() && bidiFlag != 3) {
							log_.debug("BiDi Transf of" + "managedSystemName");
							strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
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
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						   ex);
            }

			// Fall through to process...
			processedObjs.add(obj);

			// servers
			// serversType : one-many
			// arrayConfig: many_array

			try
			{
				// obj was added to processedObjs just above, after the key attributes (ip, port,
				// managedSystemName) were queued and before servers and the other references are
				// persisted. A server whose graph leads back to this cluster returns at the top
				// check without redoing the keys.
				if (obj.hasServers())
				{
					AppServer[] array = obj.getServers();
					List newSet = new Vector();

					// A null servers array or null entries are tolerated. Null entries are logged
					// and skipped, so the stored list can be shorter than the input array.
					for (int i = 0; array != null && i < array.length; i++)
					{
						if (array[i] == null)
						{
							log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.AppServer"}));
						}	
						else
						{							
							BaseJdo bj = 
								persistOther(array[i], guidMap, ctx, 
											 processedObjs, updateMap, 
											 stknGuidMap);
							
							newSet.add((AppServerJdo)bj);
						}
					}

					if (servers_ == null ||
						overwrite)
					{
						// The servers link is written as a whole array under the Federates
						// relation. Entries that were null in the input have already been dropped.
						updateMap.add(this, new JdoArrayUpdate(this, "servers", 
															   newSet.toArray(new AppServer[0]),
							false, Federates.class, false));
						
						if (updateNow)
						{
							log_.debug("Updating Now servers");
							servers_ = newSet;
						}
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

    
			// status
			// statusType : primitive
			
			try
			{
				if (obj.hasStatus())
				{
					if (status_ == null ||
						overwrite)
					{
						updateMap.add(this,
									  new JdoPrimitiveUpdate(this, "status", 
															 new Integer(obj.getStatus())));

						if (updateNow)
						{
							status_ = new Integer(obj.getStatus());
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						   ex);
            }


            // Updating vipFunction
			
			try
			{
				if (obj.hasVipFunction())
				{
					BaseJdo bj = 
						(VipFunctionJdo)persistOther(obj.getVipFunction(), guidMap, ctx, 
									 processedObjs, updateMap, stknGuidMap);
					
					if (vipFunction_ == null ||
						overwrite)
					{
						// vipFunction is linked through LoadBalances. It is the only object
						// reference here passed true as the last JdoObjectUpdate argument.
						updateMap.add(this,
									  new JdoObjectUpdate(this, "vipFunction", bj, false, LoadBalances.class, true));

						if (updateNow)
						{
							vipFunction_ = (VipFunctionJdo)bj;
						}
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				// This assumes that it is okay to not have an vipFunction_.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
						   ex);
			}


			// contextIp
			// contextIpType : primitive
			
			try
			{
				if (obj.hasContextIp())
				{
					if (contextIp_ == null ||
						overwrite)
					{
						String strVal = purifyString(obj.getContextIp(), 
												 192);
						if (obj.hasBidiFormat() && bidiFlag != 3) {
							log_.debug("BiDi Transf of" + "contextIp");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
						}
						updateMap.add(this,
									  new JdoPrimitiveUpdate(this, "contextIp", 
														 strVal));


                        if (updateNow)
                        {
                            contextIp_ = strVal;
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						   ex);
            }
			

			// objectType
			// objectTypeType : primitive
			
			try
			{
				if (obj.hasObjectType())
				{
					// objectType is queued on every call, regardless of overwrite or an existing
					// value. A failure to read it is ignored without logging.
					updateMap.add(this,
								  new JdoPrimitiveUpdate(this, "objectType", 
														 obj.getObjectType()));


                    if (updateNow)
                    {
                        objectType_ = obj.getObjectType();
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {

            }
			

			// bidiFormat
			// bidiFormatType : primitive
			
			try
			{
				if (obj.hasBidiFormat())
				{
					if (bidiFormat_ == null ||
						overwrite)
					{
						String strVal = purifyString(obj.getBidiFormat(), 
												 192);
						if (obj.hasBidiFormat() && bidiFlag != 3) {
							log_.debug("BiDi Transf of" + "bidiFormat");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
						}
						updateMap.add(this,
									  new JdoPrimitiveUpdate(this, "bidiFormat", 
														 strVal));


                        if (updateNow)
                        {
                            bidiFormat_ = strVal;
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						   ex);
            }
			

			// CDMSource
			// CDMSourceType : primitive
			
			try
			{
				if (obj.hasCDMSource())
				{
					if (CDMSource_ == null ||
						overwrite)
					{
						String strVal = purifyString(obj.getCDMSource(), 
												 192);
						if (obj.hasBidiFormat() && bidiFlag != 3) {
							log_.debug("BiDi Transf of" + "CDMSource");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
						}
						updateMap.add(this,
									  new JdoPrimitiveUpdate(this, "CDMSource", 
														 strVal));


                        if (updateNow)
                        {
                            CDMSource_ = strVal;
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						   ex);
            }
			

			// label
			// labelType : primitive
			
			try
			{
				if (obj.hasLabel())
				{
					if (label_ == null ||
						overwrite)
					{
						String strVal = purifyString(obj.getLabel(), 
												 192);
						if (obj.hasBidiFormat() && bidiFlag != 3) {
							log_.debug("BiDi Transf of" + "label");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
						}
						updateMap.add(this,
									  new JdoPrimitiveUpdate(this, "label", 
														 strVal));


                        if (updateNow)
                        {
                            label_ = strVal;
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						   ex);
            }
			

			// bidiFlag
			// bidiFlagType : primitive
			
			try
			{
				if (obj.hasBidiFlag())
				{
					if (bidiFlag_ == null ||
						overwrite)
					{
						updateMap.add(this,
									  new JdoPrimitiveUpdate(this, "bidiFlag", 
															 new Integer(obj.getBidiFlag())));


                        if (updateNow)
                        {
                            bidiFlag_ = new Integer(obj.getBidiFlag());
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						   ex);
            }
			

			// description
			// descriptionType : primitive
			
			try
			{
				if (obj.hasDescription())
				{
					if (description_ == null ||
						overwrite)
					{
						// description goes through purifyBlob, not purifyString, so it is not held
						// to the 192 limit used for the other string attributes.
						String strVal = purifyBlob(obj.getDescription());
						if (obj.hasBidiFormat() && bidiFlag != 3) {
							log_.debug("BiDi Transf of" + "description");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
						}
						updateMap.add(this,
									  new JdoPrimitiveUpdate(this, "description", 
														 strVal));


                        if (updateNow)
                        {
                            description_ = strVal;
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						   ex);
            }
			

			// adminState
			// adminStateType : primitive
			
			try
			{
				if (obj.hasAdminState())
				{
					if (adminState_ == null ||
						overwrite)
					{
						updateMap.add(this,
									  new JdoPrimitiveUpdate(this, "adminState", 
															 new Integer(obj.getAdminState())));


                        if (updateNow)
                        {
                            adminState_ = new Integer(obj.getAdminState());
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						   ex);
            }
			

			// sourceToken
			// sourceTokenType : primitive
			
			try
			{
				if (obj.hasSourceToken())
				{
					if (sourceToken_ == null ||
						overwrite)
					{
						String strVal = purifyString(obj.getSourceToken(), 
												 192);
						if (obj.hasBidiFormat() && bidiFlag != 3) {
							log_.debug("BiDi Transf of" + "sourceToken");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
						}
						updateMap.add(this,
									  new JdoPrimitiveUpdate(this, "sourceToken", 
														 strVal));


                        if (updateNow)
                        {
                            sourceToken_ = strVal;
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						   ex);
            }
			

			// lastLifecycleStateTime
			// lastLifecycleStateTimeType : primitive
			
			try
			{
				if (obj.hasLastLifecycleStateTime())
				{
					if (lastLifecycleStateTime_ == null ||
						overwrite)
					{
						updateMap.add(this,
									  new JdoPrimitiveUpdate(this, "lastLifecycleStateTime", 
															 new Long(obj.getLastLifecycleStateTime())));


                        if (updateNow)
                        {
                            lastLifecycleStateTime_ = new Long(obj.getLastLifecycleStateTime());
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						   ex);
            }
			

			// lastAuditTime
			// lastAuditTimeType : primitive
			
			try
			{
				if (obj.hasLastAuditTime())
				{
					if (lastAuditTime_ == null ||
						overwrite)
					{
						updateMap.add(this,
									  new JdoPrimitiveUpdate(this, "lastAuditTime", 
															 new Long(obj.getLastAuditTime())));


                        if (updateNow)
                        {
                            lastAuditTime_ = new Long(obj.getLastAuditTime());
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						   ex);
            }
			

			// lifecycleState
			// lifecycleStateType : primitive
			
			try
			{
				if (obj.hasLifecycleState())
				{
					if (lifecycleState_ == null ||
						overwrite)
					{
						updateMap.add(this,
									  new JdoPrimitiveUpdate(this, "lifecycleState", 
															 new Integer(obj.getLifecycleState())));


                        if (updateNow)
                        {
                            lifecycleState_ = new Integer(obj.getLifecycleState());
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						   ex);
            }
			


			// Updating primaryOwner
			
			try
			{
				if (obj.hasPrimaryOwner())
				{
					BaseJdo bj = 
						(OrganizationalEntityJdo)persistOther(obj.getPrimaryOwner(), guidMap, ctx, 
									 processedObjs, updateMap, stknGuidMap);
					
					if (primaryOwner_ == null ||
						overwrite)
					{
						updateMap.add(this,
									  new JdoObjectUpdate(this, "primaryOwner", bj, false, Owns.class, false));

						if (updateNow)
						{
							primaryOwner_ = (OrganizationalEntityJdo)bj;
						}
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				// This assumes that it is okay to not have an primaryOwner_.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
						   ex);
			}


			// assetID
			// assetIDType : primitive
			
			try
			{
				if (obj.hasAssetID())
				{
					if (assetID_ == null ||
						overwrite)
					{
						String strVal = purifyString(obj.getAssetID(), 
												 192);
						if (obj.hasBidiFormat() && bidiFlag != 3) {
							log_.debug("BiDi Transf of" + "assetID");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
						}
						updateMap.add(this,
									  new JdoPrimitiveUpdate(this, "assetID", 
														 strVal));


                        if (updateNow)
                        {
                            assetID_ = strVal;
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						   ex);
            }
			

			// assetTag
			// assetTagType : primitive
			
			try
			{
				if (obj.hasAssetTag())
				{
					if (assetTag_ == null ||
						overwrite)
					{
						String strVal = purifyString(obj.getAssetTag(), 
												 192);
						if (obj.hasBidiFormat() && bidiFlag != 3) {
							log_.debug("BiDi Transf of" + "assetTag");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
						}
						updateMap.add(this,
									  new JdoPrimitiveUpdate(this, "assetTag", 
														 strVal));


                        if (updateNow)
                        {
                            assetTag_ = strVal;
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						   ex);
            }
			

			// CICategory
			// CICategoryType : primitive
			
			try
			{
				if (obj.hasCICategory())
				{
					if (CICategory_ == null ||
						overwrite)
					{
						String strVal = purifyString(obj.getCICategory(), 
												 192);
						if (obj.hasBidiFormat() && bidiFlag != 3) {
							log_.debug("BiDi Transf of" + "CICategory");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
						}
						updateMap.add(this,
									  new JdoPrimitiveUpdate(this, "CICategory", 
														 strVal));


                        if (updateNow)
                        {
                            CICategory_ = strVal;
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						   ex);
            }
			

			// lastAuditState
			// lastAuditStateType : primitive
			
			try
			{
				if (obj.hasLastAuditState())
				{
					if (lastAuditState_ == null ||
						overwrite)
					{
						updateMap.add(this,
									  new JdoPrimitiveUpdate(this, "lastAuditState", 
															 new Integer(obj.getLastAuditState())));


                        if (updateNow)
                        {
                            lastAuditState_ = new Integer(obj.getLastAuditState());
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						   ex);
            }
			

		}
		catch (Exception ex)
		{
			// Any failure inside the update is logged and then rethrown as MissingKeyException. A
			// MissingKeyException from persistOther passes through as it is. Callers see no other
			// checked exception type.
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
    

    
    /**
       Copy this Jdo to the Jdo passed
       */
    
    public void copyJdo(BaseJdo copyToJdo,
                        JdoUpdateMap updateMap)
    {
        // Only non-null fields are copied, so the target keeps its own value where this one has
        // none. pk, version, runId, priority and deleted are not copied.
        if (!(copyToJdo instanceof AppServerClusterJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        
        AppServerClusterJdo jdo = (AppServerClusterJdo)copyToJdo;

        try
        {
			
            if (ip_ != null)
            {
                // The ip reference is redirected to its morph target when one is registered in
                // updateMap, so the copy does not point at a replaced IpAddressJdo.
                jdo.ip_ = (IpAddressJdo)updateMap.checkForMorphTarget(ip_);
            }

            if (port_ != null)
            {
                jdo.port_ = port_;
            }

            if (managedSystemName_ != null)
            {
                jdo.managedSystemName_ = managedSystemName_;
            }

            if (servers_ != null)
            {
                // The servers list is shared, not duplicated. Afterwards both Jdos refer to the
                // same list object.
                jdo.servers_ = servers_;
            }

            if (status_ != null)
            {
                jdo.status_ = status_;
            }

            if (vipFunction_ != null)
            {
                jdo.vipFunction_ = vipFunction_;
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

			if (guid_ != null)
			{
				jdo.guid_ = guid_;
			}

			if (adminState_ != null)
			{
				jdo.adminState_ = adminState_;
			}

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

			if (lastLifecycleStateTime_ != null)
			{
				jdo.lastLifecycleStateTime_ = lastLifecycleStateTime_;
			}

			if (lastAuditTime_ != null)
			{
				jdo.lastAuditTime_ = lastAuditTime_;
			}

			if (lifecycleState_ != null)
			{
				jdo.lifecycleState_ = lifecycleState_;
			}

			if (primaryOwner_ != null)
			{
				jdo.primaryOwner_ = primaryOwner_;
			}

			if (assetID_ != null)
			{
				jdo.assetID_ = assetID_;
			}

			if (assetTag_ != null)
			{
				jdo.assetTag_ = assetTag_;
			}

			if (CICategory_ != null)
			{
				jdo.CICategory_ = CICategory_;
			}

			if (lastAuditState_ != null)
			{
				jdo.lastAuditState_ = lastAuditState_;
			}

		}
        catch (Exception ex)
		{
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}


	/**
	 * No references are removed for this type. The method exists to meet the BaseJdo contract.
	 */
	public void removeJdoRefs(TopologyActionContext ctx)
	{
	}

	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException
	{
	}
	
    
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
    }

	public void deleteJdoRefs(TopologyActionContext ctx,
							   Set removedGuidSet)
		throws AttributeNotSetException
	{
	}
    
    public void restoreJdo(TopologyActionContext ctx)
    {
        // Restoring only clears the deleted flag. No references are rebuilt.
        undelete();
    }
    
    
    
    /**
       Compares the fields of this object with the information from the
       object passed in.
       
	   @param o A com.seldelor.platform.model.topology.app.AppServerCluster object.
       @param includeDynamic passed through to nested comparisons.
       @param includeDeep passed through to nested comparisons.
       @return ObjectCompareResults containing any differences between the two objects.
       */
	
    
    public ObjectCompareResults compareJdo(BaseJdo o, boolean 
										   includeDynamic, 
										   boolean includeDeep)
    {
		
        return compareJdo(o, includeDynamic, 
						  includeDeep, 
						  new com.seldelor.platform.util.TwoDimensionalMap());
    }
	
    public ObjectCompareResults compareJdo(BaseJdo o,
                                           boolean includeDynamic,
                                           boolean includeDeep,
                                           com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        // A pair already in refMap returns empty results. This stops cycles through nested
        // references, such as ip or owner comparisons leading back here.
        if (refMap.get(this, o) != null)
        {
            // Already have comparison results for the items
            return new ObjectCompareResults(this, o);
        }
		
        ObjectCompareResults results =
			new ObjectCompareResults(this, o);
		

		
        // Put refernce - must do before recursing to avoid infinite loops
        refMap.put(this, o, results);

        AppServerClusterJdo obj;
        
        try
        {
            // An argument of another class gives empty results, as if nothing differed.
            obj = (AppServerClusterJdo)o;
        }
        catch (Exception ex)
        {
            return results;
        }

        // primitive
        //

        
        // primitive status
        // primitive status

        if (this.status_ != null ||
			obj.status_ != null)
        {
            if (this.status_ == null)
            {
				results.addNestedResults("status", 
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(null, obj.status_));
            }
            else if (obj.status_ == null)
            {
				results.addNestedResults("status", 
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(this.status_, null));
            }
            else if (!this.status_.equals(obj.status_))
            {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = status");
                results.addNestedResults("status",
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(this.status_, 
                                                            obj.status_));
            }
        }

        
        // ip
        
        if (this.ip_ == null &&
			obj.ip_ != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = ip");
            results.addNestedResults("ip", 
									 new
									 com.seldelor.comparison.ObjectCompareResults(null, obj.ip_));
        }
        else if (this.ip_ != null &&
				 obj.ip_ == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = ip");
            results.addNestedResults("ip", 
									 new
									 com.seldelor.comparison.ObjectCompareResults(this.ip_, null));
        }
        else if (this.ip_ != null &&
				 obj.ip_ != null)
        {
            // The ip difference is reported only when the nested comparison finds something, and
            // the same refMap is passed down.
            com.seldelor.comparison.ObjectCompareResults nested = this.ip_.
				compareJdo(obj.ip_, includeDynamic, includeDeep,
						   refMap);
            
            if (!nested.isEmpty())
            {
                results.addNestedResults("ip", nested);
            }
        }
        
        // primitive port
        // primitive port

        if (this.port_ != null ||
			obj.port_ != null)
        {
            if (this.port_ == null)
            {
				results.addNestedResults("port", 
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(null, obj.port_));
            }
            else if (obj.port_ == null)
            {
				results.addNestedResults("port", 
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(this.port_, null));
            }
            else if (!this.port_.equals(obj.port_))
            {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = port");
                results.addNestedResults("port",
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(this.port_, 
                                                            obj.port_));
            }
        }

        
        // vipFunction
        
        if (this.vipFunction_ == null &&
			obj.vipFunction_ != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = vipFunction");
            results.addNestedResults("vipFunction", 
									 new
									 com.seldelor.comparison.ObjectCompareResults(null, obj.vipFunction_));
        }
        else if (this.vipFunction_ != null &&
				 obj.vipFunction_ == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = vipFunction");
            results.addNestedResults("vipFunction", 
									 new
									 com.seldelor.comparison.ObjectCompareResults(this.vipFunction_, null));
        }
        else if (this.vipFunction_ != null &&
				 obj.vipFunction_ != null)
        {
            com.seldelor.comparison.ObjectCompareResults nested = this.vipFunction_.
				compareJdo(obj.vipFunction_, includeDynamic, includeDeep,
						   refMap);
            
            if (!nested.isEmpty())
            {
                results.addNestedResults("vipFunction", nested);
            }
        }
        
        // primitive managedSystemName
        // primitive managedSystemName

        if (this.managedSystemName_ != null ||
			obj.managedSystemName_ != null)
        {
            if (this.managedSystemName_ == null)
            {
				results.addNestedResults("managedSystemName", 
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(null, obj.managedSystemName_));
            }
            else if (obj.managedSystemName_ == null)
            {
				results.addNestedResults("managedSystemName", 
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(this.managedSystemName_, null));
            }
            else if (!this.managedSystemName_.equals(obj.managedSystemName_))
            {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName",
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(this.managedSystemName_, 
                                                            obj.managedSystemName_));
            }
        }


        // primitive createdBy
        // primitive createdBy

		if (this.createdBy_ != null || obj.createdBy_ != null)
		{
			if (this.createdBy_ == null)
			{
				results.addNestedResults("createdBy", 
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(null, obj.createdBy_));
			}
			else if (obj.createdBy_ == null)
			{
				results.addNestedResults("createdBy", 
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(this.createdBy_, null));
			}
			else if (!this.createdBy_.equals(obj.createdBy_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = createdBy");
				results.addNestedResults("createdBy",
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(this.createdBy_, 
															obj.createdBy_));
			}
		}



        // primitive bidiFormat
        // primitive bidiFormat

        if (this.bidiFormat_ != null ||
			obj.bidiFormat_ != null)
        {
            if (this.bidiFormat_ == null)
            {
				results.addNestedResults("bidiFormat", 
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(null, obj.bidiFormat_));
            }
            else if (obj.bidiFormat_ == null)
            {
				results.addNestedResults("bidiFormat", 
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(this.bidiFormat_, null));
            }
            else if (!this.bidiFormat_.equals(obj.bidiFormat_))
            {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat",
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(this.bidiFormat_, 
                                                            obj.bidiFormat_));
            }
        }





        // primitive label
        // primitive label

        if (this.label_ != null ||
			obj.label_ != null)
        {
            if (this.label_ == null)
            {
				results.addNestedResults("label", 
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(null, obj.label_));
            }
            else if (obj.label_ == null)
            {
				results.addNestedResults("label", 
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(this.label_, null));
            }
            else if (!this.label_.equals(obj.label_))
            {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = label");
                results.addNestedResults("label",
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(this.label_, 
                                                            obj.label_));
            }
        }



        // primitive bidiFlag
        // primitive bidiFlag

        if (this.bidiFlag_ != null ||
			obj.bidiFlag_ != null)
        {
            if (this.bidiFlag_ == null)
            {
				results.addNestedResults("bidiFlag", 
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(null, obj.bidiFlag_));
            }
            else if (obj.bidiFlag_ == null)
            {
				results.addNestedResults("bidiFlag", 
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(this.bidiFlag_, null));
            }
            else if (!this.bidiFlag_.equals(obj.bidiFlag_))
            {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag",
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(this.bidiFlag_, 
                                                            obj.bidiFlag_));
            }
        }



        // primitive description
        // primitive description

        if (this.description_ != null ||
			obj.description_ != null)
        {
            if (this.description_ == null)
            {
				results.addNestedResults("description", 
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(null, obj.description_));
            }
            else if (obj.description_ == null)
            {
				results.addNestedResults("description", 
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(this.description_, null));
            }
            else if (!this.description_.equals(obj.description_))
            {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = description");
                results.addNestedResults("description",
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(this.description_, 
                                                            obj.description_));
            }
        }




        // primitive guid
        // primitive guid

        if (this.guid_ != null ||
			obj.guid_ != null)
        {
            if (this.guid_ == null)
            {
				results.addNestedResults("guid", 
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(null, obj.guid_));
            }
            else if (obj.guid_ == null)
            {
				results.addNestedResults("guid", 
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(this.guid_, null));
            }
            else if (!this.guid_.equals(obj.guid_))
            {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = guid");
                results.addNestedResults("guid",
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(this.guid_, 
                                                            obj.guid_));
            }
        }




        // primitive adminState
        // primitive adminState

        if (this.adminState_ != null ||
			obj.adminState_ != null)
        {
            if (this.adminState_ == null)
            {
				results.addNestedResults("adminState", 
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(null, obj.adminState_));
            }
            else if (obj.adminState_ == null)
            {
				results.addNestedResults("adminState", 
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(this.adminState_, null));
            }
            else if (!this.adminState_.equals(obj.adminState_))
            {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = adminState");
                results.addNestedResults("adminState",
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(this.adminState_, 
                                                            obj.adminState_));
            }
        }




	    // primitive lastModifiedTime
		// primitive lastModifiedTime

		if (this.lastModifiedTime_ != null ||
			obj.lastModifiedTime_ != null)
		{
			if (this.lastModifiedTime_ == null)
			{
				results.addNestedResults("lastModifiedTime", 
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(null, obj.lastModifiedTime_));
			}
			else if (obj.lastModifiedTime_ == null)
			{
				results.addNestedResults("lastModifiedTime", 
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(this.lastModifiedTime_, null));
			}
			else if (!this.lastModifiedTime_.equals(obj.lastModifiedTime_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime",
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(this.lastModifiedTime_, 
															obj.lastModifiedTime_));
			}
		}



        // primitive sourceToken
        // primitive sourceToken

        if (this.sourceToken_ != null ||
			obj.sourceToken_ != null)
        {
            if (this.sourceToken_ == null)
            {
				results.addNestedResults("sourceToken", 
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(null, obj.sourceToken_));
            }
            else if (obj.sourceToken_ == null)
            {
				results.addNestedResults("sourceToken", 
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(this.sourceToken_, null));
            }
            else if (!this.sourceToken_.equals(obj.sourceToken_))
            {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken",
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(this.sourceToken_, 
                                                            obj.sourceToken_));
            }
        }


        // primitive lastModifiedBy
        // primitive lastModifiedBy

		if (this.lastModifiedBy_ != null || obj.lastModifiedBy_ != null)
		{
			if (this.lastModifiedBy_ == null)
			{
				results.addNestedResults("lastModifiedBy", 
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(null, obj.lastModifiedBy_));
			}
			else if (obj.lastModifiedBy_ == null)
			{
				results.addNestedResults("lastModifiedBy", 
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(this.lastModifiedBy_, null));
			}
			else if (!this.lastModifiedBy_.equals(obj.lastModifiedBy_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy",
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(this.lastModifiedBy_, 
															obj.lastModifiedBy_));
			}
		}






        // primitive lastLifecycleStateTime
        // primitive lastLifecycleStateTime

        if (this.lastLifecycleStateTime_ != null ||
			obj.lastLifecycleStateTime_ != null)
        {
            if (this.lastLifecycleStateTime_ == null)
            {
				results.addNestedResults("lastLifecycleStateTime", 
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(null, obj.lastLifecycleStateTime_));
            }
            else if (obj.lastLifecycleStateTime_ == null)
            {
				results.addNestedResults("lastLifecycleStateTime", 
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(this.lastLifecycleStateTime_, null));
            }
            else if (!this.lastLifecycleStateTime_.equals(obj.lastLifecycleStateTime_))
            {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = lastLifecycleStateTime");
                results.addNestedResults("lastLifecycleStateTime",
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(this.lastLifecycleStateTime_, 
                                                            obj.lastLifecycleStateTime_));
            }
        }




        // primitive lastAuditTime
        // primitive lastAuditTime

        if (this.lastAuditTime_ != null ||
			obj.lastAuditTime_ != null)
        {
            if (this.lastAuditTime_ == null)
            {
				results.addNestedResults("lastAuditTime", 
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(null, obj.lastAuditTime_));
            }
            else if (obj.lastAuditTime_ == null)
            {
				results.addNestedResults("lastAuditTime", 
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(this.lastAuditTime_, null));
            }
            else if (!this.lastAuditTime_.equals(obj.lastAuditTime_))
            {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = lastAuditTime");
                results.addNestedResults("lastAuditTime",
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(this.lastAuditTime_, 
                                                            obj.lastAuditTime_));
            }
        }




        // primitive lifecycleState
        // primitive lifecycleState

        if (this.lifecycleState_ != null ||
			obj.lifecycleState_ != null)
        {
            if (this.lifecycleState_ == null)
            {
				results.addNestedResults("lifecycleState", 
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(null, obj.lifecycleState_));
            }
            else if (obj.lifecycleState_ == null)
            {
				results.addNestedResults("lifecycleState", 
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(this.lifecycleState_, null));
            }
            else if (!this.lifecycleState_.equals(obj.lifecycleState_))
            {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = lifecycleState");
                results.addNestedResults("lifecycleState",
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(this.lifecycleState_, 
                                                            obj.lifecycleState_));
            }
        }




        // primaryOwner
        
        if (this.primaryOwner_ == null &&
			obj.primaryOwner_ != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", 
									 new
									 com.seldelor.comparison.ObjectCompareResults(null, obj.primaryOwner_));
        }
        else if (this.primaryOwner_ != null &&
				 obj.primaryOwner_ == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", 
									 new
									 com.seldelor.comparison.ObjectCompareResults(this.primaryOwner_, null));
        }
        else if (this.primaryOwner_ != null &&
				 obj.primaryOwner_ != null)
        {
            com.seldelor.comparison.ObjectCompareResults nested = this.primaryOwner_.
				compareJdo(obj.primaryOwner_, includeDynamic, includeDeep,
						   refMap);
            
            if (!nested.isEmpty())
            {
                results.addNestedResults("primaryOwner", nested);
            }
        }
        
        // primitive assetID
        // primitive assetID

        if (this.assetID_ != null ||
			obj.assetID_ != null)
        {
            if (this.assetID_ == null)
            {
				results.addNestedResults("assetID", 
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(null, obj.assetID_));
            }
            else if (obj.assetID_ == null)
            {
				results.addNestedResults("assetID", 
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(this.assetID_, null));
            }
            else if (!this.assetID_.equals(obj.assetID_))
            {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = assetID");
                results.addNestedResults("assetID",
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(this.assetID_, 
                                                            obj.assetID_));
            }
        }




        // primitive assetTag
        // primitive assetTag

        if (this.assetTag_ != null ||
			obj.assetTag_ != null)
        {
            if (this.assetTag_ == null)
            {
				results.addNestedResults("assetTag", 
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(null, obj.assetTag_));
            }
            else if (obj.assetTag_ == null)
            {
				results.addNestedResults("assetTag", 
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(this.assetTag_, null));
            }
            else if (!this.assetTag_.equals(obj.assetTag_))
            {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = assetTag");
                results.addNestedResults("assetTag",
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(this.assetTag_, 
                                                            obj.assetTag_));
            }
        }




        // primitive CICategory
        // primitive CICategory

        if (this.CICategory_ != null ||
			obj.CICategory_ != null)
        {
            if (this.CICategory_ == null)
            {
				results.addNestedResults("CICategory", 
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(null, obj.CICategory_));
            }
            else if (obj.CICategory_ == null)
            {
				results.addNestedResults("CICategory", 
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(this.CICategory_, null));
            }
            else if (!this.CICategory_.equals(obj.CICategory_))
            {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = CICategory");
                results.addNestedResults("CICategory",
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(this.CICategory_, 
                                                            obj.CICategory_));
            }
        }




        // primitive lastAuditState
        // primitive lastAuditState

        if (this.lastAuditState_ != null ||
			obj.lastAuditState_ != null)
        {
            if (this.lastAuditState_ == null)
            {
				results.addNestedResults("lastAuditState", 
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(null, obj.lastAuditState_));
            }
            else if (obj.lastAuditState_ == null)
            {
				results.addNestedResults("lastAuditState", 
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(this.lastAuditState_, null));
            }
            else if (!this.lastAuditState_.equals(obj.lastAuditState_))
            {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = lastAuditState");
                results.addNestedResults("lastAuditState",
										 new 
										 com.seldelor.comparison.PrimitiveCompareResults(this.lastAuditState_, 
                                                            obj.lastAuditState_));
            }
        }




        return results;
    }    


	
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		// This is true when any record with this GUID exists in a non-zero version, whatever the
		// current context version.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(guid_);
		
		return runQuerySingle(filter, paramDecl, paramList,
							  AppServerClusterJdo.class, 
							  ctx.getPersistenceManager(), true) != null;
	}
	
}
