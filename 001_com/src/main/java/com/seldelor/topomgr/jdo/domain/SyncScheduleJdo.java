package com.seldelor.topomgr.jdo.domain;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.domain.CMDBDomain;
import com.seldelor.platform.model.domain.SyncSchedule;
import com.seldelor.platform.model.topology.process.Role;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

public class SyncScheduleJdo extends BaseJdo implements PersistenceCapable, SyncSchedule
{
    private static Logger log_ = LogFactory.getLogger(SyncScheduleJdo.class);

    /** Object class name */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.domain.SyncSchedule";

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
    public Integer typeOfSchedule_;
    public String period_;
    public Integer syncStatus_;
    public CMDBDomainJdo parentSyncSchedule_;
    public String name_;
    public String syncLog_;
    public Integer interval_;
    public Long startTime_;
    public List roles_;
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
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$L$B;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$domain$CMDBDomainJdo;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$domain$SyncScheduleJdo;
    private static final long serialVersionUID = 5656377986851677374L;

    // JDO metadata: persistent field names, types and flags, registered with the JDO implementation
    static
    {
        // The three arrays are index-aligned: entry i of jdoFieldNames, jdoFieldTypes and
        // jdoFieldFlags describes the same field. Names run in case-sensitive sort order, so
        // "CDMSource_" comes before every lower-case name. Adding or moving a field means changing
        // the same position in all three.
        jdoFieldNames = new String[]{"CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_",
                "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_",
                "extendedAttributes_", "guid_", "interval_", "label_", "lastModifiedBy_", "lastModifiedTime_",
                "managedSystemName_", "name_", "objectType_", "parentSyncSchedule_", "period_", "pk_", "priority_",
                "roles_", "runId_", "sourceToken_", "startTime_", "syncLog_", "syncStatus_", "typeOfSchedule_",
                "version_"};
        // One type per name, in the same order. For example, index 11 is "extendedAttributes_"
        // paired with "[B" (byte[]), and index 20 is "parentSyncSchedule_" paired with
        // CMDBDomainJdo.
        jdoFieldTypes = new Class[]{class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), boolean.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Lcom$collation$topomgr$jdo$domain$CMDBDomainJdo != null
                ? class$Lcom$collation$topomgr$jdo$domain$CMDBDomainJdo
                : (class$Lcom$collation$topomgr$jdo$domain$CMDBDomainJdo = class$("com.seldelor.topomgr.jdo.domain.CMDBDomainJdo")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), int.class,
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")), long.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")), long.class};
        // One flag byte per field, in the same order. The entries at extendedAttributes_,
        // parentSyncSchedule_, pk_ and roles_ differ from the rest, so a flag must move together
        // with its field.
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 26,
                21, 24, 21, 10, 21, 21, 21, 21, 21, 21, 21};
        // Registration builds an instance through the no-arg constructor, so that constructor must
        // not depend on a context or on any persisted state.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$domain$SyncScheduleJdo != null
                ? class$Lcom$collation$topomgr$jdo$domain$SyncScheduleJdo
                : (class$Lcom$collation$topomgr$jdo$domain$SyncScheduleJdo = class$("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SyncScheduleJdo());
    }

	@Override
	public String getClassName()
    {
        // This returns the SyncSchedule interface name, not the name of this persistence class.
        return OBJECT_CLASS_NAME;
    }

    public SyncScheduleJdo(Guid guid, TopologyActionContext ctx)
    {
        super();
        this.jdoSetattrPrios_(this, null);

        // Any exception here is logged and swallowed, and the constructor still returns. A null
        // ctx, for example, leaves guid set but pk, version, runId and the audit fields unset.
        try
        {
            // A null guid means a new object, and a fresh unique id is generated for it.
            if (guid == null)
            {
                // construct a guid
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else
            {
                // set the GUID
                setGuid(guid);
            }

            // give this object a constructed pk
            setPk(constructPk(getGuid(), ctx.getVersion()));

            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            // set the deleted flag
            setDeleted(false);


            // created by
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }
            // last modified by
            setLastModifiedBy(getCreatedBy());
            // last modifed ts
            setLastModifiedTime(System.currentTimeMillis());


            // attrPrios_ was cleared to null at the start of the constructor, before this cache is
            // built.
            this.setAttrPrioCache();
        }
        catch (Exception E)
        {
            E.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), E);
        }
    }



    /**
     * This is the no-arg constructor used by the registration in the static block. It leaves guid,
     * pk and lastModifiedTime unset.
     */
    public SyncScheduleJdo()
    {
        super();
        this.jdoSetattrPrios_(this, null);
        this.setAttrPrioCache();
    }


   

    /**
     * @see com.seldelor.platform.model.domain.SyncSchedule#getVersion()
     */
    public long getVersion()
    {
        return jdoGetversion_(this);
    }

    public void setVersion(long version)
    {
        jdoSetversion_(this, version);
    }

    /**
     * @see com.seldelor.platform.model.domain.SyncSchedule#getPk()
     */
    public String getPk()
    {
        return jdoGetpk_(this);
    }

    public void setPk(String pk)
    {
       
        jdoSetpk_(this, pk);
    }

    /**
     * @see com.seldelor.platform.model.domain.SyncSchedule#getDeleted()
     */
    public boolean getDeleted()
    {
        return jdoGetdeleted_(this);
    }

    public void setDeleted(boolean deleted)
    {
        jdoSetdeleted_(this, deleted);
    }

    /**
     * @see com.seldelor.platform.model.domain.SyncSchedule#delete()
     */
    public void delete()
    {
        jdoSetdeleted_(this, true);
    }

    /**
     * @see com.seldelor.platform.model.domain.SyncSchedule#delete(java.util.Set)
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException
    {
        // set the delete flag
        jdoSetdeleted_(this, true);
    	
    	// put the guid into the removed guid set
  		removedGuidSet.add(getGuid());
  		log_.debug("added "+getGuid().toString()+"to removedGuidSet.");
    }

    /**
     * @see com.seldelor.platform.model.domain.SyncSchedule#undelete()
     */
    public void undelete()
    {
        jdoSetdeleted_(this, false);
    }

    /**
     * @see com.seldelor.platform.model.domain.SyncSchedule#getRunId()
     */
    public long getRunId()
    {
        return jdoGetrunId_(this);
    }

    /**
     * @see com.seldelor.platform.model.domain.SyncSchedule#setRunId(long)
     */
    public void setRunId(long id)
    {
        jdoSetrunId_(this, id);
    }

    /**
     * @see com.seldelor.platform.model.domain.SyncSchedule#getPriority()
     */
    public int getPriority()
    {
        return jdoGetpriority_(this);
    }

    /**
     * @see com.seldelor.platform.model.domain.SyncSchedule#setPriority(int)
     */
    public void setPriority(int priority)
    {
        jdoSetpriority_(this, priority);
    }

    /**
     * @return String created by
     */
    public String getCreatedBy()
    {
        return jdoGetcreatedBy_(this);
    }

    /**
     * @return long last modified time in ms
     */
    public long getLastModifiedTime()
    {
        // This unboxes without a null check. On an instance whose time was never set, such as one
        // from the no-arg constructor, it throws NullPointerException instead of
        // AttributeNotSetException.
        return jdoGetlastModifiedTime_(this).longValue();
    }

    /**
     * @return String last modified by
     */
    public String getLastModifiedBy()
    {
        return jdoGetlastModifiedBy_(this);
    }

    /**
     * @param createdBy created by
     */
    public void setCreatedBy(String createdBy)
    {
        jdoSetcreatedBy_(this, createdBy);
    }

    /**
     * @param lastModifiedTime last modified time in ms
     */
    public void setLastModifiedTime(long lastModifiedTime)
    {
        jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));
    }

    /**
     * @param lastModifiedBy last modified by
     */
    public void setLastModifiedBy(String lastModifiedBy)
    {
        jdoSetlastModifiedBy_(this, lastModifiedBy);
    }

    /**
     * @see com.seldelor.platform.model.domain.SyncSchedule#getDisplayName()
     */
    public String getDisplayName() throws AttributeNotSetException
    {
        // The display name is generated lazily on first read and then stored.
        if (!hasDisplayName())
        {
            try
            {
                // The generated name is stored before the cascade runs. If the cascade throws,
                // later calls see hasDisplayName() as true and return the stored name without
                // retrying.
                jdoSetdisplayName_(this, this.generateDisplayName());
                // cascade changes immediately if current object not newly
                // persisted
                if (((PersistenceCapable) this).jdoGetPersistenceManager() != null)
                {
                    updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
                }

            }
            catch (Exception E)
            {
                log_.error("Unable to set displayname to the generated displayname" +  ":  " + E);
                E.printStackTrace();
                // Every failure, whether in generation or in the cascade, reaches the caller as
                // AttributeNotSetException.
                throw new AttributeNotSetException();
            }

        }
        return jdoGetdisplayName_(this);
    }


    /**
     * @see com.seldelor.platform.model.domain.SyncSchedule#setDisplayName(java.lang.String)
     */
    public void setDisplayName(String displayName)
    {        
        jdoSetdisplayName_(this, displayName);
    }
    
    

    /**
     * @see com.seldelor.platform.model.domain.SyncSchedule#hasDisplayName()
     */
    public boolean hasDisplayName()
    {
        return (jdoGetdisplayName_(this) == null) ? false : true;
    }

    /**
     * (non-Javadoc)
     *
     * @see com.seldelor.platform.model.domain.SyncSchedule#setAttrPrios(java.lang.String)
     */
    public void setAttrPrios(String attrPrios)
    {
        this.jdoSetattrPrios_(this, attrPrios);
    }


    /**
     * (non-Javadoc)
     *
     * @see com.seldelor.platform.model.domain.SyncSchedule#getAttrPrios()
     */
    public String getAttrPrios()
    {

        return this.jdoGetattrPrios_(this);
    }


    /**
     * (non-Javadoc)
     *
     * @see com.seldelor.platform.model.domain.SyncSchedule#hasAttrPrios()
     */
    public boolean hasAttrPrios()
    {
        boolean hasAttrPrios = false;
        if (this.jdoGetattrPrios_(this) != null)
        {
            hasAttrPrios = true;
        }
        return hasAttrPrios;
    }


	/**
	 * The optional getters below share one rule: an unset (null) field throws
	 * AttributeNotSetException, so callers check the matching has* method first. The int and long
	 * setters always box a value, so they cannot clear a field back to unset.
	 */
	public int getTypeOfSchedule() throws AttributeNotSetException {
		if (jdoGettypeOfSchedule_(this) == null)
				throw new AttributeNotSetException();
        return jdoGettypeOfSchedule_(this).intValue();	}


	public void setTypeOfSchedule(int typeOfSchedule) {
		jdoSettypeOfSchedule_(this, new Integer(typeOfSchedule));
		}


	public boolean hasTypeOfSchedule() {
		 return (jdoGettypeOfSchedule_(this) == null) ? false : true; }


	public String getPeriod() throws AttributeNotSetException {
		if (jdoGetperiod_(this) == null)
			throw new AttributeNotSetException();
    return jdoGetperiod_(this);}


	public void setPeriod(String period) {
		jdoSetperiod_(this, period);
		}


	public boolean hasPeriod() {
		 return (jdoGetperiod_(this) == null) ? false : true; }


	public int getSyncStatus() throws AttributeNotSetException {
		if (jdoGetsyncStatus_(this) == null)
			throw new AttributeNotSetException();
        return jdoGetsyncStatus_(this).intValue();	}


	public void setSyncStatus(int syncStatus) {
		jdoSetsyncStatus_(this, new Integer(syncStatus));
	}


	public boolean hasSyncStatus() {
	return (jdoGetsyncStatus_(this)== null) ? false : true; }


	public CMDBDomain getParent() throws AttributeNotSetException {
		if (jdoGetparentSyncSchedule_(this) == null)
				throw new AttributeNotSetException();
        return jdoGetparentSyncSchedule_(this);
		}


	/**
	 * The cast throws ClassCastException for any CMDBDomain that is not a CMDBDomainJdo. A null
	 * parent passes the cast and clears the field.
	 */
	public void setParent(CMDBDomain parent) {
		jdoSetparentSyncSchedule_(this, (CMDBDomainJdo) parent); }


	public boolean hasParent() {
		 return (jdoGetparentSyncSchedule_(this) == null) ? false : true; }


	public String getName() throws AttributeNotSetException {
		if (jdoGetname_(this) == null)
			throw new AttributeNotSetException();
        return jdoGetname_(this);
		}


	public void setName(String name) {
		jdoSetname_(this, name);
		}


	public boolean hasName() {
		 return (jdoGetname_(this) == null) ? false : true; }


	public String getSyncLog() throws AttributeNotSetException {
		if (jdoGetsyncLog_(this) == null)
				throw new AttributeNotSetException();
        return jdoGetsyncLog_(this);
		}


	public void setSyncLog(String syncLog) {
		jdoSetsyncLog_(this, syncLog);
		}


	public boolean hasSyncLog() {
		 return (jdoGetsyncLog_(this) == null) ? false : true; }


	public int getInterval() throws AttributeNotSetException {
		if (jdoGetinterval_(this) == null)
				throw new AttributeNotSetException();
        return jdoGetinterval_(this).intValue();	}


	public void setInterval(int interval) {
		jdoSetinterval_(this, new Integer(interval));
		}


	public boolean hasInterval() {
		 return (jdoGetinterval_(this) == null) ? false : true; }


	public long getStartTime() throws AttributeNotSetException {
		if (jdoGetstartTime_(this) == null)
				throw new AttributeNotSetException();
        return jdoGetstartTime_(this).longValue();	}


	public void setStartTime(long startTime) {
		jdoSetstartTime_(this, new Long(startTime));
	}


	public boolean hasStartTime() {
		 return (jdoGetstartTime_(this) == null) ? false : true; }


	/**
	 * This returns a new array in list order. Changing the array does not change the stored roles.
	 */
	public Role[] getRoles() throws AttributeNotSetException {
		if (jdoGetroles_(this) == null)
				throw new AttributeNotSetException();

        Role rval[] = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();
        int i = 0;
        while (iter.hasNext())
        {
            rval[i] = (Role)iter.next();
            i++;
        }
        return rval;
		}


	/**
	 * The stored list is replaced by an empty Vector before the loop. A null roles array therefore
	 * throws only after the old roles are gone. Duplicates are kept here, unlike in addRoles.
	 */
	public void setRoles(Role[] roles) {
		jdoSetroles_(this, new Vector());
        for (int i = 0; i < roles.length; i++)
        {
            jdoGetroles_(this).add(roles[i]);
        }


		}


	public boolean hasRoles() {
		 return (jdoGetroles_(this) == null) ? false : true; }


	/**
	 * This creates the list on first use. It returns false, and adds nothing, when an equal role
	 * is already present.
	 */
	public boolean addRoles(Role role) {
		if (jdoGetroles_(this) == null) jdoSetroles_(this, new Vector());
         if (!this.jdoGetroles_(this).contains(role))
       {
           	jdoGetroles_(this).add(role);
           	return true;
       }
       else
           return false;
		}


	/**
	 * A null list is replaced by an empty one even when nothing is removed, so hasRoles() is true
	 * afterwards. Only the first equal entry is removed, so a duplicate left by setRoles survives.
	 */
	public boolean removeRoles(Role role) {
		if (jdoGetroles_(this) == null) jdoSetroles_(this, new Vector ());
         if (jdoGetroles_(this).contains(role))
       {
           	jdoGetroles_(this).remove(role);
           	return true;
       }
       else
           return false;
		}


	public String getManagedSystemName() throws AttributeNotSetException {
		if (this.jdoGetmanagedSystemName_(this) == null)
				throw new AttributeNotSetException();
        return jdoGetmanagedSystemName_(this);
		}


	public void setManagedSystemName(String managedSystemName) {
		jdoSetmanagedSystemName_(this, managedSystemName);
		}


	public boolean hasManagedSystemName() {
		 return (jdoGetmanagedSystemName_(this) == null) ? false : true; }




	public String getObjectType() throws AttributeNotSetException
	{
		if (jdoGetobjectType_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetobjectType_(this);
	}

	public void setObjectType(String objectType)
	{
		jdoSetobjectType_(this, objectType);
	}

	public boolean hasObjectType()
	{
		 return (jdoGetobjectType_(this) == null) ? false : true;
	}



	public byte[] getExtendedAttributes() throws AttributeNotSetException {
		if (jdoGetextendedAttributes_(this) == null)
				throw new AttributeNotSetException();
        return jdoGetextendedAttributes_(this);
		}


	public void setExtendedAttributes(byte[] extendedAttributes) {
		jdoSetextendedAttributes_(this, extendedAttributes);
		}


	public boolean hasExtendedAttributes() {
		 return (jdoGetextendedAttributes_(this) == null) ? false : true; }


	public int getBidiFlag() throws AttributeNotSetException {
		if (jdoGetbidiFlag_(this) == null)
				throw new AttributeNotSetException();
        return jdoGetbidiFlag_(this).intValue();	}


	public void setBidiFlag(int bidiFlag) {
		jdoSetbidiFlag_(this, new Integer(bidiFlag));
		}


	public boolean hasBidiFlag() {
		 return (jdoGetbidiFlag_(this) == null) ? false : true; }


	public String getDescription() throws AttributeNotSetException {
		if (jdoGetdescription_(this) == null)
				throw new AttributeNotSetException();
        return jdoGetdescription_(this);
		}


	public void setDescription(String description) {
		jdoSetdescription_(this, description);
		}


	public boolean hasDescription() {
		 return (jdoGetdescription_(this) == null) ? false : true; }

	/**
	 * (non-Javadoc)
	 *
	 * @see com.seldelor.platform.model.topology.CMDBObject#getCmdbSource()
	 */
	public Guid getCmdbSource() throws AttributeNotSetException
	{
		// The source is stored as a String and parsed on every read.
		if (jdoGetcmdbSource_(this) == null)
		{
			throw new AttributeNotSetException();
		}

		try
		{
			return new Guid(jdoGetcmdbSource_(this));
		}
		catch (GuidFormatException e)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetcmdbSource_(this) }));
			throw new AttributeNotSetException();
		}
	}


	/**
	 * (non-Javadoc)
	 *
	 * @see com.seldelor.platform.model.topology.CMDBObject#setCmdbSource(com.seldelor.platform.model.Guid)
	 */
	public void setCmdbSource(Guid guid)
	{
		// This stores the guid's string form. A null guid throws NullPointerException.
		jdoSetcmdbSource_(this, guid.toString());
	}


	public boolean hasCmdbSource()
	{
		 return (jdoGetcmdbSource_(this) == null) ? false : true;
	}



	/**
	 * (non-Javadoc)
	 *
	 * @see com.seldelor.platform.model.topology.CMDBObject#getGuid()
	 */
	public Guid getGuid() throws AttributeNotSetException
	{
		if (jdoGetguid_(this) == null)
		{
			throw new AttributeNotSetException();
		}

		// The guid is parsed from its stored string on each call. A string that fails to parse is
		// reported as unset.
		try
		{
			return new Guid(jdoGetguid_(this));
		}
		catch (GuidFormatException e)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetguid_(this) }));
			throw new AttributeNotSetException();
		}
	}


	public void setGuid(Guid guid)
	{
		// This stores the string form that getGuid() parses back. A null guid throws
		// NullPointerException.
		jdoSetguid_(this, guid.toString());
	}


	public boolean hasGuid()
	{
		 return (jdoGetguid_(this) == null) ? false : true;
	}
}
