/*
 * Lends pooled TopologyManagerEngine instances and tracks the lent ones by a numeric token. Token
 * 0 takes an engine from the pool, initializes it with a fresh token, records it and turns on
 * auto-commit. A nonzero token returns the engine already recorded under it. releaseEngine undoes
 * both steps, and initPool, run when the class loads, rebuilds pool and map.
 */
package com.seldelor.topomgr.engine;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.util.HashMap;
import java.util.Map;

public class TopologyManagerEngineFactory
{
    private static Logger log_ = LogFactory.getLogger(TopologyManagerEngineFactory.class);

    private static final int DESIRED_POOL_SIZE = 20;

    private static EnginePool pool_;
    private static Map allocatedEngines_;
    private static long lastToken_;

    static
    {
        initPool();
    }

    private TopologyManagerEngineFactory()
    {
    }

    public static void initPool()
    {
        log_.debug("TopologyManagerEngineFactory.initPool()");

        // Clearing first lets initPool reset the factory when called again; on the first call both
        // fields are still null.
        uninitPool();

        pool_ = new EnginePool(TopologyManagerEngine.class, DESIRED_POOL_SIZE);
        allocatedEngines_ = new HashMap(13);

        log_.debug("TopologyManagerEngineFactory.initPool() - done");
    }

    public static void uninitPool()
    {
        if (pool_ != null)
            pool_.clear();
        if (allocatedEngines_ != null)
            allocatedEngines_.clear();
    }

    public static TopologyManagerEngine getEngine(final long version, final SessionContext sessionCtx, final long token)
    {
        // A token with no entry in the map gives null.
        if (token != 0)
            return findAllocatedEngine(token);

        TopologyManagerEngine engine = (TopologyManagerEngine) pool_.getEngine();
        long newToken = nextToken();
        engine.init(version, sessionCtx, newToken);

        // Registered before auto-commit is set, so releaseEngine on failure can undo the
        // registration.
        allocateEngine(engine, newToken);

        try
        {
            engine.setAutoCommit(true);
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngineFactory.E.0"), ex);

            releaseEngine(engine);
            return null;
        }

        return engine;
    }

    public static void releaseEngine(TopologyManagerEngine engine)
    {
        if (engine != null)
        {
            // Dropped from the map before returning to the pool, so the old token no longer finds
            // an engine another caller may take.
            deallocateEngine(engine.getToken());

            engine.uninit();
            pool_.returnEngine(engine);
        }
    }

    private static synchronized long nextToken()
    {
        // Current milliseconds, bumped past the last token when the clock has not moved: two calls
        // at 1000 give 1000 and 1001.
        long t = System.currentTimeMillis();
        if (t <= lastToken_)
            t = lastToken_ + 1;
        lastToken_ = t;
        return t;
    }

    static synchronized void allocateEngine(TopologyManagerEngine engine, long token)
    {
        log_.debug("Allocating engine " + engine + " with token " + token);
        allocatedEngines_.put(new Long(token), engine);
    }

    static synchronized TopologyManagerEngine findAllocatedEngine(long token)
    {
        return (TopologyManagerEngine) allocatedEngines_.get(new Long(token));
    }

    static synchronized void deallocateEngine(long token)
    {
        log_.debug("Deallocating engine with token " + token);
        allocatedEngines_.remove(new Long(token));
    }

}
