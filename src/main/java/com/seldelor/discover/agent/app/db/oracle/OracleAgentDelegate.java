/*
 * Generates DDL text for an Oracle database by running dbms_metadata queries against the data
 * dictionary views over a JDBC connection. discover chooses the list of object-type names from
 * mode and passes it to execute. execute maps each recognised name to a view, an argument list, a
 * filter and one of three dbms_metadata functions. buildQuery assembles the SELECT, and getDDL
 * runs it and concatenates each returned CLOB after a banner. One Statement field is opened by
 * execute before its loop, reused by every getDDL call and closed after the loop, and getDDL
 * reopens it whenever it is null. Per-query text collects in buffer, and each query's text is
 * appended to dataBuffer, whose string form is the final result.
 */
package com.seldelor.discover.agent.app.db.oracle;

import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.agent.OracleSchemaProps;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import oracle.jdbc.OracleResultSet;
import oracle.sql.CLOB;

/**
 * Oracle agent class which connects to the target database,
 * executes all the DDL queries and reads the CLOB data received via
 * the result set as character data
 */
public class OracleAgentDelegate extends OracleMetadataImpl {
  private static final Logger log = LogFactory.getLogger(OracleAgentDelegate.class);

  /**
   * Scratch buffer for the DDL of a single query. getDDL empties it at the start of every call and
   * returns only its String form, so its contents never outlive one query.
   */
  private StringBuffer buffer = null;
	/**
	 * Collects the text of every matched object type during execute. It is created on the first
	 * execute call, then reused, and its String form is what discover returns.
	 */
	private StringBuffer dataBuffer = null;
	/**
	 * Supplied by the caller and used only to create statements. Nothing in this class closes it.
	 */
	private Connection conn = null;
	/**
	 * Shared by createStmt, getDDL and closeStmt. A null value means no statement is open, and
	 * getDDL treats that as its cue to open a new one.
	 */
	private Statement stmt = null;

	/**
	 * DDL discovery mode: 0 discovers all objects, 1 discovers the
	 * specified schema objects, any other value discovers nothing.
	 */
	private int mode = 1;
	/**
	 * Holds the object names to be discovered
	 */
	private OracleSchemaProps[] schemaObjects = null;

	/**
	 * Initial capacity in characters for both buffers. StringBuffer grows past it as DDL is
	 * appended.
	 */
	private static final int DEFAULT_BUFFER_SIZE = 128;

  /**
   * Leaves conn null, mode at 1 and schemaObjects null, so discover on such an instance logs and
   * returns null without touching the connection.
   */
  public OracleAgentDelegate() {}
  /**
	 * @param conn connection to the target database
   * @param mode DDL discovery mode
   * @param schemaObjects schema objects to discover
	 */
	public OracleAgentDelegate(Connection conn,
              		          		int mode, OracleSchemaProps[] schemaObjects) {
		// Stores the arguments exactly as given. No statement is created until execute runs.
		this.conn = conn;
		this.mode = mode;
		this.schemaObjects = schemaObjects;
	}

	/**
	 * Returns the DDL as a String, or null when the mode discovers nothing, when mode 1 has no
	 * schema objects, or when execute produced no text. Mode 0 hands the inherited all_objects
	 * list to execute, and mode 1 hands it schemaObjects.
	 */
	protected Object discover() throws AttributeNotSetException {
		switch (mode) {
			case 0 : {
				log.info(DiscoverAgentLocalizedMessages.getString("OracleAgentDelegate.I.0"));
			  return execute(all_objects);
			}
			case 1 : {
		        log.info(DiscoverAgentLocalizedMessages.getFormattedString("OracleAgentDelegate.I.1",
                new Object[] {schemaObjects}));
				// A null array skips execute entirely, so in that case no statement is ever
				// opened.
				return ((null != schemaObjects) ? execute(schemaObjects) : null);
			}
			default : {
				// Any mode other than 0 or 1 only logs and yields null.
				log.info(DiscoverAgentLocalizedMessages.getString("OracleAgentDelegate.I.2"));

				return null;
			}
		}
	}

	/**
	 * Checks whether the property can be split
	 * @param property
	 * @return boolean true, if property contains a comma,
	 * 				   false, otherwise.
	 */
	private boolean canSplit(String property) {
		// For example, "TABLE,VIEW" gives true and "TABLE" gives false. A null property throws
		// NullPointerException from indexOf.
		return (property.indexOf(",") != -1);
	}
	
	/**
	 * Splits the given property at commas
	 * @param property
	 * @return
	 */
	private String[] objSplitter(String property) {
		// "TABLE,VIEW" yields {"TABLE", "VIEW"}. A property without a comma is wrapped whole in a
		// one-element array instead of going through split.
		return (canSplit(property) ? property.split(",") : new String[] {property});
	}
	
	/**
	 * @param objList
	 * @return
	 * @throws AttributeNotSetException
	 */
	private Object execute(Object[] objList) throws AttributeNotSetException {
		// Turns a list of object-type names into one DDL string, or returns null when the list is
		// null or nothing was collected. The five strings below, together with dbms_type, describe
		// the current type's query. Every matching branch sets all of them, so values from an
		// earlier element never reach a later query.
		String param = "";
		String condition = "";
		String table_name = "";
		String ddl_comment = "";

		Object objType = null;
		OracleSchemaProps[] schemaObj = null;
		// Reset for each element. An unrecognised name leaves it false, and that element is
		// skipped without a query.
		boolean isObjFound = false;
		// 0 when the list is an OracleSchemaProps array, whose names come from getProperty. 1 for
		// any other array, whose elements supply their names through toString.
		int type = 0;

		// For TABLE the banner reads long_hash, then "# TABLE", then long_hash: a newline, a line
		// of 31 hashes, "# TABLE", another line of hashes, and a newline.
		String long_hash = "\n###############################\n";
		String short_hash = "# ";
		int dbms_type = 0;

		// Created only on the first call. execute never clears it, and each matched type's text is
		// appended after whatever it already holds.
		if(null == dataBuffer) {
			dataBuffer = new StringBuffer(DEFAULT_BUFFER_SIZE);
		}

	  // Debug timestamps bracket the whole loop so its duration can be read from the log.
	  log.debug("TIME TAKEN FOR ENTIRE DDL PROCESS [START] => " + new Date());

	  // A null list skips everything below, including statement creation, and ends at the I.3
	  // message with null.
	  if(null != objList) {

      // The array's runtime type, not its declared type, picks the naming rule. An
      // OracleSchemaProps[] passed in as Object[] still takes the getProperty path.
      if (objList instanceof OracleSchemaProps[]) {
				schemaObj = (OracleSchemaProps[]) objList;
				type = 0;
			} else {
				type = 1;
			}

      log.debug("TYPE of discovery : " + type);

			// Opened once before the loop so that all queries share one statement. If creation
			// fails, stmt stays null and each getDDL call retries it.
			createStmt();
			for (int objCnt = 0; objCnt < objList.length; objCnt++) {

				isObjFound = false;
				// Names are trimmed and upper-cased, so " table " matches TABLE. A null property
				// or null element throws NullPointerException here.
				objType = (type == 0 ? schemaObj[objCnt].
               getProperty().trim().toUpperCase() : objList[objCnt].toString().trim().toUpperCase());

        log.debug("Querying DDL for [" + objType + "]");

				// The tests are separate ifs rather than an else chain, but the names are
				// distinct, so at most one branch matches per element. TABLE leads to select
				// dbms_metadata.get_ddl('TABLE', ddl.table_name, ddl.owner) from dba_tables ddl
				// where ddl.owner not in (...) and ... order by ddl.owner.
				if (objType.equals("TABLE")) {
	                isObjFound = true;
	                log.debug("Schema Object [" +  objType + "] found");

			        // param always starts with the quoted type name, which becomes the first
			        // argument of the dbms_metadata call. table_name ends in a space so the
			        // condition can be appended directly.
			        param = "'" + objType + "', " + "ddl.table_name, ddl.owner";
			        table_name = "dba_tables ddl ";
			        ddl_comment = long_hash + short_hash + "TABLE" + long_hash;
			        // Skips the listed built-in schemas. Among the remaining rows it keeps only
			        // those with instances = 1 that are not nested tables.
			        condition =
			        		"where ddl.owner not in " +
                            "('SYS', 'SYSTEM', 'DBSNMP', 'OUTLN', 'MDSYS', 'ORDSYS', 'ORDPLUGINS'," +
                            " 'CTXSYS', 'DSSYS', 'PERFSTAT', 'WKPROXY', 'WKSYS', 'WMSYS'," +
                            " 'XDB', 'ANONYMOUS', 'ODM', 'ODM_MTR', 'OLAPSYS'," +
                            " 'TRACESVR', 'REPADMIN', 'AURORA$ORB$UNAUTHENTICATED', 'AURORA$JIS$UTILITY$', 'OSE$HTTP$ADMIN') " +
                            "and (ddl.instances = 1 and ddl.nested = 'NO') order by ddl.owner";
			        dbms_type = 0;
				}

				if (objType.equals("VIEW")) {
		            isObjFound = true;
	                log.debug("Schema Object [" +  objType + "] found");

			        // Views use the same owner exclusion as tables, without the extra row filters.
			        param = "'" + objType + "', " + "ddl.view_name, ddl.owner";
			        table_name = "dba_views ddl ";
			        ddl_comment = long_hash + short_hash + "VIEW" + long_hash;
			        condition = 
			        		"where ddl.owner not in " +
                            "('SYS', 'SYSTEM', 'DBSNMP', 'OUTLN', 'MDSYS', 'ORDSYS', 'ORDPLUGINS'," +
                            " 'CTXSYS', 'DSSYS', 'PERFSTAT', 'WKPROXY', 'WKSYS', 'WMSYS'," +
                            " 'XDB', 'ANONYMOUS', 'ODM', 'ODM_MTR', 'OLAPSYS'," +
                            " 'TRACESVR', 'REPADMIN', 'AURORA$ORB$UNAUTHENTICATED', 'AURORA$JIS$UTILITY$', 'OSE$HTTP$ADMIN') " +
                            "order by ddl.owner";
			        dbms_type = 0;
				}

				if (objType.equals("INDEX")) {
		            isObjFound = true;
	                log.debug("Schema Object [" +  objType + "] found");

			        // Indexes are read from dba_indexes with the same owner exclusion.
			        param = "'" + objType + "', " + "ddl.index_name, ddl.owner";
			        table_name = "dba_indexes ddl ";
			        ddl_comment = long_hash + short_hash + "INDEX" + long_hash;
			        condition = 
			        		"where ddl.owner not in " +
                            "('SYS', 'SYSTEM', 'DBSNMP', 'OUTLN', 'MDSYS', 'ORDSYS', 'ORDPLUGINS'," +
                            " 'CTXSYS', 'DSSYS', 'PERFSTAT', 'WKPROXY', 'WKSYS', 'WMSYS'," +
                            " 'XDB', 'ANONYMOUS', 'ODM', 'ODM_MTR', 'OLAPSYS'," +
                            " 'TRACESVR', 'REPADMIN', 'AURORA$ORB$UNAUTHENTICATED', 'AURORA$JIS$UTILITY$', 'OSE$HTTP$ADMIN') " +
                            "order by ddl.owner";
			        dbms_type = 0;
				}

				if (objType.equals("SEQUENCE")) {
		            isObjFound = true;
	                log.debug("Schema Object [" +  objType + "] found");

			        // dba_sequences names its owner column sequence_owner, so the argument, the
			        // filter and the ordering all use that column.
			        param = "'" + objType + "', " + "ddl.sequence_name, ddl.sequence_owner";
			        table_name = "dba_sequences ddl ";
			        ddl_comment = long_hash + short_hash + "SEQUENCE" + long_hash;
			        condition = 
			        		"where ddl.sequence_owner not in " +
                            "('SYS', 'SYSTEM', 'DBSNMP', 'OUTLN', 'MDSYS', 'ORDSYS', 'ORDPLUGINS'," +
                            " 'CTXSYS', 'DSSYS', 'PERFSTAT', 'WKPROXY', 'WKSYS', 'WMSYS'," +
                            " 'XDB', 'ANONYMOUS', 'ODM', 'ODM_MTR', 'OLAPSYS'," +
                            " 'TRACESVR', 'REPADMIN', 'AURORA$ORB$UNAUTHENTICATED', 'AURORA$JIS$UTILITY$', 'OSE$HTTP$ADMIN') " +
                            "order by ddl.sequence_owner";
			        dbms_type = 0;
				}

				if (objType.equals("CONSTRAINT")) {
		            isObjFound = true;
	                log.debug("Schema Object [" +  objType + "] found");

			        param = "'" + objType + "', " + "ddl.constraint_name, ddl.owner";
			        table_name = "dba_constraints ddl ";
			        ddl_comment = long_hash + short_hash + "CONSTRAINT" + long_hash;
			        condition = 
			        		"where ddl.owner not in " +
                            "('SYS', 'SYSTEM', 'DBSNMP', 'OUTLN', 'MDSYS', 'ORDSYS', 'ORDPLUGINS'," +
                            " 'CTXSYS', 'DSSYS', 'PERFSTAT', 'WKPROXY', 'WKSYS', 'WMSYS'," +
                            " 'XDB', 'ANONYMOUS', 'ODM', 'ODM_MTR', 'OLAPSYS'," +
                            " 'TRACESVR', 'REPADMIN', 'AURORA$ORB$UNAUTHENTICATED', 'AURORA$JIS$UTILITY$', 'OSE$HTTP$ADMIN') " +
                            "and ddl.constraint_type in ('P', 'U') order by ddl.owner";
			        dbms_type = 0;
				}

				if (objType.equals("PROCEDURE")) {
		            isObjFound = true;
	                log.debug("Schema Object [" +  objType + "] found");

			        param = "'" + objType + "', " + "ddl.name, ddl.owner";
			        // dba_source holds one row per source line, so the distinct subquery reduces
			        // it to one row per owner, name and type before get_ddl runs.
			        table_name = "(select distinct owner, name, type from dba_source) ddl ";
			        ddl_comment = long_hash + short_hash + "PROCEDURE" + long_hash;
			        // The type filter keeps only procedures, because the subquery lists every kind
			        // of stored source.
			        condition = 
			        		"where ddl.owner not in " +
                            "('SYS', 'SYSTEM', 'DBSNMP', 'OUTLN', 'MDSYS', 'ORDSYS', 'ORDPLUGINS'," +
                            " 'CTXSYS', 'DSSYS', 'PERFSTAT', 'WKPROXY', 'WKSYS', 'WMSYS'," +
                            " 'XDB', 'ANONYMOUS', 'ODM', 'ODM_MTR', 'OLAPSYS'," +
                            " 'TRACESVR', 'REPADMIN', 'AURORA$ORB$UNAUTHENTICATED', 'AURORA$JIS$UTILITY$', 'OSE$HTTP$ADMIN') " +
                            "and ddl.type = 'PROCEDURE' order by ddl.owner";
			        dbms_type = 0;
				}

				if (objType.equals("FUNCTION")) {
		            isObjFound = true;
	                log.debug("Schema Object [" +  objType + "] found");

			        // Same source-based query as procedures, filtered to functions.
			        param = "'" + objType + "', " + "ddl.name, ddl.owner";
			        table_name = "(select distinct owner, name, type from dba_source) ddl ";
			        ddl_comment = long_hash + short_hash + "FUNCTION" + long_hash;
			        condition = 
			        		"where ddl.owner not in " +
                            "('SYS', 'SYSTEM', 'DBSNMP', 'OUTLN', 'MDSYS', 'ORDSYS', 'ORDPLUGINS'," +
                            " 'CTXSYS', 'DSSYS', 'PERFSTAT', 'WKPROXY', 'WKSYS', 'WMSYS'," +
                            " 'XDB', 'ANONYMOUS', 'ODM', 'ODM_MTR', 'OLAPSYS'," +
                            " 'TRACESVR', 'REPADMIN', 'AURORA$ORB$UNAUTHENTICATED', 'AURORA$JIS$UTILITY$', 'OSE$HTTP$ADMIN') " +
                            "and ddl.type = 'FUNCTION' order by ddl.owner";
			        dbms_type = 0;
				}

				if (objType.equals("TRIGGER")) {
		            isObjFound = true;
	                log.debug("Schema Object [" +  objType + "] found");

			        // Same source-based query, filtered to triggers.
			        param = "'" + objType + "', " + "ddl.name, ddl.owner";
			        table_name = "(select distinct owner, name, type from dba_source) ddl ";
			        ddl_comment = long_hash + short_hash + "TRIGGER" + long_hash;
			        condition = 
			        		"where ddl.owner not in " +
                            "('SYS', 'SYSTEM', 'DBSNMP', 'OUTLN', 'MDSYS', 'ORDSYS', 'ORDPLUGINS'," +
                            " 'CTXSYS', 'DSSYS', 'PERFSTAT', 'WKPROXY', 'WKSYS', 'WMSYS'," +
                            " 'XDB', 'ANONYMOUS', 'ODM', 'ODM_MTR', 'OLAPSYS'," +
                            " 'TRACESVR', 'REPADMIN', 'AURORA$ORB$UNAUTHENTICATED', 'AURORA$JIS$UTILITY$', 'OSE$HTTP$ADMIN') " +
                            "and ddl.type = 'TRIGGER' order by ddl.owner";
			        dbms_type = 0;
				}

				if (objType.equals("PACKAGE")) {
		            isObjFound = true;
	                log.debug("Schema Object [" +  objType + "] found");

			        // Same source-based query, filtered to package specifications.
			        param = "'" + objType + "', " + "ddl.name, ddl.owner";
			        table_name = "(select distinct owner, name, type from dba_source) ddl ";
			        ddl_comment = long_hash + short_hash + "PACKAGE" + long_hash;
			        condition = 
			        		"where ddl.owner not in " +
                            "('SYS', 'SYSTEM', 'DBSNMP', 'OUTLN', 'MDSYS', 'ORDSYS', 'ORDPLUGINS'," +
                            " 'CTXSYS', 'DSSYS', 'PERFSTAT', 'WKPROXY', 'WKSYS', 'WMSYS'," +
                            " 'XDB', 'ANONYMOUS', 'ODM', 'ODM_MTR', 'OLAPSYS'," +
                            " 'TRACESVR', 'REPADMIN', 'AURORA$ORB$UNAUTHENTICATED', 'AURORA$JIS$UTILITY$', 'OSE$HTTP$ADMIN') " +
                            "and ddl.type = 'PACKAGE' order by ddl.owner";
			        dbms_type = 0;
	            }

				if (objType.equals("PACKAGE_BODY")) {
		            isObjFound = true;
	                log.debug("Schema Object [" +  objType + "] found");

			        param = "'" + objType + "', " + "ddl.name, ddl.owner";
			        table_name = "(select distinct owner, name, type from dba_source) ddl ";
			        ddl_comment = long_hash + short_hash + "PACKAGE_BODY" + long_hash;
			        // The dictionary stores this type as PACKAGE BODY, with a space, while the
			        // name passed to dbms_metadata keeps the underscore form.
			        condition = 
			        		"where ddl.owner not in " +
                            "('SYS', 'SYSTEM', 'DBSNMP', 'OUTLN', 'MDSYS', 'ORDSYS', 'ORDPLUGINS'," +
                            " 'CTXSYS', 'DSSYS', 'PERFSTAT', 'WKPROXY', 'WKSYS', 'WMSYS'," +
                            " 'XDB', 'ANONYMOUS', 'ODM', 'ODM_MTR', 'OLAPSYS'," +
                            " 'TRACESVR', 'REPADMIN', 'AURORA$ORB$UNAUTHENTICATED', 'AURORA$JIS$UTILITY$', 'OSE$HTTP$ADMIN') " +
                            "and ddl.type = 'PACKAGE BODY' order by ddl.owner";
			        dbms_type = 0;
				}

				if (objType.equals("TYPE")) {
		            isObjFound = true;
	                log.debug("Schema Object [" +  objType + "] found");
			        param = "'" + objType + "', " + "ddl.name, ddl.owner";
			        table_name = "(select distinct owner, name, type from dba_source) ddl ";
			        ddl_comment = long_hash + short_hash + "TYPE" + long_hash;
			        String exclude = 
                        "'SYS_YOID0000029602$', 'SYS_YOID0000029604$', " +
                        "'SYS_YOID0000029606$', 'SYS_YOID0000029608$', " +
                        "'SYS_YOID0000029610$'";
			        // Besides the built-in owners, five type names are excluded by name in this
			        // condition.
			        condition = 
			        		"where ddl.owner not in " +
                            "('SYS', 'SYSTEM', 'DBSNMP', 'OUTLN', 'MDSYS', 'ORDSYS', 'ORDPLUGINS'," +
                            " 'CTXSYS', 'DSSYS', 'PERFSTAT', 'WKPROXY', 'WKSYS', 'WMSYS'," +
                            " 'XDB', 'ANONYMOUS', 'ODM', 'ODM_MTR', 'OLAPSYS'," +
                            " 'TRACESVR', 'REPADMIN', 'AURORA$ORB$UNAUTHENTICATED', 'AURORA$JIS$UTILITY$', 'OSE$HTTP$ADMIN') " +
                            "and ddl.name not in " +
                            "('SYS_YOID0000029602$', 'SYS_YOID0000029604$', 'SYS_YOID0000029606$', 'SYS_YOID0000029608$', " +
                            "'SYS_YOID0000029610$') " +
                            "and ddl.type = 'TYPE' order by ddl.owner";
			        dbms_type = 0;
	            }

				if (objType.equals("TYPE_BODY")) {
		            isObjFound = true;
	                log.debug("Schema Object [" +  objType + "] found");

			        param = "'" + objType + "', " + "ddl.name, ddl.owner";
			        table_name = "(select distinct owner, name, type from dba_source) ddl ";
			        ddl_comment = long_hash + short_hash + "TYPE_BODY" + long_hash;
			        // As with package bodies, the filter uses TYPE BODY with a space while the
			        // dbms_metadata argument uses TYPE_BODY.
			        condition = 
			        		"where ddl.owner not in " +
                            "('SYS', 'SYSTEM', 'DBSNMP', 'OUTLN', 'MDSYS', 'ORDSYS', 'ORDPLUGINS'," +
                            " 'CTXSYS', 'DSSYS', 'PERFSTAT', 'WKPROXY', 'WKSYS', 'WMSYS'," +
                            " 'XDB', 'ANONYMOUS', 'ODM', 'ODM_MTR', 'OLAPSYS'," +
                            " 'TRACESVR', 'REPADMIN', 'AURORA$ORB$UNAUTHENTICATED', 'AURORA$JIS$UTILITY$', 'OSE$HTTP$ADMIN') " +
                            "and ddl.type = 'TYPE BODY' order by ddl.owner";
			        dbms_type = 0;
				}

				if (objType.equals("CLUSTER")) {
		            isObjFound = true;
	                log.debug("Schema Object [" +  objType + "] found");

			        // Clusters come from dba_clusters with the standard owner exclusion.
			        param = "'" + objType + "', " + "ddl.cluster_name, ddl.owner";
			        table_name = "dba_clusters ddl ";
			        ddl_comment = long_hash + short_hash + "CLUSTER" + long_hash;
			        condition = 
			        		"where ddl.owner not in " +
                            "('SYS', 'SYSTEM', 'DBSNMP', 'OUTLN', 'MDSYS', 'ORDSYS', 'ORDPLUGINS'," +
                            " 'CTXSYS', 'DSSYS', 'PERFSTAT', 'WKPROXY', 'WKSYS', 'WMSYS'," +
                            " 'XDB', 'ANONYMOUS', 'ODM', 'ODM_MTR', 'OLAPSYS'," +
                            " 'TRACESVR', 'REPADMIN', 'AURORA$ORB$UNAUTHENTICATED', 'AURORA$JIS$UTILITY$', 'OSE$HTTP$ADMIN') " +
                            "order by ddl.owner";
			        dbms_type = 0;
				}

				if (objType.equals("DB_LINK")) {
		            isObjFound = true;
	                log.debug("Schema Object [" +  objType + "] found");

			        param = "'" + objType + "', " + "ddl.db_link, ddl.owner";
			        table_name = "dba_db_links ddl ";
			        ddl_comment = long_hash + short_hash + "DB_LINK" + long_hash;
			        condition = 
			        		"where ddl.owner not in " +
                            "('SYS', 'SYSTEM', 'DBSNMP', 'OUTLN', 'MDSYS', 'ORDSYS', 'ORDPLUGINS'," +
                            " 'CTXSYS', 'DSSYS', 'PERFSTAT', 'WKPROXY', 'WKSYS', 'WMSYS'," +
                            " 'XDB', 'ANONYMOUS', 'ODM', 'ODM_MTR', 'OLAPSYS'," +
                            " 'TRACESVR', 'REPADMIN', 'AURORA$ORB$UNAUTHENTICATED', 'AURORA$JIS$UTILITY$', 'OSE$HTTP$ADMIN') " +
                            "and length(ddl.db_link) < 31 order by ddl.owner";
			        dbms_type = 0;
				}

				if (objType.equals("TABLESPACE")) {
		            isObjFound = true;
	                log.debug("Schema Object [" +  objType + "] found");

			        // Tablespaces have no owner, so param passes only the name and the condition
			        // only orders the rows.
			        param = "'" + objType + "', " + "ddl.tablespace_name";
			        table_name = "dba_tablespaces ddl ";
			        ddl_comment = long_hash + short_hash + "TABLESPACE" + long_hash;
			        condition = "order by ddl.tablespace_name";
			        dbms_type = 0;
				}

				if (objType.equals("SYNONYM")) {
		            isObjFound = true;
	                log.debug("Schema Object [" +  objType + "] found");

			        param = "'" + objType + "', " + "ddl.synonym_name, ddl.owner";
			        table_name = "dba_synonyms ddl ";
			        ddl_comment = long_hash + short_hash + "SYNONYM" + long_hash;
			        // The exclusion is tested against table_owner, the owner of the object each
			        // synonym points to, while rows are ordered by the synonym's own owner.
			        condition = 
			        		"where ddl.table_owner not in " +
                            "('SYS', 'SYSTEM', 'DBSNMP', 'OUTLN', 'MDSYS', 'ORDSYS', 'ORDPLUGINS'," +
                            " 'CTXSYS', 'DSSYS', 'PERFSTAT', 'WKPROXY', 'WKSYS', 'WMSYS'," +
                            " 'XDB', 'ANONYMOUS', 'ODM', 'ODM_MTR', 'OLAPSYS'," +
                            " 'TRACESVR', 'REPADMIN', 'AURORA$ORB$UNAUTHENTICATED', 'AURORA$JIS$UTILITY$', 'OSE$HTTP$ADMIN') " +
                            "order by ddl.owner";
			        dbms_type = 0;
				}

				if (objType.equals("MATERIALIZED_VIEW")) {
		            isObjFound = true;
	                log.debug("Schema Object [" +  objType + "] found");

			        // Materialized views come from dba_mviews, identified by mview_name and owner.
			        param = "'" + objType + "', " + "ddl.mview_name, ddl.owner";
			        table_name = "dba_mviews ddl ";
			        ddl_comment = long_hash + short_hash + "MATERIALIZED_VIEW" + long_hash;
			        condition = 
			        		"where ddl.owner not in " +
                            "('SYS', 'SYSTEM', 'DBSNMP', 'OUTLN', 'MDSYS', 'ORDSYS', 'ORDPLUGINS'," +
                            " 'CTXSYS', 'DSSYS', 'PERFSTAT', 'WKPROXY', 'WKSYS', 'WMSYS'," +
                            " 'XDB', 'ANONYMOUS', 'ODM', 'ODM_MTR', 'OLAPSYS'," +
                            " 'TRACESVR', 'REPADMIN', 'AURORA$ORB$UNAUTHENTICATED', 'AURORA$JIS$UTILITY$', 'OSE$HTTP$ADMIN') " +
                            "order by ddl.owner";
			        dbms_type = 0;
				}

				if (objType.equals("ROLLBACK_SEGMENT")) {
		            isObjFound = true;
	                log.debug("Schema Object [" +  objType + "] found");

			        // As with tablespaces, only the segment name follows the type in param.
			        param = "'" + objType + "', " + "ddl.segment_name";
			        table_name = "dba_rollback_segs ddl ";
			        ddl_comment = long_hash + short_hash + "ROLLBACK_SEGMENT" + long_hash;
			        condition = "order by ddl.owner";
			        dbms_type = 0;
				}

				if (objType.equals("PROFILE")) {
		            isObjFound = true;
	                log.debug("Schema Object [" +  objType + "] found");

			        param = "'" + objType + "', " + "ddl.profile";
			        // The distinct subquery collapses dba_profiles, which holds one row per
			        // resource, to one row per profile. DEFAULT is excluded.
			        table_name = "(select distinct profile from dba_profiles) ddl ";
			        ddl_comment = long_hash + short_hash + "PROFILE" + long_hash;
			        condition = "where ddl.profile != 'DEFAULT' order by ddl.profile";
			        dbms_type = 0;
				}

				if (objType.equals("ROLE")) {
		            isObjFound = true;
	                log.debug("Schema Object [" +  objType + "] found");

			        // Every role in dba_roles is queried, with no exclusion list.
			        param = "'" + objType + "', " + "ddl.role";
			        table_name = "dba_roles ddl ";
			        ddl_comment = long_hash + short_hash + "ROLE" + long_hash;
			        condition = "order by ddl.role";
			        dbms_type = 0;
				}

				if (objType.equals("USER")) {
		            isObjFound = true;
	                log.debug("Schema Object [" +  objType + "] found");

			        param = "'" + objType + "', " + "ddl.username";
			        table_name = "dba_users ddl ";
			        ddl_comment = long_hash + short_hash + "USER" + long_hash;
			        // The built-in account names are applied to usernames, so those accounts are
			        // skipped.
			        condition = 
			        		"where ddl.username not in " +
                            "('SYS', 'SYSTEM', 'DBSNMP', 'OUTLN', 'MDSYS', 'ORDSYS', 'ORDPLUGINS'," +
                            " 'CTXSYS', 'DSSYS', 'PERFSTAT', 'WKPROXY', 'WKSYS', 'WMSYS'," +
                            " 'XDB', 'ANONYMOUS', 'ODM', 'ODM_MTR', 'OLAPSYS'," +
                            " 'TRACESVR', 'REPADMIN', 'AURORA$ORB$UNAUTHENTICATED', 'AURORA$JIS$UTILITY$', 'OSE$HTTP$ADMIN') " +
                            "order by ddl.username";
			        dbms_type = 0;
				}

				if (objType.equals("DIMENSION")) {
		            isObjFound = true;
	                log.debug("Schema Object [" +  objType + "] found");

			        // Dimensions use dimension_name and owner with the standard owner exclusion.
			        param = "'" + objType + "', " + "ddl.dimension_name, ddl.owner";
			        table_name = "dba_dimensions ddl ";
			        ddl_comment = long_hash + short_hash + "DIMENSION" + long_hash;
			        condition = 
			        		"where ddl.owner not in " +
                            "('SYS', 'SYSTEM', 'DBSNMP', 'OUTLN', 'MDSYS', 'ORDSYS', 'ORDPLUGINS'," +
                            " 'CTXSYS', 'DSSYS', 'PERFSTAT', 'WKPROXY', 'WKSYS', 'WMSYS'," +
                            " 'XDB', 'ANONYMOUS', 'ODM', 'ODM_MTR', 'OLAPSYS'," +
                            " 'TRACESVR', 'REPADMIN', 'AURORA$ORB$UNAUTHENTICATED', 'AURORA$JIS$UTILITY$', 'OSE$HTTP$ADMIN') " +
                            "order by ddl.owner";
			        dbms_type = 0;
				}

				if (objType.equals("SYSTEM_GRANT")) {
		            isObjFound = true;
	                log.debug("Schema Object [" +  objType + "] found");

			        // One get_granted_ddl call runs for each distinct grantee holding system
			        // privileges.
			        param = "'" + objType + "', " + "ddl.grantee";
			        table_name = "(select distinct grantee from dba_sys_privs) ddl ";
			        ddl_comment = long_hash + short_hash + "SYSTEM_GRANT" + long_hash;
			        String exclude = 
			        	"'SYS', 'SYSTEM', 'DBSNMP', 'OUTLN', 'MDSYS', 'ORDSYS', 'ORDPLUGINS'," +
                        " 'CTXSYS', 'DSSYS', 'PERFSTAT', 'WKPROXY', 'WKSYS', 'WMSYS'," +
                        " 'XDB', 'ANONYMOUS', 'ODM', 'ODM_MTR', 'OLAPSYS'," +
                        " 'TRACESVR', 'REPADMIN', 'AURORA$ORB$UNAUTHENTICATED', 'AURORA$JIS$UTILITY$'," +
                        " 'OSE$HTTP$ADMIN'," +
                        " 'AQ_ADMINISTRATOR_ROLE'";
			        // Same exclusion list as elsewhere, plus AQ_ADMINISTRATOR_ROLE.
			        condition = 
			        		"where ddl.grantee not in " +
                            "('SYS', 'SYSTEM', 'DBSNMP', 'OUTLN', 'MDSYS', 'ORDSYS', 'ORDPLUGINS'," +
                            " 'CTXSYS', 'DSSYS', 'PERFSTAT', 'WKPROXY', 'WKSYS', 'WMSYS'," +
                            " 'XDB', 'ANONYMOUS', 'ODM', 'ODM_MTR', 'OLAPSYS'," +
                            " 'TRACESVR', 'REPADMIN', 'AURORA$ORB$UNAUTHENTICATED', 'AURORA$JIS$UTILITY$'," +
                            " 'OSE$HTTP$ADMIN', 'AQ_ADMINISTRATOR_ROLE') " +
                            "order by ddl.grantee";
			        // dbms_type 2 routes this type to get_granted_ddl in buildQuery.
			        dbms_type = 2;
				}

				if (objType.equals("ROLE_GRANT")) {
		            isObjFound = true;
	                log.debug("Schema Object [" +  objType + "] found");

			        param = "'" + objType + "', " + "ddl.grantee";
			        // One row per distinct grantee of roles, again fetched through
			        // get_granted_ddl.
			        table_name = "(select distinct grantee from dba_role_privs) ddl ";
			        ddl_comment = long_hash + short_hash + "ROLE_GRANT" + long_hash;
			        condition = 
			        		"where ddl.grantee not in " +
                            "('SYS', 'SYSTEM', 'DBSNMP', 'OUTLN', 'MDSYS', 'ORDSYS', 'ORDPLUGINS'," +
                            " 'CTXSYS', 'DSSYS', 'PERFSTAT', 'WKPROXY', 'WKSYS', 'WMSYS'," +
                            " 'XDB', 'ANONYMOUS', 'ODM', 'ODM_MTR', 'OLAPSYS'," +
                            " 'TRACESVR', 'REPADMIN', 'AURORA$ORB$UNAUTHENTICATED', 'AURORA$JIS$UTILITY$', 'OSE$HTTP$ADMIN') " +
                            "order by ddl.grantee";
			        dbms_type = 2;
				}

				if (objType.equals("OBJECT_GRANT")) {
		            isObjFound = true;
	                log.debug("Schema Object [" +  objType + "] found");

			        // Object grants are fetched per distinct owner and object pair from
			        // dba_tab_privs.
			        param = "'" + objType + "', " + "ddl.table_name, ddl.owner";
			        table_name = "(select distinct owner, table_name from dba_tab_privs) ddl ";
			        ddl_comment = long_hash + short_hash + "OBJECT_GRANT" + long_hash;
			        condition = 
			        		"where ddl.owner not in " +
                            "('SYS', 'SYSTEM', 'DBSNMP', 'OUTLN', 'MDSYS', 'ORDSYS', 'ORDPLUGINS'," +
                            " 'CTXSYS', 'DSSYS', 'PERFSTAT', 'WKPROXY', 'WKSYS', 'WMSYS'," +
                            " 'XDB', 'ANONYMOUS', 'ODM', 'ODM_MTR', 'OLAPSYS'," +
                            " 'TRACESVR', 'REPADMIN', 'AURORA$ORB$UNAUTHENTICATED', 'AURORA$JIS$UTILITY$', 'OSE$HTTP$ADMIN') " +
                            "order by ddl.owner";
			        // The only type that uses dbms_type 1, which routes to get_dependent_ddl.
			        dbms_type = 1;
				}

				if (objType.equals("TABLESPACE_QUOTA")) {
		            isObjFound = true;
	                log.debug("Schema Object [" +  objType + "] found");

			        param = "'" + objType + "', " + "ddl.username";
			        // Quotas are fetched per distinct username through get_granted_ddl.
			        table_name = "(select distinct username from dba_ts_quotas) ddl ";
			        ddl_comment = long_hash + short_hash + "TABLESPACE_QUOTA" + long_hash;
			        condition = 
			        		"where ddl.username not in " +
                            "('SYS', 'SYSTEM', 'DBSNMP', 'OUTLN', 'MDSYS', 'ORDSYS', 'ORDPLUGINS'," +
                            " 'CTXSYS', 'DSSYS', 'PERFSTAT', 'WKPROXY', 'WKSYS', 'WMSYS'," +
                            " 'XDB', 'ANONYMOUS', 'ODM', 'ODM_MTR', 'OLAPSYS'," +
                            " 'TRACESVR', 'REPADMIN', 'AURORA$ORB$UNAUTHENTICATED', 'AURORA$JIS$UTILITY$', 'OSE$HTTP$ADMIN') " +
                            "order by ddl.username";
			        dbms_type = 2;
				}

				// Results are appended in the order the names appear in the list. A duplicate name
				// is queried and appended again.
				if(isObjFound) {
					dataBuffer.append(buildQuery(dbms_type, param, table_name, condition, ddl_comment));
				}
			}                                                                                             

			// Closes whichever statement is current, including one that getDDL recreated during
			// the loop.
			closeStmt();

	 log.debug("TIME TAKEN FOR ENTIRE DDL PROCESS [END] => " + new Date());

			// The buffer is empty only when no type matched or every matched query failed at
			// executeQuery. The caller then receives null rather than an empty string.
			if (dataBuffer.length() < 1) {
				log.info(DiscoverAgentLocalizedMessages.getString("OracleAgentDelegate.I.4"));
				return null;
			}
			return dataBuffer.toString();
		}

		log.info(DiscoverAgentLocalizedMessages.getString("OracleAgentDelegate.I.3"));
		return null;
	}

	/**
	 * Builds and returns the given query depending on the object and 
   * the discovery type
	 * @param dbms_type
	 * @param param
	 * @param table_name
	 * @param condition
	 * @param ddl_comment
	 * @return
	 */
	@Override
	protected Object buildQuery(int dbms_type, String param,
                             	String table_name, String condition, String ddl_comment) {
		// Wraps param in one of three dbms_metadata functions chosen by dbms_type and hands the
		// SELECT to getDDL. With dbms_type 2 and SYSTEM_GRANT the text becomes select
		// dbms_metadata.get_granted_ddl('SYSTEM_GRANT', ddl.grantee) from (select distinct grantee
		// from dba_sys_privs) ddl where ddl.grantee not in (...) order by ddl.grantee.
		String query = "";

		switch(dbms_type) {

			case 0 : {
		  		query = (
            "select dbms_metadata.get_ddl(" + param + ") from "
              + table_name + condition
            );
		  		break;
			}

			case 1 : {
		  		query = (
            "select dbms_metadata.get_dependent_ddl("+ param + ") from "
              + table_name + condition
            );
		  		break;
			}

			case 2 : {
				query = (
            "select dbms_metadata.get_granted_ddl(" + param + ") from "
              + table_name + condition
            );
		  		break;
			}

			// execute only passes 0, 1 or 2. Any other value leaves query empty, and it is still
			// handed to getDDL.
			default : {
				break;
			}
		}

		// The returned Object is the String produced by getDDL.
		return getDDL(query, ddl_comment);
	}

  /**
   * Executes the query and returns the DDL for the target Object as string
   * @param query
   * @param ddl_comment
   * @return
   */
	private Object getDDL(String query, String ddl_comment) {
    // Runs one query and returns the banner followed by every returned CLOB, concatenated in row
    // order. On a SQLException the error is logged and whatever had been collected is returned,
    // which may be an empty string.
    if(null == buffer) {
      buffer = new StringBuffer(DEFAULT_BUFFER_SIZE);
    }

    // Recovers when the statement was never opened or was closed: closeStmt does nothing while
    // stmt is null, then createStmt tries again.
    if(null == stmt) {
      closeStmt();
      createStmt();
    }

    buffer.setLength(0); // Critical. Otherwise previous value of this
            							 // buffer will be attached causing duplicates.
		CLOB ddl = null;

    // If the retry also failed, the already cleared buffer is returned, so this type contributes
    // an empty string and no banner.
    if(null == stmt) {
      log.info(DiscoverAgentLocalizedMessages.getString("OracleAgentDelegate.I.5"));
      return buffer.toString();
    }

    try {
      log.debug("Executing Query =>\n " + query + "\n");
      ResultSet rs = stmt.executeQuery(query);
  log.debug("TIME TAKEN FOR QUERYING AND STORING INTO BUFFER [START] => " + new Date());

      // Appending the comment to the DDL
      buffer.append(ddl_comment);
      // The banner is already in place before the first row, so a type with no rows still
      // contributes its heading. Each row's first column is read as a CLOB through the driver's
      // OracleResultSet, and getSubString starts at 1 because CLOB positions are one-based.
      while (rs.next()) {
		    // Retrieving the DDL as a CLOB
        ddl = ((OracleResultSet) rs).getCLOB(1);
		    // Read the whole CLOB as a string
        buffer.append(ddl.getSubString(1L, (new Long(ddl.length())).intValue()));
      }

      // Releases the result set before the shared statement runs the next type's query.
      rs.close();
  log.debug("TIME TAKEN FOR QUERYING AND STORING INTO BUFFER [END] => " + new Date());
    } catch (SQLException sqlex) {
          // Errors are logged with their code, message and cause instead of being thrown, so
          // execute moves on to the next type.
          log.error(DiscoverAgentLocalizedMessages.getFormattedString("OracleAgentDelegate.E.0",
                    new Object[] {
                      new Integer(sqlex.getErrorCode()),
                      sqlex.getMessage(),
                      sqlex.getCause()
                    }));
    }

		// The buffer can only be empty here when executeQuery failed, because a successful run has
		// already appended the banner.
		if (buffer.length() < 1) {
      log.info(DiscoverAgentLocalizedMessages.getString("OracleAgentDelegate.I.5"));
		}

		return buffer.toString();
	}

	/**
	 * Opens a new statement on conn and stores it in stmt. A SQLException is logged and leaves
	 * stmt unchanged, so callers check for null afterwards.
	 */
	private void createStmt() {
		try {
      log.info(DiscoverAgentLocalizedMessages.getString("OracleAgentDelegate.I.6"));
      stmt = conn.createStatement();
    } catch (SQLException sqlex) {
          log.error(DiscoverAgentLocalizedMessages.getFormattedString("OracleAgentDelegate.E.1",
                    new Object[] {
                      new Integer(sqlex.getErrorCode()),
                      sqlex.getMessage(),
                      sqlex.getCause()
                    }));
    }
	}

  /**
   * Closes the statement, if one is open
   */
	private void closeStmt() {
		// Only logs when stmt is null. After a successful close, stmt is set to null so that
		// getDDL knows to reopen. If close throws, stmt keeps its old reference.
		try {
      log.info(DiscoverAgentLocalizedMessages.getString("OracleAgentDelegate.I.7"));
	   	if(null != stmt) {
        stmt.close();
        stmt = null;
      }
    } catch (SQLException sqlex) {
          log.error(DiscoverAgentLocalizedMessages.getFormattedString("OracleAgentDelegate.E.2",
                    new Object[] {
                      new Integer(sqlex.getErrorCode()),
                      sqlex.getMessage(),
                      sqlex.getCause()
                    }));
    }
	}
}
