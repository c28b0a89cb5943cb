/*
 * Holds the ComputerSystem found for an IP device, with a Prioritizable priority that starts at
 * 15, and names the device by its fully qualified domain name.
 */
package com.seldelor.discover.result.net;

import com.seldelor.discover.common.Prioritizable;
import com.seldelor.discover.result.AbstractResult;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.InterMessageUtils;

/**
 * The results are stored as a ComputerSystem object.
 * <p>
 */

public class IpDeviceResult extends AbstractResult implements Prioritizable {

    public IpDeviceResult() {
        super() ;
    }

    public int getPriority() {
        return priority_;
    }

    public void setPriority(int priority) {
        priority_ = priority;
    }

    public void setComputerSystem( ComputerSystem csys ) {
        csys_ = csys ;
    }

    public ComputerSystem getComputerSystem() {
        return csys_ ;
    }

    /**
     * With no system, this returns the nothing-discovered message. Any exception from getFqdn
     * gives IpDeviceResult.R.1 instead.
     */
    public String toString() {
	if ( csys_ == null )
		return InterMessageUtils.getResultUIString( "NothingDiscoverd.R.0" );

        try {
            return csys_.getFqdn();
	} catch( Exception ex ) {
                return InterMessageUtils.getResultUIString( "IpDeviceResult.R.1" );
        }
    }

    /**
     * This starting value holds until setPriority replaces it.
     */
    private int priority_ = 15 ;
    private ComputerSystem csys_ = null ;
}
