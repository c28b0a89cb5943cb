/*
 * Holds a run id and status for a discovery task, with one lazily created instance shared through
 * getCurrent.
 */
package com.seldelor.discover.engine;

import java.io.Serializable;

public class DiscoverTask implements Serializable {

	private static DiscoverTask currentTask_ = null;

	private Long runId_;
	private Integer status_;

	/**
	 * These codes differ from DiscoverRun's: here 3 means done with errors and 4 means aborted, so
	 * values cannot pass between the two classes unchanged.
	 */
	public final static int STATUS_WAITING = 0;
	public final static int STATUS_RUNNING = 1;
	public final static int STATUS_DONE = 2;
	public final static int STATUS_DONE_ERRORS = 3;
	public final static int STATUS_ABORTED = 4;

	public DiscoverTask() {
		setStatus(STATUS_WAITING);

	}

	public long getRunId() {
		return runId_.longValue();
	}
	
	public void setRunId(long runid) {
		runId_ = new Long(runid);
	}

	public void setStatus(int status) {
		status_ = new Integer(status);
	}

	public int getStatus() {
		return status_.intValue();
	}

	public static DiscoverTask getCurrent() {
		if (currentTask_ == null)
			currentTask_ = new DiscoverTask();
		return currentTask_;
	}



}
