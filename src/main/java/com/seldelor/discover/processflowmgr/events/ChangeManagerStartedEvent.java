package com.seldelor.discover.processflowmgr.events;

/**
 *  This event is fired when the change manager is started.
 *  <p>
 * 
 */

public class ChangeManagerStartedEvent extends ProcessFlowMgrEvent   {
	/**
	 * Discovery run id from the constructor, package-private and stored with no range check.
	 */
	long runId = 0;
	
	/**
	 * Construct this object.
	 * @param msg  Optional message
	 * @param rId contains discovery run id
	 */
	public ChangeManagerStartedEvent (String msg, long rId) {
		super (msg);
		this.runId = rId;
	}
}
