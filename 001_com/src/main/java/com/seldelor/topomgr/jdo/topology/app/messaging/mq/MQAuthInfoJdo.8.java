package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of MQAuthInfo. Identity is pk_ alone, carried in MQAuthInfoJdoKey. The 32
 * managed fields are numbered 0 to 31 in the sorted order of their names, with uppercase before
 * lowercase. So CDMSource_ is 0, LDAPServerName_ is 1, adminState_ is 2, pk_ is 22 and version_ is
 * 31.
 */
public class MQAuthInfoJdo extends BaseJdo implements PersistenceCapable, MQAuthInfo 
{	
	/**
	 * Primary key, field 22, and the only member of MQAuthInfoJdoKey.
	 */
	public String pk_;
	/**
	 * Field 31. A value of 0 is treated by versionedJdoExists as not versioned.
	 */
	public long version_;
	     
    public  Integer              adminState_;
    public  Integer              bidiFlag_;
    public  String               bidiFormat_;
    public  Long                 lastModifiedTime_;
    public  String               createdBy_;
    public  String               lastModifiedBy_;
    public  String               managedSystemName_;
    public  long                 runId_;
    public  String               name_;
    public  String               CDMSource_;
    public  String               cmdbSource_;
    public  String               guid_;				// The GUID of the object
    public  boolean              deleted_;
    public  String               objectType_;  
    /**
     * Field 23, a primitive, so it reads as 0 until set.
     */
    public  int					priority_;
    public  String				attrPrios_;
    public  String				label_;
    public  String				description_;
    /**
     * Field 13. It is stored by reference, so changes to the array are shared with copies made by
     * jdoCopyField.
     */
    public  byte[]				extendedAttributes_;
    /**
     * Field 24, passed to and from the state manager as an object field.
     */
    public  MQQueueManagerJdo	queueManager_;
    public  Boolean				isValid_;
    public  Boolean				default_;
    public  Boolean				system_;
    public  String				displayName_ ;
    public  String				contextIp_;
    public  String				sourceToken_ ;
    public  String 				type_;
    public  String				userName_;
    public  String				LDAPServerName_;
    /**
     * Field 25, a raw list handled as an object field and shared by reference when copied.
     */
    public  List					roles_;

    @Override
    public boolean versionedJdoExists(TopologyActionContext targetContext)
    {
    	// Look for a versioned version of the target MQAuthInfo Jdo in the DB
    	String queryStr = "guid_ == guidParam && version_ != 0";
    	String param = "java.lang.String guidParam";
    	List paramVals = new Vector();
    	// The guid is the only query parameter and is read through the static accessor rather than
    	// guid_ directly.
    	paramVals.add(MQAuthInfoJdo.jdoGetguid_(this));
    	Object x =
    		runQuerySingle(queryStr, param, paramVals, MQAuthInfoJdo.class, 
    				targetContext.getPersistenceManager(), true);
    	return (x != null);	
    }

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, keeping only its
	 * message, so callers need not declare it.
	 */
	static Class class$(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
	/**
	 * Flag 1 makes reads go through sm until the flags are replaced. The object id must be an
	 * MQAuthInfoJdoKey, or the cast fails; only pk_ is copied from it.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo result = new MQAuthInfoJdo();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as above, but with no key fields set, so pk_ stays null until replaced.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
        com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo result = new MQAuthInfoJdo();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        return result;
    }

    /**
     * Offset added to local field numbers. Each switch subtracts it and each accessor adds it
     * back.
     */
    private static int jdoInheritedFieldCount;

    protected transient StateManager jdoStateManager;

    /**
     * Access mode for the accessors. It is zero by default, and jdoNewInstance sets it to 1.
     */
    protected transient byte jdoFlags;

    protected static int jdoGetManagedFieldCount()
    {
        // This must equal the number of cases in jdoReplaceField, jdoProvideField and
        // jdoCopyField. A field added to the sorted list shifts every later number, so all
        // switches, the key methods and the accessors must move together.
        return 32;
    }

    public void jdoReplaceField(int fieldNumber)
    {
        // Field numbers arrive as absolute indexes, so the inherited count is subtracted to get
        // the 0-31 local number used by the cases.
        switch (fieldNumber - jdoInheritedFieldCount)
        {
        case 22: 
            pk_ = (java.lang.String)jdoStateManager.replacingStringField(this, fieldNumber);
            return;
        case 31: 
            version_ = jdoStateManager.replacingLongField(this, fieldNumber);
            return;
        case 10: 
            deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber);
            return;
            
            
        case 23: 
            priority_ = jdoStateManager.replacingIntField(this, fieldNumber);
            return;
        case 0: 
        	CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
            return;
        case 6: 
        	cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
            return;
        case 14: 
        	guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
            return;
        case 26: 
            runId_ = jdoStateManager.replacingLongField(this, fieldNumber);
            return;
        case 20: 
        	name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
            return;
        case 2: 
        	adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
            return;
        case 4: 
        	bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
            return;
        case 5: 
        	bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
            return;
        case 18: 
        	lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
            return;
        case 17: 
        	lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
            return;
        case 19: 
        	managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
            return;
        case 11: 
        	description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
            return;
        case 3: 
        	attrPrios_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
            return;
            
        case 13:
        	extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, fieldNumber);
            return;
        case 24:
        	queueManager_ = (MQQueueManagerJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
            return;
        case 25:
        	roles_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
            return;
        case 15:
        	isValid_ =  (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
            return;
        case 9:
        	default_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
            return;
        case 28:
        	system_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
            return;
            
        case 7:
        	contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
            return;
        case 12:
        	displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
            return;
            
       case 8:
        	createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
            return;
      case 21:
        	objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
            return;	
      case 29:
    	  type_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
           return;	
      case 1:
    	  LDAPServerName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
           return;	
      case 30:
    	  userName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
           return;	
      case 16:
    	  label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
           return;	
    case 27:
    	sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
         return;	
        }
        // An unknown field number is rejected rather than ignored.
        throw new IllegalArgumentException();
    }

    /**
     * Fields are replaced in array order. An unknown number throws after the earlier ones were
     * already applied.
     */
    public void jdoReplaceFields(int[] fieldNumbers)
    {
        for (int i = 0; i < fieldNumbers.length; ++i)
        {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    public void jdoProvideField(int fieldNumber)
    {
        switch (fieldNumber - jdoInheritedFieldCount)
        {
        case 22: 
            jdoStateManager.providedStringField(this, fieldNumber, pk_);
            return;
        case 31: 
            jdoStateManager.providedLongField(this, fieldNumber, version_);
            return;
        case 10: 
            jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
            return;
            
        case 23: 
            jdoStateManager.providedIntField(this, fieldNumber, priority_);
            return;
        case 0:
        	jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        	
            return;
        case 6:
        	jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        	
            return;
        case 14:
        	jdoStateManager.providedStringField(this, fieldNumber, guid_);
        	
            return;
        case 26:
        	jdoStateManager.providedLongField(this, fieldNumber, runId_);
        	
            return;
        case 20:
        	jdoStateManager.providedStringField(this, fieldNumber, name_);
        	
            return;
        case 2: 
            jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
            return;
        case 4: 
            jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
            return;
        case 5: 
            jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
            return;
        case 18: 
            jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
            return;
        case 17:
            jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
            return;
        case 19:
        	jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        	
            return;
        case 11:
        	jdoStateManager.providedStringField(this, fieldNumber, description_);
        	
            return;
        case 3: 
            jdoStateManager.providedStringField(this, fieldNumber, attrPrios_);
            return;
         case 13:
            jdoStateManager.providedObjectField(this, fieldNumber, extendedAttributes_);
            return;
        case 24:
            jdoStateManager.providedObjectField(this, fieldNumber, queueManager_);
            return;
        case 25:
            jdoStateManager.providedObjectField(this, fieldNumber, roles_);
            return;
        case 15:
            jdoStateManager.providedObjectField(this, fieldNumber, isValid_);
            return;
        case 9:
            jdoStateManager.providedObjectField(this, fieldNumber, default_);
            return;
        case 28:
            jdoStateManager.providedObjectField(this, fieldNumber, system_);
            return;
        case 12:
            jdoStateManager.providedStringField(this, fieldNumber, displayName_);
            return;
        case 7:
            jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
            return;
        case 8:
        	jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        	
            return;
      case 21:
          jdoStateManager.providedStringField(this, fieldNumber, objectType_);
          
          return;
    
      case 29:
    	  jdoStateManager.providedStringField(this, fieldNumber, type_);
      	
          return;
      case 1:
    	  jdoStateManager.providedStringField(this, fieldNumber, LDAPServerName_);
      	
          return;
      case 30:
    	  jdoStateManager.providedStringField(this, fieldNumber, userName_);
      	
          return;
      case 16:
    	  jdoStateManager.providedStringField(this, fieldNumber, label_);
      	
          return;
      
    case 27:
    	jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
    	
        return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Fields are provided in array order and stop at the first unknown number.
     */
    public void jdoProvideFields(int[] fieldNumbers)
    {
        for (int i = 0; i < fieldNumbers.length; ++i)
        {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    protected void jdoCopyField(MQAuthInfoJdo obj, int fieldNumber)
    {
        switch (fieldNumber - jdoInheritedFieldCount)
        {
        // References are copied, not values. extendedAttributes_ and roles_ end up shared between
        // both instances.
        case 22: 
            pk_ = obj.pk_;
            return;
        case 31: 
            version_ = obj.version_;
            return;
        case 10: 
            deleted_ = obj.deleted_;
            return;
            
        case 23: 
            priority_ = obj.priority_;
            return;
        case 0:
            CDMSource_ = obj.CDMSource_;
            return;
        case 6:
            cmdbSource_ = obj.cmdbSource_;
            return;
        case 14:
        	guid_ = obj.guid_;
            return;
        case 26:
            runId_ = obj.runId_;
            return;
        case 20:
            name_ = obj.name_;
            return;
        case 2:
            adminState_ = obj.adminState_;
            return;
        case 4:
            bidiFlag_ = obj.bidiFlag_;
            return;
        case 5:
            bidiFormat_ = obj.bidiFormat_;
            return;
        case 18:
            lastModifiedTime_ = obj.lastModifiedTime_;
            return;
        case 17:
            lastModifiedBy_ = obj.lastModifiedBy_;
            return;
        case 19:
            managedSystemName_ = obj.managedSystemName_;
            return;
        case 11:
            description_ = obj.description_;
            return;
        case 3: 
            attrPrios_ = obj.attrPrios_;
            return;
             case 13:
        	extendedAttributes_ = obj.extendedAttributes_;
            return;
        case 24:
            queueManager_ = obj.queueManager_;
            return;
        case 25:
            roles_ = obj.roles_;
            return;
        case 15:
        	isValid_ =  obj.isValid_;
            return;
        case 9:
        	default_ =  obj.default_;
            return;
        case 28:
        	system_ =  obj.system_;
            return;
        case 12:
        	displayName_ =  obj.displayName_;
            return;
        case 7:
        	contextIp_ =  obj.contextIp_;
            return;
        case 8:
            createdBy_ = obj.createdBy_;
            return;
      case 21:
            objectType_ = obj.objectType_;
            return;
      case 29:
    	  type_ = obj.type_;
          return;
      case 1:
    	  LDAPServerName_ = obj.LDAPServerName_;
          return;
      case 30:
    	  userName_ = obj.userName_;
          return;
      case 16:
    	  label_ = obj.label_;
          return;
      case 27:
    	  sourceToken_ =  obj.sourceToken_;
          return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers)
    {
        // Both instances must share the same state manager. A non-MQAuthInfoJdo argument fails the
        // cast with ClassCastException first.
        if (jdoStateManager != ((MQAuthInfoJdo) obj).jdoStateManager)
        {
            throw new IllegalArgumentException();
        }
        // This runs after the equality check, so two unmanaged instances get IllegalStateException
        // rather than IllegalArgumentException.
        if (jdoStateManager == null)
        {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldNumbers.length; ++i)
        {
            jdoCopyField((MQAuthInfoJdo) obj, fieldNumbers[i]);
        }
    }

    public PersistenceManager jdoGetPersistenceManager()
    {
        // Null while no state manager is attached, meaning the instance is not managed.
        return jdoStateManager == null ? null : jdoStateManager.getPersistenceManager(this);
    }

    /**
     * Null for an unmanaged instance. Otherwise the state manager supplies the id.
     */
    public Object jdoGetObjectId()
    {
        return jdoStateManager == null ? null : jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId()
    {
        return jdoStateManager == null ? null : jdoStateManager.getTransactionalObjectId(this);
    }

    /**
     * An unmanaged instance always reports false for this and the following state queries.
     */
    public boolean jdoIsDeleted()
    {
        return jdoStateManager == null ? false : jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty()
    {
        return jdoStateManager == null ? false : jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew()
    {
        return jdoStateManager == null ? false : jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent()
    {
        return jdoStateManager == null ? false : jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional()
    {
        return jdoStateManager == null ? false : jdoStateManager.isTransactional(this);
    }

    /**
     * A no-op when unmanaged. Otherwise the state manager is told before serialization.
     */
    public void jdoPreSerialize()
    {
        if (jdoStateManager == null)
        {
            return;
        }
        jdoStateManager.preSerialize(this);
    }

    /**
     * A no-op when unmanaged, so changes to a detached instance are not tracked here.
     */
    public void jdoMakeDirty(String fieldName)
    {
        if (jdoStateManager == null)
        {
            return;
        }
        jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     * Without a state manager the current flags are kept.
     */
    public void jdoReplaceFlags()
    {
        if (jdoStateManager == null)
        {
            return;
        }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * The method is synchronized so two threads cannot install managers at once. An existing
     * manager decides on its own replacement and may refuse it.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException
    {
        if (jdoStateManager != null)
        {
            jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        }
        else
        {
            // Attaching the first manager needs JDOPermission.SET_STATE_MANAGER, but only when a
            // security manager is installed.
            SecurityManager manager = System.getSecurityManager();
            if (manager != null)
            {
                manager.checkPermission(JDOPermission.SET_STATE_MANAGER);
            }
            jdoStateManager = sm;
        }
    }

    /**
     * Only the primary key (field 22) is copied into the id. The id must be an MQAuthInfoJdoKey.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fm, Object oid)
    {
        MQAuthInfoJdoKey result = (MQAuthInfoJdoKey) oid;
        result.pk_ = (java.lang.String) fm.fetchStringField(jdoInheritedFieldCount + 22);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid)
    {
        MQAuthInfoJdoKey result = (MQAuthInfoJdoKey) oid;
        int jdoInheritedFieldCount = MQAuthInfoJdo.jdoInheritedFieldCount;
        result.pk_ = pk_;
    }

    /**
     * Pushes the key's pk_ into field 22 through the consumer, not into the field directly.
     */
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fm, Object oid)
    {
        MQAuthInfoJdoKey source = (MQAuthInfoJdoKey) oid;
        fm.storeStringField(jdoInheritedFieldCount + 22, source.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid)
    {
        MQAuthInfoJdoKey source = (MQAuthInfoJdoKey) oid;
        // The cast fails for any id not of type MQAuthInfoJdoKey.
        pk_ = source.pk_;
    }

    /**
     * Builds the id from its string form.
     */
    public Object jdoNewObjectIdInstance(String keyString)
    {
        return new com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdoKey(keyString);
    }

    public Object jdoNewObjectIdInstance()
    {
        return new com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdoKey();
    }

    public static final String jdoGetCDMSource_(MQAuthInfoJdo obj)
    {
        // A zero or negative flag lets the field be read straight from the instance. With flag 1,
        // as set by jdoNewInstance, the read goes through the state manager unless it reports the
        // field as loaded.
        if (obj.jdoFlags <= 0)
        {
            return obj.CDMSource_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null)
        {
            return obj.CDMSource_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 0))
        {
            return obj.CDMSource_;
        }
        // The current field value is passed along. The state manager's return value, not the
        // field, is what the caller gets.
        return (java.lang.String) sm.getStringField(obj, jdoInheritedFieldCount + 0, obj.CDMSource_);
    }

    public static final void jdoSetCDMSource_(MQAuthInfoJdo obj, String val)
    {
        // Only a flag of exactly zero allows a direct write. Any other flag routes the change
        // through the state manager, so it can record old and new values.
        if (obj.jdoFlags == 0)
        {
            obj.CDMSource_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null)
        {
            obj.CDMSource_ = val;
            return;
        }
        // The field itself is not assigned here. Whether the new value lands in the instance is up
        // to the state manager.
        sm.setStringField(obj, jdoInheritedFieldCount + 0, obj.CDMSource_, val);
    }

    public static final String jdoGetLDAPServerName_(MQAuthInfoJdo obj)
    {
        if (obj.jdoFlags <= 0)
        {
            return obj.LDAPServerName_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null)
        {
            return obj.LDAPServerName_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 1))
        {
            return obj.LDAPServerName_;
        }
        return (java.lang.String) sm.getStringField(obj, jdoInheritedFieldCount + 1, obj.LDAPServerName_);
    }

    public static final void jdoSetLDAPServerName_(MQAuthInfoJdo obj, String val)
    {
        if (obj.jdoFlags == 0)
        {
            obj.LDAPServerName_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null)
        {
            obj.LDAPServerName_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 1, obj.LDAPServerName_, val);
    }

    /**
     * Same read rule as the string accessors, but for field 2 as an object field.
     */
    public static final Integer jdoGetadminState_(MQAuthInfoJdo obj)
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
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 2))
        {
            return obj.adminState_;
        }
        return (Integer) sm.getObjectField(obj, jdoInheritedFieldCount + 2, obj.adminState_);
    }

    /**
     * Same write rule, with field 2 passed as an object field.
     */
    public static final void jdoSetadminState_(MQAuthInfoJdo obj, Integer val)
    {
        if (obj.jdoFlags == 0)
        {
            obj.adminState_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null)
        {
            obj.adminState_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 2, obj.adminState_, val);
    }

    public static final String jdoGetattrPrios_(MQAuthInfoJdo obj)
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
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 3))
        {
            return obj.attrPrios_;
        }
        return (java.lang.String) sm.getStringField(obj, jdoInheritedFieldCount + 3, obj.attrPrios_);
    }

    public static final void jdoSetattrPrios_(MQAuthInfoJdo obj, String val)
    {
        if (obj.jdoFlags == 0)
        {
            obj.attrPrios_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null)
        {
            obj.attrPrios_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 3, obj.attrPrios_, val);
    }

    /**
     * Read rule for field 4, bidiFlag_, as an object field.
     */
    public static final Integer jdoGetbidiFlag_(MQAuthInfoJdo obj)
    {
        if (obj.jdoFlags <= 0)
        {
            return obj.bidiFlag_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null)
        {
            return obj.bidiFlag_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 4))
        {
            return obj.bidiFlag_;
        }
        return (Integer) sm.getObjectField(obj, jdoInheritedFieldCount + 4, obj.bidiFlag_);
    }

}
