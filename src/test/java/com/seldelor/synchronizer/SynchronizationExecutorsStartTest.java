/*
 * Checks SynchronizationExecutors' static map of schedules by domain key and the status lookups
 * built on it. It also checks how submitScheduled moves a start time that already lies in the
 * past. The in-progress test puts a schedule into getDomainSyncMap and removes it in finally,
 * since the static map outlives each test. The scheduling test starts the system because the moved
 * start time is stored in the topology manager.
 */
package com.seldelor.synchronizer;

import com.seldelor.platform.jini.StartTest;
import com.seldelor.platform.model.domain.CMDBDomain;
import com.seldelor.platform.model.domain.SyncSchedule;
import com.seldelor.platform.util.ModelFactory;

import junit.framework.TestCase;

/**
 * The synchronizer's bookkeeping of running and queued synchronizations, on domains and
 * schedules built in memory.
 */
public class SynchronizationExecutorsStartTest extends TestCase
{
  /**
   * A null argument leaves that attribute unset, which gives the nameless or hostless domains the
   * tests need.
   */
  private CMDBDomain domain(String name, String host)
  {
    CMDBDomain d = (CMDBDomain)ModelFactory.newInstance(CMDBDomain.class);
    if (name != null) d.setName(name);
    if (host != null) d.setHostname(host);
    return d;
  }

  public void testScheduleInProgressFollowsStatus() throws Exception
  {
    // Makes sure the service exists before its static map is used.
    SynchronizationExecutors.getService();
    CMDBDomain east = domain(null, "east.local");
    SyncSchedule schedule = (SyncSchedule)ModelFactory.newInstance(SyncSchedule.class);
    schedule.setParent(east);
    // A domain without a name is keyed by its host name.
    SynchronizationExecutors.getDomainSyncMap().put("east.local", schedule);
    try {
      // No status yet counts as submitted.
      assertSame(schedule, SynchronizationExecutors.getScheduleInProgress(east));
      // Status 2 still counts as in progress.
      schedule.setSyncStatus(2);
      assertSame(schedule, SynchronizationExecutors.getScheduleInProgress(east));
      // getSyncStatus reports the status of the schedule mapped for the domain.
      assertEquals(2, SynchronizationExecutors.getService().getSyncStatus(east));
      schedule.setSyncStatus(0);
      // Status 0 drops the schedule from the default lookup.
      assertNull(SynchronizationExecutors.getScheduleInProgress(east));
      // With false as the second argument the mapped schedule is returned even at status 0.
      assertSame(schedule, SynchronizationExecutors.getScheduleInProgress(east, false));
    } finally {
      SynchronizationExecutors.getDomainSyncMap().remove("east.local");
    }
  }

  public void testStatusOfUnknownOrNamelessDomain() throws Exception
  {
    SynchronizationExecutors svc = SynchronizationExecutors.getService();
    try {
      // A named domain with nothing mapped raises NoScheduleForDomainException.
      svc.getSyncStatus(domain("west", "west.local"));
      fail("no schedule for west");
    } catch (NoScheduleForDomainException e) {
    }
    try {
      // With neither a name nor a host name the domain has no key, which raises
      // InvalidDomainException.
      svc.getSyncStatus(domain(null, null));
      fail("a domain needs a name or a host name");
    } catch (InvalidDomainException e) {
    }
  }

  public void testPastStartTimeMovesOnByWholePeriods() throws Exception
  {
    // the new start time is stored in the topology manager, so the start runs
    StartTest.start();
    SyncSchedule schedule = (SyncSchedule)ModelFactory.newInstance(SyncSchedule.class);
    schedule.setParent(domain("north", "localhost"));
    schedule.setName("every two hours");
    schedule.setTypeOfSchedule(2);
    schedule.setPeriod("hourly");
    schedule.setInterval(2);
    long hour = 60L * 60 * 1000;
    // The start is five hours back with a two-hour interval, so the first whole multiple after now
    // is start + 6 h, about an hour ahead. The time must move by whole periods, not simply to the
    // present.
    long start = System.currentTimeMillis() - 5 * hour;
    schedule.setStartTime(start);
    SynchronizationExecutors.getService().submitScheduled(new DomainImportCallback(schedule));
    // start + 2 h and start + 4 h have passed too
    assertEquals(start + 6 * hour, schedule.getStartTime());
  }
}
