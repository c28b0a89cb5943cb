package com.seldelor.platform.jini;

import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.InvalidParameterException;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;
import com.seldelor.topomgr.jini.TopologyManagerServiceFactory;
import com.seldelor.topomgr.util.IdGenerator;

import java.io.File;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import junit.framework.TestCase;

import net.jini.core.entry.Entry;
import net.jini.lookup.entry.Name;

/**
 * The program's start: SampleService comes up through ServiceLifecycle, ServiceActivator and
 * activation, joins the lookup service, and a client finds it there and is answered; the topology
 * manager answers a client through its engines. One start serves the tests of a JVM, since its
 * ports can be taken only once.
 */
public class StartTest extends TestCase {

    private static List<ServiceLifecycle> services_;

    /** The one start of this JVM; the tests of a running service start it through here. */
    public static synchronized List<ServiceLifecycle> start() throws Exception {
        if (services_ == null) {
            services_ = Start.start();
        }
        return services_;
    }

    public void testSampleServiceIsFoundThroughTheLookupService() throws Exception {
        ServiceLifecycle lifecycle = null;
        for (ServiceLifecycle service : start()) {
            if ("SampleService".equals(service.getServiceName())) {
                lifecycle = service;
            }
        }
        assertNotNull("SampleService is not on the start's list", lifecycle);

        SampleServiceInterface sample = (SampleServiceInterface) JiniServiceFactory.getInstance()
                .getJiniService(SampleServiceInterface.class);
        assertNotNull("SampleService not found in the lookup service", sample);
        assertEquals("SampleService", sample.getServiceName());
        assertTrue(sample.ping());

        // the admin API names the service as it registered
        Entry[] attributes = sample.getLookupAttributes();
        assertEquals("SampleService", ((Name) attributes[0]).name);

        // the lifecycle learns of the activation when the activator returns, around the join
        for (int i = 0; i < 100 && lifecycle.getState() != ServiceLifecycleMBean.STARTED; i++) {
            Thread.sleep(100);
        }
        assertEquals(ServiceLifecycleMBean.STARTED, lifecycle.getState());
        assertEquals(ServiceLifecycleMBean.STARTED, new ServiceStatusLogger("SampleService").getStatus());
    }

    /**
     * A service's data file that an unfinished first write left empty is written afresh when the
     * service joins again, instead of failing the join until someone deletes it.
     */
    public void testAnEmptyServiceDataFileIsWrittenAfresh() throws Exception {
        File file = File.createTempFile("service", ".ser");
        try {
            assertNull(ServiceData.read(file.getPath()).getAttributes());
            assertTrue(file.length() > 0);
        } finally {
            file.delete();
        }
    }

    /**
     * A client of the topology manager stores a computer system with an IP interface, reads it by
     * guid, finds it by attribute, lists it and removes it, through the engines whose pools the
     * service makes at its start with the proxy classes of the settings.
     */
    public void testTopologyManagerStoresReadsFindsAndRemoves() throws Exception {
        TopologyManager tm = topologyManager();
        String signature = "start-" + System.nanoTime();
        ComputerSystem cs = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
        cs.setGuid(BaseJdo.constructGuid(IdGenerator.generateUniqueId()));
        cs.setSignature(signature);
        IpInterface ipIf = (IpInterface) ModelFactory.newInstance(IpInterface.class);
        ipIf.setGuid(BaseJdo.constructGuid(IdGenerator.generateUniqueId()));
        cs.setIpInterfaces(new IpInterface[] {ipIf});
        Guid guid = tm.persistObject(cs);

        ComputerSystem read = (ComputerSystem) tm.getObjectByGuid(guid);
        assertEquals(signature, read.getSignature());
        assertEquals(ipIf.getGuid(), read.getIpInterfaces()[0].getGuid());
        Collection found = tm.find(ComputerSystem.class, "signature_ == \"" + signature + "\"", null, false);
        assertEquals(1, found.size());
        assertEquals(guid, ((ComputerSystem) found.iterator().next()).getGuid());
        boolean listed = false;
        for (Object o : tm.getAllObjects(ComputerSystem.class, false)) {
            listed |= guid.equals(((ComputerSystem) o).getGuid());
        }
        assertTrue(listed);

        tm.removeObjectByGuid(guid);
        assertTrue(tm.find(ComputerSystem.class, "signature_ == \"" + signature + "\"", null, false).isEmpty());
    }

    /** An object that a business system holds as a component is not removed while it is held. */
    public void testRemoveRefusedWhileABusinessSystemHoldsTheObject() throws Exception {
        TopologyManager tm = topologyManager();
        ComputerSystem cs = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
        cs.setGuid(BaseJdo.constructGuid(IdGenerator.generateUniqueId()));
        cs.setSignature("held-" + System.nanoTime());
        Guid guid = tm.persistObject(cs);
        BusinessSystem bs = (BusinessSystem) ModelFactory.newInstance(BusinessSystem.class);
        bs.setGuid(BaseJdo.constructGuid(IdGenerator.generateUniqueId()));
        bs.setComponents(new ModelObject[] {cs});
        Guid holder = tm.persistObject(bs);
        try {
            tm.removeObjectByGuid(guid);
            fail("removed while a business system holds it");
        } catch (InvalidParameterException expected) {
        }
        tm.removeObjectByGuid(holder);
        tm.removeObjectByGuid(guid);
    }

    /**
     * A service of com.seldelor.platform.jini.ownJvmServices (the discover manager, which ends its
     * JVM after a discovery run) runs in a JVM of its own, a child of the start's; the start starts
     * that JVM again when it ends, and the service answers from there.
     */
    public void testAServiceInAJvmOfItsOwnIsStartedAgainWhenItEnds() throws Exception {
        start();
        ServiceAccessor accessor = new ServiceAccessor(ActivatableServiceInterface.class, "DiscoverManager");
        ActivatableServiceInterface service = (ActivatableServiceInterface) accessor.getService(120000);
        ProcessHandle jvm = ProcessHandle.current().children().findFirst().get();
        try {
            service.restart();
        } catch (RemoteException e) {
            // its JVM ended under the call
        }
        jvm.onExit().get(60, TimeUnit.SECONDS);
        boolean answered = false;
        for (int i = 0; i < 240 && !answered; i++) {
            try {
                answered = ((ActivatableServiceInterface) accessor.getService(60000)).getAvailableProcessors() > 0;
            } catch (RemoteException e) {
                Thread.sleep(500);
            }
        }
        assertTrue("the service did not come back", answered);
        assertTrue(ProcessHandle.current().children().anyMatch(child -> child.isAlive() && child.pid() != jvm.pid()));
    }

    /** The client of the start's topology manager, once its database is made (after the join). */
    private static TopologyManager topologyManager() throws Exception {
        start();
        for (int i = 0; i < 600 && !TopologyManagerServiceFactory.getService().ping(); i++) {
            Thread.sleep(500);
        }
        return TopologyManagerFactory.getTopologyManager();
    }
}
