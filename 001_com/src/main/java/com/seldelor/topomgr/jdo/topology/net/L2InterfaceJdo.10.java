package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.platform.model.topology.net.L2Interface;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistence-capable form of L2Interface. Each persistent field has a static getter and setter
 * that reads or writes the field directly when no state manager is attached, and otherwise routes
 * the access through the StateManager so loading and change tracking happen.
 */
public class L2InterfaceJdo extends BaseJdo implements PersistenceCapable, L2Interface  {
	/**
	 * These fields are public, but a direct write bypasses the StateManager, so a change made that
	 * way on a managed instance is not reported to it. Use the jdoSet methods instead.
	 */
	public String cmdbSource_;
	public boolean deleted_;
	public String guid_;
	public String createdBy_;
	public String description_;
	public String displayName_;
	public String contextIp_;
	public String attrPrios_;
	public String encapsulation_;
	public Boolean autoNegotiation_;
	public String cdpRef_;
	public Boolean broadcast_;
	public Integer duplex_;
	public String hwAddress_;
	public Integer index_;
	public List interfaceStackLowerLayer_;
	public Integer adminState_;
	public Integer bidiFlag_;
	public String bidiFormat_;
	
	public byte[] extendedAttributes_;
	
	/**
	 * Number of managed fields declared by superclasses. Each local field's absolute number is
	 * this count plus its relative number (adminState_ 1 through interfaceStackLowerLayer_ 20).
	 * With 10 inherited fields, attrPrios_ is field 12 and interfaceStackLowerLayer_ is field 30.
	 * Getter and setter for one field must use the same offset.
	 */
	private static int jdoInheritedFieldCount;
	/**
	 * Null while the instance is transient or detached. Every accessor then falls back to the
	 * plain field, so unmanaged objects behave like ordinary beans.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Read by the accessors under the JDO flag values: 0 allows direct reads and writes, a
	 * negative value allows direct reads only, and a positive value requires the StateManager to
	 * load before reading.
	 */
	protected transient byte jdoFlags;

	   /**
	    * Writes go straight to the field only when jdoFlags is 0. Any other value sends the write
	    * to the StateManager with the old and new values, so a read-only flag (-1) still has its
	    * writes tracked.
	    */
	   public static final void jdoSetadminState_(L2InterfaceJdo instance, Integer param) {
	      if (instance.jdoFlags == 0)
	         instance.adminState_ = param;
	      else if (instance.jdoStateManager == null)
	         instance.adminState_ = param;
	      else
	         instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 1,
	               instance.adminState_, param);
	   }   
	   
	   /**
	    * jdoFlags <= 0 covers both the read-write (0) and read-only (-1) states, where the field
	    * already holds a usable value. Only a positive flag reaches the StateManager checks below.
	    */
	   public static final String jdoGetattrPrios_(L2InterfaceJdo instance) {
	      if (instance.jdoFlags <= 0)
	         return instance.attrPrios_;
	      if (instance.jdoStateManager == null)
	         return instance.attrPrios_;
	      // If the field is already loaded, its own value is returned without a StateManager call.
	      // This keeps repeated reads from reloading the field.
	      if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 2))
	         return instance.attrPrios_;
	      // The current field value is passed along as well. The StateManager returns the value to
	      // use, which may be freshly loaded, so the result must come from this call rather than
	      // from the field.
	      return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 2,
	            instance.attrPrios_);
	   }   
	   public static final void jdoSetattrPrios_(L2InterfaceJdo instance, String param) {
	      if (instance.jdoFlags == 0)
	         instance.attrPrios_ = param;
	      else if (instance.jdoStateManager == null)
	         instance.attrPrios_ = param;
	      else
	         instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 2,
	               instance.attrPrios_, param);
	   }   
	   
	   public static final Boolean jdoGetautoNegotiation_(L2InterfaceJdo instance) {
	      if (instance.jdoFlags <= 0)
	         return instance.autoNegotiation_;
	      if (instance.jdoStateManager == null)
	         return instance.autoNegotiation_;
	     
	      if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 3))
	         return instance.autoNegotiation_;
	      return (Boolean) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 3,
	            instance.autoNegotiation_);
	   }
	   public static final void jdoSetautoNegotiation_(L2InterfaceJdo instance, Boolean param) {
	      if (instance.jdoFlags == 0)
	         instance.autoNegotiation_ = param;
	      else if (instance.jdoStateManager == null)
	         instance.autoNegotiation_ = param;
	      else
	         instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 3,
	               instance.autoNegotiation_, param);
	   }
	   
	   public static final Integer jdoGetbidiFlag_(L2InterfaceJdo instance) {
	      if (instance.jdoFlags <= 0)
	         return instance.bidiFlag_;
	      if (instance.jdoStateManager == null)
	         return instance.bidiFlag_;
	    
	      if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 4))
	         return instance.bidiFlag_;
	      return (Integer) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 4,
	            instance.bidiFlag_);
	   }
	   public static final void jdoSetbidiFlag_(L2InterfaceJdo instance, Integer param) {
	      if (instance.jdoFlags == 0)
	         instance.bidiFlag_ = param;
	      else if (instance.jdoStateManager == null)
	         instance.bidiFlag_ = param;
	      else
	         instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 4,
	               instance.bidiFlag_, param);
	   }
	   
	   public static final String jdoGetbidiFormat_(L2InterfaceJdo instance) {
	      if (instance.jdoFlags <= 0)
	         return instance.bidiFormat_;
	      if (instance.jdoStateManager == null)
	         return instance.bidiFormat_;
	      if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 5))
	         return instance.bidiFormat_;
	      return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 5,
	            instance.bidiFormat_);
	   }   
	   public static final void jdoSetbidiFormat_(L2InterfaceJdo instance, String param) {
	      if (instance.jdoFlags == 0)
	         instance.bidiFormat_ = param;
	      else if (instance.jdoStateManager == null)
	         instance.bidiFormat_ = param;
	      else
	         instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 5,
	               instance.bidiFormat_, param);
	   }   
	   
	   public static final Boolean jdoGetbroadcast_(L2InterfaceJdo instance) {
	      if (instance.jdoFlags <= 0)
	         return instance.broadcast_;
	      if (instance.jdoStateManager == null)
	         return instance.broadcast_;
	      if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 6))
	         return instance.broadcast_;
	      return (Boolean) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 6,
	            instance.broadcast_);
	   }
	   public static final void jdoSetbroadcast_(L2InterfaceJdo instance, Boolean param) {
	      if (instance.jdoFlags == 0)
	         instance.broadcast_ = param;
	      else if (instance.jdoStateManager == null)
	         instance.broadcast_ = param;
	      else
	         instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 6,
	               instance.broadcast_, param);
	   }
	   
	   public static final String jdoGetcdpRef_(L2InterfaceJdo instance) {
	      if (instance.jdoFlags <= 0)
	         return instance.cdpRef_;
	      if (instance.jdoStateManager == null)
	         return instance.cdpRef_;
	      if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 7))
	         return instance.cdpRef_;
	      return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 7,
	            instance.cdpRef_);
	   }   
	   public static final void jdoSetcdpRef_(L2InterfaceJdo instance, String param) {
	      if (instance.jdoFlags == 0)
	         instance.cdpRef_ = param;
	      else if (instance.jdoStateManager == null)
	         instance.cdpRef_ = param;
	      else
	         instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 7,
	               instance.cdpRef_, param);
	   }
	   public static final String jdoGetcmdbSource_(L2InterfaceJdo instance) {
	      if (instance.jdoFlags <= 0)
	         return instance.cmdbSource_;
	      if (instance.jdoStateManager == null)
	         return instance.cmdbSource_;
	      if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 8))
	         return instance.cmdbSource_;
	      return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 8,
	            instance.cmdbSource_);
	   }   
	   public static final void jdoSetcmdbSource_(L2InterfaceJdo instance, String param) {
	      if (instance.jdoFlags == 0)
	         instance.cmdbSource_ = param;
	      else if (instance.jdoStateManager == null)
	         instance.cmdbSource_ = param;
	      else
	         instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 8,
	               instance.cmdbSource_, param);
	   }   
	   public static final String jdoGetcontextIp_(L2InterfaceJdo instance) {
	      if (instance.jdoFlags <= 0)
	         return instance.contextIp_;
	      if (instance.jdoStateManager == null)
	         return instance.contextIp_;
	      if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 9))
	         return instance.contextIp_;
	      return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 9,
	            instance.contextIp_);
	   }   
	   public static final void jdoSetcontextIp_(L2InterfaceJdo instance, String param) {
	      if (instance.jdoFlags == 0)
	         instance.contextIp_ = param;
	      else if (instance.jdoStateManager == null)
	         instance.contextIp_ = param;
	      else
	         instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 9,
	               instance.contextIp_, param);
	   }   
	   public static final String jdoGetcreatedBy_(L2InterfaceJdo instance) {
	      if (instance.jdoFlags <= 0)
	         return instance.createdBy_;
	      if (instance.jdoStateManager == null)
	         return instance.createdBy_;
	      if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 10))
	         return instance.createdBy_;
	      return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 10,
	            instance.createdBy_);
	   }   
	   public static final void jdoSetcreatedBy_(L2InterfaceJdo instance, String param) {
	      if (instance.jdoFlags == 0)
	         instance.createdBy_ = param;
	      else if (instance.jdoStateManager == null)
	         instance.createdBy_ = param;
	      else
	         instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 10,
	               instance.createdBy_, param);
	   }   
	   /**
	    * Primitive boolean field, so the boolean-specific StateManager calls are used and no cast
	    * is needed. An unset value reads as false, never null.
	    */
	   public static final boolean jdoGetdeleted_(L2InterfaceJdo instance) {
	      if (instance.jdoFlags <= 0)
	         return instance.deleted_;
	      if (instance.jdoStateManager == null)
	         return instance.deleted_;
	      if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 11))
	         return instance.deleted_;
	      return instance.jdoStateManager.getBooleanField(instance, jdoInheritedFieldCount + 11,
	            instance.deleted_);
	   }   
	   /**
	    * Must use setBooleanField, not setObjectField, so the type of the write matches field 11
	    * in the StateManager.
	    */
	   public static final void jdoSetdeleted_(L2InterfaceJdo instance, boolean param) {
	      if (instance.jdoFlags == 0)
	         instance.deleted_ = param;
	      else if (instance.jdoStateManager == null)
	         instance.deleted_ = param;
	      else
	         instance.jdoStateManager.setBooleanField(instance, jdoInheritedFieldCount + 11,
	               instance.deleted_, param);
	   }   
	   public static final String jdoGetdescription_(L2InterfaceJdo instance) {
	      if (instance.jdoFlags <= 0)
	         return instance.description_;
	      if (instance.jdoStateManager == null)
	         return instance.description_;
	      if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 12))
	         return instance.description_;
	      return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 12,
	            instance.description_);
	   }   
	   public static final void jdoSetdescription_(L2InterfaceJdo instance, String param) {
	      if (instance.jdoFlags == 0)
	         instance.description_ = param;
	      else if (instance.jdoStateManager == null)
	         instance.description_ = param;
	      else
	         instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 12,
	               instance.description_, param);
	   }   
	   public static final String jdoGetdisplayName_(L2InterfaceJdo instance) {
	      if (instance.jdoFlags <= 0)
	         return instance.displayName_;
	      if (instance.jdoStateManager == null)
	         return instance.displayName_;
	      if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 13))
	         return instance.displayName_;
	      return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 13,
	            instance.displayName_);
	   }   
	   public static final void jdoSetdisplayName_(L2InterfaceJdo instance, String param) {
	      if (instance.jdoFlags == 0)
	         instance.displayName_ = param;
	      else if (instance.jdoStateManager == null)
	         instance.displayName_ = param;
	      else
	         instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 13,
	               instance.displayName_, param);
	   }   
	   public static final Integer jdoGetduplex_(L2InterfaceJdo instance) {
	      if (instance.jdoFlags <= 0)
	         return instance.duplex_;
	      if (instance.jdoStateManager == null)
	         return instance.duplex_;
	    
	      if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 14))
	         return instance.duplex_;
	      return (Integer) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 14,
	            instance.duplex_);
	   }
	   public static final void jdoSetduplex_(L2InterfaceJdo instance, Integer param) {
	      if (instance.jdoFlags == 0)
	         instance.duplex_ = param;
	      else if (instance.jdoStateManager == null)
	         instance.duplex_ = param;
	      else
	         instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 14,
	               instance.duplex_, param);
	   }
	   public static final String jdoGetencapsulation_(L2InterfaceJdo instance) {
	      if (instance.jdoFlags <= 0)
	         return instance.encapsulation_;
	      if (instance.jdoStateManager == null)
	         return instance.encapsulation_;
	      if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 15))
	         return instance.encapsulation_;
	      return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 15,
	            instance.encapsulation_);
	   }   
	   public static final void jdoSetencapsulation_(L2InterfaceJdo instance, String param) {
	      if (instance.jdoFlags == 0)
	         instance.encapsulation_ = param;
	      else if (instance.jdoStateManager == null)
	         instance.encapsulation_ = param;
	      else
	         instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 15,
	               instance.encapsulation_, param);
	   }   
	   /**
	    * This getter does not consult jdoFlags. Once a StateManager is attached, every read goes
	    * through isLoaded, even when the flags would allow a direct read.
	    */
	   public static final byte[] jdoGetextendedAttributes_(L2InterfaceJdo instance) {
	      if (instance.jdoStateManager == null)
	         return instance.extendedAttributes_;
	      if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 16))
	         return instance.extendedAttributes_;
	      // The returned array comes from the StateManager. Use this value rather than reading
	      // extendedAttributes_ after the call.
	      return (byte[]) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 16,
	            instance.extendedAttributes_);
	   }
	   /**
	    * This setter does not consult jdoFlags. Whenever a StateManager is attached, the write is
	    * routed through it, which lets it see replacement of the whole array.
	    */
	   public static final void jdoSetextendedAttributes_(L2InterfaceJdo instance, byte[] param) {
	      if (instance.jdoStateManager == null)
	         instance.extendedAttributes_ = param;
	      else
	         instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 16,
	               instance.extendedAttributes_, param);
	   }   
	   
	   public static final String jdoGetguid_(L2InterfaceJdo instance) {
	      if (instance.jdoFlags <= 0)
	         return instance.guid_;
	      if (instance.jdoStateManager == null)
	         return instance.guid_;
	      if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 17))
	         return instance.guid_;
	      return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 17,
	            instance.guid_);
	   }   
	   public static final void jdoSetguid_(L2InterfaceJdo instance, String param) {
	      if (instance.jdoFlags == 0)
	         instance.guid_ = param;
	      else if (instance.jdoStateManager == null)
	         instance.guid_ = param;
	      else
	         instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 17,
	               instance.guid_, param);
	   }   
	   public static final String jdoGethwAddress_(L2InterfaceJdo instance) {
	      if (instance.jdoFlags <= 0)
	         return instance.hwAddress_;
	      if (instance.jdoStateManager == null)
	         return instance.hwAddress_;
	      if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 18))
	         return instance.hwAddress_;
	      return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 18,
	            instance.hwAddress_);
	   }   
	   public static final void jdoSethwAddress_(L2InterfaceJdo instance, String param) {
	      if (instance.jdoFlags == 0)
	         instance.hwAddress_ = param;
	      else if (instance.jdoStateManager == null)
	         instance.hwAddress_ = param;
	      else
	         instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 18,
	               instance.hwAddress_, param);
	   }   
	   public static final Integer jdoGetindex_(L2InterfaceJdo instance) {
	      if (instance.jdoFlags <= 0)
	         return instance.index_;
	      if (instance.jdoStateManager == null)
	         return instance.index_;
	     
	      if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 19))
	          return instance.index_;
	       return (Integer) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 19,
	             instance.index_);
	   }
	   
	   public static final void jdoSetindex_(L2InterfaceJdo instance, Integer param) {
	      if (instance.jdoFlags == 0)
	         instance.index_ = param;
	      else if (instance.jdoStateManager == null)
	         instance.index_ = param;
	      else
	         instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 19,
	               instance.index_, param);
	   }
	   
	   /**
	    * Like extendedAttributes_, this list field ignores jdoFlags. With a StateManager attached,
	    * it is returned directly only after isLoaded confirms field 20.
	    */
	   public static final List jdoGetinterfaceStackLowerLayer_(L2InterfaceJdo instance) {
	      if (instance.jdoStateManager == null)
	         return instance.interfaceStackLowerLayer_;
	      if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 20))
	         return instance.interfaceStackLowerLayer_;
	      // The List returned here is what the StateManager provides for field 20. Callers should
	      // use this result rather than the raw field, which may not yet hold it.
	      return (List) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 20,
	            instance.interfaceStackLowerLayer_);
	   }
	   /**
	    * Assigning a new list on a managed instance goes through setObjectField with both the old
	    * and new list. Changing elements inside the list returned by the getter does not pass
	    * through this method.
	    */
	   public static final void jdoSetinterfaceStackLowerLayer_(L2InterfaceJdo instance, List param) {
	      if (instance.jdoStateManager == null)
	         instance.interfaceStackLowerLayer_ = param;
	      else
	         instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 20,
	               instance.interfaceStackLowerLayer_, param);
	   }   
}
