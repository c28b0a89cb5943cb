package com.seldelor.discover.agent.app.web;

import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.app.appdescriptor.AppDescriptorAgentDelegate;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.app.web.IIsWebServiceResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.app.web.IIsWebServiceSeed;
import com.seldelor.discover.util.WindowsAgentUtils;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.app.web.iis.IIsModule;
import com.seldelor.platform.model.topology.app.web.iis.IIsParameter;
import com.seldelor.platform.model.topology.app.web.iis.IIsWebServer;
import com.seldelor.platform.model.topology.app.web.iis.IIsWebService;
import com.seldelor.platform.model.topology.app.web.iis.IIsWebVirtualDir;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.topology.sys.windows.WindowsService;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientFactory;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.ModelFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public class IIsWebServiceAgent extends AbstractAgent {

    private Logger Log = LogFactory.getLogger("IIsWebServiceAgent");
    
    private IIsWebServiceResult result_ = new IIsWebServiceResult();
    private IIsWebServiceSeed seed_;
    /**
     * ip_, session_ and os_ are set by discover and shared with the helper methods.
     * getIIsParameters and the detail methods only work after discover has created os_.
     */
    private String ip_;
    private SessionClient session_;
    private Os os_;

    public Result getResult() {
        Log.debug("Returning IIsWebService: " + 
                  InterMessageUtils.getResultMessage(result_, Locale.ENGLISH));
        return result_;
    }

    public void setResult(Result result) {
        result_ = (IIsWebServiceResult)result;
    }

    public void setSeed(Seed seed) {
        seed_ = (IIsWebServiceSeed)seed;
    }

    /**
     * Returns a status string for the given state ID.
     * @param serverStateId
     * @return String
     */
    private String getServerStateById(int serverStateId) {
        switch (serverStateId) {
            case 1: return DiscoverAgentLocalizedMessages.getUIString("IIsWebServiceAgent.R.0", Locale.ENGLISH);
            case 2: return DiscoverAgentLocalizedMessages.getUIString("IIsWebServiceAgent.R.1", Locale.ENGLISH);
            case 3: return DiscoverAgentLocalizedMessages.getUIString("IIsWebServiceAgent.R.2", Locale.ENGLISH);
            case 4: return DiscoverAgentLocalizedMessages.getUIString("IIsWebServiceAgent.R.3", Locale.ENGLISH);
            case 5: return DiscoverAgentLocalizedMessages.getUIString("IIsWebServiceAgent.R.4", Locale.ENGLISH);
            case 6: return DiscoverAgentLocalizedMessages.getUIString("IIsWebServiceAgent.R.5", Locale.ENGLISH);
            case 7: return DiscoverAgentLocalizedMessages.getUIString("IIsWebServiceAgent.R.6", Locale.ENGLISH);
            default: return DiscoverAgentLocalizedMessages.getUIString("IIsWebServiceAgent.R.7", Locale.ENGLISH);
        }
    }

    public void discover() throws AgentException {
        try {
            // A missing seed or address throws here, and the outer catch turns it into an
            // AgentException.
            IpAddress ipAddress = seed_.getIpAddress();
            ip_ = ipAddress.getDotNotation();
            Log.debug("Starting IIs Server Agent for " + ip_ + " primarySap=" + seed_.getPrimarySap());

            // create session client
            session_ = SessionClientFactory.createSessionClient(ipAddress);
            // Without a session nothing can be queried, so discovery stops with an error that
            // names the address.
            if (session_ == null)
                throw new AgentException(DiscoverAgentLocalizedMessages.class, 
                                         "IIsWebServiceAgent.E.0", 
                                         new Object[] { ipAddress });
            os_ = OsFactory.newOs(session_);

            // Both registry reads below need registry access, so the agent fails early rather than
            // returning a half-filled model.
            if (!os_.getRegistryCanBeQueried())
                throw new AgentException(DiscoverAgentLocalizedMessages.class, 
                                         "IIsWebServiceAgent.E.1");

            String softwareXML = os_.queryRegistry("HKLM\\SOFTWARE\\Microsoft\\W3SVC");
            String serviceXML = os_.queryRegistry("HKLM\\SYSTEM\\CurrentControlSet\\Services\\W3SVC");

            final IIsWebService iisWebService = 
                (IIsWebService)ModelFactory.newInstance(IIsWebService.class);
            iisWebService.setHost(os_.getComputerSystem());
            iisWebService.setKeyName("AppServer");
            iisWebService.setStatus(1);
            iisWebService.setVendorName("Microsoft");
            iisWebService.setPrimarySAP(seed_.getPrimarySap());
            // The service is placed in the result before any details are known; later steps fill
            // it in place.
            result_.setIIsWebService(iisWebService);

            // Assign the existing ProcessPool described in the seed
            final ProcessPool pool = os_.assignProcessPool(iisWebService, 
                                                           seed_.getProcess());

            // Add the IIS worker processes and the IIS Admin Server service process to the pool.
            ArrayList processList = seed_.getProcessList();
            for (int i = 0; i < processList.size(); i++) {
                RuntimeProcess rp = (RuntimeProcess)processList.get(i);
                // An AttributeNotSetException skips only the current process. The checks run in
                // order, so a w3wp match is added without looking at its services.
                try {
                    // IIS 6 uses w3wp.exe worker processes
                    if (rp.getCommand().indexOf("w3wp") != 
                        -1) {
                        Log.debug("... adding IIS 6 worker process w3wp.exe");
                        os_.addProcessToPool(rp, pool);
                        // IIS 5 uses aspnet_wp.exe worker processes
                    } else if (rp.getCommand().indexOf("aspnet_wp") != 
                               -1) {
                        Log.debug("... adding IIS 5 worker process aspnet_wp.exe");
                        os_.addProcessToPool(rp, pool);
                        // Add the process hosting the IIS Admin Server service
                    } else if (rp.hasWindowsServices()) {
                        final WindowsService[] services = rp.getWindowsServices();
                        for (int j = 0; j < services.length; j++) {
                            if (services[j].getName().indexOf("IIS Admin Server") != 
                                -1) {
                                Log.debug("... adding IIS Admin Server service");
                                os_.addProcessToPool(rp, pool);
                            }
                        }
                    }
                } catch (AttributeNotSetException e) {
                    Log.debug("Error getting process attributes", e);
                }
            }

            WindowsAgentUtils.discoverKey(softwareXML);
            // Only the service-key map is kept; it supplies the display name, version, account,
            // image path and install path below.
            final Map serviceMap = WindowsAgentUtils.discoverKey(serviceXML);

            {
                String displayName = (String)serviceMap.get("/DisplayName");
                // A missing DisplayName falls back to a localized default, used for both the name
                // and the product name.
                if (displayName == null)
                    displayName = DiscoverAgentLocalizedMessages.getUIString("IIsWebServiceAgent.R.12", Locale.ENGLISH);
                iisWebService.setName(displayName);
                iisWebService.setProductName(displayName);
            }
            {
                String major = (String)serviceMap.get("/Parameters/MajorVersion");
                String minor = (String)serviceMap.get("/Parameters/MinorVersion");
                // For example, major "6" and minor "0" give "6.0".
                iisWebService.setProductVersion(major + "." + minor);
            }
            {
                String runAs = (String)serviceMap.get("/ObjectName");
                if (runAs != null)
                    iisWebService.setRunAs(runAs);
            }
            {
                String imagePath = (String)serviceMap.get("/ImagePath");
                if (imagePath != null) {
                    // The regex "\\\\" matches one backslash, so
                    // "C:\WINDOWS\system32\inetsrv\inetinfo.exe" becomes
                    // "C:/WINDOWS/system32/inetsrv/inetinfo.exe".
                    imagePath = imagePath.replaceAll("\\\\", "/");
                    iisWebService.setImagePath(imagePath);
                }
            }

            // Process global parameters
            String base = "IIS://" + ip_ + "/W3SVC";
            // No MapRef is passed because only the flat list is needed. A null return, from an
            // error or no parameters, leaves the raw parameters unset.
            final IIsParameter[] iisParameters = getIIsParameters(base, null);
            if (iisParameters != null) {
                iisWebService.setIIsParametersRaw(formatParameterString(iisParameters));
            }

            // Get all the servers
            ArrayList webServers;
            try {
                // Each enumerated path is trimmed. Blank entries and paths under base +
                // "/Info/Templates/" are dropped, so webServers holds only real server paths.
                ArrayList list = os_.getAdsiEnum(base, "IIsWebServer");
                webServers = new ArrayList(list.size());

                // Remove any odd cases:  
                //  (1) null entries
                //  (2) entries that contain templates
                for (int i = 0; i < list.size(); i++) {
                    final String server = ((String)list.get(i)).trim();

                    if (server.length() == 0) {
                        Log.debug("Skipping null server #" + 
                                  i);
                    } else if (server.startsWith(base + "/Info/Templates/")) {
                        Log.debug("Skipping template server #" + 
                                  i);
                    } else {
                        webServers.add(server);
                        Log.debug("Adding server #" + 
                                  i + 
                                  ": " + server);
                    }
                }
            } catch (OsException e) {
                // If the servers can't be enumerated, fall back to server #1.
                webServers = new ArrayList(1);
                // Only an OsException triggers the fallback to server path base + "/1". Any other
                // exception aborts the whole discovery.
                final String server = base + "/1";
                webServers.add(server);
                Log.debug("Error while discovering IIsWebServers; using default server", 
                          e);
            } catch (Exception e) {
                throw new AgentException(e);
            }

            Log.debug("Found " + webServers.size() + " web servers:");

            ArrayList iisModules = new ArrayList();
            ArrayList iisWebServers = new ArrayList(webServers.size());

            for (int i = 0; i < webServers.size(); i++) {
                final String path = (String)webServers.get(i);
                // The name is whatever follows base and its slash, so base + "/1" gives "1".
                final String name = path.substring(base.length() + 1);
                final IIsWebServer iisWebServer = 
                    (IIsWebServer)ModelFactory.newInstance(IIsWebServer.class);
                iisWebServer.setParent(iisWebService);
                iisWebServer.setIIsPath(path);
                iisWebServer.setName(name);
                // A failure while reading details is logged, and the server is still added with
                // its path and name.
                try {
                    getIIsWebServerDetails(iisWebServer, path);
                } catch (Exception e) {
                    Log.debug("Error getting iisWebServer details", e);
                }
                iisWebServers.add(iisWebServer);

                // Each virtual directory becomes a module whose file name is the directory's Path.
                // A failure on one directory skips only that module.
                if (iisWebServer.hasWebVirtualDirs()) {
                    final IIsWebVirtualDir[] vdirs = iisWebServer.getWebVirtualDirs();
                    if (vdirs != null)
                        for (int d = 0; d < vdirs.length; d++)
                            try {
                                final IIsModule mod = 
                                    (IIsModule)ModelFactory.newInstance(IIsModule.class);
                                mod.setParent(iisWebService);
                                mod.setFileName(vdirs[d].getPath());
                                mod.setName(vdirs[d].getName());
                                mod.setWebVirtualDir(vdirs[d]);
                                iisModules.add(mod);
                            } catch (Exception ex) {
                                Log.debug("Failed to add virtual host to module list", 
                                          ex);
                            }
                }
            }

            // The setters run only for non-empty lists, so with no servers or modules those
            // attributes stay unset.
            if (iisWebServers.size() != 0) {
                iisWebService.setWebServers((IIsWebServer[])iisWebServers.toArray(new IIsWebServer[0]));
                Log.debug("/// Added " + iisWebServers.size() + 
                          " iisWebServers");
            }
            if (iisModules.size() != 0) {
                iisWebService.setModules((SoftwareModule[])iisModules.toArray(new SoftwareModule[0]));
                Log.debug("/// Added " + iisModules.size() + 
                          " iisModules");
            }

            // find the app descriptor directory under the install path
            {
                String installDir = (String)serviceMap.get("/Parameters/InstallPath");
                if (installDir != null) {
                    // For example, "C:\WINDOWS\system32\inetsrv" gives
                    // "C:/WINDOWS/system32/inetsrv/appdescriptors". A missing InstallPath leaves
                    // the directory unset.
                    installDir = installDir.replaceAll("\\\\", "/");
                    result_.setAppDescriptorDirectory(installDir + "/" + "appdescriptors");
                }
            }
            // Runs last so the delegate sees the finished service and the directory set just
            // above.
            discoverAppDescriptors();
        } catch (Exception e) {
            // All failures leave through AgentException.wrap, including AgentExceptions thrown
            // earlier in this method.
            throw AgentException.wrap(e);
        }
    }

    /**
     * Retrieves details about the given iisWebServer.
     * 
     * @param iisWebServer the model object to place the details in.
     * @param path the path to the object in metabase (e.g. IIS://ip/W3SVC/1).
     */
    private void getIIsWebServerDetails(final IIsWebServer iisWebServer, 
                                        final String path) {
        // Receives the raw ADSI map from the same query that builds the parameter array, so named
        // values need no second query.
        final MapRef ref = new MapRef();
        final IIsParameter[] iisParameters = getIIsParameters(path, ref);

        // When the metabase path yields no parameters, the server keeps only what the caller set,
        // with no details and no virtual directories.
        if (iisParameters == null)
            return;

        iisWebServer.setIIsParametersRaw(formatParameterString(iisParameters));

        final Map map = ref.map;

        // Content index
        {
            String contentIndexed = (String)map.get("ContentIndexed");
            Log.debug("!contentIndexed = " + contentIndexed);
            if (contentIndexed != null) {
                // Any value other than "true", ignoring case, sets false.
                final boolean val = contentIndexed.equalsIgnoreCase("true");
                Log.debug("!contentIndexed.val = " + val);
                iisWebServer.setContentIndexed(val);
            }
        }

        // Don't log
        {
            String dontLog = (String)map.get("DontLog");
            Log.debug("!dontLog = " + dontLog);
            if (dontLog != null) {
                final boolean val = dontLog.equalsIgnoreCase("true");
                Log.debug("!dontLog.val = " + val);
                iisWebServer.setDontLog(val);
            }
        }

        // Access flags
        {
            final String accessFlags = (String)map.get("AccessFlags");
            if (accessFlags != null) {
                try {
                    // The decimal string is stored as hex, e.g. "513" becomes "0x201". A
                    // non-numeric value is logged and the flag is left unset.
                    final int flags = Integer.parseInt(accessFlags);
                    iisWebServer.setAccessFlags("0x" + 
                                                Integer.toHexString(flags));
                } catch (NumberFormatException e) {
                    Log.debug("AccessFlags", 
                              e);
                }
            }
        }

        // Directory browsing flags
        {
            final String dirBrowseFlags = (String)map.get("DirBrowseFlags");
            if (dirBrowseFlags != null) {
                try {
                    final int flags = Integer.parseInt(dirBrowseFlags);
                    iisWebServer.setDirBrowseFlags("0x" + 
                                                   Integer.toHexString(flags));
                } catch (NumberFormatException e) {
                    Log.debug("DirBrowseFlags", 
                              e);
                }
            }
        }

        // Application isolation level
        {
            String appIsolated = (String)map.get("AppIsolated");
            try {
                // Integer.parseInt(null) throws NumberFormatException, so a missing AppIsolated
                // leaves isolation unset. The values 0, 1 and 2 get their own localized text; any
                // other number is formatted into a message with the raw value.
                switch (Integer.parseInt(appIsolated)) {
                case 0:
                    appIsolated = DiscoverAgentLocalizedMessages.getUIString("IIsWebServiceAgent.R.8", Locale.ENGLISH);
                    break;
                case 1:
                    appIsolated = DiscoverAgentLocalizedMessages.getUIString("IIsWebServiceAgent.R.9", Locale.ENGLISH);
                    break;
                case 2:
                    appIsolated = DiscoverAgentLocalizedMessages.getUIString("IIsWebServiceAgent.R.10", Locale.ENGLISH);
                    break;
                default:
                    appIsolated = DiscoverAgentLocalizedMessages.getFormattedUIString("IIsWebServiceAgent.R.11",  new Object[] { appIsolated }, Locale.ENGLISH);
                    break;
                }
                iisWebServer.setAppIsolation(appIsolated);
            } catch (NumberFormatException e) {
                Log.debug("AppIsolated", 
                          e);
            }
        }

        // Server bindings
        {
            String serverBindings = (String)map.get("ServerBindings");
            Log.debug("!serverBindings = " + 
                      serverBindings);
            if (serverBindings != null)
                iisWebServer.setServerBindings(serverBindings);
        }

        // Secure bindings
        {
            String secureBindings = (String)map.get("SecureBindings");
            Log.debug("!secureBindings = " + 
                      secureBindings);
            if (secureBindings != null)
                iisWebServer.setSecureBindings(secureBindings);
        }

        // Application pool ID
        {
            String appPoolId = (String)map.get("AppPoolId");
            Log.debug("!appPoolId = " + 
                      appPoolId);
            if (appPoolId != null)
                iisWebServer.setAppPoolId(appPoolId);
        }

        // Get the virtual dirs
        IIsWebVirtualDir root = null;
        try {
            // Lists the IIsWebVirtualDir children under this server's metabase path.
            final ArrayList vpaths = os_.getAdsiEnum(path, "IIsWebVirtualDir");
            Log.debug("Found " + vpaths.size() + " virtual dirs.");
            ArrayList iisWebVirtualDirs = new ArrayList(vpaths.size());

            for (int i = 0; i < vpaths.size(); i++) {
                final String vpath = (String)vpaths.get(i);
                // Drops the server path plus five characters. A child at path + "/ROOT" leaves "",
                // which becomes "/", and path + "/ROOT/images" gives "/images".
                String vname = vpath.substring(path.length() + 5);
                if (vname.length() == 0)
                    vname = "/";
                final IIsWebVirtualDir iisWebVirtualDir = 
                    getIIsWebVirtualDir(iisWebServer, vpath, vname);
                // Directories whose parameters can't be read come back null and are left out.
                if (iisWebVirtualDir != null) {
                    iisWebVirtualDirs.add(iisWebVirtualDir);
                    // The directory named "/" becomes the server root; if several match, the last
                    // one wins.
                    if (vname.equals("/"))
                        root = iisWebVirtualDir;
                }
            }

            if (iisWebVirtualDirs.size() != 0) {
                iisWebServer.setWebVirtualDirs((IIsWebVirtualDir[])iisWebVirtualDirs.toArray(new IIsWebVirtualDir[0]));
                Log.debug("Added iisWebVirtualDirs: " + 
                          iisWebVirtualDirs);
            }
        } catch (OsException e) {
            // Only an OsException is caught here, and the details set above are kept. Other
            // exceptions reach discover, which logs them and keeps the server.
            Log.debug("Error while fetching virtual directories for " + 
                      path, e);
        }

        if (root != null) {
            iisWebServer.setRoot(root);
            try {
                // A failure reading the root's Path is logged, and the root object stays set
                // without a root path.
                iisWebServer.setRootPath(root.getPath());
            } catch (Exception e) {
                Log.debug("Error setting root path", e);
            }
        }
    }

    /**
     * Builds one virtual directory model. It returns null when the metabase parameters can't be
     * read, and only then, so the caller can drop it.
     */
    private IIsWebVirtualDir getIIsWebVirtualDir(final IIsWebServer parent, 
                                                 final String iisPath, 
                                                 final String name) {
        final IIsWebVirtualDir iisWebVirtualDir = 
            (IIsWebVirtualDir)ModelFactory.newInstance(IIsWebVirtualDir.class);
        iisWebVirtualDir.setParent(parent);
        iisWebVirtualDir.setIIsPath(iisPath);
        iisWebVirtualDir.setName(name);

        final MapRef ref = new MapRef();
        final IIsParameter[] iisParameters = getIIsParameters(iisPath, ref);

        if (iisParameters == null)
            return null;

        iisWebVirtualDir.setIIsParametersRaw(formatParameterString(iisParameters));

        final Map map = ref.map;

        {
            final String path = (String)map.get("Path");
            if (path != null)
                iisWebVirtualDir.setPath(path);
        }

        return iisWebVirtualDir;
    }

    /**
     * Queries one metabase path and turns each entry of the ADSI map into an IIsParameter holding
     * the path, name and value. Returns null and logs an error when the map is empty or any
     * exception occurs. A null map from getAdsiInfo, for example, fails on keySet and lands in the
     * catch.
     */
    IIsParameter[] getIIsParameters(final String path, 
                                    final MapRef mapRef) {
        ArrayList parameterList = null;
        try {
            Map parameters = os_.getAdsiInfo(path);

            // The map is handed back before the list is built, so mapRef.map can be set even when
            // this method then returns null.
            if (mapRef != null)
                mapRef.map = parameters;

            parameterList = new ArrayList(parameters.keySet().size());

            final Iterator it = parameters.keySet().iterator();
            while (it.hasNext()) {
                final String name = (String)it.next();
                // Values are cast to String; a non-string value throws ClassCastException, and the
                // whole call returns null.
                final String value = (String)parameters.get(name);
                final IIsParameter parameter = (IIsParameter)ModelFactory.newInstance(IIsParameter.class);
                parameter.setPath(path);
                parameter.setName(name);
                parameter.setValue(value);
                parameterList.add(parameter);
            }

            if (parameterList == null || parameterList.size() == 0) {
                Log.error(DiscoverAgentLocalizedMessages.getFormattedString("IIsWebServiceAgent.E.2", new Object[] {path}));
                return null;
            }

            Log.debug("getIIsParameters(" + path + ") returns " + 
                      parameterList.size() + 
                      " parameters");

            return (IIsParameter[])parameterList.toArray(new IIsParameter[0]);
        } catch (Exception e) {
            Log.error(DiscoverAgentLocalizedMessages.getFormattedString("IIsWebServiceAgent.E.3", new Object[] {path}), e);
            return null;
        }
    }

    /**
     * Formats a parameter string from the given parameters.
     * @param params
     * @return String
     */
    String formatParameterString(final IIsParameter[] params) {
        // Builds one line per parameter as path:name = value followed by a newline. For example,
        // path base + "/1", name "ServerBindings" and value ":80:" give base + "/1:ServerBindings
        // = :80:". Null entries and entries with unset attributes are logged and skipped; an empty
        // array gives "".
        String result = "";
        for (int i = 0; i < params.length; i++)
            if (params[i] == null) {
                Log.debug("formatParameterString - null param");
            } else {
                try {
                    result += params[i].getPath() + ":" + params[i].getName() + 
                              " = " + params[i].getValue() + "\n";
                } catch (AttributeNotSetException ex) {
                    Log.debug("formatParameterString - unexpected exception", 
                              ex);
                }
            }
        return result;
    }

    /**
     * Discover appdescriptors found in the relative directory parsed or specified in the Windows Services Registry
     */
    public void discoverAppDescriptors() {
        // Every exception is logged as a warning and swallowed, so app descriptor failures never
        // fail discover.
        try {
            Log.debug("discoverAppDescriptors()");
            IIsWebService resultServer = result_.getIIsWebService();
            if (resultServer != null) {
                AppDescriptorAgentDelegate.discover(result_, resultServer, 
                                                    result_.getAppDescriptorDirectory());
            } else {
                Log.warning(DiscoverAgentLocalizedMessages.getString("IIsWebServiceAgent.W.0"));
            }
        } catch (Exception ignore) {
            Log.warning(DiscoverAgentLocalizedMessages.getString("IIsWebServiceAgent.W.1"), 
                        ignore);
        }
    }
    
    /**
     * A mutable holder that lets getIIsParameters return the raw ADSI map alongside its parameter
     * array.
     */
    private class MapRef {
        public Map map;
    }
}
