package com.seldelor.discover.processflowmgr.events;

import com.seldelor.platform.model.discovery.DiscoveryRun;

/**
 *  This event is fired when discovery run has completed
 *  <p>
 * 
 */

public class DiscoveryDoneEvent extends ProcessFlowMgrEvent   {
	
    /**
     * Discovery run state
     */
	public DiscoveryRun runState;
	
	/**
	 * Construct this object.
	 * @param msg  Optional message
	 */
	public DiscoveryDoneEvent (String msg, DiscoveryRun state) {
		// The completed run state is kept as given; the field stays public and mutable.
		super (msg);
		runState=state;
	}
}
