package com.seldelor.platform.model.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.List;

/**
 * Creates naming utilities over a list of model class metadata (ObjectClass entries).
 */
public class NamingUtilityFactory {
    private static final Logger LOG = LogFactory.getLogger(NamingUtilityFactory.class);

    /**
     * @param metaData the ObjectClass entries whose naming rules give the guids
     * @param release the model release the metadata belongs to
     * @param resolveMasters whether computed guids are looked up as aliases of stored masters
     * @param dataSource where master guids are looked up
     */
    public static NamingUtility getNamingUtility(List metaData, String release, boolean resolveMasters,
                                                 NamingUtilityDataSource dataSource) {
        LOG.debug("Naming utility for release " + release + " with "
            + (metaData == null ? 0 : metaData.size()) + " classes");
        return new NamingUtility(metaData, release, resolveMasters, dataSource);
    }
}
