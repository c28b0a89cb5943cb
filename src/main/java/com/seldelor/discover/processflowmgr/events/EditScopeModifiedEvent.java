package com.seldelor.discover.processflowmgr.events;

/**
 *  This event is fired when the edit scope is modified (synchronized from active scope)
 *  <p>
 * 
 */

public class EditScopeModifiedEvent extends ProcessFlowMgrEvent   {
	
	/**
	 * Construct this object.
	 * @param msg  Optional message
	 */
	public EditScopeModifiedEvent (String msg) {
		// Raised after the edit scope is synced; only the message is carried.
		super (msg);
	}
}
