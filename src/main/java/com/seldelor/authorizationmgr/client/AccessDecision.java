/*
 * Pairs a Resource with a yes-or-no access answer; getName and getGuid read through to the held
 * resource.
 */
package com.seldelor.authorizationmgr.client;

import java.io.Serializable;

/**
 * Whether a user may act on a resource.
 */
public class AccessDecision implements Serializable {

    private static final long serialVersionUID = 1L;

    private Resource resource_;
    private boolean accessDecision_;

    public AccessDecision(Resource resource, boolean accessDecision) {
        resource_ = resource;
        accessDecision_ = accessDecision;
    }

    public Resource getResource() {
        return resource_;
    }

    public String getName() {
        // A decision built with a null resource throws NullPointerException here and in getGuid.
        return resource_.getName();
    }

    public String getGuid() {
        return resource_.getGuid();
    }

    public boolean getAccessDecision() {
        return accessDecision_;
    }
}
