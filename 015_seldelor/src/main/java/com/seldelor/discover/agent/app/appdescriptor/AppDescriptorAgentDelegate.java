/*
 * Finds the application descriptor files for an application server, checks that each one parses as
 * XML, and attaches those that parse to the server. The string form of discover picks a location
 * from the server's first process pool. It looks first at that pool's environment, then at its
 * command line, and last at the default the caller passes. It then builds a URI whose host is the
 * server's primary IP address and hands it to captureAppDescriptors. The URI form skips that
 * search and hands its argument straight over. Both forms log failures instead of throwing, so a
 * discovery run continues when descriptors cannot be read.
 */
package com.seldelor.discover.agent.app.appdescriptor;

import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.sys.Directory;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientFactory;
import com.seldelor.platform.util.CommandLineParser;
import com.seldelor.platform.util.EnvParser;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.URIUtils;

import java.io.StringReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.xerces.parsers.DOMParser;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class AppDescriptorAgentDelegate {
    private static Logger Log = LogFactory
            .getLogger("com.seldelor.discover.agent.app.appdescriptor.AppDescriptorAgentDelegate");

    // constants used to capture App Desc location from env or cmd line
    public static final String COLL_APP_DESCRIPTOR_DIR_ENV_VAR = "COLL_APP_DESC_DIR";

    /**
     * Matched as a substring of each command-line argument, so an argument such as
     * -DCOLL_APP_DESC_DIR=/opt/ad also matches, and the value after the equals sign is used.
     */
    public static final String COLL_APP_DESCRIPTOR_DIR_CMDLINE_VAR = "COLL_APP_DESC_DIR";

    public static final String DEFAULT_APP_DESCRIPTOR_DIRNAME = "appdescriptors";

    /**
     * Precedence is the process environment, then the command line, then defaultAppDescriptorPath.
     * When neither setting exists and the default is null or blank, nothing is captured.
     * AttributeNotSetException from the model is logged as an error, any other exception as a
     * warning, and none leave the method.
     */
    public static void discover(Result result, AppServer resultServer, String defaultAppDescriptorPath) {
        try {

            Log.debug("discover()");

            String appDescriptorPath = null;

            try {

                // create the path to App Descriptors
                // check if AppDescriptor location is set in env var
                // or process cmd line
                 if(resultServer.hasProcessPools()) {
                    ProcessPool[] procs = resultServer.getProcessPools();

                    if (procs.length > 0) {

                        // assuming that any one ProcessPool instance is good enough
                        ProcessPool proc = (ProcessPool) procs[0];

                        // check if process env or cmd line has app descriptor
                        // location setting
                       if(proc.hasEnv()) {
                            String env = proc.getEnv();

                            Log.debug("discover() - env=" + env);

                            // A missing key leaves appDescriptorPath null, which sends the search
                            // on to the command line below.
                            HashMap mEnv = EnvParser.getEnvMap(env);

                            appDescriptorPath = (String) mEnv.get(COLL_APP_DESCRIPTOR_DIR_ENV_VAR);
                        } else {
                            Log
                                    .warning(DiscoverAgentLocalizedMessages
                                            .getString("AppDescriptorAgentDelegate.W.0"));
                        }

                        if (appDescriptorPath == null) {

                           if(proc.hasCmdLine()) {

                                String cmd = proc.getCmdLine();

                                Log.debug("discover() - cmdline=" + cmd);

                                CommandLineParser cmdp = new CommandLineParser();

                                cmdp.parse(cmd);

                                String[] cmds = cmdp.getRemainingArgs();

                                // Scanning starts at index 1, so the first remaining argument is
                                // never checked. The loop does not stop on a match, so if several
                                // arguments match, the last usable one wins.
                                for (int i = 1; i < cmds.length; i++) {
                                    if (cmds[i].indexOf(COLL_APP_DESCRIPTOR_DIR_CMDLINE_VAR) != -1) {
                                        Log
                                                .debug("discover() - matched app descriptor dir setting in command line fragment ="
                                                        + cmds[i]);

                                        // Only a fragment that splits into exactly two parts is
                                        // used. For example, COLL_APP_DESC_DIR=/x gives /x, while
                                        // a=b=c, or COLL_APP_DESC_DIR= with nothing after it
                                        // (split drops the trailing empty part), is skipped.
                                        String[] cmdtok = cmds[i].split("=");

                                        if (cmdtok.length == 2) {
                                            appDescriptorPath = cmdtok[1];

                                            Log
                                                    .debug("discover() - found app descriptor dir setting in command line="
                                                            + appDescriptorPath);
                                        }
                                    }
                                }

                            } else {
                                Log
                                        .warning(DiscoverAgentLocalizedMessages.getString("AppDescriptorAgentDelegate.W.1"));
                            }
                        }

                    } else {
                        Log
                                .warning(DiscoverAgentLocalizedMessages.getString("AppDescriptorAgentDelegate.W.2"));
                    }
                } else {
                    Log
                            .warning(DiscoverAgentLocalizedMessages.getString("AppDescriptorAgentDelegate.W.2"));  
                }

                // The default counts only when it holds more than whitespace, but the untrimmed
                // string is what gets assigned.
                if (appDescriptorPath == null && defaultAppDescriptorPath != null && !defaultAppDescriptorPath.trim().equals("") ) {

                    Log
                            .debug("discover() - no env or cmd line settings found, using default provided by sensor - "
                                    + defaultAppDescriptorPath);

                    appDescriptorPath = defaultAppDescriptorPath;
                }

                if (appDescriptorPath != null) {
                    // now go get the appDescriptors and set them to the server
                    // for this process
                    IpAddress hostIpAddr = resultServer.getPrimarySAP().getPrimaryIpAddress();

                    captureAppDescriptors(result, resultServer, URIUtils.newURI(hostIpAddr.getDotNotation(),
                            appDescriptorPath));
                }

            } catch (com.seldelor.platform.model.AttributeNotSetException anse) {

               Log.error(DiscoverAgentLocalizedMessages.getString("AppDescriptorAgentDelegate.E.0"), anse);
            }
        } catch (Exception ex) {
            Log.warning(DiscoverAgentLocalizedMessages.getString("AppDescriptorAgentDelegate.W.3"), ex);
        }
    }

    /**
     * Used when the caller already has a full location. Any exception from captureAppDescriptors,
     * including the one raised when the path cannot be read, is logged as an error and not
     * rethrown.
     */
    public static void discover(Result result, AppServer resultServer, URI defaultAppDescriptorPath) {
            try {

                Log.debug("discover(" + defaultAppDescriptorPath + ")");


               captureAppDescriptors(result, resultServer, defaultAppDescriptorPath);

            } catch (Exception ex) {
                Log.error(DiscoverAgentLocalizedMessages.getString("AppDescriptorAgentDelegate.E.1"), ex);
            }



    }

    /**
     * Opens a session to the URI's host and reads the path through the Os layer; if the path is a
     * directory, it reads the entries under it instead. A file that fails parsing is logged,
     * reported as a warning on result and skipped. Each other file becomes an AppDescriptor tied
     * to resultServer. The descriptors are handed to setAppDescriptors in one call, and only when
     * at least one file parsed.
     */
    protected static void captureAppDescriptors(Result result, AppServer resultServer,
            URI appDescPath) throws Exception {
        Log.debug("captureAppDescriptors(" + resultServer + ", " + appDescPath + ")");

            SessionClient session_ = SessionClientFactory.createSessionClient(IpFactory.newAddress(appDescPath
                    .getHost()));

            Os os_ = OsFactory.newOs(session_);

        // read the App Descriptors files
        LogicalContent[] adContents = null;

        try {
            LogicalContent adContent = os_.getLogicalContent(appDescPath.toString(), -1);

            if (adContent instanceof Directory) {

                Log.debug("captureAppDescriptors() - App Desc path was a dir, capturing contents");

                adContents = os_.getFiles(appDescPath.getPath() + "/*", -1,
                        false);
            } else {

                Log.debug("captureAppDescriptors() - App Desc path was a single file, captured contents");

                adContents = new LogicalContent[] { adContent };
            }
        } catch (OsException ose) {

            Log.warning(DiscoverAgentLocalizedMessages.getString("AppDescriptorAgentDelegate.W.4"), ose);

            // The OsException is replaced by a plain Exception whose message names the path. The
            // original exception appears only in the log.
            throw new Exception(DiscoverAgentLocalizedMessages.getFormattedString(
                    "AppDescriptorAgentDelegate.E.2", new Object[] { appDescPath }));
        }

         Log.debug("captureAppDescriptors() captured app descriptor(s) from path - " + appDescPath);

        // An empty directory ends the capture here, without touching the server or adding a
        // warning to the result.
        if (adContents == null || adContents.length < 1) {

            Log.debug("captureAppDescriptors() found no app descriptors");

            return;
        }

        Log.debug("captureAppDescriptors() found " + adContents.length + " app descriptors");

        List lstADs = new ArrayList();

        for (int i = 0; i < adContents.length; i++) {

         String adFileName_ = null;

         try {
            // The fixed path is preferred as the name for messages. When it is unset, the
            // content's toString is used instead.
            adFileName_ = adContents[i].getFixedPath();
         } catch (com.seldelor.platform.model.AttributeNotSetException anse) {}

            if (adFileName_ == null) {
                adFileName_ = adContents[i].toString();
            }

            // first validate. if invalid, log error, add warning to result,
            // and continue to next one
            Log.debug("captureAppDescriptors() validating app descriptor file " + adFileName_);

            // Parsing serves only as a well-formedness check. The DOM tree is discarded, and the
            // descriptor keeps the original content object.
            InputSource srcXML = new InputSource(new StringReader(adContents[i].getContent()));

            DOMParser parser = new DOMParser();

            // keep the well-formedness check from resolving external entities or DTDs
            try {
                // If the parser rejects a feature, the SAXException is swallowed and parsing goes
                // on with that feature's default.
                parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
                parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            } catch (SAXException se) {}

            try {
                parser.parse(srcXML);

                Log.debug("captureAppDescriptors() validated app descriptor file ");
            } catch (Exception ex) {
                Log.warning(DiscoverAgentLocalizedMessages.getString("AppDescriptorAgentDelegate.W.5"),
                        ex);

                Object[] params = { adFileName_ };

                // Naming the file in the result shows the user which descriptor was skipped. The
                // continue keeps one bad file from stopping the rest.
                result.warning(InterMessageUtils.getFormattedString(
                        DiscoverAgentLocalizedMessages.class, "AppDescriptorAgentDelegate.W.6", params));

                continue;
            }

            // Each descriptor records both its server and the raw content it was read from.
            AppDescriptor appDescriptor = (AppDescriptor) ModelFactory.newInstance(AppDescriptor.class);

            appDescriptor.setServer(resultServer);
            appDescriptor.setContent(adContents[i]);

            lstADs.add(appDescriptor);
        }

        AppDescriptor[] appDescriptors = new AppDescriptor[adContents.length];

        // Reached when every file failed parsing. The server's descriptors are then left
        // unchanged, because setAppDescriptors is not called.
        if (lstADs == null || lstADs.isEmpty()) {

            Log.warning(DiscoverAgentLocalizedMessages.getString("AppDescriptorAgentDelegate.W.7"));

        } else {
            Log.debug("captureAppDescriptors() adding " + lstADs.size() + " app descriptors");

            // Only parsed descriptors are stored, so three files with one malformed give the
            // server an array of two.
            resultServer.setAppDescriptors((AppDescriptor[]) lstADs.toArray(new AppDescriptor[0]));
        }
    }

}
