/*
 * Declares the remote data operations of the API server: XML and object queries, inserts, updates
 * and deletes, change history, topology versions, class metadata, extended attributes,
 * transactions, access control, discovery switches and bulk loading. Most methods take a session
 * id as their first argument, and that id is the only state the signatures carry from one call to
 * the next. It links, for example, a find-init call to the next-result calls that follow it, and
 * beginTransaction to commitTransaction or rollback. Some methods take no session id and instead
 * use a user name, a topology version id, or an attribute string with a Principal. Every method
 * declares RemoteException, so any call can fail in transport as well as with its own checked
 * exceptions.
 */
package com.seldelor.proxy.api.server;

import com.seldelor.authorizationmgr.client.AccessDecision;
import com.seldelor.authorizationmgr.client.Resource;
import com.seldelor.authorizationmgr.client.RuntimeAccessDecision;
import com.seldelor.discover.manager.DiscoveryInProgressException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.model.topology.meta.UserDataMeta;
import com.seldelor.platform.model.topology.process.Person;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ResultMetaData;
import com.seldelor.proxy.api.common.AttrNameValue;
import com.seldelor.proxy.api.edm.EDMInterface;
import com.seldelor.reports.data.ChangeHistory;
import com.seldelor.semaphore.ResourceInUseException;
import com.seldelor.topomgr.ObjectNotExistsException;
import com.seldelor.topomgr.TopologyVersion;

import java.rmi.RemoteException;
import java.security.Principal;
import java.util.ArrayList;

public interface DataServerInterface {

	/**
	 * Returns one page of results as a single XML string, selected by start index and row count
	 * under a parent object. The DiscoveryInProgressException here comes from
	 * com.seldelor.discover.manager, which is a different class from the processflowmgr exception
	 * that ControlWorker throws, so a catch clause must name the right one.
	 */
	String findXML(String sessionId, Guid classId, int startIndex,
			int maxRows, Guid parentId, String attributes[])
			throws DiscoveryInProgressException, RemoteException,
			ObjectNotExistsException;

	/**
	 * Returns nothing. The only link to the rows it prepares is the session id, which is also the
	 * only argument that nextXML takes.
	 */
	void findInitXML(String sessionId, String query, Guid classId[],
			int startIndex, int maxRows, int timeout, String sortOrder,
			String paramType, Guid parentId, String attributes[],
			String sessionType) throws DiscoveryInProgressException,
			RemoteException, ObjectNotExistsException;

	/**
	 * Sets up an object-based search under the session id and returns nothing. Its results come
	 * back through nextDataResult, which is addressed by that same id.
	 */
	void findInitData(String sessionId, String query, Guid classId[],
			String paramType, String attrName, Guid parentId,
			String attributes[]) throws RemoteException,
			ObjectNotExistsException;

	String nextXML(String sessionId) throws DiscoveryInProgressException,
			RemoteException;

	/**
	 * Each call asks for at most objectCount objects, with its own start attribute id and timeout,
	 * so a caller can pull a prepared result in several chunks.
	 */
	ModelObject[] nextDataResult(String sessionId, int objectCount,
			int startAttrId, int timeout) throws RemoteException,
			ObjectNotExistsException;

	String[] getClassNames(String sessionId) throws RemoteException;

	Guid[] insert(String sessionId, String xmlData, boolean xmlFile,
			Guid parentId) throws RemoteException;

	/**
	 * The three getChangeHistory overloads cover a time window over an array of ids, the same
	 * window with an objectCount limit, and a single id. Each overload has a
	 * getChangeHistoryInJava twin that has the same parameters and returns ChangeHistory[] instead
	 * of a String.
	 */
	String getChangeHistory(String sessionId, Guid objectId[],
			long startTimeArr, long endTimeArr, boolean excludePropagation)
			throws RemoteException;

	String getChangeHistory(String sessionId, Guid objectId[],
			long startTimeArr, long endTimeArr, int objectCount,
			boolean excludePropagation) throws RemoteException;

	String getChangeHistory(String sessionId, Guid objectId, long startTimeArr,
			long endTimeArr, boolean excludePropagation)
			throws RemoteException;

	/**
	 * Takes only a start time, with no object ids and no end time.
	 */
	String getPropagatedChanges(String sessionId, long startTimeArr)
			throws RemoteException;

	/**
	 * These are the object-returning counterparts of the string overloads above. A change to one
	 * form's parameters needs the matching change in the other.
	 */
	public ChangeHistory[] getChangeHistoryInJava(String sessionId,
			Guid objectId[], long startTimeArr, long endTimeArr,
			boolean excludePropagation) throws RemoteException;

	public ChangeHistory[] getChangeHistoryInJava(String sessionId,
			Guid objectId[], long startTimeArr, long endTimeArr,
			int objectCount, boolean excludePropagation)
			throws RemoteException;

	public ChangeHistory[] getChangeHistoryInJava(String sessionId,
			Guid objectId, long startTimeArr, long endTimeArr,
			boolean excludePropagation) throws RemoteException;

	public ChangeHistory[] getPropagatedChangesInJava(String sessionId,
			long startTimeArr) throws RemoteException;

	/**
	 * Returns an int, while the similar deleteMssObjLink returns nothing.
	 */
	int deleteById(String sessionId, Guid id, Guid parentId)
			throws RemoteException;

	void deleteMssObjLink(String sessionId, Guid id, Guid parentId)
			throws RemoteException;

	/**
	 * startImport and stopImport are paired only through the session id. stopImport's flag is the
	 * one extra input at the end of an import.
	 */
	void startImport(String sessionId) throws RemoteException;

	void stopImport(String sessionId, boolean addToExecutionQueue)
			throws RemoteException;

	void startExport(String sessionId, String type) throws RemoteException;

	void stopExport(String sessionId) throws RemoteException;

	ArrayList getTopLevelClasses(String sessionId) throws RemoteException;

	void findChangeInit(String sessionId, String query, int complexQuery,
			long readTimeOut, long writeTimeOut, int errorCode,
			int errorLocation) throws RemoteException;

	EDMInterface getEDM(String sessionId) throws RemoteException;

	String getInventorySummary(boolean verbose, String sessionId)
			throws RemoteException;

	/**
	 * The long returned here has the same type that deleteVersion, the extended-attribute methods
	 * and the bulkload methods take as a version id. The version methods identify the caller by
	 * user name rather than by session.
	 */
	long createVersion(String name, String userName, String description)
			throws RemoteException;

	long createEmptyVersion(String name, String userName, String description)
			throws RemoteException;

	void deleteVersion(long versionId, String userName)
			throws RemoteException;

	TopologyVersion[] getAllVersions(String sessionId) throws RemoteException;

	/**
	 * update, updateMerge and add share one shape: a session, an array of model objects and a
	 * parent id, returning Guids. Of the three, only add also declares ApiException.
	 */
	Guid[] update(String sessionId, ModelObject objects[], Guid parentId)
			throws RemoteException, DiscoveryInProgressException;

	Guid[] updateMerge(String sessionId, ModelObject objects[], Guid parentId)
			throws RemoteException, DiscoveryInProgressException;

	Guid[] add(String sessionId, ModelObject objects[], Guid parentId)
			throws RemoteException, DiscoveryInProgressException, ApiException;

	ObjectClass[] getAllMeta(boolean verbose) throws ApiException,
			RemoteException;

	ObjectClass getMetaData(String attribute, boolean verbose)
			throws ApiException, RemoteException;

	ResultMetaData getResultMetaData(String sessionId, String query,
			String sortField[]) throws ApiException, RemoteException;

	void addArrayElements(String sessionId, Guid objectId, String className,
			Guid objectIdArr[], Guid destinationObject) throws RemoteException;

	void removeArrayElements(String sessionId, Guid objectId,
			String destinationClassName, Guid objectIdArr[],
			Guid destinationObjectId) throws RemoteException;

	void assignPersonInRoleToAccessCollection(String sessionId, Person person,
			Role role, Guid collectionId[]) throws ApiException,
			RemoteException;

	void removePersonInRoleToAccessCollection(String sessionId, Person person,
			Role role, Guid collectionId[]) throws ApiException,
			RemoteException;

	ModelObject[] find(String sessionId, Guid classId[], String query,
			int timeout, String type, String order, Guid parentId,
			String attributes[]) throws ApiException, RemoteException,
			ObjectNotExistsException;

	/**
	 * beginTransaction, commitTransaction and rollback carry no transaction handle, so the session
	 * id alone ties them together, and nLevel is given only at the start.
	 */
	void beginTransaction(String sessionId, int nLevel) throws RemoteException,
			ApiException;

	void commitTransaction(String sessionId) throws RemoteException,
			ApiException;

	void rollback(String sessionId) throws RemoteException, ApiException;

	/**
	 * Extended-attribute metadata is keyed by topology version and, for reads, by class name. The
	 * values themselves are keyed by session, version and object id.
	 */
	public void defineExtendedAttributeMeta(long topologyVersionId,
			UserDataMeta userMeta) throws RemoteException, ApiException;

	UserDataMeta[] getExtendedAttributeMeta(long topologyVersionId,
			String className) throws RemoteException, ApiException;

	void setExtendedAttributes(String sessionId, long topologyVersionId,
			Guid objectId, AttrNameValue attributeNameValue[])
			throws RemoteException, ApiException;

	AttrNameValue[] getExtendedAttributes(String sessionId,
			long topologyVersionId, Guid objectId) throws RemoteException,
			ApiException;

	void removeExtendedAttributeMeta(String sessionId, long topologyVersionId,
			String className, Guid defaultScanFrom) throws RemoteException,
			ApiException;

	/**
	 * addAccess and deleteAccess take a session, but the entitlement, decision, runtime-access and
	 * role methods that follow are addressed only by an attribute string and a Principal.
	 */
	public void addAccess(String sessionId, Principal p, Resource r,
			String col, String roleNames[]) throws RemoteException,
			ApiException;

	public void deleteAccess(String sessionId, Principal p, Resource r,
			String col, String roleNames[]) throws RemoteException,
			ApiException;

	public Resource[] getEntitlements(String attr, Principal p, String roles[])
			throws RemoteException, ApiException;

	public Resource[] getEntitlementsForRole(String attr, Principal p,
			String roleName) throws RemoteException, ApiException;

	public AccessDecision[] getAccessDecisions(String attr, Principal p,
			Resource resource[], String actionNames[]) throws RemoteException,
			ApiException;

	public String[] getDataPermissions(String attr, Principal p,
			Resource resource[]) throws RemoteException, ApiException;

	public void addRuntimeAccess(String attr, Principal p, String col,
			String roleNames[]) throws RemoteException, ApiException;

	public void deleteRuntimeAccess(String attr, Principal p, String col,
			String roleNames[]) throws RemoteException, ApiException;

	public String[] getRuntimeAccess(String attr, Principal p)
			throws RemoteException, ApiException;

	public RuntimeAccessDecision[] getRuntimeAccessDecisions(String attr,
			Principal p, String col[]) throws RemoteException, ApiException;

	public String[] getRoles(String attr, Principal p) throws RemoteException,
			ApiException;

	public void deleteRole(String attr, String col) throws RemoteException,
			ApiException;

	public void deletePermission(String attr, String col)
			throws RemoteException, ApiException;

	public void deletePermissionFromRole(String attr, String col,
			String actionName) throws RemoteException, ApiException;

	public void addDataPermissionToRole(String attr, String col,
			String actionName) throws RemoteException, ApiException;

	public void addRuntimePermissionToRole(String attr, String col,
			String actionName) throws RemoteException, ApiException;

	/**
	 * These discovery and topology switches take no arguments at all, so they act outside any
	 * session.
	 */
	public void disableDiscovery() throws RemoteException, ApiException;

	public void enableDiscovery() throws RemoteException, ApiException;

	public void rebuildTopology() throws RemoteException, ApiException;

	ModelObject[] findChanges(String sessionId, String query, int startIndex,
			long readTimeOut, long writeTimeOut, int objectCount)
			throws RemoteException, ApiException;

	public void processChanges() throws RemoteException, ApiException;

	/**
	 * startBulkload returns a long and can fail with ResourceInUseException. endBulkload is
	 * addressed by the topology version id, not by that returned value.
	 */
	long startBulkload(long topologyVersionId) throws RemoteException,
			ApiException, ResourceInUseException;

	void endBulkload(long topologyVersionId) throws RemoteException,
			ApiException;

	boolean isECMDB(String attrName) throws RemoteException, ApiException;

	String[] getAttributesWithReplacementValues(String sessionId,
			String className) throws RemoteException, ApiException;

	String[] getReplacementValues(String sessionId, String className,
			String attrName) throws RemoteException, ApiException;
}
