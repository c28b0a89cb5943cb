/*
 * Extends WebProxyServer with cache and forwarding settings: cache sizes, expiry limits, directory
 * layout, a garbage collection interval, a Via mode, a proxy domain, a receive buffer size and a
 * list of ApacheAllowCONNECTPort entries.
 */
package com.seldelor.platform.model.topology.app.web.apache;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.WebProxyServer;

public interface ApacheProxyServer extends WebProxyServer {
    /**
     * The numeric settings are ints stored as given, and this interface fixes neither their units
     * nor their allowed ranges.
     */
    int getCacheSize() throws AttributeNotSetException;
    void setCacheSize(int cacheSize);
    boolean hasCacheSize();
    int getCacheGcInterval() throws AttributeNotSetException;
    void setCacheGcInterval(int cacheGcInterval);
    boolean hasCacheGcInterval();
    /**
     * proxyVia and cacheForceCompletion are raw int codes, and no constants for them are defined
     * here.
     */
    int getProxyVia() throws AttributeNotSetException;
    void setProxyVia(int proxyVia);
    boolean hasProxyVia();
    /**
     * The last-modified factor is the only float attribute in this type.
     */
    float getCacheLastModifiedFactor() throws AttributeNotSetException;
    void setCacheLastModifiedFactor(float cacheLastModifiedFactor);
    boolean hasCacheLastModifiedFactor();
    String getCacheRoot() throws AttributeNotSetException;
    void setCacheRoot(String cacheRoot);
    boolean hasCacheRoot();
    int getCacheMaxExpire() throws AttributeNotSetException;
    void setCacheMaxExpire(int cacheMaxExpire);
    boolean hasCacheMaxExpire();
    int getCacheDirLength() throws AttributeNotSetException;
    void setCacheDirLength(int cacheDirLength);
    boolean hasCacheDirLength();
    String getProxyDomain() throws AttributeNotSetException;
    void setProxyDomain(String proxyDomain);
    boolean hasProxyDomain();
    int getProxyReceiveBufferSize() throws AttributeNotSetException;
    void setProxyReceiveBufferSize(int proxyReceiveBufferSize);
    boolean hasProxyReceiveBufferSize();
    /**
     * Each port entry points back here through ApacheAllowCONNECTPort.getParent; the array and
     * that link are separate attributes, so each is set on its own.
     */
    ApacheAllowCONNECTPort[] getAllowCONNECTPorts() throws AttributeNotSetException;
    void setAllowCONNECTPorts(ApacheAllowCONNECTPort[] ports);
    boolean hasAllowCONNECTPorts();
    boolean addAllowCONNECTPorts(ApacheAllowCONNECTPort obj);
    boolean removeAllowCONNECTPorts(ApacheAllowCONNECTPort obj);
    int getCacheForceCompletion() throws AttributeNotSetException;
    void setCacheForceCompletion(int cacheForceCompletion);
    boolean hasCacheForceCompletion();
    int getCacheDefaultExpire() throws AttributeNotSetException;
    void setCacheDefaultExpire(int cacheDefaultExpire);
    boolean hasCacheDefaultExpire();
    int getCacheDirLevels() throws AttributeNotSetException;
    void setCacheDirLevels(int cacheDirLevels);
    boolean hasCacheDirLevels();
}
