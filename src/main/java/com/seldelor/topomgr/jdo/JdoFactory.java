/*
 * Hands out JDO persistence managers and factories from JdoStartup: version 0 selects the main
 * factory, and any other version selects the archive factory. Overloads without a version use 0,
 * and enableCache arguments are dropped. JdoStartup.init must finish first, because JdoStartup
 * returns null factories before then.
 */
package com.seldelor.topomgr.jdo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import javax.jdo.PersistenceManager;
import javax.jdo.PersistenceManagerFactory;
import com.ibm.cdb.topomgr.jdo.JdoStartup;

/**
 * Provides access to jdo persistence manager.
 *
 */
public class JdoFactory {

	static boolean init_ = false;
	private static Logger log_ =
		LogFactory.getLogger(JdoFactory.class);

	public synchronized static PersistenceManager getPersistenceManager() {
		return getPersistenceManager(0);
	}

	public synchronized static PersistenceManager getPersistenceManager(
		long version)
	{
		PersistenceManagerFactory pmf =
			getPersistenceManagerFactory(version);
		PersistenceManager pm = pmf.getPersistenceManager();
		// Each new manager is marked multithreaded so that it can be shared across threads.
		pm.setMultithreaded(true);
		return pm;
	}

	public static PersistenceManagerFactory getPersistenceManagerFactory() {
		 return getPersistenceManagerFactory(0);
	}

	/** The enableCache flag is ignored. **/
	public static PersistenceManagerFactory getPersistenceManagerFactory(
		boolean enableCache)
	{
		 return getPersistenceManagerFactory(0);
	}

	/**
	 * Returns the default PersistenceManagerFactory for version 0,
	 * otherwise the archive PersistenceManagerFactory.
	 */
	public static PersistenceManagerFactory getPersistenceManagerFactory(
		long version)
	{
		// For example, version 0 gives the main factory, while 5 or -1 gives the archive factory,
		// which stays null unless init ran with activateArchive.
		if (version == 0) {
			return
				JdoStartup.getPersistenceManagerFactory(false);
		} else {
			return
				JdoStartup.getPersistenceManagerFactory(true);
		}
	}

	/** The enableCache flag is ignored. **/
	public static PersistenceManagerFactory getPersistenceManagerFactory(
		long version, boolean enableCache)
	{
		 return getPersistenceManagerFactory(version);
	}

}
