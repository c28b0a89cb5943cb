/*
 * Starts the services, waits for the topology manager and the view manager to answer a ping, logs
 * in as the internal user and finds the client proxy over RMI. Each test builds a model object and
 * persists it through the matching Jdo in its own transaction. It then asks the proxy for graph or
 * tree views with the same session the GUI path uses and looks for the stored guid in what comes
 * back. The Jdos are kept in stored_ so tearDown can remove them in one transaction. setUp must
 * run first, because store and graph both use the persistence manager, context, session and proxy
 * it sets.
 */
package com.seldelor.proxy.viewmgr;

import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.platform.jini.JiniServiceFactory;
import com.seldelor.platform.jini.StartTest;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.clientproxy.common.ClientProxyRemoteInterface;
import com.seldelor.proxy.clientproxy.common.request.GraphRequest;
import com.seldelor.proxy.clientproxy.common.request.TreeRequest;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;
import com.seldelor.proxy.viewmgr.data.TopologyTreeModel;
import com.seldelor.proxy.viewmgr.data.TopologyTreeNode;
import com.seldelor.proxy.viewmgr.data.TreeNodeComponent;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.client.UserManager;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.context.TopologyRequestContext;
import com.seldelor.topomgr.jdo.JdoFactory;
import com.seldelor.topomgr.jdo.topology.app.ApplicationJdo;
import com.seldelor.topomgr.jdo.topology.sys.BusinessSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jini.TopologyManagerServiceFactory;
import com.seldelor.topomgr.proxy.UserManagerProxyFactory;
import com.seldelor.topomgr.util.IdGenerator;

import java.net.InetAddress;
import java.rmi.Naming;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.jdo.PersistenceManager;

import junit.framework.TestCase;

/**
 * The view manager of the start, asked by a client through the client proxy as the GUI asks it
 * (GraphRequest, TreeRequest): the shipped view definitions show objects stored in the topology
 * database. The objects are stored as the storage engine stores them, and their creation is told
 * to the view manager as the topology manager's events tell it.
 */
public class ViewManagerServiceStartTest extends TestCase {

    private PersistenceManager pm_;
    private TopologyActionContext ctx_;
    /**
     * Every Jdo that store() committed, in order. JUnit 3 runs tearDown even after a failed test,
     * so objects stored before a failing assertion are still removed.
     */
    private Vector stored_ = new Vector();
    private SessionContext session_;
    private ClientProxyRemoteInterface proxy_;

    protected void setUp() throws Exception {
        StartTest.start();
        // Polls at most 600 times with a 500 ms sleep, about five minutes, then goes on without
        // failing whether or not the ping ever returned true.
        for (int i = 0; i < 600 && !TopologyManagerServiceFactory.getService().ping(); i++) {
            Thread.sleep(500);
        }
        ViewManagerServiceInterface vm = (ViewManagerServiceInterface) JiniServiceFactory.getInstance()
            .getJiniService(ViewManagerServiceInterface.class);
        for (int i = 0; i < 600 && !vm.ping(); i++) {
            Thread.sleep(500);
        }
        pm_ = JdoFactory.getPersistenceManager();
        // One action context serves every persist in store() and every remove in tearDown, all
        // through pm_.
        ctx_ = new TopologyActionContext(pm_, 0L, new TopologyRequestContext(0L, null, 0), new Vector(), false, null, null);
        // The session is used twice: once for the proxy login below, and again for every
        // performAction call.
        session_ = ((UserManager) UserManagerProxyFactory.newInstance()).login("_topomgr", Props.getInternalPassword()).getSession();
        proxy_ = (ClientProxyRemoteInterface) Naming.lookup("rmi://" + InetAddress.getLocalHost().getHostName() + ":"
            + Props.getRmiPort() + "/jrmpClientProxy");
        proxy_.login(session_);
    }

    protected void tearDown() throws Exception {
        // All removals share one transaction and one commit, unlike store(), which commits each
        // object separately.
        pm_.currentTransaction().begin();
        for (Iterator it = stored_.iterator(); it.hasNext(); ) {
            ((BaseJdo) it.next()).removeJdo(ctx_);
        }
        pm_.currentTransaction().commit();
        pm_.close();
    }

    private Guid store(ModelObject mo) throws Exception {
        // A guid from a fresh unique id, so objects left by earlier runs in the same database do
        // not collide with this one.
        mo.setGuid(BaseJdo.constructGuid(IdGenerator.generateUniqueId()));
        pm_.currentTransaction().begin();
        // Picks the persist method by runtime type: BusinessSystem, then Application, and anything
        // else is cast to ComputerSystem. Any other type would throw a ClassCastException before
        // the commit.
        BaseJdo jdo = mo instanceof BusinessSystem ? BusinessSystemJdo.persistJdo((BusinessSystem) mo, new HashMap(), ctx_)
            : mo instanceof Application ? ApplicationJdo.persistJdo((Application) mo, new HashMap(), ctx_)
            : ComputerSystemJdo.persistJdo((ComputerSystem) mo, new HashMap(), ctx_);
        pm_.currentTransaction().commit();
        // Added only after the commit returns, so an object whose persist or commit threw is not
        // in the list tearDown removes.
        stored_.add(jdo);
        return jdo.getGuid();
    }

    private TopologyGraphModel graph(String viewName, Guid referrer) throws Exception {
        GraphRequest request = new GraphRequest("getGraphView");
        request.setViewName(viewName);
        request.setVersion(0L);
        // With no referrer the request is for the global view. With one, the referrer goes as the
        // view component, which is how a view opened from an object is asked for.
        if (referrer != null) {
            request.setViewComponent(new GraphNodeComponent(referrer));
        }
        // A failure on the server side comes back as an exception from performAction.
        // testBusinessServiceGraphOpensFromTheService relies on that.
        return (TopologyGraphModel) proxy_.performAction(session_, request);
    }

    /** The graph node of the object in the named node group, or null (a group that finds nothing is left out). */
    private static GraphNodeComponent node(TopologyGraphModel graph, String groupName, Guid guid) {
        if (graph.getNodeGroups() == null) {
            return null;
        }
        // Each node group is a Map with a groupName entry and a groupContents collection of
        // GraphNodeComponent.
        for (Iterator it = graph.getNodeGroups().iterator(); it.hasNext(); ) {
            Map group = (Map) it.next();
            for (Iterator n = ((Collection) group.get("groupContents")).iterator(); n.hasNext(); ) {
                GraphNodeComponent node = (GraphNodeComponent) n.next();
                // The name check sits inside the inner loop, so every group's contents are walked.
                // The first node whose group name and guid both match is returned; the same guid
                // in another group does not count.
                if (groupName.equals(group.get("groupName")) && guid.equals(node.getGuid())) {
                    return node;
                }
            }
        }
        return null;
    }

    public void testGlobalGraphAndTreeShowAStoredComputerSystem() throws Exception {
        ComputerSystem cs = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
        // nanoTime makes the signature differ on each run.
        cs.setSignature("view-" + System.nanoTime());
        cs.setLabel("view01.example.test");
        Guid guid = store(cs);
        ViewManager vm = (ViewManager) JiniServiceFactory.getInstance().getJiniService(ViewManagerServiceInterface.class);
        // Tells the view manager of the creation directly, as a topology manager event would.
        vm.objectCreated(guid);

        // the cached global views are rebuilt after the change event damping interval
        GraphNodeComponent node = null;
        // The first look comes after a 500 ms sleep. Up to 120 tries allow about 60 seconds for
        // the global view to be rebuilt before node stays null and the assertion fails.
        for (int i = 0; i < 120 && node == null; i++) {
            Thread.sleep(500);
            node = node(graph("Physical Infrastructure Topology", null), "Computer Systems", guid);
        }
        assertNotNull("the stored computer system is not in the graph", node);
        // The graph node's display name is expected to be the label that was set, not the
        // signature.
        assertEquals("view01.example.test", node.getDisplayName());

        TreeRequest request = new TreeRequest("getHierTree");
        request.setViewName("NavTreePhysical");
        request.setVersion(0L);
        TopologyTreeNode root = (TopologyTreeNode) ((TopologyTreeModel) proxy_.performAction(session_, request)).getRoot();
        assertEquals("Physical", ((TreeNodeComponent) root.getUserObject()).getDisplayName());
        // The first child of the Physical root is expected to be the Computer Systems folder.
        TopologyTreeNode systems = (TopologyTreeNode) root.getChildAt(0);
        assertEquals("Computer Systems", ((TreeNodeComponent) systems.getUserObject()).getDisplayName());
        boolean listed = false;
        for (Enumeration e = systems.children(); e.hasMoreElements(); ) {
            // OR-ed over every child with no early exit, so listed ends up true if any child
            // carries the stored guid.
            listed |= guid.equals(((TreeNodeComponent) ((TopologyTreeNode) e.nextElement()).getUserObject()).getGuid());
        }
        assertTrue("the stored computer system is not in the tree", listed);
    }

    public void testBusinessServiceGraphOpensFromTheService() throws Exception {
        BusinessSystem bs = (BusinessSystem) ModelFactory.newInstance(BusinessSystem.class);
        bs.setLabel("Payroll");
        Guid guid = store(bs);
        TopologyGraphModel graph = graph("Business Service Software Infrastructure Topology", guid);
        assertEquals("Payroll", node(graph, "Business Service", guid).getDisplayName());

        // a view opened from an object the store does not hold is refused
        try {
            // A well-formed guid that store() never produced. The view must be refused with a
            // message containing refers to.
            graph("Business Service Software Infrastructure Topology", new Guid("0f000000000000000000000000000001"));
            // fail throws an AssertionFailedError, which is an Error, so the catch of Exception
            // below does not swallow it.
            fail("a view was built for an object the store does not hold");
        } catch (Exception expected) {
            assertTrue(expected.toString(), expected.getMessage().indexOf("refers to") >= 0);
        }
    }

    public void testApplicationGraphOpensFromTheApplication() throws Exception {
        Application app = (Application) ModelFactory.newInstance(Application.class);
        app.setLabel("Ledger");
        Guid guid = store(app);
        // Opens the application view from the stored application itself and expects it in the
        // Applications group under its label.
        assertEquals("Ledger", node(graph("Application Software Infrastructure Topology", guid), "Applications", guid).getDisplayName());
    }
}
