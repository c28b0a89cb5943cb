/*
 * Discovers a WebSphere server on a target host and fills a J2EE result with what it finds.
 * setSeed must run first: it stores the seed and the target's session IP, which every later step
 * uses. discover then runs a fixed sequence, and each step fills fields the next one reads. It
 * sets up trace and FFDC, opens a session and Os to the host, and takes the server, node, cell,
 * config and root directories from the process command line or the Windows service registry. It
 * checks standalone cells, reads the connector ports from serverindex.xml, and picks the SOAP
 * address. It then hands these to one of two delegates, chosen by a property. After discovery,
 * postProcessResult attaches process pools and container status to each server and runs
 * application-descriptor discovery on the chosen servers.
 */
package com.seldelor.discover.agent.app.j2ee;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.app.AbstractAppServerAgent;
import com.seldelor.discover.agent.app.appdescriptor.AppDescriptorAgentDelegate;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.app.j2ee.J2EEResult;
import com.seldelor.discover.result.app.j2ee.WebSphereCellSensorResult;
import com.seldelor.discover.result.app.j2ee.WebSphereResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.app.j2ee.WebSphereSeed;
import com.seldelor.discover.template.AppServerSeedConvertor;
import com.seldelor.discover.util.WindowsAgentUtils;
import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.topology.sys.windows.WindowsService;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.os.OsUtils;
import com.seldelor.platform.session.Session;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientFactory;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.Props;
import com.ibm.websphere.management.AdminClient;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Agent that discovers the software running on a WebSphere appication server.
 * 
 */
public class WebSphereAgent extends AbstractAppServerAgent 
{

    private Logger Log = LogFactory.getLogger(WebSphereAgent.class);

    /**
     * Set by setSeed and read as soon as discover starts. It is also changed during the run:
     * parseCmdLineFromService overwrites its session IP, primary SAP and process, and
     * getConnectorPorts can change its server type from 2 to 3. The delegates receive the changed
     * seed.
     */
    private WebSphereSeed seed_;
    /**
     * Replaced twice during discover. First a placeholder WebSphereResult is created, then one of
     * the two delegate branches installs its own result type. setResult casts to J2EEResult, so
     * any other Result type fails with ClassCastException.
     */
    private J2EEResult result_;



    /**
     * Starts as the seed's session IP from setSeed. getSystemInfo replaces it with an FQDN or the
     * host's primary IP, and it becomes the fallback SOAP address.
     */
    private String hostAddr_ = null;
    /**
     * Chosen by getSoapIpAddress: either hostAddr_ or the specific IP the SOAP port is bound to.
     * Passed to the delegate as the connection address.
     */
    private String soapAddr_ = null;
    private Session sess_ = null;

    /**
     * Opened in getSystemInfo, handed to the delegate, and set to null in discover's finally
     * block.
     */
    private SessionClient session_;
    /**
     * Built over session_. Used for registry queries, directory listings and reading cell.xml and
     * serverindex.xml on the target.
     */
    private Os os_ = null;

    private HashMap clusterMap_ = new HashMap();
    private WebSphereCluster cluster_ = null;
    private ArrayList clSvrs_ = new ArrayList();

    private AdminClient adminClient;

    /**
     * Connector type passed to both delegates. Every delegate call in this class uses SOAP,
     * together with soapPort_.
     */
    private static final String SOAP_CONNECTOR = "SOAP";

    private static final String RMI_CONNECTOR = "RMI";

    /**
     * Taken from -Dwas.install.root or the service ImagePath, with fixed fallbacks. The
     * appdescriptors directory is placed beneath it.
     */
    private String rootDir_; // root diretory

    /**
     * Base for the cells/... paths to cell.xml and serverindex.xml. It comes from the
     * fourth-to-last command-line token or the ConfigRoot service parameter, and falls back to
     * rootDir_/config on Windows.
     */
    private String configDir_;

    private String serverName_; // information based on the command line
    private String nodeName_;

    private String cellName_;

    /**
     * Copied from the seed at the start of discover. It keeps that first value even after
     * getConnectorPorts rewrites the seed's type, so the standalone check uses the type the seed
     * arrived with.
     */
    private int serverType_;

    /**
     * Default kept when the matched server entry has no SOAP_CONNECTOR_ADDRESS endpoint.
     * getSoapIpAddress also matches process ports against this value.
     */
    private int soapPort_ = 8880;

    /**
     * Default kept when the matched server entry has no BOOTSTRAP_ADDRESS endpoint.
     */
    private int rmiPort_ = 2809;

    /**
     * Raw text returned by the two registry queries in parseCmdLineFromService. serviceXML_ is
     * parsed into a map; softwareXML_ is only logged.
     */
    private String softwareXML_ = null;
    private String serviceXML_ = null;


    private com.ibm.websphere.management.configservice.ConfigService configService = null;

    private com.ibm.websphere.management.Session wasSession = null;




    /**
     * @see IAgent#needsLocalAnchor()
     */
    public boolean needsLocalAnchor()
    {
        return true;
    }

    /**
     * filename filter that accepts only jar files
     */
    private class JarFilenameFilter implements FilenameFilter
    {

        /**
         * only accept fiels that are jars
         * 
         * @param dir the directory in which the file was found
         * @param name the name of the file
         */
        public boolean accept(File dir, String name)
        {
            // Case-sensitive suffix check on the name alone. "a.JAR" is rejected, while a
            // subdirectory whose name ends in ".jar" is accepted, because only the name is tested.
            if (name != null && name.endsWith(".jar"))
            {
                return true;
            }
            else
            {
                return false;
            }
        }
    }

    /**
     * utility method to append jar file paths to the classpath
     * 
     * @param pathBuf the buffer containing the classpath
     * @param dirName the name of the directory to find the jar files
     * @param filter the filename filter to only allow jar files
     */
    private void appendFilesFromDirectory(StringBuffer pathBuf, String dirName,
            JarFilenameFilter filter)
    {
        // dirName must already end with a separator, since entries are built by plain
        // concatenation: "lib/" + "a.jar" gives "lib/a.jar". Each entry is followed by
        // path.separator, so the buffer always ends ready for the next entry.
        File dir = new File(dirName);

        // first, check that the directory is real
        if (dir.isDirectory())
        {
            // Returns bare file names, not paths, and returns null on an I/O error. A null result
            // is handled the same as an empty directory.
            String files[] = dir.list(filter);
            if (files != null && files.length > 0)
            {
                Log.debug("appendFilesFromDirectory() - found " + files.length
                        + " files in " + dirName);
                for (int i = 0; i < files.length; i++)
                {
                    Log.debug("appendFilesFromDirectory() - adding file " + files[i]);
                    pathBuf.append(dirName + files[i]
                            + System.getProperty("path.separator"));
                }
            }
            else
            {
                // An empty or unreadable directory only logs a warning. The classpath simply lacks
                // those jars and the method never throws.
                Log.warning(DiscoverAgentLocalizedMessages.getFormattedString(
                        "WebSphereAgent.W.0", new Object[] { dirName }));
            }
        }
        else
        {
            // A path that is not a directory is also only logged. The caller continues building
            // the classpath without it.
            Log.warning(DiscoverAgentLocalizedMessages.getFormattedString(
                    "WebSphereAgent.W.1", new Object[] { dirName }));
        }
    }

    /**
     * Gets any agent specific JVM arguments that need to be passed to the JVM
     * running the agent.
     * 
     * @return the JVM arguments
     */
    public String getJVMArgs()
    {

        // The configured WebSphere install root. The lib, java/jre/lib/ext and properties
        // directories below are all derived from it.
        String webSphereRootDir_ = Props.getWebSphereRootDir();

        // a root directory that is not absolute and does not start with the file
        // separator is taken as relative to the agent home
        if (!webSphereRootDir_.startsWith(File.separator)
                && !new File(webSphereRootDir_).isAbsolute()) 
        {
            // Example: a configured root "was" with agent home "/agent" becomes "/agent/was" (on a
            // "/" separator platform).
            webSphereRootDir_ = Props.getHome() + File.separator + webSphereRootDir_;
        }

        Log.debug("getJVMArgs() - using WebSphere root dir as " + webSphereRootDir_);

        // construct a classpath to launch the agent external VM with,
        // prepended to the boot classpath via -Xbootclasspath/p

        String libDirName_ = webSphereRootDir_ + File.separator + "lib"
                + File.separator;
        // All three directory strings end with File.separator, which appendFilesFromDirectory and
        // the fixed jar names below rely on when concatenating.
        String jreExtLibDirName_ = webSphereRootDir_ + File.separator + "java"
                + File.separator + "jre" + File.separator + "lib" + File.separator
                + "ext" + File.separator;
        String propsDirName_ = webSphereRootDir_ + File.separator + "properties"
                + File.separator;

        // provide a list of all necessary JARs from these directores

        StringBuffer bootClassPathBuf = new StringBuffer();

        // -Xbootclasspath/p: prepends entries to the JVM's boot classpath, ahead of its own
        // bootstrap classes. Every entry appended after this, including the xerces jar, becomes
        // part of this single option value.
        bootClassPathBuf.append("-Xbootclasspath/p:");

        // On non-Windows platforms the jars are found by listing directories, so every jar present
        // is included. On Windows a fixed list of names is appended without checking that the
        // files exist.
        if (Props.isWindows() == false) // non-Windows platform
        {
            // get all <WebSphere install dir>/java/jre/lib/ext jars
            JarFilenameFilter filter = new JarFilenameFilter();

            // Order matters on a classpath: ext jars come first, then the properties file, then
            // the lib jars, and the first entry holding a class wins.
            appendFilesFromDirectory(bootClassPathBuf, jreExtLibDirName_, filter);
            // A properties file, not a jar, placed on the classpath as its own entry.
            bootClassPathBuf.append(propsDirName_ + "soap.client.props"
                    + System.getProperty("path.separator"));

            // get all <WebSphere install dir>/lib jars
            appendFilesFromDirectory(bootClassPathBuf, libDirName_, filter);
        }
        else
        { // Windows

            // Each fixed Windows entry is a directory string plus a file name plus path.separator,
            // in the same form the non-Windows listing produces.
            bootClassPathBuf.append(libDirName_ + "sas.jar"
                    + System.getProperty("path.separator"));
            bootClassPathBuf.append(jreExtLibDirName_ + "ibmorb.jar"
                    + System.getProperty("path.separator"));

            bootClassPathBuf.append(propsDirName_ + "soap.client.props"
                    + System.getProperty("path.separator"));

            bootClassPathBuf.append(jreExtLibDirName_ + "ibmext.jar"
                    + System.getProperty("path.separator"));
            bootClassPathBuf.append(jreExtLibDirName_ + "ibmjcefw.jar"
                    + System.getProperty("path.separator"));
            bootClassPathBuf.append(jreExtLibDirName_ + "ibmjceprovider.jar"
                    + System.getProperty("path.separator"));

            bootClassPathBuf.append(libDirName_ + "iwsorb.jar"
                    + System.getProperty("path.separator"));

            bootClassPathBuf.append(jreExtLibDirName_ + "ibmjsse.jar"
                    + System.getProperty("path.separator"));
            bootClassPathBuf.append(jreExtLibDirName_ + "ibmjsse.jar"
                    + System.getProperty("path.separator"));

            bootClassPathBuf.append(jreExtLibDirName_ + "mail.jar"
                    + System.getProperty("path.separator"));

            bootClassPathBuf.append(libDirName_ + "admin.jar"
                    + System.getProperty("path.separator"));

            bootClassPathBuf.append(libDirName_ + "jmxc.jar"
                    + System.getProperty("path.separator"));
            bootClassPathBuf.append(libDirName_ + "bootstrap.jar"
                    + System.getProperty("path.separator"));

            bootClassPathBuf.append(libDirName_ + "wasjmx.jar"
                    + System.getProperty("path.separator"));

            bootClassPathBuf.append(libDirName_ + "jmxx.jar"
                    + System.getProperty("path.separator"));

            bootClassPathBuf.append(libDirName_ + "jflt.jar"
                    + System.getProperty("path.separator"));

            bootClassPathBuf.append(libDirName_ + "ffdc.jar"
                    + System.getProperty("path.separator"));

            bootClassPathBuf.append(libDirName_ + "wjmxapp.jar"
                    + System.getProperty("path.separator"));

            bootClassPathBuf.append(libDirName_ + "j2ee.jar"
                    + System.getProperty("path.separator"));
            bootClassPathBuf.append(libDirName_ + "ras.jar"
                    + System.getProperty("path.separator"));

            bootClassPathBuf.append(libDirName_ + "soap.jar"
                    + System.getProperty("path.separator"));

            bootClassPathBuf.append(libDirName_ + "soap-sec.jar"
                    + System.getProperty("path.separator"));

            bootClassPathBuf.append(libDirName_ + "wsexception.jar"
                    + System.getProperty("path.separator"));
            bootClassPathBuf.append(libDirName_ + "ws-config-common.jar"
                    + System.getProperty("path.separator"));

            bootClassPathBuf.append(libDirName_ + "namingclient.jar"
                    + System.getProperty("path.separator"));

            bootClassPathBuf.append(jreExtLibDirName_ + "activation.jar"
                    + System.getProperty("path.separator"));
            bootClassPathBuf.append(jreExtLibDirName_ + "log.jar"
                    + System.getProperty("path.separator"));

        }

        // make sure xerces jar is here
        bootClassPathBuf.append(Props.getHome() + File.separator + "lib"
                + File.separator + "jini" + File.separator + "xerces.jar ");

        // The xerces entry just appended ends with a space instead of a separator, which ends the
        // -Xbootclasspath value. The options appended next each start with their own space.
        StringBuffer miscBuf = new StringBuffer();

        // Sets the JNDI initial context factory for the spawned JVM to the WebSphere naming
        // implementation.
        miscBuf.append(" -Djava.naming.factory.initial=com.ibm.websphere.naming.WsnInitialContextFactory");

        StringBuffer jvmArgsBuf = new StringBuffer();

        jvmArgsBuf.append(bootClassPathBuf.toString());
        jvmArgsBuf.append(miscBuf.toString());

        String outStr_ = jvmArgsBuf.toString();

        Log.debug("getJVMArgs() - returning [" + outStr_ + "]");

        return outStr_;
    }

    /**
     * Main entry point into the agent. The seed for the agent should have already been
     * provided via a call to setSeed().
     * 
     * @see IAgent#discover()
     */
    public void discover() throws AgentException
    {
        try
        {

            Log.debug("WebSphereAgent.discover(seed = " + seed_ + ")");

            // Trace and FFDC are configured before any session or admin connection is opened.
            setTrace();
            enableFFDC();

            // Read before getConnectorPorts can change the seed's type from 2 to 3, so the check
            // below sees the type the seed arrived with.
            serverType_ = seed_.getServerType();

            // Must come before parseCmdLine: the Windows-service branch there queries the registry
            // and lists directories through os_, which is created here.
            getSystemInfo();

            // parse the cmd line to retrieve root dir, config dir, cell, node
            // name and server name

            parseCmdLine();

            // Placeholder result, so the early return below has an object to record its warning
            // in. Both discovery branches replace it.
            result_ = new WebSphereResult();

            // Only type-2 seeds are checked against cell.xml. The check needs the configDir_ and
            // cellName_ that parseCmdLine has just set.
            if (serverType_ == 2)
            {
                // need to verify cell type because if the type is standalone, only 1
                // instance of the server to deal with
                if (!verifyStandaloneServer())
                {
                    // not a standalone server, ignore as duplicate will result
                    Log
                            .warning(DiscoverAgentLocalizedMessages
                                    .getFormattedString("WebSphereAgent.W.2",
                                            new Object[] { serverName_ }));
                    // A non-standalone cell is not an error here. A warning goes into the result
                    // and discover returns normally, so the caller gets a result carrying only
                    // that warning.
                    result_.warning(InterMessageUtils.getFormattedString(
                            DiscoverAgentLocalizedMessages.class, "WebSphereAgent.E.33",
                            new Object[] { serverName_ }));
                    return;
                }
            }

            // Reads soapPort_ and rmiPort_ from serverindex.xml and may change the seed's type to
            // 3. It must run before getSoapIpAddress, which matches process ports against
            // soapPort_.
            getConnectorPorts();

            getSoapIpAddress();

            //
            // Check to see if the original or refactored sensor code should be run
            //
            if (Props.getWebSpherePerformanceSetting())
            {
                // The performance property selects the cell sensor delegate and its result type;
                // otherwise the original delegate and WebSphereResult are used.
                Log
                        .debug("discover() - running refactored code for performance improvement");

                result_ = new WebSphereCellSensorResult();

                // The descriptor directory is rootDir_ joined with "/" on every OS.
                // discoverAppDescriptors later reads it back from the result.
                Log.debug("discover() - spawning agent delegate");
                ((J2EEResult) result_).setAppDescriptorDirectory(rootDir_ + "/"
                        + "appdescriptors");
                // The delegate fills the result in place, using the SOAP address and port, root
                // and config directories, the deep-discovery property and the open session.
                new WebSphereCellSensorDelegate(seed_, (WebSphereCellSensorResult) result_,
                        soapAddr_, SOAP_CONNECTOR, soapPort_, rootDir_, configDir_,
                        Props.getWebSphereDeepDiscoverySetting(), session_).discover();

                // Now that discovery has run, set the cell seed in the result, in case it
                // was discovered to be different than the input seed.
                ((WebSphereCellSensorResult) result_).setCellSeed(seed_);
            }
            else
            {
                Log.debug("discover() - running original WebSphere sensor code");

                // Same setup as the other branch, but with the original result type and delegate,
                // and no cell seed is stored afterwards.
                result_ = new WebSphereResult();

                Log.debug("discover() - spawning agent delegate");
                ((J2EEResult) result_).setAppDescriptorDirectory(rootDir_ + "/"
                        + "appdescriptors");

                new WebSphereAgentDelegate(seed_, (WebSphereResult) result_, soapAddr_,
                        SOAP_CONNECTOR, soapPort_, rootDir_, configDir_,
                        Props.getWebSphereDeepDiscoverySetting(), session_).discover();
            }

            Log.debug("discover() sucessfully discovered "
                    + InterMessageUtils.getResultMessage(result_, Locale.ENGLISH));

        } // end try
        catch (AgentException ae)
        {
            // An AgentException from any step is logged and rethrown unchanged.
            Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
                    "WebSphereAgent.E.0", new Object[] { ae }));
            Log.debug("WebSphere Agent Failed With AgentException :" + ae, ae);
            throw ae;
        }
        catch (ThreadDeath t)
        {
            // Caught before Throwable and rethrown as is, so a stopped thread is not wrapped in an
            // AgentException.
            Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
                    "WebSphereAgent.E.1", new Object[] { t }));
            Log.debug("WebSphere agent thread stopped :" + t, t);
            throw t;
        }
        catch (Throwable t)
        {
            // Any other Throwable is logged and converted to an AgentException. The message
            // depends on the three cases below.
            Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
                    "WebSphereAgent.E.2", new Object[] { t }));
            Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
                    "WebSphereAgent.E.3", new Object[] { t.getMessage() }));
            Log.debug("WebSphere agent failed :" + t, t);

            // A null or blank message uses E.5 with toString(). For example, a
            // NullPointerException with no message is reported as
            // "java.lang.NullPointerException".
            if ((t.getMessage() == null) || (t.getMessage().trim().equals("")))
            {
                throw new AgentException(DiscoverAgentLocalizedMessages.class,
                        "WebSphereAgent.E.5", new Object[] { t.toString() });
            }
            else
            {
                // The class names are matched in slash-separated form, as they appear in
                // class-loading error text. Either match maps to the fixed E.4 message, which
                // takes no arguments.
                if (t.getMessage().indexOf("javax/management/RuntimeOperationsException") != -1
                        || t.getMessage().indexOf(
                                "com/ibm/websphere/management/exception/ConnectorException") != -1)
                {
                    throw new AgentException(DiscoverAgentLocalizedMessages.class,
                            "WebSphereAgent.E.4");

                }
                else
                {
                    // Any other message is passed through intact, with no message class.
                    throw new AgentException(null, InterMessageUtils.getIntactMessage(t));
                }
            }
        } // end catch(Throwable)
        finally
        {

            // Runs on every exit, including the early return for a non-standalone cell and all
            // rethrown errors.
            Log.debug("discover() finalizing");

            session_ = null;

            adminClient = null;
        }
    }

    /**
     * Opens a session to hostAddr_ and builds an Os over it, then replaces hostAddr_ with a name
     * or address for the SOAP connection. Any failure, including in session creation, is wrapped
     * in an AgentException that keeps the cause.
     */
    private void getSystemInfo() throws AgentException
    {
        try
        {
            Log.debug("getSystemInfo()");

            // hostAddr_ here is still the seed's session IP stored by setSeed, so setSeed must
            // have been called first.
            session_ = SessionClientFactory.createSessionClient(IpFactory
                    .newAddress(hostAddr_));

            os_ = OsFactory.newOs(session_);

            // With FQDN use on, the first name returned replaces the IP. If the lookup returns
            // null or nothing, hostAddr_ stays the session IP even though the log says it was set.
            // With FQDN use off, the primary IP reported by the target OS is used.
            if (Props.getJMXConnectionUseFQDN())
            {
                String[] fqdns = OsUtils.getFQDN(hostAddr_);
                if (fqdns != null && fqdns.length > 0)
                {
                    hostAddr_ = fqdns [0];
                }
                Log.debug("getSystemInfo() - setting FQDN to " + hostAddr_
                        + " for possible use for SOAP connection");
            }
            else
            {

                // determine primary IP (need this to know where to connect)

                hostAddr_ = os_.getPrimaryIP();

                Log.debug("getSystemInfo() - determined primary Ip of target host -"
                        + hostAddr_);
            }
        }
        catch (Exception e)
        {
            Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
                    "WebSphereAgent.E.6", new Object[] { e }));

            throw new AgentException(DiscoverAgentLocalizedMessages.class,
                    "WebSphereAgent.E.7", new Object[] { e }, e);
        }
    }

    /**
     * Sets serverName_, nodeName_, cellName_, configDir_ and rootDir_. A process with Windows
     * services is handed entirely to parseCmdLineFromService; any other process is parsed from the
     * seed's command line.
     */
    private void parseCmdLine() throws Exception
    {
        Log.debug("parseCmdLine() - seed_ = " + seed_);
        Log.debug("parseCmdLine() - seed_.getProcess() = " + seed_.getProcess());

        // check whether the process runs as a Windows service

        RuntimeProcess rp = seed_.getProcess();
        // The first service whose display name starts with the prefix and has a non-null service
        // name is used, and the command-line parsing below is skipped. If none qualifies, an
        // AgentException is thrown.
        if (rp.hasWindowsServices() == true)
        {
            Log.debug("parseCmdLine() - process has Windows Services");

            // we need to read
            // HKLM/SYSTEM/CurrentControlSet/Services/{IBM WebSphere Application Server
            // v#.# - service name}
            // get the ConfigRoot and ServerName from the Parameters section

            WindowsService[] services = rp.getWindowsServices();
            for (int i = 0; i < services.length; i++)
            {
                Log.debug("parseCmdLine() - examining service[" + i + "] = "
                        + services[i].getName());
                // Case-sensitive prefix match. Anything after the prefix in the display name is
                // ignored.
                if (services[i].getName().startsWith("IBM WebSphere Application Server") == true)
                {
                    // we've found the section, now to get the actual service name used
                    // to
                    // lookup the information in the HKLM/SYSTEM hive

                    String serviceName = services[i].getServiceName();
                    if (serviceName != null)
                    {
                        Log.debug("parseCmdLine() - calling parseCmdLineFromService("
                                + serviceName + ") !!!");
                        parseCmdLineFromService(serviceName);
                        return;
                    }
                }
            }

            // we reach here if we did not find the top level service we wanted

            Log
                    .error(DiscoverAgentLocalizedMessages
                            .getString("WebSphereAgent.E.8"));

            throw new AgentException(DiscoverAgentLocalizedMessages.class,
                    "WebSphereAgent.E.9");
        }

        // Splits on each single whitespace character, so two adjacent spaces produce an empty
        // token. The positional reads below assume the last four arguments are separated by single
        // spaces.
        String[] tokens = seed_.getCmdLine().split("\\s");
        int len = tokens.length;
        // Four trailing tokens are read, so at least four are required; three or fewer fail.
        // Example: "java ... /was/config c1 n1 server1" gives server1, node n1, cell c1, config
        // /was/config.
        if (len <= 3)
        {
            Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
                    "WebSphereAgent.E.10", new Object[] { seed_.getCmdLine() }));

            throw new AgentException(DiscoverAgentLocalizedMessages.class,
                    "WebSphereAgent.E.11");
        }

        // let server name be the last token, let node name be the second last token
        // let cell name be the third last token

        serverName_ = tokens[len - 1];
        nodeName_ = tokens[len - 2];
        cellName_ = tokens[len - 3];

        configDir_ = tokens[len - 4];
        
        Log.debug("parseCmdLine() found {cell=" + cellName_ + ", node=" + nodeName_
                + ", server=" + serverName_ + "}");

        // First tries the quoted form "-Dwas.install.root=a b", which allows one run of whitespace
        // inside the value. group(0) includes both quotes.
        Pattern pattern = Pattern
        .compile("(\"-Dwas.install.root=(\\S*)(\\s*)(\\S*)\")");
        Matcher matcher = pattern.matcher(seed_.getCmdLine());
        if (matcher.find())
        {
            Log.debug("parseCmdLine() - found install dir setting: " + matcher.group(0));
            // Example: "\"-Dwas.install.root=C:/Program Files/was\"" splits on "=" into two parts,
            // and splitting the second on the quote gives "C:/Program Files/was". A value
            // containing "=" gives more than two parts, leaves rootDir_ unset here and reaches the
            // fallback below.
            String rootDirTokens[] = matcher.group(0).split("=");
            if (rootDirTokens.length == 2)
            {
                String rootDir[] = rootDirTokens[1].split("\"");
                if (rootDir[0] != null)
                {
                    rootDir_ = rootDir[0];
                    Log.debug("parseCmdLine() set root directory to " + rootDir_);
                }
            }
        }
        else
        {
            Log
                    .debug("parseCmdLine() - did not find a WebSphere install dir setting with embedded spaces");

            // Unquoted form: the value runs up to the first whitespace. Example:
            // "-Dwas.install.root=/opt/was" gives "/opt/was".
            pattern = Pattern.compile("(-Dwas.install.root=\\S*)");
            matcher = pattern.matcher(seed_.getCmdLine());
            if (matcher.find())
            {
                Log.debug("parseCmdLine() - found install dir setting: "
                        + matcher.group(0));
                String rootDirTokens[] = matcher.group(0).split("=");
                if (rootDirTokens.length == 2)
                {
                    rootDir_ = rootDirTokens[1];
                    Log.debug("parseCmdLine() set root directory to " + rootDir_);
                }
            }
        }

        // corner case, WebSphere command line doesn't have path to
        // root directory, fall back to a default depending on the server type
        if (rootDir_ == null || rootDir_.trim().equals(""))
        {
        	// With no install root on the command line, the fallback depends on the seed type.
        	// Type 0 gets the DeploymentManager path; any other type gets the AppServer path. The
        	// chosen path is logged as a warning.
        	if (seed_.getServerType() == 0)
        	{
        		rootDir_ = "/opt/WebSphere/DeploymentManager";
        	}
        	else
        	{
        		rootDir_ = "/opt/WebSphere/AppServer";        		
        	}

            Log.warning(DiscoverAgentLocalizedMessages.getFormattedString(
                    "WebSphereAgent.W.3", new Object[] { rootDir_ }));

        } // end if(rootDir_ == null)
    }

    /**
     * Windows path. It reads the service's registry key to set configDir_, serverName_ and
     * rootDir_, and replaces the seed's process, session IP and primary SAP with those of a
     * java.exe process. It then finds the cell and node names by listing the config tree for a
     * directory named after the server.
     */
    private void parseCmdLineFromService(String serviceName) throws Exception
    {

        // first, get the base of installation directory

        softwareXML_ = os_
                .queryRegistry("HKLM\\SOFTWARE\\IBM\\WebSphere Application Server");
        // softwareXML_ is only logged. None of the values below are taken from it.
        Log.debug("parseCmdLineFromService() - softwareXML:\n" + softwareXML_);

        // now, get service portion to help determine other information
        serviceXML_ = os_.queryRegistry("HKLM\\SYSTEM\\CurrentControlSet\\Services\\"
                + serviceName);
        Log.debug("parseCmdLineFromService() - serviceXML:\n" + serviceXML_);

        // Values are looked up with keys relative to the queried service key, such as
        // "/Parameters/ConfigRoot". Keys that are absent yield null.
        Map serviceMap = WindowsAgentUtils.discoverKey(serviceXML_);

        String description = (String) serviceMap.get("/Description");
        Log.debug("description = " + description);

        // May be null, empty or the literal "null". All three are replaced by rootDir_/config
        // further down.
        configDir_ = (String) serviceMap.get("/Parameters/ConfigRoot");
        Log.debug("parseCmdLineFromService() - configDir = " + configDir_);
        

        // now get image path

        String displayName = (String) serviceMap.get("/DisplayName");
        Log.debug("parseCmdLineFromService() - displayName = " + displayName);

        String runAs = (String) serviceMap.get("/ObjectName");
        Log.debug("parseCmdLineFromService() - runAs = " + runAs);

        // ImagePath must be present, since it is dereferenced next. Backslashes become forward
        // slashes so the "/bin/" search and later "/" joins work.
        String imagePath = (String) serviceMap.get("/ImagePath");

        imagePath = imagePath.replaceAll("\\\\", "/");
        Log.debug("parseCmdLineFromService() - imagePath = " + imagePath);

        serverName_ = (String) serviceMap.get("/Parameters/ServerName");
        Log.debug("parseCmdLineFromService() - serverName_ = " + serverName_);

        // Example: "\"C:\\was\\bin\\svc.exe\" -x" becomes "\"C:/was/bin/svc.exe\" -x", giving a
        // root of "\"C:/was" and then "C:/was" once the quote is stripped. If there is no "/bin/",
        // substring(0, -1) throws, and discover reports an AgentException.
        int binIndex = imagePath.indexOf("/bin/");

        rootDir_ = imagePath.substring(0, binIndex);
        // in case path has quotation marks in it, strip those off
        if (rootDir_.charAt(0) == '\"')
        {
            rootDir_ = rootDir_.substring(1);
        }
        Log.debug("parseCmdLineFromService() set root directory to " + rootDir_);

        // now that we have a hint about it, go through the rp list and get the
        // java/bin/java.exe command

        ArrayList procList = seed_.getProcessList();
        // Candidates are processes whose command contains "java/bin/java.exe", a case-sensitive
        // match with forward slashes.
        ArrayList rpList = new ArrayList();

        for (int i = 0; i < procList.size(); i++)
        {
            RuntimeProcess rp = (RuntimeProcess) procList.get(i);
            if (rp.getCommand().indexOf("java/bin/java.exe") != -1)
            {
                // found promising WebSphere process

                Log.debug("parseCmdLineFromService() - found promising WebSphere process "
                        + rp);
                rpList.add(rp);
            }
        }

        // With no candidate, an error is logged and the seed's own process is used. With several,
        // an error is logged and the first is used, so rpList is never empty below.
        if (rpList.size() != 1)
        {
            if (rpList.size() == 0)
            {
                Log
                        .error(DiscoverAgentLocalizedMessages
                                .getString("WebSphereAgent.E.12"));
                rpList.add(seed_.getProcess());
            }
            else
            {
                Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
                        "WebSphereAgent.E.13", new Object[] { new Integer(rpList.size()) }));
            }
        }

        // only worried about the first one right now

        RuntimeProcess rp = (RuntimeProcess) rpList.get(0);
        // The primary SAP is picked from the chosen process's ports for the seed's primary SAP IP.
        // getSoapIpAddress later reads ports from this same process through seed_.getProcess().
        String sessionIp = seed_.getPrimarySapIp();
        BindAddress[] ports = rp.getPorts();
        BindAddress sap = AppServerSeedConvertor.getPrimarySAP(sessionIp, ports);

        seed_.setSessionIp(sessionIp);
        seed_.setPrimarySap(sap);
        seed_.setProcess(rp);

        Log
                .debug("parseCmdLineFromService() - rootDir_ before listDirectory = "
                        + rootDir_);

        Log.debug("parseCmdLineFromService() - configDir_ before listDirectory = "
                + configDir_);

        String[] listing = null;

        // When ConfigRoot is missing, empty or the literal "null", configDir_ falls back to
        // rootDir_/config. The same base is listed either way, so later XML paths agree with the
        // listing.
        if ((configDir_ == null) || (configDir_.equals("")) || (configDir_.equals("null")))
        {
            configDir_ = rootDir_ + "/config";
            listing = os_.listDirectory(rootDir_ + "/config/cells", true, "servers");
        }
        else
        {
            listing = os_.listDirectory(configDir_ + "/cells", true, "servers");
        }

        // get everything after the last slash of the servername

        String ending = "/" + serverName_;

        // Only listed paths ending in "/" + serverName_ are examined, and the first one with the
        // expected layout decides. If none match, an OsException is thrown.
        for (int i = 0; i < listing.length; i++)
        {
            if (listing[i].endsWith(ending) == false)
            {
                continue;
            }

            String[] components = listing[i].split("/");

            int num = components.length;

            // Example: ".../cells/c1/nodes/n1/servers/server1" splits into [..., "cells", "c1",
            // "nodes", "n1", "servers", "server1"], with "servers", "nodes" and "cells" at num-2,
            // num-4 and num-6, giving cell c1 and node n1. A matching path with fewer than six
            // components throws ArrayIndexOutOfBoundsException.
            if ((components[num - 2].equals("servers")) && components[num - 4].equals("nodes") && (components[num - 6].equals("cells")))
            {
                cellName_ = components[num - 5];
                nodeName_ = components[num - 3];

                Log.debug("parseCmdLineFromService: cell=" + cellName_ + " node="
                        + nodeName_);

                return;
            }
        }

        // we only reach here if we failed the above test

        throw new OsException(DiscoverAgentLocalizedMessages.class, "WebSphereAgent.E.14");
    }

    /**
     * Returns false only when cell.xml is read and parsed and its first Cell element has a
     * cellType other than STANDALONE. A missing file, a missing element or a missing attribute all
     * return true, and a parse error throws an AgentException.
     */
    private boolean verifyStandaloneServer() throws Exception
    {
        // Example: configDir_ "/was/config" with cell "c1" gives "/was/config/cells/c1/cell.xml".
        String cellFileName = configDir_ + "/cells/" + cellName_ + "/cell.xml";

        Log.debug("verifyStandaloneServer: cellFileName=" + cellFileName);

        LogicalContent cellFile;

        try
        {
            cellFile = os_.getFileInfo(cellFileName);
        }
        catch (OsException e)
        {
            // if unable to determine if this is a supported cell type, just go with it

            Log.warning(DiscoverAgentLocalizedMessages.getFormattedString(
                    "WebSphereAgent.W.4", new Object[] { cellFileName }), e);

            return true;
        }

        // Trimmed before parsing, because an XML declaration that is preceded by whitespace is a
        // parse error.
        String cellXML = cellFile.getContent().trim();

        InputSource srcXML = new InputSource(new java.io.StringReader(cellXML));

        DOMParser parser = new DOMParser();
        // do not resolve external entities or DTDs from the remote file
        parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
        parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

        try
        {
            parser.parse(srcXML);
        }
        catch (Exception ex)
        {
            Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
                    "WebSphereAgent.E.15", new Object[] { cellFileName }), ex);
            throw new AgentException(DiscoverAgentLocalizedMessages.class,
                    "WebSphereAgent.E.16", new Object[] { cellFileName }, ex);
        }

        Document doc_ = parser.getDocument();

        // look for a <topology.cell:Cell> element, parse the cellType attribute

        NodeList cellEntries = doc_.getElementsByTagName("topology.cell:Cell");
        Log.debug("verifyStandaloneServer() found " + cellEntries.getLength()
                + " <topology.cell:Cell> elements");

        // Matched by the literal qualified name, so the element must use the "topology.cell"
        // prefix exactly.
        if (cellEntries.getLength() < 1)
        {
            // element not found, just go with it

            Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgent.W.5"));

            return true;
        }

        // get cell type
        Element serverEntry = (Element) cellEntries.item(0);
        // Only the first matching element is consulted, even if the file contains several.
        NamedNodeMap attributes = serverEntry.getAttributes();
        Node cellType = attributes.getNamedItem("cellType");
        if (cellType == null)
        {
            Log.warning(DiscoverAgentLocalizedMessages.getString("WebSphereAgent.W.6"));

            return true;
        }

        // Exact, case-sensitive comparison. Any other value, such as a lower-case "standalone",
        // returns false.
        if (cellType.getNodeValue().equals("STANDALONE") == true)
        {
            Log
                    .debug("verifyStandaloneServer() verified cell to be standalone, continuing with discovery");

            return true;
        }
        else
        {
            Log.warning(DiscoverAgentLocalizedMessages.getFormattedString(
                    "WebSphereAgent.W.7", new Object[] { cellType.getNodeValue() }));
        }

        return false;
    }

    // this method will setup RMI/IIOP and SOAP endpoints depending on the
    // type of server we're connecting to

    private void getConnectorPorts() throws Exception
    {
        // Example: configDir_ "/was/config", cell c1, node n1 gives
        // "/was/config/cells/c1/nodes/n1/serverindex.xml". A read failure is logged and rethrown
        // without the original cause.
        String serverIndexFileName = configDir_ + "/cells/" + cellName_ + "/nodes/"
                + nodeName_ + "/serverindex.xml";

        LogicalContent serverIndexFile;

        try
        {
            serverIndexFile = os_.getFileInfo(serverIndexFileName);
        }
        catch (OsException e)
        {
            Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
                    "WebSphereAgent.E.17", new Object[] { serverIndexFileName }));

            throw new AgentException(DiscoverAgentLocalizedMessages.class,
                    "WebSphereAgent.E.18", new Object[] { serverIndexFileName });
        }

        // Trimmed for the same reason as cell.xml: nothing may precede the XML declaration.
        String serverIndexXML = serverIndexFile.getContent().trim();

        InputSource srcXML = new InputSource(new java.io.StringReader(serverIndexXML));

        DOMParser parser = new DOMParser();
        // do not resolve external entities or DTDs from the remote file
        parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
        parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

        try
        {
            parser.parse(srcXML);
        }
        catch (Exception ex)
        {
            Log
                    .error(
                            "getConnectorPorts() had an error parsing the server index config file "
                                    + serverIndexFileName, ex);

            throw new AgentException(DiscoverAgentLocalizedMessages.class,
                    "WebSphereAgent.E.20", new Object[] { serverIndexFileName }, ex);
        }

        Document doc_ = parser.getDocument();

        // Iterate through <serverEntries> looking for the entry of our server

        NodeList serverEntries = doc_.getElementsByTagName("serverEntries");
        int numServers = serverEntries.getLength();

        Log.debug("getConnectorPorts() found " + numServers + " <serverEntries> elements");

        // Entries for other servers are skipped. The first entry named serverName_ decides the
        // outcome: its type must agree with the seed type, or an AgentException is thrown at once
        // without checking later entries.
        for (int i = 0; i < numServers; i++)
        {
            Element serverEntry = (Element) serverEntries.item(i);

            NamedNodeMap attributes = serverEntry.getAttributes();
            // get server type (deployment manager, app server, etc) and server name
            Node serverType = attributes.getNamedItem("serverType");
            Node serverName = attributes.getNamedItem("serverName");
            // Entries without a serverName attribute, or with a different name, are skipped.
            if (serverName == null || serverName.getNodeValue() == null
                    || serverName.getNodeValue().equals(serverName_) == false)
            {
                continue;
            }

            Log.debug("getConnectorPorts() - located server named " + serverName_
                    + " of type " + serverType.getNodeValue());

            // if the seed was our of type deployment manager, the serverType attribute
            // will have a value = DEPLOYMENT_MANAGER
            if (serverType != null
                    && serverType.getNodeValue().equals("DEPLOYMENT_MANAGER")
                    && seed_.getServerType() == 0)
            {
                // A type-0 seed is accepted only against an entry of type DEPLOYMENT_MANAGER.
                Log.debug("getConnectorPorts() - " + serverName_
                        + " confirmed to be a cell");

                getConnectorPorts(serverEntry);
                return;
            }
            else if (serverType != null
                    && serverType.getNodeValue().equals("APPLICATION_SERVER")
                    && seed_.getServerType() == 2)
            {
                Log.debug("getConnectorPorts() - " + serverName_
                        + " confirmed to be a standalone server");

                // A type-2 seed matching an APPLICATION_SERVER entry is changed to type 3 before
                // its ports are read. The delegate receives this changed seed, while serverType_
                // keeps 2.
                seed_.setServerType(3);
                getConnectorPorts(serverEntry);
                return;

            }
            else
            {
                // Any other pairing, such as a type-0 seed with an APPLICATION_SERVER entry or a
                // type-2 seed with a DEPLOYMENT_MANAGER entry, fails.
                Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
                        "WebSphereAgent.E.21", new Object[] { serverName_ }));

                throw new AgentException(DiscoverAgentLocalizedMessages.class,
                        "WebSphereAgent.E.22", new Object[] { serverName_ });
            }

        } // end for(serverEntries)

        // we only reach here if we could not find the right section

        Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
                "WebSphereAgent.E.23", new Object[] { serverName_ }));

        // Reached only when no server entry carries serverName_.
        throw new AgentException(DiscoverAgentLocalizedMessages.class,
                "WebSphereAgent.E.24", new Object[] { serverName_ });
    }

    // this method will grab the SOAP and bootstrap (RMI) port numbers from the
    // server entry of the server index configuration file

    private void getConnectorPorts(Element serverEntry) throws AgentException
    {
        Log.debug("getConnectorPorts()");

        // getElementsByTagName searches all descendants of the entry, not just its direct
        // children.
        NodeList spEndPoints = serverEntry.getElementsByTagName("specialEndpoints");

        Log.debug("getConnectorPorts() - found " + spEndPoints.getLength() + " endpoints");

        // An endpoint named SOAP_CONNECTOR_ADDRESS or BOOTSTRAP_ADDRESS overwrites the matching
        // field, so a later duplicate wins. Endpoints with other names are ignored, and a field
        // stays at its default when its endpoint is absent.
        for (int i = 0; i < spEndPoints.getLength(); i++)
        {
            Element spEndPoint = (Element) spEndPoints.item(i);

            NamedNodeMap attrs = spEndPoint.getAttributes();
            Node endPointAttr = attrs.getNamedItem("endPointName");

            if (endPointAttr.getNodeValue().equals("SOAP_CONNECTOR_ADDRESS"))
            {

                soapPort_ = getPort(spEndPoint.getElementsByTagName("endPoint"),
                        "SOAP_CONNECTOR_ADDRESS");
            }
            else if (endPointAttr.getNodeValue().equals("BOOTSTRAP_ADDRESS"))
            {
                rmiPort_ = getPort(spEndPoint.getElementsByTagName("endPoint"),
                        "BOOTSTRAP_ADDRESS");
            }
        }
    }

    /**
     * Starts with hostAddr_ as the SOAP address. The first process port whose number equals
     * soapPort_ decides: a wildcard bind keeps hostAddr_, and any other address replaces it. With
     * no matching port, hostAddr_ is kept.
     */
    private void getSoapIpAddress()
    {
        Log.debug("getSoapIpAddress()");

        soapAddr_ = hostAddr_;

        BindAddress[] ports = null;
        try
        {
            // If the process has no ports attribute, only a warning is logged and the default
            // address stands.
            ports = seed_.getProcess().getPorts();
        }
        catch (AttributeNotSetException anse)
        {
            Log
                    .warning(DiscoverAgentLocalizedMessages
                            .getString("WebSphereAgent.W.12"), anse);
        }
        if (ports != null && ports.length > 0)
        {
            Log.debug("getSoapIpAddress() - runtime process has " + ports.length
                    + " ports");
            for (int i = 0; i < ports.length; i++)
            {
                Log.debug("getSoapIpAddress() - evaluating " + ports[i]);
                try
                {
                    // Ports are compared by number only. The first matching port returns, so later
                    // ports bound to the same number are never examined.
                    if (ports[i].getPortNumber() != soapPort_)
                    {
                        continue;
                    }

                    String matchedIpAddr = ports[i].getIpAddress().getDotNotation();

                    // If the local IP address is the wildcard (0.0.0.0),
                    // we will just use the target host's address, otherwise
                    // we will use the matched IP address
                    if (matchedIpAddr.equals("0.0.0.0"))
                    {
                        Log.debug("getSoapIpAddress() - matched to wildcard "
                                + matchedIpAddr + ", using soap address as " + soapAddr_);
                        return;
                    }
                    else
                    {
                        soapAddr_ = matchedIpAddr;
                        Log.debug("getSoapIpAddress() - matched soap port to ip "
                                + soapAddr_);
                        return;
                    }
                }
                catch (AttributeNotSetException anse)
                {
                    // A port whose number or address attribute is unset is skipped with a warning,
                    // and the loop moves on to the next port.
                    Log.warning(DiscoverAgentLocalizedMessages
                            .getString("WebSphereAgent.W.13"), anse);
                }
            }
        }
    }

    /**
     * Reads the port attribute of the first endPoint element and parses it as a decimal int. An
     * empty list, a missing value or a non-numeric value is logged and thrown as an AgentException
     * naming the connector and server.
     */
    private int getPort(NodeList endPoints, String connectorType) throws AgentException
    {
        Log.debug("getPort(" + connectorType + ")");

        if (endPoints == null || endPoints.getLength() < 1)
        {
            Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
                    "WebSphereAgent.E.25", new Object[] { connectorType, serverName_ }));

            throw new AgentException(DiscoverAgentLocalizedMessages.class,
                    "WebSphereAgent.E.26", new Object[] { connectorType, serverName_ });
        }

        Node endPoint = endPoints.item(0);

        if (endPoint == null)
        {
            Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
                    "WebSphereAgent.E.25", new Object[] { connectorType, serverName_ }));

            throw new AgentException(DiscoverAgentLocalizedMessages.class,
                    "WebSphereAgent.E.26", new Object[] { connectorType, serverName_ });
        }

        NamedNodeMap endPointAttrs = endPoint.getAttributes();

        Node port = endPointAttrs.getNamedItem("port");

        // The endPoint must carry a port attribute, since its value is read here.
        String strPort = port.getNodeValue();
        if (strPort == null)
        {
            Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
                    "WebSphereAgent.E.29", new Object[] { connectorType, serverName_ }));

            throw new AgentException(DiscoverAgentLocalizedMessages.class,
                    "WebSphereAgent.E.26", new Object[] { connectorType, serverName_ });
        }

        try
        {
            // Example: "8879" returns 8879, while "88a0" throws NumberFormatException, which is
            // reported as E.31 and E.32.
            int portVal = Integer.parseInt(strPort);
            Log.debug("getPort() found port value of " + portVal + " for connector type "
                    + connectorType);
            return portVal;
        }
        catch (NumberFormatException nfe)
        {
            Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
                    "WebSphereAgent.E.31", new Object[] { connectorType, serverName_,
                            strPort }));

            throw new AgentException(DiscoverAgentLocalizedMessages.class,
                    "WebSphereAgent.E.32", new Object[] { connectorType, serverName_ });
        }
    }

    public Result getResult()
    {
        return result_;
    }

    public void setResult(Result result)
    {
        // The cast restricts the result to J2EEResult. discover replaces this value anyway.
        this.result_ = (J2EEResult) result;
    }

    public String[] getRequiredJars()
    {
        // Returns null rather than an empty array, so callers must handle null.
        return null;
    }

    public void setSeed(Seed seed)
    {
        // Any seed that is not a WebSphereSeed fails this cast. The session IP stored here is the
        // address getSystemInfo connects to, so this must be called before discover.
        this.seed_ = (WebSphereSeed) seed;

        // Set the IP address of the target host
        this.hostAddr_ = seed_.getSessionIp();
    }

    /**
     * @see IAgent#postProcessResult()
     */
    public void postProcessResult()
    {
        // For each server in the result, this builds an Os from the server's primary SAP address,
        // assigns its process pool and copies its status to its containers. It then always runs
        // descriptor discovery, even when result_ is null.
        Log.debug("postProcessResult()");

        if (result_ != null)
        {
            // Works for both result types the discover branches produce, since both are read
            // through the J2EEResult field.
            List servers_ = result_.getAppServers();

            if (servers_ != null && servers_.isEmpty() == false)
            {
                Log.debug("postProcessResult() - found " + servers_.size() + " servers");

                Iterator it = servers_.iterator();
                while (it.hasNext())
                {
                    com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer server_ = (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer) it
                            .next();

                    try
                    {
                        Log.debug("postProcessResult() - creating Os for server primary ip "
                                + server_);

                        // The whole chain from primary SAP to dotted address is inside the try, so
                        // a server with no SAP or address is logged and skipped.
                        Os serverOs = OsFactory.newOs(server_.getPrimarySAP()
                                .getPrimaryIpAddress().getDotNotation());
                        if (serverOs == null)
                        {
                            Log.error(DiscoverAgentLocalizedMessages.getFormattedString(
                                    "WebSphereAgent.E.33", new Object[] { server_ }));
                            continue;
                        }
                        Log.debug("postProcessResult() - assigning process pool for "
                                + server_);

                        // Uses the Os bound to this server's own address, not the session opened
                        // for the seed's host.
                        serverOs.assignProcessPool(server_, null);

                        // link server and container status

                        if (server_.hasStatus() && server_.hasContainers())
                        {
                            // Runs only when the server has both a status and containers. Each
                            // container is given the server's status.
                            com.seldelor.platform.model.topology.app.SoftwareContainer[] containers_ = server_
                                    .getContainers();

                            for (int i = 0; i < containers_.length; i++)
                            {
                                containers_[i].setStatus(server_.getStatus());
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        // A failure for one server is logged as a warning and the loop continues
                        // with the rest.
                        Log.warning(DiscoverAgentLocalizedMessages.getFormattedString(
                                "WebSphereAgent.W.8", new Object[] { server_ }), e);
                    }
                } // end while(it.hasNext())

            }
            else
            {
                Log.warning(DiscoverAgentLocalizedMessages
                        .getString("WebSphereAgent.W.9"));
            }
        }

        // Runs after the per-server work; it returns at once when result_ is null.
        discoverAppDescriptors();
    }

    /**
     * Picks which servers get application-descriptor discovery. A STANDALONE cell processes every
     * server; any other cell type processes only deployment managers. A cell with no type
     * processes none, and any exception is only logged, so this method never throws.
     */
    public void discoverAppDescriptors()
    {
        try
        {
            if (result_ == null)
            {
                return;
            }

            Log.debug("discoverAppDescriptors()");

            boolean matchedServer = false;
            com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer resultServer = null;

            // The result's domain is cast to WebSphereCell. A failed cast lands in the catch below
            // and is only logged.
            com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell cell = (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell) result_
                    .getDomain();

            if (cell.hasType())
            {
                // If the starting point was a standalone server, run on each server found
                if (cell.getType().equals("STANDALONE")
                        && result_.getAppServers().isEmpty() == false)
                {

                    // Get the matched server
                    int i = 0;
                    // Every non-null server is processed. The counter i is 1-based and used only
                    // in the log line.
                    for (Iterator sIt = result_.getAppServers().iterator(); sIt.hasNext();)
                    {
                        i++;
                        resultServer = (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer) sIt
                                .next();

                        if (null != resultServer)
                        {
                            matchedServer = true;

                            Log.debug("discoverAppDescriptors() - running on "
                                    + "standalone server " + i + ": " + resultServer);
                            AppDescriptorAgentDelegate.discover(result_, resultServer,
                                    result_.getAppDescriptorDirectory());

                        }
                    }
                }
                else if (result_.getAppServers().isEmpty() == false)
                {
                    // Get the deployment manager
                    for (Iterator it = result_.getAppServers().iterator(); it.hasNext();)
                    {

                        // All deployment-manager instances are processed, not only the first one
                        // found.
                        com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer server = (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer) it
                                .next();
                        if (server instanceof WebSphereDeploymentManager)
                        {
                            resultServer = server;
                            if (null != resultServer)
                            {
                                matchedServer = true;
                                Log.debug("discoverAppDescriptors() - running on "
                                        + "deployment manager: " + resultServer);

                                AppDescriptorAgentDelegate
                                        .discover(result_, resultServer, result_
                                                .getAppDescriptorDirectory());
                            }
                        }
                    }
                }
            }

            // Also reached when the cell has no type or no servers, since matchedServer stays
            // false in those cases.
            if (matchedServer == false)
            {
                Log.warning(DiscoverAgentLocalizedMessages
                        .getString("WebSphereAgent.W.10"));
            }
        }
        catch (Exception ignore)
        {
            // Every exception is swallowed with a warning, so postProcessResult always completes.
            Log.warning(DiscoverAgentLocalizedMessages
                    .getString("WebSphereAgent.W.11"), ignore);
        }
    }

    /**
     * method to enable tracing
     */
    public void setTrace()
    {
        Log.debug("setTrace()");
        // Defaults are this spec and <home>/log/wassensor_trace.log. A non-empty property value
        // replaces either one.
        String spec = "Admin=all=enabled";
        String tracefile = Props.getHome() + File.separator + "log" + File.separator
                + "wassensor_trace.log";

        String specValue = Props.getWebSphereTraceSpecification();
        if (specValue != null && specValue.length() > 0)
        {
            Log.debug("setTrace() - setting trace spec to " + specValue);
            spec = specValue;
        }
        if (spec == null || spec.length() == 0)
        {
            Log.debug("setTrace() - no trace specification, not enabling trace");
            return;
        }

        String traceValue = Props.getWebSphereTraceOutputFile();
        if (traceValue != null && traceValue.length() > 0)
        {
            Log.debug("setTrace() - setting trace output file to " + traceValue);
            tracefile = traceValue;
        }

        Log.debug("setTrace() - using specification=" + spec);
        Log.debug("setTrace() - sending output to file=" + tracefile);

        // Configures WebSphere client trace with the chosen spec, written to the chosen file.
        com.ibm.ejs.ras.ManagerAdmin.configureClientTrace(spec, "named file", tracefile,
                true, null, false);

    }

    /**
     * Enable the FFDC logs for a sensor run.
     */
    public void enableFFDC()
    {
        // FFDC is set up only when the log-directory property is non-empty. The server name is set
        // first, then setServer and the log root are applied.
        String ffdcDir_ = Props.getWebSphereFFDCLogDirectory();
        if (ffdcDir_ != null && ffdcDir_.length() > 0)
        {
            Log.debug("enableFFDC() - setting ffdc log dir to " + ffdcDir_);
            com.ibm.ws.ffdc.FFDC.setServerName("wassensor", "wassensor");
            com.ibm.ws.ffdc.FFDC.setServer();
            com.ibm.ws.ffdc.FFDC.setLogRoot(ffdcDir_);
        }
        else
        {
            Log.debug("enableFFDC() - no ffdc log dir set, not setting up ffdc");
        }

    }
}
