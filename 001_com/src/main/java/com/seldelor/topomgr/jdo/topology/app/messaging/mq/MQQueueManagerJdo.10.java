package com.seldelor.topomgr.jdo.topology.app.messaging.mq;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;

/**
 * Static accessor pairs that read and write the persistent fields of a queue manager
 * through the JDO state manager, falling back to direct field access when no state
 * manager is attached.
 */
public class MQQueueManagerJdo extends AppServerJdo implements MQQueueManager, PersistenceCapable {

	/**
	 * These are wrapper types, not primitives, so any of them may be null. The getters return them
	 * unchanged, and callers that unbox must check for null first.
	 */
	public Boolean default_;
	public Boolean defautlQueue_;
	public Boolean isValid_; 
	public Long maxMessageLength_;
	
	public String dataPath_;
	public String logDefaultPath_; 
	public Integer logWriteIntegrity_;
	
	public String exitsDefaultPath_; 
	public String exitsDefaultPath64_;	
	public String queueManagerIdentifier_;
	public String deadLetterQueue_;
	
	public Integer queueManagerStatus_;
	/**
	 * These are raw List types, so element types are not checked at compile time. The getters cast
	 * whatever the state manager returns to List without looking inside.
	 */
	public List clusters_;
	public List mqsenderchannel_;
	public List mqreceiverchannel_;	
	public List nameList_;
	public List process_; 
	public List listeners_;
	public List pageSet_;
	public MQInstallationJdo installation_;
	public List exitLocal_;
	public List mqinstallableservice_;
	
	// Number of managed fields declared by the superclasses; this class's field numbers start after them
	private static int jdoInheritedFieldCount;
	
	/**
	 * Collection and reference fields like this one never test jdoFlags. Whenever a state manager
	 * is attached, every write goes through it, whatever the flags hold.
	 */
	public static final void jdoSetclusters_(MQQueueManagerJdo jdoThis, List clusters_)
	{
	  if (jdoThis.jdoStateManager == null)
	  {
	    jdoThis.clusters_ = clusters_;
	    return;
	  }
	  // The number passed is jdoInheritedFieldCount plus a fixed offset, and each field keeps one
	  // offset. The getter and setter of a field must pass the same number. The offsets follow the
	  // field names in sorted order: clusters_ is +6, dataPath_ +7, deadLetterQueue_ +8, and so on
	  // up to queueManagerStatus_ at +27. Adding or renaming a field therefore means checking
	  // every later offset.
	  jdoThis.jdoStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 6, jdoThis.clusters_, clusters_);
	}
  
	public static final String jdoGetdataPath_(MQQueueManagerJdo jdoThis)
	{   
	  // Per the JDO flag constants, 0 and -1 both mean the field may be read as it stands. A
	  // positive value such as LOAD_REQUIRED falls through to the checks below.
	  if (jdoThis.jdoFlags <= 0)
	    return jdoThis.dataPath_;
	  if (jdoThis.jdoStateManager == null)
	    return jdoThis.dataPath_;
	  // A field the state manager reports as loaded is returned without another call. Only an
	  // unloaded field is fetched, and the value currently in the field is passed along with the
	  // request.
	  if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 7))
	    return jdoThis.dataPath_;
	  return jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 7, jdoThis.dataPath_);
	}
  
	public static final void jdoSetdataPath_(MQQueueManagerJdo jdoThis, String dataPath_)
	{   
	  // A setter writes the field directly only when jdoFlags is exactly 0 (READ_WRITE_OK in the
	  // JDO interface). The getters accept anything at or below 0, so READ_OK (-1) allows an
	  // unmediated read but still sends the write to the state manager. Keep the getter's <= and
	  // the setter's == as they are.
	  if (jdoThis.jdoFlags == 0)
	  {
	    jdoThis.dataPath_ = dataPath_;
	    return;
	  }
	  // With no state manager, the plain field is the only copy of the value, so the write goes
	  // straight to it.
	  if (jdoThis.jdoStateManager == null)
	  {
	    jdoThis.dataPath_ = dataPath_;
	    return;
	  }
	  // On this path the method never assigns dataPath_ itself. The state manager gets the current
	  // value and the new one and decides what ends up in the field.
	  jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 7, jdoThis.dataPath_, dataPath_);
	}
  
	public static final String jdoGetdeadLetterQueue_(MQQueueManagerJdo jdoThis)
	{   
	  if (jdoThis.jdoFlags <= 0)
	    return jdoThis.deadLetterQueue_;
	  if (jdoThis.jdoStateManager == null)
	    return jdoThis.deadLetterQueue_;
	  if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 8))
	    return jdoThis.deadLetterQueue_;
	  return jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 8, jdoThis.deadLetterQueue_);
	}
  
	public static final void jdoSetdeadLetterQueue_(MQQueueManagerJdo jdoThis, String deadLetterQueue_)
	{   
	  if (jdoThis.jdoFlags == 0)
	  {
	    jdoThis.deadLetterQueue_ = deadLetterQueue_;
	    return;
	  }
	  // Same two-step order as the other scalar setters: the flags test first, then the null state
	  // manager test. Either one alone is enough to write the field directly.
	  if (jdoThis.jdoStateManager == null)
	  {
	    jdoThis.deadLetterQueue_ = deadLetterQueue_;
	    return;
	  }
	  jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 8, jdoThis.deadLetterQueue_, deadLetterQueue_);
	}
  
	public static final Boolean jdoGetdefault_(MQQueueManagerJdo jdoThis)
	{   
	  if (jdoThis.jdoFlags <= 0)
	    return jdoThis.default_;
	  if (jdoThis.jdoStateManager == null)
	    return jdoThis.default_;
	  if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 9))
	    return jdoThis.default_;
	  // getObjectField returns Object, so the cast must match the declared type of field +9. A
	  // wrong offset here would show up as a ClassCastException, or as a value read from another
	  // field of the same type.
	  return (Boolean)jdoThis.jdoStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 9, jdoThis.default_);
	}
  
	public static final void jdoSetdefault_(MQQueueManagerJdo jdoThis, Boolean default_)
	{   
	  if (jdoThis.jdoFlags == 0)
	  {
	    jdoThis.default_ = default_;
	    return;
	  }
	  if (jdoThis.jdoStateManager == null)
	  {
	    jdoThis.default_ = default_;
	    return;
	  }
	  jdoThis.jdoStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 9, jdoThis.default_, default_);
	}
  
	public static final Boolean jdoGetdefautlQueue_(MQQueueManagerJdo jdoThis)
	{   
	  if (jdoThis.jdoFlags <= 0)
	    return jdoThis.defautlQueue_;
	  if (jdoThis.jdoStateManager == null)
	    return jdoThis.defautlQueue_;
	  if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 10))
	    return jdoThis.defautlQueue_;
	  // defautlQueue_ (+10) sorts after default_ (+9). The two Boolean fields differ only in
	  // offset, so swapping the numbers would silently swap their values.
	  return (Boolean)jdoThis.jdoStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 10, jdoThis.defautlQueue_);
	}
  
	public static final void jdoSetdefautlQueue_(MQQueueManagerJdo jdoThis, Boolean defautlQueue_)
	{   
	  if (jdoThis.jdoFlags == 0)
	  {
	    jdoThis.defautlQueue_ = defautlQueue_;
	    return;
	  }
	  if (jdoThis.jdoStateManager == null)
	  {
	    jdoThis.defautlQueue_ = defautlQueue_;
	    return;
	  }
	  jdoThis.jdoStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 10, jdoThis.defautlQueue_, defautlQueue_);
	}
  
	/**
	 * Like the other List fields, exitLocal_ has no jdoFlags test. With a state manager attached,
	 * a read goes to it unless the field is already loaded.
	 */
	public static final List jdoGetexitLocal_(MQQueueManagerJdo jdoThis)
	{   
	  if (jdoThis.jdoStateManager == null)
	    return jdoThis.exitLocal_;
	  if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 11))
	    return jdoThis.exitLocal_;
	  return (List)jdoThis.jdoStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 11, jdoThis.exitLocal_);
	}
  
	public static final void jdoSetexitLocal_(MQQueueManagerJdo jdoThis, List exitLocal_)
	{   
	  if (jdoThis.jdoStateManager == null)
	  {
	    jdoThis.exitLocal_ = exitLocal_;
	    return;
	  }
	  jdoThis.jdoStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 11, jdoThis.exitLocal_, exitLocal_);
	}
  
	public static final String jdoGetexitsDefaultPath64_(MQQueueManagerJdo jdoThis)
	{   
	  if (jdoThis.jdoFlags <= 0)
	    return jdoThis.exitsDefaultPath64_;
	  if (jdoThis.jdoStateManager == null)
	    return jdoThis.exitsDefaultPath64_;
	  if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 12))
	    return jdoThis.exitsDefaultPath64_;
	  // getStringField is used for String fields and getObjectField for everything else. Changing
	  // a field's type means switching the call in both its getter and its setter.
	  return jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 12, jdoThis.exitsDefaultPath64_);
	}
  
	public static final void jdoSetexitsDefaultPath64_(MQQueueManagerJdo jdoThis, String exitsDefaultPath64_)
	{   
	  if (jdoThis.jdoFlags == 0)
	  {
	    jdoThis.exitsDefaultPath64_ = exitsDefaultPath64_;
	    return;
	  }
	  if (jdoThis.jdoStateManager == null)
	  {
	    jdoThis.exitsDefaultPath64_ = exitsDefaultPath64_;
	    return;
	  }
	  // Offsets +12 for exitsDefaultPath64_ and +13 for exitsDefaultPath_ follow sorted order,
	  // where '6' comes before '_'. That is why the 64 variant takes the lower number.
	  jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 12, jdoThis.exitsDefaultPath64_, exitsDefaultPath64_);
	}
  
	public static final String jdoGetexitsDefaultPath_(MQQueueManagerJdo jdoThis)
	{   
	  if (jdoThis.jdoFlags <= 0)
	    return jdoThis.exitsDefaultPath_;
	  if (jdoThis.jdoStateManager == null)
	    return jdoThis.exitsDefaultPath_;
	  if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 13))
	    return jdoThis.exitsDefaultPath_;
	  return jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 13, jdoThis.exitsDefaultPath_);
	}
  
	public static final void jdoSetexitsDefaultPath_(MQQueueManagerJdo jdoThis, String exitsDefaultPath_)
	{   
	  if (jdoThis.jdoFlags == 0)
	  {
	    jdoThis.exitsDefaultPath_ = exitsDefaultPath_;
	    return;
	  }
	  if (jdoThis.jdoStateManager == null)
	  {
	    jdoThis.exitsDefaultPath_ = exitsDefaultPath_;
	    return;
	  }
	  jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 13, jdoThis.exitsDefaultPath_, exitsDefaultPath_);
	}
  
	/**
	 * installation_ refers to another persistent object. It follows the same rule as the List
	 * fields: no flags test, and it is mediated whenever a state manager is attached and the field
	 * is not loaded.
	 */
	public static final MQInstallationJdo jdoGetinstallation_(MQQueueManagerJdo jdoThis)
	{   
	  if (jdoThis.jdoStateManager == null)
	    return jdoThis.installation_;
	  if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 14))
	    return jdoThis.installation_;
	  // The cast target must stay in step with the declared type of installation_ at offset +14.
	  return (MQInstallationJdo)jdoThis.jdoStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 14, jdoThis.installation_);
	}
  
	public static final void jdoSetinstallation_(MQQueueManagerJdo jdoThis, MQInstallationJdo installation_)
	{   
	  if (jdoThis.jdoStateManager == null)
	  {
	    jdoThis.installation_ = installation_;
	    return;
	  }
	  jdoThis.jdoStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 14, jdoThis.installation_, installation_);
	}
  
	public static final Boolean jdoGetisValid_(MQQueueManagerJdo jdoThis)
	{   
	  if (jdoThis.jdoFlags <= 0)
	    return jdoThis.isValid_;
	  if (jdoThis.jdoStateManager == null)
	    return jdoThis.isValid_;
	  if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 15))
	    return jdoThis.isValid_;
	  return (Boolean)jdoThis.jdoStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 15, jdoThis.isValid_);
	}
  
	public static final void jdoSetisValid_(MQQueueManagerJdo jdoThis, Boolean isValid_)
	{   
	  if (jdoThis.jdoFlags == 0)
	  {
	    jdoThis.isValid_ = isValid_;
	    return;
	  }
	  if (jdoThis.jdoStateManager == null)
	  {
	    jdoThis.isValid_ = isValid_;
	    return;
	  }
	  jdoThis.jdoStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 15, jdoThis.isValid_, isValid_);
	}
  
	public static final List jdoGetlisteners_(MQQueueManagerJdo jdoThis)
	{   
	  if (jdoThis.jdoStateManager == null)
	    return jdoThis.listeners_;
	  if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 16))
	    return jdoThis.listeners_;
	  return (List)jdoThis.jdoStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 16, jdoThis.listeners_);
	}
  
	public static final void jdoSetlisteners_(MQQueueManagerJdo jdoThis, List listeners_)
	{   
	  if (jdoThis.jdoStateManager == null)
	  {
	    jdoThis.listeners_ = listeners_;
	    return;
	  }
	  jdoThis.jdoStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 16, jdoThis.listeners_, listeners_);
	}
  
	public static final String jdoGetlogDefaultPath_(MQQueueManagerJdo jdoThis)
	{   
	  if (jdoThis.jdoFlags <= 0)
	    return jdoThis.logDefaultPath_;
	  if (jdoThis.jdoStateManager == null)
	    return jdoThis.logDefaultPath_;
	  if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 17))
	    return jdoThis.logDefaultPath_;
	  return jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 17, jdoThis.logDefaultPath_);
	}
  
	public static final void jdoSetlogDefaultPath_(MQQueueManagerJdo jdoThis, String logDefaultPath_)
	{   
	  if (jdoThis.jdoFlags == 0)
	  {
	    jdoThis.logDefaultPath_ = logDefaultPath_;
	    return;
	  }
	  if (jdoThis.jdoStateManager == null)
	  {
	    jdoThis.logDefaultPath_ = logDefaultPath_;
	    return;
	  }
	  jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 17, jdoThis.logDefaultPath_, logDefaultPath_);
	}
  
	public static final Integer jdoGetlogWriteIntegrity_(MQQueueManagerJdo jdoThis)
	{   
	  if (jdoThis.jdoFlags <= 0)
	    return jdoThis.logWriteIntegrity_;
	  if (jdoThis.jdoStateManager == null)
	    return jdoThis.logWriteIntegrity_;
	  if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 18))
	    return jdoThis.logWriteIntegrity_;
	  return (Integer)jdoThis.jdoStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 18, jdoThis.logWriteIntegrity_);
	}
  
	public static final void jdoSetlogWriteIntegrity_(MQQueueManagerJdo jdoThis, Integer logWriteIntegrity_)
	{   
	  if (jdoThis.jdoFlags == 0)
	  {
	    jdoThis.logWriteIntegrity_ = logWriteIntegrity_;
	    return;
	  }
	  if (jdoThis.jdoStateManager == null)
	  {
	    jdoThis.logWriteIntegrity_ = logWriteIntegrity_;
	    return;
	  }
	  jdoThis.jdoStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 18, jdoThis.logWriteIntegrity_, logWriteIntegrity_);
	}
  
	public static final Long jdoGetmaxMessageLength_(MQQueueManagerJdo jdoThis)
	{   
	  if (jdoThis.jdoFlags <= 0)
	    return jdoThis.maxMessageLength_;
	  if (jdoThis.jdoStateManager == null)
	    return jdoThis.maxMessageLength_;
	  if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 19))
	    return jdoThis.maxMessageLength_;
	  return (Long)jdoThis.jdoStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 19, jdoThis.maxMessageLength_);
	}
  
	public static final void jdoSetmaxMessageLength_(MQQueueManagerJdo jdoThis, Long maxMessageLength_)
	{   
	  if (jdoThis.jdoFlags == 0)
	  {
	    jdoThis.maxMessageLength_ = maxMessageLength_;
	    return;
	  }
	  if (jdoThis.jdoStateManager == null)
	  {
	    jdoThis.maxMessageLength_ = maxMessageLength_;
	    return;
	  }
	  jdoThis.jdoStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 19, jdoThis.maxMessageLength_, maxMessageLength_);
	}
  
	public static final List jdoGetmqinstallableservice_(MQQueueManagerJdo jdoThis)
	{   
	  if (jdoThis.jdoStateManager == null)
	    return jdoThis.mqinstallableservice_;
	  if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 20))
	    return jdoThis.mqinstallableservice_;
	  return (List)jdoThis.jdoStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 20, jdoThis.mqinstallableservice_);
	}
  
	public static final void jdoSetmqinstallableservice_(MQQueueManagerJdo jdoThis, List mqinstallableservice_)
	{   
	  if (jdoThis.jdoStateManager == null)
	  {
	    jdoThis.mqinstallableservice_ = mqinstallableservice_;
	    return;
	  }
	  jdoThis.jdoStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 20, jdoThis.mqinstallableservice_, mqinstallableservice_);
	}
  
	public static final List jdoGetmqreceiverchannel_(MQQueueManagerJdo jdoThis)
	{   
	  if (jdoThis.jdoStateManager == null)
	    return jdoThis.mqreceiverchannel_;
	  if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 21))
	    return jdoThis.mqreceiverchannel_;
	  return (List)jdoThis.jdoStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 21, jdoThis.mqreceiverchannel_);
	}
  
	public static final void jdoSetmqreceiverchannel_(MQQueueManagerJdo jdoThis, List mqreceiverchannel_)
	{   
	  if (jdoThis.jdoStateManager == null)
	  {
	    jdoThis.mqreceiverchannel_ = mqreceiverchannel_;
	    return;
	  }
	  jdoThis.jdoStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 21, jdoThis.mqreceiverchannel_, mqreceiverchannel_);
	}
  
	public static final List jdoGetmqsenderchannel_(MQQueueManagerJdo jdoThis)
	{   
	  if (jdoThis.jdoStateManager == null)
	    return jdoThis.mqsenderchannel_;
	  if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 22))
	    return jdoThis.mqsenderchannel_;
	  return (List)jdoThis.jdoStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 22, jdoThis.mqsenderchannel_);
	}
  
	public static final void jdoSetmqsenderchannel_(MQQueueManagerJdo jdoThis, List mqsenderchannel_)
	{   
	  if (jdoThis.jdoStateManager == null)
	  {
	    jdoThis.mqsenderchannel_ = mqsenderchannel_;
	    return;
	  }
	  jdoThis.jdoStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 22, jdoThis.mqsenderchannel_, mqsenderchannel_);
	}
  
	public static final List jdoGetnameList_(MQQueueManagerJdo jdoThis)
	{   
	  if (jdoThis.jdoStateManager == null)
	    return jdoThis.nameList_;
	  if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 23))
	    return jdoThis.nameList_;
	  return (List)jdoThis.jdoStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 23, jdoThis.nameList_);
	}
  
	public static final void jdoSetnameList_(MQQueueManagerJdo jdoThis, List nameList_)
	{   
	  if (jdoThis.jdoStateManager == null)
	  {
	    jdoThis.nameList_ = nameList_;
	    return;
	  }
	  jdoThis.jdoStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 23, jdoThis.nameList_, nameList_);
	}
  
	public static final List jdoGetpageSet_(MQQueueManagerJdo jdoThis)
	{   
	  if (jdoThis.jdoStateManager == null)
	    return jdoThis.pageSet_;
	  if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 24))
	    return jdoThis.pageSet_;
	  return (List)jdoThis.jdoStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 24, jdoThis.pageSet_);
	}
  
	public static final void jdoSetpageSet_(MQQueueManagerJdo jdoThis, List pageSet_)
	{   
	  if (jdoThis.jdoStateManager == null)
	  {
	    jdoThis.pageSet_ = pageSet_;
	    return;
	  }
	  jdoThis.jdoStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 24, jdoThis.pageSet_, pageSet_);
	}
  
	public static final List jdoGetprocess_(MQQueueManagerJdo jdoThis)
	{   
	  if (jdoThis.jdoStateManager == null)
	    return jdoThis.process_;
	  if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 25))
	    return jdoThis.process_;
	  return (List)jdoThis.jdoStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 25, jdoThis.process_);
	}
  
	public static final void jdoSetprocess_(MQQueueManagerJdo jdoThis, List process_)
	{   
	  if (jdoThis.jdoStateManager == null)
	  {
	    jdoThis.process_ = process_;
	    return;
	  }
	  jdoThis.jdoStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 25, jdoThis.process_, process_);
	}
  
	public static final String jdoGetqueueManagerIdentifier_(MQQueueManagerJdo jdoThis)
	{   
	  if (jdoThis.jdoFlags <= 0)
	    return jdoThis.queueManagerIdentifier_;
	  if (jdoThis.jdoStateManager == null)
	    return jdoThis.queueManagerIdentifier_;
	  if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 26))
	    return jdoThis.queueManagerIdentifier_;
	  return jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 26, jdoThis.queueManagerIdentifier_);
	}
  
	public static final void jdoSetqueueManagerIdentifier_(MQQueueManagerJdo jdoThis, String queueManagerIdentifier_)
	{   
	  if (jdoThis.jdoFlags == 0)
	  {
	    jdoThis.queueManagerIdentifier_ = queueManagerIdentifier_;
	    return;
	  }
	  if (jdoThis.jdoStateManager == null)
	  {
	    jdoThis.queueManagerIdentifier_ = queueManagerIdentifier_;
	    return;
	  }
	  jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 26, jdoThis.queueManagerIdentifier_, queueManagerIdentifier_);
	}
  
	public static final Integer jdoGetqueueManagerStatus_(MQQueueManagerJdo jdoThis)
	{   
	  if (jdoThis.jdoFlags <= 0)
	    return jdoThis.queueManagerStatus_;
	  if (jdoThis.jdoStateManager == null)
	    return jdoThis.queueManagerStatus_;
	  if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 27))
	    return jdoThis.queueManagerStatus_;
	  // queueManagerStatus_ holds the highest offset here, +27. A new field whose name sorts after
	  // it would take +28 without renumbering the others.
	  return (Integer)jdoThis.jdoStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 27, jdoThis.queueManagerStatus_);
	}
  
	public static final void jdoSetqueueManagerStatus_(MQQueueManagerJdo jdoThis, Integer queueManagerStatus_)
	{   
	  if (jdoThis.jdoFlags == 0)
	  {
	    jdoThis.queueManagerStatus_ = queueManagerStatus_;
	    return;
	  }
	  if (jdoThis.jdoStateManager == null)
	  {
	    jdoThis.queueManagerStatus_ = queueManagerStatus_;
	    return;
	  }
	  jdoThis.jdoStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 27, jdoThis.queueManagerStatus_, queueManagerStatus_);
	}
}
