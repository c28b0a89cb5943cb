package com.seldelor.discover.agent.app.lotus;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.os.OsException;

import java.util.List;
import java.util.Properties;

/**
 * Per-OS access to a Domino install. A null key always means the default install; a non-null key
 * names a partition. Windows reads these values from the registry, Unix from the server process
 * environment and notes.ini.
 */
public interface DominoOSInterface {

    /**
     * @return a list of string which are the partition keys contained in this
     *         Domino Application.
     */
    public List getPartitions();

    /**
     * @param key
     *                  indicates the Partition key .If it is null then, we use the default
     *                  location, else we use "key\..".
     * @return the installation path of the application
     * @throws OsException
     * @throws AgentException
     */
    public String getPath(String key) throws OsException, AgentException;

    /**
     * "/" on Unix and "\\" on Windows. Callers join install and data paths with this.
     */
    public String getDirectoryDelimiter();

    /**
     * Returns the version for the application
     * 
     * @param key
     *                  indicates the Partition key .If it is null then, we use the default
     *                  location, else we use "key\..".
     * @return version string
     * @throws OsException
     * @throws AgentException
     */
    public String getVersion(String key) throws OsException, AgentException;

    /**
     * Returns the data directory for the application.
     * 
     * @param key
     *                  indicates the Partition key .If it is null then, we use the default
     *                  location, else we use "key\..".
     * @return data directory string
     * @throws OsException
     * @throws AgentException
     */
    public String getDataPath(String key) throws OsException, AgentException;


    /**
     * Returns the initialized state of the worker.
     * 
     * @return true if the worker is ready to be used.
     * @throws OsException
     * @throws AgentException
     */
    public boolean initialized() throws OsException, AgentException;

    /**
     * Directories to look in for notes.ini. Windows gives the install path then the data path, and
     * either may be null. Unix gives the NOTES_PATH entries, or null when the variable was not
     * found.
     */
    public String[] getPathsToSearchForNotesIni(String key) throws AgentException, OsException;

    /**
     * Unix takes its data path from these properties and becomes initialized once they are set.
     * Windows ignores them.
     */
    public void setNotesIni(Properties notesIni);

    /**
     * Returns true if the process is a domino process. The check to be done would
     * depend on the platform on which the agent is running. On windows, the test is
     * if the command line contains the given path. On other platforms, the test is
     * if the command line contains ibmpow and the dataPath is contained in the
     * environment.
     * 
     * @param runtimeProcess
     *                  The process to check if it is a domino process
     * @param dataPath
     *                  The dataPath may be used to check against the runtime process
     * @param key
     *                  The path may be used to check against the runtime process
     * @return true if the process is a domino process
     */
    public boolean isDominoProcess(RuntimeProcess runtimeProcess, String dataPath, String key);

    /**
     * Returns true if the process is a domino process which serves as the main
     * process for the domino application. The check to be done would depend on the
     * platform on which the agent is running. On windows, the test is if the
     * command line contains nserver. On other platforms, the test is if the command
     * line contains server and the dataPath is contained in the environment.
     * 
     * @param runtimeProcess
     *                  The process to check if it is a domino process
     * @param dataPath
     *                  The dataPath may be used to check against the runtime process
     * @param key
     *                  The path may be used to check against the runtime process
     * @return true if the process is the main domino process
     */
    public boolean isDominoMainProcess(RuntimeProcess runtimeProcess, String dataPath, String key);

}
