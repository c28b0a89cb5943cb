package com.ibm.sec.authz.jaccx.role;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for the IBM JACC provider's role mapping configuration factory: one role mapping
 * configuration per role mapping context, kept in this JVM.
 */
public class RoleMappingConfigurationFactory {

    private static final RoleMappingConfigurationFactory FACTORY = new RoleMappingConfigurationFactory();

    private Map configurations_ = new HashMap();

    public static RoleMappingConfigurationFactory getRoleMappingConfigurationFactory() {
        return FACTORY;
    }

    /**
     * The configuration of the context, in the open state; remove drops all its mappings first.
     */
    public synchronized RoleMappingConfiguration getRoleMappingConfiguration(String contextID, boolean remove) {
        RoleMappingConfiguration configuration = (RoleMappingConfiguration) configurations_.get(contextID);
        if (configuration == null) {
            configuration = new RoleMappingConfiguration(contextID);
            configurations_.put(contextID, configuration);
        }
        configuration.open(remove);
        return configuration;
    }

    /** The committed mappings of every context (context id to principal to conditions). */
    synchronized Map getCommitted() {
        Map committed = new HashMap();
        for (Iterator it = configurations_.values().iterator(); it.hasNext();) {
            RoleMappingConfiguration configuration = (RoleMappingConfiguration) it.next();
            if (configuration.getCommitted() != null) {
                committed.put(configuration.getContextID(), configuration.getCommitted());
            }
        }
        return committed;
    }
}
