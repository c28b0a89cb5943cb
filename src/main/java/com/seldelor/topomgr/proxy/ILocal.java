package com.seldelor.topomgr.proxy;

import com.seldelor.topomgr.jini.TopologyManagerServiceInterface;

import java.util.Map;

/**
 * Implemented by the client-side proxies of persisted objects (JdoJiniProxyFactory): gives access
 * to the attributes cached in the proxy and to the service the proxy fetches the others from.
 */
public interface ILocal
{
    /**
     * Detaches the proxy from its service: from then on it answers from its cache alone.
     */
    void setLocalMode();

    /**
     * Points the proxy at another topology manager service for the attributes it has not cached.
     */
    void setService(TopologyManagerServiceInterface service);

    Map getAllAttributesInCache();

    void setAllAttributesInCache(Map attributes);
}
