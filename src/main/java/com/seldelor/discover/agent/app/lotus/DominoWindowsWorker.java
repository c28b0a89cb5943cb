/*
 * Answers DominoOSInterface queries on Windows from the registry key HKLM\SOFTWARE\Lotus\Domino.
 * The constructor reads that key once into softwareMap, whose entries are keyed by value name with
 * a leading slash, such as "/Path". A null partition key is answered from that cached map, while a
 * partition key triggers a fresh query of the subkey with that name on every call. Process checks
 * use only the command line, and setNotesIni has no effect, so initialized always returns true.
 */
package com.seldelor.discover.agent.app.lotus;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.util.WindowsAgentUtils;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 *<br><B>Purpose</B>: Windows specific worker to discover the Domino application,
 * based on the Domino entries of the registry.
 */
public class DominoWindowsWorker implements DominoOSInterface {

    private Os os = null;

    /**
     * Value name to value for the top Domino key, for example "/DataPath". Filled once by the
     * constructor.
     */
    private Map softwareMap = null;

    /**
     * Replaced with a new list on each getPartitions call that finds partitions.
     */
    private List partitionKeys = new ArrayList(4);

    private static final Logger logger = LogFactory.getLogger(DominoWindowsWorker.class);

    private static final String rootAndPath = "HKLM\\SOFTWARE\\Lotus\\Domino";

    public DominoWindowsWorker(Os os) throws OsException, AgentException {

        this.os = os;
        // path to the notes folder
        String softwareXML = os.queryRegistry(rootAndPath);
        // A failing registry query propagates from the constructor, so DominoOSFactory.getWorker
        // throws instead of returning a worker.
        softwareMap = WindowsAgentUtils.discoverKey(softwareXML);
    }

    /**
     * @see com.seldelor.discover.agent.app.lotus.DominoOSInterface#getPartitions()
     */
    public List getPartitions() {
        String partitions = (String) softwareMap.get("/Partitions");
        // A null or blank value gives null, and partitionKeys keeps its earlier contents.
        if (partitions == null || "".equals(partitions.trim())) return null;
        partitionKeys = new ArrayList(4);
        // The value is a comma-separated list, so "P1,P2" gives ["P1", "P2"].
        StringTokenizer sTok = new StringTokenizer(partitions, ",");
        while (sTok.hasMoreTokens()) {
            String key = sTok.nextToken();
            partitionKeys.add(key);
        }
        return partitionKeys;
    }

    /**
     * @see com.seldelor.discover.agent.app.lotus.DominoOSInterface#getPath(java.lang.String)
     */
    public String getPath(String key) throws OsException, AgentException {
        if (key == null) {
            return (String) softwareMap.get("/Path");
        }
        // For key "P1" this queries HKLM\SOFTWARE\Lotus\Domino\P1.
        Map sMap = getMapForKey(key);
        return (String) sMap.get("/Path");
    }

    /**
     * @see com.seldelor.discover.agent.app.lotus.DominoOSInterface#getDirectoryDelimiter()
     */
    public String getDirectoryDelimiter() {
        return "\\";
    }

    /**
     * @see com.seldelor.discover.agent.app.lotus.DominoOSInterface#getVersion(java.lang.String)
     */
    public String getVersion(String key) throws OsException, AgentException {
        if (key == null) {
            return (String) softwareMap.get("/Version");
        }
        Map sMap = getMapForKey(key);
        return (String) sMap.get("/Version");
    }

    /**
     * @see com.seldelor.discover.agent.app.lotus.DominoOSInterface#getDataPath(java.lang.String)
     */
    public String getDataPath(String key) throws OsException, AgentException {
        if (key == null) {
            return (String) softwareMap.get("/DataPath");
        }
        Map sMap = getMapForKey(key);
        return (String) sMap.get("/DataPath");
    }

    /**
     * @see com.seldelor.discover.agent.app.lotus.DominoOSInterface#initialized()
     */
    public boolean initialized() throws OsException, AgentException {
        return true;
    }

    /**
     * @see com.seldelor.discover.agent.app.lotus.DominoOSInterface#getPathsToSearchForNotesIni(java.lang.String)
     */
    public String[] getPathsToSearchForNotesIni(String key) throws AgentException, OsException {
        // Install path first, then data path; either entry may be null. With a partition key this
        // costs two registry queries.
        return new String[] {getPath(key), getDataPath(key)};
    }

    /**
     * 
     * @see com.seldelor.discover.agent.app.lotus.DominoOSInterface#setNotesIni(java.util.Properties)
     */
    public void setNotesIni(Properties notesIni) {
        // nothing to do on windows

    }

    /**
     * @see com.seldelor.discover.agent.app.lotus.DominoOSInterface#isDominoMainProcess(com.seldelor.platform.model.topology.sys.RuntimeProcess,
     *      java.lang.String, java.lang.String)
     */
    public boolean isDominoMainProcess(RuntimeProcess runtimeProcess, String dataPath, String key) {
        String commandLine = null;
        try {
            commandLine = runtimeProcess.getCmdLine();
            String environment = runtimeProcess.getEnv();
            logger.debug("Env is " + environment);
            logger.debug("Command line is " + commandLine);
            // Only a case-insensitive "nserver" in the command line counts; dataPath and key are
            // not used. Only AttributeNotSetException is caught, so other exceptions reach the
            // caller.
            if (commandLine == null || commandLine.toLowerCase().indexOf("nserver") < 0) {
                return false;
            }
            logger.debug("found nserver");
            return true;
        }
        catch (AttributeNotSetException e) {
            logger.error(e.toString(), e);
        }
        return false;
    }

    /**
     * @see com.seldelor.discover.agent.app.lotus.DominoOSInterface#isDominoProcess(com.seldelor.platform.model.topology.sys.RuntimeProcess,
     *      java.lang.String, java.lang.String)
     */
    public boolean isDominoProcess(RuntimeProcess runtimeProcess, String dataPath, String key) {

        String commandLine = null;
        try {
            commandLine = runtimeProcess.getCmdLine();
            String environment = runtimeProcess.getEnv();
            logger.debug("Env is " + environment);
            logger.debug("Command line is " + commandLine);
            // The test is the partition key as a case-insensitive substring of the command line.
            // With no key the answer is false, and dataPath is not used.
            if (key == null) {
                return false;
            }
            if (commandLine == null || commandLine.toLowerCase().indexOf(key.toLowerCase()) < 0) {
                return false;
            }
            return true;
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        return false;
    }

    private Map getMapForKey(String key) throws OsException, AgentException {
        // Each call queries the registry again; nothing is cached.
        String fullXml = os.queryRegistry(rootAndPath + "\\" + key);
        return WindowsAgentUtils.discoverKey(fullXml);
    }

    /**
     * Returns 0 when there are no partitions.
     */
    private int getNPartitions() {
        List partitions = getPartitions();
        if (partitions == null) {
            return 0;
        }
        return partitions.size();
    }

}
