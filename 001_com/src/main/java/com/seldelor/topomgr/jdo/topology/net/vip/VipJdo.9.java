package com.seldelor.topomgr.jdo.topology.net.vip;
import com.seldelor.platform.model.topology.net.vip.Vip;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
import com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

 /**
  * Every persistent field has an absolute number: jdoInheritedFieldCount plus a fixed offset. The
  * offsets run from 7 to 29 in alphabetical order of field name, from contextIp_ at 7 to
  * virtualServices_ at 29. Adding or renaming a field shifts every later number, and each getter
  * and setter of a pair must use the same number as the other.
  */
 public class VipJdo extends BaseJdo implements Vip, PersistenceCapable
 {
	/**
	 * These fields are public, but writing one directly while a state manager is attached bypasses
	 * the change reporting done by the jdoSet accessors. Reading one directly may see a value that
	 * has not been loaded yet.
	 */
	public long version_;

 
	public String displayName_;

 

	public String lastModifiedBy_;

	/**
	 * This is a Long rather than a long, so it may be null. Its accessors use the object get and
	 * set calls of the state manager, not the primitive ones.
	 */
	public Long lastModifiedTime_;

	public String createdBy_;

	public boolean deleted_;

	public String description_;

	public long runId_;	

	public IpInterfaceJdo ipInterface_;

	public VipFunctionJdo parentVip_;

	public String managedSystemName_;

	public IpAddressJdo vipAddress_;

	public IpAddressJdo vipNetmask_;

	public String pk_;

	public String guid_;

	public String sourceToken_;

	public String objectType_;

	public String contextIp_;

	public String label_;

	public byte [] extendedAttributes_;

	public List virtualServices_;

	public List roles_;

	public int priority_;		

	/**
	 * All field numbers used below are offsets from this value. This class's own fields are
	 * numbered after whatever count it holds.
	 */
	private static int jdoInheritedFieldCount;

	/**
	 * Both this and jdoFlags are transient, so after deserialization they come back as null and
	 * zero. Every accessor then works directly on the object's own fields.
	 */
	protected transient StateManager jdoStateManager;	
	/**
	 * Getters skip the state manager whenever this is zero or negative. Setters skip it only when
	 * it is exactly zero. So a negative value lets reads come straight from the field while writes
	 * are still reported.
	 */
	protected transient byte jdoFlags;




	/**
	 * The accessors are static and dereference vip at once, so a null argument throws
	 * NullPointerException before any check runs.
	 */
	public static final String jdoGetcontextIp_(VipJdo vip)
	{
	    if (vip.jdoFlags <= 0)
	      return vip.contextIp_;
	    StateManager stateManager = vip.jdoStateManager;
	    if (stateManager == null)
	      return vip.contextIp_;
	    // A field that is already loaded is returned as it stands. Only an unloaded field is
	    // fetched through the state manager, which also receives the current field value.
	    if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 7))
	      return vip.contextIp_;
	    return stateManager.getStringField(vip, jdoInheritedFieldCount + 7, vip.contextIp_);
	  }

	public static final void jdoSetcontextIp_(VipJdo vip, String value)
	  {
	    if (vip.jdoFlags == 0)
	    {
	      vip.contextIp_ = value;
	      return;
	    }
	    StateManager stateManager = vip.jdoStateManager;
	    if (stateManager == null)
	    {
	      vip.contextIp_ = value;
	      return;
	    }
	    // With a state manager attached, the field is not assigned here. The old and new values
	    // are both handed to the manager so the change is tracked, and the field takes the new
	    // value only through that route.
	    stateManager.setStringField(vip, jdoInheritedFieldCount + 7, vip.contextIp_, value);
	  }

	public static final String jdoGetcreatedBy_(VipJdo vip)
	  {
	    if (vip.jdoFlags <= 0)
	      return vip.createdBy_;
	    StateManager stateManager = vip.jdoStateManager;
	    if (stateManager == null)
	      return vip.createdBy_;
	    if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 8))
	      return vip.createdBy_;
	    return stateManager.getStringField(vip, jdoInheritedFieldCount + 8, vip.createdBy_);
	  }

	public static final void jdoSetcreatedBy_(VipJdo vip, String value)
	  {
	    if (vip.jdoFlags == 0)
	    {
	      vip.createdBy_ = value;
	      return;
	    }
	    StateManager stateManager = vip.jdoStateManager;
	    if (stateManager == null)
	    {
	      vip.createdBy_ = value;
	      return;
	    }
	    stateManager.setStringField(vip, jdoInheritedFieldCount + 8, vip.createdBy_, value);
	  }

	public static final boolean jdoGetdeleted_(VipJdo vip)
    {
        if (vip.jdoFlags <= 0)
          return vip.deleted_;
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
          return vip.deleted_;
        if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 9))
          return vip.deleted_;
        // Primitive fields use the matching typed call, here getBooleanField. Changing a field's
        // type means changing both the get and set calls for its number.
        return stateManager.getBooleanField(vip, jdoInheritedFieldCount + 9, vip.deleted_);
    }

	public static final void jdoSetdeleted_(VipJdo vip, boolean value)
    {
        if (vip.jdoFlags == 0)
        {
          vip.deleted_ = value;
          return;
        }
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
        {
          vip.deleted_ = value;
          return;
        }
        stateManager.setBooleanField(vip, jdoInheritedFieldCount + 9, vip.deleted_, value);
    }
    
    public static final String jdoGetdescription_(VipJdo vip)
      {
        if (vip.jdoFlags <= 0)
          return vip.description_;
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
          return vip.description_;
        if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 10))
          return vip.description_;
        return stateManager.getStringField(vip, jdoInheritedFieldCount + 10, vip.description_);
      }

	public static final void jdoSetdescription_(VipJdo vip, String value)
      {
        if (vip.jdoFlags == 0)
        {
          vip.description_ = value;
          return;
        }
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
        {
          vip.description_ = value;
          return;
        }
        stateManager.setStringField(vip, jdoInheritedFieldCount + 10, vip.description_, value);
      }
    
    public static final String jdoGetdisplayName_(VipJdo vip)
    {
        if (vip.jdoFlags <= 0)
          return vip.displayName_;
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
          return vip.displayName_;
        if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 11))
          return vip.displayName_;
        return stateManager.getStringField(vip, jdoInheritedFieldCount + 11, vip.displayName_);
    }

	public static final void jdoSetdisplayName_(VipJdo vip, String value)
    {
        if (vip.jdoFlags == 0)
        {
          vip.displayName_ = value;
          return;
        }
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
        {
          vip.displayName_ = value;
          return;
        }
        stateManager.setStringField(vip, jdoInheritedFieldCount + 11, vip.displayName_, value);
    }
    
    public static final byte[] jdoGetextendedAttributes_(VipJdo vip)
      {
        // Unlike the String and primitive getters, the object-valued accessors ignore jdoFlags and
        // go to any attached state manager. The same holds for ipInterface_, parentVip_, roles_,
        // vipAddress_, vipNetmask_ and virtualServices_. lastModifiedTime_ is an object too but
        // checks jdoFlags like the String fields.
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
          return vip.extendedAttributes_;
        if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 12))
          return vip.extendedAttributes_;
        return (byte[])stateManager.getObjectField(vip, jdoInheritedFieldCount + 12, vip.extendedAttributes_);
      }

	public static final void jdoSetextendedAttributes_(VipJdo vip, byte[] value)
      {
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
        {
          vip.extendedAttributes_ = value;
          return;
        }
        stateManager.setObjectField(vip, jdoInheritedFieldCount + 12, vip.extendedAttributes_, value);
      }
    
    public static final String jdoGetguid_(VipJdo vip)
    {
        if (vip.jdoFlags <= 0)
          return vip.guid_;
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
          return vip.guid_;
        if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 13))
          return vip.guid_;
        return stateManager.getStringField(vip, jdoInheritedFieldCount + 13, vip.guid_);
    }

	public static final void jdoSetguid_(VipJdo vip, String value)
    {
        if (vip.jdoFlags == 0)
        {
          vip.guid_ = value;
          return;
        }
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
        {
          vip.guid_ = value;
          return;
        }
        stateManager.setStringField(vip, jdoInheritedFieldCount + 13, vip.guid_, value);
    }
    
    public static final IpInterfaceJdo jdoGetipInterface_(VipJdo vip)
      {
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
          return vip.ipInterface_;
        if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 14))
          return vip.ipInterface_;
        return (IpInterfaceJdo)stateManager.getObjectField(vip, jdoInheritedFieldCount + 14, vip.ipInterface_);
      }

	public static final void jdoSetipInterface_(VipJdo vip, IpInterfaceJdo value)
      {
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
        {
          vip.ipInterface_ = value;
          return;
        }
        stateManager.setObjectField(vip, jdoInheritedFieldCount + 14, vip.ipInterface_, value);
      }
    
    public static final String jdoGetlabel_(VipJdo vip)
    {
        if (vip.jdoFlags <= 0)
          return vip.label_;
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
          return vip.label_;
        if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 15))
          return vip.label_;
        return stateManager.getStringField(vip, jdoInheritedFieldCount + 15, vip.label_);
    }

	public static final void jdoSetlabel_(VipJdo vip, String value)
    {
        if (vip.jdoFlags == 0)
        {
          vip.label_ = value;
          return;
        }
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
        {
          vip.label_ = value;
          return;
        }
        stateManager.setStringField(vip, jdoInheritedFieldCount + 15, vip.label_, value);
    }
    
    public static final String jdoGetlastModifiedBy_(VipJdo vip)
    {
        if (vip.jdoFlags <= 0)
          return vip.lastModifiedBy_;
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
          return vip.lastModifiedBy_;
        if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 16))
          return vip.lastModifiedBy_;
        return stateManager.getStringField(vip, jdoInheritedFieldCount + 16, vip.lastModifiedBy_);
    }

	public static final void jdoSetlastModifiedBy_(VipJdo vip, String value)
    {
        if (vip.jdoFlags == 0)
        {
          vip.lastModifiedBy_ = value;
          return;
        }
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
        {
          vip.lastModifiedBy_ = value;
          return;
        }
        stateManager.setStringField(vip, jdoInheritedFieldCount + 16, vip.lastModifiedBy_, value);
    }
    
    public static final Long jdoGetlastModifiedTime_(VipJdo vip)
      {
        if (vip.jdoFlags <= 0)
          return vip.lastModifiedTime_;
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
          return vip.lastModifiedTime_;
        if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 17))
          return vip.lastModifiedTime_;
        return (Long)stateManager.getObjectField(vip, jdoInheritedFieldCount + 17, vip.lastModifiedTime_);
      }

	public static final void jdoSetlastModifiedTime_(VipJdo vip, Long value)
      {
        if (vip.jdoFlags == 0)
        {
          vip.lastModifiedTime_ = value;
          return;
        }
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
        {
          vip.lastModifiedTime_ = value;
          return;
        }
        stateManager.setObjectField(vip, jdoInheritedFieldCount + 17, vip.lastModifiedTime_, value);
      }
    
    public static final String jdoGetmanagedSystemName_(VipJdo vip)
    {
        if (vip.jdoFlags <= 0)
          return vip.managedSystemName_;
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
          return vip.managedSystemName_;
        if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 18))
          return vip.managedSystemName_;
        return stateManager.getStringField(vip, jdoInheritedFieldCount + 18, vip.managedSystemName_);
    }

	public static final void jdoSetmanagedSystemName_(VipJdo vip, String value)
    {
        if (vip.jdoFlags == 0)
        {
          vip.managedSystemName_ = value;
          return;
        }
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
        {
          vip.managedSystemName_ = value;
          return;
        }
        stateManager.setStringField(vip, jdoInheritedFieldCount + 18, vip.managedSystemName_, value);
    }
    
    
    public static final String jdoGetobjectType_(VipJdo vip)
    {
        if (vip.jdoFlags <= 0)
          return vip.objectType_;
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
          return vip.objectType_;
        if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 19))
          return vip.objectType_;
        return stateManager.getStringField(vip, jdoInheritedFieldCount + 19, vip.objectType_);
    }

	public static final void jdoSetobjectType_(VipJdo vip, String value)
    {
        if (vip.jdoFlags == 0)
        {
          vip.objectType_ = value;
          return;
        }
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
        {
          vip.objectType_ = value;
          return;
        }
        stateManager.setStringField(vip, jdoInheritedFieldCount + 19, vip.objectType_, value);
    }
    
    public static final VipFunctionJdo jdoGetparentVip_(VipJdo vip)
      {
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
          return vip.parentVip_;
        if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 20))
          return vip.parentVip_;
        return (VipFunctionJdo)stateManager.getObjectField(vip, jdoInheritedFieldCount + 20, vip.parentVip_);
      }

	public static final void jdoSetparentVip_(VipJdo vip, VipFunctionJdo value)
      {
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
        {
          vip.parentVip_ = value;
          return;
        }
        stateManager.setObjectField(vip, jdoInheritedFieldCount + 20, vip.parentVip_, value);
      }
    
    // the primary key is always read directly from the field
    public static final String jdoGetpk_(VipJdo vip){
	    // No jdoFlags check, no state manager call and no load happen on read. The returned value
	    // is whatever pk_ currently holds.
	    return vip.pk_;
	}

	/**
	 * Unlike jdoGetpk_, the setter routes through an attached state manager. It never looks at
	 * jdoFlags, so a key change is reported even when the other setters would write their field
	 * directly.
	 */
	public static final void jdoSetpk_(VipJdo vip, String value){
	    if (vip.jdoStateManager == null)
	    {
	      vip.pk_ = value;
	      return;
	    }
	    vip.jdoStateManager.setStringField(vip, jdoInheritedFieldCount + 21, vip.pk_, value);
	}
    
    public static final int jdoGetpriority_(VipJdo vip)
    {
        if (vip.jdoFlags <= 0)
          return vip.priority_;
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
          return vip.priority_;
        if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 22))
          return vip.priority_;
        return stateManager.getIntField(vip, jdoInheritedFieldCount + 22, vip.priority_);
    }

	public static final void jdoSetpriority_(VipJdo vip, int value)
    {
        if (vip.jdoFlags == 0)
        {
          vip.priority_ = value;
          return;
        }
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
        {
          vip.priority_ = value;
          return;
        }
        stateManager.setIntField(vip, jdoInheritedFieldCount + 22, vip.priority_, value);
    }
    
    public static final List jdoGetroles_(VipJdo vip)
      {
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
          return vip.roles_;
        if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 23))
          return vip.roles_;
        return (List)stateManager.getObjectField(vip, jdoInheritedFieldCount + 23, vip.roles_);
      }

	public static final void jdoSetroles_(VipJdo vip, List value)
      {
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
        {
          vip.roles_ = value;
          return;
        }
        stateManager.setObjectField(vip, jdoInheritedFieldCount + 23, vip.roles_, value);
      }
    
    public static final long jdoGetrunId_(VipJdo vip)
    {
        if (vip.jdoFlags <= 0)
          return vip.runId_;
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
          return vip.runId_;
        if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 24))
          return vip.runId_;
        return stateManager.getLongField(vip, jdoInheritedFieldCount + 24, vip.runId_);
    }

	public static final void jdoSetrunId_(VipJdo vip, long value)
    {
        if (vip.jdoFlags == 0)
        {
          vip.runId_ = value;
          return;
        }
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
        {
          vip.runId_ = value;
          return;
        }
        stateManager.setLongField(vip, jdoInheritedFieldCount + 24, vip.runId_, value);
    }
    
    public static final String jdoGetsourceToken_(VipJdo vip)
    {
        if (vip.jdoFlags <= 0)
          return vip.sourceToken_;
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
          return vip.sourceToken_;
        if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 25))
          return vip.sourceToken_;
        return stateManager.getStringField(vip, jdoInheritedFieldCount + 25, vip.sourceToken_);
    }

	public static final void jdoSetsourceToken_(VipJdo vip, String value)
    {
        if (vip.jdoFlags == 0)
        {
          vip.sourceToken_ = value;
          return;
        }
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
        {
          vip.sourceToken_ = value;
          return;
        }
        stateManager.setStringField(vip, jdoInheritedFieldCount + 25, vip.sourceToken_, value);
    }
    
    /**
     * version_ follows the same pattern as the other primitives, at offset 26. Writes through an
     * attached state manager are reported with both the old and the new value.
     */
    public static final long jdoGetversion_(VipJdo vip)
    {
        if (vip.jdoFlags <= 0)
          return vip.version_;
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
          return vip.version_;
        if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 26))
          return vip.version_;
        return stateManager.getLongField(vip, jdoInheritedFieldCount + 26, vip.version_);
    }

	public static final void jdoSetversion_(VipJdo vip, long value)
    {
        if (vip.jdoFlags == 0)
        {
          vip.version_ = value;
          return;
        }
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
        {
          vip.version_ = value;
          return;
        }
        stateManager.setLongField(vip, jdoInheritedFieldCount + 26, vip.version_, value);
    }
    
    public static final IpAddressJdo jdoGetvipAddress_(VipJdo vip)
      {
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
          return vip.vipAddress_;
        if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 27))
          return vip.vipAddress_;
        return (IpAddressJdo)stateManager.getObjectField(vip, jdoInheritedFieldCount + 27, vip.vipAddress_);
      }

	public static final void jdoSetvipAddress_(VipJdo vip, IpAddressJdo value)
      {
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
        {
          vip.vipAddress_ = value;
          return;
        }
        stateManager.setObjectField(vip, jdoInheritedFieldCount + 27, vip.vipAddress_, value);
      }
    
    public static final IpAddressJdo jdoGetvipNetmask_(VipJdo vip)
      {
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
          return vip.vipNetmask_;
        if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 28))
          return vip.vipNetmask_;
        return (IpAddressJdo)stateManager.getObjectField(vip, jdoInheritedFieldCount + 28, vip.vipNetmask_);
      }

	public static final void jdoSetvipNetmask_(VipJdo vip, IpAddressJdo value)
      {
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
        {
          vip.vipNetmask_ = value;
          return;
        }
        stateManager.setObjectField(vip, jdoInheritedFieldCount + 28, vip.vipNetmask_, value);
      }
    
    public static final List jdoGetvirtualServices_(VipJdo vip)
      {
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
          return vip.virtualServices_;
        if (stateManager.isLoaded(vip, jdoInheritedFieldCount + 29))
          return vip.virtualServices_;
        return (List)stateManager.getObjectField(vip, jdoInheritedFieldCount + 29, vip.virtualServices_);
      }

	public static final void jdoSetvirtualServices_(VipJdo vip, List value)
      {
        StateManager stateManager = vip.jdoStateManager;
        if (stateManager == null)
        {
          vip.virtualServices_ = value;
          return;
        }
        stateManager.setObjectField(vip, jdoInheritedFieldCount + 29, vip.virtualServices_, value);
      }
    
    private void writeObject(ObjectOutputStream out) throws IOException 
	{		
		// This lets the JDO machinery prepare the object before its fields are copied out. The
		// order matters because defaultWriteObject writes only what the fields hold at that
		// moment.
		jdoPreSerialize();	
		out.defaultWriteObject();
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Only non-transient fields are restored. The resulting copy has no state manager and zero
		// flags, so all accessors read and write its fields directly.
		in.defaultReadObject();
	}
    

 }
