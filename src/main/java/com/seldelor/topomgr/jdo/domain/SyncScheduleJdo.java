package com.seldelor.topomgr.jdo.domain;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.domain.CMDBDomain;
import com.seldelor.platform.model.domain.SyncSchedule;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import javax.jdo.PersistenceManager;
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import java.util.Arrays;
import javax.jdo.spi.JDOPermission;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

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

    /**
     * Unset values are reported by throwing AttributeNotSetException rather than by returning
     * null; call hasCDMSource() first to avoid the exception.
     */
    public String getCDMSource() throws AttributeNotSetException {
        if (jdoGetCDMSource_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetCDMSource_(this);
    }

    public void setCDMSource(String value) {
        jdoSetCDMSource_(this, value);
   } 

    public boolean hasCDMSource() {
        return (jdoGetCDMSource_(this) != null) ? true : false;
    }

    /**
     * The value is stored boxed, so "not set" is a null Integer and stays distinct from 0; reading
     * it while unset throws rather than returning a default.
     */
    public int getAdminState() throws AttributeNotSetException {
        if (jdoGetadminState_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetadminState_(this).intValue();
    }

    public void setAdminState(int value) {
        // Boxing here is what lets hasAdminState() report true for a stored 0.
        jdoSetadminState_(this, new Integer(value));
   } 

    public boolean hasAdminState() {
        return (jdoGetadminState_(this) != null) ? true : false;
    }

    public String getSourceToken() throws AttributeNotSetException {
        if (jdoGetsourceToken_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetsourceToken_(this);
    }

    public void setSourceToken(String value) {
        jdoSetsourceToken_(this, value);
   } 

    public boolean hasSourceToken() {
        return (jdoGetsourceToken_(this) != null) ? true : false;
    }

    public String getContextIp() throws AttributeNotSetException {
        if (jdoGetcontextIp_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetcontextIp_(this);
    }

    public void setContextIp(String value) {
        jdoSetcontextIp_(this, value);
   } 

    public boolean hasContextIp() {
        return (jdoGetcontextIp_(this) != null) ? true : false;
    }

    public String getLabel() throws AttributeNotSetException {
        if (jdoGetlabel_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetlabel_(this);
    }

    public void setLabel(String value) {
        jdoSetlabel_(this, value);
   } 

    public boolean hasLabel() {
        return (jdoGetlabel_(this) != null) ? true : false;
    }

    public String getBidiFormat() throws AttributeNotSetException {
        if (jdoGetbidiFormat_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFormat_(this);
    }

    public void setBidiFormat(String value) {
        jdoSetbidiFormat_(this, value);
   } 

    public boolean hasBidiFormat() {
        return (jdoGetbidiFormat_(this) != null) ? true : false;
    }


    /**
     * Retrieve all jdo objects from the persistence store.
     * 
     * @param ctx  the context to look in
     * 
     * @return the col of jdo objects
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // Returns objects for the version held by ctx. The flag is passed through to control
        // whether subclass instances are included.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(SyncScheduleJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Retrieve all jdo objects from the persistence store based on RunId.
     * 
     * @param ctx  the context to look in
     * 
     * @return the col of jdo objects
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Results are limited to the run id of the context's request as well as to its version.
        return getAllWithRunId(SyncScheduleJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage collects objects from the persistence store.
     * 
     * @param ctx  the context to look in
     * 
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Garbage collection is scoped to this class and to the context's version.
        gcJdo(SyncScheduleJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Builds a map keyed by attribute name holding only the attributes that are set. deleted,
     * version, lastModifiedBy, createdBy and lastModifiedTime are always put. Each getter is
     * guarded by its has-check, and each catch logs and moves on, so one failing attribute never
     * drops the others.
     */
    public Map getAllAttributes() {
        Map m = new HashMap(13);
        m.put("deleted",  new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));
        try {
            if (hasTypeOfSchedule()) {
                m.put("typeOfSchedule", new java.lang.Integer(getTypeOfSchedule()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasPeriod()) {
                m.put("period", getPeriod());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSyncStatus()) {
                m.put("syncStatus", new java.lang.Integer(getSyncStatus()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasParent()) {
                m.put("parent", getParent());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasName()) {
                m.put("name", getName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSyncLog()) {
                m.put("syncLog", getSyncLog());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasInterval()) {
                m.put("interval", new java.lang.Integer(getInterval()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasStartTime()) {
                m.put("startTime", new java.lang.Long(getStartTime()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasRoles()) {
                m.put("roles", getRoles());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasManagedSystemName()) {
                m.put("managedSystemName", getManagedSystemName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasObjectType()) {
                m.put("objectType", getObjectType());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDisplayName()) {
                m.put("displayName", getDisplayName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasExtendedAttributes()) {
                m.put("extendedAttributes", getExtendedAttributes());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFlag()) {
                m.put("bidiFlag", new java.lang.Integer(getBidiFlag()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // This entry is put without a has-check, so its value goes in exactly as the getter
        // returns it.
        m.put("lastModifiedBy",  getLastModifiedBy());
        try {
            if (hasDescription()) {
                m.put("description", getDescription());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCmdbSource()) {
                m.put("cmdbSource", getCmdbSource());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("createdBy",  getCreatedBy());
        try {
            if (hasGuid()) {
                m.put("guid", getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if ( hasCDMSource() ) {
                // The key keeps the capitalised spelling "CDMSource", unlike the lower camel case
                // keys above.
                m.put("CDMSource", getCDMSource());
            }
        } catch ( AttributeNotSetException ex ) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAdminState() ) {
                m.put("adminState", new java.lang.Integer(getAdminState()));
            }
        } catch ( AttributeNotSetException ex ) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSourceToken() ) {
                m.put("sourceToken", getSourceToken());
            }
        } catch ( AttributeNotSetException ex ) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        try {
            if (hasContextIp() ) {
                m.put("contextIp", getContextIp());
            }
        } catch ( AttributeNotSetException ex ) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        try {
            if (hasLabel() ) {
                m.put("label", getLabel());
            }
        } catch ( AttributeNotSetException ex ) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        try {
            if (hasBidiFormat() ) {
                m.put("bidiFormat", getBidiFormat());
            }
        } catch ( AttributeNotSetException ex ) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }



        m.put("lastModifiedTime",  jdoGetlastModifiedTime_(this));
        return m;
    }

    /**
     * Generates the display name as "parent:name"; falls back to
     * naming rule 0 when the parent or the name is not set.
     *
     * @return the value of generateDisplayName action
     * @throws com.seldelor.platform.model.AttributeNotSetException
     */
    public String generateDisplayName() throws AttributeNotSetException {
        // The result is the parent's display name and this object's name joined by ":". For
        // example, parent "hostA" and name "nightly" give "hostA:nightly". If either part is
        // missing or empty, rule 0 is tried, and an empty rule 0 result throws
        // AttributeNotSetException.
        log_.debug("generateDisplayName() start");

        String ret = "";
        String txt = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;

        disabled = false;
        if (hasParent()) {
            // The parent must be a BaseJdo, or the cast fails. The parent's own display name is
            // built recursively, so its failure propagates from here.
            txt = "" + ((BaseJdo) getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }

        if (attrNotSet == false && txt != null && ! txt.equals("")) {
            ret += txt;

            disabled = false;
            if (hasName()) {
                txt = "" + getName();
            } else {
                attrNotSet = true;
            }

            if (attrNotSet == false && txt != null && ! txt.equals("")) {
                ret += ":" + txt;
            } else {
                log_.debug("attribute name not set");
                // The parent is set here, so rule 0 returns the parent's display name alone. For
                // example, parent "hostA" with no name gives "hostA".
                ret = generateDisplayNameWithNamingRule0();
                if (ret == null || ret.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
        } else {
            log_.debug("attribute parent not set");
            // The parent is missing on this path. Rule 0 then leaves its not-set flag raised for
            // the name step too, so it returns "" and the exception below is always thrown.
            ret = generateDisplayNameWithNamingRule0();
            if (ret == null || ret.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }

        // Every successful result passes through purifyString with the limit 192.
        return purifyString(ret, 192);
    }
    
    /**
     * Helper function for rule#0 (generateDisplayName)
     * @return the display name built from the attributes that are set
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        // Appends the parent display name, then ":" and the name. A part is skipped when it is
        // unset or empty.
        log_.debug("generateDisplayNameWithNamingRule0() start");
        
        String ret = "";
        String txt = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        disabled = false;
        if (hasParent()) {
            txt = "" + ((BaseJdo) getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && ! disabledExist) {
            log_.debug("attribute parent is disabled and not set");
        } else if ((disabled && disabledExist)
        || attrNotSet || (txt == null || txt.equals(""))) {
            log_.debug("attribute parent not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            ret += txt;
        }
        
        disabled = false;
        attrNotSet = false;
        if (hasName()) {
            txt = "" + getName();
        } else {
            attrNotSet = true;
        }
        if (disabled && ! disabledExist) {
            log_.debug("attribute name is disabled and not set");
        } else if ((disabled && disabledExist)
        || attrNotSet || (txt == null || txt.equals(""))) {
            log_.debug("attribute name not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            ret += ":" + txt;
        }
        return ret;
    }

    

    /**
     * Convenience overload that passes an empty map as stknGuidMap.
     */
    public static SyncScheduleJdo persistJdo(com.seldelor.platform.model.domain.SyncSchedule obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.domain.SyncSchedule, TopologyActionContext)");        
        SyncScheduleJdo returnValue = null;

        returnValue = persistJdo(obj, new HashMap(),  ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.domain.SyncSchedule, TopologyActionContext)");
        return returnValue;

    } // persistJdo()


    /**
     * The order matters. First, GUID results are computed. Then master CIs are merged if enabled,
     * and GUIDs are correlated if aliasing is on. After that the object is persisted, the
     * collected updates are applied, and GUIDs are updated last. Any failure in guid computation,
     * merging or correlation is logged and reported as a MissingKeyException, so nothing is
     * persisted from a null or partial guidMap.
     */
    public static SyncScheduleJdo persistJdo(com.seldelor.platform.model.domain.SyncSchedule obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.domain.SyncSchedule, Map, TopologyActionContext)");        
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;
        List masterGuids;
        ArrayList masterJdos;
        BaseJdo transientJdo;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        SyncScheduleJdo jdo;

        try {
            // compute the GuidResults for this object
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // with reconciliation merge enabled, all master CIs that map to
            // this object are merged into one durable master
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                masterGuids = getGuidMasters(obj, guidMap);
                // A merge is needed only when more than one master GUID maps to this object.
                if (masterGuids != null && masterGuids.size() > 1) {
                    masterJdos = new ArrayList();
                    for (int i =0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // Inserting at i keeps masterJdos index-aligned with masterGuids.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // determine one of the masters as the master for the
                    // merge op.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // the remaining masters are merged into the durableJdo
                    masterJdos.remove(durableJdo);

                    // make the durable Guid the first in the list
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // The durable GUID is removed and then inserted at index 0, so it ends up
                    // first. It also appears only once, even if it was already in the list.
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // The durable master was removed from masterJdos above, so it is never merged
                    // into itself. Null entries are skipped.
                    for (int i =0; i < masterJdos.size(); i++) {
                        transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            // Merge changes are only recorded in updateMap. They reach the store
                            // through updatePersistentStore after this object is persisted.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            if (props.getTopomgrGuidAliasing()){
                // Correlation runs before persisting, so the persist call sees the correlated
                // guidMap. The matching updateGuids call runs after persisting, under the same
                // flag.
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // apply the updates
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        // update the Guids of the persisted objects
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()){
            // This connection is closed in the finally block even when updateGuids throws. A
            // failure to close is logged and not rethrown, so it does not replace the updateGuids
            // exception.
            Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try{
                updateGuids(guidMap, conn);
            }finally{
            try{
                conn.close();
            } catch (Exception ex){
                log_.error("Unexpected error", ex);
            }
            }
        }
        log_.debug("Updating GUIDs - done");
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.domain.SyncSchedule, Map, TopologyActionContext)");
        return jdo;

    } // persistJdo()

    /**
     * Persist method
     */
    public static SyncScheduleJdo persistJdo(
        SyncSchedule obj,
        List guidMap,
        TopologyActionContext ctx,
        Set processedObjs,
        JdoUpdateMap updateMap,
        Map stknGuidMap)
        throws
            java.rmi.AccessException,
            MissingKeyException,
            GuidExistsException
    {

        // This stays null for a newly created object. It is filled only from a matched stored
        // record, and it is passed to updateJdoByObj in every update branch.
        String attrPriosFromDb = null;
        // Persist the parent first
        try {
            if ( obj.hasParent() ) {
                persistOther(
                    obj.getParent(),
                    guidMap,
                    ctx,
                    processedObjs,
                    updateMap,
                    stknGuidMap
                    );

            }
        } catch (AttributeNotSetException ex) {
            // A parent attribute reported as unset is only logged, and this object is still
            // persisted. A GUID conflict on the parent aborts the whole call.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo existingJdo = null;

        // Now persist this object.
        // check if the object already exists
        existingJdo = findJdo( obj, guidMap, ctx, updateMap);

        // Test it
        if ( existingJdo == null )
        {
            // create a new one
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top GUID nothing is created and nothing is recorded in stknGuidMap.
            if(masterGuid == null)
            {
                // this should not happen
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }
            SyncScheduleJdo jdo = new SyncScheduleJdo(masterGuid, ctx);

            try {
                // stknGuidMap holds two kinds of values. A source token maps to a single Guid, and
                // a later object with the same token overwrites it. Objects without a token all
                // share one key whose value is a Set that collects their GUIDs across calls, so
                // readers must cast by key.
                if(obj.hasSourceToken()){
                    stknGuidMap.put(obj.getSourceToken(),masterGuid);
                } else {
                    //That source token is not present on the payload for the object.
                    //Since the source token is not available creating a generic key "" to save the GUID's
                    if(stknGuidMap.containsKey("")){
                        //Already stknGuidMap has the "" key, so retrieve the GUID's and update the GUID in the set.
                        Set setOfGuids = (Set)stknGuidMap.get("");
                        setOfGuids.add(masterGuid);
                        //Remove the existing key-value pair from the map.
                        stknGuidMap.remove("");
                        //Update the key-value pair in the map with the updated set.
                        stknGuidMap.put("", setOfGuids);
                    }
                    else{
                        //"" key is not present, so create a new key-set pair.
                        Set setOfGuids = new HashSet();
                        setOfGuids.add(masterGuid);
                        stknGuidMap.put("",setOfGuids);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                // If the token cannot be read, the object is still persisted, but it is not
                // recorded in stknGuidMap.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // set the values
            updateMap.add( jdo, new JdoNewUpdate(jdo) );
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid );

            // The new JDO is already in updateMap before its attributes are filled. Lookups by
            // GUID during this update, and the lookup at the end of this method, therefore find it
            // rather than treating the object as new again.
            try {
                jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs,
                    updateMap, stknGuidMap, attrPriosFromDb );
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else
        {
            // register the existing object without changes
            updateMap.add( existingJdo, new JdoNoOpUpdate(existingJdo));

            // The stored attribute priorities are handed to updateJdoByObj in each update branch
            // below.
            if ((existingJdo != null) && (existingJdo.hasAttrPrios() )){
                attrPriosFromDb = existingJdo.getAttrPrios();
                if(attrPriosFromDb != null){
                     log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            //Update the stknGuidMap with the GUID and corresponding source token
            try {
                if(obj.hasSourceToken()){
                    // The token is mapped to the stored object's GUID, not to a newly computed
                    // one.
                    stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
                } else {
                    //That source token is not present on the payload for the object.
                    //Since the source token is not available creating a generic key "" to save the GUID's
                    if(stknGuidMap.containsKey("")){
                        //Already stknGuidMap has the "" key, so retrieve the GUID's and update the GUID in the set.
                        Set setOfGuids = (Set)stknGuidMap.get("");
                        setOfGuids.add(existingJdo.getGuid());
                        //Remove the existing key-value pair from the map.
                        stknGuidMap.remove("");
                        //Update the key-value pair in the map with the updated set.
                        stknGuidMap.put("", setOfGuids);
                    }
                    else{
                        Set setOfGuids = new HashSet();
                        setOfGuids.add(existingJdo.getGuid());
                        stknGuidMap.put("",setOfGuids);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // A matched record that is flagged deleted is revived by queuing deleted=false,
            // instead of creating a second object.
            if (existingJdo.getDeleted()) {
                updateMap.add( existingJdo, new JdoPrimitiveUpdate(
                    existingJdo,
                    "deleted",
                    new Boolean(false)
                    ));
            }

             // Lower numbers win here: the stored priority is only ever lowered to the request's
             // value, never raised. For example, stored 5 with request 3 queues 3, while request 7
             // leaves 5.
             if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add( existingJdo, new JdoPrimitiveUpdate(
                    existingJdo,
                    "priority",
                    new Integer(ctx.getRequestContext().getPriority())
                    ));
            }
            // Is the existing object of this class or of a superclass?
            // Test by getting class
            if( SyncScheduleJdo.class.isAssignableFrom(existingJdo.getClass()) ){
                // If it is, just update it
                try {
                    ((SyncScheduleJdo)existingJdo).updateJdoByObj( obj,
                        guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // Check and update the runid.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // The run ID is queued only when it differs, so the object ends up carrying
                    // the current request's run ID without redundant updates.
                    updateMap.add( existingJdo, new JdoPrimitiveUpdate(
                        existingJdo,
                        "runId",
                        new Long(ctx.getRequestContext().getRunId())
                        ));
                }
            }
            else if ( existingJdo.getClass().isAssignableFrom(SyncScheduleJdo.class) ) {
                // The stored record is an instance of a superclass, so it is morphed. A new
                // SyncScheduleJdo keeps the same GUID and primary key. Stored fields are copied
                // first, then relationships are redirected, and only then are incoming values
                // applied, so the incoming values overwrite the copied ones.
                log_.debug( "Need to morph - Object exists with super class " + existingJdo.getClass() );
                // Need to morph!
                SyncScheduleJdo jdo;

                try {
                    jdo = new SyncScheduleJdo( existingJdo.getGuid(), ctx );
                    jdo.setPk( existingJdo.getPk() );
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // A morph that cannot reuse the GUID and primary key cannot keep the object's
                    // identity, so it is reported as a missing key.
                    throw new MissingKeyException();
                }

                // Copy over from old one
                existingJdo.copyJdo( jdo, updateMap );

                // Fix all relationships that point to old object
                morphJdo(existingJdo, jdo, updateMap);

                // Update remaining from newly received object
                try {
                    jdo.updateJdoByObj( obj,
                        guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                try {
                    // An unrelated class holds this GUID. This is only logged and nothing is
                    // updated.
                    log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                        new Object[] {
                            existingJdo.getGuid().toString(),
                            "SyncScheduleJdo",
                            existingJdo.getClass().getName()
                            }));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // Get the JdoObject to return
        SyncScheduleJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The object is looked up again, so that one path picks the result for the new,
            // updated and morphed cases alike.
            bjdo = findJdo( obj, guidMap, ctx, updateMap);
            objToReturn = (SyncScheduleJdo)bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                throw new GuidExistsException( existingJdo.getGuid(), existingJdo );
            } catch (AttributeNotSetException iex) {
                // An unset GUID is only logged, and the method then returns null.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        // Message if incorrectness found
        if ( ( objToReturn == null ) ||
             !(objToReturn instanceof SyncScheduleJdo)
           ) {
            // This lookup only logs the key differences for diagnosis. Its result is discarded,
            // and null is still returned.
            findJdoTest( obj, ctx, updateMap);
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                new Object[] { "SyncScheduleJdo" } ));
        }

        // All done!
        return objToReturn;
    }

    /**
     * Persistence method for interface
     */
    public static SyncScheduleJdo persistJdo3(
        com.seldelor.platform.model.domain.SyncSchedule obj,
        TopologyActionContext ctx,
        Map stknGuidMap
    )
        throws
            java.rmi.AccessException,
            MissingKeyException,
            GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.domain.SyncSchedule, TopologyActionContext, Map");
        SyncScheduleJdo returnValue = null;

        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.domain.SyncSchedule, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Find JDO by GUID
     */
    public static BaseJdo getJdoByGuid(SyncSchedule obj,
        TopologyActionContext ctx)
    {
        try {
            // An object without a GUID gives null without querying.
            if ( ( !obj.hasGuid() ) ||
                 ( obj.getGuid() == null )
               ) {
                return null;
            }

            return getJdoByGuid( obj.getGuid(), ctx );
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Get this object, whether it is itself or an alias
     */
    public static BaseJdo getJdo( SyncSchedule obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Compute Guids
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap( 13 );
        List guidMap = null;
        // Any Throwable from GUID computation, Errors included, is logged and turns into null.
        try {
            guidMap = namingUtil.computeGuidResults(obj,
            dependencyMap, ctx.getVersion() );
        } catch(Throwable ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // Locate it
        Guid masterGuid = getMasterGuid( guidMap, obj );
        // Two cases are kept apart. Having a top GUID but no master GUID means the object is not
        // stored yet, which gives null. Having no top GUID at all means the keys are missing,
        // which throws MissingKeyException.
        if ( masterGuid == null ) {
            if ( getTopGuid(guidMap, obj) == null ) {
                throw new MissingKeyException();
            }
            return null;
        }

        try {
            return getJdoByGuidInternal( masterGuid, ctx );
        } catch(Throwable ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * Find JDO by GUID
     */
    public static BaseJdo getJdoByGuid(
        Guid guid, TopologyActionContext ctx)
    {
        Connection conn = null;

        try {
            // The connection is taken from the Kodo persistence manager only for the alias lookup.
            // It is closed in the finally block on every path.
            conn = (Connection)
                ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

            // An aliased GUID is resolved to its master before the query, so callers may pass any
            // alias. Null means no master exists for this version.
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo not"+
                    " found : "+guid);
                return null;
            }
            return getJdoByGuidInternal( master, ctx );

        } catch (Exception ex) {
            // Any failure is logged and turns into null rather than an exception.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
        } finally {
            try {
                if (conn != null) {
                    conn.close();
                }
            } catch (Exception ex) {
                log_.error("Unexpected error", ex);
            }
        }

        return null;
    }

    /**
     * Find JDO by master GUID
     */
     protected static BaseJdo getJdoByGuidInternal(Guid guid,
        TopologyActionContext ctx)
        {

        try {
            // Only rows of the context's version can match. The GUID is bound as a String
            // parameter, so guid_ is compared with its string form.
            String filter = "guid_ == param1 && version_ == "+ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";

            BaseJdo result = runQuerySingle(filter,
                paramDecl, paramList, SyncScheduleJdo.class,
                ctx.getPersistenceManager());
            if (result != null) {
                log_.debug("com.seldelor.platform.model.domain.SyncSchedule"+
                    " found : "+guid);
                return result;
            }

            // No match is logged and gives null, as does any query failure below.
            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.domain."+
                "SyncScheduleJdo not found - " + filter);

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
        }

        return null;
    }

    /**
     * Find the Jdo that is a possible existing equivalent for the incoming object
     */
    public static BaseJdo findJdo( SyncSchedule obj, List guidMap,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {

        // Matching has two stages. The top GUID matches objects already collected in updateMap,
        // which covers new objects that are not stored yet. The master GUID is used only for the
        // data store query.
        Guid guid = getTopGuid(guidMap, obj);
        if(guid == null)
        {
            // this should not happen
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid );
        // retrieve from the already collected updates
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while ( iter.hasNext() )
        {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                // An updateMap entry whose GUID is unset is logged and skipped, and the scan goes
                // on.
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid );
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if(masterGuid == null)
        {
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }
    /**
     * Find the Jdo that is a possible existing equivalent for the incoming object
     */
    public static BaseJdo findJdo( SyncSchedule obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException
    {

        BaseJdo jdo;
        boolean missingKey = false;

        // first try processed ones
        try {
            // Only a MissingKeyException is turned into the class-specific exception. Any other
            // exception propagates unchanged.
            jdo = findSpecificJdo( obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            // set the flag
            missingKey = true;
        }

        // if same object not found, throw exception
        if (missingKey) {
            throw new MissingKeyException("com.seldelor.platform.model.domain.SyncSchedule");
        }

        return null;
    }

    /**
     * Find the Jdo that is is the already updated version of an identical object
     */
    public static BaseJdo findSpecificJdo( SyncSchedule obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {

        BaseJdo j;
        Map objKeys = null;

        try {
            // The search order is updateMap first, then the data store.
            Set updatedJdos = updateMap.getJdos();

            // get keys for the object
            objKeys = getJdoKeys( obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while ( iter.hasNext() )
            {
                j = (BaseJdo)iter.next();
                // Only SyncScheduleJdo entries in updateMap are compared by key.
                if ( ( j instanceof SyncScheduleJdo ) &&
                     ( ((SyncScheduleJdo)j).sameJdo( obj, objKeys, ctx, updateMap) )
                   ) {
                    return j;
                }
            }

            // not found in the updateMap. Must be in the persistent
            // layer now.

            // check in the data store
            j = getJdo( obj, ctx, updateMap);
            if (j != null) {
                return j;
            }
        } finally {
            // The key map is cleared even when the search throws.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }

        return null;
    }

    /**
     * Test Find the Jdo that is is the already updated version of an identical object
     */
    public static BaseJdo findJdoTest( SyncSchedule obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        BaseJdo j;

        j = findSpecificJdoTest( obj, ctx, updateMap);
        if (j != null) {
            return j;
        }

        return null;
    }

    /**
     * Test Find the Jdo that is is the already updated version of an identical object
     */
    public static BaseJdo findSpecificJdoTest( SyncSchedule obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        BaseJdo j;

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while ( iter.hasNext() )
        {
            j = (BaseJdo)iter.next();
            if ( ( j instanceof SyncSchedule ) &&
                 ( ((SyncScheduleJdo)j).sameJdoTest( obj, ctx, updateMap) )
               ) {
                return j;
            }
        }

        // not found in the updateMap. Must be in the persistent
        // layer now.

        // check in the data store
        j = getJdo( obj, ctx, updateMap);
        if (j != null) {
            return j;
        }

        return null;
    }

    /**
     * Test for JDO Equivalency
     */
    public boolean sameJdo( SyncSchedule obj, Map objKeys,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // check key by key, fail at the first difference
        boolean notSame = false;

        if ( !notSame ) {
            // Both keys are required. A missing name or parent key means no match, so an object
            // without a parent never matches by key in updateMap. Matching is by key values, not
            // by GUID.
            if ( objKeys.get("name") != null ) {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue( this, "name",
                        jdoGetname_( this ), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if ( !notSame ) {
            if ( objKeys.get("parentSyncSchedule") != null ) {
                BaseJdo objVal = (BaseJdo)objKeys.get("parentSyncSchedule");
                BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "parent",
                        jdoGetparentSyncSchedule_( this ), updateMap);
                if (!jdoCompare( objVal, jdoVal )) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame)
            return true;

        return false;
    }

    /**
     * Test for JDO Equivalency, logging each difference found
     */
    public boolean sameJdoTest( SyncSchedule obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // check key by key, fail at the first difference
        boolean notSame = false;

        if (!notSame) {
            try {
                // Unlike sameJdo, an attribute absent on the incoming object is not counted as a
                // difference here. Each difference found is logged with a stack trace.
                if (obj.hasName()) {
                    String objVal = purifyString( obj.getName(), 192 );
                    String jdoVal = (String)findLatestValue( this, "name",
                        jdoGetname_( this ), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        // dump error
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                            new Object[] {
                                "com.seldelor.platform.model.domain.SyncSchedule",
                                jdoVal,objVal
                                }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                // dump error
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {
                        "com.seldelor.platform.model.domain.SyncSchedule",
                        "name"
                        }), new Exception());
                notSame = true;
            }
        }

        if (!notSame) {
            try {
                if (obj.hasParent()) {
                    BaseJdo objVal = (BaseJdo)CMDBDomainJdo.findJdo(obj.getParent(),
                        ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "parent",
                        jdoGetparentSyncSchedule_( this ), updateMap);
                    if (!jdoCompare( objVal, jdoVal )) {
                        notSame = true;
                        // dump error
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                            new Object[] {
                                "com.seldelor.platform.model.domain.SyncSchedule",
                                jdoVal,objVal
                                }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                // dump error
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {
                        "com.seldelor.platform.model.domain.SyncSchedule",
                        "parent"
                        }), new Exception());
                notSame = true;
            }
        }

        if (!notSame)
            return true;

        return false;
    }

    /**
     * Compute the Jdo keys
     *
     */
    public static Map getJdoKeys( SyncSchedule obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        Map keys = new HashMap( 13 );

        try {
            // The name key is purified the same way sameJdoTest purifies it, so both compare the
            // same form.
            if (obj.hasName()) {
                keys.put( "name", purifyString(obj.getName(),192) );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            // dump error
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                new Object[] {
                    "com.seldelor.platform.model.domain.SyncSchedule",
                    "name"
                    }), new Exception());
        }

        try {
            if (obj.hasParent()) {
                // If findJdo finds no parent, the key is stored as null, and sameJdo then treats
                // it as no match. A missing parent key is only logged, and the key stays absent.
                keys.put( "parentSyncSchedule",
                    CMDBDomainJdo.findJdo(obj.getParent(), ctx, updateMap) );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            // dump error
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                new Object[] {
                    "com.seldelor.platform.model.domain.SyncSchedule",
                    "parent"
                    }), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        return keys;
    }

    /**
     * Test for similarity
     */
    public boolean similarJdo(SyncScheduleJdo obj)
    {
        if (obj == null)
            return false;

        // check key by key, fail at the first difference
        boolean notSimilar = false;

        if (!notSimilar) {
            // Only the name is compared. A null name on either side, even on both, counts as not
            // similar.
            if (( jdoGetname_(this) == null ) || ( jdoGetname_(obj) == null ))
            {
                notSimilar = true;
            } else if (!jdoGetname_(this).equals(
                jdoGetname_(obj))) {
                notSimilar = true;
            }
        }

        if (!notSimilar)
            return true;

        return false;
    }

    /**
     * This method does not actually persist a SyncScheduleJdo object to the database.
     * Instead, it puts an object of type JdoUpdate into the update map.  The JdoUpdate
     * object will contain operations that will populate/revise jdo data members
     * from a SyncSchedule domain object passed as an input parameter.
     * 
     * This method will recursively cascade down to deal with collections of child
     * objects in order to populate/revise them.
     *
     * @param obj is the domain object that will populate the jdo data members.
     * @param guidMap is the list of JDO objects and GUIDs which were created.
     * @param ctx is the TopologyActionContext which contains information about this transaction.
     * @param processedObjs is to keep track of which objects have already been processed.
     * @param updateMap receives the updates to apply.
     * @param stknGuidMap is passed on when processing child objects.
     * @param attrPriosFromDb is the attribute prioritization info stored in the database.
     */
    public void updateJdoByObj(SyncSchedule obj, List guidMap, TopologyActionContext ctx, 
            Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) 
            throws MissingKeyException, GuidExistsException {

        // Both collections come from updateMap, so the class name and the recorded attributes are
        // visible to the caller and to attrPrios building after this method returns.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // This is appended even when the object turns out to be already processed and the method
        // returns early.
        classNames.add("com.seldelor.platform.model.domain.SyncSchedule");

        Guid mssGuid = ctx.getMssGuid();

        // Without apc_, incomingDataSourceId stays -99999 and the map from the database stays
        // empty. Every shouldWrite below then stays true, so every attribute that is set is
        // written.
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // This returns before any update is added, so an object seen a second time in the same
        // call tree contributes nothing. The class name and the prioritization data above have
        // already been set up by this point.
        if (processedObjs.contains(obj)) {
            return;
        }
        try {
            // -- set bidi format attribute --
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            // Format precedence: a format already stored on this jdo always wins. Flag 2 uses the
            // incoming object's format, and flag 1 auto-detects one, but each only when nothing is
            // stored. Flags 3 and 4 turn the transformation off. A missing flag or any other value
            // falls through to the request context.
            if (this.hasBidiFormat()) {
                bidiFormat = this.getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if ((bidiFlag == 3) ||
                         (bidiFlag == 4)) {
                    // these flags disable the BiDi transformation
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            // This is reached when there is no flag or the flag is not 1 to 4. If the request
            // context has no format, the transformation is skipped even when a stored format
            // exists. The stored format is still kept for the check below.
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }
            // The resolved format replaces whatever format the incoming object carried. A null or
            // unverifiable format is cleared to null. This mutates the caller's domain object, and
            // the bidiFormat block further down reads the value written here.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

            // parent object
            try {
                if (obj.hasParent()) {
                    // The parent is linked only if findJdo returns a jdo. When it returns null, no
                    // parent update is added and nothing is logged. The parent is not checked
                    // against prioritization and not recorded in attrsThatWereSet.
                    CMDBDomainJdo parentJdo = (CMDBDomainJdo)
                            CMDBDomainJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
                    if (parentJdo != null) {
                        updateMap.add(this, new JdoParentUpdate(this,"parent", parentJdo, null, false));
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            // Each attribute has its own try block, so an AttributeNotSetException on one
            // attribute is logged and the remaining attributes are still processed.
            try {
                if (obj.hasName()) {
                    // Short string attributes all go through purifyString with 192. Only
                    // description uses purifyBlob instead. Purifying happens before the BiDi
                    // normalization.
                    String strVal = purifyString(obj.getName(), 192);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of name");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", this.getClassName(), bidiFormat);
                    }

                    // An attribute is queued and recorded only if prioritization lets the incoming
                    // data source overwrite it. Otherwise the value already in the database stays
                    // untouched and is not recorded.
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                            attrsAndDataSourcesInDb, classNames, "name");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
                        String tmp = "name";
                        // Keys in attrsThatWereSet are lower-cased, while checkPrioritization
                        // receives the mixed-case name. For example, "typeOfSchedule" is checked
                        // as given but recorded as "typeofschedule", and "CDMSource" is recorded
                        // as "cdmsource". The value is the incoming data source id.
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            // store object in the set to guarantee only processing object once
            processedObjs.add(obj);

            try {
                if (obj.hasTypeOfSchedule()) {

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                            attrsAndDataSourcesInDb, classNames, "typeOfSchedule");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"typeOfSchedule",
                            new Integer(obj.getTypeOfSchedule())));
                        String tmp = "typeOfSchedule";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasPeriod()) {
                    String strVal = purifyString(obj.getPeriod(), 192);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of period");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "period", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                            attrsAndDataSourcesInDb, classNames, "period");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "period", strVal));
                        String tmp = "period";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasSyncStatus()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                            attrsAndDataSourcesInDb, classNames, "syncStatus");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"syncStatus",
                            new Integer(obj.getSyncStatus())));
                        String tmp = "syncStatus";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasSyncLog()) {
                    String strVal = purifyString(obj.getSyncLog(), 192);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of syncLog");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "syncLog", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                            attrsAndDataSourcesInDb, classNames, "syncLog");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "syncLog", strVal));
                        String tmp = "syncLog";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasInterval()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                            attrsAndDataSourcesInDb, classNames, "interval");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"interval",
                            new Integer(obj.getInterval())));
                        String tmp = "interval";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasStartTime()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                            attrsAndDataSourcesInDb, classNames, "startTime");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"startTime",
                            new Long(obj.getStartTime())));
                        String tmp = "startTime";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            // -- recursively process known children data members --
            try {
                if (obj.hasRoles()) {
                    // Null elements are logged and skipped. A null array still produces a roles
                    // update, with an empty array, as long as prioritization allows it.
                    Role array[] = obj.getRoles();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i=0; i<array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString(
                                        "Jdo.W.15",new Object[]{ "com.seldelor.platform.model.topology.process.Role" }));
                            } else {
                                try {
                                    // Each non-null role is persisted recursively with the same
                                    // processedObjs and updateMap. A GuidExistsException from a
                                    // child aborts the whole update. The cast to RoleJdo fails for
                                    // any other returned type and ends in the outer handler.
                                    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    newSet.add((RoleJdo)bj);
                                } catch (GuidExistsException e) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                                    throw e;
                                }
                            }
                        }
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                            attrsAndDataSourcesInDb, classNames, "roles");
                    }
                    if (shouldWrite) {
                        // Roles are written as a ControlsAccess relationship, with the flags given
                        // here, in one array update.
                        updateMap.add(this, new JdoArrayUpdate(this,"roles", 
                            (Role [])newSet.toArray(new Role[0]), false, ControlsAccess.class, true));
                        String tmp = "roles";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasManagedSystemName()) {
                    String strVal = purifyString(obj.getManagedSystemName(), 192);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of managedSystemName");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                            attrsAndDataSourcesInDb, classNames, "managedSystemName");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                        String tmp = "managedSystemName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            // objectType is written without prioritization
            try {
                if (obj.hasObjectType()) {
                    // objectType is also never recorded in attrsThatWereSet, so it does not appear
                    // in the built attrPrios.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            // -- now persist any additional data members --
            try {
                if (obj.hasExtendedAttributes()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                            attrsAndDataSourcesInDb, classNames, "extendedAttributes");
                    }

                    byte [] newByte = new byte[1];
                    if (shouldWrite) {
                        // The bytes are cloned, so later changes to the domain object's array do
                        // not reach the queued update.
                        newByte = (byte [])obj.getExtendedAttributes().clone();
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"extendedAttributes",newByte));
                        String tmp = "extendedAttributes";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }

                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            // The flag is overwritten with 3 before it is checked, so hasBidiFlag is always true
            // here and the stored flag is always 3. The lookup at the top of this method treats 3
            // as disabling the transformation, so a later update that carries this stored flag
            // will not transform again. The incoming flag is read only by that lookup, so the
            // lookup must stay above this line.
            obj.setBidiFlag(3);
            try {
                if (obj.hasBidiFlag()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                        attrsAndDataSourcesInDb, classNames, "bidiFlag");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"bidiFlag",
                            new Integer(obj.getBidiFlag())));
                        String tmp = "bidiFlag";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasDescription()) {
                    // Description uses purifyBlob, with no 192 argument, unlike the other string
                    // attributes.
                    String strVal = purifyBlob(obj.getDescription());

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of description");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                            attrsAndDataSourcesInDb, classNames, "description");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                        String tmp = "description";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }

                }
            } catch (AttributeNotSetException ase) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ase);
            }

            try {
                if (obj.hasCmdbSource()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                            attrsAndDataSourcesInDb, classNames, "cmdbSource");
                    }
                    if (shouldWrite) {
                        // cmdbSource is stored through its GUID string via JdoGuidUpdate, not as a
                        // primitive value.
                        updateMap.add(this, new JdoGuidUpdate(this,"cmdbSource",
                            obj.getCmdbSource().toString(), null, false));
                        String tmp = "cmdbSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasCDMSource()) {
                    String strVal = purifyString(obj.getCDMSource(), 192);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of CDMSource");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                            attrsAndDataSourcesInDb, classNames, "CDMSource");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                        String tmp = "CDMSource";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasAdminState()) {
                        boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                            attrsAndDataSourcesInDb, classNames, "adminState");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"adminState",
                            new Integer(obj.getAdminState())));
                        String tmp = "adminState";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ase) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ase);
            }

            try {
                if (obj.hasSourceToken()) {
                    String strVal = purifyString(obj.getSourceToken(), 192);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of sourceToken");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                            attrsAndDataSourcesInDb, classNames, "sourceToken");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                        String tmp = "sourceToken";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasContextIp()) {
                    String strVal = purifyString(obj.getContextIp(), 192);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of contextIp");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                            attrsAndDataSourcesInDb, classNames, "contextIp");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                        String tmp = "contextIp";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasLabel()) {
                    String strVal = purifyString(obj.getLabel(), 192);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of label");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                            attrsAndDataSourcesInDb, classNames, "label");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                        String tmp = "label";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasBidiFormat()) {
                    String strVal = purifyString(obj.getBidiFormat(), 192);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of bidiFormat");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                            attrsAndDataSourcesInDb, classNames, "bidiFormat");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                        String tmp = "bidiFormat";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            // Set lastModifiedTime to current time if updateTimestamp is set to true in ctx
            try {
                // This update is not subject to prioritization. Any exception here is logged and
                // does not stop the remaining steps.
                boolean updateTimestamp = ctx.getUpdateTimestamp();
                
                if (updateTimestamp == true) {
                    log_.info("Set lastModifiedTime to current time.");
                    long timeMillis = System.currentTimeMillis();
                    updateMap.add(this, new JdoPrimitiveUpdate(this,"lastModifiedTime", timeMillis));
                    Long tmpTime = new Long(timeMillis);
                    String tmp = tmpTime.toString();
                    // Unlike the attribute entries, this key keeps its case and the value is a
                    // String holding the timestamp, not a data source id. For example, 1234
                    // milliseconds is recorded as "1234".
                    attrsThatWereSet.put("lastModifiedTime", tmp);
                }
            } catch (Exception e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }

            try {
                // This must stay after every attribute block. buildAttrPrioString reads
                // attrsThatWereSet, which holds only the attributes recorded above. A failure here
                // is logged with the " attrPrios" suffix and does not stop the method.
                if (recFeaturesEnabled && recAttrPrioEnabled) {
                    String attrPriosTmp = null;
                    if (apc_ != null) {
                        attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, 
                            attrsThatWereSet, incomingDataSourceId);
                    }

                    // When apc_ is null, or nothing is returned, no attrPrios update is added and
                    // the stored value is left as it was.
                    if (attrPriosTmp != null) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,"attrPrios", attrPriosTmp));
                    }
                }
            } catch (Exception e) {
                String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
                errorMsg += " attrPrios";
                log_.error(errorMsg, e);
            }

            return;
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    /**
     * Copies this JDO object's attribute values to the specified <code>copyToJdo</code> object.
     *
     * Note: Copies only initialized attributes (that is, attribute values that are not set to null).
     *
     * @param copyToJdo The JDO object to which the attributes of this object will be copied.
     * @param updateMap The map of JDO objects to be created or updated for this copy operation.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // A target of any other type is logged and left untouched. Nothing is copied to it.
        if (! (copyToJdo instanceof SyncScheduleJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        SyncScheduleJdo jdo = (SyncScheduleJdo)copyToJdo;

        // Any exception stops the copy at that attribute and leaves the target partly updated. It
        // is logged below and not rethrown, so the caller cannot tell the copy failed.
        try {
            // reference properties
            if (jdoGetparentSyncSchedule_(this) != null)
                jdoSetparentSyncSchedule_(jdo, (CMDBDomainJdo)updateMap.checkForMorphTarget(jdoGetparentSyncSchedule_(this)));
            // literal properties
            if (jdoGetname_(this) != null)
                jdoSetname_(jdo, jdoGetname_(this));
            // Each attribute is copied only when set here, so a null in this object never clears a
            // value the target already has.
            if (jdoGettypeOfSchedule_(this) != null)
                jdoSettypeOfSchedule_(jdo, jdoGettypeOfSchedule_(this));
            if (jdoGetperiod_(this) != null)
                jdoSetperiod_(jdo, jdoGetperiod_(this));
            if (jdoGetsyncStatus_(this) != null)
                jdoSetsyncStatus_(jdo, jdoGetsyncStatus_(this));
            if (jdoGetsyncLog_(this) != null)
                jdoSetsyncLog_(jdo, jdoGetsyncLog_(this));
            if (jdoGetinterval_(this) != null)
                jdoSetinterval_(jdo, jdoGetinterval_(this));
            if (jdoGetstartTime_(this) != null)
                jdoSetstartTime_(jdo, jdoGetstartTime_(this));
            if (jdoGetroles_(this) != null)
                jdoSetroles_(jdo, jdoGetroles_(this));
            if (jdoGetmanagedSystemName_(this) != null)
                jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
            if (jdoGetobjectType_(this) != null)
                jdoSetobjectType_(jdo, jdoGetobjectType_(this));
            if (jdoGetdisplayName_(this) != null)
                jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
            if (jdoGetextendedAttributes_(this) != null)
                jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
            if (jdoGetbidiFlag_(this) != null)
                jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
            if (jdoGetlastModifiedBy_(this) != null)
                jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
            if (jdoGetdescription_(this) != null)
                jdoSetdescription_(jdo, jdoGetdescription_(this));
            if (jdoGetcmdbSource_(this) != null)
                jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
            if (jdoGetcreatedBy_(this) != null)
                jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
            if (jdoGetguid_(this) != null)
                jdoSetguid_(jdo, jdoGetguid_(this));
            if (jdoGetCDMSource_(this) != null)
                jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
            if (jdoGetadminState_(this) != null)
                jdoSetadminState_(jdo, jdoGetadminState_(this));
            if (jdoGetsourceToken_(this) != null)
                jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
            if (jdoGetcontextIp_(this) != null)
                jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
            if (jdoGetlabel_(this) != null)
                jdoSetlabel_(jdo, jdoGetlabel_(this));
            if (jdoGetbidiFormat_(this) != null)
                jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
            // The parent reference above goes through checkForMorphTarget rather than being copied
            // directly. This lets the copy point at whatever object the update map resolves for
            // that parent.
            if (jdoGetlastModifiedTime_(this) != null)
                jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
        } catch (Exception e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
        }
    }

    /**
     * Called before the parent JDO is removed from the database.
     * Nothing to do for this type.
     *
     * @param context The topology context in which to work.
     */
    public void removeJdoRefs(TopologyActionContext context) {

    }

    /**
     * Like the single-argument form, this overload does nothing and ignores removedGuidSet.
     */
    public void removeJdoRefs(TopologyActionContext context, Set removedGuidSet)
            throws AttributeNotSetException {

    }

    /**
     * Called before the parent JDO is deleted from the database.
     * Nothing to do for this type.
     *
     * @param context The topology context in which to work.
     */
    public void deleteJdoRefs(TopologyActionContext context) {

    }

    /**
     * Like the single-argument form, this overload does nothing and ignores removedGuidSet.
     */
    public void deleteJdoRefs(TopologyActionContext context, Set removedGuidSet)
            throws AttributeNotSetException {

    }

    /**
     * Restoring only calls undelete(). The remove and delete hooks detach no references, so there
     * are none to reattach.
     */
    public void restoreJdo(TopologyActionContext context) {
        undelete();
    }

    /**
     * Compares this JDO object to the given JDO object, starting with an empty reference map.
     *
     * @param compareJdo The JDO to compare against.
     * @param includeDynamic If true, also compare dynamic attributes.
     * @param includeDeep If true, also compare deeply.
     * @return ObjectCompareResult data structure which indicates the result of the comparison.
     */
    public ObjectCompareResults compareJdo(BaseJdo compareJdo, boolean includeDynamic, boolean includeDeep) {
          // A new map is built on every call, so nothing from an earlier comparison carries into
          // this one.
          return compareJdo(compareJdo,includeDynamic,includeDeep,new TwoDimensionalMap() );
     }

	/**
	 * Only properties that differ appear as nested results, so an empty result means no difference
	 * was found. refMap records each (this, o) pair already visited, so cyclic object graphs
	 * reached through roles end instead of recursing forever.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// found back-reference, stop recursing
		if (refMap.get(this, o) != null) {
			// On a revisit this returns a fresh, empty result rather than the registered one, so a
			// cycle adds no duplicate differences.
			return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults results = new ObjectCompareResults(this, o);
		// The pair is registered before any nested comparison runs, so a role that leads back to
		// this schedule sees it as visited.
		refMap.put(this, o, results);

		SyncScheduleJdo cnv = null;
		try {
			// When o is not a SyncScheduleJdo the cast throws and the catch returns the pair
			// result with no nested entries, and the pair stays registered in refMap.
			cnv = (SyncScheduleJdo) o;
		} catch (Exception e) {
			return results;
		}

		// Every scalar property below follows the same rule. When both sides are null, nothing is
		// recorded. When one side is null, the pair is recorded with null on that side. When both
		// are set, the pair is recorded only if equals returns false. Only that last case writes a
		// debug line.
		if ((this.jdoGettypeOfSchedule_(this) != null)
				|| (this.jdoGettypeOfSchedule_(cnv) != null)) {
			if (this.jdoGettypeOfSchedule_(this) == null) {
				results.addNestedResults("typeOfSchedule",
						new PrimitiveCompareResults(null, this
								.jdoGettypeOfSchedule_(cnv)));
			} else if (this.jdoGettypeOfSchedule_(cnv) == null) {
				results.addNestedResults("typeOfSchedule",
						new PrimitiveCompareResults(this
								.jdoGettypeOfSchedule_(this), null));
			} else if ((!this.jdoGettypeOfSchedule_(this).equals(this
					.jdoGettypeOfSchedule_(cnv)))) {
				// Debug output here names only the property. The values are stored in the nested
				// result.
				log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = typeOfSchedule");
				results.addNestedResults("typeOfSchedule",
						new PrimitiveCompareResults(this
								.jdoGettypeOfSchedule_(this), this
								.jdoGettypeOfSchedule_(cnv)));
			}
		}

		if ((this.jdoGetperiod_(this) != null)
				|| (this.jdoGetperiod_(cnv) != null)) {
			if (this.jdoGetperiod_(this) == null) {
				results.addNestedResults("period",
						new PrimitiveCompareResults(null, this
								.jdoGetperiod_(cnv)));
			} else if (this.jdoGetperiod_(cnv) == null) {
				results.addNestedResults("period",
						new PrimitiveCompareResults(this
								.jdoGetperiod_(this), null));
			} else if ((!this.jdoGetperiod_(this).equals(this
					.jdoGetperiod_(cnv)))) {
				log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = period");
				results.addNestedResults("period",
						new PrimitiveCompareResults(this
								.jdoGetperiod_(this), this
								.jdoGetperiod_(cnv)));
			}
		}

		if ((this.jdoGetsyncStatus_(this) != null)
				|| (this.jdoGetsyncStatus_(cnv) != null)) {
			if (this.jdoGetsyncStatus_(this) == null) {
				results.addNestedResults("syncStatus",
						new PrimitiveCompareResults(null, this
								.jdoGetsyncStatus_(cnv)));
			} else if (this.jdoGetsyncStatus_(cnv) == null) {
				results.addNestedResults("syncStatus",
						new PrimitiveCompareResults(this
								.jdoGetsyncStatus_(this), null));
			} else if ((!this.jdoGetsyncStatus_(this).equals(this
					.jdoGetsyncStatus_(cnv)))) {
				log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = syncStatus");
				results.addNestedResults("syncStatus",
						new PrimitiveCompareResults(this
								.jdoGetsyncStatus_(this), this
								.jdoGetsyncStatus_(cnv)));
			}
		}

		if ((this.jdoGetname_(this) != null)
				|| (this.jdoGetname_(cnv) != null)) {
			if (this.jdoGetname_(this) == null) {
				results.addNestedResults("name",
						new PrimitiveCompareResults(null, this
								.jdoGetname_(cnv)));
			} else if (this.jdoGetname_(cnv) == null) {
				results.addNestedResults("name",
						new PrimitiveCompareResults(this
								.jdoGetname_(this), null));
			} else if ((!this.jdoGetname_(this).equals(this
					.jdoGetname_(cnv)))) {
				log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = name");
				results.addNestedResults("name",
						new PrimitiveCompareResults(this
								.jdoGetname_(this), this
								.jdoGetname_(cnv)));
			}
		}

		if ((this.jdoGetsyncLog_(this) != null)
				|| (this.jdoGetsyncLog_(cnv) != null)) {
			if (this.jdoGetsyncLog_(this) == null) {
				results.addNestedResults("syncLog",
						new PrimitiveCompareResults(null, this
								.jdoGetsyncLog_(cnv)));
			} else if (this.jdoGetsyncLog_(cnv) == null) {
				results.addNestedResults("syncLog",
						new PrimitiveCompareResults(this
								.jdoGetsyncLog_(this), null));
			} else if ((!this.jdoGetsyncLog_(this).equals(this
					.jdoGetsyncLog_(cnv)))) {
				log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = syncLog");
				results.addNestedResults("syncLog",
						new PrimitiveCompareResults(this
								.jdoGetsyncLog_(this), this
								.jdoGetsyncLog_(cnv)));
			}
		}

		if ((this.jdoGetinterval_(this) != null)
				|| (this.jdoGetinterval_(cnv) != null)) {
			if (this.jdoGetinterval_(this) == null) {
				results.addNestedResults("interval",
						new PrimitiveCompareResults(null, this
								.jdoGetinterval_(cnv)));
			} else if (this.jdoGetinterval_(cnv) == null) {
				results.addNestedResults("interval",
						new PrimitiveCompareResults(this
								.jdoGetinterval_(this), null));
			} else if ((!this.jdoGetinterval_(this).equals(this
					.jdoGetinterval_(cnv)))) {
				log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = interval");
				results.addNestedResults("interval",
						new PrimitiveCompareResults(this
								.jdoGetinterval_(this), this
								.jdoGetinterval_(cnv)));
			}
		}

		if ((this.jdoGetstartTime_(this) != null)
				|| (this.jdoGetstartTime_(cnv) != null)) {
			if (this.jdoGetstartTime_(this) == null) {
				results.addNestedResults("startTime",
						new PrimitiveCompareResults(null, this
								.jdoGetstartTime_(cnv)));
			} else if (this.jdoGetstartTime_(cnv) == null) {
				results.addNestedResults("startTime",
						new PrimitiveCompareResults(this
								.jdoGetstartTime_(this), null));
			} else if ((!this.jdoGetstartTime_(this).equals(this
					.jdoGetstartTime_(cnv)))) {
				log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = startTime");
				results.addNestedResults("startTime",
						new PrimitiveCompareResults(this
								.jdoGetstartTime_(this), this
								.jdoGetstartTime_(cnv)));
			}
		}

		// Roles are matched by similarJdo, not by position or equals, so differing order on the
		// two sides produces no difference.
		ArrayCompareResults rolesCmp = null;
		Collection<RoleJdo> roles = this.jdoGetroles_(this);
		Collection<RoleJdo> roles2 = this.jdoGetroles_(cnv);

		// A null collection and an empty one are treated alike. If both sides have no roles, no
		// roles entry is produced.
		if (((roles != null) && (roles.size() != 0))
				|| ((roles2 != null) && (roles2.size() != 0))) {
			if (rolesCmp == null) {
				rolesCmp = new ArrayCompareResults();
			}

			// each left role is compared with the first similar right role
			if (roles != null) {
				// First pass: each left role is paired with the first right role it is similar to.
				// If two left roles are both similar to the same right role, both are compared
				// against it, so duplicates on the left are not reported as extra.
				for (RoleJdo leftRole : roles) {
					boolean foundMatch = false;
					ObjectCompareResults match = null;

					if (roles2 != null) {
						for (RoleJdo rightRole : roles2) {
							if (leftRole.similarJdo(rightRole)) {
								match = leftRole.compareJdo(rightRole,
										includeDynamic, includeDeep, refMap);
								foundMatch = true;
								break;
							}
						}
					}

					if (foundMatch) {
						// A matched pair is recorded only when the recursive compare found
						// differences.
						if (!match.isEmpty()) {
							rolesCmp.addNestedResultsMatch(match);
						}
					} else {
						log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = roles, left missing");
						// A left role with no similar right role is recorded as left-only, with
						// null as its right side.
						rolesCmp
								.addNestedResultsLeft(new ObjectCompareResults(
										leftRole, null));
					}
				}
			}

			// right roles only need to be reported when no similar left role exists
			if (roles2 != null) {
				// Second pass: right roles are only checked for existence on the left. Differences
				// between matched pairs were already recorded in the first pass, so they are not
				// compared again here.
				for (RoleJdo rightRole : roles2) {
					boolean foundMatch = false;

					if (roles != null) {
						for (RoleJdo leftRole : roles) {
							// This pass calls similarJdo on the right role, while the first pass
							// calls it on the left role. Whether a role counts as matched
							// therefore depends on which side's similarJdo is asked.
							if (rightRole.similarJdo(leftRole)) {
								foundMatch = true;
								break;
							}
						}
					}

					if (!foundMatch) {
						log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = roles, right missing");
						// Example: left roles [A, B] and right roles [A2, C], where only A and A2
						// are similar. A is compared with A2, B is recorded as left-only, and C is
						// recorded as right-only.
						rolesCmp
								.addNestedResultsRight(new ObjectCompareResults(
										null, rightRole));
					}
				}
			}
		}

		// The roles entry is attached only when some role difference was found, which keeps an
		// empty result meaning no difference.
		if (!((rolesCmp == null) || rolesCmp.isEmpty())) {
			results.addNestedResults("roles", rolesCmp);
		}

		// The remaining properties use the same null-and-equals rule as the scalars above. This
		// includes guid, so two schedules with different guids are always reported as differing on
		// it.
		if ((this.jdoGetmanagedSystemName_(this) != null)
				|| (this.jdoGetmanagedSystemName_(cnv) != null)) {
			if (this.jdoGetmanagedSystemName_(this) == null) {
				results.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(null, this
								.jdoGetmanagedSystemName_(cnv)));
			} else if (this.jdoGetmanagedSystemName_(cnv) == null) {
				results.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(this
								.jdoGetmanagedSystemName_(this), null));
			} else if ((!this.jdoGetmanagedSystemName_(this).equals(this
					.jdoGetmanagedSystemName_(cnv)))) {
				log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(this
								.jdoGetmanagedSystemName_(this), this
								.jdoGetmanagedSystemName_(cnv)));
			}
		}

		if ((this.jdoGetbidiFlag_(this) != null)
				|| (this.jdoGetbidiFlag_(cnv) != null)) {
			if (this.jdoGetbidiFlag_(this) == null) {
				results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(null, this
								.jdoGetbidiFlag_(cnv)));
			} else if (this.jdoGetbidiFlag_(cnv) == null) {
				results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(this
								.jdoGetbidiFlag_(this), null));
			} else if ((!this.jdoGetbidiFlag_(this).equals(this
					.jdoGetbidiFlag_(cnv)))) {
				log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(this
								.jdoGetbidiFlag_(this), this
								.jdoGetbidiFlag_(cnv)));
			}
		}

		if ((this.jdoGetlastModifiedBy_(this) != null)
				|| (this.jdoGetlastModifiedBy_(cnv) != null)) {
			if (this.jdoGetlastModifiedBy_(this) == null) {
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(null, this
								.jdoGetlastModifiedBy_(cnv)));
			} else if (this.jdoGetlastModifiedBy_(cnv) == null) {
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(this
								.jdoGetlastModifiedBy_(this), null));
			} else if ((!this.jdoGetlastModifiedBy_(this).equals(this
					.jdoGetlastModifiedBy_(cnv)))) {
				log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(this
								.jdoGetlastModifiedBy_(this), this
								.jdoGetlastModifiedBy_(cnv)));
			}
		}

		if ((this.jdoGetdescription_(this) != null)
				|| (this.jdoGetdescription_(cnv) != null)) {
			if (this.jdoGetdescription_(this) == null) {
				results.addNestedResults("description",
						new PrimitiveCompareResults(null, this
								.jdoGetdescription_(cnv)));
			} else if (this.jdoGetdescription_(cnv) == null) {
				results.addNestedResults("description",
						new PrimitiveCompareResults(this
								.jdoGetdescription_(this), null));
			} else if ((!this.jdoGetdescription_(this).equals(this
					.jdoGetdescription_(cnv)))) {
				log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = description");
				results.addNestedResults("description",
						new PrimitiveCompareResults(this
								.jdoGetdescription_(this), this
								.jdoGetdescription_(cnv)));
			}
		}

		if ((this.jdoGetcmdbSource_(this) != null)
				|| (this.jdoGetcmdbSource_(cnv) != null)) {
			if (this.jdoGetcmdbSource_(this) == null) {
				results.addNestedResults("cmdbSource",
						new PrimitiveCompareResults(null, this
								.jdoGetcmdbSource_(cnv)));
			} else if (this.jdoGetcmdbSource_(cnv) == null) {
				results.addNestedResults("cmdbSource",
						new PrimitiveCompareResults(this
								.jdoGetcmdbSource_(this), null));
			} else if ((!this.jdoGetcmdbSource_(this).equals(this
					.jdoGetcmdbSource_(cnv)))) {
				log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = cmdbSource");
				results.addNestedResults("cmdbSource",
						new PrimitiveCompareResults(this
								.jdoGetcmdbSource_(this), this
								.jdoGetcmdbSource_(cnv)));
			}
		}

		if ((this.jdoGetcreatedBy_(this) != null)
				|| (this.jdoGetcreatedBy_(cnv) != null)) {
			if (this.jdoGetcreatedBy_(this) == null) {
				results.addNestedResults("createdBy",
						new PrimitiveCompareResults(null, this
								.jdoGetcreatedBy_(cnv)));
			} else if (this.jdoGetcreatedBy_(cnv) == null) {
				results.addNestedResults("createdBy",
						new PrimitiveCompareResults(this
								.jdoGetcreatedBy_(this), null));
			} else if ((!this.jdoGetcreatedBy_(this).equals(this
					.jdoGetcreatedBy_(cnv)))) {
				log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = createdBy");
				results.addNestedResults("createdBy",
						new PrimitiveCompareResults(this
								.jdoGetcreatedBy_(this), this
								.jdoGetcreatedBy_(cnv)));
			}
		}

		if ((this.jdoGetguid_(this) != null)
				|| (this.jdoGetguid_(cnv) != null)) {
			if (this.jdoGetguid_(this) == null) {
				results.addNestedResults("guid",
						new PrimitiveCompareResults(null, this
								.jdoGetguid_(cnv)));
			} else if (this.jdoGetguid_(cnv) == null) {
				results.addNestedResults("guid",
						new PrimitiveCompareResults(this
								.jdoGetguid_(this), null));
			} else if ((!this.jdoGetguid_(this).equals(this
					.jdoGetguid_(cnv)))) {
				log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = guid");
				results.addNestedResults("guid",
						new PrimitiveCompareResults(this
								.jdoGetguid_(this), this
								.jdoGetguid_(cnv)));
			}
		}

		if ((this.jdoGetadminState_(this) != null)
				|| (this.jdoGetadminState_(cnv) != null)) {
			if (this.jdoGetadminState_(this) == null) {
				results.addNestedResults("adminState",
						new PrimitiveCompareResults(null, this
								.jdoGetadminState_(cnv)));
			} else if (this.jdoGetadminState_(cnv) == null) {
				results.addNestedResults("adminState",
						new PrimitiveCompareResults(this
								.jdoGetadminState_(this), null));
			} else if ((!this.jdoGetadminState_(this).equals(this
					.jdoGetadminState_(cnv)))) {
				log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = adminState");
				results.addNestedResults("adminState",
						new PrimitiveCompareResults(this
								.jdoGetadminState_(this), this
								.jdoGetadminState_(cnv)));
			}
		}

		if ((this.jdoGetsourceToken_(this) != null)
				|| (this.jdoGetsourceToken_(cnv) != null)) {
			if (this.jdoGetsourceToken_(this) == null) {
				results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(null, this
								.jdoGetsourceToken_(cnv)));
			} else if (this.jdoGetsourceToken_(cnv) == null) {
				results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(this
								.jdoGetsourceToken_(this), null));
			} else if ((!this.jdoGetsourceToken_(this).equals(this
					.jdoGetsourceToken_(cnv)))) {
				log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(this
								.jdoGetsourceToken_(this), this
								.jdoGetsourceToken_(cnv)));
			}
		}

		if ((this.jdoGetlabel_(this) != null)
				|| (this.jdoGetlabel_(cnv) != null)) {
			if (this.jdoGetlabel_(this) == null) {
				results.addNestedResults("label",
						new PrimitiveCompareResults(null, this
								.jdoGetlabel_(cnv)));
			} else if (this.jdoGetlabel_(cnv) == null) {
				results.addNestedResults("label",
						new PrimitiveCompareResults(this
								.jdoGetlabel_(this), null));
			} else if ((!this.jdoGetlabel_(this).equals(this
					.jdoGetlabel_(cnv)))) {
				log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = label");
				results.addNestedResults("label",
						new PrimitiveCompareResults(this
								.jdoGetlabel_(this), this
								.jdoGetlabel_(cnv)));
			}
		}

		if ((this.jdoGetbidiFormat_(this) != null)
				|| (this.jdoGetbidiFormat_(cnv) != null)) {
			if (this.jdoGetbidiFormat_(this) == null) {
				results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(null, this
								.jdoGetbidiFormat_(cnv)));
			} else if (this.jdoGetbidiFormat_(cnv) == null) {
				results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(this
								.jdoGetbidiFormat_(this), null));
			} else if ((!this.jdoGetbidiFormat_(this).equals(this
					.jdoGetbidiFormat_(cnv)))) {
				log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(this
								.jdoGetbidiFormat_(this), this
								.jdoGetbidiFormat_(cnv)));
			}
		}

		if ((this.jdoGetlastModifiedTime_(this) != null)
				|| (this.jdoGetlastModifiedTime_(cnv) != null)) {
			if (this.jdoGetlastModifiedTime_(this) == null) {
				results.addNestedResults("lastModifiedTime",
						new PrimitiveCompareResults(null, this
								.jdoGetlastModifiedTime_(cnv)));
			} else if (this.jdoGetlastModifiedTime_(cnv) == null) {
				results.addNestedResults("lastModifiedTime",
						new PrimitiveCompareResults(this
								.jdoGetlastModifiedTime_(this), null));
			} else if ((!this.jdoGetlastModifiedTime_(this).equals(this
					.jdoGetlastModifiedTime_(cnv)))) {
				log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime",
						new PrimitiveCompareResults(this
								.jdoGetlastModifiedTime_(this), this
								.jdoGetlastModifiedTime_(cnv)));
			}
		}

		// The result is the one registered in refMap, so callers that reach this pair again
		// through a back-reference receive a separate empty result instead.
		return results;
	}

	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o,
			boolean includeDynamic, boolean includeDeep) {
		// Starts with a new, empty TwoDimensionalMap, so pairs visited in earlier comparisons are
		// not treated as back-references in this one.
		return compareJdoForMerge(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

    /**
     * Builds a tree of differences between this schedule and o, keyed by field name. Left values
     * come from this object and right values from o. includeDynamic and includeDeep are not read
     * for the scalar fields. They are only passed on to the role comparisons.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // already compared (or being compared) in this pass: avoid cycles
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);
        ObjectCompareResults result = new ObjectCompareResults(this, o);
        // The pair is registered before any field is compared, so a role comparison that leads
        // back to this same pair finds it here and stops rather than recursing without end.
        refMap.put(this, o, result);
        SyncScheduleJdo otherO = null;
        try {
            otherO = (SyncScheduleJdo) o;
        } catch (Exception ex) {
            // When o is not a SyncScheduleJdo the cast fails and an empty result comes back, so a
            // mismatched type reports no differences. The pair stays registered in refMap.
            return result;

        }
        // The same rule holds for every scalar field. When both values are null, no entry is made.
        // When one side is null, an entry with null on that side is made without a debug line.
        // Otherwise equals decides, and only a real inequality is logged.
        if (jdoGettypeOfSchedule_(this) != null || jdoGettypeOfSchedule_(otherO) != null) {
            if (jdoGettypeOfSchedule_(this) == null) {
                result.addNestedResults("typeOfSchedule", new PrimitiveCompareResults(null, jdoGettypeOfSchedule_(otherO)));
            }
            else if (jdoGettypeOfSchedule_(otherO) == null) {
                result.addNestedResults("typeOfSchedule", new PrimitiveCompareResults(jdoGettypeOfSchedule_(this), null));
            }
            else if (jdoGettypeOfSchedule_(this).equals(jdoGettypeOfSchedule_(otherO)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = typeOfSchedule");
                result.addNestedResults("typeOfSchedule", new PrimitiveCompareResults(jdoGettypeOfSchedule_(this), jdoGettypeOfSchedule_(otherO)));
            }
        }
        if (jdoGetperiod_(this) != null || jdoGetperiod_(otherO) != null) {
            if (jdoGetperiod_(this) == null) {
                result.addNestedResults("period", new PrimitiveCompareResults(null, jdoGetperiod_(otherO)));
            }
            else if (jdoGetperiod_(otherO) == null) {
                result.addNestedResults("period", new PrimitiveCompareResults(jdoGetperiod_(this), null));
            }
            else if (jdoGetperiod_(this).equals(jdoGetperiod_(otherO)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = period");
                result.addNestedResults("period", new PrimitiveCompareResults(jdoGetperiod_(this), jdoGetperiod_(otherO)));
            }
        }
        if (jdoGetsyncStatus_(this) != null || jdoGetsyncStatus_(otherO) != null) {
            if (jdoGetsyncStatus_(this) == null) {
                result.addNestedResults("syncStatus", new PrimitiveCompareResults(null, jdoGetsyncStatus_(otherO)));
            }
            else if (jdoGetsyncStatus_(otherO) == null) {
                result.addNestedResults("syncStatus", new PrimitiveCompareResults(jdoGetsyncStatus_(this), null));
            }
            else if (jdoGetsyncStatus_(this).equals(jdoGetsyncStatus_(otherO)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = syncStatus");
                result.addNestedResults("syncStatus", new PrimitiveCompareResults(jdoGetsyncStatus_(this), jdoGetsyncStatus_(otherO)));
            }
        }
        if (jdoGetname_(this) != null || jdoGetname_(otherO) != null) {
            if (jdoGetname_(this) == null) {
                result.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(otherO)));
            }
            else if (jdoGetname_(otherO) == null) {
                result.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
            }
            else if (jdoGetname_(this).equals(jdoGetname_(otherO)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = name");
                result.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(otherO)));
            }
        }
        if (jdoGetsyncLog_(this) != null || jdoGetsyncLog_(otherO) != null) {
            if (jdoGetsyncLog_(this) == null) {
                result.addNestedResults("syncLog", new PrimitiveCompareResults(null, jdoGetsyncLog_(otherO)));
            }
            else if (jdoGetsyncLog_(otherO) == null) {
                result.addNestedResults("syncLog", new PrimitiveCompareResults(jdoGetsyncLog_(this), null));
            }
            else if (jdoGetsyncLog_(this).equals(jdoGetsyncLog_(otherO)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = syncLog");
                result.addNestedResults("syncLog", new PrimitiveCompareResults(jdoGetsyncLog_(this), jdoGetsyncLog_(otherO)));
            }
        }
        if (jdoGetinterval_(this) != null || jdoGetinterval_(otherO) != null) {
            if (jdoGetinterval_(this) == null) {
                result.addNestedResults("interval", new PrimitiveCompareResults(null, jdoGetinterval_(otherO)));
            }
            else if (jdoGetinterval_(otherO) == null) {
                result.addNestedResults("interval", new PrimitiveCompareResults(jdoGetinterval_(this), null));
            }
            else if (jdoGetinterval_(this).equals(jdoGetinterval_(otherO)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = interval");
                result.addNestedResults("interval", new PrimitiveCompareResults(jdoGetinterval_(this), jdoGetinterval_(otherO)));
            }
        }
        if (jdoGetstartTime_(this) != null || jdoGetstartTime_(otherO) != null) {
            if (jdoGetstartTime_(this) == null) {
                result.addNestedResults("startTime", new PrimitiveCompareResults(null, jdoGetstartTime_(otherO)));
            }
            else if (jdoGetstartTime_(otherO) == null) {
                result.addNestedResults("startTime", new PrimitiveCompareResults(jdoGetstartTime_(this), null));
            }
            else if (jdoGetstartTime_(this).equals(jdoGetstartTime_(otherO)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = startTime");
                result.addNestedResults("startTime", new PrimitiveCompareResults(jdoGetstartTime_(this), jdoGetstartTime_(otherO)));
            }
        }
        ArrayCompareResults acr = null;
        acr = new ArrayCompareResults();
        Collection thisCol = jdoGetroles_(this);
        Collection otherCol = jdoGetroles_(otherO);
        // A null collection and an empty one are treated alike. If both sides have no roles,
        // nothing is compared and no roles entry is added.
        if ((thisCol != null && thisCol.size() != 0) || (otherCol != null && otherCol.size() != 0)) {
            if (thisCol != null) {
                for (Iterator iter = thisCol.iterator(); iter.hasNext(); ) {
                    RoleJdo jdo = (RoleJdo) iter.next();
                    // A role can match only the first similar role on the other side. Duplicates
                    // are not counted, so two similar roles here can both match one role there and
                    // neither is reported as missing.
                    boolean found = false;
                    if (otherCol != null) {
                        for (Iterator other2 = otherCol.iterator(); other2.hasNext(); ) {
                            RoleJdo otherO2 = (RoleJdo) other2.next();
                            // In the second pass similarJdo is called with the right-hand role as
                            // the receiver, so both directions depend on how it is defined for
                            // RoleJdo.
                            if (jdo.similarJdo(otherO2)) {
                                // Passing the same refMap lets a role that points back to this
                                // schedule end on the cycle check instead of comparing it again.
                                ObjectCompareResults cr = jdo.compareJdoForMerge(otherO2, includeDynamic, includeDeep, refMap);
                                // A matched pair with no differences is dropped, so acr holds only
                                // real changes, left-only roles and right-only roles.
                                if (cr.isEmpty() == false)
                                    acr.addNestedResultsMatch(cr);
                                found = true;
                                break;
                            }
                        }
                    }
                    if (found == false) {
                        log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = roles, left missing");
                        acr.addNestedResultsLeft(new ObjectCompareResults(jdo, null));
                    }
                }
            }
            // The second pass only checks that each role on the right has a similar role on the
            // left. Matched pairs are compared once, in the first pass, so they are not reported
            // twice.
            if (otherCol != null) {
                for (Iterator other2 = otherCol.iterator(); other2.hasNext(); ) {
                    RoleJdo otherO2 = (RoleJdo) other2.next();
                    boolean found = false;
                    if (thisCol != null) {
                        for (Iterator iter = thisCol.iterator(); iter.hasNext(); ) {
                            RoleJdo jdo = (RoleJdo) iter.next();
                            if (otherO2.similarJdo(jdo)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (found == false) {
                        log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = roles, right missing");
                        acr.addNestedResultsRight(new ObjectCompareResults(null, otherO2));
                    }
                }
            }
        }
        // The roles entry is added only when some role differs, is missing on one side, or is only
        // on the other side.
        if (acr.isEmpty() == false)
            result.addNestedResults("roles", acr);
        if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(otherO) != null) {
            if (jdoGetmanagedSystemName_(this) == null) {
                result.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(otherO)));
            }
            else if (jdoGetmanagedSystemName_(otherO) == null) {
                result.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            }
            else if (jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(otherO)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = managedSystemName");
                result.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(otherO)));
            }
        }
        if (jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(otherO) != null) {
            if (jdoGetextendedAttributes_(this) == null) {
                result.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(otherO)));
            }
            else if (jdoGetextendedAttributes_(otherO) == null) {
                result.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
            }
            else if (Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(otherO)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = extendedAttributes");
                result.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(otherO)));
            }
        }
        if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(otherO) != null) {
            if (jdoGetbidiFlag_(this) == null) {
                result.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(otherO)));
            }
            else if (jdoGetbidiFlag_(otherO) == null) {
                result.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            }
            else if (jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(otherO)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = bidiFlag");
                result.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(otherO)));
            }
        }
        if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(otherO) != null) {
            if (jdoGetlastModifiedBy_(this) == null) {
                result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(otherO)));
            }
            else if (jdoGetlastModifiedBy_(otherO) == null) {
                result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            }
            else if (jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(otherO)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = lastModifiedBy");
                result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(otherO)));
            }
        }
        if (jdoGetdescription_(this) != null || jdoGetdescription_(otherO) != null) {
            if (jdoGetdescription_(this) == null) {
                result.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(otherO)));
            }
            else if (jdoGetdescription_(otherO) == null) {
                result.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            }
            else if (jdoGetdescription_(this).equals(jdoGetdescription_(otherO)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = description");
                result.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(otherO)));
            }
        }
        if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(otherO) != null) {
            if (jdoGetcmdbSource_(this) == null) {
                result.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(otherO)));
            }
            else if (jdoGetcmdbSource_(otherO) == null) {
                result.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            }
            else if (jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(otherO)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = cmdbSource");
                result.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(otherO)));
            }
        }
        if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(otherO) != null) {
            if (jdoGetcreatedBy_(this) == null) {
                result.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(otherO)));
            }
            else if (jdoGetcreatedBy_(otherO) == null) {
                result.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            }
            else if (jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(otherO)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = createdBy");
                result.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(otherO)));
            }
        }
        if (jdoGetguid_(this) != null || jdoGetguid_(otherO) != null) {
            if (jdoGetguid_(this) == null) {
                result.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(otherO)));
            }
            else if (jdoGetguid_(otherO) == null) {
                result.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            }
            else if (jdoGetguid_(this).equals(jdoGetguid_(otherO)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = guid");
                result.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(otherO)));
            }
        }
        if (jdoGetadminState_(this) != null || jdoGetadminState_(otherO) != null) {
            if (jdoGetadminState_(this) == null) {
                result.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(otherO)));
            }
            else if (jdoGetadminState_(otherO) == null) {
                result.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            }
            else if (jdoGetadminState_(this).equals(jdoGetadminState_(otherO)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = adminState");
                result.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(otherO)));
            }
        }
        if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(otherO) != null) {
            if (jdoGetsourceToken_(this) == null) {
                result.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(otherO)));
            }
            else if (jdoGetsourceToken_(otherO) == null) {
                result.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            }
            else if (jdoGetsourceToken_(this).equals(jdoGetsourceToken_(otherO)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = sourceToken");
                result.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(otherO)));
            }
        }
        if (jdoGetlabel_(this) != null || jdoGetlabel_(otherO) != null) {
            if (jdoGetlabel_(this) == null) {
                result.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(otherO)));
            }
            else if (jdoGetlabel_(otherO) == null) {
                result.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            }
            else if (jdoGetlabel_(this).equals(jdoGetlabel_(otherO)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = label");
                result.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(otherO)));
            }
        }
        if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(otherO) != null) {
            if (jdoGetbidiFormat_(this) == null) {
                result.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(otherO)));
            }
            else if (jdoGetbidiFormat_(otherO) == null) {
                result.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            }
            else if (jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(otherO)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = bidiFormat");
                result.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(otherO)));
            }
        }
        if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(otherO) != null) {
            if (jdoGetlastModifiedTime_(this) == null) {
                result.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(otherO)));
            }
            else if (jdoGetlastModifiedTime_(otherO) == null) {
                result.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            }
            else if (jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(otherO)) == false) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo - Diff = lastModifiedTime");
                result.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(otherO)));
            }
        }
        return result;
    }

    @Override
    public boolean versionedJdoExists(TopologyActionContext tacontext) {
        // The filter matches rows with the same guid whose version_ is not 0. A row stored with
        // version 0 is therefore never counted as existing.
        String queryObjectString = "guid_ == guidParam && version_ != 0";
        // The one declared parameter matches the single value in the list below, so the parameter
        // declarations and the list must be kept in the same order.
        String querySignature = "java.lang.String guidParam";
        List values = new Vector();
        values.add(jdoGetguid_(this));
        // Returns true only when the query finds a row.
        return runQuerySingle(queryObjectString, querySignature, values, SyncScheduleJdo.class, tacontext.getPersistenceManager(), true) != null;
    }

	/**
	 * Create a new instance that can store JDO state.
	 * @param StateManager sm
	 * @param Object oid
	 * @return PersistenceCapable
	 * @see javax.jdo.spi.PersistenceCapable#jdoNewInstance(javax.jdo.spi.StateManager, java.lang.Object)
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) 
	{
		// The object id must be a SyncScheduleJdoKey, or the key copy below throws
		// ClassCastException; its pk_ becomes this instance's pk_.
		SyncScheduleJdo result = new SyncScheduleJdo();
		result.jdoStateManager = sm;
		// Flag 1 makes every jdoGet and jdoSet accessor consult the state manager until
		// jdoReplaceFlags changes it.
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * Create a new instance that can store JDO state.
	 * @param sm StateManager
	 * @return PersistenceCapable
	 * @see javax.jdo.spi.PersistenceCapable#jdoNewInstance(javax.jdo.spi.StateManager)
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm) 
	{
		SyncScheduleJdo result = new SyncScheduleJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return result;
	}
	/**
	 * @return int number of fields managed by this class
	 */
	protected static int jdoGetManagedFieldCount() {
		// Must equal the number of switch cases (0 to 31); a mismatch leaves fields the state
		// manager believes exist but this class rejects.
		return 32;
	}

	/**
	 * Replace the field at index with a value from the state manager.
	 * @param index
	 * @see javax.jdo.spi.PersistenceCapable#jdoReplaceField(int)
	 */
	public void jdoReplaceField(int index) {
		// A number below the offset belongs to an inherited field, which this class does not
		// handle, so it is rejected rather than mapped.
		index -= jdoInheritedFieldCount;
		if (index < 0) {
			throw new IllegalArgumentException();
		}
		switch (index) {
		case 0:
			CDMSource_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
		case 1:
			adminState_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 2:
			attrPrios_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
		case 3:
			bidiFlag_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 4:
			bidiFormat_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
		case 5:
			cmdbSource_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
		case 6:
			contextIp_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
		case 7:
			createdBy_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
		case 8:
			deleted_ = jdoStateManager.replacingBooleanField(this, index + jdoInheritedFieldCount);
			return;
		case 9:
			description_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
		case 10:
			displayName_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
		case 11:
			extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 12:
			guid_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
		case 13:
			interval_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 14:
			label_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
		case 15:
			lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
		case 16:
			lastModifiedTime_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 17:
			managedSystemName_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
		case 18:
			name_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
		case 19:
			objectType_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
		case 20:
			parentSyncSchedule_ = (CMDBDomainJdo) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 21:
			period_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
		case 22:
			pk_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
		case 23:
			priority_ = jdoStateManager.replacingIntField(this, index + jdoInheritedFieldCount);
			return;
		case 24:
			roles_ = (java.util.List) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 25:
			runId_ = jdoStateManager.replacingLongField(this, index + jdoInheritedFieldCount);
			return;
		case 26:
			sourceToken_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
		case 27:
			startTime_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 28:
			syncLog_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
		case 29:
			syncStatus_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 30:
			typeOfSchedule_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 31:
			version_ = jdoStateManager.replacingLongField(this, index + jdoInheritedFieldCount);
			return;
		default:
			// Numbers past 31 are rejected the same way as numbers below the offset.
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Replace the fields at the indices with values from the state manager.
	 * @param fieldNums
	 * @see javax.jdo.spi.PersistenceCapable#jdoReplaceFields(int[])
	 */
	public void jdoReplaceFields(int fieldNums[]) {
		// Stops at the first invalid number with the earlier fields already replaced; a null array
		// throws NullPointerException.
		for (int i = 0; i < fieldNums.length; i++) {
			jdoReplaceField(fieldNums[i]);
		}
	}

	/**
	 * Provide the field at index to the state manager.
	 * @param index
	 * @see javax.jdo.spi.PersistenceCapable#jdoProvideField(int)
	 */
	public void jdoProvideField(int index) {
		index -= jdoInheritedFieldCount;
		if (index < 0) {
			throw new IllegalArgumentException();
		}
		switch (index) {
		case 0:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, CDMSource_);
			return;
		case 1:
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, adminState_);
			return;
		case 2:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, attrPrios_);
			return;
		case 3:
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, bidiFlag_);
			return;
		case 4:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, bidiFormat_);
			return;
		case 5:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, cmdbSource_);
			return;
		case 6:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, contextIp_);
			return;
		case 7:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, createdBy_);
			return;
		case 8:
			jdoStateManager.providedBooleanField(this, index + jdoInheritedFieldCount, deleted_);
			return;
		case 9:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, description_);
			return;
		case 10:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, displayName_);
			return;
		case 11:
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, extendedAttributes_);
			return;
		case 12:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, guid_);
			return;
		case 13:
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, interval_);
			return;
		case 14:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, label_);
			return;
		case 15:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, lastModifiedBy_);
			return;
		case 16:
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, lastModifiedTime_);
			return;
		case 17:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, managedSystemName_);
			return;
		case 18:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, name_);
			return;
		case 19:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, objectType_);
			return;
		case 20:
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, parentSyncSchedule_);
			return;
		case 21:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, period_);
			return;
		case 22:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, pk_);
			return;
		case 23:
			jdoStateManager.providedIntField(this, index + jdoInheritedFieldCount, priority_);
			return;
		case 24:
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, roles_);
			return;
		case 25:
			jdoStateManager.providedLongField(this, index + jdoInheritedFieldCount, runId_);
			return;
		case 26:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, sourceToken_);
			return;
		case 27:
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, startTime_);
			return;
		case 28:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, syncLog_);
			return;
		case 29:
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, syncStatus_);
			return;
		case 30:
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, typeOfSchedule_);
			return;
		case 31:
			jdoStateManager.providedLongField(this, index + jdoInheritedFieldCount, version_);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Provide the fields at the indices to the state manager.
	 * @param fieldNums
	 * @see javax.jdo.spi.PersistenceCapable#jdoProvideFields(int[])
	 */
	public void jdoProvideFields(int fieldNums[]) {
		// Like jdoReplaceFields, the first invalid number aborts the loop with the earlier fields
		// already provided.
		for (int i = 0; i < fieldNums.length; i++) {
			jdoProvideField(fieldNums[i]);
		}
	}

	/**
	 * Copy a single field from another instance.
	 * @param src
	 * @param index
	 */
	protected void jdoCopyField(SyncScheduleJdo src, int index) {
		index -= jdoInheritedFieldCount;
		if (index < 0) {
			throw new IllegalArgumentException();
		}
		switch (index) {
		case 0:
			CDMSource_ = src.CDMSource_;
			return;
		case 1:
			adminState_ = src.adminState_;
			return;
		case 2:
			attrPrios_ = src.attrPrios_;
			return;
		case 3:
			bidiFlag_ = src.bidiFlag_;
			return;
		case 4:
			bidiFormat_ = src.bidiFormat_;
			return;
		case 5:
			cmdbSource_ = src.cmdbSource_;
			return;
		case 6:
			contextIp_ = src.contextIp_;
			return;
		case 7:
			createdBy_ = src.createdBy_;
			return;
		case 8:
			deleted_ = src.deleted_;
			return;
		case 9:
			description_ = src.description_;
			return;
		case 10:
			displayName_ = src.displayName_;
			return;
		case 11:
			// Arrays and the roles_ list are copied by reference, so after the copy both instances
			// share the same array or list object.
			extendedAttributes_ = src.extendedAttributes_;
			return;
		case 12:
			guid_ = src.guid_;
			return;
		case 13:
			interval_ = src.interval_;
			return;
		case 14:
			label_ = src.label_;
			return;
		case 15:
			lastModifiedBy_ = src.lastModifiedBy_;
			return;
		case 16:
			lastModifiedTime_ = src.lastModifiedTime_;
			return;
		case 17:
			managedSystemName_ = src.managedSystemName_;
			return;
		case 18:
			name_ = src.name_;
			return;
		case 19:
			objectType_ = src.objectType_;
			return;
		case 20:
			parentSyncSchedule_ = src.parentSyncSchedule_;
			return;
		case 21:
			period_ = src.period_;
			return;
		case 22:
			pk_ = src.pk_;
			return;
		case 23:
			priority_ = src.priority_;
			return;
		case 24:
			roles_ = src.roles_;
			return;
		case 25:
			runId_ = src.runId_;
			return;
		case 26:
			sourceToken_ = src.sourceToken_;
			return;
		case 27:
			startTime_ = src.startTime_;
			return;
		case 28:
			syncLog_ = src.syncLog_;
			return;
		case 29:
			syncStatus_ = src.syncStatus_;
			return;
		case 30:
			typeOfSchedule_ = src.typeOfSchedule_;
			return;
		case 31:
			version_ = src.version_;
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Copy the fields at the indices from another instance.
	 * @param obj
	 * @param fieldNums
	 * @see javax.jdo.spi.PersistenceCapable#jdoCopyFields(java.lang.Object, int[])
	 */
	public void jdoCopyFields(Object obj, int fieldNums[]) {
		// A non-SyncScheduleJdo argument fails here with ClassCastException before any state
		// check.
		SyncScheduleJdo other = (SyncScheduleJdo) obj;
		// Both instances must be managed by the very same state manager; the equality test comes
		// first, so two instances without a manager pass it and then fail with
		// IllegalStateException below.
		if (other.jdoStateManager != jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (jdoStateManager == null) {
			throw new IllegalStateException();
		}
		// Fields are copied one by one; an invalid number aborts with the earlier fields already
		// overwritten.
		for(int i=0; i<fieldNums.length; i++) {
			jdoCopyField(other, fieldNums[i]);
		}
	}

	/**
	 * Get the persistence manager associated with this instance.
	 * @return PersistenceManager
	 * @see javax.jdo.spi.PersistenceCapable#jdoGetPersistenceManager()
	 */
	public PersistenceManager jdoGetPersistenceManager() {
		// Without a state manager the instance is transient: id queries return null and status
		// tests return false.
		if (jdoStateManager == null) {
			return null;
		}
		return jdoStateManager.getPersistenceManager(this);
	}

	/**
	 * Get the object id associated with this instance.
	 * @return Object
	 * @see javax.jdo.spi.PersistenceCapable#jdoGetObjectId()
	 */
	public Object jdoGetObjectId() {
		if (jdoStateManager == null) {
			return null;
		}
		return jdoStateManager.getObjectId(this);
	}

	/**
	 * Get the transactional object id associated with this instance.
	 * @return Object
	 * @see javax.jdo.spi.PersistenceCapable#jdoGetTransactionalObjectId()
	 */
	public Object jdoGetTransactionalObjectId() {
		if (jdoStateManager == null) {
			return null;
		}
		return jdoStateManager.getTransactionalObjectId(this);
	}

	/**
	 * Test the delete flag associated with this instance.
	 * @return boolean
	 * @see javax.jdo.spi.PersistenceCapable#jdoIsDeleted()
	 */
	public boolean jdoIsDeleted() {
		if (jdoStateManager == null) {
			return false;
		}
		return jdoStateManager.isDeleted(this);
	}

	/**
	 * Test the dirty flag associated with this instance.
	 * @return boolean
	 * @see javax.jdo.spi.PersistenceCapable#jdoIsDirty()
	 */
	public boolean jdoIsDirty() {
		if (jdoStateManager == null) {
			return false;
		}
		return jdoStateManager.isDirty(this);
	}

	/**
	 * Test the new flag associated with this instance.
	 * @return boolean
	 * @see javax.jdo.spi.PersistenceCapable#jdoIsNew()
	 */
	public boolean jdoIsNew() {
		if (jdoStateManager == null) {
			return false;
		}
		return jdoStateManager.isNew(this);
	}

	/**
	 * Test the persistent flag associated with this instance.
	 * @return boolean
	 * @see javax.jdo.spi.PersistenceCapable#jdoIsPersistent()
	 */
	public boolean jdoIsPersistent() {
		if (jdoStateManager == null) {
			return false;
		}
		return jdoStateManager.isPersistent(this);
	}

	/**
	 * Test the transactional flag associated with this instance.
	 * @return boolean
	 * @see javax.jdo.spi.PersistenceCapable#jdoIsTransactional()
	 */
	public boolean jdoIsTransactional() {
		if (jdoStateManager == null) {
			return false;
		}
		return jdoStateManager.isTransactional(this);
	}

	/**
	 * Notify the state manager before this instance is serialized.
	 * @see javax.jdo.spi.PersistenceCapable#jdoPreSerialize()
	 */
	public void jdoPreSerialize() {
		// With no state manager there is nothing to prepare, so serialization proceeds with the
		// plain field values.
		if (jdoStateManager == null) {
			return;
		}
		jdoStateManager.preSerialize(this);
	}

	/**
	 * Mark the named field of this instance dirty in the state manager.
	 * @param fieldName
	 * @see javax.jdo.spi.PersistenceCapable#jdoMakeDirty(java.lang.String)
	 */
	public void jdoMakeDirty(String fieldName) {
		if (jdoStateManager == null) {
			return;
		}
		jdoStateManager.makeDirty(this, fieldName);
	}

	/**
	 * Replace the flags with the value from the state manager.
	 * @see javax.jdo.spi.PersistenceCapable#jdoReplaceFlags()
	 */
	public void jdoReplaceFlags() {
		// Without a state manager the flags keep whatever value they already have.
		if (jdoStateManager == null) {
			return;
		}
		jdoFlags = jdoStateManager.replacingFlags(this);
	}

	/**
	 * Change the state manager associated with this instance.
	 * @param sm
	 * @throws SecurityException
	 * @see javax.jdo.spi.PersistenceCapable#jdoReplaceStateManager(javax.jdo.spi.StateManager)
	 */
	public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
		// Synchronized so two callers cannot both see a null manager and install different ones.
		// An existing manager decides the replacement itself, and its return value is stored.
		if (jdoStateManager != null) {
			jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
		} else {
			// The permission is checked only when a first manager is installed; with no security
			// manager present, any caller may install one.
			SecurityManager securityMgr = System.getSecurityManager();
			if (securityMgr != null) {
				securityMgr.checkPermission(JDOPermission.SET_STATE_MANAGER);
			}
			jdoStateManager = sm;
		}
	}

	/**
	 * Copy the key fields from the state manager to the given object id.
	 * @param ofs
	 * @param ofsObjectId
	 * @see javax.jdo.spi.PersistenceCapable#jdoCopyKeyFieldsToObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier, java.lang.Object)
	 */
	public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier ofs, Object ofsObjectId) {
		// Only pk_ (local number 22) forms the key; the supplier is asked for that absolute field
		// number. Changing pk_'s position in the numbering requires updating this index and the
		// one in the consumer method.
		SyncScheduleJdoKey ofsTypedObjectId = (SyncScheduleJdoKey) ofsObjectId;
		ofsTypedObjectId.pk_ = ofs.fetchStringField(jdoInheritedFieldCount + 22);
	}

	/**
	 * Copy the key fields from this instance to the given object id.
	 * @param ofsObjectId
	 * @see javax.jdo.spi.PersistenceCapable#jdoCopyKeyFieldsToObjectId(java.lang.Object)
	 */
	public void jdoCopyKeyFieldsToObjectId(Object ofsObjectId) {
		SyncScheduleJdoKey typedObjectId = (SyncScheduleJdoKey) ofsObjectId;
		typedObjectId.pk_ = pk_;
	}

	/**
	 * Copy the key fields to the state manager from the given object id.
	 * @param ofc
	 * @param ofcObjectId
	 * @see javax.jdo.spi.PersistenceCapable#jdoCopyKeyFieldsFromObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer, java.lang.Object)
	 */
	public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer ofc, Object ofcObjectId) {
		SyncScheduleJdoKey objectId = (SyncScheduleJdoKey) ofcObjectId;
		// The hard-coded 22 must stay in step with pk_'s case in the switch statements.
		ofc.storeStringField(22 + jdoInheritedFieldCount, objectId.pk_);
	}

	/**
	 * Copy the key fields to this instance from the given object id.
	 * @param objectId
	 * @see javax.jdo.spi.PersistenceCapable#jdoCopyKeyFieldsFromObjectId(java.lang.Object)
	 */
	public void jdoCopyKeyFieldsFromObjectId(Object objectId) {
		SyncScheduleJdoKey ofcTypedObjectId = (SyncScheduleJdoKey) objectId;
		pk_ = ofcTypedObjectId.pk_;
	}

	/**
	 * Create an Object Id initialized with the given key.
	 * @param key
	 * @return Object
	 * @see javax.jdo.spi.PersistenceCapable#jdoNewObjectIdInstance(java.lang.String)
	 */
	public Object jdoNewObjectIdInstance(String key) {
		// The key string is wrapped as-is; no parsing or validation happens here.
		return new SyncScheduleJdoKey(key);
	}

	/**
	 * Create an Object Id.
	 * @return Object
	 * @see javax.jdo.spi.PersistenceCapable#jdoNewObjectIdInstance()
	 */
	public Object jdoNewObjectIdInstance() {
		return new SyncScheduleJdoKey();
	}

	/**
	 * Static accessors stand in for direct field reads and writes so the state manager can load
	 * fields lazily and track changes. Each repeats this pattern with its own field number.
	 */
	public static final String jdoGetCDMSource_(SyncScheduleJdo objPC) {
		// A flag of 0 or below means the field value is current, so it is returned without
		// contacting the state manager.
		if (objPC.jdoFlags <= 0) {
			return objPC.CDMSource_;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.CDMSource_;
		}
		// A field that is already loaded is read directly, avoiding a state manager call.
		if (sm.isLoaded(objPC, 0 + jdoInheritedFieldCount))
			return objPC.CDMSource_;
		// The current value is passed along so the state manager can return it or substitute the
		// loaded one.
		return (String) sm.getStringField(objPC, 0 + jdoInheritedFieldCount, objPC.CDMSource_);
	}

	public static final void jdoSetCDMSource_(SyncScheduleJdo objPC, String val) {
		// Only a flag of exactly 0 permits a direct write. A negative flag still allows direct
		// reads, but writes go through the state manager so the change is recorded.
		if (objPC.jdoFlags == 0) {
			objPC.CDMSource_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CDMSource_ = val;
			return;
		}
		// This path does not assign the field itself; the state manager receives both the old and
		// the new value.
		sm.setStringField(objPC, 0 + jdoInheritedFieldCount, objPC.CDMSource_, val);
	}

	public static final Integer jdoGetadminState_(SyncScheduleJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.adminState_;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.adminState_;
		}
		if (sm.isLoaded(objPC, 1 + jdoInheritedFieldCount))
			return objPC.adminState_;
		return (java.lang.Integer) sm.getObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.adminState_);
	}

	public static final void jdoSetadminState_(SyncScheduleJdo objPC, Integer val) {
		if (objPC.jdoFlags == 0) {
			objPC.adminState_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.adminState_ = val;
			return;
		}
		sm.setObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.adminState_, val);
	}

	public static final String jdoGetattrPrios_(SyncScheduleJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.attrPrios_;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.attrPrios_;
		}
		if (sm.isLoaded(objPC, 2 + jdoInheritedFieldCount))
			return objPC.attrPrios_;
		return (String) sm.getStringField(objPC, 2 + jdoInheritedFieldCount, objPC.attrPrios_);
	}

	public static final void jdoSetattrPrios_(SyncScheduleJdo objPC, String val) {
		if (objPC.jdoFlags == 0) {
			objPC.attrPrios_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.attrPrios_ = val;
			return;
		}
		sm.setStringField(objPC, 2 + jdoInheritedFieldCount, objPC.attrPrios_, val);
	}

	public static final Integer jdoGetbidiFlag_(SyncScheduleJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.bidiFlag_;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.bidiFlag_;
		}
		if (sm.isLoaded(objPC, 3 + jdoInheritedFieldCount))
			return objPC.bidiFlag_;
		return (java.lang.Integer) sm.getObjectField(objPC, 3 + jdoInheritedFieldCount, objPC.bidiFlag_);
	}

	public static final void jdoSetbidiFlag_(SyncScheduleJdo objPC, Integer val) {
		if (objPC.jdoFlags == 0) {
			objPC.bidiFlag_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.bidiFlag_ = val;
			return;
		}
		sm.setObjectField(objPC, 3 + jdoInheritedFieldCount, objPC.bidiFlag_, val);
	}

	public static final String jdoGetbidiFormat_(SyncScheduleJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.bidiFormat_;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.bidiFormat_;
		}
		if (sm.isLoaded(objPC, 4 + jdoInheritedFieldCount))
			return objPC.bidiFormat_;
		return (String) sm.getStringField(objPC, 4 + jdoInheritedFieldCount, objPC.bidiFormat_);
	}

	public static final void jdoSetbidiFormat_(SyncScheduleJdo objPC, String val) {
		if (objPC.jdoFlags == 0) {
			objPC.bidiFormat_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.bidiFormat_ = val;
			return;
		}
		sm.setStringField(objPC, 4 + jdoInheritedFieldCount, objPC.bidiFormat_, val);
	}

  /** @exclude */
  public static final String jdoGetcmdbSource_ (SyncScheduleJdo instance) {
    // A flags value of zero or below means the in-memory value may be read as it is. Only a
    // positive value leads on to the state manager checks.
    if (instance.jdoFlags <= 0)         return instance.cmdbSource_;
    if (instance.jdoStateManager == null) { return instance.cmdbSource_; }
    // A field the state manager reports as loaded is already current in memory, so no call to
    // fetch it is made.
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 5)) { return instance.cmdbSource_; }
    // Local field numbers follow the alphabetical order of the field names, from cmdbSource_ at +5
    // to runId_ at +25. Adding or renaming a field shifts every number after it in all these
    // accessors.
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 5, instance.cmdbSource_);
  }

  /** @exclude */
  public static final void jdoSetcmdbSource_ (SyncScheduleJdo instance, String field) {
    // Only a flags value of exactly zero allows a direct write. A negative value still lets
    // getters read directly, but writes must go through the state manager.
    if (instance.jdoFlags == 0){
       instance.cmdbSource_ = field;
       return;
    }
    if (instance.jdoStateManager == null){ instance.cmdbSource_ = field; return; }
    // The field is not assigned here. The state manager receives both the old and the new value,
    // so it can record the change.
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 5, instance.cmdbSource_,field);
  }

  /** @exclude */
  public static final String jdoGetcontextIp_ (SyncScheduleJdo instance) {
    if (instance.jdoFlags <= 0)         return instance.contextIp_;
    if (instance.jdoStateManager == null) { return instance.contextIp_; }
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 6)) { return instance.contextIp_; }
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 6, instance.contextIp_);
  }

  /** @exclude */
  public static final void jdoSetcontextIp_ (SyncScheduleJdo instance, String field) {
    if (instance.jdoFlags == 0){
       instance.contextIp_ = field;
       return;
    }
    if (instance.jdoStateManager == null){ instance.contextIp_ = field; return; }
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 6, instance.contextIp_,field);
  }

  /** @exclude */
  public static final String jdoGetcreatedBy_ (SyncScheduleJdo instance) {
    if (instance.jdoFlags <= 0)         return instance.createdBy_;
    if (instance.jdoStateManager == null) { return instance.createdBy_; }
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 7)) { return instance.createdBy_; }
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 7, instance.createdBy_);
  }

  /** @exclude */
  public static final void jdoSetcreatedBy_ (SyncScheduleJdo instance, String field) {
    if (instance.jdoFlags == 0){
       instance.createdBy_ = field;
       return;
    }
    if (instance.jdoStateManager == null){ instance.createdBy_ = field; return; }
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 7, instance.createdBy_,field);
  }

  /** @exclude */
  public static final boolean jdoGetdeleted_ (SyncScheduleJdo instance) {
    if (instance.jdoFlags <= 0)         return instance.deleted_;
    if (instance.jdoStateManager == null) { return instance.deleted_; }
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 8)) { return instance.deleted_; }
    return (boolean) instance.jdoStateManager.getBooleanField(instance, jdoInheritedFieldCount + 8, instance.deleted_);
  }

  /** @exclude */
  public static final void jdoSetdeleted_ (SyncScheduleJdo instance, boolean field) {
    if (instance.jdoFlags == 0){
       instance.deleted_ = field;
       return;
    }
    if (instance.jdoStateManager == null){ instance.deleted_ = field; return; }
    instance.jdoStateManager.setBooleanField(instance, jdoInheritedFieldCount + 8, instance.deleted_,field);
  }

  /** @exclude */
  public static final String jdoGetdescription_ (SyncScheduleJdo instance) {
    if (instance.jdoFlags <= 0)         return instance.description_;
    if (instance.jdoStateManager == null) { return instance.description_; }
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 9)) { return instance.description_; }
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 9, instance.description_);
  }

  /** @exclude */
  public static final void jdoSetdescription_ (SyncScheduleJdo instance, String field) {
    if (instance.jdoFlags == 0){
       instance.description_ = field;
       return;
    }
    if (instance.jdoStateManager == null){ instance.description_ = field; return; }
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 9, instance.description_,field);
  }

  /** @exclude */
  public static final String jdoGetdisplayName_ (SyncScheduleJdo instance) {
    if (instance.jdoFlags <= 0)         return instance.displayName_;
    if (instance.jdoStateManager == null) { return instance.displayName_; }
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 10)) { return instance.displayName_; }
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 10, instance.displayName_);
  }

  /** @exclude */
  public static final void jdoSetdisplayName_ (SyncScheduleJdo instance, String field) {
    if (instance.jdoFlags == 0){
       instance.displayName_ = field;
       return;
    }
    if (instance.jdoStateManager == null){ instance.displayName_ = field; return; }
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 10, instance.displayName_,field);
  }

  /** @exclude */
  public static final byte[] jdoGetextendedAttributes_ (SyncScheduleJdo instance) {
    // extendedAttributes_ never looks at jdoFlags. Whenever a state manager is attached, it is
    // asked whether the field is loaded. parentSyncSchedule_ and roles_ behave the same way.
    if (instance.jdoStateManager == null) { return instance.extendedAttributes_; }
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 11)) { return instance.extendedAttributes_; }
    return (byte[]) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 11, instance.extendedAttributes_);
  }

  /** @exclude */
  public static final void jdoSetextendedAttributes_ (SyncScheduleJdo instance, byte[] field) {
    // The setter also ignores jdoFlags, so every write reaches the state manager whenever one is
    // attached.
    if (instance.jdoStateManager == null){ instance.extendedAttributes_ = field; return; }
    instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 11, instance.extendedAttributes_,field);
  }

  /** @exclude */
  public static final String jdoGetguid_ (SyncScheduleJdo instance) {
    if (instance.jdoFlags <= 0)         return instance.guid_;
    if (instance.jdoStateManager == null) { return instance.guid_; }
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 12)) { return instance.guid_; }
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 12, instance.guid_);
  }

  /** @exclude */
  public static final void jdoSetguid_ (SyncScheduleJdo instance, String field) {
    if (instance.jdoFlags == 0){
       instance.guid_ = field;
       return;
    }
    if (instance.jdoStateManager == null){ instance.guid_ = field; return; }
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 12, instance.guid_,field);
  }

  /** @exclude */
  public static final Integer jdoGetinterval_ (SyncScheduleJdo instance) {
    if (instance.jdoFlags <= 0)         return instance.interval_;
    if (instance.jdoStateManager == null) { return instance.interval_; }
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 13)) { return instance.interval_; }
    // interval_ is a boxed Integer, so it uses the object-field calls and can be null.
    // lastModifiedTime_ is handled the same way as a Long.
    return (Integer)  instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 13, instance.interval_);
  }

  /** @exclude */
  public static final void jdoSetinterval_ (SyncScheduleJdo instance, Integer field) {
    if (instance.jdoFlags == 0){
       instance.interval_ = field;
       return;
    }
    if (instance.jdoStateManager == null){ instance.interval_ = field; return; }
    instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 13, instance.interval_,field);
  }

  /** @exclude */
  public static final String jdoGetlabel_ (SyncScheduleJdo instance) {
    if (instance.jdoFlags <= 0)         return instance.label_;
    if (instance.jdoStateManager == null) { return instance.label_; }
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 14)) { return instance.label_; }
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 14, instance.label_);
  }

  /** @exclude */
  public static final void jdoSetlabel_ (SyncScheduleJdo instance, String field) {
    if (instance.jdoFlags == 0){
       instance.label_ = field;
       return;
    }
    if (instance.jdoStateManager == null){ instance.label_ = field; return; }
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 14, instance.label_,field);
  }

  /** @exclude */
  public static final String jdoGetlastModifiedBy_ (SyncScheduleJdo instance) {
    if (instance.jdoFlags <= 0)         return instance.lastModifiedBy_;
    if (instance.jdoStateManager == null) { return instance.lastModifiedBy_; }
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 15)) { return instance.lastModifiedBy_; }
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 15, instance.lastModifiedBy_);
  }

  /** @exclude */
  public static final void jdoSetlastModifiedBy_ (SyncScheduleJdo instance, String field) {
    if (instance.jdoFlags == 0){
       instance.lastModifiedBy_ = field;
       return;
    }
    if (instance.jdoStateManager == null){ instance.lastModifiedBy_ = field; return; }
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 15, instance.lastModifiedBy_,field);
  }

  /** @exclude */
  public static final Long jdoGetlastModifiedTime_ (SyncScheduleJdo instance) {
    if (instance.jdoFlags <= 0)         return instance.lastModifiedTime_;
    if (instance.jdoStateManager == null) { return instance.lastModifiedTime_; }
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 16)) { return instance.lastModifiedTime_; }
    return (Long)  instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 16, instance.lastModifiedTime_);
  }

  /** @exclude */
  public static final void jdoSetlastModifiedTime_ (SyncScheduleJdo instance, Long field) {
    if (instance.jdoFlags == 0){
       instance.lastModifiedTime_ = field;
       return;
    }
    if (instance.jdoStateManager == null){ instance.lastModifiedTime_ = field; return; }
    instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 16, instance.lastModifiedTime_,field);
  }

  /** @exclude */
  public static final String jdoGetmanagedSystemName_ (SyncScheduleJdo instance) {
    if (instance.jdoFlags <= 0)         return instance.managedSystemName_;
    if (instance.jdoStateManager == null) { return instance.managedSystemName_; }
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 17)) { return instance.managedSystemName_; }
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 17, instance.managedSystemName_);
  }

  /** @exclude */
  public static final void jdoSetmanagedSystemName_ (SyncScheduleJdo instance, String field) {
    if (instance.jdoFlags == 0){
       instance.managedSystemName_ = field;
       return;
    }
    if (instance.jdoStateManager == null){ instance.managedSystemName_ = field; return; }
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 17, instance.managedSystemName_,field);
  }

  /** @exclude */
  public static final String jdoGetname_ (SyncScheduleJdo instance) {
    if (instance.jdoFlags <= 0)         return instance.name_;
    if (instance.jdoStateManager == null) { return instance.name_; }
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 18)) { return instance.name_; }
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 18, instance.name_);
  }

  /** @exclude */
  public static final void jdoSetname_ (SyncScheduleJdo instance, String field) {
    if (instance.jdoFlags == 0){
       instance.name_ = field;
       return;
    }
    if (instance.jdoStateManager == null){ instance.name_ = field; return; }
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 18, instance.name_,field);
  }

  /** @exclude */
  public static final String jdoGetobjectType_ (SyncScheduleJdo instance) {
    if (instance.jdoFlags <= 0)         return instance.objectType_;
    if (instance.jdoStateManager == null) { return instance.objectType_; }
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 19)) { return instance.objectType_; }
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 19, instance.objectType_);
  }

  /** @exclude */
  public static final void jdoSetobjectType_ (SyncScheduleJdo instance, String field) {
    if (instance.jdoFlags == 0){
       instance.objectType_ = field;
       return;
    }
    if (instance.jdoStateManager == null){ instance.objectType_ = field; return; }
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 19, instance.objectType_,field);
  }

  /** @exclude */
  public static final CMDBDomainJdo jdoGetparentSyncSchedule_ (SyncScheduleJdo instance) {
    // No jdoFlags shortcut here. With a state manager attached, reads are always checked for
    // loading first.
    if (instance.jdoStateManager == null) { return instance.parentSyncSchedule_; }
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 20)) { return instance.parentSyncSchedule_; }
    return (CMDBDomainJdo)  instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 20, instance.parentSyncSchedule_);
  }

  /** @exclude */
  public static final void jdoSetparentSyncSchedule_ (SyncScheduleJdo instance, CMDBDomainJdo field) {
    if (instance.jdoStateManager == null){ instance.parentSyncSchedule_ = field; return; }
    instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 20, instance.parentSyncSchedule_,field);
  }

  /** @exclude */
  public static final String jdoGetperiod_ (SyncScheduleJdo instance) {
    if (instance.jdoFlags <= 0)         return instance.period_;
    if (instance.jdoStateManager == null) { return instance.period_; }
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 21)) { return instance.period_; }
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 21, instance.period_);
  }

  /** @exclude */
  public static final void jdoSetperiod_ (SyncScheduleJdo instance, String field) {
    if (instance.jdoFlags == 0){
       instance.period_ = field;
       return;
    }
    if (instance.jdoStateManager == null){ instance.period_ = field; return; }
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 21, instance.period_,field);
  }

  /** @exclude */
  public static final String jdoGetpk_ (SyncScheduleJdo instance) {
    // The pk_ read never consults the state manager, even when one is attached, so it returns
    // whatever the field holds at that moment.
    return instance.pk_; }

  /** @exclude */
  public static final void jdoSetpk_ (SyncScheduleJdo instance, String field) {
    // Unlike the read, a write to pk_ is handed to the state manager whenever one is attached.
    // Even jdoFlags of zero gives no direct path.
    if (instance.jdoStateManager == null){ instance.pk_ = field; return; }
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 22, instance.pk_,field);
  }

  /** @exclude */
  public static final int jdoGetpriority_ (SyncScheduleJdo instance) {
    if (instance.jdoFlags <= 0)         return instance.priority_;
    if (instance.jdoStateManager == null) { return instance.priority_; }
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 23)) { return instance.priority_; }
    // priority_ is a primitive and uses the typed int call, so it cannot be null and starts at
    // zero. runId_ does the same with the long call.
    return (int) instance.jdoStateManager.getIntField(instance, jdoInheritedFieldCount + 23, instance.priority_);
  }

  /** @exclude */
  public static final void jdoSetpriority_ (SyncScheduleJdo instance, int field) {
    if (instance.jdoFlags == 0){
       instance.priority_ = field;
       return;
    }
    if (instance.jdoStateManager == null){ instance.priority_ = field; return; }
    instance.jdoStateManager.setIntField(instance, jdoInheritedFieldCount + 23, instance.priority_,field);
  }

  /** @exclude */
  public static final List jdoGetroles_ (SyncScheduleJdo instance) {
    // roles_ has no jdoFlags shortcut either. An unloaded list is obtained from the state manager
    // through the generic object call, which is why the cast is needed.
    if (instance.jdoStateManager == null) { return instance.roles_; }
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 24)) { return instance.roles_; }
    return (List)  instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 24, instance.roles_);
  }

  /** @exclude */
  public static final void jdoSetroles_ (SyncScheduleJdo instance, List field) {
    if (instance.jdoStateManager == null){ instance.roles_ = field; return; }
    instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 24, instance.roles_,field);
  }

  /** @exclude */
  public static final long jdoGetrunId_ (SyncScheduleJdo instance) {
    if (instance.jdoFlags <= 0)         return instance.runId_;
    if (instance.jdoStateManager == null) { return instance.runId_; }
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 25)) { return instance.runId_; }
    return (long) instance.jdoStateManager.getLongField(instance, jdoInheritedFieldCount + 25, instance.runId_);
  }

  /** @exclude */
  public static final void jdoSetrunId_ (SyncScheduleJdo instance, long field) {
    if (instance.jdoFlags == 0){
       instance.runId_ = field;
       return;
    }
    if (instance.jdoStateManager == null){ instance.runId_ = field; return; }
    instance.jdoStateManager.setLongField(instance, jdoInheritedFieldCount + 25, instance.runId_,field);
  }

  // Field numbers passed to the state manager are offsets past the inherited persistent fields.
  public static final String jdoGetsourceToken_(SyncScheduleJdo objPC) {
    // Flags of zero or below allow a direct read. Positive flags mean the value may need loading
    // first.
    if (objPC.jdoFlags <= 0) {
      return objPC.sourceToken_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.sourceToken_;
    }
    int i = jdoInheritedFieldCount + 26;
    // A loaded field is returned as is. Otherwise the state manager supplies the value and is
    // given the current one.
    if (sm.isLoaded(objPC, i)) {
      return objPC.sourceToken_;
    }
    return (String) sm.getStringField(objPC, i, objPC.sourceToken_);
  }

  public static final void jdoSetsourceToken_(SyncScheduleJdo objPC, String val) {
    // Writes are direct only when flags are exactly zero, so a negative flag still permits direct
    // reads but sends writes to the state manager for change tracking.
    if (objPC.jdoFlags == 0) {
      objPC.sourceToken_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.sourceToken_ = val;
      return;
    }
    // The old and new values are both passed so the state manager can record the change. The field
    // number must match the one the getter uses.
    sm.setStringField(objPC, jdoInheritedFieldCount + 26, objPC.sourceToken_, val);
  }

  public static final Long jdoGetstartTime_(SyncScheduleJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.startTime_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.startTime_;
    }
    int i = jdoInheritedFieldCount + 27;
    if (sm.isLoaded(objPC, i)) {
      return objPC.startTime_;
    }
    return (Long) sm.getObjectField(objPC, i, objPC.startTime_);
  }

  public static final void jdoSetstartTime_(SyncScheduleJdo objPC, Long val) {
    if (objPC.jdoFlags == 0) {
      objPC.startTime_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.startTime_ = val;
      return;
    }
    sm.setObjectField(objPC, jdoInheritedFieldCount + 27, objPC.startTime_, val);
  }

  public static final String jdoGetsyncLog_(SyncScheduleJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.syncLog_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.syncLog_;
    }
    int i = jdoInheritedFieldCount + 28;
    if (sm.isLoaded(objPC, i)) {
      return objPC.syncLog_;
    }
    return (String) sm.getStringField(objPC, i, objPC.syncLog_);
  }

  public static final void jdoSetsyncLog_(SyncScheduleJdo objPC, String val) {
    if (objPC.jdoFlags == 0) {
      objPC.syncLog_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.syncLog_ = val;
      return;
    }
    sm.setStringField(objPC, jdoInheritedFieldCount + 28, objPC.syncLog_, val);
  }

  public static final Integer jdoGetsyncStatus_(SyncScheduleJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.syncStatus_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.syncStatus_;
    }
    int i = jdoInheritedFieldCount + 29;
    if (sm.isLoaded(objPC, i)) {
      return objPC.syncStatus_;
    }
    return (Integer) sm.getObjectField(objPC, i, objPC.syncStatus_);
  }

  public static final void jdoSetsyncStatus_(SyncScheduleJdo objPC, Integer val) {
    if (objPC.jdoFlags == 0) {
      objPC.syncStatus_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.syncStatus_ = val;
      return;
    }
    sm.setObjectField(objPC, jdoInheritedFieldCount + 29, objPC.syncStatus_, val);
  }

  public static final Integer jdoGettypeOfSchedule_(SyncScheduleJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.typeOfSchedule_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.typeOfSchedule_;
    }
    int i = jdoInheritedFieldCount + 30;
    if (sm.isLoaded(objPC, i)) {
      return objPC.typeOfSchedule_;
    }
    return (Integer) sm.getObjectField(objPC, i, objPC.typeOfSchedule_);
  }

  public static final void jdoSettypeOfSchedule_(SyncScheduleJdo objPC, Integer val) {
    if (objPC.jdoFlags == 0) {
      objPC.typeOfSchedule_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.typeOfSchedule_ = val;
      return;
    }
    sm.setObjectField(objPC, jdoInheritedFieldCount + 30, objPC.typeOfSchedule_, val);
  }

  public static final long jdoGetversion_(SyncScheduleJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.version_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.version_;
    }
    // Field numbers run from 26 to 31 in field-name order, and a getter and its setter must share
    // one.
    int i = jdoInheritedFieldCount + 31;
    if (sm.isLoaded(objPC, i)) {
      return objPC.version_;
    }
    return sm.getLongField(objPC, i, objPC.version_);
  }

  public static final void jdoSetversion_(SyncScheduleJdo objPC, long val) {
    if (objPC.jdoFlags == 0) {
      objPC.version_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.version_ = val;
      return;
    }
    sm.setLongField(objPC, jdoInheritedFieldCount + 31, objPC.version_, val);
  }

  /**
   * Lets the state manager load persistent fields before default serialization copies them,
   * because the state manager itself is not written.
   */
  private void writeObject(ObjectOutputStream oos) throws IOException {
    jdoPreSerialize();
    oos.defaultWriteObject();
  }

  private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
    ois.defaultReadObject();
  }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	public boolean jdoIsDetached() { return false; }
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * ClassNotFoundException is turned into NoClassDefFoundError, so the static initializers above
     * can call this without handling a checked exception.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
