/*
 * Collects, as String constants on one interface, two kinds of identifiers: fully qualified class
 * names under com.seldelor.proxy.clientproxy.server, most ending in ProxyCommand, and short
 * camel-case operation names. The two kinds are interleaved rather than grouped, so a class-name
 * constant can appear between operation names further down. As interface fields, every constant is
 * implicitly public, static and final whether or not those words are written. A class implementing
 * the interface can refer to them without qualification.
 */
package com.seldelor.proxy.clientproxy.common;

/**
 * Each field is a compile-time constant, so the Java compiler copies its text into every class
 * that uses it; after changing a value, recompile all those classes or they keep the old text.
 */
public interface ClientProxyConstants
{
  /**
   * These class names are plain strings, so the compiler never checks them: renaming or moving a
   * class in server.action leaves the matching value pointing at a name that no longer exists
   * until it is edited by hand.
   */
  public static final String DISCOVER_COMMAND          = "com.seldelor.proxy.clientproxy.server.action.DiscoverProxyCommand";
  /**
   * This value ends in GatherData with no ProxyCommand suffix, so class-name values cannot be
   * produced by adding a fixed suffix to a base name.
   */
  public static final String GATHER_DATA_COMMAND       = "com.seldelor.proxy.clientproxy.server.action.GatherData";
  public static final String GRAPH_COMMAND             = "com.seldelor.proxy.clientproxy.server.action.GraphProxyCommand";
  public static final String AUTH_COMMAND              = "com.seldelor.proxy.clientproxy.server.action.AuthProxyCommand";
  /**
   * The value names HierProxyCommand, not anything called Tree; search for the value, not the
   * constant name, to find the class.
   */
  public static final String TREE_COMMAND              = "com.seldelor.proxy.clientproxy.server.action.HierProxyCommand";
  /**
   * APPLICATION_COMMAND and BUSINESS_SERVICE_COMMAND hold exactly the same string, ending in
   * BusinessServiceProxyCommand, so equals between them is true and anything keyed on the value
   * cannot tell the two constants apart.
   */
  public static final String APPLICATION_COMMAND       = "com.seldelor.proxy.clientproxy.server.action.BusinessServiceProxyCommand";
  public static final String BUSINESS_SERVICE_COMMAND  = "com.seldelor.proxy.clientproxy.server.action.BusinessServiceProxyCommand";
  public static final String MODEL_OBJECT_COMMAND      = "com.seldelor.proxy.clientproxy.server.action.ModelObjectProxyCommand";
  public static final String VERSION_COMMAND           = "com.seldelor.proxy.clientproxy.server.action.VersionProxyCommand";
  public static final String DEPENDENCY_COMMAND        = "com.seldelor.proxy.clientproxy.server.action.DependencyProxyCommand";
  public static final String ANCHOR_HOST_COMMAND       = "com.seldelor.proxy.clientproxy.server.action.AnchorHostProxyCommand";
  public static final String CHANGE_HISTORY_COMMAND    = "com.seldelor.proxy.clientproxy.server.action.ChangeHistoryProxyCommand";
  public static final String CUSTOM_SERVER_COMMAND     = "com.seldelor.proxy.clientproxy.server.action.CustomServerProxyCommand";
  public static final String STATE_MANAGER_COMMAND     = "com.seldelor.proxy.clientproxy.server.action.StateManagerProxyCommand";
  public static final String PREFERENCE_COMMAND        = "com.seldelor.proxy.clientproxy.server.action.PreferenceProxyCommand";
  public static final String CUSTOM_VIEWS_COMMAND      = "com.seldelor.proxy.clientproxy.server.action.CustomViewsProxyCommand";
  public static final String SCOPE_COMMAND             = "com.seldelor.proxy.clientproxy.server.action.ScopeProxyCommand";
  public static final String CROSS_TIER_COMMAND        = "com.seldelor.proxy.clientproxy.server.action.CrossTierProxyCommand";
  /**
   * The value names BridgeReportProxyCommand, so the word Switch from the constant name does not
   * appear in the class name.
   */
  public static final String SWITCH_REPORT_COMMAND     = "com.seldelor.proxy.clientproxy.server.action.BridgeReportProxyCommand";
  public static final String GROUP_COMMAND             = "com.seldelor.proxy.clientproxy.server.action.GroupProxyCommand";
  public static final String EXTENDED_ATTRIBUTES_COMMAND = "com.seldelor.proxy.clientproxy.server.action.ExtendedAttributesProxyCommand";
  /**
   * ACCESS_COMMAND closes the first run of class names; the remaining class-name constants (QUERY,
   * DETAIL, the two inventory report classes, INVENTORY_REPORT, DELETE, COMPARE and PROVISION) are
   * scattered among the operation names below.
   */
  public static final String ACCESS_COMMAND            = "com.seldelor.proxy.clientproxy.server.action.AccessProxyCommand";

  /**
   * Operation names start here. Most values are the constant name turned into camel case, for
   * example GET_SCHEDULE_LIST gives getScheduleList, but several differ, so read the value itself
   * instead of deriving it from the name.
   */
  public static final String FETCH_MORE_DATA = "fetchMoreData";
  /**
   * Some values are prefixes of others, such as getObject of getObjects and removeObject of
   * removeObjectById, so only a whole-string comparison tells them apart.
   */
  public static final String GET_OBJECT = "getObject";
  public static final String GET_OBJECTS = "getObjects";
  public static final String GET_ADMIN_INFO = "getAdminInfo";
  public static final String WRITE_ADMIN_INFO = "writeAdminInfo";
  public static final String DELETE_OBJECT = "deleteObject";
  public static final String GET_ALL_OBJECTS = "getAllObjects";
  public static final String GET_SCHEDULE_LIST = "getScheduleList";
  public static final String ADD_SCHEDULE = "addSchedule";
  public static final String GET_SCHEDULE = "getSchedule";
  public static final String CONVERT_TO_IPSET = "convertToIpSet";
  public static final String DELETE_SCHEDULE = "deleteSchedule";
  public static final String INIT_DISCOVERY = "initDiscovery";
  public static final String GET_STATUS = "getStatus";
  public static final String GET_DISCOVERY_RUN_STATE = "getDiscoveryRunState";
  public static final String ABORT_DISCOVERY = "abortDiscovery";
  public static final String REFRESH_DISCOVERY = "refreshDiscovery";
  public static final String GET_GRAPH_VIEW =  "getGraphView";
  /**
   * The value is getDiscoverManagerCertificate, not getCertificate; the constant name drops the
   * DiscoverManager part.
   */
  public static final String GET_CERTIFICATE =  "getDiscoverManagerCertificate";
  public static final String SET_AUTH =  "setAuth";
  public static final String GET_AUTH =  "getAuth";
  public static final String GET_HIER_TREE =  "getHierTree";
  /**
   * Application, business-service and contact names use define, remove, get and update verbs
   * rather than add, so they do not line up with the addObject or addVersion style used further
   * down.
   */
  public static final String DEFINE_APPLICATION =  "defineApplication";
  public static final String REMOVE_APPLICATION =  "removeApplication";
  public static final String GET_APPLICATION =  "getApplication";
  public static final String DEFINE_BUSINESS_SERVICE =  "defineBusinessService";
  public static final String REMOVE_BUSINESS_SERVICE =  "removeBusinessService";
  public static final String GET_BUSINESS_SERVICE =  "getBusinessService";
  public static final String UPDATE_BUSINESS_SERVICE =  "updateBusinessService";
  public static final String UPDATE_APPLICATION =  "updateApplication";
  public static final String DEFINE_CONTACT =  "defineContact";
  public static final String REMOVE_CONTACT =  "removeContact";
  public static final String UPDATE_CONTACT =  "updateContact";
  public static final String GET_BUSINESS_SERVICE_SPEC =  "getBusinessServiceSpec";
  public static final String GET_APPLICATION_SPEC =  "getApplicationSpec";
  public static final String GET_CONTACT =  "getContact";
  public static final String ADD_OBJECT = "addObject";
  public static final String REMOVE_OBJECT = "removeObject";
  public static final String REMOVE_OBJECT_BY_ID = "removeObjectById";
  public static final String ADD_VERSION = "addVersion";
  public static final String GET_VERSION_LIST = "getVersionList";
  public static final String REMOVE_VERSION = "removeVersion";
  public static final String SET_ANCHOR_HOSTS = "setAnchorHosts";
  public static final String GET_ANCHOR_HOSTS = "getAnchorHosts";
  public static final String SET_ANCHOR_PORT = "setAnchorPort";
  public static final String GET_ANCHOR_PORT = "getAnchorPort";
  /**
   * SET_ANCHOR_SCOPES holds setScopes, which differs from SET_SCOPE's setScope only by the final
   * s, while its getter counterpart is getAnchorScopes; using the wrong one of the two setters
   * still compiles.
   */
  public static final String SET_ANCHOR_SCOPES = "setScopes";
  public static final String GET_ANCHOR_SCOPES = "getAnchorScopes";
  /**
   * Gateway hosts and scopes have separate getter values but only one setter value, setGateways.
   */
  public static final String GET_GATEWAY_HOSTS =  "getGatewayHosts";
  public static final String GET_GATEWAY_SCOPES = "getGatewayScopes";
  public static final String SET_GATEWAYS = "setGateways";
  public static final String DEFINE_DEPENDENCY = "defineDependency";
  public static final String GET_DEPENDENCY = "getDependency";
  public static final String GET_TYPES =  "getTypes";
  public static final String GET_OBJECT_CHANGE_HISTORY = "getObjectChangeHistory";
  public static final String ADD_APP_SERVER_CLUSTER = "addAppServerCluster";
  /**
   * A class-name constant placed among operation names; the find, query and saved-query operation
   * names follow it.
   */
  public static final String QUERY_COMMAND = "com.seldelor.proxy.clientproxy.server.action.QueryProxyCommand";
  public static final String FIND = "find";
  public static final String QUERY = "query";
  public static final String GET_QUERIES = "getQueries";
  public static final String SAVE_QUERY = "saveQuery";
  public static final String DELETE_QUERY = "deleteQuery";
  public static final String GET_QUERY_FILTER = "getQueryFilter";
  /**
   * Another class-name constant among operation names, pointing at DetailTableProxyCommand;
   * GET_DETAIL_DATA follows it directly.
   */
  public static final String DETAIL_COMMAND = "com.seldelor.proxy.clientproxy.server.action.DetailTableProxyCommand";
  public static final String GET_DETAIL_DATA = "getDetailData";
  public static final String GET_CLUSTER_COMPONENTS = "getClusterComponents";
  public static final String GET_BUSINESS_SERVICE_COMPONENTS = "getBusinessServiceComponents";
  public static final String GET_APPLICATION_COMPONENTS = "getApplicationComponents";
  public static final String GET_INVENTORY_REPORT = "getInventoryReport";
  /**
   * The two report class names sit one package deeper, under server.action.report.application and
   * server.action.report.businessservice, unlike the command classes directly in server.action.
   */
  public static final String APPLICATION_INVENTORY_REPORT = "com.seldelor.proxy.clientproxy.server.action.report.application.ApplicationInventoryReport";
  public static final String BUSINESS_SERVICE_INVENTORY_REPORT = "com.seldelor.proxy.clientproxy.server.action.report.businessservice.BusinessServiceInventoryReport";
  public static final String GET_VLAN_PORTS = "getVlanPorts";
  /**
   * INVENTORY_REPORT_COMMAND names a command class in server.action, separate from the two report
   * classes just above, while GET_INVENTORY_REPORT is an operation name, not a class.
   */
  public static final String INVENTORY_REPORT_COMMAND = "com.seldelor.proxy.clientproxy.server.action.InventoryReportProxyCommand";
  public static final String DELETE_COMMAND = "com.seldelor.proxy.clientproxy.server.action.DeleteProxyCommand";
  public static final String GET_CHANGE_HISTORY = "getChangeHistory";
  public static final String GET_CHANGE_SUMMARY = "getChangeSummary";
  public static final String GET_OBJECT_VERSIONS = "getObjectVersions";
  /**
   * COMPARE_COMMAND is a class name; COMPARE, right below it, is the operation name compare.
   */
  public static final String COMPARE_COMMAND = "com.seldelor.proxy.clientproxy.server.action.CompareProxyCommand";
  public static final String COMPARE = "compare";
  /**
   * General template names and application-template names are parallel sets whose values differ
   * only by the Application infix, for example getTemplate and getApplicationTemplate; only
   * general templates have an ordering setter.
   */
  public static final String GET_TEMPLATES = "getTemplates";
  public static final String ADD_TEMPLATE = "addTemplate";
  public static final String DELETE_TEMPLATE = "deleteTemplate";
  public static final String GET_TEMPLATE = "getTemplate";
  public static final String SAVE_TEMPLATE = "saveTemplate";
  public static final String SET_TEMPLATES = "setTemplates";
  public static final String SET_TEMPLATE_ORDERING = "setTemplateOrdering";
  public static final String GET_APPLICATION_TEMPLATES = "getApplicationTemplates";
  public static final String ADD_APPLICATION_TEMPLATE = "addApplicationTemplate";
  public static final String DELETE_APPLICATION_TEMPLATE = "deleteApplicationTemplate";
  public static final String GET_APPLICATION_TEMPLATE = "getApplicationTemplate";
  public static final String SET_APPLICATION_TEMPLATES = "setApplicationTemplates";
  public static final String SAVE_APPLICATION_TEMPLATE = "saveApplicationTemplate";
  public static final String SYNCHRONIZE_STATE_MANAGER = "synchronizeStateManager";
  public static final String GET_USER_PREFERENCE = "getUserPreference";
  public static final String SET_USER_PREFERENCE = "setUserPreference";
  public static final String ADD_CUSTOM_VIEW = "addCustomView";
  public static final String DELETE_CUSTOM_VIEW = "deleteCustomView";
  public static final String GET_CUSTOM_VIEWS = "getCustomViews";
  public static final String GET_CUSTOM_VIEW = "getCustomView";
  public static final String GET_SCOPE_SETS = "getScopeSets";
  public static final String SET_SCOPE = "setScope";
  public static final String GET_SCOPE = "getScope";
  public static final String RENAME_SCOPE = "renameScope";
  public static final String DELETE_SCOPE = "deleteScope";
  /**
   * getModelObjects and getModelObject differ only by the final s, like getObjects and getObject
   * earlier.
   */
  public static final String GET_MODEL_OBJECTS = "getModelObjects";
  public static final String GET_MODEL_OBJECT = "getModelObject";
  public static final String DO_DISCOVERY = "doDiscovery";
  public static final String GET_PREVIOUS_DISCOVERY_RUNS = "getPreviousDiscoveryRuns";
  public static final String GET_DISCOVERY_RUN = "getDiscoveryRun";
  public static final String CLEAR_DYNAMIC_TOPOLOGY = "clearDynamicTopology";
  public static final String GET_OBSOLETE_OBJECTS = "getObsoleteObjects";
  public static final String GET_OBSOLETE_OBJECTS_BASED_ON_ID = "getObsoleteObjectsBasedOnId";
  public static final String GET_APPLICATION_DRIFT = "getApplicationDrift";
  /**
   * The value keeps the spelling Propogation, same as the constant; changing the text changes what
   * every class using the constant receives once recompiled.
   */
  public static final String EXPLAIN_PROPOGATION = "explainPropogation";
  public static final String CLEAR_EVENT = "clearEvent";
  public static final String GET_EVENT_HISTORY = "getEventHistory";
  public static final String GET_TREE_NODES = "getTreeNodes";
  public static final String GET_HOST = "getHost";
  public static final String GET_APPLICATION_DEPENDENCIES = "getApplicationDependencies";
  public static final String GET_SOFTWARE_DEPENDENCIES = "getSoftwareDependencies";
  public static final String GET_PHYSICAL_DEPENDENCIES = "getPhysicalDependencies";
  public static final String GET_HOST_NAME = "getHostName";
  public static final String GET_FORWARD_DNS_LOOKUP = "getForwardDNSLookup";
  public static final String GET_VLANS_FOR_BRIDGE_PORTS = "getVlansForBridgePorts";
  public static final String GET_ALL_ROLES = "getAllRoles";
  public static final String GET_ROLE_GROUPS = "getRoleGroups";
  public static final String ADD_ROLE = "addRole";
  public static final String REMOVE_ROLE = "removeRole";
  public static final String GET_ALL_GROUPS = "getAllGroups";
  public static final String GET_GROUP_COMPONENTS = "getGroupComponents";
  public static final String ADD_GROUP = "addGroup";
  public static final String REMOVE_GROUP = "removeGroup";
  /**
   * The constant is written REMOVEFROM_GROUP with no underscore between REMOVE and FROM, while the
   * value is removeFromGroup; search for the exact constant name.
   */
  public static final String REMOVEFROM_GROUP = "removeFromGroup";
  public static final String UPDATE_GROUP = "updateGroup";
  public static final String GET_ACCESS = "getAccess";
  public static final String DEFINE_EXTENDED_ATTRIBUTE_META = "defineExtendedAttributeMeta";
  public static final String GET_EXTENDED_ATTRIBUTE_META = "getExtendedAttributeMeta";
  public static final String GET_EXTENDED_ATTRIBUTES = "getExtendedAttributes";
  public static final String SET_EXTENDED_ATTRIBUTES = "setExtendedAttributes";
  public static final String REMOVE_EXTENDED_ATTRIBUTE_META = "removeExtendedAttributeMeta";
  /**
   * PROVISION_COMMAND is the only class name in server.provision.action rather than server.action.
   */
  public static final String PROVISION_COMMAND = "com.seldelor.proxy.clientproxy.server.provision.action.ProvisionProxyCommand";

  /**
   * Application-definition names come in five: add, remove, update, a singular get and a plural
   * get; the deployment-plan block below repeats the same five verbs.
   */
  public static final String ADD_APPLICATION_DEFINITION = "addApplicationDefinition";
  public static final String REMOVE_APPLICATION_DEFINITION = "removeApplicationDefinition";
  public static final String UPDATE_APPLICATION_DEFINITION = "updateApplicationDefinition";
  public static final String GET_APPLICATION_DEFINITION = "getApplicationDefinition";
  public static final String GET_APPLICATION_DEFINITIONS = "getApplicationDefinitions";

  public static final String ADD_APPLICATION_DEPLOYMENT_PLAN = "addApplicationDeploymentPlan";
  public static final String REMOVE_APPLICATION_DEPLOYMENT_PLAN = "removeApplicationDeploymentPlan";
  public static final String UPDATE_APPLICATION_DEPLOYMENT_PLAN = "updateApplicationDeploymentPlan";
  public static final String GET_APPLICATION_DEPLOYMENT_PLAN = "getApplicationDeploymentPlan";
  public static final String GET_APPLICATION_DEPLOYMENT_PLANS = "getApplicationDeploymentPlans";

  /**
   * Workflow, plan, simulation and task operation names share this block; ABORT_SIMULATION sits
   * between ADD_WORKFLOW and REMOVE_WORKFLOW, inside the otherwise grouped workflow names.
   */
  public static final String ADD_WORKFLOW = "addWorkflow";
  public static final String ABORT_SIMULATION = "abortSimulation";
  public static final String REMOVE_WORKFLOW = "removeWorkflow";
  public static final String UPDATE_WORKFLOW = "updateWorkflow";
  public static final String GET_WORKFLOW = "getWorkflow";
  public static final String GET_WORKFLOWS = "getWorkflows";
  public static final String EXECUTE_PLAN = "executePlan";
  public static final String SIMULATE_PLAN = "simulatePlan";
  /**
   * GENERATE_PLAN holds generateWorkflow, not generatePlan, unlike EXECUTE_PLAN and SIMULATE_PLAN,
   * whose values end in Plan.
   */
  public static final String GENERATE_PLAN = "generateWorkflow";
  public static final String RESERVE_DEF_IDS = "reserveDefIds";
  public static final String GET_PROPAGATED_CHANGES = "getPropagatedChanges";
  public static final String ACTIVATE_TASK = "activateTask";
  public static final String COMPLETE_TASK = "completeTask";
  public static final String GET_TASK = "getTask";

  /**
   * Site, deployment and switch-to-application lookups; GET_DEPLOYMENT and GET_DEPLOYMENTS differ
   * only by the final s.
   */
  public static final String GET_SITE = "getSite";
  public static final String GET_DEPLOYMENT = "getDeployment";
  public static final String GET_DEPLOYMENTS = "getDeployments";
  public static final String GET_APPS_FOR_SWITCH = "getAppsForSwitch";
  public static final String GET_DEVICES_FOR_APP = "getDevicesForApp";
  /**
   * These values shorten business service to Biz, as in getBizServicesForSwitch, whereas earlier
   * values spell out BusinessService.
   */
  public static final String GET_BIZ_SERVICES_FOR_SWITCH = "getBizServicesForSwitch";
  public static final String GET_DEVICES_FOR_BIZ_SERVICE = "getDevicesForBizService";
  public static final String SEARCH_TARGET = "searchTarget";
  public static final String GET_IP_DEVICES_FOR_SWITCH = "getIpDevicesForSwitch";

  /**
   * GET_WORKFLOW_RUNTIME stands alone after a blank line, apart from GET_WORKFLOW and
   * GET_WORKFLOWS in the workflow block.
   */
  public static final String GET_WORKFLOW_RUNTIME = "getWorkflowRuntime";

}
