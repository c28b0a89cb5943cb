package com.seldelor.topomgr;

import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.platform.jini.StartTest;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.context.TopologyRequestContext;
import com.seldelor.topomgr.jdo.JdoFactory;
import com.seldelor.topomgr.jdo.discovery.profile.DiscoveryProfileJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jini.TopologyManagerServiceFactory;
import com.seldelor.topomgr.util.IdGenerator;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.jdo.PersistenceManager;

import junit.framework.TestCase;

/**
 * The topology manager's version jobs through a client of the running start: a new version copies
 * the live topology into the archive schema, where that version's topology manager reads it; a
 * removed version is gone and the others stay; clearing the dynamic topology empties the live
 * topology but keeps the versions and the configuration objects. Objects are stored in the
 * database as the storage engine stores them (persistObject needs the model meta XML).
 */
public class TopologyVersionManagerTest extends TestCase {

    private TopologyVersionManager versions_;

    protected void setUp() throws Exception {
        StartTest.start();
        for (int i = 0; i < 600 && !TopologyManagerServiceFactory.getService().ping(); i++) {
            Thread.sleep(500);
        }
        versions_ = TopologyVersionManagerFactory.getTopologyVersionManager();
    }

    private static Guid newGuid() throws Exception {
        return BaseJdo.constructGuid(IdGenerator.generateUniqueId());
    }

    private boolean listed(long version) throws Exception {
        for (Iterator i = versions_.getAvailableVersions().iterator(); i.hasNext();) {
            if (((TopologyVersion) i.next()).getVersion() == version) {
                return true;
            }
        }
        return false;
    }

    /** The computer system's signature and interface, as the topology manager of the version reads them. */
    private static String read(long version, Guid guid) {
        try {
            ComputerSystem cs = (ComputerSystem) TopologyManagerFactory.getTopologyManager(version).getObjectByGuid(guid);
            return cs.getSignature() + " " + cs.getIpInterfaces()[0].getGuid();
        } catch (Exception notThere) {
            return null;
        }
    }

    public void testNewVersionCopiesRemoveDropsClearKeepsVersionsAndConfiguration() throws Exception {
        String signature = "version-" + System.nanoTime();
        ComputerSystem cs = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
        cs.setGuid(newGuid());
        cs.setSignature(signature);
        IpInterface ipIf = (IpInterface) ModelFactory.newInstance(IpInterface.class);
        ipIf.setGuid(newGuid());
        cs.setIpInterfaces(new IpInterface[] {ipIf});
        PersistenceManager pm = JdoFactory.getPersistenceManager();
        TopologyActionContext ctx = new TopologyActionContext(pm, 0L, new TopologyRequestContext(0L, null, 0),
            new Vector(), false, null, null);
        pm.currentTransaction().begin();
        ComputerSystemJdo.persistJdo(cs, new HashMap(), ctx);
        pm.currentTransaction().commit();
        String stored = signature + " " + ipIf.getGuid();
        assertEquals(stored, read(0, cs.getGuid()));

        long first = versions_.newVersion(signature + "-1", "1", "test");
        long second = versions_.newVersion(signature + "-2", "2", "test");
        // a configuration object that no version holds
        DiscoveryProfile profile = (DiscoveryProfile) ModelFactory.newInstance(DiscoveryProfile.class);
        profile.setGuid(newGuid());
        profile.setLabel(signature);
        pm.currentTransaction().begin();
        DiscoveryProfileJdo.persistJdo(profile, new HashMap(), ctx);
        pm.currentTransaction().commit();
        try {
            assertTrue(listed(first));
            assertEquals(stored, read(first, cs.getGuid()));

            versions_.removeVersion(first);
            assertFalse(listed(first));
            assertNull(read(first, cs.getGuid()));
            assertEquals(stored, read(second, cs.getGuid()));

            versions_.clearDynamicTopology();
            assertNull(read(0, cs.getGuid()));
            assertEquals(stored, read(second, cs.getGuid()));
            assertEquals(signature, ((DiscoveryProfile) TopologyManagerFactory.getTopologyManager()
                .getObjectByGuid(profile.getGuid())).getLabel());
        } finally {
            versions_.removeVersion(second);
            pm.currentTransaction().begin();
            DiscoveryProfileJdo.getJdoByGuid(profile.getGuid(), ctx).removeJdo(ctx);
            pm.currentTransaction().commit();
            pm.close();
        }
    }

    /** A name is refused while a listed version holds it; a removed version's name is free again, its number is not. */
    public void testVersionNameTakenUntilRemoved() throws Exception {
        String name = "domain-" + System.nanoTime();
        long version = versions_.allocateNewVersion(name, name, "test");
        try {
            versions_.allocateNewVersion(name, name, "test");
            fail("a second version under one name");
        } catch (InvalidParameterException expected) {
        }
        versions_.removeVersion(version);
        long again = versions_.allocateNewVersion(name, name, "test");
        versions_.removeVersion(again);
        assertTrue(again > version);
    }
}
