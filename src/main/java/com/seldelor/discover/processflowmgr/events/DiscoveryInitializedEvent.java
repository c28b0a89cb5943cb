package com.seldelor.discover.processflowmgr.events;

/**
 *  This event is fired whenever discovery is initialized, StartDiscovery can be issued (returns true).
 *  <p>
 * 
 */

public class DiscoveryInitializedEvent extends ProcessFlowMgrEvent   {
	/**
	 * Construct this object.
	 * @param msg  Optional message
	 */
	public DiscoveryInitializedEvent (String msg) {
	    // Signals readiness only; the message is the sole payload.
	    super (msg);
	    
	}
}
