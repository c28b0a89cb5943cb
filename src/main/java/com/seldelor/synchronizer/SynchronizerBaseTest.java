/*
 * Builds synchronizers for JUnit tests to subclass, each wrapped around a freshly made domain and
 * one schedule. Both factory methods make the domain, attach a schedule to it, and pass that
 * schedule to TestSynchronizer, so no sync work is done beyond what that class does.
 */
package com.seldelor.synchronizer;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.domain.CMDBDomain;
import com.seldelor.platform.model.domain.SyncSchedule;
import com.seldelor.platform.util.ModelFactory;

import junit.framework.TestCase;

public class SynchronizerBaseTest extends TestCase {

	private final static Logger log_ = LogFactory.getLogger(SynchronizerBaseTest.class);

	public SynchronizerBaseTest(String name) {
		super(name);
	}

	/**
	 * Returns an on-demand synchronizer whose schedule has no start time set.
	 */
	protected DomainImportCallback getSync() {
		CMDBDomain d = (CMDBDomain)ModelFactory.newInstance(CMDBDomain.class);
		d.setName("Redwood City");
		d.setHostname("Redwood City");
		SyncSchedule fsch = (SyncSchedule)ModelFactory.newInstance(SyncSchedule.class);
		fsch.setParent(d);
		fsch.setName("On Demand Schedule");
		// 1 = on-demand schedule
		fsch.setTypeOfSchedule(1);

		DomainImportCallback s = null;
		try {
			s = new TestSynchronizer(fsch);
			log_.debug("Returning synchronizer:" + s);
		} catch (SynchronizationException e) {
			log_.debug("Invalid schedule passed to synchronizer" + fsch);
			// fail throws, so the null left in s is never returned to the test.
			fail("Invalid schedule" + fsch);
		}
		return s;
	}

	protected DomainImportCallback getScheduledSync() {
		log_.debug("getScheduled sync");
		CMDBDomain d = (CMDBDomain)ModelFactory.newInstance(CMDBDomain.class);
		d.setName("Redwood City");
		d.setHostname("Redwood City");
		SyncSchedule seconds = (SyncSchedule)ModelFactory.newInstance(SyncSchedule.class);
		seconds.setParent(d);
		seconds.setName("nightly");
		// 2 = scheduled synchronization
		seconds.setTypeOfSchedule(2);
		// The start time is in milliseconds, five seconds after now; if now is 1,000,000 the start
		// is 1,005,000.
		seconds.setStartTime(System.currentTimeMillis() + 5000L);
		DomainImportCallback s = null;
		try {
			s = new TestSynchronizer(seconds);
			log_.debug("Returning scheduled synchronizer:" + s);
		} catch (SynchronizationException e) {
			log_.debug("Invalid schedule passed to synchronizer" + seconds);
			fail("Invalid schedule" + seconds);
		}
		return s;
	}
}
