/*
 * Discovers one WebSphere node from a seed and records what it finds in a node sensor result.
 * setSeed stores the seed and the first host address. discover then turns on WebSphere client
 * tracing and FFDC logging, opens a session to resolve the address the connection will use, and
 * hands the seed, a fresh result and the Os handle to a node sensor delegate that fills the
 * result. postProcessResult walks the discovered servers, gives each one a process pool through an
 * Os built from its primary IP, copies server status down to its containers, and finally runs
 * application descriptor discovery. getJVMArgs builds a boot classpath of WebSphere client
 * libraries plus a naming factory property. The fields are shared across these calls, so setSeed
 * must run before discover, and discover before postProcessResult.
 */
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

import java.io.File;
import java.io.FilenameFilter;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Discovery Agent to deep-discover host information, installed application servers and deployed
 * applications on WebSphere
 *
 */
public class WebSphereNodeSensor extends AbstractAppServerAgent {

    /**
     * Per-instance logger used by every method here, including the error path in discover that
     * logs localized messages before rethrowing.
     */
    private Logger Log = LogFactory.getLogger("WebSphereNodeSensor");

    /**
     * Stays null until discover creates it (or setResult replaces it); discoverAppDescriptors and
     * postProcessResult check for null before doing any work.
     */
    private WebSphereNodeSensorResult result_ ; // result collected by agent

    /**
     * Set by setSeed and read in discover and discoverAppDescriptors without a null check, so
     * setSeed must be called first.
     */
    private WebSphereNodeSeed seed_ ;

    /**
     * Starts as the seed's host address; getSystemInfo opens its session to this value and then
     * overwrites it with an FQDN or the primary IP.
     */
    private String hostAddr_ = null ;

    // Session for the Agent
    private SessionClient session_ ;

    /**
     * Created in getSystemInfo from the session and passed to the node sensor delegate; null until
     * discover runs.
     */
    private Os os_ = null ;

    /**
     * Constructor
     */

    public WebSphereNodeSensor() {
    }

    /**
     * Whether this agent needs to run locally on the same node as
     * the anchor
     *
     * @return	true
     */
    public boolean needsLocalAnchor() {
        // Returned without condition, so no seed value changes where this agent runs.
        return true ;
    }


    /** utility method to find files in a given directory that can appended
     * to a java classpath
     * @param pathBuf
     * @param dirName
     */
    private void appendFilesFromDirectory(StringBuffer pathBuf, String dirName,
                                          JarFilenameFilter filter){
        // File names are joined straight onto dirName, so the caller must pass a directory name
        // that ends in a separator, as getJVMArgs does.
        File dir = new File(dirName);
        if(dir.isDirectory()){
            // Only names the filter accepts come back; File.list returns null on an I/O error and
            // gives no order, so the jar order on the classpath is not fixed.
            String[] files = dir.list(filter);
            if((files != null) && (files.length > 0)){
                Log.debug("appendFilesFromDirectory() - found " +
                        files.length + " files in " + dirName);

                for(int iE = 0; iE < files.length; iE++){

                    Log.debug("appendFilesFromDirectory() - adding file " +
                            files[iE]);


                    // Each entry is followed by the platform path separator, so the buffer always
                    // ends ready for the next entry; for example "/was/lib/" plus "admin.jar" adds
                    // "/was/lib/admin.jar:" on Unix.
                    pathBuf.append(dirName + files[iE] +
                            System.getProperty("path.separator"));
                }
            }
            else{
                // A directory with no jars, or one that cannot be listed, only logs a warning and
                // adds nothing; building the classpath goes on.
                Log.warning(DiscoverAgentLocalizedMessages
                        .getFormattedString( "WebSphereAgent.W.0", new Object[] { dirName } ) ) ;

            }
        }
        else{
            // A missing path, or one that is not a directory, is also only a warning, so a wrong
            // WebSphere root produces a shorter classpath rather than an error.
            Log.warning(DiscoverAgentLocalizedMessages
                    .getFormattedString( "WebSphereAgent.W.1", new Object[] { dirName } ) )	 ;
        }
    }

    /**
     * Accepts names ending in ".jar" with case-sensitive matching, so "x.JAR" is rejected; it is
     * used only for the non-Windows directory scan.
     */
    private class JarFilenameFilter implements FilenameFilter{

        public boolean accept(File dir, String name){
            if((name != null) && name.endsWith(".jar")){
                return true;
            }
            else{
                return false;
            }
        }
    }

    /**
     * Returns one string of the form "-Xbootclasspath/p:<entries>
     * -Djava.naming.factory.initial=...", with the WebSphere root taken from Props and resolved
     * against the agent home when relative.
     */
    public String getJVMArgs() {
        // The root directory is dereferenced at once, so Props must supply a non-null value or
        // this method throws.
        String webSphereRootDir_ = Props.getWebSphereRootDir() ;
        // if the given path is relative, append it to the home directory
        if(!webSphereRootDir_.startsWith(File.separator) && !new File(webSphereRootDir_).isAbsolute()){
            // A path starting with the file separator or a drive letter counts as absolute. For
            // example, root "was" with home "/opt/c" becomes "/opt/c/was".
            webSphereRootDir_ = Props.getHome() +
                    File.separator + webSphereRootDir_;
        }

        Log.debug("getJVMArgs() - using WebSphere root dir as " + webSphereRootDir_);
        // All three directory names end in a separator, because both the directory scan and the
        // fixed Windows list join file names directly onto them.
        String libDirName_ = webSphereRootDir_ + File.separator + "lib" +
                File.separator;
        String jreExtLibDirName_ = webSphereRootDir_ + File.separator + "java" +
                File.separator +"jre" +File.separator + "lib" + File.separator +
                "ext" + File.separator;

        String propsDirName_ = webSphereRootDir_ + File.separator + "properties"
                +File.separator;

        // -Xbootclasspath/p: puts these entries ahead of the JVM's own boot classes, so the order
        // of appends below is also the order in which classes are searched.
        StringBuffer bootClassPathBuf = new StringBuffer();

        // prepend the boot classpath flag

        bootClassPathBuf.append("-Xbootclasspath/p:");

        /**
         if we're not on windows, then just have the jvm search
         these files for the correct class
         */
        if(!Props.isWindows()){
            /**
             add all the classpath entries from the appropriate directories
             */
            JarFilenameFilter filter = new JarFilenameFilter();

            // Outside Windows the jre/lib/ext jars are scanned first, then the soap client
            // properties file, then the lib jars; earlier entries win when two contain the same
            // class.
            appendFilesFromDirectory(bootClassPathBuf, jreExtLibDirName_, filter);

            // A properties file, not a jar, is placed on the boot path here, on both platforms.
            bootClassPathBuf.append(propsDirName_ + "soap.client.props" +
                    System.getProperty("path.separator"));
            appendFilesFromDirectory(bootClassPathBuf, libDirName_, filter);
        }

        /**
         * On windows list the location of each classpath element individually.
         */
        else{

            // On Windows a fixed list of file names is appended instead of scanning, and none of
            // these files is checked for existence.
            bootClassPathBuf.append(libDirName_ + "sas.jar" +
                System.getProperty("path.separator"));
            bootClassPathBuf.append(jreExtLibDirName_
                    +"ibmorb.jar" + System.getProperty("path.separator"));
            bootClassPathBuf.append(propsDirName_ + "soap.client.props" +
                System.getProperty("path.separator"));


            bootClassPathBuf.append(jreExtLibDirName_+ "ibmext.jar" +
                System.getProperty("path.separator"));
            bootClassPathBuf.append(jreExtLibDirName_+ "ibmjcefw.jar" +
                System.getProperty("path.separator"));
            bootClassPathBuf.append(jreExtLibDirName_+ "ibmjceprovider.jar" +
                System.getProperty("path.separator"));
            bootClassPathBuf.append(libDirName_ + "iwsorb.jar" +
                System.getProperty("path.separator"));
            bootClassPathBuf.append(jreExtLibDirName_ + "ibmjsse.jar" +
                System.getProperty("path.separator"));
            bootClassPathBuf.append(jreExtLibDirName_ + "ibmjsse.jar" +
                System.getProperty("path.separator"));
            bootClassPathBuf.append(jreExtLibDirName_+ "mail.jar" +
                System.getProperty("path.separator"));
            bootClassPathBuf.append(libDirName_ + "admin.jar" +
                System.getProperty("path.separator"));
            bootClassPathBuf.append(libDirName_ + "jmxc.jar" +
                System.getProperty("path.separator"));

            bootClassPathBuf.append(libDirName_ + "bootstrap.jar" +
                System.getProperty("path.separator"));
            bootClassPathBuf.append(libDirName_ + "wasjmx.jar" +
                System.getProperty("path.separator"));

            bootClassPathBuf.append(libDirName_ + "jmxx.jar" +
                System.getProperty("path.separator"));

            bootClassPathBuf.append(libDirName_ + "jflt.jar" +
                System.getProperty("path.separator"));
            bootClassPathBuf.append(libDirName_ + "ffdc.jar" +
                System.getProperty("path.separator"));
            bootClassPathBuf.append(libDirName_ + "wjmxapp.jar" +
                System.getProperty("path.separator"));

            bootClassPathBuf.append(libDirName_ + "j2ee.jar" +
                System.getProperty("path.separator"));
            bootClassPathBuf.append(libDirName_ + "ras.jar" +
                System.getProperty("path.separator"));

            bootClassPathBuf.append(libDirName_ + "soap.jar" +
                System.getProperty("path.separator"));
            bootClassPathBuf.append(libDirName_ + "soap-sec.jar" +
                System.getProperty("path.separator"));

            bootClassPathBuf.append(libDirName_ + "wsexception.jar" +
                System.getProperty("path.separator"));

            bootClassPathBuf.append(libDirName_ + "ws-config-common.jar" +
                System.getProperty("path.separator"));
            bootClassPathBuf.append(libDirName_ + "namingclient.jar" +
                System.getProperty("path.separator"));
            bootClassPathBuf.append(jreExtLibDirName_+"activation.jar" +
                System.getProperty("path.separator"));
            bootClassPathBuf.append(jreExtLibDirName_+"log.jar" +
                System.getProperty("path.separator"));



        }

        // The agent's own lib/jini/xerces.jar comes last and has no path separator after it; its
        // trailing space ends the boot classpath argument so the next flag parses on its own.
        bootClassPathBuf.append(Props.getHome() + File.separator + "lib" +
                File.separator + "jini" +
                File.separator + "xerces.jar ") ;

        StringBuffer miscBuf = new StringBuffer() ;

        // Names WebSphere's initial context factory as the JNDI default; the leading space
        // separates it from the classpath flag.
        miscBuf.append(" -Djava.naming.factory.initial=com.ibm.websphere.naming.WsnInitialContextFactory") ;

        StringBuffer jvmArgsBuf = new StringBuffer() ;
        //	append the classpath element
        jvmArgsBuf.append(bootClassPathBuf.toString());

        //	append the misc components to the bootcllasspath string
        jvmArgsBuf.append(miscBuf.toString());

        // For example: "-Xbootclasspath/p:/opt/was/lib/admin.jar:...:/opt/c/lib/jini/xerces.jar
        // -Djava.naming.factory.initial=com.ibm.websphere.naming.WsnInitialContextFactory".
        String retStr_ = jvmArgsBuf.toString();

        Log.debug("getJVMArgs() " +
                "- returning [" + retStr_ + "]");
        return retStr_ ;
    }

    /**
     * Obtain System Information about Host and discover the node
     * configured in the seed
     */
    public void discover()
            throws AgentException{
        // seed_ must already be set; every failure below is logged and rethrown, so the stats call
        // at the end runs only on success.
        Log.debug( "WebSphereAgent.discover(seed = " + seed_ + ")" ) ;

        Profiler profiler = new Profiler(3);


        try {
            // Tracing and FFDC are configured before any connection is made, so the delegate's
            // WebSphere calls are covered by them.
            setTrace();
            /**  installs the FFDC logging facility
             * so that exceptions are collected in a file
             * not to the console */
            enableFFDC();

            // Must run before the delegate is built, because it sets session_ and os_; os_ is
            // passed on below.
            getSystemInfo();

            // Each run starts a new result, which replaces any earlier one or any result installed
            // through setResult.
            result_  = new WebSphereNodeSensorResult() ;

            // set appdescriptor location
            result_.setAppDescriptorDirectory(seed_.getRootDir() + "/" +
                    "appdescriptors");

            Log.debug("discover() - spawning node sensor delegate") ;

            // The delegate receives the seed's own host address, connection type, port and
            // directories, along with the deep discovery setting from Props.
            WebSphereNodeSensorDelegate sensorDelegate_ =
                    new WebSphereNodeSensorDelegate(seed_,
                            result_,
                            seed_.getHostAddr() ,
                            seed_.getConnectionType(),
                            seed_.getPort(),
                            seed_.getRootDir(),
                            seed_.getConfigDir(),
                            os_,
                            Props.getWebSphereDeepDiscoverySetting() ) ;

            // The delegate fills result_ in place; this agent reads it afterwards through
            // getResult and postProcessResult.
            sensorDelegate_.discover();

            Log.debug( "discover() sucessfully discovered " +
                    InterMessageUtils.getResultMessage(result_, Locale.ENGLISH ) );

        }

        catch( AgentException ae ) {
            // An AgentException is logged and rethrown unchanged, so it keeps its own message.
            Log.error( DiscoverAgentLocalizedMessages
                    .getFormattedString( "WebSphereAgent.E.0",
                            new Object[] { ae } ) ) ;
            Log.debug("WebSphere Agent Failed With AgentException :" + ae,ae);
            throw ae ;
        }
        catch( ThreadDeath t ) {
            // ThreadDeath is caught before the general Throwable handler and rethrown as is, so a
            // thread stop finishes and is not turned into an AgentException.
            Log.error( DiscoverAgentLocalizedMessages
                    .getFormattedString( "WebSphereAgent.E.1",
                            new Object[] { t } ) ) ;
            Log.debug("WebSphere agent thread stopped :" + t, t) ;
            throw t ;
        }

        catch( Throwable t ) {
            Log.error( DiscoverAgentLocalizedMessages
                    .getFormattedString( "WebSphereAgent.E.2", new Object[] { t } ) ) ;
            Log.error( DiscoverAgentLocalizedMessages
                    .getFormattedString( "WebSphereAgent.E.3",
                            new Object[] { t.getMessage() } ) ) ;

            Log.debug("WebSphere agent failed :" + t, t) ;

            // Other throwables become AgentExceptions. A message naming either of the two
            // management exception classes in slash form maps to message E.4; any other non-blank
            // message is kept intact; a null or blank message falls back to E.5 with the
            // throwable's toString.
            if ((t.getMessage()!= null) && !(t.getMessage().trim().equals(""))){
                if(t.getMessage().indexOf("javax/management/RuntimeOperationsException") != -1 ||
                   t.getMessage().indexOf("com/ibm/websphere/management/exception/ConnectorException") != -1){
                    throw new AgentException(DiscoverAgentLocalizedMessages.class, "WebSphereAgent.E.4");
                }

                throw new AgentException( null,
                        InterMessageUtils.getIntactMessage(t));
            }

            else{
                throw new AgentException(DiscoverAgentLocalizedMessages.class,
                        "WebSphereAgent.E.5",
                        new Object[]{t.toString()});
            }
        }
        finally {
            Log.debug("discover() finalizing") ;
            // Runs on every exit path and drops the session reference; os_ and hostAddr_ keep the
            // values set in this run.
            session_ = null ;
        }

        // Reached only when discover succeeds, because every catch branch above throws.
        profiler.collectStats("discover");
    }

    /**
     * Collect system information
     */
    private void getSystemInfo()
            throws AgentException {

        Profiler profiler = new Profiler(3);

        try {
            // Get the session
            Log.debug( "getSystemInfo()" ) ;

            // Uses hostAddr_ as set by setSeed; any failure here, including a null address, is
            // caught below and wrapped.
            session_ = SessionClientFactory.createSessionClient( IpFactory.newAddress( hostAddr_ ) ) ;
            os_ = OsFactory.newOs( session_ ) ;

            // optionally aquire the lfully-qualified domain name of the host
            if(Props.getJMXConnectionUseFQDN()){
                // Only the first name returned is used; if the lookup returns null or an empty
                // array, hostAddr_ keeps the seed's address.
                String[] fqdns = OsUtils.getFQDN(hostAddr_);
                if((fqdns != null) && (fqdns.length > 0)){
                    hostAddr_ = fqdns[0];
                }
                Log.debug("getSystemInfo() - setting FQDN to " + hostAddr_ +
                        " for possible use for SOAP connection"	);
            }
            else{
                // Without the FQDN setting, the address is replaced by the primary IP that the
                // target's Os reports.
                hostAddr_ = os_.getPrimaryIP();
                Log.debug("getSystemInfo() - determined primary Ip of target host -"+
                        hostAddr_);
            }
        }
        catch( Exception e ) {
            Log.error( DiscoverAgentLocalizedMessages
                    .getFormattedString( "WebSphereAgent.E.6", new Object[] { e } ) ) ;
            // Every exception is wrapped with its cause into an AgentException, which discover
            // logs and rethrows unchanged.
            throw new AgentException( DiscoverAgentLocalizedMessages.class,
                    "WebSphereAgent.E.7",
                    new Object[] { e }, e ) ;
        }

        profiler.collectStats("getSystemInfo");
    }

    /**
     * Get the result
     *
     * @return	Result
     */
    public Result getResult(){
        // Null before the first discover, unless setResult has been called.
        return result_ ;
    }

    public void setResult(Result result){
        // Throws ClassCastException for any result that is not a WebSphereNodeSensorResult.
        result_ = (WebSphereNodeSensorResult)result;
    }

    /**
     * Set the seed for this agent
     *
     * @param  seed	The seed to be discovered
     */
    public void setSeed(Seed seed){
        // Throws ClassCastException for any other seed type.
        seed_ = (WebSphereNodeSeed)seed ;
        // Resets the working address, so a new seed discards any FQDN or IP resolved by an earlier
        // discover.
        hostAddr_ = seed_.getHostAddr() ;
    }

    /**
     * Discover Deployed applications on Application Server given by seed
     */
    public void discoverAppDescriptors() {
        // Chooses which discovered servers get application descriptor discovery, based on the seed
        // cell's type, and logs a warning when none qualifies.
        Log.debug("discoverAppDescriptors()");

 		Profiler profiler = new Profiler(3);

        try{

            //if we didn't sense along the way, get out
            if(this.result_ == null){
                // A null result means discover never completed, so the method returns quietly
                // without the no-match warning.
                return;
            }

            // get the cell name
            WebSphereCell cell = seed_.getCell();
            // matchedServer stays false when the cell has no type, the server list is empty, or no
            // server qualifies; that case leads to the warning below.
            WebSphereServer resultServer = null;
            boolean matchedServer = false;

            /**
             Need something to figure out what to run the app descriptor agent on,
             the deployment manager or the standalone process
             */
            if(cell.hasType()){

                // For a STANDALONE cell, every non-null server in the result is processed; for any
                // other cell type, only deployment managers are.
                if(cell.getType().equals("STANDALONE") &&
                        !result_.getServers().isEmpty()){
                    // A 1-based position used only in the log message; null entries also advance
                    // it.
                    int i = 0;
                    Iterator sIt = result_.getServers().iterator();
                    while(sIt.hasNext()){
                        ++i ;
                        resultServer = (WebSphereServer)sIt.next();
                        if(resultServer != null){
                            matchedServer = true;
                            Log.debug("discoverAppDescriptors() - " +
                                    "running on standalone server " + i + ": " +
                                    resultServer);
                            // Each call writes into the same shared result and descriptor
                            // directory.
                            AppDescriptorAgentDelegate.
                                    discover(this.result_,
                                            resultServer,
                                            result_.getAppDescriptorDirectory());
                        }
                    }

                }
                else if(!result_.getServers().isEmpty()){
                    Iterator it = result_.getServers().iterator();
                    while(it.hasNext()){
                        WebSphereServer server = (WebSphereServer)it.next();
                        // Every deployment manager found is processed, not only the first one.
                        if(server instanceof WebSphereDeploymentManager){
                            resultServer = server;
                            if(resultServer != null){
                                matchedServer = true;
                                Log.debug("discoverAppDescriptors() - " +
                                        "running on deployment manager: " +
                                        resultServer);
                                AppDescriptorAgentDelegate.discover(this.result_,
                                        resultServer,
                                        this.result_.getAppDescriptorDirectory());

                            }
                        }
                    }
                }
            }

            if(!matchedServer){
                Log.warning(DiscoverAgentLocalizedMessages.getString
                        ("WebSphereAgent.W.10"));
            }
        }
        catch(Exception ignore){
            // Any exception is logged as a warning and swallowed, so postProcessResult still
            // reaches its stats call.
            Log.warning(DiscoverAgentLocalizedMessages.getString
                    ("WebSphereAgent.W.11"), ignore) ;
        }

        profiler.collectStats("discoverAppDescriptors");

    }




    /** processed the result to compare results of a number of
     * related agents (local for now)
     */
    public void postProcessResult(){

        // Runs after discover: fixes up each server's processes and container status, then calls
        // discoverAppDescriptors whatever the outcome.
        Profiler profiler = new Profiler(3);

        //!!if we've successfully discovered, then set all the
        // hosted application and managed elements to match their container/managed servers


        Log.debug("postProcessResult()");

        // With no result the server loop is skipped; discoverAppDescriptors then returns early for
        // the same reason.
        if(result_ != null){
            List servers_ = result_.getServers();

            // A null or empty server list logs warning W.9 and skips straight to descriptor
            // discovery.
            if((servers_ != null) && !servers_.isEmpty()){
                Log.debug("postProcessResult() - " +
                        "found " + servers_.size() + " servers");

                Iterator it = servers_.iterator();
                while(it.hasNext()){
                    WebSphereServer server_ = (WebSphereServer)it.next();
                    try{
                        Os serverOs = null;
                        Log.debug("postProcessResult() - creating Os for server primary ip " +
                                server_);

                        // Builds a separate Os for each server from its primary IP in dotted form;
                        // a null anywhere in that chain throws and is handled by the catch below.
                        serverOs = OsFactory.newOs(server_.getPrimarySAP().getPrimaryIpAddress().getDotNotation());


                        // A null Os skips only this server, after logging an error.
                        if(serverOs == null){
                            Log.error( DiscoverAgentLocalizedMessages
                                    .getFormattedString( "WebSphereAgent.E.33",
                                            new Object[] { server_ } ) ) ;
                            continue;
                        }

                        /**
                         Now take care of processes
                         */
                        Log.debug("postProcessResult() - assigning process pool for " +
                                server_);
                        // Processes are assigned before the status check below, because the
                        // server's status is read after this step.
                        serverOs.assignProcessPool(server_, null);

                        /**
                         Propagate state.
                         If we get a state on the server after assigning processes,
                         and we have containers, then set their status to the same
                         as the server.

                         Essentially this establishes that if the server is off-line, then
                         the containers will be offline
                         */

                        if(server_.hasStatus() && server_.hasContainers()){
                            SoftwareContainer[] containers_ = server_.getContainers();
                            for(int i = 0; i < containers_.length; i++){
                                containers_[i].setStatus(server_.getStatus());
                            }
                        }

                    }
                    catch(Exception e){
                        // A failure for one server is logged with that server and its exception,
                        // and the loop moves on to the next server.
                        Log.warning(DiscoverAgentLocalizedMessages.getFormattedString
                                ("WebSphereAgent.W.8",
                                        new Object[]{server_}), e);
                    }
                }
            }
            else{
                Log.warning(DiscoverAgentLocalizedMessages.getString
                        ("WebSphereAgent.W.9"));
            }
        }


        // Called whether or not the server loop ran or succeeded.
        discoverAppDescriptors();



        profiler.collectStats("postProcessResult");
    }


    /**
     * Turn WebSphere method tracing on.
     *
     */
    public void setTrace() {
        // Called at the start of every discover; an empty Props value keeps the defaults below
        // rather than clearing them.
        Log.debug("setTrace()");
        // by default, set the trace spec and output file to
        // trace all and log to wassensor_trace.log

        String spec = "Admin=all=enabled";
        // The default file lives under the agent home; for example, home "/opt/c" gives
        // "/opt/c/log/wassensor_trace.log".
        String tracefile = Props.getHome() + File.separator + "log" +
                File.separator + "wassensor_trace.log";

        String specValue = Props.getWebSphereTraceSpecification();
        if(specValue != null && specValue.length() > 0){
            Log.debug("setTrace() - setting trace spec to " +
                    specValue);
            spec = specValue;
        }
        if(spec == null || spec.length()==0) {
            Log.debug("setTrace() - no trace specification, not enabling trace");
            return;
        }

        String traceValue = Props.getWebSphereTraceOutputFile();
        if(traceValue != null && traceValue.length() > 0){
            Log.debug("setTrace() - setting trace output file to " +
                    traceValue);
            tracefile = traceValue;
        }

        Log.debug("setTrace() - using specification=" + spec);
        Log.debug("setTrace() - sending output to file=" + tracefile);
        // Passes the chosen specification and output file to WebSphere's client trace manager.
        ManagerAdmin.configureClientTrace(spec, "named file",
                tracefile,
                true, null, false);

    }

    /**
     * enables FFDC logging
     */
    public void enableFFDC(){
        // FFDC is set up only when Props gives a non-empty directory; the server name is set
        // before the log root, and this runs on each discover.
        String ffdcDir_ = Props.getWebSphereFFDCLogDirectory();
        if(ffdcDir_ != null && ffdcDir_.length() > 0){
            Log.debug("enableFFDC() - setting ffdc log dir to " +
                    ffdcDir_);
            com.ibm.ws.ffdc.FFDC.setServerName( "wassensor", "wassensor");
            com.ibm.ws.ffdc.FFDC.setServer();
            com.ibm.ws.ffdc.FFDC.setLogRoot(ffdcDir_);
        }
        else{
            Log.debug("enableFFDC() - no ffdc log dir set, not setting up ffdc");
        }
    }
}
