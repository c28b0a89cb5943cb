/*
 * Persists a web connection model object as a record that a JDO state manager can hold, with one
 * nullable field per attribute where null means unset. A request enters through persistJdo: the
 * naming utility computes the GUID list, findJdo looks for a record already queued in the
 * JdoUpdateMap or stored under the context's version, and then either a new record is built or the
 * stored one is merged under a priority rule. Every change is queued in the map,
 * updatePersistentStore writes it, and GUID aliases are updated afterwards. Other lookup helpers
 * match records by parent and path keys instead of GUIDs, and compareJdo diffs two records field
 * by field. The static tail meets the PersistenceCapable contract through field numbers 0 to 23,
 * assigned in alphabetical order of the field names.
 */
package com.seldelor.topomgr.jdo.topology.app.web;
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
import com.seldelor.platform.model.topology.app.web.WebConnection;
import com.seldelor.platform.model.topology.app.web.WebModule;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.relation.Connects;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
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
 * Data access object for persisting the WebConnection object.
 */

public class WebConnectionJdo extends BaseJdo implements WebConnection, PersistenceCapable
{
	/**
	 * One logger is shared by every instance and by all the static lookup and persist methods, so
	 * each message from this class goes to the same category.
	 */
	private static Logger log_ = LogFactory.getLogger(WebConnectionJdo.class);

	// Private data

	// Names for Jdo Queries
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.web.WebConnection";
	/**
	 * Returns the model interface name held in OBJECT_CLASS_NAME, not this class's own name, so
	 * anything keyed by getClassName sees the model type WebConnection.
	 */
	public String getClassName()
	{
		return OBJECT_CLASS_NAME;
	}

	// Base properties
	public long version_;

	/**
	 * Primary key string. The GUID constructor builds it with constructPk from the GUID and the
	 * context version. It is the only field that the object id methods copy into and out of
	 * WebConnectionJdoKey.
	 */
	public String pk_;

	/**
	 * Soft-delete flag. delete sets it and the row stays in the store. persistJdo queues a reset
	 * to false when a deleted record is sent again.
	 */
	public boolean deleted_;

	/**
	 * Run id of the request that last touched the record. The constructor copies it from the
	 * request context, and persistJdo queues a new value only when the incoming run id differs.
	 */
	public long runId_;

	/**
	 * Request priority that produced the current values. persistJdo compares it with the incoming
	 * priority to decide whether incoming values replace stored ones, and it only ever lowers this
	 * number.
	 */
	public int priority_;

	/**
	 * Holds the GUID in its string form. setCmdbSource writes it and getCmdbSource parses it again
	 * on each read.
	 */
	public String cmdbSource_;

	/**
	 * Set once by the GUID constructor to the session's user name or to "system". copyJdo carries
	 * it to a replacement record only when it is non-null.
	 */
	public String createdBy_;

	/**
	 * Kept boxed so that null can mean unset for the store, copyJdo and compareJdo. The GUID
	 * constructor fills it with System.currentTimeMillis in milliseconds.
	 */
	public Long lastModifiedTime_;

	/**
	 * Starts equal to createdBy in the GUID constructor. Nothing in this class changes it
	 * afterwards apart from setLastModifiedBy and copyJdo.
	 */
	public String lastModifiedBy_;

	/**
	 * Cached display name. getDisplayName fills it from the path on the first read, and copyJdo
	 * carries it over only when it is non-null.
	 */
	public String displayName_;

	// Standard properties
	public List targets_;

	/**
	 * The owning web module. The field's type is the concrete WebModuleJdo, so setParent and
	 * copyJdo both cast, and updateJdoByObj also adds this record to the module's connections
	 * array.
	 */
	public WebModuleJdo parentWebConnection_;

	/**
	 * Together with the parent, one of the two keys that sameJdo matches on, and the only input to
	 * generateDisplayName. Stored values pass through purifyString with 192 in updateJdoByObj.
	 */
	public String path_;

	/**
	 * Optional attribute. updateJdoByObj stores it after purifyString with 192 and the bidi
	 * transformation, under the usual null-or-overwrite rule.
	 */
	public String managedSystemName_;

	/**
	 * Filled from the request context in the GUID constructor, so a new record carries the IP of
	 * the request that created it, even before updateJdoByObj applies obj's value.
	 */
	public String contextIp_;

	/**
	 * Unlike the other optional strings, updateJdoByObj stores this one without purifyString and
	 * regardless of overwrite.
	 */
	public String objectType_;

	/**
	 * Bidi format for this record. When set, updateJdoByObj prefers it over the request's format
	 * when it picks the format to apply to incoming strings.
	 */
	public String bidiFormat_;

	/**
	 * Optional attribute, stored after purifyString with 192. compareJdo does not compare it.
	 */
	public String CDMSource_;

	/**
	 * Optional attribute, stored after purifyString with 192. compareJdo reports it when it
	 * differs.
	 */
	public String label_;

	/**
	 * Boxed so null can mean unset. updateJdoByObj stores the value it first sets on obj, not the
	 * flag carried by the request.
	 */
	public Integer bidiFlag_;

	/**
	 * Optional attribute. It is stored through purifyBlob rather than the 192-length purifyString
	 * used for the other strings.
	 */
	public String description_;

	/**
	 * String form of the GUID. getGuid parses it on every call, so a malformed value surfaces
	 * there as AttributeNotSetException. findJdo matches queued records on the parsed value.
	 */
	public String guid_;

	/**
	 * Boxed integer, so null means unset. getAdminState unboxes it and throws when it is null.
	 */
	public Integer adminState_;

	/**
	 * Source token from the incoming object. persistJdo uses obj's token, not this field, as the
	 * key in stknGuidMap.
	 */
	public String sourceToken_;


	// Constructor & Factory
	public WebConnectionJdo(Guid guid, TopologyActionContext ctx)
	{
		// A null GUID gets a freshly generated one. The primary key is derived from the GUID and
		// the context's version, so the GUID must be set first.
		try {
			if (guid == null) {
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}

			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			// Run id, priority and context IP all come from the request context. A null request
			// context throws here, and the catch below logs that.
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setContextIp(ctx.getRequestContext().getContextIp());
			// A new record always starts live. persistJdo resurrects a deleted stored record
			// separately through a queued update.
			setDeleted(false);

			// Only a regular user's name is recorded. Every other session, including no session,
			// is recorded as "system".
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }
            // lastModifiedBy and lastModifiedTime start equal to the creator and the creation
            // time.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
		}
		catch (Exception ex) {
			// Any failure is logged and swallowed, including a null ctx, a GUID that cannot be
			// built, or a null return from constructGuid passed to setGuid. The caller still gets
			// an instance, with whichever fields were set before the failure.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
		}
	}

	/**
	 * This leaves every field null, including lastModifiedTime_, which getLastModifiedTime needs
	 * set.
	 */
	public WebConnectionJdo()
	{
	}

	public long getVersion()
	{
		return version_;
	}



	public void setVersion(long version)
	{
		this.version_=version;
	}



	public String getPk()
	{
		return pk_;
	}



	public void setPk(String pk)
	{
		this.pk_=pk;
	}



	/**
	* deleted decoration
	*/

    public boolean getDeleted()
    {
          return deleted_;
    }

    public void setDeleted(boolean deleted)
    {
          this.deleted_=deleted;
    }

    /**
     * Only sets the flag. Unlike the removedGuidSet overload, it records nothing else, and
     * restoreJdo or undelete clears it again.
     */
    public void delete()
    {
    	this.deleted_= true;
    }

    /**
     * getGuid runs after the flag is set, so an object without a valid GUID is marked deleted
     * before the exception propagates.
     */
    public void delete( Set removedGuidSet)
        throws AttributeNotSetException
    {
    	this.deleted_= true;
        removedGuidSet.add( getGuid() );
        // getGuid runs a second time to build the message, so the GUID string is parsed twice per
        // call.
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

    /**
     * Clears the soft-delete flag in memory only. Nothing is queued in an update map here.
     */
    public void undelete()
    {
    	this.deleted_= false;
    }



    /**
    * Run id, priority, source decoration
    */

    public  long getRunId()
        { return runId_ ; }

    public void setRunId(long id)
        { runId_ = id ; }

    public int getPriority()
    {
          return priority_;
    }

    public void setPriority(int priority)
    {
          this.priority_=priority;
    }



    public Guid getCmdbSource() throws GuidFormatException
    {
		// Null means never set. A malformed stored value is logged and rethrown, unlike getGuid,
		// which reports it as unset.
		if (cmdbSource_ == null)
		{
			return null;
		}
		else
		{
			try
			{
				// A new Guid is built from the string on every call, so callers never share an
				// instance with this record.
				return new Guid(cmdbSource_);
			}
			catch (GuidFormatException ex)
			{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
					new Object[]{cmdbSource_}));
				throw ex;
			}
		}
    }

	public void setCmdbSource(Guid cmdbSource)
	{
		// A null argument throws NullPointerException.
		this.cmdbSource_ = cmdbSource.toString();
	}


	/**
	* createdBy decoration
	*/

	 public String getCreatedBy()
	 { return createdBy_ ; }



	/**
	* lastModifiedTime decoration
	*/
	 public long getLastModifiedTime()
	 { return lastModifiedTime_ ; }



	/**
	* lastModifiedBy decoration
	*/
	 public String getLastModifiedBy()
	 { return lastModifiedBy_ ; }


	public void setCreatedBy(String createdBy)
	{
		this.createdBy_=createdBy;
	}

	public void setLastModifiedTime(long lastModifiedTime)
	{
		// The primitive argument is boxed here. Records from the no-argument constructor keep null
		// until this runs or the store fills the field.
		this.lastModifiedTime_= new Long(lastModifiedTime);
	}

	public void setLastModifiedBy(String lastModifiedBy)
	{
		this.lastModifiedBy_= lastModifiedBy;
	}

	/**
	 * displayName
	 */
    public String getDisplayName()
        throws AttributeNotSetException
    {
        // The display name is generated lazily and, when the object is attached to a
        // PersistenceManager, written back to the stored object as well.
        if (!hasDisplayName())
        {
            // generateDisplayName throws when the path is unset. The exception leaves displayName_
            // null, so the next call tries again instead of caching a failure.
            displayName_ = generateDisplayName();
            // jdoGetPersistenceManager returns null for an instance without a state manager, so a
            // transient record caches the name in memory only.
            if (((PersistenceCapable)this).jdoGetPersistenceManager() != null)
            {
                // The persistence manager, the parsed GUID and the new name are handed to
                // updatePersistentObjectJdoName. getGuid can still throw here after displayName_
                // is already set in memory.
                updatePersistentObjectJdoName(
                    ((PersistenceCapable)this).jdoGetPersistenceManager(),
                    getGuid(), displayName_);
            }
        }

        return displayName_;
    }

    public void setDisplayName(String displayName)
    {
		this.displayName_ = displayName;
	}

	/**
	 * True only once a name was set, generated or loaded. getAllAttributes checks this first, so
	 * building the attribute map never triggers generation or a store write.
	 */
	public boolean hasDisplayName()
	{
		return (displayName_ != null);
	}


	/**
	 * targets
	 */

	public BindAddress[] getTargets()
        throws AttributeNotSetException
	{
		// Unset and empty differ here. Never set throws, while an empty list gives a zero-length
		// array.
		if (targets_ == null)
		{
			throw new AttributeNotSetException();
		}

        // The array is sized from the list and then filled in iteration order. For example, a list
        // holding A then B gives the two-element array [A, B], and each element is cast to
        // BindAddress.
        BindAddress[] r = new BindAddress[targets_.size()];
		Iterator iter = targets_.iterator();
        int i=0;
        while (iter.hasNext())
		{
			r[i]=(BindAddress)iter.next();
            ++i;
		}
		return r;

	}


	public void setTargets(BindAddress targets[])
	{
		// The list is replaced, not merged, and a null array throws NullPointerException.
		targets_=new Vector();
		// Entries are copied into a new Vector in array order, null elements included, and
		// duplicates are not filtered as addTargets would.
		for (int i=0; i<targets.length; ++i)
		{
			targets_.add(targets[i]);
		}
	}

	public boolean hasTargets()
	{
		return (targets_ != null);
	}

	public boolean addTargets(BindAddress obj)
	{
		// The first add on an unset list creates it, so hasTargets and getTargets stop reporting
		// unset from then on.
		if (targets_==null)
		{
			targets_=new Vector();
		}
		// Duplicates by equals are not added, and the return value tells whether the list changed.
		if (!targets_.contains(obj))
		{
			targets_.add(obj);
			return true;
		}
		return false;
	}

	public boolean removeTargets(BindAddress obj)
	{
		// Calling this on an unset list creates an empty one, after which hasTargets returns true.
		if (targets_ == null)
		{
			targets_=new Vector();
		}
		if (targets_.contains(obj))
		{
			// Vector.remove(Object) takes out only the first equal element. addTargets keeps
			// entries unique, but duplicates placed by setTargets need one call each.
			targets_.remove(obj);
			return true;
		}
		else
		{
			return false;
		}
	}


	/**
	 * parent
	 */

	public WebModule getParent()
        throws AttributeNotSetException
	{
		// Unset raises AttributeNotSetException instead of returning null. getAllAttributes and
		// updateJdoByObj therefore call hasParent first.
		if (parentWebConnection_==null)
		{
			throw new AttributeNotSetException();
		}
		else
		{
			return parentWebConnection_;
		}
	}


	public void setParent(WebModule parent)
	{
		// Any WebModule that is not a WebModuleJdo throws ClassCastException.
		this.parentWebConnection_= (WebModuleJdo)parent;
	}

	public boolean hasParent()
	{
		return (parentWebConnection_!=null);
	}


	/**
	 * path
	 */

	public String getPath()
        throws AttributeNotSetException
	{
		// The getters from here to getSourceToken share one rule. A null field throws
		// AttributeNotSetException rather than returning null, and the matching has method is the
		// null test that callers run first.
		if (path_==null)
		{
			throw new AttributeNotSetException();
		}
		else
		{
			return path_;
		}
	}


	public void setPath(String path)
	{
		this.path_=path;
	}

	public boolean hasPath()
	{
		return (path_!=null);
	}


	/**
	 * managedSystemName
	 */

	public String getManagedSystemName()
        throws AttributeNotSetException
	{
		if (managedSystemName_==null)
		{
			throw new AttributeNotSetException();
		}
		else
		{
			return managedSystemName_;
		}
	}


	public void setManagedSystemName(String managedSystemName)
	{
		this.managedSystemName_=managedSystemName;
	}

	public boolean hasManagedSystemName()
	{
		return (managedSystemName_!=null);
	}


	/**
	 * contextIp
	 */

	public String getContextIp()
        throws AttributeNotSetException
	{
		if (contextIp_==null)
		{
			throw new AttributeNotSetException();
		}
		else
		{
			return contextIp_;
		}
	}


	public void setContextIp(String contextIp)
	{
		this.contextIp_=contextIp;
	}

	public boolean hasContextIp()
	{
		return (contextIp_!=null);
	}


	/**
	 * objectType
	 */

	public String getObjectType()
        throws AttributeNotSetException
	{
		if (objectType_==null)
		{
			throw new AttributeNotSetException();
		}
		else
		{
			return objectType_;
		}
	}


	public void setObjectType(String objectType)
	{
		this.objectType_=objectType;
	}

	public boolean hasObjectType()
	{
		return (objectType_!=null);
	}


	/**
	 * bidiFormat
	 */

	public String getBidiFormat()
        throws AttributeNotSetException
	{
		if (bidiFormat_==null)
		{
			throw new AttributeNotSetException();
		}
		else
		{
			return bidiFormat_;
		}
	}


	public void setBidiFormat(String bidiFormat)
	{
		this.bidiFormat_=bidiFormat;
	}

	public boolean hasBidiFormat()
	{
		return (bidiFormat_!=null);
	}


	/**
	 * CDMSource
	 */

	public String getCDMSource()
        throws AttributeNotSetException
	{
		if (CDMSource_==null)
		{
			throw new AttributeNotSetException();
		}
		else
		{
			return CDMSource_;
		}
	}


	public void setCDMSource(String CDMSource)
	{
		this.CDMSource_=CDMSource;
	}

	public boolean hasCDMSource()
	{
		return (CDMSource_!=null);
	}


	/**
	 * label
	 */

	public String getLabel()
        throws AttributeNotSetException
	{
		if (label_==null)
		{
			throw new AttributeNotSetException();
		}
		else
		{
			return label_;
		}
	}


	public void setLabel(String label)
	{
		this.label_=label;
	}

	public boolean hasLabel()
	{
		return (label_!=null);
	}


	/**
	 * bidiFlag
	 */

	public int getBidiFlag()
        throws AttributeNotSetException
	{
		if (bidiFlag_==null)
		{
			throw new AttributeNotSetException();
		}
		else
		{
			// Unboxed before returning, so callers always receive a plain int and never see the
			// null that means unset.
			return (bidiFlag_.intValue());
		}
	}


	public void setBidiFlag(int bidiFlag)
	{
		// A new Integer is boxed on each set. compareJdo later compares these with equals, so
		// object identity plays no part.
		this.bidiFlag_= new Integer(bidiFlag);
	}

	public boolean hasBidiFlag()
	{
		return (bidiFlag_!=null);
	}


	/**
	 * description
	 */

	public String getDescription()
        throws AttributeNotSetException
	{
		if (description_==null)
		{
			throw new AttributeNotSetException();
		}
		else
		{
			return description_;
		}
	}


	public void setDescription(String description)
	{
		this.description_=description;
	}

	public boolean hasDescription()
	{
		return (description_!=null);
	}


	/**
	 * guid
	 */

	public Guid getGuid()
        throws AttributeNotSetException
	{
		// A malformed stored GUID is logged and reported as unset, the same as a null one.
		if (guid_ == null)
		{
			throw new AttributeNotSetException();
		}
		else
		{
			try
			{
				return new Guid(guid_);
			}
			catch (GuidFormatException ex)
			{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
					new Object[]{guid_}));
			}
            // Reached only after a format error was logged. A null field throws earlier, without a
            // log entry.
            throw new AttributeNotSetException();
		}
	}


	public void setGuid(Guid guid)
	{
		// A null argument throws NullPointerException. In the GUID constructor, that exception is
		// caught and logged together with any other setup failure.
		this.guid_= guid.toString();
	}

	public boolean hasGuid()
	{
		return (guid_!=null);
	}


	/**
	 * adminState
	 */

	public int getAdminState()
        throws AttributeNotSetException
	{
		if (adminState_==null)
		{
			throw new AttributeNotSetException();
		}
		else
		{
			return (adminState_.intValue());
		}
	}


	public void setAdminState(int adminState)
	{
		this.adminState_= new Integer(adminState);
	}

	public boolean hasAdminState()
	{
		return (adminState_!=null);
	}


	/**
	 * sourceToken
	 */

	public String getSourceToken()
        throws AttributeNotSetException
	{
		if (sourceToken_==null)
		{
			throw new AttributeNotSetException();
		}
		else
		{
			return sourceToken_;
		}
	}


	public void setSourceToken(String sourceToken)
	{
		this.sourceToken_=sourceToken;
	}

	public boolean hasSourceToken()
	{
		return (sourceToken_!=null);
	}



	/**
	 * persistent object level generic operator
	 */


    public static Collection getAll (TopologyActionContext ctx,
                                     boolean excludeSubclass )
    {
           // Passes this class, the context's version and the persistence manager to the
           // four-argument getAll. excludeSubclass is handed on unchanged.
           PersistenceManager pm = ctx.getPersistenceManager();

           return getAll( WebConnectionJdo.class,
                  ctx.getVersion(), excludeSubclass, pm );
     }


    public static Collection getAllWithRunId (TopologyActionContext ctx,
                                              boolean excludeSubclass )
    {
           PersistenceManager pm = ctx.getPersistenceManager();

           // Like getAll, but it also passes the run id of the current request, taken from the
           // request context.
           return getAllWithRunId( WebConnectionJdo.class,
                  ctx.getVersion(), ctx.getRequestContext().getRunId(),
                  excludeSubclass, pm );
    }

    public static void gcJdo(TopologyActionContext ctx)
    {
           // Passes this class and the context's version, together with the context itself, to the
           // three-argument gcJdo.
           gcJdo(WebConnectionJdo.class, ctx.getVersion(), ctx);
    }

	/**
	 * attributes helper
	 */

	public Map getAllAttributes()
	{
		// Deleted, version, cmdbSource, createdBy, lastModifiedTime and lastModifiedBy are always
		// present, possibly as null values. The other keys appear only when set.
		Map m = new HashMap(13);
		// Primitives are boxed because the map holds objects. deleted and version are put
		// unconditionally, even on a record from the no-argument constructor.
		m.put("deleted",new Boolean(getDeleted()));
		m.put("version",new Long(getVersion()));

		try
		{
			// A null cmdbSource puts a null value. A malformed one throws before the put, so in
			// that case the cmdbSource key is absent from the map.
			m.put("cmdbSource",getCmdbSource());
		}
		catch (GuidFormatException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
		}

		try
		{
			// Targets go in as the array copy that getTargets builds, so later changes to the map
			// value do not reach targets_.
			if (hasTargets())
				m.put("targets",getTargets());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}

		try
		{
			// The value is the parent WebModuleJdo record itself, not its GUID or display name.
			if (hasParent())
				m.put("parent",getParent());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}

		try
		{
			if (hasPath())
				m.put("path",getPath());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}

		try
		{
			if (hasManagedSystemName())
				m.put("managedSystemName",getManagedSystemName());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}

		try
		{
			if (hasContextIp())
				m.put("contextIp",getContextIp());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}

		// createdBy is put without a has check, so a record from the no-argument constructor
		// yields a null value under this key.
		m.put("createdBy",getCreatedBy());

		try
		{
			if (hasObjectType())
				m.put("objectType",getObjectType());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}

		try
		{
			if (hasBidiFormat())
				m.put("bidiFormat",getBidiFormat());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}

		try
		{
			if (hasCDMSource())
				m.put("CDMSource",getCDMSource());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}

		try
		{
			if (hasLabel())
				m.put("label",getLabel());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}

		try
		{
			// bidiFlag is unboxed by the getter and boxed again for the map.
			if (hasBidiFlag())
				m.put("bidiFlag",new Integer(getBidiFlag()));
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}

		try
		{
			if (hasDescription())
				m.put("description",getDescription());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}

		try
		{
			// The has check only rules out null. A malformed GUID string still makes getGuid
			// throw, and that case is logged here and the key is left out.
			if (hasGuid())
				m.put("guid",getGuid());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}

		try
		{
			if (hasAdminState())
				m.put("adminState",new Integer(getAdminState()));
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}

		// The value is read through jdoGetlastModifiedTime_ rather than getLastModifiedTime. A
		// field that is not yet loaded is fetched from the state manager, and a null value goes
		// into the map as null instead of being unboxed.
		m.put("lastModifiedTime",jdoGetlastModifiedTime_(this));

		try
		{
			if (hasSourceToken())
				m.put("sourceToken",getSourceToken());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}

		try
		{
			if (hasDisplayName())
				m.put("displayName",getDisplayName());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}

		m.put("lastModifiedBy",getLastModifiedBy());

		// For example, a record from the no-argument constructor with only guid and path set
		// yields eight keys: deleted, version, cmdbSource, path, createdBy, guid, lastModifiedTime
		// and lastModifiedBy, of which four hold null.
		return m;
	}

	/**
	 * display name
	 */
	public String generateDisplayName()
        throws AttributeNotSetException
    {
		// The display name is the path alone, passed through purifyString with 192. An unset path
		// throws AttributeNotSetException.
		String name = "";
		String pathText = "";

		pathText += getPath();
		name += pathText;

		// The result also becomes the cached displayName_ through getDisplayName. It uses the same
		// purifyString limit of 192 that updateJdoByObj and getJdoKeys apply to stored and
		// compared paths.
		return purifyString(name, 192);
	}

	// Persister methods
    public static WebConnectionJdo persistJdo(WebConnection obj,
                               TopologyActionContext ctx)
        throws GuidExistsException, AccessException, MissingKeyException
    {
        // A fresh source-token map is used, and the caller never sees it. persistJdo2 returns it
        // instead.
        return persistJdo(obj, new HashMap(), ctx);
    }

    public static WebConnectionJdo persistJdo(WebConnection obj, Map stknGuidMap,
                               TopologyActionContext ctx)
        throws GuidExistsException, AccessException, MissingKeyException
    {
	        // dependencyMap is handed to computeGuidResults and not read again in this method.
	        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	        HashMap dependencyMap = new HashMap(13);
	        List guidMap = null;
        try
        {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj,dependencyMap);
			// correlateGuids runs only when the GUID aliasing property is on, and the same switch
			// guards updateGuids after the flush.
			if (Props.getTopomgrGuidAliasing())
			{
	            correlateGuids(guidMap);
			}
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
	        // The update should be memorized in the following list
	        JdoUpdateMap updateMap = new JdoUpdateMap();
        // Order matters here. Updates are first collected in updateMap, then flushed to the store,
        // and only after the flush are aliased GUIDs updated.
        WebConnectionJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
	        updatePersistentStore(updateMap,ctx);

            log_.debug("Updating GUIDs");
			if (Props.getTopomgrGuidAliasing())
			{
	            updateGuids(guidMap);
			}
            log_.debug("Updating GUIDs - done");

        // This is the record returned by the six-argument overload, which is null when no
        // WebConnectionJdo ended up under the top GUID.
        return jdo;
    }

    /**
     * Worker for a single object in a graph. processedObjs and updateMap are shared by every call
     * made for one request, and each change is queued in updateMap rather than written directly.
     */
    public static WebConnectionJdo persistJdo(WebConnection obj, List guidMap,
                               TopologyActionContext ctx,
                               Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws GuidExistsException, AccessException, MissingKeyException
    {
        //Persist all the other objects that this object depends on.
        try
        {
            if (obj.hasParent())
            {
                // The parent is persisted first so that it is already in the update map when
                // updateJdoByObj resolves the parent link through WebModuleJdo.findJdo.
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }

        }
        catch (AttributeNotSetException ex)
        {
            // A parent that hasParent reports but getParent rejects is logged, and persisting
            // continues without the parent being persisted first.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // findJdo checks the queued records by top GUID and then the store by master GUID. It
        // throws MissingKeyException when there is no top GUID, before any record is built.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		if (existingJdo==null)
        {
			// An object whose naming rules produce no top GUID cannot be created. This throws
			// instead of inventing a GUID.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null)
			{
        		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
				throw new MissingKeyException();
			}

            // The new record takes the top GUID. Its key, version, run id, priority, creator and
            // time come from ctx in the constructor.
            WebConnectionJdo jdo = new WebConnectionJdo(masterGuid, ctx);
            try {
                if (obj.hasSourceToken()) {
                    // A repeated source token replaces the GUID recorded earlier for that token.
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    // Objects without a source token all share the "" key, whose value is a Set of
                    // GUIDs rather than a single Guid. Readers of this map must handle both value
                    // types.
                    if (stknGuidMap.containsKey(""))
                    {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }

				// Queued as new. Nothing is written until updatePersistentStore flushes the map.
				updateMap.add(jdo, new JdoNewUpdate(jdo));
				log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            // A new record is filled with updateNow false and overwrite true, so every value that
            // obj carries is queued and applied when the map is flushed.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        }
        else
        {
            // A no-op entry enlists the stored object in the update map, so findJdo's scan of
            // pending objects finds it within this request.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			try {
                if (obj.hasSourceToken()) {
                    // These are the same source-token rules as for a new object, applied to the
                    // stored object's GUID.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey(""))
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
                        stknGuidMap.put("", s);
                    }
                }
			} catch (AttributeNotSetException ex) {
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
        	}
        	// Incoming values replace existing ones only when the stored object was deleted or the
        	// request's priority number is less than or equal to the stored one. Smaller numbers
        	// win, so with a stored priority of 5, a request at 3 or 5 overwrites while a request
        	// at 7 only fills fields that are still null.
        	boolean overwrite = (existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority());

            if (existingJdo.getDeleted())
            {
                // Object is being resurrected, so mark as not deleted.
                updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"deleted",
                    new Boolean(false)));
            }

            // The stored priority only ever moves to a smaller number. With a stored 5 and a
            // request at 3 it becomes 3, while a request at 7 leaves it at 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                // Object already exists but is being entered at a higher priority
                updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"priority",
                    new Integer(ctx.getRequestContext().getPriority())));
            }

            // The stored object is this class or a subclass, so it is updated in place and keeps
            // its own runtime class.
            if (WebConnectionJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                ((WebConnectionJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,
                    false, overwrite);
                // The run id is refreshed only when it differs, which avoids queueing a needless
                // update.
                if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo,
                    new JdoPrimitiveUpdate(existingJdo,
                                           "runId",
                                           new Long(ctx.getRequestContext().getRunId())));
                }

            }
            else if (existingJdo.getClass().isAssignableFrom( WebConnectionJdo.class ))
            {
                // The stored record is of a superclass of this one, so it is replaced by a
                // WebConnectionJdo under the same GUID.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                WebConnectionJdo jdo;
                try
                {
                    // The constructor stamps the current request's version, run id, priority,
                    // creator and time. The copy below can then replace some of these with the
                    // stored values.
                    jdo = new WebConnectionJdo(existingJdo.getGuid(), ctx);
                    // The stored primary key is reused rather than the one the constructor derived
                    // from the GUID and the current version.
                    jdo.setPk(existingJdo.getPk());
                }
                catch(AttributeNotSetException ex2)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex2);
                    throw new MissingKeyException();
                }
                // The old values are copied first and the incoming object is then applied on top
                // using the same overwrite rule, so fields the incoming object lacks survive the
                // morph.
                existingJdo.copyJdo(jdo,updateMap);
                // copyJdo is the stored record's own implementation, so which fields reach the
                // replacement depends on that class's copyJdo.
                morphJdo(existingJdo,jdo,updateMap);
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            }
            else
            {
                log_.debug("Want class WebConnectionJdo, got " + existingJdo.getClass().getName());
                // The stored object has an unrelated class. It is marked deleted and a fresh
                // WebConnectionJdo is built under the same GUID.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted",
                    new Boolean(true)));
                try
                {
                    // The replacement takes the stored record's GUID but keeps the primary key
                    // that the constructor derived. Unlike the morph branch, the stored primary
                    // key is not reused.
                    WebConnectionJdo jdo = new WebConnectionJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                }
                catch(AttributeNotSetException ex2)
                {
                    // Unlike the morph branch, a GUID that cannot be read here is only logged and
                    // is not rethrown.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex2);
                }
            }
        }

        // The object is looked up again after all updates are queued, so the caller gets whichever
        // instance the update map now holds for the top GUID, including a morph target.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // If the first queued record found under the top GUID is of another class, the result is
        // null. That includes an unrelated record that was just marked deleted.
        WebConnectionJdo objToReturn = (foundJdo instanceof WebConnectionJdo) ? (WebConnectionJdo) foundJdo : null;
        if (objToReturn == null ||
            !(objToReturn instanceof WebConnectionJdo))
        {
			// This runs only for diagnostics. It logs which key comparison failed and does not
			// change the result.
			findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                       new Object[] {"WebConnectionJdo"}));
        }

        return objToReturn;
    }

    /**
	 * persister for local result values
	 */

    public static Map persistJdo2(WebConnection obj, TopologyActionContext ctx)
        throws GuidExistsException, AccessException, MissingKeyException
    {
        // The returned map holds one entry per source token, plus a Set of GUIDs under "" for
        // objects without a token, as filled by this request.
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

	/**
	 * accessors helper
	 */
    public static BaseJdo getJdoByGuid(WebConnection obj, TopologyActionContext ctx)
	{
		try
		{
			// Both a missing GUID and a null one on obj give null without touching the store.
			if (!obj.hasGuid() || obj.getGuid() == null)
			{
				return null;
			}
			// Goes through the Guid overload, so alias GUIDs are resolved to their master before
			// the query.
			return getJdoByGuid(obj.getGuid(), ctx);
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
    }


	public static BaseJdo getJdo(WebConnection obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
	{
	   NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	   HashMap dependencyMap = new HashMap(13);
	   List guidMap = null;
       try
       {
           guidMap = namingUtil.computeGuidResults(obj,dependencyMap);
       } catch (Throwable ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
           // A GUID computation failure counts as not found rather than as an error.
           return null;
       }
	   // The update map is not consulted here. Only the store is queried by master GUID, and
	   // callers scan the queued records themselves first.
	   Guid masterGuid =  getMasterGuid(guidMap, obj);
	   // No master GUID but a top GUID means the object is simply new, so this returns null. With
	   // neither, the object cannot be keyed and this throws.
	   if (masterGuid == null){
	       if ( getTopGuid(guidMap, obj) == null )
	           throw new MissingKeyException();
	       else return null;
	   }
	   try
       {
	       // Query failures are logged and fall through to the null return below.
	       return getJdoByGuidInternal(masterGuid, ctx);
       } catch (Throwable ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
       }
	   return null;
	}

    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            // Alias GUIDs resolve to their master first. An unknown GUID yields null.
            Guid master = GuidAliasing.findMaster(guid);
            if ( master != null )
            {
               return getJdoByGuidInternal(master, ctx);
            }

            log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.WebConnectionJdo not found : " + guid);
        }
        catch (Exception ex)
        {
            // Any exception, including one from the alias lookup, is logged and becomes null.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"),ex);
        }

        return null;
    }

   protected static BaseJdo getJdoByGuidInternal( Guid guid,
                               TopologyActionContext ctx)
   {
       try
       {
           // The lookup is limited to the context's version. The GUID is bound as a parameter
           // while the version is concatenated into the filter.
           String filter = "guid_ == param1 " + "&& version_ == " + ctx.getVersion();
           List paramList = new Vector();
           // For example, with context version 4 the filter reads guid_ == param1 && version_ ==
           // 4, and param1 is bound to the GUID's string form.
           paramList.add(guid.toString());
           String paramDecl = "java.lang.String param1";
           // runQuerySingle returns a single record or null, and a null is logged at debug level,
           // not as an error.
           BaseJdo result = (BaseJdo) runQuerySingle(filter, paramDecl, paramList, WebConnectionJdo.class,
               ctx.getPersistenceManager());
           if (result != null)
           {
        	    log_.debug( "com.seldelor.platform.model.topology.app.web.WebConnection found : " + guid);
                return result;
           } else {
        	   	   log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.web.WebConnectionJdo not found - " +
                   filter);
               return null;
           }
       }
       catch (Exception ex)
       {
           // Query failures are logged and reported as not found.
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"),ex);
       }
       return null;
  }

	public static BaseJdo findJdo(WebConnection obj, List guidMap, TopologyActionContext ctx,
								   JdoUpdateMap updateMap)
        throws MissingKeyException
	{

		// The top GUID is the key for queued records, while the store query below uses the master
		// GUID. Both come from the same guidMap.
		Guid guid =	getTopGuid(guidMap, obj);
		if (guid == null)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// Objects queued in this request take precedence over the store, and they are matched on
		// the top GUID.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext())
		{
			BaseJdo j =(BaseJdo)iter.next();
			try
			{
				// A queued record whose GUID cannot be read is logged and skipped, and the scan
				// continues with the next record.
				if (j.getGuid().equals(guid))
				{
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
		}

		// The store is searched by master GUID. With no master GUID the object counts as not yet
		// stored.
		Guid masterGuid =  getMasterGuid(guidMap, obj);
		if (masterGuid == null) return null;
		else return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * Key-based lookup for callers without a guidMap. findSpecificJdo matches on parent and path,
	 * then falls back to the GUID lookup in getJdo.
	 */
	public static BaseJdo findJdo(WebConnection obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
	{
		boolean missingKey = false;
		try
		{
			// Returns as soon as a record is found, so the missing-key path below runs only after
			// a MissingKeyException.
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
		}
		catch (MissingKeyException mkex)
		{
			// A MissingKeyException is rethrown with the model class name as its message.
			missingKey = true;
		}
		if (missingKey)
			throw new MissingKeyException("com.seldelor.platform.model.topology.app.web.WebConnection");
		else
			return null;
	}


    public static BaseJdo findSpecificJdo(WebConnection obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
    	Map objKeys = null;

        try
        {
            // The key map is built once per call and compared against each queued record, instead
            // of resolving the parent again for every candidate.
            Set updatedJdos = updateMap.getJdos();
            // The keys are parent and path, resolved once and compared against each pending
            // WebConnectionJdo.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo) iter.next();
                if (j instanceof WebConnectionJdo)
                {
                    // Only WebConnectionJdo entries are compared, and other queued records are
                    // skipped.
                    if (((WebConnectionJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                        return j;
                }
            }

            // The store lookup runs only when no queued record matched the keys.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
            else
                return null;
        }
        finally {
       		// The keys map is cleared on every exit path, including exceptions.
       		if (objKeys != null) {
       			// Clearing and dropping the map also runs when getJdoKeys or getJdo throws.
       			objKeys.clear();
       			objKeys = null;
       		}
       	}
    }

	public static BaseJdo findJdoTest(WebConnection obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Follows the same order as findJdo, but uses sameJdoTest, which logs the reason for each
        // mismatch.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
        else
            return null;
        }

    public static BaseJdo findSpecificJdoTest(WebConnection obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
	{
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo) iter.next();
			// Every queued WebConnection is passed to sameJdoTest, and the first that matches is
			// returned.
			if (j instanceof WebConnection)
			{
				if (((WebConnectionJdo)j).sameJdoTest(obj, ctx, updateMap))
					return j;
			}
		}

		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
		else
			return null;
	}


    public boolean sameJdo(WebConnection obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;
        if (!notSame)
        {
			// Both keys are required here. If obj lacks the parent or the path, this never
			// matches.
			if (objKeys.get("parentWebConnection") != null)
	        {
				BaseJdo objVal = (BaseJdo)objKeys.get("parentWebConnection");
				// findLatestValue lets a pending update in this request take precedence over the
				// field's current value.
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentWebConnection_, updateMap);
				// jdoCompare decides whether the resolved parent and the record's current or
				// pending parent are the same.
				if (!jdoCompare(objVal, jdoVal))
					notSame = true;
            }
            else
				notSame = true;
        }
        if (!notSame)
        {
			if (objKeys.get("path") != null)
	        {
				String objVal = (String)objKeys.get("path");
				String jdoVal = (String)findLatestValue(this, "path", path_, updateMap);
				// Both paths are expected in purified form. getJdoKeys purifies obj's path, and
				// updateJdoByObj stored this one the same way.
				if (!stringCompare(objVal, jdoVal))
					notSame = true;
            }
            else
				notSame = true;
        }

		// For example, keys parent M and path /a match a queued record with parent M and path /a.
		// They do not match one whose pending update in the map sets the path to /b.
		if (!notSame)
		return true;
		else
		return false;
    }

    /**
     * Unlike sameJdo, a key that obj does not carry is skipped and counts as a match. Each
     * mismatch is logged with a stack trace.
     */
    public boolean sameJdoTest(WebConnection obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean notSame = false;
        if (!notSame)
        {
            try
            {
                if (obj.hasParent())
                {
                    // Here the parent is resolved on every call, instead of being read from a
                    // prepared key map as in sameJdo.
                    BaseJdo objVal = WebModuleJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentWebConnection_, updateMap);
                    if (!jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                            new Object[] {"com.seldelor.platform.model.topology.app.web.WebConnection",
                            jdoVal,objVal}),new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {"com.seldelor.platform.model.topology.app.web.WebConnection",
                    "parent"}),new Exception());
                // A parent that cannot be read counts as a mismatch, and the path check below is
                // skipped.
                notSame = true;
            }
        }
        try
        {
            if (!notSame && obj.hasPath())
            {
                // The path is purified with 192, the same form that getJdoKeys uses, before the
                // comparison.
                String objVal = purifyString(obj.getPath(),192);
                String jdoVal = (String)findLatestValue(this, "path", path_, updateMap);
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                        new Object[] {"com.seldelor.platform.model.topology.app.web.WebConnection",
                        jdoVal,objVal}),new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                new Object[] {"com.seldelor.platform.model.topology.app.web.WebConnection",
                "path"}),new Exception());
            notSame = true;
        }
        if (!notSame)
        return true;
        else
        return false;
    }


    public static Map getJdoKeys (WebConnection obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // The keys are stored under the names parentWebConnection and path, which are the names
        // sameJdo reads.
        Map keys = new HashMap(13);

        try
        {
            if(obj.hasParent())
            {
                // A parent that cannot be found or keyed is logged and left out, which makes
                // sameJdo reject every candidate.
                keys.put("parentWebConnection", WebModuleJdo.findJdo(obj.getParent(),
                    ctx, updateMap));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                               new Object[] {"com.seldelor.platform.model.topology.app.web.WebConnection",
                               "parent"}),new Exception());
        }
        catch (MissingKeyException mkex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
        }
        try
        {
            if(obj.hasPath())
            {
                // Only the purified path is kept. A path set on obj but rejected by its getter is
                // logged and omitted.
                keys.put("path",purifyString(obj.getPath(),192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                               new Object[] {"com.seldelor.platform.model.topology.app.web.WebConnection",
                               "path"}),new Exception());
        }
        // For example, obj with parent M and path /x gives parentWebConnection set to M's record
        // and path set to the purified /x. Without a path, the map lacks that key and sameJdo
        // rejects every candidate.
        return keys;
    }

	/**
	 * Similar means equal non-null paths. Two objects with null paths are not similar.
	 */
	public boolean similarJdo(WebConnectionJdo obj)
	{
		if (obj == null)
		{
		    return false;
		}
		boolean notSimilar = false;
		if (!notSimilar)
		{
			// Both paths must be non-null and equal by String.equals. The parent plays no part in
			// similarity.
			if (!(path_ != null && obj.path_ != null))
			{
				notSimilar = true;
			}
			else if (!path_.equals(obj.path_))
			{
				notSimilar = true;
			}
		}
		if (!notSimilar)
		return true;
		else
		return false;
	}
    /**
     * populate this JDO from an object.
     *
     */

    public void updateJdoByObj ( WebConnection obj, List guidMap,
                                       TopologyActionContext ctx,
                                       Set processedObjs,
                                       JdoUpdateMap updateMap, Map stknGuidMap,
                                       boolean updateNow , boolean overwrite)
        throws  MissingKeyException
    {
        // test to avoid circular condition
        if (processedObjs.contains(obj))
            return;

        // Every error below that escapes the per-field handlers is rethrown as
        // MissingKeyException, keeping the original when it already is one.
        try {

            // Get bidi info from this jdo, else from ctx
			String bidiFormat = null;
			// The bidi format comes from this object when set, else from the request, else from a
			// fixed default.
			if (hasBidiFormat())
			{
				 // A malformed or absent stored format is not possible here, because hasBidiFormat
				 // only checks for null and getBidiFormat then returns the field.
				 bidiFormat = getBidiFormat();
			}
			else
			{
				bidiFormat = ctx.getRequestContext().getBidiFormat();
			}

			// in case bidi is not defined through this jdo nor ctx
			if (bidiFormat == null) bidiFormat = "ILYNN";

			// The flag is read from the request before obj is changed. It alone decides whether
			// the transformations below run, which happens whenever it is not 3.
			int bidiFlag = ctx.getRequestContext().getBidiFlag();
			// The object passed in is modified, so callers see the new bidi format and flag on it
			// afterwards.
			obj.setBidiFormat(bidiFormat);
			// The flag is set on obj after bidiFlag was read, so the bidiFlag queued further down
			// reads back the 3 set here, not the request's flag.
			obj.setBidiFlag(3);

            // parent

			try
            {
                if (obj.hasParent())
				{
					// The parent is located with the guidMap overload of WebModuleJdo.findJdo.
					// persistJdo persisted it before this call, so it is normally found among the
					// queued records.
					WebModuleJdo parentJdo = (WebModuleJdo)WebModuleJdo.findJdo(obj.getParent(),guidMap,ctx,updateMap);
					// A parent that cannot be found is skipped silently, with no update queued and
					// nothing logged.
					if ( parentJdo != null )
					{
					    // The parent link is queued whether or not overwrite is set. Only the
					    // reverse link on the parent below is subject to the null-or-overwrite
					    // rule.
					    updateMap.add(this, new JdoParentUpdate(this,"parent",parentJdo,null,false));
					    if (parentWebConnection_ == null || overwrite)
						{
					        if (updateNow)
					        {
					            log_.debug ( "Updating Now parentWebConnection" );
	 							parentWebConnection_ = parentJdo;
							}
					        // This object is added to the parent's connections array, and each
					        // current member of that array gets a no-op entry so it is tracked in
					        // the same update map.
					        updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "connections", this,
					            Connects.class, true));
					        // connections_ is read straight from the parent's field, so only
					        // members already in memory get a no-op entry.
					        List xl = parentJdo.connections_;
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
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try
            {
                // Each field below follows one rule. It is written only when obj has a value and
                // this field is still null or overwrite is set. When updateNow is false, every
                // caller shown here passes false, the field changes only when the map is flushed.
                if ( obj.hasPath() && (path_ == null || overwrite) )
                {
		            // Strings pass through purifyString with 192, the same form getJdoKeys and
		            // sameJdoTest use, so stored values and lookup keys compare equal.
		            String strVal = purifyString(obj.getPath(),192);
					// The transformation uses obj's format, which was just set to bidiFormat
					// above. obj.hasBidiFormat is therefore true here whenever that value was
					// non-null.
					if (obj.hasBidiFormat())
					{
						if (bidiFlag != 3) {
							log_.debug("BiDi Transf of" + "path");
							strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
						}
					}
					// The update is queued even when the value equals the stored path. Callers
					// cannot rely on an empty map to mean that nothing changed.
					updateMap.add( this, new JdoPrimitiveUpdate(this,"path",strVal));
					if (updateNow)
					{
						path_ = strVal;
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

        // add to processed list to avoid circular references
            processedObjs.add(obj);

            // obj was marked processed before the targets are persisted, so a target graph that
            // leads back to obj returns at the top check instead of recursing.
            try
            {
                if (obj.hasTargets())
                {
                    BindAddress[] array = obj.getTargets();
                    List newSet = new Vector();
                    // A null array from getTargets is treated like an empty one, which still
                    // queues an empty replacement list when the overwrite rule allows it.
                    if (array != null)
                    {
                        for (int i = 0; i < array.length; i++)
                        {
                            if (array[i]==null)
                            {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                    new Object[]{"com.seldelor.platform.model.topology.net.BindAddress"}));
                            }
                            else
                            {
                                // Each non-null target is persisted even when overwrite is false.
                                // Null entries are logged and skipped.
                                BaseJdo bj = persistOther(array[i],guidMap,ctx,processedObjs,updateMap, stknGuidMap);
                                // persistOther's result is cast to BindAddressJdo. Any other type
                                // throws ClassCastException, which the outer catch turns into
                                // MissingKeyException.
                                newSet.add((BindAddressJdo)bj);
                            }
                        }
                    }
                    // The target list is replaced as a whole, never merged with the stored list.
                    if (targets_ == null || overwrite)
					{
                        // For example, with targets A, null and B, two targets are persisted and
                        // the queued array is [A, B]. It replaces the stored list as a whole.
                        updateMap.add(this, new JdoArrayUpdate(this, "targets", newSet.toArray(new BindAddress[0]),
                            false, Connects.class, false));
					if (updateNow)
					    {
							log_.debug("Updating Now targets");
							targets_ = newSet;
					    }
					}
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try
            {
                if ( obj.hasManagedSystemName() && (managedSystemName_ == null || overwrite) )
                {
		            // Follows the rule described for path: purified with 192, bidi-transformed
		            // when the flag is not 3, and queued under the null-or-overwrite rule.
		            String strVal = purifyString(obj.getManagedSystemName(),192);
					if (obj.hasBidiFormat())
					{
						if (bidiFlag != 3) {
							log_.debug("BiDi Transf of" + "managedSystemName");
							strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
						}
					}
					updateMap.add( this, new JdoPrimitiveUpdate(this,"managedSystemName",strVal));
					if (updateNow)
					{
						managedSystemName_ = strVal;
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try
            {
                if ( obj.hasContextIp() && (contextIp_ == null || overwrite) )
                {
		            // The context IP set by the constructor counts as an existing value, so on a
		            // new record obj's IP replaces it only because new records are filled with
		            // overwrite true.
		            String strVal = purifyString(obj.getContextIp(),192);
					if (obj.hasBidiFormat())
					{
						if (bidiFlag != 3) {
							log_.debug("BiDi Transf of" + "contextIp");
							strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
						}
					}
					updateMap.add( this, new JdoPrimitiveUpdate(this,"contextIp",strVal));
					if (updateNow)
					{
						contextIp_ = strVal;
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try
            {
            	// The object type is written whenever obj has one, ignoring overwrite and without
            	// purifyString. A missing value is ignored silently.
            	if ( obj.hasObjectType() )
            	{
					updateMap.add( this, new JdoPrimitiveUpdate(this,"objectType", obj.getObjectType()));
					if (updateNow)
					{
						objectType_ = obj.getObjectType();
					}
            		}
            }
            catch (AttributeNotSetException ex)
            {
            }

            try
            {
                // The value stored here comes from obj after the bidi format was set on it above.
                if ( obj.hasBidiFormat() && (bidiFormat_ == null || overwrite) )
                {
		            // The format is stored as obj now holds it, which is this record's own format,
		            // the request's format or the fixed default. When the flag is not 3, it also
		            // passes through the bidi transformation with itself as the format.
		            String strVal = purifyString(obj.getBidiFormat(),192);
					if (obj.hasBidiFormat())
					{
						if (bidiFlag != 3) {
							log_.debug("BiDi Transf of" + "bidiFormat");
							strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
						}
					}
					updateMap.add( this, new JdoPrimitiveUpdate(this,"bidiFormat",strVal));
					if (updateNow)
					{
						bidiFormat_ = strVal;
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try
            {
                if ( obj.hasCDMSource() && (CDMSource_ == null || overwrite) )
                {
		            // Uses the same purify, transform and queue steps as the other 192-length
		            // strings.
		            String strVal = purifyString(obj.getCDMSource(),192);
					if (obj.hasBidiFormat())
					{
						if (bidiFlag != 3) {
							log_.debug("BiDi Transf of" + "CDMSource");
							strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
						}
					}
					updateMap.add( this, new JdoPrimitiveUpdate(this,"CDMSource",strVal));
					if (updateNow)
					{
						CDMSource_ = strVal;
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try
            {
                if ( obj.hasLabel() && (label_ == null || overwrite) )
                {
		            String strVal = purifyString(obj.getLabel(),192);
					if (obj.hasBidiFormat())
					{
						if (bidiFlag != 3) {
							log_.debug("BiDi Transf of" + "label");
							strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
						}
					}
					updateMap.add( this, new JdoPrimitiveUpdate(this,"label",strVal));
					if (updateNow)
					{
						label_ = strVal;
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try
            {
                if ( obj.hasBidiFlag() && (bidiFlag_ == null || overwrite) )
                {
					// The Integer is built from obj's flag, which this method set at its start.
					updateMap.add( this, new JdoPrimitiveUpdate(this,"bidiFlag", new Integer(obj.getBidiFlag())));
					if (updateNow)
					{
						bidiFlag_ = new Integer(obj.getBidiFlag());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try
            {
                if ( obj.hasDescription() && (description_ == null || overwrite) )
                {
		            // The description uses purifyBlob instead of the 192-length string form.
		            String strVal = purifyBlob(obj.getDescription());
					if (obj.hasBidiFormat())
					{
						if (bidiFlag != 3) {
							log_.debug("BiDi Transf of" + "description");
							strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
						}
					}
					updateMap.add( this, new JdoPrimitiveUpdate(this,"description",strVal));
					if (updateNow)
					{
						description_ = strVal;
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try
            {
                if ( obj.hasAdminState() && (adminState_ == null || overwrite) )
                {
					// Admin state is numeric, so no purify or bidi step applies, only the
					// null-or-overwrite rule.
					updateMap.add( this, new JdoPrimitiveUpdate(this,"adminState", new Integer(obj.getAdminState())));
					if (updateNow)
					{
						adminState_ = new Integer(obj.getAdminState());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try
            {
                if ( obj.hasSourceToken() && (sourceToken_ == null || overwrite) )
                {
		            String strVal = purifyString(obj.getSourceToken(),192);
					if (obj.hasBidiFormat())
					{
						if (bidiFlag != 3) {
							log_.debug("BiDi Transf of" + "sourceToken");
							strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
						}
					}
					// The stored token is purified and may be transformed, while persistJdo keys
					// stknGuidMap on obj's raw token.
					updateMap.add( this, new JdoPrimitiveUpdate(this,"sourceToken",strVal));
					if (updateNow)
					{
						sourceToken_ = strVal;
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
        }
        catch (Exception ex)
        {
            // Everything escaping the per-field handlers, such as ClassCastException or errors
            // from the bidi engine, is logged once here before being rethrown.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
            // keep the original cause when propagating the exception
            if ( ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }



    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Only non-null fields are copied. Version, pk, deleted, run id, priority and cmdbSource
        // are left as the target already holds them.
        if (!(copyToJdo instanceof WebConnectionJdo))
		{
		   	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
		    return;
		}
		// A non-WebConnectionJdo target is logged and returned from above, so it receives no
		// fields at all.
		WebConnectionJdo jdo = (WebConnectionJdo)copyToJdo;
		// Copy values into target jdo
		try
		{
			// The parent reference is mapped through the update map, so a parent that is itself
			// being morphed points at its replacement.
			if (parentWebConnection_ != null)
				jdo.parentWebConnection_ = (WebModuleJdo)updateMap.checkForMorphTarget(parentWebConnection_);
			if (path_ != null)
				jdo.path_ = path_;
			// The target list is shared by reference, not copied.
			if (targets_ != null)
				jdo.targets_ = targets_;
			if (managedSystemName_ != null)
				jdo.managedSystemName_ = managedSystemName_;
			if (cmdbSource_ != null)
				jdo.cmdbSource_ = cmdbSource_;
			if (contextIp_ != null)
				jdo.contextIp_ = contextIp_;
			if (createdBy_ != null)
				jdo.createdBy_ = createdBy_;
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
			// The GUID is copied too, so the target is keyed by this record's GUID afterwards,
			// whatever it held before.
			if (guid_ != null)
				jdo.guid_ = guid_;
			if (adminState_ != null)
				jdo.adminState_ = adminState_;
			// The boxed time and the other immutable values are shared by reference, which is
			// harmless because none of them can change in place.
			if (lastModifiedTime_ != null)
				jdo.lastModifiedTime_ = lastModifiedTime_;
			if (sourceToken_ != null)
				jdo.sourceToken_ = sourceToken_;
			if (displayName_ != null)
				jdo.displayName_ = displayName_;

			if (lastModifiedBy_ != null)
				jdo.lastModifiedBy_ = lastModifiedBy_;

		}
		catch (Exception ex)
		{
            // A failure part way leaves the fields copied so far in place on the target.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
		}
	}


    /**
     * The four reference hooks have empty bodies. Calling them changes nothing here, and the
     * removedGuidSet variants add no GUIDs to the set.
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


    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
    }

    public void restoreJdo(TopologyActionContext ctx)
    {
        // Only the deleted flag is cleared. Nothing that references this object is touched.
        this.undelete();
    }


    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // Starts with an empty pair map, so only cycles within this one comparison are cut short.
        return compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // A pair already in refMap returns empty results. This stops endless recursion through
        // mutually referencing objects.
        if(refMap.get(this,o)!=null)
            return new ObjectCompareResults(this, o);  // if already seen then we dont need to follow later updates.

        ObjectCompareResults results = new ObjectCompareResults(this, o);
        // The results object is registered before nested comparisons run, so a nested call on the
        // same pair sees it and stops.
        refMap.put(this, o, results);


        WebConnectionJdo obj;
        try
        {
             // A different type yields the empty results created above instead of an exception.
             obj = (WebConnectionJdo) o;
        } catch (Exception ex )
        {
             return results;
        }

        ArrayCompareResults arrayCmp;
        Collection left;
        Collection right;

        arrayCmp = new ArrayCompareResults();
        left = targets_;
        right = obj.targets_;
        // When both lists are null or empty, nothing is compared and no targets entry is added.
        if ( (left != null && left.size() != 0) || (right != null && right.size() != 0) ) {
            if (left != null) {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext())
                {
                    BindAddressJdo jdoLeft = (BindAddressJdo)leftIter.next();
                    boolean matchFound = false;
                    if ( right != null ) {
                      Iterator rightIter = right.iterator();
                        while (rightIter.hasNext())
                        {
                            BindAddressJdo jdoRight = (BindAddressJdo)rightIter.next();
                            // Targets are paired by similarJdo, and only the first similar right
                            // entry is compared in depth.
                            if ( jdoLeft.similarJdo( jdoRight ))
                            {
                                ObjectCompareResults r = jdoLeft.compareJdo(
                                jdoRight, includeDynamic, includeDeep, refMap );
                                if (!r.isEmpty())
                                arrayCmp.addNestedResultsMatch(r);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebConnectionJdo - Diff = " + "targets" + ", left missing" );
                        // A left entry with no similar right entry is recorded as a nested left
                        // result, paired with null.
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
                    }
                }
            }
            // Right-side entries are only checked for a similar partner. Their details were
            // already compared from the left side.
            if (right != null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext())
                {
                    BindAddressJdo jdoRight = (BindAddressJdo)rightIter.next();
                    boolean matchFound = false;
                    if ( left != null ) {
                        Iterator leftIter = left.iterator();
                        while(leftIter.hasNext())
                        {
                            BindAddressJdo jdoLeft = (BindAddressJdo)leftIter.next();
                            if (jdoRight.similarJdo( jdoLeft ))
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebConnectionJdo - Diff = " + "targets" + ", right missing" );
                        // A right entry with no similar left entry is recorded as a nested right
                        // result, paired with null.
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
                    }
                }
            }
        }
        if(!arrayCmp.isEmpty())
            results.addNestedResults("targets", arrayCmp);


        // Compare the path attribute
        if ( path_ != null || obj.path_ != null )
        {
            // Each attribute below goes through the same three cases: set on the left only, set on
            // the right only, or set on both but unequal. Equal or both-null values add nothing.
            // This method does not compare parent, contextIp, objectType, CDMSource, cmdbSource,
            // displayName, version, pk, priority, runId or deleted.
            if ( path_ == null ) {
                results.addNestedResults("path", new PrimitiveCompareResults(null,obj.path_));
            } else if ( obj.path_ == null ) {
                results.addNestedResults("path", new PrimitiveCompareResults(path_,null));
            } else if ( !path_.equals(obj.path_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebConnectionJdo - Diff = " + "path");
                results.addNestedResults("path", new PrimitiveCompareResults(path_,obj.path_));
            }
        }

        // Compare the managedSystemName attribute
        if ( managedSystemName_ != null || obj.managedSystemName_ != null )
        {
            if ( managedSystemName_ == null ) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null,obj.managedSystemName_));
            } else if ( obj.managedSystemName_ == null ) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_,null));
            } else if ( !managedSystemName_.equals(obj.managedSystemName_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebConnectionJdo - Diff = " + "managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_,obj.managedSystemName_));
            }
        }

        // Compare the createdBy attribute
        if ( createdBy_ != null || obj.createdBy_ != null )
        {
            if ( createdBy_ == null ) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null,obj.createdBy_));
            } else if ( obj.createdBy_ == null ) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_,null));
            } else if ( !createdBy_.equals(obj.createdBy_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebConnectionJdo - Diff = " + "createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_,obj.createdBy_));
            }
        }

        // Compare the bidiFormat attribute
        if ( bidiFormat_ != null || obj.bidiFormat_ != null )
        {
            if ( bidiFormat_ == null ) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,obj.bidiFormat_));
            } else if ( obj.bidiFormat_ == null ) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_,null));
            } else if ( !bidiFormat_.equals(obj.bidiFormat_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebConnectionJdo - Diff = " + "bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_,obj.bidiFormat_));
            }
        }

        // Compare the label attribute
        if ( label_ != null || obj.label_ != null )
        {
            if ( label_ == null ) {
                results.addNestedResults("label", new PrimitiveCompareResults(null,obj.label_));
            } else if ( obj.label_ == null ) {
                results.addNestedResults("label", new PrimitiveCompareResults(label_,null));
            } else if ( !label_.equals(obj.label_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebConnectionJdo - Diff = " + "label");
                results.addNestedResults("label", new PrimitiveCompareResults(label_,obj.label_));
            }
        }

        // Compare the bidiFlag attribute
        if ( bidiFlag_ != null || obj.bidiFlag_ != null )
        {
            if ( bidiFlag_ == null ) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,obj.bidiFlag_));
            } else if ( obj.bidiFlag_ == null ) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_,null));
            } else if ( !bidiFlag_.equals(obj.bidiFlag_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebConnectionJdo - Diff = " + "bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_,obj.bidiFlag_));
            }
        }

        // Compare the description attribute
        if ( description_ != null || obj.description_ != null )
        {
            if ( description_ == null ) {
                results.addNestedResults("description", new PrimitiveCompareResults(null,obj.description_));
            } else if ( obj.description_ == null ) {
                results.addNestedResults("description", new PrimitiveCompareResults(description_,null));
            } else if ( !description_.equals(obj.description_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebConnectionJdo - Diff = " + "description");
                results.addNestedResults("description", new PrimitiveCompareResults(description_,obj.description_));
            }
        }

        // Compare the guid attribute
        if ( guid_ != null || obj.guid_ != null )
        {
            // GUIDs are compared as strings, so two records of one GUID in different versions show
            // no guid difference.
            if ( guid_ == null ) {
                results.addNestedResults("guid", new PrimitiveCompareResults(null,obj.guid_));
            } else if ( obj.guid_ == null ) {
                results.addNestedResults("guid", new PrimitiveCompareResults(guid_,null));
            } else if ( !guid_.equals(obj.guid_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebConnectionJdo - Diff = " + "guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(guid_,obj.guid_));
            }
        }

        // Compare the adminState attribute
        if ( adminState_ != null || obj.adminState_ != null )
        {
            if ( adminState_ == null ) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null,obj.adminState_));
            } else if ( obj.adminState_ == null ) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_,null));
            } else if ( !adminState_.equals(obj.adminState_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebConnectionJdo - Diff = " + "adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_,obj.adminState_));
            }
        }

        // Compare the lastModifiedTime attribute
        if ( lastModifiedTime_ != null || obj.lastModifiedTime_ != null )
        {
            // Long.equals compares the millisecond values, not object identity.
            if ( lastModifiedTime_ == null ) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null,obj.lastModifiedTime_));
            } else if ( obj.lastModifiedTime_ == null ) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_,null));
            } else if ( !lastModifiedTime_.equals(obj.lastModifiedTime_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebConnectionJdo - Diff = " + "lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_,obj.lastModifiedTime_));
            }
        }

        // Compare the sourceToken attribute
        if ( sourceToken_ != null || obj.sourceToken_ != null )
        {
            if ( sourceToken_ == null ) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null,obj.sourceToken_));
            } else if ( obj.sourceToken_ == null ) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_,null));
            } else if ( !sourceToken_.equals(obj.sourceToken_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebConnectionJdo - Diff = " + "sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_,obj.sourceToken_));
            }
        }

        // Compare the lastModifiedBy attribute
        if ( lastModifiedBy_ != null || obj.lastModifiedBy_ != null )
        {
            if ( lastModifiedBy_ == null ) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,obj.lastModifiedBy_));
            } else if ( obj.lastModifiedBy_ == null ) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_,null));
            } else if ( !lastModifiedBy_.equals(obj.lastModifiedBy_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebConnectionJdo - Diff = " + "lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_,obj.lastModifiedBy_));
            }
        }


        // For example, left path /a and right path /b, with everything else equal, give one nested
        // result under path holding /a and /b.
        return results;
    }

    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // True when any stored version of this GUID other than version 0 exists.
        String filter =
            "guid_ == guidParam && version_ != 0";
        // The GUID is bound as a parameter and version 0 is excluded. A GUID stored only in
        // version 0 gives false, while one stored in versions 0 and 3 gives true.
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(guid_);

        if (runQuerySingle(filter, paramDecl, paramList, WebConnectionJdo.class,
        ctx.getPersistenceManager(), true) != null)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Resolves a class by name and turns a missing class into NoClassDefFoundError. During the
     * static initializer below, that error makes loading this class fail.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Builds an empty record bound to sm. jdoFlags becomes 1, which is above zero, so the field
     * getters below route reads through the state manager.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        WebConnectionJdo result = new WebConnectionJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        // Only pk_ is taken from the object id. The other fields stay null or zero until the state
        // manager fills them.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        WebConnectionJdo result = new WebConnectionJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Field names in alphabetical order, where each name's index is its field number.
     * jdoFieldTypes, jdoFieldFlags, the switch statements and the accessor methods must all stay
     * aligned with this order.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "objectType_", "parentWebConnection_", "path_", "pk_", "priority_", "runId_", "sourceToken_", "targets_", "version_" };
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.web.WebModuleJdo"), class$("java.lang.String"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), class$("java.util.List"), Long.TYPE };
    /**
     * One flag per field, in the same order as jdoFieldNames.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 24, 21, 21, 21, 10, 21 };
    /**
     * Neither static is assigned in this class, so the superclass stays null, the inherited count
     * stays 0, and field numbers run from 0 to 23.
     */
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        // Registration runs when the class loads, with a prototype from the no-argument
        // constructor. The three arrays above are filled first, because static initializers run in
        // textual order.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.web.WebConnectionJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebConnectionJdo());
    }

    /**
     * Must equal the number of entries in jdoFieldNames, which is 24.
     */
    protected static int jdoGetManagedFieldCount() { return 24; }

    public void jdoReplaceField(int fieldNumber) {
        // For example, with no inherited fields, field number 17 selects case 17, and the state
        // manager's string value replaces path_.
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
        case 15: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: parentWebConnection_ = (WebModuleJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 17: path_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 20: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 21: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: targets_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 23: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Fields are replaced one at a time in the order given, and an unknown number throws
     * IllegalArgumentException part way.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * The mirror of jdoReplaceField. It hands each field's current value to the state manager with
     * the same numbering.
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
        case 15: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 16: jdoStateManager.providedObjectField(this, fieldNumber, parentWebConnection_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, path_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 19: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 20: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 22: jdoStateManager.providedObjectField(this, fieldNumber, targets_);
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
     * A plain field copy from another instance of this class, with no state manager involved.
     */
    protected void jdoCopyField(WebConnectionJdo objPC, int fieldNumber) {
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
        case 15: objectType_ = objPC.objectType_;
        return;
        case 16: parentWebConnection_ = objPC.parentWebConnection_;
        return;
        case 17: path_ = objPC.path_;
        return;
        case 18: pk_ = objPC.pk_;
        return;
        case 19: priority_ = objPC.priority_;
        return;
        case 20: runId_ = objPC.runId_;
        return;
        case 21: sourceToken_ = objPC.sourceToken_;
        return;
        case 22: targets_ = objPC.targets_;
        return;
        case 23: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share the same state manager, and it must be non-null, or nothing is
     * copied.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        WebConnectionJdo other = (WebConnectionJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * A record without a state manager returns null here, which is how getDisplayName skips the
     * store update for transient records.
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
     * These status checks all answer false for a record without a state manager, and otherwise ask
     * the state manager.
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
     * Without a state manager the call is ignored, so dirty marking only matters for managed
     * records.
     */
    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * The first assignment checks JDOPermission.SET_STATE_MANAGER when a security manager is
     * installed. Later changes go through the current manager's replacingStateManager, which
     * decides the new value.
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
        WebConnectionJdoKey o = (WebConnectionJdoKey) oid;
        // jdoInheritedFieldCount + 18 is the number of pk_, the only key field, so the id carries
        // nothing else.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 18);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        WebConnectionJdoKey o = (WebConnectionJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        WebConnectionJdoKey o = (WebConnectionJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 18, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        WebConnectionJdoKey o = (WebConnectionJdoKey) oid;
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        // The object id class is WebConnectionJdoKey, and the string passed in becomes its key.
        return new WebConnectionJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new WebConnectionJdoKey();
    }

    /**
     * Read path: with flags zero or below, with no state manager, or with the field already
     * loaded, the field is read directly. Otherwise the state manager supplies the value, and each
     * getter below follows this with its own field number.
     */
    public final static String jdoGetCDMSource_(WebConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Write path: with flags exactly zero or no state manager, the field is written directly.
     * Otherwise the state manager receives the old and new values and carries out the change, and
     * each setter below follows this pattern.
     */
    public final static void jdoSetCDMSource_(WebConnectionJdo objPC, String val) {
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

    public final static Integer jdoGetadminState_(WebConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(WebConnectionJdo objPC, Integer val) {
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

    public final static Integer jdoGetbidiFlag_(WebConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(WebConnectionJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(WebConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(WebConnectionJdo objPC, String val) {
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

    public final static String jdoGetcmdbSource_(WebConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(WebConnectionJdo objPC, String val) {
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

    public final static String jdoGetcontextIp_(WebConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(WebConnectionJdo objPC, String val) {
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

    public final static String jdoGetcreatedBy_(WebConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(WebConnectionJdo objPC, String val) {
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

    public final static boolean jdoGetdeleted_(WebConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(WebConnectionJdo objPC, boolean val) {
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

    public final static String jdoGetdescription_(WebConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_);
    }

    public final static void jdoSetdescription_(WebConnectionJdo objPC, String val) {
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

    public final static String jdoGetdisplayName_(WebConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(WebConnectionJdo objPC, String val) {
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

    public final static String jdoGetguid_(WebConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_);
    }

    public final static void jdoSetguid_(WebConnectionJdo objPC, String val) {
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

    public final static String jdoGetlabel_(WebConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_);
    }

    public final static void jdoSetlabel_(WebConnectionJdo objPC, String val) {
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

    public final static String jdoGetlastModifiedBy_(WebConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(WebConnectionJdo objPC, String val) {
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

    public final static Long jdoGetlastModifiedTime_(WebConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(WebConnectionJdo objPC, Long val) {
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

    public final static String jdoGetmanagedSystemName_(WebConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(WebConnectionJdo objPC, String val) {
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

    public final static String jdoGetobjectType_(WebConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(WebConnectionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.objectType_, val);
    }

    /**
     * Unlike most getters here, this one has no jdoFlags shortcut, so for a managed record the
     * parent is always checked with isLoaded first.
     */
    public final static WebModuleJdo jdoGetparentWebConnection_(WebConnectionJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentWebConnection_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.parentWebConnection_;
        return (WebModuleJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 16, objPC.parentWebConnection_);
    }

    public final static void jdoSetparentWebConnection_(WebConnectionJdo objPC, WebModuleJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentWebConnection_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentWebConnection_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 16, objPC.parentWebConnection_, val);
    }

    public final static String jdoGetpath_(WebConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.path_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.path_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.path_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.path_);
    }

    public final static void jdoSetpath_(WebConnectionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.path_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.path_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.path_, val);
    }

    public final static String jdoGetpk_(WebConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.pk_);
    }

    public final static void jdoSetpk_(WebConnectionJdo objPC, String val) {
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

    public final static int jdoGetpriority_(WebConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 19, objPC.priority_);
    }

    public final static void jdoSetpriority_(WebConnectionJdo objPC, int val) {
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

    public final static long jdoGetrunId_(WebConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 20, objPC.runId_);
    }

    public final static void jdoSetrunId_(WebConnectionJdo objPC, long val) {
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

    public final static String jdoGetsourceToken_(WebConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(WebConnectionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.sourceToken_, val);
    }

    /**
     * Like the parent getter, this has no jdoFlags shortcut, so the target list of a managed
     * record is always checked with isLoaded.
     */
    public final static List jdoGettargets_(WebConnectionJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.targets_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.targets_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 22, objPC.targets_);
    }

    public final static void jdoSettargets_(WebConnectionJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.targets_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.targets_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 22, objPC.targets_, val);
    }

    public final static long jdoGetversion_(WebConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 23, objPC.version_);
    }

    public final static void jdoSetversion_(WebConnectionJdo objPC, long val) {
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
        // Transient fields such as the state manager, jdoFlags and attrPrios_ are left out of the
        // serialized form.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false, so instances are never reported as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-string ids are turned into strings with String.valueOf before the key is built. For
	 * example, a null id becomes the four-letter string null.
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
        // This check runs before compareJdo, which registers the same pair itself. The put below
        // therefore replaces that entry with the same results object.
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

    /**
     * Only the in-memory field is set. Nothing is queued in an update map or sent to the state
     * manager.
     */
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
