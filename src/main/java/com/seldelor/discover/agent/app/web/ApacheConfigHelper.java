/*
 * Builds a topology model of one running Apache HTTP server from a discovery seed by inspecting
 * its host over a remote session. getApacheServer drives the work: it opens the session and OS
 * interface, records interfaces and host name, and creates the server and its single web
 * container. It then finds the executable and configuration path from the seed's command line,
 * falling back to the Windows service registry entry. Next it runs the executable with -V and
 * reads the configuration file line by line into listeners, modules, virtual hosts, SSL settings
 * and plug-in connections. Instance fields carry state from one step to the next, so each instance
 * serves one discovery, in this order. If the configuration cannot be read or yields no listener,
 * the server is modelled from the seed's address and port alone.
 */
package com.seldelor.discover.agent.app.web;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.app.j2ee.WebSpherePluginConfigHelper;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.seed.app.web.ApacheServerSessionSeed;
import com.seldelor.discover.util.WindowsAgentUtils;
import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.ip.IpUtils;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.CertificateFile;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.PrivateKeyFile;
import com.seldelor.platform.model.topology.app.SoftwareContainer;
import com.seldelor.platform.model.topology.app.web.ConfigDirective;
import com.seldelor.platform.model.topology.app.web.ServerAlias;
import com.seldelor.platform.model.topology.app.web.WebConnection;
import com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective;
import com.seldelor.platform.model.topology.app.web.apache.ApacheAllowCONNECTPort;
import com.seldelor.platform.model.topology.app.web.apache.ApacheGlobalSSLSettings;
import com.seldelor.platform.model.topology.app.web.apache.ApacheModule;
import com.seldelor.platform.model.topology.app.web.apache.ApacheProxyServer;
import com.seldelor.platform.model.topology.app.web.apache.ApacheSSLSettings;
import com.seldelor.platform.model.topology.app.web.apache.ApacheServer;
import com.seldelor.platform.model.topology.app.web.apache.ApacheVirtualHost;
import com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer;
import com.seldelor.platform.model.topology.app.web.oracleapp.OracleAppHTTPServer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.platform.model.topology.sys.windows.WindowsService;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsCmd;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.os.WindowsOs;
import com.seldelor.platform.session.Session;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientFactory;
import com.seldelor.platform.util.CommandLineParser;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.SecurityUtils;
import com.seldelor.platform.util.StringUtils;
import com.seldelor.platform.util.URIUtils;

import jargs.gnu.CmdLineParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.StringReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

public class ApacheConfigHelper {

  private static final Logger Log = LogFactory.getLogger("ApacheConfigHelper");

  /**
   * Wildcard address given to the extra bind address that a port-only Listen or Port line creates,
   * next to one entry per interface.
   */
  private static final String ALL_IP_INTERFACES = "0.0.0.0";

  private Session           sess_;
  /**
   * Session client opened in getApacheServer; the finally block there drops this reference.
   */
  private SessionClient session_;
  /**
   * OS interface over the session; every remote command, file read, registry query and DNS lookup
   * goes through it, so it must be set (by getApacheServer) before any other method here runs.
   */
  private Os os_;
  /**
   * Command line being analysed; getCommandLineFromRegistry can replace it before getConfigPath
   * runs a second time.
   */
  private String            cmd_;
  /**
   * Value of the most recent Port directive; parseVirtualHostHeader uses it as the port for a
   * virtual host address that names no port or "*".
   */
  private String            lastPortValue_ = null;
  private ApacheServerSessionSeed seed_         = null;
  /**
   * Executable path: the first argument left after option parsing, possibly rebuilt from PWD in
   * getApacheCompileOptions.
   */
  private String            httpdPath_     = null;
  /**
   * Configuration file path from -f, otherwise from SERVER_CONFIG_FILE in the -V output;
   * getApacheCompileOptions makes it absolute.
   */
  private String            configFile_    = null;
  /**
   * Path stored as the config file's fixed path: the relative form as written, or the last segment
   * with its leading slash when the path is absolute.
   */
  private String            fileName_      ="httpd.conf";
  /**
   * Server root from -d, else HTTPD_ROOT from -V, else the ServerRoot directive; each later source
   * only fills it while it is still null, so the earliest found wins.
   */
  private String            serverRoot_    = null;
  /**
   * Host FQDN (or session IP when that fails); a global ServerName directive overwrites it and it
   * becomes the server's name.
   */
  private String            serverName_    = null;
  /**
   * Version text; replaced by the text after "Server version:" in the -V output and later split on
   * "/" into product name and version.
   */
  private String            svrVersion_    =DiscoverAgentLocalizedMessages.getUIString(
                    "ApacheConfigHelper.R.0", Locale.ENGLISH);

  
  /**
   * Host from the last WebLogicHost directive, joined with the next WebLogicPort value to form the
   * "host:port" directive.
   */
  private String weblogicHost = ""; 
  
  /**
   * Server model returned by getApacheServer; an Oracle HTTP server subtype when the seed says so.
   */
  private ApacheServer as_         = null;
  /**
   * The one web container of the server; directive parsing writes most global settings into it.
   */
  private ApacheWebContainer awc_        = null;
  private ApacheProxyServer apx_ = null;

  /**
   * Set from the OS type; selects Windows path rules (drive colon means absolute) versus Unix
   * rules (leading slash).
   */
  private boolean isWindows_;
  /**
   * Interface IP strings of the host, or just the session IP if the interface query fails.
   */
  private ArrayList ilist_;
  /**
   * Bind addresses collected from Listen and Port lines in file order; the first becomes the
   * primary access point, and the last one supplies address and port for _default_ virtual hosts
   * and port fallbacks.
   */
  private ArrayList listeners_ = new ArrayList();
  /**
   * Modules keyed by file name (the AddModule value or the LoadModule file token); iterateModules
   * scans it to find plug-in modules.
   */
  private HashMap modulesMap_ = new HashMap();
  /**
   * Caller-supplied list; every DNS lookup made for virtual host names or plug-in targets is
   * appended to it.
   */
  private ArrayList dnsLookups_;

  //The default Virtual Host definition from the Apache Config File
  private ApacheVirtualHost defaultAvh_;
  
  //The primary IP address that was found for the target.
  //This is the IP address of the target as it communicates with the outside world.
  private IpAddress primaryIp_;
  
  /**
   * Module picked for each plug-in family by iterateModules; when several files match one family,
   * whichever the HashMap iteration reaches last wins.
   */
  private Object weblogicModule = null;
  private Object websphereModule = null;
  private Object proxyModule = null;
  
  /**
   * DNS lookup made for the most recent WebLogicHost or ProxyPass directive; a WebLogicPort line
   * reads it, so WebLogicHost must come before WebLogicPort.
   */
  private DNSLookup vhost_dl = null;

  /**
   * Creates a helper for the given Apache seed. Backslashes in the seed's
   * command line are turned into forward slashes.
   * 
   * @param seed
   *            The seed
   */
  public ApacheConfigHelper(ApacheServerSessionSeed seed) {
    this.seed_ = seed;
    // For example C:\apache\bin\httpd.exe becomes C:/apache/bin/httpd.exe, so the "/" searches
    // done later work on Windows paths too.
    this.cmd_ = seed.getCmdLine().replaceAll("\\\\", "/");
  }

  /**
   * Reads the executable and any -f and -d values from cmd_. It may run twice, the second time
   * after a registry command line replaced cmd_, and then overwrites what it finds again. Any
   * failure, including a command line with no arguments, is rethrown as AgentException E.0.
   */
  private void getConfigPath() throws AgentException {
    ApacheOptionsParser aop = new ApacheOptionsParser();
    try {
      Log.info(DiscoverAgentLocalizedMessages.getFormattedString(
          "ApacheConfigHelper.I.0", new Object[] { cmd_ }));

      aop.parse(cmd_);
      String[] args = aop.getRemainingArgs();

      // The first leftover argument is taken as the executable; the loop below therefore starts at
      // index 1.
      httpdPath_ = args[0];

      // Each "-f" or "-d" takes the following argument as its value; a repeated option keeps its
      // last value.
      for (int i = 1; i < args.length; i++) {
        if (args[i].equals("-f")) {
          configFile_ = args[i + 1];
          Log.info(DiscoverAgentLocalizedMessages.getFormattedString(
              "ApacheConfigHelper.I.1", new Object[] { configFile_ }));
        } else if (args[i].equals("-d")) {
          serverRoot_ = args[i + 1];
          Log.info(DiscoverAgentLocalizedMessages.getFormattedString(
              "ApacheConfigHelper.I.2", new Object[] { serverRoot_ }));
        }
      }
      if (isWindows_ && serverRoot_ == null)
      {
      }

   // Adjust config file path if this is Oracle app server Apache
      if (seed_.isOracleAppServer()) {
        configFile_ = serverRoot_ + "/conf/" + "httpd.conf";
        Log.info(DiscoverAgentLocalizedMessages.getFormattedString("ApacheConfigHelper.I.7", new Object[] {
                configFile_}));

      }
    } catch (Exception ex) {
      Log.debug("Error reading Apache Command Line Options :", ex);
      throw new AgentException(DiscoverAgentLocalizedMessages.class,
          "ApacheConfigHelper.E.0", ex);
    }
  }

  /**
   * Splits an environment string on whitespace into NAME=value pairs. For "PWD=/opt/apache
   * HOME=/root" the map holds PWD and HOME; a token such as "X=" has no value and is dropped, one
   * starting with "=" is skipped, and a null input gives an empty map.
   */
  private HashMap getEnvMap(String target) {
    HashMap map = new HashMap();

    if (target != null) {
      StringTokenizer st = new StringTokenizer(target);
      while (st.hasMoreTokens()) {
        String token = st.nextToken();

        if (token.indexOf("=") > 0) {
          // Only the text between the first and second "=" is kept, so "A=b=c" maps A to b.
          String[] keyValue = token.split("=");
          if (keyValue.length > 1) {
            map.put(keyValue[0], keyValue[1]);
          }
        }
      }
    }

    return map;
  }

  /**
   * Checks if path passed is relative or absolute
   * 
   * @param path - path to check
   * @return true if the path is relative
   */
  private static String shellQuote(String value) {
    // Wraps the value in single quotes for a POSIX shell, turning each embedded quote into '\'' so
    // the value stays one word; it's becomes 'it'\''s'.
    return "'" + value.replaceAll("'", "'\\\\''") + "'";
  }

  /**
   * Decides relativity by platform: on Windows a path is relative when it has no colon at all
   * ("C:/apache2" is absolute, "logs/access.log" relative); elsewhere when it does not start with
   * "/". An empty path throws on the Unix branch.
   */
  private boolean pathIsRelative(String path) {
    if (isWindows_) {
      // C:\apache2 ==> absolute 
      // logs/access.log => relative
      return ((path.indexOf(":") == -1) ? true : false);
    } else {
      return ((path.charAt(0) != '/') ? true : false);
    }
  }
  
  /**
   * Runs the Apache executable with -V and reads its build settings to fill in the version, server
   * root and config file that the command line left unset, then makes the config path absolute.
   * Any failure other than an AgentException is rethrown as E.4.
   */
  private void getApacheCompileOptions() throws AgentException {
    try {
      // first, try getting httpd from install path
      int lastSlash = httpdPath_.lastIndexOf("/");
      // A path without any "/" cannot be split into directory and executable, so E.1 is raised.
      if (lastSlash < 0) {
        String msg = DiscoverAgentLocalizedMessages.getFormattedString(
            "ApacheConfigHelper.E.1", new Object[] { httpdPath_, "" },
            Locale.ENGLISH);
        Log.error(msg);
        throw new AgentException(DiscoverAgentLocalizedMessages.class,
            "ApacheConfigHelper.E.1", new Object[] { httpdPath_, "" });
      }
      // Executable name including its leading slash, e.g. "/httpd"; used to rebuild httpdPath_
      // from PWD below.
      String httpd = httpdPath_.substring(lastSlash);
      int httpdIndex = 0;
      // On Windows the executable must be apache.exe or httpd.exe (any case); the last match sets
      // where the directory part ends.
      if (isWindows_) {
        httpdIndex = httpdPath_.toLowerCase().lastIndexOf("/apache.exe");
        if (httpdIndex == -1) {
          httpdIndex = httpdPath_.toLowerCase().lastIndexOf("/httpd.exe");
          if (httpdIndex == -1) {
            String msg = DiscoverAgentLocalizedMessages.getFormattedString(
                "ApacheConfigHelper.E.1", new Object[] { httpdPath_, httpd },
                Locale.ENGLISH);
            Log.error(msg);
            throw new AgentException(DiscoverAgentLocalizedMessages.class,
                "ApacheConfigHelper.E.1", new Object[] { httpdPath_, httpd });
          }
        }
      } else {
        // On Unix the last "/httpd" ends the directory part, so "/usr/sbin/httpd2" also matches
        // and gives directory "/usr/sbin".
        httpdIndex = httpdPath_.toLowerCase().lastIndexOf("/httpd");
        if (httpdIndex == -1) {
          String msg = DiscoverAgentLocalizedMessages.getFormattedString(
              "ApacheConfigHelper.E.1", new Object[] { httpdPath_, httpd },
              Locale.ENGLISH);
          Log.error(msg);
          throw new AgentException(DiscoverAgentLocalizedMessages.class,
              "ApacheConfigHelper.E.1", new Object[] { httpdPath_, httpd });
        }
      }

      // Directory of the executable, e.g. "/usr/local/apache/bin" from
      // "/usr/local/apache/bin/httpd"; also used to resolve a relative Windows config path.
      String httpDir = httpdPath_.substring(0, httpdIndex);

      // check for a path with space in it. If the first '"' is at index 0, we need a '"' at the end
      // (It's not the best implementation, but it will work only if there are 2 or less '"'s
      if (httpDir.charAt(0)=='"' && httpDir.charAt(httpDir.length()-1)!='"') {
          httpDir += '"';
      }
      
      Log.debug("httpDir=[" + httpDir + "]");
      // A relative directory such as "./bin" on Unix is resolved through PWD in the seed's
      // environment; without PWD the directory is reset to "." and the executable path stays
      // unchanged.
      if (httpDir.trim().startsWith(".") && !isWindows_) { // use the getenv = PWD to resolve the ./
        if (seed_.getEnv() != null) {
          HashMap map = getEnvMap(seed_.getEnv());
          httpDir = (String) map.get("PWD");
          if (httpDir!=null) {
            // The executable path becomes PWD followed by the executable name, e.g. "/opt/apache"
            // + "/httpd".
            httpdPath_ = httpDir + httpd;
          } else {
              // If httpDir is still '.', debugging will be easier
            httpDir = ".";
            }
        }
        Log.debug("From environment, got httpDir=[" + httpDir + "] httpdPath=[" + httpdPath_ + "]");
      }
      // The command is built piece by piece and executed through the OS interface; on Unix it is a
      // small shell script.
      OsCmd cmd = new OsCmd(os_);
      if (!isWindows_) {
        String dir = StringUtils.trim(httpDir, '"', '"');
        // Puts the install's lib directories first on the search path so the binary finds its own
        // shared libraries; for directory /opt/apache/bin the value is
        // '/opt/apache/bin/../lib:/opt/apache/bin/../../../lib:'. Surrounding double quotes are
        // stripped first because single quotes take their place.
        String libPath = shellQuote(dir + "/../lib:" + dir + "/../../../lib:");
        cmd.append("LD_LIBRARY_PATH=" + libPath
                + "$LD_LIBRARY_PATH; export LD_LIBRARY_PATH;");
        cmd.append("LIBPATH=" + libPath
                + "$LIBPATH; export LIBPATH;");
        cmd.append(shellQuote(StringUtils.trim(httpdPath_, '"', '"')));
      } else {
        // On Windows the executable path is passed as found, including any double quotes around
        // it.
        cmd.append(httpdPath_);
      }
      // -V makes Apache print its version and compile-time settings, which the loop below reads.
      cmd.append("-V");
      String res;

      try {
        // If the first run fails, the same command is run again with " -R
        // /usr/local/apache/libexec" appended after -V; a second failure raises E.2 naming the
        // command.
        res = cmd.execute();
      } catch (Exception cex) {
        Log.debug("ApacheConfigHelper: error executing " + cmd);
        
        // common for tar or rpm installs
        // need to add the libexec to the LD_LIBRARY_PATH
        String extraPath = " -R "
            + "/usr/local/apache/libexec";

        try {
          cmd.append(extraPath);
          res = cmd.execute();
        } catch (Exception ex) {
          Log.debug("Error Reading Apache Compile Options"
              + cex);
          throw new AgentException(
              DiscoverAgentLocalizedMessages.class,
              "ApacheConfigHelper.E.2",
              new Object[] { cmd });
        }
      }

      // Output containing "Permission denied" after its first character is reported as E.3 naming
      // the executable instead of being parsed.
      if (res.indexOf("Permission denied") > 0) {
        Log.debug("Error reading Apache Compile options. Check Permissions on "
            + httpdPath_);
        throw new AgentException(DiscoverAgentLocalizedMessages.class,
            "ApacheConfigHelper.E.3", new Object[] { httpdPath_ });
      }

      BufferedReader bin = new BufferedReader(new StringReader(res));

      String svrStr = null;

      // Every output line is logged, then matched: "Server version: Apache/2.4.6 (Unix)" sets the
      // version to " Apache/2.4.6 (Unix)", and HTTPD_ROOT or SERVER_CONFIG_FILE lines give the
      // text after "=", still quoted, which is trimmed further down.
      while ((svrStr = bin.readLine()) != null) {
        Log.info(DiscoverAgentLocalizedMessages.getFormattedString(
            "ApacheConfigHelper.I.3", new Object[] { svrStr }));

        if (svrStr.startsWith("Server version:")) {
          svrVersion_ = svrStr.substring(svrStr.indexOf(":") + 1);
        } else if (svrStr.indexOf("HTTPD_ROOT") > 0) {
          // Only used when -d gave no root, so the command line takes precedence over the built-in
          // default.
          if (serverRoot_ == null) {
            serverRoot_ = svrStr.substring(svrStr.indexOf("=") + 1);
          }
        } else if (svrStr.indexOf("SERVER_CONFIG_FILE") > 0) {
          Log.info(DiscoverAgentLocalizedMessages.getFormattedString(
              "ApacheConfigHelper.I.4", new Object[] { svrStr }));
          // Likewise, -f takes precedence over the compiled-in config file.
          if (configFile_ == null)
            configFile_ = svrStr.substring(svrStr.indexOf("=") + 1);
        }
      }

      Log.debug("serverRoot_ = " + serverRoot_);
      // Strips the quotes from values such as "/etc/httpd" and on Windows turns backslashes into
      // slashes.
      if (serverRoot_ != null) {
        serverRoot_ = StringUtils.trim(serverRoot_, '"', '"');
        if (isWindows_) {
          serverRoot_ = serverRoot_.replaceAll("\\\\", 
                  "/");
        }
      }

      Log.debug("configFile_ = " + configFile_);
      if (configFile_ != null) {
        configFile_ = StringUtils.trim(configFile_, '"', '"');

        if (isWindows_) {
          Log.debug("configFile_ (before)= " + configFile_);
          // A Windows path without a drive colon past its first character is taken as relative to
          // the executable's directory: "conf/httpd.conf" with directory "C:/Apache/bin" becomes
          // "C:/Apache/bin/conf/httpd.conf".
          if (configFile_.indexOf(":") <= 0) {
            // is a relative path, if the /conf directory is separate from the /bin directory
            if (configFile_.endsWith("/")) {
              configFile_ = httpDir + configFile_;
            } else {
              configFile_ = httpDir + "/" + configFile_;
            }
          }
          configFile_ = configFile_.replaceAll("\\\\", 
                  "/");
        }

        // A still-relative path keeps its written form in fileName_ and is prefixed with the
        // server root: "conf/httpd.conf" under root "/etc/httpd" becomes
        // "/etc/httpd/conf/httpd.conf". Without a root it stays relative.
        if (pathIsRelative(configFile_)) {
          fileName_ = configFile_;
          if (serverRoot_ != null) {
            if (serverRoot_.endsWith("/")) {
              configFile_ = serverRoot_ + configFile_;
            } else {
              configFile_ = serverRoot_ + "/" + configFile_;
            }
          }
        } else {
          // For an absolute path the fixed file name is the last segment including its slash, e.g.
          // "/httpd.conf".
          fileName_ = (configFile_.substring(configFile_.lastIndexOf("/")));
        }

      }

      Log.info(DiscoverAgentLocalizedMessages.getFormattedString(
          "ApacheConfigHelper.I.5", new Object[] { serverRoot_,
              configFile_, fileName_ }));

    } catch (AgentException aex) {
      // AgentExceptions raised above keep their own message key; everything else is wrapped as E.4
      // below.
      throw aex;
    } catch (Exception ex) {
      Log.debug("Error Reading Apache Compile Options ", ex);
      throw new AgentException(DiscoverAgentLocalizedMessages.class,
          "ApacheConfigHelper.E.4", ex);
    }
  }

  /**
   * Reads the configuration file through the OS interface, fills in its metadata, and parses it.
   * Parsing happens inside the try, so a parse failure also makes this method fail. Every
   * exception, including the E.5 raised here, is caught and rethrown as E.6, which getApacheServer
   * turns into its seed-based fallback.
   */
  private ConfigFile getConfigFile() throws AgentException {
    try {
        Log.debug("ApacheConfigHelper.getConfigFile: configFile_="+configFile_);
        // The URI names the file on the host's primary IP, not on the session IP.
        String uri = URIUtils.newURI(os_.getPrimaryIP(),configFile_).toString();
        ConfigFile cf = (ConfigFile)os_.getFileInfo(configFile_);
        String res = cf.getContent();
        // Content containing "cannot open" after its first character is treated as an unreadable
        // file.
        if (res.indexOf("cannot open") > 0) {
            Log.debug("ApacheConfigHelper.getConfigFile: error reading " + configFile_ + ": " + res);
            throw new AgentException(DiscoverAgentLocalizedMessages.class,
                    "ApacheConfigHelper.E.5");
        }
        Log.debug("ApacheConfigHelper.getConfigFile: read " + res.length() + " bytes");
        cf.setContent(res);
        cf.setFixedPath(fileName_);
        // Checksum is an MD5 digest of the content string, so an unchanged file yields the same
        // value on every run.
        cf.setChecksum(SecurityUtils.getMessageDigest(res,"MD5"));
        // Size is the character count of the content string.
        cf.setSize(res.length());
        cf.setURI(uri);
        // Parsing fills awc_, as_ and the virtual hosts, and adds to listeners_ and modulesMap_.
        parseConfigFile(res);
        return cf;
    } catch (Exception ex) {
        Log.debug("ApacheConfigHelper.getConfigFile failed",ex);
        throw new AgentException(DiscoverAgentLocalizedMessages.class,
                "ApacheConfigHelper.E.6",ex);
    }
  }

  /**
   *  Parse the passed in configuration directive list into internal state
   *  BTW, this is not a parser per se. This is really a line by line extraction of name value pairs.
   * @param res
   * The configuration content
   * @throws AgentException
   */
  public void parseConfigFile(String res) throws AgentException {
    // Requires awc_ and as_ to exist already (getApacheServer creates them); without them the
    // first setter fails and the whole parse is reported as E.7.
    try {

      BufferedReader bin = new BufferedReader(new StringReader(res));
      
      // A fresh default virtual host is made on each call; global directives that are not
      // container or SSL settings land on it.
      defaultAvh_ = (ApacheVirtualHost) ModelFactory
          .newInstance(ApacheVirtualHost.class);
      
      ApacheGlobalSSLSettings agssl = (ApacheGlobalSSLSettings) ModelFactory
          .newInstance(ApacheGlobalSSLSettings.class);

      ArrayList virtualHosts = new ArrayList();

      ArrayList directiveList = new ArrayList();

      ArrayList serverModules = new ArrayList();
      
      // Starts with the host's name; a global ServerName line later in the file renames it.
      defaultAvh_.setServerName(serverName_);
      defaultAvh_.setDefaultWebServer(true);
      defaultAvh_.setParent(awc_);      
      // The default virtual host is always first in the container's virtual host list.
      virtualHosts.add(defaultAvh_);
      String confStr = null;
      // Each trimmed line is matched by prefix, and the first matching branch wins; apart from
      // Timeout the directive names are case-sensitive. Lines inside blocks that no branch
      // handles, such as <Directory>, are processed one by one like global lines.
      while ((confStr = bin.readLine()) != null) {
        Log.debug("[" + configFile_ + "] : CONFIGLINE >>> " + confStr);
        
        // Trimming lets indented directives match the prefix tests.
        confStr = confStr.trim();

        if (confStr.startsWith("#")) continue;

        if (confStr.equals("")) continue;

        // The virtual host reader consumes lines up to </VirtualHost>; a null result (unresolvable
        // header) skips the host, and the block's remaining lines are then read by this loop.
        if(confStr.startsWith("<VirtualHost ")){
          ApacheVirtualHost vh = getVirtualHost(confStr, bin);
          if (vh != null) {
            virtualHosts.add(vh);
          }
        }else if(confStr.startsWith("Listen ")){
          buildListenList(confStr, listeners_);
        }else if(confStr.startsWith("Port ")){
          // The port is remembered for virtual hosts that name none, then handled exactly like a
          // Listen line.
          lastPortValue_ = getStringValue(confStr);
          buildListenList(confStr, listeners_);
        }else if(confStr.startsWith("AddModule ")){
          ApacheModule am = (ApacheModule) ModelFactory
              .newInstance(ApacheModule.class);

          String mname = getStringValue(confStr);

          // "AddModule mod_rewrite.c" gives name "mod_rewrite" and file "mod_rewrite.c"; a value
          // without ".c" makes substring throw, which aborts the whole parse with E.7.
          am.setName(mname.substring(0, mname.indexOf(".c")));
          am.setFileName(mname);
          am.setParent(as_);
          Log.debug("Adding Module : " + am);
          serverModules.add(am);
          modulesMap_.put(mname, am);
        
        }else if(confStr.startsWith("LoadModule ")){
          ApacheModule am = (ApacheModule) ModelFactory
              .newInstance(ApacheModule.class);
          // The whole directive line is checked here, so on Unix it always counts as relative (it
          // starts with "L"); the rewrite below only runs for Windows lines containing a colon.
          if(!pathIsRelative(confStr)){
            Log.debug("found absoulute path");
            Log.debug("confStr=" + confStr);
            confStr = confStr.replaceAll("\\\\", 
                    "/");
            // Spaces between the first colon and the last slash become %20 so the line splits into
            // exactly two values: "LoadModule php_module C:/Program Files/PHP/php.dll" turns its
            // ":/Program Files/PHP" part into ":/Program%20Files/PHP".
            int startPath = confStr.indexOf(":");
            int endPath = confStr.lastIndexOf("/");
            if(startPath>0 && endPath>0){
              String path = confStr.substring(startPath, endPath);
              if(path.contains(" ")){
                String newpath = path.replaceAll(" ", "%20");
                if(!newpath.equals("")){
                  confStr = confStr.replace(path, newpath);
                }
              }
            }
            Log.debug("confStr after conv.=" + confStr);
          }
          // The first value is the module name and the second its file; a LoadModule line with
          // fewer than two values throws and ends the parse with E.7.
          String mname[] = getStringValueArray(confStr);

          am.setName(mname[0]);
          am.setFileName(mname[1]);
          am.setParent(as_);
          Log.debug("Loading Module : " + am);
          serverModules.add(am);
          // Keyed by file name so iterateModules can recognise plug-ins by library suffix.
          modulesMap_.put(mname[1], am);
        
        }else if(confStr.startsWith("CoreDumpDirectory ")){
          awc_.setCoreDumpDirectory(getStringValueFileName(confStr));
        }else if(confStr.startsWith("KeepAlive ")){

          // Uppercases the line and looks for "ON" after the first character: "KeepAlive On" gives
          // 1, "KeepAlive Off" gives 0.
          if (confStr.toUpperCase().indexOf("ON") > 0)
            awc_.setKeepAlive(1);
          else
            awc_.setKeepAlive(0);

        }else if(confStr.startsWith("KeepAliveTimeout ")){
          // getIntValue yields 0 for a missing or non-numeric value, so a bad number records 0
          // rather than failing.
          awc_.setKeepAliveTimeout(getIntValue(confStr));
        }else if(confStr.startsWith("ServerName ")){
          serverName_ = getStringValue(confStr);
          defaultAvh_.setServerName(serverName_);
          Log.debug("Set the server name to be : " + serverName_
              + " Extracted out of : " + confStr);
        }else if(confStr.startsWith("LimitRequestBody ")){
          awc_.setLimitRequestBody(getIntValue(confStr));
        }else if(confStr.startsWith("LimitRequestFieldSize ")){
          awc_.setLimitRequestFieldSize(getIntValue(confStr));
        }else if(confStr.startsWith("LimitRequestFields ")){
          awc_.setLimitRequestFields(getIntValue(confStr));
        }else if(confStr.startsWith("LimitRequestLine ")){
          awc_.setLimitRequestLine(getIntValue(confStr));
        }else if(confStr.startsWith("ListenBacklog ")){
          awc_.setListenBacklog(getIntValue(confStr));
        }else if(confStr.startsWith("LockFile ")){
          awc_.setLockFile(getStringValueFileName(confStr));
        }else if(confStr.startsWith("MaxKeepAliveRequests ")){
          awc_.setMaxKeepAliveRequests(getIntValue(confStr));
        }else if(confStr.startsWith("MaxSpareServers ")){
          awc_.setMaxSpareServers(getIntValue(confStr));
        }else if(confStr.startsWith("MinSpareServers ")){
          awc_.setMinSpareServers(getIntValue(confStr));
        }else if(confStr.startsWith("MaxClients ")){
          awc_.setMaxClients(getIntValue(confStr));
        }else if(confStr.startsWith("PidFile ")){
          awc_.setPidFile(getStringValueFileName(confStr));
        }else if(confStr.startsWith("ScoreBoardFile ")){
          awc_.setScoreBoardFile(getStringValueFileName(confStr));
        }else if(confStr.startsWith("ServerRoot ")){
          // The directive only fills the root if neither -d nor HTTPD_ROOT did; the container
          // always receives whichever value is in effect.
          if (serverRoot_ == null)
            serverRoot_ = getStringValue(confStr);
          awc_.setServerRoot(serverRoot_);
        }else if(confStr.startsWith("ServerType ")){
          awc_.setServerType(getStringValue(confStr));
        }else if(confStr.startsWith("SendBufferSize ")){
          awc_.setSendBufferSize(getIntValue(confStr));
        }else if(confStr.startsWith("StartServers ")){
          awc_.setStartServers(getIntValue(confStr));
        }else if (confStr.toUpperCase().startsWith("TIMEOUT ")){
          awc_.setTimeout(getIntValue(confStr));
        }else if(confStr.startsWith("ConnectRandomSeed ")){
          agssl.setConnectRandomSeed(getStringValue(confStr));
        }else if(confStr.startsWith("Mutex ")){
          agssl.setMutex(getStringValue(confStr));
        }else if(confStr.startsWith("PassPhraseDialog ")){
          agssl.setPassPhraseDialog(getStringValue(confStr));
        }else if(confStr.startsWith("SessionCache ")){
          agssl.setSessionCache(getStringValue(confStr));
        }else if(confStr.startsWith("StartupRandomSeed ")){
          agssl.setStartupRandomSeed(getStringValue(confStr));
        }else{
          // Everything else is offered to the virtual host handler for the default host; it may
          // read further lines, e.g. a whole <IfModule mod_ssl> block.
          setVirtualHostParameter(confStr, defaultAvh_, directiveList, bin);
        }
        
      }
      // The container and default host get every listener; with no Listen or Port line the array
      // is empty, barray[0] throws, and the parse fails with E.7.
      BindAddress[] barray = (BindAddress[]) listeners_
          .toArray(new BindAddress[0]);
      awc_.setBindAddresses(barray);

      defaultAvh_.setBindAddresses(barray);
      defaultAvh_.setPrimarySAP(barray[0]);

      Log.debug("Set Virtual Host with Bind Addresses " + barray
          + " from listeners array " + listeners_);

      ApacheModule[] modArray = (ApacheModule[]) serverModules
          .toArray(new ApacheModule[0]);

      // Every AddModule and LoadModule line of this parse becomes a module of the server.
      as_.setModules(modArray);

      agssl.setParent(awc_);
      awc_.setSslSettings(agssl);

      defaultAvh_.setDirectives((WebVirtualHostConfigDirective[]) directiveList
          .toArray(new WebVirtualHostConfigDirective[0]));

      // The default host comes first, then the <VirtualHost> blocks in file order.
      awc_.setVirtualHosts((ApacheVirtualHost[]) virtualHosts
          .toArray(new ApacheVirtualHost[0]));

      Log.debug("Constructed Apache Web Container :" + awc_);
    } catch (Exception ex) {
      Log.debug("Error Parsing Apache Configuration File", ex);
      throw new AgentException(DiscoverAgentLocalizedMessages.class,
          "ApacheConfigHelper.E.7", ex);
    }
  }

  /**
   * Adds bind addresses for one Listen or Port line to baList. Any error, such as a non-numeric
   * port, is logged and ignored; entries already added stay.
   */
  private void buildListenList(String cstr, ArrayList baList) {
    try {
      int port = 0;
      /*
       * The following is straight from the apache docs: " It is possible
       * to specify which IP address to listen to. " Only a single port to
       * listen has been specified so it is assumed that this is the port
       * to bind to on all the Interfaces.
       */
      String lisStr = null;
      Log.debug("Got Port String "+cstr);
      
      if(cstr.indexOf(":") < 1){
        port = getIntValue(cstr);
        //Add the port value to all interfaces
        
        Log.debug("Got Port value " + port);
        //Add the "any" bind address 
        BindAddress pba = (BindAddress) ModelFactory.newInstance(BindAddress.class);
        pba.setIpAddress(IpFactory.newAddress(ALL_IP_INTERFACES));
        pba.setPrimaryIpAddress(primaryIp_);
        pba.setPortNumber(port);
        //Server socket
        pba.setType(1);
        baList.add(pba);
        //Also add the same port to all the other interfaces.
        Iterator it = ilist_.iterator();
        // Interface strings that fail IP validation are skipped; the rest get their own entry with
        // the same port.
        while(it.hasNext()){
        BindAddress ba = (BindAddress) ModelFactory
                .newInstance(BindAddress.class);
          String ip = (String)it.next();
          //Skip if for some reason we didnt like this IP Address.
          if(!IpUtils.validateIp(ip)) 
            continue;
          IpAddress a = IpFactory.newAddress(ip);
          ba.setIpAddress(a);
          ba.setPrimaryIpAddress(primaryIp_);
          ba.setPortNumber(port);
          //Server socket
          ba.setType(1);
          baList.add(ba);
          Log.debug("Adding Listen Port : " + a + ":" + port);
        }
      } else {
        lisStr = getStringValue(cstr);

        String[] strValues = lisStr.split(":");
        String ip = strValues[0];
        // Only the text after the first colon is read as the port, and a non-numeric value throws,
        // so nothing is added for that line.
        port = new Integer(strValues[1]).intValue();

        BindAddress ba = (BindAddress) ModelFactory
            .newInstance(BindAddress.class);
        IpAddress a = IpFactory.newAddress(ip);
        ba.setIpAddress(a);
        ba.setPrimaryIpAddress(primaryIp_);
        ba.setPortNumber(port);
        //Server socket
        ba.setType(1);
        baList.add(ba);
        Log.debug("Adding Listen Port : " + a + ":" + port);
      }
      Log.debug("Done Building BindAddressList : " + baList);
    } catch (Exception ex) {
      Log.debug("Ignoring Error Adding A Listen Port", ex);
    }
  }

  /**
   * Get the ApacheVirtualHost Object.
   * 
   * @param headStr
   *            The Head String
   * @param bin
   *            The Buffered reader representing the configuration file
   */
  public ApacheVirtualHost getVirtualHost(String headStr, BufferedReader bin) {
    // Returns null on any failure so the caller simply leaves this host out.
    ApacheVirtualHost avh = (ApacheVirtualHost) ModelFactory
        .newInstance(ApacheVirtualHost.class);

    ApacheSSLSettings assl = (ApacheSSLSettings) ModelFactory
        .newInstance(ApacheSSLSettings.class);

    ArrayList directiveList = new ArrayList();

    try {
      
      // Resolves the header's addresses into bind addresses; if none resolve it throws E.8, the
      // catch below returns null, and the block's body is left unread.
      parseVirtualHostHeader(avh, headStr);

      avh.setDefaultWebServer(false);
      // Starts with the current global server name; a ServerName inside the block replaces it.
      avh.setServerName(serverName_);

      String confStr = null;
      // Reads block lines until the closing tag or end of input, skipping blank and comment lines.
      while ((confStr = bin.readLine()) != null) {
        confStr = confStr.trim();

        if (confStr.equals("")) continue;

        if (confStr.startsWith("#")) continue;
        
        // The closing tag must match exactly after trimming; "</virtualhost>" in another case is
        // not recognised.
        if (confStr.equals("</VirtualHost>")) {
          break;
        }else{
          setVirtualHostParameter(confStr, avh, directiveList, bin);
        }
      }

      // Attached to the container; directive entries made by plug-in lines in the block become its
      // directives.
      avh.setParent(awc_);
      avh.setDirectives((WebVirtualHostConfigDirective[]) directiveList
          .toArray(new WebVirtualHostConfigDirective[0]));

    } catch (Exception ex) {
      Log.debug("Error in getVirtualHost() , Ignoring...", ex);
      return null;
    }
    return avh;
  }

  
  /**
   * Turns each address in a "<VirtualHost ...>" header into a bind address on avh. Entries it
   * cannot resolve are skipped; if none remain it throws E.8. The first surviving entry becomes
   * the host's primary access point.
   */
  private void parseVirtualHostHeader(ApacheVirtualHost avh, String headStr) throws AgentException {
    String headstr = StringUtils.trim(headStr, '<',
            '>');
    Log.debug(" Got Virtual Host Info " + headstr);
    StringTokenizer st = new StringTokenizer(headstr);

    ArrayList baList = new ArrayList();
    //Skip the first word which is "VirtualHost"
    st.nextToken();    
    // Each remaining token is handled alone: address first, then port.
    while(st.hasMoreTokens()){
      
    String ipPortStr = st.nextToken();
    String port = null;
    IpAddress ip = null;
    BindAddress ba = (BindAddress) ModelFactory
        .newInstance(BindAddress.class);
      
    Log.debug("Got ipPortStr =" + ipPortStr);
    if(ipPortStr==null)continue;
    
    // _default_ borrows the address of the last listener seen so far; with no listeners the
    // address stays null and the token is skipped.
    if (ipPortStr.startsWith("_default_")) {
      try {
        // Depends on listeners_ order, so a Listen line placed after the block does not count.
        ip = ((BindAddress) listeners_.get(listeners_.size() - 1))
            .getIpAddress();
      } catch (Exception ex) {
      }
    } else {
      String ips = "";
      // The host part is the text before the first colon, or the whole token when there is none.
      if(ipPortStr.indexOf(":") >= 1){
        ips = ipPortStr.substring(0, ipPortStr.indexOf(":"));
      }else{
        ips = ipPortStr.trim();
      }
      // An IP literal is used directly, "*" means all interfaces, and any other name is resolved
      // on the host.
      if (IpUtils.validateIp(ips)) {
        ip = IpFactory.newAddress(ips);
      } else {
          if(ips.equals("*")){
              Log.debug("Handling cases where the server listens on all interfaces");
              ips = "0.0.0.0";
              ip = IpFactory.newAddress(ips);
          }else {
            try{
              // A resolved name is also appended to the shared lookup list; a failed lookup skips
              // this token.
              DNSLookup dl = os_.getLocalDNSLookup(ips);

              dnsLookups_.add(dl);

              ip = dl.getIp();
            } catch (AttributeNotSetException e) {
              // Ignore this one, we could not find a DNS Lookup on
              // any of the hosts
              // We may discover the dns lookup later.
              continue;
            } catch (OsException e) {
              // Ignore this one, we could not find a DNS Lookup on
              // any of the hosts
              // We may discover the dns lookup later.
              continue;
            }
        }
      }
    }
    //At this point we either have an ip address or we continue onwards
    //Get the port
    if (ipPortStr.indexOf(":") > 0)
      port = ipPortStr.substring(ipPortStr.indexOf(":") + 1);

    // Port choice: the header's own port unless "*", else the last Port directive, else the last
    // listener's port; with none of these the token is skipped.
    Log.debug("IpPortStr = " + ipPortStr
            + " Port" + ":" + port);

    // Tokens whose address could not be found are dropped without failing the header.
    if (ip != null) {
      ba.setIpAddress(ip);
      ba.setPrimaryIpAddress(primaryIp_);
      if (port != null && !port.equals("*")) {
        ba.setPortNumber(new Integer(port.trim()).intValue());
      } else if (lastPortValue_ != null) {
        // "<VirtualHost web1>" after "Port 8080" gets port 8080.
        ba.setPortNumber(new Integer(lastPortValue_.trim()).intValue());
      } else {
        //If all else fails, get the last Port that we found
        try {
          // Fallback when no Port directive was seen: the last listener's port, e.g. 443 after
          // "Listen 443".
          ba.setPortNumber(((BindAddress) listeners_.get(listeners_.size()-1)).getPortNumber());
        } catch (Exception ex) {
          Log.debug("Could not get a port for virtual Host", ex);
          continue;
        }
      }
      // Reading the address back for the log can throw; the token is then skipped instead of being
      // added.
      try {
        Log.debug("Got Virtual Host With BindAddress:" + ba.getIpAddress()
                + ":" + ba);
      } catch (Exception ex) {
        // if we are here then we could not get a valid BindAddress
        Log.debug("Got Invalid  BindAddress:", ex);
        //Ignore this interface , continue onwards.
        continue;
          }
      baList.add(ba);
    } else {
      Log.debug("Could not get IP for virtual Host");
      continue;
        }
      }
              
    // At least one resolved entry is needed; otherwise the whole virtual host is rejected with
    // E.8.
    if(baList.size()>0)
    {
      // Entries keep header order, so the first address written becomes the primary access point.
      BindAddress[] barray = (BindAddress[]) baList.toArray(new BindAddress[0]);
            avh.setBindAddresses(barray);
            avh.setPrimarySAP(barray[0]);
    }else
      throw new AgentException(DiscoverAgentLocalizedMessages.class,
      "ApacheConfigHelper.E.8");
        
    

  }
  /**
   * Set the Virtual Host Datastructures based on the configuration string.
   * 
   * @param cstr
   *            The configuration String
   * @param avh
   *            The Virtual Host object
   */
  public void setVirtualHostParameter(String cstr,
      ApacheVirtualHost avh, ArrayList directiveList, BufferedReader bin) {
    // Applies one directive line to the given virtual host; unknown lines are ignored. Only the
    // <IfModule mod_ssl and plug-in branches read more input or add directives.
    if(cstr.startsWith("AccessConfig ")){
      avh.setAccessConfig(getStringValue(cstr));
    }else if(cstr.startsWith("DocumentRoot ")){
      avh.setDocumentRoot(getStringValue(cstr));
    }else if(cstr.startsWith("ErrorLog ")){
      avh.setErrorLog(getStringValue(cstr));
    }else if(cstr.startsWith("Group ")){
      avh.setGroup(getStringValue(cstr));
    }else if(cstr.startsWith("LimitRequestBody ")){
      avh.setLimitRequestBody(getIntValue(cstr));
    }else if(cstr.startsWith("LogLevel ")){
      avh.setLogLevel(getStringValue(cstr));
    }else if(cstr.startsWith("<IfModule ")){
      // Only an <IfModule mod_ssl...> head consumes its block through </IfModule>; other IfModule
      // heads are ignored and their inner lines are read one by one as ordinary lines.
      if(cstr.startsWith("<IfModule mod_ssl") ) {
        ApacheSSLSettings assl;
        assl = parseSSLSettings(bin);
        if (assl != null)
        {
          avh.setSslSettings(assl);
          assl.setParent(avh);
        }
      }
    }else if(cstr.startsWith("RLimitCPU ")){
      avh.setRLimitCPU(getIntValue(cstr));
    }else if(cstr.startsWith("RLimitMEM ")){
      avh.setRLimitMEM(getIntValue(cstr));
    }else if(cstr.startsWith("RLimitNPROC ")){
      avh.setRLimitNPROC(getIntValue(cstr));
    }else if(cstr.startsWith("ResourceConfig ")){
      avh.setResourceConfig(getStringValue(cstr));
    }else if(cstr.startsWith("ServerAdmin ")){
      avh.setServerAdmin(getStringValue(cstr));
    }else if(cstr.startsWith("ServerAlias ")){
      // Each alias becomes its own object; a later ServerAlias line replaces the aliases set by an
      // earlier one.
      String sar[] = getStringValueArray(cstr);
      ServerAlias salar[] = new ServerAlias[sar.length];
      for (int i = 0; i < sar.length; i++) {
        ServerAlias sa = (ServerAlias) ModelFactory
            .newInstance(ServerAlias.class);
        sa.setAlias(sar[i]);
        sa.setParent(avh);
        salar[i] = sa;
      }
      // "ServerAlias www web" gives two aliases, "www" and "web".
      avh.setServerAliases(salar);
    }else if(cstr.startsWith("ServerName ")){
      avh.setServerName(getStringValue(cstr));
    }else if(cstr.startsWith("ServerPath ")){
      avh.setServerPath(getStringValue(cstr));
    }else if(cstr.startsWith("User ")){
      avh.setUser(getStringValue(cstr));
    }else if(cstr.startsWith("WebSpherePluginConfig") 
        || cstr.startsWith("WebLogicHost") || cstr.startsWith("WebLogicPort") || cstr.startsWith("ProxyPass")) {
      
      try {
        parseApacheVHModule(cstr, directiveList, avh, bin);
      } catch (Exception ex) {
        Log.debug("Ignoring Error parsing Module Config" + ex);
      }
    
    }
  }

  /**
   * Scans every module file name and records one module per plug-in family in the three fields.
   * Only names ending in .sl, .a, .dll or .so qualify, so AddModule ".c" entries never do. The
   * fields are not cleared, so a module found earlier stays picked.
   */
  public void iterateModules(){
    Iterator itr = modulesMap_.keySet().iterator();
    
    while(itr.hasNext()){
      String next = (String)itr.next();
      next = next.trim();

      // Proxy names are tested first, then WebSphere plug-in names, then WebLogic names, so a file
      // matching more than one family is only ever counted as the first.
      if (next.indexOf("mod_proxy") < 0 && next.indexOf("libproxy") < 0 && next.indexOf("ApacheModuleProxy") < 0) {
        if(next.indexOf("mod_app_server_http") < 0 && next.indexOf("mod_was_ap20_http") < 0 && next.indexOf("mod_ibm_app_server_http") < 0){
          
          // A WebLogic module must both contain one of these names and end in a library suffix.
          if ((next.indexOf("mod_wl") >= 0 || next.indexOf("mod_wl_20") >= 0 || next.indexOf("mod_wl128_20") >= 0
            || next.indexOf("mod_wl_ssl_raven") >= 0 || next.indexOf("mod_wl128_ssl_raven") >= 0 || next.indexOf("mod_wl_ssl") >= 0 || next.indexOf("mod_wl128_ssl") >= 0 || next.indexOf("libweblogic") >= 0) && 
            (next.endsWith(".sl") || next.endsWith(".a") || next.endsWith(".dll") || next.endsWith(".so"))) {   
            
            // Later matches overwrite earlier ones, so with several WebLogic modules the one
            // iterated last is used.
            weblogicModule = modulesMap_.get(next);
          }
        }else{
         
          if(next.endsWith(".sl") || next.endsWith(".a") || next.endsWith(".dll") || next.endsWith(".so")){
          websphereModule = modulesMap_.get(next);
        }
        }
      }else{
 
        // Any proxy-family library, e.g. "modules/mod_proxy.so", becomes the proxy module.
        if(next.endsWith(".sl") || next.endsWith(".a") || next.endsWith(".dll") || next.endsWith(".so")){
          proxyModule = modulesMap_.get(next);
        }
      }
    }

  }
  
  /**
   * Picks the plug-in module for a directive line by its keyword, rescanning the module map each
   * time. Only modules loaded on lines read before this directive are known, so a LoadModule that
   * follows the directive in the file is not found. Returns null for other lines or when no
   * matching module was loaded.
   */
  public ApacheModule setModules(String mname){
    iterateModules();
    
    // Keywords need a trailing space, so "ProxyPassMatch" does not select the proxy module.
    if (mname.indexOf("WebLogicHost ") >= 0 || mname.indexOf("WebLogicPort ") >= 0){
      return (ApacheModule)weblogicModule;
    }else if (mname.indexOf("WebSpherePluginConfig ") >= 0){
      return (ApacheModule)websphereModule;
    }else if (mname.indexOf("ProxyPass ") >= 0 ){
      return (ApacheModule)proxyModule;
    }else {
      return null;
    }
  }
  
  /**
   * Parse the Apache Module bind addresses, connections, and so forth from the incoming
   * head string.  There are mainly two types of connections , one to Weblogic Server
   * and another to Websphere Server.
   * 
   * @param mHead The incoming head string that starts the Module Entry
   * @param dList The Directive list to append to
   * @param avh The Virtual Host
   */
  public void parseApacheVHModule(String mHead, ArrayList dList,
      ApacheVirtualHost avh, BufferedReader bin)
      throws Exception {
    // Turns one plug-in directive into directive entries and web connections on the matching
    // module. WebLogicHost only records the host; WebLogicPort, ProxyPass and
    // WebSpherePluginConfig produce connections. Errors are logged and rethrown;
    // setVirtualHostParameter then ignores them.
    try {
      Log.debug("parseApacheVHModule for : " + mHead);
      String mname = getStringValue(StringUtils.trim(mHead, '<', '>'));
      // Without a loaded plug-in module of the matching family nothing is recorded, not even the
      // directive entry.
      ApacheModule am = setModules(mHead.trim());

      if (am == null)
        {
          Log.debug("Apache Module could not be found !!");
          return;
        }
      Log.debug("Got Module Name : " + mname + " and Module " + am);
  

      WebConnection wconn = (WebConnection) ModelFactory
          .newInstance(WebConnection.class);

      wconn.setParent(am);
      // Default connection path is the server name with the seed's port appended directly, e.g.
      // "web1" and 80 give "web180"; ProxyPass overrides it.
      String bindString = "" + seed_.getPort();
      wconn.setPath(avh.getServerName() + bindString);
      WebConnection wcons[] = null;
      ArrayList conlist = new ArrayList();
      boolean gotConnections = false;

      String confStr = mHead.trim();
      String weblogicHP = null;      
      
      WebVirtualHostConfigDirective acd = (WebVirtualHostConfigDirective) ModelFactory
      .newInstance(WebVirtualHostConfigDirective.class);
        acd.setParent(avh);
  
      if (confStr.equals("")) return;
      if (confStr.startsWith("#")) return;
      if (confStr.startsWith("<")) return;

      // Stores the host for the next WebLogicPort, records the directive, and resolves the host;
      // vhost_dl becomes null when the host is an IP literal or the lookup fails.
      if (confStr.startsWith("WebLogicHost ")) {
        acd.setName("WebLogicHost");
        weblogicHost = getStringValue(confStr);
        acd.setValue(weblogicHost);
        dList.add(acd);
        vhost_dl = processDNSLookups(acd);
        
      } else if (confStr.startsWith("WebLogicPort ")) {
        
        // The target port comes from this line; the target address must come from the previous
        // WebLogicHost's lookup.
        int port = getIntValue(confStr);
        
        BindAddress hpba = (BindAddress) ModelFactory
            .newInstance(BindAddress.class);
        hpba.setPortNumber(port);
        
        // Without a resolved lookup (including a WebLogicHost given as an IP literal) no
        // connection and no host:port directive are added.
        if (vhost_dl == null || vhost_dl.getIp() == null) {
          Log.debug("Module : " + mname
              + " Not Adding WebConnection : Null  Ip Address ");
          return;
        }

        // The resolved address is both the target and its primary address.
        hpba.setIpAddress(vhost_dl.getIp());
        hpba.setPrimaryIpAddress(vhost_dl.getIp());

        Log.debug("Module : " + mname
            + "Setting Bind Address For WebConnection : Ip : "
            + vhost_dl.getIp().getDotNotation() + " Port : " + port);

        BindAddress[] barray = new BindAddress[1];
        barray[0] = hpba;
        wconn.setTargets(barray);
        if (wconn != null) {
            conlist.add(wconn);
          }
        gotConnections = true;

        Log.debug("Module : " + mname + " Adding WebConnection : Target : "
            + wconn.getTargets() + " Path: " + wconn.getPath() + " Parent : "
            + wconn.getParent());

        // weblogicHost comes from the last WebLogicHost line in the file so far, even one in
        // another virtual host.
        weblogicHP = weblogicHost + ":" + port;
        
        // "WebLogicHost appsrv" then "WebLogicPort 7001" give directive name
        // "WebLogicHostPort-appsrv:7001" with value "appsrv:7001".
        acd.setName("WebLogicHostPort-" + weblogicHP);
        acd.setValue(weblogicHP);
        dList.add(acd);
        Log.debug("parseApacheVHModule() : Added Directive :" + acd);

      } else if (confStr.startsWith("ProxyPass ")) {
        // Value is split on single spaces; a value with two spaces between its parts leaves an
        // empty URL string, the URL constructor throws, and the directive is dropped.
        String passStr = getStringValue(confStr);
        String proxystr[] = passStr.split(" ");
        String path = proxystr[0];
        
        // Connection path is server name, seed port and local path, e.g. "web1:80:/app".
        wconn.setPath(avh.getServerName() + ":" + seed_.getPort() + ":" + path);

        // A target that is not a URL, such as "!", throws here and the directive is dropped.
        URL u = new URL(proxystr[1]);
        
        BindAddress pba = (BindAddress) ModelFactory.newInstance(BindAddress.class);
        int port;
        if (u.getPort() != -1)
          port = u.getPort();
        else
          port = u.getDefaultPort();
        
        pba.setPortNumber(port);

        acd.setName(confStr.substring(0, confStr.indexOf(" ")).trim() + "-" + passStr);
        acd.setValue(passStr);
        dList.add(acd);
        
        Log.debug("parseServerVHModule() : Added Directive :" + acd);
        
         // The directive entry is recorded before resolution, so it stays even when no connection
         // follows.
         vhost_dl = processDNSLookups(acd);

        // A target given as an IP literal or an unresolvable name yields no connection.
        if (vhost_dl == null || vhost_dl.getIp() == null) {
          Log.debug("Module : " + mname
            + " Not Adding WebConnection : Null  Ip Address : " + vhost_dl);
          return;
        }

        pba.setIpAddress(vhost_dl.getIp());
        pba.setPrimaryIpAddress(vhost_dl.getIp());

        Log.debug("Module : " + mname
            + "Setting Bind Address For WebConnection : Ip : "
            + vhost_dl.getIp().getDotNotation() + " Port : " + port);

        BindAddress[] barray = new BindAddress[1];
        barray[0] = pba;
        wconn.setTargets(barray);
        
        if (wconn != null){
            conlist.add(wconn);
          }
 
        gotConnections = true;
      
        Log.debug("Module : " + mname + " Adding WebConnection : Target : "
            + wconn.getTargets() + " Path: " + wconn.getPath() + " Parent : "
            + wconn.getParent());
        
      } else if (confStr.startsWith("WebSpherePluginConfig ")) {
            
        
        // The value is the plug-in configuration file path on the host; a blank value adds
        // nothing.
        String configFilePath = getStringValue(confStr);
        
                
        if (! configFilePath.trim().equals("")) {
          Log.debug("parseObjConfigFile() found WebSphere plug-in, reading config file " + configFilePath);

          // Source access point for the plug-in helper: the seed's session IP and port, with the
          // host's primary IP.
          BindAddress psap = (BindAddress) ModelFactory.newInstance(BindAddress.class);
          IpAddress ip1 = (IpAddress) ModelFactory.newInstance(IpAddress.class);

          ip1.setDotNotation(seed_.getSessionIp());
          IpAddress ip2 = (IpAddress) ModelFactory.newInstance(IpAddress.class);
          ip2.setDotNotation(seed_.getSessionIp());
          psap.setIpAddress(ip1);
          psap.setPrimaryIpAddress(primaryIp_);
          psap.setPortNumber(seed_.getPort());


          // The helper reads the plug-in configuration through the OS interface and returns the
          // back-end addresses it routes to.
          BindAddress[] targets = WebSpherePluginConfigHelper.parseConfigFile(os_, configFilePath, psap);

          if (targets != null && targets.length > 0) 
          {

            Log.debug("parseObjConfigFile() found " + targets.length + " WebSphere plug-in connections");
            // All targets go into one connection whose path is the plug-in configuration file.
            WebConnection wc = (WebConnection) ModelFactory.newInstance(WebConnection.class);
            wc.setPath(configFilePath);
            wc.setTargets(targets);
            gotConnections = true;
            if (wc != null) {
                conlist.add(wc);
              }
            // Renames the shared module object, so the module already listed on the server shows
            // the new name too.
            am.setName("WebSphere Plugin");

            try {
              for (int ib = 0; ib < targets.length; ++ib) {
                Log.debug("parseObjConfigFile() - WAS target #" + (ib + 1)
                    + "=" + targets[ib].getIpAddress() + ":"
                    + targets[ib].getPortNumber());
              }
            } catch (AttributeNotSetException ignore) {
            }
          } else {
            Log.warning(DiscoverAgentLocalizedMessages
                .getString("ApacheConfigHelper.W.0"));
          }

        }

      }
      
      
      // Connections are only set on the module when this directive produced one.
      if (gotConnections) {
          wcons = (WebConnection[]) conlist
              .toArray(new WebConnection[0]);
          Log.debug("Module : " + mname + " Setting All WebConnections : "
              + wcons + " To : " + am);
          am.setConnections(wcons);
        } else {
          Log.debug("Module : " + mname + " No WebConnections found : ");
        }
  
      
    } catch (Exception ex) {
      Log.error(DiscoverAgentLocalizedMessages
          .getString("ApacheConfigHelper.E.9"), ex);
      // Rethrown after logging; setVirtualHostParameter catches it, so one bad directive never
      // stops the parse.
      throw ex;
    }
  }
  
  
  /**
   * Process all the DNS Lookups found in apache configuration, module sections.
   * @param acd One of the Apache Configuration directives.
   */
  public DNSLookup processDNSLookups(ConfigDirective acd){
    // Resolves the host a WebLogicHost or ProxyPass directive points at into a DNS lookup on the
    // host and appends it to the shared list. Returns null for other directives, for hosts given
    // as IP literals, and on any failure.
    try {
    //Get the DNS Lookups.
    String host = null;
    // Matching is on the directive name, which starts with the keyword for both entry kinds built
    // above.
    if(acd.getName().startsWith("WebLogicHost")){
      host = acd.getValue();
      Log.debug("Host Component For WebLogicHost: " + host);
    } else if(acd.getName().startsWith("ProxyPass")){
      String val = acd.getValue();
      // The ProxyPass value is "path URL"; the text from its first space onward is the URL, whose
      // host part is resolved.
      URL u = new URL(val.substring(val.indexOf(" ")));
      host  = u.getHost();
      Log.debug("Host Component For ProxyPass: " + host);
    } else {
      return null;
    }
    // Only names are looked up; an IP literal needs no lookup.
    if(!IpUtils.validateIp(host)){
      DNSLookup dl = os_.getLocalDNSLookup(host);
      dnsLookups_.add(dl);
      Log.debug("Created DNS Lookup: " + dl + " in " + dnsLookups_);
      return dl;
    }
    Log.debug("Host Component is an IP. Not Creating DNS Lookup: " + host);
    }catch(Exception ex){
      Log.debug("Error processing DNS Lookups. Ignoring this entry "+ acd + ex);
    }
    return null;
  }
  
  /**
   * Reads SSL settings from the lines after an <IfModule mod_ssl> head until the first
   * "</IfModule>" or end of input, returning what was read either way. Unrecognised lines are
   * skipped; a read or value error returns null, so the caller sets no SSL settings.
   */
  public ApacheSSLSettings parseSSLSettings(BufferedReader bin) {

    ApacheSSLSettings assl = (ApacheSSLSettings) ModelFactory
        .newInstance(ApacheSSLSettings.class);
    
    try {
      String cstr = null;

      // Lines are trimmed but comment lines are not skipped; they match no branch and are ignored.
      while ((cstr = bin.readLine()) != null) {
        cstr = cstr.trim();

        Log.debug("Got SSL Line >>>" + cstr);

        // The first closing tag ends the block, even one belonging to a nested <IfModule>.
        if (cstr.equals("</IfModule>")) return assl;
        if(cstr.startsWith("SSLCACertificateFile ")){
          CertificateFile cf = (CertificateFile)ModelFactory.newInstance(CertificateFile.class);
          // File paths are resolved against the server root, then expressed as URIs on the session
          // IP.
          cf.setURI(URIUtils.newURI(seed_.getSessionIp(),getStringValueFileName(cstr)).toString());
          assl.setCaCertificateFile(cf);
        }else if(cstr.startsWith("SSLCertificateFile ")){
          CertificateFile cf = (CertificateFile)ModelFactory.newInstance(CertificateFile.class);
          cf.setURI(URIUtils.newURI(seed_.getSessionIp(),getStringValueFileName(cstr)).toString());
          assl.setCertificateFile(cf);
        }else if(cstr.startsWith("SSLCipherSuite ")){
          assl.setCipherSuite(getStringValue(cstr));
        }else if(cstr.startsWith("LogFile ")){
          assl.setLogFile(getStringValueFileName(cstr));
        }else if(cstr.startsWith("LogLevel ")){
          assl.setLogLevel(getStringValue(cstr));
        }else if(cstr.startsWith("SSLCertificateKeyFile ")){
          PrivateKeyFile cf = (PrivateKeyFile)ModelFactory.newInstance(PrivateKeyFile.class);
          cf.setURI(URIUtils.newURI(seed_.getSessionIp(),getStringValueFileName(cstr)).toString());
          assl.setPrivateKeyFile(cf);
        }else if(cstr.startsWith("SSLSessionCacheTimeout ")){
          assl.setSessionCacheTimeout(getIntValue(cstr));
        }else if(cstr.startsWith("<IfDefine HAVE_SSL ")){
          // The SSL-enabled flag is set only when an "<IfDefine HAVE_SSL" line appears inside the
          // block.
          assl.setSslEnabled(true);
        }else if(cstr.startsWith("SSLVerifyClient ")){
          assl.setVerifyClient(getStringValue(cstr));
        }else if(cstr.startsWith("SSLVerifyDepth ")){
          assl.setVerifyClientDepth(getIntValue(cstr));
        }
      }

      return assl;
    } catch (Exception ex) {
      Log.debug("Error getting SSL settings " + ex);
    }
    return null;
  }


  /**
   * Reads proxy settings from the lines after an opening tag until the first "</IfModule>" or end
   * of input. Unrecognised lines are skipped; an error such as a non-numeric AllowCONNECT port
   * returns null.
   */
  public ApacheProxyServer parseProxyServer(BufferedReader bin) {

    ApacheProxyServer apx_ = (ApacheProxyServer) ModelFactory
        .newInstance(ApacheProxyServer.class);
    
    try {
      String cstr = null;

      while ((cstr = bin.readLine()) != null) {
        cstr = cstr.trim();

        Log.debug("Got Proxy Line >>>" + cstr);

        // The returned object is a local one; the apx_ field is not set here.
        if (cstr.equals("</IfModule>")) return apx_;
        if(cstr.startsWith("AllowCONNECT ")){
          // "AllowCONNECT 443 563" gives two port entries, 443 and 563, each parented to the proxy
          // server.
          String[] ports = getStringValueArray(cstr);
          ApacheAllowCONNECTPort acpArr[] = new ApacheAllowCONNECTPort[ports.length];
          for(int i=0; i< ports.length; i++){
            ApacheAllowCONNECTPort acp = (ApacheAllowCONNECTPort)ModelFactory.newInstance(ApacheAllowCONNECTPort.class);
            // The first non-numeric port throws and ends the method with null.
            acp.setPort(new Integer(ports[i].trim()));
            acp.setParent(apx_);
            acpArr[i] = acp;
          }
          apx_.setAllowCONNECTPorts(acpArr);
        }else if(cstr.startsWith("CacheDefaultExpire ")){
          apx_.setCacheDefaultExpire(getIntValue(cstr));
        }else if(cstr.startsWith("CacheDirLength ")){
          apx_.setCacheDirLength(getIntValue(cstr));
        }else if(cstr.startsWith("CacheDirLevels ")){
          apx_.setCacheDirLevels(getIntValue(cstr));
        }else if(cstr.startsWith("CacheForceCompletion ")){
          apx_.setCacheForceCompletion(getIntValue(cstr));
        }else if(cstr.startsWith("CacheGcInterval ")){
          apx_.setCacheGcInterval(getIntValue(cstr));
        }else if(cstr.startsWith("CacheLastModifiedFactor ")){
          apx_.setCacheLastModifiedFactor(getIntValue(cstr));
        }else if(cstr.startsWith("CacheMaxExpire ")){
          apx_.setCacheMaxExpire(getIntValue(cstr));
        }else if(cstr.startsWith("CacheRoot ")){
          apx_.setCacheRoot(getStringValue(cstr));
        }else if(cstr.startsWith("CacheSize ")){
          apx_.setCacheSize(getIntValue(cstr));
        }else if(cstr.startsWith("ProxyDomain ")){
          apx_.setProxyDomain(getStringValue(cstr));
        }else if(cstr.startsWith("ProxyReceiveBufferSize ")){
          apx_.setProxyReceiveBufferSize(getIntValue(cstr));
        }else if(cstr.startsWith("ProxyVia ")){
          apx_.setProxyVia(getIntValue(cstr));
        }
      }

      return apx_;
    } catch (Exception ex) {
      Log.debug("Error getting Proxy Server Information " , ex);
    }
    return null;
  }
  
  /**
   * Returns everything after the first whitespace-separated token, trimmed: "DocumentRoot
   * /var/www html" gives "/var/www html". Quotes are kept.
   */
  public String getStringValue(String cstr) {
    StringTokenizer st = new StringTokenizer(cstr);
    // A line holding only the keyword makes the second nextToken throw NoSuchElementException;
    // getIntValue turns that into 0, other callers pass it on.
    st.nextToken();
    // nextToken("") with an empty delimiter set returns the whole rest of the line as one token.
    return st.nextToken("").trim();
  }

  /**
   * Values not starting with "/", and on Windows holding no drive colon, are prefixed with the
   * server root. With root /usr/local/apache,
   * "logs/httpd.pid" becomes "/usr/local/apache/logs/httpd.pid". serverRoot_ must be set when a
   * relative value reaches this method.
   */
  public String getStringValueFileName(String cstr) {
    // A null serverRoot_ with a relative value throws NullPointerException.
    StringTokenizer st = new StringTokenizer(cstr);
    st.nextToken();
    String val = st.nextToken("").trim();
    if (!val.startsWith("/") && (!isWindows_ || val.indexOf(":") == -1)) {
      if (serverRoot_.endsWith("/")) {
        val = serverRoot_ + val;
      } else {
        // File.separator is that of the JVM running this code, not of the inspected host.
        val = serverRoot_ + File.separator + val;
      }
    }
    return val;    
  }

  /**
   * Returns the first token, i.e. the directive keyword.
   */
  public String getStringName(String cstr) {
    StringTokenizer st = new StringTokenizer(cstr);
    return st.nextToken().trim();
  }
  
  /**
   * Returns each whitespace-separated token after the first: "LoadModule ssl_module
   * modules/mod_ssl.so" gives ["ssl_module", "modules/mod_ssl.so"]. Quoted values containing
   * spaces are split too.
   */
  public String[] getStringValueArray(String cstr) {
    StringTokenizer st = new StringTokenizer(cstr);
    // One slot fewer than the token count, because the keyword is skipped.
    String sa[] = new String[st.countTokens() - 1];
    st.nextToken();
    int i = 0;

    while (st.hasMoreTokens()) {
      sa[i] = st.nextToken();
      i++;
    }

    return sa;

  }

  /**
   * Parses the value as a decimal int: "MaxClients 150" gives 150. A missing, non-numeric or
   * overflowing value, such as "KeepAliveTimeout 5s", gives 0.
   */
  public int getIntValue(String cstr) {
    try {
      return new Integer(getStringValue(cstr)).intValue();
    } catch (Exception ex) {
      Log.debug("Error getting IntValue :" + ex);
    }
    return 0;
  }

  /**
   * Fills ilist_ before any Listen line is parsed, since buildListenList copies port-only
   * listeners onto each interface.
   */
  private void getSystemInfo(){
    try{
      this.ilist_ = os_.getInterfaces();
      Log.debug("Got Interfaces : " + ilist_);
    } catch(Exception ex){
      Log.debug("Error finding Interface list from the system." , ex);
      Log.debug("Adding sole interface" + seed_.getSessionIp());
      ilist_ = new ArrayList();
      ilist_.add(seed_.getSessionIp());
    }
  }
  
  /**
   * Attempts to get the Apache Command Line from the specified Windows Services.
   * @param service - Service containing name of corresponding service
   * @return true if the command line was read from the registry
   */
  private boolean getCommandLineFromRegistry(WindowsService service) throws AgentException{
    
    // Default name used in the error message if reading the service fails before its name is read.
    String displayName = DiscoverAgentLocalizedMessages.getUIString(
        "ApacheConfigHelper.R.1", Locale.ENGLISH);
    
    try{
      
      // Replaces the default so a failure below is reported with this service's name.
      displayName = service.getName();      
      Log.debug("getCommandLineFromRegistry: displayName="+displayName);
      
      // Get the name of the service (not the displayname, but not the path-name either).
      // e.g. Apache, Apache2, ...
      String serviceName = service.getServiceName();
      Log.debug("getCommandLineFromRegistry: serviceName="+serviceName);
      
      // The service key holds ImagePath (the executable with its service options)
      // and Parameters/ConfigArgs (the extra startup arguments, comma separated).
      String serviceXML = os_.queryRegistry("HKLM\\SYSTEM\\CurrentControlSet\\Services\\" + serviceName);
      // The registry output is turned into a map keyed by value paths relative to the service key,
      // e.g. "/ImagePath".
      Map serviceMap = WindowsAgentUtils.discoverKey(serviceXML);
      
      // e.g. imagePath=c:\apache\bin\httpd.exe -k runservice -n Apache2
      String imagePath = (String) serviceMap.get("/ImagePath");
      // ImagePath holds the executable plus service options; only the executable is kept.
      Log.debug("getCommandLineFromRegistry: imagePath="+imagePath);
      
      // "c:\apache\bin\httpd.exe -k runservice -n Apache2" gives program
      // "c:\apache\bin\httpd.exe".
      String program = StringUtils.splitArgs(imagePath)[0];
      Log.debug("getCommandLineFromRegistry: program="+program);
      
      // Without ConfigArgs the replaceAll below throws NullPointerException and the method returns
      // false.
      String arguments = (String) serviceMap.get("/Parameters/ConfigArgs");
      // Backticks become double quotes and commas separate arguments:
      // "-f,`C:\Apache\conf\httpd.conf`" becomes -f "C:\Apache\conf\httpd.conf".
      arguments = arguments.replaceAll("`", "\"");
      arguments = arguments.replaceAll(",", " ");
      Log.debug("getCommandLineFromRegistry: arguments="+arguments);
      
      // The rebuilt command line replaces cmd_, with backslashes turned into slashes like in the
      // constructor.
      cmd_ = program + " " + arguments;
      cmd_ = cmd_.replaceAll("\\\\","/");
      Log.debug("getCommandLineFromRegistry: cmd_="+cmd_);

      // A true result makes getApacheServer re-run getConfigPath on this command line.
      return true;
    }catch(Exception e){
      Log.error(DiscoverAgentLocalizedMessages.getFormattedString("ApacheConfigHelper.E.10",
          new Object [] { displayName }),e);
      return false;
    }  
  }
    
  /**
   * Main method that attempts to discover an Apache Server.
   */
  public ApacheServer getApacheServer(ArrayList dnsLookups) throws AgentException {
    // Runs the whole discovery and returns the server model. The order matters: OS and interfaces
    // first, then the config path, then compile options, then the configuration file. A failure
    // before the configuration step ends discovery; a failure reading or parsing the configuration
    // leads to the seed-based fallback.
    try {
      // open the session
      session_ = SessionClientFactory.createSessionClient(
              IpFactory.newAddress(seed_.getSessionIp()));
      // create the interface for this os
      os_ = OsFactory.newOs(session_);

      // Fixes Windows or Unix path rules for every later step.
      isWindows_ = os_ instanceof WindowsOs;
      
      // Primary IP is attached to every bind address made from the configuration.
      primaryIp_ = IpFactory.newAddress(os_.getPrimaryIP());
      // Lookups made during parsing are added straight to the caller's list.
      this.dnsLookups_ = dnsLookups;
      
      // Interfaces must be known before parsing Listen lines.
      getSystemInfo();
      try{
        // Server name defaults to the host FQDN, or the session IP when that lookup fails.
        serverName_ = os_.getHostFqdn();
      }catch(Exception ex){
        Log.debug("Unable to get server name through DNS. Setting it to :" + seed_.getSessionIp());
        serverName_ = seed_.getSessionIp();
      }

      Log.debug("Setting the ServerName to :" + serverName_);
      Log.info(DiscoverAgentLocalizedMessages.getFormattedString(
              "ApacheConfigHelper.I.6", new Object[] {
                  seed_, seed_.getCmdLine() }));
      
      // Oracle app server Apache gets its own server type
      if (seed_.isOracleAppServer()) {
        // Oracle app server seeds get the Oracle subtype; getConfigPath also uses a fixed config
        // path for them.
        as_ = (OracleAppHTTPServer) ModelFactory
                .newInstance(OracleAppHTTPServer.class);                
      } else {
        as_ = (ApacheServer) ModelFactory
              .newInstance(ApacheServer.class);
      }
      
      // The container is created before parsing because parseConfigFile writes into it.
      awc_ = (ApacheWebContainer) ModelFactory
          .newInstance(ApacheWebContainer.class);
      awc_.setParent(as_);
      awc_.setName("ApacheWebContainer");
      awc_.setStatus(1);
      // The one container is attached both as the container list and as the single container.
      SoftwareContainer[] containers = new SoftwareContainer[1];
      containers[0] = awc_;
      as_.setContainers(containers);
      as_.setContainer(awc_);

      // Failure here propagates and ends discovery.
      getConfigPath();
      
      // If configFile_ is still null, try again with normal command line shown in registry
      if (configFile_==null || serverRoot_==null) {
          // Whenever the config path or the root is still unknown, each service of the seed is
          // tried in order; the first whose registry command line can be read is parsed, and the
          // rest are ignored.
          WindowsService[] services = seed_.getServices();
          if (services!=null && services.length>0) {
              for (int i1=0; i1<services.length; i1++) {
                  // A service whose registry read fails is skipped and the next one tried.
                  if (getCommandLineFromRegistry(services[i1])) {
                      getConfigPath();
                      break;
                  }
              }
          }
      }
      // Runs the binary with -V; its failure is not covered by the fallback below and ends
      // discovery.
      getApacheCompileOptions();
      
      // AgentExceptions from here on lead to the seed-based fallback instead of failure.
      try{
        // Reads and parses the configuration; on any failure it throws E.6 and the fallback runs.
        ConfigFile cf = getConfigFile();
        as_.setConfigFile(cf);
        if (cf != null) {
          AppConfig[] acs = new AppConfig[1];
          acs[0] = (AppConfig) ModelFactory
              .newInstance(AppConfig.class);
          acs[0].setParent(as_);
          acs[0].setContent(cf);
          as_.setConfigContents(acs);
        }
        ComputerSystem csys = os_.getComputerSystem();
        as_.setHost(csys);
        BindAddress[] baArray = awc_.getBindAddresses();
        Log.debug("getApacheServer() : Got Bind Addresses From Container : " + baArray);
        // The first container bind address becomes the server's primary access point; an empty or
        // null-headed array is treated as a broken configuration.
        if (baArray.length > 0){
          BindAddress b = baArray[0];
          if(b == null){
            Log.error(DiscoverAgentLocalizedMessages.getString("ApacheConfigHelper.E.11"));
            throw new AgentException(DiscoverAgentLocalizedMessages
                    .class, "ApacheConfigHelper.E.12");
          }
          // Key name "AppServer" is set on both this path and the fallback path.
          as_.setPrimarySAP(b);
          as_.setKeyName("AppServer");
        } else {
          //Malformed configuration file, throw an exception.
          Log.error(DiscoverAgentLocalizedMessages.getString("ApacheConfigHelper.E.13"));
          throw new AgentException(DiscoverAgentLocalizedMessages
                  .class, "ApacheConfigHelper.E.14");
            }
      } catch(AgentException ex) {
        //Do not rethrow; the configuration file may be missing or unreadable.
        //Fall back to the seed's address and port.
        ComputerSystem csys = os_.getComputerSystem();
        // Fallback: the server is described by the seed's session IP and port alone.
        as_.setHost(csys);
        BindAddress b = (BindAddress) ModelFactory.newInstance(BindAddress.class);
        IpAddress i = IpFactory.newAddress(seed_.getSessionIp());
        b.setIpAddress(i);
        b.setPrimaryIpAddress(primaryIp_);
        b.setPortNumber(seed_.getPort());
        as_.setPrimarySAP(b);
        as_.setKeyName("AppServer");
        
        //Add a default virtual host definition as well.
        defaultAvh_ = (ApacheVirtualHost) ModelFactory
                .newInstance(ApacheVirtualHost.class);
              // A fresh default virtual host replaces any made by a failed parse, and becomes the
              // container's only virtual host.
              ArrayList virtualHosts = new ArrayList();
              defaultAvh_.setServerName(serverName_);
              defaultAvh_.setDefaultWebServer(true);
              defaultAvh_.setParent(awc_);      
              virtualHosts.add(defaultAvh_);
              
              BindAddress[] barray = new BindAddress[1];
              barray[0] = b;
              
              // Container and default host share the single seed bind address.
              awc_.setBindAddresses(barray);

              defaultAvh_.setBindAddresses(barray);
              defaultAvh_.setPrimarySAP(b);
              awc_.setVirtualHosts((ApacheVirtualHost[]) virtualHosts
                      .toArray(new ApacheVirtualHost[0]));
              Log.debug("Constructed Default Apache Web Container :" + awc_);
      }

      // Named after the FQDN, the session IP, or a global ServerName directive, whichever was set
      // last.
      as_.setName(serverName_);
      as_.setStatus(1);

      // " Apache/2.4.6 (Unix)" is trimmed and split at the first "/" into name "Apache" and
      // version "2.4.6 (Unix)"; without a slash both get the whole text.
      if (svrVersion_ != null) {
        svrVersion_ = svrVersion_.trim();

        // Apache productName/version
        //
        String productName = svrVersion_;
        String productVersion = svrVersion_;

        int slashIndex = svrVersion_.indexOf("/");
        if (slashIndex != -1) {
          productName = svrVersion_.substring(0, slashIndex).trim();
          productVersion = svrVersion_.substring(slashIndex + 1).trim();
        }
        Log.debug("productName=[" + productName + "] productVersion=["
                + productVersion + "]");

        as_.setProductName(productName);
        as_.setProductVersion(productVersion);
      }
      as_.setVendorName("The Apache Group");
      // Links the server model to its processes through the OS interface.
      os_.assignProcessPool(as_,null);
      
      return as_;
    } catch (AgentException aex) {
      Log.error(DiscoverAgentLocalizedMessages
                .getString("ApacheConfigHelper.E.15"), aex);
        throw aex;
    } catch (Exception ex) {
      Log.error(DiscoverAgentLocalizedMessages
          .getString("ApacheConfigHelper.E.16"), ex);
      throw new AgentException(DiscoverAgentLocalizedMessages.class,
          "ApacheConfigHelper.E.17", ex);
    } finally{
      // Only the session reference is dropped here; os_ keeps its reference after return.
      session_ = null;
    }
  }

  /**
   * Declares the -d, -f and -D options, each taking a string value, for the parse of the Apache
   * command line done in getConfigPath.
   */
  private static class ApacheOptionsParser extends CommandLineParser {
    // example cmd:
    // C:\apache\bin\apache.exe -f C:/apache/conf/apache.conf -D DEBUG
    public static final CmdLineParser.Option DIRECTORY = new CmdLineParser.Option.StringOption('d',
            "directory"); // -d /apache/conf
    public static final CmdLineParser.Option FILE = new CmdLineParser.Option.StringOption('f',
            "file"); // -f conf/apache.conf
    public static final CmdLineParser.Option DIRECTIVE = new CmdLineParser.Option.StringOption('D',
            "file"); // -D DEBUG

        public ApacheOptionsParser()
    {
    }

  }


}
