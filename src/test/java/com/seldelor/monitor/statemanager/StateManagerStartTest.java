package com.seldelor.monitor.statemanager;

import com.seldelor.monitor.engine.EventFactory;
import com.seldelor.monitor.event.change.ScalarDetails;
import com.seldelor.platform.jini.JiniServiceFactory;
import com.seldelor.platform.jini.StartTestStore;
import com.seldelor.platform.model.Guid;

import java.rmi.server.UnicastRemoteObject;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import junit.framework.TestCase;
import net.jini.core.event.RemoteEvent;
import net.jini.core.event.RemoteEventListener;

/**
 * The state manager of the start propagates a reported change to the object that depends on the
 * changed one, as a dependency stored in its topology manager says, and tells its listeners. It
 * runs before StateManagerServiceTest, whose services join the same lookup service.
 */
public class StateManagerStartTest extends TestCase {

    public void testChangeIsPropagatedToTheDependent() throws Exception {
        StartTestStore.start();
        Guid[] guids = StartTestStore.storeDependency();
        Guid dependent = guids[0], provider = guids[1];

        final BlockingQueue received = new LinkedBlockingQueue();
        RemoteEventListener listener = new RemoteEventListener() {
            public void notify(RemoteEvent event) {
                try {
                    received.add(event.getRegistrationObject().get());
                } catch (Exception e) {
                    received.add(e);
                }
            }
        };
        StateManagerServiceInterface stateManager = (StateManagerServiceInterface) JiniServiceFactory.getInstance()
            .getJiniService(StateManagerServiceInterface.class);
        stateManager.addRemoteListener((RemoteEventListener) UnicastRemoteObject.exportObject(listener, 0), 4);
        try {
            // as the change manager reports a configuration change of the provider
            stateManager.reportEvent(EventFactory.newEventWithReversedID(4, "Change in " + provider,
                new Guid[] {provider}, "name", 4, "topomgr", new ScalarDetails("old", "new")));
            stateManager.runDelayedPropagation();
            StateChangeEvent propagated = null;
            Object next;
            while (propagated == null && (next = received.poll(30, TimeUnit.SECONDS)) != null) {
                StateChangeEvent change = (StateChangeEvent) next;
                if (dependent.equals(change.getGuid())) {
                    propagated = change;
                }
            }
            assertNotNull("the dependent got no state", propagated);
            assertTrue(propagated.getPropagated());
            assertEquals(4, propagated.getNewSeverity());
            assertEquals("name", propagated.getAttributeName());
        } finally {
            UnicastRemoteObject.unexportObject(listener, true);
        }
    }
}
