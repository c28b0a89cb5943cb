package com.seldelor.discover.processflowmgr.events;

import com.seldelor.platform.model.discovery.DiscoveryRun;

/**
 *  This event is fired when topology build has completed
 *  <p>
 * 
 */

public class TopoBuilderDoneEvent extends ProcessFlowMgrEvent   {
	
    /**
     * Discovery run state
     */
	public DiscoveryRun runState;
	
	/**
	 * Construct this object.
	 * @param msg  Optional message
	 */
	public TopoBuilderDoneEvent (String msg, DiscoveryRun state) {
		// The topology run state is stored as given, including null.
		super (msg);
		runState=state;
	}
}
