/*
 * Probes a Windows host and turns what it reports into topology model objects: file systems,
 * devices, IP interfaces, routes, services, processes, SMB mappings and DNS answers. Each query
 * runs a named script or shell command through the WindowsSessionClient and parses the text it
 * prints. The session constructor must run first, because it reads the host's name, code page and
 * LCID and sets the output encoding before any other output is parsed. Several results are cached
 * in fields and shared between methods: getIpInterfaces fills the IP-to-description and
 * IP-to-device-id maps that getRoutes reads, and system info, the environment, the router and the
 * host name are also kept. Process discovery runs in a fixed order: the port map, then services
 * grouped by pid, then one pass over the process rows.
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
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

// windows related context
public class WindowsOs extends AbstractOs {
    private static final Logger sLogger_ = LogFactory.getLogger(WindowsOs.class);
    /**
     * Read once when the class loads. Each name is lowercased so that addProcess can find it as a
     * substring of a lowercased command name.
     */
    private static final String[] forcedServerList_ = getWindowsForcedServerList();
    private static final int COMMAND_TIMEOUT = ScopedProps.getSshSessionCommandTimeout();
    /**
     * Number of attempts queryRegistry makes for one key. A configured value below 1 is treated
     * there as a single attempt.
     */
    private static final int registryErrorTryCount_ = Props.getRegistryErrorTryCount();
    private String hostname_;
    private boolean ignoreLoopbackProcesses_;
    /**
     * Set from the probed uname. When it is true, getProcessFSMap returns null without running the
     * SMB script.
     */
    private boolean isNT4_ = false;
    /**
     * Holds the same session passed to super.setSession, kept with its Windows type so that script
     * command strings and gateway execution can be reached.
     */
    private WindowsSessionClient wsession_;
    /**
     * Both IP maps stay null until getIpInterfaces runs, and that method builds them only once.
     * getRoutes calls it first so the lookups always find a map.
     */
    private Map ipToInterfaceMap_;
    private Map ipToDeviceIdMap_;
    /**
     * Every storage query below delegates to this helper, which is built with a reference back to
     * this Os.
     */
    private WindowsStorage storage_ = new WindowsStorage(this);
    /**
     * Hex LCID text printed by the "locale" script. The constructor parses it in base 16.
     */
    private String lcid_;

    public WindowsOs(WindowsSessionClient session) throws OsException {
        super();
        logger_ = sLogger_;
        logger_.debug("WindowsOs created");
        uname_ = "Windows";
        osType_ = OsType.WINDOWS;
        try {
            // This order matters. The base session must be set, and wsession_ must be assigned,
            // before the first getScriptCmd call, because getScriptCmd dereferences wsession_.
            super.setSession(session);
            wsession_ = session;
            uname_ = getScriptCmd("uname").execute().trim();
            // Only a uname that begins with "Windows NT" marks the host as NT4. Other Windows
            // names leave the flag false.
            isNT4_ = uname_.startsWith("Windows NT");
            logger_.debug("Probe worked! uname=" + uname_);
            ignoreLoopbackProcesses_ = ScopedProps.getIgnoreLoopbackProcesses("Windows", session.getHost());
            // The code page number becomes a charset name. For example, output "850" gives
            // "windows-850".
            charset_ = "windows-" + getScriptCmd("codepage").execute().trim();
            lcid_ = getScriptCmd("locale").execute().trim();
            logger_.debug("Charset = " + charset_);
            // The encoding is set through both session references before any later script output
            // is read, so that output is decoded with the host's code page.
            wsession_.setEncoding(charset_);
            session_.setEncoding(charset_);
            logger_.debug("LCID = " + lcid_);
            // The LCID is parsed as hexadecimal, so "0409" becomes 1033. Text that is not hex
            // throws NumberFormatException, which the catch below wraps, and the constructor then
            // fails.
            String localeShort = WindowsAgentUtils.getShortLanguageByCode(Integer.parseInt(lcid_, 16));
            logger_.debug("LCID (decimal) = " + Integer.parseInt(lcid_, 16));

            logger_.debug("Language ShortName = " + localeShort);
            if (localeShort != null) {
                String part1 = null;
                String part2 = null;
                // The short language name is split at its first hyphen. "xx-YY" gives Locale("xx",
                // "YY"), and a name with no hyphen gives a language-only Locale.
                int pos = localeShort.indexOf("-");
                if (pos >= 0) {
                    part1 = localeShort.substring(0, pos);
                    part2 = localeShort.substring(pos + 1);
                    locale_ = new Locale(part1, part2);
                } else {
                    locale_ = new Locale(localeShort);
                }
                logger_.debug("Locale = " + locale_.toString());
            } else {
                // With an unknown LCID, locale_ is left as the base class set it.
                logger_.debug("Unknown LCID. Cannot create Locale object.");
            }
        } catch (Exception e) {
            // Any failure during the probe is logged and wrapped as an OsException, so a WindowsOs
            // is never returned half-probed from this constructor.
            logger_.debug("Exception in WindowsOs.setSession", e);
            throw OsException.wrap(e);
        }
    }

    public WindowsOs() {
        // Builds an instance without contacting any host. No session, charset, locale or LCID is
        // set, and uname_ keeps the fixed value "Windows".
        super();
        logger_ = sLogger_;
        logger_.debug("WindowsOs created");
        uname_ = "Windows";
        osType_ = OsType.WINDOWS;
    }

    public static Os create(WindowsSessionClient wsession) throws OsException {
        return new WindowsOs(wsession);
    }

    private static String[] getWindowsForcedServerList() {
        // Splits the configured semicolon-separated list and lowercases each entry. For example,
        // "AppA;SvcB" gives ["appa", "svcb"]. A missing property gives an empty array, so no
        // process is forced.
        String list = ScopedProps.getWindowsForcedServerList();
        if (list == null) {
            sLogger_.debug("No forced servers found in collation.properties");
            return new String[0];
        }
        String[] l = list.split(";");
        sLogger_.debug(l.length + " forced servers found in collation.properties");
        for (int i = 0; i < l.length; i++) {
            l[i] = l[i].toLowerCase();
            sLogger_.debug("forced server[" + i + "] = " + l[i]);
        }
        return l;
    }

    private static boolean[] createQuoteTable() {
        // Covers only the 7-bit range. shouldQuote checks the character range before it indexes
        // this table, so the index never reaches 128.
        boolean[] t = new boolean[128];
        for (int i = 0; i < t.length; i++) {
            t[i] = false;
        }
        // The marked characters are space, the shell redirection and pipe characters, brackets,
        // braces, caret, backtick, ampersand and DEL. An argument that contains any of them is
        // wrapped in quotes.
        t[' '] = true;
        t['<'] = true;
        t['>'] = true;
        t['['] = true;
        t[']'] = true;
        t['^'] = true;
        t['`'] = true;
        t['{'] = true;
        t['|'] = true;
        t['}'] = true;
        t['&'] = true;
        t['\u007f'] = true;
        return t;
    }

    private static boolean[] shouldQuote_ = createQuoteTable();

    public static boolean shouldQuote(String s) {
        // Returns true on the first character that is a control character, DEL or above, or marked
        // in the table. "C:\Program Files" is true because of its space, and "C:\tmp" is false.
        int l = s.length();
        for (int i = 0; i < l; i++) {
            char c = s.charAt(i);
            if (c < ' ' || c >= '\u007f' || shouldQuote_[c]) {
                return true;
            }
        }
        return false;
    }

    public static boolean isQuoted(String s) {
        int l = s.length();
        // The string must be at least two characters long and start and end with a double quote,
        // so a lone `"` does not count as quoted.
        return l > 1 && s.charAt(0) == '"' && s.charAt(l - 1) == '"';
    }

    public static String quote(String s) {
        // Wraps the argument only when it is not already quoted and contains a character that
        // needs quoting. An embedded double quote is logged as an error, but the string is still
        // wrapped.
        if (!isQuoted(s) && shouldQuote(s)) {
            if (s.indexOf("\"") != -1) {
                sLogger_.error(new Exception("quote(" + s + ") will fail because " +
                        "it contains a double quote already"));
            }
            return "\"" + s + "\"";
        } else {
            return s;
        }
    }

    // builds a bare computer system with its operating system for the given host id
    public ComputerSystem getComputerSystemByHostId(String hostId, String gatewayIP) throws OsException {
        // Both OS name fields are set to the gateway IP string, and the OS id is fixed at 1. The
        // computer system and OS are linked both ways.
        try {
            WindowsComputerSystem computerSystem = (WindowsComputerSystem)
                    ModelFactory.newInstance(WindowsComputerSystem.class);
            WindowsOperatingSystem os = (WindowsOperatingSystem)
                    ModelFactory.newInstance(WindowsOperatingSystem.class);
            os.setName(gatewayIP);
            os.setOSName(gatewayIP);
            computerSystem.setSystemId(hostId);
            computerSystem.setOSRunning(os);
            computerSystem.setType("ComputerSystem");
            os.setParent(computerSystem);
            os.setOsId(1);
            return computerSystem;
        } catch (Exception e){
            throw OsException.wrap(e);
        }
    }

    private OsCmd getScriptCmd(String cmdName) {
        // Looks up the script's command string by name on the session and wraps it in an
        // OsCmdOnGateway. getScriptCmdOnTarget builds a plain OsCmd from the same string.
        return new OsCmdOnGateway(this, wsession_.getScriptCommand(cmdName));
    }

    private OsCmd getScriptCmdOnTarget(String cmdName) {
        return new OsCmd(this, wsession_.getScriptCommand(cmdName));
    }

    @Override
    public String executeCommandOnGateway(String command, int session_timeout)
            throws OsException {
        try {
            // Passes null as the third argument. Any failure is wrapped as an OsException.
            return wsession_.executeCommandOnGateway(command, session_timeout, null);
        } catch (Exception e) {
            throw OsException.wrap(e);
        }
    }

    @Override
    public String executeCommandOnGateway(String command) throws OsException {
        // Uses the base class session timeout.
        return executeCommandOnGateway(command, sessionTimeout_);
    }
    public String executeScriptOnGateway(String cmdName) throws OsException {
        // The output is trimmed. The variants that take an argument below return raw output, with
        // the argument passed through quote().
        return getScriptCmd(cmdName).execute().trim();
    }

    public String executeScriptOnGateway(String scriptName, int session_timeout) throws OsException {
        return getScriptCmd(scriptName).execute(session_timeout).trim();
    }

    public String executeScriptOnGateway(String cmdName, String arg) throws OsException {
        return getScriptCmd(cmdName).append(quote(arg)).execute();
    }

    public String executeScriptOnGateway(String cmdName, String arg, int session_timeout) throws OsException {
        return getScriptCmd(cmdName).append(quote(arg)).execute(session_timeout);
    }

    @Override
    public String executeCommand(String command,int session_timeout) throws OsException {
        try {
            // Runs the command through the Windows session. Any exception is wrapped.
            return wsession_.executeCommand(command, session_timeout);
        } catch (Exception e) {
            throw OsException.wrap(e);
        }
    }

    private void checkForDirError(String s) throws OsException {
        // Splits on LF or CRLF so that the line checks below see clean lines.
        checkForDirError(s.split("[\r]?\n"));
    }

    private void checkForDirError(String[] a) throws OsException {
        // Only two positions are checked. The first line can report a missing file or a bad
        // parameter, and the sixth line can report "File Not Found". Any other output passes
        // without an error.
        if (a.length > 0) {
            String s = a[0];
            if (s.startsWith("The system cannot find the file specified")) {
                logger_.debug(s);
                throw new InaccessibleLogicalContentOsException(s);
            }
            if (s.startsWith("Parameter format not correct")) {
                logger_.debug("Directory error: " + s);
                Object[] args = {s};
                throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.52", args);
            }
        }
        if (a.length > 5) {
            String s = a[5];
            if (s.startsWith("File Not Found")) {
                logger_.debug(s);
                throw new InaccessibleLogicalContentOsException(s);
            }
        }
    }

    public String[] listDirectory(String path, boolean recurse,
                                         String pattern) throws OsException {
        // The pattern is a plain substring match, not a wildcard. For example, ".ini" keeps both
        // "a.ini" and "b.ini.bak", and a null pattern keeps every entry.
        String[] result = listDirectory(path, recurse);
        if (pattern != null) {
            ArrayList list = new ArrayList();
            for (int i = 0; i < result.length; i++) {
                String s = result[i];
                if (s.indexOf(pattern) != -1) {
                    list.add(s);
                }
            }
            result = (String[]) list.toArray(new String[0]);
        }
        return result;
    }

    private String[] listDirectory(String path, boolean recurse) throws OsException {
        logger_.debug("listDirectory(" + path + ", " + recurse);
        path = URIUtils.unmangleWindowsPath(path);
        // Runs "cmd /c dir /b", adding "/s" when recursing. Backslashes in the output become
        // forward slashes before the error checks and the splitting.
        OsCmd cmd = new OsCmd(this, "cmd").
                append("/c").append("dir").append("/b");
        if (recurse) {
            cmd.append("/s");
        }
        cmd.append(path);
        String output = cmd.execute().replaceAll("\\\\", "/");
        checkForDirError(output);
        ArrayList a = StringUtils.splitLines(output);

        // A path whose second character is not ':' counts as root here. For a recursive root
        // listing, each line is cut after the position of the last slash in the first line. For
        // example, first line "x/y/a.txt" gives i=3, so "x/y/b/c.txt" becomes "b/c.txt".
        boolean isRoot = path.length() > 0 && path.charAt(1) != ':';
        if (recurse && isRoot && a.size() > 0) {
            String first = (String) a.get(0);
            logger_.debug("listDirectory: first = " + first);
            int i = first.lastIndexOf("/");
            for (int j = 0; j < a.size(); j++) {
                String name = ((String) a.get(j)).substring(i + 1);
                a.set(j, name);
                logger_.debug("listDirectory: " + name);
            }
        }
        return (String[]) a.toArray(new String[0]);
    }

    private Os checkHost(String uriString, StringBuffer path) throws OsException {
        URI uri;
        try {
            uri = new URI(uriString);
        } catch (Exception e) {
            throw OsException.wrap(e);
        }
        // If the URI names another host, a new Os for that host is returned and the buffer is left
        // untouched. Otherwise the buffer is replaced with the URI path and null is returned,
        // which tells the caller to handle the request here.
        String host = uri.getHost();
        String uriPath = uri.getPath();
        OsUtils.getSession(host);
        if (!host.equals(session_.getHost())) {
            Object[] args = {uriString, host, session_.getHost(), uriPath};
            logger_.error(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.31", args),
                    new Exception(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.32")));
            return OsFactory.newOs(host);
        }
        path.setLength(0);
        path.append(uriPath);
        return null;
    }

    public FileSystemContent getRecursiveDirectoryContent(String uriString, int maxFileSize) throws OsException{
        StringBuffer path = new StringBuffer();
        // The URI path is used as it is, without the Windows unmangling that getLogicalContent
        // applies.
        Os os = checkHost(uriString, path);
        if (os != null) {
            return os.getRecursiveDirectoryContent(uriString, maxFileSize);
        }
        return getFileInfo(path.toString(), maxFileSize, true);
    }

    public FileSystemContent getLogicalContent(String uriString, int maxFileSize) throws OsException {
        String prefix = "getLogicalContent(" + uriString +  ", maxSize=" + maxFileSize + "): ";
        StringBuffer path = new StringBuffer();
        Os os = checkHost(uriString, path);
        if (os != null) {
            logger_.debug(prefix + "recalling on correct os=" + os);
            return os.getLogicalContent(uriString, maxFileSize);
        }
        // The URI path is turned back into a host path before the single-file lookup.
        String hostPath = URIUtils.unmangleWindowsPath(path.toString());
        logger_.debug(prefix + "recalling as GetFileInfo on path=" + hostPath);
        return getFileInfo(hostPath, maxFileSize);
    }

    public FileSystemContent getFileInfo(String path)
            throws OsException {
        // ALL_CONTENT comes from the base class and asks for the whole file content.
        return getFileInfo(path, ALL_CONTENT, false);
    }

    public FileSystemContent getFileInfo(String path, int maxFileSize)
            throws OsException {
        return getFileInfo(path, maxFileSize, false);
    }

    private FileSystemContent getFileInfo(String path, int maxFileSize, boolean recurse)
            throws OsException {
        FileSystemContent[] a = getFiles(path, maxFileSize, recurse);
        FileSystemContent content;
        // Exactly one result is required. Zero results, for example when the script reported an
        // error for the path, or more than one result from a recursive listing, raise an
        // OsException that carries the path and the count.
        if (a.length != 1) {
            Object[] args = {path, new Integer(a.length)};
            throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.33", args);
        }
        try {
            content = a[0];
        } catch (Exception e) {
            throw OsException.wrap(e);
        }
        return content;
    }

    public FileSystemContent[] getFiles(String path, int maxFileSize, boolean recurse)
            throws OsException {
        // Wraps the single path in one-element arrays for the batch call. An error recorded for
        // that path is thrown instead of an empty result being returned.
        String[] paths = {path};
        OsException[] errors = {null};
        int[] maxSizes = {maxFileSize};
        boolean[] recursives = {recurse};
        FileSystemContent[] files = getFiles(paths, errors, maxSizes, recursives);
        if (errors[0] != null) {
            throw errors[0];
        }
        return files;
    }

    protected OsCmd getFileInfoCmd() {
        // The method is protected so that a subclass can supply another file-info command.
        return getScriptCmd("RunFileInfo");
    }

    // joins the base64 data lines starting at start and returns them decoded
    StringBuffer fetchText(ArrayList al, int start) {
        // The data lines from start to the end are joined without separators and base64-decoded. A
        // null decode result gives an empty buffer.
        StringBuffer data = new StringBuffer();

        for (int i = start; i < al.size(); i++) {
            String s = (String) al.get(i);
            data.append(s);
        }

        String text = data.toString();
        logger_.debug("Data:" + text);
        byte[] array = Base64Encoder.decode(text);
        StringBuffer buf = new StringBuffer();
        if (array == null) {
            logger_.debug("array is null");
            return buf;
        }
        try {
            // The charset starts as the session charset and is replaced by the XML encoding
            // detected in the bytes when detection does not throw. A null result falls back to the
            // JVM default charset.
            String xmlenc = getCharset();
            try {
                xmlenc = getXmlEncoding(array);
            } catch (OsException e) {
            }
            logger_.debug("Encoding:" + xmlenc);
            if (xmlenc == null) {
                buf.append(new String(array));
            } else {
                buf.append(new String(array, xmlenc));
            }
            logger_.debug("Decoded data:" + buf.toString());
        } catch (Exception e) {
            // A decoding failure is only logged. The buffer is returned empty rather than with
            // partial text.
            logger_.debug("Failed to decode data:", e);
        }
        return buf;
    }

    public FileSystemContent[] getFiles(
            String[] paths, OsException[] errors, int[] maxFileSizes, boolean[] recurses) {

        // The arrays are indexed by path. errors must be as long as paths, while maxFileSizes or
        // recurses may be null, meaning ALL_CONTENT or non-recursive. The returned array holds
        // only the sections that parsed, in output order, so it is not aligned with paths.
        logger_.debug("getFiles: paths.length=" + paths.length);
        if (paths.length == 0) {
            return new FileSystemContent[0];
        }

        OsCmd cmd = getFileInfoCmd();
        cmd.append("-b");

        // OPTIMIZE the argument list so that if we have a bunch
        // of files with the same maxfilesize and/or recurse,
        // we don't need to add those arguments.

        int lastMF = -1;
        // lastMF starts at -1 so that the first path always gets a -c flag, and lastR starts false
        // so that -r appears only once a recursive path comes up. For example, sizes [100,100,200]
        // with recurse [false,true,true] give "-b -c 100 p0 -r p1 -c 200 p2".
        boolean lastR = false;

        for (int i = 0; i < paths.length; i++) {
            int mf = maxFileSizes == null ? ALL_CONTENT : maxFileSizes[i];
            boolean r = recurses == null ? false : recurses[i];
            if (lastMF != mf) {
                cmd.append("-c");
                cmd.append(Integer.toString(mf));
                lastMF = mf;
            }
            if (lastR != r) {
                cmd.append(r ? "-r" : "-f");
                lastR = r;
            }
            cmd.append(paths[i]);
        }

        ArrayList out = new ArrayList();
        try {
            String PREFIX1 = "!@! fileinfo: ";
            String PREFIX2 = "!^! fileinfo: ";
            String output = cmd.execute();

            // A usage error marker throws here. The outer catch then marks every path as failed.
            if (output.indexOf("__!USAGE ERROR!__") != -1) {
                throw new OsException(PlatformOsLocalizedMessages.class,
                        "PLATFORM.OS.E.34");
            }

            ArrayList a = StringUtils.splitLines(output);

            // If a section has an error, we stop parsing at that
            // time and skip the entire section
            //
            // If an error section occurs between other sections,
            // the parse code will skip all of the lines from the
            // error back to the __!end!__.

            // bin = image
            // cof = list of bins
            ArrayList cof = new ArrayList();
            ArrayList bin = null;

            for (int i = 0; i < a.size(); i++) {
                String line = (String) a.get(i);

                if (bin == null) {
                    bin = new ArrayList();
                }

                // A line of the form "!^! fileinfo: N: message" records a per-path error at index
                // N. For example, "!^! fileinfo: 2: denied" sets errors[2]. This does not close
                // the current section.
                if (line.startsWith(PREFIX2)) {
                    String s = line.substring(PREFIX2.length());
                    int x = s.indexOf(": ");
                    String num = s.substring(0, x);
                    String err = s.substring(x + 2);
                    logger_.debug("getFiles: num=[" + num + "] error=[" + err + "]");
                    errors[Integer.parseInt(num)] = new OsException(err);
                } else if (line.startsWith(PREFIX1)) {
                    // The inner loop moves i to the "__!end!__" line, and the for loop then steps
                    // past it, so the whole failed section is dropped. If no end marker follows,
                    // the index runs off the list and the outer catch marks every path as failed.
                    logger_.debug("getFiles: num=[" + i + "] section failed, skipping to end");
                    // chicken out by skipping until we reach the end
                    while (!((String) a.get(i)).equals("__!end!__")) {
                        i++;
                    }
                    bin = null;
                } else if (line.equals("__!end!__")) {
                    logger_.debug("getFiles: num=[" + i + "] section has reached end");
                    cof.add(bin);
                    bin = null;
                } else {
                    bin.add(line);
                }
            }

            logger_.debug("getFiles: sections.size()=" + cof.size());

            for (int i = 0; i < cof.size(); i++) {
                logger_.debug("getFiles: working on section " + i);
                try {
                    ArrayList image = (ArrayList) cof.get(i);

                    // Each image starts with eight header lines in a fixed order. Everything after
                    // them is base64 content for fetchText. A short image, or a size or mtime that
                    // is not numeric, throws inside this try, and that section is skipped with no
                    // error entry.
                    int n = 0;
                    String path = (String) image.get(n++);
                    String checksum = (String) image.get(n++);
                    String type = (String) image.get(n++);
                    String size = (String) image.get(n++);
                    String mtime = (String) image.get(n++);
                    String owner = (String) image.get(n++);
                    String group = (String) image.get(n++);
                    String perms = (String) image.get(n++);

                    String uri;
                    try {
                        // The URI prefers the resolved host name. If building the URI with that
                        // name fails, the raw session host is used instead.
                        uri = URIUtils.newURI(getHostName(), path).toString();
                    } catch (Exception e) {
                        uri = URIUtils.newURI(session_.getHost(), path).toString();
                    }

                    StringBuffer content = fetchText(image, n);

                    // either ConfigFile or Directory
                    FileSystemContent fi;
                    // Only the exact type "directory" gives a Directory. Every other type is
                    // modelled as a ConfigFile.
                    if (type.equals("directory")) {
                        fi = (Directory) ModelFactory.newInstance(
                                Directory.class);
                    } else {
                        fi = (ConfigFile) ModelFactory.newInstance(
                                ConfigFile.class);
                    }

                    fi.setChecksum(checksum);
                    fi.setURI(uri);
                    fi.setContent(content.toString());
                    fi.setLastModified(Long.parseLong(mtime));
                    fi.setSize(Long.parseLong(size));
                    fi.setOwner(owner);
                    fi.setGroup(group);
                    fi.setPermissions(perms);
                    fi.setFixedPath(path);

                    out.add(fi);
                    logger_.debug("getFiles: finished section " + i);

                } catch (Throwable t) { // including NullPointerException
                    logger_.debug("getFiles: exception caught in section " + i, t);
                }
            }
        } catch (Exception e0) {
            // Any failure outside a single section marks every path with the same wrapped
            // exception and returns an empty array.
            logger_.debug("getFileInfo failed", e0);
            OsException e = OsException.wrap(e0);
            for (int i = 0; i < paths.length; i++) {
                errors[i] = e;
            }
            return new FileSystemContent[0];
        }

        StringBuffer buf = new StringBuffer();
        buf.append("getFiles: returning ");
        buf.append(out.size() + " FileSystemContent elements:\n");
        for (int i = 0; i < out.size(); i++) {
            buf.append("    content[" + i + "]: " + out.get(i) + "\n");
        }
        logger_.debug(buf.toString());
        return (FileSystemContent[]) out.toArray(new FileSystemContent[0]);
    }


    private String convertToMegabytes(String s) {
        // Converts a byte count to rounded mebibytes. For example, "1610612736" gives "1536". Null
        // or blank input gives "0", and text that is not a number is returned unchanged.
        if (s == null) return "0";
        s = s.trim();
        if (s.length() == 0) return "0";
        try {
            float f = Float.parseFloat(s) / (1024 * 1024);
            return "" + Math.round(f);
        } catch (Exception e) {
            return s;
        }
    }

    public static String getDescriptionFromDescriptionAndVolumeName(
            String description, String volumename) {
        // The volume name is appended in brackets. ("Local Disk", "DATA") gives "Local Disk
        // [DATA]", (null, "DATA") gives "[DATA]", and two nulls give "".
        if (volumename == null) {
            if (description == null) return "";
            return description;
        }
        volumename = "[" + volumename + "]";
        if (description == null) return volumename;
        return description + " " + volumename;
    }

    public static String getDescriptionFromSnmpDescription(
            String snmpDescription,
            String labelString,
            String serialNumberString) {
        // Both the serial number and the label are used as regular expressions in split.
        // Everything from the first serial number match on is dropped, and the rest is split at
        // the first label.
        sLogger_.debug("snmpDescription=[" + snmpDescription + "]");
        sLogger_.debug("labelString=[" + labelString + "]");
        sLogger_.debug("serialNumberString=[" + serialNumberString + "]");

        if (snmpDescription == null) return "";
        // For example, "Disk Label:VOL1 Serial Number 1234" with serial "Serial Number" keeps only
        // "Disk Label:VOL1".
        String[] parts = snmpDescription.split(serialNumberString);
        sLogger_.debug("parts.length=" + parts.length);
        for (int i = 0; i < parts.length; i++) {
            sLogger_.debug("parts[" + i + "]=" + parts[i]);
        }
        if (parts.length > 0) {
            snmpDescription = parts[0].trim();
        }

        // The text is split at the first label. A label at the very end leaves fewer than two
        // parts, and the text is returned as it is.
        parts = snmpDescription.split(labelString);
        sLogger_.debug("parts.length=" + parts.length);
        if (parts.length < 2) {
            return snmpDescription;
        }

        // Limit 2 keeps every later label inside the volume name. For example, "A L B L C" with
        // label "L" gives description "A" and volume "B L C", and the result is "A [B L C]".
        parts = snmpDescription.split(labelString, 2);
        String description = parts[0].trim();
        String volumename = null;
        if (parts.length > 1) {
            volumename = parts[1].trim();
        }

        sLogger_.debug("description=[" + description + "]");
        sLogger_.debug("volumename=[" + volumename + "]");

        return getDescriptionFromDescriptionAndVolumeName(description, volumename);
    }


    // returns the drives of the system as FileSystem objects
    public FileSystem[] getFileSystems(ComputerSystem csys)
            throws OsException {

        // generate signature based on computer system

        ComputerSystem sig = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
        // The file systems get as parent a fresh ComputerSystem that carries only the signature.
        // If the signature cannot be read, the caller's csys is used as parent instead.
        try {
            sig.setSignature(getSignature(csys));
            csys = sig;
        } catch (OsException e) {
            sLogger_.debug("Unable to get signature", e);
        }

        // query the system

        OsCmd cmd = getScriptCmd("ListDrives");
        // Each ListDrives row is a map keyed by attribute name. Free space and size are converted
        // to megabytes before use.
        String output = cmd.execute();
        ArrayList a = parseOutputAsListOfMaps(output);
        Set nameSet = new HashSet(50);
        ArrayList list = new ArrayList();

        for (Iterator i = a.iterator(); i.hasNext(); ) {
            Map map = (Map) i.next();
            String name = (String) map.get("Name");
            String query = (String) map.get("Query");
            String description = (String) map.get("Description");
            String driveType = (String) map.get("DriveType");
            String fileSystem = (String) map.get("FileSystem");
            String freeSpace = (String) map.get("FreeSpace");
            String size = (String) map.get("Size");
            String providerName = (String) map.get("ProviderName");
            String mediaType = (String) map.get("MediaType");
            String volumeName = (String) map.get("VolumeName");

            freeSpace = convertToMegabytes(freeSpace);
            size = convertToMegabytes(size);
            logger_.debug("Query       = " + query);
            logger_.debug("Description = " + description);
            logger_.debug("Drivetype   = " + driveType);
            logger_.debug("Filesystem  = " + fileSystem);
            logger_.debug("Freespace   = " + freeSpace);
            logger_.debug("Totalsize   = " + size);
            logger_.debug("Provider    = " + providerName);
            logger_.debug("Mediatype   = " + mediaType);
            logger_.debug("Volumename  = " + volumeName);

            // Rows without a Name are skipped. For repeated names, only the first row is kept.
            if (name == null) {
                logger_.debug("skipping drive with no name: " + map);
                continue;
            }
            if (nameSet.contains(name)) {
                logger_.debug("skipping duplicate drive: " + map);
                continue;
            }
            nameSet.add(name);

            FileSystem fs;

            // A provider name marks a network drive of the form "\\server\share". The first two
            // characters are dropped and the rest is split at the next backslash, so "\\srv\pub"
            // gives server "srv" and export "pub".
            if (providerName != null) {
                SMBFileSystem smbfs = (SMBFileSystem)
                        ModelFactory.newInstance(SMBFileSystem.class);
                fs = smbfs;
                try {
                    String s = providerName.substring(2);
                    int backslash = s.indexOf('\\');
                    String export = s.substring(backslash + 1);
                    String server = s.substring(0, backslash);
                    logger_.debug("getFileSystems: " + providerName +
                            " => server=" + server + " export=" + export);
                    smbfs.setServerName(server);
                    smbfs.setExportName(export);
                } catch (IndexOutOfBoundsException e) {
                    Object[] args = {providerName};
                    logger_.error(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.35", args));
                }
            } else {
                fs = (WindowsFileSystem) ModelFactory.newInstance(WindowsFileSystem.class);
            }

            fs.setParent(csys);
            fs.setMountPoint(name);
            fs.setType(fileSystem);

            description = getDescriptionFromDescriptionAndVolumeName(description, volumeName);
            fs.setDescription(description);

            try {
                // A capacity or free space that stayed non-numeric after conversion leaves the
                // attribute unset instead of failing the drive.
                fs.setCapacity(Long.parseLong(size));
            } catch (Exception e) {
                logger_.debug("Unable to set capacity to " + size);
            }

            try {
                fs.setAvailableSpace(Long.parseLong(freeSpace));
            } catch (Exception e) {
                logger_.debug("Unable to set available space to " + freeSpace);
            }

            list.add(fs);
        }

        return (FileSystem[]) list.toArray(new FileSystem[0]);
    }

    public String getExportedFileSystemsNFS() throws OsException {
        throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class,
                "PLATFORM.OS.E.56");
    }

    public ArrayList getExportedFileSystemsSMB()
            throws OsException {

        // Returns the ListShares rows as maps, without any filtering.
        return parseOutputAsListOfMaps(getScriptCmd("ListShares").execute());
    }

    public ArrayList getSqlServerTable(String[] user, String[] pass,
                                              String server, String instanceId,
                                              String query)
            throws OsException {
        // Each user is paired with the password at the same index. Arrays of different lengths are
        // rejected before any argument is added.
        OsCmd cmd = getScriptCmd("RunAs").append("sqldump");
        if (user.length != pass.length) {
            throw new OsException(PlatformOsLocalizedMessages.class,
                    "PLATFORM.OS.E.36");
        }

        // These parameters should be securely passed to the script
        // without appearing on the command line, but this works for now.

        for (int i = 0; i < user.length; i++) {
            cmd.append("-U" + user[i]);
            // Every user and password pair adds one -U and one -P argument. The password text goes
            // through StringUtils.obscure first.
            cmd.append("-P" + StringUtils.obscure(pass[i]));
        }
        // The server, instance and query arguments follow all the credential pairs.
        cmd.append("-S" + server);
        cmd.append("-I" + instanceId);
        cmd.append(query);
        return parseOutputAsListOfMaps(cmd.execute());
    }

    protected String getNtdsInfo1(String key) throws OsException {
        // The key is passed to the script as a single argument, and the output is trimmed.
        return getScriptCmd("GetNtdsInfo").append(key).execute().trim();
    }

    public ArrayList getNtdsInfo(String key) throws OsException {
        ArrayList a;

        a = parseOutputAsList(getNtdsInfo1(key));

        // extra string filtering goes here

        ArrayList b = new ArrayList();
        // "ldap_parameters" keeps tab-separated lines except those containing "Policy\t".
        // "naming_contexts" keeps lines that contain both " - " and "=". Any other key returns the
        // parsed list unchanged.
        if (key.equals("ldap_parameters")) {
            for (int i = 0; i < a.size(); i++) {
                String s = (String) a.get(i);
                if (s.indexOf("\t") != -1 && s.indexOf("Policy\t") == -1) b.add(s);
            }
        } else if (key.equals("naming_contexts")) {
            for (int i = 0; i < a.size(); i++) {
                String s = (String) a.get(i);
                if (s.indexOf(" - ") != -1 && s.indexOf("=") != -1) b.add(s);
            }
        } else {
            b = a;
        }

        logger_.debug("getNtdsInfo(" + getHostName() + ",  " + key + ") returns: " + b);
        return b;
    }

    public Map getAdsiInfo(String key) throws OsException {
        // Runs adsidump.wsf under cscript through the RunAs script, with the session's script host
        // name and the key. The output is parsed as a single map.
        OsCmd cmd = getScriptCmd("RunAs");
        cmd.append("cscript").append("//nologo");
        cmd.append("adsidump.wsf").append(wsession_.getHostNameForScript());
        cmd.append(key);
        return parseOutputAsMap(cmd.execute());
    }

    public ArrayList getAdsiEnum(String key, String port) throws OsException {
        // Runs adsienum.wsf the same way with a key and a port. Its output is parsed as a list
        // rather than a map.
        OsCmd cmd = getScriptCmd("RunAs");
        cmd.append("cscript").append("//nologo");
        cmd.append("adsienum.wsf").append(wsession_.getHostNameForScript());
        cmd.append(key).append(port);
        return parseOutputAsList(cmd.execute());
    }

    @Override
    protected OsCmd getCommandForInterfaces() {
        // These overrides name the scripts that the base class runs for interfaces, the host id,
        // kernel modules and the kill command.
        return getScriptCmd("ListIpAddresses");
    }

    @Override
    protected OsCmd getCommandHostId() {
        return getScriptCmd("GetHostId");
    }

    @Override
    protected OsCmd getCommandKernelModules() {
        return getScriptCmd("ListKernelModules");
    }

    @Override
    public String getCommandKill() {
        return wsession_.getScriptCommand("Kill");
    }

    public OsCmd getCommandPortMap()
            throws OsException {
        // No port map command exists here. getPortMap is overridden instead to parse the script
        // output itself.
        throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class,
                "PLATFORM.OS.E.37");
    }

    private String starify(String addr, String port) {
        // Exclude 127.0.0.1 if necessary
        if (addr.equals("127.0.0.1") && ignoreLoopbackProcesses_) {
            // A loopback endpoint is dropped only when ignoreLoopbackProcesses_ is set.
            return null;
        }

        // 0.0.0.0 becomes "*"
        if (addr.equals("0.0.0.0")) addr = "*";

        // port 0 becomes "*"
        if (port.equals("0")) port = "*";

        return addr + ":" + port;
    }

    protected String getPortMap1() {
        try {
            // Any failure is logged and turned into null, and getPortMap treats null like empty
            // output.
            return getScriptCmd("GetPortMap").execute().trim();
        } catch (Exception e) {
            logger_.error(PlatformOsLocalizedMessages.
                    getString("PLATFORM.OS.E.38"), e);
            return null;
        }
    }

    @Override
    protected String getPortMap() {
        StringBuffer out;
        String portmap = getPortMap1();
        // With no output, a single placeholder line for pid 0 is returned so that later parsing
        // still has one entry.
        if (portmap == null || portmap.length() == 0) {
            logger_.error(PlatformOsLocalizedMessages.
                    getFormattedString("PLATFORM.OS.E.39", new Object[]{session_}));
            return " 0 *:0 (LISTEN)\n";
        }
        try {
            out = new StringBuffer();
            String[] a = portmap.split("[\r]?\n");

            for (int i = 0; i < a.length; i++) {
                String line = a[i];
                logger_.debug("line " + i + " = [" + line + "]");
                try {
                    // Columns are fixed: protocol 0-9, local 9-32, remote 32-55, state 55-71, and
                    // pid from 71. A shorter line throws and is skipped by the per-line catch.
                    // Each address is split at its first colon.
                    String proto = line.substring(0, 9).trim();
                    String s = line.substring(9, 32).trim();
                    int n = s.indexOf(":");
                    String localAddr = s.substring(0, n);
                    String localPort = s.substring(n + 1);
                    s = line.substring(32, 55).trim();
                    n = s.indexOf(":");
                    String ramoteAddr = s.substring(0, n);
                    String remotePort = s.substring(n + 1);
                    String state = line.substring(55, 71).trim();
                    String pid = line.substring(71).trim();

                    // skip pid 0 and protocols other than TCP and UDP
                    if (pid.equals("0")) {
                        logger_.debug("(skipping pid 0 in netstat");
                        continue;
                    }
                    if (!proto.equals("TCP") && !proto.equals("UDP")) {
                        logger_.debug("(skipping protocol " + proto + ")");
                        continue;
                    }

                    // convert to star format
                    String local = starify(localAddr, localPort);
                    if (local == null) {
                        logger_.debug("(skipping local address=" + localAddr +
                                "/port=" + localPort + ")");
                        continue;
                    }
                    String remote = starify(ramoteAddr, remotePort);
                    if (remote == null) {
                        logger_.debug("(skipping remote address=" + ramoteAddr +
                                "/port=" + remotePort + ")");
                        continue;
                    }

                    logger_.debug("Protocol: [" + proto + "]");
                    logger_.debug("LocalAddress: [" + localAddr + "]");
                    logger_.debug("LocalPort: [" + localPort + "]");
                    logger_.debug("RemoteAddress: [" + ramoteAddr + "]");
                    logger_.debug("RemotePort: [" + remotePort + "]");
                    logger_.debug("State: [" + state + "]");
                    logger_.debug("Pid: [" + pid + "]");
                    logger_.debug("");

                    if (state.equals("ESTABLISHED")) {
                        line = pid + " " + local + "->" + remote;
                    } else {
                        line = pid + " " + local;
                    }

                    if (state.length() > 0) {
                        if (state.equals("LISTENING")) {
                            state = "LISTEN";
                        }
                        line = line + " (" + state + ")";
                    }

                    out.append(line).append("\n");
                } catch (Exception e) {
                    logger_.debug("(skipping line [" + line +
                            "] because " + StringUtils.toString(e) + ")");
                }
            }
        } catch (Exception e) {
            // A failure outside the per-line handling returns null rather than a partial map.
            logger_.debug("parsePortMap: " + StringUtils.toString(e));
            return null;
        }
        portmap = out.toString();
        return portmap;
    }

    public String queryRegistry(String key) throws OsException {
        OsException ex = null;
        // A configured count below 1 still gives one attempt. The first successful run returns at
        // once, and after the last failed attempt the last exception is thrown.
        int amountTries = (registryErrorTryCount_ < 1) ? 1 : registryErrorTryCount_;

        for (int i = 0; i < amountTries; i++) {
            try {
                // The key is quoted because registry paths often contain spaces.
                OsCmd cmd = getScriptCmd("QueryRegistry").append(quote(key));
                return cmd.execute();
            } catch (OsException e) {
                Object[] args = {new Integer(i), new Integer(amountTries)};
                logger_.error(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.40", args), e);
                ex = e;
            }
        }

        throw ex;
    }

    // Windows Router

    @Override
    public Boolean getIpForwarding() {
        // Calls the base implementation and adds nothing.
        return super.getIpForwarding();
    }

    /**
     * Shared by every instance. Numbers start at 10000 and are handed out to device ids that are
     * not integers.
     */
    private static int fakeDeviceId = 10000;

    private synchronized static int deviceIdToIndex(String deviceId) {
        // A numeric id maps to itself. A non-numeric id takes the next counter value on each call,
        // so the same id "abc" gets 10000 and then 10001.
        try {
            return Integer.parseInt(deviceId);
        } catch (NumberFormatException e) {
            int i = fakeDeviceId++;
            Object[] args = {deviceId, new Integer(i)};
            sLogger_.warning(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.41", args));
            return i;
        }
    }

    public MediaAccessDevice[] getDevices(ComputerSystem csys) throws OsException {
        if (csys == null) {
            // A null computer system is logged in English and then thrown as an OsException.
            String message = PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.42", Locale.ENGLISH);
            logger_.error(message);
            throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.42");
        }
        ArrayList list = parseOutputAsListOfMaps(getScriptCmd("ListDevices").execute());
        ArrayList out = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            Map map = (Map) list.get(i);

            String name = (String) map.get("Name");
            String description = (String) map.get("Description");
            String status = (String) map.get("Status");
            String type = (String) map.get("CreationClassName");

            // Rows whose name is missing or blank are logged as errors and skipped. Description,
            // status and type are optional and are set only when present.
            if (name == null) {
                logger_.error(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.43"));
                continue;
            }

            name = name.trim();
            if (name.length() == 0) {
                logger_.error(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.44"));
                continue;
            }

            MediaAccessDevice device = (MediaAccessDevice)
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

            out.add(device);
        }
        MediaAccessDevice[] result = (MediaAccessDevice[])
                out.toArray(new MediaAccessDevice[0]);
        return result;
    }

    protected String getRoutes1() throws OsException {
        // The script output is trimmed, and getRoutes0 then splits it into lines.
        return getScriptCmd("GetRouteInfo").execute().trim();
    }

    private ArrayList getRoutes0() throws OsException {
        String[] a = getRoutes1().split("[\r]?\n");
        int i;

        // Skips to the line after "Interface List". If that header is missing, i reaches the end
        // and the result is an empty list.
        for (i = 0; i < a.length; i++) {
            if (a[i].startsWith("Interface List")) {
                ++i;
                break;
            }
        }

        // Interface lines are only logged, up to the next separator line.
        for (; i < a.length; i++) {
            String s = a[i];
            if (s.startsWith("=====================")) break;
            logger_.debug("INTERFACE ===> [" + s + "]");
        }

        // Moves past the "Network Destination" header line to the first route row.
        for (; i < a.length; i++) {
            if (a[i].startsWith("Network Destination")) {
                ++i;
                break;
            }
        }

        ArrayList list = new ArrayList();
        for (; i < a.length; i++) {
            String s = a[i];
            // Rows stop at "Default Gateway:" or at a separator line. Each row is cut into
            // 17-character columns: destination, mask, gateway, interface IP, then metric.
            if (s.startsWith("Default Gateway:") ||
                    s.startsWith("================")) {
                logger_.debug("skipping line [" + s + "] and all after");
                break;
            }
            String destination = s.substring(0, 17).trim();
            String mask = s.substring(17, 34).trim();
            String gateway = s.substring(34, 51).trim();
            String ipif = s.substring(51, 68).trim();
            String metric = s.substring(68).trim();

            logger_.debug("Destination:   [" + destination + "]");
            logger_.debug("Mask:          [" + mask + "]");
            logger_.debug("Gateway:       [" + gateway + "]");
            logger_.debug("InterfaceIp:   [" + ipif + "]");
            logger_.debug("Metric:        [" + metric + "]");
            logger_.debug("");

            HashMap hm = new HashMap();
            hm.put("InterfaceIp", ipif);
            hm.put("Destination", destination);
            hm.put("Gateway", gateway);
            hm.put("Mask", mask);
            list.add(hm);
        }
        return list;
    }

    private ArrayList getRoutes()
            throws OsException {
        logger_.debug("getRoutes: calling getIpInterfaces");
        // This call guarantees that the IP maps are filled before they are used below.
        getIpInterfaces();
        logger_.debug("getRoutes: called getIpInterfaces");
        ArrayList routes = getRoutes0();
        logger_.debug("getRoutes: processing " + routes.size() + " routes");
        for (int i = 0; i < routes.size(); i++) {
            Map map = (Map) routes.get(i);
            logger_.debug("map[" + i + "]=" + map);
            String interfaceIp = (String) map.get("InterfaceIp");
            // A row without an interface IP stays in the list without DeviceId and Interface.
            // getRouterFunction later skips it because its Interface is null.
            if (interfaceIp == null) {
                Object[] args = {map};
                logger_.error(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.46", args));
                continue;
            }

            // An interface IP that is missing from either map is tagged "unknown", and
            // getRouterFunction skips such routes.
            String deviceId = (String) ipToDeviceIdMap_.get(interfaceIp);
            if (deviceId == null) {
                Object[] args = {interfaceIp, ipToDeviceIdMap_};
                logger_.error(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.47", args));
                deviceId = "unknown";
            }
            map.put("DeviceId", deviceId);

            String iface = (String) ipToInterfaceMap_.get(interfaceIp);
            if (iface == null) {
                Object[] args = {interfaceIp, ipToInterfaceMap_};
                logger_.error(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.48", args));
                iface = "unknown";
            }
            map.put("Interface", iface);
        }
        return routes;
    }

    public Router getRouterFunction(ComputerSystem csys)
            throws OsException {
        // The first router built is cached and returned for every later call, even when a
        // different csys is passed.
        if (routerFunction_ != null) {
            logger_.debug("getRouterFunction: uname_=" + uname_ + " routerFunction_=" + routerFunction_);
            return routerFunction_;
        }
        logger_.debug("getRouterFunction: uname_=" + uname_ + " but routerFunction_ is null");

        Router r = (Router) ModelFactory.newInstance(Router.class);
        r.setName("Router");
        r.setParent(csys);

        // Forwarding is set only when the base class can tell. A null result leaves it unset.
        Boolean enabled = getIpForwarding();
        if (enabled != null) {
            r.setForwarding(enabled);
        }

        IpRoute defRoute;

        logger_.debug("getRouterFunction: created router model object: " + r);

        ArrayList routeA = new ArrayList();
        ArrayList routes;

        try {
            logger_.debug("getRouterFunction: calling getRoutes");
            routes = getRoutes();
            logger_.debug("getRouterFunction: getRoutes returns: " + routes);
        } catch (OsException ose) {
            logger_.debug("getRouterFunction: getRoutes failed", ose);
            // A getRoutes failure is thrown after logging, and nothing is cached, so the next call
            // tries again.
            throw ose;
        }

        logger_.debug("getRouterFunction: processing " + routes.size() + " routes");
        for (int i = 0; i < routes.size(); i++) {
            Map map = (Map) routes.get(i);
            try {
                logger_.debug("map[" + i + "]=" + map);

                String name = (String) map.get("Interface");
                String deviceId = (String) map.get("DeviceId");
                if (name == null || name.equals("unknown")) {
                    logger_.debug("skipping because Interface=" + name);
                    continue;
                }
                if (deviceId == null || deviceId.equals("unknown")) {
                    logger_.debug("skipping because DeviceId=" + deviceId);
                    continue;
                }

                logger_.debug("Adding route:");
                IpRoute ir = (IpRoute) ModelFactory.newInstance(IpRoute.class);
                ir.setParent(r);

                String dest = (String) map.get("Destination");
                logger_.debug("dest=" + dest);
                // A "default" destination is treated as 0.0.0.0.
                if (dest.equals("default")) {
                    dest = "0.0.0.0";
                }
                ir.setDestination(getIpAddress(dest));

                String gw = (String) map.get("Gateway");
                ir.setNextHop(getIpAddress(gw));
                logger_.debug("gw=" + gw);

                String mask = (String) map.get("Mask");
                logger_.debug("mask=" + mask);
                ir.setMask(getIpAddress(mask));

                // names of interfaces may not have the answers we want,
                // but just in case we are able to make a structure here,
                // we go ahead and attach it

                if (name != null) {
                    // Each route gets its own L2Interface named after the adapter description. Its
                    // index comes from deviceIdToIndex.
                    L2Interface i2 = (L2Interface)
                            ModelFactory.newInstance(L2Interface.class);
                    i2.setName(name);
                    i2.setParent(csys);
                    i2.setIndex(deviceIdToIndex(deviceId));
                    ir.setInterface(i2);
                }

                if (dest.equals("0.0.0.0")) {
                    logger_.debug("Set default route=" + ir);
                    defRoute = ir;
                    r.setDefaultRoute(defRoute);
                    if (!ir.hasMask()) {
                        ir.setMask(getIpAddress("0.0.0.0"));
                    }
                }

                logger_.debug("getRouterFunction: adding route: " + ir);
                routeA.add(ir);
            } catch (Exception e) {
                // A route that fails to parse is only logged. The remaining routes still go into
                // the table.
                logger_.debug("Could not parse entry", e);
            }
        }

        r.setRoutingTable((IpRoute[]) routeA.toArray(new IpRoute[0]));
        routerFunction_ = r;
        logger_.debug("getRouterFunction: returning router: " + r);
        return r;
    }

    @Override
    protected OsCmd getCommandDNSServers() {
        // Names the script that lists DNS servers for the base class.
        return getScriptCmd("ListDNSServers");
    }

    // the first result is cached in ipInterfaceList_

    public synchronized IpInterface[] getIpInterfaces()
            throws OsException {
        // The method is synchronized, so concurrent first calls run the script only once and then
        // share the cached array and maps.
        logger_.debug("getIpInterfaces: begin");

        if (ipInterfaceList_ != null) {
            logger_.debug("getIpInterfaces: returning cached result: " + ipInterfaceList_);

            return ipInterfaceList_;
        }

        logger_.debug("getIpInterfaces: about to call " +
                "GetIpInterfaces");
        String result = getScriptCmd("GetIpInterfaces").execute();
        logger_.debug("getIpInterfaces: called " +
                "GetIpInterfaces: " + result);
        ArrayList a = parseOutputAsListOfMaps(result);
        ArrayList ifList = new ArrayList();

        // The maps are rebuilt on the first uncached call and only get entries for interfaces that
        // are kept.
        ipToInterfaceMap_ = new HashMap(a.size());
        ipToDeviceIdMap_ = new HashMap(a.size());

        for (int i = 0; i < a.size(); i++) {
            Map map = (Map) a.get(i);
            try {
                String serviceName = (String) map.get("ServiceName");
                String deviceId = (String) map.get("DeviceId");
                String description = (String) map.get("Description");
                String mac = (String) map.get("MACAddress");
                String status = (String) map.get("Status");
                String ip = (String) map.get("IPAddress");
                String mask = (String) map.get("IPSubnet");
                String mtu = (String) map.get("MTU");

                // Fill in attributes of ipif and li here

                IpInterface ipif;
                try {
                    // An IP and mask pair that getIpInterface rejects is skipped before its status
                    // is looked at.
                    ipif = getIpInterface(ip, mask);
                } catch (OsException e) {
                    logger_.debug("Skipping invalid interface [" +
                            ip + ", " + mask + "]");
                    continue;
                }

                // Status must start with "up", ignoring case. "Up" is kept, while "Down" and
                // "Unknown" are skipped. A missing status throws and is caught by the per-row
                // handler.
                if (status.toLowerCase().indexOf("up") != 0) {
                    logger_.debug("Skipping interface [" +
                            ip + ", " + mask +
                            "] because it is not up");
                    continue;
                }

                logger_.debug("getIpInterfaces: adding [" + ip + ", " + description + "]");
                logger_.debug("getIpInterfaces: adding [" + ip + ", " + deviceId + "]");
                ipToInterfaceMap_.put(ip, description);
                ipToDeviceIdMap_.put(ip, deviceId);

                L2Interface li = (L2Interface)
                        ModelFactory.newInstance(L2Interface.class);
                li.setDescription(description);
                li.setName(description);
                // The encapsulation is fixed as Ethernet. The interface counts as loopback when
                // its IP starts with "127.0.0", and an MTU that is not numeric is left unset.
                li.setIndex(deviceIdToIndex(deviceId));
                li.setEncapsulation("Ethernet");
                li.setHwAddress(StringUtils.canonicalMac(mac));
                li.setLoopback(ip.startsWith("127.0.0"));
                if (mtu != null) {
                    try {
                        li.setMtu(Integer.parseInt(mtu));
                    } catch (NumberFormatException e) {
                        logger_.debug("Could not parse MTU", e);
                    }
                }
                ipif.setL2Interface(li);

                logger_.debug("Found interface: " + ipif);
                ifList.add(ipif);
            } catch (Exception e) {
                logger_.debug("Could not parse entry", e);
            }
        }

        if(ifList == null || ifList.size() == 0)  {
            logger_.debug("No IPInterfaces in the list");
        }

        IpInterface[] iftiles = (IpInterface[])
                ifList.toArray(new IpInterface[0]);
        // The array is cached before the FQDNs are set on it. An empty array is cached too, so the
        // script does not run again.
        ipInterfaceList_ = iftiles;
        OsUtils.setFqdnsForInterfaces(ipInterfaceList_);

        logger_.debug("getIpInterfaces: returning: " + iftiles);
        return iftiles;
    }

    public OsCmd getCommandPsDetails() {
        // Names the script used for process details.
        return getScriptCmd("ps");
    }

    // W I N D O W S  O N L Y

    private boolean hasUnsupported(String method) {
        // Logs the method name with a stack trace and returns false.
        Object[] args = {method};
        logger_.error(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.49", args), new Exception());
        return false;
    }

    private String UNSUPPORTED(String method) {
        // Logs the same way and returns null. Its return value is used as the message argument of
        // the exceptions below.
        Object[] args = {method};
        logger_.error(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.50", args), new Exception());
        return null;
    }

    public OsCmd getCommandPsParent()
            throws OsException {
        throw new MethodNotImplementedOsException(UNSUPPORTED("getCommandPsParent"));
    }

    public OsCmd getCommandPsUsers()
            throws OsException {
        throw new MethodNotImplementedOsException(UNSUPPORTED("getCommandPsUsers"));
    }

    /**
     * Filled by the first successful GetSystemInfo run and shared by all the hardware getters.
     */
    private Map querySystemMap = null;
    private String environment_ = null;

    private synchronized String querySystem(String key) {
        // If the script fails, the map stays null. Every later call then runs the script again and
        // returns null until it succeeds.
        if (querySystemMap == null) {
            try {
                OsCmd cmd = getScriptCmd("GetSystemInfo");
                String output = cmd.execute();
                querySystemMap = parseOutputAsMap(output);
            } catch (OsException e) {
                logger_.debug("Unable to run GetSystemInfo:", e);
            }
        }

        String result = querySystemMap == null ? null : (String) querySystemMap.get(key);
        logger_.debug("querySystem(" + key + ") returns " + result);
        return result;
    }

    // returns the process environment as NAME=value lines
    protected String getProcessEnvironment() throws OsException {
        // Returns trimmed NAME=value lines. getSystemEnvironment uses only lines that contain "=".
        OsCmd cmd = getScriptCmd("GetProcessEnvironment");
        String s = cmd.execute();
        return s.trim();
    }

    private synchronized String getSystemEnvironment() throws OsException {
        // Built once and then cached. If either script fails, it throws and environment_ stays
        // null, so the next call starts again.
        if (environment_ == null) {
            StringBuffer buf = new StringBuffer();
            Set names = new HashSet();
            ArrayList a;
            int i;
            try {
                a = parseOutputAsListOfMaps(getScriptCmd("GetEnvironment").execute());
            } catch (OsException e) {
                throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.51", e);
            }
            for (i = 0; i < a.size(); i++) {
                Map m = (Map) a.get(i);
                String un = (String) m.get("UserName");
                // Only rows whose UserName is exactly "<SYSTEM>" and which have both a name and a
                // value are used. Names are written uppercased, for example "WINDIR=C:\Windows".
                if (un != null && un.equals("<SYSTEM>")) {
                    String name = (String) m.get("Name");
                    String value = (String) m.get("VariableValue");
                    if (name != null && value != null) {
                        buf.append(name.toUpperCase());
                        buf.append("=");
                        buf.append(value);
                        buf.append("\n");
                        names.add(name);
                        logger_.debug("1.adding " + name + "=" + value);
                    }
                }
            }

            // add a few well-known variables from the process
            // environment that were not found above

            try {
                a = StringUtils.splitLines(getProcessEnvironment());
            } catch (OsException e) {
                throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.51", e);
            }
            for (i = 0; i < a.size(); i++) {
                String s = (String) a.get(i);
                int n = s.indexOf("=");
                if (n == -1) continue;
                String name = s.substring(0, n);
                // The check against names already added compares exact case, using the names as
                // they came from the system rows.
                if (names.contains(name)) continue;
                // Only these six variables are copied from the process environment, uppercased in
                // the same NAME=value form.
                if (
                        name.equalsIgnoreCase("ProgramFiles") ||
                                name.equalsIgnoreCase("CommonProgramFiles") ||
                                name.equalsIgnoreCase("SystemDrive") ||
                                name.equalsIgnoreCase("SystemRoot") ||
                                name.equalsIgnoreCase("COMPUTERNAME") ||
                                name.equalsIgnoreCase("ALLUSERSPROFILE")
                        ) {
                    String value = s.substring(n + 1);
                    buf.append(name.toUpperCase());
                    buf.append("=");
                    buf.append(value);
                    buf.append("\n");
                    logger_.debug("2.adding " + name + "=" + value);
                }
            }

            environment_ = buf.toString();

            logger_.debug("environment_ = " + environment_);
        }
        return environment_;
    }

    public String getEnv() throws OsException {
        // The same cached environment string is attached to every process in addProcess.
        return getSystemEnvironment();
    }

    public String getArchitecture() {
        // Each of these getters returns the GetSystemInfo value for its key, or null when the key
        // is absent or the script never succeeded.
        return querySystem("Architecture");
    }

    public String getComputerModel() {
        return querySystem("ComputerModel");
    }

    public String getKernelArchitecture() throws OsException {
        // use cached value, if it exists
        if (kernelArchitecture_ != null) return kernelArchitecture_;

        // Returns a cached kernelArchitecture_ if one is set. The value read here is returned but
        // not stored.
        String ret = null;
        try {
            ret = querySystem("KernelArchitecture");
        } catch (Exception e) {
            throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.53", e);
        }
        return ret;
    }

    public String getCPUSpeed() {
        return querySystem("CPUSpeed");
    }

    public String getCPUType() {
        return querySystem("CPUType");
    }

    public String getManufacturer() {
        return querySystem("Manufacturer");
    }

    public String getSerialNumber() {
        return querySystem("SerialNumber");
    }

    public String getMemorySize() {
        return querySystem("MemorySize");
    }

    public String getNumCPUs() {
        return querySystem("NumCpus");
    }

    public String getOsVersion() {
        // The OS and kernel version are stored only once non-null, so a null answer is asked for
        // again on the next call.
        if (osVersion_ == null) {
            osVersion_ = querySystem("OsVersion");
        }
        return osVersion_;
    }

    public String getKernelVersion() {
        if (kernelVersion_ == null) {
            kernelVersion_ = querySystem("KernelVersion");
        }
        return kernelVersion_;
    }

    public String getOsName() {
        // Returns the uname probed at construction, or "Windows" when no session was used.
        return uname_;
    }

    // The host string given by the user is kept unless a name
    // can be found by lookup or, for a local IP, from the system itself.

    public synchronized String getHostName() {
        // The session host is resolved once, and later calls return the stored name.
        if (hostname_ == null) {
            hostname_ = getHostName(session_.getHost());
        }
        return hostname_;
    }

    public String getHostName(String ip) {
        ip = ip.trim();

        String fqdn = null;
        // A name lookup counts only when it gives exactly one name. Two names are treated as no
        // answer.
        if (!disableNameLookups_) {
            try {
                String a[] = OsUtils.getFQDN(ip);
                if (a != null && a.length == 1) {
                    fqdn = a[0].trim();
                }
            } catch (OsException e) {
                logger_.debug("Trying to use getFQDN", e);
            }
        }

        // If there is no name, an empty name, or a name equal to the IP, the IP is checked against
        // the local interfaces. A local IP takes the system's own Name, and otherwise the IP
        // itself is returned.
        if (fqdn == null || fqdn.length() == 0 ||
                fqdn.equals(ip)) {

            try {
                IpInterface ii[] = getIpInterfaces();
                for (int i = 0; i < ii.length; i++) {
                    if (ii[i].getIpAddress().getDotNotation().equals(ip)) {
                        logger_.debug("ip is local; using querySystem(Name)");
                        fqdn = querySystem("Name");
                        break;
                    }
                }
            } catch (Exception e) {
                logger_.debug("Trying to use querySystem", e);
            }

            if (fqdn == null || fqdn.length() == 0) {
                fqdn = ip;
            }
        }

        logger_.debug("getHostName(" + ip + ") returns " + fqdn);
        return fqdn;
    }

    public String getRawInstalledSoftwareData() {
        String command = "GetInstalledSoftware";
        String output = "";
        try {
            // Output is returned untrimmed. On failure the method returns null instead of
            // throwing.
            output = getScriptCmd(command).execute();
        } catch (OsException e) {
            logger_.debug("CommandListSoftware failed: ", e);
            return null;
        }
        return output;
    }

    public String getRawPatchData() throws OsException {
        throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class,
                "PLATFORM.OS.E.152");
    }

    // called by parseWindowsService
    private Integer getInteger(Map m, String attr) {
        // Returns null when the attribute is missing or is not an integer.
        Integer i = null;
        String s = (String) m.get(attr);
        if (s != null) {
            try {
                i = new Integer(s);
            } catch (NumberFormatException e) {
                logger_.debug(attr + " " + i + ": not a number");
            }
        }
        return i;
    }

    private WindowsService parseWindowsService(WindowsOperatingSystem parent, Map map) throws OsException {
        String s = (String) map.get("DisplayName");
        // A service without a DisplayName is logged and returns null, and queryServices skips it.
        if (s == null) {
            Object[] args = {map};
            logger_.error(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.55", args),
                    new AttributeNotSetException());
            return null;
        }
        WindowsService ws = (WindowsService)
                ModelFactory.newInstance(WindowsService.class);
        ws.setParent(parent);
        ws.setName(s);
        s = (String) map.get("ServiceName");
        if (s != null) {
            ws.setServiceName(s);
        }
        s = (String) map.get("State");
        if (s != null) {
            ws.setOperatingState(s);
        }
        // At this point s holds State. A nonzero pid is always set, and pid 0 is kept only for a
        // state equal to "Running" ignoring case. For example, pid "0" with state "Stopped" leaves
        // no pid, so queryServices treats the service as not running.
        Integer i = getInteger(map, "ProcessId");
        if (i != null) {
            int pid = i.intValue();
            if (pid != 0) {
                ws.setProcessId(pid);
            } else if (s != null && s.equalsIgnoreCase("Running")) {
                ws.setProcessId(pid);
            } else {
                // no process
            }
        }
        s = (String) map.get("Description");
        if (s != null) {
            ws.setDescription(s);
        }
        s = (String) map.get("AcceptPause");
        if (s != null) {
            // The flags are true only for the text "true", ignoring case. Any other value gives
            // false.
            ws.setCanBePaused(s.equalsIgnoreCase("true"));
        }
        s = (String) map.get("AcceptStop");
        if (s != null) {
            ws.setCanBeStopped(s.equalsIgnoreCase("true"));
        }
        s = (String) map.get("DesktopInteract");
        if (s != null) {
            ws.setDesktopInteract(s.equalsIgnoreCase("true"));
        }
        s = (String) map.get("ErrorControl");
        if (s != null) {
            ws.setErrorControl(s);
        }
        s = (String) map.get("Started");
        if (s != null) {
            ws.setStarted(s.equalsIgnoreCase("true"));
        }
        s = (String) map.get("StartMode");
        if (s != null) {
            ws.setStartMode(s);
        }
        s = (String) map.get("StartName");
        if (s != null) {
            ws.setAccount(s);
        }
        s = (String) map.get("PathName");
        if (s != null) {
            ws.setPathName(s);
        }
        i = getInteger(map, "ExitCode");
        if (i != null) {
            ws.setExitCode(i.intValue());
        }
        i = getInteger(map, "ServiceSpecificExitCode");
        if (i != null) {
            ws.setServiceSpecificCode(i.intValue());
        }
        s = (String) map.get("ServiceType");
        if (s != null) {
            ws.setServiceType(s);
        }

        // Every service gets the fixed software version "1".
        ws.setSoftwareVersion("1");

        return ws;
    }

    private WindowsOperatingSystem getOsShell(
            ComputerSystem csys,
            WindowsOperatingSystem osys)
            throws OsException {
        try {
            // Builds a lightweight OS whose parent is a fresh ComputerSystem carrying only the
            // signature, plus the OS names. If anything fails, the full osys is returned instead.
            WindowsOperatingSystem ret = (WindowsOperatingSystem)
                    ModelFactory.newInstance(WindowsOperatingSystem.class);
            ComputerSystem retCsys = (ComputerSystem)
                    ModelFactory.newInstance(ComputerSystem.class);
            retCsys.setSignature(csys.getSignature());
            ret.setParent(retCsys);
            ret.setName(osys.getName());
            ret.setOSName(osys.getOSName());
            return ret;
        } catch (Exception e) {
            logger_.error("getOsShell failed", e);
        }
        return osys;
    }

    private WindowsService getServiceShell(
            WindowsOperatingSystem parent,
            WindowsService ws)
            throws OsException {
        try {
            // Copies only the parent, name and service name. If that fails, the full service is
            // returned.
            WindowsService ret = (WindowsService)
                    ModelFactory.newInstance(WindowsService.class);
            ret.setParent(parent);
            ret.setName(ws.getName());
            if (ws.hasServiceName()) {
                ret.setServiceName(ws.getServiceName());
            }
            return ret;
        } catch (Exception e) {
            logger_.error("getServiceShell failed", e);
        }
        return ws;
    }

    private Map queryServices(
            ComputerSystem csys,
            WindowsOperatingSystem osys,
            WindowsOperatingSystem osysShell)
            throws OsException {
        OsCmd cmd = getScriptCmd("QueryServices");
        String output = cmd.execute();
        ArrayList a = parseOutputAsListOfMaps(output);
        logger_.debug("queryServices found " + a.size() + " services");
        ArrayList slist = new ArrayList();
        Map service_map = new HashMap(100);  // pid => {service1, service2, ...}
        for (int i = 0; i < a.size(); i++) {
            WindowsService ws;
            Map map = (Map) a.get(i);
            // Each parsed service is recorded twice. A lightweight copy goes into the installed
            // services list, and the full object is grouped by pid for addProcess.
            ws = parseWindowsService(osysShell, map);
            if (ws == null) continue;
            slist.add(getServiceShell(osysShell, ws));
            String name = null;
            try {
                name = ws.getName();
            } catch (AttributeNotSetException e) {
                Object[] args = {map};
                logger_.error(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.57", args), e);
                continue;
            }
            Long pid = null;
            try {
                // A service without a pid stays in the installed list but is left out of the pid
                // map.
                pid = new Long(ws.getProcessId());
            } catch (AttributeNotSetException e) {
                logger_.debug("queryServices: service [" +
                        name + "] has no pid (probably isn't running)");
                continue;
            }
            ArrayList l = (ArrayList) service_map.get(pid);
            if (l == null) {
                l = new ArrayList();
                service_map.put(pid, l);
            }
            l.add(ws);
            logger_.debug(name + " (pid " + pid + ")");
        }
        // The installed services go onto the full osys, while the services themselves point at the
        // shell OS.
        osys.setInstalledServices((WindowsService[])
                slist.toArray(new WindowsService[0]));
        return service_map;
    }

    private void addProcess(Map map, Map service_map, OperatingSystem os)
            throws OsException {
        // Command falls back to Name, and CommandLine falls back to Command. A process with
        // neither Command nor Name is not added.
        Long pid = new Long((String) map.get("ProcessId"));
        Long ppid = new Long((String) map.get("ParentProcessId"));
        String command = (String) map.get("Command");
        if (command == null) {
            command = (String) map.get("Name");
            if (command == null) {
                logger_.debug("addProcess: Command and Name are both null for " +
                        "process " + pid);
                return;
            }
        }
        String commandLine = (String) map.get("CommandLine");
        if (commandLine == null) {
            commandLine = command;
        }

        // Copy services, if any, from List to array WindowsServices[]

        WindowsService[] services = new WindowsService[0];

        // Services come from the pid map, converted to an array. A process without services gets
        // an empty array.
        ArrayList l = null;
        if (service_map != null) {
            l = (ArrayList) service_map.get(pid);
            if (l != null) {
                services = (WindowsService[]) l.toArray(services);
            }
        }

        // If process isn't doing a listen-port, add BindAddress
        // based on either installed services or match against
        // a list of "forced" servers.  Make the add only if we
        // find that the process is a Windows Service or that it
        // has one of the forced server names in its command name.

        String sname = null, ftag = null;

        // A process with no listen port is kept only if it hosts services or its lowercased
        // command contains a forced server name. Otherwise the method returns and the process is
        // not added.
        if (pidListenPortMap_.get(pid) == null) {
            StringBuffer sb = new StringBuffer();
            logger_.debug("PID " + pid + " not a server process (" + commandLine + ")");
            if (l == null) {
                boolean isServer = false;
                String s = command.toLowerCase();
                // The first forced name found as a substring wins, and the bind path becomes
                // "ForcedServer." plus that name.
                for (int i = 0; i < forcedServerList_.length; i++) {
                    String b = forcedServerList_[i];
                    if (s.indexOf(b) != -1) {
                        logger_.debug("... but it has " + b + ": " + command);
                        isServer = true;
                        sname = b;
                        ftag = "ForcedServer";
                        break;
                    }
                }
                if (!isServer) {
                    return;
                }
            } else { // windows service
                logger_.debug("... but it has Windows Services: " + l);
                String[] names = new String[services.length];
                for (int i = 0; i < services.length; i++) {
                    try {
                        names[i] = services[i].getName();
                    } catch (AttributeNotSetException e) {
                        throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.59");
                    }
                }
                // Service names are sorted and joined with ";". For example, services "SvcB" and
                // "SvcA" give the path "ServiceList.SvcA;SvcB".
                Arrays.sort(names);
                for (int i = 0; i < names.length; i++) {
                    if (i > 0) sb.append(";");
                    sb.append(names[i]);
                }
                sname = sb.toString();
                ftag = "ServiceList";
            }

            // The synthetic bind address uses the session host's IP as both the address and the
            // primary address.
            IpAddress addr = getIpAddress(session_.getHost());
            BindAddress cba = (BindAddress)
                    ModelFactory.newInstance(CustomBindAddress.class);
            cba.setIpAddress(addr);
            cba.setPrimaryIpAddress(addr);
            cba.setPath(ftag + "." + sname);
            addListenPortToProcess(pid, cba);
        }

        RuntimeProcess pi = (RuntimeProcess)
                ModelFactory.newInstance(RuntimeProcess.class);
        pi.setPID(pid);
        pi.setPPID(ppid);
        pi.setCmdLine(commandLine);
        pi.setCommand(command);
        // Every process gets the same system environment string.
        pi.setEnv(getEnv());
        pi.setWindowsServices(services);
        pi.setParent(os);

        // Adds the port and connection data that the base class gathered for this pid.
        setPortsAndConnections(pi);

        StringBuffer sb = new StringBuffer();
        sb.append("pid ").append(pid).append(":");
        sb.append("\n\tppid        = ").append(ppid);
        sb.append("\n\tcommand     = ").append(command);
        sb.append("\n\tcommandLine = ").append(commandLine);
        sb.append("\n\tports       = ").append(pidPortMap_.get(pid));
        sb.append("\n\ttcpPorts    = ").append(tcpPortMap_.get(pid));
        sb.append("\n\tconnections = ").append(pidConnectionMap_.get(pid));
        sb.append("\n\tlistenPorts = ").append(pidListenPortMap_.get(pid));
        sb.append("\n\tservices    = ").append(l);
        logger_.debug(sb.toString());
    }

    /**
        @return ArrayList of Maps
    */
    private ArrayList getProcesses() throws OsException {
        // Each process row is a map, and addProcess reads its ProcessId, ParentProcessId, Command,
        // Name and CommandLine entries.
        OsCmd cmd = getScriptCmd("ListProcesses");
        ArrayList a = parseOutputAsListOfMaps(cmd.execute());
        logger_.debug("getProcesses: returning " + a.size() + " processes");
        return a;
    }

    @Override
    protected void parseProcesses() throws OsException {
        // The port map is built only once, and it must exist before addProcess checks whether each
        // pid listens.
        if (!builtProcessPortMap_) {
            buildProcessPortMap();
        }

        ComputerSystem csys = getComputerSystem();
        WindowsOperatingSystem osys =
                (WindowsOperatingSystem) getOperatingSystem();
        WindowsOperatingSystem osysShell = getOsShell(csys, osys);

        // Services are queried before processes so that each process can be matched to the
        // services running under its pid.
        Map service_map = queryServices(csys, osys, osysShell);
        ArrayList procs = getProcesses();
        for (int i = 0; i < procs.size(); i++) {
            Map map = (Map) procs.get(i);
            try {
                addProcess(map, service_map, osysShell);
            } catch (OsException e) {
                // A process that fails with an OsException is logged, and the loop moves on to the
                // next row.
                logger_.error("addProcess(" + map + ") failed", e);
            }
        }
    }

    // W I N D O W S  O N L Y

    protected String getSmbMap() throws OsException {
        // The script output is trimmed before it is parsed into rows.
        return getScriptCmd("GetSmbMap").execute().trim();
    }

    public ProcessFileSystemMapping[] getProcessFSMap(
              ComputerSystem csys)
            throws OsException {
        ProcessFileSystemMapping[] a;

        // On NT4 the method returns null without running any script.
        if (isNT4_) {
            logger_.debug("parseSMBMap skipped to avoid \"Tampering " +
                    "with product type\" message on NT console");
            return null;
        }

        try {
            ArrayList pfmaps = new ArrayList();
            ArrayList list = parseOutputAsListOfMaps(getSmbMap());
            Set dupy = new HashSet();
            for (int i = 0; i < list.size(); i++) {
                Map map = (Map) list.get(i);
                String server = (String) map.get("Server");
                String share = (String) map.get("Share");
                String pids = (String) map.get("Pid");
                logger_.debug("parseSMBMap: pid=" + pids + " server=" +
                        server + " share=" + share);
                // Rows need a server, a share and a numeric pid. Any other row is skipped.
                if (pids == null || server == null || share == null) {
                    logger_.debug("parseSMBMap: ignoring mapping because " +
                            "an element is null");
                    continue;
                }

                Long pid;
                try {
                    pid = new Long(pids);
                } catch (Exception e) {
                    logger_.debug("parseSMBMap: ignoring mapping because " +
                            "pid " + pids + " is invalid: " +
                            StringUtils.toString(e));
                    continue;
                }

                // The server, share and pid triple is the duplicate key. It is recorded only after
                // a mapping is created, so a duplicate of a skipped row is tried again.
                String key = server + ";" + share + ";" + pid;
                logger_.debug("parseSMBMap: triple = " + key);
                if (dupy.contains(key)) {
                    logger_.debug("parseSMBMap: skipping duplicate " + key);
                    continue;
                }

                // The SMB file system gets an empty mount point and the given computer system as
                // parent.
                SMBFileSystem smbfs1 = (SMBFileSystem)
                        ModelFactory.newInstance(SMBFileSystem.class);
                smbfs1.setMountPoint("");
                smbfs1.setServerName(server);
                smbfs1.setExportName(share);
                smbfs1.setParent(csys);

                // The process must already be known to the base class. A pid it does not know is
                // skipped.
                RuntimeProcess pi = getProcessByPid(pid);
                if (pi == null) {
                    logger_.debug("parseSMBMap: ignoring mapping because no " +
                            "such process " + pid);
                    continue;
                }

                // The mapping hangs off a light copy of the process with its parent, pid and
                // command.
                RuntimeProcess pi1 = (RuntimeProcess)
                        ModelFactory.newInstance(RuntimeProcess.class);
                pi1.setParent(pi.getParent());
                pi1.setPID(pi.getPID());
                pi1.setCommand(pi.getCommand());

                ProcessFileSystemMapping pfmap = (ProcessFileSystemMapping)
                        ModelFactory.newInstance(ProcessFileSystemMapping.class);
                pfmap.setParent(pi1);
                pfmap.setFileSystem(smbfs1);

                pfmaps.add(pfmap);
                dupy.add(key);
            }

            logger_.debug("parseSMBMap: created " + pfmaps.size() + " pfmaps");

            // No mappings and any failure both return null, never an empty array.
            if (pfmaps.size() == 0) {
                a = null;
            } else {
                a = (ProcessFileSystemMapping[])
                        pfmaps.toArray(new ProcessFileSystemMapping[0]);
                for (int i = 0; i < a.length; i++) {
                    logger_.debug("parseSMBMap: pfmaps[" + i + "] = " + a[i]);
                }
            }

            return a;
        } catch (Exception e) {
            logger_.debug("parseSMBMap failed: ", e);
        }

        return null;
    }

    // W I N D O W S  O N L Y
    public boolean getRegistryCanBeQueried() {
        // Always returns true for this class.
        return true;
    }

    @Override
    protected DNSLookup dnsLookupOnHost(String originatingHost, String host)
            throws OsException {
        logger_.debug("@getDNSLookup(" + originatingHost + ", " + host + ")");

        host = host.trim();
        if (host == null || host.length() == 0) {
            Object[] args = {host};
            logger_.error(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.60", args),
                    new Exception(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.61")));
            // An empty host falls back to the originating host, and so does "localhost".
            host = originatingHost;
        }
        if (host.equals("localhost")) {
            host = originatingHost;
        }

        OsUtils.getSession(originatingHost);

        // the host goes into a shell command, so only plain host name characters are allowed
        if (host == null || !host.matches("[A-Za-z0-9._:-]+")) {
            throw new OsException(PlatformOsLocalizedMessages.class,
                    "PLATFORM.OS.E.63");
        }

        String output;
        try {
            // The lookup runs as nslookup on the gateway. Its output is trimmed and split into
            // lines.
            output = executeCommandOnGateway("nslookup " + host).trim();
        } catch (Exception e) {
            throw OsException.wrap(e);
        }

        // "*** " lines report a failed lookup; "Address:" / "Addresses:"
        // lines carry the resolved address(es), the last one wins

        String[] a = output.split("[\r]?\n");
        String ip = null;

        for (int i = 0; i < a.length; i++) {
            String s = a[i];
            // Any line that starts with "*** " ends the lookup with an OsException that carries
            // that line.
            if (s.startsWith("*** ")) {
                String msg = "nslookup error: " + s;
                logger_.debug(msg);
                throw new OsException(msg);
            }
            if (s.startsWith("Address")) {
                int n = s.indexOf(":");
                if (n == -1) {
                    throw new OsException(PlatformOsLocalizedMessages.class,
                            "PLATFORM.OS.E.62");
                }
                ip = s.substring(n + 1).trim();
                logger_.debug("address(es) = " + ip);
                // nslookup may return a list with multiple entries
                n = ip.indexOf(",");
                if (n != -1) {
                    ip = ip.substring(0, n);
                }
            }
        }

        // Output without any Address line fails the lookup.
        if (ip == null) {
            throw new OsException(PlatformOsLocalizedMessages.class,
                    "PLATFORM.OS.E.63");
        }

        logger_.debug("getDNSLookup(" + originatingHost + ", " + host +
                ") => " + ip);

        // The lookup model records the host name actually queried, after any fallback to the
        // originating host.
        DNSLookup dl = (DNSLookup) ModelFactory.newInstance(DNSLookup.class);
        dl.setName(host);
        dl.setOriginatingIp(getIpAddress(originatingHost));
        dl.setIp(getIpAddress(ip));

        return dl;
    }


    /**
     * Not supported on Windows.
     *
     * @param script script
     * @param scriptArg script arguments
     * @param session session client
     * @throws OsException always
     */
    @Override
    public void prepareScript(String script, String scriptArg, SessionClient session) throws OsException {
        Object[] args = {script, scriptArg};
        throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.64", args);
    }


    /**
     * Not supported on Windows.
     *
     * @param path host/path that is queried
     * @param maxSizeLC max allowed size to return content
     * @param queryDepth depth to load inner directories, for directory only
     * @return never returns
     * @throws OsException always
     */
    public FileSystemContent getLogicalContent(String path, int maxSizeLC, int queryDepth) throws OsException {
        throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.65");
    }

    /**
     * Get netbios group name by netbios name
     *
     * @param name netbios name
     * @throws OsException if query failed
     * @return netbios group name
     */
    public String getNbtGroupName(String name) throws OsException {
        // the name goes into a shell command, so only plain host name characters are allowed
        if (name == null || !name.matches("[A-Za-z0-9._:-]+")) {
            throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.66");
        }
        // Keeps only the nbtstat lines that contain both "<1E>" and "GROUP".
        String command = "nbtstat -A " + name + " | findstr /c:\"<1E>\" | findstr GROUP";
        String result = null;
        try {
            // Failures are only logged. The empty or null result check below then turns them into
            // an OsException.
            result = executeCommandOnGateway(command, 60000).trim();
        } catch (Exception exc) {
            logger_.debug(StringUtils.toString(exc));
        }

        if (result == null || result.length() == 0) {
            throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.66");
        }
        // The output is trimmed first, so the first space-separated token is the group name,
        // uppercased. For example, "workgrp   <1E>  GROUP  Registered" gives "WORKGRP".
        result = result.split(" ")[0].toUpperCase();
        logger_.debug("getNbtGroupName returns " + result);
        return result;
    }

    public String[] listWildcard(String path) throws OsException {
        logger_.debug("listWildcard(" + path + ")");
        path = URIUtils.unmangleWindowsPath(path);
        // Runs a non-recursive "dir /b" on the path, which may contain wildcards. Its output gets
        // the same slash conversion and error checks as listDirectory.
        OsCmd cmd = new OsCmd(this, "cmd").
                append("/c").append("dir").append("/b").append(path);
        String output = cmd.execute().replaceAll("\\\\", "/");
        checkForDirError(output);
        ArrayList a = StringUtils.splitLines(output);
        return (String[]) a.toArray(new String[0]);
    }

    // W I N D O W S  O N L Y  -- NOT SUPPORTED

    public void prepareScript(String script)
            throws OsException {
        throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class,
                "PLATFORM.OS.E.143");
    }

    public void copyFile(String src, String dst)
            throws OsException {
        throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class,
                "PLATFORM.OS.E.144");
    }

    public LogicalContent[] getCrontabEntries() throws OsException {
        throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class,
                "PLATFORM.OS.E.145");
    }

    @Override
    protected String[] reverseDnsLookupOnHost(String ip) throws OsException {
        // Returns null on Windows.
        return null;
    }

    public void deleteFile(String path)
            throws OsException {
        throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class,
                "PLATFORM.OS.E.146");
    }

    public boolean testFileExists(String path)
            throws OsException {
        throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class,
                "PLATFORM.OS.E.147");
    }

    public String getPathChecksum(String path) throws OsException {
        logger_.debug("(Windows)getPathChecksum: " + path);

        if (path == null) {
            logger_.debug("(Windows)getPathChecksum: path is null");
            // A null path gives an empty string instead of an error.
            return "";
        }

        String cksumCommandPath = "cksum ";
        // The path is quoted for the shell of the machine this code runs on, not for the target.
        String ScriptPath = quoteCommandArgument(path, Props.isWindows());
        String GatewayPath = Props.getHome() + File.separator +
                "lib" + File.separator + "ms" + File.separator + "gateway" + File.separator;

        // On a Windows local machine, the bundled cksum.exe under the product's lib/ms/gateway
        // directory is used. Elsewhere the plain cksum command is used.
        if (Props.isWindows()) {
            cksumCommandPath = GatewayPath + "cksum.exe ";
        }

        String result;

        try {
            logger_.debug("(Windows)getPathChecksum: cksumCommandPath + ScriptPath = " + cksumCommandPath + ScriptPath);

            // Runs through session_.executeCommand, not through the gateway method.
            result = session_.executeCommand(cksumCommandPath + ScriptPath);

            //we need only cksum value, skip the rest
            result = StringUtils.head(result, " ");

            // Only the checksum, the text before the first space, is kept.
            logger_.debug("(Windows)cksumCommandPath: " + result);

            return result;
        } catch (Exception e){
            Object[] args = {path};
            // Any failure is reported with the path as an OsException.
            throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.30", args, e);
        }
    }

    // quotes a single argument for the command shell of the given platform
    private static String quoteCommandArgument(String arg, boolean windows) throws OsException {
        // One pair of surrounding double quotes is removed first.
        String s = isQuoted(arg) ? arg.substring(1, arg.length() - 1) : arg;
        if (windows) {
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                // On Windows, embedded double quotes and control characters are rejected, and the
                // argument is wrapped in double quotes. For example, C:\My Dir gives "C:\My Dir".
                if (c == '"' || c < ' ') {
                    Object[] args = {arg};
                    throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.30", args);
                }
            }
            return "\"" + s + "\"";
        }
        // Elsewhere the argument is wrapped in single quotes, with each embedded single quote
        // written as '\''. For example, a'b gives 'a'\''b'.
        return "'" + s.replace("'", "'\\''") + "'";
    }

    public void makeDirectory(String path)
            throws OsException {
        throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class,
                "PLATFORM.OS.E.149");
    }

    public String getOsMode() throws OsException {
        throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class,
                "PLATFORM.OS.E.150");
    }

    public boolean testDirectoryExists(String path)
            throws OsException {
        throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class,
                "PLATFORM.OS.E.151");
    }

    public StorageVolume[] getStorageVolumes() throws OsException {
        // Each of these volume and partition queries is handled by the storage helper.
        return storage_.getStorageVolumes();
    }

    public FCVolume[] getFibreChannelVolumes() throws OsException {
        return storage_.getFibreChannelVolumes();
    }

    public StorageVolume[] getLocalDiskVolumes() throws OsException {
        return storage_.getLocalDiskVolumes();
    }

    public DiskPartition[] getDiskPartitions() throws OsException {
        return storage_.getDiskPartitions();
    }

    public String getLCID() {
        return lcid_;
    }

    public void setLCID(String lcid_) {
        // Replaces only the stored LCID. The locale and charset set at construction are not
        // recomputed.
        this.lcid_ = lcid_;
    }
}
