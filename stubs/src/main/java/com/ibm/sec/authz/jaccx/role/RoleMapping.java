package com.ibm.sec.authz.jaccx.role;

import com.ibm.sec.authz.jaccx.resource.Resource;
import com.ibm.sec.authz.jaccx.resource.ResourceScope;

import java.security.Principal;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the IBM JACC provider's role mapping: the principal-to-role mappings that policy
 * evaluations use, as committed when refresh was last called.
 */
public class RoleMapping {

    private static final RoleMapping ROLE_MAPPING = new RoleMapping();

    private volatile Map inService_ = Collections.EMPTY_MAP;

    public static RoleMapping getRoleMapping() {
        return ROLE_MAPPING;
    }

    public void refresh() {
        inService_ = RoleMappingConfigurationFactory.getRoleMappingConfigurationFactory().getCommitted();
    }

    /**
     * The roles the principal holds in the context for the resource: those of its unscoped
     * conditions, and those of its scoped ones whose scope contains the resource.
     */
    public Set getRoles(String contextID, Principal principal, Resource resource) {
        Set roles = new LinkedHashSet();
        Map mappings = (Map) inService_.get(contextID);
        List conditions = mappings == null ? null : (List) mappings.get(principal);
        if (conditions == null) {
            return roles;
        }
        for (Iterator it = conditions.iterator(); it.hasNext();) {
            RoleCondition condition = (RoleCondition) it.next();
            if (condition instanceof ScopedRoleAssignmentCondition) {
                ResourceScope scope = ((ScopedRoleAssignmentCondition) condition).getResourceScope();
                if (!scope.contains(resource)) {
                    continue;
                }
            }
            roles.add(condition.getRole());
        }
        return roles;
    }
}
