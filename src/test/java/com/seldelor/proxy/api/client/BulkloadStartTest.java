package com.seldelor.proxy.api.client;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.server.DataServerInterface;
import com.seldelor.proxy.clientproxy.common.ClientProxyRemoteInterface;
import com.seldelor.proxy.clientproxy.common.request.TreeRequest;
import com.seldelor.proxy.viewmgr.data.TopologyTreeModel;
import com.seldelor.proxy.viewmgr.data.TopologyTreeNode;
import com.seldelor.proxy.viewmgr.data.TreeNodeComponent;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.semaphore.ResourceInUseException;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;

import java.net.InetAddress;
import java.rmi.Naming;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import junit.framework.TestCase;

/**
 * A bulk load through the API server of the start (start, add, end): the end of its topology build
 * reaches the change manager, whose end of the bulk load's change transaction has the API server
 * release the storage resource, so a second bulk load is granted, and the view manager, whose cached
 * navigation tree then shows the loaded host and a host stored afterwards.
 */
public class BulkloadStartTest extends TestCase {

    /** A computer system of its own signature and fqdn, made from the tag. */
    public static ComputerSystem host(String tag) {
        ComputerSystem cs = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
        cs.setSignature(tag + "-" + System.nanoTime());
        cs.setFqdn(tag + "-" + System.nanoTime() + ".example.test");
        return cs;
    }

    public void testResourceReleasedAndTreeRebuiltOnceTheBuildIsOver() throws Exception {
        ApiSessionImplStartTest.start();
        ApiSessionImpl session = ApiSessionImplStartTest.login(Props.getInternalPassword());
        DataServerInterface ds = session.dataServer();
        TopologyManager tm = TopologyManagerFactory.getTopologyManager();
        ClientProxyRemoteInterface proxy = (ClientProxyRemoteInterface) Naming.lookup("rmi://"
            + InetAddress.getLocalHost().getHostName() + ":" + Props.getRmiPort() + "/jrmpClientProxy");
        SessionContext proxySession = proxy.login("_topomgr", Props.getInternalPassword(),
            InetAddress.getLocalHost().getHostAddress()).getSessionContext();
        List hosts = new ArrayList();
        try {
            long id = ds.startBulkload(5);
            hosts.add(ds.add(session.getSessionId(), new ModelObject[] {host("bulk")}, null)[0]);
            ds.endBulkload(id);
            // the resource is held for the 5 minutes given unless the end of the build releases it
            long second = -1;
            for (int i = 0; i < 60 && second == -1; i++) {
                try {
                    second = ds.startBulkload(5);
                } catch (ResourceInUseException e) {
                    Thread.sleep(1000);
                }
            }
            assertTrue("no second bulk load within 60 s of the end of " + id, second != -1);
            ds.endBulkload(second);
            hosts.add(tm.persistObject(host("after")));

            TreeRequest request = new TreeRequest("getHierTree");
            request.setViewName("NavTreePhysical");
            request.setVersion(0L);
            List shown = new ArrayList();
            for (int i = 0; i < 120 && !shown.containsAll(hosts); i++) {
                Thread.sleep(500);
                shown.clear();
                TopologyTreeNode root = (TopologyTreeNode) ((TopologyTreeModel) proxy.performAction(proxySession, request)).getRoot();
                for (Enumeration e = ((TopologyTreeNode) root.getChildAt(0)).children(); e.hasMoreElements(); ) {
                    shown.add(((TreeNodeComponent) ((TopologyTreeNode) e.nextElement()).getUserObject()).getGuid());
                }
            }
            assertTrue(hosts + " not all in the tree", shown.containsAll(hosts));
        } finally {
            for (int i = 0; i < hosts.size(); i++) {
                tm.removeObjectByGuid((Guid) hosts.get(i));
            }
            proxy.logout(proxySession);
            session.release();
        }
    }
}
