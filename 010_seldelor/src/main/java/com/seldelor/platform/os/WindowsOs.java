/*
 * Wraps a WindowsSessionClient so that Windows hosts can be probed through named scripts and plain
 * cmd commands, and turns the text output into topology model objects such as file systems,
 * devices, IP interfaces, routes, services, processes and SMB share mappings. The session-taking
 * constructor must run first: it binds the session, probes uname, code page and locale, and sets
 * the session encoding that every later command relies on. Several results are computed once and
 * then cached on the instance: the interface list with its IP-to-description and IP-to-device-id
 * maps, which getRoutes needs; the router; the system-info map; the merged environment; and the
 * host name. Process discovery runs in a fixed order: the inherited port map first, then services
 * indexed by pid, then each process record, which is kept only when it looks like a server.
 * Storage volume and partition queries are handed to a WindowsStorage helper built with this
 * instance.
 */
package com.seldelor.platform.os;

import com.seldelor.discover.util.WindowsAgentUtils;
import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.dev.DiskPartition;
import com.seldelor.platform.model.topology.dev.FCVolume;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.CustomBindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpRoute;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Router;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.platform.model.topology.sys.Directory;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.FileSystemContent;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.topology.sys.SMBFileSystem;
import com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem;
import com.seldelor.platform.model.topology.sys.windows.WindowsFileSystem;
import com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem;
import com.seldelor.platform.model.topology.sys.windows.WindowsService;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.WindowsSessionClient;
import com.seldelor.platform.util.Base64Encoder;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.StringUtils;
import com.seldelor.platform.util.URIUtils;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Class WindowsOs models a Windows Operating system.
 */
public class WindowsOs extends AbstractOs
{
    /**
     * Shared by all instances; both constructors copy it into the inherited logger_, so instance
     * and static helpers write to the same logger.
     */
    private static final Logger sLogger_ = LogFactory.getLogger(WindowsOs.class);
    /**
     * Loaded once when the class is initialised and lowercased by getWindowsForcedServerList;
     * addProcess treats a process without listen ports as a server when its lowercased command
     * contains any of these entries.
     */
    private static final String []forcedServerList_ = getWindowsForcedServerList();
    private static final int COMMAND_TIMEOUT = ScopedProps.getSshSessionCommandTimeout();
    /**
     * The number of attempts queryRegistry makes; a configured value below 1 still gives one
     * attempt.
     */
    private static final int registryErrorTryCount_ = Props.getRegistryErrorTryCount();
    private boolean ignoreLoopbackProcesses_;
    /**
     * True when the probed uname starts with "Windows NT"; getProcessFSMap then returns null
     * without running GetSmbMap.
     */
    private boolean isNT4_ = false;
	/**
	 * The same session given to super.setSession, kept with its Windows type so script command
	 * strings can be resolved; getScriptCmd dereferences it, so it must be set before the first
	 * script runs.
	 */
	private WindowsSessionClient wsession_;
	/**
	 * IP address string to adapter description, rebuilt by getIpInterfaces and null until it first
	 * runs; getRoutes calls getIpInterfaces before reading it.
	 */
	private Map ipToInterfaceMap_;
	/**
	 * IP address string to the DeviceId string reported for that adapter, filled in step with
	 * ipToInterfaceMap_ and only for interfaces that are up and parse.
	 */
	private Map ipToDeviceIdMap_;
	private WindowsStorage storage_ = new WindowsStorage(this);
	/**
	 * The locale code as the "locale" script printed it, a hexadecimal string; the constructor
	 * parses it with radix 16.
	 */
	private String lcid_;
	/**
	 * Counter shared by every instance, handing out substitute indexes for device ids that are not
	 * integers; it is only read and advanced inside the synchronized static deviceIdToIndex.
	 */
	private static int fakeDeviceId = 10000;


    /**
     * @param wsession A WindowsSessionClient open to the desired host  
     *
     * @throws OsException The authentication provided was not valid.
     */
    public WindowsOs(WindowsSessionClient wsession)
    throws OsException
    {
        super();
        logger_ = sLogger_;
        logger_.debug("WindowsOs created");
        // Placeholder name and type set before probing; the uname script output replaces uname_
        // once the session is bound.
        uname_ = "Windows";
        osType_ = 6;

try {
        // The session must be registered with the superclass before any OsCmd is built, because
        // commands are created against this Os and its session.
        super.setSession(wsession);
        wsession_ = wsession;
        uname_ = getScriptCmd("uname").execute().trim();
        // Only the prefix is checked, so any uname text starting with "Windows NT" turns on the
        // SMB-map skip in getProcessFSMap.
        isNT4_ = uname_.startsWith("Windows NT");
        logger_.debug("Probe worked! uname=" + uname_);
		// Looked up for this specific host, so the loopback filtering in starify can differ from
		// host to host.
		ignoreLoopbackProcesses_ = ScopedProps.getIgnoreLoopbackProcesses(
			"Windows", wsession.getHost());
		// The code page number printed by the script is prefixed to form a Java charset name, for
		// example output "1252" becomes "windows-1252".
		charset_ = "windows-" + getScriptCmd("codepage").execute().trim();
		lcid_ = getScriptCmd("locale").execute().trim();
		logger_.debug("Charset = " + charset_);
		// Both session references get the encoding before the locale lookup and every later
		// command, so all subsequent output is decoded with the host's code page.
		wsession_.setEncoding(charset_);
		session_.setEncoding(charset_);

		logger_.debug("LCID = " + lcid_);
		// The LCID text is read as hexadecimal, for example "0409" parses to 1033; text that is
		// not hex throws NumberFormatException, which the catch below turns into an OsException
		// and the constructor fails.
		String shortName = WindowsAgentUtils.getShortLanguageByCode(Integer.parseInt(lcid_, 16));
		logger_.debug("LCID (decimal) = " + Integer.parseInt(lcid_, 16));
		logger_.debug("Language ShortName = " + shortName);
		// When the code is unknown, locale_ is left as the superclass set it.
		if (shortName != null) {
			// Splits the short name at the first hyphen: "en-US" gives Locale("en", "US"), while a
			// name without a hyphen such as "fr" gives a language-only Locale("fr").
			int pos = shortName.indexOf("-");
			String lang = null;
			String country = null;
			if (pos >= 0) {
				lang = shortName.substring(0, pos);
				country = shortName.substring(pos + 1);
				locale_ = new Locale(lang, country);
			} else {
				lang = shortName;
				locale_ = new Locale(lang);
			}
			logger_.debug("Locale = " + locale_.toString());
		} else {
			logger_.debug("Unknown LCID. Cannot create Locale object.");
		}
} catch(Exception e) {
// Any failure while probing, including a failed script or a bad LCID, is logged and rethrown
// wrapped, so no half-probed instance is returned to the caller.
logger_.debug("Exception in WindowsOs.setSession", e);
  throw OsException.wrap(e);
}
    }

    /**
     * Builds an instance without a session and without probing; wsession_, the charset and lcid_
     * stay unset, so script-based methods have nothing to run against.
     */
    public WindowsOs()
    {
        super();
        logger_ = sLogger_;
        logger_.debug("WindowsOs created");
        uname_ = "Windows";
        osType_ = 6;
    }

	/**
	 * Factory form of the probing constructor; it throws the same OsException when probing fails.
	 */
	public static Os create(WindowsSessionClient wsession) throws OsException {
		return new WindowsOs(wsession);
	}

	/**
	 * Reads the semicolon-separated forced-server property once; a missing property gives an empty
	 * array, so no process is ever forced to count as a server.
	 */
	private static String[] getWindowsForcedServerList() {
		String list = ScopedProps.getWindowsForcedServerList();
		if (list == null) {
			sLogger_.debug("No forced servers found in collation.properties");
			return new String[0];
		}
		// Example: "sqlservr;store" becomes two entries; each is lowercased below so addProcess
		// can match it against a lowercased command.
		String[] servers = list.split(";");
		sLogger_.debug(servers.length +
			" forced servers found in collation.properties");

		for (int i = 0; i < servers.length; i++) {
			// Set all characters to lower case for easier string comparison
			servers[i] = servers[i].toLowerCase();
			sLogger_.debug("forced server[" + i + "] = " + servers[i]);
		}
		return servers;
	}


    /**
     * Each element of this array is either true or false. The index is
     * a character number and the value in the corresponding array element
     * is true if the character must be quoted.
     */
    private static boolean [] shouldQuote_ = createQuoteTable();

    /**
     * Tells whether a string must be quoted.
     * <p> 
     * If there are non-printable characters (less than 0x20) or else
     * greater or equal to 0x7f, or else the string contains any spaces or
     * unusual characters, then it must be quoted.
     *
     * @param s The string to be checked.
     * @return true if the string must be quoted.
     */

    public static boolean shouldQuote(String s) {

        // An empty string needs no quoting and returns false because the loop never runs.
        int n = s.length();

        for (int i = 0; i < n; i++) {

	    int c = s.charAt(i);

	    // The range test comes first, so the 128-entry table is only indexed with values from 0x20
	    // to 0x7e; for example "Program Files" returns true at the space, while "C:\dir" returns
	    // false because neither colon nor backslash is in the table.
	    if (((c < 0x20) || (c >= 0x7f)) || (shouldQuote_[c]))
	        return true;
        }

        return false;
    }

    public static boolean isQuoted(String s)
    {
	// Requires at least two characters with a double quote at each end, so "\"\"" counts as quoted
	// but a lone "\"" does not.
	int len = s.length();
	return ((len > 1) && (s.charAt(0) == '"') && (s.charAt(len - 1) == '"'));
    }


    /**
     * Takes a string and returns it wrapped in double quotes if it contains
     * characters that need quoting. A string that already contains a double
     * quote is logged as an error, since it cannot be quoted this way.
     *
     * @param s The string to be quoted.
     * @return A double-quoted string OR else the original string
     *         if quoting is not necessary or quoting has ALREADY been done.
     *
     * @see #shouldQuote
     */
    public static String quote(String s) {

	// A string already wrapped in quotes is returned untouched even if it also contains characters
	// that need quoting; for example "a b" becomes "\"a b\"" while "abc" is returned as it is.
	if ((isQuoted(s)) || (!shouldQuote(s)))
	    return s;
	else {
	    // An embedded double quote is only logged; the string is still wrapped and returned.
	    if (s.indexOf("\"") != -1) {
		sLogger_.error(new Exception("quote(" + s + ") will fail because it contains a double quote already"));
	    }
	    return "\"" + s + "\"";
	}
    }

    /**
     * Returns a host name or address quoted for use as a single command
     * argument. A double quote cannot appear in a host name or address.
     *
     * @param value The host name or address.
     * @return The value, double-quoted if necessary.
     * @throws OsException The value contains a double quote.
     */
    private static String quoteHostArgument(String value) throws OsException {
	// Unlike quote, which only logs, a double quote in a host argument is rejected before the
	// value is placed into the nslookup or nbtstat command text.
	if (value.indexOf('"') != -1) {
	    throw new OsException("Invalid host name or address: " + value);
	}
	return quote(value);
    }

    /**
     * Builds the lookup used by shouldQuote: every listed character maps to true and every other
     * code from 0 to 127 to false.
     */
    private static boolean [] createQuoteTable() {

	final char [] quoteThese = {

		' ', // just a space
		'<', '>', // redirection characters
		'[', ']', '^', '`', // brackets, caret and backquote
		'{', '|', '}', // braces and pipe
		'&', // an ampersand
		'\u007f' // DEL (7f)
	};

	boolean [] table = new boolean[128];

	for (char c = 0; c < 128; c++)
		table[(int)c] = false;

	for (int i = 0; i < quoteThese.length; i++)
		table[(int)(quoteThese[i])] = true;

	return table;
    }

	/**
	* @param hostid Of the format IP[;Hostname]
	* @param systype Indicating the os to be running on the CS
	* @return A windows CS node
	*/
	public ComputerSystem getComputerSystemByHostId(String hostid, String systype)
		throws OsException
	{
		// Builds a fresh ComputerSystem with a WindowsOperatingSystem child without running any
		// command; hostid is stored verbatim as the system id and systype becomes both the OS name
		// and OS name attribute.
		try {
			WindowsComputerSystem csys = (WindowsComputerSystem)ModelFactory.newInstance(
				WindowsComputerSystem.class);
			WindowsOperatingSystem windows = (WindowsOperatingSystem)ModelFactory.newInstance(
				WindowsOperatingSystem.class);
			windows.setName(systype);
			windows.setOSName(systype);
			csys.setSystemId(hostid);
			csys.setOSRunning(windows);
			csys.setType("ComputerSystem");
			// The OS and the system point at each other: the system records the OS as running and
			// the OS takes the system as its parent.
			windows.setParent(csys);
			windows.setOsId(1);
			return csys;
		} catch (Exception e) {
			// Any failure from the model factory or a setter reaches the caller as an OsException.
			throw OsException.wrap(e);
		}
    }

	/**
	 * Resolves a script name to its command text through the session and wraps it in an
	 * OsCmdOnGateway; getScriptCmdOnTarget wraps the same text in a plain OsCmd instead.
	 */
	private OsCmd getScriptCmd(String scriptName) {
		return new OsCmdOnGateway(this, wsession_.getScriptCommand(scriptName));
	}

	private OsCmd getScriptCmdOnTarget(String scriptName) {
		return new OsCmd(this, wsession_.getScriptCommand(scriptName));
	}

	/**
	 * Passes null as the third session argument; any exception, checked or not, comes back as an
	 * OsException.
	 */
	public String executeCommandOnGateway(String command, int timeout)
		throws OsException {
		try {
			return wsession_.executeCommandOnGateway(command, timeout, null);
		} catch (Exception e) {
			throw OsException.wrap(e);
		}
	}

	/**
	 * Uses the inherited sessionTimeout_ as the timeout.
	 */
	public String executeCommandOnGateway(String command) throws OsException {
		return executeCommandOnGateway(command, sessionTimeout_);
	}

	/**
	 * Output is trimmed here and in the timeout form, unlike the forms that take arguments.
	 */
	public String executeScriptOnGateway(String scriptName)
		throws OsException {
		return getScriptCmd(scriptName).execute().trim();
	}

	public String executeScriptOnGateway(String scriptName, int timeout)
		throws OsException {
		return getScriptCmd(scriptName).execute(timeout).trim();
	}

	/**
	 * The whole argument string is quoted as one argument, so "a b" reaches the script as a single
	 * quoted word; the output is returned without trimming.
	 */
	public String executeScriptOnGateway(String scriptName, String args)
		throws OsException {
		return getScriptCmd(scriptName).append(quote(args)).execute();
	}

	public String executeScriptOnGateway(String scriptName, String args, int timeout)
		throws OsException {
		return getScriptCmd(scriptName).append(quote(args)).execute(timeout);
	}


	/**
	 * Runs the command on the target through the session rather than on the gateway; failures are
	 * wrapped.
	 */
	public String executeCommand(String command, int timeout)
		throws OsException {
		try {
			return wsession_.executeCommand(command, timeout);
		} catch (Exception e) {
			throw OsException.wrap(e);
		}
	}

	/*
	C:\tmp> dir /b nosuch
	The system cannot find the file specified.
	*/
	private void checkForDirError(String output)
	throws OsException
	{
		// Splits on LF or CRLF so both line endings yield the same lines.
		checkForDirError(output.split("[\r]?\n"));
	}

	private void checkForDirError(String []lines)
	throws OsException
	{
		// Only the first line is tested for the two cmd messages, as literal English text; a
		// missing file raises InaccessibleLogicalContentOsException so callers can tell it from
		// other failures, and a bad parameter raises a localized OsException.
		if (lines.length > 0) {
			String msg = lines[0];
			if (msg.startsWith("The system cannot find the file specified")) {
				logger_.debug(msg);
				throw new InaccessibleLogicalContentOsException(msg);
			}
			if (msg.startsWith("Parameter format not correct")) {
				logger_.debug("Directory error: " + msg);
				Object[] params = { msg };
				throw new OsException(PlatformOsLocalizedMessages.class,
					 "PLATFORM.OS.E.52",
					 params);
			}
		}

		/*
C:\tmp> cmd /c dir /b \tmp\baltic.machineconfig
 Volume in drive C has no label.
 Volume Serial Number is 98CA-1CD4

 Directory of C:\tmp

File Not Found
		*/
		if (lines.length > 5) {
			// Index 5 is used because dir prints two volume lines, a blank line, the "Directory
			// of" line and another blank line before the message, as in the sample above; empty
			// output matches nothing and returns normally.
			String msg = lines[5];
			if (msg.startsWith("File Not Found")) {
				logger_.debug(msg);
				throw new InaccessibleLogicalContentOsException(msg);
			}
		}
	}


	/**
	 * Returns a list of the files (names only) below the path.
	 *
	 * @param dirname The given dirname.
	 * @param recursive If true then subdirectories are descended and listed
	 *                  as well; if false then only the given path is listed.
	 * @param mustContain If not null then this is a string that must exist in
	 *                    the line in order for it to be output.
	 * @return A list of paths or else an exception.
	 *
	 * @throws OsException The dirname is not readable or doesn't exist.
	 */
	public String []listDirectory(
		String dirname
		, boolean recursive
		, String mustContain
		)	
	throws OsException
	{
		// With mustContain null the unfiltered list is returned; otherwise a line is kept when it
		// contains the text anywhere, for example "conf" keeps "app.conf" and "conf/a.txt".
		String []list = listDirectory(dirname, recursive);
		if (mustContain != null) {
			ArrayList filtered = new ArrayList();
			for (int i = 0; i < list.length; i++) {
				String line = list[i];
				if (line.indexOf(mustContain) != -1) {
					filtered.add(line);
				}
			}
			list = (String [])filtered.toArray(new String[0]);
		}
		return list;
	}

	private String []listDirectory(String dirname, boolean recursive)
		throws OsException
	{
		logger_.debug("listDirectory(" + dirname + ", " + recursive);
		// The path is converted to Windows form before being given to dir.
		dirname = URIUtils.unmangleWindowsPath(dirname);
		// Builds cmd /c dir /b [/s] path; /b prints bare names, and with /s dir prints the full
		// path of each entry.
		OsCmd cmd = new OsCmd(this, "cmd").append("/c").append("dir").append("/b");
		if (recursive) {
			cmd.append("/s");
		}
		cmd.append(dirname);
		// Every backslash becomes a forward slash before the error check and splitting, so all
		// returned paths use '/'.
		String output = cmd.execute().replaceAll("\\\\", "/");
		checkForDirError(output);
		ArrayList list = StringUtils.splitLines(output);

		// A path counts as relative when it is non-empty and has no drive colon at index 1: "tmp"
		// is relative, "C:/tmp" is not, and "" is not.
		boolean relative = ((dirname.length() > 0)
			&& ((dirname.length() < 2) || (dirname.charAt(1) != ':')));

		// For recursive listings of relative paths, the directory part of the first line is cut
		// from every line; for example with first line "C:/work/tmp/a.txt" the last slash is at
		// 11, so that line becomes "a.txt" and a later "C:/work/tmp/sub/b.txt" becomes
		// "sub/b.txt".
		if (recursive && relative && (list.size() > 0)) {
			String first = (String) list.get(0);
			logger_.debug("listDirectory: first = " + first);
			int index = first.lastIndexOf("/");
			for (int i = 0; i < list.size(); i++) {
				String line = ((String) list.get(i)).substring(index + 1);
				list.set(i, line);
				logger_.debug("listDirectory: " + line);
			}
		}
		return (String []) list.toArray(new String [0]);
	}

	/**
	 * Returns NULL if the "target" matches the machine to which this
	 * WindowsOs is logged, otherwise it returns an Os object corresponding
	 * to the target host via OsFactory.
	 *
	 * @param uriStr A URI of the format //host/etc/hosts, for example.
	 * @return null or the correct Os object.
	 *
	 * @throws OsException There is no provider for the os.
	 */
	private Os checkHost(String uriStr, StringBuffer pathBuf)
	throws OsException
	{
		URI uri;
		try {
			// A malformed URI string is reported as an OsException.
			uri = new URI(uriStr);
		} catch (Exception e) {
			throw OsException.wrap(e);
		}

		String host = uri.getHost();
		String path = uri.getPath();

		OsUtils.getSession(host);

		// When the URI names another host, the mismatch is logged and an Os for that host is
		// returned so the caller repeats the request there; pathBuf is then left untouched.
		if (!host.equals(session_.getHost())) {
			Object []params = {uriStr, host, session_.getHost(), path};
			logger_.error(
				PlatformOsLocalizedMessages.getFormattedString(
					"PLATFORM.OS.E.31"
					, params
					),
				new Exception(
					PlatformOsLocalizedMessages.getString(
						"PLATFORM.OS.E.32"
						)
					)
				);

			return OsFactory.newOs(host);
		} 

		// pathBuf is an output parameter: it is cleared and filled with the URI path only when the
		// host matches, and null tells the caller to continue locally.
		pathBuf.setLength(0);
		pathBuf.append(path);
		return null;
	}

	/**
	 * Retrieves a file, or any object that has a path (e.g. shared memory
	 * segments).
	 *
	 * @param uriStr The URI of the logical content object.
	 * @param maxSize The maximum number of bytes to retrieve.
	 *
	 * @return A fully populated and filled in FileSystemContent object.
	 *
	 * @throws OsException
	 */
	public FileSystemContent getRecursiveDirectoryContent(
		String uriStr
		, int maxSize
		)
	throws OsException
	{
		StringBuffer pathBuf = new StringBuffer();
		// Redirects to the Os of another host when the URI names one; otherwise fetches recursive
		// info for the path, which here is passed without URIUtils.unmangleWindowsPath, unlike
		// getLogicalContent.
		Os os = checkHost(uriStr, pathBuf);
		if (os != null) {
			return os.getRecursiveDirectoryContent(uriStr, maxSize);
		}

		return getFileInfo(pathBuf.toString(), maxSize, true);
	}

	/**
	 * Retrieves a file, or any object that has a path (e.g. shared memory
	 * segments).
	 *
	 * @param uriStr The URI of the logical content object.
	 * @param maxSize The maximum number of bytes to retrieve.
	 *
	 * @return A fully populated and filled in FileSystemContent object.
	 *
	 * @throws OsException
	 */
	public FileSystemContent getLogicalContent(
		String uriStr
		, int maxSize
		)
	throws OsException
	{
		String msg = "getLogicalContent(" + uriStr + ", maxSize=" 
			+ maxSize + "): ";

		StringBuffer pathBuf = new StringBuffer();
		Os os = checkHost(uriStr, pathBuf);
		if (os != null) {
			logger_.debug(msg + "recalling on correct os=" + os);
			return os.getLogicalContent(uriStr, maxSize);
		}

		// The URI path is converted to Windows form before the local lookup.
		String path = URIUtils.unmangleWindowsPath(pathBuf.toString());
		logger_.debug(msg + "recalling as GetFileInfo on path=" + path);

		return getFileInfo(path, maxSize, false);
	}

	public FileSystemContent getFileInfo(String path)
	throws OsException
	{
		// A maxSize of -1 matches the initial value in getFiles, so no -c option is sent and the
		// script's own limit applies.
		return getFileInfo(path, -1, false);
	}

	public FileSystemContent getFileInfo(String path, int maxSize)
	throws OsException
	{
		return getFileInfo(path, maxSize, false);
	}

	private FileSystemContent getFileInfo(String path, int maxSize, boolean recursive)
	throws OsException
	{
		// The per-path error, if any, is thrown by getFiles first; a result other than exactly one
		// element, for example zero entries when the section failed, becomes a localized
		// OsException carrying the path and the count.
		FileSystemContent []contents = getFiles(path, maxSize, recursive);	
		if (contents.length != 1) {
			Object []params = {path, new Integer(contents.length)};
			throw new OsException(
				PlatformOsLocalizedMessages.class
				, "PLATFORM.OS.E.33"
				, params
				);
		}
		try {
			return contents[0];
		} catch(Exception e) {
			throw OsException.wrap(e);
		}
	}

	public FileSystemContent []getFiles(String path, int maxSize, boolean recursive)
	throws OsException
	{
		// Wraps one path in one-element arrays for the batch form and rethrows the error it
		// records for index 0.
		String []paths = { path };
		OsException e[] = new OsException[] { null };
		int []maxSizes = new int[]{ maxSize };
		boolean []recursives = new boolean[]{ recursive };
		FileSystemContent []content = getFiles(paths, e, maxSizes, recursives);
		if (e[0] != null) {
			throw e[0];
		}
		return content;
	}

	/**
	 * The single place the RunFileInfo command is built, so getFiles picks up whatever this
	 * returns.
	 */
	protected OsCmd getFileInfoCmd()
	{
		return getScriptCmd("RunFileInfo");
	}

	StringBuffer fetchText(ArrayList section, int row)
	{
		// The content lines from row to the end are joined with no separator, since they form one
		// base64 block split across lines.
		StringBuffer sections = new StringBuffer();
		while (row < section.size()) {
			sections.append((String)section.get(row++));
		}
		String co = sections.toString();
		logger_.debug("Data:" + co);

		byte [] array = Base64Encoder.decode(co);
		StringBuffer text = new StringBuffer();
		// Data that does not decode yields an empty buffer instead of an exception.
		if (array == null) {
			logger_.debug("array is null");
			return text;
		}

		try {
	        // The host charset is the fallback; a successful getXmlEncoding result replaces it,
	        // even when that result is null, and null then means the JVM default charset is used.
	        String encoding = getCharset();
	        try {
	            encoding = getXmlEncoding(array);
			} catch (OsException e) {
			}
			logger_.debug("Encoding:" + encoding);

			if (encoding == null) {
		        text.append(new String(array));
			} else {
		        text.append(new String(array, encoding));
			}

			logger_.debug("Decoded data:" + text.toString());
		} catch(Exception e) {
			logger_.debug("Failed to decode data:", e);
		} 
		return text;
	}

	public FileSystemContent []getFiles(
		String []paths
		, OsException []e
		, int []maxSizes
		, boolean []recursives
		)
	{
		logger_.debug("getFiles: paths.length=" + paths.length);

		// No paths means no command is run.
		if (paths.length == 0) {
			return new FileSystemContent[0];
		}
		OsCmd cmd = getFileInfoCmd();
		cmd.append("-b");

		// Options are emitted only when they change from the previous path, starting from -1 and
		// false; for example A(100,false), B(100,true), C(-1,true) produce "-b -c 100 A -r B -c -1
		// C".
		int oldMaxSize = -1;
		boolean oldRecursive = false;

		for (int i = 0; i < paths.length; i++) {

			// Null option arrays mean -1 and false for every path; when given they must be at
			// least as long as paths.
			int maxSize =       maxSizes == null   ? -1    : maxSizes  [i];
			boolean recursive = recursives == null ? false : recursives[i];

			if (oldMaxSize != maxSize) {
				cmd.append("-c");
				cmd.append(Integer.toString(maxSize));
				oldMaxSize = maxSize;
			}

			if (oldRecursive != recursive) {
				cmd.append(recursive ? "-r" : "-f");
				oldRecursive = recursive;
			}

			cmd.append(paths[i]);
		}

		ArrayList contents = new ArrayList();
		try {
			String failprefix = "!@! fileinfo: ";
			String exceptprefix = "!^! fileinfo: ";

			
			String output = cmd.execute(); 
			// A usage error reaches the outer catch, which records the same error for every path
			// and returns an empty array.
			if (output.indexOf("__!USAGE ERROR!__") != -1) {
				throw new OsException(
					PlatformOsLocalizedMessages.class
					, "PLATFORM.OS.E.34"
					);
			}

			ArrayList lines = StringUtils.splitLines(output);

			ArrayList sections = new ArrayList();
			ArrayList section = null;
			// Lines are grouped into sections ended by "__!end!__"; a section is started lazily at
			// the first line after the previous end.
			for (int i = 0; i < lines.size(); i++) {
				String line = (String)lines.get(i);
				if (section == null) {
					section = new ArrayList();
				}
				// A per-path error line has the form "<index>: <message>" and sets that path's
				// slot in e; an index outside the array throws and ends up in the outer catch.
				if (line.startsWith(exceptprefix)) {
					// an error for one path: "<path index>: <message>"
					String errline = line.substring(exceptprefix.length());
					int index = errline.indexOf(": ");
					String num   = errline.substring(0, index);
					String error = errline.substring(index + 2);
					logger_.debug("getFiles: num=[" + num + "] error=["
						+ error + "]");
					index = Integer.parseInt(num);
					e[index] = new OsException(error);
				} else if (line.startsWith(failprefix)) {
					// the section failed; skip to its end marker
					logger_.debug("getFiles: num=[" + i
						+ "] section failed, skipping to end");
					// Skips to the end marker and discards the partial section; the loop's own
					// increment then moves past the marker so it does not close an empty section,
					// and a missing marker throws into the outer catch.
					while (!lines.get(i).equals("__!end!__")) {
						i++;
					}
					section = null; // discard what was read so far
				} else if (line.equals("__!end!__")) {
					logger_.debug("getFiles: num=[" + i
						+ "] section has reached end");
					sections.add(section);
					section = null;
				} else {
					section.add(line);
				}
			} // for

			logger_.debug("getFiles: sections.size()=" + sections.size());

			// Sections are turned into results in output order, not by path index; a section that
			// fails to parse, for example with fewer than eight header lines or a non-numeric
			// size, is logged and dropped, so the result can be shorter than paths.
			for (int i = 0; i < sections.size(); i++) {
				logger_.debug("getFiles: working on section " + i);
				try {
					int row = 0;
					section = (ArrayList) sections.get(i);

					// The fixed header order is path, checksum, type, size, modification time,
					// owner, group and permissions; any further lines are the base64 content read
					// by fetchText.
					String path     = (String)section.get(row++);
					String checksum = (String)section.get(row++);
					String filetype = (String)section.get(row++);
					String size     = (String)section.get(row++);
					String mtime    = (String)section.get(row++);
					String owner    = (String)section.get(row++);
					String group    = (String)section.get(row++);
					String perms    = (String)section.get(row++);
					String uriStr;

					// The URI uses the resolved host name and falls back to the raw session host
					// when that lookup throws.
					try {
						uriStr = URIUtils.newURI(getHostName(), path).toString();
					} catch(Exception e2) {
						uriStr = URIUtils.newURI(session_.getHost(), path).toString();
					}

					StringBuffer text = fetchText(section, row);
					FileSystemContent fscontent;

					// Only the type text "directory" yields a Directory; every other type is
					// modelled as a ConfigFile.
					if (filetype.equals("directory")) {
						fscontent = (Directory) ModelFactory.newInstance(Directory.class);
					} else {
						fscontent = (ConfigFile) ModelFactory.newInstance(ConfigFile.class);
					}
					fscontent.setChecksum(checksum);
					fscontent.setURI(uriStr);
					fscontent.setContent(text.toString());
					fscontent.setLastModified(Long.parseLong(mtime));
					fscontent.setSize(Long.parseLong(size));
					fscontent.setOwner(owner);
					fscontent.setGroup(group);
					fscontent.setPermissions(perms);
					fscontent.setFixedPath(path);
					contents.add(fscontent);

				logger_.debug("getFiles: finished section " + i);
				} catch (Throwable t) {
	logger_.debug("getFiles: exception caught in section " + i, t);

				}
			} // for each section
		} catch(Exception ee) {
	logger_.debug("getFileInfo failed", ee);
			OsException oe = OsException.wrap(ee);
			for (int i = 0; i < paths.length; i++) {
				e[i] = oe;
			}
			return new FileSystemContent[0];
		}

		{ 
			StringBuffer buf = new StringBuffer();
			buf.append("getFiles: returning ");
			buf.append(contents.size()).append(" FileSystemContent elements:\n");
			for (int i = 0; i < contents.size(); i++) {
				buf.append("    content[").append(i).append("]: ");
				buf.append(contents.get(i));
				buf.append("\n");
			}
			logger_.debug(buf.toString());
		}

		return (FileSystemContent [])
			(FileSystemContent [])contents.toArray(new FileSystemContent [0]);
	}

    private String convertToMegabytes(String bytes)
    {
	// Null or blank input counts as zero megabytes.
	if (bytes == null) {
	    return "0";
	}
	bytes = bytes.trim();
	if (bytes.length() == 0) {
	    return "0";
	}
	try {
	    // Bytes are divided by 1024 * 1024 and rounded, for example "5368709120" gives "5120";
	    // text that is not a number is returned unchanged and later fails to parse as a capacity.
	    float megaBytes = (Float.parseFloat(bytes) / (1024F * 1024F));
	    return "" + Math.round(megaBytes);
	} catch(Exception e) {
	    return bytes;
	}
    }

    public static String getDescriptionFromDescriptionAndVolumeName(
	String description
	, String volumename
	)
    {
	// Combines the two parts as "description [volume]": ("Local Disk", "DATA") gives "Local Disk
	// [DATA]", (null, "DATA") gives "[DATA]", a null volume returns the description, and two nulls
	// give "".
	if (volumename == null) {
	    if (description == null) {
		return "";
	    }
	    return description;
	}
	volumename = "[" + volumename + "]";
	if (description == null) {
	    return volumename;
	}
	return description + " " + volumename;
    }

    public static String getDescriptionFromSnmpDescription(
	String snmpDescription
	, String labelString
	, String serialNumberString
	)
    {
	sLogger_.debug("snmpDescription=[" + snmpDescription + "]");
	sLogger_.debug("labelString=[" + labelString + "]");
	sLogger_.debug("serialNumberString=[" + serialNumberString + "]");

	// Both marker arguments are used as regular expressions by split, so characters with regex
	// meaning in them are not matched literally.
	if (snmpDescription == null) {
	    return "";
	}

	/*
	Label: Local Disk  Serial Number cc39059a
	*/
	String []parts;

	// remove everything after the serial number field, inclusive
	parts = snmpDescription.split(serialNumberString); // the "Serial Number" part
	sLogger_.debug("parts.length=" + parts.length);
	for (int i = 0; i < parts.length; i++) {
	    sLogger_.debug("parts[" + i + "]=" + parts[i]);
	}

	// split returns an empty array when the text is nothing but the serial marker, hence the
	// length guard.
	if (parts.length > 0) {
	    // just save the first part
	    snmpDescription = parts[0].trim(); // whitespace is lost
	}

	// check whether there is a label

	parts = snmpDescription.split(labelString); // typically the string "Label:"
	sLogger_.debug("parts.length=" + parts.length);
	// Fewer than two parts means no label, or a label only at the very end whose empty tail split
	// drops; the description is then returned without the serial part.
	if (parts.length < 2) {
	    // there's no label, just return the description without the serial number
	    return snmpDescription;
	}

	// break it into two parts: description/volume name
	parts = snmpDescription.split(labelString, 2);
	String description = parts[0].trim(); // whitespace is lost
	String volumename = parts.length > 1 ? parts[1].trim() : null;

	sLogger_.debug("description=[" + description + "]");
	sLogger_.debug("volumename=[" + volumename + "]");

	return getDescriptionFromDescriptionAndVolumeName(description, volumename);
    }

	/**
	* Get the filesystems of a computer system
	* @param csys The computer system
	* @return An array of FileSystem objects
	*/
	public FileSystem[] getFileSystems(ComputerSystem csys)
		throws OsException
	{
		// When the signature can be obtained, the file systems are parented on a fresh
		// ComputerSystem carrying only that signature; if getSignature fails, the given csys is
		// kept as parent.
		ComputerSystem compsys = (ComputerSystem)ModelFactory.newInstance(
        	ComputerSystem.class);
		try {
			compsys.setSignature(getSignature(csys));
			csys = compsys;
		} catch (OsException oe) {
			sLogger_.debug("Unable to get signature", oe);
		}

		String output = getScriptCmd("ListDrives").execute();
		// ListDrives output is parsed into one map per drive, keyed by attribute name.
		ArrayList drives = parseOutputAsListOfMaps(output);
		Set seen = new HashSet(50);
		ArrayList fsList = new ArrayList();

		for (int i = 0; i < drives.size(); i++) {
			Map drive = (Map) drives.get(i);
			String name         = (String) drive.get("Name");
			String query        = (String) drive.get("Query");
			String description  = (String) drive.get("Description");
			String drivetype    = (String) drive.get("DriveType");
			String filesystem   = (String) drive.get("FileSystem");
			String freespace    = (String) drive.get("FreeSpace");
			String totalsize    = (String) drive.get("Size");
			String provider     = (String) drive.get("ProviderName");
			String mediatype    = (String) drive.get("MediaType");
			String volumename   = (String) drive.get("VolumeName");
			
			// Convert the freespace and totalsize space into MB
			freespace = convertToMegabytes(freespace);
			totalsize = convertToMegabytes(totalsize);

			logger_.debug("Query       = " + query);
			logger_.debug("Description = " + description);
			logger_.debug("Drivetype   = " + drivetype);
			logger_.debug("Filesystem  = " + filesystem);
			logger_.debug("Freespace   = " + freespace);
			logger_.debug("Totalsize   = " + totalsize);
			logger_.debug("Provider    = " + provider);
			logger_.debug("Mediatype   = " + mediatype);
			logger_.debug("Volumename  = " + volumename);

			// A drive without a Name is skipped, and a repeated name keeps only the first
			// occurrence.
			if (name == null) {
				logger_.debug("skipping drive with no name: " 
					+ drive);
				continue;
			} 
			
			if (seen.contains(name)) {
				logger_.debug("skipping duplicate drive: " 
					+ drive);
				continue;
			}
			seen.add(name);

			FileSystem fs;
			// A ProviderName marks a network drive. For "\\files01\docs" the first two characters
			// are dropped and the rest is split at the next backslash into server "files01" and
			// export "docs".
			if (provider != null) {
				SMBFileSystem smb = (SMBFileSystem) ModelFactory.newInstance(
					SMBFileSystem.class);
				fs = smb;
				try {
					String server = provider.substring(2);
					int cut = server.indexOf('\\');
					String export = server.substring(cut + 1);
					server = server.substring(0, cut);
					logger_.debug("getFileSystems: " 
					+ provider + " => server=" 
					+ server + " export=" + export);
					smb.setServerName(server);
					smb.setExportName(export);
				} catch(IndexOutOfBoundsException e) {
					Object []params = { provider };
					logger_.error(
						PlatformOsLocalizedMessages.getFormattedString(
							"PLATFORM.OS.E.35"
							, params
							)
						);
				}
			} else {
				WindowsFileSystem wfs = (WindowsFileSystem) 
					ModelFactory.newInstance(
						WindowsFileSystem.class
						);
				fs = wfs;
			}

			fs.setParent(csys);
			fs.setMountPoint(name);
			fs.setType(filesystem);
			fs.setDescription(
				getDescriptionFromDescriptionAndVolumeName(
					description,
					volumename
					)
				);

			// Sizes that are not numbers after conversion leave capacity or available space unset
			// instead of failing the drive.
			try {
			fs.setCapacity(Long.parseLong(totalsize));
			} catch(Exception e) {
				logger_.debug("Unable to set capacity to "
					+ totalsize);
			}
			
			try {
			fs.setAvailableSpace(Long.parseLong(freespace));
			} catch(Exception e) {
				logger_.debug("Unable to set available space to "
					+ freespace);
			}
			fsList.add(fs);
		}

		return (FileSystem []) fsList.toArray(new FileSystem[0]);
	}

	public String getExportedFileSystemsNFS()
		throws OsException
	{
		throw new MethodNotImplementedOsException(
			PlatformOsLocalizedMessages.class
			, "PLATFORM.OS.E.56"
			);
	}

	public ArrayList getExportedFileSystemsSMB()
		throws OsException
	{
		// Each share is returned as a raw attribute map from the ListShares script.
		String output = getScriptCmd("ListShares").execute();
		return parseOutputAsListOfMaps(output);
	} 

	public ArrayList getSqlServerTable(
		String []user
		, String []password
		, String server
		, String instance
		, String table
		)
		throws OsException
	{
		OsCmd cmd = getScriptCmd("RunAs").append("sqldump");
		// Users and passwords are paired by position, so the arrays must have equal length; each
		// pair adds -U<user> and -P<password>, the password passed through StringUtils.obscure
		// first.
		if (user.length != password.length) {
			throw new OsException(
				PlatformOsLocalizedMessages.class
				, "PLATFORM.OS.E.36"
				);
		}
		for (int i = 0; i < user.length; i++) {
			cmd.append("-U" + user[i]);
			cmd.append("-P" + StringUtils.obscure(password[i]));
		}
		cmd.append("-S" + server);
		cmd.append("-I" + instance);
		cmd.append(table);

		String output = cmd.execute();
		return parseOutputAsListOfMaps(output);
	}

	protected String getNtdsInfo1(String command)
		throws OsException {
		OsCmd cmd = getScriptCmd("GetNtdsInfo");
		return cmd.append(command).execute().trim();
	}

	public ArrayList getNtdsInfo(String command)
		throws OsException {
		// Filtering depends on the subcommand: for ldap_parameters, lines with a tab are kept
		// unless they contain "Policy" followed by a tab; for naming_contexts, lines with both " -
		// " and "=" are kept; any other subcommand returns the parsed lines unfiltered.
		ArrayList output = parseOutputAsList(getNtdsInfo1(command));
		ArrayList list = new ArrayList();
		if (command.equals("ldap_parameters")) {
			for (int i = 0; i < output.size(); i++) {
				String line = (String) output.get(i);
				if ((line.indexOf("\t") != -1) 
					&& line.indexOf("Policy\t") == -1) {
					list.add(line);
				}
			}
		} else if (command.equals("naming_contexts")) {
			for (int i = 0; i < output.size(); i++) {
				String line = (String) output.get(i);
				if ((line.indexOf(" - ") != -1) 
					&& line.indexOf("=") != -1) {
					list.add(line);
				}
			}
		} else {
			list = output;
		}
		logger_.debug("getNtdsInfo(" + getHostName() + ",  " + command
			+ ") returns: " + list);
		return list;
	}

	/**
	 * Get the directory search summary
	 */
	public Map getAdsiInfo(String url)
		throws OsException
	{
		// Runs adsidump.wsf with cscript //nologo through the RunAs script, passing the session's
		// script host name and the URL, and parses the output as one attribute map.
		OsCmd cmd = getScriptCmd("RunAs");
		cmd.append("cscript").append("//nologo");
		cmd.append("adsidump.wsf").append(wsession_.getHostNameForScript());
		cmd.append(url);
		return parseOutputAsMap(cmd.execute());
	}

	/**
	 * Enumerates the directory objects of the given type below the url.
	 */
	public ArrayList getAdsiEnum(String url, String type)
		throws OsException
	{
		// Same invocation pattern with adsienum.wsf and an extra type argument; the output is
		// returned as a list of lines.
		OsCmd cmd = getScriptCmd("RunAs");
		cmd.append("cscript").append("//nologo");
		cmd.append("adsienum.wsf").append(wsession_.getHostNameForScript());
		cmd.append(url).append(type);
		return parseOutputAsList(cmd.execute());
	}

	/**
	 * Protected hooks supplying the Windows scripts for interface, host id and kernel module
	 * queries to the shared logic in the superclass.
	 */
	protected OsCmd getCommandForInterfaces() {
		return getScriptCmd("ListIpAddresses");
	}

	protected OsCmd getCommandHostId() {
		return getScriptCmd("GetHostId");
	}

	protected OsCmd getCommandKernelModules() {
		return getScriptCmd("ListKernelModules");
	}

	/**
	 * Returns only the command text, not an OsCmd.
	 */
	public String getCommandKill() {
		return wsession_.getScriptCommand("Kill");
	}

	public OsCmd getCommandPortMap() throws OsException {
        throw new MethodNotImplementedOsException(
			PlatformOsLocalizedMessages.class
			, "PLATFORM.OS.E.37"
			);
	}

/*
  TCP    0.0.0.0:66             0.0.0.0:*             LISTENING         424
  TCP    10.0.1.63:139          0.0.0.0:*             LISTENING         4
  TCP    10.0.1.63:139          10.0.1.34:3250        ESTABLISHED       4
  TCP    10.0.1.63:443          192.168.5.113:3265    ESTABLISHED       420
  UDP    10.0.1.63:1023         *:*                                     560
*/
	private String starify(String address, String port) {
		if (address.equals("127.0.0.1") && ignoreLoopbackProcesses_) {
			return null;
		}
		if (address.equals("0.0.0.0")) {
			address = "*";
		}
		if (port.equals("0")) {
			port = "*";
		}
		return address + ":" + port;
	}

	protected String getPortMap1()
	{
		// A failed GetPortMap is logged and reported as null rather than thrown.
		try {
			OsCmd cmd = getScriptCmd("GetPortMap");
			return cmd.execute().trim();
		} catch(Exception e) {
			logger_.error(
				PlatformOsLocalizedMessages.getString(
					"PLATFORM.OS.E.38"
					)
				, e
				);
			return null;
		}
	}

	protected String getPortMap() {

        /*
  TCP    0.0.0.0:135            0.0.0.0:0              LISTENING        1432

...

  TCP    10.0.1.64:139          0.0.0.0:0              LISTENING        4
  UDP    10.0.1.64:138          *:*                                     4
        */
		String output = getPortMap1();
		// With no output, a single entry for pid 0 listening on "*:0" is returned instead, so
		// callers always get at least one line.
		if ((output == null) || (output.length() == 0)) {
			logger_.error(
				PlatformOsLocalizedMessages.getFormattedString(
				"PLATFORM.OS.E.39"
					, new Object[] {session_}
					)
				);
			return " 0 *:0 (LISTEN)\n"; // simulate an entry for "System" process
		}

		try {
			String [] lines =  output.split("[\r]?\n");
			StringBuffer result = new StringBuffer();

	
			for (int i = 0; i < lines.length; i++) {
				String line = lines[i];
				logger_.debug("line " + i + " = [" + line + "]");
	
				// Columns are cut at fixed widths, protocol 0-9, local 9-32, remote 32-55, state
				// 55-71 and pid from 71; header, blank or short lines throw and are skipped one at
				// a time.
				try {
					// first 9 characters are the protocol
					String protocol = line.substring(0, 9).trim(); // "TCP" or "UDP
	
					// next 23 characters start at 9 and stop before 32
					String localAddressAndPort = line.substring(9, 32).trim();
	                // An endpoint without a colon makes substring throw, so that row is skipped.
	                int colon = localAddressAndPort.indexOf(":");
					// example: 203.0.113.2:123
					String localAddress = localAddressAndPort.substring(0, colon);
					String localPort = localAddressAndPort.substring(colon + 1);
	
					// next 23 characters start at 32 and stop before 55
					String remoteAddressAndPort = line.substring(32, 55).trim();
	                colon = remoteAddressAndPort.indexOf(":");
					// example: 203.0.113.2:123
					String remoteAddress = remoteAddressAndPort.substring(0, colon);
					String remotePort = remoteAddressAndPort.substring(colon + 1);

					// next 16 characters start at 55 and stop before 71
					String state = line.substring(55, 71).trim();
	
					String pid = line.substring(71).trim();

					// Rows for pid 0 are dropped, as are protocols other than TCP and UDP.
					if (pid.equals("0")) {
						logger_.debug("(skipping pid 0 in netstat");
					} else if (protocol.equals("TCP") 
						|| protocol.equals("UDP")) {

						String localAddressString = starify(localAddress, localPort);
						if (localAddressString == null) {
							logger_.debug(
								"(skipping local address="
								+ localAddress
								+ "/port="
								+ localPort
								+ ")"
								);
							continue;
						}
						String remoteAddressString = starify(remoteAddress, remotePort);
						if (remoteAddressString == null) {
							logger_.debug(
								"(skipping remote address="
								+ remoteAddress
								+ "/port="
								+ remotePort
								+ ")"
								);
							continue;
						}

						logger_.debug("Protocol: [" + protocol + "]");
						logger_.debug("LocalAddress: [" + localAddress + "]");
						logger_.debug("LocalPort: [" + localPort + "]");
                  
						logger_.debug("RemoteAddress: [" + remoteAddress + "]");
						logger_.debug("RemotePort: [" + remotePort + "]");
	
						logger_.debug("State: [" + state + "]");
						logger_.debug("Pid: [" + pid + "]");
						logger_.debug("");

						if (state.equals("ESTABLISHED")) {
							//client and server both
							line = pid + " " + localAddressString + "->" + remoteAddressString;
						} else {
							//server
							line = pid + " " + localAddressString;
						}
						if (state.length() > 0) {
							if (state.equals("LISTENING")) {
								state = "LISTEN";
							}
							line += " (" + state + ")";
						}
						result.append(line).append("\n");
                  } else {
						 logger_.debug("(skipping protocol " + protocol + ")");
                  }
					} catch(Exception e) {
						logger_.debug("(skipping line [" + line + "] because " 
						   + StringUtils.toString(e) + ")");
					}
				}	
				return result.toString();
		} catch(Exception e) {
			// An unexpected failure for the whole parse yields null.
			logger_.debug("parsePortMap: " + StringUtils.toString(e));
			return null;
		}
	}

	public String queryRegistry(String path)
		throws OsException
	{
		// Try to get registry within retry handler
		OsException oe = null;
		// Each attempt reruns the QueryRegistry script with the path quoted as one argument, with
		// no pause between tries; the first success is returned and, after count failures, the
		// last OsException is thrown. With a setting of 3 and three failures, errors for attempts
		// 0, 1 and 2 are logged.
		int count = registryErrorTryCount_ < 1 ? 1 : registryErrorTryCount_;
		for (int i = 0; i < count; i++) {
			try {
				return getScriptCmd("QueryRegistry").append(quote(path)).execute();
			} catch (OsException e) {
				Object []params = {
						new Integer(i)
						, new Integer(count)
						};
				logger_.error(
					PlatformOsLocalizedMessages.getFormattedString(
						"PLATFORM.OS.E.40"
						, params
						)
					, e
					);
				oe = e;	
			}
		}
		throw oe;
	}

    public Boolean getIpForwarding()
    {
		return super.getIpForwarding();
    }	

	private static synchronized int deviceIdToIndex(String deviceId)
	{
		// A numeric id is its own index; any other id gets the next counter value. Nothing is
		// remembered, so two calls with the same non-numeric id return different values such as
		// 10000 and then 10001.
		try {
			return Integer.parseInt(deviceId);
		} catch(NumberFormatException nfe)
		{
			int id = fakeDeviceId++;
			Object []params = {deviceId, new Integer(id)};
			sLogger_.warning(
				PlatformOsLocalizedMessages.getFormattedString(
					"PLATFORM.OS.E.41"
					, params
					)
				);
			return id;
		}
	}
	
	/**
	 * Get the list of installed devices
	 *
	 * @param csys The computer system
	 * @return An array of MediaAccessDevice
	 */
	public MediaAccessDevice[] getDevices(ComputerSystem csys)
		throws OsException
	{
		// A null system is logged in English and rethrown as a localized OsException before any
		// script runs.
		if (csys == null) 
		{
			String err = PlatformOsLocalizedMessages.getString(
				"PLATFORM.OS.E.42"
				, Locale.ENGLISH
				);
			logger_.error(err);
			throw new OsException(
				PlatformOsLocalizedMessages.class
				, "PLATFORM.OS.E.42"
				);
		}

		String output = getScriptCmd("ListDevices").execute();
		ArrayList deviceMaps = parseOutputAsListOfMaps(output);
		ArrayList devices = new ArrayList();

		for (int i = 0; i < deviceMaps.size(); i++) {
			Map deviceMap = (Map) deviceMaps.get(i);
			String name          = (String) deviceMap.get("Name"); 
			String description   = (String) deviceMap.get("Description"); 
			String status        = (String) deviceMap.get("Status"); 
			String type          = (String) deviceMap.get("CreationClassName");
	
			// Devices with a missing or blank Name are logged and skipped; Description, Status and
			// CreationClassName are set only when present.
			if (name == null) 
			{
				logger_.error(
					PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.43")
					);
				continue;
			}

			name = name.trim();
			if (name.length() == 0) 
			{
				logger_.error(
					PlatformOsLocalizedMessages.getString(
						"PLATFORM.OS.E.44"
						)
					);
				continue;
			}

			MediaAccessDevice device = null;
			device = (MediaAccessDevice) 
				ModelFactory.newInstance(MediaAccessDevice.class);

			logger_.debug("device[" + i + "].csys=" + csys);
			logger_.debug("device[" + i + "].name=" + name);

			device.setParent(csys);
			device.setName(name.trim());

			if (description != null) {
				logger_.debug("device[" + i + "].description=" + description);
				device.setDescription(description);
			}

			if (status != null) {
				logger_.debug("device[" + i + "].status=" + status);
				device.setStatus(status);
			}

			if (type != null) {
				logger_.debug("device[" + i + "].type=" + type);
				device.setType(type);
			}
			devices.add(device);
		}
        return (MediaAccessDevice[])
			devices.toArray(new MediaAccessDevice[0]);
	}

/*
$ route print
=================================
route print -------------- begin
=================================

14=MS TCP Loopback interface
10=Broadcom NetXtreme 57xx Gigabit Controller - Virtual Bus Device
15=TAP for CryptoLog downlink
23=Microsoft 6to4 Adapter
16=WAN (PPP/SLIP) Interface 

IPv4 Route Table
Active Routes:
Network Destination        Netmask          Gateway       Interface  Metric
          0.0.0.0          0.0.0.0      10.0.1.1        10.0.1.63     10
        127.0.0.0        255.0.0.0         On-link         127.0.0.1    306
        127.0.0.1  255.255.255.255         On-link         127.0.0.1    306
*/
	protected String getRoutes1()
		throws OsException {
		// Returns the trimmed GetRouteInfo output, in the route print layout shown above.
		OsCmd cmd = getScriptCmd("GetRouteInfo");
		return cmd.execute().trim();
	}

	private ArrayList getRoutes0()
		throws OsException {
		String output = getRoutes1();
		String []lines = output.split("[\r]?\n");

		// A single index is shared by the four loops, so each phase resumes where the previous one
		// stopped; if "Interface List" never appears, the index reaches the end and an empty list
		// results.
		int i;

		// find the first line that starts "Interface List"

		for (i = 0; i < lines.length; i ++) {
			String line = lines[i];
			if (line.startsWith("Interface List")) {
				i++;
				break;
			}
		}

		// skip the interface list
		for (; i < lines.length; i ++) {
			String line = lines[i];
			if (line.startsWith("=====================")) {
				break;
			}
			logger_.debug("INTERFACE ===> [" + line + "]");
		}

		// find the first line that begins "Network Destination"
		for (; i < lines.length; i ++) {
			String line = lines[i];
			if (line.startsWith("Network Destination")) {
				i++;
				break;
			}
		}

		ArrayList maps = new ArrayList();
		
		for (; i < lines.length; i ++) {
			String line = lines[i];
			// Route rows end at "Default Gateway:" or a line of equals signs; everything after,
			// such as persistent routes, is ignored.
			if (line.startsWith("Default Gateway:")
				|| line.startsWith("================")) {
				logger_.debug("skipping line [" + line + "] and all after");
				break;
			}

			// fixed-width columns: destination, netmask, gateway, interface, metric
			String destination = line.substring(0, 17).trim();
			String mask        = line.substring(17, 34).trim();
			String gateway     = line.substring(34, 51).trim();
			String interfaceIp = line.substring(51, 68).trim();
			String metric      = line.substring(68).trim();

			logger_.debug("Destination:   [" + destination + "]");
			logger_.debug("Mask:          [" + mask        + "]");
			logger_.debug("Gateway:       [" + gateway     + "]");
			logger_.debug("InterfaceIp:   [" + interfaceIp + "]");
			logger_.debug("Metric:        [" + metric      + "]");
			logger_.debug("");

			HashMap map = new HashMap();
			map.put("InterfaceIp", interfaceIp);
			map.put("Destination", destination);
			map.put("Gateway", gateway);
			map.put("Mask", mask);

			maps.add(map);	
		}
		return maps;
	}

	private ArrayList getRoutes()
	throws OsException
	{
		ArrayList maps;

		logger_.debug("getRoutes: calling getIpInterfaces");
		// Called for its side effect: it fills ipToDeviceIdMap_ and ipToInterfaceMap_, which the
		// lookups below read.
		getIpInterfaces();
		logger_.debug("getRoutes: called getIpInterfaces");

		maps = getRoutes0();

		logger_.debug("getRoutes: processing " + maps.size() + " routes");

		for (int i = 0; i < maps.size(); i++) {
			Map map = (Map) maps.get(i);
			logger_.debug("map["+i+"]="+map);
			String interfaceIp = (String) map.get("InterfaceIp");
			if (interfaceIp == null) {
				// in theory there should always be one here, but if there isn't,
				// bail out now to avoid an NPE ahead
				Object []params = { map };
				logger_.error(
					PlatformOsLocalizedMessages.getFormattedString(
						"PLATFORM.OS.E.46"
						, params
						)
					);
				continue;
			}

			// Routes whose interface IP is not in the maps, for example an interface skipped for
			// not being up, get "unknown" for DeviceId and Interface; getRouterFunction then drops
			// them.
			String deviceId = (String) ipToDeviceIdMap_.get(interfaceIp);
			if (deviceId == null) {
				Object []params = { interfaceIp, ipToDeviceIdMap_ };
				logger_.error(
					PlatformOsLocalizedMessages.getFormattedString(
						"PLATFORM.OS.E.47"
						, params
						)
					);
				deviceId = "unknown";
			}
			map.put("DeviceId", deviceId);

			String interfaceName = (String) ipToInterfaceMap_.get(interfaceIp);
			if (interfaceName == null)
			{
				Object []params = { interfaceIp, ipToInterfaceMap_ };
				logger_.error(
					PlatformOsLocalizedMessages.getFormattedString(
						"PLATFORM.OS.E.48"
						, params
						)
					);
				interfaceName = "unknown";
			}
			map.put("Interface", interfaceName);
		}
		return maps;
	}


	public Router getRouterFunction(ComputerSystem sys)
		throws OsException
	{
		// The router is built once per instance and cached in routerFunction_; later calls return
		// it without running commands.
		if (routerFunction_ != null) {
		logger_.debug("getRouterFunction: uname_=" + uname_ 
			+ " routerFunction_=" + routerFunction_);
			return routerFunction_;
		} else {
		logger_.debug("getRouterFunction: uname_=" + uname_
			+ " but routerFunction_ is null");
		}

		Router router;

		router = (Router) ModelFactory.newInstance(
			Router.class
			);
		router.setName("Router");
		router.setParent(sys);
		// Forwarding is set only when the superclass can determine it.
		Boolean forwarding = getIpForwarding();
		if (forwarding != null) {
			router.setForwarding(forwarding);
		}
		logger_.debug("getRouterFunction: created router model object: "
			+ router);

		ArrayList routeList = new ArrayList();

		ArrayList maps;
		try {
			logger_.debug("getRouterFunction: calling getRoutes");
			maps = getRoutes();
			logger_.debug("getRouterFunction: getRoutes returns: " + maps);
		} catch(OsException e) {
			logger_.debug("getRouterFunction: getRoutes failed", e);
			// A failure to read routes is rethrown and nothing is cached, so a later call tries
			// again.
			throw e;
		}

		logger_.debug("getRouterFunction: processing " 
			+ maps.size() + " routes");

		for (int i = 0; i < maps.size(); i++) 
		{
			Map map = (Map) maps.get(i);
			try {

				logger_.debug("map["+i+"]="+map);
				String iface    = (String) map.get("Interface");
				String deviceId = (String) map.get("DeviceId");

				// Routes without a known interface or device id are left out of the routing table.
				if (iface == null || iface.equals("unknown")) {
					logger_.debug("skipping because Interface=" + iface);
					continue; // bail on route with unknown interface
				}
				if (deviceId == null || deviceId.equals("unknown")) {
					logger_.debug("skipping because DeviceId=" + deviceId);
					continue; // bail on route with unknown deviceId
				}

				logger_.debug("Adding route:");
				IpRoute route = (IpRoute) ModelFactory.newInstance(
					IpRoute.class
					);
				route.setParent(router);

				String dest = (String) map.get("Destination");
				logger_.debug("dest=" + dest);
				// A destination written as "default" is treated as 0.0.0.0.
				if (dest.equals("default"))
				{
					dest = "0.0.0.0";
				}

				route.setDestination(getIpAddress(dest));

				String gw = (String) map.get("Gateway");
				route.setNextHop(getIpAddress(gw));
				logger_.debug("gw=" + gw);

				String mask = (String) map.get("Mask");
				logger_.debug("mask=" + mask);
				route.setMask(getIpAddress(mask));

				if (iface != null) 
				{
					L2Interface l2intf = (L2Interface) 
						ModelFactory.newInstance(L2Interface.class);
					l2intf.setName(iface);
					l2intf.setParent(sys);
					// The interface index comes from deviceIdToIndex, so a non-numeric device id
					// receives a new substitute index here, separate from the one given in
					// getIpInterfaces.
					l2intf.setIndex(deviceIdToIndex(deviceId));
					route.setInterface(l2intf);
				}

				if (dest.equals("0.0.0.0")) {
					logger_.debug("Set default route=" + route);
					router.setDefaultRoute(route);

					if (!route.hasMask()) {
						route.setMask(getIpAddress("0.0.0.0"));
					}
				}

				logger_.debug("getRouterFunction: adding route: " + route);
				routeList.add(route);

			} catch(Exception e) {
				logger_.debug("Could not parse entry", e);
			}
		}

		IpRoute []routes = (IpRoute []) 
			(IpRoute [])routeList.toArray(new IpRoute [] {});
		router.setRoutingTable(routes);
		routerFunction_ = router;

		logger_.debug("getRouterFunction: returning router: " + router);
		return router;
	}

	protected OsCmd getCommandDNSServers() {
		return getScriptCmd("ListDNSServers");
	}

	public synchronized IpInterface[] getIpInterfaces()
		throws OsException
	{
		logger_.debug("getIpInterfaces: begin");
		// Synchronized and cached: the first successful call runs GetIpInterfaces, and later calls
		// return the same array and leave the two IP maps as they were.
		if (ipInterfaceList_ != null) {
			logger_.debug("getIpInterfaces: returning cached result: "
				+ ipInterfaceList_);
			return ipInterfaceList_;
		}

		logger_.debug("getIpInterfaces: about to call GetIpInterfaces");
		String output = getScriptCmd("GetIpInterfaces").execute();
		logger_.debug("getIpInterfaces: called GetIpInterfaces: "
			+ output);
		ArrayList maps = parseOutputAsListOfMaps(output);
		ArrayList ipifList = new ArrayList();
		// The two IP maps are replaced before parsing, sized for the number of records.
		ipToInterfaceMap_ = new HashMap(maps.size());
		ipToDeviceIdMap_ = new HashMap(maps.size());

		for (int i = 0; i < maps.size(); i++) {
		IpInterface intf = null;
			Map map = (Map) maps.get(i);
			try {
				String serviceName = (String) map.get("ServiceName");
				String deviceId    = (String) map.get("DeviceId");
				String description = (String) map.get("Description");
				String macAddress  = (String) map.get("MACAddress");
				String status      = (String) map.get("Status");
				String ipAddress   = (String) map.get("IPAddress" );
				String ipSubnet    = (String) map.get("IPSubnet"  );
				String MTU         = (String) map.get("MTU"  );

				// An address or subnet that getIpInterface rejects skips the record.
				try { // to catch possible invalid IP address (it happens)
					intf = getIpInterface(ipAddress, ipSubnet);
				} catch (OsException oe) {
					logger_.debug("Skipping invalid interface ["
						+ ipAddress + ", " + ipSubnet + "]");
					continue;
				}

				// Skip the interface, if it is not up
				if ((status.toLowerCase()).indexOf("up") != 0) {
					logger_.debug("Skipping interface ["
						+ ipAddress + ", " + ipSubnet
						+ "] because it is not up");
					continue;
				}

				logger_.debug("getIpInterfaces: adding ["
					+ ipAddress + ", " + description + "]");
				logger_.debug("getIpInterfaces: adding ["
					+ ipAddress + ", " + deviceId+"]");
				// The maps are filled before the layer-2 part is built, so a later failure in the
				// same record leaves the map entries in place without adding the interface.
				ipToInterfaceMap_.put(ipAddress, description);
				ipToDeviceIdMap_.put(ipAddress, deviceId);	

				L2Interface l2intf = (L2Interface) ModelFactory.newInstance(
						L2Interface.class);
				l2intf.setDescription(description);

				l2intf.setName(description);
				// The description doubles as the interface name, the index comes from
				// deviceIdToIndex, encapsulation is always "Ethernet", and an address starting
				// "127.0.0" marks the interface as loopback.
				l2intf.setIndex(deviceIdToIndex(deviceId));

				l2intf.setEncapsulation("Ethernet");
				l2intf.setHwAddress(StringUtils.canonicalMac(macAddress));
				l2intf.setLoopback(ipAddress.startsWith("127.0.0"));
				// MTU is optional; a non-numeric value is logged and left unset.
				if (MTU != null) {
					try {
						l2intf.setMtu(Integer.parseInt(MTU));
					}
					catch(NumberFormatException e) {
						logger_.debug("Could not parse MTU", e);
					}
				}
				
				intf.setL2Interface(l2intf);
				logger_.debug("Found interface: " + intf);
				ipifList.add(intf);
			} catch (Exception e) {
				logger_.debug("Could not parse entry", e);
			}
		}
		if ((ipifList == null) || (ipifList.size() == 0)) {
			logger_.debug("No IPInterfaces in the list");
		}

		IpInterface []ipInterfaces = (IpInterface []) 
			(IpInterface [])ipifList.toArray(new IpInterface [] {});
		// Even an empty result is cached, so the script is not rerun on later calls; fully
		// qualified names are then set on the cached interfaces.
		ipInterfaceList_ = ipInterfaces;

		OsUtils.setFqdnsForInterfaces(ipInterfaceList_);

		logger_.debug("getIpInterfaces: returning: " + ipInterfaces);
		return ipInterfaces;
	}

	/**
	 * The process-details command is the ps script run through getScriptCmd.
	 */
	public OsCmd getCommandPsDetails() {
		return getScriptCmd("ps");
	}

	/**
	 * Log an exception for an unsupported command, but do not throw
	 * an exception.  Just returns 'false'
	 */
	private boolean hasUnsupported(String command) {
		// Logs with a fresh Exception so the stack trace shows the caller, and returns false
		// without throwing.
		Object[] params = { command };
		logger_.error(
				PlatformOsLocalizedMessages.getFormattedString(
					"PLATFORM.OS.E.49"
					, params
					)
				, new Exception()
				);
		return false;
	}

	private String UNSUPPORTED(String command) {
		Object[] params = { command };
		// Logs the same way but returns null, which the two ps methods below then pass as the
		// message of the MethodNotImplementedOsException they throw.
		logger_.error(
				PlatformOsLocalizedMessages.getFormattedString(
					"PLATFORM.OS.E.50"
					, params
					)
				, new Exception()
				);
		return null;
	}

	public OsCmd getCommandPsParent() throws OsException {
		throw new MethodNotImplementedOsException(
			UNSUPPORTED("getCommandPsParent")
			);
	}

	public OsCmd getCommandPsUsers() throws OsException {
		throw new MethodNotImplementedOsException(
			UNSUPPORTED("getCommandPsUsers")
			);
	}

	/**
	 * Filled once from GetSystemInfo; if the script fails it stays null, so every later
	 * querySystem call runs the script again.
	 */
	private Map querySystemMap = null;

	private synchronized String querySystem(String key) {
		if (this.querySystemMap == null) {
			try {
				String output = getScriptCmd("GetSystemInfo").execute();
				this.querySystemMap = parseOutputAsMap(output);
			} catch (OsException oe) {
				logger_.debug("Unable to run GetSystemInfo:", oe);
			}
		}
		// Returns null when the script failed or the key is absent.
		String value = this.querySystemMap == null
			? null : (String) this.querySystemMap.get(key);
        logger_.debug("querySystem(" + key + ") returns " + value);
		return value;
	}

	protected String getProcessEnvironment()
		throws OsException {
		OsCmd cmd = getScriptCmd("GetProcessEnvironment");
		return cmd.execute().trim();
	}


    /**
     * The merged environment text, built once by getSystemEnvironment and then reused for every
     * process.
     */
    private String environment_ = null;

    /**
     * Constructs an print-friendly environment-like string containing the
	 * environment of processes running on this computer, which will include
	 * the default path to use for installing things.
     *
     * @return The environment in "name=value\n" format.
     */
    private synchronized String getSystemEnvironment() throws OsException {
        // Built in two passes and cached only when both succeed; a failed script in either pass
        // throws a localized OsException and the next call starts over.
        if (environment_ == null ) { 

			StringBuffer env = new StringBuffer();
			Set names = new HashSet();
			ArrayList envList;
	
			try {
				String output = getScriptCmd("GetEnvironment").execute();
				envList = parseOutputAsListOfMaps(output);
			} catch (OsException oe) {
				throw new OsException(
					PlatformOsLocalizedMessages.class
					, "PLATFORM.OS.E.51"
					, oe
					);
			}
				
			for (int i = 0; i < envList.size(); i++) {
				Map map          =  (Map) envList.get(i);
				String username  = (String) map.get("UserName");
				// The first pass keeps only records whose UserName is exactly "<SYSTEM>" and that
				// have both Name and VariableValue; names are uppercased in the text but stored in
				// the set with their original case.
				if (username != null) {
					if (username.equals("<SYSTEM>")) {
						String name   = (String) map.get("Name");
						String value  = (String) map.get("VariableValue");
				
						if ((name == null) || (value == null)) {
							continue;
						}

						// Make all the environment variables upper case
						env.append(name.toUpperCase());
						env.append("=");
						env.append(value);
						env.append("\n");

						names.add(name);
						logger_.debug("1.adding " + name + "=" + value);
					}
				}
			}
	
			ArrayList envTable;
			try {
				String output = getProcessEnvironment();
				envTable = StringUtils.splitLines(output);
			} catch (OsException oe) {
				throw new OsException(
					PlatformOsLocalizedMessages.class
					, "PLATFORM.OS.E.51"
					, oe
					);
			}
	
			// The second pass reads "NAME=value" lines, splitting at the first '=' so values may
			// contain '='.
			for (int j = 0; j < envTable.size(); j++) {
				String line = (String) envTable.get(j);
				int index = line.indexOf("=");
				if (index != -1) {
					String name  = line.substring(0, index); /* before the equals */
					// Only a few well-known variables not already set for <SYSTEM>
					// are taken from the process environment.
					if (!names.contains(name) 
						&& (name.equalsIgnoreCase("ProgramFiles") 
							|| name.equalsIgnoreCase("CommonProgramFiles")
							|| name.equalsIgnoreCase("SystemDrive")
							|| name.equalsIgnoreCase("SystemRoot")
							|| name.equalsIgnoreCase("COMPUTERNAME")
							|| name.equalsIgnoreCase("ALLUSERSPROFILE"))) {
						String value = line.substring(index + 1); /* after the equals */

						// Make all the environment variables upper case
						env.append(name.toUpperCase());
						env.append("=");
						env.append(value);
						env.append("\n");
						logger_.debug("2.adding " + name + "=" + value);
					}
				}	
			}
			environment_ = env.toString();
			logger_.debug("environment_ = " + environment_);
        }
        return environment_;
    }

    /**
     * Constructs an print-friendly environment-like string containing the
	 * environment of processes running on this computer, which will include
	 * the default path to use for installing things.
     *
     * @return The environment in "name=value\n" format.
     */
    public String getEnv() throws OsException {
		// Returns the cached "NAME=value" lines, running both environment queries on the first
		// call.
		return getSystemEnvironment();
	}

   /**
    * Returns the Architecture 
    * @return String	
	*/
	public String getArchitecture() {
		// This and the other single-key getters below read the shared system-info map and return
		// null when the key is missing or GetSystemInfo failed.
		return querySystem("Architecture");
	} 

   /**
    * Returns the ComputerModel 
    * @return String
	*/
	public String getComputerModel() {
		return querySystem("ComputerModel");
	}

   /**
    * Get the Kernel Architecture.
    * @return The kernel architecture
	*/
	public String getKernelArchitecture ()
		throws OsException
	{
		// Returns the inherited kernelArchitecture_ when already set; otherwise the system-info
		// value is returned directly, and runtime failures are wrapped in a localized OsException.
		if (kernelArchitecture_ != null) {
			return kernelArchitecture_;
		}

		try {
			return querySystem(
				"KernelArchitecture"
				);
		} catch (Exception e) {
			throw new OsException(
				PlatformOsLocalizedMessages.class
				, "PLATFORM.OS.E.53"
				, e
				);
		}

	}

   /**
    * Returns The CPUSpeed
    * @return String
	*/
	public String getCPUSpeed() {
		return querySystem("CPUSpeed");
	}

   /**
    * Returns The CPUType 
    * @return String   
	*/
	public String getCPUType() {
		return querySystem("CPUType");
	}

   /**
    * Returns The Manufacturer 
    * @return String
	*/
	public String getManufacturer() {
		return querySystem("Manufacturer");
	}

   /**
    * Returns The SerialNumber 
    * @return String
	*/
	public String getSerialNumber()	{
		String serialNumber = querySystem("SerialNumber");
		return serialNumber;
	}

   /**
    * Returns The MemorySize 
    * @return String
	*/
	public String getMemorySize()
	{
		return querySystem("MemorySize");
	}


   /**
    * @return The NumCPUs	
    */
   public String getNumCPUs() {
		return querySystem("NumCpus");
	}

   /**
    * Returns the OS version
    * @return String
	*/	
	public String getOsVersion() {
		// Stored only when non-null, so a missing value is looked up again on the next call; the
		// system-info map itself is still fetched once.
		if (osVersion_ == null) {
			osVersion_ = querySystem("OsVersion");
		}
		return osVersion_;
	}

   /**
    * Returns the Kernel version
    * @return String
	*/	
	public String getKernelVersion() {
		if (kernelVersion_ == null) {
			kernelVersion_ = querySystem("KernelVersion");
		}
		return kernelVersion_;
	}

   /**
    * Returns the Operating System Name of the node
    * @return String
	*/	
	public String getOsName() {
		// The uname text probed by the constructor, or "Windows" for an instance built without a
		// session.
		return uname_;
	}

   /**
    * Returns the Hostname
    * @return String
	*/	
	private String hostname_;
	/**
	 * Resolves the session host once and caches the name for the life of the instance.
	 */
	public synchronized String getHostName() {
		if (hostname_ == null)
		{
			hostname_ = getHostName(session_.getHost());
		}
		return hostname_;
    } 

	public String getHostName(String ip) {

		// Resolution order: a DNS lookup unless name lookups are disabled, accepted only when it
		// yields exactly one name; then, for an IP owned by one of this host's interfaces, the
		// system Name; finally the IP itself.
		ip = ip.trim();

		String [] names = null;
		String name = null;

		// First try to resolve the name through DNS.

		if (!disableNameLookups_) {
			try {
				names = OsUtils.getFQDN(ip);
				// Two or more names are treated as no answer, so the later steps decide.
				if ((names != null) && (names.length == 1)) {
					name = names[0].trim();
				}
			} catch(OsException oe) {
				logger_.debug("Trying to use getFQDN", oe);
			}
		}

		// if there was no usable name and the IP belongs to this machine,
		// ask the system for its name
		if ((name == null) || (name.length() == 0) || (name.equals(ip))) {
			try {
				IpInterface []interfaces = getIpInterfaces();
				for (int i = 0; i < interfaces.length; i++) {
					// Comparing against the interface list runs getIpInterfaces, so the first call
					// here may execute GetIpInterfaces.
					if (interfaces[i].getIpAddress().getDotNotation().equals(ip)) {
						logger_.debug("ip is local; using querySystem(Name)");
						name = querySystem("Name");
						break;
					}
				}
			} catch (Exception e) {
				logger_.debug("Trying to use querySystem", e);
			}

			// Our default of last resort, just use the known IP
			if ((name == null) || (name.length() == 0)) {
				name = ip;
			}
		}
        logger_.debug("getHostName(" + ip + ") returns " + name);
        return name;
	}

	/**
	* Executes the command to get the installed software data.
	* Returns null if the command fails.
	*/
	public String getRawInstalledSoftwareData()
	{
		try
		{
			// A failed GetInstalledSoftware script yields null.
			return getScriptCmd("GetInstalledSoftware").execute();
		} catch(OsException oe) {
			logger_.debug("CommandListSoftware failed: ", oe);
            return null;
		}
	}

	/**
	* Not implemented on Windows.
	*/
	public String getRawPatchData() throws OsException
	{
        throw new MethodNotImplementedOsException(
				PlatformOsLocalizedMessages.class
				, "PLATFORM.OS.E.152");
	}

	private Integer getInteger(Map map, String name) {
		// Returns null for a missing or non-numeric value instead of throwing.
		Integer value = null;
		String valueStr = (String) map.get(name);
		if (valueStr != null) {
			try {
				value = new Integer(valueStr);
			} catch (NumberFormatException nfe) {
				logger_.debug(
					name + " " + value + ": not a number");
			}
		}
		return value;
	}

	private WindowsService parseWindowsService(
		WindowsOperatingSystem windows, Map map
	)	throws OsException
	{
		String displayName = (String) map.get("DisplayName");
		// DisplayName is required; without it the record is logged and null returned, and
		// queryServices skips it.
		if (displayName == null) {
			Object []params = { map };
			logger_.error(
				PlatformOsLocalizedMessages.getFormattedString(
					"PLATFORM.OS.E.55"
					, params
					)
				, new AttributeNotSetException()
				);
			return null;
		}

		WindowsService ws = (WindowsService) ModelFactory.newInstance(
			WindowsService.class
			);
		ws.setParent(windows);
		// The display name, not the service name, becomes the model name.
		ws.setName(displayName);

		String temp;

		temp = (String) map.get("ServiceName");
		if (temp != null) {
			ws.setServiceName(temp);
		}
		temp = (String) map.get("State");
		/*
The state of the service, defined as one of these strings:

Running
Start Pending
Continue Pending
Stop Pending
Pause Pending
Paused
Stopped
Unknown

		*/
		if (temp != null) {
			ws.setOperatingState(temp);
		}

		// A non-zero pid is always set. Pid 0 is kept only when State is "Running" ignoring case;
		// temp still holds State here because it is reassigned only after this block. A service
		// left without a pid is later skipped by queryServices.
		Integer processId = getInteger(map, "ProcessId");
		if (processId != null) 
		{
			int pid = processId.intValue();
			if (pid != 0) {
				ws.setProcessId(pid);
			}
			else
			{
				// A process id of 0 is only kept for a running service
				if (temp != null && temp.equalsIgnoreCase("Running")) {
					ws.setProcessId(pid);
				}
			}
		}

		temp = (String) map.get("Description");
		if (temp != null) {
			ws.setDescription(temp);
		}

		temp = (String) map.get("AcceptPause");
		if (temp != null) {
			// These flags are true only for "true" ignoring case; any other present value sets
			// false.
			ws.setCanBePaused(temp.equalsIgnoreCase("true"));
		}

		temp = (String) map.get("AcceptStop");
		if (temp != null) {
			ws.setCanBeStopped(temp.equalsIgnoreCase("true"));
		}

		temp = (String) map.get("DesktopInteract");
		if (temp != null) {
			ws.setDesktopInteract(temp.equalsIgnoreCase("true"));
		}

		temp = (String) map.get("ErrorControl");
		if (temp != null) {
			ws.setErrorControl(temp);
		}

		temp = (String) map.get("Started");
		if (temp != null) {
			ws.setStarted(temp.equalsIgnoreCase("true"));
		}

		temp = (String) map.get("StartMode");
		if (temp != null) {
			ws.setStartMode(temp);
		}

		temp = (String) map.get("StartName") /* account info */;
		if (temp != null) {
			ws.setAccount(temp);
		}

		temp = (String) map.get("PathName") /* command line */;
		if (temp != null) {
			ws.setPathName(temp);
		}

		Integer exitCode = getInteger(map, "ExitCode");
		if (exitCode != null) {
			ws.setExitCode(exitCode);
		}

		Integer serviceSpecificCode = getInteger(map, "ServiceSpecificExitCode");
		if (serviceSpecificCode != null) {
			ws.setServiceSpecificCode(serviceSpecificCode);
		}

		temp = (String) map.get("ServiceType");
		if (temp != null) {
			ws.setServiceType(temp);
		}

		ws.setSoftwareVersion("1");

		return ws;
	}

	private WindowsOperatingSystem getOsShell(
		ComputerSystem csys, WindowsOperatingSystem os
		) throws OsException {
		// Creating a shell of the OperatingSystem
		// but not pointing to the real one because of
		// one to one relationship is required between
		// WindowsService and WindowsOperatingSystem
		try {

			// The shell carries only the name and OS name of the real OS and hangs from a
			// ComputerSystem copy that has only the signature; on any failure the real OS is
			// returned and used as parent instead.
			WindowsOperatingSystem osShell 
				= (WindowsOperatingSystem)
				ModelFactory.newInstance(WindowsOperatingSystem.class);

			ComputerSystem csShell
				= (ComputerSystem)
				ModelFactory.newInstance(ComputerSystem.class);

			csShell.setSignature(csys.getSignature());

			osShell.setParent(csShell);

			osShell.setName(os.getName());
			osShell.setOSName(os.getOSName());

			return osShell;
		} catch (Exception e) {
			logger_.error("getOsShell failed", e);
			return os;
		}
	}

	private WindowsService getServiceShell(
		WindowsOperatingSystem os, WindowsService service
		) throws OsException {
		// Creating a shell of the WindowsService
		// but not pointing to the real one because we want to remove
		// the link to its RuntimeProcess
		try {
			// The shell keeps only name and service name under the given OS; on failure the full
			// service is returned.
			WindowsService serviceShell = (WindowsService)
				ModelFactory.newInstance(WindowsService.class);
			serviceShell.setParent(os);
			serviceShell.setName(service.getName());
			if (service.hasServiceName()) {
				serviceShell.setServiceName(service.getServiceName());
			}
			return serviceShell;
		} catch (Exception e) {
			logger_.error("getServiceShell failed", e);
			return service;
		}
	}

	private Map queryServices(
		ComputerSystem csys, 
		WindowsOperatingSystem os,
		WindowsOperatingSystem osShell
		) throws OsException {
		// Each QueryServices record is parsed under the OS shell; the shells are recorded on the
		// real OS as installed services, while the full services are indexed by pid.
		String output = getScriptCmd("QueryServices").execute();
		ArrayList rawServices = parseOutputAsListOfMaps(output);

		logger_.debug("queryServices found " 
			+ rawServices.size() + " services");

		ArrayList serviceShells = new ArrayList();
		Map pidToServiceMap = new HashMap(100);

		for (int i = 0; i < rawServices.size(); i++) {
			Map rawService = (Map) rawServices.get(i);
			WindowsService service = parseWindowsService(osShell, rawService);
			if (service != null) {
				serviceShells.add(getServiceShell(osShell, service));
			} else {
				continue;
			}

			String name = null;
			try {
				name = service.getName();
			} catch (AttributeNotSetException anse) {
				Object []params = { rawService };
				logger_.error(PlatformOsLocalizedMessages.getFormattedString(
					"PLATFORM.OS.E.57"
					, params
					), anse);
				continue;
			}

			Long pid;
			try {
				// getProcessId throws when parseWindowsService set no pid, and such services stay
				// out of the pid index.
				pid = new Long(service.getProcessId());
			} catch (AttributeNotSetException se) {
				logger_.debug(
					"queryServices: service ["
					+ name
					+ "] has no pid "
					+ "(probably isn't running)"
					);
				continue;
			}

			// Several services can share one process, so each pid maps to a list: two services
			// reporting ProcessId 1064 give {1064: [first, second]}.
			ArrayList list = (ArrayList) pidToServiceMap.get(pid);
			if (list == null) {
				list = new ArrayList();
				pidToServiceMap.put(pid, list);
			}

			list.add(service);

			logger_.debug(
				name
				+ " (pid " + pid + ")"
				);
		}

		WindowsService [] installedServices = (WindowsService []) serviceShells
			.toArray(new WindowsService[0]);
		os.setInstalledServices(installedServices);

		return pidToServiceMap;
	}

	private void addProcess(
		Map processMap
		, Map pidToServiceMap
		, OperatingSystem osShell
	)
	throws OsException
	{
		// Pid and parent pid are parsed from their text values and keyed as Long, matching the
		// keys of the service index and the inherited port maps.
		Long pid  = new Long((String)processMap.get("ProcessId"));
		Long ppid = new Long((String)processMap.get("ParentProcessId"));

		String command = (String) processMap.get("Command");
		// Command falls back to Name, and the command line falls back to the command; a record
		// with neither Command nor Name is skipped.
		if (command == null) {
			command = (String) processMap.get("Name");
			if (command == null) {
				logger_.debug(
					"addProcess: Command and Name are both null for "
					+ "process " + pid
					);
				return;
			}
		}
		String commandLine = (String) processMap.get("CommandLine");
		if (commandLine == null) {
			commandLine = command;
		}
		WindowsService []services = new WindowsService[0];
		ArrayList serviceList = null;
		if (pidToServiceMap != null) {
			serviceList = (ArrayList) pidToServiceMap.get(pid);
			if (serviceList != null) {
				services = (WindowsService []) serviceList.toArray(services);
			}
		}

		String bindPath = null;
		String bindType = null;

		// Bail if this is not a server process
		if (pidListenPortMap_.get(pid) == null) {

			logger_.debug("PID " + pid + " not a server process ("
				+ commandLine + ")");

			if (serviceList == null) {
				// Is this a well-known process that has no port,
				// but we know is a server (Exchange, SQL Server)?
				boolean forced = false;
				String commandLowerCase = command.toLowerCase();
				for (int i = 0; i < forcedServerList_.length; i++) {
					String forcedServer = forcedServerList_[i];
					// Matching is a substring test on the lowercased command: entry "sqlservr"
					// matches command "SQLSERVR.EXE", giving the bind path
					// "ForcedServer.sqlservr".
					if (commandLowerCase.indexOf(forcedServer) != -1) {
						logger_.debug("... but it has "
							+ forcedServer
							+ ": " + command);
						// we have matched one of the exceptions, so mimic
						// the effect of having a port
						forced = true;
						bindPath = forcedServer;
						bindType = "ForcedServer";
						break;
					}
				}
				if (!forced) {
					// The process is not a server ...
					return;
				}
			} else {
				logger_.debug("... but it has Windows Services: " + serviceList);
				String []serviceNames = new String[services.length];
				for (int i = 0; i < services.length; i++) {
					try {
						serviceNames[i] = services[i].getName();
					} catch(AttributeNotSetException anse) {
						throw new OsException(
						PlatformOsLocalizedMessages.class
						, "PLATFORM.OS.E.59");
					}
				}
				// Service names are sorted before joining, so the path does not depend on record
				// order: services "Beta" and "Alpha" give "ServiceList.Alpha;Beta".
				Arrays.sort(serviceNames);
	
				// Now build a string of the services, separated by semicolons
	
				StringBuffer buf = new StringBuffer();
				for (int j = 0; j < serviceNames.length; j++) {
					if (j > 0) {
						buf.append(";");
					}
					buf.append(serviceNames[j]);
				}
	
				bindPath = buf.toString();
				bindType = "ServiceList";
			}

			// The synthetic listen address uses the session host as both address and primary
			// address and is registered for the pid before the process's ports and connections are
			// set below.
			IpAddress ip = getIpAddress(session_.getHost());
			BindAddress ba = (BindAddress) ModelFactory.newInstance(
				CustomBindAddress.class
				);
			ba.setIpAddress(ip);
			ba.setPrimaryIpAddress(ip);
			ba.setPath(bindType + "." + bindPath);
			addListenPortToProcess(pid, ba);
		}

		RuntimeProcess rp = (RuntimeProcess) ModelFactory.newInstance(
			RuntimeProcess.class
			);
		rp.setPID(pid);
		rp.setPPID(ppid);
		rp.setCmdLine(commandLine);
		rp.setCommand(command);
		// Every process gets the same merged environment text from getEnv.
		rp.setEnv(getEnv());
		rp.setWindowsServices(services);
		// Processes are parented on the OS shell, like the services, rather than on the real OS.
		rp.setParent(osShell);

		setPortsAndConnections(rp);

		StringBuffer buf = new StringBuffer();
		buf.append("pid ").append(pid).append(":");
		buf.append("\n\tppid        = ").append(ppid);
		buf.append("\n\tcommand     = ").append(command);
		buf.append("\n\tcommandLine = ").append(commandLine);
		buf.append("\n\tports       = ").append(pidPortMap_.get(pid));
		buf.append("\n\ttcpPorts    = ").append(tcpPortMap_.get(pid));
		buf.append("\n\tconnections = ").append(pidConnectionMap_.get(pid));
		buf.append("\n\tlistenPorts = ").append(pidListenPortMap_.get(pid));
		buf.append("\n\tservices    = ").append(serviceList);
		logger_.debug(buf.toString());
	}

	private ArrayList getProcesses()
	throws OsException
	{
		// Returns one attribute map per ListProcesses record, unfiltered.
		String output = getScriptCmd("ListProcesses").execute();
		ArrayList procs = parseOutputAsListOfMaps(output);

		logger_.debug("getProcesses: returning " 
			+ procs.size() + " processes");

		return procs;
	}

    protected void parseProcesses()
        throws OsException
    {
        // The inherited port map is built once, before services and processes, because addProcess
        // reads the listen-port map to decide which processes count as servers.
        if (!builtProcessPortMap_)
        {
            buildProcessPortMap();
        }

		ComputerSystem csys = getComputerSystem();
        // The inherited OS object must be a WindowsOperatingSystem; queryServices stores the
        // installed services on it.
        WindowsOperatingSystem os = (WindowsOperatingSystem) getOperatingSystem();

		WindowsOperatingSystem osShell = getOsShell(csys, os);

		Map pidToServiceMap = queryServices(csys, os, osShell);

		ArrayList processList = getProcesses();

		for (int i = 0; i < processList.size(); i++) {
			Map process = (Map) processList.get(i);
			try {
				// An OsException for one process is logged and the loop continues with the next.
				addProcess(process, pidToServiceMap, osShell);
			} catch(OsException oe) {
				logger_.error(
					"addProcess(" + process + ") failed"
					, oe
					);
			}
		}
    }

	protected String getSmbMap()
		throws OsException {
		// Returns the trimmed GetSmbMap output, one row per share connection as in the sample
		// below.
		OsCmd cmd = getScriptCmd("GetSmbMap");
		return cmd.execute().trim();
	}

	/**
	* Builds the mappings from processes to the SMB shares they use.
	* Returns null if there are none or the command fails.
	* @return An array of ProcessFileSystemMapping objects, or null
	*/
	public ProcessFileSystemMapping []getProcessFSMap(ComputerSystem csys)
	throws OsException
	{
		// On NT4-era hosts the SMB map is not queried at all and null is returned.
		if (isNT4_) {
			logger_.debug(
				"parseSMBMap skipped to avoid \"Tampering "
				+ "with product type\" message on NT console"
				);
			return null;
		}

		try {
			ArrayList pfmapList = new ArrayList();

			/*
		Share               Server              Pid   Uid Type
		-----------------------------------------------------
		users               \\192.168.5.51     1064   0 Disk       
		share1              \\192.168.5.51     1064   0 Disk       
		IPC$                \\192.168.5.51     1064   0 IPC        
		C:                  \\192.168.5.51     1064   0 Disk       
		*/

			String output = getSmbMap(); 
			ArrayList mappings = parseOutputAsListOfMaps(output);
	
			HashSet triples = new HashSet();
			for (int i = 0; i < mappings.size(); i++) {
				Map mapping = (Map) mappings.get(i);
				String server   = (String) mapping.get("Server");
				String share    = (String) mapping.get("Share");
				String pidString = (String) mapping.get("Pid");
				
				logger_.debug(
					"parseSMBMap: pid=" + pidString
					+ " server=" + server 
					+ " share=" + share 
					);

				// Rows missing Server, Share or Pid, or with a non-numeric pid, are skipped.
				if (pidString == null 
					|| server == null 
					|| share == null) {
					logger_.debug(
						"parseSMBMap: ignoring mapping "
						+ "because an element is null"
						);
					continue;
				}
			
				Long pid = null;
				try {
					pid = new Long(pidString);
				} catch(Exception e) {
					logger_.debug(
						"parseSMBMap: ignoring mapping "
						+ "because pid " + pidString + " is invalid: "
						+ StringUtils.toString(e)
						);
					continue;
				}
	
				String triple = server + ";" + share + ";" + pid;
	
				logger_.debug("parseSMBMap: triple = " + triple);
				if (triples.contains(triple)) {
					logger_.debug(
						"parseSMBMap: skipping duplicate "
						+ triple
						);
					continue;
				}
	
				SMBFileSystem smb = null;
				smb = (SMBFileSystem) ModelFactory.newInstance(
					SMBFileSystem.class
					);
				// The mount point is empty because the share is reached through the process, not
				// through a drive letter.
				smb.setMountPoint("");
				smb.setServerName(server);
				smb.setExportName(share);
				smb.setParent(csys);
	
				// Use a copy of the cached process
				RuntimeProcess rpcache = getProcessByPid(pid);
				if (rpcache == null) {
					logger_.debug(
						"parseSMBMap: ignoring mapping "
						+ "because no such process "
						+ pid
						);
					continue;
				}
				RuntimeProcess rp;
				rp = (RuntimeProcess) ModelFactory.newInstance(
					RuntimeProcess.class
					);
				rp.setParent(rpcache.getParent());
				rp.setPID(rpcache.getPID());
				rp.setCommand(rpcache.getCommand());
	
				ProcessFileSystemMapping pfmap = null;
				pfmap = (ProcessFileSystemMapping) 
					ModelFactory.newInstance(
					ProcessFileSystemMapping.class
					);
				pfmap.setParent(rp);
				pfmap.setFileSystem(smb);
	
				pfmapList.add(pfmap);
				triples.add(triple);	
			}
	
			logger_.debug("parseSMBMap: created " 
				+ pfmapList.size() + " pfmaps");
			
			// No mappings, or any failure while building them, is reported as null rather than an
			// empty array.
			if (pfmapList.size() == 0) return null;
	
			ProcessFileSystemMapping []pfmaps = 
				(ProcessFileSystemMapping []) pfmapList.toArray(
					new ProcessFileSystemMapping[0]
					);
			for (int i = 0; i < pfmaps.length; i++) {
				logger_.debug(
					"parseSMBMap: pfmaps[" + i + "] = " + pfmaps[i]
					); 
			}
			return pfmaps;
	
		} catch(Exception e) {
			logger_.debug("parseSMBMap failed: ", e);
			return null;
		}
	}

	/**
	* The registry can always be queried on Windows.
	*/
	public boolean getRegistryCanBeQueried()
	{
		return true;
	}

	protected DNSLookup dnsLookupOnHost(String ip, String name) 
		throws OsException {
		/*
		$ nslookup host2
		Server:  dns1.example
		Address:  192.168.5.228
 
		Name:    HOST2.example
		Address:  192.168.5.221,192.168.5.231
		*/
		logger_.debug("@getDNSLookup(" + ip+ ", " + name + ")");

		// A missing or blank name is logged and replaced by the IP, and "localhost" is also
		// replaced, so nslookup always gets a concrete argument.
		name = name == null ? null : name.trim();
		if (name == null || name.length() == 0) {
			Object []params = { name };
			logger_.error(
				PlatformOsLocalizedMessages.getFormattedString(
					"PLATFORM.OS.E.60"
					, params
					)
				, new Exception(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.61"))
				);
			name = ip;
		}

		if (name.equals("localhost")) {
			name = ip;
		}

		OsUtils.getSession(ip);

		String output;
		try {
			// The name is checked for double quotes and quoted if needed before nslookup runs on
			// the gateway.
			String command = "nslookup " + quoteHostArgument(name);
			output = executeCommandOnGateway(command).trim();
		} catch(Exception e) {
			throw OsException.wrap(e);
		}

		String [] lines =  output.split("[\r]?\n");
		String address = null;
		for (int i = 0; i < lines.length; i++) {
			String line = lines[i];
			// A line starting "*** " is nslookup's error form and ends the lookup with an
			// OsException.
			if (line.startsWith("*** ")) {
				String msg = "nslookup error: " + line;
				logger_.debug(msg);
				throw new OsException(msg);
			}
			if (line.startsWith("Address")) {
				address = line;
				int index = address.indexOf(":");
				if (index == -1) {
					throw new OsException(
						PlatformOsLocalizedMessages.class
						, "PLATFORM.OS.E.62"
						);
				}
				address = address.substring(index + 1).trim();
				logger_.debug("address(es) = " + address);
				// some use multihoming, so the address field may
				// have more than one comma separated
				int comma = address.indexOf(",");
				if (comma != -1) {
					address = address.substring(0, comma);
				}
			}
		}
		// Output without any Address line cannot be answered and raises an OsException.
		if (address == null) {
			throw new OsException(
				PlatformOsLocalizedMessages.class
				, "PLATFORM.OS.E.63"
				);
		}

		logger_.debug("getDNSLookup(" + ip + ", " + name + ") => "
			+ address);

        DNSLookup dnsLookup = 
			(DNSLookup) ModelFactory.newInstance(DNSLookup.class);
		dnsLookup.setName(name);
		dnsLookup.setOriginatingIp(getIpAddress(ip));
        dnsLookup.setIp(getIpAddress(address));

		return dnsLookup;
	}

	public void prepareScript(String name, String host, SessionClient session)
    throws OsException {
        Object []params = { name, host };
        throw new MethodNotImplementedOsException(
			PlatformOsLocalizedMessages.class
			, "PLATFORM.OS.E.64"
			, params
			);
    }


	/**
	 * Not implemented on Windows.
	 *
	 * @param uriStr The URI of the logical content object.
	 * @param maxSize The maximum number of bytes to retrieve.
	 * @param accessType How to access the object.
	 *
	 * @throws OsException always
	 */

	public FileSystemContent getLogicalContent(
		String uriStr
		, int maxSize
		, int accessType
		)
	throws OsException
	{
		throw new MethodNotImplementedOsException(
			PlatformOsLocalizedMessages.class
			, "PLATFORM.OS.E.65"
			);
	}

	public String getNbtGroupName(String ip)
	throws OsException
	{
		// Asks the gateway for the NetBIOS table of the address and keeps only lines containing
		// "<1E>" and "GROUP"; the address is checked and quoted as a single argument first.
		String command =
			"nbtstat -A " + quoteHostArgument(ip) + " | findstr /c:\"<1E>\" | findstr GROUP";

		String line = null;

		try {
			// A failed command is logged and treated like empty output, which raises the
			// OsException below.
			line = executeCommandOnGateway(command, 60 * 1000).trim();
		} catch(Exception e) {
			logger_.debug(StringUtils.toString(e));
		}

		if (line == null || line.length() == 0) {
			throw new OsException(
				PlatformOsLocalizedMessages.class
				, "PLATFORM.OS.E.66"
				);
		}

		// The trimmed output's first space-separated token is uppercased: "WORKGROUP      <1E>
		// GROUP  Registered" gives "WORKGROUP".
		String group = line.split(" ")[0].toUpperCase();
		logger_.debug("getNbtGroupName returns " + group);
		return group;
	}

	public String []listWildcard(String filespec)
	throws OsException
	{
		logger_.debug("listWildcard(" + filespec + ")");
		// Works like the non-recursive listDirectory: the pattern goes to dir /b, backslashes
		// become '/', cmd errors are checked, and no relative-path trimming is done.
		filespec = URIUtils.unmangleWindowsPath(filespec);
		OsCmd cmd = new OsCmd(this, "cmd").append("/c").append("dir").append("/b").append(filespec);
		String output = cmd.execute().replaceAll("\\\\", "/");
		checkForDirError(output);
		ArrayList list = StringUtils.splitLines(output);
		return (String []) list.toArray(new String [0]);
	}

	public void prepareScript(String srcname) throws OsException {
        throw new MethodNotImplementedOsException(
			PlatformOsLocalizedMessages.class
			, "PLATFORM.OS.E.143"
			);
	}

	public void copyFile(String localFileName, String remoteFileName)
	throws OsException
	{
        throw new MethodNotImplementedOsException(
			PlatformOsLocalizedMessages.class
			, "PLATFORM.OS.E.144"
			);
	}

	public LogicalContent[] getCrontabEntries() throws OsException {
        throw new MethodNotImplementedOsException(
			PlatformOsLocalizedMessages.class
			, "PLATFORM.OS.E.145"
			);
	}

	protected String[] reverseDnsLookupOnHost(String ip) throws OsException {
		// Always returns null on Windows, without running any command.
		return null;
	}

	public void deleteFile(String filename) throws OsException {
        throw new MethodNotImplementedOsException(
			PlatformOsLocalizedMessages.class
			, "PLATFORM.OS.E.146"
			);
	}

	public boolean testFileExists(String filename)
		throws OsException
	{
        throw new MethodNotImplementedOsException(
			PlatformOsLocalizedMessages.class
			, "PLATFORM.OS.E.147"
			);
	}

    public String getPathChecksum(String path)
    throws OsException
    {
        logger_.debug("(Windows)getPathChecksum: " + path);

        // A null path gives an empty checksum rather than an error.
        if (path == null) {
            logger_.debug("(Windows)getPathChecksum: path is null");
            return "";
        }
        String ScriptPath=path;
        String gatewaySourceDir_ = Props.getHome() +  File.separator +
            "lib" + File.separator + "ms" +
            File.separator + "gateway" + File.separator;
        String cksumCommandPath = "cksum ";
        // When Props.isWindows() is true the cksum.exe under the home directory's lib/ms/gateway
        // folder is used; otherwise plain cksum is run.
        if (Props.isWindows())
            cksumCommandPath = gatewaySourceDir_ + "cksum.exe ";

        try {
            logger_.debug("(Windows)getPathChecksum: cksumCommandPath + ScriptPath = " +
            		cksumCommandPath + ScriptPath );
            // The path is quoted as one argument and the output goes to StringUtils.head with a
            // space separator, taking the leading field of the cksum output; any failure becomes a
            // localized OsException naming the path.
            String cksum =
            	StringUtils.head(session_.executeCommand(cksumCommandPath + quote(ScriptPath)), " ");

            logger_.debug("(Windows)cksumCommandPath: " + cksum);
            return cksum;
        } catch (Exception ex) {
            Object []params = { path };
            throw new OsException(
            	PlatformOsLocalizedMessages.class
            	, "PLATFORM.OS.E.30"
            	, params
            	, ex
            	);
        }
    }

	public void makeDirectory(String remoteDirectory) throws OsException {
		throw new MethodNotImplementedOsException(
			PlatformOsLocalizedMessages.class
			, "PLATFORM.OS.E.149"
			);
	}

	public String getOsMode() throws OsException {
		throw new MethodNotImplementedOsException(
			PlatformOsLocalizedMessages.class
			, "PLATFORM.OS.E.150"
			);
	}

	public boolean testDirectoryExists(String directoryPath)
	throws OsException
	{
		throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class,
			"PLATFORM.OS.E.151");
	}

	public StorageVolume []getStorageVolumes()
				throws OsException
	{
		// Storage queries are all answered by the WindowsStorage helper created with this
		// instance.
		return storage_.getStorageVolumes();
	}

	public FCVolume []getFibreChannelVolumes()
				throws OsException
	{
		return storage_.getFibreChannelVolumes();
	}

	public StorageVolume []getLocalDiskVolumes()
				throws OsException
	{
		return storage_.getLocalDiskVolumes();
	}

	public DiskPartition []getDiskPartitions()
			throws OsException
	{
		return storage_.getDiskPartitions();
	}

    //get the LCID
    public String getLCID() {
    	// The hexadecimal LCID text probed in the constructor, or the value last passed to
    	// setLCID.
    	return lcid_;
    }

    //set the LCID     
    public void setLCID(String hxLCID) {
    	// Only replaces the stored text; the locale and charset derived in the constructor are not
    	// recomputed.
    	lcid_ = hxLCID;
    }


}
