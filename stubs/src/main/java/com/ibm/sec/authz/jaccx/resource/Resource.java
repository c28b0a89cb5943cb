package com.ibm.sec.authz.jaccx.resource;

/**
 * Stand-in for the IBM JACC provider's resource type: a resource a policy evaluation is about,
 * handed in through the policy context under JACC_RESOURCE_KEY.
 */
public interface Resource {

    public static final String JACC_RESOURCE_KEY = "com.ibm.sec.authz.jaccx.resource.Resource";

    /** The kind of resource, e.g. "ConfigurationItems". */
    public String getType();

    /** The resource's id within its type. */
    public Object getID();
}
