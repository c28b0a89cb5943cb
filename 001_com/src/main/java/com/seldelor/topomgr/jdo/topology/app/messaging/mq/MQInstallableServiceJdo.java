package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.topology.app.messaging.mq.MQServiceComponent;
import com.seldelor.platform.model.topology.process.Role;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistence-capable implementation of MQInstallableService. Every accessor reads and writes
 * through the jdoGet.../jdoSet... helpers rather than the public fields directly. Optional
 * attributes follow one pattern: a null field means "not set", has...() tests for null, and
 * get...() throws AttributeNotSetException instead of returning null.
 */
public class MQInstallableServiceJdo extends BaseJdo implements MQInstallableService,
        javax.jdo.spi.PersistenceCapable
{
    /**
     * Shared by all instances. It logs constructor failures, display-name generation failures and
     * guid parse errors.
     */
    private static Logger log_ =
            LogFactory.getLogger(MQInstallableServiceJdo.class);

    /**
     * The model interface name, not this class's name. getClassName reports objects of this class
     * under it.
     */
    static final String OBJECT_CLASS_NAME =
            "com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService";

    public long version_;
    public String pk_;

    public boolean deleted_;
    public long runId_;
    public int priority_;

    public String createdBy_;
    public Long lastModifiedTime_;

    public String lastModifiedBy_;

    public String displayName_;

    public String attrPrios_;
    public String securityPolicy_;

    public String name_;

    public com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo queueManager_;

    public Integer entryPoints_;

    public java.util.List serviceComponents_;

    public java.util.List roles_;


    public String managedSystemName_;

    public String objectType_;

    public byte[] extendedAttributes_;

    public Integer bidiFlag_;

    public String description_;
    public String cmdbSource_;

    public String guid_;

    public String CDMSource_;

    public Integer adminState_;

    public String sourceToken_;

    public String contextIp_;

    public String label_;
    public String bidiFormat_;
    public Boolean default_;
    public Boolean system_;
    public Boolean isValid_;

    @Override
	public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Creates the object under the given guid, or a newly generated one when
     * none is given, and stamps it with the version, run, priority and user
     * of the action context.
     */
    public MQInstallableServiceJdo(com.seldelor.platform.model.Guid guid,
            TopologyActionContext ctx)
    {
        // Both constructors clear attrPrios first, then call setAttrPrioCache() last.
        jdoSetattrPrios_(this, null);
        try
        {
            // A null guid gets a freshly generated id, so the constructor never leaves the guid
            // unset on the normal path.
            if (guid == null)
            {
                this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else
            {
                this.setGuid(guid);
            }
            // The pk is derived from the guid, so the guid must be set before this line. The same
            // context version is then stored in version_.
            this.setPk(constructPk(getGuid(), ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);
            // The session context may be null. Only a regular user's name is recorded; any other
            // case is attributed to "system".
            if ((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser())
            {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                this.setCreatedBy("system");
            }
            // At creation, the last modifier is the creator.
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());
            this.setAttrPrioCache();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.0"),
                    ex);
        }
    }

    /**
     * Default constructor
     */
    public MQInstallableServiceJdo()
    {
        // Also used by the static registration block, so it runs during class initialization.
        jdoSetattrPrios_(this, null);
        this.setAttrPrioCache();
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#get/setVersion()
     */
    @Override
	public long getVersion()
    {
        return jdoGetversion_(this);
    }

    public void setVersion(long arg0)
    {
        jdoSetversion_(this, arg0);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#get/setPk()
     */
    @Override
	public String getPk()
    {
        return jdoGetpk_(this);
    }

    public void setPk(String arg0)
    {
        jdoSetpk_(this, arg0);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#get/setDeleted()
     */
    @Override
	public boolean getDeleted()
    {
        return jdoGetdeleted_(this);
    }

    public void setDeleted(boolean arg0)
    {
        jdoSetdeleted_(this, arg0);
    }

    @Override
	public void delete()
    {
        // Only the flag is set; no guid is recorded anywhere.
        jdoSetdeleted_(this, true);
    }

    /**
     * Marks the object deleted and records its guid in the given set.
     */
    @Override
	public void delete(Set removedGuidSet) throws AttributeNotSetException
    {
        // The deleted flag is set before the guid is read. If the guid is unset, getGuid throws
        // with the object already marked deleted but not added to the set. A null set throws
        // NullPointerException at the same point.
        jdoSetdeleted_(this, true);
        removedGuidSet.add(this.getGuid());
        log_.debug(
                "added " + this.getGuid().toString() + "to removedGuidSet.");
    }

    @Override
	public void undelete()
    {
        jdoSetdeleted_(this, false);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#get/setRunId()
     */
    @Override
	public long getRunId()
    {
        return jdoGetrunId_(this);
    }

    @Override
	public void setRunId(long arg0)
    {
        jdoSetrunId_(this, arg0);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#get/setPriority()
     */
    @Override
	public int getPriority()
    {
        return jdoGetpriority_(this);
    }

    @Override
	public void setPriority(int arg0)
    {
        jdoSetpriority_(this, arg0);
    }

    public String getCreatedBy()
    {
        return jdoGetcreatedBy_(this);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#get/setLastModifiedTime()
     */
    @Override
	public long getLastModifiedTime()
    {
        return jdoGetlastModifiedTime_(this);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#get/setLastModifiedBy()
     */
    @Override
	public String getLastModifiedBy()
    {
        return jdoGetlastModifiedBy_(this);
    }

    public void setCreatedBy(String createdBy)
    {
        jdoSetcreatedBy_(this, createdBy);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#get/setLastModifiedTime()
     */
    @Override
	public void setLastModifiedTime(long arg0)
    {
        // The stored field is a Long, so the value is boxed here.
        jdoSetlastModifiedTime_(this, new Long(arg0));
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#get/setLastModifiedBy()
     */
    @Override
	public void setLastModifiedBy(String lastModifiedBy)
    {
        jdoSetlastModifiedBy_(this, lastModifiedBy);
    }

	/**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#get/setDisplayName()
     */
	@Override
	public String getDisplayName() throws AttributeNotSetException {
		// The display name is generated lazily on first read. If the object is attached to a
		// persistence manager, the generated name is also written to the persistent object. The
		// local field is set before that update, so if the update fails, the generated name stays
		// set even though AttributeNotSetException is thrown.
		if (!hasDisplayName()) {
			try {
				jdoSetdisplayName_(this, generateDisplayName());
				if (((PersistenceCapable)this).jdoGetPersistenceManager() != null) {
					updatePersistentObjectJdoName(((PersistenceCapable)this).jdoGetPersistenceManager(),
							getGuid(), jdoGetdisplayName_(this));
				}
            }
            catch (Exception ex)
            {
            	log_.error(
    					"Unable to set displayname to the generated displayname:  "
    							+ ex);
    			ex.printStackTrace();
    			throw new AttributeNotSetException();
            }
        }
        return jdoGetdisplayName_(this);

    }

    @Override
	public void setDisplayName(String displayName)
    {
        jdoSetdisplayName_(this, displayName);
    }

    @Override
	public boolean hasDisplayName()
    {
        // getDisplayName relies on this to decide whether to generate a name.
        return jdoGetdisplayName_(this) != null;
    }

    @Override
	public void setAttrPrios(String arg0)
    {
        jdoSetattrPrios_(this, arg0);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#get/setAttrPrios()
     */
    @Override
	public String getAttrPrios()
    {
        return jdoGetattrPrios_(this);
    }

    @Override
	public boolean hasAttrPrios()
    {
        // True whenever a value is stored, including an empty string.
        boolean hasAttrPrios = false;
        if (jdoGetattrPrios_(this) != null)
        {
            hasAttrPrios = true;
        }
        return hasAttrPrios;

    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#getSecurityPolicy()
     */
	public String getSecurityPolicy() throws AttributeNotSetException
    {
        if (jdoGetsecurityPolicy_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetsecurityPolicy_(this);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#setSecurityPolicy(String)
     */
	public void setSecurityPolicy(String securityPolicy)
    {
        jdoSetsecurityPolicy_(this, securityPolicy);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#hasSecurityPolicy()
     */
	public boolean hasSecurityPolicy()
    {
        return jdoGetsecurityPolicy_(this) != null;
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#getName()
     */
	public String getName() throws AttributeNotSetException
    {
        if (jdoGetname_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetname_(this);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#setName(String)
     */
	public void setName(String name)
    {
        jdoSetname_(this, name);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#hasName()
     */
	public boolean hasName()
    {
        return jdoGetname_(this) != null;
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#getQueueManager()
     */
	public MQQueueManager getQueueManager() throws AttributeNotSetException
    {
        if (jdoGetqueueManager_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return (MQQueueManager) jdoGetqueueManager_(this);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#setQueueManager(MQQueueManager)
     */
	public void setQueueManager(MQQueueManager queueManager)
    {
        // The argument is cast to MQQueueManagerJdo. Any other MQQueueManager implementation
        // throws ClassCastException, while null clears the reference.
        jdoSetqueueManager_(this,
                (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo) queueManager);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#hasQueueManager()
     */
	public boolean hasQueueManager()
    {
        return jdoGetqueueManager_(this) != null;
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#getEntryPoints()
     */
	public int getEntryPoints() throws AttributeNotSetException
    {
        if (jdoGetentryPoints_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        // The stored Integer is unboxed; the null case has already thrown
        // AttributeNotSetException.
        return jdoGetentryPoints_(this).intValue();
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#setEntryPoints(int)
     */
	public void setEntryPoints(int entryPoints)
    {
        jdoSetentryPoints_(this, new Integer(entryPoints));
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#hasEntryPoints()
     */
	public boolean hasEntryPoints()
    {
        return jdoGetentryPoints_(this) != null;
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#getServiceComponents()
     */
	public MQServiceComponent[] getServiceComponents() throws AttributeNotSetException
    {
        if (jdoGetserviceComponents_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        // The result is a new array sized from the list. Changing the array does not change the
        // stored list.
        MQServiceComponent[] out =
                new MQServiceComponent[jdoGetserviceComponents_(this).size()];
        Iterator iter = jdoGetserviceComponents_(this).iterator();
        int i = 0;
        while (iter.hasNext())
        {
            out[i] = (MQServiceComponent) iter.next();
            i++;
        }
        return out;
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#setServiceComponents(MQServiceComponent[])
     */
	public void setServiceComponents(MQServiceComponent[] serviceComponents)
    {
        // The stored list is replaced before the argument is read. A null argument therefore
        // throws NullPointerException and leaves an empty list behind. Unlike
        // addServiceComponents, duplicates in the array are kept.
        jdoSetserviceComponents_(this, new Vector());
        for (int i = 0; i < serviceComponents.length; i++)
        {
            jdoGetserviceComponents_(this).add(serviceComponents[i]);
        }
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#hasServiceComponents()
     */
	public boolean hasServiceComponents()
    {
        return jdoGetserviceComponents_(this) != null;
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#addServiceComponents(MQServiceComponent)
     */
	public boolean addServiceComponents(MQServiceComponent serviceComponents)
    {
        boolean add = false;
        if (jdoGetserviceComponents_(this) == null)
        {
            jdoSetserviceComponents_(this, new Vector());
        }
        // contains() uses equals(), so an equal component is not added twice. The method returns
        // true only when the list changed.
        if (!jdoGetserviceComponents_(this).contains(serviceComponents))
        {
            jdoGetserviceComponents_(this).add(serviceComponents);
            add = true;
        }
        return add;
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#removeServiceComponents(MQServiceComponent)
     */
	public boolean removeServiceComponents(MQServiceComponent serviceComponents)
    {
        boolean remove = false;
        // A missing list is replaced by an empty one even when nothing is removed. After any call,
        // hasServiceComponents() returns true.
        if (jdoGetserviceComponents_(this) == null)
        {
            jdoSetserviceComponents_(this, new Vector());
        }
        if (jdoGetserviceComponents_(this).contains(serviceComponents))
        {
            jdoGetserviceComponents_(this).remove(serviceComponents);
            remove = true;
        }
        return remove;
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#getRoles()
     */
	public Role[] getRoles() throws AttributeNotSetException
    {
        if (jdoGetroles_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        Role[] out = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();
        int i = 0;
        while (iter.hasNext())
        {
            out[i] = (Role) iter.next();
            i++;
        }
        return out;
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#setRoles(Role[])
     */
	public void setRoles(Role[] roles)
    {
        // Same ordering as setServiceComponents: the list is reset first, so a null array leaves
        // it empty. Duplicates are kept.
        jdoSetroles_(this, new Vector());
        for (int i = 0; i < roles.length; i++)
        {
            jdoGetroles_(this).add(roles[i]);
        }
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#hasRoles()
     */
	public boolean hasRoles()
    {
        return jdoGetroles_(this) != null;
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#addRoles(Role)
     */
	public boolean addRoles(Role roles)
    {
        boolean add = false;
        if (jdoGetroles_(this) == null)
        {
            jdoSetroles_(this, new Vector());
        }
        // Equal roles, by equals(), are rejected; the method returns true only when one was added.
        if (!jdoGetroles_(this).contains(roles))
        {
            jdoGetroles_(this).add(roles);
            add = true;
        }
        return add;
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#removeRoles(Role)
     */
	public boolean removeRoles(Role roles)
    {
        boolean remove = false;
        // Creates an empty list when none exists, so hasRoles() becomes true even if no role was
        // removed.
        if (jdoGetroles_(this) == null)
        {
            jdoSetroles_(this, new Vector());
        }
        if (jdoGetroles_(this).contains(roles))
        {
            jdoGetroles_(this).remove(roles);
            remove = true;
        }
        return remove;
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#getManagedSystemName()
     */
	public String getManagedSystemName() throws AttributeNotSetException
    {
        if (jdoGetmanagedSystemName_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetmanagedSystemName_(this);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#setManagedSystemName(String)
     */
	public void setManagedSystemName(String managedSystemName)
    {
        jdoSetmanagedSystemName_(this, managedSystemName);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#hasManagedSystemName()
     */
	public boolean hasManagedSystemName()
    {
        return jdoGetmanagedSystemName_(this) != null;
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#getObjectType()
     */
    @Override
	public String getObjectType() throws AttributeNotSetException
    {
        if (jdoGetobjectType_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetobjectType_(this);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#setObjectType(String)
     */
    @Override
	public void setObjectType(String objectType)
    {
        jdoSetobjectType_(this, objectType);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#hasObjectType()
     */
	@Override
	public boolean hasObjectType() {
		return jdoGetobjectType_(this) != null;
	}

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#getExtendedAttributes()
     */
	public byte[] getExtendedAttributes() throws AttributeNotSetException
    {
        if (jdoGetextendedAttributes_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetextendedAttributes_(this);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#setExtendedAttributes(byte[])
     */
	public void setExtendedAttributes(byte[] extendedAttributes)
    {
        jdoSetextendedAttributes_(this, extendedAttributes);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#hasExtendedAttributes()
     */
	public boolean hasExtendedAttributes()
    {
        return jdoGetextendedAttributes_(this) != null;
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#getBidiFlag()
     */
	public int getBidiFlag() throws AttributeNotSetException
    {
        if (jdoGetbidiFlag_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFlag_(this).intValue();
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#setBidiFlag(int)
     */
	public void setBidiFlag(int bidiFlag)
    {
        jdoSetbidiFlag_(this, new Integer(bidiFlag));
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#hasBidiFlag()
     */
	public boolean hasBidiFlag()
    {
        return jdoGetbidiFlag_(this) != null;
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#getDescription()
     */
	public String getDescription() throws AttributeNotSetException
    {
        if (jdoGetdescription_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetdescription_(this);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#setDescription(String)
     */
	public void setDescription(String description)
    {
        jdoSetdescription_(this, description);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#hasDescription()
     */
	public boolean hasDescription()
    {
        return jdoGetdescription_(this) != null;
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#getCmdbSource()
     */
    @Override
	public Guid getCmdbSource() throws AttributeNotSetException
    {
        if (jdoGetcmdbSource_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        try
        {
            // The guid is stored as a string and parsed on every read. A stored value that does
            // not parse is logged and reported as AttributeNotSetException.
            return new Guid(jdoGetcmdbSource_(this));
        }
        catch (com.seldelor.platform.model.GuidFormatException ex)
        {
            log_.error(
                    TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.2",
                            new Object[] { jdoGetcmdbSource_(this) }));
            throw new AttributeNotSetException();
        }
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#setCmdbSource(Guid)
     */
    @Override
	public void setCmdbSource(Guid cmdbSource)
    {
        // Stored as its string form; a null argument throws NullPointerException.
        jdoSetcmdbSource_(this, cmdbSource.toString());
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#hasCmdbSource()
     */
	public boolean hasCmdbSource()
    {
        return jdoGetcmdbSource_(this) != null;
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#getGuid()
     */
    @Override
	public Guid getGuid() throws AttributeNotSetException
    {
        if (jdoGetguid_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        try
        {
            // Parsed on every read, like getCmdbSource. A malformed stored guid surfaces as
            // AttributeNotSetException, so callers cannot tell it apart from an unset guid.
            return new Guid(jdoGetguid_(this));
        }
        catch (com.seldelor.platform.model.GuidFormatException ex)
        {
            log_.error(
                    TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.2",
                            new Object[] { jdoGetguid_(this) }));
            throw new AttributeNotSetException();
        }
    }

    public void setGuid(Guid guid)
    {
        // A null guid throws NullPointerException; there is no way to clear the guid through this
        // setter.
        jdoSetguid_(this, guid.toString());
    }

    public boolean hasGuid()
    {
        return jdoGetguid_(this) != null;
    }
    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#getCDMSource()
     */
	@Override
	public String getCDMSource() throws AttributeNotSetException {
		if (jdoGetCDMSource_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetCDMSource_(this);
	}

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#setCDMSource(String)
     */
	@Override
	public void setCDMSource(String attrValue) {
		jdoSetCDMSource_(this, attrValue);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#hasCDMSource()
     */
	public boolean hasCDMSource() {
		return jdoGetCDMSource_(this) != null;
	}
    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#getAdminState()
     */
	public int getAdminState() throws AttributeNotSetException {
		if (jdoGetadminState_(this) == null) {
			throw new AttributeNotSetException();
		}
		// The stored Integer is unboxed to int; the null check above keeps that from failing.
		return jdoGetadminState_(this);
	}

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#setAdminState(int)
     */
	public void setAdminState(int adminState) {
		jdoSetadminState_(this, new Integer(adminState));

    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#hasAdminState()
     */
	public boolean hasAdminState() {
		return jdoGetadminState_(this) != null;
	}

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#getSourceToken()
     */
    public String getSourceToken() throws AttributeNotSetException
    {
        if (jdoGetsourceToken_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetsourceToken_(this);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#setSourceToken(String)
     */
    public void setSourceToken(String sourceToken)
    {
        jdoSetsourceToken_(this, sourceToken);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#hasSourceToken()
     */
    public boolean hasSourceToken()
    {
        return jdoGetsourceToken_(this) != null;
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#getContextIp()
     */
    public String getContextIp() throws AttributeNotSetException
    {
        if (jdoGetcontextIp_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetcontextIp_(this);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#setContextIp(String)
     */
	public void setContextIp(String contextIp)
    {
        jdoSetcontextIp_(this, contextIp);
    }

    /** Names of the persistent fields, in the order the JDO metadata uses. */
    private static String[] jdoFieldNames =
        {
            "CDMSource_", "adminState_", "attrPrios_", "bidiFlag_",
            "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_",
            "default_", "deleted_", "description_", "displayName_",
            "entryPoints_", "extendedAttributes_", "guid_", "isValid_",
            "label_", "lastModifiedBy_", "lastModifiedTime_",
            "managedSystemName_", "name_", "objectType_", "pk_", "priority_",
            "queueManager_", "roles_", "runId_", "securityPolicy_",
            "serviceComponents_", "sourceToken_", "system_", "version_"
        };

    /* STATIC types */
    static Class class$Ljava$lang$String;
    /**
     * Each cache is filled on first use by class$, so every class is looked up only once while
     * jdoFieldTypes is built.
     */
    static Class class$Ljava$lang$Integer;
    static Class class$Ljava$lang$Boolean;
    /**
     * "[B" is the JVM name of byte[], the type of extendedAttributes_.
     */
    static Class class$L$B;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueManagerJdo;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQInstallableServiceJdo;

    /**
     * One type per entry of jdoFieldNames, by position. Primitive fields use the TYPE constants:
     * Boolean.TYPE for deleted_, Integer.TYPE for priority_, and Long.TYPE for runId_ and
     * version_. Wrapper-typed fields, which can be null and so "not set", use the wrapper classes.
     */
    private static Class[] jdoFieldTypes =
        {
            (class$Ljava$lang$String != null ? class$Ljava$lang$String :
            	(class$Ljava$lang$String = class$("java.lang.String"))),
            (class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer :
            	(class$Ljava$lang$Integer = class$("java.lang.Integer"))),
            (class$Ljava$lang$String != null ? class$Ljava$lang$String :
            	(class$Ljava$lang$String = class$("java.lang.String"))),
            (class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer :
            	(class$Ljava$lang$Integer = class$("java.lang.Integer"))),
            (class$Ljava$lang$String != null ? class$Ljava$lang$String :
            	(class$Ljava$lang$String = class$("java.lang.String"))),
            (class$Ljava$lang$String != null ? class$Ljava$lang$String :
            	(class$Ljava$lang$String = class$("java.lang.String"))),
            (class$Ljava$lang$String != null ? class$Ljava$lang$String :
            	(class$Ljava$lang$String = class$("java.lang.String"))),
            (class$Ljava$lang$String != null ? class$Ljava$lang$String :
            	(class$Ljava$lang$String = class$("java.lang.String"))),
            (class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean :
            	(class$Ljava$lang$Boolean = class$("java.lang.Boolean"))),
            Boolean.TYPE,
            (class$Ljava$lang$String != null ? class$Ljava$lang$String :
            	(class$Ljava$lang$String = class$("java.lang.String"))),
            (class$Ljava$lang$String != null ? class$Ljava$lang$String :
            	(class$Ljava$lang$String = class$("java.lang.String"))),
            (class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer :
            	(class$Ljava$lang$Integer = class$("java.lang.Integer"))),
            (class$L$B != null ? class$L$B :
            	(class$L$B = class$("[B"))),
            (class$Ljava$lang$String != null ? class$Ljava$lang$String :
            	(class$Ljava$lang$String = class$("java.lang.String"))),
            (class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean :
            	(class$Ljava$lang$Boolean = class$("java.lang.Boolean"))),
            (class$Ljava$lang$String != null ? class$Ljava$lang$String :
            	(class$Ljava$lang$String = class$("java.lang.String"))),
            (class$Ljava$lang$String != null ? class$Ljava$lang$String :
            	(class$Ljava$lang$String = class$("java.lang.String"))),
            (class$Ljava$lang$Long != null ? class$Ljava$lang$Long :
            	(class$Ljava$lang$Long = class$("java.lang.Long"))),
            (class$Ljava$lang$String != null ? class$Ljava$lang$String :
            	(class$Ljava$lang$String = class$("java.lang.String"))),
            (class$Ljava$lang$String != null ? class$Ljava$lang$String :
            	(class$Ljava$lang$String = class$("java.lang.String"))),
            (class$Ljava$lang$String != null ? class$Ljava$lang$String :
            	(class$Ljava$lang$String = class$("java.lang.String"))),
            (class$Ljava$lang$String != null ? class$Ljava$lang$String :
            	(class$Ljava$lang$String = class$("java.lang.String"))),
            Integer.TYPE,
            (class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueManagerJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueManagerJdo :
                (class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueManagerJdo = class$(
                    "com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo"))),
            (class$Ljava$util$List != null ? class$Ljava$util$List :
            	(class$Ljava$util$List = class$("java.util.List"))),
            Long.TYPE,
            (class$Ljava$lang$String != null ? class$Ljava$lang$String :
            	(class$Ljava$lang$String = class$("java.lang.String"))),
            (class$Ljava$util$List != null ? class$Ljava$util$List :
            	(class$Ljava$util$List = class$("java.util.List"))),
            (class$Ljava$lang$String != null ? class$Ljava$lang$String :
            	(class$Ljava$lang$String = class$("java.lang.String"))),
            (class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean :
            	(class$Ljava$lang$Boolean = class$("java.lang.Boolean"))),
            Long.TYPE
        };

    /**
     * One flag per entry of jdoFieldNames, in the same order. The values are passed to
     * registerClass unchanged.
     */
    private static byte[] jdoFieldFlags =
        {
            21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21,
            21, 21, 21, 21, 21, 24, 21, 26, 10, 21, 21, 10, 21, 21, 21
        };

    /**
     * No persistence-capable superclass is registered, so field numbering starts at 0 for this
     * class. jdoInheritedFieldCount below agrees with that.
     */
    private static Class jdoPersistenceCapableSuperclass = null;

	static {
        // Static initializers run in textual order, so this block must stay below jdoFieldNames,
        // jdoFieldTypes, jdoFieldFlags and jdoPersistenceCapableSuperclass. Moved above them, it
        // would register null arrays. It also builds an instance through the no-argument
        // constructor, so that constructor runs once at class load.
        JDOImplHelper.registerClass(
            class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQInstallableServiceJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQInstallableServiceJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQInstallableServiceJdo = class$(
						"com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo")),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
            jdoPersistenceCapableSuperclass, new MQInstallableServiceJdo());
    }

    private static int jdoInheritedFieldCount = 0;

    /**
     * Transient, so Java serialization carries neither the state manager nor the flags with the
     * object.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -3808277308319965761L;

}
