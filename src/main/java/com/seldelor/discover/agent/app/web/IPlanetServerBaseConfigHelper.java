package com.seldelor.discover.agent.app.web;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.app.j2ee.WebSpherePluginConfigHelper;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.seed.app.web.IPlanetServerSeed;
import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.ip.IpUtils;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.SoftwareContainer;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.app.StaticContentModule;
import com.seldelor.platform.model.topology.app.web.CGIScript;
import com.seldelor.platform.model.topology.app.web.WebConnection;
import com.seldelor.platform.model.topology.app.web.iplanet.IPlanetJSP;
import com.seldelor.platform.model.topology.app.web.iplanet.IPlanetJVMSettings;
import com.seldelor.platform.model.topology.app.web.iplanet.IPlanetProxyServer;
import com.seldelor.platform.model.topology.app.web.iplanet.IPlanetSSLSettings;
import com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer;
import com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServlet;
import com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost;
import com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer;
import com.seldelor.platform.model.topology.app.web.iplanet.NSAPIPlugin;
import com.seldelor.platform.model.topology.app.web.iplanet.WebLogicConnection;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.model.topology.sys.Directory;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.session.Session;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.URIUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * All parsing state lives in mutable instance fields that the parsers fill in during one
 * getIPlanetServer call; no field is reset between calls and no method synchronizes.
 */
public class IPlanetServerBaseConfigHelper {
    
    
    
    private static final Logger Log
        = LogFactory.getLogger("IPlanetServerBaseConfigHelper");
    
    Session             sess_;
    /**
     * Remote session used for host name comparisons and shell listings; getIPlanetServer sets it
     * to null in its outer finally block, after which resolveHost and getDirectoryListing can no
     * longer dereference it.
     */
    SessionClient       session_;
    String              cmd_;
    Os                  os_;
    String              lastPortValue_                  = null;
    IPlanetServerSeed   seed_                           = null;
    /**
     * Server instance root from the constructor; getConfigFile joins it with '/' and each file
     * name, and a ServerRoot line in magnus.conf changes only the container's value, not this
     * field.
     */
    String              serverRoot_                     = null;
    
    
    
    /**
     * Starts null and is set to the host's fully qualified name in getIPlanetServer; it stays null
     * only when that lookup fails, and that is the one case in which a ServerName line in
     * magnus.conf takes effect.
     */
    String              serverName_                     = null;
    /**
     * Name of the scanned host, or the session IP when the name lookup fails; it is the key under
     * which resolvedIpAddressesMap_ stores the host's own address, and it becomes the server
     * model's name.
     */
    String              hostName_                       = null;
    String              hostIp_                         = null;
    /**
     * Server model supplied by the caller; the parsers hang their results on it and
     * getIPlanetServer returns this same object.
     */
    IPlanetServer       is_                             = null;
    IPlanetWebContainer iwc_                            = null;
    IPlanetProxyServer  ipx_                            = null;
    
    /**
     * Interface addresses as strings, filled by getSystemInfo; buildListenList creates one bind
     * address per entry for a Port line that carries no address.
     */
    ArrayList            ilist_;
    
    /**
     * Bind addresses collected from Port lines in file order; its first element becomes
     * primarySAP_ once magnus.conf has been read.
     */
    ArrayList           listeners_                      = new ArrayList();

    
    /**
     * Cache of successful name lookups, keyed by the host string as written in the config and
     * created on first use by resolveHost; failed lookups are not stored, so they are tried again.
     */
    Map dnsLookups_;

    

    
    /**
     * Modules found by the parsers: plug-ins, CGI scripts, servlets, JSP pages and static content.
     * parseObjConfigFile may replace a generic plug-in here with webLogicPlugIn_, and
     * getIPlanetServer sets the list on the server only when it is non-empty.
     */
    ArrayList           serverModules_                   = new ArrayList();

    
    /**
     * Virtual hosts of the container. getIPlanetServer adds defaultVirtualHost_ before any file is
     * read so that it stays first, and parseNameTrans appends one host per document-root line that
     * names an address and a port.
     */
    ArrayList                virtualHosts_                    = new ArrayList();
    
    
    protected static final String MAGNUS_CONFIG_FILE           = "magnus.conf";
    protected static final String SERVER_XML_FILE              = "server.xml";
    /**
     * Object file name, replaced by the LoadObjects value from magnus.conf; because magnus.conf is
     * read first, the replaced name is the one getIPlanetServer fetches for version code 1 and for
     * the fallback path.
     */
    protected String objConfigFileName_                        = "obj.conf";
    protected String jvmSettingsConfigFileName_                = "jvm12.conf";
    protected String rulesConfigFileName_                      = "rules.properties";
    protected String servletsConfigFileName_                   = "servlets.properties";
    /**
     * Reader over the stored text of the default object, set by parseObjectDef;
     * parseDefaultObjectDef reads its NameTrans lines only after the whole object file has been
     * scanned, so object names defined after the default object are known by then.
     */
    protected BufferedReader defaultObjBin_                    = null;
    /**
     * These three lists hold object names classified by parseObjectDef; parseNameTrans checks a
     * pfx2dir line's name against them in the order CGI, servlet, JSP.
     */
    protected List cgiObjectNames_                             = new Vector();
    protected List jsp092ObjectNames_                          = new Vector();
    protected List servletObjectNames_                         = new Vector();
    /**
     * Servlet names taken from the rules file; parseServletsConfigFile looks only for classpath
     * keys of these names, which works because getIPlanetServer reads the rules file before the
     * servlets file.
     */
    protected List individualServletDefs_                      = new Vector();
    /**
     * Path given by bootstrap.properties on an Init line containing as_init; getIPlanetServer
     * captures the file as content, and parseObjConfigFile passes it to
     * WebSpherePluginConfigHelper for targets.
     */
    protected String webSpherePluginConfigFileName             = null;
    /**
     * The fn value of the first WebLogicCluster or WebLogicHost line seen; the second pass of
     * parseObjConfigFile uses it to find the Init line that loads that function.
     */
    protected String webLogicPlugInFnName_                     = null;

    /**
     * Captured file contents in the order they were read; getIPlanetServer wraps each one as an
     * AppConfig at the end.
     */
    protected ArrayList configFileList                         = new ArrayList();
    /**
     * Version code from the constructor that selects the file set. Codes 2 and 3 read server.xml.
     * Code 1 reads the object file by name, while other codes use mVSClassToObjFileMapping. Codes
     * 1 and 2 read the JVM, rules and servlets files for non-proxy servers, codes 2 and 3 handle
     * web-apps mappings differently, and only code 1 builds virtual hosts from document-root
     * lines.
     */
    protected int productVersionCode_                          = 1;
    protected ArrayList directiveList                          = new ArrayList();
    /**
     * Created by getIPlanetServer before parsing; magnus.conf and document-root lines fill it, and
     * the finally block of getIPlanetServer gives it its final bind address, server name, default
     * flag and parent.
     */
    protected IPlanetVirtualHost defaultVirtualHost_           = null;
    /**
     * Connections built from object definitions during the first pass of parseObjConfigFile and
     * attached to webLogicPlugIn_ in the second pass.
     */
    protected ArrayList webLogicConnections                    = new ArrayList();
    protected NSAPIPlugin webLogicPlugIn_                      = null;
    protected ArrayList webSphereConnections                   = new ArrayList();
    protected NSAPIPlugin webSpherePlugIn_                     = null;
    /**
     * Created with SSL disabled; the Security, SSL2, SSL3 and SSLClientAuth lines of magnus.conf
     * can only switch features on, never off.
     */
    protected IPlanetSSLSettings sslSettings_                  = null;
    protected IPlanetJVMSettings jvmSettings_                  = null;
    /**
     * First listener from magnus.conf; if it is still null after all files are read,
     * getIPlanetServer raises an AgentException internally and builds one from the session IP and
     * the seed port.
     */
    protected BindAddress primarySAP_                          = null;
    protected IpAddress   hostAddrIp_                          = null;
    /**
     * Maps hostName_ to hostAddrIp_; resolveHost answers every name that stands for the scanned
     * host from this entry instead of doing a lookup.
     */
    protected Map         resolvedIpAddressesMap_              = null;
    /**
     * Keyed by an id string; each value is a map with the keys objectfile, rootobject and docroot,
     * read by getIPlanetServer when the version code is not 1.
     */
    protected Map         mVSClassToObjFileMapping             = new Hashtable();
    /**
     * Keyed by virtual server id; for version code 2 each value is a file path string, and for
     * version code 3 it is a list of maps handed one by one to parseWebAppsSettings.
     */
    protected Map         mVSToWebAppsMapping                  = new Hashtable();
    
    
    /**
     * Name of the root object, replaced by the RootObject line of magnus.conf; parseObjectDef
     * treats an <Object head line containing this text as the default object.
     */
    String defaultObjName_                                     = "default";
    
    
    /**
     * Document roots already captured, so virtual hosts that share one directory produce a single
     * StaticContentModule.
     */
    List lstCurrentConfigDirectories_                          = new ArrayList();
    
    
    /**
     * Milliseconds spent fetching files and directory trees, summed across getConfigFile and
     * getIPlanetServer and logged once, in whole seconds, at the end.
     */
    protected long fileCaptureTimeMillis                       = 0;
    
    
    /**
     * Overwritten from Props at the start of getIPlanetServer; when false, document-root trees are
     * not captured.
     */
    protected boolean captureContentSignature_                 = true;
    
    
    /**
     * Only stores its arguments; no remote work happens until getIPlanetServer, which creates os_
     * and starts using the session.
     */
    public IPlanetServerBaseConfigHelper(IPlanetServerSeed seed, SessionClient sess, IPlanetServer is, String sroot, int vers) {
        cmd_ = seed.getCmdLine();
        seed_ = seed;
        session_ = sess;        
        is_ = is;
        serverRoot_ = sroot;
        productVersionCode_ = vers;
    }
    
    
    
    /**
     * Runs the whole discovery. A file that cannot be read or parsed makes getConfigFile throw,
     * which ends the inner try and leads to the fallback bind address. Exceptions of other types,
     * and failures outside the inner try, reach the caller wrapped in an AgentException.
     */
    public IPlanetServer getIPlanetServer() throws AgentException {
        
        Log.debug("getIPlanetServer()");
        
        captureContentSignature_ = Props.getIPlanetContentSignatureCapture();
        
        Log.debug("getIPlanetServer() - content signature capture setting=" + captureContentSignature_);
        
        try {            
            
            
            // os_ must exist before getSystemInfo, the host name lookup and any getConfigFile
            // call, because all of them go through it.
            os_ = OsFactory.newOs(session_);
            
            // Fills ilist_ now, because buildListenList needs it while magnus.conf is being
            // parsed.
            getSystemInfo();
            
            hostIp_ = seed_.getSessionIp();
            
            try {
                
                hostName_ = os_.getHostFqdn();
                // new String(null) throws, so a null name from getHostFqdn lands in the catch
                // below, just like a failed lookup.
                serverName_ = new String(hostName_);
                
                
                Log.debug("getIPlanetServer() - setting the serverName and hostName to: " + hostName_);
                
            } catch (Exception ex) {
                
                Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("IPlanetServerBaseConfigHelper.W.0", 
                    new Object[] {hostIp_}), ex);
                // serverName_ is left null here, which lets a ServerName line in magnus.conf
                // supply it later.
                hostName_ = hostIp_;

                
            }
            
            // The host's address object is built from the session IP even when the name lookup
            // worked, so hostName_ and the session IP end up sharing one entry.
            hostAddrIp_ = (IpAddress)ModelFactory.newInstance(IpAddress.class);
            hostAddrIp_.setDotNotation(hostIp_);
            
            Log.debug("getIPlanetServer() - resolved server host " + hostName_ + " to " + hostAddrIp_);

            
            // resolveHost looks the scanned host up under hostName_, so this entry must exist
            // before any file is parsed.
            if(resolvedIpAddressesMap_ == null) {
                resolvedIpAddressesMap_ = new Hashtable();
            }
            
            resolvedIpAddressesMap_.put(hostName_, hostAddrIp_);
            
            
            
            Log.info(DiscoverAgentLocalizedMessages.getFormattedString("IPlanetServerBaseConfigHelper.W.1", new Object[] {seed_, seed_.getCmdLine()}));
            
            // The container must be in place before magnus.conf is read, because
            // parseMagnusConfigFile sets the server root, the user and the bind addresses on iwc_.
            iwc_ = (IPlanetWebContainer)ModelFactory.newInstance(IPlanetWebContainer.class);
            iwc_.setParent(is_);
            iwc_.setName("IPlanetWebContainer");
            iwc_.setStatus(1);
            is_.setContainer(iwc_);
            
            SoftwareContainer[] containers = new SoftwareContainer[1];
            containers[0] = (SoftwareContainer)iwc_;
            is_.setContainers(containers);
            
            
            // Added to virtualHosts_ before parsing so that it is the first element of the array
            // set on the container, ahead of any host added by parseNameTrans.
            defaultVirtualHost_ = (IPlanetVirtualHost)ModelFactory.newInstance(IPlanetVirtualHost.class);
            
            
            virtualHosts_.add(defaultVirtualHost_);
            
            
            // SSL starts disabled; parseMagnusConfigFile enables it only for a line reading
            // exactly Security on.
            sslSettings_ = (IPlanetSSLSettings)ModelFactory.newInstance(IPlanetSSLSettings.class);
            
            
            sslSettings_.setSslEnabled(false);
            iwc_.setSslSettings(sslSettings_);

            
            jvmSettings_ = (IPlanetJVMSettings)ModelFactory.newInstance(IPlanetJVMSettings.class);
            
            iwc_.setJvmSettings(jvmSettings_);
            
            
            // getConfigFile throws instead of returning null when a file cannot be read or parsed,
            // so a failure below goes straight to the AgentException catch and skips every later
            // file and step in this try.
            ConfigFile cf = null;
            
            try {
                
                
                
                
                // server.xml is read first, and only for version codes 2 and 3; its text goes to
                // parseServerXmlFile.
                if((productVersionCode_ == 2) ||
                        (productVersionCode_ == 3)) {
                    
                    
                    cf = getConfigFile(SERVER_XML_FILE, null, null, false);
                    
                    
                    if(cf != null) {
                        
                        
                        Log.debug("getIPlanetServer() - setting server xml file " + cf);
                        configFileList.add(cf);
                        
                    } else {
                        
                        
                        Log.warning(DiscoverAgentLocalizedMessages.getString("IPlanetServerBaseConfigHelper.W.2"));
                        
                    }
                    
                }
                
                // magnus.conf must come before the object file. It sets objConfigFileName_,
                // defaultObjName_, the listener list and primarySAP_, and parseObjConfigFile
                // passes primarySAP_ on when it reads plug-in targets.
                cf = getConfigFile(MAGNUS_CONFIG_FILE, null, null, false);
                if(cf != null) {
                    Log.debug("getIPlanetServer() - setting magnus configuration file " + cf);
                    configFileList.add(cf);
                } else {
                    Log.warning(DiscoverAgentLocalizedMessages.getString("IPlanetServerBaseConfigHelper.W.3"));
                }
                
                
                // Version code 1 reads a single object file named by objConfigFileName_, rooted at
                // defaultObjName_.
                if(productVersionCode_ == 1) {
                    
                        
                    if(objConfigFileName_ != null) {
                        
                        cf = getConfigFile(objConfigFileName_, defaultObjName_, null, false);
                        
                        if(cf != null) {
                            Log.debug("getIPlanetServer() - setting Obj configuration file " + cf);
                            configFileList.add(cf);
                        } else {
                            Log.warning(DiscoverAgentLocalizedMessages.getString("IPlanetServerBaseConfigHelper.W.4"));
                        }
                        
                    }
                    
                } else {
                    
                    // Other version codes read one object file per mapping entry, each with its
                    // own root object name and an optional docroot value; an empty mapping falls
                    // back to the single object file in the else branch.
                    if((mVSClassToObjFileMapping != null) && (!mVSClassToObjFileMapping.isEmpty())) {
                        
                        Log.debug("getIPlanetServer() - found " + mVSClassToObjFileMapping.size() + " VSCLASS to objectfile mappings");
                        
                        Iterator itOF = mVSClassToObjFileMapping.keySet().iterator();
                        
                        
                        while(itOF.hasNext()) {
                            
                            String idVSCStr = (String)itOF.next();
                            Map mObjectFileMapping = (Map)mVSClassToObjFileMapping.get(idVSCStr);
                            Log.debug("getIPlanetServer() - processing map " + mObjectFileMapping);
                            
                            String objectFileStr = (String)mObjectFileMapping.get("objectfile");
                            String rootObjectStr = (String)mObjectFileMapping.get("rootobject");
                            String docRootStr = (String)mObjectFileMapping.get("docroot");
                            
                            // An entry without an object file name is skipped with a warning
                            // rather than failing the run.
                            if(objectFileStr == null || objectFileStr.trim().equals("")) {
                                Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("IPlanetServerBaseConfigHelper.W.7", new Object[] {idVSCStr}));
                                continue;
                            }
                            
                            Map vars = null;
                            
                            // The docroot value is passed as the $docroot variable, which
                            // parseNameTrans and getDirectoryListing substitute into paths; for
                            // example, root=$docroot/htdocs with docroot /web/vs1 becomes
                            // /web/vs1/htdocs.
                            if(docRootStr != null && !docRootStr.trim().equals("")) {
                                vars = new Hashtable(1);
                                vars.put("$docroot", docRootStr);
                            }
                            
                            
                            // A non-null rootObjectStr routes the file to parseObjConfigFile
                            // inside getConfigFile even though its name differs from
                            // objConfigFileName_. With a null root object the name must match one
                            // of the known file names, otherwise only a warning is logged.
                            cf = getConfigFile(objectFileStr, rootObjectStr,  vars, false);
                            
                        }
                        
                        
                    } else {      
                        
                        
                        // With no mapping entries, the single object file is read with the default
                        // root object, as for version code 1.
                        Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("IPlanetServerBaseConfigHelper.W.5", new Object[] {objConfigFileName_}));
                        cf = getConfigFile(objConfigFileName_, defaultObjName_, null, false);
                        if(cf != null) {
                            Log.debug("getIPlanetServer() - setting Obj configuration file " + cf);
                            configFileList.add(cf);
                        } else {
                            Log.warning(DiscoverAgentLocalizedMessages.getString("IPlanetServerBaseConfigHelper.W.6"));
                        }
                        
                    }
                    
                }
                                
                
                
                // Runs after all object files, so it also sees virtual hosts and document roots
                // added by parseNameTrans; virtualHosts_ holds at least the default host at this
                // point.
                if((virtualHosts_!= null) && (virtualHosts_.size() > 0)) {

                    
                    Iterator vIt = virtualHosts_.iterator();
                    
                    while (vIt.hasNext()) {
                        
                        IPlanetVirtualHost virtualHost_ = (IPlanetVirtualHost)vIt.next();
                        
                        
                        
                        if(virtualHost_.hasDocumentRoot()) {
                            
                            
                            if(captureContentSignature_) {
                                
                                try {
                                    
                                    
                                    
                                    String docRootDir_ = virtualHost_.getDocumentRoot();
                                    
                                    // A directory already captured for another virtual host is
                                    // skipped.
                                    if(docRootDir_ != null && !lstCurrentConfigDirectories_.contains(docRootDir_)) {
                                        
                                        String uri = URIUtils.newURI(seed_.getSessionIp(), docRootDir_).toString();
                                        
                                        Log.debug("getIPlanetServer() - capturing doc root directory " +  docRootDir_);
                                        
                                        long startTimeMillis = System.currentTimeMillis();
                                        
                                        Directory htDocsDir_ = (Directory)os_.getRecursiveDirectoryContent(uri, -1);
                                        
                                        // The time taken to fetch each tree is added to the
                                        // running total for the summary log.
                                        fileCaptureTimeMillis += (System.currentTimeMillis() - startTimeMillis);
                                        
                                        if(htDocsDir_ != null) {
                                            
                                            
                                            Log.debug("getIPlanetServer() - setting doc root directory for virtual host " +  virtualHost_ + " - " + htDocsDir_);
                                            
                                            
                                            
                                            
                                            // Each captured document root becomes a
                                            // StaticContentModule whose file name is the directory
                                            // path and whose content is the fetched tree.
                                            StaticContentModule scMod_ = (StaticContentModule)ModelFactory.newInstance(StaticContentModule.class);
                                            
                                            
                                            scMod_.setFileName(docRootDir_);
                                            scMod_.setName("Static Content");
                                            scMod_.setParent(is_);
                                            scMod_.setContent(htDocsDir_);
                                            
                                            
                                            serverModules_.add(scMod_);
                                            
                                            // Recorded only after a successful capture, so a
                                            // directory that came back null is tried again for the
                                            // next host that uses it.
                                            lstCurrentConfigDirectories_.add(docRootDir_);
                                            
                                            
                                        } else {
                                            Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("IPlanetServerBaseConfigHelper.W.8", new Object[] {virtualHost_}));
                                        }
                                        
                                    }
                                    
                                } catch (Exception ex) {
                                    
                                    // A failure for one virtual host is logged, and the loop goes
                                    // on with the next host.
                                    Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("IPlanetServerBaseConfigHelper.W.9", new Object[] {virtualHost_}), ex);
                                }
                                
                                
                            } else {
                                Log.debug("getIPlanetServer() - content signature setting false - skipping " +
                                    "virtual host root directory capture");
                            }
                            
                            
                        } else {
                            Log.debug("getIPlanetServer() - no doc root directory found for virtual host " +  virtualHost_);
                        }
                    
                    }
                    
                }                
                
                
                
                // The JVM, rules and servlets files are read only for non-proxy servers with
                // version code 1 or 2. Rules must come before servlets, because
                // parseServletsConfigFile matches the names that parseRulesConfigFile collected.
                if(seed_.getIsProxyServer() == false && 
                        (productVersionCode_ == 1 || productVersionCode_ == 2)) {
                        
                    
                    
                    cf = getConfigFile(jvmSettingsConfigFileName_, null, null, false);
                    
                    
                    if(cf != null)  {
                        Log.debug("getIPlanetServer() - setting JVM settings configuration File " + cf );
                        configFileList.add(cf);
                    } 
                    
                    
                    cf = getConfigFile(rulesConfigFileName_, null, null, false);
                    
                    
                    if(cf != null)  {
                        
                        Log.debug("getIPlanetServer() - setting rules configuration File " + cf);
                        configFileList.add(cf);
                    }                   
                    
                    
                    
                    cf = getConfigFile(servletsConfigFileName_, null, null, false);
                    
                    
                    if(cf != null)  {
                        
                        Log.debug("getIPlanetServer() - setting servlets configuration File " + cf);
                        configFileList.add(cf);
                    }                   
                    
                    
                }
                
                // The plug-in config file named in the object file is captured here as content
                // only; its targets were already read in parseObjConfigFile. A failure here is
                // just logged and does not trigger the fallback.
                if(webSpherePluginConfigFileName != null && !webSpherePluginConfigFileName.trim().equals("")) {
                    
                    try {
                        
                        String uri = URIUtils.newURI(seed_.getSessionIp(), webSpherePluginConfigFileName).toString();
                        
                        Log.debug("getIPlanetServer() - capturing WebSphere plug-in config file " + uri);
                        
                        long startTimeMillis = System.currentTimeMillis();
                        
                        DataFile wasPluginFile_ = (DataFile)os_.getLogicalContent(uri, Os.ALL_CONTENT);
                        
                        fileCaptureTimeMillis += (System.currentTimeMillis() - startTimeMillis);
                        
                        
                        if(wasPluginFile_ != null) {
                            
                            Log.debug("getIPlanetServer() - captured WebSphere plug-in config file " + wasPluginFile_);
                            
                            configFileList.add(wasPluginFile_);
                            
                            
                        } else {
                            Log.warning(DiscoverAgentLocalizedMessages.getString("IPlanetServerBaseConfigHelper.W.10"));
                        }
                        
                        
                        
                    } catch (Exception ex) {
                        Log.warning(DiscoverAgentLocalizedMessages.getString("IPlanetServerBaseConfigHelper.W.11"), ex);
                    }
                    
                }
                
                
                // Web-apps mappings are acted on only for version codes 2 and 3; other codes pass
                // over a non-empty map.
                if((mVSToWebAppsMapping != null) && (!mVSToWebAppsMapping.isEmpty())) {
                    
                    
                    
                    
                    if(productVersionCode_ == 2) {
                        
                        Log.debug("getIPlanetServer() - Virtual server to web apps mapping: " + mVSToWebAppsMapping);
                        
                        
                        
                        
                        
                        // Several virtual servers can name the same web-apps file, and each path
                        // is read once; with vs1 and vs2 both mapped to one path, vs1 reads and
                        // records it and vs2 is skipped.
                        List processedWebAppsFiles = new ArrayList();
                        String webAppsFileStr = null;
                        
                        
                        Iterator itWA = mVSToWebAppsMapping.keySet().iterator();
                        
                        
                        
                        while(itWA.hasNext()) {
                            
                            String idVS = (String)itWA.next();
                            
                            
                            webAppsFileStr = (String)mVSToWebAppsMapping.get(idVS);
                            
                            
                            // Blank paths are skipped.
                            if(webAppsFileStr == null || webAppsFileStr.trim().equals("")) {
                                Log.debug("getIPlanetServer() - skipping already processed web apps file " + webAppsFileStr);
                                continue;
                            }
                            
                            
                            
                            if(processedWebAppsFiles.contains(webAppsFileStr)) {
                                
                                Log.debug("getIPlanetServer() - skipping already processed web apps file " + webAppsFileStr);
                                continue;
                            }
                            
                            
                            
                            
                            
                            // Passing true as the last argument sends the text to
                            // parseWebAppsFile, unless the name first matches one of the other
                            // known file names.
                            cf = getConfigFile(webAppsFileStr, null, null, true);
                            
                            
                            if(cf != null)  {
                                
                                Log.debug("getIPlanetServer() - setting web apps configuration File " + cf);
                                configFileList.add(cf);
                                
                                // The path is recorded only after a successful read; a failed read
                                // throws out of the whole block to the fallback.
                                processedWebAppsFiles.add(webAppsFileStr);
                                
                            }
                            
                            
                            
                        }
                        
                        
                        
                        
                    } else if(productVersionCode_ == 3) {
                        
                        Log.debug("getIPlanetServer() - Virtual server to web apps mapping: " + mVSToWebAppsMapping);
                        
                        
                        
                        
                        
                        // For version code 3 no file is read here; each map in a virtual server's
                        // list goes to parseWebAppsSettings.
                        Iterator itWA = mVSToWebAppsMapping.keySet().iterator();
                        
                        
                        
                        while(itWA.hasNext()) {
                            
                            String idVS = (String)itWA.next();
                            
                            
                            List lstWebApps = (List)mVSToWebAppsMapping.get(idVS);
                            
                            
                            
                            
                            // A virtual server with no web-app settings is skipped without
                            // logging.
                            if(lstWebApps == null || lstWebApps.isEmpty()) {
                                
                                
                                continue;
                                
                            } else {                                
                                
                                Log.debug("getIPlanetServer() - found " + lstWebApps.size() + 
                                    " web app settings for VS id " + idVS);
                                
                                
                                Iterator itWAMap = lstWebApps.iterator();
                                
                                
                                while (itWAMap.hasNext()) {
                                    
                                    
                                    
                                    
                                    Map mWA = (Map)itWAMap.next();
                                    
                                    
                                    parseWebAppsSettings(mWA);
                                    
                                    
                                }
                                
                                
                            }
                            
                            
                        }
                        
                        
                    }
                    
                    
                    
                    
                } else {
                    Log.debug("getIPlanetServer() - no web apps to parse, skipping");
                }
                
                
                Log.debug("getIPlanetServer() setting " + configFileList.size() + " config files");
                
                // Each captured file becomes an AppConfig child of the server, in read order; for
                // example, version code 1, non-proxy and with no plug-in file gives five entries:
                // magnus.conf, the object file, and the JVM, rules and servlets files.
                AppConfig[] acs = new AppConfig[configFileList.size()];
                
                Iterator iter = configFileList.iterator();
                
                int i = 0;
                
                while(iter.hasNext()) {
                    
                    acs[i] = (AppConfig)ModelFactory.newInstance(AppConfig.class);
                    acs[i].setParent(is_);
                    acs[i].setContent((LogicalContent)iter.next());
                    i++;
                    
                }
                
                is_.setConfigContents(acs);
                
                
                // Modules are set only when some were found; otherwise the server's module list is
                // left untouched.
                if(serverModules_.size() > 0) {
                    
                    Log.debug("getIPlanetServer() setting " + serverModules_.size() + " IPlanetModules");
                
                    is_.setModules((SoftwareModule[])serverModules_.toArray(new SoftwareModule[0]));
                    
                }
                
                
                ComputerSystem csys = os_.getComputerSystem();
                is_.setHost(csys);
                
                
                
                
                // The container's bind addresses come from parseMagnusConfigFile. Having none, or
                // having a null primarySAP_, throws an AgentException that the catch below turns
                // into a fallback address.
                BindAddress[] baArray = iwc_.getBindAddresses();
                
                Log.debug("getIPlanetServer() : Got bind addresses from container : " + baArray);
                
                if(baArray  == null || baArray.length <= 0) {
                    
                    Log.error(DiscoverAgentLocalizedMessages.getString("IPlanetServerBaseConfigHelper.E.2"));
                    
                    throw new AgentException(DiscoverAgentLocalizedMessages.class, "IPlanetServerBaseConfigHelper.E.1");
                }
                
                if(primarySAP_ == null) {
                    
                    Log.error(DiscoverAgentLocalizedMessages.getString("IPlanetServerBaseConfigHelper.E.0"));
                    throw new AgentException(DiscoverAgentLocalizedMessages.class, "IPlanetServerBaseConfigHelper.E.1");
                }
                
                
            } catch (AgentException ex) {
                
                // Fallback when any AgentException ends the try: the host is still set, and a
                // single bind address is built from the session IP and the seed's port, serving as
                // both the listening and the primary address.
                Log.error(DiscoverAgentLocalizedMessages.getString("IPlanetServerBaseConfigHelper.E.3"));
                
                ComputerSystem csys = os_.getComputerSystem();
                is_.setHost(csys);
                
                primarySAP_ = (BindAddress)ModelFactory.newInstance(BindAddress.class);
                
                IpAddress i = IpFactory.newAddress(seed_.getSessionIp());
                primarySAP_.setIpAddress(i);
                primarySAP_.setPrimaryIpAddress(i);
                primarySAP_.setPortNumber(seed_.getPort());
                
                
            } finally {
                
                // Runs after success and fallback alike; if an exception of another type is in
                // flight, primarySAP_ may still be null here, and the outer catch then wraps that
                // exception.
                is_.setPrimarySAP(primarySAP_);
                
                Log.debug("getIPlanetServer() - set PrimarySAP to " + is_.getPrimarySAP());

                // Links the server to its process pool through os_ before the remaining model
                // fields are filled in.
                os_.assignProcessPool(is_, null);
                
                
                BindAddress[] barray = new BindAddress[1];                
                barray[0] = primarySAP_;
                
                
                // The container and the default virtual host get a one-element array holding
                // primarySAP_, which replaces the full listener arrays that parseMagnusConfigFile
                // set on them.
                iwc_.setBindAddresses(barray);

                
                defaultVirtualHost_.setBindAddresses(barray);                
                
                defaultVirtualHost_.setPrimarySAP(barray[0]);                
                
                defaultVirtualHost_.setServerName(serverName_);

                             
                
                is_.setKeyName("AppServer");
                
                
                Log.debug("getIPlanetServer() - setting name to " + hostName_);
                
                is_.setName(hostName_);
                
                Log.debug("getIPlanetServer() - set name to " + is_.getName());
                
                defaultVirtualHost_.setServerName(serverName_);
                
                
                defaultVirtualHost_.setDefaultWebServer(true);
                
                
                defaultVirtualHost_.setParent(iwc_);
                
                
                Log.debug("getIPlanetServer() setting " + virtualHosts_.size() + " IPlanetVirtualHosts");
                
                
                // Converted once at the end, so the array order matches virtualHosts_: the default
                // host first, then hosts in the order their document-root lines were read.
                iwc_.setVirtualHosts((IPlanetVirtualHost[])virtualHosts_.toArray(new IPlanetVirtualHost[0]));
                
                
            }
            
            // Integer division truncates, so 2500 ms of capture time is logged as 2 secs.
            Log.debug("getIPlanetServer() perf stats: - total file capture time =" + (fileCaptureTimeMillis/1000) + " secs");
            
            
            return is_;
            
            
        } catch (Exception ex) {
            Log.error(DiscoverAgentLocalizedMessages.getFormattedString("IPlanetServerBaseConfigHelper.E.4",
                    new Object[] {ex}));
            // Any exception that escapes the block above, including one thrown inside the fallback
            // or its finally block, reaches the caller wrapped in an AgentException.
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "IPlanetServerBaseConfigHelper.E.5",
                    ex);

        } finally {
            // Drops the session reference even on failure; resolveHost and getDirectoryListing
            // dereference session_ and fail if called after this point.
            session_ = null;
        }
                
        
    }
    
    
    
    protected void parseServerXmlFile(String res) throws AgentException {
        
        
        return;
        
    }
    
    
    
    protected void parseWebAppsFile(String res) throws AgentException {
        
        
        return;
        
        
    }
    
    
    
    
    protected void parseWebAppsSettings(Map mWebApps) throws AgentException {
        
        
        
        return;
        
    }
    
    
    
    
    /**
     * Fetches one file under serverRoot_ and hands its trimmed text to a parser chosen by name.
     * The candidates are tried in this order: server.xml, magnus.conf, the object file or any call
     * with a root object, the JVM, rules and servlets files, then web-apps files when webAppsFile
     * is true; the first match wins. It never returns null: a missing file, null content or any
     * parser exception is logged and rethrown as an AgentException naming the file.
     */
    protected ConfigFile getConfigFile(String configFileName, String rootObject, Map vars, boolean webAppsFile) throws AgentException {
        
        
        Log.debug("getConfigFile(" + configFileName + ", " + rootObject + ")");
        
        // Plain concatenation with '/': a serverRoot_ of /srv/inst and magnus.conf give
        // /srv/inst/magnus.conf.
        String configFilePath = serverRoot_ + "/" + configFileName;
        
        
        ConfigFile cf = null;
        
        try {
            
            String uri = URIUtils.newURI(seed_.getSessionIp(), configFilePath).toString();
            
            long startTimeMillis = System.currentTimeMillis();
            
            // The URI pairs the session IP with the path, so the file is read on the scanned host;
            // the fetch time is added to fileCaptureTimeMillis.
            cf = (ConfigFile)os_.getLogicalContent(uri, Os.ALL_CONTENT);
            
            fileCaptureTimeMillis += (System.currentTimeMillis() - startTimeMillis);
            
            
            // The AgentException thrown here is caught by the catch below and wrapped a second
            // time.
            if(cf == null) {
                
                Log.error(DiscoverAgentLocalizedMessages.getFormattedString("IPlanetServerBaseConfigHelper.E.6", new Object[] {configFileName}));
                throw new AgentException(DiscoverAgentLocalizedMessages.class, "IPlanetServerBaseConfigHelper.E.7", new Object[] {configFileName});
            }
            
            
            // Content is trimmed before parsing; null content throws here and is reported like a
            // missing file.
            String res = cf.getContent().trim();
            
            Log.debug("getConfigFile() - captured file content");
            
            
            if(configFileName.equals(SERVER_XML_FILE)) {
                
                Log.debug("getConfigFile() - parsing server.xml");
                
                parseServerXmlFile(res);
                
                
            } else if(configFileName.equals(MAGNUS_CONFIG_FILE)) {
                
                
                parseMagnusConfigFile(res);
                
            } else if((objConfigFileName_ != null && configFileName.equals(objConfigFileName_)) || rootObject != null) {
                
                
                // Any call with a non-null rootObject lands here, which is how mapped object files
                // with other names get parsed.
                parseObjConfigFile(res, rootObject, vars);
                
                
            } else if(jvmSettingsConfigFileName_ != null && configFileName.equals(jvmSettingsConfigFileName_)) {
                
                
                parseJVMSettingsConfigFile(res);
                
                
            } else if(rulesConfigFileName_ != null && configFileName.equals(rulesConfigFileName_)) {
                
                
                parseRulesConfigFile(res);
                
            } else if(servletsConfigFileName_ != null && configFileName.equals(servletsConfigFileName_)) {
                
                
                parseServletsConfigFile(res);
                
            } else if(webAppsFile) {
                
                
                parseWebAppsFile(res);
                
            } else {
                
                
                Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("IPlanetServerBaseConfigHelper.W.12", 
                    new Object[] {configFileName}));
                
            }
            
            
            
        } catch (Exception ex) {
            
            Log.error(DiscoverAgentLocalizedMessages.getFormattedString("IPlanetServerBaseConfigHelper.E.6", new Object[] {configFileName}), ex);
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "IPlanetServerBaseConfigHelper.E.7", new Object[] {configFileName}, ex);
            
            
        }
        
        return cf;
        
        
    }
    
    
    
    
    /**
     * Reads magnus.conf line by line after joining lines that end in a backslash. Each directive
     * is matched by its name plus a trailing space, so SSL3 on and SSL3Ciphers x are told apart,
     * and most values are the second whitespace-separated token. After the loop, the collected
     * listeners become the bind addresses of the container and the default host, and the first one
     * becomes primarySAP_.
     */
    protected void parseMagnusConfigFile(String res) throws AgentException {
        
        
        Log.debug("parseMagnusConfigFile()");
        
        res = normalizeFileContents(res);
        
        BufferedReader bin = null;
        
        try {
            
            bin = new BufferedReader(new StringReader(res));
            
            String confStr = null;
            
            
            while((confStr = bin.readLine()) != null) {
                
                
                confStr = confStr.trim();
                
                Log.debug("parseMagnusConfigFile() CONFIGLINE  >>>" + confStr + "<<<");
                
                
                // Lines are trimmed before this test, so indented comments are skipped as well.
                if(confStr.startsWith("#") || confStr.equals("")) continue;
                
                if(confStr.startsWith("ServerName ")) {
                    
                    
                    String sName = getStringValue(confStr);
                    
                    // ServerName is used only while serverName_ is still null, that is, when the
                    // host name lookup in getIPlanetServer failed; the first such line wins.
                    if(sName != null && serverName_ == null) {
                        
                        
                        Log.debug("parseMagnusConfigFile() - overriding server name to " + sName);
                        
                        serverName_ = sName;
                        
                        defaultVirtualHost_.setServerName(serverName_);
                        
                    }
                    
                    
                } else if(confStr.startsWith("ServerRoot ")) {
                    
                    
                    String sRoot = getStringValue(confStr);
                    
                    if(sRoot != null) {
                        
                        // Only the container's server root changes; serverRoot_ keeps the
                        // constructor value, so getConfigFile still resolves later files against
                        // it.
                        if(!sRoot.equals(serverRoot_)) {
                            
                            Log.debug("parseMagnusConfigFile() - setting server root to " + sRoot);
                            
                            iwc_.setServerRoot(sRoot);
                            
                        }
                    }
                    
                    
                } else if (confStr.startsWith("LoadObjects ")) {
                    
                    
                    String loadObjStr = getStringValue(confStr);
                    
                    if(loadObjStr != null) {
                        
                        Log.debug("parseMagnusConfigFile() - setting obj conf filename to " + loadObjStr);
                        
                        // getIPlanetServer reads objConfigFileName_ after this parse, so this
                        // value decides which object file is fetched.
                        objConfigFileName_ = loadObjStr;
                        
                        
                    }
                    
                    
                } else if(confStr.startsWith("Port ")) {
                    
                    
                    // The whole line is passed on, and each Port line appends one or more bind
                    // addresses to listeners_.
                    buildListenList(confStr, listeners_);
                    
                    
                } else if(confStr.startsWith("ServerID ")) {
                    
                    
                    String sid = getStringValue(confStr);
                    
                    if(sid != null) {
                        
                        is_.setServerId(sid);
                    }
                    
                    
                } else if(confStr.startsWith("User ")) {
                    
                    
                    String user = getStringValue(confStr);
                    
                    if(user != null) {
                        
                        
                        iwc_.setUser(user);
                        
                    }
                    
                    
                } else if(confStr.startsWith("MtaHost ")) {
                    
                    
                    String mtaHost = getStringValue(confStr);
                    
                    if(mtaHost != null) {
                        
                        is_.setMtaHost(mtaHost);
                    }
                    
                } else if(confStr.startsWith("RootObject ")) {
                    
                    
                    String defName = getStringValue(confStr);
                    
                    if(defName != null) {
                        
                        Log.debug("parseMagnusConfigFile() - setting server default object name to " + defName);
                        
                        defaultObjName_ = defName;
                        
                        
                    }
                    
                    
                } else if(confStr.startsWith("ErrorLog ")) {
                    
                    
                    String errLog = getStringValue(confStr);
                    
                    if(errLog != null) {
                        
                        
                        is_.setErrorLog(errLog);
                        
                        
                    }
                    
                    
                } else if(confStr.startsWith("Security ")) {
                    
                    
                    String sslFlagStr = getStringValue(confStr);
                    
                    if(sslFlagStr != null) {
                        
                        
                        // Only the exact lowercase value on enables the flag, here and for SSL2,
                        // SSL3 and SSLClientAuth; any other value leaves the current setting
                        // unchanged.
                        if(sslFlagStr.equals("on")) {
                           
                            sslSettings_.setSslEnabled(true);
                            
                        }
                        
                        
                    }                 
                    
                    
                } else if(confStr.startsWith("SSL2 ")) {
                    
                    
                    String sslFlagStr = getStringValue(confStr);
                    
                    if(sslFlagStr != null) {
                        
                        
                        if(sslFlagStr.equals("on")) {
                            
                            sslSettings_.setSsl2Enabled(true);
                            
                        }                        
                        
                    }
                    
                    
                } else if(confStr.startsWith("SSL3 ")) {
                    
                    
                    String sslFlagStr = getStringValue(confStr);
                    
                    if(sslFlagStr != null) {
                        
                        
                        if(sslFlagStr.equals("on")) {
                            
                            sslSettings_.setSsl3Enabled(true);
                            
                            
                        }                        
                        
                        
                    }
                    
                    
                } else if(confStr.startsWith("Ciphers ")) {
                    
                    
                    String cipherStr = getStringValue(confStr);
                    
                    if(cipherStr != null) {
                        
                        Log.debug("parseMagnusConfigFile() - setting SSL2 ciphers to " + cipherStr);
                        
                        sslSettings_.setCipherSuite(cipherStr);                        
                        
                        
                    }
                    
                    
                } else if(confStr.startsWith("SSL3Ciphers ")) {
                    
                    
                    String cipherStr = getStringValue(confStr);
                    
                    if(cipherStr != null) {
                        
                        
                        sslSettings_.setSsl3CipherSuite(cipherStr);
                        
                        
                    }                    
                    
                    
                } else if(confStr.startsWith("SSL3SessionTimeout ")) {
                    
                    
                    String sslTimeout = getStringValue(confStr);
                    
                    if(sslTimeout != null) {
                        
                        int timeout = 0;
                        
                        try {
                            
                            // An unparsable number skips the rest of this line with continue and
                            // leaves the setting unchanged; the numeric directives below follow
                            // the same pattern.
                            timeout = Integer.valueOf(sslTimeout).intValue();
                            
                        } catch (NumberFormatException ignore) {
                            continue;
                        }
                        
                        
                        sslSettings_.setSsl3SessionCacheTimeout(timeout);
                        
                        
                    }                       
                    
                    
                } else if(confStr.startsWith("SSLSessionTimeout ")) {
                    
                    
                    String sslTimeout = getStringValue(confStr);
                    
                    if(sslTimeout != null) {
                        
                        int timeout = 0;
                        
                        
                        try {
                            
                            timeout = Integer.valueOf(sslTimeout).intValue();
                            
                        } catch (NumberFormatException ignore) {
                            continue;
                        }
                        
                        
                        sslSettings_.setSessionCacheTimeout(timeout);
                        
                        
                    }                    
                    
                    
                } else if(confStr.startsWith("SSLClientAuth ")) {
                    
                    
                    String sslClientAuth = getStringValue(confStr);
                    
                    if(sslClientAuth != null && sslClientAuth.equals("on")) {
                        
                        
                        sslSettings_.setClientCertAuth(true);
                        
                        
                    }                    
                    
                    
                } else if(confStr.startsWith("SSLCacheEntries ")) {
                    
                    
                    String sslCacheEntries = getStringValue(confStr);
                    
                    if(sslCacheEntries != null) {
                        
                        int entries = 0;
                        
                        
                        
                        try {
                            
                            entries = Integer.valueOf(sslCacheEntries).intValue();
                            
                        } catch (NumberFormatException ignore) {
                            continue;
                        }                        
                        
                        sslSettings_.setSSLCacheEntries(entries);
                        
                        
                        
                    }
                    
                    
                } else if(confStr.startsWith("MaxKeepAliveConnections ")) {
                    
                    
                    String maxKAConnects = getStringValue(confStr);
                    
                    
                    if(maxKAConnects != null) {
                        
                        int entries = 0;
                        
                        
                        
                        try {
                            
                            entries = Integer.valueOf(maxKAConnects).intValue();
                            
                        } catch (NumberFormatException ignore) {
                            continue;
                        }                        
                        
                        
                        is_.setMaxKeepAliveConnections(entries);
                        
                        
                    }
                    
                    
                }
                
                
            }
            
            
            
            // With no Port line at all the array is empty and barray[0] throws; the catch below
            // turns that into an AgentException, which leads getIPlanetServer to its fallback
            // address.
            BindAddress[] barray = new BindAddress[0];
            
            barray = (BindAddress[])listeners_.toArray(barray);
            
            iwc_.setBindAddresses(barray);
            
            defaultVirtualHost_.setBindAddresses(barray);
            
            
            // The first listener in file order is the primary one; for a bare Port line, that is
            // the entry for the first interface in ilist_.
            primarySAP_ = barray[0];
            
            defaultVirtualHost_.setPrimarySAP(barray[0]);
            
            defaultVirtualHost_.setServerName(serverName_);
            
            
            Log.debug("parseMagnusConfigFile() - set default virtual host with bind addresses " + 
                barray +  " from listeners array " + listeners_);
            
            
        } catch (Exception ex) {
            
            // Every exception raised while reading is rethrown as an AgentException, which
            // getConfigFile then wraps again.
            Log.debug("parseMagnusConfigFile() - error parsing IPlanet magnus.conf file", ex);
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "IPlanetServerBaseConfigHelper.E.8", ex);
            
        } finally {
            
            try {
                
                if(bin != null) bin.close();
                
            } catch (IOException ignore) {
                
                
            }
        }
        
        
        
        
    }
    
    
    /**
     * Scans an object file in two passes. The first pass reads Init lines that load modules, the
     * plug-in config file location, and each <Object block via parseObjectDef, which reads from
     * the same reader. The second pass walks the saved Init pairs once webLogicPlugInFnName_ may
     * have been learned from an object block further down the file. After that, plug-in targets
     * are read and the default object's NameTrans lines are parsed.
     */
    protected void parseObjConfigFile(String res, String rootObject, Map vars) throws AgentException {
                
        Log.debug("parseObjConfigFile(" + rootObject + ", " + vars + ")");
        
        
        BufferedReader bin = null;
        
        res = normalizeFileContents(res);
        
        try {
            
            bin = new BufferedReader(new StringReader(res));
            
            String confStr = null;
            
            List lstPairs = new ArrayList();
            
            // Plug-ins of the first pass by their pairs, so the second pass can replace the one
            // that turns out to be the WebLogic plug-in.
            Map plugIns = new HashMap();
            
            
            
            while((confStr = bin.readLine()) != null) {
                
                confStr = confStr.trim();
                
                Log.debug("parseObjConfigFile() - obj.conf CONFIGLINE >>>" + confStr + "<<<");
                
                
                
                // Matched by substrings anywhere in the line, so an Init line that loads modules
                // is handled here even when it also mentions as_init.
                if(confStr.indexOf("Init") != -1 && 
                    confStr.indexOf("load-modules") != -1) {
                    
                    
                    Log.debug("parseObjConfigFile() reading NSAPI plug-in");
                    
                    Map pairs = extractNVPairsFromConfigLine(confStr);
                    
                    
                    String funcs = (String)pairs.get("funcs");
                    
                    
                    if(funcs != null) {
                    
                        // Only lines that have a funcs value are kept for the second pass, so that
                        // pass never meets a null funcs.
                        lstPairs.add(pairs);
                    
                    
                        // A funcs value containing as_init makes webSpherePlugIn_ from the shlib
                        // value; this plug-in is not entered in plugIns, so the second pass cannot
                        // swap it out.
                        if(funcs.indexOf("as_init") != -1) {
                        
                        
                    
                            String webSphereShLib = (String)pairs.get("shlib");
                            String webSphereShLibFlags = (String)pairs.get("shlib_flags");
                            String webSphereShLibFuncs = funcs;
                        
                            if(webSphereShLib != null) {
                            
                                webSpherePlugIn_ = (NSAPIPlugin)ModelFactory.newInstance(NSAPIPlugin.class);
                            
                                webSpherePlugIn_.setFileName(webSphereShLib);
                                webSpherePlugIn_.setName("WebSphere Plugin");
                                webSpherePlugIn_.setParent(is_);
                            
                            
                            
                                serverModules_.add(webSpherePlugIn_);
                            
                            
                                if(webSphereShLibFuncs != null)
                                    webSpherePlugIn_.setInitFunctions(webSphereShLibFuncs);
                            
                            
                            }                                                        
                            
                        } else { 
                        
                            // Any other loaded library becomes a generic plug-in named by its
                            // shlib path; a line without a shlib value adds nothing to the
                            // modules.
                            NSAPIPlugin plugIn = (NSAPIPlugin)ModelFactory.newInstance(NSAPIPlugin.class);
                            
                                                        
                        
                            plugIn.setInitFunctions(funcs);
                            
                        
                            String shLibStr = (String)pairs.get("shlib");
                        
                        
                        
                            if(shLibStr != null && !shLibStr.trim().equals("")) {
                            
                                plugIn.setFileName(shLibStr);
                                plugIn.setName(shLibStr);
                            
                            
                                String shLibFlagsStr = (String)pairs.get("shlib_flags");
                            
                                if(shLibFlagsStr != null) {
                                
                                    plugIn.setSharedLibFlags(shLibFlagsStr);
                                
                                }
                            
                            
                                Log.debug("parseObjConfigFile() read NSAPI plug-in shlib configs: " + 
                                    " funcs=" + funcs + ", shlib=" + shLibStr + ", shlib_flags=" + shLibFlagsStr);
                            
                                plugIn.setParent(is_);
                                
                                serverModules_.add(plugIn);
                                
                                // Keyed by the pairs map itself. HashMap compares maps by content,
                                // so two Init lines with identical pairs share one key, and the
                                // later plug-in replaces the earlier one in plugIns.
                                plugIns.put(pairs, plugIn);
                            
                            
                            } else {
                                Log.warning(DiscoverAgentLocalizedMessages.getString("IPlanetServerBaseConfigHelper.W.13"));
                            }
                        
                            
                        }                        
                        
                    }
                    
                } else if(confStr.indexOf("Init") != -1 && 
                    confStr.indexOf("as_init") != -1) {
                    
                    Log.debug("parseObjConfigFile() reading WebSphere plug-in config file location");
                    
                    
                    Map pairs = extractNVPairsFromConfigLine(confStr);
                    
                    
                    // An Init line containing as_init but not load-modules gives the plug-in
                    // config file path; a later such line overwrites it, with null if that line
                    // lacks bootstrap.properties.
                    webSpherePluginConfigFileName = (String)pairs.get("bootstrap.properties");
                    
                    
                } else if(confStr.startsWith("<Object")) {
                    
                    // parseObjectDef reads the rest of the block from bin, so this loop resumes at
                    // the line after the point where parseObjectDef stopped.
                    parseObjectDef(confStr, bin, rootObject);
                    
                }
                
            }
            
            
            // The second pass goes over the Init pairs saved above, in file order.
            Iterator pairsIt = lstPairs.iterator();
            
            
            while(pairsIt.hasNext()) {
                
                Map pairs = (Map)pairsIt.next();
                
                
                String funcs = (String)pairs.get("funcs");
                
                
                // A substring match of the learned function name within funcs; for example, fn
                // wl_proxy matches funcs wl_proxy,wl_init.
                if(webLogicPlugInFnName_ != null && funcs.indexOf(webLogicPlugInFnName_) != -1) {
                    
                    
                    String webLogicShLib = (String)pairs.get("shlib");
                    String webLogicShLibFlags = (String)pairs.get("shlib_flags");                    
                    String webLogicShLibFuncs = funcs;
                    
                    if(webLogicShLib != null) {
                        
                        webLogicPlugIn_ = (NSAPIPlugin)ModelFactory.newInstance(NSAPIPlugin.class);
                        
                        webLogicPlugIn_.setFileName(webLogicShLib);
                        webLogicPlugIn_.setName("WebLogic Plugin");
                        webLogicPlugIn_.setParent(is_);
                        
                        
                        
                        // The generic plug-in made from the same pairs in the first pass is
                        // removed so the library is not listed twice; if none was made, remove
                        // finds nothing to remove.
                        serverModules_.remove(plugIns.get(pairs));
                        serverModules_.add(webLogicPlugIn_);
                        
                        
                        if(webLogicShLibFuncs != null)
                            
                            webLogicPlugIn_.setInitFunctions(webLogicShLibFuncs);
                        
                        
                        if(webLogicShLibFlags != null) 
                            
                            webLogicPlugIn_.setSharedLibFlags(webLogicShLibFlags);
                        
                        
                        Log.debug("parseObjConfigFile() read WL plug-in shlib configs: " + 
                            " funcs=" + webLogicShLibFuncs + ", shlib=" + webLogicShLib + 
                            ", shlib_flags=" + webLogicShLibFlags);
                        
                        
                        // Every connection collected from object blocks is parented to
                        // webLogicPlugIn_ and then set on it as one array.
                        if(webLogicConnections != null && !webLogicConnections.isEmpty()) {
                            
                            
                            
                            Log.debug("parseObjConfigFile() found " + webLogicConnections.size() + " WebLogic connections");
                            
                            
                            int iWC = 0;
                            
                            
                            Iterator connIt = webLogicConnections.iterator();
                            
                            
                            while(connIt.hasNext()) {
                                
                                WebLogicConnection wlConn = (WebLogicConnection)connIt.next();
                                
                                iWC++;
                                
                                Log.debug("parseObjConfigFile() setting WebLogic Connection #" + iWC + 
                                    " named " + wlConn.getConnectionName());
                                
                                // An unset attribute only cuts the debug logging short; the
                                // connection is still parented below.
                                try {
                                    
                                    if(wlConn.hasTargets()) {
                                        
                                    
                                        BindAddress[] ba = wlConn.getTargets();
                                        
                                        for(int ib = 0; ib < ba.length; ib++) {
                                            
                                            Log.debug("parseObjConfigFile() - WLS target #" + (ib + 1) + 
                                                "=" + ba[ib].getIpAddress() + ":" + ba[ib].getPortNumber());
                                            
                                        }
                                        
                                        
                                    } else {
                                        Log.debug("parseObjConfigFile() - no WLS targets");
                                    }
                                    
                                } catch(AttributeNotSetException ignore) {
                                    
                                    
                                }
                                
                                
                                wlConn.setParent(webLogicPlugIn_);
                                
                                
                            }
                            
                            
                            webLogicPlugIn_.setConnections((WebLogicConnection[])webLogicConnections.toArray(new WebLogicConnection[0]));
                            
                            
                            
                            
                        } else {
                            
                            
                            Log.debug("parseObjConfigFile() found no WebLogic connections");
                            
                            
                        }
                        
                    
                        // Only the first Init line whose funcs contains the function name becomes
                        // webLogicPlugIn_.
                        break;
                        
                    }
                    
                }
                
            }
            
            
            // Plug-in targets are read only when both the module (from a load-modules line with
            // as_init) and its config file path (from bootstrap.properties) were found;
            // primarySAP_ is already set because magnus.conf was parsed first.
            if(webSpherePlugIn_ != null && webSpherePluginConfigFileName != null && 
                !webSpherePluginConfigFileName.trim().equals("")) {
                
                Log.debug("parseObjConfigFile() found WebSphere plug-in, reading config file " + 
                    webSpherePluginConfigFileName);
                
                BindAddress[] targets = WebSpherePluginConfigHelper.parseConfigFile(os_, webSpherePluginConfigFileName, primarySAP_); 
                
                
                if(targets != null && targets.length > 0) {
                    
                    Log.debug("parseObjConfigFile() found " + targets.length + " WebSphere plug-in connections");
                    
                    
                    // All targets go into a single WebConnection whose path is the plug-in config
                    // file.
                    WebConnection wc = (WebConnection)ModelFactory.newInstance(WebConnection.class);
                    
                    wc.setParent(webSpherePlugIn_);
                    wc.setPath(webSpherePluginConfigFileName);
                    wc.setTargets(targets);
                    
                    webSpherePlugIn_.setConnections(new WebConnection[] {wc});
                    
                    
                    try {
                        
                        for(int ib = 0; ib < targets.length; ib++) {
                            
                            Log.debug("parseObjConfigFile() - WAS target #" + (ib + 1) + 
                                "=" + targets[ib].getIpAddress() + ":" + targets[ib].getPortNumber());
                            
                        }
                        
                        
                    } catch(AttributeNotSetException ignore) {
                        
                        
                    }
                    
                    
                    
                    
                } else {
                    Log.warning(DiscoverAgentLocalizedMessages.getString("IPlanetServerBaseConfigHelper.W.14"));
                }
                
            }
            
            
            // The default object is parsed last so that pfx2dir names can refer to CGI, servlet
            // and JSP objects defined anywhere in the file; vars carries the $docroot value of a
            // mapped object file.
            if(defaultObjBin_ != null) {
                
                parseDefaultObjectDef(vars);
                
            } else {
                
                
                Log.debug("parseObjConfigFile() - did not find a default object def");
                
            }
            
            
        } catch (Exception ex) {
            
            Log.error(DiscoverAgentLocalizedMessages.getFormattedString("IPlanetServerBaseConfigHelper.E.9",
                new Object[] {objConfigFileName_}), ex);
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "IPlanetServerBaseConfigHelper.E.10", ex);
            
            
        } finally {
            
            try {
                
                if(bin != null) bin.close();
                
                
            } catch (IOException ignore) {
                
                
            }
            
        }
        
        
    }
    
    
    
    /**
     * Reads one <Object block from bin, starting after its head line. The default object is copied
     * whole, up to </Object>, for later use. Any other object is named from its head line and read
     * only until a line classifies it as CGI, servlet or JSP, or until </Object>, noting
     * WebLogicCluster or WebLogicHost lines on the way. Lines left unread stay in bin for the
     * caller's loop.
     */
    protected void parseObjectDef(String headStr, BufferedReader bin, String rootObject) throws Exception {
        
        Log.debug("parseObjectDef(" + headStr + ", " + rootObject + ")");
                
        boolean defaultObj = false;
        
        
        boolean webLogicClusterPlugIn = false;
        
        boolean webLogicHostPlugIn = false;
        
        
        StringBuffer objDefStr = new StringBuffer();
        
        
        String confStr = null;
        
        String objName = null;
        
        // A substring test on the whole head line: with rootObject set to default, the head
        // <Object name=default> marks the default object.
        if(headStr.indexOf(rootObject) != -1) {
            
            Log.debug("parseObjectDef() reading default object (named " + rootObject + ")");            
            defaultObj = true;
            
        } else {
            
            // The head's second token holds the name; extractStringValue drops the key and the
            // quotes, so name="cgi"> yields cgi.
            StringTokenizer tok = new StringTokenizer(headStr);
            
            
            tok.nextToken();
            
            
            objName = extractStringValue(tok.nextToken());
            
            Log.debug("parseObjectDef() reading " + objName + " object");
            
            
        }
        
        
        // Every line read, the head included, is kept trimmed in objDefStr; the object-def parsers
        // and parseDefaultObjectDef read this text again.
        objDefStr.append(headStr);
        objDefStr.append("\n");
        
        while((confStr = bin.readLine()) != null) {
                
            confStr = confStr.trim();
            
            
            objDefStr.append(confStr);
            objDefStr.append("\n");
            
            
            
            Log.debug("parseObjectDef() - CONFIGLINE >>>" + confStr + "<<<");
            
            
            if(defaultObj) {
                
                
                
                if(confStr.indexOf("</Object>") != -1) {
                    
                    Log.debug("parseObjectDef() - captured default object def");
                    
                    break;
                    
                } 
                
                
                
                
            } else {
                
                
                // Spaces and double quotes are removed only for matching, so
                // type="magnus-internal/cgi" matches the tests below while objDefStr keeps the
                // trimmed original.
                confStr = trimAllWhiteSpaceAndQuotes(confStr);
                
                
                if(confStr.equals("") || confStr.startsWith("#")) continue;
                
                
                // The first classifying line records the object name and stops reading. The
                // remaining lines of the block, </Object> included, are then seen by
                // parseObjConfigFile's loop, which ignores lines that are neither Init nor <Object
                // lines.
                if((confStr.indexOf("send-cgi") != -1) || 
                    confStr.indexOf("type=magnus-internal/cgi") != -1) {
                                        
                    cgiObjectNames_.add(objName);
                    
                    
                    Log.debug("parseObjectDef() read CGI object " + objName);                    
                    
                    break;                    
                    
                    
                } else if (confStr.indexOf("type=magnus-internal/servlet") != -1) {
                    
                    
                    servletObjectNames_.add(objName);
                    
                    
                    
                    Log.debug("parseObjectDef() read servlet object " + objName);
                    
                    
                    break;
                    
                    
                } else if (confStr.indexOf("type=magnus-internal/jsp092") != -1) {
                    
                    
                    jsp092ObjectNames_.add(objName);
                    
                    
                    Log.debug("parseObjectDef() read JSP 0.92 object " + objName);
                    
                    break;
                    
                } else if(confStr.indexOf("WebLogicCluster") != -1) {
                    
                    // WebLogicCluster and WebLogicHost lines do not stop reading, so the stored
                    // text covers the block up to </Object> for the parser that follows.
                    webLogicClusterPlugIn = true;
                    
                    Log.debug("parseObjectDef() detected WebLogic cluster NSAPI plug-in");
                    
                    
                } else if(confStr.indexOf("WebLogicHost") != -1) {
                    
                    webLogicHostPlugIn = true;
                    
                    
                    Log.debug("parseObjectDef() detected WebLogic host NSAPI plug-in");
                    
                } else if (confStr.indexOf("</Object>") != -1) {
                    
                    break;
                    
                } 
                
                
                
            }
            
            
        }
        
        // A block with both WebLogicCluster and WebLogicHost lines is parsed as a cluster only.
        if(defaultObj) {            
            
            // Replaces any earlier default object text; parseDefaultObjectDef consumes it after
            // the whole file has been read.
            defaultObjBin_ = new BufferedReader(new StringReader(objDefStr.toString()));
            
        } else if(webLogicClusterPlugIn) {
            
            
            parseWebLogicClusterObjectDef(objName, objDefStr.toString());
            
            
        } else if(webLogicHostPlugIn) {
            
            
            parseWebLogicHostObjectDef(objName, objDefStr.toString());
            
        }
        
        
    }
    
    
    
    /**
     * Reads the stored default object text and hands each NameTrans line to parseNameTrans; a
     * failing line is logged and the next line is read. The reader is left at its end, so a later
     * call reads nothing unless parseObjectDef has stored new text in the meantime.
     */
    protected void parseDefaultObjectDef(Map vars) {
        
        Log.debug("parseDefaultObjectDef(" + vars + ")");
        
        
        String confStr = null;
        
        
        try {
            
            
            
            // Only lines containing NameTrans are acted on; the rest of the default object is
            // ignored here.
            while((confStr = defaultObjBin_.readLine()) != null) {
                
                
                confStr = confStr.trim();
                
                if(confStr.indexOf("NameTrans") != -1) {
                    
                    
                    try {
                        parseNameTrans(confStr, vars);
                    } catch (Exception ignore) {
                        Log.warning(DiscoverAgentLocalizedMessages.getString("IPlanetServerBaseConfigHelper.W.15"), ignore);
                    }
                    
                    
                }
                
                
            }
            
            
            
        } catch (Exception ex) {
            Log.warning(DiscoverAgentLocalizedMessages.getString("IPlanetServerBaseConfigHelper.W.16"), ex);
        }
        
        
    }
    
    
    protected BindAddress resolveBindAddress(String host, int port) {
        
        
        BindAddress ba = (BindAddress)ModelFactory.newInstance(BindAddress.class);
        
        
        IpAddress ip = resolveHost(host);
        
        if(ip == null) {
            
            Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("IPlanetServerBaseConfigHelper.W.17", new Object[] {host}));
            
            return null;
            
        }
        
        
        ba.setPrimaryIpAddress(ip);
        
        
        if(host.trim().equals("*") || host.trim().equals("")) {
            
            Log.debug("resolveBindAddress() - setting wildcard host");
            
            IpAddress wildCardIpAddress = (IpAddress)ModelFactory.newInstance(IpAddress.class);
            
            wildCardIpAddress.setDotNotation("0.0.0.0");
            
            ba.setIpAddress(wildCardIpAddress);
            
            
        } else {
            
            ba.setIpAddress(ip);
            
            
        }
        
        
        
        ba.setPortNumber(port);
        
        
        return ba;
        
        
    }
    
    
    /**
     * Resolves in three steps. Names that mean the scanned host (the session host name, * or an
     * empty string) return the address stored for hostName_. Other names are answered from
     * dnsLookups_, and unknown names are looked up through os_ and cached on success. Returns null
     * when a lookup fails.
     */
    protected IpAddress resolveHost(String host) {
        
        
        Log.debug("resolveHost(" + host + ")");
        
        
        if(dnsLookups_ == null) {
            
            dnsLookups_ = new Hashtable();
            
        }
        
        
        
        
        // session_ is dereferenced here, so this works only while getIPlanetServer is running.
        if(host != null && (host.trim().equals(session_.getHost()) ||
            host.trim().equals("*") || host.trim().equals(""))) {
            
            Log.debug("resolveHost() - resolved host to current host " + hostName_);
            
            return (IpAddress)resolvedIpAddressesMap_.get(hostName_);
            
        }
        
        
        
        if(host != null) {
            
            
            IpAddress hostIp = (IpAddress)dnsLookups_.get(host);
            
            
            // Only successful lookups enter the cache, so a host that failed once is looked up
            // again the next time.
            if(hostIp == null) {
            
                try {
                
            
                    
                    
                    DNSLookup dl = os_.getLocalDNSLookup(host);
                    
                    hostIp = dl.getIp();
                    
                
                    Log.debug("resolveHost() - resolved host to " + hostIp);
                    
 
                    dnsLookups_.put(host, hostIp);
                   
                    
                    return hostIp;
                 
                    
                } catch (Exception ex) {
                    Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("IPlanetServerBaseConfigHelper.W.18", new Object[] {host, session_.getHost()}), ex);
                }                
                
                return null;
                
 
                
            } else {
                
                
                Log.debug("resolveHost() - resolved host from cache");
                
                
                return hostIp;
                
                
                
            }
            
            
            
        } else {
            
            Log.debug("resolveHost() - no host name provided, using current host");
            
            // A null host is answered from dnsLookups_ under the session host name, without any
            // lookup.
            return (IpAddress)dnsLookups_.get(session_.getHost());
            
            
        }
        
        
        
    }
    
    
    /**
     * Builds one connection for a WebLogicCluster object. ppath lines give its path; the
     * WebLogicCluster line gives the function name (if none is known yet), the PathTrim value, and
     * a comma-separated host:port list that is resolved into targets. Failures are logged and not
     * rethrown, so one bad object does not stop the parse of the object file.
     */
    protected void parseWebLogicClusterObjectDef(String objName, String res) throws AgentException {
        
        
        Log.debug("parseWebLogicClusterObjectDef()");
        
        
        
        BufferedReader bin = null;
        
        
        
        ArrayList wlTargets = new ArrayList();
        
        WebLogicConnection wlConn = null;        
        
        
        try {
            
            
            bin = new BufferedReader(new StringReader(res));
            
            
            String confStr = null;            
            
            String ppath = null;
            
            
            String pathTrimStr = null;
            
            while((confStr = bin.readLine()) != null) {
                
                
                confStr = confStr.trim();
                
                
                if(confStr.equals("") || confStr.startsWith("#")) continue;
                
                
                // A line containing ppath is handled only here, even if it also carries
                // WebLogicCluster; a later ppath line replaces the earlier path.
                if(confStr.indexOf("ppath") != -1) {
                    
                    Map m = extractNVPairsFromConfigLine(confStr);
                    
                    
                    String ppathStr = (String)m.get("ppath");
                    
                    
                    if(ppathStr != null) {
                        
                        
                    
                        ppathStr = trimAllWhiteSpaceQuotesAndBraces(ppathStr);
                    
                        ppath = ppathStr;
                        
                    }
                    
                    
                    
                } else if(confStr.indexOf("WebLogicCluster") != -1) {
                    
                    
                    // For example, fn=wl_proxy WebLogicCluster="a:7001,b:7002" PathTrim=/app gives
                    // fn wl_proxy, the list a:7001,b:7002 and PathTrim /app.
                    Map m = extractNVPairsFromConfigLine(confStr);
                    
                    
                    
                    // The first object seen sets the function name for the whole object file;
                    // later objects do not change it.
                    if(webLogicPlugInFnName_ == null) {                    
                    
                    
                        webLogicPlugInFnName_ = (String)m.get("fn");
                    
                    
                        Log.debug("parseWebLogicClusterObjectDef() - set WLS plug-in fn name to " + webLogicPlugInFnName_);                    
                    
                        
                    
                    }
                    
                    pathTrimStr = (String)m.get("PathTrim");
                    
                    pathTrimStr = trimAllWhiteSpaceQuotesAndBraces(pathTrimStr);
                    
                    
                    String wlClusterStr = (String)m.get("WebLogicCluster");
                    
                    
                    if(wlClusterStr == null) {
                        
                        Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("IPlanetServerBaseConfigHelper.W.19", new Object[] {wlClusterStr}));
                        
                        return;
                        
                    }
                    
                    
                    wlClusterStr = trimAllWhiteSpaceQuotesAndBraces(wlClusterStr);
                    
                    
                    // Split into host:port entries; empty pieces are dropped, so a:7001,,b:7002
                    // gives two entries.
                    String[] wlHostStrs = extractTokens(wlClusterStr, ",");
                    
                    
                    
                    if(wlHostStrs == null) {
                        
                        Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("IPlanetServerBaseConfigHelper.W.19", new Object[] {wlClusterStr}));
                        
                        return;
                        
                    }
                    
                    
                    for(int i = 0; i < wlHostStrs.length; i++) {
                        
                        
                        String wlHostStr = wlHostStrs[i];
                        
                        // An entry without a colon, or one that splits into other than two parts
                        // such as a:7001:x, is skipped with a warning.
                        if(wlHostStr.indexOf(":") == -1) {
                            
                            Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("IPlanetServerBaseConfigHelper.W.20", new Object[] {wlHostStr}));
                            
                            
                            
                        } else {
                            
                            String[] wlHostPortStr = extractTokens(wlHostStrs[i], ":");
                            
                            if(wlHostPortStr.length != 2) {
                                
                                Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("IPlanetServerBaseConfigHelper.W.20", new Object[] {wlHostStr}));
                                
                                
                                
                            } else {
                                
                                
                                int wlPort = 0;
                                
                                try {
                                    
                                    // A non-numeric port skips just that entry.
                                    wlPort = new Integer(wlHostPortStr[1]).intValue();
                                    
                                } catch(NumberFormatException nfe) {
                                    
                                    Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("IPlanetServerBaseConfigHelper.W.21", new Object[] {wlHostPortStr[1]}), nfe);
                                    
                                    continue;
                                    
                                }
                                
                                
                                
                                Log.debug("parseWebLogicClusterObjectDef() - host=" + wlHostPortStr[0] + ", port=" + wlPort);
                                
                                
                                
                                // An unresolvable host gives null and is left out of the targets.
                                BindAddress ba = resolveBindAddress(wlHostPortStr[0], wlPort);
                                
                                
                                
                                if(ba != null)
                                    
                                    
                                    wlTargets.add(ba);
                                
                                
                                
                                
                                
                            }
                            
                        }
                        
                    }
                    
                    
                }
                
                
            }
            
            
            // Without a ppath no connection is recorded, even when targets were resolved.
            if(ppath == null || ppath.trim().equals("") ) {
                
             
                Log.warning(DiscoverAgentLocalizedMessages.getString("IPlanetServerBaseConfigHelper.W.22"));
                
                return;                
                
                
            }     
            
            
                
            Log.debug("parseWebLogicClusterObjectDef() - creating WebLogic connection with ppath =" + ppath);
                
                
            wlConn = (WebLogicConnection)ModelFactory.newInstance(WebLogicConnection.class);
                        
            
            wlConn.setPath(ppath);
            
            wlConn.setConnectionName(objName);
            
            
            Log.debug("parseWebLogicClusterObjectDef() adding WebLogic connection " + wlConn);
            
            
            // The connection enters webLogicConnections before its targets are set; it is the same
            // object, so the later setters still reach the listed connection.
            webLogicConnections.add(wlConn);
            
            
            
            
            
            if(wlTargets.size() > 0) { 
                
                Log.debug("parseWebLogicClusterObjectDef() - found " + wlTargets.size() + " targets");
                
                
                
                wlConn.setTargets((BindAddress[])wlTargets.toArray(new BindAddress[0]));
                
            } else {
                
                Log.warning(DiscoverAgentLocalizedMessages.getString("IPlanetServerBaseConfigHelper.W.23"));
                
            }
            
            
            if(pathTrimStr != null) {
                
                Log.debug("parseWebLogicClusterObjectDef() - setting path trim=" + pathTrimStr);                
                
                
                wlConn.setPathTrim(pathTrimStr);
                
            }
            
            
        } catch (Exception ex) {
            
            
            // Errors are logged and swallowed despite the declared AgentException, so
            // parseObjectDef carries on with the file.
            Log.warning(DiscoverAgentLocalizedMessages.getString("IPlanetServerBaseConfigHelper.W.24"), ex);
            
            
        } finally {
            
            
            try {
                
                
                
                if(bin != null) bin.close();
                
                
            } catch (IOException ignore) {
                
                
            }
            
            
            
            
        }        
        
        
    }
    
    
    /**
     * Builds connections for a WebLogicHost object. Each ppath line starts a new connection with
     * that path. Each WebLogicHost line sets a single host-and-port target and the PathTrim value
     * on the latest connection, first creating one without a path if no ppath line came before. A
     * missing ppath value, host or port ends the object with a warning.
     */
    protected void parseWebLogicHostObjectDef(String objName, String res) throws AgentException {
        
        Log.debug("parseWebLogicHostObjectDef()");
                
        BufferedReader bin = null;
        
        
        try {
            
            
            bin = new BufferedReader(new StringReader(res));
            
            
            String confStr = null;
            
            
            String ppath = null;
            
            
            WebLogicConnection wlConn = null;
            
            while((confStr = bin.readLine()) != null) {
                
                
                confStr = confStr.trim();
                
                
                if(confStr.equals("") || confStr.startsWith("#")) continue;
                
                
                if(confStr.indexOf("ppath") != -1) {
                    
                    Map m = extractNVPairsFromConfigLine(confStr);
                    
                    
                    String ppathStr = (String)m.get("ppath");
                    
                    
                    if(ppathStr != null) {
                        
                        
                    
                        ppathStr = trimAllWhiteSpaceQuotesAndBraces(ppathStr);
                    
                        // Each ppath line creates and records a new connection; later WebLogicHost
                        // lines apply to this latest one.
                        wlConn = (WebLogicConnection)ModelFactory.newInstance(WebLogicConnection.class);
                        
                        Log.debug("parseWebLogicHostObjectDef() - creating WebLogic connection with path=" + ppathStr);
                        
                        wlConn.setPath(ppathStr);
                        
                        wlConn.setConnectionName(objName);
                        
                        webLogicConnections.add(wlConn);
                        
                        
                        
                    } else {
                        
                        
                        Log.warning(DiscoverAgentLocalizedMessages.getString("IPlanetServerBaseConfigHelper.W.25"));
                        
                        return;
                        
                    }
                    
                    
                } else if(confStr.indexOf("WebLogicHost") != -1) {
                    
                    
                    // For example, fn=wl_proxy WebLogicHost=backend WebLogicPort=7001 gives host
                    // backend and port 7001; keys are matched case-sensitively.
                    Map m = extractNVPairsFromConfigLine(confStr);
                    
                    
                    if(webLogicPlugInFnName_ == null) {                    
                    
                    
                        webLogicPlugInFnName_ = (String)m.get("fn");
                    
                    
                        Log.debug("parseWebLogicHostObjectDef() - set WLS plug-in fn name to " + webLogicPlugInFnName_);                    
                    
                        
                    
                    }
                    
                    
                    String wlHostStr = (String)m.get("WebLogicHost");
                    
                    String wlPortStr = (String)m.get("WebLogicPort");
                    
                    
                    // Both host and port are needed; a missing one ends the whole object and
                    // leaves any connection already recorded without targets.
                    if(wlHostStr == null || wlPortStr == null) {
                        
                        Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("IPlanetServerBaseConfigHelper.W.26", new Object[] {wlPortStr}));
                        
                        
                        return;
                        
                    }
                    
                    
                    wlHostStr = trimAllWhiteSpaceQuotesAndBraces(wlHostStr);
                    
                    wlPortStr = trimAllWhiteSpaceQuotesAndBraces(wlPortStr);
                    
                    
                    
                    Log.debug("parseWebLogicHostObjectDef() - host=" + wlHostStr + ", port=" + wlPortStr);                    
                    
                    int wlPort = 0;
                    
                    
                    try {
                         
                        wlPort = new Integer(wlPortStr).intValue();
                        
                    } catch(NumberFormatException nfe) {
                        
                        Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("IPlanetServerBaseConfigHelper.W.26", new Object[] {wlPortStr, nfe}));                        
                        return;
                    }
                    
                    
                    BindAddress ba = resolveBindAddress(wlHostStr, wlPort);
                    
                    
                    // A WebLogicHost line with no ppath line before it still yields a connection,
                    // named after the object but without a path.
                    if(wlConn == null) {
                        
                        wlConn = (WebLogicConnection)ModelFactory.newInstance(WebLogicConnection.class);
                        
                        wlConn.setConnectionName(objName);
                        
                        webLogicConnections.add(wlConn);
                    }
                    
                    
                    if(ba != null) {
                        
                        
                        BindAddress[] bas = new BindAddress[1];
                        
                        bas[0] = ba;
                        
                        
                        // An unresolvable host leaves the connection without targets but keeps it
                        // in the list.
                        wlConn.setTargets(bas);
                        
                    }
                    
                    
                    
                    
                    
                    String pathTrimStr = (String)m.get("PathTrim");
                    
                    
                    if(pathTrimStr != null) {
                        
                        
                        pathTrimStr = trimAllWhiteSpaceQuotesAndBraces(pathTrimStr);
                        
                        Log.debug("parseWebLogicHostObjectDef() - setting path trim=" + pathTrimStr);
                        
                        wlConn.setPathTrim(pathTrimStr);
                        
                    }
                    
                    
                }
                
                
                
            }
            
            
        } catch (Exception ex) {
            
            
            Log.warning(DiscoverAgentLocalizedMessages.getString("IPlanetServerBaseConfigHelper.W.27"), ex);
            
            
        } finally {
            
            
            try {
                
                
                
                if(bin != null) bin.close();
                
                
            } catch (IOException ignore) {
                
                
            }
            
            
            
            
        }        
        
        
    }
    
    
    
    
    /**
     * Handles two NameTrans functions; other functions are ignored. For pfx2dir, the name is
     * checked against the CGI, servlet and JSP object names in that order, and the mapped
     * directory is listed remotely to create one module per file. For document-root, a line with
     * an address and a port creates a virtual host when the version code is 1, and a line without
     * them sets the default host's document root if it has none yet.
     */
    protected void parseNameTrans(String nameTransStr, Map vars) throws SessionClientException, InterruptedException {
        
        
        Log.debug("parseNameTrans(" + nameTransStr + ", " + vars + ")");
        
        
        // For example, NameTrans fn=pfx2dir from=/cgi-bin dir=/srv/cgi name=cgi gives the keys fn,
        // from, dir and name; the leading NameTrans token has no = and is dropped.
        Map m = extractNVPairsFromConfigLine(nameTransStr);
        
        String fnStr = (String)m.get("fn");
        
        
        
        if(fnStr == null) {
            
            Log.warning(DiscoverAgentLocalizedMessages.getString("IPlanetServerBaseConfigHelper.W.28"));
            return;
            
        }
        
        
        
        if(fnStr.equals("pfx2dir")) {
            
            
            String fromStr = (String)m.get("from");
            
            String dirStr = (String)m.get("dir");
            
            String objNameStr = (String)m.get("name");
            
            
            
            // All three of from, dir and name must be present, otherwise the line is ignored with
            // a warning.
            if(objNameStr == null || dirStr == null || fromStr == null) {
                
                Log.warning(DiscoverAgentLocalizedMessages.getString("IPlanetServerBaseConfigHelper.W.28"));
                return;
                
            }
            
            
            
            if(cgiObjectNames_.contains(objNameStr)) {
                
                
                Log.debug("parseNameTrans() found a CGI dir mapping to " + dirStr);
                
                
                List filesInDir = null;                
                
                
                
                try {
                    
                    
                    // A null pattern lists every entry in the directory; a listing failure ends
                    // the handling of this line.
                    filesInDir = getDirectoryListing(dirStr, null, vars);
                    
                } catch (Exception ignore) {
                    
                    
                    Log.warning(DiscoverAgentLocalizedMessages.getString("IPlanetServerBaseConfigHelper.W.29"));
                    return;
                    
                    
                }
                
                
                
                
                if(filesInDir != null && filesInDir.size() > 0) {
                    
                    
                    Iterator it = filesInDir.iterator();
                    
                    while(it.hasNext()) {
                    
                        String cgiFileName = (String)it.next();
                    
                    
                        Log.debug("parseNameTrans() processing CGI script " + cgiFileName);
                    
                        CGIScript cgiScr = (CGIScript)ModelFactory.newInstance(CGIScript.class);
                    
                        cgiScr.setFileName(cgiFileName);
                    
                        // The module name is the path minus its last extension, so
                        // /srv/cgi/test.pl becomes /srv/cgi/test.
                        cgiScr.setName(stripFileExt(cgiFileName));
                    
                       
                        cgiScr.setParent(is_);
                                                
                        
                        serverModules_.add(cgiScr);
                    
                    
                    }
                    
                    
                }                
                
                
            } else if(servletObjectNames_.contains(objNameStr)) {
                
                
                Log.debug("parseNameTrans() found a servlet dir mapping to " + dirStr);
                
                
                List filesInDir = null;                
                
                
                
                try {
                    
                    
                    // Only .class files count as servlets here, and only .jsp files count as JSP
                    // pages in the branch below.
                    filesInDir = getDirectoryListing(dirStr, "*.class", vars);
                    
                } catch (Exception ignore) {
                    
                    
                    Log.warning(DiscoverAgentLocalizedMessages.getString("IPlanetServerBaseConfigHelper.W.30"));
                    return;
                    
                    
                }
                
                
                
                
                if(filesInDir != null && filesInDir.size() > 0) {
                    
                    
                    Iterator it = filesInDir.iterator();
                    
                    while(it.hasNext()) {
                        
                        String servletFileName = (String)it.next();
                        
                        
                        Log.debug("parseNameTrans() processing servlet " + servletFileName);
                        
                        
                        createIPlanetServlet(servletFileName);
                        
                        
                        
                        
                    }
                    
                    
                }
                
                
            } else if(jsp092ObjectNames_.contains(objNameStr)) {
                
                
                Log.debug("parseNameTrans() found a JSP 0.92 dir mapping to " + dirStr);
                
                
                List filesInDir = null;                
                
                
                
                try {
                    
                    
                    filesInDir = getDirectoryListing(dirStr, "*.jsp", vars);
                    
                } catch (Exception ignore) {
                    
                    
                    Log.warning(DiscoverAgentLocalizedMessages.getString("IPlanetServerBaseConfigHelper.W.30"));
                    return;
                    
                    
                }
                
                
                
                
                if(filesInDir != null && filesInDir.size() > 0) {
                    
                    
                    Iterator it = filesInDir.iterator();
                    
                    while(it.hasNext()) {
                    
                        String jspFileName = (String)it.next();
                    
                    
                        Log.debug("parseNameTrans() processing JSP0.92 " + jspFileName);
                    
                    
                        IPlanetJSP iplanetJSP = (IPlanetJSP)ModelFactory.newInstance(IPlanetJSP.class);
                    
                    
                        iplanetJSP.setFileName(jspFileName);
                    
                        iplanetJSP.setName(stripFileExt(jspFileName));
                    
                    
                        iplanetJSP.setParent(is_);
                                                
                        
                        serverModules_.add(iplanetJSP);
                    
                    
                    }
                    
                    
                }
                
                
            }
            
            
        } else if (fnStr.equals("document-root")) {
            
            
            String addressStr = (String)m.get("address");
            
            String portStr = (String)m.get("port");
            
            String docRootStr = (String)m.get("root");
            
            
            
            if(docRootStr == null) {
                
                Log.warning(DiscoverAgentLocalizedMessages.getString("IPlanetServerBaseConfigHelper.W.31"));
                return;
                
            }
            
            
            
            // Address and port together mark a virtual host; with either one missing, the root
            // applies to the default host.
            if(portStr != null && addressStr != null) {
                
                
                
                // Lines with an address and a port are ignored for version codes other than 1.
                if(productVersionCode_ == 1) {
                    
                    
                    
                    Log.debug("parseNameTrans() found a virtual docroot setting ");
                    
                    
                    
                    int port = 0;
                    
                    
                    try {
                        
                        // A non-numeric port ends the handling of this line.
                        port = new Integer(portStr).intValue();
                        
                    } catch(NumberFormatException nfe) {
                        
                        
                        Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("IPlanetServerBaseConfigHelper.W.32", 
                            new Object[] {portStr}), nfe);
                        return;
                        
                    }
                    
                    
                    
                    Log.debug("parseNameTrans() found virtual host " + addressStr + ":" + port);
                    
                    
                    IpAddress a = null;
                    
                    
                    
                    
                    
                    
                    
                    
                    
                    // A literal IP is used as it is; a name is resolved, and an unresolvable one
                    // drops the virtual host.
                    if(IpUtils.validateIp(addressStr)) {
                        
                        
                        a = IpFactory.newAddress(addressStr);
                        
                    } else {
                        
                        a = resolveHost(addressStr);
                        
                        if(a == null) {
                            
                            Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("IPlanetServerBaseConfigHelper.W.33", 
                                new Object[] {addressStr}));
                            return;
                        }
                        
                        
                    }
                    
                    
                    
                    
                    // The new host shares serverName_ and gets one bind address used as both
                    // listening and primary address; its root is stored without $docroot
                    // substitution.
                    IPlanetVirtualHost vh = (IPlanetVirtualHost)ModelFactory.newInstance(IPlanetVirtualHost.class);
                    
                    
                    BindAddress ba = (BindAddress)ModelFactory.newInstance(BindAddress.class);
                    
                    ba.setIpAddress(a);
                    ba.setPortNumber(port);
                    ba.setPrimaryIpAddress(a);
                    
                    vh.setBindAddresses(new BindAddress[] {ba});
                    
                    vh.setDocumentRoot(docRootStr);
                    vh.setPrimarySAP(ba);
                    vh.setServerName(serverName_);
                    
                    
                    vh.setParent(iwc_);
                    
                    
                    virtualHosts_.add(vh);
                    
                    
                }
                
                
            } else {
                
                // The first default document root wins; later ones are only logged.
                if(!defaultVirtualHost_.hasDocumentRoot()) {
                    
                    
                    Log.debug("parseNameTrans() found a default docroot setting: " + docRootStr);
                    
                    
                    
                    
                    
                    
                    
                    
                    
                    // For example, root=$docroot/htdocs with $docroot=/web/vs1 in vars is stored
                    // as /web/vs1/htdocs.
                    if((vars != null) && (vars.get("$docroot") != null)) {
                        
                        String docRootVal = (String)vars.get("$docroot");
                        docRootStr = docRootStr.replaceAll("\\$docroot", docRootVal);
                        
                        
                    }
                    
                    
                    
                    defaultVirtualHost_.setDocumentRoot(docRootStr);
                    
                    
                } else {
                    
                    
                    Log.debug("parseNameTrans() found a default docroot setting - ignoring it since default virtual host already has a doc root setting ");
                    
                    
                }
                
                
            }
            
            
        }
        
        
    }
    
    
    /**
     * Adds one servlet module named by its path without the extension, so
     * /srv/servlets/Hello.class becomes /srv/servlets/Hello.
     */
    protected void createIPlanetServlet(String servletFileName) {
        
        
        Log.debug("createIPlanetServlet(" + servletFileName + ")");
        
        
        IPlanetServlet iplanetServlet = (IPlanetServlet)ModelFactory.newInstance(IPlanetServlet.class);
        
        
        iplanetServlet.setFileName(servletFileName);
        
        iplanetServlet.setName(stripFileExt(servletFileName));
        
        
                                                    
        iplanetServlet.setParent(is_);
        
        serverModules_.add(iplanetServlet);
        
        
        
    }
    
    
    
    
    
    /**
     * Reads name=value lines of the JVM file into jvmSettings_. Settings whose value is missing or
     * not a number are left unset, and any error is logged rather than rethrown.
     */
    protected void parseJVMSettingsConfigFile(String res) throws AgentException {
        
        
        Log.debug("parseJVMSettingsConfigFile()");
        
        
        BufferedReader bin = null;
        
        
        res = normalizeFileContents(res);
        
        try {
            
            bin = new BufferedReader(new StringReader(res));
            
            String confStr = null;
            
            
            while((confStr = bin.readLine()) != null) {
                
                
                confStr = confStr.trim();
                
                
                Log.debug("parseJVMSettingsConfigFile() - " + jvmSettingsConfigFileName_ + " CONFIGLINE >>>" + confStr + "<<<");
                
                
                if(confStr.startsWith("#") || confStr.equals("")) continue;
                
                
                if(confStr.startsWith("jvm.minHeapSize")) {
                    
                    
                    // getIntValue splits on '=' and returns Integer.MIN_VALUE for a missing or bad
                    // value, so jvm.minHeapSize=abc sets nothing, while jvm.minHeapSize = 64 gives
                    // 64 because the value is trimmed.
                    int mnHpSz = getIntValue(confStr, "=");
                    
                    
                    if(mnHpSz != Integer.MIN_VALUE) {
                        
                        jvmSettings_.setMinHeapSize(mnHpSz);
                    }                    
                    
                    
                    
                } else if(confStr.startsWith("jvm.maxHeapSize")) {
                    
                    
                    int mxHpSz = getIntValue(confStr, "=");
                    
                    
                    if(mxHpSz != Integer.MIN_VALUE) {
                        
                        jvmSettings_.setMaxHeapSize(mxHpSz);
                    }                    
                    
                    
                } else if(confStr.startsWith("jvm.enableClassGC")) {
                    
                    
                    int clsGC = getIntValue(confStr, "=");
                    
                    
                    // Only 1 and 0 change the flag; any other value leaves it as it was.
                    if(clsGC == 1) {
                        
                        jvmSettings_.setClassGCEnabled(true);
                        
                    } else if(clsGC == 0) {
                        
                        jvmSettings_.setClassGCEnabled(false);
                        
                    }         
                    
                    
                    
                    
                } else if(confStr.startsWith("java.compiler")) {
                    
                    
                    // Only the text between the first and second '=' is kept; for example,
                    // java.compiler=NONE gives NONE.
                    String compStr = getStringValue(confStr, "=");
                    
                    
                    if(compStr != null && !compStr.trim().equals("")) {
                        
                        jvmSettings_.setJavaCompiler(compStr);
                        
                        
                        
                    }

                    
                    
                } else if(confStr.startsWith("jvm.classpath")) {
                    
                    
                    String cpStr = getStringValue(confStr, "=");
                    
                    
                    if(cpStr != null && !cpStr.trim().equals("")) {
                        
                        
                        jvmSettings_.setJavaClasspath(cpStr);
                        
                        
                    }
                    
                    
                } else if(confStr.startsWith("nes.jsp.enabledebug")) {
                    
                    
                    int jspDebug = getIntValue(confStr, "=");
                    
                    
                    if(jspDebug == 1) {
                        
                        jvmSettings_.setJSPDebugEnabled(true);
                        
                    } else if(jspDebug == 0) {
                        
                        jvmSettings_.setJSPDebugEnabled(false);
                        
                    }                       
                    
                    
                }
                
            }
            
            
            
        } catch (Exception ex) {
            
            
            // Errors end the parse with a warning and are not rethrown.
            Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("IPlanetServerBaseConfigHelper.W.34", new Object[] {jvmSettingsConfigFileName_}), ex);
            
            
        } finally  {
            
            
            
            
            try {
                
                
                if(bin != null) bin.close();
                
                
            } catch (IOException ignore) {
                
                
            }
            
        }
        
        
        
        
    }
    
    
    /**
     * Collects servlet names from lines that yield exactly one name=value pair, taking the value
     * as the name; for example, /hello=HelloServlet adds HelloServlet. Lines that yield no pair or
     * several pairs are ignored.
     */
    protected void parseRulesConfigFile(String res) throws AgentException {
        
        
        Log.debug("parseRulesConfigFile()");
                        
        BufferedReader bin = null;
        
        res = normalizeFileContents(res);
        
        try {
            
            bin = new BufferedReader(new StringReader(res));
            
            String confStr = null;
            
            while((confStr = bin.readLine()) != null) {
                
                confStr = confStr.trim();
                
                
                Log.debug("parseRulesConfigFile() - CONFIGLINE >>>" + confStr + "<<<");
                
                
                
                if(confStr.startsWith("#") || confStr.equals("")) continue;
                
                
                
                Map pairs = extractNVPairsFromConfigLine(confStr);
                
                
                
                
                if(pairs != null && pairs.size() == 1) {
                    
                    Set keys = pairs.keySet();
                    
                    Iterator it = keys.iterator();
                    
                    
                    while(it.hasNext()) {
                        
                        String servletName = (String)pairs.get(it.next());
                        
                        
                        
                        
                         
                        if(servletName != null) {
                            
                            Log.debug("parseRulesConfigFile() - adding servlet named " + servletName);                            
                            individualServletDefs_.add(servletName);
                        }
                        
                        
                    }
                    
                    
                }                
                
                
            }
            
            
            
        } catch (Exception ex)  {
            
            
            Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("IPlanetServerBaseConfigHelper.W.35", new Object[] {rulesConfigFileName_}), ex);
            
            
        } finally {                
            
            try {
            
                if(bin != null) bin.close();
            
                
            } catch (IOException ignore) {
               
                
            }
            
            
        }
        
        
        
        
        
    }
    
    
    /**
     * For each line, checks every name collected from the rules file for a
     * servlet.<name>.classpath key and creates a servlet module from its value, appending .class
     * when it is missing; for example, servlet.Hello.classpath=/srv/classes/Hello gives
     * /srv/classes/Hello.class.
     */
    protected void parseServletsConfigFile(String res) throws AgentException {
        
        Log.debug("parseServletsConfigFile()");
        
        
        BufferedReader bin = null;
        
        res = normalizeFileContents(res);
        
        
        try {
            
            bin = new BufferedReader(new StringReader(res));
            
            String confStr = null;
            
            while((confStr = bin.readLine()) != null) {
                
                confStr = confStr.trim();
                
                
                Log.debug("parseServletsConfigFile() - CONFIGLINE >>>" + confStr + "<<<");
                
                
                
                if(confStr.startsWith("#") || confStr.equals("")) continue;
                
                
                
                
                
                // Each line is tested against all known servlet names, so a line that matches
                // several names creates one module per match.
                Iterator it = individualServletDefs_.iterator();
                
                
                while(it.hasNext()) {
                    
                    String servletName = (String)it.next();
                    
                
                
                    if(confStr.indexOf("servlet." + servletName + ".classpath") != -1) {
                    
                        Map m = extractNVPairsFromConfigLine(confStr);
                    
                    
                        if(m != null && m.size() == 1) {
                        
                            Set keys = m.keySet();
                        
                            Iterator itK = keys.iterator();
                            
                            if(itK.hasNext()) {
                            
                                String servletFileName = (String)m.get(itK.next());
                            
                                
                                if(servletFileName != null) {
                                    
                                    if(!servletFileName.endsWith(".class")) {
                                        
                                        servletFileName = servletFileName + ".class";
                                        
                                    }
                                    
                                    
                                    createIPlanetServlet(servletFileName);
                                    
                                    
                                }
                            
                            }                    
                        
                        
                        }
                    
                    
                    }                    
                    
                }                
            }
            
            
            
        } catch (Exception ex) {
            
            
            Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("IPlanetServerBaseConfigHelper.W.36", 
                new Object[] {rulesConfigFileName_}), ex);
            
            
        } finally {
            
            
            try {
                
                
                
                if(bin != null) bin.close();
                
                
            } catch (IOException ignore) {
        
            
            }
            
            
        }
        
        
        
        
    }    
    
    
    
    /**
     * Turns one Port line into bind addresses appended to baList. A line without a colon is a bare
     * port bound on every interface in ilist_: Port 80 with two interfaces adds two addresses,
     * both on port 80. Otherwise the value is split at the colon into an address and a port,
     * adding one entry. Errors are logged and add nothing further.
     */
    protected void buildListenList(String cstr, ArrayList baList) {
        
        try {
            
            int port = 0;
            
            String lisStr = null;
            
            
            Log.debug("buildListenList() - got port string " + cstr );
            
            if(cstr.indexOf(":") < 1) {
                
                
                port = getIntValue(cstr);
                
                
                if(port == Integer.MIN_VALUE) {
                    
                    Log.warning(DiscoverAgentLocalizedMessages.getString("IPlanetServerBaseConfigHelper.W.37"));

                    return;
                    
                }
                
                Log.debug("buildListenList() - got port value " + port);
                
                
                // ilist_ holds address strings, as filled by getSystemInfo; each one gets its own
                // bind address with the same port.
                Iterator it = ilist_.iterator();
                
                
                while(it.hasNext()) {
                    
                    BindAddress ba = (BindAddress) ModelFactory.newInstance(BindAddress.class);
                    
                    
                    String ip = (String) it.next();
                    IpAddress  a = IpFactory.newAddress(ip);
                    
                    
                    ba.setIpAddress(a);
                    
                    
                    ba.setPrimaryIpAddress(a);
                    
                    
                    
                    ba.setPortNumber(port);
                    
                    
                    ba.setType(1);
                    
                    
                    baList.add(ba);
                    
                    Log.debug("buildListenList() - adding listen port : " + a + ":" + port);
                    
                }
                
            } else {
                
                
                
                lisStr = getStringValue(cstr);
                
                // Only the first two colon-separated parts are used; a bad port throws and is
                // caught below.
                String[] strValues = lisStr.split(":");
                String ip = strValues[0];
                port = new Integer(strValues[1]).intValue();
                
                BindAddress ba = (BindAddress) ModelFactory.newInstance(BindAddress.class);
                
                
                IpAddress  a = IpFactory.newAddress(ip);
                
                
                ba.setIpAddress(a);
                
                
                ba.setPrimaryIpAddress(a);
                
                
                
                ba.setPortNumber(port);
                
                
                ba.setType(1);
                
                
                baList.add(ba);
                
                Log.debug("buildListenList() - adding listen port : " + a + ":" + port);
                
                
                
            }
            
            
            Log.debug("buildListenList() - done building BindAddressList : " + baList);
            
            
            
            
            
            
        } catch (Exception ex) {
            
            Log.warning(DiscoverAgentLocalizedMessages.getString("IPlanetServerBaseConfigHelper.W.38"), ex);
            
            
            
            
        }
        
        
        
        
    }
    
    
    /**
     * Cuts at the last dot and returns the name unchanged when there is none; for example,
     * Hello.class gives Hello.
     */
    public String stripFileExt(String fileName) {
        
        int idx = fileName.lastIndexOf(".");
        
        
        if(idx != -1) {
            
            return fileName.substring(0,idx);
            
        }
        
            
        return fileName;
        
        
    }
    
    
    /**
     * Removes space characters and double quotes only; tabs remain.
     */
    public String trimAllWhiteSpaceAndQuotes(String cstr) {
        String res = cstr.replaceAll(" ", "");
        return res.replaceAll("\"", "");
    }
    
    
    public String trimAllWhiteSpaceQuotesAndBraces(String cstr) {
        
        if(cstr == null) {
            
            return null;
            
        }
        
        String res = cstr.replaceAll(" ", "");
        res = res.replaceAll("\"", "");
        return res.replaceAll(">", "");
        
        
        
    }
    
    
    
    /**
     * Returns the value after the first '=' and skips a leading double quote by switching the
     * delimiter to quotes; for example, name="cgi"> gives cgi.
     */
    public String extractStringValue(String cstr) {
        
        
        StringTokenizer tok = new StringTokenizer(cstr, "=");
        
   
        tok.nextToken();
        
        
        if(cstr.indexOf("\"") != -1) {
        
            tok.nextToken("\"");
            
        
        }
        
        
        return tok.nextToken();
        
        
        
    }
    
    
    /**
     * Splits a line on whitespace and keeps every token containing '=' as a key/value pair; a
     * later duplicate of a key overwrites the earlier value.
     */
    public Map extractNVPairsFromConfigLine(String confStr) {
        
        
        
        HashMap map = new HashMap();
        
        StringTokenizer tok = new StringTokenizer(confStr);
        
        while(tok.hasMoreTokens()) {
            
            
            
            Log.debug("extractNVPairsFromConfigLine() - analyzing string " + confStr);
            
            
            String[] pair = extractNVPair(tok.nextToken());
            
            if(pair != null) {
                
                map.put(pair[0], pair[1]);
                
                
            }
            
            
        }
        
        
        return map;
        
    }
    
    
    /**
     * Splits one token at '='. If the token contains a double quote, the tokenizer switches to
     * quotes as delimiters, so the value is the quoted text: root="/web/docs" gives root and
     * /web/docs, and fn=pfx2dir gives fn and pfx2dir. Tokens without '=' return null.
     */
    public String[] extractNVPair(String cstr) {
        
        
        String[] pair = null;
        
        
        if(cstr.indexOf("=") == -1) {
            
            Log.debug("extractNVPair() - skipping " + cstr);
            return null;
        }
        
        
        pair = new String[2];
        
        
        StringTokenizer tok = new StringTokenizer(cstr, "=");
        
        Log.debug("extractNVPair() - analyzing " + cstr);
        
        
        pair[0] = tok.nextToken();
        
        if(cstr.indexOf("\"") != -1) {
            
            tok.nextToken("\"");
            
            
        }
        
        
        pair[1] = tok.nextToken();
        
        Log.debug("extractNVPair() - setting " + pair[0] + "=" + pair[1]);                
        
        return pair;
        
        
        
        
    }    
    
    
    /**
     * A string without the delimiter comes back as a one-element array; otherwise StringTokenizer
     * drops empty pieces.
     */
    public String[] extractTokens(String cstr, String delim) {
        
        
        if(cstr.indexOf(delim) == -1) {
            
            return new String[] {cstr};
            
            
        }
        
        
        StringTokenizer tok = new StringTokenizer(cstr, delim);
        
        
        List vals = new ArrayList();
        
        
        while(tok.hasMoreTokens()) {
            
            vals.add(tok.nextToken());
            
            
        }
        
        
        return (String[])vals.toArray(new String[0]);
        
        
    }
    
    
    /**
     * Lists a directory on the scanned host with ls and returns the whitespace-separated entries
     * of the output, or null when there is no output. $docroot in dirStr is first replaced from
     * vars, and a null or blank pattern becomes *. Because the shell expands the pattern, ls
     * prints each match with its directory, so entries are full paths such as /srv/cgi/test.pl.
     */
    public List getDirectoryListing(String dirStr, String fileRegExp, Map vars) throws SessionClientException, InterruptedException {
        
        
        Log.debug("getDirectoryListing(" + dirStr + ", " + fileRegExp + ", " + vars + ")");
        
        if((vars != null) && (vars.get("$docroot") != null)) {
            
            String docRootVal = (String)vars.get("$docroot");
            dirStr = dirStr.replaceAll("\\$docroot", docRootVal);
            
            Log.debug("getDirectoryListing - modified dir to " + dirStr);
            
            
        }
        
        
        
        String res = null;
        
        
        if(fileRegExp == null || fileRegExp.trim().equals("")) {
            
          
            fileRegExp = "*";
            
            
        }
        
        
        
            // the directory is single-quoted for the shell; the file pattern stays unquoted so it is still expanded
            res = session_.executeCommand("ls '" + dirStr.replace("'", "'\\''") + "'/" + fileRegExp);
        
        
        
        
        // Entries are returned in output order; empty output yields null, which the callers treat
        // as no files.
        if(res != null && res.length() > 0) {
            
            List filesInDir = new Vector();
            
            StringTokenizer tok = new StringTokenizer(res);
            
        
            while(tok.hasMoreTokens()) {
                
                
                filesInDir.add(tok.nextToken());
            
            
            }
            
            return filesInDir;
            
            
        }
        
        
        
        
        return null;
        
        
        
    }
    
    
    
    
    protected String collapseLines(String confStr) {
        
        
        BufferedReader bin = new BufferedReader(new StringReader(confStr));
        
      
        StringBuffer collapsedStrBuf = new StringBuffer();
        
        
        return collapsedStrBuf.toString();
        
        
    }
    
    
    
    public String getStringValue(String cstr) {
        
        return getStringValue(cstr, null);
        
        
    }
    
   
    
    /**
     * Returns the trimmed second token, or null when there is none: User nobody gives nobody and a
     * bare User gives null. With '=' as delimiter, jvm.classpath=/a.jar:/b.jar gives
     * /a.jar:/b.jar.
     */
    public String getStringValue(String cstr, String delim) {
        
        StringTokenizer st = null;
        
        
        if(delim != null) {
            
            st = new StringTokenizer(cstr, delim);
            
        } else {
            
            st = new StringTokenizer(cstr);
            
        }
        
        
        if(!st.hasMoreTokens()) return null;
        
        st.nextToken();
        
        
        if(!st.hasMoreTokens()) return null;
        
        return st.nextToken().trim();
        
        
    }
    
    
    /**
     * Takes everything after the first token and, if it is not absolute, prefixes serverRoot_,
     * adding File.separator unless serverRoot_ already ends in '/'; ErrorLog logs/errors with root
     * /srv/inst gives /srv/inst/logs/errors where the separator is '/'.
     */
    public String getStringValueFileName(String cstr) {
        
        StringTokenizer st = new StringTokenizer(cstr);
        st.nextToken();
        String val = st.nextToken("").trim();
        if(!val.startsWith("/")) {  
            if(serverRoot_.endsWith("/")) {
                val = serverRoot_ + val;
            } else {
                val = serverRoot_ + File.separator   + val;
            }
        }
        return val;
        
    }
    
    
    /**
     * Returns the first whitespace-separated token, such as the directive name of a config line.
     */
    public String getStringName(String cstr) {
        
        StringTokenizer st = new StringTokenizer(cstr);        
        return st.nextToken().trim();
    }
    
        
    /**
     * Returns every token after the first; for example, Ciphers a b c gives a, b and c.
     */
    public String[] getStringValueArray(String cstr) {
        StringTokenizer st = new StringTokenizer(cstr);
        String[] sa = new String[st.countTokens() - 1];
        st.nextToken();
        int i = 0;
        while(st.hasMoreTokens() == true) {
            sa[i] = st.nextToken();
            i++;
        }
        return sa;
    }
    
    
    public int getIntValue(String cstr) {
        
        return getIntValue(cstr, null);
        
        
    }
    
    
    
    /**
     * Parses the value found by getStringValue. A missing or non-numeric value returns
     * Integer.MIN_VALUE, which callers treat as not set: Port 80 gives 80, while Port abc logs a
     * warning and gives MIN_VALUE.
     */
    public int getIntValue(String cstr, String delim) {
        
        String intStr = "";
        
        
        try {
            
            intStr = getStringValue(cstr, delim);
                
            
            if(intStr == null) return Integer.MIN_VALUE;
            
            return new Integer(intStr).intValue();
            
            
            
        } catch (NumberFormatException ex) {
            
            
            Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("IPlanetServerBaseConfigHelper.W.39", new Object[] {intStr}));
            
            
            return Integer.MIN_VALUE;

            
        }
            
        
        
    }
    
    
    /**
     * Used by the parsers before they read lines, so a directive continued over several lines with
     * trailing backslashes is seen as one line.
     */
    protected String normalizeFileContents(String fileContents) {
    
        return normalizeFileContents(fileContents, "\\\n");
        
    }
    
    
    /**
     * regExp is matched literally with indexOf, not as a regular expression. The step of 2 in the
     * search and when skipping each marker assumes a two-character marker, such as the default
     * backslash plus newline, so any other marker passed here must also be two characters.
     */
    protected String normalizeFileContents(String fileContents, String regExp) {
    
           
    
        Log.debug("normalizeFileContents()");
                
        
        
        
        int newIndex = fileContents.indexOf(regExp);
        
        
        
        if(newIndex == -1) return fileContents;
        
        
        
        StringBuffer normalizedFileContents = new StringBuffer();
        
        
        
        int begIndex = 0;
        
        
        
        
        
        // For example, a=1 followed by a space, a backslash and a newline, then two spaces and
        // b=2: the segment "a=1 " is trimmed to a=1, the space before the marker adds one space,
        // and the rest is trimmed to b=2, giving a=1 b=2; ab, backslash, newline, cd gives abcd.
        while(newIndex != -1) {
            
            
            Log.debug("normalizeFileContents() - newIndex=" + newIndex);           
            normalizedFileContents.append(fileContents.substring(begIndex, newIndex).trim());
            // Whitespace before the marker or at the start of the continued line separates the
            // joined parts, so it is kept as one space.
            if((newIndex > 0 && Character.isWhitespace(fileContents.charAt(newIndex - 1))) ||
               (newIndex + 2 < fileContents.length() && Character.isWhitespace(fileContents.charAt(newIndex + 2)))) {
                normalizedFileContents.append(" ");
            }
            // The next search starts after the two marker characters.
            begIndex = newIndex + 2;
            newIndex = fileContents.indexOf(regExp, newIndex+2);
            
            
        }
        
        
        
        // Each segment is trimmed at its ends only; newlines inside a segment stay, so unmarked
        // lines keep their separation.
        normalizedFileContents.append(fileContents.substring(begIndex, fileContents.length()).trim());
        
     
        
        return normalizedFileContents.toString();
        
        
        
    }
    
    
    /**
     * Fills ilist_ with the host's interfaces; if that fails, the session IP becomes the only
     * entry, so a bare Port line still yields one bind address.
     */
    protected void getSystemInfo() { 
        
        
        
        
        
        try {
            
            
            
            ilist_ = os_.getInterfaces();
            
            
            
            
        } catch (Exception ex) {
            
            
            Log.debug("Error finding Interface list from the system.", ex);
            
            Log.debug("Adding sole interface" + seed_.getSessionIp());
            
            ilist_ = new ArrayList(); 
            
            ilist_.add(seed_.getSessionIp());
            
            
        }
        
    }
    
    
}
