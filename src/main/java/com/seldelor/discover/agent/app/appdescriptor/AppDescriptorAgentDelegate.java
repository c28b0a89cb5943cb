package com.seldelor.discover.agent.app.appdescriptor;

import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.sys.Directory;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientFactory;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.URIUtils;

import java.io.StringReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xml.sax.InputSource;

/**
 * An AppDescriptorAgentDelegate is an AppDescriptor factory class that may be leveraged
 * by any capture that returns an AppServer.
 * 
 */
public class AppDescriptorAgentDelegate 
{
    private static com.seldelor.platform.logger.Logger Log = com.seldelor.platform.logger.LogFactory
        .getLogger("com.seldelor.discover.agent.app.appdescriptor.AppDescriptorAgentDelegate");
    
    /** Environment variable for App Descriptor directory */
    public static final String COLL_APP_DESCRIPTOR_DIR_ENV_VAR = "COLL_APP_DESC_DIR";
    /** Command line variable for App Descriptor directory */
    public static final String COLL_APP_DESCRIPTOR_DIR_CMDLINE_VAR = "COLL_APP_DESC_DIR";
    /** Default App Descriptor directory name */
    public static final String DEFAULT_APP_DESCRIPTOR_DIRNAME = "appdescriptors";
    
    /**
     * Retrieves an array of AppDescriptors and places them in the passed in AppServer.
     * Exceptions thrown in this method are logged as warnings.
     * 
     * @param result Result of the discovery
     * @param resultServer Server results
     * @param defaultAppDescriptorPath Default AppDesc path, can be a directory as well;
     *          used only if the env/cmd settings don't give a path
     */
    public static void discover(Result result, AppServer resultServer, String defaultAppDescriptorPath)
    {
        // Anything other than an AttributeNotSetException, including a failed capture, is logged
        // here as a warning, so discovery of the server always goes on.
        try
        {
            Log.debug("discover()");
            String appDescriptorPath = null;
            // Precedence for the descriptor path: the environment of the first process pool, then
            // its command line, then the sensor's default.
            try
            {
                // use the first process pool;
                // get the env from this process pool, env var is COLL_APP_DESC_DIR
                if (resultServer.hasProcessPools())
                {
                    ProcessPool[] procs = resultServer.getProcessPools();
                    if (procs.length > 0)
                    {
                        // Only the first pool is looked at; settings in any other pool are
                        // ignored.
                        ProcessPool proc = procs[0]; // [pool0]
                        
                        // first search the env for the COLL_APP_DESC_DIR
                        if (proc.hasEnv())
                        {
                            String env = proc.getEnv();
                            Log.debug("discover() - env=" + env);
                            HashMap mEnv = com.seldelor.platform.util.EnvParser.getEnvMap(env);
                            // A path found in the environment skips the command-line search,
                            // whatever its value.
                            appDescriptorPath = (String)mEnv.get(COLL_APP_DESCRIPTOR_DIR_ENV_VAR);
                        }
                        else
                        {
                            Log.warning(DiscoverAgentLocalizedMessages
                                .getString("AppDescriptorAgentDelegate.W.0"));
                        }
                        // if not found search the cmd line
                        if (appDescriptorPath == null)
                        {
                            if (proc.hasCmdLine())
                            {
                                String cmd = proc.getCmdLine();
                                Log.debug("discover() - cmdline=" + cmd);
                                com.seldelor.platform.util.CommandLineParser cmdp = new com.seldelor.platform.util.CommandLineParser();
                                cmdp.parse(cmd);
                                
                                // capture the app server descriptor dir if specified into the cmd line
                                String[] cmds = cmdp.getRemainingArgs();
                                // Fragment 0 is never checked. There is no break, so if several
                                // fragments match, the last one with a usable value wins.
                                for (int i = 1; i < cmds.length; i++)
                                {
                                    // Matches the name anywhere in the fragment, so a form like
                                    // "-DCOLL_APP_DESC_DIR=..." is also accepted.
                                    if (cmds[i].indexOf(COLL_APP_DESCRIPTOR_DIR_CMDLINE_VAR) != -1)
                                    {
                                        Log.debug("discover() - matched app descriptor dir setting in command line fragment ="
                                            + cmds[i]);
                                        String cmdtok[] = cmds[i].split("=");
                                        // A fragment splits into exactly two tokens only when it
                                        // holds one '='. For example,
                                        // "-DCOLL_APP_DESC_DIR=/opt/ad" gives "/opt/ad", while a
                                        // value containing another '=' is skipped.
                                        if (cmdtok.length == 2)
                                        {
                                            appDescriptorPath = cmdtok[1];
                                            Log.debug("discover() - found app descriptor dir setting in command line="
                                                + appDescriptorPath);
                                        }
                                    } 
                                }
                            }
                            else
                            {
                                Log.warning(DiscoverAgentLocalizedMessages
                                    .getString("AppDescriptorAgentDelegate.W.1"));
                            }
                        }
                    }
                    else
                    {
                        Log.warning(DiscoverAgentLocalizedMessages
                            .getString("AppDescriptorAgentDelegate.W.2"));
                    }
                }
                else
                {
                    Log.warning(DiscoverAgentLocalizedMessages
                        .getString("AppDescriptorAgentDelegate.W.2"));
                }
                // we couldn't find anything in the env/cmd settings,
                // so use what the sensor has told us to use
                if (appDescriptorPath == null && defaultAppDescriptorPath != null
                    && !defaultAppDescriptorPath.trim().equals(""))
                {
                    Log.debug("discover() - no env or cmd line settings found, using default provided by sensor - "
                        + defaultAppDescriptorPath);
                    appDescriptorPath = defaultAppDescriptorPath;
                }
                // app descriptor file path found: do capture
                if (appDescriptorPath != null)
                {
                    // The descriptor files are read from this host's primary address. The URI
                    // carries that address so captureAppDescriptors can open its session to it.
                    com.seldelor.platform.model.topology.net.IpAddress hostIpAddr = 
                        resultServer.getPrimarySAP().getPrimaryIpAddress();
                    // concatenate the host ip address and the app descriptor dir || uri
                    AppDescriptorAgentDelegate.captureAppDescriptors(result, resultServer, 
                            URIUtils.newURI(hostIpAddr.getDotNotation(), appDescriptorPath));
                }
            }
            catch (AttributeNotSetException anse)
            {
                // Raised when a model attribute used above was never set, for example a missing
                // primary address. This is logged as an error, not a warning.
                Log.error(DiscoverAgentLocalizedMessages.getString("AppDescriptorAgentDelegate.E.0"), anse);
            }
        }
        catch (Exception ex)
        {
            // log the warning and continue
            Log.warning(DiscoverAgentLocalizedMessages.getString("AppDescriptorAgentDelegate.W.3"), ex);
        }
    }
    
    /**
     * Retrieves an array of AppDescriptors and places them in the passed in AppServer.
     * Exceptions thrown in this method are logged as errors.
     * 
     * @param result Result of the discovery
     * @param resultServer Server results
     * @param defaultAppDescriptorPath Default AppDesc path, can be a directory as well
     */
    public static void discover(Result result, AppServer resultServer, URI defaultAppDescriptorPath)
    {
        try
        {
            Log.debug("discover(" + defaultAppDescriptorPath + ")");
            // capture the app descriptors if those are specified
            AppDescriptorAgentDelegate.captureAppDescriptors(result, resultServer, defaultAppDescriptorPath);
        }
        catch (Exception ex)
        {
            Log.error(DiscoverAgentLocalizedMessages.getString("AppDescriptorAgentDelegate.E.1"), ex);
        }
    }

    /**
     * Captures an array of AppDescriptors.
     * The URI passed in may point to either directory or a single file. If it is a directory then all the
     * files in it are captured. Each file must be a valid XML.
     * 
     * @param result Result of the discovery, gets a warning for each broken descriptor
     * @param resultServer The server information
     * @param appDescPath The URI of the app descriptor file or directory
     * @throws Exception Thrown if the app descriptor path couldn't be read.
     */
    static protected void captureAppDescriptors(Result result, AppServer resultServer, URI appDescPath) throws Exception
    {
        Log.debug("captureAppDescriptors(" + resultServer + ", " + appDescPath + ")");
        
        // The session goes to the URI's host, so the URI must carry a host part.
        SessionClient session_ = SessionClientFactory.createSessionClient(IpFactory.newAddress(appDescPath.getHost()));
        Os os_ = OsFactory.newOs(session_);     
        LogicalContent[] adContents = null;
        
        // get the description of the file/dir
        try 
        {
            LogicalContent adContent = os_.getLogicalContent(appDescPath.toString(), Os.ALL_CONTENT);
            if (adContent instanceof Directory)
            {
                Log.debug("captureAppDescriptors() - App Desc path was a dir, capturing contents");
                // we've got a directory to capture it's contents
                adContents = os_.getFiles(
                    appDescPath.getPath() + "/*",  // local path + wild card for all files
                    -1,
                    false);
            }
            else
            {
                // we've got a single file to capture
                Log.debug("captureAppDescriptors() - App Desc path was a single file, captured contents");
                // A single file is wrapped so both cases share the loop below.
                adContents = new LogicalContent[] {adContent};
            }
        }
        catch (OsException ose)
        {
            Log.warning(DiscoverAgentLocalizedMessages.getString("AppDescriptorAgentDelegate.W.4"), ose);
            // The OsException is replaced by a message naming the path, and the caller logs it.
            throw new Exception(DiscoverAgentLocalizedMessages.getFormattedString(
                "AppDescriptorAgentDelegate.E.2", new Object[] {appDescPath}));
        }
        Log.debug("captureAppDescriptors() captured app descriptor(s) from path - " + appDescPath);

        // An empty directory or a null listing leaves the server's descriptors untouched.
        if (adContents != null && adContents.length >= 1)
        {
            Log.debug("captureAppDescriptors() found " + adContents.length + " app descriptors");
            List lstADs = new ArrayList();
            for (int i = 0; i < adContents.length; i++)
            {
                String adFileName_ = null;
                try
                {
                    // The fixed path is used only to name the file in messages; toString is the
                    // fallback.
                    adFileName_ = adContents[i].getFixedPath();
                }
                catch (AttributeNotSetException anse)
                {
                    // no-op, no matter if this fails...
                }
                if (adFileName_ == null)
                {
                    adFileName_ = adContents[i].toString();
                }
                
                Log.debug("captureAppDescriptors() validating app descriptor file " + adFileName_);
                // make sure that the content is valid XML
                InputSource srcXML = new InputSource(new StringReader(adContents[i].getContent()));
                org.apache.xerces.parsers.DOMParser parser = new org.apache.xerces.parsers.DOMParser();
                // no external entities or DTDs are fetched while checking the descriptor
                parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
                parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                boolean isValid = true;
                try
                {
                    // Only well-formedness is checked; no validation feature is set on the parser.
                    parser.parse(srcXML);
                    Log.debug("captureAppDescriptors() validated app descriptor file ");
                }
                catch (Exception ex)
                {
                    // log a warning and continue on
                    Log.warning(DiscoverAgentLocalizedMessages.getString("AppDescriptorAgentDelegate.W.5"), ex);
                    // add a warning to the result, notifying that this app descriptor xml is broken
                    result.warning(InterMessageUtils.getFormattedString(DiscoverAgentLocalizedMessages.class, 
                        "AppDescriptorAgentDelegate.W.6", new Object[]{adFileName_}));
                    // A broken file is skipped and noted in the result, and the rest are still
                    // captured.
                    isValid = false;
                }
                if (isValid)
                {
                    AppDescriptor appDescriptor = (AppDescriptor)ModelFactory.newInstance(AppDescriptor.class);
                    appDescriptor.setServer(resultServer);
                    appDescriptor.setContent(adContents[i]);
                    lstADs.add(appDescriptor);
                }
            }
            AppDescriptor[] appDescriptors = new AppDescriptor[adContents.length];
            if (lstADs != null && !lstADs.isEmpty())
            {
                Log.debug("captureAppDescriptors() adding " + lstADs.size() + " app descriptors");
                // Only the well-formed descriptors are given to the server, in their listed order.
                resultServer.setAppDescriptors((AppDescriptor[])lstADs.toArray(new AppDescriptor[0]));
            }
            else
            {
                // all the descriptors provided by user are broken
                // log a warning and continue
                Log.warning(DiscoverAgentLocalizedMessages.getString("AppDescriptorAgentDelegate.W.7"));
            }
        }
        else
        {
            Log.debug("captureAppDescriptors() found no app descriptors");
        }
    }
}
