/*
 * Discovers an SLD server, and where it applies a Java engine instance, from a seed process.
 * discover first parses the seed's command line (pf=, -nodeName=, -file=) into SID, home, instance
 * id and profile paths. It reads those profile files from the host through an Os connection opened
 * on first use, and builds a MySAPJ2EEEngineInstance only for a dispatcher node. It then loads SLD
 * credentials and tries each distinct seed port of 50000 or more that accepts a TCP connection;
 * the first credential that connects supplies the SAP systems for the result. postProcessResult
 * then pools the running processes that carry the instance's -DSAPINFO marker. The parsing steps
 * pass data through instance fields, so their order in discover matters.
 */
package com.seldelor.discover.agent.app.packagedapp.mysap;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.app.AbstractAppServerAgent;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.app.packagedapp.mysap.SLDServerResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.app.packagedapp.mysap.SLDServerSeed;
import com.seldelor.platform.configuration.Configurable;
import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.security.auth.AuthException;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.SLDServerAuth;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.management.ObjectName;

import org.sblim.wbem.cim.CIMException;

public class SLDServerAgent extends AbstractAppServerAgent implements Configurable {

    private static Logger Log = LogFactory.getLogger("SLDServerAgent");
    /**
     * Must be set through setSeed before discover, which reads the command line, IP and ports from
     * it.
     */
    private SLDServerSeed seed_ = null;
    private SLDServerResult result_ = null;
    /**
     * Opened on first use by getInstanceConfigFiles through connectToOs, then reused for later
     * file reads and for scoping the connection timeout.
     */
    private Os serverOs_ = null;
    private IpAddress ipAdd = null;
    private String ip = null;
    private String cmd = null;
    /**
     * These parsed values start empty, so the emptiness checks in discover also work when the
     * command line lacks an option.
     */
    private String systemHome = "";
    private String systemSID = "";
    private String instanceId = "";
    private String nodeType = "";
    private String instanceProfile = "";
    private String configFile = "";
    private String configDir = "";
    private String clusterNodeName = "";
    /**
     * Stays null until parseInstanceProperties loads the -file= profile.
     */
    private Properties instProperties = null;

    @Override
    public boolean needsLocalAnchor() {
        // Returning false makes discover call postProcessResult itself at the end.
        return false;

    }

    @Override
    public void discover() throws AgentException {

        Log.debug("SLD Agent completed");
        displayProperties();
        // Each run starts a fresh result, replacing any result given through setResult.
        result_ = new SLDServerResult();
        cmd = seed_.getCmdLine();  // command line from the seed
        Log.debug("Command line found is: " + cmd);
        ipAdd = seed_.getPrimarySapIpAddr();
        ip = seed_.getPrimarySapIp();
        // The seed must supply a non-null port list, since its length sizes the duplicate check
        // below.
        int[] portList = seed_.getPortList();   // PortList from the seed
        Log.debug("SLD App PortList count : " + portList.length);
        Log.debug("SLD App Ports : " + portList.toString());

// Parse the command line to get some properties from the instance profile.
        getInstanceInfo(); // parse the commandline to get info from it.
        getNodeName(); // Parse the command line to get the nodename. This is needed from the profile file.
        // This local holds the -file= profile content and hides the field of the same name, which
        // holds the path. It is null when the option is missing or the file cannot be read.
        LogicalContent instanceProfile = getInstanceProfile(); //parse the command line to get the profile file, and read the profile from the file system
        parseInstanceProperties(instanceProfile); // take the instance properties, and parse them.
        // The node type comes from the key <nodeName>.Type in the profile; for example, node name
        // node1 reads node1.Type and defaults to empty.
        if (instProperties != null && !clusterNodeName.equals("")) {
            nodeType = instProperties.getProperty(clusterNodeName + ".Type", "");
            Log.debug("Found nodeType: " + nodeType);
        }
        // Proceed only if NodeType = dispatcher
        if (!systemHome.equals("") && !systemSID.equals("") && !instanceId.equals("") && nodeType.equals("dispatcher")) {
            // Reached only when all three pf= values exist and the node type is dispatcher.
            // Otherwise no engine instance goes on the result, but SLD discovery below still runs.
            Log.debug("Creating Model Object for J2EE Engine Instance: " + systemSID + "," + systemHome + "," + instanceId);
            MySAPJ2EEEngineInstance instanceMo = (MySAPJ2EEEngineInstance) ModelFactory.newInstance(MySAPJ2EEEngineInstance.class);
            instanceMo.setSAPSystemSID(systemSID);
            instanceMo.setSystemHome(systemHome);
            instanceMo.setJavaInstanceId(instanceId);
            instanceMo.setPrimarySAP(seed_.getPrimarySap());
            String[] configFiles = new String[2];
            // DEFAULT.PFL is read from the profile directory along with the pf= profile; for
            // example, pf=/usr/sap/ABC/SYS/profile/ABC_JC00_host adds
            // /usr/sap/ABC/SYS/profile/DEFAULT.PFL.
            configFiles[0] = configDir + "/DEFAULT.PFL";
            configFiles[1] = configFile;
            LogicalContent[] lcs = getInstanceConfigFiles(configFiles);
            if (lcs != null) {
                Log.debug("Found configuration files " + lcs);
                // Slot 0 holds the -file= profile and slots 1..n hold the files just read, so two
                // files give three AppConfigs.
                AppConfig[] acs = new AppConfig[lcs.length + 1];
                try {
                    Log.debug("Assigning logical content " + instanceProfile.getURI() + " to AppConfig instance.");
                    acs[0] = (AppConfig) ModelFactory.newInstance(AppConfig.class);
                    acs[0].setParent(instanceMo);
                    acs[0].setContent(instanceProfile);
                    for (int i = 0; i < lcs.length; i++) {
                        Log.debug("Assigning logical content " + lcs[i].getURI() + " to AppConfig instance.");
                        acs[i + 1] = (AppConfig) ModelFactory.newInstance(AppConfig.class);
                        acs[i + 1].setParent(instanceMo);
                        acs[i + 1].setContent(lcs[i]);
                    }
                } catch (AttributeNotSetException anse) {
                    // After the warning, the array is still set below, even if only some slots
                    // were filled.
                    Log.warning(DiscoverAgentLocalizedMessages.getString("SLDServerAgent.W.0"));
                }
                instanceMo.setConfigContents(acs);
            }
            result_.setJ2EEInstance(instanceMo);
        }

        // Get Credentials - Username and password
        ArrayList authList = null;
        try {

            // Credentials are looked up by the primary IP. Any AuthException ends discovery before
            // ports are probed.
            authList = AuthManager.getAuth(AuthManager.SLDSERVERAUTH, ipAdd);
            Log.debug("Found " + authList.size() + " auth entries for the SLD Server.");
        } catch (AuthException ae) {
            Log.debug("Could not get auth entries for the System Landscape Directory Server");
            throw new AgentException(ae);
        }

        // An empty credential list also ends discovery, so no port is probed without a user.
        if (authList == null || authList.size() == 0) {
            Log.debug("No user found for System Landscape Directory Server");
            throw new AgentException("No user found for System Landscape Directory Server");
        }


        /*******************************************************************
         *
         * Test the ports from the seed's portList on the primary ip address
         * to see if we can connect to the SLD. Once we are connected, get
         * the SAP systems.
         *
         **********************************************************************/

        int[] checkedPorts = new int[portList.length];

        // Unused slots of checkedPorts hold 0, which cannot match a port that passes the 50000
        // check.
        for (int i = 0; i < portList.length; i++) {
            int port = portList[i];
            boolean samePort = false;
            SAPSystem[] sapSystems;

            // Check if we already attempted the same port.
            for (int k = 0; k < checkedPorts.length; k++) {
                // For example, the list {50000, 50000} skips the second entry.
                if (port == checkedPorts[k]) {
                    Log.debug("Port " + port + " has already been tried.");
                    samePort = true;
                    break;
                }
            }
            // The port is recorded after the check, so later duplicates are skipped even when this
            // one is rejected below.
            checkedPorts[i] = port;

            if (samePort) {
                continue;
            }

            // Ports below 50000 are never probed; for example, 8080 is skipped, while 50000 goes
            // on to the TCP probe.
            if (port < 50000) {
                Log.debug("Port " + port + " is not within the SAP recommended range for SLD port values.  Skipping.");
                continue;
            }


            // A quick TCP probe decides whether the CIM connect is tried on this port.
            if (testPort(ipAdd, port)) {
                // Connect to SLD
                // Get the SAPSystem CIM Object associations.
                String sldHost = "http://" + ip + ":" + port + "/sld/cimom";
                // For example, port 50000 gives a URL ending in :50000/sld/cimom on the primary
                // IP.
                Log.debug("SLD Host: " + sldHost);

                // The namespace can be configured; if the property is not set, it defaults to
                // sld/active.
                String sldNameSpace = Props.getStringProperty("com.seldelor.discover.agent.app.packagedapp.mysap.namespace", "sld/active");

                Log.debug("SLD NameSpace: " + sldNameSpace);
                SLDServerDelegate sldSd = new SLDServerDelegate();
                // Credentials are tried in order. A CIMException moves on to the next one, and the
                // first connect that returns normally ends the loop.
                for (int j = 0; j < authList.size(); j++) {
                    SLDServerAuth auth = (SLDServerAuth) authList.get(j);
                    String sldUser = auth.getUserName();
                    Log.debug("Trying with SLD User: " + sldUser);
                    String sldPass = auth.getPassword();
                    try {
                        // 30 is only a starting value; the scoped property lookup below replaces
                        // it.
                        int timeout = 30;
                        try {
                            if (serverOs_ == null) {
                                // With no Os connection the property is read unscoped; otherwise
                                // it is scoped by the host's uname and session host.
                                timeout = ScopedProps.getIntProperty("com.seldelor.discover.agent.SLDServerAgent.connectionTimeout");
                            } else {
                                timeout = ScopedProps.getIntProperty("com.seldelor.discover.agent.SLDServerAgent.connectionTimeout", serverOs_.getUname(), serverOs_.getSession().getHost());
                            }
                        } catch (OsException e) {
                            Log.debug("Problems getting os information.  Getting default timeout value.");
                            timeout = ScopedProps.getIntProperty("com.seldelor.discover.agent.SLDServerAgent.connectionTimeout");
                        }
                        sldSd.connect(sldHost, sldNameSpace, sldUser, sldPass, timeout);
                    } catch (CIMException ce) {
                        Log.debug("CIMException on connect(): ", ce);
                        continue;
                    }
                    break;
                }

                // If no credential connected, this port is given up and the next distinct port is
                // tried.
                if (sldSd.isConnected()) {
                    sapSystems = sldSd.getSAPSystems(); // Get the SAPSystems.
                    sldSd.disconnect();  // disconnect SLD session.
                } else {
                    continue;
                }
                // The first port that connects ends the port loop, so at most one SLD supplies the
                // systems.
                result_.setSAPSystems(sapSystems);
                break;
            } else {
                Log.debug("IP:Port combination is not reachable.  ip=" + ipAdd + ",port=" + port);
                continue;
            }
        }

        if (!needsLocalAnchor()) {
            postProcessResult();
        }

        Log.debug("SLD Agent completed");

    }

    @Override
    public Result getResult() {
        return result_;
    }

    @Override
    public void setSeed(Seed s) {
        seed_ = (SLDServerSeed) s;
    }

    @Override
    public void setResult(Result r) {
        result_ = (SLDServerResult) r;
    }

    @Override
    public void discoverAppDescriptors() {
    }

    @Override
    public void postProcessResult() {
        // Works only on an engine instance that discover stored; without one it just logs an info
        // message.
        Log.debug("postProcessResult()");
        if (result_ != null) {
            MySAPJ2EEEngineInstance instance = result_.getJ2EEInstance();
            if (instance != null) {
                Log.debug("postProcessResult() - found instance " + instance);
                ProcessPool ppl = null;
                Os serverOs = null;
                // get ProcessPool for java instance
                try {
                    Log.debug("postProcessResult() - creating Os for instance primary ip.");
                    // Opens its own Os for the instance's primary IP, separate from serverOs_.
                    serverOs = OsFactory.newOs(instance.getPrimarySAP().getPrimaryIpAddress().getDotNotation());
                    if (serverOs == null) {
                        Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgent.W.2", new Object[]{instance}));
                    } else {
                        Log.debug("postProcessResult() - assigning process pool for " + instance);
                        ppl = serverOs.assignProcessPool(instance, null);
                    }
                } // If the process pool cannot be assigned, log a warning and just proceed.
                catch (Exception e) {
                    // Any failure while opening the Os or assigning the pool leaves ppl null,
                    // which skips the process scan below.
                    Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("SLDServerAgent.W.1",
                            new Object[]{instance}), e);
                }

                if (ppl != null) {
                    // The process map comes from the same Os that assigned the pool.
                    Map pidToRuntimeProcessMap = serverOs.getPidToRuntimeProcessMap();
                    if (pidToRuntimeProcessMap != null && pidToRuntimeProcessMap.size() > 0) {
                        try {
                            String sapSID = instance.getSAPSystemSID();
                            String sapInstNum = instance.getJavaInstanceId();
                            // For example, SID ABC and instance id 00 give
                            // -DSAPINFO=ABC_00_server, and find() matches it anywhere in a command
                            // line.
                            Pattern pattern = Pattern.compile("-DSAPINFO=" + sapSID + "_" + sapInstNum + "_server");
                            Iterator itr = pidToRuntimeProcessMap.entrySet().iterator();
                            while (itr.hasNext()) {
                                Map.Entry entry = (Map.Entry) itr.next();
                                RuntimeProcess rp = (RuntimeProcess) entry.getValue();
                                // Entries without a process are skipped, not treated as failures.
                                if (rp == null) {
                                    continue;
                                }

                                String rpCmd = rp.getCmdLine();
                                Matcher matcher = pattern.matcher(rpCmd);
                                if (matcher.find()) {
                                    Log.debug("Adding runtime process to process pool: " + rp.toString());
                                    serverOs.addProcessToPool(rp, ppl);
                                }
                            }
                        } catch (Exception ex) {
                            // A failure stops the scan, but processes already added stay in the
                            // pool.
                            Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("SLDServerAgent.W.3", new Object[]{instance}), ex);
                        }
                    }
                }
            } else {
                Log.info(DiscoverAgentLocalizedMessages.getString("SLDServerAgent.I.0"));
            }
        }

    }

    /******************************************************************************************
     *
     *
     *  This function connects as a client to the port to test if it is reachable
     *  from the anchor. If this port is available, then there are
     *  potential SLD servers available, and we should proceed using these ports to connect
     *  to them, and get the sap system CIM information.
     *
    ****************************************************************************************/
    public boolean testPort(IpAddress ip, int port) {
        try {
            Log.debug("testPort(): testing port for ip=(" + ip.getDotNotation() + ")," + "port=(" + port + ")");

            // Connects with a 5000 ms limit and closes at once. Any exception, such as a refused
            // connection or a timeout, makes the result false.
            InetSocketAddress isock = new InetSocketAddress(ip.getDotNotation(), port);
            Socket sk = new Socket();
            // Turning linger off lets close return without waiting for unsent data.
            sk.setSoLinger(false, 0);
            sk.connect(isock, 5000);
            sk.close();
        } catch (Exception e) {
            Log.debug("testPort(): failure for ip=(" + ip + ")," + "port=(" + port + ") " + e.toString());
            return false;
        }
        return true;
    }

    /**
     * Splits on space, pipe, space and returns field num; for example, "a | b | c" with num 1
     * gives b. A missing field or a null line gives an empty string.
     */
    public String getField(String line, int num) {
        String methodMsg = "getField():";
        String field = "";

        try {
            Log.debug(methodMsg + " line: (" + line + ") num: (" + num + ")");
             String[] parts = line.split(" \\| ");
             field = "" + parts[num];
            Log.debug(methodMsg + " field: (" + field + ")");
        } catch (Exception ex) {
            Log.debug(methodMsg + "Failed with Exception", ex);
        }

        return field;
    }

    /**
     * Treats field 10 of a pipe-separated line as comma-separated name:port pairs and returns the
     * port for name. For example, "http:50000,p4:50004" with p4 gives 50004. No match or a
     * non-numeric port gives 0, and a later match overrides an earlier one.
     */
    public int getPort(String line, String name) {
        String methodMsg = "getPort():";
        String portString = "";

        try {
            Log.debug(methodMsg + " line: (" + line + ") name: (" + name + ")");
            String portInfo = getField(line, 10);
            Log.debug(methodMsg + " portInfo: (" + portInfo + ")");
            String[] subParts = portInfo.split(",");
            for (int i = 0; i < subParts.length; i++) {
                Log.debug(methodMsg + " subPart: (" + subParts[i] + ")");
                String[] subSubParts = subParts[i].split(":");
                String portName = subSubParts[0];
                Log.debug(methodMsg + " portName: (" + portName + ")");
                if (portName.equals(name)) {
                    portString = subSubParts[1];
                    Log.debug(methodMsg + " portString: (" + portString + ")");
                }
            }
        } catch (Exception ex) {
            Log.debug(methodMsg + " failed to parse instance line with Exception", ex);
        }
        int port = 0;
        try {
            port = Integer.parseInt(portString);
            Log.debug(methodMsg + " port: (" + port + ")");
        } catch (Exception ex) {
            Log.debug(methodMsg + " failed to parse int with Exception", ex);
        }
        return port;
    }

    /**
     * Keeps the ObjectNames whose j2eeType key equals type. An element that is not an ObjectName
     * stops the filtering, and the matches found so far are returned.
     */
    public List getNamesByType(List nameList, String type) {
        String methodMsg = "getNamesByType():";
        List names = new ArrayList();
        try {
            for (int i = 0; i < nameList.size(); i++) {
                ObjectName on = (ObjectName) nameList.get(i);
                String j2eeType = on.getKeyProperty("j2eeType");
                if (type.equals(j2eeType)) {
                    names.add(on);
                }
            }
        } catch (Exception ex) {
            Log.debug(methodMsg + "Failed with Exception", ex);
        }
        return names;
    }

    /**
     * Writes every JVM system property at debug level, one name = [value] per line.
     */
    private void displayProperties() {
        Log.debug(" SYSTEM PROPERTIES ");
        StringBuffer sb = new StringBuffer();
        String nl = System.getProperty("line.separator");
        Properties props = System.getProperties();
        Enumeration en = props.propertyNames();
        while (en.hasMoreElements()) {
            String propName = (String) en.nextElement();
            String propValue = (String) props.get(propName);
            sb.append(nl + " " + propName + " = [" + propValue + "]");
        }
        Log.debug(sb.toString());
    }

    private void connectToOs() throws Exception {
        /** Connect to the native Operating system of the host. */
        String dotAddress = "";
        try {
            // On failure serverOs_ is reset to null and the exception is rethrown, so the next
            // getInstanceConfigFiles call tries to connect again.
            dotAddress = seed_.getPrimarySap().getPrimaryIpAddress().getDotNotation();
            serverOs_ = OsFactory.newOs(dotAddress);
        } catch (AttributeNotSetException anse) {
            Log.debug("Cannot get the dot address for the host to connect to.", anse);
            serverOs_ = null;
            throw anse;
        } catch (Exception e) {
            Log.debug("Unable to connect to " + dotAddress);

            serverOs_ = null;
            throw e;
        }
    }

    /**
     * This method parses the commandline. It gets the configuration file,
     * configuration directory, system SID, system home and instance id.
     *
     */
    private void getInstanceInfo() {
        // For pf=/usr/sap/ABC/SYS/profile/ABC_JC00_host, the greedy groups give the whole path,
        // dir /usr/sap/ABC/SYS/profile, SID ABC, instance JC00 and home host.
        String jasper = "pf=((\\S+)/(\\S+)_(\\S+)_(\\S+))";
        Pattern pattern = Pattern.compile(jasper);
        Matcher matcher = pattern.matcher(cmd);
        if (matcher.find()) {
            this.configFile = matcher.group(1);
            Log.debug("Found config file: " + this.configFile);
            this.configDir = matcher.group(2);
            Log.debug("Config Directory: " + this.configDir);
            this.systemHome = matcher.group(5);
            Log.debug("Found systemHome: " + this.systemHome);
            this.systemSID = matcher.group(3);
            Log.debug("Found systemSID: " + this.systemSID);
            String instanceName = matcher.group(4);
            // Only the last two characters form the id, so JC00 gives 00. A name shorter than two
            // characters throws StringIndexOutOfBoundsException out of discover.
            this.instanceId = instanceName.substring(instanceName.length() - 2);
            Log.debug("Found instanceId: " + instanceId);
        } else {
            Log.debug("Could not find pf= in this command line.");
        }
    }

    private void getNodeName() {
        String nodeName = "";
        // The value runs up to the next whitespace.
        String jasper = "-nodeName=(\\S+)";
        Pattern pattern = Pattern.compile(jasper);
        Matcher matcher = pattern.matcher(cmd);
        if (matcher.find()) {
            nodeName = matcher.group(1);
            Log.debug("Found node name: " + nodeName);
        } else {
            Log.debug("Could not find -DnodeName= in the command line.!!!");
        }

        // Stays empty when the option is missing, and discover then skips the node-type lookup.
        this.clusterNodeName = nodeName;
    }

    private LogicalContent getInstanceProfile() {
        // Takes the value after -file= up to the next whitespace; if the option is missing, the
        // field keeps its previous value.
        String jasper = "-file=(\\S+)";
        Pattern pattern = Pattern.compile(jasper);
        Matcher matcher = pattern.matcher(cmd);
        if (matcher.find()) {
            this.instanceProfile = matcher.group(1);
            Log.debug("Found instance profile: " + this.instanceProfile);
        } else {
            Log.debug("Could not find -Dfile= in the command line.!!!");
        }
        LogicalContent lc = null;
        if (!instanceProfile.equals("")) {
            Log.debug("Getting LogicalContent for file " + instanceProfile);
            // This is the first file read in discover, so it is normally where serverOs_ gets
            // opened.
            LogicalContent[] lcs = getInstanceConfigFiles(new String[]{instanceProfile});
            if (lcs != null && lcs.length > 0) {
                Log.debug("Successfully retrieved LogicalContent for file " + instanceProfile);
                lc = lcs[0];
            }
        }
        return lc;
    }

    private void parseInstanceProperties(LogicalContent lc) {
        if (lc == null) {
            Log.debug("No instance properties content to parse.");
            return;
        }
        try {
            String str = lc.getContent();
            Log.debug("Content of Instance Properties:\n" + str);
            ByteArrayInputStream bstr = new ByteArrayInputStream(str.getBytes());
            // instProperties is assigned just before loading, so a load failure leaves it set but
            // possibly partial. A getContent failure leaves it unchanged.
            instProperties = new Properties();
            instProperties.load(bstr);
        } catch (AttributeNotSetException ex) {
            Log.debug("Could not get instance properties content.", ex);
        } catch (IOException ioe) {
            Log.debug("Could not load instance properties.", ioe);
        }
    }

    /**
     * For the specified configuration file names, get the
     * LogicalContent of each one.
     *
     * @param configFiles, the paths for the config file.
     *
     * @return LogicalContent[] - LogicalContent of each file, null if no
     * file was retrieved there was an exception.
     */
    private LogicalContent[] getInstanceConfigFiles(String[] configFiles) {

        LogicalContent[] lcs = null;
        try {
            if (this.serverOs_ == null) {
                connectToOs();
            }
            // Parallel arrays give each path the same settings: no preset exception, maxSize -1
            // and non-recursive.
            OsException[] oses = new OsException[configFiles.length];
            int[] maxSizes = new int[configFiles.length];
            boolean[] recursives = new boolean[configFiles.length];
            for (int i = 0; i < configFiles.length; i++) {
                oses[i] = null;
                Os serverOs_ = this.serverOs_;
                maxSizes[i] = -1;
                recursives[i] = false;
            }
            lcs = this.serverOs_.getFiles(configFiles, oses, maxSizes, recursives);
        } catch (Exception e) {
            // This also covers connectToOs failures, so a host that cannot be reached and a failed
            // read both come back as null.
            Log.warning(DiscoverAgentLocalizedMessages.getString("SLDServerAgent.W.4"));
            lcs = null;
        }
        return lcs;
    }
}
