package com.seldelor.synchronizer;

import com.seldelor.platform.jini.ServiceAccessor;
import com.seldelor.platform.jini.security.EnterpriseSecuritySetup;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.domain.CMDBDomain;
import com.seldelor.platform.model.domain.SyncSchedule;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.StringUtils;
import com.seldelor.synchronizer.messages.SynchronizerLocalizedMessages;
import com.seldelor.topomgr.jini.TopologyManagerServiceInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * This class specifies the work unit for a single synchronization task. It is executed in
 * its own thread and is put in the related thread pool for the Synchronizer Service.
 */
public class DomainImportCallback implements Callable<Boolean> {

    private static final String COPYRIGHT = "\n\n"+
        "Licensed Materials - Property of Acme\n"+
        "Acme Relationship Registry\n"+
        "Copyright Acme Corporation 2006. All Rights Reserved.\n"+
        "US Government Users Restricted Rights - Use duplication or\n"+
        "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";


	private static final Logger log_ = LogFactory.getLogger(DomainImportCallback.class);

	/**
	 * Domain from which we're synchronizing information to Centralized Server
	 */
	private CMDBDomain domain_;

	/**
	 * Schedule specifying how we're synchronizing
	 */
	private SyncSchedule schedule_;

	/**
	 * Reference to the Topology Manager Service of the domain.
	 */
	private TopologyManagerServiceInterface domainTopo_ = null;

	/**
	 * Reference to the DbWriteCallback object
	 */
	private DbWriteCallback dbWriter_ = null;

	private String[] query_ = null;

	private Future importFuture_ = null;

	/**
	 * Logger for execution of this sync operation.
	 */
	SyncLogger syncLogger_ = null;

        /**
         * Set in startSync before getQuery runs there.
         */
        private boolean isFullSync_ = false;

        /**
         * Stores the dumpid associated with the last round of
         * changes detected for a domain.
         */
        private static HashMap<String,String> dumpidmap_ = new HashMap();

	/**
	 * DomainImportCallback constructor.
	 *
	 * @param schedule - schedule to synch. Includes the domain with which we're synching
	 */
	public DomainImportCallback (SyncSchedule schedule) throws SynchronizationException
	{
		schedule_ = schedule;
		try {
			domain_ = schedule.getParent();
		} catch (AttributeNotSetException e) {
			throw new SynchronizationException(StringUtils.toString(e));
		}

		try {
			// The contents are discarded. A missing home or an unreadable domainquery file fails
			// construction instead of failing later in call.
			getQueryFile("domainquery");
		} catch (IOException e) {
			throw new SynchronizationException(StringUtils.toString(e));
		}

		// Create log for this import
		syncLogger_ = new SyncLogger(schedule);

		try {
			// Log the domain name and the schedule name
			schedule.getTypeOfSchedule();
			syncLogger_.log(SynchronizerLocalizedMessages.getFormattedString("DomainImportCallback.I.56", new Object[] {domain_.getName()}));
			syncLogger_.log(SynchronizerLocalizedMessages.getFormattedString("DomainImportCallback.I.0", new Object[] {schedule.getName()}));
		} catch (AttributeNotSetException e) {
		}
	} //DomainImportCallback

	/**
	 * Main method that starts processing a domain synch job.
	 *
	 * @return Boolean
	 * @throws SynchronizationAlreadyInProgressException
	 */
	public Boolean call() throws SynchronizationAlreadyInProgressException, SynchronizationException
	{
		log_.debug("Synchronizer callable interface invoked");
		syncLogger_.log(
				SynchronizerLocalizedMessages.getString("DomainImportCallback.I.57"));

		// If a sync is already in progress for this domain, throw exception which notes the same and do nothing
		// Checking for a potential race condition.
		synchronized(SynchronizationExecutors.getDomainSyncMap())
		{
			SyncSchedule schedule = SynchronizationExecutors.getScheduleInProgress(domain_);
			if (schedule != null)
			{
				// Log message noting that the synch couldn't be run because there is a synch in progress for that domain
				String msg = SynchronizerLocalizedMessages.getString("DomainImportCallback.I.3");
				// -2 is the failure status, the same value handleError sets.
				schedule_.setSyncStatus(-2);
				if (msg != null) syncLogger_.log(SynchronizerLocalizedMessages.getFormattedString("DomainImportCallback.I.4",new Object[] {msg}));
				throw new SynchronizationAlreadyInProgressException();
			}
			else {
				SynchronizationExecutors.addToDomainSyncMap(schedule_);
			}
		}
		syncLogger_.log(SynchronizerLocalizedMessages.getString("DomainImportCallback.I.5"),1);
		// Passes the future set through setFuture, which is null unless setFuture was called
		// before call.
		SynchronizationExecutors.getService().addDbWriter(this, schedule_, importFuture_);
		try {
			// Get host and port for domain's Topology Manager
			String domainHostName = domain_.getHostname();
			int domainPort = domain_.getPort();

			// Bind to the remote instance of the Topology Manager
			new EnterpriseSecuritySetup();
			ServiceAccessor acc =
				new ServiceAccessor(TopologyManagerServiceInterface.class, domainHostName, domainPort);
				domainTopo_ = (TopologyManagerServiceInterface)acc.getService();

			if (domainTopo_ != null) {
				syncLogger_.log(SynchronizerLocalizedMessages.getFormattedString("DomainImportCallback.I.6",new Object[] {domainHostName}));
			}
			if (domainTopo_ == null || !domainTopo_.ping()) {
				log_.error(SynchronizerLocalizedMessages.getString("DomainImportCallback.E.8"));
				handleError(SynchronizerLocalizedMessages.getString("DomainImportCallback.E.9"));
				return Boolean.FALSE;
			}

			log_.debug("Domain Topomgr is pingable and starting sync");
			syncLogger_.log(SynchronizerLocalizedMessages.getString("DomainImportCallback.I.11"));

			// A false result also covers an empty change list or an empty alias table. These are
			// handled as errors too, so the sync is aborted and the status set to -2.
			boolean ret = startSync();
			if (!ret) {
				log_.debug("Abort writes, got a negative result from the read operations");
				handleError(SynchronizerLocalizedMessages.getString("DomainImportCallback.E.13"));
			}
			else {
			    syncLogger_.log(SynchronizerLocalizedMessages.getString("DomainImportCallback.I.58"));
			}
			return ret;
		} catch (AttributeNotSetException e) {
			String msg = SynchronizerLocalizedMessages.getString("DomainImportCallback.E.15");
			log_.error(msg);
			handleError(msg);
			throw new SynchronizationException(
					SynchronizerLocalizedMessages.getString("DomainImportCallback.E.16"));
		} catch (InterruptedException e) {
			String msg = SynchronizerLocalizedMessages.getString("DomainImportCallback.E.17");
			log_.error(msg,e);
			handleError(msg);
			throw new SynchronizationException(msg);
		} catch (RemoteException e) {
			String msg = SynchronizerLocalizedMessages.getString("DomainImportCallback.E.18");
			log_.error(msg,e);
			handleError(msg);
			throw new SynchronizationException(msg);
		} catch (SynchronizationException se) {
		    String msg = se.getMessage();
		    handleError(msg);
		    throw se;
		}
	} //call()

	/**
	 * Does the actual read operations and writing to Staging DB for a domain sync operation.
	 *
         * Notes:
         *
         * The dumpid obtained in this run is remembered per domain
         * and released on the domain's Topology Manager at the
         * start of the next run.
	 *
	 */
	protected Boolean startSync() throws SynchronizationException {
		log_.debug("Start synchronization");
		long lastModTime;
		try {
			if (domain_.hasLastSynchTimestamp())
				lastModTime = domain_.getLastSynchTimestamp();
			else
				lastModTime = 0;
			if (lastModTime == -1) {
				log_.debug("Last Mod time = -1, Full Sync");
				lastModTime = (long)0;
			}
		} catch (AttributeNotSetException e) {
			log_.debug("Last mod time not set, full sync");
			lastModTime = (long)0;
		}
                String lastdumpid = null;
                try {
                        synchronized (dumpidmap_) { lastdumpid = dumpidmap_.get(domain_.getName()); }
                } catch (AttributeNotSetException e) {
                }
                // The previous run's dumpid is released before a new one is requested, and a
                // failure is only logged. The map entry is kept until a later run succeeds, so it
                // may be released again next time.
                try {
                        if (lastdumpid != null)
                                domainTopo_.releaseChangedTables(lastdumpid);
                } catch (RemoteException e) {
                        log_.error(SynchronizerLocalizedMessages.getFormattedString("DomainImportCallback.E.46",new Object[] {lastdumpid}));
                }
		log_.debug("lastModTime:"+lastModTime);
		isFullSync_ = (lastModTime == 0);
		String[] ctl = null;
		// With 0 no batching happens. Every non-negative size fails chunkSizeTotal < maxChunkSize,
		// so each such table is fetched alone.
		int maxChunkSize = 0;
		try {
			String [] query = null;
			try {
				query = getQuery();
			} catch (IOException e) {
				throw new SynchronizationException(StringUtils.toString(e));
			}
			log_.debug("Getting list of ChangedTables");
			// Response layout: element 0 is the dumpid, and each later element is "table,size".
			ctl = domainTopo_.getChangedTables(lastModTime,query,maxChunkSize);
		} catch(RemoteException e) {
			// Log message, throw exception on
			String msg = e.getMessage();
			syncLogger_.log(SynchronizerLocalizedMessages.getFormattedString("DomainImportCallback.E.59", new Object[] {msg}));
			log_.error(SynchronizerLocalizedMessages.getString("DomainImportCallback.E.23"),e);
			throw new SynchronizationException(SynchronizerLocalizedMessages.getString("DomainImportCallback.E.24"));
		}
		if (ctl==null || ctl.length==0) {
			log_.info(SynchronizerLocalizedMessages.getString("DomainImportCallback.I.25"));
			return Boolean.FALSE;
		}
		log_.debug("Length of Changed Tables array:"+ctl.length);
		String dumpid = ctl[0];
		log_.debug("Dumpid:"+dumpid);

		// Parse response and get alias Table and change tables
		String as;
                String aliasTableString = null;
		StringBuffer sb = new StringBuffer();
		int chunkNumber = 0;

		// Get the alias table
		try {
			StringBuffer aliasTableBuffer = new StringBuffer();
			chunkNumber = 0;
			// Chunks are requested from index 0 until the domain returns null. An empty result
			// ends the sync with false.
			while ((as = domainTopo_.getAliasTableChunk(dumpid,chunkNumber)) != null) {
				aliasTableBuffer.append(as);
				chunkNumber++;
			}
			aliasTableString = aliasTableBuffer.toString();
			if ((aliasTableString != null) && (aliasTableString.length() != 0))  {
				// dbWriter_ has no null check, so setWriteCallback must have been called before
				// call.
				dbWriter_.setAliasTable(aliasTableString);
			} else {
				log_.info(SynchronizerLocalizedMessages.getString("DomainImportCallback.I.28"));
				return Boolean.FALSE;
			}
		} catch (RemoteException e) {
			log_.error(SynchronizerLocalizedMessages.getString("DomainImportCallback.E.29"));
			throw new SynchronizationException(SynchronizerLocalizedMessages.getString("DomainImportCallback.E.30"));
		}
		// At this point we have got the alias table. Now we are ready
		// to get the actual data: first construct the list of the tables,
		// populating the names/sizes arrays with the numbers returned.
	        String[] tableNames = new String[ctl.length -1];
        	int[] chunkSizesOrCounts = new int[ctl.length -1];
		for (int i=0;i<tableNames.length;i++) {
			// An entry without a comma or with a non-numeric size throws a runtime exception,
			// which call does not catch.
			String[] nameSizePair  = ctl[i+1].split(",");
			tableNames[i] = nameSizePair[0];
			// A negative value is a sub-chunk count, not a size. For example, "x,-3" means three
			// calls with chunk indexes 0, 1 and 2.
			chunkSizesOrCounts[i] = Integer.parseInt(nameSizePair[1]);
			log_.debug("Received table:"+tableNames[i]);

		}//for

		if (tableNames.length > 0)
			log_.debug("First table:"+tableNames[0]+" last Table:"+tableNames[tableNames.length-1]);


		// Loop thru the chunkSizes and tableNames and try to get the results per call
		// Chunks that fit into the maxChunkSize given are grouped together and fetched together
		// Tables with a negative value are fetched in that many sub-chunks

		int firstTable = 0;
		int veryLastTable = tableNames.length - 1;

		while (firstTable <= veryLastTable) {

			int lastTable = firstTable;
			// A table split into sub-chunks is always written on its own, as one concatenated
			// string.
			if (chunkSizesOrCounts[firstTable] < 0) {
				// This is a "large" chunk that the Topo Manager wants to be
				// broken into multiple chunks, so we need to call the
				// other API method to gather each sub-chunk

				int nChunks = -1 * chunkSizesOrCounts[firstTable];
				String tableName = tableNames[firstTable];

				StringBuffer chunkStruct = new StringBuffer();

				for (int chunkIndex = 0; chunkIndex < nChunks; chunkIndex++) {
					log_.debug("@@ "+tableName+" table.chunk: "+firstTable+"."+chunkIndex);
					try {
						String sc = domainTopo_.getChangedTableContentsChunk(dumpid, tableName, chunkIndex);
						chunkStruct.append(sc);
					} catch (RemoteException e) {
						log_.error(SynchronizerLocalizedMessages.getFormattedString("DomainImportCallback.E.38",new Object[] {dumpid}), e);
						return Boolean.FALSE;
					}
				} //for

				// Build the arrays to pass to writeData
				String[] batchTables = new String[1];
				batchTables[0] = tableName;

				String[] contents = new String[1];
				contents[0] = chunkStruct.toString();

				dbWriter_.writeData(batchTables, contents);

				// Now start again on the next table
				firstTable = lastTable + 1;

			}
			else {
				// This is a normal chunk, fetch it together with the following tables that fit

				// Figure out which consecutive tables fit under maxChunkSize
				// and load them as a unit together
				int chunkSizeTotal = chunkSizesOrCounts[firstTable];
				// Consecutive non-negative tables are grouped while the running total stays within
				// maxChunkSize. With max 100 and sizes 40, 50, 20, the first two form one batch
				// (90) and the third starts the next.
				if (chunkSizeTotal < maxChunkSize) {
					while (true) {
						if ((lastTable == veryLastTable)) {
							log_.debug("@% BREAK because firstTable = veryLastTable = " + lastTable);
							break;
						}

						int nextTable = lastTable + 1;
						int nextChunkSize = chunkSizesOrCounts[nextTable];
						log_.debug("@% chunkSize for table "+nextTable+" = "+nextChunkSize);
						// A split table ends the batch, because it has to be fetched by
						// sub-chunks.
						if (nextChunkSize < 0) {
							log_.debug("@% BREAK because chunkSize < 0 (table is in "+(-1*nextChunkSize)+" chunks)");
							break;  // big table can't be included
						}

						int nextChunkSizeTotal = chunkSizeTotal + nextChunkSize;
						log_.debug("@% nextChunkSizeTotal with table "+nextTable+" = "+nextChunkSizeTotal+" vs maxChunkSize = "+maxChunkSize);
						if (nextChunkSizeTotal > maxChunkSize) {
							log_.debug("@% BREAK because nextChunkSizeTotal > maxChunkSize");
							break;
						}

						lastTable = nextTable;
						continue;
					}

				}

				log_.debug("@@ firstTable:"+firstTable+" lastTable:"+lastTable+" veryLastTable:"+veryLastTable);

				// Again build the arrays to pass to getChangedTableContents
				// now that we know which tables to load as a unit
                                int numTablesInChunk = (lastTable - firstTable) + 1;
				String[] batchTables = new String[numTablesInChunk];
				for (int i=0; i < numTablesInChunk; i++) {
					int size = chunkSizesOrCounts[firstTable + i];
					log_.debug("@@ "+tableNames[firstTable + i]+" has size "+size);
					batchTables[i] = tableNames[firstTable + i];
				}

				String [] contents = null;
				try {
                                        contents = domainTopo_.getChangedTableContents(dumpid,batchTables);
				} catch (RemoteException e) {
					log_.error(SynchronizerLocalizedMessages.getFormattedString("DomainImportCallback.E.38",new Object[] {dumpid}), e);
					return Boolean.FALSE;
				}

				// Set up to start at the next table; skip writing if no contents came back.
				firstTable = lastTable + 1;

				// Empty or null contents skip the write but not the remaining tables.
				if ((contents == null) || (contents.length <= 0)) {
					continue;
				}

				log_.debug("Queue table contents in writer thread for write to local db");
                                log_.debug("firstTable:"+firstTable+" lastTable:"+lastTable+" veryLastTable:"+veryLastTable);

                                boolean isLast = false;
                                if (firstTable >= veryLastTable) {
                                    isLast = true;
                                    log_.debug("Is last:"+isLast+" Import from domain is done");
                                }
				dbWriter_.writeData(batchTables, contents);
				log_.debug("Is last:"+isLast);

			} //if

		} //while
	        try { 
                        // Stored only after every table was processed. Any earlier false return
                        // leaves the previous dumpid in the map.
                        synchronized (dumpidmap_) { dumpidmap_.put(domain_.getName(),dumpid); }
                } catch (AttributeNotSetException e) {
                } 
		return Boolean.TRUE;
	} //startSync()

	/*
	 * Getter methods
	 */
	public CMDBDomain getDomain() {
		return domain_;
	}

	public SyncSchedule getSchedule() {
		return schedule_;
	}

	/**
	 * Must run before call. This also gives the writer this import's log.
	 */
	public void setWriteCallback(DbWriteCallback dbWriter) {

		dbWriter_ = dbWriter;
		dbWriter_.setSyncLogger(syncLogger_);
	}

	/**
	 * Reads the query file present in the etc directory
	 * and returns a string with each of the table entries
	 * in an array.
	 */
	private String[] getQuery() throws IOException {


		String queryFile = getQueryFile("domainquery");

		String query = null;


		try {
			// Code to figure out last backup query and flag the domainquery file
			String backupQueryFile = null;
			// A full sync uses no backup, so flagQuery returns the query unflagged.
			if (! isFullSync_) {
				backupQueryFile = getQueryFile("sync" + File.separator + "domainquery"+"."+domain_.getName());
			}
			String modifiedQuery = flagQuery(queryFile,backupQueryFile,domain_.getName());
			query = modifiedQuery;
			log_.debug("Using modified query file:"+modifiedQuery);
		} catch(IOException e) {
			// use original query
			query = queryFile;
			log_.debug("Using query file:"+query);
			try {
				// No backup query could be read, so back up the current one.
				backupQueryFile(query,domain_.getName());
			} catch (AttributeNotSetException e1) {

			} catch (IOException e1) {

			}
		} catch (AttributeNotSetException e) {

		}
		// Split the query string into tokens
		String[] lines = query.split("\n");
		return lines;

	}

	/**
	 * Marks each table with 1 if its column list differs from the backup or is absent there, and 0
	 * otherwise. Lines follow HashMap iteration order, not file order.
	 */
	private static String flagQuery(String q,String bq,String domainName) {
		if (bq==null) return q;
		HashMap qmap = buildQueryMap(q);
		HashMap bqmap = buildQueryMap(bq);

		StringBuffer newQuery = new StringBuffer();

		Iterator iter = qmap.keySet().iterator();
		boolean changed = false;
		while(iter.hasNext()) {
			String tablename = (String)iter.next();
			String qcolumns = (String)qmap.get(tablename);
			String bqcolumns = (String)bqmap.get(tablename);
			// If the table is missing from the backup, bqcolumns is null, so the table is flagged
			// 1.
			if (!qcolumns.equals(bqcolumns)) {
				newQuery.append(tablename).append(":1:").append(qcolumns);
				changed = true;
			}
			else {
				newQuery.append(tablename).append(":0:").append(qcolumns);
			}
			if (iter.hasNext())
				newQuery.append("\n");
		}
		String query = newQuery.toString();
		if (changed) {
			// Backup the query file.
			try {
				log_.debug("There are modifications to the domainquery file");
				// The backup is overwritten with the current query, so the next run compares
				// against it.
				backupQueryFile(q,domainName);
			} catch (IOException e) {
				log_.error(SynchronizerLocalizedMessages.getString("DomainImportCallback.E.60"));
			}

		}
		else
			log_.debug("There are no modifications to the domainquery file");
		return query;

	}

	private static HashMap buildQueryMap(String q) {
		HashMap qmap = new HashMap();
		String[] lines = q.split("\n");
		for (int i=0;i<lines.length;i++) {
			String line = lines[i];
			String[] colons = line.split(":");
			// Only lines with exactly one colon and a non-empty column part are kept. Any other
			// line is dropped from the flagged query.
			if (colons.length == 2 && colons[1].length() > 0)
				qmap.put(colons[0],colons[1]);
		}
		return qmap;
	}


	/**
	 * Overwrites <home>/etc/sync/domainquery.<domainName>, encoded with the platform default
	 * charset as getQueryFile decodes it.
	 */
	private static void backupQueryFile(String query,String domainName) throws IOException {
		log_.debug("BackupQueryFile");
		String home = com.seldelor.platform.util.Props.getHome();

		if (home == null || home.length() == 0) {
			throw new IOException(SynchronizerLocalizedMessages.getString("DomainImportCallback.E.61"));
		}

		String queryFileName = com.seldelor.platform.util.Props.getHome() +
		File.separator + "etc" + File.separator +
		"sync" + File.separator + "domainquery"+"."+domainName;
		log_.debug("Writing query file:"+queryFileName);
		File file = new File(queryFileName);
		long numbytes = file.length();
		try (FileOutputStream fs = new FileOutputStream(file)) {
			byte[] bw = query.getBytes();
			fs.write(bw);
		}
	}


	public static void deleteBackupQueryFile(String domainName) throws IOException {
		log_.debug("delete BackupQueryFile");
		String home = com.seldelor.platform.util.Props.getHome();

		if (home == null || home.length() == 0) {
			throw new IOException(SynchronizerLocalizedMessages.getString("DomainImportCallback.E.61"));
		}

		String queryFileName = com.seldelor.platform.util.Props.getHome() +
		File.separator + "etc" + File.separator +
		"sync" + File.separator + "domainquery"+"."+domainName;
		log_.debug("Deleting query file:"+queryFileName);
		File file = new File(queryFileName);
		// A missing file just yields false, which is only logged.
		boolean deleted = file.delete();
		log_.debug("Delete status for backup query file:"+deleted);
	}

	/**
	 * Private method that locates the query file as present in the etc directory.
	 * @throws IOException
	 */
	private static String getQueryFile(String fname) throws IOException {

		String home = com.seldelor.platform.util.Props.getHome();

		if (home == null || home.length() == 0) {
			throw new IOException(SynchronizerLocalizedMessages.getString("DomainImportCallback.E.49"));
		}

		String queryFileName = com.seldelor.platform.util.Props.getHome() +
								File.separator + "etc" + File.separator + fname;
		log_.debug("Reading query file:"+queryFileName);
		File file = new File(queryFileName);
		long numbytes = file.length();
		// A missing file throws FileNotFoundException, an IOException, and this is what sends
		// getQuery to its fallback.
		try (FileInputStream fs = new FileInputStream(file)) {
			byte[] bytesread = new byte[(int)numbytes];
			int numread = fs.read(bytesread);
			log_.debug("Num chars read:"+numread);
			return new String(bytesread);
		}

	}


	/**
	 * Aborts the queued sync for the domain, sets the schedule's sync status
	 * to -2 and logs the given message.
	 *
	 * @param msg message to log, may be null
	 */
	private void handleError(String msg) {
		// Abort the sync which has been queued up.
		try {
			log_.debug("Aborting sync");
			// Nothing registered for the domain is not an error here.
			SynchronizationExecutors.abortSync(domain_);
		} catch (NoSyncInProgressException e) {
			// ok to ignore
		}
		schedule_.setSyncStatus(-2);
		// Log message
		if (msg != null) syncLogger_.log(SynchronizerLocalizedMessages.getFormattedString("DomainImportCallback.I.55",new Object[] {msg}));
	}

	/**
	 * Must be called before call, which passes this future to addDbWriter.
	 */
	public void setFuture(Future ft)
	{
		importFuture_ = ft;
	}
}
