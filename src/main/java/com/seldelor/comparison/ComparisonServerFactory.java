package com.seldelor.comparison;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

/**
 * Gives the comparison server: the topology manager's comparison engine, which reads the objects
 * from the topology store.
 */
public class ComparisonServerFactory {
    private static final Logger LOG = LogFactory.getLogger(ComparisonServerFactory.class);
    static final String ENGINE_CLASS = "com.seldelor.topomgr.cmpsvr.engine.ComparisonServerEngine";

    /**
     * The comparison server, or null when the engine cannot be created.
     */
    public static ComparisonServer getComparisonServer() {
        try {
            return (ComparisonServer) Class.forName(ENGINE_CLASS).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            LOG.debug("No comparison engine " + ENGINE_CLASS, e);
            return null;
        }
    }
}
