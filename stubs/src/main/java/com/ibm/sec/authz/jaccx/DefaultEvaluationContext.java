package com.ibm.sec.authz.jaccx;

import java.util.HashMap;
import java.util.Map;

import javax.security.jacc.PolicyContextException;
import javax.security.jacc.PolicyContextHandler;

/**
 * Stand-in for the IBM JACC provider's evaluation context: like javax.security.jacc.PolicyContext,
 * context handlers by key and the handler data they answer from, but held by one object instead
 * of the thread.
 */
public class DefaultEvaluationContext {

    private Map handlers_ = new HashMap();
    private Object handlerData_;

    public synchronized void registerHandler(String key, PolicyContextHandler handler, boolean replace)
        throws PolicyContextException {
        if (key == null || handler == null || !handler.supports(key)) {
            throw new IllegalArgumentException(key);
        }
        if (handlers_.containsKey(key) && !replace) {
            throw new IllegalArgumentException(key);
        }
        handlers_.put(key, handler);
    }

    public synchronized void setHandlerData(Object data) {
        handlerData_ = data;
    }
}
