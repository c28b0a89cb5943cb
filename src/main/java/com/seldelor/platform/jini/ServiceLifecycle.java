package com.seldelor.platform.jini;

import com.seldelor.platform.jini.messages.PlatformJiniLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;

import java.io.File;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Jini service lifecycle utility.
 * Manages the lifecycle of an activated service proxy.<br>
 * Example of usage of this utility:
 * <pre>
 *  ServiceLifecycle service = new ServiceLifecycle();
 *  service.setLocation("lib/someservice.jar");
 *  service.setCodeBase("com/seldelor/someservice/proxy_dl.jar");
 *  service.setClassPath("lib/proxy.jar");
 *  service.setServiceName("Test Service");
 *  service.setServiceClass("com.seldelor.someservice.ServiceImpl");
 *  service.start();
 *  // service used here...
 *  service.stop();
 *
 * </pre>
 */
public class ServiceLifecycle
        implements ServiceLifecycleMBean {

    /**
     * Installs an RMI security manager for the whole JVM, replacing any current one. This throws
     * SecurityException if the current manager forbids the replacement.
     */
    public ServiceLifecycle() {
        System.setSecurityManager(new RMISecurityManager());
    }

    /**
     * Returns current state of this service. State is determined by
     * pinging the underlying service proxy.
     *
     * @return Status of this managed Jini service.
     */
    public int getState() {
        // Until the starter thread assigns a proxy, and after stop, the service counts as stopped.
        if (proxy_ == null) {
            LOG.warning(PlatformJiniLocalizedMessages.getString("PLATFORM.JINI.W.17"));
            statusLogger_.updateStatus(STOPPED);
            return STOPPED;
        }

        try {
            // A false reply maps to FAILED.
            if (proxy_.ping()) {
                LOG.debug(getServiceName() + " is running");
                statusLogger_.updateStatus(STARTED);
                return STARTED;
            } else {
                LOG.debug(getServiceName() + " is failed");
                statusLogger_.updateStatus(STARTING);
                return FAILED;
            }
        } catch (RemoteException ex) {
            LOG.debug(getServiceName() + " is stopped");
            statusLogger_.updateStatus(STOPPED);
            return STOPPED;
        }
    }

    /**
     * Returns current state of this service in readable format.
     *
     * @return Status in a string format.
     */
    public String getStateString() {
        // STATES is indexed by the state constants, so getState must return 0 to 5.
        return STATES[getState()];
    }

    /**
     * Return class path for this service.
     *
     * @return Class path used to start this service.
     */
    public String getClassPath() {
        return classpath_;
    }

    /**
     * Return CODEBASE for this service.
     *
     * @return CODEBASE used to start this service.
     */
    public String getCodeBase() {
        return codeBase_;
    }

    /**
     * Return debug port for this service.
     *
     * @return Debug port used to debug this service.
     */
    public int getDebugPort() {
        return debugPort_;
    }

    /**
     * Return class name that implements ServiceAdapter for this service.
     *
     * @return Name of class that implement ServiceAdapter for this service.
     */
    public String getServiceClass() {
        return serviceClass_;
    }

    /**
     * Return name of this service.
     *
     * @return Name used to start this service.
     */
    public String getServiceName() {
        return serviceName_;
    }

    /**
     * Set class path to be used for placing in the classpath
     * when activating this service.
     *
     * @param classpath colon separated list of paths relative to home
     */
    public void setClassPath(String classpath) {
        // Input entries are split on ':', made absolute under home, and joined with the platform
        // path separator. With home "/opt/h/", "lib/a.jar:lib/b.jar" becomes
        // "/opt/h/lib/a.jar:/opt/h/lib/b.jar" on Unix. An empty string gives an empty class path.
        StringTokenizer tok = new StringTokenizer(classpath, ":");
        StringBuffer res = new StringBuffer();

        if (tok.countTokens() > 0) {
            res.append(new File(home_ + tok.nextToken().trim()).
                    getAbsolutePath());
        }

        while (tok.hasMoreTokens()) {
            res.append(System.getProperty("path.separator"));
            res.append(new File(home_ + tok.nextToken().trim()).
                    getAbsolutePath());
        }

        classpath_ = res.toString();
    }

    /**
     * Set codebase to be used when activating this service.
     *
     * @param codebase colon separated list of jar paths relative to the download url
     */
    public void setCodeBase(String codebase) {
        // Entries become URLs joined by spaces, the form an RMI codebase takes. With prefix
        // "<dl>/", "a.jar:b.jar" becomes "<dl>/a.jar <dl>/b.jar".
        StringTokenizer tok = new StringTokenizer(codebase, ":");
        StringBuffer res = new StringBuffer();
        String prefix = JiniEnv.getDlUrl() + "/";

        if (tok.countTokens() > 0) {
            res.append(prefix + tok.nextToken().trim());
        }

        while (tok.hasMoreTokens()) {
            res.append(" ");
            res.append(prefix + tok.nextToken().trim());
        }
        codeBase_ = res.toString();
    }

    /**
     * Set debug port to be used when activating this service.
     *
     * @param port debug port
     */
    public void setDebugPort(int port) {
        debugPort_ = port;
    }

    /**
     * Set service class to used when activating this service.
     *
     * @param className Name of class that implements ServiceAdapter for this
     * service.
     */
    public void setServiceClass(String className) {
        serviceClass_ = className;
    }

    /**
     * Set name of this service to be used when activating this service.
     *
     * @param serviceName Name of this service.
     */
    public void setServiceName(String serviceName) {
        serviceName_ = serviceName;
        // The status logger is created only here, so the service name must be set before getState,
        // start or the heartbeat run.
        statusLogger_ = new ServiceStatusLogger(serviceName_);
    }

    /**
     * Returns jvm arguments, separated by ';'
     */
    public String getJvmArgs() {
        return jvmArgs_;
    }

    /**
     * Set jvm arguments of the service process.
     * In case of more than one argument, separated by ';'.
     * Example: -verbose;-Dname=value
     */
    public void setJvmArgs(String args) {
        jvmArgs_ = args;
        // The parsed list can be replaced at start by per-service arguments from Props.
        jvmArgList_ = parseJvmArgs(args);
        LOG.debug("JVM args length: " + jvmArgList_.length);
    }

    /**
     * Return discreet jvm arguments for this service.
     *
     * @return Array of jvm arguments.
     */
    protected String[] getJvmArgList() {
        return jvmArgList_;
    }

    /**
     * Returns currently used pathname of java executable.
     */
    public String getJvm() {
        return jvm_;
    }

    /**
     * Set jvm to be used to run service.
     * For example:
     * <pre>
     * ServiceLifecyle service = new ServiceLifecyle();
     * ...
     * service.setJvm("/usr/java/bin/java");
     * service.start();
     * </pre>
     *
     * @param jvm Pathname of jvm to be used.
     */
    public void setJvm(String jvm) {
        jvm_ = jvm;
    }

    /**
     * Interval in which the state of this service is checked (ms).
     * Used only if heart beat is used.
     *
     * @see #isHeartBeatOn() @see #setHeartBeatOn(boolean)
     */
    public int getHeartBeatInterval() {
        return heartBeatInterval_;
    }

    /**
     * Return true if service state is being monitored.
     *
     * @return True if heart beat is turned on.
     */
    public boolean isHeartBeatOn() {
        return heartBeatOn_;
    }

    /**
     * Set interval in which the state of this service is checked.
     *
     * @param i Heart beat interval in milliseconds.
     */
    public void setHeartBeatInterval(int i) {
        heartBeatInterval_ = i;
    }

    /**
     * Turn on/off heart beat monitoring of this service.
     */
    public void setHeartBeatOn(boolean b) {
        heartBeatOn_ = b;
    }

    /**
     * Return location of service jar file.
     *
     * @return Location of service jar file.
     */
    public String getLocation() {
        return location_;
    }

    /**
     * Set location of service jar file.
     * Example:<br><code>service.setLocation("services/someservice.jar");</code>
     * <br>will set location corresponding to the file of
     * <code>Home/services/someservice.jar</code>
     * where <code>Home</code> is the platform home directory.
     *
     * @param location File jar file of the service to be loaded.
     */
    public void setLocation(String location) {
        // home_ already ends in "/", so the location should be relative: "services/x.jar" becomes
        // "file:<home>/services/x.jar".
        location_ = "file:" + home_ + location;
    }

    /**
     * Reports whether the OptimizeIt flag is set for the service activation.
     *
     * @return <code>true</code> if the flag is set; otherwise <code>false</code>.
     */
    public boolean isOptimizeItEnabled() {
        return isOptimizeItEnabled_;
    }

    /**
     * Sets the OptimizeIt flag passed to the service activator.
     *
     * @param enabled Value of the flag.
     */
    public void setOptimizeItEnabled(boolean enabled) {
        isOptimizeItEnabled_ = enabled;
    }

    protected static String[] parseJvmArgs(String args) {
        String[] arglist = args.split(";");
        List<String> result =
                new ArrayList<String>();
        // replaceAll treats backslashes in the replacement as escapes. Doubling them keeps a
        // Windows home such as "C:\h" intact in the result.
        String modifiedHome = Props.getHome().replace("\\", "\\\\");

        for (int i = 0; i < arglist.length; i++) {
            // On Windows, any argument mentioning PollSelectorProvider is dropped entirely.
            if (Props.isWindows() &&
                    arglist[i].contains("PollSelectorProvider")) {
                continue;
            }
            // With home "/opt/h", "-Dx=${Home}/etc" becomes "-Dx=/opt/h/etc". An empty input gives
            // one empty argument.
            result.add(arglist[i].replaceAll("\\$\\{Home\\}", modifiedHome));
        }

        return result.toArray(new String[result.size()]);
    }

    /**
     * Change state of this service to <i>STARTED</i>.
     * Create activatable object, such object will create an instance of
     * platform service using ServiceActivator class.
     */
    public void start() {
        Object[] params = new Object[]{getServiceName()};
        LOG.info(PlatformJiniLocalizedMessages.getFormattedString("PLATFORM.JINI.I.11", params));
        final int stopCount = stopCount_;

        // start returns at once. Activation runs on this thread, so proxy_ stays null until it
        // finishes, and activation failures are only logged.
        Thread t = new Thread(
                new ThreadGroup(getServiceName() + "StarterGroup"),
                new Runnable() {

                    public void run() {
                        {

                            // Arguments from Props take precedence over setJvmArgs. They are split
                            // on spaces, not ';', and get no ${Home} substitution or Windows
                            // filtering.
                            String jvmArgs = Props.getServiceJvmArgs(getServiceName());
                            if (jvmArgs != null) {
                                jvmArgList_ = jvmArgs.split(" ");
                            }

                            try {
                                ServiceActivator activator =
                                        new ServiceActivator(getServiceName(),
                                        getServiceClass(),
                                        getLocation(),
                                        getCodeBase(),
                                        getClassPath(),
                                        jvmArgList_,
                                        getLogFile(),
                                        getDebugPort());
                                activator.setOptimizeItEnabled(isOptimizeItEnabled());
                                activator.setJvm(jvm_);
                                ActivatableServiceInterface proxy = activator.activate();
                                synchronized (ServiceLifecycle.this) {
                                    if (stopCount_ == stopCount) {
                                        proxy_ = proxy;
                                        proxy = null;
                                    }
                                }
                                // A stop came first, so the late proxy is not kept.
                                if (proxy != null) {
                                    proxy.shutdown();
                                    return;
                                }

                                Object[] params = new Object[]{getServiceName()};
                                LOG.info(PlatformJiniLocalizedMessages.getFormattedString("PLATFORM.JINI.I.3", params));
                            } catch (Exception ex) {
                                LOG.error(PlatformJiniLocalizedMessages.getString("PLATFORM.JINI.E.12"), ex);
                            }
                        }
                    }
                },
                getServiceName() + "Starter");
        // A daemon thread, so a pending activation does not keep the JVM alive.
        t.setDaemon(true);
        t.start();

        // Started whether or not activation succeeds. Each call to start adds another heartbeat
        // thread.
        if (isHeartBeatOn()) {
            startHeartBeat();
        }
    }

    /**
     * Start heart beat to monitor the liveliness of this service.
     */
    private void startHeartBeat() {
        Object[] params = new Object[]{getServiceName(),
            new Integer(getHeartBeatInterval())
        };
        LOG.info(PlatformJiniLocalizedMessages.getFormattedString("PLATFORM.JINI.I.13", params));

        Thread t = new Thread(new Runnable() {

            public void run() {
                // Runs until the JVM exits. The interval is read on every pass, so a new interval
                // applies from the next cycle. Interrupts are ignored.
                while (true) {
                    getState();
                    try {
                        Thread.sleep(getHeartBeatInterval());
                    } catch (InterruptedException ex) {
                    }
                }

            }
        },
                getServiceName() + "HeartBeat");
        t.setDaemon(true);
        t.start();
    }

    /**
     * Change state of the underlying serive to <i>STOPPED</i>.
     */
    public void stop() {
        Object[] params = new Object[]{getServiceName()};
        LOG.info(PlatformJiniLocalizedMessages.getFormattedString("PLATFORM.JINI.I.14", params));

        try {
            // Waits up to 10 tries of 5 s, about 50 s, for the starter thread to set the proxy.
            // The reference is cleared even if it never appears.
            for (int i = 0; i < 10; i++) {
                if (proxy_ != null) {
                    break;
                }
                //status of this service is unknown, so wait for this service to be created and
                // retry in 5 second intervals
                try {
                    Thread.sleep(5 * 1000l);
                } catch (InterruptedException ex) {
                    LOG.error(ex);
                }
            }
            // drop off the reference; a proxy activated after this is shut down by the starter.
            ActivatableServiceInterface proxy;
            synchronized (this) {
                proxy = proxy_;
                proxy_ = null;
                stopCount_++;
            }
            if (proxy != null) {
                proxy.shutdown();
            }
            Object[] parms = new Object[]{getServiceName()};
            LOG.info(PlatformJiniLocalizedMessages.getFormattedString("PLATFORM.JINI.I.15", parms));
        } catch (RemoteException ex) {
            LOG.error(PlatformJiniLocalizedMessages.getString("PLATFORM.JINI.E.16"));
        }
    }

    /**
     * Returns the path to logging file for this service.
     */
    public String getLogFile() {
        return logFile_;
    }

    /**
     * Set logging file for this service, relative to the home directory.
     *
     * @param logFile Path to logging file for this service
     */
    public void setLogFile(String logFile) {
        logFile_ = new File(home_ + logFile).getAbsolutePath();
    }
    private String classpath_;
    private String codeBase_;
    private String location_;
    private String serviceClass_;
    private String serviceName_;
    private String logFile_;
    private String jvmArgs_;
    private String[] jvmArgList_;
    private String jvm_ = null;
    private int debugPort_;
    /**
     * Computed once at construction. The trailing "/" lets setters append relative paths directly.
     */
    private String home_ = Props.getHome() + "/";
    private boolean heartBeatOn_ = true;
    /**
     * Default heartbeat interval: 20000 ms, i.e. 20 s.
     */
    private int heartBeatInterval_ = 20000;
    private volatile ActivatableServiceInterface proxy_;
    private volatile int stopCount_;
    private boolean isOptimizeItEnabled_ = false;
    private ServiceStatusLogger statusLogger_;

    private static final Logger LOG = LogFactory.getLogger(ServiceLifecycle.class);
}
