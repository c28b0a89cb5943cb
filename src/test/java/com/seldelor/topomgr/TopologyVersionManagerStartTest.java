package com.seldelor.topomgr;

import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.platform.jini.StartTest;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.jini.TopologyManagerServiceFactory;
import com.seldelor.topomgr.util.IdGenerator;

import java.util.Iterator;

import junit.framework.TestCase;

/**
 * The topology manager's version jobs through a client of the running start: a new version copies
 * the live topology into the archive schema, where that version's topology manager reads it; a
 * removed version is gone and the others stay; clearing the dynamic topology empties the live
 * topology but keeps the versions and the configuration objects.
 */
public class TopologyVersionManagerStartTest extends TestCase {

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
        TopologyManager live = TopologyManagerFactory.getTopologyManager();
        String signature = "version-" + System.nanoTime();
        ComputerSystem cs = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
        cs.setGuid(newGuid());
        cs.setSignature(signature);
        IpInterface ipIf = (IpInterface) ModelFactory.newInstance(IpInterface.class);
        ipIf.setGuid(newGuid());
        cs.setIpInterfaces(new IpInterface[] {ipIf});
        live.persistObject(cs);
        String stored = signature + " " + ipIf.getGuid();
        assertEquals(stored, read(0, cs.getGuid()));

        long first = versions_.newVersion(signature + "-1", "1", "test");
        long second = versions_.newVersion(signature + "-2", "2", "test");
        // a configuration object that no version holds
        DiscoveryProfile profile = (DiscoveryProfile) ModelFactory.newInstance(DiscoveryProfile.class);
        profile.setGuid(newGuid());
        profile.setLabel(signature);
        live.persistObject(profile);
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
            assertEquals(signature, ((DiscoveryProfile) live.getObjectByGuid(profile.getGuid())).getLabel());
        } finally {
            versions_.removeVersion(second);
            live.removeObjectByGuid(profile.getGuid(), true);
        }
    }

    /**
     * A restored version's copy is the live topology again: what changed since is undone, what was
     * added is gone, what was removed reads back.
     */
    public void testRestoreMakesTheVersionLiveAgain() throws Exception {
        TopologyManager live = TopologyManagerFactory.getTopologyManager();
        String signature = "restore-" + System.nanoTime();
        ComputerSystem cs = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
        cs.setGuid(newGuid());
        cs.setSignature(signature);
        IpInterface ipIf = (IpInterface) ModelFactory.newInstance(IpInterface.class);
        ipIf.setGuid(newGuid());
        cs.setIpInterfaces(new IpInterface[] {ipIf});
        live.persistObject(cs);
        ComputerSystem removed = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
        removed.setGuid(newGuid());
        removed.setSignature(signature + "-removed");
        live.persistObject(removed);
        long version = versions_.newVersion(signature, "1", "test");
        try {
            cs.setSignature(signature + "-changed");
            live.persistObject(cs);
            live.removeObjectByGuid(removed.getGuid(), true);
            ComputerSystem added = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
            added.setGuid(newGuid());
            added.setSignature(signature + "-added");
            live.persistObject(added);
            assertEquals(signature + "-changed " + ipIf.getGuid(), read(0, cs.getGuid()));

            versions_.restoreVersion(version);
            assertEquals(signature + " " + ipIf.getGuid(), read(0, cs.getGuid()));
            assertTrue(live.find(ComputerSystem.class, "signature_ == \"" + signature + "-added\"", null, false).isEmpty());
            // nor is its guid known any more
            try {
                live.getObjectByGuid(added.getGuid());
                fail("the added object outlived the restore");
            } catch (ObjectNotExistsException expected) {
            }
            // what was removed since is live again: read back, and found by its guid to be removed
            assertEquals(signature + "-removed", ((ComputerSystem) live.getObjectByGuid(removed.getGuid())).getSignature());
            live.removeObjectByGuid(removed.getGuid(), true);
        } finally {
            versions_.removeVersion(version);
            live.removeObjectByGuid(cs.getGuid(), true);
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
