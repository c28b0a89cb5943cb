package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of ComputerSystem whose fields are read and written through the static jdoGet
 * and jdoSet accessors below, so the JDO state manager can load fields lazily and track changes.
 */
public class ComputerSystemJdo extends BaseJdo implements PersistenceCapable, ComputerSystem{

	 
	//Fields not managed by jdo.
    private static int jdoInheritedFieldCount;
    /**
     * Transient, so a copy restored by Java serialization starts with a null state manager and
     * flags at zero. The accessors on such a copy then read and write the fields directly, with no
     * change tracking.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Compared against zero by every String and wrapper accessor: at or below zero allows a direct
     * read, and exactly zero allows a direct write.
     */
    protected transient byte jdoFlags;
    
    // Fields managed by JDO. The number after "jdo=" is the field's offset
    // added to jdoInheritedFieldCount when talking to the state manager.
	public boolean deleted_;                                   /* jdo=31 deleted */
	public String description_;                               /* jdo=32 description */
	public List devices_;                                    /* jdo=33 devices */
	public String displayName_;                              /* jdo=34 displayName */
	public byte[] extendedAttributes_;                     /* jdo=35 extendedAttributes */
	public List fileSystems_;                                /* jdo=36 fileSystems */
	public String fqdn_;                                     /* jdo=37 fqdn */
	public List functions_;                                  /* jdo=38 functions */
	public String guid_;                                     /* jdo=39 guid */
	public ComputerSystemJdo hostSystem_;            /* jdo=40 hostSystem */
	public List ipInterfaces_;                               /* jdo=41 ipInterfaces */
	/**
	 * Boolean wrapper, not a primitive, so its accessors allow null.
	 */
	public Boolean isVMIDanLPAR_;                          /* jdo=42 isVMIDanLPAR */
	public List l2Interfaces_;                               /* jdo=43 l2Interfaces */
	public String label_;                                    /* jdo=44 label */
	/**
	 * Wrapper types such as Integer and Long here let null stand for an unset value. Their
	 * accessors use the object channel of the state manager.
	 */
	public Integer lastAuditState_;                        /* jdo=45 lastAuditState */
	public Long lastAuditTime_;                            /* jdo=46 lastAuditTime */
	public Long lastLifecycleStateTime_;                   /* jdo=47 lastLifecycleStateTime */
	public String lastModifiedBy_;                           /* jdo=48 lastModifiedBy */
	public Long lastModifiedTime_;                         /* jdo=49 lastModifiedTime */
	public Integer lifecycleState_;                        /* jdo=50 lifecycleState */
	public String managedSystemName_;                        /* jdo=51 managedSystemName */
	public String manufacturer_;                             /* jdo=52 manufacturer */
    
    /**
     * get the value of deleted_ field
     * @return current deleted_ value
     * managed accessor
     */
    public static final boolean jdoGetdeleted_(ComputerSystemJdo jdo) 
	{  
		// With flags at or below zero (the PersistenceCapable READ_OK and READ_WRITE_OK values)
		// the field is read straight from memory; only a positive flag, meaning a load may be
		// needed, goes on to ask the state manager.
		if (jdo.jdoFlags <= 0) return jdo.deleted_;
		StateManager sm = jdo.jdoStateManager;
		// Checked before isLoaded because a transient or detached instance has no state manager to
		// ask.
		if (sm == null) return jdo.deleted_;
		// Once the field is loaded it is read directly, skipping the state manager's get call.
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 31)) return jdo.deleted_; 
		// A field that is not loaded is fetched through the state manager, and its answer is
		// returned rather than the stale in-memory value. The primitive boolean uses the boolean
		// channel, and an unset field reads as false.
		return sm.getBooleanField(jdo,jdoInheritedFieldCount + 31, jdo.deleted_);
	}

	/**
     * set the value of deleted_ field
     * @param parm value to be set for deleted_
     * managed accessor
     */
    public static final void jdoSetdeleted_(ComputerSystemJdo jdo, boolean parm) 
	{  
		// Writes go straight to the field only when flags are exactly zero (READ_WRITE_OK). A
		// negative flag still allows direct reads, but every write must go through the state
		// manager so the change is recorded.
		if (jdo.jdoFlags == 0) { jdo.deleted_ = parm; return; }
		StateManager sm = jdo.jdoStateManager;
		// With no state manager attached, the value is stored directly and nothing is recorded as
		// changed.
		if (sm == null)  { jdo.deleted_ = parm; return; }
		// The field is not assigned here. The state manager receives the current and the new value
		// and decides how the change is stored, so a later read may go back through the state
		// manager as well.
		sm.setBooleanField(jdo,jdoInheritedFieldCount + 31, jdo.deleted_, parm);
	}
    
    /**
     * get the value of description_ field
     * @return current description_ value
     * managed accessor
     */
    public static final String jdoGetdescription_(ComputerSystemJdo jdo) 
	{  
		if (jdo.jdoFlags <= 0) return jdo.description_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.description_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 32)) return jdo.description_; 
		return sm.getStringField(jdo,jdoInheritedFieldCount + 32, jdo.description_);
	}

	/**
     * set the value of description_ field
     * @param parm value to be set for description_
     * managed accessor
     */
    public static final void jdoSetdescription_(ComputerSystemJdo jdo, String parm) 
	{  
		if (jdo.jdoFlags == 0) { jdo.description_ = parm; return; }
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)  { jdo.description_ = parm; return; }
		sm.setStringField(jdo,jdoInheritedFieldCount + 32, jdo.description_, parm);
	}
    
    /**
     * get the value of devices_ field
     * @return current devices_ value
     * managed accessor
     */
    public static final List jdoGetdevices_(ComputerSystemJdo jdo) 
	{  
		// Unlike the String and wrapper accessors there is no jdoFlags shortcut here. While a
		// state manager is attached, every read of this list makes at least an isLoaded call, even
		// when flags would allow a direct read.
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.devices_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 33)) return jdo.devices_; 
		// getObjectField returns Object. If the state manager supplies anything other than a List,
		// the cast throws ClassCastException.
		return (List) sm.getObjectField(jdo,jdoInheritedFieldCount + 33, jdo.devices_);
	}

	/**
     * set the value of devices_ field
     * @param parm value to be set for devices_
     * managed accessor
     */
    public static final void jdoSetdevices_(ComputerSystemJdo jdo, List parm) 
	{  
		// No jdoFlags check here either, so with a state manager attached every assignment of the
		// list is reported, even with flags at zero.
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) { jdo.devices_ = parm; return; }
		sm.setObjectField(jdo,jdoInheritedFieldCount + 33, jdo.devices_, parm);
	}
    
    /**
     * get the value of displayName_ field
     * @return current displayName_ value
     * managed accessor
     */
	public static final String jdoGetdisplayName_(ComputerSystemJdo jdo) 
	{  
		if (jdo.jdoFlags <= 0) return jdo.displayName_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.displayName_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 34)) return jdo.displayName_; 
		return sm.getStringField(jdo,jdoInheritedFieldCount + 34, jdo.displayName_);
	}

	/**
     * set the value of displayName_ field
     * @param parm value to be set for displayName_
     * managed accessor
     */
    public static final void jdoSetdisplayName_(ComputerSystemJdo jdo, String parm) 
	{  
		if (jdo.jdoFlags == 0) { jdo.displayName_ = parm; return; }
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)  { jdo.displayName_ = parm; return; }
		sm.setStringField(jdo,jdoInheritedFieldCount + 34, jdo.displayName_, parm);
	}
	
    /**
     * get the value of extendedAttributes_ field
     * @return current extendedAttributes_ value
     * managed accessor
     */
    public static final byte[] jdoGetextendedAttributes_(ComputerSystemJdo jdo) 
	{  
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.extendedAttributes_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 35)) return jdo.extendedAttributes_; 
		// The array is handed back as the very reference held in the field or given by the state
		// manager, so changes to its elements are not seen as a set of the field.
		return (byte[]) sm.getObjectField(jdo,jdoInheritedFieldCount + 35, jdo.extendedAttributes_);
	}

	/**
     * set the value of extendedAttributes_ field
     * @param parm value to be set for extendedAttributes_
     * managed accessor
     */
    public static final void jdoSetextendedAttributes_(ComputerSystemJdo jdo, byte[] parm) 
	{  
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) { jdo.extendedAttributes_ = parm; return; }
		sm.setObjectField(jdo,jdoInheritedFieldCount + 35, jdo.extendedAttributes_, parm);
	}
    
    /**
     * get the value of fileSystems_ field
     * @return current fileSystems_ value
     * managed accessor
     */
    public static final List jdoGetfileSystems_(ComputerSystemJdo jdo) 
	{  
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.fileSystems_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 36)) return jdo.fileSystems_; 
		return (List) sm.getObjectField(jdo,jdoInheritedFieldCount + 36, jdo.fileSystems_);
	}

	/**
     * set the value of fileSystems_ field
     * @param parm value to be set for fileSystems_
     * managed accessor
     */
    public static final void jdoSetfileSystems_(ComputerSystemJdo jdo, List parm) 
	{  
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) { jdo.fileSystems_ = parm; return; }
		sm.setObjectField(jdo,jdoInheritedFieldCount + 36, jdo.fileSystems_, parm);
	}
    
    /**
     * get the value of fqdn_ field
     * @return current fqdn_ value
     * managed accessor
     */
    public static final String jdoGetfqdn_(ComputerSystemJdo jdo) 
	{  
		if (jdo.jdoFlags <= 0) return jdo.fqdn_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.fqdn_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 37)) return jdo.fqdn_; 
		return sm.getStringField(jdo,jdoInheritedFieldCount + 37, jdo.fqdn_);
	}

	/**
     * set the value of fqdn_ field
     * @param parm value to be set for fqdn_
     * managed accessor
     */
    public static final void jdoSetfqdn_(ComputerSystemJdo jdo, String parm) 
	{  
		if (jdo.jdoFlags == 0) { jdo.fqdn_ = parm; return; }
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)  { jdo.fqdn_ = parm; return; }
		sm.setStringField(jdo,jdoInheritedFieldCount + 37, jdo.fqdn_, parm);
	}
    
    /**
     * get the value of functions_ field
     * @return current functions_ value
     * managed accessor
     */
    public static final List jdoGetfunctions_(ComputerSystemJdo jdo) 
	{  
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.functions_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 38)) return jdo.functions_; 
		return (List) sm.getObjectField(jdo,jdoInheritedFieldCount + 38, jdo.functions_);
	}

	/**
     * set the value of functions_ field
     * @param parm value to be set for functions_
     * managed accessor
     */
    public static final void jdoSetfunctions_(ComputerSystemJdo jdo, List parm) 
	{  
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) { jdo.functions_ = parm; return; }
		sm.setObjectField(jdo,jdoInheritedFieldCount + 38, jdo.functions_, parm);
	}
    
    /**
     * get the value of guid_ field
     * @return current guid_ value
     * managed accessor
     */
    public static final String jdoGetguid_(ComputerSystemJdo jdo) 
	{  
		if (jdo.jdoFlags <= 0) return jdo.guid_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.guid_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 39)) return jdo.guid_; 
		return sm.getStringField(jdo,jdoInheritedFieldCount + 39, jdo.guid_);
	}

	/**
     * set the value of guid_ field
     * @param parm value to be set for guid_
     * managed accessor
     */
    public static final void jdoSetguid_(ComputerSystemJdo jdo, String parm) 
	{  
		if (jdo.jdoFlags == 0) { jdo.guid_ = parm; return; }
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)  { jdo.guid_ = parm; return; }
		sm.setStringField(jdo,jdoInheritedFieldCount + 39, jdo.guid_, parm);
	}
    
    /**
     * get the value of hostSystem_ field
     * @return current hostSystem_ value
     * managed accessor
     */
    public static final ComputerSystemJdo jdoGethostSystem_(ComputerSystemJdo jdo) 
	{  
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.hostSystem_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 40)) return jdo.hostSystem_; 
		// The host is another ComputerSystemJdo, so reading it may cause the state manager to load
		// a second persistent instance.
		return (ComputerSystemJdo) sm.getObjectField(jdo,jdoInheritedFieldCount + 40, jdo.hostSystem_);
	}

	/**
     * set the value of hostSystem_ field
     * @param parm value to be set for hostSystem_
     * managed accessor
     */
    public static final void jdoSethostSystem_(ComputerSystemJdo jdo, ComputerSystemJdo parm) 
	{  
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) { jdo.hostSystem_ = parm; return; }
		// Passing null detaches the host reference through the state manager just like any other
		// value. No null check is made here.
		sm.setObjectField(jdo,jdoInheritedFieldCount + 40, jdo.hostSystem_, parm);
	}
	
	/**
     * get the value of ipInterfaces_ field
     * @return current ipInterfaces_ value
     * managed accessor
     */
    public static final List jdoGetipInterfaces_(ComputerSystemJdo jdo) 
	{  
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.ipInterfaces_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 41)) return jdo.ipInterfaces_; 
		return (List) sm.getObjectField(jdo,jdoInheritedFieldCount + 41, jdo.ipInterfaces_);
	}

	/**
     * set the value of ipInterfaces_ field
     * @param parm value to be set for ipInterfaces_
     * managed accessor
     */
    public static final void jdoSetipInterfaces_(ComputerSystemJdo jdo, List parm) 
	{  
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) { jdo.ipInterfaces_ = parm; return; }
		sm.setObjectField(jdo,jdoInheritedFieldCount + 41, jdo.ipInterfaces_, parm);
	}
    
    /**
     * get the value of isVMIDanLPAR_ field
     * @return current isVMIDanLPAR_ value
     * managed accessor
     */
    public static final Boolean jdoGetisVMIDanLPAR_(ComputerSystemJdo jdo) 
	{  
		if (jdo.jdoFlags <= 0) return jdo.isVMIDanLPAR_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.isVMIDanLPAR_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 42)) return jdo.isVMIDanLPAR_; 
		// The Boolean wrapper goes through the object channel, not the boolean one, so null stays
		// a legal value distinct from false.
		return (Boolean) sm.getObjectField(jdo,jdoInheritedFieldCount + 42, jdo.isVMIDanLPAR_);
	}

	/**
     * set the value of isVMIDanLPAR_ field
     * @param parm value to be set for isVMIDanLPAR_
     * managed accessor
     */
    public static final void jdoSetisVMIDanLPAR_(ComputerSystemJdo jdo, Boolean parm) 
	{  
		if (jdo.jdoFlags == 0) { jdo.isVMIDanLPAR_ = parm; return; }
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)  { jdo.isVMIDanLPAR_ = parm; return; }
		// The old wrapper value, which may be null, is passed with the new one so the state
		// manager can compare them.
		sm.setObjectField(jdo,jdoInheritedFieldCount + 42, jdo.isVMIDanLPAR_, parm);
	}
    
    
    /**
     * get the value of l2Interfaces_ field
     * @return current l2Interfaces_ value
     * managed accessor
     */
    public static final List jdoGetl2Interfaces_(ComputerSystemJdo jdo) 
	{  
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.l2Interfaces_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 43)) return jdo.l2Interfaces_; 
		return (List) sm.getObjectField(jdo,jdoInheritedFieldCount + 43, jdo.l2Interfaces_);
	}

	/**
     * set the value of l2Interfaces_ field
     * @param parm value to be set for l2Interfaces_
     * managed accessor
     */
    public static final void jdoSetl2Interfaces_(ComputerSystemJdo jdo, List parm) 
	{  
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) { jdo.l2Interfaces_ = parm; return; }
		sm.setObjectField(jdo,jdoInheritedFieldCount + 43, jdo.l2Interfaces_, parm);
	}
   
    /**
     * get the value of label_ field
     * @return current label_ value
     * managed accessor
     */
    public static final String jdoGetlabel_(ComputerSystemJdo jdo) 
	{  
		if (jdo.jdoFlags <= 0) return jdo.label_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.label_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 44)) return jdo.label_; 
		return sm.getStringField(jdo,jdoInheritedFieldCount + 44, jdo.label_);
	}

	/**
     * set the value of label_ field
     * @param parm value to be set for label_
     * managed accessor
     */
    public static final void jdoSetlabel_(ComputerSystemJdo jdo, String parm) 
	{  
		if (jdo.jdoFlags == 0) { jdo.label_ = parm; return; }
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)  { jdo.label_ = parm; return; }
		sm.setStringField(jdo,jdoInheritedFieldCount + 44, jdo.label_, parm);
	}
    
    /**
     * get the value of lastAuditState_ field
     * @return current lastAuditState_ value
     * managed accessor
     */
	public static final Integer jdoGetlastAuditState_(ComputerSystemJdo jdo) 
	{  
		if (jdo.jdoFlags <= 0) return jdo.lastAuditState_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.lastAuditState_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 45)) return jdo.lastAuditState_; 
		// The Integer returned by the state manager is cast as is, so a null result passes through
		// as null.
		return (Integer) sm.getObjectField(jdo,jdoInheritedFieldCount + 45, jdo.lastAuditState_);
	}

	/**
     * set the value of lastAuditState_ field
     * @param parm value to be set for lastAuditState_
     * managed accessor
     */
    public static final void jdoSetlastAuditState_(ComputerSystemJdo jdo, Integer parm) 
	{  
		if (jdo.jdoFlags == 0) { jdo.lastAuditState_ = parm; return; }
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)  { jdo.lastAuditState_ = parm; return; }
		sm.setObjectField(jdo,jdoInheritedFieldCount + 45, jdo.lastAuditState_, parm);
	}
    
    /**
     * get the value of lastAuditTime_ field
     * @return current lastAuditTime_ value
     * managed accessor
     */
    public static final Long jdoGetlastAuditTime_(ComputerSystemJdo jdo) 
	{  
		if (jdo.jdoFlags <= 0) return jdo.lastAuditTime_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.lastAuditTime_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 46)) return jdo.lastAuditTime_; 
		// A Long from the state manager is cast as is. A value of another numeric type throws
		// ClassCastException instead of being converted.
		return (Long) sm.getObjectField(jdo,jdoInheritedFieldCount + 46, jdo.lastAuditTime_);
	}

	/**
     * set the value of lastAuditTime_ field
     * @param parm value to be set for lastAuditTime_
     * managed accessor
     */
    public static final void jdoSetlastAuditTime_(ComputerSystemJdo jdo, Long parm) 
	{  
		if (jdo.jdoFlags == 0) { jdo.lastAuditTime_ = parm; return; }
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)  { jdo.lastAuditTime_ = parm; return; }
		sm.setObjectField(jdo,jdoInheritedFieldCount + 46, jdo.lastAuditTime_, parm);
	}
    
    /**
     * get the value of lastLifecycleStateTime_ field
     * @return current lastLifecycleStateTime_ value
     * managed accessor
     */
    public static final Long jdoGetlastLifecycleStateTime_(ComputerSystemJdo jdo) 
	{  
		if (jdo.jdoFlags <= 0) return jdo.lastLifecycleStateTime_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.lastLifecycleStateTime_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 47)) return jdo.lastLifecycleStateTime_; 
		return (Long) sm.getObjectField(jdo,jdoInheritedFieldCount + 47, jdo.lastLifecycleStateTime_);
	}

	/**
     * set the value of lastLifecycleStateTime_ field
     * @param parm value to be set for lastLifecycleStateTime_
     * managed accessor
     */
	public static final void jdoSetlastLifecycleStateTime_(ComputerSystemJdo jdo, Long parm) 
		{  
			if (jdo.jdoFlags == 0) { jdo.lastLifecycleStateTime_ = parm; return; }
			StateManager sm = jdo.jdoStateManager;
			if (sm == null)  { jdo.lastLifecycleStateTime_ = parm; return; }
			sm.setObjectField(jdo,jdoInheritedFieldCount + 47, jdo.lastLifecycleStateTime_, parm);
		}
    
    /**
     * get the value of lastModifiedBy_ field
     * @return current lastModifiedBy_ value
     * managed accessor
     */
    public static final String jdoGetlastModifiedBy_(ComputerSystemJdo jdo) 
	{  
		if (jdo.jdoFlags <= 0) return jdo.lastModifiedBy_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.lastModifiedBy_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 48)) return jdo.lastModifiedBy_; 
		return sm.getStringField(jdo,jdoInheritedFieldCount + 48, jdo.lastModifiedBy_);
	}

	/**
     * set the value of lastModifiedBy_ field
     * @param parm value to be set for lastModifiedBy_
     * managed accessor
     */
    public static final void jdoSetlastModifiedBy_(ComputerSystemJdo jdo, String parm) 
	{  
		if (jdo.jdoFlags == 0) { jdo.lastModifiedBy_ = parm; return; }
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)  { jdo.lastModifiedBy_ = parm; return; }
		sm.setStringField(jdo,jdoInheritedFieldCount + 48, jdo.lastModifiedBy_, parm);
	}
    
    /**
     * get the value of lastModifiedTime_ field
     * @return current lastModifiedTime_ value
     * managed accessor
     */
    public static final Long jdoGetlastModifiedTime_(ComputerSystemJdo jdo) 
	{  
		if (jdo.jdoFlags <= 0) return jdo.lastModifiedTime_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.lastModifiedTime_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 49)) return jdo.lastModifiedTime_; 
		return (Long) sm.getObjectField(jdo,jdoInheritedFieldCount + 49, jdo.lastModifiedTime_);
	}

	/**
     * set the value of lastModifiedTime_ field
     * @param parm value to be set for lastModifiedTime_
     * managed accessor
     */
    public static final void jdoSetlastModifiedTime_(ComputerSystemJdo jdo, Long parm) 
	{  
		if (jdo.jdoFlags == 0) { jdo.lastModifiedTime_ = parm; return; }
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)  { jdo.lastModifiedTime_ = parm; return; }
		sm.setObjectField(jdo,jdoInheritedFieldCount + 49, jdo.lastModifiedTime_, parm);
	}
    
    /**
     * get the value of lifecycleState_ field
     * @return current lifecycleState_ value
     * managed accessor
     */
    public static final Integer jdoGetlifecycleState_(ComputerSystemJdo jdo) 
	{  
		if (jdo.jdoFlags <= 0) return jdo.lifecycleState_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.lifecycleState_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 50)) return jdo.lifecycleState_; 
		return (Integer) sm.getObjectField(jdo,jdoInheritedFieldCount + 50, jdo.lifecycleState_);
	}

	/**
     * set the value of lifecycleState_ field
     * @param parm value to be set for lifecycleState_
     * managed accessor
     */
    public static final void jdoSetlifecycleState_(ComputerSystemJdo jdo, Integer parm) 
	{  
		if (jdo.jdoFlags == 0) { jdo.lifecycleState_ = parm; return; }
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)  { jdo.lifecycleState_ = parm; return; }
		sm.setObjectField(jdo,jdoInheritedFieldCount + 50, jdo.lifecycleState_, parm);
	}
    
    /**
     * get the value of managedSystemName_ field
     * @return current managedSystemName_ value
     * managed accessor
     */
    public static final String jdoGetmanagedSystemName_(ComputerSystemJdo jdo) 
	{  
		if (jdo.jdoFlags <= 0) return jdo.managedSystemName_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.managedSystemName_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 51)) return jdo.managedSystemName_; 
		return sm.getStringField(jdo,jdoInheritedFieldCount + 51, jdo.managedSystemName_);
	}

	/**
     * set the value of managedSystemName_ field
     * @param parm value to be set for managedSystemName_
     * managed accessor
     */
    public static final void jdoSetmanagedSystemName_(ComputerSystemJdo jdo, String parm) 
	{  
		if (jdo.jdoFlags == 0) { jdo.managedSystemName_ = parm; return; }
		StateManager sm = jdo.jdoStateManager;
		if (sm == null)  { jdo.managedSystemName_ = parm; return; }
		sm.setStringField(jdo,jdoInheritedFieldCount + 51, jdo.managedSystemName_, parm);
	}
    
    /**
     * get the value of manufacturer_ field
     * @return current manufacturer_ value
     * managed accessor
     */
    public static final String jdoGetmanufacturer_(ComputerSystemJdo jdo) 
	{  
		// Same read path as the other String fields: a direct read when flags are at or below zero
		// or no state manager is attached, otherwise isLoaded and then getStringField at offset
		// 52.
		if (jdo.jdoFlags <= 0) return jdo.manufacturer_;
		StateManager sm = jdo.jdoStateManager;
		if (sm == null) return jdo.manufacturer_;
		if (sm.isLoaded(jdo,jdoInheritedFieldCount + 52)) return jdo.manufacturer_; 
		return sm.getStringField(jdo,jdoInheritedFieldCount + 52, jdo.manufacturer_);
	}
    
    
}//end of class
