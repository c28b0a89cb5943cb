/*
 * Splits a JDBC URL into type, host, port and SID strings for the getters and is* tests. The
 * constructor hands the URL to parse, which picks a vendor routine: Oracle if its marker appears
 * anywhere, else Sybase, DB2 or SQL Server by leading text. Other jdbc: URLs, and vendor URLs of a
 * shape a routine cannot split, fall back to regex templates read from an XML file under the
 * platform home. Input that nothing accepts ends in InvalidURLException.
 */
package com.seldelor.platform.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.messages.PlatformUtilLocalizedMessages;
import com.seldelor.platform.xml.XMLUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.jxpath.JXPathContext;
import org.w3c.dom.Document;

public class JDBCDriverURLParser {
  public static final Logger log_ = LogFactory.getLogger(JDBCDriverURLParser.class);

  /**
   * Null until set; sid_ stays null after the SQL Server, Sybase and DB2 routines, and XML parsing
   * leaves port_ or sid_ null when neither a group nor a default gives one.
   */
  private String host_;

  private String port_;

  private String sid_;

  private String type_;

  /**
   * Matched with indexOf, so anywhere in the URL; parse tests it before the leading-prefix checks.
   */
  public static final String ORACLE_PREFIX = ":oracle";

  public static final String ORACLE_OCI9 = ":oracle:oci9:";

  public static final String ORACLE_OCI8 = ":oracle:oci8:";

  public static final String ORACLE_OCI7 = ":oracle:oci7:";

  public static final String ORACLE_THIN = ":oracle:thin:";

  public static final String SYBASE_PREFIX = "jdbc:sybase";

  public static final String DB2_PREFIX = "jdbc:db2:";

  /**
   * Starts with DB2_PREFIX too, so both DB2 forms go to db2Parse and satisfy isDB2.
   */
  public static final String DB2_PREFIX1 = "jdbc:db2://";

  public static final String DB2_DEFAULT_PORT = "50000";

  public static final String SQLSERVER_PREFIX = "jdbc:microsoft:sqlserver://";

  /**
   * Parsing runs here, so a constructed instance is already filled; null is rejected before parse
   * would dereference it.
   */
  public JDBCDriverURLParser(String url) throws InvalidURLException {
    log_.debug("parsing for url=" + url);
    if (url == null) {
      throw new InvalidURLException(PlatformUtilLocalizedMessages.getString("PLATFORM.UTIL.E.42"));
    }
    parse(url);
  }

  public String getHost() {
    return host_;
  }

  public String getPort() {
    return port_;
  }

  public String getSID() {
    return sid_;
  }

  public String getType() {
    return type_;
  }

  /**
   * Oracle types all contain this marker, e.g. :oracle:thin:.
   */
  public boolean isOracle() {
    return type_.indexOf(ORACLE_PREFIX) >= 0;
  }

  public boolean isSybase() {
    return type_.startsWith(SYBASE_PREFIX);
  }

  public boolean isDB2() {
    return type_.startsWith(DB2_PREFIX);
  }

  public boolean isSqlServer() {
    return type_.startsWith(SQLSERVER_PREFIX);
  }

  /**
   * Order matters: the Oracle marker is tested first and anywhere, and the bare jdbc: check last;
   * anything else without the Oracle marker is rejected.
   */
  void parse(String url) throws InvalidURLException {
    if (url.indexOf(ORACLE_PREFIX) >= 0) {
      log_.debug("parsing oracle");
      oracleParse(url);
    } else if (url.startsWith(SYBASE_PREFIX)) {
      log_.debug("parsing sybase");
      sybaseParse(url);
    } else if (url.startsWith(DB2_PREFIX)) {
      log_.debug("parsing db2");
      db2Parse(url);
    } else if (url.startsWith(SQLSERVER_PREFIX)) {
      log_.debug("parsing sql");
      sqlServerParse(url);
    } else if (url.startsWith("jdbc:")) {
      log_.debug("genericXMLURL parser");
      genericXmlParsing(url);
    } else {
      Object[] params = {url};
      throw new InvalidURLException(PlatformUtilLocalizedMessages.getFormattedString("PLATFORM.UTIL.E.1", params));
    }
  }

  void sqlServerParse(String url) throws InvalidURLException {
    type_ = SQLSERVER_PREFIX;
    if (type_.length() == url.length()) {
      throw new InvalidURLException(url);
    }
    String part = url.substring(type_.length());
    int i = part.indexOf(":");
    if (i == -1) {
      log_.debug("not matched code supported sql url types, trying to parse thru xml");
      genericXmlParsing(url);
      return;
    }
    if (part.length() == i + 1) {
      log_.debug("not matched code supported db2 sql url types, trying to parse thru xml");
      genericXmlParsing(url);
      return;
    }
    host_ = part.substring(0, i);
    part = part.substring(i + 1);
    i = part.indexOf(";");
    if (i == -1) {
      port_ = part;
    } else {
      port_ = part.substring(0, i);
    }
    sid_ = null;
  }

  void db2Parse(String url) throws InvalidURLException {
    if (url.indexOf(DB2_PREFIX1) >= 0) {
      // jdbc:db2://host:port/db
      type_ = DB2_PREFIX1;
      if (type_.length() == url.length())
        throw new InvalidURLException(url);
      String part = url.substring(type_.length());
      int i = part.indexOf(":");
      if (i == -1) {
        log_.debug("not matched code supported db2 url types, trying to parse thru xml");
        genericXmlParsing(url);
        return;
      }
      if (part.length() == i + 1) {
        log_.debug("not matched code supported db2 url types, trying to parse thru xml");
        genericXmlParsing(url);
        return;
      }
      host_ = part.substring(0, i);
      part = part.substring(i + 1);
      i = part.indexOf("/");
      if (i == -1) {
        log_.debug("not matched code supported db2 url types, trying to parse thru xml");
        genericXmlParsing(url);
        return;
      }
      port_ = part.substring(0, i);
      sid_ = null;
    } else {
      // jdbc:db2:db2
      String[] parts = url.split(":");
      // Needs exactly three tokens: jdbc:db2:SAMPLE stores SAMPLE as host_ with port 50000; any
      // other count goes to the XML templates.
      if (parts == null || parts.length != 3) {
        log_.debug("not matched code supported db2 url types, trying to parse thru xml");
        genericXmlParsing(url);
      } else {
        type_ = DB2_PREFIX;
        host_ = parts[2];
        port_ = DB2_DEFAULT_PORT;
      }
    }
  }

  void sybaseParse(String url) throws InvalidURLException {
    // jdbc:sybase:Tds:dbhost.example:4700/units
    type_ = SYBASE_PREFIX;
    if (type_.length() == url.length()) {
      throw new InvalidURLException(url);
    }
    String[] tokens = url.substring(type_.length() + 1).split(":"); // we need to remove the ":"

    // For the example above the tokens are Tds, dbhost.example and 4700/units; the host is the
    // second and the port the third, cut at any '?' and then any '/', here 4700.
    if (tokens.length != 3) {
      log_.debug("not matched code supported sybase url types, trying to parse thru xml");
      genericXmlParsing(url);
      return;
    }

    host_ = tokens[1];
    int i = tokens[2].indexOf("?");
    if (i != -1) {
      tokens[2] = tokens[2].substring(0, i);
    }
    i = tokens[2].indexOf("/");
    if (i != -1) {
      tokens[2] = tokens[2].substring(0, i);
    }
    port_ = tokens[2];
    sid_ = null;
  }

  /**
   * Markers are tested from oci9 down to thin; an Oracle URL matching none of them goes to the XML
   * templates.
   */
  void oracleParse(String url) throws InvalidURLException {
    if (url.indexOf(ORACLE_OCI9) >= 0) {
      type_ = ORACLE_OCI9;
    } else if (url.indexOf(ORACLE_OCI8) >= 0) {
      type_ = ORACLE_OCI8;
    } else if (url.indexOf(ORACLE_OCI7) >= 0) {
      type_ = ORACLE_OCI7;
    } else if (url.indexOf(ORACLE_THIN) >= 0) {
      type_ = ORACLE_THIN;
    } else {
      log_.debug("not matched code supported oracle url types, trying to parse thru xml");
      genericXmlParsing(url);
      return;
    }

    if (type_.length() == url.length()) {
      throw new InvalidURLException(url);
    }
    // Example: jdbc:oracle:thin:@dbhost:1521:ORCL splits into six tokens ending @dbhost, 1521 and
    // ORCL, giving host dbhost once the '@' is stripped, port 1521 and SID ORCL.
    String[] tokens = url.split(":");
    if (tokens.length < 3) {
      log_.debug("not matched code supported oracle url types, trying to parse thru xml");
      genericXmlParsing(url);
      return;
    }
    // host, port and sid are the last three tokens
    int len = tokens.length;
    host_ = tokens[len - 3];
    if (host_.indexOf("@") == 0) {
      host_ = host_.substring(1);
    }
    port_ = tokens[len - 2];
    sid_ = tokens[len - 1];
  }

  // this would return null if either the expression does not match or the
  // group number is null or the group number > groupCount
  // null group number is used in cases where the group can be literal only
  // whose value can be got from somewhere else
  String match(String url, String template, Integer groupCount) {
    // Uses find, so an unanchored template may match anywhere in the URL; group 0 is the whole
    // match, and a group that took no part in the match also yields null.
    Pattern p = Pattern.compile(template);
    Matcher m = p.matcher(url);
    if (m.find()) {
      // ok matches
      String match = null;
      if (groupCount == null || groupCount.intValue() > m.groupCount()) {
        log_.debug("groupCount is null or < than total groupcount");
      } else {
        match = m.group(groupCount.intValue());
        log_.debug("value for group-" + groupCount.intValue() + " is " + match);
      }
      return match;
    }
    return null;
  }

  private static final String JDBC_DRIVER_PARSER_XML = Props.getHome() + "/etc/jdbcdriverparser.xml";

  /**
   * Tries each /drivers/db entry in document order, using its first regularexp child, whose value
   * attribute is the regex and whose other attributes are group numbers. The first entry whose
   * regex yields a host supplies all fields, with the entry's port, sid and type children as
   * defaults; lenient mode makes absent attributes read as null.
   */
  void genericXmlParsing(String url) throws InvalidURLException {
    File file = new File(JDBC_DRIVER_PARSER_XML);
    try {
      String content = readTextFile(file, "UTF-8");
      XMLUtils xmlUtil = new XMLUtils(content);
      Document doc = xmlUtil.toDom();
      String query = "/drivers/db";
      JXPathContext context = JXPathContext.newContext(doc);
      context.setLenient(true);
      Iterator itr = context.iteratePointers(query);
      while (itr.hasNext()) {
        String regexp, hostgroup, portgroup, typegroup, sidgroup, type, dbName;
        Iterator itr3;
        Object tobj, objIterator = itr.next();
        dbName = (String) context.getValue(objIterator + "/@name");
        log_.debug("testing against db name = " + dbName);
        // got the db name. now find out the template to be used for this db
        itr3 = context.iteratePointers(query + "[@name='" + dbName + "']/regularexp");
        // Entries are found again by name, so duplicate names reuse the first one's regularexp; an
        // entry without one makes next throw, ending the search via the outer catch.
        tobj = itr3.next();
        regexp = (String) context.getValue(tobj + "/@value");
        log_.debug("regexp=" + regexp);
        hostgroup = (String) context.getValue(tobj + "/@hostgroup");
        log_.debug("hostgroup=" + hostgroup);
        typegroup = (String) context.getValue(tobj + "/@typegroup");
        log_.debug("typegroup=" + typegroup);
        portgroup = (String) context.getValue(tobj + "/@portgroup");
        log_.debug("portgroup=" + portgroup);
        sidgroup = (String) context.getValue(tobj + "/@sidgroup");
        log_.debug("hostgroup=" + sidgroup);

        // ok. got the template, lets match it
        host_ = match(url, regexp, new Integer(hostgroup));
        // A null host, from no match or an unusable group, moves on to the next entry; a missing
        // or non-numeric hostgroup instead throws NumberFormatException from the Integer
        // constructor, ending the search via the outer catch.
        if (host_ == null) {
          log_.debug("not matched, going to next template");
          continue; // if not matched, take our next template
        } else {
          log_.debug("got host=" + host_);
          if (portgroup != null && !portgroup.equals("")) {
            port_ = match(url, regexp, new Integer(portgroup));
          }
          // Without a portgroup, port_ keeps its earlier value; if that is null the entry's port
          // default is used, and NoSuchElementException means the entry has no port child.
          if (port_ == null) { // may not have portgroup
            log_.debug("port is null");
            try {
              // get the default port
              itr3 = context.iteratePointers(query + "[@name='" + dbName + "']/port");
              tobj = itr3.next();
              String defaultport = (String) context.getValue(tobj + "/@default");
              log_.debug("default port=" + defaultport);
              port_ = defaultport;
            } catch (NoSuchElementException nse) {
              log_.debug("port not there");
              port_ = null;
            }
          }

          if (sidgroup != null && !sidgroup.equals("")) {
            sid_ = match(url, regexp, new Integer(sidgroup));
          }
          // Same default lookup as for the port, using the entry's sid child.
          if (sid_ == null) { // may not have sidgroup
            log_.debug("sid is null");
            try {
              // get the default sid
              itr3 = context.iteratePointers(query + "[@name='" + dbName + "']/sid");
              tobj = itr3.next();
              String defaultsid = (String) context.getValue(tobj + "/@default");
              log_.debug("default sid=" + defaultsid);
              sid_ = defaultsid;
            } catch (NoSuchElementException nse) {
              log_.debug("sid not there");
              sid_ = null;
            }
          }

          type = null;
          try {
            itr3 = context.iteratePointers(query + "[@name='" + dbName + "']/type");
            tobj = itr3.next();
            type = (String) context.getValue(tobj + "/@name");
            log_.debug("type=" + type);
          } catch (NoSuchElementException nse) {
            log_.debug("type not there");
            type = null;
          }

          // With a typegroup the captured text is appended to the type name, e.g. jdbc:x: plus
          // thin gives jdbc:x:thin; otherwise the name alone is used.
          if (typegroup != null && !typegroup.equals(""))
            type_ = type + match(url, regexp, new Integer(typegroup));
          else
            type_ = type;

          log_.debug("type=" + type_ + ",host=" + host_ + ",port=" + port_ + ",sid=" + sid_);
          // The first entry yielding a host wins; later entries are not tried.
          break;
        }
      }
      // got the host name ?
      if (host_ == null) {
        log_.debug("templates not matched properly, throwing exception");
        // we don't know anything, throw exception here
        throw new InvalidURLException(url);
      }// if host_!= null
    } catch (Exception e) {
      // Any failure here, including an unreadable file, bad XML and the no-match exception just
      // above, is logged and replaced by an InvalidURLException carrying only the URL.
      Object[] params = {e.getMessage()};
      log_.error(PlatformUtilLocalizedMessages.getFormattedString("PLATFORM.UTIL.E.2", params));
      e.printStackTrace();
      throw new InvalidURLException(url);
    }
  }

  public static String readTextFile(File file) throws IOException {
    return readTextFile(file, null);
  }

  /**
   * Every line ending becomes a newline and one is added after the last line; an empty file gives
   * an empty string. A null or empty encoding uses FileReader and so the platform default charset.
   */
  public static String readTextFile(File file, String encoding) throws IOException {
    BufferedReader in;
    if (encoding == null || encoding.length() == 0) {
      in = new BufferedReader(new FileReader(file));
    } else {
      in = new BufferedReader(new InputStreamReader(new FileInputStream(file), encoding));
    }
    StringBuffer buf = new StringBuffer();
    String line;
    while ((line = in.readLine()) != null) {
      buf.append(line);
      buf.append('\n');
    }
    in.close();
    return buf.toString();
  }

  /**
   * Handles two more URL shapes picked by marker substrings, setting fields only when the
   * colon-split part count fits; a URL with neither marker is rejected.
   */
  void genericURLParse(String url) throws InvalidURLException {
    if (url.indexOf("ariba_") >= 0) {
      // Needs exactly four parts: part 1 is the type, part 2 splits at its first '@' into sid_
      // before and host_ after (both left unchanged without an '@'), and part 3 is the port.
      String[] parts = url.split(":");
      if (parts != null && parts.length == 4) {
        type_ = parts[1]; // oracle or sybase
        String hoststr = parts[2]; // [username]@host
        int atindex = hoststr.indexOf("@");
        if (atindex >= 0) {
          host_ = hoststr.substring(atindex + 1);
          sid_ = hoststr.substring(0, atindex);
        }
        port_ = parts[3];
      }

    } else if (url.indexOf(":bea") >= 0 && url.indexOf("TNSNamesFile") < 0) {
      // Text from the first ';' on is cut off; with five or more parts the type is parts 1 and 2
      // joined by a colon, the host is part 3 after its last '/', and the port is part 4.
      int paramindex = url.indexOf(';');
      String params = null;
      if (paramindex >= 0) {
        params = url.substring(paramindex);
        url = url.substring(0, paramindex);
      }
      String[] parts = url.split(":");
      if (parts != null && parts.length >= 5) {
        type_ = parts[1] + ":" + parts[2];
        String hoststr = parts[3];
        int slashindex = hoststr.lastIndexOf("/");
        if (slashindex >= 0)
          host_ = hoststr.substring(slashindex + 1);
        port_ = parts[4];
      }

    } else {
      throw new InvalidURLException(url);
    }
  }
}
