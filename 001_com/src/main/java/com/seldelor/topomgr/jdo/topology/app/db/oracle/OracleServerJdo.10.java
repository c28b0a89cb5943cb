package com.seldelor.topomgr.jdo.topology.app.db.oracle;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServer;
import com.seldelor.topomgr.jdo.topology.app.ConfigFileJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

// Static JDO accessor helpers that read and write the persistent fields of the Oracle server
// record, going through the state manager when one is attached.
public class OracleServerJdo extends BaseJdo
implements PersistenceCapable, OracleServer
{
  
  public String guid_ ;
  
  public String cmdbSource_;
  
  public String assetTag_;
  
  public String assetID_;
  
  public java.lang.String createdBy_;
  
  /**
   * Accessed only through the object accessors under local number 20, never gated by jdoFlags.
   */
  public List instances_;
  
  public List configContents_;
  
  public ConfigFileJdo configFile_;
  
  public java.lang.String displayName_;
  
  public java.lang.String label_;
  
  public ComputerSystemJdo host_;
  
  public java.lang.String description_;
  
  public byte[] extendedAttributes_;
  
  public java.lang.Integer adminState_;
  
  public java.lang.String contextIp_;
  
  public java.lang.String configLastUpdate_;
  
  public java.lang.String attrPrios_;
  
  public String bidiFormat_ ;
  
  public java.lang.Integer bidiFlag_;
  
  public java.lang.String CICategory_;
  
  /**
   * Being primitive, this is false on an instance created without a manager until it is set.
   */
  public boolean deleted_;
  
  /**
   * Added to each accessor's local number to give the field number passed to the state manager. If
   * this were 10, createdBy_ (local 13) would be addressed as 23. Local numbers run from 1 to 21
   * in case-sensitive alphabetical order of the field names, so CICategory_ is 1 and label_ is 21.
   * A getter and its setter must use the same number, or reads and writes would reach different
   * fields.
   */
  private static int jdoInheritedFieldCount;

  /**
   * Transient, so a copy made by Java serialization comes back with no manager, and every accessor
   * then falls through to plain field access.
   */
  protected transient StateManager jdoStateManager;

  /**
   * Getters skip the manager whenever this is zero or below, but setters skip it only when it is
   * exactly zero. With a negative value, reads come straight from the field while writes still go
   * to an attached manager.
   */
  protected transient byte jdoFlags;

  /** 
   * @return java.lang.String
   */
  public static final java.lang.String jdoGetcreatedBy_(OracleServerJdo instance) {
    // A flag of zero or below returns the field as it is, without asking the manager whether it is
    // loaded. A null instance throws NullPointerException here, as in every accessor.
    if (instance.jdoFlags <= 0) return instance.createdBy_;
    if (instance.jdoStateManager == null)
      return instance.createdBy_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount +  13))
      return instance.createdBy_;
    // For a field that is not loaded, the manager is handed the current value and its answer is
    // returned. The field itself is not assigned on this path.
    return (java.lang.String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount +  13, instance.createdBy_);
  }

  /** 
   * @param createdBy_ java.lang.String
   */
   public static final void jdoSetcreatedBy_(OracleServerJdo instance,java.lang.String createdBy_) {
   
    // Only an exact zero bypasses the manager here. A negative flag falls through to the manager
    // check below, unlike in the getter.
    if(instance.jdoFlags == 0)
    {
      instance.createdBy_ = createdBy_;
      return;
    }
    if (instance.jdoStateManager == null)
    {
      instance.createdBy_ = createdBy_;
      return;
    }  
    
    // The manager gets both the old and the new value and is left to store the new one. This path
    // never writes createdBy_ directly.
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount +  13, instance.createdBy_, createdBy_);
  }

  /** 
   * @return List
   */
  public static final List jdoGetinstances_(OracleServerJdo instance) {
    // Collection, reference and array fields ignore jdoFlags altogether. With a manager attached,
    // every read checks the loaded state first.
    if (instance.jdoStateManager == null)
      return instance.instances_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount +  20))
      return instance.instances_;
    // The cast relies on the manager returning a List for local number 20. Anything else throws
    // ClassCastException.
    return (List) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount +  20, instance.instances_);
  }

  /** 
   * @param instances_ List
   */
  public static final void jdoSetinstances_(OracleServerJdo instance,List instances_) {
    // There is no flag check, so writes to instances_ always go to the manager when one is
    // attached.
    if (instance.jdoStateManager == null)
    {
      instance.instances_ = instances_;
      return;
    }    
    instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount +  20, instance.instances_, instances_);
  }

  /** 
   * @return List
   */
  public static final List jdoGetconfigContents_(OracleServerJdo instance) {
    if (instance.jdoStateManager == null)
      return instance.configContents_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount +  9))
      return instance.configContents_;
    return (List) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount +  9, instance.configContents_);
  }

  /** 
   * @param configContents_ List
   */
  public static final void jdoSetconfigContents_(OracleServerJdo instance,List configContents_) {
    if (instance.jdoStateManager == null)
    {
      instance.configContents_ = configContents_;
      return;
    }    
    instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount +  9, instance.configContents_, configContents_);
  }

 
  /** 
   * @return ConfigFileJdo
   */
  public static final ConfigFileJdo jdoGetconfigFile_(OracleServerJdo instance) {
    // configFile_ is treated like the collections: only the manager's presence and loaded state
    // decide where the value comes from.
    if (instance.jdoStateManager == null)
      return instance.configFile_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount +  10))
      return instance.configFile_;
    return (ConfigFileJdo) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount +  10, instance.configFile_);
  }

  /** 
   * @param configFile_ ConfigFileJdo
   */
  public static final void jdoSetconfigFile_(OracleServerJdo instance,ConfigFileJdo configFile_) {
    if (instance.jdoStateManager == null)
    {
      instance.configFile_ = configFile_;
      return;
    }    
    instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount +  10, instance.configFile_, configFile_);
  }
 
  /** 
   * @return java.lang.String
   */
  public static final java.lang.String jdoGetdisplayName_(OracleServerJdo instance) {
    if (instance.jdoFlags <= 0) return instance.displayName_;
    if (instance.jdoStateManager == null)
      return instance.displayName_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount +  16))
      return instance.displayName_;
    return (java.lang.String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount +  16, instance.displayName_);
  }

  /** 
   * @param displayName_ java.lang.String
   */
  public static final void jdoSetdisplayName_(OracleServerJdo instance,java.lang.String displayName_) {
    if(instance.jdoFlags == 0)
    {
      instance.displayName_ = displayName_;
      return;
    }
    if (instance.jdoStateManager == null)
    {
      instance.displayName_ = displayName_;
      return;
    }  
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount +  16, instance.displayName_, displayName_);
  }
 
  /** 
   * @return java.lang.String
   */
  public static final java.lang.String jdoGetlabel_(OracleServerJdo instance) {
    if (instance.jdoFlags <= 0)  return instance.label_;
    if (instance.jdoStateManager == null)
      return instance.label_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount +  21))
      return instance.label_;
    return (java.lang.String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount +  21, instance.label_);
  }

  /** 
   * @param label_ java.lang.String
   */
  public static final void jdoSetlabel_(OracleServerJdo instance,java.lang.String label_) {
    if(instance.jdoFlags == 0)
    {
      instance.label_ = label_;
      return;
    }
    if (instance.jdoStateManager == null)
    {
      instance.label_ = label_;
      return;
    }  
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount +  21, instance.label_, label_);
  }
  
  /** 
   * @return ComputerSystemJdo
   */
  public static final ComputerSystemJdo jdoGethost_(OracleServerJdo instance){
    // host_ uses local number 19, between guid_ (18) and instances_ (20), in keeping with the
    // alphabetical numbering.
    if (instance.jdoStateManager == null)
    {
      return instance.host_;
    }
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount +  19))
    {
      return instance.host_;
    }    
    return (ComputerSystemJdo) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount +  19, instance.host_);
  }

  /** 
   * @param host_ ComputerSystemJdo
   */
  public static final void jdoSethost_(OracleServerJdo instance,ComputerSystemJdo host_){
    if (instance.jdoStateManager == null)
    {
      instance.host_ = host_;
      return;
    }    
    instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount +  19, instance.host_, host_);
  }
  
  
  
  /** 
   * @return java.lang.String
   */
  public static final java.lang.String jdoGetdescription_(OracleServerJdo instance) {
    if (instance.jdoFlags <= 0)  return instance.description_;
    if (instance.jdoStateManager == null)
      return instance.description_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount +  15))
      return instance.description_;
    return (java.lang.String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount +  15, instance.description_);
  }

  /** 
   * @param description_ java.lang.String
   */
  public static final void jdoSetdescription_(OracleServerJdo instance,java.lang.String description_) {
    if(instance.jdoFlags == 0)
    {
      instance.description_ = description_;
      return;
    }
    if (instance.jdoStateManager == null)
    {
      instance.description_ = description_;
      return;
    }  
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount +  15, instance.description_, description_);
  }

  /** 
   * @return byte []
   */
  public static final byte[] jdoGetextendedAttributes_(OracleServerJdo instance) {
    if (instance.jdoStateManager == null)
      return instance.extendedAttributes_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount +  17))
      return instance.extendedAttributes_;
    // A byte array goes through the generic object accessor, so the array object the manager
    // returns is the one the caller receives.
    return (byte []) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount +  17, instance.extendedAttributes_);
  }

  /** 
   * @param extendedAttributes_ byte []
   */
  public static final void jdoSetextendedAttributes_(OracleServerJdo instance,byte[] extendedAttributes_) {
    if (instance.jdoStateManager == null)
    {
      instance.extendedAttributes_ = extendedAttributes_;
      return;
    }    
    instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount +  17, instance.extendedAttributes_, extendedAttributes_);
  }

  /** 
   * @return java.lang.Integer
   */
  public static final java.lang.Integer jdoGetadminState_(OracleServerJdo instance) {
    // adminState_ is an Integer, yet unlike the other object fields it is guarded by jdoFlags. It
    // still uses the object accessors, so a null value passes through unboxed.
    if (instance.jdoFlags <= 0)  return instance.adminState_;
    if (instance.jdoStateManager == null)
      return instance.adminState_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount +  2))
      return instance.adminState_;
    return (java.lang.Integer) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount +  2, instance.adminState_);
  }

  /** 
   * @param adminState_ java.lang.Integer
   */
   
  public static final void jdoSetadminState_(OracleServerJdo instance,java.lang.Integer adminState_) {
    if(instance.jdoFlags == 0)
    {
      instance.adminState_ = adminState_;
      return;
    }
    if (instance.jdoStateManager == null)
    {
      instance.adminState_ = adminState_;
      return;
    }    
    instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount +  2, instance.adminState_, adminState_);
  }

  /** 
   * @return java.lang.String
   */
  public static final java.lang.String jdoGetcontextIp_(OracleServerJdo instance) {
    if (instance.jdoFlags <= 0)  return instance.contextIp_;
    if (instance.jdoStateManager == null)
      return instance.contextIp_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount +  12))
      return instance.contextIp_;
    return (java.lang.String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount +  12, instance.contextIp_);
  }

  /** 
   * @param contextIp_ java.lang.String
   */
  public static final void jdoSetcontextIp_(OracleServerJdo instance,java.lang.String contextIp_) {
    if(instance.jdoFlags == 0)
    {
      instance.contextIp_ = contextIp_;
      return;
    }    
    if (instance.jdoStateManager == null) 
    {
      instance.contextIp_ = contextIp_;
      return;
    }
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount +  12, instance.contextIp_, contextIp_);
  }

  /** 
   * @return java.lang.String
   */
  public static final java.lang.String jdoGetconfigLastUpdate_(OracleServerJdo instance) {
    if (instance.jdoFlags <= 0) return instance.configLastUpdate_;
    if (instance.jdoStateManager == null)
      return instance.configLastUpdate_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount +  11))
      return instance.configLastUpdate_;
    return (java.lang.String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount +  11, instance.configLastUpdate_);
  }

  /** 
   * @param configLastUpdate_ java.lang.String
   */
  public static final void jdoSetconfigLastUpdate_(OracleServerJdo instance,java.lang.String configLastUpdate_) {
    if(instance.jdoFlags == 0)
    {
      instance.configLastUpdate_ = configLastUpdate_;
      return;
    }
    if (instance.jdoStateManager == null)  
    {
      instance.configLastUpdate_ = configLastUpdate_;
       return;
    }
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount +  11, instance.configLastUpdate_, configLastUpdate_);
  }

  /** 
   * @return java.lang.String
   */
  public static final java.lang.String jdoGetattrPrios_(OracleServerJdo instance) {
    if (instance.jdoFlags <= 0) return instance.attrPrios_;
    if (instance.jdoStateManager == null) return instance.attrPrios_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount +  5))
      return instance.attrPrios_;
    return (java.lang.String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount +  5, instance.attrPrios_);
  }

  /** 
   * @param attrPrios_ java.lang.String
   */
  public static final void jdoSetattrPrios_(OracleServerJdo instance,java.lang.String attrPrios_) {
    if(instance.jdoFlags == 0)
    {
      instance.attrPrios_ = attrPrios_;
      return;
    }
    if (instance.jdoStateManager == null) 
    {
      instance.attrPrios_ = attrPrios_;
      return;
    }
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount +  5, instance.attrPrios_, attrPrios_);
  }

  /** 
   * @return java.lang.Integer
   */
  public static final java.lang.Integer jdoGetbidiFlag_(OracleServerJdo instance) {
    // bidiFlag_ follows the same pattern as adminState_: a flag check first, then getObjectField
    // with a cast to Integer.
    if (instance.jdoFlags <= 0) return instance.bidiFlag_;
    if (instance.jdoStateManager == null)
      return instance.bidiFlag_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount +  6))
      return instance.bidiFlag_;
    return (java.lang.Integer) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount +  6, instance.bidiFlag_);
  }

  /** 
   * @param bidiFlag_ java.lang.Integer
   */
  public static final void jdoSetbidiFlag_(OracleServerJdo instance,java.lang.Integer bidiFlag_) {
    if(instance.jdoFlags == 0)
    {
      instance.bidiFlag_ = bidiFlag_;
      return;
    }
    if (instance.jdoStateManager == null)
    {
      instance.bidiFlag_ = bidiFlag_;
      return;
    }
    instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount +  6, instance.bidiFlag_, bidiFlag_);
  }

  /** 
   * @return String
   */
  public static final String jdoGetcmdbSource_(OracleServerJdo instance) {
    if (instance.jdoFlags <= 0)  return instance.cmdbSource_;
    if (instance.jdoStateManager == null) return instance.cmdbSource_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount +  8))
      return instance.cmdbSource_;
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount +  8, instance.cmdbSource_);
  }

  /** 
   * @param cmdbSource_ String
   */
  public static final void jdoSetcmdbSource_(OracleServerJdo instance,String cmdbSource_) {
    if(instance.jdoFlags == 0)
    {
      instance.cmdbSource_ = cmdbSource_;
      return;
    }
    if (instance.jdoStateManager == null)  
    {
      instance.cmdbSource_ = cmdbSource_;
      return;
    }
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount +  8, instance.cmdbSource_, cmdbSource_);
  }

  /** 
   * @return String
   */
  public static final String jdoGetguid_(OracleServerJdo instance) {
    if (instance.jdoFlags <= 0)  return instance.guid_;
    if (instance.jdoStateManager == null)  return instance.guid_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount +  18))
      return instance.guid_;
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount +  18, instance.guid_);
  }

  /** 
   * @param guid_ String
   */
  public static final void jdoSetguid_(OracleServerJdo instance,String guid_) {
    if(instance.jdoFlags == 0)
    {
      instance.guid_ = guid_;
      return;
    }
    if (instance.jdoStateManager == null) 
    {
      instance.guid_ = guid_;
      return;
    }
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount +  18, instance.guid_, guid_);
  }

  /** 
   * @return String
   */
  public static final String jdoGetassetTag_(OracleServerJdo instance) {
    if (instance.jdoFlags <= 0)  return instance.assetTag_;
    if (instance.jdoStateManager == null)
      return instance.assetTag_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount +  4))
      return instance.assetTag_;
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount +  4, instance.assetTag_);
  }

  /** 
   * @param assetTag_ String
   */
  public static final void jdoSetassetTag_(OracleServerJdo instance,String assetTag_) {
    if(instance.jdoFlags == 0)
    {
      instance.assetTag_ = assetTag_;
      return;
    }
    if (instance.jdoStateManager == null) 
    {
      instance.assetTag_ = assetTag_;
      return;
    }
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount +  4, instance.assetTag_, assetTag_);
  }

  /** 
   * @return String
   */
  public static final String jdoGetassetID_(OracleServerJdo instance) {
    if (instance.jdoFlags <= 0)  return instance.assetID_;
    if (instance.jdoStateManager == null)
      return instance.assetID_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount +  3))
      return instance.assetID_;
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount +  3, instance.assetID_);
  }

  /** 
   * @param assetID_ String
   */
  public static final void jdoSetassetID_(OracleServerJdo instance,String assetID_) {
    if(instance.jdoFlags == 0)
    {
      instance.assetID_ = assetID_;
      return;
    }
    if (instance.jdoStateManager == null)  
    {
      instance.assetID_ = assetID_;
      return;
    }
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount +  3, instance.assetID_, assetID_);
  }

  /** 
   * @return String
   */
  public static final String jdoGetbidiFormat_(OracleServerJdo instance){
    if (instance.jdoFlags <= 0)  return instance.bidiFormat_;
    if (instance.jdoStateManager == null) return instance.bidiFormat_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount +  7))
      return instance.bidiFormat_;
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount +  7, instance.bidiFormat_);
  }

  /** 
   * @param bidiFormat_ String
   */
  public static final void jdoSetbidiFormat_(OracleServerJdo instance,String bidiFormat_) {
    if(instance.jdoFlags == 0)
    {
      instance.bidiFormat_  = bidiFormat_ ;
      return;
    }
    if (instance.jdoStateManager == null) 
    {
      instance.bidiFormat_  = bidiFormat_ ;
      return;
    }
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount +  7, instance.bidiFormat_, bidiFormat_);
  }

  /** 
   * @param CICategory_ String
   */
  public static final void jdoSetCICategory_(OracleServerJdo instance,String CICategory_) {
    if(instance.jdoFlags == 0)
    {
      instance.CICategory_  = CICategory_ ;
      return;
    }
    if (instance.jdoStateManager == null) 
    {
      instance.CICategory_  = CICategory_ ;
      return;
    }
    // CICategory_ holds local number 1, the lowest in this class. It is written here through the
    // manager like the other string fields.
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount +  1, instance.CICategory_, CICategory_);
  }

  /** 
   * @return boolean
   */
  
   public static final boolean jdoGetdeleted_(OracleServerJdo instance) {
    if (instance.jdoFlags <= 0) return instance.deleted_;
    if (instance.jdoStateManager == null)  return instance.deleted_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount +  14))
      return instance.deleted_;
    // deleted_ is primitive and uses the boolean accessor, so the result is never boxed and never
    // null.
    return instance.jdoStateManager.getBooleanField(instance, jdoInheritedFieldCount +  14, instance.deleted_);
  }
  
   /** 
    * @param deleted_ boolean
    */
   public static final void jdoSetdeleted_(OracleServerJdo instance,boolean deleted_) {
    
    if(instance.jdoFlags == 0)
    {
      instance.deleted_ = deleted_;
      return;
    }
    if (instance.jdoStateManager == null)   
    {
      instance.deleted_ = deleted_;
      return;
    }  
    // As with the other setters, the new value reaches deleted_ only through the manager on this
    // path.
    instance.jdoStateManager.setBooleanField(instance, jdoInheritedFieldCount +  14, instance.deleted_, deleted_);
  }
}
