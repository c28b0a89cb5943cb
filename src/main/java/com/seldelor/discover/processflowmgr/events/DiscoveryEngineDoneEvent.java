package com.seldelor.discover.processflowmgr.events;

import com.seldelor.platform.model.discovery.DiscoveryRun;

/**
 *  This event is fired when discovery engine Done.
 *  <p>
 * 
 */

public class DiscoveryEngineDoneEvent extends ProcessFlowMgrEvent   {
	
    /**
     * Discovery run state
     */
	public DiscoveryRun runState;
	
	/**
	 * Construct this object.
	 * @param msg  Optional message
	 */
	public DiscoveryEngineDoneEvent (String msg, DiscoveryRun state) {
		// The run state is stored as given and can be replaced through the public field.
		super (msg);
		runState=state;
	}
}
