package com.seldelor.topomgr.jdo.topology.dev;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of StorageExtent. Every field access is meant to go through the static
 * jdoGet/jdoSet pairs below, so a state manager, once attached, sees each read and write. Each
 * field has a fixed number, jdoInheritedFieldCount plus an offset from 17 to 34; the offsets rise
 * in the alphabetical order of the field names. A getter and setter for the same field must always
 * use the same number.
 */
public class StorageExtentJdo extends BaseJdo implements PersistenceCapable, StorageExtent {
    private static int jdoInheritedFieldCount; 
    /**
     * Both are transient, so after deserialization the state manager is null and the flags are 0.
     * Every accessor then falls through to plain field access.
     */
    protected transient StateManager jdoStateManager;  
    protected transient byte jdoFlags;  
	public long version_;
	public String pk_;
	public long runId_;
	public int priority_;
	public Long lastModifiedTime_;
	public String lastModifiedBy_;
	public RealizesExtentJdo realizedBy_;
	public ComputerSystemJdo parentStorageExtent_;
	public String name_;
	public Boolean virtual_;
	public Long numOfBlocks_;
	public Long freeSpace_;
	public List roles_;
	public String managedSystemName_;
	public String objectType_;
	public String guid_;
	public String sourceToken_;
	public String label_;	
	
	/**
	 * Pattern shared by the flag-checking setters. Flags of exactly 0, or no state manager, mean a
	 * direct write. Any other flag value, negative included, hands the old and new value to the
	 * state manager.
	 */
	public static final void jdoSetfreeSpace_(StorageExtentJdo obj, Long freeSpace_)
	{
	    if (obj.jdoFlags == 0)
	    {
	        obj.freeSpace_ = freeSpace_;
	        return;
	    }
	    if (obj.jdoStateManager == null)
	    {
	        obj.freeSpace_ = freeSpace_;
	        return;
	    }
	    // Long is a boxed type, so it goes through setObjectField. The String fields use
	    // setStringField, and priority_, runId_ and version_ use the primitive int and long
	    // variants.
	    obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 17, obj.freeSpace_, freeSpace_);
	}
	
	public static final void jdoSetguid_(StorageExtentJdo obj, String guid_)
	{
	    if (obj.jdoFlags == 0)
	    {
	        obj.guid_ = guid_;
	        return;
	    }
	    if (obj.jdoStateManager == null)
	    {
	        obj.guid_ = guid_;
	        return;
	    }
	    obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 18, obj.guid_, guid_);
	}
	
	/**
	 * Pattern shared by the flag-checking getters. Unlike the setters, the test is <= 0, so
	 * negative flags allow a direct read while a write with the same flags still goes to the state
	 * manager. A field the manager reports as loaded is returned as is. Otherwise the manager
	 * supplies the value and is given the current one.
	 */
	public static final String jdoGetguid_(StorageExtentJdo obj)
	{
	    if (obj.jdoFlags <= 0)
	        return obj.guid_;
	    if (obj.jdoStateManager == null)
	        return obj.guid_;
	    if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 18))
	        return obj.guid_;
	    return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 18, obj.guid_);
	}
	
	public static final void jdoSetlabel_(StorageExtentJdo obj, String label_)
	{
	    if (obj.jdoFlags == 0)
	    {
	        obj.label_ = label_;
	        return;
	    }
	    if (obj.jdoStateManager == null)
	    {
	        obj.label_ = label_;
	        return;
	    }
	    obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 19, obj.label_, label_);
	}
	
	public static final String jdoGetlabel_(StorageExtentJdo obj)
	{
	    if (obj.jdoFlags <= 0)
	        return obj.label_;
	    if (obj.jdoStateManager == null)
	        return obj.label_;
	    if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 19))
	        return obj.label_;
	    return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 19, obj.label_);
	}

	public static final void jdoSetlastModifiedBy_(StorageExtentJdo obj, String lastModifiedBy_)
	{
	    if (obj.jdoFlags == 0)
	    {
	        obj.lastModifiedBy_ = lastModifiedBy_;
	        return;
	    }
	    if (obj.jdoStateManager == null)
	    {
	        obj.lastModifiedBy_ = lastModifiedBy_;
	        return;
	    }
	    obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 20, obj.lastModifiedBy_, lastModifiedBy_);
	}
	
	public static final String jdoGetlastModifiedBy_(StorageExtentJdo obj)
	{
	    if (obj.jdoFlags <= 0)
	        return obj.lastModifiedBy_;
	    if (obj.jdoStateManager == null)
	        return obj.lastModifiedBy_;
	    if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 20))
	        return obj.lastModifiedBy_;
	    return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 20, obj.lastModifiedBy_);
	}

	public static final void jdoSetlastModifiedTime_(StorageExtentJdo obj, Long lastModifiedTime_)
	{
	    if (obj.jdoFlags == 0)
	    {
	        obj.lastModifiedTime_ = lastModifiedTime_;
	        return;
	    }
	    if (obj.jdoStateManager == null)
	    {
	        obj.lastModifiedTime_ = lastModifiedTime_;
	        return;
	    }
	    obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 21, obj.lastModifiedTime_, lastModifiedTime_);
	}
	
	public static final Long jdoGetlastModifiedTime_(StorageExtentJdo obj)
	{
	    if (obj.jdoFlags <= 0)
	        return obj.lastModifiedTime_;
	    if (obj.jdoStateManager == null)
	        return obj.lastModifiedTime_;
	    if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 21))
	        return obj.lastModifiedTime_;
	    return (Long)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 21, obj.lastModifiedTime_);
	}
	
	public static final void jdoSetmanagedSystemName_(StorageExtentJdo obj, String managedSystemName_)
	{
	    if (obj.jdoFlags == 0)
	    {
	        obj.managedSystemName_ = managedSystemName_;
	        return;
	    }
	    if (obj.jdoStateManager == null)
	    {
	        obj.managedSystemName_ = managedSystemName_;
	        return;
	    }
	    obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 22, obj.managedSystemName_, managedSystemName_);
	}
	
	public static final String jdoGetmanagedSystemName_(StorageExtentJdo obj)
	{
	    if (obj.jdoFlags <= 0)
	        return obj.managedSystemName_;
	    if (obj.jdoStateManager == null)
	        return obj.managedSystemName_;
	    if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 22))
	        return obj.managedSystemName_;
	    return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 22, obj.managedSystemName_);
	}

	public static final void jdoSetname_(StorageExtentJdo obj, String name_)
	{
    	if (obj.jdoFlags == 0)
    	{
    		obj.name_ = name_;
    		return;
    	}
    	if (obj.jdoStateManager == null)
    	{
    		obj.name_ = name_;
    		return;
    	}
    	obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 23, obj.name_, name_);
	}

	public static final String jdoGetname_(StorageExtentJdo obj)
	{
	    if (obj.jdoFlags <= 0)
	        return obj.name_;
	    if (obj.jdoStateManager == null)
	        return obj.name_;
	    if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 23))
	        return obj.name_;
	    return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 23, obj.name_);
	}
	
	public static final void jdoSetnumOfBlocks_(StorageExtentJdo obj, Long numOfBlocks_)
	{
    	if (obj.jdoFlags == 0)
    	{
    		obj.numOfBlocks_ = numOfBlocks_;
    		return;
    	}
    	if (obj.jdoStateManager == null)
    	{
    		obj.numOfBlocks_ = numOfBlocks_;
    		return;
    	}
    	obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 24, obj.numOfBlocks_, numOfBlocks_);
	}

	public static final Long jdoGetnumOfBlocks_(StorageExtentJdo obj)
	{
	    if (obj.jdoFlags <= 0)
	        return obj.numOfBlocks_;
	    if (obj.jdoStateManager == null)
	        return obj.numOfBlocks_;
	    if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 24))
	        return obj.numOfBlocks_;
	    return (Long)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 24, obj.numOfBlocks_);
	}
	
	public static final void jdoSetobjectType_(StorageExtentJdo obj, String objectType_)
	{
    	if (obj.jdoFlags == 0)
    	{
    		obj.objectType_ = objectType_;
    		return;
    	}
    	if (obj.jdoStateManager == null)
    	{
    		obj.objectType_ = objectType_;
    		return;
    	}
    	obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 25, obj.objectType_, objectType_);
	}

	public static final String jdoGetobjectType_(StorageExtentJdo obj)
	{
	    if (obj.jdoFlags <= 0)
	        return obj.objectType_;
	    if (obj.jdoStateManager == null)
	        return obj.objectType_;
	    if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 25))
	        return obj.objectType_;
	    return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 25, obj.objectType_);
	}
	
	/**
	 * This setter has no flags test. When a state manager is attached, every write goes through
	 * it, whatever jdoFlags holds. realizedBy_, roles_ and pk_ follow the same rule.
	 */
	public static final void jdoSetparentStorageExtent_(StorageExtentJdo obj, ComputerSystemJdo parentStorageExtent_)
	{
	    if (obj.jdoStateManager == null)
	    {
	        obj.parentStorageExtent_ = parentStorageExtent_;
	        return;
	    }
	    obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 26, obj.parentStorageExtent_, parentStorageExtent_);
	}
	
	/**
	 * This getter has no flags test either. The only shortcuts are a missing state manager or a
	 * field already marked loaded.
	 */
	public static final ComputerSystemJdo jdoGetparentStorageExtent_(StorageExtentJdo obj)
	{
	    if (obj.jdoStateManager == null)
	        return obj.parentStorageExtent_;
	    if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 26))
	        return obj.parentStorageExtent_;
	    return (ComputerSystemJdo)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 26, obj.parentStorageExtent_);
	}
	
	/**
	 * With a state manager attached, the new key goes through setStringField at offset 27. Reads
	 * at line 289 never consult the manager.
	 */
	public static final void jdoSetpk_(StorageExtentJdo obj, String pk_)
	{
	    if (obj.jdoStateManager == null)
	    {
	        obj.pk_ = pk_;
	        return;
	    }
	    obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 27, obj.pk_, pk_);
	}
	
	/**
	 * Always returns the raw field, with no state manager or load check. A key that was set
	 * through the manager but not yet written back into pk_ is not seen here.
	 */
	public static final String jdoGetpk_(StorageExtentJdo obj)
	{
	    return obj.pk_;
	}
	
	/**
	 * priority_ is a primitive int, so an unset value reads as 0, never null.
	 */
	public static final void jdoSetpriority_(StorageExtentJdo obj, int priority_)
	{
	    if (obj.jdoFlags == 0)
	    {
	        obj.priority_ = priority_;
	        return;
	    }
	    if (obj.jdoStateManager == null)
	    {
	        obj.priority_ = priority_;
	        return;
	    }
	    obj.jdoStateManager.setIntField(obj, jdoInheritedFieldCount + 28, obj.priority_, priority_);
	}
	
	public static final int jdoGetpriority_(StorageExtentJdo obj)
	{
	    if (obj.jdoFlags <= 0)
	        return obj.priority_;
	    if (obj.jdoStateManager == null)
	        return obj.priority_;
	    if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 28))
	        return obj.priority_;
	    return obj.jdoStateManager.getIntField(obj, jdoInheritedFieldCount + 28, obj.priority_);
	}
	
	public static final void jdoSetrealizedBy_(StorageExtentJdo obj, RealizesExtentJdo realizedBy_)
	{
	    if (obj.jdoStateManager == null)
	    {
	        obj.realizedBy_ = realizedBy_;
	        return;
	    }
	    obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 29, obj.realizedBy_, realizedBy_);
	}
	
	public static final RealizesExtentJdo jdoGetrealizedBy_(StorageExtentJdo obj)
	{
	    if (obj.jdoStateManager == null)
	        return obj.realizedBy_;
	    if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 29))
	        return obj.realizedBy_;
	    return (RealizesExtentJdo)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 29, obj.realizedBy_);
	}
	
	/**
	 * The list reference itself is handed over. Whether the state manager copies or wraps it is up
	 * to the manager.
	 */
	public static final void jdoSetroles_(StorageExtentJdo obj, java.util.List roles_)
	{
	    if (obj.jdoStateManager == null)
	    {
	        obj.roles_ = roles_;
	        return;
	    }
	    obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 30, obj.roles_, roles_);
	}
	
	public static final java.util.List jdoGetroles_(StorageExtentJdo obj)
	{
	    if (obj.jdoStateManager == null)
	        return obj.roles_;
	    if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 30))
	        return obj.roles_;
	    return (java.util.List) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 30, obj.roles_);
	}
	
	/**
	 * runId_ and version_ are primitive longs, so they default to 0 and go through setLongField
	 * and getLongField.
	 */
	public static final void jdoSetrunId_(StorageExtentJdo obj, long runId_)
	{
	    if (obj.jdoFlags == 0)
	    {
	        obj.runId_ = runId_;
	        return;
	    }
	    if (obj.jdoStateManager == null)
	    {
	        obj.runId_ = runId_;
	        return;
	    }
	    obj.jdoStateManager.setLongField(obj, jdoInheritedFieldCount + 31, obj.runId_, runId_);
	}
	
	public static final long jdoGetrunId_(StorageExtentJdo obj)
	{
	    if (obj.jdoFlags <= 0)
	        return obj.runId_;
	    if (obj.jdoStateManager == null)
	        return obj.runId_;
	    if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 31))
	        return obj.runId_;
	    return obj.jdoStateManager.getLongField(obj, jdoInheritedFieldCount + 31, obj.runId_);
	}
	
	public static final void jdoSetsourceToken_(StorageExtentJdo obj, String sourceToken_)
	{
    	if (obj.jdoFlags == 0)
    	{
    		obj.sourceToken_ = sourceToken_;
    		return;
    	}
    	if (obj.jdoStateManager == null)
    	{
    		obj.sourceToken_ = sourceToken_;
    		return;
    	}
    	obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 32, obj.sourceToken_, sourceToken_);
	}

	public static final String jdoGetsourceToken_(StorageExtentJdo obj)
	{
		    if (obj.jdoFlags <= 0)
		        return obj.sourceToken_;
		    if (obj.jdoStateManager == null)
		        return obj.sourceToken_;
		    if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 32))
		        return obj.sourceToken_;
		    return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 32, obj.sourceToken_);
	}

	
	public static final void jdoSetversion_(StorageExtentJdo obj, long version_)
	{
	    if (obj.jdoFlags == 0)
	    {
	        obj.version_ = version_;
	        return;
	    }
	    if (obj.jdoStateManager == null)
	    {
	        obj.version_ = version_;
	        return;
	    }
	    obj.jdoStateManager.setLongField(obj, jdoInheritedFieldCount + 33, obj.version_, version_);
	}
	
	public static final long jdoGetversion_(StorageExtentJdo obj)
	{
	    if (obj.jdoFlags <= 0)
	        return obj.version_;
	    if (obj.jdoStateManager == null)
	        return obj.version_;
	    if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 33))
	        return obj.version_;
	    return obj.jdoStateManager.getLongField(obj, jdoInheritedFieldCount + 33, obj.version_);
	}

	/**
	 * virtual_ is a Boolean, so null is a third state beside true and false, and callers unboxing
	 * it must handle null.
	 */
	public static final void jdoSetvirtual_(StorageExtentJdo obj, Boolean virtual_)
	{
    	if (obj.jdoFlags == 0)
    	{
    		obj.virtual_ = virtual_;
    		return;
    	}
    	if (obj.jdoStateManager == null)
    	{
    		obj.virtual_ = virtual_;
    		return;
    	}
    	obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 34, obj.virtual_, virtual_);
	}

	public static final Boolean jdoGetvirtual_(StorageExtentJdo obj)
	{
	    if (obj.jdoFlags <= 0)
	        return obj.virtual_;
	    if (obj.jdoStateManager == null)
	        return obj.virtual_;
	    if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 34))
	        return obj.virtual_;
	    return (Boolean)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 34, obj.virtual_);
	}
	
	/**
	 * Custom hook so that serialization goes through jdoPreSerialize first.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException
	{
		// Must run before defaultWriteObject, which captures the current field values. Calling it
		// afterwards would leave whatever it prepares out of the stream.
		jdoPreSerialize();
		stream.defaultWriteObject();
	}
	
	/**
	 * Only the default field restore. The transient state manager and flags stay at null and 0, so
	 * the copy read back is detached from any state manager.
	 */
	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
	{
	    stream.defaultReadObject();
	}

}
