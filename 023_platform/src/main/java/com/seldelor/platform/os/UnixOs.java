/*
 * Unix implementation of an OS abstraction that runs shell commands through a session client and
 * turns their text output into topology model objects: file content and stats, file systems, NFS
 * process mappings, processes, DNS lookups and crontab listings. Most probes build a command
 * string, quote caller values with shellQuote or shellEscapeKeepingWildcards, run it through
 * session_ and parse the output line by line. File content comes from a helper script that
 * prepareScript copies to coll/bin on the target before first use. Kernel and OS strings, file
 * systems and the environment are cached in fields after the first successful call. parseProcesses
 * builds the process-port map first when needed, because parseProcess filters processes on it.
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
 * Subclasses supply the command builders for file systems, NFS map, ps environment, kernel, OS
 * version and mode, plus the line parsers getVFS and getNFS. The shell logic here is shared across
 * those flavours.
 */
public abstract class UnixOs extends AbstractOs {
	private static final Logger sLogger_ = LogFactory
			.getLogger(UnixOs.class);

	/**
	 * Read once at class load. Each entry is a substring that, when found in a process command,
	 * makes parseProcess keep a process that has no listening port.
	 */
	private static final String forcedServerList_[] = getUnixForcedServerList();

	/**
	 * Filled by the first successful getFileSystems call and reused afterwards. Only the parent
	 * link is refreshed on later calls.
	 */
	private FileSystem fileSystems_[];

	/**
	 * Output of env, captured by getEnv on the first call and kept for the life of this instance.
	 */
	private String env_;

	private String lang_;

	private String country_;

	/**
	 * Prepended by executeCommand to every command so tools print in the C locale. Their output
	 * then parses the same way whatever the remote user's language settings are.
	 */
	private String prefix_ = "LC_ALL=C;LANG=C;export LANG LC_ALL;";

	/**
	 * Static and shared by all instances. While on, file content is requested base64-encoded
	 * through uuencode -m. getLogicalContent turns it off for good the first time the uuencode
	 * probe fails.
	 */
	private static boolean uuencodeFileCapture_ = Props
			.getUnixUuencodeFileCapture();

	public String getPrefix() {
		return prefix_;
	}

	public void setPrefix(String prefix) {
		prefix_ = prefix;
	}

	public UnixOs() {
		super();
	}

	/**
	 * The command runs as given after the prefix, so callers must quote their own arguments. Any
	 * session failure, including a non-zero exit, surfaces as an OsException through wrap.
	 */
	public String executeCommand(String cmd, int timeout) throws OsException {
		cmd = prefix_ + cmd;
		try {
			return session_.executeCommand(cmd, timeout);
		} catch (Exception e) {
			throw OsException.wrap(e);
		}
	}

	/**
	 * Same as executeCommand, but the caller's prefix replaces prefix_ so the caller chooses the
	 * remote locale; for example, an empty prefix keeps the user's own locale.
	 */
	public String executeLocalizedCommand(String prefix, String cmd,
			int timeout) throws OsException {
		cmd = prefix + cmd;
		try {
			return session_.executeCommand(cmd, timeout);
		} catch (Exception e) {
			throw OsException.wrap(e);
		}
	}

	/**
	 * Caches the trimmed output of the subclass command. On failure it logs and returns null
	 * without caching, so the next call runs the command again. getKernelVersion, getOsVersion and
	 * getOsMode follow the same pattern.
	 */
	public String getKernelArchitecture() throws OsException {
		if (kernelArchitecture_ != null) {
			return this.kernelArchitecture_;
		}
		try {
			OsCmd cmd = getCommandKernelArchitecture();
			kernelArchitecture_ = cmd.execute().trim();
			return this.kernelArchitecture_;
		} catch (OsException e) {
			logger_.debug("Unable to get Kernel Arch :", e);
			return null;
		}

	}

	public String getKernelVersion() throws OsException {

		if (kernelVersion_ != null) {
			return this.kernelVersion_;
		}

		try {
			OsCmd cmd = getCommandKernelVersion();
			kernelVersion_ = cmd.execute().trim();
			return this.kernelVersion_;
		} catch (OsException e) {
			logger_.debug("Unable to get Kernel Version :", e);
			return null;
		}
	}

	public String getOsVersion() throws OsException {

		if (osVersion_ != null) {
			return this.osVersion_;
		}
		try {
			OsCmd cmd = getCommandOsVersion();
			osVersion_ = cmd.execute().trim();
			return this.osVersion_;
		} catch (OsException e) {
			logger_.debug("Unable to get OS Version :", e);
			return null;
		}
	}

	public String getOsMode() throws OsException {

		if (osMode_ != null) {
			return this.osMode_;
		}
		try {
			OsCmd cmd = getCommandOsMode();
			osMode_ = cmd.execute().trim();
			return this.osMode_;
		} catch (OsException e) {
			logger_.debug("Unable to get OS Version :", e);
			return null;
		}
	}

	public abstract OsCmd getCommandOsMode() throws OsException;

	public OsCmd getCommandDNSServers() {
		return new OsCmd(this,
				"grep nameserver /etc/resolv.conf | awk '{print $2}'");
	}

	/**
	 * Splits the configured list on semicolons, so "dbsrv;listener" gives two entries. A missing
	 * setting or any exception yields an empty array, so class loading does not fail here.
	 */
	private static String[] getUnixForcedServerList() {
		try {
			String servers = ScopedProps.getUnixForcedServerList();
			sLogger_.debug("getUnixForcedServerList: list=[" + servers + "]");
			if (servers == null) {
				sLogger_.debug("No forced servers found in collation.properties");
				return new String[0];
			}
			String list[] = servers.split(";");
			sLogger_.debug("getUnixForcedServerList: servers=[" + list + "]");
			sLogger_.debug(list.length
							+ " forced servers found in collation.properties");
			for (int i = 0; i < list.length; i++) {
				sLogger_.debug("Unix forced server[" + i + "]=["
								+ list[i] + "]");
			}
			return list;
		} catch (Exception e) {
			sLogger_.debug("getUnixForcedServerList: unexpected exception", e);
			return new String[0];
		}
	}

	/*
	 * Returns a list of filenames in path, optionally recursive and filtered
	 * through grep.
	 */
	public String[] listDirectory(String path, boolean recursive, String omitSpec)
			throws OsException {
		String cmd;
		// For path ".", find prints ./a/b and sed drops the leading ./, giving a/b. Any other path
		// keeps its own prefix, so /etc gives /etc/hosts. The non-recursive ls -1 lists bare
		// names, one per line.
		if (recursive) {
			/*
			 * Use find/sed to get files underneath this path but without the
			 * prefix path.
			 */
			if (path.equals(".")) {
				cmd = "find . -print | sed 's,^./,,'";
			} else {
				cmd = "find " + shellQuote(path) + " -print";
			}
		} else {
			cmd = "ls -1 " + shellQuote(path);
		}

		// omitSpec is passed to grep without -v, so only lines matching it are kept.
		if (omitSpec != null) {
			cmd += " | grep " + shellQuote(omitSpec);
		}

		String out = executeCommand(cmd);
		ArrayList fileNames = parseOutputAsList(out);
		String files[] = (String[]) fileNames.toArray(new String[0]);
		return files;
	}

	/**
	 * The URI is built on this session's host, so getLogicalContent runs the script through
	 * session_. A size of -1 means no -c limit is passed.
	 */
	public FileSystemContent getFileInfo(String path) throws OsException {
		return getLogicalContent(URIUtils.newURI(session_.getHost(), path).toString(), -1, false,false, false);
	}

	public FileSystemContent getFileInfo(String path, int maxFileSize)
			throws OsException {
		return getLogicalContent(URIUtils.newURI(session_.getHost(), path).toString(), maxFileSize, false, false, false);
	}

	/**
	 * Results of all URIs are flattened into one array, so positions in it do not line up with
	 * uris. errs does line up: it holds null for each URI that succeeded and its exception
	 * otherwise, and must be at least as long as uris. A null fileSizeArray means -1 for every
	 * entry; a null recursiveArray means non-recursive.
	 */
	public FileSystemContent[] getFiles(String uris[], OsException[] errs,
			int[] fileSizeArray, boolean[] recursiveArray) {
		ArrayList list = new ArrayList();
		for (int i = 0; i < uris.length; i++) {
			try {
				int fileContentSize = fileSizeArray == null ? -1 : fileSizeArray[i];
				boolean recursive = recursiveArray == null ? false : recursiveArray[i];
				FileSystemContent files[] = getFiles(uris[i], fileContentSize, recursive);
				for (int j = 0; j < files.length; j++) {
					list.add(files[j]);
				}
				errs[i] = null;
			} catch (OsException e) {
				errs[i] = e;
			}
		}
		return (FileSystemContent[]) list.toArray(new FileSystemContent[0]);
	}

	/**
	 * A fileContentSize of 0 also switches on stats only, so no file content is fetched.
	 */
	public FileSystemContent[] getFiles(String uri, int fileContentSize, boolean recursive) throws OsException {
		uri = URIUtils.newURI(session_.getHost(), uri).toString();
		return getLogicalContentWithAnalyzeURI(uri, fileContentSize,
				(fileContentSize == 0), recursive);
	}

	public String[] listWildcard(String wildcard) throws OsException {
		String cmd = "ls -1d " + shellEscapeKeepingWildcards(wildcard);
		String out = executeCommand(cmd);
		return (String[]) parseOutputAsList(out).toArray(new String[0]);
	}

	/**
	 * Hands the request to another Os when the URI names a different host. Otherwise it fetches
	 * through this session without stats-only, recursion or wildcards.
	 */
	public FileSystemContent getLogicalContent(String uri, int maxFileSize)
			throws OsException {
		Os os = getRemoteHost(uri);
		if (os != null) {
			return os.getLogicalContent(uri, maxFileSize);
		} else {
			return getLogicalContent(uri, maxFileSize, false, false, false);
		}
	}

	/**
	 * Same routing as getLogicalContent, but the local call sets recursive, so the script gets its
	 * -r flag.
	 */
	public FileSystemContent getRecursiveDirectoryContent(String uri, int maxFileSize)
	throws OsException {
		Os os = getRemoteHost(uri);
		if (os != null) {
			return os.getRecursiveDirectoryContent(uri, maxFileSize);
		} else {
			return getLogicalContent(uri, maxFileSize, false, true, false);
		}
	}

	/**
	 * Runs the fileinfo script on the target and parses its key:value lines into a Directory or
	 * ConfigFile. maxFileSize 0 asks for stats only (-s), -1 means no limit, and any other value
	 * is passed as -c. Returns null when the output carries neither a checksum nor data. A File
	 * Not Found report from the script throws InaccessibleLogicalContentOsException. Every other
	 * failure is wrapped in OsException.
	 */
	protected FileSystemContent getLogicalContent(String uri, int maxFileSize,
			boolean getOnlyFileStats, boolean recursive, boolean allowWildCards)
			throws OsException {

		logger_.debug("Get logical content:" + uri + " maxsize:"
				+ maxFileSize + " getOnlyFileStats:" + getOnlyFileStats
				+ " recursive:" + recursive + " uuencodeFileCapture:"
				+ uuencodeFileCapture_);

		if (uri == null || uri.trim().length() == 0) {
			throw new OsException(
                    PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.0", new Object [] {uri});

		}
		try {

			URI uriObj = new URI(uri);

			String host = uriObj.getHost();
			String path = uriObj.getPath();
			logger_.debug("Host:" + host + " Path: " + path);

			SessionClient sc = null;
			// A URI without a host is taken as a path on this session, so the whole string becomes
			// the path.
			if (host == null) {
				sc = session_;
				host = session_.getHost();
				path = uri;
			} else {
				sc = OsUtils.getSession(host);
			}

			// A null session for a named host is reported as E.1 with the URI.
			if (sc == null) {
				throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.1", new Object [] {uri});
			}

			final String remoteScriptName = OsUtils.getFileInfoScriptName();
			// The script is copied to coll/bin on the target only while prepareFileInfoScript_ is
			// set. Clearing it makes later calls skip the copy.
			if (prepareFileInfoScript_) {
				prepareScript("fileinfo.sh", remoteScriptName, host, null);
				prepareFileInfoScript_ = false;
			}

			String output = null;
			try {

				// This probe runs on every call while the flag is on. A non-zero exit turns the
				// static flag off for all instances, after which content comes back as plain text
				// without -u.
				try {
					if (uuencodeFileCapture_) {
						session_.executeCommand("echo 'test' | uuencode -m test");
					}
				} catch (SessionClientException e) {
					logger_.debug("uuencode is not supported.");
					uuencodeFileCapture_ = false;
				}

				// A subclass without perl throws MethodNotImplementedOsException, which leaves
				// perlPath null and drops the -p option.
				String perlPath = null;
				try {
					perlPath = getCommandStringPerl();
				} catch (MethodNotImplementedOsException e) {
				}

				// Options are appended in a fixed order. For example, maxFileSize 4096, no
				// stats-only, no recursion, no wildcards and uuencode on give LANG=C
				// coll/bin/<script> -p perl -c 4096 -l -u '/etc/hosts'. With allowWildCards, -w
				// replaces -l and the path is escaped with its wildcards kept.
				String cmd = "LANG=C coll/bin/"
						+ remoteScriptName
						+ ((perlPath != null) ? (" -p " + perlPath) : "")
						+ ((maxFileSize == 0 || maxFileSize == -1) ? ""
								: (" -c " + maxFileSize))
						+ ((maxFileSize == 0 || getOnlyFileStats) ? " -s"
								: "") + (recursive ? " -r " : "")
						+ (allowWildCards ? " -w " : " -l ")
						+ (uuencodeFileCapture_ ? " -u " : "")
						+ (allowWildCards ? shellEscapeKeepingWildcards(path)
								: shellQuote(path));
				output = session_.executeCommand(cmd);

			} catch (SessionClientException e) {

				logger_.debug("Unable to get fileinfo for : "
						+ uriObj);
				// A failing exit still carries stdout. When it starts with File Not Found, the
				// lines after the first are logged as the reason and the miss is reported as
				// inaccessible content instead of a generic error.
				String stdout = e.getOutput();
				if (stdout != null && stdout.startsWith("File Not Found")) {
					int firstLineEndIdx = stdout.indexOf("\n");
					String msg = stdout.substring(firstLineEndIdx + 1);
					logger_.info(PlatformOsLocalizedMessages.getFormattedString(
                                    "PLATFORM.OS.E.2", new Object[]{msg}));

					throw new InaccessibleLogicalContentOsException(
                            PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.3", new Object[]{uriObj});
				}
				throw OsException.wrap(e);
			}

			// The script can also report a miss with a zero exit, so the same check is repeated on
			// normal output.
			if (output != null && output.startsWith("File Not Found")) {
				int firstLineEndIdx = output.indexOf("\n");
				String msg = output.substring(firstLineEndIdx + 1);
				logger_.info(PlatformOsLocalizedMessages.getFormattedString(
                                "PLATFORM.OS.I.2", new Object[]{msg}));

				throw new InaccessibleLogicalContentOsException(
                        PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.3", new Object[]{uriObj});
			}

			// CRLF is chosen if it appears anywhere in the output. The delimiter length is then
			// used to step past each line end.
			String lineDelimiter = "\n";
			int lineDelimiterLength = 1;
			if (output.indexOf("\r\n") >= 0) {
				lineDelimiter = "\r\n";
				lineDelimiterLength = 2;
			}

			int startIndex = 0;
			String fileChecksum = null;
			String fileType = null;
			String data = null;
			long lastmod = 0;
			long size = -1;
			String perms = null;
			String owner = null;
			String group = null;

			// Each key is matched at the start of the remaining output and its value runs to the
			// line end. The checksum key is five characters with no colon, so any separator the
			// script prints after it stays in the value.
			final String checksumKey = "cksum";
			final String checksumKeyString = checksumKey;
			final int checksumKeyIndex = checksumKeyString.length();

			final String filetypeKeyString = "type:";
			final int filetypeKeyIndex = filetypeKeyString.length();

			final String sizeKeyString = "size:";
			final int sizeKeyIndex = sizeKeyString.length();

			final String lastmodKeyString = "lastmod:";
			final int lastmodKeyIndex = lastmodKeyString.length();

			final String ownerKeyString = "owner:";
			final int ownerKeyIndex = ownerKeyString.length();

			final String groupKeyString = "group:";
			final int groupKeyIndex = groupKeyString.length();

			final String dataKeyString = "data:";

			final String perms_ = "perms:";
			int permsIndex = perms_.length();

			// output is cut down after every line, so startIndex stays 0 and each check sees the
			// current first line. A line matching no key is simply skipped. A data: line ends the
			// loop, because everything after it is content.
			while (true) {

				int endIndex = output.indexOf(lineDelimiter, startIndex);

				if (output.startsWith(checksumKeyString)) {
					fileChecksum = output.substring(
							startIndex + checksumKeyIndex, endIndex);
					logger_.debug("Checksum:" + fileChecksum);
				}
				if (output.startsWith(filetypeKeyString)) {
					fileType = output.substring(startIndex + filetypeKeyIndex,
							endIndex);
					logger_.debug("filetype:" + fileType);
				}
				if (output.startsWith(sizeKeyString)) {
					String sizeStr = output.substring(
							startIndex + sizeKeyIndex, endIndex);
					try {
						size = Long.valueOf(sizeStr).longValue();
						logger_.debug("Size:" + size);
					} catch (NumberFormatException e) {
						logger_.debug("Invalid size for : " + uriObj + " : "
								+ sizeStr);
					}
				}
				// The script reports seconds and Java uses milliseconds, so 60 becomes 60000. A
				// zero stays zero and is later treated as unknown.
				if (output.startsWith(lastmodKeyString)) {
					String lastmodstr = output.substring(startIndex
							+ lastmodKeyIndex, endIndex);
					try {
						// seconds to milliseconds
						lastmod = Long.valueOf(lastmodstr).longValue() * 1000;
						if (lastmod == 0) {
							logger_.debug("Unable to compute last modification time, check if perl exists on remote server in path");
						}
						logger_.debug("Last Mod:" + lastmod);
					} catch (NumberFormatException e) {
						logger_.debug("Invalid lastmod for : " + uriObj
								+ " : " + lastmodstr);
					}
				}

				if (output.startsWith(ownerKeyString)) {
					owner = output.substring(startIndex + ownerKeyIndex,
							endIndex);
					logger_.debug("owner:" + owner);
				}
				if (output.startsWith(groupKeyString)) {
					group = output.substring(startIndex + groupKeyIndex,
							endIndex);
					logger_.debug("Group:" + group);
				}
				if (output.startsWith(perms_)) {
					perms = output.substring(startIndex + permsIndex, endIndex);
					logger_.debug("Permissions:" + perms);
				}
				// Without uuencode, the content is everything after the data: line, unchanged.
				// With uuencode, the text up to the \n==== terminator of the uuencode -m output is
				// taken, its line breaks are removed and it is base64-decoded.
				if (output.startsWith(dataKeyString)) {

					data = output.substring(endIndex + lineDelimiterLength);
					if (uuencodeFileCapture_) {
						int dataEndIndex = data.indexOf("\n====");
						data = data.substring(
								data.indexOf(lineDelimiter, endIndex
										+ lineDelimiterLength)
										+ lineDelimiterLength, dataEndIndex)
								.replaceAll("[\r\n]", "");
						logger_.debug("Data:" + data);
						byte[] byteArray = Base64Encoder.decode(data);
						if (byteArray == null) {
							// Decoding error.
							logger_.debug("array is null");
						} else {
							try {
								// The session charset is the default, but an encoding declared in
								// XML content overrides it. A null encoding falls back to the JVM
								// default. A decoding failure is logged and leaves data as the
								// base64 text.
								String encoding = getCharset();
								try {
									encoding = getXmlEncoding(byteArray);
								} catch (OsException e) {
								}
								logger_.debug("Encoding:" + encoding);
								if (encoding == null) {
									data = new String(byteArray);
								} else {
									data = new String(byteArray, encoding);
								}
								data = data.replaceAll("\r", "");
								logger_.debug("Decoded data:" + data);
							} catch (Exception e) {
								logger_.debug("Failed to decode data:", e);
							}
						}
					}
					break;
				}

				// Lines remain while text follows the current delimiter; the last line ends the
				// loop.
				if (endIndex + lineDelimiterLength < output.length()) {
					// more lines to go
					output = output.substring(endIndex + lineDelimiterLength);
				} else {
					// finished processing all lines
					break;
				}
			}

			// The result URI prefers the host FQDN. If that lookup throws, the primary IP is used,
			// and without a primary IP the session host name.
			String hostIp = getPrimaryIP();
			if (hostIp == null) {
				hostIp = session_.getHost();
			}
			String realPath = path;
			try {
				String fqdnHost = (String) getHostFqdn();
				logger_.debug("CONFIG: hostname to URI:" + fqdnHost + " path:"
						+ path);

				realPath = URIUtils.newURI(fqdnHost, path).toString();
			} catch (Exception e) {
				realPath = URIUtils.newURI(hostIp, path).toString();
			}

			// A type value of "directory" selects a Directory model; any other or missing type
			// gives a ConfigFile. Zero lastmod and zero size count as unknown and are not set.
			// fixedPath keeps the path without the host.
			if (fileType != null && fileType.equals("directory")) {

				Directory dir = (Directory) ModelFactory
						.newInstance(Directory.class);
				dir.setURI(realPath.toString());
				if (data != null && data.length() > 0) {
					dir.setContent(data);
				}
				if (fileChecksum != null) {
					dir.setChecksum(fileChecksum);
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
				if (perms != null) {
					dir.setPermissions(perms);
				}
				dir.setFixedPath(path);
				return dir;

			} else {
				ConfigFile file = (ConfigFile) ModelFactory
						.newInstance(ConfigFile.class);
				file.setURI(realPath.toString());

				// A file with neither a checksum nor content counts as not discovered and yields
				// null instead of an empty model.
				if (fileChecksum == null && data == null) {
					logger_.debug("Could not discover file stats : "
							+ realPath);
					return null;
				}

				logger_.debug("Setting Checksum " + fileChecksum);
				if (fileChecksum != null) {
					file.setChecksum(fileChecksum);
				}

				if (data != null && data.length() > 0) {
					file.setContent(data);
				}
				if (lastmod != 0) {
					file.setLastModified(lastmod);
				}
				if (size != 0) {
					file.setSize(size);
				}
				if (owner != null) {
					file.setOwner(owner);
				}
				if (group != null) {
					file.setGroup(group);
				}
				if (perms != null) {
					file.setPermissions(perms);
				}

				file.setFixedPath(path);
				return file;
			}

		} catch (Exception e) {
			throw OsException.wrap(e);
		}
	}

	public FileSystemContent[] getLogicalContentWithAnalyzeURI(String uri,
			int maxFileSize, boolean getOnlyFileStats, boolean recursive)
			throws OsException {
		logger_.debug("Get logical content with analyze URI:" + uri + " maxsize:"
				+ maxFileSize + " getOnlyFileStats:" + getOnlyFileStats
				+ " recursive:" + recursive);

		try {

			URI uriObj = new URI(uri);
			String host = uriObj.getHost();
			String path = uriObj.getPath();

			boolean fileWildCardExists = true;
			if ((path.indexOf('*') > 0) || (path.indexOf('[') > 0)
					|| (path.indexOf('?') > 0)) {
				logger_.debug("Wildcard in URI String:" + uri);
				fileWildCardExists = true;
			} else {
				logger_.debug("Filename does not have a wildcard");
				fileWildCardExists = false;
			}

			if (fileWildCardExists) {
				FileSystemContent wildCardFileStats = getLogicalContent(uri,
						maxFileSize, false, false, true);
				// No content in wildcard mode means nothing matched, which is reported as
				// inaccessible content.
				if (wildCardFileStats.getContent() == null) {
					throw new InaccessibleLogicalContentOsException(
                            PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.5");
				}
				String matchedFiles = wildCardFileStats.getContent();
				StringTokenizer st = new StringTokenizer(matchedFiles);
				int matchedFilesLength = st.countTokens();
				FileSystemContent[] allFileStats = new FileSystemContent[matchedFilesLength];
				int cnt = 0;
				while (st.hasMoreTokens()) {
					String token = st.nextToken();
					logger_.debug("Matched file or dir Name:" + token);
					FileSystemContent fileContent = getLogicalContent("//"
							+ host + token, maxFileSize, getOnlyFileStats,
							recursive, false);
					allFileStats[cnt] = fileContent;
					cnt++;
				}
				return allFileStats;
			} else {
				FileSystemContent[] singleFileStat = new FileSystemContent[1];
				FileSystemContent fileContent = getLogicalContent(uri,
						maxFileSize, getOnlyFileStats, recursive, false);

				singleFileStat[0] = fileContent;
				return singleFileStat;
			}

		} catch (Exception e) {
			throw OsException.wrap(e);
		}

	}

	protected abstract OsCmd getCommandFileSystems() throws OsException;

	public abstract OsCmd getCommandKernelArchitecture() throws OsException;

	public abstract OsCmd getCommandKernelVersion() throws OsException;

	protected abstract OsCmd getCommandNFSMap() throws OsException;

	public abstract OsCmd getCommandOsVersion() throws OsException;

	/**
	 * The returned value is passed to the script as -p. Subclasses may override it, or throw
	 * MethodNotImplementedOsException to omit the option.
	 */
	protected String getCommandStringPerl() throws OsException {
		return "perl";
	}

	protected abstract OsCmd getCommandPsEnv() throws OsException;

	/**
	 * Runs hostname on every call without caching and returns the trimmed output. Session failures
	 * are wrapped.
	 */
	public String getHostName() throws OsException {

		String hostName = null;
		try {
			hostName = session_.executeCommand("hostname");
			sLogger_.debug("getHostName() : Retried. Got Name "
							+ hostName);
		} catch (Exception e) {
			throw OsException.wrap(e);
		}
		sLogger_.debug("getHostName() :Returning " + hostName);
		return hostName.trim();
	}

	/**
	 * Parses the subclass file-system listing once and caches the array. Lines starting /dev go to
	 * getVFS, other lines with a colon after the first character go to getNFS, and the rest are
	 * ignored. When a parser returns null, the next line is appended and parsed again to catch
	 * entries wrapped onto two lines. If that still fails, both lines are dropped. Every call,
	 * cached or not, sets each file system's parent from host.
	 */
	public FileSystem[] getFileSystems(ComputerSystem host)
			throws OsException {
		if (fileSystems_ != null) {
			setFileSystemParent(fileSystems_, host);
			return fileSystems_;
		}

		UnixFileSystem unixFs = null;
		try {

			OsCmd cmd = getCommandFileSystems();
			String out = cmd.execute();
			out = out.trim();
			logger_.debug("Got File Systems " + out);
			if (out == null) {
				return null;
			}

			BufferedReader reader = new BufferedReader(new StringReader(out));
			String line = null;
			ArrayList fileSystems = new ArrayList();
			while ((line = reader.readLine()) != null) {
				line = line.trim();
				logger_.debug("Got FileSystem String : " + line);

				if (line.startsWith("/dev")) {

					unixFs = getVFS(line);
					if (unixFs == null) {
						// Didnt match, try to match two line string
						String secondLine;
						if ((secondLine = reader.readLine()) != null) {
							unixFs = getVFS(line + secondLine);
						}

						if (unixFs == null) {
							continue;
						}
					}

					logger_.debug("Created UnixFileSystem  : "
							+ unixFs);
					fileSystems.add(unixFs);

				} else if (line.indexOf(":") > 0) {
					logger_.debug("Got NFS FileSystem String : " + line);
					NFSFileSystem nfsfs = getNFS(line);
					if (nfsfs == null) {
						// Didnt match, try to match two line string
						String secondLine;
						if ((secondLine = reader.readLine()) != null) {
							nfsfs = getNFS(line + secondLine);
						}

						if (nfsfs == null) {
							continue;
						}
					}

					logger_.debug("Created NFSFileSystem  : "
							+ nfsfs);
					fileSystems.add(nfsfs);
				}

			}
			fileSystems_ = (FileSystem[]) fileSystems
					.toArray(new FileSystem[0]);
			setFileSystemParent(fileSystems_, host);
			return fileSystems_;

		} catch (Exception e) {
			throw OsException.wrap(e);
		}

	}

	protected abstract NFSFileSystem getNFS(String line) throws OsException;

	/**
	 * Runs the NFS map command with a four-minute timeout and turns each line into a
	 * process-to-NFS mapping through parseNFSMap. The dedup key is pid:server:export and the first
	 * line wins, so each triple appears once. Returns null, not an empty array, when no line
	 * yields a mapping.
	 */
	public ProcessFileSystemMapping[] getProcessFSMap(ComputerSystem host)
			throws OsException {
		String pidLine;
		Long pid;
		HashMap fileSystemCache = new HashMap();
		String serverName, remoteFileSystem;
		OsCmd cmd = getCommandNFSMap();
		logger_.debug("Getting NFS Info Using : " + cmd);
		String nfsmap = null;
		try {
			nfsmap = cmd.execute(1000 * 60 * 4);

		} catch (OsException e) {
			logger_.debug("Exception executing command", e);
			throw e;
		} catch (Exception e) {
			logger_.debug("Exception executing command. Can't get NFS Dependencies", e);
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.6");
		}

		BufferedReader reader = new BufferedReader(new StringReader(nfsmap));
		ProcessFileSystemMapping pfmap = null;
		ArrayList pfMapList = new ArrayList();
		try {
			while ((pidLine = reader.readLine()) != null) {

				pfmap = parseNFSMap(pidLine, host);
				if (pfmap == null) {
					continue;
				}
				try {

					pid = pfmap.getParent().getPID();
					NFSFileSystem nfsfs = (NFSFileSystem) pfmap.getFileSystem();
					serverName = nfsfs.getServerName();
					remoteFileSystem = nfsfs.getExportName();
					String pfcacheKey = pid + ":" + serverName + ":"
							+ remoteFileSystem;
					if (!fileSystemCache.containsKey(pfcacheKey)) {
						// Process and map does not exist, add it to hashmap
						// cache
						logger_.debug("Adding process file system map to the cache:" + pfcacheKey);
						fileSystemCache.put(pfcacheKey, pidLine);
						pfMapList.add(pfmap);
					} else {
						logger_.debug("Process: " + pid + " already has a mapping to " + serverName + ":"
										+ remoteFileSystem + " from: "
										+ fileSystemCache.get(pfcacheKey));
					}

				} catch (Exception e) {
					logger_.debug("Could not process: " + pidLine, e);
				}
			}

		} catch (IOException e) {
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.7", e);
		}

		logger_.debug("Setting PFMapSize:" + pfMapList.size());
		if (pfMapList.size() == 0) {
			return null;
		} else {
			return (ProcessFileSystemMapping[]) pfMapList
					.toArray(new ProcessFileSystemMapping[pfMapList.size()]);
		}

	}

	/**
	 * Combines two ps listings: one with details and one with the environment appended. The port
	 * map is built first because parseProcess keeps only processes with a listening port or a
	 * forced-server command. Each kept process gets the running OS as parent and then its ports
	 * and connections.
	 */
	protected void parseProcesses() throws OsException {
		if (builtProcessPortMap_ == false) {
			buildProcessPortMap();
		}

		ComputerSystem host = (ComputerSystem) getComputerSystem();

		OsCmd cmd = getCommandPsDetails();
		OsCmd psenvCmd = getCommandPsEnv();

		logger_.debug("Getting Process Info Using : " + cmd);
		String psDetails = cmd.execute(1000 * 60 * 4);
		BufferedReader reader = new BufferedReader(new StringReader(psDetails));
		String psEnv = psenvCmd.execute(1000 * 60 * 4);
		BufferedReader readerEnv = new BufferedReader(new StringReader(psEnv));

		String line = null;
		RuntimeProcess rtps = null;
		// Keyed by the first space-separated token of each trimmed line, the PID. A later line
		// with the same PID replaces an earlier one.
		HashMap psMap = new HashMap();
		try {
			while ((line = reader.readLine()) != null) {
				String linePid = line.trim().split(" ")[0];
				psMap.put(linePid, line);
			}
		} catch (IOException e10) {
			logger_.debug("IOException parsing env for process", e10);
			return;
		}

		line = null;
		try {
			while (true) {
				line = readerEnv.readLine();
				if (line == null) {
					break;
				}

				String lineSplit[] = null;
				String pidStr = null;

				lineSplit = line.trim().split(" ");
				pidStr = lineSplit[0];

				String matchedLineFromPsDetails = (String) psMap.get(pidStr);
				// A PID present in the environment listing but not in the details listing is
				// skipped.
				if (matchedLineFromPsDetails == null) {
					continue;
				}

				// The environment line is expected to begin with the matching details line, so the
				// environment is whatever follows that length. Details "42 a b c java" (13
				// characters) and the line "42 a b c java HOME=/root" give " HOME=/root". A
				// shorter line is logged and env stays empty.
				String env = "";
				try {
					env = line.substring(matchedLineFromPsDetails.length());
				} catch (Exception e4) {
					logger_.debug("Bad env ps output : " + line + " Matched with : " + matchedLineFromPsDetails);
				}
				rtps = parseProcess(matchedLineFromPsDetails, env);

				if (rtps == null) {
					continue;
				}

				// A process whose OS parent cannot be set is skipped before ports are attached.
				try {
					rtps.setParent(host.getOSRunning());
				} catch (Exception e2) {
					logger_.debug("Inside parseProcess() - Error getting OS for the Process", e2);
					continue;
				}

				setPortsAndConnections(rtps);

			}
		} catch (IOException e1) {
			logger_.debug("Exception: " + e1, e1);
		}

		return;

	}

	/**
	 * This and several methods below throw MethodNotImplementedOsException, each with its own
	 * message key. Callers must treat that exception as meaning the lookup is unsupported here.
	 */
	public String getSerialNumber() throws OsException {
		throw new MethodNotImplementedOsException(
                PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.8");
	}

	public ArrayList getExportedFileSystemsSMB() throws OsException {
		throw new MethodNotImplementedOsException(
                PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.9");
	}

	/*
	 * fields - select fields as in a table filters - array of filters to apply
	 * hostNamePort - connection string to connect to the database "
	 * tableName   - Table to select records
 	 */
	public ArrayList getSqlServerTable(String fields[], String filters[],
			String hostNamePort, String databaseName, String tableName)
	throws OsException {
		throw new MethodNotImplementedOsException(
                PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.10");

	}

	public ArrayList getNtdsInfo(String ntdsxml) throws OsException {
		throw new MethodNotImplementedOsException(
                PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.11");
	}

	public Map getAdsiInfo(String attrs) throws OsException {
		throw new MethodNotImplementedOsException(
                PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.12");
	}

	public ArrayList getAdsiEnum(String enumString, String searchFilter)
			throws OsException {
		throw new MethodNotImplementedOsException(
                PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.13");
	}

	public MediaAccessDevice[] getDevices(ComputerSystem host)
			throws OsException {
		throw new MethodNotImplementedOsException(
                PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.14");
	}

	protected abstract UnixFileSystem getVFS(String line) throws OsException;

	/**
	 * Parses lines of the form "pid mountpoint (server:export)", so "1234 /mnt/data/x
	 * (srv:/export)" gives server srv and export /export. The PID must already be known to
	 * getProcessByPid. A new RuntimeProcess copying its parent, PID and command carries the
	 * mapping. The file system is the cached NFS mount with the longest mount point that prefixes
	 * the line's mount point. Failing that, a new NFSFileSystem is built from the line. Any error,
	 * including a token without a colon, gives null.
	 */
	private ProcessFileSystemMapping parseNFSMap(String line,
			ComputerSystem host) {
		try {
			logger_.debug("ParseNFSMap:" + line);
			ProcessFileSystemMapping pfMap = null;
			RuntimeProcess rtps = null;
			String mountPoint, remoteFileSystem, serverName;
			StringTokenizer st = new StringTokenizer(line);
			String linePid = st.nextToken();
			RuntimeProcess psObj = getProcessByPid(Long.valueOf(linePid));
			if (psObj == null) {
				return null;
			}
			rtps = (RuntimeProcess) ModelFactory
					.newInstance(RuntimeProcess.class);
			rtps.setParent(psObj.getParent());
			rtps.setPID(psObj.getPID());
			rtps.setCommand(psObj.getCommand());

			mountPoint = st.nextToken();
			String tok = st.nextToken();
			String serInfo = StringUtils.trim(tok, '(', ')');
			String serarr[] = serInfo.split(":");
			serverName = serarr[0];
			remoteFileSystem = serarr[1];
			logger_.debug("Server:Export : " + serverName + ":"
					+ remoteFileSystem);

			NFSFileSystem selectedFs = null;
			FileSystem fsCache[] = getFileSystems(host);
			logger_.debug("mountpoint:" + mountPoint);
			logger_.debug("serverName:" + serverName);
			logger_.debug("remoteFileSystem:" + remoteFileSystem);
			if (fsCache != null) {
				for (int i = 0; i < fsCache.length; i++) {
					if (fsCache[i] instanceof NFSFileSystem) {
						NFSFileSystem nfsFs = (NFSFileSystem) fsCache[i];
						logger_.debug("checking cached mountpoint:"
								+ nfsFs.getMountPoint());
						// The longest prefix wins: with mounts /mnt and /mnt/data both prefixing
						// /mnt/data/x, /mnt/data is chosen.
						if (mountPoint.startsWith(nfsFs.getMountPoint())) {
							logger_.debug("matched cached mountpoint:"
									+ nfsFs.getMountPoint());
							if (selectedFs == null) {
								selectedFs = nfsFs;
							} else if (selectedFs.getMountPoint().length() < nfsFs
									.getMountPoint().length()) {
								selectedFs = nfsFs;
							}
						}
					}
				}
			}

			if (selectedFs == null) {
				/*
				 * Could not find a mountpoint in cache that matches the mount
				 * point returned from the process
				 */
				logger_.debug("Inside parseNFSMap() : "
								+ line
								+ " - Could not find mountpoint for process in NFS mount cache, creating a new FS object ");
				if (serverName == null || remoteFileSystem == null
						|| mountPoint == null) {
					logger_.debug("Insufficient attributes to create a new NFSFileSystem");
					return null;
				} else {
					selectedFs = (NFSFileSystem) ModelFactory
							.newInstance(NFSFileSystem.class);
					selectedFs.setServerName(serverName);
					selectedFs.setExportName(remoteFileSystem);
					selectedFs.setMountPoint(mountPoint);
					selectedFs.setParent(host);
				}
			}
			pfMap = (ProcessFileSystemMapping) ModelFactory
					.newInstance(ProcessFileSystemMapping.class);
			pfMap.setParent(rtps);
			pfMap.setFileSystem(selectedFs);
			logger_.debug("Added Process NFS Mapping : "
							+ pfMap.getFileSystem());
			return pfMap;

		} catch (Exception e) {
			logger_.debug("Ignoring Error Inside parseNFSMap() : " + line + " - Exception : " + e);
			return null;
		}
	}

	/**
	 * Token 1 is the PID, tokens 2 to 4 are skipped and token 5 is the command; the rest of the
	 * line is appended to form the command line. A process is kept only if it has a listening port
	 * in pidListenPortMap_ or its command contains a forced-server entry. Returns null for a
	 * non-numeric PID, a dropped process or any parse error.
	 */
	private RuntimeProcess parseProcess(String psLine, String env) {

		try {

			RuntimeProcess runtimeProcess = null;
			Long pid = null;

			String command = null, cmdLine = null;
			StringTokenizer st = new StringTokenizer(psLine);
			try {
				pid = new Long(st.nextToken());
			} catch (NumberFormatException nfe) {
				logger_.debug("PID not a valid number in " + psLine, nfe);
				return null;
			}
			st.nextToken();
			st.nextToken();
			st.nextToken();
			command = st.nextToken();
			cmdLine = command;
			if (st.hasMoreTokens()) {
				// nextToken("") makes the delimiter set empty, so it returns the whole remainder
				// of the line, including its leading whitespace.
				cmdLine += " " + st.nextToken("");
			}

			if (pidListenPortMap_.get(pid) == null) {

				logger_.debug("PID " + pid
						+ " not a server process [" + command + "]");

				/*
				 * Is the command string containing a registered service like a
				 * database instance, listener, etc.
				 */
				boolean continueProcessing = false;
				// Only the first matching entry counts. It gets a CustomBindAddress on the session
				// host's IP whose path names the entry, so entry dbsrv gives ForcedServer.dbsrv.
				// That address is registered as a listen port of the PID, so later steps treat the
				// process like a server.
				for (int i = 0; i < forcedServerList_.length; i++) {
					String cmdToMatch = forcedServerList_[i];
					if (command.indexOf(cmdToMatch) != -1) {

						logger_.debug("... but it has "
										+ cmdToMatch + ": " + command);
						continueProcessing = true;

						String str = cmdToMatch;
						String servicename = "ForcedServer";
						IpAddress ip = getIpAddress(session_.getHost());
						BindAddress la = (BindAddress) ModelFactory
								.newInstance(CustomBindAddress.class);
						la.setIpAddress(ip);
						la.setPrimaryIpAddress(ip);
						String type = servicename + "." + str;
						la.setPath(type);
						addListenPortToProcess(pid, la);

						break;
					}
				}

				if (continueProcessing == false) {
					return null;
				}
			}

			runtimeProcess = (RuntimeProcess) ModelFactory
					.newInstance(RuntimeProcess.class);
			runtimeProcess.setPID(pid);
			runtimeProcess.setCmdLine(cmdLine);

			runtimeProcess.setCommand(command);

			runtimeProcess.setEnv(env);

			logger_.debug("&&& rp=" + runtimeProcess);

			return runtimeProcess;

		} catch (Exception e) {
			logger_.debug("Exception parsing process string:" + psLine
					+ " env:" + env + " ", e);
			return null;
		}

	}

	public String queryRegistry(String key) throws OsException {
		throw new MethodNotImplementedOsException(
                PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.15", new Object [] {key});
	}

	public boolean getRegistryCanBeQueried() {
		return false;
	}

	/**
	 * Runs a PTR query on the remote host and keeps the fourth field of each "name =" line. Output
	 * with error markers, an inner space, only "no" or nothing at all means no name. Each
	 * remaining line passing isValidFQDN is kept, and null is returned when none does. A non-zero
	 * exit of the pipeline is also treated as no DNS data.
	 */
	protected String[] reverseDnsLookupOnHost(String ip) throws OsException {
		String out = null;
		ArrayList name = new ArrayList();
		try {
			out = session_.executeCommand("LANG=C nslookup  -querytype=PTR "
					+ shellQuote(ip.trim()) + "| grep \"name =\"  | awk '{print $4}'");

			sLogger_.debug("getHostName() : Got Name " + out);
			if (out.indexOf("Non-existent") > 0 || out.trim().indexOf(" ") > 0
					|| out.indexOf("error") > 0 || out.equals("no")
					|| out.equals("no\r") || out.trim().equals("")) {
				return null;
			}
			sLogger_.debug("getHostName() :Returning " + out);
			String[] nodeName = out.trim().split("\n");
			if (nodeName != null && nodeName.length > 0) {
				for (int i = 0; i < nodeName.length; i++) {
					String nname = nodeName[i].trim();
					if (OsUtils.isValidFQDN(nname)) {
						name.add(nname);
					}
				}
			}
			if (name.size() > 0) {
				return (String[]) name.toArray(new String[0]);
			} else {
				return null;
			}

		} catch (SessionClientException e) {
			// the command terminated with a non-zero exit code
			// we assume this means that there is no dns info.
			return null;
		} catch (Exception e) {
			throw OsException.wrap(e);
		}
	}

	/**
	 * Resolves name on the host reached through a session for ip, recording both the query and the
	 * originating host. localhost is replaced by that session's host name so the lookup resolves
	 * the host itself. sed drops everything up to the Name: line, so only addresses of the answer
	 * remain. Any failure is logged and wrapped.
	 */
	protected DNSLookup dnsLookupOnHost(String ip, String name)
			throws OsException {
		SessionClient _ssh = OsUtils.getSession(ip);
		try {
			DNSLookup lookup = (DNSLookup) ModelFactory
					.newInstance(DNSLookup.class);
			lookup.setName(name);
			lookup.setOriginatingIp(IpFactory.newAddress(_ssh.getHost()));

			if (name.trim().equals("localhost")) {
				name = _ssh.getHost();
			}

			String out = "";
			out = _ssh
					.executeCommand("LANG=C nslookup "
							+ shellQuote(name)
							+ "|sed -e \"1,/^Name:/d\" -e \"s/,//\" |  grep \"Address\" |awk '{print $2}'");
			out = out.trim();
			// Some nslookup variants print "*** ..." error lines; drop leading lines while they remain
			int stx = out.indexOf("***");
			while (stx >= 0) {
				int eds = out.indexOf('\n');
				if (eds >= 0 && out.length() > eds + 1) {
					out = out.substring(eds + 1);
				} else {
					out = "";
				}
				stx = out.indexOf("*** ");
			}

			logger_.debug("Got IP " + out);

			// An empty result leaves the lookup without an IP instead of failing.
			if (!out.equals("")) {
				lookup
						.setIp(IpFactory.newAddress(out));
			}

			logger_.debug("Returning DNSLookup " + lookup);
			return lookup;

		} catch (Exception e) {
			logger_.debug("Error Getting DNSLookup", e);
			throw new OsException(e);
		}
	}

	/**
	 * Copies only when the two cksum values differ. A failed checksum is swallowed and replaced by
	 * one of two different placeholder strings, so a missing checksum on either side forces a
	 * copy. If the session copy fails and the file is not classed as binary, the content is read
	 * through getFileInfo. It is then written through the local session with a quoted
	 * here-document, retried once with noclobber unset. Synchronized, so copies on this instance
	 * do not overlap.
	 */
	public synchronized void copyToLocal(String local, String remote)
			throws OsException {

		Os localOs = OsFactory.newOs();
		LocalSessionClient localSess = (LocalSessionClient) localOs
				.getSession();

		String remoteCksum = null;
		String localCksum = null;

		try {
			remoteCksum = localOs.getPathChecksum(remote);
		} catch (Exception e1) {

		}

		try {
			localCksum = this.getPathChecksum(local);
		} catch (Exception e2) {

		}

		if (remoteCksum == null) {
			remoteCksum = "not-set";
		}
		if (localCksum == null) {
			localCksum = "also-not-set";
		}

		if (!localCksum.equals(remoteCksum)) {

			try {
				logger_.debug("Copying from :" + this.session_.getHost() + " to local");
				this.session_.copyToLocal(remote, local);
			} catch (Exception e) {

				logger_.debug("Scp file to local destination failed, try again with cat:" + e);
				if (isFileTypeBinary(local)) {
					logger_.debug("File type is binary, unable to use cat to copy over:" + local);
					throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.16", 
                            new Object []{local});
				} else {
					try {
						FileSystemContent fsc = getFileInfo(local);
						String content = fsc.getContent();

						BufferedReader br = new BufferedReader(
								new StringReader(content));
						String line = null;
						StringBuffer sb = new StringBuffer();
						while ((line = br.readLine()) != null) {
							sb.append(line + "\n");
						}
						sb.append("'EOF'");
						String contents = sb.toString();

						String command = "cat >" + shellQuote(remote);
						try {
							localSess.executeCommand(command
									+ " <<'EOF'\n" + contents);
						} catch (Exception e1) {
							logger_.debug("Copy file to remote destination failed, try again with set noclobber:" + e1);
							command = "unset noclobber; " + command;
							localSess.executeCommand(command
											+ " <<'EOF'\n" + contents);
						}
					} catch (Exception e1) {
						logger_.debug("Exception in copyFileOnChange:" + e1);
						throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.17", 
                                new Object []{local, this.session_.getHost(), remote}, e1);
					}
				}
			}
		} else {
			logger_.debug("File : " + remote + " dest: "
					+ this.session_.getHost() + ":" + local
					+ " Local cksum : " + localCksum
					+ ", Remote cksum : " + remoteCksum + ".");
		}
	}

	/**
	 * Same checksum-gated copy toward the target host. A null checksum becomes not-set or
	 * also-not-set, which never match each other, so the file is copied. If the session copy
	 * fails, a non-binary file's lines are sent through cat into a quoted here-document on the
	 * remote.
	 */
	public synchronized void copyToRemote(String local, String remote)
			throws OsException {

		Os localOs = OsFactory.newOs();
		LocalSessionClient localSess = (LocalSessionClient) localOs
				.getSession();

		String remoteCksum = this.getPathChecksum(remote);
		if (remoteCksum == null) {
			remoteCksum = "not-set";
		}

		String localCksum = localOs.getPathChecksum(local);

		if (localCksum == null) {
			localCksum = "also-not-set";
		}

		logger_.debug("File : " + local + " dest: "
				+ this.session_.getHost() + ":" + remote
				+ " Local cksum : " + localCksum
				+ ", Remote cksum : " + remoteCksum + ".");

		if (!remoteCksum.equals(localCksum)) {

			logger_.debug("Remote file is different from local file. Copying file : " + local);

			try {
				session_.copyToRemote(local, remote);
			} catch (Exception e) {
				logger_.debug("Scp file to remote destination failed, try again with cat:" + e);
				if (isFileTypeBinary(local)) {
					logger_.debug("File type is binary, unable to use cat to copy over:" + local);
					throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.16", new Object []{local});
				} else {
					try {
						BufferedReader br = new BufferedReader(new FileReader(
								local));
						String line = null;
						StringBuffer sb = new StringBuffer();
						while ((line = br.readLine()) != null) {
							sb.append(line + "\n");
						}
						sb.append("'EOF'");
						String contents = sb.toString();
						String command = "cat >" + shellQuote(remote);
						try {
							session_.executeCommand(command
									+ " <<'EOF'\n" + contents);
						} catch (Exception e1) {
							logger_.debug("Copy file to remote destination failed, try again with set noclobber:" + e1);
							// In shells with noclobber set, > refuses to overwrite an existing
							// file. Unsetting it lets the retry replace the file.
							command = "unset noclobber; " + command;
							session_.executeCommand(command
											+ " <<'EOF'\n" + contents);
						}
					} catch (Exception e1) {
						logger_.debug("Exception in copyFileOnChange:" + e1);
						throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.18", 
                                new Object []{local, this.session_.getHost(), remote}, e1);
					}
				}
			}
		}

	}

	/**
	 * Uses the same script name locally and remotely, on this instance's session.
	 */
	public void prepareScript(String scriptName) throws OsException {
		prepareScript(scriptName, null, null);
	}

	/**
	 * The session is chosen in order: the given ssh, then a session for host, then session_. The
	 * script is read from bin under the configured home and placed under coll/bin. That directory
	 * is created first, and its failure is ignored. A host starting with 127.0.0 is loopback, so
	 * copyToLocal is used instead of copyToRemote. The script is made executable afterwards.
	 */
	public void prepareScript(String scriptName, String remoteScriptName,
			String host, SessionClient ssh) throws OsException {
		try {
			if(ssh == null) {
				if(host != null) {
					ssh = OsUtils.getSession(host);
				} else {
					ssh = session_;
				}
			}
			String localScriptPath = ScopedProps.getHome()
					+ File.separator + "bin" + File.separator + scriptName;
			String remoteScriptPath = "coll/bin/"
					+ File.separator + remoteScriptName;

			logger_.debug(" Copying Script " + localScriptPath + " to Host : " + host + ":" + remoteScriptPath);
			try {
				ssh.executeCommand("mkdir -p coll/bin ");
			} catch (SessionClientException e) {}

			if ((host != null ? host : ssh.getHost()).indexOf("127.0.0") == 0) {
				ssh.copyToLocal(localScriptPath,
						remoteScriptPath);
			} else {
				ssh.copyToRemote(localScriptPath,
						remoteScriptPath);
			}
			ssh.executeCommand("chmod +x " + shellQuote(remoteScriptPath));
		} catch (Exception e) {
			throw OsException.wrap(e);
		}
	}

	public void prepareScript(String scriptName, String host, SessionClient ssh) throws OsException {
		prepareScript(scriptName, scriptName, host, ssh);
	}

	/**
	 * Copies between two URIs whose hosts pick the Os on each side, using this one when a host is
	 * absent. The source must exist, and the target's parent directory is created if missing. A
	 * local source goes through copyToRemote and a local target through copyToLocal. A copy
	 * between two remote hosts is staged through a file of the same name in the local copy cache,
	 * using two recursive calls.
	 */
	public void copyFile(String fromUriString, String toUriString)
			throws OsException {
		logger_.debug("copyFile: fromUriString:" + fromUriString + " toUriString:" + toUriString);

		URI fromUriObj = null;
		try {
			fromUriObj = new URI(fromUriString);
		} catch (URISyntaxException e) {
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.19", 
					new Object [] {fromUriString}, e);
		}

		String fromHost = fromUriObj.getHost();
		String fromPath = fromUriObj.getPath();
		logger_.debug("fromHost:" + fromHost + ",fromPath:" + fromPath);

		Os fromOs = null;
		if (fromHost == null) {
			fromOs = this;
		} else {
			fromOs = OsFactory.newOs(fromHost);
		}

		URI toUriObj = null;
		try {
			toUriObj = new URI(toUriString);
		} catch (URISyntaxException e) {
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.20", 
					new Object [] {toUriString}, e);
		}

		String toHost = toUriObj.getHost();
		String toPath = toUriObj.getPath();
		logger_.debug("toHost:" + toHost + ",toPath:" + toPath);

		Os toOs = null;
		if (toHost == null) {
			toOs = this;
		} else {
			toOs = OsFactory.newOs(toHost);
		}

		boolean fromFileExists = fromOs.testFileExists(fromPath);

		if (!fromFileExists) {
			logger_.debug("From file:" + fromUriString + " does not exist");
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.21", 
					new Object[] {fromUriString});
		} else {
			logger_.debug("Copy from file exists:" + fromPath);
		}

		boolean toFileExists = false;

		File file = new File(toPath);
		String copyToDir = file.getParent();

		logger_.debug("Copy To Directory:" + copyToDir);

		toFileExists = toOs.testDirectoryExists(copyToDir);

		if (!toFileExists) {
			toOs.makeDirectory(copyToDir);
		} else {
			logger_.debug("Copy to directory exists:" + copyToDir);
		}

		// The session type, not the host string, decides the direction: a LocalSessionClient
		// source means the file is already on this machine.
		SessionClient fromSess = (SessionClient) fromOs.getSession();

		if (fromSess instanceof LocalSessionClient) {
			logger_.debug("Copy is from localOs to remote os");
			copyToRemote(fromPath, toPath);
		} else {

			SessionClient toSess = (SessionClient) toOs.getSession();

			if (toSess instanceof LocalSessionClient) {
				logger_.debug("Copy is from remote Os to local os");
				copyToLocal(fromPath, toPath);
			} else {
				logger_.debug("Copy is from remoteOs to remote os");
				String copyCacheDir = "";
				file = new File(fromPath);
				String tmpCopyLocationToBePurged = OsUtils.copyCacheLocation_
						+ "/" + copyCacheDir + "/" + file.getName();

				String tmpCopyLocalUri = URIUtils.newURI(
						OsFactory.newOs().getSession()
								.getHost(), tmpCopyLocationToBePurged)
						.toString();
				copyFile(fromUriString,
						tmpCopyLocalUri);
				copyFile(tmpCopyLocalUri, toUriString);

			}
		}
	}

	/**
	 * Each file system is pointed at a new ComputerSystem that carries only the host signature.
	 * When the signature cannot be read, the given host object is used instead. A null array is
	 * ignored.
	 */
	private void setFileSystemParent(FileSystem fs[], ComputerSystem host) {
		if (fs == null) {
			return;
		}

		ComputerSystem hostRef = (ComputerSystem) ModelFactory
				.newInstance(ComputerSystem.class);
		try {
			hostRef.setSignature(getSignature(host));
			host = hostRef;
		} catch (OsException e) {
			sLogger_.debug("Unable to get signature", e);
		}

		for (int i = 0; i < fs.length; i++) {
			fs[i].setParent(host);
		}

	}

	/**
	 * Runs the subclass port-map command with a four-minute timeout. On failure, the error is
	 * logged and rethrown with the command text and the cause's message id.
	 */
	public String getPortMap() throws OsException {

		OsCmd cmd = getCommandPortMap();

		try {
			return cmd.execute(1000 * 60 * 4);
		} catch (Exception e) {
			String message = PlatformOsLocalizedMessages.getFormattedString(
                    "PLATFORM.OS.E.22", new Object[] {cmd});
			logger_.error(message, e);
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.23", 
					new Object[] {message, StringUtils.toMsgIdString(e)});
		}
	}

	/**
	 * localityFlag 1 reads the file directly with a cat command. Any other value routes to the Os
	 * of a different host named in the URI, or else to the two-argument form on this host.
	 */
	public FileSystemContent getLogicalContent(String uri, int maxFileSize,
			int localityFlag) throws OsException {

		if(localityFlag == 1) {
			return getPrivilegedLogicalContent(uri, maxFileSize);
		}

		Os os = getRemoteHost(uri);
		if (os != null) {
			return os.getLogicalContent(uri, maxFileSize, localityFlag);
		}

		return getLogicalContent(uri, maxFileSize);

	}

	/**
	 * Reads the file with the cat command configured for the uname and host, defaulting to plain
	 * cat. The result carries content only, without checksum or stats, and empty output gives
	 * null. maxFileSize 0 leaves content unset and -1 keeps all of it. Any other value cuts the
	 * trimmed output to that many characters, so 10 on a 25-character file keeps the first 10.
	 */
	private FileSystemContent getPrivilegedLogicalContent(String uri,
			int maxFileSize) throws OsException {

		try {

			URI uriObj = new URI(uri);

			String host = uriObj.getHost();
			String path = uriObj.getPath();
			logger_.debug("Host:" + host + " Path: " + path);

			String output = null;

			String osName;
			try {
				osName = OsUtils.getUname(session_);
			} catch (OsException e) {
				logger_.debug("Exception getting privilegedLogicalContent - getting uname: " + session_.getHost(), e);
				return null;
			}

			String catCmd = ScopedProps.getCatCommand(osName, session_.getHost());
			if(catCmd == null || catCmd.length() == 0){
				catCmd = "cat";
			}
			output = session_.executeCommand(catCmd + " " + shellQuote(path));
			output = output.trim();

			if(output == null || output.length()==0) {
				return null;
			}

			FileSystemContent fileStats = (FileSystemContent)ModelFactory.newInstance(FileSystemContent.class);
			fileStats.setURI(uri);

			if ( maxFileSize!= 0 )  {
				if (maxFileSize != -1 ) {
					output = output.substring(0, Math.min(maxFileSize, output.length()));
				}
				fileStats.setContent(output);
			}

			return fileStats;

		} catch (Exception e) {
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.24", 
                    new Object[] {uri}, e);
		}

	}

	public String getNbtGroupName(String ipAddr) throws OsException {
		throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.25");
	}

	/*
	 * Returns null when the uri has no host portion or names the host of
	 * this session.
	 */
	protected Os getRemoteHost(String uri) throws OsException {
		try {
			URI uriObj = new URI(uri);
			String host = uriObj.getHost();
			String path = uriObj.getPath();
			logger_.debug("Host:" + host + " Path: " + path);

			SessionClient sc = null;
			if (host == null) {
				return null;
			}

			// Hosts are compared by session host name, so a URI that names this host another way,
			// once resolved to the same session host, stays local.
			sc = OsUtils.getSession(host);
			String sessionHost = sc.getHost();

			if (this.session_.getHost().equals(sessionHost)) {
				return null;
			}

			return OsFactory.newOs(sc);
		} catch (URISyntaxException e) {
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.26");
		}
	}

	/**
	 * Runs the configured crontab command, default crontab -l, once per configured user. The user
	 * name is appended directly, so a configured command needs its own trailing separator, as in
	 * "crontab -l -u " plus root. Each listing is trimmed and gets an MD5 checksum and a URI for
	 * AIX/crontabListing/<user> on the host FQDN or IP. The loop stops at the first empty user
	 * name, leaving later slots null. Any command failure returns null for the whole result.
	 */
	public LogicalContent[] getCrontabEntries() {

		String cmdStr = ScopedProps.getCrontabEntriesCommand(getUname(), getSession().getHost());
		if(cmdStr == null || cmdStr.length() == 0) {
			cmdStr = "crontab -l";
		}

		String users  =  ScopedProps.getCrontabEntriesUsers(getUname(), getSession().getHost());
		String users_[]  = null;

		if(users == null) {
			users_ = new String[]{""};
		}
		users_ = StringUtils.splitMultiString(users);

		LogicalContent[] contents = new LogicalContent[users_.length];

		for(int j = 0; j <  users_.length; j++) {
			if(users_[j].length() != 0) {
				logger_.debug("getRootCrontabEntries:Capturing crontab entries for user:" + users_[j]);

				String cmdStr_ = cmdStr + users_[j];

				try {
					String content = session_.executeCommand("LANG=C " + cmdStr_).trim();
					contents[j] = (LogicalContent)ModelFactory.newInstance(LogicalContent.class);
					contents[j].setContent(content);
					String checksum = SecurityUtils.getMessageDigest(content, "MD5");
					contents[j].setChecksum(checksum);
					String hostIp = getPrimaryIP();
					if (hostIp == null) {
						hostIp = session_.getHost();
					}
					String prefix = "";

					String path = "AIX/crontabListing/" + users_[j];

					String realPath = null;
					try {
						String fqdnHost = (String)getHostFqdn();
						logger_.debug("CONFIG: fqdn to URI:" + fqdnHost + " path:" + path);

						realPath =  URIUtils.newURI(fqdnHost, path).toString();
					} catch(Exception e) {
						realPath = URIUtils.newURI(hostIp, path).toString();
					}

					contents[j].setFixedPath(realPath);
					contents[j].setURI(realPath);
					logger_.debug("Successfully added contents:uri" + realPath + " contents:" + content);

				} catch (Exception e) {
					logger_.debug("Exception while getting crontabEntries : ", e);
					return null;
				}

			} else {
				logger_.debug("getRootCrontabEntries:Empty length user");
				break;
			}
		}

		return contents;
	}

	/**
	 * Runs env in the C locale once and caches the trimmed output. Each failure type is logged
	 * with the session user name and wrapped.
	 */
	public String getEnv() throws OsException {
		if (env_ != null) {
			return env_;
		}

		try {
			env_ = session_.executeCommand("LANG=C env").trim();
		} catch (SessionCommandFailedException e) {
			logger_.debug("Unable to get Environment for user:" + session_.getUserName(), e);
			throw new OsException(e);
		} catch (SessionClientException e) {
			logger_.debug("Unable to get Environment for user:" + session_.getUserName(), e);
			throw new OsException(e);
		} catch (InterruptedException e) {
			logger_.debug("Unable to get Environment for user:" + session_.getUserName(), e);
			throw new OsException(e);
		}
		return env_;
	}

	/**
	 * The path must exist first, else E.27. rm -rf then removes files and whole directory trees
	 * alike.
	 */
	public void deleteFile(String path) throws OsException {
		logger_.debug("deleteFile:" + path);
		if(!testFileExists(path)) {
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.27", new Object[] {path});
		}

		try {
			session_.executeCommand("LANG=C rm -rf " + shellQuote(path));
		} catch (SessionClientException e1) {
			throw new OsException(StringUtils.toMsgIdString(e1));
		} catch (InterruptedException e1) {
			throw new OsException(StringUtils.toString(e1));
		}
		logger_.debug("Done deleting file/dir:" + path);
	}

	/**
	 * mkdir -p also creates missing parents and succeeds if the directory already exists.
	 */
	public void makeDirectory(String dirPath) throws OsException {
			logger_.debug("makeDirectory:" + dirPath);
			try {
				session_.executeCommand("LANG=C mkdir -p " + shellQuote(dirPath));
			} catch (SessionClientException e) {
				logger_.debug("Unable to make remote directory:" + dirPath);
				throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.28", new Object[] {dirPath}, e);
			} catch (InterruptedException e) {
				throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.29", new Object[] {dirPath}, e);
			}
	}

	/**
	 * A local session checks with java.io.File.exists. A remote one relies on the exit code of
	 * test -d, where a non-zero exit or an interrupt gives false.
	 */
	public boolean testDirectoryExists(String directoryName) throws OsException {
		logger_.debug("testDirectoryExists:" + directoryName);

		if (session_ instanceof LocalSessionClient) {
			File fd = new File(directoryName);
			if (!fd.exists()) {
				logger_.debug("Local File:" + directoryName + " does not exist");
				return false;
			} else {
				logger_.debug("Local File:" + directoryName + " does exist");
				return true;
			}
		} else {
			String message = "testFile: Remote directory :" + directoryName + " does not exist";
			try {
				session_.executeCommand("test -d " + shellQuote(directoryName));
				return true;
			} catch (SessionClientException e) {
				logger_.debug(message);
				return false;
			} catch (InterruptedException e) {
				logger_.debug(message);
				return false;
			}
		}
	}

	/**
	 * Same local and remote split as testDirectoryExists, but with test -e, which holds for any
	 * kind of existing path.
	 */
	public boolean testFileExists(String fileName) throws OsException {
		logger_.debug("testFileExists:" + fileName);

		if (session_ instanceof LocalSessionClient) {
			File f = new File(fileName);
			if (!f.exists()) {
				logger_.debug("testFileExists: Throw exception for Local file: " + fileName);
				return false;
			}else{
				return true;
			}
		} else {
			String message = "testFileExists: Remote file :" + fileName
					+ " does not exist";
			try {
				session_.executeCommand("test -e " + shellQuote(fileName));

				logger_.debug("testFileExists: remote file" + fileName + "exists");
			} catch (SessionClientException e) {
				logger_.debug(message);
				return false;
			} catch (InterruptedException e) {
				logger_.debug(message + "Interrupted exception");
				return false;
			}
			return true;
		}
	}

	/**
	 * Runs cksum, keeps the first field (the CRC) and trims it. Any failure becomes E.30 with the
	 * path.
	 */
	public String getPathChecksum(String path) throws OsException {
		logger_.debug("getPathChecksum:" + path);
			try {
				String cksum = session_.executeCommand("LANG=C cksum " + shellQuote(path) + " | awk '{print $1}'").trim();
				logger_.debug("Cksum:" + cksum);
				return cksum;
			} catch (Exception e) {
				throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.30", new Object[] {path}, e);
			}
	}

  	/**
  	 * Runs file -i piped to grep for text or shellscript. The result depends only on whether grep
  	 * printed anything. Session failures become InaccessibleLogicalContentOsException and
  	 * interrupts become OsException.
  	 */
  	public boolean isFileTypeBinary(String fileName) throws OsException{
		boolean binaryFileType = false;
		logger_.debug("isFileTypeBinary:" + fileName);
		try {
			String fileType = session_.executeCommand("LANG=C file -i " + shellQuote(fileName)+"|grep \"text\\|shellscript\"");
			if (fileType != null && fileType.length() > 0) {
				logger_.debug("File type is non-text:" + fileType);
				binaryFileType = true;
			} else {
				binaryFileType = false;
			}
		} catch (SessionClientException e) {
			String message = "testFile: Remote file :" + fileName + " does not exist";
			logger_.debug(message);
			throw new InaccessibleLogicalContentOsException(null,
				StringUtils.toMsgIdString(e));
		} catch (InterruptedException e) {
			throw new OsException(StringUtils.toString(e));
		}
		return binaryFileType;
	}

	/**
	 * Asks csh for the locale and the charmap in two independent steps, so one failing does not
	 * stop the other. The charset is applied only when the JVM supports it. It is also set as the
	 * session encoding, so later command output is decoded with it.
	 */
	public void detectLocale() throws SessionClientException {
		try {
			String locale = session_.executeCommand("/bin/csh -c locale");
			Locale detected = LocaleUtils.detectLocale(locale);
			logger_.debug("Locale = " + detected.toString());
			setLocale(detected);
		} catch (Exception e) {
			logger_.debug("Failed to detect locale:", e);
		}

		try {
			String charset = session_.executeCommand("/bin/csh -c 'locale charmap'");
			if (charset != null) {
				charset = charset.trim();
			}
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
	 * Null, empty and whitespace-only strings all count as blank.
	 */
	public static boolean isBlank(String value) {
  	return value == null || value.trim().length() == 0;
  }

	/**
	 * Wraps the value in single quotes so the shell expands nothing inside. Each embedded quote
	 * becomes '\'' (close, escaped quote, reopen), so it's becomes 'it'\''s'. A null value throws
	 * NullPointerException.
	 */
	private static String shellQuote(String value) {
		StringBuffer sb = new StringBuffer("'");
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (c == '\'') {
				sb.append("'\\''");
			} else {
				sb.append(c);
			}
		}
		sb.append('\'');
		return sb.toString();
	}

	/**
	 * Backslash-escapes every character except letters, digits and / . _ - * ? [ ], so the shell
	 * still expands wildcards but treats spaces and other specials literally: my file*.conf
	 * becomes my\ file*.conf.
	 */
	private static String shellEscapeKeepingWildcards(String value) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (Character.isLetterOrDigit(c) || "/._-*?[]".indexOf(c) >= 0) {
				sb.append(c);
			} else {
				sb.append('\\').append(c);
			}
		}
		return sb.toString();
	}
}
