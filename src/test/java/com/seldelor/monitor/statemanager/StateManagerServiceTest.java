/*
 * Exercises StateManagerService the way the change manager, discovery and the client proxy call
 * it, with listeners that queue whatever they are sent. start() builds the service in a temporary
 * home and overrides getTopologyManager so it reads dependencies_ at each call: null there means
 * no topology manager, otherwise a dynamic proxy answers find from the pairs. Tests report events,
 * run delayed propagation, then drain each listener in order with a timeout, so the order of the
 * events they receive is part of what is asserted.
 */
package com.seldelor.monitor.statemanager;

import com.seldelor.monitor.engine.EngineEvent;
import com.seldelor.monitor.engine.EventFactory;
import com.seldelor.monitor.event.change.ScalarDetails;
import com.seldelor.monitor.event.runtime.PropagationStatus;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.DiscoveryRun;
import com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.TopologyManager;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import junit.framework.TestCase;
import net.jini.core.event.RemoteEvent;
import net.jini.core.event.RemoteEventListener;

/**
 * The state manager as the change manager, discovery and the client proxy use it. The topology
 * manager it reads the dependencies from answers from a list of (dependent, provider) pairs, or
 * is missing. The service runs in a home of its own so that the service data it writes leaves
 * the checkout alone.
 */
public class StateManagerServiceTest extends TestCase {

    private static final String HOME_PROPERTY = "com.seldelor.home";
    /**
     * guid pads a single digit with 31 zeros to 32 characters, so only n from 0 to 9 gives a
     * full-length id; here A, B, C end in 1, 2, 3.
     */
    private static final Guid A = guid(1), B = guid(2), C = guid(3);

    /** (dependent, provider) pairs; null: no topology manager */
    private List dependencies_ = null;

    /**
     * Same home swap as the other service tests; the checkout's home is restored in finally
     * whether or not construction succeeds.
     */
    private StateManagerService start() throws Exception {
        String checkout = System.getProperty(HOME_PROPERTY);
        File home = Files.createTempDirectory("smhome").toFile();
        new File(home, "etc").mkdirs();
        for (String name : new String[] { "etc/collation.properties", "etc/log4j.xml" }) {
            Files.copy(new File(checkout, name).toPath(), new File(home, name).toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
        }
        System.setProperty(HOME_PROPERTY, home.getPath());
        try {
            return new StateManagerService() {
                protected TopologyManager getTopologyManager() {
                    // Decided at each call, so the answer follows whatever dependencies_ holds
                    // then, and a new proxy is built every time.
                    return dependencies_ == null ? null : topologyManager();
                }
            };
        } finally {
            System.setProperty(HOME_PROPERTY, checkout);
        }
    }

    /** Answers find(Dependency, "target_ == provider", ...) from dependencies_. */
    private TopologyManager topologyManager() {
        return (TopologyManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] { TopologyManager.class }, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) {
                // Only find is answered; any other call on the stub fails this assertion.
                assertEquals("find", method.getName());
                // The fifth argument is read as a parameter map, and its provider value is
                // compared with each provider Guid's toString.
                Object provider = ((Map) args[4]).get("provider");
                List found = new ArrayList();
                // Entries come in pairs: even index the dependent, odd index its provider, so the
                // list length must be even.
                for (int i = 0; i < dependencies_.size(); i += 2) {
                    if (dependencies_.get(i + 1).toString().equals(provider)) {
                        TransactionalDependency dep =
                            (TransactionalDependency) ModelFactory.newInstance(TransactionalDependency.class);
                        // Source is the dependent and target the provider, matching the target_ ==
                        // provider query the service runs.
                        dep.setSource(new ModelObjectImpl((Guid) dependencies_.get(i)));
                        dep.setTarget(new ModelObjectImpl((Guid) dependencies_.get(i + 1)));
                        found.add(dep);
                    }
                }
                return found;
            }
        });
    }

    public void testReportedChangesArePropagatedWhenRunAndCleared() throws Exception {
        // B depends on A, C on B
        dependencies_ = new ArrayList();
        dependencies_.add(B);
        dependencies_.add(A);
        dependencies_.add(C);
        dependencies_.add(B);
        StateManagerService service = start();
        Listener changes = new Listener(), runtime = new Listener();
        // Category 4 changes are held, so after the report only A is in the current state until
        // runDelayedPropagation runs.
        service.useDelayedPropagation(4);
        service.addRemoteListener(changes, 4);
        // The second argument is the event category, read as in EventFactory's events: 3
        // discovery, 4 configuration, 5 runtime.
        service.addRemoteListener(runtime, 5);

        // as the change manager reports a configuration change of A
        EngineEvent event = EventFactory.newEventWithReversedID(4, "Change in " + A, new Guid[] { A },
                "name", 4, "topomgr", new ScalarDetails("old", "new"));
        // This reference must come back on the cause at the end of the explain chain.
        event.setExternalReference(11);
        service.reportEvent(event);
        StateChangeEvent raw = changes.next();
        assertEquals(A, raw.getGuid());
        assertFalse(raw.getPropagated());
        assertEquals(1, service.getEventHistory(raw).length);
        assertEquals("propagation is held", 1, service.getCurrentState().length);

        // Propagation walks the dependency pairs: A changed, B depends on A, C on B, so B's event
        // arrives before C's, and the runtime listener gets a PropagationStatus.
        service.runDelayedPropagation();
        StateChangeEvent b = changes.next(), c = changes.next();
        assertTrue(runtime.next().getDetails() instanceof PropagationStatus);
        assertEquals(B, b.getGuid());
        assertEquals(C, c.getGuid());
        assertTrue(c.getPropagated());
        // The propagated event keeps the original severity 4 and attribute name.
        assertEquals(4, c.getNewSeverity());
        assertEquals("name", c.getAttributeName());
        // Three entries: A's reported change and the propagated changes of B and C.
        assertEquals(3, service.getCurrentState().length);
        // the change manager walks the causes back to the reported change
        StateChangeEvent[] causes = service.explainPropagation(c);
        assertEquals(1, causes.length);
        assertEquals(B, causes[0].getGuid());
        // Explaining B's event leads back to A's raw event, which still carries external reference
        // 11.
        causes = service.explainPropagation(causes[0]);
        assertEquals(1, causes.length);
        assertEquals(11, causes[0].getExternalReferences()[0]);

        // the GUI clears A: its dependents go back to normal at the next run
        raw.setModelObject(null);
        service.clearEvent(raw);
        service.runDelayedPropagation();
        // After A is cleared, B and then C return to severity 1 at the next run, leaving no state.
        assertEquals(1, changes.next().getNewSeverity());
        assertEquals(1, changes.next().getNewSeverity());
        assertEquals(0, service.getCurrentState().length);
        // C's history now holds its propagated change and its return to normal.
        assertEquals(2, service.getEventHistory(c).length);

        // Clearing category 4 empties the history kept for it as well.
        service.clearAllState(4);
        assertEquals(0, service.getEventHistory(c).length);
    }

    public void testDiscoveryEventsWithoutTopologyManager() throws Exception {
        StateManagerService service = start();
        Listener discovery = new Listener(), runtime = new Listener();
        service.addRemoteListener(discovery, 3);
        service.addRemoteListener(runtime, 5);
        Listener failing = new Listener();
        // This listener records each event and then throws, so the service drops it after the
        // first event and it sees one of three.
        failing.fail_ = true;
        service.addRemoteListener(failing, 3);

        // as discovery's ErrorHandler reports on a run that has no object id
        service.reportEvent(EventFactory.newEvent(5, "refused", run(7), "agent", 3, "Discover"));
        service.reportEvent(EventFactory.newEvent(4, "slow", run(7), "agent", 3, "Discover"));
        service.reportEvent(EventFactory.newEvent(5, "refused", run(8), "agent", 3, "Discover"));
        StateChangeEvent first = discovery.next();
        assertEquals(5, first.getNewSeverity());
        assertEquals(4, discovery.next().getNewSeverity());
        // The third event, for run 8, is drained so the queue ends empty.
        discovery.next();
        assertEquals("the failing listener is dropped", 1, failing.received_.size());
        assertEquals(2, service.getCurrentState().length);
        first.setModelObject(null);
        assertEquals(2, service.getEventHistory(first).length);

        // no propagation, but the run still ends with its status
        service.runDelayedPropagation();
        assertTrue(runtime.next().getDetails() instanceof PropagationStatus);
    }

    public void testRefusals() throws Exception {
        StateManagerService service = start();
        try {
            service.reportEvent(null);
            fail("no event was held");
        } catch (RemoteException e) {
            // nothing to hold
        }
        try {
            // An event with no model object is refused, and the exception message carries the
            // event's text.
            service.reportEvent(EventFactory.newEvent(5, "nowhere", (ModelObject) null, null, 3, "Discover"));
            fail("an event of no object was held");
        } catch (RemoteException e) {
            assertTrue(e.getMessage(), e.getMessage().indexOf("nowhere") >= 0);
        }
        try {
            service.addRemoteListener(null, 1);
            fail("no listener was registered");
        } catch (RemoteException e) {
            // nothing to register
        }
        // Clearing or explaining an event whose guid the service never held changes nothing and
        // returns no causes.
        StateChangeEvent unknown = new StateChangeEvent("Test", null);
        unknown.setGuid(A);
        service.clearEvent(unknown);
        assertEquals(0, service.explainPropagation(unknown).length);
        assertEquals(0, service.getCurrentState().length);
    }

    private static DiscoveryRun run(long id) {
        DiscoveryRun run = (DiscoveryRun) ModelFactory.newInstance(DiscoveryRun.class);
        run.setDiscoverRunId(id);
        return run;
    }

    private static Guid guid(int n) {
        try {
            return new Guid("0000000000000000000000000000000" + n);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * notify runs on the service's side and fills the queue, and the test thread drains it with
     * next().
     */
    private static class Listener implements RemoteEventListener {
        private final BlockingQueue received_ = new LinkedBlockingQueue();
        private boolean fail_ = false;

        public void notify(RemoteEvent event) throws RemoteException {
            try {
                received_.add(event.getRegistrationObject().get());
            } catch (Exception e) {
                received_.add(e);
            }
            // Throws only after recording, so a failing listener still counts the event it failed
            // on.
            if (fail_) {
                throw new RemoteException("gone");
            }
        }

        StateChangeEvent next() throws InterruptedException {
            // Waits up to ten seconds; a missing event fails with a message, and a recorded
            // exception fails the cast.
            Object next = received_.poll(10, TimeUnit.SECONDS);
            assertNotNull("no event came", next);
            return (StateChangeEvent) next;
        }
    }
}
