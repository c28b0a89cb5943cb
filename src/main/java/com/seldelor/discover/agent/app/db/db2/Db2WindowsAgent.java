package com.seldelor.discover.agent.app.db.db2;

import antlr.RecognitionException;
import antlr.TokenStreamException;
import antlr.TokenStreamSelector;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.app.db.db2.Db2Result;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.app.db.db2.Db2WindowsSeed;
import com.seldelor.discover.util.WindowsAgentUtils;
import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.db2.Db2Instance;
import com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess;
import com.seldelor.platform.model.topology.app.db.db2.Db2System;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.os.OsCmd;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.os.WindowsOs;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.StringUtils;

import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
  Db2 windows agent.
  Discovery and creates the DB2 model objects for Windows environment.
 */
public class Db2WindowsAgent extends Db2AbstractAgent {

  /** Local logger */
  private Logger log_ = LogFactory.getLogger("Db2WindowsAgent");
  
  /** Result object. */
  private Db2Result result_;

  /*
    TODO: Maybe session_ and host_ can be removed and use local variables since
    both are used only during discovery.
   */
  private SessionClient session_ = null;
  private ComputerSystem host_ = null;
  private HashMap procs_ = null;
  private String instanceName_ = "Unknown";
  private String homeDir_ = "C:\\Unknown";
  
  public static final String GET_SERVICES_SCRIPT = "GetEtcServices";
  public static final String GET_DB2_SYSTEM_SCRIPT = "db2find";
  public static final String GET_DB2_SCHEMA_SCRIPT = "db2findschema";
  public static final String GET_DB2_INSTANCE_NAME = "db2svce2inst";
  public static final String GET_PROCESSES = "ListProcesses";
  
  
  public static final String DB2_REGISTRY_ENTRY = "HKLM\\SOFTWARE\\IBM\\DB2";
  public static final String DB2_INSTALL_PATH = "/DB2 Path Name";
  
  /**
   * Set the seed object.
   * @param seed a {@link Seed} object.
   */
  public void setSeed(Seed seed) {
    try {
      log_ = LogFactory.getLogger("Db2WindowsAgent");
      // A seed of another type is only logged, and db2Seed_ keeps its previous value.
      db2Seed_ = (Db2WindowsSeed) seed;
    } catch (Exception ex) {
      log_.error(DiscoverAgentLocalizedMessages.getString("Db2WindowsAgent.E.0"), ex);
    }
  }

  /**
   * Gets result object.
   * @return the result object.
   */
  public Result getResult() {
    return result_;
  }
  
  /**
   * Sets result object.
   * @param result set the result object.
   */
  public void setResult(Result result) {
    result_ = (Db2Result) result;
  }
  
  /**
   * Discover process: all actions necessary to prepare the result.
   * @throws AgentException
   * @throws InterruptedException
   */
  public void discover() throws AgentException, InterruptedException {
    log_.debug("Db2WindowsAgent discover started.");
    try {
      /* Perform all actions necessary to prepare the result */
      session_ = getSession(db2Seed_.getSessionIpAddr());
      //    create an OS object for getting system model objects
      os_ = (WindowsOs) OsFactory.newOs(session_);
      oper_ = os_.getOperatingSystem();
      os_.getPidPortList();
      procs_ = getProcessMap();
      host_ = os_.getComputerSystem();
      // The home directory must be known before the instance name, since db2svce2inst receives it,
      // and both before findSystem runs db2find.
      homeDir_ = getHomeDir();
      instanceName_ = getInstanceName();
      if (session_ != null) {
        // getInstanceName returns "UNKNOWN" when the seed has no usable port. Any name containing
        // it, in any case, stops discovery with a warning and leaves the result unset.
        if (instanceName_.toUpperCase().contains("UNKNOWN")) {
          log_.warning(DiscoverAgentLocalizedMessages.getString("Db2WindowsAgent.W.1"));
        } else {
          Db2System system = findSystem();
          system.setHost(host_);
          setHomeDirectory(system, homeDir_);
          Db2Instance[] instances = getDiscoveredInstances(system);
          if (instances == null || instances.length <= 0) {
            log_.warning(DiscoverAgentLocalizedMessages.getString("Db2WindowsAgent.W.2"));
          } else {
            attachServices(instances);
            // Needed to scan the schemas for view information
            discoverSchemas(new Db2System[]{system});
            setProcessPools(system);
            // A new result is made only when at least one instance was found.
            result_ = new Db2Result();
            result_.setDb2Systems(new Db2System[]{system});
          }
        }
      } else {
        throw new AgentException(DiscoverAgentLocalizedMessages.class, "Db2WindowsAgent.E.1");
      }
    } catch (SessionClientException e) {
      throw new AgentException(DiscoverAgentLocalizedMessages.class, "Db2Agent.E.9",
          new Object[] {InterMessageUtils.getIntactMessage(e)}, e);
    } catch (OsException e) {
      throw new AgentException(DiscoverAgentLocalizedMessages.class, "Db2Agent.E.9",
          new Object[] {InterMessageUtils.getIntactMessage(e)}, e);
    }
  }
  
  /**
   * Maps each pid, as a Long, to its command text; performCommandNames looks names up here by
   * child pid.
   */
  private HashMap getProcessMap() throws OsException {
    HashMap processes = new HashMap();
    
    OsCmd pscmd = os_.getCommandPsDetails();
    String res = pscmd.execute();  
    
    //Extract each entire line and capture the fields delimited by spaces,
    //so that the fixed positions of the field columns do not matter.
    String patternStr = "^(([ ]*)([^ ]*)([ ]*)([^ ]*)([ ]*)([^ ]*)([ ]*)([^ ]*)([ ]*)(.*))$";
    // Group 3 is the first field (the pid) and group 11 is everything after the fourth field, e.g.
    // "  4120 a b c db2syscs.exe -M" gives 4120 -> "db2syscs.exe -M".
    Pattern pattern = Pattern.compile(patternStr, 
                              Pattern.MULTILINE);
    Matcher matcher = pattern.matcher(res);
    while (matcher.find()) {
      try {
        //lines without a numeric pid are skipped
        String pid = "" + Integer.parseInt(matcher.group(3).toLowerCase().trim());
        String command = ""+matcher.group(11).trim();
        processes.put(Long.valueOf(pid), command);
      }catch (Exception ex){
        log_.debug("Line doesn't match with pattern.");
      }
    }
    return processes;
  }
  
  private String getHomeDir() throws AgentException, OsException {
    // Returns the "DB2 Path Name" value of the DB2 registry key, or null when the key map lacks
    // it.
    String xmlContent = os_.queryRegistry(DB2_REGISTRY_ENTRY);
    Map xmlMap = WindowsAgentUtils.discoverKey(xmlContent);
    return (String) xmlMap.get(DB2_INSTALL_PATH);
  }
  
  protected String getServices() throws OsException {
    return ((WindowsOs) os_).executeScriptOnGateway(GET_SERVICES_SCRIPT);
  }  
  
  protected String getInstanceName(String serviceName) throws OsException {
    // The arguments are joined with quote, space, quote, e.g. C:\SQLLIB" "db2c_DB2, so that inside
    // enclosing quotes the script sees two arguments.
    return ((WindowsOs) os_).executeScriptOnGateway(
      GET_DB2_INSTANCE_NAME, 
      homeDir_+"\" \""+serviceName).trim();
  }
  
  private String runDb2Find(String homeDir, String instanceName) throws OsException {
    // The default of 300000 applies unless the scoped property is set.
    int timeout = ScopedProps.getIntProperty(
        "com.seldelor.discover.agent.Db2WindowsAgent.sshSessionCommandTimeout",
        300000);
    String output = ((WindowsOs) os_).executeScriptOnGateway(
      GET_DB2_SYSTEM_SCRIPT, 
      homeDir+"\" \""+instanceName, timeout); 
    // A null reply becomes empty text for the parser.
    if (output == null)
      return "";
    // Anything before the first "~~" marker is dropped, e.g. "banner~~data" becomes "~~data".
    // Output that starts with the marker, or lacks it, is kept whole.
    int index = output.indexOf("~~");
    if (index > 0)
      output = output.substring(index);
    return output;
  }
  
  /**
   * Get the name of the Db2 instance.
   * @return the name of the Db2 instance.
   * @throws AgentException
   */
  protected String getInstanceName()
      throws AgentException {
    String instanceName = "UNKNOWN";
    try {
      discoverServiceMaps();
      
      int port = getPortNumber();
      // With no primary port the name stays "UNKNOWN", which discover treats as failure.
      if (port > 0) {
        String serviceName = (String)portToSvce_.get(new Integer(port));
        // A port with no known service is passed as its number, e.g. 50000 becomes "50000".
        if (serviceName == null) {
          serviceName = "" + port;
        }
        instanceName = getInstanceName(serviceName);
      }
    } catch (OsException e) {
      log_.error(DiscoverAgentLocalizedMessages.getFormattedString("Db2AbstractAgent.E.0", new Object[] {e.getMessage()}), e);
      throw new AgentException(e);
    } catch (AttributeNotSetException e) {
      log_.error(DiscoverAgentLocalizedMessages.getFormattedString("Db2AbstractAgent.E.0", new Object[] {e.getMessage()}), e);
      throw new AgentException(e);
    }
    return instanceName;
  }
  
  private int getPortNumber() throws AttributeNotSetException {
    // Stays -1 when the seed has no primary bind address.
    int port = -1;
    BindAddress bindAddress = db2Seed_.getPrimarySap();
    if (bindAddress != null) {
      port = bindAddress.getPortNumber();
    }
    return port;
  }
  
  /**
   * Performs the actual discovery, searching for the Db2 instances,
   * sets them to parser actions, and sets the list of discovered instances in the model
   * @return the discovered {@link Db2System} object.
   * @throws AgentException
   * @throws InterruptedException
   */
  public Db2System findSystem() throws AgentException, InterruptedException {
    Db2System system = null; 
    log_.debug("findSystems started.");
    String output = null;
    try { 
      // Decoding twice undoes double encoding, e.g. "%2520" -> "%20" -> " "; each pass also turns
      // a plus sign into a space.
      output = URLDecoder.decode(runDb2Find(homeDir_, instanceName_), "UTF-8"); 
      //the output is decoded a second time
      output = URLDecoder.decode(output, "UTF-8"); 
    } catch (OsException ex) { 
      throw new AgentException(DiscoverAgentLocalizedMessages.class, "Db2WindowsAgent.E.7", new Object[] {ex.getMessage()}, ex); 
    } catch (UnsupportedEncodingException ex) { 
      throw new AgentException(DiscoverAgentLocalizedMessages.class, "Db2WindowsAgent.E.7", new Object[] {ex.getMessage()}, ex); 
    }
    try {
      Db2Lexer lexer = new Db2Lexer(new StringReader(output));
      TokenStreamSelector selector_ = new TokenStreamSelector();
      selector_.addInputStream(lexer, "main");
      selector_.select("main");
      Db2WindowsParser parser = new Db2WindowsParser(selector_);
      parser.setASTNodeClass("com.seldelor.discover.agent.app.db.db2.Db2AST");
      // Lexer and parser share one actions object, which must be attached before start() reads
      // tokens.
      lexer.setParserActions(parser.getParserActions());
      parser.start();
      Db2AST ast = (Db2AST) parser.getAST();
      system = parser.getDb2System();
    } catch (TokenStreamException ex) {
      // Parse errors are only logged here; if no system was built, the check below throws E.4.
      log_.warning(DiscoverAgentLocalizedMessages.getFormattedString("Db2WindowsAgent.W.0",new Object[] {ex.getMessage()}), ex);
    } catch (RecognitionException ex) {
      log_.warning(DiscoverAgentLocalizedMessages.getFormattedString("Db2WindowsAgent.W.0",new Object[] {ex.getMessage()}), ex);
    }
    if (system == null) { 
      throw new AgentException(DiscoverAgentLocalizedMessages.class, "Db2WindowsAgent.E.4"); 
    } 
    log_.debug("system found: " + system); 
    return system;
  }
  
  /**
   * This override method returns
   * a list of schema names which is used by 
   * {@link Db2AbstractAgent#discoverSchemas(Db2System[])} to set the schema
   * objects in the database system.
   * 
   * @return a List containing objects of type java.lang.String
   * @param instance a {@link Db2Instance} object.
   * @param database the name of the database.
   * @throws AgentException
   */
  protected List runDb2SchemaFind(Db2Instance instance, String database) throws AgentException {
      List schemaNames = new ArrayList();
      try {
          String output = ((WindowsOs) os_).executeScriptOnGateway(GET_DB2_SCHEMA_SCRIPT, homeDir_+"\" \""+instance.getNodeName()+"\" \""+database); 
          // Names are split on spaces and newlines only, e.g. "SYSIBM USER1\n" gives SYSIBM and
          // USER1; empty output gives an empty list.
          StringTokenizer st = new StringTokenizer(output, " \n");
          while (st.hasMoreTokens()) {
              String t = st.nextToken();
              schemaNames.add(t);
          }
      } catch (OsException e) {
      throw new AgentException(e);
      } catch (AttributeNotSetException e) {
          throw new AgentException(e);
      }
      return schemaNames;
  }
  
  /**
   * Configures home directory for all discovered instances.
   * @param system a {@link Db2System} object.
   * @param homeDir a {@link String} home home directory of Db2 instance.
   */
  void setHomeDirectory(Db2System system, String homeDir) {
    // An AttributeNotSetException from any instance ends the loop, so later instances get no home
    // set.
    try {
      Db2Instance[] instances = system.getInstances();
      
      for (int i=0; i<instances.length; i++) {
        String instanceHome = processHomeDir(homeDir) + instances[i].getName().toUpperCase();
        instances[i].setHome(instanceHome);
        log_.debug("setHome, setting home for instance: " + instances[i].getName() + " to: " + instanceHome);
      }
    } catch (AttributeNotSetException e) {
      log_.error(DiscoverAgentLocalizedMessages.getString("Db2WindowsAgent.E.5"),e);
    }
  }
  
  private String processHomeDir(String homeDir) {
    String sufix = "";
    // A backslash is appended only when missing: "C:\SQLLIB" becomes "C:\SQLLIB\", and
    // "C:\SQLLIB\" is unchanged.
    if (!homeDir.endsWith("\\")) {
      sufix = "\\";
    }
    return homeDir + sufix;
  }

  /**
   * Keeps processes whose name contains "db2" or "services" in any case, keyed by Long pid. A
   * parse error ends the loop and returns what was gathered so far.
   */
  protected HashMap getDb2Map() {
    HashMap map = new HashMap();
    try {
      String output = ((WindowsOs) os_).executeScriptOnGateway(GET_PROCESSES);
      ArrayList procs = StringUtils.parseOutputAsListOfMaps(output, ": ");
      for (int i = 0; i< procs.size(); i++) {  
        Map proces = (Map) procs.get(i);
        Db2Process p = new Db2Process();
        p.gid = 0;
        p.uid = "XXX";
        p.ppid = Long.parseLong(((String) proces.get("ParentProcessId")).trim());
        p.pid = Long.parseLong(((String) proces.get("ProcessId")).trim());
        p.cmd = (String) proces.get("Name");
        if (p.cmd.toLowerCase().indexOf("db2") >= 0 || 
            p.cmd.toLowerCase().indexOf("services") >= 0) {
          map.put(p.pid, p);
        }
      }
    } catch (Exception e) {
      log_.error(DiscoverAgentLocalizedMessages.getFormattedString("Db2WindowsAgent.E.7",new Object[] {e.getMessage()}),e);
    }
    return map;
  }

  protected Db2ServerProcess performCommandNames(Db2ServerProcess sp, Db2Process child)
      throws AttributeNotSetException {
    // child.pid autoboxes to Long, matching the keys of getProcessMap.
    String procName = (String)procs_.get(child.pid);
    procName = clearDb2Command(procName);
    sp.setName(procName);
    sp.setCmdLine(child.cmd);
    sp.setPID(child.pid);
    sp.setPPID(child.ppid);
    if (child.rp != null && child.rp.hasPorts()) {
      sp.setPorts(child.rp.getPorts());
    }
    return sp;
  }
  
  /**
   * A hack to get useful name from a process string, e.g:
   * C:\PROGRA~1\IBM\SQLLIB\BIN\db2syscs.exe\" -MDB2SYSTEM  ->  db2syscs.exe
   * C:\PROGRA~1\IBM\SQLLIB\BIN\db2fmcd.exe\" -MDB2SYSTEM   ->  db2fmcd.exe
   * 
   * @param s the process command string
   * @return the process name
   */
  private String clearDb2Command (String s) {
    // Text without "db2" is returned unchanged.
    int i = s.toLowerCase().indexOf("db2");
    if (i>=0) {
      String str = s.substring(0,i);
      // Only backslashes before the first "db2" count, so paths in the arguments are ignored.
      int windows = str.toLowerCase().lastIndexOf("\\");
      if (windows >= 0) {
        s = s.substring(windows+1,s.length());
      }
      // After the cut, everything from the first space on is dropped, then a trailing quote.
      int args = s.indexOf(" ");
      if (args >=0 ) {
        s = s.substring(0, args);
      }
      if (s.endsWith("\"")) {
        s = s.substring(0, s.length()-1);
      }
    }
    return s;
  }
  
 }
