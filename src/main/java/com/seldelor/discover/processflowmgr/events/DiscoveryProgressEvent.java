package com.seldelor.discover.processflowmgr.events;

/**
 *  This event is fired to provide progress updates during a discovery run.
 *  <p>
 * 
 */

public class DiscoveryProgressEvent extends ProcessFlowMgrEvent   {
	/**
	 * Construct this object.
	 * @param msg  Optional message
	 */
	public DiscoveryProgressEvent (String msg) {
	    // Progress detail travels only in the message text.
	    super (msg);
	    
	}
}
