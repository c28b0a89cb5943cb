package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo;
import com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

// Generated persistence class. These are the state-aware static accessors for
// properties such as the manufacturer, model, name, CPU count, priority and owner.
public class ComputerSystemJdo
      extends BaseJdo
      implements PersistenceCapable, ComputerSystem
{
   /**
    * These fields are public, so writing one directly skips the state manager. The static
    * jdoGet/jdoSet accessors below are the path that lets a state manager load or track a field.
    */
   public String pk_;
   public long runId_;
   public int priority_;
   public SnmpSystemGroupJdo snmpSystemGroup_;
   public String manufacturer_;
   public MemoryJdo memory_;
   public SiteInfoJdo siteInfo_;
   public PhysicalPackageJdo physicalPackage_;
   public Long memorySize_;
   public String signature_;
   public Float processingCapacity_;
   public String name_;
   public String primaryMACAddress_;
   public String systemBoardUUID_;
   public Integer processCapacityUnits_;
   public Integer numCPUs_;
   public String serialNumber_;
   public String model_;
   public List protocolControllers_;
   public List roles_;
   public String objectType_;
   public String sourceToken_;
   public OrganizationalEntityJdo primaryOwner_;
   /**
    * Offset added to every local field index below. Nothing in this class assigns it, so each
    * absolute field number is this offset plus the listed index. For example, an offset of 10
    * would put name_ at 66.
    */
   private static int jdoInheritedFieldCount;
   /**
    * Transient, so a Java-deserialized copy has this null. Every accessor then falls through to
    * plain field reads and writes.
    */
   protected transient StateManager jdoStateManager;
   /**
    * Also transient, so it is 0 after deserialization. Getters read the field directly for any
    * value <= 0, but setters bypass the state manager only for exactly 0.
    */
   protected transient byte jdoFlags;

   /**
    * Setter pattern for simple fields. The field is assigned directly when flags are 0 or no state
    * manager is attached. Otherwise the old and new values go to the state manager, and this
    * method does not assign the field itself.
    */
   public static final void jdoSetmanufacturer_( ComputerSystemJdo _pcInstance, String  _param)
{;
      // The flags test comes before the state manager test, so with flags 0 no state manager call
      // is made even if one is attached.
      if ( _pcInstance.jdoFlags == 0 ) {
         _pcInstance.manufacturer_ = _param ;
      } else if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.manufacturer_ = _param ;
      } else {
            // Local index 52. The indexes 52 to 74 rise with the field names in character order,
            // so each index must stay paired with its own field in every getter and setter.
            _pcInstance.jdoStateManager.setStringField( _pcInstance, jdoInheritedFieldCount + 52, _pcInstance.manufacturer_, _param );
      }
};

   /**
    * Getter pattern for simple fields. It reads the field directly when flags are <= 0 or no state
    * manager is attached, and otherwise asks the state manager whether the field is loaded.
    */
   public static final Long jdoGetmemorySize_( ComputerSystemJdo _pcInstance)
    { 
      // The getter and setter treat negative flags differently. With jdoFlags of -1 and a state
      // manager attached, this getter reads memorySize_ directly, while jdoSetmemorySize_ still
      // routes the write through the state manager.
      if ( _pcInstance.jdoFlags <= 0 ) {
         return( _pcInstance.memorySize_ ); 
      } else if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.memorySize_ ); 
      } else {
          // A loaded field is returned as is, without another state manager call.
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 53))
             return( _pcInstance.memorySize_ );
          // For an unloaded field the state manager supplies the value and receives the current
          // field value. The Object result is cast to Long, so a value of another type would throw
          // ClassCastException here.
          return( (java.lang.Long)_pcInstance.jdoStateManager.getObjectField( _pcInstance, jdoInheritedFieldCount + 53, _pcInstance.memorySize_) );
      }
};

   public static final void jdoSetmemorySize_( ComputerSystemJdo _pcInstance, Long  _param)
{;
      if ( _pcInstance.jdoFlags == 0 ) {
         _pcInstance.memorySize_ = _param ;
      } else if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.memorySize_ = _param ;
      } else {
            // memorySize_ has index 53 and memory_ has 54 because 'S' sorts before '_'.
            _pcInstance.jdoStateManager.setObjectField( _pcInstance, jdoInheritedFieldCount + 53, _pcInstance.memorySize_, _param );
      }
};

   /**
    * Getter pattern for reference fields. jdoFlags is never consulted, so whenever a state manager
    * is attached, every read goes through isLoaded.
    */
   public static final com.seldelor.topomgr.jdo.topology.sys.MemoryJdo jdoGetmemory_( ComputerSystemJdo _pcInstance)
    { 
      if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.memory_ ); 
      } else {
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 54))
             return( _pcInstance.memory_ );
          return( (com.seldelor.topomgr.jdo.topology.sys.MemoryJdo)_pcInstance.jdoStateManager.getObjectField( _pcInstance, jdoInheritedFieldCount + 54, _pcInstance.memory_) );
      }
};

   /**
    * Setter pattern for reference fields. jdoFlags is ignored, so any attached state manager sees
    * every write, even when flags are 0.
    */
   public static final void jdoSetmemory_( ComputerSystemJdo _pcInstance, com.seldelor.topomgr.jdo.topology.sys.MemoryJdo  _param)
{;
      if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.memory_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setObjectField( _pcInstance, jdoInheritedFieldCount + 54, _pcInstance.memory_, _param );
      }
};

   public static final String jdoGetmodel_( ComputerSystemJdo _pcInstance)
    { 
      if ( _pcInstance.jdoFlags <= 0 ) {
         return( _pcInstance.model_ ); 
      } else if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.model_ ); 
      } else {
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 55))
             return( _pcInstance.model_ );
          return( (String)_pcInstance.jdoStateManager.getStringField( _pcInstance, jdoInheritedFieldCount + 55, _pcInstance.model_) );
      }
};

   public static final void jdoSetmodel_( ComputerSystemJdo _pcInstance, String  _param)
{;
      if ( _pcInstance.jdoFlags == 0 ) {
         _pcInstance.model_ = _param ;
      } else if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.model_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setStringField( _pcInstance, jdoInheritedFieldCount + 55, _pcInstance.model_, _param );
      }
};

   public static final String jdoGetname_( ComputerSystemJdo _pcInstance)
    { 
      if ( _pcInstance.jdoFlags <= 0 ) {
         return( _pcInstance.name_ ); 
      } else if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.name_ ); 
      } else {
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 56))
             return( _pcInstance.name_ );
          return( (String)_pcInstance.jdoStateManager.getStringField( _pcInstance, jdoInheritedFieldCount + 56, _pcInstance.name_) );
      }
};

   public static final void jdoSetname_( ComputerSystemJdo _pcInstance, String  _param)
{;
      if ( _pcInstance.jdoFlags == 0 ) {
         _pcInstance.name_ = _param ;
      } else if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.name_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setStringField( _pcInstance, jdoInheritedFieldCount + 56, _pcInstance.name_, _param );
      }
};

   public static final Integer jdoGetnumCPUs_( ComputerSystemJdo _pcInstance)
    { 
      if ( _pcInstance.jdoFlags <= 0 ) {
         return( _pcInstance.numCPUs_ ); 
      } else if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.numCPUs_ ); 
      } else {
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 57))
             return( _pcInstance.numCPUs_ );
          return( (java.lang.Integer)_pcInstance.jdoStateManager.getObjectField( _pcInstance, jdoInheritedFieldCount + 57, _pcInstance.numCPUs_) );
      }
};

   public static final void jdoSetnumCPUs_( ComputerSystemJdo _pcInstance, Integer  _param)
{;
      if ( _pcInstance.jdoFlags == 0 ) {
         _pcInstance.numCPUs_ = _param ;
      } else if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.numCPUs_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setObjectField( _pcInstance, jdoInheritedFieldCount + 57, _pcInstance.numCPUs_, _param );
      }
};

   public static final String jdoGetobjectType_( ComputerSystemJdo _pcInstance)
    { 
      if ( _pcInstance.jdoFlags <= 0 ) {
         return( _pcInstance.objectType_ ); 
      } else if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.objectType_ ); 
      } else {
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 58))
             return( _pcInstance.objectType_ );
          return( (String)_pcInstance.jdoStateManager.getStringField( _pcInstance, jdoInheritedFieldCount + 58, _pcInstance.objectType_) );
      }
};

   public static final void jdoSetobjectType_( ComputerSystemJdo _pcInstance, String  _param)
{;
      if ( _pcInstance.jdoFlags == 0 ) {
         _pcInstance.objectType_ = _param ;
      } else if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.objectType_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setStringField( _pcInstance, jdoInheritedFieldCount + 58, _pcInstance.objectType_, _param );
      }
};

   public static final com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo jdoGetphysicalPackage_( ComputerSystemJdo _pcInstance)
    { 
      if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.physicalPackage_ ); 
      } else {
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 59))
             return( _pcInstance.physicalPackage_ );
          return( (com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo)_pcInstance.jdoStateManager.getObjectField( _pcInstance, jdoInheritedFieldCount + 59, _pcInstance.physicalPackage_) );
      }
};

   public static final void jdoSetphysicalPackage_( ComputerSystemJdo _pcInstance, com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo  _param)
{;
      if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.physicalPackage_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setObjectField( _pcInstance, jdoInheritedFieldCount + 59, _pcInstance.physicalPackage_, _param );
      }
};

   /**
    * The pk_ getter never consults jdoFlags or the state manager. It returns whatever the field
    * holds, loaded or not.
    */
   public static final String jdoGetpk_( ComputerSystemJdo _pcInstance)
    { return( _pcInstance.pk_ ); };

   /**
    * Unlike the pk_ getter, this setter routes through the state manager whenever one is attached,
    * whatever the flags.
    */
   public static final void jdoSetpk_( ComputerSystemJdo _pcInstance, String  _param)
{;
      if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.pk_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setStringField( _pcInstance, jdoInheritedFieldCount + 60, _pcInstance.pk_, _param );
      }
};

   public static final String jdoGetprimaryMACAddress_( ComputerSystemJdo _pcInstance)
    { 
      if ( _pcInstance.jdoFlags <= 0 ) {
         return( _pcInstance.primaryMACAddress_ ); 
      } else if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.primaryMACAddress_ ); 
      } else {
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 61))
             return( _pcInstance.primaryMACAddress_ );
          return( (String)_pcInstance.jdoStateManager.getStringField( _pcInstance, jdoInheritedFieldCount + 61, _pcInstance.primaryMACAddress_) );
      }
};

   public static final void jdoSetprimaryMACAddress_( ComputerSystemJdo _pcInstance, String  _param)
{;
      if ( _pcInstance.jdoFlags == 0 ) {
         _pcInstance.primaryMACAddress_ = _param ;
      } else if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.primaryMACAddress_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setStringField( _pcInstance, jdoInheritedFieldCount + 61, _pcInstance.primaryMACAddress_, _param );
      }
};

   public static final com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo jdoGetprimaryOwner_( ComputerSystemJdo _pcInstance)
    { 
      if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.primaryOwner_ ); 
      } else {
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 62))
             return( _pcInstance.primaryOwner_ );
          return( (com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo)_pcInstance.jdoStateManager.getObjectField( _pcInstance, jdoInheritedFieldCount + 62, _pcInstance.primaryOwner_) );
      }
};

   public static final void jdoSetprimaryOwner_( ComputerSystemJdo _pcInstance, com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo  _param)
{;
      if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.primaryOwner_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setObjectField( _pcInstance, jdoInheritedFieldCount + 62, _pcInstance.primaryOwner_, _param );
      }
};

   /**
    * The int overloads carry priority_ without boxing. An unloaded value comes from getIntField,
    * with the current field value passed in.
    */
   public static final int jdoGetpriority_( ComputerSystemJdo _pcInstance)
    { 
      if ( _pcInstance.jdoFlags <= 0 ) {
         return( _pcInstance.priority_ ); 
      } else if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.priority_ ); 
      } else {
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 63))
             return( _pcInstance.priority_ );
          return( _pcInstance.jdoStateManager.getIntField( _pcInstance, jdoInheritedFieldCount + 63, _pcInstance.priority_) );
      }
};

   public static final void jdoSetpriority_( ComputerSystemJdo _pcInstance, int  _param)
{;
      if ( _pcInstance.jdoFlags == 0 ) {
         _pcInstance.priority_ = _param ;
      } else if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.priority_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setIntField( _pcInstance, jdoInheritedFieldCount + 63, _pcInstance.priority_, _param );
      }
};

   public static final Integer jdoGetprocessCapacityUnits_( ComputerSystemJdo _pcInstance)
    { 
      if ( _pcInstance.jdoFlags <= 0 ) {
         return( _pcInstance.processCapacityUnits_ ); 
      } else if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.processCapacityUnits_ ); 
      } else {
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 64))
             return( _pcInstance.processCapacityUnits_ );
          return( (java.lang.Integer)_pcInstance.jdoStateManager.getObjectField( _pcInstance, jdoInheritedFieldCount + 64, _pcInstance.processCapacityUnits_) );
      }
};

   public static final void jdoSetprocessCapacityUnits_( ComputerSystemJdo _pcInstance, Integer  _param)
{;
      if ( _pcInstance.jdoFlags == 0 ) {
         _pcInstance.processCapacityUnits_ = _param ;
      } else if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.processCapacityUnits_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setObjectField( _pcInstance, jdoInheritedFieldCount + 64, _pcInstance.processCapacityUnits_, _param );
      }
};

   public static final Float jdoGetprocessingCapacity_( ComputerSystemJdo _pcInstance)
    { 
      if ( _pcInstance.jdoFlags <= 0 ) {
         return( _pcInstance.processingCapacity_ ); 
      } else if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.processingCapacity_ ); 
      } else {
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 65))
             return( _pcInstance.processingCapacity_ );
          return( (java.lang.Float)_pcInstance.jdoStateManager.getObjectField( _pcInstance, jdoInheritedFieldCount + 65, _pcInstance.processingCapacity_) );
      }
};

   public static final void jdoSetprocessingCapacity_( ComputerSystemJdo _pcInstance, Float  _param)
{;
      if ( _pcInstance.jdoFlags == 0 ) {
         _pcInstance.processingCapacity_ = _param ;
      } else if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.processingCapacity_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setObjectField( _pcInstance, jdoInheritedFieldCount + 65, _pcInstance.processingCapacity_, _param );
      }
};

   /**
    * A null list is returned as null. No empty list is put in its place here.
    */
   public static final java.util.List jdoGetprotocolControllers_( ComputerSystemJdo _pcInstance)
    { 
      if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.protocolControllers_ ); 
      } else {
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 66))
             return( _pcInstance.protocolControllers_ );
          return( (java.util.List)_pcInstance.jdoStateManager.getObjectField( _pcInstance, jdoInheritedFieldCount + 66, _pcInstance.protocolControllers_) );
      }
};

   /**
    * When no state manager is attached, the given list reference is stored as is. This method
    * makes no copy.
    */
   public static final void jdoSetprotocolControllers_( ComputerSystemJdo _pcInstance, java.util.List  _param)
{;
      if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.protocolControllers_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setObjectField( _pcInstance, jdoInheritedFieldCount + 66, _pcInstance.protocolControllers_, _param );
      }
};

   public static final java.util.List jdoGetroles_( ComputerSystemJdo _pcInstance)
    { 
      if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.roles_ ); 
      } else {
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 67))
             return( _pcInstance.roles_ );
          return( (java.util.List)_pcInstance.jdoStateManager.getObjectField( _pcInstance, jdoInheritedFieldCount + 67, _pcInstance.roles_) );
      }
};

   public static final void jdoSetroles_( ComputerSystemJdo _pcInstance, java.util.List  _param)
{;
      if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.roles_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setObjectField( _pcInstance, jdoInheritedFieldCount + 67, _pcInstance.roles_, _param );
      }
};

   /**
    * runId_ uses the long overloads, so the full 64-bit value is passed without boxing.
    */
   public static final long jdoGetrunId_( ComputerSystemJdo _pcInstance)
    { 
      if ( _pcInstance.jdoFlags <= 0 ) {
         return( _pcInstance.runId_ ); 
      } else if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.runId_ ); 
      } else {
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 68))
             return( _pcInstance.runId_ );
          return( _pcInstance.jdoStateManager.getLongField( _pcInstance, jdoInheritedFieldCount + 68, _pcInstance.runId_) );
      }
};

   public static final void jdoSetrunId_( ComputerSystemJdo _pcInstance, long  _param)
{;
      if ( _pcInstance.jdoFlags == 0 ) {
         _pcInstance.runId_ = _param ;
      } else if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.runId_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setLongField( _pcInstance, jdoInheritedFieldCount + 68, _pcInstance.runId_, _param );
      }
};

   public static final String jdoGetserialNumber_( ComputerSystemJdo _pcInstance)
    { 
      if ( _pcInstance.jdoFlags <= 0 ) {
         return( _pcInstance.serialNumber_ ); 
      } else if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.serialNumber_ ); 
      } else {
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 69))
             return( _pcInstance.serialNumber_ );
          return( (String)_pcInstance.jdoStateManager.getStringField( _pcInstance, jdoInheritedFieldCount + 69, _pcInstance.serialNumber_) );
      }
};

   public static final void jdoSetserialNumber_( ComputerSystemJdo _pcInstance, String  _param)
{;
      if ( _pcInstance.jdoFlags == 0 ) {
         _pcInstance.serialNumber_ = _param ;
      } else if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.serialNumber_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setStringField( _pcInstance, jdoInheritedFieldCount + 69, _pcInstance.serialNumber_, _param );
      }
};

   public static final String jdoGetsignature_( ComputerSystemJdo _pcInstance)
    { 
      if ( _pcInstance.jdoFlags <= 0 ) {
         return( _pcInstance.signature_ ); 
      } else if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.signature_ ); 
      } else {
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 70))
             return( _pcInstance.signature_ );
          return( (String)_pcInstance.jdoStateManager.getStringField( _pcInstance, jdoInheritedFieldCount + 70, _pcInstance.signature_) );
      }
};

   public static final void jdoSetsignature_( ComputerSystemJdo _pcInstance, String  _param)
{;
      if ( _pcInstance.jdoFlags == 0 ) {
         _pcInstance.signature_ = _param ;
      } else if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.signature_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setStringField( _pcInstance, jdoInheritedFieldCount + 70, _pcInstance.signature_, _param );
      }
};

   public static final com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo jdoGetsiteInfo_( ComputerSystemJdo _pcInstance)
    { 
      if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.siteInfo_ ); 
      } else {
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 71))
             return( _pcInstance.siteInfo_ );
          return( (com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo)_pcInstance.jdoStateManager.getObjectField( _pcInstance, jdoInheritedFieldCount + 71, _pcInstance.siteInfo_) );
      }
};

   public static final void jdoSetsiteInfo_( ComputerSystemJdo _pcInstance, com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo  _param)
{;
      if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.siteInfo_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setObjectField( _pcInstance, jdoInheritedFieldCount + 71, _pcInstance.siteInfo_, _param );
      }
};

   public static final com.seldelor.topomgr.jdo.topology.sys.SnmpSystemGroupJdo jdoGetsnmpSystemGroup_( ComputerSystemJdo _pcInstance)
    { 
      if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.snmpSystemGroup_ ); 
      } else {
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 72))
             return( _pcInstance.snmpSystemGroup_ );
          return( (com.seldelor.topomgr.jdo.topology.sys.SnmpSystemGroupJdo)_pcInstance.jdoStateManager.getObjectField( _pcInstance, jdoInheritedFieldCount + 72, _pcInstance.snmpSystemGroup_) );
      }
};

   public static final void jdoSetsnmpSystemGroup_( ComputerSystemJdo _pcInstance, com.seldelor.topomgr.jdo.topology.sys.SnmpSystemGroupJdo  _param)
{;
      if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.snmpSystemGroup_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setObjectField( _pcInstance, jdoInheritedFieldCount + 72, _pcInstance.snmpSystemGroup_, _param );
      }
};

   public static final String jdoGetsourceToken_( ComputerSystemJdo _pcInstance)
    { 
      if ( _pcInstance.jdoFlags <= 0 ) {
         return( _pcInstance.sourceToken_ ); 
      } else if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.sourceToken_ ); 
      } else {
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 73))
             return( _pcInstance.sourceToken_ );
          return( (String)_pcInstance.jdoStateManager.getStringField( _pcInstance, jdoInheritedFieldCount + 73, _pcInstance.sourceToken_) );
      }
};

   public static final void jdoSetsourceToken_( ComputerSystemJdo _pcInstance, String  _param)
{;
      if ( _pcInstance.jdoFlags == 0 ) {
         _pcInstance.sourceToken_ = _param ;
      } else if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.sourceToken_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setStringField( _pcInstance, jdoInheritedFieldCount + 73, _pcInstance.sourceToken_, _param );
      }
};

   public static final String jdoGetsystemBoardUUID_( ComputerSystemJdo _pcInstance)
    { 
      if ( _pcInstance.jdoFlags <= 0 ) {
         return( _pcInstance.systemBoardUUID_ ); 
      } else if ( _pcInstance.jdoStateManager == null ) {
         return( _pcInstance.systemBoardUUID_ ); 
      } else {
          if (_pcInstance.jdoStateManager.isLoaded( _pcInstance, jdoInheritedFieldCount + 74))
             return( _pcInstance.systemBoardUUID_ );
          return( (String)_pcInstance.jdoStateManager.getStringField( _pcInstance, jdoInheritedFieldCount + 74, _pcInstance.systemBoardUUID_) );
      }
};

   public static final void jdoSetsystemBoardUUID_( ComputerSystemJdo _pcInstance, String  _param)
{;
      if ( _pcInstance.jdoFlags == 0 ) {
         _pcInstance.systemBoardUUID_ = _param ;
      } else if ( _pcInstance.jdoStateManager == null ) {
         _pcInstance.systemBoardUUID_ = _param ;
      } else {
            _pcInstance.jdoStateManager.setStringField( _pcInstance, jdoInheritedFieldCount + 74, _pcInstance.systemBoardUUID_, _param );
      }
};

}
