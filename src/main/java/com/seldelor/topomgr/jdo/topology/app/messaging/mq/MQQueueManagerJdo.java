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
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService;
import com.seldelor.platform.model.topology.app.messaging.mq.MQPageSet;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import javax.jdo.PersistenceManager;
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import java.util.Set;
import com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitLocal;
import com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool;
import com.seldelor.platform.model.topology.app.messaging.mq.MQChannel;
import com.seldelor.platform.model.topology.app.messaging.mq.MQListener;
import com.seldelor.platform.model.topology.app.messaging.mq.MQProcess;
import com.seldelor.platform.model.topology.app.messaging.mq.MQReceiverChannel;
import com.seldelor.platform.model.topology.app.messaging.mq.MQSenderChannel;
import com.seldelor.platform.model.topology.relation.Accesses;
import com.seldelor.platform.model.topology.relation.Advertises;
import com.seldelor.platform.model.topology.relation.Authorizes;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.topology.relation.Manages;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import java.io.IOException;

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

	/**
	 * A null argument clears the attribute, so hasDataPath returns false.
	 */
	public void setDataPath(String dataPath) {
	jdoSetdataPath_(this, dataPath);
}

/**
 * Checks only for non-null. An empty string counts as set.
 */
public boolean hasDataPath() {
	return this.jdoGetdataPath_(this) != null;
}

/**
 * Same not-set contract as every getter here: a null stored value throws instead of returning
 * null.
 */
public java.lang.String getClusterWorkloadUseQueue()
	throws com.seldelor.platform.model.AttributeNotSetException {
	if (this.jdoGetclusterWorkloadUseQueue_(this) == null) {
	    throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return this.jdoGetclusterWorkloadUseQueue_(this);
}

/**
 * A null argument clears the attribute, so hasClusterWorkloadUseQueue returns false again.
 */
public void setClusterWorkloadUseQueue(String clusterWorkloadUseQueue) {
	jdoSetclusterWorkloadUseQueue_(this, clusterWorkloadUseQueue);
}

public boolean hasClusterWorkloadUseQueue() {
	return this.jdoGetclusterWorkloadUseQueue_(this) != null;
}

/**
 * An unset list throws, while a set but empty list returns a zero-length array. Callers that need
 * to tell these apart should check hasProcess.
 */
public com.seldelor.platform.model.topology.app.messaging.mq.MQProcess[] getProcess()
	throws com.seldelor.platform.model.AttributeNotSetException {
	if (this.jdoGetprocess_(this) == null) {
	    throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	// The array is sized from size() and then filled by iteration, so the list must not change
	// between these two steps. The array is new on each call, but its elements are the stored
	// objects themselves.
	com.seldelor.platform.model.topology.app.messaging.mq.MQProcess[] result = new com.seldelor.platform.model.topology.app.messaging.mq.MQProcess[this.jdoGetprocess_(this).size()];
	java.util.Iterator iter = this.jdoGetprocess_(this).iterator();
	int i = 0;
	while (iter.hasNext()) {
	    // Each element is cast on the way out. Anything of another type in the stored list fails
	    // here with ClassCastException.
	    result[i] = (com.seldelor.platform.model.topology.app.messaging.mq.MQProcess) iter.next();
	    i++;
	}	

	return result;
}

public void setProcess(com.seldelor.platform.model.topology.app.messaging.mq.MQProcess[] processes) {
	// The attribute is replaced by a new empty Vector before any element is copied. If processes
	// is null, the loop throws NullPointerException after the old list has already been dropped,
	// leaving an empty but set attribute.
	jdoSetprocess_(this, new java.util.Vector());
	// Elements are copied in array order, with no duplicate check, unlike addProcess. For example,
	// [a, b, a] stores three entries and getProcess returns length 3. Null elements are stored as
	// given.
	for (int i=0; i < processes.length; i++) {
		jdoGetprocess_(this).add(processes[i]);
	}
}

public boolean hasProcess() {
	return this.jdoGetprocess_(this) != null;
}

public boolean addProcess(com.seldelor.platform.model.topology.app.messaging.mq.MQProcess process) {
	// A first add creates the list, so hasProcess becomes true even though the attribute was never
	// set.
	if (this.jdoGetprocess_(this) == null) {
		jdoSetprocess_(this,  new java.util.Vector());
	} 
	// Duplicates are detected with equals via contains. The return value is true only when the
	// list grew.
	if (!this.jdoGetprocess_(this).contains(process)) {
		this.jdoGetprocess_(this).add(process);
		return true;
	} 
	return false;	
}

public boolean removeProcess(com.seldelor.platform.model.topology.app.messaging.mq.MQProcess process) {
	// Even when nothing is set, remove leaves an empty Vector behind. After removeProcess on an
	// unset attribute, hasProcess returns true and getProcess returns an empty array instead of
	// throwing.
	if (this.jdoGetprocess_(this) == null) {
		jdoSetprocess_(this,  new java.util.Vector());
	} 
	if (this.jdoGetprocess_(this).contains(process)) {
		// Vector.remove(Object) removes only the first equal element. After setProcess([a, b, a]),
		// removeProcess(a) leaves [b, a] and returns true.
		this.jdoGetprocess_(this).remove(process);
		return true;
	}
	return false;
}

public com.seldelor.platform.model.topology.app.messaging.mq.MQSenderChannel[] getMqsenderchannel()
	throws com.seldelor.platform.model.AttributeNotSetException {
	if (this.jdoGetmqsenderchannel_(this) == null) {
	    throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	com.seldelor.platform.model.topology.app.messaging.mq.MQSenderChannel[] result = new com.seldelor.platform.model.topology.app.messaging.mq.MQSenderChannel[this.jdoGetmqsenderchannel_(this).size()];
	java.util.Iterator iter = this.jdoGetmqsenderchannel_(this).iterator();
	int i = 0;
	while (iter.hasNext()) {
	    result[i] = (com.seldelor.platform.model.topology.app.messaging.mq.MQSenderChannel) iter.next();
	    i++;
	}	

	return result;
}

/**
 * Same replace-then-copy rules as setProcess: the list is cleared first, duplicates are kept, and
 * a null array throws after clearing.
 */
public void setMqsenderchannel(com.seldelor.platform.model.topology.app.messaging.mq.MQSenderChannel[] mqSenderChannel) {
	jdoSetmqsenderchannel_(this, new java.util.Vector());
	for (int i=0; i < mqSenderChannel.length; i++) {
		jdoGetmqsenderchannel_(this).add(mqSenderChannel[i]);
	}
}

public boolean hasMqsenderchannel() {
	return this.jdoGetmqsenderchannel_(this) != null;
}

/**
 * Lazily creates the list and adds only if no equal channel is present.
 */
public boolean addMqsenderchannel(com.seldelor.platform.model.topology.app.messaging.mq.MQSenderChannel mqsenderchannel) {
	if (this.jdoGetmqsenderchannel_(this) == null) {
		jdoSetmqsenderchannel_(this,  new java.util.Vector());
	} 
	if (!this.jdoGetmqsenderchannel_(this).contains(mqsenderchannel)) {
		this.jdoGetmqsenderchannel_(this).add(mqsenderchannel);
		return true;
	} 
	return false;	
}

/**
 * An unset attribute becomes an empty list even when nothing was removed.
 */
public boolean removeMqsenderchannel(com.seldelor.platform.model.topology.app.messaging.mq.MQSenderChannel mqsenderchannel) {
	if (this.jdoGetmqsenderchannel_(this) == null) {
		jdoSetmqsenderchannel_(this,  new java.util.Vector());
	} 
	if (this.jdoGetmqsenderchannel_(this).contains(mqsenderchannel)) {
		this.jdoGetmqsenderchannel_(this).remove(mqsenderchannel);
		return true;
	}
	return false;
}

/**
 * The method name is spelled as declared by MQQueueManager. Renaming it here breaks the interface.
 */
public boolean getDefautlQueue()
	throws com.seldelor.platform.model.AttributeNotSetException {
	if (this.jdoGetdefautlQueue_(this) == null) {
	    throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	// The stored Boolean is auto-unboxed. This is safe because null was rejected just above.
	return this.jdoGetdefautlQueue_(this);
}

public void setDefautlQueue(boolean defautlQueue) {
	// Primitive setters always store a non-null wrapper. Once set, these attributes cannot be
	// cleared through their setter.
	jdoSetdefautlQueue_(this, new Boolean(defautlQueue));
}

public boolean hasDefautlQueue() {
	return this.jdoGetdefautlQueue_(this) != null;
}

public com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool[] getBufferPool()
	throws com.seldelor.platform.model.AttributeNotSetException {
	if (this.jdoGetbufferPool_(this) == null) {
	    throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool[] result = new com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool[this.jdoGetbufferPool_(this).size()];
	java.util.Iterator iter = this.jdoGetbufferPool_(this).iterator();
	int i = 0;
	while (iter.hasNext()) {
	    result[i] = (com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool) iter.next();
	    i++;
	}	

	return result;
}

/**
 * Replaces the buffer pool list with a copy of the array, keeping order and duplicates.
 */
public void setBufferPool(com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool[] bufferPool) {
	jdoSetbufferPool_(this, new java.util.Vector());
	for (int i=0; i < bufferPool.length; i++) {
		jdoGetbufferPool_(this).add(bufferPool[i]);
	}
}	

public boolean hasBufferPool() {
	return this.jdoGetbufferPool_(this) != null;	
}

public boolean addBufferPool(com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool bufferPool) {
	if (this.jdoGetbufferPool_(this) == null) {
		jdoSetbufferPool_(this, new java.util.Vector());
	}
	if (!this.jdoGetbufferPool_(this).contains(bufferPool)) {
		this.jdoGetbufferPool_(this).add(bufferPool);	
		return true;
	}
	return false;
}

/**
 * Same side effect as removeProcess: unset becomes an empty, set list.
 */
public boolean removeBufferPool(com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool bufferPool) {
	if (this.jdoGetbufferPool_(this) == null) {
		jdoSetbufferPool_(this, new java.util.Vector());
	}
	if (this.jdoGetbufferPool_(this).contains(bufferPool)) {
		this.jdoGetbufferPool_(this).remove(bufferPool);
		return true;
	}
	return false;
}	

public com.seldelor.platform.model.topology.app.messaging.mq.MQChannel[] getChannels()
	throws com.seldelor.platform.model.AttributeNotSetException {
	if (this.jdoGetchannels_(this) == null) {
	    throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	com.seldelor.platform.model.topology.app.messaging.mq.MQChannel[] result = new com.seldelor.platform.model.topology.app.messaging.mq.MQChannel[this.jdoGetchannels_(this).size()];
	java.util.Iterator iter = this.jdoGetchannels_(this).iterator();
	int i = 0;
	while (iter.hasNext()) {
	    result[i] = (com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) iter.next();
	    i++;
	}	

	return result;
}

/**
 * Replaces the whole channel list. Sender and receiver channels are held in their own lists and
 * are not touched here.
 */
public void setChannels(com.seldelor.platform.model.topology.app.messaging.mq.MQChannel[] channels) {
	jdoSetchannels_(this, new java.util.Vector());
	for (int i=0; i < channels.length; i++) {
		jdoGetchannels_(this).add(channels[i]);
	}
}

public boolean hasChannels() {
	return this.jdoGetchannels_(this) != null;
}

/**
 * Returns false when an equal channel is already present.
 */
public boolean addChannels(com.seldelor.platform.model.topology.app.messaging.mq.MQChannel channel) {
	if (this.jdoGetchannels_(this) == null) {
		jdoSetchannels_(this,  new java.util.Vector());
	} 
	if (!this.jdoGetchannels_(this).contains(channel)) {
		this.jdoGetchannels_(this).add(channel);
		return true;
	} 
	return false;	
}

public boolean removeChannels(com.seldelor.platform.model.topology.app.messaging.mq.MQChannel channel) {
	if (this.jdoGetchannels_(this) == null) {
		jdoSetchannels_(this,  new java.util.Vector());
	} 
	if (this.jdoGetchannels_(this).contains(channel)) {
		this.jdoGetchannels_(this).remove(channel);
		return true;
	}
	return false;
}

public MQInstallableService[] getMqinstallableservice()
	throws com.seldelor.platform.model.AttributeNotSetException {
	if (this.jdoGetmqinstallableservice_(this) == null) {
	    throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	MQInstallableService[] result = new MQInstallableService[this.jdoGetmqinstallableservice_(this).size()];
	java.util.Iterator iter = this.jdoGetmqinstallableservice_(this).iterator();
	int i = 0;
	while (iter.hasNext()) {
	    result[i] = (MQInstallableService) iter.next();
	    i++;
	}	

	return result;
}

/**
 * A null array throws after the old list is already replaced.
 */
public void setMqinstallableservice(MQInstallableService[] mqInstallableService) {
	jdoSetmqinstallableservice_(this, new java.util.Vector());
	for (int i=0; i < mqInstallableService.length; i++) {
		jdoGetmqinstallableservice_(this).add(mqInstallableService[i]);
	}
}

public boolean hasMqinstallableservice() {
	return this.jdoGetmqinstallableservice_(this) != null;
}

public boolean addMqinstallableservice(MQInstallableService mqinstallableservice) {
	if (this.jdoGetmqinstallableservice_(this) == null) {
		jdoSetmqinstallableservice_(this,  new java.util.Vector());
	} 
	if (!this.jdoGetmqinstallableservice_(this).contains(mqinstallableservice)) {
		this.jdoGetmqinstallableservice_(this).add(mqinstallableservice);
		return true;
	} 
	return false;	
}

public boolean removeMqinstallableservice(MQInstallableService mqinstallableservice) {
	if (this.jdoGetmqinstallableservice_(this) == null) {
		jdoSetmqinstallableservice_(this,  new java.util.Vector());
	} 
	if (this.jdoGetmqinstallableservice_(this).contains(mqinstallableservice)) {
		this.jdoGetmqinstallableservice_(this).remove(mqinstallableservice);
		return true;
	}
	return false;
}

public int getQueueManagerStatus()
	throws com.seldelor.platform.model.AttributeNotSetException {
	if (this.jdoGetqueueManagerStatus_(this) == null) {
	    throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	// The Integer is auto-unboxed after the null check, so any int value set earlier comes back
	// unchanged.
	return this.jdoGetqueueManagerStatus_(this);
}

public void setQueueManagerStatus(int queueManagerStatus) {
	jdoSetqueueManagerStatus_(this, new Integer(queueManagerStatus));
}

public boolean hasQueueManagerStatus() {
	return this.jdoGetqueueManagerStatus_(this) != null;
}

public boolean getStartCommandServer()
	throws com.seldelor.platform.model.AttributeNotSetException {
	if (this.jdoGetstartCommandServer_(this) == null) {
	    throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return this.jdoGetstartCommandServer_(this);
}

public void setStartCommandServer(boolean startCommandServer) {
	jdoSetstartCommandServer_(this, new Boolean(
			startCommandServer));
}

public boolean hasStartCommandServer() {
	return this.jdoGetstartCommandServer_(this) != null;
}

public com.seldelor.platform.model.topology.app.messaging.mq.MQListener[] getListeners()
	throws com.seldelor.platform.model.AttributeNotSetException {
	if (this.jdoGetlisteners_(this) == null) {
	    throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	com.seldelor.platform.model.topology.app.messaging.mq.MQListener[] result = new com.seldelor.platform.model.topology.app.messaging.mq.MQListener[this.jdoGetlisteners_(this).size()];
	java.util.Iterator iter = this.jdoGetlisteners_(this).iterator();
	int i = 0;
	while (iter.hasNext()) {
	    result[i] = (com.seldelor.platform.model.topology.app.messaging.mq.MQListener) iter.next();
	    i++;
	}	

	return result;
}

/**
 * Replaces the listener list in array order. Duplicates are kept.
 */
public void setListeners(com.seldelor.platform.model.topology.app.messaging.mq.MQListener[] listeners) {
	jdoSetlisteners_(this, new java.util.Vector());
	for (int i=0; i < listeners.length; i++) {
		jdoGetlisteners_(this).add(listeners[i]);
	}
}

public boolean hasListeners() {
	return this.jdoGetlisteners_(this) != null;
}

/**
 * Adds only if no equal listener is present, creating the list if needed.
 */
public boolean addListeners(com.seldelor.platform.model.topology.app.messaging.mq.MQListener listener) {
	if (this.jdoGetlisteners_(this) == null) {
		jdoSetlisteners_(this,  new java.util.Vector());
	} 
	if (!this.jdoGetlisteners_(this).contains(listener)) {
		this.jdoGetlisteners_(this).add(listener);
		return true;
	} 
	return false;	
}

public boolean removeListeners(com.seldelor.platform.model.topology.app.messaging.mq.MQListener listener) {
	if (this.jdoGetlisteners_(this) == null) {
		jdoSetlisteners_(this,  new java.util.Vector());
	} 
	if (this.jdoGetlisteners_(this).contains(listener)) {
		this.jdoGetlisteners_(this).remove(listener);
		return true;
	}
	return false;
}

public int getLogWriteIntegrity()
	throws com.seldelor.platform.model.AttributeNotSetException {
	if (this.jdoGetlogWriteIntegrity_(this) == null) {
	    throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return this.jdoGetlogWriteIntegrity_(this);
}

public void setLogWriteIntegrity(int logWriteIntegrity) {
	jdoSetlogWriteIntegrity_(this, new Integer(logWriteIntegrity));
}

public boolean hasLogWriteIntegrity() {
	return this.jdoGetlogWriteIntegrity_(this) != null;
}

public boolean getChannelAutoDefinition()
	throws com.seldelor.platform.model.AttributeNotSetException {
	if (this.jdoGetchannelAutoDefinition_(this) == null) {
	    throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return this.jdoGetchannelAutoDefinition_(this);
}

public void setChannelAutoDefinition(boolean channelAutoDefinition) {
	jdoSetchannelAutoDefinition_(this, new Boolean(
			channelAutoDefinition));
}

public boolean hasChannelAutoDefinition() {
	return this.jdoGetchannelAutoDefinition_(this) != null;
}

public MQPageSet[] getPageSet()
	throws com.seldelor.platform.model.AttributeNotSetException {
	if (this.jdoGetpageSet_(this) == null) {
	    throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	MQPageSet[] result = new MQPageSet[this.jdoGetpageSet_(this).size()];
	java.util.Iterator iter = this.jdoGetpageSet_(this).iterator();
	int i = 0;
	while (iter.hasNext()) {
	    result[i] = (MQPageSet) iter.next();
	    i++;
	}	

	return result;
}

/**
 * Replaces the page set list. A zero-length array leaves it set but empty.
 */
public void setPageSet(MQPageSet[] pageSet) {
	jdoSetpageSet_(this, new java.util.Vector());
	for (int i=0; i < pageSet.length; i++) {
		jdoGetpageSet_(this).add(pageSet[i]);
	}
}

public boolean hasPageSet() {
	return this.jdoGetpageSet_(this) != null;
}

/**
 * Returns true only when the page set was actually appended.
 */
public boolean addPageSet(MQPageSet pageSet) {
	if (this.jdoGetpageSet_(this) == null) {
		jdoSetpageSet_(this,  new java.util.Vector());
	} 
	if (!this.jdoGetpageSet_(this).contains(pageSet)) {
		this.jdoGetpageSet_(this).add(pageSet);
		return true;
	} 
	return false;	
}

public boolean removePageSet(MQPageSet pageSet) {
	if (this.jdoGetpageSet_(this) == null) {
		jdoSetpageSet_(this,  new java.util.Vector());
	} 
	if (this.jdoGetpageSet_(this).contains(pageSet)) {
		this.jdoGetpageSet_(this).remove(pageSet);
		return true;
	}
	return false;
}

public java.lang.String getRepository()
	throws com.seldelor.platform.model.AttributeNotSetException {
	if (this.jdoGetrepository_(this) == null) {
	    throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return this.jdoGetrepository_(this);
}

public void setRepository(String repository) {
	jdoSetrepository_(this, repository);
}

public boolean hasRepository() {
	return this.jdoGetrepository_(this) != null;
}

public java.lang.String getRepositoryType()
	throws com.seldelor.platform.model.AttributeNotSetException {
	if (this.jdoGetrepositoryType_(this) == null) {
	    throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return this.jdoGetrepositoryType_(this);
}

public void setRepositoryType(String repositoryType) {
	jdoSetrepositoryType_(this, repositoryType);
}

public boolean hasRepositoryType() {
	return this.jdoGetrepositoryType_(this) != null;
}

public java.lang.String getSSLKeyRepository()
	throws com.seldelor.platform.model.AttributeNotSetException {
	if (this.jdoGetSSLKeyRepository_(this) == null) {
	    throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return this.jdoGetSSLKeyRepository_(this);
}

public void setSSLKeyRepository(String sslKeyRepository) {
	jdoSetSSLKeyRepository_(this, sslKeyRepository);
}

public boolean hasSSLKeyRepository() {
	return this.jdoGetSSLKeyRepository_(this) != null;
}

public long getTriggerInterval()
	throws com.seldelor.platform.model.AttributeNotSetException {
	if (this.jdoGettriggerInterval_(this) == null) {
	    throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	// Unboxed explicitly with longValue. Full 64-bit range is kept, for example 5000L is returned
	// as 5000.
	return this.jdoGettriggerInterval_(this).longValue();
}

public void setTriggerInterval(long triggerInterval) {
	jdoSettriggerInterval_(this, new java.lang.Long(
			triggerInterval));
}

public boolean hasTriggerInterval() {
	return this.jdoGettriggerInterval_(this) != null;
}

public java.lang.String getRepositoryNameList()
	throws com.seldelor.platform.model.AttributeNotSetException {
	if (this.jdoGetrepositoryNameList_(this) == null) {
	    throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return this.jdoGetrepositoryNameList_(this);
}

public void setRepositoryNameList(String repositoryNameList) {
	jdoSetrepositoryNameList_(this, repositoryNameList);
}

public boolean hasRepositoryNameList() {
	return this.jdoGetrepositoryNameList_(this) != null;
}

public com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation getInstallation()
	throws com.seldelor.platform.model.AttributeNotSetException {
	if (this.jdoGetinstallation_(this) == null) {
	    throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return this.jdoGetinstallation_(this);
}

/**
 * Only MQInstallationJdo instances can be stored. Any other MQInstallation implementation makes
 * the cast throw ClassCastException. A null passes the cast and clears the attribute.
 */
public void setInstallation(com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation installation) {
	// The stored reference is the caller's object, not a copy.
	jdoSetinstallation_(this, (MQInstallationJdo)installation);
}

public boolean hasInstallation() {
	return this.jdoGetinstallation_(this) != null;
}

public java.lang.String getExitsDefaultPath()
	throws com.seldelor.platform.model.AttributeNotSetException {
	if (this.jdoGetexitsDefaultPath_(this) == null) {
	    throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return this.jdoGetexitsDefaultPath_(this);
}

public void setExitsDefaultPath(String exitsDefaultPath) {
	jdoSetexitsDefaultPath_(this, exitsDefaultPath);
}

public boolean hasExitsDefaultPath() {
	return this.jdoGetexitsDefaultPath_(this) != null;
}

public com.seldelor.platform.model.topology.app.messaging.mq.MQReceiverChannel[] getMqreceiverchannel()
	throws com.seldelor.platform.model.AttributeNotSetException {
	if (this.jdoGetmqreceiverchannel_(this) == null) {
	    throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	com.seldelor.platform.model.topology.app.messaging.mq.MQReceiverChannel[] result = new com.seldelor.platform.model.topology.app.messaging.mq.MQReceiverChannel[this.jdoGetmqreceiverchannel_(this).size()];
	java.util.Iterator iter = this.jdoGetmqreceiverchannel_(this).iterator();
	int i = 0;
	while (iter.hasNext()) {
	    result[i] = (com.seldelor.platform.model.topology.app.messaging.mq.MQReceiverChannel) iter.next();
	    i++;
	}	

	return result;
}

/**
 * Receiver channels are held separately from mqsenderchannel and channels. Setting one list leaves
 * the others alone.
 */
public void setMqreceiverchannel(com.seldelor.platform.model.topology.app.messaging.mq.MQReceiverChannel[] mqreceiverchannel) {
	jdoSetmqreceiverchannel_(this, new java.util.Vector());
	for (int i=0; i < mqreceiverchannel.length; i++) {
		jdoGetmqreceiverchannel_(this).add(mqreceiverchannel[i]);
	}
}

public boolean hasMqreceiverchannel() {
	return this.jdoGetmqreceiverchannel_(this) != null;
}

public boolean addMqreceiverchannel(com.seldelor.platform.model.topology.app.messaging.mq.MQReceiverChannel mqreceiverchannel) {
	if (this.jdoGetmqreceiverchannel_(this) == null) {
		jdoSetmqreceiverchannel_(this,  new java.util.Vector());
	} 
	if (!this.jdoGetmqreceiverchannel_(this).contains(mqreceiverchannel)) {
		this.jdoGetmqreceiverchannel_(this).add(mqreceiverchannel);
		return true;
	} 
	return false;	
}

public boolean removeMqreceiverchannel(com.seldelor.platform.model.topology.app.messaging.mq.MQReceiverChannel mqreceiverchannel) {
	if (this.jdoGetmqreceiverchannel_(this) == null) {
		jdoSetmqreceiverchannel_(this,  new java.util.Vector());
	} 
	if (this.jdoGetmqreceiverchannel_(this).contains(mqreceiverchannel)) {
		this.jdoGetmqreceiverchannel_(this).remove(mqreceiverchannel);
		return true;
	}
	return false;
}

public boolean getStartChannelInitiator()
	throws com.seldelor.platform.model.AttributeNotSetException {
	if (this.jdoGetstartChannelInitiator_(this) == null) {
	    throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return this.jdoGetstartChannelInitiator_(this);
}

/**
 * The value is stored under startChannelInitiator whatever the parameter is named.
 */
public void setStartChannelInitiator(boolean starChannelInitiator) {
	jdoSetstartChannelInitiator_(this, new Boolean(
			starChannelInitiator));
}

public boolean hasStartChannelInitiator() {
	return this.jdoGetstartChannelInitiator_(this) != null;
}

/**
 * A separate attribute from exitsDefaultPath. Neither getter falls back to the other when one is
 * unset.
 */
public java.lang.String getExitsDefaultPath64()
	throws com.seldelor.platform.model.AttributeNotSetException {
	if (this.jdoGetexitsDefaultPath64_(this) == null) {
	    throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return this.jdoGetexitsDefaultPath64_(this);
}

public void setExitsDefaultPath64(String exitsDefaultPath64) {
	jdoSetexitsDefaultPath64_(this, exitsDefaultPath64);
}

public boolean hasExitsDefaultPath64() {
	return this.jdoGetexitsDefaultPath64_(this) != null;
}

public java.lang.String getQueueManagerIdentifier()
	throws com.seldelor.platform.model.AttributeNotSetException {
	if (this.jdoGetqueueManagerIdentifier_(this) == null) {
	    throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	return this.jdoGetqueueManagerIdentifier_(this);
}

public void setQueueManagerIdentifier(String queueManagerIdentifier) {
	jdoSetqueueManagerIdentifier_(this, queueManagerIdentifier);
}

public boolean hasQueueManagerIdentifier() {
	return this.jdoGetqueueManagerIdentifier_(this) != null;
}

public com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitLocal[] getExitLocal()
	throws com.seldelor.platform.model.AttributeNotSetException {
	if (this.jdoGetexitLocal_(this) == null) {
	    throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitLocal[] result = new com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitLocal[this.jdoGetexitLocal_(this).size()];
	java.util.Iterator iter = this.jdoGetexitLocal_(this).iterator();
	int i = 0;
	while (iter.hasNext()) {
	    result[i] = (com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitLocal) iter.next();
	    i++;
	}	

	return result;
}

/**
 * Replaces the exit list with the array's elements in order, duplicates included.
 */
public void setExitLocal(com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitLocal[] exitLocals) {
	jdoSetexitLocal_(this, new java.util.Vector());
	for (int i=0; i < exitLocals.length; i++) {
		jdoGetexitLocal_(this).add(exitLocals[i]);
	}
}

public boolean hasExitLocal() {
	return this.jdoGetexitLocal_(this) != null;
}

public boolean addExitLocal(com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitLocal exitLocal) {
	if (this.jdoGetexitLocal_(this) == null) {
		jdoSetexitLocal_(this,  new java.util.Vector());
	} 
	if (!this.jdoGetexitLocal_(this).contains(exitLocal)) {
		this.jdoGetexitLocal_(this).add(exitLocal);
		return true;
	} 
	return false;	
}

/**
 * An unset list becomes an empty one before the contains check.
 */
public boolean removeExitLocal(com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitLocal exitLocal) {
	if (this.jdoGetexitLocal_(this) == null) {
		jdoSetexitLocal_(this,  new java.util.Vector());
	} 
	if (this.jdoGetexitLocal_(this).contains(exitLocal)) {
		this.jdoGetexitLocal_(this).remove(exitLocal);
		return true;
	}
	return false;
}

   /**
    * Throws when the stored value is null. hasMaxMessageLength() reports the same condition
    * without throwing.
    */
   public long getMaxMessageLength () throws AttributeNotSetException
   {
      if (jdoGetmaxMessageLength_(this)==null)
         throw new AttributeNotSetException();
      else
         return jdoGetmaxMessageLength_(this).longValue();
   }

   public void setMaxMessageLength (long value)
   {
      // Always stores a non-null value, so after any call hasMaxMessageLength() returns true. This
      // setter cannot clear the attribute.
      jdoSetmaxMessageLength_(this, new Long(value));
   }

   public boolean hasMaxMessageLength ()
   {
      return jdoGetmaxMessageLength_(this)!=null;
   }

   public boolean getDefault () throws AttributeNotSetException
   {
      if (jdoGetdefault_(this)==null)
         throw new AttributeNotSetException();
      else
         return jdoGetdefault_(this).booleanValue();
   }

   public void setDefault (boolean value)
   {
      jdoSetdefault_(this, new Boolean(value));
   }

   public boolean hasDefault ()
   {
      return jdoGetdefault_(this)!=null;
   }

   public boolean getSystem () throws AttributeNotSetException
   {
      if (jdoGetsystem_(this)==null)
         throw new AttributeNotSetException();
      else
         return jdoGetsystem_(this).booleanValue();
   }

   public void setSystem (boolean value)
   {
      jdoSetsystem_(this, new Boolean(value));
   }

   public boolean hasSystem ()
   {
      return jdoGetsystem_(this)!=null;
   }

   public boolean getIsValid () throws AttributeNotSetException
   {
      if (jdoGetisValid_(this)==null)
         throw new AttributeNotSetException();
      else
         return jdoGetisValid_(this).booleanValue();
   }

   public void setIsValid (boolean value)
   {
      jdoSetisValid_(this, new Boolean(value));
   }

   public boolean hasIsValid ()
   {
      return jdoGetisValid_(this)!=null;
   }

   /**
     * Returns a Collection of all MQQueueManagerJdos in the database
     *
     * @param ctx the TopologyActionContext associated with the request
     * @param excludeSubclass whether or not to include JDOs of subclasses
     * @return a Collection of MQQueueManagerJdos cast as Objects
     */
   public static Collection getAll(TopologyActionContext ctx, boolean
       excludeSubclass) {

      PersistenceManager pm = ctx.getPersistenceManager();  

        // Uses the persistence manager and version carried by the request context.
        return getAll(MQQueueManagerJdo.class, ctx.getVersion(),
             excludeSubclass, pm);
   }

   /**
     * Returns a Collection of all MQQueueManagerJdos in the database
     * for the run id of the current request
     *
     * @param ctx the TopologyActionContext associated with the request
     * @param excludeSubclass whether or not to include JDOs of subclasses
     * @return a Collection of MQQueueManagerJdos cast as Objects
     */
   public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
   {
      PersistenceManager pm = ctx.getPersistenceManager();  

      // Same as getAll but restricted to the run id of the current request.
      return getAllWithRunId(MQQueueManagerJdo.class, ctx.getVersion(),
                                     ctx.getRequestContext().getRunId(), excludeSubclass, pm);
   }    

   /**
     * Garbage collection of MQQueueManagerJdos.
     */
   public static void gcJdo(TopologyActionContext ctx)
   {
        // Garbage-collects JDOs of this class for the context's version.
        gcJdo(MQQueueManagerJdo.class, ctx.getVersion(), ctx);
   }

   /**
     * GetAllAttributes() creates a hashmap of all the attributes for this
     * object.
     */
   @Override
   @SuppressWarnings("unchecked")
   public Map getAllAttributes ()
   {
      // Adds to the superclass map only the attributes that are set. Unset ones produce no key
      // rather than a null value, and primitives are boxed. Each attribute has its own try so a
      // failure on one is logged and only that key is skipped.
      Map attributes = super.getAllAttributes();

      //Populate the Hash map
      try{
         if( hasLogDefaultPath() )
            attributes.put( "logDefaultPath", getLogDefaultPath() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasDeadLetterQueue() )
            attributes.put( "deadLetterQueue", getDeadLetterQueue() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasNameList() )
            attributes.put( "nameList", getNameList() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasQueues() )
            attributes.put( "queues", getQueues() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasService() )
            attributes.put( "service", getService() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasAuthInfo() )
            attributes.put( "authInfo", getAuthInfo() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasClusters() )
            attributes.put( "clusters", getClusters() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasStorageClass() )
            attributes.put( "storageClass", getStorageClass() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasDataPath() )
            attributes.put( "dataPath", getDataPath() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasClusterWorkloadUseQueue() )
            attributes.put( "clusterWorkloadUseQueue", getClusterWorkloadUseQueue() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasProcess() )
            attributes.put( "process", getProcess() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasMqsenderchannel() )
            attributes.put( "mqsenderchannel", getMqsenderchannel() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasDefautlQueue() )
            attributes.put( "defautlQueue", new Boolean( getDefautlQueue() ) );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasBufferPool() )
            attributes.put( "bufferPool", getBufferPool() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasChannels() )
            attributes.put( "channels", getChannels() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasMqinstallableservice() )
            attributes.put( "mqinstallableservice", getMqinstallableservice() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasQueueManagerStatus() )
            attributes.put( "queueManagerStatus", new Integer( getQueueManagerStatus() ) );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasStartCommandServer() )
            attributes.put( "startCommandServer", new Boolean( getStartCommandServer() ) );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasListeners() )
            attributes.put( "listeners", getListeners() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasLogWriteIntegrity() )
            attributes.put( "logWriteIntegrity", new Integer( getLogWriteIntegrity() ) );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasChannelAutoDefinition() )
            attributes.put( "channelAutoDefinition", new Boolean( getChannelAutoDefinition() ) );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasPageSet() )
            attributes.put( "pageSet", getPageSet() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasRepository() )
            attributes.put( "repository", getRepository() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasRepositoryType() )
            attributes.put( "repositoryType", getRepositoryType() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasSSLKeyRepository() )
            attributes.put( "SSLKeyRepository", getSSLKeyRepository() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasTriggerInterval() )
            attributes.put( "triggerInterval", new Long( getTriggerInterval() ) );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasRepositoryNameList() )
            attributes.put( "repositoryNameList", getRepositoryNameList() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasInstallation() )
            attributes.put( "installation", getInstallation() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasExitsDefaultPath() )
            attributes.put( "exitsDefaultPath", getExitsDefaultPath() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasMqreceiverchannel() )
            attributes.put( "mqreceiverchannel", getMqreceiverchannel() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasStartChannelInitiator() )
            attributes.put( "startChannelInitiator", new Boolean( getStartChannelInitiator() ) );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasExitsDefaultPath64() )
            attributes.put( "exitsDefaultPath64", getExitsDefaultPath64() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasQueueManagerIdentifier() )
            attributes.put( "queueManagerIdentifier", getQueueManagerIdentifier() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasExitLocal() )
            attributes.put( "exitLocal", getExitLocal() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasMaxMessageLength() )
            attributes.put( "maxMessageLength", new Long( getMaxMessageLength() ) );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasDefault() )
            attributes.put( "default", new Boolean( getDefault() ) );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasSystem() )
            attributes.put( "system", new Boolean( getSystem() ) );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasIsValid() )
            attributes.put( "isValid", new Boolean( getIsValid() ) );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      //return the hashmap
      return attributes;
   }

   /**
    * Construct displayname of this CI
    */
   @Override
   public String generateDisplayName() throws AttributeNotSetException
   {
      
      // Display name rules, tried in order: host display name + ":" + name, then installation
      // display name + ":" + name, then primarySAP display name + ":" + keyName, then
      // managedSystemName alone. For example, host "h1" and name "QM1" give "h1:QM1". A fallback
      // replaces the whole result, so a host part already found is discarded.
      log_.debug("generateDisplayName() start");
      String name = "";
      String part = "";
      boolean attrNotSet = false;
      
      // find out if it is possible to construct displayName using local rules
      log_.debug("temporary hack");
      boolean disabled = false;
      disabled=false;

      if (hasHost())
      {
        // An AttributeNotSetException from the host's own display name generation is not caught
        // here and leaves this method.
        part=""+((BaseJdo)getHost()).generateDisplayName();
      }
      else
      {
         attrNotSet=true;
      }
      
      // A host that is unset or renders as an empty string sends the whole name to rule 0.
      if (attrNotSet == true || part==null || part.equals(""))
      {
        log_.debug("attribute host not set");
        name=generateDisplayNameWithNamingRule0();
         if (name==null || name.equals(""))
         {
           log_.debug("name is null or empty str.  throw AttributeNotSetException");            
        // Thrown only when every rule in the chain produced an empty string, which happens when
        // rule 2 finds no managedSystemName.
        throw new AttributeNotSetException("DisplayName cannot be generated."); 
         }
      }
      else
      {
         name+=part;
         part="";
      attrNotSet = false;
      disabled=false;

      if (hasName())
      {
        part=""+getName();
      }
      else
      {
         attrNotSet=true;
      }
      
      // A missing or empty name also falls back to rule 0, which starts over from installation.
      if (attrNotSet == true || part==null || part.equals(""))
      {
        log_.debug("attribute name not set");
        name=generateDisplayNameWithNamingRule0();
         if (name==null || name.equals(""))
         {
           log_.debug("name is null or empty str.  throw AttributeNotSetException");            
        throw new AttributeNotSetException("DisplayName cannot be generated."); 
         }
      }
      else
      {
         name+=":"+part;
         part="";
      }
      }

      //generate the displayname from concatenation of the parts
       //restrict the length of the string to 192 characters
      return purifyString( name, 192 );   
   }

   /**
    * Construct displayname of this CI for naming rule number 0
    */
   private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
   {
      
      // Rule 0 is installation display name + ":" + name. If either part is unset or empty, the
      // result of rule 1 is returned as is, with no partial text kept.
      log_.debug("generateDisplayNameWithNamingRule0() start");
      String name = "";
      String part = "";
      boolean attrNotSet = false;
      
      // find out if it is possible to construct displayName using naming rule
      boolean disabled = false;
      boolean disabledExist = false;

      disabled=false;

      if (hasInstallation())
      {
        part=""+((BaseJdo)getInstallation()).generateDisplayName();
      }
      else
      {
         attrNotSet=true;
      }
      
      if (disabled == true && disabledExist == false)
      {
         log_.debug("attribute installation is disabled and not set");
      }
      else if ((disabled == true && disabledExist == true) || attrNotSet == true || part==null || part.equals(""))
      {
        log_.debug("attribute installation not set or null value");
        name=generateDisplayNameWithNamingRule1();
         log_.debug("name0="+name);
        return name;
      }
      else
      {
         name+=part;
         part="";
      }
      attrNotSet = false;
      disabled=false;

      if (hasName())
      {
        part=""+getName();
      }
      else
      {
         attrNotSet=true;
      }
      
      if (disabled == true && disabledExist == false)
      {
         log_.debug("attribute name is disabled and not set");
      }
      else if ((disabled == true && disabledExist == true) || attrNotSet == true || part==null || part.equals(""))
      {
        log_.debug("attribute name not set or null value");
        name=generateDisplayNameWithNamingRule1();
         log_.debug("name0="+name);
        return name;
      }
      else
      {
         name+=":"+part;
         part="";
      }


      //return the dispalyname
      return name;
   }

   /**
    * Construct displayname of this CI for naming rule number 1
    */
   private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
   {
      
      // Rule 1 is primarySAP display name + ":" + keyName. If either part is unset or empty, the
      // result of rule 2 is returned.
      log_.debug("generateDisplayNameWithNamingRule1() start");
      String name = "";
      String part = "";
      boolean attrNotSet = false;
      
      // find out if it is possible to construct displayName using naming rule
      boolean disabled = false;
      boolean disabledExist = false;

      disabled=false;

      if (hasPrimarySAP())
      {
        part=""+((BaseJdo)getPrimarySAP()).generateDisplayName();
      }
      else
      {
         attrNotSet=true;
      }
      
      if (disabled == true && disabledExist == false)
      {
         log_.debug("attribute primarySAP is disabled and not set");
      }
      else if ((disabled == true && disabledExist == true) || attrNotSet == true || part==null || part.equals(""))
      {
        log_.debug("attribute primarySAP not set or null value");
        name=generateDisplayNameWithNamingRule2();
         log_.debug("name1="+name);
        return name;
      }
      else
      {
         name+=part;
         part="";
      }
      attrNotSet = false;
      disabled=false;

      if (hasKeyName())
      {
        part=""+getKeyName();
      }
      else
      {
         attrNotSet=true;
      }
      
      if (disabled == true && disabledExist == false)
      {
         log_.debug("attribute keyName is disabled and not set");
      }
      else if ((disabled == true && disabledExist == true) || attrNotSet == true || part==null || part.equals(""))
      {
        log_.debug("attribute keyName not set or null value");
        name=generateDisplayNameWithNamingRule2();
         log_.debug("name1="+name);
        return name;
      }
      else
      {
         name+=":"+part;
         part="";
      }


      //return the dispalyname
      return name;
   }

   /**
    * Construct displayname of this CI for naming rule number 2
    */
   private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException
   {
      
      // Rule 2 is the last rule. Without a managedSystemName it logs and returns an empty string,
      // and generateDisplayName turns that into AttributeNotSetException.
      log_.debug("generateDisplayNameWithNamingRule2() start");
      String name = "";
      String part = "";
      boolean attrNotSet = false;
      
      // find out if it is possible to construct displayName using naming rule
      boolean disabled = false;
      boolean disabledExist = false;

      disabled=false;

      if (hasManagedSystemName())
      {
        part=""+getManagedSystemName();
      }
      else
      {
         attrNotSet=true;
      }
      
      if (disabled == true && disabledExist == false)
      {
         log_.debug("attribute managedSystemName is disabled and not set");
      }
      else if ((disabled == true && disabledExist == true) || attrNotSet == true || part==null || part.equals(""))
      {
        log_.debug("attribute managedSystemName not set or null value");
        log_.info("unexpected error: cannot generate displayName");
      }
      else
      {
         name+=part;
         part="";
      }


      //return the dispalyname
      return name;
   }

   /**
    * create an instance of JDO based on the specified class.
    *
    * @param com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager the object to be persisted
    * @param TopologyActionContext the TopologyActionContext associated with the request
    *
    * @return an instance of the persisted JDO
    * @exception AccessException the thread does not have permission to call this method
    */
   public static MQQueueManagerJdo persistJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
   {
      // Delegates with an empty SelfTestKeyNames/GUID map.
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager, TopologyActionContext)");

      MQQueueManagerJdo returnValue = null;
            returnValue = persistJdo(obj, new HashMap(), ctx);
      
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager, TopologyActionContext)");
      return returnValue;
   }
   
   /**
    * create an instance of JDO based on the specified class.
    *
    * @param com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager the object to be persisted
    * @param Map an encoded SelfTestKeyNames/GUID map
    * @param TopologyActionContext the TopologyActionContext associated with the request
    *  
    *
    * @return an instance of the persisted JDO
    * @exception AccessException the thread does not have permission to call this method
    */
   public static MQQueueManagerJdo persistJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
   {
      // Steps in order: compute GUID results, optionally merge duplicate masters into one durable
      // CI, optionally correlate GUID aliases, persist the JDO, flush queued updates, then rewrite
      // GUIDs over JDBC. The GUID rewrite must follow the flush.
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager, Map, TopologyActionContext)");

      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap      dependencyMap = new HashMap(13);
      
      List  guidMap = null;

      {
        JdoUpdateMap updateMap = new JdoUpdateMap();

        // Any failure in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        try
        {
          guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

          // Merging runs only when both reconciliation flags are on. Either flag alone leaves the
          // GUID list as computed.
          if( (props.getReconciliationEnhancementsEnabled()) &&
          	 (props.getReconciliationMergeEnabled()) ){
          	 
              List masterGuids = getGuidMasters(obj, guidMap);

              // A null list or a single master means this CI maps to at most one existing CI, so
              // there is nothing to merge.
              if( (masterGuids == null) || (masterGuids.size() <= 1) )
              {
                // No action is needed since a merge is not required.
              }
              else
              {
              	  ArrayList masterJdos = new ArrayList();
                  for( int i = 0; i < masterGuids.size(); i++ )
                  {
                	  Guid aMasterGuid = (Guid) masterGuids.get(i);
                  	  // add(i, ...) keeps masterJdos index-aligned with masterGuids. An entry can
                  	  // be null, and the merge loop skips those.
                  	  masterJdos.add(i, getJdoByGuidInternal(aMasterGuid,ctx));
                  }
                   
                  BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                  if(durableJdo!=null) {
                  // Take the durable JDO out of the candidate list so the loop below never merges
                  // it into itself. ArrayList.remove(Object) drops only the first equal element.
                  masterJdos.remove(durableJdo);

                  // Need to make sure the durable Jdo's master GUID is at `position zero', since we use the GUID of this CI
                  // as a basis for attribute level reconciliation.
                  GuidResult gResult = getGuidResult(guidMap, obj);
                  List guids = gResult.getGuidList();
                  Guid durableGuid = durableJdo.getGuid();
                  guids.remove(durableGuid);
                  guids.add(0, durableGuid);

                  // Merge the remaining master Jdos into the durable CI.
                  for( int i = 0; i < masterJdos.size(); i++ ){
                   BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                   // Null entries are skipped so one unresolved master GUID does not stop the
                   // others from being merged.
                   if(transientJdo!=null)
                	   MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap,
                	                                0, ctx);

		            }
                  }
              }
          }
          if (props.getTopomgrGuidAliasing())
          {
              // It is gated by the same aliasing flag as updateGuids below. Any failure in guid
              // computation, merging or correlation is logged and reported as a
              // MissingKeyException, so nothing is persisted from a null or partial guidMap.
              correlateGuids(guidMap, ctx.getVersion());
          }
        }
        catch(Throwable ex)
        {
          log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);        
          throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // The merge edits queued in updateMap are not written yet. They go out together with this
        // JDO's changes in updatePersistentStore below. Each top-level call passes a fresh
        // HashSet.
        MQQueueManagerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Flush the update map to the database before continuing
        // onto the Guid updates.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing())
        {
          // The connection comes from the Kodo persistence manager of this request. The finally
          // block closes it even when updateGuids throws. That exception still propagates to the
          // caller, because a failing close() is only logged.
          Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
          try
          {
             updateGuids(guidMap, conn);
          }
          finally
          {
              try
              {
                  conn.close();
              }
              catch( Exception ex )
              {
                  log_.error( "Unexpected error", ex );
              }
          }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager, Map, TopologyActionContext)");
        return jdo;
      }
   }

	/**
	 * Persists the JDO.
	 * If an object exists in the database with this name, then update fields from obj in the existing JDO.
	 * If no object exists in the database, then create a new JDO from the obj fields.
	 * @return Persisted JDO object
	 */
	public static MQQueueManagerJdo persistJdo(MQQueueManager obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {		
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		// The updateMap is searched before the database, so an object persisted earlier in this
		// run is found here and is not created twice.
		BaseJdo existingJdo = MQQueueManagerJdo.findJdo(obj, guidMap, ctx, updateMap);
		String attrPriosFromDb = null;
		if (existingJdo == null) {
			Guid masterGuid = getTopGuid(guidMap, obj);

			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
				throw new MissingKeyException();
			}
			MQQueueManagerJdo jdo = new MQQueueManagerJdo(masterGuid,ctx);
			
			try {
				if (obj.hasSourceToken())
					stknGuidMap.put(obj.getSourceToken(),masterGuid);
				else {
					// Objects without a source token are collected as a Set of GUIDs under the ""
					// key, while tokened objects map one token to one GUID.
					if (stknGuidMap.containsKey(""))
					{
						Set s = (Set)stknGuidMap.get(""); 
						s.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("",s);
					}					
					else
					{
						Set s = new HashSet();
						s.add(masterGuid);
						stknGuidMap.put("",s);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			
			// Add to updateMap
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			
			try {
				// attrPriosFromDb is still null here because a new object has no stored
				// priorities.
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
		} else { // Update existing
			// Add to updateMap
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			// Retrieve former value of attrPrios
			if ((existingJdo != null) && (existingJdo.hasAttrPrios())) {
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null) {
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}
			
			try {
				if (obj.hasSourceToken())
					stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
				else {
					// Same "" bookkeeping as for a new object, using the GUID of the stored JDO.
					if (stknGuidMap.containsKey(""))
					{
						Set s = (Set)stknGuidMap.get(""); 
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("",s);
					}					
					else
					{
						Set s = new HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put("",s);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// Finding the object again brings a deleted JDO back to life.
			if (existingJdo.getDeleted() == true)
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));

			// Only a numerically smaller priority replaces the stored one; with request priority 2
			// and stored 5 it becomes 2, with 7 it stays 5.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo, "priority", 
					new Integer(ctx.getRequestContext().getPriority())));
			}

			// The stored JDO is this class or a subclass, so it is updated in place and keeps its
			// subclass.
			if (MQQueueManagerJdo.class.isAssignableFrom(existingJdo.getClass())) {
				// Treat as the exact class
				try {
					((MQQueueManagerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
				// Also update runId in JDO
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(MQQueueManagerJdo.class)) {
				// Morph as needed
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				MQQueueManagerJdo jdo;
				try {
					jdo = new MQQueueManagerJdo(existingJdo.getGuid(),ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			} else {
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",new Object[] {existingJdo.getGuid().toString(),"MQQueueManagerJdo",existingJdo.getClass().getName()}));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}

		}
		
		MQQueueManagerJdo objToReturn = null;
    	BaseJdo bjdo = null;
		try {
			// The JDO is looked up again so the caller gets whatever the updateMap now holds for
			// this GUID, including a morphed JDO.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (MQQueueManagerJdo) bjdo;
		} catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			
			try {
				// First sort out the GuidExceptionHandling
				bjdo.getGuid();
				// A JDO of another class holding this GUID is reported to the caller as
				// GuidExistsException.
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException iex) {
				// we should't get here!
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			} catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;				
			}
		}		
		// See if we have a valid object to return
		if (objToReturn == null || !(objToReturn instanceof MQQueueManagerJdo)) {
			// The result of findJdoTest is not used; it is called for the mismatch messages
			// sameJdoTest logs.
			findJdoTest(obj, ctx, updateMap);
			
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[] {"MQQueueManagerJdo"}));
		}

	return objToReturn;
	}
	
        public static MQQueueManagerJdo persistJdo3(MQQueueManager obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
            log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager, TopologyActionContext, Map");
                
                MQQueueManagerJdo returnValue = null;

                // Delegates to the three-argument persistJdo with stknGuidMap in the guidMap
                // position.
                returnValue = persistJdo(obj, stknGuidMap, ctx);               
                                
                log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager, TopologyActionContext, Map");
                
                return returnValue;
        }
	/**
	 * Retrieve the JDO matching the GUID of the specified object from the database.
	 * @return persisted JDO object matching the GUID, or null if the object has none
	 */
	public static BaseJdo getJdoByGuid(MQQueueManager obj , TopologyActionContext ctx) {
		try
		{
			// An object without a GUID gives null rather than a lookup.
			if (!obj.hasGuid() || obj.getGuid() == null)
			{
				return null;
			}
			return getJdoByGuid(obj.getGuid(), ctx); 						
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
		
		return null;
	}
  
	/**
	 * Looks the object up in the database by its master GUID, without checking the updateMap.
	 */
	public static BaseJdo getJdo(MQQueueManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		
		HashMap dependencyMap = new HashMap(13);

		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// No master GUID but a top GUID means the object is not stored yet; no GUID at all means
		// its keys are incomplete.
		if (masterGuid == null) {
			if (getTopGuid(guidMap, obj) != null) {
				return null; // this object doesn't yet exist in the db, return null.
			} else {
				throw new MissingKeyException();
			}
		}
		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
				
	}
	
	
    /**
     * Looks first in the updateMap by top GUID, then in the database by master GUID.
     */
    public static BaseJdo findJdo(MQQueueManager obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Guid guid = MQQueueManagerJdo.getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
            throw new MissingKeyException();
        }
        // Look for a match in the updateMap.
        
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        Guid masterGuid = MQQueueManagerJdo.getMasterGuid(guidMap, obj);
        // Object was not found in the updateMap - retrieve / get it from DB
        if (masterGuid != null) {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        return null;
    }
	
	/**
	 * Retrieve the JDO matching the keys of the specified object.
	 * This routine WILL return sub classes of MQQueueManager!!
	 * @return persisted JDO object matching key
	 */
	public static BaseJdo findJdo(MQQueueManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Records whether the search for this exact class lacked keys, so a MissingKeyException is
		// raised only when the superclass search lacks keys too.
		boolean missingKey = false;
		
		// See if we can find the object
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
		
		// See if that object has a subclass
		try {
			// The superclass search runs only when no JDO of this class matched, and may return a
			// subclass JDO.
			return AppServerJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			if (missingKey) {
				throw new MissingKeyException("com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager");
			} else {
				return null;			
			}
		}
	}
	

	/**
	 * Retrieve the JDO matching the keys of the specified object.
	 * This routine will NOT return sub classes!
	 * @return persisted JDO object matching key
	 */
	public static BaseJdo findSpecificJdo(MQQueueManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Map objKeys = null;

		try {
			Set updatedJdos = updateMap.getJdos();
		
			// Now check the updateMap for a match of the primary keys.
			objKeys = MQQueueManagerJdo.getJdoKeys(obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo) iter.next();
				// Only JDOs of this class or a subclass are compared, so other AppServer JDOs
				// never match here.
				if (j instanceof MQQueueManagerJdo) { 
					if (((MQQueueManagerJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
						return j;
				}
			}		
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			
			if (jdo != null) {
				return jdo;
			}
		}
		finally {
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
		return null;
	}
	
	/**
	 * Retrieve the JDO matching the specified object.
	 * This routine WILL return sub classes of MQQueueManager!!
	 * @return persisted JDO object matching key
	 */
	public static BaseJdo findJdoTest(MQQueueManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// See if we can find the object
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		
		// See if that object has a subclass
		return AppServerJdo.findJdoTest(obj, ctx, updateMap);
	}
	

	/**
	 * Retrieve the JDO matching the specified object.
	 * This routine will NOT return sub classes!
	 * @return persisted JDO object matching key
	 */
	public static BaseJdo findSpecificJdoTest(MQQueueManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Now check the updateMap for a match ignoring keys
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			if (j instanceof MQQueueManager) { 
				if (((MQQueueManagerJdo)j).sameJdoTest(obj, ctx, updateMap))
					return j;
			}
		}		
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}
	
	/**
	 * Both name and installation must be present in objKeys and equal to the JDO's latest values;
	 * a missing key means not the same.
	 */
	public boolean sameJdo(MQQueueManager obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;
		Object objVal, jdoVal;
 
            if (notSame == false) {
                if (objKeys.get("name") != null) {
                	objVal = (String)objKeys.get("name");
                    // findLatestValue lets a pending update in the updateMap take precedence over
                    // the value loaded with the JDO.
                    jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
                    if (!stringCompare((String)objVal, (String)jdoVal)) {
                        notSame = true;
                    }
                } else {
                    notSame = true;
                }
            }

            if (notSame == false) {
                if (objKeys.get("installation") != null) {
                    // The installation key holds a resolved JDO, so JDOs are compared, not model
                    // objects.
                    objVal = (BaseJdo)objKeys.get("installation");
                    jdoVal = (BaseJdo) findLatestValue(this, "installation", jdoGetinstallation_(this), updateMap);
                        if (!jdoCompare((BaseJdo)objVal, (BaseJdo)jdoVal)) {
                            notSame = true;
                        }
                } else {
                    notSame = true;
                }
            }

		if (notSame)
			return false;
		
		return true;
	}
	
	/**
	 * Attributes that obj does not set are not compared, so an object with neither name nor
	 * installation matches any JDO.
	 */
	public boolean sameJdoTest(MQQueueManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean notSame = false;

		try {
			
		  	if (notSame == false) {
		  		if (obj.hasName()) {
		     		// The name is cut with purifyString to 192 as in getJdoKeys, so both
		     		// comparisons see the same stored form.
		     		String objVal = purifyString(obj.getName(), 192);
		     		String jdoVal = (String)findLatestValue(this, "name", AppServerJdo.jdoGetname_(this), updateMap);
		     		if (!stringCompare(objVal,jdoVal)) {
		     			notSame = true;
		         		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager",jdoVal,objVal}), new Exception());
		         	}
		  		}
		  	}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager","name"}), new Exception());
			notSame = true;
		}

		try {
		  	if (notSame == false) {
		       	if (obj.hasInstallation()) {
		       		BaseJdo objVal = MQInstallationJdo.findJdo(obj.getInstallation(), ctx, updateMap);
		       		BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "installation", MQQueueManagerJdo.jdoGetinstallation_(this), updateMap);
		       		if (!jdoCompare(objVal, jdoVal)) {
		       			notSame = true;
		           		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager",jdoVal,objVal}), new Exception());
		           	}
		       	}
		  	}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager","installation"}), new Exception());
			notSame = true;
		}

		if (notSame)
			return false;
		
		return true;
	}
		
	/**
	 * Attributes obj does not set are left out of the map, so sameJdo treats them as missing keys.
	 */
	public static Map getJdoKeys(MQQueueManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = null;
		keys = new HashMap(13);
	    		
		try {
			if (obj.hasName()) {
			keys.put("name", purifyString(obj.getName(),192));				
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager","name"}), new Exception());
		} 
	    		    	    		
		try {
			if (obj.hasInstallation()) {
			// If no installation JDO is found, null is stored, and sameJdo then treats the
			// installation key as missing.
			keys.put("installation",MQInstallationJdo.findJdo(obj.getInstallation(),ctx,updateMap));				
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager","installation"}), new Exception());
		} catch (MissingKeyException mkex) {
			// An installation with incomplete keys is logged and left out instead of failing the
			// whole lookup.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		return keys;
	}
	
	/**
	 * Attempts to find a similar MQQueueManager based on its unique fields.
	 */
	 public boolean similarJdo(MQQueueManagerJdo obj) {
	        if (obj == null)
	            return false;
	        boolean notSimilar = false;
	        // Compare primarySAP
	
	        if (notSimilar == false) {
	            // A null primarySAP on either side does not end the check; it moves it to the
	            // managedSystemName test.
	            if ((AppServerJdo.jdoGetprimarySAP_(this) != null) && (AppServerJdo.jdoGetprimarySAP_(obj) != null)) {
	                if (!AppServerJdo.jdoGetprimarySAP_(this).similarJdo(AppServerJdo.jdoGetprimarySAP_(obj))) {
	                    notSimilar = true;
	                }
	            } else {
	                notSimilar = true;
	            }
	        }
	        
	        if (notSimilar == false) {
	            if (AppServerJdo.jdoGetkeyName_(this) != null && AppServerJdo.jdoGetkeyName_(obj) != null) {
	                if (!AppServerJdo.jdoGetkeyName_(this).equals(AppServerJdo.jdoGetkeyName_(obj))) {
	                    notSimilar = true;
	                }
	            } else {
	                notSimilar = true;
	            }
	        }
	                
	        // If it's already detected as equal (by keyName), don't do other checks
	        if (notSimilar == false) {
	            return true;
	        } else {
	            // Do other checks since not equal by keyName
	            notSimilar = false;
	
	          if (notSimilar == false) {
	              if ((jdoGetmanagedSystemName_(this) != null) && (AppServerJdo.jdoGetmanagedSystemName_(obj) != null)) {
	                  if (!(jdoGetmanagedSystemName_(this)).equals(AppServerJdo.jdoGetmanagedSystemName_(obj))) {
	                      notSimilar = true;
	                  }
	              } else {
	                  notSimilar = true;
	              }
	          }
	          
	      }
	      
	      if (notSimilar == false) {
	          return true;
	      }
	      
	      return false;
		
	}

    /**
     * Adds one update to updateMap for each attribute that is set on obj and passes the
     * prioritization check. Each attribute has its own try block, so an AttributeNotSetException
     * skips only that attribute and processing moves on to the next one. GuidExistsException and
     * MissingKeyException propagate unchanged. Any other exception is logged and turned into a
     * MissingKeyException.
     */
    public void updateJdoByObj(MQQueueManager obj, 
			 List guidMap, 
			 TopologyActionContext ctx, 
			 Set processedObjs, 
			 JdoUpdateMap updateMap,
			 Map stknGuidMap,
			 String attrPriosFromDb)
	throws MissingKeyException, GuidExistsException
    {
	// Filled in as a side effect. Each attribute that is written maps its lowercased name to the
	// data source id of this request, so "logDefaultPath" is stored under "logdefaultpath".
	HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();	
	ArrayList classNames = updateMap.getClassNames();
	// Added before the super call, so the same list passed to every checkPrioritization call below
	// names this class.
	classNames.add("com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager");
	
	Guid mssGuid = ctx.getMssGuid();
	
	// Stays -99999 when apc_ is null. In that case -99999 is what gets recorded in
	// attrsThatWereSet for every attribute written.
	int incomingDataSourceId = -99999;
	HashMap attrsAndDataSourcesInDb = new HashMap();
	// Without apc_ there is no prioritization. shouldWrite stays true in every block below, so
	// every set attribute is written.
	if (apc_ != null) { 
	  incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
	  attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);		  
	}

	// An object already handled in this pass is skipped, so reaching it again through a child
	// relation cannot recurse without end. The class name above has already been added, and the
	// data source lookup has already run, before this return.
	if (processedObjs.contains(obj)) {
	    return;
	}
	// Everything below runs inside this try, including the super call. The catch at the end
	// decides which exception type reaches the caller.
	try {
	  //BiDi Preprocessing logic
	    String bidiFormat = null;
	    // Once set, the format from the request context is not consulted.
	    boolean endLookup = false; // Used to end the search early from
				       // the incoming bidi flags and format.
	    boolean bidiTransform = true;
	    // A format already held by this JDO wins over the one carried by obj for flags 1 and 2. It
	    // is not consulted for flags 3 and 4, because they disable transformation anyway.
	    if (hasBidiFormat()) {
		bidiFormat = getBidiFormat();
	    }
	    if (obj.hasBidiFlag()) {
		int bidiFlag = obj.getBidiFlag();
		// Flag 2 takes the format from obj and flag 1 detects one automatically. Flags 3 and 4
		// turn off every string transformation. Any other value, or no flag at all, falls through
		// to the request context.
		if (bidiFlag == 2) {
		  // The bidiFormat given on this object is the most specific format, so use it.
		    endLookup = true; // Most specific format, don't need
				      // to search further up the tree.
		    if (bidiFormat == null && obj.hasBidiFormat()) {
			bidiFormat = obj.getBidiFormat();
		    }
		} else if (bidiFlag == 1) {
		  // If we already have a format we ignore this,
		  // otherwise we rely on automatic BiDi detection.
		    endLookup = true; // Most specific format, don't need
				      // to search further up the tree.
		    if (bidiFormat == null) {
			// Detection runs only when this JDO holds no format of its own.
			bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
		    }
		} else if (bidiFlag == 3 ||
			   bidiFlag == 4) {
		  // In either of these cases, do not do any fixups. Not even BIDI_NORMALIZATION.
		    endLookup = true; // Most specific format, don't need
				      // to search further up the tree.
		    bidiTransform = false;
		}
	    }
	    // Reached only when obj has no flag, or a flag outside 1 to 4.
	    if (!endLookup) {
	      //lets see if anyone else has told us what we can use
	      String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
	      // Without a context format, transformation is switched off even when a format was found
	      // on this JDO earlier. That format is still verified and set on obj below.
	      if (ctxBidiFormat == null) {
		bidiTransform = false; //we should just not try
	      } else {
		if (bidiFormat == null) {
		  // Nothing more specific was found so use this.
		   bidiFormat = ctxBidiFormat;
		}
	      }
	    }
	    // obj itself is changed here. A missing format, or one that fails verification, is set on
	    // obj as null.
	    if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
	      obj.setBidiFormat(bidiFormat);
	    } else {
	      obj.setBidiFormat(null);
	    }
	    //End BiDi Preprocessing Logic
	    try {
		// The installation is the only attribute of this class handled before the super call. All
		// the others come after it.
		if (obj.hasInstallation()) {
		    BaseJdo bj = null;
		    try {
			// The installation is persisted before its prioritization check, so it is stored even
			// if the relation is not written. A result that is not an MQInstallationJdo throws
			// ClassCastException, and the outer catch turns it into MissingKeyException.
			bj = (MQInstallationJdo) persistOther(obj.getInstallation(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
		    } catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			// Rethrown past the AttributeNotSetException handler. The outer catch then rethrows it
			// unchanged, so a GUID clash on one child aborts the whole update.
			throw ex;
		    }
		    boolean shouldWrite = true;
	       	    // Prioritization is decided per attribute name, comparing the incoming data source
	       	    // with the sources recorded in the database for this object.
	       	    if (apc_ != null) {
		      shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "installation");
		    }
		    if (shouldWrite) {
		      updateMap.add(this, new JdoObjectUpdate(this, "installation", bj, false, Contains.class, true));
		      String tmp = "installation";
		      // Every key in attrsThatWereSet is lowercase. Code that reads the map must lowercase
		      // attribute names the same way.
		      tmp = tmp.toLowerCase();
		      // The same request-wide data source id is recorded for every attribute, whichever
		      // block writes it.
		      Integer tmpInt = new Integer(incomingDataSourceId);
		      attrsThatWereSet.put(tmp, tmpInt);
		    }
		}
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    log_.debug("Prioritization: updateJdoByObj calling super update.");
	    // Inherited AppServerJdo attributes are handled between the installation and the rest of
	    // this class. The superclass gets the same guidMap, processedObjs and updateMap, so
	    // duplicate detection and queued updates are shared across both levels.
	    super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

  	    // String attributes all follow the same order: purify, optionally BiDi-normalize, check
  	    // prioritization, then add the update. The value is computed even when the write is then
  	    // refused.
  	    try {
		if (obj.hasLogDefaultPath()) {
		    // Every string attribute in this method passes the same second argument, 192, to
		    // purifyString.
		    String strVal = purifyString(obj.getLogDefaultPath(), 192);
                    // Normalization works on the purified text. When bidiTransform is false, the
                    // purified value is stored as it is.
                    if (bidiTransform) {
		      log_.debug("BiDi Transf of logDefaultPath");
		      // bidiFormat can be null here. For example, flag 2 with no format on obj or on this
		      // JDO leaves bidiTransform true and bidiFormat null.
		      strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "logDefaultPath", getClassName(), bidiFormat);
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "logDefaultPath");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "logDefaultPath", strVal));
		    String tmp = "logDefaultPath";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
  	    try {
		if (obj.hasDeadLetterQueue()) {
		    String strVal = purifyString(obj.getDeadLetterQueue(), 192);
                    if (bidiTransform) {
		      log_.debug("BiDi Transf of deadLetterQueue");
		      strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "deadLetterQueue", getClassName(), bidiFormat);
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "deadLetterQueue");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "deadLetterQueue", strVal));
		    String tmp = "deadLetterQueue";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		// Array attributes follow this pattern: persist each non-null element, then add the whole
		// array as one update for the attribute.
		if (obj.hasNameList()) {
		    MQNameList array[] = obj.getNameList();
		    List newSet = new Vector();

		    // A null array still produces an update with zero elements if prioritization allows
		    // it. The same holds when every element is null: an array of three nulls logs three
		    // warnings and adds an empty array update.
		    if (array != null) {
			for (int i = 0; i < array.length; i++) {
			    // A null entry is dropped with a warning naming the element type, instead of
			    // failing the whole attribute.
			    if (array[i] == null) {
				log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQNameList"}));
			    } else {
				try {
				    // Each child is persisted recursively with the same maps before prioritization
				    // is checked. Children are therefore stored and tracked in processedObjs even
				    // when this relation is then refused.
				    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				    // If the persisted child is a different JDO type, this cast throws
				    // ClassCastException. That ends the whole method through the outer catch as a
				    // MissingKeyException.
				    newSet.add((MQNameListJdo)bj);
				} catch (GuidExistsException ex) {
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				    throw ex;
				}
			    }
			}
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "nameList");
		}
		if (shouldWrite) {
		    // The array keeps the incoming order with the null entries removed. Each array
		    // attribute records its own relation class, and nameList uses Contains.
		    updateMap.add(this, new JdoArrayUpdate(this, "nameList", (MQNameList[])newSet.toArray(new MQNameList[0]), false, Contains.class, false));
		    String tmp = "nameList";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasQueues()) {
		    MQQueue array[] = obj.getQueues();
		    List newSet = new Vector();

		    if (array != null) {
			for (int i = 0; i < array.length; i++) {
			    if (array[i] == null) {
				log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQQueue"}));
			    } else {
				try {
				    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				    newSet.add((MQQueueJdo)bj);
				} catch (GuidExistsException ex) {
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				    throw ex;
				}
			    }
			}
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "queues");
		}
		if (shouldWrite) {
		    // Queues are recorded with the Manages relation, unlike the other child collections.
		    updateMap.add(this, new JdoArrayUpdate(this, "queues", (MQQueue[])newSet.toArray(new MQQueue[0]), false, Manages.class, false));
		    String tmp = "queues";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasService()) {
		    MQService array[] = obj.getService();
		    List newSet = new Vector();

		    if (array != null) {
			for (int i = 0; i < array.length; i++) {
			    if (array[i] == null) {
				log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQService"}));
			    } else {
				try {
				    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				    newSet.add((MQServiceJdo)bj);
				} catch (GuidExistsException ex) {
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				    throw ex;
				}
			    }
			}
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "service");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoArrayUpdate(this, "service", (MQService[])newSet.toArray(new MQService[0]), false, Federates.class, false));
		    String tmp = "service";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasAuthInfo()) {
		    MQAuthInfo array[] = obj.getAuthInfo();
		    List newSet = new Vector();

		    if (array != null) {
			for (int i = 0; i < array.length; i++) {
			    if (array[i] == null) {
				log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo"}));
			    } else {
				try {
				    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				    newSet.add((MQAuthInfoJdo)bj);
				} catch (GuidExistsException ex) {
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				    throw ex;
				}
			    }
			}
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "authInfo");
		}
		if (shouldWrite) {
		    // authInfo uses the Authorizes relation. Like installation and clusters, it passes
		    // true as the last argument, while the other arrays pass false.
		    updateMap.add(this, new JdoArrayUpdate(this, "authInfo", (MQAuthInfo[])newSet.toArray(new MQAuthInfo[0]), false, Authorizes.class, true));
		    String tmp = "authInfo";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasClusters()) {
		    MQCluster array[] = obj.getClusters();
		    List newSet = new Vector();

		    if (array != null) {
			for (int i = 0; i < array.length; i++) {
			    if (array[i] == null) {
				log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQCluster"}));
			    } else {
				try {
				    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				    newSet.add((MQClusterJdo)bj);
				} catch (GuidExistsException ex) {
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				    throw ex;
				}
			    }
			}
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "clusters");
		}
		if (shouldWrite) {
		    // clusters shares the Federates relation with service, process and the channel arrays,
		    // but differs from them in its last argument.
		    updateMap.add(this, new JdoArrayUpdate(this, "clusters", (MQCluster[])newSet.toArray(new MQCluster[0]), false, Federates.class, true));
		    String tmp = "clusters";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasStorageClass()) {
		    MQStorageClass array[] = obj.getStorageClass();
		    List newSet = new Vector();

		    if (array != null) {
			for (int i = 0; i < array.length; i++) {
			    if (array[i] == null) {
				log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass"}));
			    } else {
				try {
				    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				    newSet.add((MQStorageClassJdo)bj);
				} catch (GuidExistsException ex) {
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				    throw ex;
				}
			    }
			}
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "storageClass");
		}
		if (shouldWrite) {
		    // storageClass is the only attribute recorded with the Accesses relation.
		    updateMap.add(this, new JdoArrayUpdate(this, "storageClass", (MQStorageClass[])newSet.toArray(new MQStorageClass[0]), false, Accesses.class, false));
		    String tmp = "storageClass";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
  	    try {
		if (obj.hasDataPath()) {
		    String strVal = purifyString(obj.getDataPath(), 192);
                    if (bidiTransform) {
		      log_.debug("BiDi Transf of dataPath");
		      strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "dataPath", getClassName(), bidiFormat);
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "dataPath");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "dataPath", strVal));
		    String tmp = "dataPath";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
  	    try {
		if (obj.hasClusterWorkloadUseQueue()) {
		    String strVal = purifyString(obj.getClusterWorkloadUseQueue(), 192);
                    if (bidiTransform) {
		      log_.debug("BiDi Transf of clusterWorkloadUseQueue");
		      strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "clusterWorkloadUseQueue", getClassName(), bidiFormat);
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "clusterWorkloadUseQueue");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "clusterWorkloadUseQueue", strVal));
		    String tmp = "clusterWorkloadUseQueue";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasProcess()) {
		    MQProcess array[] = obj.getProcess();
		    List newSet = new Vector();

		    if (array != null) {
			for (int i = 0; i < array.length; i++) {
			    if (array[i] == null) {
				log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQProcess"}));
			    } else {
				try {
				    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				    newSet.add((MQProcessJdo)bj);
				} catch (GuidExistsException ex) {
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				    throw ex;
				}
			    }
			}
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "process");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoArrayUpdate(this, "process", (MQProcess[])newSet.toArray(new MQProcess[0]), false, Federates.class, false));
		    String tmp = "process";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasMqsenderchannel()) {
		    MQSenderChannel array[] = obj.getMqsenderchannel();
		    List newSet = new Vector();

		    if (array != null) {
			for (int i = 0; i < array.length; i++) {
			    if (array[i] == null) {
				log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQSenderChannel"}));
			    } else {
				try {
				    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				    newSet.add((MQSenderChannelJdo)bj);
				} catch (GuidExistsException ex) {
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				    throw ex;
				}
			    }
			}
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "mqsenderchannel");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoArrayUpdate(this, "mqsenderchannel", (MQSenderChannel[])newSet.toArray(new MQSenderChannel[0]), false, Federates.class, false));
		    String tmp = "mqsenderchannel";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		// The attribute is spelled defautlQueue in the getter, the update and the prioritization
		// key. All these strings must keep that exact spelling to refer to the same attribute.
		if (obj.hasDefautlQueue()) {
		// Primitive attributes skip purification and BiDi handling. Only the prioritization check
		// applies to them.
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "defautlQueue");
		}
		if (shouldWrite) {
		    // The value is wrapped in an object for the update: Boolean for flags like this one,
		    // Integer and Long for numbers.
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "defautlQueue", new Boolean(obj.getDefautlQueue())));
		    String tmp = "defautlQueue";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasBufferPool()) {
		    MQBufferPool array[] = obj.getBufferPool();
		    List newSet = new Vector();

		    if (array != null) {
			for (int i = 0; i < array.length; i++) {
			    if (array[i] == null) {
				log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool"}));
			    } else {
				try {
				    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				    newSet.add((MQBufferPoolJdo)bj);
				} catch (GuidExistsException ex) {
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				    throw ex;
				}
			    }
			}
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "bufferPool");
		}
		if (shouldWrite) {
		    // bufferPool and pageSet are the two attributes recorded with the Uses relation.
		    updateMap.add(this, new JdoArrayUpdate(this, "bufferPool", (MQBufferPool[])newSet.toArray(new MQBufferPool[0]), false, Uses.class, false));
		    String tmp = "bufferPool";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasChannels()) {
		    MQChannel array[] = obj.getChannels();
		    List newSet = new Vector();

		    if (array != null) {
			for (int i = 0; i < array.length; i++) {
			    if (array[i] == null) {
				log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQChannel"}));
			    } else {
				try {
				    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				    newSet.add((MQChannelJdo)bj);
				} catch (GuidExistsException ex) {
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				    throw ex;
				}
			    }
			}
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "channels");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoArrayUpdate(this, "channels", (MQChannel[])newSet.toArray(new MQChannel[0]), false, Federates.class, false));
		    String tmp = "channels";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasMqinstallableservice()) {
		    MQInstallableService array[] = obj.getMqinstallableservice();
		    List newSet = new Vector();

		    if (array != null) {
			for (int i = 0; i < array.length; i++) {
			    if (array[i] == null) {
				log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService"}));
			    } else {
				try {
				    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				    newSet.add((MQInstallableServiceJdo)bj);
				} catch (GuidExistsException ex) {
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				    throw ex;
				}
			    }
			}
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "mqinstallableservice");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoArrayUpdate(this, "mqinstallableservice", (MQInstallableService[])newSet.toArray(new MQInstallableService[0]), false, Contains.class, false));
		    String tmp = "mqinstallableservice";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasQueueManagerStatus()) {
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "queueManagerStatus");
		}
		if (shouldWrite) {
		    // queueManagerStatus is stored as an Integer, as is logWriteIntegrity below.
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "queueManagerStatus", new Integer(obj.getQueueManagerStatus())));
		    String tmp = "queueManagerStatus";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasStartCommandServer()) {
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "startCommandServer");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "startCommandServer", new Boolean(obj.getStartCommandServer())));
		    String tmp = "startCommandServer";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasListeners()) {
		    MQListener array[] = obj.getListeners();
		    List newSet = new Vector();

		    if (array != null) {
			for (int i = 0; i < array.length; i++) {
			    if (array[i] == null) {
				log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQListener"}));
			    } else {
				try {
				    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				    newSet.add((MQListenerJdo)bj);
				} catch (GuidExistsException ex) {
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				    throw ex;
				}
			    }
			}
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "listeners");
		}
		if (shouldWrite) {
		    // listeners is the only attribute recorded with the Advertises relation.
		    updateMap.add(this, new JdoArrayUpdate(this, "listeners", (MQListener[])newSet.toArray(new MQListener[0]), false, Advertises.class, false));
		    String tmp = "listeners";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasLogWriteIntegrity()) {
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "logWriteIntegrity");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "logWriteIntegrity", new Integer(obj.getLogWriteIntegrity())));
		    String tmp = "logWriteIntegrity";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasChannelAutoDefinition()) {
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "channelAutoDefinition");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "channelAutoDefinition", new Boolean(obj.getChannelAutoDefinition())));
		    String tmp = "channelAutoDefinition";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasPageSet()) {
		    MQPageSet array[] = obj.getPageSet();
		    List newSet = new Vector();

		    if (array != null) {
			for (int i = 0; i < array.length; i++) {
			    if (array[i] == null) {
				log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQPageSet"}));
			    } else {
				try {
				    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				    newSet.add((MQPageSetJdo)bj);
				} catch (GuidExistsException ex) {
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				    throw ex;
				}
			    }
			}
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "pageSet");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoArrayUpdate(this, "pageSet", (MQPageSet[])newSet.toArray(new MQPageSet[0]), false, Uses.class, false));
		    String tmp = "pageSet";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
  	    try {
		if (obj.hasRepository()) {
		    String strVal = purifyString(obj.getRepository(), 192);
                    if (bidiTransform) {
		      log_.debug("BiDi Transf of repository");
		      strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "repository", getClassName(), bidiFormat);
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "repository");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "repository", strVal));
		    String tmp = "repository";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
  	    try {
		if (obj.hasRepositoryType()) {
		    String strVal = purifyString(obj.getRepositoryType(), 192);
                    if (bidiTransform) {
		      log_.debug("BiDi Transf of repositoryType");
		      strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "repositoryType", getClassName(), bidiFormat);
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "repositoryType");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "repositoryType", strVal));
		    String tmp = "repositoryType";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
  	    try {
		if (obj.hasSSLKeyRepository()) {
		    String strVal = purifyString(obj.getSSLKeyRepository(), 192);
                    if (bidiTransform) {
		      log_.debug("BiDi Transf of SSLKeyRepository");
		      // The attribute name passed to normalization keeps its capitals, while the key
		      // recorded below becomes "sslkeyrepository".
		      strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "SSLKeyRepository", getClassName(), bidiFormat);
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "SSLKeyRepository");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "SSLKeyRepository", strVal));
		    String tmp = "SSLKeyRepository";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasTriggerInterval()) {
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "triggerInterval");
		}
		if (shouldWrite) {
		    // triggerInterval is stored as a Long, as is maxMessageLength below.
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "triggerInterval", new Long(obj.getTriggerInterval())));
		    String tmp = "triggerInterval";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
  	    try {
		if (obj.hasRepositoryNameList()) {
		    String strVal = purifyString(obj.getRepositoryNameList(), 192);
                    if (bidiTransform) {
		      log_.debug("BiDi Transf of repositoryNameList");
		      strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "repositoryNameList", getClassName(), bidiFormat);
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "repositoryNameList");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "repositoryNameList", strVal));
		    String tmp = "repositoryNameList";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
  	    try {
		if (obj.hasExitsDefaultPath()) {
		    String strVal = purifyString(obj.getExitsDefaultPath(), 192);
                    if (bidiTransform) {
		      log_.debug("BiDi Transf of exitsDefaultPath");
		      strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "exitsDefaultPath", getClassName(), bidiFormat);
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "exitsDefaultPath");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "exitsDefaultPath", strVal));
		    String tmp = "exitsDefaultPath";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		// Receiver channels are handled separately from the sender channels and the general
		// channels array. Each of these is written under its own attribute name.
		if (obj.hasMqreceiverchannel()) {
		    MQReceiverChannel array[] = obj.getMqreceiverchannel();
		    List newSet = new Vector();

		    if (array != null) {
			for (int i = 0; i < array.length; i++) {
			    if (array[i] == null) {
				log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQReceiverChannel"}));
			    } else {
				try {
				    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				    newSet.add((MQReceiverChannelJdo)bj);
				} catch (GuidExistsException ex) {
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				    throw ex;
				}
			    }
			}
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "mqreceiverchannel");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoArrayUpdate(this, "mqreceiverchannel", (MQReceiverChannel[])newSet.toArray(new MQReceiverChannel[0]), false, Federates.class, false));
		    String tmp = "mqreceiverchannel";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasStartChannelInitiator()) {
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "startChannelInitiator");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "startChannelInitiator", new Boolean(obj.getStartChannelInitiator())));
		    String tmp = "startChannelInitiator";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
  	    try {
		if (obj.hasExitsDefaultPath64()) {
		    // exitsDefaultPath64 is a separate attribute from exitsDefaultPath. Each one gets its
		    // own prioritization check and its own key.
		    String strVal = purifyString(obj.getExitsDefaultPath64(), 192);
                    if (bidiTransform) {
		      log_.debug("BiDi Transf of exitsDefaultPath64");
		      strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "exitsDefaultPath64", getClassName(), bidiFormat);
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "exitsDefaultPath64");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "exitsDefaultPath64", strVal));
		    String tmp = "exitsDefaultPath64";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
  	    try {
		if (obj.hasQueueManagerIdentifier()) {
		    String strVal = purifyString(obj.getQueueManagerIdentifier(), 192);
                    if (bidiTransform) {
		      log_.debug("BiDi Transf of queueManagerIdentifier");
		      strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "queueManagerIdentifier", getClassName(), bidiFormat);
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "queueManagerIdentifier");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "queueManagerIdentifier", strVal));
		    String tmp = "queueManagerIdentifier";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasExitLocal()) {
		    MQApiExitLocal array[] = obj.getExitLocal();
		    List newSet = new Vector();

		    if (array != null) {
			for (int i = 0; i < array.length; i++) {
			    if (array[i] == null) {
				log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitLocal"}));
			    } else {
				try {
				    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				    newSet.add((MQApiExitLocalJdo)bj);
				} catch (GuidExistsException ex) {
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				    throw ex;
				}
			    }
			}
		    }
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "exitLocal");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoArrayUpdate(this, "exitLocal", (MQApiExitLocal[])newSet.toArray(new MQApiExitLocal[0]), false, Contains.class, false));
		    String tmp = "exitLocal";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasMaxMessageLength()) {
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "maxMessageLength");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "maxMessageLength", new Long(obj.getMaxMessageLength())));
		    String tmp = "maxMessageLength";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		// The attribute names "default" and "system" are used as plain strings here. Their keys in
		// attrsThatWereSet are the same words, already lowercase.
		if (obj.hasDefault()) {
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "default");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "default", new Boolean(obj.getDefault())));
		    String tmp = "default";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasSystem()) {
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "system");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "system", new Boolean(obj.getSystem())));
		    String tmp = "system";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    try {
		if (obj.hasIsValid()) {
		boolean shouldWrite = true;
	       	if (apc_ != null) {
		    shouldWrite = 
		        apc_.checkPrioritization(incomingDataSourceId, 
			   			 attrsAndDataSourcesInDb,
						 classNames,
						 "isValid");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "isValid", new Boolean(obj.getIsValid())));
		    String tmp = "isValid";
		    tmp = tmp.toLowerCase();
		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}
	    }
	    } catch (AttributeNotSetException ex) {
		// Not set, don't need to write to set method
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	} catch (Exception ex) {
	    // Every exception thrown inside the outer try ends up here, including runtime ones such as
	    // the ClassCastException from the casts on persisted children. Any exception that reaches
	    // this point stops the remaining attributes, and the updates already added to updateMap
	    // stay there.
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
	    // The two declared exceptions are rethrown with their original type, so callers can still
	    // tell a missing key from a GUID clash.
	    if (ex instanceof MissingKeyException) {
		throw (MissingKeyException)ex;
	    } else if (ex instanceof GuidExistsException) {
		throw (GuidExistsException)ex;
	    } else {
		// Any cause other than the two declared exceptions is replaced by a generic
		// MissingKeyException. The original exception survives only in the log entry above.
		throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
	    }
	}
    }

    /**
     * Implement the copy method for this Jdo
     * @param obj the jdo to copy the contents of this jdo into
     * @param updateMap the jdo update map used to resolve morph targets
     */
    public void copyJdo(BaseJdo obj, JdoUpdateMap updateMap)
    {
    	// First call the superclass to copy over all inherited fields
	super.copyJdo(obj, updateMap);
    	
        // Ensure the object is of the correct type
        if (!(obj instanceof MQQueueManagerJdo))
        {
            // The superclass has already copied the inherited fields into obj. A target of another
            // type keeps those fields and gets none of the MQ attributes.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            // Returning here skips every MQ attribute, and the caller is not told apart from the
            // log entry.
            return;
        }

        // This cast cannot fail, because the instanceof check above returned on any other type.
        MQQueueManagerJdo target = (MQQueueManagerJdo)obj;

        // Attributes are copied in the order listed. If one getter or setter throws, the
        // attributes before it stay copied and the ones after it are skipped.
        try
        {
            // Copy over all the relevant attributes
        	// Only copy over the values that are set in the source object
        	if (jdoGetinstallation_(this) != null)
        	   jdoSetinstallation_(target, (MQInstallationJdo)updateMap.checkForMorphTarget(jdoGetinstallation_(this)));
        	// A null in this object never clears the target's value, so the target keeps whatever
        	// it held before. Unlike installation, this and the following attributes go to the
        	// target exactly as the getter returns them, without checkForMorphTarget.
        	if (jdoGetlogDefaultPath_(this) != null)
        	   jdoSetlogDefaultPath_(target, jdoGetlogDefaultPath_(this));
        	if (jdoGetdeadLetterQueue_(this) != null)
        	   jdoSetdeadLetterQueue_(target, jdoGetdeadLetterQueue_(this));
        	if (jdoGetnameList_(this) != null)
        	   jdoSetnameList_(target, jdoGetnameList_(this));
        	if (jdoGetqueues_(this) != null)
        	   jdoSetqueues_(target, jdoGetqueues_(this));
        	if (jdoGetservice_(this) != null)
        	   jdoSetservice_(target, jdoGetservice_(this));
        	if (jdoGetauthInfo_(this) != null)
        	   jdoSetauthInfo_(target, jdoGetauthInfo_(this));
        	if (jdoGetclusters_(this) != null)
        	   jdoSetclusters_(target, jdoGetclusters_(this));
        	if (jdoGetstorageClass_(this) != null)
        	   jdoSetstorageClass_(target, jdoGetstorageClass_(this));
        	if (jdoGetdataPath_(this) != null)
        	   jdoSetdataPath_(target, jdoGetdataPath_(this));
        	if (jdoGetclusterWorkloadUseQueue_(this) != null)
        	   jdoSetclusterWorkloadUseQueue_(target, jdoGetclusterWorkloadUseQueue_(this));
        	if (jdoGetprocess_(this) != null)
        	   jdoSetprocess_(target, jdoGetprocess_(this));
        	if (jdoGetmqsenderchannel_(this) != null)
        	   jdoSetmqsenderchannel_(target, jdoGetmqsenderchannel_(this));
        	if (jdoGetdefautlQueue_(this) != null)
        	   jdoSetdefautlQueue_(target, jdoGetdefautlQueue_(this));
        	if (jdoGetbufferPool_(this) != null)
        	   jdoSetbufferPool_(target, jdoGetbufferPool_(this));
        	if (jdoGetchannels_(this) != null)
        	   jdoSetchannels_(target, jdoGetchannels_(this));
        	if (jdoGetmqinstallableservice_(this) != null)
        	   jdoSetmqinstallableservice_(target, jdoGetmqinstallableservice_(this));
        	if (jdoGetqueueManagerStatus_(this) != null)
        	   jdoSetqueueManagerStatus_(target, jdoGetqueueManagerStatus_(this));
        	if (jdoGetstartCommandServer_(this) != null)
        	   jdoSetstartCommandServer_(target, jdoGetstartCommandServer_(this));
        	if (jdoGetlisteners_(this) != null)
        	   jdoSetlisteners_(target, jdoGetlisteners_(this));
        	if (jdoGetlogWriteIntegrity_(this) != null)
        	   jdoSetlogWriteIntegrity_(target, jdoGetlogWriteIntegrity_(this));
        	if (jdoGetchannelAutoDefinition_(this) != null)
        	   jdoSetchannelAutoDefinition_(target, jdoGetchannelAutoDefinition_(this));
        	if (jdoGetpageSet_(this) != null)
        	   jdoSetpageSet_(target, jdoGetpageSet_(this));
        	if (jdoGetrepository_(this) != null)
        	   jdoSetrepository_(target, jdoGetrepository_(this));
        	if (jdoGetrepositoryType_(this) != null)
        	   jdoSetrepositoryType_(target, jdoGetrepositoryType_(this));
        	if (jdoGetSSLKeyRepository_(this) != null)
        	   jdoSetSSLKeyRepository_(target, jdoGetSSLKeyRepository_(this));
        	if (jdoGettriggerInterval_(this) != null)
        	   jdoSettriggerInterval_(target, jdoGettriggerInterval_(this));
        	if (jdoGetrepositoryNameList_(this) != null)
        	   jdoSetrepositoryNameList_(target, jdoGetrepositoryNameList_(this));
        	if (jdoGetexitsDefaultPath_(this) != null)
        	   jdoSetexitsDefaultPath_(target, jdoGetexitsDefaultPath_(this));
        	if (jdoGetmqreceiverchannel_(this) != null)
        	   jdoSetmqreceiverchannel_(target, jdoGetmqreceiverchannel_(this));
        	if (jdoGetstartChannelInitiator_(this) != null)
        	   jdoSetstartChannelInitiator_(target, jdoGetstartChannelInitiator_(this));
        	if (jdoGetexitsDefaultPath64_(this) != null)
        	   jdoSetexitsDefaultPath64_(target, jdoGetexitsDefaultPath64_(this));
        	if (jdoGetqueueManagerIdentifier_(this) != null)
        	   jdoSetqueueManagerIdentifier_(target, jdoGetqueueManagerIdentifier_(this));
        	if (jdoGetexitLocal_(this) != null)
        	   jdoSetexitLocal_(target, jdoGetexitLocal_(this));
        	if (jdoGetmaxMessageLength_(this) != null)
        	   jdoSetmaxMessageLength_(target, jdoGetmaxMessageLength_(this));
        	if (jdoGetdefault_(this) != null)
        	   jdoSetdefault_(target, jdoGetdefault_(this));
        	if (jdoGetsystem_(this) != null)
        	   jdoSetsystem_(target, jdoGetsystem_(this));
        	if (jdoGetisValid_(this) != null)
        	   jdoSetisValid_(target, jdoGetisValid_(this));
        }
        catch (Exception ex)
        {
            // The exception is logged and not rethrown, so a caller cannot tell a partial copy
            // from a full one.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }
    
    /**
     * Remove the references from this jdo object
     * 
     * @param context the topology action context containing information about
     *            the topology action
     */
    public void removeJdoRefs(TopologyActionContext context)
    {
	// No MQ-specific references are handled here. This overload and the three below only delegate
	// to AppServerJdo.
	super.removeJdoRefs(context);
    }

    /**
     * Remove references from this object.
     * 
     * @param context the topology action context containing information about
     *            the topology action
     * @param removedGuidSet A set of guids of all topology objects which are to
     *            be deleted.
     * @throws AttributeNotSetException 
     */
    public void removeJdoRefs(TopologyActionContext context, Set removedGuidSet)
	throws AttributeNotSetException
    {
	super.removeJdoRefs(context, removedGuidSet);
    }
    
    /**
     * Delete the references from this jdo object
     * 
     * @param context the topology action context containing information about
     *            the topology action
     */
    public void deleteJdoRefs(TopologyActionContext context)
    {
	super.deleteJdoRefs(context);
    }
    
    /**
     * Delete references from this object.
     * 
     * @param context the topology action context containing information about
     *            the topology action
     * @param removedGuidSet A set of guids of all topology objects which are to
     *            be deleted.
     * @throws AttributeNotSetException 
     */
    public void deleteJdoRefs(TopologyActionContext context, Set removedGuidSet)
	throws AttributeNotSetException
    {
	super.deleteJdoRefs(context, removedGuidSet);
    }
    
    /**
     * Restore this object.
     * 
     * @param context the topology action context containing information about
     *            the topology action
     */
    public void restoreJdo(TopologyActionContext context)
    {
	// This does not call the superclass restoreJdo, and the context is not used. Restoring is only
	// the undelete() of this object.
	undelete();
    }

    /**
     * Convenience overload for callers that do not supply their own TwoDimensionalMap.
     */
    public ObjectCompareResults compareJdo(BaseJdo otherJdo,
	    boolean reportDynamicAttributeDiffs, boolean includingDeepCompare)
    {
	// A new empty TwoDimensionalMap is created on each call, so nothing recorded in it carries
	// over between separate top-level comparisons.
	return compareJdo(otherJdo, reportDynamicAttributeDiffs,
		includingDeepCompare, new TwoDimensionalMap());
    }

	/*
	 * Compares this queue manager with another one field by field and collects
	 * the differences as nested results.
	 */
	@Override
	public ObjectCompareResults compareJdo(BaseJdo o, boolean peek, boolean compareTopLevelChildren, TwoDimensionalMap objectMap) {
		// A pair already recorded in objectMap is a comparison already under way further up the
		// call chain. Returning a bare result here, before the parent comparison runs, stops the
		// endless recursion that back references between objects would otherwise cause. That bare
		// result carries no differences for this pair.
		if (objectMap.get(this, o) != null) {
			// warning: recursion detected. The caller will have to deal with the loop.
			return new ObjectCompareResults(this, o);
		}
		
		// The parent comparison runs first, and every field below adds to the result object it
		// returns, so inherited and queue-manager differences end up in one result. peek and
		// compareTopLevelChildren are not read in this method; they are only passed on unchanged.
		ObjectCompareResults results = super.compareJdo(o, peek, compareTopLevelChildren, objectMap);

		MQQueueManagerJdo obj;

		// Only the cast is guarded. Exceptions from the field comparisons below, including a
		// failed element cast, propagate to the caller.
		try {
			// The cast comes after the parent comparison. An argument of another BaseJdo type
			// still gets its inherited fields compared, and only the queue-manager fields are
			// skipped. A null argument casts without an exception, so this catch does not cover
			// it.
			obj = (MQQueueManagerJdo) o;
		} catch (Exception e) {
			// If we don't have a MQQueueManagerJdo then we can't really compare
			// the two objects, so send back the results as they stand now
			return results;
		}

			
		// Scalar fields follow one rule. Both null records nothing. Exactly one null records the
		// missing side against the other value. Two non-null values differ only if equals says so.
		// Only the unequal-values branch writes a debug line. The quoted key is what appears in
		// the results, independent of the accessor name.
		if (jdoGetlogDefaultPath_(this) != null || jdoGetlogDefaultPath_(obj) != null) {	
			if (jdoGetlogDefaultPath_(this) == null) {
				results.addNestedResults("logDefaultPath", new PrimitiveCompareResults(null, jdoGetlogDefaultPath_(obj)));
			} else if (jdoGetlogDefaultPath_(obj) == null) {
				results.addNestedResults("logDefaultPath", new PrimitiveCompareResults(jdoGetlogDefaultPath_(this), null));
			} else if (!jdoGetlogDefaultPath_(this).equals(jdoGetlogDefaultPath_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = logDefaultPath");
				results.addNestedResults("logDefaultPath", new PrimitiveCompareResults(jdoGetlogDefaultPath_(this), jdoGetlogDefaultPath_(obj)));
			}
		}


		if (jdoGetdeadLetterQueue_(this) != null || jdoGetdeadLetterQueue_(obj) != null) {	
			if (jdoGetdeadLetterQueue_(this) == null) {
				results.addNestedResults("deadLetterQueue", new PrimitiveCompareResults(null, jdoGetdeadLetterQueue_(obj)));
			} else if (jdoGetdeadLetterQueue_(obj) == null) {
				results.addNestedResults("deadLetterQueue", new PrimitiveCompareResults(jdoGetdeadLetterQueue_(this), null));
			} else if (!jdoGetdeadLetterQueue_(this).equals(jdoGetdeadLetterQueue_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = deadLetterQueue");
				results.addNestedResults("deadLetterQueue", new PrimitiveCompareResults(jdoGetdeadLetterQueue_(this), jdoGetdeadLetterQueue_(obj)));
			}
		}


		{
			// Collection fields follow one rule, repeated for each relationship below. A null
			// collection and an empty one are treated alike, and the field appears in results only
			// when something differs.
			ArrayCompareResults internalResult = new ArrayCompareResults();
		    Collection l = jdoGetnameList_(this);
		    Collection r = jdoGetnameList_(obj);
		    
		    // Both passes are skipped when neither side has elements, so null on one side and
		    // empty on the other yields no difference.
		    if ((l != null && l.size() != 0) || (r != null && r.size() != 0))
	        {
		    	
			    // First pass: each left element is paired with the first right element that
			    // similarJdo accepts, and only that pair is compared in depth. Each pass makes up
			    // to left size times right size similarity checks; 20 against 30 elements is up to
			    // 600 calls.
			    if (l != null) {
			        for (Iterator i = l.iterator(); i.hasNext();)
			        {
			        	// The cast assumes every element is an MQNameListJdo. Any other element
			        	// type throws ClassCastException out of this method, because only the
			        	// earlier cast is caught.
			        	MQNameListJdo jdoL = (MQNameListJdo) i.next();
			        	boolean match = false;
						// The label sits on the if statement, so the labeled break leaves the
						// inner loop and the if together and goes straight to the match test.
						isMatch1: 	if (r != null) {
			            	for (Iterator j = r.iterator(); j.hasNext();)
							{
			            		MQNameListJdo jdoR = (MQNameListJdo) j.next();
		            			if (jdoL.similarJdo(jdoR)) {
					            	// The same objectMap is passed down, so the whole nested
					            	// comparison shares one record of visited pairs.
					            	ObjectCompareResults nestedResult = jdoL.compareJdo(jdoR, peek, compareTopLevelChildren, objectMap);
					            	// A matched pair with no differences adds nothing, so
					            	// identical children leave internalResult empty.
					            	if (!nestedResult.isEmpty()) {
					            		internalResult.addNestedResultsMatch(nestedResult);
					            	}
					            	match = true;
					            	break isMatch1;
					            }
							}
		            	}
			    		// A left element with no similar partner is recorded with null on the
			    		// right.
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = nameList, left missing");
			    			internalResult.addNestedResultsLeft(new ObjectCompareResults(jdoL, null) );
			    		}
			        }
			    }
			    // The second pass only looks for right elements that have no similar left partner.
			    // Matched pairs were already compared in the first pass and are not compared
			    // again. It calls jdoR.similarJdo(jdoL), the reverse of the first pass, so the two
			    // passes agree only if similarJdo gives the same answer in both directions.
			    if (r != null) {
			        for (Iterator i = r.iterator(); i.hasNext();)
			        {
			        	MQNameListJdo jdoR = (MQNameListJdo) i.next();
			        	// Duplicates are not counted. Take left {a, b} and right {c}, with c
			        	// similar to both a and b: a and b are each compared in depth with c, and
			        	// no missing entry is recorded on either side.
			        	boolean match = false;
						isMatch2: 	if (l != null) {
			            	for (Iterator j = l.iterator(); j.hasNext();)
							{ 
			            		MQNameListJdo jdoL = (MQNameListJdo) j.next();
			            		if (jdoR.similarJdo(jdoL)) {
					            	match = true;
					            	break isMatch2;
					            }
							}
		            	}
			    		// A right element with no similar partner is recorded with null on the
			    		// left.
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = nameList, right missing");
			    			internalResult.addNestedResultsRight(new ObjectCompareResults(null, jdoR) );
			    		}
			        }
			    }
	        }
		    
	        // An empty internal result is left out, so a collection with no differences never
	        // appears under its key.
	        if (!internalResult.isEmpty()) {
			    results.addNestedResults("nameList", internalResult);
	        }
		}


		{
			// Same two-pass matching as nameList, for queues. The elements must be MQQueueJdo.
			ArrayCompareResults internalResult = new ArrayCompareResults();
		    Collection l = jdoGetqueues_(this);
		    Collection r = jdoGetqueues_(obj);
		    
		    if ((l != null && l.size() != 0) || (r != null && r.size() != 0))
	        {
		    	
			    if (l != null) {
			        for (Iterator i = l.iterator(); i.hasNext();)
			        {
			        	MQQueueJdo jdoL = (MQQueueJdo) i.next();
			        	boolean match = false;
						isMatch3: 	if (r != null) {
			            	for (Iterator j = r.iterator(); j.hasNext();)
							{
			            		MQQueueJdo jdoR = (MQQueueJdo) j.next();
		            			if (jdoL.similarJdo(jdoR)) {
					            	// Only the first similar right queue is compared in depth;
					            	// later similar ones are never paired with this element.
					            	ObjectCompareResults nestedResult = jdoL.compareJdo(jdoR, peek, compareTopLevelChildren, objectMap);
					            	if (!nestedResult.isEmpty()) {
					            		internalResult.addNestedResultsMatch(nestedResult);
					            	}
					            	match = true;
					            	break isMatch3;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = queues, left missing");
			    			internalResult.addNestedResultsLeft(new ObjectCompareResults(jdoL, null) );
			    		}
			        }
			    }
			    if (r != null) {
			        for (Iterator i = r.iterator(); i.hasNext();)
			        {
			        	MQQueueJdo jdoR = (MQQueueJdo) i.next();
			        	boolean match = false;
						isMatch4: 	if (l != null) {
			            	for (Iterator j = l.iterator(); j.hasNext();)
							{ 
			            		MQQueueJdo jdoL = (MQQueueJdo) j.next();
			            		if (jdoR.similarJdo(jdoL)) {
					            	match = true;
					            	break isMatch4;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = queues, right missing");
			    			internalResult.addNestedResultsRight(new ObjectCompareResults(null, jdoR) );
			    		}
			        }
			    }
	        }
		    
	        if (!internalResult.isEmpty()) {
			    results.addNestedResults("queues", internalResult);
	        }
		}


		{
			// Same two-pass matching, for service, with MQServiceJdo elements.
			ArrayCompareResults internalResult = new ArrayCompareResults();
		    Collection l = jdoGetservice_(this);
		    Collection r = jdoGetservice_(obj);
		    
		    if ((l != null && l.size() != 0) || (r != null && r.size() != 0))
	        {
		    	
			    if (l != null) {
			        for (Iterator i = l.iterator(); i.hasNext();)
			        {
			        	MQServiceJdo jdoL = (MQServiceJdo) i.next();
			        	boolean match = false;
						isMatch5: 	if (r != null) {
			            	for (Iterator j = r.iterator(); j.hasNext();)
							{
			            		MQServiceJdo jdoR = (MQServiceJdo) j.next();
		            			if (jdoL.similarJdo(jdoR)) {
					            	ObjectCompareResults nestedResult = jdoL.compareJdo(jdoR, peek, compareTopLevelChildren, objectMap);
					            	if (!nestedResult.isEmpty()) {
					            		internalResult.addNestedResultsMatch(nestedResult);
					            	}
					            	match = true;
					            	break isMatch5;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = service, left missing");
			    			internalResult.addNestedResultsLeft(new ObjectCompareResults(jdoL, null) );
			    		}
			        }
			    }
			    if (r != null) {
			        for (Iterator i = r.iterator(); i.hasNext();)
			        {
			        	MQServiceJdo jdoR = (MQServiceJdo) i.next();
			        	boolean match = false;
						isMatch6: 	if (l != null) {
			            	for (Iterator j = l.iterator(); j.hasNext();)
							{ 
			            		MQServiceJdo jdoL = (MQServiceJdo) j.next();
			            		if (jdoR.similarJdo(jdoL)) {
					            	match = true;
					            	break isMatch6;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = service, right missing");
			    			internalResult.addNestedResultsRight(new ObjectCompareResults(null, jdoR) );
			    		}
			        }
			    }
	        }
		    
	        if (!internalResult.isEmpty()) {
			    results.addNestedResults("service", internalResult);
	        }
		}


		{
			// Same two-pass matching, for authInfo, with MQAuthInfoJdo elements.
			ArrayCompareResults internalResult = new ArrayCompareResults();
		    Collection l = jdoGetauthInfo_(this);
		    Collection r = jdoGetauthInfo_(obj);
		    
		    if ((l != null && l.size() != 0) || (r != null && r.size() != 0))
	        {
		    	
			    if (l != null) {
			        for (Iterator i = l.iterator(); i.hasNext();)
			        {
			        	MQAuthInfoJdo jdoL = (MQAuthInfoJdo) i.next();
			        	boolean match = false;
						isMatch7: 	if (r != null) {
			            	for (Iterator j = r.iterator(); j.hasNext();)
							{
			            		MQAuthInfoJdo jdoR = (MQAuthInfoJdo) j.next();
		            			if (jdoL.similarJdo(jdoR)) {
					            	ObjectCompareResults nestedResult = jdoL.compareJdo(jdoR, peek, compareTopLevelChildren, objectMap);
					            	if (!nestedResult.isEmpty()) {
					            		internalResult.addNestedResultsMatch(nestedResult);
					            	}
					            	match = true;
					            	break isMatch7;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = authInfo, left missing");
			    			internalResult.addNestedResultsLeft(new ObjectCompareResults(jdoL, null) );
			    		}
			        }
			    }
			    if (r != null) {
			        for (Iterator i = r.iterator(); i.hasNext();)
			        {
			        	MQAuthInfoJdo jdoR = (MQAuthInfoJdo) i.next();
			        	boolean match = false;
						isMatch8: 	if (l != null) {
			            	for (Iterator j = l.iterator(); j.hasNext();)
							{ 
			            		MQAuthInfoJdo jdoL = (MQAuthInfoJdo) j.next();
			            		if (jdoR.similarJdo(jdoL)) {
					            	match = true;
					            	break isMatch8;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = authInfo, right missing");
			    			internalResult.addNestedResultsRight(new ObjectCompareResults(null, jdoR) );
			    		}
			        }
			    }
	        }
		    
	        if (!internalResult.isEmpty()) {
			    results.addNestedResults("authInfo", internalResult);
	        }
		}


		{
			// Same two-pass matching, for clusters, with MQClusterJdo elements.
			ArrayCompareResults internalResult = new ArrayCompareResults();
		    Collection l = jdoGetclusters_(this);
		    Collection r = jdoGetclusters_(obj);
		    
		    if ((l != null && l.size() != 0) || (r != null && r.size() != 0))
	        {
		    	
			    if (l != null) {
			        for (Iterator i = l.iterator(); i.hasNext();)
			        {
			        	MQClusterJdo jdoL = (MQClusterJdo) i.next();
			        	boolean match = false;
						isMatch29: 	if (r != null) {
			            	for (Iterator j = r.iterator(); j.hasNext();)
							{
			            		MQClusterJdo jdoR = (MQClusterJdo) j.next();
		            			if (jdoL.similarJdo(jdoR)) {
					            	ObjectCompareResults nestedResult = jdoL.compareJdo(jdoR, peek, compareTopLevelChildren, objectMap);
					            	if (!nestedResult.isEmpty()) {
					            		internalResult.addNestedResultsMatch(nestedResult);
					            	}
					            	match = true;
					            	break isMatch29;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = clusters, left missing");
			    			internalResult.addNestedResultsLeft(new ObjectCompareResults(jdoL, null) );
			    		}
			        }
			    }
			    if (r != null) {
			        for (Iterator i = r.iterator(); i.hasNext();)
			        {
			        	MQClusterJdo jdoR = (MQClusterJdo) i.next();
			        	boolean match = false;
						isMatch30: 	if (l != null) {
			            	for (Iterator j = l.iterator(); j.hasNext();)
							{ 
			            		MQClusterJdo jdoL = (MQClusterJdo) j.next();
			            		if (jdoR.similarJdo(jdoL)) {
					            	match = true;
					            	break isMatch30;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = clusters, right missing");
			    			internalResult.addNestedResultsRight(new ObjectCompareResults(null, jdoR) );
			    		}
			        }
			    }
	        }
		    
	        if (!internalResult.isEmpty()) {
			    results.addNestedResults("clusters", internalResult);
	        }
		}


		{
			// Same two-pass matching, for storageClass, with MQStorageClassJdo elements.
			ArrayCompareResults internalResult = new ArrayCompareResults();
		    Collection l = jdoGetstorageClass_(this);
		    Collection r = jdoGetstorageClass_(obj);
		    
		    if ((l != null && l.size() != 0) || (r != null && r.size() != 0))
	        {
		    	
			    if (l != null) {
			        for (Iterator i = l.iterator(); i.hasNext();)
			        {
			        	MQStorageClassJdo jdoL = (MQStorageClassJdo) i.next();
			        	boolean match = false;
						isMatch9: 	if (r != null) {
			            	for (Iterator j = r.iterator(); j.hasNext();)
							{
			            		MQStorageClassJdo jdoR = (MQStorageClassJdo) j.next();
		            			if (jdoL.similarJdo(jdoR)) {
					            	ObjectCompareResults nestedResult = jdoL.compareJdo(jdoR, peek, compareTopLevelChildren, objectMap);
					            	if (!nestedResult.isEmpty()) {
					            		internalResult.addNestedResultsMatch(nestedResult);
					            	}
					            	match = true;
					            	break isMatch9;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = storageClass, left missing");
			    			internalResult.addNestedResultsLeft(new ObjectCompareResults(jdoL, null) );
			    		}
			        }
			    }
			    if (r != null) {
			        for (Iterator i = r.iterator(); i.hasNext();)
			        {
			        	MQStorageClassJdo jdoR = (MQStorageClassJdo) i.next();
			        	boolean match = false;
						isMatch10: 	if (l != null) {
			            	for (Iterator j = l.iterator(); j.hasNext();)
							{ 
			            		MQStorageClassJdo jdoL = (MQStorageClassJdo) j.next();
			            		if (jdoR.similarJdo(jdoL)) {
					            	match = true;
					            	break isMatch10;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = storageClass, right missing");
			    			internalResult.addNestedResultsRight(new ObjectCompareResults(null, jdoR) );
			    		}
			        }
			    }
	        }
		    
	        if (!internalResult.isEmpty()) {
			    results.addNestedResults("storageClass", internalResult);
	        }
		}


		// Same null and equals rule as logDefaultPath.
		if (jdoGetdataPath_(this) != null || jdoGetdataPath_(obj) != null) {	
			if (jdoGetdataPath_(this) == null) {
				results.addNestedResults("dataPath", new PrimitiveCompareResults(null, jdoGetdataPath_(obj)));
			} else if (jdoGetdataPath_(obj) == null) {
				results.addNestedResults("dataPath", new PrimitiveCompareResults(jdoGetdataPath_(this), null));
			} else if (!jdoGetdataPath_(this).equals(jdoGetdataPath_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = dataPath");
				results.addNestedResults("dataPath", new PrimitiveCompareResults(jdoGetdataPath_(this), jdoGetdataPath_(obj)));
			}
		}


		// Same null and equals rule; no debug line when only one side is null.
		if (jdoGetclusterWorkloadUseQueue_(this) != null || jdoGetclusterWorkloadUseQueue_(obj) != null) {	
			if (jdoGetclusterWorkloadUseQueue_(this) == null) {
				results.addNestedResults("clusterWorkloadUseQueue", new PrimitiveCompareResults(null, jdoGetclusterWorkloadUseQueue_(obj)));
			} else if (jdoGetclusterWorkloadUseQueue_(obj) == null) {
				results.addNestedResults("clusterWorkloadUseQueue", new PrimitiveCompareResults(jdoGetclusterWorkloadUseQueue_(this), null));
			} else if (!jdoGetclusterWorkloadUseQueue_(this).equals(jdoGetclusterWorkloadUseQueue_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = clusterWorkloadUseQueue");
				results.addNestedResults("clusterWorkloadUseQueue", new PrimitiveCompareResults(jdoGetclusterWorkloadUseQueue_(this), jdoGetclusterWorkloadUseQueue_(obj)));
			}
		}


		{
			// Same two-pass matching, for process, with MQProcessJdo elements.
			ArrayCompareResults internalResult = new ArrayCompareResults();
		    Collection l = jdoGetprocess_(this);
		    Collection r = jdoGetprocess_(obj);
		    
		    if ((l != null && l.size() != 0) || (r != null && r.size() != 0))
	        {
		    	
			    if (l != null) {
			        for (Iterator i = l.iterator(); i.hasNext();)
			        {
			        	MQProcessJdo jdoL = (MQProcessJdo) i.next();
			        	boolean match = false;
						isMatch11: 	if (r != null) {
			            	for (Iterator j = r.iterator(); j.hasNext();)
							{
			            		MQProcessJdo jdoR = (MQProcessJdo) j.next();
		            			if (jdoL.similarJdo(jdoR)) {
					            	ObjectCompareResults nestedResult = jdoL.compareJdo(jdoR, peek, compareTopLevelChildren, objectMap);
					            	if (!nestedResult.isEmpty()) {
					            		internalResult.addNestedResultsMatch(nestedResult);
					            	}
					            	match = true;
					            	break isMatch11;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = process, left missing");
			    			internalResult.addNestedResultsLeft(new ObjectCompareResults(jdoL, null) );
			    		}
			        }
			    }
			    if (r != null) {
			        for (Iterator i = r.iterator(); i.hasNext();)
			        {
			        	MQProcessJdo jdoR = (MQProcessJdo) i.next();
			        	boolean match = false;
						isMatch12: 	if (l != null) {
			            	for (Iterator j = l.iterator(); j.hasNext();)
							{ 
			            		MQProcessJdo jdoL = (MQProcessJdo) j.next();
			            		if (jdoR.similarJdo(jdoL)) {
					            	match = true;
					            	break isMatch12;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = process, right missing");
			    			internalResult.addNestedResultsRight(new ObjectCompareResults(null, jdoR) );
			    		}
			        }
			    }
	        }
		    
	        if (!internalResult.isEmpty()) {
			    results.addNestedResults("process", internalResult);
	        }
		}


		{
			// Same two-pass matching, for mqsenderchannel, with MQSenderChannelJdo elements.
			// Receiver channels and generic channels are compared in their own separate blocks, so
			// an object is matched only within the collection it sits in.
			ArrayCompareResults internalResult = new ArrayCompareResults();
		    Collection l = jdoGetmqsenderchannel_(this);
		    Collection r = jdoGetmqsenderchannel_(obj);
		    
		    if ((l != null && l.size() != 0) || (r != null && r.size() != 0))
	        {
		    	
			    if (l != null) {
			        for (Iterator i = l.iterator(); i.hasNext();)
			        {
			        	MQSenderChannelJdo jdoL = (MQSenderChannelJdo) i.next();
			        	boolean match = false;
						isMatch13: 	if (r != null) {
			            	for (Iterator j = r.iterator(); j.hasNext();)
							{
			            		MQSenderChannelJdo jdoR = (MQSenderChannelJdo) j.next();
		            			if (jdoL.similarJdo(jdoR)) {
					            	ObjectCompareResults nestedResult = jdoL.compareJdo(jdoR, peek, compareTopLevelChildren, objectMap);
					            	if (!nestedResult.isEmpty()) {
					            		internalResult.addNestedResultsMatch(nestedResult);
					            	}
					            	match = true;
					            	break isMatch13;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = mqsenderchannel, left missing");
			    			internalResult.addNestedResultsLeft(new ObjectCompareResults(jdoL, null) );
			    		}
			        }
			    }
			    if (r != null) {
			        for (Iterator i = r.iterator(); i.hasNext();)
			        {
			        	MQSenderChannelJdo jdoR = (MQSenderChannelJdo) i.next();
			        	boolean match = false;
						isMatch14: 	if (l != null) {
			            	for (Iterator j = l.iterator(); j.hasNext();)
							{ 
			            		MQSenderChannelJdo jdoL = (MQSenderChannelJdo) j.next();
			            		if (jdoR.similarJdo(jdoL)) {
					            	match = true;
					            	break isMatch14;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = mqsenderchannel, right missing");
			    			internalResult.addNestedResultsRight(new ObjectCompareResults(null, jdoR) );
			    		}
			        }
			    }
	        }
		    
	        if (!internalResult.isEmpty()) {
			    results.addNestedResults("mqsenderchannel", internalResult);
	        }
		}


		if (jdoGetdefautlQueue_(this) != null || jdoGetdefautlQueue_(obj) != null) {	
			if (jdoGetdefautlQueue_(this) == null) {
				results.addNestedResults("defautlQueue", new PrimitiveCompareResults(null, jdoGetdefautlQueue_(obj)));
			} else if (jdoGetdefautlQueue_(obj) == null) {
				results.addNestedResults("defautlQueue", new PrimitiveCompareResults(jdoGetdefautlQueue_(this), null));
			} else if (!jdoGetdefautlQueue_(this).equals(jdoGetdefautlQueue_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = defautlQueue");
				results.addNestedResults("defautlQueue", new PrimitiveCompareResults(jdoGetdefautlQueue_(this), jdoGetdefautlQueue_(obj)));
			}
		}


		{
			// Same two-pass matching, for bufferPool, with MQBufferPoolJdo elements.
			ArrayCompareResults internalResult = new ArrayCompareResults();
		    Collection l = jdoGetbufferPool_(this);
		    Collection r = jdoGetbufferPool_(obj);
		    
		    if ((l != null && l.size() != 0) || (r != null && r.size() != 0))
	        {
		    	
			    if (l != null) {
			        for (Iterator i = l.iterator(); i.hasNext();)
			        {
			        	MQBufferPoolJdo jdoL = (MQBufferPoolJdo) i.next();
			        	boolean match = false;
						isMatch15: 	if (r != null) {
			            	for (Iterator j = r.iterator(); j.hasNext();)
							{
			            		MQBufferPoolJdo jdoR = (MQBufferPoolJdo) j.next();
		            			if (jdoL.similarJdo(jdoR)) {
					            	ObjectCompareResults nestedResult = jdoL.compareJdo(jdoR, peek, compareTopLevelChildren, objectMap);
					            	if (!nestedResult.isEmpty()) {
					            		internalResult.addNestedResultsMatch(nestedResult);
					            	}
					            	match = true;
					            	break isMatch15;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = bufferPool, left missing");
			    			internalResult.addNestedResultsLeft(new ObjectCompareResults(jdoL, null) );
			    		}
			        }
			    }
			    if (r != null) {
			        for (Iterator i = r.iterator(); i.hasNext();)
			        {
			        	MQBufferPoolJdo jdoR = (MQBufferPoolJdo) i.next();
			        	boolean match = false;
						isMatch16: 	if (l != null) {
			            	for (Iterator j = l.iterator(); j.hasNext();)
							{ 
			            		MQBufferPoolJdo jdoL = (MQBufferPoolJdo) j.next();
			            		if (jdoR.similarJdo(jdoL)) {
					            	match = true;
					            	break isMatch16;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = bufferPool, right missing");
			    			internalResult.addNestedResultsRight(new ObjectCompareResults(null, jdoR) );
			    		}
			        }
			    }
	        }
		    
	        if (!internalResult.isEmpty()) {
			    results.addNestedResults("bufferPool", internalResult);
	        }
		}


		{
			// Same two-pass matching, for channels, with MQChannelJdo elements.
			ArrayCompareResults internalResult = new ArrayCompareResults();
		    Collection l = jdoGetchannels_(this);
		    Collection r = jdoGetchannels_(obj);
		    
		    if ((l != null && l.size() != 0) || (r != null && r.size() != 0))
	        {
		    	
			    if (l != null) {
			        for (Iterator i = l.iterator(); i.hasNext();)
			        {
			        	MQChannelJdo jdoL = (MQChannelJdo) i.next();
			        	boolean match = false;
						isMatch17: 	if (r != null) {
			            	for (Iterator j = r.iterator(); j.hasNext();)
							{
			            		MQChannelJdo jdoR = (MQChannelJdo) j.next();
		            			if (jdoL.similarJdo(jdoR)) {
					            	ObjectCompareResults nestedResult = jdoL.compareJdo(jdoR, peek, compareTopLevelChildren, objectMap);
					            	if (!nestedResult.isEmpty()) {
					            		internalResult.addNestedResultsMatch(nestedResult);
					            	}
					            	match = true;
					            	break isMatch17;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = channels, left missing");
			    			internalResult.addNestedResultsLeft(new ObjectCompareResults(jdoL, null) );
			    		}
			        }
			    }
			    if (r != null) {
			        for (Iterator i = r.iterator(); i.hasNext();)
			        {
			        	MQChannelJdo jdoR = (MQChannelJdo) i.next();
			        	boolean match = false;
						isMatch18: 	if (l != null) {
			            	for (Iterator j = l.iterator(); j.hasNext();)
							{ 
			            		MQChannelJdo jdoL = (MQChannelJdo) j.next();
			            		if (jdoR.similarJdo(jdoL)) {
					            	match = true;
					            	break isMatch18;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = channels, right missing");
			    			internalResult.addNestedResultsRight(new ObjectCompareResults(null, jdoR) );
			    		}
			        }
			    }
	        }
		    
	        if (!internalResult.isEmpty()) {
			    results.addNestedResults("channels", internalResult);
	        }
		}


		{
			// Same two-pass matching, for mqinstallableservice, with MQInstallableServiceJdo
			// elements.
			ArrayCompareResults internalResult = new ArrayCompareResults();
		    Collection l = jdoGetmqinstallableservice_(this);
		    Collection r = jdoGetmqinstallableservice_(obj);
		    
		    if ((l != null && l.size() != 0) || (r != null && r.size() != 0))
	        {
		    	
			    if (l != null) {
			        for (Iterator i = l.iterator(); i.hasNext();)
			        {
			        	MQInstallableServiceJdo jdoL = (MQInstallableServiceJdo) i.next();
			        	boolean match = false;
						isMatch19: 	if (r != null) {
			            	for (Iterator j = r.iterator(); j.hasNext();)
							{
			            		MQInstallableServiceJdo jdoR = (MQInstallableServiceJdo) j.next();
		            			if (jdoL.similarJdo(jdoR)) {
					            	ObjectCompareResults nestedResult = jdoL.compareJdo(jdoR, peek, compareTopLevelChildren, objectMap);
					            	if (!nestedResult.isEmpty()) {
					            		internalResult.addNestedResultsMatch(nestedResult);
					            	}
					            	match = true;
					            	break isMatch19;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = mqinstallableservice, left missing");
			    			internalResult.addNestedResultsLeft(new ObjectCompareResults(jdoL, null) );
			    		}
			        }
			    }
			    if (r != null) {
			        for (Iterator i = r.iterator(); i.hasNext();)
			        {
			        	MQInstallableServiceJdo jdoR = (MQInstallableServiceJdo) i.next();
			        	boolean match = false;
						isMatch20: 	if (l != null) {
			            	for (Iterator j = l.iterator(); j.hasNext();)
							{ 
			            		MQInstallableServiceJdo jdoL = (MQInstallableServiceJdo) j.next();
			            		if (jdoR.similarJdo(jdoL)) {
					            	match = true;
					            	break isMatch20;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = mqinstallableservice, right missing");
			    			internalResult.addNestedResultsRight(new ObjectCompareResults(null, jdoR) );
			    		}
			        }
			    }
	        }
		    
	        if (!internalResult.isEmpty()) {
			    results.addNestedResults("mqinstallableservice", internalResult);
	        }
		}


		// Same null and equals rule as the other scalar fields.
		if (jdoGetqueueManagerStatus_(this) != null || jdoGetqueueManagerStatus_(obj) != null) {	
			if (jdoGetqueueManagerStatus_(this) == null) {
				results.addNestedResults("queueManagerStatus", new PrimitiveCompareResults(null, jdoGetqueueManagerStatus_(obj)));
			} else if (jdoGetqueueManagerStatus_(obj) == null) {
				results.addNestedResults("queueManagerStatus", new PrimitiveCompareResults(jdoGetqueueManagerStatus_(this), null));
			} else if (!jdoGetqueueManagerStatus_(this).equals(jdoGetqueueManagerStatus_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = queueManagerStatus");
				results.addNestedResults("queueManagerStatus", new PrimitiveCompareResults(jdoGetqueueManagerStatus_(this), jdoGetqueueManagerStatus_(obj)));
			}
		}


		if (jdoGetstartCommandServer_(this) != null || jdoGetstartCommandServer_(obj) != null) {	
			if (jdoGetstartCommandServer_(this) == null) {
				results.addNestedResults("startCommandServer", new PrimitiveCompareResults(null, jdoGetstartCommandServer_(obj)));
			} else if (jdoGetstartCommandServer_(obj) == null) {
				results.addNestedResults("startCommandServer", new PrimitiveCompareResults(jdoGetstartCommandServer_(this), null));
			} else if (!jdoGetstartCommandServer_(this).equals(jdoGetstartCommandServer_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = startCommandServer");
				results.addNestedResults("startCommandServer", new PrimitiveCompareResults(jdoGetstartCommandServer_(this), jdoGetstartCommandServer_(obj)));
			}
		}


		{
			// Same two-pass matching, for listeners, with MQListenerJdo elements.
			ArrayCompareResults internalResult = new ArrayCompareResults();
		    Collection l = jdoGetlisteners_(this);
		    Collection r = jdoGetlisteners_(obj);
		    
		    if ((l != null && l.size() != 0) || (r != null && r.size() != 0))
	        {
		    	
			    if (l != null) {
			        for (Iterator i = l.iterator(); i.hasNext();)
			        {
			        	MQListenerJdo jdoL = (MQListenerJdo) i.next();
			        	boolean match = false;
						isMatch21: 	if (r != null) {
			            	for (Iterator j = r.iterator(); j.hasNext();)
							{
			            		MQListenerJdo jdoR = (MQListenerJdo) j.next();
		            			if (jdoL.similarJdo(jdoR)) {
					            	ObjectCompareResults nestedResult = jdoL.compareJdo(jdoR, peek, compareTopLevelChildren, objectMap);
					            	if (!nestedResult.isEmpty()) {
					            		internalResult.addNestedResultsMatch(nestedResult);
					            	}
					            	match = true;
					            	break isMatch21;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = listeners, left missing");
			    			internalResult.addNestedResultsLeft(new ObjectCompareResults(jdoL, null) );
			    		}
			        }
			    }
			    if (r != null) {
			        for (Iterator i = r.iterator(); i.hasNext();)
			        {
			        	MQListenerJdo jdoR = (MQListenerJdo) i.next();
			        	boolean match = false;
						isMatch22: 	if (l != null) {
			            	for (Iterator j = l.iterator(); j.hasNext();)
							{ 
			            		MQListenerJdo jdoL = (MQListenerJdo) j.next();
			            		if (jdoR.similarJdo(jdoL)) {
					            	match = true;
					            	break isMatch22;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = listeners, right missing");
			    			internalResult.addNestedResultsRight(new ObjectCompareResults(null, jdoR) );
			    		}
			        }
			    }
	        }
		    
	        if (!internalResult.isEmpty()) {
			    results.addNestedResults("listeners", internalResult);
	        }
		}


		if (jdoGetlogWriteIntegrity_(this) != null || jdoGetlogWriteIntegrity_(obj) != null) {	
			if (jdoGetlogWriteIntegrity_(this) == null) {
				results.addNestedResults("logWriteIntegrity", new PrimitiveCompareResults(null, jdoGetlogWriteIntegrity_(obj)));
			} else if (jdoGetlogWriteIntegrity_(obj) == null) {
				results.addNestedResults("logWriteIntegrity", new PrimitiveCompareResults(jdoGetlogWriteIntegrity_(this), null));
			} else if (!jdoGetlogWriteIntegrity_(this).equals(jdoGetlogWriteIntegrity_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = logWriteIntegrity");
				results.addNestedResults("logWriteIntegrity", new PrimitiveCompareResults(jdoGetlogWriteIntegrity_(this), jdoGetlogWriteIntegrity_(obj)));
			}
		}


		if (jdoGetchannelAutoDefinition_(this) != null || jdoGetchannelAutoDefinition_(obj) != null) {	
			if (jdoGetchannelAutoDefinition_(this) == null) {
				results.addNestedResults("channelAutoDefinition", new PrimitiveCompareResults(null, jdoGetchannelAutoDefinition_(obj)));
			} else if (jdoGetchannelAutoDefinition_(obj) == null) {
				results.addNestedResults("channelAutoDefinition", new PrimitiveCompareResults(jdoGetchannelAutoDefinition_(this), null));
			} else if (!jdoGetchannelAutoDefinition_(this).equals(jdoGetchannelAutoDefinition_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = channelAutoDefinition");
				results.addNestedResults("channelAutoDefinition", new PrimitiveCompareResults(jdoGetchannelAutoDefinition_(this), jdoGetchannelAutoDefinition_(obj)));
			}
		}


		{
			// Same two-pass matching, for pageSet, with MQPageSetJdo elements.
			ArrayCompareResults internalResult = new ArrayCompareResults();
		    Collection l = jdoGetpageSet_(this);
		    Collection r = jdoGetpageSet_(obj);
		    
		    if ((l != null && l.size() != 0) || (r != null && r.size() != 0))
	        {
		    	
			    if (l != null) {
			        for (Iterator i = l.iterator(); i.hasNext();)
			        {
			        	MQPageSetJdo jdoL = (MQPageSetJdo) i.next();
			        	boolean match = false;
						isMatch23: 	if (r != null) {
			            	for (Iterator j = r.iterator(); j.hasNext();)
							{
			            		MQPageSetJdo jdoR = (MQPageSetJdo) j.next();
		            			if (jdoL.similarJdo(jdoR)) {
					            	ObjectCompareResults nestedResult = jdoL.compareJdo(jdoR, peek, compareTopLevelChildren, objectMap);
					            	if (!nestedResult.isEmpty()) {
					            		internalResult.addNestedResultsMatch(nestedResult);
					            	}
					            	match = true;
					            	break isMatch23;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = pageSet, left missing");
			    			internalResult.addNestedResultsLeft(new ObjectCompareResults(jdoL, null) );
			    		}
			        }
			    }
			    if (r != null) {
			        for (Iterator i = r.iterator(); i.hasNext();)
			        {
			        	MQPageSetJdo jdoR = (MQPageSetJdo) i.next();
			        	boolean match = false;
						isMatch24: 	if (l != null) {
			            	for (Iterator j = l.iterator(); j.hasNext();)
							{ 
			            		MQPageSetJdo jdoL = (MQPageSetJdo) j.next();
			            		if (jdoR.similarJdo(jdoL)) {
					            	match = true;
					            	break isMatch24;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = pageSet, right missing");
			    			internalResult.addNestedResultsRight(new ObjectCompareResults(null, jdoR) );
			    		}
			        }
			    }
	        }
		    
	        if (!internalResult.isEmpty()) {
			    results.addNestedResults("pageSet", internalResult);
	        }
		}


		if (jdoGetrepository_(this) != null || jdoGetrepository_(obj) != null) {	
			if (jdoGetrepository_(this) == null) {
				results.addNestedResults("repository", new PrimitiveCompareResults(null, jdoGetrepository_(obj)));
			} else if (jdoGetrepository_(obj) == null) {
				results.addNestedResults("repository", new PrimitiveCompareResults(jdoGetrepository_(this), null));
			} else if (!jdoGetrepository_(this).equals(jdoGetrepository_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = repository");
				results.addNestedResults("repository", new PrimitiveCompareResults(jdoGetrepository_(this), jdoGetrepository_(obj)));
			}
		}


		if (jdoGetrepositoryType_(this) != null || jdoGetrepositoryType_(obj) != null) {	
			if (jdoGetrepositoryType_(this) == null) {
				results.addNestedResults("repositoryType", new PrimitiveCompareResults(null, jdoGetrepositoryType_(obj)));
			} else if (jdoGetrepositoryType_(obj) == null) {
				results.addNestedResults("repositoryType", new PrimitiveCompareResults(jdoGetrepositoryType_(this), null));
			} else if (!jdoGetrepositoryType_(this).equals(jdoGetrepositoryType_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = repositoryType");
				results.addNestedResults("repositoryType", new PrimitiveCompareResults(jdoGetrepositoryType_(this), jdoGetrepositoryType_(obj)));
			}
		}


		if (jdoGetSSLKeyRepository_(this) != null || jdoGetSSLKeyRepository_(obj) != null) {	
			if (jdoGetSSLKeyRepository_(this) == null) {
				results.addNestedResults("SSLKeyRepository", new PrimitiveCompareResults(null, jdoGetSSLKeyRepository_(obj)));
			} else if (jdoGetSSLKeyRepository_(obj) == null) {
				results.addNestedResults("SSLKeyRepository", new PrimitiveCompareResults(jdoGetSSLKeyRepository_(this), null));
			} else if (!jdoGetSSLKeyRepository_(this).equals(jdoGetSSLKeyRepository_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = SSLKeyRepository");
				results.addNestedResults("SSLKeyRepository", new PrimitiveCompareResults(jdoGetSSLKeyRepository_(this), jdoGetSSLKeyRepository_(obj)));
			}
		}


		if (jdoGettriggerInterval_(this) != null || jdoGettriggerInterval_(obj) != null) {	
			if (jdoGettriggerInterval_(this) == null) {
				results.addNestedResults("triggerInterval", new PrimitiveCompareResults(null, jdoGettriggerInterval_(obj)));
			} else if (jdoGettriggerInterval_(obj) == null) {
				results.addNestedResults("triggerInterval", new PrimitiveCompareResults(jdoGettriggerInterval_(this), null));
			} else if (!jdoGettriggerInterval_(this).equals(jdoGettriggerInterval_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = triggerInterval");
				results.addNestedResults("triggerInterval", new PrimitiveCompareResults(jdoGettriggerInterval_(this), jdoGettriggerInterval_(obj)));
			}
		}


		// repositoryNameList is compared as a single value with equals, not element by element as
		// the collection blocks are.
		if (jdoGetrepositoryNameList_(this) != null || jdoGetrepositoryNameList_(obj) != null) {	
			if (jdoGetrepositoryNameList_(this) == null) {
				results.addNestedResults("repositoryNameList", new PrimitiveCompareResults(null, jdoGetrepositoryNameList_(obj)));
			} else if (jdoGetrepositoryNameList_(obj) == null) {
				results.addNestedResults("repositoryNameList", new PrimitiveCompareResults(jdoGetrepositoryNameList_(this), null));
			} else if (!jdoGetrepositoryNameList_(this).equals(jdoGetrepositoryNameList_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = repositoryNameList");
				results.addNestedResults("repositoryNameList", new PrimitiveCompareResults(jdoGetrepositoryNameList_(this), jdoGetrepositoryNameList_(obj)));
			}
		}


		// installation is compared as an object through its own compareJdo, not through equals.
		// Unlike the scalar fields, both one-sided cases here also write a debug line.
		if (jdoGetinstallation_(this) == null && jdoGetinstallation_(obj) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = installation");
			results.addNestedResults("installation", new ObjectCompareResults(null, jdoGetinstallation_(obj)));
		} else if (jdoGetinstallation_(this) != null && jdoGetinstallation_(obj) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = installation");
			results.addNestedResults("installation", new ObjectCompareResults(jdoGetinstallation_(this), null));
		} else if (jdoGetinstallation_(this) != null || jdoGetinstallation_(obj) != null) {
	        // Nested differences go under the installation key only when there are any.
	        ObjectCompareResults nestedResults = jdoGetinstallation_(this).compareJdo(jdoGetinstallation_(obj), peek, compareTopLevelChildren, objectMap);
			if (!nestedResults.isEmpty()) {
			    results.addNestedResults("installation", nestedResults);
	        }
		}


		if (jdoGetexitsDefaultPath_(this) != null || jdoGetexitsDefaultPath_(obj) != null) {	
			if (jdoGetexitsDefaultPath_(this) == null) {
				results.addNestedResults("exitsDefaultPath", new PrimitiveCompareResults(null, jdoGetexitsDefaultPath_(obj)));
			} else if (jdoGetexitsDefaultPath_(obj) == null) {
				results.addNestedResults("exitsDefaultPath", new PrimitiveCompareResults(jdoGetexitsDefaultPath_(this), null));
			} else if (!jdoGetexitsDefaultPath_(this).equals(jdoGetexitsDefaultPath_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = exitsDefaultPath");
				results.addNestedResults("exitsDefaultPath", new PrimitiveCompareResults(jdoGetexitsDefaultPath_(this), jdoGetexitsDefaultPath_(obj)));
			}
		}


		{
			// Same two-pass matching, for mqreceiverchannel, with MQReceiverChannelJdo elements.
			ArrayCompareResults internalResult = new ArrayCompareResults();
		    Collection l = jdoGetmqreceiverchannel_(this);
		    Collection r = jdoGetmqreceiverchannel_(obj);
		    
		    if ((l != null && l.size() != 0) || (r != null && r.size() != 0))
	        {
		    	
			    if (l != null) {
			        for (Iterator i = l.iterator(); i.hasNext();)
			        {
			        	MQReceiverChannelJdo jdoL = (MQReceiverChannelJdo) i.next();
			        	boolean match = false;
						isMatch25: 	if (r != null) {
			            	for (Iterator j = r.iterator(); j.hasNext();)
							{
			            		MQReceiverChannelJdo jdoR = (MQReceiverChannelJdo) j.next();
		            			if (jdoL.similarJdo(jdoR)) {
					            	ObjectCompareResults nestedResult = jdoL.compareJdo(jdoR, peek, compareTopLevelChildren, objectMap);
					            	if (!nestedResult.isEmpty()) {
					            		internalResult.addNestedResultsMatch(nestedResult);
					            	}
					            	match = true;
					            	break isMatch25;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = mqreceiverchannel, left missing");
			    			internalResult.addNestedResultsLeft(new ObjectCompareResults(jdoL, null) );
			    		}
			        }
			    }
			    if (r != null) {
			        for (Iterator i = r.iterator(); i.hasNext();)
			        {
			        	MQReceiverChannelJdo jdoR = (MQReceiverChannelJdo) i.next();
			        	boolean match = false;
						isMatch26: 	if (l != null) {
			            	for (Iterator j = l.iterator(); j.hasNext();)
							{ 
			            		MQReceiverChannelJdo jdoL = (MQReceiverChannelJdo) j.next();
			            		if (jdoR.similarJdo(jdoL)) {
					            	match = true;
					            	break isMatch26;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = mqreceiverchannel, right missing");
			    			internalResult.addNestedResultsRight(new ObjectCompareResults(null, jdoR) );
			    		}
			        }
			    }
	        }
		    
	        if (!internalResult.isEmpty()) {
			    results.addNestedResults("mqreceiverchannel", internalResult);
	        }
		}


		if (jdoGetstartChannelInitiator_(this) != null || jdoGetstartChannelInitiator_(obj) != null) {	
			if (jdoGetstartChannelInitiator_(this) == null) {
				results.addNestedResults("startChannelInitiator", new PrimitiveCompareResults(null, jdoGetstartChannelInitiator_(obj)));
			} else if (jdoGetstartChannelInitiator_(obj) == null) {
				results.addNestedResults("startChannelInitiator", new PrimitiveCompareResults(jdoGetstartChannelInitiator_(this), null));
			} else if (!jdoGetstartChannelInitiator_(this).equals(jdoGetstartChannelInitiator_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = startChannelInitiator");
				results.addNestedResults("startChannelInitiator", new PrimitiveCompareResults(jdoGetstartChannelInitiator_(this), jdoGetstartChannelInitiator_(obj)));
			}
		}


		if (jdoGetexitsDefaultPath64_(this) != null || jdoGetexitsDefaultPath64_(obj) != null) {	
			if (jdoGetexitsDefaultPath64_(this) == null) {
				results.addNestedResults("exitsDefaultPath64", new PrimitiveCompareResults(null, jdoGetexitsDefaultPath64_(obj)));
			} else if (jdoGetexitsDefaultPath64_(obj) == null) {
				results.addNestedResults("exitsDefaultPath64", new PrimitiveCompareResults(jdoGetexitsDefaultPath64_(this), null));
			} else if (!jdoGetexitsDefaultPath64_(this).equals(jdoGetexitsDefaultPath64_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = exitsDefaultPath64");
				results.addNestedResults("exitsDefaultPath64", new PrimitiveCompareResults(jdoGetexitsDefaultPath64_(this), jdoGetexitsDefaultPath64_(obj)));
			}
		}


		if (jdoGetqueueManagerIdentifier_(this) != null || jdoGetqueueManagerIdentifier_(obj) != null) {	
			if (jdoGetqueueManagerIdentifier_(this) == null) {
				results.addNestedResults("queueManagerIdentifier", new PrimitiveCompareResults(null, jdoGetqueueManagerIdentifier_(obj)));
			} else if (jdoGetqueueManagerIdentifier_(obj) == null) {
				results.addNestedResults("queueManagerIdentifier", new PrimitiveCompareResults(jdoGetqueueManagerIdentifier_(this), null));
			} else if (!jdoGetqueueManagerIdentifier_(this).equals(jdoGetqueueManagerIdentifier_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = queueManagerIdentifier");
				results.addNestedResults("queueManagerIdentifier", new PrimitiveCompareResults(jdoGetqueueManagerIdentifier_(this), jdoGetqueueManagerIdentifier_(obj)));
			}
		}


		{
			// Same two-pass matching, for exitLocal, with MQApiExitLocalJdo elements.
			ArrayCompareResults internalResult = new ArrayCompareResults();
		    Collection l = jdoGetexitLocal_(this);
		    Collection r = jdoGetexitLocal_(obj);
		    
		    if ((l != null && l.size() != 0) || (r != null && r.size() != 0))
	        {
		    	
			    if (l != null) {
			        for (Iterator i = l.iterator(); i.hasNext();)
			        {
			        	MQApiExitLocalJdo jdoL = (MQApiExitLocalJdo) i.next();
			        	boolean match = false;
						isMatch27: 	if (r != null) {
			            	for (Iterator j = r.iterator(); j.hasNext();)
							{
			            		MQApiExitLocalJdo jdoR = (MQApiExitLocalJdo) j.next();
		            			if (jdoL.similarJdo(jdoR)) {
					            	ObjectCompareResults nestedResult = jdoL.compareJdo(jdoR, peek, compareTopLevelChildren, objectMap);
					            	if (!nestedResult.isEmpty()) {
					            		internalResult.addNestedResultsMatch(nestedResult);
					            	}
					            	match = true;
					            	break isMatch27;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = exitLocal, left missing");
			    			internalResult.addNestedResultsLeft(new ObjectCompareResults(jdoL, null) );
			    		}
			        }
			    }
			    if (r != null) {
			        for (Iterator i = r.iterator(); i.hasNext();)
			        {
			        	MQApiExitLocalJdo jdoR = (MQApiExitLocalJdo) i.next();
			        	boolean match = false;
						isMatch28: 	if (l != null) {
			            	for (Iterator j = l.iterator(); j.hasNext();)
							{ 
			            		MQApiExitLocalJdo jdoL = (MQApiExitLocalJdo) j.next();
			            		if (jdoR.similarJdo(jdoL)) {
					            	match = true;
					            	break isMatch28;
					            }
							}
		            	}
			    		if (!match) {
			    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = exitLocal, right missing");
			    			internalResult.addNestedResultsRight(new ObjectCompareResults(null, jdoR) );
			    		}
			        }
			    }
	        }
		    
	        if (!internalResult.isEmpty()) {
			    results.addNestedResults("exitLocal", internalResult);
	        }
		}


		// Compared with equals on the boxed values, so two equal numbers held in separate objects
		// still match.
		if (jdoGetmaxMessageLength_(this) != null || jdoGetmaxMessageLength_(obj) != null) {	
			if (jdoGetmaxMessageLength_(this) == null) {
				results.addNestedResults("maxMessageLength", new PrimitiveCompareResults(null, jdoGetmaxMessageLength_(obj)));
			} else if (jdoGetmaxMessageLength_(obj) == null) {
				results.addNestedResults("maxMessageLength", new PrimitiveCompareResults(jdoGetmaxMessageLength_(this), null));
			} else if (!jdoGetmaxMessageLength_(this).equals(jdoGetmaxMessageLength_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = maxMessageLength");
				results.addNestedResults("maxMessageLength", new PrimitiveCompareResults(jdoGetmaxMessageLength_(this), jdoGetmaxMessageLength_(obj)));
			}
		}


		if (jdoGetdefault_(this) != null || jdoGetdefault_(obj) != null) {	
			if (jdoGetdefault_(this) == null) {
				results.addNestedResults("default", new PrimitiveCompareResults(null, jdoGetdefault_(obj)));
			} else if (jdoGetdefault_(obj) == null) {
				results.addNestedResults("default", new PrimitiveCompareResults(jdoGetdefault_(this), null));
			} else if (!jdoGetdefault_(this).equals(jdoGetdefault_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = default");
				results.addNestedResults("default", new PrimitiveCompareResults(jdoGetdefault_(this), jdoGetdefault_(obj)));
			}
		}


		if (jdoGetsystem_(this) != null || jdoGetsystem_(obj) != null) {	
			if (jdoGetsystem_(this) == null) {
				results.addNestedResults("system", new PrimitiveCompareResults(null, jdoGetsystem_(obj)));
			} else if (jdoGetsystem_(obj) == null) {
				results.addNestedResults("system", new PrimitiveCompareResults(jdoGetsystem_(this), null));
			} else if (!jdoGetsystem_(this).equals(jdoGetsystem_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = system");
				results.addNestedResults("system", new PrimitiveCompareResults(jdoGetsystem_(this), jdoGetsystem_(obj)));
			}
		}


		// Same null and equals rule; a null isValid on one side counts as a difference even
		// against false.
		if (jdoGetisValid_(this) != null || jdoGetisValid_(obj) != null) {	
			if (jdoGetisValid_(this) == null) {
				results.addNestedResults("isValid", new PrimitiveCompareResults(null, jdoGetisValid_(obj)));
			} else if (jdoGetisValid_(obj) == null) {
				results.addNestedResults("isValid", new PrimitiveCompareResults(jdoGetisValid_(this), null));
			} else if (!jdoGetisValid_(this).equals(jdoGetisValid_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = isValid");
				results.addNestedResults("isValid", new PrimitiveCompareResults(jdoGetisValid_(this), jdoGetisValid_(obj)));
			}
		}



    	// The result holds the parent's differences plus every queue-manager field that differs.
    	// When nothing differs, this method adds no nested entries of its own.
    	return results;
	}

	/**
	 * Each call of this overload starts with an empty TwoDimensionalMap, so no pair counts as
	 * visited from an earlier top-level comparison. A caller already inside a comparison has to
	 * pass its own map through the four-argument overload to keep one record of visited pairs.
	 */
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean peek, boolean compareTopLevelChildren) {
		
		return compareJdoForMerge(o, peek, compareTopLevelChildren, new TwoDimensionalMap() );
	}

	/* --------------------------------------------------------------------------- */

	/**
	 * 	MQ Queue Manager specific compare implementation
	 *
	 * 	@param comparedJdo JDO to be compared to
	 * 	@param refMap Map of compared JDOs in order to prevent endless loops
	 */
	@Override
	@SuppressWarnings("unchecked")
	public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo comparedJdo, boolean includeDynamic, boolean includeDeep,
		com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		// Does not need to check for not similar JDOs! This is done in every associated collection!

		if (refMap.get(this, comparedJdo) != null)
			return new com.seldelor.comparison.ObjectCompareResults(this, comparedJdo);

		// Inherited attributes are compared first, so the returned result always holds the
		// superclass differences, even when the cast below fails.
		com.seldelor.comparison.ObjectCompareResults results = super.compareJdoForMerge(comparedJdo, includeDynamic, includeDeep, refMap);
		MQQueueManagerJdo obj2;
		try{
			// Only an MQQueueManagerJdo, or a subclass of it, on the right gets the type-specific
			// comparison below.
			obj2 = (MQQueueManagerJdo)comparedJdo;
		}
		catch(Exception e){
			// Any other type ends here with only the inherited differences, and no attribute of
			// this class is reported as missing for it.
			return results;
		}
		// attribute logDefaultPath
		if (jdoGetlogDefaultPath_(this) != null || jdoGetlogDefaultPath_(obj2) != null)
		{
			// One side null and the other set is recorded as a difference with null on the empty
			// side. These two branches add the result without a debug line; only a change between
			// two real values is logged. When both values are null, the block is skipped.
			if (jdoGetlogDefaultPath_(this) == null)
				results.addNestedResults("logDefaultPath", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetlogDefaultPath_(obj2)));
			else
			if (jdoGetlogDefaultPath_(obj2) == null)
				results.addNestedResults("logDefaultPath", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlogDefaultPath_(this), null));
			else
			if (!jdoGetlogDefaultPath_(this).equals(jdoGetlogDefaultPath_(obj2))){
				// equals is called on this side's value, which the branches above made non-null.
				// Equal values add nothing.
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "logDefaultPath");
				results.addNestedResults("logDefaultPath", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlogDefaultPath_(this), jdoGetlogDefaultPath_(obj2)));
			}
		}
		// attribute deadLetterQueue
		if (jdoGetdeadLetterQueue_(this) != null || jdoGetdeadLetterQueue_(obj2) != null)
		{
			// The null and equality rules are the same as for logDefaultPath: null against a value
			// is recorded, and both null or equal values are skipped.
			if (jdoGetdeadLetterQueue_(this) == null)
				results.addNestedResults("deadLetterQueue", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetdeadLetterQueue_(obj2)));
			else
			if (jdoGetdeadLetterQueue_(obj2) == null)
				results.addNestedResults("deadLetterQueue", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdeadLetterQueue_(this), null));
			else
			if (!jdoGetdeadLetterQueue_(this).equals(jdoGetdeadLetterQueue_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "deadLetterQueue");
				results.addNestedResults("deadLetterQueue", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdeadLetterQueue_(this), jdoGetdeadLetterQueue_(obj2)));
			}
		}
		// collection nameList
		com.seldelor.comparison.ArrayCompareResults nameListCmp = new com.seldelor.comparison.ArrayCompareResults();
		// A null collection and an empty one are treated alike. When both sides are null or empty,
		// no nameList entry is added at all.
		java.util.Collection nameListJdos = jdoGetnameList_(this);
		java.util.Collection nameListJdos2 = jdoGetnameList_(obj2);
		// first check if both are null or empty then consider them as equal
		if ((nameListJdos == null || nameListJdos.size() == 0) && (nameListJdos2 == null || nameListJdos2.size() == 0)){
			// nothing to do here - both collections are empty or null
		}
		else{
			// In the left pass, each own element is paired with the first right element it is
			// similarJdo to. Matched pairs are compared in depth only here.
			if (nameListJdos != null){
				java.util.Iterator iter = nameListJdos.iterator();
				while (iter.hasNext()){
					// Every element of nameList must be an MQNameListJdo. Any other element throws
					// ClassCastException out of this method, because the try block above covers
					// only the cast of comparedJdo.
					MQNameListJdo nameListJdo = (MQNameListJdo)iter.next();
					boolean isJdoSimilar = false;
					if(nameListJdos2 != null){
						// Each left element may scan the whole right collection, so the cost grows
						// with the product of both sizes. For example, 100 elements on each side
						// can mean up to 10,000 similarJdo calls in this pass and as many again in
						// the right pass.
						java.util.Iterator iter2 = nameListJdos2.iterator();
						while (iter2.hasNext()){
							MQNameListJdo nameListJdo2 = (MQNameListJdo)iter2.next();
							// The first similar element wins. Two left elements similar to the
							// same right element are both compared against it, and that right
							// element then counts as present in the right pass.
							if (nameListJdo.similarJdo(nameListJdo2)) {
								isJdoSimilar = true;
								// The nested call shares refMap, so the check at the top of this
								// method stops cycles when an element leads back to a pair already
								// being compared.
								com.seldelor.comparison.ObjectCompareResults r = nameListJdo.compareJdoForMerge(nameListJdo2, includeDynamic, includeDeep, refMap);
								// A matched pair with no differences adds nothing, so an unchanged
								// collection leaves nameListCmp empty.
								if(!r.isEmpty())
									nameListCmp.addNestedResultsMatch(r);
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the left JDO is missing on the right side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "nameList" + ", left missing");
						// A left-only element is stored with null as its right object.
						nameListCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(nameListJdo, null));
					}
				}
			}
			// search for JDOs on the right side that are missing on the left side
			if (nameListJdos2 != null){
				// The right pass only checks presence and never calls compareJdoForMerge, so a
				// matched pair is compared once. Here similarJdo is called on the right element,
				// the reverse of the left pass.
				java.util.Iterator iter = nameListJdos2.iterator();
				while (iter.hasNext()){
					MQNameListJdo nameListJdo2 = (MQNameListJdo)iter.next();
					boolean isJdoSimilar = false;
					if(nameListJdos != null){
						java.util.Iterator iter2 = nameListJdos.iterator();
						while (iter2.hasNext()){
							MQNameListJdo nameListJdo = (MQNameListJdo)iter2.next();
							if (nameListJdo2.similarJdo(nameListJdo)) {
								isJdoSimilar = true;
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the right JDO is missing on the left side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "nameList" + ", right missing");
						// Example: left {A, B}, right {B2, C}, where only B is similar to B2. The
						// result holds a match entry for B and B2 only if they differ, A as
						// left-only and C as right-only.
						nameListCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, nameListJdo2));
					}
				}
			}
		}
		// The collection key is added only if some element differed, was left-only or was
		// right-only.
		if(!nameListCmp.isEmpty())
			results.addNestedResults("nameList", nameListCmp);
		// collection queues
		com.seldelor.comparison.ArrayCompareResults queuesCmp = new com.seldelor.comparison.ArrayCompareResults();
		java.util.Collection queuesJdos = jdoGetqueues_(this);
		java.util.Collection queuesJdos2 = jdoGetqueues_(obj2);
		// first check if both are null or empty then consider them as equal
		if ((queuesJdos == null || queuesJdos.size() == 0) && (queuesJdos2 == null || queuesJdos2.size() == 0)){
			// nothing to do here - both collections are empty or null
		}
		else{
			if (queuesJdos != null){
				java.util.Iterator iter = queuesJdos.iterator();
				while (iter.hasNext()){
					// Every element of queues must be an MQQueueJdo, or ClassCastException
					// escapes. The pairing, null and empty rules are the same as for nameList.
					MQQueueJdo queuesJdo = (MQQueueJdo)iter.next();
					boolean isJdoSimilar = false;
					if(queuesJdos2 != null){
						java.util.Iterator iter2 = queuesJdos2.iterator();
						while (iter2.hasNext()){
							MQQueueJdo queuesJdo2 = (MQQueueJdo)iter2.next();
							if (queuesJdo.similarJdo(queuesJdo2)) {
								isJdoSimilar = true;
								com.seldelor.comparison.ObjectCompareResults r = queuesJdo.compareJdoForMerge(queuesJdo2, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									queuesCmp.addNestedResultsMatch(r);
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the left JDO is missing on the right side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "queues" + ", left missing");
						queuesCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(queuesJdo, null));
					}
				}
			}
			// search for JDOs on the right side that are missing on the left side
			if (queuesJdos2 != null){
				java.util.Iterator iter = queuesJdos2.iterator();
				while (iter.hasNext()){
					MQQueueJdo queuesJdo2 = (MQQueueJdo)iter.next();
					boolean isJdoSimilar = false;
					if(queuesJdos != null){
						java.util.Iterator iter2 = queuesJdos.iterator();
						while (iter2.hasNext()){
							MQQueueJdo queuesJdo = (MQQueueJdo)iter2.next();
							if (queuesJdo2.similarJdo(queuesJdo)) {
								isJdoSimilar = true;
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the right JDO is missing on the left side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "queues" + ", right missing");
						queuesCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, queuesJdo2));
					}
				}
			}
		}
		if(!queuesCmp.isEmpty())
			results.addNestedResults("queues", queuesCmp);
		// collection service
		com.seldelor.comparison.ArrayCompareResults serviceCmp = new com.seldelor.comparison.ArrayCompareResults();
		java.util.Collection serviceJdos = jdoGetservice_(this);
		java.util.Collection serviceJdos2 = jdoGetservice_(obj2);
		// first check if both are null or empty then consider them as equal
		if ((serviceJdos == null || serviceJdos.size() == 0) && (serviceJdos2 == null || serviceJdos2.size() == 0)){
			// nothing to do here - both collections are empty or null
		}
		else{
			if (serviceJdos != null){
				java.util.Iterator iter = serviceJdos.iterator();
				while (iter.hasNext()){
					// Every element of service must be an MQServiceJdo, or ClassCastException
					// escapes. The pairing is the same as for nameList.
					MQServiceJdo serviceJdo = (MQServiceJdo)iter.next();
					boolean isJdoSimilar = false;
					if(serviceJdos2 != null){
						java.util.Iterator iter2 = serviceJdos2.iterator();
						while (iter2.hasNext()){
							MQServiceJdo serviceJdo2 = (MQServiceJdo)iter2.next();
							if (serviceJdo.similarJdo(serviceJdo2)) {
								isJdoSimilar = true;
								com.seldelor.comparison.ObjectCompareResults r = serviceJdo.compareJdoForMerge(serviceJdo2, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									serviceCmp.addNestedResultsMatch(r);
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the left JDO is missing on the right side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "service" + ", left missing");
						serviceCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(serviceJdo, null));
					}
				}
			}
			// search for JDOs on the right side that are missing on the left side
			if (serviceJdos2 != null){
				java.util.Iterator iter = serviceJdos2.iterator();
				while (iter.hasNext()){
					MQServiceJdo serviceJdo2 = (MQServiceJdo)iter.next();
					boolean isJdoSimilar = false;
					if(serviceJdos != null){
						java.util.Iterator iter2 = serviceJdos.iterator();
						while (iter2.hasNext()){
							MQServiceJdo serviceJdo = (MQServiceJdo)iter2.next();
							if (serviceJdo2.similarJdo(serviceJdo)) {
								isJdoSimilar = true;
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the right JDO is missing on the left side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "service" + ", right missing");
						serviceCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, serviceJdo2));
					}
				}
			}
		}
		if(!serviceCmp.isEmpty())
			results.addNestedResults("service", serviceCmp);
		// collection authInfo
		com.seldelor.comparison.ArrayCompareResults authInfoCmp = new com.seldelor.comparison.ArrayCompareResults();
		java.util.Collection authInfoJdos = jdoGetauthInfo_(this);
		java.util.Collection authInfoJdos2 = jdoGetauthInfo_(obj2);
		// first check if both are null or empty then consider them as equal
		if ((authInfoJdos == null || authInfoJdos.size() == 0) && (authInfoJdos2 == null || authInfoJdos2.size() == 0)){
			// nothing to do here - both collections are empty or null
		}
		else{
			if (authInfoJdos != null){
				java.util.Iterator iter = authInfoJdos.iterator();
				while (iter.hasNext()){
					// Every element of authInfo must be an MQAuthInfoJdo, or ClassCastException
					// escapes. The pairing is the same as for nameList.
					MQAuthInfoJdo authInfoJdo = (MQAuthInfoJdo)iter.next();
					boolean isJdoSimilar = false;
					if(authInfoJdos2 != null){
						java.util.Iterator iter2 = authInfoJdos2.iterator();
						while (iter2.hasNext()){
							MQAuthInfoJdo authInfoJdo2 = (MQAuthInfoJdo)iter2.next();
							if (authInfoJdo.similarJdo(authInfoJdo2)) {
								isJdoSimilar = true;
								com.seldelor.comparison.ObjectCompareResults r = authInfoJdo.compareJdoForMerge(authInfoJdo2, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									authInfoCmp.addNestedResultsMatch(r);
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the left JDO is missing on the right side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "authInfo" + ", left missing");
						authInfoCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(authInfoJdo, null));
					}
				}
			}
			// search for JDOs on the right side that are missing on the left side
			if (authInfoJdos2 != null){
				java.util.Iterator iter = authInfoJdos2.iterator();
				while (iter.hasNext()){
					MQAuthInfoJdo authInfoJdo2 = (MQAuthInfoJdo)iter.next();
					boolean isJdoSimilar = false;
					if(authInfoJdos != null){
						java.util.Iterator iter2 = authInfoJdos.iterator();
						while (iter2.hasNext()){
							MQAuthInfoJdo authInfoJdo = (MQAuthInfoJdo)iter2.next();
							if (authInfoJdo2.similarJdo(authInfoJdo)) {
								isJdoSimilar = true;
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the right JDO is missing on the left side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "authInfo" + ", right missing");
						authInfoCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, authInfoJdo2));
					}
				}
			}
		}
		if(!authInfoCmp.isEmpty())
			results.addNestedResults("authInfo", authInfoCmp);
		// collection clusters
		com.seldelor.comparison.ArrayCompareResults clustersCmp = new com.seldelor.comparison.ArrayCompareResults();
		java.util.Collection clustersJdos = jdoGetclusters_(this);
		java.util.Collection clustersJdos2 = jdoGetclusters_(obj2);
		// first check if both are null or empty then consider them as equal
		if ((clustersJdos == null || clustersJdos.size() == 0) && (clustersJdos2 == null || clustersJdos2.size() == 0)){
			// nothing to do here - both collections are empty or null
		}
		else{
			if (clustersJdos != null){
				java.util.Iterator iter = clustersJdos.iterator();
				while (iter.hasNext()){
					// Every element of clusters must be an MQClusterJdo, or ClassCastException
					// escapes. The pairing is the same as for nameList.
					MQClusterJdo clustersJdo = (MQClusterJdo)iter.next();
					boolean isJdoSimilar = false;
					if(clustersJdos2 != null){
						java.util.Iterator iter2 = clustersJdos2.iterator();
						while (iter2.hasNext()){
							MQClusterJdo clustersJdo2 = (MQClusterJdo)iter2.next();
							if (clustersJdo.similarJdo(clustersJdo2)) {
								isJdoSimilar = true;
								com.seldelor.comparison.ObjectCompareResults r = clustersJdo.compareJdoForMerge(clustersJdo2, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									clustersCmp.addNestedResultsMatch(r);
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the left JDO is missing on the right side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "clusters" + ", left missing");
						clustersCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(clustersJdo, null));
					}
				}
			}
			// search for JDOs on the right side that are missing on the left side
			if (clustersJdos2 != null){
				java.util.Iterator iter = clustersJdos2.iterator();
				while (iter.hasNext()){
					MQClusterJdo clustersJdo2 = (MQClusterJdo)iter.next();
					boolean isJdoSimilar = false;
					if(clustersJdos != null){
						java.util.Iterator iter2 = clustersJdos.iterator();
						while (iter2.hasNext()){
							MQClusterJdo clustersJdo = (MQClusterJdo)iter2.next();
							if (clustersJdo2.similarJdo(clustersJdo)) {
								isJdoSimilar = true;
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the right JDO is missing on the left side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "clusters" + ", right missing");
						clustersCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, clustersJdo2));
					}
				}
			}
		}
		if(!clustersCmp.isEmpty())
			results.addNestedResults("clusters", clustersCmp);
		// collection storageClass
		com.seldelor.comparison.ArrayCompareResults storageClassCmp = new com.seldelor.comparison.ArrayCompareResults();
		java.util.Collection storageClassJdos = jdoGetstorageClass_(this);
		java.util.Collection storageClassJdos2 = jdoGetstorageClass_(obj2);
		// first check if both are null or empty then consider them as equal
		if ((storageClassJdos == null || storageClassJdos.size() == 0) && (storageClassJdos2 == null || storageClassJdos2.size() == 0)){
			// nothing to do here - both collections are empty or null
		}
		else{
			if (storageClassJdos != null){
				java.util.Iterator iter = storageClassJdos.iterator();
				while (iter.hasNext()){
					// Every element of storageClass must be an MQStorageClassJdo, or
					// ClassCastException escapes. The pairing is the same as for nameList.
					MQStorageClassJdo storageClassJdo = (MQStorageClassJdo)iter.next();
					boolean isJdoSimilar = false;
					if(storageClassJdos2 != null){
						java.util.Iterator iter2 = storageClassJdos2.iterator();
						while (iter2.hasNext()){
							MQStorageClassJdo storageClassJdo2 = (MQStorageClassJdo)iter2.next();
							if (storageClassJdo.similarJdo(storageClassJdo2)) {
								isJdoSimilar = true;
								com.seldelor.comparison.ObjectCompareResults r = storageClassJdo.compareJdoForMerge(storageClassJdo2, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									storageClassCmp.addNestedResultsMatch(r);
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the left JDO is missing on the right side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "storageClass" + ", left missing");
						storageClassCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(storageClassJdo, null));
					}
				}
			}
			// search for JDOs on the right side that are missing on the left side
			if (storageClassJdos2 != null){
				java.util.Iterator iter = storageClassJdos2.iterator();
				while (iter.hasNext()){
					MQStorageClassJdo storageClassJdo2 = (MQStorageClassJdo)iter.next();
					boolean isJdoSimilar = false;
					if(storageClassJdos != null){
						java.util.Iterator iter2 = storageClassJdos.iterator();
						while (iter2.hasNext()){
							MQStorageClassJdo storageClassJdo = (MQStorageClassJdo)iter2.next();
							if (storageClassJdo2.similarJdo(storageClassJdo)) {
								isJdoSimilar = true;
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the right JDO is missing on the left side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "storageClass" + ", right missing");
						storageClassCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, storageClassJdo2));
					}
				}
			}
		}
		if(!storageClassCmp.isEmpty())
			results.addNestedResults("storageClass", storageClassCmp);
		// attribute dataPath
		if (jdoGetdataPath_(this) != null || jdoGetdataPath_(obj2) != null)
		{
			// The null and equality rules are the same as for logDefaultPath. Only a change
			// between two non-null values is logged.
			if (jdoGetdataPath_(this) == null)
				results.addNestedResults("dataPath", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetdataPath_(obj2)));
			else
			if (jdoGetdataPath_(obj2) == null)
				results.addNestedResults("dataPath", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdataPath_(this), null));
			else
			if (!jdoGetdataPath_(this).equals(jdoGetdataPath_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "dataPath");
				results.addNestedResults("dataPath", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdataPath_(this), jdoGetdataPath_(obj2)));
			}
		}
		// attribute clusterWorkloadUseQueue
		if (jdoGetclusterWorkloadUseQueue_(this) != null || jdoGetclusterWorkloadUseQueue_(obj2) != null)
		{
			// The null and equality rules are the same as for logDefaultPath.
			if (jdoGetclusterWorkloadUseQueue_(this) == null)
				results.addNestedResults("clusterWorkloadUseQueue", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetclusterWorkloadUseQueue_(obj2)));
			else
			if (jdoGetclusterWorkloadUseQueue_(obj2) == null)
				results.addNestedResults("clusterWorkloadUseQueue", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetclusterWorkloadUseQueue_(this), null));
			else
			if (!jdoGetclusterWorkloadUseQueue_(this).equals(jdoGetclusterWorkloadUseQueue_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "clusterWorkloadUseQueue");
				results.addNestedResults("clusterWorkloadUseQueue", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetclusterWorkloadUseQueue_(this), jdoGetclusterWorkloadUseQueue_(obj2)));
			}
		}
		// collection process
		com.seldelor.comparison.ArrayCompareResults processCmp = new com.seldelor.comparison.ArrayCompareResults();
		java.util.Collection processJdos = jdoGetprocess_(this);
		java.util.Collection processJdos2 = jdoGetprocess_(obj2);
		// first check if both are null or empty then consider them as equal
		if ((processJdos == null || processJdos.size() == 0) && (processJdos2 == null || processJdos2.size() == 0)){
			// nothing to do here - both collections are empty or null
		}
		else{
			if (processJdos != null){
				java.util.Iterator iter = processJdos.iterator();
				while (iter.hasNext()){
					// Every element of process must be an MQProcessJdo, or ClassCastException
					// escapes. The pairing is the same as for nameList.
					MQProcessJdo processJdo = (MQProcessJdo)iter.next();
					boolean isJdoSimilar = false;
					if(processJdos2 != null){
						java.util.Iterator iter2 = processJdos2.iterator();
						while (iter2.hasNext()){
							MQProcessJdo processJdo2 = (MQProcessJdo)iter2.next();
							if (processJdo.similarJdo(processJdo2)) {
								isJdoSimilar = true;
								com.seldelor.comparison.ObjectCompareResults r = processJdo.compareJdoForMerge(processJdo2, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									processCmp.addNestedResultsMatch(r);
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the left JDO is missing on the right side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "process" + ", left missing");
						processCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(processJdo, null));
					}
				}
			}
			// search for JDOs on the right side that are missing on the left side
			if (processJdos2 != null){
				java.util.Iterator iter = processJdos2.iterator();
				while (iter.hasNext()){
					MQProcessJdo processJdo2 = (MQProcessJdo)iter.next();
					boolean isJdoSimilar = false;
					if(processJdos != null){
						java.util.Iterator iter2 = processJdos.iterator();
						while (iter2.hasNext()){
							MQProcessJdo processJdo = (MQProcessJdo)iter2.next();
							if (processJdo2.similarJdo(processJdo)) {
								isJdoSimilar = true;
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the right JDO is missing on the left side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "process" + ", right missing");
						processCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, processJdo2));
					}
				}
			}
		}
		if(!processCmp.isEmpty())
			results.addNestedResults("process", processCmp);
		// collection mqsenderchannel
		com.seldelor.comparison.ArrayCompareResults mqsenderchannelCmp = new com.seldelor.comparison.ArrayCompareResults();
		java.util.Collection mqsenderchannelJdos = jdoGetmqsenderchannel_(this);
		java.util.Collection mqsenderchannelJdos2 = jdoGetmqsenderchannel_(obj2);
		// first check if both are null or empty then consider them as equal
		if ((mqsenderchannelJdos == null || mqsenderchannelJdos.size() == 0) && (mqsenderchannelJdos2 == null || mqsenderchannelJdos2.size() == 0)){
			// nothing to do here - both collections are empty or null
		}
		else{
			if (mqsenderchannelJdos != null){
				java.util.Iterator iter = mqsenderchannelJdos.iterator();
				while (iter.hasNext()){
					// Every element of mqsenderchannel must be an MQSenderChannelJdo, or
					// ClassCastException escapes. The pairing is the same as for nameList.
					MQSenderChannelJdo mqsenderchannelJdo = (MQSenderChannelJdo)iter.next();
					boolean isJdoSimilar = false;
					if(mqsenderchannelJdos2 != null){
						java.util.Iterator iter2 = mqsenderchannelJdos2.iterator();
						while (iter2.hasNext()){
							MQSenderChannelJdo mqsenderchannelJdo2 = (MQSenderChannelJdo)iter2.next();
							if (mqsenderchannelJdo.similarJdo(mqsenderchannelJdo2)) {
								isJdoSimilar = true;
								com.seldelor.comparison.ObjectCompareResults r = mqsenderchannelJdo.compareJdoForMerge(mqsenderchannelJdo2, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									mqsenderchannelCmp.addNestedResultsMatch(r);
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the left JDO is missing on the right side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "mqsenderchannel" + ", left missing");
						mqsenderchannelCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(mqsenderchannelJdo, null));
					}
				}
			}
			// search for JDOs on the right side that are missing on the left side
			if (mqsenderchannelJdos2 != null){
				java.util.Iterator iter = mqsenderchannelJdos2.iterator();
				while (iter.hasNext()){
					MQSenderChannelJdo mqsenderchannelJdo2 = (MQSenderChannelJdo)iter.next();
					boolean isJdoSimilar = false;
					if(mqsenderchannelJdos != null){
						java.util.Iterator iter2 = mqsenderchannelJdos.iterator();
						while (iter2.hasNext()){
							MQSenderChannelJdo mqsenderchannelJdo = (MQSenderChannelJdo)iter2.next();
							if (mqsenderchannelJdo2.similarJdo(mqsenderchannelJdo)) {
								isJdoSimilar = true;
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the right JDO is missing on the left side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "mqsenderchannel" + ", right missing");
						mqsenderchannelCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, mqsenderchannelJdo2));
					}
				}
			}
		}
		if(!mqsenderchannelCmp.isEmpty())
			results.addNestedResults("mqsenderchannel", mqsenderchannelCmp);
		// attribute defautlQueue
		if (jdoGetdefautlQueue_(this) != null || jdoGetdefautlQueue_(obj2) != null)
		{
			// The result key repeats the accessor's name exactly as written. The null and equality
			// rules are the same as for logDefaultPath.
			if (jdoGetdefautlQueue_(this) == null)
				results.addNestedResults("defautlQueue", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetdefautlQueue_(obj2)));
			else
			if (jdoGetdefautlQueue_(obj2) == null)
				results.addNestedResults("defautlQueue", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdefautlQueue_(this), null));
			else
			if (!jdoGetdefautlQueue_(this).equals(jdoGetdefautlQueue_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "defautlQueue");
				results.addNestedResults("defautlQueue", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdefautlQueue_(this), jdoGetdefautlQueue_(obj2)));
			}
		}
		// collection bufferPool
		com.seldelor.comparison.ArrayCompareResults bufferPoolCmp = new com.seldelor.comparison.ArrayCompareResults();
		java.util.Collection bufferPoolJdos = jdoGetbufferPool_(this);
		java.util.Collection bufferPoolJdos2 = jdoGetbufferPool_(obj2);
		// first check if both are null or empty then consider them as equal
		if ((bufferPoolJdos == null || bufferPoolJdos.size() == 0) && (bufferPoolJdos2 == null || bufferPoolJdos2.size() == 0)){
			// nothing to do here - both collections are empty or null
		}
		else{
			if (bufferPoolJdos != null){
				java.util.Iterator iter = bufferPoolJdos.iterator();
				while (iter.hasNext()){
					// Every element of bufferPool must be an MQBufferPoolJdo, or
					// ClassCastException escapes. The pairing is the same as for nameList.
					MQBufferPoolJdo bufferPoolJdo = (MQBufferPoolJdo)iter.next();
					boolean isJdoSimilar = false;
					if(bufferPoolJdos2 != null){
						java.util.Iterator iter2 = bufferPoolJdos2.iterator();
						while (iter2.hasNext()){
							MQBufferPoolJdo bufferPoolJdo2 = (MQBufferPoolJdo)iter2.next();
							if (bufferPoolJdo.similarJdo(bufferPoolJdo2)) {
								isJdoSimilar = true;
								com.seldelor.comparison.ObjectCompareResults r = bufferPoolJdo.compareJdoForMerge(bufferPoolJdo2, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									bufferPoolCmp.addNestedResultsMatch(r);
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the left JDO is missing on the right side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "bufferPool" + ", left missing");
						bufferPoolCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(bufferPoolJdo, null));
					}
				}
			}
			// search for JDOs on the right side that are missing on the left side
			if (bufferPoolJdos2 != null){
				java.util.Iterator iter = bufferPoolJdos2.iterator();
				while (iter.hasNext()){
					MQBufferPoolJdo bufferPoolJdo2 = (MQBufferPoolJdo)iter.next();
					boolean isJdoSimilar = false;
					if(bufferPoolJdos != null){
						java.util.Iterator iter2 = bufferPoolJdos.iterator();
						while (iter2.hasNext()){
							MQBufferPoolJdo bufferPoolJdo = (MQBufferPoolJdo)iter2.next();
							if (bufferPoolJdo2.similarJdo(bufferPoolJdo)) {
								isJdoSimilar = true;
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the right JDO is missing on the left side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "bufferPool" + ", right missing");
						bufferPoolCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, bufferPoolJdo2));
					}
				}
			}
		}
		if(!bufferPoolCmp.isEmpty())
			results.addNestedResults("bufferPool", bufferPoolCmp);
		// collection channels
		com.seldelor.comparison.ArrayCompareResults channelsCmp = new com.seldelor.comparison.ArrayCompareResults();
		java.util.Collection channelsJdos = jdoGetchannels_(this);
		java.util.Collection channelsJdos2 = jdoGetchannels_(obj2);
		// first check if both are null or empty then consider them as equal
		if ((channelsJdos == null || channelsJdos.size() == 0) && (channelsJdos2 == null || channelsJdos2.size() == 0)){
			// nothing to do here - both collections are empty or null
		}
		else{
			if (channelsJdos != null){
				java.util.Iterator iter = channelsJdos.iterator();
				while (iter.hasNext()){
					// Every element of channels must be an MQChannelJdo, or ClassCastException
					// escapes. The pairing is the same as for nameList.
					MQChannelJdo channelsJdo = (MQChannelJdo)iter.next();
					boolean isJdoSimilar = false;
					if(channelsJdos2 != null){
						java.util.Iterator iter2 = channelsJdos2.iterator();
						while (iter2.hasNext()){
							MQChannelJdo channelsJdo2 = (MQChannelJdo)iter2.next();
							if (channelsJdo.similarJdo(channelsJdo2)) {
								isJdoSimilar = true;
								com.seldelor.comparison.ObjectCompareResults r = channelsJdo.compareJdoForMerge(channelsJdo2, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									channelsCmp.addNestedResultsMatch(r);
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the left JDO is missing on the right side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "channels" + ", left missing");
						channelsCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(channelsJdo, null));
					}
				}
			}
			// search for JDOs on the right side that are missing on the left side
			if (channelsJdos2 != null){
				java.util.Iterator iter = channelsJdos2.iterator();
				while (iter.hasNext()){
					MQChannelJdo channelsJdo2 = (MQChannelJdo)iter.next();
					boolean isJdoSimilar = false;
					if(channelsJdos != null){
						java.util.Iterator iter2 = channelsJdos.iterator();
						while (iter2.hasNext()){
							MQChannelJdo channelsJdo = (MQChannelJdo)iter2.next();
							if (channelsJdo2.similarJdo(channelsJdo)) {
								isJdoSimilar = true;
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the right JDO is missing on the left side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "channels" + ", right missing");
						channelsCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, channelsJdo2));
					}
				}
			}
		}
		if(!channelsCmp.isEmpty())
			results.addNestedResults("channels", channelsCmp);
		// collection mqinstallableservice
		com.seldelor.comparison.ArrayCompareResults mqinstallableserviceCmp = new com.seldelor.comparison.ArrayCompareResults();
		java.util.Collection mqinstallableserviceJdos = jdoGetmqinstallableservice_(this);
		java.util.Collection mqinstallableserviceJdos2 = jdoGetmqinstallableservice_(obj2);
		// first check if both are null or empty then consider them as equal
		if ((mqinstallableserviceJdos == null || mqinstallableserviceJdos.size() == 0) && (mqinstallableserviceJdos2 == null || mqinstallableserviceJdos2.size() == 0)){
			// nothing to do here - both collections are empty or null
		}
		else{
			if (mqinstallableserviceJdos != null){
				java.util.Iterator iter = mqinstallableserviceJdos.iterator();
				while (iter.hasNext()){
					// Every element of mqinstallableservice must be an MQInstallableServiceJdo, or
					// ClassCastException escapes. The pairing is the same as for nameList.
					MQInstallableServiceJdo mqinstallableserviceJdo = (MQInstallableServiceJdo)iter.next();
					boolean isJdoSimilar = false;
					if(mqinstallableserviceJdos2 != null){
						java.util.Iterator iter2 = mqinstallableserviceJdos2.iterator();
						while (iter2.hasNext()){
							MQInstallableServiceJdo mqinstallableserviceJdo2 = (MQInstallableServiceJdo)iter2.next();
							if (mqinstallableserviceJdo.similarJdo(mqinstallableserviceJdo2)) {
								isJdoSimilar = true;
								com.seldelor.comparison.ObjectCompareResults r = mqinstallableserviceJdo.compareJdoForMerge(mqinstallableserviceJdo2, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									mqinstallableserviceCmp.addNestedResultsMatch(r);
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the left JDO is missing on the right side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "mqinstallableservice" + ", left missing");
						mqinstallableserviceCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(mqinstallableserviceJdo, null));
					}
				}
			}
			// search for JDOs on the right side that are missing on the left side
			if (mqinstallableserviceJdos2 != null){
				java.util.Iterator iter = mqinstallableserviceJdos2.iterator();
				while (iter.hasNext()){
					MQInstallableServiceJdo mqinstallableserviceJdo2 = (MQInstallableServiceJdo)iter.next();
					boolean isJdoSimilar = false;
					if(mqinstallableserviceJdos != null){
						java.util.Iterator iter2 = mqinstallableserviceJdos.iterator();
						while (iter2.hasNext()){
							MQInstallableServiceJdo mqinstallableserviceJdo = (MQInstallableServiceJdo)iter2.next();
							if (mqinstallableserviceJdo2.similarJdo(mqinstallableserviceJdo)) {
								isJdoSimilar = true;
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the right JDO is missing on the left side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "mqinstallableservice" + ", right missing");
						mqinstallableserviceCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, mqinstallableserviceJdo2));
					}
				}
			}
		}
		if(!mqinstallableserviceCmp.isEmpty())
			results.addNestedResults("mqinstallableservice", mqinstallableserviceCmp);
		// attribute queueManagerStatus
		if (jdoGetqueueManagerStatus_(this) != null || jdoGetqueueManagerStatus_(obj2) != null)
		{
			// The null and equality rules are the same as for logDefaultPath.
			if (jdoGetqueueManagerStatus_(this) == null)
				results.addNestedResults("queueManagerStatus", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetqueueManagerStatus_(obj2)));
			else
			if (jdoGetqueueManagerStatus_(obj2) == null)
				results.addNestedResults("queueManagerStatus", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetqueueManagerStatus_(this), null));
			else
			if (!jdoGetqueueManagerStatus_(this).equals(jdoGetqueueManagerStatus_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "queueManagerStatus");
				results.addNestedResults("queueManagerStatus", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetqueueManagerStatus_(this), jdoGetqueueManagerStatus_(obj2)));
			}
		}
		// attribute startCommandServer
		if (jdoGetstartCommandServer_(this) != null || jdoGetstartCommandServer_(obj2) != null)
		{
			// This is compared with equals on the stored object, so the null checks must come
			// first. The rules are the same as for logDefaultPath.
			if (jdoGetstartCommandServer_(this) == null)
				results.addNestedResults("startCommandServer", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetstartCommandServer_(obj2)));
			else
			if (jdoGetstartCommandServer_(obj2) == null)
				results.addNestedResults("startCommandServer", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetstartCommandServer_(this), null));
			else
			if (!jdoGetstartCommandServer_(this).equals(jdoGetstartCommandServer_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "startCommandServer");
				results.addNestedResults("startCommandServer", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetstartCommandServer_(this), jdoGetstartCommandServer_(obj2)));
			}
		}
		// collection listeners
		com.seldelor.comparison.ArrayCompareResults listenersCmp = new com.seldelor.comparison.ArrayCompareResults();
		java.util.Collection listenersJdos = jdoGetlisteners_(this);
		java.util.Collection listenersJdos2 = jdoGetlisteners_(obj2);
		// first check if both are null or empty then consider them as equal
		if ((listenersJdos == null || listenersJdos.size() == 0) && (listenersJdos2 == null || listenersJdos2.size() == 0)){
			// nothing to do here - both collections are empty or null
		}
		else{
			if (listenersJdos != null){
				java.util.Iterator iter = listenersJdos.iterator();
				while (iter.hasNext()){
					// Every element of listeners must be an MQListenerJdo, or ClassCastException
					// escapes. The pairing is the same as for nameList.
					MQListenerJdo listenersJdo = (MQListenerJdo)iter.next();
					boolean isJdoSimilar = false;
					if(listenersJdos2 != null){
						java.util.Iterator iter2 = listenersJdos2.iterator();
						while (iter2.hasNext()){
							MQListenerJdo listenersJdo2 = (MQListenerJdo)iter2.next();
							if (listenersJdo.similarJdo(listenersJdo2)) {
								isJdoSimilar = true;
								com.seldelor.comparison.ObjectCompareResults r = listenersJdo.compareJdoForMerge(listenersJdo2, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									listenersCmp.addNestedResultsMatch(r);
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the left JDO is missing on the right side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "listeners" + ", left missing");
						listenersCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(listenersJdo, null));
					}
				}
			}
			// search for JDOs on the right side that are missing on the left side
			if (listenersJdos2 != null){
				java.util.Iterator iter = listenersJdos2.iterator();
				while (iter.hasNext()){
					MQListenerJdo listenersJdo2 = (MQListenerJdo)iter.next();
					boolean isJdoSimilar = false;
					if(listenersJdos != null){
						java.util.Iterator iter2 = listenersJdos.iterator();
						while (iter2.hasNext()){
							MQListenerJdo listenersJdo = (MQListenerJdo)iter2.next();
							if (listenersJdo2.similarJdo(listenersJdo)) {
								isJdoSimilar = true;
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the right JDO is missing on the left side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "listeners" + ", right missing");
						listenersCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, listenersJdo2));
					}
				}
			}
		}
		if(!listenersCmp.isEmpty())
			results.addNestedResults("listeners", listenersCmp);
		// attribute logWriteIntegrity
		if (jdoGetlogWriteIntegrity_(this) != null || jdoGetlogWriteIntegrity_(obj2) != null)
		{
			// The null and equality rules are the same as for logDefaultPath.
			if (jdoGetlogWriteIntegrity_(this) == null)
				results.addNestedResults("logWriteIntegrity", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetlogWriteIntegrity_(obj2)));
			else
			if (jdoGetlogWriteIntegrity_(obj2) == null)
				results.addNestedResults("logWriteIntegrity", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlogWriteIntegrity_(this), null));
			else
			if (!jdoGetlogWriteIntegrity_(this).equals(jdoGetlogWriteIntegrity_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "logWriteIntegrity");
				results.addNestedResults("logWriteIntegrity", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlogWriteIntegrity_(this), jdoGetlogWriteIntegrity_(obj2)));
			}
		}
		// attribute channelAutoDefinition
		if (jdoGetchannelAutoDefinition_(this) != null || jdoGetchannelAutoDefinition_(obj2) != null)
		{
			// The null and equality rules are the same as for logDefaultPath.
			if (jdoGetchannelAutoDefinition_(this) == null)
				results.addNestedResults("channelAutoDefinition", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetchannelAutoDefinition_(obj2)));
			else
			if (jdoGetchannelAutoDefinition_(obj2) == null)
				results.addNestedResults("channelAutoDefinition", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetchannelAutoDefinition_(this), null));
			else
			if (!jdoGetchannelAutoDefinition_(this).equals(jdoGetchannelAutoDefinition_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "channelAutoDefinition");
				results.addNestedResults("channelAutoDefinition", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetchannelAutoDefinition_(this), jdoGetchannelAutoDefinition_(obj2)));
			}
		}
		// collection pageSet
		com.seldelor.comparison.ArrayCompareResults pageSetCmp = new com.seldelor.comparison.ArrayCompareResults();
		java.util.Collection pageSetJdos = jdoGetpageSet_(this);
		java.util.Collection pageSetJdos2 = jdoGetpageSet_(obj2);
		// first check if both are null or empty then consider them as equal
		if ((pageSetJdos == null || pageSetJdos.size() == 0) && (pageSetJdos2 == null || pageSetJdos2.size() == 0)){
			// nothing to do here - both collections are empty or null
		}
		else{
			if (pageSetJdos != null){
				java.util.Iterator iter = pageSetJdos.iterator();
				while (iter.hasNext()){
					// Every element of pageSet must be an MQPageSetJdo, or ClassCastException
					// escapes. The pairing is the same as for nameList.
					MQPageSetJdo pageSetJdo = (MQPageSetJdo)iter.next();
					boolean isJdoSimilar = false;
					if(pageSetJdos2 != null){
						java.util.Iterator iter2 = pageSetJdos2.iterator();
						while (iter2.hasNext()){
							MQPageSetJdo pageSetJdo2 = (MQPageSetJdo)iter2.next();
							if (pageSetJdo.similarJdo(pageSetJdo2)) {
								isJdoSimilar = true;
								com.seldelor.comparison.ObjectCompareResults r = pageSetJdo.compareJdoForMerge(pageSetJdo2, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									pageSetCmp.addNestedResultsMatch(r);
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the left JDO is missing on the right side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "pageSet" + ", left missing");
						pageSetCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(pageSetJdo, null));
					}
				}
			}
			// search for JDOs on the right side that are missing on the left side
			if (pageSetJdos2 != null){
				java.util.Iterator iter = pageSetJdos2.iterator();
				while (iter.hasNext()){
					MQPageSetJdo pageSetJdo2 = (MQPageSetJdo)iter.next();
					boolean isJdoSimilar = false;
					if(pageSetJdos != null){
						java.util.Iterator iter2 = pageSetJdos.iterator();
						while (iter2.hasNext()){
							MQPageSetJdo pageSetJdo = (MQPageSetJdo)iter2.next();
							if (pageSetJdo2.similarJdo(pageSetJdo)) {
								isJdoSimilar = true;
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the right JDO is missing on the left side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "pageSet" + ", right missing");
						pageSetCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, pageSetJdo2));
					}
				}
			}
		}
		if(!pageSetCmp.isEmpty())
			results.addNestedResults("pageSet", pageSetCmp);
		// attribute repository
		if (jdoGetrepository_(this) != null || jdoGetrepository_(obj2) != null)
		{
			// The null and equality rules are the same as for logDefaultPath.
			if (jdoGetrepository_(this) == null)
				results.addNestedResults("repository", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetrepository_(obj2)));
			else
			if (jdoGetrepository_(obj2) == null)
				results.addNestedResults("repository", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetrepository_(this), null));
			else
			if (!jdoGetrepository_(this).equals(jdoGetrepository_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "repository");
				results.addNestedResults("repository", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetrepository_(this), jdoGetrepository_(obj2)));
			}
		}
		// attribute repositoryType
		if (jdoGetrepositoryType_(this) != null || jdoGetrepositoryType_(obj2) != null)
		{
			// The null and equality rules are the same as for logDefaultPath.
			if (jdoGetrepositoryType_(this) == null)
				results.addNestedResults("repositoryType", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetrepositoryType_(obj2)));
			else
			if (jdoGetrepositoryType_(obj2) == null)
				results.addNestedResults("repositoryType", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetrepositoryType_(this), null));
			else
			if (!jdoGetrepositoryType_(this).equals(jdoGetrepositoryType_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "repositoryType");
				results.addNestedResults("repositoryType", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetrepositoryType_(this), jdoGetrepositoryType_(obj2)));
			}
		}
		// attribute SSLKeyRepository
		if (jdoGetSSLKeyRepository_(this) != null || jdoGetSSLKeyRepository_(obj2) != null)
		{
			// The null and equality rules are the same as for logDefaultPath.
			if (jdoGetSSLKeyRepository_(this) == null)
				results.addNestedResults("SSLKeyRepository", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetSSLKeyRepository_(obj2)));
			else
			if (jdoGetSSLKeyRepository_(obj2) == null)
				results.addNestedResults("SSLKeyRepository", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetSSLKeyRepository_(this), null));
			else
			if (!jdoGetSSLKeyRepository_(this).equals(jdoGetSSLKeyRepository_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "SSLKeyRepository");
				results.addNestedResults("SSLKeyRepository", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetSSLKeyRepository_(this), jdoGetSSLKeyRepository_(obj2)));
			}
		}
		// attribute triggerInterval
		if (jdoGettriggerInterval_(this) != null || jdoGettriggerInterval_(obj2) != null)
		{
			// The null and equality rules are the same as for logDefaultPath.
			if (jdoGettriggerInterval_(this) == null)
				results.addNestedResults("triggerInterval", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGettriggerInterval_(obj2)));
			else
			if (jdoGettriggerInterval_(obj2) == null)
				results.addNestedResults("triggerInterval", new com.seldelor.comparison.PrimitiveCompareResults(jdoGettriggerInterval_(this), null));
			else
			if (!jdoGettriggerInterval_(this).equals(jdoGettriggerInterval_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "triggerInterval");
				results.addNestedResults("triggerInterval", new com.seldelor.comparison.PrimitiveCompareResults(jdoGettriggerInterval_(this), jdoGettriggerInterval_(obj2)));
			}
		}
		// attribute repositoryNameList
		if (jdoGetrepositoryNameList_(this) != null || jdoGetrepositoryNameList_(obj2) != null)
		{
			// This is compared as a single value with equals, not element by element like the
			// nameList collection. The null rules are the same as for logDefaultPath.
			if (jdoGetrepositoryNameList_(this) == null)
				results.addNestedResults("repositoryNameList", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetrepositoryNameList_(obj2)));
			else
			if (jdoGetrepositoryNameList_(obj2) == null)
				results.addNestedResults("repositoryNameList", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetrepositoryNameList_(this), null));
			else
			if (!jdoGetrepositoryNameList_(this).equals(jdoGetrepositoryNameList_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "repositoryNameList");
				results.addNestedResults("repositoryNameList", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetrepositoryNameList_(this), jdoGetrepositoryNameList_(obj2)));
			}
		}
		// reference installation
		if(jdoGetinstallation_(this) == null && jdoGetinstallation_(obj2) != null){
			// A one-sided reference is reported as an ObjectCompareResults with null on the
			// missing side and logged. Unlike the attributes above, the reference is compared as
			// an object, not with equals.
			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "installation");
			results.addNestedResults("installation", new com.seldelor.comparison.ObjectCompareResults(null, jdoGetinstallation_(obj2)));
		}
		else
		if(jdoGetinstallation_(this) != null && jdoGetinstallation_(obj2) == null){
			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "installation");
			results.addNestedResults("installation", new com.seldelor.comparison.ObjectCompareResults(jdoGetinstallation_(this), null));
		}
		else
		if (jdoGetinstallation_(this) != null || jdoGetinstallation_(obj2) != null)
		{
			// This branch is reached only when both references are set, because the one-sided
			// cases are handled above and two nulls fail this test. The recursion passes refMap
			// on, like the collection comparisons.
			com.seldelor.comparison.ObjectCompareResults r = jdoGetinstallation_(this).compareJdoForMerge(jdoGetinstallation_(obj2), includeDynamic, includeDeep, refMap);
			if(!r.isEmpty()){
				// The nested result is attached only when the deeper comparison found something.
				results.addNestedResults("installation", r);
			}
		}
		// attribute exitsDefaultPath
		if (jdoGetexitsDefaultPath_(this) != null || jdoGetexitsDefaultPath_(obj2) != null)
		{
			// The null and equality rules are the same as for logDefaultPath.
			if (jdoGetexitsDefaultPath_(this) == null)
				results.addNestedResults("exitsDefaultPath", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetexitsDefaultPath_(obj2)));
			else
			if (jdoGetexitsDefaultPath_(obj2) == null)
				results.addNestedResults("exitsDefaultPath", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetexitsDefaultPath_(this), null));
			else
			if (!jdoGetexitsDefaultPath_(this).equals(jdoGetexitsDefaultPath_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "exitsDefaultPath");
				results.addNestedResults("exitsDefaultPath", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetexitsDefaultPath_(this), jdoGetexitsDefaultPath_(obj2)));
			}
		}
		// collection mqreceiverchannel
		com.seldelor.comparison.ArrayCompareResults mqreceiverchannelCmp = new com.seldelor.comparison.ArrayCompareResults();
		java.util.Collection mqreceiverchannelJdos = jdoGetmqreceiverchannel_(this);
		java.util.Collection mqreceiverchannelJdos2 = jdoGetmqreceiverchannel_(obj2);
		// first check if both are null or empty then consider them as equal
		if ((mqreceiverchannelJdos == null || mqreceiverchannelJdos.size() == 0) && (mqreceiverchannelJdos2 == null || mqreceiverchannelJdos2.size() == 0)){
			// nothing to do here - both collections are empty or null
		}
		else{
			if (mqreceiverchannelJdos != null){
				java.util.Iterator iter = mqreceiverchannelJdos.iterator();
				while (iter.hasNext()){
					// Every element of mqreceiverchannel must be an MQReceiverChannelJdo, or
					// ClassCastException escapes. The pairing is the same as for nameList.
					MQReceiverChannelJdo mqreceiverchannelJdo = (MQReceiverChannelJdo)iter.next();
					boolean isJdoSimilar = false;
					if(mqreceiverchannelJdos2 != null){
						java.util.Iterator iter2 = mqreceiverchannelJdos2.iterator();
						while (iter2.hasNext()){
							MQReceiverChannelJdo mqreceiverchannelJdo2 = (MQReceiverChannelJdo)iter2.next();
							if (mqreceiverchannelJdo.similarJdo(mqreceiverchannelJdo2)) {
								isJdoSimilar = true;
								com.seldelor.comparison.ObjectCompareResults r = mqreceiverchannelJdo.compareJdoForMerge(mqreceiverchannelJdo2, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									mqreceiverchannelCmp.addNestedResultsMatch(r);
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the left JDO is missing on the right side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "mqreceiverchannel" + ", left missing");
						mqreceiverchannelCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(mqreceiverchannelJdo, null));
					}
				}
			}
			// search for JDOs on the right side that are missing on the left side
			if (mqreceiverchannelJdos2 != null){
				java.util.Iterator iter = mqreceiverchannelJdos2.iterator();
				while (iter.hasNext()){
					MQReceiverChannelJdo mqreceiverchannelJdo2 = (MQReceiverChannelJdo)iter.next();
					boolean isJdoSimilar = false;
					if(mqreceiverchannelJdos != null){
						java.util.Iterator iter2 = mqreceiverchannelJdos.iterator();
						while (iter2.hasNext()){
							MQReceiverChannelJdo mqreceiverchannelJdo = (MQReceiverChannelJdo)iter2.next();
							if (mqreceiverchannelJdo2.similarJdo(mqreceiverchannelJdo)) {
								isJdoSimilar = true;
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the right JDO is missing on the left side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "mqreceiverchannel" + ", right missing");
						mqreceiverchannelCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, mqreceiverchannelJdo2));
					}
				}
			}
		}
		if(!mqreceiverchannelCmp.isEmpty())
			results.addNestedResults("mqreceiverchannel", mqreceiverchannelCmp);
		// attribute startChannelInitiator
		if (jdoGetstartChannelInitiator_(this) != null || jdoGetstartChannelInitiator_(obj2) != null)
		{
			// The null and equality rules are the same as for logDefaultPath.
			if (jdoGetstartChannelInitiator_(this) == null)
				results.addNestedResults("startChannelInitiator", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetstartChannelInitiator_(obj2)));
			else
			if (jdoGetstartChannelInitiator_(obj2) == null)
				results.addNestedResults("startChannelInitiator", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetstartChannelInitiator_(this), null));
			else
			if (!jdoGetstartChannelInitiator_(this).equals(jdoGetstartChannelInitiator_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "startChannelInitiator");
				results.addNestedResults("startChannelInitiator", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetstartChannelInitiator_(this), jdoGetstartChannelInitiator_(obj2)));
			}
		}
		// attribute exitsDefaultPath64
		if (jdoGetexitsDefaultPath64_(this) != null || jdoGetexitsDefaultPath64_(obj2) != null)
		{
			// This is a separate attribute from exitsDefaultPath and is compared on its own. The
			// rules are the same as for logDefaultPath.
			if (jdoGetexitsDefaultPath64_(this) == null)
				results.addNestedResults("exitsDefaultPath64", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetexitsDefaultPath64_(obj2)));
			else
			if (jdoGetexitsDefaultPath64_(obj2) == null)
				results.addNestedResults("exitsDefaultPath64", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetexitsDefaultPath64_(this), null));
			else
			if (!jdoGetexitsDefaultPath64_(this).equals(jdoGetexitsDefaultPath64_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "exitsDefaultPath64");
				results.addNestedResults("exitsDefaultPath64", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetexitsDefaultPath64_(this), jdoGetexitsDefaultPath64_(obj2)));
			}
		}
		// attribute queueManagerIdentifier
		if (jdoGetqueueManagerIdentifier_(this) != null || jdoGetqueueManagerIdentifier_(obj2) != null)
		{
			// The null and equality rules are the same as for logDefaultPath.
			if (jdoGetqueueManagerIdentifier_(this) == null)
				results.addNestedResults("queueManagerIdentifier", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetqueueManagerIdentifier_(obj2)));
			else
			if (jdoGetqueueManagerIdentifier_(obj2) == null)
				results.addNestedResults("queueManagerIdentifier", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetqueueManagerIdentifier_(this), null));
			else
			if (!jdoGetqueueManagerIdentifier_(this).equals(jdoGetqueueManagerIdentifier_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "queueManagerIdentifier");
				results.addNestedResults("queueManagerIdentifier", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetqueueManagerIdentifier_(this), jdoGetqueueManagerIdentifier_(obj2)));
			}
		}
		// collection exitLocal
		com.seldelor.comparison.ArrayCompareResults exitLocalCmp = new com.seldelor.comparison.ArrayCompareResults();
		java.util.Collection exitLocalJdos = jdoGetexitLocal_(this);
		java.util.Collection exitLocalJdos2 = jdoGetexitLocal_(obj2);
		// first check if both are null or empty then consider them as equal
		if ((exitLocalJdos == null || exitLocalJdos.size() == 0) && (exitLocalJdos2 == null || exitLocalJdos2.size() == 0)){
			// nothing to do here - both collections are empty or null
		}
		else{
			if (exitLocalJdos != null){
				java.util.Iterator iter = exitLocalJdos.iterator();
				while (iter.hasNext()){
					// Every element of exitLocal must be an MQApiExitLocalJdo, or
					// ClassCastException escapes. The pairing is the same as for nameList.
					MQApiExitLocalJdo exitLocalJdo = (MQApiExitLocalJdo)iter.next();
					boolean isJdoSimilar = false;
					if(exitLocalJdos2 != null){
						java.util.Iterator iter2 = exitLocalJdos2.iterator();
						while (iter2.hasNext()){
							MQApiExitLocalJdo exitLocalJdo2 = (MQApiExitLocalJdo)iter2.next();
							if (exitLocalJdo.similarJdo(exitLocalJdo2)) {
								isJdoSimilar = true;
								com.seldelor.comparison.ObjectCompareResults r = exitLocalJdo.compareJdoForMerge(exitLocalJdo2, includeDynamic, includeDeep, refMap);
								if(!r.isEmpty())
									exitLocalCmp.addNestedResultsMatch(r);
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the left JDO is missing on the right side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "exitLocal" + ", left missing");
						exitLocalCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(exitLocalJdo, null));
					}
				}
			}
			// search for JDOs on the right side that are missing on the left side
			if (exitLocalJdos2 != null){
				java.util.Iterator iter = exitLocalJdos2.iterator();
				while (iter.hasNext()){
					MQApiExitLocalJdo exitLocalJdo2 = (MQApiExitLocalJdo)iter.next();
					boolean isJdoSimilar = false;
					if(exitLocalJdos != null){
						java.util.Iterator iter2 = exitLocalJdos.iterator();
						while (iter2.hasNext()){
							MQApiExitLocalJdo exitLocalJdo = (MQApiExitLocalJdo)iter2.next();
							if (exitLocalJdo2.similarJdo(exitLocalJdo)) {
								isJdoSimilar = true;
								break;
							}
						}
					}
					// if there are no more JDOs to compare against then the right JDO is missing on the left side
					if (!isJdoSimilar) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "exitLocal" + ", right missing");
						exitLocalCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, exitLocalJdo2));
					}
				}
			}
		}
		if(!exitLocalCmp.isEmpty())
			results.addNestedResults("exitLocal", exitLocalCmp);
		// attribute maxMessageLength
		if (jdoGetmaxMessageLength_(this) != null || jdoGetmaxMessageLength_(obj2) != null)
		{
			// The null and equality rules are the same as for logDefaultPath.
			if (jdoGetmaxMessageLength_(this) == null)
				results.addNestedResults("maxMessageLength", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetmaxMessageLength_(obj2)));
			else
			if (jdoGetmaxMessageLength_(obj2) == null)
				results.addNestedResults("maxMessageLength", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmaxMessageLength_(this), null));
			else
			if (!jdoGetmaxMessageLength_(this).equals(jdoGetmaxMessageLength_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "maxMessageLength");
				results.addNestedResults("maxMessageLength", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetmaxMessageLength_(this), jdoGetmaxMessageLength_(obj2)));
			}
		}
		// attribute default
		if (jdoGetdefault_(this) != null || jdoGetdefault_(obj2) != null)
		{
			// The null and equality rules are the same as for logDefaultPath.
			if (jdoGetdefault_(this) == null)
				results.addNestedResults("default", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetdefault_(obj2)));
			else
			if (jdoGetdefault_(obj2) == null)
				results.addNestedResults("default", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdefault_(this), null));
			else
			if (!jdoGetdefault_(this).equals(jdoGetdefault_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "default");
				results.addNestedResults("default", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdefault_(this), jdoGetdefault_(obj2)));
			}
		}
		// attribute system
		if (jdoGetsystem_(this) != null || jdoGetsystem_(obj2) != null)
		{
			// The null and equality rules are the same as for logDefaultPath.
			if (jdoGetsystem_(this) == null)
				results.addNestedResults("system", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetsystem_(obj2)));
			else
			if (jdoGetsystem_(obj2) == null)
				results.addNestedResults("system", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsystem_(this), null));
			else
			if (!jdoGetsystem_(this).equals(jdoGetsystem_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "system");
				results.addNestedResults("system", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsystem_(this), jdoGetsystem_(obj2)));
			}
		}
		// attribute isValid
		if (jdoGetisValid_(this) != null || jdoGetisValid_(obj2) != null)
		{
			// The null and equality rules are the same as for logDefaultPath. This is the last
			// attribute added before the result is returned.
			if (jdoGetisValid_(this) == null)
				results.addNestedResults("isValid", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetisValid_(obj2)));
			else
			if (jdoGetisValid_(obj2) == null)
				results.addNestedResults("isValid", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetisValid_(this), null));
			else
			if (!jdoGetisValid_(this).equals(jdoGetisValid_(obj2))){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo - Diff = " + "isValid");
				results.addNestedResults("isValid", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetisValid_(this), jdoGetisValid_(obj2)));
			}
		}
		// Apart from the inherited entries, a result with no nested entries means no difference
		// was found for this type's own fields.
		return results;
	}

	/**
	 * True when a row with this object's guid has a nonzero version. Rows with version 0 never
	 * count, so an object stored only at version 0 reports false.
	 */
	public boolean versionedJdoExists(TopologyActionContext context) {
		String jdoQuery = "guid_ == guidParam && version_ != 0";
		String params = "java.lang.String guidParam";
		List jdoParam = new Vector();
		// The guid is read through the inherited accessor rather than the raw field, so a value
		// the state manager has not loaded yet is still fetched.
		jdoParam.add(AppServerJdo.jdoGetguid_(this));
		Object version = runQuerySingle(jdoQuery, params, jdoParam, MQQueueManagerJdo.class, context.getPersistenceManager(), true);
		return (version != null);
	}
	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so callers
	 * resolving class literals need no try block. Only the message is carried over, not the cause.
	 */
	static  Class  class$(String paramString)  {
		try  {
			return Class.forName(paramString);
		}  catch  (ClassNotFoundException localClassNotFoundException)  {
			throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
		}
	}
	/**
	 * Builds a managed instance for the state manager. Flag 1 makes the flag-checking accessors
	 * below go through the state manager for both reads and writes.
	 */
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager stateManager, Object key) {
		MQQueueManagerJdo myClass = new MQQueueManagerJdo();
		myClass.jdoStateManager = stateManager;
		myClass.jdoFlags = 1;
		// Key fields come from the object id, so the new instance has the same identity as the id
		// it was built for.
		myClass.jdoCopyKeyFieldsFromObjectId(key);
		return myClass;
	}
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager stateManager) { 
		MQQueueManagerJdo myClass = new MQQueueManagerJdo();
		myClass.jdoStateManager = stateManager;
		myClass.jdoFlags = 1;
		return myClass;
	}
	protected static int jdoGetManagedFieldCount() {
		// 38 covers local indexes 0 to 37. It must equal the number of cases in each switch, or
		// some field numbers will hit the default and throw.
		return 38 + AppServerJdo.jdoGetManagedFieldCount();
	}
	public void jdoReplaceField(int fieldNumber) {
		// A negative local index is a superclass field, so it is passed up unchanged with its
		// absolute number.
		if (fieldNumber - jdoInheritedFieldCount < 0) {
			super.jdoReplaceField(fieldNumber);
			return;
		}
		switch (fieldNumber - jdoInheritedFieldCount) {
			case 0:
				// String fields use the String-specific replacing call. Every other type uses the
				// Object call and is cast to the field's declared type.
				this.SSLKeyRepository_ = ((String) jdoStateManager.replacingStringField(this, fieldNumber));
				break;
			case 1:
				this.authInfo_ = ((java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 2:
				this.bufferPool_ = ((java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 3:
				this.channelAutoDefinition_ = ((java.lang.Boolean) jdoStateManager.replacingObjectField(this,
						fieldNumber));
				break;
			case 4:
				this.channels_ = ((java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 5:
				this.clusterWorkloadUseQueue_ = ((String) jdoStateManager.replacingStringField(this, fieldNumber));
				break;
			case 6:
				this.clusters_ = ((java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 7:
				this.dataPath_ = ((String) jdoStateManager.replacingStringField(this, fieldNumber));
				break;
			case 8:
				this.deadLetterQueue_ = ((String) jdoStateManager.replacingStringField(this, fieldNumber));
				break;
			case 9:
				this.default_ = ((java.lang.Boolean) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 10:
				this.defautlQueue_ = ((java.lang.Boolean) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 11:
				this.exitLocal_ = ((java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 12:
				this.exitsDefaultPath64_ = ((String) jdoStateManager.replacingStringField(this, fieldNumber));
				break;
			case 13:
				this.exitsDefaultPath_ = ((String) jdoStateManager.replacingStringField(this, fieldNumber));
				break;
			case 14:
				this.installation_ = ((com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallationJdo) jdoStateManager
					.replacingObjectField(this, fieldNumber));
				break;
			case 15:
				this.isValid_ = ((java.lang.Boolean) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 16:
				this.listeners_ = ((java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 17:
				this.logDefaultPath_ = ((String) jdoStateManager.replacingStringField(this, fieldNumber));
				break;
			case 18:
				this.logWriteIntegrity_ = ((java.lang.Integer) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 19:
				this.maxMessageLength_ = ((java.lang.Long) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 20:
				this.mqinstallableservice_ = ((java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 21:
				this.mqreceiverchannel_ = ((java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 22:
				this.mqsenderchannel_ = ((java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 23:
				this.nameList_ = ((java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 24:
				this.pageSet_ = ((java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 25:
				this.process_ = ((java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 26:
				this.queueManagerIdentifier_ = ((String) jdoStateManager.replacingStringField(this, fieldNumber));
				break;
			case 27:
				this.queueManagerStatus_ = ((java.lang.Integer) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 28:
				this.queues_ = ((java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 29:
				this.repositoryNameList_ = ((String) jdoStateManager.replacingStringField(this, fieldNumber));
				break;
			case 30:
				this.repositoryType_ = ((String) jdoStateManager.replacingStringField(this, fieldNumber));
				break;
			case 31:
				this.repository_ = ((String) jdoStateManager.replacingStringField(this, fieldNumber));
				break;
			case 32:
				this.service_ = ((java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 33:
				this.startChannelInitiator_ = ((java.lang.Boolean) jdoStateManager.replacingObjectField(this,
						fieldNumber));
				break;
			case 34:
				this.startCommandServer_ = ((java.lang.Boolean) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 35:
				this.storageClass_ = ((java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 36:
				this.system_ = ((java.lang.Boolean) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			case 37:
				this.triggerInterval_ = ((java.lang.Long) jdoStateManager.replacingObjectField(this, fieldNumber));
				break;
			// A number past 37 is not a field of this class. It is rejected instead of being
			// ignored.
			default:
				throw new IllegalArgumentException();
		}
	}
	/**
	 * Fields are replaced in array order. An invalid number throws partway through, and the fields
	 * before it stay replaced.
	 */
	public void jdoReplaceFields(int[] fieldNumbers) {
		for (int field = 0; field < fieldNumbers.length; field++)
			jdoReplaceField(fieldNumbers[field]);
	}
	/**
	 * Mirrors jdoReplaceField with the same index mapping, handing the current value to the state
	 * manager instead of taking a new one.
	 */
	public void jdoProvideField(int fieldNumber) {
		if (fieldNumber - jdoInheritedFieldCount < 0) {
			super.jdoProvideField(fieldNumber);
			return;
		}
		switch (fieldNumber - jdoInheritedFieldCount) {
			case 0:
				jdoStateManager.providedStringField(this, fieldNumber, this.SSLKeyRepository_);
				break;
			case 1:
				jdoStateManager.providedObjectField(this, fieldNumber, this.authInfo_);
				break;
			case 2:
				jdoStateManager.providedObjectField(this, fieldNumber, this.bufferPool_);
				break;
			case 3:
				jdoStateManager.providedObjectField(this, fieldNumber, this.channelAutoDefinition_);
				break;
			case 4:
				jdoStateManager.providedObjectField(this, fieldNumber, this.channels_);
				break;
			case 5:
				jdoStateManager.providedStringField(this, fieldNumber, this.clusterWorkloadUseQueue_);
				break;
			case 6:
				jdoStateManager.providedObjectField(this, fieldNumber, this.clusters_);
				break;
			case 7:
				jdoStateManager.providedStringField(this, fieldNumber, this.dataPath_);
				break;
			case 8:
				jdoStateManager.providedStringField(this, fieldNumber, this.deadLetterQueue_);
				break;
			case 9:
				jdoStateManager.providedObjectField(this, fieldNumber, this.default_);
				break;
			case 10:
				jdoStateManager.providedObjectField(this, fieldNumber, this.defautlQueue_);
				break;
			case 11:
				jdoStateManager.providedObjectField(this, fieldNumber, this.exitLocal_);
				break;
			case 12:
				jdoStateManager.providedStringField(this, fieldNumber, this.exitsDefaultPath64_);
				break;
			case 13:
				jdoStateManager.providedStringField(this, fieldNumber, this.exitsDefaultPath_);
				break;
			case 14:
				jdoStateManager.providedObjectField(this, fieldNumber, this.installation_);
				break;
			case 15:
				jdoStateManager.providedObjectField(this, fieldNumber, this.isValid_);
				break;
			case 16:
				jdoStateManager.providedObjectField(this, fieldNumber, this.listeners_);
				break;
			case 17:
				jdoStateManager.providedStringField(this, fieldNumber, this.logDefaultPath_);
				break;
			case 18:
				jdoStateManager.providedObjectField(this, fieldNumber, this.logWriteIntegrity_);
				break;
			case 19:
				jdoStateManager.providedObjectField(this, fieldNumber, this.maxMessageLength_);
				break;
			case 20:
				jdoStateManager.providedObjectField(this, fieldNumber, this.mqinstallableservice_);
				break;
			case 21:
				jdoStateManager.providedObjectField(this, fieldNumber, this.mqreceiverchannel_);
				break;
			case 22:
				jdoStateManager.providedObjectField(this, fieldNumber, this.mqsenderchannel_);
				break;
			case 23:
				jdoStateManager.providedObjectField(this, fieldNumber, this.nameList_);
				break;
			case 24:
				jdoStateManager.providedObjectField(this, fieldNumber, this.pageSet_);
				break;
			case 25:
				jdoStateManager.providedObjectField(this, fieldNumber, this.process_);
				break;
			case 26:
				jdoStateManager.providedStringField(this, fieldNumber, this.queueManagerIdentifier_);
				break;
			case 27:
				jdoStateManager.providedObjectField(this, fieldNumber, this.queueManagerStatus_);
				break;
			case 28:
				jdoStateManager.providedObjectField(this, fieldNumber, this.queues_);
				break;
			case 29:
				jdoStateManager.providedStringField(this, fieldNumber, this.repositoryNameList_);
				break;
			case 30:
				jdoStateManager.providedStringField(this, fieldNumber, this.repositoryType_);
				break;
			case 31:
				jdoStateManager.providedStringField(this, fieldNumber, this.repository_);
				break;
			case 32:
				jdoStateManager.providedObjectField(this, fieldNumber, this.service_);
				break;
			case 33:
				jdoStateManager.providedObjectField(this, fieldNumber, this.startChannelInitiator_);
				break;
			case 34:
				jdoStateManager.providedObjectField(this, fieldNumber, this.startCommandServer_);
				break;
			case 35:
				jdoStateManager.providedObjectField(this, fieldNumber, this.storageClass_);
				break;
			case 36:
				jdoStateManager.providedObjectField(this, fieldNumber, this.system_);
				break;
			case 37:
				jdoStateManager.providedObjectField(this, fieldNumber, this.triggerInterval_);
				break;
			default:
				throw new IllegalArgumentException();
		}
	}
	public void jdoProvideFields(int[] fieldNumbers) {
		for (int field = 0; field < fieldNumbers.length; field++)
			jdoProvideField(fieldNumbers[field]);
	}
	/**
	 * Copies references, not contents. After the copy, both instances share the same List and
	 * MQInstallationJdo objects.
	 */
	protected void jdoCopyField(MQQueueManagerJdo parent, int fieldNumber) {
		if (fieldNumber - jdoInheritedFieldCount < 0) {
			super.jdoCopyField(parent, fieldNumber);
			return;
		}
		switch (fieldNumber - jdoInheritedFieldCount) {
			case 0:
				this.SSLKeyRepository_ = parent.SSLKeyRepository_;
				break;
			case 1:
				this.authInfo_ = parent.authInfo_;
				break;
			case 2:
				this.bufferPool_ = parent.bufferPool_;
				break;
			case 3:
				this.channelAutoDefinition_ = parent.channelAutoDefinition_;
				break;
			case 4:
				this.channels_ = parent.channels_;
				break;
			case 5:
				this.clusterWorkloadUseQueue_ = parent.clusterWorkloadUseQueue_;
				break;
			case 6:
				this.clusters_ = parent.clusters_;
				break;
			case 7:
				this.dataPath_ = parent.dataPath_;
				break;
			case 8:
				this.deadLetterQueue_ = parent.deadLetterQueue_;
				break;
			case 9:
				this.default_ = parent.default_;
				break;
			case 10:
				this.defautlQueue_ = parent.defautlQueue_;
				break;
			case 11:
				this.exitLocal_ = parent.exitLocal_;
				break;
			case 12:
				this.exitsDefaultPath64_ = parent.exitsDefaultPath64_;
				break;
			case 13:
				this.exitsDefaultPath_ = parent.exitsDefaultPath_;
				break;
			case 14:
				this.installation_ = parent.installation_;
				break;
			case 15:
				this.isValid_ = parent.isValid_;
				break;
			case 16:
				this.listeners_ = parent.listeners_;
				break;
			case 17:
				this.logDefaultPath_ = parent.logDefaultPath_;
				break;
			case 18:
				this.logWriteIntegrity_ = parent.logWriteIntegrity_;
				break;
			case 19:
				this.maxMessageLength_ = parent.maxMessageLength_;
				break;
			case 20:
				this.mqinstallableservice_ = parent.mqinstallableservice_;
				break;
			case 21:
				this.mqreceiverchannel_ = parent.mqreceiverchannel_;
				break;
			case 22:
				this.mqsenderchannel_ = parent.mqsenderchannel_;
				break;
			case 23:
				this.nameList_ = parent.nameList_;
				break;
			case 24:
				this.pageSet_ = parent.pageSet_;
				break;
			case 25:
				this.process_ = parent.process_;
				break;
			case 26:
				this.queueManagerIdentifier_ = parent.queueManagerIdentifier_;
				break;
			case 27:
				this.queueManagerStatus_ = parent.queueManagerStatus_;
				break;
			case 28:
				this.queues_ = parent.queues_;
				break;
			case 29:
				this.repositoryNameList_ = parent.repositoryNameList_;
				break;
			case 30:
				this.repositoryType_ = parent.repositoryType_;
				break;
			case 31:
				this.repository_ = parent.repository_;
				break;
			case 32:
				this.service_ = parent.service_;
				break;
			case 33:
				this.startChannelInitiator_ = parent.startChannelInitiator_;
				break;
			case 34:
				this.startCommandServer_ = parent.startCommandServer_;
				break;
			case 35:
				this.storageClass_ = parent.storageClass_;
				break;
			case 36:
				this.system_ = parent.system_;
				break;
			case 37:
				this.triggerInterval_ = parent.triggerInterval_;
				break;
			default:
				throw new IllegalArgumentException();
		}
	}
	/**
	 * The cast throws ClassCastException for any other type. The state manager check comes first,
	 * so two unmanaged instances pass it and then fail the null check with IllegalStateException.
	 */
	public void jdoCopyFields(Object other, int[] fieldNumbers) {
		MQQueueManagerJdo parent = (MQQueueManagerJdo) other;
		// Copying is only allowed between instances owned by the same state manager.
		if (parent.jdoStateManager != this.jdoStateManager)
			throw new IllegalArgumentException();
		if (this.jdoStateManager == null)
			throw new IllegalStateException();
		for (int field = 0; field < fieldNumbers.length; field++)
			jdoCopyField(parent, fieldNumbers[field]);
	}
	/**
	 * With flags at or below 0, no state manager, or the field already loaded, the raw field is
	 * returned. Otherwise the state manager supplies the value, with the current field passed in
	 * as the fallback.
	 */
	public static final java.lang.String jdoGetSSLKeyRepository_(MQQueueManagerJdo user) {
		if ((user.jdoFlags <= 0) || (user.jdoStateManager == null) || (user.jdoStateManager.isLoaded(user, jdoInheritedFieldCount + 0))) {
			return user.SSLKeyRepository_;
		}
		// The absolute number is the offset plus the local index, which is the same numbering the
		// switches above use.
		return ((java.lang.String) user.jdoStateManager.getStringField(user, jdoInheritedFieldCount + 0, user.SSLKeyRepository_));
	}
	/**
	 * A direct write happens only when flags are 0 or there is no state manager. Otherwise the old
	 * and new values both go to the state manager so it can record the change.
	 */
	public static final void jdoSetSSLKeyRepository_(MQQueueManagerJdo user, java.lang.String value) {
		if ((user.jdoFlags == 0) || (user.jdoStateManager == null)) {
			user.SSLKeyRepository_ = value;
		} else {
			user.jdoStateManager.setStringField(user, jdoInheritedFieldCount + 0, user.SSLKeyRepository_, value);
		}
	}
	/**
	 * List accessors ignore jdoFlags and only check for a state manager and whether the field is
	 * loaded. A managed instance therefore always goes through the state manager for an unloaded
	 * list, whatever the flag value.
	 */
	public static final java.util.List jdoGetauthInfo_(MQQueueManagerJdo user) {
		if ((user.jdoStateManager == null) || (user.jdoStateManager.isLoaded(user, jdoInheritedFieldCount + 1))) {
			return user.authInfo_;
		}
		return ((java.util.List) user.jdoStateManager.getObjectField(user, jdoInheritedFieldCount + 1, user.authInfo_));
	}
	/**
	 * Unlike the String and Boolean setters, this setter writes directly only when there is no
	 * state manager. Flag 0 alone does not skip the state manager.
	 */
	public static final void jdoSetauthInfo_(MQQueueManagerJdo user, java.util.List value) {
		if (user.jdoStateManager == null) {
			user.authInfo_ = value;
		} else {
			user.jdoStateManager.setObjectField(user, jdoInheritedFieldCount + 1, user.authInfo_, value);
		}
	}
	public static final java.util.List jdoGetbufferPool_(MQQueueManagerJdo user) {
		if ((user.jdoStateManager == null) || (user.jdoStateManager.isLoaded(user, jdoInheritedFieldCount + 2))) {
			return user.bufferPool_;
		}
		return ((java.util.List) user.jdoStateManager.getObjectField(user, jdoInheritedFieldCount + 2, user.bufferPool_));
	}
	public static final void jdoSetbufferPool_(MQQueueManagerJdo user, java.util.List value) {
		if (user.jdoStateManager == null) {
			user.bufferPool_ = value;
		} else {
			user.jdoStateManager.setObjectField(user, jdoInheritedFieldCount + 2, user.bufferPool_, value);
		}
	}
	/**
	 * Boolean fields follow the same flag rules as the String accessors: they read directly at
	 * flags at or below 0 and write directly at flags equal to 0.
	 */
	public static final java.lang.Boolean jdoGetchannelAutoDefinition_(MQQueueManagerJdo user) {
		if ((user.jdoFlags <= 0) || (user.jdoStateManager == null) || (user.jdoStateManager.isLoaded(user, jdoInheritedFieldCount + 3))) {
			return user.channelAutoDefinition_;
		}
		return ((java.lang.Boolean) user.jdoStateManager.getObjectField(user, jdoInheritedFieldCount + 3, user.channelAutoDefinition_));
	}
	public static final void jdoSetchannelAutoDefinition_(MQQueueManagerJdo user, java.lang.Boolean value) {
		if ((user.jdoFlags == 0) || (user.jdoStateManager == null)) {
			user.channelAutoDefinition_ = value;
		} else {
			user.jdoStateManager.setObjectField(user, jdoInheritedFieldCount + 3, user.channelAutoDefinition_, value);
		}
	}
	public static final java.util.List jdoGetchannels_(MQQueueManagerJdo user) {
		if ((user.jdoStateManager == null) || (user.jdoStateManager.isLoaded(user, jdoInheritedFieldCount + 4))) {
			return user.channels_;
		}
		return ((java.util.List) user.jdoStateManager.getObjectField(user, jdoInheritedFieldCount + 4, user.channels_));
	}
	public static final void jdoSetchannels_(MQQueueManagerJdo user, java.util.List value) {
		if (user.jdoStateManager == null) {
			user.channels_ = value;
		} else {
			user.jdoStateManager.setObjectField(user, jdoInheritedFieldCount + 4, user.channels_, value);
		}
	}
	public static final java.lang.String jdoGetclusterWorkloadUseQueue_(MQQueueManagerJdo user) {
		if ((user.jdoFlags <= 0) || (user.jdoStateManager == null) || (user.jdoStateManager.isLoaded(user, jdoInheritedFieldCount + 5))) {
			return user.clusterWorkloadUseQueue_;
		}
		return ((java.lang.String) user.jdoStateManager.getStringField(user, jdoInheritedFieldCount + 5, user.clusterWorkloadUseQueue_));
	}
	public static final void jdoSetclusterWorkloadUseQueue_(MQQueueManagerJdo user, java.lang.String value) {
		if ((user.jdoFlags == 0) || (user.jdoStateManager == null)) {
			user.clusterWorkloadUseQueue_ = value;
		} else {
			user.jdoStateManager.setStringField(user, jdoInheritedFieldCount + 5, user.clusterWorkloadUseQueue_, value);
		}
	}
	public static final java.util.List jdoGetclusters_(MQQueueManagerJdo user) {
		if ((user.jdoStateManager == null) || (user.jdoStateManager.isLoaded(user, jdoInheritedFieldCount + 6))) {
			return user.clusters_;
		}
		return ((java.util.List) user.jdoStateManager.getObjectField(user, jdoInheritedFieldCount + 6, user.clusters_));
	}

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

	/**
	 * Local field numbers run 28 to 37 in field-name order, not declaration order. For example,
	 * repositoryNameList_ (29) precedes repositoryType_ (30), which precedes repository_ (31),
	 * because 'N' and 'T' sort before '_'. Renaming or adding a field shifts these numbers.
	 */
	public static final List jdoGetqueues_(MQQueueManagerJdo o) {
        List result;
        // With no state manager the instance is transient, so the plain field is the value.
        if (o.jdoStateManager==null) return o.queues_;
        else if (o.jdoStateManager.isLoaded((PersistenceCapable)o, jdoInheritedFieldCount + 28)) {
            result = o.queues_;
        }
        else {
            // When the field is not loaded yet, the state manager supplies it; the current field
            // value is passed along with the request.
            result =  (List)o.jdoStateManager.getObjectField((PersistenceCapable)o, jdoInheritedFieldCount + 28, o.queues_);
        }
        return result;
    }

    public static final void jdoSetqueues_(MQQueueManagerJdo o, List v) {
        // The list setters have no flags check, so every write goes to the state manager whenever
        // one is attached.
        if (o.jdoStateManager==null)
            o.queues_=v;
        else
            o.jdoStateManager.setObjectField((PersistenceCapable)o, jdoInheritedFieldCount + 28, o.queues_, v);
    }

    public static final String jdoGetrepositoryNameList_(MQQueueManagerJdo o) {
        // Any flag value of zero or below reads the field directly, even with a state manager
        // attached.
        if (o.jdoFlags <= 0) {
            return o.repositoryNameList_;
        }
        String result;
        if (o.jdoStateManager==null) return o.repositoryNameList_;
        else if (o.jdoStateManager.isLoaded((PersistenceCapable)o, jdoInheritedFieldCount + 29)) {
            result = o.repositoryNameList_;
        }
        else {
            // The returned value is what the state manager reports, and it may differ from
            // repositoryNameList_ at this point.
            result = (String)o.jdoStateManager.getStringField((PersistenceCapable)o, jdoInheritedFieldCount + 29, o.repositoryNameList_);
        }
        return result;
    }

    public static final void jdoSetrepositoryNameList_(MQQueueManagerJdo o, String v) {
        // Only a flag value of exactly zero writes directly here. A negative value, which the
        // getter treats as readable, still routes the write through the state manager.
        if (o.jdoFlags == 0) {
            o.repositoryNameList_=v;
            return;
        }
        // The field is not assigned here when a state manager exists; it receives both the old and
        // the new value so it can record the change.
        if (o.jdoStateManager==null)
            o.repositoryNameList_=v;
        else
            o.jdoStateManager.setStringField((PersistenceCapable)o, jdoInheritedFieldCount + 29, o.repositoryNameList_, v);
    }

    public static final String jdoGetrepositoryType_(MQQueueManagerJdo o) {
        if (o.jdoFlags <= 0) {
            return o.repositoryType_;
        }
        String result;
        if (o.jdoStateManager==null) return o.repositoryType_;
        else if (o.jdoStateManager.isLoaded((PersistenceCapable)o, jdoInheritedFieldCount + 30)) {
            result = o.repositoryType_;
        }
        else {
            result = (String)o.jdoStateManager.getStringField((PersistenceCapable)o, jdoInheritedFieldCount + 30, o.repositoryType_);
        }
        return result;
    }

    public static final void jdoSetrepositoryType_(MQQueueManagerJdo o, String v) {
        if (o.jdoFlags == 0) {
            o.repositoryType_=v;
            return;
        }
        if (o.jdoStateManager==null)
            o.repositoryType_=v;
        else
            o.jdoStateManager.setStringField((PersistenceCapable)o, jdoInheritedFieldCount + 30, o.repositoryType_, v);
    }

    public static final String jdoGetrepository_(MQQueueManagerJdo o) {
        if (o.jdoFlags <= 0) {
            return o.repository_;
        }
        String result;
        if (o.jdoStateManager==null) return o.repository_;
        else if (o.jdoStateManager.isLoaded((PersistenceCapable)o, jdoInheritedFieldCount + 31)) {
            result = o.repository_;
        }
        else {
            result = (String)o.jdoStateManager.getStringField((PersistenceCapable)o, jdoInheritedFieldCount + 31, o.repository_);
        }
        return result;
    }

    public static final void jdoSetrepository_(MQQueueManagerJdo o, String v) {
        if (o.jdoFlags == 0) {
            o.repository_=v;
            return;
        }
        if (o.jdoStateManager==null)
            o.repository_=v;
        else
            o.jdoStateManager.setStringField((PersistenceCapable)o, jdoInheritedFieldCount + 31, o.repository_, v);
    }

    public static final List jdoGetservice_(MQQueueManagerJdo o) {
        List result;
        if (o.jdoStateManager==null) return o.service_;
        else if (o.jdoStateManager.isLoaded((PersistenceCapable)o, jdoInheritedFieldCount + 32)) {
            result = o.service_;
        }
        else {
            result =  (List)o.jdoStateManager.getObjectField((PersistenceCapable)o, jdoInheritedFieldCount + 32, o.service_);
        }
        return result;
    }

    public static final void jdoSetservice_(MQQueueManagerJdo o, List v) {
        if (o.jdoStateManager==null)
            o.service_=v;
        else
            o.jdoStateManager.setObjectField((PersistenceCapable)o, jdoInheritedFieldCount + 32, o.service_, v);
    }

    /**
     * Boolean and Long fields use the object-field calls of the state manager, so null stays a
     * legal value distinct from false or 0.
     */
    public static final Boolean jdoGetstartChannelInitiator_(MQQueueManagerJdo o) {
        if (o.jdoFlags <= 0) {
            return o.startChannelInitiator_;
        }
        Boolean result;
        if (o.jdoStateManager==null) return o.startChannelInitiator_;
        else if (o.jdoStateManager.isLoaded((PersistenceCapable)o, jdoInheritedFieldCount + 33)) {
            result = o.startChannelInitiator_;
        }
        else {
            result = (Boolean)o.jdoStateManager.getObjectField((PersistenceCapable)o, jdoInheritedFieldCount + 33, o.startChannelInitiator_);
        }
        return result;
    }

    public static final void jdoSetstartChannelInitiator_(MQQueueManagerJdo o, Boolean v) {
        if (o.jdoFlags == 0) {
            o.startChannelInitiator_=v;
            return;
        }
        if (o.jdoStateManager==null)
            o.startChannelInitiator_=v;
        else
            o.jdoStateManager.setObjectField((PersistenceCapable)o, jdoInheritedFieldCount + 33, o.startChannelInitiator_, v);
    }

    public static final Boolean jdoGetstartCommandServer_(MQQueueManagerJdo o) {
        if (o.jdoFlags <= 0) {
            return o.startCommandServer_;
        }
        Boolean result;
        if (o.jdoStateManager==null) return o.startCommandServer_;
        else if (o.jdoStateManager.isLoaded((PersistenceCapable)o, jdoInheritedFieldCount + 34)) {
            result = o.startCommandServer_;
        }
        else {
            result = (Boolean)o.jdoStateManager.getObjectField((PersistenceCapable)o, jdoInheritedFieldCount + 34, o.startCommandServer_);
        }
        return result;
    }

    public static final void jdoSetstartCommandServer_(MQQueueManagerJdo o, Boolean v) {
        if (o.jdoFlags == 0) {
            o.startCommandServer_=v;
            return;
        }
        if (o.jdoStateManager==null)
            o.startCommandServer_=v;
        else
            o.jdoStateManager.setObjectField((PersistenceCapable)o, jdoInheritedFieldCount + 34, o.startCommandServer_, v);
    }

    public static final List jdoGetstorageClass_(MQQueueManagerJdo o) {
        List result;
        if (o.jdoStateManager==null) return o.storageClass_;
        else if (o.jdoStateManager.isLoaded((PersistenceCapable)o, jdoInheritedFieldCount + 35)) {
            result = o.storageClass_;
        }
        else {
            result =  (List)o.jdoStateManager.getObjectField((PersistenceCapable)o, jdoInheritedFieldCount + 35, o.storageClass_);
        }
        return result;
    }

    public static final void jdoSetstorageClass_(MQQueueManagerJdo o, List v) {
        if (o.jdoStateManager==null)
            o.storageClass_=v;
        else
            o.jdoStateManager.setObjectField((PersistenceCapable)o, jdoInheritedFieldCount + 35, o.storageClass_, v);
    }

    public static final Boolean jdoGetsystem_(MQQueueManagerJdo o) {
        if (o.jdoFlags <= 0) {
            return o.system_;
        }
        Boolean result;
        if (o.jdoStateManager==null) return o.system_;
        else if (o.jdoStateManager.isLoaded((PersistenceCapable)o, jdoInheritedFieldCount + 36)) {
            result = o.system_;
        }
        else {
            result = (Boolean)o.jdoStateManager.getObjectField((PersistenceCapable)o, jdoInheritedFieldCount + 36, o.system_);
        }
        return result;
    }

    public static final void jdoSetsystem_(MQQueueManagerJdo o, Boolean v) {
        if (o.jdoFlags == 0) {
            o.system_=v;
            return;
        }
        if (o.jdoStateManager==null)
            o.system_=v;
        else
            o.jdoStateManager.setObjectField((PersistenceCapable)o, jdoInheritedFieldCount + 36, o.system_, v);
    }

    /**
     * Same flag rules as the String accessors: reads bypass the state manager for flags <= 0, and
     * writes bypass it only for flags == 0.
     */
    public static final Long jdoGettriggerInterval_(MQQueueManagerJdo o) {
        if (o.jdoFlags <= 0) {
            return o.triggerInterval_;
        }
        Long result;
        if (o.jdoStateManager==null) return o.triggerInterval_;
        else if (o.jdoStateManager.isLoaded((PersistenceCapable)o, jdoInheritedFieldCount + 37)) {
            result = o.triggerInterval_;
        }
        else {
            result = (Long)o.jdoStateManager.getObjectField((PersistenceCapable)o, jdoInheritedFieldCount + 37, o.triggerInterval_);
        }
        return result;
    }

    public static final void jdoSettriggerInterval_(MQQueueManagerJdo o, Long v) {
        if (o.jdoFlags == 0) {
            o.triggerInterval_=v;
            return;
        }
        if (o.jdoStateManager==null)
            o.triggerInterval_=v;
        else
            o.jdoStateManager.setObjectField((PersistenceCapable)o, jdoInheritedFieldCount + 37, o.triggerInterval_, v);
    }

    /**
       * Write an object prepared for persistence to stream.
	   * @serialData Default fields
       * @param stream Stream to write to
       * @throws IOException Indicates an I/O problem
       */
	private void writeObject(java.io.ObjectOutputStream stream)
			throws IOException {
		// Must run before defaultWriteObject so the state manager can prepare the fields before
		// the stream captures them.
		jdoPreSerialize();
		stream.defaultWriteObject();
	}

	/**
	 * Read an object from stream.
	 * @serialData Default fields
	 * @param stream Stream to read from
	 * @throws IOException Indicates an I/O problem
	 */
	private void readObject(java.io.ObjectInputStream stream) throws IOException,
			ClassNotFoundException {
		// Only the default field data is restored; no state manager is attached on read.
		stream.defaultReadObject();
	}
}
