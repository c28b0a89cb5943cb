package com.seldelor.discover.manager;

import com.seldelor.discover.observer.ObserverInterface;
import com.seldelor.discover.processflowmgr.DiscoveryInProgressException;
import com.seldelor.discover.processflowmgr.DiscoveryRunWrapper;
import com.seldelor.discover.processflowmgr.ProcessFlowManagerFactory;
import com.seldelor.discover.processflowmgr.ProcessFlowManagerServiceInterface;
import com.seldelor.discover.processflowmgr.ProcessFlowMgrEnum;
import com.seldelor.platform.ip.ScopeFactory;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.jini.ServiceAccessor;
import com.seldelor.platform.jini.StartTest;
import com.seldelor.platform.model.discovery.DiscoveryRun;

import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import junit.framework.TestCase;

import net.jini.core.event.RemoteEvent;
import net.jini.core.event.RemoteEventListener;

/**
 * The discover manager of the start answers its clients once its engine runs on the space that
 * the start registers, and the process flow manager's startDiscovery reaches it; the observer
 * finds the run, tells its listeners, and the process flow manager ends the run it finds empty;
 * the next run, over a scope element as the GUI sends it (no key guid), is stored as it ended.
 */
public class DiscoverManagerStartTest extends TestCase {

    public void testStartDiscoveryReachesTheDiscoverManager() throws Exception {
        StartTest.start();
        DiscoverManagerInterface dm = (DiscoverManagerInterface) new ServiceAccessor(DiscoverManagerInterface.class)
            .getService(120000);
        // its engine starts after the join
        for (int i = 0; i < 240 && !dm.ping(); i++) {
            Thread.sleep(500);
        }
        assertTrue("the discover manager's engine did not start", dm.ping());
        assertEquals("127.0.0.1", dm.getForwardDNSLookup("localhost"));
        assertEquals("root server", dm.getAnchorStrings()[0]);

        ObserverInterface observer = (ObserverInterface) new ServiceAccessor(ObserverInterface.class).getService(60000);
        final List events = Collections.synchronizedList(new ArrayList());
        RemoteEventListener listener = new RemoteEventListener() {
            public void notify(RemoteEvent event) {
                events.add(event);
            }
        };
        observer.addRemoteListener((RemoteEventListener) UnicastRemoteObject.exportObject(listener, 0));

        // A scope without elements makes no seeds: the observer finds the run empty.
        ProcessFlowManagerServiceInterface pfm = ProcessFlowManagerFactory.getProcessFlowManager();
        long run = pfm.startDiscovery(null, "DiscoverManagerStartTest", ScopeFactory.create(null, new String[0]));
        // the discover manager's run ids are its start time, yyyyMMddHHmmss
        assertTrue(String.valueOf(run), run > 20000000000000L);
        assertEquals(run, pfm.getCurrentDiscoveryRunState(null).getDiscoveryRun().getDiscoverRunId());
        // the observer finds the run in the space (it polls every 5 s) and tells its listeners
        // and the process flow manager
        for (int i = 0; i < 60 && pfm.getDiscoveryStatus(null) == ProcessFlowMgrEnum.DISCOVERY_STATUS_RUNNING; i++) {
            Thread.sleep(500);
        }
        assertFalse("the observer reported no status change", events.isEmpty());
        assertEquals(ProcessFlowMgrEnum.DISCOVERY_STATUS_NOT_RUNNING, pfm.getDiscoveryStatus(null));

        // the discover manager's JVM ends after a run and the start starts it again
        awaitRestart();
        run = startDiscovery(pfm, "DiscoverManagerStartTest", ScopeFactory.create(null, "127.0.0.3"));
        for (int i = 0; i < 240 && !listedAsEnded(pfm, run); i++) {
            Thread.sleep(500);
        }
        assertTrue("the run is not listed as ended", listedAsEnded(pfm, run));
    }

    /** Waits for the discover manager's JVM to end after a run and for the one that the start
     * starts again to answer. */
    public static void awaitRestart() throws InterruptedException {
        for (int i = 0; i < 120 && pings(); i++) {
            Thread.sleep(500);
        }
        for (int i = 0; i < 240 && !pings(); i++) {
            Thread.sleep(500);
        }
    }

    /** Starts a run as soon as the process flow manager takes it: while the restarted manager
     * clears the stored runs, the observer may report an older run for one of its polls, and the
     * process flow manager refuses a start until the next. */
    public static long startDiscovery(ProcessFlowManagerServiceInterface pfm, String name, Scope scope) throws Exception {
        for (int i = 0; i < 60; i++) {
            try {
                return pfm.startDiscovery(null, name, scope);
            } catch (DiscoveryInProgressException refused) {
                Thread.sleep(500);
            }
        }
        return pfm.startDiscovery(null, name, scope);
    }

    private static boolean pings() {
        try {
            return ((DiscoverManagerInterface) new ServiceAccessor(DiscoverManagerInterface.class).getService(10000)).ping();
        } catch (Exception e) {
            return false;
        }
    }

    private static boolean listedAsEnded(ProcessFlowManagerServiceInterface pfm, long run) throws Exception {
        Iterator runs = pfm.getPreviousDiscoveryRuns(1, run + 1, null).iterator();
        DiscoveryRun stored = runs.hasNext() ? ((DiscoveryRunWrapper) runs.next()).getDiscoveryRun() : null;
        return stored != null && stored.getDiscoverRunId() == run && stored.hasTerminationType()
            && stored.getStatus() == ProcessFlowMgrEnum.DISCOVERY_STATUS_NOT_RUNNING;
    }
}
