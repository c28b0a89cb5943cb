package com.seldelor.topomgr.jdo.topology.app.sms;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.sms.SMSCollectionClients;
import com.seldelor.platform.model.topology.app.sms.SMSCollections;
import com.seldelor.platform.model.topology.app.sms.SMSResource;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem;
import com.seldelor.topomgr.jdo.topology.sys.windows.WindowsComputerSystemJdo;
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

public class SMSCollectionClientsJdo extends BaseJdo implements PersistenceCapable, SMSCollectionClients
{

    private static Logger log_ = LogFactory.getLogger(SMSCollectionClientsJdo.class);

    /**
     * getClassName returns the model interface name, not this JDO class name.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.sms.SMSCollectionClients";

    /**
     * Persistent state. Every read and write below goes through a jdoGet/jdoSet pair and never
     * touches these public fields directly; new accessors should do the same.
     */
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
    public Boolean isClient_;
    public Integer resourceType_;
    public String siteCode_;
    public SMSCollectionsJdo SMSCollection_;
    public String domain_;
    public SMSResourceJdo SMSResource_;
    public String SMSID_;
    public String name_;
    public String resourceID_;
    public Boolean isDirect_;
    public WindowsComputerSystemJdo windowsComputerSystem_;
    public Boolean isAssigned_;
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
    /**
     * The state manager and flags are transient, so they are not serialized with the entity.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * Class objects are looked up by name once and then cached. Each use in the static block tests
     * for null before looking the class up.
     */
    static Class class$Ljava$lang$String;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$sms$SMSCollectionsJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$sms$SMSResourceJdo;
    static Class class$Ljava$lang$Integer;
    static Class class$L$B;
    static Class class$Ljava$lang$Boolean;
    static Class class$Ljava$lang$Long;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$sys$windows$WindowsComputerSystemJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$sms$SMSCollectionClientsJdo;

    /**
     * Keep fixed so that serialized instances stay readable.
     */
    private static final long serialVersionUID = 5381745483459396353L;

    // JDO metadata registration: field names, types and flags in alphabetical field order
    static
    {
        // Entries are sorted by String order, so upper-case names come first (CDMSource_,
        // SMSCollection_, SMSID_, SMSResource_, then adminState_). A field's position in this
        // array is its JDO field number. Inserting a field means inserting at the same index in
        // the types and flags arrays.
        jdoFieldNames = new String[]{"CDMSource_", "SMSCollection_", "SMSID_", "SMSResource_", "adminState_",
                "attrPrios_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_",
                "description_", "displayName_", "domain_", "extendedAttributes_", "guid_", "isAssigned_", "isClient_",
                "isDirect_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_",
                "objectType_", "pk_", "priority_", "resourceID_", "resourceType_", "roles_", "runId_", "siteCode_",
                "sourceToken_", "version_", "windowsComputerSystem_"};
        // Must line up index for index with jdoFieldNames, 36 entries. For example, index 11 is
        // deleted_ and maps to boolean.class, and index 31 is runId_ and maps to long.class.
        jdoFieldTypes = new Class[]{class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Lcom$collation$topomgr$jdo$topology$app$sms$SMSCollectionsJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$sms$SMSCollectionsJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$sms$SMSCollectionsJdo = class$("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionsJdo")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Lcom$collation$topomgr$jdo$topology$app$sms$SMSResourceJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$sms$SMSResourceJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$sms$SMSResourceJdo = class$("com.seldelor.topomgr.jdo.topology.app.sms.SMSResourceJdo")),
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
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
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
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), int.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")), long.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), long.class,
                class$Lcom$collation$topomgr$jdo$topology$sys$windows$WindowsComputerSystemJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$sys$windows$WindowsComputerSystemJdo
                : (class$Lcom$collation$topomgr$jdo$topology$sys$windows$WindowsComputerSystemJdo = class$("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsComputerSystemJdo"))};
        // Parallel to jdoFieldNames: one flag byte per field, 36 in all, in the same order.
        jdoFieldFlags = new byte[]{21, 26, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21,
                21, 21, 21, 21, 21, 24, 21, 21, 21, 10, 21, 21, 21, 21, 26};
        // Registration creates an instance through the no-arg constructor while the class is still
        // initialising. That constructor must therefore work without any context.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$sms$SMSCollectionClientsJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$sms$SMSCollectionClientsJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$sms$SMSCollectionClientsJdo = class$("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
                new SMSCollectionClientsJdo());
    }

    /**
     * Builds a new entity for the given context. A null uid gets a freshly generated guid.
     */
    public SMSCollectionClientsJdo(Guid uid, TopologyActionContext context)
    {
        super();
        jdoSetattrPrios_(this, null);
        try
        {
            if (uid == null)
            {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else
            {
                setGuid(uid);
            }
            // The primary key is derived from the guid and the context version, so the guid must
            // be set first.
            setPk(constructPk(getGuid(), context.getVersion()));
            setVersion(context.getVersion());
            setRunId(context.getRequestContext().getRunId());
            setPriority(context.getRequestContext().getPriority());
            setDeleted(false);

            // Only a regular user in a session is recorded as creator. Otherwise, including when
            // there is no session context, the creator is "system".
            if (context.getSessionContext() != null && context.getSessionContext().isRegularUser())
            {
                setCreatedBy(context.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }
            // Copies the creator, so it must follow setCreatedBy.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            this.setAttrPrioCache();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e); //$NON-NLS-1$
        }
    }

    /**
     * Used by the JDO registration in the static block. It leaves guid, pk and timestamps unset.
     */
    public SMSCollectionClientsJdo()
    {
        jdoSetattrPrios_(this, null);
        this.setAttrPrioCache();
    }

    @Override
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }


    @Override
    public long getVersion()
    {
        return jdoGetversion_(this);
    }


    public void setVersion(long version)
    {
        jdoSetversion_(this, version);
    }


    @Override
    public String getPk()
    {
        return jdoGetpk_(this);
    }


    public void setPk(String gemsUid)
    {
        jdoSetpk_(this, gemsUid);
    }


    @Override
    public boolean getDeleted()
    {
        return jdoGetdeleted_(this);
    }


    public void setDeleted(boolean deleted)
    {
        jdoSetdeleted_(this, deleted);
    }


    @Override
    public void delete() {
        jdoSetdeleted_(this, true);
    }


    /**
     * removedGuidSet must not be null. The deleted flag is set before the guid is added, so if
     * getGuid throws, the entity stays marked deleted.
     */
    @Override
    public void delete(Set removedGuidSet) throws AttributeNotSetException
    {
        jdoSetdeleted_(this, true);
        removedGuidSet.add(this.getGuid());
        log_.debug("added " + this.getGuid().toString() + "to removedGuidSet."); //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Override
    public void undelete() {
        jdoSetdeleted_(this, false);
    }


    @Override
    public long getRunId()
    {
        return jdoGetrunId_(this);
    }


    @Override
    public void setRunId(long runId)
    {
        jdoSetrunId_(this, runId);
    }


    @Override
    public int getPriority()
    {
        return jdoGetpriority_(this);
    }


    @Override
    public void setPriority(int priority)
    {
        jdoSetpriority_(this, priority);
    }


    public String getCreatedBy()
    {
        return jdoGetcreatedBy_(this);
    }

    @Override
    public long getLastModifiedTime() {
        return jdoGetlastModifiedTime_(this);
    }

    @Override
    public String getLastModifiedBy() {
        return jdoGetlastModifiedBy_(this);
    }

    public void setCreatedBy(String createdBy)
    {
        jdoSetcreatedBy_(this, createdBy);
    }

    @Override
    public void setLastModifiedTime(long lastModifiedTime)
    {
        // Stored boxed, which is why the getter unboxes.
        jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));
    }

    @Override
    public void setLastModifiedBy(String lastModifiedBy)
    {
        jdoSetlastModifiedBy_(this, lastModifiedBy);
    }


    /**
     * Generates the display name lazily on first access. If the entity is attached to a
     * persistence manager, the persistent object's name is also updated.
     */
    @Override
    public String getDisplayName()
    throws AttributeNotSetException
    {
        if (!hasDisplayName()) {
            try {
                // The field is set before the update. If the update then fails, the next call
                // finds a name and does not retry either step.
                jdoSetdisplayName_(this, generateDisplayName());

                if (this.jdoGetPersistenceManager() != null) {
                    this.updatePersistentObjectJdoName(this.jdoGetPersistenceManager(), this.getGuid(), jdoGetdisplayName_(this));
                }

            }
            catch (Exception e) {
                log_.error("Unable to set displayname to the generated displayname:  " + e);  //$NON-NLS-1$
                e.printStackTrace();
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
    public void setAttrPrios(String attrPrios) {
        jdoSetattrPrios_(this, attrPrios);
    }


    @Override
    public String getAttrPrios() {
        return jdoGetattrPrios_(this);
    }


    @Override
    public boolean hasAttrPrios() {
        boolean hasAttrPrios = false;

        if(jdoGetattrPrios_(this) != null) {
            hasAttrPrios = true;
        }
        return hasAttrPrios;
    }


    //isClient
            public boolean getIsClient()
    throws AttributeNotSetException
    {
        if (jdoGetisClient_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetisClient_(this);
    }

    public void setIsClient(boolean isClient)
    {
        jdoSetisClient_(this, new Boolean(isClient));
    }

    public boolean hasIsClient()
    {
        return jdoGetisClient_(this) != null;
    }


    //resourceType
            public int getResourceType()
    throws AttributeNotSetException
    {
        if (jdoGetresourceType_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetresourceType_(this);
    }

    public void setResourceType(int resourceType)
    {
        jdoSetresourceType_(this, new Integer(resourceType));
    }

    public boolean hasResourceType()
    {
        return jdoGetresourceType_(this) != null;
    }


    //siteCode
            public String getSiteCode()
    throws AttributeNotSetException
    {
        if (jdoGetsiteCode_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetsiteCode_(this);
    }

    public void setSiteCode(String siteCode)
    {
        jdoSetsiteCode_(this, siteCode);
    }

    public boolean hasSiteCode()
    {
        return jdoGetsiteCode_(this) != null;
    }


    //SMSCollection
            public SMSCollections getSMSCollection()
    throws AttributeNotSetException
    {
        if (jdoGetSMSCollection_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetSMSCollection_(this);
    }

    public void setSMSCollection(SMSCollections smsCollection)
    {
        // The cast throws ClassCastException for an SMSCollections that is not an
        // SMSCollectionsJdo. Passing null clears the link, after which hasSMSCollection returns
        // false.
        jdoSetSMSCollection_(this, (SMSCollectionsJdo)smsCollection);
    }

    public boolean hasSMSCollection()
    {
        return jdoGetSMSCollection_(this) != null;
    }


    //domain
            public String getDomain()
    throws AttributeNotSetException
    {
        if (jdoGetdomain_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetdomain_(this);
    }

    public void setDomain(String domain)
    {
        jdoSetdomain_(this, domain);
    }

    public boolean hasDomain()
    {
        return jdoGetdomain_(this) != null;
    }


    //SMSResource
            public SMSResource getSMSResource()
    throws AttributeNotSetException
    {
        if (jdoGetSMSResource_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetSMSResource_(this);
    }

    public void setSMSResource(SMSResource smsResource)
    {
        // Same cast rule as setSMSCollection: a non-JDO SMSResource fails and null clears.
        jdoSetSMSResource_(this, (SMSResourceJdo)smsResource);
    }

    public boolean hasSMSResource()
    {
        return jdoGetSMSResource_(this) != null;
    }


    //SMSID
            public String getSMSID()
    throws AttributeNotSetException
    {
        if (jdoGetSMSID_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetSMSID_(this);
    }

    public void setSMSID(String smsID)
    {
        jdoSetSMSID_(this, smsID);
    }

    public boolean hasSMSID()
    {
        return jdoGetSMSID_(this) != null;
    }


    //name
            public String getName()
    throws AttributeNotSetException
    {
        if (jdoGetname_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetname_(this);
    }

    public void setName(String name)
    {
        jdoSetname_(this, name);
    }

    public boolean hasName()
    {
        return jdoGetname_(this) != null;
    }


    //resourceID
            public String getResourceID()
    throws AttributeNotSetException
    {
        if (jdoGetresourceID_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetresourceID_(this);
    }

    public void setResourceID(String resourceID)
    {
        jdoSetresourceID_(this, resourceID);
    }

    public boolean hasResourceID()
    {
        return jdoGetresourceID_(this) != null;
    }


    //isDirect
            public boolean getIsDirect()
    throws AttributeNotSetException
    {
        if (jdoGetisDirect_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetisDirect_(this);
    }

    public void setIsDirect(boolean isDirect)
    {
        jdoSetisDirect_(this, new Boolean(isDirect));
    }

    public boolean hasIsDirect()
    {
        return jdoGetisDirect_(this) != null;
    }


    //windowsComputerSystem
            public WindowsComputerSystem getWindowsComputerSystem()
    throws AttributeNotSetException
    {
        if (jdoGetwindowsComputerSystem_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetwindowsComputerSystem_(this);
    }

    public void setWindowsComputerSystem(WindowsComputerSystem windowsComputerSystem)
    {
        // Same cast rule: only WindowsComputerSystemJdo instances or null are accepted.
        jdoSetwindowsComputerSystem_(this, (WindowsComputerSystemJdo)windowsComputerSystem);
    }

    public boolean hasWindowsComputerSystem()
    {
        return jdoGetwindowsComputerSystem_(this) != null;
    }


    //isAssigned
            public boolean getIsAssigned()
    throws AttributeNotSetException
    {
        if (jdoGetisAssigned_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetisAssigned_(this);
    }

    public void setIsAssigned(boolean isAssigned)
    {
        jdoSetisAssigned_(this, new Boolean(isAssigned));
    }

    public boolean hasIsAssigned()
    {
        return jdoGetisAssigned_(this) != null;
    }


    //roles
            public Role[] getRoles()
    throws AttributeNotSetException
    {
        if (jdoGetroles_(this) == null)
            throw new AttributeNotSetException();
        // Copies into a new array sized from the list, so changing the returned array leaves the
        // stored roles unchanged.
        Role[] r = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();
        int i = 0;
        while (iter.hasNext())
        {
            r[i] = (Role)iter.next();
            i++;
        }
        return r;
    }

    /**
     * Replaces the list outright, and duplicates in the array are kept. A null array throws
     * NullPointerException after roles_ has already been reset to an empty Vector.
     */
    public void setRoles(Role[] roles)
    {
        jdoSetroles_(this, new Vector());
        for (int i=0;i<roles.length;i++)
        {
           jdoGetroles_(this).add(roles[i]);
        }
    }

    public boolean hasRoles()
    {
        return jdoGetroles_(this) != null;
    }

    /**
     * Returns true only if obj was not yet present by equals. Unlike setRoles, this never stores a
     * duplicate.
     */
    public boolean addRoles(Role obj)
    {
        boolean result = false;
        if (jdoGetroles_(this) == null)
        {
            jdoSetroles_(this, new Vector());
        }
        if (!jdoGetroles_(this).contains(obj))
        {
            jdoGetroles_(this).add(obj);
            result = true;
        }
        return result;
    }

     /**
      * Returns true only if obj was present. A null list is first replaced with an empty Vector,
      * so hasRoles is true afterwards even when nothing was removed.
      */
     public boolean removeRoles(Role obj)
    {
        boolean result = false;
        if (jdoGetroles_(this) == null)
        {
            jdoSetroles_(this, new Vector());
        }
        if (jdoGetroles_(this).contains(obj))
        {
            // Removes only the first equal element. Duplicates stored through setRoles remain.
            jdoGetroles_(this).remove(obj);
            result = true;
        }
        return result;
    }

}
