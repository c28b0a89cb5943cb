package com.seldelor.topomgr.jdo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.util.GuidAliasing;

import java.util.Properties;

import javax.jdo.Extent;
import javax.jdo.JDOHelper;
import javax.jdo.PersistenceManager;
import javax.jdo.PersistenceManagerFactory;
import javax.jdo.Query;

/**
 * Builds the kodo properties and holds the jdo
 * persistence manager factories.
 *
 */
public class JdoStartup {

	/**
	 * Set only at the end of init, after every probe query has succeeded. Until then both factory
	 * getters return null.
	 */
	static boolean init_ = false;
	private static Logger log_ =
		LogFactory.getLogger(JdoStartup.class);
	private static PersistenceManagerFactory factory_ = null;
	private static PersistenceManagerFactory archiveFactory_ = null;
	
	/**
	 * Initialize topology manager persistence manager factory.
	 */
	public synchronized static void init(
		int port,
		int peerPort,
		boolean activateArchive,
		boolean cacheAlways)
	{
		/*
		 * If already done, then we're done
		 */
		if (init_) return;

		//Initialize alias table
		GuidAliasing.init(
			Props.getDbUrl(), Props.getDbUser(), Props.getDbPassword(),
			Props.getDbDriver());
   	    /*
   	     * Get PMF based on properties
   	     */
		log_.debug("JdoStartup.init() getting PMF");
		// Creating the factory does not prove that the database answers. The loop below checks
		// that.
		factory_ =
			JDOHelper.getPersistenceManagerFactory(
				initDefaultKodoProperties(
					port, peerPort, cacheAlways));
		log_.debug("JdoStartup.init() got PMF");
        
		/*
		 * Loop until we can talk to database
		 */
		log_.debug("JdoStartup.init() waiting for PMF to initialize");
		// Probe loop: opens a manager and runs a query, retrying every 30 seconds with no limit.
		// init does not return while the database is unreachable. It also holds the JdoStartup
		// class lock, so the synchronized getters block until it ends.
		while (true)
		{
			PersistenceManager pm = null;
			try {
				pm = factory_.getPersistenceManager();
				pm.setMultithreaded(true);
				Extent extent = pm.getExtent(ComputerSystemJdo.class, true);
				Query q = pm.newQuery(extent);
				// Boolean.FALSE concatenates as "false", so the filter is "deleted_ == false". The
				// field name must match PersistentObjectJdo.deleted_.
				q.setFilter("deleted_ == " + Boolean.FALSE);
				q.setIgnoreCache(false);
				q.execute();
				pm.close();
				break;

			}
			catch (Exception ex)
			{
				if (pm != null && !pm.isClosed()) {
					try { pm.close(); } catch (Exception ex3) { }
				}
				log_.debug("JdoStartup failed - " + ex);
				log_.debug("JdoStartup.init() waiting for PMF to initialize");
				try {
					/*
					 * We'll check for service every .5 minute
					 */
					Thread.sleep(30 * 1000);
				} catch (Exception ex2) { }
				continue;
			}
		}
		log_.debug("JdoStartup.init() PMF initialized");
        
		// Without activateArchive, archiveFactory_ stays null. getPersistenceManagerFactory(true)
		// then returns null even after init succeeds.
		if (activateArchive) {
			/*
			 * Get PMF based on properties
			 */
			log_.debug("JdoStartup.init() getting archive PMF");
			archiveFactory_ =
				JDOHelper.getPersistenceManagerFactory(
					initArchiveKodoProperties());
			log_.debug("JdoStartup.init() got archive PMF");
            
			/*
			 * Loop until we can talk to database
			 */
			while (true)
			{
				PersistenceManager pm = null;
				try {
					pm = archiveFactory_.getPersistenceManager();
					pm.setMultithreaded(true);
					Extent extent = pm.getExtent(ComputerSystemJdo.class, true);
					Query q = pm.newQuery(extent);
					q.setFilter("deleted_ == " + Boolean.FALSE);
					q.setIgnoreCache(false);
					q.execute();
					pm.close();
					break;

				}
				catch (Exception ex)
				{
					if (pm != null && !pm.isClosed()) {
						try { pm.close(); } catch (Exception ex3) { }
					}
					log_.debug("JdoStartup failed - " + ex);
					log_.debug("JdoStartup.init() waiting for PMF to initialize");
					try {
						/*
						 * We'll check for service every .5 minute
						 */
						Thread.sleep(30 * 1000);
					} catch (Exception ex2) { }
					continue;
				}
			}
			log_.debug("JdoStartup.init() archive PMF initialized");
		}
            
		// If anything above throws, init_ stays false, and the next init call repeats the whole
		// setup.
		init_ = true;
		log_.debug("JdoStartup.init() Done");
	}

	/**
	 * Returns a PersistenceManagerFactory
	 */
	public synchronized static PersistenceManagerFactory getPersistenceManagerFactory()
	{
		return getPersistenceManagerFactory(false);
	}

	/**
	 * Returns a PersistenceManagerFactory
	 */
	public synchronized static PersistenceManagerFactory getPersistenceManagerFactory(
		boolean archive)
	{
	    	// A null result means init has not completed. Callers must not treat it as a usable
	    	// factory.
	    	if (init_ == false)
	    	{
	    		return null;
	    	}
	    	if (archive == false) {
	    		return factory_;
	    	}
	    	else {
	    		return archiveFactory_;
	    	}
	}

	/**
	 * Initialize default kodo (jdo) properties.
	 * 
	 * Starts from the core properties and adds the connection
	 * settings of the main database.
	 */
	public static Properties initDefaultKodoProperties(
		int port,
		int peerPort,
		boolean cacheAlways)
	{
		// The caller's cacheAlways is passed through, so the default factory's data cache may be
		// off.
		Properties kodoProps = initCoreKodoProperties(cacheAlways);

		//
		// Single-JVM remote commit provider
		//
		kodoProps.setProperty("kodo.RemoteCommitProvider", "sjvm");

		//
		// Default connection information.
		//
		kodoProps.setProperty("javax.jdo.option.ConnectionURL",
			Props.getDbUrl());
		kodoProps.setProperty("javax.jdo.option.ConnectionDriverName",
			Props.getDbDriver());
		kodoProps.setProperty("javax.jdo.option.ConnectionUserName",
			Props.getDbUser());
		kodoProps.setProperty("javax.jdo.option.ConnectionPassword",
			Props.getDbPassword());
		// The schema is the database user name, for both the default and the archive database.
		kodoProps.setProperty("kodo.jdbc.Schemas",
			Props.getDbUser());

		return kodoProps;
	}

	/**
	 * Initialize Archive kodo (jdo) properties.
	 * 
	 * Starts from the core properties with the cache on and adds the
	 * connection settings of the archive database.
	 */
	public static Properties initArchiveKodoProperties()
	{
		// cacheAlways is true here, so the archive factory always gets the data cache, whatever
		// Props.getKodoDataCacheEnabled says.
		Properties kodoProps = initCoreKodoProperties(true);

		//
		// Single-JVM remote commit provider
		//
		kodoProps.setProperty("kodo.RemoteCommitProvider", "sjvm");

		//
		// Default connection information to Archive database.
		//
		kodoProps.setProperty("javax.jdo.option.ConnectionURL",
			Props.getArchiveDbUrl());
		kodoProps.setProperty("javax.jdo.option.ConnectionDriverName",
			Props.getArchiveDbDriver());
		kodoProps.setProperty("javax.jdo.option.ConnectionUserName",
			Props.getArchiveDbUser());
		kodoProps.setProperty("javax.jdo.option.ConnectionPassword",
			Props.getArchiveDbPassword());
		kodoProps.setProperty("kodo.jdbc.Schemas",
			Props.getArchiveDbUser());

		return kodoProps;
	}

	/**
	 * Initialize common kodo properties used by all jdo managers.
	 */
	static Properties initCoreKodoProperties(boolean cacheAlways) 
	{
		// A new Properties object is built on every call. Callers add the connection settings
		// afterwards.
		Properties kodoProps = new Properties();
        
		//
		// Set kodo license
		//
		kodoProps.setProperty("kodo.LicenseKey", Props.getKodoLicenseKey());

		//
		// Transaction manager lookup name
		//
		kodoProps.setProperty("kodo.ManagedRuntime", 
			"TransactionManagerName=java:/TransactionManager");

		//
		// These are standard properties that should always be used
		//
		kodoProps.setProperty("javax.jdo.PersistenceManagerFactoryClass",
			"kodo.jdbc.runtime.JDBCPersistenceManagerFactory");

		//
		// Maximum number of pooled connections.
		//
		kodoProps.setProperty(
			"kodo.ConnectionFactoryProperties", 
			"MaxActive=" + Props.getKodoMaxPoolConnections());

		//
		// Controls whether kodo uses optimistic or pessimistic transactions.
		//
		if (Props.getTopomgrOptimisticTransaction())
		{
			// In optimistic mode none of the lock manager, lock level or lock timeout settings are
			// set.
			kodoProps.setProperty("javax.jdo.option.Optimistic", "true");
		}
		else
		{
			kodoProps.setProperty("javax.jdo.option.Optimistic", "false");

			//
			// Lock manager, lock levels and lock timeout for pessimistic mode.
			//
			kodoProps.setProperty("kodo.LockManager",
				Props.getTopomgrLockManager());

			kodoProps.setProperty("kodo.ReadLockLevel",
				Props.getTopomgrReadLockLevel());

			kodoProps.setProperty("kodo.WriteLockLevel",
				Props.getTopomgrWriteLockLevel());

			kodoProps.setProperty("kodo.WriteLockLevel",
				Props.getTopomgrWriteLockLevel());

			kodoProps.setProperty("kodo.LockTimeout",
				Props.getTopomgrLockTimeout());
		}
		//
		// Isolation level on transactions.
		//
		kodoProps.setProperty("kodo.jdbc.TransactionIsolation",
			Props.getTopomgrIsolationLevel());

		//
		// Kodo log levels.
		//
		kodoProps.setProperty("kodo.Log", "DefaultLevel=INFO, Runtime=TRACE");

		//
		// Do not retain values after a transaction completes.
		//
		kodoProps.setProperty("javax.jdo.option.RetainValues", "false");

		//
		// Allow reads outside of transactions.
		//
		kodoProps.setProperty("javax.jdo.option.NontransactionalRead",
			"true");

		//
		// Enable multithreaded access to kodo.
		//
		kodoProps.setProperty("javax.jdo.option.Multithreaded",
			"true");


		//
		// Set the database specific kodo dictionary.
		//
		if (Props.getDbName().equals("oracle"))	{
			// The name match is exact and case-sensitive. Any database name other than these three
			// leaves kodo.jdbc.DBDictionary unset.
			kodoProps.setProperty("kodo.jdbc.DBDictionary",
				"com.seldelor.topomgr.jdo.kodo.CollationOracleDictionary("+
				"StoreCharsAsNumbers=false, JoinSyntax=\"traditional\")");
		} 
		else if (Props.getDbName().equals("postgresql")) {
			kodoProps.setProperty("kodo.jdbc.DBDictionary",
				"com.seldelor.topomgr.jdo.kodo.CollationPostgresDictionary("+
				"StoreCharsAsNumbers=false, JoinSyntax=\"traditional\")");
		}
		else if (Props.getDbName().equals("db2")) {
			kodoProps.setProperty("kodo.jdbc.DBDictionary",
				"com.seldelor.topomgr.jdo.kodo.CollationDB2Dictionary("+
				"StoreCharsAsNumbers=false, JoinSyntax=\"traditional\", BatchLimit=0)");
		}

		//
		// These are standard properties that should always be used
		//
		kodoProps.setProperty(
			"javax.jdo.PersistenceManagerFactoryClass",
			"kodo.jdbc.runtime.JDBCPersistenceManagerFactory");
	
		//
		// Disable the kodo query cache.
		//
		kodoProps.setProperty("kodo.QueryCache", "false");

		//
		// Kodo cache configuration
		//
		if ((Props.getKodoDataCacheEnabled() == false) &&
		    !cacheAlways)
		{
			// The cache is off only when the data-cache property is false and cacheAlways is
			// false.
			log_.debug("CACHE OFF");
			kodoProps.setProperty("kodo.DataCache", "");
		}
		else
		{
			log_.debug("CACHE ON");
			// The text from getKodoDataCacheProperties is inserted as is between the parentheses,
			// so it must already be in the dictionary's parameter syntax.
			kodoProps.setProperty("kodo.DataCache",
				"com.seldelor.topomgr.jdo.kodo.CollationJdoCache(" +
					Props.getKodoDataCacheProperties() +
				")");
		}

		return kodoProps;
	}

}
