package com.seldelor.discover.processflowmgr.events;

/**
 *  This event is fired whenever an error occurred during discovery.
 *  <p>
 * 
 */

public class DiscoveryFailedEvent extends ProcessFlowMgrEvent   {
	/**
	 * Construct this object.
	 * @param msg  Optional message
	 */
	public DiscoveryFailedEvent (String msg) {
		// Only the message is kept; unlike engine failures, no run state.
		super (msg);
	}
}
