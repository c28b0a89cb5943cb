/*
 * Runs as a DomainImportCallback whose sync only logs, writes a fixed prefix into the schedule's
 * sync log and reports success.
 */
package com.seldelor.synchronizer;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.domain.SyncSchedule;

public class TestSynchronizer extends DomainImportCallback {

	private final static Logger log_ = LogFactory.getLogger(TestSynchronizer.class);

	public TestSynchronizer(final SyncSchedule fs) throws SynchronizationException {
		super(fs);
	}

	protected Boolean startSync() {
		log_.debug("Dummy Create");
		getSchedule().setSyncLog("Retrieving Results:");
		return Boolean.TRUE;
	}
}
