package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;

import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

// JDO-persistable WebLogic JTA configuration. Holds the persistent field storage and the
// JDO plumbing: field replacement, provision and copy, state queries, object id handling,
// and static accessors for each persistent field.
public class WebLogicJTAJdo extends BaseJdo implements WebLogicJTA, javax.jdo.spi.PersistenceCapable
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
   public Integer beforeCompletionIterationLimit_;
   public Integer txTimeout_;
   public Integer maxUniqueNameStats_;
   public Integer abandonTimeout_;
   public Integer maxSimultaneousTx_;
   public Boolean forgeHeuristics_;
   public WebLogicDomainJdo parentWebLogicJTA_;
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
    * Number of managed fields declared by superclasses. Every field number in this class is offset
    * by it.
    */
   private static int jdoInheritedFieldCount;
   /**
    * Null while the instance is transient. The transient keyword keeps it out of Java
    * serialization, so a deserialized copy starts without one.
    */
   protected transient StateManager jdoStateManager;
   /**
    * Governs whether the static accessors touch the fields directly or go through jdoStateManager.
    * It is also excluded from Java serialization.
    */
   protected transient byte jdoFlags;


   /**
    * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError so callers
    * need not declare it.
    */
   static java.lang.Class class$(String name)
   {
      try
      {
         return java.lang.Class.forName(name);
      }
      catch (ClassNotFoundException ex)
      {
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }

   /**
    * Standard JDO method
    */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        // The new instance gets sm directly, so the permission check in jdoReplaceStateManager is
        // not applied on this path.
        WebLogicJTAJdo result = new WebLogicJTAJdo();
        result.jdoStateManager = sm;
        // Starts with flag 1 so every accessor consults the state manager until jdoReplaceFlags
        // installs the manager's own flags.
        result.jdoFlags = 1;
        // oid must be a WebLogicJTAJdoKey, and any other type fails with ClassCastException. Only
        // pk_ is taken from it.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
    * Standard JDO method:
    */
    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
        WebLogicJTAJdo result = new WebLogicJTAJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
    * Standard JDO method
     */
    protected static int jdoGetManagedFieldCount()
    {
        // Must equal the number of cases in jdoReplaceField, jdoProvideField and jdoCopyField,
        // which are indices 0 through 30.
        return 31;
    }

    /**
    * Standard JDO method
     */
    public void jdoReplaceField(int field_num)
    {
        // The field number is relative to jdoInheritedFieldCount. The case index is the position
        // in a name-sorted list, with uppercase CDMSource_ first, not the declaration order above.
        // jdoProvideField, jdoCopyField, the static accessors and the key copies (24 for pk_) must
        // all use the same index. Adding or removing a field therefore means renumbering all of
        // them and jdoGetManagedFieldCount together.
        switch (field_num - jdoInheritedFieldCount)
        {
            case 0:
                this.CDMSource_ = (String) jdoStateManager.replacingStringField(this, field_num);
                break;
            case 1:
                this.abandonTimeout_ = (Integer) jdoStateManager.replacingObjectField(this, field_num);
                break;
            case 2:
                this.adminState_ = (Integer) jdoStateManager.replacingObjectField(this, field_num);
                break;
            case 3:
                this.attrPrios_ = (String) jdoStateManager.replacingStringField(this, field_num);
                break;
            case 4:
                this.beforeCompletionIterationLimit_ = (Integer) jdoStateManager.replacingObjectField(this, field_num);
                break;
            case 5:
                this.bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, field_num);
                break;
            case 6:
                this.bidiFormat_ = (String) jdoStateManager.replacingStringField(this, field_num);
                break;
            case 7:
                this.cmdbSource_ = (String) jdoStateManager.replacingStringField(this, field_num);
                break;
            case 8:
                this.contextIp_ = (String) jdoStateManager.replacingStringField(this, field_num);
                break;
            case 9:
                this.createdBy_ = (String) jdoStateManager.replacingStringField(this, field_num);
                break;
            case 10:
                this.deleted_ = jdoStateManager.replacingBooleanField(this, field_num);
                break;
            case 11:
                this.description_ = (String) jdoStateManager.replacingStringField(this, field_num);
                break;
            case 12:
                this.displayName_ = (String) jdoStateManager.replacingStringField(this, field_num);
                break;
            case 13:
                this.extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, field_num);
                break;
            case 14:
                this.forgeHeuristics_ = (Boolean) jdoStateManager.replacingObjectField(this, field_num);
                break;
            case 15:
                this.guid_ = (String) jdoStateManager.replacingStringField(this, field_num);
                break;
            case 16:
                this.label_ = (String) jdoStateManager.replacingStringField(this, field_num);
                break;
            case 17:
                this.lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, field_num);
                break;
            case 18:
                this.lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, field_num);
                break;
            case 19:
                this.managedSystemName_ = (String) jdoStateManager.replacingStringField(this, field_num);
                break;
            case 20:
                this.maxSimultaneousTx_ = (Integer) jdoStateManager.replacingObjectField(this, field_num);
                break;
            case 21:
                this.maxUniqueNameStats_ = (Integer) jdoStateManager.replacingObjectField(this, field_num);
                break;
            case 22:
                this.objectType_ = (String) jdoStateManager.replacingStringField(this, field_num);
                break;
            case 23:
                this.parentWebLogicJTA_ = (WebLogicDomainJdo) jdoStateManager.replacingObjectField(this, field_num);
                break;
            case 24:
                this.pk_ = (String) jdoStateManager.replacingStringField(this, field_num);
                break;
            case 25:
                this.priority_ = jdoStateManager.replacingIntField(this, field_num);
                break;
            case 26:
                this.roles_ = (List) jdoStateManager.replacingObjectField(this, field_num);
                break;
            case 27:
                this.runId_ = jdoStateManager.replacingLongField(this, field_num);
                break;
            case 28:
                this.sourceToken_ = (String) jdoStateManager.replacingStringField(this, field_num);
                break;
            case 29:
                this.txTimeout_ = (Integer) jdoStateManager.replacingObjectField(this, field_num);
                break;
            case 30:
                this.version_ = jdoStateManager.replacingLongField(this, field_num);
                break;
            default:
                // A number outside this class's 31 managed fields is rejected rather than ignored.
                throw new IllegalArgumentException();
        }
    }

    /**
    * Standard JDO method
     */
    public void jdoReplaceFields(int[] field_nums)
    {
        // Fields are replaced in array order; an invalid number partway through leaves the earlier
        // fields already replaced.
        for (int i = 0; i < field_nums.length; i++)
        {
            jdoReplaceField(field_nums[i]);
        }
    }

    /**
    * Standard JDO method
     */
    public void jdoProvideField(int field_num)
    {
        switch (field_num - jdoInheritedFieldCount)
        {
            case 0:
                jdoStateManager.providedStringField(this, field_num, this.CDMSource_);
                break;
            case 1:
                jdoStateManager.providedObjectField(this, field_num, this.abandonTimeout_);
                break;
            case 2:
                jdoStateManager.providedObjectField(this, field_num, this.adminState_);
                break;
            case 3:
                jdoStateManager.providedStringField(this, field_num, this.attrPrios_);
                break;
            case 4:
                jdoStateManager.providedObjectField(this, field_num, this.beforeCompletionIterationLimit_);
                break;
            case 5:
                jdoStateManager.providedObjectField(this, field_num, this.bidiFlag_);
                break;
            case 6:
                jdoStateManager.providedStringField(this, field_num, this.bidiFormat_);
                break;
            case 7:
                jdoStateManager.providedStringField(this, field_num, this.cmdbSource_);
                break;
            case 8:
                jdoStateManager.providedStringField(this, field_num, this.contextIp_);
                break;
            case 9:
                jdoStateManager.providedStringField(this, field_num, this.createdBy_);
                break;
            case 10:
                jdoStateManager.providedBooleanField(this, field_num, this.deleted_);
                break;
            case 11:
                jdoStateManager.providedStringField(this, field_num, this.description_);
                break;
            case 12:
                jdoStateManager.providedStringField(this, field_num, this.displayName_);
                break;
            case 13:
                jdoStateManager.providedObjectField(this, field_num, this.extendedAttributes_);
                break;
            case 14:
                jdoStateManager.providedObjectField(this, field_num, this.forgeHeuristics_);
                break;
            case 15:
                jdoStateManager.providedStringField(this, field_num, this.guid_);
                break;
            case 16:
                jdoStateManager.providedStringField(this, field_num, this.label_);
                break;
            case 17:
                jdoStateManager.providedStringField(this, field_num, this.lastModifiedBy_);
                break;
            case 18:
                jdoStateManager.providedObjectField(this, field_num, this.lastModifiedTime_);
                break;
            case 19:
                jdoStateManager.providedStringField(this, field_num, this.managedSystemName_);
                break;
            case 20:
                jdoStateManager.providedObjectField(this, field_num, this.maxSimultaneousTx_);
                break;
            case 21:
                jdoStateManager.providedObjectField(this, field_num, this.maxUniqueNameStats_);
                break;
            case 22:
                jdoStateManager.providedStringField(this, field_num, this.objectType_);
                break;
            case 23:
                jdoStateManager.providedObjectField(this, field_num, this.parentWebLogicJTA_);
                break;
            case 24:
                jdoStateManager.providedStringField(this, field_num, this.pk_);
                break;
            case 25:
                jdoStateManager.providedIntField(this, field_num, this.priority_);
                break;
            case 26:
                jdoStateManager.providedObjectField(this, field_num, this.roles_);
                break;
            case 27:
                jdoStateManager.providedLongField(this, field_num, this.runId_);
                break;
            case 28:
                jdoStateManager.providedStringField(this, field_num, this.sourceToken_);
                break;
            case 29:
                jdoStateManager.providedObjectField(this, field_num, this.txTimeout_);
                break;
            case 30:
                jdoStateManager.providedLongField(this, field_num, this.version_);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
    * Standard JDO method
     */
    public void jdoProvideFields(int[] field_nums)
    {
        // Same ordering rule as jdoReplaceFields: fields before an invalid number have already
        // been provided.
        for (int i = 0; i < field_nums.length; i++)
        {
            jdoProvideField(field_nums[i]);
        }
    }

    /**
    * Standard JDO method
     */
    protected void jdoCopyField(WebLogicJTAJdo othr, int field_num)
    {
        switch (field_num - jdoInheritedFieldCount)
        {
            case 0:
                this.CDMSource_ = othr.CDMSource_;
                break;
            case 1:
                this.abandonTimeout_ = othr.abandonTimeout_;
                break;
            case 2:
                this.adminState_ = othr.adminState_;
                break;
            case 3:
                this.attrPrios_ = othr.attrPrios_;
                break;
            case 4:
                this.beforeCompletionIterationLimit_ = othr.beforeCompletionIterationLimit_;
                break;
            case 5:
                this.bidiFlag_ = othr.bidiFlag_;
                break;
            case 6:
                this.bidiFormat_ = othr.bidiFormat_;
                break;
            case 7:
                this.cmdbSource_ = othr.cmdbSource_;
                break;
            case 8:
                this.contextIp_ = othr.contextIp_;
                break;
            case 9:
                this.createdBy_ = othr.createdBy_;
                break;
            case 10:
                this.deleted_ = othr.deleted_;
                break;
            case 11:
                this.description_ = othr.description_;
                break;
            case 12:
                this.displayName_ = othr.displayName_;
                break;
            case 13:
                // Copies references only: afterwards both instances share the same byte array here
                // and the same roles_ list below.
                this.extendedAttributes_ = othr.extendedAttributes_;
                break;
            case 14:
                this.forgeHeuristics_ = othr.forgeHeuristics_;
                break;
            case 15:
                this.guid_ = othr.guid_;
                break;
            case 16:
                this.label_ = othr.label_;
                break;
            case 17:
                this.lastModifiedBy_ = othr.lastModifiedBy_;
                break;
            case 18:
                this.lastModifiedTime_ = othr.lastModifiedTime_;
                break;
            case 19:
                this.managedSystemName_ = othr.managedSystemName_;
                break;
            case 20:
                this.maxSimultaneousTx_ = othr.maxSimultaneousTx_;
                break;
            case 21:
                this.maxUniqueNameStats_ = othr.maxUniqueNameStats_;
                break;
            case 22:
                this.objectType_ = othr.objectType_;
                break;
            case 23:
                this.parentWebLogicJTA_ = othr.parentWebLogicJTA_;
                break;
            case 24:
                this.pk_ = othr.pk_;
                break;
            case 25:
                this.priority_ = othr.priority_;
                break;
            case 26:
                this.roles_ = othr.roles_;
                break;
            case 27:
                this.runId_ = othr.runId_;
                break;
            case 28:
                this.sourceToken_ = othr.sourceToken_;
                break;
            case 29:
                this.txTimeout_ = othr.txTimeout_;
                break;
            case 30:
                this.version_ = othr.version_;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
    * Standard JDO method
     */
    public void jdoCopyFields(Object obj, int[] field_nums)
    {
        // An argument of another class fails here with ClassCastException before any field is
        // copied.
        WebLogicJTAJdo othr = (WebLogicJTAJdo) obj;
        // Both instances must share one state manager. This check runs before the null check, so
        // two transient instances fail with IllegalStateException rather than
        // IllegalArgumentException.
        if (othr.jdoStateManager != jdoStateManager)
        {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null)
        {
            throw new IllegalStateException();
        }
        // Fields are copied in array order; an invalid number partway through leaves the earlier
        // fields already copied.
        for (int i = 0; i < field_nums.length; i++)
        {
            jdoCopyField(othr, field_nums[i]);
        }
    }

    /**
    * Standard JDO method
     */
    public javax.jdo.PersistenceManager jdoGetPersistenceManager()
    {
        // Transient instances report no persistence manager and no object id, and every state
        // query below returns false.
        if (jdoStateManager == null) return null;
        return jdoStateManager.getPersistenceManager(this);
    }

    /**
    * Standard JDO method
     */
    public Object jdoGetObjectId()
    {
        if (jdoStateManager == null) return null;
        return jdoStateManager.getObjectId(this);
    }

    /**
    * Standard JDO method
     */
    public Object jdoGetTransactionalObjectId()
    {
        if (jdoStateManager == null) return null;
        return jdoStateManager.getTransactionalObjectId(this);
    }

    /**
    * Standard JDO method
     */
    public boolean jdoIsDeleted()
    {
        if (jdoStateManager == null) return false;
        return jdoStateManager.isDeleted(this);
    }

    /**
    * Standard JDO method
     */
    public boolean jdoIsDirty()
    {
        if (jdoStateManager == null) return false;
        return jdoStateManager.isDirty(this);
    }

    /**
    * Standard JDO method
     */
    public boolean jdoIsNew()
    {
        if (jdoStateManager == null) return false;
        return jdoStateManager.isNew(this);
    }

    /**
    * Standard JDO method
     */
    public boolean jdoIsPersistent()
    {
        if (jdoStateManager == null) return false;
        return jdoStateManager.isPersistent(this);
    }

    /**
    * Standard JDO method
     */
    public boolean jdoIsTransactional()
    {
        if (jdoStateManager == null) return false;
        return jdoStateManager.isTransactional(this);
    }

    /**
    * Standard JDO method
     */
    public void jdoPreSerialize()
    {
        // Nothing to prepare when no state manager is attached.
        if (jdoStateManager == null) return;
        jdoStateManager.preSerialize(this);
    }

    /**
    * Standard JDO method
     */
    public void jdoMakeDirty(String fieldName)
    {
        // Marking a transient instance dirty has no effect.
        if (jdoStateManager == null) return;
        jdoStateManager.makeDirty(this, fieldName);
    }

    /**
    * Standard JDO method
     */
    public void jdoReplaceFlags()
    {
        if (jdoStateManager == null) return;
        // The state manager chooses the flags; this replaces the initial 1 set by jdoNewInstance.
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
    * Standard JDO method
     */
     public synchronized void jdoReplaceStateManager(StateManager sm)  throws SecurityException
     {
        // An existing state manager decides whether to hand over to sm and returns the one to
        // keep, which may be itself.
        if (this.jdoStateManager != null)
        {
            this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
        }
        else
        {
            // Attaching a first state manager needs JDOPermission.SET_STATE_MANAGER when a
            // security manager is installed. A denied check throws SecurityException and leaves
            // jdoStateManager null.
            SecurityManager bytecode = System.getSecurityManager();
            if (bytecode != null)
            {
                bytecode.checkPermission(javax.jdo.spi.JDOPermission.SET_STATE_MANAGER);
            }
            this.jdoStateManager = sm;
        }
    }

    /**
    * Standard JDO method
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object o)
    {
        WebLogicJTAJdoKey oid = (WebLogicJTAJdoKey) o;
        // 24 is the pk_ index. With, for example, three inherited fields, the absolute number
        // would be 27. pk_ is the only key field copied.
        oid.pk_ = fs.fetchStringField(24 + jdoInheritedFieldCount);
    }

    /**
    * Standard JDO method
     */
    public void jdoCopyKeyFieldsToObjectId(Object o)
    {
        WebLogicJTAJdoKey oid = (WebLogicJTAJdoKey) o;
        oid.pk_ = this.pk_;
    }

    /**
    * Standard JDO method
     */
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object o)
    {
        WebLogicJTAJdoKey oid = (WebLogicJTAJdoKey) o;
        // Hands pk_ to the consumer under its absolute field number, the same one used by the
        // supplier variant above.
        fc.storeStringField(24 + jdoInheritedFieldCount, oid.pk_);
    }

    /**
    * Standard JDO method
     */
    public void jdoCopyKeyFieldsFromObjectId(Object o)
    {
        WebLogicJTAJdoKey oid = (WebLogicJTAJdoKey) o;
        // Assigns pk_ directly, without going through the state manager.
        this.pk_ = oid.pk_;
    }

    /**
    * Standard JDO method
     */
    public Object jdoNewObjectIdInstance(String key_str)
    {
        return new WebLogicJTAJdoKey(key_str);
    }

    /**
    * Standard JDO method
     */
    public Object jdoNewObjectIdInstance()
    {
        return new WebLogicJTAJdoKey();
    }

    public static final String jdoGetCDMSource_ (WebLogicJTAJdo obj)
    {
        // A flag of zero or below lets reads go straight to the field. A positive flag, such as
        // the 1 set in jdoNewInstance, sends the read through the state manager unless the field
        // is already loaded.
        if (obj.jdoFlags <= 0)
        {
            return obj.CDMSource_;
        }
        StateManager sm = obj.jdoStateManager;
        // Without a state manager the instance is transient and the field is read as it stands.
        if (sm == null)
        {
            return obj.CDMSource_;
        }
        int field_num = 0 + jdoInheritedFieldCount;
        if (sm.isLoaded(obj, field_num)) return obj.CDMSource_;
        // Passes the current value so the state manager can return either it or a freshly fetched
        // one.
        return (String) sm.getStringField(obj, field_num, obj.CDMSource_);
    }

    public static final void jdoSetCDMSource_ (WebLogicJTAJdo obj, String value)
    {
        // Writes are direct only when the flag is exactly zero. A negative flag still allows
        // direct reads in the getter but routes writes through the state manager so the change is
        // tracked.
        if (obj.jdoFlags == 0)
        {
            obj.CDMSource_ = value;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null)
        {
            obj.CDMSource_ = value;
            return;
        }
        // The field is not assigned here; the state manager receives the old and new values and is
        // responsible for storing the new one.
        sm.setStringField(obj, 0 + jdoInheritedFieldCount, obj.CDMSource_, value);
    }

    public static final Integer jdoGetabandonTimeout_ (WebLogicJTAJdo obj)
    {
        if (obj.jdoFlags <= 0)
        {
            return obj.abandonTimeout_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null)
        {
            return obj.abandonTimeout_;
        }
        int field_num = 1 + jdoInheritedFieldCount;
        if (sm.isLoaded(obj, field_num)) return obj.abandonTimeout_;
        return (Integer) sm.getObjectField(obj, field_num, obj.abandonTimeout_);
    }

    public static final void jdoSetabandonTimeout_ (WebLogicJTAJdo obj, Integer value)
    {
        if (obj.jdoFlags == 0)
        {
            obj.abandonTimeout_ = value;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null)
        {
            obj.abandonTimeout_ = value;
            return;
        }
        sm.setObjectField(obj, 1 + jdoInheritedFieldCount, obj.abandonTimeout_, value);
    }

    public static final Integer jdoGetadminState_ (WebLogicJTAJdo obj)
    {
        if (obj.jdoFlags <= 0)
        {
            return obj.adminState_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null)
        {
            return obj.adminState_;
        }
        int field_num = 2 + jdoInheritedFieldCount;
        if (sm.isLoaded(obj, field_num)) return obj.adminState_;
        return (Integer) sm.getObjectField(obj, field_num, obj.adminState_);
    }

    public static final void jdoSetadminState_ (WebLogicJTAJdo obj, Integer value)
    {
        if (obj.jdoFlags == 0)
        {
            obj.adminState_ = value;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null)
        {
            obj.adminState_ = value;
            return;
        }
        sm.setObjectField(obj, 2 + jdoInheritedFieldCount, obj.adminState_, value);
    }

    public static final String jdoGetattrPrios_ (WebLogicJTAJdo obj)
    {
        if (obj.jdoFlags <= 0)
        {
            return obj.attrPrios_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null)
        {
            return obj.attrPrios_;
        }
        int field_num = 3 + jdoInheritedFieldCount;
        if (sm.isLoaded(obj, field_num)) return obj.attrPrios_;
        return (String) sm.getStringField(obj, field_num, obj.attrPrios_);
    }

    public static final void jdoSetattrPrios_ (WebLogicJTAJdo obj, String value)
    {
        if (obj.jdoFlags == 0)
        {
            obj.attrPrios_ = value;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null)
        {
            obj.attrPrios_ = value;
            return;
        }
        sm.setStringField(obj, 3 + jdoInheritedFieldCount, obj.attrPrios_, value);
    }

    public static final Integer jdoGetbeforeCompletionIterationLimit_ (WebLogicJTAJdo obj)
    {
        if (obj.jdoFlags <= 0)
        {
            return obj.beforeCompletionIterationLimit_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null)
        {
            return obj.beforeCompletionIterationLimit_;
        }
        int field_num = 4 + jdoInheritedFieldCount;
        if (sm.isLoaded(obj, field_num)) return obj.beforeCompletionIterationLimit_;
        return (Integer) sm.getObjectField(obj, field_num, obj.beforeCompletionIterationLimit_);
    }

    public static final void jdoSetbeforeCompletionIterationLimit_ (WebLogicJTAJdo obj, Integer value)
    {
        if (obj.jdoFlags == 0)
        {
            obj.beforeCompletionIterationLimit_ = value;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null)
        {
            obj.beforeCompletionIterationLimit_ = value;
            return;
        }
        sm.setObjectField(obj, 4 + jdoInheritedFieldCount, obj.beforeCompletionIterationLimit_, value);
    }
}
