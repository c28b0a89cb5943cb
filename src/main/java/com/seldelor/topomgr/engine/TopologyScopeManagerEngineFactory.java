/*
 * Holds one static EnginePool of TopologyScopeManagerEngine, which is created when the class
 * loads. getEngine takes an engine from the pool and binds it to a version and session;
 * releaseEngine hands it back. initPool clears the current pool and replaces it.
 */
package com.seldelor.topomgr.engine;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.securitymgr.client.SessionContext;

public class TopologyScopeManagerEngineFactory
{
    private static Logger log_ = LogFactory.getLogger(TopologyScopeManagerEngineFactory.class);

    /**
     * Engines returned beyond this many pooled instances are uninitialized instead of kept.
     */
    private static final int DESIRED_POOL_SIZE = 20;

    private static EnginePool pool_;

    static
    {
        initPool();
    }

    private TopologyScopeManagerEngineFactory()
    {
    }

    public static void initPool()
    {
        log_.debug("TopologyScopeManagerEngineFactory.initPool()");

        uninitPool();

        pool_ = new EnginePool(TopologyScopeManagerEngine.class, DESIRED_POOL_SIZE);

        log_.debug("TopologyScopeManagerEngineFactory.initPool() - done");
    }

    public static void uninitPool()
    {
        if (pool_ != null)
            pool_.clear();
    }

    /**
     * Pooled engines have already had init() from EnginePool.createEngine, so only the per-request
     * binding happens here.
     */
    public static TopologyScopeManagerEngine getEngine(final long version, final SessionContext sessionCtx)
    {
        TopologyScopeManagerEngine engine = (TopologyScopeManagerEngine) pool_.getEngine();

        engine.init(version, sessionCtx);

        return engine;
    }

    public static void releaseEngine(TopologyScopeManagerEngine engine)
    {
        // A null engine is ignored, so callers can release in a finally block without checking.
        if (engine != null)
            pool_.returnEngine(engine);
    }

}
