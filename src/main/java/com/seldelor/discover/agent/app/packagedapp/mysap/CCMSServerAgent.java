/*
 * Discovers SAP systems through a CCMS server and records them in an SLDServerResult. discover
 * first parses the instance profile path from the seed's command line, builds an ABAP application
 * server model object and attaches its profile files read through an Os connection. It then tries
 * the CCMS credentials for the primary SAP address one at a time until a JCo logon succeeds, and
 * hands that connection to CCMSServerDelegate. The delegate returns either SAP systems or separate
 * J2EE and ABAP instances. setSeed must run before discover, and postProcessResult later assigns a
 * process pool to the recorded ABAP instance.
 */
package com.seldelor.discover.agent.app.packagedapp.mysap;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.app.AbstractAppServerAgent;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.app.packagedapp.mysap.SLDServerResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.app.packagedapp.mysap.CCMSServerSeed;
import com.seldelor.platform.configuration.Configurable;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPABAPApplicationServer;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.security.auth.AuthException;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.CCMSServerAuth;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.sap.mw.jco.JCO;

import java.io.BufferedReader;
import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Vector;
import java.util.regex.Matcher;

/**
 * Fields carry state from setSeed through discover to postProcessResult, so each call depends on
 * the ones before it having filled them.
 */
public class CCMSServerAgent
  extends AbstractAppServerAgent
  implements Configurable
{
  /**
   * Seed of the CCMS Server.
   */
  private CCMSServerSeed seed_ = null;
  
  /**
   * Replaced by a fresh object at the start of each discover call, or by setResult, and read by
   * getResult and postProcessResult.
   */
  private SLDServerResult result_ = null;
  
  /**
   * Session address taken from the seed.
   */
  private String hostAddr = null;
  private IpAddress ipAddress = null;
  private int[] portList = null;
  /**
   * Set only when testClientConnection logs on successfully; discover passes it to the delegate
   * through getClientConnection.
   */
  private JCO.Client clientConnection = null;
  private static final int PORT_RANGE = 3200;
  private static final String LANGUAGE = "EN";
  private static Logger Log = LogFactory.getLogger("CCMSServerAgent");
  /**
   * Created lazily by connectToOs on the first getInstanceConfigFiles call, and put back to null
   * when that connection fails.
   */
  private Os serverOs_ = null;
  /**
   * Command line copied from the seed at the start of discover; getInstanceInfo parses it, so it
   * must be set first.
   */
  private String cmd = null;
  /**
   * systemHome, systemSID, instanceId, configFile and configDir are filled by getInstanceInfo; an
   * empty string means the profile did not yield that value, and discover then skips building the
   * ABAP model object. systemHome is built by appending to its current value.
   */
  private String systemHome = "";
  private String systemSID = "";
  private String instanceId = "";
  private String configFile = "";
  private String configDir = "";

  /**
   * Return information about what JAR files to send to the Collation for proper
   * execution of the Collation that requires JCo functions.
   * 
   * @return A String array containing file names relative to <jeHome>/lib.
   */
  public String[] getRequiredJars()
  {
    String JCoRootDir = null;
    String[] jarList = null;
    String homeDir = Props.getHome();
    String osEnv = getOSEnv();
    
    String jcoDir = null;
    
    // Maps the local uname output to a JCo subdirectory; any other output, or a failed uname,
    // leaves jcoDir null, which StringBuffer appends as the text null.
    if ("Linux".equals(osEnv))
      jcoDir = "Linux";
    else if ("AIX".equals(osEnv))
      jcoDir = "AIX";
    else if ("Solaris".equals(osEnv))
      jcoDir = "Solaris";
    
    // For a home of /opt/x on Linux this gives /opt/x/lib/JCo/Linux/lib.
    JCoRootDir = new StringBuffer().append(homeDir).append("/lib/JCo/").append(jcoDir).append("/lib").toString();
    

    jarFileNameFilter filter = new jarFileNameFilter();
    File dir = new File(JCoRootDir);
    
    // Returns null when the directory does not exist, and an empty array when it holds no jar
    // files.
    if (dir.isDirectory()) {
      String[] fileList = dir.list(filter);
      jarList = new String[fileList == null ? 0 : fileList.length];
      
      if ((fileList != null) && (fileList.length > 0))
      {
        for (int i = 0; i < fileList.length; i++) {
          // Each entry is relative to <home>/lib, for example JCo/Linux/lib/a.jar, matching the
          // contract in the Javadoc.
          String path = new StringBuffer().append("JCo/").append(jcoDir).append("/lib/").append(fileList[i]).toString();
          jarList[i] = path;
          
          Log.debug(new StringBuffer().append("adding this jar file to the list: ").append(jarList[i]).toString());
        }
      }
    }
    
    return jarList;
  }
  

  public String[] getEnvArgs()
  {
    // A single environment entry; it stays null when uname reports none of the three handled
    // systems.
    String[] envArgs = new String[1];
    String homeDir = Props.getHome();
    
    String osEnv = getOSEnv();
    String JCoRootDir = null;
    
    if ("Linux".equals(osEnv)) {
      JCoRootDir = new StringBuffer().append(homeDir).append("/lib/JCo/Linux").toString();
      // Linux and Solaris use LD_LIBRARY_PATH and AIX uses LIBPATH. The path points at the OS
      // directory itself, not its lib subdirectory where the jars are found.
      envArgs[0] = new StringBuffer().append("LD_LIBRARY_PATH=").append(JCoRootDir).toString();
    }
    else if ("AIX".equals(osEnv)) {
      JCoRootDir = new StringBuffer().append(homeDir).append("/lib/JCo/AIX").toString();
      envArgs[0] = new StringBuffer().append("LIBPATH=").append(JCoRootDir).toString();
    }
    else if ("Solaris".equals(osEnv)) {
      JCoRootDir = new StringBuffer().append(homeDir).append("/lib/JCo/Solaris").toString();
      envArgs[0] = new StringBuffer().append("LD_LIBRARY_PATH=").append(JCoRootDir).toString();
    }
    

    return envArgs;
  }
  

  private String getOSEnv()
  {
    String osName = null;
    Process proc = null;
    
    try
    {
      // Runs uname on the local machine and keeps only the first line of its output. On any
      // failure it logs the error and returns null, which the callers treat as an unknown system.
      String[] args = { "uname" };
      Runtime runtimeExec = Runtime.getRuntime();
      
      proc = runtimeExec.exec(args);
      BufferedReader reader = new BufferedReader(new java.io.InputStreamReader(proc.getInputStream()));
      
      osName = reader.readLine();
      reader.close();
    } catch (Exception ex) {
      Log.error(DiscoverAgentLocalizedMessages.getString("CCMSServerAgent.E.0"), ex);
    } finally {
      // The child process is destroyed in every case, whether or not its output was read.
      if (proc != null) {
        proc.destroy();
      }
    }
    
    return osName;
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.discover.agent.app.AbstractAppServerAgent#needsLocalAnchor()
   */
  public boolean needsLocalAnchor() {
      /* Needs a local anchor to proceed with the discovery*/
      return true;
  }

  
  /**
   * Connect to the CCMS Server using SAP JCO and get the SAP
   * Systems information.
   * 
   * @exception AgentException
   * @exception InterruptedException
   */
  public void discover()
      throws AgentException,
      InterruptedException
  {
    String methodName = "discover(): ";
    SAPSystem[] mySAPSystem = null;
    boolean portOpen = false;
    boolean connected = false;
    String ip = null;
    String userName = null;
    String passWord = null;
    String clientId = null;
    String sysNum = null;
    String language = null;
    MySAPABAPApplicationServer instanceMo = null;
    
    // A new result each call, so nothing from an earlier discovery survives.
    result_ = new SLDServerResult();
    
    cmd = seed_.getCmdLine();
    Log.debug(new StringBuffer().append("Command line found is: ").append(cmd).toString());
    // Depends on cmd having been set just above.
    getInstanceInfo();    
    // The ABAP model object is built only when the SID, the home and the instance number were all
    // parsed from the profile.
    if ((!systemHome.equals("")) && (!systemSID.equals("")) && (!instanceId.equals(""))) {
      Log.debug(new StringBuffer().append("Creating Model Object for ABAP Instance: ").append(systemSID).append(",").append(systemHome).append(",").append(instanceId).toString());
      
      // The Class object is looked up once through classForName and cached in the static field.
      instanceMo = (MySAPABAPApplicationServer)ModelFactory.newInstance(mySAPABAPApplicationServerClass == null ? (mySAPABAPApplicationServerClass = classForName("com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPABAPApplicationServer")) : mySAPABAPApplicationServerClass);
      instanceMo.setSAPSystemSID(systemSID);
      instanceMo.setSystemHome(systemHome);
      instanceMo.setBasisAppSystemNumber(instanceId);
      instanceMo.setPrimarySAP(seed_.getPrimarySap());
      
      // Reads both the shared DEFAULT.PFL in the profile directory and the instance profile
      // itself. For pf=/usr/sap/ABC/SYS/profile/ABC_D00_h these are
      // /usr/sap/ABC/SYS/profile/DEFAULT.PFL and the full pf path.
      String[] configFiles = { new StringBuffer().append(configDir).append("/DEFAULT.PFL").toString(), configFile };
      LogicalContent[] lcs = getInstanceConfigFiles(configFiles);
      
      // A null array means the files could not be read; the model object is still recorded, just
      // without configuration contents.
      if (lcs != null) {
        Log.debug(new StringBuffer().append("Found configuration files ").append(lcs).toString());
        AppConfig[] acs = new AppConfig[lcs.length];
        try {
          for (int i = 0; i < lcs.length; i++) {
            Log.debug(new StringBuffer().append("Assigning logical content ").append(lcs[i].getURI()).append(" to AppConfig instance.").toString());
            
            acs[i] = ((AppConfig)ModelFactory.newInstance(appConfigClass == null ? (appConfigClass = classForName("com.seldelor.platform.model.topology.app.AppConfig")) : appConfigClass));
            acs[i].setParent(instanceMo);
            acs[i].setContent(lcs[i]);
          }
          instanceMo.setConfigContents(acs);
        } catch (AttributeNotSetException anse) {
          Log.warning(DiscoverAgentLocalizedMessages.getString("CCMSServerAgent.W.0"));
        }
      }
      
      result_.setABAPInstance(instanceMo);
    }
    
    try
    {
      // The CCMS logon phase runs whether or not an ABAP instance was parsed, so instanceMo may be
      // null when it reaches the delegate.
      ipAddress = seed_.getPrimarySapIpAddr();
      portList = seed_.getPortList();
      ip = ipAddress.getDotNotation();
      Log.debug(new StringBuffer().append(methodName).append("getting ip address from the seed: ").append(ipAddress).toString());
      Log.debug(new StringBuffer().append(methodName).append("number of ports to be checked os: ").append(portList.length).toString());
      
      for (int index = 0; index < portList.length; index++) {
        Log.debug(new StringBuffer().append("Port Num in the port list is: ").append(portList[index]).toString());
      }
      
      ArrayList authList = null;
      try
      {
        Log.debug(new StringBuffer().append(methodName).append("Getting the access list for ipaddress: ").append(ipAddress.getDotNotation()).toString());
        // Credentials are looked up per IP address, using the primary SAP address from the seed.
        authList = AuthManager.getAuth(AuthManager.CCMSSERVERAUTH, ipAddress);
      }
      catch (AuthException ex) {
        Log.error(DiscoverAgentLocalizedMessages.getString("CCMSServerAgent.E.1"), ex);
        throw new AgentException(new StringBuffer().append("Cannot access the CCMS accesslist for: ").append(ip).toString());
      }
      
      // With no credentials, discovery stops here; the AgentException is logged and rethrown by
      // the catch below.
      if ((authList == null) || (authList.size() == 0)) {
        throw new AgentException(new StringBuffer().append("No CCMS accesslist provided for: ").append(ip).toString());
      }
      

      ListIterator iter = authList.listIterator();
      Log.debug(new StringBuffer().append(methodName).append("iterating through username/password list.").toString());
      boolean hasEntry = false;
      while ((iter.hasNext()) && (!connected)) {
        CCMSServerAuth auth = (CCMSServerAuth)iter.next();
        userName = auth.getUserName();
        Log.debug(new StringBuffer().append(methodName).append("UserName is: ").append(userName).toString());
        
        clientId = auth.getClientID();
        Log.debug(new StringBuffer().append(methodName).append("client id is: ").append(clientId).toString());
        
        passWord = auth.getPassword();
        Log.debug(new StringBuffer().append(methodName).append("Checking connection with username: ").append(userName).append(" and clientID: ").append(clientId).toString());
        
        // hasEntry is false only for the last credential, which makes testClientConnection throw
        // on that failure instead of returning false.
        if (iter.hasNext()) {
          hasEntry = true;
        }
        else
          hasEntry = false;
        connected = testClientConnection(ip, userName, passWord, clientId, hasEntry);
        
        if (!connected) {
          continue;
        }
        Log.debug(new StringBuffer().append(methodName).append("Connected successfully to ").append(ip).append(" using ").append(userName).toString());
        

        // The delegate uses the connection stored by the successful testClientConnection call.
        CCMSServerDelegate delegate = new CCMSServerDelegate(getClientConnection(), instanceMo);
        
        Log.debug(new StringBuffer().append(methodName).append("created an instance of the CCMSServerDelegate class.").toString());
        
        if (!delegate.getDelegateStatus())
          throw new AgentException(new StringBuffer().append("Error occured while creating the client repository for: ").append(ip).toString());
        CCMSResult resultSet = delegate.getSAPSystems();
        Log.debug(new StringBuffer().append(methodName).append("Received all SAP Systems.").toString());
        

        // When the delegate found no SAP systems, the J2EE and ABAP instances it did find are
        // copied to the result one element at a time, skipping null arrays.
        if (!resultSet.isSAPSysSet)
        {
          if (resultSet.isJ2EESet) {
            MySAPJ2EEEngineInstance[] j2eeInstance = resultSet.getJ2EEEngineInstances();
            for (int i = 0; (j2eeInstance != null) && (i < j2eeInstance.length); i++)
              result_.setJ2EEInstance(j2eeInstance[i]);
          }
          if (resultSet.isABAPSet) {
            MySAPABAPApplicationServer[] abapInstance = resultSet.getABAPApplicationServers();
            for (int i = 0; (abapInstance != null) && (i < abapInstance.length); i++) {
              result_.setABAPInstance(abapInstance[i]);
            }
          }
        }
        else {
          mySAPSystem = resultSet.getSAPSystems();
          Log.debug(new StringBuffer().append(methodName).append(" number of SAP systems in the result is: ").append(mySAPSystem.length).toString());
          
          result_.setSAPSystems(mySAPSystem);
          Log.debug(new StringBuffer().append(methodName).append("added the list of SAP Systems to the result set.").toString());
          
          Log.debug(new StringBuffer().append("checking if SAP Systems were set correctly. ").append(result_.getSAPSystems().length).toString());
        }
        // Stops after the first successful logon; remaining credentials are not tried.
        break;
      }
      
      // Reports that the credential list was used up with no connection.
      if ((!iter.hasNext()) && (!connected)) {
        Log.debug(new StringBuffer().append(methodName).append(" No CCMS access list provided for: ").append(ip).toString());
        throw new AgentException(new StringBuffer().append("No CCMS access list provided for: ").append(ip).toString());
      }
    }
    catch (AgentException ex) {
      Log.error(DiscoverAgentLocalizedMessages.getString("CCMSServerAgent.E.2"), ex);
      
      throw ex;
    } catch (AttributeNotSetException ex) {
      Log.error(DiscoverAgentLocalizedMessages.getString("CCMSServerAgent.E.3"), ex);
      
      throw new AgentException(new StringBuffer().append("Attribute not set exception: ").append(ex).toString());
    } catch (Exception ex) {
      Log.error(DiscoverAgentLocalizedMessages.getString("CCMSServerAgent.E.4"), ex);
      throw new AgentException(ex);
    }
  }
  

  public Result getResult()
  {
    return result_;
  }
  
  /**
   * Set this agents seed.
   * 
   * @param seed
   */
  public void setSeed(Seed seed)
  {
    // Any seed that is not a CCMSServerSeed fails here with a ClassCastException.
    seed_ = (CCMSServerSeed)seed;
    hostAddr = seed_.getSessionIp();
  }
  

  public void setResult(Result result)
  {
    result_ = ((SLDServerResult)result);
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.discover.agent.app.AbstractAppServerAgent#postProcessResult()
   */
  public void postProcessResult() {

    Log.debug("postProcessResult()");
    if (result_ != null) {
        result_.getSAPSystems();
        MySAPABAPApplicationServer instance = result_.getABAPInstance();
        
        if (instance != null) {
          
          Log.debug(new StringBuffer().append("postProcessResult() - found instance ").append(instance).toString());
          
          ProcessPool ppl = null;
          

          Os serverOs = null;
          try
          {
            Log.debug("postProcessResult() - creating Os for instance primary ip.");
            // The Os is opened for the primary SAP host address recorded on the ABAP instance, not
            // for the address of the local machine.
            serverOs = OsFactory.newOs(instance.getPrimarySAP().getPrimaryIpAddress().
              getDotNotation());
            
            if (serverOs == null) {
              Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("WebSphereAgent.W.2", 
                
                new Object[] { instance }));
            }
            else {
              Log.debug(new StringBuffer().append("postProcessResult() - assigning process pool for ").append(instance).toString());
              
              // A null pid list is passed to assignProcessPool, and the pool it returns is kept
              // only in a local variable.
              ppl = serverOs.assignProcessPool(instance, null);
            }
            
          }
          catch (Exception e)
          {
            // Every failure here, including missing address attributes, is logged as a warning and
            // not propagated.
            Log.warning(DiscoverAgentLocalizedMessages.getFormattedString("SLDServerAgent.W.1", 
              
              new Object[] { instance }), e);

          }

        }
        else
        {
            Log.info(DiscoverAgentLocalizedMessages.getString("SLDServerAgent.I.0"));
        }
    }
    else
    {
        Log.debug("result set is null");
    }
  }
  
  /* (non-Javadoc)
   * @see com.seldelor.discover.agent.app.AbstractAppServerAgent#discoverAppDescriptors()
   */
  public void discoverAppDescriptors() {
  }
  
  private boolean testOpenPort(IpAddress ipAddress, int port)
  {
    String methodName = "testOpenPort(): ";
    try
    {
      // Returns true when a TCP connection to the address and port completes within 5000 ms; any
      // failure is logged and yields false.
      Log.debug(new StringBuffer().append(methodName).append(" testing port for ip=(").append(ipAddress.getDotNotation()).append("),port=(").append(port).append(")").toString());
      
      java.net.InetSocketAddress isock = 
        new java.net.InetSocketAddress(ipAddress.getDotNotation(), port);
      java.net.Socket sk = new java.net.Socket();
      // Disabling linger lets close return at once after the probe connection.
      sk.setSoLinger(false, 0);
      sk.connect(isock, 5000);
      sk.close();
      
      return true;
    }
    catch (Exception e)
    {
      Log.error(DiscoverAgentLocalizedMessages.getFormattedString("CCMSServerAgent.E.5", new Object[] { ipAddress, new Integer(port) }), e);
    }
    
    return false;
  }
  
  private boolean testClientConnection(String ipAddress, String userName, String passWord, String clientId, boolean hasNext)
    throws AgentException
  {
    String methodName = "testClientConnection(): ";
    JCO.Client mConnection = null;
    String SysNo = null;
    
    try
    {
      // The port comes from seed_.getPort, not from the port list read in discover.
      int portNum = seed_.getPort();
      // Only ports 3200 to 3299 are accepted; any other port returns false without trying a logon,
      // even for the last credential.
      if ((portNum < 3200) || (portNum >= 3300)) {
        return false;
      }
      // The offset from 3200 is the two-digit system number: 3205 gives 5, padded to "05", and
      // 3212 gives "12".
      int port = portNum - 3200;
      if (port < 10) {
        SysNo = new String(new StringBuffer().append("0").append(port).toString());
        Log.debug(new StringBuffer().append(methodName).append("portNum is less than 10. Now it is: ").append(SysNo).toString());
      }
      else {
        SysNo = String.valueOf(port);
      }
      // The logon language is always "EN".
      mConnection = JCO.createClient(clientId, userName, passWord, "EN", ipAddress, SysNo);
      mConnection.connect();
      
      setClientConnection(mConnection);
      Log.debug(new StringBuffer().append(methodName).append("Successfully connected to the CCMS Server.").toString());
      
      return true;
    }
    catch (Exception ex) {
      // While credentials remain, a failed logon returns false so the caller tries the next one;
      // for the last one it logs the error and throws.
      if (hasNext)
        return false;
      Log.error(DiscoverAgentLocalizedMessages.getFormattedString("CCMSServerAgent.E.6", 
        new Object[] { ipAddress, SysNo, userName }));
      
      throw new AgentException(new StringBuffer().append("Unable to connect to ").append(ipAddress).toString());
    }
  }
  
  private void setClientConnection(JCO.Client mConnection)
  {
    clientConnection = mConnection;
  }
  

  private JCO.Client getClientConnection()
  {
    return clientConnection;
  }
  

  private void getInstanceInfo()
  {
    int i = 0;
    Vector tokenV = new Vector();
    // Greedy \S+ makes group 2 everything up to the last slash and group 3 the file name. For
    // pf=/usr/sap/ABC/SYS/profile/ABC_D00_h, group 1 is the whole path, group 2
    // /usr/sap/ABC/SYS/profile and group 3 ABC_D00_h.
    java.util.regex.Pattern pattern = java.util.regex.Pattern.compile("pf=((\\S+)/(\\S+))");
    Matcher matcher = pattern.matcher(cmd);
    boolean found = matcher.find();
    if (!found) {
      // Fall back to backslash-separated profile paths
      java.util.regex.Pattern pattern1 = java.util.regex.Pattern.compile("pf=((\\S+)\\\\(\\S+))");
      matcher = pattern1.matcher(cmd);
      found = matcher.find();
    }
    
    if (found) {
      configFile = matcher.group(1);
      Log.debug(new StringBuffer().append("Found config file: ").append(configFile).toString());
      configDir = matcher.group(2);
      Log.debug(new StringBuffer().append("Config Directory: ").append(configDir).toString());
      String profile = matcher.group(3);
      Log.debug(new StringBuffer().append("Profile : ").append(profile).toString());
      
      // The profile name is split on "_". The first token is the SID and the second is the
      // instance name; a profile with fewer tokens names no instance.
      java.util.StringTokenizer st = new java.util.StringTokenizer(profile, "_", false);
      while (st.hasMoreTokens()) {
        tokenV.add(i, st.nextElement());
        i++;
      }
      int j = 0;
      int size = tokenV.size();
      if (size < 2) {
        Log.debug(new StringBuffer().append("Could not parse SID and instance from profile: ").append(profile).toString());
        return;
      }
      systemSID = ((String)tokenV.get(j));
      Log.debug(new StringBuffer().append("System SID is: ").append(systemSID).toString());
      String instanceName = (String)tokenV.get(j + 1);
      // The instance number is the last two characters of the second token: D00 gives "00".
      instanceId = instanceName.substring(instanceName.length() - 2);
      Log.debug(new StringBuffer().append("System number is: ").append(instanceId).toString());
      // Tokens after the second are joined with "_" into systemHome, so ABC_D00_my_host gives
      // my_host, and a profile with only two tokens leaves systemHome empty.
      if (j + 2 < size) {
        for (int k = j + 2; k < size; k++) {
          systemHome = new StringBuffer().append(systemHome).append((String)tokenV.get(k)).toString();
          if (k < size - 1)
            systemHome = new StringBuffer().append(systemHome).append("_").toString();
        }
      }
      Log.debug(new StringBuffer().append("System Home is: ").append(systemHome).toString());
    }
    else
    {
      Log.debug("Could not find pf= in this command line.");
    }
  }
  
  private LogicalContent[] getInstanceConfigFiles(String[] configFiles)
  {
    LogicalContent[] lcs = null;
    
    try {
      // The Os connection is opened on first use and reused by later calls.
      if (serverOs_ == null) {
        connectToOs();
      }
      // Parallel arrays with one slot per file: each gets a null exception slot, a size limit of
      // -1 and no recursion.
      OsException[] oses = new OsException[configFiles.length];
      int[] maxSizes = new int[configFiles.length];
      boolean[] recursives = new boolean[configFiles.length];
      
      for (int i = 0; i < configFiles.length; i++) {
        oses[i] = null;
        maxSizes[i] = -1;
        recursives[i] = false;
      }
      
      lcs = serverOs_.getFiles(configFiles, oses, maxSizes, recursives);
    }
    catch (Exception e) {
      // Any failure, including a failed Os connection, is logged as a warning and gives null,
      // which discover treats as no configuration files.
      Log.warning(DiscoverAgentLocalizedMessages.getString("SLDServerAgent.W.4"));
      lcs = null;
    }
    
    return lcs;
  }
  
  private void connectToOs()
    throws Exception
  {
    String dotAddress = "";
    
    try {
      // Connects to the primary SAP host address from the seed rather than to the session address.
      dotAddress = seed_.getPrimarySap().getPrimaryIpAddress().getDotNotation();
      serverOs_ = OsFactory.newOs(dotAddress);
    } catch (AttributeNotSetException anse) {
      Log.debug("Cannot get the dot address for the host to connect to.", anse);
      // serverOs_ is reset to null before rethrowing, so a later call tries to connect again.
      serverOs_ = null;
      throw anse;
    } catch (Exception e) {
      Log.debug(new StringBuffer().append("Unable to connect to ").append(dotAddress).toString());
      serverOs_ = null;
      throw e;
    }
  }
  
  private class jarFileNameFilter
    implements FilenameFilter
  {
    private jarFileNameFilter() {}
    
    public boolean accept(File dir, String name)
    {
      // The match is case-sensitive, so a name ending in .JAR is rejected.
      if ((name != null) && (name.endsWith(".jar")))
      {
        return true;
      }
      return false;
    }
  }
  
  /**
   * Cached Class objects that discover fills through classForName on first use.
   */
  static Class mySAPABAPApplicationServerClass;
  static Class appConfigClass;
  
  /**
   * Loads a class by name, reporting a missing class as NoClassDefFoundError.
   */
  static Class classForName(String x0)
  {
    try {
      return Class.forName(x0);
    } catch (ClassNotFoundException x1) {
      // The ClassNotFoundException is kept as the cause of the error.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x1);
    }
  }
}
