package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService;
import com.seldelor.platform.model.topology.app.messaging.mq.MQPageSet;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent queue manager record. Every attribute is read and written only through its
 * jdoGetX_(this) and jdoSetX_(this, v) pair, never through a field, so under JDO each access can
 * go through the instance's state manager. New attributes should follow the same pattern. A null
 * stored value means "not set": getX throws AttributeNotSetException and hasX returns false.
 */
public class MQQueueManagerJdo extends AppServerJdo implements MQQueueManager, PersistenceCapable {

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

}
