/*
 * Kodo persistence manager that wraps the transaction completion callbacks. beforeCompletion times
 * the base call and logs the elapsed milliseconds, and on a runtime failure clears every
 * CollationJdoCache before rethrowing. afterCompletion only logs a failure and rethrows it.
 */
package com.seldelor.topomgr.jdo.kodo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import kodo.runtime.PersistenceManagerImpl;

public class CollationEEPersistenceManager extends PersistenceManagerImpl {

    private static Logger log_ =
        LogFactory.getLogger(CollationEEPersistenceManager.class);

    @Override
    public void beforeCompletion() {
        long start = System.currentTimeMillis();
        try {
            super.beforeCompletion();
        }
        catch (RuntimeException ex) {
            log_.debug("EEPersistenceManager.beforeCompletion() failed", ex);
            // The caches are cleared before the rethrow, so they are already empty when the caller
            // sees the exception.
            CollationJdoCache.clearAllCaches();
            throw ex;
        }
        finally {
            // Logged in finally, so the elapsed time is recorded whether the base call succeeds or
            // fails.
            log_.debug("CollationEEPersistenceManager.beforeCompletion - two = " +
                       (System.currentTimeMillis() - start));
        }
    }

    @Override
    public void afterCompletion(int status) {
        try {
            super.afterCompletion(status);
        }
        catch (RuntimeException ex) {
            log_.debug("PersistenceManagerImpl.afterCompletion() failed", ex);
            throw ex;
        }
    }

}
