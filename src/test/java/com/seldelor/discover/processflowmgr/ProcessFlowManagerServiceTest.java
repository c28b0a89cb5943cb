/*
 * Drives a ProcessFlowManagerService directly through the observer's callbacks and checks the run
 * state, status and remote events that result, plus what abort and start refuse. Each test builds
 * its own service with start(), which points com.seldelor.home at a temporary directory holding
 * copies of two etc files, builds the service and adds one listener, then restores the checkout's
 * home. That listener appends to received_, so tests can compare the order of the events the
 * callbacks fire.
 */
package com.seldelor.discover.processflowmgr;

import com.seldelor.discover.processflowmgr.events.DiscoveryDoneEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryEngineDoneEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryErrorEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryProgressEvent;
import com.seldelor.discover.processflowmgr.events.DiscoveryStartedEvent;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import junit.framework.TestCase;
import net.jini.core.event.RemoteEvent;
import net.jini.core.event.RemoteEventListener;

/**
 * The process flow manager's run state as the observer's callbacks drive it. The service runs in
 * a home of its own so that the service data it writes leaves the checkout alone.
 */
public class ProcessFlowManagerServiceTest extends TestCase {

    private static final String HOME_PROPERTY = "com.seldelor.home";

    /**
     * Filled in notify order with the class of each event's registration object, or with the
     * exception that reading it threw, so a failure shows as a list mismatch instead of being
     * lost.
     */
    private final List received_ = new ArrayList();

    private ProcessFlowManagerService start() throws Exception {
        String checkout = System.getProperty(HOME_PROPERTY);
        File home = Files.createTempDirectory("pfmhome").toFile();
        new File(home, "etc").mkdirs();
        for (String name : new String[] { "etc/collation.properties", "etc/log4j.xml" }) {
            Files.copy(new File(checkout, name).toPath(), new File(home, name).toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
        }
        // The temporary home is in force only while the service is built and the listener added;
        // the finally block restores the checkout's value even if the constructor throws.
        System.setProperty(HOME_PROPERTY, home.getPath());
        try {
            ProcessFlowManagerService service = new ProcessFlowManagerService();
            service.addRemoteListener(new RemoteEventListener() {
                public void notify(RemoteEvent event) {
                    try {
                        // The registration object is unmarshalled with get(), and its class is
                        // what the event-order assertion compares.
                        received_.add(event.getRegistrationObject().get().getClass());
                    } catch (Exception e) {
                        received_.add(e);
                    }
                }
            });
            return service;
        } finally {
            System.setProperty(HOME_PROPERTY, checkout);
        }
    }

    public void testCallbacksMakeTheRunState() throws Exception {
        ProcessFlowManagerService service = start();
        // Before any callback there is no current run, so the state is null rather than an empty
        // wrapper.
        assertNull(service.getCurrentDiscoveryRunState(null));

        service.discoveryStarted(7);
        assertEquals(ProcessFlowMgrEnum.DISCOVERY_STATUS_RUNNING, service.getDiscoveryStatus(null));
        service.discoveryProgress(7, "first");
        // An error message lands in the same progress log as the progress message, after it,
        // giving the list first, second.
        service.discoveryError(7, "second");
        service.discoveryDone(7);

        assertEquals(ProcessFlowMgrEnum.DISCOVERY_STATUS_NOT_RUNNING, service.getDiscoveryStatus(null));
        DiscoveryRunWrapper state = service.getCurrentDiscoveryRunState(null);
        assertEquals(7, state.getDiscoveryRun().getDiscoverRunId());
        assertEquals(ProcessFlowMgrEnum.NORMAL_TERMINATION, state.getDiscoveryRun().getTerminationType());
        assertEquals(Arrays.asList(new String[] {"first", "second"}), state.getDiscoveryProgressLogs());
        // Four callbacks fire five events, because discoveryDone sends DiscoveryEngineDoneEvent
        // and then DiscoveryDoneEvent.
        assertEquals(Arrays.asList(new Class[] {DiscoveryStartedEvent.class, DiscoveryProgressEvent.class,
                DiscoveryErrorEvent.class, DiscoveryEngineDoneEvent.class, DiscoveryDoneEvent.class}), received_);
        // only the state changes after the two the caller already has
        assertEquals(3, service.getDiscoveryRun(7, 2, null).getStateChangeEvents().size());
    }

    public void testProgressLogsKeepTheirUnderscores() throws Exception {
        ProcessFlowManagerService service = start();
        service.discoveryStarted(7);
        // The message contains an underscore, which must come back unchanged.
        service.discoveryProgress(7, "found my_host");
        assertEquals(Arrays.asList(new String[] {"found my_host"}),
                service.getCurrentDiscoveryRunState(null).getDiscoveryProgressLogs());
    }

    public void testRefusals() throws Exception {
        ProcessFlowManagerService service = start();
        try {
            service.abortDiscovery(null);
            fail("an abort was taken with no discovery running");
        } catch (NoDiscoveryInProgressException e) {
            // refused
        }
        // A null scope with nothing running is refused as an invalid scope.
        try {
            service.startDiscovery(null, "run", null);
            fail("a discovery without scope was started");
        } catch (InvalidScopeException e) {
            // refused
        }
        service.discoveryStarted(3);
        try {
            // The same null scope, once discoveryStarted(3) has begun a run, is refused as a
            // discovery in progress, so the in-progress check comes before the scope check.
            service.startDiscovery(null, "run", null);
            fail("a second discovery was started");
        } catch (DiscoveryInProgressException e) {
            // refused
        }
    }
}
