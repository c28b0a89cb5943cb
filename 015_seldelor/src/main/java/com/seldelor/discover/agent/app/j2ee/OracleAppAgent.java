package com.seldelor.discover.agent.app.j2ee;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.app.AbstractAppServerAgent;
import com.seldelor.discover.agent.app.web.ApacheServerAgent;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.app.j2ee.OracleAppServerResult;
import com.seldelor.discover.result.app.web.ApacheServerResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.app.j2ee.OracleAppSeed;
import com.seldelor.discover.seed.app.web.ApacheServerSessionSeed;
import com.seldelor.platform.configuration.Configurable;
import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.SoftwareContainer;
import com.seldelor.platform.model.topology.app.j2ee.EJB;
import com.seldelor.platform.model.topology.app.j2ee.EntityBean;
import com.seldelor.platform.model.topology.app.j2ee.J2EEComponent;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEModule;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;
import com.seldelor.platform.model.topology.app.j2ee.JSP;
import com.seldelor.platform.model.topology.app.j2ee.MessageDrivenBean;
import com.seldelor.platform.model.topology.app.j2ee.StatefulSessionBean;
import com.seldelor.platform.model.topology.app.j2ee.StatelessSessionBean;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppCluster;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppDomain;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppEJBModule;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSite;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSDestination;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSServer;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJSPContainer;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJTAResource;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppProcessManager;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppResourceAdapter;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule;
import com.seldelor.platform.model.topology.app.web.oracleapp.OracleAppHTTPServer;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.os.OsUtils;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.OracleAppAuth;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientFactory;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.URIUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.management.ObjectName;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class OracleAppAgent extends AbstractAppServerAgent implements Configurable {

  private static Logger   Log = LogFactory.getLogger("OracleAppAgent");

  private OracleAppSeed               seed_;
  private OracleAppAgentDelegate delegate_ = null;
  private OracleAppServerResult       result_;

  private ComputerSystem         csys_ = null;
  private BindAddress                  ba_ = null;
  private SessionClient             session_;
  private Os                            os_ = null;
  private String                        fs_ = null;

  private String                          hostAddr_ = null;
  private String                          oracleHome_ = null;
  private String                          iasName_ = null;
  private String                          httpLine_ = null;
  /**
   * Filled by runOpmnctl with the trimmed opmnctl lines that contain "OC4J".
   */
  private List                          oc4jLines_ = new ArrayList();
  private Document                     opmnDoc_ = null;
  private String                  opmnFileName_ = null;

  /**
   * Ports to try for JMX connections, filled by discoverProcessManager. The list is only ever
   * appended to, never cleared.
   */
  private List                      tryPortList_ = new ArrayList();
  private List                           domains_ = new ArrayList();
  /**
   * All MBean names of the current connection, replaced by discoverDomain for each connection.
   */
  private List                       mBeanNames_ = new ArrayList();

  private OracleAppCluster         oracleAppCluster_ = null;
  private OracleAppProcessManager  oracleAppProcessManager_ = null;
  private OracleAppHTTPServer      httpServer_ = null;

  private String                   productVersion_ = null;
  private String                   vendorName_ = null;


 
  @Override
  public boolean needsLocalAnchor() { return true; }


  //  filename filter for extensions matching .jar
  //
  private class JarFilenameFilter implements FilenameFilter
  {  
    /**
     * The match is case-sensitive, so "x.JAR" is rejected.
     */
    public boolean accept(File dir, String name) {
      if ((name == null) || (!name.endsWith(".jar"))) 
        return false;
      return true;
    }
  }


  //  method to append file lists given a directory, for jar files
  //
  private void appendFilesFromDirectory(StringBuffer pathBuf,
                                        String dirName, JarFilenameFilter filter)
  {
    String methodMsg = "appendFilesFromDirectory()";
    try {
      Log.debug(methodMsg + ": entered");

      // get list of files from directory meeting filter requirements
      File dir = new File(dirName);
      // getCanonicalFile() can throw IOException; the catch then logs E.1 and nothing is appended.
      Log.debug(methodMsg + ":"
                + "\n dirName=[" + dirName + "]"
                + "\n exists=[" + dir.exists() + "]"
                + "\n absoluteFile=[" + dir.getAbsoluteFile() + "]"
                + "\n absolutePath=[" + dir.getAbsolutePath() + "]"
                + "\n canonicalFile=[" + dir.getCanonicalFile() + "]"
                + "\n canonicalPath=[" + dir.getCanonicalPath() + "]"
                + "\n name=[" + dir.getName() + "]"
                + "\n path=[" + dir.getPath() + "]"
                + "\n absolute=[" + dir.isAbsolute() + "]"
                + "\n directory=[" + dir.isDirectory() + "]"
                + "\n file=[" + dir.isFile() + "]"
                + "\n canRead=[" + dir.canRead() + "]"
                + "\n canWrite=[" + dir.canWrite() + "]"
                );
      // A missing directory logs both W.1 and W.2, since it is also not a directory.
      if (!dir.exists())
        Log.warning(DiscoverAgentLocalizedMessages.getFormattedString
                    ("OracleAppAgent.W.1", new Object[] {
                      methodMsg, dirName }));
      if (!dir.isDirectory())
        Log.warning(DiscoverAgentLocalizedMessages.getFormattedString
                    ("OracleAppAgent.W.2", new Object[] {
                      methodMsg, dirName }));
      else {
        // list() returns null on an I/O error; that case and an empty result both log W.0.
        String[] files = dir.list(filter);
        if ( (files != null) && (files.length > 0) ) {
          Log.debug(methodMsg + ": found " + files.length
                    + " files in " + dirName);
          
          // for each file, append to buffer
          for (int i = 0; i < files.length; i++) {
            Log.debug(methodMsg + ": adding file " + files[i]);
            // "/" joins directory and file, and ":" ends each entry, regardless of platform.
            pathBuf.append(dirName + "/" + files[i] + ":");
          }
        }
        else
          Log.warning(DiscoverAgentLocalizedMessages.getFormattedString
                      ("OracleAppAgent.W.0", new Object[] {
                        methodMsg, dirName }));

      }
      
    } catch (Exception ex) {
      Log.error(DiscoverAgentLocalizedMessages.getFormattedString
                ("OracleAppAgent.E.1", new Object[] { methodMsg }), ex);
    }
    Log.debug(methodMsg + ": exited");
  }


  // method to determine if directory is readable
  //
  public boolean readableDirectory(String dirName)
  {
    // Only existence and being a directory decide the result; canRead is logged but not tested.
    // Any exception returns false.
    String methodMsg = "readableDirectory()";
    try {

      // get file info
      File dir = new File(dirName);
      Log.debug(methodMsg + ":"
                + "\n dirName=[" + dirName + "]"
                + "\n userName=[" + System.getProperty("user.name") + "]"
                + "\n exists=[" + dir.exists() + "]"
                + "\n absoluteFile=[" + dir.getAbsoluteFile() + "]"
                + "\n name=[" + dir.getName() + "]"
                + "\n path=[" + dir.getPath() + "]"
                + "\n absolute=[" + dir.isAbsolute() + "]"
                + "\n directory=[" + dir.isDirectory() + "]"
                + "\n file=[" + dir.isFile() + "]"
                + "\n canRead=[" + dir.canRead() + "]"
                + "\n canWrite=[" + dir.canWrite() + "]"
                );

      // if directory does not exist, log warning and return
      if (!dir.exists()) {
        Log.warning(DiscoverAgentLocalizedMessages.getFormattedString
                    ("OracleAppAgent.W.1", new Object[] {
                      methodMsg, dirName }));
        return false;
      }

      // if directory is not really a directory, log warning and return
      if (!dir.isDirectory()) {
        Log.warning(DiscoverAgentLocalizedMessages.getFormattedString
                    ("OracleAppAgent.W.2", new Object[] {
                      methodMsg, dirName }));
        return false;
      }

    } catch (Exception ex) {
      Log.error(DiscoverAgentLocalizedMessages.getFormattedString
                ("OracleAppAgent.E.1", new Object[] { methodMsg }), ex);
      return false;
    }
    
    Log.debug(methodMsg + ": exited");
    return true;

  } // readableDirectory()


  //  builds the jvm arguments for the discover agent:
  //  searches the oracleapp jar directories for anything
  //  ending in .jar and builds a -Xbootclasspath/p: prefix for it
  // 

  @Override
  public String getJVMArgs() {
    // Builds a "-Xbootclasspath/p:" argument that lists every .jar in three fixed subdirectories
    // of the oracleapp root. It returns "" on any failure, including a missing directory.
    String methodMsg = "getJVMArgs()";
    String outStr = null;
    try {
      Log.debug(methodMsg + ": entered");

      Log.debug
        (methodMsg + ":Minimum required jars at 10.1.3 :"
         + "\n " + "j2ee/home/lib/ejb.jar"
         + "\n " + "j2ee/home/lib/adminclient.jar"
         + "\n " + "j2ee/home/lib/javax77.jar"
         + "\n " + "j2ee/home/lib/jmxcluster.jar"
         + "\n " + "j2ee/home/lib/jmx_remote_api.jar"
         + "\n " + "j2ee/home/lib/jmxri.jar"
         + "\n " + "j2ee/home/oc4jclient.jar"
         + "\n " + "opmn/lib/argus.jar"
         + "\n " + "opmn/lib/ons.jar"
         + "\n " + "opmn/lib/opmnconfig.jar"
         + "\n " + "opmn/lib/optic.jar"
         + "\n " + "opmn/lib/repositorycheck.jar"
         );

      // obtain the oracleapp root dir
      String oracleAppRootDir = Props.getOracleAppRootDir();
      // Example: with no root configured and home "/opt/coll", the root becomes
      // "/opt/coll/lib/oracleapp". The absolute-path test uses this JVM's File.separator.
      if ( (oracleAppRootDir == null) || (oracleAppRootDir.equals("")) ) {
        Log.info(DiscoverAgentLocalizedMessages.getFormattedString
                 ("OracleAppAgent.I.1", new Object[] { methodMsg }));
        oracleAppRootDir = "lib/oracleapp";
      }
      // if the oracleAppRootDir does not begin with the file separator,
      // then this is a relative directory under the home directory
      if (!oracleAppRootDir.startsWith(File.separator))
        oracleAppRootDir = Props.getHome() + "/" + oracleAppRootDir;
      Log.debug(methodMsg + ": oracleapp root dir : " + oracleAppRootDir);

      // obtain the list of applicable subdirectories for startup jars
      String[] jarSubDirs = { "/j2ee/home/lib",
                              "/j2ee/home",
                              "/opmn/lib" };

      // for each of specified directories, make sure it exists and is
      // a directory
      boolean allDirectoriesFound = true;
      // All three directories are checked first so that a partial set never produces a class path.
      // A single missing one raises E.14, which the catch below turns into "".
      for (int i = 0; i < jarSubDirs.length; i++) {
        String dirName = oracleAppRootDir + jarSubDirs[i];
        if (!readableDirectory(dirName)) {
          allDirectoriesFound = false;
          break;
        }
      }

      if (!allDirectoriesFound)
        throw new AgentException
          (DiscoverAgentLocalizedMessages.class, "OracleAppAgent.E.14",
           new Object[] { oracleAppRootDir, 
                          System.getProperty("user.name") });

      // build the initial bootclasspath argument
      StringBuffer bootClassPathBuf = new StringBuffer();
      // "/p:" prepends to the boot class path. Each entry added below ends with ":", so the result
      // has a trailing ":", for example
      // "-Xbootclasspath/p:/opt/coll/lib/oracleapp/j2ee/home/lib/ejb.jar:". The separator is ":"
      // on every platform.
      bootClassPathBuf.append("-Xbootclasspath/p:");

      // for each of desired directories, append to the file list
      // which will be added to the jvm boot classpath
      JarFilenameFilter filter = new JarFilenameFilter();
      for (int i = 0; i < jarSubDirs.length; i++) {
        String dirName = oracleAppRootDir + jarSubDirs[i];
        appendFilesFromDirectory(bootClassPathBuf, dirName, filter);
      }

      // get the args as a single string for return
      outStr = bootClassPathBuf.toString();

      // dump each part separate by ":" for debug/sanity check
      StringTokenizer t = new StringTokenizer(outStr, ":");
      Log.debug(methodMsg + ":jvmArgs (split by colon) :");
      while (t.hasMoreTokens()) {
        Log.debug(methodMsg + ":" + t.nextToken() + ":");
      }

      Log.debug(methodMsg + ": returning (as a String) [" + outStr + "]");

    } catch (Exception ex) {
      Log.error(DiscoverAgentLocalizedMessages.getFormattedString
                ("OracleAppAgent.E.1", new Object[] { methodMsg }), ex);
      return "";
    }
    Log.debug(methodMsg + ": exited");
    return outStr;

  } // getJVMArgs()


  // method to do the overall collection
  //
  @Override
  public void discover() throws AgentException {
    String methodMsg = "discover()";
    try {
      Log.debug(methodMsg + ": entered");

      // verbose logging of system properties
      Log.debug(methodMsg + ": SYSTEM PROPERTIES ");

      StringBuffer sb = new StringBuffer();
      String nl = System.getProperty("line.separator"); 
      Properties props = System.getProperties(); 
      Enumeration en = props.propertyNames(); 
      while (en.hasMoreElements()) {
        String propName = (String)en.nextElement();
        String propValue = (String)props.get(propName);
        sb.append(nl + " " + propName + " = [" + propValue + "]");
      }
      Log.debug(methodMsg + ":" + sb.toString()); 

      // get session client on which to perform unix commands, etc.
      session_ = SessionClientFactory.createSessionClient
        (IpFactory.newAddress(hostAddr_));
      String osUser = session_.getUserName();
      Log.debug(methodMsg + ": os user: (" + osUser + ")");

      // keep these for later instantiated from session client
      os_ = OsFactory.newOs(session_);
      // fs_ must be set before runOpmnctl, which builds its path marker and the opmnctl command
      // with it. A uname result starting with "Windows" selects "\\"; anything else selects "/".
      fs_ = "/";
      String arch = OsUtils.getUname(session_);
      if (arch.startsWith("Windows"))
        fs_ = "\\";

      // get agent result initialized
      result_ = new OracleAppServerResult();

      IpAddress ipAdd = seed_.getPrimarySapIpAddr();
      String ip = seed_.getPrimarySapIp();
      int[] portList = seed_.getPortList();
      Log.debug("discover() - Oracle App PortList count : " + portList.length);

      delegate_ = new OracleAppAgentDelegate();

      // The order matters. runOpmnctl sets oracleHome_ and the opmnctl lines, and getOpmnXml needs
      // oracleHome_. discoverHttpServer needs httpLine_. discoverProcessManager needs opmnDoc_ and
      // httpServer_, and it fills tryPortList_, which the loop below walks. Only runOpmnctl can
      // stop discovery here; the other three log their failures and return.
      runOpmnctl();

      getOpmnXml();

      discoverHttpServer();

      discoverProcessManager();

      // A null or empty credential list ends discovery with E.17 before any port is probed.
      ArrayList authList =
        AuthManager.getAuth(21, ipAdd);

      if(authList == null || authList.size() == 0) {
        Log.debug(methodMsg + ": No user found for Oracle App Server");
        throw new AgentException
          (DiscoverAgentLocalizedMessages.class,
           "OracleAppAgent.E.17");
      }

      domains_ = new ArrayList();

      boolean connected = false;
      String msg = "";
      // Every port, credential and OC4J line combination is tried, and a successful connection
      // does not stop the loops. Each success runs discoverDomain against that connection, which
      // can add further domains to domains_. A port that refuses a TCP connect within testPort's
      // timeout is skipped for all credentials.
      for(int i=0; i<tryPortList_.size(); i++) {
        Integer portToTry = (Integer)tryPortList_.get(i);
        int portTry = portToTry.intValue();

        if(testPort(ipAdd, portTry)) {
          for(int j=0; j<authList.size(); j++) {
            OracleAppAuth auth = (OracleAppAuth)authList.get(j);
            String user = auth.getUserName();
            String pwd = auth.getPassword();

            // loop through all found oc4j instances and attempt to contact each
            for (int m = 0; m < oc4jLines_.size(); m++) {
              String instanceLine = (String) oc4jLines_.get(m);
              // the 4th field on one of oc4jLine's elements is the instance
              String instance = getField(instanceLine, 4);
              msg = "ip=" + ip + ",port=" + portTry + ",instance=" + instance + ",user=" + user;
              Log.debug(methodMsg + ": attempting to get connection for " + msg);
              connected = delegate_.getConnection(ip, portTry, instance, user, pwd);
              if (connected) {
                Log.debug(methodMsg + ": got connection for " + msg);
                discoverDomain(instanceLine);
              }
              else { 
                Log.debug(methodMsg + ": failed to get connection for " + msg);
              }
            } // for all oc4j lines

          } // for
        }
        else {
          Log.debug(methodMsg + ": ip/port not reachable : " + 
                    "ip=" + ip + ",port=" + portTry);
        }
      }

      // connected and msg describe only the last attempt made. I.0 is therefore logged whenever
      // that final attempt failed or no attempt ran at all, and it names the last ip, port,
      // instance and user tried.
      if(!connected) {
        Log.info(DiscoverAgentLocalizedMessages.getFormattedString
                 ("OracleAppAgent.I.0",
                  new Object[] { methodMsg, msg }));
      }

      // If discoverProcessManager failed, oracleAppProcessManager_ is null here, and the
      // NullPointerException is rethrown below as an AgentException. productVersion_ and
      // vendorName_ hold the values of the last J2EE server discovered, or null if none was.
      oracleAppProcessManager_.setProductVersion(productVersion_);
      oracleAppProcessManager_.setVendorName(vendorName_);

      OracleAppDomain[] domainArray = (OracleAppDomain[])
        domains_.toArray(new OracleAppDomain[0]);
      oracleAppProcessManager_.setDomains(domainArray);

      // This runs last so that the cluster links the final domains_ list and the HTTP server.
      discoverCluster();

      Log.debug(methodMsg + ": DONE discover");
      Log.debug(methodMsg+": RESULT: "+delegate_.printResult(result_, ".."));

    } // try
    catch (AgentException ae) {
      Log.error(
        DiscoverAgentLocalizedMessages.getFormattedString
          ("OracleAppAgent.E.4", new Object[] { methodMsg, ae }));
      throw ae;
    }
    catch (Exception e) {
      Log.error(
        DiscoverAgentLocalizedMessages.getFormattedString
          ("OracleAppAgent.E.5", new Object[] { methodMsg, e }));
      // Any exception other than AgentException is wrapped, so callers only ever see
      // AgentException.
      throw new AgentException(e);
    }
    finally {
      Log.debug(methodMsg + ": exited");
    }

  } // discover


  // method to run opmnctl status and collect the HTTP_Server and OC4J lines
  //
  private void runOpmnctl() throws AgentException 
  {
    // Runs "opmnctl status" under the Oracle home taken from the seed's command line, and keeps
    // the HTTP_Server line and all OC4J lines. It sets oracleHome_, httpLine_, oc4jLines_ and
    // iasName_, which every later step reads, so discover() must call it first. It throws
    // AgentException when no Oracle home can be derived or no OC4J line is found.
    String methodMsg = "discoverOpmnctl()";
    try {

      String cmdLine = seed_.getCmdLine();
      int index1 = cmdLine.indexOf("opmn"+fs_+"bin"+fs_+"opmn");
      if (index1 >= 0) {
        // index1-1 drops the separator in front of "opmn". Example: "/u01/oh/opmn/bin/opmn -d"
        // finds the marker at 8, giving "/u01/oh". A marker at index 0 makes substring throw, and
        // the outer catch turns that into an AgentException. fs_ must already be set by
        // discover(); otherwise the marker contains "null" and never matches.
        oracleHome_ = cmdLine.substring(0, index1-1);
      }
      if(oracleHome_ == null || oracleHome_.equals("")) {
        Log.error(DiscoverAgentLocalizedMessages.getFormattedString
                  ("OracleAppAgent.E.18", 
                   new Object[] { methodMsg,fs_}));
        throw new AgentException
          (DiscoverAgentLocalizedMessages.class,
           "OracleAppAgent.E.19", new Object[] { fs_ });
      }
      Log.debug(methodMsg + ": oracle home: (" + oracleHome_+ ")");


      // run opmnctl to get the status of all processes
      String cmdToRun = oracleHome_ + fs_
              + "opmn"+fs_+"bin"+fs_+"opmnctl status -fmt %ins%cmp%prt%pid%sta%por";
      String opmnctlOut = os_.executeCommand(cmdToRun);

      oc4jLines_ = new ArrayList();

      // Null or empty command output leaves oc4jLines_ empty, which the check below turns into
      // E.20.
      if(opmnctlOut != null && opmnctlOut.length() > 0) {
        // split input by \n -- there will be a line for HTTP_Server and 1+ OC4Js
        String[] lines = opmnctlOut.split("\n");
        for (int i = 0; i < lines.length; i++) {
          lines[i] = lines[i].trim();
          // The match is a substring test on the whole trimmed line. If several lines contain
          // HTTP_Server, the last one is kept, and a line containing both markers is stored in
          // both places.
          if (lines[i].indexOf("HTTP_Server") >= 0) {
            httpLine_ = "" + lines[i];
            Log.debug(methodMsg + ": "
                    + "HTTP_Server matched on line: " + i
                    + " line: (" + httpLine_ + ")");
          }
          if (lines[i].indexOf("OC4J") >= 0) {

            // write debug output to indicate line number and line contents
            Log.debug(methodMsg + ": "
                    + "OC4J matched on line: " + i
                    + " line: (" + lines[i] + ")");

            // store the opmn line for this oc4j instance
            oc4jLines_.add(lines[i]);

          }
        }
      }

      // check for the presence of oc4j instances
      if(oc4jLines_ == null || oc4jLines_.size() == 0) {
        Log.debug(methodMsg + ": No OC4J servers found");
        throw new AgentException
          (DiscoverAgentLocalizedMessages.class,
           "OracleAppAgent.E.20");
      }
      else
        Log.debug(methodMsg + ": " + oc4jLines_.size() 
                  + " OC4J server(s) found");

      // the 1st field on the 1st OC4J line is the instance name
      String oc4jLine = (String) oc4jLines_.get(0);
      // This uses the same single-space split as getField, so index 0 is the text before the first
      // space, which is the first -fmt column.
      String[] parts = oc4jLine.split(" | ");
      iasName_ = "" + parts[0];
      Log.debug(methodMsg + ": iasName: (" + iasName_ + ")");

    } // try
    catch (AgentException ae) {
      Log.error(DiscoverAgentLocalizedMessages.getFormattedString
                ("OracleAppAgent.E.13", new Object[] { methodMsg, ae }));
      throw ae;
    }
    catch (Exception e) {
      Log.error(DiscoverAgentLocalizedMessages.getFormattedString
                ("OracleAppAgent.E.13", new Object[] { methodMsg, e }));
      throw new AgentException(e);
    }
    Log.debug(methodMsg + ": exited");
  } // runOpmnctl()

  
  // method to get opmn.xml
  //
  private void getOpmnXml() 
  {
    // Loads opmn.xml from oracleHome_/opmn/conf and parses it into opmnDoc_. Every failure,
    // including a missing file or bad XML, is only logged. opmnDoc_ then stays null, and
    // discoverProcessManager and discoverCluster fail on it and log in turn.
    String methodMsg = "getOpmnXml()";
    try {

      opmnFileName_ = oracleHome_ + fs_
        + "opmn" + fs_ + "conf" + fs_ + "opmn.xml";
      Log.debug (methodMsg + ": opmnFileName: (" + opmnFileName_ + ")");

      LogicalContent opmnFile;
      try {
        opmnFile = os_.getFileInfo(opmnFileName_);
      } catch (OsException e) {
        Log.debug("OracleAppAgent:discover(): "
                  + "Unable to read opmn.xml file " + opmnFileName_, e);
        throw new AgentException
          (DiscoverAgentLocalizedMessages.class,
           "OracleAppAgent.E.0");
      }
    
      String opmnXML = opmnFile.getContent();
      // A leading blank or newline before the XML declaration would make the parser reject the
      // document, hence the trim.
      opmnXML = opmnXML.trim();
      InputSource srcXML = new InputSource(new StringReader(opmnXML));
      DOMParser parser = new DOMParser();
      // do not resolve external entities or DTDs from the remote file
      parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
      parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      try {
        parser.parse(srcXML);
      } catch (Exception ex) {
        Log.debug(methodMsg + ": had an error parsing opmn.xml file " 
                  + opmnFileName_, ex);
        throw new AgentException
          (DiscoverAgentLocalizedMessages.class,
           "OracleAppAgent.E.6", 
           new Object[] { methodMsg, opmnFileName_ }, ex);
      }
      opmnDoc_ = parser.getDocument();

    } // try
    catch (Exception ex) {
      Log.error(DiscoverAgentLocalizedMessages.getFormattedString
                ("OracleAppAgent.E.1", new Object[] { methodMsg }), ex);
    }
    Log.debug(methodMsg + ": exited");

  } // getOpmnXml()



  // method to discover the (potentially absent) cluster
  //
  private void discoverCluster() 
  {
    // Builds an OracleAppCluster only when some <discover> element carries a "list" attribute;
    // otherwise no cluster is set on the result. It must run after the connection loop in
    // discover(), because it links every entry of domains_ to the cluster.
    String methodMsg = "discoverCluster()";
    try {

      // get the NodeList for all instances of "discover" elements
      NodeList discoverList = opmnDoc_.getElementsByTagName("discover");
      Log.debug(methodMsg + ": found "
                + discoverList.getLength() + " <discover> elements");

      // init the (potential) multicast address to an empty string
      String multiCastAddress = "";

      for (int i = 0; i < discoverList.getLength(); i++) {
        Element elem = (Element) discoverList.item(i);
        NamedNodeMap attributes = elem.getAttributes();

        // get the value of the "list" attribute
        Node discoverNode = attributes.getNamedItem("list");
        if (discoverNode != null) {
          // value looks like this: 230.0.0.1/6789
          multiCastAddress = discoverNode.getNodeValue().trim();
          Log.debug(methodMsg + ": multiCastAddress: (" 
                    + multiCastAddress + ")");
          // Only the first <discover> element with a list attribute is used.
          break;
        }
      }

      // create the OracleAppCluster object only when a multicast address exists
      if (!multiCastAddress.equals("")) {

        // allocate model object
        oracleAppCluster_ = (OracleAppCluster) 
          ModelFactory.newInstance(OracleAppCluster.class);

        // update the oracleAppResult for return
        result_.setOracleAppCluster(oracleAppCluster_);

        oracleAppCluster_.setName("Oracle Application Server Cluster");
        oracleAppCluster_.setTopologyAddress(multiCastAddress);
        oracleAppCluster_.setStatus(1);

        // copy the domains into an array for the cluster
        OracleAppDomain[] domsArray =
          (OracleAppDomain[]) domains_.toArray(new OracleAppDomain[0]);
        if (domsArray != null) {
          oracleAppCluster_.setDomains(domsArray);
        }

        // just place the local http server into cluster
        // (don't currently discover remote http servers via opmn)
        List https = new ArrayList();
        // Only the local HTTP server found by discoverHttpServer goes into the cluster's server
        // list, and it is added even if null.
        https.add(httpServer_);
        
        OracleAppHTTPServer[] httpArray =
          (OracleAppHTTPServer[]) https.toArray(new OracleAppHTTPServer[0]);
        if (httpArray != null) {
          oracleAppCluster_.setServers(httpArray);
        }

        // add cluster attribute to Domain
        for (int i = 0; i < domains_.size(); i++) {
          OracleAppDomain domain = (OracleAppDomain) domains_.get(i);
          domain.setCluster(oracleAppCluster_);
        }

        // add http server to cluster
        if (httpServer_ != null) {
          httpServer_.setCluster(oracleAppCluster_);
        }

      }


    } // try
    catch (Exception ex) {
      Log.error(DiscoverAgentLocalizedMessages.getFormattedString
                ("OracleAppAgent.E.1", new Object[] { methodMsg }), ex);
    }
    Log.debug(methodMsg + ": exited");
  } // discoverCluster
    

  // method to discover the process manager from the <port> element
  // of opmn.xml
  //
  private void discoverProcessManager() 
  {
    // Reads the opmn request, local and remote ports from the <port> elements. It creates the
    // process manager with its bind address and opmn.xml config file, and fills tryPortList_ for
    // the connection loop in discover(). It needs opmnDoc_, iasName_ and httpServer_ to be set
    // already. Any failure is only logged; the process manager then stays null, and with an empty
    // tryPortList_ no connection is attempted.
    String methodMsg = "discoverProcessManager()";
    try {

      // get the NodeList for all instances of "port" elements
      // expecting only one port element, for the opmn (request) port
      NodeList port = opmnDoc_.getElementsByTagName("port");
      Log.debug(methodMsg + ": found "
                + port.getLength() + " <port> elements");

      // should always have a <port> element in opmn.xml, else bail
      if (port.getLength() < 1) {
        Log.debug(methodMsg + ": unable to find port in " + opmnFileName_);
        throw new AgentException
          (DiscoverAgentLocalizedMessages.class,
           "OracleAppAgent.E.0");
      }
      
      //example: request="9001"
      String opmnRequestPort = "";
      String opmnRemotePort = "";
      String opmnLocalPort = "";

      // for the elements of the NodeList containing <port> elements
      for (int i = 0; i < port.getLength(); i++) {

        // get a NamedNodeMap for all the port attributes
        Element elem = (Element) port.item(i);
        NamedNodeMap attributes = elem.getAttributes();

        // get the value of the "request" attribute
        Node requestPort = attributes.getNamedItem("request");
        if (requestPort != null) {
          opmnRequestPort = requestPort.getNodeValue().trim();
          Log.debug(methodMsg + ": opmn request port: ("
                    + opmnRequestPort + ")");
        }

        // get the value of the "remote" attribute
        Node remotePort = attributes.getNamedItem("remote");
        if (remotePort != null) {
          opmnRemotePort = remotePort.getNodeValue().trim();
          Log.debug(methodMsg + ": opmn remote port: ("
                    + opmnRemotePort + ")");
        }

        // get the value of the "local" attribute
        Node localPort = attributes.getNamedItem("local");
        if (localPort != null) {
          opmnLocalPort = localPort.getNodeValue().trim();
          Log.debug(methodMsg + ": opmn local port: ("
                    + opmnLocalPort + ")");
        }

      } // for the number of <port> elements, typically only one



      // convert the port string to an int
      int opmnContactPort = 0;
      int localPortInt = 0;
      int remotePortInt = 0;

      // The request port is required. If it is missing or not numeric, E.0 is thrown and caught by
      // this method's own catch, and nothing below runs: no process manager is created and
      // tryPortList_ stays empty.
      try {
        opmnContactPort = Integer.parseInt(opmnRequestPort);
      } catch (Exception e) {
        Log.debug(methodMsg + ": port value: ("
                  + opmnRequestPort + ") is not an integer");
        throw new AgentException
          (DiscoverAgentLocalizedMessages.class,
           "OracleAppAgent.E.0");
      }

      // Local and remote ports are optional and share one try. If local fails to parse, remote is
      // not parsed either and both stay 0. If only remote fails, local keeps its value and remote
      // stays 0.
      try {
        localPortInt = Integer.parseInt(opmnLocalPort);
        remotePortInt = Integer.parseInt(opmnRemotePort);
      } catch (Exception e) {
        Log.debug(methodMsg + ": port value: ("
                  + opmnLocalPort + ") or (" 
                  + opmnRemotePort + ") is not an integer");
      }

      // check to see if above request port is found in the port map
      boolean foundInPortMap = false;
      int [] portList = seed_.getPortList();
      for (int i = 0; i < portList.length; i++) {
        if (opmnContactPort == portList[i]) {
          foundInPortMap = true;
          Log.debug(methodMsg + ": port value: (" + opmnContactPort
                    + ") found in port map");
          break;
        }
      }

      BindAddress mgrBindAddress =
        (BindAddress) ModelFactory.newInstance(BindAddress.class);
      mgrBindAddress.setType(1);

      IpAddress ip_ = IpFactory.newAddress(seed_.getPrimarySapIp());
      mgrBindAddress.setIpAddress(ip_);
      mgrBindAddress.setPrimaryIpAddress(ip_);

      mgrBindAddress.setPortNumber(opmnContactPort);
      
      csys_ = os_.getComputerSystem();

      // allocate model object
      oracleAppProcessManager_ = (OracleAppProcessManager) 
        ModelFactory.newInstance(OracleAppProcessManager.class);

      // update the oracleAppResult for return
      result_.setOracleAppProcessManager(oracleAppProcessManager_);

      oracleAppProcessManager_.setName("manager");
      oracleAppProcessManager_.setPrimarySAP(mgrBindAddress);
      oracleAppProcessManager_.setHost(csys_);
      oracleAppProcessManager_.setKeyName(iasName_);

      oracleAppProcessManager_.setRequestPort(opmnContactPort);
      oracleAppProcessManager_.setLocalPort(localPortInt);
      oracleAppProcessManager_.setRemotePort(remotePortInt);
      oracleAppProcessManager_.setStatus(1);

      oracleAppProcessManager_.setProductName("Oracle Application Server");

      // associate the http server with the process manager
      if (httpServer_ != null) {
        oracleAppProcessManager_.setHttpServer(httpServer_);
      }

      // assign the found but empty process pool
      os_.assignProcessPool(oracleAppProcessManager_, null);


      // The config file is attached to the process manager only if building its URI succeeds. If
      // newURI throws, wcf is still filled in below but not attached, and no config contents are
      // set.
      ConfigFile wcf = (ConfigFile) ModelFactory.newInstance(ConfigFile.class);
      String uri = null;
      LogicalContent lc = null;
      try {
        uri = URIUtils.newURI(hostAddr_, opmnFileName_).toString();
        Log.debug(methodMsg + ": URI for config file is : " + uri);
        if(uri != null) {
          wcf.setURI(uri);
          lc = os_.getLogicalContent(uri,-1);

        }
        wcf.setFixedPath("opmn.xml");
        oracleAppProcessManager_.setConfigFile(wcf);
      } //try
      catch(Exception npe) {
        // continue; do not throw
        Log.debug
          (methodMsg + ": Ignoring Exception constructing URI: " + npe);
      }

      // This runs whether or not the URI step above succeeded.
      wcf.setContextIp(hostAddr_);

      if(lc != null) {
        AppConfig[] acs = new AppConfig[1];
        acs[0] = (AppConfig)ModelFactory.newInstance(AppConfig.class);
        acs[0].setParent(oracleAppProcessManager_);
        acs[0].setContent(lc);
        oracleAppProcessManager_.setConfigContents(acs);
      }

      if(httpServer_ != null) {
        httpServer_.setProcessManager(oracleAppProcessManager_);
      }


      // If the request port is one of the seed's ports, only that port is tried; otherwise every
      // seed port is tried in seed order. Example: seed ports {80, 6003} with request port 6003
      // gives [6003]; with request port 6200 it gives [80, 6003].
      if(foundInPortMap)
        tryPortList_.add(new Integer(opmnContactPort));
      else {
        for (int i = 0; i < portList.length; i++)
          tryPortList_.add(new Integer(portList[i]));
      }
      Log.debug(methodMsg + ": number of try ports:" 
                + tryPortList_.size());

    } // try
    catch (Exception ex) {
      Log.error(DiscoverAgentLocalizedMessages.getFormattedString
                ("OracleAppAgent.E.1", new Object[] { methodMsg }), ex);
    }
    Log.debug(methodMsg + ": exited");
  } // discoverProcessManager()


  // method to discover the http server via the apache agent
  //
  private void discoverHttpServer()
  {
    // Discovers the HTTP server by running ApacheServerAgent on a seed built from the opmnctl
    // HTTP_Server line. The seed carries the line's "http1" port and pid, plus a command line
    // built under oracleHome_. On any failure the error is logged and httpServer_ stays null.
    String methodMsg = "discoverHttpServer()";
    try {

      seed_.getPrimarySapIpAddr();
      String ipString = seed_.getPrimarySapIp();
      int port = getPort(httpLine_, "http1");
      // Index 6 is the fourth -fmt column (%pid). If opmnctl printed no HTTP_Server line,
      // httpLine_ is null and getField returns "". parseInt then throws, so no HTTP server is
      // discovered and httpServer_ stays null.
      int pid = Integer.parseInt(getField(httpLine_, 6));

      ApacheServerAgent apacheAgent = new ApacheServerAgent();
      IpAddress ip = (IpAddress) ModelFactory.newInstance(IpAddress.class);
      ip.setDotNotation(ipString);
      BindAddress sap =
        (BindAddress) ModelFactory.newInstance(BindAddress.class);
      sap.setPrimaryIpAddress(ip);
      sap.setIpAddress(ip);
      sap.setPortNumber(port);
      ApacheServerSessionSeed aseed = new ApacheServerSessionSeed
        (ipString, sap, new ArrayList(), null, "");
      apacheAgent.setSeed(aseed);
      aseed.setPid(pid);
      // This command line is built with "/" regardless of fs_.
      aseed.setCmdLine(oracleHome_ + "/Apache/Apache/bin/httpd -d "
                       + oracleHome_ + "/Apache/Apache -DSSL");
      aseed.setOracleAppServer(true);
      apacheAgent.discover();
      ApacheServerResult apache = (ApacheServerResult) apacheAgent.getResult();
      // A result of any other type throws ClassCastException, which the catch below logs, leaving
      // httpServer_ null.
      OracleAppHTTPServer http = (OracleAppHTTPServer) apache.getApacheServer();
      httpServer_ = http;

    } // try
    catch (Exception ex) {
      Log.error(DiscoverAgentLocalizedMessages.getFormattedString
                ("OracleAppAgent.E.1", new Object[] { methodMsg }), ex);
    }
    Log.debug(methodMsg + ": exited");
  } // discoverHttpServer()


  // method to discover domain for given oc4j instance line
  //
  private void discoverDomain(String instanceLine)
  {
    // Builds one OracleAppDomain per J2EEDomain MBean named "oc4j" on the connection delegate_
    // currently holds, and discovers the first J2EE server of each. The domain is named after the
    // instance field of the line, not after the MBean. Other domain names are logged as E.12.
    // Failures are logged and not rethrown.
    String methodMsg = "discoverDomain()";
    try {
      Log.debug(methodMsg + ": entered");

      // set computer system and bind address values for this domain
      csys_ = os_.getComputerSystem();

      // allocate the new BindAddress model object
      ba_ = (BindAddress) ModelFactory.newInstance(BindAddress.class);
      ba_.setType(1);
      IpAddress ip_ = IpFactory.newAddress(seed_.getPrimarySapIp());
      ba_.setIpAddress(ip_);
      ba_.setPrimaryIpAddress(ip_);

      // get value for RMI port, and set bind address port
      int rmiPort = getPort(instanceLine, "rmi");
      // The domain's bind address uses the "rmi" entry of this instance's port column, or 0 if
      // that entry is absent.
      ba_.setPortNumber(rmiPort);

      // mBeanNames_ is replaced for each connection. discoverJMSServer and discoverWebModule later
      // filter this list, so they see only MBeans of the current connection.
      mBeanNames_ = delegate_.getAllMBeans();
      if ( (mBeanNames_ == null) || (mBeanNames_.size() == 0) ) {
        Log.error(DiscoverAgentLocalizedMessages.getFormattedString
                  ("OracleAppAgent.E.7",
                   new Object[] { methodMsg }));
        // This is caught by this method's own catch, so it ends discovery of this instance only,
        // and the connection loop in discover() carries on.
        throw new AgentException
          (DiscoverAgentLocalizedMessages.class,
           "OracleAppAgent.E.8");
      }

      // get list of j2eeDomain ObjectNames
      List domainNames = new ArrayList();
      domainNames = getNamesByType(mBeanNames_,"J2EEDomain");

      // get the mBeans for this instance and process each
      for (int i = 0; i < domainNames.size(); i++) {
        ObjectName name = (ObjectName) domainNames.get(i);
        String domName = name.getKeyProperty("name");

        // discover an oc4j app server domain, must be named "oc4j"
        if (domName.equals("oc4j")) {
          // allocate the domain model object, and add to list
          OracleAppDomain domain = (OracleAppDomain) 
            ModelFactory.newInstance(OracleAppDomain.class);
          // The domain is added before its server is discovered, so a failure further down leaves
          // it in domains_ without servers.
          domains_.add(domain);

          // get the domain name - should be the instance of
          // the 4th field on one of oc4jLine_'s elements
          String instance = getField(instanceLine, 4);

          // set domain name, admin host, and primary SAP
          domain.setName(instance);
          domain.setAdminHost(csys_);
          domain.setPrimarySAP(ba_);

          // create list of J2EE servers belonging to this domain
          List servers = new ArrayList();
          String[] serverNames = delegate_.getArrayString(name,"servers");
          // Only serverNames[0] is discovered and extra servers are ignored. With no servers, the
          // index below throws, and the catch logs it.
          if (serverNames.length != 1) {
            Log.error(DiscoverAgentLocalizedMessages.getFormattedString
                      ("OracleAppAgent.E.9",
                       new Object[] { methodMsg, new Integer(serverNames.length) }));
            // do not throw; that would terminate any subsequent discovery
          }

          // discover the first J2EEServer belonging to this domain
          OracleAppJ2EEServer server =
            discoverJ2EEServer(serverNames[0], domain);
          servers.add(server);

          // after discoverJ2EEServer() returns, associate all servers
          // belonging to this domain with and add to the domain
          OracleAppJ2EEServer[] serverArray =
            (OracleAppJ2EEServer []) servers.toArray
            (new OracleAppJ2EEServer[0]);
          if (serverArray != null) {
            domain.setServers(serverArray);
          }

          // associate domain with this domain's process manager
          if (oracleAppProcessManager_ != null) {
            domain.setProcessManager(oracleAppProcessManager_);
          }

        } // domName.equals("oc4j")
        else {
          Log.error(DiscoverAgentLocalizedMessages.getFormattedString
                    ("OracleAppAgent.E.12",
                     new Object[] { methodMsg, domName }));
        }

      } // for all j2eeDomains belonging to given instance

    } // try
    catch (Exception ex) {
      Log.error(DiscoverAgentLocalizedMessages.getFormattedString
                ("OracleAppAgent.E.1", new Object[] { methodMsg }), ex);
    }
    Log.debug(methodMsg + ": exited");
  } // discoverDomain()


  // method to discover J2EE Server for the given server and domain input
  //
  private OracleAppJ2EEServer discoverJ2EEServer
    (String objectName, OracleAppDomain domain)
  {
    // Builds the J2EE server for the given MBean name under the domain: its attributes, server.xml
    // config file, deployed applications, resources, web sites, JSP container, and per-application
    // pool and driver links. The steps run in a fixed order because later ones read what earlier
    // ones set on the server and domain. If a step throws, the partly filled server is returned;
    // null is returned only if creating the object failed.
    String methodMsg = "discoverJ2EEServer()";
    OracleAppJ2EEServer server = null;
    try
      {
	Log.debug(methodMsg + ": entered");

        seed_.getPort();

        // make the oracle j2ee server object
        server = (OracleAppJ2EEServer)
          ModelFactory.newInstance(OracleAppJ2EEServer.class);

        Log.debug(methodMsg + ": objectName : " + objectName);
        ObjectName name = new ObjectName(objectName);

        String serverName = name.getKeyProperty("name");

        // the bind address of the domain is used as the server bind address
        BindAddress ba = domain.getPrimarySAP();
        server.setPrimarySAP(ba);

        // version and vendor are kept for the process manager as well
        productVersion_ = delegate_.getString(name,"serverVersion");
        server.setProductVersion(productVersion_);
        vendorName_ = delegate_.getString(name,"serverVendor");
        server.setVendorName(vendorName_);

        server.setProductName("Oracle Application Server");
        server.setStatus(1);
        server.setName(serverName);
        server.setKeyName(serverName);

        // set Computer System
        server.setHost(csys_);

        // set parent domain
        if (domain != null) {
          // This must happen before deployed objects and resources are discovered, since they
          // reach the domain through server.getParent().
          server.setParent(domain);
        }

        // get and set oracle home
        server.setOracleHome(delegate_.getString(name,"oracleHome"));

        server.setDefaultRoutingId(delegate_.getString(name,
                                                         "defaultRoutingId"));
        server.setDmsOn(delegate_.getBoolean(name,"dmsOn"));

        // get logging data: log level for now
        ObjectName logObj = new ObjectName
          ("oc4j:j2eeType=J2EELogging,name=oracle,J2EEServer="+serverName);
        server.setLogLevel(delegate_.getString(logObj,"level"));

        // get JVM data
        ObjectName jvmObj = new ObjectName
          ("oc4j:j2eeType=JVM,name=single,J2EEServer="+serverName);
        server.setJavaVendor(delegate_.getString(jvmObj,"javaVendor"));
        server.setJavaVersion(delegate_.getString(jvmObj,"javaVersion"));
        server.setRunningClusterMBeanServer
          (delegate_.getBoolean(jvmObj,"runningClusterMBeanServer"));

        // get security provider data
        ObjectName secObj = new ObjectName
          ("oc4j:j2eeType=Security,name=SecurityProvider,"
           + "J2EEApplication=default,J2EEServer="+serverName);
        Properties props = delegate_.getProperties(secObj,"properties");
        server.setSecurityProvider
          (props.getProperty("provider.type"));
        server.setSecurityDeploymentURL
          (props.getProperty("deployment.url"));

        // assign the "empty" process pool
        os_.assignProcessPool(server, null);

        // get path to domain-specifc server.xml file
        // based on domain, not server as is normally done
        String inst = domain.getName();
        // Example: with oracleHome_ "/u01/oh", instance "home" and "/" as separator, the path is
        // "/u01/oh/j2ee/home/config/server.xml".
        String serverXML = oracleHome_ + fs_
          + "j2ee" + fs_ + inst + fs_
          + "config" + fs_ + "server.xml";
        Log.debug(methodMsg + ": serverXML: (" + serverXML + ")");
      
        // get logical context
        ConfigFile wcf = (ConfigFile) ModelFactory.newInstance(ConfigFile.class);
        String uri = null;
        LogicalContent lc = null;
      
        try {
          uri = URIUtils.newURI(hostAddr_, serverXML).toString();
          Log.debug(methodMsg + ": URI for config file is : " + uri);
          if(uri != null) {
            wcf.setURI(uri);
            lc = os_.getLogicalContent(uri,-1);
          }
          wcf.setFixedPath("server.xml");
          server.setConfigFile(wcf);
        }
        catch(Exception npe) {
          // continue; do not throw
          Log.debug
            (methodMsg + ": Ignoring Exception constructing URI: " + npe);
        }
      
        wcf.setContextIp(hostAddr_);
      
        if(lc != null) {
          AppConfig[] acs = new AppConfig[1];
          acs[0] = (AppConfig)ModelFactory.newInstance(AppConfig.class);
          acs[0].setParent(server);
          acs[0].setContent(lc);
          server.setConfigContents(acs);
        }

        // get list of deployed objects
        List deplObjects = new ArrayList();

        // get names of deployed objects and initialize array
        String[] deployNames = delegate_.getArrayString(name,"deployedObjects");
        
        // discover each of the deployed objects into the list
        for (int cnt = 0; cnt < deployNames.length; cnt++) {
          // Deployed objects must be discovered and set on the server before resources are.
          // discoverJDBCConnectionPool and discoverJDBCDriver look up their application in
          // server.getDeployedObjectsRaw().
          discoverJ2EEDeployedObject
            (deployNames[cnt], server, deplObjects);
        }

        // after discoverJ2EEDeployedObject() calls are complete,
        // convert the deployobjects into an array for the server
        J2EEDeployedObject[] objsArray =
          (J2EEDeployedObject[]) deplObjects.toArray(new J2EEDeployedObject[0]);
        if (objsArray != null) {

          // set the deployed objects on both the server and the domain
          server.setDeployedObjectsRaw(objsArray);
          // The server and the domain receive the same array instance.
          domain.setDeployedObjects(objsArray);
        }


        // get list of resources
        List resources = new ArrayList();

        // get name of resources and initialize array
        String[] resourceNames = delegate_.getArrayString(name,"resources");
        
        // discover each of the resources for this domain
        for (int cnt = 0; cnt < resourceNames.length; cnt++) {
          discoverJ2EEResource
            (resourceNames[cnt], domain, resources, server);
        }

        // get name of websites and initialize array
        String[] siteNames = delegate_.getArrayString(name,"j2eeWebSites");
        
        // discover each of the websites for this domain
        for (int cnt = 0; cnt < siteNames.length; cnt++) {
          // Web sites go into the same resources list, so they end up in the server's and domain's
          // resource arrays alongside pools, data sources, drivers, JTA and JMS entries.
          discoverJ2EEWebSite
            (siteNames[cnt], domain, resources, server);
        }

        // after discoverJ2EEResource() calls are complete, convert the
        // resources into an array for the domain
        J2EEResource[] resArray =
          (J2EEResource[]) resources.toArray(new J2EEResource[0]);
        // The server and the domain receive the same array instance.
        if (resArray != null) {
          server.setResources(resArray);
          
          domain.setResources(resArray);
        }

        // get list of software containers
        List containers = new ArrayList();

        // object name of the jsp config for this server
        String jspConfig = "oc4j:j2eeType=JSPConfig,J2EEServer="+serverName;

        // discover the jsp container specified by its jsp config string
        OracleAppJSPContainer jspContainer = discoverJSPContainer(jspConfig);
        if (server != null) {
          jspContainer.setParent(server);
        }

        // init the container list with the jsp container
        containers.add(jspContainer);

        // initialize array of containers
        SoftwareContainer[] conArray =
          (SoftwareContainer[]) containers.toArray(new SoftwareContainer[0]);
        if (conArray != null) {
          server.setContainers(conArray);
        }


        // go through the applications and associate modules, default
        // application, parent application, pools and drivers with each
        List pools = new ArrayList();
        List drivers = new ArrayList();

        // For each application, this picks out its modules, marks the server's default
        // application, links the parent application by name, and collects the pools that belong to
        // this application together with their drivers.
        if (deplObjects != null) {
          for (int i = 0; i < deplObjects.size(); i++) {
            if (deplObjects.get(i) instanceof OracleAppJ2EEApplication) {

              // get the list applications
              OracleAppJ2EEApplication appl = (OracleAppJ2EEApplication)
                deplObjects.get(i);
              String app = appl.getName();

              // Example: application "default" on server "home" gives
              // "oc4j:j2eeType=J2EEApplication,name=default,J2EEServer=home".
              ObjectName applObjectName = new ObjectName
                ("oc4j:j2eeType=J2EEApplication,name=" + app
                 + ",J2EEServer="+serverName);

              J2EEModule[] modules = appl.getComponents();
              for( int j=0; j<modules.length; j++ ) {
                if (   (modules[j] instanceof OracleAppEJBModule)
                    || (modules[j] instanceof OracleAppWebModule)
                    || (modules[j] instanceof OracleAppConnectorModule) ) {
                  // Modules appended here lengthen deplObjects while it is being iterated; they
                  // fail the instanceof test above and are skipped.
                  if (modules[j] != null)
                    deplObjects.add(modules[j]);
                }
              }


              // set the defaultApplication for this server
              ObjectName defApp =
                delegate_.getObjectName(name,"defaultApplication");
              // The default application is looked up again for every application, and only the one
              // whose name matches is set.
              if (defApp != null) {
                String defApplName = defApp.getKeyProperty("name");
                // if the name is the same set it
                if (app.equals(defApplName)) {
                  server.setDefaultApplication(appl);
                }
              }

            
              // set parent application for this application
              ObjectName parApp =
                delegate_.getObjectName(applObjectName,"parentApplication");
              if (parApp != null) {
                String parentApplName = parApp.getKeyProperty("name");
                
                // go through the already discovered deployed objects, for each
                // OracleAppJ2EEApplication type, check it's name
                for (int j = 0; j < deplObjects.size(); j++) {
                  if (deplObjects.get(j) instanceof OracleAppJ2EEApplication) {

                    // get the applications
                    OracleAppJ2EEApplication applic = (OracleAppJ2EEApplication)
                      deplObjects.get(j);
                    String applicName = applic.getName();                    
                    
                    // if the name is the same set it
                    if (applicName.equals(parentApplName) && applic != null) {
                      appl.setParentApplication(applic);
                    }
                  }
                }
              }
 
              // These lists are reset for each application so that each one receives only its own
              // pools and drivers.
              pools = new ArrayList();
              drivers = new ArrayList();

              // go through the (already discovered) resources and associate
              // with equivalent OracleAppJDBCConnectionPool's with applications
              for (int j = 0; j < resources.size(); j++) {
                J2EEResource res = (J2EEResource) resources.get(j);
                if (res instanceof OracleAppJDBCConnectionPool) {
                  OracleAppJDBCConnectionPool pool1 =
                    (OracleAppJDBCConnectionPool) res;                  
                  OracleAppJDBCDriver driver = pool1.getJdbcDriver();
                  OracleAppJ2EEApplication applic =
                    pool1.hasApplication() ? pool1.getApplication() : null;
                  String applicName = (applic != null) ? applic.getName() : null;
                  // check if THIS pool belongs to THIS application
                  if (applicName != null && applicName.equals(app)) {
                    if (driver != null) { drivers.add(driver); }
                    if (pool1 != null) { pools.add(pool1); }
                  }
                }
              } // for all resources

              
              // at this point we have the list of JDBCConnectionPool connection
              // pools and JDBCDrivers drivers associated with this application
              OracleAppJDBCConnectionPool[] poolArray =
                (OracleAppJDBCConnectionPool[])
                pools.toArray(new OracleAppJDBCConnectionPool[0]);
              if (poolArray != null) { appl.setJdbcConnectionPools(poolArray); }

              OracleAppJDBCDriver[] drvArray =
                (OracleAppJDBCDriver[])
                drivers.toArray(new OracleAppJDBCDriver[0]);
              if (drvArray != null) { appl.setJdbcDrivers(drvArray); }
              
            } // deplObjects.get(i) instanceof OracleAppJ2EEApplication
          } // for i
        }

        Log.debug(methodMsg + ": " + "done with discover J2EEServer");
    
      } // try
    catch (Exception ex) {
      Log.error(DiscoverAgentLocalizedMessages.getFormattedString
                ("OracleAppAgent.E.1", new Object[] { methodMsg }), ex);
    }

    Log.debug(methodMsg + ": exited");
    return server;

  } // discoverJ2EEServer()


  // method to discover JSP container for given J2EE server
  //
  private OracleAppJSPContainer
    discoverJSPContainer(String objectName)
  {
    // Reads a server's JSP configuration MBean into an OracleAppJSPContainer. It returns null if
    // the object name cannot be built, or a partly filled container if an attribute read throws.
    String methodMsg = "discoverJSPContainer()";
    OracleAppJSPContainer jspCon = null;
    try {
      Log.debug(methodMsg + ": entered");

      ObjectName name = new ObjectName(objectName);
      Log.debug(methodMsg + ": objectName : " + objectName);

      jspCon = (OracleAppJSPContainer)
        ModelFactory.newInstance(OracleAppJSPContainer.class);

      // set a name ... not really important or used, just a placeholder
      jspCon.setName(name.getKeyProperty("j2eeType"));

      // set container status to available since only running
      // containers are discovered
      jspCon.setStatus(1);

      // get attributes of jsp config
      jspCon.setEmitDebugInfo(
        delegate_.getBoolean(name,"emitDebugInfo"));
      jspCon.setExternalResource(
        delegate_.getBoolean(name,"externalResource"));
      jspCon.setStaticTextInChars(
        delegate_.getBoolean(name,"staticTextInChars"));
      jspCon.setForgiveDupDirAttr(
        delegate_.getBoolean(name,"forgiveDupDirAttr"));
      jspCon.setReduceTagCode(
        delegate_.getBoolean(name,"reduceTagCode"));
      jspCon.setXmlValidate(
        delegate_.getBoolean(name,"xmlValidate"));
      jspCon.setExtraImportList(
        delegate_.getString(name,"extraImportList"));
      jspCon.setDebug(
        delegate_.getBoolean(name,"debug"));
      jspCon.setCheckPrecompile(
        delegate_.getBoolean(name,"checkPrecompile"));
      jspCon.setRunMode(
        delegate_.getString(name,"runMode"));
      jspCon.setTagReuseDefault(
        delegate_.getString(name,"tagReuseDefault"));
      jspCon.setTimeout(
        delegate_.getInt(name,"timeout"));
      jspCon.setCacheTlds(
        delegate_.getString(name,"cacheTlds"));
      jspCon.setTaglibLocation(
        delegate_.getString(name,"taglibLocation"));

    } // try
    catch (Exception ex) {
      Log.error(DiscoverAgentLocalizedMessages.getFormattedString
                ("OracleAppAgent.E.1", new Object[] { methodMsg }), ex);
    }
    Log.debug(methodMsg + ": exited");
    return jspCon;

  } // discoverJSPContainer()


  // method to discover J2EE Deployed Object for the given server
  //
  private void discoverJ2EEDeployedObject
    (String objectName, OracleAppJ2EEServer server, List deplObjects)
  {
    // Only J2EEApplication MBeans become model objects, and each takes the server's parent as its
    // domain. Other deployed types are only logged.
    String methodMsg = "discoverJ2EEDeployedObject()";
    try
      {
	Log.debug(methodMsg + ": entered");

        ObjectName name = new ObjectName(objectName);
        Log.debug(methodMsg + " objectName : " + objectName);

        String j2eeType = name.getKeyProperty("j2eeType");

        OracleAppDomain domain = (OracleAppDomain) server.getParent();

        // based on j2eeType, call one of the following discover methods
        if (j2eeType.equals("J2EEApplication"))
        {
          // seems that each j2eeApplication is for one EAR file
          OracleAppJ2EEApplication appl = 
            discoverJ2EEApplication(objectName, server);

          appl.setDomain(domain);

          deplObjects.add(appl);

        }
        else
          {
            // other deployments are only logged
            Log.debug(methodMsg + ": deployed object found: " + objectName);
          }

      } // try
    catch (Exception ex) {
      Log.error(DiscoverAgentLocalizedMessages.getFormattedString
                ("OracleAppAgent.E.1", new Object[] { methodMsg }), ex);
    }
    Log.debug(methodMsg + ": exited");
  } // discoverJ2EEDeployedObject()


  // method to discover J2EE Modules within the J2EE Application for
  // the given server deployment
  //
  private void discoverModule 
    (String objectName, OracleAppJ2EEApplication appl, List modules)
  {
    // Requires appl's parent to be the server and the server's parent to be the domain, as set by
    // discoverJ2EEApplication and discoverJ2EEServer. EJB, web and resource-adapter modules are
    // discovered and linked to the application, server and domain; other module types are only
    // logged.
    String methodMsg = "discoverModule()";
    try
      {
	Log.debug(methodMsg + ": entered");

        ObjectName name = new ObjectName(objectName);
        Log.debug(methodMsg + " objectName : " + objectName);

        String j2eeType = name.getKeyProperty("j2eeType");

        OracleAppJ2EEServer server = (OracleAppJ2EEServer) appl.getParent();
        OracleAppDomain domain = (OracleAppDomain) server.getParent();

        // based on j2eeType, call one of the following discover methods
        if (j2eeType.equals("EJBModule")) { 
          OracleAppEJBModule ejbModule = discoverEJBModule(objectName);
          ejbModule.setApplication(appl);
          ejbModule.setParent(server);
          ejbModule.setDomain(domain);
          modules.add(ejbModule);
        }
        else if (j2eeType.equals("WebModule")) { 
          OracleAppWebModule webModule =
            discoverWebModule(objectName, appl);
          webModule.setApplication(appl);
          webModule.setParent(server);
          webModule.setDomain(domain);
          modules.add(webModule);
        }
        else if (j2eeType.equals("ResourceAdapterModule")) { 
          OracleAppConnectorModule conModule =
            discoverConnectorModule(objectName);
          conModule.setApplication(appl);
          conModule.setParent(server);
          conModule.setDomain(domain);
          modules.add(conModule);
        }
        else
          {
            Log.debug(methodMsg + ": module found: " + objectName);
          }

      } // try
    catch (Exception ex) {
      Log.error(DiscoverAgentLocalizedMessages.getFormattedString
                ("OracleAppAgent.E.1", new Object[] { methodMsg }), ex);
    }
    Log.debug(methodMsg + ": exited");

  } // discoverModule()


  // method to discover a J2EE Resources
  //
  private void discoverJ2EEResource
    (String objectName, OracleAppDomain domain, List resources,
     OracleAppJ2EEServer server)
  {
    // Handles JDBC, JTA and JMS resources; other types are only logged. Pool and JMS discovery add
    // their data sources, drivers and destinations to resources before the pool or JMS server
    // itself is added. If a helper returned null, the set calls throw and that resource is not
    // added.
    String methodMsg = "discoverJ2EEResource()";
    try
      {
	Log.debug(methodMsg + ": entered");

        ObjectName name = new ObjectName(objectName);
        Log.debug(methodMsg + ": objectName : " + objectName);

        String j2eeType = name.getKeyProperty("j2eeType");

        // based on j2eeType, call one of the following discover methods
        if (j2eeType.equals("JDBCResource")) 
        { 
          OracleAppJDBCConnectionPool connPool =
            discoverJDBCConnectionPool(objectName, server, resources);

          connPool.setDomain(domain);
          connPool.setServer(server);
          connPool.setParent(server);
          resources.add(connPool);
        }
        else if (j2eeType.equals("JTAResource")) 
        { 
          OracleAppJTAResource jta =
            discoverJTAResource(objectName);

          jta.setDomain(domain);
          jta.setServer(server);
          jta.setParent(server);
          resources.add(jta);
        }
        else if (j2eeType.equals("JMSResource"))
        {
          OracleAppJMSServer jms = 
            discoverJMSServer(objectName, server, resources);

          jms.setDomain(domain);
          jms.setServer(server);
          jms.setParent(server);
          resources.add(jms);

        }
        else
          {
            Log.debug(methodMsg + ": resource found : " + objectName);
          }

      } // try
    catch (Exception ex) {
      Log.error(DiscoverAgentLocalizedMessages.getFormattedString
                ("OracleAppAgent.E.1", new Object[] { methodMsg }), ex);
    }
    Log.debug(methodMsg + ": exited");

  } // discoverJ2EEResource()


  // method to discover the J2EE Web Sites
  //
  private void discoverJ2EEWebSite
    (String objectName, OracleAppDomain domain, List resources,
     OracleAppJ2EEServer server)
  {
    // Adds one web site to resources, bound to the seed IP and the site's "port" attribute. The
    // descriptor URI is always "default-web-site.xml", whatever the site is named.
    String methodMsg = "discoverJ2EEWebSites()";
    try
      {
	Log.debug(methodMsg + ": entered");

        ObjectName name = new ObjectName(objectName);
        Log.debug(methodMsg + ": objectName : " + objectName);

        // allocate the object
        OracleAppJ2EEWebSite site = (OracleAppJ2EEWebSite)
          ModelFactory.newInstance(OracleAppJ2EEWebSite.class);
        
        // set the name from the object name
        site.setName(name.getKeyProperty("name"));

        // associate the domain
        if (domain != null) {
          site.setDomain(domain);
        }

        // associate the server
        if (server != null) {
          site.setServer(server);
          site.setParent(server);
        }

        // get port number of the web site
        int portInt = delegate_.getInt(name,"port");
        
        // allocate the new BindAddress model object
        BindAddress ba = (BindAddress) ModelFactory.newInstance(BindAddress.class);
        ba.setType(1);
        IpAddress ip_ = IpFactory.newAddress(seed_.getPrimarySapIp());
        ba.setIpAddress(ip_);
        ba.setPrimaryIpAddress(ip_);
        ba.setPortNumber(portInt);

        site.setPrimarySAP(ba);

        LogicalContent descContent = (LogicalContent)
          ModelFactory.newInstance(LogicalContent.class);
        // The URI is fixed and does not depend on the site name.
        descContent.setURI("default-web-site.xml");
        descContent.setContent(delegate_.getString(name,"descriptor"));
        site.setDescriptor(descContent);

        site.setDescription(delegate_.getString(name,"description"));
        site.setWebSiteDisplayName(delegate_.getString(name,"displayName"));
        site.setMaxRequestSize(delegate_.getInt(name,"maxRequestSize"));
        site.setOhsRouting(delegate_.getBoolean(name,"ohsRouting"));
        site.setProtocol(delegate_.getString(name,"protocol"));
        site.setSecure(delegate_.getBoolean(name,"secure"));
        site.setUseKeepAlives(delegate_.getBoolean(name,"useKeepAlives"));

        resources.add(site);

      } // try
    catch (Exception ex) {
      Log.error(DiscoverAgentLocalizedMessages.getFormattedString
                ("OracleAppAgent.E.1", new Object[] { methodMsg }), ex);
    }
    Log.debug(methodMsg + ": exited");

  } // discoverJ2EEWebSite()


  // method to discover a JDBC connection pool
  //
  private OracleAppJDBCConnectionPool discoverJDBCConnectionPool
    (String objectName, OracleAppJ2EEServer server, List resources)
  {
    // Builds the pool for a JDBCResource MBean and links it to the server's deployed application
    // named in its J2EEApplication key. It then discovers the pool's data sources. The server's
    // deployed objects must already be set. It returns null only if creating the object failed.
    String methodMsg = "discoverJDBCConnectionPool()";
    OracleAppJDBCConnectionPool pool = null;
    try
      {
	Log.debug(methodMsg + ": entered");

        ObjectName name = new ObjectName(objectName);
        Log.debug(methodMsg + ": objectName : " + objectName);

        // allocate the pool object
        pool = (OracleAppJDBCConnectionPool)
          ModelFactory.newInstance(OracleAppJDBCConnectionPool.class);

        // set name, which is the name of the j2ee JDBCResource
        pool.setName(name.getKeyProperty("name"));

        // get attributes of the connection pool

        pool.setAbandonedConnectionTimeout
          (delegate_.getInt(name,"abandonedConnectionTimeout"));
        pool.setConnectionRetryInterval
          (delegate_.getInt(name,"connectionRetryInterval"));
        pool.setFactoryClass(delegate_.getString(name,"factoryClass"));
        pool.setImplicitConnectionCache
          (delegate_.getBoolean(name,"implicitConnectionCache"));
        pool.setInactivityTimeout(delegate_.getInt(name,"inactivityTimeout"));
        pool.setInitialLimit(delegate_.getInt(name,"initialLimit"));
        pool.setLowerThresholdLimit
          (delegate_.getInt(name,"lowerThresholdLimit"));
        pool.setMaxConnectAttempts(delegate_.getInt(name,"maxConnectAttempts"));
        pool.setMinConnections(delegate_.getInt(name,"minConnections"));
        pool.setNumCachedStatements
          (delegate_.getInt(name,"numCachedStatements"));
        pool.setPropertyCheckInterval
          (delegate_.getInt(name,"propertyCheckInterval"));
        pool.setTimeToLiveTimeout(delegate_.getInt(name,"timeToLiveTimeout"));
        pool.setUrl(delegate_.getString(name,"url"));
        pool.setUsedConnectionWaitTimeout
          (delegate_.getInt(name,"usedConnectionWaitTimeout"));

        // get the application
        OracleAppJ2EEApplication application = null;
        String applName = name.getKeyProperty("J2EEApplication");

        // go through all the deployed objects for the given server and
        // match each with the application belonging to this server
        J2EEDeployedObject[] deplObjs = server.getDeployedObjectsRaw();
        for( int i = 0; i < deplObjs.length; i++ ) {
          if ( deplObjs[i] instanceof OracleAppJ2EEApplication ) {
            application = (OracleAppJ2EEApplication) deplObjs[i];
            String appName = application.getName();
            // if the name is the same set it
            if (appName.equals(applName) && application != null) {
              pool.setApplication(application);
              break;
            }
          }
        }

        // discover the JDBCDataSources associated with the pool
        List dataSources = new ArrayList();
        String[] dsrcs = delegate_.getArrayString(name,"jdbcDataSources");

        // discover each of the Data Sources, associating with pools
        for (int cnt = 0; cnt < dsrcs.length; cnt++) {
          discoverJDBCDataSource
            (dsrcs[cnt], pool, dataSources, server, resources);
        }

        // after discoverJDBCDataSource() has been called,
        // convert the DataSources into an array for the Pool
        OracleAppJDBCDataSource[] srcsArray =
          (OracleAppJDBCDataSource[]) dataSources.toArray
          (new OracleAppJDBCDataSource[0]);
        if (srcsArray != null) {
          pool.setJdbcDataSources(srcsArray);
        }

      } // try
    catch (Exception ex) {
      Log.error(DiscoverAgentLocalizedMessages.getFormattedString
                ("OracleAppAgent.E.1", new Object[] { methodMsg }), ex);
    }
    Log.debug(methodMsg + ": exited");
    return pool;

  } // discoverJDBCConnectionPool()


  // method to discover JTA
  //
  private OracleAppJTAResource discoverJTAResource
    (String objectName)
  {
    String methodMsg = "discoverJTAResource()";
    OracleAppJTAResource jta = null;
    try
      {
	Log.debug(methodMsg + ": entered");

        ObjectName name = new ObjectName(objectName);
        Log.debug(methodMsg + ": objectName : " + objectName);

        // allocate the jta object
        jta = (OracleAppJTAResource)
          ModelFactory.newInstance(OracleAppJTAResource.class);

        // set name
        jta.setName(name.getKeyProperty("name"));

        // get attributes of the jta object

        jta.setMaxConcurrentTransactions
          (delegate_.getInt(name,"maxConcurrentTransactions"));
        jta.setTransactionTimeout(delegate_.getInt(name,"transactionTimeout"));

      } // try
    catch (Exception ex) {
      Log.error(DiscoverAgentLocalizedMessages.getFormattedString
                ("OracleAppAgent.E.1", new Object[] { methodMsg }), ex);
    }
    Log.debug(methodMsg + ": exited");
    return jta;

  } // discoverJTAResource()


  // method to discover a JDBC data source, passed the associated connection pool,
  // and some list objects from which to get and update resources
  //
  private void discoverJDBCDataSource
    (String objectName, OracleAppJDBCConnectionPool pool, List srcs,
     OracleAppJ2EEServer server, List resources)
  {
    // Builds one data source, gives it a driver and the pool, and adds it to both srcs and
    // resources. server must not be null, since its parent is read first.
    String methodMsg = "discoverJBDCDataSource()";
    try
      {
	Log.debug(methodMsg + ": entered");

        ObjectName name = new ObjectName(objectName);
        Log.debug(methodMsg + ": objectName : " + objectName);

        // allocate the source object
        OracleAppJDBCDataSource src = (OracleAppJDBCDataSource)
          ModelFactory.newInstance(OracleAppJDBCDataSource.class);


        OracleAppDomain domain = (OracleAppDomain) server.getParent();

        // associate the server and domain
        if (server != null) {
          src.setServer(server);
          src.setParent(server);
        }
        if (domain != null)
          src.setDomain(domain);


        // set name
        src.setName(name.getKeyProperty("name"));


        // get attributes of the data source object

        src.setActiveSQLTrace(delegate_.getBoolean(name,"activeSQLTrace"));
        src.setLoginTimeout(delegate_.getInt(name,"loginTimeout"));
        src.setJndiName(delegate_.getString(name,"jndiName"));


        src.setManageLocalTransactions
          (delegate_.getBoolean(name,"manageLocalTransactions"));
        src.setPassword(delegate_.getString(name,"password"));
        src.setTransactionLevel(delegate_.getString(name,"transactionLevel"));
        src.setUser(delegate_.getString(name,"user"));

        // get the JDBC driver name of the datasource
        String driver = delegate_.getString(name,"jdbcDriver");

        // get/create the appropriate JDBC driver for the datasource and
        // associated pool
        OracleAppJDBCDriver drv =
          discoverJDBCDriver(driver, server, resources);
        if (drv != null) {
          src.setJdbcDriver(drv);
          pool.setJdbcDriver(drv); // also set to the pool
        }


        // associate this datasource with the pool
        if (pool != null)
          src.setJdbcConnectionPool(pool);
        
        // add the datasource to the data source list for the pool
        srcs.add(src);

        // add the datasource to the generalized resource list
        resources.add(src);

      } // try
    catch (Exception ex) {
      Log.error(DiscoverAgentLocalizedMessages.getFormattedString
                ("OracleAppAgent.E.1", new Object[] { methodMsg }), ex);
    }
    Log.debug(methodMsg + ": exited");

  } // discoverJDBCDataSource()


  // method to discover a JDBCDriver
  //
  private OracleAppJDBCDriver discoverJDBCDriver
    (String objectName, OracleAppJ2EEServer server, List resources)
  {
    // Builds a driver for the named MBean, links it to its application by name, and adds it to
    // resources. The implementation class comes from the MBean's factoryClass attribute.
    String methodMsg = "discoverJDBCDriver()";
    OracleAppJDBCDriver drv = null;
    try
      {
	Log.debug(methodMsg + ": entered");

        ObjectName name = new ObjectName(objectName);
        Log.debug(methodMsg + ": objectName : " + objectName);

        // allocate the driver object
        drv = (OracleAppJDBCDriver)
          ModelFactory.newInstance(OracleAppJDBCDriver.class);

        OracleAppDomain domain = (OracleAppDomain) server.getParent();

        // associate the server and domain
        if (server != null) {
          drv.setServer(server);
          drv.setParent(server);
        }
        if (domain != null)
          drv.setDomain(domain);

        // set name
        drv.setName(name.getKeyProperty("name"));

        // get attributes for the JDBC driver

        drv.setImplementationClass(delegate_.getString(name,"factoryClass"));
        drv.setLoginTimeout(delegate_.getInt(name,"loginTimeout"));
        drv.setPassword        (delegate_.getString(name,"password"));
        drv.setUrl        (delegate_.getString(name,"url"));
        drv.setUser        (delegate_.getString(name,"user"));
        drv.setXaRecoveryPassword
          (delegate_.getString(name,"xaRecoveryPassword"));
        drv.setXaRecoveryUsername
          (delegate_.getString(name,"xaRecoveryUsername"));


        // get the application
        OracleAppJ2EEApplication application = null;
        String applName = name.getKeyProperty("J2EEApplication");

        // go through all the deployed objects for the given server and
        // match each with the application belonging to this server
        J2EEDeployedObject[] deplObjs = server.getDeployedObjectsRaw();
        for( int i = 0; i < deplObjs.length; i++ ) {
          if ( deplObjs[i] instanceof OracleAppJ2EEApplication ) {
            application = (OracleAppJ2EEApplication) deplObjs[i];
            String appName = application.getName();
            // if the name is the same set it
            if (appName.equals(applName) && application != null) {
              drv.setApplication(application);
              break;
            }
          }
        }


        // add the jdbc driver to the generalized resource list
        resources.add(drv);

      } // try
    catch (Exception ex) {
      Log.error(DiscoverAgentLocalizedMessages.getFormattedString
                ("OracleAppAgent.E.1", new Object[] { methodMsg }), ex);
    }
    Log.debug(methodMsg + ": exited");
    return drv;

  } // discoverJDBCDriver()


  // method to discover a JMS Server
  //
  private OracleAppJMSServer discoverJMSServer
    (String objectName, OracleAppJ2EEServer server, List resources)
  {
    // Builds the JMS server for a JMSResource MBean and reads its settings from the fixed
    // JMSAdministrator MBean of the same J2EE server. It then discovers its destinations from
    // mBeanNames_. The object is returned even if a later step failed.
    String methodMsg = "OracleAppJMSServer()";
    OracleAppJMSServer jms = null;
    try
      {
	Log.debug(methodMsg + ": entered");

        ObjectName name = new ObjectName(objectName);
        Log.debug(methodMsg + ": objectName : " + objectName);

        String theJMS = name.getKeyProperty("name");
        String theServer = null;

        // get the server name
        if (server != null) {
          theServer = server.getName();
        }

        // allocate the jms object
        jms = (OracleAppJMSServer)
          ModelFactory.newInstance(OracleAppJMSServer.class);

        // set name and port number
        jms.setName(theJMS);

        // get port number of the jms server
        int portInt = delegate_.getInt(name,"port");
        
        // allocate the new BindAddress model object
        BindAddress ba = (BindAddress) ModelFactory.newInstance(BindAddress.class);
        ba.setType(1);
        IpAddress ip_ = IpFactory.newAddress(seed_.getPrimarySapIp());
        ba.setIpAddress(ip_);
        ba.setPrimaryIpAddress(ip_);
        ba.setPortNumber(portInt);

        jms.setPrimarySAP(ba);


        // the jms administrator mbean name is fixed
        String jmsAdminName = "oc4j:j2eeType=JMSAdministratorResource,"
          + "name=\"JMSAdministrator\",J2EEServer=" + theServer;
        // The name value is quoted. JMX treats a quoted value as different from the same text
        // unquoted, so the quotes must stay.
        name = new ObjectName(jmsAdminName);

        jms.setEnabled
          (delegate_.getBoolean(name,"enabled"));
        
        // Each value below is cast to the type the map is expected to hold. A type mismatch throws
        // ClassCastException and a null map throws NullPointerException; either way the remaining
        // settings and all destinations are left undiscovered. A missing key gives null.
        Map configProps = delegate_.getMap(name,"configProperties");
        // configProps: {oc4j.jms.pagingThreshold=100.0,
        // oc4j.jms.serverPoll=86400000, oc4j.jms.printStackTrace=false,
        // oc4j.jms.saveAllExpired=false, oc4j.jms.noDms=false,
        // oc4j.jms.listenerAttempts=20, oc4j.jms.noJmx=false,
        // oc4j.jms.j2ee14=true, oc4j.jms.checkPermissions=true,
        // oc4j.jms.maxOpenFiles=50, oc4j.jms.messagePoll=5,
        // oc4j.jms.forceRecovery=true, oc4j.jms.debug=false}

        jms.setPagingThreshold
          ((Double) configProps.get("oc4j.jms.pagingThreshold"));
        jms.setServerPoll
          ((Long) configProps.get("oc4j.jms.serverPoll"));
        jms.setPrintStackTrace
          ((Boolean) configProps.get("oc4j.jms.printStackTrace"));
        jms.setSaveAllExpired
          ((Boolean) configProps.get("oc4j.jms.saveAllExpired"));
        jms.setNoDms
          ((Boolean) configProps.get("oc4j.jms.noDms"));
        jms.setListenerAttempts
          ((Integer) configProps.get("oc4j.jms.listenerAttempts"));
        jms.setNoJmx
          ((Boolean) configProps.get("oc4j.jms.noJmx"));
        jms.setJ2ee14
          ((Boolean) configProps.get("oc4j.jms.j2ee14"));
        jms.setCheckPermissions
          ((Boolean) configProps.get("oc4j.jms.checkPermissions"));
        jms.setMaxOpenFiles
          ((Integer) configProps.get("oc4j.jms.maxOpenFiles"));
        jms.setMessagePoll
          ((Long) configProps.get("oc4j.jms.messagePoll"));
        jms.setForceRecovery
          ((Boolean) configProps.get("oc4j.jms.forceRecovery"));
        jms.setDebug
          ((Boolean) configProps.get("oc4j.jms.debug"));


        List jmsDestinations = new ArrayList();

        // get names of JMS destination resources
        List jmsDests = getNamesByType(mBeanNames_,"JMSDestinationResource");

        // discover each of the JMS Destinations for this JMS Server
        for (int i = 0; i < jmsDests.size(); i++) {
          ObjectName jmsDestName = (ObjectName) jmsDests.get(i);
          String jmsRes = jmsDestName.getKeyProperty("JMSResource");
          String serverName = jmsDestName.getKeyProperty("J2EEServer");
          
          // Destinations are matched on both the JMSResource and J2EEServer keys. A destination
          // MBean lacking either key throws here and stops the loop.
          if ( (jmsRes.equals(theJMS)) && (serverName.equals(theServer)) ) {
            discoverJMSDestination
              ("" + jmsDestName, jms, jmsDestinations, server, resources);
          }
 
        }

        // after discoverJMSDestination() calls are complete, convert the
        // Destinations into an array for the JMS Server
        OracleAppJMSDestination[] destsArray =
          (OracleAppJMSDestination[]) jmsDestinations.toArray
          (new OracleAppJMSDestination[0]);
        if (destsArray != null) {
          jms.setDestinations(destsArray);
        }
        

      } // try
    catch (Exception ex) {
      Log.error(DiscoverAgentLocalizedMessages.getFormattedString
                ("OracleAppAgent.E.1", new Object[] { methodMsg }), ex);
    }
    Log.debug(methodMsg + ": exited");
    return jms;

  } // discoverJMSServer()


  // method to discover a JMS Destinations, passed the associated
  // JMS server, the destinations list for the JMS Server, and the
  // generic resources list 
  //
  private void discoverJMSDestination
    (String objectName, OracleAppJMSServer jms, List dests,
     OracleAppJ2EEServer server, List resources)
  {
    // Builds one JMS destination and adds it to both dests and resources. server must not be null,
    // since its parent is read first.
    String methodMsg = "discoverJMSDestination()";
    try
      {
	Log.debug(methodMsg + ": entered");

        ObjectName name = new ObjectName(objectName);
        Log.debug(methodMsg + ": objectName : " + objectName);

        // allocate the object
        OracleAppJMSDestination dest = (OracleAppJMSDestination)
          ModelFactory.newInstance(OracleAppJMSDestination.class);


        OracleAppDomain domain = (OracleAppDomain) server.getParent();

        // associate the domain
        if (domain != null) {
          dest.setDomain(domain);
        }

        // associate the server
        if (server != null) {
          dest.setServer(server);
        }
        dest.setParent(server);

        dest.setName(name.getKeyProperty("name"));

        // get attributes : all strings here
        dest.setDestinationName(delegate_.getString(name,"name"));
        dest.setLocation(delegate_.getString(name,"location"));
        dest.setDestinationDomain(delegate_.getString(name,"domain"));
        dest.setDescription(delegate_.getString(name,"description"));

        if (jms != null)
          dest.setJmsServer(jms);
        
        // add the JMS destination to the destinations list for the server
        dests.add(dest);

        // add the JMS destination to the generalized resources list
        resources.add(dest);

      } // try
    catch (Exception ex) {
      Log.error(DiscoverAgentLocalizedMessages.getFormattedString
                ("OracleAppAgent.E.1", new Object[] { methodMsg }), ex);
    }
    Log.debug(methodMsg + ": exited");

  } // discoverJMSDestination()


  // method to discover EJB Module
  //
  private OracleAppEJBModule discoverEJBModule(String objectName)
  {
    // Builds the EJB module with its three descriptors and one component per EJB MBean. It returns
    // null only if creating the object failed.
    String methodMsg = "discoverEJBModule()";
    OracleAppEJBModule ejbModule = null;
    try
      {
	Log.debug(methodMsg + ": entered");

        ObjectName name = new ObjectName(objectName);
        Log.debug(methodMsg + ": objectName : " + objectName);

        ejbModule =
          (OracleAppEJBModule) ModelFactory.newInstance(OracleAppEJBModule.class);

        ejbModule.setName(name.getKeyProperty("name"));
        ejbModule.setState
          (delegate_.getState(delegate_.getInt(name,"state")));
        ejbModule.setFileName("jar");

        // one logical content for each of the module's descriptors
        LogicalContent deplDescContext = (LogicalContent)
          ModelFactory.newInstance(LogicalContent.class);
        deplDescContext.setURI("ejb-jar.xml");
        deplDescContext.setContent(delegate_.getString(name,"deploymentDescriptor"));
        ejbModule.setDeploymentDescriptor(deplDescContext);

        LogicalContent propDeplDescContext = (LogicalContent)
          ModelFactory.newInstance(LogicalContent.class);
        propDeplDescContext.setURI("orion-ejb-jar.xml");
        propDeplDescContext.setContent(delegate_.getString(name,"proprietaryDeploymentDescriptor"));
        ejbModule.setProprietaryDeploymentDescriptor(propDeplDescContext);

        LogicalContent wsDeplDescContext = (LogicalContent)
          ModelFactory.newInstance(LogicalContent.class);
        wsDeplDescContext.setURI("orion-ws-ejb-jar.xml");
        wsDeplDescContext.setContent(delegate_.getString(name,"wsDeploymentDescriptor"));
        ejbModule.setWsDeploymentDescriptor(wsDeplDescContext);


        // get list of ejbs/components
        List ejbs = new ArrayList();

        // get ejbs for ejb module and initialize array
        String[] ejbNames = delegate_.getArrayString(name,"ejbs");
        
        // discover each of the ejbs for the jar
        for (int cnt = 0; cnt < ejbNames.length; cnt++) {
          discoverEJB(ejbNames[cnt], ejbModule, ejbs);
        }

        // the ejbs are the components of the ejb module
        J2EEComponent[] compArray =
          (J2EEComponent[]) ejbs.toArray(new J2EEComponent[0]);
        if (compArray != null) {
          ejbModule.setComponents(compArray);
        }

      } // try
    catch (Exception ex) {
      Log.error(DiscoverAgentLocalizedMessages.getFormattedString
                ("OracleAppAgent.E.1", new Object[] { methodMsg }), ex);
    }
    Log.debug(methodMsg + ": exited");
    return ejbModule;

  } // discoverEJBModule()


  // method to discover Web Module
  //
  private OracleAppWebModule discoverWebModule
    (String objectName, OracleAppJ2EEApplication appl)
  {
    // Builds the web module with its descriptors, settings, web sites, servlets and JSPs. It then
    // adds OC4J settings from the matching OC4JWebModule MBean if one exists. appl's parent must
    // be the server.
    String methodMsg = "discoverWebModule()";
    OracleAppWebModule webModule = null;
    try
      {
	Log.debug(methodMsg + ": entered");

        ObjectName name = new ObjectName(objectName);
        Log.debug(methodMsg + ": objectName : " + objectName);

        webModule =
          (OracleAppWebModule) ModelFactory.newInstance(OracleAppWebModule.class);

        String theModule = name.getKeyProperty("name");
        webModule.setName(theModule);

        webModule.setState
          (delegate_.getState(delegate_.getInt(name,"state")));
        webModule.setFileName("war");

        // one logical content for each of the module's descriptors
        LogicalContent deplDescContext = (LogicalContent)
          ModelFactory.newInstance(LogicalContent.class);
        deplDescContext.setURI("web.xml");
        deplDescContext.setContent(delegate_.getString(name,"deploymentDescriptor"));
        webModule.setDeploymentDescriptor(deplDescContext);

        LogicalContent wsDeplDescContext = (LogicalContent)
          ModelFactory.newInstance(LogicalContent.class);
        wsDeplDescContext.setURI("orion-ws-web.xml");
        wsDeplDescContext.setContent(delegate_.getString(name,"wsDeploymentDescriptor"));
        webModule.setWsDeploymentDescriptor(wsDeplDescContext);

        LogicalContent propWsDeplDescContext = (LogicalContent)
          ModelFactory.newInstance(LogicalContent.class);
        propWsDeplDescContext.setURI("orion-web.xml");
        propWsDeplDescContext.setContent(delegate_.getString(name,"proprietaryWsDeploymentDescriptor"));
        webModule.setProprietaryWsDeploymentDescriptor(propWsDeplDescContext);



        webModule.setDescription(delegate_.getString(name,"description"));
        webModule.setWebModuleDisplayName(delegate_.getString(name,"displayName"));


        webModule.setWebURL(delegate_.getString(name,"webURL"));
        webModule.setDistributable(delegate_.getBoolean(name,"distributable"));
        webModule.setOhsRouting(delegate_.getBoolean(name,"ohsRouting"));
        webModule.setSessionTimeout(delegate_.getInt(name,"sessionTimeout"));

        // join the web site names with ";"
        String webSites = "";
        ObjectName[] sites = delegate_.getArrayObjectName(name, "J2eeWebSites");
        // Example: ["default-web-site", "secure-web-site"] becomes
        // "default-web-site;secure-web-site", and no sites gives "".
        for (int i = 0; i < sites.length; i++) {
          if (i == 0)
            webSites = "" + sites[i].getKeyProperty("name");
          else
            webSites = webSites + ";" + sites[i].getKeyProperty("name");
        }
        if (webSites != null) {
          webModule.setWebSites(webSites);
        }


        // get list of components for web module
        List comps = new ArrayList();

        // get servlets for web module and initialize array
        String[] servletNames = delegate_.getArrayString(name,"servlets");
        
        // discover each of the servlets for the war
        for (int cnt = 0; cnt < servletNames.length; cnt++) {
          discoverServlet(servletNames[cnt], webModule, comps);
        }


      // get the jsps if any
      ObjectName[] jspNames = delegate_.getArrayObjectName(name,"JSPs");
      // JSPs carry only their name.
      for( int cnt=0; cnt<jspNames.length; cnt++ ) {
        Log.debug(methodMsg+": objectName : "+ jspNames[cnt]);
        JSP jsp = (JSP) ModelFactory.newInstance(JSP.class);
        jsp.setName(jspNames[cnt].getKeyProperty("name"));
        comps.add(jsp);
      }


        //lastly, do oc4j only mbean-specific web module discovery
        OracleAppJ2EEServer server = (OracleAppJ2EEServer) appl.getParent();
        String theServer = "";
        String theAppl = "";
        if (server != null)
          theServer = server.getName();
        if (appl != null)
          theAppl = appl.getName();

        // find the OC4JWebModule object name matching this module
        String oc4jName = null;
        // An OC4JWebModule matches only when its name, application and server keys all equal this
        // module's. An MBean missing one of these keys throws here.
        List oc4jModules = getNamesByType(mBeanNames_,"OC4JWebModule");
        for (int i = 0; i < oc4jModules.size(); i++) {
          ObjectName objName = (ObjectName) oc4jModules.get(i);
          String oName = objName.getKeyProperty("name");
          String oAppl = objName.getKeyProperty("J2EEApplication");
          String oServ = objName.getKeyProperty("J2EEServer");
          if ( (oName.equals(theModule))
               && (oAppl.equals(theAppl))
               && (oServ.equals(theServer)) ) {
            oc4jName = "" + objName;
            break;
          }
        }

        if (oc4jName != null) {
          ObjectName name2 = new ObjectName(oc4jName);
          Log.debug(methodMsg + ": objectName : " + oc4jName);

          // get the deployment descriptor of the oc4j web module,
          // kept separately from the standard web.xml
          LogicalContent propDeplDescContent = (LogicalContent)
            ModelFactory.newInstance(LogicalContent.class);
          propDeplDescContent.setURI("web.xml");
          propDeplDescContent.setContent(delegate_.getString(name2, "deploymentDescriptor"));
          // The proprietary descriptor is set only when a matching OC4JWebModule exists, and it
          // then holds that MBean's deploymentDescriptor under the URI "web.xml".
          webModule.setProprietaryDeploymentDescriptor(propDeplDescContent);


          webModule.setAutoJoinSession(delegate_.getBoolean(name2,"autoJoinSession"));
          webModule.setClasspath(delegate_.getString(name2,"classpath"));
          webModule.setUseCookies(delegate_.getBoolean(name2,"useCookies"));
          webModule.setCookieDomain(delegate_.getString(name2,"cookieDomain"));
          webModule.setCookieIsSecure(delegate_.getBoolean(name2,"cookieIsSecure"));
          webModule.setCookieMaxAge(delegate_.getInt(name2,"cookieMaxAge"));
          webModule.setCookiePath(delegate_.getString(name2,"cookiePath"));
          webModule.setDefaultBufferSize(delegate_.getInt(name2,"defaultBufferSize"));
          webModule.setDirectoryBrowsing(delegate_.getString(name2,"directoryBrowsing"));
          webModule.setFileModificationCheckInterval(delegate_.getLong(name2,"fileModificationCheckInterval"));
          webModule.setIncludeWarManifestClassPath((delegate_.getBoolean(name2,"includeWarManifestClassPath")));
          webModule.setPersistencePath(delegate_.getString(name2,"persistencePath"));
          webModule.setSearchLocalClassFirst(delegate_.getBoolean(name2,"searchLocalClassFirst"));
          webModule.setServletWebDir(delegate_.getString(name2,"servletWebDir"));
          webModule.setSourceDirectory(delegate_.getString(name2,"sourceDirectory"));
          webModule.setTemporaryDirectory(delegate_.getString(name2,"temporaryDirectory"));

        }


        // servlets and jsps are the components of the web module
        J2EEComponent[] compArray =
          (J2EEComponent[]) comps.toArray(new J2EEComponent[0]);
        if (compArray != null) {
          webModule.setComponents(compArray);
        }


      } // try
    catch (Exception ex) {
      Log.error(DiscoverAgentLocalizedMessages.getFormattedString
                ("OracleAppAgent.E.1", new Object[] { methodMsg }), ex);
    }
    Log.debug(methodMsg + ": exited");

    return webModule;

  } // discoverWebModule()


  // method to discover Connector Module
  //
  private OracleAppConnectorModule discoverConnectorModule(String objectName)
  {
    String methodMsg = "discoverConnectorModule()";
    OracleAppConnectorModule connectorModule = null;
    try
      {
	Log.debug(methodMsg + ": entered");

        ObjectName name = new ObjectName(objectName);
        Log.debug(methodMsg + ": objectName : " + objectName);

        connectorModule =
          (OracleAppConnectorModule) ModelFactory.newInstance(OracleAppConnectorModule.class);

        connectorModule.setName(name.getKeyProperty("name"));
        connectorModule.setState
          (delegate_.getState(delegate_.getInt(name,"state")));
        connectorModule.setFileName("rar");

        // one logical content for each of the module's descriptors
        LogicalContent deplDescContext = (LogicalContent)
          ModelFactory.newInstance(LogicalContent.class);
        deplDescContext.setURI("rar.xml");
        deplDescContext.setContent(delegate_.getString(name,"deploymentDescriptor"));
        connectorModule.setDeploymentDescriptor(deplDescContext);

        LogicalContent propDeplDescContext = (LogicalContent)
          ModelFactory.newInstance(LogicalContent.class);
        propDeplDescContext.setURI("orion-rar.xml");
        propDeplDescContext.setContent(delegate_.getString(name,"proprietaryDeploymentDescriptor"));
        connectorModule.setProprietaryDeploymentDescriptor(propDeplDescContext);

        connectorModule.setEisType
          (delegate_.getString(name,"eisType"));
        connectorModule.setNativeLibraryPath
          (delegate_.getString(name,"nativeLibraryPath"));
        connectorModule.setPath
          (delegate_.getString(name,"path"));


        // get list of adapters/components
        List adapters = new ArrayList();

        // get adapters for connector module and initialize array
        String[] adapterNames = delegate_.getArrayString(name,"resourceAdapters");
        
        // discover each of the adapters for the connector module
        for (int cnt = 0; cnt < adapterNames.length; cnt++) {
          discoverResourceAdapter(adapterNames[cnt], connectorModule, adapters);
        }

        //adapters are only needed for connector modules
        J2EEComponent[] compArray =
          (J2EEComponent[]) adapters.toArray(new J2EEComponent[0]);
        if (compArray != null) {
          connectorModule.setComponents(compArray);
        }

      } // try
    catch (Exception ex) {
      Log.error(DiscoverAgentLocalizedMessages.getFormattedString
                ("OracleAppAgent.E.1", new Object[] { methodMsg }), ex);
    }
    Log.debug(methodMsg + ": exited");
    return connectorModule;

  } // discoverConnectorModule()

  
  // method to discover J2EE Application for the given server
  //
  private OracleAppJ2EEApplication discoverJ2EEApplication
    (String objectName, OracleAppJ2EEServer server)
  {
    // Builds the application model for one J2EEApplication MBean, including its four descriptors
    // and its modules. It returns null only if creating the object failed; a later error returns
    // it partly filled.
    String methodMsg = "discoverJ2EEApplication()";
    OracleAppJ2EEApplication appl = null;
    try
      {
	Log.debug(methodMsg + ": entered");

        ObjectName name = new ObjectName(objectName);
        Log.debug(methodMsg + ": objectName : " + objectName);

        // make the j2ee application object
        appl = (OracleAppJ2EEApplication)
          ModelFactory.newInstance(OracleAppJ2EEApplication.class);

        appl.setName(name.getKeyProperty("name"));
        appl.setNameAsParent(name.getKeyProperty("name"));
        appl.setFileName("ear");
        appl.setState
          (this.delegate_.getState(this.delegate_.getInt(name,"state")));
        // This is set before the modules are discovered below, because discoverModule and
        // discoverWebModule reach the server through appl.getParent().
        appl.setParent(server);

        // one logical content for each of the application's descriptors
        LogicalContent deplDescContent = (LogicalContent)
          ModelFactory.newInstance(LogicalContent.class);
        deplDescContent.setURI("application.xml");
        deplDescContent.setContent(this.delegate_.getString(name, "deploymentDescriptor"));
        appl.setDeploymentDescriptor(deplDescContent);

        LogicalContent propDeplDescContent = (LogicalContent)
          ModelFactory.newInstance(LogicalContent.class);
        propDeplDescContent.setURI("orion-application.xml");
        propDeplDescContent.setContent(this.delegate_.getString(name, "proprietaryDeploymentDescriptor"));
        appl.setProprietaryDeploymentDescriptor(propDeplDescContent);

        LogicalContent dataSrcDescContent = (LogicalContent)
          ModelFactory.newInstance(LogicalContent.class);
        dataSrcDescContent.setURI("data-sources.xml");
        dataSrcDescContent.setContent(this.delegate_.getString(name, "dataSourcesDescriptor"));
        appl.setDataSourcesDescriptor(dataSrcDescContent);

        LogicalContent metricDescContent = (LogicalContent)
          ModelFactory.newInstance(LogicalContent.class);
        metricDescContent.setURI("metric-rules.xml");
        metricDescContent.setContent(this.delegate_.getString(name, "metricRulesDescriptor"));
        appl.setMetricRulesDescriptor(metricDescContent);

        appl.setArchivePath(this.delegate_.getString(name, "archivePath"));
        appl.setApplicationRootDirectoryPath
          (this.delegate_.getString(name, "applicationRootDirectoryPath"));
        appl.setOhsRouting
          (this.delegate_.getBoolean(name, "ohsRouting"));
        appl.setRoutingId
          (this.delegate_.getString(name, "routingId"));
        appl.setWebSite
          (this.delegate_.getString(name, "webSite"));
        String[] children =
          this.delegate_.getArrayString(name,"childApplicationNames");

        // join the child application names with spaces, "-" if none
        String kids = "";
        // Example: ["a", "b"] gives "a b", and no children gives "-".
        if (children.length == 0)
          kids = "-";
        else {
          for (int i = 0; i < children.length; i++) {
            if (i == 0)
              kids = "" + children[i];
            else
              kids += (" " + children[i]);
          }
        }
        appl.setChildApplicationNames(kids);


        // create list of j2ee modules belonging to this application
        List modules = new ArrayList();

        // get list of j2ee modules belonging to this application
        String[] moduleNames = this.delegate_.getArrayString(name,"modules");
        
        // discover each of the j2ee modules for this application
        for (int cnt = 0; cnt < moduleNames.length; cnt++) {
          discoverModule(moduleNames[cnt], appl, modules);
        }

        J2EEModule[] modArray =
          (J2EEModule[]) modules.toArray(new J2EEModule[0]);
        if (modArray != null) {
          appl.setComponents(modArray);
        }

      } // try
    catch (Exception ex) {
      Log.error(DiscoverAgentLocalizedMessages.getFormattedString
                ("OracleAppAgent.E.1", new Object[] { methodMsg }), ex);
    }
    Log.debug(methodMsg + ": exited");

    return appl;

  } // discoverJ2EEApplication()


  // method to discover EJB for the given EJB Module
  //
  private void discoverEJB(String objectName, OracleAppEJBModule ejbModule, List ejbs)
  {
    String methodMsg = "discoverEJBs()";
    try
      {
	Log.debug(methodMsg + ": entered");

        ObjectName name = new ObjectName(objectName);
        Log.debug(methodMsg + ": objectName : " + objectName);

        // Creates a bean object chosen by j2eeType and sets only its name; unknown types become a
        // generic EJB.
        String j2eeType = name.getKeyProperty("j2eeType");

        // create the bean model object matching the j2eeType,
        // a generic EJB otherwise
        if (j2eeType.equals("MessageDrivenBean")) 
        { 
          MessageDrivenBean bean = (MessageDrivenBean)
            ModelFactory.newInstance(MessageDrivenBean.class);
          bean.setName(name.getKeyProperty("name"));
          ejbs.add(bean);
        }
        else if (j2eeType.equals("StatelessSessionBean")) 
        { 
          StatelessSessionBean bean = (StatelessSessionBean)
            ModelFactory.newInstance(StatelessSessionBean.class);
          bean.setName(name.getKeyProperty("name"));
          ejbs.add(bean);
        }
        else if (j2eeType.equals("StatefulSessionBean")) 
        { 
          StatefulSessionBean bean = (StatefulSessionBean)
            ModelFactory.newInstance(StatefulSessionBean.class);
          bean.setName(name.getKeyProperty("name"));
          ejbs.add(bean);
        }
        else if (j2eeType.equals("EntityBean")) 
        { 
          EntityBean bean = (EntityBean)
            ModelFactory.newInstance(EntityBean.class);
          bean.setName(name.getKeyProperty("name"));
          ejbs.add(bean);
        }
        else 
        { 
          EJB ejb = (EJB) ModelFactory.newInstance(EJB.class);
          ejb.setName(name.getKeyProperty("name"));
          ejbs.add(ejb);
        }

      } // try
    catch (Exception ex) {
      Log.error(DiscoverAgentLocalizedMessages.getFormattedString
                ("OracleAppAgent.E.1", new Object[] { methodMsg }), ex);
    }
    Log.debug(methodMsg + ": exited");

  } // discoverEJB()
  


  // method to discover Servlet within given Web Module
  //
  private void discoverServlet(String objectName, OracleAppWebModule webModule, List comps)
  {
    String methodMsg = "discoverServlet()";
    try
      {
	Log.debug(methodMsg + ": entered");

        ObjectName name = new ObjectName(objectName);
        Log.debug(methodMsg + ": objectName : " + objectName);

        OracleAppServlet servlet = (OracleAppServlet)
          ModelFactory.newInstance(OracleAppServlet.class);

        servlet.setName(name.getKeyProperty("name"));
        servlet.setDescription
          (delegate_.getString(name, "description"));
        servlet.setServletDisplayName
          (delegate_.getString(name, "displayName"));

        servlet.setJspFile
          (delegate_.getString(name, "jspFile"));
        servlet.setLoadOnStartup
          (delegate_.getInt(name, "loadOnStartup"));
        servlet.setServletClass
          (delegate_.getString(name, "servletClass"));

        if (webModule != null) {
          servlet.setParent(webModule);
        }

        comps.add(servlet);

      } // try
    catch (Exception ex) {
      Log.error(DiscoverAgentLocalizedMessages.getFormattedString
                ("OracleAppAgent.E.1", new Object[] { methodMsg }), ex);
    }
    Log.debug(methodMsg + ": exited");

  } // discoverServlet()


  // method to discover Resource Adapter within given Connector Module
  //
  private void discoverResourceAdapter(String objectName, OracleAppConnectorModule connectorModule, List comps)
  {
    String methodMsg = "discoverResourceAdapters()";
    try
      {
	Log.debug(methodMsg + ": entered");

        ObjectName name = new ObjectName(objectName);
        Log.debug(methodMsg + ": objectName : " + objectName);

        // create new adapter object
        OracleAppResourceAdapter adapter = (OracleAppResourceAdapter)
          ModelFactory.newInstance(OracleAppResourceAdapter.class);

        // populate in this order
        adapter.setName
          (name.getKeyProperty("name"));
        adapter.setState
          (delegate_.getState(delegate_.getInt(name,"state")));

        adapter.setAdapterType
          (delegate_.getString(name,"adapterType"));
        adapter.setAdapterVersion
          (delegate_.getString(name, "adapterVersion"));
        adapter.setDescription
          (delegate_.getString(name, "description"));
        adapter.setEisType
          (delegate_.getString(name,"eisType"));

        adapter.setLicenseRequired
          (delegate_.getBoolean(name,"licenseRequired"));
        adapter.setReauthenticationSupport
          (delegate_.getBoolean(name,"reauthenticationSupport"));
        adapter.setResourceAdapterClass
          (delegate_.getString(name, "resourceAdapterClass"));

        adapter.setSpecVersion
          (delegate_.getString(name, "specVersion"));

        if (connectorModule != null) {
          adapter.setParent(connectorModule);
        }

        comps.add(adapter);

      } // try
    catch (Exception ex) {
      Log.error(DiscoverAgentLocalizedMessages.getFormattedString
                ("OracleAppAgent.E.1", new Object[] { methodMsg }), ex);
    }
    Log.debug(methodMsg + ": exited");

  } // discoverResourceAdapter()


  // returns the Result
  //
  @Override
  public Result getResult() {
    return result_;
  }


  // called by generic discoverer
  //
  @Override
  public void setSeed(Seed seed) {
    // setSeed must run before discover(), because hostAddr_ is used for the session and for config
    // file URIs. The cast throws ClassCastException for any other seed type.
    seed_ = (OracleAppSeed) seed;
    hostAddr_ = seed_.getPrimarySapIp();
  }


  // called by generic discoverer
  //
  @Override
  public void setResult(Result result) {
    result_ = (OracleAppServerResult) result;
  }


  // all analysis is done in the discover() methods
  //
  @Override
  public void discoverAppDescriptors() {

  } // discoverAppDescriptors()


  // method to test port
  //
  public boolean testPort(IpAddress ip, int port) {
    // Plain TCP reachability check with a 5000 ms connect timeout. Any failure, including an
    // unresolvable address or a timeout, returns false.
    try {
      Log.debug("testPort(): testing port for ip=("
              +ip.getDotNotation()+"),port=("+port+")");
      InetSocketAddress isock =
        new InetSocketAddress(ip.getDotNotation(), port);
      Socket sk = new Socket();
      // Disabling linger lets close() return at once without waiting for unsent data.
      sk.setSoLinger(false, 0);
      sk.connect(isock, 5000);
      sk.close();
      return true;
    } catch (Exception e) {
      Log.debug("testPort(): failure for ip=(" + ip
              +"),port=("+port+") " + e.toString());
    }
    return false;
  }


  // method to get field from line
  //
  public String getField(String line, int num) {
    String methodMsg = "getField()";
    String field = "";
    try {
      Log.debug(methodMsg
                + ": line: (" + line + ") num: (" + num + ")");
      // String.split takes a regular expression, and " | " is an alternation of a single space
      // with a single space. The line is therefore cut at every single space, and each "|" column
      // separator becomes a token of its own. For "ias1 | OC4J | home | 4321" the parts are
      // ["ias1","|","OC4J","|","home","|","4321"], so the opmnctl -fmt columns sit at even indexes
      // 0, 2, 4 and so on. A run of two spaces yields an empty token and shifts every later index
      // by one. Any failure, such as a null or short line, is logged and "" is returned.
      String[] parts = line.split(" | ");
      field = "" + parts[num];
      Log.debug(methodMsg + ": field: (" + field + ")");
    } catch (Exception ex) {
      Log.error(DiscoverAgentLocalizedMessages.getFormattedString
                ("OracleAppAgent.E.1", new Object[] { methodMsg }), ex);
    }
    return field;
  }


  // method to get port from line
  //
  public int getPort(String line, String name) {
    String methodMsg = "getPort()";
    String portString = "";
    try {

      Log.debug(methodMsg + " line: (" + line + ") name: (" + name + ")");
      // port info is a comma separated list of name:port pairs
      String portInfo = getField(line, 10);
      Log.debug(methodMsg + " portInfo: (" + portInfo + ")");
      String[] subParts = portInfo.split(",");
      for (int i = 0; i < subParts.length; i++) {
        Log.debug(methodMsg + " subPart: (" + subParts[i] + ")");
        String[] subSubParts = subParts[i].split(":");
        String portName = subSubParts[0];
        Log.debug(methodMsg + " portName: (" + portName + ")");
        // There is no break, so if a name appears twice the last pair wins. A pair without ":"
        // throws, is logged as E.10, and keeps whatever was matched before it.
        if (portName.equals(name)) {
          portString = "" + subSubParts[1];
          Log.debug(methodMsg + " portString: (" + portString + ")");
        }
      }
    } catch (Exception ex) {
      Log.error(DiscoverAgentLocalizedMessages.getFormattedString
                ("OracleAppAgent.E.10", new Object[] { methodMsg }), ex);
    }
    // If the name was not found, portString is still "". parseInt then fails, E.11 is logged and 0
    // is returned, so callers get port 0 rather than an exception.
    int port = 0;
    try {
      port = Integer.parseInt(portString);
      Log.debug(methodMsg + " port: (" + port + ")");
    } catch (Exception ex) {
      Log.error(DiscoverAgentLocalizedMessages.getFormattedString
                ("OracleAppAgent.E.11", new Object[] { methodMsg }), ex);
    }
    return port;
  }


  // method to get object names from list by type
  //
  public List getNamesByType(List nameList, String type) {
    // Returns the ObjectNames whose j2eeType key equals type, in list order. Calling type.equals
    // tolerates names without a j2eeType key. A null list or a non-ObjectName element is logged,
    // and whatever was collected so far is returned.
    String methodMsg = "getNamesByType()";
    List names = new ArrayList();

    try {

      for (int i = 0; i < nameList.size(); i++) {
        ObjectName name = (ObjectName) nameList.get(i);
        String j2eeType = name.getKeyProperty("j2eeType");

        // if the type is the same, add to the list
        if (type.equals(j2eeType)) {

          names.add(name);

        }
      }
    }
    catch (Exception ex) {
      Log.error(DiscoverAgentLocalizedMessages.getFormattedString
                ("OracleAppAgent.E.1", new Object[] { methodMsg }), ex);
    }
    return names;
  }


}
