package com.ibm.sec.authz.provider;

import java.security.Policy;

/**
 * Part of the stand-in for the IBM JACC provider: holds the policy that the provider evaluates
 * with. Installing a policy also makes this provider's CommonAuthzPolicyConfigurationFactory the
 * JVM's JACC policy configuration factory, unless the system property names another one.
 */
public final class CommonAuthzSystemPolicy {

    private static final String FACTORY_PROPERTY = "javax.security.jacc.PolicyConfigurationFactory.provider";

    private static Policy policy_;

    private CommonAuthzSystemPolicy() {
    }

    public static synchronized void setPolicy(Policy policy) {
        if (System.getProperty(FACTORY_PROPERTY) == null) {
            System.setProperty(FACTORY_PROPERTY, CommonAuthzPolicyConfigurationFactory.class.getName());
        }
        policy_ = policy;
    }

    public static synchronized Policy getPolicy() {
        return policy_;
    }
}
