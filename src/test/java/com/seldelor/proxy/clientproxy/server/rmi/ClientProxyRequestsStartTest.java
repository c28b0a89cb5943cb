package com.seldelor.proxy.clientproxy.server.rmi;

import com.ibm.cdb.api.ApiFactory;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.ip.IpSet;
import com.seldelor.platform.jini.StartTestStore;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.sys.linux.LinuxUnitaryComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.client.ApiConnection;
import com.seldelor.proxy.api.client.ApiSession;
import com.seldelor.proxy.api.client.ApiSessionImpl;
import com.seldelor.proxy.clientproxy.common.ClientProxyRemoteInterface;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.ApplicationRequest;
import com.seldelor.proxy.clientproxy.common.request.BusinessServiceRequest;
import com.seldelor.proxy.clientproxy.common.request.DiscoveryRequest;
import com.seldelor.proxy.clientproxy.common.request.ModelObjectRequest;
import com.seldelor.proxy.clientproxy.common.request.QueryRequest;
import com.seldelor.proxy.clientproxy.common.request.VersionRequest;
import com.seldelor.proxy.viewmgr.data.TopologyTreeModel;
import com.seldelor.proxy.viewmgr.data.TopologyTreeNode;
import com.seldelor.proxy.viewmgr.data.TreeNodeComponent;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;
import com.seldelor.topomgr.TopologyVersion;
import com.seldelor.topomgr.util.IdGenerator;

import java.net.InetAddress;
import java.rmi.Naming;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

import junit.framework.TestCase;

/**
 * The client proxy of the start, asked as the GUI asks it, on a host stored through the topology
 * manager (a computer system with an IP interface on 127.0.0.2): the host's IP set for its
 * deletion and for a discovery, the editors' trees, a saved query in the list of saved queries
 * (and in its owner's), and the host's versions once a version has been made.
 */
public class ClientProxyRequestsStartTest extends TestCase {

    /**
     * Stores the host in setUp and removes it, and the objects the tests add, afterwards.
     */
    private TopologyManager tm_;
    /**
     * Guid of the host stored in setUp; tearDown removes the object by it, and the IP set, tree
     * and version tests ask about it.
     */
    private Guid guid_;
    /**
     * Remote proxy looked up in setUp; every request of the tests goes through it with session_.
     */
    private ClientProxyRemoteInterface proxy_;
    /**
     * Session of the internal user, opened in setUp and closed in tearDown; performAction is given
     * it with each request.
     */
    private SessionContext session_;

    /**
     * setUp sets the guids itself before persisting, so each stored object (host, interface,
     * address) gets one made from a fresh unique id.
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
        // System.nanoTime in the name keeps hosts from repeated runs from sharing one fqdn.
        cs.setFqdn("requests-" + System.nanoTime() + ".example.test");
        // The interface and its address each get their own guid before the host is persisted, as
        // the host does.
        IpInterface ipIf = IpFactory.newInterface("127.0.0.2", null);
        ipIf.setGuid(newGuid());
        ipIf.getIpAddress().setGuid(newGuid());
        cs.setIpInterfaces(new IpInterface[] {ipIf});
        tm_.persistObject(cs);

        proxy_ = (ClientProxyRemoteInterface) Naming.lookup("rmi://" + InetAddress.getLocalHost().getHostName() + ":"
            + Props.getRmiPort() + "/jrmpClientProxy");
        // Logs in as _topomgr from the local address; only the session context of the answer is
        // kept.
        session_ = proxy_.login("_topomgr", Props.getInternalPassword(), InetAddress.getLocalHost().getHostAddress())
            .getSessionContext();
    }

    protected void tearDown() throws Exception {
        // Logout comes first; if it throws, the host is not removed.
        proxy_.logout(session_);
        tm_.removeObjectByGuid(guid_);
    }

    /**
     * Every request is sent at version 0; the answer comes back as Object and each caller casts it
     * to what its operation returns.
     */
    private Object ask(Request request) throws Exception {
        request.setVersion(0L);
        return proxy_.performAction(session_, request);
    }

    /** Whether the first node under the root of the tree that the request answers holds the object. */
    private boolean listed(Request request, Guid guid) throws Exception {
        // Only the first child of the root is searched, and only its direct children, so an object
        // that is deeper or in another group counts as not listed.
        TopologyTreeNode root = (TopologyTreeNode) ((TopologyTreeModel) ask(request)).getRoot();
        for (Enumeration e = ((TopologyTreeNode) root.getChildAt(0)).children(); e.hasMoreElements(); ) {
            // Each child's user object is read as a TreeNodeComponent and compared with the object
            // by guid.
            if (guid.equals(((TreeNodeComponent) ((TopologyTreeNode) e.nextElement()).getUserObject()).getGuid())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both answers are IP sets built from the host's guid, one from getDeletableObject and one
     * from convertToIpSet with the host as its only component; each must hold the interface
     * address from setUp.
     */
    public void testIpSetsOfTheHost() throws Exception {
        ModelObjectRequest deletable = new ModelObjectRequest("getDeletableObject");
        deletable.setGuid(guid_);
        assertTrue(((IpSet) ask(deletable)).contains("127.0.0.2"));
        DiscoveryRequest discovery = new DiscoveryRequest("convertToIpSet");
        discovery.setComponentGuids(new Guid[] {guid_});
        assertTrue(((IpSet) ask(discovery)).contains("127.0.0.2"));
    }

    public void testEditorsTreesHoldTheStoredObjects() throws Exception {
        Application app = (Application) ModelFactory.newInstance(Application.class);
        app.setName("requests-" + System.nanoTime());
        // defineApplication answers the application's guid, which both the tree lookup and the
        // removal in finally use.
        Guid appGuid = tm_.defineApplication(app, true);
        try {
            // the cached trees are rebuilt after the change event damping interval
            boolean host = false;
            boolean application = false;
            // Polls every 500 ms, at most 120 times (60 s); both lookups are repeated each round
            // and overwrite their flags, so the loop ends only when host and application show in
            // the same round.
            for (int i = 0; i < 120 && !(host && application); i++) {
                Thread.sleep(500);
                host = listed(new ApplicationRequest("getApplicationSpec"), guid_);
                application = listed(new BusinessServiceRequest("getBusinessServiceSpec"), appGuid);
            }
            assertTrue("the host is not in the application editor's tree", host);
            assertTrue("the application is not in the business service editor's tree", application);
        } finally {
            // Runs even when an assertion fails, so the application never outlives the test.
            tm_.removeObjectByGuid(appGuid);
        }
    }

    /**
     * Saves a query under a name unique to the run, then finds it both in the proxy's list of
     * saved queries and in the filters the server API lists for _topomgr.
     */
    public void testSavedQueryIsListed() throws Exception {
        String name = "requests-" + System.nanoTime();
        QueryRequest save = new QueryRequest("saveQuery");
        save.setQueryName(name);
        save.setQueryString("SELECT * FROM ComputerSystem");
        save.setQueryAttributes(new String[] {"name"});
        // saveQuery answers Boolean.TRUE; if this assertion fails, the try below is never entered
        // and no delete is sent.
        assertEquals(Boolean.TRUE, ask(save));
        QueryRequest delete = new QueryRequest("deleteQuery");
        delete.setQueryName(name);
        try {
            List queries = (List) ask(new QueryRequest("getQueries"));
            assertNotNull("no saved query is listed", queries);
            assertTrue(queries.contains(name));
            // the server API connection the proxy's query command opens lists it under its owner
            ApiConnection connection = ApiFactory.getInstance().getApiConnection(null, -1, null, false);
            ApiSession session = ApiFactory.getInstance().getSession(connection, "_topomgr", Props.getInternalPassword(), 0);
            try {
                // createEDM is reached through the ApiSessionImpl cast, so the factory's session
                // must be of that class.
                assertTrue(Arrays.asList(((ApiSessionImpl) session).createEDM().getAllFilters("_topomgr")).contains(name));
            } finally {
                session.release();
                connection.release();
            }
        } finally {
            // Deletes the saved query whatever the checks gave.
            ask(delete);
        }
    }

    /**
     * addVersion answers the list of versions; the one carrying this run's name gives the number
     * that removeVersion takes.
     */
    public void testObjectVersionsOfTheHost() throws Exception {
        String name = "requests-" + System.nanoTime();
        VersionRequest add = new VersionRequest("addVersion");
        add.setName(name);
        add.setCreatedBy("_topomgr");
        List versions = (List) ask(add);
        VersionRequest remove = new VersionRequest("removeVersion");
        // Scans every returned version, so if more than one carries the name, the last one is the
        // one removed.
        for (int i = 0; i < versions.size(); i++) {
            if (name.equals(((TopologyVersion) versions.get(i)).getName())) {
                remove.setVersionToRemove(((TopologyVersion) versions.get(i)).getVersion());
            }
        }
        try {
            VersionRequest request = new VersionRequest("getObjectVersions");
            request.setGuid(guid_);
            List objectVersions = (List) ask(request);
            // The host must be listed both at version 0, the version every request here is sent
            // at, and at the version just made.
            assertTrue(objectVersions.contains(new Long(0L)));
            assertTrue(objectVersions.contains(new Long(remove.getVersionToRemove())));
        } finally {
            // Removes the new version even when an assertion fails.
            ask(remove);
        }
    }
}
