package com.seldelor.topomgr.jdo.kodo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.jdo.JdoStartup;

import javax.jdo.PersistenceManagerFactory;

/**
 * The data cache of the topology manager's persistence manager factories (JdoStartup names it
 * as their kodo.DataCache): the objects read are kept across persistence managers until the
 * cache is cleared, after a failed commit or a change made outside the persistence layer.
 */
public class CollationJdoCache
{
    private static final Logger LOG = LogFactory.getLogger(CollationJdoCache.class);

    /**
     * Empties the cache of the main and of the archive factory, those of them that are set up.
     */
    public static void clearAllCaches()
    {
        evictAll(JdoStartup.getPersistenceManagerFactory(false));
        evictAll(JdoStartup.getPersistenceManagerFactory(true));
    }

    private static void evictAll(PersistenceManagerFactory factory)
    {
        if (factory != null)
        {
            LOG.debug("CollationJdoCache - clearing the cache of " + factory);
            factory.getDataStoreCache().evictAll();
        }
    }
}
