/*
 * Maps a model object's class name, subtype and collation type to one of three things: a graph
 * node with its layer number, a display name, or a tree icon key. Each comes back in a NodeInfo,
 * and the rtn constant decides which field is filled. The main lookup walks one ordered if-else
 * chain, so the first matching branch wins: AppServer types with a template icon first, then exact
 * class names, then assignability tests, then a generic fallback. Template icons come from the
 * static templateList, and getPreference reads the static userPreference; both must be set through
 * their setters first. getSubType and getCollationType build the lookup's input strings from a
 * ModelObject.
 */
package com.seldelor.visual.graph.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.model.gui.preferences.Preference;
import com.seldelor.platform.model.gui.preferences.UserPreference;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.proxy.common.ModelObjectLite;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.node.ActiveDirectoryServiceNode2;
import com.seldelor.visual.graph.node.ApacheWebServerNode2;
import com.seldelor.visual.graph.node.BusinessApplicationNode2;
import com.seldelor.visual.graph.node.CollectionNode2;
import com.seldelor.visual.graph.node.ComputerSystemNode2;
import com.seldelor.visual.graph.node.CustomApplicationServerNode2;
import com.seldelor.visual.graph.node.CustomDatabaseServerNode2;
import com.seldelor.visual.graph.node.CustomJ2EEApplicationServerNode2;
import com.seldelor.visual.graph.node.CustomWebServerNode2;
import com.seldelor.visual.graph.node.DNSServiceNode2;
import com.seldelor.visual.graph.node.DarwinComputerSystemNode2;
import com.seldelor.visual.graph.node.Db2InstanceNode2;
import com.seldelor.visual.graph.node.DominoClusterNode2;
import com.seldelor.visual.graph.node.DominoServerNode2;
import com.seldelor.visual.graph.node.DosComputerSystemNode2;
import com.seldelor.visual.graph.node.EmptyClusterNode2;
import com.seldelor.visual.graph.node.FirewallNode2;
import com.seldelor.visual.graph.node.FreeBSDComputerSystemNode2;
import com.seldelor.visual.graph.node.GenericNode2;
import com.seldelor.visual.graph.node.HPUXComputerSystemNode2;
import com.seldelor.visual.graph.node.IBMAIXComputerSystemNode2;
import com.seldelor.visual.graph.node.IPSubnetNode2;
import com.seldelor.visual.graph.node.J2EEApplicationServerClusterNode2;
import com.seldelor.visual.graph.node.JBossClusterNode2;
import com.seldelor.visual.graph.node.JBossJ2EEServerNode2;
import com.seldelor.visual.graph.node.JavaApplicationServerNode2;
import com.seldelor.visual.graph.node.LDAPServiceNode2;
import com.seldelor.visual.graph.node.LINUXComputerSystemNode2;
import com.seldelor.visual.graph.node.LegacySystemNode2;
import com.seldelor.visual.graph.node.LoadBalancerNode2;
import com.seldelor.visual.graph.node.LparComputerSystemNode2;
import com.seldelor.visual.graph.node.ManualApplicationServerNode2;
import com.seldelor.visual.graph.node.ManualComputerSystemNode2;
import com.seldelor.visual.graph.node.ManualDatabaseServerNode2;
import com.seldelor.visual.graph.node.ManualFirewallNode2;
import com.seldelor.visual.graph.node.ManualJ2EEApplicationServerClusterNode2;
import com.seldelor.visual.graph.node.ManualJ2EEApplicationServerNode2;
import com.seldelor.visual.graph.node.ManualLoadBalancerNode2;
import com.seldelor.visual.graph.node.ManualOtherServerClusterNode2;
import com.seldelor.visual.graph.node.ManualRouterNode2;
import com.seldelor.visual.graph.node.ManualServiceNode2;
import com.seldelor.visual.graph.node.ManualSwitchNode2;
import com.seldelor.visual.graph.node.ManualWebServerClusterNode2;
import com.seldelor.visual.graph.node.ManualWebServerNode2;
import com.seldelor.visual.graph.node.MicrosoftIISWebServerNode2;
import com.seldelor.visual.graph.node.MicrosoftSQLServerNode2;
import com.seldelor.visual.graph.node.MisconfiguredClusterNode2;
import com.seldelor.visual.graph.node.NFSServiceNode2;
import com.seldelor.visual.graph.node.NetwareComputerSystemNode2;
import com.seldelor.visual.graph.node.OpenVMSComputerSystemNode2;
import com.seldelor.visual.graph.node.OracleAppJ2EEServerNode2;
import com.seldelor.visual.graph.node.OracleAppServerClusterNode2;
import com.seldelor.visual.graph.node.OracleInstanceNode2;
import com.seldelor.visual.graph.node.OtherIPDeviceNode2;
import com.seldelor.visual.graph.node.OtherServerClusterNode2;
import com.seldelor.visual.graph.node.RouterNode2;
import com.seldelor.visual.graph.node.SAPApplicationServerNode2;
import com.seldelor.visual.graph.node.SAPClusterNode2;
import com.seldelor.visual.graph.node.SAPClusterNodeNode2;
import com.seldelor.visual.graph.node.SAPComponentNode2;
import com.seldelor.visual.graph.node.SAPDb2ServerNode2;
import com.seldelor.visual.graph.node.SAPJ2EEApplicationServerNode2;
import com.seldelor.visual.graph.node.SAPJavaSystemNode2;
import com.seldelor.visual.graph.node.SAPOracleServerNode2;
import com.seldelor.visual.graph.node.SAPSqlServerNode2;
import com.seldelor.visual.graph.node.SAPSystemNode2;
import com.seldelor.visual.graph.node.SMBServiceNode2;
import com.seldelor.visual.graph.node.SegmentNode2;
import com.seldelor.visual.graph.node.StorageSubsystemNode2;
import com.seldelor.visual.graph.node.StorageSwitchNode2;
import com.seldelor.visual.graph.node.SunONEWebServerNode2;
import com.seldelor.visual.graph.node.SunSPARCComputerSystemNode2;
import com.seldelor.visual.graph.node.SwitchNode2;
import com.seldelor.visual.graph.node.SybaseServerNode2;
import com.seldelor.visual.graph.node.SysplexGroupNode2;
import com.seldelor.visual.graph.node.TapeLibChangerNode2;
import com.seldelor.visual.graph.node.TapeLibNode2;
import com.seldelor.visual.graph.node.TerminalPrinterNode2;
import com.seldelor.visual.graph.node.TerminalServerNode2;
import com.seldelor.visual.graph.node.UnknownApplicationServerNode2;
import com.seldelor.visual.graph.node.VMWAREESXComputerSystemNode2;
import com.seldelor.visual.graph.node.WebLogicAdminServerNode2;
import com.seldelor.visual.graph.node.WebLogicClusterNode2;
import com.seldelor.visual.graph.node.WebLogicServerNode2;
import com.seldelor.visual.graph.node.WebServerClusterNode2;
import com.seldelor.visual.graph.node.WebsphereCellNode2;
import com.seldelor.visual.graph.node.WebsphereClusterNode2;
import com.seldelor.visual.graph.node.WebsphereDeploymentManagerNode2;
import com.seldelor.visual.graph.node.WebsphereNodeAgentNode2;
import com.seldelor.visual.graph.node.WebsphereNodeNode2;
import com.seldelor.visual.graph.node.WebsphereServerNode2;
import com.seldelor.visual.graph.node.WindowsComputerSystemNode2;
import com.seldelor.visual.graph.node.ZosComputerSystemNode2;
import com.seldelor.visual.messages.VisualLocalizedMessages;

import java.util.ArrayList;

/**
 * GraphUtil is responsible for doing if statements and is used for two main
 * purposes - to determine the name of the node based on what was passed into
 * {@link #motherOfAllIfStatements(String, String, String, String, int) #motherOfAllIfStatements(String, String, String, String, int)}
 * and to determine the tree icon based on what was passed into the method.
 *  
 */
public class GraphUtil {
    
    
    private final static String COPYRIGHT =
        "\n\nLicensed Materials - Property of Acme Vendor\n"
            + "5724-M19\n"
            + "(C)Copyright Acme Vendor 2006.\n"
            + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication \n"
            + "or disclosure restricted by GSA ADP Schedule Contract with Acme Vendor.\n\n";
    
    /** Indicates a node should be returned */
    public static final int RTN_NODE =  0;
    /** Indicates a name should be returned */
    public static final int RTN_NAME = 1;
    /** Indicates an image icon should be returned */
    public static final int RTN_TREE_ICON = 2;
    
    /**
     * Shared by every lookup and replaced as a whole by setTemplateList; it stays null until then.
     * Each element is cast to Template, and each template's name is compared with the subtype or
     * the collation type. While the field is null, every template scan throws inside its own try,
     * the error is logged, and the lookup goes on without a template icon.
     */
    public static ArrayList templateList = null;
    
    /**
     * Maps a class name, subtype and collation type to a node, a display name or a
     * tree icon, depending on <code>rtn</code>.
     * @param className The class name from <code>ModelObject.getClass().getName</code>
     * @param subType The subtype of the object
     * @param collationType The collationtype
     * @param name The name of the model object as returned from <code>ModelObject.getDN().getValue()</code>
     * @param rtn The return value expected. For example, to get the node, <code>GraphUtil.RTN_NODE</code>. 
     * Other options are <code>GraphUtil.RTN_NAME</code> and <code>GraphUtil.RTN_TREE_ICON</code>. 
     * @return a <code>NodeInfo</code> object with the desired information pulled out. 
     */
    public static NodeInfo motherOfAllIfStatements(
        String className,
        String subType, 
        String collationType,
        String name, 
        int rtn
    ) {
        // Passes version -1, which the full lookup turns into 0, and isVirtual false. Callers of
        // this form therefore always get the non-virtual node and icon for Linux, FreeBSD, DOS,
        // Darwin, Netware and Windows systems, while the template scans for custom web and J2EE
        // servers still run.
        return motherOfAllIfStatements(className, subType, 
            collationType, name, rtn, -1, false);
    }

    /**
     * Maps a class name, subtype and collation type to a node, a display name or a
     * tree icon, depending on <code>rtn</code>.
     * @param className The class name from <code>ModelObject.getClass().getName</code>
     * @param subType The subtype of the object
     * @param collationType The collationtype
     * @param name The name of the model object as returned from <code>ModelObject.getDN().getValue()</code>
     * @param rtn The return value expected. For example, to get the node, <code>GraphUtil.RTN_NODE</code>. 
     * Other options are <code>GraphUtil.RTN_NAME</code> and <code>GraphUtil.RTN_TREE_ICON</code>. 
     * @param version not used; the lookup always runs as if no version was given
     * @return a <code>NodeInfo</code> object with the desired information pulled out. 
     */
    public static NodeInfo motherOfAllIfStatements(
        String className, 
        String subType, 
        String collationType, 
        String name, 
        int rtn, 
        long version) {
            // Forwards the same fixed arguments as the five-argument form, so for every input the
            // result matches that form exactly, with isVirtual false.
            return motherOfAllIfStatements(className, subType, collationType, name, rtn, -1, false);
    }

    
    /**
     * Maps a class name, subtype and collation type to a node, a display name or a
     * tree icon, depending on <code>rtn</code>.
     * @param className The class name from <code>ModelObject.getClass().getName</code>
     * @param subType The subtype of the object
     * @param collationType The collationtype
     * @param name The name of the model object as returned from <code>ModelObject.getDN().getValue()</code>
     * @param rtn The return value expected. For example, to get the node, <code>GraphUtil.RTN_NODE</code>. 
     * Other options are <code>GraphUtil.RTN_NAME</code> and <code>GraphUtil.RTN_TREE_ICON</code>. 
     * @param version the cached version of this template, if applicable
     * @param isVirtual a boolean indicating whether the object represents a virtual computer system
     * @return a <code>NodeInfo</code> object with the desired information pulled out. 
     */
    public static NodeInfo motherOfAllIfStatements(
        String className,
        String subType,
        String collationType,
        String name,
        int rtn,
        long version,
        boolean isVirtual)
    {
            
        // A null class name yields null rather than an empty NodeInfo, so callers that dereference
        // the result must check first; getDescriptiveStringForClassName avoids this by testing
        // isEmpty before calling.
        if(className == null) {
            return null;
        }
        
        // trim the class name
        className = className.trim();

        // Only the field chosen by rtn is filled, so a NodeInfo requested with RTN_NAME carries no
        // node and no layer. An rtn outside the three constants leaves it empty in most branches,
        // except those that call setName without testing rtn, such as the custom views, software
        // module and unknown cluster cases.
        NodeInfo nodeInfo = new NodeInfo();
        
        // Any other value is left alone, so after this step version is never -1. The later version
        // != -1 tests in the custom web server and custom J2EE server branches therefore pass on
        // every call, including calls made through the shorter overloads.
        if (version == -1) {
            version = 0; // this will force it to be set from the list of
                            // custom templates
        }
        
        // Everything below runs in one try. An exception from any branch, such as
        // ClassNotFoundException from Class.forName, skips the remaining branches and is logged by
        // the catch at the end, and the NodeInfo built so far is returned.
        try {

        // for app servers, the icon is read from the iconName attribute
        // of the template whose name matches the subtype
        
            String serverType = null;
            // This assignability test runs before any string comparison, so every className must
            // be loadable with Class.forName. An unknown name throws here and jumps straight to
            // the outer catch, returning an empty NodeInfo even when a later branch, such as the
            // segment branch, would have matched the text.
            if (AppServer.class.isAssignableFrom(Class.forName(className))) {                
                try {                                        
                    // Scans templates in list order and stops at the first whose name equals
                    // subType, so duplicate template names resolve to the earliest entry. Here the
                    // match is on subType, whereas the custom web, J2EE and database branches
                    // below match on collationType.
                    for (int i = 0; i < templateList.size(); i++) {
                        Template template = (Template)templateList.get(i);
                        if (template.getName().equals(subType)) {
                            try {
                                // A matching template without an icon attribute throws
                                // AttributeNotSetException. serverType stays null and the loop
                                // still breaks, so the object goes through the class-name branches
                                // below as though no template had matched.
                                serverType = template.getIconName();
                            }
                            catch (com.seldelor.platform.model.AttributeNotSetException e) {
                                // there is no icon to read
                            }
                            break;
                        }
                    }                                    
                }
                catch (Exception e) {
                    // Catches failures of the scan itself, such as a null templateList or a list
                    // element that is not a Template. serverType keeps whatever it held, normally
                    // null, and the lookup goes on.
                    logger.error(e.toString(), e);
                }                
            } 

            // a plain AppServer without a template icon is drawn as a custom application server
            if (className.equals(AppServer.class.getName()) && serverType == null) {                

                // serverType is set to the placeholder appServer before the rtn checks. The length
                // test below is therefore always true and the node type becomes appServer, while
                // the tree icon test sees the placeholder and picks custom_ApplicationServer.
                // Example: an AppServer with subtype X and no template named X gets the icon
                // custom_ApplicationServer.
                serverType = "appServer";
                    if (rtn == RTN_NODE) {

                        // The node is keyed by collationType, not className, unlike most branches
                        // below, which pass className as the second constructor argument.
                        CustomApplicationServerNode2 customNode = new CustomApplicationServerNode2(name, collationType);

                        if (serverType != null && serverType.length() > 0) {
                            customNode.setNodeType(serverType);
                        }
                                    
                                    nodeInfo.setNode(customNode);
                                    nodeInfo.setLayer(34);
                                } else if (rtn == RTN_NAME) {
                                    if (collationType != null) {
                                        // The display name is the text after the last dot of
                                        // collationType, as getCustomTemplateName computes it;
                                        // with a null collationType no name is set.
                                        nodeInfo.setName(getCustomTemplateName(collationType));
                                    }
                                    
                                } else if (rtn == RTN_TREE_ICON) {
                                    if (serverType != null && !serverType.equals("appServer")) {                                        
                                        nodeInfo.setTreeIcon(serverType);
                                    } else {
                                        nodeInfo.setTreeIcon("custom_ApplicationServer");
                                    }

                            }
            }   
            else if (serverType != null) {                                                 

                
                                    // Reached when the scan above found an icon name, for
                                    // AppServer itself or for any subclass. This branch therefore
                                    // takes precedence over the class-specific branches below for
                                    // any AppServer subclass whose subtype names a template with
                                    // an icon. The icon name becomes both the node type and the
                                    // tree icon, so one template setting drives both the graph
                                    // node and the tree entry.
                                    if (rtn == RTN_NODE) {                                            
        
                                        CustomApplicationServerNode2 customNode = new CustomApplicationServerNode2(name, collationType);

                                        if (serverType != null && serverType.length() > 0) {
                                            customNode.setNodeType(serverType);
                                        }
                                        
                                        nodeInfo.setNode(customNode);
                                        // The layer depends on the collation type text. Any
                                        // collationType containing DatabaseServer, such as
                                        // a.b.MyDatabaseServer, gets layer 54, the same as the DB2
                                        // instance branch; every other templated server gets 34,
                                        // the layer shared by the application server branches.
                                        if (collationType.indexOf("DatabaseServer") != -1) {                                            
                                            nodeInfo.setLayer(54);    
                                        } else {
                                            nodeInfo.setLayer(34);
                                        }

                                    } else if (rtn == RTN_NAME) {                                                                                                                           
                                            if (collationType != null) {
                                                nodeInfo.setName(getCustomTemplateName(collationType));
                                            }                                        

                                    } else if (rtn == RTN_TREE_ICON) {

                                        // serverType is never null here, so the appServer test
                                        // matters only when a template's icon name is literally
                                        // appServer; in that case the generic custom application
                                        // server icon is used.
                                        if (serverType != null && !serverType.equals("appServer")) {                                            
                                            nodeInfo.setTreeIcon(serverType);
                                        } else {
                                            nodeInfo.setTreeIcon("custom_ApplicationServer");
                                        }
                                    }                
            } 
            else
                
                
            if(className.equals(Constants.SEGMENT_CLASS))
            {
                // From here on, class names are matched by exact, case-sensitive equality against
                // the trimmed className. A name that differs only in case falls through to the
                // assignability tests and, failing those, to the generic fallback.
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new SegmentNode2(name, className));
                    nodeInfo.setLayer(73);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.SEGMENT_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("segment");
                }
            }
            else if(className.equals(Constants.COLLECTION_CLASS))
            {
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new CollectionNode2(name, className));
                    nodeInfo.setLayer(94);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.COLLECTION_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("collection");
                }
            }
            else if(className.equals(Constants.JBOSS_J2EE_SERVER_CLASS))
            {
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new JBossJ2EEServerNode2(name, className));
                    nodeInfo.setLayer(62);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.JBOSS_J2EE_SERVER_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("jboss");
                }
            }
            else if(className.equals(Constants.JBOSS_J2EE_DOMAIN_CLASS))
            {
                // For RTN_NODE nothing is set, so a JBoss domain gets no graph node; its name and
                // icon reuse those of the JBoss server.
                if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.JBOSS_J2EE_SERVER_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("jboss");
                }
            }
            else if(className.equals(Constants.ORACLEAPP_J2EE_SERVER_CLASS))
            {
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new OracleAppJ2EEServerNode2(name, className));
                    nodeInfo.setLayer(79);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.ORACLEAPP_J2EE_SERVER_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("oracle_app");
                }
            }
            
            else if(className.equals(Constants.DOMINO_SERVER_CLASS))
            {
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new DominoServerNode2(name, className));
                    nodeInfo.setLayer(67);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.DOMINO_SERVER_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("domino");
                }
            }
            else if(className.equals(Constants.JBOSS_J2EE_DOMAIN_CLASS))
            {
                if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.JBOSS_J2EE_SERVER_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("jboss");
                }
            }
            else if(className.equals(Constants.APACHE_WEB_SERVER_CLASS))
            {
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new ApacheWebServerNode2(name, className));
                    // Layer numbers are fixed per node kind and passed straight to
                    // NodeInfo.setLayer. Several kinds share a value, for example 34 for every
                    // application server variant and 40 for both Sybase branches.
                    nodeInfo.setLayer(10);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.APACHE_WEB_SERVER_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("apache");
                }
            }
            else if(className.equals(Constants.SUN_ONE_WEB_SERVER_CLASS))
            {
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new SunONEWebServerNode2(name, className));
                    nodeInfo.setLayer(11);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.SUN_ONE_WEB_SERVER_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("sunOne");
                }
            }
            else if(className.equals(Constants.MAN_WEB_SERVER_CLASS))
            {
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new ManualWebServerNode2(name, className));
                    nodeInfo.setLayer(30);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.MAN_WEB_SERVER_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("man_WebServer");
                }
            }
            else if(className.equals(Constants.MICROSOFT_WEB_SERVER_CLASS))
            {
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new MicrosoftIISWebServerNode2(name, className));
                    nodeInfo.setLayer(63);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.MICROSOFT_IIS_WEB_SERVER_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("microsoftIIS");
                }
            }
            else if(className.equals(Constants.CUSTOM_WEB_SERVER_CLASS))
            {
                
                // the icon comes from the template matching the collation type, if any
                
              serverType = "appServer";
                // Because version is never -1 after the step at the top, this scan runs on every
                // call. serverType was reset to appServer just above, so any icon found earlier
                // for the subtype is discarded, and templates are matched here by collationType.
                // If getIconName throws, the assignment is skipped, the catch below logs it, and
                // serverType stays appServer.
                if (version != -1) {

                    try {                    
                        for (int i = 0; i < templateList.size(); i++) {
                            Template template = (Template)templateList.get(i);
                            if (template.getName().equals(collationType)) {
                                serverType = template.getIconName();                            
                                break;
                            }
                        }                    		
                    }
                    catch (Exception e) {
                        logger.error(e.toString(), e);
                    }
                }
                                                
                    if(rtn == RTN_NODE)
                    {
                        CustomWebServerNode2 server = new CustomWebServerNode2(name, 
                            collationType);
                        nodeInfo.setNode(server);
                        // A template whose icon name is null or empty leaves the node type unset
                        // on the web server node; a non-empty icon name replaces the placeholder.
                        if (serverType != null && serverType.length() > 0) {
                            server.setNodeType(serverType);
                        }
                        nodeInfo.setLayer(50);
                    }
                    else if(rtn == RTN_NAME)
                    {
                        if (collationType != null) {
                            nodeInfo.setName(getCustomTemplateName(collationType));
                        }
                    }
                    else if(rtn == RTN_TREE_ICON)
                    {
                        // An icon name taken from the template is used directly as the tree icon
                        // key. The custom_WebServer default applies when the scan matched nothing
                        // and left the placeholder, or when the matching template's icon name was
                        // null.
                        if (serverType != null && !serverType.equals("appServer")) {                                            
                            nodeInfo.setTreeIcon(serverType);
                        } else {
                            nodeInfo.setTreeIcon("custom_WebServer");
                        }
                    }
            }
                    else if (className.equals(Constants.SAP_COMPONENT_CLASS)) {
                        // The SAP branches set literal display names rather than Constants
                        // entries, and each passes className to its node; within this method,
                        // layers 84 to 93 are used only by this group.
                        if (rtn == RTN_NODE) {
                            nodeInfo.setNode(new SAPComponentNode2(name, className));
                            nodeInfo.setLayer(84);
                        } else if (rtn == RTN_NAME) {
                            nodeInfo.setName("SAP Component");
                        } else if (rtn == RTN_TREE_ICON) {
                            nodeInfo.setTreeIcon("sap_component");
                        }
                    }
                    else if (className.equals(Constants.SAP_SYSTEM_CLASS)) {
                        if (rtn == RTN_NODE) {
                            nodeInfo.setNode(new SAPSystemNode2(name, className));
                            nodeInfo.setLayer(85);
                        } else if (rtn == RTN_NAME) {
                            nodeInfo.setName("SAP System");
                        } else if (rtn == RTN_TREE_ICON) {
                            // SAP System and SAP Application share the mysap tree icon, so in the
                            // tree only their display names tell them apart.
                            nodeInfo.setTreeIcon("mysap");
                        }
                    }
                    else if (className.equals(Constants.MYSAP_SQL_CLASS)) {
                        if (rtn == RTN_NODE) {
                            nodeInfo.setNode(new SAPSqlServerNode2(name, className));
                            nodeInfo.setLayer(90);
                        } else if (rtn == RTN_NAME) {
                            nodeInfo.setName("MYSAP SQL Server");
                        } else if (rtn == RTN_TREE_ICON) {
                            nodeInfo.setTreeIcon("mysap_sql");
                        }
                    }
                    else if (className.equals(Constants.MYSAP_ORACLE_CLASS)) {
                        if (rtn == RTN_NODE) {
                            nodeInfo.setNode(new SAPOracleServerNode2(name, className));
                            nodeInfo.setLayer(88);
                        } else if (rtn == RTN_NAME) {
                            nodeInfo.setName("MYSAP Oracle Server");
                        } else if (rtn == RTN_TREE_ICON) {
                            nodeInfo.setTreeIcon("mysap_oracle");
                        }
                    }
                    else if (className.equals(Constants.MYSAP_DB2_CLASS)) {
                        if (rtn == RTN_NODE) {
                            nodeInfo.setNode(new SAPDb2ServerNode2(name, className));
                            nodeInfo.setLayer(89);
                        } else if (rtn == RTN_NAME) {
                            nodeInfo.setName("MYSAP DB2 Server");
                        } else if (rtn == RTN_TREE_ICON) {
                            nodeInfo.setTreeIcon("mysap_db2");
                        }
                    }
                    else if (className.equals(Constants.MYSAP_JAVA_SYSTEM_CLASS)) {
                        if (rtn == RTN_NODE) {
                            nodeInfo.setNode(new SAPJavaSystemNode2(name, className));
                            nodeInfo.setLayer(91);
                        } else if (rtn == RTN_NAME) {
                            nodeInfo.setName("MySAP Java Central System");
                        } else if (rtn == RTN_TREE_ICON) {
                            nodeInfo.setTreeIcon("mysap_java");
                        }
                    }
                    else if (className.equals(Constants.MYSAP_J2EE_CLASS)) {
                        if (rtn == RTN_NODE) {
                            nodeInfo.setNode(new SAPJ2EEApplicationServerNode2(name, className));
                            nodeInfo.setLayer(93);
                        } else if (rtn == RTN_NAME) {
                            nodeInfo.setName("MySAP J2EE Server");
                        } else if (rtn == RTN_TREE_ICON) {
                            nodeInfo.setTreeIcon("mysap_J2EE");
                        }
                    }
                    else if (className.equals(Constants.MYSAP_ClUSTER_CLASS)) {
                        if (rtn == RTN_NODE) {
                            nodeInfo.setNode(new SAPClusterNode2(name, className));
                            nodeInfo.setLayer(86);
                        } else if (rtn == RTN_NAME) {
                            nodeInfo.setName("MySAP Cluster");
                        } else if (rtn == RTN_TREE_ICON) {
                            nodeInfo.setTreeIcon("mysap_cluster");
                        }
                    }
                    else if (className.equals(Constants.MYSAP_CLUSTER_NODE_CLASS)) {
                        if (rtn == RTN_NODE) {
                            nodeInfo.setNode(new SAPClusterNodeNode2(name, className));
                            nodeInfo.setLayer(87);
                        } else if (rtn == RTN_NAME) {
                            nodeInfo.setName("MySAP Cluster Node");
                        } else if (rtn == RTN_TREE_ICON) {
                            nodeInfo.setTreeIcon("mysap_clusterNode");
                        }
                    }
                    else if (className.equals(Constants.MYSAP_APPLICATION_CLASS)) {
                        if (rtn == RTN_NODE) {
                            nodeInfo.setNode(new SAPApplicationServerNode2(name, className));
                            nodeInfo.setLayer(92);
                        } else if (rtn == RTN_NAME) {
                            nodeInfo.setName("SAP Application");
                        } else if (rtn == RTN_TREE_ICON) {
                            nodeInfo.setTreeIcon("mysap");
                        }
                    }

            else if(className.equals(Constants.WEBLOGIC_ADMIN_SERVER_CLASS))
            {
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new WebLogicAdminServerNode2(name, className));
                    // The WebLogic admin server (layer 46) and managed server (layer 48) share one
                    // tree icon; the WebLogic cluster below sits between them at layer 47.
                    nodeInfo.setLayer(46);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.WEBLOGIC_ADMIN_SERVER_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("WeblogicApplicationServer");
                }
            }
            else if(className.equals(Constants.WEBLOGIC_SERVER_CLASS))
            {
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new WebLogicServerNode2(name, className));
                    nodeInfo.setLayer(48);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.WEBLOGIC_SERVER_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("WeblogicApplicationServer");
                }
            }
            else if(className.equals(Constants.WEBLOGIC_DOMAIN_CLASS))
            {
                // the WebLogic domain is not drawn as a node
                if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.WEBLOGIC_DOMAIN_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("WebLogicDomain");
                }
            }
            else if(className.equals(Constants.MAN_J2EE_SERVER_CLASS))
            {
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new ManualJ2EEApplicationServerNode2(name, className));
                    nodeInfo.setLayer(22);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.MAN_J2EE_SERVER_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("man_J2EEApplicationServer");
                }
            }
            else if(className.equals(Constants.CUSTOM_J2EE_SERVER_CLASS))
            {
                serverType = "appServer";
                // The same scan as in the custom web server branch: placeholder appServer first,
                // templates matched by collationType, and it runs on every call because version is
                // never -1 here.
                if (version != -1) {

                    try {                    
                        for (int i = 0; i < templateList.size(); i++) {
                            Template template = (Template)templateList.get(i);
                            if (template.getName().equals(collationType)) {
                                serverType = template.getIconName();                            
                                break;
                            }

                        }                    
                    }
                    catch (Exception e) {
                        logger.error(e.toString(), e);
                    }
                }
                
                if(rtn == RTN_NODE)
                {
                    CustomJ2EEApplicationServerNode2 server = new 
                        CustomJ2EEApplicationServerNode2(name, collationType);
                    nodeInfo.setNode(server);
                    // As with the custom web server, a null or empty template icon name leaves the
                    // node type unset, while the tree icon below falls back to
                    // custom_J2EEApplicationServer for a null icon or the placeholder.
                    if (serverType != null && serverType.length() > 0) {
                        server.setNodeType(serverType);
                    }
                    nodeInfo.setLayer(33);
                }
                else if(rtn == RTN_NAME)
                {
                    if (collationType != null) {
                        nodeInfo.setName(getCustomTemplateName(collationType));
                    }
                }
                else if(rtn == RTN_TREE_ICON)
                {
                	if (serverType != null && !serverType.equals("appServer")) {                                            
                        nodeInfo.setTreeIcon(serverType);
                    } else {
                        nodeInfo.setTreeIcon("custom_J2EEApplicationServer");
                    }
                }
            }
            else if(className.equals(Constants.APP_SERVER_CLUSTER_CLASS))
            {
                // The cluster kind is chosen by subType in this order: WebServer; the four J2EE
                // server flavours; OracleAppServer; then OtherServer, the cluster class name
                // itself or null; then MisconfiguredServer and EmptyCluster. Any other value goes
                // to the generic fallback.
                if(subType != null && subType.equals("WebServer"))
                {
                    if(rtn == RTN_NODE)
                    {
                        nodeInfo.setNode(new WebServerClusterNode2(name, className));
                        nodeInfo.setLayer(49);
                    }
                    else if(rtn == RTN_NAME)
                    {
                        nodeInfo.setName(Constants.WEB_SERVER_CLUSTER_NAME);
                    }
                    else if(rtn == RTN_TREE_ICON)
                    {
                        nodeInfo.setTreeIcon("webServerCluster");
                    }
                }
                else if("J2EEServer".equals(subType)
                			|| "WebLogicServer".equals(subType)
                            || "JBossServer".equals(subType)
                            || "WebSphereServer".equals(subType))
                {
                    
                    // J2EEServer, WebLogicServer, JBossServer and WebSphereServer clusters share
                    // one node class, name and icon. The equals calls are made on the literals, so
                    // a null subType simply fails each test.
                    if(rtn == RTN_NODE)
                    {
                        nodeInfo.setNode(new J2EEApplicationServerClusterNode2(name, className));
                        nodeInfo.setLayer(32);
                    }
                    else if(rtn == RTN_NAME)
                    {
                        nodeInfo.setName(Constants.J2EE_SERVER_CLUSTER_NAME);
                    }
                    else if(rtn == RTN_TREE_ICON)
                    {
                        nodeInfo.setTreeIcon("J2EEApplicationServerCluster");
                    }
                }
                    else if("OracleAppServer".equals(subType))
                    {
                        if(rtn == RTN_NODE)
                        {
                            nodeInfo.setNode(new OracleAppServerClusterNode2(name, className));
                            nodeInfo.setLayer(82);
                        }
                        else if(rtn == RTN_NAME)
                        {
                            nodeInfo.setName(Constants.ORACLEAPP_CLUSTER_NAME);
                        }
                        else if(rtn == RTN_TREE_ICON)
                        {
                            nodeInfo.setTreeIcon("oracle_app_cluster");
                        }
                    }
                    
                else if(subType != null && (subType.equals("OtherServer") || subType.equals(Constants.APP_SERVER_CLUSTER_CLASS)) || subType == null)
                {
                    // && binds tighter than ||, so this test reads as (subType is OtherServer or
                    // equals the cluster class name) or subType is null. A cluster with no subtype
                    // therefore lands here: for example, subType null with RTN_TREE_ICON gives
                    // otherCluster.
                    if(rtn == RTN_NODE)
                    {
                        nodeInfo.setNode(new OtherServerClusterNode2(name, className));
                        nodeInfo.setLayer(41);
                    }
                    else if(rtn == RTN_NAME)
                    {
                        nodeInfo.setName(Constants.OTHER_SERVER_CLUSTER_NAME);
                    }
                    else if(rtn == RTN_TREE_ICON)
                    {
                        nodeInfo.setTreeIcon("otherCluster");
                    }
                }
                else if(subType != null && subType.equals("MisconfiguredServer"))
                {
                    if(rtn == RTN_NODE)
                    {
                        nodeInfo.setNode(new MisconfiguredClusterNode2(name, className));
                        nodeInfo.setLayer(42);
                    }
                    else if(rtn == RTN_NAME)
                    {
                        nodeInfo.setName(Constants.MISCONFIGURED_CLUSTER_NAME);
                    }
                    else if(rtn == RTN_TREE_ICON)
                    {
                        nodeInfo.setTreeIcon("misconfiguredCluster");
                    }
                }
                else if(subType != null && subType.equals("EmptyCluster"))
                {
                    if(rtn == RTN_NODE)
                    {
                        nodeInfo.setNode(new EmptyClusterNode2(name, className));
                        nodeInfo.setLayer(71);
                    }
                    else if(rtn == RTN_NAME)
                    {
                        nodeInfo.setName(Constants.EMPTY_CLUSTER_NAME);
                    }
                    else if(rtn == RTN_TREE_ICON)
                    {
                        nodeInfo.setTreeIcon("emptyCluster");
                    }
                }
                else
                {
                	// An unrecognised subType, for example ActiveCluster, prints a localized
                	// message naming it to standard output, not to the logger, and then builds the
                	// generic result for the requested rtn.
                	System.out.println(VisualLocalizedMessages.getFormattedString("GraphUtil.E.0", new Object[]{subType}));
                	createGenericNode(nodeInfo, rtn, name, className);
                	// This runs whatever rtn is. An RTN_NAME call returns the unknown cluster name
                	// instead of the generic one, and RTN_NODE or RTN_TREE_ICON calls also carry
                	// this name next to the generic node or icon.
                	nodeInfo.setName(Constants.UNKNOWN_CLUSTER_NAME);
                }
            }
            else if(className.equals(Constants.DOMINO_DOMAIN_CLASS))
            {
                // A Domino domain, like the JBoss and WebLogic domains, gets a name and icon but
                // no graph node.
                if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.DOMINO_DOMAIN_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("DominoDomain");
                }
            }
            
            else if(className.equals(Constants.DOMINO_CLUSTER_CLASS))
            {
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new DominoClusterNode2(name, className));
                    nodeInfo.setLayer(72);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.DOMINO_CLUSTER_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("dominoCluster");
                }
            }
            else if(className.equals(Constants.WEBLOGIC_CLUSTER_CLASS))
            {
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new WebLogicClusterNode2(name, className));
                    nodeInfo.setLayer(47);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.WEBLOGIC_CLUSTER_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("WeblogicCluster");
                }
            }
            else if(className.equals(Constants.JBOSS_CLUSTER_CLASS))
            {
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new JBossClusterNode2(name, className));
                    // Layer 63 is also used by the Microsoft IIS web server branch, so these two
                    // node kinds share a layer.
                    nodeInfo.setLayer(63);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.JBOSS_CLUSTER_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("jbossCluster");
                }
            }
            else if(className.equals(Constants.MAN_APP_SERVER_CLUSTER_CLASS))
            {
                // Manual clusters recognise fewer subtypes than discovered ones: only WebServer,
                // J2EEServer and OtherServer. WebLogicServer, null and any other value take the
                // final else, which gives the same manual other-server cluster result as
                // OtherServer.
                if(subType != null && subType.equals("WebServer"))
                {
                    if(rtn == RTN_NODE)
                    {
                        nodeInfo.setNode(new ManualWebServerClusterNode2(name, className));
                        nodeInfo.setLayer(29);
                    }
                    else if(rtn == RTN_NAME)
                    {
                        nodeInfo.setName(Constants.MAN_WEB_SERVER_CLUSTER_NAME);
                    }
                    else if(rtn == RTN_TREE_ICON)
                    {
                        nodeInfo.setTreeIcon("man_WebServerCluster");
                    }
                }
                else if(subType != null && subType.equals("J2EEServer"))
                {
                    if(rtn == RTN_NODE)
                    {
                        nodeInfo.setNode(new ManualJ2EEApplicationServerClusterNode2(name, className));
                        nodeInfo.setLayer(21);
                    }
                    else if(rtn == RTN_NAME)
                    {
                        nodeInfo.setName(Constants.MAN_J2EE_SERVER_CLUSTER_NAME);
                    }
                    else if(rtn == RTN_TREE_ICON)
                    {
                    	nodeInfo.setTreeIcon("man_J2EEApplicationServerCluster");
                    }
                }
                else if(subType != null && subType.equals("OtherServer"))
                {
                    if(rtn == RTN_NODE)
                    {
                        nodeInfo.setNode(new ManualOtherServerClusterNode2(name, className));
                        nodeInfo.setLayer(24);
                    }
                    else if(rtn == RTN_NAME)
                    {
                        nodeInfo.setName(Constants.MAN_OTHER_SERVER_CLUSTER_NAME);
                    }
                    else if(rtn == RTN_TREE_ICON)
                    {
                        nodeInfo.setTreeIcon("man_OtherServerCluster");
                    }
                }
                else
                {
                    if(rtn == RTN_NODE)
                    {
                        nodeInfo.setNode(new ManualOtherServerClusterNode2(name, className));
                        nodeInfo.setLayer(24);
                    }
                    else if(rtn == RTN_NAME)
                    {
                        nodeInfo.setName(Constants.MAN_OTHER_SERVER_CLUSTER_NAME);
                    }
                    else if(rtn == RTN_TREE_ICON)
                    {
                        nodeInfo.setTreeIcon("man_OtherServerCluster");
                    }
                }
            }
            else if(className.equals(Constants.ORACLE_INSTANCE_CLASS))
            {
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new OracleInstanceNode2(name, className));
                    nodeInfo.setLayer(39);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.ORACLE_INSTANCE_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("oracle");
                }
            }
            else if(className.equals(Constants.SYBASE_SERVER_CLASS))
            {
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new SybaseServerNode2(name, className));
                    nodeInfo.setLayer(40);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.SYBASE_SERVER_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("sybase");
                }
            }
            else if(className.equals(Constants.SYBASE_DATABASE_CLASS))
            {
                if(rtn == RTN_NODE)
                {
                    // Sybase databases reuse the Sybase server node class, layer 40 and icon, so
                    // only the display name differs between the two branches.
                    nodeInfo.setNode(new SybaseServerNode2(name, className));
                    nodeInfo.setLayer(40);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.SYBASE_DATABASE_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("sybase");
                }
            }
            else if(className.equals(Constants.MICROSOFT_SQL_SERVER_CLASS))
            {
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new MicrosoftSQLServerNode2(name, className));
                    nodeInfo.setLayer(64);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.MICROSOFT_SQL_SERVER_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("microsoftSql");
                }
            }
            else if(className.equals(Constants.MAN_DATABASE_SERVER_CLASS))
            {
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new ManualDatabaseServerNode2(name, className));
                    // Manual database servers use layer 18 and custom, template-driven database
                    // servers use 19, so the two sit next to each other in layer order.
                    nodeInfo.setLayer(18);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.MAN_DATABASE_SERVER_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("man_DatabaseServer");
                }
            }
            else if(className.equals(Constants.CUSTOM_DATABASE_SERVER_CLASS))
            {
                // the icon comes from the template matching the collation type, if any
                
                serverType = "appServer";
                // Unlike the custom web and J2EE branches, this scan has no version guard at all.
                // A null templateList or a throwing getIconName is logged, serverType keeps the
                // placeholder appServer, and the tree icon becomes custom_DatabaseServer.
                try {                    
                    for (int i = 0; i < templateList.size(); i++) {
                        Template template = (Template)templateList.get(i);
                        if (template.getName().equals(collationType)) {
                            serverType = template.getIconName();                            
                            break;
                        }
                    }                    
                }
                catch (Exception e) {
                    logger.error(e.toString(), e);
                }
                
                if(rtn == RTN_NODE)
                {
                    CustomDatabaseServerNode2 server = new CustomDatabaseServerNode2(name, collationType);
                    nodeInfo.setNode(server);
                    if (serverType != null && serverType.length() > 0) {
                        server.setNodeType(serverType);
                    }
                    nodeInfo.setLayer(19);
                }
                else if(rtn == RTN_NAME)
                {
                    if (collationType != null) {
                        nodeInfo.setName(getCustomTemplateName(collationType));
                    } else {
                        // The only templated branch with a fallback name: a null collationType
                        // gives DATABASE_SERVER_STRING instead of leaving the name unset.
                        nodeInfo.setName(Constants.DATABASE_SERVER_STRING);
                    }
                }
                else if(rtn == RTN_TREE_ICON)
                {
                   	if (serverType != null && !serverType.equals("appServer")) {                                            
                        nodeInfo.setTreeIcon(serverType);
                    } else {
                        nodeInfo.setTreeIcon("custom_DatabaseServer");
                    }
                }
            }
// Without a collation type this is drawn as an unknown app server.                
            else if(className.equals(Constants.CUSTOM_APPLICATION_SERVER_CLASS))
            {
                if(rtn == RTN_NODE)
                {
                    // No template is read in this branch; collationType alone picks the node.
                    // Exactly JavaServer gives a Java application server node, any other non-null
                    // value a custom node keyed by collationType, and null an unknown-server node
                    // keyed by className; all three use layer 34.
                    if(collationType != null && collationType.equals("JavaServer"))
                    {                        
                        nodeInfo.setNode(new JavaApplicationServerNode2(name, collationType));
                        nodeInfo.setLayer(34);                        
                    }
                    else if(collationType != null)
                    {
                        nodeInfo.setNode(new CustomApplicationServerNode2(name, collationType));
                        nodeInfo.setLayer(34);
                    }
                    else
                    {
                        nodeInfo.setNode(new UnknownApplicationServerNode2(name, className));
                        nodeInfo.setLayer(34);
                    }
                }
                else if(rtn == RTN_NAME)
                {
                    if(collationType != null)
                    {   
                        // The literal app.AppServer maps to the unknown application server name,
                        // and any other collation type shows its last dotted segment: for example,
                        // app.JavaServer becomes JavaServer. A null collationType leaves the name
                        // unset.
                        if (collationType.equals("app.AppServer")) {
                            nodeInfo.setName(Constants.UNKNOWN_APPLICATION_SERVER_NAME);    
                        } else {
                            nodeInfo.setName(getCustomTemplateName(collationType));
                        }                    
                    }
                }
                else if(rtn == RTN_TREE_ICON)
                {               	                                		
                    // The icon choice mirrors the node choice above and never reads a template, so
                    // a custom application server always shows custom_ApplicationServer unless its
                    // collation type is exactly JavaServer or is null.
                    if(collationType != null && collationType.equals("JavaServer"))
                    {             
                        nodeInfo.setTreeIcon("JavaApplicationServer");
                    }
                    else if(collationType != null)
                    {                                            
                        nodeInfo.setTreeIcon("custom_ApplicationServer");
                    }
                    else
                    {
                        nodeInfo.setTreeIcon("unknownServer");
                    }
                }
            }
            else if (isRuntimeProcess(className)){
                // Reached for any RuntimeProcess subclass not matched by an earlier exact name. It
                // gets the same unknown-server node, layer 34, name and icon as a custom
                // application server without a collation type. isUnknownServer applies the same
                // RuntimeProcess test.
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new UnknownApplicationServerNode2(name, className));
                    nodeInfo.setLayer(34);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.UNKNOWN_APPLICATION_SERVER_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {                    
                    nodeInfo.setTreeIcon("unknownServer");
                }
            }
            else if(className.equals(Constants.MAN_APPLICATION_SERVER_CLASS))
            {
                if(rtn == RTN_NODE)
                {
                    // Manual application servers use layer 26, apart from the layer 34 shared by
                    // the discovered and custom application servers above.
                    nodeInfo.setNode(new ManualApplicationServerNode2(name, className));
                    nodeInfo.setLayer(26);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.MAN_APPLICATION_SERVER_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("man_ApplicationServer");
                }
            }
            else if(className.equals(Constants.LEGACY_SYSTEM_CLASS))
            {
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new LegacySystemNode2(name, className));
                    nodeInfo.setLayer(36);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.LEGACY_SYSTEM_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("legacySystem");
                }
            }
            else if(className.equals(Constants.DNSNIS_CLASS))
            {
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new DNSServiceNode2(name, className));
                    // The directory and file-sharing services (DNS/NIS, LDAP, NFS, SMB and Active
                    // Directory) each have their own node class and a fixed layer per class: 15,
                    // 35, 38, 66 and 65.
                    nodeInfo.setLayer(15);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.DNSNIS_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("dns");
                }
            }
            else if(className.equals(Constants.LDAP_CLASS))
            {
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new LDAPServiceNode2(name, className));
                    nodeInfo.setLayer(35);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.LDAP_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("ldap");
                }
            }
            else if(className.equals(Constants.NFS_CLASS))
            {
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new NFSServiceNode2(name, className));
                    nodeInfo.setLayer(38);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.NFS_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("nfs");
                }
            }
            else if(className.equals(Constants.SMB_CLASS))
            {
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new SMBServiceNode2(name, className));
                    nodeInfo.setLayer(66);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.SMB_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("smb");
                }
            }
            else if(className.equals(Constants.ACTIVE_DIRECTORY_CLASS))
            {
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new ActiveDirectoryServiceNode2(name, className));
                    nodeInfo.setLayer(65);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.ACTIVE_DIRECTORY_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("ActiveDirectoryService");
                }
            }
            else if(className.equals(Constants.MAN_SERVICE_CLASS))
            {
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new ManualServiceNode2(name, className));
                    nodeInfo.setLayer(27);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.MAN_SERVICE_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("man_Service");
                }
            }
            else if(className.equals(Constants.IPSUBNET_CLASS) || className.equals(Constants.IPINTERFACE_CLASS))
            {
                if(rtn == RTN_NODE)
                {
                    // IP subnets and IP interfaces share a node class, layer 31 and display name,
                    // so in the graph an interface is drawn like a subnet; only the tree icon
                    // below separates them.
                    nodeInfo.setNode(new IPSubnetNode2(name, className));
                    nodeInfo.setLayer(31);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.IPSUBNET_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    if(className.equals(Constants.IPSUBNET_CLASS))
                    {
                        nodeInfo.setTreeIcon("subnet");
                    }
                    else
                    {
                        nodeInfo.setTreeIcon("IPInterface");
                    }
                }
            }
            else if(className.equals(Constants.VLAN_CLASS) || className.equals(Constants.BIGIPVLAN_CLASS))
            {
                // VLANs and BigIP VLANs share one name and icon and get no graph node.
                if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.VLAN_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("vlan");
                }
            }
            else if (className.equals(Constants.SUN_COMPUTER_SYSTEM_CLASS)) {
                // The operating-system classes are matched by exact name here, before the general
                // ComputerSystem test further down, so for example a Solaris object never reaches
                // the subtype dispatch there.
                if(rtn == RTN_NODE) {
                    nodeInfo.setNode(new SunSPARCComputerSystemNode2(name, className));
                    nodeInfo.setLayer(44);
                } else if(rtn == RTN_NAME) {
                    nodeInfo.setName(Constants.SUN_COMPUTER_SYSTEM_NAME);
                } else if(rtn == RTN_TREE_ICON) {
                    nodeInfo.setTreeIcon("solaris");
                }                
            } else if (className.equals(Constants.IBM_COMPUTER_SYSTEM_CLASS)) {
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new IBMAIXComputerSystemNode2(name, className));
                    nodeInfo.setLayer(51);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.IBM_COMPUTER_SYSTEM_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("aix");
                }
            } else if (className.equals(Constants.HP_COMPUTER_SYSTEM_CLASS)) { 
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new HPUXComputerSystemNode2(name, className));
                    nodeInfo.setLayer(52);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.HP_COMPUTER_SYSTEM_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("hp-ux");
                }     
            } else if (className.equals(Constants.LINUX_COMPUTER_SYSTEM_CLASS)) {
	            if(rtn == RTN_NODE)
	            {
	                // isVirtual goes into the node constructor as well as choosing the tree icon.
	                // With the shorter overloads it is always false, so the icon is linux.
	                nodeInfo.setNode(new LINUXComputerSystemNode2(name, className, isVirtual));
	                nodeInfo.setLayer(53);
	            }
	            else if(rtn == RTN_NAME)
	            {
	                nodeInfo.setName(Constants.LINUX_COMPUTER_SYSTEM_NAME);
	            }
	            else if(rtn == RTN_TREE_ICON)
	            {
                    if (isVirtual)
                    {
                        nodeInfo.setTreeIcon("linux_virtual");
                    }
                    else
                    {
                        nodeInfo.setTreeIcon("linux");
                    }
	            }                
            } else if (className.equals(Constants.VMWAREESX_COMPUTER_SYSTEM_CLASS)) {
                if(rtn == RTN_NODE)
                {
                    // The ESX, OpenVMS, z/OS and LPAR node constructors take no isVirtual
                    // argument, and their tree icons do not depend on it, so the flag has no
                    // effect on these kinds.
                    nodeInfo.setNode(new VMWAREESXComputerSystemNode2(name, className));
                    nodeInfo.setLayer(95);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.VMWAREESX_COMPUTER_SYSTEM_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("vmwareesx");
                }
            
            } else if (className.equals(Constants.FREEBSD_COMPUTER_SYSTEM_CLASS)) {
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new FreeBSDComputerSystemNode2(name, className, isVirtual));
                    nodeInfo.setLayer(96);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.FREEBSD_COMPUTER_SYSTEM_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    if (isVirtual)
                    {
                        nodeInfo.setTreeIcon("freebsd_virtual");
                    }
                    else
                    {
                        nodeInfo.setTreeIcon("freebsd");
                    }
                }
            
            } else if (className.equals(Constants.DOS_COMPUTER_SYSTEM_CLASS)) {
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new DosComputerSystemNode2(name, className, isVirtual));
                    nodeInfo.setLayer(97);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.DOS_COMPUTER_SYSTEM_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    if (isVirtual)
                    {
                        nodeInfo.setTreeIcon("dos_virtual");
                    }
                    else
                    {
                        nodeInfo.setTreeIcon("dos");
                    }
                }
            
            } else if (className.equals(Constants.DARWIN_COMPUTER_SYSTEM_CLASS)) {
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new DarwinComputerSystemNode2(name, className, isVirtual));
                    nodeInfo.setLayer(98);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.DARWIN_COMPUTER_SYSTEM_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    if (isVirtual)
                    {
                        nodeInfo.setTreeIcon("darwin_virtual");
                    }
                    else
                    {
                        nodeInfo.setTreeIcon("darwin");
                    }
                }
            
            } else if (className.equals(Constants.NETWARE_COMPUTER_SYSTEM_CLASS)) {
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new NetwareComputerSystemNode2(name, className, isVirtual));
                    nodeInfo.setLayer(99);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.NETWARE_COMPUTER_SYSTEM_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    // Netware passes isVirtual to its node but, unlike Linux, FreeBSD, DOS, Darwin
                    // and Windows, shows one tree icon whether or not the system is virtual.
                    nodeInfo.setTreeIcon("netware");
	            }
            } else if (className.equals(Constants.WINDOWS_COMPUTER_SYSTEM_CLASS)) {
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new WindowsComputerSystemNode2(name, className, isVirtual));
                    nodeInfo.setLayer(55);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.WINDOWS_COMPUTER_SYSTEM_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    if (isVirtual)
                    {
                        nodeInfo.setTreeIcon("windows_virtual");
                    }
                    else
                    {
                        nodeInfo.setTreeIcon("windows");
                    }
	            }                
            } else if (className.equals(Constants.OPENVMS_COMPUTER_SYSTEM_CLASS)) {
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new OpenVMSComputerSystemNode2(name, className));
                    nodeInfo.setLayer(74);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.OPENVMS_COMPUTER_SYSTEM_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("openvms");
                }
            } else if (className.equals(Constants.ZOS_COMPUTER_SYSTEM_CLASS)) {
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new ZosComputerSystemNode2(name, className));
                    nodeInfo.setLayer(80);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.ZOS_COMPUTER_SYSTEM_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("zos");
                }                
            } else if (className.equals(Constants.SYSPLEXGROUP_CLASS)) {
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new SysplexGroupNode2(name, className));
                    nodeInfo.setLayer(100);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.SYSPLEXGROUP_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("sysplexgroup");
                }                
            } else if (className.equals(Constants.LPAR_COMPUTER_SYSTEM_CLASS)) {
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new LparComputerSystemNode2(name, className));
                    nodeInfo.setLayer(81);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.LPAR_COMPUTER_SYSTEM_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("lpar");
                }
            }

            else if (Class.forName(Constants.COMPUTER_SYSTEM_CLASS).isAssignableFrom(Class.forName(className))) {
                // Any other ComputerSystem subclass is dispatched on subType, compared exactly and
                // case-sensitively, including the forms with spaces such as Tape Library Changer
                // and Storage Subsystem. Class.forName must be able to load COMPUTER_SYSTEM_CLASS;
                // otherwise the outer catch returns an empty NodeInfo for every class that reaches
                // this test.
                if(subType != null && subType.equals("Router"))
                {
                    if(rtn == RTN_NODE)
                    {
                        nodeInfo.setNode(new RouterNode2(name, className));
                        nodeInfo.setLayer(43);
                    }
                    else if(rtn == RTN_NAME)
                    {
                        nodeInfo.setName(Constants.ROUTER_NAME);
                    }
                    else if(rtn == RTN_TREE_ICON)
                    {
                        nodeInfo.setTreeIcon("router");
                    }
                }
                    else if(subType != null && subType.equals("Tape Library Changer"))
                    {
                        if(rtn == RTN_NODE)
                        {
                            nodeInfo.setNode(new TapeLibChangerNode2(name, className));
                            nodeInfo.setLayer(76);
                        }
                        else if(rtn == RTN_NAME)
                        {
                            nodeInfo.setName(Constants.TAPE_LIB_CHANGER_NAME);
                        }
                        else if(rtn == RTN_TREE_ICON)
                        {
                            nodeInfo.setTreeIcon("tapelibchanger");
                        }
                    }
                    else if(subType != null && subType.equals("Tape Library"))
                    {
                        if(rtn == RTN_NODE)
                        {
                            nodeInfo.setNode(new TapeLibNode2(name, className));
                            nodeInfo.setLayer(75);
                        }
                        else if(rtn == RTN_NAME)
                        {
                            nodeInfo.setName(Constants.TAPE_LIB_NAME);
                        }
                        else if(rtn == RTN_TREE_ICON)
                        {
                            nodeInfo.setTreeIcon("tapelib");
                        }
                    }
                    else if(subType != null && subType.equals("Storage Switch"))
                    {
                        if(rtn == RTN_NODE)
                        {
                            nodeInfo.setNode(new StorageSwitchNode2(name, className));
                            nodeInfo.setLayer(77);
                        }
                        else if(rtn == RTN_NAME)
                        {
                            nodeInfo.setName(Constants.STORAGE_SWITCH_NAME);
                        }
                        else if(rtn == RTN_TREE_ICON)
                        {
                            nodeInfo.setTreeIcon("storageswitch");
                        }
                    }
                    else if(subType != null && subType.equals("Storage Subsystem"))
                    {
                        if(rtn == RTN_NODE)
                        {
                            nodeInfo.setNode(new StorageSubsystemNode2(name, className));
                            nodeInfo.setLayer(78);
                        }
                        else if(rtn == RTN_NAME)
                        {
                            nodeInfo.setName(Constants.STORAGE_SUBSYSTEM_NAME);
                        }
                        else if(rtn == RTN_TREE_ICON)
                        {
                            nodeInfo.setTreeIcon("storagesub");
                        }
                    }
                else if(subType != null && subType.equals("Bridge"))
                {
                    if(rtn == RTN_NODE)
                    {
                        // A Bridge subtype is drawn as a switch, with the switch node class, name
                        // and icon.
                        nodeInfo.setNode(new SwitchNode2(name, className));
                        nodeInfo.setLayer(45);
                    }
                    else if(rtn == RTN_NAME)
                    {
                        nodeInfo.setName(Constants.SWITCH_NAME);
                    }
                    else if(rtn == RTN_TREE_ICON)
                    {
                        nodeInfo.setTreeIcon("switch");
                    }
                }
                else if(subType != null && subType.equals("Firewall"))
                {
                    if(rtn == RTN_NODE)
                    {
                        nodeInfo.setNode(new FirewallNode2(name, className));
                        nodeInfo.setLayer(16);
                    }
                    else if(rtn == RTN_NAME)
                    {
                        nodeInfo.setName(Constants.FIREWALL_NAME);
                    }
                    else if(rtn == RTN_TREE_ICON)
                    {
                        nodeInfo.setTreeIcon("firewall");
                    }
                }
                else if(subType != null && subType.equals("LoadBalancer"))
                {
                    if(rtn == RTN_NODE)
                    {
                        nodeInfo.setNode(new LoadBalancerNode2(name, className));
                        nodeInfo.setLayer(37);
                    }
                    else if(rtn == RTN_NAME)
                    {
                        nodeInfo.setName(Constants.LOAD_BALANCER_NAME);
                    }
                    else if(rtn == RTN_TREE_ICON)
                    {
                        nodeInfo.setTreeIcon("loadBalancer");
                    }
                }
                else if(subType != null && subType.equals("ComputerSystem"))
                {
                    if(rtn == RTN_NODE)
                    {
                        // An explicit ComputerSystem subtype gives the same node, layer 13, name
                        // and icon as the unknown-subtype fallback below, but without printing a
                        // message.
                        nodeInfo.setNode(new ComputerSystemNode2(name, className));
                        nodeInfo.setLayer(13);
                    }
                    else if(rtn == RTN_NAME)
                    {
                        nodeInfo.setName(Constants.COMPUTER_SYSTEM_NAME);
                    }
                    else if(rtn == RTN_TREE_ICON)
                    {
                        nodeInfo.setTreeIcon("ComputerSystem");
                    }
                }
                else if(subType != null && subType.equals("TerminalServer"))
                {
                    if(rtn == RTN_NODE)
                    {
                        nodeInfo.setNode(new TerminalServerNode2(name, className));
                        nodeInfo.setLayer(68);
                    }
                    else if(rtn == RTN_NAME)
                    {
                        nodeInfo.setName(Constants.TERMINAL_SERVER_NAME);
                    }
                    else if(rtn == RTN_TREE_ICON)
                    {
                        nodeInfo.setTreeIcon("terminalServer");
                    }
                }
                else if(subType != null && subType.equals("Printer"))
                {
                    if(rtn == RTN_NODE)
                    {
                        nodeInfo.setNode(new TerminalPrinterNode2(name, className));
                        // Printers share layer 68 with terminal servers but have their own node
                        // class, name and icon.
                        nodeInfo.setLayer(68);
                    }
                    else if(rtn == RTN_NAME)
                    {
                        nodeInfo.setName(Constants.TERMINAL_PRINTER_NAME);
                    }
                    else if(rtn == RTN_TREE_ICON)
                    {
                        nodeInfo.setTreeIcon("terminalPrinter");
                    }
                }
                else if(subType != null && subType.equals("IpDevice"))
                {
                    if(rtn == RTN_NODE)
                    {
                        nodeInfo.setNode(new OtherIPDeviceNode2(name, className));
                        nodeInfo.setLayer(14);
                    }
                    else if(rtn == RTN_NAME)
                    {
                        nodeInfo.setName(Constants.OTHER_IP_DEVICE_NAME);
                    }
                    else if(rtn == RTN_TREE_ICON)
                    {
                        nodeInfo.setTreeIcon("OtherIPDevice");
                    }
                }
                else
                {
                    // Any subtype not listed above, including null or the empty string that
                    // getSubType returns when a type is unset, prints a localized message to
                    // standard output and is then drawn as a plain computer system.
                    System.out.println(VisualLocalizedMessages.getFormattedString("GraphUtil.E.1", new Object[]{subType}));
                    if(rtn == RTN_NODE)
                    {
                        nodeInfo.setNode(new ComputerSystemNode2(name, className));
                        nodeInfo.setLayer(13);
                    }
                    else if(rtn == RTN_NAME)
                    {
                        nodeInfo.setName(Constants.COMPUTER_SYSTEM_NAME);
                    }
                    else if(rtn == RTN_TREE_ICON)
                    {
                        nodeInfo.setTreeIcon("ComputerSystem");
                    }
                }
            }
            
            else if(className.equals(Constants.MAN_ROUTER_CLASS))
            {
                if(rtn == RTN_NODE)
                {
                    // The manual network devices and the manual computer system are matched by
                    // exact class name after the ComputerSystem test, each with a fixed layer
                    // between 17 and 28.
                    nodeInfo.setNode(new ManualRouterNode2(name, className));
                    nodeInfo.setLayer(25);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.MAN_ROUTER_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("man_Router");
                }
            }
            else if(className.equals(Constants.MAN_SWITCH_CLASS))
            {
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new ManualSwitchNode2(name, className));
                    nodeInfo.setLayer(28);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.MAN_SWITCH_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("man_Switch");
                }
            }
            else if(className.equals(Constants.MAN_FIREWALL_CLASS))
            {
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new ManualFirewallNode2(name, className));
                    nodeInfo.setLayer(20);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.MAN_FIREWALL_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("man_Firewall");
                }
            }
            else if(className.equals(Constants.MAN_LOAD_BALANCER_CLASS))
            {
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new ManualLoadBalancerNode2(name, className));
                    nodeInfo.setLayer(23);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.MAN_LOAD_BALANCER_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("man_LoadBalancer");
                }
            }
            else if(className.equals(Constants.MAN_COMPUTER_SYSTEM_CLASS))
            {
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new ManualComputerSystemNode2(name, className));
                    nodeInfo.setLayer(17);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.MAN_COMPUTER_SYSTEM_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("man_ComputerSystem");
                }
            }
            else if(className.equals(Constants.BUSINESS_SERVICE_CLASS))
            {
                // business services are not drawn as nodes
                if(rtn == RTN_NAME)
                {
                    // As with the other kinds that have no graph node, an RTN_NODE request returns
                    // a NodeInfo with nothing set.
                    nodeInfo.setName(Constants.BUSINESS_SERVICE_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("BusinessService");
                }
            }
            else if(className.equals(Constants.BUSINESS_APPLICATION_CLASS))
            {
                if(rtn == RTN_NODE)
                {
                    // Business applications use layer 12, the lowest value assigned to any node in
                    // this method.
                    nodeInfo.setNode(new BusinessApplicationNode2(name, className));
                    nodeInfo.setLayer(12);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.BUSINESS_APPLICATION_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("BusinessApplication");
                }
            }
            else if(className.equals(Constants.L2INTERFACE_CLASS))
            {
                // L2 interfaces get only a display name; node and tree icon requests return an
                // empty NodeInfo.
                if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.L2INTERFACE_NAME);
                }
            }
            
            else if (className.equals(Constants.IBM_COMPUTER_SYSTEM_CLASS)) {
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new IBMAIXComputerSystemNode2(name, className));
                    nodeInfo.setLayer(51);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.IBM_COMPUTER_SYSTEM_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("ComputerSystem");
                }
            } else if (className.equals(Constants.HP_COMPUTER_SYSTEM_CLASS)) { 
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new HPUXComputerSystemNode2(name, className));
                    nodeInfo.setLayer(52);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.HP_COMPUTER_SYSTEM_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("ComputerSystem");
                }     
            } else if (className.equals(Constants.LINUX_COMPUTER_SYSTEM_CLASS)) {
	            if(rtn == RTN_NODE)
	            {
	                nodeInfo.setNode(new LINUXComputerSystemNode2(name, className, isVirtual));
	                nodeInfo.setLayer(53);
	            }
	            else if(rtn == RTN_NAME)
	            {
	                nodeInfo.setName(Constants.LINUX_COMPUTER_SYSTEM_NAME);
	            }
	            else if(rtn == RTN_TREE_ICON)
	            {
	                nodeInfo.setTreeIcon("ComputerSystem");
	            }
            } else if (className.equals(Constants.DB2_INSTANCE_CLASS)) {
                if(rtn == RTN_NODE)
                {
                    // DB2 instances use layer 54, the same layer the template-driven branch near
                    // the top assigns to collation types containing DatabaseServer.
                    nodeInfo.setNode(new Db2InstanceNode2(name, className));
                    nodeInfo.setLayer(54);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.DB2_INSTANCE_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("db2");
                }
            } else if (className.equals(Constants.WINDOWS_COMPUTER_SYSTEM_CLASS)) {
                if(rtn == RTN_NODE)
                {
                    nodeInfo.setNode(new WindowsComputerSystemNode2(name, className, isVirtual));
                    nodeInfo.setLayer(55);
                }
                else if(rtn == RTN_NAME)
                {
                    nodeInfo.setName(Constants.WINDOWS_COMPUTER_SYSTEM_NAME);
                }
                else if(rtn == RTN_TREE_ICON)
                {
                    nodeInfo.setTreeIcon("ComputerSystem");
                }
            } else if (className.equals(Constants.WEBSPHERE_SERVER_CLASS)) {
                if (rtn == RTN_NODE) {
                    // The WebSphere family uses consecutive layers: server 56, node 57, cell 58,
                    // node agent 59, deployment manager 60 and cluster 61.
                    nodeInfo.setNode(new WebsphereServerNode2(name, className));
                    nodeInfo.setLayer(56);
                } else if(rtn == RTN_NAME) {
                    nodeInfo.setName(Constants.WEBSPHERE_SERVER_NAME);
                } else if(rtn == RTN_TREE_ICON) {
                    nodeInfo.setTreeIcon("WebsphereApplicationServer");
                }
            } else if (className.equals(Constants.WEBSPHERE_NODE_CLASS)) {
                if (rtn == RTN_NODE) {
                    nodeInfo.setNode(new WebsphereNodeNode2(name, className));
                    nodeInfo.setLayer(57);
                } else if(rtn == RTN_NAME) {
                    nodeInfo.setName(Constants.WEBSPHERE_NODE_NAME);
                } else if(rtn == RTN_TREE_ICON) {
                    nodeInfo.setTreeIcon("webSphereNode");
                }
            } else if (className.equals(Constants.WEBSPHERE_CELL_CLASS)) {
                if (rtn == RTN_NODE) {
                    nodeInfo.setNode(new WebsphereCellNode2(name, className));
                    nodeInfo.setLayer(58);
                } else if(rtn == RTN_NAME) {
                    nodeInfo.setName(Constants.WEBSPHERE_CELL_NAME);
                } else if(rtn == RTN_TREE_ICON) {
                    nodeInfo.setTreeIcon("webSphereCell");
                }
            } else if (className.equals(Constants.WEBSPHERE_NODE_AGENT_CLASS)) {
                if (rtn == RTN_NODE) {
                    nodeInfo.setNode(new WebsphereNodeAgentNode2(name, className));
                    nodeInfo.setLayer(59);
                } else if(rtn == RTN_NAME) {
                    nodeInfo.setName(Constants.WEBSPHERE_NODE_AGENT_NAME);
                } else if(rtn == RTN_TREE_ICON) {
                    nodeInfo.setTreeIcon("WebsphereNodeAgent");
                }
            } else if (className.equals(Constants.WEBSPHERE_DEPLOYMENT_MANAGER_CLASS)) {
                if (rtn == RTN_NODE) {
                    nodeInfo.setNode(new WebsphereDeploymentManagerNode2(name, className));
                    nodeInfo.setLayer(60);
                } else if(rtn == RTN_NAME) {
                    nodeInfo.setName(Constants.WEBSPHERE_DEPLOYMENT_MANAGER_NAME);
                } else if(rtn == RTN_TREE_ICON) {
                    nodeInfo.setTreeIcon("WebsphereDeploymentManager");
                }
            } else if (className.equals(Constants.WEBSPHERE_CLUSTER_CLASS)) {
                if (rtn == RTN_NODE) {
                    nodeInfo.setNode(new WebsphereClusterNode2(name, className));
                    nodeInfo.setLayer(61);
                } else if(rtn == RTN_NAME) {
                    nodeInfo.setName(Constants.WEBSPHERE_CLUSTER_NAME);
                } else if(rtn == RTN_TREE_ICON) {
                    nodeInfo.setTreeIcon("webSphereCluster");
                }
            } 
            // the following only set a name, whatever rtn is
            else if (className.equals(Constants.CUSTOM_VIEWS_CLASS)) {
                // Custom views and WebSphere J2EE applications only get a display name, so a node
                // or tree icon request returns a NodeInfo holding just that name.
                nodeInfo.setName(Constants.CUSTOM_VIEWS_NAME);
            } else if (className.equals(Constants.WEBSPHERE_J2EE_APPLICATION)) {
                nodeInfo.setName(Constants.WEBSPHERE_J2EE_APP_NAME);
            } else if (SoftwareModule.class.isAssignableFrom(Class.forName(className))) {
                // This assignability test comes after every exact-name branch. Its Class.forName
                // cannot fail at this point, because the same name was already loaded by the
                // AppServer test at the top.
                nodeInfo.setName(Constants.SOFTWARE_MODULE_NAME);
            }
            else
            {
                // No branch matched, for example a loadable model class with no exact-name entry
                // that is not a RuntimeProcess, ComputerSystem or SoftwareModule subclass. A
                // localized message naming the class goes to standard output, and the generic
                // result is built for the requested rtn.
                System.out.println(VisualLocalizedMessages.getFormattedString("GraphUtil.E.2", new Object[]{className}));
                createGenericNode(nodeInfo, rtn, name, className);
            }
             
        }
        catch(Exception e)
        {
            // Logged at error level with the stack trace. The method still returns normally, so a
            // caller cannot tell a failed lookup from a class that has no entry for the requested
            // rtn.
            logger.error(e.toString(), e);
        }
        
        // Never null on this path; null is returned only for a null class name at the top.
        return nodeInfo;
    }



    /**
     * Shared fallback for unknown classes and unknown cluster subtypes. It fills only the field
     * rtn asks for: layer 70 with a generic node, GENERIC_NAME, or the generic icon.
     */
    private static void createGenericNode(
        NodeInfo nodeInfo,
        int rtn,
        String name,
        String className)
    {
        if(rtn == RTN_NODE)
        {
            nodeInfo.setNode(new GenericNode2(name, className));
            nodeInfo.setLayer(70);
        }
        else if(rtn == RTN_NAME)
        {
            nodeInfo.setName(Constants.GENERIC_NAME);
        }
        else if(rtn == RTN_TREE_ICON)
        {
            nodeInfo.setTreeIcon("generic");
        }
    }
    
    /**
     * Returns the name of the node if <code>RTN_NAME</code> is passed into the <code>motherOfAllIfStatements()</code> method
     * @param className The class name from <code>ModelObject.getClass().getName</code>
     * @param subType The subtype of the object
     * @param collationType The collationtype
     * @return The descriptive String for the object
     */
    public static String getDescriptiveStringForClassName(String className, String subType, String collationType) {
        
        // Null, empty or whitespace-only names return an empty string without a lookup, which also
        // keeps the lookup's null result for a null name away from the getName call below.
        if(isEmpty(className)) {
            return "";
        }

        // Passes null as the object name because only the display name is wanted, and uses the
        // five-argument form, so version and the virtual flag play no part in the name.
        NodeInfo nodeInfo = motherOfAllIfStatements(className, subType, collationType, null, GraphUtil.RTN_NAME);
        // Can return null when the matched branch sets no name, for example a custom web or
        // application server with a null collation type, or when an exception stopped the lookup.
        return nodeInfo.getName();                
    }
    

    /**
    The UserPreference object read by getPreference, set through setUserPreference.
    */

    private static UserPreference userPreference = null;
    
    /**
     * Stores the caller's list itself, not a copy, in a static field that every lookup shares, so
     * later changes the caller makes to that list show up in later lookups. Passing null makes
     * each template scan throw and log.
     */
    public static void setTemplateList(ArrayList t) {
        
        templateList = t;        
    }
    
    /**
     * Replaces the static preference source that getPreference reads. It must be given a non-null
     * value before getPreference is called, since that method calls hasPreferences on it without a
     * null check.
     */
    public static void setUserPreference(UserPreference p) {
        userPreference = p;
    }

    /**
     * Used by the lookup and the helpers: template scan failures and failed lookups are logged at
     * error level, collation type failures at info level.
     */
    private static final Logger logger = LogFactory.getSimpleLogger("GraphUtil");

    /**
    Gets a preference from this object
    @param pref The preference to be obtained.
    */
    public static String getPreference(String pref) 
        throws AttributeNotSetException 
    {
        // Searches the preferences in array order and returns the value of the first whose name
        // equals pref, so duplicate names resolve to the earliest entry. It returns null when
        // there are no preferences, when the array is null, or when nothing matches; a null pref
        // never matches, since equals(null) is false.
        try {
            if(userPreference.hasPreferences()) {
                Preference[] preferenceArray = userPreference.getPreferences();
                
                if(preferenceArray != null) {
                    for(int i=0; i<preferenceArray.length; i++) {
                        if(preferenceArray[i].getName().equals( pref )) {
                            return preferenceArray[i].getValue();
                        }
                    }
                }
                else {
                    return null;
                }
            }
            else {
                return null;
            }
        }
        catch(AttributeNotSetException e) {
            // AttributeNotSetException from any of the preference accessors is logged and turned
            // into null, so callers see the same result as for a missing preference.
            logger.error(e.toString(), e);
        }
        return null;
    }
    
    
    /**
     * This returns whether the parameter is unknown Server type.
     */
    public static boolean isUnknownServer( String className, String subType, String collationType )
    {
        // The result depends only on className, through isRuntimeProcess, which also gives false
        // for names that cannot be loaded.
        boolean unknownServer = false;
        if( isRuntimeProcess( className ) )
        {
            unknownServer = true;
        }      
        
        return unknownServer;
    }


    /**
     * This gets the a traditional collation name from a template name 
     * It strips the part up to the last "."
     * 
     * @param collationType - input
     * @return traditional collation name
     */
    private static String getCustomTemplateName( String collationType )
    {
        // lastIndexOf keeps only the final dotted segment: app.custom.MyServer gives MyServer, a
        // name without a dot is returned unchanged, and a trailing dot, as in app., gives an empty
        // string. collationType must not be null; every call in the lookup tests that first.
        int indexOf = collationType.lastIndexOf( "." );
        String displayName = "";
        
        if( indexOf != -1 )
        { 
            displayName = collationType.substring( indexOf + 1, collationType.length() );
        } 
        else
        {
            displayName = collationType;
        }
    
        return displayName;
    }
    
    /**
     * This gets the subtype of the modelObject
     * 
     * @param modelObject
     * @return traditional collation subtype
     */    
    public static String getSubType( ModelObject modelObject )
    {
        // Starts as the empty string, which is returned when a full ComputerSystem object has no
        // type attribute set; the lookup treats that as an unrecognised computer-system subtype.
        String subType = "";
        if( modelObject instanceof ModelObjectLite )
        {
            ModelObjectLite modelObjectLite = ( ModelObjectLite ) modelObject;

            subType = modelObjectLite.getSubType();
        
            // Lite objects whose subtype is null or ends with ComputerSystem, such as
            // LinuxComputerSystem, report their type instead, which is the form the ComputerSystem
            // subtype dispatch compares against.
            if( ( subType == null ) || subType.endsWith( "ComputerSystem" ) )
            {
                subType = modelObjectLite.getType();
            }
            
            
        } 
        else
        {   
            // Full model objects are classified by their model interface: ComputerSystem
            // implementations use their type attribute, and everything else uses the subtype that
            // InterfaceIntrospector derives.
            Class cls =    
            InterfaceIntrospector.getModelObjectInterface( modelObject );
            
            // If the interface extends a computer system then the Collation and SmartType
            // subtypes are the same thing
            if( ComputerSystem.class.isAssignableFrom( cls ) )
            {
               ComputerSystem  computerSystem = ( ComputerSystem ) modelObject;
                try
                {
                    // If the type attribute is unset, the exception is swallowed and the empty
                    // string is returned.
                    subType = computerSystem.getType();
                }
                catch( AttributeNotSetException e )
                {
                    
                }
            }
            else
            {
                subType = 
                InterfaceIntrospector.getCollationSubtype( modelObject );
            }
        }
    
        return subType;
    }

    /**
     * This gets the collation type of the modelObject
     * 
     * @param modelObject
     * @return traditional collation type
     */    
    public static String getCollationType( ModelObject modelObject )
    {
        // Same shape as getSubType for lite objects: a null collation type, or one ending in
        // ComputerSystem, is replaced by the object's type.
        String collationType = "";
        if( modelObject instanceof ModelObjectLite )
        {
            ModelObjectLite modelObjectLite = ( ModelObjectLite ) modelObject;
            collationType = modelObjectLite.getCollationType();
        
            if( (collationType == null ) || collationType.endsWith( "ComputerSystem" ) )
            {
                collationType = modelObjectLite.getType();
            }
        } 
        else
        {            
            try
            {
                collationType = 
                InterfaceIntrospector.getCollationType( modelObject );
            }
            catch( Exception e )
            {
                // Any failure of InterfaceIntrospector is logged at info level, not error, and the
                // empty string is returned.
                logger.info(e.toString(), e);
            }
        }
    
        return collationType;
    }
    
    
    
    /**
     * This gets whether the className is a subclass of runtime process
     * @param className
     * @return true if the className is a subclass of RuntimeProcess
     */
    public static boolean isRuntimeProcess( String className )
    {
        boolean isRuntimeProcess = false;
        
        try
        {
            // Class.forName resolves the name with this class's loader. Unloadable names, and a
            // null name, for which Class.forName throws NullPointerException, are logged at error
            // level and give false.
            Class cls = Class.forName( className );
            
            if( RuntimeProcess.class.isAssignableFrom( cls ) )
            {
                isRuntimeProcess = true;
            }
        }
        catch( Exception e )
        {
            logger.error(e.toString(), e);            
        }

        return isRuntimeProcess;
    }
    
    /**
     * Treats null, the empty string and whitespace-only strings, such as three spaces, as empty;
     * any other character makes the string non-empty.
     */
    public static boolean isEmpty(String str)
    {
        if(str == null)
        {
            return true;
        }
        if(str.trim().equals(""))
        {
            return true;
        }
        return false;
    }

}
