package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance;
import com.seldelor.platform.model.topology.app.lotus.DominoNamingContext;
import com.seldelor.platform.model.topology.app.lotus.DominoReplicas;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.Locates;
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
 * Implementation of interface {@link com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance}.
 */
public class DirectoryAssistanceJdo extends BaseJdo implements DirectoryAssistance
{

	private static Logger log_ = (Logger)LogFactory.getLogger(com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo.class);

	/**
	 * The JDO class name.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance";

	/**
	 * These public fields are the persistent state. The query filters in this class name guid_ and
	 * version_ directly, and copyJdo and compareJdo read other instances' fields without getters.
	 */
	public long version_;
	public String pk_;
	public boolean deleted_;
	public long runId_;
	public int priority_;
	public String cmdbSource_;
	public String createdBy_;
	public Long lastModifiedTime_;
	public String lastModifiedBy_;
	public String displayName_;
	public DominoNamingContextJdo namingContext1_;
	public Integer makeThisDomainAvailableTo_;
	public String domainName_;
	public Integer groupAuthorization_;
	public Integer enabled_;
	public DominoReplicasJdo replicas_;
	public DominoServerJdo parentDirectoryAssistance_;
	public String domainType_;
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
	public String sourceToken_;

	//*******************
	//*** JDO Methods ***
	//*******************

	/**
	 * Returns the class name of this entity.
	 *
	 * @return  the class name of this entity as a <code>String</code>.
	 */
	public String getClassName()
	{
		// This is the name of the model interface, not of this jdo class.
		return OBJECT_CLASS_NAME;
	}


	/**
	 * Populate required fields.
	 */
	public DirectoryAssistanceJdo(Guid guid, TopologyActionContext ctx)
	{	
		
		// Any failure while filling in the fields is only logged, so the object can come back with
		// some key fields unset.
		try
		{

			// Key fields are a combination of the Guid and the version (PK field
			// is a concatenation of the two).
			if (guid == null)
			{
				// A null guid gets a freshly generated one, so every object built here has a guid.
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			else
			{
				setGuid(guid);
			}
			// getGuid reads back the guid set just above, so setGuid has to run before
			// constructPk.
			setPk(constructPk(getGuid(), ctx.getVersion()));

			setVersion(ctx.getVersion());

			// Other key fields.
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());

			setContextIp(ctx.getRequestContext().getContextIp());

			setDeleted(false);
			
            // Only a regular user in a session is recorded as creator; anything else is recorded
            // as "system".
            if ((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser())
            {
	        setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
	        setCreatedBy("system");
            }
            // Creation counts as the first modification, by the same user.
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
	public DirectoryAssistanceJdo()
	{
	}

	/**
	 * Get the version.
	 *
	 * @return	the version.
	 */
	public long getVersion()
	{
		return version_;
	}

	/**
	 * Set the version.
	 *
	 * @param	version	the version.
	 */
	public void setVersion(long version)
	{
		this.version_ = version;
	}

	/**
	 * Get the primary key field.
	 *
	 * @return	the primary key field.
	 */
	public String getPk()
	{
		return pk_;
	}

	/**
	 * Set the primary key field.
	 *
	 * @param	pk	the primary key field.
	 */
	public void setPk(String pk)
	{
		this.pk_ = pk;
	}

	/**
	 * Get the deleted flag.
	 *
	 * @return	the deleted flag.
	 */
	public boolean getDeleted()
	{
		return deleted_;
	}

	/**
	 * Set the deleted flag.
	 *
	 * @param	deleted	the deleted flag.
	 */
	public void setDeleted(boolean deleted)
	{
		this.deleted_ = deleted;
	}

	/**
	 * Delete the object.
	 */
	public void delete()
	{
		this.deleted_ = true;
	}

	/**
	 * Delete the object.
	 */
	public void delete(Set removedGuidSet) throws AttributeNotSetException
	{
		// The flag is set before the guid is read, so an unset guid leaves the object marked
		// deleted while AttributeNotSetException propagates.
		this.deleted_ = true;
		
		// Add the guid to the removedGuidSet.
		removedGuidSet.add(this.getGuid());
		log_.debug("added " + this.getGuid().toString() + "to removedGuidSet."); 
	}

	/**
	 * Undelete the object.
	 */
	public void undelete()
	{
		deleted_ = false;
	}

	/**
	 * Get the run id.
	 *
	 * @return	the run id.
	 */
	public long getRunId()
	{
		return runId_;
	}

	/**
	 * Set the run id.
	 *
	 * @param	id	the run id.
	 */
	public void setRunId(long id)
	{
		runId_ = id;
	}

	/**
	 * Get the priority.
	 *
	 * @return	the priority.
	 */
	public int getPriority()
	{
		return priority_;
	}

	/**
	 * Set the priority.
	 *
	 * @param	priority	the priority.
	 */
	public void setPriority(int priority)
	{
		priority_ = priority;
	}

	/**
	 * Get the cmdb source GUID.
	 *
	 * @return	the cmdb source GUID.
	 * @throws	com.seldelor.platform.model.GuidFormatException	if the guid is bad.
	 */
	public Guid getCmdbSource()
		throws	GuidFormatException
	{
		// An unset cmdb source returns null instead of throwing, unlike the other getters.
		if (cmdbSource_ == null)
		{
			return null;
		}

		Guid g;

		try
		{
			g = new Guid(cmdbSource_);
		}
		catch (GuidFormatException ex)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {cmdbSource_}));
			// A malformed stored value is logged and the format exception is passed on unchanged.
			throw ex;
		}

		return g;
	}

	/**
	 * Set the cmdb source GUID.
	 *
	 * @param	cmdbSource	the cmdb source GUID.
	 */
	public void setCmdbSource(Guid cmdbSource)
	{
		// Only the string form is stored; getCmdbSource parses it again on every call.
		cmdbSource_ = cmdbSource.toString();
	}

	/**
	 * Get the creator's name.
	 *
	 * @return	the creator's name.
	 */
	public String getCreatedBy()
	{
		return createdBy_;
	}

	/**
	 * Get the last modified time.
	 *
	 * @return	the last modified time.
	 */
	public long getLastModifiedTime()
	{
		return lastModifiedTime_.longValue();
	}

	/**
	 * Get the last modifier's name.
	 *
	 * @return	the last modifier's name.
	 */
	public String getLastModifiedBy()
	{
		return lastModifiedBy_;
	}

	/**
	 * Set the creator's name.
	 *
	 * @param	createdBy	the creator's name.
	 */
	public void setCreatedBy(String createdBy)
	{
		createdBy_ = createdBy;
	}

	/**
	 * Set the last modified time.
	 *
	 * @param	time	the last modified time.
	 */
	public void setLastModifiedTime(long time)
	{
		lastModifiedTime_ = new Long(time);
	}

	/**
	 * Set the last modifier's name.
	 *
	 * @param	lastModifiedBy	the last modifier's name.
	 */
	public void setLastModifiedBy(String lastModifiedBy)
	{
		this.lastModifiedBy_ = lastModifiedBy;
	}

	/**
	 * Get the display name field.
	 *
	 * @return	the display name field.
	 * @throws	com.seldelor.platform.model.AttributeNotSetException	if the field
	 *						is not set.
	 */
	public String getDisplayName()
		throws	AttributeNotSetException
	{
		// If not set generate a value dynamically.
		if (!hasDisplayName())
		{
			// The name is generated from parent, domainType and domainName, whose getters throw
			// when they are unset, so this getter can throw too.
			displayName_ = generateDisplayName();

			// Also change the value in the database.
			if (((PersistenceCapable)this).jdoGetPersistenceManager() != null)
			{
				// The stored name is updated only while this jdo is attached to a persistence
				// manager; otherwise the value stays in the field alone.
				updatePersistentObjectJdoName(((PersistenceCapable)this).jdoGetPersistenceManager(), getGuid(), displayName_);
			}
		}

		return displayName_;
	}

	/**
	 * Set the display name field.
	 *
	 * @param	displayName	the display name field.
	 */
	public void setDisplayName(String displayName)
	{
		this.displayName_ = displayName;
	}

	/**
	 * Return true if the display name field is set.
	 *
	 * @return	true if the display name field is set.
	 */
	public boolean hasDisplayName()
	{
		return displayName_ != null;
	}

	//*******************
	//*** Identity Attributes
	//*******************


	/**
	 * Get namingContext1.
	 *
	 * @return	the namingContext1 object.
	 * @throws	com.seldelor.platform.model.AttributeNotSetException	if this attribute is not set.
	 */
	public DominoNamingContext getNamingContext1()
		throws	AttributeNotSetException
	{
		if (namingContext1_ == null)
		{
			throw new AttributeNotSetException();
		}

		return namingContext1_;
	}

	/**
	 * Set namingContext1.
	 *
	 * @param	namingContext1	the namingContext1 object.
	 */
	public void setNamingContext1(DominoNamingContext namingContext1)
	{
		// The cast requires a DominoNamingContextJdo; any other implementation fails with a
		// ClassCastException.
		namingContext1_ = (DominoNamingContextJdo)namingContext1;
	}

	/**
	 * Return true if namingContext1 is set.
	 *
	 * @return	true if namingContext1 is set.
	 */
	public boolean hasNamingContext1()
	{
		return (namingContext1_ != null);
	}


	//*******************
	//*** Simple Attributes
	//*******************


	/**
	 * Get makeThisDomainAvailableTo.
	 *
	 * @return	the makeThisDomainAvailableTo attribute.
	 * @throws	com.seldelor.platform.model.AttributeNotSetException	if this attribute is not set.
	 */
	public int getMakeThisDomainAvailableTo()
		throws	AttributeNotSetException
	{
		if (makeThisDomainAvailableTo_ == null)
		{
			throw new AttributeNotSetException();
		}

		return makeThisDomainAvailableTo_.intValue();
	}

	/**
	 * Set makeThisDomainAvailableTo.
	 *
	 * @param	makeThisDomainAvailableTo	the makeThisDomainAvailableTo attribute.
	 */
	public void setMakeThisDomainAvailableTo(int makeThisDomainAvailableTo)
	{
		makeThisDomainAvailableTo_ = new Integer(makeThisDomainAvailableTo);
	}

	/**
	 * Return true if makeThisDomainAvailableTo is set.
	 *
	 * @return	true if makeThisDomainAvailableTo is set.
	 */
	public boolean hasMakeThisDomainAvailableTo()
	{
		return (makeThisDomainAvailableTo_ != null);
	}

	/**
	 * Get domainName attribute.
	 *
	 * @return	the domainName attribute.
	 * @throws	com.seldelor.platform.model.AttributeNotSetException	if this attribute is not set.
	 */
	public String getDomainName()
		throws	AttributeNotSetException
	{
		if (domainName_ == null)
		{
			throw new AttributeNotSetException();
		}

		return domainName_;
	}

	/**
	 * Set domainName attribute.
	 *
	 * @param	domainName	the domainName attribute.
	 */
	public void setDomainName(String domainName)
	{
		domainName_ = domainName;
	}

	/**
	 * Return true if domainName is set.
	 *
	 * @return	true if domainName is set.
	 */
	public boolean hasDomainName()
	{
		return (domainName_ != null);
	}


	/**
	 * Get groupAuthorization.
	 *
	 * @return	the groupAuthorization attribute.
	 * @throws	com.seldelor.platform.model.AttributeNotSetException	if this attribute is not set.
	 */
	public int getGroupAuthorization()
		throws	AttributeNotSetException
	{
		if (groupAuthorization_ == null)
		{
			throw new AttributeNotSetException();
		}

		return groupAuthorization_.intValue();
	}

	/**
	 * Set groupAuthorization.
	 *
	 * @param	groupAuthorization	the groupAuthorization attribute.
	 */
	public void setGroupAuthorization(int groupAuthorization)
	{
		groupAuthorization_ = new Integer(groupAuthorization);
	}

	/**
	 * Return true if groupAuthorization is set.
	 *
	 * @return	true if groupAuthorization is set.
	 */
	public boolean hasGroupAuthorization()
	{
		return (groupAuthorization_ != null);
	}

	/**
	 * Get enabled attribute.
	 *
	 * @return	the enabled attribute.
	 * @throws	com.seldelor.platform.model.AttributeNotSetException	if this attribute is not set.
	 */
	public int getEnabled()
		throws	AttributeNotSetException
	{
		if (enabled_ == null)
		{
			throw new AttributeNotSetException();
		}

		return enabled_.intValue();
	}

	/**
	 * Set enabled attribute.
	 *
	 * @param	enabled	the enabled attribute.
	 */
	public void setEnabled(int enabled)
	{
		enabled_ = new Integer(enabled);
	}

	/**
	 * Return true if enabled is set.
	 *
	 * @return	true if enabled is set.
	 */
	public boolean hasEnabled()
	{
		return (enabled_ != null);
	}


	//*******************
	//*** Identity Attributes
	//*******************


	/**
	 * Get replicas.
	 *
	 * @return	the replicas object.
	 * @throws	com.seldelor.platform.model.AttributeNotSetException	if this attribute is not set.
	 */
	public DominoReplicas getReplicas()
		throws	AttributeNotSetException
	{
		if (replicas_ == null)
		{
			throw new AttributeNotSetException();
		}

		return replicas_;
	}

	/**
	 * Set replicas.
	 *
	 * @param	replicas	the replicas object.
	 */
	public void setReplicas(DominoReplicas replicas)
	{
		// The cast requires a DominoReplicasJdo.
		replicas_ = (DominoReplicasJdo)replicas;
	}

	/**
	 * Return true if replicas is set.
	 *
	 * @return	true if replicas is set.
	 */
	public boolean hasReplicas()
	{
		return (replicas_ != null);
	}

	/**
	 * Get parent.
	 *
	 * @return	the parent object.
	 * @throws	com.seldelor.platform.model.AttributeNotSetException	if this attribute is not set.
	 */
	public DominoServer getParent()
		throws	AttributeNotSetException
	{
		// The field is named parentDirectoryAssistance_ but exposed as "parent", which is also the
		// name used by the update map.
		if (parentDirectoryAssistance_ == null)
		{
			throw new AttributeNotSetException();
		}

		return parentDirectoryAssistance_;
	}

	/**
	 * Set parent.
	 *
	 * @param	parent	the parent object.
	 */
	public void setParent(DominoServer parent)
	{
		// The cast requires a DominoServerJdo.
		parentDirectoryAssistance_ = (DominoServerJdo)parent;
	}

	/**
	 * Return true if parent is set.
	 *
	 * @return	true if parent is set.
	 */
	public boolean hasParent()
	{
		return (parentDirectoryAssistance_ != null);
	}


	//*******************
	//*** Simple Attributes
	//*******************


	/**
	 * Get domainType attribute.
	 *
	 * @return	the domainType attribute.
	 * @throws	com.seldelor.platform.model.AttributeNotSetException	if this attribute is not set.
	 */
	public String getDomainType()
		throws	AttributeNotSetException
	{
		if (domainType_ == null)
		{
			throw new AttributeNotSetException();
		}

		return domainType_;
	}

	/**
	 * Set domainType attribute.
	 *
	 * @param	domainType	the domainType attribute.
	 */
	public void setDomainType(String domainType)
	{
		domainType_ = domainType;
	}

	/**
	 * Return true if domainType is set.
	 *
	 * @return	true if domainType is set.
	 */
	public boolean hasDomainType()
	{
		return (domainType_ != null);
	}

	/**
	 * Get managedSystemName attribute.
	 *
	 * @return	the managedSystemName attribute.
	 * @throws	com.seldelor.platform.model.AttributeNotSetException	if this attribute is not set.
	 */
	public String getManagedSystemName()
		throws	AttributeNotSetException
	{
		if (managedSystemName_ == null)
		{
			throw new AttributeNotSetException();
		}

		return managedSystemName_;
	}

	/**
	 * Set managedSystemName attribute.
	 *
	 * @param	managedSystemName	the managedSystemName attribute.
	 */
	public void setManagedSystemName(String managedSystemName)
	{
		managedSystemName_ = managedSystemName;
	}

	/**
	 * Return true if managedSystemName is set.
	 *
	 * @return	true if managedSystemName is set.
	 */
	public boolean hasManagedSystemName()
	{
		return (managedSystemName_ != null);
	}

	/**
	 * Get contextIp attribute.
	 *
	 * @return	the contextIp attribute.
	 * @throws	com.seldelor.platform.model.AttributeNotSetException	if this attribute is not set.
	 */
	public String getContextIp()
		throws	AttributeNotSetException
	{
		if (contextIp_ == null)
		{
			throw new AttributeNotSetException();
		}

		return contextIp_;
	}

	/**
	 * Set contextIp attribute.
	 *
	 * @param	contextIp	the contextIp attribute.
	 */
	public void setContextIp(String contextIp)
	{
		contextIp_ = contextIp;
	}

	/**
	 * Return true if contextIp is set.
	 *
	 * @return	true if contextIp is set.
	 */
	public boolean hasContextIp()
	{
		return (contextIp_ != null);
	}


	/**
	 * Get objectType attribute.
	 *
	 * @return	the objectType attribute.
	 * @throws	com.seldelor.platform.model.AttributeNotSetException	if this attribute is not set.
	 */
	public String getObjectType()
		throws	AttributeNotSetException
	{
		if (objectType_ == null)
		{
			throw new AttributeNotSetException();
		}

		return objectType_;
	}

	/**
	 * Set objectType attribute.
	 *
	 * @param	objectType	the objectType attribute.
	 */
	public void setObjectType(String objectType)
	{
		objectType_ = objectType;
	}

	/**
	 * Return true if objectType is set.
	 *
	 * @return	true if objectType is set.
	 */
	public boolean hasObjectType()
	{
		return (objectType_ != null);
	}

	/**
	 * Get bidiFormat attribute.
	 *
	 * @return	the bidiFormat attribute.
	 * @throws	com.seldelor.platform.model.AttributeNotSetException	if this attribute is not set.
	 */
	public String getBidiFormat()
		throws	AttributeNotSetException
	{
		if (bidiFormat_ == null)
		{
			throw new AttributeNotSetException();
		}

		return bidiFormat_;
	}

	/**
	 * Set bidiFormat attribute.
	 *
	 * @param	bidiFormat	the bidiFormat attribute.
	 */
	public void setBidiFormat(String bidiFormat)
	{
		bidiFormat_ = bidiFormat;
	}

	/**
	 * Return true if bidiFormat is set.
	 *
	 * @return	true if bidiFormat is set.
	 */
	public boolean hasBidiFormat()
	{
		return (bidiFormat_ != null);
	}

	
	/**
	 * Get CDMSource attribute.
	 *
	 * @return	the CDMSource attribute.
	 * @throws	com.seldelor.platform.model.AttributeNotSetException	if this attribute is not set.
	 */
	public String getCDMSource()
		throws	AttributeNotSetException
	{
		if (CDMSource_ == null)
		{
			throw new AttributeNotSetException();
		}

		return CDMSource_;
	}

	/**
	 * Set CDMSource attribute.
	 *
	 * @param	cdmSource	the CDMSource attribute.
	 */
	public void setCDMSource(String cdmSource)
	{
		CDMSource_ = cdmSource;
	}

	/**
	 * Return true if cdmSource is set.
	 *
	 * @return	true if cdmSource is set.
	 */
	public boolean hasCDMSource()
	{
		return (CDMSource_ != null);
	}

	/**
	 * Get label attribute.
	 *
	 * @return	the label attribute.
	 * @throws	com.seldelor.platform.model.AttributeNotSetException	if this attribute is not set.
	 */
	public String getLabel()
		throws	AttributeNotSetException
	{
		if (label_ == null)
		{
			throw new AttributeNotSetException();
		}

		return label_;
	}

	/**
	 * Set label attribute.
	 *
	 * @param	label	the label attribute.
	 */
	public void setLabel(String label)
	{
		label_ = label;
	}

	/**
	 * Return true if label is set.
	 *
	 * @return	true if label is set.
	 */
	public boolean hasLabel()
	{
		return (label_ != null);
	}

	/**
	 * Get bidiFlag attribute.
	 *
	 * @return	the bidiFlag attribute.
	 * @throws	com.seldelor.platform.model.AttributeNotSetException	if this attribute is not set.
	 */
	public int getBidiFlag()
		throws	AttributeNotSetException
	{
		if (bidiFlag_ == null)
		{
			throw new AttributeNotSetException();
		}

		return bidiFlag_.intValue();
	}

	/**
	 * Set bidiFlag attribute.
	 *
	 * @param	bidiFlag	the bidiFlag attribute.
	 */
	public void setBidiFlag(int bidiFlag)
	{
		bidiFlag_ = new Integer(bidiFlag);
	}

	/**
	 * Return true if bidiFlag is set.
	 *
	 * @return	true if bidiFlag is set.
	 */
	public boolean hasBidiFlag()
	{
		return (bidiFlag_ != null);
	}

	/**
	 * Get description attribute.
	 *
	 * @return	the description attribute.
	 * @throws	com.seldelor.platform.model.AttributeNotSetException	if this attribute is not set.
	 */
	public String getDescription()
		throws	AttributeNotSetException
	{
		if (description_ == null)
		{
			throw new AttributeNotSetException();
		}

		return description_;
	}

	/**
	 * Set description attribute.
	 *
	 * @param	description	the description attribute.
	 */
	public void setDescription(String description)
	{
		description_ = description;
	}

	/**
	 * Return true if description is set.
	 *
	 * @return	true if description is set.
	 */
	public boolean hasDescription()
	{
		return (description_ != null);
	}

	/**
	 * Get guid.
	 *
	 * @return	the guid.
	 * @throws	com.seldelor.platform.model.AttributeNotSetException	if this attribute is not set.
	 */
	public Guid getGuid()
		throws	AttributeNotSetException
	{
		// The guid is parsed from its string form on each call. A malformed value is reported as
		// AttributeNotSetException, not GuidFormatException.
		if (guid_ == null)
		{
			throw new AttributeNotSetException();
		}

		Guid g;
		try
		{
			g = new Guid(guid_);
		}
		catch (GuidFormatException ex)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
			           new Object[] {guid_}));
			throw new AttributeNotSetException();
		}

		return g;
	}

	/**
	 * Set guid.
	 *
	 * @param	g	the guid.
	 */
	public void setGuid(Guid g)
	{
		// Only the string form of the guid is stored.
		guid_ = g.toString();
	}

	/**
	 * Return true if guid is set.
	 *
	 * @return	true if guid is set.
	 */
	public boolean hasGuid()
	{
		return (guid_ != null);
	}

	/**
	 * Get adminState attribute.
	 *
	 * @return	the adminState attribute.
	 * @throws	com.seldelor.platform.model.AttributeNotSetException	if this attribute is not set.
	 */
	public int getAdminState()
		throws	AttributeNotSetException
	{
		if (adminState_ == null)
		{
			throw new AttributeNotSetException();
		}

		return adminState_.intValue();
	}

	/**
	 * Set adminState attribute.
	 *
	 * @param	adminState	the adminState attribute.
	 */
	public void setAdminState(int adminState)
	{
		adminState_ = new Integer(adminState);
	}

	/**
	 * Return true if adminState is set.
	 *
	 * @return	true if adminState is set.
	 */
	public boolean hasAdminState()
	{
		return (adminState_ != null);
	}

	/**
	 * Get sourceToken attribute.
	 *
	 * @return	the sourceToken attribute.
	 * @throws	com.seldelor.platform.model.AttributeNotSetException	if this attribute is not set.
	 */
	public String getSourceToken()
		throws	AttributeNotSetException
	{
		if (sourceToken_ == null)
		{
			throw new AttributeNotSetException();
		}

		return sourceToken_;
	}

	/**
	 * Set sourceToken attribute.
	 *
	 * @param	sourceToken	the sourceToken attribute.
	 */
	public void setSourceToken(String sourceToken)
	{
		sourceToken_ = sourceToken;
	}

	/**
	 * Return true if sourceToken is set.
	 *
	 * @return	true if sourceToken is set.
	 */
	public boolean hasSourceToken()
	{
		return (sourceToken_ != null);
	}

	//*********************
	//*** Entity Instance
	//*********************

	/**
	 * Get all the objects for this entity.
	 *
	 * @param	ctx			the topology action context.
	 * @param	excludeSubclass	true to exclude subclass instances.
	 */
	static public Collection getAll(TopologyActionContext ctx,
	                                boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		// The query is limited to the current context version.
		return getAll(DirectoryAssistanceJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Get all the objects for this entity with the run Id.
	 *
	 * @param	ctx			the topology action context.
	 * @param	excludeSubclass	true to exclude subclass instances.
	 */
	static public Collection getAllWithRunId(TopologyActionContext ctx,
	                                         boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		// The query is limited to the current version and the current run id.
		return getAllWithRunId(DirectoryAssistanceJdo.class, ctx.getVersion(),
		                       ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
	 * Garbage collection.
	 *
	 * @param	ctx	the topology action context.
	 */
	static public void gcJdo(TopologyActionContext ctx)
	{
		// Collection is scoped to this class and the current context version.
		gcJdo(DirectoryAssistanceJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * Get a map containing all the attributes.
	 *
	 * @return	a map containing all the attributes as objects.
	 */
	public Map getAllAttributes()
	{
		// 13 is only the initial capacity; the map grows to hold every attribute.
		Map m = new HashMap(13);

		// Add all attributes.

		// Key fields.
		m.put("deleted", new Boolean(getDeleted()));
		m.put("version", new Long(getVersion()));

		try
		{
			// cmdbSource is put even when it is null.
			m.put("cmdbSource", getCmdbSource());
		}
		catch (GuidFormatException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
		}

		try
		{
			if (hasNamingContext1())
			{
				m.put("namingContext1", getNamingContext1());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasMakeThisDomainAvailableTo())
			{
				m.put("makeThisDomainAvailableTo", new Integer(getMakeThisDomainAvailableTo()));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasDomainName())
			{
				m.put("domainName", getDomainName());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasGroupAuthorization())
			{
				m.put("groupAuthorization", new Integer(getGroupAuthorization()));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasEnabled())
			{
				m.put("enabled", new Integer(getEnabled()));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasReplicas())
			{
				m.put("replicas", getReplicas());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasParent())
			{
				// The parent is exposed under the key "parent", not the field name.
				m.put("parent", getParent());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (hasDomainType())
			{
				m.put("domainType", getDomainType());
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
				m.put("managedSystemName", getManagedSystemName());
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
				m.put("contextIp", getContextIp());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		// createdBy and lastModifiedBy are put without a presence check and may be null.
		m.put("createdBy", getCreatedBy());

		try
		{
			if (hasObjectType())
			{
				m.put("objectType", getObjectType());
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
				m.put("bidiFormat", getBidiFormat());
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
				m.put("CDMSource", getCDMSource());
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
				m.put("label", getLabel());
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
				m.put("bidiFlag", new Integer(getBidiFlag()));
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
				m.put("description", getDescription());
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
				m.put("guid", getGuid());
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
				m.put("adminState", new Integer(getAdminState()));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		m.put("lastModifiedTime", new Long(getLastModifiedTime()));
		try
		{
			if (hasSourceToken())
			{
				m.put("sourceToken", getSourceToken());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		// Put the jdoname in last

		try
		{
			// The hasDisplayName guard means that building this map never generates a name or
			// writes one to the store.
			if (hasDisplayName())
			{
				m.put("displayName", getDisplayName());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		m.put("lastModifiedBy", getLastModifiedBy());

		return m;
	}


	/**
	 * Generate the jdoName.
	 *
	 *	parent:domainType:domainName
	 *
	 * @return	the jdoName as a string.
	 * @throws	AttributeNotSetException
	 */
	public String generateDisplayName() throws AttributeNotSetException
	{
		// Compute something useful as a jdoName.
		String name = "";
		// With a parent named "srvA", domainType "T" and domainName "D", the name is "srvA:T:D"
		// before purifyString applies the 192 limit.
		String str = "";

		if (getParent() != null)
		{
			// The parent's own display name is generated fresh, not read from its stored field.
			str = "" + ((BaseJdo)getParent()).generateDisplayName();
		}
		name = name + str;

		str = "" + getDomainType();
		name = name + ":" + str;

		str = "" + getDomainName();
		name = name + ":" + str;

		return purifyString(name, 192);
	}

	//********************
	//*** Persistence
	//********************

	/**
	 * Persist this object and any other objects that it refers to. This method should
	 * only be called once to persist the top-level object.
	 *
	 * @param	obj			the object.
	 * @param	ctx			the topology action context.
	 * @return	the jdo that was persisted or updated.
	 * @throws	java.rmi.AccessException	if the jdo cannot be persisted.
	 * @throws	com.ibm.cdb.topomgr.MissingKeyException
	 *					if a key attribute is not set.
	 */
	static public DirectoryAssistanceJdo persistJdo(DirectoryAssistance obj,
	                                                TopologyActionContext ctx)
		throws	AccessException, MissingKeyException
	{
		// The source-token map built here is discarded; persistJdo2 returns it instead.
		return persistJdo(obj, new HashMap(), ctx);
	}

	/**
	 * Persist this object and any other objects that it refers to. This method should
	 * only be called once to persist the top-level object.
	 *
	 * @param	obj			the object.
	 * @param	stknGuidMap		the map used to store the guids.
	 * @param	ctx			the topology action context.
	 * @return	the jdo that was persisted or updated.
	 * @throws	java.rmi.AccessException	if the jdo cannot be persisted.
	 * @throws	com.ibm.cdb.topomgr.MissingKeyException
	 *					if a key attribute is not set.
	 */
	static public DirectoryAssistanceJdo persistJdo(DirectoryAssistance obj,
	                                                Map stknGuidMap,
	                                                TopologyActionContext ctx)
		throws	AccessException, MissingKeyException
	{
		// Determine the GUIDs of the object and its dependants.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		// Guids for the object and everything it reaches are computed once here and shared by
		// every nested persist through guidMap.
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try
		{
			// A failure while computing guids is logged and persistence goes on with guidMap left
			// null.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
			if (Props.getTopomgrGuidAliasing())
			{
				// Aliases are correlated before any jdo is built, and the global table is updated
				// only after the store write, both under the same property.
				correlateGuids(guidMap);
			}
		}
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		}

		// Build a map for the Jdos, and update it as the Jdos are created/updated.
		// Then once all the Jdos are ready we can call into JDO to persist them.
		JdoUpdateMap updateMap = new JdoUpdateMap();

		// Every jdo is staged in updateMap first, and updatePersistentStore writes them together
		// once the whole tree is ready.
		DirectoryAssistanceJdo jdo = persistJdo(obj, guidMap, ctx,
		                                  new HashSet(), updateMap, stknGuidMap);

		// Perform the updates to the back-end store.
		updatePersistentStore(updateMap, ctx);

		// If GUIDs have been gathered update the global GUID mapping table.
		log_.debug("Updating GUIDs");
		if (Props.getTopomgrGuidAliasing())
		{
			updateGuids(guidMap);
		}
		log_.debug("Updating GUIDs - done");
		return jdo;
	}

	/**
	 * Persist this object and any other objects that it refers to (internal use only). This
	 * method may be called multiple times during a persist of the entity and its dependants.
	 *
	 * @param	obj			the object.
	 * @param	guidMap			the GUID results list.
	 * @param	ctx			the topology action context.
	 * @param	processedObjs		the set of already processed objects.
	 * @param	updateMap		the JDO update map.
	 * @param	stknGuidMap		the map for the guids and source tokens.
	 * @return	the jdo that was persisted or updated.
	 * @throws	java.rmi.AccessException	if the jdo cannot be persisted.
	 * @throws	com.ibm.cdb.topomgr.MissingKeyException
	 *					if a key attribute is not set.
	 */
	static public DirectoryAssistanceJdo persistJdo(DirectoryAssistance obj,
	                                          List guidMap,
	                                          TopologyActionContext ctx,
	                                          Set processedObjs,
	                                          JdoUpdateMap updateMap,
	                                          Map stknGuidMap)
		throws	AccessException, MissingKeyException
	{
		// Process the parent before the child.
		try
		{
			// The parent is persisted before the child so that the DominoServerJdo.findJdo lookup
			// inside updateJdoByObj finds the parent already in updateMap. The parent link can
			// then be built in the same pass.
			if (obj.hasParent())
			{
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		// Retrieve the audit log and persistence manager.
		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// An object should only get here once determined to be unique, but this
		// is not necessarly true. There is nothing to prevent several Jdos of the
		// same class to be created with similar keys in an adhoc manner.
		// Therefore we need to scan the JDOs in the updateMap for one with the
		// same keys.

		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		if (existingJdo == null)
		{
			// See if the object is known about and has a GUID. If no
			// GUID can be found (i.e. unknown object) then throw an exception.
			Guid guid = getTopGuid(guidMap, obj);

			// Without a top guid the object cannot be identified at all, so no jdo is created.
			if (guid == null)
			{
				// Cannot carry on without a GUID.
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}

			// Can't replace, so create a new JDO and populate the PK fields.
			DirectoryAssistanceJdo jdo = new DirectoryAssistanceJdo(guid, ctx);
	
			try
			{
				// See if the type object coming in has a sourceToken
				if (obj.hasSourceToken())
				{
					// stknGuidMap holds two kinds of value: a source token maps to a single Guid,
					// while every object without a token adds its Guid to one shared Set under the
					// key "". Readers of the map must expect either a Guid or a Set.
					stknGuidMap.put(obj.getSourceToken(), guid);
				}else{
					if (stknGuidMap.containsKey("")) {
						Set guidSet = (Set)stknGuidMap.get("");
						guidSet.add(guid);
						stknGuidMap.remove("");
						stknGuidMap.put("", guidSet);
					}else{
						Set guidSet = new HashSet();
						guidSet.add(guid);
						stknGuidMap.put("", guidSet);
					}
				}		
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// This jdo has precedence over anything that has just been populated
			// into the updateMap so just carry on filling it in.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + guid);
			// A brand-new jdo always takes every incoming value (overwrite true), and the values
			// reach it only through updateMap (updateNow false).
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
		}
		else
		{

			// The existing jdo is registered with a no-op so that it sits in updateMap. Later
			// findJdo scans in this persist then return it instead of querying the store again.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			try
			{
				// See if the type object coming in has a sourceToken
				if (obj.hasSourceToken())
				{
					// This is the same bookkeeping as for a new object, so an existing match is
					// recorded under its stored guid, not the incoming one.
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}else{
					if (stknGuidMap.containsKey("")) {
						Set guidSet = (Set)stknGuidMap.get("");
						guidSet.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", guidSet);
					}else{
						Set guidSet = new HashSet();
						guidSet.add(existingJdo.getGuid());
						stknGuidMap.put("", guidSet);
					}
				}		
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// A deleted object is always overwritten and undeleted, regardless
			// of priority.
			boolean overwrite = existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority();
	
                            // The undelete is queued as an update, not set on the field, so it
                            // reaches the store with the rest of updateMap.
                            if (existingJdo.getDeleted())
                            {
                            	updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
                            }

			// Update the priority if required.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
			{
				// The stored priority only ever moves to a lower number, never back up.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}

			// This matches the exact class and any subclass. Attributes are poked in place, and
			// the run id is moved to the current run only when it differs.
			if (DirectoryAssistanceJdo.class.isAssignableFrom(existingJdo.getClass()))
			{
				// Exact type - so just poke the attributes in.
				((DirectoryAssistanceJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx,
				                      processedObjs, updateMap, stknGuidMap, false,  overwrite);

				// Update the run Id if required.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
				{
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}

			}
			else if (existingJdo.getClass().isAssignableFrom(DirectoryAssistanceJdo.class))
			{
				// This is the change from a super class to the relevant subclass.
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());


				// The object is changing type to an object contained in the jdo store.
				// This will delete the existing object and create a new object of the
				// correct type with the same guid. The copy will involve the entire
				// object tree under the existing Jdo.
				DirectoryAssistanceJdo jdo;
				try
				{
					jdo = new DirectoryAssistanceJdo(existingJdo.getGuid(), ctx);

					// Copy the necessary fields.
					jdo.setPk(existingJdo.getPk());
				}
				catch (AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}

				existingJdo.copyJdo(jdo, updateMap);

				morphJdo(existingJdo, jdo, updateMap);

				// Now copy everything from the obj to the new Jdo.
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
			}
			else
			{
				log_.debug("Want class DirectoryAssistanceJdo, got " + existingJdo.getClass().getName());

				// The existing object is neither the same type nor a super-class - mark
				// it deleted and poke everything into a new object with the same guid.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));

				try
				{
					DirectoryAssistanceJdo jdo = new DirectoryAssistanceJdo(existingJdo.getGuid(), ctx);
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				}
				catch (AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
		
			}

		}


		// The result is looked up again through findJdo rather than taken from the local variable,
		// so the caller gets whichever jdo updateMap now holds for this guid. In the replace
		// branch, the jdo just built is never kept in a variable.
		BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
		DirectoryAssistanceJdo objToReturn = (foundJdo instanceof DirectoryAssistanceJdo) ? (DirectoryAssistanceJdo)foundJdo : null;

		// If the jdo was not found something is seriously wrong.
		if (objToReturn == null || !(objToReturn instanceof DirectoryAssistanceJdo))
		{
			// findJdoTest is run only for the mismatches it logs through sameJdoTest; its result
			// is discarded.
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
			           new Object[] {"DirectoryAssistanceJdo"}));
		}

		return objToReturn;
	}

	/**
	 * Persist this object and any other objects that it refers to. This method should
	 * only be called once to persist the top-level object.
	 *
	 * @param	obj			the object.
	 * @param	ctx			the topology action context.
	 * @return	the map containing the stknGuidMap.
	 * @throws	java.rmi.AccessException	if the jdo cannot be persisted.
	 * @throws	com.ibm.cdb.topomgr.MissingKeyException
	 *					if a key attribute is not set.
	 */
	static public Map persistJdo2(DirectoryAssistance obj,
	                              TopologyActionContext ctx)
		throws	AccessException, MissingKeyException
	{
		// The map is filled as a side effect of persisting and is returned to the caller.
		Map stknGuidMap = new HashMap();
		persistJdo(obj, stknGuidMap, ctx);
		return stknGuidMap;
	}

	/**
	 * Get a JDO by the guid from an object.
	 *
	 * @param	obj	the object.
	 * @param	ctx	the topology action context.
	 * @return	the JDO matching the object, or null.
	 */
	static public BaseJdo getJdoByGuid(DirectoryAssistance obj,
	                                   TopologyActionContext ctx)
	{
		try
		{
			// An incoming object without a guid gives null rather than an exception.
			if (!obj.hasGuid() || (obj.getGuid() == null))
			{
				return null;
			}

			return getJdoByGuid(obj.getGuid(), ctx);
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}

		return null;
	}

	/**
	 * Get a JDO by and object.
	 *
	 * @param	obj		the object.
	 * @param	ctx		the topology action context.
	 * @param	updateMap	the JDO update map.
	 * @return	the JDO matching the object, or null.
	 * @throws	com.ibm.cdb.topomgr.MissingKeyException
	 *				if a key attribute is not set.
	 */
	static public BaseJdo getJdo(DirectoryAssistance obj,
	                             TopologyActionContext ctx,
	                             JdoUpdateMap updateMap)
		throws	MissingKeyException
	{
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try
		{
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		}
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

		// Get the Guid for this object.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// Without a master guid the store is not queried. A missing top guid as well means the
		// object cannot be identified and throws; otherwise null is returned.
		if (masterGuid == null)
		{
			if (getTopGuid(guidMap, obj) == null)
			{
				throw new MissingKeyException();
			}

			return null;
		}

		// Get the jdo from the persistent store.
		try
		{ 
			return getJdoByGuidInternal(masterGuid, ctx);
		}
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}

	/**
	 * Get a JDO by using the guid.
	 *
	 * @param	guid	the guid of the object.
	 * @param	ctx	the topology action context.
	 * @return	the found JDO, or null.
	 */
	static public BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
	{
		try
		{

			// Find the master Guid for this object.
			Guid master = GuidAliasing.findMaster(guid);

			if (master == null)
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo not found : " + guid);
				return null;
			}

			return getJdoByGuidInternal(master, ctx);
		}
		catch (Exception ex)
		{
			// Any failure during the lookup is logged and treated as not found.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
		}
		return null;
	}

	/**
	 * Get a JDO by using the guid (used internally).
	 */
	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
	{
		try
		{
			// Build a query which is type-specific and only returns the required Jdo
			// for the current version.
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";

			BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
						DirectoryAssistanceJdo.class, ctx.getPersistenceManager());

			if (result != null)
			{
				log_.debug("com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance found : " + guid);
				return result;
			}
			else
			{
				log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo not found - "	+
							filter);
				return null;
			}
		}
		catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
		}

		return null;
	}


	/**
	 * Find the JDO for the supplied object. The guid map supplied can contain GUID
	 * results for a complex bi-directional structure. The entire structure will be
	 * inspected for a GUID match and a JDO returned if the same object has previously
	 * been encountered.
	 *
	 * @param	obj		the object.
	 * @param	guidMap		the GUID results list.
	 * @param	ctx		the topology action context.
	 * @param	updateMap	the JDO update map.
	 * @return	the JDO for the object of null.
	 * @throws	com.ibm.cdb.topomgr.MissingKeyException
	 *				if a key attribute is not set.
	 */
	public static BaseJdo findJdo(DirectoryAssistance obj, List guidMap,
	                              TopologyActionContext ctx,
	                              JdoUpdateMap updateMap)
		throws	MissingKeyException
	{
		// Get the top guid for the class we're looking for.
		Guid guid = getTopGuid(guidMap, obj);

		// A missing top guid is an error here, not a null result.
		if (guid == null)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// Get the JDOs contained in the updateMap and compare with the guids in the
		// guidMap against the computed UTCA results for this object.
		Set updatedJdos = updateMap.getJdos();

		// The jdos of this persist are checked before the store, by guid only and regardless of
		// class. A match of another class is what drives the morph and replace branches of
		// persistJdo.
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo)iter.next();

			// Get the guid for the Jdo in the updateMap and compare with the top-level
			// guid in the supplied guidMap.
			try
			{
				if (j.getGuid().equals(guid))
				{
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		// Get the Guid for this object.
		Guid masterGuid = getMasterGuid(guidMap, obj);


		if (masterGuid == null)
		{
			// The jdo is not in the current updateMap, and was not
			// matched in the guid map.
			return null;
		}

		// Get the jdo from the persistent store.
		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * Find the JDO for the supplied object. This method checks for the jdo using
	 * all the "identifier" fields specified for the object.
	 *
	 * @param	obj		the object used as a match node.
	 * @param	ctx		the topology action context.
	 * @param	updateMap	the JDO update map.
	 * @return	the JDO for the object of null.
	 * @throws	com.ibm.cdb.topomgr.MissingKeyException
	 *				if a key attribute is not set.
	 */
	public static BaseJdo findJdo(DirectoryAssistance obj,
	                              TopologyActionContext ctx,
	                              JdoUpdateMap updateMap)
		throws	MissingKeyException
	{
		// A missing key from the specific search is rethrown with the class name; any other
		// outcome returns the match or null.
		boolean missingKey = false;
		BaseJdo jdo = null;

		try
		{
			if ((jdo = findSpecificJdo(obj, ctx, updateMap)) != null)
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
			throw new MissingKeyException(OBJECT_CLASS_NAME);
		}

		return null;
	}

	/**
	 *
	 * @param	obj		the object used as a match node.
	 * @param	ctx		the topology action context.
	 * @param	updateMap	the JDO update map.
	 * @return	the JDO for the object of null.
	 * @throws	com.ibm.cdb.topomgr.MissingKeyException
	 *				if a key attribute is not set.
	 */
	public static BaseJdo findSpecificJdo(DirectoryAssistance obj,
	                                      TopologyActionContext ctx,
	                                      JdoUpdateMap updateMap)
		throws	MissingKeyException
	{
		Map objKeys = null;

		try
		{


			// Check the objects in the updateMap to see if we have a match.
			Set updatedJdos = updateMap.getJdos();

			// The keys are computed once and reused for every candidate in updateMap.
			objKeys = getJdoKeys(obj, ctx, updateMap);



			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext())
			{
				BaseJdo j = (BaseJdo)iter.next();

				// We found the same type or a super class.
				if (j instanceof DirectoryAssistanceJdo)
				{
					if (((DirectoryAssistanceJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
					{
						return j;
					}
				}
			}




			// We didn't find a match in the current updateMap, so now try a query on
			// the database.
			BaseJdo jdo = getJdo(obj, ctx, updateMap);

			if (jdo != null)
			{
				return jdo;
			}

		}
		finally
		{
			// The keys map may hold a resolved parent jdo, so it is cleared on every exit,
			// including exceptions.
			if (objKeys != null)
			{
				objKeys.clear();
				objKeys =null;
			}
		}

		return null;
	}


	/**
	 * This diagnostic variant matches through sameJdoTest, which logs each mismatch it finds.
	 */
	public static BaseJdo findJdoTest(DirectoryAssistance obj,
	                                  TopologyActionContext ctx,
	                                  JdoUpdateMap updateMap)
		throws	MissingKeyException
	{
		BaseJdo jdo = null;

		if ((jdo = findSpecificJdoTest(obj, ctx, updateMap)) != null)
		{
			return jdo;
		}




		return null;
	}

	public static BaseJdo findSpecificJdoTest(DirectoryAssistance obj,
	                                          TopologyActionContext ctx,
	                                          JdoUpdateMap updateMap)
		throws	MissingKeyException
	{
		// Check the objects in the updateMap to see if we have a match.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();

		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo)iter.next();

			// We found the same type or a super class.
			if (j instanceof DirectoryAssistance)
			{
				if (((DirectoryAssistanceJdo)j).sameJdoTest(obj, ctx, updateMap))
				{
					return j;
				}
			}
		}


		// We didn't find a match in the current updateMap, so now try a query on
		// the database.
		BaseJdo jdo = getJdo(obj, ctx, updateMap);

		if (jdo != null)
		{

			return jdo;

		}






		return null;
	}








	/**
	 * Return true if obj has primitive values equal to the cached object.
	 *
	 * @return	true if the objects are equivalent.
	 */
	public boolean sameJdo(DirectoryAssistance obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		BaseJdo objVal;
		BaseJdo jdoVal;
		boolean notSame;

		notSame = false;




		// 1. Check the attributes that are associated with the first key


		if (!notSame)
		{
			// Two alternative identity keys are checked. The first needs domainName, the resolved
			// parent jdo and domainType to all be present and equal; the second needs only
			// managedSystemName. A key missing from objKeys counts as a mismatch for that key set.
			if (objKeys.get("domainName") != null)
			{
				String _objVal = (String)objKeys.get("domainName");
				// findLatestValue lets a value still pending in updateMap win over the field. A
				// rename queued earlier in the same persist is therefore compared, not the stored
				// value.
				String _jdoVal = (String)findLatestValue(this, "domainName", domainName_, updateMap);
				if (!stringCompare(_objVal, _jdoVal))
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

			if ((objKeys.get("parentDirectoryAssistance")) != null)
			{
				objVal = (BaseJdo)(objKeys.get("parentDirectoryAssistance"));
				// The update map knows this field as "parent", while objKeys stores it as
				// "parentDirectoryAssistance"; both names must stay as they are.
				jdoVal = (BaseJdo)findLatestValue(this, "parent", parentDirectoryAssistance_, updateMap);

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


		if (!notSame) {

			if (objKeys.get("domainType") != null) {
				String _objVal = (String)objKeys.get("domainType");
				String _jdoVal = (String)findLatestValue(this, "domainType", domainType_, updateMap);
				if (!stringCompare(_objVal, _jdoVal)) {
					notSame = true;
					}
			}else {
				notSame = true;
			}
		}



		if (!notSame) {

			return true;
		}



		// 2. Check the attributes that are associated with the second key

		notSame = false;


		if (!notSame)
		{
			if (objKeys.get("managedSystemName") != null)
			{
				String _objVal = (String)objKeys.get("managedSystemName");
				String _jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
				if (!stringCompare(_objVal, _jdoVal))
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



	/**
	 * Return true if obj has primitive values equal to the cached object.
	 *
	 * @return	true if the objects are equivalent.
	 * @throws	com.ibm.cdb.topomgr.MissingKeyException
	 *				if a key attribute is not set.
	 */
	public boolean sameJdoTest(DirectoryAssistance obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		BaseJdo objVal;
		BaseJdo jdoVal;
		boolean notSame;

		notSame = false;


		// 1. Check the attributes that are associated with the first key


		if (!notSame)
		{
			try
			{
				// Unlike sameJdo, an attribute absent from obj is skipped rather than treated as a
				// mismatch. An object with none of the first-key attributes therefore matches on
				// the first key.
				if (obj.hasDomainName())
				{
					String _objVal = purifyString(obj.getDomainName(), 192);
					String _jdoVal = (String)findLatestValue(this, "domainName", domainName_, updateMap);
					if (!stringCompare(_objVal, _jdoVal))
					{
						notSame = true;

						// Each mismatch is logged with a new Exception only to capture the stack
						// trace of the caller.
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
						           new Object[] {OBJECT_CLASS_NAME, _jdoVal, _objVal}),
						           new Exception());

					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				           new Object[] {OBJECT_CLASS_NAME, "domainName"}), new Exception());
				notSame = true;
			}
		}




		try
		{
			if (!notSame)
			{


				if (obj.hasParent())
				{
					objVal = DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap);
					jdoVal = (BaseJdo)findLatestValue(this, "parent", parentDirectoryAssistance_, updateMap);



					if (!jdoCompare(objVal, jdoVal))
					{
						notSame = true;

						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
						           new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
					}
				}
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
			           new Object[] {OBJECT_CLASS_NAME, "parent"}), new Exception());
			notSame = true;
		}

		try
		{
			if (!notSame)
			{
				if (obj.hasDomainType())
				{
					String _objVal = purifyString(obj.getDomainType(), 192);
					String _jdoVal = (String)findLatestValue(this, "domainType", domainType_, updateMap);
					if (!stringCompare(_objVal, _jdoVal))
					{
						notSame = true;

						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
						           new Object[] {OBJECT_CLASS_NAME, _jdoVal, _objVal}), new Exception());

					}
				}
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
			           new Object[] {OBJECT_CLASS_NAME, "domainType"}), new Exception());
			notSame = true;
		}




		if (!notSame)
		{
			return true;
		}

		// 2. Check the attributes that are associated with the second key

		notSame = false;

		try
		{
			if (!notSame)
			{
				if (obj.hasManagedSystemName())
				{
					String _objVal = purifyString(obj.getManagedSystemName(), 192);
					String _jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
					if (!stringCompare(_objVal, _jdoVal))
					{
						notSame = true;

						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
						           new Object[] {OBJECT_CLASS_NAME, _jdoVal, _objVal}), new Exception());


					}
				}
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
			           new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
			notSame = true;
		}





		if (!notSame)
		{
			return true;
		}

		return false;
	}

	/**
	 * Get the keys for an object, i.e. the set of attributes that together
	 * uniquely identify the object.
	 *
	 * @param	obj		the object used as a match node.
	 * @param	ctx		the topology action context.
	 * @param	updateMap	the JDO update map.
	 * @return	a map of the keys.
	 */
	public static Map getJdoKeys(DirectoryAssistance obj,
	                             TopologyActionContext ctx,
	                             JdoUpdateMap updateMap)
	{
		Map keys = new HashMap(13);

		try
		{
			if (obj.hasDomainName())
			{
				// Key strings go through purifyString with the same 192 limit that updateJdoByObj
				// applies before storing. Raw and stored values can only compare equal because
				// both sides use that limit.
				keys.put("domainName", purifyString(obj.getDomainName(), 192));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
			           new Object[] {OBJECT_CLASS_NAME, "domainName"}), new Exception());
		}




		try
		{
			if (obj.hasParent())
			{
				// The parent key holds the resolved DominoServerJdo, not the model object, so
				// jdoCompare in sameJdo compares jdos. If the lookup fails, the key is left out
				// and the first key set cannot match.
				keys.put("parentDirectoryAssistance", DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
			           new Object[] {OBJECT_CLASS_NAME, "parent"}), new Exception());
		}
		catch (MissingKeyException mkex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

		try
		{
			if (obj.hasDomainType())
			{
				keys.put("domainType", purifyString(obj.getDomainType(), 192));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
			           new Object[] {OBJECT_CLASS_NAME, "domainType"}), new Exception());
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
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
			           new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
		}

		return keys;
	}

	/**
	 * Return true if obj is similar to the cached object.
	 *
	 * @return	true if the objects are equivalent.
	 */
	public boolean similarJdo(DirectoryAssistanceJdo obj)
	{
		// Only the stored fields are compared here, with no look into updateMap. The first key
		// uses domainName and domainType without the parent, the second uses managedSystemName,
		// and a null on either side makes that key dissimilar.
		if (obj == null)
		{
			return false;
		}

		boolean notSimilar = false;



		if (!notSimilar)
		{
			if ((domainName_ == null) || (obj.domainName_ == null))
			{
				notSimilar = true;
			}
			else if (!domainName_.equals(obj.domainName_))
			{
				notSimilar = true;
			}
		}



		if (!notSimilar)
		{
			if ((domainType_ == null) || (obj.domainType_ == null))
			{
				notSimilar = true;
			}
			else if (!domainType_.equals(obj.domainType_))
			{
				notSimilar = true;
			}
		}




		if (!notSimilar)
		{
			return true;
		}
		notSimilar = false;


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

		return false;
	}

	/**
	 * Update the jdo using values from the supplied object. The GUID map can
	 * contain many GUIDs and enables the JDO map to link up other JDOs that
	 * are related to this object.
	 * Attributes are only updated if the jdo value is null or the overwrite
	 * flag is true.
	 *
	 * @param	obj			the object to use.
	 * @param	guidMap			the GUID results.
	 * @param	ctx			the topology action context.
	 * @param	processedObjs		the set of already processed objects.
	 * @param	updateMap		the JDO update map to be filled in.
	 * @param	stknGuidMap		the map for the guids and source tokens.
	 * @param	updateNow		true to update the JDO values now as well as
	 *					the updatemap.
	 * @param	overwrite		true to overwrite the existing values. If this
	 *					flag is not set, the incoming values will only be
	 *					used if the corresponding JDO fields are not set.
	 * @throws	com.ibm.cdb.topomgr.MissingKeyException
	 *			if a required attribute is missing.
	 */
	public void updateJdoByObj(DirectoryAssistance obj,
	                           List guidMap,
	                           TopologyActionContext ctx,
	                           Set processedObjs,
	                           JdoUpdateMap updateMap,
	                           Map stknGuidMap,
	                           boolean updateNow,
	                           boolean overwrite)
		throws	MissingKeyException
	{
		// Make sure we don't process this object if it has already been filled in.
		if (processedObjs.contains(obj))
		{
			// processedObjs stops a second fill of the same incoming object within one persist,
			// including one reached through a reference cycle.
			return;
		}

		try
		{
			// Determine the BiDi format used for transforming the string attributes.
			String bidiFormat = null;
			// The BiDi format is taken first from this jdo, then from the request context, and
			// falls back to the fixed "ILYNN" when neither supplies one.
			if (this.hasBidiFormat())
			{
				bidiFormat = this.getBidiFormat();
			}
			else
			{
				bidiFormat = ctx.getRequestContext().getBidiFormat();
			}
			if (bidiFormat == null)
			{
				bidiFormat = "ILYNN";
			}
			// The request flag is read before the incoming object's flag is overwritten below, and
			// it alone decides whether string values are transformed.
			int bidiFlag = ctx.getRequestContext().getBidiFlag();
			// The incoming object is modified: it always has a bidiFormat after this line, so each
			// "hasBidiFormat() && bidiFlag != 3" test reduces to the request flag being other than
			// 3.
			obj.setBidiFormat(bidiFormat);
			// Because the flag on obj is now always 3, the bidiFlag written further down is 3
			// whenever it is written at all.
			obj.setBidiFlag(3);



			try
			{
				if (obj.hasParent())
				{
					// The parent is looked up through guidMap and updateMap, which finds it
					// because persistJdo handles the parent before the child.
					DominoServerJdo parentJdo = (DominoServerJdo)DominoServerJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);

					if (parentJdo != null)
					{
						// The parent update is queued even when overwrite is false; only the child
						// list and the field assignment below depend on overwrite.
						updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));

						if ((parentDirectoryAssistance_ == null) || overwrite)
						{
							// Propagate down to the jdo if required.
							if (updateNow)
							{
								log_.debug("Updating Now parentDirectoryAssistance");
								parentDirectoryAssistance_ = parentJdo;
							}

							// The parent gains this jdo in its directoryAssistanceDirectories list
							// through a Contains relationship.
							updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "directoryAssistanceDirectories", this, 
							                              Contains.class, false));

							// Every child already on the parent is registered with a no-op so that
							// it stays in the update set alongside the newly added one.
							List xl = parentJdo.directoryAssistanceDirectories_;
							if (xl != null)
							{
								Iterator xlIter = xl.iterator();
								while (xlIter.hasNext())
								{
									BaseJdo xlJdo = (BaseJdo)xlIter.next();
									updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo)); // Just keep it.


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

			// Populate primitive fields.
			try
			{
				// Each string attribute follows the same steps: purify to 192, transform when the
				// BiDi rule applies, queue the update, and assign the field directly only when
				// updateNow is set.
				if (obj.hasDomainType())
				{
					if ((domainType_ == null) || overwrite)
					{
						String strVal = purifyString(obj.getDomainType(), 192);

						if ((obj.hasBidiFormat()) && (bidiFlag != 3))
						{
							log_.debug("BiDi Transf ofdomainType");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}

						updateMap.add(this, new JdoPrimitiveUpdate(this, "domainType", strVal));

						if (updateNow)
						{
							domainType_ = strVal;
						}
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try
			{
				if (obj.hasDomainName())
				{
					if ((domainName_ == null) || overwrite)
					{
						String strVal = purifyString(obj.getDomainName(), 192);

						if ((obj.hasBidiFormat()) && (bidiFlag != 3))
						{
							log_.debug("BiDi Transf ofdomainName");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}

						updateMap.add(this, new JdoPrimitiveUpdate(this, "domainName", strVal));

						if (updateNow)
						{
							domainName_ = strVal;
						}
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasManagedSystemName())
				{
					if ((managedSystemName_ == null) || overwrite)
					{
						String strVal = purifyString(obj.getManagedSystemName(), 192);

						if ((obj.hasBidiFormat()) && (bidiFlag != 3))
						{
							log_.debug("BiDi Transf ofmanagedSystemName");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}

						updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));

						if (updateNow)
						{
							managedSystemName_ = strVal;
						}
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			// Add this object to the set of processed objects
			processedObjs.add(obj);






			// Referenced objects are persisted only after obj has been added to processedObjs just
			// above, so a reference that leads back here returns at the guard instead of
			// recursing.
			try
			{
				if (obj.hasNamingContext1())
				{
					// The referenced object is always persisted. Only the link from this jdo, a
					// Locates relationship, depends on the field being null or on overwrite.
					BaseJdo bj = (DominoNamingContextJdo)persistOther(obj.getNamingContext1(),
					                             guidMap, ctx, processedObjs, updateMap,stknGuidMap);

					if ((namingContext1_ == null) || overwrite)
					{
						updateMap.add(this, new JdoObjectUpdate(this, "namingContext1", bj,
						              false, Locates.class, false));

						if (updateNow)
						{
							namingContext1_ = (DominoNamingContextJdo)bj;
						}
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}








			try
			{
				if (obj.hasMakeThisDomainAvailableTo())
				{
					if ((makeThisDomainAvailableTo_ == null) || overwrite)
					{
						updateMap.add(this, new JdoPrimitiveUpdate(this, "makeThisDomainAvailableTo", 
						              new Integer(obj.getMakeThisDomainAvailableTo())));

						if (updateNow)
						{
							makeThisDomainAvailableTo_ = new Integer(obj.getMakeThisDomainAvailableTo());
						}
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasGroupAuthorization())
				{
					if ((groupAuthorization_ == null) || overwrite)
					{
						updateMap.add(this, new JdoPrimitiveUpdate(this, "groupAuthorization", 
						              new Integer(obj.getGroupAuthorization())));

						if (updateNow)
						{
							groupAuthorization_ = new Integer(obj.getGroupAuthorization());
						}
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasEnabled())
				{
					if ((enabled_ == null) || overwrite)
					{
						updateMap.add(this, new JdoPrimitiveUpdate(this, "enabled", 
						              new Integer(obj.getEnabled())));

						if (updateNow)
						{
							enabled_ = new Integer(obj.getEnabled());
						}
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


	
			try
			{
				if (obj.hasReplicas())
				{
					BaseJdo bj = (DominoReplicasJdo)persistOther(obj.getReplicas(),
					                             guidMap, ctx, processedObjs, updateMap, stknGuidMap);

					if ((replicas_ == null) || overwrite)
					{
						updateMap.add(this, new JdoObjectUpdate(this, "replicas", bj,
						              false, Locates.class, false));

						if (updateNow)
						{
							replicas_ = (DominoReplicasJdo)bj;
						}
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}



			try
			{
				if (obj.hasContextIp())
				{
					if ((contextIp_ == null) || overwrite)
					{
						String strVal = purifyString(obj.getContextIp(), 192);

						if ((obj.hasBidiFormat()) && (bidiFlag != 3))
						{
							log_.debug("BiDi Transf ofcontextIp");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}

						updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));

						if (updateNow)
						{
							contextIp_ = strVal;
						}
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// objectType is always set, regardless of overwrite.
			try
			{
				// objectType is written whether or not overwrite is set, and a failure here is
				// ignored without logging.
				if (obj.hasObjectType())
				{
					updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
					if (updateNow)
					{
						objectType_= obj.getObjectType();
					}


				}
			}
			catch (AttributeNotSetException ex)
			{
			}


			try
			{
				if (obj.hasBidiFormat())
				{
					if ((bidiFormat_ == null) || overwrite)
					{
						String strVal = purifyString(obj.getBidiFormat(), 192);

						if ((obj.hasBidiFormat()) && (bidiFlag != 3))
						{
							log_.debug("BiDi Transf ofbidiFormat");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}

						updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));

						if (updateNow)
						{
							bidiFormat_ = strVal;
						}
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


			try
			{
				if (obj.hasCDMSource())
				{
					if ((CDMSource_ == null) || overwrite)
					{
						String strVal = purifyString(obj.getCDMSource(), 192);

						if ((obj.hasBidiFormat()) && (bidiFlag != 3))
						{
							log_.debug("BiDi Transf ofCDMSource");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}

						updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));

						if (updateNow)
						{
							CDMSource_ = strVal;
						}
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasLabel())
				{
					if ((label_ == null) || overwrite)
					{
						String strVal = purifyString(obj.getLabel(), 192);

						if ((obj.hasBidiFormat()) && (bidiFlag != 3))
						{
							log_.debug("BiDi Transf oflabel");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}

						updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));

						if (updateNow)
						{
							label_ = strVal;
						}
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasBidiFlag())
				{
					if ((bidiFlag_ == null) || overwrite)
					{
						updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", 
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
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasDescription())
				{
					if ((description_ == null) || overwrite)
					{
						// description goes through purifyBlob instead of purifyString, so the 192
						// limit does not apply to it.
						String strVal = purifyBlob(obj.getDescription());

						if ((obj.hasBidiFormat()) && (bidiFlag != 3))
						{
							log_.debug("BiDi Transf ofdescription");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}

						updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));

						if (updateNow)
						{
							description_ = strVal;
						}
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}





			try
			{
				if (obj.hasAdminState())
				{
					if ((adminState_ == null) || overwrite)
					{
						updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", 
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
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasSourceToken())
				{
					if ((sourceToken_ == null) || overwrite)
					{
						String strVal = purifyString(obj.getSourceToken(), 192);

						if ((obj.hasBidiFormat()) && (bidiFlag != 3))
						{
							log_.debug("BiDi Transf ofsourceToken");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}

						updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));

						if (updateNow)
						{
							sourceToken_ = strVal;
						}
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


			// Any other failure is turned into a MissingKeyException. Updates queued before the
			// failure stay in updateMap.
			if (ex instanceof MissingKeyException)
			{
				throw (MissingKeyException)ex;
			}


			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

	/**
	 * Copy the elements of the jdo to the supplied jdo. This is used when an
	 * object will be "morphed" or changed to another jdo of the same entity type
	 * but different class. The JDOs's methods cannot be used directly here
	 * because the methods will perform "updates". This class can directly
	 * assign the attributes to the target.
	 *
	 * @param	copyToJdo	the jdo to copy to.
	 * @param	updateMap	the update map being used to create the jdos.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		DirectoryAssistanceJdo jdo;

		// A target of another type is logged and left untouched.
		if (copyToJdo instanceof DirectoryAssistanceJdo)
		{
			jdo = (DirectoryAssistanceJdo)copyToJdo;
		}
		else
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		try
		{
			if (parentDirectoryAssistance_ != null)
			{
				// The parent is passed through checkForMorphTarget, so if the parent itself was
				// morphed the copy points at its replacement. The other references are copied as
				// they are.
				jdo.parentDirectoryAssistance_ = (DominoServerJdo)updateMap.checkForMorphTarget(parentDirectoryAssistance_);
			}

			// Null fields are skipped, so the target keeps whatever its constructor set. pk,
			// version, deleted, runId, priority and cmdbSource are never copied, which is why
			// persistJdo copies pk itself.
			if (domainType_ != null)
			{
				jdo.domainType_ = domainType_;
			}

			if (domainName_ != null)
			{
				jdo.domainName_ = domainName_;
			}

			if (managedSystemName_ != null)
			{
				jdo.managedSystemName_ = managedSystemName_;
			}

			if (namingContext1_ != null)
			{
				jdo.namingContext1_ = namingContext1_;
			}


			if (makeThisDomainAvailableTo_ != null)
			{
				jdo.makeThisDomainAvailableTo_ = makeThisDomainAvailableTo_;
			}

			if (groupAuthorization_ != null)
			{
				jdo.groupAuthorization_ = groupAuthorization_;
			}

			if (enabled_ != null)
			{
				jdo.enabled_ = enabled_;
			}

			if (replicas_ != null)
			{
				jdo.replicas_ = replicas_;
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

			// Put the jdoname in last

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
	 * Remove links within the entity tree. This entity has none to remove.
	 *
	 * @param	ctx	the topology action context.
	 */
	public void removeJdoRefs(TopologyActionContext ctx)
	{
	}

	/**
	 * Remove links within the entity tree. This entity has none to remove.
	 *
	 * @param	ctx	the topology action context.
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
	{
	}

	/**
	 * Delete all the references from this JDO. This entity has none to delete.
	 *
	 * @param	ctx	the topology action context.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx)
	{
	}

	/**
	 * Delete all the references from this JDO. This entity has none to delete.
	 *
	 * @param	ctx	the topology action context.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
	{
	}

	/**
	 * Restore the JDO by undeleting it.
	 *
	 * @param	ctx			the topology action context.
	 */
	public void restoreJdo(TopologyActionContext ctx)
	{
		// Undelete ourselves.
		undelete();
	}

	//***********************
	//*** General attributes
	//***********************

	/**
	 * Compare the supplied object to this object to see if they have identical
	 * properties.
	 *
	 * @param	o		the object to compare to.
	 * @param	includeDynamic	include dynamic properties in the comparison.
	 * @param	includeDeep	include deep properties in the comparison.
	 * @return	an object containing the results.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
	                                       boolean includeDeep)
	{
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compare the supplied object to this object to see if they have identical
	 * properties.
	 *
	 * @param	o		the object to compare to.
	 * @param	includeDynamic	include dynamic properties in the comparison.
	 * @param	includeDeep	include deep properties in the comparison.
	 * @param	refMap		a map used to track which objects have already
	 *				been compared.
	 * @return	an object containing the results.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
	                                       boolean includeDeep, TwoDimensionalMap refMap)
	{
		// refMap records each pair already compared. A repeat pair returns an empty result, which
		// ends the recursion through namingContext1 and replicas.
		if (refMap.get(this, o) != null)
		{
			return new ObjectCompareResults(this, o);
		}

		ObjectCompareResults results = new ObjectCompareResults(this, o);
		refMap.put(this, o, results);

		DirectoryAssistanceJdo obj;
		try
		{
			// An object of another type gives a result with no nested differences, not an error.
			obj = (DirectoryAssistanceJdo)o;
		}
		catch (Exception ex)
		{
			return results;
		}

		//****************
		//*** Compare JDO
		//****************

		// Check each object.



		if ((namingContext1_ == null) && (obj.namingContext1_ != null))
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = namingContext1");
			results.addNestedResults("namingContext1", new ObjectCompareResults(null, obj.namingContext1_));
		}
		else if ((namingContext1_ != null) && (obj.namingContext1_ == null))
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = namingContext1");
			results.addNestedResults("namingContext1", new ObjectCompareResults(namingContext1_, null));
		}
		else if ((namingContext1_ != null) || (obj.namingContext1_ != null))
		{

			// Both sides are non-null here, so the nested jdos are compared with the same flags
			// and refMap. includeDynamic and includeDeep are used only by these nested calls.
			ObjectCompareResults r = namingContext1_.compareJdo(obj.namingContext1_, includeDynamic, includeDeep, refMap);
			if (!r.isEmpty())
			{
				results.addNestedResults("namingContext1", r);
			}
		}


		// Integers.
		if ((makeThisDomainAvailableTo_ != null) || (obj.makeThisDomainAvailableTo_ != null))
		{
			if (makeThisDomainAvailableTo_ == null)
			{
				// A null on one side is recorded as a difference without the debug line that
				// unequal values get.
				results.addNestedResults("makeThisDomainAvailableTo", new PrimitiveCompareResults(null, obj.makeThisDomainAvailableTo_));
			}
			else if (obj.makeThisDomainAvailableTo_ == null)
			{
				results.addNestedResults("makeThisDomainAvailableTo", new PrimitiveCompareResults(makeThisDomainAvailableTo_, null));
			}
			else if (!makeThisDomainAvailableTo_.equals(obj.makeThisDomainAvailableTo_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = makeThisDomainAvailableTo");
				results.addNestedResults("makeThisDomainAvailableTo", new PrimitiveCompareResults(makeThisDomainAvailableTo_, obj.makeThisDomainAvailableTo_));
			}
		}


		// Strings.
		if ((domainName_ != null) || (obj.domainName_ != null))
		{
			if (domainName_ == null)
			{
				results.addNestedResults("domainName", new PrimitiveCompareResults(null, obj.domainName_));
			}
			else if (obj.domainName_ == null)
			{
				results.addNestedResults("domainName", new PrimitiveCompareResults(domainName_, null));
			}
			else if (!domainName_.equals(obj.domainName_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = domainName");
				results.addNestedResults("domainName", new PrimitiveCompareResults(domainName_, obj.domainName_));
			}
		}


		// Integers.
		if ((groupAuthorization_ != null) || (obj.groupAuthorization_ != null))
		{
			if (groupAuthorization_ == null)
			{
				results.addNestedResults("groupAuthorization", new PrimitiveCompareResults(null, obj.groupAuthorization_));
			}
			else if (obj.groupAuthorization_ == null)
			{
				results.addNestedResults("groupAuthorization", new PrimitiveCompareResults(groupAuthorization_, null));
			}
			else if (!groupAuthorization_.equals(obj.groupAuthorization_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = groupAuthorization");
				results.addNestedResults("groupAuthorization", new PrimitiveCompareResults(groupAuthorization_, obj.groupAuthorization_));
			}
		}


		// Integers.
		if ((enabled_ != null) || (obj.enabled_ != null))
		{
			if (enabled_ == null)
			{
				results.addNestedResults("enabled", new PrimitiveCompareResults(null, obj.enabled_));
			}
			else if (obj.enabled_ == null)
			{
				results.addNestedResults("enabled", new PrimitiveCompareResults(enabled_, null));
			}
			else if (!enabled_.equals(obj.enabled_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = enabled");
				results.addNestedResults("enabled", new PrimitiveCompareResults(enabled_, obj.enabled_));
			}
		}






		// The attributes compared are namingContext1, replicas, the simple attributes, createdBy,
		// guid, lastModifiedTime and lastModifiedBy. parent, contextIp, objectType, CDMSource,
		// displayName and the key fields are left out.
		if ((replicas_ == null) && (obj.replicas_ != null))
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = replicas");
			results.addNestedResults("replicas", new ObjectCompareResults(null, obj.replicas_));
		}
		else if ((replicas_ != null) && (obj.replicas_ == null))
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = replicas");
			results.addNestedResults("replicas", new ObjectCompareResults(replicas_, null));
		}
		else if ((replicas_ != null) || (obj.replicas_ != null))
		{

			ObjectCompareResults r = replicas_.compareJdo(obj.replicas_, includeDynamic, includeDeep, refMap);
			if (!r.isEmpty())
			{
				results.addNestedResults("replicas", r);
			}
		}


		// Strings.
		if ((domainType_ != null) || (obj.domainType_ != null))
		{
			if (domainType_ == null)
			{
				results.addNestedResults("domainType", new PrimitiveCompareResults(null, obj.domainType_));
			}
			else if (obj.domainType_ == null)
			{
				results.addNestedResults("domainType", new PrimitiveCompareResults(domainType_, null));
			}
			else if (!domainType_.equals(obj.domainType_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = domainType");
				results.addNestedResults("domainType", new PrimitiveCompareResults(domainType_, obj.domainType_));
			}
		}


		// Strings.
		if ((managedSystemName_ != null) || (obj.managedSystemName_ != null))
		{
			if (managedSystemName_ == null)
			{
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
			}
			else if (obj.managedSystemName_ == null)
			{
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
			}
			else if (!managedSystemName_.equals(obj.managedSystemName_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
			}
		}


		// Strings.
		if ((createdBy_ != null) || (obj.createdBy_ != null))
		{
			if (createdBy_ == null)
			{
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
			}
			else if (obj.createdBy_ == null)
			{
				results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
			}
			else if (!createdBy_.equals(obj.createdBy_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
			}
		}


		// Strings.
		if ((bidiFormat_ != null) || (obj.bidiFormat_ != null))
		{
			if (bidiFormat_ == null)
			{
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
			}
			else if (obj.bidiFormat_ == null)
			{
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
			}
			else if (!bidiFormat_.equals(obj.bidiFormat_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
			}
		}


		// Strings.
		if ((label_ != null) || (obj.label_ != null))
		{
			if (label_ == null)
			{
				results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
			}
			else if (obj.label_ == null)
			{
				results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
			}
			else if (!label_.equals(obj.label_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
			}
		}


		// Integers.
		if ((bidiFlag_ != null) || (obj.bidiFlag_ != null))
		{
			if (bidiFlag_ == null)
			{
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
			}
			else if (obj.bidiFlag_ == null)
			{
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
			}
			else if (!bidiFlag_.equals(obj.bidiFlag_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
			}
		}


		// Strings.
		if ((description_ != null) || (obj.description_ != null))
		{
			if (description_ == null)
			{
				results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
			}
			else if (obj.description_ == null)
			{
				results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
			}
			else if (!description_.equals(obj.description_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
			}
		}


		// Strings.
		if ((guid_ != null) || (obj.guid_ != null))
		{
			if (guid_ == null)
			{
				results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
			}
			else if (obj.guid_ == null)
			{
				results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
			}
			else if (!guid_.equals(obj.guid_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = guid");
				results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
			}
		}


		// Integers.
		if ((adminState_ != null) || (obj.adminState_ != null))
		{
			if (adminState_ == null)
			{
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
			}
			else if (obj.adminState_ == null)
			{
				results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
			}
			else if (!adminState_.equals(obj.adminState_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
			}
		}


		// Longs.
		if ((lastModifiedTime_ != null) || (obj.lastModifiedTime_ != null))
		{
			if (lastModifiedTime_ == null)
			{
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
			}
			else if (obj.lastModifiedTime_ == null)
			{
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
			}
			else if (!lastModifiedTime_.equals(obj.lastModifiedTime_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
			}
		}


		// Strings.
		if ((sourceToken_ != null) || (obj.sourceToken_ != null))
		{
			if (sourceToken_ == null)
			{
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
			}
			else if (obj.sourceToken_ == null)
			{
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
			}
			else if (!sourceToken_.equals(obj.sourceToken_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
			}
		}


		// Strings.
		if ((lastModifiedBy_ != null) || (obj.lastModifiedBy_ != null))
		{
			if (lastModifiedBy_ == null)
			{
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
			}
			else if (obj.lastModifiedBy_ == null)
			{
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
			}
			else if (!lastModifiedBy_.equals(obj.lastModifiedBy_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
			}
		}

		return results;
	}

	//************************
	//*** Special accessors
	//************************


	/**
	 * Return true if versioned object exists for this object.
	 *
	 * @param	ctx	the topology action context.
	 * @return	true if a versioned object exists.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{

		// Build a query for the object.
		String filter = "guid_ == guidParam && version_ != 0";


		// This matches any row with the same guid and a version other than 0.
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(guid_);

		return (runQuerySingle(filter, paramDecl, paramList,
	                       DirectoryAssistanceJdo.class,
	                       ctx.getPersistenceManager(), true) != null);
	}

}
