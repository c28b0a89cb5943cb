/*
 * Answers DominoOSInterface queries on Unix from the environment of one Domino process and from a
 * notes.ini that the caller supplies. The constructor scans that environment once: NOTES_PATH
 * gives the directories in which to look for notes.ini, and LOTUSDIR gives the install path. The
 * caller is expected to read notes.ini from those directories and pass it to setNotesIni. Until
 * then initialized returns false and getDataPath cannot answer, since the data path is the
 * Directory entry of notes.ini. Partitions and version are not discovered here and come back as
 * null.
 */
package com.seldelor.discover.agent.app.lotus;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 *<br><B>Purpose</B>: Unix specific worker to discover the Domino application,
 * based on the environment of the Domino process and its notes.ini.
 */
public class DominoUnixWorker implements DominoOSInterface {

    private Os os = null;

    /**
     * The process whose environment initNotesIni scans. It is separate from the process passed to
     * the isDomino methods.
     */
    private RuntimeProcess runtimeProcess = null;

    /**
     * Null until setNotesIni is given properties.
     */
    private Properties notesIni = null;

    private Logger logger = LogFactory.getLogger(DominoUnixWorker.class);

    /**
     * Taken from LOTUSDIR. getPath returns it for any key.
     */
    private String lotusDir = null;

    /**
     * Taken from NOTES_PATH. It stays null if the variable is absent or the environment cannot be
     * read.
     */
    private String[] directoriesToSearch = null;

    public DominoUnixWorker(Os os, RuntimeProcess runtimeProcess) {
        this.os = os;
        this.runtimeProcess = runtimeProcess;
        initNotesIni();
    }

    private void initNotesIni() {
        try {
            // looking for the NOTES_PATH
            String environment = runtimeProcess.getEnv();
            logger.debug("Environment is " + environment);
            // Splits the environment on whitespace, so each VAR=value pair is one token only when
            // the value holds no spaces.
            StringTokenizer sTokenizer = new StringTokenizer(environment);
            while (sTokenizer.hasMoreTokens()) {
                String token = sTokenizer.nextToken();
                logger.debug("Environment token : " + token);
                if (token != null) {
                    token = token.trim();
                    // A prefix match, so any variable whose name begins with NOTES_PATH is also
                    // taken.
                    if (token.startsWith("NOTES_PATH")) {
                        logger.debug("Found NOTES_PATH");
                        // The loop runs for every "=" piece, the variable name included, and the
                        // last piece wins. For example, "NOTES_PATH=/opt/a:/opt/b" gives
                        // "NOTES_PATH" and then "/opt/a:/opt/b", so the array ends as {"/opt/a",
                        // "/opt/b"}.
                        StringTokenizer equalToken = new StringTokenizer(token, "=");
                        while (equalToken.hasMoreTokens()) {
                            String notesPath = equalToken.nextToken();
                            logger.debug("After removing = " + notesPath);
                            if (notesPath != null) {
                                StringTokenizer notesToken = new StringTokenizer(notesPath, ":");
                                ArrayList paths = new ArrayList(4);
                                while (notesToken.hasMoreTokens()) {
                                    String path = notesToken.nextToken();
                                    paths.add(path);
                                    logger.debug("Dealing with path " + path);
                                    // Rebuilt after each path, so after the loop it holds every
                                    // path of the piece, in order.
                                    directoriesToSearch = (String[]) paths.toArray(new String[0]);
                                }
                            }
                        }
                    } else if (token.startsWith("LOTUSDIR")) {
                        logger.debug("Dealing with LOTUSDIR");
                        // Keeps the last "=" piece, so "LOTUSDIR=/opt/lotus" gives "/opt/lotus".
                        StringTokenizer equalToken = new StringTokenizer(token, "=");
                        while (equalToken.hasMoreTokens()) {
                            lotusDir = equalToken.nextToken();
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            // For example, a null environment ends the scan here. Both fields keep their values so
            // far and the worker is still constructed.
            logger.error(e.toString(), e);
        }
    }

    /**
     * @see com.seldelor.discover.agent.app.lotus.DominoOSInterface#getPartitions()
     */
    public List getPartitions() {
        return null;
    }

    /**
     * @see com.seldelor.discover.agent.app.lotus.DominoOSInterface#getPath(java.lang.String)
     */
    public String getPath(String key) throws OsException, AgentException {
        // The key is ignored, because one installation is described per process.
        return lotusDir;

    }

    /**
     * @see com.seldelor.discover.agent.app.lotus.DominoOSInterface#getDirectoryDelimiter()
     */
    public String getDirectoryDelimiter() {
        return "/";
    }

    /**
     * @see com.seldelor.discover.agent.app.lotus.DominoOSInterface#getVersion(java.lang.String)
     */
    public String getVersion(String key) throws OsException, AgentException {
        return null;
    }

    /**
     * @see com.seldelor.discover.agent.app.lotus.DominoOSInterface#getDataPath(java.lang.String)
     */
    public String getDataPath(String key) throws OsException, AgentException {
        // Needs setNotesIni to have been called with non-null properties; otherwise this throws
        // NullPointerException. Returns null when notes.ini has no Directory entry.
        return notesIni.getProperty("Directory");
    }

    /**
     * @see com.seldelor.discover.agent.app.lotus.DominoOSInterface#initialized()
     */
    public boolean initialized() throws OsException, AgentException {
        // True once setNotesIni has been given non-null properties.
        if (notesIni == null) {
            return false;
        }
        return true;
    }

    /**
     * @see com.seldelor.discover.agent.app.lotus.DominoOSInterface#getPathsToSearchForNotesIni(java.lang.String)
     */
    public String[] getPathsToSearchForNotesIni(String key) throws AgentException, OsException {
        logger.debug("getPathsToSearchForNotesIni returning " + directoriesToSearch);
        // Null when no NOTES_PATH was found.
        return directoriesToSearch;
    }

    /**
     * @see com.seldelor.discover.agent.app.lotus.DominoOSInterface#setNotesIni(java.util.Properties)
     */
    public void setNotesIni(Properties notesIni) {
        logger.debug("setNotesIni is called with properties " + notesIni);
        this.notesIni = notesIni;
    }

    /**
     * @see com.seldelor.discover.agent.app.lotus.DominoOSInterface#isDominoProcess(com.seldelor.platform.model.topology.sys.RuntimeProcess,
     *      java.lang.String, java.lang.String)
     */
    public boolean isDominoProcess(RuntimeProcess runtimeProcess, String dataPath, String key) {
        // Any exception, for example from a null command line, environment or dataPath, yields
        // false. The key is not used.
        try {

            String commandLine = runtimeProcess.getCmdLine();
            // Case-sensitive test on the command line. The dataPath test below then ties the
            // process to one data directory by looking for it anywhere in the environment text.
            if (commandLine.indexOf("ibmpow") == -1) {
                return false;
            }
            String environment = runtimeProcess.getEnv();
            logger.debug("Environment is " + environment);
            if (environment.indexOf(dataPath) < 0) {
                return false;
            }
            logger.debug("found the correct nserver");
            return true;
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        return false;
    }

    /**
     * @see com.seldelor.discover.agent.app.lotus.DominoOSInterface#isDominoMainProcess(com.seldelor.platform.model.topology.sys.RuntimeProcess,
     *      java.lang.String, java.lang.String)
     */
    public boolean isDominoMainProcess(RuntimeProcess runtimeProcess, String dataPath, String key) {
        try {
            String commandLine = runtimeProcess.getCmdLine();
            logger.debug("In isDominoMainProcess: commandLine " + commandLine);
            String environment = runtimeProcess.getEnv();
            logger.debug("Env is " + environment);
            // Case-insensitive, so a command line containing "nserver" or "Server" also matches.
            // The environment must then contain dataPath as well.
            if (commandLine == null || commandLine.toLowerCase().indexOf("server") < 0) {
                return false;
            }
            logger.debug("found nserver, looking for dataPath " + dataPath);
            if (environment.indexOf(dataPath) < 0) {
                return false;
            }
            logger.debug("found the correct nserver");
            return true;

        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        return false;
    }
}
