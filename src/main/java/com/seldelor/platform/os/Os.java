package com.seldelor.platform.os;

import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.Router;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.platform.model.topology.sys.DNSResolveEntry;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.FileSystemContent;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.session.SessionClient;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

/**
 * An interface representing the basic inner workings of an operating system.
 */
public interface Os extends OsCachedAttributes {

    /**
     * Sentinel content values. ALL_CONTENT is negative and NO_CONTENT is zero, so the two stay
     * distinct from each other and from any positive value passed in the same position.
     */
    public static final int ALL_CONTENT  = -1;
    public static final int NO_CONTENT   =  0;

    /**
     * Values for the accessType argument of getFileInfo(String, int). 0 is the plain read check
     * and 1 is the privileged read check.
     */
    public static final int ACCESS_TYPE_READ = 0;
    public static final int ACCESS_TYPE_PRIVILEGE_READ = 1;

    /**
     * Gets the <code>OsCachedAttributes</code> of this Os.
     * The attributes are guaranteed to be cached up-to-date.
     *
     * @return an instance of <code>OsCachedAttributes</code>
     */
    public OsCachedAttributes getOsCachedAttributes();

    /**
     * Assigns a process to a <code>ProcessPool</code>.
     *
     * @param    proc  the target process
     * @param    pool  the target process pool
     * @exception OsException thrown when this operation fails
     * @see RuntimeProcess
     * @see ProcessPool
     */
    public void addProcessToPool(RuntimeProcess proc, ProcessPool pool)
        throws OsException;

    /**
     * Executes a command on the OS represented by this Os.
     *
     * @param cmd the command string to execute
     * @return the resulting standard output
     * @exception OsException thrown when this operation fails
     */
    public String executeCommand(String cmd) throws OsException;

    /**
     * Executes a command on the OS represented by this Os.
     *
     * @param cmd the command string to execute
     * @return the resulting standard output
     * @param    msec  timeout value
     * @exception OsException thrown when this operation fails
     */
    public String executeCommand(String cmd, int msec)
        throws OsException;

    /**
     * Executes a command on the OS represented by this Os's
     * gateway.
     *
     * @param  cmd the command string to execute
     * @return The resulting standard output
     * @exception OsException thrown when this operation fails
     */
    public String executeCommandOnGateway(String cmd)
        throws OsException;

    /**
     * Executes a command on the OS represented by this Os's
     * gateway.
     *
     * @param  cmd the command string to execute
     * @return the resulting standard output
     * @param    msec  timeout value
     * @exception OsException thrown when this operation fails
     */
    public String executeCommandOnGateway(String cmd, int msec)
        throws OsException;


    /**
     * Returns a raw ArrayList, so the element type is not fixed by this signature and callers must
     * cast each element they read.
     */
    public ArrayList getAdsiEnum(String adspath, String objClass) throws OsException;

    /**
     * Returns a raw Map for the given dn, so callers must cast both keys and values. Failures
     * surface as OsException rather than as an empty map.
     */
    public Map getAdsiInfo(String dn) throws OsException;

    /**
     * Returns an OsCmd wrapper allowing for creation of platform portmap
     * command.
     *
     * @return the platform specific portmap <code>OsCmd</code>
     * @exception OsException thrown when this operation fails
     */
    public OsCmd getCommandPortMap() throws OsException;

    /**
     * Returns an OsCmd wrapper allowing for creation of ps command
     * for process listing detailed properties.
     *
     * @return platform specific ps for process listing <code>OsCmd</code>.
     * @exception OsException thrown when this operation fails
     */
    public OsCmd getCommandPsDetails() throws OsException;

    /**
     * Returns an OsCmd wrapper allowing for the creation of a ps command
     * for process listing of parent, pid, and command properties.
     *
     * @return a ps command wrapped around an <code>OsCmd</code>
     * @exception OsException thrown when this operation fails
     */
    public OsCmd getCommandPsParent() throws OsException;

    /**
     * Returns an OsCmd wrapper allowing for creation of a ps command
     * for process listing of username properties.
     *
     * @return the platform specific ps user query <code>OsCmd</code>.
     * @exception OsException thrown when this operation fails
     */
    public OsCmd getCommandPsUsers() throws OsException;

    /**
     * Gets the ComputerSystem this Os belongs to.
     *
     * @return the ComputerSystem
     * @exception OsException thrown when this operation fails
     */
    public ComputerSystem getComputerSystem()
        throws OsException;

    /**
     * Gets the computersystem object by hostid
     * This is for Unix as yet.
     * @param hostId the host id to match for.
     * @param device optional Device name.
     * @return  The computersystem by hostid
     *          null if no match.
     * @exception OsException thrown when this operation fails
     */
    public ComputerSystem getComputerSystemByHostId(String hostId, String device)
        throws OsException;

    /**
     * Gets the Devices by the input ComputerSystem.
     * TODO: Not supported on Windows yet.
     *
     * @return the Device collection
     * <ul>
     * <li> can be null if the Os cannot extract device information from
     *      the system.
     * </ul>
     * @exception OsException thrown when this operation fails
     */
    public MediaAccessDevice[] getDevices(ComputerSystem sys)
        throws OsException;

    /**
     * Retrieves an entry in the local DNS server.
     *
     * @param domain the lookup domain name
     * @return the resulting <code>DNSLookup</code> from the OS
     * @exception OsException thrown when this operation fails
     */
    public DNSLookup getLocalDNSLookup(String domain)
        throws OsException;

    /**
     * Retrieves an entry in the remote DNS server.
     *
     * @param domain the query domain name
     * @param server the authoritative DNS server for source of info
     * @return the resulting <code>DNSLookup</code> from the specified OS
     * @exception OsException thrown when this operation fails
     */
    public DNSLookup getRemoteDNSLookup(String domain, String server)
        throws OsException;


    /**
     * Takes the OperatingSystem model object rather than an Os, so the entries are resolved for
     * whatever system that model describes.
     */
    public DNSResolveEntry[] getDNSResolveEntries(OperatingSystem os)
        throws OsException;

    /**
     * Gets a String reference to the NFS exports table on the OS represented
     * by this Os.
     *
     * @return an instance of the NFS exports table
     * @exception OsException thrown when this operation fails
     */
     public String getExportedFileSystemsNFS() throws OsException;

    /**
     * Gets a String reference to the SMB exports table on the OS represented
     * by this Os.
     *
     * @return an instance of the SMB exports table
     * @exception OsException thrown when this operation fails
     */
     public ArrayList getExportedFileSystemsSMB() throws OsException;

    /**
     * Gets a collection of FileSystems used by a ComputerSystem
     * associated with the OS.
     *
     * @return the FileSystem array
     * <ul>
     * <li> can be null if the Os cannot extract file system information from
     *      the system.
     * </ul>
     * @exception OsException thrown when this operation fails
     */
    public FileSystem[] getFileSystems(ComputerSystem system)
        throws OsException;

    /**
     * Gets a collection of network interfaces used by this operating system.
     * TODO: Not already developed for windows
     * If already cached, cached value is returned.
     *
     * @return the interfaces
     * @exception OsException thrown when this operation fails
     */
    public ArrayList getInterfaces() throws OsException;

    /**
     * Gets IP forwarding property for this operating system.
     *
     * @return true if IP forwarding is enabled
     *
     * @exception OsException thrown when this operation fails
     */
    public Boolean getIpForwarding() throws OsException;

    /**
     * Gets a collection of IP network interfaces used by this operating system.
     * If already cached, cached value is returned.
     * <p>
     * Returns <code>null</code> if the interface cannot be extracted
     * from the Os for any reason.
     *
     * @return the interfaces
     * @exception OsException thrown when this operation fails
     */
    public IpInterface[] getIpInterfaces() throws OsException;

    /**
     * TODO this might not belong down here.
     * Gets the logical content associated with a path for the OS.
     * Depending on the content of the path, the relationship
     * of the previous path's content to the current path's
     * content may be modeled in the composition of the
     * FileSystemContent.
     *
     * @param path the path string
     * @param maxdepth the maximum depth desired in subdirectories
     * @return the <code>FileSystemContent</code> of the Path
     * @exception OsException thrown when this operation fails
     */
    public FileSystemContent getLogicalContent(String path, int mindepth, int maxdepth)
        throws OsException;

    /**
     * Gets the logical content associated with a path for the OS.
     * Detailed depth of subdirectories is dependent on Os's capability
     * parameters.
     *
     * @param path the path string
     * @param mindepth the depth desired in subdirectories
     * @return the <code>FileSystemContent</code> of the Path
     * @exception OsException thrown when this operation fails
     */
    public FileSystemContent getLogicalContent(String path, int mindepth)
        throws OsException;

    /**
     * Returns the file system information for the de facto representation
     * of the specified path on the Os.
     *
     * @param path the path string of the requested infoset
     * @exception OsException thrown when this operation fails
     */
     public FileSystemContent getFileInfo(String path)
        throws OsException;

    /**
     * Returns the file system information for the de facto representation
     * of the specified path on the Os.
     *
     * @param path the path string of the requested infoset
     * @param accessType the type file access to determine whether file
     *                          exists or not
     * @exception OsException thrown when this operation fails
     */
     public FileSystemContent getFileInfo(String path, int accessType)
        throws OsException;

    //These supercede getRecursiveDirectoryContent, getLogicalContent and getFileInfo methods
    //
    //
    // getFiles call must retain the invariant that paths must be returned in same order as
    // they were received. Failures in between cant interrupt the flow there must be an error entry
    // in the array

    /**
     * Returns the file system information for the de facto representation
     * of the specified paths on the Os. Depth of traversal for filenames
     * can be specified.
     *
     * @param paths The requested infoset.
     * @param exceptions The array to return exceptions, if any from the getFiles method.
     * @param depth each path's depth to traverse
     * @param printContents whether the contents of each path are printed
     * @return an array of the file system information as FileSystemContent
     */
     public FileSystemContent[] getFiles(String[] paths, OsException[] exceptions, int[] depth, boolean[] printContents);

    /**
     * Returns the file system information for the de facto representation
     * of the specified paths on the Os. Depth of traversal for filenames
     * can be specified.
     *
     * @param paths The requested infoset.
     * @param depth the depth to traverse
     * @param printContents whether the contents are printed
     * @return an array of the file system information as FileSystemContent
     */
     public FileSystemContent[] getFiles(String paths, int depth, boolean printContents)
        throws OsException;


    /**
     * Returns a listing of the normalized strings of the directory
     * specified and optionally its contents. Any wildcard strings
     * are passed on to the shell for substitution. Recursion is
     * specified by the <code>boolean</code> parameter.
     *
     * @param path the path string of the directory
     * @param recurse determines recursion
     * @param wild Wild card.   TODO how is this value interpreted?
     * @return   the <code>String</code> array containing directory contents
     */
    public String[] listDirectory(String path, boolean recurse, String wild)
        throws OsException;

    /**
     * Returns a listing of the normalized strings of the directory
     * specified after performing shell expansion of variables in path
     * specified.
     *
     * @param pattern The path with any escape shell characters in it.
     * @return   the <code>String</code> array containing directory contents
     */
    public String[] listWildcard(String pattern)
        throws OsException;

    /**
     * Runs the nmap command and generated all information
     * needed to generate nmapPorts.
     *
     * @return the output of the nmap scan
     * @exception OsException thrown when this operation fails
     */
    public String getNmap() throws OsException;

    /**
     * Get the <code>OperatingSystem</code> specific model information state
     * for the Os.
     *
     * @return an OperatingSystem instance
     * @exception OsException thrown when this operation fails
     */
    public OperatingSystem getOperatingSystem() throws OsException;

    /**
     * Gets the Pid Connection map stored within this Os.
     *
     * @return the pid connection map indexed by pid = List(String[3] rows)
     * @exception OsException thrown when this operation fails
     */
    public Map getPidConnectionMap()
        throws OsException;

    /**
     * Gets the Pid Port List stored within this Os.
     *
     * @return The Pid Port List stored within this Os indexed by pid
     * @exception OsException thrown when this operation fails
     */
    public Map getPidPortList()
        throws OsException;

    /**
     * Gets the map of pids to RuntimeProcesses of this Os.
     *
     * @return the pid to RuntimeProcess map
     */
    public Map getPidToRuntimeProcessMap();

    /**
     * Gets the RuntimeProcess for a given pid
     *
     * @param pid the Pid as Long for the runtimeprocess
     * @return  RuntimeProcess for the given pid
     *          null if no match
     */
    public RuntimeProcess getProcessByPid(Long pid);

    /**
     * Creates and returns an array of the process filesystem mappings
     *
     * @param sys the ComputerSystem used to extract process information
     * @return the ProcessFileSystemMapping
     * @exception OsException thrown when this operation fails
     */
    public ProcessFileSystemMapping[] getProcessFSMap(ComputerSystem sys)
        throws OsException;

    /**
     * Returns raw installed software data from the on this operating system. If this
     * function is not supported, this method will return null.
     *
     * @return The raw data output from the specified query.
     * @exception OsException thrown when this operation fails
     */
    public String getRawInstalledSoftwareData()
        throws OsException;

    /**
     * Returns raw loaded kernel module data from the on this operating system.
     * If this function is not supported, this method will return null.
     *
     * @return The raw data output from the specified query.
     * @exception OsException thrown when this operation fails
     */
    public String getRawKernelModuleData()
        throws OsException;

    /**
     * Returns raw applied OS patch data from the on this operating system. If
     * this function is not supported, this method will return null.
     *
     * @return The raw data output from the specified query.
     * @exception OsException thrown when this operation fails
     */
    public String getRawPatchData()
        throws OsException;

    /**
     * Gets directory infoset, dependent on the platform capabilities,
     * for a given maximum recursive depth from the <code>Os</code>
     * representation.
     *
     * @param dir the <code>String</code> denoting the directory
     * @param maxdepth the maximum depth desired in subdirectories
     * @return the <code>FileSystemContent</code> of path
     * @exception OsException thrown when this operation fails
     */
    public FileSystemContent getRecursiveDirectoryContent(String dir, int maxdepth)
        throws OsException;

    /**
     * TODO, this doesnt belong here. Impl as static util
     * Gets the router function for a Computer System
     *
     * @return a Router
     * @exception OsException thrown when this operation fails
     */
    public Router getRouterFunction(ComputerSystem sys)
        throws OsException;

    /**
     * Gets the Servers stored within this Os.
     * For password information return HashTable whose keys are process pids.
     *
     * @return the Servers
     * @exception OsException thrown when this operation fails
     */
    public Map getServers()
        throws OsException;

    /**
     * Returns the OS <code>Session</code> representation associated with this
     * Os.
     *
     * @return the <code>Session</code> of this Os.
     * @exception OsException thrown when this operation fails
     */
     public SessionClient getSession() throws OsException;

    /**
     * "ovs-sqlserver-c"
     * Gets the specified columnfrom the database and instance specified.
     *
     * @param columns the List of columns from this column to be selected
     * @param tables the table in which the given column resides
     * @param database the database to login to
     * @param server the server to login to
     * @param query the query to execute against this database
     * @return the List of rows from the column specified
     * @exception OsException thrown when this operation fails
     */
     public ArrayList getSqlServerTable(String[] columns,
                                        String[] tables,
                                        String   server,
                                        String   database,
                                        String   query) throws OsException;

    /**
     * Raw ArrayList result for the given domainNC. Callers cast each element, and failures surface
     * as OsException.
     */
    public ArrayList getNtdsInfo(String domainNC) throws OsException;

    /**
     * Gets the TCP Port Map stored within this Os.
     *
     * @return the TCP Port Map stored within this Os indexed by node(ip:port)
     * @exception OsException thrown when this operation fails
     */
    public Map getTcpPortMap()
        throws OsException;

    /**
     * Sends a script that is local to the collator to the Os for execution.
     *
     * @param script the <code>String</code> path to the script
     * @exception OsException thrown when this operation fails
     */
    public void prepareScript(String script) throws OsException;

    /**
     * Sends a script  that is local to the collator to the Os in its
     * example config dir for execution.
     *
     * @param srcScriptPath the <code>String</code> path to the script
     * @param destScriptName the name of the script on the target
     *
     * @exception OsException thrown when this operation fails
     */
    public void prepareScript( final String srcScriptPath,
                               final String destScriptName) throws OsException;

    /**
     * Sends a script  that is local to the collator to the Os in the given
     * config dir for execution.
     *
     * @param srcScriptPath the <code>String</code> path to the script
     * @param destScriptName the name of the script on the target
     * @param sessionClient the session used for the transfer
     *
     * @exception OsException thrown when this operation fails
     */
    public void prepareScript( final String srcScriptPath,
                               final String destScriptName,
                               final SessionClient sessionClient ) throws OsException;

    /**
     * Copies a file from source to destination using the OS primitives and the
     * ProcessRunner.
     *
     * @param src the source file path
     * @param dest the destination of the file path
     * @exception OsException Thrown when this operation fails
     */
    public void copyFile(String src, String dest) throws OsException;

    /**
     * Queries a registry on the Os given a path
     *
     * @param path the path of the registry item to retrieve
     * @exception OsException thrown when this operation fails
     */
    public String queryRegistry(String path) throws OsException;

    /**
     * Removes an existing RuntimeProcess from this Os
     *
     * @param p process to be removed
     */
    public void remove(RuntimeProcess p);

    /**
     * Set the root path for this Os.
     *
     * @return the root path of the Os
     *         (C:\\ for windows in general)
     * @exception OsException thrown when this operation fails
     */
    public String setOsPath() throws OsException;

    /**
     * Sets the session for a particular OS.
     *
     * @param sessionClient the session
     * @exception OsException thrown when this operation fails
     */
    public void setSession(final SessionClient sessionClient) throws OsException;

    /**
     * Assign an existing process pool to the process and server
     * specified, or create a new pool if none exists  Return the
     * pool so assigned
     *
     * @param server the server running process
     * @param p an existing <code>RuntimeProcess</code>
     * @return the <code>ProcessPool</code> for which this <code>RuntimeProcess</code>
     *         has been added
     * @exception OsException thrown when this operation fails
     */
    public ProcessPool assignProcessPool(AppServer server, RuntimeProcess p)
        throws OsException;

    /**
     * Gets the netbios name of a server using a bnode broadcast.
     *
     * @param hostName the host name of the server for the query
     * @return host name appended with an optional domain name if it exists
     * @exception OsException thrown when this operation fails
     */
    public String getNbtGroupName(String hostName)
        throws OsException;

    /**
     * Returns an array of Crontab <code>LogicalContent</code>
     *
     * @return    an array of only (if any) valid <code>LogicalContent</code>
     *            that are executed by Crontab on this host
     * @exception OsException thrown when this operation fails
     * @see LogicalContent
     */
     public LogicalContent[] getCrontabEntries() throws OsException;

    /**
     * Gets all the system environment variables supported by this
     * Operating System.
     *
     * @return String object consisting of a list of all System
     *         variables.
     * @exception OsException thrown when this operation fails
     */
    public String getEnv() throws OsException;

    /**
     * Deletes a File on an Operating System.  It will delete a FileSystem
     * object if it already exists.
     * TODO how is this different from the remove(RuntimeProcess) method?
     * @param  fullPathName  the <code>String</code> path of the File
     *                       to be deleted
     * @exception OsException thrown when this operation fails
     */
    public void deleteFile(String fullPathName)
        throws OsException;

    /**
     * Determines the existence of a file
     *
     * @param fullPathName  the <code>String</code> denoting the
     *                      path of a file
     * @return  <code>true</code> if the path represents a File,
     *          <code>false</code> otherwise
     * @exception OsException thrown when this operation fails
     */
     public boolean testFileExists(String fullPathName)
        throws OsException;

    /**
     * Gets the checksum of the file at path on the Operating System.
     *
     * @param fullPathName the <code>String</code> path of the File
     * @return the checksum of the file with contents of path as a String
     * @exception OsException thrown when this operation fails
     */
     public String getPathChecksum(String fullPathName)
        throws OsException;

    /**
     * Creates a directory on the OS specified
     * TODO how is this different from prepareScript?
     * @param dir the directory to be created
     * @exception OsException thrown when this operation fails
     * <p>
     * <ul>
     * <li>If the <code>dir</code> specified refers to an existing path on the system, no action will be taken on it
     * <li>If the <code>dir</code> specified contains unresolvable paths, <code>dir</code> will be created using the
     * shell of the Operating System, i.e. <br><code>OsCmd mkdircmd = new OsCmd(OsFactory.newOs(sessionHost)); <br>
     * mkdircmd.append("mkdir").append("dir")</code><br>
     * <li>If the <code>dir</code> specified contains resolvable paths, <code>dir</code> will be created using the
     * platform specific File implementation, i.e. <br>
     * <code># For Win32 <br>
     * File windir = new File("C:", "dirnottobecreatedirectly"); <br>
     * windir.mkdir(); <br> <br>
     * # For UNIX <br>
     * File unixdir = new File("//dirnottobecreatedirectly"); <br>
     * unixdir.mkdir();</code>
     * </ul>
     */
    public void makeDirectory(String dir)
        throws OsException;



    /**
     * Determines the existence of a non-file path, i.e. the query will be performed
     * only on one that is either a path to a directory or is null
     * @param fullPathName the <code>String</code> denoting the path
     * to determine whether it is to a non-file or not
     * @return  <code>true</code> if the path represents a non-file, and <code>false</code> otherwise
     * @exception OsException thrown when this operation fails
     */
    public boolean testDirectoryExists(String fullPathName)
        throws OsException;

    /**
     * Locale and charset of the target system. They have plain setters, so they can be filled in
     * after the instance is built. OsFactory runs locale detection on UnixOs instances only after
     * creating them.
     */
    public Locale getLocale();
    public void setLocale(Locale locale);
    public String getCharset();
    public void setCharset(String charset);
}
