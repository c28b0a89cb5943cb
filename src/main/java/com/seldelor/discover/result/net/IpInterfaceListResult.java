/*
 * Holds a ComputerSystem given at construction, an optional Router and a priority, and reports how
 * many IP interfaces the system has.
 */
package com.seldelor.discover.result.net;

import com.seldelor.discover.common.Prioritizable;
import com.seldelor.discover.result.AbstractResult;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.Router;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.InterMessageUtils;

public class IpInterfaceListResult extends AbstractResult implements Prioritizable {
	/**
	 * The only constructor takes the system. setComputerSystem can replace it later, and toString
	 * handles a null system.
	 */
	public IpInterfaceListResult( ComputerSystem sys ) {
        sys_ = sys ;
    }

    public int getPriority() {
        return priority_;
    }

    public void setPriority(int priority) {
        priority_ = priority;
    }

    public void setRouter( Router router ) {
        router_ = router ;
    }

    public Router getRouter() {
        return router_ ;
    }

    public void setComputerSystem( ComputerSystem sys ) {
        sys_ = sys ;
    }

    public ComputerSystem getComputerSystem() {
        return sys_ ;
    }

    /**
     * With no system, this returns the nothing-discovered message. A non-null interface array
     * gives R.1 with its length, even when that is 0. A null array or an unset attribute gives
     * R.2. The router does not appear in the summary.
     */
    public String toString() {
	if (sys_ == null)
        	return InterMessageUtils.getResultUIString( "NothingDiscoverd.R.0" );
	
	try {
	        if ( sys_.getIpInterfaces() != null )
        	         return InterMessageUtils.getFormattedResultUIString( "IpInterfaceListResult.R.1", new Object[] {new Integer(sys_.getIpInterfaces().length)} ) ;
                else
        	         return InterMessageUtils.getResultUIString( "IpInterfaceListResult.R.2" ) ;
	}
	catch (AttributeNotSetException e) {
	        return InterMessageUtils.getResultUIString( "IpInterfaceListResult.R.2" ) ;
	}
    }

    /**
     * Defaults to 0 until setPriority is called.
     */
    private int priority_;
    private Router router_;
    private ComputerSystem sys_;
}
