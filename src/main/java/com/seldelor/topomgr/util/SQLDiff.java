/*
 * Reads two SQL schema files, one statement per line, and builds for each a map from table name to
 * TableInfo holding the CREATE TABLE line, the column-to-type map, the primary key clause and the
 * CREATE INDEX lines. diff() parses both files and sorts tables into dropped, added and modified,
 * with diffTable recording per-table changes in a TableChanges. It then calls generateSQL when
 * asked, which writes a migration script. generateSQL shares its open writer and the
 * colList/selectColList buffers with diffColumn, so diffColumn only makes sense inside generateSQL
 * after those buffers are reset.
 */
package com.seldelor.topomgr.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SQLDiff {
	
	/**
	 * Paths from the command line; outDir_ gets a trailing slash in the constructor so generateSQL
	 * can append a file name directly.
	 */
	String oldFile_;
	String newFile_;
	String outDir_;
	/**
	 * genSQLs_ decides whether diff() writes a script at all; isOra_ picks the SQL dialect, the
	 * output file name and how columns are migrated.
	 */
	boolean genSQLs_;
	boolean isOra_;
	
	/**
	 * Table name to TableInfo maps filled by parseSQLFile; diff() stops early if either comes back
	 * null.
	 */
	Map oldSchema_;
	Map newSchema_;

	/**
	 * Results of diff(): the dropped and added maps hold TableInfo, modTables holds TableChanges,
	 * all keyed by table name and read by generateSQL.
	 */
	Map addedTables;
	Map dropedTables;
	Map modTables;
	
	/**
	 * Opened by generateSQL and also written by diffColumn (isOra_ dialect only), so diffColumn
	 * must run while generateSQL holds it open.
	 */
	PrintWriter pr_mod_schema = null;
	
	/**
	 * Comma-separated target and source column lists that diffColumn grows one column at a time; a
	 * null colList marks the first column of a table.
	 */
	String colList;
	String selectColList;

	
	public SQLDiff(String oldFile, String newFile, String outDir, boolean genSQLs, boolean isOra) {
		this.oldFile_ = oldFile;
		this.newFile_ = newFile;
		this.outDir_ = outDir;
		this.genSQLs_ = genSQLs;
		this.isOra_ = isOra;
		
		addedTables = new HashMap(13);
		dropedTables = new HashMap(13);
		modTables = new HashMap (13);
		
		// A path already ending in '/' is kept as is.
		if (!outDir_.endsWith("/")) {
			outDir_ += '/';
		}
	}
	
	/**
	 * Compare the 2 SQL Create files (for Topology Manager) and produce the list of DIFFs (create & modifcation commands).
	 */
	void diff() {

		oldSchema_ = parseSQLFile(oldFile_);
		newSchema_ = parseSQLFile(newFile_);
		// A file that could not be read has already been reported by parseSQLFile.
		if ((oldSchema_ == null) || (newSchema_ == null)) {
			return;
		}

		/* Find out which tables has been droped from new schema */
		Iterator aIter = oldSchema_.keySet().iterator();
		// Each old table is either dropped or, if present in both schemas, passed to diffTable; a
		// table with no differences lands in no result map.
		while (aIter.hasNext()) {
			String table = (String)aIter.next();
			if (newSchema_.containsKey(table) == false) {
				System.out.println("Table Droped        - " + table);
				dropedTables.put(table, oldSchema_.get(table));
			} 
			else {
				/* Check if any modification to current table */
				diffTable(table);
			}
		}		

		/* find out which tables has been added to new schema */
		Iterator bIter = newSchema_.keySet().iterator();
		// A second pass over the new schema is needed because tables only in the new file are
		// never seen while walking the old one.
		while (bIter.hasNext()) {
			String table = (String)bIter.next();		
			if (oldSchema_.containsKey(table) == false) {
				System.out.println("Table Added        - " + table);
				addedTables.put(table, newSchema_.get(table));
			} 
		}
		
		/* Now we need to generate the SQL's to apply modifications to the 
		 * current database. */
		if (genSQLs_) {
			generateSQL();
		}
	}
	/**
	 * Compare the given table from each of the schemas and record the changes
	 * needed to convert the old table to the new one.
	 * @param table
	 */
	void diffTable(String table) {
		TableInfo oldTable = (TableInfo) oldSchema_.get(table);
		TableInfo newTable = (TableInfo) newSchema_.get(table);
		// Created lazily by whichever check first finds a difference, so an unchanged table never
		// gets an entry in modTables.
		TableChanges tableChanges = null;
		
		// Check Primary Ket
		String oldPk = oldTable.getPk_();
		String newPk = newTable.getPk_();
		
		// Both null means neither CREATE line had a PRIMARY KEY clause; in the else-if the null
		// tests short-circuit so equals runs only when both keys are set.
		if (oldPk == null && newPk == null) {
			// we're fine
		}
		else if (((oldPk == null) && (newPk != null)) || ((oldPk != null) && (newPk == null)) || 
				(oldPk.equals(newPk) == false)) {
			if (tableChanges == null) {
				tableChanges = new TableChanges(oldTable, newTable);
			}
			System.out.println("Primary Key Changed - " + table + " - " + oldTable.getPk_() + " != " + newTable.getPk_());
			tableChanges.isPkChanged_ = true;
		}

		// Check dropped and modified columns
		Iterator cIter = oldTable.getCols_().keySet().iterator();
		while (cIter.hasNext()) {
			String col = (String)cIter.next();
			if (newTable.getCols_().containsKey(col) == false) {
				System.out.println("Column Dropped      - " + table + "." + col);
				if (tableChanges == null) {
					tableChanges = new TableChanges(oldTable, newTable);
				}
				tableChanges.isColDroped_ = true;
				tableChanges.setDropedCol_(col);
				
			} 
			else {
				// Check if the column type has been modified
				String oldColType = (String)oldTable.getCols_().get(col);
				String newColType = (String)newTable.getCols_().get(col);
				if (oldColType.equals(newColType) == false) {
					System.out.println("Column Type Changed - " + table + "." + col + " - " + oldColType + " != " + newColType);
					if (tableChanges == null) {
						tableChanges = new TableChanges(oldTable, newTable);
					}
					tableChanges.isColModified_ = true;
					tableChanges.setModCol_(col);
				}
			}
		}

		// Check added columns
		Iterator crIter = newTable.getCols_().keySet().iterator();
		while (crIter.hasNext()) {
			String col = (String)crIter.next();
			if (oldTable.getCols_().containsKey(col) == false) {
				System.out.println("Column Added      - " + table + "." + col);
				if (tableChanges == null) {
					tableChanges = new TableChanges(oldTable, newTable);
				}
				tableChanges.isColAdded_ = true;
				tableChanges.setAddedCol_(col);
				
			} 
		}	
		
		// Check dropped Indexes
		Iterator iIter = oldTable.getIndexes_().keySet().iterator();
		while (iIter.hasNext()) {
			String index = (String)iIter.next();
			if (newTable.getIndexes_().containsKey(index) == false) {
				System.out.println("Index Dropped      - " + table + "." + index);
				if (tableChanges == null) {
					tableChanges = new TableChanges(oldTable, newTable);
				}
				tableChanges.isIndexDroped_ = true;
				tableChanges.setDropedIndex_(index);
				
			} 
		}	

		// Check added Indexes
		Iterator irIter = newTable.getIndexes_().keySet().iterator();
		while (irIter.hasNext()) {
			String index = (String)irIter.next();
			if (oldTable.getIndexes_().containsKey(index) == false) {
				System.out.println("Index Added      - " + table + "." + index);
				if (tableChanges == null) {
					tableChanges = new TableChanges(oldTable, newTable);
				}
				tableChanges.isIndexAdded_ = true;
				tableChanges.setAddedIndex_(index);
				
			} 
		}
		
		// Only tables with at least one difference are stored for generateSQL.
		if (tableChanges != null) {
			modTables.put(tableChanges.getName_(), tableChanges);
		}
	}
	/**
	 * Check a modified column - if type has changed from A to B, generate some kind of migration code.
	 */
	void diffColumn(TableChanges tch, String col) {
		// Check if the column type has been modified
		String aType = (String)tch.oldCols_.get(col);
		String bType = (String)tch.getCols_().get(col);
		String table = tch.getName_();
		
		// The flags pick how the old value is converted when rows are copied. A column whose name
		// contains 'PK__' is treated as a key column and gets zero padding.
		boolean isFK = false;
		boolean shortVarToVar = false;
		boolean shortVarToClob = false;
		boolean shortIntToVar = false;
		
		if (col.indexOf("PK__") != -1) {
			isFK = true;
		}
		
		// Only the first matching pair sets a flag; for example old 'VARCHAR(255)' to new
		// 'VARCHAR(192) NOT NULL' sets shortVarToVar. Other pairs, including unchanged columns,
		// are copied as they are.
		if ((bType.indexOf("VARCHAR(192)") != -1) && (aType.indexOf("VARCHAR(255)") != -1)) {
			shortVarToVar = true;
		}
		else if ((bType.indexOf("VARCHAR(192)") != -1) && (aType.indexOf("BIGINT") != -1)) {
			shortIntToVar = true;
		}
		else if ((bType.indexOf("VARCHAR2(192)") != -1) && (aType.indexOf("VARCHAR2(255)") != -1)) {
			shortVarToVar = true;
		}
		else if ((bType.indexOf("VARCHAR2(192)") != -1) && (aType.indexOf("NUMBER") != -1)) {
			shortIntToVar = true;
		}
		else if ((bType.indexOf("CLOB") != -1) && (aType.indexOf("VARCHAR(255)") != -1)) {
			shortVarToClob = true;
		}
		else if ((bType.indexOf("CLOB") != -1) && (aType.indexOf("VARCHAR2(255)") != -1)) {
			shortVarToClob = true;
		}
		
		// A null colList means this is the table's first column, so no leading comma is written.
		if (colList == null) {
			colList = col;
			if (shortVarToVar) {
				if (isFK && isOra_) {
					// Cuts the value to 192 characters, then lpad pads it on the left with '0' or
					// truncates it to exactly 34 characters.
					selectColList = "lpad(substr(" + col + ",1,192),34,'0')";
				}
				else if (isFK && !isOra_) {
					// Same result without lpad. For '123', 34 zeros plus '123' is 37 characters,
					// and the rightmost 34 give 31 zeros then '123'.
					selectColList = "right(concat('0000000000000000000000000000000000', rtrim(substr(" + col + ",1,34))),34)";
				}
				else {
					selectColList = "rtrim(substr(" + col + ",1,192))";
				}
			}
			else if (shortIntToVar) {
				if (isOra_) {
					// Numbers become text so they fit the new character column.
					selectColList = "to_char(" + col + ")";
				}
				else {
					selectColList = "rtrim(char(" + col + "))";
				}
			}
			else if (shortVarToClob) {
				if (isOra_) {
					selectColList = "to_clob(" + col + ")";
				}
				else {
					// In this dialect the value is copied without an explicit conversion.
					selectColList = col;
				}
			}
			else {
				selectColList = col;
			}
		}
		else {
			// Later columns are appended with ', ' in the same step to both lists, so target and
			// source positions line up in the INSERT ... SELECT.
			colList = colList + ", " + col;
			if (shortVarToVar) {
				if (isFK && isOra_) {
					selectColList = selectColList + ", lpad(substr(" + col + ",1,192),34,'0')";
				}
				else if (isFK && !isOra_) {
					selectColList = selectColList + ", right(concat('0000000000000000000000000000000000', rtrim(substr(" + col + ",1,34))),34)";
				}
				else {
					selectColList = selectColList + ", rtrim(substr(" + col + ",1,192))";
				}
			}
			else if (shortIntToVar) {
				if (isOra_) {
					selectColList = selectColList + ", to_char(" + col + ")";
				}
				else {
					selectColList = selectColList + ", rtrim(char(" + col + "))";
				}
			}
			else if (shortVarToClob) {
				if (isOra_) {
					selectColList = selectColList + ", to_clob(" + col + ")";
				}
				else {
					selectColList = selectColList + ", " + col;
				}
			}
			else {
				selectColList = selectColList + ", " + col;
			}
		}

		// Script statements are written here only for the isOra_ dialect and only for changed
		// types; the other dialect migrates through the table rebuild in generateSQL instead.
		if ((aType.equals(bType) == false) && genSQLs_ && isOra_) {
			// A CLOB change goes through a temporary column named col plus '_Y': copy into it,
			// drop and re-add the column with the new type, copy back, then drop the temporary
			// column. The column keeps its name and its data.
			if (bType.indexOf("CLOB") != -1) {
				pr_mod_schema.println("ALTER TABLE " + table + " ADD " + col + "_Y " + bType + ";");
				pr_mod_schema.println("UPDATE " + table + " SET " + col + "_Y = TO_CLOB(" + col + ");");
				pr_mod_schema.println("ALTER TABLE " + table + " DROP COLUMN " + col + ";");
				pr_mod_schema.println("ALTER TABLE " + table + " ADD " + col + " " + bType + ";");
				pr_mod_schema.println("UPDATE " + table + " SET " + col + " = " + col + "_Y;");
				pr_mod_schema.println("ALTER TABLE " + table + " DROP COLUMN " + col + "_Y;");
			}
			else if ((bType.indexOf("NOT NULL") != -1) && (aType.indexOf("NOT NULL") == -1)) {
				bType = bType.substring(0,bType.indexOf(" NOT NULL")); // modify the type first, then add the NOT NULL constraint
				pr_mod_schema.println("ALTER TABLE " + table + " MODIFY (" + col + " " + bType + ");");
				pr_mod_schema.println("ALTER TABLE " + table + " MODIFY (" + col + " NOT NULL);");
			}
			else if (bType.indexOf("NOT NULL") != -1) {
				// The old column already had NOT NULL, so only the text before ' NOT NULL' is used
				// as the new type.
				bType = bType.substring(0,bType.indexOf(" NOT NULL"));
				pr_mod_schema.println("ALTER TABLE " + table + " MODIFY (" + col + " " + bType + ");");
			}
			else {
				pr_mod_schema.println("ALTER TABLE " + table + " MODIFY (" + col + " " + bType + ");");
			}
		}
	}

	/**
	 * Generate a migration script to modify the old schema to match the new.
	 */
	void generateSQL() {
		try {
			// The script file is overwritten (append is false) and named after the dialect; if it
			// cannot be opened, nothing is written.
			if (isOra_)	pr_mod_schema = new PrintWriter(new BufferedWriter(new FileWriter(outDir_ + "Oracle10_ModSchema.sql", false)));
			else {
				pr_mod_schema = new PrintWriter(new BufferedWriter(new FileWriter(outDir_ + "DB210_ModSchema.sql", false)));
			}
		} catch (IOException ex) {
			ex.printStackTrace();
			return;
		}
		
		// Drop any old tables
		if (dropedTables.isEmpty() == false) {
			// Output order is drops, then new tables with their indexes, then changes to existing
			// tables. Order within each group follows HashMap iteration and is not fixed.
			Iterator dIter = dropedTables.keySet().iterator();
			while (dIter.hasNext()) {
				String table = (String)dIter.next();
				pr_mod_schema.println("DROP TABLE " + table + ";");
			}
		}
		
		// Add in any new tables that did not exist in old schema
		if (addedTables.isEmpty() == false) {
			Iterator aIter = addedTables.keySet().iterator();
			while (aIter.hasNext()) {
				String table = (String)aIter.next();
				TableInfo ti = (TableInfo)addedTables.get(table);
				// Both the create statement and each index entry are whole lines as read, so they
				// are printed unchanged.
				pr_mod_schema.println(ti.getCreateStm_());
				
				// GenerateIndexes
				Map indexes = ti.getIndexes_();
				Iterator iIter = indexes.keySet().iterator();
				while (iIter.hasNext()) {
					String index = (String)iIter.next();
					pr_mod_schema.println((String)indexes.get(index));
				}
			}
		}

		// Handle any table modifications
		if (modTables.isEmpty() == false) {
			Iterator mIter = modTables.keySet().iterator();
			while (mIter.hasNext()) {
				String table = (String)mIter.next();
				TableChanges tch = (TableChanges)modTables.get(table);
				
				// For the non-isOra_ dialect any column change rebuilds the table: rename the old
				// one to B_ plus the name, create the new one, copy the rows, drop the copy and
				// recreate the indexes. Key-only or index-only changes fall to the else branch.
				if ((isOra_ == false) && (tch.isColAdded_ || tch.isColDroped_ || tch.isColModified_)) {
					pr_mod_schema.println("RENAME TABLE " + table + " TO B_" + table + ";");
					pr_mod_schema.println(tch.getCreateStm_());
					
					// Reset so diffColumn starts fresh lists for this table.
					colList = null;
					selectColList = null;
					
					Iterator cIter = tch.getCols_().keySet().iterator();
					while (cIter.hasNext()) {
						String col = (String)cIter.next();
						// Added columns have no source in the B_ table, so they are left out of
						// both lists.
						if (tch.addedCols_.contains(col) == false) {
							diffColumn(tch, col);	
						}
					}
					
					// With columns A and PK__X (VARCHAR(255) to VARCHAR(192)) this gives INSERT
					// INTO T (A, PK__X) SELECT A, right(concat(...)) FROM B_T; the column order
					// follows the map.
					String insertStmt = "INSERT INTO " + table + " (" + colList + ") SELECT " + selectColList + " FROM B_" + table + ";";
					
					pr_mod_schema.println(insertStmt);
					pr_mod_schema.println("DROP TABLE B_" + table + ";");
					
					// All indexes of the new table are written after the rebuild, not only the
					// added ones.
					Iterator niIter = tch.indexes_.keySet().iterator();
					while (niIter.hasNext()) {
						String index = (String)niIter.next();
						pr_mod_schema.println((String)tch.indexes_.get(index));
					}					
				}
				else {
					// The old key is dropped before any column changes, and the new key is added
					// only after the columns are in place.
					if (tch.isPkChanged_ && (tch.oldPk_ != null)) {
						pr_mod_schema.println("ALTER TABLE " + table + " DROP PRIMARY KEY ;");
					}
					
					// Generate dropped columns for the modified tables
					if (tch.isColDroped_) {
						Iterator dcIter = tch.dropedCols_.iterator();
						while (dcIter.hasNext()) {
							String col = (String)dcIter.next();
							pr_mod_schema.println("ALTER TABLE " + table + " DROP COLUMN " + col + ";");
						}
					}

					// Generate added columns for the modified tables
					if (tch.isColAdded_) {
						Iterator acIter = tch.addedCols_.iterator();
						while (acIter.hasNext()) {
							String col = (String)acIter.next();
							String type = (String)tch.cols_.get(col);
							pr_mod_schema.println("ALTER TABLE " + table + " ADD " + col + " " + type + ";");
						}
					}	
					
					// Generate altered columns for the modified tables
					if (tch.isColModified_) {
						Iterator mcIter = tch.modCols_.iterator();
						while (mcIter.hasNext()) {
							String col = (String)mcIter.next();
							diffColumn(tch, col);
						}
					}			
					
					if (tch.isPkChanged_ && (tch.pk_ != null)) {
						pr_mod_schema.println("ALTER TABLE " + table + " ADD " + tch.getPk_() + ";");
					}
					
					// Generate dropped indexes for the modified tables
					if (tch.isIndexDroped_) {
						Iterator diIter = tch.dropedIndexes_.iterator();
						while (diIter.hasNext()) {
							String index = (String)diIter.next();
							pr_mod_schema.println("DROP INDEX " + index + ";");
						}
					}
					
					// Generate added indexes for the modified tables
					if (tch.isIndexAdded_) {
						Iterator aiIter = tch.addedIndexes_.iterator();
						while (aiIter.hasNext()) {
							String index = (String)aiIter.next();
							pr_mod_schema.println((String)tch.indexes_.get(index));
						}
					}
				}
				
			}
		}
		
		// Closing flushes the buffered writer; without it the script could be left empty or cut
		// short.
		pr_mod_schema.close();
	}
	
	/**
	 * Writes a fixed block of '--' SQL comment lines followed by a blank line to the given writer.
	 */
	void copyright(PrintWriter pr) {
		pr.println("--------------- Begin Standard Header - Do not add comments here ---------------");
		pr.println("--");
		pr.println("-- File:     %W%");
		pr.println("-- Version:  %I%");
		pr.println("-- Modified: %G% %U%");
		pr.println("-- Build:    %R% %L%");
		pr.println("-- ");
		pr.println("-- Licensed Materials - Property of Example Corp");
		pr.println("-- ");
		pr.println("-- Restricted Materials of Example Corp");
		pr.println("-- ");
		pr.println("-- 5724-M19");
		pr.println("-- ");
		pr.println("-- (C) COPYRIGHT EXAMPLE CORP. 2006.  All Rights Reserved.");
		pr.println("-- ");
		pr.println("-- US Government Users Restricted Rights - Use, duplication or");
		pr.println("-- disclosure restricted by GSA ADP Schedule Contract with Example Corp.");
		pr.println("-- ");
		pr.println("------------------------------ End Standard Header -----------------------------");
		pr.println(" ");
	}
	
	/**
	 * Reads the file one line at a time with the platform default charset and hands each line to
	 * parseSQL, so every statement must sit on one line. Any exception, including one from a
	 * malformed line, makes the result null.
	 */
	Map parseSQLFile(String file) {
		Map tableMap = new HashMap(13);
		
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(new FileInputStream(new File(file))));
			
			int index = 0;
			while (true) {
				String line = reader.readLine();
				if (line == null) {
					break;
				}
				parseSQL(line, tableMap);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
		}
		
		return tableMap;
	}

	/**
	 * CREATE TABLE lines give a table's statement, columns and key; CREATE INDEX lines add an
	 * index to the table named after ON; every other line is ignored.
	 */
	void parseSQL(String line, Map tableMap) {
		String tableName;
		Map columns = new HashMap(13);
		String tprefix = "CREATE TABLE ";
		String iprefix = "CREATE INDEX ";
		boolean isIndex;

		if (line.startsWith(tprefix)) {
			String rest = line.substring(tprefix.length());
			int i = rest.indexOf(" ");
			// For 'CREATE TABLE T (A INT, ...)' the name is T; a line with no space after the name
			// throws, which parseSQLFile turns into null.
			tableName = rest.substring(0, i);
			isIndex = false;
		} else if (line.startsWith(iprefix)) {
			// For 'CREATE INDEX IX1 ON T (A);' the text between ' ON ' and ' (' gives T.
			int s = line.indexOf(" ON ") + 4;
			int e = line.indexOf(" (");
			tableName = line.substring(s, e);
			isIndex = true;
		} else {
			return;
		}

		TableInfo tableInfo;
		// An index line may come before its table's CREATE line, so whichever line names the table
		// first creates the entry.
		if (tableMap.containsKey(tableName)) {
			tableInfo = (TableInfo) tableMap.get(tableName);
		} 
		else {
			tableInfo = new TableInfo(tableName);
			tableMap.put(tableName, tableInfo);
		}
		
		if (!isIndex) {
			String stmt = "";
			stmt = line.toString();
			tableInfo.setCreateStm_(stmt);
			
			String rest = line.substring(tprefix.length());
			int i = rest.indexOf(" ");
			// Skips the name, the space and the '('; for 'T (A INT, B VARCHAR(255), PRIMARY KEY
			// (A));' rest becomes 'A INT, B VARCHAR(255), PRIMARY KEY (A));'.
			rest = rest.substring(i + 2);
			
			while (true) {
				// The key clause ends the column list; the text up to one character before ';' is
				// kept, so 'PRIMARY KEY (A));' yields 'PRIMARY KEY (A)'.
				if (rest.startsWith("PRIMARY KEY")) {
					int k = rest.indexOf(";");
					String pkStr = rest.substring(0, k -1);
					tableInfo.setPk_(pkStr);
					break;
				}
				i = rest.indexOf(" ");
				if (i == -1) {
					break;
				}
				String column = rest.substring(0, i);
				// A comma inside parentheses, as in DECIMAL(10,2), does not end a column. With no
				// top-level comma the last column is taken to end two characters before the line's
				// end, as in ');'.
				int j = indexOfTopComma(rest);
				if (j == -1) {
					j = rest.length() -2;
				}
				// For 'B VARCHAR(255), PRIMARY ...' the column is B and the type 'VARCHAR(255)';
				// any NOT NULL stays in the type text.
				String type = rest.substring(i + 1, j);

				columns.put(column, type);
				
				if (rest.indexOf("") == -1) {
					break;
				}
				// Skips the comma and the space after it.
				rest = rest.substring(j + 2);
			}
			tableInfo.setCols_(columns);			
		} 
		else {
			String rest = line.substring(iprefix.length());
			int i = rest.indexOf(" ");
			// The index name is the token after CREATE INDEX, and the whole line is stored as its
			// definition.
			String indexName = rest.substring(0, i);
			tableInfo.addIndex(indexName, line);
		}
	}

	/**
	 * Returns the position of the first comma not nested in parentheses, or -1; depth counts '('
	 * seen minus ')' seen.
	 */
	private static int indexOfTopComma(String s) {
		int depth = 0;
		for (int n = 0; n < s.length(); n++) {
			char c = s.charAt(n);
			if (c == '(') {
				depth++;
			} else if (c == ')') {
				depth--;
			} else if (c == ',' && depth == 0) {
				return n;
			}
		}
		return -1;
	}

	public static void main(String[] args) {

		// Arguments are the old file, the new file, the output directory, then 'true' or 'false'
		// for writing a script and for the isOra_ dialect; any other text parses as false.
		SQLDiff diff = new SQLDiff(args[0], args[1], args[2], Boolean.parseBoolean(args[3]), Boolean.parseBoolean(args[4]));
		diff.diff();
	}
}
