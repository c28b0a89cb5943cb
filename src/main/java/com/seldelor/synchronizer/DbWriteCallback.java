/*
 * Copies one remote CMDB domain's exported table data into the local database for a single sync
 * schedule. The reading side hands over an alias table through setAliasTable and batches of table
 * contents through writeData. call() waits for the alias table, merges it into cmdb_guid_alias,
 * then drains the two queues together and upserts each row after swapping aliased guids for their
 * masters and remapping change-history ids. Static state is shared by every instance: the SQL type
 * map, the table metadata filled by loadMetaData, and the old-to-new id map saved under etc/sync.
 * loadMetaData must run before the cmdbsource and delete helpers can find any tables, and
 * setSyncLogger must be called before call() reaches its first log.
 */
package com.seldelor.synchronizer;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.domain.CMDBDomain;
import com.seldelor.platform.model.domain.SyncSchedule;
import com.seldelor.platform.util.Props;
import com.seldelor.synchronizer.messages.SynchronizerLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Future;

/**
 * Runs as a Callable writer task beside a reading future, which is passed in at construction. It
 * polls that future to know when no more batches will arrive, and cancels it when the writer
 * stops.
 */
public class DbWriteCallback implements Callable<Boolean> 
{

	private SyncSchedule schedule_=null;
	 /**
	  * Queued batches of CSV table contents. Each element pairs with the element in the same
	  * position of tableNames_, so both queues are added to and polled together under the data_
	  * lock.
	  */
	 private ConcurrentLinkedQueue<String[]> data_= 
	 		new ConcurrentLinkedQueue<String[]>();
	 private ConcurrentLinkedQueue<String[]> tableNames_= 
	 		new ConcurrentLinkedQueue<String[]>();
		private static final Logger log_ = LogFactory.getLogger(DbWriteCallback.class);
		private Future syncFuture_=null;
		/**
		 * Set once by setAliasTable from another thread. call() sleeps until this is non-null,
		 * which is why the field is volatile.
		 */
		private volatile String aliasTable_=null;
		/**
		 * Stop request read by call()'s polling loops. It is set by removeDbWriteCallback, by a
		 * failed guid lookup in the constructor, and by call() itself when it finishes or fails.
		 */
		private volatile boolean stopThread_=false;
		/**
		 * GUID string of the schedule's parent domain. It is written into cmdbsource_x on inserts
		 * and keys this source's entries in the id map.
		 */
		private String cmdbSource_=null;
		private CMDBDomain domain_=null;
		/**
		 * Taken at construction, before any batch is written. It is stored as the domain's last
		 * sync timestamp only when the import completes normally.
		 */
		private long syncTimestamp_=0;
		private SyncLogger syncLogger_=null;
		private static boolean dd_ = false;   // debug flag, set when etc/syncdebug exists
		/**
		 * Maps upper-case database type names to java.sql.Types codes; setNullValue uses it to
		 * choose the type of a NULL parameter.
		 */
		private static HashMap<String,Integer> t_= new HashMap<String,Integer>();
		/**
		 * Positions of the what_changed, object_id and id columns in change_history_table rows.
		 * They are found by name on the first such row and then reused for every later row in the
		 * JVM; each is -1 until found.
		 */
		private static int what_changed_columnid_ = -1;
		private static int object_id_columnid_ = -1;
		private static int id_columnid_ = -1;
		
		/**
		 * Per-source id map: each cmdbsource guid maps to a map from the source's change-history
		 * ids to locally generated ids. saveIdMapFile writes it to disk and loadIdMap reads it
		 * back.
		 */
		private static HashMap<String, HashMap> sourceIdMap_= new HashMap<String, HashMap>();
		/**
		 * Lower-case table name mapped to the key columns kept by loadMetaData. It stays null
		 * until loadMetaData runs, and loadMetaData uses that as its run-once guard.
		 */
		private static HashMap<String,String[]> tableList_ =  null;
		
		/**
		 * True when the domain has no last sync timestamp, or the timestamp is 0. In that case the
		 * domain's data is deleted first, and change-history delete events are not replayed.
		 */
		private boolean isFullSync_=false;
		/**
		 * Filled by loadMetaData with the lower-case names of tables that have a cmdbsource_x
		 * column. cmdbsourceTables_ and manyToManyTables_ below are array snapshots that the
		 * delete helpers iterate.
		 */
		private static ArrayList<String> tableHasCMDBSource_=new ArrayList<String>();
		private static String[] cmdbsourceTables_=null;
		private static String[] manyToManyTables_=null;
		
		/**
		 * Returns the Types code for a type name, or Types.OTHER when the name is not in t_. The
		 * lookup is case-sensitive, so callers upper-case the name first, as setNullValue does.
		 */
		public static int getSqlType(String type)
		{
				 Integer st = t_.get(type);
				 if (st!=null)
					 return st.intValue();
				 else
				 	return Types.OTHER;
		}
		
		/**
		 * A name missing from this table, such as DATE or INT, gets Types.OTHER and is nulled with
		 * setObject instead of setNull.
		 */
		static 
		{
			t_.put("VARCHAR",new Integer(Types.VARCHAR));
			t_.put("VARCHAR2",new Integer(Types.VARCHAR));
			t_.put("TEXT",new Integer(Types.CLOB));
			t_.put("LONGVARCHAR",new Integer(Types.CLOB));
			t_.put("CLOB",new Integer(Types.CLOB));
			t_.put("SMALLINT",new Integer(Types.INTEGER));
			t_.put("TINYINT",new Integer(Types.TINYINT));
			t_.put("BYTE",new Integer(Types.BOOLEAN));
			t_.put("INT2",new Integer(Types.INTEGER));
			t_.put("INT4",new Integer(Types.INTEGER));
			t_.put("BIGINT",new Integer(Types.BIGINT));
			t_.put("LONG",new Integer(Types.BIGINT));
			t_.put("NUMBER",new Integer(Types.INTEGER));
			t_.put("INT8",new Integer(Types.BIGINT));
			t_.put("NUMERIC",new Integer(Types.NUMERIC));
			t_.put("INTEGER",new Integer(Types.INTEGER));
			t_.put("CHAR",new Integer(Types.CHAR));
			t_.put("REAL",new Integer(Types.REAL));
			t_.put("DOUBLE",new Integer(Types.DOUBLE));
			t_.put("DECIMAL",new Integer(Types.DECIMAL));
			t_.put("FLOAT",new Integer(Types.FLOAT));		
		}
		
		/**
		 * Checked by the batch loop in call() against each table name after the instance prefix
		 * has been stripped and the name lower-cased.
		 */
		private static ArrayList<String> doNotImportList_= new ArrayList<String>();
		static
		{
			// Don't import domains and cdmquery table into a 
			// synchronizer replication topo db because it 
			// should have just the master domain data
			doNotImportList_.add("domains");
			doNotImportList_.add("cdmquery");
		}
		
	  /**
	   * Reads the domain and its guid from the schedule. If the guid is not set, the stop flag is
	   * raised and the read future cancelled, so call() gives up while waiting for the alias
	   * table. syncFuture_ is assigned after the catch so that call()'s finally block has it in
	   * either case. loadDebugFlag re-reads the shared debug flag for each new writer.
	   */
	  public DbWriteCallback(SyncSchedule schedule, Future syncFuture)
	  {
	  	schedule_=schedule;
	  	try
	  	{
	  		CMDBDomain domain=schedule.getParent();
	  		domain_=domain;
	  		cmdbSource_=domain.getGuid().toString();   
	  		log_.debug("CMDBDomain guid is:"+cmdbSource_);
	  	}
	  	catch(AttributeNotSetException e)
	  	{
	  		log_.error(SynchronizerLocalizedMessages.getString("DbWriteCallback.E.1"));	//$NON-NLS-1$
	  		stopThread_=true;
	  		syncFuture.cancel(true);
	  	}	 
	  	syncFuture_=syncFuture;
	  	syncTimestamp_=System.currentTimeMillis();	
	  	loadDebugFlag();
	  }
	  
	  /**
	   * Returns TRUE only after every queued batch has been written, the id map saved and the
	   * domain timestamp persisted. Exceptions and interrupts set the schedule's sync status to -2
	   * and return FALSE. The finally block always returns the connection, and it cancels the read
	   * future if that future is still running.
	   */
	  public Boolean call() throws Exception
	  {
	  	Connection conn=null;
	  	try
	  	{
	  		// A missing or zero last-sync timestamp means a full sync: the domain's existing data
	  		// is deleted before anything is written.
	  		if (domain_.hasLastSynchTimestamp())
	  		{
	  			// Check the last import timestamp is null then this is a full 
	  			// import, in this case delete all data for this domain before 
	  			// starting the import
	  			long lastModTime=domain_.getLastSynchTimestamp();
	  			if (lastModTime==0)
	  			{
	  				isFullSync_=true;
	  				// delete all data for this domain
	  				SynchronizationExecutors.deleteDomainData(domain_);
	  			}
	  		}
	  		else
	  			isFullSync_=true;
	  		
	  		// Polls every 500 ms until setAliasTable supplies the alias table. A stop request
	  		// during the wait ends the task with FALSE before a connection is taken.
	  		while (aliasTable_==null)
	  		{
	  			Thread.sleep(500);
	  			log_.debug("Still waiting for alias table");
	  			if (stopThread_)
	  			{
	  				log_.debug("The stopThread flag is set before alias table recd, exiting WriteCallback");
	  				return Boolean.FALSE;
	  			}
	  		}
	  		log_.debug("Got alias table");
	  		// syncLogger_ must already have been set through setSyncLogger, or this first log call
	  		// fails and the task ends in the error path.
	  		syncLogger_.log(SynchronizerLocalizedMessages.getString("DbWriteCallback.I.5"));	//$NON-NLS-1$
				conn=SyncJdbcConnectionFactory.getConnection();
				// Process each row of the alias table
	  		int firstNewline=aliasTable_.indexOf("\n");
	  		
	  		// process the column names and column types
	  		String cnames=aliasTable_.substring(0,firstNewline);
	  		String ctypes=null;
	  		String[] ctypesA=null;
	  		// The header may carry column types after '::'. For example, "a,b::varchar,varchar"
	  		// gives the names "a,b" and the types [varchar, varchar]. The types are only needed to
	  		// bind typed NULLs for empty values.
	  		if (cnames.indexOf("::")>0)
	  		{
	  			String[] scnames=cnames.split("::");
	  			cnames=scnames[0];  // no need to lower case alias guid table names
	  			ctypes=scnames[1];
	  			log_.debug("Split cnames:"+cnames+" column Types:"+ctypes);
	  			ctypesA=ctypes.split(",");
	  		}
	  		
	  		// The remaining lines are data rows. Each one is split as a CSV pair and read as
	  		// master guid in column 0 and alias guid in column 1.
	  		String tvalues=aliasTable_.substring(firstNewline+1);
	  		String[] aliasRows=tvalues.split("\n");
	  		
	  		// One insert statement and one delete-by-master_guid statement are reused for every
	  		// alias row, and both are closed in the finally block below.
	  		PreparedStatement ps=getInsertPreparedStatement(conn,"cmdb_guid_alias",cnames);
	  		PreparedStatement dps=getDeletePreparedStatement(conn,"cmdb_guid_alias","master_guid");
	  		try
	  		{
	  		for (int i=0;i<aliasRows.length;i++)
	  		{
	  			// skip blank rows
	  			if (aliasRows[i].trim().length()==0)
	  				continue;
	  			// split into 2 strings for the 2 columns
	  			String[] eachRow=splitAndUnquoteCsv(aliasRows[i]);
	  			// Finds which master the incoming alias already has locally. Three cases follow:
	  			// the alias is new and is inserted, it already has the same master and nothing
	  			// happens, or it has a different master.
	  			String master=getMasterGuid(conn,eachRow[1]);
	  			if (master==null) // alias doesn't exist add it to the table
	  			{
	  				// insert the row into the database
	  				insertRow(ps,"cmdb_guid_alias",cnames,ctypesA,eachRow,0);
	  			}
	  			else if (master.equals(eachRow[0]))
	  			{
	  				// nothing to do the new alias_guid is already in the table
	  			}
	  			else // master doesn't match as this new alias guid is already there bt for another master
	  			{
	  				// check if this alias guid is a master in the current imported file and get alias 
	  				String masterOfDomainMaster=getMasterGuid(conn,eachRow[0]);
	  				// Aliases are merged only when the incoming master is also recorded locally as
	  				// its own alias. Example: local rows (M1,A), (M2,M2) and (M2,B) with incoming
	  				// row (M2,A). A already maps to M1 and M2 maps to itself, so M2's rows are
	  				// deleted and re-inserted as (M1,M2) and (M1,B).
	  				if (masterOfDomainMaster!=null && masterOfDomainMaster.equals(eachRow[0]))
	  				{
	  					String[] aliasGuids=getAliasGuids(conn,eachRow[0]);
	  					if (aliasGuids!=null)
	  					{
	  						// delete all instances of masterOfDomainMaster as master guid
	  						sqlDeleteFromTable(dps,masterOfDomainMaster);
	  						// now add each alias of master of domain as an alias of master
	  						for (int j=0;j<aliasGuids.length;j++)
					  		{
	  							String[] addRow=new String[2];
	  							addRow[0]=master;
	  							addRow[1]= aliasGuids[j];
	  							insertRow(ps,"cmdb_guid_alias",cnames,ctypesA,addRow,0);
					  		}
	  					}
	  				}
	  			} 
	  			
	  		}
	  		// Commits the alias merge before any table batch when autocommit is off. The helpers
	  		// below call rollback on the same connection when they hit an error, and after this
	  		// commit that cannot undo the merge.
	  		if (!conn.getAutoCommit())
	  		{
	  			log_.debug("Commit alias changes");
	  			conn.commit();
	  		}
	  		}
	  		finally
	  		{
	  			if (ps!=null)
	  				ps.close();
	  			if (dps!=null)
	  				dps.close();
	  		}
	  		
	  		// Main drain loop, taking one (names, contents) pair per pass. An empty queue while
	  		// the read future is running means sleep 200 ms and poll again. An empty queue after
	  		// the future is done ends the loop normally.
	  		while (!stopThread_)
	  		{
	  			log_.debug("Writer thread running");
	  			String[] tableContents=null;
		  		String[] tableNames=null;
		  		// Both polls run under the same lock as writeData's adds, so a batch's names are
		  		// never paired with another batch's contents.
		  		synchronized(data_)
		  		{
		  		tableContents= data_.poll();
		  		tableNames=tableNames_.poll();
		  		}
		  		
	  			if (tableContents==null || tableNames==null)   //this queue is empty
	  			{
	  				// A stop request seen with an empty queue returns FALSE without saving the id
	  				// map or updating the domain timestamp.
	  				if (stopThread_)
	  				{
	  					log_.info(SynchronizerLocalizedMessages.getString("DbWriteCallback.I.13"));
	  					return Boolean.FALSE;
	  				}
	  				// check if the readFt is done
	  				if (syncFuture_.isDone())
	  				{
	  					log_.info(SynchronizerLocalizedMessages.getString("DbWriteCallback.I.14"));	//$NON-NLS-1$
	  					schedule_.setSyncStatus(0);
	  					break;
	  				}
	  				log_.debug("No data returned, readFt is still not done so waiting and polling again");
	  				Thread.sleep(200);
	  				continue;
	  			} 
	  			log_.debug("Found data in queue for writes:"+tableContents.length+" numtablenames:"+tableNames.length);
	  			// first check we are not writing the domains table
	  			int numTablesForBatch=tableContents.length;
	  				// process arrays here
	  				if (tableNames!=null && tableContents!=null)
	  				{
	  				// Index i pairs tableNames[i] with tableContents[i]. A name such as
	  				// "inst.Table" becomes the lower-case "table", while a name with no dot keeps
	  				// its case.
	  				for (int i=0; i<numTablesForBatch;i++)
	  				{
 	  					log_.debug(tableNames[i]+" contents:");
	  					// strip off the instance name
	  					String tablename=tableNames[i];
	  					int instancesep=tableNames[i].indexOf(".");
	  					if (instancesep>0)
	  					{
	  						tablename=tableNames[i].substring(instancesep+1).toLowerCase();
	  					}
	  					// do not import domains table into a topo db as it 
	  					// has the master domain data already in it
	  					if (doNotImportList_.contains(tablename))
	  					{
	  						log_.debug("Do not import table:"+tablename);
	  						continue;
	  					}	
	  					// Each content string is one header line followed by CSV data lines. head
	  					// equals the line count, so the row loop below visits every data line.
	  					String[] lines=tableContents[i].split("\n");
	  					log_.debug("Num Entries:"+lines.length);
	  						int head=lines.length;
	  						//Process each line into columnNames
	  							// first line is Column Names
	  							String columnNames=lines[0];
	  							String columnTypes=null;
	  							String[] columnNameA=null;
	  							String[] columnTypeA=null;
	  							// The "names::types" header is split and both halves lower-cased.
	  							// The lower-case names go straight into the generated SQL.
	  							if (columnNames.indexOf("::")>0)
	  				    		{
	  				    			String[] scnames=columnNames.split("::");
										if (scnames.length!=2)
										{
											log_.debug("***** error in column name:"+columnNames);
										}
	  				    			columnNames=scnames[0].toLowerCase();
	  				    			columnTypes=scnames[1].toLowerCase(); //compare it as lower case
	  				    			log_.debug("Split cnames:"+columnNames+" columnTypes:"+columnTypes);
	  				    		}
	  							// now get the columnNames and columnTypes in a string array
	  							columnNameA=columnNames.split(",");
	  							columnTypeA=columnTypes.split(",");						
	  							int cmdbsourcecolumn=-1;
	  							// If this is persobj check that it has cmdbsource_x, if so remove it
	  							if(tablename.equals("persobj") && columnNames.indexOf("cmdbsource_x")>=0)
	  							{
	  								StringBuffer namesbuf = new StringBuffer();
	  								StringBuffer typesbuf = new StringBuffer();
	  								String[] ncs=new String[columnNameA.length-1];
		  							String[] nct=new String[columnNameA.length-1];
		  							log_.debug("Removing cmdbsource from persobj");
		  							int k=0;
		  							for(int j=0;j<columnNameA.length;j++)
		  							{
		  								if (!columnNameA[j].equals("cmdbsource_x"))
		  								{
											ncs[k]=columnNameA[j];
											nct[k]=columnTypeA[j];
											log_.debug(ncs[k]+":"+nct[k]+",");
		  									if (k!=0)
		  									{
		  										namesbuf.append(",");
		  										typesbuf.append(",");
		  									}
		  									namesbuf.append(columnNameA[j]);
		  									typesbuf.append(columnTypeA[j]);
		  									k++;
		  								}
		  								else
		  								{
		  									cmdbsourcecolumn=j;
		  								}
		  							}
		  							columnNameA=ncs;
		  							columnTypeA=nct;
		  							columnNames=namesbuf.toString();
		  							columnTypes=namesbuf.toString();	   								
	  							}
	  							// now create the psi and the sql statement to a prepared statement 
	  							PreparedStatement psi=getInsertPreparedStatement(conn,tablename,columnNames);
	  							PreparedStatement psu=getUpdatePreparedStatement(conn,tablename,columnNames);
	  						
	  					for (int j=1;j<head && j<lines.length; j++)
	  					{
	  						log_.debug(lines[j]);
	  						// check if line is blank
	  							if (lines[j].trim().length()==0)
	  							continue;
	  						// Quotes get no special handling when splitting. A comma inside a
	  						// value has to arrive backslash-escaped to stay in that value.
	  						String[] columnsData=splitAndUnquoteCsv(lines[j]);
	  						// remove the cmdbsource
	  						if (tablename.equals("persobj") && cmdbsourcecolumn>=0)
	  						{
	  							String[] ncd=new String[columnsData.length-1];
	  							log_.debug("Removing cmdbsource data from persobj, cmdbsource at:"+cmdbsourcecolumn);
	  							int k=0;
	  							// The source value is removed only when the row is long enough to
	  							// contain that position; shorter rows are left unchanged.
	  							if (cmdbsourcecolumn<columnsData.length)
	  							{
	  								for (int l=0; l<columnsData.length;l++)
	  								{
	  									if (l!=cmdbsourcecolumn)
	  									{
	  										ncd[k]=columnsData[l];
	  										k++;
	  									}
	  								}
	  								columnsData=ncd;
	  							}
	  						}
	  						// For a line ending in ',', addcolumns counts the values still missing
	  						// against the header, and the insert or update binds them as typed
	  						// NULLs. Example: a 4-column header and the line "x,y," split into 3
	  						// values, giving addcolumns 1.
	  						int addcolumns=0;
	  						// check if line is ending in  ","
	  						if ((lines[j].endsWith(",")))
	  						{
	  							// how many commas do we need to add to make the 
	  							// columns have 0 values??
	  							addcolumns=columnNameA.length-columnsData.length;	  							
	  						}
	  						// if anytable uses guid_x as the name of a column and the value of the guid_x column in table 
		  					// is a master guid then replace guid_x value from CD(with the master guid of this alias)
		  					// else it is fine
	  						replaceGuidAndPrimaryKeyWithMaster(conn,columnNameA,columnsData);
		  					// if this is a change_history_table remove duplicates from id column
	  						handleChangeHistoryTable(conn,tablename,columnNameA,columnsData);
	  						// Rows are routed by table kind. For a many-to-many table, a row is
	  						// inserted only when no row has the same pk__ values, and an existing
	  						// row is left as it is. For any other table, the row updates the row
	  						// with the same first-column value or is inserted when there is none.
	  						// The two change tables compare that key as a number through
	  						// requiresUpdateForIntKey.
	  						boolean doUpdate=true;
	  						
	  						// if this is a many to many table then the original guid cannot be used
	  						// as the key of the persobj table
	  						if (isManyToMany(tablename))
	  						{
	  							doUpdate=requiresUpdate(conn,tablename,columnNameA,columnsData);
	  							// this is not an update so insert it
	  							if (!doUpdate)
	  								insertRow(psi,tablename,columnNames,columnTypeA,columnsData,addcolumns);
	  						}
	  						else   // this is not a many to many table
	  						{
	  							// try an update and if there is no row with this key then insert the record
	  							// otherwise update the row with new values
	  							if (tablename.endsWith("change_history_table") || tablename.endsWith("change_cause_table"))
	  								doUpdate=requiresUpdateForIntKey(conn,tablename, columnNameA[0],columnsData[0]);
	  							else
	  								doUpdate=requiresUpdate(conn,tablename, columnNameA[0],columnsData[0]);
	  							if (doUpdate)
	  								updateRow(psu,tablename,columnTypeA,columnsData,addcolumns);
	  							else
	  								insertRow(psi,tablename,columnNames,columnTypeA,columnsData,addcolumns);
	  						}
	  					}
	  					if (lines.length>head)
						{
	  						log_.debug("Batch Import Complete");
						}
	  					
						// Statements are closed and the batch is committed per table, so each
						// table's rows are committed before the next table is processed.
						psi.close();
						psu.close();
						if (!conn.getAutoCommit())
						{
							log_.debug("Commit changes");
							conn.commit();
						}
	  				}
	  	 			}			
	  		}
	  		// call saveidmap cache funct
	  		saveIdMapFile();
	  		// The id map has already been saved at this point, so ids assigned during a cancelled
	  		// run are kept for the next run.
	  		if (syncFuture_.isCancelled())
	  		{
	  			log_.info(SynchronizerLocalizedMessages.getString("DbWriteCallback.I.29"));
	  			syncLogger_.log(SynchronizerLocalizedMessages.getString("DbWriteCallback.I.30"));
	  			stopThread_=true;
	  			return Boolean.FALSE;
	  		}
	  		log_.debug("IMPORT COMPLETE");
	  		// On normal completion the stop flag is raised, the sync status set to 0 and the
	  		// domain's last sync timestamp set. The domain is persisted before the service is told
	  		// the synchronization completed.
	  		stopThread_=true;
	  		schedule_.setSyncStatus(0);
	  		//set timestamp in domain
  			CMDBDomain domain=schedule_.getParent();
	  		domain.setLastSynchTimestamp(syncTimestamp_);
	  		SynchronizationExecutors.persistObject(domain);
	  		syncLogger_.log(SynchronizerLocalizedMessages.getString("DbWriteCallback.I.32"));	//$NON-NLS-1$
	  		SynchronizationExecutors.getService().synchronizationCompleted(schedule_);
	  	}
	  	catch(InterruptedException e)
	  	{
	  		// Reached when the thread is interrupted, for example through cancel(true) while one
	  		// of the polling sleeps is running.
	  		log_.debug("Thread interrupted");
	  		stopThread_=true;
	  		schedule_.setSyncStatus(-2);
	  		syncLogger_.log(SynchronizerLocalizedMessages.getString("DbWriteCallback.I.34"));	//$NON-NLS-1$
	  		return Boolean.FALSE;
	  	}
	  	catch(Exception e)
	  	{
	  		log_.debug("IMPORT ERROR",e);
	  		stopThread_=true;
	  		schedule_.setSyncStatus(-2);
	  		syncLogger_.log(SynchronizerLocalizedMessages.getString("DbWriteCallback.I.34"));	//$NON-NLS-1$
	  		return Boolean.FALSE;
	  	}
	  	finally
	  	{
	  		// The connection goes back to the factory even on failure. Cancelling a still-running
	  		// read future stops the producer once nothing will drain the queues any more.
	  		if (conn!=null)
	  		{
	  			log_.debug("Returning Connection");
	  			SyncJdbcConnectionFactory.returnConnection(conn);
	  		}
	  		if (!syncFuture_.isDone() && !syncFuture_.isCancelled())
	  			syncFuture_.cancel(true);
	  	}		
	  	return Boolean.TRUE;
	  }
	  
	 /**
	  * Do change history specific processing if the tablename is 
	  * change_history_table or change_cause_table
	  *
	  * @param columnNames
	  * @param columnData
	  */	  
	  private void handleChangeHistoryTable(Connection conn,
				String tablename, String[] columnNames, String[] columnData) 
	  {
		  if (dd_) log_.debug("Handle Change History for tablename:"+tablename);
		  
		  // For change_history_table, column positions are found by name only while any of the
		  // three cached positions is still unset. After that, every row is read by position, so
		  // all change-history headers must keep the same column order.
		  if (tablename.equals("change_history_table"))
		  {		
			  // find obj_id and what changed (create, change, change relation, delete, delete relation)
			  String guid=null;
			  boolean isDelete=false;
			  if (what_changed_columnid_>=0 && object_id_columnid_>=0 && id_columnid_>=0)
			  {
				//if what_changed is 1 or 5 then it is a delete event
			  	if (columnData[what_changed_columnid_].equals("1") || columnData[what_changed_columnid_].equals("5"))
			  	{
			  		isDelete=true;
			  		log_.debug("Got a delete event in change history table");
			  		// get the guid to be deleted
			  		guid=columnData[object_id_columnid_];
			  		log_.debug("The guid to be deleted from change history table is:"+guid);
			  	}
			  }
			  else
			  {
			  	for (int i=0; i<columnNames.length;i++)
			  	{
			  		if (columnNames[i].equalsIgnoreCase("what_changed"))
				  	{
			  			what_changed_columnid_=i;
			  			if (columnData[i].equals("1") || columnData[i].contains("5"))
			  			{
			  				isDelete=true;
			  				log_.debug("Got a delete event in change history table");
			  			}
			  		}
			  	
			  		if (columnNames[i].equalsIgnoreCase("object_id"))
			  		{
			  			object_id_columnid_=i;
			  			guid=columnData[i];
			  		}	
			  		if (columnNames[i].equalsIgnoreCase("id"))
			  			id_columnid_=i;
			  	}
			  }
			//replace id_ with a new uniq id
		  	Long oldid=new Long(columnData[id_columnid_]);
		  	// Replaces the source's id with a locally generated one. The same old id from the same
		  	// source always maps to the same new id, so cause rows that refer to it are rewritten
		  	// to match. Example: id 42 from source S first gets a new id stored as S:42; a later
		  	// cause row holding 42 receives that same id.
		  	Long newid=null;
		  	try
		  	{
		  		newid=getNewId(cmdbSource_,oldid);
		  		if (newid==null)
		  		{
		  			log_.debug("Mapping oldid:"+oldid.toString());
		  			newid=generateNewId();
		  			log_.debug("to new id:"+newid.toString());
		  			addToIdMap(cmdbSource_,oldid,newid);
		  		}
		  		columnData[id_columnid_]=newid.toString();
		  	}
		  	catch (Exception e)
		  	{
		  		log_.debug("Error generating new id",e);
		  	}
			  // if delete delete the guid from all cmdbsource tables (non master tables)
			  if (isDelete && !isFullSync_)
			  {
				  // Delete events are replayed only on incremental syncs; a full sync has already
				  // removed the domain's data.
				  doChangeHistoryDelete(conn,guid);
			  }
		  }
		  
		  // do the same for each column ref in change cause table and set the column value to new id
		  if (tablename.equals("change_cause_table"))
		  {
			  	//replace event_id using a map table with a new uniq id
			  	Long oldid=new Long(columnData[0]);
			  	// Columns 0 and 1 of change_cause_table rows are mapped by position through the
			  	// same per-source id map, so both links point at the rewritten
			  	// change_history_table ids.
			  	Long newid=null;
			  	try
			  	{
			  		newid=getNewId(cmdbSource_,oldid);
			  		if (newid==null)
			  		{
			  			newid=generateNewId();
			  			log_.debug("Mapping oldid:"+oldid.toString()+" to new id:"+newid.toString());
			  			addToIdMap(cmdbSource_,oldid,newid);
			  		}
			  		columnData[0]=newid.toString();
			  	}
			  	catch (Exception e)
			  	{
			  		log_.debug("Error generating new id");
			  	}
				//replace cause_id with a new uniq id
			  	Long oldid2=new Long(columnData[1]);
			  	Long newid2=null;
			  	try
			  	{
			  		newid2=getNewId(cmdbSource_,oldid2);
			  		if (newid2==null)
			  		{
			  			newid2=generateNewId();
			  			log_.debug("Mapping oldid:"+oldid2.toString()+" to new id:"+newid2.toString());
			  			addToIdMap(cmdbSource_,oldid2,newid2);
			  		}
			  		columnData[1]=newid2.toString();
			  	}
			  	catch (Exception e)
			  	{
			  		log_.debug("Error generating new id");
			  	}
		  }
	}
	  
	 /**
	  * Remove all guid related rows/columns from the many to many tables,
	  * persobj and all other cmdbsource enabled tables
	  * @param conn
	  * @param guid
	  */  
	private void doChangeHistoryDelete(Connection conn,String guid)
	{
		//delete from all many to many tables,
		//delete from persobj and delete from other cmdbsource tables
		deleteFromManyToManyTables(conn,guid);
		// persobj rows are matched on guid_x and the other cmdbsource tables on pk_x.
		// sqlDeleteFromTable matches both by substring, so the guid may sit anywhere in the key.
		sqlDeleteFromTable(conn,"persobj",guid,"guid_x");
		deleteGuidFromAllTables(conn, guid, "pk_x");
	}
		
	
	 /**
	  * Deletes all rows from every cmdbsource table except persobj 
	  * whose value in the specified column contains the guid
	  *
	  * @param conn
	  * @param guid
	  * @param columnName
	  */
	public static void deleteGuidFromAllTables(Connection conn, String guid, String columnName)
	{
		log_.debug("Delete guid:"+guid+" from all tables with cmdbsource");
  		// Iterates the cmdbsourceTables_ array built by loadMetaData. It commits after each table
  		// when autocommit is off. A failing delete is logged and rolled back inside
  		// sqlDeleteFromTable, and the loop moves on to the next table.
  		for (int i=0; i<cmdbsourceTables_.length;i++)
  		{
  			String tablename=cmdbsourceTables_[i];
  			// do not delete from the persobj table
  			if(tablename.equals("persobj"))
  				continue;
  			
  			sqlDeleteFromTable(conn,tablename,guid,columnName);
  			try
  			{
  				if (!conn.getAutoCommit())
  					conn.commit();
  			}
  			catch(SQLException e)
  			{
  				log_.info("Error comitting to db");
  			}
  		}
  	}
  		
	/**
	 * Builds "delete from T where C=?" by concatenation. Table and column names become part of the
	 * SQL text, and only the value is a parameter. Returns null if preparation fails.
	 */
	public static PreparedStatement getDeletePreparedStatement(Connection conn, String tablename, String columnName)
	{
		PreparedStatement ps=null;
		try
		{
		String sql="delete from "+tablename+" where "+columnName+"=?";
		log_.debug("sql:"+sql);
			ps= conn.prepareStatement(sql);
			return ps;
		}
		catch (SQLException e)
		{
			log_.info("Exeption creating delete prepared statement", e);
		}
		return null;
	}

	/**
	 * Deletes the guid from every key column that loadMetaData recorded for each many-to-many
	 * table, which are its pk__ columns, using a substring LIKE match. It commits per table when
	 * autocommit is off.
	 */
	public static void deleteFromManyToManyTables(Connection conn, String guid)
	{
		log_.debug("Delete from manyToManyTables");
		for (int j=0; j<manyToManyTables_.length;j++)
		{
			String tablename=manyToManyTables_[j];
			log_.debug("Tablename:"+tablename);
			
			String[] columns=tableList_.get(tablename);
			if (columns!=null && columns.length>0)
			{
			   	for (int i=0; i<columns.length;i++)
			   	{
			   		String columnName=columns[i];		   		
			   		sqlDeleteFromTable(conn,tablename,guid,columnName);
			   	}
			}
		   	try
		 	{
		 		if (!conn.getAutoCommit())
		 			conn.commit();
		 	}
		 	catch(SQLException e)
		 	{
		 		log_.info("Error comitting to db");
		 	}
		}
	}
	
	/**
	 * Classifies by name alone. Names ending in "x" or "udm_udam" count as many-to-many unless
	 * they end in "sysplex". For example, "foo_x" is true and "persobj" is false.
	 */
	public static boolean isManyToMany(String tablename)
	{
		// sysplex tables end in x but are not many to many tables
		if (tablename.toLowerCase().endsWith("sysplex"))
			return false;
		if (tablename.toLowerCase().endsWith("x") || tablename.toLowerCase().endsWith("udm_udam"))
			return true;
		else
			return false;	
	}
	
	/**
	 * Unlike the single-guid overload, this matches exactly. Each guid is bound as "<guid>-0" to
	 * one prepared delete per pk__ column, and that delete is reused for all guids.
	 */
	public static void deleteFromManyToManyTables(Connection conn,String[] guids)
	{
		log_.debug("Delete from manyToManyTables");
		PreparedStatement ps=null;
		try
		{
			for (int k=0; k<manyToManyTables_.length;k++)
			{
				String[] columns=tableList_.get(manyToManyTables_[k]);			
				if (columns!=null && columns.length>0)
				{
				   	for (int i=0; i<columns.length;i++)
				   	{
		 		   		String columnName=columns[i];
				   		ps=getDeletePreparedStatement(conn,manyToManyTables_[k],columnName);
				   		for (int j=0; j<guids.length;j++)
				   		{
				   			String guid=guids[j];			   			
				   			// the pk__ columns hold the primary key, <guid>-<version>; synchronized rows are version 0
				   			sqlDeleteFromTable(ps,guid+"-0");
				   		}
				   		try
				   		{
				   			ps.close();
				   		}
				   		catch (SQLException e)
				   		{}
				   		
				   	}
				}
			   	try
			   	{
			   		if (!conn.getAutoCommit())
			   			conn.commit();
			   	}
			   	catch(SQLException e)
			   	{
			   		log_.info("Error comitting to db");
			   	}
			}
		}
		finally
		{
			if (ps!=null)
				try
				{
					ps.close();
				}
				catch(SQLException e)
				{}
		}
	}
	
	/**
	 * Removes each guid's change_history_table rows, plus the change_cause_table rows whose
	 * event_id or cause_id equals one of those rows' ids. Does nothing for a null or empty guid
	 * array.
	 */
	public static void deleteFromChangeHistoryTables(Connection conn,String[] guids)
	{
		if (guids==null || guids.length==0)
			return;
		PreparedStatement ps1=getDeletePreparedStatement(conn,"change_history_table","object_id");
		PreparedStatement ps2=getDeletePreparedStatement(conn,"change_cause_table","event_id");
		PreparedStatement ps3=getDeletePreparedStatement(conn,"change_cause_table","cause_id");
		// First get the event id from the change history table that corresponds to the guid in object_id
		try
		{	   		    				
		   	for (int i=0; i<guids.length;i++)
		   	{
		   		String guid=guids[i];		   			
		   			// The event ids are read before the history rows are deleted, because
		   			// afterwards they can no longer be found by object_id.
		   			String[] ids=getIdsForGuidFromChangeHistoryTable(conn,guid); 
		   		// delete the row in the change_history_table
		   		sqlDeleteFromTable(ps1,guid);
		   		// delete the corresponding entries in the change_cause_table
		   		for (int j=0; j<ids.length;j++)
		   			{
		   				sqlDeleteFromTable(ps2,ids[j]);
		   				sqlDeleteFromTable(ps3,ids[j]);
		   			}
		   	}
		 	}
		   	finally
		   	{
		   		if (ps1!=null)
		   			try
		   			{
		   				ps1.close();
		   			}
		   			catch(SQLException e)
		   			{}
		   		if (ps2!=null)
		   			try
		   			{
		   				ps2.close();
		   			}
		   			catch(SQLException e)
		   			{}
		   		if (ps3!=null)
		   			try
		   			{
		   				ps3.close();
		   			}
		   			catch(SQLException e)
		   			{}
		   	}
	   	}
	
	/**
	 * Returns the matching ids as strings so they can be bound by the delete statements. Returns
	 * an empty array when nothing matches, or null when the query fails.
	 */
	private static String[] getIdsForGuidFromChangeHistoryTable(Connection conn,
			String guid) 
	{
		PreparedStatement st = null;
		try
		{		
			ResultSet res=null;
			try
			{
				String selectsql="select id from change_history_table where object_id=?";
				st = conn.prepareStatement(selectsql);
				st.setString(1,guid);
				res=st.executeQuery();
				ArrayList<String> ids=new ArrayList<String>();
				while(res.next())
				{
			    	Long id=res.getLong(1);
			    	log_.debug("Event id from change_history table:"+id.longValue());
			    	ids.add(id.toString());
				}
				return ids.toArray(new String[0]);
			}
			finally
			{
				if (st!=null)
					st.close();
				if (res!=null)
					res.close();
			}
		}
		catch(SQLException e)
		{
			log_.info("Exception finding ids in change_history table that match guid:"+guid,e);
		}	
		return null;
	}

	/**
	 * Deletes rows whose column contains the guid anywhere, using LIKE '%guid%'. The exceptions
	 * are change_history_table by id and any change_cause_table column: these use exact equality,
	 * bound as a number when the value parses. On an SQL error the connection is rolled back,
	 * which discards all uncommitted work on it, not just this delete.
	 */
	public static void sqlDeleteFromTable(Connection conn, String tablename, String guid, String columnname)
	{
		Statement sst = null;
		PreparedStatement dst = null;
		ResultSet res = null;
		
		try
		{		
			// This is slow because the like forces a scan of the entire column;
			// acceptable for the change history and cause tables but not for
			// large many to many tables
			try
			{
				String sql="delete from "+tablename+" where "+columnname+" like ?";
				String pattern="%"+guid+"%";
				boolean exactKey=false;
				if ((tablename.toLowerCase().endsWith("change_history_table")&& (columnname.equalsIgnoreCase("id"))) || tablename.toLowerCase().endsWith("change_cause_table"))
				{
					sql="delete from "+tablename+" where "+columnname+" = ?";
					pattern=guid;
					exactKey=true;
				}
				dst = conn.prepareStatement(sql);
				if (exactKey)
					setKeyValue(dst,1,pattern);
				else
					dst.setString(1,pattern);
				dst.executeUpdate();
				log_.info("Deleted:"+guid+" from table:"+tablename);
			}
			finally
			{
				if (res!=null)
					res.close();
				if (sst!=null)
					sst.close();
				if (dst!=null)
					dst.close();
			}
	    }
    	catch (SQLException e)
		{
    		log_.info("Exception deleting guid:"+guid+" from table:"+tablename,e);
    		//rollback
    		try
			{
				conn.rollback();
			}
			catch (Exception rbex)
			{}
    	}
	}

	/**
	 * Binds the value as a long when its trimmed form parses, so " 42" becomes 42; otherwise it
	 * binds the untrimmed string. Integer key columns are therefore compared numerically.
	 */
	private static void setKeyValue(PreparedStatement ps, int index, String value) throws SQLException
	{
		try
		{
			ps.setLong(index, Long.parseLong(value.trim()));
		}
		catch (NumberFormatException e)
		{
			ps.setString(index, value);
		}
	}

	/**
	 * Errors are logged and swallowed, so one failing guid does not stop the rest of a batch of
	 * deletes.
	 */
	private static void sqlDeleteFromTable(PreparedStatement ps, String guid)
	{
		try
		{	
	    	ps.setString(1,guid);
	    	ps.executeUpdate();
		}
		catch (SQLException e)
		{
			log_.info("Exception deleting guid:"+guid,e);
		}
	}
	
	/**
	 * Acts only when the first column is guid_x. The guid is replaced by its local master, and if
	 * the second column is pk_x, the master is followed by the last two characters of the old key.
	 * Example: G1 with master M1 and pk_x "G1-0" becomes M1 and "M1-0". A missing master or a
	 * self-master leaves the row unchanged.
	 */
	private static void replaceGuidAndPrimaryKeyWithMaster(Connection conn,
			String[] columnNameA, String[] columnsData) 
	{
		// If the column guid_X is named, then replace it's value with master
		if (columnNameA[0].equalsIgnoreCase("guid_x"))
		{
			String master=getMasterGuid(conn,columnsData[0]);
			if (master==null || master.equals(columnsData[0]))
				return;
			
			log_.debug("Replacing guid with master from ecmdb:"+master);
			columnsData[0]=master;
			
			if (columnNameA[1].equalsIgnoreCase("pk_x"))
			{
				// keep the last 2 chars of the second column's value 
				// and prefix them with the master guid
				String newpk=master+columnsData[1].substring(columnsData[1].length()-2);
				log_.debug("Replace pk_x with master from ecmdb:"+newpk);
				columnsData[1]=newpk;
			}
		}
	}


	/**
	 * Only the header line is logged. The string must contain a newline, which call() also relies
	 * on when it splits the header off.
	 */
	public void setAliasTable(String aliasTable)
	{
		log_.debug("setAliasTable:"+aliasTable.substring(0,aliasTable.indexOf("\n")));
		aliasTable_=aliasTable;
	}
	
	/**
	 * Called by the reader for each batch: tableNames[i] names the table whose CSV contents are
	 * data[i]. call() indexes tableNames by the length of data.
	 */
	public void writeData(String[] tableNames, String[] data)
	{
		log_.debug("adding data to queues");
		synchronized(data_)
		{
			data_.add(data);
			tableNames_.add(tableNames);
		}
	}
	
	/**
	 * Raises the stop flag. call() waits by sleeping between polls, so it sees the flag on its
	 * next check, within 500 ms or 200 ms.
	 */
	public void removeDbWriteCallback()
	{
		stopThread_=true;
		synchronized(data_)
		{
			data_.notifyAll();
		}
		synchronized(tableNames_)
		{
			tableNames_.notifyAll();
		}
	}
	
	/**
	 * Adds cmdbsource_x to the column list when the local table has that column, and callInsert
	 * binds cmdbSource_ as the last parameter. For example, table t with "a,b" gives INSERT INTO t
	 * (a,b,cmdbsource_x) values (?,?,?). Returns null if preparation fails.
	 */
	private static PreparedStatement getInsertPreparedStatement(Connection conn,
			String tablename, String columnNames) 
	{
		PreparedStatement ps=null;
		try
		{
			boolean setCMDBSource=tableHasCMDBSource(tablename);
			if (setCMDBSource)
			columnNames=columnNames+",cmdbsource_x";
		   	String[] columns=columnNames.split(",");
		   	int numQs=columns.length;
		   	String sql="INSERT INTO " + tablename + " ("+ columnNames  + ") values (" + getQs(numQs) +  ")";
		   	log_.debug("sql:"+sql);
			ps= conn.prepareStatement(sql);
			return ps;
		}
		catch (SQLException e)
		{
			log_.info(SynchronizerLocalizedMessages.getString("DbWriteCallback.I.52"), e);	//$NON-NLS-1$
		}
		return null;
    }
	
	/**
	 * When the last column is jdolockx and its value is empty, 0 is inserted instead of NULL.
	 * Failures are logged and not rethrown, so one bad row does not stop the batch.
	 */
	private void insertRow(PreparedStatement ps, 
			String tablename, String columnNames, String[] columnTypes, String[] values, int addValue) 
	{
		try
		{	
			boolean setCMDBSource=tableHasCMDBSource(tablename);

			// If we're inserting a record and the jdolockx is missing then set the lock value to 0
			if (columnNames.endsWith("jdolockx"))
			{
				// Last value in the columns value array is jdolockx
				String lastValue = values[values.length-1];
				if (lastValue.length() == 0)
				{
					log_.debug("jdolockx value is not set, setting it to 0");
					values[values.length-1] = "0";
				}
			}
			
			callInsert(ps,columnTypes,values,addValue,setCMDBSource);
	    }
    	catch (SQLException e)
		{
    		log_.info(SynchronizerLocalizedMessages.getString("DbWriteCallback.I.52"),e);
    	}
    	catch(Exception e)
    	{
    		log_.debug("Error inserting row:",e);
    	}
	}

	/**
	 * Produces "UPDATE t SET a=?,b=? where a=?". The first column is both set and used as the key,
	 * so callUpdate binds values[0] again as the final parameter.
	 */
	private static PreparedStatement getUpdatePreparedStatement(Connection conn,
			String tablename, String columnNames) 
	{
		PreparedStatement ps=null;
		String[] columns=columnNames.split(",");
		String columnQuery=getColumnStatement(columns);
		boolean setCMDBSource=false;      // setting cmdbsource on update is disabled
		if (setCMDBSource)
		columnQuery=columnQuery+",cmdbsource_x=?";
		try
		{
			String sql="UPDATE " + tablename + " SET " + columnQuery +" where "+columns[0]+"=?";
			log_.debug("sql:"+sql);
			ps= conn.prepareStatement(sql);
			return ps;
		}
		catch (SQLException e)
		{
			log_.info(SynchronizerLocalizedMessages.getString("DbWriteCallback.I.52"), e);	//$NON-NLS-1$
		}
		return null;
	}
	
	private void updateRow(PreparedStatement ps, 
			String tablename, String[] columnTypes, String[] values, int addValue) {
		boolean setCMDBSource=false;         // setting cmdbsource on update is disabled
		try
		{	
			callUpdate(ps,columnTypes,values,addValue,setCMDBSource);
	    }
    	catch (SQLException e)
		{
    		log_.info(SynchronizerLocalizedMessages.getString("DbWriteCallback.I.52"),e);	//$NON-NLS-1$
    	}
	}
	
	/**
	 * Compares the lower-cased name with the list filled by loadMetaData. Before loadMetaData runs
	 * the list is empty, so no cmdbsource value is written.
	 */
	private static boolean tableHasCMDBSource(String tablename)
	{
		String tbname=tablename.toLowerCase();
		return tableHasCMDBSource_.contains(tbname);
	}

	/**
	 * Example: [a,b] gives "a=?,b=?".
	 */
	private static String getColumnStatement(String[] c)
	{
	      StringBuffer sb = new StringBuffer();
	      for (int i=0; i<c.length; i++)
	      {
	          sb.append(c[i] + "=?");
	          if ( i < c.length-1)
	              sb.append(",");
	      }
	      return sb.toString();
	}
	
	/**
	 * Example: 3 gives "?,?,?", and 0 gives an empty string.
	 */
	private static String getQs(int l)
	{
		StringBuffer sb = new StringBuffer();
	      for (int i=0;i<l ;i++)
	      {
	      	if (i>0)
	      		sb.append(",?");
	      	else
	      		sb.append("?");
	      }
	   return sb.toString();
	}
	
	/**
	 * Parameters are bound in this order: the values, then addValue typed NULLs taken from the
	 * trailing header types, then cmdbSource_. An empty value becomes a typed NULL, and a value of
	 * only spaces is not trimmed, so it is kept as a string. Example: types
	 * [varchar,integer,integer], values ["a",""] and addValue 1 give "a", NULL INTEGER, NULL
	 * INTEGER.
	 */
	private void callInsert(PreparedStatement ps, String[] columnTypes, 
			String[] values, int addValue, boolean setCMDBSource) throws SQLException
	{
		int index = 0;
		for (int i=1;i<=values.length;i++)
		{
			try
			{
				if (dd_) log_.debug("Setting value: " + values[i-1]+" into index:"+i);
		  		if (values[i-1].length()==0)
		  		{
	  				if (dd_) log_.debug("Setting empty string for index:"+i);
	  				index++;
	  				setNullValue(ps, columnTypes[i-1], index);
		  		}
		  		else
		  		{
		  			index++;
					ps.setString(index, values[i-1]);
		  		}
			}
			catch (SQLException e)
			{
				log_.info(SynchronizerLocalizedMessages.getString("DbWriteCallback.I.80"),e);	//$NON-NLS-1$
				throw e;
			}
		}
		if (addValue>0)
		{
			for (int i=1;i<=addValue;i++)
			{
				if (dd_) log_.debug("Add the extra value:"+(values.length+i));
				index++;
				if (dd_) log_.debug("ColumnType:"+columnTypes[values.length-1+i]);
				setNullValue(ps, columnTypes[values.length-1+i], index);
			}
		}
		
		if (setCMDBSource)
		{
			index++;
			if (dd_) log_.debug("Setting value: " + cmdbSource_+" into index:"+(values.length+1));
			ps.setString(index, cmdbSource_);
		}
		
		try
		{
			ps.executeUpdate();
		}
		catch(SQLException e)
		{
			log_.info(SynchronizerLocalizedMessages.getString("DbWriteCallback.I.85"),e);	//$NON-NLS-1$
			throw e;
		}
	}
	
	/**
	 * Binds like callInsert, except that a value counts as empty when it is blank after trimming.
	 * After the extra NULLs it binds values[0] once more for the WHERE key.
	 */
	private void callUpdate(PreparedStatement ps, String[] columnTypes, 
			String[] values, int addValue, boolean setCMDBSource) throws SQLException
	{
		int index = 0;

		for (int i=1;i<=values.length;i++)
		{
			try
			{	
				if (dd_) log_.debug("Setting value: " + values[i-1]+" into index:"+i);
				if (values[i-1].trim().length()==0)
				{
					if (dd_) log_.debug("Setting empty string for index:"+i);
					index++;
					setNullValue(ps, columnTypes[i-1], index);
				}
				else
				{
					index++;
					ps.setString(i, values[i-1]);
				}
			}
			catch (SQLException e)
			{
				log_.info(SynchronizerLocalizedMessages.getString("DbWriteCallback.I.80"),e);	//$NON-NLS-1$
				throw e;
			}
		}
		if (addValue>0)
		{
			for (int i=1;i<=addValue;i++)
			{
				index++;
				if (dd_) log_.debug("Add the extra value:"+(index));
				if (dd_) log_.debug("ColumnType:"+columnTypes[values.length-1+i]);
				setNullValue(ps, columnTypes[values.length-1+i], index);
			}
		}
		
		if (setCMDBSource)
		{
			index++;
			if (dd_) log_.debug("Setting value: " + cmdbSource_+" into index:"+index);
			ps.setString(index, cmdbSource_);
		}
		index++;
		if (dd_) log_.debug("Setting value: " + values[0]+" into index:"+index);
		ps.setString(index, values[0]);
		try
		{
			ps.executeUpdate();
		}
		catch(SQLException e)
		{
			log_.info(SynchronizerLocalizedMessages.getString("DbWriteCallback.I.85"),e);	//$NON-NLS-1$
			throw e;
		}
	}
	
	// Returns true if a row with this key value already exists
	private static boolean requiresUpdate(Connection conn,String tableName, String key,String value)
	{
		PreparedStatement st = null;
		ResultSet res = null;
		try
		{					
	    	// The key is bound as a string. An SQL error is logged and reported as false, which
	    	// makes the caller insert the row.
	    	String sql="SELECT " + key +" FROM " + tableName + " WHERE " + key + " = ?"; 
	    	if (dd_) log_.debug("Look for existing key: "+sql);
	    	st = conn.prepareStatement(sql);
	    	st.setString(1,value);
	    	res = st.executeQuery();
	    	boolean isupdate=res.next();
	    	if (dd_) log_.debug("Is update:"+isupdate);
	    	return isupdate;
		}
		catch (SQLException e)
		{
			log_.debug("Sql exception",e);
		}
		finally
		{
			try
			{
				if (res!=null)
					res.close();
				if (st!=null) st.close();
			}
			catch (SQLException e)
			{}
		}
		return false;	
    }
	
	/**
	 * Same existence check, but the key is bound through setKeyValue. It is used for the two
	 * change tables, whose first-column ids the code parses as longs.
	 */
	private static boolean requiresUpdateForIntKey(Connection conn,String tableName, String key,String value)
	{
		PreparedStatement st = null;
		ResultSet res = null;
		try
		{					
	    	String sql="SELECT " + key +" FROM " + tableName + " WHERE " + key + " = ?"; 
	    	if (dd_) log_.debug("Look for existing key: "+sql);
	    	st = conn.prepareStatement(sql);
	    	setKeyValue(st,1,value);
	    	res = st.executeQuery();
	    	boolean isupdate=res.next();
	    	if (dd_) log_.debug("Is update:"+isupdate);
	    	return isupdate;
		}
		catch (SQLException e)
		{
			log_.debug("Sql exception",e);
		}
		finally
		{
			try
			{
				if (res!=null)
					res.close();
				if (st!=null) st.close();
			}
			catch (SQLException e)
			{}
		}
		return false;	
    }
	
	// Returns true if a row with the same pk__ column values already exists
	private static boolean requiresUpdate(Connection conn,String tableName, String[] keys, String[] values)
	{
		PreparedStatement st = null;
		ResultSet res = null;
		try
		{
			// the query should be where pk__eevent=x_value and pk__eobject = y_value;
	    	StringBuffer fks=new StringBuffer();
	    	ArrayList<String> fkValues=new ArrayList<String>();
	    	// Only columns whose names start with pk__ form the condition. For example, names
	    	// [pk__eevent, pk__eobject, other] give "pk__eevent=? AND pk__eobject=?", with the
	    	// matching values bound in that order.
	    	for (int i=0; i<keys.length;i++)
	    	{
	    		if (keys[i].startsWith("pk__"))
	    		{
	    			if (fks.length()>0)
	    				fks.append(" AND ");
	    			fks.append(keys[i]);
	    			fks.append("=?");
	    			fkValues.add(values[i]);
	    		}
	    	}
	    	if (dd_) log_.debug("jdo table query:"+fks.toString());
	    	
	    	String sql="SELECT " + keys[0] +" FROM " + tableName + " WHERE " +fks.toString(); 
	    	if (dd_) log_.debug("Look for existing key: "+sql);
	    	st = conn.prepareStatement(sql);
	    	for (int i=0; i<fkValues.size();i++)
	    		st.setString(i+1,fkValues.get(i));
	    	res = st.executeQuery();
	    	boolean isupdate=res.next();
	    	if (dd_) log_.debug("Is update:"+isupdate);
	    	return isupdate;
		}
		catch (SQLException e)
		{
			log_.debug("Sql exception",e);
		}
		finally
		{
			try
			{
				if (res!=null)
					res.close();
				if (st!=null) st.close();
			}
			catch (SQLException e)
			{
				}
			}
		return false;	
    }
	
	/**
	 * Returns the master for an alias, or null when no row matches or the query fails. Only the
	 * first matching row is used. A failure also rolls back the connection's uncommitted work.
	 */
	private static String getMasterGuid(Connection conn, String aliasguid)
	{
		PreparedStatement st = null;
		ResultSet res = null;
		try
		{					
	    	String sql="SELECT master_guid FROM cmdb_guid_alias WHERE alias_guid = ?"; 
	    	if (dd_) log_.debug("Look for existing key: "+sql);
	    	st = conn.prepareStatement(sql);
	    	st.setString(1,aliasguid);
	    	res = st.executeQuery();
	    	if (res.next())
	    	{
	    		String master=res.getString("master_guid");
	    		if (dd_) log_.debug("Return master:"+master);
	    		return master;
	    	}
	    	return null;
		}
		catch (SQLException e)
		{
			log_.debug("Sql exception",e);
			//rollback
    		try
			{
				conn.rollback();
			}
			catch (Exception rbex)
			{}
		}
		finally
		{
			if (res!=null)
			{
				try
				{
					res.close();
				}
				catch (SQLException e)
				{}
			}
			try
			{
				if (st!=null) st.close();
			}
			catch (SQLException e)
			{}
		}
		return null;		
	}
	
	/**
	 * Returns null rather than an empty array when the master has no aliases, and callers check
	 * for null.
	 */
	private static String[] getAliasGuids(Connection conn, String masterguid)
	{
		PreparedStatement st = null;
		ResultSet res = null;
		try
		{					
	    	String sql="SELECT alias_guid FROM cmdb_guid_alias WHERE master_guid = ?"; 
	    	if (dd_) log_.debug("Look for existing key: "+sql);
	    	st = conn.prepareStatement(sql);
	    	st.setString(1,masterguid);
	    	res = st.executeQuery();
	    	ArrayList alist=null; 
	    	while (res.next())
	    	{
	    		if (alist==null)
	    			alist = new ArrayList(10);
	    		String alias=res.getString("alias_guid");
	    		if (dd_) log_.debug("Found alias:"+alias);
	    		alist.add(alias);
	    	}
	    	if (alist!=null)
	    		return (String[])alist.toArray(new String[0]);
	    	return null;
		}
		catch (SQLException e)
		{
			log_.debug("Sql exception",e);
			//rollback
    		try
			{
				conn.rollback();
			}
			catch (Exception rbex)
			{}
		}
		finally
		{
			if (res!=null)
			{
				try
				{
					res.close();
				}
				catch (SQLException e)
				{}
			}
			try
			{
				if (st!=null) st.close();
			}
			catch (SQLException e)
			{}
		}
		return null;		
	}

	public void setSyncLogger(SyncLogger syncLogger)
	{
		syncLogger_=syncLogger;		
	}
	
	/**
	 * Splits the line into values at "," and unescapes backslash 
	 * sequences, turning "\n" into a newline
	 * @param line
	 * @return the column values
	 */
  private static String[] splitAndUnquoteCsv(String line)
  {
  	// A backslash takes the next character literally, and "\n" becomes a newline, so "a\,b,c"
  	// gives ["a,b","c"]. A trailing comma adds a final empty value, and an empty line gives one
  	// empty value. A lone backslash at the end of the line is dropped and logged.
  	ArrayList<String> columns=new ArrayList<String>();
  	StringBuffer buf = new StringBuffer();
    int n = line.length();
    for (int i=0; i<n; i++)
    {
        char c = line.charAt(i);
        if (c=='\\')
		{
        	if (dd_) log_.debug("YD: Strip backslash");
			if (++i<n)
			{
		        c = line.charAt(i);
		        // convert "\\n" to "\n"
		        if (c=='n')
		        {
		        	if (dd_) log_.debug("YD: Strip backslash insert newline");
		        	buf.append('\n');
		        }
		        else
		            buf.append(c);
			}
			else
				log_.error(SynchronizerLocalizedMessages.getFormattedString(
						"DbWriteCallback.E.113", new Object[]{line}));	//$NON-NLS-1$
        }
        else if (c==',')
        {
            columns.add(buf.toString());
            buf = new StringBuffer();
        }
        else 
        	buf.append(c);
    }
    columns.add(buf.toString());
    return columns.toArray(new String[0]);
  }
  
  /**
   * Debug logging is on exactly when <home>/etc/syncdebug exists. The flag is static, so each new
   * writer resets it for all instances.
   */
  private static void loadDebugFlag()
  {
  	String home=Props.getHome(); 
  	if (home==null || home.length()==0)
  	{
  		log_.debug("No home for debug flag");
  		return;
  	}
  	String queryFileName=Props.getHome()+File.separator+"etc"+File.separator+"syncdebug";
  	log_.debug("Reading query file:"+queryFileName);
  	File file=new File(queryFileName);
  	//	check file exists, if it does set debug flag true
  	if (file.exists())
  		dd_=true;
  	else
  		dd_=false;
  }
  
  /**
   * Upper-cases the declared type before the lookup. Types that are not in t_ fall back to
   * setObject(index, null).
   */
  private static void setNullValue(PreparedStatement ps, String columnType,
			int index) throws SQLException 
  {
  	String ct=columnType.toUpperCase();
		int sqlType=DbWriteCallback.getSqlType(ct);
		
		if (sqlType!=Types.OTHER)
		{
			if (dd_) log_.debug("Set null for columnType:"+columnType+" SqlType:"+sqlType);
			ps.setNull(index, sqlType);
		}
		else
		{
			if (dd_) log_.debug("Set null for OTHER columnType:"+columnType+" SqlType:"+sqlType);
			ps.setObject(index, null);
		}
	}

  /**
   * Runs once: any later call returns at once because tableList_ is non-null. The catalog "topo"
   * is used when the database lists it, and otherwise null. The schema is the connection's user
   * name, upper-cased except on Postgres.
   */
  public static void loadMetaData()
  {
  	if (tableList_ !=null)
  		return;
  	
  	log_.debug("Loading table metadata");
  	Connection db=SyncJdbcConnectionFactory.getConnection();  	
  	ResultSet rs=null;
  	try
  	{
  		String catalog = null;
  		DatabaseMetaData metadata = db.getMetaData();
  		rs=metadata.getCatalogs();
  		int i=0;
  		while(rs.next())
  		{
  			String catalogr=rs.getString(1);
  			log_.debug("Got catalog:"+catalog);
  			if (catalogr.equals("topo"))
  				catalog=catalogr;
  			i++;
  		} 
  		rs.close();
  		rs=null;
  		
		String schema = SyncJdbcConnectionFactory.getUsername();
		boolean isPostgres = SyncJdbcConnectionFactory.isPostgres();
		if (!isPostgres)
			schema=schema.toUpperCase();
  		log_.debug("Fetching table metadata for catalog="+catalog+" schema="+schema);
  		tableList_ = new HashMap<String,String[]>();
      // For each table it records whether the table has cmdbsource_x and whether it is
      // many-to-many. Only key columns are kept: pk_x for ordinary tables, pk__ columns for
      // many-to-many tables, and guid_x columns for persobj, all under the lower-case table name.
      // Tables ending in "domains" are skipped.
      rs = metadata.getTables(catalog,schema,"%",null);
      ArrayList<String> mtm=new ArrayList<String>();
      while (rs.next())
      {
       	String tabletype=rs.getString(4);
      	if (!tabletype.equals("TABLE"))
      			continue;
      	
     		String tablename=rs.getString(3);
     		log_.debug("Caching columnNames for table:"+tablename);
     		catalog=rs.getString(1);
     		schema=rs.getString(2);
     		ArrayList columnNames=new ArrayList();
     		ResultSet rs2=null;
     		try
     		{
     			// Do not add columns for domains table
     			String lct=tablename.toLowerCase();
     			if (lct.endsWith("domains"))
     				continue;
     			rs2 = metadata.getColumns(catalog, schema,tablename, "%");
     			
     			while (rs2.next())
     			{
     				String columnName=rs2.getString(4).toLowerCase();
     				// build a table/cmdbsource name map, keyed by the lower case table name
     				if (columnName.equals("cmdbsource_x"))
     				{
     					log_.debug("Add to cmdbsource table map:"+lct);
     					tableHasCMDBSource_.add(lct);
     				}
     				if (isManyToMany(lct))
     					mtm.add(lct);
     				
     				// we only want column names for many to many tables or persobj table
     				if (!isManyToMany(lct) && columnName.equals("pk_x"))
     				{
     					log_.debug("Adding columnName:"+columnName);
     					columnNames.add(columnName);		
     				}
     				else if (isManyToMany(lct) && columnName.startsWith("pk__"))
     				{
     					log_.debug("Adding columnName:"+columnName);
     					columnNames.add(columnName);
     				}
     				else if (lct.endsWith("persobj") && columnName.startsWith("guid_x"))
     				{
     					log_.debug("Adding columnName:"+columnName);
     					columnNames.add(columnName);
     				}
     			}
     			tableList_.put(lct,(String[])columnNames.toArray(new String[0]));
    				// The arrays are rebuilt after each table, so they always reflect every table
    				// seen so far, even if a later table fails.
    				manyToManyTables_=mtm.toArray(new String[0]);
     			cmdbsourceTables_=tableHasCMDBSource_.toArray(new String[0]);
     		}	      		
    		finally
     		{
    			if (rs2!=null)
    				rs2.close();
    		}
      	} 
  	}
  	catch(SQLException e)
  	{
  		log_.error("SQL Exception getting table metadata:",e);
  	}
  	finally
  	{
  		if (rs!=null)
  		{
  			try
  			{
  				rs.close();
  			}
  			catch (SQLException e)
  			{}
  		}
  		if (db!=null)
  			SyncJdbcConnectionFactory.returnConnection(db);
  	}
  }
  
  /**
   * Creates this source's inner map on first use and stores the old-to-new pair in it under the
   * map lock.
   */
  private static void addToIdMap(String cmdbsource, Long oldid, Long newid)
  {
  	if (sourceIdMap_==null)
  			loadIdMap();
  	synchronized(sourceIdMap_)
  	{
  	HashMap<Long,Long> idmap=null;
  		idmap=sourceIdMap_.get(cmdbsource);      // maps for all sources  	  
  		if (idmap==null)
  		{
			  idmap=new HashMap<Long,Long>(); 					
  		}
  		idmap.put(oldid, newid);	  	 
  		sourceIdMap_.put(cmdbsource,idmap);
  	}
  }
  
  /**
   * Returns null when the source or the old id has no mapping, which tells the caller to generate
   * a new id and record it.
   */
  private static Long getNewId(String cmdbsource, Long oldid)
  {
  	synchronized(sourceIdMap_)
 		{
  			if (sourceIdMap_==null)
  				return null;
  			HashMap idmap=sourceIdMap_.get(cmdbsource); 		  	  
  			if (idmap==null)
  				return null;
  			return (Long)idmap.get(oldid);
 		}
  }
  
  private static Long generateNewId() throws Exception
  {
  		long newid=IdGenerator.generateUniqueId(2);
  		log_.debug("Generated new id:"+newid);
  		return new Long(newid);
  }
  
  /**
   * Loads only while the map is empty. Each line "source,oldid,newid" adds one mapping, for
   * example "S,42,9001" maps 42 to 9001 under S, and lines with fewer fields are skipped. A
   * missing home or file leaves the map empty.
   */
  public static void loadIdMap()
  {
  	synchronized(sourceIdMap_)
  	{
  		if (sourceIdMap_.isEmpty())
  		{	
  			sourceIdMap_=new HashMap<String, HashMap>();
  		
    	String file=null;
    	try
    	{
    		file=getIdMapFile(); 	
    	}
    	catch(IOException e)
    	{
    		log_.error("Error reading IdMap file");
    	}
    	if (file==null)
    		return;
    	
    	// each line is cmdbsource,oldid,newid
    	String[] tns=file.split("\n");
    	
    	for (int i=0;i<tns.length;i++)
    	{
 		String[] maps=tns[i].split(",");
 		if (maps.length<3)
 			continue;	// an empty map is saved as an empty file
 		String cmdbsource=maps[0];
 		String oldid=maps[1];
 		String newid=maps[2];
 		HashMap<Long,Long> idmap=sourceIdMap_.get(cmdbsource);      // maps from all sources
 		if (idmap==null)
 		{
			  idmap=new HashMap<Long,Long>(); 
			  sourceIdMap_.put(cmdbsource,idmap);
 		}
 		idmap.put(new Long(oldid), new Long(newid));
    	}
  		}
  	}
  }
  
  /**
   * Reads <home>/etc/sync/change_table_id_map with a single read into a buffer sized by the file
   * length, and decodes it with the platform charset. A missing file throws IOException.
   */
  private static String getIdMapFile() throws IOException
  {
  	 String fname="change_table_id_map";
  	 String home=Props.getHome();
  	 if (home==null || home.length()==0)
   		throw new IOException("Error getting home");
  	 
  	 String idmapFileName=Props.getHome()+File.separator+"etc"+File.separator+"sync"+File.separator+fname;
   	 log_.debug("Reading idmap file:"+idmapFileName);
   	 File file=new File(idmapFileName);
   	 long numbytes=file.length();
   	 FileInputStream fs = new FileInputStream(file);
   	 try
   	 {
   	 byte[] bytesread = new byte[(int)numbytes];
   	 int numread = fs.read(bytesread);
   	 log_.debug("Num chars read:"+numread);
   	 return new String(bytesread);
   	 }
   	 finally
   	 {
   	 	fs.close();
   	 }
  }
  
  /**
   * Rewrites the whole file from the map, one "source,oldid,newid" line per mapping, in the
   * platform charset. The lines are built under the map lock and written outside it. etc/sync is
   * created if needed, and the write is skipped if that fails.
   */
  private static void saveIdMapFile() throws IOException
  {
  	log_.debug("Save Id Map File");
  	StringBuffer data=new StringBuffer(); 
  	synchronized(sourceIdMap_)
  	{
       	Set set = sourceIdMap_.entrySet(); // get set-view of mappings
        Iterator sourcemap = set.iterator();
        
        // write each mapping as a line
        while(sourcemap.hasNext())  
        {  
            Map.Entry entry = (Map.Entry)sourcemap.next();  
        		String cmdbsource=(String)entry.getKey();
        		HashMap<Long,Long> idmap=(HashMap)entry.getValue();
        		
        		Set set2 = idmap.entrySet(); // get set-view of mappings
        		Iterator sourcemap2 = set2.iterator();
        		// elements in the map  
        		while(sourcemap2.hasNext())  
        		{  
        			Map.Entry entry2 = (Map.Entry)sourcemap2.next();  
        			Long oldid=(Long)entry2.getKey();
        			Long newid=(Long)entry2.getValue();
        			data.append(cmdbsource).append(",") .append(oldid).append(",").append(newid).append("\n");
        		}
        }
  	}
		
  	String filedata=data.toString();
  	String home=Props.getHome(); 
   	if (home==null || home.length()==0)
   		throw new IOException(SynchronizerLocalizedMessages.getString("DomainImportCallback.E.61"));
   	File path=new File(home+File.separator+"etc"+File.separator+"sync"); 		 
   	if (!path.exists() )
   	{
   		if (!path.mkdirs())
   		{
   			log_.error("Unable to create temp sync folder dist/etc/sync");
   			return;
   		}
   	}
   	
  	String tbFileName=Props.getHome()+File.separator+"etc"+File.separator+"sync"+File.separator+"change_table_id_map";
  	log_.debug("Writing id map file:"+tbFileName);
  	File file=new File(tbFileName);
  	FileOutputStream fs=new FileOutputStream(file);
  	try
  	{
  	byte[] bw=filedata.getBytes();
  	fs.write(bw);
  	}
  	finally
  	{
  		fs.close();
  	}
  }
}
