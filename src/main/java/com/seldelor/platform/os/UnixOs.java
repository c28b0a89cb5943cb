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
 * A UNIX implementation of an operating system (Linux, Solaris, AIX, etc.)
  */

public abstract class UnixOs extends AbstractOs {

  private static final Logger sLogger_ = LogFactory.getLogger(UnixOs.class);

  /**
   * Loaded once per JVM. An empty array means no forced servers.
   */
  private static final String[] forcedServerList_ = getUnixForcedServerList();

  private FileSystem[] fileSystems_;

  private String env_;

  private String lang_;

  private String country_;

  /**
   * Forces the C locale so command output keeps fixed English wording and formats for parsing.
   * executeCommand prepends it to every command.
   */
  private String prefix_ = "LC_ALL=C;LANG=C;export LANG LC_ALL;";

  /**
   * Static and shared by all instances; the probe in getLogicalContent can switch it off for good.
   */
  private static boolean uuencodeFileCapture_ = Props.getUnixUuencodeFileCapture();

  public String getPrefix() {
    return prefix_;
  }

  public void setPrefix(String prefix) {
    prefix_ = prefix;
  }

  public String executeCommand(String cmd, int timeout)
          throws OsException {
    cmd = prefix_ + cmd;
    try {
      return session_.executeCommand(cmd, timeout);
    } catch (Exception ex) {
      throw OsException.wrap(ex);
    }
  }

  public String executeLocalizedCommand(String languagePrepend, String cmd,
                                        int timeout)
          throws OsException {
    // Uses the caller's prefix instead of the C locale prefix, so the output follows the requested
    // language.
    cmd = languagePrepend + cmd;
    try {
      return session_.executeCommand(cmd, timeout);
    } catch (Exception ex) {
      throw OsException.wrap(ex);
    }
  }

  /**
   * Get the OS kernel architecture (x86, x86_64, sparcv7, etc.)
   */
  public String getKernelArchitecture() throws OsException {
    // Only a successful result is cached. A failure returns null and is tried again on the next
    // call.
    if (kernelArchitecture_ != null ) {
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
   * Get the OS kernel version (2.6.18-92.e15)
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
   * Get the OS version (Red Hat Enterprise Linux 5.6)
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

  public abstract OsCmd getCommandOsMode()
          throws OsException;
  /**
   * Returns the command to determine what are the host's DNS servers
   */
  public OsCmd getCommandDNSServers() {
    // Takes the second field of each nameserver line in resolv.conf.
    return new OsCmd(this, "grep nameserver /etc/resolv.conf | awk '{print $2}'");
  }


  /**
   * Gets the forced server list for unix
   */
  private static String[] getUnixForcedServerList() {

    try {
      String list;
      String[] servers;
      list = ScopedProps.getUnixForcedServerList();
      sLogger_.debug("getUnixForcedServerList: list=[" + list + "]");
      if ( list == null ) {
        sLogger_.debug("No forced servers found in collation.properties");
        return ( new String[0] );
      }

      // Entries are separated by semicolons, so "httpd;java" gives two entries. The list is read
      // once when the class loads.
      servers = list.split(";");
      sLogger_.debug("getUnixForcedServerList: servers=[" + servers + "]");
      sLogger_.debug(servers.length + " forced servers found in collation.properties");
      for (int i=0; i < servers.length; i++ ) {
         sLogger_.debug("Unix forced server[" + i + "]=[" + servers[i] + "]");
      }
      return servers;

    } catch ( Exception ex ) {
      sLogger_.debug("getUnixForcedServerList: unexpected exception", ex);
      return ( new String[0] );
    }
  }

  /**
   * Lists directory contents
   *
   * @param  dirname  Directory to use
   * @param  recursive  True if recursive, false otherwise
   * @param  mustContain  A string the files must contain (or null)
   *
   * @return  String array of files/subdirectories contained in the directory
   *
   * @exception  OsException  Problem getting iformation
   */
  public String[] listDirectory(String dirname, boolean recursive,
           String mustContain)
     throws OsException {
    String result = null ;
    String command = "";
    if (recursive) {
      //Recursive
      if (dirname.equals(".")) {
        // For ".", the leading "./" that find prints is stripped, so "./conf/a.xml" becomes
        // "conf/a.xml".
        command = "find . -print | sed 's,^./,,'";
      } else {
        command = "find " + shellQuote(dirname) + " -print";
      }
    } else  {
      command = "ls -1 " + shellQuote(dirname) ;
    }
    if (mustContain != null) {
      // mustContain is passed to grep as a pattern, not as a fixed string.
      command += " | grep " + shellQuote(mustContain) ;
    }
    result = executeCommand(command);
    ArrayList list = parseOutputAsList(result);
    String[] filesAndDirs = (String[])list.toArray(new String[0]);
    return filesAndDirs;
  }

  /**
   * Get The Content For The Specified Path
   *
   * @param  path  The path for the desired content
   *
   * @return  The LogicalContent for the path
   *
   * @exception  OsException  Problem getting iformation
   */
  public FileSystemContent getFileInfo(String path)
    throws OsException {

    String uriStr = URIUtils.newURI(session_.getHost(), path).toString();
    return getLogicalContent(uriStr, ALL_CONTENT, false, false, false);
  }

  /**
   * Get The Content For The Specified Path
   *
   * @param  path  The path for the desired content
   *
   * @return  The LogicalContent for the path
   *
   * @exception  OsException  Problem getting iformation
   */
  public FileSystemContent getFileInfo(String path, int maxSize)
    throws OsException {

    String uriStr = URIUtils.newURI(session_.getHost(), path).toString();
    return getLogicalContent(uriStr, maxSize, false, false, false);
  }

  /**
   * Get the contents for multiple paths
   *
   * @param  paths  Paths for the desired content
   * @param  excps  An array to place any exception or null
   *
   * @return  The LogicalContent for the paths
   *
   * @exception  OsException  Problem getting information
   */
  public FileSystemContent[] getFiles(String[] paths, OsException[] excps,
  int[] maxSizes, boolean[] recursivesList) {
    ArrayList contentList = new ArrayList();
    for (int i=0; i<paths.length; i++) {
      try {
        // maxSizes and recursivesList are optional and default to -1 and false; when given, they
        // must be as long as paths. excps must also be as long as paths. A failure is recorded at
        // its index and does not stop the other paths.
        int maxSize = (maxSizes == null ? ALL_CONTENT : maxSizes[i]);
        boolean recursive = (recursivesList == null ? false :
        recursivesList[i]);
        FileSystemContent[] contentArr = getFiles(paths[i], maxSize,
        recursive);
        for (int j=0; j<contentArr.length; j++) {
          contentList.add(contentArr[j]);
        }
        excps[i] = null;
      } catch (OsException ex) {
        excps[i] = ex;
      }
    }
    FileSystemContent[] contents = (FileSystemContent[])
    contentList.toArray(new FileSystemContent[0]);
    return contents;
  }

  /**
   * Get content for files matching a non recursive wildcard expression
   *
   * @param path  the path, possibly containing a wildcard
   */
  public FileSystemContent[] getFiles(String path, int maxSize,
  boolean recursive)
    throws OsException {

    String uriStr = URIUtils.newURI(session_.getHost(), path).toString();
    // A maxSize of 0 means attributes only; no content is captured.
    boolean getOnlyFileStats = (maxSize == NO_CONTENT);
    return getLogicalContentWithAnalyzeURI(uriStr, maxSize, getOnlyFileStats,
    recursive);
  }

  /**
   * List directory contents for non-recursive wildcard expressions
   *
   * @param  expression  a wildcard expression (can't be null)
   *
   * @return a list of string with file|directory paths or matching wildcard
   *
   * @exception OsException Problem with getting information
   */
  public String[] listWildcard(String expression)
    throws OsException {

    // -d lists a matching directory as itself rather than its contents.
    String command = "ls -1d " + shellQuotePattern(expression);
    String result = executeCommand(command);
    ArrayList list = parseOutputAsList(result);
    String[] filesAndDirs = (String[])list.toArray(new String[0]);
    return filesAndDirs;
  }

  /**
   * Get The Content for a URI
   *
   * @param uriString The string with the path URI
   *
   * @return The logical content for the URI
   */
  public FileSystemContent getLogicalContent(String uriString, int maxSize)
    throws OsException {

    Os remoteOs = getRemoteHost(uriString);
    if (remoteOs != null) {
      return remoteOs.getLogicalContent(uriString, maxSize);
    } else {
      return getLogicalContent(uriString, maxSize, false, false, false);
    }
  }

  /**
   * Get The Content for a URI for an entire subtree
   *
   * @param uriString The string with the path URI
   * @param maxSize   The maximum size of content desired
   *
   * @return The FileSystemContent for the URI
   *
   * @exception OsException  Thrown if a problem occurs
   */
  public FileSystemContent getRecursiveDirectoryContent(String uriString,
          int maxSize)
    throws OsException {

    Os remoteOs = getRemoteHost(uriString);
    if (remoteOs != null) {
      return remoteOs.getRecursiveDirectoryContent(uriString, maxSize);
    } else {
      return getLogicalContent(uriString, maxSize, false, true, false);
    }
  }

  /**
   * Get The Content for an URI
   *
   * @param uriStr The string with the path URI
   * @param maxSize   The maximum size of content desired
   * @param getFileStatsOnly  Whether only stats or content needed
   * @param recursive  Whether a recursive listing of directory is needed
   * @param wildcard   Whether the file arguments contain a wildcard
   *
   * @return The FileSystemContent for the URI
   *
   * @exception OsException  Thrown if a problem occurs
   */
  protected FileSystemContent getLogicalContent(String uriStr, int maxSize,
            boolean getFileStatsOnly, boolean recursive, boolean wildcard)
    throws OsException {
    logger_.debug("Get logical content:" + uriStr + " maxsize:" + maxSize +
    " getOnlyFileStats:" + getFileStatsOnly + " recursive:" + recursive +
    " uuencodeFileCapture:" + uuencodeFileCapture_);
    // A null or blank URI is rejected with PLATFORM.OS.E.0 before any command is run.
    if (uriStr != null && uriStr.trim().length() != 0) {
      try {
        URI uri = new URI(uriStr);
        String host = uri.getHost();       //remote host
        String path = uri.getPath();       //Full Path
        logger_.debug("Host:" + host + " Path: " + path);
        SessionClient session = null;
        // A string with no host part is treated as a plain local path. The whole string becomes
        // the path and this instance's session is used.
        if (host == null ) {
          host = session_.getHost();
          path = uriStr;
          session = session_;
        } else {
          session = OsUtils.getSession(host);
        }
        if (session != null) {
          String remoteFileName = OsUtils.getFileInfoScriptName();
          // The script is copied at most once per instance. The flag is cleared only after
          // prepareScript returns, so a failed copy is tried again on the next call.
          if (prepareFileInfoScript_) {
            prepareScript("fileinfo.sh", remoteFileName, host, null);
            prepareFileInfoScript_ = false;
          }
          String all = null;
          try {
            try {
              // Probes uuencode once. The flag is static, so one failed probe turns uuencoded
              // capture off for every instance in this JVM for the rest of its life.
              if (uuencodeFileCapture_) {
                session_.executeCommand("echo 'test' | uuencode -m test");
              }
            } catch (SessionClientException ex) {
                logger_.debug("uuencode is not supported.");
                uuencodeFileCapture_ = false;
            }
            String perlCommand = null;
            try {
              perlCommand = getCommandStringPerl();
            } catch (MethodNotImplementedOsException ex) {
            }
            // Builds the fileinfo script call from the arguments. A maxSize of -1 means no limit,
            // so -c is left out. A maxSize of 0 forces stats only (-s). -w passes the path as a
            // live pattern, and -l passes it as one quoted literal. For example, maxSize 4096 on
            // /etc/hosts with perl and no uuencode gives "LANG=C coll/bin/<script> -p perl -c 4096
            // -l '/etc/hosts'".
            String command = "LANG=C coll/bin/" + remoteFileName +
            (perlCommand != null ? (" -p " + perlCommand) : "") +
            (maxSize != NO_CONTENT && maxSize != ALL_CONTENT ? (" -c " + maxSize) : "") +
            (maxSize == NO_CONTENT || getFileStatsOnly ? " -s" : "") +
            (recursive ? " -r " : "") + (wildcard ? " -w " : " -l ") +
            (uuencodeFileCapture_ ? " -u " : "") +
            (wildcard ? shellQuotePattern(path) : shellQuote(path));
            all = session_.executeCommand(command);
          } catch (SessionClientException ex) {

            //Exception thrown because file does not exist
            logger_.debug("Unable to get fileinfo for : " + uri);
            // A failed command may still carry output. Output starting with "File Not Found" is
            // reported as inaccessible content, and any other failure is wrapped as it is.
            all = ex.getOutput();

            if (all != null && all.startsWith("File Not Found")) {
              //Strip the first line
              int i = all.indexOf("\n");
              String error = all.substring(i+1);
              Object[] params = { error };
              logger_.info(PlatformOsLocalizedMessages.getFormattedString(
              "PLATFORM.OS.E.2", params));
              params = new Object[] { uri };
              throw new InaccessibleLogicalContentOsException(
              PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.3",
              params);
            } else {
              throw OsException.wrap(ex);
            }
          }

          // The script can also report a missing file on a successful exit, so the same "File Not
          // Found" check is repeated on normal output.
          if (all != null && all.startsWith("File Not Found")) {
            //Strip the first line
            int i = all.indexOf("\n");
            String error = all.substring(i+1);
            Object[] params = { error };
            logger_.info(PlatformOsLocalizedMessages.getFormattedString(
            "PLATFORM.OS.I.2", params));
            params = new Object[] { uri };
            throw new InaccessibleLogicalContentOsException(
            PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.3", params);
          }

          // If any CRLF appears anywhere, the whole output is parsed as CRLF. offset is the length
          // of the line separator and is used to skip past it.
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
          // A size of -1 means the script sent no "size:" line, or sent a value that did not
          // parse.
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
          // Each pass looks at the first line of the remaining output, stores it if it starts with
          // one of the known keys, and then drops it. "data:" must be the last key, because
          // everything after that line is taken as content and the loop stops there. Each key line
          // is expected to end with the separator.
          while (true) {
            i = all.indexOf(newline);
            if (all.startsWith(cksumid)) {
              ck = all.substring(cksumid.length(), i);
              logger_.debug("Checksum:" + ck);
            }
            if (all.startsWith(typeid)) {
              filetype=all.substring(typeid.length(),i);
              logger_.debug("filetype:" + filetype);
            }
            if (all.startsWith(sizeid)) {
              String res=all.substring(sizeid.length(),i);
              try {
                 size = Long.valueOf(res).longValue();
                 logger_.debug("Size:" + size);
              } catch (NumberFormatException ne) {
                 logger_.debug("Invalid size for : " + uri + " : " + res);
              }
            }
            if (all.startsWith(modtimeid)) {
              String res=all.substring(modtimeid.length(),i);
              try {
                 // The script reports whole seconds and the model stores milliseconds, so
                 // 1700000000 becomes 1700000000000. A value of 0 is taken as a sign that the
                 // remote perl timestamp call did not work.
                 lastmod = Long.valueOf(res).longValue() * 1000;
                 if (lastmod == 0 ) {
                   logger_.debug("Unable to compute last modification "
                   + "time, check if perl exists on remote server in path");
                 }
                 logger_.debug("Last Mod:" + lastmod);
              } catch (NumberFormatException ne) {
                 logger_.debug("Invalid lastmod for : " + uri + " : " + res);
              }
            }
            if (all.startsWith(ownerid)) {
              owner = all.substring(ownerid.length(),i);
              logger_.debug("owner:" + owner);
            }
            if (all.startsWith(groupid)) {
              group = all.substring(groupid.length(),i);
              logger_.debug("Group:" + group);
            }
            if (all.startsWith(perms)) {
              permissions = all.substring(perms.length(),i);
              logger_.debug("Permissions:" + permissions);
            }
            // Without uuencode, the content is everything after the "data:" line. With uuencode,
            // the base64 block is cut off at the "\n====" terminator, line breaks are stripped,
            // and the result is decoded before being turned back into text.
            if (all.startsWith(dataid)) {
              i = all.indexOf(newline);
              co = all.substring(i+offset);
              if (uuencodeFileCapture_) {
                int end = co.indexOf("\n====");
                i = co.indexOf(newline, i+offset);
                co = co.substring(i+offset, end);
                co = co.replaceAll("[\r\n]", "");
                logger_.debug("Data:" + co);
                byte[] array = Base64Encoder.decode(co);
                if (array == null) {
                  logger_.debug("array is null");
                } else {
                  try {
                    // Starts from the host charset and lets an XML encoding declaration found in
                    // the decoded bytes override it. If both are missing, the JVM default charset
                    // is used.
                    String encoding = getCharset();
                    try {
                      encoding = getXmlEncoding(array);
                    } catch (OsException ex) {
                    }
                    logger_.debug("Encoding:" + encoding);
                    if (encoding == null) {
                      co = new String(array);
                    } else {
                      co = new String(array, encoding);
                    }
                    co = co.replaceAll("\r", "");
                    logger_.debug("Decoded data:" + co);
                  } catch (Exception ex) {
                    logger_.debug("Failed to decode data:", ex);
                  }
                }
              }
              break;
            }
            if (i + offset >= all.length()) {
              break;
            }
            all = all.substring(i + offset);
          }

          // The returned URI uses the host's FQDN when it can be found. Otherwise it falls back to
          // the primary IP, and then to the session host.
          String ip = getPrimaryIP();
          if (ip == null) {
            ip = session_.getHost();
          }
          //Try to get the fully qualified hostname to create the URI
          try {
            String hostname = getHostFqdn();
            logger_.debug("CONFIG: hostname to URI:" + hostname + " path:"+
                   path);
            uriStr = URIUtils.newURI(hostname, path).toString();
          } catch (Exception ex) {
            uriStr = URIUtils.newURI(ip, path).toString();
          }
          // Only a reported type of "directory" builds a Directory; every other type, including a
          // missing one, becomes a ConfigFile.
          if ( filetype != null && filetype.equals("directory") ) {
            Directory dir = (Directory)ModelFactory.newInstance(
                      Directory.class);
            dir.setURI(uriStr);
            if (co != null && co.length() > 0) {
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


          } else {
            ConfigFile fc =(ConfigFile)ModelFactory.newInstance(
                      ConfigFile.class);
            fc.setURI(uriStr);

            // A file with neither checksum nor content yields null rather than an exception, so
            // callers must handle a null result.
            if (ck == null && co == null) {
              logger_.debug("Could not discover file stats : " + uriStr);
              return null;
            }
            logger_.debug("Setting Checksum " +ck);
            if (ck != null) {
                fc.setChecksum(ck);
            }

            if (co != null && co.length() > 0) {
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
        } else {
          Object[] params = { uriStr };
          throw new OsException(PlatformOsLocalizedMessages.class,
          "PLATFORM.OS.E.1", params);
        }
      } catch (Exception ex) {
          throw OsException.wrap(ex);
      }
    } else {
      Object[] params = { uriStr };
      throw new OsException(PlatformOsLocalizedMessages.class,
      "PLATFORM.OS.E.0", params);
    }
  }

  /**
   * Get The Content for an URI
   *
   * @param uriStr  URI to use
   * @param maxSize  Maximum size of content desired
   * @param recursive  True if directory contents need to be retrieved too,
   *                   false otherwise. This is valid for directories.
   * @param getOnlyFileStats  True of the content is needed, false if just
   *                          file attributes are needed
   *
   * @return  An array of FileSystemContent objects
   *
   * @exception OsException  Thrown if one occurs
   */
  public FileSystemContent[] getLogicalContentWithAnalyzeURI(String uriStr,
           int maxSize, boolean getOnlyFileStats, boolean recursive)
    throws OsException {

    logger_.debug("Get logical content with analyze URI:" + uriStr +
    " maxsize:" + maxSize + " getOnlyFileStats:" + getOnlyFileStats +
    " recursive:" + recursive);
    try {
      URI uri = new URI(uriStr);
      String host = uri.getHost();       //remote host
      String path = uri.getPath();       //Full Path
      // Any * [ or ? after the first character sends the path down the wildcard route. The script
      // then returns the matching names as content.
      if (path.indexOf('*') > 0 || path.indexOf('[') > 0 ||
                  path.indexOf('?') > 0) {
        logger_.debug("Wildcard in URI String:" + uriStr );
        FileSystemContent lcd = getLogicalContent(uriStr, maxSize, false,
        false, true);
        if (lcd.getContent() == null) {
          throw new InaccessibleLogicalContentOsException(
                                  PlatformOsLocalizedMessages.class,
                                  "PLATFORM.OS.E.5");
        }
        String content = lcd.getContent();
        // The matched names are split on whitespace, and each token is fetched again on its own as
        // a non-wildcard path on the same host.
        StringTokenizer st = new StringTokenizer(content);
        int numFiles = st.countTokens();
        //create an loc array of this size
        FileSystemContent[] lcs = new FileSystemContent[numFiles];
        for (int i = 0; i < numFiles; i++) {
           String fileordirName = st.nextToken();
           logger_.debug("Matched file or dir Name:" + fileordirName);
           //Create the URIs
           lcs[i] = getLogicalContent("//" + host + fileordirName, maxSize,
                    getOnlyFileStats, recursive, false);
        }
        return lcs;
      } else {
         logger_.debug("Filename does not have a wildcard");
         FileSystemContent[] lcs = new FileSystemContent[1];
         lcs[0] = getLogicalContent(uriStr, maxSize, getOnlyFileStats,
                  recursive, false);
         return lcs;
      }
    } catch (Exception ex) {
       throw OsException.wrap(ex);
    }
  }

  /**
   * Get the File Systems available on this server
   *
   * @return  OsCmd To Retrive The FileSystems
   */
  protected abstract OsCmd getCommandFileSystems()
              throws OsException;

  /**
   * Get the Command Kernel Architecture
   *
   * @return  OSCmd To Retrieve Kernel Architecture
   *
   * @exception OsException Problem getting iformation
   */
  public abstract OsCmd getCommandKernelArchitecture()
          throws OsException;

  /**
   * Get the Command Kernel Version
   *
   * @return  OsCmd To Retrieve Kernel Version
   */
  public abstract OsCmd getCommandKernelVersion()
          throws OsException;

  /**
   * Get the Command To Discover NFS Information
   *
   * @return  OsCmd To Retrieve NFS Information
   */
  protected abstract OsCmd getCommandNFSMap()
          throws OsException;
  /**
   * Get the Command To Discover OS Version
   *
   * @return  OsCmd To Retrieve OS Version
   */
  public abstract OsCmd getCommandOsVersion() throws OsException;

  /**
   * Get the Command To Run Perl
   *
   */

  protected String getCommandStringPerl() throws OsException {
   return "perl";
  }

  /**
   * Get the Command to Retrive Processes (including environment details)
   *
   * @return OsCmd for the environment details of the process
   */
  protected abstract OsCmd getCommandPsEnv()
                  throws OsException;


  /**
   * Get the hostname
   *
   * @return The Hostname
   */
  public String getHostName()
    throws OsException {

    String res = null;
    try {
      res = session_.executeCommand("hostname");
      sLogger_.debug("getHostName() : Retried. Got Name " + res);
    } catch (Exception ex) {
      throw OsException.wrap(ex);
    }
    sLogger_.debug("getHostName() :Returning " + res);
    return res.trim();
  }

  /**
   * Get the File Systems available on this server
   *
   * @return File System Information
   */
  public FileSystem []getFileSystems(ComputerSystem csys)
              throws OsException {

    // The list is parsed once and cached. The parent is reset on every call so the file systems
    // point at the latest computer system.
    if (fileSystems_ != null) {
      //Always set the latest parent
      setFileSystemParent(fileSystems_, csys);
      return fileSystems_;
    }

    try {
      String res = getCommandFileSystems().execute().trim();
      logger_.debug("Got File Systems " + res );
      if ( res == null ) {
        return null;
      }

      BufferedReader bin = new BufferedReader(new StringReader(res));
      String confStr = null;
      String nextLine = null;
      ArrayList fsList = new ArrayList();
      while((confStr = bin.readLine()) != null ) {
        confStr = confStr.trim();
        logger_.debug("Got FileSystem String : " + confStr);
        // Lines starting with /dev are local file systems, and lines with a colon after the first
        // character are NFS server:export mounts. All other lines are skipped.
        if (confStr.startsWith("/dev")) {
          UnixFileSystem sfs = getVFS(confStr);
          if (sfs == null ) {
            // When a line does not parse, the next line is appended once to handle output wrapped
            // over two lines. If the joined line still fails, both lines are dropped.
            if ((nextLine = bin.readLine()) != null) {
              confStr = confStr + nextLine;
              sfs = getVFS(confStr);
            }
            if (sfs == null ) {
              continue;
            }
          }
          logger_.debug("Created UnixFileSystem  : " + sfs);
          fsList.add(sfs);
        } else if (confStr.indexOf(":") > 0) {
          logger_.debug("Got NFS FileSystem String : " + confStr);
          NFSFileSystem nfs = getNFS(confStr);
          if (nfs == null ) {
            if ((nextLine = bin.readLine()) != null) {
              confStr = confStr + nextLine;
              nfs = getNFS(confStr);
            }
            if (nfs == null ) {
              continue;
            }
          }
          logger_.debug("Created NFSFileSystem  : " + nfs);
          fsList.add(nfs);
        }
      }
      fileSystems_ = (FileSystem[])fsList.toArray(new FileSystem[0]);
      //Work around to get parent signature.
      setFileSystemParent(fileSystems_, csys);
      return(fileSystems_);

    } catch (Exception ex) {
      throw OsException.wrap(ex);
    }
  }

/**
 *   Parses a file system line into an NFS file system
 */

  protected abstract NFSFileSystem getNFS(String nstr) throws OsException;

  /**
   *   Runs the command to get the NFS process dependencies
   *   and parses the output
   */
  public ProcessFileSystemMapping[] getProcessFSMap(ComputerSystem sys)
           throws OsException {

    HashMap pid_export_cache = new HashMap();
    OsCmd nfsmapcmd = getCommandNFSMap();

    logger_.debug("Getting NFS Info Using : " + nfsmapcmd);
    String nfsmapstr = null;
    try {
      nfsmapstr = nfsmapcmd.execute(240000);
    } catch (OsException ex) {
      logger_.debug("Exception executing command", ex);
      throw ex;
    } catch (Exception ex) {
      logger_.debug("Exception executing command. Can't get NFS Dependencies", ex);
      throw new OsException(PlatformOsLocalizedMessages.class,
      "PLATFORM.OS.E.6");
    }
    BufferedReader nin = new BufferedReader(new StringReader(nfsmapstr));
    String nstring = null;
    ArrayList pfmapa = new ArrayList();
    try {
      while((nstring = nin.readLine()) != null ) {
        ProcessFileSystemMapping pfmap = parseNFSMap(nstring, sys);
        if (pfmap == null) {
          continue;
        }

        //filter out the case of a process multiply mounting the same remote
        //file system
        try {
          long pid = pfmap.getParent().getPID();
          NFSFileSystem pfmap_nfs = (NFSFileSystem)pfmap.getFileSystem();
          String server = pfmap_nfs.getServerName();
          String export = pfmap_nfs.getExportName();

          // Keeps only the first line for each pid and remote mount. For example,
          // "1234:nfs1:/export/home" is added once, and later duplicates are only logged.
          String mapkey = pid + ":" + server + ":" + export;
          if (!pid_export_cache.containsKey(mapkey)) {
            logger_.debug("Adding process file system map to the cache:" +
            mapkey);
            pid_export_cache.put(mapkey, nstring);
            pfmapa.add(pfmap);
          } else {
            logger_.debug("Process: " + pid +
            " already has a mapping to " + server + ":" + export +
            " from: " + (String)pid_export_cache.get(mapkey));
          }
        } catch (Exception ex) {
          logger_.debug("Could not process: " + nstring, ex);
        }
      }
    } catch (IOException e) {
      throw new OsException(PlatformOsLocalizedMessages.class,
            "PLATFORM.OS.E.7", e);
    }
    logger_.debug("Setting PFMapSize:" + pfmapa.size() );
    // An empty result is returned as null, not as an empty array.
    if (pfmapa.size() == 0 ) {
      return null;
    }
    ProcessFileSystemMapping[] pfMap = new
                    ProcessFileSystemMapping[pfmapa.size()];
    pfmapa.toArray(pfMap);
    return(pfMap);
  }

  /**
   * runs the ps command to find running procs and their environments,
   * and sets up the server processes with their ports and connections
   */
  protected void parseProcesses() throws OsException {
    //to map pids to ports
    if (!builtProcessPortMap_) {
      // The port map must exist before parsing, because parseProcess drops any pid that has no
      // listening port.
      buildProcessPortMap();
    }
    ComputerSystem csys = getComputerSystem();

    OsCmd pscmd = getCommandPsDetails();
    OsCmd psenvcmd = getCommandPsEnv();
    logger_.debug("Getting Process Info Using : " + pscmd);
    String res = pscmd.execute(240000);
    BufferedReader bin = new BufferedReader(new StringReader(res) );
    String res2 = psenvcmd.execute(240000);
    BufferedReader bin2 = new BufferedReader(new StringReader(res2) );
    String pstring = null;
    String envstr = null;
    HashMap fMap = new HashMap();
    RuntimeProcess rp;
    try {
      // First pass: index each ps line by its leading pid token so the environment listing can be
      // matched to it.
      while((pstring = bin.readLine()) != null ) {
        String[] sa = pstring.trim().split(" ");
        String s = sa[0];
        fMap.put(s, pstring);
      }
    } catch (IOException e) {
        logger_.debug("IOException parsing env for process", e);
        return;
    }
    String envs = null;
    try {
      while((envs = bin2.readLine()) != null ) {
        String[] sa = envs.trim().split(" ");
        String s = sa[0];
        String p = (String) fMap.get(s);
        if (p == null) {
          continue;
        }
        try {
          // The environment listing is expected to start with exactly the same text as the plain
          // ps line. The environment is whatever follows that length. For example, with "42 1 root
          // root sshd" (19 chars) and "42 1 root root sshd PATH=/bin", the result is " PATH=/bin".
          envstr = envs.substring(p.length());
        } catch (Exception ex) {
                logger_.debug("Bad env ps output : " + envs +
                " Matched with : " + p);
                envstr = "";
        }
        rp = parseProcess(p, envstr);
        if ( rp == null ) {
                continue;
        }
        try {
          // A process whose OS cannot be set is skipped before ports and connections are attached.
          rp.setParent(csys.getOSRunning());
        } catch (Exception ex) {
          logger_.debug("Inside parseProcess() - Error getting OS" +
          " for the Process", ex);
          continue;
        }
        setPortsAndConnections(rp);
      }
    } catch (IOException e) {
      logger_.debug("Exception: "+e, e);
    }
  }

  /**
   * Gets the serial number for the system
   *
   * @return  Serial number for the system
   *
   * @exception  OsException  Thrown if an error occurs
   */
  public String getSerialNumber()
    throws OsException {

    throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class,
    "PLATFORM.OS.E.8");
  }

  /**
   * Get The Exported File Systems via SMB
   *
   * @return An ArrayList of exported file switems via SMB
   */
  public ArrayList getExportedFileSystemsSMB()
        throws OsException {

    throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class,
    "PLATFORM.OS.E.9");
  }

  /**
   * Get An SQL Server Table (WMI Classes In XPath)
   *
   * @param user The user id of the server
   * @param password  The password for the user
   * @param server  The server we want the table info for
   * @param instance  The instance on the sever
   * @param table  Contains xPath info about the table
   *
   * @return An ArrayList of table data
   *
   * @exception OsException  Thrown if an error occurs
   */
  public ArrayList getSqlServerTable(String[] user, String[] password,
  String server, String instance, String table)
    throws OsException {

    throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class,
    "PLATFORM.OS.E.10");
  }

  /**
   * Get NTDS Information
   *
   * @param command  Contains the xPath description of the NTDS table
   *
   * @exception OsException  Thrown if an error occurs
   */
   public ArrayList getNtdsInfo(String command) throws OsException {
    throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class,
    "PLATFORM.OS.E.11");
  }

  /**
   * Get ADSI Info
   *
   * @param url    The LDAP url
   *
   * @exception OsException  Thrown if an error occurs
   */
  public Map getAdsiInfo(String url) throws OsException {
    throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class,
    "PLATFORM.OS.E.12");
  }

  /**
   * Get ADSI Info
   *
   * @param url    The LDAP url
   *
   * @exception OsException  Thrown if an error occurs
   */
  public ArrayList getAdsiEnum(String url,String baseDN) throws OsException {
    throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class,
    "PLATFORM.OS.E.13");
  }

  /**
   * Gets the devices on the host
   *
   * @exception OsException  Thrown if an error occurs
   */
  public MediaAccessDevice[] getDevices(ComputerSystem sys)
  throws OsException {
    throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class,
    "PLATFORM.OS.E.14");
  }

  /**
   * Get the VFS for a file system
   *
   * @return UnixFileSuystem
   */
  protected abstract UnixFileSystem getVFS(String nstr) throws OsException;


  /**
   * parses a line of output to create NFS process file system mappings
   * @return a mapping for one process to a remote NFS filesystem
   * according to the given line of output
   */
   private ProcessFileSystemMapping parseNFSMap( String nstr,
                ComputerSystem cs ) {
    try {
      logger_.debug("ParseNFSMap:" + nstr );
      StringTokenizer st = new StringTokenizer(nstr);
      // Expected line format: pid, mount point, then "(server:export)". Any token that is missing
      // or malformed throws and is turned into a null result below.
      Long pid = Long.valueOf(st.nextToken());
      RuntimeProcess rpcache = getProcessByPid(pid);
      if (rpcache == null) {
        return null;
      }
      // A new process object copies the pid, command and parent from the cached process, so the
      // mapping does not share the cached instance.
      RuntimeProcess rp = (RuntimeProcess)
      ModelFactory.newInstance(RuntimeProcess.class);
      rp.setParent(rpcache.getParent());
      rp.setPID(rpcache.getPID());
      rp.setCommand(rpcache.getCommand());
      String mountPoint = st.nextToken();
      String nfsstr = st.nextToken();
      nfsstr = StringUtils.trim(nfsstr, '(', ')');
      String[] strs = nfsstr.split(":");
      String serverName=strs[0];
      String remoteFileSystem = strs[1];
      logger_.debug("Server:Export : " + serverName + ":" + remoteFileSystem);
      //This is a bit of a hack because we may have this cached
      FileSystem[] filesystemcache = getFileSystems(cs);
      logger_.debug("mountpoint:" + mountPoint );
      logger_.debug("serverName:" + serverName );
      logger_.debug("remoteFileSystem:" +remoteFileSystem);
      NFSFileSystem nfs = null;
      if (filesystemcache != null) {
        for (int i = 0; i< filesystemcache.length; i++ ) {
           if (filesystemcache[i] instanceof NFSFileSystem) {
            NFSFileSystem cache = (NFSFileSystem) filesystemcache[i];
            logger_.debug("checking cached mountpoint:" +
            cache.getMountPoint());
            // When several cached NFS mount points are prefixes of this one, the longest wins. For
            // example, /mnt/data beats /mnt for /mnt/data/x.
            if (mountPoint.startsWith(cache.getMountPoint())) {
              logger_.debug("matched cached mountpoint:" +
              cache.getMountPoint());
              if (nfs == null) {
                nfs = cache;
              } else if (nfs.getMountPoint().length() <
                         cache.getMountPoint().length()) {
                nfs = cache;
              }
            }
          }
        }
      }
      if (nfs == null) {
        logger_.debug("Inside parseNFSMap() : " + nstr +
        " - Could not find mountpoint for process in NFS mount cache, " +
        "creating a new FS object ");
        if ((serverName == null) || (remoteFileSystem == null) ||
            (mountPoint == null)) {
          logger_.debug("Insufficient attributes to create" +
          " a new NFSFileSystem");
          return null;
        } else {
          nfs = (NFSFileSystem) ModelFactory.newInstance(
                NFSFileSystem.class);
          nfs.setServerName(serverName);
          nfs.setExportName(remoteFileSystem);
          nfs.setMountPoint(mountPoint);
          nfs.setParent(cs);
        }
      }
      ProcessFileSystemMapping pfmap = (ProcessFileSystemMapping)
        ModelFactory.newInstance(ProcessFileSystemMapping.class);
      pfmap.setParent(rp);
      pfmap.setFileSystem(nfs);
      logger_.debug("Added Process NFS Mapping : " + pfmap.getFileSystem());
      return pfmap;
    } catch (Exception ex) {
      logger_.debug("Ignoring Error Inside parseNFSMap() : " + nstr +
        " - Exception : " + ex);
      return null;
    }
  }


/**
 * parses a line of ps output -- returns a running process
 * @return a running process according to the given line of output
 */
  private RuntimeProcess parseProcess(String pstr, String envstr ) {
    try {
      //output of "ps -eo pid,ppid,user,group,args"
      StringTokenizer st = new StringTokenizer(pstr);
      Long pid;
      try {
        pid = new Long ( st.nextToken() );
      } catch (NumberFormatException e) {
        logger_.debug("PID not a valid number in " + pstr, e);
        return null;
      }

      // Assumes the column order pid, ppid, user, group, args.
      st.nextToken(); //ppid
      st.nextToken(); //user
      st.nextToken(); //group

      String cmd = st.nextToken();
      String cmdLine = cmd;
      if ( st.hasMoreTokens() ) {
        // With an empty delimiter set, nextToken returns the rest of the line, so the arguments
        // keep their original spacing.
        cmdLine = cmdLine +" "+ st.nextToken("");
      }

      // The processes of interest ie server processes have a connection.
      // To prevent the rest of the processes from being created send back null here
      // unless the command matches one of the forced servers.
      if (pidListenPortMap_.get(pid) == null) {
        // This pid has no listening port, so it is kept only if its command contains an entry from
        // the forced server list.
        logger_.debug("PID " + pid + " not a server process [" + cmd + "]" );
        boolean isOnList = false;
        String forcedServer;
        IpAddress ip;
        BindAddress ba;
        String bindType;
        String bindPath;
        for (int i=0; i < forcedServerList_.length; i++) {
          forcedServer = forcedServerList_[i];
          if (cmd.indexOf(forcedServer) != -1) {
              logger_.debug("... but it has " + forcedServer + ": " +
               cmd);
            isOnList = true;
            bindPath = forcedServer;
            bindType = "ForcedServer";
            ip = getIpAddress(session_.getHost());
            ba = (BindAddress)ModelFactory.newInstance(
                CustomBindAddress.class);
            ba.setIpAddress(ip);
            ba.setPrimaryIpAddress(ip);
          // A forced match gets a custom bind address on the session host's IP. Its path is
          // "ForcedServer." plus the entry, so "httpd" gives "ForcedServer.httpd", and the process
          // is then handled like a listening server.
          ba.setPath(bindType + "." + bindPath);
          addListenPortToProcess(pid, ba);
          break;
          }
        }
        if (!isOnList) {
          return null;
        }
      }
      RuntimeProcess rp =
                    (RuntimeProcess)ModelFactory.newInstance(
                              RuntimeProcess.class);
      rp.setPID(pid);
      rp.setCmdLine(cmdLine);
      rp.setCommand(cmd);
      rp.setEnv(envstr);

      logger_.debug("&&& rp="+rp);
      return rp;
    } catch (Exception ex) {
        logger_.debug("Exception parsing process string:" + pstr +
          " env:" + envstr + " ", ex);
      return null;
    }
  }

  /**
   * Query the registry
   *
   * @param rootPath The string with the registry key and path to query
   *
   * @return The string with the query results
   *
   * @exception OsException  Thrown if an error occurs
   */
  public String queryRegistry(String rootPath)
    throws OsException {

    Object[] params = { rootPath };
    throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class,
    "PLATFORM.OS.E.15", params);
  }

  /*
   * returns true if the operating system supports querying the registry
   */
  public boolean getRegistryCanBeQueried() {
     return false;
  }

  /**
   * Do a reverse dns lookup on the input host
   *
   * @param ip The ip to lookup
   *
   * @return The fully qualified names found, or null
   *
   * @exception OsException Thrown if an error occurs
   */
  protected String[] reverseDnsLookupOnHost(String ip) throws OsException {

      ArrayList fqdns=new ArrayList();
      String res;
      try {
        res = session_.executeCommand(
        "LANG=C nslookup  -querytype=PTR " + shellQuote(ip.trim())+
        "| grep \"name =\"  | awk '{print $4}'");
          sLogger_.debug("getHostName() : Got Name " + res);
          // Error text, output with more than one word on a line, "no", and empty output all count
          // as no answer. Only lines that pass the FQDN check are kept.
          if (res.indexOf("Non-existent") > 0 || res.trim().indexOf(" ") > 0  || res.indexOf("error") > 0 || res.equals("no") || res.equals("no\r") ||  res.trim().equals("")) {
                return null;
          }
        sLogger_.debug("getHostName() :Returning " + res);
        String names[] = res.trim().split("\n");
        if (names != null && names.length > 0) {
          for (int i =0 ; i < names.length; i++) {
             String name = names[i].trim();
             if (OsUtils.isValidFQDN(name)) {
               fqdns.add(name);
             }
          }
        }
        if (fqdns.size() <= 0) {
          return null;
        }
        return((String[])fqdns.toArray(new String[0]));
      } catch (SessionClientException se) {
        return null;
      } catch (Exception ex) {
        throw OsException.wrap(ex);
      }
  }

  /**
   * Do a dns lookup on the input host
   *
   * @param ip  IP of the host to run the lookup on
   * @param name  Name to look up
   *
   * @return DNSLookup
   *
   * @exception OsException  Thrown if an error occurs
   */
  protected DNSLookup dnsLookupOnHost(String ip, String name)
             throws OsException {
    SessionClient session = OsUtils.getSession(ip);
    try {
      DNSLookup dl = (DNSLookup) ModelFactory.newInstance(
                DNSLookup.class);
      dl.setName(name);
      dl.setOriginatingIp(IpFactory.newAddress(session.getHost()));
      // Looking up "localhost" on the remote side is replaced by the session host, so the address
      // returned is the host's own.
      if (name.trim().equals("localhost")) {
              name = session.getHost();
      }
      //We need to ignore the name server and the name from the response
      String res = session.executeCommand(
      "LANG=C nslookup " + shellQuote(name) +
      "|sed -e \"1,/^Name:/d\" -e \"s/,//\" |"
      + "  grep \"Address\" |awk '{print $2}'");
      //MAC OS
      //Server:		#.#.#.#
      //Address:	#.#.#.#
      //
      //Name:	hostname.#.#.#
      //Address: #.#.#.#
      //
      //Solaris
      //nslookup #.#.#.#
      //Name: hostname.#.#.#
      //Address: #.#.#.#
      //
      //WindowsXP
      //Name: hostname.#.#.#
      //Address: #.#.#.#
      //
      //Linux
      //Server:
      //Address:
      //
      // Non-existent host/domain
      //
      // *** ns1 can't find 1.1.a.com: NXDOMAIN
      res = res.trim();
      //If there is not an IP, then this could not be resolved
      for (int errorIndex = res.indexOf("***");
          errorIndex >= 0; errorIndex = res.indexOf("*** ")) {
        // While an nslookup error marker remains, the first line is dropped. An empty result
        // leaves the IP unset and the lookup still returns.
        int newline = res.indexOf((int) '\n');
        if (newline >= 0 && res.length() > newline+1) {
          res = res.substring(newline+1);
        } else {
          res = "";
        }
      }
      logger_.debug("Got IP " + res);
      if (!res.equals("")) {
            // A name with several addresses prints one a line; the first is kept.
            dl.setIp(IpFactory.newAddress(res.split("\\s+")[0]));
      }
      logger_.debug("Returning DNSLookup " + dl);
      return dl;
    } catch (Exception ex) {
      logger_.debug("Error Getting DNSLookup", ex);
      throw new OsException (ex);
    }
  }

  /**
   * Copy a file from the remote machine to the local machine
   *
   * @param remoteFile  The file on the remote to use
   * @param localFile    The file on the local machine
   *
   * @exception OsException  Thrown if an error occurs
   */
  public synchronized void copyToLocal(String remoteFile, String localFile)
    throws OsException {

    Os localOs = OsFactory.newOs();
    LocalSessionClient localSession = (LocalSessionClient) localOs.getSession();


    String destCksum = null;
    String remoteCksum = null;
    try {
      destCksum = localOs.getPathChecksum(localFile);
    } catch (Exception ienore) {
    }
    try {
      remoteCksum = getPathChecksum(remoteFile);
    } catch (Exception ienore) {
    }
    // Sentinels differ on purpose, so two checksums that could not be computed never compare equal
    // and the copy goes ahead.
    if (destCksum == null) {
      destCksum = "not-set";
    }
    if (remoteCksum == null) {
      remoteCksum = "also-not-set";
    }
    if (remoteCksum.equals(destCksum)) {
      logger_.debug("File : " + localFile + " dest: " +
      session_.getHost() + ":" + remoteFile +
      " Local cksum : " + remoteCksum + ", Remote cksum : " +
      destCksum + ".");
      return;
    }

    try {
      logger_.debug("Copying from :" + session_.getHost() + " to local");
      // The session call takes the local file first and the remote file second.
      session_.copyToLocal(localFile, remoteFile);
    }
    catch (Exception e) {
      logger_.debug("Scp file to local destination failed, try again with cat:" +
          e);
      // The cat fallback moves text line by line, so binary files are refused rather than
      // corrupted.
      if (isFileTypeBinary(remoteFile)) {
        logger_.debug("File type is binary, unable to use cat to copy over:" +
            remoteFile);
        Object[] params = { remoteFile };
        throw new OsException(PlatformOsLocalizedMessages.class,
            "PLATFORM.OS.E.16", params);
      }

      try {

        LogicalContent content = getFileInfo(remoteFile);
        String sourceContent = content.getContent();
        BufferedReader br = new BufferedReader(new StringReader(sourceContent));
        String line = null;
        StringBuffer buf = new StringBuffer();
        while ( (line = br.readLine()) != null) {
          buf.append(line + "\n");
        }
        // The quoted here-document delimiter stops the shell from expanding $ and backticks in the
        // copied text.
        buf.append("EOF");
        String filestr = buf.toString();


        try {
          localSession.executeCommand("cat >" + shellQuote(localFile) + " <<\'EOF\'\n" + filestr);
        } catch (Exception ee) {
          logger_.debug(
            "Copy file to remote destination failed, try again with set noclobber:" +
            ee);
          // Retries with noclobber off, in case the shell refused to overwrite an existing file
          // with >.
          localSession.executeCommand("unset noclobber; cat >" + shellQuote(localFile) +
                              " <<\'EOF\'\n" + filestr);
        }
      } catch (Exception ex) {
        logger_.debug("Exception in copyFileOnChange:" + ex);
        Object[] params = { remoteFile, session_.getHost(), localFile };
        throw new OsException(PlatformOsLocalizedMessages.class,
                              "PLATFORM.OS.E.17", params, ex);
      }
    }
  }


   /**
   * Copy a file from the local machine to the remote machine
   *
   * @param localFile  The file on the local machine to use
   * @param remoteFile    The file on the remote to copy to
   *
   * @exception OsException  Thrown if an error occurs
   */
  public synchronized void copyToRemote(String localFile, String remoteFile) throws OsException {

    Os localOs = OsFactory.newOs();
    LocalSessionClient lsession = (LocalSessionClient) localOs.getSession();

    // Unlike copyToLocal, a checksum failure here is not caught and aborts the copy.
    String destCksum = getPathChecksum(remoteFile);
    if (destCksum == null) {
      destCksum = "not-set";
    }
    String localCksum = localOs.getPathChecksum(localFile);
    if (localCksum == null) {
      localCksum = "also-not-set";
    }
    logger_.debug("File : " + localFile + " dest: " +
        session_.getHost() + ":" + remoteFile +
        " Local cksum : " + localCksum + ", Remote cksum : " +
        destCksum + ".");

    //use cksum to tell whether file has changed
    if (!destCksum.equals(localCksum)) {
      logger_.debug("Remote file is different from " +
                    "local file. Copying file : " + localFile);

      try {
        session_.copyToRemote(localFile, remoteFile);
      }
      catch (Exception e) {
        logger_.debug("Scp file to remote destination failed, try again with cat:" +
            e);
        if (isFileTypeBinary(localFile)) {
          logger_.debug("File type is binary, unable to use cat to copy over:" +
              localFile);
          Object[] params = { localFile };
          throw new OsException(PlatformOsLocalizedMessages.class,
              "PLATFORM.OS.E.16", params);
        }
        try {
          BufferedReader br = new BufferedReader(new FileReader(localFile));
          String line = null;
          StringBuffer buf = new StringBuffer();
          while ( (line = br.readLine()) != null) {
            buf.append(line + "\n");
          }
          br.close();
          buf.append("EOF");
          String filestr = buf.toString();
          try {
            session_.executeCommand("cat >" + shellQuote(remoteFile) + " <<\'EOF\'\n" + filestr);
          } catch (Exception ee) {
            logger_.debug(
              "Copy file to remote destination failed, try again with set noclobber:" +
              ee);
            //Set clobber by using unset noclobber and attempt a cat again
            session_.executeCommand("unset noclobber; cat >" + shellQuote(remoteFile) +
                                " <<\'EOF\'\n" + filestr);
          }
        } catch (Exception ex) {
          logger_.debug("Exception in copyFileOnChange:" + ex);
          Object[] params = { localFile, session_.getHost(), remoteFile };
          throw new OsException(PlatformOsLocalizedMessages.class,
                                "PLATFORM.OS.E.18", params, ex);
        }
      }
    }
  }

  /**
   * Prepare A Script to run on the remote server. The script
   * should reside in the standard location, and will be put
   * in the collator dir on the remote server with the same name.
   *
   * @param srcname    Name of the script
   *
   * @exception  OsException  Thrown if an error occurs
   */
  public void prepareScript(String srcname)
          throws OsException {
    prepareScript(srcname, null, null);
  }

  /**
   * Prepare A Script to run on the remote server. The script
   * should reside in the standard location, and will be put
   * in the collator dir on the remote server with the same name.
   *
   * @param name    Name of the script
   * @param host    Host to copy to
   *
   * @exception  OsException  Thrown if an error occurs
   */
  public void prepareScript(String name, String host, SessionClient session)
          throws OsException {
    prepareScript(name, name, host, session);
  }

  /**
   * Prepare A Script to run on the remote server. The script
   * should reside in the standard location, and will be put
   * in the collator dir on the remote server with the given name.
   *
   * @param srcname    Name of the script
   * @param dstname    Name of the script on the remote server
   *
   * @exception  OsException  Thrown if an error occurs
   */
  public void prepareScript(String srcname, String dstname, String host,
  SessionClient session)
          throws OsException {


    try {
      // Picks the session in this order: the one passed in, then a session for host, then this
      // instance's session.
      if (session == null) {
        if (host != null) {
          session = OsUtils.getSession(host);
        } else {
          session = session_;
        }
      }
      String source = ScopedProps.getHome() + File.separator +
      "bin" + File.separator + srcname;
      // The path is relative to the remote login directory, with a doubled separator on Unix that
      // the shell ignores.
      String dest = "coll/bin/" + File.separator + dstname;

      logger_.debug(" Copying Script " + source + " to Host : " + host +":" +
      dest);

      try {
        // mkdir -p may fail when the directory already exists; that failure is ignored.
        session.executeCommand("mkdir -p coll/bin ");
      } catch (SessionClientException ex) {
        //ignore, because it probably exist
      }

      String targetHost = (host != null) ? host : session.getHost();
      // A target whose address starts with 127.0.0 is a loopback address, so the copy goes through
      // copyToLocal.
      if (targetHost.indexOf("127.0.0") == 0) {
        copyToLocal(source, dest);
      } else {
        copyToRemote(source, dest);
      }
      session.executeCommand("chmod +x " + shellQuote(dest));

    } catch (Exception ex) {
      throw OsException.wrap(ex);
    }
  }

  /**
   * Copy file between two URIs possibly residing on different remote and
   * local machines
   *
   * @param fromUriString The string version of the source URI
   * @param toUriString   The string version of the destination URI
   *
   * @exception OsException Thrown if an error occurs
   */
  public void copyFile(String fromUriString, String toUriString)
  throws OsException {
    logger_.debug("copyFile: fromUriString:" + fromUriString +
    " toUriString:" + toUriString);
    //Decide who is the source and the destination
    URI fromUri = null;
    try {
      fromUri = new URI(fromUriString);
    } catch (URISyntaxException ex1) {
      Object[] params = { fromUriString };
      throw new OsException(PlatformOsLocalizedMessages.class,
      "PLATFORM.OS.E.19", params, ex1);
    }
    String fromHost = fromUri.getHost();       //remote host
    String fromPath = fromUri.getPath();       //Full Path
    logger_.debug("fromHost:" + fromHost + ",fromPath:" + fromPath);
    Os fromOs = null;
    // A URI without a host refers to this Os.
    if (fromHost == null ) {
      fromOs = this;
    } else {
      fromOs = OsFactory.newOs(fromHost);
    }

    URI toUri = null;
    try {
      toUri = new URI(toUriString);
    } catch (URISyntaxException ex1) {
      Object[] params = { toUriString };
      throw new OsException(PlatformOsLocalizedMessages.class,
      "PLATFORM.OS.E.20", params, ex1);
    }
    String toHost = toUri.getHost();       //remote host
    String toPath = toUri.getPath();       //Full Path
    logger_.debug("toHost:" + toHost + ",toPath:" + toPath);
    Os toOs = null;
    if (toHost == null) {
      toOs = this;
    } else {
      toOs = OsFactory.newOs(toHost);
    }

    //Check to see if the copyFrom file exists
    boolean fromExists = fromOs.testFileExists(fromPath);
    if (!fromExists) {
      logger_.debug("From file:" + fromUriString + " does not exist");
      Object[] params = { fromUriString };
      throw new OsException(PlatformOsLocalizedMessages.class,
      "PLATFORM.OS.E.21", params);
    }
    logger_.debug("Copy from file exists:" + fromPath);

    //Check if directory of copy to exists
    //Get the name of the directory
    File toFile = new File(toPath);
    //Check if the parent directory exists
    String toDirectory = toFile.getParent();
    logger_.debug("Copy To Directory:" + toDirectory);
    // Creates the destination's parent directory when it is missing, so the copy does not fail on
    // a missing parent.
    boolean toDirExists = toOs.testDirectoryExists(toDirectory);
    if (!toDirExists) {
      toOs.makeDirectory(toDirectory);
    } else {
      logger_.debug("Copy to directory exists:" + toDirectory);
    }
    //Copy the fromFile to tofile

    //Possibilities
    // 1. Copy is from ThisOs to remoteOs
    // 2. Copy is from remoteOs to ThisOs
    // 3. Copy is from remoteOs to remoteOs

    if(fromOs.getSession() instanceof LocalSessionClient) {
      //fromOs must be localOs, thisOs, copy from thisos to toOs
      logger_.debug("Copy is from localOs to remote os");
      // Only the source session is checked for being local. The destination is checked next.
      copyToRemote(fromPath, toPath);
    } else if (toOs.getSession() instanceof LocalSessionClient) {
        //copy from remote file to ThisOs => copyToLocal
        logger_.debug("Copy is from remote Os to local os");
        copyToLocal(fromPath, toPath);
    } else {
        //copy from remoteOs to remoteOs
        logger_.debug("Copy is from remoteOs to remote os");
        //From Remote to Remote - can use a temp dir on the local Pc
        String tmpDir = "";
        File fromFile = new File(fromPath);
        String fromFileName = fromFile.getName();
        // With the empty tmpDir this becomes copyCacheLocation_ + "//" + file name, and the file
        // is staged in the local cache.
        String localCacheFilePath =
        OsUtils.copyCacheLocation_ + "/"+ tmpDir + "/" + fromFileName;
        //Local Os
        Os localOs = OsFactory.newOs();
        String localUriString = URIUtils.newURI(
        localOs.getSession().getHost(), localCacheFilePath).toString();
        // Remote to remote is done as two copies through the local cache: remote to local, then
        // local to remote.
        this.copyFile(fromUriString, localUriString); //copy from remote to local
        this.copyFile(localUriString, toUriString);
    }
  }

  /**
   * Set the parent for all the file systems to be the passed in
   * computer system.
   *
   */
  private void setFileSystemParent(FileSystem[] filesystems,
          ComputerSystem parent) {
    if (filesystems == null)
      return;

    // Set the computer system for the file system as the
    // latest computer system rather than the earlier created
    ComputerSystem compsys = (ComputerSystem) ModelFactory.newInstance(
        ComputerSystem.class);
    // Points the file systems at a new ComputerSystem that holds only the signature. If the
    // signature cannot be found, the given parent is used as it is.
    try {
      compsys.setSignature(getSignature(parent));
      parent = compsys;
    } catch (OsException e) {
      sLogger_.debug("Unable to get signature", e);
      // Continue...
    }

    for (int i = 0; i < filesystems.length; i++)
       filesystems[i].setParent(parent);
  }

  public String getPortMap()
          throws OsException {
    final OsCmd cmd = getCommandPortMap();
    try {
       return cmd.execute(240000);
    } catch (Exception ex) {
       Object[] params = { cmd };
       String msg = PlatformOsLocalizedMessages.getFormattedString(
                    "PLATFORM.OS.E.22", params);
       logger_.error(msg, ex);
       params = new Object[] { msg, StringUtils.toMsgIdString(ex) };
       throw new OsException(PlatformOsLocalizedMessages.class,
                    "PLATFORM.OS.E.23", params);
    }
  }


  /**
   * Acquire a LogicalContent for a URI with Privileges
   *
   * @param uri The LogicalContentDescriptor
   * @param maxSize The max size of the desired LogicalContent
   *
   * @return The LogicalContent specified by the uri
   *
   * @exception  OsException Thrown if an error has occured
   */
  public FileSystemContent getLogicalContent(String uri, int maxSize,
           int accessType)
          throws OsException {

    if (accessType == ACCESS_TYPE_PRIVILEGE_READ) {
      // Privileged access always reads through this instance's session, without checking for a
      // remote host.
      return getPrivilegedLogicalContent(uri, maxSize);
    } else {
        Os remoteOs = getRemoteHost(uri);
        if (remoteOs != null) {
          return remoteOs.getLogicalContent(uri, maxSize, accessType);
        } else {
          return getLogicalContent(uri, maxSize);
        }
    }
  }

  private FileSystemContent getPrivilegedLogicalContent(String uri, int maxSize)
          throws OsException {
    try {
      URI URI = new URI(uri);
      String host = URI.getHost();       //remote host
      String path = URI.getPath();       //Full Path

      logger_.debug("Host:" + host + " Path: " + path);
      String uname = null;
      // A failure to get uname yields null rather than an exception.
      try {
        uname = OsUtils.getUname(session_);
      } catch (OsException e) {
        logger_.debug("Exception getting privilegedLogicalContent - getting uname: " + session_.getHost(), e);
        return (null);
      }
      // The read command can be set per uname and host. When it is not set, plain cat is used.
      String catCommand = ScopedProps.getCatCommand(uname, session_.getHost());
      if (catCommand == null || catCommand.length() == 0) {
        catCommand = "cat";
      }
      // Output is trimmed, and an empty file yields null rather than empty content.
      String res = session_.executeCommand(catCommand + " " + shellQuote(path)).trim();
      if (res == null || res.length() == 0) {
        return (null);
      }

      FileSystemContent content = (FileSystemContent)
           ModelFactory.newInstance(FileSystemContent.class);
      content.setURI(uri);
      // maxSize 0 leaves the content unset and -1 keeps all of it. Any other value truncates, so
      // 4096 on 10000 chars keeps the first 4096.
      if (maxSize != NO_CONTENT) {
        if (maxSize != ALL_CONTENT) {
         res = res.substring(0, Math.min(maxSize, res.length()));
        }
        content.setContent(res);
      }
      return content;
    } catch (Exception ex) {
      Object[] params = { uri };
      throw new OsException(PlatformOsLocalizedMessages.class,
      "PLATFORM.OS.E.24", params, ex);
    }
  }

  /**
   * Get the NetBios Group Name for an IP
   *
   * @param ip     The IP whose GroupName is needed
   *
   * @returns      The Group Domain membership
   */

  public String getNbtGroupName(String ip)
          throws OsException {
    throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class,
        "PLATFORM.OS.E.25");
  }

  /**
   * Get the Remote host if the uri indicates that the uri is on the
   * remote host
   * null is returned if the remote host is the same as this os host
   *
   * @param uriStr the string with the URI
   */
  protected Os getRemoteHost(String uriStr) throws OsException {
    try {
      URI uri = new URI(uriStr);
      String host = uri.getHost();       //remote host
      String path = uri.getPath();       //Full Path

      logger_.debug("Host:" + host + " Path: " + path);
      SessionClient session = null;
      if (host == null ) {
        return null;
      } else {
        session = OsUtils.getSession(host);
      }
      // Returns null when the URI resolves to the same session host as this Os. Only a different
      // host gets its own Os.
      if(session_.getHost().equals(session.getHost())) {
        return null;
      } else {
        return OsFactory.newOs(session);
      }
    } catch (URISyntaxException ex) {
      throw new OsException(PlatformOsLocalizedMessages.class,
      "PLATFORM.OS.E.26");
    }
  }


  public LogicalContent[] getCrontabEntries() {
    String crontabCommand = ScopedProps.getCrontabEntriesCommand(getUname(),
    getSession().getHost());
    if ( crontabCommand == null || crontabCommand.length() == 0) {
      crontabCommand = "crontab -l ";
    }

    String crontabUsers = ScopedProps.getCrontabEntriesUsers(getUname(),
    getSession().getHost());
    String[] users = null;
    if (crontabUsers == null) {
      users = new String[] { "" };
    }
    users = StringUtils.splitMultiString(crontabUsers);

    LogicalContent[] contents = new LogicalContent[users.length];
    for (int i = 0; i < users.length; i++) {
      // An empty user name stops the loop, and any entries left after it stay null.
      if (users[i].length() == 0) {
        logger_.debug(
        "getRootCrontabEntries:Empty length user");
        break;
      }

      logger_.debug(
      "getRootCrontabEntries:Capturing crontab entries for user:" +
        users[i]);

      // The user is appended right after the command with no separator, so a configured command
      // must end in a way that accepts it.
      String cmd = "LANG=C " + crontabCommand + users[i];
      try {
        String res = session_.executeCommand(cmd).trim();
        contents[i] = (LogicalContent)
        ModelFactory.newInstance(LogicalContent.class);
        contents[i].setContent(res);
        // The checksum is the MD5 of the trimmed listing.
        contents[i].setChecksum(SecurityUtils.getMessageDigest(res, "MD5"));
        String ip = getPrimaryIP();
        if (ip == null) {
          ip = session_.getHost();
        }

        String uriStr = "";
        // Each listing gets a synthetic path of AIX/crontabListing/ followed by the user name.
        String contentIdentifier = "AIX/crontabListing/" + users[i];
        //Try to get the fully qualified hostname to create the URI
        try {
          String hostname = getHostFqdn();
          logger_.debug("CONFIG: fqdn to URI:" + hostname + " path:"+
               contentIdentifier);
          uriStr = URIUtils.newURI(hostname, contentIdentifier).toString();
        } catch (Exception ex) {
          uriStr = URIUtils.newURI(ip, contentIdentifier).toString();
        }

        contents[i].setFixedPath(uriStr);
        contents[i].setURI(uriStr);

        logger_.debug("Successfully added contents:uri" +
        uriStr + " contents:" + res);
      } catch (Exception ex) {
        logger_.debug("Exception while getting crontabEntries : ", ex);
        // One failed user makes the whole call return null.
        return null;
      }
    }
    return contents;
  }

   public String getEnv() throws OsException {
     // The environment is read once per instance and cached.
     if (env_ != null ) {
        return env_;
     }
     try {
       env_ = session_.executeCommand("LANG=C env").trim();
       return env_;
     } catch (SessionCommandFailedException ex) {
       logger_.debug("Unable to get Environment for user:" +
        session_.getUserName(), ex);
       throw new OsException(ex);
     } catch (SessionClientException ex) {
       logger_.debug("Unable to get Environment for user:" +
        session_.getUserName(), ex);
       throw new OsException(ex);
     } catch (InterruptedException ex) {
       logger_.debug("Unable to get Environment for user:" +
        session_.getUserName(), ex);
       throw new OsException(ex);
     }
  }

  /**
   * Delete a file or directory from the OS and throw an exception
   * if unable to delete.
   *
   * @param filename The file or directory to be deleted
   *
   * @exception  OsException Thrown if file cannot be deleted or
   *             is not a file or does not exist
   */
  public void deleteFile(String filename) throws OsException {
    logger_.debug("deleteFile:" + filename);
    // A missing path is reported as an error before any delete runs. rm -rf also removes
    // directories recursively.
    boolean fileExists = testFileExists(filename);
    if (!fileExists) {
      Object[] params = { filename };
      throw new OsException(PlatformOsLocalizedMessages.class,
      "PLATFORM.OS.E.27", params);
    }

    try {
      session_.executeCommand("LANG=C rm -rf " + shellQuote(filename));
    } catch (SessionClientException ex1) {
      throw new OsException(StringUtils.toMsgIdString(ex1));
    } catch (InterruptedException ex) {
      throw new OsException(StringUtils.toString(ex));
    }
    logger_.debug("Done deleting file/dir:" + filename);
  }

  public void makeDirectory(String remoteDirectory)
  throws OsException {

    logger_.debug("makeDirectory:" + remoteDirectory);
    try {
      session_.executeCommand("LANG=C mkdir -p " + shellQuote(remoteDirectory));
    } catch (SessionClientException ex1) {
      logger_.debug("Unable to make remote directory:" + remoteDirectory);
      Object[] params = { remoteDirectory };
      throw new OsException(PlatformOsLocalizedMessages.class,
      "PLATFORM.OS.E.28", params, ex1);
    } catch (InterruptedException ex) {
      Object[] params = { remoteDirectory };
      throw new OsException(PlatformOsLocalizedMessages.class,
      "PLATFORM.OS.E.29", params, ex);
    }
    return;
  }

  public boolean testDirectoryExists(String dirname)
  throws OsException {

    logger_.debug("testDirectoryExists:" + dirname);
    // A local session checks with java.io.File on this JVM's host instead of running a command.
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
      session_.executeCommand("test -d " + shellQuote(dirname));
    } catch (SessionClientException ex1) {
      logger_.debug(message);
      return false;
    } catch (InterruptedException ex) {
      logger_.debug(message);
      return false;
    }
    return true;
  }

  /**
   * Check if the file exists either on the OS or one of the
   * remote OS if specified and return true or false if it
   * exists or fails to exist.
   *
   * @param filename The name of the file to check
   *
   * @return true if exists, false otherwise
   */
  public boolean testFileExists(String filename)
  throws OsException {

    logger_.debug("testFileExists:" + filename);
    if(session_ instanceof LocalSessionClient) {
      File file = new File(filename);
      if(!file.exists()) {
        logger_.debug(
          "testFileExists: Throw exception for Local file: " +
          filename);
        return false;
      }
      return true;
    }
    String message = "testFileExists: Remote file :" + filename +
    " does not exist" ;
    try {
      session_.executeCommand("test -e " + shellQuote(filename));
      logger_.debug("testFileExists: remote file" + filename + "exists");
    } catch (SessionClientException ex1) {
      logger_.debug(message);
      return false;
    } catch (InterruptedException ex) {
      logger_.debug(message + "Interrupted exception");
      return false;
    }
    return true;
  }

  /**
   * Compute a checksum of the path using cksum and return it
   *
   * @param path the exact path (can not be null)
   *
   * @return   a string with the checksum
   *
   * @exception OsException Problem getting the checksum
   */
  public String getPathChecksum(String path) throws OsException {
    logger_.debug("getPathChecksum:" + path);
    try {
      //Cksum + size + filename
      String cksum = session_.executeCommand("LANG=C cksum " +
      shellQuote(path) + " | awk '{print $1}'").trim();
      logger_.debug("Cksum:" + cksum);
      return cksum;
    } catch (Exception ex) {
      Object[] params = { path };
      throw new OsException(PlatformOsLocalizedMessages.class,
      "PLATFORM.OS.E.30", params, ex);
    }
  }

  /**
   * Test if file type is binary
   *
   * @param file The file to test
   *
   * @return true if binary, false otherwise
   *
   * @exception OsException Thrown if the file type cannot be determined
   */
  public boolean isFileTypeBinary(String file)
    throws OsException {

    logger_.debug("isFileTypeBinary:" + file);
    try {
      String result = session_.executeCommand(
      "LANG=C file -b -i " + shellQuote(file));
      if ( result == null || result.indexOf("text") >= 0 || result.indexOf("shellscript") >= 0 ) {
        return false;
      }

      logger_.debug("File type is non-text:" +result);
      return true;
    } catch (SessionClientException ex1) {
        String message = "testFile: Remote file :" + file +
        " does not exist";
        logger_.debug(message);
        throw new InaccessibleLogicalContentOsException(null, StringUtils.toMsgIdString(ex1));
    } catch (InterruptedException ex) {
      throw new OsException(StringUtils.toString(ex));
    }
  }

  public void detectLocale() throws SessionClientException{
    try {
        String localeEnv = session_.executeCommand("/bin/csh -c locale");
        Locale locale = LocaleUtils.detectLocale(localeEnv);
        logger_.debug("Locale = " + locale.toString());
        setLocale(locale);
    } catch (Exception ex) {
      logger_.debug("Failed to detect locale:", ex);
    }
    try {

      String charset = session_.executeCommand("/bin/csh -c \'locale charmap\'");
      if (charset != null) {
          charset = charset.trim();
      }
      // A charset is applied only if this JVM supports it, and then it is also set on the session
      // encoding. Locale and charset detection fail independently and only log the error.
      if ( charset != null && Charset.isSupported(charset)) {
        setCharset(charset);
        session_.setEncoding(charset_);
        logger_.debug("Charset = "+  charset_ );
      } else {
        logger_.debug("Unsupported charset was detected:" + charset);
      }
    } catch (Exception ex) {
      logger_.debug("Failed to detect character set:", ex);
    }
  }

  public static boolean isBlank(String str) {
     return str == null || str.trim().length() == 0;
  }

  /**
   * Quotes a value as a single literal shell argument.
   */
  private static String shellQuote(String arg) {
    // Wraps the value in single quotes so the shell takes it as one literal word, and turns each
    // embedded quote into '\'' (close the quote, add an escaped quote, reopen). For example, it's
    // becomes 'it'\''s'. Globbing and $ expansion never happen inside the result.
    return "'" + arg.replaceAll("'", "'\\\\''") + "'";
  }

  /**
   * Escapes a value as a single shell argument while keeping
   * the wildcard characters * ? [ ] active for expansion.
   */
  private static String shellQuotePattern(String arg) {
    StringBuffer buf = new StringBuffer();
    for (int i = 0; i < arg.length(); i++) {
      char c = arg.charAt(i);
      if (Character.isLetterOrDigit(c) || "*?[]!/._-".indexOf(c) >= 0) {
        buf.append(c);
      } else if (c == '\n') {
        // A backslash before a newline would be read as a line continuation and removed by the
        // shell, so a newline is wrapped in single quotes instead.
        buf.append("'\n'");
      } else {
        buf.append('\\').append(c);
      }
    }
    return buf.toString();
  }
}
