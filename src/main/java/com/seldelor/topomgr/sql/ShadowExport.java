/*
 * Reads database metadata once per process into static table descriptors, then on each export call
 * selects chosen columns of the model tables and the CMDB_GUID_ALIAS table into comma-separated
 * files in a new directory named after a dump id. The public getChangedTables does one-time
 * initialization under classlock_, parses the per-table extra-column specs, and optionally holds a
 * "storage" semaphore that it refreshes after each table. It returns the dump id followed by one
 * "table,sizeOrNegativeChunkCount" entry per table that produced output. Callers then read files
 * back by dump id and chunk number, and finally call releaseChangedTables to delete the directory.
 * Values are escaped by quoteColumn and unescaped by splitAndUnquoteCsv.
 */
package com.seldelor.topomgr.sql;

import com.seldelor.platform.jini.JiniServiceFactory;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.seldelor.semaphore.ResourceInUseException;
import com.seldelor.semaphore.SemaphoreServiceInterface;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.JdbcConnectionFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

/**
 * Unloads the model tables of the database into CSV text files.
 * The CMDB_GUID_ALIAS table is always dumped completely.
 */

public class ShadowExport 
{
    private static final Logger LOG = 
	LogFactory.getLogger(ShadowExport.class);

    /**
     * Guards the one-time filling of the static settings and table descriptors in
     * getChangedTables.
     */
    private static final Object classlock_ = new Object();

    /**
     * Used both to recognise the alias table and as the unqualified base name of its files, so
     * getAliasTableChunk can find them without knowing the schema.
     */
    private static final String aliasTableName_ = "CMDB_GUID_ALIAS";
    private static final String changeHistoryTableName_ = "CHANGE_HISTORY_TABLE";
    private static final String changeCauseTableName_ = "CHANGE_CAUSE_TABLE";
    private static final String persObjTableName_ = "PERSOBJ";
    private static final String udmUdamTableName_ = "UDM_UDAM";
    /**
     * These literals are interned by the language, so addColumn can match them with == against
     * lowercase interned metadata column names.
     */
    private static final String guid_x_ = "guid_x";
    private static final String pk_x_ = "pk_x";
    private static final String change_history_pk_ = "id";
    private static final String change_cause_pk1_ = "event_id";
    private static final String change_cause_pk2_ = "cause_id";
    /**
     * Any column whose lowercase name starts with this prefix is always made a key column by
     * getKeys.
     */
    private static final String pk_prefix_ = "pk__";
    private static final String jdolockx_ = "jdolockx";
    private static final String jdoclassx_ = "jdoclassx";
    private static final String objecttype_x_ = "objecttype_x";
    private static final String deleted_x_ = "deleted_x";
    private static final String displayname_x_ = "displayname_x";
    private static final String label_x_ = "label_x";
    private static final String version_x_ = "version_x";
    private static final String createdby_x_ = "createdby_x";
    /**
     * Any of these three names marks a table's last-modified column; if a table has several, the
     * one reported last by the metadata wins.
     */
    private static final String lastmodifiedtime1_x_ = "lastmodifiedtime_x";
    private static final String lastmodifiedtime2_x_ = "lastobjectmodified_x";
    private static final String lastmodifiedtime3_x_ = "when_changed";
    
    /**
     * Set only after fetchTableDescriptors succeeds; from then on every call reuses the same
     * descriptors and settings, which are never re-read.
     */
    private static boolean initialized_ = false;
    private static String username_;
    private static String url_;
    /**
     * Stays null when no catalog named "topo" is listed, which makes getTables search without a
     * catalog filter.
     */
    private static String catalog_;
    private static String schema_;
    /**
     * CHANGE_HISTORY_TABLE comes first, then the other model tables and the alias table in
     * metadata order.
     */
    private static TableDesc[] tables_;
    /**
     * Stays null if the alias table is not among the fetched tables, which makes every export fail
     * with an IOException.
     */
    private static TableDesc aliasTable_;
    private static boolean useSemaphore_;


    /**
     * Name and type name of one column, read from a row of DatabaseMetaData.getColumns.
     */
    private static class ColumnDesc {
	private final TableDesc table_;
	private final String name_;
	private final String typeName_;

	public TableDesc getTable() {return table_;}
	public String getName() {return name_;}
	public String getTypeName() {return typeName_;}

	public ColumnDesc(
	    TableDesc table, 
	    ResultSet rs
	) throws SQLException {
	    table_ = table;
	    // In the JDBC getColumns result, column 4 is COLUMN_NAME and column 6 is TYPE_NAME.
	    name_ = rs.getString(4);
	    typeName_ = rs.getString(6);
	}

    }

    /**
     * Describes one table and which of its columns play the special roles (primary key, guid,
     * lock, deleted flag, version, last-modified time).
     */
    private static class TableDesc {
	private final String catalog_;
	private final String schema_;
	private final String tableName_;
	private final String tableType_;
	/**
	 * Holds every column except the primary key, guid and jdolockx columns, which addColumn keeps
	 * only in their own fields.
	 */
	private final ColumnDesc[] columns_;
	private ColumnDesc pkColumn_ = null;
	private ColumnDesc guidColumn_ = null;
	private ColumnDesc deletedColumn_ = null;
	private ColumnDesc versionColumn_ = null;
	private ColumnDesc jdolockxColumn_ = null;
	private ColumnDesc lastModifiedColumn_ = null;
	// useful cached properties
	private boolean isRelTable_ = false;
	private boolean isPersObjTable_ = false;
	private boolean isModelTable_ = false;
	private boolean isAliasTable_ = false;
	private boolean isChangeHistoryTable_ = false;
	private boolean isChangeCauseTable_ = false;

	private long rowCount_ = 0;
	/**
	 * Rebuilt on every getKeys call; because it is an instance field shared by callers, getKeys is
	 * synchronized.
	 */
	private Set<String> columnNameSet_;

	public String getCatalog() {return catalog_;}
	public String getSchema() {return schema_;}
	public String getTableName() {return tableName_;}
	public String getFullTableName() {
	    return schema_ + '.' + tableName_;
	}
	/**
	 * Example: dirName dump_42, table SCH.FOO, chunk 2 gives dump_42/SCH.FOO.2.csv, while the
	 * alias table drops the schema and gives dump_42/CMDB_GUID_ALIAS.2.csv.
	 */
	public String getTablePath(String dirName, int chunkNum) {
	    String base = getFullTableName();
	    if (tableName_.equalsIgnoreCase(ShadowExport.aliasTableName_)) {
		base = ShadowExport.aliasTableName_;
	    }
	    return dirName + File.separator + base + "." + chunkNum + ".csv";
	}
	public String getTableType() {return tableType_;}
	public ColumnDesc[] getColumns() {return columns_;}
	public ColumnDesc getDeletedColumn() {return deletedColumn_;}
	public ColumnDesc getVersionColumn() {return versionColumn_;}
	public ColumnDesc getJdoLockColumn() {return jdolockxColumn_;}
	public boolean isModelTable() {return isModelTable_;}
	public boolean isAliasTable() {return isAliasTable_;}
	public boolean isChangeHistoryTable() {return isChangeHistoryTable_;}
	public boolean isChangeCauseTable() {return isChangeCauseTable_;}
	public ColumnDesc getLastModifiedColumn() {return lastModifiedColumn_;}
	public long getRowCount() {return rowCount_;}
	public void setRowCount(long count) {rowCount_ = count;}

	/**
	 * Names are trimmed and lowercased so they match the lowercased metadata names tested in
	 * getKeys.
	 */
	private void addToColumnNameSet(String columnName) {
	    columnNameSet_.add(columnName.trim().toLowerCase());
	}
	private void removeFromColumnNameSet(String columnName) {
	    columnNameSet_.remove(columnName.trim().toLowerCase());
	}
	private void addToColumnNameSet(ColumnDesc column) {
	    addToColumnNameSet(column.getName());
	}
	/**
	 * Tolerates null because a table may lack any of the role columns.
	 */
	private void removeFromColumnNameSet(ColumnDesc column) {
	    if (column != null) {
		removeFromColumnNameSet(column.getName());
	    }
	}

	/**
	 * Builds and returns an array of ColumnDesc objects
	 * representing the set of columns which uniquely identify
	 * each row of the table for sync purposes.
	 */
	public synchronized ColumnDesc[] getKeys(String[] extraColumnNames) {
	    // A fresh set keeps extra column names from an earlier call from leaking into this one.
	    columnNameSet_ = new HashSet<String>();

	    // generate list of columns which identify a row
	    if ((this.isAliasTable_) || (this.isPersObjTable_)) {
		// dump all columns of the alias and persobj tables
		for (int i=0; i<this.columns_.length; ++i) {
		    // the persobj table's cmdbsource_x column is skipped
		    if ((!this.isPersObjTable_) || (
			!(this.columns_[i].getName().toLowerCase().equals(
			    "cmdbsource_x"
			))
		    )) {
			// Alias and PERSOBJ tables take every listed column (PERSOBJ minus cmdbsource_x), and
			// extraColumnNames is ignored for them.
			addToColumnNameSet(this.columns_[i]);

		    }

		}
	    }
	    else {
		// compute key columns the normal way
		if (this.lastModifiedColumn_ != null) {
		    // Other tables take only the role columns, the fixed names below and the caller's
		    // extras; a name the table lacks simply matches nothing in the loop further down.
		    addToColumnNameSet(this.lastModifiedColumn_);
		}
		if (this.deletedColumn_ != null) {
		    addToColumnNameSet(this.deletedColumn_);
		}
		if (this.versionColumn_ != null) {
		    addToColumnNameSet(this.versionColumn_);
		}
		    
		addToColumnNameSet(ShadowExport.jdoclassx_);
		addToColumnNameSet(ShadowExport.objecttype_x_);
		addToColumnNameSet(ShadowExport.displayname_x_);
		addToColumnNameSet(ShadowExport.label_x_);
		if (this.isChangeCauseTable_) {
		    addToColumnNameSet(ShadowExport.change_cause_pk2_);
		}

		// Extras arrive lowercased from getChangedTables but may keep leading spaces after
		// splitting on commas, which addToColumnNameSet trims; for example " cdmsource_x" becomes
		// "cdmsource_x".
		if (extraColumnNames != null) {
		    for (int i=0; i<extraColumnNames.length; ++i) {
			addToColumnNameSet(extraColumnNames[i]);
		    }
		}
	    }
	    // These three columns are placed at fixed positions below, so they are kept out of the
	    // name set.
	    removeFromColumnNameSet(pkColumn_);
	    removeFromColumnNameSet(guidColumn_);
	    removeFromColumnNameSet(jdolockxColumn_);

	    LinkedList<ColumnDesc> keyList = new LinkedList<ColumnDesc>();
	    // Walking columns_ rather than the set keeps the key columns in the table's own column
	    // order.
	    for (int i=0; i<this.columns_.length; ++i) {
		ColumnDesc column = this.columns_[i];
		String columnName = column.getName().toLowerCase();
		if (this.columnNameSet_.contains(columnName)) {
		    keyList.add(column);
		}
		else if (columnName.indexOf(ShadowExport.pk_prefix_) == 0) {
		    keyList.add(column);
		}
	    }

	    // Final order is guid, primary key, the selected columns in table order, then jdolockx;
	    // for columns guid_x, pk_x, a, lastmodifiedtime_x, jdolockx this gives guid_x, pk_x,
	    // lastmodifiedtime_x, jdolockx.
	    if (this.jdolockxColumn_ != null) {
		keyList.add(this.jdolockxColumn_);
	    }
	    if (this.pkColumn_ != null) {
		keyList.addFirst(this.pkColumn_);
	    }
	    if (this.guidColumn_ != null) {
		// Added to the front after the primary key, so the guid ends up first.
		keyList.addFirst(this.guidColumn_);
	    }

	    return keyList.toArray(new ColumnDesc[0]);
	}

	/**
	 * Sorts one column into its role by reference comparison, so columnName must already be
	 * lowercased and interned; the primary key, guid and jdolockx columns are recorded but not
	 * added to columnList, and the last-modified, deleted and version columns are both added and
	 * recorded.
	 */
	private void addColumn(
	    LinkedList<ColumnDesc> columnList, 
	    String primaryKeyName,
	    ColumnDesc column,
	    String columnName
	) {
	    if (columnName == primaryKeyName) {
		this.pkColumn_ = column;
	    }
	    else if (columnName == ShadowExport.guid_x_) {
		this.guidColumn_ = column;
	    }
	    else if (columnName == ShadowExport.jdolockx_) {
		this.jdolockxColumn_ = column;
	    }
	    else {
		columnList.add(column);
		if (
		    (columnName == ShadowExport.lastmodifiedtime1_x_) ||
		    (columnName == ShadowExport.lastmodifiedtime2_x_) ||
		    (columnName == ShadowExport.lastmodifiedtime3_x_)
		) {
		    this.lastModifiedColumn_ = column;
		}
		else if (columnName == ShadowExport.deleted_x_) {
		    this.deletedColumn_ = column;
		}
		else if (columnName == ShadowExport.version_x_) {
		    this.versionColumn_ = column;
		}
	    }
	}

	/**
	 * CHANGE_CAUSE_TABLE's primary key column here is event_id; getKeys adds cause_id.
	 */
	private String getPrimaryKeyName() {
	    // Reads tableName_, so the constructor must set it before calling this.
	    if (this.tableName_.equalsIgnoreCase(ShadowExport.changeHistoryTableName_)) {
		return ShadowExport.change_history_pk_;
	    }
	    else if (this.tableName_.equalsIgnoreCase(ShadowExport.changeCauseTableName_)) {
		return ShadowExport.change_cause_pk1_;
	    }
	    else {
		return ShadowExport.pk_x_;
	    }
	}


	/**
	 * Per JDBC, columns 1 to 4 of a getTables row are TABLE_CAT, TABLE_SCHEM, TABLE_NAME and
	 * TABLE_TYPE.
	 */
	public TableDesc(
	    DatabaseMetaData metadata, 
	    ResultSet rs
	) throws SQLException {
	    catalog_ = rs.getString(1);
	    schema_ = rs.getString(2);
	    tableName_ = rs.getString(3);
	    tableType_ = rs.getString(4);

	    LinkedList<ColumnDesc> columnList = new LinkedList<ColumnDesc>();
	    // Views and other non-TABLE types return here before any flag is computed, so they are
	    // neither model nor alias tables and fetchTableDescriptors drops them, even one named
	    // CMDB_GUID_ALIAS.
	    if (!tableType_.equals("TABLE")) {
		// not a plain table: no columns
		columns_ = new ColumnDesc[0];
		return;
	    }

	    String primaryKeyName = getPrimaryKeyName();
	    ResultSet rs2 = null;
	    try {
		// The pattern "%" matches every column of this table.
		rs2 = metadata.getColumns(
		    catalog_, schema_, tableName_, "%"
		);
		while (rs2.next()) {
		    ColumnDesc column = new ColumnDesc(this, rs2);
		    // interned so that addColumn can compare by reference
		    String columnName = column.getName().toLowerCase().intern();
		    addColumn(columnList, primaryKeyName, column, columnName);
		}
	    }
	    finally {
		// Closed in finally so the metadata cursor is released even if reading a column throws.
		if (rs2 != null) {
		    rs2.close();
		}
	    }
	    // need to set the table info variables

	    String tableNameUpper = tableName_.toUpperCase();
	    // A table counts as a relation table when it is UDM_UDAM or its name ends in X, for
	    // example FOOX.
	    isRelTable_ = 
		(tableNameUpper.equals(ShadowExport.udmUdamTableName_)) ||
	        (tableNameUpper.charAt(tableName_.length() - 1) == 'X');
	    isPersObjTable_ = tableNameUpper.equals(ShadowExport.persObjTableName_);
	    isAliasTable_ = tableNameUpper.equals(ShadowExport.aliasTableName_);
	    isChangeHistoryTable_ = tableNameUpper.equals(ShadowExport.changeHistoryTableName_);
	    isChangeCauseTable_ = tableNameUpper.equals(ShadowExport.changeCauseTableName_);

	    // Beyond the named special tables, a table is a model table only when it has both a
	    // primary key column and a last-modified column; a table with pk_x alone is left out
	    // unless its name ends in X.
	    isModelTable_ = (
		this.isRelTable_ ||
		this.isPersObjTable_ ||
		this.isChangeHistoryTable_ ||
		this.isChangeCauseTable_ ||
		(
		    (this.pkColumn_ != null) &&
		    (this.lastModifiedColumn_ != null)
		)
	    );

	    columns_ = columnList.toArray(new ColumnDesc[0]);

	}
    } // class TableDesc

    /**
     * Escapes backslash, comma and colon with a leading backslash and writes newline as
     * backslash-n, so each row stays on one line and the "::" header separator cannot appear
     * inside a name; for example a,b:c becomes a\,b\:c.
     */
    private static String quoteColumn(String col) {
	StringBuffer buf = new StringBuffer();
	int n = col.length();
	for (int i=0; i<n; i++) {
	    char c = col.charAt(i);
	    if (c == '\n') {
		buf.append("\\n");
	    }
	    else if ((c == ',') || (c == '\\') || (c == ':')) {
		buf.append("\\").append(c);
	    }
	    else {
		buf.append(c);
	    }
	}
	return buf.toString();
    }

    /**
     * Reverses quoteColumn: it splits on unescaped commas, turns backslash-n into a newline and
     * keeps any other escaped character as itself; for example x\,y,z gives [x,y] and [z].
     */
    private static String[] splitAndUnquoteCsv(String line) {
	ArrayList<String> columns = new ArrayList<String>();
	StringBuffer buf = new StringBuffer();
	int n = line.length();
	for (int i = 0; i < n; i++) {
	    char c = line.charAt(i);
	    if (c == '\\') {
		// The pre-increment consumes the escaped character, so it is never treated as a separator;
		// a lone trailing backslash is logged and dropped.
		if (++i < n) {
		    c = line.charAt(i);
		    if (c == 'n') {
			buf.append('\n');
		    }
		    else {
			buf.append(c);
		    }
		}
		else {
		    LOG.error(TopomgrLocalizedMessages.getFormattedString(
			"ShadowExport.E.0", 
			new Object[]{line}
		    ));
		}
	    }
	    else if (c == ',') {
		columns.add(buf.toString());
		buf = new StringBuffer();
	    }
	    else {
		buf.append(c);
	    }
	}
	// The last field is added after the loop, so n separators always yield n+1 fields and an empty
	// line yields one empty field.
	columns.add(buf.toString());
	return columns.toArray(new String[0]);
    }

    /**
     * Opens, and truncates, one chunk file and returns the open writer, which the caller must
     * close. Only chunk 0 gets the header line of key names, then "::", then key type names, such
     * as guid_x,pk_x::VARCHAR,BIGINT. Later chunks hold data rows only.
     */
    private static FileWriter createTableFile(
	TableDesc table, int chunkNum, String dirName, ColumnDesc[] keys
    ) throws IOException {
	table.getFullTableName();
	String fileName = table.getTablePath(dirName, chunkNum);
	LOG.debug("&&& creating file " + fileName);
	// FileWriter writes in the platform default character set.
	FileWriter fwriter = new FileWriter(fileName);

	// write column header
	if (chunkNum == 0) {
	    StringBuffer buf = new StringBuffer();
	    for (int i=0; i<keys.length; ++i) {
		if (i > 0) {
		    buf.append(",");
		}
		buf.append(quoteColumn(keys[i].getName()));
	    }

	    buf.append("::");
	    for (int i=0; i<keys.length; ++i) {
		if (i > 0) {
		    buf.append(",");
		}
		buf.append(quoteColumn(keys[i].getTypeName()));
	    }
	    buf.append("\n");

	    fwriter.write(buf.toString());
	}
	return fwriter;
    }

    /**
     * Writes the rows of <table> that have been updated
     * since <mtime> out to one or more files, whose names are generated
     * from the full name of <table>. Returns the size of the
     * single file written, or -(chunk count) if more than one
     * chunk was written.
     */
    private static int writeTableFile(
	Connection db, 
	TableDesc table,
	String dirName,
	long mtime,
	int maxChunkSize,
	String[] extraColumnNames
    ) throws SQLException, IOException {
	LOG.debug("writeTableFile(" + table.getFullTableName() + ")");
	// The key list fixes both the selected columns and the column order of every row written.
	ColumnDesc[] keys = table.getKeys(extraColumnNames);
	// A table with no key columns gets no file, and the 0 result makes getChangedTables leave it
	// out of the list.
	if (keys.length == 0) {
	    LOG.debug("writeTableFile(" + table.getFullTableName() + "): returning because keys.length is 0");
	    return 0;
	}

	// build sql statement
	StringBuffer buf = new StringBuffer();
	boolean hasWhere = false;
	// Columns are selected in keys order, so result-set column i+1 always holds keys[i].
	buf.append("SELECT ");
	for (int i=0; i<keys.length; ++i) {
	    ColumnDesc key = keys[i];
	    key.getName();
	    if (i > 0) {
		buf.append(",");
	    }
	    buf.append(key.getName());
	}
	buf.append(" FROM ").append(table.getFullTableName());

	// The time filter applies only when mtime is nonzero, the table is not the alias table and it
	// has a last-modified column; it appends a plain numeric comparison.
	if (
	    (mtime != 0) && 
	    (!table.isAliasTable()) && 
	    (table.getLastModifiedColumn() != null)
	) {
	    // add mtime filter
	    buf.append(" WHERE ").append(
		table.getLastModifiedColumn().getName()
	    ).append(" > ").append(mtime);
	    hasWhere = true;
	}

	// The version filter applies whenever a version column exists; for example the query becomes
	// SELECT guid_x,pk_x,lastmodifiedtime_x FROM S.T WHERE lastmodifiedtime_x > 5000 AND version_x
	// = 0.
	if (table.getVersionColumn() != null) {
	    buf.append((hasWhere) ? " AND " : " WHERE ");
	    hasWhere = true;
	    buf.append(table.getVersionColumn().getName()).append(" = 0");
	}

	String query = buf.toString();

	Statement stmt = null;
	ResultSet rs = null;
	FileWriter fwriter = null;
	int chunkNum = 0;
	int fileSize = 0;
	String msg = "executeQuery[" + query + "]: ";
	try {
	    stmt = db.createStatement();
	    LOG.debug(msg + "begin");
	    rs = stmt.executeQuery(query);
	    LOG.debug(msg + "success");
	    // The alias file is opened before any row so its chunk 0 and header exist even when the
	    // table is empty; other tables get a file only when the first row arrives.
	    if (table.isAliasTable()) {
		fwriter = createTableFile(table, chunkNum, dirName, keys);
	    }
	    while (rs.next()) {
		int col = 1;
		buf = new StringBuffer();
		for (int i=0; i<keys.length; ++i) {
		    // get and stringify column value
		    ColumnDesc column = keys[i];
		    Object obj = rs.getObject(col++);
		    // A null value becomes "0" for the jdolockx column, the query's mtime for the
		    // last-modified column, and an empty string otherwise; non-null values use their
		    // string form.
		    String val = "";
		    if (obj != null) {
			val += obj;
		    }
		    else if (column == table.getJdoLockColumn()) {
			val += "0";
		    }
		    else if (column == table.getLastModifiedColumn()) {
			// value of mtime for query
			val += mtime;
		    }

		    if (i > 0) {
			buf.append(",");
		    }
		    buf.append(quoteColumn(val));
		}
		buf.append("\n");
		int buflen = buf.length();
		// Rolls over only when a chunk limit is set and a file is open; the row that would pass
		// the limit starts the next chunk. For example, with limit 100, fileSize 90 and a 20-char
		// row, chunk 0 is closed and the row opens chunk 1. A single row longer than the limit is
		// still written whole.
		if (
		    (maxChunkSize != 0) && 
		    (fwriter != null) && 
		    (fileSize + buflen > maxChunkSize)
		) {
		    // need to start a new file after saving off the old one
		    fwriter.close();
		    fwriter = null;
		    fileSize = 0;
		    ++chunkNum;
		}
		if (fwriter == null) {
		    fwriter = createTableFile(table, chunkNum, dirName, keys);
		}
		fwriter.write(buf.toString());
		// fileSize counts characters of data rows only; the header written by createTableFile is
		// not included.
		fileSize += buflen;

	    }
	}
	catch (SQLException e) {
	    LOG.error(TopomgrLocalizedMessages.getFormattedString(
		"ShadowExport.E.22",
		new Object[]{query}
	    ), e);
	    throw e;
	}
	catch (IOException e) {
	    LOG.error(TopomgrLocalizedMessages.getFormattedString(
		"ShadowExport.E.22",
		new Object[]{query}
	    ), e);
	    throw e;
	}
	finally {
	    // Statement, result set and writer are closed on success and on failure alike.
	    LOG.debug(msg + "finally");
	    if (stmt != null) {
		stmt.close();
	    }
	    if (rs != null) {
		rs.close();
	    }
	    if (fwriter != null) {
		fwriter.close();
	    }
	}
	// One chunk returns the character count of its rows (0 if none), while several chunks return
	// minus the chunk count; for example, chunks 0 to 2 leave chunkNum at 2 and return -3.
	if (chunkNum > 0) {
	    return -(chunkNum + 1);
	}
	else {
	    return fileSize;
	}
    }

    /**
     * Fills catalog_, schema_, tables_ and aliasTable_ from the connection's metadata.
     */
    private static void fetchTableDescriptors(Connection db) 
	throws SQLException {
	DatabaseMetaData metadata = db.getMetaData();
	ResultSet rs = null;
	long time = System.currentTimeMillis();
	try {
	    catalog_ = null;
	    rs = metadata.getCatalogs();
	    int i = 0;
	    while (rs.next()) {
		String catalog = rs.getString(1);
		// Only a catalog named exactly "topo" is used; otherwise catalog_ stays null.
		if (catalog.equals("topo")) {
		    catalog_ = catalog;
		}
		i++;
	    }
	    rs.close();
	    rs = null;
	    // schema and catalog
	    schema_ = username_;

	    // The schema is the database user name, upper-cased unless the URL contains jdbc:postgres;
	    // for example user cmdb becomes CMDB on other databases.
	    if (url_.toLowerCase().indexOf("jdbc:postgres") == -1) {
		schema_ = schema_.toUpperCase();
	    }
		
	    LOG.debug(
		"Fetching table metadata for catalog=" + catalog_ + 
		" schema=" + schema_
	    );
	    LinkedList<TableDesc> tableList = new LinkedList<TableDesc>();
	    // Passing null for the types lists tables of every type; the TableDesc constructor gives
	    // non-TABLE entries no columns.
	    rs = metadata.getTables(catalog_, schema_, "%", null);
	    while (rs.next()) {
		TableDesc table = new TableDesc(metadata, rs);
		boolean isModel = table.isModelTable();
		boolean isAlias = table.isAliasTable();
		LOG.debug(
		    "fetchTableDescriptors(" + 
			table.getFullTableName() + "): isModel=" + isModel +
			" isAlias=" + isAlias
		);
		// CHANGE_HISTORY_TABLE is always put first, so it is exported before any other table.
		if (table.getTableName().equalsIgnoreCase(ShadowExport.changeHistoryTableName_)) {
		    tableList.addFirst(table);
		}
		else if (table.isModelTable() || table.isAliasTable()) {
		    // non-model tables are skipped, with the sole
		    // exception of the cmdb_guid_alias table
		    tableList.addLast(table);
		}
		// The alias table is also in tableList, since it is added by the branch above as well as
		// recorded here.
		if (table.isAliasTable()) {
		    aliasTable_ = table;
		}
	    }
	    // tables_ is replaced only after the whole scan succeeds; on an exception initialized_
	    // stays false and the next call scans again.
	    tables_ = (
		tableList.toArray(new TableDesc[0])
	    );
	    time = System.currentTimeMillis() - time;
	    LOG.debug(
		"Found " + tables_.length + " tables in " + 
		    (time / 1000.0) + " seconds."
	    );
	}
	catch (SQLException e) {
	    LOG.error(
		TopomgrLocalizedMessages.getString("ShadowExport.E.1"),
		e
	    );
	    throw e;
	}
	finally {
	    if (rs != null) {
	        rs.close();
	    }
	}
    } 

    /**
     * The path is relative to the process working directory; for example dump id 42 gives dump_42.
     */
    private static String getDirNameFromDumpId(String dumpid) {
	return "dump_" + dumpid;
    }

    /**
     * Rejects names holding '/' or the platform separator, and the names "." and "..", so a built
     * path stays one directory level under the working directory; the name is returned for
     * chaining.
     */
    private static String checkFileName(String name) throws IOException {
	if ((name.indexOf('/') >= 0) ||
	    (name.indexOf(File.separatorChar) >= 0) ||
	    name.equals(".") || name.equals("..")) {
	    throw new IOException("Invalid file name: " + name);
	}
	return name;
    }

    /**
     * Dumps tables with changes to it since mtime.
     * The dump is performed in chunks not to exceed
     * a maximum of maxChunkSize.
     * @return array of table names; first element is the id
     * for the transaction which can be used to call
     * the <getChangedTableContents()> method; null on failure.
     */
    public static String[] getChangedTables(
	long mtime, 
	String[] extraColumnList,
	int maxChunkSize
    ) throws Exception {
	// the dumpid is based on the current time
	String dumpid = "" + System.currentTimeMillis();
	// Used in log messages and passed to the semaphore service as the lock holder's name.
	String callerName = "ECMDB export #" + dumpid;
	try {
	    LOG.info(TopomgrLocalizedMessages.getFormattedString(
		"ShadowExport.I.2",
		new Object[]{callerName}
	    ));
	    // The inner call catches Exception and returns null, so a failed export normally logs I.3
	    // and returns null rather than reaching the catch below.
	    String[] tables = getChangedTables(
		mtime, 
		extraColumnList, 
		maxChunkSize,
		dumpid, 
		callerName
	    );
	    LOG.info(TopomgrLocalizedMessages.getFormattedString(
		"ShadowExport.I.3",
		new Object[]{callerName}
	    ));
	    return tables;
	}
	catch (Exception e) {
	    LOG.info(TopomgrLocalizedMessages.getFormattedString(
		"ShadowExport.I.4",
		new Object[]{callerName}
	    ), e);
	    throw e;
	}
    }

    private static String[] getChangedTables(
	long mtime, 
	String[] extraColumnList,
	final int maxChunkSize,
	String dumpid,
	String callerName
    ) throws Exception {
	Connection db = null;
	SemaphoreServiceInterface semaphoreService = null;
	long semaphoreId = -1;
	boolean fail = false;
	boolean dirCreated = false;
	try {
	    // The connection opened for first-time initialization is kept in db and reused for the
	    // export.
	    synchronized (classlock_) {
		if (!initialized_) {
		    username_ = Props.getDbUser();
		    url_ = Props.getDbUrl();
		    useSemaphore_ = Props.getShadowExportUsesSemaphore();
		    db = JdbcConnectionFactory.getConnection();
		    // first pass initialization
		    fetchTableDescriptors(db);
		    initialized_ = true;
		}
	    }
	    // Any call after initialization gets its own connection here.
	    if (db == null) {
		db = JdbcConnectionFactory.getConnection();
	    }

	    // Checked on every call because aliasTable_ can stay null after initialization.
	    if (aliasTable_ == null) {
	        throw new IOException(
		    TopomgrLocalizedMessages.getString(
			"ShadowExport.E.5"
		    )
		);
	    }
	    
	    // parse extra column list: "table:columns" or "table:mode:columns"
	    Set<String> loadAllSet = new HashSet<String>();
	    Map<String,String[]> extraColumnMap = new HashMap<String,String[]>();
	    if (extraColumnList != null) {
		for (int i=0; i<extraColumnList.length; ++i) {
		    String tpart;
		    String mpart;
		    String cpart;
		    // A two-part entry means load-all; for example "addrspace: acbname_x,contextip_x"
		    // gives table ADDRSPACE, columns acbname_x and contextip_x, and load-all on. Any other
		    // part count throws, which the catch below turns into a null result.
		    String[] parts = extraColumnList[i].split(":");
		    if (parts.length == 2) {
			tpart = parts[0];
			mpart = "1";
			cpart = parts[1];
		    }
		    else if (parts.length == 3) {
			tpart = parts[0];
			mpart = parts[1];
			cpart = parts[2];
		    }
		    else {
			throw new RuntimeException(
			    TopomgrLocalizedMessages.getString(
				"ShadowExport.E.6"
			    )
			);
		    }
		    String tableName = tpart.trim().toUpperCase();
		    String[] extraColumns = cpart.trim().toLowerCase().split(",");
		    // For a repeated table name the later entry's columns replace the earlier ones, but
		    // load-all stays set if any entry asked for it.
		    extraColumnMap.put(tableName, extraColumns);
		    // Only a mode of exactly "0" after trimming turns load-all off; any other value keeps
		    // the time filter off for that table.
		    boolean loadAll = !(mpart.trim().equals("0"));
		    if (loadAll) {
			loadAllSet.add(tableName);
		    }
		}
	    }


	    // generate new full dump name
	    String dirName = getDirNameFromDumpId(dumpid);
	    File dir = new File(dirName);
	    // mkdir fails if the directory already exists or its parent is missing; dirCreated then
	    // stays false, so the catch below never deletes a directory this call did not create.
	    if (!dir.mkdir()) {
		throw new IOException(
		    TopomgrLocalizedMessages.getFormattedString(
			"ShadowExport.E.7",
			new Object[]{dirName}
		    )
		);
	    }

	    dirCreated = true;
	    ArrayList<String> changedTableList = new ArrayList<String>();
	    // The dump id is always the first element of the result.
	    changedTableList.add(dumpid);
	    
	    if (useSemaphore_) {
		// acquire storage lock
		long timeoutInMinutes = 3;
		try {
		    LOG.info(TopomgrLocalizedMessages.getFormattedString(
			"ShadowExport.I.8",
			new Object[]{callerName}
		    ));
		    semaphoreService = (
			(SemaphoreServiceInterface) 
			JiniServiceFactory.getInstance().
			    getJiniService(
				SemaphoreServiceInterface.class
			    )
		    );
		    LOG.info(TopomgrLocalizedMessages.getFormattedString(
			"ShadowExport.I.9",
			new Object[]{callerName, semaphoreService}
		    ));
		}
		catch (Exception e) {
		    LOG.error(
			TopomgrLocalizedMessages.getFormattedString(
			    "ShadowExport.E.10",
			    new Object[]{callerName}
			), e
		    );
		    throw e;
		}
		try {
		    LOG.info(TopomgrLocalizedMessages.getFormattedString(
			"ShadowExport.I.11",
			new Object[]{callerName}
		    ));
		    // semaphoreId stays -1 unless the acquire call returns, so the finally block releases
		    // only a lock that was actually acquired.
		    semaphoreId = 
			semaphoreService.checkAndAcquireResource(
			    "storage", 
			    timeoutInMinutes,
			    callerName
			);
		    LOG.info(TopomgrLocalizedMessages.getFormattedString(
			"ShadowExport.I.12",
			new Object[]{callerName, Long.valueOf(semaphoreId)}
		    ));
		}
		catch (ResourceInUseException e) {
		    // The generic message is replaced by one that also names the current holder of the
		    // lock.
		    String msg = 
			TopomgrLocalizedMessages.getFormattedString(
			    "ShadowExport.E.13",
			    new Object[]{callerName}
			);
		    if (e instanceof ResourceInUseException) {
			ResourceInUseException re = e;
			msg = 
			    TopomgrLocalizedMessages.getFormattedString(
				"ShadowExport.E.14",
				new Object[]{callerName, re.whoLocked()}
			    );
		    }
		    LOG.error(msg, e);
		    throw e;
		}
	    }
	    // now, write out the csv files
	    LOG.debug(callerName + ": about to write out " + tables_.length + " tables...");
	    for (int i=0; i<tables_.length; ++i) {
		TableDesc table = tables_[i];
		String tableName = table.getTableName().toUpperCase();
		LOG.debug(callerName + ": about to write out " + tableName);
		String[] extraColumns = extraColumnMap.get(tableName);
		long mtime0 = mtime;
		// Load-all tables are exported with mtime 0, which removes the time filter for them.
		if (loadAllSet.contains(tableName)) {
		    mtime0 = 0L;
		    LOG.debug("loading all for table " + tableName);
		}
		int chunkSizeOrCount = 
		    writeTableFile(
			db, 
			table, 
			dirName, 
			mtime0, 
			maxChunkSize,
			extraColumns
		    );
		// Nonzero results are listed as "SCHEMA.TABLE,value", for example S.FOO,-3; the alias
		// table is left out because callers read it through getAliasTableChunk.
		if (
		    (chunkSizeOrCount != 0) && 
		    (!table.isAliasTable())
		) {
		    changedTableList.add(
			table.getFullTableName() + "," + chunkSizeOrCount
		    );
		}
		// Refreshing after each table keeps the lock held through a long export.
		if (useSemaphore_) {
		    // refresh lock
		    LOG.debug(callerName + ": about to refresh semaphore");
		    try {
			semaphoreService.refresh("storage", semaphoreId);
		    }
		    catch (Exception e) {
			LOG.error(
			    TopomgrLocalizedMessages.getFormattedString(
				"ShadowExport.E.15",
				new Object[]{callerName}
			    ), e
			);
			throw e;
		    }
		    LOG.debug(callerName + ": refreshed semaphore");
		}
	    }
	    return 
		changedTableList.toArray(new String[0]);
	}
	catch (Exception e) {
	    LOG.error(e.toString(), e);
	    fail = true;
	    if (dirCreated) {
		releaseChangedTables(dumpid);
	    }
	    return null;
	}
	finally {
	    // Runs on every path; release errors are only logged so they cannot hide the result or the
	    // original error.
	    if ((semaphoreService != null) && (semaphoreId != -1)) {
		try { 
		    LOG.debug(callerName + ": releasing storage semaphore");
		    semaphoreService.releaseResource("storage", semaphoreId); 
		}
		catch (Exception e) {
		    LOG.error(
			TopomgrLocalizedMessages.getFormattedString(
			    "ShadowExport.E.16",
			    new Object[]{callerName}
			), e
		    );
		}
	    }
	    if (db != null) {
		try {
		    LOG.debug(
			callerName + ": releasing database connection"
		    );
		    JdbcConnectionFactory.returnConnection(db, fail);
		}
		catch (Exception e) {
		    LOG.error(
			TopomgrLocalizedMessages.getFormattedString(
			    "ShadowExport.E.17",
			    new Object[]{callerName}
			)
		    );
		}
	    }
	}
    }

    /**
     * Reads one chunk file whole. A missing chunk above 0 returns null, which is how callers find
     * the end of a table's chunks, while a missing chunk 0 is logged and thrown.
     */
    private static String getTableContents(String dirName, String tableName, int chunkNum) 
	throws IOException {
        // The table name forms the file base; for example S.FOO chunk 1 under dump_42 gives
        // dump_42/S.FOO.1.csv.
        String fileName = checkFileName(dirName) + File.separator +
	    checkFileName(tableName + "." + chunkNum + ".csv");	
	LOG.debug("getChangedTableContents(" + fileName + ")");
	long fileSize = new File(fileName).length();
	// The buffer is sized from the file length in bytes and filled by a single read; only the
	// characters actually read are returned.
	char[] buf = new char[(int) fileSize];
	FileReader freader = null;
	try {
	    // could apply a character set to this file
	    freader = new FileReader(fileName);
	}
	catch (FileNotFoundException e) {
	    if (chunkNum > 0) {
		return null;
	    }
	    else {
	        LOG.error(TopomgrLocalizedMessages.getFormattedString(
		    "ShadowExport.E.18",
		    new Object[]{fileName}
		), e);
		throw e;
	    }
	}
	long count;
	try {
	    count = freader.read(buf);
	}
	finally {
	    freader.close();
	}
	LOG.debug(
	    count + " chars read from file of size " + fileSize + " bytes."
	);
	return new String(buf, 0, (int) count);
    }

    /**
     * Returns chunk 0 of each named table in the same order, so it suits tables whose listed value
     * is a positive size; a missing file throws.
     */
    public static String[] getChangedTableContents(
	String dumpid, String[] tableNames
    ) throws IOException {
	String dirName = getDirNameFromDumpId(dumpid);
	String[] contents = new String[tableNames.length];
	for (int i=0; i<tableNames.length; ++i) {
	    String tableName = tableNames[i];
	    contents[i] = getTableContents(dirName, tableName, 0);
	}
	return contents;
    }

    /**
     * Returns null for a chunk number past the last chunk written.
     */
    public static String getChangedTableContentsChunk(
	String dumpid, String tableName, int chunkNum
    ) throws IOException {
	String dirName = getDirNameFromDumpId(dumpid);
	return getTableContents(dirName, tableName, chunkNum);
    }

    /**
     * Callers read chunks from 0 upward until null, since the alias table never appears in the
     * list from getChangedTables.
     */
    public static String getAliasTableChunk(String dumpid, int chunkNum)
	throws IOException {
	return
	    getChangedTableContentsChunk(
		dumpid, ShadowExport.aliasTableName_, chunkNum
	    );
    }

    /**
     * Deletes each file in the dump directory and then the directory; failures are logged rather
     * than thrown, and a directory that cannot be listed returns quietly.
     */
    public static void releaseChangedTables(String dumpid) {
	String header = "releaseChangedTables(" + dumpid + "): ";
	String dirName = getDirNameFromDumpId(dumpid);
	try {
	    checkFileName(dirName);
	}
	catch (IOException e) {
	    LOG.error(header + e.getMessage(), e);
	    return;
	}
	File dir = new File(dirName);
	LOG.debug(header + "dirName=" + dir);
	String[] files = dir.list();
	if (files == null) {
	    LOG.debug(header + "no such directory");
	    return;
	}
	String prefix = dir + File.separator;
	for (int i=0; i<files.length; ++i) {
	    File file = new File(prefix + files[i]);
	    if (!file.delete()) {
	        LOG.error(TopomgrLocalizedMessages.getFormattedString(
		    "ShadowExport.E.20",
		    new Object[]{header, file}
		));
	    }
	}
	if (! dir.delete()) {
	    LOG.error(TopomgrLocalizedMessages.getFormattedString(
		"ShadowExport.E.21",
		new Object[]{header, dir}
	    ));
	}
    }

    /**
     * Splits a string into lines; used by the test driver.
     */
    private static class StringSplitter {
	private final StringBuffer buf_;
	private final int len_;
	private int pos_;

	public StringSplitter(String s) {
	    this.buf_ = new StringBuffer(s);
	    this.len_ = this.buf_.length();
	    this.pos_ = 0;
	}

	public boolean atEnd() {return this.pos_ >= this.len_;}
	/**
	 * Returns the text up to the next newline, without it, and steps past the newline; for
	 * "a\nb\n" it returns "a", then "b", then null.
	 */
	public String getLine() {
	    if (atEnd()) return null;
	    int start = this.pos_;
	    while (
		(this.pos_ < this.len_) && 
		(this.buf_.charAt(this.pos_) != '\n')
	    ) {
		++this.pos_;
	    }
	    // Moving one past the newline, or past the end for a last line without one, makes the next
	    // call start on the following line.
	    int end = this.pos_++;
	    return this.buf_.substring(start, end);
	}
    }
	    

    /**
     * Logs up to the first 10 lines of a chunk, each split into its unescaped fields in brackets,
     * then "..." if more lines remain.
     */
    private static void printTableContents(
	String tableName, String contents, int chunkNum, int chunkCount
    ) throws IOException {
	LOG.debug(
	    tableName + " chunk #" + chunkNum + "/" + (chunkCount - 1) + 
		" contents:"
	);
	StringSplitter splitter = new StringSplitter(contents); 
	int head = 10;
	for (int i=0; i<head; ++i) {
	    if (!splitter.atEnd()) {
		String line = splitter.getLine();
		String[] columns = ShadowExport.splitAndUnquoteCsv(line);
		StringBuffer buf = new StringBuffer();
		buf.append("  ");
		for (int c=0, n=columns.length; c<n; ++c) {
		    buf.append("[").append(columns[c]).append("]");
		}
		LOG.debug(buf.toString());
	    }
	}
	if (! splitter.atEnd()) {
	    LOG.debug("  ...");
	}
    }

    public static void main(String[] args) {
	String dumpid = null;
	try {
	    // The chunk limit is 256K characters.
	    int maxChunkSize = 256 * 1024;
	    // Both entries use the two-part form, so ADDRSPACE and PHYSCON would be loaded in full;
	    // with mtime 0 every table is unfiltered anyway.
	    String extra = 
		"addrspace: acbname_x,contextip_x\nphyscon: adminstate_x, cdmsource_x, contextip_x";
	    String[] results = 
		ShadowExport.getChangedTables(0, extra.split("\n"), maxChunkSize);
	    dumpid = results[0];
	    LOG.debug("dumpid=" + dumpid);
	    StringBuffer aliasTableBuf = new StringBuffer();
	    // Reads alias chunks from 0 upward until getAliasTableChunk returns null.
	    for (int i=0; true; ++i) {
		String aliasChunk = ShadowExport.getAliasTableChunk(dumpid, i);
		if (aliasChunk == null) break;
		aliasTableBuf.append(aliasChunk);
	    }
	    LOG.debug("%%%%%%%% alias table BEGIN");
	    LOG.debug(aliasTableBuf.toString());
	    LOG.debug("%%%%%%%% alias table END");
	    String[] tableNames = new String[results.length-1];
	    int[] chunkSizesOrCounts = new int[results.length-1];
	    // Each entry splits into the dotted table name and its size or negative chunk count.
	    for (int i=1; i<results.length; ++i) {
		String[] parts = results[i].split(",");
		tableNames[i-1] = parts[0];
		chunkSizesOrCounts[i-1] = Integer.parseInt(parts[1]);
	    }
	    int veryLastTable = tableNames.length - 1;
	    for (int firstTable=0; firstTable<=veryLastTable; ++firstTable) {
		int lastTable = firstTable;
		// we batch the thing three ways:
		// if the chunksize count is negative, just do it
		// by each table - we know the chunk count
		// if the chunksize count is positive and less than the
		// max chunk size, batch following tables whose chunk sizes 
		// cumulatively do not exceed the maximum chunk size into
		// a single request
		// if the chunksize count is positive and >= the max
		// chunk size, then just request the single table

		if (chunkSizesOrCounts[firstTable] < 0) {
		    // need to get chunks individually
		    int chunkCount = -(chunkSizesOrCounts[firstTable]);
		    String tableName = tableNames[firstTable];
		    for (int chunkNum=0; chunkNum<chunkCount; ++chunkNum) {
			String contents = 
			    ShadowExport.
				getChangedTableContentsChunk(
				    dumpid, tableName, chunkNum
				);
			printTableContents(
			    tableName, contents, chunkNum, chunkCount
			);
		    }
		}
		else {
		    // it's positive
		    int chunkSizeTotal = chunkSizesOrCounts[firstTable];
		    // Batches a small table with following positive-size tables while the running total
		    // stays within the limit; for example, with limit 100 and values 40, 30, 50, -2,
		    // tables 0 and 1 go together (70), table 2 goes alone, and table 3 is read as 2
		    // chunks.
		    if (chunkSizeTotal < maxChunkSize) {
			// could try batching
			while (
			    ( lastTable < veryLastTable )
			    && (chunkSizesOrCounts[lastTable+1] >= 0)
			    && (
				(
				    chunkSizeTotal + 
					chunkSizesOrCounts[lastTable+1]
				) <= maxChunkSize
			    )
			) {
			    // include next table in batched request
			    chunkSizeTotal += chunkSizesOrCounts[lastTable+1];
			    ++lastTable;
			}
		    }
		    int numTables = lastTable - firstTable + 1;
		    String[] tables = new String[numTables];
		    for (int i=0; i<numTables; ++i) {
			int size = chunkSizesOrCounts[firstTable+i];
			LOG.debug(
			    tableNames[firstTable+i] + " has size " + size
			);
			tables[i] = tableNames[firstTable+i];
		    }
		    String[] contents =	
			ShadowExport.getChangedTableContents(dumpid, tables);
		    for (int i=0; i<numTables; ++i) {
			String tableName = tableNames[firstTable+i];
			printTableContents(tableName, contents[i], 0, 1);
		    }
		}
		// Setting firstTable to lastTable lets the loop's increment skip past every table just
		// batched.
		firstTable = lastTable;
	    }
	}
	catch (Exception e) {
	    e.printStackTrace();
	}
	finally {
	    // The dump directory is deleted whether or not reading succeeded, once a dump id was
	    // obtained.
	    if (dumpid != null) {
		try {
		    ShadowExport.releaseChangedTables(dumpid);
		}
		catch (Exception e) {
		    e.printStackTrace();
		}
	    }
	}
    }
}
