package com.seldelor.discover.processflowmgr.events;

import com.seldelor.platform.model.discovery.DiscoveryRun;

/**
 *  This event is fired when discovery run has started.
 *  <p>
 * 
 */

public class DiscoveryStartedEvent extends ProcessFlowMgrEvent   {
	
    /**
     * Discovery run state
     */
	public DiscoveryRun runState;
	
    /**
     * Semaphore Id
     */
	private long semaphoreId_;
	/**
	 * Construct this object.
	 * @param msg  Optional message
	 */
	public DiscoveryStartedEvent (String msg, DiscoveryRun state, long sid) {
		// Run state and semaphore id are stored as given; the id can later be replaced through
		// setSemaphoreid.
		super (msg);
		runState=state;
		semaphoreId_ = sid;
	}
	
	   /**
     * Returns semaphore id
     * @return semaphore id
     */
    public long getSemaphoreId () {
        return semaphoreId_;
    }
    
    /**
     * Sets semaphore id
     * @param sid semaphore id
     */
    public void setSemaphoreid (long sid) {
        // Overwrites the value given to the constructor, with no check on range.
        this.semaphoreId_ = sid;
    }
}
