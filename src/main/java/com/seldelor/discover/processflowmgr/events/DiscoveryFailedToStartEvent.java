package com.seldelor.discover.processflowmgr.events;

/**
 *  This event is fired when discovery run failed to start (before successful run creation)
 *  <p>
 * 
 */

public class DiscoveryFailedToStartEvent extends ProcessFlowMgrEvent   {
	
	/**
	 * Construct this object.
	 * @param msg  Optional message
	 */
	public DiscoveryFailedToStartEvent (String msg) {
		// No run state here, because the run was never created.
		super (msg);
	}
}
