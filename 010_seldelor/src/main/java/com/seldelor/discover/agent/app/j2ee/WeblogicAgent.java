/*
 * Discovers a WebLogic domain through its management MBeans and turns it into topology model
 * objects gathered in a WeblogicServerResult. setSeed supplies the process command line,
 * environment and session address. discover then derives the home and root directories from that
 * command line, opens an OS session, and stops when the command line names a management server.
 * getAllDomains tries each stored credential against the process's reachable listen ports to get
 * an MBeanHome; discoverDomain then walks applications, resources, JTA settings and servers, and
 * discoverServer fills each server's containers, SSL settings and cluster membership. Cluster
 * objects are shared through instance maps and attached to the result only after every server has
 * been seen. postProcessResult later binds each server to OS processes, recomputes its root
 * directory and runs application-descriptor discovery.
 */
package com.seldelor.discover.agent.app.j2ee;

import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.app.appdescriptor.AppDescriptorAgentDelegate;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.app.j2ee.WeblogicServerResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.app.j2ee.WeblogicSeed;
import com.seldelor.platform.configuration.Configurable;
import com.seldelor.platform.configuration.ConfigurationException;
import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.ip.IpUtils;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Configuration;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.SoftwareContainer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.J2EEComponent;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.app.j2ee.J2EEModule;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicAdminServer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicConnector;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicConnectorModule;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJB;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBModule;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEntityEJB;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJ2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCMultiPool;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSDestination;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSSessionPool;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSStore;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServlet;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSessionEJB;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.os.OsUtils;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.WeblogicAuth;
import com.seldelor.platform.session.Session;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientFactory;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.InvalidURLException;
import com.seldelor.platform.util.JDBCDriverURLParser;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.URIUtils;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.StringTokenizer;

import javax.naming.AuthenticationException;
import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import weblogic.management.MBeanHome;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.ConnectorComponentMBean;
import weblogic.management.configuration.DeploymentMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.EJBComponentMBean;
import weblogic.management.configuration.JDBCConnectionPoolMBean;
import weblogic.management.configuration.JDBCDataSourceMBean;
import weblogic.management.configuration.JDBCMultiPoolMBean;
import weblogic.management.configuration.JDBCTxDataSourceMBean;
import weblogic.management.configuration.JMSDestinationMBean;
import weblogic.management.configuration.JMSServerMBean;
import weblogic.management.configuration.JMSSessionPoolMBean;
import weblogic.management.configuration.JMSStoreMBean;
import weblogic.management.configuration.JTAMBean;
import weblogic.management.configuration.SSLMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.WebAppComponentMBean;
import weblogic.management.configuration.WebServerMBean;
import weblogic.management.descriptors.ejb11.EntityMBean;
import weblogic.management.descriptors.ejb11.SessionMBean;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;
import weblogic.management.descriptors.webapp.ServletMBean;
import weblogic.management.runtime.ServerRuntimeMBean;

/**
 * All discovery state lives in instance fields set by setSeed and getSystemInfo and shared by the
 * private discover methods, so calls must follow the order setSeed, discover, then
 * postProcessResult.
 */
public class WeblogicAgent extends AbstractAgent implements Configurable {
    
    /**
     * Held only for the Configurable contract; getConfigurationClass reports its runtime class.
     */
    private Configuration conf_;
    private Logger Log = LogFactory.getLogger("WeblogicAgent");
    /**
     * Set by setSeed and read by getSystemInfo, findHome, the web-container address fallbacks and
     * postProcessResult, so setSeed must run before discover.
     */
    private WeblogicSeed seed_;
    /**
     * Created in getAllDomains only once an active domain is found. discoverDomain adds clusters
     * to it and discoverConnectionPool adds DNS lookups, while postProcessResult and
     * discoverAppDescriptors return early when it is null.
     */
    private WeblogicServerResult result_;
    /**
     * Session IP taken from the seed; getSystemInfo opens the OS session on it, and the
     * config-file URIs use it as their host.
     */
    private String hostAddr_=null;
    private Session sess_=null;
    private String hostid_=null;
    private String systype_=null;
    /**
     * Taken from -Dbea.home= on the command line, else WL_HOME in the seed environment; it holds
     * an empty string rather than null when neither is present.
     */
    private String weblogicHome_="";
    /**
     * Domain directory derived by getRootDirectory from the seed's command line and environment;
     * discoverDomain and discoverServer look for config.xml directly under it.
     */
    private String rootDirectory_="";
    /**
     * Decided solely by whether the command line carries -Dweblogic.management.server=; discover
     * returns early when it is false.
     */
    private boolean isAdminServer_=false;
    /**
     * Opened in getSystemInfo and released in discover's finally block; os_ is built on it.
     */
    private SessionClient session_;
    /**
     * Cache from cluster name to its WebLogicCluster, so every server of one cluster shares a
     * single model object.
     */
    private HashMap clusterMap_=new HashMap();
    /**
     * Maps each shared WebLogicCluster to the list of servers that discoverServer found in it;
     * discoverDomain turns these lists into the clusters' server arrays.
     */
    private HashMap clusterServerMap_=new HashMap();
    /**
     * First non-null cluster that discoverServer encounters.
     */
    private WebLogicCluster cluster_=null;
    /**
     * Every server that discoverServer placed in some cluster, in discovery order.
     */
    private ArrayList clSvrs_=new ArrayList();
    /**
     * OS view of the session host, built in getSystemInfo; findHome, discoverDomain,
     * discoverServer and discoverConnectionPool all call it, so getSystemInfo must have succeeded
     * first.
     */
    private Os os_=null;
    
    
    
    public Configuration getConfiguration() {
        return conf_;
    }
    
    public Class getConfigurationClass() {
        // Needs setConfiguration to have run first; with conf_ still null, getClass throws
        // NullPointerException.
        return ((Object)conf_).getClass();
    }
    
    public void setConfiguration(Configuration configuration) throws ConfigurationException{
        conf_=configuration;
    }
    
    public boolean needsLocalAnchor(){
        return true;
    }
    
    /**
     * getSystemInfo runs first because it builds os_ and session_, which findHome and the discover
     * methods use. AgentExceptions are logged and passed on unchanged, and any other exception is
     * wrapped in one. The finally block drops the session_ reference whether discovery succeeded,
     * failed or stopped early.
     */
    public void discover() throws AgentException {
        try {
            getSystemInfo();
            // Only admin servers are queried. A managed server ends the run here, leaving result_
            // as it was.
            if (isAdminServer_==false) {
                Log.debug("Not an admin server - "+seed_.getCmdLine());
                return;
            }
            getAllDomains();
            Log.debug("Done getting all domains");
        } catch (AgentException ae) {
            Log.error(DiscoverAgentLocalizedMessages.getFormattedString("WeblogicAgent.E.0",
                                                                        new Object[] {ae}));
            throw ae;
        } catch (Exception e)  {
            Log.error(DiscoverAgentLocalizedMessages.getFormattedString("WeblogicAgent.E.1",
                                                                        new Object[] {e}));
            throw new AgentException(e);
        } finally {
            Log.debug("Done with Discover()");
            session_=null;
        }
    }
    
    /**
     * Parses a whitespace-separated NAME=value string into a map. Tokens with no '=' after their
     * first character are ignored, and only the text between the first and second '=' is kept:
     * PWD=/opt/x maps PWD to /opt/x, A=b=c maps A to b, while =x and A= add nothing. A value that
     * contains a space is cut at that space. A null input gives an empty map.
     */
    private HashMap getEnvMap(String target){
        
        HashMap map=new HashMap();
        if (target==null)
            return map;
        
        StringTokenizer st=new StringTokenizer(target);
        while(st.hasMoreTokens())   {
            String token= st.nextToken();
            if (token.indexOf("=") >0)  {
                String s[]=token.split("=");
                if(s.length >1)
                    map.put(s[0],s[1]);
            }
        }
        return map;
    }
    
    /**
     * Reads the seed command line and environment into weblogicHome_, rootDirectory_ and
     * isAdminServer_, then opens a session to hostAddr_ and fills os_, hostid_ and systype_. Any
     * failure, including a failed session or OS call, becomes an AgentException, so discover does
     * not continue past a failed setup.
     */
    private void getSystemInfo() throws AgentException {
        try {
            int id=seed_.getCmdLine().indexOf("-Dbea.home=");
            if (id!=-1){
                String c= seed_.getCmdLine().substring(id);
                // -Dbea.home= is 11 characters long, so the value runs from there to the next
                // space: "-Dbea.home=/opt/bea -Dx" yields /opt/bea. The value must be followed by
                // a space; otherwise indexOf returns -1, substring throws, and the catch below
                // turns that into an AgentException.
                weblogicHome_=c.substring(11,c.indexOf(" "));
            }
            else {
               weblogicHome_=(String)getEnvMap(seed_.getEnv()).get("WL_HOME");
            }
            if(weblogicHome_==null)
                weblogicHome_="";
            Log.debug("Weblogic Home is : "+weblogicHome_);
            // Passing null as the configured root makes getRootDirectory read
            // -Dweblogic.RootDirectory= from the command line.
            rootDirectory_=getRootDirectory(seed_.getCmdLine(),seed_.getEnv(),null);
            
            // Only the presence of the management-server flag counts here; its value is not read.
            id=seed_.getCmdLine().indexOf("-Dweblogic.management.server=");
            if (id !=-1){
                isAdminServer_=false;
            }
            else
                isAdminServer_=true;
            
            // The session targets hostAddr_, the seed's session IP, so interface lists, host id
            // and DNS lookups from os_ all describe that host.
            session_=SessionClientFactory.createSessionClient(IpFactory.newAddress(hostAddr_));
            os_ = OsFactory.newOs(session_);
            hostid_=os_.getHostId().trim();
            systype_=os_.getUname().trim();
        } catch (Exception e) {
            Log.error(DiscoverAgentLocalizedMessages.getFormattedString("WeblogicAgent.E.2",
                                                                        new Object[] {e}));
            throw new AgentException(DiscoverAgentLocalizedMessages.class,
                                     "WeblogicAgent.E.3",
                                     e);
        }
    }
    
    /**
     * Builds the domain configuration directory. It takes an explicit rootDir, else the
     * -Dweblogic.RootDirectory= value from the command line, else an empty string. An empty or
     * dot-relative value gets the environment's PWD prefixed, or CWD when PWD is missing or empty.
     * A -Dweblogic.Domain= flag then appends /config/<name>. setRootDirectory reuses it with a
     * server's own process. Example: rootDir null, a command line with -Dweblogic.RootDirectory=.
     * and -Dweblogic.Domain=dom, and env PWD=/opt/x give /opt/x/./config/dom.
     */
    String getRootDirectory(String cmdLine,String env,String rootDir) throws AgentException{
        
        try {
            // A dot counts as unset, so a stored root of "." is read again from the command line
            // instead of being kept.
            if (rootDir==null || rootDir.equals("") || rootDir.equals(".") ){
                int id=cmdLine.indexOf("-Dweblogic.RootDirectory=");
                if (id!=-1) {
                        String c=cmdLine.substring(id);
                        // The flag is 25 characters long. As with bea.home, the value ends at the
                        // next space, and a missing space makes substring throw, which the catch
                        // below wraps.
                        rootDir=c.substring(25,c.indexOf(" "));
                }
                else
                        rootDir="";
            }
            String rootDirectory=rootDir;
            // An absolute path such as /u01/dom is used as given; only empty or dot-leading values
            // need the working directory. When neither PWD nor CWD is set, the relative value is
            // returned unchanged.
            if (rootDir!=null && (rootDir.equals("") || rootDir.startsWith("."))) {
                    String pwd= (String)getEnvMap(env).get("PWD");
                    if (pwd==null || pwd.equals(""))
                        pwd=(String)getEnvMap(env).get("CWD");
                    if (pwd!=null && !pwd.equals("")) {
                        rootDirectory=pwd+"/"+rootDir;
                    }
            }
            
            if (rootDirectory!=null){
                int id=cmdLine.indexOf("-Dweblogic.Domain=");
                if (id!=-1)  {
                        String c=cmdLine.substring(id);
                        // 18 is the length of -Dweblogic.Domain=. With "-Dweblogic.Domain=prod "
                        // on the command line and root /opt/x, the result becomes
                        // /opt/x/config/prod.
                        rootDirectory+="/config/"+c.substring(18,c.indexOf(" "));
                }
            }
            return rootDirectory;
        } catch (Exception e) {
            Log.error(DiscoverAgentLocalizedMessages.getFormattedString("WeblogicAgent.E.2",
                                                                        new Object[] {e}));
            throw new AgentException(DiscoverAgentLocalizedMessages.class,
                                     "WeblogicAgent.E.3",
                                     e);
        }
    }
    
    
    /**
     * Obtains an MBeanHome with the first stored credential that works, then converts the active
     * domain into a WebLogicDomain inside a fresh result_. isWeblogic marks that a home was
     * reached: exceptions after that point are logged and end the method quietly, while earlier
     * ones become AgentExceptions. A CommunicationException also discards result_, so
     * postProcessResult and discoverAppDescriptors then do nothing.
     */
    private void getAllDomains() throws AgentException {
        
        boolean isWeblogic=false;
        try {
            Log.debug("Discovering with Weblogic Seed : "+seed_.getAdminURL());
            Log.debug("Commandline  : "+seed_.getCmdLine());
            Log.debug("Getting the MBean Home With Seed "+ seed_);
            
            MBeanHome home=null;
            // A null credential list is an error. An empty list skips the loop and leaves home
            // null, so the method returns below without creating a result.
            ArrayList authList=AuthManager.getAuth(10,seed_.getIpAddress());
            if(authList !=null) {
                int i=1;
                for (Iterator it=authList.iterator(); it.hasNext();){
                    try{
                        WeblogicAuth auth=(WeblogicAuth)it.next();
                        // The loop stops at the first credential for which findHome returns
                        // without throwing, even when it returns null. A failed credential is
                        // followed by the next one; the last failure is rethrown, and an
                        // AgentException from findHome reaches the caller unchanged through the
                        // catch below.
                        home=findHome(seed_.getAdminURL(),auth.getUserName(),auth.getPassword());
                        break;
                    }catch (Exception ex){
                        Log.debug("failed to connect w/user #"+i+", err: " + ex.getMessage());
                        if (it.hasNext()) {
                            i++;
                            continue;
                        }
                        else throw ex;
                    }
                }
            }
            else {
                throw new AgentException(DiscoverAgentLocalizedMessages.class,"WeblogicAgent.E.4");
            }
            
            Log.debug("Got Home : "+home);
            // Set before the null checks, so any exception from here on is treated as coming from
            // a reached server and is swallowed by the catch blocks.
            isWeblogic=true;
            if (home==null) {
                Log.debug("Got Null MBeans Home");
                return;
            }
            Log.debug("Getting the Domains from Home : "+home);
            
            DomainMBean mb=home.getActiveDomain();
            if (mb==null) {
                Log.debug("Got No Domains");
                return;
            }
            // result_ exists only from this point. discoverConnectionPool writes DNS lookups into
            // it and discoverDomain adds clusters to it, so it must be created before
            // discoverDomain runs.
            WebLogicDomain wld=(WebLogicDomain)ModelFactory.newInstance(WebLogicDomain.class);
            result_=new WeblogicServerResult();
            Log.debug("Getting information about "+mb.getName());
            mb.discoverManagedServers();
            Log.debug("Checking domain names "+mb.getName());
            // A domain named "weblogic" is not described: no domain is added for it, although
            // result_ has already been created.
            if (!mb.getName().equals("weblogic")) {
                Log.debug("Now Getting information about "+mb.getName());
                discoverDomain(home,mb,wld);
                result_.addDomain(wld);
            }
        } catch (javax.naming.CommunicationException ce) {
            Log.error(DiscoverAgentLocalizedMessages.getString("WeblogicAgent.E.6"),
                      ce);
            result_=null;
            if (isWeblogic)
                return;
            throw new AgentException(DiscoverAgentLocalizedMessages.class,
                                     "WeblogicAgent.E.7",
                                     ce);
        } catch (AgentException ae) {
            throw ae;
        } catch (Exception e) {
            Log.error(DiscoverAgentLocalizedMessages.getString("WeblogicAgent.E.8"),
                      e);
            if (isWeblogic)
                return;
            throw new AgentException(DiscoverAgentLocalizedMessages.class,
                                     "WeblogicAgent.E.7",
                                     e);
        } finally {
            Log.debug("Done with getAllDomains() and result is : "+InterMessageUtils.getResultMessage(result_,Locale.ENGLISH));
        }
    }
    
    /**
     * Fills dom in a fixed order: config file and basic attributes, deployed applications with
     * their modules flattened into one array, every DeploymentMBean as a possible resource, JTA
     * settings, a primary SAP, then each server. Admin servers and managed servers get their bind
     * addresses from different sources. After the loop, the clusters gathered by discoverServer
     * receive their server lists and are added to result_. Any exception, including the
     * missing-admin-server error, is rethrown as an AgentException.
     */
    private void discoverDomain(MBeanHome home,DomainMBean dmb,WebLogicDomain dom) throws AgentException
    {
        try
        {
            boolean foundAdminServer=false;
            Log.debug("Inside discoverDomain() : Domain is : "+dmb);
            dom.setConsoleEnabled(dmb.isConsoleEnabled());
            ConfigFile wcf=(ConfigFile)ModelFactory.newInstance(ConfigFile.class);
            String uri=null;
            try {
                dom.setRootDirectory (rootDirectory_);
                // rootDirectory_ already ends in /config/<domain> when the command line named a
                // domain, so config.xml is looked up there on the session host. A failure while
                // building the URI only leaves the domain's config file unset.
                String path=rootDirectory_+"/config.xml";
                uri=URIUtils.newURI(hostAddr_,path).toString();
                Log.debug("The URI for config file is : "+uri);
                if (uri!=null) {
                    wcf.setURI(uri);
                }
                wcf.setFixedPath("config.xml");
                dom.setConfigFile(wcf);
            } catch (Exception npe) {
                Log.debug(" discoverDomain() : Got Exception constructing URI ",npe);
            }
            
            dom.setLastModificationTime(dmb.getLastModificationTime());
            dom.setConsoleContextPath(dmb.getConsoleContextPath());
            dom.setName(dmb.getName());
            dmb.discoverManagedServers();
            
            //Discovering J2EE Applications
            Set entities=home.getMBeansByType("Application");
            ArrayList applist=new ArrayList();
            ArrayList jmoduleslist=new ArrayList();
            Log.debug("discoverDomain() : Got ApplicationMBean Array of size :"+entities.size());
            // Console and wl_management applications come back null and are dropped. A standalone
            // module comes back on its own. An .ear comes back as an application and its modules
            // are added right after it, so the domain lists the application and each module:
            // shop.ear with a web part and an EJB part adds three objects.
            for (Iterator i=entities.iterator() ; i.hasNext(); ) {
                ApplicationMBean ent=(ApplicationMBean)i.next();
                J2EEDeployedObject je=discoverJ2EEApplications(ent,dom);
                if (je!=null) {
                    Log.debug("discoverDomain() : Got J2EEDeployedObject  :"+je);
                    applist.add(je);
                    if (je instanceof J2EEApplication) {
                        J2EEModule[] jedeparray=((J2EEApplication)je).getComponents();
                        for (int j=0;j<jedeparray.length;j++)
                            applist.add(jedeparray[j]);
                    }
                }
            }
            Log.debug("discoverDomain() : Got J2EEDeployedObject Array of size:"+seed_.getPrimarySapIp()+":"+seed_.getPort()+"-->"+applist.size());
            for (Iterator it=applist.iterator();it.hasNext();){
                J2EEDeployedObject jo=(J2EEDeployedObject)it.next();
                Log.debug("discoverDomain() : Got Deployed Object : "+seed_.getPrimarySapIp()+":"+seed_.getPort()+"-->"+InterfaceIntrospector.getModelObjectInterface(jo)+" : "+jo);
            }
            J2EEDeployedObject japps[]=(J2EEDeployedObject[]) applist.toArray(new J2EEDeployedObject[0]);
            dom.setDeployedObjects(japps);
           
           JTAMBean jmb = null;
           WebLogicJTA wjta=null;
           BindAddress psap = null;
           // Only MBeans whose type is one of the JMS or JDBC types handled by
           // discoverJ2EEResources produce resources. That method appends to jrelist itself, and
           // each connection pool also appends its driver, so the return value is not needed here.
           Set set3=home.getMBeansByClass(DeploymentMBean.class);
           ArrayList jrelist=new ArrayList();
           Log.debug("Got J2EE Resources from Domain : "+set3+" : "+set3.size());
           for (Iterator i=set3.iterator();i.hasNext();){
               DeploymentMBean depmb=(DeploymentMBean)i.next();
               J2EEResource jres=discoverJ2EEResources (depmb,dom, jrelist);
          }
           J2EEResource jress[]=(J2EEResource[]) jrelist.toArray(new J2EEResource[0]);
           dom.setResources (jress);
           
            // JTA settings come from the domain MBean and give one WebLogicJTA parented to the
            // domain; a null JTA MBean makes discoverJTA throw and aborts the whole domain.
            wjta=(WebLogicJTA)ModelFactory.newInstance(WebLogicJTA.class);
            jmb=dmb.getJTA();
            discoverJTA(jmb,wjta);
            wjta.setParent(dom);
            dom.setJTA(wjta);
            // This SAP, built from the seed, is provisional: when the loop finds an admin server,
            // that server's bind address replaces it.
            psap=(BindAddress)ModelFactory.newInstance(BindAddress.class);
            psap.setType(1);
            IpAddress badr = IpFactory.newAddress(seed_.getPrimarySapIp());
            psap.setIpAddress(badr);
            psap.setPrimaryIpAddress(badr);
           psap.setPortNumber (seed_.getPort());
            dom.setPrimarySAP(psap);
            
        ServerMBean svrs[]=dmb.getServers();
        
        Log.debug("Inside discoverDomain() : Founded "+svrs.length+" servers in domain");
        ArrayList wlsArray=new ArrayList();
        
        int numservers=0;
        String hid=hostid_;
        for(int i=0;i<svrs.length;i++) {
            // Each iteration starts with a plain WebLogicServer, and the admin branch swaps in a
            // WebLogicAdminServer. A managed server that reaches any continue is left out of
            // wlsArray and is never passed to discoverServer.
            BindAddress ba=(BindAddress)ModelFactory.newInstance(BindAddress.class);
            ba.setType(1);
            WebLogicServer wserv=(WebLogicServer)ModelFactory.newInstance(WebLogicServer.class);
            if (isAdminServer(svrs[i]))
            {
                Log.debug("Inside discoverDomain() : This is an admin server");
                wserv=(WebLogicServer)ModelFactory.newInstance(WebLogicAdminServer.class);
                ServerRuntimeMBean srmb =svrs[i].lookupServerRuntime();
                String mach=srmb.getListenAddress();
                Log.debug("Inside discoverDomain() : ServerRuntimeMBean : "+ mach + "ServerMBean : "+svrs[i].getListenAddress()+", seed_.getHost() = "+seed_.getPrimarySapIp() + ", sess_.getHost() = "+hostAddr_);
                String ipadr=mach.substring(mach.indexOf("/")+1);
                String pipadr=ipadr;
                if(!ipadr.equals("")){
                    pipadr= OsFactory.newOs(ipadr).getPrimaryIP();
                    if (pipadr==null)
                        pipadr=ipadr;
                }
                // Report 0.0.0.0 when no listen address is configured
                if (svrs[i].getListenAddress()==null || svrs[i].getListenAddress().trim().equals(""))
                    ipadr="0.0.0.0";
                // The admin server is placed on the agent's session host: its ComputerSystem comes
                // from os_ and also becomes the domain's admin host. A failure leaves both unset
                // without stopping discovery.
                ComputerSystem csys=null;
                try    {
                    csys=os_.getComputerSystem();
                    wserv.setHost(csys);
                    Log.debug("Inside discoverDomain() : Setting ComputerSystem : "+csys+" -- for Admin Server : " +wserv);
                    dom.setAdminHost (csys);
                } catch (Exception oe) {
                    Log.debug("Inside discoverDomain() : Could not determine ComputerSystem ",oe);
                }
                ba.setIpAddress(IpFactory.newAddress(ipadr));
                ba.setPrimaryIpAddress(IpFactory.newAddress(pipadr));
                ba.setPortNumber(svrs[i].getListenPort());
                wserv.setPrimarySAP(ba);
                wserv.setKeyName ("AppServer");
                // The domain takes the admin server's primary SAP
                dom.setPrimarySAP(ba);
                // Checked after the loop: a domain with servers but no admin server aborts
                // discovery.
                foundAdminServer=true;
                Log.debug("Inside discoverDomain() : Created Weblogic Admin Server :  "+wserv+" In Domain : "+dom);
            }
            else {
                Log.debug("Inside discoverDomain() : This is NOT an admin server");
                try {
                    Log.debug("Server MBean returned : "+svrs[i].getListenAddress()+"/"+svrs[i].getListenPort());
                    String ipadr=svrs[i].getListenAddress();
                    String runtimeIpAdr=ipadr;
                    if (ipadr==null || ipadr.trim().equals("")) {
                        ipadr="0.0.0.0";
                        Log.debug("Inside discoverDomain() : Could not get Weblogic Server IP Address from the server");
                        ServerRuntimeMBean srmb =svrs[i].lookupServerRuntime();
                        if (srmb ==null) {
                            Log.debug("Inside discoverDomain() : Null ServerRuntimeMMBean, ignoring this weblogic server");
                            continue;
                        }
                        String mach=srmb.getListenAddress();
                        if (mach!=null) {
                            runtimeIpAdr=mach.substring(mach.indexOf("/")+1);
                            Log.debug("Inside discoverDomain() : ServerRuntimeMBean : mach :" + mach + "ServerMBean : "+svrs[i].getListenAddress()+"Ipadr : "+ipadr);
                        }
                        // runtimeIpAdr is null only when the configured address was null and the
                        // runtime reported no address either.
                        if (runtimeIpAdr==null){
                            Log.debug ("Inside discoverDomain() : Could not determine IP address or the server. ignoring this one ...");
                            continue;
                        }
                    }
                    //Builds the BindAddresses
                    String pipadr=OsUtils.getForwardDNSLookup (runtimeIpAdr);
                    if (!IpUtils.validateIp(pipadr)){
                        Log.debug("Runtime IP Address Could not be resolved : "+pipadr);
                        continue;
                    }
                    ba.setIpAddress(IpFactory.newAddress(ipadr));
                    ba.setPrimaryIpAddress(IpFactory.newAddress(pipadr));
                    ba.setPortNumber(svrs[i].getListenPort());
                    wserv.setPrimarySAP(ba);
                    wserv.setKeyName ("AppServer");
                    // A managed server's host is not queried. A minimal ComputerSystem is built
                    // instead, with the resolved IP as its signature and as the address of its
                    // only interface.
                    ComputerSystem csys=(ComputerSystem)ModelFactory.newInstance(ComputerSystem.class);
                    csys.setSignature(pipadr);
                    IpInterface ipif=(IpInterface)ModelFactory.newInstance(IpInterface.class);
                    ipif.setIpAddress(IpFactory.newAddress(pipadr));
                    IpInterface ifarray[]=new IpInterface[1];
                    ifarray[0]=ipif;
                    csys.setIpInterfaces(ifarray);
                    try    {
                        wserv.setHost(csys);
                        Log.debug("Inside discoverDomain() : Setting ComputerSystem : "+csys+" -- for : " +wserv);
                    } catch (Exception oe) {
                        Log.debug("Inside discoverDomain() : Could not determine ComputerSystem ",oe);
                    }
                } catch (Exception e){
                    Log.debug("Will skip this server. Unable to discover server due to ",e);
                    continue;
                }
            }
            // setParent must come before discoverServer, which reads svr.getParent() to tie
            // per-server resources to the domain.
            wserv.setBindAddress(ba);
            wserv.setParent (dom);
            discoverServer (home,svrs[i],wserv,dmb);
            Log.debug("Inside discoverDomain() : Discovered Server :  "+wserv);
            numservers++;
            wlsArray.add(wserv);
        }
        // The length check lets an empty domain through; any non-empty domain needs at least one
        // server that passed isAdminServer.
        if (svrs.length > 0 && foundAdminServer==false) {
            Log.debug("Inside discoverDomain() : AAAARGH! Did not find an admin server!");
            throw new AgentException(DiscoverAgentLocalizedMessages.class,"WeblogicAgent.E.9");
        }
        WebLogicServer wls[]=(WebLogicServer[])wlsArray.toArray(new WebLogicServer[0]);
        Log.debug("Inside discoverDomain() : Found Servers :  "+numservers);
        dom.setServers(wls);
        // The domain host is the agent's session host from os_, the same one the admin server
        // received above.
        dom.setHost(os_.getComputerSystem());
        // discoverServer filled clusterServerMap_ for every clustered server, and only now are the
        // member lists complete. That is why each cluster gets its servers and parent here and is
        // then added to result_.
        for(Iterator clusterit=clusterServerMap_.keySet().iterator();clusterit.hasNext();){
            WebLogicCluster wcl=(WebLogicCluster)clusterit.next();
            wcl.setParent(dom);
            ArrayList clserverlist=(ArrayList)clusterServerMap_.get(wcl);
            AppServer wclservers[]=(AppServer[])clserverlist.toArray(new AppServer[0]);
            wcl.setServers(wclservers);
            Log.debug("Inside discoverDomain() : Adding Cluster to Result: "+wcl);
            result_.addCluster(wcl);
        }
        Log.debug("Inside discoverDomain() : returning servers  "+wls);
        
            return;
        } catch (Exception e)    {
            throw new AgentException(DiscoverAgentLocalizedMessages.class,"WeblogicAgent.E.7",e);
        }
    }
    
    /**
     * Asks the runtime MBean first. If that call throws or returns false, the server is treated as
     * admin when its listen port equals the admin server's listen port and its listen address
     * names the admin server host; an empty address on either side is not compared.
     * Any other failure, including a missing runtime MBean, returns false.
     */
    private boolean isAdminServer(ServerMBean smb)
    {
        try {
            ServerRuntimeMBean srmb=smb.lookupServerRuntime();
            try{
                if (srmb.isAdminServer()){
                    Log.debug("isAdminServer() : Server is an Admin Server : "+srmb);
                    return true;
                }
            } catch (Exception e){
                Log.debug("isAdminServer() : Internal method says Server is not an Admin Server. Will try alternate methods : "+srmb);
            }
            Log.debug("isAdminServer() : Got the Runtime MBean "+srmb);
            Log.debug("isAdminServer() : The Server Runtime - Admin :"+srmb.getAdminServerHost()+":"+srmb.getAdminServerListenPort()+" Server:"+srmb.getListenAddress()+":"+srmb.getListenPort());
            String la=srmb.getListenAddress();
            String ah=srmb.getAdminServerHost();
            if (srmb.getAdminServerListenPort()==srmb.getListenPort() && (la==null || ah==null || la.equals("") || ah.equals("")
                    || la.equals(ah) || la.startsWith(ah+"/") || la.endsWith("/"+ah)))
                    return true;
        else
            return false;
        } catch (Exception e) {
            Log.debug("isAdminServer() : Could not determine if this is an Admin Server");
            return false;
        }
    }
    
    
    /**
     * Copies JTA timeouts and limits field by field. jmb must be non-null, since discoverDomain
     * calls this without a check and any exception aborts the domain.
     */
    private void discoverJTA(JTAMBean jmb,WebLogicJTA wjta) {
        wjta.setAbandonTimeout(jmb.getAbandonTimeoutSeconds());
        wjta.setBeforeCompletionIterationLimit(jmb.getBeforeCompletionIterationLimit());
        wjta.setForgeHeuristics(jmb.getForgetHeuristics());
        wjta.setMaxSimultaneousTx(jmb.getMaxTransactions());
        wjta.setMaxUniqueNameStats(jmb.getMaxUniqueNameStatistics());
        wjta.setTxTimeout(jmb.getTimeoutSeconds());
    return;
    }

    /**
     * Uses the MBean name as both file name and name; the type is read for logging only.
     */
    private void discoverDeployedObjects (DeploymentMBean depmb,J2EEDeployedObject jeedep){

        String depType=depmb.getType();
        Log.debug(" Got DeploymentMBeanType : "+depType);
        jeedep.setFileName (depmb.getName());
        jeedep.setName(depmb.getName());
        return;
    }
    
    /**
     * Copies one ServerMBean into svr: config file and its content, scalar settings, per-server
     * resources and deployment shells, web and EJB containers, run status, SSL settings and
     * cluster membership. All steps share one try, so an exception skips the steps after it and is
     * only logged, and discoverDomain still adds the partly filled server. svr.getParent() must
     * already return the domain.
     */
    private void discoverServer(MBeanHome home,ServerMBean smb,WebLogicServer svr,DomainMBean dmb)   {
        try {
            Log.debug("Inside discoverServer() : Server MBean :"+smb);
            ConfigFile wcf=(ConfigFile)ModelFactory.newInstance(ConfigFile.class);
            String uri=null;
            LogicalContent lc=null;
            try {
                // Every server gets the same domain config.xml, read through os_ as logical
                // content. A failure leaves the config file or its content unset.
                String path=rootDirectory_+"/config.xml";
                uri=URIUtils.newURI(hostAddr_,path).toString();
                Log.debug("The URI for config file is : "+uri);
                if (uri!=null) {
                    wcf.setURI(uri);
                    lc=os_.getLogicalContent (uri,-1);
                }
                wcf.setFixedPath("config.xml");
                svr.setConfigFile(wcf);
            } catch (Exception npe) {
                Log.debug(" discoverServer() : Ignoring Exception constructing URI  :"+npe);
            }
            // Set again after the try; wcf is attached to svr only if the try reached
            // setConfigFile.
            wcf.setURI(uri);
            wcf.setContextIp (hostAddr_);
            
            // When content was read, it is wrapped in a single AppConfig owned by the server.
            if (lc!=null) {
                AppConfig acs[]=new AppConfig[1];
                acs[0]=(AppConfig)ModelFactory.newInstance(AppConfig.class);
                acs[0].setParent (svr);
                acs[0].setContent (lc);
                svr.setConfigContents(acs);
            }
            svr.setClusterWeight(smb.getClusterWeight());
            svr.setCompleteHTTPMessageTimeout(smb.getCompleteHTTPMessageTimeout());
            svr.setCompleteIIOPMessageTimeout(smb.getCompleteIIOPMessageTimeout());
            svr.setCompleteT3MessageTimeout(smb.getCompleteT3MessageTimeout());
            svr.setDefaultIIOPPassword(smb.getDefaultIIOPPassword());
            svr.setDefaultIIOPUser(smb.getDefaultIIOPUser());
            svr.setDefaultProtocol(smb.getDefaultProtocol());
            svr.setDefaultSecureProtocol(smb.getDefaultSecureProtocol());
            svr.setDefaultTGIOPPassword(smb.getDefaultTGIOPPassword());
            svr.setDefaultTGIOPUser(smb.getDefaultTGIOPUser());
            svr.setExpectedToRun(smb.getExpectedToRun());
            svr.setExternalDNSName(smb.getExternalDNSName());
            svr.setExtraRmicOptions(smb.getExtraRmicOptions());
            svr.setHTTPDEnabled(smb.isHttpdEnabled());
            
            svr.setHelpPageURL(smb.getHelpPageURL());
            svr.setIIOPEnabled(smb.isIIOPEnabled());
            svr.setIdleIIOPConnectionTimeout(smb.getIdlePeriodsUntilTimeout());
            svr.setInstrumentStackTraceEnabled(smb.isInstrumentStackTraceEnabled());
            svr.setInterfaceAddress(smb.getInterfaceAddress());
            svr.setJDBCLogFileName(smb.getJDBCLogFileName());
            svr.setJDBCLoggingEnabled(smb.isJDBCLoggingEnabled());
            svr.setJMSDefaultConnectionFactoriesEnabled(smb.isJMSDefaultConnectionFactoriesEnabled());
            svr.setJavaCompiler(smb.getJavaCompiler());
            svr.setJavaCompilerPostClassPath(smb.getJavaCompilerPostClassPath());
            svr.setJavaCompilerPreClassPath(smb.getJavaCompilerPreClassPath());
            svr.setListenThreadStartDelaySecs(smb.getListenThreadStartDelaySecs());
            svr.setLogRemoteExceptionsEnabled(smb.isLogRemoteExceptionsEnabled());
            svr.setLoginTimeout(smb.getLoginTimeout());
            svr.setLoginTimeoutMillis(smb.getLoginTimeoutMillis());
            svr.setMaxHTTPMessageSize(smb.getMaxHTTPMessageSize());
            svr.setMaxIIOPMessageSize(smb.getMaxIIOPMessageSize());
            svr.setMaxT3MessageSize(smb.getMaxT3MessageSize());
            svr.setName(smb.getName());
            svr.setNativeIOEnabled(smb.isNativeIOEnabled());
            svr.setPreferredSecondaryGroup(smb.getPreferredSecondaryGroup());
            svr.setProductName("WebLogic");
            // 6.1 is only the fallback: a non-null getServerVersion result replaces it, and an
            // exception from that call is ignored.
            svr.setProductVersion("6.1");
            try{
                String ver=smb.getServerVersion();
                Log.debug("Got Product Version :"+ver);
                if(ver !=null)
                    svr.setProductVersion(ver);
            }catch (Exception se) {
            }
            
            svr.setReplicationGroup(smb.getReplicationGroup());
            svr.setReverseDNSAllowed(smb.isReverseDNSAllowed());
            svr.setRootDirectory(smb.getRootDirectory());
            svr.setStdoutDebugEnabled(smb.isStdoutDebugEnabled());
            svr.setStdoutEnabled(smb.isStdoutEnabled());
            svr.setStdoutSeverityLevel(smb.getStdoutSeverityLevel());
            svr.setTGIOPEnabled(smb.isTGIOPEnabled());
            svr.setThreadPoolPercentSocketReaders(smb.getThreadPoolPercentSocketReaders());
            svr.setTunnelingClientPingSecs(smb.getTunnelingClientPingSecs());
            svr.setTunnelingClientTimeoutSecs(smb.getTunnelingClientTimeoutSecs());
            svr.setTunnelingEnabled(smb.isTunnelingEnabled());
            svr.setTxLogFilePrefix(smb.getTransactionLogFilePrefix());
            svr.setVendorName("BEA");
            svr.setWorkspaceShowUserKeysOnly(smb.getWorkspaceShowUserKeysOnly());
            svr.setZACEnabled(smb.isZACEnabled());
            svr.setZACPublishRoot(smb.getZACPublishRoot());
            
            // discoverDomain scans every DeploymentMBean in the home, but this step uses only the
            // server's own deployments, and each call creates new resource objects distinct from
            // the domain's.
            DeploymentMBean depmbs[]=smb.getDeployments();
            ArrayList jrelist=new ArrayList();
            for (int i=0; i<depmbs.length;i++){
                    J2EEResource jres=discoverJ2EEResources (depmbs[i],svr.getParent(), jrelist);
            }
            J2EEResource jress[]=(J2EEResource[]) jrelist.toArray(new J2EEResource[0]);
            svr.setResources (jress);
            
            // The deployments are fetched again and turned into application shells: a standalone
            // module, or one application object for each component of an .ear.
            depmbs=smb.getDeployments();
            ArrayList applist=new ArrayList();
            ArrayList jmoduleslist=new ArrayList();
            Log.debug("discoverServer() : Got ApplicationMBean Array of size :"+depmbs.length);
            for (int i=0 ;i<depmbs.length; i++) {
                DeploymentMBean ent=depmbs[i];
                J2EEDeployedObject ja=discoverJ2EEApplicationShells(ent,svr);
                if (ja!=null) {
                    applist.add(ja);
                }
            }
            Log.debug("discoverDomain() : Got J2EEDeployedObject Array of size:"+seed_.getPrimarySapIp()+":"+seed_.getPort()+"-->"+applist.size());
            for (Iterator it=applist.iterator();it.hasNext();){
                J2EEDeployedObject jo=(J2EEDeployedObject)it.next();
                Log.debug("discoverDomain() : Got Deployed Object : "+seed_.getPrimarySapIp()+":"+seed_.getPort()+"-->"+InterfaceIntrospector.getModelObjectInterface(jo)+" : "+jo);
            }
            J2EEDeployedObject japps[]=(J2EEDeployedObject[]) applist.toArray(new J2EEDeployedObject[0]);
            svr.setDeployedObjectsRaw(japps);
            
            ArrayList contList=new ArrayList();
            // discoverWebContainer returns null when the home has no WebServer MBean or an error
            // occurs. Only non-null containers go into the list and onto the server; the EJB
            // container below works the same way.
            WebLogicWebContainer jweb=discoverWebContainer(smb,home);
            if (jweb!=null)    {
                jweb.setParent(svr);
                contList.add(jweb);
                svr.setWebContainer (jweb);
            }
            
            WebLogicEJBContainer wejcont=discoverEJBContainer(smb,home);
            if (wejcont!=null) {
                wejcont.setParent(svr);
                contList.add(wejcont);
                svr.setEJBContainer(wejcont);
            }
            SoftwareContainer[] containers = (SoftwareContainer[])contList.toArray(new SoftwareContainer[0]);
            svr.setContainers(containers);
            // Default status, replaced below when the runtime reports RUNNING
            svr.setStatus(1);
            Log.debug("Server Root Directory 1: "+smb.getRootDirectory());
            // Only the exact state string RUNNING changes the status to 0; a null runtime MBean
            // keeps the default of 1.
            ServerRuntimeMBean srm = smb.getServerRuntime();
            if(srm!=null && smb.getServerRuntime().getState().equals("RUNNING")){
                Log.debug("Server Root Directory : "+srm.getCurrentDirectory());
                svr.setStatus(0);
            }
            
            // getSSL must return non-null; otherwise discoverSSLSettings throws, and the cluster
            // step below is skipped through the catch.
            SSLMBean sslmb=smb.getSSL();
            WebLogicSSLSettings wssl=discoverSSLSettings(sslmb);
            wssl.setParent (svr);
            Log.debug("Got SSL Settings:"+wssl);
            svr.setSSL(wssl);
            
            // discoverCluster returns the same object for every server of one named cluster, so
            // those servers collect in a single list in clusterServerMap_, which discoverDomain
            // reads after the loop.
            WebLogicCluster wlc=discoverCluster(smb);
            if (wlc!=null) {
                svr.setCluster(wlc);
                ArrayList serverlist=(ArrayList)clusterServerMap_.get(wlc);
                if (serverlist==null){
                    serverlist=new ArrayList();
                    clusterServerMap_.put(wlc,serverlist);
                }
                serverlist.add(svr);
                clSvrs_.add(svr);
            }
            
            // cluster_ keeps the first non-null cluster met across all servers.
            if (cluster_==null)
                cluster_=wlc;
        } catch (Exception e) {
            Log.debug("Error Discovering Server ",e);
        }
    }
    
    /**
     * Builds a web container with one virtual host for each MBean of type WebServer that the home
     * returns. smb and the seed serve only as address fallbacks. Returns null when there are no
     * such MBeans or when any exception escapes the loop.
     */
    private WebLogicWebContainer discoverWebContainer(ServerMBean smb,MBeanHome home)
    {
        try{
            WebLogicWebContainer jeec=(WebLogicWebContainer)ModelFactory.newInstance(WebLogicWebContainer.class);
            jeec.setName("WebLogicWebContainer");
            
            Set wsmbs=home.getMBeansByType("WebServer");
            Log.debug("discoverWebContainer() : Got Web Containers : "+wsmbs.size());
            if(wsmbs.size() < 1)
                return null;
            
            ArrayList virHosts=new ArrayList();
            for (Iterator it=wsmbs.iterator();it.hasNext();) {
                WebServerMBean wsmb=(WebServerMBean)it.next();
                WebLogicVirtualHost wv = (WebLogicVirtualHost)ModelFactory.newInstance(WebLogicVirtualHost.class);
                
                Log.debug("discoverWebContainer() : Type : "+wsmb.getType()+" : "+wsmb);
                
                ArrayList balist=new ArrayList();
                BindAddress baHttp=(BindAddress)ModelFactory.newInstance(BindAddress.class);
                String h=null;
                try{
                    h=wsmb.getFrontendHost ();
                } catch (Exception e) {
                }
                Log.debug("discoverWebContainer() : Http Host : "+h);
                // Host fallback order: frontend host, then the server's configured listen address,
                // then the seed's primary SAP IP. A blank listen address is not replaced, only a
                // null one.
                if (h==null){
                    h=smb.getListenAddress();
                    Log.debug("discoverWebContainer() :Frontendhost returned null. Listen address returns : "+h);
                }
                if (h==null)
                    h=seed_.getPrimarySapIp();
                IpAddress i=IpFactory.newAddress(h);
                baHttp.setIpAddress(i);
                baHttp.setPrimaryIpAddress(i);
                int port=seed_.getPort();
                // The port is the frontend HTTP port, or the seed port when reading it throws or
                // yields 0. Example: frontend port 0 with seed port 7001 gives 7001.
                try {
                    port=wsmb.getFrontendHTTPPort();
                } catch (Exception ex) {
                    port=seed_.getPort();
                }
                if(port==0)
                    port=seed_.getPort();
                baHttp.setPortNumber(port);
                balist.add(baHttp);
                Log.debug("discoverWebContainer() : Host:port is : "+h+":"+port);
                
                BindAddress baHttps=(BindAddress)ModelFactory.newInstance(BindAddress.class);
                baHttps.setIpAddress(i);
                baHttps.setPrimaryIpAddress(i);
                // The HTTPS address shares the HTTP IP object and is added whenever its port can
                // be read, even when that port is 0. A read failure leaves the host with the HTTP
                // address alone.
                try {
                    port=wsmb.getFrontendHTTPSPort();
                    baHttps.setPortNumber(port);
                    balist.add(baHttps);
                    Log.debug("discoverWebContainer() : Https Host:port is : "+h+":"+port);
                } catch (Exception ex) {
                }
                
                
                BindAddress barray[]=(BindAddress[])balist.toArray(new BindAddress[0]);
                wv.setBindAddresses(barray);
                Log.debug("discoverWebContainer() : primary SAP is : "+barray[0].getPrimaryIpAddress().getDotNotation()+":"+barray[0].getPortNumber());
                if(barray[0] ==null){
                    Log.debug("discoverWebContainer() : primary SAP is null. Skipping...");
                    continue;
                }
                
                // The HTTP address is added to the list first, so barray[0] is that address and
                // becomes the virtual host's primary SAP.
                wv.setPrimarySAP(barray[0]);
                wv.setClusteringEnabled(wsmb.isClusteringEnabled());
                wv.setDebugEnabled(wsmb.isDebugEnabled());
                wv.setEventsEnabled(wsmb.isEventsEnabled());
                wv.setHTTPSKeepAliveSecs(wsmb.getHttpsKeepAliveSecs());
                wv.setKeepAliveEnabled(wsmb.isKeepAliveEnabled());
                wv.setKeepAliveSecs(wsmb.getKeepAliveSecs());
                wv.setLogFileBufferKBytes(wsmb.getLogFileBufferKBytes());
                wv.setLogFileFlushSecs(wsmb.getLogFileFlushSecs());
                wv.setLogFileFormat(wsmb.getLogFileFormat());
                wv.setLogFileName(wsmb.getLogFileName());
                wv.setLoggingEnabled(wsmb.isLoggingEnabled());
                wv.setLogRotationPeriodMins(wsmb.getLogRotationPeriodMins());
                wv.setLogRotationTimeBegin(wsmb.getLogRotationTimeBegin());
                wv.setLogRotationType(wsmb.getLogRotationType());
                wv.setMaxLogFileSizeKBytes(wsmb.getMaxLogFileSizeKBytes());
                wv.setMaxPostSize(wsmb.getMaxPostSize());
                wv.setMaxPostTimeSecs(wsmb.getMaxPostTimeSecs());
                wv.setPostTimeoutSecs(wsmb.getPostTimeoutSecs());
                wv.setSendServerHeaderEnabled(wsmb.isSendServerHeaderEnabled());
                wv.setServerName(wsmb.getName());
                Log.debug("discoverWebContainer() : Setting Name to be  : "+wsmb.getName());
                wv.setSingleSingonDisabled(wsmb.isSingleSignonDisabled());
                wv.setWAPEnabled(wsmb.isWAPEnabled());
                wv.setWriteChunkBytes(wsmb.getWriteChunkBytes());
                Log.debug("discoverWebContainer() : Found WebVirtual Host : "+wv);
                virHosts.add(wv);
            }
            WebLogicVirtualHost wvhs[]=(WebLogicVirtualHost[])virHosts.toArray(new WebLogicVirtualHost[0]);
            Log.debug("discoverWebContainer() : Setting WebVirtual Hosts : "+wvhs);
            jeec.setVirtualHosts(wvhs);
            jeec.setStatus(1);
            return jeec;
        }
        catch (Exception ex){
            Log.debug("discoverWebContainer() : Error Getting Web Container : ",ex);
        }
        return null;
    }
    
    /**
     * Reports an EJB container only by its presence: a new, unfilled WebLogicEJBContainer when the
     * home has at least one MBean of type EJBContainer, null otherwise. Neither smb nor any MBean
     * attribute is read.
     */
    private WebLogicEJBContainer discoverEJBContainer(ServerMBean smb,MBeanHome home){
        WebLogicEJBContainer wecont=(WebLogicEJBContainer)ModelFactory.newInstance(WebLogicEJBContainer.class);
        Set contmbs=home.getMBeansByType("EJBContainer");
        if (contmbs.size()<1) {
            return null;
        }
        Log.debug("discoverEJBContainer() : Got EJB Containers : "+contmbs.size());
        return wecont;
    }
    
    /**
     * Copies SSL settings one to one, except that only the first cipher suite is kept and an empty
     * suite array leaves it unset. sslmb and its cipher array must be non-null.
     */
    private WebLogicSSLSettings discoverSSLSettings(SSLMBean sslmb)    {
        WebLogicSSLSettings wssl=(WebLogicSSLSettings)ModelFactory.newInstance(WebLogicSSLSettings.class);
        wssl.setCertAuthenticator(sslmb.getCertAuthenticator());
        String cs[]=sslmb.getCiphersuites();
        if (cs.length >0) {
            wssl.setCipherSuite(cs[0]);
        }
        wssl.setClientCeritificateEnforced(sslmb.isClientCertificateEnforced());
        wssl.setExportKeyLifespan(sslmb.getExportKeyLifespan());
        wssl.setHandlerEnabled(sslmb.isHandlerEnabled());
        wssl.setHostnameVerificationIgnored(sslmb.isHostnameVerificationIgnored());
        wssl.setHostnameVerifier(sslmb.getHostnameVerifier());
        wssl.setKeyEncrypted(sslmb.isKeyEncrypted());
        wssl.setLoginTimeoutMillis(sslmb.getLoginTimeoutMillis());
        wssl.setSslEnabled(sslmb.isEnabled());
        wssl.setSslPort(sslmb.getListenPort());
        wssl.setUseJava(sslmb.isUseJava());
        
        return wssl;
    }
    
    /**
     * Maps one server deployment to a model object. EJB, web app and connector components of a
     * standalone archive become a module of the matching type, parented to appSrvr. A component
     * inside an .ear becomes a bare WebLogicJ2EEApplication named after its application, one per
     * component, so an .ear with two components yields two such objects. Console and wl_management
     * applications, and every other deployment type, give null.
     */
    private J2EEDeployedObject discoverJ2EEApplicationShells(DeploymentMBean dmb,AppServer appSrvr) {
        String depType=dmb.getType();
        Log.debug("discoverJ2EEApplicationShells() : Got DeploymentMBean Of Type:"+depType);
        WebLogicJ2EEApplication jea=(WebLogicJ2EEApplication)ModelFactory.newInstance(WebLogicJ2EEApplication.class);
        ApplicationMBean amb=null;
        if (depType.equals("EJBComponent")){
            EJBComponentMBean ejmb=(EJBComponentMBean)dmb;
            amb=ejmb.getApplication();
            if (amb.getName().equals("console") || amb.getName().startsWith("wl_management"))
                return null;
            Log.debug("discoverJ2EEApplicationShells() : Got Application :"+amb.getName()+" Component Name :"+dmb.getName()+" For EJB :"+ejmb.getName()+" URI:"+ejmb.getURI()+" Full Path : "+amb.getFullPath()+" Path : "+amb.getPath());
            // Standalone means the application's full path does not end in .ear: /apps/orders.jar
            // becomes an EJB module whose file name and URI are both /apps/orders.jar.
            if (!amb.getFullPath().endsWith(".ear")){
                WebLogicEJBModule wejbmodule=(WebLogicEJBModule)ModelFactory.newInstance(WebLogicEJBModule.class);
                wejbmodule.setFileName(amb.getFullPath());
                wejbmodule.setParent(appSrvr);
                wejbmodule.setPath(amb.getPath());
                wejbmodule.setName(dmb.getName());
                wejbmodule.setURI(amb.getFullPath ());
                return wejbmodule;
            }
        } else if(depType.equals("WebAppComponent")){
            WebAppComponentMBean wcmb= (WebAppComponentMBean)dmb;
            amb=wcmb.getApplication();
            if (amb.getName().equals("console") || amb.getName().startsWith("wl_management"))
                return null;
            if(!amb.getFullPath().endsWith(".ear")){
                WebLogicWebModule webmodule=(WebLogicWebModule)ModelFactory.newInstance(WebLogicWebModule.class);
                webmodule.setFileName(amb.getFullPath());
                webmodule.setParent(appSrvr);
                webmodule.setPath(amb.getPath());
                webmodule.setName(dmb.getName());
                webmodule.setURI(amb.getFullPath ());
                Log.debug("discoverJ2EEApplicationShells() : Got WebModule :"+webmodule+" WCMB URI:  "+ wcmb.getURI()+" Component Name : "+dmb.getName());
                return webmodule;
            }
        } else if(depType.equals("ConnectorComponent")){
            ConnectorComponentMBean cmb=(ConnectorComponentMBean)dmb;
            amb=cmb.getApplication();
            if (amb.getName().equals("console") || amb.getName().startsWith("wl_management"))
                return null;
            if(!amb.getFullPath().endsWith(".ear")){
                WebLogicConnectorModule webcmodule=(WebLogicConnectorModule)ModelFactory.newInstance(WebLogicConnectorModule.class);
                webcmodule.setFileName(amb.getFullPath());
                webcmodule.setParent(appSrvr);
                webcmodule.setPath(amb.getPath());
                webcmodule.setName(dmb.getName());
                webcmodule.setURI(amb.getFullPath());
                Log.debug("discoverJ2EEApplicationShells() : Got WebConnectorModule :"+webcmodule);
                return webcmodule;
            }
        }
        // Reached only for .ear components, since this is the only case where amb is set and no
        // module was returned.
        if(amb!=null){
            Log.debug("discoverJ2EEApplicationShells: Got Application MBean : "+amb);
            jea.setParent(appSrvr);
            jea.setName(amb.getName());
            jea.setFileName(amb.getFullPath());
            jea.setPath(amb.getPath());
            return jea;
        }
        return null;
    }
    
    /**
     * Turns one application into either its first recognised module, when the archive is not an
     * .ear, or a WebLogicJ2EEApplication that holds every recognised module. Returns null for
     * console and wl_management applications and when no component is recognised. A failure
     * reading the name is logged, and the application is processed anyway.
     */
    private J2EEDeployedObject discoverJ2EEApplications(ApplicationMBean amb,J2EEDomain dom) {
        try{
            if (amb.getName().equals("console") || amb.getName().startsWith("wl_management"))
                return null;
        } catch (Exception ex) {
            Log.debug("Unable to get Application Mbean : ",ex);
        }
        Log.debug("Got ApplicationMBean Of Type:"+amb.getType()+" : "+amb.getFullPath());
        ComponentMBean cmbs[]=amb.getComponents();
        WebLogicJ2EEApplication jea=(WebLogicJ2EEApplication)ModelFactory.newInstance(WebLogicJ2EEApplication.class);
        jea.setDomain(dom);
        jea.setFileName (amb.getFullPath ());
        jea.setName(amb.getName());
        jea.setPath(amb.getPath());
        Log.debug("Got Components:"+cmbs.length);
        ArrayList j2eemodules=new ArrayList();
        for (int i=0;i<cmbs.length;i++){
            J2EEModule jm= discoverComponent(cmbs[i],amb,jea);
            if (jm==null) {
                Log.debug("Got Null J2EEModule");
            }
            else {
                // A standalone module is returned on its own, not wrapped in an application
                if (!amb.getFullPath().endsWith(".ear"))
                    return jm;
                
                if (jm !=null)
                    j2eemodules.add(jm);
            }
        }
        // An .ear whose components were all unrecognised or failed gives null, so discoverDomain
        // leaves it out entirely.
        if (j2eemodules.size()==0){
            return null;
        }
        J2EEModule jmodules[]=(J2EEModule[])j2eemodules.toArray(new J2EEModule[0]);
        jea.setComponents(jmodules);
        return jea;
        
    }
    
    
    /**
     * Creates the module for one component based on its type: EJB and web types must match
     * exactly, while connectors match by suffix. A standalone module gets the application's
     * deployed flag and path; an .ear module gets a link to jea instead. The type-specific helper
     * runs first and sets URI, name and file name, and some of these are then overwritten with the
     * application's full path. Any exception gives null.
     */
    private J2EEModule discoverComponent(ComponentMBean cmb,ApplicationMBean amb,WebLogicJ2EEApplication jea){
        try {      
            String cType=cmb.getType();
            Log.debug("Got ComponentMBean Of Type:"+cType);
            Log.debug("Full Path Of the component :"+ amb.getFullPath());
            if (cType.equals("EJBComponent")){        
                WebLogicEJBModule wejbmodule=(WebLogicEJBModule)ModelFactory.newInstance(WebLogicEJBModule.class);
                discoverEJBModule((EJBComponentMBean)cmb,wejbmodule);
                wejbmodule.setDomain(jea.getDomain());
                if (!amb.getFullPath().endsWith(".ear")){
                    wejbmodule.setDeployed(amb.isDeployed());
                    wejbmodule.setPath(amb.getPath());
                }
                else
                    wejbmodule.setApplication (jea);
                // The jar file name set by discoverEJBModule is replaced here by the application's
                // full path.
                wejbmodule.setFileName (amb.getFullPath());
                wejbmodule.setURI(amb.getFullPath());
                Log.debug("Returning EJB Module  "+wejbmodule+" "+wejbmodule.getURI());
                return wejbmodule;
            }    else if (cType.equals("WebAppComponent")){
                WebLogicWebModule webmodule=(WebLogicWebModule)ModelFactory.newInstance(WebLogicWebModule.class);
                discoverWebModule((WebAppComponentMBean)cmb,webmodule);
                webmodule.setDomain(jea.getDomain());
                if (!amb.getFullPath().endsWith(".ear")){
                    webmodule.setDeployed(amb.isDeployed());
                    webmodule.setPath(amb.getPath());
                }
                else
                    webmodule.setApplication (jea);
                // Order matters here: the file name uses the component URI set by
                // discoverWebModule before setURI replaces it. Example: full path /apps/shop.ear
                // with component URI web.war gives file name /apps/shop.ear/web.war and URI
                // /apps/shop.ear.
                webmodule.setFileName(amb.getFullPath()+"/"+webmodule.getURI());
                webmodule.setURI(amb.getFullPath ());
                Log.debug("Returning Web Module "+webmodule+" "+webmodule.getURI());
                return webmodule;
            }     else if (cType.endsWith("ConnectorComponent")) {
                WebLogicConnectorModule webcmodule=(WebLogicConnectorModule)ModelFactory.newInstance(WebLogicConnectorModule.class);
                discoverConnectorModule ((ConnectorComponentMBean)cmb,webcmodule);
                webcmodule.setDomain(jea.getDomain());
                if (!amb.getFullPath().endsWith(".ear")){
                    webcmodule.setDeployed(amb.isDeployed());
                    webcmodule.setPath(amb.getPath());
                }
                else 
                    webcmodule.setApplication (jea);
                webcmodule.setFileName(amb.getFullPath());
                webcmodule.setURI(amb.getFullPath ());
                Log.debug("Returning Connector Module "+webcmodule+" "+webcmodule.getURI());
                return webcmodule;
            }
            else {
                Log.debug("Inside discoverComponent() : Ignoring Deployed Object Of Type : "+cType);
                return null;
            }
        } catch (Exception ex) {
            Log.debug("Inside discoverComponent() : Got Exception ",ex);
            return null;
        }
    }
    
    /**
     * Copies the component's resource-adapter properties into one WebLogicConnector, which becomes
     * the module's only component. The URI set here is later replaced by discoverComponent.
     */
    private void discoverConnectorModule(ConnectorComponentMBean cmb,WebLogicConnectorModule webcmodule)
    {
        WebLogicConnector wcon=(WebLogicConnector)ModelFactory.newInstance(WebLogicConnector.class);
        wcon.setConnectionFactoryImplClass(cmb.getConnectionFactoryImpl ());
        wcon.setConnectionFactoryInterface(cmb.getConnectionFactoryInterface ());
        wcon.setConnectionImplClass(cmb.getConnectionImpl());
        wcon.setConnectionInterface(cmb.getConnectionInterface());
        wcon.setConnectorDisplayName(cmb.getDisplayName());
        wcon.setConnectorVersion(cmb.getVersion());
        wcon.setVendorName(cmb.getVendorName());
        wcon.setDescription(cmb.getDescription());
        wcon.setEisType(cmb.getEisType());
        wcon.setLargeIcon(cmb.getLargeIcon());
        wcon.setLicenseDescription(cmb.getLicenseDescription());
        wcon.setLicenseRequired(cmb.getLicenseRequired());
        wcon.setManagerConnectionFactoryClass(cmb.getManagedConnectionFactoryClass());
        wcon.setName(cmb.getName());
        wcon.setReauthenticationSupport (cmb.getreauthenticationSupport());
        wcon.setSmallIcon(cmb.getSmallIcon());
        wcon.setSpecVersion(cmb.getSpecVersion());
        wcon.setTransactionSupport(cmb.getTransactionSupport());
        wcon.setParent (webcmodule);
        J2EEComponent[] jeecon=new J2EEComponent[1];
        Log.debug("Inside discoverConnectorModule() : Got Connector Bean"+wcon);
        jeecon[0]=wcon;
        webcmodule.setComponents(jeecon);
        
        webcmodule.setURI(cmb.getURI ());
        webcmodule.setName(cmb.getName());
        return;
    }
    
    /**
     * Lists entity beans first, then session beans, from the EJB descriptor. All bean work sits in
     * one try: if the descriptor chain throws, the module gets no component list and keeps the
     * file name it had, but the compiler and RMIC settings after the catch are still copied.
     */
    private void discoverEJBModule(EJBComponentMBean cmb,WebLogicEJBModule wejbm)
    {
        
        try {
            EJBDescriptorMBean ejdmb=cmb.findOrCreateEJBDescriptor ();
            EntityMBean embs[]=ejdmb.getEJBJarMBean ().getEnterpriseBeans ().getEntities ();
            SessionMBean sembs[]=ejdmb.getEJBJarMBean ().getEnterpriseBeans ().getSessions ();
            ejdmb.getWeblogicEJBJarMBean ().getWeblogicEnterpriseBeans ();
            ArrayList allEJBs=new ArrayList();
            for (int i=0;i<embs.length;i++) {
                EntityMBean emb=embs[i];
                WebLogicEntityEJB wejb=(WebLogicEntityEJB)ModelFactory.newInstance(WebLogicEntityEJB.class);
                wejb.setPersistenceType (emb.getPersistenceType ());
                wejb.setPrimaryKeyClass (emb.getPrimKeyClass ());
                wejb.setPrimaryKeyField (emb.getPrimkeyField ());
                wejb.setEJBClass (emb.getEJBClass ());
                wejb.setHomeClass (emb.getHome ());
                wejb.setRemoteClass(emb.getRemote ());
                wejb.setName(emb.getName ());
                wejb.setParent (wejbm);
                Log.debug("Inside discoverEJBModule() : Got Entity Bean"+wejb);
                allEJBs.add(wejb);
            }
            for (int i=0;i<sembs.length;i++) {
                SessionMBean semb=sembs[i];
                WebLogicSessionEJB wejb=(WebLogicSessionEJB)ModelFactory.newInstance(WebLogicSessionEJB.class);
                wejb.setHomeClass(semb.getHome ());
                wejb.setRemoteClass(semb.getRemote ());
                wejb.setSessionType(semb.getSessionType ());
                wejb.setTransactionType(semb.getTransactionType());
                wejb.setEJBClass (semb.getEJBClass ());
                wejb.setName (semb.getName ());
                wejb.setParent (wejbm);
                Log.debug("Inside discoverEJBModule() : Got Session Bean"+wejb);
                allEJBs.add(wejb);
            }
            // Entity beans come first in the component array and session beans after them; the jar
            // file name set next is later replaced by discoverComponent.
            wejbm.setComponents((WebLogicEJB[])allEJBs.toArray(new WebLogicEJB[0]));
            wejbm.setFileName(cmb.findOrCreateEJBDescriptor ().getJarFileName ());
        } catch (Exception e) {
            Log.debug("Inside discoverEJBModule() : Unable to get EJBList: "+e.getMessage());
        }
        
        wejbm.setName(cmb.getName());
        wejbm.setExtraRmicOptions(cmb.getExtraRmicOptions ());
        wejbm.setJavaCompiler(cmb.getJavaCompiler());
        wejbm.setJavaCompilerPostClassPath(cmb.getJavaCompilerPostClassPath ());
        wejbm.setJavaCompilerPreClassPath(cmb.getJavaCompilerPreClassPath ());
        wejbm.setKeepGenerated(cmb.getKeepGenerated ());
        wejbm.setTmpPath(cmb.getTmpPath ());
        Log.debug("Set EJBModule name : "+cmb.getName()+" and URI : "+cmb.getURI());
        return;
    }
    
    /**
     * Builds one WebLogicServlet for each servlet in the web descriptor. If reading the descriptor
     * throws, servlet objects are built from the wmb.getServlets() names alone, with no class, JSP
     * or parent. In both cases components are set only when the list is non-empty. The module
     * settings are then copied, including the component URI that discoverComponent uses for the
     * file name.
     */
    private void discoverWebModule(WebAppComponentMBean wmb,WebLogicWebModule webm)
    {
        try {
            ServletMBean wsmbs[]=wmb.findOrCreateWebDescriptor ().getWebAppDescriptor ().getServlets ();
            ArrayList allServlets=new ArrayList();
            for (int i=0;i<wsmbs.length;i++) {
                ServletMBean smb=wsmbs[i];
                WebLogicServlet wserv=(WebLogicServlet)ModelFactory.newInstance(WebLogicServlet.class);
                wserv.setJSPFile(smb.getJspFile ());
                wserv.setLoadOnStartup(smb.getLoadOnStartup ());
                wserv.setRunAs (smb.getServletName());
                wserv.setServletClass(smb.getServletClass ());
                wserv.setServletName(smb.getServletName ());
                wserv.setName (smb.getName ());
                wserv.setParent (webm);
                Log.debug("Inside discoverWebModule() : Got Servlet"+wserv);
                allServlets.add(wserv);
            }
            WebLogicServlet wservArray[]=(WebLogicServlet[])allServlets.toArray(new WebLogicServlet[0]);
            Log.debug("Inside discoverWebModule() : Got Servlets"+wservArray);
            if (allServlets.size() >0)
                webm.setComponents (wservArray);
        } catch (Exception e) {
            Log.debug("Inside discoverWebModule() : Unable to get Servlet Array : "+e.getMessage());
            // Fall back to the servlet names known to the component
            ArrayList allServlets=new ArrayList();
            String servlets[]=wmb.getServlets();
            for (int i=0; i<servlets.length;i++){
                WebLogicServlet wserv=(WebLogicServlet)ModelFactory.newInstance(WebLogicServlet.class);
                Log.debug("Inside discoverWebModule() : Got Servlet With name"+servlets[i]);
                wserv.setName(servlets[i]);
                allServlets.add(wserv);
            }
            WebLogicServlet wservArray[]=(WebLogicServlet[])allServlets.toArray(new WebLogicServlet[0]);
            Log.debug("Inside discoverWebModule() : Got Servlets"+wservArray);
            if (allServlets.size() >0)
                webm.setComponents (wservArray);
        }
        webm.setAuthRealmName(wmb.getAuthRealmName ());
        webm.setCleanupSessionFilesEnabled(wmb.isCleanupSessionFilesEnabled ());
        webm.setDebugEnabled(wmb.isDebugEnabled ());
        webm.setDefaultServlet(wmb.getDefaultServlet ());
        webm.setIndexDirectoryEnabled(wmb.isIndexDirectoryEnabled ());
        webm.setPreferWebInfClasses(wmb.isPreferWebInfClasses ());
        webm.setServletExtensionCaseSensitive(wmb.isServletExtensionCaseSensitive ());
        webm.setServletReloadCheckSecs(wmb.getServletReloadCheckSecs ());
        webm.setSessionDebuggable(wmb.isSessionDebuggable ());
        webm.setSessionIDLength(wmb.getSessionIDLength ());
        webm.setSessionMonitoringEnabled (wmb.isSessionMonitoringEnabled ());
        webm.setSessionTrackingEnabled (wmb.isSessionTrackingEnabled ());
        webm.setSingleThreadedServletPoolSize (wmb.getSingleThreadedServletPoolSize ());
        webm.setURI (wmb.getURI ());
        webm.setName(wmb.getName ());
        Log.debug("Inside discoverWebModule() : Got WebLogicWebModule"+webm);
        return;
    }
    
    /**
     * Dispatches on the MBean type string. JMSServer, JDBCDataSource, JDBCTxDataSource,
     * JDBCMultiPool and JDBCConnectionPool each become a new model object tied to jdom and
     * appended to resources; any other type gives null and adds nothing. Callers collect results
     * through resources rather than the return value. A connection pool appends its driver before
     * itself, so one pool adds a driver and then the pool.
     */
    private J2EEResource discoverJ2EEResources (DeploymentMBean dmb,J2EEDomain jdom,ArrayList resources){
        Log.debug("Inside discoverJ2EEResources() - Got DeploymentMBean : "+ dmb+ " of Type:"+dmb.getType()+" Of Class:"+dmb.getClass());
        String depType=dmb.getType();
        if (depType.equals("JMSServer")){
            WebLogicJMSServer wjms=(WebLogicJMSServer)ModelFactory.newInstance(WebLogicJMSServer.class);
            discoverJMSServer ((JMSServerMBean)dmb, wjms);
            wjms.setDomain (jdom);
            if (wjms!=null) 
                resources.add (wjms);
            return wjms;
        }
        else if (depType.equals("JDBCDataSource")){
            WebLogicJDBCDataSource wds=(WebLogicJDBCDataSource)ModelFactory.newInstance(WebLogicJDBCDataSource.class);
            discoverDataSource ((JDBCDataSourceMBean)dmb, wds, jdom);
            wds.setDomain (jdom);
            if (wds!=null) 
                resources.add (wds);
            return wds;
        }
        else if (depType.equals("JDBCTxDataSource")){
            WebLogicJDBCTxDataSource wtds=(WebLogicJDBCTxDataSource)ModelFactory.newInstance(WebLogicJDBCTxDataSource.class);
            // Transaction data sources are filled inline, and only the two-phase-commit flag, JNDI
            // name and name are copied.
            JDBCTxDataSourceMBean jtmb=(JDBCTxDataSourceMBean)dmb;
            wtds.setTwoPhaseCommitEnabled(jtmb.getEnableTwoPhaseCommit ());
            wtds.setJNDIName (jtmb.getJNDIName());
            wtds.setName(jtmb.getName());
            wtds.setDomain (jdom);
            if (wtds!=null) 
                resources.add (wtds);
            return wtds;
        }
        else if (depType.equals("JDBCMultiPool")){
            WebLogicJDBCMultiPool wmp=(WebLogicJDBCMultiPool)ModelFactory.newInstance(WebLogicJDBCMultiPool.class);
            discoverMultiPool ((JDBCMultiPoolMBean)dmb,wmp);
            wmp.setDomain (jdom);
            if (wmp!=null)
                    resources.add (wmp);
            return wmp;
        }
        else if (depType.equals("JDBCConnectionPool")){
            WebLogicJDBCConnectionPool wjpool=(WebLogicJDBCConnectionPool)ModelFactory.newInstance(WebLogicJDBCConnectionPool.class);
            discoverConnectionPool ((JDBCConnectionPoolMBean)dmb, wjpool, jdom, resources);
            wjpool.setDomain (jdom);
            if (wjpool != null)
                resources.add (wjpool);
            return wjpool;
        }
    return null;
    }
    
    /**
     * Copies only the algorithm type and the name.
     */
    private void discoverMultiPool(JDBCMultiPoolMBean dmb,WebLogicJDBCMultiPool wmp){
        wmp.setAlgorithmType (dmb.getAlgorithmType());
        wmp.setName (dmb.getName());
    return;
    }
    /**
     * The pool here is a new object that carries only the pool name and domain. It is separate
     * from any WebLogicJDBCConnectionPool built for the pool's own MBean.
     */
    private void discoverDataSource(JDBCDataSourceMBean dmb,WebLogicJDBCDataSource wds,J2EEDomain jdom)
    {
        wds.setJNDIName(dmb.getJNDIName());
        wds.setName (dmb.getName());
        WebLogicJDBCConnectionPool wpool=(WebLogicJDBCConnectionPool)ModelFactory.newInstance (WebLogicJDBCConnectionPool.class);
        wpool.setName(dmb.getPoolName());
        wpool.setDomain (jdom);
        wds.setPool(wpool);
        wds.setRowPrefetchEnabled(dmb.isRowPrefetchEnabled ());
        wds.setRowPrefetchSize(dmb.getRowPrefetchSize ());
        wds.setStreamChunkSize(dmb.getStreamChunkSize ());
    }


    /**
     * Copies pool sizing and test settings, creates a driver named by getDriverName and appends it
     * to resources, then parses the JDBC URL to record a DNS lookup of its host in result_.
     * result_ must already exist. Only an unparsable URL or an OS lookup error is logged and
     * skipped; any other exception reaches the caller.
     */
    private void discoverConnectionPool(JDBCConnectionPoolMBean jmb,WebLogicJDBCConnectionPool wjpool,J2EEDomain jdom, ArrayList resources)
    {
        wjpool.setCapacityIncrement(jmb.getCapacityIncrement ());
        wjpool.setConnLeakProfilingEnabled(jmb.isConnLeakProfilingEnabled());
        WebLogicJDBCDriver wdr=(WebLogicJDBCDriver)ModelFactory.newInstance (WebLogicJDBCDriver.class);
        wdr.setName (jmb.getDriverName ());
        wdr.setDomain (jdom);
        if (wdr != null) 
            resources.add (wdr);
        wjpool.setDriver(wdr);
        try {
        	Log.debug("Inside discoverConnectionPool() : JDBC Driver "+wdr.getName()+":"+ wdr);        
        } catch (Exception ex) {
        }
        wjpool.setInitialCapacity(jmb.getInitialCapacity());
        wjpool.setLoginDelaySeconds(jmb.getLoginDelaySeconds());
        wjpool.setMaxCapacity(jmb.getMaxCapacity ());
        wjpool.setPreparedStatementCacheSize(jmb.getPreparedStatementCacheSize());
        wjpool.setRefreshMinutes(jmb.getRefreshMinutes());
        wjpool.setShrinkPeriodMinutes(jmb.getShrinkPeriodMinutes());
        wjpool.setShrinkingEnabled(jmb.isShrinkingEnabled());
        wjpool.setSupportsLocalTransaction(jmb.getSupportsLocalTransaction());
        wjpool.setTestConnectionsOnRelease(jmb.getTestConnectionsOnRelease());
        wjpool.setTestConnectionsOnReserve(jmb.getTestConnectionsOnReserve());
        wjpool.setTestTableName(jmb.getTestTableName());
        String u=jmb.getURL();
        wjpool.setURL (u);
        JDBCDriverURLParser jp = null;
        try {
            // The host that JDBCDriverURLParser extracts is resolved through os_, so the lookup is
            // made from the agent's session host.
            jp = new JDBCDriverURLParser(u);
            String host = jp.getHost();
            DNSLookup dl = os_.getLocalDNSLookup(host);
            result_.addDNSLookup(dl);
        } catch (InvalidURLException e) {
            Log.debug("Bad URL Format : " + u);
        } catch (OsException e) {
            Log.debug("Error getting DNS Lookup: " + u);
        }
        wjpool.setName(jmb.getName());
    }

    /**
     * Copies size thresholds, then builds exactly one store, named after the server's store MBean
     * or JMSStore when there is none, and sets it both as the store and as a one-element store
     * array. Session pools and destinations map one to one from the MBean arrays and keep their
     * order; destinations carry only a JNDI name and a parent.
     */
    private void discoverJMSServer(JMSServerMBean jmb,WebLogicJMSServer wjms)
    {
        wjms.setBytesMaximum (jmb.getBytesMaximum ());
        wjms.setBytesThresholdHigh(jmb.getBytesThresholdHigh());
        wjms.setBytesThresholdLow(jmb.getBytesThresholdLow());
        wjms.setMessagesMaximum(jmb.getMessagesMaximum());
        wjms.setMessagesThresholdHigh(jmb.getMessagesThresholdHigh());
        wjms.setMessagesThresholdLow(jmb.getMessagesThresholdLow());
        wjms.setName(jmb.getName());
        WebLogicJMSStore[] stores = new WebLogicJMSStore[1];
        WebLogicJMSStore wstore=(WebLogicJMSStore)ModelFactory.newInstance (WebLogicJMSStore.class);
        JMSStoreMBean jst = jmb.getStore ();
        String storeName = "JMSStore";
        if(jst !=null)storeName = jst.getName ();
        wstore.setName (storeName);
        wstore.setParent (wjms);
        wjms.setStore (wstore);
        stores[0]=wstore;
        JMSSessionPoolMBean jspoolmbs[]=jmb.getSessionPools ();
        // The model arrays are sized from the MBean arrays, so an empty pool or destination list
        // still sets an empty array rather than null.
        WebLogicJMSSessionPool[] spools=new WebLogicJMSSessionPool[jspoolmbs.length];
        for (int i=0;i<jspoolmbs.length;i++){
            WebLogicJMSSessionPool ws=(WebLogicJMSSessionPool)ModelFactory.newInstance (WebLogicJMSSessionPool.class);
            spools[i]=ws;
            JMSSessionPoolMBean js=jspoolmbs[i];
            ws.setAcknowledgeMode (js.getAcknowledgeMode ());
            ws.setConnectionFactory (js.getConnectionFactory ());
            ws.setListenerClass (js.getListenerClass ());
            ws.setName (js.getName ());
            ws.setParent (wjms);
            ws.setSessionMaximum (js.getSessionsMaximum ());
            ws.setTransacted (js.isTransacted ());
        }
        wjms.setSessionPools (spools);
        wjms.setStores (stores);
        JMSDestinationMBean jdestmbs[]=jmb.getDestinations ();
        WebLogicJMSDestination[] jdests=new WebLogicJMSDestination[jdestmbs.length];
        for (int i=0;i<jdestmbs.length;i++){
            WebLogicJMSDestination wd=(WebLogicJMSDestination)ModelFactory.newInstance (WebLogicJMSDestination.class);
            jdests[i]=wd;
            JMSDestinationMBean jd=jdestmbs[i];
            wd.setJNDIName (jd.getJNDIName ());
            wd.setParent(wjms);
        }
        wjms.setDestinations(jdests);
    return;
    }
    
    /**
     * Returns null when the server belongs to no cluster or when any exception occurs. Clusters
     * are cached in clusterMap_ by name: the first server of a cluster fills the new object, and
     * later servers get that same object back without the MBean being read again.
     */
    private WebLogicCluster discoverCluster(ServerMBean smb) {
        try {
            ClusterMBean cmb=smb.getCluster();
            if (cmb==null) return null;
            String clusterName=cmb.getName();
            WebLogicCluster cluster=(WebLogicCluster)clusterMap_.get(clusterName);
            if (cluster==null) {
                cluster=(WebLogicCluster)ModelFactory.newInstance(WebLogicCluster.class);
                clusterMap_.put(clusterName,cluster);
            }
            else {
                return cluster;
            }
            
            String clusterAddress=cmb.getClusterAddress();
            if(clusterAddress==null) {
                Log.debug("Cluster IP is Null : Setting it to the Multicast Address");
                clusterAddress=cmb.getMulticastAddress ();
            }
            Log.debug("Inside discoverCluster() ");
            Log.debug("Inside discoverCluster(), Got Cluster MBean : "+cmb);
            IpAddress ia=(IpAddress)ModelFactory.newInstance(IpAddress.class);
            ia.setDotNotation (clusterAddress);
            cluster.setIp(ia);
            cluster.setName(cmb.getName());
            cluster.setDefaultLoadAlgorithm (cmb.getDefaultLoadAlgorithm ());
            cluster.setMulticastAddress (cmb.getMulticastAddress ());
            cluster.setMulticastSendDelay(cmb.getMulticastSendDelay ());
            cluster.setClusterAddress(clusterAddress);
            cluster.setDefaultLoadAlgorithm(cmb.getDefaultLoadAlgorithm ());
            
            Log.debug("Inside discoverCluster() : Returning Cluster : "+cluster);
            return cluster;
        } catch (Exception e) {
            Log.debug("Error Discovering Cluster ",e);
            return null;
        }
    }
    
    
    /**
     * Returns every MBean of type Domain that the home reports, unchanged.
     */
    private Set getDomains (MBeanHome home)
    {
        Set allDomains=home.getMBeansByType ("Domain");
        return allDomains;
    }
    
    
    public com.seldelor.discover.result.Result getResult() {
        return result_;
    }
    
    /**
     * The cast requires a WeblogicServerResult: any other Result type throws ClassCastException,
     * while null is accepted.
     */
    public void setResult(com.seldelor.discover.result.Result result)    {
        result_=(WeblogicServerResult)result;
    }
    
    /**
     * Runs after discovery. For each server in each domain, an OS handle is opened on the SAP's
     * primary IP; when none comes back, an error is logged and a warning with that IP and port is
     * added to result_. Otherwise the seed's process is assigned to the server, and then
     * setRootDirectory reads the resulting process pool, so these two calls must keep their order.
     * Failures affect only the current server, domains without servers are skipped, and
     * application descriptors are discovered last.
     */
    public void postProcessResult() throws com.seldelor.discover.agent.AgentException{
        if (result_==null) return;
        ArrayList list = result_.getDomainList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            WebLogicDomain wd = (WebLogicDomain)it.next();
            AppServer[] servers;
            try {
                servers = wd.getServers();
            } catch (AttributeNotSetException e1) {
                continue;
            }
            for (int i = 0; i < servers.length; i++) {
                try {
                    // Assign process pools
                    BindAddress sap = servers[i].getPrimarySAP();
                    // Each server is handled through an OS handle on its own primary IP rather
                    // than the agent's os_, so the process assignment runs against that server's
                    // host.
                    Os serverOs = OsFactory.newOs(sap.getPrimaryIpAddress().getDotNotation());
                    if(serverOs==null) {
                        Log.error(DiscoverAgentLocalizedMessages.getFormattedString("WeblogicAgent.E.11",
                                            new Object[] {sap}));
                        Object[] params = {sap.getPrimaryIpAddress().getDotNotation(),
                                            new Integer(sap.getPortNumber())};
                        result_.warning(InterMessageUtils
                            .getFormattedString(DiscoverAgentLocalizedMessages.class,
                                                "WeblogicAgent.W.0",
                                                params));
                    }
                    else {
                        
                        serverOs.assignProcessPool(servers[i], seed_.getProcess());
                        setRootDirectory ((WebLogicServer)servers[i]);
                    }
                } catch (Exception e) {
                    Log.error(DiscoverAgentLocalizedMessages.getFormattedString("WeblogicAgent.E.12",
                                                                                new Object[] {servers[i]}));
                }
            }
        }
        discoverAppDescriptors();
        return;
    }
    
    /**
     * Recomputes the server's root directory from the command line and environment of its first
     * process pool, starting from the stored value. An absolute stored path is kept, "." or an
     * empty value is read again from the command line, and a dot-relative path gets the working
     * directory prefixed; -Dweblogic.Domain= then appends /config/<name>. A server without process
     * pools throws inside the try, and that is only logged.
     */
    void setRootDirectory(WebLogicServer svr)
    {
        String currentValue=null;
        try{
            if (svr.hasRootDirectory())
                currentValue=svr.getRootDirectory();
            String rootDirectory=getRootDirectory(svr.getProcessPools()[0].getCmdLine(),svr.getProcessPools()[0].getEnv(),currentValue);
            if(rootDirectory!=null) 
                svr.setRootDirectory(rootDirectory);
        } catch(Exception ex) {
            Log.error(DiscoverAgentLocalizedMessages.getString("WeblogicAgent.E.13"),ex);
        }
    }
    
    public String[] getRequiredJars() {
        return (new String [] {"webservices.jar"});
    }
    
    /**
     * Must run before discover: it stores the seed and takes its session IP, which getSystemInfo
     * connects to and the config-file URIs use as host.
     */
    public void setSeed(Seed seed) {
        seed_ = (WeblogicSeed)seed;
        hostAddr_ = seed_.getSessionIp();
    }
    
    /**
     * Checks reachability with a plain TCP connect limited to 5000 ms. Any exception, including a
     * refusal, a timeout or an unresolvable address, gives false. setSoLinger(false, 0) disables
     * lingering, so close returns at once.
     */
    public boolean testPort(IpAddress ip,int port) {
        try {
            InetSocketAddress isock = new InetSocketAddress(ip.getDotNotation(),port);
            Socket sk = new Socket();
            sk.setSoLinger(false,0);
            sk.connect(isock,5000);
            sk.close();
            return true;
        } catch(Exception e) {
            Log.debug("testPort("+ip+":"+port+"): " + e.toString());
            return false;
        }
    }
    
    private MBeanHome findHome(String serverUrl,String user,String password) throws Exception{
        
        Log.debug("Inside findHome()");
        RuntimeProcess rp=seed_.getProcess ();
        BindAddress[] barray=rp.getListenPorts ();
        os_.getInterfaces();
        
        for (int i=0;i<barray.length;i++) {
            try {
                IpAddress ip=barray[i].getIpAddress ();
                if (ip.getDotNotation().equals("0.0.0.0"))
                    ip = os_.getSession().getIp();
                int port=barray[i].getPortNumber();
                if (!testPort(ip,port)) {
                    Log.debug("BindAddress Not Reachable : "+ip+":"+port);
                    continue;
                }
                serverUrl=new String("t3://"+ip.getDotNotation()+":"+port);
            } catch(Exception ex) {
                continue;
            }
            
            Log.debug("Trying URL : "+serverUrl);
            Context ctx=null;
            try {
                Log.debug("Getting Environment");
                Log.debug("Class Path : "+System.getProperty("java.class.path"));
                Hashtable env = new Hashtable();
                // Standard JNDI environment keys select the WebLogic initial context factory, the
                // port's URL and the credential pair being tried.
                env.put(InitialContext.INITIAL_CONTEXT_FACTORY,"weblogic.jndi.WLInitialContextFactory");
                env.put(InitialContext.PROVIDER_URL,serverUrl);
                env.put(InitialContext.SECURITY_PRINCIPAL,user);
                env.put(InitialContext.SECURITY_CREDENTIALS,password);
                Log.debug("Getting Initial Context from Env for User : "+user);
                ctx = new InitialContext(env);
                Log.debug("Calling Lookup on Context: "+ctx);
                MBeanHome home = (MBeanHome) ctx.lookup("weblogic.management.home.localhome");
                Log.debug("Got Home From the Lookup : "+home);
                Log.debug("Returning Home : "+home);
                return home;
            } catch (javax.naming.AuthenticationException ae) {
                Log.debug("Authentication Exception: " + ae);
                // A failed login ends the search only on the last listen port. The AgentException
                // then makes getAllDomains move to its next credential.
                if (i<barray.length-1)
                    continue;
                else
                    throw new AgentException(DiscoverAgentLocalizedMessages.class,"WeblogicAgent.E.4");
            } catch(javax.naming.CommunicationException ce){
                Log.debug("Communication Exception: " + ce);
                if(i<barray.length-1)
                    continue;
                else
                    throw(ce);
            } catch(javax.naming.NamingException ne) {
                Log.debug("Naming Exception: " + ne);
                if(i<barray.length-1)
                    continue;
                else
                    throw(ne);
            } catch (Exception e) {
                Log.debug("Exception Getting Home: " + e);
                if (i<barray.length-1)
                    continue;
                else
                    throw(e);
            } catch (Throwable t) {
                // Errors that are not Exceptions, such as NoClassDefFoundError, are wrapped on the
                // last port so callers only see Exception.
                Log.debug("Throwable Getting Home: " + t);
                if(i<barray.length-1)
                    continue;
                else {
                    throw new Exception(t);
                }
            } finally {
                // The context is closed on every path, including after a home was obtained; the
                // home reference is still returned.
                if(ctx!=null) {
                    try {
                        ctx.close();
                    } catch (Exception e) {
                        Log.debug("Exception Closing Context: "+e);
                    }
                }
                Log.debug("Closing Context and returning ");
            }
        }
        return null;
    }
    
    /**
     * Runs the application-descriptor delegate once for each admin server of each domain. It
     * points the delegate at <root>/appdescriptors, or at an empty directory string when the
     * domain has no root directory. Managed servers, null entries and domains without servers are
     * skipped, and any exception is logged as a warning rather than thrown.
     */
    public void discoverAppDescriptors() {
        try {
            if (result_==null) return;
            Log.debug("discoverAppDescriptors()");
            ArrayList domains = result_.getDomains();
            if (domains==null || domains.size()==0) return;
            
            Iterator iter = domains.iterator();
            while (iter.hasNext()) {
                WebLogicDomain dom = (WebLogicDomain)iter.next();
                if (dom==null || dom.hasServers()==false) continue;
                J2EEServer[] servers = dom.getServers();
                if (servers==null) continue;
                for (int i=0; i<servers.length; i++) {
                    if (servers[i]==null) continue;
                    if (!(servers[i] instanceof WebLogicAdminServer)) continue;
                    if (dom.hasRootDirectory())
                        AppDescriptorAgentDelegate.discover(
                    		result_,
                            servers[i],
                            dom.getRootDirectory()+"/"+"appdescriptors");
                        else
                        AppDescriptorAgentDelegate.discover(
                    		result_,
                            servers[i],
                            "");
                }
            }
        } catch(Exception ignore) {
            Log.warning(DiscoverAgentLocalizedMessages
                .getString("WeblogicAgent.W.1"),
                ignore);
        }
    }
}
