package com.seldelor.topomgr.engine;

import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.JdoStartup;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.SoftwareInstallation;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.ObjectNotExistsException;
import com.seldelor.topomgr.context.TopologyRequestContext;
import com.seldelor.topomgr.jdo.JdoDbInit;
import com.seldelor.topomgr.jini.TopologyManagerServiceInterface;
import com.seldelor.topomgr.proxy.SecurityManagerProxyFactory;
import com.seldelor.topomgr.proxy.UserManagerProxyFactory;
import com.seldelor.topomgr.util.IdGenerator;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collection;
import java.util.Collections;
import java.util.Vector;

import junit.framework.TestCase;

/**
 * The topology manager's storage job below the login, joined as TopologyManagerService.initJdo and
 * reinitEngines join it: the settings' database, JdoStartup, then a storage engine readied as the
 * factory's pool readies one. The user manager is the local stub; the security manager is a local
 * one that grants what an administrator's session gets (the default access collection). Objects
 * read come back as proxies carrying their attributes (fillCache); the engine's Jini lookup of its
 * own service, which they would fall back on, has no lookup service here and is answered with none.
 */
public class TopologyStorageEngineTest extends TestCase {

    public static class AdminSecurity implements InvocationHandler {
        public static Object newInstance() {
            return Proxy.newProxyInstance(AdminSecurity.class.getClassLoader(),
                new Class[] {com.seldelor.securitymgr.client.SecurityManager.class}, new AdminSecurity());
        }

        public Object invoke(Object proxy, Method method, Object[] args) {
            if (method.getName().equals("getAccessCollections"))
                return new Vector(Collections.singleton("DefaultAccessCollection"));
            return new Vector(Collections.singleton(Boolean.TRUE));
        }
    }

    private TopologyStorageEngine engine_;

    /** The proxy classes before the test's, those of a start running in this JVM (StartTest). */
    private String securityProxy_, userProxy_;

    protected void setUp() throws Exception {
        initDb();
        JdoStartup.init(Props.getKodoTopoMgrPort(), Props.getKodoTopoBuilderPort(), true, false);
        initEngine();
    }

    /** The settings' database and its schema, as TopologyManagerService.initDb makes them. */
    public static void initDb() throws Exception {
        new JdoDbInit(Props.getDbUrl(), Props.getDbUser(), Props.getDbPassword(), Props.getDbDriver(), false).initDb();
        new JdoDbInit(Props.getArchiveDbUrl(), Props.getArchiveDbUser(), Props.getArchiveDbPassword(),
            Props.getArchiveDbDriver(), true).initDb();
    }

    /** The storage engine, on JDO once started. */
    public void initEngine() {
        securityProxy_ = SecurityManagerProxyFactory.getProxyClass();
        userProxy_ = UserManagerProxyFactory.getProxyClass();
        SecurityManagerProxyFactory.setProxyClass(AdminSecurity.class.getName());
        UserManagerProxyFactory.setProxyClass("com.seldelor.topomgr.proxy.UserManagerStubProxyFactory");
        engine_ = new TopologyStorageEngine() {
            TopologyManagerServiceInterface getJiniService() {
                return null;
            }
        };
        // as the factory's pool readies an engine
        engine_.init();
        engine_.init(0L, null);
    }

    public void tearDown() {
        engine_.uninit();
        if (securityProxy_ != null) {
            SecurityManagerProxyFactory.setProxyClass(securityProxy_);
            UserManagerProxyFactory.setProxyClass(userProxy_);
        }
    }

    public static Guid newGuid() throws Exception {
        return BaseJdo.constructGuid(IdGenerator.generateUniqueId());
    }

    public static ComputerSystem computer(Guid guid, Guid ipGuid, String signature, String cpuType) {
        ComputerSystem cs = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
        cs.setGuid(guid);
        cs.setSignature(signature);
        cs.setName("host-" + signature);
        cs.setCPUType(cpuType);
        cs.setCPUSpeed(2400L);
        IpInterface ipIf = (IpInterface) ModelFactory.newInstance(IpInterface.class);
        ipIf.setGuid(ipGuid);
        ipIf.setManagedSystemName(signature);
        cs.setIpInterfaces(new IpInterface[] {ipIf});
        return cs;
    }

    public Guid persist(ComputerSystem cs) throws Exception {
        engine_.beginTransaction();
        Guid guid = engine_.persistObject(cs, false, new TopologyRequestContext(0L, null, 0), new Vector());
        engine_.commitTransaction();
        return guid;
    }

    public void remove(Guid guid) throws Exception {
        engine_.beginTransaction();
        engine_.removeObjectByGuid(guid, true, new Vector());
        engine_.commitTransaction();
    }

    private Collection findBySignature(String signature) throws Exception {
        return engine_.find(ComputerSystem.class, "signature_ == \"" + signature + "\"", null, null, null, null,
            false, false, true, new String[] {"Read"});
    }

    public void testPersistThenFindByGuidAndFilter() throws Exception {
        String signature = "storage-" + System.nanoTime();
        Guid guid = newGuid();
        Guid ipGuid = newGuid();
        assertEquals(guid, persist(computer(guid, ipGuid, signature, "x86")));
        try {
            ComputerSystem read = (ComputerSystem) engine_.getObjectByGuid(guid, false, true, new String[] {"Read"});
            assertEquals(guid, read.getGuid());
            assertEquals(signature, read.getSignature());
            assertEquals("x86", read.getCPUType());
            assertEquals(2400L, read.getCPUSpeed());
            assertEquals(1, read.getIpInterfaces().length);
            assertEquals(ipGuid, read.getIpInterfaces()[0].getGuid());

            Collection found = findBySignature(signature);
            assertEquals(1, found.size());
            assertEquals(guid, ((ComputerSystem) found.iterator().next()).getGuid());
        } finally {
            remove(guid);
        }
        assertTrue(findBySignature(signature).isEmpty());
        try {
            engine_.getObjectByGuid(guid, false, true, new String[] {"Read"});
            fail("removed object still found");
        } catch (ObjectNotExistsException expected) {
        }
    }

    /** An object removed from the live topology still lists the version that holds it. */
    public void testRemovedObjectListsItsVersions() throws Exception {
        Guid guid = persist(computer(newGuid(), newGuid(), "versions-" + System.nanoTime(), "x86"));
        TopologyVersionManagerEngine versions = new TopologyVersionManagerEngine();
        versions.init();
        versions.init(null);
        long version = versions.newVersion("versions-" + guid, "1", "test");
        try {
            remove(guid);
            assertEquals(Collections.singletonList(new Long(version)), engine_.getObjectVersionsByGuid(guid));
        } finally {
            versions.removeVersion(version);
        }
    }

    /** A second object with the same key (here its guid) is merged into the stored one, not added. */
    public void testSameNamingKeyMergesIntoFirst() throws Exception {
        String signature = "storage-" + System.nanoTime();
        Guid ipGuid = newGuid();
        Guid first = persist(computer(newGuid(), ipGuid, signature, "x86"));
        try {
            assertEquals(first, persist(computer(first, ipGuid, signature, "sparc")));
            Collection found = findBySignature(signature);
            assertEquals(1, found.size());
            assertEquals("sparc", ((ComputerSystem) engine_.getObjectByGuid(first, false, true,
                new String[] {"Read"})).getCPUType());
        } finally {
            remove(first);
        }
    }

    /**
     * A software installation's accessors assign its fields directly: what a store writes there
     * reaches the database, at its first store and when a second store changes it (a query by the
     * attribute asks the database).
     */
    public void testSoftwareInstallationAttributesReachTheDatabase() throws Exception {
        String signature = "software-" + System.nanoTime();
        ComputerSystem cs = computer(newGuid(), newGuid(), signature, "x86");
        OperatingSystem os = (OperatingSystem) ModelFactory.newInstance(OperatingSystem.class);
        os.setGuid(newGuid());
        SoftwareInstallation sw = (SoftwareInstallation) ModelFactory.newInstance(SoftwareInstallation.class);
        Guid swGuid = newGuid();
        sw.setGuid(swGuid);
        sw.setProductId(signature);
        sw.setParent(os);
        os.setInstalledSoftware(new SoftwareInstallation[] {sw});
        os.setParent(cs);
        cs.setOSRunning(os);
        Guid guid = persist(cs);
        try {
            assertEquals(swGuid, findSoftware(signature).getGuid());
            sw.setProductId(signature + "-2");
            persist(cs);
            assertTrue(findSoftware(signature) == null);
            assertEquals(signature + "-2", findSoftware(signature + "-2").getProductId());
        } finally {
            remove(guid);
        }
    }

    private SoftwareInstallation findSoftware(String productId) throws Exception {
        Collection found = engine_.find(SoftwareInstallation.class, "productId_ == \"" + productId + "\"", null, null,
            null, null, false, false, true, new String[] {"Read"});
        return found.isEmpty() ? null : (SoftwareInstallation) found.iterator().next();
    }
}
