/*
 * Discovers a web or proxy server installation on a remote host and builds an IPlanetServer model
 * for the discovery result. discover() must run after setSeed(): it reads the server root from the
 * seed's command line, then runs the product's "-v" command over a lazily opened session to fill
 * in vendor, product name and version. The detected version code selects which config helper
 * builds the final server, and app descriptors are discovered last. The session is shared across
 * these steps and is dropped when discover() ends.
 */
package com.seldelor.discover.agent.app.web;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.app.AbstractAppServerAgent;
import com.seldelor.discover.agent.app.appdescriptor.AppDescriptorAgentDelegate;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.app.web.IPlanetServerResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.app.web.IPlanetServerSeed;
import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.session.SessionClientFactory;
import com.seldelor.platform.util.CommandLineParser;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.ModelFactory;

import jargs.gnu.CmdLineParser;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.Locale;

/**
 * Agent state lives in instance fields, so each discover() call overwrites the server model,
 * version code and result of the previous run.
 */
public class IPlanetServerAgent
       extends AbstractAppServerAgent {
  private Logger log_ = LogFactory.getLogger("IPlanetServerAgent");
  private IPlanetServerResult result_;
  private IPlanetServerSeed seed_;
  private SessionClient session_;
  private String serverRoot_;
  private IPlanetServer is_ = null;
  /**
   * Starts as the 4.x code and is only raised by getProductInfo() when the version line names 6.0,
   * or when the seed's version is anything other than "4.x/6.0".
   */
  private int productVersionCode_ = 1;
  private final static String PROGNAME_4x_60 = "ns-httpd";
  private final static String PROGNAME_61 = "webservd";
  private final static String VENDOR_4x_60 = "Sun Netscape Alliance";
  private final static String VENDOR_61 = "Sun Microsystems, Inc.";
  /**
   * Version codes compared in discover() to choose the config helper; any other value leaves the
   * helper null.
   */
  protected final static int PRODUCT_VERSION_4x = 1;
  protected final static int PRODUCT_VERSION_60 = 2;
  protected final static int PRODUCT_VERSION_61 = 3;

  public IPlanetServerAgent () {
    result_ = new IPlanetServerResult();
  }

  public void discover() throws AgentException {
    log_.debug("Discovering iPlanet Web Server");
    try {
      is_ = (IPlanetServer)ModelFactory.newInstance(IPlanetServer.class);
      // Reset before probing so a code detected in an earlier run cannot leak into this one.
      productVersionCode_ = PRODUCT_VERSION_4x;
      // Must run first: getProductInfo() builds its command paths from serverRoot_.
      getServerRoot();
      getProductInfo();
      // The 6.0 and 6.1 helpers are subtypes of the base helper, so one variable holds whichever
      // is chosen.
      IPlanetServerBaseConfigHelper ich = null;
      if ( productVersionCode_ == PRODUCT_VERSION_4x ) {
        ich = new IPlanetServerBaseConfigHelper(seed_, session_,
                                                       is_, serverRoot_,productVersionCode_);
      } else if ( productVersionCode_ == PRODUCT_VERSION_60 ) {
        ich = new IPlanetServerV60ConfigHelper(seed_, session_,
                                                       is_, serverRoot_, productVersionCode_);
      } else if ( productVersionCode_ == PRODUCT_VERSION_61 ) {
        ich = new IPlanetServerV61ConfigHelper(seed_, session_,
                                                       is_, serverRoot_ , productVersionCode_);
      }
      if ( ich != null ) {
        result_ = new IPlanetServerResult(ich.getIPlanetServer());
        // App descriptors are looked for in a sibling of the server root, e.g. root
        // "/opt/ws/https-a" gives "/opt/ws/https-a/../appdescriptors".
        result_.setAppDescriptorDirectory(serverRoot_ + "/../" + "appdescriptors");
      } else {
        result_ = null;
      }
      discoverAppDescriptors();
      log_.debug("discover() returning IPlanet Server:" +
                          InterMessageUtils.getResultMessage(result_, Locale.ENGLISH));
    } catch ( AgentException ae) {
      log_.error(DiscoverAgentLocalizedMessages.getString("IPlanetServerAgent.E.0"), ae);
      throw ae;
    } catch ( Exception e ) {
      log_.error(DiscoverAgentLocalizedMessages.getFormattedString("IPlanetServerAgent.E.1", new Object[]{e}));
      throw new AgentException(e);
    } finally {
      // Clearing the session here makes the next discover() open a fresh one through
      // getSessionCommandOutput().
      session_ = null;
    }
  }

  /**
   * Fills vendor, product name and version on is_ from the output of the product's "-v" command,
   * and sets productVersionCode_ for non-proxy servers. Exceptions other than AgentException are
   * logged as a warning and swallowed, so whatever was set before the failure remains, and the
   * status is set in every case where no AgentException is thrown.
   */
  private void getProductInfo() throws AgentException {
    try {
      String res = null;
      if ( !seed_.getIsProxyServer() ) {
        log_.debug("getProductInfo() - getting product info for web server");
        // Builds a command of the form " cd '<root>/../../bin/https/bin'; ./<prog> -v;cd", where
        // the final cd returns the session to its home directory.
        StringBuffer prodInfoCmd = new StringBuffer(" cd ");
        prodInfoCmd.append(shellQuote(serverRoot_ + "/../../bin/https/bin"));
        prodInfoCmd.append("; ./");
        if ( seed_.getVersion().equals("4.x/6.0") ) {
          prodInfoCmd.append(PROGNAME_4x_60);
        } else {
          prodInfoCmd.append(PROGNAME_61);
        }
        prodInfoCmd.append(" -v");
        prodInfoCmd.append(";cd");
        long startTimeMillis = System.currentTimeMillis();
        res = getSessionCommandOutput(prodInfoCmd.toString());
        log_.debug("getProductInfo() - command exec timing="+
                   (System.currentTimeMillis()-startTimeMillis)/1000+" secs");
        if ( res != null && res.length() >= 1 ) {
          BufferedReader prodInfoBin = new BufferedReader(new StringReader(res));
          int i;
          // First output line is the vendor; an empty or missing line falls back to the vendor
          // constant for the seed's version family.
          String infoStr = prodInfoBin.readLine();
          if (  infoStr != null && infoStr.trim().length() > 0 ) {
            log_.debug("getProductInfo() - setting vendor name to " + infoStr);
            is_.setVendorName(infoStr);
          } else {
            if ( seed_.getVersion().equals("4.x/6.0") ) {
              is_.setVendorName(VENDOR_4x_60);
            } else {
              is_.setVendorName(VENDOR_61);
            }
          }
          infoStr = prodInfoBin.readLine();
          if ( infoStr != null && infoStr.trim().length() > 0 ) {
            String prodName = null;
            String prodVers = null;
            if ( seed_.getVersion().equals("4.x/6.0") ) {
              // Splits the product line at the first '/', e.g. "WebServer/6.0SP2" gives name
              // "WebServer" and version "6.0SP2", which selects the 6.0 code. A line without '/'
              // makes substring throw, which the outer catch turns into a warning.
              i = infoStr.indexOf('/');
              prodName = infoStr.substring(0,i);
              prodVers = infoStr.substring(i+1, infoStr.length());
              if ( prodName.indexOf("WebServer") == -1) {
                log_.error(DiscoverAgentLocalizedMessages.getString("IPlanetServerAgent.E.2"));
                throw new AgentException(DiscoverAgentLocalizedMessages.class, "IPlanetServerAgent.E.3");
              }
              log_.debug("getProductInfo() - setting product name to " + prodName);
              log_.debug("getProductInfo() - setting product version to " + prodVers);
              is_.setProductName(prodName);
              is_.setProductVersion(prodVers);
              if ( prodVers.indexOf("6.0") != -1 ) {
                productVersionCode_ = PRODUCT_VERSION_60;
              } else {
                productVersionCode_ = PRODUCT_VERSION_4x;
              }
            } else {
              productVersionCode_ = PRODUCT_VERSION_61;
              // The version is taken from the first '6' onward, and the name stops one character
              // earlier to drop the separator, e.g. "Web Server 6.1SP3" gives i = 11, name "Web
              // Server" and version "6.1SP3".
              i = infoStr.indexOf('6');
              prodName = infoStr.substring(0,i-1);
              prodVers = infoStr.substring(i,infoStr.length());
              if ( prodName.indexOf("Web Server") == -1) {
                log_.error(DiscoverAgentLocalizedMessages.getString("IPlanetServerAgent.E.2"));
                throw new AgentException(DiscoverAgentLocalizedMessages.class, "IPlanetServerAgent.E.3");
              }
              log_.debug("getProductInfo() - setting product name to " + prodName);
              log_.debug("getProductInfo() - setting product version to " + prodVers);
              is_.setProductName(prodName);
              is_.setProductVersion(prodVers);
            }
          }
        } else {
          if ( seed_.getVersion().equals("4.x/6.0") ) {
            is_.setVendorName(VENDOR_4x_60);
          } else {
            is_.setVendorName(VENDOR_61);
          }
        }
      } else {
        log_.debug("getProductInfo() - getting product info for proxy server");
        res = getSessionCommandOutput(" cd " + shellQuote(serverRoot_ + "/../../bin/proxy") +
                                      "; ./ns-proxy -v;cd");
        if ( res != null && res.length() >= 1 ) {
          BufferedReader prodInfoBin = new BufferedReader(new StringReader(res));
          int i;
          String infoStr = prodInfoBin.readLine();
          if ( infoStr != null && infoStr.trim().length() > 0 ) {
            char infoStrChars[] = infoStr.toCharArray();
            // skip ahead to the first digit, where the version number starts
            for (i = 0; i<infoStrChars.length && !Character.isDigit(infoStrChars[i]);i++) ;
            // When no digit is found, the whole line becomes the product name and no version is
            // set.
            if ( i < infoStrChars.length ) {
              String prodName = infoStr.substring(0,i);
              if ( prodName.indexOf("iPlanet Web Proxy Server") == -1) {
                log_.error(DiscoverAgentLocalizedMessages.getString("IPlanetServerAgent.E.4"));
                throw new AgentException(DiscoverAgentLocalizedMessages.class, "IPlanetServerAgent.E.5");
              }
              log_.debug("getIPlanetServer() - setting product name to " + prodName);
              is_.setProductName(prodName);
              String prodVers = infoStr.substring(i);
              log_.debug("getIPlanetServer() - setting product version to " + prodVers);
              is_.setProductVersion(prodVers);
            } else {
              log_.debug("getIPlanetServer() - setting product name to " + infoStr);
              is_.setProductName(infoStr);
            }
          }
        } else {
          is_.setProductName(DiscoverAgentLocalizedMessages.getUIString("IPlanetServerAgent.R.0", Locale.ENGLISH));
          is_.setProductVersion(DiscoverAgentLocalizedMessages.getUIString("IPlanetServerAgent.R.0", Locale.ENGLISH));
        }
        // Proxy servers always get the 4.x/6.0 vendor name, whatever the command printed.
        is_.setVendorName(VENDOR_4x_60);
      }
    } catch (AgentException ae) {
      throw ae;
    } catch (Exception ex) {
      log_.warning(DiscoverAgentLocalizedMessages.getString("IPlanetServerAgent.W.0"), ex);
    }
    is_.setStatus(1);
  }

  /**
   * Wraps a value in single quotes for the remote shell and turns each embedded quote into '\'' so
   * it cannot end the quoting, e.g. a'b becomes 'a'\''b'.
   */
  private static String shellQuote(String s) {
    return "'" + s.replace("'", "'\\''") + "'";
  }

  /**
   * Opens the session on first use with the seed's session address and reuses it afterwards. If
   * the command fails with SessionClientException, the exception's captured output is returned so
   * callers still parse whatever was printed.
   */
  private String getSessionCommandOutput(String cmd) throws Exception {
    log_.debug("getSessionCommandOutput("+cmd+")");
    try {
      if ( session_ == null ) {
        log_.debug("getSessionCommandOutput() - initializing session");
        session_ = SessionClientFactory.createSessionClient(IpFactory.newAddress(seed_.getSessionIp()));
      }
      return session_.executeCommand(cmd);
    } catch ( SessionClientException sce ) {
      log_.warning(DiscoverAgentLocalizedMessages.getString("IPlanetServerAgent.W.1"));
      return sce.getOutput();
    }
  }

  /**
   * Sets serverRoot_ to the token that follows "-d" in the parsed leftover arguments, scanning
   * from index 1, so the first argument is never tested; if "-d" appears more than once, the last
   * one wins. If "-d" is absent, serverRoot_ keeps its earlier value. Any failure, including an
   * index error from a trailing "-d", is rethrown as AgentException.
   */
  private void getServerRoot() throws Exception {
    int i=0;
    IPlanetOptionsParser iop = new IPlanetOptionsParser();
    String[] remainingArgs;
    log_.info(DiscoverAgentLocalizedMessages.getString("IPlanetServerAgent.I.0"));
    try {
      iop.parse(seed_.getCmdLine());
      remainingArgs = iop.getRemainingArgs();
      for (i = 1; i < remainingArgs.length; i++) {
        if (remainingArgs[i].equals("-d")) {
          serverRoot_ = remainingArgs[i+1];
          log_.info(DiscoverAgentLocalizedMessages.getFormattedString("IPlanetServerAgent.I.1",
                                                       new Object[]{serverRoot_}));
        }
      }
      return;
    } catch ( Exception ex ) {
      log_.error(DiscoverAgentLocalizedMessages.getString("IPlanetServerAgent.E.6"), ex);
      throw new AgentException(DiscoverAgentLocalizedMessages.class, "IPlanetServerAgent.E.7", ex);
    }
  }
  private static class IPlanetOptionsParser extends CommandLineParser {
    public static final CmdLineParser.Option DIRECTORY = new CmdLineParser.Option.StringOption('d', "directory");
    public static final CmdLineParser.Option FILE = new CmdLineParser.Option.StringOption('f', "file");
    public static final CmdLineParser.Option DIRECTIVE = new CmdLineParser.Option.StringOption('D', "file");
  }

  public Result getResult() {
    return result_;
  }

  public void setResult(Result result) {
    result_ = (IPlanetServerResult)result;
  }

  public String[] getRequiredJars() {
    return null;
  }

  public void setSeed(Seed seed) {
    seed_ = (IPlanetServerSeed)seed;
  }

  /**
   * Runs only when the result holds a server. Every exception, including one caused by a null
   * result, is logged as a warning rather than propagated, so discover() still completes.
   */
  public void discoverAppDescriptors() {
    try {
      log_.debug("discoverAppDescriptors()");
      IPlanetServer resultServer = result_.getIPlanetServer();
      if ( resultServer != null ) {
        AppDescriptorAgentDelegate.discover(result_,
                                            resultServer,
                                            result_.getAppDescriptorDirectory());
      } else {
        log_.warning(DiscoverAgentLocalizedMessages.getString("IPlanetServerAgent.W.2"));
      }
    } catch (Exception ignore) {
      log_.warning(DiscoverAgentLocalizedMessages.getString("IPlanetServerAgent.W.3"), ignore);
    }
  }
}
