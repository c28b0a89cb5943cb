package com.seldelor.topomgr.jdo.topology.app.sms;

import com.seldelor.platform.model.topology.app.sms.SMSCollectionClients;
import com.seldelor.topomgr.jdo.topology.sys.windows.WindowsComputerSystemJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier;
import javax.jdo.spi.StateManager;

/**
 * Persistence-capable form of SMSCollectionClients. Each of the 36 managed fields has a relative
 * number from 0 to 35, fixed by the switch in jdoReplaceField. The same number must be used in
 * jdoProvideField, jdoCopyField, the key-copy methods and the static accessors. pk_ is number 26
 * and is the only key field.
 */
public class SMSCollectionClientsJdo extends BaseJdo implements PersistenceCapable, SMSCollectionClients
{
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
    /**
     * Offset added to every relative field number to get the absolute number the state manager
     * uses. For example, with an offset of 5, absolute 31 maps to relative 26, which is pk_.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Transient, so a deserialized instance starts with no state manager and behaves as a plain
     * object until one is set.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Transient like the state manager, so it is 0 after deserialization. At 0 the String setters
     * write straight to the field.
     */
    protected transient byte jdoFlags;

    /**
     * Indicates whether a row with the same guid and a non-zero version already exists.
     */
    @Override
    public boolean versionedJdoExists(TopologyActionContext tac)
    {
        // Rows with version_ 0 do not count, so only an already versioned row with this guid makes
        // the method return true.
        String queryString = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";

        List params = new Vector();
        // The guid is read through the static accessor rather than guid_ directly, so a
        // not-yet-loaded value can be fetched by the state manager.
        params.add(this.jdoGetguid_(this));

        PersistenceManager pm = tac.getPersistenceManager();
        Object dwpc = this.runQuerySingle(queryString, paramDecl, params, SMSCollectionClientsJdo.class, pm, true);
        // Any non-null result means a match. Null from the query means none.
        if (dwpc != null) return true;
        return false;
    }

    /**
     * Class lookup by name. A ClassNotFoundException is turned into a NoClassDefFoundError that
     * keeps only the message, not the cause.
     */
    static Class class$(String class1)
    {
        try
        {
            return Class.forName(class1);
        }
        catch (ClassNotFoundException _ex)
        {
            throw new NoClassDefFoundError(_ex.getMessage());
        }
    }

    /**
     * Makes an instance owned by the given state manager with its key taken from the object id.
     * obj must be a SMSCollectionClientsJdoKey, or the cast in jdoCopyKeyFieldsFromObjectId fails.
     */
    public PersistenceCapable jdoNewInstance(StateManager stateManager, Object obj)
    {
        SMSCollectionClientsJdo smscollectionclients = new SMSCollectionClientsJdo();
        smscollectionclients.jdoStateManager = stateManager;
        // Flags are 1 here, so the String getters and setters go through the state manager from
        // the start.
        smscollectionclients.jdoFlags = 1;
        smscollectionclients.jdoCopyKeyFieldsFromObjectId(obj);
        return smscollectionclients;
    }

    public PersistenceCapable jdoNewInstance(StateManager stateManager)
    {
        SMSCollectionClientsJdo smscollectionclients = new SMSCollectionClientsJdo();
        smscollectionclients.jdoStateManager = stateManager;
        smscollectionclients.jdoFlags = 1;
        return smscollectionclients;
    }

    /**
     * Must equal the number of cases in jdoReplaceField, jdoProvideField and jdoCopyField. Adding
     * a field means raising this and adding a case to each.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 36;
    }

    /**
     * Takes a new value for one field from the state manager. The argument is an absolute number.
     * Below the inherited count or above count+35 it throws IllegalArgumentException.
     */
    public void jdoReplaceField(int i)
    {
        i -= jdoInheritedFieldCount;
        if (i < 0)
            throw new IllegalArgumentException();    
        switch (i)
        {
        case 0: // '\0'
            // The absolute number is passed back to the state manager, not the relative i.
            CDMSource_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
            break;
        case 1: // '\001'
            SMSCollection_ = (SMSCollectionsJdo)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
            break;
        case 2: // '\002'
            SMSID_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
            break;
        case 3: // '\003'
            SMSResource_ = (SMSResourceJdo)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
            break;
        case 4: // '\004'
            adminState_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
            break;
        case 5: // '\005'
            attrPrios_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
            break;
        case 6: // '\006'
            bidiFlag_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
            break;
        case 7: // '\007'
            bidiFormat_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
            break;
        case 8: // '\b'
            cmdbSource_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
            break;
        case 9: // '\t'
            contextIp_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
            break;
        case 10: // '\n'
            createdBy_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
            break;
        case 11: // '\013'
            deleted_ = jdoStateManager.replacingBooleanField(this, i + jdoInheritedFieldCount);
            break;
        case 12: // '\f'
            description_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
            break;
        case 13: // '\r'
            displayName_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
            break;
        case 14: // '\016'
            domain_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
            break;
        case 15: // '\017'
            extendedAttributes_ = (byte[])jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
            break;
        case 16: // '\020'
            guid_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
            break;
        case 17: // '\021'
            isAssigned_ = (Boolean)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
            break;
        case 18: // '\022'
            isClient_ = (Boolean)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
            break;
        case 19: // '\023'
            isDirect_ = (Boolean)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
            break;
        case 20: // '\024'
            label_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
            break;
        case 21: // '\025'
            lastModifiedBy_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
            break;
        case 22: // '\026'
            lastModifiedTime_ = (Long)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
            break;
        case 23: // '\027'
            managedSystemName_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
            break;
        case 24: // '\030'
            name_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
            break;
        case 25: // '\031'
            objectType_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
            break;
        case 26: // '\032'
            pk_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
            break;
        case 27: // '\033'
            priority_ = jdoStateManager.replacingIntField(this, i + jdoInheritedFieldCount);
            break;
        case 28: // '\034'
            resourceID_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
            break;
        case 29: // '\035'
            resourceType_ = (Integer)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
            break;
        case 30: // '\036'
            roles_ = (List)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
            break;
        case 31: // '\037'
            runId_ = jdoStateManager.replacingLongField(this, i + jdoInheritedFieldCount);
            break;
        case 32: // ' '
            siteCode_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
            break;
        case 33: // '!'
            sourceToken_ = jdoStateManager.replacingStringField(this, i + jdoInheritedFieldCount);
            break;
        case 34: // '"'
            version_ = jdoStateManager.replacingLongField(this, i + jdoInheritedFieldCount);
            break;
        case 35: // '#'
            windowsComputerSystem_ = (WindowsComputerSystemJdo)jdoStateManager.replacingObjectField(this, i + jdoInheritedFieldCount);
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Replaces fields in array order. An empty array does nothing. A bad number throws partway
     * through, and fields before it stay replaced.
     */
    public void jdoReplaceFields(int ai[])
    {
        for (int i = 0; i < ai.length; i++)
            jdoReplaceField(ai[i]);

    }

    /**
     * Hands the current value of one field to the state manager. The numbering and range rules are
     * the same as in jdoReplaceField.
     */
    public void jdoProvideField(int i)
    {
        i -= jdoInheritedFieldCount;
        if (i < 0)
            throw new IllegalArgumentException();
        switch (i)
        {
        case 0: // '\0'
            jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, CDMSource_);
            break;
        case 1: // '\001'
            jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, SMSCollection_);
            break;
        case 2: // '\002'
            jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, SMSID_);
            break;
        case 3: // '\003'
            jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, SMSResource_);
            break;
        case 4: // '\004'
            jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, adminState_);
            break;
        case 5: // '\005'
            jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, attrPrios_);
            break;
        case 6: // '\006'
            jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, bidiFlag_);
            break;
        case 7: // '\007'
            jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, bidiFormat_);
            break;
        case 8: // '\b'
            jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, cmdbSource_);
            break;
        case 9: // '\t'
            jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, contextIp_);
            break;
        case 10: // '\n'
            jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, createdBy_);
            break;
        case 11: // '\013'
            jdoStateManager.providedBooleanField(this, i + jdoInheritedFieldCount, deleted_);
            break;
        case 12: // '\f'
            jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, description_);
            break;
        case 13: // '\r'
            jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, displayName_);
            break;
        case 14: // '\016'
            jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, domain_);
            break;
        case 15: // '\017'
            jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, extendedAttributes_);
            break;
        case 16: // '\020'
            jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, guid_);
            break;
        case 17: // '\021'
            jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, isAssigned_);
            break;
        case 18: // '\022'
            jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, isClient_);
            break;
        case 19: // '\023'
            jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, isDirect_);
            break;
        case 20: // '\024'
            jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, label_);
            break;
        case 21: // '\025'
            jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, lastModifiedBy_);
            break;
        case 22: // '\026'
            jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, lastModifiedTime_);
            break;
        case 23: // '\027'
            jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, managedSystemName_);
            break;
        case 24: // '\030'
            jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, name_);
            break;
        case 25: // '\031'
            jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, objectType_);
            break;
        case 26: // '\032'
            jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, pk_);
            break;
        case 27: // '\033'
            jdoStateManager.providedIntField(this, i + jdoInheritedFieldCount, priority_);
            break;
        case 28: // '\034'
            jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, resourceID_);
            break;
        case 29: // '\035'
            jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, resourceType_);
            break;
        case 30: // '\036'
            jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, roles_);
            break;
        case 31: // '\037'
            jdoStateManager.providedLongField(this, i + jdoInheritedFieldCount, runId_);
            break;
        case 32: // ' '
            jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, siteCode_);
            break;
        case 33: // '!'
            jdoStateManager.providedStringField(this, i + jdoInheritedFieldCount, sourceToken_);
            break;
        case 34: // '"'
            jdoStateManager.providedLongField(this, i + jdoInheritedFieldCount, version_);
            break;
        case 35: // '#'
            jdoStateManager.providedObjectField(this, i + jdoInheritedFieldCount, windowsComputerSystem_);
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Works in array order. The first bad number stops the loop.
     */
    public void jdoProvideFields(int ai[])
    {
        for (int i = 0; i < ai.length; i++)
            jdoProvideField(ai[i]);

    }

    /**
     * Copies one field from another instance of this class. Object fields such as
     * extendedAttributes_ and roles_ are copied by reference, so both instances then share the
     * same array or list.
     */
    protected void jdoCopyField(SMSCollectionClientsJdo smscollectionclients, int i)
    {
        i -= jdoInheritedFieldCount;
        if (i < 0)
            throw new IllegalArgumentException();
        switch (i)
        {
        case 0: // '\0'
            CDMSource_ = smscollectionclients.CDMSource_;
            break;
        case 1: // '\001'
            SMSCollection_ = smscollectionclients.SMSCollection_;
            break;
        case 2: // '\002'
            SMSID_ = smscollectionclients.SMSID_;
            break;
        case 3: // '\003'
            SMSResource_ = smscollectionclients.SMSResource_;
            break;
        case 4: // '\004'
            adminState_ = smscollectionclients.adminState_;
            break;
        case 5: // '\005'
            attrPrios_ = smscollectionclients.attrPrios_;
            break;
        case 6: // '\006'
            bidiFlag_ = smscollectionclients.bidiFlag_;
            break;
        case 7: // '\007'
            bidiFormat_ = smscollectionclients.bidiFormat_;
            break;
        case 8: // '\b'
            cmdbSource_ = smscollectionclients.cmdbSource_;
            break;
        case 9: // '\t'
            contextIp_ = smscollectionclients.contextIp_;
            break;
        case 10: // '\n'
            createdBy_ = smscollectionclients.createdBy_;
            break;
        case 11: // '\013'
            deleted_ = smscollectionclients.deleted_;
            break;
        case 12: // '\f'
            description_ = smscollectionclients.description_;
            break;
        case 13: // '\r'
            displayName_ = smscollectionclients.displayName_;
            break;
        case 14: // '\016'
            domain_ = smscollectionclients.domain_;
            break;
        case 15: // '\017'
            extendedAttributes_ = smscollectionclients.extendedAttributes_;
            break;
        case 16: // '\020'
            guid_ = smscollectionclients.guid_;
            break;
        case 17: // '\021'
            isAssigned_ = smscollectionclients.isAssigned_;
            break;
        case 18: // '\022'
            isClient_ = smscollectionclients.isClient_;
            break;
        case 19: // '\023'
            isDirect_ = smscollectionclients.isDirect_;
            break;
        case 20: // '\024'
            label_ = smscollectionclients.label_;
            break;
        case 21: // '\025'
            lastModifiedBy_ = smscollectionclients.lastModifiedBy_;
            break;
        case 22: // '\026'
            lastModifiedTime_ = smscollectionclients.lastModifiedTime_;
            break;
        case 23: // '\027'
            managedSystemName_ = smscollectionclients.managedSystemName_;
            break;
        case 24: // '\030'
            name_ = smscollectionclients.name_;
            break;
        case 25: // '\031'
            objectType_ = smscollectionclients.objectType_;
            break;
        case 26: // '\032'
            pk_ = smscollectionclients.pk_;
            break;
        case 27: // '\033'
            priority_ = smscollectionclients.priority_;
            break;
        case 28: // '\034'
            resourceID_ = smscollectionclients.resourceID_;
            break;
        case 29: // '\035'
            resourceType_ = smscollectionclients.resourceType_;
            break;
        case 30: // '\036'
            roles_ = smscollectionclients.roles_;
            break;
        case 31: // '\037'
            runId_ = smscollectionclients.runId_;
            break;
        case 32: // ' '
            siteCode_ = smscollectionclients.siteCode_;
            break;
        case 33: // '!'
            sourceToken_ = smscollectionclients.sourceToken_;
            break;
        case 34: // '"'
            version_ = smscollectionclients.version_;
            break;
        case 35: // '#'
            windowsComputerSystem_ = smscollectionclients.windowsComputerSystem_;
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share one state manager, and it must be non-null. Mismatched managers
     * throw IllegalArgumentException. Two instances with no manager pass that check and then throw
     * IllegalStateException.
     */
    public void jdoCopyFields(Object obj, int ai[])
    {
        // A non-SMSCollectionClientsJdo argument fails here with ClassCastException before any
        // check.
        SMSCollectionClientsJdo smscollectionclients = (SMSCollectionClientsJdo)obj;
        if (smscollectionclients.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < ai.length; i++)
            jdoCopyField(smscollectionclients, ai[i]);

    }

    /**
     * Without a state manager the instance is transient. This and the following status queries
     * then return null or false without error.
     */
    public PersistenceManager jdoGetPersistenceManager()
    {
        if (jdoStateManager == null)
            return null;
        else
            return jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId()
    {
        if (jdoStateManager == null)
            return null;
        else
            return jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId()
    {
        if (jdoStateManager == null)
            return null;
        else
            return jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted()
    {
        if (jdoStateManager == null)
            return false;
        else
            return jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty()
    {
        if (jdoStateManager == null)
            return false;
        else
            return jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew()
    {
        if (jdoStateManager == null)
            return false;
        else
            return jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent()
    {
        if (jdoStateManager == null)
            return false;
        else
            return jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional()
    {
        if (jdoStateManager == null)
            return false;
        else
            return jdoStateManager.isTransactional(this);
    }

    /**
     * Does nothing for a transient instance.
     */
    public void jdoPreSerialize()
    {
        if (jdoStateManager == null)
        {
            return;
        } else
        {
            jdoStateManager.preSerialize(this);
            return;
        }
    }

    /**
     * s names the field to mark. Without a state manager the call is ignored.
     */
    public void jdoMakeDirty(String s)
    {
        if (jdoStateManager == null)
        {
            return;
        } else
        {
            jdoStateManager.makeDirty(this, s);
            return;
        }
    }

    public void jdoReplaceFlags()
    {
        if (jdoStateManager == null) return;
        else
        {
            // The state manager decides the flag value. That value then controls whether the
            // String accessors bypass it.
            jdoFlags = jdoStateManager.replacingFlags(this);
            return;
        }
    }

    /**
     * Synchronized so two threads cannot both see a null manager and install different ones.
     */
    public synchronized void jdoReplaceStateManager(StateManager statemanager)
        throws SecurityException
    {
        // An existing manager chooses its own replacement and may refuse. The permission check
        // below only applies when no manager is set yet.
        if (jdoStateManager != null)
        {
            jdoStateManager = jdoStateManager.replacingStateManager(this, statemanager);
            return;
        }
        SecurityManager securitymanager = System.getSecurityManager();
        if (securitymanager != null)
            securitymanager.checkPermission(JDOPermission.SET_STATE_MANAGER);
        jdoStateManager = statemanager;
    }

    public void jdoCopyKeyFieldsToObjectId(ObjectIdFieldSupplier objectidfieldsupplier, Object obj)
    {
        SMSCollectionClientsJdoKey smscollectionclientsjdokey = (SMSCollectionClientsJdoKey)obj;
        // 26 is pk_'s relative number. The supplier is asked by absolute number.
        smscollectionclientsjdokey.pk_ = objectidfieldsupplier.fetchStringField(26 + jdoInheritedFieldCount);
    }

    public void jdoCopyKeyFieldsToObjectId(Object obj)
    {
        SMSCollectionClientsJdoKey smscollectionclientsjdokey = (SMSCollectionClientsJdoKey)obj;
        int i = jdoInheritedFieldCount;
        smscollectionclientsjdokey.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(ObjectIdFieldConsumer objectidfieldconsumer, Object obj)
    {
        SMSCollectionClientsJdoKey smscollectionclientsjdokey = (SMSCollectionClientsJdoKey)obj;
        // Writes the key's pk_ to the consumer under pk_'s absolute number, 26 plus the inherited
        // count.
        objectidfieldconsumer.storeStringField(26 + jdoInheritedFieldCount, smscollectionclientsjdokey.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object obj)
    {
        SMSCollectionClientsJdoKey smscollectionclientsjdokey = (SMSCollectionClientsJdoKey)obj;
        // Only pk_ forms the key, so this is all a key needs to restore.
        pk_ = smscollectionclientsjdokey.pk_;
    }

    /**
     * Builds a key from its string form.
     */
    public Object jdoNewObjectIdInstance(String s)
    {
        return new SMSCollectionClientsJdoKey(s);
    }

    public Object jdoNewObjectIdInstance()
    {
        return new SMSCollectionClientsJdoKey();
    }

    /**
     * Reads the field directly when flags are 0 or negative, or when there is no state manager, or
     * when the field is already loaded. Otherwise the state manager supplies it, with the current
     * field value passed as the fallback.
     */
    public static final String jdoGetCDMSource_(SMSCollectionClientsJdo smscollectionclients)
    {
        if (smscollectionclients.jdoFlags <= 0)
            return smscollectionclients.CDMSource_;
        if (smscollectionclients.jdoStateManager == null)
            return smscollectionclients.CDMSource_;
        if (smscollectionclients.jdoStateManager.isLoaded(smscollectionclients, jdoInheritedFieldCount + 0))
            return smscollectionclients.CDMSource_;
        else
            return smscollectionclients.jdoStateManager.getStringField(smscollectionclients, jdoInheritedFieldCount + 0, smscollectionclients.CDMSource_);
    }

    /**
     * Writes directly only when flags are exactly 0 or there is no state manager. Otherwise the
     * state manager gets the old and new values, so it can record the change and mark the field
     * dirty.
     */
    public static final void jdoSetCDMSource_(SMSCollectionClientsJdo smscollectionclients, String s)
    {
        if (smscollectionclients.jdoFlags == 0)
        {
            smscollectionclients.CDMSource_ = s;
            return;
        }
        if (smscollectionclients.jdoStateManager == null)
        {
            smscollectionclients.CDMSource_ = s;
            return;
        }
        else
        {
            smscollectionclients.jdoStateManager.setStringField(smscollectionclients, jdoInheritedFieldCount + 0, smscollectionclients.CDMSource_, s);
            return;
        }
    }

    /**
     * Unlike the String accessors, this getter does not look at jdoFlags. With a state manager
     * present it always asks isLoaded first.
     */
    public static final SMSCollectionsJdo jdoGetSMSCollection_(SMSCollectionClientsJdo smscollectionclients)
    {
        if (smscollectionclients.jdoStateManager == null)
            return smscollectionclients.SMSCollection_;
        if (smscollectionclients.jdoStateManager.isLoaded(smscollectionclients, jdoInheritedFieldCount + 1))
            return smscollectionclients.SMSCollection_;
        else
            return (SMSCollectionsJdo)smscollectionclients.jdoStateManager.getObjectField(smscollectionclients, jdoInheritedFieldCount + 1, smscollectionclients.SMSCollection_);
    }

    /**
     * This setter also ignores jdoFlags. Any attached state manager sees the change, with both the
     * old and new reference.
     */
    public static final void jdoSetSMSCollection_(SMSCollectionClientsJdo smscollectionclients, SMSCollectionsJdo smscollectionsjdo)
    {
        if (smscollectionclients.jdoStateManager == null)
        {
            smscollectionclients.SMSCollection_ = smscollectionsjdo;
            return;
        } else
        {
            smscollectionclients.jdoStateManager.setObjectField(smscollectionclients, jdoInheritedFieldCount + 1, smscollectionclients.SMSCollection_, smscollectionsjdo);
            return;
        }
    }

    /**
     * Same rules as jdoGetCDMSource_, applied to field number 2.
     */
    public static final String jdoGetSMSID_(SMSCollectionClientsJdo smscollectionclients)
    {
        if (smscollectionclients.jdoFlags <= 0)
            return smscollectionclients.SMSID_;
        if (smscollectionclients.jdoStateManager == null)
            return smscollectionclients.SMSID_;
        if (smscollectionclients.jdoStateManager.isLoaded(smscollectionclients, jdoInheritedFieldCount + 2))
            return smscollectionclients.SMSID_;
        else
            return smscollectionclients.jdoStateManager.getStringField(smscollectionclients, jdoInheritedFieldCount + 2, smscollectionclients.SMSID_);
    }

    /**
     * Same rules as jdoSetCDMSource_, applied to field number 2.
     */
    public static final void jdoSetSMSID_(SMSCollectionClientsJdo smscollectionclients, String s)
    {
        if (smscollectionclients.jdoFlags == 0)
        {
            smscollectionclients.SMSID_ = s;
            return;
        }
        if (smscollectionclients.jdoStateManager == null)
        {
            smscollectionclients.SMSID_ = s;
            return;
        }
        else
        {
            smscollectionclients.jdoStateManager.setStringField(smscollectionclients, jdoInheritedFieldCount + 2, smscollectionclients.SMSID_, s);
            return;
        }
    }

    /**
     * Same rules as jdoGetSMSCollection_, applied to field number 3. There is no jdoFlags check.
     */
    public static final SMSResourceJdo jdoGetSMSResource_(SMSCollectionClientsJdo smscollectionclients)
    {
        if (smscollectionclients.jdoStateManager == null)
            return smscollectionclients.SMSResource_;
        if (smscollectionclients.jdoStateManager.isLoaded(smscollectionclients, jdoInheritedFieldCount + 3))
            return smscollectionclients.SMSResource_;
        else
            return (SMSResourceJdo)smscollectionclients.jdoStateManager.getObjectField(smscollectionclients, jdoInheritedFieldCount + 3, smscollectionclients.SMSResource_);
    }

}
