/*
 * Builds an ApacheServer topology model for one running httpd process, working through a remote
 * agent session on the host. getApacheServer is the entry point. It opens the session and Os,
 * collects the interfaces and host name, and creates the server and its single web container. It
 * then finds the binary and config paths from the command line, falling back to Windows service
 * registry entries, and runs the binary with -V for the version, server root and default config
 * path. Finally it reads the config file and parses it line by line into container settings,
 * virtual hosts, modules, listen addresses, SSL settings and plug-in connections. The instance
 * fields carry state between these steps (paths, listeners_, lastPortValue_, modulesMap_,
 * vhost_dl), so later steps depend on the order getApacheServer calls them in. If the config
 * cannot be read or yields no bind address, a default container bound to the seed's session
 * address and port is built instead.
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

/**
 * Reads the Apache Server data using the Apache Configuration file.
 */
public class ApacheConfigHelper {

  private static final Logger Log = LogFactory.getLogger("ApacheConfigHelper");

  /**
   * Wildcard address used for listeners that give only a port and for "*" entries in virtual host
   * headers.
   */
  private static final String ALL_IP_INTERFACES = "0.0.0.0";

  /** current session */
  private Session sess_;

  /** Client Session */
  private SessionClient session_;

  /** OS object to do some execution on underlying OS */
  private Os os_;

  /** the command line of the server process */
  private String cmd_;

  /**
   * Value text of the most recent Port directive. parseVirtualHostHeader uses it for a virtual
   * host entry whose port is missing or "*". It stays null when no Port line came earlier in the
   * file, and then the last listener is reused.
   */
  private String lastPortValue_ = null;

  /** Apache Server session seed */
  private ApacheServerSessionSeed seed_ = null;

  /** path to the httpd binary */
  private String httpdPath_ = null;

  /** config file path */
  private String configFile_ = null;

  /** name of the config file */
  private String fileName_ = "httpd.conf";

  /** the server root (optional) */
  private String serverRoot_ = null;

  /** the server name */
  private String serverName_ = null;

  /** The Server Version */
  private String svrVersion_ = DiscoverAgentLocalizedMessages.getUIString("ApacheConfigHelper.R.0", Locale.ENGLISH);

  /**
   * Host from the most recent WebLogicHost directive, kept so a following WebLogicPort line can
   * name its directive "WebLogicHostPort-host:port".
   */
  private String weblogicHost = "";

  /** the Apache server model being built */
  private ApacheServer as_ = null;

  /**
   * Created in getApacheServer before any parsing. Most global directives in parseConfigFile write
   * straight into it, so the parse methods dereference it without a null check.
   */
  private ApacheWebContainer awc_ = null;

  private ApacheProxyServer apx_ = null;


  /**
   * Set in getApacheServer from the Os type. It changes how pathIsRelative judges paths, which
   * binary names are accepted, and how config paths are completed.
   */
  private boolean isWindows_;

  /**
   * Interface address strings from the OS, or only the session IP when that lookup fails.
   * buildListenList adds one bind address per valid entry for port-only Listen and Port lines.
   */
  private ArrayList ilist_;

  /**
   * Every BindAddress made from Listen and Port lines, in file order. It becomes the container's
   * bind addresses, and its last entry is the fallback for _default_ and portless virtual host
   * entries.
   */
  private ArrayList listeners_ = new ArrayList();

  /**
   * Maps a module file name (the AddModule value, or the second LoadModule token) to its
   * ApacheModule. A repeated name replaces the earlier entry, and iterateModules scans the keys to
   * find plug-in modules.
   */
  private HashMap modulesMap_ = new HashMap();

  /**
   * Caller-supplied list. Each DNS lookup made for a virtual host name or a plug-in host is
   * appended here, so the caller sees them after getApacheServer returns.
   */
  private ArrayList dnsLookups_;

  /**
   * Virtual host that receives directives appearing outside any <VirtualHost> block; it is always
   * first in the container's virtual host list.
   */
  private ApacheVirtualHost defaultAvh_;

  /**
   * The OS primary IP, stored as the primary address on the bind addresses built here, except the
   * WebLogic and ProxyPass targets, which use their own lookup IP.
   */
  private IpAddress primaryIp_;

  /**
   * Module chosen by iterateModules for WebLogic directives; it stays null until a matching module
   * file name is seen.
   */
  private Object weblogicModule = null;

  /**
   * Module chosen by iterateModules for WebSpherePluginConfig directives; null until a matching
   * file name is seen.
   */
  private Object websphereModule = null;

  /**
   * Module chosen by iterateModules for ProxyPass directives; null until a matching file name is
   * seen.
   */
  private Object proxyModule = null;

  /**
   * DNS lookup from the most recent WebLogicHost or ProxyPass directive. A WebLogicPort line reads
   * it, so it depends on a WebLogicHost line having been parsed before it, anywhere earlier in the
   * file.
   */
  private DNSLookup vhost_dl = null;


  /**
   * Create a new config helper, passing in the session seed object.
   */
  public ApacheConfigHelper(ApacheServerSessionSeed seed) {

    // save the seed
    seed_ = seed;

    // get the command line
    cmd_ = seed.getCmdLine().replaceAll("\\\\", "/");

  }

  /**
   * Options passed on the command line (primarily server paths).
   */
  private static class ApacheOptionsParser extends CommandLineParser {

    /** the -d option */
    public static final CmdLineParser.Option DIRECTORY = new CmdLineParser.Option.StringOption('d', "directory");

    /** the -f option */
    public static final CmdLineParser.Option FILE = new CmdLineParser.Option.StringOption('f', "file");

    /** the -D option (not used) */
    public static final CmdLineParser.Option DIRECTIVE = new CmdLineParser.Option.StringOption('D', "file");

  }

  /**
   * Retrieves the Configuration Path from the command line.
   */
  private void getConfigPath() throws AgentException {

    // aop.parse runs first; the remaining arguments are then scanned by hand for -f and -d.
    ApacheOptionsParser aop = new ApacheOptionsParser();

    try {
      Log.info(DiscoverAgentLocalizedMessages.getFormattedString("ApacheConfigHelper.I.0", new Object[] { cmd_ }));

      // use the parser to extract out any parts we might need
      aop.parse(cmd_);

      // The first remaining argument is taken as the binary path. The loop reads the token after
      // each -f or -d, and a later occurrence overwrites an earlier one. For example, remaining
      // args "/opt/apache/bin/httpd -d /opt/apache -f conf/httpd.conf" give httpdPath_
      // "/opt/apache/bin/httpd", serverRoot_ "/opt/apache" and configFile_ "conf/httpd.conf".
      String[] args = aop.getRemainingArgs();
      httpdPath_ = args[0];

      for(int i = 1; i < args.length; i++) {
        if(args[i].equals("-f")) {
          configFile_ = args[i + 1];
          Log.info(DiscoverAgentLocalizedMessages.getFormattedString("ApacheConfigHelper.I.1", new Object[] {configFile_}));
        }else if(args[i].equals("-d")) {
          serverRoot_ = args[i + 1];
          Log.info(DiscoverAgentLocalizedMessages.getFormattedString("ApacheConfigHelper.I.2", new Object[] {serverRoot_}));
        }
      }

      // No warning here: on Windows the paths may still be read from the registry
      if (isWindows_) {
        if(serverRoot_ == null) {
        }
      }

      // For an isOracleAppServer seed the config path is always built from the server root as
      // serverRoot_ + "/conf/httpd.conf", replacing any -f value.
      if (seed_.isOracleAppServer()) {
        configFile_ = serverRoot_ + "/conf/httpd.conf";
        Log.info(DiscoverAgentLocalizedMessages.getFormattedString("ApacheConfigHelper.I.7", new Object[] {configFile_}));
      }
    } catch (Exception ex) {
      // Any failure here, such as an empty command line, is wrapped into a single AgentException.
      Log.debug("Error reading Apache Command Line Options :", ex);
      throw new AgentException(DiscoverAgentLocalizedMessages.class, "ApacheConfigHelper.E.0", ex);
    }

  }


  /**
   * Turns a whitespace-separated environment string into a name-to-value map. Tokens with no '='
   * after the first character are skipped. The token is split on every '=' and only the first two
   * parts are kept, so "A=b=c" maps A to "b", while "A=" yields one part and is skipped. A later
   * duplicate name overwrites an earlier one, and a null target gives an empty map.
   */
  private HashMap getEnvMap(String target) {

    HashMap map = new HashMap();

    if (target != null) {

      StringTokenizer st = new StringTokenizer(target);
      while(st.hasMoreTokens()) {
        String token = st.nextToken();
        if (token.indexOf("=") > 0) {
          String s[] = token.split("=");
          if (s.length > 1) {
            map.put(s[0], s[1]);
          }
        }
      }
    }
    return map;
  }

  /** Determine if the given path is a relative path, or a fully-qualified path on the file system. */
  private boolean pathIsRelative(String path) {
    // On Windows a path is absolute only if it contains ':'; elsewhere only if it starts with '/'.
    // For example, "C:/Apache/conf/httpd.conf" and "/etc/httpd.conf" are absolute, while
    // "conf/httpd.conf" is relative. parseConfigFile also passes whole LoadModule lines here.
    return (isWindows_ ? path.indexOf(":") == -1 : path.charAt(0) != '/');
  }

  /**
   * Runs the Command to get Apache Compile Options
   */
  private void getApacheCompileOptions () throws AgentException {

    try {

      // Backslashes were already turned into '/' when cmd_ was built, so the binary path must
      // contain '/'. httpd keeps the leading slash: "/opt/apache/bin/httpd" gives "/httpd".
      int lastSlash = httpdPath_.lastIndexOf("/");
      if (lastSlash < 0) {
        String msg = DiscoverAgentLocalizedMessages.getFormattedString("ApacheConfigHelper.E.1", new Object[] { httpdPath_, "" }, Locale.ENGLISH);
        Log.error(msg);
        throw new AgentException(DiscoverAgentLocalizedMessages.class, "ApacheConfigHelper.E.1", new Object[] { httpdPath_, "" });
      }
      String httpd = httpdPath_.substring(lastSlash);

      // Finds where the binary name starts, case-insensitively. Windows accepts apache.exe, then
      // httpd.exe; other systems accept "/httpd". httpDir is everything before it, e.g.
      // "/opt/apache/bin".
      int httpdIndex = 0;
      if (isWindows_) {
        httpdIndex = httpdPath_.toLowerCase().lastIndexOf("/apache.exe");
        if(httpdIndex == -1) {
          httpdIndex = httpdPath_.toLowerCase().lastIndexOf("/httpd.exe");
          if(httpdIndex == -1) {
            String msg = DiscoverAgentLocalizedMessages.getFormattedString("ApacheConfigHelper.E.1", new Object[] { httpdPath_, httpd }, Locale.ENGLISH);
            Log.error(msg);
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "ApacheConfigHelper.E.1", new Object[] { httpdPath_, httpd });
          }
        }
      } else {
        httpdIndex = httpdPath_.toLowerCase().lastIndexOf("/httpd");
        if(httpdIndex == -1) {
          String msg = DiscoverAgentLocalizedMessages.getFormattedString("ApacheConfigHelper.E.1", new Object[] { httpdPath_, httpd }, Locale.ENGLISH);
          Log.error(msg);
          throw new AgentException(DiscoverAgentLocalizedMessages.class, "ApacheConfigHelper.E.1", new Object[] { httpdPath_, httpd });
        }
      }
      String httpDir = httpdPath_.substring(0, httpdIndex);

      // A quoted path such as "\"C:/Program Files/Apache/bin/httpd.exe\"" loses its closing quote
      // when the name is cut off, so one is appended to keep httpDir balanced.
      if ((httpDir.charAt(0) == '"') && (httpDir.charAt(httpDir.length()-1)) != '"') {
        httpDir = httpDir + '"';
      }

      Log.debug("httpDir=[" + httpDir + "]");

      // A relative directory such as "./bin" on non-Windows systems is replaced by PWD from the
      // seed's environment, and httpdPath_ is rebuilt as PWD + "/httpd". Without PWD, httpDir
      // becomes "." and httpdPath_ is unchanged; with no environment at all, nothing changes.
      if (httpDir.trim().startsWith(".") && !isWindows_) {
        // Resolve a relative binary directory using the PWD of the process environment
        if (seed_.getEnv() != null) {
          HashMap map = getEnvMap(seed_.getEnv());
          httpDir = (String) map.get("PWD");
          if (httpDir != null) {
            httpdPath_ = httpDir + httpd;
          } else {
            httpDir = ".";
          }
        }
        Log.debug("From environment, got httpDir=[" + httpDir + "] httpdPath=[" + httpdPath_ + "]");
      }

      OsCmd cmd = new OsCmd(os_);

      // httpDir/../lib and httpDir/../../../lib are prepended to LD_LIBRARY_PATH and LIBPATH so
      // the binary can load its libraries. The -V flag makes it print its build settings instead
      // of starting a server.
      String morePath = httpDir + "/../../../lib:";
      if (!isWindows_) {
        cmd.append("LD_LIBRARY_PATH=" + httpDir + "/../lib:" + morePath + "$LD_LIBRARY_PATH; export LD_LIBRARY_PATH;");
        cmd.append("LIBPATH=" + httpDir + "/../lib:" + morePath + "$LIBPATH; export LIBPATH;");
      }
      cmd.append(httpdPath_);
      cmd.append("-V");
      String res;
      // If execution fails, the same command is retried with " -R /usr/local/apache/libexec"
      // appended. A second failure ends in an AgentException that names the command.
      try {
        res =  cmd.execute();
      } catch (Exception cex) {
        Log.debug("ApacheConfigHelper: error executing " + cmd);
        // Retry with an extra module directory
        String extraPath = " -R /usr/local/apache/libexec";
        try {
          cmd.append(extraPath);
          res =  cmd.execute();
        } catch (Exception ex) {
          Log.debug("Error Reading Apache Compile Options" + cex);
          throw new AgentException(DiscoverAgentLocalizedMessages.class, "ApacheConfigHelper.E.2", new Object[] {cmd});
        }
      }

      // The output is searched for "Permission denied", and only a match after its first character
      // counts.
      if (res.indexOf("Permission denied") > 0) {
        Log.debug("Error reading Apache Compile options. Check Permissions on " + httpdPath_);
        throw new AgentException(DiscoverAgentLocalizedMessages.class, "ApacheConfigHelper.E.3", new Object[] {httpdPath_});
      }
      BufferedReader bin = new BufferedReader(new StringReader(res));

      String svrStr = null;
      // "Server version:" gives svrVersion_ as the text after the colon. HTTPD_ROOT and
      // SERVER_CONFIG_FILE lines give the text after '=', but only when the command line did not
      // set that value, so -d and -f take priority. For example, ' -D
      // HTTPD_ROOT="/usr/local/apache"' yields the quoted path; the quotes are removed below.
      while((svrStr = bin.readLine()) != null) {

        Log.info(DiscoverAgentLocalizedMessages.getFormattedString("ApacheConfigHelper.I.3", new Object[] {svrStr}));

        if (svrStr.startsWith("Server version:")) {
          svrVersion_ = svrStr.substring(svrStr.indexOf(":") + 1);

        } else if(svrStr.indexOf("HTTPD_ROOT") > 0) {

          if (serverRoot_ == null) {
            serverRoot_ = svrStr.substring(svrStr.indexOf("=") + 1);
          }


        } else if(svrStr.indexOf("SERVER_CONFIG_FILE") > 0) {

          Log.info(DiscoverAgentLocalizedMessages.getFormattedString("ApacheConfigHelper.I.4", new Object[] {svrStr}));

          if (configFile_ == null) {
            configFile_ = svrStr.substring(svrStr.indexOf("=") + 1);
          }

        }

      }

      Log.debug("serverRoot_ = " + serverRoot_);
      if (serverRoot_ != null) {
        // Surrounding quotes are stripped, and on Windows backslashes become '/', before the root
        // is used to build paths.
        serverRoot_ = StringUtils.trim(serverRoot_, '"', '"');
        if (isWindows_) {
          serverRoot_ = serverRoot_.replaceAll("\\\\", "/");
        }
      }

      Log.debug("configFile_ = " + configFile_);

      if (configFile_ != null) {

        configFile_ = StringUtils.trim(configFile_, '"', '"');

        if (isWindows_) {
          Log.debug("configFile_ (before)= " + configFile_);
          // On Windows, a config path with no ':' after its first character is taken relative to
          // the binary's directory. For example, "conf/httpd.conf" with httpDir "C:/Apache/bin"
          // becomes "C:/Apache/bin/conf/httpd.conf", which then counts as absolute below.
          if (configFile_.indexOf(":") <= 0) {
            // The path does not have a : char...
            if (configFile_.endsWith("/")) {
              configFile_ = httpDir + configFile_;
            } else {
              configFile_ = httpDir + "/" + configFile_;
            }
          }
          configFile_ = configFile_.replaceAll("\\\\", "/");
        }

        // if it is relative, then...
        if (pathIsRelative(configFile_)) {

          fileName_ = configFile_;

          // ...build a path on the server root
          if (serverRoot_ != null) {
            if (serverRoot_.endsWith("/")) {
              configFile_ = serverRoot_ + configFile_;
            } else {
              configFile_ = serverRoot_ + "/" + configFile_;
            }
          }

        } else {
          // is absolute...get the file name
          fileName_ = configFile_.substring(configFile_.lastIndexOf("/"));
        }

      }

      Log.info(DiscoverAgentLocalizedMessages.getFormattedString("ApacheConfigHelper.I.5", new Object[] {serverRoot_, configFile_, fileName_}));

    } catch (AgentException aex) {
      // AgentExceptions raised above are rethrown unchanged so their own message key is not
      // replaced by the generic one below.
      throw aex;
    } catch (Exception ex) {
      Log.debug("Error Reading Apache Compile Options ",ex);
      throw new AgentException(DiscoverAgentLocalizedMessages.class, "ApacheConfigHelper.E.4", ex);
    }

  }


  /**
   * Get the Config File Contents
   *
   * @return  the {@link ConfigFile} instance that reads and parses the httpd config file.
   * @exception AgentException Agent Exception in case of an error
   */
  private ConfigFile getConfigFile() throws AgentException {

    try {

      // The URI is built from the OS primary IP and the resolved config path.
      Log.debug("ApacheConfigHelper.getConfigFile: configFile_=" + configFile_);

      // The URI is built on the OS primary IP
      String uri = URIUtils.newURI(os_.getPrimaryIP(), configFile_).toString();

      // The file's content comes back as text. Text containing "cannot open" after its first
      // character is taken as the agent's error output, and the resulting AgentException is
      // wrapped again by the catch below.
      ConfigFile cf = (ConfigFile)os_.getFileInfo(configFile_);

      // read the file content
      String res = cf.getContent();

      // the res string contains the error message if the file doesn't exist
      if (res.indexOf("cannot open") > 0) {

        Log.debug("ApacheConfigHelper.getConfigFile: error reading " + configFile_ + ": " + res);
        throw new AgentException(DiscoverAgentLocalizedMessages.class, "ApacheConfigHelper.E.5");

      }

      // The checksum is an MD5 digest of the text, and the size is its character count. The fixed
      // path is fileName_, which is the relative or "/name" form worked out in
      // getApacheCompileOptions.
      Log.debug("ApacheConfigHelper.getConfigFile: read " + res.length() + " bytes");

      // Save the Configuration File
      cf.setContent(res);
      // the fixed path holds the name of the file
      cf.setFixedPath(fileName_);
      // set the md5
      cf.setChecksum(SecurityUtils.getMessageDigest(res, "MD5"));
      // set the size
      cf.setSize(res.length());
      // set the standard URI
      cf.setURI(uri);

      // parse it
      parseConfigFile(res);

      // The file is returned only after parseConfigFile succeeds. A parse failure also surfaces
      // here as an AgentException, which sends getApacheServer to its default container.
      return cf;

    } catch (Exception ex) {
      Log.debug("ApacheConfigHelper.getConfigFile failed", ex);
      throw new AgentException(DiscoverAgentLocalizedMessages.class, "ApacheConfigHelper.E.6", ex);
    }

  }

  /**
   * Reads the config text line by line and dispatches each trimmed line by its case-sensitive
   * prefix (Timeout is matched case-insensitively). <VirtualHost blocks are consumed through the
   * same reader by getVirtualHost. Global directives go to awc_, global SSL directives go to
   * agssl, and any other line goes to setVirtualHostParameter for the default host. as_, awc_ and
   * ilist_ must already be set.
   */
  public void parseConfigFile(String res) throws AgentException {

    try {

      BufferedReader bin = new BufferedReader(new StringReader(res));

      // The default host is created first, using the server name known at call time; a later
      // ServerName line updates it.
      defaultAvh_ = (ApacheVirtualHost)ModelFactory.newInstance(ApacheVirtualHost.class);
      ApacheGlobalSSLSettings agssl = (ApacheGlobalSSLSettings)ModelFactory.newInstance(ApacheGlobalSSLSettings.class);

      ArrayList virtualHosts = new ArrayList();

      ArrayList directiveList = new ArrayList();

      ArrayList serverModules = new ArrayList();

      defaultAvh_.setServerName(serverName_);
      defaultAvh_.setDefaultWebServer(true);
      defaultAvh_.setParent(awc_);
      // Added before any <VirtualHost> block is parsed, so the container's list always starts with
      // the default host.
      virtualHosts.add(defaultAvh_);

      String confStr = null;

      while((confStr = bin.readLine()) != null) {

        Log.debug("[" + configFile_ + "] : CONFIGLINE >>> " + confStr);

        confStr = confStr.trim();

        if (confStr.startsWith("#") || confStr.equals("")) {

          // skip comment lines and empty lines

        } else if(confStr.startsWith("<VirtualHost ")) {

          // getVirtualHost reads through its closing tag, so this loop resumes after the block. A
          // null result, such as a header with no usable address, is skipped.
          ApacheVirtualHost vh = getVirtualHost(confStr, bin);
          if (vh != null) {
            virtualHosts.add(vh);
          }

        } else if (confStr.startsWith("Listen ")) {

          buildListenList(confStr, listeners_);

        } else if (confStr.startsWith("Port ")) {

          // The Port value is recorded before bind addresses are built. Virtual hosts parsed later
          // in the file use it for portless entries; those parsed earlier saw the older value.
          lastPortValue_ = getStringValue(confStr);
          buildListenList(confStr, listeners_);

        } else if (confStr.startsWith("AddModule ")) {

          ApacheModule am = (ApacheModule)ModelFactory.newInstance(ApacheModule.class);
          String mname = getStringValue(confStr);
          // For "AddModule mod_proxy.c" the name becomes "mod_proxy" and the file name
          // "mod_proxy.c", which is also the map key.
          am.setName(mname.substring(0,mname.indexOf(".c")));
          am.setFileName(mname);
          am.setParent(as_);

          Log.debug("Adding Module : " + am);

          serverModules.add(am);
          modulesMap_.put(mname,am);

        } else if (confStr.startsWith("LoadModule ")) {

          ApacheModule am = (ApacheModule)ModelFactory.newInstance(ApacheModule.class);
          // Convert the file path to java paths
          if (!pathIsRelative(confStr)) {
            Log.debug("found absoulute path");
            Log.debug("confStr=" + confStr);
            confStr = confStr.replaceAll("\\\\","/");
            int startPath = confStr.indexOf(":");
            int endPath = confStr.lastIndexOf("/");
            if (startPath > 0 && endPath > 0) {
              String path = confStr.substring(startPath, endPath);
              if (path.contains(" ")) {
                String newpath = path.replaceAll(" ", "%20");
                if (!newpath.equals("")) {
                  confStr = confStr.replace(path, newpath);
                }
              }
            }
            Log.debug("confStr after conv.=" + confStr);
          }
          // Token 0 is the module name and token 1 its file path, which becomes the map key read
          // by iterateModules.
          String mname[] = getStringValueArray(confStr);

          am.setName(mname[0]);
          am.setFileName(mname[1]);
          am.setParent(as_);

          Log.debug("Loading Module : " + am);

          serverModules.add(am);
          modulesMap_.put(mname[1],am);

        } else if (confStr.startsWith("CoreDumpDirectory ")) {

          awc_.setCoreDumpDirectory(getStringValueFileName(confStr));

        } else if (confStr.startsWith("KeepAlive ")) {

          // Matches "ON" after the first character of the uppercased line: "KeepAlive On" gives 1
          // and "KeepAlive Off" gives 0.
          if (confStr.toUpperCase().indexOf("ON") > 0) {
            awc_.setKeepAlive(1);
          } else {
            awc_.setKeepAlive(0);
          }

        } else if (confStr.startsWith("KeepAliveTimeout ")) {

          // getIntValue turns a non-numeric value into 0, so 0 here can also mean unparsable.
          awc_.setKeepAliveTimeout(getIntValue(confStr));

        } else if (confStr.startsWith("ServerName ")) {

          // Updates both the field and the default host. Virtual hosts parsed after this line
          // start with this name, while earlier ones kept the previous name.
          serverName_ = getStringValue(confStr);
          defaultAvh_.setServerName(serverName_);
          Log.debug("Set the server name to be : " + serverName_ + " Extracted out of : " + confStr);

        } else if (confStr.startsWith("LimitRequestBody ")) {

          awc_.setLimitRequestBody(getIntValue(confStr));

        } else if(confStr.startsWith("LimitRequestFieldSize ")) {

          awc_.setLimitRequestFieldSize(getIntValue(confStr));

        } else if(confStr.startsWith("LimitRequestFields ")) {

          awc_.setLimitRequestFields(getIntValue(confStr));

        } else if (confStr.startsWith("LimitRequestLine ")) {

          awc_.setLimitRequestLine(getIntValue(confStr));

        } else if (confStr.startsWith("ListenBacklog ")) {

          awc_.setListenBacklog(getIntValue(confStr));

        } else if(confStr.startsWith("LockFile ")) {

          awc_.setLockFile(getStringValueFileName(confStr));

        } else if (confStr.startsWith("MaxKeepAliveRequests ")) {

          awc_.setMaxKeepAliveRequests(getIntValue(confStr));

        } else if (confStr.startsWith("MaxSpareServers ")) {

          awc_.setMaxSpareServers(getIntValue(confStr));

        } else if (confStr.startsWith("MinSpareServers ")) {

          awc_.setMinSpareServers(getIntValue(confStr));

        } else if (confStr.startsWith("MaxClients ")) {

          awc_.setMaxClients(getIntValue(confStr));

        } else if (confStr.startsWith("PidFile ")) {

          awc_.setPidFile(getStringValueFileName(confStr));

        } else if (confStr.startsWith("ScoreBoardFile ")) {

          awc_.setScoreBoardFile(getStringValueFileName(confStr));

        } else if (confStr.startsWith("ServerRoot ")) {

          // A ServerRoot line fills serverRoot_ only when the command line or -V output left it
          // unset; the container always receives the resulting value.
          if (serverRoot_ == null) {
            serverRoot_ = getStringValue(confStr);
          }
          awc_.setServerRoot(serverRoot_);

        } else if (confStr.startsWith("ServerType ")) {

          awc_.setServerType(getStringValue(confStr));

        } else if (confStr.startsWith("SendBufferSize ")) {

          awc_.setSendBufferSize(getIntValue(confStr));

        } else if(confStr.startsWith("StartServers ")) {

          awc_.setStartServers(getIntValue(confStr));

        } else if(confStr.toUpperCase().startsWith("TIMEOUT ")) {

          awc_.setTimeout(getIntValue(confStr));

        } else if(confStr.startsWith("ConnectRandomSeed ")) {

          // These directives go to the global SSL settings, which are attached to the container
          // after the loop.
          agssl.setConnectRandomSeed(getStringValue(confStr));

        } else if (confStr.startsWith("Mutex ")) {

          agssl.setMutex(getStringValue(confStr));

        } else if (confStr.startsWith("PassPhraseDialog ")) {

          agssl.setPassPhraseDialog(getStringValue(confStr));

        } else if (confStr.startsWith("SessionCache ")) {

          agssl.setSessionCache(getStringValue(confStr));

        } else if (confStr.startsWith("StartupRandomSeed ")) {

          agssl.setStartupRandomSeed(getStringValue(confStr));

        }else{

          // Any other line is offered to the default host. Unknown directives are dropped there,
          // and <IfModule mod_ssl blocks are consumed from the reader.
          setVirtualHostParameter(confStr,defaultAvh_,directiveList,bin);

        }

      }

      // Listen and Port results become the bind addresses of both the container and the default
      // host, and the first one becomes the default host's primary SAP.
      BindAddress[] barray = (BindAddress[])listeners_.toArray(new BindAddress[0]);
      awc_.setBindAddresses(barray);
      defaultAvh_.setBindAddresses(barray);
      defaultAvh_.setPrimarySAP(barray[0]);
      Log.debug("Set Virtual Host with Bind Addresses " + barray + " from listeners array " + listeners_);

      ApacheModule[] modArray = (ApacheModule[])serverModules.toArray(new ApacheModule[0]);
      // Modules are stored in file order, with both AddModule and LoadModule entries.
      as_.setModules(modArray);

      agssl.setParent(awc_);
      awc_.setSslSettings(agssl);

      // Plug-in directives gathered for the default host, such as WebLogicHost or ProxyPass
      // outside any block, are attached here.
      defaultAvh_.setDirectives((WebVirtualHostConfigDirective[])directiveList.toArray(new WebVirtualHostConfigDirective[0]));
      awc_.setVirtualHosts((ApacheVirtualHost[])virtualHosts.toArray(new ApacheVirtualHost[0]));

      Log.debug("Constructed Apache Web Container :" + awc_);

    } catch (Exception ex) {

      Log.debug("Error Parsing Apache Configuration File",ex);

      throw new AgentException(DiscoverAgentLocalizedMessages.class, "ApacheConfigHelper.E.7", ex);

    }

  }

  private void buildListenList(String cstr, ArrayList baList) {

    try {

      int port = 0;
      String lisStr = null;

      Log.debug("Got Port String " + cstr);

      // The colon test looks at the whole line, so any line with no ':' after its first character
      // is taken as port only.
      if (cstr.indexOf(":") < 1) {

        port = getIntValue(cstr);

        Log.debug("Got Port value " + port);

        // Listen on all interfaces
        BindAddress pba = (BindAddress)ModelFactory.newInstance(BindAddress.class);
        pba.setIpAddress (IpFactory.newAddress(ALL_IP_INTERFACES));
        pba.setPrimaryIpAddress(primaryIp_);
        pba.setPortNumber(port);
        pba.setType(1);
        baList.add(pba);

        // Entries that are not valid IP addresses are skipped, and each valid one gets its own
        // bind address on the same port.
        for (Iterator it = ilist_.iterator(); it.hasNext(); ) {

          // The interface list may contain entries that are not valid IP addresses;
          // those entries are skipped.

          BindAddress ba = (BindAddress)ModelFactory.newInstance(BindAddress.class);
          String ip = (String)it.next();
          if (!IpUtils.validateIp(ip)) {
            continue;
          }
          IpAddress a = IpFactory.newAddress(ip);
          ba.setIpAddress(a);
          ba.setPrimaryIpAddress(primaryIp_);
          ba.setPortNumber(port);
          ba.setType(1);
          baList.add(ba);

          Log.debug("Adding Listen Port : " + a + ":" + port);
        }

      } else {

        lisStr = getStringValue(cstr);

        String strValues[] = lisStr.split(":");

        String ip = strValues[0];
        port = new Integer(strValues[1]).intValue();

        BindAddress ba = (BindAddress)ModelFactory.newInstance(BindAddress.class);
        IpAddress a = IpFactory.newAddress(ip);
        ba.setIpAddress(a);
        ba.setPrimaryIpAddress(primaryIp_);
        ba.setPortNumber(port);
        ba.setType(1);
        baList.add(ba);

        Log.debug("Adding Listen Port : " + a + ":" + port);
      }

      Log.debug("Done Building BindAddressList : " + baList);

    } catch (Exception ex) {
      Log.debug("Ignoring Error Adding A Listen Port",ex);
    }

  }

  /**
   * Builds one virtual host from its header line, then reads lines until an exact "</VirtualHost>"
   * or end of input, applying each through setVirtualHostParameter. The server name starts as
   * serverName_ at this point in the file and a ServerName inside the block overrides it. Any
   * exception, including a header with no usable address, returns null, and the lines already read
   * are not re-read.
   */
  public ApacheVirtualHost getVirtualHost(String headStr, BufferedReader bin) {

    ApacheVirtualHost avh = (ApacheVirtualHost)ModelFactory.newInstance(ApacheVirtualHost.class);
    ApacheSSLSettings assl = (ApacheSSLSettings)ModelFactory.newInstance(ApacheSSLSettings.class);
    ArrayList directiveList = new ArrayList();

    try {

      parseVirtualHostHeader(avh,headStr);
      avh.setDefaultWebServer(false);
      avh.setServerName(serverName_);
      String confStr = null;

      while((confStr = bin.readLine()) != null) {

        confStr = confStr.trim();
        if (confStr.equals("") || confStr.startsWith("#")) continue;

        // The closing tag must match exactly after trimming and is case-sensitive.
        if(confStr.equals("</VirtualHost>")) break;

        setVirtualHostParameter(confStr,avh,directiveList,bin);

      }

      avh.setParent(awc_);

      avh.setDirectives((WebVirtualHostConfigDirective[])directiveList.toArray(new WebVirtualHostConfigDirective[0]));

    } catch (Exception ex) {
      Log.debug("Error in getVirtualHost() , Ignoring...",ex);
      return null;
    }

    return avh;
  }

  private void parseVirtualHostHeader(ApacheVirtualHost avh, String headStr) throws AgentException {

    String headstr = StringUtils.trim(headStr, '<', '>');

    Log.debug(" Got Virtual Host Info " + headstr);

    StringTokenizer st = new StringTokenizer(headstr);
    ArrayList baList = new ArrayList();

    // Skip the VirtualHost keyword
    st.nextToken();

    String ipPortStr,port;
    IpAddress ip;

    while(st.hasMoreTokens()) {

      ipPortStr = st.nextToken();
      port = null;
      ip = null;

      BindAddress ba = (BindAddress)ModelFactory.newInstance(BindAddress.class);

      Log.debug("Got ipPortStr =" + ipPortStr);
      if (ipPortStr == null) {
        continue;
      }
      if (ipPortStr.startsWith("_default_")) {
        try {
          // Takes the IP of the last listener. With no listeners the exception is ignored, ip
          // stays null, and the token is dropped below.
          ip = ((BindAddress)listeners_.get(listeners_.size() - 1)).getIpAddress();
        } catch (Exception ex) {

        }
      } else {
        String ips = "";
        if (ipPortStr.indexOf(":") >= 1) {
          ips = ipPortStr.substring(0,ipPortStr.indexOf(":"));
        } else {
          ips = ipPortStr.trim();
        }
        if (IpUtils.validateIp(ips)) {
          ip = IpFactory.newAddress(ips);
        } else if (ips.equals("*")) {
          Log.debug("Handling cases where the server listens on all interfaces");
          ips = ALL_IP_INTERFACES;
          ip = IpFactory.newAddress(ips);
        } else {
          // A host name that cannot be resolved is skipped instead of failing the whole header.
          try {
            // create and keep track of the DNS lookup
            DNSLookup dl = os_.getLocalDNSLookup(ips);
            dnsLookups_.add(dl);
            ip = dl.getIp();
          } catch(AttributeNotSetException e) {
            // no ip address found for the host, skip it
            continue;
          } catch(OsException e) {
            // mostly DNS error
            continue;
          }

        }
      }

      // The port is everything after the first ':'.
      if (ipPortStr.indexOf(":") > 0) {
        port = ipPortStr.substring(ipPortStr.indexOf(":") + 1);
      }
      Log.debug("IpPortStr = " + ipPortStr + " Port" + ":" + port);


      if (ip == null) {
        Log.debug("Could not get IP for virtual Host");
        continue;
      }

      ba.setIpAddress(ip);
      ba.setPrimaryIpAddress(primaryIp_);

      if ((port == null) || port.equals("*")) {

        // Use the last port value
        if (lastPortValue_ != null) {

          ba.setPortNumber(new Integer(lastPortValue_.trim()).intValue());

        } else {
          // Use the last listen value
          ba = (BindAddress)listeners_.get(listeners_.size() - 1);

        }

      } else {
        ba.setPortNumber(new Integer(port.trim()).intValue());
      }

      // Reading the IP for the log line also acts as a check: if it throws, the entry is dropped.
      try {

        Log.debug("Got Virtual Host With BindAddress:" + ba.getIpAddress() + ":" + ba);

      } catch (Exception ex) {

        Log.debug("Got Invalid  BindAddress:",ex);
        continue;
      }

      baList.add(ba);
    }

    // The first address becomes the primary SAP. With none left, the AgentException makes
    // getVirtualHost return null.
    if (baList.size() > 0) {
      BindAddress[] barray = (BindAddress[])baList.toArray(new BindAddress[0]);
      avh.setBindAddresses(barray);
      avh.setPrimarySAP(barray[0]);
    } else {
      throw new AgentException(DiscoverAgentLocalizedMessages.class, "ApacheConfigHelper.E.8");
    }

  }
  /**
   * Applies one trimmed directive line to avh by prefix; unmatched lines are dropped. Only
   * "<IfModule mod_ssl" lines consume further input, reading through the first "</IfModule>".
   * Other <IfModule lines do nothing, so the lines inside them arrive later as ordinary
   * directives. The WebSphere, WebLogic and ProxyPass directives go to parseApacheVHModule, and
   * its errors are logged and ignored.
   */
  public void setVirtualHostParameter(String cstr,ApacheVirtualHost avh,ArrayList directiveList,BufferedReader bin) {

    if(cstr.startsWith("AccessConfig ")) {

      avh.setAccessConfig(getStringValue(cstr));

    }else if(cstr.startsWith("DocumentRoot ")) {

      avh.setDocumentRoot(getStringValue(cstr));

    }else if(cstr.startsWith("ErrorLog ")){

      avh.setErrorLog(getStringValue(cstr));

    }else if(cstr.startsWith("Group ")){

      avh.setGroup(getStringValue(cstr));

    }else if (cstr.startsWith("LimitRequestBody ")) {

      avh.setLimitRequestBody(getIntValue(cstr));
    }else if (cstr.startsWith("LogLevel ")) {
      avh.setLogLevel(getStringValue(cstr));
    }else if(cstr.startsWith("<IfModule ")) {
      if (cstr.startsWith("<IfModule mod_ssl")) {

        // A null result from a failed SSL block leaves the host's SSL settings unchanged.
        ApacheSSLSettings assl = parseSSLSettings(bin);

        if (assl != null) {
          avh.setSslSettings(assl);
          assl.setParent(avh);

        }
      }

    }else if(cstr.startsWith("RLimitCPU ")) {

      avh.setRLimitCPU(getIntValue(cstr));

    }else if(cstr.startsWith("RLimitMEM ")) {

      avh.setRLimitMEM(getIntValue(cstr));

    }else if(cstr.startsWith("RLimitNPROC ")) {

      avh.setRLimitNPROC(getIntValue(cstr));

    }else if(cstr.startsWith("ResourceConfig ")) {

      avh.setResourceConfig(getStringValue(cstr));

    }else if(cstr.startsWith("ServerAdmin ")) {

      avh.setServerAdmin(getStringValue(cstr));

    }else if(cstr.startsWith("ServerAlias ")) {

      String sar[] = getStringValueArray(cstr);
      ServerAlias[] salar = new ServerAlias[sar.length];

      for (int i = 0; i < sar.length; i++) {

        ServerAlias sa = (ServerAlias)ModelFactory.newInstance(ServerAlias.class);
        sa.setAlias(sar[i]);
        sa.setParent(avh);

        salar[i] = sa;
      }

      avh.setServerAliases(salar);

    }else if(cstr.startsWith("ServerName ")) {

      avh.setServerName(getStringValue(cstr));

    }else if(cstr.startsWith("ServerPath ")) {

      avh.setServerPath(getStringValue(cstr));

    }else if(cstr.startsWith("User ")) {

      avh.setUser(getStringValue(cstr));
    } else if(cstr.startsWith("WebSpherePluginConfig") || cstr.startsWith("WebLogicHost") || cstr.startsWith("WebLogicPort") || cstr.startsWith("ProxyPass")) {
      try {
        parseApacheVHModule(cstr,directiveList,avh,bin);
      } catch (Exception ex) {
        Log.debug("Ignoring Error parsing Module Config" + ex);
      }

    }

  }

  /**
   * Scans every module file name by substring and keeps only names ending in .sl, .a, .dll or .so.
   * Proxy names are tested first, then WebSphere, then WebLogic. HashMap iteration order is
   * unspecified, so when several names match one category, the one visited last is kept. A match
   * is never cleared to null again.
   */
  public void iterateModules() {
    Iterator itr = modulesMap_.keySet().iterator();
    while(itr.hasNext()) {
      String next = (String)itr.next();
      next = next.trim();
      // The .dll check covers Windows module names
      if(next.indexOf("mod_proxy") >= 0 || next.indexOf("libproxy") >= 0 || next.indexOf("ApacheModuleProxy") >= 0) {
        if(next.endsWith(".sl") || next.endsWith(".a") || next.endsWith(".dll") || next.endsWith(".so")) {
          proxyModule = modulesMap_.get(next);
        }
      } else if((next.indexOf("mod_app_server_http") >= 0) || (next.indexOf("mod_was_ap20_http") >= 0) || (next.indexOf("mod_ibm_app_server_http") >= 0)){
        if(next.endsWith(".sl") || next.endsWith(".a") || next.endsWith(".dll") || next.endsWith(".so")) {
          websphereModule = modulesMap_.get(next);
        }
      }else if((next.indexOf("mod_wl") >= 0) || (next.indexOf("mod_wl_20") >= 0) || (next.indexOf("mod_wl128_20") >= 0) || (next.indexOf("mod_wl_ssl_raven") >= 0) ||
          (next.indexOf("mod_wl128_ssl_raven") >= 0) || (next.indexOf("mod_wl_ssl") >= 0) ||
          (next.indexOf("mod_wl128_ssl") >= 0) || (next.indexOf("libweblogic") >= 0)){
        if(next.endsWith(".sl") || next.endsWith(".a") || next.endsWith(".dll") || next.endsWith(".so")) {
          weblogicModule = modulesMap_.get(next);
        }
      }
    }
  }
  /**
   * Rescans the module map on every call, then picks a module from the directive keyword, which
   * needs a trailing space. It returns null when no keyword matches or no such module was loaded,
   * and the caller then skips the directive.
   */
  public ApacheModule setModules(String mname) {
    iterateModules();
    if((mname.indexOf("WebLogicHost ") >= 0) || (mname.indexOf("WebLogicPort ") >= 0)) {
      return (ApacheModule)weblogicModule;
    } else if(mname.indexOf("WebSpherePluginConfig ") >= 0) {
      return (ApacheModule)websphereModule;
    } else if(mname.indexOf("ProxyPass ") >= 0) {
      return (ApacheModule)proxyModule;
    }
    return null;
  }
  // Handles WebLogic, ProxyPass and WebSphere plug-in directives of a virtual host
  public void parseApacheVHModule(String mHead,ArrayList dList,ApacheVirtualHost avh,BufferedReader bin) throws Exception {

    // For one plug-in directive, finds its module and records a directive on avh. Where a target
    // address can be found, it also adds a WebConnection to the module. mname is used only in log
    // lines.
    try {

      Log.debug("parseApacheVHModule for : " + mHead);
      String mname = getStringValue(StringUtils.trim(mHead, '<', '>'));

      ApacheModule am = setModules(mHead.trim());
      if (am == null) {
        Log.debug("Apache Module could not be found !!");
        return;
      }

      Log.debug("Got Module Name : " + mname + " and Module " + am);

      WebConnection wconn = (WebConnection)ModelFactory.newInstance(WebConnection.class);
      wconn.setParent(am);
      // The default path joins the host's server name and the seed port with no separator, so
      // "web01" and 80 give "web0180". ProxyPass replaces it with a colon-separated path.
      String bindString = (new StringBuffer()).append("").append(seed_.getPort()).toString();
      wconn.setPath((new StringBuffer()).append(avh.getServerName()).append(bindString).toString());

      WebConnection[] wcons = null;
      ArrayList conlist = new ArrayList();
      boolean gotConnections = false;

      String confStr = mHead.trim();

      String weblogicHP = null;

      WebVirtualHostConfigDirective acd = (WebVirtualHostConfigDirective)ModelFactory.newInstance(WebVirtualHostConfigDirective.class);
      acd.setParent(avh);

      // Blank, comment and section-tag lines produce nothing.
      if (confStr.equals("") || confStr.startsWith("#") || confStr.startsWith("<"))
        return;

      // Stores the host in weblogicHost and records the directive before any lookup.
      // processDNSLookups returns null for a literal IP or a failed lookup, and vhost_dl then
      // holds that null.
      if(confStr.startsWith("WebLogicHost ")) {

        acd.setName("WebLogicHost");

        this.weblogicHost = getStringValue(confStr);        
        acd.setValue(this.weblogicHost);
        dList.add(acd);

        vhost_dl = processDNSLookups(acd);

      }else if(confStr.startsWith("WebLogicPort ")) {

        int port = getIntValue(confStr);

        BindAddress hpba = (BindAddress)ModelFactory.newInstance(BindAddress.class);
        hpba.setPortNumber(port);

        // Without a lookup IP from an earlier WebLogicHost, nothing is added, neither the
        // connection nor the directive.
        if (vhost_dl == null || vhost_dl.getIp() == null) {
          Log.debug("Module : " + mname + " Not Adding WebConnection : Null  Ip Address ");
          return;
        }

        hpba.setIpAddress(vhost_dl.getIp());
        hpba.setPrimaryIpAddress(vhost_dl.getIp());
        Log.debug("Module : " + mname + "Setting Bind Address For WebConnection : Ip : " + vhost_dl.getIp().getDotNotation() + " Port : " + port);


        BindAddress[] barray = new BindAddress[1];
        barray[0] = hpba;
        wconn.setTargets(barray);
        if (wconn != null) conlist.add(wconn);
        gotConnections = true;


        Log.debug("Module : " + mname + " Adding WebConnection : Target : " + wconn.getTargets() + " Path: " +  wconn.getPath() + " Parent : " + wconn.getParent());
        // For host "app1" and port 7001 the directive is named "WebLogicHostPort-app1:7001" with
        // value "app1:7001".
        weblogicHP = new StringBuffer().append(weblogicHost).append(":").append(port).toString();
        acd.setName(new StringBuffer().append("WebLogicHostPort-").append(weblogicHP).toString());
        acd.setValue(weblogicHP);
        dList.add(acd);
        Log.debug("parseApacheVHModule() : Added Directive :" + acd);

      } else if (confStr.startsWith("ProxyPass ")) {

        String passStr = getStringValue(confStr);

        String proxystr[] = passStr.split(" ");

        String path = proxystr[0];
        wconn.setPath((new StringBuffer()).append(avh.getServerName()).append(":").append(seed_.getPort()).append(":").append(path).toString());

        URL u = new URL(proxystr[1]);

        BindAddress pba = (BindAddress)ModelFactory.newInstance(BindAddress.class);

        int port;
        if (u.getPort() != -1) {
          port = u.getPort();
        } else {
          port = u.getDefaultPort();
        }

        pba.setPortNumber(port);

        acd.setName(new StringBuffer().append(confStr.substring(0, confStr.indexOf(" ")).trim()).append("-").append(passStr).toString());
        acd.setValue(passStr);
        dList.add(acd);
        Log.debug("parseServerVHModule() : Added Directive :" + acd);
        // The directive is recorded before the lookup, so it is kept even when the backend host
        // cannot be resolved and no connection is made.
        vhost_dl = processDNSLookups(acd);
        if (vhost_dl == null || vhost_dl.getIp() == null) {
          Log.debug("Module : " + mname + " Not Adding WebConnection : Null  Ip Address : " + vhost_dl);
          return;
        }

        pba.setIpAddress(vhost_dl.getIp());
        pba.setPrimaryIpAddress(vhost_dl.getIp());
        Log.debug("Module : " + mname + "Setting Bind Address For WebConnection : Ip : " + vhost_dl.getIp().getDotNotation() + " Port : " + port);

        BindAddress[] barray = new BindAddress[1];
        barray[0] = pba;

        wconn.setTargets(barray);

        if (wconn != null) conlist.add(wconn);

        gotConnections = true;

        Log.debug("Module : " + mname + " Adding WebConnection : Target : " + wconn.getTargets() + " Path: " +  wconn.getPath() + " Parent : " + wconn.getParent());

      } else if (confStr.startsWith("WebSpherePluginConfig ")) {

        // The default target uses the session IP and the seed port. WebSpherePluginConfigHelper
        // reads the plug-in file and returns its targets, and a connection is added only when
        // there is at least one. Its path is the plug-in file path, and the module is renamed.
        String configFilePath = getStringValue(confStr);

        if (!configFilePath.trim().equals("")) {
          Log.debug("parseObjConfigFile() found WebSphere plug-in, reading config file " + configFilePath);

          // set up some defaults, these should be overridden by the configuration file
          BindAddress psap = (BindAddress)ModelFactory.newInstance(BindAddress.class);
          IpAddress ip1 = (IpAddress)ModelFactory.newInstance(IpAddress.class);
          ip1.setDotNotation(seed_.getSessionIp());
          IpAddress ip2 = (IpAddress)ModelFactory.newInstance(IpAddress.class);
          ip2.setDotNotation(seed_.getSessionIp());
          psap.setIpAddress(ip1);
          psap.setPrimaryIpAddress(primaryIp_);
          psap.setPortNumber(seed_.getPort());

          // parse the config file
          BindAddress[] targets = WebSpherePluginConfigHelper.parseConfigFile(os_, configFilePath, psap);

          // if the file was read successfully and there were targets, add the connection
          if (targets != null && targets.length > 0) {
            Log.debug("parseObjConfigFile() found " + targets.length + " WebSphere plug-in connections");

            // create the connection
            WebConnection wc = (WebConnection)ModelFactory.newInstance(WebConnection.class);
            // set the plug-in path as the URL
            wc.setPath(configFilePath);
            // add the WAS targets
            wc.setTargets(targets);

            gotConnections = true;

            if (wc != null) conlist.add(wc);

            am.setName("WebSphere Plugin");

            // now log what was found
            try {

              for (int ib = 0; ib < targets.length; ib++) {
                Log.debug("parseObjConfigFile() - WAS target #" + (ib + 1) + "=" + targets[ib].getIpAddress() + ":" + targets[ib].getPortNumber());
              }

            } catch (AttributeNotSetException ignore) {
            }

          } else {
            Log.warning(DiscoverAgentLocalizedMessages.getString("ApacheConfigHelper.W.0"));
          }
        }
      }

      // Each call adds at most one connection, and that list is handed to the module's
      // setConnections.
      if (gotConnections) {

        wcons = (WebConnection[])conlist.toArray(new WebConnection[0]);
        Log.debug("Module : " + mname + " Setting All WebConnections : " + wcons + " To : " + am);
        am.setConnections(wcons);

      } else {

        Log.debug("Module : " + mname + " No WebConnections found : ");
      }

    } catch (Exception ex) {

      // Rethrown after logging; setVirtualHostParameter catches it so parsing continues.
      Log.error(DiscoverAgentLocalizedMessages.getString("ApacheConfigHelper.E.9"), ex);
      throw ex;
    }

  }  

  /**
   * Takes the host from the directive value: the whole value for WebLogicHost, or the URL after
   * the first space for ProxyPass. Only a host name that is not an IP gets a DNS lookup, which is
   * appended to dnsLookups_ and returned. An IP literal, another directive name, or any error
   * gives null.
   */
  public DNSLookup processDNSLookups(ConfigDirective acd) {

    try {

      String host = null;
      if (acd.getName().startsWith("WebLogicHost")) {
        host = acd.getValue();

        Log.debug("Host Component For WebLogicHost: " + host);

      } else if (acd.getName().startsWith("ProxyPass")) {
        String val = acd.getValue();
        URL u = new URL(val.substring(val.indexOf(" ")));

        host = u.getHost();

        Log.debug("Host Component For ProxyPass: " + host);

      } else {
        return null;
      }

      if (!IpUtils.validateIp(host)) {
        DNSLookup dl = os_.getLocalDNSLookup(host);

        dnsLookups_.add(dl);

        Log.debug("Created DNS Lookup: " + dl + " in " + dnsLookups_);

        return dl;
      } else {
        Log.debug("Host Component is an IP. Not Creating DNS Lookup: " + host);
      }
    } catch (Exception ex) {

      Log.debug("Error processing DNS Lookups. Ignoring this entry " + acd + ex);
    }

    return null;
  }
  /**
   * Reads an SSL block from the shared reader until the first exact "</IfModule>" line. If input
   * ends first, the settings read so far are returned. Certificate and key files get URIs from the
   * session IP and their server-root-resolved paths. A "<IfDefine HAVE_SSL" line marks SSL as
   * enabled. Any exception returns null.
   */
  public ApacheSSLSettings parseSSLSettings(BufferedReader bin) {

    ApacheSSLSettings assl = (ApacheSSLSettings)ModelFactory.newInstance(ApacheSSLSettings.class);

    try {

      String cstr = null;

      while((cstr = bin.readLine()) != null) {
        cstr = cstr.trim();

        Log.debug("Got SSL Line >>>" + cstr);

        if (cstr.equals("</IfModule>")) return assl;

        if(cstr.startsWith("SSLCACertificateFile ")) {

          CertificateFile cf = (CertificateFile)ModelFactory.newInstance(CertificateFile.class);
          cf.setURI(URIUtils.newURI(seed_.getSessionIp(), getStringValueFileName(cstr)).toString());
          assl.setCaCertificateFile(cf);

        }else if(cstr.startsWith("SSLCertificateFile ")) {

          CertificateFile cf = (CertificateFile)ModelFactory.newInstance(CertificateFile.class);
          cf.setURI(URIUtils.newURI(seed_.getSessionIp(), getStringValueFileName(cstr)).toString());
          assl.setCertificateFile(cf);

        }else if(cstr.startsWith("SSLCipherSuite ")) {

          assl.setCipherSuite(getStringValue(cstr));

        }else if(cstr.startsWith("LogFile ")) {

          assl.setLogFile(getStringValueFileName(cstr));

        }else if(cstr.startsWith("LogLevel ")) {

          assl.setLogLevel(getStringValue(cstr));

        }else if(cstr.startsWith("SSLCertificateKeyFile ")) {

          PrivateKeyFile cf = (PrivateKeyFile)ModelFactory.newInstance(PrivateKeyFile.class);
          cf.setURI(URIUtils.newURI(seed_.getSessionIp(), getStringValueFileName(cstr)).toString());
          assl.setPrivateKeyFile(cf);

        }else if(cstr.startsWith("SSLSessionCacheTimeout ")) {

          assl.setSessionCacheTimeout(getIntValue(cstr));

        }else if(cstr.startsWith("<IfDefine HAVE_SSL ")) {

          assl.setSslEnabled(true);

        }else if(cstr.startsWith("SSLVerifyClient ")) {

          assl.setVerifyClient(getStringValue(cstr));

        }else if(cstr.startsWith("SSLVerifyDepth ")) {

          assl.setVerifyClientDepth(getIntValue(cstr));

        }
      }

    } catch (Exception ex) {
      Log.debug("Error getting SSL settings " + ex);

      return null;
    }

    return assl;

  }

  /**
   * Reads a proxy block from the shared reader until the first exact "</IfModule>" line into a new
   * ApacheProxyServer held in a local variable. "AllowCONNECT 443 563" gives two port entries; a
   * non-numeric port throws and the method returns null.
   */
  public ApacheProxyServer parseProxyServer(BufferedReader bin) {

    ApacheProxyServer apx_ = (ApacheProxyServer)ModelFactory.newInstance(ApacheProxyServer.class);

    try {

      String cstr = null;

      while((cstr = bin.readLine()) != null) {

        cstr = cstr.trim();

        Log.debug("Got Proxy Line >>>" + cstr);

        if (cstr.equals("</IfModule>")) return apx_;

        if(cstr.startsWith("AllowCONNECT ")) {

          String ports[] = getStringValueArray(cstr);

          ApacheAllowCONNECTPort[] acpArr = new ApacheAllowCONNECTPort[ports.length];

          for (int i = 0; i < ports.length; i++) {

            ApacheAllowCONNECTPort acp = (ApacheAllowCONNECTPort)ModelFactory.newInstance(ApacheAllowCONNECTPort.class);
            acp.setPort(new Integer(ports[i].trim()));
            acp.setParent(apx_);
            acpArr[i] = acp;
          }

          apx_.setAllowCONNECTPorts(acpArr);

        }else if(cstr.startsWith("CacheDefaultExpire ")) {

          apx_.setCacheDefaultExpire(getIntValue(cstr));

        }else if(cstr.startsWith("CacheDirLength ")) {

          apx_.setCacheDirLength(getIntValue(cstr));

        }else if(cstr.startsWith("CacheDirLevels ")) {

          apx_.setCacheDirLevels(getIntValue(cstr));

        }else if(cstr.startsWith("CacheForceCompletion ")) {

          apx_.setCacheForceCompletion(getIntValue(cstr));

        }else if(cstr.startsWith("CacheGcInterval ")) {

          apx_.setCacheGcInterval(getIntValue(cstr));

        }else if(cstr.startsWith("CacheLastModifiedFactor ")) {

          apx_.setCacheLastModifiedFactor(getIntValue(cstr));

        }else if(cstr.startsWith("CacheMaxExpire ")) {

          apx_.setCacheMaxExpire(getIntValue(cstr));

        }else if(cstr.startsWith("CacheRoot ")) {

          apx_.setCacheRoot(getStringValue(cstr));

        }else if(cstr.startsWith("CacheSize ")) {

          apx_.setCacheSize(getIntValue(cstr));

        }else if(cstr.startsWith("ProxyDomain ")) {

          apx_.setProxyDomain(getStringValue(cstr));

        }else if(cstr.startsWith("ProxyReceiveBufferSize ")) {

          apx_.setProxyReceiveBufferSize(getIntValue(cstr));

        }else if(cstr.startsWith("ProxyVia ")) {

          apx_.setProxyVia(getIntValue(cstr));
        }
      }

    } catch (Exception ex) {
      Log.debug("Error getting Proxy Server Information ",ex);

      return null;
    }

    return apx_;


  }

  /**
   * Drops the first token and returns the rest of the line trimmed, with inner spaces and any
   * quotes kept: "DocumentRoot \"/var/www\"" gives "\"/var/www\"". A line holding only the keyword
   * throws, and callers catch it.
   */
  public String getStringValue(String cstr) {
    StringTokenizer st = new StringTokenizer(cstr);
    st.nextToken();
    return st.nextToken("").trim();
  }


  /**
   * Get a filename string value from a config line and perform special processing:
   * If the file name is not absolute, prefixes it with the server root to build a
   * path relative to the server root.
   */
  public String getStringValueFileName(String cstr) {

    StringTokenizer st = new StringTokenizer(cstr);

    st.nextToken();

    String val = st.nextToken("").trim();

    // A value not starting with '/' is joined to serverRoot_ using File.separator of the JVM
    // running this code. For example, "logs/httpd.pid" with root "/usr/local/apache" gives
    // "/usr/local/apache/logs/httpd.pid" where that separator is '/'. serverRoot_ must be set by
    // then.
    if (!val.startsWith("/")) {

      if (serverRoot_.endsWith("/")) {
        val = serverRoot_ + val;
      } else {
        val = serverRoot_ + File.separator + val;
      }

    }

    return val;

  }

  /**
   * Returns only the first token, the directive keyword.
   */
  public String getStringName(String cstr) {

    StringTokenizer st = new StringTokenizer(cstr);
    return (st.nextToken().trim());

  }

  /**
   * Returns every token after the first: "LoadModule proxy_module modules/mod_proxy.so" gives
   * {"proxy_module", "modules/mod_proxy.so"}.
   */
  public String[] getStringValueArray(String cstr) {

    StringTokenizer st = new StringTokenizer(cstr);

    String[] sa = new String[st.countTokens()-1];

    st.nextToken();

    int i = 0;

    while(st.hasMoreTokens()) {
      sa[i] = st.nextToken();
      i++;
    }

    return sa;

  }

  /**
   * Parses the text after the keyword as a decimal int: "KeepAliveTimeout 15" gives 15. Any
   * failure, such as "MaxClients abc", gives 0.
   */
  public int getIntValue(String cstr) {

    try {

      return (new Integer(getStringValue(cstr))).intValue();

    } catch(Exception ex) {

      Log.debug("Error getting IntValue :" + ex);

      return 0;

    }
  }


  /**
   * Get the Interfaces information from the underlying System
   */
  private void getSystemInfo() {

    // Interface addresses come from the OS. If that fails, the session IP becomes the only entry
    // so port-only listeners still get one concrete address.
    try {

      ilist_ = os_.getInterfaces();

      Log.debug("Got Interfaces : " + ilist_);

    } catch(Exception ex) {

      Log.debug("Error finding Interface list from the system.",ex);
      // Take this one as the last resort
      Log.debug("Adding sole interface" + seed_.getSessionIp());

      ilist_ = new ArrayList();
      ilist_.add(seed_.getSessionIp());

    }

  }

  /**
   * Rebuilds cmd_ from a Windows service's registry entry. The program is the first argument of
   * ImagePath, and ConfigArgs has backquotes turned into double quotes and commas into spaces. For
   * example, ConfigArgs "-f,`C:/Apache/conf/httpd.conf`" becomes -f "C:/Apache/conf/httpd.conf".
   * Any failure, such as a missing ConfigArgs value, is logged and returns false, leaving cmd_
   * unchanged.
   */
  private boolean getCommandLineFromRegistry(WindowsService service) throws AgentException {

    // A default name for the error message in case the service name cannot be read.
    String displayName = DiscoverAgentLocalizedMessages.getUIString("ApacheConfigHelper.R.1", Locale.ENGLISH);
    try {

      displayName = service.getName();
      Log.debug("getCommandLineFromRegistry: displayName=" + displayName);

      // get the service name
      String serviceName = service.getServiceName();
      Log.debug("getCommandLineFromRegistry: serviceName=" + serviceName);

      // get the registry for this service
      String serviceXML = os_.queryRegistry("HKLM\\SYSTEM\\CurrentControlSet\\Services" + "\\" + serviceName);
      // parse out the key/value pairs
      Map serviceMap = WindowsAgentUtils.discoverKey(serviceXML);

      // get the command line of the service
      String imagePath = (String)serviceMap.get("/ImagePath");
      Log.debug("getCommandLineFromRegistry: imagePath=" + imagePath);
      String program = StringUtils.splitArgs(imagePath)[0];
      Log.debug("getCommandLineFromRegistry: program=" + program);
      String arguments = (String)serviceMap.get("/Parameters/ConfigArgs");
      // Convert back to the original form
      arguments = arguments.replaceAll("`", "\"");
      arguments = arguments.replaceAll(",", " ");
      Log.debug("getCommandLineFromRegistry: arguments=" + arguments);
      // create the command line as expected
      cmd_ = program + " " + arguments;
      cmd_ = cmd_.replaceAll("\\\\", "/");
      Log.debug("getCommandLineFromRegistry: cmd_=" + cmd_);

    } catch (Exception e) {
      Log.error(DiscoverAgentLocalizedMessages.getFormattedString("ApacheConfigHelper.E.10", new Object[] { displayName }), e);
      return false;
    }
    return true;
  }


  /**
   * Runs the whole discovery in a fixed order. First the session, Os, interfaces and host name;
   * then the model objects; then the paths from the command line or registry; then the -V output;
   * then the config file. If reading or parsing the config fails, or it yields no bind address, a
   * default container is built. A failure in the -V step is not caught here and ends the call.
   */
  public ApacheServer getApacheServer(ArrayList dnsLookups) throws AgentException {

    try {

      // create the agent session
      session_ = SessionClientFactory.createSessionClient(IpFactory.newAddress(seed_.getSessionIp()));
      // get the OS from the agent
      os_ = OsFactory.newOs(session_);

      // Must be set before any path handling, since pathIsRelative and getApacheCompileOptions
      // branch on it.
      isWindows_ = os_ instanceof WindowsOs;

      primaryIp_ = IpFactory.newAddress(os_.getPrimaryIP());

      // Kept by reference, so lookups made while parsing appear in the caller's list.
      dnsLookups_ = dnsLookups;

      getSystemInfo();

      // The FQDN is the default server name and the fallback is the session IP. A ServerName
      // directive in the file replaces it later.
      try {
        serverName_ = os_.getHostFqdn();
      } catch (Exception ex) {
        Log.debug("Unable to get server name through DNS. Setting it to :" + (seed_.getSessionIp()));
        serverName_ = seed_.getSessionIp();
      }

      Log.debug("Setting the ServerName to :" + serverName_);

      Log.info(DiscoverAgentLocalizedMessages.getFormattedString("ApacheConfigHelper.I.6", new Object[] { seed_, seed_.getCmdLine() }));

      // An isOracleAppServer seed gets the OracleAppHTTPServer subclass; everything else is built
      // the same way.
      if (seed_.isOracleAppServer()) {
        as_ = (OracleAppHTTPServer)ModelFactory.newInstance(OracleAppHTTPServer.class);
      } else {
        as_ = (ApacheServer)ModelFactory.newInstance(ApacheServer.class);
      }

      // The container must exist before getConfigPath and the parse methods run, since they write
      // into it.
      awc_ = (ApacheWebContainer)ModelFactory.newInstance(ApacheWebContainer.class);
      awc_.setParent(as_);
      awc_.setName("ApacheWebContainer");
      awc_.setStatus(1);

      SoftwareContainer[] containers = new SoftwareContainer[1];
      containers[0] = awc_;

      as_.setContainers(containers);
      as_.setContainer(awc_);

      //Get the configPath from the Command Line
      getConfigPath();

      // If the paths were not given on the command line, try the service registry entries
      if (configFile_ == null || serverRoot_ == null) {

        // Try to get this out of the registry
        WindowsService[] services = seed_.getServices();

        // Only when the command line lacked a path: the first service whose registry entry can be
        // read replaces cmd_ and the parse is rerun. Later services are not tried.
        if (services != null && services.length > 0) {

          for (int i = 0; i < services.length; i++) {

            if(getCommandLineFromRegistry(services[i])) {
              getConfigPath();
              break;
            }

          }
        }
      }

      //Get The Compile Function Results from the Httpd Command and Parse them
      getApacheCompileOptions();

      // Only AgentExceptions from reading the file or checking bind addresses lead to the default
      // container below. Other exceptions reach the outer handlers.
      try {

        //Get the Config File
        ConfigFile cf = getConfigFile();
        as_.setConfigFile(cf);
        if (cf != null) {
          AppConfig[] acs = new AppConfig[1];
          acs[0] = (AppConfig)ModelFactory.newInstance(AppConfig.class);
          acs[0].setParent(as_);
          acs[0].setContent(cf);
          as_.setConfigContents(acs);
        }

        ComputerSystem csys = os_.getComputerSystem();
        as_.setHost(csys);

        BindAddress baArray[] = awc_.getBindAddresses();

        Log.debug("getApacheServer() : Got Bind Addresses From Container : " + baArray);

        if (baArray.length <= 0) {
          Log.error(DiscoverAgentLocalizedMessages.getString("ApacheConfigHelper.E.13"));
          throw new AgentException(DiscoverAgentLocalizedMessages.class, "ApacheConfigHelper.E.14");
        }
        // The first container bind address, from the first Listen or Port line, becomes the
        // server's primary SAP.
        BindAddress b = baArray[0];

        if (b == null) {
          Log.error(DiscoverAgentLocalizedMessages.getString("ApacheConfigHelper.E.11"));
          throw new AgentException(DiscoverAgentLocalizedMessages.class, "ApacheConfigHelper.E.12");
        }
        as_.setPrimarySAP(b); // Use the First Listen value as the primary sap
        as_.setKeyName("AppServer");

      } catch (AgentException ex) {

        // Fall back to a default container built on the session address

        ComputerSystem csys = os_.getComputerSystem();
        // Fallback when the config gave nothing usable: one bind address on the session IP and
        // seed port, shared by the container and a fresh default virtual host.
        as_.setHost(csys);
        BindAddress b = (BindAddress)ModelFactory.newInstance(BindAddress.class);
        IpAddress i = IpFactory.newAddress(seed_.getSessionIp());
        b.setIpAddress(i);
        b.setPrimaryIpAddress(primaryIp_);
        b.setPortNumber(seed_.getPort());

        as_.setPrimarySAP(b);
        as_.setKeyName("AppServer");

        defaultAvh_ = (ApacheVirtualHost)ModelFactory.newInstance(ApacheVirtualHost.class);

        ArrayList virtualHosts = new ArrayList();

        defaultAvh_.setServerName(serverName_);
        defaultAvh_.setDefaultWebServer(true);
        defaultAvh_.setParent(awc_);
        virtualHosts.add(defaultAvh_);

        BindAddress[] barray = new BindAddress[1];
        barray[0] = b;
        awc_.setBindAddresses(barray);
        defaultAvh_.setBindAddresses(barray);
        defaultAvh_.setPrimarySAP(b);
        awc_.setVirtualHosts((ApacheVirtualHost[])virtualHosts.toArray(new ApacheVirtualHost[0]));

        Log.debug("Constructed Default Apache Web Container :" + awc_);

      }
      // serverName_ may by now be a ServerName value from the config file.
      as_.setName(serverName_);
      as_.setStatus(1);

      // The version text is split at its first '/'. For example, " Apache/2.4.57 (Unix)" gives
      // name "Apache" and version "2.4.57 (Unix)". Without a slash, both hold the whole text,
      // which is the localized default when -V printed no version line.
      if (svrVersion_ != null) {
        svrVersion_ = svrVersion_.trim();
        String productName = svrVersion_;
        String productVersion = svrVersion_;
        int slashIndex = svrVersion_.indexOf("/");
        if (slashIndex != -1) {
          productName = svrVersion_.substring(0, slashIndex).trim();
          productVersion = svrVersion_.substring(slashIndex + 1).trim();
        }
        Log.debug("productName=[" + productName + "] productVersion=[" + productVersion + "]");
        as_.setProductName(productName);
        as_.setProductVersion(productVersion);
      }

      as_.setVendorName("The Apache Group");

      // Execute the pool to get details about Process if any
      os_.assignProcessPool(as_, null);

      return as_;

    } catch (AgentException aex) {
      // AgentExceptions are logged and rethrown as they are; anything else is wrapped in a new
      // AgentException.
      Log.error(DiscoverAgentLocalizedMessages.getString("ApacheConfigHelper.E.15"), aex);
      throw aex;
    } catch (Exception ex) {
      Log.error(DiscoverAgentLocalizedMessages.getString("ApacheConfigHelper.E.16"), ex);
      throw new AgentException(DiscoverAgentLocalizedMessages.class, "ApacheConfigHelper.E.17", ex);
    } finally {
      // release the session client
      session_ = null;
    }

  }

}
