/*
 * Calls the started synchronizer through its looked-up service interface, as its clients do. The
 * helpers build a domain at localhost on the unicast discovery port and an on-demand schedule for
 * it. service() starts the system and waits for the topology manager. One test persists a computer
 * system, syncs on demand and polls the logs for the completion message. The other two expect
 * RemoteException: once when a running schedule is already mapped for the domain, and once when
 * the domain has no host name.
 */
package com.seldelor.synchronizer.jini;

import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.platform.jini.JiniServiceFactory;
import com.seldelor.platform.jini.StartTest;
import com.seldelor.platform.model.domain.CMDBDomain;
import com.seldelor.platform.model.domain.SyncSchedule;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.synchronizer.SynchronizationExecutors;
import com.seldelor.synchronizer.messages.SynchronizerLocalizedMessages;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;
import com.seldelor.topomgr.jini.TopologyManagerServiceFactory;
import com.seldelor.topomgr.util.IdGenerator;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import junit.framework.TestCase;

/**
 * The synchronizer of the start, called through its stub as its clients call it: it imports the
 * topology of a domain, here the start's own topology manager.
 */
public class SynchronizationServiceStartTest extends TestCase {

    /**
     * Points the domain at localhost on the unicast discovery port, so the import reaches this
     * same start's topology manager.
     */
    static CMDBDomain domain(String name) throws Exception {
        Map attributes = new HashMap();
        attributes.put("guid", BaseJdo.constructGuid(IdGenerator.generateUniqueId()));
        attributes.put("name", name);
        attributes.put("hostname", "localhost");
        attributes.put("port", Integer.valueOf(Props.getJiniUnicastDiscoveryPort()));
        return (CMDBDomain) ModelFactory.newInstance(CMDBDomain.class, attributes);
    }

    static SyncSchedule onDemand(CMDBDomain domain) {
        SyncSchedule schedule = (SyncSchedule) ModelFactory.newInstance(SyncSchedule.class);
        schedule.setParent(domain);
        schedule.setName("on demand");
        schedule.setTypeOfSchedule(1);
        return schedule;
    }

    static SynchronizationServiceInterface service() throws Exception {
        StartTest.start();
        // Waits at most five minutes; on timeout it returns anyway and later calls fail.
        for (int i = 0; i < 600 && !TopologyManagerServiceFactory.getService().ping(); i++) {
            Thread.sleep(500);
        }
        return (SynchronizationServiceInterface) JiniServiceFactory.getInstance()
                .getJiniService(SynchronizationServiceInterface.class);
    }

    public void testSyncOnDemandImportsTheDomain() throws Exception {
        SynchronizationServiceInterface sync = service();
        // the domain's topology: a computer system
        ComputerSystem cs = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
        cs.setGuid(BaseJdo.constructGuid(IdGenerator.generateUniqueId()));
        // A unique signature keeps this object apart from data left by earlier runs.
        cs.setSignature("sync-" + System.nanoTime());
        TopologyManager tm = TopologyManagerFactory.getTopologyManager();
        tm.persistObject(cs);
        CMDBDomain domain = domain("synchronizer test");
        try {
            // The import goes on after this call, hence the polling of the logs below.
            sync.syncOnDemand(onDemand(domain));

            // The message is looked up by key, so the checks follow the localized wording.
            String completed = SynchronizerLocalizedMessages.getString("DbWriteCallback.I.32");
            String logs = "";
            // Polls up to 240 × 250 ms, one minute; getSyncLogs may throw before the import
            // begins, and the catch leaves logs unchanged until the next round.
            for (int i = 0; i < 240 && logs.indexOf(completed) < 0; i++) {
                Thread.sleep(250);
                try {
                    logs = sync.getSyncLogs(domain);
                } catch (Exception e) {
                    // not begun yet
                }
            }
            // Uses > 0, not >= 0, so the message must appear somewhere after the very start of the
            // logs.
            assertTrue(logs, logs.indexOf(SynchronizerLocalizedMessages.getString("DbWriteCallback.I.5")) > 0);
            assertTrue(logs, logs.indexOf(completed) > 0);
            // Status 0 once the import has finished.
            assertEquals(0, sync.getSyncStatus(domain));
        } finally {
            // Removes the computer system from the live topology even when an assertion has
            // failed.
            tm.removeObjectByGuid(cs.getGuid());
        }
    }

    public void testSecondSyncOfADomainIsRefusedWhileOneRuns() throws Exception {
        SynchronizationServiceInterface sync = service();
        CMDBDomain domain = domain("busy-" + System.nanoTime());
        SyncSchedule running = onDemand(domain);
        // Status 2 marks the mapped schedule as running, so the service finds a sync already under
        // way for this domain name.
        running.setSyncStatus(2);
        // Named domains are keyed by their name.
        SynchronizationExecutors.getDomainSyncMap().put(domain.getName(), running);
        try {
            sync.syncOnDemand(onDemand(domain));
            fail("a second synchronization of a running domain");
        } catch (RemoteException e) {
            assertTrue(e.toString(), e.toString().indexOf("already in progress") > 0);
        } finally {
            // Removed in finally, since the static map would otherwise keep blocking this domain
            // for later tests.
            SynchronizationExecutors.getDomainSyncMap().remove(domain.getName());
        }
    }

    public void testAScheduleThatCannotStartIsRefused() throws Exception {
        SynchronizationServiceInterface sync = service();
        // a domain without a host name: there is nothing to synchronize from
        CMDBDomain domain = (CMDBDomain) ModelFactory.newInstance(CMDBDomain.class);
        // A unique name keeps any mapped schedule from matching this domain.
        domain.setName("hostless-" + System.nanoTime());
        try {
            sync.syncOnDemand(onDemand(domain));
            fail("a synchronization that was never submitted");
        } catch (RemoteException e) {
            // The refusal must carry this localized message, not merely any RemoteException.
            String incomplete = SynchronizerLocalizedMessages.getString("SynchronizationService.I.7");
            assertTrue(e.toString(), e.toString().indexOf(incomplete) > 0);
        }
    }
}
