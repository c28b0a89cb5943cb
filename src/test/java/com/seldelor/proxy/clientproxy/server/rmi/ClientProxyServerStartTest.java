/*
 * Drives the client proxy over RMI as the GUI does, against a Linux computer system that setUp
 * stores twice through the topology manager with a different memory size each time, so one change
 * to memorySize is on record. Trees, the view manager's trees included, are fetched with
 * getHierTree requests. Views and the change history are updated on their own after a store, so
 * the tree and history tests poll every 500 ms for up to 60 s rather than ask once. The tree
 * searches look at most two levels below a group of the root. Every object a test adds is removed
 * in finally, and tearDown removes the host after logging out.
 */
package com.seldelor.proxy.clientproxy.server.rmi;

import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.jini.StartTestStore;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.GenericService;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.linux.Linux;
import com.seldelor.platform.model.topology.sys.linux.LinuxUnitaryComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.client.BulkloadStartTest;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.detail.DetailTableData;
import com.seldelor.proxy.api.presentation.detail.generator.DetailPanelModelGenerator;
import com.seldelor.proxy.clientproxy.common.ClientProxyRemoteInterface;
import com.seldelor.proxy.clientproxy.common.request.ChangeHistoryRequest;
import com.seldelor.proxy.clientproxy.common.request.DetailRequest;
import com.seldelor.proxy.clientproxy.common.request.TreeRequest;
import com.seldelor.proxy.viewmgr.data.TopologyTreeModel;
import com.seldelor.proxy.viewmgr.data.TopologyTreeNode;
import com.seldelor.proxy.viewmgr.data.TreeNodeComponent;
import com.seldelor.reports.data.ChangeHistory;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;
import com.seldelor.topomgr.util.IdGenerator;

import java.net.InetAddress;
import java.rmi.Naming;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;

import junit.framework.TestCase;

/**
 * The client proxy of the start, asked as the GUI asks it, on a host stored twice through the
 * topology manager (a Linux computer system with its operating system and IP interface, its memory
 * changed at the second store): the navigation tree holds it once the topology manager's event has
 * reached the view manager, and a host removed after the GUI asked for its tree node leaves it; its
 * detail panel shows the host, and its change history holds the change; the
 * trees of the view definitions that the view manager builds at its start show it, an application
 * server and a service on it, a cluster of that server, an application and a business service of that
 * application.
 */
public class ClientProxyServerStartTest extends TestCase {

    /**
     * Stores the host in setUp and the objects the tests add, and removes them again.
     */
    private TopologyManager tm_;
    /**
     * Guid of the host stored in setUp, which the tree, detail and history tests look for and
     * tearDown removes.
     */
    private Guid guid_;
    /**
     * Remote proxy looked up in setUp; every request goes through it with session_.
     */
    private ClientProxyRemoteInterface proxy_;
    /**
     * Session of the internal user, opened in setUp and closed in tearDown.
     */
    private SessionContext session_;

    /**
     * Every object setUp and the tree test store gets its guid set before persisting, each made
     * from a fresh unique id.
     */
    private static Guid newGuid() throws Exception {
        return BaseJdo.constructGuid(IdGenerator.generateUniqueId());
    }

    protected void setUp() throws Exception {
        StartTestStore.start();
        tm_ = TopologyManagerFactory.getTopologyManager();
        LinuxUnitaryComputerSystem cs =
            (LinuxUnitaryComputerSystem) ModelFactory.newInstance(LinuxUnitaryComputerSystem.class);
        guid_ = newGuid();
        cs.setGuid(guid_);
        // System.nanoTime keeps the fqdn apart from hosts of earlier runs.
        cs.setFqdn("proxy-" + System.nanoTime() + ".example.test");
        // The first store records this memory size and the second store below changes it; the
        // change history test expects these two values as old and new, and the detail test expects
        // the second.
        cs.setMemorySize(2147483648L);
        Linux os = (Linux) ModelFactory.newInstance(Linux.class);
        os.setGuid(newGuid());
        // The same Linux object is both the running and the only installed operating system.
        cs.setOSRunning(os);
        cs.setOSInstalled(new OperatingSystem[] {os});
        // The interface and its address get guids of their own, as the host and its operating
        // system do.
        IpInterface ipIf = IpFactory.newInterface("127.0.0.2", null);
        ipIf.setGuid(newGuid());
        ipIf.getIpAddress().setGuid(newGuid());
        cs.setIpInterfaces(new IpInterface[] {ipIf});
        tm_.persistObject(cs);
        cs.setMemorySize(4294967296L);
        // Storing the same object a second time with a new memory size is what puts a memorySize
        // change on record.
        tm_.persistObject(cs);

        // The proxy is bound as jrmpClientProxy in the registry at the local host name and the
        // configured RMI port.
        proxy_ = (ClientProxyRemoteInterface) Naming.lookup("rmi://" + InetAddress.getLocalHost().getHostName() + ":"
            + Props.getRmiPort() + "/jrmpClientProxy");
        // Logs in as _topomgr from the local address and keeps only the session context.
        session_ = proxy_.login("_topomgr", Props.getInternalPassword(), InetAddress.getLocalHost().getHostAddress())
            .getSessionContext();
    }

    protected void tearDown() throws Exception {
        // Logout comes first; if it throws, the host is not removed.
        proxy_.logout(session_);
        tm_.removeObjectByGuid(guid_);
    }

    /** Whether the navigation tree shows the object, asked until it does as wanted, for at most 60 s. */
    private boolean navigationTreeShows(Guid guid, boolean wanted) throws Exception {
        TreeRequest request = new TreeRequest("getHierTree");
        request.setViewName("NavTreePhysical");
        request.setVersion(0L);
        // the view is rebuilt after the change event damping interval
        boolean listed = !wanted;
        for (int i = 0; i < 120 && listed != wanted; i++) {
            Thread.sleep(500);
            TopologyTreeNode root = (TopologyTreeNode) ((TopologyTreeModel) proxy_.performAction(session_, request)).getRoot();
            // Only direct children of the root's first group are searched.
            listed = child((TopologyTreeNode) root.getChildAt(0), guid) != null;
        }
        return listed;
    }

    public void testNavigationTreeHoldsTheStoredHost() throws Exception {
        assertTrue("the host stored through the topology manager is not in the tree", navigationTreeShows(guid_, true));
    }

    public void testHostRemovedAfterItsTreeNodesLeavesTheTree() throws Exception {
        // BulkloadStartTest.host builds a second host, which must first appear in the tree; its
        // node is then asked for, and it is removed in finally.
        Guid removed = tm_.persistObject(BulkloadStartTest.host("removed"));
        try {
            assertTrue("the stored host is not in the tree", navigationTreeShows(removed, true));
            TreeRequest request = new TreeRequest("getTreeNodes");
            request.setVersion(0L);
            request.setObjectIds(new Guid[] {removed});
            // getTreeNodes answers a collection; only its first node is checked, and it must wrap
            // the removed host's guid.
            TopologyTreeNode node = (TopologyTreeNode) ((Collection) proxy_.performAction(session_, request)).iterator().next();
            assertEquals(removed, ((TreeNodeComponent) node.getUserObject()).getGuid());
        } finally {
            tm_.removeObjectByGuid(removed);
        }
        // Within 60 s of the removal the tree must lose the second host, and the host from setUp
        // must still be in it.
        assertFalse("the removed host is still in the tree after 60 s", navigationTreeShows(removed, false));
        assertTrue("the other host left the tree", navigationTreeShows(guid_, true));
    }

    /** The child of a tree node that shows the object, or null. */
    private static TopologyTreeNode child(TopologyTreeNode node, Guid guid) {
        // Returns the first direct child whose user object has the guid; deeper nodes are not
        // searched.
        for (Enumeration e = node.children(); e.hasMoreElements(); ) {
            TopologyTreeNode c = (TopologyTreeNode) e.nextElement();
            if (guid.equals(((TreeNodeComponent) c.getUserObject()).getGuid())) {
                return c;
            }
        }
        return null;
    }

    /** Whether the named tree shows the object in the group at index group, under the object parent when one is given. */
    private boolean shows(String viewName, int group, Guid parent, Guid guid) throws Exception {
        TreeRequest request = new TreeRequest("getHierTree");
        request.setViewName(viewName);
        request.setVersion(0L);
        // The group is picked by its index among the root's children, so group order matters; for
        // example group 1 of NavTreeComponents must hold the cluster.
        TopologyTreeNode node = (TopologyTreeNode) ((TopologyTreeNode) ((TopologyTreeModel) proxy_.performAction(session_, request))
            .getRoot()).getChildAt(group);
        // With a parent, the object must sit directly under the parent's node in that group; a
        // missing parent makes node null and the answer false.
        if (parent != null) {
            node = child(node, parent);
        }
        return node != null && child(node, guid) != null;
    }

    /**
     * Builds a service and an application server on the host, a cluster of that server, an
     * application, and a business service holding the application, then waits until every tree in
     * expected shows its object.
     */
    public void testViewManagersTreesHoldTheStoredObjects() throws Exception {
        GenericService service = (GenericService) ModelFactory.newInstance(GenericService.class);
        service.setGuid(newGuid());
        service.setName("daemon-" + System.nanoTime());
        // The host is fetched back by guid because setUp keeps only its guid; the server and the
        // application are fetched back the same way below.
        service.setHost((ComputerSystem) tm_.getObjectByGuid(guid_));
        Guid serviceGuid = tm_.persistObject(service);
        AppServer server = (AppServer) ModelFactory.newInstance(AppServer.class);
        server.setGuid(newGuid());
        server.setLabel("server-" + System.nanoTime());
        server.setHost((ComputerSystem) tm_.getObjectByGuid(guid_));
        Guid serverGuid = tm_.persistObject(server);
        AppServerCluster cluster = (AppServerCluster) ModelFactory.newInstance(AppServerCluster.class);
        cluster.setGuid(newGuid());
        cluster.setLabel("cluster-" + System.nanoTime());
        cluster.setServers(new AppServer[] {(AppServer) tm_.getObjectByGuid(serverGuid)});
        Guid clusterGuid = tm_.persistObject(cluster);
        Application app = (Application) ModelFactory.newInstance(Application.class);
        app.setName("application-" + System.nanoTime());
        Guid appGuid = tm_.defineApplication(app, true);
        BusinessSystem bs = (BusinessSystem) ModelFactory.newInstance(BusinessSystem.class);
        bs.setGuid(newGuid());
        bs.setLabel("service-" + System.nanoTime());
        bs.setComponents(new ModelObject[] {tm_.getObjectByGuid(appGuid)});
        Guid bsGuid = tm_.persistObject(bs);
        // view name, index of the group under the root, the object the stored one shows under, the stored one
        Object[][] expected = {
            {"NavTreeComponents", 0, null, serverGuid}, {"NavTreeComponents", 1, null, clusterGuid},
            {"NavTreeComponents", 2, null, serviceGuid},
            {"NavTreeApplications", 0, null, appGuid}, {"NavTreeBusinessServices", 0, null, bsGuid},
            {"DefnTreeAppServers", 0, null, serverGuid},
            {"DefnTreeAppServersandClusters", 0, null, serverGuid}, {"DefnTreeAppServersandClusters", 1, null, clusterGuid},
            {"DefnTreeAppServersandHosts", 0, guid_, serverGuid},
            {"DefnTreeAppServersClustersServicesandHosts", 0, guid_, serverGuid},
            {"DefnTreeAppServersClustersServicesandHosts", 0, guid_, serviceGuid},
            {"DefnTreeAppServersClustersServicesandHosts", 1, null, clusterGuid}};
        try {
            // the cached trees are rebuilt after the change event damping interval
            String missing = "";
            for (int i = 0; i < 120 && missing != null; i++) {
                Thread.sleep(500);
                missing = null;
                for (int e = 0; e < expected.length && missing == null; e++) {
                    if (!shows((String) expected[e][0], ((Integer) expected[e][1]).intValue(), (Guid) expected[e][2], (Guid) expected[e][3])) {
                        missing = expected[e][0] + " does not show " + expected[e][3] + " in its group " + expected[e][1];
                    }
                }
            }
            // The message is missing itself, so a failure names the view, the group and the object
            // that was not there.
            assertNull(missing, missing);
        } finally {
            // Removes in reverse order of creation, the business service first and the service
            // last.
            tm_.removeObjectByGuid(bsGuid);
            tm_.removeObjectByGuid(appGuid);
            tm_.removeObjectByGuid(clusterGuid);
            tm_.removeObjectByGuid(serverGuid);
            tm_.removeObjectByGuid(serviceGuid);
        }
    }

    public void testDetailPanelShowsTheHost() throws Exception {
        // Asks for the host's details in two ways, through performAction with getDetailData and
        // through getDetailPanelModel with the session id and version 0, and checks both models
        // alike.
        DetailRequest request = new DetailRequest("getDetailData");
        request.setVersion(0L);
        request.setGuid(guid_);
        DetailPanelModelGenerator.Model[] panels = {
            (DetailPanelModelGenerator.Model) proxy_.performAction(session_, request),
            (DetailPanelModelGenerator.Model) proxy_.getDetailPanelModel(guid_, session_.getSessionId(), 0L)};
        for (int i = 0; i < panels.length; i++) {
            // The first tab's second table must show the second stored memory size in its first
            // row under the memorySize column, and the second tab's first table must start with
            // the interface address.
            DetailPanelModelGenerator.TabModel general = (DetailPanelModelGenerator.TabModel) panels[i].getTabs().get(0);
            DetailTableData row = (DetailTableData) ((DetailTableModel) general.getTables().get(1)).getRows().get(0);
            assertEquals("4294967296", row.getValue(row.getColumns().indexOf("memorySize")));
            DetailPanelModelGenerator.TabModel ip = (DetailPanelModelGenerator.TabModel) panels[i].getTabs().get(1);
            DetailTableData ipRow = (DetailTableData) ((DetailTableModel) ip.getTables().get(0)).getRows().get(0);
            assertEquals("127.0.0.2", ipRow.getValue(0));
        }
    }

    public void testChangeHistoryHoldsTheSecondStore() throws Exception {
        // The end time is a minute ahead of now so changes written while the test polls still fall
        // inside the range.
        ChangeHistoryRequest request = new ChangeHistoryRequest("getChangeHistory", new Guid[] {guid_});
        request.setVersion(0L);
        request.setEndTime(System.currentTimeMillis() + 60000L);
        // the change manager writes the topology manager's events on its own
        ChangeHistory change = null;
        // Polls until a memorySize change turns up; when a round lists several, the last one is
        // kept.
        for (int i = 0; i < 120 && change == null; i++) {
            Thread.sleep(500);
            List changes = (List) proxy_.performAction(session_, request);
            for (int c = 0; c < changes.size(); c++) {
                if ("memorySize".equals(((ChangeHistory) changes.get(c)).getAttributeName())) {
                    change = (ChangeHistory) changes.get(c);
                }
            }
        }
        assertNotNull("the second store is not in the change history", change);
        // Old and new values come back as strings, the memory sizes of the first and second store.
        assertEquals("2147483648", change.getOldValue());
        assertEquals("4294967296", change.getNewValue());
    }
}
