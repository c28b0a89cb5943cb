package com.seldelor.topomgr.jdo.topology.app.messaging.mq;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo;
import com.seldelor.platform.model.topology.app.messaging.mq.MQCluster;
import com.seldelor.platform.model.topology.app.messaging.mq.MQNameList;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueue;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.topology.app.messaging.mq.MQService;
import com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;

public class MQQueueManagerJdo extends AppServerJdo implements MQQueueManager, PersistenceCapable {
	
	/**
	 * This reports the model interface name, the same value as OBJECT_CLASS_NAME, rather than this
	 * implementation class.
	 */
	@Override
	public String getClassName(){return MQQueueManager.class.getName(); }
	private static final long serialVersionUID = 1385293958668195437L;
	private static Logger log_ = LogFactory.getLogger(MQQueueManagerJdo.class);
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager";

	/**
	 * These fields are public, but every accessor below goes through the jdoGet/jdoSet methods so
	 * the JDO runtime can mediate loading and change tracking. Touching a field directly skips
	 * that.
	 */
	public String logDefaultPath_;
	public String deadLetterQueue_;
	public List nameList_;
	public List queues_;
	public List service_;
	public List authInfo_;
	public List clusters_;
	public List storageClass_;
	public String dataPath_;
	public String clusterWorkloadUseQueue_;
	public List process_;
	public List mqsenderchannel_;
	public Boolean defautlQueue_;
	public List bufferPool_;
	public List channels_;
	public List mqinstallableservice_;
	public Integer queueManagerStatus_;
	public Boolean startCommandServer_;
	public List listeners_;
	public Integer logWriteIntegrity_;
	public Boolean channelAutoDefinition_;
	public List pageSet_;
	public String repository_;
	public String repositoryType_;
	public String SSLKeyRepository_;
	public Long triggerInterval_;
	public String repositoryNameList_;
	public MQInstallationJdo installation_;
	public String exitsDefaultPath_;
	public List mqreceiverchannel_;
	public Boolean startChannelInitiator_;
	public String exitsDefaultPath64_;
	public String queueManagerIdentifier_;
	public List exitLocal_;
	public Long maxMessageLength_;
	public Boolean default_;
	public Boolean system_;
	public Boolean isValid_;

	private static int jdoInheritedFieldCount;
	private static String[] jdoFieldNames;
	private static Class[] jdoFieldTypes;
	private static byte[] jdoFieldFlags;
	private static Class jdoPersistenceCapableSuperclass;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$AppServerJdo;
	static Class class$Ljava$lang$String;
	static Class class$Ljava$util$List;
	static Class class$Ljava$lang$Boolean;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQInstallationJdo;
	static Class class$Ljava$lang$Integer;
	static Class class$Ljava$lang$Long;
	static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueManagerJdo;

	// JDO enhancement metadata: managed field names, types and flags, registered with the JDO runtime
	static {
		// This is read first because this class's absolute field numbers start after the
		// superclass's managed fields. Index i in the arrays below maps to jdoInheritedFieldCount
		// + i.
		jdoInheritedFieldCount = AppServerJdo.jdoGetManagedFieldCount();
		// Each class$ field caches a Class on first lookup. The ternary resolves it once and
		// reuses it after that.
		jdoPersistenceCapableSuperclass = class$Lcom$collation$topomgr$jdo$topology$app$AppServerJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$app$AppServerJdo
				: (class$Lcom$collation$topomgr$jdo$topology$app$AppServerJdo = class$("com.seldelor.topomgr.jdo.topology.app.AppServerJdo"));
		// Names are in ascending String order, with uppercase before lowercase and digits before
		// the underscore. That is why SSLKeyRepository_ comes first and exitsDefaultPath64_
		// precedes exitsDefaultPath_. A new field must go in its sorted slot, with its type and
		// flag at the same index in the next two arrays.
		jdoFieldNames = new String[]{"SSLKeyRepository_", "authInfo_", "bufferPool_", "channelAutoDefinition_",
				"channels_", "clusterWorkloadUseQueue_", "clusters_", "dataPath_", "deadLetterQueue_", "default_",
				"defautlQueue_", "exitLocal_", "exitsDefaultPath64_", "exitsDefaultPath_", "installation_", "isValid_",
				"listeners_", "logDefaultPath_", "logWriteIntegrity_", "maxMessageLength_", "mqinstallableservice_",
				"mqreceiverchannel_", "mqsenderchannel_", "nameList_", "pageSet_", "process_",
				"queueManagerIdentifier_", "queueManagerStatus_", "queues_", "repositoryNameList_", "repositoryType_",
				"repository_", "service_", "startChannelInitiator_", "startCommandServer_", "storageClass_", "system_",
				"triggerInterval_"};
		// This runs parallel to jdoFieldNames, with 38 entries in the same order. A single shifted
		// entry mismatches the type of every later field.
		jdoFieldTypes = new Class[]{class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$util$List != null ? class$Ljava$util$List
				: (class$Ljava$util$List = class$("java.util.List")),
				class$Ljava$util$List != null ? class$Ljava$util$List
				: (class$Ljava$util$List = class$("java.util.List")),
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
				class$Ljava$util$List != null ? class$Ljava$util$List
				: (class$Ljava$util$List = class$("java.util.List")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$util$List != null ? class$Ljava$util$List
				: (class$Ljava$util$List = class$("java.util.List")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
				class$Ljava$util$List != null ? class$Ljava$util$List
				: (class$Ljava$util$List = class$("java.util.List")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQInstallationJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQInstallationJdo
				: (class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQInstallationJdo = class$("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallationJdo")),
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
				class$Ljava$util$List != null ? class$Ljava$util$List
				: (class$Ljava$util$List = class$("java.util.List")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$Long != null ? class$Ljava$lang$Long
				: (class$Ljava$lang$Long = class$("java.lang.Long")),
				class$Ljava$util$List != null ? class$Ljava$util$List
				: (class$Ljava$util$List = class$("java.util.List")),
				class$Ljava$util$List != null ? class$Ljava$util$List
				: (class$Ljava$util$List = class$("java.util.List")),
				class$Ljava$util$List != null ? class$Ljava$util$List
				: (class$Ljava$util$List = class$("java.util.List")),
				class$Ljava$util$List != null ? class$Ljava$util$List
				: (class$Ljava$util$List = class$("java.util.List")),
				class$Ljava$util$List != null ? class$Ljava$util$List
				: (class$Ljava$util$List = class$("java.util.List")),
				class$Ljava$util$List != null ? class$Ljava$util$List
				: (class$Ljava$util$List = class$("java.util.List")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$util$List != null ? class$Ljava$util$List
				: (class$Ljava$util$List = class$("java.util.List")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$util$List != null ? class$Ljava$util$List
				: (class$Ljava$util$List = class$("java.util.List")),
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
				class$Ljava$util$List != null ? class$Ljava$util$List
				: (class$Ljava$util$List = class$("java.util.List")),
				class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
				: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
				class$Ljava$lang$Long != null ? class$Ljava$lang$Long
				: (class$Ljava$lang$Long = class$("java.lang.Long"))};
		// There is one flag per name, 38 in all, in the same order as jdoFieldNames.
		jdoFieldFlags = new byte[]{21, 10, 10, 21, 10, 21, 10, 21, 21, 21, 21, 10, 21, 21, 26, 21, 10, 21, 21, 21, 10,
				10, 10, 10, 10, 10, 21, 21, 10, 21, 21, 21, 10, 21, 21, 10, 21, 21};
		// Registration needs all three arrays and the superclass already set. The instance built
		// with the no-arg constructor is handed to the JDO runtime for creating further instances.
		JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueManagerJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueManagerJdo
				: (class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueManagerJdo = class$("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo")),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new MQQueueManagerJdo());
	}

	/**
	 * This builds a new record stamped from the context with identity, version, run id, priority
	 * and audit fields.
	 */
	public MQQueueManagerJdo(Guid p, TopologyActionContext context) {
		try{
			// With no guid supplied a fresh one is generated, so each such call yields a distinct
			// identity.
			if(p==null)
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			else 
				setGuid(p);
			
			// The guid must already be set, because the key is built from getGuid() together with
			// the context version.
			setPk(constructPk(getGuid(), context.getVersion()));
			setVersion(context.getVersion());
			setRunId(context.getRequestContext().getRunId());
			setPriority(context.getRequestContext().getPriority());
			setDeleted(false);
			// A missing session, or one whose user is not a regular user, records the creator as
			// "system".
			if(context.getSessionContext()!= null && context.getSessionContext().isRegularUser())
				setCreatedBy(context.getSessionContext().getUserName());
			else
				setCreatedBy("system");
			// The creator is copied here, so a new record starts with creator and last modifier
			// equal.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			setAttrPrioCache();
		} catch(Exception e) {
			// Any failure, including a null context, is logged and not rethrown. The caller still
			// gets the instance, with only the steps before the failure applied.
			e.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
		}
	}

	/**
	 * This constructor sets only the priority cache and no identity or audit fields. It is the one
	 * used for the instance registered in the static block.
	 */
	public MQQueueManagerJdo() {
		setAttrPrioCache();
	}

//Attribute logDefaultPath of type String [optional]
    public String getLogDefaultPath() throws AttributeNotSetException {
        // A null field means unset, so the getter throws instead of returning null. Calling
        // hasLogDefaultPath() first avoids the exception.
        if (jdoGetlogDefaultPath_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetlogDefaultPath_(this);
    }
    /**
     * Passing null clears the attribute, after which hasLogDefaultPath() is false.
     */
    public void setLogDefaultPath(String param) {
          jdoSetlogDefaultPath_(this,param);
    }
    public boolean hasLogDefaultPath() {
        return jdoGetlogDefaultPath_(this) == null ? false : true ;
    }

//Attribute deadLetterQueue of type String [optional]
    public String getDeadLetterQueue() throws AttributeNotSetException {
        if (jdoGetdeadLetterQueue_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetdeadLetterQueue_(this);
    }
    public void setDeadLetterQueue(String param) {
          jdoSetdeadLetterQueue_(this,param);
    }
    public boolean hasDeadLetterQueue() {
        return jdoGetdeadLetterQueue_(this) == null ? false : true ;
    }

//Relationship nameList of type MQNameList
    public MQNameList[] getNameList() throws AttributeNotSetException {
        if (jdoGetnameList_(this) == null)
            throw new AttributeNotSetException();
      // The list is copied into a fresh array of its size, so an empty list gives an empty array
      // and changes to the array never reach the stored list. Every element must be an MQNameList,
      // or the cast throws ClassCastException.
      MQNameList[] toReturn = new MQNameList[jdoGetnameList_(this).size()];
      Iterator iter = jdoGetnameList_(this).iterator();
      for (int i = 0; iter.hasNext(); i++) {
          toReturn[i] = (MQNameList) iter.next();
      }
      return toReturn;
    }
    public void setNameList(MQNameList[] params) {
          // This replaces any previous list outright, and duplicates in params are kept, unlike in
          // addNameList. A null array leaves the stored list empty and then throws
          // NullPointerException.
          jdoSetnameList_(this, new Vector());
        for(int i=0; i<params.length; i++)
            jdoGetnameList_(this).add(params[i]);
    }
    public boolean hasNameList() {
        return jdoGetnameList_(this) == null ? false : true ;
    }
    public boolean addNameList(MQNameList obj) {
        if (jdoGetnameList_(this) == null)
            jdoSetnameList_(this, new Vector());
        // Membership is tested with equals, so an equal element already present is not added again
        // and false is returned.
        if (!jdoGetnameList_(this).contains(obj) ){
            jdoGetnameList_(this).add(obj);
            return true;
        }
        return false;
    }
    public boolean removeNameList(MQNameList obj) {
       // A null list is replaced with an empty one even on removal, so after this call
       // hasNameList() returns true.
       if (jdoGetnameList_(this) == null)
           jdoSetnameList_(this, new Vector());
       if (jdoGetnameList_(this).contains(obj)){
           // Only the first equal element is removed, so duplicates introduced by setNameList
           // remain.
           jdoGetnameList_(this).remove(obj);
           return true;
       }
       return false;
    }


//Relationship queues of type MQQueue
    public MQQueue[] getQueues() throws AttributeNotSetException {
        // The nameList rules apply here too. An unset list throws, an empty one gives an empty
        // array, and elements are copied into a new array.
        if (jdoGetqueues_(this) == null)
            throw new AttributeNotSetException();
      MQQueue[] toReturn = new MQQueue[jdoGetqueues_(this).size()];
      Iterator iter = jdoGetqueues_(this).iterator();
      for (int i = 0; iter.hasNext(); i++) {
          toReturn[i] = (MQQueue) iter.next();
      }
      return toReturn;
    }
    public void setQueues(MQQueue[] params) {
          jdoSetqueues_(this, new Vector());
        for(int i=0; i<params.length; i++)
            jdoGetqueues_(this).add(params[i]);
    }
    public boolean hasQueues() {
        return jdoGetqueues_(this) == null ? false : true ;
    }
    /**
     * Add and remove follow the nameList rules: the duplicate check uses equals, and a null list
     * becomes an empty one even on remove.
     */
    public boolean addQueues(MQQueue obj) {
        if (jdoGetqueues_(this) == null)
            jdoSetqueues_(this, new Vector());
        if (!jdoGetqueues_(this).contains(obj) ){
            jdoGetqueues_(this).add(obj);
            return true;
        }
        return false;
    }
    public boolean removeQueues(MQQueue obj) {
       if (jdoGetqueues_(this) == null)
           jdoSetqueues_(this, new Vector());
       if (jdoGetqueues_(this).contains(obj)){
           jdoGetqueues_(this).remove(obj);
           return true;
       }
       return false;
    }


//Relationship service of type MQService
    public MQService[] getService() throws AttributeNotSetException {
        // This follows the same get, set, add and remove rules as nameList.
        if (jdoGetservice_(this) == null)
            throw new AttributeNotSetException();
      MQService[] toReturn = new MQService[jdoGetservice_(this).size()];
      Iterator iter = jdoGetservice_(this).iterator();
      for (int i = 0; iter.hasNext(); i++) {
          toReturn[i] = (MQService) iter.next();
      }
      return toReturn;
    }
    public void setService(MQService[] params) {
          jdoSetservice_(this, new Vector());
        for(int i=0; i<params.length; i++)
            jdoGetservice_(this).add(params[i]);
    }
    public boolean hasService() {
        return jdoGetservice_(this) == null ? false : true ;
    }
    public boolean addService(MQService obj) {
        if (jdoGetservice_(this) == null)
            jdoSetservice_(this, new Vector());
        if (!jdoGetservice_(this).contains(obj) ){
            jdoGetservice_(this).add(obj);
            return true;
        }
        return false;
    }
    public boolean removeService(MQService obj) {
       if (jdoGetservice_(this) == null)
           jdoSetservice_(this, new Vector());
       if (jdoGetservice_(this).contains(obj)){
           jdoGetservice_(this).remove(obj);
           return true;
       }
       return false;
    }


//Relationship authInfo of type MQAuthInfo
    public MQAuthInfo[] getAuthInfo() throws AttributeNotSetException {
        // This follows the same get, set, add and remove rules as nameList.
        if (jdoGetauthInfo_(this) == null)
            throw new AttributeNotSetException();
      MQAuthInfo[] toReturn = new MQAuthInfo[jdoGetauthInfo_(this).size()];
      Iterator iter = jdoGetauthInfo_(this).iterator();
      for (int i = 0; iter.hasNext(); i++) {
          toReturn[i] = (MQAuthInfo) iter.next();
      }
      return toReturn;
    }
    public void setAuthInfo(MQAuthInfo[] params) {
          jdoSetauthInfo_(this, new Vector());
        for(int i=0; i<params.length; i++)
            jdoGetauthInfo_(this).add(params[i]);
    }
    public boolean hasAuthInfo() {
        return jdoGetauthInfo_(this) == null ? false : true ;
    }
    public boolean addAuthInfo(MQAuthInfo obj) {
        if (jdoGetauthInfo_(this) == null)
            jdoSetauthInfo_(this, new Vector());
        if (!jdoGetauthInfo_(this).contains(obj) ){
            jdoGetauthInfo_(this).add(obj);
            return true;
        }
        return false;
    }
    public boolean removeAuthInfo(MQAuthInfo obj) {
       if (jdoGetauthInfo_(this) == null)
           jdoSetauthInfo_(this, new Vector());
       if (jdoGetauthInfo_(this).contains(obj)){
           jdoGetauthInfo_(this).remove(obj);
           return true;
       }
       return false;
    }

//Relationship clusters of type MQCluster
    public MQCluster[] getClusters() throws AttributeNotSetException {
        // This follows the same get, set, add and remove rules as nameList.
        if (jdoGetclusters_(this) == null)
            throw new AttributeNotSetException();
      MQCluster[] toReturn = new MQCluster[jdoGetclusters_(this).size()];
      Iterator iter = jdoGetclusters_(this).iterator();
      for (int i = 0; iter.hasNext(); i++) {
          toReturn[i] = (MQCluster) iter.next();
      }
      return toReturn;
    }
    public void setClusters(MQCluster[] params) {
          jdoSetclusters_(this, new Vector());
        for(int i=0; i<params.length; i++)
            jdoGetclusters_(this).add(params[i]);
    }
    public boolean hasClusters() {
        return jdoGetclusters_(this) == null ? false : true ;
    }
    public boolean addClusters(MQCluster obj) {
        if (jdoGetclusters_(this) == null)
            jdoSetclusters_(this, new Vector());
        if (!jdoGetclusters_(this).contains(obj) ){
            jdoGetclusters_(this).add(obj);
            return true;
        }
        return false;
    }
    public boolean removeClusters(MQCluster obj) {
       if (jdoGetclusters_(this) == null)
           jdoSetclusters_(this, new Vector());
       if (jdoGetclusters_(this).contains(obj)){
           jdoGetclusters_(this).remove(obj);
           return true;
       }
       return false;
    }

//Relationship storageClass of type MQStorageClass
    public MQStorageClass[] getStorageClass() throws AttributeNotSetException {
        // This follows the same get, set, add and remove rules as nameList.
        if (jdoGetstorageClass_(this) == null)
            throw new AttributeNotSetException();
      MQStorageClass[] toReturn = new MQStorageClass[jdoGetstorageClass_(this).size()];
      Iterator iter = jdoGetstorageClass_(this).iterator();
      for (int i = 0; iter.hasNext(); i++) {
          toReturn[i] = (MQStorageClass) iter.next();
      }
      return toReturn;
    }
    public void setStorageClass(MQStorageClass[] params) {
          jdoSetstorageClass_(this, new Vector());
        for(int i=0; i<params.length; i++)
            jdoGetstorageClass_(this).add(params[i]);
    }
    public boolean hasStorageClass() {
        return jdoGetstorageClass_(this) == null ? false : true ;
    }
    public boolean addStorageClass(MQStorageClass obj) {
        if (jdoGetstorageClass_(this) == null)
            jdoSetstorageClass_(this, new Vector());
        if (!jdoGetstorageClass_(this).contains(obj) ){
            jdoGetstorageClass_(this).add(obj);
            return true;
        }
        return false;
    }
    public boolean removeStorageClass(MQStorageClass obj) {
       if (jdoGetstorageClass_(this) == null)
           jdoSetstorageClass_(this, new Vector());
       if (jdoGetstorageClass_(this).contains(obj)){
           jdoGetstorageClass_(this).remove(obj);
           return true;
       }
       return false;
    }


//Attribute dataPath of type String [optional]
    public String getDataPath() throws AttributeNotSetException {
        // A null value means unset and throws AttributeNotSetException, as with the other optional
        // attributes.
        if (jdoGetdataPath_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetdataPath_(this);
    }

}
