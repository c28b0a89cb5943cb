/*
 * Turns calls on the API server's interfaces into remote invocations sent through the RemoteRef
 * held by RemoteStub. Loading the class runs a static block that resolves one reflected Method per
 * operation from the server interfaces and from the Jini JoinAdmin and Administrable interfaces.
 * That block caches each parameter class the first time a lookup needs it. After that, the public
 * methods read only those static fields and the inherited ref, and they write no shared state.
 * Replies are cast or unboxed to the declared type, and a fixed catch order passes runtime, remote
 * and declared exceptions through while wrapping every other checked exception.
 */
package com.seldelor.proxy.api.server;

import com.seldelor.authorizationmgr.client.AccessDecision;
import com.seldelor.authorizationmgr.client.Resource;
import com.seldelor.authorizationmgr.client.RuntimeAccessDecision;
import com.seldelor.comparison.CompareOptions;
import com.seldelor.comparison.ObjectClassMismatchException;
import com.seldelor.discover.processflowmgr.DiscoveryInProgressException;
import com.seldelor.platform.jini.ActivatableServiceInterface;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.ObjectRef;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.model.topology.meta.UserDataMeta;
import com.seldelor.platform.model.topology.process.Person;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.security.auth.AuthMap;
import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ApiPrincipal;
import com.seldelor.proxy.api.client.ResultMetaData;
import com.seldelor.proxy.api.common.AttrNameValue;
import com.seldelor.proxy.api.edm.EDMInterface;
import com.seldelor.proxy.api.presentation.common.ComparisonResult;
import com.seldelor.proxy.api.presentation.common.DetailPanelModel;
import com.seldelor.proxy.api.presentation.common.ImageStream;
import com.seldelor.proxy.api.presentation.common.ViewDefiner;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;
import com.seldelor.proxy.viewmgr.data.TopologyTreeModel;
import com.seldelor.reports.data.ChangeHistory;
import com.seldelor.semaphore.ResourceInUseException;
import com.seldelor.topomgr.ObjectNotExistsException;
import com.seldelor.topomgr.TopologyVersion;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.security.Principal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.jini.core.discovery.LookupLocator;
import net.jini.core.entry.Entry;
import net.jini.core.event.EventRegistration;
import net.jini.core.event.RemoteEventListener;

/**
 * Client-side proxy for the API server. Every public method follows the same steps. It packs its
 * arguments into an Object array in declaration order and passes them, with the matching cached
 * Method and a fixed method hash, to the inherited RemoteRef. It then casts or unboxes the reply
 * to the declared return type. The class adds no instance state of its own beyond the ref it is
 * built with.
 */
public final class ApiServer_Stub extends RemoteStub implements ApiServerServiceInterface, ActivatableServiceInterface {
  /**
   * Instances are serialized to reach clients, so every copy of this class that exchanges stubs
   * must carry the same value. A mismatch makes deserialization of the stub fail on the receiving
   * side.
   */
  private static final long serialVersionUID = 2l;
  /**
   * One reflected Method per remote operation. Each is set once in the static initializer and
   * never reassigned afterwards. The Method tells the transport which parameter types to marshal
   * and which return type to read, so each stub method must pass the field that matches its own
   * signature.
   */
  private static java.lang.reflect.Method abortDiscoveryMethod;
  /**
   * Resolved on DataServerInterface from String, ModelObject[] and Guid, and read by add, which
   * returns the reply cast to Guid[].
   */
  private static java.lang.reflect.Method addMethod;
  /**
   * Resolved on DataServerInterface from String, Principal, Resource, String and String[], and
   * read by addAccess, which discards the reply.
   */
  private static java.lang.reflect.Method addAccessMethod;
  /**
   * Resolved on DataServerInterface from String, Guid, String, Guid[] and Guid, and read by
   * addArrayElements, which declares only RemoteException.
   */
  private static java.lang.reflect.Method addArrayElementsMethod;
  /**
   * Resolved on DataServerInterface from three Strings, and read by addDataPermissionToRole, which
   * rethrows ApiException without wrapping it.
   */
  private static java.lang.reflect.Method addDataPermissionToRoleMethod;
  /**
   * Resolved on the Jini JoinAdmin interface from a single Entry[], and read by
   * addLookupAttributes.
   */
  private static java.lang.reflect.Method addLookupAttributesMethod;
  /**
   * Resolved on JoinAdmin from a single String[], and read by addLookupGroups.
   */
  private static java.lang.reflect.Method addLookupGroupsMethod;
  /**
   * Resolved on JoinAdmin from a single LookupLocator[], and read by addLookupLocators.
   */
  private static java.lang.reflect.Method addLookupLocatorsMethod;
  /**
   * Resolved on ApiServerServiceInterface from a RemoteEventListener, and read by
   * addRemoteListener, which casts the reply to EventRegistration.
   */
  private static java.lang.reflect.Method addRemoteListenerMethod;
  /**
   * Resolved on DataServerInterface from String, Principal, String and String[], and read by
   * addRuntimeAccess.
   */
  private static java.lang.reflect.Method addRuntimeAccessMethod;
  /**
   * Resolved on DataServerInterface from three Strings, the same list as the data-permission field
   * above; only the name and hash separate them.
   */
  private static java.lang.reflect.Method addRuntimePermissionToRoleMethod;
  /**
   * Resolved on DataServerInterface from String, Person, Role and Guid[], and read by
   * assignPersonInRoleToAccessCollection.
   */
  private static java.lang.reflect.Method assignPersonInRoleToAccessCollectionMethod;
  /**
   * Resolved on DataServerInterface from String and int, and read by beginTransaction, which boxes
   * the int before sending it.
   */
  private static java.lang.reflect.Method beginTransactionMethod;
  /**
   * Resolved on ApiServerInterface from one String, and read by clearTopology.
   */
  private static java.lang.reflect.Method clearTopologyMethod;
  /**
   * Resolved on DataServerInterface from one String, and read by commitTransaction, which rethrows
   * ApiException without wrapping it.
   */
  private static java.lang.reflect.Method commitTransactionMethod;
  /**
   * Resolved as the ModelObject overload of compare on PresentationServerInterface, and read only
   * by the compare stub whose second parameter is a ModelObject.
   */
  private static java.lang.reflect.Method compareModelsMethod;
  /**
   * Resolved as the ObjectRef overload of compare on PresentationServerInterface, and read only by
   * the compare stub whose second parameter is an ObjectRef.
   */
  private static java.lang.reflect.Method compareRefsMethod;
  /**
   * Resolved on DataServerInterface from three Strings, and read by createEmptyVersion, which
   * unboxes a Long reply.
   */
  private static java.lang.reflect.Method createEmptyVersionMethod;
  /**
   * Resolved on DataServerInterface from three Strings, and read by createVersion, which unboxes
   * its reply like createEmptyVersion.
   */
  private static java.lang.reflect.Method createVersionMethod;
  /**
   * Resolved on DataServerInterface from a long followed by a UserDataMeta, and read by
   * defineExtendedAttributeMeta.
   */
  private static java.lang.reflect.Method defineExtendedAttributeMetaMethod;
  /**
   * Resolved on DataServerInterface with the same five types as the addAccess field, and read by
   * deleteAccess.
   */
  private static java.lang.reflect.Method deleteAccessMethod;
  /**
   * Resolved on DataServerInterface from String, Guid and Guid, and read by deleteById, which
   * unboxes an Integer reply to int.
   */
  private static java.lang.reflect.Method deleteByIdMethod;
  /**
   * Resolved on DataServerInterface from String, Guid and Guid, and read by deleteMssObjLink,
   * which discards the reply.
   */
  private static java.lang.reflect.Method deleteMssObjLinkMethod;
  /**
   * Resolved on DataServerInterface from two Strings, and read by deletePermission.
   */
  private static java.lang.reflect.Method deletePermissionMethod;
  /**
   * Resolved on DataServerInterface from three Strings, and read by deletePermissionFromRole.
   */
  private static java.lang.reflect.Method deletePermissionFromRoleMethod;
  /**
   * Resolved on DataServerInterface from two Strings, and read by deleteRole.
   */
  private static java.lang.reflect.Method deleteRoleMethod;
  /**
   * Resolved on DataServerInterface from String, Principal, String and String[], and read by
   * deleteRuntimeAccess.
   */
  private static java.lang.reflect.Method deleteRuntimeAccessMethod;
  /**
   * Resolved on DataServerInterface from a long followed by a String, and read by deleteVersion.
   */
  private static java.lang.reflect.Method deleteVersionMethod;
  /**
   * Resolved on DataServerInterface with no parameters, and read by disableDiscovery.
   */
  private static java.lang.reflect.Method disableDiscoveryMethod;
  /**
   * Resolved on DataServerInterface with no parameters, and read by enableDiscovery.
   */
  private static java.lang.reflect.Method enableDiscoveryMethod;
  /**
   * Resolved on DataServerInterface from one long, and read by endBulkload.
   */
  private static java.lang.reflect.Method endBulkloadMethod;
  /**
   * Resolved on DataServerInterface from eight parameters with an int in the fourth position, and
   * read by find.
   */
  private static java.lang.reflect.Method findMethod;
  /**
   * Resolved on DataServerInterface from String, String, int, long, long, int and int, and read by
   * findChangeInit.
   */
  private static java.lang.reflect.Method findChangeInitMethod;
  /**
   * Resolved on DataServerInterface from the first six of findChangeInit's types, and read by
   * findChanges, which casts the reply to ModelObject[].
   */
  private static java.lang.reflect.Method findChangesMethod;
  /**
   * Resolved on PresentationServerInterface from String, Guid[] and long, and read by
   * findImpactedBusinessApplications.
   */
  private static java.lang.reflect.Method findImpactedBusinessApplicationsMethod;
  /**
   * Resolved on PresentationServerInterface from String, Guid[] and long, and read by
   * findImpactedBusinessServices.
   */
  private static java.lang.reflect.Method findImpactedBusinessServicesMethod;
  /**
   * Resolved on DataServerInterface from seven reference types, and read by findInitData.
   */
  private static java.lang.reflect.Method findInitDataMethod;
  /**
   * Resolved on DataServerInterface from eleven parameters, including three ints, and read by
   * findInitXML.
   */
  private static java.lang.reflect.Method findInitXMLMethod;
  /**
   * Resolved on DataServerInterface from String, Guid, int, int, Guid and String[], and read by
   * findXML, which casts the reply to String.
   */
  private static java.lang.reflect.Method findXMLMethod;
  /**
   * Resolved on DataServerInterface from String, Principal, Resource[] and String[], and read by
   * getAccessDecisions.
   */
  private static java.lang.reflect.Method getAccessDecisionsMethod;
  /**
   * Resolved on the Jini Administrable interface with no parameters, and read by getAdmin.
   */
  private static java.lang.reflect.Method getAdminMethod;
  /**
   * Resolved on DataServerInterface from one boolean, and read by getAllMeta, which casts the
   * reply to ObjectClass[].
   */
  private static java.lang.reflect.Method getAllMetaMethod;
  /**
   * Resolved on DataServerInterface from one String, and read by getAllVersions, which casts the
   * reply to TopologyVersion[].
   */
  private static java.lang.reflect.Method getAllVersionsMethod;
  /**
   * Resolved on ApiServerInterface from one String, and read by getAnchorHosts, which casts the
   * reply to String[].
   */
  private static java.lang.reflect.Method getAnchorHostsMethod;
  /**
   * Resolved on ApiServerInterface from one String, and read by getAnchorPort, which unboxes an
   * Integer reply.
   */
  private static java.lang.reflect.Method getAnchorPortMethod;
  /**
   * Resolved on DataServerInterface from two Strings, and read by
   * getAttributesWithReplacementValues.
   */
  private static java.lang.reflect.Method getAttributesWithReplacementValuesMethod;
  /**
   * Resolved on ApiServerInterface from one String, and read by getAuthMap, which casts the reply
   * to AuthMap.
   */
  private static java.lang.reflect.Method getAuthMapMethod;
  /**
   * Resolved on RuntimeStatistics with no parameters, and read by getAvailableProcessors.
   */
  private static java.lang.reflect.Method getAvailableProcessorsMethod;
  /**
   * Resolved on DataServerInterface from one String, and read by getBlobInfo, which casts the
   * reply to a raw HashMap.
   */
  private static java.lang.reflect.Method getBlobInfoMethod;
  /**
   * Resolved as the getChangeHistory overload taking a single Guid, and read only by the stub with
   * a Guid second parameter.
   */
  private static java.lang.reflect.Method getChangeHistoryByGuidMethod;
  /**
   * Resolved as the getChangeHistory overload taking Guid[] plus an int, and read only by the
   * six-parameter stub of that name.
   */
  private static java.lang.reflect.Method getChangeHistoryByGuidsWithDepthMethod;
  /**
   * Resolved as the getChangeHistory overload taking Guid[] without the int, and read only by the
   * five-parameter Guid[] stub.
   */
  private static java.lang.reflect.Method getChangeHistoryByGuidsMethod;
  /**
   * Resolved as the single-Guid getChangeHistoryInJava overload; its stub casts the reply to
   * ChangeHistory[].
   */
  private static java.lang.reflect.Method getChangeHistoryInJavaByGuidMethod;
  /**
   * Resolved as the getChangeHistoryInJava overload with Guid[] and an int, and read by the
   * six-parameter InJava stub.
   */
  private static java.lang.reflect.Method getChangeHistoryInJavaByGuidsWithDepthMethod;
  /**
   * Resolved as the getChangeHistoryInJava overload with Guid[] and no int, and read by the
   * five-parameter Guid[] InJava stub.
   */
  private static java.lang.reflect.Method getChangeHistoryInJavaByGuidsMethod;
  /**
   * Resolved on DataServerInterface from one String, and read by getClassNames, which casts the
   * reply to String[].
   */
  private static java.lang.reflect.Method getClassNamesMethod;
  /**
   * Resolved on DataServerInterface from String, Principal and Resource[], and read by
   * getDataPermissions.
   */
  private static java.lang.reflect.Method getDataPermissionsMethod;
  /**
   * Resolved as the getDetailsPanel overload without a Locale, from String, Guid and long.
   */
  private static java.lang.reflect.Method getDetailsPanelMethod;
  /**
   * Resolved as the getDetailsPanel overload that adds a trailing Locale after the long.
   */
  private static java.lang.reflect.Method getDetailsPanelWithLocaleMethod;
  /**
   * Resolved on DataServerInterface from one String, and read by getEDM, which casts the reply to
   * EDMInterface.
   */
  private static java.lang.reflect.Method getEDMMethod;
  /**
   * Resolved on DataServerInterface from String, Principal and String[], and read by
   * getEntitlements.
   */
  private static java.lang.reflect.Method getEntitlementsMethod;
  /**
   * Resolved on DataServerInterface from String, Principal and String, and read by
   * getEntitlementsForRole.
   */
  private static java.lang.reflect.Method getEntitlementsForRoleMethod;
  /**
   * Resolved on DataServerInterface from a long followed by a String, and read by
   * getExtendedAttributeMeta.
   */
  private static java.lang.reflect.Method getExtendedAttributeMetaMethod;
  /**
   * Resolved on DataServerInterface from String, long and Guid, and read by getExtendedAttributes.
   */
  private static java.lang.reflect.Method getExtendedAttributesMethod;
  /**
   * Resolved on RuntimeStatistics with no parameters, and read by getFreeMemory, which unboxes a
   * Long.
   */
  private static java.lang.reflect.Method getFreeMemoryMethod;
  /**
   * Resolved on PresentationServerInterface from String and ViewDefiner, and read by getGraphView.
   */
  private static java.lang.reflect.Method getGraphViewMethod;
  /**
   * Resolved on PresentationServerInterface from String and ViewDefiner, and read by
   * getGraphViewImage, which casts the reply to ImageStream.
   */
  private static java.lang.reflect.Method getGraphViewImageMethod;
  /**
   * Resolved on DataServerInterface from a boolean followed by a String, and read by
   * getInventorySummary.
   */
  private static java.lang.reflect.Method getInventorySummaryMethod;
  /**
   * Resolved on JoinAdmin with no parameters, and read by getLookupAttributes.
   */
  private static java.lang.reflect.Method getLookupAttributesMethod;
  /**
   * Resolved on JoinAdmin with no parameters, and read by getLookupGroups.
   */
  private static java.lang.reflect.Method getLookupGroupsMethod;
  /**
   * Resolved on JoinAdmin with no parameters, and read by getLookupLocators.
   */
  private static java.lang.reflect.Method getLookupLocatorsMethod;
  /**
   * Resolved on RuntimeStatistics with no parameters, and read by getMaxMemory.
   */
  private static java.lang.reflect.Method getMaxMemoryMethod;
  /**
   * Resolved on DataServerInterface from a String followed by a boolean, and read by getMetaData.
   */
  private static java.lang.reflect.Method getMetaDataMethod;
  /**
   * Resolved on DataServerInterface from one String, and read by getMetaInfo, which casts the
   * reply to a raw HashMap.
   */
  private static java.lang.reflect.Method getMetaInfoMethod;
  /**
   * Resolved on DataServerInterface from String and long, and read by getPropagatedChanges, which
   * casts the reply to String.
   */
  private static java.lang.reflect.Method getPropagatedChangesMethod;
  /**
   * Resolved on DataServerInterface from String and long, and read by getPropagatedChangesInJava,
   * which casts the reply to ChangeHistory[].
   */
  private static java.lang.reflect.Method getPropagatedChangesInJavaMethod;
  /**
   * Resolved on DataServerInterface from three Strings, and read by getReplacementValues.
   */
  private static java.lang.reflect.Method getReplacementValuesMethod;
  /**
   * Resolved on DataServerInterface from String, String and String[], and read by
   * getResultMetaData.
   */
  private static java.lang.reflect.Method getResultMetaDataMethod;
  /**
   * Resolved on DataServerInterface from String and Principal, and read by getRoles.
   */
  private static java.lang.reflect.Method getRolesMethod;
  /**
   * Resolved on DataServerInterface from String and Principal, and read by getRuntimeAccess.
   */
  private static java.lang.reflect.Method getRuntimeAccessMethod;
  /**
   * Resolved on DataServerInterface from String, Principal and String[], and read by
   * getRuntimeAccessDecisions.
   */
  private static java.lang.reflect.Method getRuntimeAccessDecisionsMethod;
  /**
   * Resolved on DataServerInterface from one String, and read by getTopLevelClasses, which casts
   * the reply to a raw ArrayList.
   */
  private static java.lang.reflect.Method getTopLevelClassesMethod;
  /**
   * Resolved on RuntimeStatistics with no parameters, and read by getTotalMemory.
   */
  private static java.lang.reflect.Method getTotalMemoryMethod;
  /**
   * Resolved on PresentationServerInterface from String and ViewDefiner, and read by getTreeView.
   */
  private static java.lang.reflect.Method getTreeViewMethod;
  /**
   * Resolved on DataServerInterface from String, String, boolean and Guid, and read by insert.
   */
  private static java.lang.reflect.Method insertMethod;
  /**
   * Resolved on DataServerInterface from one String, and read by isECMDB, which unboxes a Boolean.
   */
  private static java.lang.reflect.Method isECMDBMethod;
  /**
   * Resolved as the login overload taking two longs, and read only by the login stub with that
   * signature.
   */
  private static java.lang.reflect.Method loginByIdsMethod;
  /**
   * Resolved as the login overload taking ApiPrincipal, String and long.
   */
  private static java.lang.reflect.Method loginWithPrincipalMethod;
  /**
   * Resolved as the login overload taking three Strings and a long.
   */
  private static java.lang.reflect.Method loginWithCredentialsMethod;
  /**
   * Resolved on ApiServerInterface from one String, and read by logout.
   */
  private static java.lang.reflect.Method logoutMethod;
  /**
   * Resolved on JoinAdmin from two Entry[] parameters, and read by modifyLookupAttributes.
   */
  private static java.lang.reflect.Method modifyLookupAttributesMethod;
  /**
   * Resolved on DataServerInterface from a String and three ints, and read by nextDataResult.
   */
  private static java.lang.reflect.Method nextDataResultMethod;
  /**
   * Resolved on DataServerInterface from one String, and read by nextXML, which casts the reply to
   * String.
   */
  private static java.lang.reflect.Method nextXMLMethod;
  /**
   * Resolved on Pingable with no parameters, and read by ping, which unboxes a Boolean.
   */
  private static java.lang.reflect.Method pingMethod;
  /**
   * Resolved on DataServerInterface with no parameters, and read by processChanges.
   */
  private static java.lang.reflect.Method processChangesMethod;
  /**
   * Resolved on DataServerInterface with no parameters, and read by rebuildTopology.
   */
  private static java.lang.reflect.Method rebuildTopologyMethod;
  /**
   * Resolved on ApiServerInterface from String and Locale, and read by registerLocale.
   */
  private static java.lang.reflect.Method registerLocaleMethod;
  /**
   * Resolved on DataServerInterface with the same five types as the addArrayElements field, and
   * read by removeArrayElements.
   */
  private static java.lang.reflect.Method removeArrayElementsMethod;
  /**
   * Resolved on DataServerInterface from String, long, String and Guid, and read by
   * removeExtendedAttributeMeta.
   */
  private static java.lang.reflect.Method removeExtendedAttributeMetaMethod;
  /**
   * Resolved on JoinAdmin from one String[], and read by removeLookupGroups.
   */
  private static java.lang.reflect.Method removeLookupGroupsMethod;
  /**
   * Resolved on JoinAdmin from one LookupLocator[], and read by removeLookupLocators.
   */
  private static java.lang.reflect.Method removeLookupLocatorsMethod;
  /**
   * Resolved on DataServerInterface with the same four types as the assign field, and read by
   * removePersonInRoleToAccessCollection.
   */
  private static java.lang.reflect.Method removePersonInRoleToAccessCollectionMethod;
  /**
   * Resolved on ApiServerServiceInterface from a RemoteEventListener, and read by
   * removeRemoteListener.
   */
  private static java.lang.reflect.Method removeRemoteListenerMethod;
  /**
   * Resolved on Pingable with no parameters, and read by restart.
   */
  private static java.lang.reflect.Method restartMethod;
  /**
   * Resolved on DataServerInterface from one String, and read by rollback.
   */
  private static java.lang.reflect.Method rollbackMethod;
  /**
   * Resolved on ApiServerInterface from String and String[], and read by setAnchorHosts.
   */
  private static java.lang.reflect.Method setAnchorHostsMethod;
  /**
   * Resolved on ApiServerInterface from String and int, and read by setAnchorPort.
   */
  private static java.lang.reflect.Method setAnchorPortMethod;
  /**
   * Resolved on ApiServerInterface from String and AuthMap, and read by setAuthMap.
   */
  private static java.lang.reflect.Method setAuthMapMethod;
  /**
   * Resolved on DataServerInterface from String, long, Guid and AttrNameValue[], and read by
   * setExtendedAttributes.
   */
  private static java.lang.reflect.Method setExtendedAttributesMethod;
  /**
   * Resolved on JoinAdmin from one String[], and read by setLookupGroups.
   */
  private static java.lang.reflect.Method setLookupGroupsMethod;
  /**
   * Resolved on JoinAdmin from one LookupLocator[], and read by setLookupLocators.
   */
  private static java.lang.reflect.Method setLookupLocatorsMethod;
  /**
   * Resolved on Pingable with no parameters, and read by shutdown.
   */
  private static java.lang.reflect.Method shutdownMethod;
  /**
   * Resolved on DataServerInterface from one long, and read by startBulkload, which unboxes a Long
   * reply.
   */
  private static java.lang.reflect.Method startBulkloadMethod;
  /**
   * Resolved on ApiServerInterface from String, String[] and String, and read by startDiscovery.
   */
  private static java.lang.reflect.Method startDiscoveryMethod;
  /**
   * Resolved on DataServerInterface from two Strings, and read by startExport.
   */
  private static java.lang.reflect.Method startExportMethod;
  /**
   * Resolved on DataServerInterface from one String, and read by startImport.
   */
  private static java.lang.reflect.Method startImportMethod;
  /**
   * Resolved on ApiServerInterface from one String, and read by status, which casts the reply to
   * String.
   */
  private static java.lang.reflect.Method statusMethod;
  /**
   * Resolved on DataServerInterface from one String, and read by stopExport.
   */
  private static java.lang.reflect.Method stopExportMethod;
  /**
   * Resolved on DataServerInterface from String and boolean, and read by stopImport.
   */
  private static java.lang.reflect.Method stopImportMethod;
  /**
   * Resolved on ApiServerInterface from one String, and read by unregisterLocale.
   */
  private static java.lang.reflect.Method unregisterLocaleMethod;
  /**
   * Resolved on DataServerInterface from String, ModelObject[] and Guid, and read by update.
   */
  private static java.lang.reflect.Method updateMethod;
  /**
   * Resolved on DataServerInterface with the same types as the update field, and read by
   * updateMerge.
   */
  private static java.lang.reflect.Method updateMergeMethod;
  /**
   * Cached Class objects, null until the first lookup that needs one calls class$. Each is then
   * reused by every later lookup. Because these are static and package-private, a non-null value
   * set here is taken as already loaded.
   */
  static Class<?> class$com$collation$proxy$api$server$ApiServerInterface;
  /**
   * Holds String.class after the abortDiscovery lookup, the first in the block, fills it; nearly
   * every later lookup reuses it.
   */
  static Class<?> class$java$lang$String;
  /**
   * Holds DataServerInterface, first filled by the add lookup; many later lookups resolve their
   * Method on it.
   */
  static Class<?> class$com$collation$proxy$api$server$DataServerInterface;
  /**
   * The array$ fields cache array classes such as ModelObject[]. They are loaded through
   * descriptor names of the form "[L" + element class name + ";".
   */
  static Class<?> array$Lcom$collation$platform$model$ModelObject;
  /**
   * Holds Guid, first filled by the add lookup and reused wherever a single Guid parameter
   * appears.
   */
  static Class<?> class$com$collation$platform$model$Guid;
  /**
   * Holds Principal, first filled by the addAccess lookup and reused by the access, role and
   * entitlement lookups.
   */
  static Class<?> class$java$security$Principal;
  /**
   * Holds the single Resource class, first filled by the addAccess lookup and reused by the
   * deleteAccess lookup.
   */
  static Class<?> class$com$collation$authorizationmgr$client$Resource;
  /**
   * Holds String[] in descriptor form, first filled by the addAccess lookup.
   */
  static Class<?> array$Ljava$lang$String;
  /**
   * Holds Guid[] in descriptor form, first filled by the addArrayElements lookup.
   */
  static Class<?> array$Lcom$collation$platform$model$Guid;
  /**
   * Holds the Jini JoinAdmin interface, first filled by the addLookupAttributes lookup; every
   * lookup-group, locator and attribute operation resolves on it.
   */
  static Class<?> class$net$jini$admin$JoinAdmin;
  /**
   * Holds Entry[], first filled by the addLookupAttributes lookup and reused twice by the
   * modifyLookupAttributes lookup.
   */
  static Class<?> array$Lnet$jini$core$entry$Entry;
  /**
   * Holds LookupLocator[], first filled by the addLookupLocators lookup.
   */
  static Class<?> array$Lnet$jini$core$discovery$LookupLocator;
  /**
   * Holds ApiServerServiceInterface, first filled by the addRemoteListener lookup; only the two
   * listener lookups use it.
   */
  static Class<?> class$com$collation$proxy$api$server$ApiServerServiceInterface;
  /**
   * Holds RemoteEventListener, needed only by the add and remove listener lookups.
   */
  static Class<?> class$net$jini$core$event$RemoteEventListener;
  /**
   * Holds Person, first filled by the assignPersonInRoleToAccessCollection lookup.
   */
  static Class<?> class$com$collation$platform$model$topology$process$Person;
  /**
   * Holds Role, first filled by the assignPersonInRoleToAccessCollection lookup alongside Person.
   */
  static Class<?> class$com$collation$platform$model$topology$process$Role;
  /**
   * Holds PresentationServerInterface, first filled by the ModelObject compare lookup.
   */
  static Class<?> class$com$collation$proxy$api$server$PresentationServerInterface;
  /**
   * Holds the single ModelObject class, used only by the ModelObject compare lookup; other lookups
   * use the array form.
   */
  static Class<?> class$com$collation$platform$model$ModelObject;
  /**
   * Holds CompareOptions, first filled by the ModelObject compare lookup and reused by the
   * ObjectRef compare lookup.
   */
  static Class<?> class$com$collation$comparison$CompareOptions;
  /**
   * Holds the single ObjectRef class, needed only by the ObjectRef compare lookup.
   */
  static Class<?> class$com$collation$platform$model$ObjectRef;
  /**
   * Holds ObjectRef[], needed only by the ObjectRef compare lookup.
   */
  static Class<?> array$Lcom$collation$platform$model$ObjectRef;
  /**
   * Holds UserDataMeta, needed only by the defineExtendedAttributeMeta lookup.
   */
  static Class<?> class$com$collation$platform$model$topology$meta$UserDataMeta;
  /**
   * Holds Resource[], first filled by the getAccessDecisions lookup and reused by the
   * getDataPermissions lookup.
   */
  static Class<?> array$Lcom$collation$authorizationmgr$client$Resource;
  /**
   * Holds the Jini Administrable interface, needed only by the getAdmin lookup.
   */
  static Class<?> class$net$jini$admin$Administrable;
  /**
   * Holds RuntimeStatistics, first filled by the getAvailableProcessors lookup and reused by the
   * three memory lookups.
   */
  static Class<?> class$com$collation$platform$jini$RuntimeStatistics;
  /**
   * Holds Locale, first filled by the getDetailsPanel Locale overload and reused by the
   * registerLocale lookup.
   */
  static Class<?> class$java$util$Locale;
  /**
   * Holds ViewDefiner, first filled by the getGraphView lookup and reused by the graph image and
   * tree view lookups.
   */
  static Class<?> class$com$collation$proxy$api$presentation$common$ViewDefiner;
  /**
   * Holds ApiPrincipal, needed only by the login overload that takes a principal.
   */
  static Class<?> class$com$collation$proxy$api$client$ApiPrincipal;
  /**
   * Holds Pingable, first filled by the ping lookup and reused by the restart and shutdown
   * lookups.
   */
  static Class<?> class$com$collation$platform$jini$Pingable;
  /**
   * Holds AuthMap, needed only by the setAuthMap lookup.
   */
  static Class<?> class$com$collation$platform$security$auth$AuthMap;
  /**
   * Holds AttrNameValue[], needed only by the setExtendedAttributes lookup.
   */
  static Class<?> array$Lcom$collation$proxy$api$common$AttrNameValue;

  // Resolves every remote method once; each stub call passes the method with its interface hash.
  static {
    // All lookups share one try block and run in this fixed order. Each fills any class$ or array$
    // field it needs the first time, and every later lookup reuses the cached value. Reordering
    // the lookups changes only which one loads a class first, never the Method that is found.
    try {
      // abortDiscovery is resolved on ApiServerInterface with a single String parameter. The
      // parameter list given to getMethod must equal the interface declaration exactly; one extra,
      // missing or reordered type makes getMethod throw, and the stub fails to initialize.
      abortDiscoveryMethod = (class$com$collation$proxy$api$server$ApiServerInterface != null
          ? class$com$collation$proxy$api$server$ApiServerInterface
          : (class$com$collation$proxy$api$server$ApiServerInterface = class$("com.seldelor.proxy.api.server.ApiServerInterface")))
          .getMethod("abortDiscovery",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")));
      // add is resolved on DataServerInterface with String, ModelObject[] and Guid in that order.
      // The argument array built in add below must keep the same order, because values are matched
      // to these types by position.
      addMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("add",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          array$Lcom$collation$platform$model$ModelObject != null
          ? array$Lcom$collation$platform$model$ModelObject
          : (array$Lcom$collation$platform$model$ModelObject = class$("[Lcom.seldelor.platform.model.ModelObject;")),
          class$com$collation$platform$model$Guid != null ? class$com$collation$platform$model$Guid
          : (class$com$collation$platform$model$Guid = class$("com.seldelor.platform.model.Guid")));
      // addAccess and deleteAccess take the same five types in the same order: String, Principal,
      // Resource, String, String[]. Only the method name and the hash tell the two apart on the
      // wire.
      addAccessMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("addAccess",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$java$security$Principal != null ? class$java$security$Principal
          : (class$java$security$Principal = class$("java.security.Principal")),
          class$com$collation$authorizationmgr$client$Resource != null
          ? class$com$collation$authorizationmgr$client$Resource
          : (class$com$collation$authorizationmgr$client$Resource = class$("com.seldelor.authorizationmgr.client.Resource")),
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          array$Ljava$lang$String != null ? array$Ljava$lang$String
          : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
      // addArrayElements and removeArrayElements also share one parameter list: String, Guid,
      // String, Guid[], Guid. Keep both in step if either signature changes.
      addArrayElementsMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("addArrayElements",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$com$collation$platform$model$Guid != null ? class$com$collation$platform$model$Guid
          : (class$com$collation$platform$model$Guid = class$("com.seldelor.platform.model.Guid")),
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          array$Lcom$collation$platform$model$Guid != null ? array$Lcom$collation$platform$model$Guid
          : (array$Lcom$collation$platform$model$Guid = class$("[Lcom.seldelor.platform.model.Guid;")),
          class$com$collation$platform$model$Guid != null ? class$com$collation$platform$model$Guid
          : (class$com$collation$platform$model$Guid = class$("com.seldelor.platform.model.Guid")));
      // Three String parameters. Several operations here take only Strings, so the types give no
      // protection against two values being passed in the wrong order.
      addDataPermissionToRoleMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("addDataPermissionToRole",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")));
      // The lookup operations are resolved on net.jini.admin.JoinAdmin rather than on the API
      // server interfaces. Their names and parameter types therefore follow that library
      // interface.
      addLookupAttributesMethod = (class$net$jini$admin$JoinAdmin != null ? class$net$jini$admin$JoinAdmin
          : (class$net$jini$admin$JoinAdmin = class$("net.jini.admin.JoinAdmin")))
          .getMethod("addLookupAttributes",
          array$Lnet$jini$core$entry$Entry != null ? array$Lnet$jini$core$entry$Entry
          : (array$Lnet$jini$core$entry$Entry = class$("[Lnet.jini.core.entry.Entry;")));
      // JoinAdmin was cached by the lookup just above and String[] by the addAccess lookup, so
      // this lookup loads no class of its own.
      addLookupGroupsMethod = (class$net$jini$admin$JoinAdmin != null ? class$net$jini$admin$JoinAdmin
          : (class$net$jini$admin$JoinAdmin = class$("net.jini.admin.JoinAdmin")))
          .getMethod("addLookupGroups",
          array$Ljava$lang$String != null ? array$Ljava$lang$String
          : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
      // Only LookupLocator[] is new here; after this, the removeLookupLocators and
      // setLookupLocators lookups find it cached.
      addLookupLocatorsMethod = (class$net$jini$admin$JoinAdmin != null ? class$net$jini$admin$JoinAdmin
          : (class$net$jini$admin$JoinAdmin = class$("net.jini.admin.JoinAdmin")))
          .getMethod("addLookupLocators",
          array$Lnet$jini$core$discovery$LookupLocator != null ? array$Lnet$jini$core$discovery$LookupLocator
          : (array$Lnet$jini$core$discovery$LookupLocator = class$("[Lnet.jini.core.discovery.LookupLocator;")));
      // addRemoteListener is resolved on ApiServerServiceInterface. Its only parameter is a
      // RemoteEventListener, and the reply is an EventRegistration.
      addRemoteListenerMethod = (class$com$collation$proxy$api$server$ApiServerServiceInterface != null
          ? class$com$collation$proxy$api$server$ApiServerServiceInterface
          : (class$com$collation$proxy$api$server$ApiServerServiceInterface = class$("com.seldelor.proxy.api.server.ApiServerServiceInterface")))
          .getMethod("addRemoteListener",
          class$net$jini$core$event$RemoteEventListener != null
          ? class$net$jini$core$event$RemoteEventListener
          : (class$net$jini$core$event$RemoteEventListener = class$("net.jini.core.event.RemoteEventListener")));
      // Every type here is already cached by the addAccess lookup; the list is addAccess's without
      // the Resource slot.
      addRuntimeAccessMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("addRuntimeAccess",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$java$security$Principal != null ? class$java$security$Principal
          : (class$java$security$Principal = class$("java.security.Principal")),
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          array$Ljava$lang$String != null ? array$Ljava$lang$String
          : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
      // Same three-String list as addDataPermissionToRole, so getMethod can tell the two apart
      // only by the name given here.
      addRuntimePermissionToRoleMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("addRuntimePermissionToRole",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")));
      // assignPersonInRoleToAccessCollection and removePersonInRoleToAccessCollection share the
      // types String, Person, Role, Guid[], in that order.
      assignPersonInRoleToAccessCollectionMethod = (class$com$collation$proxy$api$server$DataServerInterface
          != null ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("assignPersonInRoleToAccessCollection",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$com$collation$platform$model$topology$process$Person != null
          ? class$com$collation$platform$model$topology$process$Person
          : (class$com$collation$platform$model$topology$process$Person = class$("com.seldelor.platform.model.topology.process.Person")),
          class$com$collation$platform$model$topology$process$Role != null
          ? class$com$collation$platform$model$topology$process$Role
          : (class$com$collation$platform$model$topology$process$Role = class$("com.seldelor.platform.model.topology.process.Role")),
          array$Lcom$collation$platform$model$Guid != null ? array$Lcom$collation$platform$model$Guid
          : (array$Lcom$collation$platform$model$Guid = class$("[Lcom.seldelor.platform.model.Guid;")));
      // A primitive int parameter uses int.class, which needs no loading or caching. The stub must
      // box the value as an Integer at the same position.
      beginTransactionMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("beginTransaction",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")), int.class);
      // Resolved on ApiServerInterface, already cached by the abortDiscovery lookup; the stub
      // sends a one-element argument array and ignores the reply.
      clearTopologyMethod = (class$com$collation$proxy$api$server$ApiServerInterface != null
          ? class$com$collation$proxy$api$server$ApiServerInterface
          : (class$com$collation$proxy$api$server$ApiServerInterface = class$("com.seldelor.proxy.api.server.ApiServerInterface")))
          .getMethod("clearTopology",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")));
      // commitTransaction takes only the String, without beginTransaction's int; its stub rethrows
      // ApiException unwrapped.
      commitTransactionMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("commitTransaction",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")));
      // Both compare overloads are looked up under the name "compare". They differ only in the
      // second and third parameter types: ModelObject and ModelObject[] here, ObjectRef and
      // ObjectRef[] in the next lookup. Each overload therefore has its own Method field and its
      // own hash.
      compareModelsMethod = (class$com$collation$proxy$api$server$PresentationServerInterface != null
          ? class$com$collation$proxy$api$server$PresentationServerInterface
          : (class$com$collation$proxy$api$server$PresentationServerInterface = class$("com.seldelor.proxy.api.server.PresentationServerInterface")))
          .getMethod("compare",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$com$collation$platform$model$ModelObject != null
          ? class$com$collation$platform$model$ModelObject
          : (class$com$collation$platform$model$ModelObject = class$("com.seldelor.platform.model.ModelObject")),
          array$Lcom$collation$platform$model$ModelObject != null
          ? array$Lcom$collation$platform$model$ModelObject
          : (array$Lcom$collation$platform$model$ModelObject = class$("[Lcom.seldelor.platform.model.ModelObject;")),
          class$com$collation$comparison$CompareOptions != null
          ? class$com$collation$comparison$CompareOptions
          : (class$com$collation$comparison$CompareOptions = class$("com.seldelor.comparison.CompareOptions")));
      // The ObjectRef overload of compare. It must stay paired with compareRefsMethod in the stub
      // method that takes ObjectRef arguments.
      compareRefsMethod = (class$com$collation$proxy$api$server$PresentationServerInterface != null
          ? class$com$collation$proxy$api$server$PresentationServerInterface
          : (class$com$collation$proxy$api$server$PresentationServerInterface = class$("com.seldelor.proxy.api.server.PresentationServerInterface")))
          .getMethod("compare",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$com$collation$platform$model$ObjectRef != null ? class$com$collation$platform$model$ObjectRef
          : (class$com$collation$platform$model$ObjectRef = class$("com.seldelor.platform.model.ObjectRef")),
          array$Lcom$collation$platform$model$ObjectRef != null
          ? array$Lcom$collation$platform$model$ObjectRef
          : (array$Lcom$collation$platform$model$ObjectRef = class$("[Lcom.seldelor.platform.model.ObjectRef;")),
          class$com$collation$comparison$CompareOptions != null
          ? class$com$collation$comparison$CompareOptions
          : (class$com$collation$comparison$CompareOptions = class$("com.seldelor.comparison.CompareOptions")));
      // createEmptyVersion and createVersion both take three Strings and return a primitive long.
      // They differ in name and hash only.
      createEmptyVersionMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("createEmptyVersion",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")));
      // Resolved right after createEmptyVersion on the same cached classes; its stub unboxes the
      // Long reply in the same way.
      createVersionMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("createVersion",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")));
      // The primitive long comes first here. The argument array in defineExtendedAttributeMeta
      // must also box it as a Long in the first slot.
      defineExtendedAttributeMetaMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("defineExtendedAttributeMeta", long.class,
          class$com$collation$platform$model$topology$meta$UserDataMeta != null
          ? class$com$collation$platform$model$topology$meta$UserDataMeta
          : (class$com$collation$platform$model$topology$meta$UserDataMeta = class$("com.seldelor.platform.model.topology.meta.UserDataMeta")));
      // Every class this list needs is cached by the addAccess lookup, so resolving deleteAccess
      // triggers no class loading.
      deleteAccessMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("deleteAccess",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$java$security$Principal != null ? class$java$security$Principal
          : (class$java$security$Principal = class$("java.security.Principal")),
          class$com$collation$authorizationmgr$client$Resource != null
          ? class$com$collation$authorizationmgr$client$Resource
          : (class$com$collation$authorizationmgr$client$Resource = class$("com.seldelor.authorizationmgr.client.Resource")),
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          array$Ljava$lang$String != null ? array$Ljava$lang$String
          : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
      // deleteById shares its String, Guid, Guid list with deleteMssObjLink below, but its stub
      // expects an int reply.
      deleteByIdMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("deleteById",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$com$collation$platform$model$Guid != null ? class$com$collation$platform$model$Guid
          : (class$com$collation$platform$model$Guid = class$("com.seldelor.platform.model.Guid")),
          class$com$collation$platform$model$Guid != null ? class$com$collation$platform$model$Guid
          : (class$com$collation$platform$model$Guid = class$("com.seldelor.platform.model.Guid")));
      // The name passed to getMethod is the only thing that separates this lookup from
      // deleteById's.
      deleteMssObjLinkMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("deleteMssObjLink",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$com$collation$platform$model$Guid != null ? class$com$collation$platform$model$Guid
          : (class$com$collation$platform$model$Guid = class$("com.seldelor.platform.model.Guid")),
          class$com$collation$platform$model$Guid != null ? class$com$collation$platform$model$Guid
          : (class$com$collation$platform$model$Guid = class$("com.seldelor.platform.model.Guid")));
      // deletePermission takes two Strings; deleteRole further down has the same list and differs
      // only by name.
      deletePermissionMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("deletePermission",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")));
      // Three Strings, the same list as both permission-to-role lookups; the stub's argument order
      // alone sets which String is which.
      deletePermissionFromRoleMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("deletePermissionFromRole",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")));
      // Two Strings again, matching deletePermission; both stubs declare and rethrow ApiException.
      deleteRoleMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("deleteRole",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")));
      // Types mirror the addRuntimeAccess lookup and are all cached by this point.
      deleteRuntimeAccessMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("deleteRuntimeAccess",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$java$security$Principal != null ? class$java$security$Principal
          : (class$java$security$Principal = class$("java.security.Principal")),
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          array$Ljava$lang$String != null ? array$Ljava$lang$String
          : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
      // deleteVersion puts its long before the String, unlike most operations in this class, where
      // the String comes first.
      deleteVersionMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("deleteVersion", long.class,
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")));
      // With no parameter types, getMethod finds the no-argument form. The stub method passes null
      // as its argument array to match.
      disableDiscoveryMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("disableDiscovery");
      // Pairs with disableDiscovery on the same interface; both stubs declare ApiException and
      // rethrow it unwrapped.
      enableDiscoveryMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("enableDiscovery");
      // endBulkload and startBulkload each take one primitive long. Only startBulkload returns a
      // value.
      endBulkloadMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("endBulkload", long.class);
      // find takes eight parameters, with the primitive int fourth. The boxed Integer in the
      // stub's argument array must sit in that same fourth slot.
      findMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("find",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          array$Lcom$collation$platform$model$Guid != null ? array$Lcom$collation$platform$model$Guid
          : (array$Lcom$collation$platform$model$Guid = class$("[Lcom.seldelor.platform.model.Guid;")),
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")), int.class,
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$com$collation$platform$model$Guid != null ? class$com$collation$platform$model$Guid
          : (class$com$collation$platform$model$Guid = class$("com.seldelor.platform.model.Guid")),
          array$Ljava$lang$String != null ? array$Ljava$lang$String
          : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
      // findChangeInit takes String, String, int, long, long, int, int. findChanges below uses the
      // same leading six types without the final int.
      findChangeInitMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("findChangeInit",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")), int.class, long.class, long.class,
          int.class, int.class);
      // findChanges returns ModelObject[] where findChangeInit returns nothing, so its stub casts
      // the reply.
      findChangesMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("findChanges",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")), int.class, long.class, long.class,
          int.class);
      // findImpactedBusinessApplications and findImpactedBusinessServices share the types String,
      // Guid[], long. They differ only in name and return type.
      findImpactedBusinessApplicationsMethod = (class$com$collation$proxy$api$server$PresentationServerInterface
          != null ? class$com$collation$proxy$api$server$PresentationServerInterface
          : (class$com$collation$proxy$api$server$PresentationServerInterface = class$("com.seldelor.proxy.api.server.PresentationServerInterface")))
          .getMethod("findImpactedBusinessApplications",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          array$Lcom$collation$platform$model$Guid != null ? array$Lcom$collation$platform$model$Guid
          : (array$Lcom$collation$platform$model$Guid = class$("[Lcom.seldelor.platform.model.Guid;")),
          long.class);
      // Its stub casts the reply to BusinessSystem[] instead of the Application[] used for the
      // applications lookup above.
      findImpactedBusinessServicesMethod = (class$com$collation$proxy$api$server$PresentationServerInterface
          != null ? class$com$collation$proxy$api$server$PresentationServerInterface
          : (class$com$collation$proxy$api$server$PresentationServerInterface = class$("com.seldelor.proxy.api.server.PresentationServerInterface")))
          .getMethod("findImpactedBusinessServices",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          array$Lcom$collation$platform$model$Guid != null ? array$Lcom$collation$platform$model$Guid
          : (array$Lcom$collation$platform$model$Guid = class$("[Lcom.seldelor.platform.model.Guid;")),
          long.class);
      // findInitData takes seven parameters with no primitives. Its order is String, String,
      // Guid[], String, String, Guid, String[].
      findInitDataMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("findInitData",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          array$Lcom$collation$platform$model$Guid != null ? array$Lcom$collation$platform$model$Guid
          : (array$Lcom$collation$platform$model$Guid = class$("[Lcom.seldelor.platform.model.Guid;")),
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$com$collation$platform$model$Guid != null ? class$com$collation$platform$model$Guid
          : (class$com$collation$platform$model$Guid = class$("com.seldelor.platform.model.Guid")),
          array$Ljava$lang$String != null ? array$Ljava$lang$String
          : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
      // findInitXML takes eleven parameters: three ints directly after the Guid array, and a
      // trailing String after the String array.
      findInitXMLMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("findInitXML",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          array$Lcom$collation$platform$model$Guid != null ? array$Lcom$collation$platform$model$Guid
          : (array$Lcom$collation$platform$model$Guid = class$("[Lcom.seldelor.platform.model.Guid;")),
          int.class, int.class, int.class,
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$com$collation$platform$model$Guid != null ? class$com$collation$platform$model$Guid
          : (class$com$collation$platform$model$Guid = class$("com.seldelor.platform.model.Guid")),
          array$Ljava$lang$String != null ? array$Ljava$lang$String
          : (array$Ljava$lang$String = class$("[Ljava.lang.String;")),
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")));
      // findXML takes two Guid parameters separated by two ints. The stub must box both ints as
      // Integer in the third and fourth slots.
      findXMLMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("findXML",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$com$collation$platform$model$Guid != null ? class$com$collation$platform$model$Guid
          : (class$com$collation$platform$model$Guid = class$("com.seldelor.platform.model.Guid")),
          int.class, int.class,
          class$com$collation$platform$model$Guid != null ? class$com$collation$platform$model$Guid
          : (class$com$collation$platform$model$Guid = class$("com.seldelor.platform.model.Guid")),
          array$Ljava$lang$String != null ? array$Ljava$lang$String
          : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
      // getAccessDecisions takes an array of Resource, loaded through its descriptor name, where
      // addAccess takes a single Resource.
      getAccessDecisionsMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("getAccessDecisions",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$java$security$Principal != null ? class$java$security$Principal
          : (class$java$security$Principal = class$("java.security.Principal")),
          array$Lcom$collation$authorizationmgr$client$Resource != null
          ? array$Lcom$collation$authorizationmgr$client$Resource
          : (array$Lcom$collation$authorizationmgr$client$Resource = class$("[Lcom.seldelor.authorizationmgr.client.Resource;")),
          array$Ljava$lang$String != null ? array$Ljava$lang$String
          : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
      // getAdmin is resolved on net.jini.admin.Administrable with no parameters.
      getAdminMethod = (class$net$jini$admin$Administrable != null ? class$net$jini$admin$Administrable
          : (class$net$jini$admin$Administrable = class$("net.jini.admin.Administrable")))
          .getMethod("getAdmin");
      // getAllMeta takes only a primitive boolean, which the stub boxes as a Boolean.
      getAllMetaMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("getAllMeta", boolean.class);
      // getAllVersions takes one String; its stub casts the reply to TopologyVersion[] and
      // declares only RemoteException.
      getAllVersionsMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("getAllVersions",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")));
      // getAnchorHosts and getAnchorPort each take one String. setAnchorHosts and setAnchorPort
      // add the value to set as a second parameter.
      getAnchorHostsMethod = (class$com$collation$proxy$api$server$ApiServerInterface != null
          ? class$com$collation$proxy$api$server$ApiServerInterface
          : (class$com$collation$proxy$api$server$ApiServerInterface = class$("com.seldelor.proxy.api.server.ApiServerInterface")))
          .getMethod("getAnchorHosts",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")));
      // Same one-String list as getAnchorHosts; its stub unboxes an Integer reply instead of
      // casting to String[].
      getAnchorPortMethod = (class$com$collation$proxy$api$server$ApiServerInterface != null
          ? class$com$collation$proxy$api$server$ApiServerInterface
          : (class$com$collation$proxy$api$server$ApiServerInterface = class$("com.seldelor.proxy.api.server.ApiServerInterface")))
          .getMethod("getAnchorPort",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")));
      // Two Strings with a String[] reply; getReplacementValues further down takes a third String.
      getAttributesWithReplacementValuesMethod = (class$com$collation$proxy$api$server$DataServerInterface
          != null ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("getAttributesWithReplacementValues",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")));
      // getAuthMap takes one String, and its reply type AuthMap is the same type that setAuthMap
      // sends.
      getAuthMapMethod = (class$com$collation$proxy$api$server$ApiServerInterface != null
          ? class$com$collation$proxy$api$server$ApiServerInterface
          : (class$com$collation$proxy$api$server$ApiServerInterface = class$("com.seldelor.proxy.api.server.ApiServerInterface")))
          .getMethod("getAuthMap",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")));
      // The memory and processor queries are resolved on RuntimeStatistics and take no parameters.
      // Their primitive results arrive boxed.
      getAvailableProcessorsMethod = (class$com$collation$platform$jini$RuntimeStatistics != null
          ? class$com$collation$platform$jini$RuntimeStatistics
          : (class$com$collation$platform$jini$RuntimeStatistics = class$("com.seldelor.platform.jini.RuntimeStatistics")))
          .getMethod("getAvailableProcessors");
      // One String parameter; the stub casts the reply to a raw HashMap.
      getBlobInfoMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("getBlobInfo",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")));
      // Three getChangeHistory overloads exist: a single Guid, a Guid array with an extra int, and
      // a Guid array without it. This is the single-Guid form. Each overload has its own field and
      // hash.
      getChangeHistoryByGuidMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("getChangeHistory",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$com$collation$platform$model$Guid != null ? class$com$collation$platform$model$Guid
          : (class$com$collation$platform$model$Guid = class$("com.seldelor.platform.model.Guid")),
          long.class, long.class, boolean.class);
      // The Guid-array overload of getChangeHistory with the extra int placed between the two
      // longs and the boolean.
      getChangeHistoryByGuidsWithDepthMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("getChangeHistory",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          array$Lcom$collation$platform$model$Guid != null ? array$Lcom$collation$platform$model$Guid
          : (array$Lcom$collation$platform$model$Guid = class$("[Lcom.seldelor.platform.model.Guid;")),
          long.class, long.class, int.class, boolean.class);
      // The Guid-array overload of getChangeHistory without the int. Its parameter list differs
      // from the previous lookup only by that missing int.
      getChangeHistoryByGuidsMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("getChangeHistory",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          array$Lcom$collation$platform$model$Guid != null ? array$Lcom$collation$platform$model$Guid
          : (array$Lcom$collation$platform$model$Guid = class$("[Lcom.seldelor.platform.model.Guid;")),
          long.class, long.class, boolean.class);
      // The three getChangeHistoryInJava overloads mirror the getChangeHistory ones parameter for
      // parameter. Only the name and return type differ.
      getChangeHistoryInJavaByGuidMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("getChangeHistoryInJava",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$com$collation$platform$model$Guid != null ? class$com$collation$platform$model$Guid
          : (class$com$collation$platform$model$Guid = class$("com.seldelor.platform.model.Guid")),
          long.class, long.class, boolean.class);
      // Identical types to the getChangeHistory overload with the int; only the name differs, and
      // its stub casts to ChangeHistory[] instead of String.
      getChangeHistoryInJavaByGuidsWithDepthMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("getChangeHistoryInJava",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          array$Lcom$collation$platform$model$Guid != null ? array$Lcom$collation$platform$model$Guid
          : (array$Lcom$collation$platform$model$Guid = class$("[Lcom.seldelor.platform.model.Guid;")),
          long.class, long.class, int.class, boolean.class);
      // Identical types to the getChangeHistory Guid[] overload without the int, with
      // ChangeHistory[] as the stub's reply type.
      getChangeHistoryInJavaByGuidsMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("getChangeHistoryInJava",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          array$Lcom$collation$platform$model$Guid != null ? array$Lcom$collation$platform$model$Guid
          : (array$Lcom$collation$platform$model$Guid = class$("[Lcom.seldelor.platform.model.Guid;")),
          long.class, long.class, boolean.class);
      // One String in, a String[] reply out.
      getClassNamesMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("getClassNames",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")));
      // Resource[] was first loaded by the getAccessDecisions lookup above, so only cached classes
      // are used here.
      getDataPermissionsMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("getDataPermissions",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$java$security$Principal != null ? class$java$security$Principal
          : (class$java$security$Principal = class$("java.security.Principal")),
          array$Lcom$collation$authorizationmgr$client$Resource != null
          ? array$Lcom$collation$authorizationmgr$client$Resource
          : (array$Lcom$collation$authorizationmgr$client$Resource = class$("[Lcom.seldelor.authorizationmgr.client.Resource;")));
      // getDetailsPanel has two overloads; this one omits the trailing Locale. The stub method
      // with three parameters must use this field.
      getDetailsPanelMethod = (class$com$collation$proxy$api$server$PresentationServerInterface != null
          ? class$com$collation$proxy$api$server$PresentationServerInterface
          : (class$com$collation$proxy$api$server$PresentationServerInterface = class$("com.seldelor.proxy.api.server.PresentationServerInterface")))
          .getMethod("getDetailsPanel",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$com$collation$platform$model$Guid != null ? class$com$collation$platform$model$Guid
          : (class$com$collation$platform$model$Guid = class$("com.seldelor.platform.model.Guid")),
          long.class);
      // The Locale overload of getDetailsPanel. Locale is loaded by name like the model classes.
      getDetailsPanelWithLocaleMethod = (class$com$collation$proxy$api$server$PresentationServerInterface != null
          ? class$com$collation$proxy$api$server$PresentationServerInterface
          : (class$com$collation$proxy$api$server$PresentationServerInterface = class$("com.seldelor.proxy.api.server.PresentationServerInterface")))
          .getMethod("getDetailsPanel",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$com$collation$platform$model$Guid != null ? class$com$collation$platform$model$Guid
          : (class$com$collation$platform$model$Guid = class$("com.seldelor.platform.model.Guid")),
          long.class,
          class$java$util$Locale != null ? class$java$util$Locale
          : (class$java$util$Locale = class$("java.util.Locale")));
      // getEDM takes one String and returns an EDMInterface.
      getEDMMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("getEDM",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")));
      // String, Principal and String[]; the stub casts the reply to Resource[].
      getEntitlementsMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("getEntitlements",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$java$security$Principal != null ? class$java$security$Principal
          : (class$java$security$Principal = class$("java.security.Principal")),
          array$Ljava$lang$String != null ? array$Ljava$lang$String
          : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
      // Like getEntitlements, but the last parameter is a single String instead of a String array.
      getEntitlementsForRoleMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("getEntitlementsForRole",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$java$security$Principal != null ? class$java$security$Principal
          : (class$java$security$Principal = class$("java.security.Principal")),
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")));
      // The long comes first, as in deleteVersion; the stub casts the reply to UserDataMeta[].
      getExtendedAttributeMetaMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("getExtendedAttributeMeta", long.class,
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")));
      // The long sits between the String and the Guid, the same place it holds in
      // setExtendedAttributes.
      getExtendedAttributesMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("getExtendedAttributes",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")), long.class,
          class$com$collation$platform$model$Guid != null ? class$com$collation$platform$model$Guid
          : (class$com$collation$platform$model$Guid = class$("com.seldelor.platform.model.Guid")));
      // RuntimeStatistics is already cached by the getAvailableProcessors lookup; the stub unboxes
      // a Long reply.
      getFreeMemoryMethod = (class$com$collation$platform$jini$RuntimeStatistics != null
          ? class$com$collation$platform$jini$RuntimeStatistics
          : (class$com$collation$platform$jini$RuntimeStatistics = class$("com.seldelor.platform.jini.RuntimeStatistics")))
          .getMethod("getFreeMemory");
      // First lookup needing ViewDefiner, so it loads and caches that class for the graph image
      // and tree view lookups.
      getGraphViewMethod = (class$com$collation$proxy$api$server$PresentationServerInterface != null
          ? class$com$collation$proxy$api$server$PresentationServerInterface
          : (class$com$collation$proxy$api$server$PresentationServerInterface = class$("com.seldelor.proxy.api.server.PresentationServerInterface")))
          .getMethod("getGraphView",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$com$collation$proxy$api$presentation$common$ViewDefiner != null
          ? class$com$collation$proxy$api$presentation$common$ViewDefiner
          : (class$com$collation$proxy$api$presentation$common$ViewDefiner = class$("com.seldelor.proxy.api.presentation.common.ViewDefiner")));
      // Same list as getGraphView; its stub casts the reply to ImageStream.
      getGraphViewImageMethod = (class$com$collation$proxy$api$server$PresentationServerInterface != null
          ? class$com$collation$proxy$api$server$PresentationServerInterface
          : (class$com$collation$proxy$api$server$PresentationServerInterface = class$("com.seldelor.proxy.api.server.PresentationServerInterface")))
          .getMethod("getGraphViewImage",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$com$collation$proxy$api$presentation$common$ViewDefiner != null
          ? class$com$collation$proxy$api$presentation$common$ViewDefiner
          : (class$com$collation$proxy$api$presentation$common$ViewDefiner = class$("com.seldelor.proxy.api.presentation.common.ViewDefiner")));
      // getInventorySummary puts its boolean first, ahead of the String.
      getInventorySummaryMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("getInventorySummary", boolean.class,
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")));
      // No parameters; the stub casts the reply to Entry[].
      getLookupAttributesMethod = (class$net$jini$admin$JoinAdmin != null ? class$net$jini$admin$JoinAdmin
          : (class$net$jini$admin$JoinAdmin = class$("net.jini.admin.JoinAdmin")))
          .getMethod("getLookupAttributes");
      // No parameters; the stub casts the reply to String[].
      getLookupGroupsMethod = (class$net$jini$admin$JoinAdmin != null ? class$net$jini$admin$JoinAdmin
          : (class$net$jini$admin$JoinAdmin = class$("net.jini.admin.JoinAdmin")))
          .getMethod("getLookupGroups");
      // No parameters; the stub casts the reply to LookupLocator[].
      getLookupLocatorsMethod = (class$net$jini$admin$JoinAdmin != null ? class$net$jini$admin$JoinAdmin
          : (class$net$jini$admin$JoinAdmin = class$("net.jini.admin.JoinAdmin")))
          .getMethod("getLookupLocators");
      // RuntimeStatistics with no parameters; the stub unboxes a Long reply.
      getMaxMemoryMethod = (class$com$collation$platform$jini$RuntimeStatistics != null
          ? class$com$collation$platform$jini$RuntimeStatistics
          : (class$com$collation$platform$jini$RuntimeStatistics = class$("com.seldelor.platform.jini.RuntimeStatistics")))
          .getMethod("getMaxMemory");
      // getMetaData puts its boolean after the String, the reverse of getInventorySummary.
      getMetaDataMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("getMetaData",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")), boolean.class);
      // One String; the stub casts the reply to a raw HashMap, like getBlobInfo.
      getMetaInfoMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("getMetaInfo",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")));
      // String followed by long; the stub casts the reply to String.
      getPropagatedChangesMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("getPropagatedChanges",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")), long.class);
      // Same types as getPropagatedChanges; only the name and the stub's ChangeHistory[] cast
      // differ.
      getPropagatedChangesInJavaMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("getPropagatedChangesInJava",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")), long.class);
      // Three Strings with a String[] reply.
      getReplacementValuesMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("getReplacementValues",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")));
      // String, String and String[]; the stub casts the reply to ResultMetaData.
      getResultMetaDataMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("getResultMetaData",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          array$Ljava$lang$String != null ? array$Ljava$lang$String
          : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
      // String and Principal; the stub casts the reply to String[].
      getRolesMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("getRoles",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$java$security$Principal != null ? class$java$security$Principal
          : (class$java$security$Principal = class$("java.security.Principal")));
      // Same String and Principal list as getRoles, separated from it only by name.
      getRuntimeAccessMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("getRuntimeAccess",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$java$security$Principal != null ? class$java$security$Principal
          : (class$java$security$Principal = class$("java.security.Principal")));
      // Like getRuntimeAccess with an added String[]; the stub casts the reply to
      // RuntimeAccessDecision[].
      getRuntimeAccessDecisionsMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("getRuntimeAccessDecisions",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$java$security$Principal != null ? class$java$security$Principal
          : (class$java$security$Principal = class$("java.security.Principal")),
          array$Ljava$lang$String != null ? array$Ljava$lang$String
          : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
      // One String; the stub casts the reply to a raw ArrayList.
      getTopLevelClassesMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("getTopLevelClasses",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")));
      // RuntimeStatistics with no parameters, the last of the memory queries; the stub unboxes a
      // Long.
      getTotalMemoryMethod = (class$com$collation$platform$jini$RuntimeStatistics != null
          ? class$com$collation$platform$jini$RuntimeStatistics
          : (class$com$collation$platform$jini$RuntimeStatistics = class$("com.seldelor.platform.jini.RuntimeStatistics")))
          .getMethod("getTotalMemory");
      // Same String and ViewDefiner list as the two graph lookups; the stub casts the reply to
      // TopologyTreeModel.
      getTreeViewMethod = (class$com$collation$proxy$api$server$PresentationServerInterface != null
          ? class$com$collation$proxy$api$server$PresentationServerInterface
          : (class$com$collation$proxy$api$server$PresentationServerInterface = class$("com.seldelor.proxy.api.server.PresentationServerInterface")))
          .getMethod("getTreeView",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$com$collation$proxy$api$presentation$common$ViewDefiner != null
          ? class$com$collation$proxy$api$presentation$common$ViewDefiner
          : (class$com$collation$proxy$api$presentation$common$ViewDefiner = class$("com.seldelor.proxy.api.presentation.common.ViewDefiner")));
      // The boolean sits third, after two Strings, so the stub boxes it as a Boolean in that slot.
      insertMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("insert",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")), boolean.class,
          class$com$collation$platform$model$Guid != null ? class$com$collation$platform$model$Guid
          : (class$com$collation$platform$model$Guid = class$("com.seldelor.platform.model.Guid")));
      // One String; the stub unboxes a Boolean reply.
      isECMDBMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("isECMDB",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")));
      // Three login overloads exist. This one takes two primitive longs and no String.
      loginByIdsMethod = (class$com$collation$proxy$api$server$ApiServerInterface != null
          ? class$com$collation$proxy$api$server$ApiServerInterface
          : (class$com$collation$proxy$api$server$ApiServerInterface = class$("com.seldelor.proxy.api.server.ApiServerInterface")))
          .getMethod("login", long.class, long.class);
      // The login overload taking an ApiPrincipal, a String and a long.
      loginWithPrincipalMethod = (class$com$collation$proxy$api$server$ApiServerInterface != null
          ? class$com$collation$proxy$api$server$ApiServerInterface
          : (class$com$collation$proxy$api$server$ApiServerInterface = class$("com.seldelor.proxy.api.server.ApiServerInterface")))
          .getMethod("login",
          class$com$collation$proxy$api$client$ApiPrincipal != null
          ? class$com$collation$proxy$api$client$ApiPrincipal
          : (class$com$collation$proxy$api$client$ApiPrincipal = class$("com.seldelor.proxy.api.client.ApiPrincipal")),
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")), long.class);
      // The login overload taking three Strings and a long.
      loginWithCredentialsMethod = (class$com$collation$proxy$api$server$ApiServerInterface != null
          ? class$com$collation$proxy$api$server$ApiServerInterface
          : (class$com$collation$proxy$api$server$ApiServerInterface = class$("com.seldelor.proxy.api.server.ApiServerInterface")))
          .getMethod("login",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")), long.class);
      // logout takes one String and returns nothing, while every login overload returns a String.
      logoutMethod = (class$com$collation$proxy$api$server$ApiServerInterface != null
          ? class$com$collation$proxy$api$server$ApiServerInterface
          : (class$com$collation$proxy$api$server$ApiServerInterface = class$("com.seldelor.proxy.api.server.ApiServerInterface")))
          .getMethod("logout",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")));
      // modifyLookupAttributes takes two Entry arrays of the same type. Their order is fixed only
      // by position.
      modifyLookupAttributesMethod = (class$net$jini$admin$JoinAdmin != null ? class$net$jini$admin$JoinAdmin
          : (class$net$jini$admin$JoinAdmin = class$("net.jini.admin.JoinAdmin")))
          .getMethod("modifyLookupAttributes",
          array$Lnet$jini$core$entry$Entry != null ? array$Lnet$jini$core$entry$Entry
          : (array$Lnet$jini$core$entry$Entry = class$("[Lnet.jini.core.entry.Entry;")),
          array$Lnet$jini$core$entry$Entry != null ? array$Lnet$jini$core$entry$Entry
          : (array$Lnet$jini$core$entry$Entry = class$("[Lnet.jini.core.entry.Entry;")));
      // nextDataResult takes a String followed by three ints. Each int is boxed separately in the
      // stub.
      nextDataResultMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("nextDataResult",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")), int.class, int.class, int.class);
      // One String and a String reply; nextDataResult above returns ModelObject[] instead.
      nextXMLMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("nextXML",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")));
      // ping, restart and shutdown are resolved on Pingable and take no parameters.
      pingMethod = (class$com$collation$platform$jini$Pingable != null
          ? class$com$collation$platform$jini$Pingable
          : (class$com$collation$platform$jini$Pingable = class$("com.seldelor.platform.jini.Pingable")))
          .getMethod("ping");
      // No parameters on DataServerInterface; the stub declares ApiException and rethrows it
      // unwrapped.
      processChangesMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("processChanges");
      // No parameters, like processChanges, with the same ApiException handling in its stub.
      rebuildTopologyMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("rebuildTopology");
      // registerLocale takes a String and a Locale. unregisterLocale takes the String alone.
      registerLocaleMethod = (class$com$collation$proxy$api$server$ApiServerInterface != null
          ? class$com$collation$proxy$api$server$ApiServerInterface
          : (class$com$collation$proxy$api$server$ApiServerInterface = class$("com.seldelor.proxy.api.server.ApiServerInterface")))
          .getMethod("registerLocale",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$java$util$Locale != null ? class$java$util$Locale
          : (class$java$util$Locale = class$("java.util.Locale")));
      // Same five types as addArrayElements, all already cached.
      removeArrayElementsMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("removeArrayElements",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$com$collation$platform$model$Guid != null ? class$com$collation$platform$model$Guid
          : (class$com$collation$platform$model$Guid = class$("com.seldelor.platform.model.Guid")),
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          array$Lcom$collation$platform$model$Guid != null ? array$Lcom$collation$platform$model$Guid
          : (array$Lcom$collation$platform$model$Guid = class$("[Lcom.seldelor.platform.model.Guid;")),
          class$com$collation$platform$model$Guid != null ? class$com$collation$platform$model$Guid
          : (class$com$collation$platform$model$Guid = class$("com.seldelor.platform.model.Guid")));
      // removeExtendedAttributeMeta places its long second, after the String.
      removeExtendedAttributeMetaMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("removeExtendedAttributeMeta",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")), long.class,
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$com$collation$platform$model$Guid != null ? class$com$collation$platform$model$Guid
          : (class$com$collation$platform$model$Guid = class$("com.seldelor.platform.model.Guid")));
      // JoinAdmin with one String[], matching addLookupGroups and setLookupGroups.
      removeLookupGroupsMethod = (class$net$jini$admin$JoinAdmin != null ? class$net$jini$admin$JoinAdmin
          : (class$net$jini$admin$JoinAdmin = class$("net.jini.admin.JoinAdmin")))
          .getMethod("removeLookupGroups",
          array$Ljava$lang$String != null ? array$Ljava$lang$String
          : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
      // JoinAdmin with one LookupLocator[], matching addLookupLocators and setLookupLocators.
      removeLookupLocatorsMethod = (class$net$jini$admin$JoinAdmin != null ? class$net$jini$admin$JoinAdmin
          : (class$net$jini$admin$JoinAdmin = class$("net.jini.admin.JoinAdmin")))
          .getMethod("removeLookupLocators",
          array$Lnet$jini$core$discovery$LookupLocator != null ? array$Lnet$jini$core$discovery$LookupLocator
          : (array$Lnet$jini$core$discovery$LookupLocator = class$("[Lnet.jini.core.discovery.LookupLocator;")));
      // Same four types as assignPersonInRoleToAccessCollection, all cached by that earlier
      // lookup.
      removePersonInRoleToAccessCollectionMethod = (class$com$collation$proxy$api$server$DataServerInterface
          != null ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("removePersonInRoleToAccessCollection",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$com$collation$platform$model$topology$process$Person != null
          ? class$com$collation$platform$model$topology$process$Person
          : (class$com$collation$platform$model$topology$process$Person = class$("com.seldelor.platform.model.topology.process.Person")),
          class$com$collation$platform$model$topology$process$Role != null
          ? class$com$collation$platform$model$topology$process$Role
          : (class$com$collation$platform$model$topology$process$Role = class$("com.seldelor.platform.model.topology.process.Role")),
          array$Lcom$collation$platform$model$Guid != null ? array$Lcom$collation$platform$model$Guid
          : (array$Lcom$collation$platform$model$Guid = class$("[Lcom.seldelor.platform.model.Guid;")));
      // Same list as addRemoteListener, but its stub returns nothing.
      removeRemoteListenerMethod = (class$com$collation$proxy$api$server$ApiServerServiceInterface != null
          ? class$com$collation$proxy$api$server$ApiServerServiceInterface
          : (class$com$collation$proxy$api$server$ApiServerServiceInterface = class$("com.seldelor.proxy.api.server.ApiServerServiceInterface")))
          .getMethod("removeRemoteListener",
          class$net$jini$core$event$RemoteEventListener != null
          ? class$net$jini$core$event$RemoteEventListener
          : (class$net$jini$core$event$RemoteEventListener = class$("net.jini.core.event.RemoteEventListener")));
      // Pingable with no parameters; the stub passes a null argument array.
      restartMethod = (class$com$collation$platform$jini$Pingable != null
          ? class$com$collation$platform$jini$Pingable
          : (class$com$collation$platform$jini$Pingable = class$("com.seldelor.platform.jini.Pingable")))
          .getMethod("restart");
      // rollback takes one String, like commitTransaction.
      rollbackMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("rollback",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")));
      // String plus String[]; its stub sends the array as the second argument.
      setAnchorHostsMethod = (class$com$collation$proxy$api$server$ApiServerInterface != null
          ? class$com$collation$proxy$api$server$ApiServerInterface
          : (class$com$collation$proxy$api$server$ApiServerInterface = class$("com.seldelor.proxy.api.server.ApiServerInterface")))
          .getMethod("setAnchorHosts",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          array$Ljava$lang$String != null ? array$Ljava$lang$String
          : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
      // String followed by a primitive int, which the stub boxes as Integer.
      setAnchorPortMethod = (class$com$collation$proxy$api$server$ApiServerInterface != null
          ? class$com$collation$proxy$api$server$ApiServerInterface
          : (class$com$collation$proxy$api$server$ApiServerInterface = class$("com.seldelor.proxy.api.server.ApiServerInterface")))
          .getMethod("setAnchorPort",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")), int.class);
      // setAuthMap takes a String and an AuthMap. getAuthMap returns the same type.
      setAuthMapMethod = (class$com$collation$proxy$api$server$ApiServerInterface != null
          ? class$com$collation$proxy$api$server$ApiServerInterface
          : (class$com$collation$proxy$api$server$ApiServerInterface = class$("com.seldelor.proxy.api.server.ApiServerInterface")))
          .getMethod("setAuthMap",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$com$collation$platform$security$auth$AuthMap != null
          ? class$com$collation$platform$security$auth$AuthMap
          : (class$com$collation$platform$security$auth$AuthMap = class$("com.seldelor.platform.security.auth.AuthMap")));
      // setExtendedAttributes takes an AttrNameValue array, loaded through its descriptor name.
      setExtendedAttributesMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("setExtendedAttributes",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")), long.class,
          class$com$collation$platform$model$Guid != null ? class$com$collation$platform$model$Guid
          : (class$com$collation$platform$model$Guid = class$("com.seldelor.platform.model.Guid")),
          array$Lcom$collation$proxy$api$common$AttrNameValue != null
          ? array$Lcom$collation$proxy$api$common$AttrNameValue
          : (array$Lcom$collation$proxy$api$common$AttrNameValue = class$("[Lcom.seldelor.proxy.api.common.AttrNameValue;")));
      // JoinAdmin with one String[].
      setLookupGroupsMethod = (class$net$jini$admin$JoinAdmin != null ? class$net$jini$admin$JoinAdmin
          : (class$net$jini$admin$JoinAdmin = class$("net.jini.admin.JoinAdmin")))
          .getMethod("setLookupGroups",
          array$Ljava$lang$String != null ? array$Ljava$lang$String
          : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
      // JoinAdmin with one LookupLocator[].
      setLookupLocatorsMethod = (class$net$jini$admin$JoinAdmin != null ? class$net$jini$admin$JoinAdmin
          : (class$net$jini$admin$JoinAdmin = class$("net.jini.admin.JoinAdmin")))
          .getMethod("setLookupLocators",
          array$Lnet$jini$core$discovery$LookupLocator != null ? array$Lnet$jini$core$discovery$LookupLocator
          : (array$Lnet$jini$core$discovery$LookupLocator = class$("[Lnet.jini.core.discovery.LookupLocator;")));
      // Pingable with no parameters, like ping and restart.
      shutdownMethod = (class$com$collation$platform$jini$Pingable != null
          ? class$com$collation$platform$jini$Pingable
          : (class$com$collation$platform$jini$Pingable = class$("com.seldelor.platform.jini.Pingable")))
          .getMethod("shutdown");
      // One long parameter, the same list as endBulkload, but this stub unboxes a Long reply.
      startBulkloadMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("startBulkload", long.class);
      // String, String[] and String; the array sits in the middle.
      startDiscoveryMethod = (class$com$collation$proxy$api$server$ApiServerInterface != null
          ? class$com$collation$proxy$api$server$ApiServerInterface
          : (class$com$collation$proxy$api$server$ApiServerInterface = class$("com.seldelor.proxy.api.server.ApiServerInterface")))
          .getMethod("startDiscovery",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          array$Ljava$lang$String != null ? array$Ljava$lang$String
          : (array$Ljava$lang$String = class$("[Ljava.lang.String;")),
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")));
      // Two Strings on DataServerInterface.
      startExportMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("startExport",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")));
      // One String; stopImport later adds a boolean.
      startImportMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("startImport",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")));
      // One String on ApiServerInterface; the stub casts the reply to String.
      statusMethod = (class$com$collation$proxy$api$server$ApiServerInterface != null
          ? class$com$collation$proxy$api$server$ApiServerInterface
          : (class$com$collation$proxy$api$server$ApiServerInterface = class$("com.seldelor.proxy.api.server.ApiServerInterface")))
          .getMethod("status",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")));
      // One String, with no boolean unlike stopImport.
      stopExportMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("stopExport",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")));
      // stopImport takes a String and a primitive boolean. stopExport takes the String alone.
      stopImportMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("stopImport",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")), boolean.class);
      // One String, the registerLocale list without the Locale.
      unregisterLocaleMethod = (class$com$collation$proxy$api$server$ApiServerInterface != null
          ? class$com$collation$proxy$api$server$ApiServerInterface
          : (class$com$collation$proxy$api$server$ApiServerInterface = class$("com.seldelor.proxy.api.server.ApiServerInterface")))
          .getMethod("unregisterLocale",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")));
      // update and updateMerge share the types String, ModelObject[], Guid and the return type
      // Guid[].
      updateMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("update",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          array$Lcom$collation$platform$model$ModelObject != null
          ? array$Lcom$collation$platform$model$ModelObject
          : (array$Lcom$collation$platform$model$ModelObject = class$("[Lcom.seldelor.platform.model.ModelObject;")),
          class$com$collation$platform$model$Guid != null ? class$com$collation$platform$model$Guid
          : (class$com$collation$platform$model$Guid = class$("com.seldelor.platform.model.Guid")));
      // The last lookup in the block, with the same types as update; if it succeeds, every Method
      // field is set.
      updateMergeMethod = (class$com$collation$proxy$api$server$DataServerInterface != null
          ? class$com$collation$proxy$api$server$DataServerInterface
          : (class$com$collation$proxy$api$server$DataServerInterface = class$("com.seldelor.proxy.api.server.DataServerInterface")))
          .getMethod("updateMerge",
          class$java$lang$String != null ? class$java$lang$String
          : (class$java$lang$String = class$("java.lang.String")),
          array$Lcom$collation$platform$model$ModelObject != null
          ? array$Lcom$collation$platform$model$ModelObject
          : (array$Lcom$collation$platform$model$ModelObject = class$("[Lcom.seldelor.platform.model.ModelObject;")),
          class$com$collation$platform$model$Guid != null ? class$com$collation$platform$model$Guid
          : (class$com$collation$platform$model$Guid = class$("com.seldelor.platform.model.Guid")));
    } catch (NoSuchMethodException e) {
      // Any lookup above whose name or parameter list no longer matches its interface lands here.
      // Because this is an Error, it leaves the static initializer as is, not wrapped in
      // ExceptionInInitializerError. The class is then marked as failed, so every later use of the
      // stub fails too. One retyped interface method therefore disables every remote call, not
      // just its own.
      throw new NoSuchMethodError("stub class initialization failed");
    } 
  }
  
  /**
   * The RMI runtime supplies the RemoteRef that carries every call. The stub only wraps it and
   * adds no other state.
   */
  public ApiServer_Stub(RemoteRef paramRemoteRef) {
    // RemoteObject keeps this ref in its protected ref field, which every stub method reads as
    // this.ref.
    super(paramRemoteRef);
  }
  
  /**
   * Returns nothing, so the reply of invoke is ignored.
   */
  public void abortDiscovery(String paramString) throws DiscoveryInProgressException, RemoteException {
    // One try block surrounds the whole call, so a failure from invoke goes through the ordered
    // catch clauses below.
    try {
      // The long literal is the method hash that the server uses to pick the target method. It
      // must equal the hash the RMI runtime derives for this exact name and parameter list on the
      // server side. Renaming the method or changing any parameter type changes that hash, and
      // then the call no longer reaches the intended method. Every stub method in this class
      // follows the same rule with its own constant.
      this.ref.invoke(this, abortDiscoveryMethod, new Object[] { paramString }, -7805715388348863238L);
      // Reaching this return means invoke completed without throwing.
      return;
    } catch (RuntimeException runtimeException) {
      // Unchecked exceptions reach the caller unchanged. This includes a ClassCastException from a
      // result of the wrong type, since the casts in other methods sit inside the same try block.
      // This clause must come before the catch of Exception, or those exceptions would be wrapped
      // as well.
      throw runtimeException;
    } catch (RemoteException remoteException) {
      // RemoteException is checked and would also match the final Exception clause. It is caught
      // first so that transport failures and remote errors keep their own type and are not wrapped
      // a second time.
      throw remoteException;
    } catch (Exception exception) {
      // Any checked exception still left here is not declared by this method. UnexpectedException
      // is itself a RemoteException, so wrapping keeps the throws clause true and keeps the
      // original exception as the cause. Every stub method ends with this same clause.
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * The reply is cast to Guid[]. A null reply passes the cast as null, and a reply of another type
   * throws ClassCastException inside the try block.
   */
  public Guid[] add(String paramString, ModelObject[] paramArrayOfModelObject, Guid paramGuid) throws DiscoveryInProgressException, ApiException, RemoteException {
    // The cast to Guid[] is also inside this try, so a ClassCastException takes the
    // RuntimeException path.
    try {
      // Arguments go in the same order as the parameter types given to getMethod for addMethod.
      return (Guid[])this.ref.invoke(this, addMethod, new Object[] { paramString, paramArrayOfModelObject, paramGuid }, -585956105382742925L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      // ApiException is declared by this method, so it is rethrown as is instead of being wrapped.
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * The argument array mirrors the five parameter types of the addAccess lookup. A reordering on
   * either side breaks marshalling.
   */
  public void addAccess(String paramString1, Principal paramPrincipal, Resource paramResource, String paramString2, String[] paramArrayOfString) throws ApiException, RemoteException {
    try {
      // The stub itself is passed as the Remote target; the ref decides where the call is sent.
      this.ref.invoke(this, addAccessMethod, new Object[] { paramString1, paramPrincipal, paramResource, paramString2, paramArrayOfString }, -3468988462400717413L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Only runtime and remote exceptions are declared here. Every other checked exception is
   * wrapped.
   */
  public void addArrayElements(String paramString1, Guid paramGuid1, String paramString2, Guid[] paramArrayOfGuid, Guid paramGuid2) throws RemoteException {
    try {
      // Each Guid and the Guid[] travel by position; swapping the two single Guid arguments would
      // still type-check.
      this.ref.invoke(this, addArrayElementsMethod, new Object[] { paramString1, paramGuid1, paramString2, paramArrayOfGuid, paramGuid2 }, 7820857762849389578L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * The three Strings are passed in parameter order. The server sees them only by position.
   */
  public void addDataPermissionToRole(String paramString1, String paramString2, String paramString3) throws ApiException, RemoteException {
    try {
      // Example: calling addDataPermissionToRole(a, b, c) sends exactly {a, b, c}; the server
      // reads them only in that order.
      this.ref.invoke(this, addDataPermissionToRoleMethod, new Object[] { paramString1, paramString2, paramString3 }, -581857903373097797L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Forwards to the server-side JoinAdmin operation of the same name.
   */
  public void addLookupAttributes(Entry[] paramArrayOfEntry) throws RemoteException {
    try {
      // The Entry array is sent as one element of a one-element argument array, not spread out.
      this.ref.invoke(this, addLookupAttributesMethod, new Object[] { paramArrayOfEntry }, 495230068873959748L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  public void addLookupGroups(String[] paramArrayOfString) throws RemoteException {
    try {
      this.ref.invoke(this, addLookupGroupsMethod, new Object[] { paramArrayOfString }, -8033838016655335476L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  public void addLookupLocators(LookupLocator[] paramArrayOfLookupLocator) throws RemoteException {
    try {
      this.ref.invoke(this, addLookupLocatorsMethod, new Object[] { paramArrayOfLookupLocator }, 5285081001827630511L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * The EventRegistration comes back from the server. Its cast happens inside the try block, so a
   * wrong type surfaces as ClassCastException.
   */
  public EventRegistration addRemoteListener(RemoteEventListener paramRemoteEventListener) throws RemoteException {
    try {
      // A null reply passes the cast and is returned as null.
      return (EventRegistration)this.ref.invoke(this, addRemoteListenerMethod, new Object[] { paramRemoteEventListener }, 8684813543884800827L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Same shape as addAccess but without a Resource: String, Principal, String, String[].
   */
  public void addRuntimeAccess(String paramString1, Principal paramPrincipal, String paramString2, String[] paramArrayOfString) throws ApiException, RemoteException {
    try {
      // Four arguments in the order of the addRuntimeAccess lookup: String, Principal, String,
      // String[].
      this.ref.invoke(this, addRuntimeAccessMethod, new Object[] { paramString1, paramPrincipal, paramString2, paramArrayOfString }, 1927072775667575948L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Calls the three-String role permission operation and rethrows ApiException unwrapped; the
   * reply is discarded.
   */
  public void addRuntimePermissionToRole(String paramString1, String paramString2, String paramString3) throws ApiException, RemoteException {
    try {
      this.ref.invoke(this, addRuntimePermissionToRoleMethod, new Object[] { paramString1, paramString2, paramString3 }, -3080852910974994190L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Person and Role travel by value, in slots two and three after the String.
   */
  public void assignPersonInRoleToAccessCollection(String paramString, Person paramPerson, Role paramRole, Guid[] paramArrayOfGuid) throws ApiException, RemoteException {
    try {
      // The Guid[] comes last, in the fourth slot.
      this.ref.invoke(this, assignPersonInRoleToAccessCollectionMethod, new Object[] { paramString, paramPerson, paramRole, paramArrayOfGuid }, -1263901993722508269L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Starts a server-side transaction named by the String; example: beginTransaction(s, 30) sends
   * {s, Integer 30}.
   */
  public void beginTransaction(String paramString, int paramInt) throws ApiException, RemoteException {
    try {
      // invoke takes only objects, so the int is boxed to Integer. The box type must match
      // int.class from the lookup, or the marshalling of that slot fails.
      this.ref.invoke(this, beginTransactionMethod, new Object[] { paramString, new Integer(paramInt) }, -2799932070367701317L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Loads a class by its binary name so the class$ and array$ fields can be filled on first use.
   * Array classes must use descriptor form, for example "[Ljava.lang.String;" for String[],
   * because Class.forName does not accept "java.lang.String[]". Primitive parameter types never
   * pass through here; they use int.class, long.class and boolean.class directly.
   */
  static Class<?> class$(String paramString) {
    try {
      // The one-argument Class.forName resolves through the class loader that defined this stub,
      // so every named class must be visible to it.
      return Class.forName(paramString);
    } catch (ClassNotFoundException classNotFoundException) {
      // A checked ClassNotFoundException cannot leave a static initializer, so it becomes an Error
      // with the same message. A class missing from the classpath thus stops the stub from loading
      // at all, rather than failing later on the first call that needs it.
      throw new NoClassDefFoundError(classNotFoundException.getMessage());
    } 
  }
  
  /**
   * Has no ApiException clause, so only runtime and remote exceptions pass through unchanged.
   */
  public void clearTopology(String paramString) throws DiscoveryInProgressException, RemoteException {
    try {
      this.ref.invoke(this, clearTopologyMethod, new Object[] { paramString }, 7081538139746727179L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sends the String alone and discards the reply; ApiException passes through unwrapped, while
   * other checked exceptions are wrapped.
   */
  public void commitTransaction(String paramString) throws ApiException, RemoteException {
    try {
      this.ref.invoke(this, commitTransactionMethod, new Object[] { paramString }, -1661452848144258840L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Uses compareModelsMethod because the second and third parameters are ModelObject types.
   * Swapping in compareRefsMethod would send the wrong hash.
   */
  public ComparisonResult compare(String paramString, ModelObject paramModelObject, ModelObject[] paramArrayOfModelObject, CompareOptions paramCompareOptions) throws ObjectClassMismatchException, ApiException, RemoteException {
    try {
      // The reply is cast to ComparisonResult inside the try block.
      return (ComparisonResult)this.ref.invoke(this, compareModelsMethod, new Object[] { paramString, paramModelObject, paramArrayOfModelObject, paramCompareOptions }, 5625921467773057917L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ObjectClassMismatchException objectClassMismatchException) {
      // Declared exceptions are rethrown before the general clause. ObjectClassMismatchException
      // comes ahead of ApiException here.
      throw objectClassMismatchException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * The ObjectRef overload of compare, paired with compareRefsMethod and its own hash.
   */
  public ComparisonResult compare(String paramString, ObjectRef paramObjectRef, ObjectRef[] paramArrayOfObjectRef, CompareOptions paramCompareOptions) throws ObjectClassMismatchException, ApiException, RemoteException {
    try {
      // Same argument layout as the ModelObject overload, with ObjectRef values in slots two and
      // three.
      return (ComparisonResult)this.ref.invoke(this, compareRefsMethod, new Object[] { paramString, paramObjectRef, paramArrayOfObjectRef, paramCompareOptions }, -983596321065306449L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ObjectClassMismatchException objectClassMismatchException) {
      throw objectClassMismatchException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Returns the long the server sends back, unboxed from Long; declares only RemoteException.
   */
  public long createEmptyVersion(String paramString1, String paramString2, String paramString3) throws RemoteException {
    try {
      // The long result arrives boxed as a Long and is unboxed here. A null reply would throw
      // NullPointerException, which the RuntimeException clause passes through.
      return ((Long)this.ref.invoke(this, createEmptyVersionMethod, new Object[] { paramString1, paramString2, paramString3 }, 7215100859606451415L)).longValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Same contract as createEmptyVersion: three Strings in, a long out, and RemoteException as the
   * only declared failure.
   */
  public long createVersion(String paramString1, String paramString2, String paramString3) throws RemoteException {
    try {
      // Same unboxing as createEmptyVersion, with its own Method field and hash.
      return ((Long)this.ref.invoke(this, createVersionMethod, new Object[] { paramString1, paramString2, paramString3 }, 7215263938449034024L)).longValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sends the long and the UserDataMeta and discards the reply; example: 7L travels as Long 7 in
   * the first slot.
   */
  public void defineExtendedAttributeMeta(long paramLong, UserDataMeta paramUserDataMeta) throws ApiException, RemoteException {
    try {
      // The long is boxed as a Long in the first slot, matching long.class first in the lookup.
      this.ref.invoke(this, defineExtendedAttributeMetaMethod, new Object[] { new Long(paramLong), paramUserDataMeta }, -3414744229957620827L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Removes the access described by the same five values that addAccess sends; ApiException passes
   * through unwrapped.
   */
  public void deleteAccess(String paramString1, Principal paramPrincipal, Resource paramResource, String paramString2, String[] paramArrayOfString) throws ApiException, RemoteException {
    try {
      // Same argument layout as addAccess; only the Method field and hash differ.
      this.ref.invoke(this, deleteAccessMethod, new Object[] { paramString1, paramPrincipal, paramResource, paramString2, paramArrayOfString }, 5686670029435760600L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Returns the int reply; a reply that is not an Integer throws ClassCastException, which reaches
   * the caller unchanged.
   */
  public int deleteById(String paramString, Guid paramGuid1, Guid paramGuid2) throws RemoteException {
    try {
      // The int result arrives as an Integer and is unboxed. A null reply throws
      // NullPointerException.
      return ((Integer)this.ref.invoke(this, deleteByIdMethod, new Object[] { paramString, paramGuid1, paramGuid2 }, -7313031843963027150L)).intValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sends a String and two Guids and discards the reply; only RemoteException is declared.
   */
  public void deleteMssObjLink(String paramString, Guid paramGuid1, Guid paramGuid2) throws RemoteException {
    try {
      // Two Guid arguments of the same type. Their meaning on the server depends only on position.
      this.ref.invoke(this, deleteMssObjLinkMethod, new Object[] { paramString, paramGuid1, paramGuid2 }, -3195244491175203691L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Two Strings in, nothing back; ApiException passes through unwrapped.
   */
  public void deletePermission(String paramString1, String paramString2) throws ApiException, RemoteException {
    try {
      this.ref.invoke(this, deletePermissionMethod, new Object[] { paramString1, paramString2 }, -3280959922220957853L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Three Strings in the order given; ApiException passes through unwrapped.
   */
  public void deletePermissionFromRole(String paramString1, String paramString2, String paramString3) throws ApiException, RemoteException {
    try {
      this.ref.invoke(this, deletePermissionFromRoleMethod, new Object[] { paramString1, paramString2, paramString3 }, -1361757488329846024L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Two Strings in the order given; ApiException passes through unwrapped.
   */
  public void deleteRole(String paramString1, String paramString2) throws ApiException, RemoteException {
    try {
      this.ref.invoke(this, deleteRoleMethod, new Object[] { paramString1, paramString2 }, -504805570172641754L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Reverses addRuntimeAccess with the same four arguments; ApiException passes through unwrapped.
   */
  public void deleteRuntimeAccess(String paramString1, Principal paramPrincipal, String paramString2, String[] paramArrayOfString) throws ApiException, RemoteException {
    try {
      // Same layout as addRuntimeAccess: String, Principal, String, String[].
      this.ref.invoke(this, deleteRuntimeAccessMethod, new Object[] { paramString1, paramPrincipal, paramString2, paramArrayOfString }, 6280637041012766941L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Example: deleteVersion(12L, s) sends {Long 12, s}, with the long first as in the lookup.
   */
  public void deleteVersion(long paramLong, String paramString) throws RemoteException {
    try {
      // The long is boxed first and the String second, matching the lookup order for
      // deleteVersion.
      this.ref.invoke(this, deleteVersionMethod, new Object[] { new Long(paramLong), paramString }, -3592828276745920903L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * No arguments; ApiException passes through unwrapped, and any other checked exception is
   * wrapped in UnexpectedException.
   */
  public void disableDiscovery() throws ApiException, RemoteException {
    try {
      // The method takes no parameters, so null is passed for the argument array. The lookup for
      // this method has an empty parameter list.
      this.ref.invoke(this, disableDiscoveryMethod, null, 5939023827975033905L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Mirrors disableDiscovery in arguments and exception handling, with its own Method and hash.
   */
  public void enableDiscovery() throws ApiException, RemoteException {
    try {
      // Also passes null because there are no parameters.
      this.ref.invoke(this, enableDiscoveryMethod, null, -6470950800566919803L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Example: endBulkload(5L) sends {Long 5} and discards the reply.
   */
  public void endBulkload(long paramLong) throws ApiException, RemoteException {
    try {
      // The single long is boxed as a Long.
      this.ref.invoke(this, endBulkloadMethod, new Object[] { new Long(paramLong) }, -3585633554243255542L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Returns the ModelObject[] reply; ApiException and ObjectNotExistsException keep their type,
   * and other checked exceptions are wrapped.
   */
  public ModelObject[] find(String paramString1, Guid[] paramArrayOfGuid, String paramString2, int paramInt, String paramString3, String paramString4, Guid paramGuid, String[] paramArrayOfString) throws ApiException, ObjectNotExistsException, RemoteException {
    try {
      // Eight arguments, with the int boxed as an Integer in the fourth slot, matching the find
      // lookup.
      return (ModelObject[])this.ref.invoke(this, findMethod, new Object[] { paramString1, paramArrayOfGuid, paramString2, new Integer(paramInt), paramString3, paramString4, paramGuid, paramArrayOfString }, 9010725965657055863L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      // ApiException and ObjectNotExistsException are both declared and are rethrown as they
      // arrive.
      throw apiException;
    } catch (ObjectNotExistsException objectNotExistsException) {
      throw objectNotExistsException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Example: findChangeInit(a, b, 1, 100L, 200L, 2, 3) sends {a, b, Integer 1, Long 100, Long 200,
   * Integer 2, Integer 3}.
   */
  public void findChangeInit(String paramString1, String paramString2, int paramInt1, long paramLong1, long paramLong2, int paramInt2, int paramInt3) throws RemoteException {
    try {
      // Each primitive is boxed to its own wrapper at its own position: two Integer values, two
      // Long values, then two more Integer values.
      this.ref.invoke(this, findChangeInitMethod, new Object[] { paramString1, paramString2, new Integer(paramInt1), new Long(paramLong1), new Long(paramLong2), new Integer(paramInt2), new Integer(paramInt3) }, -4332430357697206789L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Example: findChanges(a, b, 1, 100L, 200L, 2) sends {a, b, Integer 1, Long 100, Long 200,
   * Integer 2}.
   */
  public ModelObject[] findChanges(String paramString1, String paramString2, int paramInt1, long paramLong1, long paramLong2, int paramInt2) throws ApiException, RemoteException {
    try {
      // Same leading six arguments as findChangeInit. The reply is cast to ModelObject[].
      return (ModelObject[])this.ref.invoke(this, findChangesMethod, new Object[] { paramString1, paramString2, new Integer(paramInt1), new Long(paramLong1), new Long(paramLong2), new Integer(paramInt2) }, 1599196724743269508L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Returns the Application[] reply; example: a long of 3 travels as Long 3 in the third slot.
   */
  public Application[] findImpactedBusinessApplications(String paramString, Guid[] paramArrayOfGuid, long paramLong) throws ApiException, RemoteException {
    try {
      // The trailing long is boxed as a Long, and the reply is cast to Application[].
      return (Application[])this.ref.invoke(this, findImpactedBusinessApplicationsMethod, new Object[] { paramString, paramArrayOfGuid, new Long(paramLong) }, 6136888424485187048L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Returns the BusinessSystem[] reply; ApiException passes through unwrapped.
   */
  public BusinessSystem[] findImpactedBusinessServices(String paramString, Guid[] paramArrayOfGuid, long paramLong) throws ApiException, RemoteException {
    try {
      // Same arguments as findImpactedBusinessApplications; the reply is cast to BusinessSystem[].
      return (BusinessSystem[])this.ref.invoke(this, findImpactedBusinessServicesMethod, new Object[] { paramString, paramArrayOfGuid, new Long(paramLong) }, 1028687666908146302L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sends seven arguments and discards the reply; ObjectNotExistsException keeps its type.
   */
  public void findInitData(String paramString1, String paramString2, Guid[] paramArrayOfGuid, String paramString3, String paramString4, Guid paramGuid, String[] paramArrayOfString) throws ObjectNotExistsException, RemoteException {
    try {
      // No primitives to box. The seven arguments are passed in declaration order.
      this.ref.invoke(this, findInitDataMethod, new Object[] { paramString1, paramString2, paramArrayOfGuid, paramString3, paramString4, paramGuid, paramArrayOfString }, -2770946449516204657L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ObjectNotExistsException objectNotExistsException) {
      throw objectNotExistsException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Example: ints 0, 50 and 1 travel as Integer 0, Integer 50 and Integer 1 in slots four to six;
   * the reply is discarded.
   */
  public void findInitXML(String paramString1, String paramString2, Guid[] paramArrayOfGuid, int paramInt1, int paramInt2, int paramInt3, String paramString3, String paramString4, Guid paramGuid, String[] paramArrayOfString, String paramString5) throws DiscoveryInProgressException, ObjectNotExistsException, RemoteException {
    try {
      // The three ints after the Guid array are boxed in order. The trailing String stays last.
      this.ref.invoke(this, findInitXMLMethod, new Object[] { paramString1, paramString2, paramArrayOfGuid, new Integer(paramInt1), new Integer(paramInt2), new Integer(paramInt3), paramString3, paramString4, paramGuid, paramArrayOfString, paramString5 }, -501990045162444393L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ObjectNotExistsException objectNotExistsException) {
      // ObjectNotExistsException is rethrown as is.
      throw objectNotExistsException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Returns the String reply; example: ints 0 and 10 travel as Integer 0 and Integer 10 in slots
   * three and four.
   */
  public String findXML(String paramString, Guid paramGuid1, int paramInt1, int paramInt2, Guid paramGuid2, String[] paramArrayOfString) throws DiscoveryInProgressException, ObjectNotExistsException, RemoteException {
    try {
      // The two ints are boxed between the two Guid arguments, and the reply is cast to String.
      return (String)this.ref.invoke(this, findXMLMethod, new Object[] { paramString, paramGuid1, new Integer(paramInt1), new Integer(paramInt2), paramGuid2, paramArrayOfString }, 3026372832888381511L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ObjectNotExistsException objectNotExistsException) {
      throw objectNotExistsException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sends four arguments and returns the AccessDecision[] reply; ApiException passes through
   * unwrapped.
   */
  public AccessDecision[] getAccessDecisions(String paramString, Principal paramPrincipal, Resource[] paramArrayOfResource, String[] paramArrayOfString) throws ApiException, RemoteException {
    try {
      // The reply is cast to AccessDecision[].
      return (AccessDecision[])this.ref.invoke(this, getAccessDecisionsMethod, new Object[] { paramString, paramPrincipal, paramArrayOfResource, paramArrayOfString }, -5111146241714524557L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Forwards the Administrable getAdmin call; the caller must cast the returned object itself.
   */
  public Object getAdmin() throws RemoteException {
    try {
      // The reply is returned without a cast because the declared return type is Object.
      return this.ref.invoke(this, getAdminMethod, null, -3932229466367774995L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Example: getAllMeta(true) sends {Boolean true} and returns the ObjectClass[] reply.
   */
  public ObjectClass[] getAllMeta(boolean paramBoolean) throws ApiException, RemoteException {
    try {
      // The boolean is boxed as a Boolean, and the reply is cast to ObjectClass[].
      return (ObjectClass[])this.ref.invoke(this, getAllMetaMethod, new Object[] { new Boolean(paramBoolean) }, 4247579308571192124L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * One String in, a TopologyVersion[] reply out; only RemoteException is declared.
   */
  public TopologyVersion[] getAllVersions(String paramString) throws RemoteException {
    try {
      return (TopologyVersion[])this.ref.invoke(this, getAllVersionsMethod, new Object[] { paramString }, -5635055767054533007L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * One String in, a String[] reply out; a null reply stays null.
   */
  public String[] getAnchorHosts(String paramString) throws RemoteException {
    try {
      return (String[])this.ref.invoke(this, getAnchorHostsMethod, new Object[] { paramString }, 8020863375645051263L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * One String in; the Integer reply is unboxed to int.
   */
  public int getAnchorPort(String paramString) throws RemoteException {
    try {
      // The port arrives as an Integer and is unboxed. A null reply throws NullPointerException.
      return ((Integer)this.ref.invoke(this, getAnchorPortMethod, new Object[] { paramString }, -1932351535299094602L)).intValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Two Strings in, a String[] reply out; ApiException passes through unwrapped.
   */
  public String[] getAttributesWithReplacementValues(String paramString1, String paramString2) throws ApiException, RemoteException {
    try {
      return (String[])this.ref.invoke(this, getAttributesWithReplacementValuesMethod, new Object[] { paramString1, paramString2 }, 65546585506876192L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * One String in, an AuthMap reply out; only RemoteException is declared.
   */
  public AuthMap getAuthMap(String paramString) throws RemoteException {
    try {
      return (AuthMap)this.ref.invoke(this, getAuthMapMethod, new Object[] { paramString }, -8815149612627970020L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Returns the processor count reported by the server's RuntimeStatistics operation.
   */
  public int getAvailableProcessors() throws RemoteException {
    try {
      // No parameters, so null is passed for the argument array. The Integer result is unboxed.
      return ((Integer)this.ref.invoke(this, getAvailableProcessorsMethod, null, 8453657700029335606L)).intValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * One String in; the reply is cast to HashMap, and a null reply stays null.
   */
  public HashMap getBlobInfo(String paramString) throws RemoteException {
    try {
      // The reply is cast to the raw HashMap type, so its entries are not checked here.
      return (HashMap)this.ref.invoke(this, getBlobInfoMethod, new Object[] { paramString }, -3278753662062914151L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Example: getChangeHistory(s, g, 0L, 99L, false) sends {s, g, Long 0, Long 99, Boolean false}
   * and returns a String.
   */
  public String getChangeHistory(String paramString, Guid paramGuid, long paramLong1, long paramLong2, boolean paramBoolean) throws RemoteException {
    try {
      // The single-Guid overload. It uses getChangeHistoryByGuidMethod and boxes the two longs and
      // the boolean.
      return (String)this.ref.invoke(this, getChangeHistoryByGuidMethod, new Object[] { paramString, paramGuid, new Long(paramLong1), new Long(paramLong2), new Boolean(paramBoolean) }, 5531251326480181582L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Example: an int of 2 is boxed as Integer 2 in slot five, between Long values and the Boolean.
   */
  public String getChangeHistory(String paramString, Guid[] paramArrayOfGuid, long paramLong1, long paramLong2, int paramInt, boolean paramBoolean) throws RemoteException {
    try {
      // The overload with a depth-style int. It uses getChangeHistoryByGuidsWithDepthMethod, with
      // the int boxed between the second long and the boolean.
      return (String)this.ref.invoke(this, getChangeHistoryByGuidsWithDepthMethod, new Object[] { paramString, paramArrayOfGuid, new Long(paramLong1), new Long(paramLong2), new Integer(paramInt), new Boolean(paramBoolean) }, -6328940431646243627L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Overload resolution at compile time picks this stub for a Guid[] with no int; the reply is
   * cast to String.
   */
  public String getChangeHistory(String paramString, Guid[] paramArrayOfGuid, long paramLong1, long paramLong2, boolean paramBoolean) throws RemoteException {
    try {
      // The Guid-array overload without the int. It uses getChangeHistoryByGuidsMethod; picking
      // either of the other two fields would send a non-matching hash.
      return (String)this.ref.invoke(this, getChangeHistoryByGuidsMethod, new Object[] { paramString, paramArrayOfGuid, new Long(paramLong1), new Long(paramLong2), new Boolean(paramBoolean) }, 926919513878230401L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Same arguments as the single-Guid getChangeHistory, with the reply cast to ChangeHistory[].
   */
  public ChangeHistory[] getChangeHistoryInJava(String paramString, Guid paramGuid, long paramLong1, long paramLong2, boolean paramBoolean) throws RemoteException {
    try {
      // Mirrors the single-Guid getChangeHistory call but returns ChangeHistory[].
      return (ChangeHistory[])this.ref.invoke(this, getChangeHistoryInJavaByGuidMethod, new Object[] { paramString, paramGuid, new Long(paramLong1), new Long(paramLong2), new Boolean(paramBoolean) }, -8468517412071983893L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Same six arguments as its getChangeHistory twin, returning ChangeHistory[].
   */
  public ChangeHistory[] getChangeHistoryInJava(String paramString, Guid[] paramArrayOfGuid, long paramLong1, long paramLong2, int paramInt, boolean paramBoolean) throws RemoteException {
    try {
      // Mirrors the Guid-array overload with the int, and is paired with its own InJava field.
      return (ChangeHistory[])this.ref.invoke(this, getChangeHistoryInJavaByGuidsWithDepthMethod, new Object[] { paramString, paramArrayOfGuid, new Long(paramLong1), new Long(paramLong2), new Integer(paramInt), new Boolean(paramBoolean) }, 262269031128059129L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Same five arguments as its getChangeHistory twin, returning ChangeHistory[].
   */
  public ChangeHistory[] getChangeHistoryInJava(String paramString, Guid[] paramArrayOfGuid, long paramLong1, long paramLong2, boolean paramBoolean) throws RemoteException {
    try {
      // Mirrors the Guid-array overload without the int.
      return (ChangeHistory[])this.ref.invoke(this, getChangeHistoryInJavaByGuidsMethod, new Object[] { paramString, paramArrayOfGuid, new Long(paramLong1), new Long(paramLong2), new Boolean(paramBoolean) }, -7908613656788055985L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * One String in, a String[] reply out.
   */
  public String[] getClassNames(String paramString) throws RemoteException {
    try {
      return (String[])this.ref.invoke(this, getClassNamesMethod, new Object[] { paramString }, -2080298565577575295L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sends String, Principal and Resource[]; ApiException passes through unwrapped.
   */
  public String[] getDataPermissions(String paramString, Principal paramPrincipal, Resource[] paramArrayOfResource) throws ApiException, RemoteException {
    try {
      // The reply is cast to String[].
      return (String[])this.ref.invoke(this, getDataPermissionsMethod, new Object[] { paramString, paramPrincipal, paramArrayOfResource }, 7617315699116448621L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Example: getDetailsPanel(s, g, 4L) sends {s, g, Long 4} and returns a DetailPanelModel.
   */
  public DetailPanelModel getDetailsPanel(String paramString, Guid paramGuid, long paramLong) throws ApiException, RemoteException {
    try {
      // The three-parameter overload, paired with getDetailsPanelMethod.
      return (DetailPanelModel)this.ref.invoke(this, getDetailsPanelMethod, new Object[] { paramString, paramGuid, new Long(paramLong) }, -5933356190134025187L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Callers that pass a Locale reach this overload; the other exception handling matches the
   * three-parameter form.
   */
  public DetailPanelModel getDetailsPanel(String paramString, Guid paramGuid, long paramLong, Locale paramLocale) throws ApiException, RemoteException {
    try {
      // The Locale overload, paired with getDetailsPanelWithLocaleMethod. The Locale travels last.
      return (DetailPanelModel)this.ref.invoke(this, getDetailsPanelWithLocaleMethod, new Object[] { paramString, paramGuid, new Long(paramLong), paramLocale }, -3502566808527170916L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * One String in; the reply cast to EDMInterface is returned unchanged.
   */
  public EDMInterface getEDM(String paramString) throws RemoteException {
    try {
      // The reply is cast to EDMInterface.
      return (EDMInterface)this.ref.invoke(this, getEDMMethod, new Object[] { paramString }, -8234728766429249093L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sends String, Principal and String[], and returns the Resource[] reply.
   */
  public Resource[] getEntitlements(String paramString, Principal paramPrincipal, String[] paramArrayOfString) throws ApiException, RemoteException {
    try {
      return (Resource[])this.ref.invoke(this, getEntitlementsMethod, new Object[] { paramString, paramPrincipal, paramArrayOfString }, 4271638597902361821L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sends String, Principal and String, and returns the Resource[] reply.
   */
  public Resource[] getEntitlementsForRole(String paramString1, Principal paramPrincipal, String paramString2) throws ApiException, RemoteException {
    try {
      return (Resource[])this.ref.invoke(this, getEntitlementsForRoleMethod, new Object[] { paramString1, paramPrincipal, paramString2 }, -8577981992745571092L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Example: getExtendedAttributeMeta(3L, s) sends {Long 3, s} and returns UserDataMeta[].
   */
  public UserDataMeta[] getExtendedAttributeMeta(long paramLong, String paramString) throws ApiException, RemoteException {
    try {
      // The long is boxed first, then the String, as in the lookup.
      return (UserDataMeta[])this.ref.invoke(this, getExtendedAttributeMetaMethod, new Object[] { new Long(paramLong), paramString }, -6762964081179742124L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Example: getExtendedAttributes(s, 3L, g) sends {s, Long 3, g} and returns AttrNameValue[].
   */
  public AttrNameValue[] getExtendedAttributes(String paramString, long paramLong, Guid paramGuid) throws ApiException, RemoteException {
    try {
      // The long sits in the second slot here, between the String and the Guid.
      return (AttrNameValue[])this.ref.invoke(this, getExtendedAttributesMethod, new Object[] { paramString, new Long(paramLong), paramGuid }, -8387871600855089015L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Returns the free-memory figure from RuntimeStatistics, unboxed from Long.
   */
  public long getFreeMemory() throws RemoteException {
    try {
      // No parameters. The Long result is unboxed.
      return ((Long)this.ref.invoke(this, getFreeMemoryMethod, null, 6800923536074245862L)).longValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sends the String and ViewDefiner, and returns the TopologyGraphModel reply.
   */
  public TopologyGraphModel getGraphView(String paramString, ViewDefiner paramViewDefiner) throws ApiException, RemoteException {
    try {
      // getGraphView and getGraphViewImage take the same arguments and differ in method, hash and
      // return type.
      return (TopologyGraphModel)this.ref.invoke(this, getGraphViewMethod, new Object[] { paramString, paramViewDefiner }, -1175333709175427914L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sends the same pair as getGraphView but returns an ImageStream.
   */
  public ImageStream getGraphViewImage(String paramString, ViewDefiner paramViewDefiner) throws ApiException, RemoteException {
    try {
      return (ImageStream)this.ref.invoke(this, getGraphViewImageMethod, new Object[] { paramString, paramViewDefiner }, -9103680637757716448L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Example: getInventorySummary(false, s) sends {Boolean false, s} and returns a String.
   */
  public String getInventorySummary(boolean paramBoolean, String paramString) throws RemoteException {
    try {
      // The boolean is boxed in the first slot, before the String.
      return (String)this.ref.invoke(this, getInventorySummaryMethod, new Object[] { new Boolean(paramBoolean), paramString }, -4167922710742247820L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Forwards JoinAdmin getLookupAttributes with no arguments.
   */
  public Entry[] getLookupAttributes() throws RemoteException {
    try {
      // No parameters; the reply is cast to Entry[].
      return (Entry[])this.ref.invoke(this, getLookupAttributesMethod, null, -3066153955492126058L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Forwards JoinAdmin getLookupGroups; the String[] reply is returned as sent.
   */
  public String[] getLookupGroups() throws RemoteException {
    try {
      return (String[])this.ref.invoke(this, getLookupGroupsMethod, null, 251476207564230156L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Forwards JoinAdmin getLookupLocators; the LookupLocator[] reply is returned as sent.
   */
  public LookupLocator[] getLookupLocators() throws RemoteException {
    try {
      return (LookupLocator[])this.ref.invoke(this, getLookupLocatorsMethod, null, -34252160162550728L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Returns the maximum-memory figure from RuntimeStatistics.
   */
  public long getMaxMemory() throws RemoteException {
    try {
      // No parameters. The Long result is unboxed, and a null reply throws NullPointerException.
      return ((Long)this.ref.invoke(this, getMaxMemoryMethod, null, 6172588065592396844L)).longValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Example: getMetaData(s, true) sends {s, Boolean true} and returns one ObjectClass.
   */
  public ObjectClass getMetaData(String paramString, boolean paramBoolean) throws ApiException, RemoteException {
    try {
      // The boolean is boxed in the second slot, after the String.
      return (ObjectClass)this.ref.invoke(this, getMetaDataMethod, new Object[] { paramString, new Boolean(paramBoolean) }, -987235948783472664L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * One String in; the reply is returned as a HashMap.
   */
  public HashMap getMetaInfo(String paramString) throws RemoteException {
    try {
      // The reply is cast to the raw HashMap type.
      return (HashMap)this.ref.invoke(this, getMetaInfoMethod, new Object[] { paramString }, 3952550476916908001L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Example: getPropagatedChanges(s, 8L) sends {s, Long 8} and returns a String.
   */
  public String getPropagatedChanges(String paramString, long paramLong) throws RemoteException {
    try {
      // The long is boxed as a Long after the String.
      return (String)this.ref.invoke(this, getPropagatedChangesMethod, new Object[] { paramString, new Long(paramLong) }, 2227576344430275417L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Same pair as getPropagatedChanges, returning ChangeHistory[].
   */
  public ChangeHistory[] getPropagatedChangesInJava(String paramString, long paramLong) throws RemoteException {
    try {
      // Same arguments as getPropagatedChanges; the reply is cast to ChangeHistory[].
      return (ChangeHistory[])this.ref.invoke(this, getPropagatedChangesInJavaMethod, new Object[] { paramString, new Long(paramLong) }, 2943412216169551414L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Three Strings in, a String[] reply out; ApiException passes through unwrapped.
   */
  public String[] getReplacementValues(String paramString1, String paramString2, String paramString3) throws ApiException, RemoteException {
    try {
      return (String[])this.ref.invoke(this, getReplacementValuesMethod, new Object[] { paramString1, paramString2, paramString3 }, -1317006237614070005L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sends String, String and String[], and returns the ResultMetaData reply.
   */
  public ResultMetaData getResultMetaData(String paramString1, String paramString2, String[] paramArrayOfString) throws ApiException, RemoteException {
    try {
      return (ResultMetaData)this.ref.invoke(this, getResultMetaDataMethod, new Object[] { paramString1, paramString2, paramArrayOfString }, 3417831439273898518L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sends String and Principal, and returns the String[] reply; ApiException passes through
   * unwrapped.
   */
  public String[] getRoles(String paramString, Principal paramPrincipal) throws ApiException, RemoteException {
    try {
      return (String[])this.ref.invoke(this, getRolesMethod, new Object[] { paramString, paramPrincipal }, 6947495424512459225L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Same two arguments as getRoles, sent under a different Method and hash.
   */
  public String[] getRuntimeAccess(String paramString, Principal paramPrincipal) throws ApiException, RemoteException {
    try {
      return (String[])this.ref.invoke(this, getRuntimeAccessMethod, new Object[] { paramString, paramPrincipal }, -7608135509002489946L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sends String, Principal and String[], and returns RuntimeAccessDecision[].
   */
  public RuntimeAccessDecision[] getRuntimeAccessDecisions(String paramString, Principal paramPrincipal, String[] paramArrayOfString) throws ApiException, RemoteException {
    try {
      return (RuntimeAccessDecision[])this.ref.invoke(this, getRuntimeAccessDecisionsMethod, new Object[] { paramString, paramPrincipal, paramArrayOfString }, 4793413506307422562L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * One String in; the reply is returned as an ArrayList.
   */
  public ArrayList getTopLevelClasses(String paramString) throws RemoteException {
    try {
      // The reply is cast to a raw ArrayList, so element types are not checked here.
      return (ArrayList)this.ref.invoke(this, getTopLevelClassesMethod, new Object[] { paramString }, 3983076812520635022L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Returns the total-memory figure from RuntimeStatistics.
   */
  public long getTotalMemory() throws RemoteException {
    try {
      // No parameters. The Long result is unboxed.
      return ((Long)this.ref.invoke(this, getTotalMemoryMethod, null, -2682207689535903956L)).longValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sends the String and ViewDefiner, and returns the TopologyTreeModel reply.
   */
  public TopologyTreeModel getTreeView(String paramString, ViewDefiner paramViewDefiner) throws ApiException, RemoteException {
    try {
      return (TopologyTreeModel)this.ref.invoke(this, getTreeViewMethod, new Object[] { paramString, paramViewDefiner }, -6380624927816157102L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Example: insert(a, b, true, g) sends {a, b, Boolean true, g} and returns Guid[].
   */
  public Guid[] insert(String paramString1, String paramString2, boolean paramBoolean, Guid paramGuid) throws DiscoveryInProgressException, RemoteException {
    try {
      // The boolean is boxed as a Boolean in the third slot.
      return (Guid[])this.ref.invoke(this, insertMethod, new Object[] { paramString1, paramString2, new Boolean(paramBoolean), paramGuid }, -230221879296067045L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * One String in; the Boolean reply is unboxed, and ApiException passes through unwrapped.
   */
  public boolean isECMDB(String paramString) throws ApiException, RemoteException {
    try {
      // The Boolean result is unboxed. A null reply throws NullPointerException.
      return ((Boolean)this.ref.invoke(this, isECMDBMethod, new Object[] { paramString }, -2588587785019933899L)).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Example: login(1L, 2L) sends {Long 1, Long 2} and returns the String reply.
   */
  public String login(long paramLong1, long paramLong2) throws RemoteException {
    try {
      // The overload with two longs, paired with loginByIdsMethod. Both values are boxed as Long.
      return (String)this.ref.invoke(this, loginByIdsMethod, new Object[] { new Long(paramLong1), new Long(paramLong2) }, 1069470657290979712L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Returns the String reply; only RemoteException is declared.
   */
  public String login(ApiPrincipal paramApiPrincipal, String paramString, long paramLong) throws RemoteException {
    try {
      // The ApiPrincipal overload, paired with loginWithPrincipalMethod. The long is boxed last.
      return (String)this.ref.invoke(this, loginWithPrincipalMethod, new Object[] { paramApiPrincipal, paramString, new Long(paramLong) }, -912033753628571789L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Returns the String reply; example: login(a, b, c, 60L) sends {a, b, c, Long 60}.
   */
  public String login(String paramString1, String paramString2, String paramString3, long paramLong) throws RemoteException {
    try {
      // The three-String overload, paired with loginWithCredentialsMethod. The long is boxed last.
      return (String)this.ref.invoke(this, loginWithCredentialsMethod, new Object[] { paramString1, paramString2, paramString3, new Long(paramLong) }, -2936824630595523511L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sends one String and discards the reply.
   */
  public void logout(String paramString) throws RemoteException {
    try {
      this.ref.invoke(this, logoutMethod, new Object[] { paramString }, 1391806347845084822L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Both Entry arrays travel by position, with the first argument in slot one.
   */
  public void modifyLookupAttributes(Entry[] paramArrayOfEntry1, Entry[] paramArrayOfEntry2) throws RemoteException {
    try {
      this.ref.invoke(this, modifyLookupAttributesMethod, new Object[] { paramArrayOfEntry1, paramArrayOfEntry2 }, 2468085044107373363L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Example: nextDataResult(s, 0, 25, 1) sends {s, Integer 0, Integer 25, Integer 1}.
   */
  public ModelObject[] nextDataResult(String paramString, int paramInt1, int paramInt2, int paramInt3) throws ObjectNotExistsException, RemoteException {
    try {
      // The three ints are boxed in order after the String.
      return (ModelObject[])this.ref.invoke(this, nextDataResultMethod, new Object[] { paramString, new Integer(paramInt1), new Integer(paramInt2), new Integer(paramInt3) }, 908264982453621689L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ObjectNotExistsException objectNotExistsException) {
      // ObjectNotExistsException is rethrown as is.
      throw objectNotExistsException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * One String in, a String reply out.
   */
  public String nextXML(String paramString) throws DiscoveryInProgressException, RemoteException {
    try {
      return (String)this.ref.invoke(this, nextXMLMethod, new Object[] { paramString }, -1650828238185177191L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Returns the unboxed Boolean; a transport failure surfaces as RemoteException rather than as
   * false.
   */
  public boolean ping() throws RemoteException {
    try {
      // No parameters. The Boolean result is unboxed.
      return ((Boolean)this.ref.invoke(this, pingMethod, null, 587447140426392889L)).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * No arguments; ApiException passes through unwrapped.
   */
  public void processChanges() throws ApiException, RemoteException {
    try {
      // No parameters, so null is passed for the argument array.
      this.ref.invoke(this, processChangesMethod, null, -4326942509725240905L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * No arguments; the reply is discarded, and ApiException passes through unwrapped.
   */
  public void rebuildTopology() throws ApiException, RemoteException {
    try {
      this.ref.invoke(this, rebuildTopologyMethod, null, -3383379824150572390L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sends a String and a Locale and discards the reply.
   */
  public void registerLocale(String paramString, Locale paramLocale) throws RemoteException {
    try {
      this.ref.invoke(this, registerLocaleMethod, new Object[] { paramString, paramLocale }, 3851181382670724865L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sends the same five arguments that addArrayElements would send.
   */
  public void removeArrayElements(String paramString1, Guid paramGuid1, String paramString2, Guid[] paramArrayOfGuid, Guid paramGuid2) throws RemoteException {
    try {
      this.ref.invoke(this, removeArrayElementsMethod, new Object[] { paramString1, paramGuid1, paramString2, paramArrayOfGuid, paramGuid2 }, 8752747726384217208L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Example: removeExtendedAttributeMeta(a, 9L, b, g) sends {a, Long 9, b, g}.
   */
  public void removeExtendedAttributeMeta(String paramString1, long paramLong, String paramString2, Guid paramGuid) throws ApiException, RemoteException {
    try {
      // The long is boxed in the second slot, matching the lookup for removeExtendedAttributeMeta.
      this.ref.invoke(this, removeExtendedAttributeMetaMethod, new Object[] { paramString1, new Long(paramLong), paramString2, paramGuid }, -7870546230964109552L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sends one String[] to JoinAdmin removeLookupGroups.
   */
  public void removeLookupGroups(String[] paramArrayOfString) throws RemoteException {
    try {
      this.ref.invoke(this, removeLookupGroupsMethod, new Object[] { paramArrayOfString }, 838483172169936249L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sends one LookupLocator[] to JoinAdmin removeLookupLocators.
   */
  public void removeLookupLocators(LookupLocator[] paramArrayOfLookupLocator) throws RemoteException {
    try {
      this.ref.invoke(this, removeLookupLocatorsMethod, new Object[] { paramArrayOfLookupLocator }, -4444041175166262018L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sends the same four arguments that assignPersonInRoleToAccessCollection would send;
   * ApiException passes through unwrapped.
   */
  public void removePersonInRoleToAccessCollection(String paramString, Person paramPerson, Role paramRole, Guid[] paramArrayOfGuid) throws ApiException, RemoteException {
    try {
      this.ref.invoke(this, removePersonInRoleToAccessCollectionMethod, new Object[] { paramString, paramPerson, paramRole, paramArrayOfGuid }, 7495006512209680291L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sends the listener and discards the reply.
   */
  public void removeRemoteListener(RemoteEventListener paramRemoteEventListener) throws RemoteException {
    try {
      this.ref.invoke(this, removeRemoteListenerMethod, new Object[] { paramRemoteEventListener }, 8225669905164818411L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Forwards Pingable restart with no arguments.
   */
  public void restart() throws RemoteException {
    try {
      // No parameters; passes null like ping and shutdown.
      this.ref.invoke(this, restartMethod, null, -2563244869731757367L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sends one String; ApiException passes through unwrapped.
   */
  public void rollback(String paramString) throws ApiException, RemoteException {
    try {
      this.ref.invoke(this, rollbackMethod, new Object[] { paramString }, 5718199897086415831L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sends the String and the String array in that order.
   */
  public void setAnchorHosts(String paramString, String[] paramArrayOfString) throws RemoteException {
    try {
      this.ref.invoke(this, setAnchorHostsMethod, new Object[] { paramString, paramArrayOfString }, 1935549619253545596L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Example: setAnchorPort(s, 8080) sends {s, Integer 8080}.
   */
  public void setAnchorPort(String paramString, int paramInt) throws RemoteException {
    try {
      // The int is boxed as an Integer after the String.
      this.ref.invoke(this, setAnchorPortMethod, new Object[] { paramString, new Integer(paramInt) }, -3493654973043147783L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sends a String and an AuthMap and discards the reply.
   */
  public void setAuthMap(String paramString, AuthMap paramAuthMap) throws RemoteException {
    try {
      this.ref.invoke(this, setAuthMapMethod, new Object[] { paramString, paramAuthMap }, -8951370262470624908L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Example: setExtendedAttributes(s, 3L, g, attrs) sends {s, Long 3, g, attrs}.
   */
  public void setExtendedAttributes(String paramString, long paramLong, Guid paramGuid, AttrNameValue[] paramArrayOfAttrNameValue) throws ApiException, RemoteException {
    try {
      // The long is boxed second, before the Guid and the AttrNameValue array.
      this.ref.invoke(this, setExtendedAttributesMethod, new Object[] { paramString, new Long(paramLong), paramGuid, paramArrayOfAttrNameValue }, 8452779537376548586L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sends one String[] to JoinAdmin setLookupGroups.
   */
  public void setLookupGroups(String[] paramArrayOfString) throws RemoteException {
    try {
      this.ref.invoke(this, setLookupGroupsMethod, new Object[] { paramArrayOfString }, 4773486190817653271L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sends one LookupLocator[] to JoinAdmin setLookupLocators.
   */
  public void setLookupLocators(LookupLocator[] paramArrayOfLookupLocator) throws RemoteException {
    try {
      this.ref.invoke(this, setLookupLocatorsMethod, new Object[] { paramArrayOfLookupLocator }, -435475758538673208L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Forwards Pingable shutdown with a null argument array.
   */
  public void shutdown() throws RemoteException {
    try {
      this.ref.invoke(this, shutdownMethod, null, -7207851917985848402L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Example: startBulkload(4L) sends {Long 4} and returns the long the server replies with.
   */
  public long startBulkload(long paramLong) throws ApiException, ResourceInUseException, RemoteException {
    try {
      // The long argument and the long result are both boxed, and the result is unboxed on return.
      return ((Long)this.ref.invoke(this, startBulkloadMethod, new Object[] { new Long(paramLong) }, 1983643847030863110L)).longValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (ApiException apiException) {
      throw apiException;
    } catch (ResourceInUseException resourceInUseException) {
      // ResourceInUseException is declared here, so it is rethrown as is after ApiException.
      throw resourceInUseException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sends the two Strings with the array between them, and discards the reply.
   */
  public void startDiscovery(String paramString1, String[] paramArrayOfString, String paramString2) throws DiscoveryInProgressException, RemoteException {
    try {
      // The String array sits between the two String arguments.
      this.ref.invoke(this, startDiscoveryMethod, new Object[] { paramString1, paramArrayOfString, paramString2 }, -6800405780877708882L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sends two Strings in order and discards the reply.
   */
  public void startExport(String paramString1, String paramString2) throws RemoteException {
    try {
      this.ref.invoke(this, startExportMethod, new Object[] { paramString1, paramString2 }, 8665410836018234120L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sends one String and discards the reply.
   */
  public void startImport(String paramString) throws RemoteException {
    try {
      this.ref.invoke(this, startImportMethod, new Object[] { paramString }, -6488162113317024973L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * One String in, a String reply out.
   */
  public String status(String paramString) throws RemoteException {
    try {
      return (String)this.ref.invoke(this, statusMethod, new Object[] { paramString }, 1923796253558461115L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sends one String and discards the reply.
   */
  public void stopExport(String paramString) throws RemoteException {
    try {
      this.ref.invoke(this, stopExportMethod, new Object[] { paramString }, -9178504668661815567L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Example: stopImport(s, false) sends {s, Boolean false}.
   */
  public void stopImport(String paramString, boolean paramBoolean) throws RemoteException {
    try {
      // The boolean is boxed as a Boolean after the String.
      this.ref.invoke(this, stopImportMethod, new Object[] { paramString, new Boolean(paramBoolean) }, 6117647637433844186L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sends one String, the same key registerLocale takes first.
   */
  public void unregisterLocale(String paramString) throws RemoteException {
    try {
      this.ref.invoke(this, unregisterLocaleMethod, new Object[] { paramString }, -5036703131718977402L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Sends String, ModelObject[] and Guid, and returns the Guid[] reply.
   */
  public Guid[] update(String paramString, ModelObject[] paramArrayOfModelObject, Guid paramGuid) throws DiscoveryInProgressException, RemoteException {
    try {
      // The reply is cast to Guid[]; a null reply stays null.
      return (Guid[])this.ref.invoke(this, updateMethod, new Object[] { paramString, paramArrayOfModelObject, paramGuid }, -4839348834939884324L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Same three arguments as update, sent under the updateMerge Method and hash.
   */
  public Guid[] updateMerge(String paramString, ModelObject[] paramArrayOfModelObject, Guid paramGuid) throws DiscoveryInProgressException, RemoteException {
    try {
      // Same arguments and reply as update.
      return (Guid[])this.ref.invoke(this, updateMergeMethod, new Object[] { paramString, paramArrayOfModelObject, paramGuid }, -1303410529920482279L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
}
