/*
 * Adds a group of two freshly stored hosts through the client proxy bound by the start, once as a
 * plain collection and once as an access collection. Each group is then found by its unique name
 * among getAllGroups, and getGroupComponents must return the two hosts in the order given. setUp
 * waits until the proxy is bound and logs in; tearDown logs out. The static helpers storeHosts and
 * proxy are also used by BusinessServiceProxyCommandStartTest.
 */
package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.platform.jini.StartTestStore;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Collection;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.clientproxy.common.ClientProxyRemoteInterface;
import com.seldelor.proxy.clientproxy.common.request.GroupRequest;
import com.seldelor.securitymgr.client.SessionContext;

import java.net.InetAddress;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.util.Iterator;

import junit.framework.TestCase;

/**
 * The client proxy of the start asked as the GUI asks it for groups of two stored hosts: a
 * collection is stored with its members, and so is an access collection, active.
 */
public class GroupProxyCommandStartTest extends TestCase {

    private ClientProxyRemoteInterface proxy_;
    private SessionContext session_;

    /** Two hosts stored through the start's storage, as the GUI would have found them. */
    public static Guid[] storeHosts() throws Exception {
        StartTestStore.start();
        Guid[] hosts = new Guid[2];
        for (int i = 0; i < hosts.length; i++) {
            ComputerSystem cs = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
            // The nanoTime suffix gives each host a signature not yet in the store, so each call
            // stores two new hosts.
            cs.setSignature("member-" + i + "-" + System.nanoTime());
            hosts[i] = StartTestStore.store(cs);
        }
        return hosts;
    }

    /** The client proxy, once the start has bound it. */
    public static ClientProxyRemoteInterface proxy() throws Exception {
        String url = "rmi://" + InetAddress.getLocalHost().getHostName() + ":" + Props.getRmiPort() + "/jrmpClientProxy";
        // Retries only on NotBoundException, sleeping 500 ms between tries: 601 lookups and about
        // 300 seconds of waiting before the exception is rethrown. Any other lookup failure
        // propagates at once.
        for (int i = 0; ; i++) {
            try {
                return (ClientProxyRemoteInterface) Naming.lookup(url);
            } catch (NotBoundException ex) {
                if (i == 600)
                    throw ex;
                Thread.sleep(500);
            }
        }
    }

    protected void setUp() throws Exception {
        StartTestStore.start();
        proxy_ = proxy();
        session_ = proxy_.login("_topomgr", Props.getInternalPassword(), InetAddress.getLocalHost().getHostAddress())
            .getSessionContext();
    }

    protected void tearDown() throws Exception {
        proxy_.logout(session_);
    }

    public void testAddGroupStoresItsMembers() throws Exception {
        checkGroup(false);
    }

    /** An access collection is keyed by active and name. */
    public void testAddAccessCollectionStoresItActive() throws Exception {
        assertTrue(checkGroup(true).getActive());
    }

    /**
     * Shared by both tests: access selects the kind for both the add and the listing, and the
     * group found is returned for further checks.
     */
    private Collection checkGroup(boolean access) throws Exception {
        Guid[] hosts = storeHosts();
        GroupRequest add = new GroupRequest("addGroup");
        add.setName("group-" + System.nanoTime());
        add.setGroupComponents(hosts);
        add.setAccessCollection(access);
        proxy_.performAction(session_, add);

        GroupRequest all = new GroupRequest("getAllGroups");
        all.setAccessCollection(access);
        // The listing also holds groups from other runs, so the added group is matched by its
        // nanoTime name; hasName skips groups that have no name.
        for (Iterator i = ((java.util.Collection) proxy_.performAction(session_, all)).iterator(); i.hasNext();) {
            Collection group = (Collection) i.next();
            if (group.hasName() && group.getName().equals(add.getName())) {
                GroupRequest components = new GroupRequest("getGroupComponents");
                components.setGuid(group.getGuid());
                ModelObject[] members = (ModelObject[]) proxy_.performAction(session_, components);
                assertEquals(2, members.length);
                assertEquals(hosts[0], members[0].getGuid());
                assertEquals(hosts[1], members[1].getGuid());
                return group;
            }
        }
        // fail throws, so the return after it is never reached.
        fail("the group is not stored");
        return null;
    }
}
