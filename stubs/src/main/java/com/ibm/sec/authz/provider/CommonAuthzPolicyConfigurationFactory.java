/*
 * Keeps one policy configuration per context id in a static map shared by every instance, calling
 * open(remove) on it at each lookup; unlike the JACC contract, where callers without the setPolicy
 * SecurityPermission get a SecurityException, neither lookup here checks permissions.
 */
package com.ibm.sec.authz.provider;

import com.ibm.sec.authz.jaccx.role.RoleMappingContext;
import com.ibm.sec.authz.jaccx.role.RoleMappingContextException;
import com.ibm.sec.authz.jaccx.role.RoleMappingContextFactory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.security.jacc.PolicyConfiguration;
import javax.security.jacc.PolicyConfigurationFactory;
import javax.security.jacc.PolicyContextException;

/**
 * Part of the stand-in for the IBM JACC provider: the JACC policy configuration factory
 * (javax.security.jacc.PolicyConfigurationFactory.provider), one policy configuration per policy
 * context in this JVM; each policy context has the role mapping context of the same id.
 */
public class CommonAuthzPolicyConfigurationFactory extends PolicyConfigurationFactory
    implements RoleMappingContextFactory {

    private static Map configurations_ = new HashMap();

    public PolicyConfiguration getPolicyConfiguration(String contextID, boolean remove) throws PolicyContextException {
        synchronized (configurations_) {
            CommonAuthzPolicyConfiguration configuration = (CommonAuthzPolicyConfiguration) configurations_.get(contextID);
            if (configuration == null) {
                configuration = new CommonAuthzPolicyConfiguration(contextID);
                configurations_.put(contextID, configuration);
            }
            configuration.open(remove);
            return configuration;
        }
    }

    public boolean inService(String contextID) throws PolicyContextException {
        synchronized (configurations_) {
            PolicyConfiguration configuration = (PolicyConfiguration) configurations_.get(contextID);
            return configuration != null && configuration.inService();
        }
    }

    public RoleMappingContext getRoleMappingContext(String policyContextID) throws RoleMappingContextException {
        if (policyContextID == null) {
            throw new RoleMappingContextException("No policy context id");
        }
        return new RoleMappingContext(policyContextID);
    }

    /** The committed statements of every policy context, by context id. */
    static Map getCommitted() {
        Map committed = new HashMap();
        synchronized (configurations_) {
            for (Iterator it = configurations_.entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry) it.next();
                Object statements = ((CommonAuthzPolicyConfiguration) entry.getValue()).getCommitted();
                if (statements != null) {
                    committed.put(entry.getKey(), statements);
                }
            }
        }
        return committed;
    }
}
