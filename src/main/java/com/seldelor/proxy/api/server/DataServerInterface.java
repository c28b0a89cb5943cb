package com.seldelor.proxy.api.server;

import com.seldelor.authorizationmgr.client.AccessDecision;
import com.seldelor.authorizationmgr.client.Resource;
import com.seldelor.authorizationmgr.client.RuntimeAccessDecision;
import com.seldelor.discover.processflowmgr.DiscoveryInProgressException;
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
import java.util.HashMap;
import java.util.Map;

public interface DataServerInterface {
    public String findXML(String sessionId, Guid id, int depth, int fanoutImpact, Guid relationship, String[] attributeList) throws DiscoveryInProgressException, RemoteException, ObjectNotExistsException;
    public void findInitXML(String sessionId, String objectClassName, Guid[] applicationCsAttributes, int fanoutImpact, int topologyDepth,
            int chainFanout, String uiStyleSheetName, String webServiceStyleSheetName, Guid relationship, String[] attributeList, String queryParameter)
            throws DiscoveryInProgressException, RemoteException, ObjectNotExistsException;
    public void findInitData(String sessionId, String objectClassName, Guid[] applicationCsAttributes, String uiStyleSheetName, String query, Guid relationship, String[] attributeList) throws RemoteException, ObjectNotExistsException;
    public String nextXML(String sessionId) throws DiscoveryInProgressException, RemoteException;
    public ModelObject[] nextDataResult(String sessionId, int fanoutImpact, int flags, int depth) throws RemoteException, ObjectNotExistsException;
    public String[] getClassNames(String sessionId) throws RemoteException;
    public Guid[] insert(String sessionId, String packageName, boolean create, Guid parent) throws RemoteException, DiscoveryInProgressException;
    public String getChangeHistory(String sessionId, Guid[] ids, long versionId1, long versionId2, boolean whatIf) throws RemoteException;
    public String getChangeHistory(String sessionId, Guid[] ids, long versionId1, long versionId2, int flags, boolean whatIf) throws RemoteException;
    public String getChangeHistory(String sessionId, Guid id, long startVersion, long endVersion, boolean whatIf) throws RemoteException;
    public String getPropagatedChanges(String sessionId, long versionId) throws RemoteException;
    public ChangeHistory[] getChangeHistoryInJava(String sessionId, Guid[] ids, long versionId1, long versionId2, boolean whatIf) throws RemoteException;
    public ChangeHistory[] getChangeHistoryInJava(String sessionId, Guid[] ids, long versionId1, long versionId2, int flags, boolean whatIf) throws RemoteException;
    public ChangeHistory[] getChangeHistoryInJava(String sessionId, Guid id, long startVersion, long endVersion, boolean whatIf) throws RemoteException;
    public ChangeHistory[] getPropagatedChangesInJava(String sessionId, long versionId) throws RemoteException;
    public int deleteById(String sessionId, Guid packageId, Guid objectId) throws RemoteException;
    public void deleteMssObjLink(String sessionId, Guid businessServiceId, Guid remoteObjectId) throws RemoteException;
    public void startImport(String sessionId) throws RemoteException;
    public void stopImport(String sessionId, boolean mode) throws RemoteException;
    public void startExport(String sessionId, String path) throws RemoteException;
    public void stopExport(String sessionId) throws RemoteException;
    public ArrayList getTopLevelClasses(String sessionId) throws RemoteException;
    public void findChangeInit(String sessionId, String domainViewId, int fanoutImpact, long versionId1, long versionId2, int changeKindFilter, int lastKnownCsid) throws RemoteException;
    public EDMInterface getEDM(String sessionId) throws RemoteException;
    /**
     * Returns the inventory summary based upon the relationship between the top level source system object and application objects
     * @param aggregateFlag = true it returns the inventory summary of the models and all the sub-ordinate models
     *          false returns the inventory summary of the CMDB_RELEASE model
     * @param sessionId the user's session ID
     * @return String
     * @throws RemoteException
     */
    public String getInventorySummary(boolean aggregateFlag, String sessionId) throws RemoteException;
    public long createVersion(String sessionId, String versionName, String versionDescription) throws RemoteException;
    public long createEmptyVersion(String sessionId, String versionName, String versionDescription) throws RemoteException;
    public void deleteVersion(long versionId, String userId) throws RemoteException;
    public TopologyVersion[] getAllVersions(String sessionId) throws RemoteException;
    public Guid[] update(String sessionId, ModelObject[] data, Guid parent) throws RemoteException, DiscoveryInProgressException;
    /**
     * Updates the Topology and creates the modification type and modifiedAttributes
     * @param sessionId session identifier
     * @param data updated data
     * @param parent parent Guid
     * @throws RemoteException
     */
    public Guid[] updateMerge(String sessionId, ModelObject[] data, Guid parent) throws RemoteException, DiscoveryInProgressException;
    public Guid[] add(String sessionId, ModelObject[] newData, Guid parent) throws RemoteException, DiscoveryInProgressException, ApiException;
    public ObjectClass[] getAllMeta(boolean verbose) throws ApiException, RemoteException;
    public ObjectClass getMetaData(String className, boolean inherited) throws ApiException, RemoteException;
    /**
     * Retrieves and returns a ResultMetaData object containing meta-data about
     * the attributes for the specified object class and specifically requested
     * attributes of the object class.
     * 
     * @param sessionId
     *            the user's session ID
     * @param objectClassName
     *            the name of the object class to load meta-data
     * @param attributeList
     *            the attributes to load meta-data for. If null, only the
     *            meta-data for the specified object class is loaded (not any
     *            foreign objects/object collections the object class refer to.)
     * @return a ResultMetaData object containing the retrieved meta-data
     * @throws ApiException
     * @throws RemoteException
     * @throws IllegalArgumentException
     *             if any element of attributeList is null, is the empty string,
     *             or defines a forward relationship not defined by
     *             objectClassName.
     */
    public ResultMetaData getResultMetaData(String sessionId, String objectClassName, String[] attributeList) throws ApiException, RemoteException;
    public void addArrayElements(String sessionId, Guid targetId, String relationshipName, Guid[] targetIds, Guid actor) throws RemoteException;
    public void removeArrayElements(String sessionId, Guid sourceId, String relationshipName, Guid[] targetIds, Guid actor) throws RemoteException;
    public void assignPersonInRoleToAccessCollection(String sessionId, Person person, Role role, Guid[] applicationIds) throws ApiException, RemoteException;
    public void removePersonInRoleToAccessCollection(String sessionId, Person person, Role role, Guid[] applicationIds) throws ApiException, RemoteException;
    public ModelObject[] find(String sessionId, Guid[] ids, String objectClassName, int topologyDepth, String uiStyleSheetName, String webServiceStyleSheetName, Guid relationship, String[] attributes) throws ApiException, RemoteException, ObjectNotExistsException ;
    public void beginTransaction(String sessionId, int isolationLevel) throws RemoteException, ApiException;
    public void commitTransaction(String sessionId) throws RemoteException, ApiException;
    public void rollback(String sessionId) throws RemoteException, ApiException;
    public void defineExtendedAttributeMeta(long discoverySourceId, UserDataMeta extendedAttrMeta) throws RemoteException, ApiException;
    public UserDataMeta[] getExtendedAttributeMeta(long discoverySourceId, String attributeGroupName) throws RemoteException, ApiException;
    public void setExtendedAttributes(String sessionId, long discoverySourceId, Guid cmdbClassCsid, AttrNameValue[] extendedAttrs) throws RemoteException, ApiException;
    public AttrNameValue[] getExtendedAttributes(String sessionId, long discoverySourceId, Guid cmdbClassCsid) throws RemoteException, ApiException;
    public void removeExtendedAttributeMeta(String sessionId, long discoverySourceId, String attributeGroupName, Guid classGuid) throws RemoteException, ApiException;
    public void addAccess(String sessionId, Principal principal, Resource resource, String role, String[] tags) throws RemoteException, ApiException;
    public void deleteAccess(String sessionId, Principal principal, Resource resource, String role, String[] tags) throws RemoteException, ApiException;
    public Resource[] getEntitlements(String sessionId, Principal principal, String[] roles) throws RemoteException, ApiException;
    /**
     * Returns the resources for a given role
     * 
     * @param principal
     * @param role
     * @return Resource
     * @throws RemoteException
     * @throws ApiException
     */
    public Resource[] getEntitlementsForRole(String sessionId, Principal principal, String role) throws RemoteException, ApiException;
    /**
     * Returns whether the principal/role has access to an operation or not.
     * @param principal
     * @param resources
     * @param roles
     * @throws RemoteException
     * @throws ApiException
     */
    public AccessDecision[] getAccessDecisions(String sessionId, Principal principal, Resource[] resources, String[] roles) throws RemoteException, ApiException;
    
    /**
     * Gets the data permissions of the given principal on the given resources
     * @param principal user/group principal
     * @param resources the resources to check
     * @throws RemoteException
     * @throws ApiException
     */
    public String[] getDataPermissions(String sessionId, Principal principal, Resource[] resources) throws RemoteException, ApiException;
    
    public void addRuntimeAccess(String sessionId, Principal principal, String name, String[] description) throws RemoteException, ApiException;
    
    public void deleteRuntimeAccess(String sessionId, Principal principal, String name, String[] description) throws RemoteException, ApiException;
    
    public String[] getRuntimeAccess(String sessionId, Principal principal) throws RemoteException, ApiException;
    
    public RuntimeAccessDecision[] getRuntimeAccessDecisions(String sessionId, Principal principal, String[] names) throws RemoteException, ApiException;
    
    public String[] getRoles(String sessionId, Principal principal) throws RemoteException, ApiException;
    
    /**
     * Deletes the given role.
     * @param role Role to delete.
     * @throws RemoteException
     * @throws ApiException
     */
    public void deleteRole(String sessionId, String role) throws RemoteException, ApiException;
    
    /**
     * Deletes a permission from all roles.
     * @param permission Permission to delete
     * @throws RemoteException
     * @throws ApiException
     */
    public void deletePermission(String sessionId, String permission) throws RemoteException, ApiException;
    
    /**
     * Deletes a permission from the given role.
     * @param permission Permission to delete
     * @param role       Role to delete the permission from
     * @throws RemoteException
     * @throws ApiException
     */
    public void deletePermissionFromRole(String sessionId, String permission, String role) throws RemoteException, ApiException;
    
    /**
     * Adds a data permission to the given role.
     * @param dataPermissionClass Name of the class to associate with the permission
     * @param role                Role to associate the permission with.
     * @throws RemoteException
     * @throws ApiException
     */
    public void addDataPermissionToRole(String sessionId, String dataPermissionClass, String role) throws RemoteException, ApiException;
    
    /**
     * Adds a runtime permission to the given role.
     * @param runtimePermission Name of the runtime permission to associate with
     *                          the role.
     * @param role              Name of the role to which the runtime permission will
     *                          be associated.
     * @throws RemoteException
     * @throws ApiException
     */
    public void addRuntimePermissionToRole(String sessionId, String runtimePermission, String role) throws RemoteException, ApiException;
    
    public void disableDiscovery() throws RemoteException, ApiException;
    public void enableDiscovery() throws RemoteException, ApiException;
    public void rebuildTopology() throws RemoteException, ApiException;
    public ModelObject[] findChanges(String sessionId, String domainViewId, int fanoutImpact, long versionId1, long versionId2, int changeKindFilter) throws RemoteException, ApiException;
    public void processChanges() throws RemoteException, ApiException;

    public long startBulkload(long versionId) throws RemoteException, ApiException, ResourceInUseException;
    public void endBulkload(long versionId) throws RemoteException, ApiException;

    public boolean isECMDB(String sessionId) throws RemoteException, ApiException;
    public HashMap getMetaInfo(String sessionId) throws RemoteException;
    public HashMap getBlobInfo(String sessionId) throws RemoteException;
    public String[] getAttributesWithReplacementValues(String sessionId, String className) throws RemoteException, ApiException;
    public String[] getReplacementValues(String sessionId, String className, String attributeName) throws RemoteException, ApiException;

}
