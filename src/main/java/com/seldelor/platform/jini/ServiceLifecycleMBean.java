package com.seldelor.platform.jini;

/**
 * Defines management interface exported via MBeanServer
 * for the ServiceLifecycle object.
 */
public interface ServiceLifecycleMBean {

    /**
     * Defined service states.
     */
    String[] STATES = {
        "Stopped", // 0
        "Stopping", // 1
        "Starting", // 2
        "Started", // 3
        "Failed", // 4
        "Unknown" // 5
    };
    /**
     * These values index STATES, which getStateString and the status file both use. When adding a
     * state, append it to both in the same position. STOPPED is also what readers report when no
     * status can be read.
     */
    int STOPPED = 0;
    int STOPPING = 1;
    int STARTING = 2;
    /**
     * Reported when the service proxy answers a ping with true.
     */
    int STARTED = 3;
    /**
     * Reported when the ping reaches the service but it answers false.
     */
    int FAILED = 4;
    /**
     * Highest valid index. STATES has six entries, so any state above 5 would index past the
     * array.
     */
    int UNKNOWN = 5;

    /**
     * Returns current state of this service.
     *
     * @return Status of this managed Jini service.
     */
    public int getState();

    /**
     * Returns current state of this service in readable format.
     *
     * @return Status in a string format.
     */
    public String getStateString();

    /**
     * Return class name that implements ServiceAdapter for this service.
     *
     * @return Name of class that implement ServiceAdapter for this service.
     */
    public String getServiceClass();

    /**
     * Set service class to used when activating this service.
     *
     * @param className Name of class that implements ServiceAdapter for this
     * service.
     */
    public void setServiceClass(String className);

    /**
     * Return name of this service.
     *
     * @return Service name.
     */
    public String getServiceName();

    /**
     * Set name of this service to be used when activating this service.
     *
     * @param serviceName Name of this service.
     */
    public void setServiceName(String serviceName);

    /**
     * Return class path for this service.
     *
     * @return Class path used to start this service.
     */
    public String getClassPath();

    /**
     * Set class path to be used for placing in the classpath
     * when activating this service.
     *
     * @param classpath Classpath used in activating this service.
     */
    public void setClassPath(String classpath);

    /**
     * Return location of service jar file.
     *
     * @return Location of service jar file.
     */
    public String getLocation();

    /**
     * Set location of service jar file.
     *
     * @param location File jar file of the service to be loaded.
     */
    public void setLocation(String location);

    /**
     * Return CODEBASE for this service.
     *
     * @return CODEBASE used to start this service.
     */
    public String getCodeBase();

    /**
     * Set codebase to be used when activating this service.
     *
     * @param codebase CODEBASE used to start this service
     */
    public void setCodeBase(String codebase);

    /**
     * Returns the path to logging file for this service.
     *
     * @return Path to logging file for this service
     */
    public String getLogFile();

    /**
     * Set logging file for this service.
     *
     * @param logFile Path to logging file for this service.
     */
    public void setLogFile(String logFile);

    /**
     * Return debug port for this service.
     *
     * @return Debug port used to debug this service.
     */
    public int getDebugPort();

    /**
     * Set debug port to be used when activating this service.
     *
     * @param port Port value used in debugging this service.
     */
    public void setDebugPort(int port);

    /**
     * Return jvm arguments for this service.
     *
     * @return Jvm arguments used to start this service.
     */
    public String getJvmArgs();

    /**
     * Set jvm arguments to be used when activating this service.
     *
     * @param args Jvm arguments.
     */
    public void setJvmArgs(String args);

    /**
     * Interval in which the state of this service is checked.
     *
     * @return Heart beat interval in milliseconds.
     */
    public int getHeartBeatInterval();

    /**
     * Set interval in which the state of this service is checked.
     *
     * @param interval Heart beat interval in milliseconds.
     */
    public void setHeartBeatInterval(int interval);

    /**
     * Return true if service state is being monitored.
     *
     * @return True if heart beat is turned on.
     */
    public boolean isHeartBeatOn();

    /**
     * Turn on/off heart beat monitoring of this service.
     *
     * @param on True if heart beat is to be turned on.
     */
    public void setHeartBeatOn(boolean on);

    /**
     * Reports whether the OptimizeIt flag is set.
     *
     * @return True if the flag is set.
     */
    public boolean isOptimizeItEnabled();

    /**
     * Sets the OptimizeIt flag used when activating this service.
     *
     * @param enabled Value of the flag.
     */
    public void setOptimizeItEnabled(boolean enabled);

    /**
     * Change state of this service to <i>STARTED</i>.
     */
    public void start();

    /**
     * Change state of this service to <i>STOPPED</i>.
     */
    public void stop();
}
