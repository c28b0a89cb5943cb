package com.seldelor.discover.processflowmgr.events;

import com.seldelor.platform.model.discovery.DiscoveryRun;

/**
 *  This event is fired when a discovery engine (sub) task fails
 *  <p>
 * 
 */

public class DiscoveryEngineFailedEvent extends ProcessFlowMgrEvent   {
	
    /**
     * Discovery run state
     */
	public DiscoveryRun runState;
	
	/**
	 * Construct this object.
	 * @param msg  Optional message
	 */
	public DiscoveryEngineFailedEvent (String msg, DiscoveryRun state) {
		// One event per failed engine task; the run state is stored as given.
		super (msg);
		runState=state;
	}
}
