package com.seldelor.platform.topo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.context.TopologyRequestContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

import javax.jdo.Extent;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * Abstract JDO loader.
 */
public class JDOAbstractLoader {

    static final Logger LOG = LogFactory.getLogger(JDOAbstractLoader.class);

    /**
     * Every loader query uses this filter, so only objects with version_ 0 that are not marked
     * deleted are ever loaded.
     */
    private static final String SUFFIX = "version_ == 0 && deleted_ == false";

    /**
     * One persistence manager is shared by all loaders. It must be set before load, clearJDOCache
     * or getContext is called, or those calls fail with a NullPointerException.
     */
    private static PersistenceManager pm_;

    /**
     * Sets persistence manager.
     * 
     * @param pm Persistence manager.
     */
    public static void setPersistenceManager(PersistenceManager pm) {
        pm_ = pm;
    }

    /**
     * Clears JDO cache.
     */
    public static void clearJDOCache() {
        pm_.evictAll();
    }

    /**
     * Constructor.
     */
    protected JDOAbstractLoader() {
    }

    /**
     * @param runId Run ID.
     * @return Context.
     */
    protected TopologyActionContext getContext(long runId) {
        return new TopologyActionContext(getPersistenceManager(), 0,
                new TopologyRequestContext(runId, null, 1000), new Vector(),
                false, null, null);
    }

    /**
     * Gets persistence manager.
     * 
     * @return Persistence manager.
     */
    protected PersistenceManager getPersistenceManager() {
        return pm_;
    }

    /**
     * Releases context.
     * 
     * @param ctx Context.
     */
    protected void releaseContext(TopologyActionContext ctx) {
        ctx.getPersistenceManager().close();
    }

    /**
     * Queries persistence manager.
     * 
     * @param pm Persistence manager.
     * @param cls Query class.
     * @return Collection of results.
     * @throws LoaderException Loader Exception.
     */
    protected Collection query(PersistenceManager pm, Class cls)
            throws LoaderException {
        Query query = null;

        try {
            Extent extent = pm.getExtent(cls, true);

            query = pm.newQuery(extent);
            query.setFilter(SUFFIX);
            // The query skips uncommitted changes held in this manager's cache and reads the
            // datastore state.
            query.setIgnoreCache(true);

            Collection result = (Collection) query.execute();
            // The results are copied before the finally block runs, because closeAll invalidates
            // the collection the query returned.
            return new ArrayList(result);
        } catch (Exception ex) {
            // Any failure during the query surfaces as a LoaderException naming the queried class.
            throw (LoaderException) new LoaderException("query(" + cls + ")").initCause(ex);
        } finally {
            try {
                // If newQuery threw, query is still null here, and the resulting exception is
                // swallowed along with any close errors.
                query.closeAll();
            } catch (Exception ex) {
                // Do nothing.
            }
        }
    }

    /**
     * Loader exception.
     */
    protected static class LoaderException extends Exception {
        public LoaderException(String msg) {
            super(msg);
        }
    }
}
