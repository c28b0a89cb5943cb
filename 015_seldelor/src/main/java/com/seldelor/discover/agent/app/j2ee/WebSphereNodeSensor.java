package com.seldelor.discover.agent.app.j2ee;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.app.AbstractAppServerAgent;
import com.seldelor.discover.agent.app.appdescriptor.AppDescriptorAgentDelegate;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.app.j2ee.WebSphereNodeSensorResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.app.j2ee.WebSphereNodeSeed;
import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.SoftwareContainer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.os.OsUtils;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientFactory;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.Profiler;
import com.seldelor.platform.util.Props;
import com.ibm.ejs.ras.ManagerAdmin;
import com.ibm.ws.ffdc.FFDC;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * WebSphereNodeSensor is responsible for discovery of WAS nodes. This agent is launched into a
 * separate JVM.
 * <p>
 * The actual discovery on the WAS node pointed to by the Seed is done by
 * WebSphereNodeSensorDelegate.
 */
public class WebSphereNodeSensor extends AbstractAppServerAgent {

    /** Logger */
    private Logger Log = com.seldelor.platform.logger.LogFactory.getLogger("WebSphereNodeSensor");

    /** Result */
    private WebSphereNodeSensorResult result_;

    /** Seed */
    private WebSphereNodeSeed seed_;

    /** hostname/ip of wssensor agent home */
    private String hostAddr_ = null;

    /** Session connection */
    private SessionClient session_;

    /**
     * OS instance corresponding to the host running this agent
     */
    private Os os_ = null;

    /**
     * WebSphere agent does need its own anchor
     */
    @Override
    public boolean needsLocalAnchor() {
        // Always true for this agent.
        return true;
    }

    /**
     * Filter to use when filtering jar files
     */
    private class JarFilenameFilter implements FilenameFilter {
        /**
         * Determine which files to accept
         * 
         * @param dir
         *            Directory
         * @param name
         *            Filename
         * @return true if this is an accepted filename (i.e. ends with .jar)
         */
        public boolean accept(File dir, String name) {
            // Matching is case-sensitive, so a name such as "X.JAR" is not accepted.
            if (name == null) {
                return false;
            } else if (name.endsWith(".jar")) {
                return true;
            }
            return false;
        }
    }

    // //////////////////////////////////////////////////
    // Non-public methods
    // //////////////////////////////////////////////////

    /**
     * helper method to add all files from a directory to our boot classpath buffer.
     * 
     * @param pathBuf
     * @param dirName
     * @param filter
     */
    private void appendFilesFromDirectory(StringBuffer pathBuf, String dirName, JarFilenameFilter filter) {
        File dir = new File(dirName);
        if (dir.isDirectory()) {
            String[] files = dir.list(filter);
            if (files != null && files.length > 0) {
                Log.debug("appendFilesFromDirectory() - found " + files.length + " files in " + dirName);
                for (int i = 0; i < files.length; i++) {
                    Log.debug("appendFilesFromDirectory() - adding file " + files[i]);
                    // Every entry gets a trailing path separator, so the next appended entry
                    // always starts a new classpath element.
                    pathBuf.append(dirName + files[i] + System.getProperty("path.separator"));
                }
            } else {
                // An empty directory only logs a warning; the boot classpath simply lacks those
                // jars and the JVM arguments are still returned.
                Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgent.W.0",
                        new Object[] { dirName }));
            }
        } else {
            // A missing path, or one that is a plain file, also only warns and adds nothing.
            Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgent.W.1",
                    new Object[] { dirName }));
        }
    }

    /**
     * Returns the JVM Options required for instantiation of this in a sub-process.
     * 
     * @return the boot classpath built from the WebSphere jre ext lib, lib and properties
     *         directories, followed by the naming factory setting
     */
    @Override
    public String getJVMArgs() {
        String webSphereRootDir_ = Props.getWebSphereRootDir();
        // A root directory that neither starts with the file separator nor is absolute is taken as
        // relative to the home directory; for example "was" with home "/opt/x" becomes "/opt/x/was".
        if (!webSphereRootDir_.startsWith(File.separator) && !new File(webSphereRootDir_).isAbsolute()) {
            webSphereRootDir_ = Props.getHome() + File.separator + webSphereRootDir_;
        }

        Log.debug("getJVMArgs() - using WebSphere root dir as " + webSphereRootDir_);
        // Each directory name ends with a separator because appendFilesFromDirectory joins the
        // directory and the file name with nothing between them.
        String libDirName_ = webSphereRootDir_ + File.separator + "lib" + File.separator;
        String jreExtLibDirName_ = webSphereRootDir_ + File.separator + "java" + File.separator + "jre" + File.separator
                + "lib" + File.separator + "ext" + File.separator;
        String propsDirName_ = webSphereRootDir_ + File.separator + "properties" + File.separator;

        StringBuffer bootClassPathBuf = new StringBuffer();
        // The "/p:" form puts these entries in front of the JVM's own boot classpath, so classes
        // found here are loaded before any JRE classes of the same name; the order of the entries
        // below therefore decides which copy wins.
        bootClassPathBuf.append("-Xbootclasspath/p:");

        // On non-Windows hosts every jar present in the ext and lib directories is taken, in
        // whatever order the directory listing returns; on Windows only the fixed list below is
        // used, in the order written.
        if (!Props.isWindows()) {
            // add every jar from the jre ext and lib directories
            JarFilenameFilter filter = new JarFilenameFilter();
            appendFilesFromDirectory(bootClassPathBuf, jreExtLibDirName_, filter);
            // The SOAP client properties file sits between the ext jars and the lib jars, so
            // lookups through the boot classpath see it before anything in lib.
            bootClassPathBuf.append(propsDirName_ + "soap.client.props" + System.getProperty("path.separator"));
            appendFilesFromDirectory(bootClassPathBuf, libDirName_, filter);
        } else {
            bootClassPathBuf.append(libDirName_ + "sas.jar" + System.getProperty("path.separator"));
            bootClassPathBuf.append(jreExtLibDirName_ + "ibmorb.jar" + System.getProperty("path.separator"));
            bootClassPathBuf.append(propsDirName_ + "soap.client.props" + System.getProperty("path.separator"));
            bootClassPathBuf.append(jreExtLibDirName_ + "ibmext.jar" + System.getProperty("path.separator"));
            bootClassPathBuf.append(jreExtLibDirName_ + "ibmjcefw.jar" + System.getProperty("path.separator"));
            bootClassPathBuf.append(jreExtLibDirName_ + "ibmjceprovider.jar" + System.getProperty("path.separator"));
            bootClassPathBuf.append(libDirName_ + "iwsorb.jar" + System.getProperty("path.separator"));
            bootClassPathBuf.append(jreExtLibDirName_ + "ibmjsse.jar" + System.getProperty("path.separator"));
            bootClassPathBuf.append(jreExtLibDirName_ + "ibmjsse.jar" + System.getProperty("path.separator"));
            bootClassPathBuf.append(jreExtLibDirName_ + "mail.jar" + System.getProperty("path.separator"));
            bootClassPathBuf.append(libDirName_ + "admin.jar" + System.getProperty("path.separator"));
            bootClassPathBuf.append(libDirName_ + "jmxc.jar" + System.getProperty("path.separator"));
            bootClassPathBuf.append(libDirName_ + "bootstrap.jar" + System.getProperty("path.separator"));
            bootClassPathBuf.append(libDirName_ + "wasjmx.jar" + System.getProperty("path.separator"));
            bootClassPathBuf.append(libDirName_ + "jmxx.jar" + System.getProperty("path.separator"));
            bootClassPathBuf.append(libDirName_ + "jflt.jar" + System.getProperty("path.separator"));
            bootClassPathBuf.append(libDirName_ + "ffdc.jar" + System.getProperty("path.separator"));
            bootClassPathBuf.append(libDirName_ + "wjmxapp.jar" + System.getProperty("path.separator"));
            bootClassPathBuf.append(libDirName_ + "j2ee.jar" + System.getProperty("path.separator"));
            bootClassPathBuf.append(libDirName_ + "ras.jar" + System.getProperty("path.separator"));
            bootClassPathBuf.append(libDirName_ + "soap.jar" + System.getProperty("path.separator"));
            bootClassPathBuf.append(libDirName_ + "soap-sec.jar" + System.getProperty("path.separator"));
            bootClassPathBuf.append(libDirName_ + "wsexception.jar" + System.getProperty("path.separator"));
            bootClassPathBuf.append(libDirName_ + "ws-config-common.jar" + System.getProperty("path.separator"));
            bootClassPathBuf.append(libDirName_ + "namingclient.jar" + System.getProperty("path.separator"));
            bootClassPathBuf.append(jreExtLibDirName_ + "activation.jar" + System.getProperty("path.separator"));
            bootClassPathBuf.append(jreExtLibDirName_ + "log.jar" + System.getProperty("path.separator"));
        }

        // The xerces jar is always the last entry and ends with a space rather than a path
        // separator; that space ends the classpath value and separates it from the system property
        // appended next.
        bootClassPathBuf.append(Props.getHome() + File.separator + "lib" + File.separator + "jini" + File.separator
                + "xerces.jar ");

        // system properties for the sub-process
        StringBuffer miscBuf = new StringBuffer();
        // The leading space is kept in case the property is ever appended to something that does
        // not already end in a space.
        miscBuf.append(" -Djava.naming.factory.initial=com.ibm.websphere.naming.WsnInitialContextFactory");

        StringBuffer jvmArgsBuf = new StringBuffer();
        jvmArgsBuf.append(bootClassPathBuf.toString());
        jvmArgsBuf.append(miscBuf.toString());
        String outStr_ = jvmArgsBuf.toString();
        Log.debug("getJVMArgs() - returning [" + outStr_ + "]");
        return outStr_;
    }

    /**
     * Discover WebSphere System and populate result_
     * 
     * @throws AgentException
     *             if we fail to discover
     */
    @Override
    public void discover() throws AgentException {
        Log.debug("WebSphereAgent.discover(seed = " + seed_ + ")");
        // Trace and FFDC are configured before getSystemInfo and the delegate, so output from
        // their WebSphere client calls is captured.
        Profiler profiler = new Profiler(3);
        try {

            // turn on client tracing
            setTrace();
            // setup ffdc output directory
            enableFFDC();

            // This must run before the delegate is built: it sets os_ and replaces hostAddr_, and
            // os_ is passed to the delegate.
            getSystemInfo();

            // populate the result
            result_ = new WebSphereNodeSensorResult();

            // set the app descriptor directory
            result_.setAppDescriptorDirectory(seed_.getRootDir() + "/" + "appdescriptors");

            Log.debug("discover() - spawning node sensor delegate");
            // spawn the main discovery engine
            WebSphereNodeSensorDelegate appDsgnAgentDelegte_ = new WebSphereNodeSensorDelegate(seed_, result_,
                    seed_.getHostAddr(), seed_.getConnectionType(), seed_.getPort(), seed_.getRootDir(),
                    seed_.getConfigDir(), os_, Props.getWebSphereDeepDiscoverySetting());
            appDsgnAgentDelegte_.discover();
            Log
                    .debug("discover() sucessfully discovered "
                            + InterMessageUtils.getResultMessage(result_, Locale.ENGLISH));
        } catch (AgentException ae) {
            Log.error(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgent.E.0", new Object[] { ae }));
            Log.debug("WebSphere Agent Failed With AgentException :" + ae, ae);
            throw ae;
        } catch (ThreadDeath t) {
            Log.error(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgent.E.1", new Object[] { t }));
            Log.debug("WebSphere agent thread stopped :" + t, t);
            throw t;
        } catch (Throwable t) {
            // something went wrong, log and re-throw
            Log.error(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgent.E.2", new Object[] { t }));
            Log.error(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgent.E.3",
                    new Object[] { t.getMessage() }));
            Log.debug("WebSphere agent failed :" + t, t);

            // map known connection failures to a dedicated discovery exception
            if (t.getMessage() == null || t.getMessage().trim().equals("")) {
                throw new AgentException(DiscoverAgentLocalizedMessages.class, "WebSphereAgent.E.5", new Object[] { t
                        .toString() });
            } else if (t.getMessage().indexOf("javax/management/RuntimeOperationsException") != -1
                    || t.getMessage().indexOf("com/ibm/websphere/management/exception/ConnectorException") != -1) {
                throw new AgentException(DiscoverAgentLocalizedMessages.class, "WebSphereAgent.E.4");
            } else {
                throw new AgentException(null, InterMessageUtils.getIntactMessage(t));
            }
        } finally {
            Log.debug("discover() finalizing");
            // The session reference is dropped on every exit, including the rethrow paths; the
            // profiler stats below are only collected when discovery succeeds.
            session_ = null;
        }

        profiler.collectStats("discover");
    }

    /**
     * sets up system for discovery
     */
    private void getSystemInfo() throws AgentException {
        Profiler profiler = new Profiler(3);
        try {
            Log.debug("getSystemInfo()");

            // get wssensor agent home ip
            session_ = SessionClientFactory.createSessionClient(IpFactory.newAddress(hostAddr_));
            os_ = OsFactory.newOs(session_);

            if (Props.getJMXConnectionUseFQDN()) {
                // try to get the FQDN - if none is found, keep the current address
                String[] fqdns = OsUtils.getFQDN(hostAddr_);
                if (fqdns != null && fqdns.length > 0) {
                    // Only the first FQDN returned is used; a null or empty array leaves the
                    // address unchanged.
                    hostAddr_ = fqdns[0];
                }
                Log.debug("getSystemInfo() - setting FQDN to " + hostAddr_ + " for possible use for SOAP connection");
            } else {
                hostAddr_ = os_.getPrimaryIP();
                Log.debug("getSystemInfo() - determined primary Ip of target host -" + hostAddr_);
            }
        } catch (Exception e) {
            Log.error(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgent.E.6", new Object[] { e }));
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "WebSphereAgent.E.7",
                    new Object[] { e }, e);
        }
        profiler.collectStats("getSystemInfo");
    }

    /**
     * get result to be processed by the daemon
     * 
     * @return Result
     */
    @Override
    public Result getResult() {
        return result_;
    }

    @Override
    public void setResult(Result result) {
        // Any result that is not a WebSphereNodeSensorResult fails with ClassCastException; null
        // is accepted and makes discoverAppDescriptors return at once.
        result_ = (WebSphereNodeSensorResult) result;
    }

    /**
     * Set the seed for this discovery process. The seed is a simple container for parameters
     * required to locate and connect to an appserver application server instance
     * 
     * @param seed
     *            The seed
     */
    @Override
    public void setSeed(Seed seed) {
        // A seed of another type fails with ClassCastException. The host address is reset from the
        // seed each time this is called.
        seed_ = (WebSphereNodeSeed) seed;
        hostAddr_ = seed_.getHostAddr();
    }

    /**
     * helper method that actually launches app descriptor agent delegate for WebSphere node agent
     * flavor
     */
    @Override
    public void discoverAppDescriptors() {
        Log.debug("discoverAppDescriptors()");

        Profiler profiler = new Profiler(3);
        try {

            // guard - either discoverAppDescriptors is called before discover or discover has issues
            if (result_ == null) {
                return;
            }

            WebSphereServer resultServer = null;
            // A null cell throws here and ends up in the catch below. A cell without a type
            // matches no server, which produces the W.10 warning.
            WebSphereCell cell = seed_.getCell();
            boolean matchedServer = false;
            if (cell.hasType()) {
                // For a STANDALONE cell every non-null server gets its descriptors discovered; for
                // any other type only deployment managers do. All calls share the same descriptor
                // directory.
                if (cell.getType().equals("STANDALONE") && !result_.getServers().isEmpty()) {
                    int i = 0;
                    for (Iterator sIt = result_.getServers().iterator(); sIt.hasNext();) {
                        i++;
                        resultServer = (WebSphereServer) sIt.next();
                        if (resultServer != null) {
                            matchedServer = true;
                            Log.debug("discoverAppDescriptors() - running on standalone server " + i + ": "
                                    + resultServer);

                            // actually call the app descriptor launcher
                            AppDescriptorAgentDelegate.discover(result_, resultServer, result_
                                    .getAppDescriptorDirectory());
                        } // end of server
                    } // end of servers
                } // end of is type STANDALONE
                else if (!result_.getServers().isEmpty()) {
                    for (Iterator it = result_.getServers().iterator(); it.hasNext();) {
                        WebSphereServer server = (WebSphereServer) it.next();
                        if (server instanceof WebSphereDeploymentManager) {
                            resultServer = server;
                            if (resultServer != null) {
                                matchedServer = true;
                                Log.debug("discoverAppDescriptors() - running on deployment manager: " + resultServer);

                                // actually call the app descriptor launcher
                                AppDescriptorAgentDelegate.discover(result_, resultServer, result_
                                        .getAppDescriptorDirectory());
                            } // end if server
                        } // end of is deployment manager
                    }
                } // end of is not type STANDALONE
            } // end of has cell type

            if (!matchedServer) {
                Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgent.W.10"));
            }
        } catch (Exception ignore) {
            // Failures are logged and swallowed, so postProcessResult always completes.
            Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgent.W.11"), ignore);
        }

        profiler.collectStats("discoverAppDescriptors");
    }

    /**
     * this method is called by the daemon that launched the WebSphereAgent after it finishes
     * receiving all results from the WebSphereAgent
     * <p>
     * assigns the process pool to the discovered servers if the os layer is accessible, then
     * discovers the app descriptors
     */
    @Override
    public void postProcessResult() {
        Profiler profiler = new Profiler(3);
        Log.debug("postProcessResult()");

        if (result_ != null) {

            List servers_ = result_.getServers();
            if (servers_ != null && !servers_.isEmpty()) {
                Log.debug("postProcessResult() - found " + servers_.size() + " servers");
                Iterator it = servers_.iterator();
                while (it.hasNext()) {
                    WebSphereServer server_ = (WebSphereServer) it.next();
                    try {
                        Log.debug("postProcessResult() - creating Os for server primary ip " + server_);
                        // A null anywhere in the SAP or address chain throws and is caught below;
                        // only that server is skipped and the loop continues.
                        Os serverOs = OsFactory.newOs(server_.getPrimarySAP().getPrimaryIpAddress().getDotNotation());
                        if (serverOs == null) {
                            Log.error(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgent.E.33",
                                    new Object[] { server_ }));
                            continue;
                        }
                        Log.debug("postProcessResult() - assigning process pool for " + server_);
                        serverOs.assignProcessPool(server_, null);

                        // propagate the server status to its containers
                        if (server_.hasStatus() && server_.hasContainers()) {
                            SoftwareContainer[] containers_ = server_.getContainers();
                            for (int i = 0; i < containers_.length; i++) {
                                // Each container's status is overwritten with the server's status,
                                // and only when the server has one.
                                containers_[i].setStatus(server_.getStatus());
                            }
                        }// end of has status and has container
                    } // end try
                    catch (Exception e) {
                        Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgent.W.8",
                                new Object[] { server_ }), e);
                    }

                }// end of server loop
            }// end of servers not empty
            else {
                Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgent.W.9"));
            }
        }

        // discover app descriptors
        discoverAppDescriptors();
        profiler.collectStats("postProcessResult");
    } // end of postProcessResult

    /**
     * helper method to turn on trace logging for debugging
     * 
     */
    public void setTrace() {
        Log.debug("setTrace()");

        // The default specification applies unless the configured one is non-empty.
        String spec = "Admin=all=enabled";
        String tracefile = Props.getHome() + File.separator + "log" + File.separator + "wassensor_trace.log";

        String specValue = Props.getWebSphereTraceSpecification();
        if (specValue != null && specValue.length() > 0) {
            Log.debug("setTrace() - setting trace spec to " + specValue);
            spec = specValue;
        }

        if (spec == null || spec.length() == 0) {
            Log.debug("setTrace() - no trace specification, not enabling trace");
            return;
        }

        String traceValue = Props.getWebSphereTraceOutputFile();
        if (traceValue != null && traceValue.length() > 0) {
            Log.debug("setTrace() - setting trace output file to " + traceValue);
            tracefile = traceValue;
        }

        Log.debug("setTrace() - using specification=" + spec);
        Log.debug("setTrace() - sending output to file=" + tracefile);
        // Client trace output is written to the named file tracefile.
        ManagerAdmin.configureClientTrace(spec, "named file", tracefile, true, null, false);
    }

    /**
     * helper method to enable FFDC
     * 
     */
    public void enableFFDC() {
        String ffdcDir_ = Props.getWebSphereFFDCLogDirectory();
        // With no directory configured, FFDC is left as the WebSphere client libraries set it up.
        if (ffdcDir_ == null || ffdcDir_.length() <= 0) {
            Log.debug("enableFFDC() - no ffdc log dir set, not setting up ffdc");
        } else {
            Log.debug("enableFFDC() - setting ffdc log dir to " + ffdcDir_);
            FFDC.setServerName("wassensor", "wassensor");
            FFDC.setServer();
            FFDC.setLogRoot(ffdcDir_);
        }

    }
}
