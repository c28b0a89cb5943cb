package com.seldelor.discover.processflowmgr.events;

/**
 *  This event is fired when the active scope has been modified.
 *  <p>
 * 
 */

public class ActiveScopeModifiedEvent extends ProcessFlowMgrEvent   {
	/**
	 * Construct this object.
	 * @param msg  Optional message
	 */
	public ActiveScopeModifiedEvent (String msg) {
		// The base constructor stamps the event time when this object is created.
		super (msg);
	}
}
