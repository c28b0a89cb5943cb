/*
 * Holds one static pool of TopologyVersionManagerEngine instances, built when the class loads;
 * getEngine takes an engine from it and binds the caller's session, and releaseEngine returns it.
 */
package com.seldelor.topomgr.engine;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.securitymgr.client.SessionContext;

public class TopologyVersionManagerEngineFactory
{
    private static Logger log_  = null ;
    
    static 
    {
        log_ =
            LogFactory.getLogger(TopologyVersionManagerEngineFactory.class) ;
        
        initPool() ;
    }
    
    private TopologyVersionManagerEngineFactory()
    {
    }

    /**
     * A compile-time constant, so 20 is already set when the static block above calls initPool.
     */
    private static final int        DESIRED_POOL_SIZE   = 20 ;

    // no initializer: it would run after the static block and discard the pool
    private static EnginePool       pool_ ;

    public static void initPool()
    {
        log_.debug("TopologyVersionManagerEngineFactory.initPool()") ; //$NON-NLS-1$
        // Clears any existing pool first, so a later call replaces it with a fresh one.
        uninitPool() ;

        pool_   = 
            new EnginePool(TopologyVersionManagerEngine.class, DESIRED_POOL_SIZE) ;
        log_.debug("TopologyVersionManagerEngineFactory.initPool() - done") ; //$NON-NLS-1$
    }

    public static void  uninitPool()
    {
        if(pool_ != null)
        {
            pool_.clear() ;
        }
    }

    public static TopologyVersionManagerEngine getEngine(SessionContext sessionCtx)
    {
        TopologyVersionManagerEngine  engine    = 
            (TopologyVersionManagerEngine)pool_.getEngine() ;
        // Binds this caller's session, replacing whatever session the engine held before.
        engine.init(sessionCtx) ;
        return engine ;
    }

    public static void releaseEngine(TopologyVersionManagerEngine engine)
    {
        // A null engine is ignored.
        if(engine != null)
        {
            pool_.returnEngine(engine) ;
        }
    }
}
