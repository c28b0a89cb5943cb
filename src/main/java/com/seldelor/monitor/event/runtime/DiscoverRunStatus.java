/*
 * Holds a discovery run's status code as event details and maps that code to a word.
 */
package com.seldelor.monitor.event.runtime;

import com.seldelor.monitor.event.EventDetails;

/**
 * A discovery run status event.
 * 
 */
public class DiscoverRunStatus implements EventDetails {
	public static final int STATUS_STARTED = 1;	
	public static final int STATUS_DONE = 2;	
	public static final int STATUS_ABORTED = 3;	
	
	/**
	 * Indexed directly by status code, so 0 reads unknown and 1 to 3 match the constants above.
	 * getDescription throws ArrayIndexOutOfBoundsException for any code outside 0 to 3.
	 */
	public static final String[] STATUS_DESCR = 
		new String[] {"unknown", "started", "done", "aborted"};
	
	private int status_;
	
	public DiscoverRunStatus(int status) {
		status_ = status;
	}
	
	public int getStatus() {
		return status_;
	}
	
	public String getDescription() {
		return STATUS_DESCR[status_];
	}

	/**
	 * For example, status 2 gives "discover run done".
	 */
	public String toString() {
		return "discover run " + getDescription();
	}
}
