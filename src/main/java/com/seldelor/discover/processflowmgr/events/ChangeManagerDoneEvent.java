package com.seldelor.discover.processflowmgr.events;

/**
 *  This event is fired when the change manager Done.
 *  <p>
 * 
 */

public class ChangeManagerDoneEvent extends ProcessFlowMgrEvent   {
	/**
	 * Run id passed to the constructor; the default 0 is always overwritten there.
	 */
	long runId = 0;
	
	/**
	 * Construct this object.
	 * @param msg  Optional message
	 */
	public ChangeManagerDoneEvent (String msg, long rId) {
		super (msg);
		this.runId = rId;
	}
}
