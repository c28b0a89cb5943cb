package com.ibm.sec.authz.jaccx.condition;

/**
 * Stand-in for the IBM JACC provider's request context: the context data of one request
 * (handed to RequestContextHandlers), passed to a policy evaluation under
 * JACC_REQUEST_CONTEXT_KEY.
 */
public class RequestContext {

    public static final String JACC_REQUEST_CONTEXT_KEY = "com.ibm.sec.authz.jaccx.condition.RequestContext";

    private Object handlerData_;

    public void setHandlerData(Object data) {
        handlerData_ = data;
    }
}
