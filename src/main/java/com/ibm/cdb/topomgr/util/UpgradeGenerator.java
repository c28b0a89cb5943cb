/*
 * Builds database upgrade scripts by comparing a previous model and schema snapshot with the
 * current one, then writes helper scripts for migrating class GUIDs. main runs generateSchema once
 * for db2 and once for oracle. Each run loads a serialized model plus table, index and meta SQL
 * into two ModelContainer objects and prints the SQL difference the analyzer returns. Each run
 * also stores, in guidList_, the class-name list it handed to the analyzer, so generateGUIDScript
 * must run after them. generateGUIDScript merges that list with an optional user list into a
 * classlist file and four launcher scripts.
 */
package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.extension.deployer.ExtensionDeployer;
import com.ibm.cdb.topomgr.extension.deployer.ModelAnalyzer;
import com.ibm.cdb.topomgr.extension.deployer.ModelContainer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.LinkedList;

public class UpgradeGenerator {
	/**
	 * Directory prefixes are concatenated straight onto file names, so each must end with a
	 * separator; for example inDir_ "/old/" with target "db2" gives "/old/db2/create-tables.sql".
	 */
	String inDir_;
	String outDir_;
	String sqlDir_;
	String sqlBaseDir_;
	String metaDir_;
	String classPathDir_;
	/**
	 * Stays null until a generateSchema call finishes its output file; since main runs oracle
	 * after db2, it ends up holding the oracle run's list unless that run stopped early.
	 */
	LinkedList<String> guidList_;
	
	private static final Logger logger = LogFactory.getLogger(UpgradeGenerator.class);
	public UpgradeGenerator(String inDir, String outDir, String sqlDir, String sqlBase, String metaDir, String classPathDir){
		inDir_ = inDir;
		outDir_ = outDir;
		sqlDir_ = sqlDir;
		sqlBaseDir_ = sqlBase;
		metaDir_ = metaDir;
		classPathDir_ = classPathDir;
	}
	
	/**
	 * Any mandatory input that is missing or fails to load is logged and ends the method before an
	 * output file is opened, leaving guidList_ unchanged. The current model comes from metaDir_,
	 * sqlDir_ and sqlBaseDir_; the old one comes only from inDir_.
	 */
	private void generateSchema(String targetDB, String userDefinedSqlFile){
		//generate file differential
		ModelContainer old = new ModelContainer();
		ModelContainer curr = new ModelContainer();
		
		FileInputStream fin = null;
		PrintWriter pr_schema = null;
		
		File current_ser_file = new File(metaDir_ + "meta.ser");
		
		if(!current_ser_file.exists()){					
			logger.error("Could not find file: " + metaDir_ + "meta.ser");
			return;
		}else{
			try {
				fin = new FileInputStream(current_ser_file);
				ExtensionDeployer.loadModel(fin, curr.getClassMap());
				fin.close();
			} catch (Exception e) {
				logger.error("Could not load meta file: " + metaDir_ + "meta.ser", e);
				closeQuietly(fin);
				return;
			}
		}
		
		File current_schema_file = new File(sqlDir_ + targetDB + "/" + "create-tables.sql");
		
		if(!current_schema_file.exists()){					
			logger.error("Could not find file: " + sqlDir_ +targetDB + "/" + "create-tables.sql");
			return;
		}else{
			try {
				fin = new FileInputStream(current_schema_file);
				// Tables, indexes and meta SQL all feed the same table map of curr, in that order.
				ExtensionDeployer.loadSchema(fin, curr.getTableMap());
				fin.close();
			} catch (Exception e) {
				logger.error("Could not load sql file: " + sqlDir_ +targetDB + "/" + "create-tables.sql", e);
				closeQuietly(fin);
				return;
			}
		}
		
		File current_index_file = new File(sqlDir_ + targetDB + "/" + "create-indexes.sql");
		
		if(!current_index_file.exists()){					
			logger.error("Could not find file: " + sqlDir_ +targetDB + "/" + "create-indexes.sql");
			return;
		}else{
			try {
				fin = new FileInputStream(current_index_file);
				ExtensionDeployer.loadSchema(fin, curr.getTableMap());
				fin.close();
			} catch (Exception e) {
				logger.error("Could not load sql file: " + sqlDir_ +targetDB + "/" + "create-indexes.sql", e);
				closeQuietly(fin);
				return;
			}
		}
		
		// Unlike the other current inputs, the meta SQL is read from sqlBaseDir_ rather than
		// sqlDir_.
		File current_meta_file = new File(sqlBaseDir_ + targetDB + "/" + "create-meta.sql");
		
		if(!current_meta_file.exists()){					
			logger.error("Could not find file: " + sqlBaseDir_ +targetDB + "/" + "create-meta.sql");
			return;
		}else{
			try {
				fin = new FileInputStream(current_meta_file);
				ExtensionDeployer.loadSchema(fin, curr.getTableMap());
				fin.close();
			} catch (Exception e) {
				logger.error("Could not load sql file: " + sqlBaseDir_ +targetDB + "/" + "create-meta.sql", e);
				closeQuietly(fin);
				return;
			}
		}
		
		
		File old_ser_file = new File(inDir_ + "meta.ser");
		
		if(!old_ser_file.exists()){					
			logger.error("Could not find file: " + inDir_ + "meta.ser");
			return;
		}else{
			try {
				fin = new FileInputStream(old_ser_file);
				ExtensionDeployer.loadModel(fin, old.getClassMap());
				fin.close();
			} catch (Exception e) {
				logger.error("Could not load meta file: " + inDir_ + "meta.ser", e);
				closeQuietly(fin);
				return;
			}
		}
		
		File old_schema_file = new File(inDir_ + targetDB + "/" + "create-tables.sql");
		
		if(!old_schema_file.exists()){					
			logger.error("Could not find file: " + inDir_ +targetDB + "/" + "create-tables.sql");
			return;
		}else{
			try {
				fin = new FileInputStream(old_schema_file);
				ExtensionDeployer.loadSchema(fin, old.getTableMap());
				fin.close();
			} catch (Exception e) {
				logger.error("Could not load sql file: " + inDir_ +targetDB + "/" + "create-tables.sql", e);
				closeQuietly(fin);
				return;
			}
		}
		
		//load old indexes -- not mandatory
		File old_index_file = new File(inDir_ + targetDB + "/" + "create-indexes.sql");
		
		// A missing old index file is only logged at info level and the run continues; a present
		// but unreadable one still aborts.
		if(!old_index_file.exists()){					
			logger.info("Index file not set: " + inDir_ +targetDB + "/" + "create-indexes.sql");
		}else{
			try {
				fin = new FileInputStream(old_index_file);
				ExtensionDeployer.loadSchema(fin, old.getTableMap());
				fin.close();
			} catch (Exception e) {
				logger.error("Could not load sql file: " + inDir_ +targetDB + "/" + "create-indexes.sql", e);
				closeQuietly(fin);
				return;
			}
		}
		
		File old_meta_file = new File(inDir_ + targetDB + "/" + "create-meta.sql");
		
		if(!old_meta_file.exists()){					
			logger.error("Could not find file: " + inDir_ +targetDB + "/" + "create-meta.sql");
			return;
		}else{
			try {
				fin = new FileInputStream(old_meta_file);
				ExtensionDeployer.loadSchema(fin, old.getTableMap());
				fin.close();
			} catch (Exception e) {
				logger.error("Could not load sql file: " + inDir_ +targetDB + "/" + "create-meta.sql", e);
				closeQuietly(fin);
				return;
			}
		}
		
		//write to file.
		String schemaOut = null;
		
		try{
			// Any target other than exactly "db2" gets the Oracle file name; the file is
			// overwritten, not appended to.
			if(targetDB.equals("db2")){
				schemaOut = outDir_ + "DB210_ModSchema.sql";
			}
			else{
				schemaOut = outDir_ + "Oracle10_ModSchema.sql";
			}
			pr_schema = new PrintWriter(new BufferedWriter(new FileWriter(schemaOut, false)));
			LinkedList<String> guidList = new LinkedList<String>();
			// The analyzer receives the current model first and the old one second; the same
			// guidList instance is the one later stored in guidList_.
			pr_schema.print(ModelAnalyzer.generateUpgradeSchema(curr, old, null, targetDB, guidList));
			
			// The literal string "null" means no custom SQL; a custom file that does not exist is
			// logged, but the generated script is still written.
			if(!userDefinedSqlFile.equals("null")){

				//custom SQL appended to the generated file.
				
				File custom_sql_file = new File(userDefinedSqlFile);
				
				if(!custom_sql_file.exists()){					
					logger.error("Could not find file: " + userDefinedSqlFile);
				}else{
					try {
						fin = new FileInputStream(custom_sql_file);
						BufferedReader reader = new BufferedReader(new InputStreamReader(fin));
						String line;
						while((line = reader.readLine()) != null){
							// Custom lines are copied one by one after the generated upgrade SQL.
							pr_schema.println(line);
						}
						fin.close();
					} catch (Exception e) {
						logger.error("Could not load sql file: " + userDefinedSqlFile, e);
						closeQuietly(fin);
						pr_schema.close();
						return;
					}
				}
			}
			
			pr_schema.close();
			
			
			// Assigned only after the file is closed, so a failed custom-SQL read returns early
			// and leaves the previous list in place.
			guidList_ = guidList;

			logger.info("Upgrade script created with success: " +schemaOut);
		}catch (IOException e){
			logger.error("Could not write to file: " +schemaOut);
		}
	}
	
	
	
	/**
	 * Nothing is written unless guidList_ or the custom list holds at least one name.
	 */
	private void generateGUIDScript(String userDefinedGuidList){

		PrintWriter pr_sh = null;
		PrintWriter pr_bat = null;
		PrintWriter pr_oal_sh = null;
		PrintWriter pr_oal_bat = null;
	
		FileInputStream fin = null;
		LinkedList<String> customGuidList = null;
		// One class name per line; the literal string "null" means no list.
		if(!userDefinedGuidList.equals("null")){
			try {
				fin = new FileInputStream(userDefinedGuidList);
				BufferedReader reader = new BufferedReader(new InputStreamReader(fin));
				customGuidList = new LinkedList<String>();
				String line;
				while((line = reader.readLine()) != null){
					customGuidList.add(line.trim());
				}
				fin.close();
			} catch (IOException e) {
				// If reading fails midway, the lines already read stay in customGuidList and are
				// still used; if the file cannot be opened, the list stays null.
				logger.error("Could not load guid list file: " + userDefinedGuidList, e);
				closeQuietly(fin);
			}
		}
		//generate a guid-migration script
		
		if((guidList_ != null && !guidList_.isEmpty() )|| (customGuidList != null && !customGuidList.isEmpty())){
			try{
				PrintWriter classListOut = new PrintWriter(new BufferedWriter(new FileWriter(outDir_ + "classlist")));
				StringBuilder classStrBuild = new StringBuilder();
				
				
				if(guidList_ != null){
					for(String className : guidList_){
						classListOut.println(className);
						classStrBuild.append(className);
						classStrBuild.append(" ");
					}
				}

				if(customGuidList != null){
					for(String className : customGuidList){
						// Custom names already in the generated list are skipped, so classlist
						// holds the generated names first and then the new custom ones; repeats
						// inside the custom file itself are kept.
						if(guidList_ == null || !guidList_.contains(className)){
							classStrBuild.append(className);
							classStrBuild.append(" ");
							classListOut.println(className);
						}
					}
				}

			
				// The entry condition ensures at least one name and its trailing space were
				// appended, so the length is at least one before trimming.
				classListOut.close(); 
				//Remove trailing space.
				classStrBuild.setLength(classStrBuild.length() - 1);
				
				//sh
				
				pr_sh = new PrintWriter(new BufferedWriter(new FileWriter(outDir_ + "guid-migration.sh", false)));
				//append header
				header_sh(pr_sh);
				// All four scripts refer to classlist by a relative path, so they expect to run
				// from outDir_ next to that file.
				pr_sh.println("./migration-util.sh classlist");
				pr_sh.close();
				
				pr_oal_sh = new PrintWriter(new BufferedWriter(new FileWriter(outDir_ + "oal-guid-migration.sh", false)));
				header_sh(pr_oal_sh);
				pr_oal_sh.println("./migration-util-oal.sh classlist");
				pr_oal_sh.close();
				
				//bat
				
				pr_bat = new PrintWriter(new BufferedWriter(new FileWriter(outDir_ + "guid-migration.bat", false)));
				header_bat(pr_bat);
				pr_bat.println("migration-util.bat classlist");
				pr_bat.close();
				
				pr_oal_bat = new PrintWriter(new BufferedWriter(new FileWriter(outDir_ + "oal-guid-migration.bat", false)));
				header_bat(pr_oal_bat);
				pr_oal_bat.println("migration-util-oal.bat classlist");
				pr_oal_bat.close();
			}catch(IOException e){
				logger.error("Could not write script to directory: " + outDir_);
			}
		}
		
	}
	
	public static void main(String[] args) {
		// Expects at least nine arguments, in this order: the in, out, sql, sql base and meta
		// directories, then the db2 custom SQL file, the oracle custom SQL file, the GUID list
		// file and the classpath directory. Pass "null" for an unused optional file.
		UpgradeGenerator generator = new UpgradeGenerator(args[0], args[1], args[2], args[3], args[4], args[8]);
		generator.generateSchema("db2", args[5]);
		generator.generateSchema("oracle", args[6]);
		//GUID
		generator.generateGUIDScript(args[7]);
	}
	
	/**
	 * Accepts null and ignores close failures, so error paths can call it whatever state the
	 * stream is in.
	 */
	private static void closeQuietly(Closeable c){
		if(c != null){
			try {
				c.close();
			} catch (IOException e) {
				// nothing more to do
			}
		}
	}
	
	/**
	 * Writes the shebang and a fixed comment block, ending with a single-space line before the
	 * command that follows.
	 */
	void header_sh(PrintWriter pr){
		pr.println("#!/bin/sh");
		pr.println("#");
		pr.println("#");
		pr.println("# Licensed Materials - Property of ACME"); 
		pr.println("#"); 
		pr.println("# Restricted Materials of ACME"); 
		pr.println("#");
		pr.println("# 5724-N55");                     
		pr.println("#");
		pr.println("# (C) COPYRIGHT ACME CORP. 2007.  All Rights Reserved."); 
		pr.println("#");
		pr.println("# US Government Users Restricted Rights - Use, duplication or");
		pr.println("# disclosure restricted by GSA ADP Schedule Contract with ACME Corp.");
		pr.println("#");
		pr.println(" ");
	}

	/**
	 * Writes a REM comment block, then turns off echo and keeps later environment changes local to
	 * the script.
	 */
	void header_bat(PrintWriter pr){
		pr.println("@REM *************** Begin Standard Header - Do not add comments here ***************");
		pr.println("@REM ");
		pr.println("@REM Licensed Materials - Property of ACME"); 
		pr.println("@REM "); 
		pr.println("@REM Restricted Materials of ACME"); 
		pr.println("@REM ");
		pr.println("@REM 5724-N55");                     
		pr.println("@REM ");
		pr.println("@REM (C) COPYRIGHT ACME CORP. 2007.  All Rights Reserved."); 
		pr.println("@REM ");
		pr.println("@REM US Government Users Restricted Rights - Use, duplication or");
		pr.println("@REM disclosure restricted by GSA ADP Schedule Contract with ACME Corp.");
		pr.println("@REM ");
		pr.println(" ");
		pr.println("@echo off");
		pr.println("@setlocal");
		pr.println(" ");
	}
}
