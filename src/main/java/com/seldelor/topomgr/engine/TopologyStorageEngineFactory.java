/*
 * Same pooling scheme as the scope factory, but for TopologyStorageEngine. A static pool is built
 * when the class loads, getEngine binds a pooled engine to a version and session, and
 * releaseEngine returns it.
 */
package com.seldelor.topomgr.engine;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.securitymgr.client.SessionContext;

public class TopologyStorageEngineFactory
{
    private static Logger log_ = LogFactory.getLogger(TopologyStorageEngineFactory.class);

    private static final int DESIRED_POOL_SIZE = 20;

    private static EnginePool pool_;

    static
    {
        initPool();
    }

    private TopologyStorageEngineFactory()
    {
    }

    public static void initPool()
    {
        log_.debug("TopologyStorageEngineFactory.initPool()");

        // Uninitializes the previous pool's engines before replacing it. On the first call from
        // the static block pool_ is still null, so this does nothing.
        uninitPool();

        pool_ = new EnginePool(TopologyStorageEngine.class, DESIRED_POOL_SIZE);

        log_.debug("TopologyStorageEngineFactory.initPool() - done");
    }

    public static void uninitPool()
    {
        if (pool_ != null)
            pool_.clear();
    }

    public static TopologyStorageEngine getEngine(final long version, final SessionContext sessionCtx)
    {
        TopologyStorageEngine engine = (TopologyStorageEngine) pool_.getEngine();

        // Rebinds every checkout, because a reused engine still holds whatever version and session
        // it had the last time it was used.
        engine.init(version, sessionCtx);

        return engine;
    }

    public static void releaseEngine(TopologyStorageEngine engine)
    {
        if (engine != null)
            pool_.returnEngine(engine);
    }

}
