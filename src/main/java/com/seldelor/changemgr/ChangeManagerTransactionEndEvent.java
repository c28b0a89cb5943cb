package com.seldelor.changemgr;

import java.io.Serializable;

/**
 * Change manager end transaction event signifies the end of a batch of updates.
 * This is published by the state manager on to the publishServer when it ends a
 * transaction.
 */
public class ChangeManagerTransactionEndEvent
		implements
			Serializable {
	/**
	 * This is the only state the event carries. It is set once in the constructor and has no
	 * setter.
	 */
	private long runId;

	/**
	 * @param runId
	 *            run id of this batch of updates
	 */
	public ChangeManagerTransactionEndEvent(long runId) {
		this.runId = runId;
	}

	/**
	 * Run id corresponding to the batch of updates. this is the one generated
	 * by the run setup manager and is unique for a particular run
	 * 
	 * @return id corresponding to this batch.
	 */
	public long getRunId() {
		return runId;
	}
}
