package com.seldelor.discover.processflowmgr;

import com.seldelor.platform.jini.ServiceAccessor;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

/**
 * Finds the process flow manager service through a ServiceAccessor, which follows the service
 * as it appears and disappears in the lookup.
 */
public class ProcessFlowManagerFactory
{
    private static final Logger LOG = LogFactory.getLogger(ProcessFlowManagerFactory.class);

    private static ServiceAccessor accessor_ = null;

    private ProcessFlowManagerFactory() { }

    /**
     * @return the process flow manager service, or null when none is registered
     */
    public static synchronized ProcessFlowManagerServiceInterface getProcessFlowManager()
    {
        if (accessor_ == null) {
            accessor_ = new ServiceAccessor(ProcessFlowManagerServiceInterface.class);
        }
        try {
            ProcessFlowManagerServiceInterface pfm = (ProcessFlowManagerServiceInterface) accessor_.getService();
            LOG.debug("getProcessFlowManager() returning " + pfm);
            return pfm;
        } catch (InterruptedException e) {
            // The wait for the lookup was cut short: keep the interrupt for the caller's thread.
            Thread.currentThread().interrupt();
            LOG.debug("getProcessFlowManager() interrupted while looking up the service", e);
            return null;
        }
    }
}
