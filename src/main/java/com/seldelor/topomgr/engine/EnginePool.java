/*
 * Keeps reusable TopoEngine instances behind synchronized methods. getEngine hands out a free
 * pooled engine, or builds and initializes a new one by reflection when none is free. returnEngine
 * marks a known engine free again, adopts an unknown one while the pool holds fewer than
 * poolSize_, and otherwise uninitializes it. clear uninitializes the pooled engines and empties
 * the pool.
 */
package com.seldelor.topomgr.engine;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.ResourcePool;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.lang.reflect.Constructor;
import java.util.Iterator;
import java.util.Set;

public class EnginePool
{
    private static Logger log_ = LogFactory.getLogger(EnginePool.class);

    private Class engineCls_;
    private int poolSize_;
    private ResourcePool pool_;

    public EnginePool(Class engineCls, int poolSize)
    {
        engineCls_ = engineCls;
        poolSize_ = poolSize;

        pool_ = new ResourcePool();
    }

    /**
     * A freshly created engine is not put into the pool here; it only joins when it is passed to
     * returnEngine. The result is null if construction failed.
     */
    public synchronized TopoEngine getEngine()
    {
        if (pool_.freeSize() == 0)
            return createEngine();
        else
            return (TopoEngine) pool_.get();
    }

    public synchronized void returnEngine(TopoEngine engine)
    {
        // An engine the pool already owns goes back as free. A new one is kept only below the cap:
        // with poolSize_ 20 and 20 engines held, the 21st is uninitialized instead.
        if (pool_.contains(engine))
        {
            pool_.put(engine);
        }
        else
        {
            if (pool_.size() < poolSize_)
                pool_.add(engine);
            else
                engine.uninit();
        }
    }

    public synchronized void clear()
    {
        Set resources = pool_.getAll();
        for (Iterator iter = resources.iterator(); iter.hasNext();)
            ((TopoEngine) iter.next()).uninit();

        pool_.removeAll();
    }

    /**
     * Needs a public no-argument constructor on engineCls_. Any reflection failure is logged and
     * yields null, and init() runs only on success.
     */
    private TopoEngine createEngine()
    {
        TopoEngine engine = null;
        try
        {
            Constructor cst = engineCls_.getConstructor(null);

            engine = (TopoEngine) cst.newInstance(null);
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("EnginePool.E.0"), ex);
            return null;
        }

        log_.debug("EnginePool.createEngine() - " + engineCls_.getName());

        engine.init();

        return engine;
    }

}
