/*
 * Drives four client proxy operations over RMI on objects stored first through StartTestStore. It
 * compares two applications, compares a host against two hosts, asks for the obsolete objects
 * among hosts given by guid, and adds then lists a discovery schedule. setUp looks the proxy up
 * once and logs in as the internal user; tearDown logs out. Stored names carry nanoTime suffixes
 * so repeated runs against one store do not collide, and row() finds compare results by the
 * attribute name in the first column.
 */
package com.seldelor.proxy.clientproxy.server.rmi;

import com.seldelor.discover.processflowmgr.ScheduleInfo;
import com.seldelor.platform.jini.StartTestStore;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ObjectRef;
import com.seldelor.platform.model.discovery.schedule.SchedulePolicy;
import com.seldelor.platform.model.discovery.scope.IpAddressScope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.presentation.common.ApplicationTreeTableModel;
import com.seldelor.proxy.api.presentation.common.TreeTableModel;
import com.seldelor.proxy.api.presentation.comparison.CompareResultRow;
import com.seldelor.proxy.clientproxy.common.ClientProxyRemoteInterface;
import com.seldelor.proxy.clientproxy.common.request.CompareRequest;
import com.seldelor.proxy.clientproxy.common.request.DeleteObjectRequest;
import com.seldelor.proxy.clientproxy.common.request.DiscoveryRequest;
import com.seldelor.securitymgr.client.SessionContext;

import java.net.InetAddress;
import java.rmi.Naming;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import junit.framework.TestCase;

/**
 * The client proxy of the start asked as the GUI asks it, on objects stored first: compares of
 * applications and of hosts, the obsolete objects among hosts given by id, and the discovery
 * schedules added through it.
 */
public class ClientProxyCommandsStartTest extends TestCase {

    private ClientProxyRemoteInterface proxy_;
    private SessionContext session_;

    protected void setUp() throws Exception {
        StartTestStore.start();
        // A single Naming.lookup: unlike GroupProxyCommandStartTest.proxy there is no retry, so
        // the proxy must already be bound.
        proxy_ = (ClientProxyRemoteInterface) Naming.lookup("rmi://" + InetAddress.getLocalHost().getHostName() + ":"
            + Props.getRmiPort() + "/jrmpClientProxy");
        session_ = proxy_.login("_topomgr", Props.getInternalPassword(), InetAddress.getLocalHost().getHostAddress())
            .getSessionContext();
    }

    protected void tearDown() throws Exception {
        proxy_.logout(session_);
    }

    private static Guid host(String name, long memory) throws Exception {
        ComputerSystem cs = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
        cs.setSignature(name + "-" + System.nanoTime());
        cs.setName(name);
        cs.setMemorySize(memory);
        return StartTestStore.store(cs);
    }

    /**
     * Every application gets appVersion 2.1, so any two of them compare equal on version.
     */
    private static Guid application(String name, String vendor) throws Exception {
        Application app = (Application) ModelFactory.newInstance(Application.class);
        app.setName(name);
        app.setVendor(vendor);
        app.setAppVersion("2.1");
        return StartTestStore.store(app);
    }

    /**
     * Scans column 0 for the attribute name and returns that row, or null when no row has it; a
     * null means the compare found no difference for that attribute.
     */
    private static CompareResultRow row(TreeTableModel model, String name) {
        for (int i = 0; i < model.getRowCount(); i++) {
            if (name.equals(model.getValueAt(i, 0))) {
                return model.getRow(i);
            }
        }
        return null;
    }

    public void testApplicationAgainstApplication() throws Exception {
        CompareRequest request = new CompareRequest("compare");
        request.setType(CompareRequest.APPLICATION);
        request.setLeftObject(new ObjectRef(application("billing-" + System.nanoTime(), "Acme"), 0L));
        request.setRightObjects(new ObjectRef[] {new ObjectRef(application("payroll-" + System.nanoTime(), "Initech"), 0L)});
        ApplicationTreeTableModel model = (ApplicationTreeTableModel) proxy_.performAction(session_, request);

        // Column 1 holds the left object's value and column 2 the right object's: Acme and
        // Initech.
        CompareResultRow vendor = row(model.getGeneralTreeTableModel(), "vendor");
        assertNotNull("the differing vendor has a row", vendor);
        assertEquals("Acme", vendor.getValueAt(1));
        assertEquals("Initech", vendor.getValueAt(2));
        // appVersion is 2.1 on both sides, and an equal attribute gets no row.
        assertNull("equal attributes have no row", row(model.getGeneralTreeTableModel(), "appVersion"));
    }

    public void testHostAgainstHostsShowsTheFirstDifference() throws Exception {
        CompareRequest request = new CompareRequest("compare");
        request.setType(CompareRequest.CLUSTER);
        // All three hosts are named alpha, so only memory differs: 1024 on the left, 2048 and 4096
        // on the right.
        request.setLeftObject(new ObjectRef(host("alpha", 1024L), 0L));
        request.setRightObjects(new ObjectRef[] {
            new ObjectRef(host("alpha", 2048L), 0L), new ObjectRef(host("alpha", 4096L), 0L)});
        TreeTableModel model = (TreeTableModel) proxy_.performAction(session_, request);

        // The three columns are the attribute name, the left host and only the first right host,
        // so the value 4096 never appears.
        assertEquals("name, master and the first of the others", 3, model.getColumnCount());
        CompareResultRow memory = row(model, "memorySize");
        assertNotNull("the differing memory has a row", memory);
        assertEquals(Long.valueOf(1024L), memory.getValueAt(1));
        assertEquals(Long.valueOf(2048L), memory.getValueAt(2));
    }

    public void testObsoleteObjectsBasedOnId() throws Exception {
        Guid[] ids = {host("old1", 1024L), host("old2", 1024L), host("old3", 1024L)};
        DeleteObjectRequest request = new DeleteObjectRequest("getObsoleteObjectsBasedOnId");
        request.setIds(ids);
        // The cutoff, one minute past now, makes the hosts just stored count as discovered before
        // it, so all three ids come back.
        request.setDiscoveredBefore(System.currentTimeMillis() + 60000L);
        List objects = (List) proxy_.performAction(session_, request);

        assertEquals(3, objects.size());
        List names = new ArrayList();
        for (int i = 0; i < objects.size(); i++) {
            ComputerSystem cs = (ComputerSystem) objects.get(i);
            assertNotNull("obsolete object " + i, cs);
            assertTrue(Arrays.asList(ids).contains(cs.getGuid()));
            names.add(cs.getName());
        }
        // The order of the returned objects is not relied on; the names are sorted before
        // comparing.
        Collections.sort(names);
        assertEquals(Arrays.asList(new String[] {"old1", "old2", "old3"}), names);
    }

    public void testScheduleListHoldsThePolicies() throws Exception {
        String name = "nightly-" + System.nanoTime();
        SchedulePolicy policy = (SchedulePolicy) ModelFactory.newInstance(SchedulePolicy.class);
        policy.setName(name);
        // The interval and start time are checked again on the listed schedule after the round
        // trip.
        policy.setInterval(600000L);
        policy.setTypeOfSchedule(1);
        policy.setStartTime(1000L);
        IpAddressScope address = (IpAddressScope) ModelFactory.newInstance(IpAddressScope.class);
        address.setIp("127.0.0.2");
        DiscoveryRequest add = new DiscoveryRequest("addSchedule");
        add.setScheduleName(name);
        add.setScheduleInfo(new ScheduleInfo(policy, new ScopeElement[] {address}));
        proxy_.performAction(session_, add);

        Collection schedules = (Collection) proxy_.performAction(session_, new DiscoveryRequest("getScheduleList"));
        ScheduleInfo listed = null;
        // Every listed schedule must carry a policy; the added one is picked by its unique name
        // from whatever the store already holds.
        for (Iterator it = schedules.iterator(); it.hasNext();) {
            ScheduleInfo info = (ScheduleInfo) it.next();
            assertNotNull("a listed schedule's policy", info.getSchedulePolicy());
            if (name.equals(info.getSchedulePolicy().getName())) {
                listed = info;
            }
        }
        assertNotNull("the added schedule is listed", listed);
        assertEquals(600000L, listed.getSchedulePolicy().getInterval());
        assertEquals(1000L, listed.getSchedulePolicy().getStartTime());
        assertEquals("127.0.0.2", ((IpAddressScope) listed.getScopeElements()[0]).getIp());
    }
}
