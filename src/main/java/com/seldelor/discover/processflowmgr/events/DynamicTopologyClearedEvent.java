package com.seldelor.discover.processflowmgr.events;

/**
 * This event is fired when dynamic topology is cleared
 * 
 */
public class DynamicTopologyClearedEvent extends ProcessFlowMgrEvent {
	/**
	 * Construct this object.
	 * 
	 * @param msg Optional message
	 */
	public DynamicTopologyClearedEvent(String msg) {
		// The base constructor stamps the time; only the message is kept.
		super(msg);
	}
}
