package com.seldelor.discover.processflowmgr.events;

/**
 *  This event is fired whenever an error occurred during discovery.
 *  <p>
 * 
 */

public class DiscoveryErrorEvent extends ProcessFlowMgrEvent   {
	/**
	 * Construct this object.
	 * @param msg  Optional message
	 */
	public DiscoveryErrorEvent (String msg) {
		// Carries only a message; no run state is attached to errors.
		super (msg);
	}
}
