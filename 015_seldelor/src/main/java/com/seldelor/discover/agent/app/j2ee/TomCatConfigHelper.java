/*
 * Builds a model of the Tomcat web container embedded in a JBoss server, with its HTTP connectors
 * and virtual hosts, from JMX MBean attributes and from configuration files read over a remote
 * session. getTomCatWebContainer drives everything: it opens the session and OS handle that
 * getConfigFile needs, then picks one of two paths by whether the WebServer MBean reports a
 * CatalinaHome. With a home, the Tomcat deployment's jboss-service.xml is fetched into xmlResult,
 * possibly rewritten by the service-binding XSL, parsed into doc_ and queried with JXPath. Without
 * one, connectors and hosts are read straight from MBeans. Connector discovery runs before host
 * discovery because it may rewrite webPort_, the port every host's bind address takes, and callers
 * read the results afterwards through getConnectors and getWebPort.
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
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.jxpath.JXPathContext;
import org.jboss.jmx.adaptor.rmi.RMIAdaptor;
import org.w3c.dom.Document;

/**
 * Instances keep discovery state in fields that the private steps hand to one another (os_,
 * xmlResult, doc_, webPort_, tomcatConnectorList_). None of them is reset at the start of
 * getTomCatWebContainer, and nothing is synchronized, so repeated or concurrent calls on one
 * instance share that state.
 */
public class TomCatConfigHelper
{
    private static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of Example Vendor\n" +
            "5724-M19\n" +
            "(C)Copyright Example Vendor Corporation 2006.\n" +
            "All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication \n" +
            "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n";

    private static final Logger Log = LogFactory.getLogger("TomCatConfigHelper");

    /**
     * Value of the WebServer MBean's CatalinaHome attribute; getJBossServiceXML builds the deploy
     * path of the Tomcat .sar under it.
     */
    private String catalinaHome;
    /**
     * XML text that becomes the parsed configuration: getJBossServiceXML stores the matching
     * jboss-service.xml here, and transformXSL may overwrite it with the binding-rewritten
     * version. getTomCatWebContainer parses whatever it holds, which is null if no step ever found
     * a file.
     */
    private String xmlResult = null;
    /**
     * Host address of the managed server: used to open the session, as the base of every file URI
     * in getConfigFile, and as the IP of every BindAddress, except where the XML connector path
     * reads a specific non-wildcard address.
     */
    private String connectionURL_ = null;
    private SessionClient session_;
    /**
     * Created only in getTomCatWebContainer; getConfigFile reads files through os_, so the private
     * file-reading steps work only after that call has reached the session setup.
     */
    private Os os_;
    /**
     * DOM of xmlResult, read by the JXPath overloads of discoverHTTPConnectors and
     * discoverTomcatVirtualHosts.
     */
    private Document doc_ = null;
    /**
     * Each connector and host gets a fresh BindAddress assigned here before it is attached, so the
     * field only ever holds the most recent one.
     */
    private BindAddress ba_ = null;
    /**
     * Port numbers, as strings, from every connector found by either discovery path, in discovery
     * order; it is only ever appended to and is returned as-is by getConnectors.
     */
    private ArrayList tomcatConnectorList_ = new ArrayList();    
    /**
     * Starts as the constructor's port and is overwritten by connector discovery when a qualifying
     * HTTP connector is found; virtual hosts then use it as their bind port.
     */
    private int webPort_;
    /**
     * Set when CatalinaHome is anything but "(none)"; it chooses the XML path over the MBean path
     * in getTomCatWebContainer.
     */
    private boolean catalinaHomeStatus = false;
    private boolean is4xVersion = false;
    /**
     * Every MBean lookup and attribute read in this class goes through this delegate.
     */
    private JBossAgentDelegate agentDelegate = null;
       
  	/**
  	 * Keeps the seed's port and the URL, and builds agentDelegate around the adaptor.
  	 * is4xVersion stays false.
  	 */
  	public TomCatConfigHelper(JBossSeed seed, String connectionURL, RMIAdaptor rmiAdaptor){
        webPort_ = seed.getPort();
        connectionURL_ = connectionURL;           
        agentDelegate = new JBossAgentDelegate(rmiAdaptor);
        Log.debug("ConnectionURl is >>>"+connectionURL_); 
	}

	/**
	 * Unlike the seed constructor, the caller supplies the delegate, so it may be shared with
	 * other code; the port serves as webPort_ until connector discovery replaces it.
	 */
	public TomCatConfigHelper(int port,String connectionURL,
			JBossAgentDelegate agentDelegate,boolean is4xVersion){
		webPort_=port;
		connectionURL_ = connectionURL;
		this.agentDelegate = agentDelegate;
		this.is4xVersion = is4xVersion;
		Log.debug("ConnectionURl is >>>"+connectionURL_);
	}

    /**
     * Returns the container model, or null when the WebServer MBean's class is not a Tomcat or
     * Catalina one or when any step outside the two inner discovery blocks throws. Failures inside
     * connector and host discovery are only logged, so a non-null container can still lack
     * connectors or hosts.
     */
    public EmbeddedTomcatWebContainer getTomCatWebContainer(JBossServer jbServer)
    {
    	    	         
        try
        {           
            // The ObjectName is used for attribute reads and the ObjectInstance only for its class
            // name.
            ObjectName name = this.agentDelegate.getObjectName("jboss.web:service=WebServer", null);
            ObjectInstance oi = this.agentDelegate.getObjectInstance("jboss.web:service=WebServer");
             
            Log.debug("TomcatConfigHelper:Connection URL is "+connectionURL_);

            // The session and OS handle are stored in fields that getConfigFile reads later; they
            // are opened even when the class check below returns null.
            session_ = SessionClientFactory.createSessionClient(IpFactory.newAddress(connectionURL_));
            os_ = OsFactory.newOs(session_);
            Log.debug("TomcatConfigHelper:Session in URL is "+session_);
            Log.debug("TomcatConfigHelper:OS in URL is "+os_);
             
            String instance = oi.getClassName(); 
            Log.debug("TomcatConfigHelper instance : " + instance);

            // Example: a class under org.jboss.web.tomcat or org.jboss.web.catalina passes; any
            // other implementation yields null before a container is built.
            if (!instance.startsWith("org.jboss.web.tomcat") && !instance.startsWith("org.jboss.web.catalina"))
            {
            	return null;
            }
          
            EmbeddedTomcatWebContainer tomcatContainer_ = (EmbeddedTomcatWebContainer) ModelFactory.newInstance(EmbeddedTomcatWebContainer.class);            
            tomcatContainer_.setName("Tomcat");          
            tomcatContainer_.setParent(jbServer);          
            // getServerValue_boolean and getServerValue_int take no MBean or attribute name, so
            // each must follow directly after the isAttributeSupported check for its own
            // attribute; moving a getter away from its check would attach another attribute's
            // value.
            if(this.agentDelegate.isAttributeSupported(name, "Java2ClassLoadingCompliance"))
            	tomcatContainer_.setJava2ClassLoadingCompliance(this.agentDelegate.getServerValue_boolean());            
            if(this.agentDelegate.isAttributeSupported(name, "UseJBossWebLoader"))
            	tomcatContainer_.setUseJBossWebLoader(this.agentDelegate.getServerValue_boolean());
            tomcatContainer_.setSubjectAttributeName(this.agentDelegate.getServerValue(name, "SubjectAttributeName"));            
            if(this.agentDelegate.isAttributeSupported(name, "UnpackWars"))
            	tomcatContainer_.setUnpackWars(this.agentDelegate.getServerValue_boolean());            
            if(this.agentDelegate.isAttributeSupported(name, "LenientEjbLink"))
            	tomcatContainer_.setLenientEJBLink(this.agentDelegate.getServerValue_boolean());            
            tomcatContainer_.setSnapshotMode(this.agentDelegate.getServerValue(name, "SnapshotMode"));            
            if(this.agentDelegate.isAttributeSupported(name, "SnapshotInterval"))
            	tomcatContainer_.setSnapshotInterval(this.agentDelegate.getServerValue_int());
            // "(none)" is treated as the attribute being absent and selects the MBean path; a null
            // value would throw in equals below, and the outer catch would make the method return
            // null.
            catalinaHome = this.agentDelegate.getServerValue(name, "CatalinaHome");
            Log.debug("TomcatConfigHelper:Catalina Home is "+catalinaHome);          
            if(!catalinaHome.equals("(none)")){
            	catalinaHomeStatus = true;
                tomcatContainer_.setCatalinaHome(catalinaHome);
            }   
            else{
                Log.debug("TomcatConfigHelper:Attribute 'CatalinaHome' not found! Trying alternate method.");
            }
            if(this.agentDelegate.isAttributeSupported(name,"DeleteWorkDirs"))
            	tomcatContainer_.setDeleteWorkDirs(this.agentDelegate.getServerValue_boolean());
            // XML path: the configuration comes from the deployed jboss-service.xml, rewritten
            // through the service-binding XSL when a ServiceBindingManager MBean exists.
            if(catalinaHomeStatus)
            {
                try
                { 
            	    boolean serviceMBeanStatus = getServiceBindingManagerStatus();
            	    if(serviceMBeanStatus){
            	        Log.debug("TomcatConfigHelper:Inside the loop for Binding XSL Way");
                   	    discoverServiceBindingManager();
            	    }
                    else{
                    	Log.debug("TomcatConfigHelper:Inside the loop for Service XML Way");
                        // Fetches the XML        
                        getJBossServiceXML();
            	    }
                    // Creates the DOM        
                    XMLUtils xmlUtil = new XMLUtils(xmlResult);        
                    // Both branches above only log their failures, so xmlResult may still be null
                    // here; a parse failure lands in the catch below, and the container is
                    // returned without connectors or hosts.
                    doc_ = xmlUtil.toDom();        
                    Log.debug("TomcatConfigHelper:Document Object is Created Successfully.");        
                    ArrayList connectorList_ = new ArrayList();     
                    
                    String connectorQuery = "/server/mbean/attribute/Server/Service/Connector";      
                    // Connectors must be discovered before hosts: this call may change webPort_,
                    // and discoverTomcatVirtualHosts copies webPort_ into each host's bind
                    // address.
                    discoverHTTPConnectors(connectorQuery, connectorList_, tomcatContainer_);
                    
                    HTTPConnector[] tomcatConnector = (HTTPConnector[]) connectorList_.toArray(new HTTPConnector[0]);
                    tomcatContainer_.setHTTPConnector(tomcatConnector);
                    Log.debug("TomcatConfigHelper:HTTPConnector is set for Tomcat WebContainer");
                    //Function Call to Discover the VIrtual Hosts            
                    
                    ArrayList virtualHostList_ = new ArrayList();       
                    
                    String virtualHostQuery = "/server/mbean/attribute/Server/Service/Engine/Host";  
                    discoverTomcatVirtualHosts(virtualHostQuery, virtualHostList_, tomcatContainer_);
                    
                    TomcatVirtualHosts[] virtualHosts = (TomcatVirtualHosts[]) virtualHostList_.toArray(new TomcatVirtualHosts[0]);        
                    tomcatContainer_.setVirtualHosts(virtualHosts);      
                    Log.debug("TomcatConfigHelper:Virtual Hosts set for Tomcat WebContainer");  
                }    
                catch (Exception ex)   
                {
                	Log.debug("Unable to find the XMl to parse to get the Tomcat Config Info"+ex.toString(),ex);      
                }
            }
            else
            {
            	// MBean path: with no CatalinaHome attribute, the home, connectors and a single
            	// virtual host are read from jboss.web MBeans instead of from a file.
            	try
                {
            		try
                    {
                    	// A failure to read the home from the server MBean is only logged;
                    	// connector and host discovery still run.
                    	ObjectName catalinaHom = this.agentDelegate.getObjectName("jboss.web:type=server,*", null);
                    	tomcatContainer_.setCatalinaHome(this.agentDelegate.getServerValue(catalinaHom, "catalinaHome"));	            		
                    }
                    catch (Exception ex)   
                    {
                    	Log.debug("Unable to set the Catalina Home for Version  3.2.4 & 3.2.5"+ex.toString(),ex);      
                    }
	                ArrayList connectorList_ = new ArrayList();
	                // Connectors come first here as well, so webPort_ is settled before the host's
	                // bind address takes it.
	                discoverHTTPConnectors(connectorList_, tomcatContainer_);
	                HTTPConnector[] tomcatConnector = (HTTPConnector[]) connectorList_.toArray(new HTTPConnector[0]);
	                tomcatContainer_.setHTTPConnector(tomcatConnector);
	                Log.debug("TomcatConfigHelper:HTTPConnector is set for Tomcat WebContainer");
	                ArrayList virtualHostList_ = new ArrayList();
	                discoverTomcatVirtualHosts(virtualHostList_, tomcatContainer_);
	                TomcatVirtualHosts[] virtualHosts = (TomcatVirtualHosts[]) virtualHostList_.toArray(new TomcatVirtualHosts[0]);        
	                tomcatContainer_.setVirtualHosts(virtualHosts); 
                }
                catch (Exception ex)   
                {
                	Log.debug("Unable to set the Connector & VIrtual  Hosts for Version  3.2.4 & 3.2.5"+ex.toString(),ex);      
                }
            }
            Log.debug("TomcatConfigHelper:Successfully Iterated through the TomCat");

            return tomcatContainer_;
        }
        catch (Exception ex)
        {
            Log.debug("TomcatConfigHelper:Exception Caught in getTomCatWebContainer  Method" + ex.toString(),ex);
        }
        return null;
    }
    
    /**
     * Builds xmlResult for servers whose ports are remapped by the ServiceBindingManager. It reads
     * the bindings store file, extracts this server's XSL for the WebServer MBean with its port
     * filled in, then applies that XSL to the service XML. Every failure is only logged, and
     * xmlResult keeps whatever value it held when the failure happened.
     */
    private void discoverServiceBindingManager()
    {
        try
        {      
        	Log.debug("TomcatConfigHelper:Inside Discover Service Binding Manager");
        	ObjectName name = this.agentDelegate.getObjectName("jboss.system:service=ServiceBindingManager,*",null);
        	String fileName = this.agentDelegate.getServerValue(name, "StoreURL");
        	Log.debug("TomcatConfigHelper: File Name In Discover Service Binding Manager is "+fileName);
        	String path = this.agentDelegate.parseString(fileName, "file:");
        	Log.debug("TomcatConfigHelper: Path In Discover Service Binding Manager is "+path);
        	String bindingsXML = getConfigFile(path);
        	Log.debug("TomcatConfigHelper: bindingsXML In Discover Service Binding Manager is "+bindingsXML);
            // ServerName selects which server element of the bindings file applies: the one whose
            // name attribute equals it.
            String serverName = this.agentDelegate.getServerValue(name, "ServerName");
            String bindingXSL = getBindingXSL(bindingsXML,serverName,"service-bindings/server");
            Log.debug("TomcatConfigHelper: bindingsXSL is "+bindingXSL);           
            // Must run before xmlResult is read on the next line, since this is what stores the
            // untransformed service XML there.
            getJBossServiceXML();
            String serviceXML = xmlResult;
            Log.debug("TomcatConfigHelper: Service XML is "+serviceXML);
            transformXSL(bindingXSL,serviceXML);
        }
        catch (Exception ex)
        {
            Log.debug("TomcatConfigHelper:Exception Caught in discoverServiceBindingManager Method" + ex.toString(), ex);
        }
    }
    
    /**
     * Runs an XSL transform on in-memory strings. Compile or transform failures hit the inner
     * catch and return early; a failure creating the factory reaches the outer one. In both cases
     * xmlResult is left as it was.
     */
    private void transformXSL(String bindingXSL,String serviceXML)
    {
    	try
        {   
    	    Log.debug("TomcatConfigHelper: IN Transform XSLMethod");
    	    ByteArrayOutputStream transformedOutput = new ByteArrayOutputStream();
     	    TransformerFactory factory = TransformerFactory.newInstance();
    	    try
            {
                Transformer tconvert = factory.newTransformer(new StreamSource(new StringReader(bindingXSL)));
                Log.debug("TomcatConfigHelper: Inside Transform XSL");
                // No indentation whitespace is added, so the text parsed afterwards contains only
                // what the XSL emits.
                tconvert.setOutputProperty("indent","no");
                Log.debug("TomcatConfigHelper: Inside Transform XSL Again");
                tconvert.transform(new StreamSource(new StringReader(serviceXML)), new StreamResult(transformedOutput));
                Log.debug("TomcatConfigHelper: Transformed");

            } 
    	    catch (Exception e) 
    	    {
    	      	Log.debug("Exception caught in XMLConverter : " + e);
    	      	return;
    	    }
    	    // This runs only when the transform succeeded. Otherwise xmlResult keeps the
    	    // untransformed service XML.
    	    xmlResult = transformedOutput.toString();
    	    Log.debug("TomcatConfigHelper: Got the transformed result"+xmlResult);
        } 
    	catch (Exception e) 
        {
    		Log.debug("Exception caught in XMLConverter : " + e);
        }
    }
    
    /**
     * Returns true unless the ServiceBindingManager lookup throws; the returned name itself is
     * discarded.
     */
    private boolean getServiceBindingManagerStatus()
    {
        boolean flag = true;
        try
        {
            //Get the object name for ServiceBindingManager Management Bean; failure means it is not available
           Log.debug("TomcatConfigHelper:Reaching Service Binding MBean");
          this.agentDelegate.getObjectName("jboss.system:service=ServiceBindingManager,*",null);
        }
        catch (Exception ex)
        {
            flag = false;
            Log.debug("TomcatConfigHelper:Error Reaching Service Binding MBean",ex);
        }
        Log.debug("TomcatConfigHelper:Returning from Service Binding MBean with Value "+flag);
        return flag;
    }

    /**
     * Finds the server element whose name equals serverName, then its service-config named
     * jboss.web:service=WebServer, and returns that config's XSL text with the port parameter
     * given a value. Returns an empty string when nothing matches; if several match, the last one
     * wins. An exception, such as a missing name attribute, ends the search and returns what was
     * found so far.
     */
    private String getBindingXSL(String parentXML, String serverName,String query)
    {
        String result = "";
        try
        {
            XMLUtils xmlUtil = new XMLUtils(parentXML);
            Document doc = xmlUtil.toDom();
            Log.debug("TomcatConfigHelper:Document Object si Created");
            JXPathContext context = JXPathContext.newContext(doc);
            // Lenient mode makes getValue return null for missing nodes instead of throwing, and
            // the null checks in this class depend on that.
            context.setLenient(true);
            Iterator itr = context.iteratePointers(query);
            while(itr.hasNext())
            {
                Object objIterator = itr.next();
                // A pointer's string form is an absolute XPath to its node, e.g.
                // /service-bindings/server[2], so attribute and child paths are built by appending
                // to it.
                String path = objIterator.toString();
                // portNumber holds the server element's name attribute, not a port.
                String portNumber = (String)context.getValue(path.concat("/@name"));
                Log.debug("TomcatConfigHelper:PortNumber is" + portNumber);
                if(portNumber.equals(serverName))
                {
                    path = path.concat("/service-config");
                    Log.debug("TomcatConfigHelper:Inside Port 02 Path is " + path);
                    Iterator it = context.iteratePointers(path);
                    while(it.hasNext())
                    {
                        Object obj = it.next();
                        path = obj.toString();
                        String mbeanName = (String)context.getValue(path.concat("/@name"));
                        if(mbeanName.equals("jboss.web:service=WebServer"))
                        {
                            Log.debug("TomcatConfigHelper:Inside Port 02 Path is " + mbeanName);
                            String portPath= path.concat("/binding");
                            String configPath= path.concat("/delegate-config/xslt-config");                            
                            String portNum = (String)context.getValue(portPath.concat("/@port"));
                            String configName = (String)context.getValue(configPath.concat("/@configName"));
                            // Only an xslt-config whose configName is "Config" supplies the XSL;
                            // other configs are skipped but still have their port logged.
                            if(configName.equals("Config"))
                            {
                                Log.debug("TomcatConfigHelper: Path   is >>>"+path);
                                // getValue on the element returns its text content, which is the
                                // stylesheet embedded in the bindings file.
                                String xslValue = (String) context.getValue(configPath);
                                String regularString = "<xsl:param name=\"port\"/>";
                                String replaceString = "<xsl:param name=\"port\" select='"+portNum+"' />";
                                // Example: with a binding port of 8180, <xsl:param name="port"/>
                                // becomes <xsl:param name="port" select='8180' />. replaceFirst
                                // takes a regex, but this pattern has no special characters, so it
                                // matches literally.
                                result = xslValue.replaceFirst(regularString, replaceString);
                                Log.debug("TomcatConfigHelper:Value  is >>>"+ (String)context.getValue(configPath));  
                                Log.debug("TomcatConfigHelper:Needed Value  is >>>"+result);
                            }    
                            Log.debug("TomcatConfigHelper: PortNum  is >>>"+portNum);    
                        }    
                    }    
                }
            }
        }
        catch(Exception ex)
        {
            Log.debug("TomcatConfigHelper:Exception in getBindingXSL " + ex.toString(),ex);
        }
        return result;
    }

    /**
     * Scans the deployed service modules for a .sar whose name contains "tomcat", reads its
     * META-INF/jboss-service.xml, and keeps it in xmlResult if it declares the
     * jboss.web:service=WebServer MBean. If several qualify, the last one read wins; if none do,
     * xmlResult is left unchanged.
     */
    private void getJBossServiceXML() 
    {
        try
        {   
        	Iterator itr = this.agentDelegate.getQueryNames("jboss.management.local:J2EEServer=Local,j2eeType=ServiceModule,*", null);
        	while (itr.hasNext()) {
        		ObjectName name = (ObjectName)itr.next();
        		// The module's file name is what parseString returns for the ObjectName text and
        		// the "name=" marker.
        		String fileName = this.agentDelegate.parseString(name.toString(),"name=");
        		if(fileName.endsWith(".sar")){
        			// The match is case-sensitive, so a module with "Tomcat" in capitals is
        			// skipped.
        			int index = fileName.indexOf("tomcat");
        			if(index!=-1){
        				Log.debug("TomcatConfigHelper:FileName inside discoverSARFIles "+fileName);
        				// Example: with catalinaHome /srv/server/default and module
        				// tomcat-web.sar, the file read is
        				// /srv/server/default/deploy/tomcat-web.sar/META-INF/jboss-service.xml.
        				String path = catalinaHome+"/deploy/"+fileName+"/META-INF/jboss-service.xml";
        				Log.debug("TomcatConfigHelper:Path inside discoverSARFIles "+path);
        				String res = getConfigFile(path);
        				// getConfigFile returns null when a read fails; that throws here and ends
        				// the whole scan through the catch below, so later modules are not tried.
        				int searchIndex = res.indexOf("name=\"jboss.web:service=WebServer\"");
        				if(searchIndex!=-1){
        					xmlResult = res;
        					Log.debug("TomcatConfigHelper:Got the Result in  discoverSARFIles "+xmlResult);
        				}
        			}
        		}
        	}
        	
        }
        catch(Exception ex)
        {
            Log.debug("TomcatConfigHelper:Exception in getJBossServiceXML " + ex.toString(),ex);
        }
    }
    /**
     * Returns a remote file's text read through os_, or null on any failure; os_ exists only after
     * getTomCatWebContainer has created it.
     */
    private String getConfigFile(String path)
    {   
        try
        {
            String res = null;
            Log.debug("TomcatConfigHelper:Path is "+path);  
            // The URI joins connectionURL_ with the path. A failure to build it reaches the outer
            // catch and a failure to read reaches the inner one; both end in null.
            String uri = URIUtils.newURI(connectionURL_,path).toString();
            Log.debug("TomcatConfigHelper:URI  in getConfig is "+uri);
            try
            {   
              ConfigFile cf = (ConfigFile) os_.getLogicalContent(uri,1000000);
              res = cf.getContent();
              Log.debug("TomcatConfigHelper:Result String is "+res);
            }
            catch (Exception ex)
            {    
                Log.debug("TomcatConfigHelper:Exception caught in Inner getCongifFile" + ex.toString(), ex);      
            }
            return res;
        }
        catch (Exception ex)
        {          
        	Log.debug("TomcatConfigHelper:Exception caught in Outer getCongifFile" + ex.toString(), ex);
            return null;  
        }
    }

    /**
     * XML path: turns each Connector element matched by query into an HTTPConnector with a
     * BindAddress, adding it to connectorList and its port to tomcatConnectorList_. Missing
     * attributes are left unset, but a non-numeric value in a number attribute throws and ends the
     * loop, keeping the connectors already added.
     */
    private void discoverHTTPConnectors(String query, ArrayList connectorList, EmbeddedTomcatWebContainer tomcatContainer)
    {     
        try
        {  
            HTTPConnector httpConnector_;
            // Declared outside the loop, so a connector without a port attribute reuses the
            // previous connector's port, or 0 for the first, in its bind address and in the
            // webPort_ test.
            int portNum=0;
            JXPathContext context = JXPathContext.newContext(doc_);
            context.setLenient(true);
            Iterator itr = context.iteratePointers(query);
            while(itr.hasNext())
            {
                Object objIterator = itr.next();
                String path = objIterator.toString();
                Log.debug("TomcatConfigHelper:discoverHTTPConnectors() :Path is:"+path);          
                httpConnector_ = (HTTPConnector) ModelFactory.newInstance(HTTPConnector.class);
                String enableLookups = (String) context.getValue(path.concat("/@enableLookups")); 
                if(enableLookups!=null)    
                	httpConnector_.setEnableLookups(Boolean.parseBoolean(enableLookups));
                httpConnector_.setParent(tomcatContainer);        
                httpConnector_.setName((String) context.getValue(path.concat("/@className")));
                String redirectPort = (String) context.getValue(path.concat("/@redirectPort"));
                if(redirectPort!=null)
                {
                	// redirectPort serves as both the confidential and the integral port.
                	httpConnector_.setConfidentialPort(Integer.parseInt(redirectPort));
                	httpConnector_.setIntegralPort(Integer.parseInt(redirectPort));
                	Log.debug("TomcatConfigHelper:discoverHTTPConnectors() :Value of port is >>"+Integer.parseInt((String) redirectPort));  
                }
                String secure = (String) context.getValue(path.concat("/@secure"));
                if(secure!=null)
                	httpConnector_.setSecure((Boolean.parseBoolean(secure)));
                String acceptCount = (String) context.getValue(path.concat("/@acceptCount"));
                if(acceptCount!=null)
                	httpConnector_.setAcceptCount(Integer.parseInt(acceptCount));                
                String connectionTimeout = (String) context.getValue(path.concat("/@connectionTimeout"));
                if(connectionTimeout!=null)
                	httpConnector_.setConnectionTimeout(Integer.parseInt((String) connectionTimeout));               
                String debug = (String) context.getValue(path.concat("/@debug"));
                if(debug!=null)
                	httpConnector_.setDebug(Integer.parseInt((String) debug));                
                String maxProcessors = (String) context.getValue(path.concat("/@maxProcessors"));
                if(maxProcessors!=null)
                	httpConnector_.setMaxProcessors(Integer.parseInt((String) maxProcessors));                
                String minProcessors = (String) context.getValue(path.concat("/@minProcessors"));  
                if(minProcessors!=null)
                	httpConnector_.setMinProcessors(Integer.parseInt((String) minProcessors));                
                httpConnector_.setProtocolHandlerClassName((String)context.getValue(path.concat("/@protocolHandlerClassName")));
                String protocolHandlerClassName = (String) context.getValue(path.concat("/@protocolHandlerClassName")); 
                Log.debug("TomcatConfigHelper:discoverHTTPConnectors() :Protocol Handler ClassName  >>"+ protocolHandlerClassName);  
                
                String scheme = (String) context.getValue(path.concat("/@scheme"));
                Log.debug("TomcatConfigHelper:discoverHTTPConnectors() :Value of Scheme is >>"+scheme);  
                // A missing scheme defaults to http in all three scheme fields, and the local
                // variable is set too so the webPort_ test below sees it.
                if(scheme!=null)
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
                
                ObjectName objName = this.agentDelegate.getObjectName("jboss:service=WebService,*",null);
                String bindAddress = this.agentDelegate.getServerValue(objName, "BindAddress");
                if(bindAddress.equals("0.0.0.0"))
                	bindAddress = connectionURL_;
                
                String portValue = (String) context.getValue(path.concat("/@port"));
                if(portValue!=null)
                {
                    portNum = Integer.parseInt((String) portValue);
                    Log.debug("TomcatConfigHelper:discoverHTTPConnectors() :Adding to the ArrayList the Value "+portValue);  
                    tomcatConnectorList_.add(portValue);
                    httpConnector_.setPort(portNum);
                }
                // Only a plain HTTP connector moves webPort_: scheme http and a protocol handler
                // class that is empty, the text "null" or absent. Example: a connector on port
                // 8080 with neither scheme nor handler sets webPort_ to 8080, while one with a
                // handler class keeps the earlier value; among several plain connectors the last
                // one wins.
                if(scheme.equals("http") && ( ("".equals(protocolHandlerClassName)) || ("null".equals(protocolHandlerClassName)) || (protocolHandlerClassName==null )) )    
                	webPort_=portNum;                        
                
                ba_ = (BindAddress) ModelFactory.newInstance(BindAddress.class);
        		ba_.setType(1);
	            IpAddress ip = IpFactory.newAddress(bindAddress);
	            ba_.setIpAddress(ip);
	            ba_.setPrimaryIpAddress(ip);
	            ba_.setPortNumber(portNum);
	            Log.debug("TomcatConfigHelper:TomcatConfigHelper:discoverHTTPConnectors():webcontainer port number " + portNum);
	            httpConnector_.setPrimarySAP(ba_);
	            connectorList.add(httpConnector_);                                   
	            Log.debug("TomcatConfigHelper:TomcatConfigHelper:Iterated through the Connectors Sussessfully"); 	            
            }
        } 
        catch (Exception ex)
        {
        	Log.debug("TomcatConfigHelper:TomcatConfigHelper:Exception caught in discoverHTTPConnectors "+ex.toString(), ex);
        }
    }
    
    /**
     * MBean path: builds an HTTPConnector for each jboss.web:type=Connector MBean from its
     * attributes, always using connectionURL_ as the bind address.
     */
    private void discoverHTTPConnectors(ArrayList connectorList, EmbeddedTomcatWebContainer tomcatContainer)
    {
        try
        {      
        	Iterator itr = this.agentDelegate.getQueryNames("jboss.web:type=Connector,*", null);
        	while (itr.hasNext()){
        		ObjectName name = (ObjectName)itr.next();
        		Log.debug("TomCatConfigHelper:discoverHTTPConnectors() : Connector Name is "+name.toString());
        		HTTPConnector httpConnector_ = (HTTPConnector) ModelFactory.newInstance(HTTPConnector.class);
        		httpConnector_.setParent(tomcatContainer);
        		if(this.agentDelegate.isAttributeSupported(name, "enableLookups"))
        			httpConnector_.setEnableLookups(this.agentDelegate.getServerValue_boolean());
        		//Setting the Scheme
        		String attrib_scheme = this.agentDelegate.getServerValue(name, "scheme");
                httpConnector_.setConfidentialScheme(attrib_scheme);
                httpConnector_.setIntegralScheme(attrib_scheme);
                httpConnector_.setScheme(attrib_scheme);
                
                if(this.agentDelegate.isAttributeSupported(name, "secure"))
                	httpConnector_.setSecure(this.agentDelegate.getServerValue_boolean());
                
                httpConnector_.setName(this.agentDelegate.getServerValue(name, "className"));
               
                if(this.agentDelegate.isAttributeSupported(name, "acceptCount"))
                	httpConnector_.setAcceptCount(this.agentDelegate.getServerValue_int());
                
                if(this.agentDelegate.isAttributeSupported(name, "bufferSize"))
                    httpConnector_.setBufferSize(this.agentDelegate.getServerValue_int());
                
                if(this.agentDelegate.isAttributeSupported(name, "connectionTimeout"))
                	httpConnector_.setConnectionTimeout(this.agentDelegate.getServerValue_int());
                
                if(this.agentDelegate.isAttributeSupported(name, "debug"))
                	httpConnector_.setDebug(this.agentDelegate.getServerValue_int());
                
                if(this.agentDelegate.isAttributeSupported(name, "maxProcessors"))
                	httpConnector_.setMaxProcessors(this.agentDelegate.getServerValue_int());   
                
                if(this.agentDelegate.isAttributeSupported(name, "minProcessors"))
                	httpConnector_.setMinProcessors(this.agentDelegate.getServerValue_int());
                
                if(this.agentDelegate.isAttributeSupported(name, "proxyPort"))
                	httpConnector_.setProxyPort(this.agentDelegate.getServerValue_int());
                
                if(this.agentDelegate.isAttributeSupported(name, "tcpNoDelay"))
                	httpConnector_.setTCPNoDelay(this.agentDelegate.getServerValue_boolean());
                
                String protocolHandlerClassName = this.agentDelegate.getServerValue(name, "protocolHandlerClassName");
                httpConnector_.setProtocolHandlerClassName(protocolHandlerClassName);
                                            
                httpConnector_.setCompression(this.agentDelegate.getServerValue(name, "compression"));
                
                if(this.agentDelegate.isAttributeSupported(name, "connectionLinger"))
                	httpConnector_.setConnectionLinger(this.agentDelegate.getServerValue_int());
                
                if(this.agentDelegate.isAttributeSupported(name, "disableUploadTimeout"))
                	httpConnector_.setDisableUploadTime(this.agentDelegate.getServerValue_boolean());
                
                if(this.agentDelegate.isAttributeSupported(name, "redirectPort")){
                	int redirectPort = this.agentDelegate.getServerValue_int();
                	httpConnector_.setIntegralPort(redirectPort);
                    httpConnector_.setConfidentialPort(redirectPort);
                }
                
                // A port of 0, whether absent or reported as 0, is neither set on the connector
                // nor added to tomcatConnectorList_, but it still goes into the bind address and
                // can become webPort_.
                int port = 0;
                if(this.agentDelegate.isAttributeSupported(name, "port")){
                	port = this.agentDelegate.getServerValue_int();
                	Log.debug("TomCatConfigHelper:discoverHTTPConnectors() :Adding to the ArrayList  PortValue "+port);
    	            if(port!=0){
    	    		   httpConnector_.setPort(port);  
    	               tomcatConnectorList_.add(String.valueOf(port));
    	            }
                }
                String protocol = this.agentDelegate.getServerValue(name, "protocol");
                // Unlike the XML path, any connector whose protocol contains "HTTP"
                // (case-sensitive) and whose handler is not "(none)" sets webPort_. Example:
                // protocol HTTP/1.1 on port 8080 sets 8080, while AJP/1.3 leaves it unchanged.
                if((protocol.indexOf("HTTP")!=-1) && (!(protocolHandlerClassName.equals("(none)")))){
                	webPort_ = port;
                	Log.debug("TomCatConfigHelper:discoverHTTPConnectors() :Port Value is "+webPort_);	
                }
                    ba_ = (BindAddress) ModelFactory.newInstance(BindAddress
	                .class);
	        		ba_.setType(1);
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
            Log.debug("TomCatConfigHelper:discoverHTTPConnectors() : Exception:"+ex,ex);
        }
    }
                                                                             
    /**
     * XML path: one TomcatVirtualHosts per Host element, carrying its name, the contexts deployed
     * under it, its DefaultContext flags and its Alias entries. Every host gets connectionURL_ and
     * the current webPort_ as its bind address.
     */
    private void discoverTomcatVirtualHosts(String query, ArrayList virtualHostList, EmbeddedTomcatWebContainer tomcatContainer)
    {
        try
        {
            JXPathContext context = JXPathContext.newContext(doc_);
            context.setLenient(true);
            Iterator itr = context.iteratePointers(query);
            TomcatVirtualHosts tomcatVirtualHost_;
            while(itr.hasNext())
            {
                Object objIterator = itr.next();
                String path = objIterator.toString();
                tomcatVirtualHost_ = (TomcatVirtualHosts) ModelFactory.newInstance(TomcatVirtualHosts.class);  
                String serverName = (String) context.getValue(path.concat("/@name"));
                tomcatVirtualHost_.setServerName(serverName);
                Log.debug("TomcatConfigHelper:discoverTomcatVirtualHosts(): Name is >>>"+serverName);
                tomcatVirtualHost_.setParent(tomcatContainer);
                // The host name also serves as the vhost key for finding its deployed contexts
                // among the MBeans.
                ArrayList deployedObjectList=discoverDeployedObjects(serverName);
                String deployedObject = this.agentDelegate.stringFormatter(deployedObjectList);
                Log.debug("TomcatConfigHelper:discoverTomcatVirtualHosts(): DeployedObject is >>>"+deployedObject);
                tomcatVirtualHost_.setDeployedObjects(deployedObject);
                String cookies_ = (String) context.getValue(path.concat("/DefaultContext/@cookies"));
                if(	cookies_!=null)
                	tomcatVirtualHost_.setDefaultContextCookies(Boolean.parseBoolean(cookies_));
                Log.debug("TomcatConfigHelper:discoverTomcatVirtualHosts():DefaultContext Cookies >>>"+(String) context.getValue(path + "/DefaultContext/@cookies"));
                String crossContext_ = (String) context.getValue(path.concat("/DefaultContext/@crossContext"));
                if(crossContext_!= null)
                	tomcatVirtualHost_.setDefaultContextCrossContext(Boolean.parseBoolean(crossContext_));
                Log.debug("TomcatConfigHelper:discoverTomcatVirtualHosts():DefaultContext Cross Context>>>"+(String) context.getValue(path + "/DefaultContext/@crossContext"));
                String bindAddress = connectionURL_;
                // Collect the Host Aliases
                ArrayList aliasList_ = new ArrayList();
                // The alias loop reuses path and objIterator; nothing later in this iteration
                // needs the Host path, and the next iteration reassigns both.
                Iterator iter = context.iteratePointers(path.concat("/Alias"));
                while (iter.hasNext())
                {
                    ServerAlias sa_ = (ServerAlias) ModelFactory.newInstance(ServerAlias.class);
                    objIterator = iter.next();
                    path = objIterator.toString();
                    Log.debug("TomcatConfigHelper:discoverTomcatVirtualHosts():Path in Iterator is "+path);
                    sa_.setParent(tomcatVirtualHost_);
                    // An Alias element's text content is the alias name.
                    sa_.setAlias((String) context.getValue(path));
                    Log.debug("TomcatConfigHelper:discoverTomcatVirtualHosts():Value set in the Path is "+(String) context.getValue(path));
                    aliasList_.add(sa_);
                    Log.debug("TomcatConfigHelper:discoverTomcatVirtualHosts():Server Alias  is "+ ((String) context.getValue(path)));                         
                }
                ServerAlias[] serverAliasList = (ServerAlias[]) aliasList_.toArray(new ServerAlias[0]);
                tomcatVirtualHost_.setServerAliases(serverAliasList);

                ba_ = (BindAddress) ModelFactory.newInstance(BindAddress.class);
        		ba_.setType(1);
				IpAddress ip_ = IpFactory.newAddress(bindAddress);
				ba_.setIpAddress(ip_);
				ba_.setPrimaryIpAddress(ip_);
				// Every host gets the same port, e.g. 8080 if connector discovery settled on it,
				// whichever connector the host is actually served by.
				ba_.setPortNumber(webPort_);

				tomcatVirtualHost_.setPrimarySAP(ba_);
                virtualHostList.add(tomcatVirtualHost_);
            }                                                                  
        }

        catch (Exception ex)
        {
        	Log.debug("TomcatConfigHelper:discoverTomcatVirtualHosts():Exception caught in discoverTomcatVirtualHosts "+ex.toString(), ex);
        }
    }                      
    
    /**
     * MBean path: builds a single virtual host from the Mapper MBean, joining all its host names
     * into one server name and all its context names into one deployed-objects string. If either
     * attribute comes back null or as another type, the catch below is reached and no host is
     * added.
     */
    private void discoverTomcatVirtualHosts(ArrayList virtualHostList, EmbeddedTomcatWebContainer tomcatContainer)
    {
        try
        {   
        	ObjectName name = this.agentDelegate.getObjectName("jboss.web:type=Mapper,*", null);
        	ArrayList deployedObjectList = new ArrayList();
        	ArrayList hostList = new ArrayList();
        	TomcatVirtualHosts tomcatVirtualHost_ = (TomcatVirtualHosts) ModelFactory.newInstance(TomcatVirtualHosts.class);  
        	tomcatVirtualHost_.setParent(tomcatContainer);        	
        	String[] contextName = (String[]) this.agentDelegate.getRMIAdapter(name, "contextNames");
        	for(int i=0;i<contextName.length;i++){        		
        		deployedObjectList.add(contextName[i]);
            }         
        	String[] hosts = (String[]) this.agentDelegate.getRMIAdapter(name, "hosts");
        	for(int i=0;i<hosts.length;i++){  
        		hostList.add(hosts[i]);
            }
        	// Example: hosts {"localhost", "www"} become one server name through stringFormatter,
        	// not two host entries.
        	String serverName = this.agentDelegate.stringFormatter(hostList);
            Log.debug("TomcatConfigHelper discoverTomcatVirtualHosts():Server Name is "+serverName);
            tomcatVirtualHost_.setServerName(serverName);
            String deployedObject = this.agentDelegate.stringFormatter(deployedObjectList);
            Log.debug("TomcatConfigHelper:discoverTomcatVirtualHosts(): DeployedObject is >>>"+deployedObject);
            tomcatVirtualHost_.setDeployedObjects(deployedObject);
            // collect Host details
            String bindAddress = connectionURL_;
                
            ba_ = (BindAddress) ModelFactory.newInstance(BindAddress.class);
    		ba_.setType(1);
			IpAddress ip_ = IpFactory.newAddress(bindAddress);
			ba_.setIpAddress(ip_);
			ba_.setPrimaryIpAddress(ip_);
			ba_.setPortNumber(webPort_);

			tomcatVirtualHost_.setPrimarySAP(ba_);
            virtualHostList.add(tomcatVirtualHost_);       
            Log.debug("TomcatConfigHelper discoverTomcatVirtualHosts():Successfullt Iterated through the TomCat Virtual Hosts");                                                                   
        }

        catch (Exception ex)
        {
        	Log.debug("TomcatConfigHelper:discoverTomcatVirtualHosts():Exception caught in discoverTomcatVirtualHosts "+ex.toString(), ex);
        }
    }    
    
    /**
     * Collects the distinct context paths of MBeans whose vhost key equals serverName, in query
     * order. On failure, including a null serverName, it returns the part gathered so far, which
     * may be empty.
     */
    private ArrayList  discoverDeployedObjects(String serverName)
    {
    	ArrayList deployedObjectList = new ArrayList();  
		try{
			// Example: serverName localhost queries jboss.web:vhost=localhost,*.
			Iterator itr = this.agentDelegate.getQueryNames("jboss.web:vhost=".concat(serverName).concat(",*"), null);
			while (itr.hasNext()){
				ObjectName name = (ObjectName)itr.next();
				// The context is what parseString returns for the ObjectName text between the
				// "context=/" and "," markers; the contains check keeps each context once even
				// when several MBeans share it.
				String context = this.agentDelegate.parseString(name.toString(),"context=/",",");
				if(!deployedObjectList.contains(context)){
					Log.debug("Adding into the ArrayList "+context);
					deployedObjectList.add(context);
				}
			}
		}
		catch (Exception e) {
			Log.debug("discoverDeployedObjects(): Failed With Exception :"+e);
		}
    	return deployedObjectList; 
	}
    
    public ArrayList getConnectors()
    {
        // Returns the field itself, so the caller sees later additions and this class sees any
        // change the caller makes.
        return tomcatConnectorList_;
    }

    public int getWebPort()
    {
        // Before getTomCatWebContainer this is the constructor's port; afterwards it is the port
        // chosen by connector discovery, if any connector qualified.
        return webPort_;
    }
}
