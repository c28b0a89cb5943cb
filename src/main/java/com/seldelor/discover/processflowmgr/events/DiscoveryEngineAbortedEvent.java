package com.seldelor.discover.processflowmgr.events;

import com.seldelor.platform.model.discovery.DiscoveryRun;

/**
 *  This event is fired when discovery engine is aborted.
 *  <p>
 * 
 */

public class DiscoveryEngineAbortedEvent extends ProcessFlowMgrEvent   {
	
    /**
     * Discovery run state
     */
	public DiscoveryRun runState;
	
	/**
	 * Construct this object.
	 * @param msg  Optional message
	 */
	public DiscoveryEngineAbortedEvent (String msg, DiscoveryRun state) {
		// Stores the run state of the aborted engine as given, null included.
		super (msg);
		runState=state;
	}
}
