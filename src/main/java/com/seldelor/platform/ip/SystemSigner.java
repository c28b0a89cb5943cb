package com.seldelor.platform.ip;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

/**
 * Gives a computer system its signature, the value that identifies one host whichever of its
 * addresses it was found through: the lowest of its interface addresses, loopback left out.
 */
public class SystemSigner {

    private static final Logger LOG = LogFactory.getLogger(SystemSigner.class);

    private final ComputerSystem system_;
    private final IpInterface[] interfaces_;

    /** Signs from the system's own interfaces. */
    public SystemSigner(ComputerSystem system) {
        this(system, null);
    }

    public SystemSigner(ComputerSystem system, IpInterface[] interfaces) {
        system_ = system;
        interfaces_ = interfaces;
    }

    /** Sets the signature; false (and the system unchanged) when no interface has a usable address. */
    public boolean sign() {
        IpInterface[] interfaces = interfaces_;
        try {
            if (interfaces == null && system_.hasIpInterfaces()) {
                interfaces = system_.getIpInterfaces();
            }
        } catch (AttributeNotSetException e) {
            interfaces = null;
        }
        String lowest = null;
        for (int i = 0; interfaces != null && i < interfaces.length; i++) {
            try {
                String dot = interfaces[i].getIpAddress().getDotNotation();
                if (IpUtils.validateIp(dot, false) && (lowest == null || IpUtils.compare(dot, lowest) < 0)) {
                    lowest = dot;
                }
            } catch (AttributeNotSetException e) {
                LOG.debug("sign: interface without an address skipped: " + interfaces[i]);
            }
        }
        if (lowest == null) {
            LOG.debug("sign: no usable interface address, system left unsigned");
            return false;
        }
        system_.setSignature(lowest);
        return true;
    }
}
