package com.seldelor.discover.engine;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

/**
 * The live-space test of DiscoverWorkItem: its Drainer takes work items from the space and
 * reports through the logger held here.
 */
public class DiscoverWorkItemL2Test
{
    private static final Logger LOG = LogFactory.getLogger(DiscoverWorkItemL2Test.class);

    static Logger getLogger()
    {
        return LOG;
    }
}
