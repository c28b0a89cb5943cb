/*
 * Discovers facts about a Unix host by running shell commands through the session held in session_
 * and parsing their text output into topology model objects. File queries run a helper script,
 * copied once into coll/bin, and its keyed output lines become Directory or ConfigFile objects.
 * Mount listings become UnixFileSystem or NFSFileSystem objects, and ps output is joined with
 * ps-environment output by PID to build RuntimeProcess objects. Subclasses supply the
 * platform-specific commands and mount-line parsers through the abstract methods. Results of
 * kernel, OS, environment and file system queries are cached in fields, and the uuencode flag is
 * static, so it is shared by every instance.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.CustomBindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.platform.model.topology.sys.Directory;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.FileSystemContent;
import com.seldelor.platform.model.topology.sys.NFSFileSystem;
import com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.topology.sys.unix.UnixFileSystem;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.session.LocalSessionClient;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.session.SessionCommandFailedException;
import com.seldelor.platform.util.Base64Encoder;
import com.seldelor.platform.util.LocaleUtils;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.SecurityUtils;
import com.seldelor.platform.util.StringUtils;
import com.seldelor.platform.util.URIUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Concrete subclasses must supply the command builders (getCommandOsMode, getCommandFileSystems,
 * getCommandPsEnv and the others) and the mount-line parsers getVFS and getNFS; everything else
 * here is built on their output formats.
 */
public abstract class UnixOs extends AbstractOs {

    /**
     * Static logger, needed because the static initialiser of forcedServerList_ runs before any
     * instance exists; instance methods mostly log through logger_ instead.
     */
    private static final Logger sLogger_ = LogFactory.getLogger(UnixOs.class);
    /**
     * Read once, at class load, from the forced-server property and split on ';'; it is an empty
     * array when the property is absent or reading it fails. parseProcess uses it to keep
     * processes that listen on no port.
     */
    private static final String[] forcedServerList_ = getUnixForcedServerList();
    /**
     * Filled by the first successful getFileSystems call and reused afterwards; nothing in this
     * class clears it, so later mounts are not seen by the same instance.
     */
    private FileSystem[] fileSystems_;

    /**
     * Cached output of "env", filled by getEnv only when the command succeeds.
     */
    private String env_;
    private String lang_;
    private String country_;
    /**
     * Prepended verbatim by executeCommand(String, int) so that commands run in the C locale and
     * print English, unlocalised text for the parsers. For example "uname -r" is sent as
     * "LC_ALL=C;LANG=C;export LANG LC_ALL;uname -r".
     */
    private String prefix_ = "LC_ALL=C;LANG=C;export LANG LC_ALL;";

    public String getPrefix() {
        return prefix_;
    }

    /**
     * Any replacement is concatenated directly before each command, so it must end with a command
     * separator such as ';' or the two would fuse into one word.
     */
    public void setPrefix(String prefix) {
        this.prefix_ = prefix;
    }

    /**
     * Static, so one probe failure in getLogicalContent turns uuencoded capture off for every
     * UnixOs instance for the rest of the run.
     */
    private static boolean uuencodeFileCapture_ = Props.getUnixUuencodeFileCapture();

    @Override
    public String executeCommand(String command, int timeout) throws OsException {
        command = prefix_ + command;
        try {
            return session_.executeCommand(command, timeout);
        } catch (Exception e) {
            throw OsException.wrap(e);
        }
    }

    /**
     * Same as executeCommand(String, int) but the caller's prefix replaces prefix_, so the command
     * runs without the forced C locale unless the caller supplies one.
     */
    public String executeLocalizedCommand(String prefix, String command, int timeout) throws OsException {
        command = prefix + command;
        try {
            return session_.executeCommand(command, timeout);
        } catch (Exception e) {
            throw OsException.wrap(e);
        }
    }

    /**
     * Returns the cached value when present; otherwise runs the subclass command and caches the
     * trimmed output. A failed command is logged and null is returned without caching, so the next
     * call runs the command again.
     */
    public String getKernelArchitecture() throws OsException {
        if (kernelArchitecture_ != null) {
            return kernelArchitecture_;
        }
        try {
            kernelArchitecture_ = getCommandKernelArchitecture().execute().trim();
            return kernelArchitecture_;
        } catch (OsException e) {
            logger_.debug("Unable to get Kernel Arch :", e);
        }
        return null;
    }

    /**
     * Same cache-or-run pattern as getKernelArchitecture: a failure yields null and leaves
     * kernelVersion_ unset so the query is retried later.
     */
    public String getKernelVersion() throws OsException {
        if (kernelVersion_ != null) {
            return kernelVersion_;
        }
        try {
            kernelVersion_ = getCommandKernelVersion().execute().trim();
            return kernelVersion_;
        } catch (OsException e) {
            logger_.debug("Unable to get Kernel Version :", e);
        }
        return null;
    }

    /**
     * Same cache-or-run pattern; osVersion_ is only set when the subclass command succeeds.
     */
    public String getOsVersion() throws OsException {
        if (osVersion_ != null) {
            return osVersion_;
        }
        try {
            osVersion_ = getCommandOsVersion().execute().trim();
            return osVersion_;
        } catch (OsException e) {
            logger_.debug("Unable to get OS Version :", e);        
        }
        return null;
    }

    /**
     * Same cache-or-run pattern for osMode_; a failing command returns null and is retried on the
     * next call.
     */
    public String getOsMode() throws OsException {
        if (osMode_ != null) {
            return osMode_;
        }
        try {
            osMode_ = getCommandOsMode().execute().trim();
            return osMode_;
        } catch (OsException e) {
            logger_.debug("Unable to get OS Version :", e);        
        }
        return null;
    }

    @Override
    public OsCmd getCommandDNSServers() {
        // Prints the second whitespace-separated field of every line of /etc/resolv.conf that
        // contains "nameserver", one server per output line.
        return new OsCmd(this, "grep nameserver /etc/resolv.conf | awk '{print $2}'");
    }

    /**
     * Splits the configured value on ';', so "httpd;sshd" yields two entries. Any exception is
     * caught and an empty array returned, which keeps class initialisation from failing.
     */
    private static String[] getUnixForcedServerList() {
        try {
            String list = ScopedProps.getUnixForcedServerList();
            sLogger_.debug("getUnixForcedServerList: list=[" + list + "]");
            if (list == null) {
                sLogger_.debug("No forced servers found in collation.properties");
                return new String[0];
            }
            String[] servers = list.split(";");
            sLogger_.debug("getUnixForcedServerList: servers=[" + servers + "]");
            sLogger_.debug(servers.length + " forced servers found in collation.properties");
            for (int i = 0; i < servers.length; i++) {
                sLogger_.debug("Unix forced server[" + i + "]=[" + servers[i] + "]");
            }
            return servers;
        } catch (Exception e) {
            sLogger_.debug("getUnixForcedServerList: unexpected exception", e);
        }
        return new String[0];
    }

    /**
     * The trimmed output of this command becomes osMode_ in getOsMode.
     */
    public abstract OsCmd getCommandOsMode() throws OsException;

    public abstract OsCmd getCommandKernelArchitecture() throws OsException;

    public abstract OsCmd getCommandKernelVersion() throws OsException;

    public abstract OsCmd getCommandOsVersion() throws OsException;

    /**
     * Output is read line by line in getFileSystems: lines starting with "/dev" go to getVFS, and
     * lines with a ':' after the first character go to getNFS.
     */
    protected abstract OsCmd getCommandFileSystems() throws OsException;

    /**
     * Each output line must start with the PID and repeat the matching getCommandPsDetails line
     * exactly, because parseProcesses takes the environment as the text beyond that line's length.
     */
    protected abstract OsCmd getCommandPsEnv() throws OsException;

    /**
     * Each output line must hold at least three whitespace-separated tokens, PID, mount point and
     * "(server:export)", as parseNFSMap reads them.
     */
    protected abstract OsCmd getCommandNFSMap() throws OsException;

    /**
     * Passed to the file info script with -p. A subclass may throw MethodNotImplementedOsException
     * instead, and getLogicalContent then leaves out the -p option.
     */
    protected String getCommandStringPerl() throws OsException {
        return "perl";
    }

    /**
     * Returning null tells getFileSystems that the line was incomplete, and it retries once with
     * the next line appended.
     */
    protected abstract NFSFileSystem getNFS(String confStr) throws OsException;

    /**
     * Builds one of three commands: "find . -print" with the leading "./" stripped by sed (so
     * "./a/b" becomes "a/b"), "find <path> -print" for other recursive listings, or "ls -1
     * <path>". mustContain is passed to grep as a pattern, so regular-expression characters in it
     * keep their meaning.
     */
    public String[] listDirectory(String path, boolean recursive, String mustContain) throws OsException {
        String command;
        if (recursive) {
            if (path.equals(".")) {
                command = "find . -print | sed 's,^./,,'";
            } else {
                command = "find " + shellQuote(path) + " -print";
            }
        } else {
            command = "ls -1 " + shellQuote(path);
        }

        if (mustContain != null) {
            command = command + " | grep " + shellQuote(mustContain);
        }

        ArrayList list = this.parseOutputAsList(this.executeCommand(command));
        return (String[]) list.toArray(new String[0]);
    }

    /**
     * Wraps the path in a URI carrying the session host, reads the whole content (maxSize -1), and
     * returns statistics plus content for a single path with no wildcard handling.
     */
    public FileSystemContent getFileInfo(String path) throws OsException {
        String uriStr = URIUtils.newURI(session_.getHost(), path).toString();
        return getLogicalContent(uriStr, -1, false, false, false);
    }

    /**
     * maxSize is handed to the file info script: 0 asks for statistics only, -1 for the full
     * content, and any other value caps the captured bytes with -c.
     */
    public FileSystemContent getFileInfo(String path, int maxSize) throws OsException {
        String uriStr = URIUtils.newURI(session_.getHost(), path).toString();
        return getLogicalContent(uriStr, maxSize, false, false, false);
    }

    /**
     * The array e must have at least paths.length slots; each slot receives null on success or
     * that path's exception, and the loop continues after a failure. maxSizes and recursives may
     * be null, which means -1 and false for every path. Results are flattened into one array, so
     * when a wildcard path expands to several entries the result indexes no longer line up with
     * paths.
     */
    public FileSystemContent[] getFiles(String[] paths, OsException[] e, int[] maxSizes, boolean[] recursives) {
        ArrayList contentList = new ArrayList();

        for (int i = 0; i < paths.length; i++) {
            try {
                int maxSize = (maxSizes == null) ? -1 : maxSizes[i];
                boolean recursive = (recursives == null) ? false : recursives[i];

                FileSystemContent[] contents = getFiles(paths[i], maxSize, recursive);

                for (int j = 0; j < contents.length; j++) {
                    contentList.add(contents[j]);
                }

                e[i] = null;
            } catch (OsException oe) {
                e[i] = oe;
            }
        }

        return (FileSystemContent[]) contentList.toArray(new FileSystemContent[0]);
    }

    public FileSystemContent[] getFiles(String path, int maxSize, boolean recursive) throws OsException {
        String uriStr = URIUtils.newURI(session_.getHost(), path).toString();
        // A maxSize of 0 means statistics only; the flag is passed on so the script is run with
        // -s.
        boolean getOnlyFileStats = (maxSize == 0);
        return getLogicalContentWithAnalyzeURI(uriStr, maxSize, getOnlyFileStats, recursive);
    }

    public String[] listWildcard(String filespec) throws OsException {
        // filespec is deliberately not quoted so the shell expands its wildcards; -d lists
        // matching directories themselves rather than their contents.
        String command = "ls -1d " + filespec;
        ArrayList list = this.parseOutputAsList(this.executeCommand(command));
        return (String[]) list.toArray(new String[0]);
    }

    public FileSystemContent getLogicalContent(String uriStr, int maxSize) throws OsException {
        // When the URI names a host served by a different session, the whole request is forwarded
        // to that host's Os; otherwise it runs here without recursion or wildcards.
        Os remoteOs = getRemoteHost(uriStr);
        if (remoteOs != null) {
            return remoteOs.getLogicalContent(uriStr, maxSize);
        }
        return getLogicalContent(uriStr, maxSize, false, false, false);
    }

    public FileSystemContent getRecursiveDirectoryContent(String uriStr, int maxSize) throws OsException {
        // Same forwarding rule as getLogicalContent(String, int), but the local case sets
        // recursive so the script is run with -r.
        Os remoteOs = getRemoteHost(uriStr);
        if (remoteOs != null) {
            return remoteOs.getRecursiveDirectoryContent(uriStr, maxSize);
        }
        return getLogicalContent(uriStr, maxSize, false, true, false);
    }

    /**
     * Runs the coll/bin file info script, parses its keyed output lines and returns a Directory or
     * ConfigFile, or null when neither a checksum nor content was reported. A "File Not Found"
     * header, whether in a failed or a successful run, becomes
     * InaccessibleLogicalContentOsException.
     */
    protected FileSystemContent getLogicalContent(String uriStr, int maxSize, 
                                                  boolean getFileStatsOnly,
                                                  boolean recursive, boolean wildcard) 
        throws OsException {
        logger_.debug("Get logical content:" + uriStr + 
                      " maxsize:" + maxSize + 
                      " getOnlyFileStats:" + getFileStatsOnly + 
                      " recursive:" + recursive +
                      " uuencodeFileCapture:" + uuencodeFileCapture_);
        // A null or blank URI string is rejected with message E.0 before any command runs.
        if ((uriStr == null) || (uriStr.trim().length() == 0)) {
            Object[] params = { uriStr };
            throw new OsException(PlatformOsLocalizedMessages.class,
                                  "PLATFORM.OS.E.0", params);
        }

        try {

            URI uri = new URI(uriStr);

            String host = uri.getHost();
            String path = uri.getPath();
            logger_.debug("Host:" + host + " Path: " + path);

            SessionClient session = null;

            // A string with no authority part, such as "/etc/hosts", has a null host; the whole
            // string is then used as the path and this instance's session is used.
            if (host == null) {
                host = session_.getHost();
                path = uriStr;
                session = session_;
            } else {
                // For a URI with a host, this lookup only checks that a session exists for it; the
                // script below is still run through session_.
                session = OsUtils.getSession(host);
            }

            if (session == null) {
                Object[] params = { uriStr };
                throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.1", params);
            }

            String remoteFileName = OsUtils.getFileInfoScriptName();

            // The script is copied only on the first call made while the flag is set; clearing it
            // afterwards avoids a copy and checksum round trip on every file query.
            if (prepareFileInfoScript_) {
                prepareScript("fileinfo.sh", remoteFileName, host, null);
                prepareFileInfoScript_ = false;
            }

            String all = null;

            try {
                try {
                    // While the flag is on, every call probes for "uuencode -m"; the first failure
                    // switches the static flag off for all instances, and the script is then run
                    // without -u.
                    if (uuencodeFileCapture_) {
                        session_.executeCommand("echo 'test' | uuencode -m test");
                    }
                } catch (SessionClientException e) {
                    logger_.debug("uuencode is not supported.");
                    uuencodeFileCapture_ = false;
                }

                String perlCommand = null;
                // A subclass that does not implement the perl lookup throws
                // MethodNotImplementedOsException, which leaves perlCommand null and drops the -p
                // option.
                try {
                    perlCommand = getCommandStringPerl();
                } catch (MethodNotImplementedOsException me) {

                }

                // Example: maxSize 500, statistics wanted too, not recursive, no wildcard,
                // uuencode available and perl "perl" give "LANG=C coll/bin/<script> -p perl -c 500
                // -l -u '/etc/hosts'". maxSize 0 drops -c and adds -s, and -1 drops both. A
                // wildcard path is left unquoted so the remote shell expands it.
                String command = "LANG=C coll/bin/" + remoteFileName +
                    ((perlCommand != null) ? " -p " + perlCommand : "") +
                    (((maxSize == 0) || (maxSize == -1)) ? "" : " -c " + maxSize) +
                    (((maxSize != 0) && (getFileStatsOnly == false)) ? "" : " -s") +
                    (recursive ? " -r " : "") + 
                    (wildcard ? " -w " : " -l ") + 
                    (uuencodeFileCapture_ ? " -u " : "") + 
                    (wildcard ? path : shellQuote(path));
                    
                all = session_.executeCommand(command);
            } catch (SessionClientException e) {
                logger_.debug("Unable to get fileinfo for : " + uri);

                // A failed command may still carry the script's output. When that starts with
                // "File Not Found", everything after the first line is logged and the content is
                // reported as inaccessible; any other failure is wrapped as is.
                all = e.getOutput();

                if ((all != null) && all.startsWith("File Not Found")) {
                    int i = all.indexOf("\n");
                    String error = all.substring(i + 1);

                    Object[] params = new Object[] { error };
                    logger_.info(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.2", params));

                    params = new Object[] { uri };
                    throw new InaccessibleLogicalContentOsException(
                                                                    PlatformOsLocalizedMessages.class,
                                                                    "PLATFORM.OS.E.3", params);
                }
                throw OsException.wrap(e);
            }

            // The script can also report a missing file while exiting successfully, so the
            // successful output gets the same "File Not Found" check.
            if ((all != null) && all.startsWith("File Not Found")) {
                int i = all.indexOf("\n");
                String error = all.substring(i + 1);

                Object[] params = new Object[] { error };
                logger_.info(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.I.2", params));

                params = new Object[] { uri };

                throw new InaccessibleLogicalContentOsException(
                                                                PlatformOsLocalizedMessages.class,
                                                                "PLATFORM.OS.E.3", params);
            }

            // The line separator is detected once from the whole output; offset is its length,
            // used to step past it when dropping a line.
            String newline = "\n";
            int offset = 1;
            if (all.indexOf("\r\n") >= 0) {
                newline = "\r\n";
                offset = 2;
            }

            int i = 0;

            String ck = null;
            String filetype = null;
            String co = null;
            long lastmod = 0;
            long size = -1;
            String permissions = null;
            String owner = null;
            String group = null;
            String cksumid = "cksum";
            String typeid = "type:";
            String sizeid = "size:";
            String modtimeid = "lastmod:";
            String ownerid = "owner:";
            String groupid = "group:";
            String dataid = "data:";
            String perms = "perms:";

            // Each pass looks only at the first line of all, records a value when that line starts
            // with a known key, then drops the line. The loop ends at a "data:" line, whose
            // remainder is the content, or when no text is left. The checksum key has no colon, so
            // ck keeps everything after the word "cksum" on that line.
            while (true) {
                i = all.indexOf(newline);

                if (all.startsWith(cksumid)) {
                    ck = all.substring(cksumid.length(), i);
                    logger_.debug("Checksum:" + ck);
                }

                if (all.startsWith(typeid)) {
                    filetype = all.substring(typeid.length(), i);
                    logger_.debug("filetype:" + filetype);
                }

                if (all.startsWith(sizeid)) {
                    String res = all.substring(sizeid.length(), i);
                    try {
                        size = Long.valueOf(res).longValue();
                        logger_.debug("Size:" + size);
                    } catch (NumberFormatException ne) {
                        logger_.debug("Invalid size for : " + uri + " : " + res);
                    }
                }

                if (all.startsWith(modtimeid)) {
                    String res = all.substring(modtimeid.length(), i);
                    try {
                        // The script reports seconds and the model stores milliseconds, so
                        // "lastmod:1000" becomes 1000000. A reported 0 leaves the field unset
                        // later, since only non-zero values are applied.
                        lastmod = Long.valueOf(res).longValue() * 1000L;
                        if (lastmod == 0) {
                            logger_.debug("Unable to compute last modification time, check if perl exists on remote server in path");
                        }
                        logger_.debug("Last Mod:" + lastmod);
                    } catch (NumberFormatException ne) {
                        logger_.debug("Invalid lastmod for : " + uri + " : " + res);
                    }
                }

                if (all.startsWith(ownerid)) {
                    owner = all.substring(ownerid.length(), i);
                    logger_.debug("owner:" + owner);
                }

                if (all.startsWith(groupid)) {
                    group = all.substring(groupid.length(), i);
                    logger_.debug("Group:" + group);
                }

                if (all.startsWith(perms)) {
                    permissions = all.substring(perms.length(), i);
                    logger_.debug("Permissions:" + permissions);
                }

                // Everything after the "data:" line, including further newlines, is the file
                // content, so no later keys are read.
                if ((all.startsWith(dataid))) {
                    i = all.indexOf(newline);
                    co = all.substring(i + offset);

                    // In uuencoded mode the content is a base64 block: the header line is skipped,
                    // the text is cut at the "\n====" trailer, line breaks are removed and the
                    // rest is decoded to bytes.
                    if (uuencodeFileCapture_) {
                        int end = co.indexOf("\n====");

                        i = co.indexOf(newline, i + offset);

                        co = co.substring(i + offset, end).replaceAll("[\r\n]", "");
                        logger_.debug("Data:" + co);
                        byte[] array = Base64Encoder.decode(co);
                        if (array == null) {
                            logger_.debug("array is null");
                        } else {
                            try {
                                // Starts from the session charset and switches to the encoding
                                // declared in XML content when getXmlEncoding finds one; a null
                                // result decodes with the JVM default charset. Carriage returns
                                // are then removed from the decoded text.
                                String encoding = getCharset();
                                try {
                                    encoding = getXmlEncoding(array);
                                } catch (OsException e) {
                                }
                                logger_.debug("Encoding:" + encoding);
                                if (encoding == null) {
                                    co = new String(array);
                                } else {
                                    co = new String(array, encoding);
                                }
                                co = co.replaceAll("\r", "");
                                logger_.debug("Decoded data:" + co);
                            } catch (Exception e) {
                                logger_.debug("Failed to decode data:", e);
                            }
                        }
                    }
                    break;
                }

                // Output that ends without a "data:" line still ends the loop here once the last
                // line has been consumed.
                if (i + offset >= all.length()) {
                    break;
                }

                all = all.substring(i + offset);
            }

            // The returned URI is rebuilt on the host's FQDN, or on its primary IP (falling back
            // to the session host) when the FQDN lookup fails, whatever host form the caller used.
            String ip = getPrimaryIP();
            if (ip == null) {
                ip = session_.getHost();
            }

            try {
                String hostname = getHostFqdn();
                logger_.debug("CONFIG: hostname to URI:" + hostname + " path:" + path);
                uriStr = URIUtils.newURI(hostname, path).toString();
            } catch (Exception e2) {
                uriStr = URIUtils.newURI(ip, path).toString();
            }

            // Any entry the script types as "directory" becomes a Directory even without a
            // checksum or content. Size is applied whenever it is not 0, so the default -1 is
            // stored when no "size:" line appeared.
            if ((filetype != null) && (filetype.equals("directory"))) {
                Directory dir = (Directory) ModelFactory.newInstance(Directory.class);
                dir.setURI(uriStr);
                if ((co != null) && ( co.length() > 0 ) ) {
                    dir.setContent(co);
                }
                if (ck != null) {
                    dir.setChecksum(ck);
                }
                if (lastmod != 0) {
                    dir.setLastModified(lastmod);
                }
                if (size != 0) {
                    dir.setSize(size);
                }
                if (owner != null) {
                    dir.setOwner(owner);
                }
                if (group != null) {
                    dir.setGroup(group);
                }
                if (permissions != null) {
                    dir.setPermissions(permissions);
                }
                dir.setFixedPath(path);
                return dir;
            }

            // A non-directory is only returned when a checksum or content was found; a
            // statistics-only run that printed neither leads to the null return below.
            ConfigFile fc = (ConfigFile) ModelFactory.newInstance(ConfigFile.class);
            fc.setURI(uriStr);

            if ((ck != null) || (co != null)) {
                logger_.debug("Setting Checksum " + ck);
                if (ck != null) {
                    fc.setChecksum(ck);
                }
                if ((co != null) && ( co.length() > 0 ) ) {
                    fc.setContent(co);
                }
                if (lastmod != 0) {
                    fc.setLastModified(lastmod);
                }
                if (size != 0) {
                    fc.setSize(size);
                }
                if (owner != null) {
                    fc.setOwner(owner);
                }
                if (group != null) {
                    fc.setGroup(group);
                }
                if (permissions != null) {
                    fc.setPermissions(permissions);
                }
                fc.setFixedPath(path);
                return fc;
            }

            logger_.debug("Could not discover file stats : " + uriStr);
            
            return null;
        } catch (Exception e) {
            throw OsException.wrap(e);
        }
    }

    public FileSystemContent[] getLogicalContentWithAnalyzeURI(String uriStr, int maxSize,
                                                               boolean getOnlyFileStats,
                                                               boolean recursive) 
        throws OsException {

        logger_.debug("Get logical content with analyze URI:" + uriStr +
                      " maxsize:" + maxSize +
                      " getOnlyFileStats:" + getOnlyFileStats +
                      " recursive:" + recursive);
        try {
            URI uri = new URI(uriStr);

            String host = uri.getHost();
            String path = uri.getPath();

            if ((path.indexOf('*') > 0) || (path.indexOf('[') > 0) || (path.indexOf('?') > 0)) {
                logger_.debug("Wildcard in URI String:" + uriStr);
                FileSystemContent lcd = getLogicalContent(uriStr, maxSize, false, false, true);
                if (lcd.getContent() == null) {
                    throw new InaccessibleLogicalContentOsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.5");
                }
                String content = lcd.getContent();
                // StringTokenizer splits on any whitespace, so each match name is taken as one
                // token and the result array has one slot per token.
                StringTokenizer st = new StringTokenizer(content);
                int numFiles = st.countTokens();
                FileSystemContent[] lcs = new FileSystemContent[numFiles];
                for (int i = 0; i < numFiles; i++) {
                    String fileordirName = st.nextToken();
                    logger_.debug("Matched file or dir Name:" + fileordirName);
                    lcs[i] = getLogicalContent("//" + host + fileordirName, maxSize,
                                               getOnlyFileStats, recursive, false);
                }
                return lcs;
            }

            logger_.debug("Filename does not have a wildcard");

            FileSystemContent[] lcs = new FileSystemContent[1];
            // Without a wildcard the result is always a one-element array, whose element may be
            // null when no statistics were found.
            lcs[0] = getLogicalContent(uriStr, maxSize, getOnlyFileStats, recursive, false);
            return lcs;
        } catch (Exception e) {
            throw OsException.wrap(e);
        }
    }

    /**
     * Runs "hostname" on the session and returns the trimmed output; any failure is wrapped as
     * OsException.
     */
    public String getHostName() throws OsException {
        String res = null;
        try {
            res = session_.executeCommand("hostname");
            sLogger_.debug("getHostName() : Retried. Got Name " + res);
        } catch (Exception e) {
            throw OsException.wrap(e);
        }
        sLogger_.debug("getHostName() :Returning " + res);
        return res.trim();
    }

    /**
     * The cached array is returned on later calls, but the parent is set again each time because
     * the caller's ComputerSystem may differ between calls.
     */
    public FileSystem[] getFileSystems(ComputerSystem csys) throws OsException {
        if (fileSystems_ != null) {
            setFileSystemParent(fileSystems_, csys);
            return fileSystems_;
        }
        try {
            String res = getCommandFileSystems().execute().trim();
            logger_.debug("Got File Systems " + res);
            if (res == null) {
                return null;
            }
            BufferedReader bin = new BufferedReader(new StringReader(res));
            String confStr = null;
            ArrayList fsList = new ArrayList();
            while ((confStr = bin.readLine()) != null) {
                confStr = confStr.trim();
                logger_.debug("Got FileSystem String : " + confStr);
                // When the subclass parser rejects a line it is retried once joined with the next
                // line, which covers listings that wrap a long device name onto a second line. If
                // the joined text still fails, both lines are skipped.
                if (confStr.startsWith("/dev")) {
                    UnixFileSystem sfs = getVFS(confStr);
                    if (sfs == null) {
                        String nextLine;
                        if ((nextLine = bin.readLine()) != null) {
                            confStr = confStr + nextLine;
                            sfs = getVFS(confStr);
                        }
                        if (sfs == null) {
                            continue;
                        }
                    }                    
                    logger_.debug("Created UnixFileSystem  : " + sfs);
                    fsList.add(sfs);
                }
                else if(confStr.indexOf(":") > 0) {
                    logger_.debug("Got NFS FileSystem String : " + confStr);
                    NFSFileSystem nfs = getNFS(confStr);
                    if (nfs == null) {
                        String nextLine;
                        if ((nextLine = bin.readLine()) != null) {
                            confStr = confStr + nextLine;
                            nfs = getNFS(confStr);
                        }                                                   
                        if (nfs == null) {
                            continue;
                        }
                    }
                    logger_.debug("Created NFSFileSystem  : " + nfs);
                    fsList.add(nfs);
                }
            }
            fileSystems_ = (FileSystem[]) fsList.toArray(new FileSystem[0]);
            setFileSystemParent(fileSystems_, csys);
            return fileSystems_;
        } catch (Exception e) {
            throw OsException.wrap(e);
        }
    }

    /**
     * Runs the NFS map command and turns each parsable line into a ProcessFileSystemMapping,
     * keeping only the first line for each PID, server and export triple. The map is local to one
     * call. Returns null, not an empty array, when nothing was mapped.
     */
    public ProcessFileSystemMapping[] getProcessFSMap(ComputerSystem sys) throws OsException {

        HashMap<String, String> pid_export_cache = new HashMap<String, String> ();

        OsCmd nfsmapcmd = this.getCommandNFSMap();
        logger_.debug("Getting NFS Info Using : " + nfsmapcmd);
        String nfsmapstr = null;
        try {
            // OsException from the command is rethrown unchanged; any other failure becomes
            // message E.6 and the original cause is only logged.
            nfsmapstr = nfsmapcmd.execute(240000);
        } catch (OsException ex) {
            logger_.debug("Exception executing command", ex);
            throw ex;
        } catch (Exception ex) {
            logger_.debug("Exception executing command. Can't get NFS Dependencies", ex);
            throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.6");
        }

        BufferedReader nin = new BufferedReader(
                                                new StringReader(nfsmapstr));
        String nstring = null;
        ArrayList<ProcessFileSystemMapping> pfmapa = new ArrayList<ProcessFileSystemMapping> ();
        try {
            while ((nstring = nin.readLine()) != null) {
                ProcessFileSystemMapping pfmap = parseNFSMap(nstring, sys);
                if (pfmap != null) {
                    try {
                        long pid = pfmap.getParent().getPID();

                        NFSFileSystem pfmap_nfs = (NFSFileSystem)pfmap.getFileSystem();
                        String server = pfmap_nfs.getServerName();
                        String export = pfmap_nfs.getExportName();

                        // Example key "42:fs1:/export/data"; a second line for PID 42 on the same
                        // export is logged with the line already stored and is not added.
                        String mapkey = pid + ":" + server + ":" + export;                        
                        if (!pid_export_cache.containsKey(mapkey)) {
                            logger_.debug("Adding process file system map to the cache:" + mapkey);
                            pid_export_cache.put(mapkey, nstring);
                            pfmapa.add(pfmap);
                        } else {
                            logger_.debug("Process: " + pid + " already has a mapping to " + server + ":" + export + " from: " + pid_export_cache.get(mapkey));
                        }
                    } catch (Exception ex) {
                        logger_.debug("Could not process: " + nstring, ex);
                    }
                }
            }
        } catch (IOException e) {
            throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.7", e);
        }
        logger_.debug("Setting PFMapSize:" + pfmapa.size());
        if (pfmapa.size() == 0) {
            return null;
        }
        return (ProcessFileSystemMapping[]) pfmapa.toArray(new ProcessFileSystemMapping[pfmapa.size()]);
    }

    /**
     * Builds RuntimeProcess objects by joining the process listing with the process-environment
     * listing on the leading PID token. The port map must be built first because parseProcess
     * decides from it which processes are kept.
     */
    @Override
    protected void parseProcesses() throws OsException {
        if (!builtProcessPortMap_) {
            buildProcessPortMap();
        }

        ComputerSystem csys = this.getComputerSystem();

        OsCmd pscmd = this.getCommandPsDetails();
        OsCmd psenvcmd = this.getCommandPsEnv();

        logger_.debug("Getting Process Info Using : " + pscmd);
        String res = pscmd.execute(240000);
        BufferedReader bin = new BufferedReader(new StringReader(res));

        String res2 = psenvcmd.execute(240000);
        BufferedReader bin2 = new BufferedReader(new StringReader(res2));
        
        String pstring = null;
        String envstr = null;

        // Maps the first token of each trimmed ps line, the PID, to the whole line; a repeated PID
        // keeps the last line seen.
        HashMap fMap = new HashMap();
        try {
            while ((pstring = bin.readLine()) != null) {
                String sa[] = pstring.trim().split(" ");
                 String s = sa[0];
                 fMap.put(s, pstring); 
            }
        } catch (IOException e) {
            logger_.debug("IOException parsing env for process", e);
            return;
        }
        String envs = null;
        try {
            while ((envs = bin2.readLine()) != null) {
                String sa[] = envs.trim().split(" ");
                String s = sa[0];
                String p = (String) fMap.get(s);                 
                if (p == null) {
                    continue;
                }
 
                try {
                    // The environment is the env line beyond the length of the matching ps line.
                    // For example, with ps line "42 a b c /bin/x" and env line "42 a b c /bin/x
                    // HOME=/", envstr is " HOME=/". An env line shorter than the ps line throws
                    // and is treated as an empty environment.
                    envstr = envs.substring(p.length());
                } catch(Exception ex) {
                     logger_.debug("Bad env ps output : " + envs + " Matched with : " + p);
                     envstr = "";
                }

                RuntimeProcess rp = parseProcess(p, envstr);
                if (rp == null) {
                    continue;
                }
                try {
                    // Processes are parented to the OS object of this ComputerSystem; when that
                    // lookup fails the process is skipped before ports are attached.
                    rp.setParent(csys.getOSRunning());
                } catch (Exception e) {
                    logger_.debug("Inside parseProcess() - Error getting OS for the Process", e);
                    continue;
                }
                setPortsAndConnections(rp);
            }
        } catch (IOException e1) {
            logger_.debug("Exception: " + e1, e1);
            return;
        }
    }

    /**
     * Like the other stubs below, this Unix query throws MethodNotImplementedOsException, which
     * callers can catch, as getLogicalContent does for perl, to tell an unsupported query from a
     * failed one.
     */
    public String getSerialNumber() throws OsException {
        throw new MethodNotImplementedOsException(
                                                  PlatformOsLocalizedMessages.class,
                                                  "PLATFORM.OS.E.8");
    }

    public ArrayList getExportedFileSystemsSMB() throws OsException {
        throw new MethodNotImplementedOsException(
                                                  PlatformOsLocalizedMessages.class,
                                                  "PLATFORM.OS.E.9");
    }

    public ArrayList getSqlServerTable(String[] user, String[] password, String server,
                                       String instance, String table) throws OsException {
        throw new MethodNotImplementedOsException(
                                                  PlatformOsLocalizedMessages.class,
                                                  "PLATFORM.OS.E.10");
    }

    public ArrayList getNtdsInfo(String command) throws OsException {
        throw new MethodNotImplementedOsException(
                                                  PlatformOsLocalizedMessages.class,
                                                  "PLATFORM.OS.E.11");
    }

    public Map getAdsiInfo(String url) throws OsException {
        throw new MethodNotImplementedOsException(
                                                  PlatformOsLocalizedMessages.class,
                                                  "PLATFORM.OS.E.12");
    }

    public ArrayList getAdsiEnum(String url, String type) throws OsException {
        throw new MethodNotImplementedOsException(
                                                  PlatformOsLocalizedMessages.class,
                                                  "PLATFORM.OS.E.13");
    }

    public MediaAccessDevice[] getDevices(ComputerSystem csys) throws OsException {
        throw new MethodNotImplementedOsException(
                                                  PlatformOsLocalizedMessages.class,
                                                  "PLATFORM.OS.E.14");
    }

    /**
     * Returning null signals an incomplete mount line, prompting getFileSystems to retry once with
     * the following line appended.
     */
    protected abstract UnixFileSystem getVFS(String confStr) throws OsException;

    /**
     * Parses "pid mountpoint (server:export)", such as "42 /mnt/data/sub (fs1:/export/data)",
     * which yields server "fs1" and export "/export/data". The mount is matched against the cached
     * NFS file systems, and a new NFSFileSystem is built when none matches. Any exception is
     * logged and the line is skipped by returning null.
     */
    private ProcessFileSystemMapping parseNFSMap(String nstr, ComputerSystem cs) {
       
        try {
            logger_.debug("ParseNFSMap:" + nstr);
            StringTokenizer st = new StringTokenizer(nstr);
            Long pid = Long.valueOf(st.nextToken());

            // Lines whose PID has no known process are dropped. The mapping gets a fresh
            // RuntimeProcess with the cached PID, command and parent rather than the cached object
            // itself.
            RuntimeProcess rpcache = getProcessByPid(pid);
            if (rpcache == null) {
                return null;
            }

            RuntimeProcess rp = (RuntimeProcess) ModelFactory.newInstance(RuntimeProcess.class);
            rp.setParent(rpcache.getParent());
            rp.setPID(rpcache.getPID());
            rp.setCommand(rpcache.getCommand());

            String mountPoint = st.nextToken();
            String nfsstr = st.nextToken();

            // Strips the surrounding parentheses, then splits on ':'; a token without a colon
            // makes strs[1] throw, and the line is skipped by the catch below.
            nfsstr = StringUtils.trim(nfsstr, '(', ')');

            String[] strs = nfsstr.split(":");
            String serverName = strs[0];
            String remoteFileSystem = strs[1];

            logger_.debug("Server:Export : " + serverName + ":" + remoteFileSystem);

            FileSystem[] filesystemcache = getFileSystems(cs);

            logger_.debug("mountpoint:" + mountPoint);
            logger_.debug("serverName:" + serverName);
            logger_.debug("remoteFileSystem:" + remoteFileSystem);

            NFSFileSystem nfs = null;
            if (filesystemcache != null) {
                for (int i = 0; i < filesystemcache.length; i++) {
                    if (filesystemcache[i] instanceof NFSFileSystem) {
                        NFSFileSystem cache = (NFSFileSystem) filesystemcache[i];
                        logger_.debug("checking cached mountpoint:" + cache.getMountPoint());

                        // When several cached mount points are prefixes of the process's mount
                        // point, the longest one wins: for "/mnt/data/sub", "/mnt/data" beats
                        // "/mnt".
                        if (mountPoint.startsWith(cache.getMountPoint())) {
                            logger_.debug("matched cached mountpoint:" + cache.getMountPoint());
                            if (nfs == null) {
                                nfs = cache;
                            } else if (nfs.getMountPoint().length() < cache.getMountPoint().length()) {
                                nfs = cache;
                            }
                        }
                    }
                }
            }

            if (nfs == null) {
                logger_.debug("Inside parseNFSMap() : " + nstr + 
                                " - Could not find mountpoint for process in NFS mount cache, creating a new FS object ");
                if (serverName == null || remoteFileSystem == null || mountPoint == null) {
                    logger_.debug("Insufficient attributes to create a new NFSFileSystem");
                    return null;
                }
                nfs = (NFSFileSystem) ModelFactory.newInstance(NFSFileSystem.class);
                nfs.setServerName(serverName);
                nfs.setExportName(remoteFileSystem);
                nfs.setMountPoint(mountPoint);
                nfs.setParent(cs);
            }
            
            ProcessFileSystemMapping pfmap =  (ProcessFileSystemMapping) ModelFactory.newInstance(ProcessFileSystemMapping.class);
            pfmap.setParent(rp);
            pfmap.setFileSystem(nfs);
            logger_.debug("Added Process NFS Mapping : " + pfmap.getFileSystem());
            return pfmap;
        } catch (Exception ex) {
            logger_.debug("Ignoring Error Inside parseNFSMap() : " + nstr + " - Exception : " + ex);
            return null;
        }
    }

    /**
     * Reads PID, skips three columns, takes the command token, and appends the rest of the line as
     * arguments. A non-numeric PID or a line with too few tokens yields null.
     */
    private RuntimeProcess parseProcess(String pstr, String envstr) {
        try {
            StringTokenizer st = new StringTokenizer(pstr);
            Long pid;
            try {
                pid = new Long(st.nextToken());
            } catch (NumberFormatException e) {
                logger_.debug("PID not a valid number in " + pstr, e);
                return null;
            }
            // Skip the three columns between the PID and the command
            st.nextToken();
            st.nextToken();
            st.nextToken();
            String cmd = st.nextToken();

            String cmdLine = cmd;
            if (st.hasMoreTokens()) {
                // Passing an empty delimiter set makes nextToken return the whole remainder of the
                // line, spaces included, so arguments keep their original spacing.
                cmdLine = cmdLine + " " + st.nextToken("");
            }

            // A process with no listening port is kept only if its command contains a
            // forced-server entry. It then gets a CustomBindAddress on the session host's IP, with
            // path "ForcedServer.<entry>", for example "ForcedServer.httpd" for command
            // "/usr/sbin/httpd". Only the first matching entry is applied.
            if (pidListenPortMap_.get(pid) == null) {
                logger_.debug("PID " + pid + " not a server process [" + cmd + "]");
                boolean isOnList = false;
                for (int i = 0; i < UnixOs.forcedServerList_.length; i++) {
                    String forcedServer = UnixOs.forcedServerList_[i];
                    if (cmd.indexOf(forcedServer) != -1) {
                        logger_.debug("... but it has " + forcedServer + ": " + cmd);
                        isOnList = true;

                        String bindPath = forcedServer;
                        String bindType = "ForcedServer";
                        
                        IpAddress ip = getIpAddress(this.session_.getHost());
                        BindAddress ba = (BindAddress)ModelFactory.newInstance(CustomBindAddress.class);
                        ba.setIpAddress(ip);
                        ba.setPrimaryIpAddress(ip);
                        ba.setPath(bindType + "." + bindPath);
  
                        this.addListenPortToProcess(pid, ba);
                        break;
                    }
                }
                if (!isOnList) {
                    return null;
                }
            }

            RuntimeProcess rp = (RuntimeProcess) ModelFactory
                .newInstance(RuntimeProcess.class);
            rp.setPID(pid);
            rp.setCmdLine(cmdLine);
            rp.setCommand(cmd);
            rp.setEnv(envstr);
            logger_.debug("&&&" + " rp=" + rp);
            return rp;
        } catch (Exception e) {
            logger_.debug("Exception parsing process string:" + pstr + " env:" + envstr + " ", e);
        }
        return null;
    }

    public String queryRegistry(String rootAndPath) throws OsException {
        Object[] params = { rootAndPath };
        throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class,
                                                  "PLATFORM.OS.E.15", params);
    }

    /**
     * Unix hosts have no registry, which matches queryRegistry always throwing
     * MethodNotImplementedOsException.
     */
    public boolean getRegistryCanBeQueried() {
        return false;
    }

    @Override
    protected String[] reverseDnsLookupOnHost(String ip) throws OsException {
        ArrayList fqdns = new ArrayList();
        try {
            String res = session_.executeCommand("LANG=C nslookup  -querytype=PTR " + shellQuote(ip.trim())
                                                 + "| grep \"name =\"  | awk '{print $4}'");
            sLogger_.debug("getHostName() : Got Name " + res);

            if ((res.indexOf("Non-existent") > 0) || (res.trim().indexOf(" ") > 0)
                || (res.indexOf("error") > 0) || (res.equals("no")) || (res.equals("no\r"))
                || (res.trim().equals(""))) {
                return null;
            }
            sLogger_.debug("getHostName() :Returning " + res);

            String[] names = res.trim().split("\n");

            if (names != null && names.length > 0) {
                for (int i = 0; i < names.length; i++) {
                    String name = names[i].trim();

                    if (OsUtils.isValidFQDN(name)) {
                        fqdns.add(name);
                    }
                }                    
            }
            if (fqdns.size() <= 0) {
                return null;
            }
            return (String[]) fqdns.toArray(new String[0]);
        } catch (SessionClientException se) {
            return null;
        } catch (Exception e) {
            throw OsException.wrap(e);
        }
    }

    @Override
    protected DNSLookup dnsLookupOnHost(String ip, String name) throws OsException {
        SessionClient session = OsUtils.getSession(ip);
        try {
            DNSLookup dl = (DNSLookup) ModelFactory.newInstance(DNSLookup.class);
            dl.setName(name);
            dl.setOriginatingIp(IpFactory.newAddress(session.getHost()));
            if (name.trim().equals("localhost")) {
                name = session.getHost();
            }
            // sed deletes everything up to the first "Name:" line, so the resolver's own "Address"
            // line is skipped, and removes commas; the second field of the remaining "Address"
            // lines is then taken.
            String res = session.executeCommand("LANG=C nslookup " + shellQuote(name)
                                                + "|sed -e \"1,/^Name:/d\" -e \"s/,//\" |  grep \"Address\" |awk '{print $2}'");
            res = res.trim();
            // Drop leading "***" error lines from the nslookup output
            int errorIndex = res.indexOf("***");
            while (errorIndex >= 0) {
                int newline = res.indexOf('\n');
                if (newline < 0) {
                    res = "";
                    break;
                }
                if ((res.length() > (newline + 1)))
                    res = res.substring(newline + 1);
                errorIndex = res.indexOf("*** ");
            }
            logger_.debug("Got IP " + res);
            // When every line was an error line the address is left unset and the DNSLookup
            // carries only the name and originating IP.
            if (!res.equals("")) {
                dl.setIp(IpFactory.newAddress(res));
            }

            logger_.debug("Returning DNSLookup " + dl);
            return dl;
        } catch (Exception ex) {
            logger_.debug("Error Getting DNSLookup", ex);
            throw new OsException(ex);
        }
    }

    /**
     * Copies a remote file to the local path unless both checksums match. Tries the session's
     * copyToLocal first, then, for non-binary files, writes the content fetched by getFileInfo
     * through a local heredoc. Synchronized so that copies through this instance do not
     * interleave.
     */
    public synchronized void copyToLocal(String remote, String local) throws OsException {

        Os localOs = OsFactory.newOs();
        LocalSessionClient localSession = (LocalSessionClient) localOs.getSession();

        String destCksum = null;
        String remoteCksum = null;
        try {
            destCksum = localOs.getPathChecksum(local);
        } catch(Exception e){
        }
        try {
            remoteCksum = getPathChecksum(remote);
        } catch(Exception e){
        }

        // Different placeholders keep two failed checksum lookups from comparing equal, so a copy
        // is attempted whenever either side is unknown.
        if(destCksum == null) destCksum = "not-set";
        if(remoteCksum == null) remoteCksum = "also-not-set";

        if(remoteCksum.equals(destCksum)) {
            logger_.debug("File : " + local + " dest: " + session_.getHost() + ":" + remote
                          + " Local cksum : " + remoteCksum + ", Remote cksum : " + destCksum + ".");
            return;
        }        

        try {
            logger_.debug("Copying from :" + session_.getHost() + " to local");
            session_.copyToLocal(local, remote);
            return;
        } catch(Exception e) {
            // Scp file to local destination failed, try again with cat
            logger_.debug("Scp file to local destination failed, try again with cat:" + e);
        }


        // If it is a binary file, bail out
        if (isFileTypeBinary(remote)) {
            logger_.debug("File type is binary, unable to use cat to copy over:" + remote);
            Object[] params = {remote};
            throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.16", params);        
        }
        
        try {
            // Content comes from the file info script, so it is subject to the same uuencode
            // decoding and carriage-return removal as getLogicalContent.
            LogicalContent content = getFileInfo(remote);
            String sourceContent = content.getContent();

            BufferedReader br = new BufferedReader(new StringReader(sourceContent));
            String line = null;
            StringBuffer buf = new StringBuffer();
            
            while ((line = br.readLine()) != null) {
                buf.append(line + "\n");
            }
            buf.append("EOF");
            String filestr = buf.toString();
            
            try {
                // The quoted 'EOF' delimiter stops the shell from expanding $ and backquotes in
                // the content; a content line equal to "EOF" would end the heredoc early. The
                // retry unsets noclobber because ">" may refuse to overwrite an existing file in
                // shells with that option set.
                localSession.executeCommand("cat >" + shellQuote(local) + " <<'EOF'\n" + filestr);
            } catch(Exception e) {
                logger_.debug("Copy file to remote destination failed, try again with set noclobber:" + e);
                localSession.executeCommand("unset noclobber; cat >" + shellQuote(local) + " <<'EOF'\n" + filestr);
            }       
        } catch (Exception e) {
            logger_.debug("Exception in copyFileOnChange:" + e);
            Object[] params = {remote, session_.getHost(), local};
            throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.17", params, e);
        }        
    }

    /**
     * Copies the local file to the remote path only when the checksums differ. Unlike copyToLocal,
     * a failing checksum lookup is not caught here and aborts the copy. The scp-style copy is
     * tried first, and the heredoc fallback refuses binary files.
     */
    public synchronized void copyToRemote(String local, String remote) throws OsException {

        Os localOs = OsFactory.newOs();
        LocalSessionClient lsession = (LocalSessionClient) localOs.getSession();

        String destCksum = getPathChecksum(remote);
        if(destCksum == null) destCksum = "not-set";

        String localCksum = localOs.getPathChecksum(local);
        if(localCksum == null) localCksum = "also-not-set";

        logger_.debug("File : " + local + " dest: " + session_.getHost() + ":" + remote
                      + " Local cksum : " + localCksum + ", Remote cksum : " + destCksum + ".");
        
        if (!destCksum.equals(localCksum)) {
        
            logger_.debug("Remote file is different from local file. Copying file : " + local);

            try {
                session_.copyToRemote(local, remote);
                return;
            } catch(Exception e) {
                // Scp file to remote destination failed, try again with cat
                logger_.debug("Scp file to remote destination failed, try again with cat:" + e);
            }

            // If it is a binary file, bail out
            if (isFileTypeBinary(local)) {
                logger_.debug("File type is binary, unable to use cat to copy over:" + local);
                Object[] params = {local};
                throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.16", params);        
            }

            try {
                // Reads the local file line by line with FileReader, that is with the JVM default
                // charset, and normalises every line ending to "\n" before sending.
                BufferedReader br = new BufferedReader(new FileReader(local));
                String line = null;
                StringBuffer buf = new StringBuffer();
                
                while ((line = br.readLine()) != null) {
                    buf.append(line + "\n");
                }
                br.close();
                buf.append("EOF");
                String filestr = buf.toString();
                
                try {
                    // Same heredoc write and noclobber retry as in copyToLocal, but run on the
                    // remote session.
                    session_.executeCommand("cat >" + shellQuote(remote) + " <<'EOF'\n" + filestr);
                } catch(Exception e) {
                    logger_.debug("Copy file to remote destination failed, try again with set noclobber:" + e);
                    session_.executeCommand("unset noclobber; cat >" + shellQuote(remote) + " <<'EOF'\n" + filestr);
                }       
            } catch (Exception e) {
                logger_.debug("Exception in copyFileOnChange:" + e);
                Object[] params = {local, session_.getHost(), remote};
                throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.18", params, e);
            }        
        }
    }

    /**
     * Prepares a script whose remote name is the same as its source name.
     */
    public void prepareScript(String srcname) throws OsException {
        // Uses the same name at both ends and passes no host or session, so this instance's
        // session is used.
        prepareScript(srcname, null, null);
    }

    @Override
    public void prepareScript(String name, String host, SessionClient session) throws OsException {
        prepareScript(name, name, host, session);
    }

    /**
     * Copies <home>/bin/<srcname> to coll/bin/<dstname> relative to the login directory and makes
     * it executable. Only a host starting with "127.0.0" takes the copyToLocal route. On Unix
     * File.separator is "/", so the destination reads "coll/bin//name", which the shell treats as
     * "coll/bin/name".
     */
    public void prepareScript(String srcname, String dstname, String host, SessionClient session) throws OsException {
        try {

            if (session == null) {
                if (host != null) {
                    session = OsUtils.getSession(host);
                } else {
                    session = session_;
                }
            }

            String source = ScopedProps.getHome() + File.separator
                + "bin" + File.separator + srcname;
            String dest = "coll/bin/" + File.separator + dstname;
            logger_.debug(" Copying Script " + source + " to Host : " + host + ":" + dest);
            try {
                // A failing mkdir is ignored; if the directory really cannot be made, the copy
                // below fails instead.
                session.executeCommand("mkdir -p coll/bin ");
            } catch (SessionClientException e) {
            }

            if (host != null && host.indexOf("127.0.0") == 0) {
                copyToLocal(source, dest);
            } else {
                copyToRemote(source, dest);
            }
            session.executeCommand("chmod +x " + shellQuote(dest));
        } catch (Exception e) {
            throw OsException.wrap(e);
        }
    }


    /**
     * Resolves an Os for each URI (this instance when the URI has no host), checks that the source
     * exists, and creates the target's parent directory when needed. A copy between two remote
     * hosts goes through a file in the local copy cache by calling copyFile twice.
     */
    public void copyFile(String fromUriString, String toUriString) throws OsException {
        logger_.debug("copyFile: fromUriString:" + fromUriString + 
                      " toUriString:" + toUriString);


        
        URI fromUri = null;
        
        try {
            fromUri = new URI(fromUriString);
        } catch (URISyntaxException e) {
            Object[] params = { fromUriString };
            throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.19", 
                                  params, e);
        }

        String fromHost = fromUri.getHost();
        String fromPath = fromUri.getPath();

        logger_.debug("fromHost:" + fromHost + ",fromPath:" + fromPath);

        Os fromOs = null;

        if (fromHost == null) {
            fromOs = this;
        } else {
            fromOs = OsFactory.newOs(fromHost);
        }        

        URI toUri = null;

        try {
            toUri = new URI(toUriString);
        } catch (URISyntaxException e) {
            Object[] params = { toUriString };
            throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.20", 
                                  params, e);
        }

        String toHost = toUri.getHost();
        String toPath = toUri.getPath();

        logger_.debug("toHost:" + toHost + ",toPath:" + toPath);

        Os toOs = null;

        if (toHost == null) {
            toOs = this;
        } else {
            toOs = OsFactory.newOs(toHost);
        }        

        boolean fromExists = fromOs.testFileExists(fromPath);

        if (!fromExists) {
            logger_.debug("From file:" + fromUriString + " does not exist");
            Object[] params = { fromUriString };
            throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.21", 
                                  params);            
        } else {
            logger_.debug("Copy from file exists:" + fromPath);
        }

        File toFile = new File(toPath);

        String toDirectory = toFile.getParent();
        logger_.debug("Copy To Directory:" + toDirectory);

        boolean toDirExists = toOs.testDirectoryExists(toDirectory);

        if (!toDirExists) {
            toOs.makeDirectory(toDirectory);
        } else {
            logger_.debug("Copy to directory exists:" + toDirectory);
        }

        // The session type decides the direction: a local source means upload, and a local target
        // means download.
        if (fromOs.getSession() instanceof LocalSessionClient) {
            logger_.debug("Copy is from localOs to remote os");
            copyToRemote(fromPath, toPath);
        } else if (toOs.getSession() instanceof LocalSessionClient) {
            logger_.debug("Copy is from remote Os to local os");
            copyToLocal(fromPath, toPath);
        } else {
            logger_.debug("Copy is from remoteOs to remote os");
            String tmpDir = "";
            File fromFile = new File(fromPath);
            String fromFileName = fromFile.getName();
            String localCacheFilePath = OsUtils.copyCacheLocation_ + "/" + 
                tmpDir + "/" + fromFileName;
            Os localOs = OsFactory.newOs();
            String localUriString = URIUtils.newURI(localOs.getSession().getHost(), 
                                                    localCacheFilePath).toString();
            copyFile(fromUriString, localUriString);
            copyFile(localUriString, toUriString);
        } 
    }
    
    
    /**
     * Each file system's parent becomes a new ComputerSystem that carries only the signature of
     * the given system. When the signature cannot be computed, the given system itself is used.
     */
    private void setFileSystemParent(FileSystem[] filesystems, ComputerSystem parent) {
        if (filesystems == null) {
            return;
        }
        ComputerSystem compsys = (ComputerSystem) ModelFactory
            .newInstance(ComputerSystem.class);
        try {
            compsys.setSignature(getSignature(parent));
            parent = compsys;
        } catch (OsException e) {
            sLogger_.debug("Unable to get signature", e);
        }
        for (int i = 0; i < filesystems.length; i++) {
            filesystems[i].setParent(parent);
        }
    }



    @Override
    public String getPortMap() throws OsException {
        OsCmd cmd = this.getCommandPortMap();
        try {
            return cmd.execute(240000);
        } catch(Exception e) {
            Object[] params = { cmd };
            String msg = PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.22",
                                                                        params);
            logger_.error(msg, e);
            params = new Object[] { msg, StringUtils.toMsgIdString(e) };
            throw new OsException(PlatformOsLocalizedMessages.class,
                                  "PLATFORM.OS.E.23", params);
        }
    }

    /**
     * accessType 1 reads the file with the configured privileged cat command on this host, with no
     * remote forwarding; any other value behaves like getLogicalContent(String, int), forwarding
     * included.
     */
    public FileSystemContent getLogicalContent(String uriStr, int maxSize, int accessType)
        throws OsException {

        // Access type 1 reads the file through the privileged cat command
        if (accessType == 1) {
            return getPrivilegedLogicalContent(uriStr, maxSize);
        } else {
            Os remoteOs = getRemoteHost(uriStr);
            if (remoteOs != null) {
                return remoteOs.getLogicalContent(uriStr, maxSize, accessType);
            }
            return getLogicalContent(uriStr, maxSize);
        }
    }

    /**
     * Returns a bare FileSystemContent holding only the URI and the text printed by the configured
     * cat command, with no checksum or statistics.
     */
    private FileSystemContent getPrivilegedLogicalContent(String uriStr, int maxSize) 
        throws OsException {
        try {
            URI uri = new URI(uriStr);
            
            String host = uri.getHost();
            String path = uri.getPath();
            logger_.debug("Host:" + host + " Path: " + path);        
            
            String uname = null;
            
            try {
                uname = OsUtils.getUname(session_);
                
            } catch (OsException e) {
                logger_.debug("Exception getting privilegedLogicalContent - getting uname: " + 
                              session_.getHost(), e);
                // When uname cannot be determined, null is returned instead of an exception, so
                // callers must handle a missing result.
                return null;
            }
                
            String catCommand = ScopedProps.getCatCommand(uname, session_.getHost());
            
            if ((catCommand == null) || (catCommand.length() == 0)) {
                // The command is configured per uname and host; plain "cat" is used when none is
                // configured.
                catCommand = "cat";
            }
                
            String res = session_.executeCommand(catCommand + " " + shellQuote(path)).trim();

            if ((res == null) || ( res.length() == 0)) {
                return null;
            }

            FileSystemContent content =
                (FileSystemContent)ModelFactory.newInstance(FileSystemContent.class);

            content.setURI(uriStr);

            // maxSize 0 leaves the content unset, -1 keeps it all, and other values truncate by
            // characters: a cap of 10 on 25 characters of output keeps the first 10.
            if (maxSize != 0) {
                res = (maxSize == -1) ? res : res.substring(0, Math.min(maxSize, res.length()));
                content.setContent(res);                
            }
            return content;
        } catch (Exception e) {
            Object[] params = { uriStr };
            throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.24", 
                                  params, e);
        }
    }

    public String getNbtGroupName(String ip) throws OsException {
        throw new MethodNotImplementedOsException(
                                                  PlatformOsLocalizedMessages.class,
                                                  "PLATFORM.OS.E.25");
    }
    

    /**
     * Returns null, meaning handle it here, when the URI has no host or its session reaches the
     * same host as session_; otherwise it returns a new Os bound to the other host's session. A
     * malformed URI becomes message E.26.
     */
    protected Os getRemoteHost(String uriStr) throws OsException {
        try {
            URI uri = new URI(uriStr);

            String host = uri.getHost();
            String path = uri.getPath();
            logger_.debug("Host:" + host + " Path: " + path);

            SessionClient session = null;

            if (host == null) {
                return null;
            } else {
                session = OsUtils.getSession(host);
            }
            
            if(session_.getHost().equals(session.getHost())) {
                // Same Host, so use this
                return null;
            }

            return OsFactory.newOs(session);            

        } catch (URISyntaxException e) {
            throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.26");
        }
    }

    /**
     * Lists crontab entries for each configured user into LogicalContent objects, each with an MD5
     * checksum of the output and a URI of "AIX/crontabListing/<user>" under the host's FQDN or IP.
     * Any command failure makes the whole method return null.
     */
    public LogicalContent[] getCrontabEntries() {
        String crontabCommand = ScopedProps.getCrontabEntriesCommand(getUname(), getSession().getHost());

        if ((crontabCommand == null) || (crontabCommand.length() == 0)) {
            crontabCommand = "crontab -l ";
        }

        String crontabUsers = ScopedProps.getCrontabEntriesUsers(getUname(), getSession().getHost());

        String[] users = null;
        if (crontabUsers == null) {
            users = new String[] { "" };
        }

        users = StringUtils.splitMultiString(crontabUsers);

        LogicalContent[] contents = new LogicalContent[users.length];
        for (int i = 0; i < users.length; i++) {
            // An empty user name ends the loop, so that slot and every slot after it stay null in
            // the returned array.
            if ((users[i].length() == 0)) {
                logger_.debug("getRootCrontabEntries:Empty length user");
                break;
            }
            logger_.debug("getRootCrontabEntries:Capturing crontab entries for user:" + users[i]);
            // The user name is appended directly to the configured command; with the default
            // "crontab -l " and user "root" the command is "LANG=C crontab -l root".
            String cmd = "LANG=C " + crontabCommand + users[i];
            try {
                String res = session_.executeCommand(cmd).trim();
                contents[i] = (LogicalContent) ModelFactory.newInstance(LogicalContent.class);
                contents[i].setContent(res);
                contents[i].setChecksum(SecurityUtils.getMessageDigest(res, "MD5"));
                String ip = getPrimaryIP();
                if (ip == null) {
                    ip = session_.getHost();
                }
                String uriStr = "";

                String contentIdentifier = "AIX/crontabListing/" + users[i];

                try {
                    String hostname = getHostFqdn();	
                    logger_.debug("CONFIG: fqdn to URI:" + hostname + " path:" + contentIdentifier);
                    uriStr = URIUtils.newURI( hostname, contentIdentifier).toString();
                } catch (Exception e2) {
                    uriStr = URIUtils.newURI( ip, contentIdentifier).toString();
                }

                contents[i].setFixedPath(uriStr);
                contents[i].setURI(uriStr);
                logger_.debug("Successfully added contents:uri" + uriStr + " contents:" + res);
            } catch (Exception ex) {
                logger_.debug("Exception while getting crontabEntries : ", ex);
                return null;
            }
        }
        return contents;
    }

    /**
     * Caches the trimmed output of "env" for the session user. A failure is logged with the user
     * name, wrapped and not cached, so the next call runs it again.
     */
    public String getEnv() throws OsException {
        if (env_ != null) {
            return env_;
        }

        try {
            env_ = session_.executeCommand("LANG=C env").trim();
        } catch(SessionCommandFailedException e) {
            logger_.debug("Unable to get Environment for user:" + session_.getUserName(), e);
            throw new OsException(e);
        } catch(SessionClientException e) {
            logger_.debug("Unable to get Environment for user:" + session_.getUserName(), e);
            throw new OsException(e);
        } catch(InterruptedException e) {
            logger_.debug("Unable to get Environment for user:" + session_.getUserName(), e);
            throw new OsException(e);
        }

        return env_;
    }

    public void deleteFile(String filename) throws OsException {
        logger_.debug("deleteFile:" + filename);

        // A missing path fails with E.27 before anything runs; rm -rf then removes files and whole
        // directory trees alike.
        boolean fileExists = testFileExists(filename);        

        if (!fileExists) {
            Object[] params = { filename };
            throw new OsException(PlatformOsLocalizedMessages.class,
                                  "PLATFORM.OS.E.27", params);
        }

        try {
            session_.executeCommand("LANG=C rm -rf " + shellQuote(filename));
        } catch(SessionClientException e) {
            throw new OsException(StringUtils.toMsgIdString(e));
        } catch(InterruptedException e) {
            throw new OsException(StringUtils.toString(e));
        }

        logger_.debug("Done deleting file/dir:" + filename);        
    }

    public void makeDirectory(String remoteDirectory) throws OsException {
        logger_.debug("makeDirectory:" + remoteDirectory);
        try {
            // -p creates missing parent directories and succeeds when the directory already
            // exists.
            session_.executeCommand("LANG=C mkdir -p " + shellQuote(remoteDirectory));
        } catch (SessionClientException e1) {
            logger_.debug("Unable to make remote directory:" + remoteDirectory);
            Object[] params = { remoteDirectory };
            throw new OsException(PlatformOsLocalizedMessages.class,
                                  "PLATFORM.OS.E.28", params, e1);
        } catch (InterruptedException e) {
            Object[] params = { remoteDirectory };
            throw new OsException(PlatformOsLocalizedMessages.class,
                                  "PLATFORM.OS.E.29", params, e);
        }
    }
    
    public boolean testDirectoryExists(String dirname) throws OsException {
        logger_.debug("testDirectoryExists:" + dirname);
        // For a local session java.io.File is checked directly, and its exists() is also true for
        // plain files, unlike the remote "test -d".
        if (session_ instanceof LocalSessionClient) {
            File file = new File(dirname);
            if (!file.exists()) {
                logger_.debug("Local File:" + dirname + " does not exist");
                return false;
            } else {
                logger_.debug("Local File:" + dirname + " does exist");
                return true;
            }
        } 

        String message = "testFile: Remote directory :" + dirname + 
            " does not exist";

        try {
            // A nonzero exit from test surfaces as SessionClientException and is read as "does not
            // exist"; an interruption is also reported as false.
            session_.executeCommand("test -d " + shellQuote(dirname));
            return true;
        } catch (SessionClientException e) {
            logger_.debug(message);
            return false;
        } catch (InterruptedException e) {
            logger_.debug(message);
            return false;
        }        
    }

    public boolean testFileExists(String filename) throws OsException {
        logger_.debug("testFileExists:" + filename);
        if (session_ instanceof LocalSessionClient) {
            File file = new File(filename);
            if (!file.exists()) {
                logger_.debug("testFileExists: Throw exception for Local file: " + filename);
                return false; 
            } else {
                return true;
            }
        } 

        String message = "testFileExists: Remote file :" + filename + 
            " does not exist";

        try {
            // test -e is true for files and directories alike; failure or interruption yields
            // false.
            session_.executeCommand("test -e " + shellQuote(filename));
            logger_.debug("testFileExists: remote file" + filename + "exists");
            return true;
        } catch (SessionClientException e) {
            logger_.debug(message);
            return false;
        } catch (InterruptedException e) {
            logger_.debug(message + "Interrupted exception");
            return false;
        }        
    }
    
    public String getPathChecksum(String path) throws OsException {
        logger_.debug("getPathChecksum:" + path);
        try {
            // Returns the first field of cksum output, the CRC value, which copyToLocal and
            // copyToRemote compare to skip copies. Any failure becomes message E.30.
            String cksum = session_.executeCommand("LANG=C cksum " + 
                                                   shellQuote(path) + " | awk '{print $1}'").trim();
            logger_.debug("Cksum:" + cksum);
            return cksum;            
        } catch (Exception ex) {
            Object[] params = { path };
            throw new OsException(PlatformOsLocalizedMessages.class,
                                  "PLATFORM.OS.E.30",params, ex);
        }
    }

    public boolean isFileTypeBinary(String file) throws OsException {
        logger_.debug("isFileTypeBinary:" + file);

         try {
             // Anything whose MIME description contains neither "text" nor "shellscript" counts as
             // binary: "application/octet-stream; charset=binary" returns true, "text/plain;
             // charset=us-ascii" returns false. A failing command is reported as inaccessible
             // content.
             String result = session_.executeCommand("LANG=C file -b -i "
                                                     + shellQuote(file));
             if ((result != null) && (result.indexOf("text") < 0)
                 && (result.indexOf("shellscript") < 0)) {
                 logger_.debug("File type is non-text:" +
                               result);
                 return true;
             }
         } catch (SessionClientException e) {
             String message = "testFile: Remote file :" + file + " does not exist";
             logger_.debug(message);
             throw new InaccessibleLogicalContentOsException(null, 
                                                             StringUtils.toMsgIdString(e));
         } catch(InterruptedException e) {
             throw new OsException(StringUtils.toString(e));
         }

         return false;
     }

    public void detectLocale() throws SessionClientException {

        try {
            // Asks the login shell for its locale through csh; a failure is only logged and the
            // previous locale stays in effect.
            String localeEnv = session_.executeCommand("/bin/csh -c locale");
            Locale locale = LocaleUtils.detectLocale(localeEnv);
            logger_.debug("Locale = " + locale.toString());
            setLocale(locale);
        } catch (Exception e) {
            logger_.debug("Failed to detect locale:", e);
        }

        try {
            String charset = session_.executeCommand("/bin/csh -c 'locale charmap'");
            if (charset != null) {
                charset = charset.trim();
            }
            // The charset is applied to this Os and its session only when the JVM supports it;
            // otherwise the current encoding is kept.
            if (charset != null && Charset.isSupported(charset)) {
                setCharset(charset);
                session_.setEncoding(charset_);
                logger_.debug("Charset = " + charset_);
            } else {
                logger_.debug("Unsupported charset was detected:" + charset);
            }
        } catch (Exception e) {
            logger_.debug("Failed to detect character set:", e);
        }
    }

    /**
     * True for null, empty and whitespace-only strings.
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    private static String shellQuote(String value) {
        // Wraps the value in single quotes and rewrites each embedded quote as '\'' so the shell
        // sees one literal word: it's becomes 'it'\''s'. A null value becomes the literal word
        // 'null'.
        return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
    }

}
