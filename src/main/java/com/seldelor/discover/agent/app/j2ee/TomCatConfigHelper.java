/*
 * Discovers how the Tomcat web container inside a JBoss server is set up and builds an
 * EmbeddedTomcatWebContainer model with its HTTP connectors and virtual hosts. It reads MBeans
 * through a JBossAgentDelegate and reads files on the host through a session opened to
 * connectionURL_. getTomCatWebContainer first reads the WebServer MBean. When that MBean reports a
 * CatalinaHome, the method loads a Tomcat service XML, optionally transformed by a service-binding
 * XSL, into doc_ and walks it with JXPath. Otherwise it queries the Connector and Mapper MBeans.
 * Connector discovery fills tomcatConnectorList_ and may replace webPort_, which virtual hosts
 * then use for their bind port and which callers read back through getConnectors and getWebPort.
 * Failures are logged at debug level and swallowed, so callers get partial results or null instead
 * of exceptions.
 */
package com.seldelor.discover.agent.app.j2ee;

import com.seldelor.discover.seed.app.j2ee.JBossSeed;
import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.j2ee.jboss.EmbeddedTomcatWebContainer;
import com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer;
import com.seldelor.platform.model.topology.app.j2ee.jboss.TomcatVirtualHosts;
import com.seldelor.platform.model.topology.app.web.ServerAlias;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientFactory;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.URIUtils;
import com.seldelor.platform.xml.XMLUtils;

import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;

import javax.management.ObjectInstance;
import javax.management.ObjectName;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.jxpath.JXPathContext;
import org.jboss.jmx.adaptor.rmi.RMIAdaptor;
import org.w3c.dom.Document;

/**
 * The results of one getTomCatWebContainer call (xmlResult, webPort_, the connector port list,
 * catalinaHomeStatus) stay in the fields, so a second call on the same instance starts from the
 * first call's values.
 */
public class TomCatConfigHelper
{
    private static final Logger Log = LogFactory
        .getLogger("TomCatConfigHelper");
    /**
     * CatalinaHome as reported by the WebServer MBean; getJBossServiceXML builds the deploy path
     * from it, so it has to be set before that method runs.
     */
    private String catalinaHome;
    /**
     * Carries the configuration XML from the service-XML and binding routes to the parser in
     * getTomCatWebContainer; each route overwrites it only when it succeeds, so it can still hold
     * an earlier value.
     */
    private String xmlResult = null;
    private String connectionURL_ = null;
    /**
     * session_ and os_ are assigned only inside getTomCatWebContainer; getConfigFile reads files
     * through os_, so it works only after that setup has run.
     */
    private SessionClient session_;
    private Os os_;
    /**
     * DOM parsed from xmlResult; both JXPath discovery overloads read this field instead of taking
     * the document as a parameter.
     */
    private Document doc_ = null;
    /**
     * Reassigned to a new BindAddress for every connector and host, so each model object gets its
     * own instance.
     */
    private BindAddress ba_ = null;
    /**
     * Port numbers as strings, one per connector that reports a usable port, appended by both
     * connector overloads and never cleared.
     */
    private ArrayList tomcatConnectorList_ = new ArrayList();
    /**
     * Starts as the seed or caller port; connector discovery may replace it, and virtual hosts
     * take their bind port from it.
     */
    private int webPort_;
    /**
     * Picks the XML route (true) or the MBean route; it becomes true only when CatalinaHome is not
     * "(none)" and is never set back to false.
     */
    private boolean catalinaHomeStatus = false;
    private boolean is4xVersion = false;
    /**
     * Every MBean lookup and attribute read in this class goes through this delegate.
     */
    private JBossAgentDelegate agentDelegate = null;

    /**
     * This constructor builds agentDelegate around the adaptor.
     */
    public TomCatConfigHelper(JBossSeed seed, String connectionURL,
        RMIAdaptor rmiAdaptor)
    {
        // is4xVersion keeps its default of false on this path.
        this.webPort_ = seed.getPort();
        this.connectionURL_ = connectionURL;
        this.agentDelegate = new JBossAgentDelegate(rmiAdaptor);
        Log.debug("ConnectionURl is >>>" + connectionURL_);
    }

    /**
     * For callers that already hold a delegate and know the version flag; no RMIAdaptor is wrapped
     * here.
     */
    public TomCatConfigHelper(int port, String connectionURL,
        JBossAgentDelegate agentDelegate, boolean is4xVersion)
    {
        this.webPort_ = port;
        this.connectionURL_ = connectionURL;
        this.agentDelegate = agentDelegate;
        this.is4xVersion = is4xVersion;
        Log.debug("ConnectionURl is >>>" + connectionURL_);

    }

    /**
     * Returns null when the WebServer MBean's class name is not a Tomcat or Catalina one, or when
     * any step up to the route choice throws. Once a route has started, its failures are caught
     * inside, and the container is still returned.
     */
    public EmbeddedTomcatWebContainer getTomCatWebContainer(
        JBossServer jbServer)
    {
        try
        {
            EmbeddedTomcatWebContainer tomcatContainer_;
            // name is the resolved ObjectName used for every attribute read below; oi only
            // supplies the implementing class name for the type test.
            ObjectName name = agentDelegate.getObjectName(
                "jboss.web:service=WebServer", null);
            ObjectInstance oi = agentDelegate
                .getObjectInstance("jboss.web:service=WebServer");

            Log.debug("TomcatConfigHelper:Connection URL is " + connectionURL_);
            // The session and Os are opened before any file read, because getConfigFile depends on
            // os_ being set.
            session_ = SessionClientFactory.createSessionClient(IpFactory
                .newAddress(connectionURL_));
            os_ = OsFactory.newOs(session_);
            Log.debug("TomcatConfigHelper:Session in URL is " + session_);
            Log.debug("TomcatConfigHelper:OS in URL is " + os_);
            String instance = oi.getClassName();
            Log.debug("TomcatConfigHelper instance : " + instance);
            // For example, a class name beginning org.jboss.web.tomcat or org.jboss.web.catalina
            // enters the block; any other prefix skips it, and the method falls through to return
            // null.
            if (instance.startsWith("org.jboss.web.tomcat")
                || instance.startsWith("org.jboss.web.catalina"))
            {
                tomcatContainer_ = (EmbeddedTomcatWebContainer) ModelFactory
                    .newInstance(EmbeddedTomcatWebContainer.class);
                tomcatContainer_.setName("Tomcat");
                tomcatContainer_.setParent(jbServer);

                // isAttributeSupported is given the name and attribute, while
                // getServerValue_boolean takes no arguments. The value it returns therefore
                // depends on the check just before it, so each check and its getter must stay
                // adjacent and in this order.
                if (agentDelegate.isAttributeSupported(name, "Java2ClassLoadingCompliance"))
                    tomcatContainer_.setJava2ClassLoadingCompliance(agentDelegate
                            .getServerValue_boolean());

                if (agentDelegate.isAttributeSupported(name, "UseJBossWebLoader"))
                    tomcatContainer_.setUseJBossWebLoader(agentDelegate.getServerValue_boolean());

                // SubjectAttributeName and SnapshotMode are read without a support check; if
                // either read throws, the outer catch makes the method return null.
                tomcatContainer_.setSubjectAttributeName(agentDelegate.getServerValue(name,
                        "SubjectAttributeName"));

                if (agentDelegate.isAttributeSupported(name, "UnpackWars"))
                    tomcatContainer_.setUnpackWars(agentDelegate.getServerValue_boolean());

                if (agentDelegate.isAttributeSupported(name, "LenientEjbLink"))
                    tomcatContainer_.setLenientEJBLink(agentDelegate.getServerValue_boolean());

                tomcatContainer_.setSnapshotMode(agentDelegate.getServerValue(name,
                        "SnapshotMode"));

                if (agentDelegate.isAttributeSupported(name, "SnapshotInterval"))
                    tomcatContainer_
                        .setSnapshotInterval(agentDelegate.getServerValue_int());

                // The text "(none)" marks an unset home. It sends discovery to the MBean route
                // below instead of the file-based XML route.
                catalinaHome = agentDelegate.getServerValue(name, "CatalinaHome");
                Log.debug("TomcatConfigHelper:Catalina Home is " + catalinaHome);
                if (!catalinaHome.equals("(none)"))
                {
                    catalinaHomeStatus = true;
                    tomcatContainer_.setCatalinaHome(catalinaHome);
                }
                else
                    Log
                        .debug("TomcatConfigHelper:Attribute 'CatalinaHome' not found! Trying alternate method.");

                if (agentDelegate.isAttributeSupported(name, "DeleteWorkDirs"))
                    tomcatContainer_.setDeleteWorkDirs(agentDelegate.getServerValue_boolean());

                // XML route: the configuration XML is parsed into doc_, and connectors and hosts
                // are read by XPath under /server/mbean/attribute/Server/Service.
                if (catalinaHomeStatus)
                {
                    try
                    {
                        // true only means the ServiceBindingManager lookup did not throw. The
                        // binding route then decides the XML. If its transform fails, xmlResult
                        // keeps the untransformed service XML.
                        boolean serviceMBeanStatus = getServiceBindingManagerStatus();
                        if (serviceMBeanStatus)
                        {
                            Log
                                .debug("TomcatConfigHelper:Inside the loop for Binding XSL Way");
                            discoverServiceBindingManager();
                        }
                        else
                        {
                            Log
                                .debug("TomcatConfigHelper:Inside the loop for Service XML Way");
                            getJBossServiceXML();
                        }

                        // xmlResult is whatever the chosen route left behind. When no service
                        // archive matched, it keeps its earlier value, which is null on the first
                        // call. A parse failure lands in the catch below, and the container is
                        // returned without connectors or hosts.
                        XMLUtils xmlUtil = new XMLUtils(xmlResult);
                        // doc_ is replaced here, and both XPath overloads called below read this
                        // tree.
                        doc_ = xmlUtil.toDom();
                        Log
                            .debug("TomcatConfigHelper:Document Object is Created Successfully.");
                        ArrayList connectorList_ = new ArrayList();
                        String connectorQuery = "/server/mbean/attribute/Server/Service/Connector";
                        // Connectors are discovered before hosts because this call can update
                        // webPort_, which discoverTomcatVirtualHosts copies into each host's bind
                        // address.
                        discoverHTTPConnectors(
                            "/server/mbean/attribute/Server/Service/Connector",
                            connectorList_, tomcatContainer_);
                        // An empty list becomes a zero-length array, never null.
                        HTTPConnector tomcatConnector[] = (HTTPConnector[]) connectorList_
                            .toArray(new HTTPConnector[0]);

                        tomcatContainer_.setHTTPConnector(tomcatConnector);
                        Log
                            .debug("TomcatConfigHelper:HTTPConnector is set for Tomcat WebContainer");
                        ArrayList virtualHostList_ = new ArrayList();
                        String virtualHostQuery = "/server/mbean/attribute/Server/Service/Engine/Host";
                        // Hosts are read from Engine/Host under the same Service elements that
                        // held the connectors.
                        discoverTomcatVirtualHosts(
                            "/server/mbean/attribute/Server/Service/Engine/Host",
                            virtualHostList_, tomcatContainer_);
                        TomcatVirtualHosts[] virtualHosts = (TomcatVirtualHosts[]) virtualHostList_
                            .toArray(new TomcatVirtualHosts[0]);
                        tomcatContainer_.setVirtualHosts(virtualHosts);
                        Log
                            .debug("TomcatConfigHelper:Virtual Hosts set for Tomcat WebContainer");
                    }
                    catch (Exception ex)
                    {
                        Log.debug(
                            "Unable to find the XMl to parse to get the Tomcat Config Info"
                                + ex.toString(), ex);
                    }
                }
                else
                {
                    // MBean route, taken when CatalinaHome is "(none)": the Catalina home comes
                    // from the jboss.web:type=server MBean, connectors from the Connector MBeans,
                    // and a single host from the Mapper MBean.
                    try
                    {
                        try
                        {
                            // This lookup has its own catch, so a missing server MBean still lets
                            // connector and host discovery run.
                            ObjectName catalinaHom = agentDelegate.getObjectName(
                                "jboss.web:type=server,*", null);
                            tomcatContainer_.setCatalinaHome(agentDelegate
                                .getServerValue(catalinaHom, "catalinaHome"));
                        }
                        catch (Exception ex)
                        {
                            Log
                                .debug(
                                    "Unable to set the Catalina Home for Version  3.2.4 & 3.2.5"
                                        + ex.toString(), ex);
                        }
                        ArrayList connectorList_ = new ArrayList();
                        // Same order as the XML route: connectors may update webPort_ before the
                        // host reads it.
                        discoverHTTPConnectors(connectorList_, tomcatContainer_);
                        HTTPConnector tomcatConnector[] = (HTTPConnector[]) connectorList_
                            .toArray(new HTTPConnector[0]);
                        tomcatContainer_.setHTTPConnector(tomcatConnector);
                        Log
                            .debug("TomcatConfigHelper:HTTPConnector is set for Tomcat WebContainer");
                        ArrayList virtualHostList_ = new ArrayList();
                        discoverTomcatVirtualHosts(virtualHostList_,
                            tomcatContainer_);
                        TomcatVirtualHosts[] virtualHosts = (TomcatVirtualHosts[]) virtualHostList_
                            .toArray(new TomcatVirtualHosts[0]);
                        tomcatContainer_.setVirtualHosts(virtualHosts);
                    }
                    catch (Exception ex)
                    {
                        Log
                            .debug(
                                "Unable to set the Connector & VIrtual  Hosts for Version  3.2.4 & 3.2.5"
                                    + ex.toString(), ex);
                    }
                }
                Log.debug("TomcatConfigHelper:Successfully Iterated through the"
                    + " TomCat");
                // If a route failed part way, the connector or host arrays may be missing or
                // shorter than the configuration, but the container is still returned.
                return tomcatContainer_;

            }
        }
        catch (Exception ex)
        {
            Log.debug("TomcatConfigHelper:Exception Caught in getTomCatWebContainer "
                + " Method" + ex.toString(), ex);
        }
        // Reached for a non-Tomcat class name or after an exception before the route choice.
        return null;

    }

    /**
     * Binding route: reads the ServiceBindingManager store file, picks the XSL for this server,
     * loads the Tomcat service XML and transforms it into xmlResult. A failure before
     * getJBossServiceXML leaves xmlResult untouched; a failure after it leaves the service XML in
     * place.
     */
    private void discoverServiceBindingManager()
    {

        try
        {
            Log.debug("TomcatConfigHelper:Inside Discover Service Binding Manager");
            String bindingsXML, serviceXML, bindingXSL;

            ObjectName name = agentDelegate.getObjectName(
                "jboss.system:service=ServiceBindingManager,*", null);

            // Get the Binding XML

            String fileName = agentDelegate.getServerValue(name, "StoreURL");

            Log.debug("TomcatConfigHelper: File Name In Discover Service Binding"
                + " Manager is " + fileName);
            // StoreURL is passed through parseString with the "file:" marker, and getConfigFile
            // turns the result into a URI on the host.
            String path = agentDelegate.parseString(fileName, "file:");
            Log.debug("TomcatConfigHelper: Path In Discover Service Binding "
                + "Manager is " + path);
            bindingsXML = getConfigFile(path);
            Log.debug("TomcatConfigHelper: bindingsXML In Discover Service Bind"
                + "ing Manager is " + bindingsXML);

            // Do a JXpath Search with the Server Name and get the Binding XSL
            String serverName = agentDelegate.getServerValue(name, "ServerName");
            // serverName selects which server element of service-bindings supplies the XSL; if no
            // server matches, an empty string comes back.
            bindingXSL = getBindingXSL(bindingsXML, serverName,
                "service-bindings/server");

            Log.debug("TomcatConfigHelper: bindingsXSL is " + bindingXSL);

            // Get the Service XML
            getJBossServiceXML();
            // getJBossServiceXML stores its result in xmlResult instead of returning it, so this
            // read must follow the call.
            serviceXML = xmlResult;

            Log.debug("TomcatConfigHelper: Service XML is " + serviceXML);
            // Transform the XSL
            transformXSL(bindingXSL, serviceXML);
        }
        catch (Exception ex)
        {
            Log
                .debug("TomcatConfigHelper:Exception Caught in discoverServiceBindingManager"
                    + " Method" + ex.toString(), ex);
        }
    }

    /**
     * Applies bindingXSL to serviceXML and overwrites xmlResult with the output buffer's text, in
     * the platform default charset. A failed transform leaves xmlResult as it was.
     */
    private void transformXSL(String bindingXSL, String serviceXML)
    {

        try
        {
            Log.debug("TomcatConfigHelper: IN Transform XSLMethod");
            ByteArrayOutputStream transformedOutput = new ByteArrayOutputStream();
            TransformerFactory factory = TransformerFactory.newInstance();
            // This inner catch returns before xmlResult is assigned. An empty or unusable XSL
            // (getBindingXSL returns "" when nothing matched) therefore leaves the service XML as
            // the result.
            try
            {
                Transformer tconvert = factory
                    .newTransformer(new StreamSource(new StringReader(
                        bindingXSL)));
                Log.debug("TomcatConfigHelper: Inside Transform XSL");
                tconvert.setOutputProperty(OutputKeys.INDENT, "no");
                Log.debug("TomcatConfigHelper: Inside Transform XSL Again");
                tconvert.transform(new StreamSource(new StringReader(serviceXML)),
                    new StreamResult(transformedOutput));
                Log.debug("TomcatConfigHelper: Transformed");
            }
            catch (Exception e)
            {
                Log.debug("Exception caught in XMLConverter : " + e);
                return;
            }
            xmlResult = transformedOutput.toString();
            Log.debug("TomcatConfigHelper: Got the transformed result" + xmlResult);
        }
        catch (Exception e)
        {
            Log.debug("Exception caught in XMLConverter : " + e);
        }

    }

    /**
     * Only probes for the ServiceBindingManager MBean using the pattern
     * discoverServiceBindingManager uses later; no attribute is read here.
     */
    private boolean getServiceBindingManagerStatus()
    {

        boolean reachable = true;

        try
        {
            Log.debug("TomcatConfigHelper:Reaching Service Binding MBean");
            agentDelegate.getObjectName(
                "jboss.system:service=ServiceBindingManager,*", null);

        }
        catch (Exception ex)
        {
            reachable = false;
            Log.debug("TomcatConfigHelper:Error Reaching Service Binding MBean",
                ex);
        }

        Log.debug("TomcatConfigHelper:Returning from Service Binding MBean with "
            + "Value " + reachable);
        return reachable;
    }

    private String getBindingXSL(String parentXML, String serverName,
        String query)
    {
        String result = "";

        try
        {
            XMLUtils xmlUtil = new XMLUtils(parentXML);
            Document doc = xmlUtil.toDom();

            Log.debug("TomcatConfigHelper:Document Object si Created");

            JXPathContext context = JXPathContext.newContext(doc);

            // Lenient mode makes getValue return null for a missing node instead of throwing.
            context.setLenient(true);

            Iterator itr = context.iteratePointers(query);
            while (itr.hasNext())
            {
                String portPath, configPath;
                Object objIterator = itr.next();
                // Each pointer's string form is used as a path to that node and extended with
                // child steps such as /@name.
                String path = objIterator.toString();

                String portNumber = (String) context.getValue(path
                    .concat("/@name"));
                Log.debug("TomcatConfigHelper:PortNumber is" + portNumber);

                // The server's @name is compared with serverName. When several server elements
                // match, the last one that reaches the assignment sets result.
                if (portNumber.equals(serverName))
                {

                    path = path.concat("/service-config");
                    Log.debug("TomcatConfigHelper:Inside Port 02 Path is " + path);

                    Iterator it = context.iteratePointers(path);

                    while (it.hasNext())
                    {
                        Object obj = it.next();
                        path = obj.toString();

                        String mbeanName = (String) context.getValue(path
                            .concat("/@name"));

                        // Only the service-config for the WebServer MBean supplies the stylesheet;
                        // other services under the same server are skipped.
                        if (mbeanName.equals("jboss.web:service=WebServer"))
                        {
                            Log.debug("TomcatConfigHelper:Inside Port 02 Path is "
                                + mbeanName);
                            portPath = path.concat("/binding");
                            configPath = path.concat("/delegate-config/xslt-config");
                            String portNum = (String) context.getValue(portPath
                                .concat("/@port"));

                            String configName = (String) context.getValue(configPath
                                .concat("/@configName"));
                            // configName must be exactly "Config"; otherwise result keeps its
                            // previous value, which is "" if nothing matched earlier.
                            if (configName.equals("Config"))
                            {
                                Log.debug("TomcatConfigHelper: Path   is >>>"
                                    + path);
                                String xslValue = (String) context
                                    .getValue(configPath);

                                // Worked example: with a binding port of 8080, the first
                                // <xsl:param name="port"/> becomes <xsl:param name="port"
                                // select='8080' />, so the stylesheet uses the bound port.
                                // replaceFirst treats this text as a regex, which works because it
                                // has no metacharacters.
                                String regularString = "<xsl:param name=\"port\"/>";

                                String replaceString = "<xsl:param name=\"port\" select='"
                                    + portNum + "' />";
                                result = xslValue.replaceFirst(regularString,
                                    replaceString);

                                Log.debug("TomcatConfigHelper:Value  is >>>"
                                    + (String) context.getValue(configPath));
                                Log.debug("TomcatConfigHelper:Needed Value  is >>>"
                                    + result);

                            }
                            Log.debug("TomcatConfigHelper: PortNum  is >>>"
                                + portNum);
                        }

                    }
                }

            }
        }
        catch (Exception ex)
        {
            Log.debug("TomcatConfigHelper:Exception in getBindingXSL "
                + ex.toString(), ex);
        }
        // Returns "" when nothing matched or when parsing failed.
        return result;
    }

    /**
     * Service-XML route: for each deployed service module whose name ends in .sar and contains
     * "tomcat", reads META-INF/jboss-service.xml under catalinaHome/deploy and keeps it in
     * xmlResult if it declares the WebServer MBean.
     */
    private void getJBossServiceXML()
    {
        try
        {
            Iterator itr = agentDelegate.getQueryNames(
                "jboss.management.local:J2EEServer=Local,j2eeType=ServiceModule,*",
                null);

            while (itr.hasNext())
            {

                ObjectName name = (ObjectName) itr.next();
                // The value parseString returns for the "name=" key of the ObjectName is treated
                // as the archive file name.
                String fileName = agentDelegate.parseString(name.toString(),
                    "name=");
                if (fileName.endsWith(".sar"))
                {
                    // indexOf is case-sensitive, so only the lowercase "tomcat" matches.
                    int index = fileName.indexOf("tomcat");
                    if (index != -1)
                    {
                        Log
                            .debug("TomcatConfigHelper:FileName inside discoverSARFIles "
                                + fileName);
                        // Example: catalinaHome /srv/jboss/server/default and fileName
                        // jbossweb-tomcat.sar give
                        // /srv/jboss/server/default/deploy/jbossweb-tomcat.sar/META-INF/jboss-service.xml.
                        String path = catalinaHome + "/deploy/" + fileName
                            + "/META-INF/jboss-service.xml";
                        Log.debug("TomcatConfigHelper:Path inside discoverSARFIles "
                            + path);
                        String res = getConfigFile(path);
                        // A file is kept only if it contains this exact attribute text; when
                        // several archives qualify, the last one checked overwrites xmlResult.
                        int searchIndex = res
                            .indexOf("name=\"jboss.web:service=WebServer\"");
                        if (searchIndex != -1)
                        {
                            xmlResult = res;
                            Log
                                .debug("TomcatConfigHelper:Got the Result in  discoverSARFIles "
                                    + xmlResult);
                        }

                    }

                }

            }

        }
        catch (Exception ex)
        {
            Log.debug("TomcatConfigHelper:Exception in getJBossServiceXML "
                + ex.toString(), ex);
        }

    }

    /**
     * Reads a file on the monitored host through os_, addressing it by a URI built from
     * connectionURL_ and path. When building the URI or reading fails, it returns null instead of
     * throwing.
     */
    private String getConfigFile(String path)
    {
        try
        {
            String res = null;
            Log.debug("TomcatConfigHelper:Path is " + path);
            String uri = URIUtils.newURI(connectionURL_, path).toString();
            Log.debug("TomcatConfigHelper:URI  in getConfig is " + uri);
            try
            {
                ConfigFile cf = (ConfigFile) os_.getLogicalContent(uri, 1000000);
                res = cf.getContent();
                Log.debug("TomcatConfigHelper:Result String is " + res);
            }
            catch (Exception ex)
            {
                Log
                    .debug(
                        "TomcatConfigHelper:Exception caught in Inner getCongifFile"
                            + ex.toString(), ex);
            }
            return res;
        }
        catch (Exception ex)
        {
            Log.debug("TomcatConfigHelper:Exception caught in Outer getCongifFile"
                + ex.toString(), ex);
        }
        return null;
    }

    /**
     * Turns each Connector element matched by query into an HTTPConnector with a bind address and
     * appends it to connectorList. Setters for missing attributes are skipped. A numeric attribute
     * that Integer.parseInt rejects throws, which ends the loop in the catch below.
     */
    private void discoverHTTPConnectors(String query, ArrayList connectorList,
        EmbeddedTomcatWebContainer tomcatContainer)
    {
        try
        {
            int portNum = 0;
            JXPathContext context = JXPathContext.newContext(doc_);

            // As in getBindingXSL, lenient mode turns missing attributes into null, and the null
            // checks below rely on that.
            context.setLenient(true);

            Iterator itr = context.iteratePointers(query);

            while (itr.hasNext())
            {
                Object objIterator = itr.next();
                String path = objIterator.toString();
                Log.debug("TomcatConfigHelper:discoverHTTPConnectors() :"
                    + "Path is:" + path);

                HTTPConnector httpConnector_ = (HTTPConnector) ModelFactory
                    .newInstance(HTTPConnector.class);

                String enableLookups = (String) context.getValue(path
                    .concat("/@enableLookups"));

                if (enableLookups != null)
                {
                    httpConnector_
                        .setEnableLookups(Boolean.parseBoolean(enableLookups));
                }

                httpConnector_.setParent(tomcatContainer);
                httpConnector_.setName((String) context.getValue(path
                    .concat("/@className")));

                String redirectPort = (String) context.getValue(path
                    .concat("/@redirectPort"));

                if (redirectPort != null)
                {
                    // redirectPort fills both the confidential and the integral port; for example,
                    // redirectPort="8443" sets both to 8443.
                    httpConnector_.setConfidentialPort(Integer
                        .parseInt(redirectPort));
                    httpConnector_.setIntegralPort(Integer
                        .parseInt(redirectPort));

                    Log
                        .debug("TomcatConfigHelper:discoverHTTPConnectors() :Value"
                            + " of port is >>" + Integer.parseInt(redirectPort));

                }

                String secure = (String) context
                    .getValue(path.concat("/@secure"));
                if (secure != null)
                {
                    httpConnector_.setSecure(Boolean.parseBoolean(secure));
                }

                String acceptCount = (String) context.getValue(path
                    .concat("/@acceptCount"));
                if (acceptCount != null)
                {
                    httpConnector_.setAcceptCount(Integer.parseInt(acceptCount));
                }

                String connectionTimeout = (String) context.getValue(path
                    .concat("/@connectionTimeout"));
                if (connectionTimeout != null)
                {
                    httpConnector_.setConnectionTimeout(Integer
                        .parseInt(connectionTimeout));
                }

                String debug = (String) context
                    .getValue(path.concat("/@debug"));
                if (debug != null)
                {
                    httpConnector_.setDebug(Integer.parseInt(debug));
                }

                String maxProcessors = (String) context.getValue(path
                    .concat("/@maxProcessors"));
                if (maxProcessors != null)
                {
                    httpConnector_.setMaxProcessors(Integer
                        .parseInt(maxProcessors));
                }

                String minProcessors = (String) context.getValue(path
                    .concat("/@minProcessors"));
                if (minProcessors != null)
                {
                    httpConnector_.setMinProcessors(Integer
                        .parseInt(minProcessors));
                }

                httpConnector_.setProtocolHandlerClassName((String) context
                    .getValue(path.concat("/@protocolHandlerClassName")));

                String protocolHandlerClassName = (String) context
                    .getValue(path.concat("/@protocolHandlerClassName"));
                Log
                    .debug("TomcatConfigHelper:discoverHTTPConnectors() :"
                        + "Protocol Handler ClassName  >>"
                        + protocolHandlerClassName);

                String scheme = (String) context
                    .getValue(path.concat("/@scheme"));

                Log.debug("TomcatConfigHelper:discoverHTTPConnectors() :Value"
                    + " of Scheme is >>" + scheme);
                // A missing scheme defaults to http in all three scheme fields. The local variable
                // is set too, so the web-port test below sees http.
                if (scheme != null)
                {
                    httpConnector_.setScheme(scheme);
                    httpConnector_.setIntegralScheme(scheme);
                    httpConnector_.setConfidentialScheme(scheme);
                }
                else
                {
                    httpConnector_.setScheme("http");
                    httpConnector_.setIntegralScheme("http");
                    httpConnector_.setConfidentialScheme("http");
                    scheme = "http";
                }

                ObjectName objName = agentDelegate.getObjectName(
                    "jboss:service=WebService,*", null);
                String bindAddress = agentDelegate.getServerValue(objName,
                    "BindAddress");
                if (bindAddress.equals("0.0.0.0"))
                {
                    bindAddress = connectionURL_;
                }

                String portValue = (String) context.getValue(path
                    .concat("/@port"));

                // Each port found is also appended as text to tomcatConnectorList_, which
                // getConnectors exposes.
                if (portValue != null)
                {
                    portNum = Integer.parseInt(portValue);
                    Log
                        .debug("TomcatConfigHelper:discoverHTTPConnectors() :"
                            + "Adding to the ArrayList the Value " + portValue);
                    tomcatConnectorList_.add(portValue);
                    httpConnector_.setPort(portNum);
                }

                // This is the plain-HTTP test: scheme http and no protocol handler class, where an
                // empty string or the text "null" counts as none. Example: port="8080" with no
                // scheme or handler sets webPort_ to 8080. A connector that names any handler
                // class leaves webPort_ alone, and among several matches the last one wins.
                if (scheme.equals("http")
                    && ("".equals(protocolHandlerClassName)
                        || "null".equals(protocolHandlerClassName) || protocolHandlerClassName == null))
                {
                    webPort_ = portNum;
                }

                ba_ = (BindAddress) ModelFactory
                    .newInstance(BindAddress.class);
                ba_.setType(1);

                // The same IpAddress object serves as both the address and the primary address of
                // the bind point.
                IpAddress ip = IpFactory.newAddress(bindAddress);
                ba_.setIpAddress(ip);
                ba_.setPrimaryIpAddress(ip);
                ba_.setPortNumber(portNum);

                Log
                    .debug("TomcatConfigHelper:TomcatConfigHelper:discoverHTTPConnectors():webcontainer"
                        + " port number " + portNum);

                httpConnector_.setPrimarySAP(ba_);

                connectorList.add(httpConnector_);
                Log
                    .debug("TomcatConfigHelper:TomcatConfigHelper:Iterated through the "
                        + "Connectors Sussessfully");
            }

        }
        catch (Exception ex)
        {
            // An exception ends the loop, but connectors already added stay in connectorList.
            Log
                .debug(
                    "TomcatConfigHelper:TomcatConfigHelper:Exception caught in discoverHT"
                        + "TPConnectors " + ex.toString(), ex);
        }

    }

    /**
     * MBean route: builds one HTTPConnector per jboss.web:type=Connector MBean. scheme, className,
     * protocolHandlerClassName, compression and protocol are read without a support check; every
     * other attribute is read only when isAttributeSupported accepts it.
     */
    private void discoverHTTPConnectors(ArrayList connectorList,
        EmbeddedTomcatWebContainer tomcatContainer)
    {
        try
        {
            int port;
            HTTPConnector httpConnector_;

            Iterator itr = agentDelegate.getQueryNames(
                "jboss.web:type=Connector,*", null);

            while (itr.hasNext())
            {

                ObjectName name = (ObjectName) itr.next();
                Log.debug("TomCatConfigHelper:discoverHTTPConnectors() : "
                    + "Connector Name is " + name.toString());
                httpConnector_ = (HTTPConnector) ModelFactory
                    .newInstance(HTTPConnector.class);
                httpConnector_.setParent(tomcatContainer);

                if (agentDelegate.isAttributeSupported(name, "enableLookups"))
                    httpConnector_.setEnableLookups(agentDelegate
                        .getServerValue_boolean());

                // The scheme is copied unchanged into all three scheme fields, without the http
                // default that the XML route applies.
                String attrib_scheme = agentDelegate.getServerValue(name, "scheme");

                httpConnector_.setConfidentialScheme(attrib_scheme);
                httpConnector_.setIntegralScheme(attrib_scheme);
                httpConnector_.setScheme(attrib_scheme);

                if (agentDelegate.isAttributeSupported(name, "secure"))
                    httpConnector_.setSecure(agentDelegate.getServerValue_boolean());

                httpConnector_
                    .setName(agentDelegate.getServerValue(name, "className"));

                if (agentDelegate.isAttributeSupported(name, "acceptCount"))
                    httpConnector_.setAcceptCount(agentDelegate.getServerValue_int());

                if (agentDelegate.isAttributeSupported(name, "bufferSize"))
                    httpConnector_.setBufferSize(agentDelegate.getServerValue_int());

                if (agentDelegate.isAttributeSupported(name, "connectionTimeout"))
                    httpConnector_.setConnectionTimeout(agentDelegate.getServerValue_int());

                if (agentDelegate.isAttributeSupported(name, "debug"))
                    httpConnector_.setDebug(agentDelegate.getServerValue_int());

                if (agentDelegate.isAttributeSupported(name, "maxProcessors"))
                    httpConnector_.setMaxProcessors(agentDelegate.getServerValue_int());

                if (agentDelegate.isAttributeSupported(name, "minProcessors"))
                    httpConnector_.setMinProcessors(agentDelegate.getServerValue_int());

                if (agentDelegate.isAttributeSupported(name, "proxyPort"))
                    httpConnector_.setProxyPort(agentDelegate.getServerValue_int());

                if (agentDelegate.isAttributeSupported(name, "tcpNoDelay"))
                    httpConnector_.setTCPNoDelay(agentDelegate.getServerValue_boolean());

                String protocolHandlerClassName = agentDelegate.getServerValue(name,
                    "protocolHandlerClassName");
                httpConnector_.setProtocolHandlerClassName(protocolHandlerClassName);
                httpConnector_.setCompression(agentDelegate.getServerValue(name,
                    "compression"));

                if (agentDelegate.isAttributeSupported(name, "connectionLinger"))
                    httpConnector_.setConnectionLinger(agentDelegate.getServerValue_int());

                if (agentDelegate.isAttributeSupported(name, "disableUploadTimeout"))
                    httpConnector_.setDisableUploadTime(agentDelegate.getServerValue_boolean());

                if (agentDelegate.isAttributeSupported(name, "redirectPort"))
                {
                    // As in the XML route, one redirect value serves as both the integral and the
                    // confidential port.
                    int redirectPort = agentDelegate.getServerValue_int();
                    httpConnector_.setIntegralPort(redirectPort);
                    httpConnector_.setConfidentialPort(redirectPort);
                }

                // Resetting port for each connector means a connector without a port attribute
                // gets 0 in its bind address, not the previous connector's port.
                port = 0;

                if (agentDelegate.isAttributeSupported(name, "port"))
                {
                    port = agentDelegate.getServerValue_int();
                    Log
                        .debug("TomCatConfigHelper:discoverHTTPConnectors() :Adding "
                            + "to the ArrayList  PortValue " + port);
                    // A port of 0 is neither set on the connector nor added to the list, but it
                    // still goes into the bind address.
                    if (port != 0)
                    {
                        httpConnector_.setPort(port);
                        tomcatConnectorList_.add(String.valueOf(port));
                    }
                }

                String protocol = agentDelegate.getServerValue(name, "protocol");

                // Example: protocol HTTP/1.1 with a handler class other than "(none)" makes this
                // connector's port the web port; a protocol without "HTTP" leaves webPort_
                // unchanged. The match is case-sensitive, and the last matching connector wins.
                if ((protocol.indexOf("HTTP") != -1)
                    && !protocolHandlerClassName.equals("(none)"))
                {
                    webPort_ = port;
                    Log.debug("TomCatConfigHelper:discoverHTTPConnectors() :Port "
                        + "Value is " + webPort_);
                }

                ba_ = (BindAddress) ModelFactory
                    .newInstance(BindAddress.class);
                ba_.setType(1);

                // Unlike the XML route, the bind address is always connectionURL_; no BindAddress
                // attribute is read here.
                IpAddress ip = IpFactory.newAddress(connectionURL_);
                ba_.setIpAddress(ip);
                ba_.setPrimaryIpAddress(ip);
                ba_.setPortNumber(port);

                httpConnector_.setPrimarySAP(ba_);
                connectorList.add(httpConnector_);
            }
        }
        catch (Exception ex)
        {
            // An exception stops the loop, but connectors already added stay in connectorList.
            Log.debug("TomCatConfigHelper:discoverHTTPConnectors() : Exception:"
                + ex, ex);

        }

    }

    /**
     * Builds one TomcatVirtualHosts per Host element, with its name, the contexts deployed under
     * it, the DefaultContext cookie and cross-context flags, its aliases, and a bind address at
     * connectionURL_ and the current webPort_.
     */
    private void discoverTomcatVirtualHosts(String query,
        ArrayList virtualHostList, EmbeddedTomcatWebContainer tomcatContainer)
    {
        try
        {

            JXPathContext context = JXPathContext.newContext(doc_);

            context.setLenient(true);

            Iterator itr = context.iteratePointers(query);

            while (itr.hasNext())
            {
                Object objIterator = itr.next();
                String path = objIterator.toString();
                TomcatVirtualHosts tomcatVirtualHost_ = (TomcatVirtualHosts) ModelFactory
                    .newInstance(TomcatVirtualHosts.class);
                String serverName = (String) context.getValue(path
                    .concat("/@name"));

                tomcatVirtualHost_.setServerName(serverName);
                Log
                    .debug("TomcatConfigHelper:discoverTomcatVirtualHosts(): Name is"
                        + " >>>" + serverName);
                tomcatVirtualHost_.setParent(tomcatContainer);

                // Find the Deployed Objects
                ArrayList deployedObjectList = discoverDeployedObjects(serverName);

                // Deployed objects come from MBeans registered under this host name; for example,
                // Host name localhost leads to the query jboss.web:vhost=localhost,*. The list is
                // passed through stringFormatter to get the single string the model stores.
                String deployedObject = agentDelegate
                    .stringFormatter(deployedObjectList);
                Log
                    .debug("TomcatConfigHelper:discoverTomcatVirtualHosts(): Deploy"
                        + "edObject is >>>" + deployedObject);
                tomcatVirtualHost_.setDeployedObjects(deployedObject);

                // Set Default Context Cookies & Cross Context
                String cookies_ = (String) context.getValue(path
                    .concat("/DefaultContext/@cookies"));

                // Only an attribute that is present is parsed; Boolean.parseBoolean maps any text
                // other than true (ignoring case) to false.
                if (cookies_ != null)
                {
                    tomcatVirtualHost_.setDefaultContextCookies(Boolean
                        .parseBoolean(cookies_));
                }

                Log
                    .debug("TomcatConfigHelper:discoverTomcatVirtualHosts():DefaultCont"
                        + "ext Cookies >>>"
                        + (String) context.getValue(path
                            .concat("/DefaultContext/@cookies")));
                String crossContext_ = (String) context.getValue(path
                    .concat("/DefaultContext/@crossContext"));

                if (crossContext_ != null)
                {
                    tomcatVirtualHost_.setDefaultContextCrossContext(Boolean
                        .parseBoolean(crossContext_));
                }
                Log
                    .debug("TomcatConfigHelper:discoverTomcatVirtualHosts():DefaultCont"
                        + "ext Cross Context>>>"
                        + (String) context.getValue(path
                            .concat("/DefaultContext/@crossContext")));

                // Server Aliases
                String bindAddress = connectionURL_;
                ArrayList aliasList_ = new ArrayList();

                // Each Alias child becomes a ServerAlias whose value is the text of that element.
                Iterator iter = context.iteratePointers(path.concat("/Alias"));

                while (iter.hasNext())
                {
                    ServerAlias sa_ = (ServerAlias) ModelFactory
                        .newInstance(ServerAlias.class);

                    objIterator = iter.next();
                    // path now points at the alias. Nothing after this loop reads the Host path,
                    // and the outer loop takes a fresh one on its next pass.
                    path = objIterator.toString();
                    Log.debug("TomcatConfigHelper:discoverTomcatVirtualHosts():Path "
                        + "in Iterator is " + path);
                    sa_.setParent(tomcatVirtualHost_);

                    sa_.setAlias((String) context.getValue(path));

                    Log
                        .debug("TomcatConfigHelper:discoverTomcatVirtualHosts():Value set"
                            + " in the Path is " + (String) context.getValue(path));

                    aliasList_.add(sa_);

                    Log
                        .debug("TomcatConfigHelper:discoverTomcatVirtualHosts():Server "
                            + "Alias  is " + (String) context.getValue(path));

                }

                ServerAlias serverAliasList[] = (ServerAlias[]) aliasList_
                    .toArray(new ServerAlias[0]);
                tomcatVirtualHost_.setServerAliases(serverAliasList);

                ba_ = (BindAddress) ModelFactory
                    .newInstance(BindAddress.class);
                ba_.setType(1);

                // Every host gets the same address and port, connectionURL_ and webPort_, so hosts
                // differ only in name, flags, objects and aliases.
                IpAddress ip_ = IpFactory.newAddress(bindAddress);
                ba_.setIpAddress(ip_);
                ba_.setPrimaryIpAddress(ip_);
                ba_.setPortNumber(webPort_);

                tomcatVirtualHost_.setPrimarySAP(ba_);
                virtualHostList.add(tomcatVirtualHost_);
            }

        }
        catch (Exception ex)
        {
            // A failure stops the loop, but hosts already added stay in virtualHostList.
            Log.debug(
                "TomcatConfigHelper:discoverTomcatVirtualHosts():Exception caught"
                    + " in discoverTomcatVirtualHosts " + ex.toString(), ex);
        }
    }

    /**
     * MBean route: builds a single TomcatVirtualHosts from the Mapper MBean. Its hosts array
     * becomes the server name and its contextNames array becomes the deployed objects; no aliases
     * or DefaultContext flags are set.
     */
    private void discoverTomcatVirtualHosts(ArrayList virtualHostList,
        EmbeddedTomcatWebContainer tomcatContainer)
    {
        try
        {
            ObjectName name = agentDelegate.getObjectName(
                "jboss.web:type=Mapper,*", null);
            ArrayList deployedObjectList = new ArrayList();
            ArrayList hostList = new ArrayList();
            TomcatVirtualHosts tomcatVirtualHost_ = (TomcatVirtualHosts) ModelFactory
                .newInstance(TomcatVirtualHosts.class);

            tomcatVirtualHost_.setParent(tomcatContainer);
            // The value from getRMIAdapter is cast to String[]. Any other type throws
            // ClassCastException, which the catch below logs, and the host is then not added.
            String contextName[] = (String[]) agentDelegate.getRMIAdapter(name,
                "contextNames");
            // Example: contextNames {"/", "/app"} and hosts {"localhost"} give one host whose name
            // is formatted from [localhost] and whose objects are formatted from [/, /app].
            for (int i = 0; i < contextName.length; i++)
            {
                deployedObjectList.add(contextName[i]);
            }

            String hosts[] = (String[]) agentDelegate.getRMIAdapter(name, "hosts");

            for (int i = 0; i < hosts.length; i++)
            {
                hostList.add(hosts[i]);
            }

            String serverName = agentDelegate.stringFormatter(hostList);
            Log
                .debug("TomcatConfigHelper discoverTomcatVirtualHosts():Server Name"
                    + " is " + serverName);

            tomcatVirtualHost_.setServerName(serverName);

            String deployedObject = agentDelegate
                .stringFormatter(deployedObjectList);
            Log
                .debug("TomcatConfigHelper:discoverTomcatVirtualHosts(): Deploy"
                    + "edObject is >>>" + deployedObject);

            tomcatVirtualHost_.setDeployedObjects(deployedObject);
            String bindAddress = connectionURL_;

            ba_ = (BindAddress) ModelFactory
                .newInstance(BindAddress.class);
            ba_.setType(1);

            IpAddress ip_ = IpFactory.newAddress(bindAddress);
            ba_.setIpAddress(ip_);
            ba_.setPrimaryIpAddress(ip_);
            ba_.setPortNumber(webPort_);

            tomcatVirtualHost_.setPrimarySAP(ba_);
            virtualHostList.add(tomcatVirtualHost_);
            Log
                .debug("TomcatConfigHelper discoverTomcatVirtualHosts():Successfull"
                    + "t Iterated through the TomCat Virtual Hosts");
        }
        catch (Exception ex)
        {
            Log.debug(
                "TomcatConfigHelper:discoverTomcatVirtualHosts():Exception caught"
                    + " in discoverTomcatVirtualHosts " + ex.toString(), ex);
        }

    }

    /**
     * Collects the context values of the MBeans under one virtual host, keeping each value once.
     * Returns an empty list when the query or parsing fails.
     */
    private ArrayList discoverDeployedObjects(String serverName)
    {
        ArrayList deployedObjectList = new ArrayList();

        try
        {

            Iterator itr = agentDelegate.getQueryNames("jboss.web:vhost="
                .concat(serverName).concat(",*"), null);

            while (itr.hasNext())
            {

                ObjectName name = (ObjectName) itr.next();

                // The value parseString returns for the "context=/" and "," markers is the context
                // kept; contains stops two MBeans of the same context from adding it twice.
                String context = agentDelegate.parseString(name.toString(),
                    "context=/", ",");
                if (!deployedObjectList.contains(context))
                {
                    Log.debug("Adding into the ArrayList " + context);
                    deployedObjectList.add(context);
                }
            }

        }
        catch (Exception e)
        {
            Log.debug("discoverDeployedObjects(): Failed With Exception :" + e);
        }
        return deployedObjectList;
    }

    /**
     * Returns the field itself, not a copy. It holds every port string found by any discovery run
     * on this instance, including repeats if discovery ran more than once.
     */
    public ArrayList getConnectors()
    {
        return tomcatConnectorList_;
    }

    /**
     * Holds the seed or constructor port until connector discovery picks an HTTP connector, so
     * read it after getTomCatWebContainer to see that choice.
     */
    public int getWebPort()
    {
        return webPort_;
    }

}
