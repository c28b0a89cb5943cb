package com.seldelor.proxy.common.cache;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The client proxy's store of model objects already read from the topology, kept per topology
 * version and looked up by guid. The detail cache builder clears it as a whole.
 */
public class ObjectCache
{
    private static final Logger LOG = LogFactory.getLogger(ObjectCache.class);

    private static final ObjectCache INSTANCE = new ObjectCache();

    /** version (Long) to a map of guid to model object */
    private final Map versions_ = new HashMap();

    private ObjectCache() { }

    public static ObjectCache getInstance()
    {
        return INSTANCE;
    }

    public synchronized ModelObject get(long version, Guid guid)
    {
        Map objects = (Map) versions_.get(new Long(version));
        return objects == null ? null : (ModelObject) objects.get(guid);
    }

    public synchronized void put(long version, Guid guid, ModelObject mo)
    {
        Long key = new Long(version);
        Map objects = (Map) versions_.get(key);
        if (objects == null) {
            objects = new HashMap();
            versions_.put(key, objects);
        }
        objects.put(guid, mo);
    }

    public synchronized void clearAllCache()
    {
        LOG.debug("clearAllCache() dropping " + versions_.size() + " version(s)");
        versions_.clear();
    }
}
