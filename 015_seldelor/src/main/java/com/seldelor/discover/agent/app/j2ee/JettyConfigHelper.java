/*
 * Builds a JettyWebContainer model for a JBoss server by reading its MBeans through a
 * JBossAgentDelegate. getJettyWebContainer is the entry point: it returns null unless the
 * jboss.web:service=WebServer MBean's class name starts with org.jboss.jetty, copies the container
 * attributes, then picks the jboss.jetty or jboss.web domain and walks each matching server's
 * components. Those components yield HTTP and AJP13 connector models, virtual host names and
 * deployed context names, and each host name then becomes a JettyVirtualHosts model. All results
 * go into instance lists that the code only appends to, so a second call on the same object piles
 * onto the first; getConnectors and getWebPort report data only after getJettyWebContainer has
 * run.
 */
package com.seldelor.discover.agent.app.j2ee;

import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.jboss.AJP13JettyConnector;
import com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JettyHTTPConnector;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JettyVirtualHosts;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.util.ModelFactory;

import java.util.ArrayList;
import java.util.Iterator;

import javax.management.ObjectInstance;
import javax.management.ObjectName;

import org.jboss.jmx.adaptor.rmi.RMIAdaptor;

/**   
 * This class will be used to collect information on Jetty Container Present on
 * a JBoss Server
 */
public class JettyConfigHelper {
    private static final Logger Log = LogFactory
            .getLogger(JettyConfigHelper.class.getSimpleName());
    private RMIAdaptor rmiAdaptor_;
    /**
     * HTTP and AJP13 connector models, in discovery order, added only once a connector has been
     * read without error; they become the container's listener array.
     */
    private ArrayList connectorList_ = new ArrayList();
    private JettyWebContainer jettyContainer_ = null;
    private String connectionURL_ = null;
    /**
     * Scratch reference reassigned for each connector and virtual host; each model gets its own
     * new BindAddress object.
     */
    private BindAddress ba_ = null;
    /**
     * Port numbers of all discovered connectors, HTTP and AJP13, stored as strings.
     */
    private ArrayList jettyConnectorList_ = new ArrayList();
    /**
     * Distinct virtual host names, kept unique by addtoArrayList; getJettyWebContainer puts
     * "localhost" in first.
     */
    private ArrayList virtualHostList_ = new ArrayList();
    private ArrayList jettyVirtualList_ = new ArrayList();
    /**
     * Port of the last HTTP connector that exposes a "port" attribute; AJP13 connectors never
     * change it, and it stays 0 if none is found.
     */
    private int webPort_;
    /**
     * Distinct context names from JBossWebApplicationContext components; the same list is attached
     * to every virtual host.
     */
    private ArrayList deployedObjectList = new ArrayList();
    /**
     * Every MBean query in this class goes through this delegate; the first constructor builds it
     * around the adaptor, the second one takes it.
     */
    private JBossAgentDelegate agentDelegate = null;

    /**
     * Keeps the adaptor and URL, and builds agentDelegate around the adaptor.
     */
    public JettyConfigHelper(String connectionURL, RMIAdaptor rmiAdaptor) {

        connectionURL_ = connectionURL;
        rmiAdaptor_ = rmiAdaptor;
        agentDelegate = new JBossAgentDelegate(rmiAdaptor);
    }

    /**
     * Uses a delegate the caller supplies instead of building one, so rmiAdaptor_ stays null on
     * this path.
     */
    public JettyConfigHelper(String connectionURL,
            JBossAgentDelegate agentDelegat) {

        connectionURL_ = connectionURL;
        agentDelegate = agentDelegat;
    }

    /**
     * This method gets the jetty Container server configuration
     * 
     * @param jbServer
     */
    public JettyWebContainer getJettyWebContainer(AppServer jbServer) {

        String filterName = "";
        try {
            filterName = "jboss.web:service=WebServer";
            ObjectName name = agentDelegate.getObjectName(filterName, null);
            ObjectInstance oi = agentDelegate.getObjectInstance(filterName);
            String instance = oi.getClassName();
            // If the web server MBean is not Jetty's, the result is null and no model is built; a
            // null ObjectInstance throws instead, which the outer catch also turns into null.
            if (!instance.startsWith("org.jboss.jetty")) {
                return null;
            }
            jettyContainer_ = (JettyWebContainer) ModelFactory
                    .newInstance(JettyWebContainer.class);
            jettyContainer_.setName("Jetty");
            jettyContainer_.setParent(jbServer);

            // getServerValue_boolean takes no arguments, so it can only return what the delegate
            // kept from the isAttributeSupported call just before it; keep each check and read
            // adjacent, with no other delegate call between them.
            if (agentDelegate.isAttributeSupported(name,
                    "Java2ClassLoadingCompliance")) {
                jettyContainer_.setJava2ClassLoadingCompliance(agentDelegate
                        .getServerValue_boolean());
            }

            // Unlike its neighbours, this attribute is read without an isAttributeSupported check.
            jettyContainer_.setSubjectAttributeName(agentDelegate
                    .getServerValue(name, "SubjectAttributeName"));

            if (agentDelegate.isAttributeSupported(name, "UnpackWars")) {
                jettyContainer_
                        .setUnpackWars(agentDelegate.getServerValue_boolean());
            }

            if (agentDelegate.isAttributeSupported(name, "LenientEjbLink")) {
                jettyContainer_
                        .setLenientEJBLink(agentDelegate
                                .getServerValue_boolean());
            }

            if (agentDelegate.isAttributeSupported(name, "SupportJSR77")) {
                jettyContainer_
                        .setSupportJSR77(agentDelegate.getServerValue_boolean());
            }

            // The wildcard pattern supplies the Backlog and DownloadServerClasses values; the
            // connector methods query the same pattern for the BindAddress.
            filterName = "jboss:service=WebService,*";
            name = agentDelegate.getObjectName(filterName, null);

            if (agentDelegate.isAttributeSupported(name,
                    "DownloadServerClasses")) {
                jettyContainer_
                        .setDownloadServerClasses(agentDelegate
                                .getServerValue_boolean());
            }
            if (agentDelegate.isAttributeSupported(name, "Backlog")) {
                jettyContainer_.setBacklog(agentDelegate.getServerValue_int());
            }

            // Seeding "localhost" guarantees at least one virtual host model, even when no web
            // application context reports hosts; later duplicates of it are skipped by
            // addtoArrayList.
            virtualHostList_.add("localhost");

            // Listener discovery has its own catch, so a failure here is logged as E.0 and the
            // container is still returned, without listeners.
            try {
                boolean jettyFlag = identifyJettyFilter();
                // If any jboss.jetty MBean exists, servers are taken from that domain by the
                // "Server=" key; otherwise from jboss.web by the "Jetty=" key.
                if (jettyFlag) {
                    discoverListeners("jboss.jetty:*", "Server=");
                    Log.debug("TRUE LOOP");

                } else {
                    discoverListeners("jboss.web:*", "Jetty=");
                    Log.debug("FALSE LOOP");

                }
                if (connectorList_ != null) {

                    // toArray into HTTPConnector[] throws ArrayStoreException if any stored model
                    // is not an HTTPConnector; the catch below logs that as E.0.
                    HTTPConnector[] jettyConnector = (HTTPConnector[]) connectorList_
                            .toArray(new HTTPConnector[0]);
                    jettyContainer_.setListener(jettyConnector);

                }
            } catch (Exception ex) {

                Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
                        "JettyConfigHelper.E.0", new Object[] { ex.toString() }));
            }

            // Must run after listener discovery, because discoverComponents is what fills
            // virtualHostList_ and deployedObjectList.
            try {

                discoverJettyVirtualHosts(jettyContainer_);
                JettyVirtualHosts[] virtualHosts = (JettyVirtualHosts[]) jettyVirtualList_
                        .toArray(new JettyVirtualHosts[0]);
                jettyContainer_.setVirtualHosts(virtualHosts);
            } catch (Exception ex) {

                Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
                        "JettyConfigHelper.E.1", new Object[] { ex.toString() }));
            }

        } catch (Exception ex) {

            Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
                    "JettyConfigHelper.E.2", new Object[] { ex.toString() }));
            // Any failure before the inner blocks discards the model and returns null, though
            // jettyContainer_ keeps the partly built object.
            return null;

        }
        return jettyContainer_;
    }

    /**
     * Returns true if any MBean is registered under the jboss.jetty domain.
     */
    private boolean identifyJettyFilter() {
        // Any exception leaves the flag false, which sends discovery to the jboss.web domain.
        boolean jettyFlag = false;
        try {

            String filter = agentDelegate.getQueryNames("jboss.jetty:*", null)
                    .toString();

            // The query result's string form "[]" is treated as no jboss.jetty MBeans.
            if (filter.equals("[]")) {

                jettyFlag = false;

            } else {
                jettyFlag = true;
            }

        } catch (Exception ex) {

        }
        return jettyFlag;
    }

    /**
     * Finds each server MBean in a domain and hands it to discoverComponents. Dropping the final
     * character turns a pattern such as "jboss.jetty:*" into "jboss.jetty:", which is both the
     * text parsed out of each name and the prefix of the exact name queried later. A name is kept
     * only if its parsed part starts with serverNameFilter and has no comma, so names with more
     * than one key property are skipped. One exception stops the scan of the remaining names.
     */
    private void discoverListeners(String filterName, String serverNameFilter) {

        Iterator itr;
        try {

            Log
                    .debug("JettyConfigHelper: discoverListeners() :Reaching discover Listeners");
            itr = agentDelegate.getQueryNames(filterName, null);
            String searchString = filterName.substring(0,
                    filterName.length() - 1);
            while (itr.hasNext()) {
                ObjectName name = (ObjectName) itr.next();
                String serverName = agentDelegate.parseString(name.toString(),
                        searchString);
                if (serverName.startsWith(serverNameFilter)
                        && serverName.indexOf(",") == -1)
                    discoverComponents(searchString + serverName);
            }

        } catch (Exception ex) {
            Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
                    "JettyConfigHelper.E.3", new Object[] { ex.toString() }));

        }

    }

    /**
     * Reads the "components" ObjectName array of each server MBean and sends each component by
     * substring: SocketListener to the HTTP connector reader, JBossWebApplicationContext to
     * virtual host and context collection, AJP13Listener to the AJP13 reader. The checks are
     * separate ifs, so a name holding two markers is handled twice. The catch sits outside both
     * loops, so one failing component also skips every component after it.
     */
    private void discoverComponents(String filterName) {

        Iterator itr;
        try {

            Log.debug("JettyConfigHelper: discoverComponents() :Reaching discover Components");

            itr = agentDelegate.getQueryNames(filterName, null);

            while (itr.hasNext()) {
                ObjectName name = (ObjectName) itr.next();
                ObjectName[] components = (ObjectName[]) agentDelegate
                        .getRMIAdapter(name, "components");

                for (int i = 0; i < components.length; i++) {
                    String componentName = components[i].toString();

                    if (componentName.indexOf("SocketListener") != -1) {
                        discoverJettyHTTPConnector(components[i].toString());

                        Log
                                .debug("JettyConfigHelper:discoverComponents() : Component Name i s "
                                        + componentName);
                    }

                    if (componentName.indexOf("JBossWebApplicationContext") != -1) {
                        identifyVirtualHosts(components[i].toString());

                        // Context names are deduplicated here, so two applications sharing a
                        // context appear once in the deployed object list.
                        String contextName = agentDelegate.parseString(
                                components[i].toString(), "context=/");

                        if (!deployedObjectList.contains(contextName)) {
                            Log
                                    .debug("JettyConfigHelper: discoverComponents() :Adding into the ArrayList Value "
                                            + " in Components" + contextName);
                            deployedObjectList.add(contextName);
                        }

                    }
                    if (componentName.indexOf("AJP13Listener") != -1) {

                        discoverJettyAJP13Connector(components[i].toString());

                    }

                    Log
                            .debug("JettyConfigHelper: discoverComponents() :AJP  Name i s>>"
                                    + componentName);
                }
            }

        } catch (Exception ex) {
            Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
                    "JettyConfigHelper.E.4", new Object[] { ex.toString() }));

        }

    }

    /**
     * After identifying the listeners belonging to Jetty , this method does the
     * discovery of Jetty listeners
     */
    private void discoverJettyHTTPConnector(String filterName) {

        // Each attribute below is set only if the MBean supports it; the model keeps its own
        // defaults otherwise. The parent is the jettyContainer_ field, so this must run after
        // getJettyWebContainer has created it.
        try {
            Log.debug("JettyConfigHelper:Reaching discover Jetty Http Connectos");
            int portNum = 0;
            ObjectName name = agentDelegate.getObjectName(filterName, null);
            JettyHTTPConnector jettyConnector_ = (JettyHTTPConnector) ModelFactory
                    .newInstance(JettyHTTPConnector.class);
            jettyConnector_.setName(agentDelegate.getServerValue(name,
                    "name"));

            jettyConnector_.setParent(jettyContainer_);

            if (agentDelegate.isAttributeSupported(name, "lingerTimeSecs")) {
                jettyConnector_.setLingerTimeSecs(agentDelegate
                        .getServerValue_int());
            }

            if (agentDelegate.isAttributeSupported(name, "bufferReserve")) {
                jettyConnector_.setBufferReserve(agentDelegate
                        .getServerValue_int());
            }

            if (agentDelegate.isAttributeSupported(name,
                    "lowResourcePersistTimeMs")) {
                jettyConnector_.setLowResourcePersistTime(agentDelegate
                        .getServerValue_int());
            }

            if (agentDelegate.isAttributeSupported(name, "identifyListener")) {
                jettyConnector_.setIdentifyListener(agentDelegate
                        .getServerValue_boolean());
            }

            jettyConnector_.setScheme(agentDelegate.getServerValue(
                    name, "defaultScheme"));
            jettyConnector_.setConfidentialScheme(agentDelegate
                    .getServerValue(name, "confidentialScheme"));
            jettyConnector_.setIntegralScheme(agentDelegate
                    .getServerValue(name, "integralScheme"));

            if (agentDelegate.isAttributeSupported(name, "confidentialPort")) {
                jettyConnector_.setConfidentialPort(agentDelegate
                        .getServerValue_int());

            }

            if (agentDelegate.isAttributeSupported(name, "integralPort")) {
                jettyConnector_.setIntegralPort(agentDelegate
                        .getServerValue_int());

            }

            if (agentDelegate.isAttributeSupported(name, "maxIdleTimeMs")) {
                jettyConnector_.setConnectionTimeout(agentDelegate
                        .getServerValue_int());
            }

            if (agentDelegate.isAttributeSupported(name, "maxThreads")) {
                jettyConnector_.setMaxProcessors(agentDelegate
                        .getServerValue_int());
            }
            if (agentDelegate.isAttributeSupported(name, "minThreads")) {
                jettyConnector_.setMinProcessors(agentDelegate
                        .getServerValue_int());
            }

            if (agentDelegate.isAttributeSupported(name, "port")) {
                // Overwritten by each HTTP connector, so with connectors on 8080 and then 8443,
                // getWebPort reports 8443.
                webPort_ = agentDelegate.getServerValue_int();
            }

            // The address comes from the shared WebService MBean, not from the connector, so every
            // connector gets the same IP address.
            ObjectName objName = agentDelegate.getObjectName(
                    "jboss:service=WebService,*", null);
            String bindAddress = agentDelegate.getServerValue(objName,
                    "BindAddress");
            // The wildcard is replaced by connectionURL_ so the model holds a usable address; a
            // null BindAddress throws here, and the connector is logged as E.5 and left out.
            if (bindAddress.equals("0.0.0.0")) {

                bindAddress = connectionURL_;
            }

            // portNum stays 0 when the attribute is missing, and that 0 goes into the model, the
            // port list and the BindAddress.
            if (agentDelegate.isAttributeSupported(name, "port")) {
                portNum = agentDelegate.getServerValue_int();

            }

            jettyConnector_.setPort(portNum);
            // A port of 8080 is stored as the string "8080".
            jettyConnectorList_.add(portNum + "");

            ba_ = (BindAddress) ModelFactory.newInstance(BindAddress.class);
            ba_.setType(1);
            IpAddress ip_ = IpFactory.newAddress(bindAddress);
            ba_.setIpAddress(ip_);
            ba_.setPrimaryIpAddress(ip_);
            ba_.setPortNumber(portNum);
            jettyConnector_.setPrimarySAP(ba_);

            // Added last, so a connector that failed at any earlier step never reaches
            // connectorList_.
            connectorList_.add(jettyConnector_);

        } catch (Exception ex) {
            Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
                    "JettyConfigHelper.E.5", new Object[] { ex.toString() }));

        }
    }

    /**
     * After identifying the listeners belonging to Jetty , this method does the
     * discovery of Jetty listeners with AJP13 type
     */
    private void discoverJettyAJP13Connector(String filterName) {

        // Same steps as the HTTP reader, except that lowResourcePersistTimeMs is not read and
        // webPort_ is left unchanged; a failure is logged as E.6 and the connector is dropped.
        try {
            Log
                    .debug("JettyConfigHelper: discoverJettyAJP13Connector() :Reaching discover Jetty Http Connectos");

            int portNum = 0;
            ObjectName name = agentDelegate.getObjectName(filterName, null);

            AJP13JettyConnector ajpConnector_ = (AJP13JettyConnector) ModelFactory
                    .newInstance(AJP13JettyConnector.class);
            ajpConnector_.setParent(jettyContainer_);

            ajpConnector_.setName(agentDelegate.getServerValue(name,
                    "name"));

            if (agentDelegate.isAttributeSupported(name, "lingerTimeSecs")) {
                ajpConnector_.setLingerTimeSecs(agentDelegate
                        .getServerValue_int());
            }

            if (agentDelegate.isAttributeSupported(name, "bufferReserve")) {

                ajpConnector_.setBufferReserve(agentDelegate
                        .getServerValue_int());
            }
            if (agentDelegate.isAttributeSupported(name, "identifyListener")) {

                ajpConnector_.setIdentifyListener(agentDelegate
                        .getServerValue_boolean());

            }
            ajpConnector_.setScheme(agentDelegate.getServerValue(name,
                    "defaultScheme"));
            ajpConnector_.setConfidentialScheme(agentDelegate
                    .getServerValue(name, "confidentialScheme"));
            ajpConnector_.setIntegralScheme(agentDelegate
                    .getServerValue(name, "integralScheme"));
            if (agentDelegate.isAttributeSupported(name, "confidentialPort")) {
                ajpConnector_.setConfidentialPort(agentDelegate
                        .getServerValue_int());
            }
            if (agentDelegate.isAttributeSupported(name, "integralPort")) {
                ajpConnector_.setIntegralPort(agentDelegate
                        .getServerValue_int());
            }
            if (agentDelegate.isAttributeSupported(name, "maxIdleTimeMs")) {

                ajpConnector_.setConnectionTimeout(agentDelegate
                        .getServerValue_int());
            }

            if (agentDelegate.isAttributeSupported(name, "maxThreads")) {

                ajpConnector_.setMaxProcessors(agentDelegate
                        .getServerValue_int());
            }

            if (agentDelegate.isAttributeSupported(name, "minThreads")) {

                ajpConnector_.setMinProcessors(agentDelegate
                        .getServerValue_int());

            }

            ObjectName objName = agentDelegate.getObjectName(
                    "jboss:service=WebService,*", null);
            String bindAddress = agentDelegate.getServerValue(objName,
                    "BindAddress");
            if (bindAddress.equals("0.0.0.0")) {

                bindAddress = connectionURL_;
            }
            if (agentDelegate.isAttributeSupported(name, "port")) {
                portNum = agentDelegate.getServerValue_int();
            }
            ajpConnector_.setPort(portNum);
            jettyConnectorList_.add(portNum + "");

            ba_ = (BindAddress) ModelFactory.newInstance(BindAddress.class);

            ba_.setType(1);
            IpAddress ip_ = IpFactory.newAddress(bindAddress);
            ba_.setIpAddress(ip_);
            ba_.setPrimaryIpAddress(ip_);
            ba_.setPortNumber(portNum);
            ajpConnector_.setPrimarySAP(ba_);

            connectorList_.add(ajpConnector_);

        } catch (Exception ex) {

            Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
                    "JettyConfigHelper.E.6", new Object[] { ex.toString() }));

        }

    }

    /**
     * Returns the field itself, so callers see and share the live list; it is empty until
     * getJettyWebContainer has run.
     */
    public ArrayList getConnectors() {

        return jettyConnectorList_;

    }

    /**
     * Identify virtualHosts
     * 
     */

    private void identifyVirtualHosts(String filterName) {

        // Reads the context's "virtualHosts" string array; if that attribute is null the loop
        // throws, and the failure is logged as E.7 with none of this context's hosts added.
        try {
            Log
                    .debug("JettyConfigHelper: identifyVirtualHosts() :Filter Name in discoverJettyVirtualHosts is "
                            + filterName);

            ObjectName name = agentDelegate.getObjectName(filterName, null);
            String[] virtualHosts = (String[]) agentDelegate.getRMIAdapter(
                    name, "virtualHosts");
            Log
                    .debug("JettyConfigHelper: identifyVirtualHosts() :Virtual Hosts Length is "
                            + virtualHosts.length);

            for (int i = 0; i < virtualHosts.length; i++) {
                Log.debug("JettyConfigHelper:Virtual Host Name is >>"
                        + virtualHosts[i]);
                addtoArrayList(virtualHosts[i]);
            }

        } catch (Exception ex) {

            Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
                    "JettyConfigHelper.E.7", new Object[] { ex.toString() }));

        }

    }

    /**
     * @param virtalHostName
     */
    private void addtoArrayList(String virtalHostName) {

        // Dedupes by equals, so the match is exact and case-sensitive: "Example.com" and
        // "example.com" both stay.
        try {

            if (!virtualHostList_.contains(virtalHostName)) {
                Log
                        .debug("JettyConfigHelper: addtoArrayList(): Adding into the ArrayList");
                virtualHostList_.add(virtalHostName);
            } else {
                Log
                        .debug("JettyConfigHelper: addtoArrayList(): Not Adding into the ArrayList");
            }
        } catch (Exception ex) {
            Log
                    .debug("JettyConfigHelper: addtoArrayList(): Exception in addtoArrayList"
                            + ex.toString());

        }

    }

    /**
     * This method discovers JettyVirtual Host Information
     * 
     * 
     */
    private void discoverJettyVirtualHosts(JettyWebContainer jettyContainer) {

        // Builds one model per collected host name. Each model gets the same comma-joined list of
        // every deployed context, not only that host's, plus an address of connectionURL_ on fixed
        // port 80. An exception ends the loop, keeps the hosts already added, and is logged only
        // at debug level.
        JettyVirtualHosts jettyVirtualHost;
        String serverName = "";
        try {

            for (Iterator it = virtualHostList_.iterator(); it.hasNext();) {
                jettyVirtualHost = (JettyVirtualHosts) ModelFactory
                        .newInstance(JettyVirtualHosts.class);

                serverName = (String) it.next();

                Log
                        .debug("JettyConfigHelper: discoverJettyVirtualHosts() :ServerName in discover JettyVirtual Hosts is "
                                + serverName);
                jettyVirtualHost.setServerName(serverName);
                jettyVirtualHost.setParent(jettyContainer);
                String deployedObject = "";

                for (Iterator iter = deployedObjectList.iterator(); iter
                        .hasNext();) {
                    // Each name is followed by " ,": for contexts "app" and "web" this gives "app
                    // ,web ,".
                    deployedObject = deployedObject.concat(
                            (String) iter.next()).concat(" ,");
                }
                // drop the trailing separator character
                if (deployedObject.length() > 0) {
                    // Removing one character leaves "app ,web ", with a trailing space.
                    deployedObject = deployedObject.substring(0, deployedObject
                            .length() - 1);
                }
                jettyVirtualHost.setDeployedObjects(deployedObject);

                String bindAddress = connectionURL_;
                Log
                        .debug("JettyConfigHelper: discoverJettyVirtualHosts() :Bind Address  in discover JettyVirtual Hosts is "
                                + bindAddress);
                ba_ = (BindAddress) ModelFactory.newInstance(BindAddress.class);
                ba_.setType(1);
                IpAddress ip_ = IpFactory.newAddress(bindAddress);
                ba_.setIpAddress(ip_);
                ba_.setPrimaryIpAddress(ip_);
                ba_.setPortNumber(80);
                jettyVirtualHost.setPrimarySAP(ba_);
                jettyVirtualList_.add(jettyVirtualHost);
                Log
                        .debug("JettyConfigHelper: discoverJettyVirtualHosts() :Iterated Successfully through  discoverJettyVirtual Hosts");

            }
        } catch (Exception ex) {
            Log
                    .debug("JettyConfigHelper: discoverJettyVirtualHosts() :Exception in discoverJettyVirtualHosts"
                            + ex.toString());

        }

    }

    /**
     * Returns 0 until an HTTP connector with a port attribute has been read.
     */
    public int getWebPort() {
        return webPort_;
    }
}
