package com.ibm.sec.authz.jaccx.resource;

/**
 * Stand-in for the IBM JACC provider's resource scope: the resources a scoped role assignment
 * holds over.
 */
public interface ResourceScope {

    public boolean contains(Resource resource);
}
