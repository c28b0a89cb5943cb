package com.ibm.sec.authz.jaccx.condition;

/**
 * Stand-in for the IBM JACC provider's request context handler: answers request attributes from
 * a request context's handler data.
 */
public interface RequestContextHandler {

    public Object getAttribute(Object data, String key);

    public String[] getAttributeNames();

    public boolean supports(String key);
}
