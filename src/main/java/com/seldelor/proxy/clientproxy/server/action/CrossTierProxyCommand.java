/*
 * Exposes three cross-tier dependency lookups (physical, software and application) with the same
 * Request-in, Object-out shape as the other proxy commands. None of them reads its request or
 * contacts a server.
 */
package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.common.exception.SystemException;
import com.seldelor.proxy.common.exception.UserException;

/**
 * Every method here returns null.
 */
public class CrossTierProxyCommand extends ProxyCommand {
    private static final Logger logger = LogFactory.getLogger("CrossTierModule");


    public Object getPhysicalDependencies(Request request) throws SystemException, UserException {
        return null;
    }

    public Object getSoftwareDependencies(Request request) throws SystemException, UserException {
        return null;
    }

    public Object getApplicationDependencies(Request request) throws SystemException, UserException {
        return null;
    }
}
