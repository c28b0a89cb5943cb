package com.seldelor.discover.processflowmgr.events;

import com.seldelor.platform.model.discovery.DiscoveryRun;

/**
 *  This event is fired when discovery run has been aborted
 *  <p>
 * 
 */

public class DiscoveryAbortedEvent extends ProcessFlowMgrEvent   {
	
    /**
     * Discovery run state
     */
	public DiscoveryRun runState;
	
	/**
	 * Construct this object.
	 * @param msg  Optional message
	 */
	public DiscoveryAbortedEvent (String msg, DiscoveryRun state) {
		// The run state is stored exactly as given, so a null run is accepted.
		super (msg);
		runState=state;
	}
}
