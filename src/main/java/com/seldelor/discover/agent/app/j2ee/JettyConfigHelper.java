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
 * The class <code>JettyConfigHelper</code> helps in discovering and tracking the properties
 * of the Jetty Container with JBoss.
 *
 * @see com.seldelor.platform.model.topology.app.j2ee.jboss.JettyHTTPConnector
 * @see com.seldelor.platform.model.topology.app.j2ee.jboss.AJP13JettyConnector
 * @see com.seldelor.platform.model.topology.app.j2ee.jboss.JettyVirtualHosts 
 * @see com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer
 */
public class JettyConfigHelper {

	private static final Logger Log = LogFactory
.getLogger("JettyConfigHelper");

	/**
	 * The RMIAdaptor object representing the server RMI.
	 */
	private RMIAdaptor rmiAdaptor_;

	/**
	 * The list used to hold all the connectors of the Jetty Server.
	 */
	private ArrayList connectorList_ = new ArrayList();

	/**
	 * The <code>JettyWebContainer</code> object representing the JettyWebContainer details.
	 */
	private JettyWebContainer jettyContainer_ = null;

	/**
	 * The connection parameters of the server to be managed, through which discoveries
	 * happen.
	 */
	private String connectionURL_ = null;

	/**
	 * The <code>BindAddress</code> object representing the Jetty physical bind details.
	 */
	private BindAddress ba_ = null;

	/**
	 * The list used to hold the port numbers of the connectors of the Jetty Server.
	 */
	private ArrayList jettyConnectorList_ = new ArrayList();

	/**
	 * The list of virtual hosts formed from the Jetty Connections.
	 */
	private ArrayList virtualHostList_ = new ArrayList();

	/**
	 * The <code>JettyVirtualHosts</code> object representing the virtual host details of the
	 * Jetty Container.
	 */
	private ArrayList jettyVirtualList_ = new ArrayList();

	/**
	 * Integer variable to represent the WebPort discovered from the Jetty Connector.
	 */
	private int webPort_;
	
	/**
	 * The list used to hold the context names of the deployed web applications.
	 */
	private ArrayList  deployedObjectList =new ArrayList();
	
	/**
	 * The delegate constructor sets this field, and the adaptor constructor builds it around the
	 * adaptor. Every discovery method here calls through it.
	 */
	private JBossAgentDelegate agentDelegate = null;
	

	/**
	 * The parameterized constructor of the class <code>JettyConfigHelper</code>.
	 * 
	 * @param connectionURL The connection parameters of the server to be managed
	 * @param rmiAdaptor the RMI Adaptor object of the server to be managed
	 */
	public JettyConfigHelper(String connectionURL, RMIAdaptor rmiAdaptor) {
		connectionURL_ = connectionURL;
		rmiAdaptor_ = rmiAdaptor;
		agentDelegate = new JBossAgentDelegate(rmiAdaptor);
	}
	
	public JettyConfigHelper(String connectionURL, JBossAgentDelegate agentDelegat) {
		connectionURL_ = connectionURL;
		agentDelegate=agentDelegat;
	}

	/**
	 * The function which helps to discover the attributes of the Jetty Web Container
	 * 
	 * @return JettyWebContainer
	 * @param jbServer
	 */
	public JettyWebContainer getJettyWebContainer(AppServer jbServer) {
		try {

			ObjectName name = agentDelegate
					.getObjectName("jboss.web:service=WebServer", null);

			ObjectInstance oi = agentDelegate
					.getObjectInstance("jboss.web:service=WebServer");
			String instance = oi.getClassName();
			// Returns null when the WebServer MBean is served by a class outside org.jboss.jetty,
			// so callers get null for any other web container.
			if (!instance.startsWith("org.jboss.jetty")) {
				return null;
			}

			// The container is created and stored before any connector is discovered, because each
			// connector and virtual host takes jettyContainer_ as its parent.
			jettyContainer_ = (JettyWebContainer) ModelFactory
					.newInstance(jettyWebContainerClass == null ? (jettyWebContainerClass = classLiteral("com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer"))
							: jettyWebContainerClass);
			jettyContainer_.setName("Jetty");
			jettyContainer_.setParent(jbServer);
			// Setting Java2ClassLoadingCompliance Attribute
			if (agentDelegate.isAttributeSupported(name,
					"Java2ClassLoadingCompliance")) {
				// The no-argument getServerValue_boolean and getServerValue_int calls take no
				// attribute name, so each must stay directly after the isAttributeSupported check
				// it belongs to.
				jettyContainer_.setJava2ClassLoadingCompliance(agentDelegate
						.getServerValue_boolean());
			}

			// Setting SubjectAttributeName Attribute
			jettyContainer_.setSubjectAttributeName(agentDelegate
					.getServerValue(name, "SubjectAttributeName"));

			// Setting UnpackWars Attribute
			if (agentDelegate.isAttributeSupported(name, "UnpackWars")) {
				jettyContainer_.setUnpackWars(agentDelegate
						.getServerValue_boolean());
			}

			// Setting LenientEJBLink Attribute
			if (agentDelegate.isAttributeSupported(name, "LenientEjbLink")) {
				jettyContainer_.setLenientEJBLink(agentDelegate
						.getServerValue_boolean());
			}

			// Setting SupportJSR77 Attribute
			if (agentDelegate.isAttributeSupported(name, "SupportJSR77")) {
				jettyContainer_.setSupportJSR77(agentDelegate
						.getServerValue_boolean());
			}

			// Getting the WebService object
			name = agentDelegate.getObjectName("jboss:service=WebService,*",
					null);

			// Setting the DownloadServerClasses Attribute
			if (agentDelegate.isAttributeSupported(name,
					"DownloadServerClasses")) {
				jettyContainer_.setDownloadServerClasses(agentDelegate
						.getServerValue_boolean());
			}

			// Setting the Backlog attribute.
			if (agentDelegate.isAttributeSupported(name, "Backlog")) {
				jettyContainer_.setBacklog(agentDelegate.getServerValue_int());
			}

			// Virtual Hosts will be set by Default
			virtualHostList_.add("localhost");

			// Listener failures are logged here so that virtual hosts are still discovered and the
			// container is still returned. Only a failure outside these inner blocks makes the
			// method return null.
			try {

				boolean jettyFlag = identifyJettyFilter();
				if (jettyFlag) {

					discoverListeners("jboss.jetty:*", "Server=");
					Log.debug("TRUE LOOP");
						
				} else {
					discoverListeners("jboss.web:*", "Jetty=");
					Log.debug("FALSE LOOP");

				}

				// connectorList_ is created at construction and never reassigned. An empty list
				// gives the container an empty listener array.
				if (connectorList_ != null) {
					// Variable to hold the Jetty Connector

					HTTPConnector[] jettyConnector = (HTTPConnector[]) connectorList_
							.toArray(new HTTPConnector[] {});
					jettyContainer_.setListener(jettyConnector);
				}

			} catch (Exception ex) {
				Log.error(DiscoverAgentLocalizedMessages
						.getFormattedString("JettyConfigHelper.E.0",
								new Object[] { ex.toString() }));
			}
			try {

				// Must run after the listener discovery above. identifyVirtualHosts and
				// discoverComponents fill virtualHostList_ and deployedObjectList_ there, and this
				// step only reads those lists.
				discoverJettyVirtualHosts(jettyContainer_);
				JettyVirtualHosts[] virtualHosts = (JettyVirtualHosts[]) jettyVirtualList_
						.toArray(new JettyVirtualHosts[] {});
				jettyContainer_.setVirtualHosts(virtualHosts);
			} catch (Exception ex) {
				Log.error(DiscoverAgentLocalizedMessages
						.getFormattedString("JettyConfigHelper.E.1",
								new Object[] { ex.toString() }));
			}

			return jettyContainer_;

		} catch (Exception ex) {
			Log.error(DiscoverAgentLocalizedMessages
							.getFormattedString(
									"JettyConfigHelper.E.2",
									new Object[] { ex.toString() }));
			return null;
		}
	}
	
	
	/**
	 * Function which helps to identify if the objects are registered with filter jboss.jetty:*
	 * There are some possibilities that objects are registered as Jetty or as jboss.jetty:*
	 * @return boolean
	 */
	
	private boolean identifyJettyFilter() {
		// Any failure of the query leaves the flag false, so discovery falls back to the
		// jboss.web:* domain with the "Jetty=" prefix.
		boolean jettyFlag = false;
		try {
			Iterator filter = agentDelegate.getQueryNames(
					"jboss.jetty:*", null);
			// Only a result with no names counts as empty. Anything else selects the
			// jboss.jetty:* domain.
			if (!filter.hasNext()) {
				jettyFlag = false;
			} else {
				jettyFlag = true;
			}
		} catch (Exception ex) {
			return jettyFlag;
		}
		return jettyFlag;
	}

	/**
	 * Function to discover the listeners existing with JBoss in the name of Jetty
	 * @param filterName
	 * @param serverNameFilter
	 */
	private void discoverListeners(final String filterName,
			final String serverNameFilter) {
		try {
			String serverName;
			Log.debug("JettyConfigHelper: discoverListeners() :Reaching discover Listeners");
			Iterator itr = agentDelegate.getQueryNames(filterName,
					null);
			// Drops the trailing wildcard, so "jboss.jetty:*" becomes the domain prefix
			// "jboss.jetty:". That prefix is used both to parse each name and to rebuild the query
			// passed to discoverComponents.
			String searchString = filterName.substring(0,
					filterName.length() - 1);
			while (itr.hasNext()) {
				ObjectName name = (ObjectName) itr.next();
				// Each name is reduced with the domain prefix before its remainder is compared
				// with serverNameFilter, e.g. "Server=" or "Jetty=".
				serverName = agentDelegate.parseString(name.toString(),
						searchString);
				if (serverName.startsWith(serverNameFilter)) {
					// Names whose parsed remainder holds a comma carry more than one key property
					// and are skipped. Only single-key names are queried for components.
					if (serverName.indexOf(",") == -1) {
						discoverComponents(searchString + serverName);
					}
				}
			}
		} catch (Exception ex) {
			Log.error(DiscoverAgentLocalizedMessages
							.getFormattedString(
									"JettyConfigHelper.E.3",
									new Object[] { ex.toString() }));
		}
	}

	/**
	 * Function which helps to discover the listeners and the virtual hosts existing with the Jetty Container
	 * @param filterName
	 */
	private void discoverComponents(final String filterName) {
		try {
			Log.debug("JettyConfigHelper: discoverComponents() :Reaching discover Components");
			Iterator itr = agentDelegate.getQueryNames(filterName,
					null);
			while (itr.hasNext()) {
				ObjectName name = (ObjectName) itr.next();
				ObjectName[] components = (ObjectName[]) agentDelegate
						.getRMIAdapter(name, "components");
				for (int i = 0; i < components.length; i++) {
					String componentName = components[i].toString();
					// The three name tests are independent, so one component can be handled by
					// more than one of the branches below.
					if (componentName.indexOf("SocketListener") != -1) {
						discoverJettyHTTPConnector(components[i].toString());
						Log
								.debug("JettyConfigHelper:discoverComponents() : Component Name i s "
										+ componentName);
					}

					if (componentName.indexOf("JBossWebApplicationContext") != -1) {
						identifyVirtualHosts(components[i].toString());
						// The context name is taken from the text following "context=/" in the
						// component name.
						String contextName = agentDelegate.parseString(components[i].toString(),
									"context=/"
							);
					
						   // A context deployed under several components is recorded once. The
						   // order of first appearance is kept for the deployed-objects string.
						   if(!deployedObjectList.contains(contextName))
							{
								Log.debug("JettyConfigHelper: discoverComponents() :Adding into the ArrayList Value  in Components" +
										contextName);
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
			Log.error(DiscoverAgentLocalizedMessages
							.getFormattedString(
									"JettyConfigHelper.E.4",
									new Object[] { ex.toString() }));
		}
	}

	/**
	 * Function to Discover Jetty Container HTTP Connectors
	 * @param filterName
	 */
	private void discoverJettyHTTPConnector(String filterName) {
		try {
			Log.debug("JettyConfigHelper:Reaching discover Jetty Http Connectos");
			int portNum = 0;
			ObjectName name = agentDelegate.getObjectName(
					filterName, null);
			JettyHTTPConnector jettyConnector_ = (JettyHTTPConnector) ModelFactory
					.newInstance(jettyHTTPConnectorClass == null ? (jettyHTTPConnectorClass = classLiteral("com.seldelor.platform.model.topology.app.j2ee.jboss.JettyHTTPConnector"))
							: jettyHTTPConnectorClass);
			jettyConnector_.setName(agentDelegate.getServerValue(name,
					"name"));
			jettyConnector_.setParent(jettyContainer_);

			if (agentDelegate.isAttributeSupported(name, "lingerTimeSecs")) {
				jettyConnector_
						.setLingerTimeSecs(agentDelegate.getServerValue_int());
			}
			if (agentDelegate.isAttributeSupported(name, "bufferReserve")) {
				jettyConnector_
						.setBufferReserve(agentDelegate.getServerValue_int());
			}
			if (agentDelegate.isAttributeSupported(name,
					"lowResourcePersistTimeMs")) {
				jettyConnector_
						.setLowResourcePersistTime(agentDelegate
								.getServerValue_int());
			}
			if (agentDelegate.isAttributeSupported(name, "identifyListener")) {
				jettyConnector_.setIdentifyListener(agentDelegate
						.getServerValue_boolean());
			}

			jettyConnector_.setScheme(agentDelegate.getServerValue(name,
					"defaultScheme"));
			jettyConnector_.setConfidentialScheme(agentDelegate
					.getServerValue(name, "confidentialScheme"));
			jettyConnector_.setIntegralScheme(agentDelegate
					.getServerValue(name, "integralScheme"));
			if (agentDelegate.isAttributeSupported(name, "confidentialPort")) {
				jettyConnector_
						.setConfidentialPort(agentDelegate.getServerValue_int());
			}
			if (agentDelegate.isAttributeSupported(name, "integralPort")) {
				jettyConnector_.setIntegralPort(agentDelegate
						.getServerValue_int());
			}

			if (agentDelegate.isAttributeSupported(name, "maxIdleTimeMs")) {
				jettyConnector_
						.setConnectionTimeout(agentDelegate.getServerValue_int());
			}
			if (agentDelegate.isAttributeSupported(name, "maxThreads")) {
				jettyConnector_.setMaxProcessors(agentDelegate
						.getServerValue_int());
			}

			if (agentDelegate.isAttributeSupported(name, "minThreads")) {
				jettyConnector_.setMinProcessors(agentDelegate
						.getServerValue_int());
			}

			// webPort_ keeps the value from the last HTTP connector discovered, because each call
			// overwrites it.
			if (agentDelegate.isAttributeSupported(name, "port")) {
				webPort_ = agentDelegate.getServerValue_int();
			}

			ObjectName objName = agentDelegate.getObjectName(
					"jboss:service=WebService,*", null);
			String bindAddress = agentDelegate
					.getServerValue(objName, "BindAddress");

			// A wildcard bind address covers all interfaces, so the address the agent connected
			// with stands in for it.
			if (bindAddress.equals("0.0.0.0")) {
				bindAddress = connectionURL_;
			}

			// A connector without a port attribute is still recorded, with port 0.
			if (agentDelegate.isAttributeSupported(name, "port")) {
				portNum = agentDelegate.getServerValue_int();
			}

			jettyConnector_.setPort(portNum);
			// Ports are stored as strings, so a connector on 8080 adds "8080" to the list returned
			// by getConnectors.
			jettyConnectorList_.add(portNum + "");

			// A new BindAddress is made for each connector. ba_ only ever refers to the most
			// recently built one.
			ba_ = (BindAddress) ModelFactory
					.newInstance(bindAddressClass == null ? (bindAddressClass = classLiteral("com.seldelor.platform.model.topology.net.BindAddress"))
							: bindAddressClass);
			ba_.setType(1);
			IpAddress ip_ = IpFactory.newAddress(bindAddress);
			ba_.setIpAddress(ip_);
			ba_.setPrimaryIpAddress(ip_);
			ba_.setPortNumber(portNum);

			jettyConnector_.setPrimarySAP(ba_);
			// The connector is added only after its bind address is complete. A failure anywhere
			// above drops this connector but not the others.
			connectorList_.add(jettyConnector_);
		} catch (Exception ex) {
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
					"JettyConfigHelper.E.5", new Object[] { ex.toString() }));
		}
	}

	/**
	 * Function to discover AJP 13 Connectors
	 * @param filterName
	 */
	private void discoverJettyAJP13Connector(String filterName) {
		try {
			Log.debug("JettyConfigHelper: discoverJettyAJP13Connector() :Reaching discover Jetty Http Connectos");
			int portNum = 0;
			ObjectName name = agentDelegate.getObjectName(
					filterName, null);
			AJP13JettyConnector ajpConnector_ = (AJP13JettyConnector) ModelFactory
					.newInstance(ajp13JettyConnectorClass == null ? (ajp13JettyConnectorClass = classLiteral("com.seldelor.platform.model.topology.app.j2ee.jboss.AJP13JettyConnector"))
							: ajp13JettyConnectorClass);
			ajpConnector_.setParent(jettyContainer_);
			ajpConnector_.setName(agentDelegate.getServerValue(name,
					"name"));
			if (agentDelegate.isAttributeSupported(name, "lingerTimeSecs")) {
				ajpConnector_
						.setLingerTimeSecs(agentDelegate.getServerValue_int());
			}

			if (agentDelegate.isAttributeSupported(name, "bufferReserve")) {
				ajpConnector_
						.setBufferReserve(agentDelegate.getServerValue_int());
			}
			if (agentDelegate.isAttributeSupported(name, "identifyListener")) {
				ajpConnector_.setIdentifyListener(agentDelegate
						.getServerValue_boolean());
			}

			ajpConnector_.setScheme(agentDelegate.getServerValue(name,
					"defaultScheme"));
			ajpConnector_.setConfidentialScheme(agentDelegate
					.getServerValue(name, "confidentialScheme"));
			ajpConnector_.setIntegralScheme(agentDelegate.getServerValue(
					name, "integralScheme"));
			if (agentDelegate.isAttributeSupported(name, "confidentialPort")) {
				ajpConnector_
						.setConfidentialPort(agentDelegate.getServerValue_int());
			}
			if (agentDelegate.isAttributeSupported(name, "integralPort")) {
				ajpConnector_.setIntegralPort(agentDelegate.getServerValue_int());
			}
			if (agentDelegate.isAttributeSupported(name, "maxIdleTimeMs")) {
				ajpConnector_.setConnectionTimeout(agentDelegate.getServerValue_int());
			}

			if (agentDelegate.isAttributeSupported(name, "maxThreads")) {
				ajpConnector_.setMaxProcessors(agentDelegate.getServerValue_int());
			}
			if (agentDelegate.isAttributeSupported(name, "minThreads")) {
				ajpConnector_.setMinProcessors(agentDelegate.getServerValue_int());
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

			ba_ = (BindAddress) ModelFactory
					.newInstance(bindAddressClass == null ? (bindAddressClass = classLiteral("com.seldelor.platform.model.topology.net.BindAddress"))
							: bindAddressClass);
			ba_.setType(1);
			IpAddress ip_ = IpFactory.newAddress(bindAddress);
			ba_.setIpAddress(ip_);
			ba_.setPrimaryIpAddress(ip_);
			ba_.setPortNumber(portNum);

			ajpConnector_.setPrimarySAP(ba_);
			// AJP13 connectors share connectorList_ and the port list with HTTP connectors, so
			// getConnectors mixes both kinds.
			connectorList_.add(ajpConnector_);
		} catch (Exception ex) {
			Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
					"JettyConfigHelper.E.6", new Object[] { ex.toString() }));
		}
	}

	/**
	 * Function which returns the connectors of the Jetty Container
	 * @return the port numbers of the discovered connectors
	 */
	public ArrayList getConnectors() {
		// Returns the live list of port strings, in discovery order, with one entry per connector
		// including duplicates.
		return jettyConnectorList_;
	}

	/**
	 * Function which helps in identifying the virtual hosts of the Jetty Container , irrespective of the different ports defined with them
	 * @param filterName
	 */
	private void identifyVirtualHosts(String filterName) {
		try {
			Log.debug("JettyConfigHelper: identifyVirtualHosts() :Filter Name in discoverJettyVirtualHosts is " +
					filterName);
			ObjectName name = agentDelegate.getObjectName(
					filterName, null);

			String[] virtualHosts = (String[]) agentDelegate
					.getRMIAdapter(name, "virtualHosts");
			Log.debug("JettyConfigHelper: identifyVirtualHosts() :Virtual Hosts Length is " +
					virtualHosts.length);
			for (int i = 0; i < virtualHosts.length; i++) {
				Log.debug("JettyConfigHelper:Virtual Host Name is >>" + virtualHosts[i]);
				addtoArrayList(virtualHosts[i]);

			}
		} catch (Exception ex) {
			Log.error(DiscoverAgentLocalizedMessages
							.getFormattedString("JettyConfigHelper.E.7",
									new Object[] { ex.toString() }));
		}
	}

	/**
	 * Function to populate all the unique virtual hosts identified with the Jetty Container
	 * @param virtalHostName
	 */
	private void addtoArrayList(String virtalHostName) {
		try {
		// Keeps virtualHostList_ free of duplicates, so each host name yields one
		// JettyVirtualHosts entry.
		if (!virtualHostList_.contains(virtalHostName)) {
			Log.debug("JettyConfigHelper: addtoArrayList(): Adding into the ArrayList");

			virtualHostList_.add(virtalHostName);
		}
		else {
			Log.debug("JettyConfigHelper: addtoArrayList(): Not Adding into the ArrayList");
		}
		} catch(Exception ex) {
			Log.debug("JettyConfigHelper: addtoArrayList(): Exception in addtoArrayList" + ex.toString());
		}
	}

	/**
	 * Function to discover and populate the Virtual Hosts
	 * @param jettyContainer
	 */
	private void discoverJettyVirtualHosts(JettyWebContainer jettyContainer) {
		String serverName = "";
		try {

			Iterator it = virtualHostList_.iterator();
			while (it.hasNext()) {
				JettyVirtualHosts jettyVirtualHost = (JettyVirtualHosts) ModelFactory
						.newInstance(jettyVirtualHostsClass == null ? (jettyVirtualHostsClass = classLiteral("com.seldelor.platform.model.topology.app.j2ee.jboss.JettyVirtualHosts"))
								: jettyVirtualHostsClass);

				serverName = (String) it.next();
				Log.debug("JettyConfigHelper: discoverJettyVirtualHosts() :ServerName in discover JettyVirtual Hosts is " +
						serverName);
				jettyVirtualHost.setServerName(serverName);
				jettyVirtualHost.setParent(jettyContainer);
				// Every virtual host gets the same deployed-objects string, built from all
				// contexts found.
				String deployedObject = "";
				Iterator iter=deployedObjectList.iterator();
				 while(iter.hasNext()){					 
					 // Each name is followed by " ,". For contexts a and b this builds "a ,b ,"
					 // before the last character is cut, leaving "a ,b ".
					 deployedObject=deployedObject.concat(((String)iter.next())).concat( " ,");
				 }
				 // Drop the trailing separator
				 if (deployedObject.length() > 0) {
					 deployedObject=deployedObject.substring(0,deployedObject.length()-1);
				 }
				 jettyVirtualHost.setDeployedObjects(deployedObject);			
				// Virtual hosts always use the connection address, never the WebService
				// BindAddress.
				String bindAddress = connectionURL_; 
				Log.debug("JettyConfigHelper: discoverJettyVirtualHosts() :Bind Address  in discover JettyVirtual Hosts is " +
						bindAddress);
				ba_ = (BindAddress) ModelFactory
						.newInstance(bindAddressClass == null ? (bindAddressClass = classLiteral("com.seldelor.platform.model.topology.net.BindAddress"))
								: bindAddressClass);
				ba_.setType(1);
				IpAddress ip_ = IpFactory.newAddress(bindAddress);
				ba_.setIpAddress(ip_);
				ba_.setPrimaryIpAddress(ip_);
				// Virtual hosts get port 80 whatever ports the discovered connectors use.
				ba_.setPortNumber(80);
				jettyVirtualHost.setPrimarySAP(ba_);
				jettyVirtualList_.add(jettyVirtualHost);
				Log.debug("JettyConfigHelper: discoverJettyVirtualHosts() :Iterated Successfully through  discoverJettyVirtual Hosts");
			}

		} catch (Exception ex) {
			// A failure part-way keeps the hosts already added to jettyVirtualList_. The rest are
			// dropped, and the failure is logged only at debug level.
			Log.debug("JettyConfigHelper: discoverJettyVirtualHosts() :Exception in discoverJettyVirtualHosts" + ex.toString());
		}

	}

	public int getWebPort() {
		return webPort_;
	}

	/**
	 * These fields cache resolved model classes. Each is filled by classLiteral on first use
	 * through the ternaries above.
	 */
	static Class jettyWebContainerClass;

	static Class jettyHTTPConnectorClass;

	static Class bindAddressClass;

	static Class ajp13JettyConnectorClass;

	static Class jettyVirtualHostsClass;

	// Resolves a class by name, lazily caching it in the fields above
	static Class classLiteral(String className) {
		try {
			try {
				return Class.forName(className);
			} catch (java.lang.ClassNotFoundException e) {
				throw new NoClassDefFoundError().initCause(e);
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * The unchecked cast lets any Throwable, checked or not, be thrown without a throws clause on
	 * the callers.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}
}
