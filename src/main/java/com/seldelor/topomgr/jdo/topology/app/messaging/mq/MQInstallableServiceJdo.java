package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.topology.app.messaging.mq.MQServiceComponent;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import javax.jdo.PersistenceManager;
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import javax.jdo.spi.JDOPermission;
import java.io.IOException;

public class MQInstallableServiceJdo extends BaseJdo implements MQInstallableService,
        javax.jdo.spi.PersistenceCapable
{
    /**
     * Shared by all instances. It is used for debug tracing of the persist path and for error
     * reports, and most failure paths below log here and carry on instead of throwing, so the log
     * is often the only trace of a skipped attribute.
     */
    private static Logger log_ =
            LogFactory.getLogger(MQInstallableServiceJdo.class);

    /**
     * Model interface name returned by getClassName. updateJdoByObj passes it to BiDi
     * normalisation as the class of every attribute it transforms, so changing it changes how
     * names are normalised.
     */
    static final String OBJECT_CLASS_NAME =
            "com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService";

    /**
     * Topology version this row belongs to. The constructor copies it from the action context and
     * the queries built here filter on it, so one guid can have a separate row per version.
     */
    public long version_;
    /**
     * Primary-key value, built in the constructor from the guid and the version. It is the only
     * field copied into and out of the MQInstallableServiceJdoKey object id, as
     * jdoCopyKeyFieldsToObjectId and jdoCopyKeyFieldsFromObjectId show.
     */
    public String pk_;

    /**
     * Logical-delete mark. delete sets it, while undelete, restoreJdo and persistJdo (when a
     * deleted record is matched again) clear it; the row itself stays in the store while the flag
     * is set.
     */
    public boolean deleted_;
    /**
     * Run id of the request that created or last matched this record. persistJdo queues a runId
     * update whenever the stored value differs from the current request's run.
     */
    public long runId_;
    /**
     * Request priority. persistJdo only ever lowers it, so with a stored 5 a request of priority 2
     * queues 2, while a request of priority 7 leaves 5 in place.
     */
    public int priority_;

    /**
     * User recorded at creation, or the text "system" when there is no session or the session is
     * not a regular user.
     */
    public String createdBy_;
    /**
     * Boxed so a loaded row can carry no time at all. It is set from System.currentTimeMillis in
     * the stamping constructor and again in updateJdoByObj when the context asks for timestamps.
     */
    public Long lastModifiedTime_;

    public String lastModifiedBy_;

    public String displayName_;

    /**
     * Serialised attribute-priority string. persistJdo reads it from an existing record and passes
     * it to updateJdoByObj, which may rebuild it from the attributes written during the current
     * pass.
     */
    public String attrPrios_;
    public String securityPolicy_;

    public String name_;

    /**
     * Referenced queue manager record. Together with name_ it forms the key that sameJdo and
     * similarJdo use to decide whether two records are the same service.
     */
    public com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo queueManager_;

    /**
     * Boxed so that an unset value (null) is distinct from zero; getEntryPoints throws rather than
     * return a default.
     */
    public Integer entryPoints_;

    /**
     * List of MQServiceComponentJdo records. Null means never set and an empty list means set but
     * empty; hasServiceComponents tells the two apart, and the getters treat null as unset.
     */
    public java.util.List serviceComponents_;

    /**
     * List of RoleJdo records, following the same null versus empty rule as serviceComponents_.
     */
    public java.util.List roles_;


    public String managedSystemName_;

    public String objectType_;

    /**
     * Opaque bytes. updateJdoByObj queues a clone of the incoming array, and compareJdoForMerge
     * compares two records' contents with Arrays.equals.
     */
    public byte[] extendedAttributes_;

    /**
     * Boxed BiDi flag. updateJdoByObj reads the incoming object's flag to choose how strings are
     * transformed, then overwrites that flag with 3 and stores the 3 here.
     */
    public Integer bidiFlag_;

    public String description_;
    /**
     * Guid kept in its string form; getCmdbSource parses it back into a Guid on every call.
     */
    public String cmdbSource_;

    /**
     * Identity in string form. getGuid builds a new Guid from it on every call, and
     * getJdoByGuidInternal and versionedJdoExists match rows on this text.
     */
    public String guid_;

    public String CDMSource_;

    public Integer adminState_;

    public String sourceToken_;

    public String contextIp_;

    public String label_;
    /**
     * BiDi format settled by updateJdoByObj. A format already stored here takes precedence over
     * the incoming object's format whenever a format is being looked up.
     */
    public String bidiFormat_;
    /**
     * default_, system_ and isValid_ are boxed so that an unset flag (null) can be told apart from
     * false.
     */
    public Boolean default_;
    public Boolean system_;
    public Boolean isValid_;

    /**
     * Reports the model interface name rather than this implementation's class name; BiDi
     * normalisation and callers that key on class names see the interface.
     */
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
        // attrPrios_ starts out cleared; setAttrPrioCache is called only at the end, after the
        // version, run, priority and audit stamps below have been set.
        jdoSetattrPrios_(this, null);
        try
        {
            // A null guid means a brand-new record, so a unique id is generated and turned into a
            // Guid by constructGuid; a given guid is used as is.
            if (guid == null)
            {
                this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else
            {
                this.setGuid(guid);
            }
            // The pk depends on both guid and version, so the same guid stamped under two versions
            // yields two distinct primary keys and two rows.
            this.setPk(constructPk(getGuid(), ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);
            // Only a session that is present and belongs to a regular user is credited as creator;
            // otherwise the creator is the text "system".
            if ((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser())
            {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                this.setCreatedBy("system");
            }
            // A new record starts with its modifier equal to its creator and its modification time
            // equal to now.
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());
            this.setAttrPrioCache();
        }
        catch (Exception ex)
        {
            // Any failure is printed and logged but not rethrown, so the caller still receives an
            // object whose later stamps may be missing; for example a context whose request
            // context is null stops after the version is set, leaving runId, priority and the
            // audit fields at their defaults.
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
        // Used by the static registration block and by jdoNewInstance. It leaves guid, pk and all
        // stamps unset so that the state manager, or the caller, fills them.
        jdoSetattrPrios_(this, null);
        this.setAttrPrioCache();
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#get/setVersion()
     */
    @Override
	public long getVersion()
    {
        // Every getter and setter in this class goes through the static jdoGet and jdoSet
        // accessors instead of the public fields, so an attached state manager can load values on
        // demand and notice changes; reading or writing the fields directly would bypass both.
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
        // Only flips the flag; unlike delete(Set), the guid is not recorded anywhere.
        jdoSetdeleted_(this, true);
    }

    /**
     * Marks the object deleted and records its guid in the given set.
     */
    @Override
	public void delete(Set removedGuidSet) throws AttributeNotSetException
    {
        // The flag is set before the guid is read, so a record without a guid is still marked
        // deleted when AttributeNotSetException escapes and nothing is added to the set.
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
        // Unboxes the stored Long, so a record whose time field is null makes this call throw
        // NullPointerException; the stamping constructor always sets a time unless it failed
        // before reaching that step.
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
        // Boxes the value because the persistent field is a Long.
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
		// A display name that is absent is generated on first read and stored; when the object is
		// attached to a persistence manager the new name is also pushed through
		// updatePersistentObjectJdoName under the object's guid.
		if (!hasDisplayName()) {
			try {
				jdoSetdisplayName_(this, generateDisplayName());
				// Without a persistence manager the generated name is only kept in the field.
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
    			// Any failure during generation or the persistent update, including an unset guid,
    			// is reported as AttributeNotSetException, the same signal callers receive for an
    			// attribute that was never set.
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
        // Like the other getters guarded by a has-method, this reports a null field by throwing
        // AttributeNotSetException instead of returning null, so callers test hasSecurityPolicy
        // first, as getAllAttributes does.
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
        // The stored reference is the JDO record, handed out through its model interface.
        return (MQQueueManager) jdoGetqueueManager_(this);
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#setQueueManager(MQQueueManager)
     */
	public void setQueueManager(MQQueueManager queueManager)
    {
        // The cast requires a MQQueueManagerJdo; any other implementation of MQQueueManager fails
        // here with ClassCastException.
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
        // Unboxes the stored Integer; the null check above is what makes this safe from
        // NullPointerException.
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
        // Copies the list into a new array of the same size, so callers may change the array
        // without touching the persistent list; the elements themselves are the same objects.
        MQServiceComponent[] out =
                new MQServiceComponent[jdoGetserviceComponents_(this).size()];
        Iterator iter = jdoGetserviceComponents_(this).iterator();
        int i = 0;
        while (iter.hasNext())
        {
            // Each element is cast, so the list must hold only MQServiceComponent instances.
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
        // Replaces the whole list with a fresh Vector and then adds every array entry in order,
        // nulls and duplicates included; earlier contents are dropped, not merged.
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
        // A never-set list is created on demand, so adding to an unset attribute also makes
        // hasServiceComponents true.
        if (jdoGetserviceComponents_(this) == null)
        {
            jdoSetserviceComponents_(this, new Vector());
        }
        // Duplicates are detected with List.contains, that is with equals; adding an equal element
        // a second time returns false and leaves the list unchanged.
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
        // Removing from an unset list still creates an empty one, so after this call
        // hasServiceComponents is true even though nothing was removed and false is returned.
        if (jdoGetserviceComponents_(this) == null)
        {
            jdoSetserviceComponents_(this, new Vector());
        }
        if (jdoGetserviceComponents_(this).contains(serviceComponents))
        {
            // List.remove(Object) drops only the first equal element; true is returned when one
            // was present.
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
        // Builds a fresh Role array from the list, the same snapshot rule as getServiceComponents.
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
        // Same replace-all rule as setServiceComponents: a new Vector receives every array entry
        // in order.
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
        // Creates the list on demand and refuses equal duplicates, returning false for them, as
        // addServiceComponents does.
        boolean add = false;
        if (jdoGetroles_(this) == null)
        {
            jdoSetroles_(this, new Vector());
        }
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
        // As with removeServiceComponents, an unset list becomes an empty one even when nothing is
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
        // Returns the stored array itself, not a copy; updateJdoByObj clones on the write path
        // instead.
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
        // cmdbSource_ is kept as text and parsed into a Guid on every call, so each call returns a
        // new Guid object.
        if (jdoGetcmdbSource_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        try
        {
            return new Guid(jdoGetcmdbSource_(this));
        }
        catch (com.seldelor.platform.model.GuidFormatException ex)
        {
            log_.error(
                    TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.2",
                            new Object[] { jdoGetcmdbSource_(this) }));
            // A stored string that is not a valid guid is logged and reported as
            // AttributeNotSetException, so callers cannot tell it apart from an unset value.
            throw new AttributeNotSetException();
        }
    }

    /**
     * @see com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService#setCmdbSource(Guid)
     */
    @Override
	public void setCmdbSource(Guid cmdbSource)
    {
        // Stores the text form of the Guid; a null argument throws NullPointerException before
        // anything is stored.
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
            // Parses guid_ on each call. The Guid returned is a new object every time, so callers
            // compare guids with equals, as findJdo does.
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
        // Stored as text; a null Guid throws NullPointerException, which is why the stamping
        // constructor replaces a null guid with a generated one before calling this.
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
		// Auto-unboxes the Integer once the null check has passed.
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
     * These class$ fields cache Class objects. Each entry of jdoFieldTypes checks its cache and
     * calls class$ to load and store the class only while the cache is still null, so each class
     * is looked up at most once per field type.
     */
    static Class class$Ljava$lang$Integer;
    static Class class$Ljava$lang$Boolean;
    static Class class$L$B;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueManagerJdo;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQInstallableServiceJdo;

    /**
     * Declared type of each persistent field, in the same order as jdoFieldNames. The four
     * primitive fields, deleted_, priority_, runId_ and version_, use the TYPE constants; every
     * other entry is a cached Class object.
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
     * One flag byte per persistent field, in jdoFieldNames order, handed to the JDO runtime at
     * registration; it must stay aligned position by position with the names and types arrays.
     */
    private static byte[] jdoFieldFlags =
        {
            21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21,
            21, 21, 21, 21, 21, 24, 21, 26, 10, 21, 21, 10, 21, 21, 21
        };

    /**
     * Null because no persistent superclass contributes fields; together with
     * jdoInheritedFieldCount being zero it makes field numbers start at 0.
     */
    private static Class jdoPersistenceCapableSuperclass = null;

	static {
        // Registers names, types, flags and a prototype instance with JDOImplHelper when the class
        // is initialised. The prototype comes from the no-argument constructor, and the runtime
        // can create further managed instances from it through jdoNewInstance.
        JDOImplHelper.registerClass(
            class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQInstallableServiceJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQInstallableServiceJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQInstallableServiceJdo = class$(
						"com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo")),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
            jdoPersistenceCapableSuperclass, new MQInstallableServiceJdo());
    }

    /**
     * Number of managed fields declared by persistent superclasses; with zero, every relative
     * field number in the switches below equals the absolute one.
     */
    private static int jdoInheritedFieldCount = 0;

    /**
     * Null while the object is transient; once set, the jdoGet and jdoSet accessors delegate to
     * it. It is transient, so serialisation never writes it.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Decides whether accessors may touch fields directly: getters bypass the state manager when
     * the value is not positive and setters when it is zero. jdoNewInstance sets it to 1 and
     * jdoReplaceFlags takes it from the state manager.
     */
    protected transient byte jdoFlags;
    private static final long serialVersionUID = -3808277308319965761L;

        /**
         * Goes through the accessor rather than reading contextIp_, so a lazily loaded value is
         * fetched before the null test.
         */
        public boolean hasContextIp() {
        return (jdoGetcontextIp_((MQInstallableServiceJdo)this) != null);
    }
    
    
    /**
     * Get the Label attribute for this object
     *
     * @return      The value of the Label attribute for this object
     */
    @Override
    public String getLabel()
        throws AttributeNotSetException {
        if (jdoGetlabel_((MQInstallableServiceJdo)this) == null) {
            throw new AttributeNotSetException();
        }
        return (String)jdoGetlabel_((MQInstallableServiceJdo)this);
    }
    
    
    /**
     * Set the Label attribute for this object
     *
     * @param    label         The value to set the Label attribute for this object to
     */
    @Override
    public void setLabel(String label) {
        jdoSetlabel_((MQInstallableServiceJdo)this, label);
    }
    @Override
    public boolean hasLabel() {
        return (jdoGetlabel_((MQInstallableServiceJdo)this) != null);
    }
    
    /**
     * Get the BidiFormat attribute for this object
     *
     * @return      The value of the BidiFormat attribute for this object
     */
    public String getBidiFormat()
        throws AttributeNotSetException {
        if (jdoGetbidiFormat_((MQInstallableServiceJdo)this) == null) {
            throw new AttributeNotSetException();
        }
        return (String)jdoGetbidiFormat_((MQInstallableServiceJdo)this);
    }
    
    
    /**
     * Set the BidiFormat attribute for this object
     *
     * @param    bidiFormat         The value to set the BidiFormat attribute for this object to
     */
    public void setBidiFormat(String bidiFormat) {
        jdoSetbidiFormat_((MQInstallableServiceJdo)this, bidiFormat);
    }
    public boolean hasBidiFormat() {
        return (jdoGetbidiFormat_((MQInstallableServiceJdo)this) != null);
    }
    
    /**
     * Get the Default attribute for this object
     *
     * @return      The value of the Default attribute for this object
     */
    public boolean getDefault()
        throws AttributeNotSetException {
        // Unboxes the stored Boolean; unset is signalled by the exception, never by returning
        // false.
        if (jdoGetdefault_((MQInstallableServiceJdo)this) == null) {
            throw new AttributeNotSetException();
        }
        return ((Boolean)jdoGetdefault_((MQInstallableServiceJdo)this)).booleanValue();
    }
    
    
    /**
     * Set the Default attribute for this object
     *
     * @param    isDefault     The value to set the Default attribute for this object to
     */
    public void setDefault(boolean isDefault) {
        // Stores a new Boolean, so the field is non-null from here on and hasDefault returns true.
        jdoSetdefault_((MQInstallableServiceJdo)this, new Boolean(isDefault));
    }
    public boolean hasDefault() {
        return (jdoGetdefault_((MQInstallableServiceJdo)this) != null);
    }
    
    /**
     * Get the System attribute for this object
     *
     * @return      The value of the System attribute for this object
     */
    public boolean getSystem()
        throws AttributeNotSetException {
        if (jdoGetsystem_((MQInstallableServiceJdo)this) == null) {
            throw new AttributeNotSetException();
        }
        return ((Boolean)jdoGetsystem_((MQInstallableServiceJdo)this)).booleanValue();
    }
    
    
    /**
     * Set the System attribute for this object
     *
     * @param    isSystem      The value to set the System attribute for this object to
     */
    public void setSystem(boolean isSystem) {
        jdoSetsystem_((MQInstallableServiceJdo)this, new Boolean(isSystem));
    }
    public boolean hasSystem() {
        return (jdoGetsystem_((MQInstallableServiceJdo)this) != null);
    }
    
    /**
     * Get the IsValid attribute for this object
     *
     * @return      The value of the IsValid attribute for this object
     */
    public boolean getIsValid()
        throws AttributeNotSetException {
        if (jdoGetisValid_((MQInstallableServiceJdo)this) == null) {
            throw new AttributeNotSetException();
        }
        return ((Boolean)jdoGetisValid_((MQInstallableServiceJdo)this)).booleanValue();
    }
    
    
    /**
     * Set the IsValid attribute for this object
     *
     * @param    isValid       The value to set the IsValid attribute for this object to
     */
    public void setIsValid(boolean isValid) {
        jdoSetisValid_((MQInstallableServiceJdo)this, new Boolean(isValid));
    }
    public boolean hasIsValid() {
        return (jdoGetisValid_((MQInstallableServiceJdo)this) != null);
    }
    
    /**
     * Loads every record of this class at the context's version through the class-parameterised
     * getAll; excludeSubclass is passed straight through.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(MQInstallableServiceJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    
    /**
     * Same as getAll but additionally restricted to the current request's run id.
     */
    public static  Collection  getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(MQInstallableServiceJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    
    
    /** Clean out logically deleted Jdo objects
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(MQInstallableServiceJdo.class, ctx.getVersion(), ctx);
    }
    
    @Override
    public Map getAllAttributes() {
        // Builds a name-to-value map for generic callers. deleted, version, lastModifiedBy,
        // createdBy and lastModifiedTime are always put, possibly with null values; every other
        // attribute is put only when its has-method is true, so a missing key means unset. pk,
        // runId, priority and attrPrios are not included, and each lookup has its own try block so
        // one failure is logged while the rest still go in.
        Map m = new HashMap(13);
        
        m.put("deleted", new Boolean(getDeleted()));
        
        m.put("version", new Long(getVersion()));
        
        try {
            if (hasSecurityPolicy()){
                m.put("securityPolicy", getSecurityPolicy());
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        try {
            if (hasName()){
                m.put("name", getName());
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        try {
            if (hasQueueManager()){
                m.put("queueManager", getQueueManager());
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        try {
            if (hasEntryPoints()){
                m.put("entryPoints", new Integer(getEntryPoints()));
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        try {
            if (hasServiceComponents()){
                m.put("serviceComponents", getServiceComponents());
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        try {
            if (hasRoles()){
                m.put("roles", getRoles());
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        try {
            if (hasManagedSystemName()){
                m.put("managedSystemName", getManagedSystemName());
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        try {
            if (hasObjectType()){
                m.put("objectType", getObjectType());
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        try {
            // hasDisplayName is checked first, so building this map never triggers display-name
            // generation.
            if (hasDisplayName()){
                m.put("displayName", getDisplayName());
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        try {
            if (hasExtendedAttributes()){
                m.put("extendedAttributes", getExtendedAttributes());
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        try {
            if (hasBidiFlag()){
                m.put("bidiFlag", new Integer(getBidiFlag()));
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        m.put("lastModifiedBy", getLastModifiedBy());
        
        try {
            if (hasDescription()){
                m.put("description", getDescription());
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        try {
            if (hasCmdbSource()){
                m.put("cmdbSource", getCmdbSource());
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        m.put("createdBy", getCreatedBy());
        
        try {
            if (hasGuid()){
                m.put("guid", getGuid());
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        try {
            if (hasCDMSource()){
                m.put("CDMSource", getCDMSource());
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        try {
            if (hasAdminState()){
                m.put("adminState", new Integer(getAdminState()));
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        try {
            if (hasSourceToken()){
                m.put("sourceToken", getSourceToken());
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        try {
            if (hasContextIp()) {
                m.put("contextIp", getContextIp());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        
        try {
            if (hasLabel()){
                m.put("label", getLabel());
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        try {
            if (hasBidiFormat()){
                m.put("bidiFormat", getBidiFormat());
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        // Read through the raw accessor rather than getLastModifiedTime, so a null time is put
        // into the map instead of failing on unboxing.
        m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        
        try {
            if (hasDefault()){
                m.put("default", new Boolean(getDefault()));
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        try {
            if (hasSystem()){
                m.put("system", new Boolean(getSystem()));
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        try {
            if (hasIsValid()){
                m.put("isValid", new Boolean(getIsValid()));
            }
        }catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        
        
        return m;
    }
    
    
    /**
     * Helper method to determine JDO DisplayName.
     * Currently returns the purified, empty display name.
     *
     *
     * @return the generated identity name
     * @throws AttributeNotSetException declared for overriding implementations
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug ( "generateDisplayName() start");
        String myDisplayName = "";
        String nameString = "";
        boolean attrNotSet = false;
        log_.debug( "temporary hack");
        boolean disable = false;
        
        return purifyString(myDisplayName, 192);
    }
    
    private String generateDisplayNameWithNamingRule0()  throws AttributeNotSetException {
        log_.debug( "generateDisplayNameWithNamingRule0() start");
        String myDisplayName = "";
        String nameString = "";
        boolean attrNotSet = false;
        boolean disable = false;
        boolean disableExist = false;
        
        
        // key attribute: queueManager
        disable = false;
    
        
        if (hasQueueManager()) {
            nameString = nameString + ((BaseJdo)getQueueManager()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        
        if (disable && !disableExist) { // <-- ignore if attribute is disabled
            log_.debug("attribute queueManager is disabled and not set");
        } else if ((disable && disableExist) || attrNotSet || (nameString == null) || (nameString.equals(""))) {
            log_.debug("attribute queueManager not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            myDisplayName = myDisplayName + nameString;
        }
        
        // key attribute: name
        disable = false;
    
        attrNotSet = false;
        if (hasName()) {
            nameString = "" + getName();
        } else {
            attrNotSet = true;
        }
        
        if (disable && !disableExist) { // <-- ignore if attribute is disabled
            log_.debug("attribute name is disabled and not set");
        } else if ((disable && disableExist) || attrNotSet || (nameString == null) || (nameString.equals(""))) {
            log_.debug("attribute name not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            myDisplayName = myDisplayName + ":" + nameString;
        }
        
        return myDisplayName;
    }
    
    
    
    
    
    /*
     * persistJdo method for a MQInstallableService object
     *
     * @param   obj - The MQInstallableService object which this JDO object represents
     * @param   ctx - The current TopologyActionContext
     * @return  The persisted MQInstallableServiceJdo object
     *
     * @throws AccessException
     * @throws MissingKeyException
     */
    /**
     * persistJdo
     *
     * The method corresponding to this overloaded method with 3 arguments is recommended.
     * This allows for the persistJdo mapping hash.
     *
     * @param    obj                 a  MQInstallableService
     * @param    ctx                 a  TopologyActionContext
     *
     * @return    a  MQInstallableServiceJdo
     *
     */
    
    public static MQInstallableServiceJdo persistJdo(MQInstallableService obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService, TopologyActionContext)");
        
        // Delegates with a fresh, empty source-token map, so the caller cannot see which token
        // resolved to which guid.
        MQInstallableServiceJdo returnValue = null;
        // alias / recursion not handled by this overloaded method
        // use the method with 3 arguments
        returnValue= persistJdo(obj, new HashMap(), ctx);
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService, TopologyActionContext)");
        return returnValue;
    }
    
    /**
     * persistJdo
     *
     * The method corresponding to this overloaded method with 6 arguments is recommended.
     * This allows for the persistJdo mapping set
     *
     * @param    obj                 a  MQInstallableService
     * @param    ctx                 a  TopologyActionContext
     * @param    stknGuidMap         a  Map
     *
     * @return    a  MQInstallableServiceJdo
     *
     */
    public static MQInstallableServiceJdo persistJdo(MQInstallableService obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService, Map, TopologyActionContext)");
        
        
        // Guid results are computed up front for the object and the objects it depends on;
        // dependencyMap is only a working map for that computation and is not read afterwards.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // guidMap is a List of results despite its name; later lookups such as getTopGuid,
            // getMasterGuid and getGuidResult take it together with obj to find this object's
            // entry.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            
            // Master merging runs only when both reconciliation switches in props are on, and only
            // when more than one master guid exists; with one master or none nothing is merged.
            if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()){
                List masterGuids = getGuidMasters(obj, guidMap);
                
                if(masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();
                    
                    for (int i=0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);                        
                        // Each master guid is loaded straight from the database without alias
                        // resolution; a guid without a row adds null to the list, and null entries
                        // are skipped by the merge loop below.
                        masterJdos.add(i,getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    
                    // MergeUtility picks the record that survives; when it returns null no merge
                    // happens and the guid list stays as computed.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if(durableJdo != null) {
                    // The survivor is removed from the list so the loop below merges only the
                    // other masters into it.
                    masterJdos.remove(durableJdo);
                            
                    // Update the topmost guid
                    GuidResult gResult = getGuidResult(guidMap,obj);
                    List guids = gResult.getGuidList();
                    
                    Guid durableGuid = durableJdo.getGuid();
                    // Moves the survivor's guid to the front of this object's guid list, the
                    // position the code treats as the topmost guid; for [g1, g2, g3] with survivor
                    // g3 the list becomes [g3, g1, g2].
                    guids.remove(durableGuid);
                    guids.add(0,durableGuid);
                    
                    
                    for (int i=0; i < masterJdos.size(); i++) {                    
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                                                                        
                        if(transientJdo != null) {
                            // Every other master is merged into the survivor, with the resulting
                            // changes queued in the same updateMap that the persist below fills
                            // and that updatePersistentStore later receives.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            
            // With guid aliasing on, the computed guids are correlated against the stored aliases
            // before any record is looked up.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable t) {
            // Any failure in guid computation, merging or correlation, even an Error, is logged
            // and reported to the caller as MissingKeyException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),t);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        
        
        // Runs the main persist with an empty processed set; it queues changes in updateMap and
        // records source tokens in stknGuidMap but writes nothing itself.
        MQInstallableServiceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        
        // The queued creations, updates and merges are handed over only here, after the whole
        // object graph has been processed.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // A JDBC connection is borrowed from the Kodo persistence manager only for the alias
            // update and closed in finally; a failure to close is logged, not thrown.
            Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try { conn.close(); } catch (Exception e) {  log_.error("Unexpected error", e); }
            }
        }
        log_.debug("Updating GUIDs - done");
        
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService, Map, TopologyActionContext)");
        
        return jdo;
    }
    
    /*
     * This method persists a MQInstallableService object to the database.  If the object already exists
     * in the database as a MQInstallableService object, then it is just updated.  If the object already exists in the
     * database as an instance of a superclass, then it "morphs" to the more specific MQInstallableServiceJdo.  If the
     * object doesn't already exist in the database, it is created.  If the object exists in the database
     * as an instance of an unrelated class, it is not persisted and an error is logged.
     */
    // updateMap - neither 'obj' or any of its progeny (inliners) have been placed in updateMap
    //             caller must persist jdo objects collected in updateMap
    // be sure to synchronize jdos added to updateMap with persistent store
    public static MQInstallableServiceJdo persistJdo(MQInstallableService obj, List guidMap,
            TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        // Stays null for a new record; for an existing one it receives the stored priority string
        // so updateJdoByObj can weigh incoming values against it.
        String attrPriosFromDb = null;
        
        // determine if the top-level object already exists
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Looks first in updateMap for a record with the top guid, then in the database by master
        // guid, so a record already created earlier in this pass is reused rather than created
        // twice.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        
        /*
         * if there's no matching UCMDB object in TopoMgr, create a new object, and add it to
         * the guid map, so that child objects (i.e. relations and dependencies) can find and update it.
         */
        if(existingJdo == null) {
            // Without a top guid the object has no usable key and nothing is created.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            } else {
                // new TopoMgr object
                // delay adding the jdo to the persistent store until all attributes and relations have been resolved!!
                MQInstallableServiceJdo jdo = new MQInstallableServiceJdo(masterGuid, ctx);
                
                // stknGuidMap records which guid each incoming source token resolved to. Objects
                // without a token all go into one Set stored under the "" key, so that entry holds
                // a Set of Guids while token entries each hold a single Guid.
                try {
                    // If there's a sourceToken then use sourceToken as key
                    if (obj.hasSourceToken()) {
                        stknGuidMap.put(obj.getSourceToken(), masterGuid);
                    } else {
                        // If there's no sourceToken then all we can do is add to ""
                        if (stknGuidMap.containsKey("")) {
                            Set s = (Set) stknGuidMap.get("");
                            s.add(masterGuid);
                            // Removing and re-adding the same Set leaves the map as a plain add
                            // would; the Set object already holds the new guid.
                            stknGuidMap.remove("");
                            stknGuidMap.put("", s);
                        } else {
                            Set s = new HashSet();
                            s.add(masterGuid);
                            stknGuidMap.put("", s);
                        }
                    }
                } catch (AttributeNotSetException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                }
                
                // The record is registered as a creation before its attributes are filled, so it
                // is queued together with the stamps its constructor set: guid, pk, version, run
                // id, priority, creator and time.
                updateMap.add(jdo, new JdoNewUpdate(jdo));
                log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
                
                // update the new jdo with the obj contents
                try {                   
                    // A new record has no stored priorities, so attrPriosFromDb is still null
                    // here.
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException gee) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                    // Guid collisions are logged and rethrown unchanged for the caller to handle.
                    throw gee;
                }
                
            }
            
        } else {
    /*
     * if there's a matching UCMDB object in TopoMgr, use the TopoMgr version, when updating.
     */
            // This updateMap.add is NOT a duplicate
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            //Get the attrPriosFrom the existing Jdo if there is one already, and set it so it can be passed to updateJdoByObj
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
                }
            }
            
            // Same token bookkeeping as for a new record, keyed by the existing record's guid.
            try {
                // If there's a sourceToken then use sourceToken as key
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    // If there's no sourceToken then all we can do is add to ""
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            }
            
            // A matched record that was logically deleted is revived by a queued update rather
            // than by setting the field directly.
            if(existingJdo.getDeleted()){
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            
            // Lower numbers win: the stored priority is replaced only when the request's number is
            // smaller, so stored 5 with request 2 queues 2, while request 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            /*
             * if this object is of the right class or a subclass of it, then update it with the current object attributes.
             */
            if(MQInstallableServiceJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // Same class or a subclass: the stored record is updated in place with the
                // incoming attributes.
                try {
                    ((MQInstallableServiceJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException gee) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                    throw gee;
                }
                
                // The run id is refreshed after the attributes so that a record matched in this
                // run carries its id; an unchanged id queues nothing.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()){
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
                /*
                 * if this object is an superClass of the right class, then morph the object to the correct class,
                 * then update the new (morphed) object.
                 */
            } else if(existingJdo.getClass().isAssignableFrom(MQInstallableServiceJdo.class)) {
                // The stored record is of an ancestor type. A replacement of this class is built
                // with the same guid and pk, receives the old record's fields through copyJdo,
                // takes its place through morphJdo, and only then gets the incoming attributes.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                MQInstallableServiceJdo jdo;
                try {
                    jdo = new MQInstallableServiceJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                    // If the old record has no readable guid the morph cannot start, and
                    // MissingKeyException is thrown instead.
                    throw new MissingKeyException();
                }
                //updateMap already has this instance registered
                existingJdo.copyJdo(jdo, updateMap);
                //updateMap now has jdo/morph / jdo/delete
                morphJdo(existingJdo, jdo, updateMap);
                //updateMap now has existingJdo/delete
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException gee) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                    throw gee;
                }
                
            } else {
                try {
                    // An unrelated class under the same guid is only logged; the stored record is
                    // left untouched, and the lookup below cannot yield a record of this class.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "MQInstallableServiceJdo", existingJdo.getClass().getName() }));
                } catch (AttributeNotSetException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                }
            }
        }
        
        BaseJdo bjdo = null;
        MQInstallableServiceJdo objToReturn = null;
        try {
            // Looks the object up again because the morph path replaced the record; whatever
            // record now represents the object in updateMap or the database is returned.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (MQInstallableServiceJdo)bjdo;
        } catch (ClassCastException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            try {
                // Reached when the guid resolves to a record of another class; GuidExistsException
                // carries that record so the caller can see what owns the guid. If the found
                // record has no guid, the error is only logged and null is returned.
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException e2) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e2);
            } catch (GuidExistsException e2) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e2);
                throw e2;
            }
        }
        
        
        // A null result is logged after findJdoTest runs, whose key-by-key comparison logs each
        // mismatching key, and null is returned to the caller.
        if(objToReturn == null || ! (objToReturn instanceof MQInstallableServiceJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"MQInstallableServiceJdo"}));
        }
        
        /*
         * return the matched/updated/possibly morphed JDO instance that represented the passed in MQInstallableService object
         */
        return objToReturn;
    }    

	/**
	 * Wrapper with the context before the map; it behaves exactly like persistJdo(obj,
	 * stknGuidMap, ctx), including the final write of all queued updates.
	 */
	public static MQInstallableServiceJdo persistJdo3(MQInstallableService obj, TopologyActionContext ctx, Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException {

		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService, TopologyActionContext, Map");

		MQInstallableServiceJdo returnValue = null;

		returnValue = persistJdo(obj, stknGuidMap, ctx);

		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService, TopologyActionContext, Map");

		return returnValue;
	}

	/**
	 * Get a persistent instance by GUID
	 */
	public static BaseJdo getJdoByGuid(MQInstallableService obj, TopologyActionContext ctx) {

		// if the object doesn't specify a guid, just return null
		try {
			// Uses the object's own guid rather than computed guid results; an object without a
			// guid yields null.
			if (!obj.hasGuid() || obj.getGuid() == null)
				return null;

			// get in jdo format from the guid
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			// this should never happen
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}

	}

	/**
	 * This class returns a com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo
	 * 
	 * @param updateMap
	 * @param obj, an object of some subclass of  com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService
	 */
	public static BaseJdo getJdo(MQInstallableService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		// Resolves the object to a stored record through computed guid results: a master guid
		// leads to a database query, while a missing master means either a proposed new object
		// (null) or no key at all (MissingKeyException).
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

		HashMap dependencyMap = new HashMap(13); // dependencyMap - stores the values of dependent objects
		List guidMap = null; // store guid and key info for the newly created guids

		// generate the object's GUIDs
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			// Failures in guid computation are logged and turned into null, so callers treat the
			// object as not found.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); // unexpected error
			return null;
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);

		if (masterGuid == null) {
			// the top-guid can't be null, because the top must always have a key
			// specified, if we get to here that means the user did not supply a key 
			// thus throw the missingkey exception	
			Guid topGuid = getTopGuid(guidMap, obj);

			// A top guid without a master is an object that is proposed but not yet stored, so
			// null is returned without querying.
			if (topGuid == null)
				throw new MissingKeyException();

			// else the object is proposed new and thus not in the database
			return null;
		}

		try {
			// get the jdo from the database using the master guid
			return getJdoByGuidInternal(masterGuid, ctx);

		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); // unexpected error
			return null;
		}

	}

	/**
	 * Get a persistent instance by GUID
	 */
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {

		// Resolves an alias to its master guid through a JDBC connection before querying, so any
		// guid aliased to a stored record finds that record.
		Connection conn = null;

		try {
			conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
			Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);

			// No master means no record under any alias at this version.
			if (master == null) {
				// object not found - return null
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo not found : " + guid);
				return null;
			}

			return getJdoByGuidInternal(master, ctx);
		} catch (Exception ex) {
			// an unexpected exception is encountered
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
			// Every failure, including the alias lookup and the query, is logged and returned as
			// null.
			return null;
		} finally {
			try {
				// The connection is closed on every path; a failure to close is logged, not
				// thrown.
				conn.close();
			} catch (Exception ex) {
				log_.error("Unexpected error", ex);
			}

		}

	}

	/**
	 * Get a persistent instance by GUID
	 */
	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {

		// Queries this class only and does no alias resolution, so the guid passed in must already
		// be the master. The version number is written into the filter text while the guid is
		// bound as a parameter; for version 7 the filter reads guid_ == param1 && version_ == 7.
		try {

			// build and execute a query
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			String param = "java.lang.String param1";
			List parameters = new Vector();
			parameters.add(guid.toString());

			// create a query from the filter
			BaseJdo result = runQuerySingle(filter, param, parameters, MQInstallableServiceJdo.class, ctx.getPersistenceManager());

			// A null from runQuerySingle means no row of this class matches the guid at this
			// version.
			if (result != null) {
				// return the result
				log_.debug("com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService found : " + guid);
				return result;
			}

			// fail safe to return null
			log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.messaging.mq." + "MQInstallableServiceJdo not found - " + filter);
			return null;

		} catch (Exception ex) {
			// return null
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
			return null;
		}

	}

	/**
	 * Attempts to find in local storage, or otherwise in the database, a persistent instance for the
	 * given com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService instance. The top GUID
	 * taken from the given GUID results is looked up in the update map first; otherwise the master GUID
	 * is used to query the database.
	 *
	 * @param obj a non-persistent com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService object to find in the database
	 * @return the persistent com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo object found in the database
	 * or one stored locally
	 */
	public static BaseJdo findJdo(MQInstallableService obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		// get the top_guid of the object
		Guid guid = getTopGuid(guidMap, obj);

		// if guid is null and we are here then it means
		// that the top_guid is null, in this case we will throw the 
		// missing key exception
		if (guid == null) {
			// The top guid is needed to search pending records, so its absence is reported as a
			// missing key before anything is searched.
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));

			// not supported or missing required key
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// look in the update map first
		Set updatedJdos = updateMap.getJdos();
		// Pending records are matched on guid alone, whatever their class, so a record of another
		// class queued under this guid is returned and the caller must cast it; persistJdo handles
		// the cast failure.
		Iterator iter = updatedJdos.iterator();

		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();

			try {
				// A pending record whose guid cannot be read is logged and skipped, and the search
				// continues.
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				// this should never happen
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);

		// Without a master guid the object has no stored counterpart, so null tells the caller to
		// create one.
		if (masterGuid == null) {
			return null;
		}

		// object not found in update map, look in database
		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * Attempts to find in local storage, or otherwise in the database, a persistent instance for the
	 * given com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService instance.
	 *
	 * @param obj a non-persistent com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService object to find in the database
	 * @return the persistent com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo object found in the database
	 * or one stored locally
	 */
	public static BaseJdo findJdo(MQInstallableService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		// Wraps findSpecificJdo and rethrows a missing key with the model class name as its
		// message; a plain not-found result is returned as null.
		boolean missingKey = false;

		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

			// if we found it, great, return it
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}

		if (missingKey)
			throw new MissingKeyException("com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService");

		return null;
	}

	/**
	 * Attempts to find in local storage, or otherwise in the database, a persistent instance for the
	 * given com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService instance. The update map
	 * is searched first by comparing key values; otherwise the database is queried.
	 *
	 * @param obj a non-persistent com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService object to find in the database
	 * @return the persistent com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo object found in the database
	 * or one stored locally
	 */
	public static BaseJdo findSpecificJdo(MQInstallableService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		// stores the guids of the current object and it's keys
		Map objKeys = null;

		// Matches pending records by key values rather than guid: the name and queue manager must
		// equal the incoming object's, as sameJdo checks, before the guid-based database lookup of
		// getJdo is tried. Key values are computed once for the whole scan, and resolving the
		// queue manager key may itself search updateMap and the database.
		try {

			// loop through the list of updated jdo's
			Set updatedJdos = updateMap.getJdos();

			// generate the object keys
			objKeys = getJdoKeys(obj, ctx, updateMap);

			Iterator iter = updatedJdos.iterator();

			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo) iter.next();
				// Only records of this class are compared, and the first match in the update map's
				// iteration order wins.
				if ((j instanceof MQInstallableServiceJdo) && (((MQInstallableServiceJdo) j).sameJdo(obj, objKeys, ctx, updateMap))) {
					return j;
				}
			}

			// No pending match, so the guid-based database lookup decides.
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			} else {
				return null;
			}
		} finally {
			if (objKeys != null) {
				// The key map is cleared in finally, on success and on exception alike.
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	public static BaseJdo findJdoTest(MQInstallableService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		// Diagnostic variant used after a failed persist: it repeats the search with sameJdoTest,
		// which logs every mismatching key.
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

		if (jdo != null) {
			return jdo;
		}

		return null;
	}

	public static BaseJdo findSpecificJdoTest(MQInstallableService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		// loop through the list of updated jdo's
		Set updatedJdos = updateMap.getJdos();
		// Unlike findSpecificJdo, keys are read from the incoming object for each candidate, and
		// keys the object lacks are skipped.
		Iterator iter = updatedJdos.iterator();

		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			if ((j instanceof MQInstallableService) && (((MQInstallableServiceJdo) j).sameJdoTest(obj, ctx, updateMap))) {
				return j;
			}
		}

		// Look in persisted jdo's.
		BaseJdo jdo = getJdo(obj, ctx, updateMap);

		if (jdo != null) {
			return jdo;
		}

		return null;
	}

	/**
	 * Both keys must be present in objKeys and equal the record's latest value, which
	 * findLatestValue derives from the field and any pending update in updateMap; a key missing
	 * from objKeys counts as a mismatch. For example objKeys holding only a name of "SVC1" never
	 * matches, even when the names agree.
	 */
	public boolean sameJdo(MQInstallableService obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

		// check keys: all keys must be present and match the latest values of this jdo
		boolean notSame = false;

		if (!notSame) {
			if (objKeys.get("name") != null) {
				String objVal = (String) objKeys.get("name");
				String jdoVal = (String) findLatestValue(
						this,
						"name",
						jdoGetname_(this),
						updateMap);

				// Strings are compared with stringCompare; the object side was already purified by
				// getJdoKeys.
				if (!stringCompare(objVal, jdoVal))
					notSame = true;
			} else
				notSame = true;
		}

		if (!notSame) {
			if (objKeys.get("queueManager") != null) {
				BaseJdo objVal = (BaseJdo) objKeys.get("queueManager");
				BaseJdo jdoVal = (BaseJdo) findLatestValue(
						this,
						"queueManager",
						jdoGetqueueManager_(this),
						updateMap);
				// The queue manager is compared as a resolved record with jdoCompare, not by its
				// attribute values.
				if (!jdoCompare(objVal, jdoVal))
					notSame = true;
			} else
				notSame = true;
		}

		if (!notSame) {
			return true;
		} else
			return false;
	}

	/**
	 * Lenient form of sameJdo: a key the incoming object does not set is skipped rather than
	 * failing, so an object with only a name can match on the name alone, and each mismatch is
	 * logged with a stack trace.
	 */
	public boolean sameJdoTest(MQInstallableService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		boolean notSame = false;
		if (!notSame) {
			try {
				if (obj.hasName()) {
					// Purified with the same limit as in getJdoKeys, so both search paths compare
					// like values.
					String objVal = purifyString(obj.getName(), 192);

					String jdoVal = (String) findLatestValue(
							this,
							"name",
							jdoGetname_(this),
							updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(
								TopomgrLocalizedMessages.getFormattedString(
										"Jdo.E.8",
										new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService", jdoVal,
												objVal }),
										new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				// computation and key/value detection should be done prior to entering this method
				log_.error(
						TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
				log_.error(
						TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
								new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService", "name" }),
								new Exception());
				// A key that cannot be read counts as a mismatch.
				notSame = true;
			}

		}
		try {
			if (!notSame && obj.hasQueueManager()) {
				// Resolves the incoming queue manager to a record before comparing; a null result
				// is passed to jdoCompare as it is.
				BaseJdo objVal = com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo.findJdo(obj.getQueueManager(), ctx, updateMap);

				BaseJdo jdoVal = (BaseJdo) findLatestValue(
						this,
						"queueManager",
						jdoGetqueueManager_(this),
						updateMap);
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(
							TopomgrLocalizedMessages.getFormattedString(
									"Jdo.E.8",
									new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService", jdoVal, objVal }),
									new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			// computation and key/value detection should be done prior to entering this method
			log_.error(
					TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			log_.error(
					TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
							new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService", "queueManager" }),
							new Exception());
			notSame = true;
		}

		if (!notSame) {
			return true;
		} else
			return false;
	}

	/**
	 * Common method that retrieves the values of an object to use for keying the object
	 * 
	 * @param ctx - the context to use
	 * @param updateMap - the current updateMap, so we don't have to create another updateMap
	 *	as we may return duplicates on find methods
	 */
	public static Map getJdoKeys(MQInstallableService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

		// stores the values of the object keys and it's relationships when applicable
		Map keys = new HashMap(13);

		// Produces the key map for sameJdo: "name" holds the purified name and "queueManager" the
		// resolved queue manager record. An unset or unreadable key is left out, which makes
		// sameJdo report no match.
		try {
			if (obj.hasName())
				keys.put("name", purifyString(obj.getName(),
						192));
		} catch (AttributeNotSetException ex) {
			// computation should be done prior to entering this method
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService", "name" }),
					new Exception());
		} // end try
		try {
			// Resolving the queue manager may throw MissingKeyException; it is logged and the key
			// omitted instead of failing the search, and a resolution that finds nothing stores
			// null, which sameJdo treats like a missing key.
			if (obj.hasQueueManager())
				keys.put("queueManager", com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo.findJdo(obj.getQueueManager(), ctx, updateMap));
		} catch (AttributeNotSetException ex) {
			// computation should be done prior to entering this method
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService", "queueManager" }),
					new Exception());
		} // end try
		catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

		return keys;
	}

	/**
	 * check if a jdo object has the same values to be considered as the same object, similar to sameJdo
	 */
	public boolean similarJdo(MQInstallableServiceJdo obj) {

		// Compares stored fields only, ignoring pending updates: names must be equal and both
		// non-null, and the queue managers must be similar in turn, so two records with the same
		// name under different queue managers are not similar. A record with no name or no queue
		// manager is not similar to anything, itself included.
		if (obj == null) {
			return false;
		}

		boolean notSimilar = false;

		// check all layer attributes
		if (!notSimilar) {
			if (jdoGetname_(this) != null && jdoGetname_(obj) != null) {
				if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
					notSimilar = true;
				}
			} else
				notSimilar = true;
		}

		// test relationships
		if (!notSimilar) {
			if (jdoGetqueueManager_(this) != null && jdoGetqueueManager_(obj) != null) {
				// Recurses into the queue manager's own similarJdo.
				if (!jdoGetqueueManager_(this).similarJdo(
						jdoGetqueueManager_(obj))) {
					notSimilar = true;
				}
			} else
				notSimilar = true;
		}

		// finally return test result
		if (!notSimilar) {
			return true;
		} else
			return false;
	}

   	// Copies the service's attributes into the update map, applying bidi normalisation
   	// and attribute priority checks to each one.
   	public void updateJdoByObj( MQInstallableService obj, List guidMap, TopologyActionContext ctx , Set processedObjs
      				, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb  ) throws MissingKeyException, GuidExistsException
	{
        // attrsThatWereSet and classNames belong to updateMap, so entries added here are shared
        // with every other record processed into the same map; the class name is appended even
        // when the object turns out to be already processed.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService");

        // attribute prioritisation
        Guid mssGuid = ctx.getMssGuid();
        // -99999 stays in place when apc_ is null, and then every attribute is written without a
        // priority check.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // With apc_ present, the incoming source id comes from the context's mss guid and the
        // stored priorities are parsed from attrPriosFromDb, which is null for a new record.
        if ( apc_ != null )
        {
           incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
           attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // avoid an infinite loop
        if (processedObjs.contains(obj))
        {
            // An object already in processedObjs returns at once, which ends cycles that lead back
            // to this object through the children persisted below.
            return;
        }

        try
        {
            // ---- BiDi Attribute Settings
            String bidiFormat = null;
            // Settles bidiFormat and bidiTransform. Flag 2 keeps the stored format, else takes the
            // incoming one; flag 1 keeps the stored format, else tries automatic detection; flags
            // 3 and 4 switch transformation off; any other flag, or none, falls back to the
            // request context, where no context format switches transformation off and otherwise a
            // stored format wins over the context's. For example no flag, nothing stored and a
            // context format F give format F with transformation on.
            boolean endLookup = false;
            boolean bidiTransform = true;

            // the format already stored on this object comes first, then the incoming flag
            if (this.hasBidiFormat())
            {
                bidiFormat = getBidiFormat();
            }
            if ( obj.hasBidiFlag() )
            {
                int bidiFlag = obj.getBidiFlag();
                if ( bidiFlag == 2 ) // fixed
                {
                    endLookup = true;
                    if ( (bidiFormat == null) && (obj.hasBidiFormat()) ) // we can initialise from the object
                    {
                        bidiFormat = obj.getBidiFormat();
                    }
                }
                else if ( bidiFlag == 1 ) // automatic detection
                {
                    endLookup = true;
                    if (bidiFormat == null)
                    {
                       // this can result in null as well, if all else fails
                       bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj );
                    }
                }
                else if ( (bidiFlag == 3) ||
                          (bidiFlag == 4)  ) // no transformation
                {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            if ( !endLookup ) // these are default lookups
            {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat(); // from request context
                if (ctxBidiFormat == null)
                {
                    bidiTransform = false;
                }
                else if (bidiFormat == null) // we have nothing from the object
                {
                    bidiFormat = ctxBidiFormat;
                }
            }

            // once we're here, we have either a bidiFormat or a null...
            // if we got something, check that it is a valid bidiFormat value
            if ((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat)))
            {
                // The settled format is written back onto the incoming object, replacing whatever
                // it carried; an invalid or missing format clears it, and the bidiFormat attribute
                // further down copies this value.
                obj.setBidiFormat(bidiFormat);
            }
            else // do not set any bidiformat (null)
            {
                obj.setBidiFormat( null );
            }
            // --- Bidi Attribute Settings

            try
            {
                // The queue manager is persisted first through persistOther with the same guidMap,
                // processedObjs and updateMap, and the reference is queued as an object update
                // with Contains as the relation class.
                if (obj.hasQueueManager())
                {
                    com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager tObj = obj.getQueueManager();
                    BaseJdo bj = null;
                    try
                    {
                        // The cast requires persistOther to return a MQQueueManagerJdo for this
                        // model type.
                        bj = (MQQueueManagerJdo) persistOther(tObj, guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    }
                    catch (GuidExistsException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    // attribute prioritisation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                       // apc_ decides per attribute whether the incoming source may overwrite the
                       // stored one; when it refuses, the stored value stays and nothing is
                       // recorded for the attribute.
                       shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "queueManager");
                    }
                    if ( shouldWrite )
                    {
                       updateMap.add( this, new JdoObjectUpdate(this, "queueManager", bj, false, Contains.class, true ));

                       String tmp = "queueManager";
                       // Attribute names are lower-cased before being recorded with the incoming
                       // source id, so "queueManager" is recorded as "queuemanager".
                       tmp = tmp.toLowerCase(); // normalizing attributes for attr priorities
                       Integer tmpInt = new Integer(incomingDataSourceId);
                       attrsThatWereSet.put(tmp, tmpInt); // tracking the set attributes and their datasources
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if (obj.hasName())
                {
                    String tStr = obj.getName();
                    // Strings are purified with the limit 192 before BiDi normalisation, and the
                    // normalised result is what gets queued.
                    String strVal = purifyString(tStr, 192);

                    if ( bidiTransform )
                    {
                        log_.debug("BiDi Transf of name");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "name", this.getClassName(), bidiFormat );
                    }

                    // attribute prioritisation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                       shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name");
                    }
                    if ( shouldWrite )
                    {
                       updateMap.add( this, new JdoPrimitiveUpdate(this, "name", strVal));

                       String tmp = "name";
                       tmp = tmp.toLowerCase();
                       Integer tmpInt = new Integer(incomingDataSourceId);
                       attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // to prevent infinite recursion
            processedObjs.add(obj);
            // From here on the object counts as processed, before the component and role lists are
            // persisted, so any path from those children back to this object returns at the entry
            // check.
            try
            {
                if (obj.hasSecurityPolicy())
                {
                    String tStr = obj.getSecurityPolicy();
                    String strVal = purifyString(tStr, 192);

                    if ( bidiTransform )
                    {
                        log_.debug("BiDi Transf of securityPolicy");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "securityPolicy", this.getClassName(), bidiFormat );
                    }

                    // attribute prioritisation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                       shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "securityPolicy");
                    }
                    if ( shouldWrite )
                    {
                       updateMap.add( this, new JdoPrimitiveUpdate(this, "securityPolicy", strVal));

                       String tmp = "securityPolicy";
                       tmp = tmp.toLowerCase();
                       Integer tmpInt = new Integer(incomingDataSourceId);
                       attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasEntryPoints())
                {
                    // attribute prioritisation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                       shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "entryPoints");
                    }
                    if ( shouldWrite )
                    {
                       // entryPoints is numeric, so it gets neither purification nor BiDi
                       // normalisation.
                       updateMap.add( this, new JdoPrimitiveUpdate(this, "entryPoints", new Integer(obj.getEntryPoints())));

                       String tmp = "entryPoints";
                       tmp = tmp.toLowerCase();
                       Integer tmpInt = new Integer(incomingDataSourceId);
                       attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasServiceComponents())
                {
                    // Each non-null component is persisted through persistOther and collected;
                    // null entries are skipped with a warning, so an array [c1, null, c2] becomes
                    // a two-element update.
                    MQServiceComponent[] array = obj.getServiceComponents();
                    List newSet = new Vector();
                    if (array != null)
                    {
                        for (int i = 0; i<array.length; i++)
                        {
                            if (array[i] == null )
                            {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                            new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQServiceComponent"}));
                                continue;
                            }
                            try
                            {
                                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                // The cast requires persistOther to return the component's JDO
                                // class.
                                newSet.add((MQServiceComponentJdo)bj);
                            }
                            catch ( GuidExistsException ex )
                            {
                                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                 throw ex;
                            }
                        }
                    }
                   // attribute prioritisation
                   boolean shouldWrite = true;
                   if ( apc_ != null )
                   {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "serviceComponents");
                   }
                   if ( shouldWrite )
                   {
                      // The collected list replaces the relation as one array update with
                      // Federates as the relation class; the priority check is made once for the
                      // whole list, after the children have already been persisted, so a refused
                      // write still leaves the children queued.
                      updateMap.add(this, new JdoArrayUpdate(this, "serviceComponents",
                                                             (MQServiceComponent[])(newSet.toArray(new MQServiceComponent[0])), false,
                                                             Federates.class, false));

                      String tmp = "serviceComponents";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                   }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasRoles())
                {
                    // Roles follow the same pattern as service components, with ControlsAccess as
                    // the relation class and true instead of false as the last argument.
                    Role[] array = obj.getRoles();
                    List newSet = new Vector();
                    if (array != null)
                    {
                        for (int i = 0; i<array.length; i++)
                        {
                            if ( array[i] == null )
                            {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                             new Object[] { "com.seldelor.platform.model.topology.process.Role"}));
                            
                                continue;
                            }
                            try
                            {
                               BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                               newSet.add((RoleJdo)bj);
                            }
                            catch ( GuidExistsException ex )
                            {
                                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                 throw ex;
                            }
                        }
                    }
                   // attribute prioritisation
                   boolean shouldWrite = true;
                   if ( apc_ != null )
                   {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
                   }
                   if ( shouldWrite )
                   {
                      updateMap.add(this, new JdoArrayUpdate(this, "roles",
                                                             (Role[])(newSet.toArray(new Role[0])), false, ControlsAccess.class, true));

                      String tmp = "roles";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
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
                    String tStr = obj.getManagedSystemName();
                    String strVal = purifyString(tStr, 192);

                    if ( bidiTransform )
                    {
                        log_.debug("BiDi Transf of managedSystemName");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "managedSystemName", this.getClassName(), bidiFormat );
                    }

                    // attribute prioritisation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                       shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
                    }
                    if ( shouldWrite )
                    {
                       updateMap.add( this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));

                      String tmp = "managedSystemName";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                   }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasObjectType())
                {
                    // objectType is queued without purification, BiDi normalisation or a priority
                    // check, and it is not recorded in attrsThatWereSet.
                    updateMap.add( this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if (obj.hasExtendedAttributes())
                {
                    // attribute prioritisation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                       shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
                    }
                    // The one-byte placeholder is replaced by a clone of the incoming array when
                    // writing is allowed; the clone keeps later changes to the caller's array out
                    // of the queued update.
                    byte newByte[] = new byte[1];
                    if ( shouldWrite )
                    {
                       newByte = (byte[])obj.getExtendedAttributes().clone();
                       updateMap.add( this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));

                       String tmp = "extendedAttributes";
                       tmp = tmp.toLowerCase();
                       Integer tmpInt = new Integer(incomingDataSourceId);
                       attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // the stored bidi flag is always 3 (no transformation)
            obj.setBidiFlag(3);

            try
            {
                // The flag was just set on the incoming object, so hasBidiFlag is true here and
                // the queued value is 3, subject only to the priority check.
                if (obj.hasBidiFlag( ))
                {
                    // attribute prioritisation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                       shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
                    }
                    if ( shouldWrite )
                    {
                       updateMap.add( this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag( ))));

                       String tmp = "bidiFlag";
                       tmp = tmp.toLowerCase();
                       Integer tmpInt = new Integer(incomingDataSourceId);
                       attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if ( obj.hasDescription())
                {
                    // description goes through purifyBlob rather than purifyString with 192, and
                    // is then normalised like the other strings.
                    String strVal = purifyBlob(obj.getDescription());
                    if ( bidiTransform )
                    {
                        log_.debug("BiDi Transf of description");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "description", this.getClassName(), bidiFormat );
                    }

                    // attribute prioritisation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                       shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
                    }
                    if ( shouldWrite )
                    {
                       updateMap.add( this, new JdoPrimitiveUpdate(this, "description", strVal));

                       String tmp = "description";
                       tmp = tmp.toLowerCase();
                       Integer tmpInt = new Integer(incomingDataSourceId);
                       attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasCmdbSource())
                {
                    // attribute prioritisation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                       shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
                    }
                    if ( shouldWrite )
                    {
                       // cmdbSource is queued as a guid update carrying the text form of the
                       // incoming Guid.
                       updateMap.add( this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));

                       String tmp = "cmdbSource";
                       tmp = tmp.toLowerCase();
                       Integer tmpInt = new Integer(incomingDataSourceId);
                       attrsThatWereSet.put(tmp, tmpInt);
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
                    String tStr = obj.getCDMSource();
                    String strVal = purifyString(tStr, 192);

                    if ( bidiTransform )
                    {
                        log_.debug("BiDi Transf of CDMSource");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "CDMSource", this.getClassName(), bidiFormat );
                    }

                    // attribute prioritisation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                       shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
                    }
                    if ( shouldWrite )
                    {
                       updateMap.add( this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));

                       String tmp = "CDMSource";
                       tmp = tmp.toLowerCase();
                       Integer tmpInt = new Integer(incomingDataSourceId);
                       attrsThatWereSet.put(tmp, tmpInt);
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
                    // attribute prioritisation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                       shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
                    }
                    if ( shouldWrite )
                    {
                       updateMap.add( this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));

                       String tmp = "adminState";
                       tmp = tmp.toLowerCase();
                       Integer tmpInt = new Integer(incomingDataSourceId);
                       attrsThatWereSet.put(tmp, tmpInt);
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
                    String tStr = obj.getSourceToken();
                    String strVal = purifyString(tStr, 192);

                    if ( bidiTransform )
                    {
                        log_.debug("BiDi Transf of sourceToken");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "sourceToken", this.getClassName(), bidiFormat );
                    }

                    // attribute prioritisation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                       shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
                    }
                    if ( shouldWrite )
                    {
                       updateMap.add( this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));

                       String tmp = "sourceToken";
                       tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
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
                    String tStr = obj.getContextIp();
                    String strVal = purifyString(tStr, 192);

                    if ( bidiTransform )
                    {
                        log_.debug("BiDi Transf of contextIp");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "contextIp", this.getClassName(), bidiFormat );
                    }

                    // attribute prioritisation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                       shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
                    }
                    if ( shouldWrite )
                    {
                       updateMap.add( this, new JdoPrimitiveUpdate(this, "contextIp", strVal));

                       String tmp = "contextIp";
                       tmp = tmp.toLowerCase();
                       Integer tmpInt = new Integer(incomingDataSourceId);
                       attrsThatWereSet.put(tmp, tmpInt);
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
                    String tStr = obj.getLabel();
                    String strVal = purifyString(tStr, 192);

                    if ( bidiTransform )
                    {
                        log_.debug("BiDi Transf of label");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "label", this.getClassName(), bidiFormat );
                    }

                    // attribute prioritisation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                       shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
                    }
                    if ( shouldWrite )
                    {
                       updateMap.add( this, new JdoPrimitiveUpdate(this, "label", strVal));

                       String tmp = "label";
                       tmp = tmp.toLowerCase();
                       Integer tmpInt = new Integer(incomingDataSourceId);
                       attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasBidiFormat())
                {
                    String tStr = obj.getBidiFormat();
                    String strVal = purifyString(tStr, 192);

                    if ( bidiTransform )
                    {
                        log_.debug("BiDi Transf of bidiFormat");
                        // The bidiFormat attribute holds the value settled at the top of the
                        // method, since that value was written onto obj; when transformation is on
                        // it is normalised with itself as the format.
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "bidiFormat", this.getClassName(), bidiFormat );
                    }

                    // attribute prioritisation
                    boolean shouldWrite = true;
                    if ( apc_ != null )
                    {
                       shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
                    }
                    if ( shouldWrite )
                    {
                       updateMap.add( this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));

                      String tmp = "bidiFormat";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                   }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
               // When the context asks for timestamps, the current time is queued; its entry in
               // attrsThatWereSet uses the mixed-case key and a String value, unlike the other
               // attributes.
               boolean updateTimestamp = ctx.getUpdateTimestamp();
               if (updateTimestamp)
               {
                  log_.info("Set lastModifiedTime to current time.");
                  long timeMillis = System.currentTimeMillis();
                  updateMap.add( this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis ));
                  Long tmpTime = new Long(timeMillis);
                  String tmp = tmpTime.toString();
                  attrsThatWereSet.put("lastModifiedTime", tmp);
               }
            }
            catch (Exception ex)
            {
                // A failure in timestamping is logged and the remaining attributes are still
                // processed.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
               if (obj.hasDefault())
               {
                   // attribute prioritisation
                   boolean shouldWrite = true;
                   if ( apc_ != null )
                   {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "default");
                   }
                   if ( shouldWrite )
                   {
                      // default, system and isValid are queued as Boolean objects, so the stored
                      // fields become non-null.
                      updateMap.add( this, new JdoPrimitiveUpdate(this, "default", new Boolean(obj.getDefault())));

                      String tmp = "default";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                   }
               }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
               if (obj.hasSystem())
               {
                   // attribute prioritisation
                   boolean shouldWrite = true;
                   if ( apc_ != null )
                   {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "system");
                   }
                   if ( shouldWrite )
                   {
                      updateMap.add( this, new JdoPrimitiveUpdate(this, "system", new Boolean(obj.getSystem())));

                      String tmp = "system";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                   }
               }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
               if (obj.hasIsValid())
               {
                   // attribute prioritisation
                   boolean shouldWrite = true;
                   if ( apc_ != null )
                   {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "isValid");
                   }
                   if ( shouldWrite )
                   {
                      updateMap.add( this, new JdoPrimitiveUpdate(this, "isValid", new Boolean(obj.getIsValid())));

                      String tmp = "isValid";
                      tmp = tmp.toLowerCase();
                      Integer tmpInt = new Integer(incomingDataSourceId);
                      attrsThatWereSet.put(tmp, tmpInt);
                   }
               }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
            // Here we calculate the attrPrios
               if (this.recFeaturesEnabled && this.recAttrPrioEnabled)
               {
                  // The priority string is rebuilt only when both reconciliation flags are on and
                  // apc_ exists; it combines the stored sources, the attributes recorded during
                  // this call and the incoming source id.
                  String attrPriosTmp = null;
                  if ( apc_ != null )
                  {
                     attrPriosTmp = apc_.buildAttrPrioString( classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
                  }
                  // A null result queues nothing, so the stored priority string stays as it was.
                  if (attrPriosTmp != null) updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
               }
            }
            catch (Exception ex)
            {
               String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
               errorMsg = errorMsg + " attrPrios";
               log_.error(errorMsg, ex);
            }
            return;
        }
        catch (Exception ex)
        {
            // An unexpected failure ends the whole update: key and guid errors pass through
            // unchanged, anything else becomes MissingKeyException, and updates already queued
            // stay in updateMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
            {
                throw (MissingKeyException) ex;
            }
            if (ex instanceof GuidExistsException)
            {
                throw (GuidExistsException) ex;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
	}

	/**
	 * copy the attributes that are set on this object to the given JDO
	 * @param bDjdo
	 * @param volumeUuidMap 
	 */
	@Override
	public void copyJdo(BaseJdo bDjdo,JdoUpdateMap volumeUuidMap){		

		// Only copies into this class or its subclasses; any other target is logged and left
		// unchanged.
		if ( !(bDjdo instanceof MQInstallableServiceJdo) ) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		MQInstallableServiceJdo iSCopyTo = (MQInstallableServiceJdo) bDjdo;

		try {
			// The queue manager reference is replaced by whatever checkForMorphTarget returns for
			// it from the update map before it is set on the target.
			if(jdoGetqueueManager_(this) != null) 
				jdoSetqueueManager_(iSCopyTo,(MQQueueManagerJdo) volumeUuidMap.checkForMorphTarget(jdoGetqueueManager_(this)));

			// Only non-null fields are copied, so a value already on the target survives when this
			// object lacks one. pk, version, deleted, runId, priority and attrPrios are not
			// copied; in the morph path the target gets those from its constructor and setPk. The
			// two lists are handed over as the same List references.
			if (jdoGetname_(this) != null)
				jdoSetname_(iSCopyTo, jdoGetname_(this));
			if (jdoGetsecurityPolicy_(this) != null)
				jdoSetsecurityPolicy_(iSCopyTo, jdoGetsecurityPolicy_(this));
			if (jdoGetentryPoints_(this) != null)
				jdoSetentryPoints_(iSCopyTo, jdoGetentryPoints_(this));
			if (jdoGetserviceComponents_(this) != null)
				jdoSetserviceComponents_(iSCopyTo, jdoGetserviceComponents_(this));
			if (jdoGetroles_(this) != null)
				jdoSetroles_(iSCopyTo, jdoGetroles_(this));
			if (jdoGetmanagedSystemName_(this) != null)
				jdoSetmanagedSystemName_(iSCopyTo, jdoGetmanagedSystemName_(this));
			if (jdoGetobjectType_(this) != null)
				jdoSetobjectType_(iSCopyTo, jdoGetobjectType_(this));
			if (jdoGetdisplayName_(this) != null)
				jdoSetdisplayName_(iSCopyTo, jdoGetdisplayName_(this));
			if (jdoGetextendedAttributes_(this) != null)
				jdoSetextendedAttributes_(iSCopyTo, jdoGetextendedAttributes_(this));
			if (jdoGetbidiFlag_(this) != null)
				jdoSetbidiFlag_(iSCopyTo, jdoGetbidiFlag_(this));
			if (jdoGetlastModifiedBy_(this) != null)
				jdoSetlastModifiedBy_(iSCopyTo, jdoGetlastModifiedBy_(this));
			if (jdoGetdescription_(this) != null)
				jdoSetdescription_(iSCopyTo, jdoGetdescription_(this));
			if (jdoGetcmdbSource_(this) != null)
				jdoSetcmdbSource_(iSCopyTo, jdoGetcmdbSource_(this));
			if (jdoGetcreatedBy_(this) != null)
				jdoSetcreatedBy_(iSCopyTo, jdoGetcreatedBy_(this));
			if (jdoGetguid_(this) != null)
				jdoSetguid_(iSCopyTo, jdoGetguid_(this));
			if (jdoGetCDMSource_(this) != null)
				jdoSetCDMSource_(iSCopyTo, jdoGetCDMSource_(this));
			if (jdoGetadminState_(this) != null)
				jdoSetadminState_(iSCopyTo, jdoGetadminState_(this));
			if (jdoGetsourceToken_(this) != null)
				jdoSetsourceToken_(iSCopyTo, jdoGetsourceToken_(this));
			if (jdoGetcontextIp_(this) != null)
				jdoSetcontextIp_(iSCopyTo, jdoGetcontextIp_(this));
			if (jdoGetlabel_(this) != null)
				jdoSetlabel_(iSCopyTo, jdoGetlabel_(this));
			if (jdoGetbidiFormat_(this) != null)
				jdoSetbidiFormat_(iSCopyTo, jdoGetbidiFormat_(this));
			if (jdoGetlastModifiedTime_(this) != null)
				jdoSetlastModifiedTime_(iSCopyTo, jdoGetlastModifiedTime_(this));
			if (jdoGetdefault_(this) != null)
				jdoSetdefault_(iSCopyTo, jdoGetdefault_(this));
			if (jdoGetsystem_(this) != null)
				jdoSetsystem_(iSCopyTo, jdoGetsystem_(this));
			if (jdoGetisValid_(this) != null)
				jdoSetisValid_(iSCopyTo, jdoGetisValid_(this));


		} catch (Exception e) {
			// A failure stops copying at that field; fields copied before it stay copied, and the
			// error is only logged.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),e);
		}			

	}

	
	/**
	 * nothing to remove
	 * @param ctx
	 */
	@Override
	public void removeJdoRefs(TopologyActionContext ctx) {
	}
	

	/**
	 * nothing to remove
	 * @param ctx
	 * @param refTypes
	 */
	@Override
    public void removeJdoRefs(TopologyActionContext ctx, Set refTypes) throws AttributeNotSetException{
    }

	/**
	 * nothing to delete
	 * @param ctx
	 */
	@Override
	public void deleteJdoRefs(TopologyActionContext ctx) {
	}

	@Override
	public void deleteJdoRefs(TopologyActionContext ctx, Set refTypes) throws AttributeNotSetException{
	}

	/**
	 * restore attribute
	 * @param ctx
	 */
	@Override
	public void restoreJdo(TopologyActionContext ctx) {
		// Restoring only clears the delete flag; no references or attributes are rebuilt.
		undelete();
	}

	@Override
	public ObjectCompareResults compareJdo(BaseJdo baseJdo, boolean checkForDuplicate, boolean simpleCompare) {
		// Starts a fresh cycle guard. The two flags are passed on by position, so
		// checkForDuplicate arrives as stopOnFirstDiff and simpleCompare as
		// compareNumberOfObjects.
		return compareJdo(baseJdo, checkForDuplicate, simpleCompare, new TwoDimensionalMap());
	}

	// Compares this record with another one field by field and collects the differences.
	public ObjectCompareResults compareJdo(BaseJdo jdoBase2, boolean stopOnFirstDiff, boolean compareNumberOfObjects, TwoDimensionalMap compRefs) {
		
		MQInstallableServiceJdo jdo2;
		// A pair already in compRefs returns a new, empty result instead of recursing, which stops
		// cycles through related records; the pair is registered before any field is compared.
		if (compRefs.get(this, jdoBase2) != null) {
			return new ObjectCompareResults(this, jdoBase2);
		}
		ObjectCompareResults results = new ObjectCompareResults(this, jdoBase2);
		compRefs.put(this, jdoBase2, results);
		try {
			// A record of another class cannot be compared field by field, so the empty result is
			// returned, which reads as no differences.
			jdo2 = (MQInstallableServiceJdo)jdoBase2;
		}
		catch (Exception e) { return results; }
				
			// Each primitive field follows one rule: both null adds nothing, one null records the
			// pair with null on the missing side, and unequal values record both; names "A" and
			// null, for example, give a name entry ("A", null). CDMSource, attrPrios, contextIp,
			// deleted, displayName, extendedAttributes, objectType, pk, priority, runId and
			// version are not compared here.
			if ((jdoGetsecurityPolicy_(this) != null) || (jdoGetsecurityPolicy_(jdo2) != null)) {
				if (jdoGetsecurityPolicy_(this) == null) {
					results.addNestedResults("securityPolicy", new PrimitiveCompareResults(null, jdoGetsecurityPolicy_(jdo2)));
				}
				else if (jdoGetsecurityPolicy_(jdo2) == null) {
					results.addNestedResults("securityPolicy", new PrimitiveCompareResults(jdoGetsecurityPolicy_(this), null));
				}
				else if (!jdoGetsecurityPolicy_(this).equals(jdoGetsecurityPolicy_(jdo2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = securityPolicy");
					results.addNestedResults("securityPolicy", new PrimitiveCompareResults(jdoGetsecurityPolicy_(this), jdoGetsecurityPolicy_(jdo2)));
				}
			}
			if ((jdoGetname_(this) != null) || (jdoGetname_(jdo2) != null)) {
				if (jdoGetname_(this) == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(jdo2)));
				}
				else if (jdoGetname_(jdo2) == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
				}
				else if (!jdoGetname_(this).equals(jdoGetname_(jdo2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = name");
					results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(jdo2)));
				}
			}
			// The queue manager recursion runs only when both sides have one; one missing side is
			// recorded as an object difference, and both missing add nothing.
			if ((jdoGetqueueManager_(this) == null) && (jdoGetqueueManager_(jdo2) != null)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = queueManager");
				results.addNestedResults("queueManager", new ObjectCompareResults(null, jdoGetqueueManager_(jdo2)));
			}
			else if ((jdoGetqueueManager_(this) != null) && (jdoGetqueueManager_(jdo2) == null)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = queueManager");
				results.addNestedResults("queueManager", new ObjectCompareResults(jdoGetqueueManager_(this), null));
			}
			else if ((jdoGetqueueManager_(this) != null) || (jdoGetqueueManager_(jdo2) != null)) {
				// Nested differences are added only when non-empty.
				ObjectCompareResults resultsNested = jdoGetqueueManager_(this).compareJdo(jdoGetqueueManager_(jdo2), stopOnFirstDiff, compareNumberOfObjects, compRefs);
				if (!resultsNested.isEmpty()) {
					results.addNestedResults("queueManager", resultsNested);
				}
			}
			if ((jdoGetentryPoints_(this) != null) || (jdoGetentryPoints_(jdo2) != null)) {
				if (jdoGetentryPoints_(this) == null) {
					results.addNestedResults("entryPoints", new PrimitiveCompareResults(null, jdoGetentryPoints_(jdo2)));
				}
				else if (jdoGetentryPoints_(jdo2) == null) {
					results.addNestedResults("entryPoints", new PrimitiveCompareResults(jdoGetentryPoints_(this), null));
				}
				else if (!jdoGetentryPoints_(this).equals(jdoGetentryPoints_(jdo2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = entryPoints");
					results.addNestedResults("entryPoints", new PrimitiveCompareResults(jdoGetentryPoints_(this), jdoGetentryPoints_(jdo2)));
				}
			}
			// Collections are matched by similarJdo: each left element is compared with its first
			// similar right element or recorded as left missing, then each right element without a
			// similar left element is recorded as right missing. With left [a, b] and right [a2],
			// where a is similar to a2, the result holds the a/a2 differences and b as left
			// missing.
			ArrayCompareResults arrayCompare = new ArrayCompareResults();
			Collection aColl1 = jdoGetserviceComponents_(this);
			Collection aColl2 = jdoGetserviceComponents_(jdo2);
			if (((aColl1 != null) && (aColl1.size() != 0)) || ((aColl2 != null) && (aColl2.size() != 0))) {
				if (aColl1 != null) {
					Iterator aIter1 = aColl1.iterator();
					while (aIter1.hasNext()) {
						MQServiceComponentJdo obj1 = ((MQServiceComponentJdo)aIter1.next());
						boolean bFound = false;
						if (aColl2 != null) {
							Iterator aIter2 = aColl2.iterator();
							while (aIter2.hasNext()) {
								MQServiceComponentJdo obj2 = ((MQServiceComponentJdo)aIter2.next());
								// Only the first similar element is used, so one right element may
								// be matched by several left elements.
								if (obj1.similarJdo(obj2)) {
									bFound = true;
									// Compare
									ObjectCompareResults arrayResultsNested = obj1.compareJdo(obj2, stopOnFirstDiff, compareNumberOfObjects, compRefs);
									if (!arrayResultsNested.isEmpty()) {
										arrayCompare.addNestedResultsMatch(arrayResultsNested);
									}
									break;
								}
							}
						}
						if (!bFound) {
							// object is missing from coll2
							log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = serviceComponents, left missing");
							arrayCompare.addNestedResultsLeft(new ObjectCompareResults(obj1, null));
						}
					}
				}
				if (aColl2 != null) {
					Iterator aIter2 = aColl2.iterator();
					while (aIter2.hasNext()) {
						MQServiceComponentJdo obj2 = ((MQServiceComponentJdo)aIter2.next());
						boolean bFound = false;
						if (aColl1 != null) {
							Iterator aIter1 = aColl1.iterator();
							while (aIter1.hasNext()) {
								MQServiceComponentJdo obj1 = ((MQServiceComponentJdo)aIter1.next());
								if (obj2.similarJdo(obj1)) {
									bFound = true;
									break;
								}
							}
						}
						if (!bFound) {
							// object is missing from coll1
							log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = serviceComponents, right missing");
							arrayCompare.addNestedResultsRight(new ObjectCompareResults(null, obj2));
						}
					}
				}
			}
			if (!arrayCompare.isEmpty()) {
				results.addNestedResults("serviceComponents", arrayCompare);
			}
			// Roles use the same two-pass matching as service components.
			ArrayCompareResults arrayCompare2 = new ArrayCompareResults();
			Collection aColl12 = jdoGetroles_(this);
			Collection aColl22 = jdoGetroles_(jdo2);
			if (((aColl12 != null) && (aColl12.size() != 0)) || ((aColl22 != null) && (aColl22.size() != 0))) {
				if (aColl12 != null) {
					Iterator aIter12 = aColl12.iterator();
					while (aIter12.hasNext()) {
						RoleJdo obj12 = ((RoleJdo)aIter12.next());
						boolean bFound2 = false;
						if (aColl22 != null) {
							Iterator aIter22 = aColl22.iterator();
							while (aIter22.hasNext()) {
								RoleJdo obj22 = ((RoleJdo)aIter22.next());
								if (obj12.similarJdo(obj22)) {
									bFound2 = true;
									// Compare
									ObjectCompareResults arrayResultsNested2 = obj12.compareJdo(obj22, stopOnFirstDiff, compareNumberOfObjects, compRefs);
									if (!arrayResultsNested2.isEmpty()) {
										arrayCompare2.addNestedResultsMatch(arrayResultsNested2);
									}
									break;
								}
							}
						}
						if (!bFound2) {
							// object is missing from coll2
							log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = roles, left missing");
							arrayCompare2.addNestedResultsLeft(new ObjectCompareResults(obj12, null));
						}
					}
				}
				if (aColl22 != null) {
					Iterator aIter2 = aColl22.iterator();
					while (aIter2.hasNext()) {
						RoleJdo obj2 = ((RoleJdo)aIter2.next());
						boolean bFound = false;
						if (aColl12 != null) {
							Iterator aIter = aColl12.iterator();
							while (aIter.hasNext()) {
								RoleJdo obj1 = ((RoleJdo)aIter.next());
								if (obj2.similarJdo(obj1)) {
									bFound = true;
									break;
								}
							}
						}
						if (!bFound) {
							// object is missing from coll1
							log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = roles, right missing");
							arrayCompare2.addNestedResultsRight(new ObjectCompareResults(null, obj2));
						}
					}
				}
			}
			if (!arrayCompare2.isEmpty()) {
				results.addNestedResults("roles", arrayCompare2);
			}
			// extendedAttributes is not compared by compareJdo; compareJdoForMerge below does
			// compare it.
			if ((jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(jdo2) != null)) {
				if (jdoGetmanagedSystemName_(this) == null) {
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(jdo2)));
				}
				else if (jdoGetmanagedSystemName_(jdo2) == null) {
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
				}
				else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(jdo2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = managedSystemName");
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(jdo2)));
				}
			}
			if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(jdo2) != null)) {
				if (jdoGetbidiFlag_(this) == null) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(jdo2)));
				}
				else if (jdoGetbidiFlag_(jdo2) == null) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
				}
				else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(jdo2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(jdo2)));
				}
			}
			if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(jdo2) != null)) {
				if (jdoGetlastModifiedBy_(this) == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(jdo2)));
				}
				else if (jdoGetlastModifiedBy_(jdo2) == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
				}
				else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(jdo2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(jdo2)));
				}
			}
			if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(jdo2) != null)) {
				if (jdoGetdescription_(this) == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(jdo2)));
				}
				else if (jdoGetdescription_(jdo2) == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
				}
				else if (!jdoGetdescription_(this).equals(jdoGetdescription_(jdo2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(jdo2)));
				}
			}
			if ((jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(jdo2) != null)) {
				if (jdoGetcmdbSource_(this) == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(jdo2)));
				}
				else if (jdoGetcmdbSource_(jdo2) == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
				}
				else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(jdo2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(jdo2)));
				}
			}
			if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(jdo2) != null)) {
				if (jdoGetcreatedBy_(this) == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(jdo2)));
				}
				else if (jdoGetcreatedBy_(jdo2) == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
				}
				else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(jdo2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(jdo2)));
				}
			}
			// The guid is compared as text, so two records with different guids always differ even
			// when every other field agrees.
			if ((jdoGetguid_(this) != null) || (jdoGetguid_(jdo2) != null)) {
				if (jdoGetguid_(this) == null) {
					results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(jdo2)));
				}
				else if (jdoGetguid_(jdo2) == null) {
					results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
				}
				else if (!jdoGetguid_(this).equals(jdoGetguid_(jdo2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = guid");
					results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(jdo2)));
				}
			}
			if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(jdo2) != null)) {
				if (jdoGetadminState_(this) == null) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(jdo2)));
				}
				else if (jdoGetadminState_(jdo2) == null) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
				}
				else if (!jdoGetadminState_(this).equals(jdoGetadminState_(jdo2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(jdo2)));
				}
			}
			if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(jdo2) != null)) {
				if (jdoGetsourceToken_(this) == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(jdo2)));
				}
				else if (jdoGetsourceToken_(jdo2) == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
				}
				else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(jdo2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(jdo2)));
				}
			}
			if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(jdo2) != null)) {
				if (jdoGetlabel_(this) == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(jdo2)));
				}
				else if (jdoGetlabel_(jdo2) == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
				}
				else if (!jdoGetlabel_(this).equals(jdoGetlabel_(jdo2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(jdo2)));
				}
			}
			if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(jdo2) != null)) {
				if (jdoGetbidiFormat_(this) == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(jdo2)));
				}
				else if (jdoGetbidiFormat_(jdo2) == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
				}
				else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(jdo2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(jdo2)));
				}
			}
			// lastModifiedTime is compared as well, so two records stamped at different moments
			// always show a difference.
			if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(jdo2) != null)) {
				if (jdoGetlastModifiedTime_(this) == null) {
					results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(jdo2)));
				}
				else if (jdoGetlastModifiedTime_(jdo2) == null) {
					results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
				}
				else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(jdo2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = lastModifiedTime");
					results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(jdo2)));
				}
			}
			if ((jdoGetdefault_(this) != null) || (jdoGetdefault_(jdo2) != null)) {
				if (jdoGetdefault_(this) == null) {
					results.addNestedResults("default", new PrimitiveCompareResults(null, jdoGetdefault_(jdo2)));
				}
				else if (jdoGetdefault_(jdo2) == null) {
					results.addNestedResults("default", new PrimitiveCompareResults(jdoGetdefault_(this), null));
				}
				else if (!jdoGetdefault_(this).equals(jdoGetdefault_(jdo2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = default");
					results.addNestedResults("default", new PrimitiveCompareResults(jdoGetdefault_(this), jdoGetdefault_(jdo2)));
				}
			}
			if ((jdoGetsystem_(this) != null) || (jdoGetsystem_(jdo2) != null)) {
				if (jdoGetsystem_(this) == null) {
					results.addNestedResults("system", new PrimitiveCompareResults(null, jdoGetsystem_(jdo2)));
				}
				else if (jdoGetsystem_(jdo2) == null) {
					results.addNestedResults("system", new PrimitiveCompareResults(jdoGetsystem_(this), null));
				}
				else if (!jdoGetsystem_(this).equals(jdoGetsystem_(jdo2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = system");
					results.addNestedResults("system", new PrimitiveCompareResults(jdoGetsystem_(this), jdoGetsystem_(jdo2)));
				}
			}
			if ((jdoGetisValid_(this) != null) || (jdoGetisValid_(jdo2) != null)) {
				if (jdoGetisValid_(this) == null) {
					results.addNestedResults("isValid", new PrimitiveCompareResults(null, jdoGetisValid_(jdo2)));
				}
				else if (jdoGetisValid_(jdo2) == null) {
					results.addNestedResults("isValid", new PrimitiveCompareResults(jdoGetisValid_(this), null));
				}
				else if (!jdoGetisValid_(this).equals(jdoGetisValid_(jdo2))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = isValid");
					results.addNestedResults("isValid", new PrimitiveCompareResults(jdoGetisValid_(this), jdoGetisValid_(jdo2)));
				}
			}
		return results;
	}

	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo jdoBase2, boolean stopOnFirstDiff, boolean compareNumberOfObjects) {
		// Starts a fresh reference map for the merge comparison.
		return compareJdoForMerge(jdoBase2, stopOnFirstDiff, compareNumberOfObjects, new TwoDimensionalMap());
	}

  /**
   * Compare this JDO object against another for differences to be part of a topology update
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean objsLinkedToSameParent, boolean traverseChildren, TwoDimensionalMap refMap) {
  	// Same cycle guard and cast rule as compareJdo: a repeated pair or a record of another class
  	// gives an empty result.
  	if (refMap.get(this, o) != null) {
		  return new ObjectCompareResults(this, o);
  	}
  	ObjectCompareResults results = new ObjectCompareResults(this, o);
		refMap.put(this, o, results);
    MQInstallableServiceJdo obj = null;
    try{ 
      obj = (MQInstallableServiceJdo)o;
    } catch (Exception ex) {
      //if casting fails then return ObjectCompareResults, will result in no diff...
      return results;
    }
  
    // compare attributes of the MQInstallableServiceJdo object
    if (this.jdoGetsecurityPolicy_(this) != null || this.jdoGetsecurityPolicy_(obj) != null) {
    	// Field rules match compareJdo, including the both-present condition for queue manager
    	// recursion, but related records are compared with compareJdoForMerge and both flags are
    	// passed down unchanged.
    	if (this.jdoGetsecurityPolicy_(this) == null) {
        results.addNestedResults("securityPolicy", new PrimitiveCompareResults(null, this.jdoGetsecurityPolicy_(obj)));
    	}	else if (this.jdoGetsecurityPolicy_(obj) == null) {
        results.addNestedResults("securityPolicy", new PrimitiveCompareResults(this.jdoGetsecurityPolicy_(this), null));
    	} else if (!this.jdoGetsecurityPolicy_(this).equals(this.jdoGetsecurityPolicy_(obj))) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "securityPolicy");
        results.addNestedResults("securityPolicy", new PrimitiveCompareResults(this.jdoGetsecurityPolicy_(this), this.jdoGetsecurityPolicy_(obj)));
      }
    }
    if (this.jdoGetname_(this) != null || this.jdoGetname_(obj) != null) {
    	if (this.jdoGetname_(this) == null) {
        results.addNestedResults("name", new PrimitiveCompareResults(null, this.jdoGetname_(obj)));
    	}	else if (this.jdoGetname_(obj) == null) {
        results.addNestedResults("name", new PrimitiveCompareResults(this.jdoGetname_(this), null));
    	} else if (!this.jdoGetname_(this).equals(this.jdoGetname_(obj))) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "name");
        results.addNestedResults("name", new PrimitiveCompareResults(this.jdoGetname_(this), this.jdoGetname_(obj)));
      }
    }
    if (this.jdoGetqueueManager_(this) == null && this.jdoGetqueueManager_(obj) != null) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "queueManager");
				results.addNestedResults("queueManager", new ObjectCompareResults(null, this.jdoGetqueueManager_(obj)));
		}
		else if (this.jdoGetqueueManager_(this) != null && this.jdoGetqueueManager_(obj) == null) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "queueManager");
				results.addNestedResults("queueManager", new ObjectCompareResults(this.jdoGetqueueManager_(this), null));
		}
    else if (this.jdoGetqueueManager_(this) != null || this.jdoGetqueueManager_(obj) != null) {
			ObjectCompareResults r = this.jdoGetqueueManager_(this).compareJdoForMerge(this.jdoGetqueueManager_(obj), objsLinkedToSameParent, traverseChildren, refMap);
			if (!r.isEmpty()) {
	 	    results.addNestedResults("queueManager", r);
			}
    }
    if (this.jdoGetentryPoints_(this) != null || this.jdoGetentryPoints_(obj) != null) {
    	if (this.jdoGetentryPoints_(this) == null) {
        results.addNestedResults("entryPoints", new PrimitiveCompareResults(null, this.jdoGetentryPoints_(obj)));
    	}	else if (this.jdoGetentryPoints_(obj) == null) {
        results.addNestedResults("entryPoints", new PrimitiveCompareResults(this.jdoGetentryPoints_(this), null));
    	} else if (!this.jdoGetentryPoints_(this).equals(this.jdoGetentryPoints_(obj))) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "entryPoints");
        results.addNestedResults("entryPoints", new PrimitiveCompareResults(this.jdoGetentryPoints_(this), this.jdoGetentryPoints_(obj)));
      }
    }
    
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Collection collArr1 = this.jdoGetserviceComponents_(this);
    Collection collArr2 = this.jdoGetserviceComponents_(obj); 
  	if ((collArr1 != null && collArr1.size() != 0) || (collArr2 != null && collArr2.size() != 0)) {
  	  // first find matches & recursively call the compareJdoForMerge() method
    	if (collArr1 != null) {
  	  	Iterator iter1 = collArr1.iterator();
  	    while (iter1.hasNext()) {
  	  	  MQServiceComponentJdo jdo1 = (MQServiceComponentJdo)iter1.next();
  	  	  boolean matchFound = false;
  	  	  if (collArr2 != null) {
  		      Iterator iter2 = collArr2.iterator();
  		      while (iter2.hasNext()) {
  	  	    	MQServiceComponentJdo jdo2 = (MQServiceComponentJdo)iter2.next();
  	  	    	if (jdo1.similarJdo(jdo2)) {
  	      	  // Matched components are compared recursively for merge; unmatched ones become left
  	      	  // or right missing, as in compareJdo.
  	      	  ObjectCompareResults r = jdo1.compareJdoForMerge(jdo2, objsLinkedToSameParent, traverseChildren, refMap);
  	      	  if (!r.isEmpty()) {
  		      	  arrayCmp.addNestedResultsMatch(r);
  	      	  }
                  matchFound = true;
                  break;
  	  	    	}
  		      }
  	  	  }
  	  	  if (!matchFound) {
      	  	log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "serviceComponents, left missing");
  	  	  	arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
  	  	  }
  	    }
    	}
  	  // finally find entries from col 2 not in col 1
    	if (collArr2 != null) {
  	  	Iterator iter2 = collArr2.iterator();
  	    while (iter2.hasNext()) {
  	  	  MQServiceComponentJdo jdo2 = (MQServiceComponentJdo)iter2.next();
  	  	  boolean matchFound = false;
  	  	  if (collArr1 != null) {
  		      Iterator iter1 = collArr1.iterator();
  		      while (iter1.hasNext()) {
  	  	    	MQServiceComponentJdo jdo1 = (MQServiceComponentJdo)iter1.next();
  	  	    	if (jdo2.similarJdo(jdo1)) {
                  matchFound = true;
                  break;
  	  	    	}
  		      }
  	  	  }
  	  	  if (!matchFound) {
      	  	log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "serviceComponents, right missing");
  	  	  	arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdo2));
  	  	  }
  	    }
    	}
  	}
  	if (!arrayCmp.isEmpty()) { 
  		results.addNestedResults("serviceComponents", arrayCmp);
  	}
  	 	
    ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
    Collection roleArr1 = this.jdoGetroles_(this);
    Collection roleArr2 = this.jdoGetroles_(obj); 
  	if ((roleArr1 != null && roleArr1.size() != 0) || (roleArr2 != null && roleArr2.size() != 0)) {
  	  // first find matches & recursively call the compareJdoForMerge() method
    	if (roleArr1 != null) {
  	  	Iterator iter1 = roleArr1.iterator();
  	    while (iter1.hasNext()) {
  	  	  RoleJdo jdo1 = (RoleJdo)iter1.next();
  	  	  boolean matchFound = false;
  	  	  if (roleArr2 != null) {
  		      Iterator iter2 = roleArr2.iterator();
  		      while (iter2.hasNext()) {
  	  	    	RoleJdo jdo2 = (RoleJdo)iter2.next();
  	  	    	if (jdo1.similarJdo(jdo2)) {
  	      	  ObjectCompareResults r = jdo1.compareJdoForMerge(jdo2, objsLinkedToSameParent, traverseChildren, refMap);
  	      	  if (!r.isEmpty()) {
  		      	  arrayCmp1.addNestedResultsMatch(r);
  	      	  }
                  matchFound = true;
                  break;
  	  	    	}
  		      }
  	  	  }
  	  	  if (!matchFound) {
      	  	log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "roles, left missing");
  	  	  	arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
  	  	  }
  	    }
    	}
  	  // finally find entries from col 2 not in col 1
    	if (roleArr2 != null) {
  	  	Iterator iter2 = roleArr2.iterator();
  	    while (iter2.hasNext()) {
  	  	  RoleJdo jdo2 = (RoleJdo)iter2.next();
  	  	  boolean matchFound = false;
  	  	  if (roleArr1 != null) {
  		      Iterator iter1 = roleArr1.iterator();
  		      while (iter1.hasNext()) {
  	  	    	RoleJdo jdo1 = (RoleJdo)iter1.next();
  	  	    	if (jdo2.similarJdo(jdo1)) {
                  matchFound = true;
                  break;
  	  	    	}
  		      }
  	  	  }
  	  	  if (!matchFound) {
      	  	log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "roles, right missing");
  	  	  	arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, jdo2));
  	  	  }
  	    }
    	}
  	}
  	if (!arrayCmp1.isEmpty()) { 
  		results.addNestedResults("roles", arrayCmp1);
  	}
  	 	
    if (this.jdoGetmanagedSystemName_(this) != null || this.jdoGetmanagedSystemName_(obj) != null) {
    	if (this.jdoGetmanagedSystemName_(this) == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, this.jdoGetmanagedSystemName_(obj)));
    	}	else if (this.jdoGetmanagedSystemName_(obj) == null) {
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), null));
    	} else if (!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(obj))) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "managedSystemName");
        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), this.jdoGetmanagedSystemName_(obj)));
      }
    }
    // Unlike compareJdo, extendedAttributes is compared here by byte content with Arrays.equals,
    // so equal bytes held in different arrays count as the same.
    if (this.jdoGetextendedAttributes_(this) != null || this.jdoGetextendedAttributes_(obj) != null) {
    	if (this.jdoGetextendedAttributes_(this) == null) {
        results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, this.jdoGetextendedAttributes_(obj)));
    	}	else if (this.jdoGetextendedAttributes_(obj) == null) {
        results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(this.jdoGetextendedAttributes_(this), null));
    	} else if (!java.util.Arrays.equals(this.jdoGetextendedAttributes_(this), this.jdoGetextendedAttributes_(obj))) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "extendedAttributes");
        results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(this.jdoGetextendedAttributes_(this), this.jdoGetextendedAttributes_(obj)));
      }
    }
    if (this.jdoGetbidiFlag_(this) != null || this.jdoGetbidiFlag_(obj) != null) {
    	if (this.jdoGetbidiFlag_(this) == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, this.jdoGetbidiFlag_(obj)));
    	}	else if (this.jdoGetbidiFlag_(obj) == null) {
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), null));
    	} else if (!this.jdoGetbidiFlag_(this).equals(this.jdoGetbidiFlag_(obj))) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "bidiFlag");
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), this.jdoGetbidiFlag_(obj)));
      }
    }
    if (this.jdoGetlastModifiedBy_(this) != null || this.jdoGetlastModifiedBy_(obj) != null) {
    	if (this.jdoGetlastModifiedBy_(this) == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, this.jdoGetlastModifiedBy_(obj)));
    	}	else if (this.jdoGetlastModifiedBy_(obj) == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), null));
    	} else if (!this.jdoGetlastModifiedBy_(this).equals(this.jdoGetlastModifiedBy_(obj))) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "lastModifiedBy");
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), this.jdoGetlastModifiedBy_(obj)));
      }
    }
    if (this.jdoGetdescription_(this) != null || this.jdoGetdescription_(obj) != null) {
    	if (this.jdoGetdescription_(this) == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(null, this.jdoGetdescription_(obj)));
    	}	else if (this.jdoGetdescription_(obj) == null) {
        results.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), null));
    	} else if (!this.jdoGetdescription_(this).equals(this.jdoGetdescription_(obj))) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "description");
        results.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), this.jdoGetdescription_(obj)));
      }
    }
    if (this.jdoGetcmdbSource_(this) != null || this.jdoGetcmdbSource_(obj) != null) {
    	if (this.jdoGetcmdbSource_(this) == null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, this.jdoGetcmdbSource_(obj)));
    	}	else if (this.jdoGetcmdbSource_(obj) == null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), null));
    	} else if (!this.jdoGetcmdbSource_(this).equals(this.jdoGetcmdbSource_(obj))) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "cmdbSource");
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), this.jdoGetcmdbSource_(obj)));
      }
    }
    if (this.jdoGetcreatedBy_(this) != null || this.jdoGetcreatedBy_(obj) != null) {
    	if (this.jdoGetcreatedBy_(this) == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(null, this.jdoGetcreatedBy_(obj)));
    	}	else if (this.jdoGetcreatedBy_(obj) == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), null));
    	} else if (!this.jdoGetcreatedBy_(this).equals(this.jdoGetcreatedBy_(obj))) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "createdBy");
        results.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), this.jdoGetcreatedBy_(obj)));
      }
    }
    if (this.jdoGetguid_(this) != null || this.jdoGetguid_(obj) != null) {
    	if (this.jdoGetguid_(this) == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(null, this.jdoGetguid_(obj)));
    	}	else if (this.jdoGetguid_(obj) == null) {
        results.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), null));
    	} else if (!this.jdoGetguid_(this).equals(this.jdoGetguid_(obj))) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "guid");
        results.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), this.jdoGetguid_(obj)));
      }
    }
    if (this.jdoGetadminState_(this) != null || this.jdoGetadminState_(obj) != null) {
    	if (this.jdoGetadminState_(this) == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(null, this.jdoGetadminState_(obj)));
    	}	else if (this.jdoGetadminState_(obj) == null) {
        results.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), null));
    	} else if (!this.jdoGetadminState_(this).equals(this.jdoGetadminState_(obj))) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "adminState");
        results.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), this.jdoGetadminState_(obj)));
      }
    }
    if (this.jdoGetsourceToken_(this) != null || this.jdoGetsourceToken_(obj) != null) {
    	if (this.jdoGetsourceToken_(this) == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, this.jdoGetsourceToken_(obj)));
    	}	else if (this.jdoGetsourceToken_(obj) == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), null));
    	} else if (!this.jdoGetsourceToken_(this).equals(this.jdoGetsourceToken_(obj))) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "sourceToken");
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), this.jdoGetsourceToken_(obj)));
      }
    }
    if (this.jdoGetlabel_(this) != null || this.jdoGetlabel_(obj) != null) {
    	if (this.jdoGetlabel_(this) == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(null, this.jdoGetlabel_(obj)));
    	}	else if (this.jdoGetlabel_(obj) == null) {
        results.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), null));
    	} else if (!this.jdoGetlabel_(this).equals(this.jdoGetlabel_(obj))) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "label");
        results.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), this.jdoGetlabel_(obj)));
      }
    }
    if (this.jdoGetbidiFormat_(this) != null || this.jdoGetbidiFormat_(obj) != null) {
    	if (this.jdoGetbidiFormat_(this) == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, this.jdoGetbidiFormat_(obj)));
    	}	else if (this.jdoGetbidiFormat_(obj) == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), null));
    	} else if (!this.jdoGetbidiFormat_(this).equals(this.jdoGetbidiFormat_(obj))) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "bidiFormat");
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), this.jdoGetbidiFormat_(obj)));
      }
    }
    if (this.jdoGetlastModifiedTime_(this) != null || this.jdoGetlastModifiedTime_(obj) != null) {
    	if (this.jdoGetlastModifiedTime_(this) == null) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, this.jdoGetlastModifiedTime_(obj)));
    	}	else if (this.jdoGetlastModifiedTime_(obj) == null) {
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), null));
    	} else if (!this.jdoGetlastModifiedTime_(this).equals(this.jdoGetlastModifiedTime_(obj))) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "lastModifiedTime");
        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), this.jdoGetlastModifiedTime_(obj)));
      }
    }
    if (this.jdoGetdefault_(this) != null || this.jdoGetdefault_(obj) != null) {
    	if (this.jdoGetdefault_(this) == null) {
        results.addNestedResults("default", new PrimitiveCompareResults(null, this.jdoGetdefault_(obj)));
    	}	else if (this.jdoGetdefault_(obj) == null) {
        results.addNestedResults("default", new PrimitiveCompareResults(this.jdoGetdefault_(this), null));
    	} else if (!this.jdoGetdefault_(this).equals(this.jdoGetdefault_(obj))) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "default");
        results.addNestedResults("default", new PrimitiveCompareResults(this.jdoGetdefault_(this), this.jdoGetdefault_(obj)));
      }
    }
    if (this.jdoGetsystem_(this) != null || this.jdoGetsystem_(obj) != null) {
    	if (this.jdoGetsystem_(this) == null) {
        results.addNestedResults("system", new PrimitiveCompareResults(null, this.jdoGetsystem_(obj)));
    	}	else if (this.jdoGetsystem_(obj) == null) {
        results.addNestedResults("system", new PrimitiveCompareResults(this.jdoGetsystem_(this), null));
    	} else if (!this.jdoGetsystem_(this).equals(this.jdoGetsystem_(obj))) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "system");
        results.addNestedResults("system", new PrimitiveCompareResults(this.jdoGetsystem_(this), this.jdoGetsystem_(obj)));
      }
    }
    if (this.jdoGetisValid_(this) != null || this.jdoGetisValid_(obj) != null) {
    	if (this.jdoGetisValid_(this) == null) {
        results.addNestedResults("isValid", new PrimitiveCompareResults(null, this.jdoGetisValid_(obj)));
    	}	else if (this.jdoGetisValid_(obj) == null) {
        results.addNestedResults("isValid", new PrimitiveCompareResults(this.jdoGetisValid_(this), null));
    	} else if (!this.jdoGetisValid_(this).equals(this.jdoGetisValid_(obj))) {
			  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo - Diff = " + "isValid");
        results.addNestedResults("isValid", new PrimitiveCompareResults(this.jdoGetisValid_(this), this.jdoGetisValid_(obj)));
      }
    }
    return results;
  }

    @Override
    public boolean versionedJdoExists(TopologyActionContext topologyActionContext) {
       // Looks for any row with this guid at a version other than 0, whatever the current context
       // version; the guid is bound as a parameter and the trailing true is passed through to
       // runQuerySingle.
       List<Object> paramList = new Vector<Object>();
       paramList.add(this.jdoGetguid_(this));
       Object result;
       result = runQuerySingle("guid_ == guidParam && version_ != 0","java.lang.String guidParam", paramList, MQInstallableServiceJdo.class, topologyActionContext.getPersistenceManager(), true);
       return (result != null);
    }

    /**
     * Loads a class by name for the cached Class fields; a missing class becomes
     * NoClassDefFoundError, which fails class initialisation when it happens during the static
     * setup.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates a managed instance for the state manager: the no-argument constructor, then the
     * given state manager, a flag value of 1 so both getters and setters consult it, and the pk
     * copied from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager stateManager, Object objectId) {
        MQInstallableServiceJdo o = new MQInstallableServiceJdo();
        o.jdoStateManager = stateManager;
        o.jdoFlags = 1;
        o.jdoCopyKeyFieldsFromObjectId(objectId);
        return o;
    }

    /**
     * Same without an object id; pk_ stays unset until the state manager supplies it.
     */
    public PersistenceCapable jdoNewInstance(StateManager stateManager) {
        MQInstallableServiceJdo o = new MQInstallableServiceJdo();
        o.jdoStateManager = stateManager;
        o.jdoFlags = 1;
        return o;
    }

    protected static int jdoGetManagedFieldCount() {
        // Must equal the length of jdoFieldNames and the number of cases in the switches below.
        return 32;
    }

    public void jdoReplaceField(int index) {
        // Asks the state manager for a new value of one field and stores it straight into the
        // field, bypassing the jdoSet accessors. Numbers are absolute, so 20 replaces name_ and 24
        // queueManager_; numbers outside 0 to 31 throw IllegalArgumentException.
        index -= jdoInheritedFieldCount;
        if (index < 0) throw new IllegalArgumentException();
        switch (index) {
        case 0:
            CDMSource_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 0);
            return;
        case 1:
            adminState_ = (Integer) jdoStateManager.replacingObjectField(this, jdoInheritedFieldCount + 1);
            return;
        case 2:
            attrPrios_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 2);
            return;
        case 3:
            bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, jdoInheritedFieldCount + 3);
            return;
        case 4:
            bidiFormat_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 4);
            return;
        case 5:
            cmdbSource_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 5);
            return;
        case 6:
            contextIp_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 6);
            return;
        case 7:
            createdBy_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 7);
            return;
        case 8:
            default_ = (Boolean) jdoStateManager.replacingObjectField(this, jdoInheritedFieldCount + 8);
            return;
        case 9:
            deleted_ = jdoStateManager.replacingBooleanField(this, jdoInheritedFieldCount + 9);
            return;
        case 10:
            description_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 10);
            return;
        case 11:
            displayName_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 11);
            return;
        case 12:
            entryPoints_ = (Integer) jdoStateManager.replacingObjectField(this, jdoInheritedFieldCount + 12);
            return;
        case 13:
            extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, jdoInheritedFieldCount + 13);
            return;
        case 14:
            guid_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 14);
            return;
        case 15:
            isValid_ = (Boolean) jdoStateManager.replacingObjectField(this, jdoInheritedFieldCount + 15);
            return;
        case 16:
            label_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 16);
            return;
        case 17:
            lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 17);
            return;
        case 18:
            lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, jdoInheritedFieldCount + 18);
            return;
        case 19:
            managedSystemName_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 19);
            return;
        case 20:
            name_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 20);
            return;
        case 21:
            objectType_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 21);
            return;
        case 22:
            pk_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 22);
            return;
        case 23:
            priority_ = jdoStateManager.replacingIntField(this, jdoInheritedFieldCount + 23);
            return;
        case 24:
            queueManager_ = (MQQueueManagerJdo) jdoStateManager.replacingObjectField(this, jdoInheritedFieldCount + 24);
            return;
        case 25:
            roles_ = (List) jdoStateManager.replacingObjectField(this, jdoInheritedFieldCount + 25);
            return;
        case 26:
            runId_ = jdoStateManager.replacingLongField(this, jdoInheritedFieldCount + 26);
            return;
        case 27:
            securityPolicy_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 27);
            return;
        case 28:
            serviceComponents_ = (List) jdoStateManager.replacingObjectField(this, jdoInheritedFieldCount + 28);
            return;
        case 29:
            sourceToken_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 29);
            return;
        case 30:
            system_ = (Boolean) jdoStateManager.replacingObjectField(this, jdoInheritedFieldCount + 30);
            return;
        case 31:
            version_ = jdoStateManager.replacingLongField(this, jdoInheritedFieldCount + 31);
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int [] fieldNums) {
        // Replaces the listed fields in array order; an invalid number throws at that point with
        // earlier fields already replaced.
        for (int i = 0; i < fieldNums.length; ++i) { jdoReplaceField(fieldNums[i]); }
    }

    public void jdoProvideField(int index) {
        // The reverse of jdoReplaceField: hands the current value of one field to the state
        // manager through the provider method for its kind, String, object, boolean, int or long.
        index -= jdoInheritedFieldCount;
        if (index < 0) throw new IllegalArgumentException();
        switch (index) {
        case 0:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 0, CDMSource_);
            return;
        case 1:
            jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 1, adminState_);
            return;
        case 2:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 2, attrPrios_);
            return;
        case 3:
            jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 3, bidiFlag_);
            return;
        case 4:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 4, bidiFormat_);
            return;
        case 5:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 5, cmdbSource_);
            return;
        case 6:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 6, contextIp_);
            return;
        case 7:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 7, createdBy_);
            return;
        case 8:
            jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 8, default_);
            return;
        case 9:
            jdoStateManager.providedBooleanField(this, jdoInheritedFieldCount + 9, deleted_);
            return;
        case 10:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 10, description_);
            return;
        case 11:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 11, displayName_);
            return;
        case 12:
            jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 12, entryPoints_);
            return;
        case 13:
            jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 13, extendedAttributes_);
            return;
        case 14:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 14, guid_);
            return;
        case 15:
            jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 15, isValid_);
            return;
        case 16:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 16, label_);
            return;
        case 17:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 17, lastModifiedBy_);
            return;
        case 18:
            jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 18, lastModifiedTime_);
            return;
        case 19:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 19, managedSystemName_);
            return;
        case 20:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 20, name_);
            return;
        case 21:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 21, objectType_);
            return;
        case 22:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 22, pk_);
            return;
        case 23:
            jdoStateManager.providedIntField(this, jdoInheritedFieldCount + 23, priority_);
            return;
        case 24:
            jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 24, queueManager_);
            return;
        case 25:
            jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 25, roles_);
            return;
        case 26:
            jdoStateManager.providedLongField(this, jdoInheritedFieldCount + 26, runId_);
            return;
        case 27:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 27, securityPolicy_);
            return;
        case 28:
            jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 28, serviceComponents_);
            return;
        case 29:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 29, sourceToken_);
            return;
        case 30:
            jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 30, system_);
            return;
        case 31:
            jdoStateManager.providedLongField(this, jdoInheritedFieldCount + 31, version_);
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int [] fieldNums) {
        for (int i = 0; i < fieldNums.length; ++i) { jdoProvideField(fieldNums[i]); }
    }

    protected void jdoCopyField(MQInstallableServiceJdo fromObject, int index) {
        // Copies a value by plain assignment from another instance, so reference fields such as
        // the two lists end up shared.
        index -= jdoInheritedFieldCount;
        if (index < 0) throw new IllegalArgumentException();
        switch (index) {
        case 0:
            CDMSource_ = fromObject.CDMSource_;
            return;
        case 1:
            adminState_ = fromObject.adminState_;
            return;
        case 2:
            attrPrios_ = fromObject.attrPrios_;
            return;
        case 3:
            bidiFlag_ = fromObject.bidiFlag_;
            return;
        case 4:
            bidiFormat_ = fromObject.bidiFormat_;
            return;
        case 5:
            cmdbSource_ = fromObject.cmdbSource_;
            return;
        case 6:
            contextIp_ = fromObject.contextIp_;
            return;
        case 7:
            createdBy_ = fromObject.createdBy_;
            return;
        case 8:
            default_ = fromObject.default_;
            return;
        case 9:
            deleted_ = fromObject.deleted_;
            return;
        case 10:
            description_ = fromObject.description_;
            return;
        case 11:
            displayName_ = fromObject.displayName_;
            return;
        case 12:
            entryPoints_ = fromObject.entryPoints_;
            return;
        case 13:
            extendedAttributes_ = fromObject.extendedAttributes_;
            return;
        case 14:
            guid_ = fromObject.guid_;
            return;
        case 15:
            isValid_ = fromObject.isValid_;
            return;
        case 16:
            label_ = fromObject.label_;
            return;
        case 17:
            lastModifiedBy_ = fromObject.lastModifiedBy_;
            return;
        case 18:
            lastModifiedTime_ = fromObject.lastModifiedTime_;
            return;
        case 19:
            managedSystemName_ = fromObject.managedSystemName_;
            return;
        case 20:
            name_ = fromObject.name_;
            return;
        case 21:
            objectType_ = fromObject.objectType_;
            return;
        case 22:
            pk_ = fromObject.pk_;
            return;
        case 23:
            priority_ = fromObject.priority_;
            return;
        case 24:
            queueManager_ = fromObject.queueManager_;
            return;
        case 25:
            roles_ = fromObject.roles_;
            return;
        case 26:
            runId_ = fromObject.runId_;
            return;
        case 27:
            securityPolicy_ = fromObject.securityPolicy_;
            return;
        case 28:
            serviceComponents_ = fromObject.serviceComponents_;
            return;
        case 29:
            sourceToken_ = fromObject.sourceToken_;
            return;
        case 30:
            system_ = fromObject.system_;
            return;
        case 31:
            version_ = fromObject.version_;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int [] fieldNums) {
        // Both instances must be managed by the same state manager and one must be attached;
        // otherwise an exception is thrown before any field is copied.
        MQInstallableServiceJdo fromObject = (MQInstallableServiceJdo) obj;
        if (fromObject.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
        if (jdoStateManager == null) throw new IllegalStateException();
        for (int i = 0; i < fieldNums.length; ++i) { jdoCopyField(fromObject, fieldNums[i]); }
    }

    /**
     * These status methods answer for a transient object without a state manager: no persistence
     * manager or ids, and false for every status test.
     */
    public PersistenceManager jdoGetPersistenceManager() { return (jdoStateManager == null) ? null : jdoStateManager.getPersistenceManager(this); }

    public Object jdoGetObjectId() { return (jdoStateManager == null) ? null : jdoStateManager.getObjectId(this); }

    public Object jdoGetTransactionalObjectId() { return (jdoStateManager == null) ? null : jdoStateManager.getTransactionalObjectId(this); }

    public boolean jdoIsDeleted() { return (jdoStateManager == null) ? false : jdoStateManager.isDeleted(this); }

    public boolean jdoIsDirty() { return (jdoStateManager == null) ? false : jdoStateManager.isDirty(this); }

    public boolean jdoIsNew() { return (jdoStateManager == null) ? false : jdoStateManager.isNew(this); }

    public boolean jdoIsPersistent() { return (jdoStateManager == null) ? false : jdoStateManager.isPersistent(this); }

    public boolean jdoIsTransactional() { return (jdoStateManager == null) ? false : jdoStateManager.isTransactional(this); }

    /**
     * Called by writeObject before default serialisation so the state manager can prepare the
     * instance.
     */
    public void jdoPreSerialize() { if (jdoStateManager != null) jdoStateManager.preSerialize(this); }

    public void jdoMakeDirty(String fieldName) { if (jdoStateManager != null) jdoStateManager.makeDirty(this, fieldName); }

    /**
     * Refreshes jdoFlags from the state manager; without one the flag keeps its value.
     */
    public void jdoReplaceFlags() { if (jdoStateManager != null) jdoFlags = jdoStateManager.replacingFlags(this); }

    /**
     * Synchronized so concurrent replacements take turns. An attached state manager decides its
     * own replacement; a first assignment checks JDOPermission.SET_STATE_MANAGER when a
     * SecurityManager is installed.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        if (jdoStateManager != null) {
            jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        } else {
            SecurityManager security = System.getSecurityManager();
            if (security != null) {
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            }
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier jdoObjectIdFieldSupplier, Object oid) {
        // Only pk_, field 22, forms the object id.
        MQInstallableServiceJdoKey jdoOid = (MQInstallableServiceJdoKey) oid;
        jdoOid.pk_ = jdoObjectIdFieldSupplier.fetchStringField(jdoInheritedFieldCount + 22);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        MQInstallableServiceJdoKey jdoOid = (MQInstallableServiceJdoKey) oid;
        int jdoInheritedFieldCount = MQInstallableServiceJdo.jdoInheritedFieldCount;
        jdoOid.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer jdoObjectIdFieldConsumer, Object oid) {
        MQInstallableServiceJdoKey jdoOid = (MQInstallableServiceJdoKey) oid;
        // Hands the id's pk_ to the field consumer under field number 22.
        jdoObjectIdFieldConsumer.storeStringField(jdoInheritedFieldCount + 22, jdoOid.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        MQInstallableServiceJdoKey jdoOid = (MQInstallableServiceJdoKey) oid;
        // Sets pk_ directly from the id; jdoNewInstance relies on this, and the state manager is
        // not involved.
        pk_ = jdoOid.pk_;
    }

    public Object jdoNewObjectIdInstance(java.lang.String key) {
        return new MQInstallableServiceJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new MQInstallableServiceJdoKey();
    }

    /**
     * The jdoGet accessors read the field directly when jdoFlags is not positive, when no state
     * manager is attached, or when the state manager reports the field loaded; otherwise they
     * fetch it from the state manager, passing the current value along.
     */
    public static final String jdoGetCDMSource_(MQInstallableServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return (java.lang.String) sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * The jdoSet accessors write the field directly when jdoFlags is zero or no state manager is
     * attached; otherwise the state manager records the change from old to new value, which is how
     * modifications reach the persistence layer.
     */
    public static final void jdoSetCDMSource_(MQInstallableServiceJdo objPC, String val) {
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

    public static final Integer jdoGetadminState_(MQInstallableServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (java.lang.Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public static final void jdoSetadminState_(MQInstallableServiceJdo objPC, Integer val) {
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

    public static final String jdoGetattrPrios_(MQInstallableServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.attrPrios_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.attrPrios_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.attrPrios_;
        return (java.lang.String) sm.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.attrPrios_);
    }

    public static final void jdoSetattrPrios_(MQInstallableServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.attrPrios_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.attrPrios_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.attrPrios_, val);
    }

    public static final Integer jdoGetbidiFlag_(MQInstallableServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFlag_;
        return (java.lang.Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFlag_);
    }

    public static final void jdoSetbidiFlag_(MQInstallableServiceJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFlag_, val);
    }

    public static final String jdoGetbidiFormat_(MQInstallableServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.bidiFormat_;
        return (java.lang.String) sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFormat_);
    }

    public static final void jdoSetbidiFormat_(MQInstallableServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFormat_, val);
    }

    public static final String jdoGetcmdbSource_(MQInstallableServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.cmdbSource_;
        return (java.lang.String) sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.cmdbSource_);
    }

    public static final void jdoSetcmdbSource_(MQInstallableServiceJdo objPC, String val) {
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

	public static final String jdoGetcontextIp_(MQInstallableServiceJdo thePC) {
		if (thePC.jdoFlags <= 0) {
			return thePC.contextIp_;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.contextIp_;
		}
		int field = jdoInheritedFieldCount + 6;
		if (sm.isLoaded(thePC, field)) {
			return thePC.contextIp_;
		}
		return (String) sm.getStringField(thePC, field, thePC.contextIp_);
	}

	public static final void jdoSetcontextIp_(MQInstallableServiceJdo thePC, String val) {
		if (thePC.jdoFlags == 0) {
			thePC.contextIp_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.contextIp_ = val;
			return;
		}
		sm.setStringField(thePC, jdoInheritedFieldCount + 6, thePC.contextIp_, val);
	}

	public static final String jdoGetcreatedBy_(MQInstallableServiceJdo thePC) {
		if (thePC.jdoFlags <= 0) {
			return thePC.createdBy_;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.createdBy_;
		}
		int field = jdoInheritedFieldCount + 7;
		if (sm.isLoaded(thePC, field)) {
			return thePC.createdBy_;
		}
		return (String) sm.getStringField(thePC, field, thePC.createdBy_);
	}

	public static final void jdoSetcreatedBy_(MQInstallableServiceJdo thePC, String val) {
		if (thePC.jdoFlags == 0) {
			thePC.createdBy_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.createdBy_ = val;
			return;
		}
		sm.setStringField(thePC, jdoInheritedFieldCount + 7, thePC.createdBy_, val);
	}

	public static final Boolean jdoGetdefault_(MQInstallableServiceJdo thePC) {
		if (thePC.jdoFlags <= 0) {
			return thePC.default_;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.default_;
		}
		int field = jdoInheritedFieldCount + 8;
		if (sm.isLoaded(thePC, field)) {
			return thePC.default_;
		}
		return (Boolean) sm.getObjectField(thePC, field, thePC.default_);
	}

	public static final void jdoSetdefault_(MQInstallableServiceJdo thePC, Boolean val) {
		if (thePC.jdoFlags == 0) {
			thePC.default_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.default_ = val;
			return;
		}
		sm.setObjectField(thePC, jdoInheritedFieldCount + 8, thePC.default_, val);
	}

	public static final boolean jdoGetdeleted_(MQInstallableServiceJdo thePC) {
		if (thePC.jdoFlags <= 0) {
			return thePC.deleted_;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.deleted_;
		}
		int field = jdoInheritedFieldCount + 9;
		if (sm.isLoaded(thePC, field)) {
			return thePC.deleted_;
		}
		return sm.getBooleanField(thePC, field, thePC.deleted_);
	}

	public static final void jdoSetdeleted_(MQInstallableServiceJdo thePC, boolean val) {
		if (thePC.jdoFlags == 0) {
			thePC.deleted_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.deleted_ = val;
			return;
		}
		sm.setBooleanField(thePC, jdoInheritedFieldCount + 9, thePC.deleted_, val);
	}

	public static final String jdoGetdescription_(MQInstallableServiceJdo thePC) {
		if (thePC.jdoFlags <= 0) {
			return thePC.description_;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.description_;
		}
		int field = jdoInheritedFieldCount + 10;
		if (sm.isLoaded(thePC, field)) {
			return thePC.description_;
		}
		return (String) sm.getStringField(thePC, field, thePC.description_);
	}

	public static final void jdoSetdescription_(MQInstallableServiceJdo thePC, String val) {
		if (thePC.jdoFlags == 0) {
			thePC.description_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.description_ = val;
			return;
		}
		sm.setStringField(thePC, jdoInheritedFieldCount + 10, thePC.description_, val);
	}

	public static final String jdoGetdisplayName_(MQInstallableServiceJdo thePC) {
		if (thePC.jdoFlags <= 0) {
			return thePC.displayName_;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.displayName_;
		}
		int field = jdoInheritedFieldCount + 11;
		if (sm.isLoaded(thePC, field)) {
			return thePC.displayName_;
		}
		return (String) sm.getStringField(thePC, field, thePC.displayName_);
	}

	public static final void jdoSetdisplayName_(MQInstallableServiceJdo thePC, String val) {
		if (thePC.jdoFlags == 0) {
			thePC.displayName_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.displayName_ = val;
			return;
		}
		sm.setStringField(thePC, jdoInheritedFieldCount + 11, thePC.displayName_, val);
	}

	public static final Integer jdoGetentryPoints_(MQInstallableServiceJdo thePC) {
		if (thePC.jdoFlags <= 0) {
			return thePC.entryPoints_;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.entryPoints_;
		}
		int field = jdoInheritedFieldCount + 12;
		if (sm.isLoaded(thePC, field)) {
			return thePC.entryPoints_;
		}
		return (Integer) sm.getObjectField(thePC, field, thePC.entryPoints_);
	}

	public static final void jdoSetentryPoints_(MQInstallableServiceJdo thePC, Integer val) {
		if (thePC.jdoFlags == 0) {
			thePC.entryPoints_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.entryPoints_ = val;
			return;
		}
		sm.setObjectField(thePC, jdoInheritedFieldCount + 12, thePC.entryPoints_, val);
	}

	/**
	 * The extendedAttributes, queueManager, roles and serviceComponents accessors skip the
	 * jdoFlags test, so once a state manager is attached they always consult it, whatever the flag
	 * value.
	 */
	public static final byte[] jdoGetextendedAttributes_(MQInstallableServiceJdo thePC) {
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.extendedAttributes_;
		}
		int field = jdoInheritedFieldCount + 13;
		if (sm.isLoaded(thePC, field)) {
			return thePC.extendedAttributes_;
		}
		return (byte[]) sm.getObjectField(thePC, field, thePC.extendedAttributes_);
	}

	public static final void jdoSetextendedAttributes_(MQInstallableServiceJdo thePC, byte[] val) {
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.extendedAttributes_ = val;
			return;
		}
		sm.setObjectField(thePC, jdoInheritedFieldCount + 13, thePC.extendedAttributes_, val);
	}

	public static final String jdoGetguid_(MQInstallableServiceJdo thePC) {
		if (thePC.jdoFlags <= 0) {
			return thePC.guid_;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.guid_;
		}
		int field = jdoInheritedFieldCount + 14;
		if (sm.isLoaded(thePC, field)) {
			return thePC.guid_;
		}
		return (String) sm.getStringField(thePC, field, thePC.guid_);
	}

	public static final void jdoSetguid_(MQInstallableServiceJdo thePC, String val) {
		if (thePC.jdoFlags == 0) {
			thePC.guid_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.guid_ = val;
			return;
		}
		sm.setStringField(thePC, jdoInheritedFieldCount + 14, thePC.guid_, val);
	}

	public static final Boolean jdoGetisValid_(MQInstallableServiceJdo thePC) {
		if (thePC.jdoFlags <= 0) {
			return thePC.isValid_;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.isValid_;
		}
		int field = jdoInheritedFieldCount + 15;
		if (sm.isLoaded(thePC, field)) {
			return thePC.isValid_;
		}
		return (Boolean) sm.getObjectField(thePC, field, thePC.isValid_);
	}

	public static final void jdoSetisValid_(MQInstallableServiceJdo thePC, Boolean val) {
		if (thePC.jdoFlags == 0) {
			thePC.isValid_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.isValid_ = val;
			return;
		}
		sm.setObjectField(thePC, jdoInheritedFieldCount + 15, thePC.isValid_, val);
	}

	public static final String jdoGetlabel_(MQInstallableServiceJdo thePC) {
		if (thePC.jdoFlags <= 0) {
			return thePC.label_;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.label_;
		}
		int field = jdoInheritedFieldCount + 16;
		if (sm.isLoaded(thePC, field)) {
			return thePC.label_;
		}
		return (String) sm.getStringField(thePC, field, thePC.label_);
	}

	public static final void jdoSetlabel_(MQInstallableServiceJdo thePC, String val) {
		if (thePC.jdoFlags == 0) {
			thePC.label_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.label_ = val;
			return;
		}
		sm.setStringField(thePC, jdoInheritedFieldCount + 16, thePC.label_, val);
	}

	public static final String jdoGetlastModifiedBy_(MQInstallableServiceJdo thePC) {
		if (thePC.jdoFlags <= 0) {
			return thePC.lastModifiedBy_;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.lastModifiedBy_;
		}
		int field = jdoInheritedFieldCount + 17;
		if (sm.isLoaded(thePC, field)) {
			return thePC.lastModifiedBy_;
		}
		return (String) sm.getStringField(thePC, field, thePC.lastModifiedBy_);
	}

	public static final void jdoSetlastModifiedBy_(MQInstallableServiceJdo thePC, String val) {
		if (thePC.jdoFlags == 0) {
			thePC.lastModifiedBy_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.lastModifiedBy_ = val;
			return;
		}
		sm.setStringField(thePC, jdoInheritedFieldCount + 17, thePC.lastModifiedBy_, val);
	}

	public static final Long jdoGetlastModifiedTime_(MQInstallableServiceJdo thePC) {
		if (thePC.jdoFlags <= 0) {
			return thePC.lastModifiedTime_;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.lastModifiedTime_;
		}
		int field = jdoInheritedFieldCount + 18;
		if (sm.isLoaded(thePC, field)) {
			return thePC.lastModifiedTime_;
		}
		return (Long) sm.getObjectField(thePC, field, thePC.lastModifiedTime_);
	}

	public static final void jdoSetlastModifiedTime_(MQInstallableServiceJdo thePC, Long val) {
		if (thePC.jdoFlags == 0) {
			thePC.lastModifiedTime_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.lastModifiedTime_ = val;
			return;
		}
		sm.setObjectField(thePC, jdoInheritedFieldCount + 18, thePC.lastModifiedTime_, val);
	}

	public static final String jdoGetmanagedSystemName_(MQInstallableServiceJdo thePC) {
		if (thePC.jdoFlags <= 0) {
			return thePC.managedSystemName_;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.managedSystemName_;
		}
		int field = jdoInheritedFieldCount + 19;
		if (sm.isLoaded(thePC, field)) {
			return thePC.managedSystemName_;
		}
		return (String) sm.getStringField(thePC, field, thePC.managedSystemName_);
	}

	public static final void jdoSetmanagedSystemName_(MQInstallableServiceJdo thePC, String val) {
		if (thePC.jdoFlags == 0) {
			thePC.managedSystemName_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.managedSystemName_ = val;
			return;
		}
		sm.setStringField(thePC, jdoInheritedFieldCount + 19, thePC.managedSystemName_, val);
	}

	public static final String jdoGetname_(MQInstallableServiceJdo thePC) {
		if (thePC.jdoFlags <= 0) {
			return thePC.name_;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.name_;
		}
		int field = jdoInheritedFieldCount + 20;
		if (sm.isLoaded(thePC, field)) {
			return thePC.name_;
		}
		return (String) sm.getStringField(thePC, field, thePC.name_);
	}

	public static final void jdoSetname_(MQInstallableServiceJdo thePC, String val) {
		if (thePC.jdoFlags == 0) {
			thePC.name_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.name_ = val;
			return;
		}
		sm.setStringField(thePC, jdoInheritedFieldCount + 20, thePC.name_, val);
	}

	public static final String jdoGetobjectType_(MQInstallableServiceJdo thePC) {
		if (thePC.jdoFlags <= 0) {
			return thePC.objectType_;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.objectType_;
		}
		int field = jdoInheritedFieldCount + 21;
		if (sm.isLoaded(thePC, field)) {
			return thePC.objectType_;
		}
		return (String) sm.getStringField(thePC, field, thePC.objectType_);
	}

	public static final void jdoSetobjectType_(MQInstallableServiceJdo thePC, String val) {
		if (thePC.jdoFlags == 0) {
			thePC.objectType_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.objectType_ = val;
			return;
		}
		sm.setStringField(thePC, jdoInheritedFieldCount + 21, thePC.objectType_, val);
	}

	/**
	 * The key field is read directly, without the state manager; it is filled from the object id
	 * when the instance is created.
	 */
	public static final String jdoGetpk_(MQInstallableServiceJdo thePC) {
		return thePC.pk_;
	}

	/**
	 * Writes to the key field skip the flag test and, when a state manager is attached, go through
	 * it.
	 */
	public static final void jdoSetpk_(MQInstallableServiceJdo thePC, String val) {
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.pk_ = val;
			return;
		}
		sm.setStringField(thePC, jdoInheritedFieldCount + 22, thePC.pk_, val);
	}

	public static final int jdoGetpriority_(MQInstallableServiceJdo thePC) {
		if (thePC.jdoFlags <= 0) {
			return thePC.priority_;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.priority_;
		}
		int field = jdoInheritedFieldCount + 23;
		if (sm.isLoaded(thePC, field)) {
			return thePC.priority_;
		}
		return sm.getIntField(thePC, field, thePC.priority_);
	}

	public static final void jdoSetpriority_(MQInstallableServiceJdo thePC, int val) {
		if (thePC.jdoFlags == 0) {
			thePC.priority_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.priority_ = val;
			return;
		}
		sm.setIntField(thePC, jdoInheritedFieldCount + 23, thePC.priority_, val);
	}

	public static final MQQueueManagerJdo jdoGetqueueManager_(MQInstallableServiceJdo thePC) {
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.queueManager_;
		}
		int field = jdoInheritedFieldCount + 24;
		if (sm.isLoaded(thePC, field)) {
			return thePC.queueManager_;
		}
		return (MQQueueManagerJdo) sm.getObjectField(thePC, field, thePC.queueManager_);
	}

	public static final void jdoSetqueueManager_(MQInstallableServiceJdo thePC, MQQueueManagerJdo val) {
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.queueManager_ = val;
			return;
		}
		sm.setObjectField(thePC, jdoInheritedFieldCount + 24, thePC.queueManager_, val);
	}

	public static final List jdoGetroles_(MQInstallableServiceJdo thePC) {
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.roles_;
		}
		int field = jdoInheritedFieldCount + 25;
		if (sm.isLoaded(thePC, field)) {
			return thePC.roles_;
		}
		return (List) sm.getObjectField(thePC, field, thePC.roles_);
	}

	public static final void jdoSetroles_(MQInstallableServiceJdo thePC, List val) {
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.roles_ = val;
			return;
		}
		sm.setObjectField(thePC, jdoInheritedFieldCount + 25, thePC.roles_, val);
	}

	public static final long jdoGetrunId_(MQInstallableServiceJdo thePC) {
		if (thePC.jdoFlags <= 0) {
			return thePC.runId_;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.runId_;
		}
		int field = jdoInheritedFieldCount + 26;
		if (sm.isLoaded(thePC, field)) {
			return thePC.runId_;
		}
		return sm.getLongField(thePC, field, thePC.runId_);
	}

	public static final void jdoSetrunId_(MQInstallableServiceJdo thePC, long val) {
		if (thePC.jdoFlags == 0) {
			thePC.runId_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.runId_ = val;
			return;
		}
		sm.setLongField(thePC, jdoInheritedFieldCount + 26, thePC.runId_, val);
	}

	public static final String jdoGetsecurityPolicy_(MQInstallableServiceJdo thePC) {
		if (thePC.jdoFlags <= 0) {
			return thePC.securityPolicy_;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.securityPolicy_;
		}
		int field = jdoInheritedFieldCount + 27;
		if (sm.isLoaded(thePC, field)) {
			return thePC.securityPolicy_;
		}
		return (String) sm.getStringField(thePC, field, thePC.securityPolicy_);
	}

	public static final void jdoSetsecurityPolicy_(MQInstallableServiceJdo thePC, String val) {
		if (thePC.jdoFlags == 0) {
			thePC.securityPolicy_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.securityPolicy_ = val;
			return;
		}
		sm.setStringField(thePC, jdoInheritedFieldCount + 27, thePC.securityPolicy_, val);
	}

	public static final List jdoGetserviceComponents_(MQInstallableServiceJdo thePC) {
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			return thePC.serviceComponents_;
		}
		int field = jdoInheritedFieldCount + 28;
		if (sm.isLoaded(thePC, field)) {
			return thePC.serviceComponents_;
		}
		return (List) sm.getObjectField(thePC, field, thePC.serviceComponents_);
	}

	public static final void jdoSetserviceComponents_(MQInstallableServiceJdo thePC, List val) {
		javax.jdo.spi.StateManager sm = thePC.jdoStateManager;
		if (sm == null) {
			thePC.serviceComponents_ = val;
			return;
		}
		sm.setObjectField(thePC, jdoInheritedFieldCount + 28, thePC.serviceComponents_, val);
	}

    public static final String jdoGetsourceToken_(MQInstallableServiceJdo e)
    {
        if (e.jdoFlags <= 0) {
            return e.sourceToken_;
        }
        if (e.jdoStateManager == null) {
            return e.sourceToken_;
        }
        if (e.jdoStateManager.isLoaded(e, jdoInheritedFieldCount + 29)) {
            return e.sourceToken_;
        }
        return (String) e.jdoStateManager.getStringField(e,
                jdoInheritedFieldCount + 29, e.sourceToken_);
    }

    public static final void jdoSetsourceToken_(MQInstallableServiceJdo e,
            String sourceToken_)
    {
        if (e.jdoFlags == 0) {
            e.sourceToken_ = sourceToken_;
            return;
        }
        if (e.jdoStateManager == null) {
            e.sourceToken_ = sourceToken_;
            return;
        }
        e.jdoStateManager.setStringField(e, jdoInheritedFieldCount + 29,
                e.sourceToken_, sourceToken_);
    }

    public static final Boolean jdoGetsystem_(MQInstallableServiceJdo e)
    {
        if (e.jdoFlags <= 0) {
            return e.system_;
        }
        if (e.jdoStateManager == null) {
            return e.system_;
        }
        if (e.jdoStateManager.isLoaded(e, jdoInheritedFieldCount + 30)) {
            return e.system_;
        }
        return (Boolean) e.jdoStateManager.getObjectField(e,
                jdoInheritedFieldCount + 30, e.system_);
    }

    public static final void jdoSetsystem_(MQInstallableServiceJdo e,
            Boolean system_)
    {
        if (e.jdoFlags == 0) {
            e.system_ = system_;
            return;
        }
        if (e.jdoStateManager == null) {
            e.system_ = system_;
            return;
        }
        e.jdoStateManager.setObjectField(e, jdoInheritedFieldCount + 30,
                e.system_, system_);
    }

    public static final long jdoGetversion_(MQInstallableServiceJdo e)
    {
        if (e.jdoFlags <= 0) {
            return e.version_;
        }
        if (e.jdoStateManager == null) {
            return e.version_;
        }
        if (e.jdoStateManager.isLoaded(e, jdoInheritedFieldCount + 31)) {
            return e.version_;
        }
        return e.jdoStateManager.getLongField(e, jdoInheritedFieldCount + 31,
                e.version_);
    }

    public static final void jdoSetversion_(MQInstallableServiceJdo e,
            long version_)
    {
        if (e.jdoFlags == 0) {
            e.version_ = version_;
            return;
        }
        if (e.jdoStateManager == null) {
            e.version_ = version_;
            return;
        }
        e.jdoStateManager.setLongField(e, jdoInheritedFieldCount + 31,
                e.version_, version_);
    }

    /**
     * Lets the state manager prepare the instance before default serialisation; the transient
     * state manager and flags are not written.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws IOException
    {
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    /**
     * Default deserialisation; the restored object has no state manager, so its accessors use the
     * fields directly.
     */
    private void readObject(java.io.ObjectInputStream in)
            throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
    }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Instances of this class are never reported as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Accepts any key object by turning it into text: a String is used as is, and an Integer 42,
	 * for example, becomes "42".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
