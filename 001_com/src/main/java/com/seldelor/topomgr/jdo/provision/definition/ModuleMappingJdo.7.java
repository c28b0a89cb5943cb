package com.seldelor.topomgr.jdo.provision.definition;
import com.seldelor.platform.model.provision.definition.ModuleMapping;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.PersistenceCapable$ObjectIdFieldConsumer;
import javax.jdo.spi.PersistenceCapable$ObjectIdFieldSupplier;
import javax.jdo.spi.StateManager;

/**
 * Persistent entity for a module mapping. All field access from outside should go through the
 * static jdoGet/jdoSet helpers so the state manager can load and track fields. The public fields
 * are the backing storage only.
 */
public class ModuleMappingJdo extends BaseJdo
    implements PersistenceCapable, ModuleMapping
{

    public long version_;
    public boolean deleted_;
    public long runId_;
    public String createdBy_;
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    public String attrPrios_;
    public String moduleDefinitionName_;
    public List hostInstances_;
    public String moduleDefinitionVersion_;
    public String objectType_;
    public byte extendedAttributes_[];
    public Integer bidiFlag_;
    public String description_;
    public String cmdbSource_;
    public String guid_;
    public String CDMSource_;
    public String sourceToken_;
    public String label_;
    public String bidiFormat_;
    public List containerInstances_;
    public Integer adminState_;
    public String contextIp_;
    public String pk_;
    public int priority_;
    /**
     * Offset added to every local field number. The absolute number of pk_, for example, is 21 +
     * jdoInheritedFieldCount, so with an offset of 5 it would be 26.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Transient, so a serialized copy arrives with no state manager and behaves as a plain object
     * until one is set again.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Read by the getters and setters. 0 allows direct reads and writes. A negative value allows
     * direct reads only. A positive value sends unloaded reads and all writes through the state
     * manager.
     */
    protected transient byte jdoFlags;

    // Field numbers are counted after the fields inherited from BaseJdo.
    public void jdoReplaceField(int i)
    {
        // Local numbers follow the sorted field names, which is why CDMSource_ (uppercase) is 0,
        // before adminState_. The same number must name the same field in jdoProvideField,
        // jdoCopyField, the key-copy methods and the jdoGet/jdoSet helpers. Renumbering one switch
        // alone would make the state manager read or write the wrong field.
        switch(i - jdoInheritedFieldCount)
        {
        case 0:
            CDMSource_ = (String)jdoStateManager.replacingStringField(this, i);
            return;

        case 1:
            adminState_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;

        case 2:
            attrPrios_ = (String)jdoStateManager.replacingStringField(this, i);
            return;

        case 3:
            bidiFlag_ = (Integer)jdoStateManager.replacingObjectField(this, i);
            return;

        case 4:
            bidiFormat_ = (String)jdoStateManager.replacingStringField(this, i);
            return;

        case 5:
            cmdbSource_ = (String)jdoStateManager.replacingStringField(this, i);
            return;

        case 6:
            containerInstances_ = (List)jdoStateManager.replacingObjectField(this, i);
            return;

        case 7:
            contextIp_ = (String)jdoStateManager.replacingStringField(this, i);
            return;

        case 8:
            createdBy_ = (String)jdoStateManager.replacingStringField(this, i);
            return;

        case 9:
            deleted_ = jdoStateManager.replacingBooleanField(this, i);
            return;

        case 10:
            description_ = (String)jdoStateManager.replacingStringField(this, i);
            return;

        case 11:
            displayName_ = (String)jdoStateManager.replacingStringField(this, i);
            return;

        case 12:
            extendedAttributes_ = (byte[])jdoStateManager.replacingObjectField(this, i);
            return;

        case 13:
            guid_ = (String)jdoStateManager.replacingStringField(this, i);
            return;

        case 14:
            hostInstances_ = (List)jdoStateManager.replacingObjectField(this, i);
            return;

        case 15:
            label_ = (String)jdoStateManager.replacingStringField(this, i);
            return;

        case 16:
            lastModifiedBy_ = (String)jdoStateManager.replacingStringField(this, i);
            return;

        case 17:
            lastModifiedTime_ = (Long)jdoStateManager.replacingObjectField(this, i);
            return;

        case 18:
            moduleDefinitionName_ = (String)jdoStateManager.replacingStringField(this, i);
            return;

        case 19:
            moduleDefinitionVersion_ = (String)jdoStateManager.replacingStringField(this, i);
            return;

        case 20:
            objectType_ = (String)jdoStateManager.replacingStringField(this, i);
            return;

        case 21:
            pk_ = (String)jdoStateManager.replacingStringField(this, i);
            return;

        case 22:
            priority_ = jdoStateManager.replacingIntField(this, i);
            return;

        case 23:
            runId_ = jdoStateManager.replacingLongField(this, i);
            return;

        case 24:
            sourceToken_ = (String)jdoStateManager.replacingStringField(this, i);
            return;

        case 25:
            version_ = jdoStateManager.replacingLongField(this, i);
            return;
        }
        // Reached for any number outside 0..25 after the offset, including inherited field
        // numbers, which this method does not handle.
        throw new IllegalArgumentException();
    }

    /**
     * Fields are replaced one at a time in array order. If a bad number throws partway, the
     * earlier fields are already replaced.
     */
    public void jdoReplaceFields(int ai[])
    {
        for(int i = 0; i < ai.length; i++)
            jdoReplaceField(ai[i]);

    }

    /**
     * Hands each field's current value to the state manager, using the same numbering as
     * jdoReplaceField.
     */
    public void jdoProvideField(int i)
    {
        switch(i - jdoInheritedFieldCount)
        {
        case 0:
            jdoStateManager.providedStringField(this, i, CDMSource_);
            return;

        case 1:
            jdoStateManager.providedObjectField(this, i, adminState_);
            return;

        case 2:
            jdoStateManager.providedStringField(this, i, attrPrios_);
            return;

        case 3:
            jdoStateManager.providedObjectField(this, i, bidiFlag_);
            return;

        case 4:
            jdoStateManager.providedStringField(this, i, bidiFormat_);
            return;

        case 5:
            jdoStateManager.providedStringField(this, i, cmdbSource_);
            return;

        case 6:
            jdoStateManager.providedObjectField(this, i, containerInstances_);
            return;

        case 7:
            jdoStateManager.providedStringField(this, i, contextIp_);
            return;

        case 8:
            jdoStateManager.providedStringField(this, i, createdBy_);
            return;

        case 9:
            jdoStateManager.providedBooleanField(this, i, deleted_);
            return;

        case 10:
            jdoStateManager.providedStringField(this, i, description_);
            return;

        case 11:
            jdoStateManager.providedStringField(this, i, displayName_);
            return;

        case 12:
            jdoStateManager.providedObjectField(this, i, extendedAttributes_);
            return;

        case 13:
            jdoStateManager.providedStringField(this, i, guid_);
            return;

        case 14:
            jdoStateManager.providedObjectField(this, i, hostInstances_);
            return;

        case 15:
            jdoStateManager.providedStringField(this, i, label_);
            return;

        case 16:
            jdoStateManager.providedStringField(this, i, lastModifiedBy_);
            return;

        case 17:
            jdoStateManager.providedObjectField(this, i, lastModifiedTime_);
            return;

        case 18:
            jdoStateManager.providedStringField(this, i, moduleDefinitionName_);
            return;

        case 19:
            jdoStateManager.providedStringField(this, i, moduleDefinitionVersion_);
            return;

        case 20:
            jdoStateManager.providedStringField(this, i, objectType_);
            return;

        case 21:
            jdoStateManager.providedStringField(this, i, pk_);
            return;

        case 22:
            jdoStateManager.providedIntField(this, i, priority_);
            return;

        case 23:
            jdoStateManager.providedLongField(this, i, runId_);
            return;

        case 24:
            jdoStateManager.providedStringField(this, i, sourceToken_);
            return;

        case 25:
            jdoStateManager.providedLongField(this, i, version_);
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Like jdoReplaceFields, stops at the first unknown number after the earlier fields were
     * already provided.
     */
    public void jdoProvideFields(int ai[])
    {
        for(int i = 0; i < ai.length; i++)
            jdoProvideField(ai[i]);

    }

    /**
     * Assigns references directly. After a copy, both objects share the same List and byte[]
     * instances.
     */
    protected void jdoCopyField(ModuleMappingJdo modulemappingjdo, int i)
    {
        switch(i - jdoInheritedFieldCount)
        {
        case 0:
            CDMSource_ = modulemappingjdo.CDMSource_;
            return;

        case 1:
            adminState_ = modulemappingjdo.adminState_;
            return;

        case 2:
            attrPrios_ = modulemappingjdo.attrPrios_;
            return;

        case 3:
            bidiFlag_ = modulemappingjdo.bidiFlag_;
            return;

        case 4:
            bidiFormat_ = modulemappingjdo.bidiFormat_;
            return;

        case 5:
            cmdbSource_ = modulemappingjdo.cmdbSource_;
            return;

        case 6:
            containerInstances_ = modulemappingjdo.containerInstances_;
            return;

        case 7:
            contextIp_ = modulemappingjdo.contextIp_;
            return;

        case 8:
            createdBy_ = modulemappingjdo.createdBy_;
            return;

        case 9:
            deleted_ = modulemappingjdo.deleted_;
            return;

        case 10:
            description_ = modulemappingjdo.description_;
            return;

        case 11:
            displayName_ = modulemappingjdo.displayName_;
            return;

        case 12:
            extendedAttributes_ = modulemappingjdo.extendedAttributes_;
            return;

        case 13:
            guid_ = modulemappingjdo.guid_;
            return;

        case 14:
            hostInstances_ = modulemappingjdo.hostInstances_;
            return;

        case 15:
            label_ = modulemappingjdo.label_;
            return;

        case 16:
            lastModifiedBy_ = modulemappingjdo.lastModifiedBy_;
            return;

        case 17:
            lastModifiedTime_ = modulemappingjdo.lastModifiedTime_;
            return;

        case 18:
            moduleDefinitionName_ = modulemappingjdo.moduleDefinitionName_;
            return;

        case 19:
            moduleDefinitionVersion_ = modulemappingjdo.moduleDefinitionVersion_;
            return;

        case 20:
            objectType_ = modulemappingjdo.objectType_;
            return;

        case 21:
            pk_ = modulemappingjdo.pk_;
            return;

        case 22:
            priority_ = modulemappingjdo.priority_;
            return;

        case 23:
            runId_ = modulemappingjdo.runId_;
            return;

        case 24:
            sourceToken_ = modulemappingjdo.sourceToken_;
            return;

        case 25:
            version_ = modulemappingjdo.version_;
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Both objects must share one state manager. If both have none, this first check passes and
     * the null check below throws IllegalStateException instead. An obj of another class fails
     * with ClassCastException before either check.
     */
    public void jdoCopyFields(Object obj, int ai[])
    {
        if(((ModuleMappingJdo)obj).jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if(jdoStateManager == null)
            throw new IllegalStateException();
        for(int i = 0; i < ai.length; i++)
            jdoCopyField((ModuleMappingJdo)obj, ai[i]);

    }

    /**
     * Returns null while the object is transient, meaning no state manager is attached. The jdoIs*
     * methods below likewise report false in that case.
     */
    public PersistenceManager jdoGetPersistenceManager()
    {
        if(jdoStateManager == null)
            return null;
        else
            return jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId()
    {
        if(jdoStateManager == null)
            return null;
        else
            return jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId()
    {
        if(jdoStateManager == null)
            return null;
        else
            return jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted()
    {
        if(jdoStateManager == null)
            return false;
        else
            return jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty()
    {
        if(jdoStateManager == null)
            return false;
        else
            return jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew()
    {
        if(jdoStateManager == null)
            return false;
        else
            return jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent()
    {
        if(jdoStateManager == null)
            return false;
        else
            return jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional()
    {
        if(jdoStateManager == null)
            return false;
        else
            return jdoStateManager.isTransactional(this);
    }

    /**
     * Without a state manager there is nothing to load before serializing, so the fields are
     * written as they stand.
     */
    public void jdoPreSerialize()
    {
        if(jdoStateManager == null)
        {
            return;
        } else
        {
            jdoStateManager.preSerialize(this);
            return;
        }
    }

    /**
     * Silently ignored while transient, so no change is recorded for an object that is not
     * managed.
     */
    public void jdoMakeDirty(String s)
    {
        if(jdoStateManager == null)
        {
            return;
        } else
        {
            jdoStateManager.makeDirty(this, s);
            return;
        }
    }

    /**
     * Without a state manager the current flags are kept unchanged.
     */
    public void jdoReplaceFlags()
    {
        if(jdoStateManager == null)
        {
            return;
        } else
        {
            jdoFlags = jdoStateManager.replacingFlags(this);
            return;
        }
    }

    public void jdoReplaceStateManager(StateManager statemanager)
        throws SecurityException
    {
        // Locked on this so two threads cannot both see a null manager and both install one.
        synchronized(this)
        {
            // Once a manager is attached, it decides the replacement and the permission check
            // below is skipped.
            if(jdoStateManager != null)
            {
                jdoStateManager = jdoStateManager.replacingStateManager(this, statemanager);
                return;
            }
            // Attaching the first manager requires JDOPermission.SET_STATE_MANAGER when a security
            // manager is installed. A denial throws SecurityException and leaves the field null.
            SecurityManager securitymanager = System.getSecurityManager();
            if(securitymanager != null)
                securitymanager.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = statemanager;
        }
    }

    /**
     * pk_ is the only key field. It is fetched by its absolute number, local 21, and obj must be a
     * ModuleMappingJdoKey.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable$ObjectIdFieldSupplier objectidfieldsupplier, Object obj)
    {
        ((ModuleMappingJdoKey)obj).pk_ = objectidfieldsupplier.fetchStringField(21 + jdoInheritedFieldCount);
    }

    public void jdoCopyKeyFieldsToObjectId(Object obj)
    {
        ((ModuleMappingJdoKey)obj).pk_ = pk_;
    }

    /**
     * Stores the key's pk_ under the same absolute number used in jdoCopyKeyFieldsToObjectId.
     */
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable$ObjectIdFieldConsumer objectidfieldconsumer, Object obj)
    {
        objectidfieldconsumer.storeStringField(21 + jdoInheritedFieldCount, ((ModuleMappingJdoKey)obj).pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object obj)
    {
        pk_ = ((ModuleMappingJdoKey)obj).pk_;
    }

    /**
     * Builds the identity from its string form. The parsing rules belong to ModuleMappingJdoKey.
     */
    public Object jdoNewObjectIdInstance(String s)
    {
        return new ModuleMappingJdoKey(s);
    }

    public Object jdoNewObjectIdInstance()
    {
        return new ModuleMappingJdoKey();
    }

    /**
     * Reads go straight to the field when flags are 0 or negative, or when no manager is attached.
     * Only an unloaded field asks the manager, which receives the current field value along with
     * the field number.
     */
    public static final String jdoGetCDMSource_(ModuleMappingJdo modulemappingjdo)
    {
        if(modulemappingjdo.jdoFlags <= 0)
            return modulemappingjdo.CDMSource_;
        if(modulemappingjdo.jdoStateManager == null)
            return modulemappingjdo.CDMSource_;
        if(modulemappingjdo.jdoStateManager.isLoaded(modulemappingjdo, jdoInheritedFieldCount + 0))
            return modulemappingjdo.CDMSource_;
        else
            return (String)modulemappingjdo.jdoStateManager.getStringField(modulemappingjdo, jdoInheritedFieldCount + 0, modulemappingjdo.CDMSource_);
    }

    /**
     * Only flags of exactly 0 allow a direct write here. A negative value still routes the write
     * through the manager, which gets both the old and the new value.
     */
    public static final void jdoSetCDMSource_(ModuleMappingJdo modulemappingjdo, String s)
    {
        if(modulemappingjdo.jdoFlags == 0)
        {
            modulemappingjdo.CDMSource_ = s;
            return;
        }
        if(modulemappingjdo.jdoStateManager == null)
        {
            modulemappingjdo.CDMSource_ = s;
            return;
        } else
        {
            modulemappingjdo.jdoStateManager.setStringField(modulemappingjdo, jdoInheritedFieldCount + 0, modulemappingjdo.CDMSource_, s);
            return;
        }
    }

    public static final Integer jdoGetadminState_(ModuleMappingJdo modulemappingjdo)
    {
        if(modulemappingjdo.jdoFlags <= 0)
            return modulemappingjdo.adminState_;
        if(modulemappingjdo.jdoStateManager == null)
            return modulemappingjdo.adminState_;
        if(modulemappingjdo.jdoStateManager.isLoaded(modulemappingjdo, jdoInheritedFieldCount + 1))
            return modulemappingjdo.adminState_;
        else
            return (Integer)modulemappingjdo.jdoStateManager.getObjectField(modulemappingjdo, jdoInheritedFieldCount + 1, modulemappingjdo.adminState_);
    }

    public static final void jdoSetadminState_(ModuleMappingJdo modulemappingjdo, Integer integer)
    {
        if(modulemappingjdo.jdoFlags == 0)
        {
            modulemappingjdo.adminState_ = integer;
            return;
        }
        if(modulemappingjdo.jdoStateManager == null)
        {
            modulemappingjdo.adminState_ = integer;
            return;
        } else
        {
            modulemappingjdo.jdoStateManager.setObjectField(modulemappingjdo, jdoInheritedFieldCount + 1, modulemappingjdo.adminState_, integer);
            return;
        }
    }

    public static final String jdoGetattrPrios_(ModuleMappingJdo modulemappingjdo)
    {
        if(modulemappingjdo.jdoFlags <= 0)
            return modulemappingjdo.attrPrios_;
        if(modulemappingjdo.jdoStateManager == null)
            return modulemappingjdo.attrPrios_;
        if(modulemappingjdo.jdoStateManager.isLoaded(modulemappingjdo, jdoInheritedFieldCount + 2))
            return modulemappingjdo.attrPrios_;
        else
            return (String)modulemappingjdo.jdoStateManager.getStringField(modulemappingjdo, jdoInheritedFieldCount + 2, modulemappingjdo.attrPrios_);
    }

    public static final void jdoSetattrPrios_(ModuleMappingJdo modulemappingjdo, String s)
    {
        if(modulemappingjdo.jdoFlags == 0)
        {
            modulemappingjdo.attrPrios_ = s;
            return;
        }
        if(modulemappingjdo.jdoStateManager == null)
        {
            modulemappingjdo.attrPrios_ = s;
            return;
        } else
        {
            modulemappingjdo.jdoStateManager.setStringField(modulemappingjdo, jdoInheritedFieldCount + 2, modulemappingjdo.attrPrios_, s);
            return;
        }
    }

    public static final Integer jdoGetbidiFlag_(ModuleMappingJdo modulemappingjdo)
    {
        if(modulemappingjdo.jdoFlags <= 0)
            return modulemappingjdo.bidiFlag_;
        if(modulemappingjdo.jdoStateManager == null)
            return modulemappingjdo.bidiFlag_;
        if(modulemappingjdo.jdoStateManager.isLoaded(modulemappingjdo, jdoInheritedFieldCount + 3))
            return modulemappingjdo.bidiFlag_;
        else
            return (Integer)modulemappingjdo.jdoStateManager.getObjectField(modulemappingjdo, jdoInheritedFieldCount + 3, modulemappingjdo.bidiFlag_);
    }

    public static final void jdoSetbidiFlag_(ModuleMappingJdo modulemappingjdo, Integer integer)
    {
        if(modulemappingjdo.jdoFlags == 0)
        {
            modulemappingjdo.bidiFlag_ = integer;
            return;
        }
        if(modulemappingjdo.jdoStateManager == null)
        {
            modulemappingjdo.bidiFlag_ = integer;
            return;
        } else
        {
            modulemappingjdo.jdoStateManager.setObjectField(modulemappingjdo, jdoInheritedFieldCount + 3, modulemappingjdo.bidiFlag_, integer);
            return;
        }
    }

    public static final String jdoGetbidiFormat_(ModuleMappingJdo modulemappingjdo)
    {
        if(modulemappingjdo.jdoFlags <= 0)
            return modulemappingjdo.bidiFormat_;
        if(modulemappingjdo.jdoStateManager == null)
            return modulemappingjdo.bidiFormat_;
        if(modulemappingjdo.jdoStateManager.isLoaded(modulemappingjdo, jdoInheritedFieldCount + 4))
            return modulemappingjdo.bidiFormat_;
        else
            return (String)modulemappingjdo.jdoStateManager.getStringField(modulemappingjdo, jdoInheritedFieldCount + 4, modulemappingjdo.bidiFormat_);
    }

    public static final void jdoSetbidiFormat_(ModuleMappingJdo modulemappingjdo, String s)
    {
        if(modulemappingjdo.jdoFlags == 0)
        {
            modulemappingjdo.bidiFormat_ = s;
            return;
        }
        if(modulemappingjdo.jdoStateManager == null)
        {
            modulemappingjdo.bidiFormat_ = s;
            return;
        } else
        {
            modulemappingjdo.jdoStateManager.setStringField(modulemappingjdo, jdoInheritedFieldCount + 4, modulemappingjdo.bidiFormat_, s);
            return;
        }
    }

    public static final String jdoGetcmdbSource_(ModuleMappingJdo modulemappingjdo)
    {
        if(modulemappingjdo.jdoFlags <= 0)
            return modulemappingjdo.cmdbSource_;
        if(modulemappingjdo.jdoStateManager == null)
            return modulemappingjdo.cmdbSource_;
        if(modulemappingjdo.jdoStateManager.isLoaded(modulemappingjdo, jdoInheritedFieldCount + 5))
            return modulemappingjdo.cmdbSource_;
        else
            return (String)modulemappingjdo.jdoStateManager.getStringField(modulemappingjdo, jdoInheritedFieldCount + 5, modulemappingjdo.cmdbSource_);
    }

    public static final void jdoSetcmdbSource_(ModuleMappingJdo modulemappingjdo, String s)
    {
        if(modulemappingjdo.jdoFlags == 0)
        {
            modulemappingjdo.cmdbSource_ = s;
            return;
        }
        if(modulemappingjdo.jdoStateManager == null)
        {
            modulemappingjdo.cmdbSource_ = s;
            return;
        } else
        {
            modulemappingjdo.jdoStateManager.setStringField(modulemappingjdo, jdoInheritedFieldCount + 5, modulemappingjdo.cmdbSource_, s);
            return;
        }
    }

    /**
     * Unlike the other getters, this one ignores jdoFlags. Whenever a manager is attached, the
     * list is read only after the loaded check, so it is fetched on demand even when direct reads
     * are allowed.
     */
    public static final List jdoGetcontainerInstances_(ModuleMappingJdo modulemappingjdo)
    {
        if(modulemappingjdo.jdoStateManager == null)
            return modulemappingjdo.containerInstances_;
        if(modulemappingjdo.jdoStateManager.isLoaded(modulemappingjdo, jdoInheritedFieldCount + 6))
            return modulemappingjdo.containerInstances_;
        else
            return (List)modulemappingjdo.jdoStateManager.getObjectField(modulemappingjdo, jdoInheritedFieldCount + 6, modulemappingjdo.containerInstances_);
    }

    /**
     * Also ignores jdoFlags. Every change to the list goes through the attached manager, which
     * receives the old and the new list.
     */
    public static final void jdoSetcontainerInstances_(ModuleMappingJdo modulemappingjdo, List list)
    {
        if(modulemappingjdo.jdoStateManager == null)
        {
            modulemappingjdo.containerInstances_ = list;
            return;
        } else
        {
            modulemappingjdo.jdoStateManager.setObjectField(modulemappingjdo, jdoInheritedFieldCount + 6, modulemappingjdo.containerInstances_, list);
            return;
        }
    }

    public static final String jdoGetcontextIp_(ModuleMappingJdo modulemappingjdo)
    {
        if(modulemappingjdo.jdoFlags <= 0)
            return modulemappingjdo.contextIp_;
        if(modulemappingjdo.jdoStateManager == null)
            return modulemappingjdo.contextIp_;
        if(modulemappingjdo.jdoStateManager.isLoaded(modulemappingjdo, jdoInheritedFieldCount + 7))
            return modulemappingjdo.contextIp_;
        else
            return (String)modulemappingjdo.jdoStateManager.getStringField(modulemappingjdo, jdoInheritedFieldCount + 7, modulemappingjdo.contextIp_);
    }

    public static final void jdoSetcontextIp_(ModuleMappingJdo modulemappingjdo, String s)
    {
        if(modulemappingjdo.jdoFlags == 0)
        {
            modulemappingjdo.contextIp_ = s;
            return;
        }
        if(modulemappingjdo.jdoStateManager == null)
        {
            modulemappingjdo.contextIp_ = s;
            return;
        } else
        {
            modulemappingjdo.jdoStateManager.setStringField(modulemappingjdo, jdoInheritedFieldCount + 7, modulemappingjdo.contextIp_, s);
            return;
        }
    }

    public static final String jdoGetcreatedBy_(ModuleMappingJdo modulemappingjdo)
    {
        if(modulemappingjdo.jdoFlags <= 0)
            return modulemappingjdo.createdBy_;
        if(modulemappingjdo.jdoStateManager == null)
            return modulemappingjdo.createdBy_;
        if(modulemappingjdo.jdoStateManager.isLoaded(modulemappingjdo, jdoInheritedFieldCount + 8))
            return modulemappingjdo.createdBy_;
        else
            return (String)modulemappingjdo.jdoStateManager.getStringField(modulemappingjdo, jdoInheritedFieldCount + 8, modulemappingjdo.createdBy_);
    }

}
