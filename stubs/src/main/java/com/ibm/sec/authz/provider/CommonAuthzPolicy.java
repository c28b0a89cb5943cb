package com.ibm.sec.authz.provider;

import com.ibm.sec.authz.jaccx.EntitlementPolicy;
import com.ibm.sec.authz.jaccx.resource.Resource;
import com.ibm.sec.authz.jaccx.role.RoleMapping;

import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Policy;
import java.security.Principal;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.security.auth.Subject;
import javax.security.jacc.PolicyContext;
import javax.security.jacc.PolicyContextException;

/**
 * Part of the stand-in for the IBM JACC provider: the policy that evaluates the committed policy
 * statements of the current policy context (PolicyContext.getContextID()). A permission is
 * granted when it is not excluded, and either unchecked or implied by a role that one of the
 * principals holds for the resource in the policy context; the principals are the protection
 * domain's, else those of the subject in the policy context. Refresh takes in what was committed.
 */
public class CommonAuthzPolicy extends Policy implements EntitlementPolicy {

    private static final String SUBJECT_KEY = "javax.security.auth.Subject.container";

    private volatile Map inService_ = Collections.EMPTY_MAP;

    public void refresh() {
        inService_ = CommonAuthzPolicyConfigurationFactory.getCommitted();
    }

    public PermissionCollection getPermissions(String role) {
        CommonAuthzPolicyConfiguration.Committed statements = statements(PolicyContext.getContextID());
        return statements == null ? null : (PermissionCollection) statements.roles_.get(role);
    }

    public boolean implies(ProtectionDomain domain, Permission permission) {
        String contextID = PolicyContext.getContextID();
        CommonAuthzPolicyConfiguration.Committed statements = statements(contextID);
        if (statements == null || statements.excluded_.implies(permission)) {
            return false;
        }
        if (statements.unchecked_.implies(permission)) {
            return true;
        }
        List contexts = new ArrayList(statements.links_);
        contexts.add(0, contextID);
        Resource resource = (Resource) context(Resource.JACC_RESOURCE_KEY);
        Principal[] principals = principals(domain);
        for (int i = 0; i < principals.length; i++) {
            for (Iterator c = contexts.iterator(); c.hasNext();) {
                Iterator roles = RoleMapping.getRoleMapping().getRoles((String) c.next(), principals[i], resource).iterator();
                while (roles.hasNext()) {
                    PermissionCollection granted = (PermissionCollection) statements.roles_.get(roles.next());
                    if (granted != null && granted.implies(permission)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private CommonAuthzPolicyConfiguration.Committed statements(String contextID) {
        return contextID == null ? null : (CommonAuthzPolicyConfiguration.Committed) inService_.get(contextID);
    }

    private static Principal[] principals(ProtectionDomain domain) {
        Principal[] principals = domain == null ? new Principal[0] : domain.getPrincipals();
        if (principals.length == 0) {
            Subject subject = (Subject) context(SUBJECT_KEY);
            if (subject != null) {
                principals = (Principal[]) subject.getPrincipals().toArray(new Principal[0]);
            }
        }
        return principals;
    }

    private static Object context(String key) {
        try {
            return PolicyContext.getHandlerKeys().contains(key) ? PolicyContext.getContext(key) : null;
        } catch (PolicyContextException e) {
            return null;
        }
    }
}
