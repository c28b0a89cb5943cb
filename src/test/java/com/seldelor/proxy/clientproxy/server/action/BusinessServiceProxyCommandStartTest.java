/*
 * Defines an application through the running client proxy, as the GUI would, and reads it back
 * from the topology manager. It borrows the host-storing and proxy-lookup helpers of
 * GroupProxyCommandStartTest and logs in as the internal user. It then sends a defineApplication
 * request holding one FunctionalGroup of two hosts and checks the stored application, its single
 * group, the group's link back to the application and the order of the members. The session is
 * logged out even when an assertion fails.
 */
package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.platform.jini.StartTestStore;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.clientproxy.common.ClientProxyRemoteInterface;
import com.seldelor.proxy.clientproxy.common.request.ApplicationRequest;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.TopologyManagerFactory;

import java.net.InetAddress;

import junit.framework.TestCase;

/**
 * The client proxy of the start defines an application as the GUI sends it: a named application
 * with a group of two stored hosts, the group carrying its name and members only.
 */
public class BusinessServiceProxyCommandStartTest extends TestCase {

    public void testDefineApplicationWithAGroup() throws Exception {
        Guid[] hosts = GroupProxyCommandStartTest.storeHosts();
        ClientProxyRemoteInterface proxy = GroupProxyCommandStartTest.proxy();
        SessionContext session = proxy.login("_topomgr", Props.getInternalPassword(),
            InetAddress.getLocalHost().getHostAddress()).getSessionContext();
        try {
            Application app = (Application) ModelFactory.newInstance(Application.class);
            // The nanoTime suffix keeps the name distinct from applications left in the same store
            // by earlier runs.
            app.setName("application-" + System.nanoTime());
            FunctionalGroup group = (FunctionalGroup) ModelFactory.newInstance(FunctionalGroup.class);
            group.setGroupName("web");
            // Each member is a bare ModelObject that carries only a stored host's guid, in the
            // order storeHosts returned them.
            ModelObject[] members = new ModelObject[hosts.length];
            for (int i = 0; i < hosts.length; i++) {
                members[i] = ModelFactory.newInstance(ModelObject.class);
                members[i].setGuid(hosts[i]);
            }
            group.setMembers(members);
            app.setGroups(new FunctionalGroup[] {group});
            ApplicationRequest request = new ApplicationRequest("defineApplication");
            request.setApplication(app);
            // The operation answers with the guid of the stored application, which is used below
            // to read it back.
            Guid guid = (Guid) proxy.performAction(session, request);

            Application stored = (Application) TopologyManagerFactory.getTopologyManager().getObjectByGuid(guid);
            assertEquals(app.getName(), stored.getName());
            assertEquals(1, stored.getGroups().length);
            // The group is fetched again by the guid found on the stored application, so its own
            // stored attributes are the ones checked.
            FunctionalGroup storedGroup = (FunctionalGroup) TopologyManagerFactory.getTopologyManager()
                .getObjectByGuid(stored.getGroups()[0].getGuid());
            assertEquals("web", storedGroup.getGroupName());
            assertEquals(guid, storedGroup.getApp().getGuid());
            assertEquals(hosts[0], storedGroup.getMembers()[0].getGuid());
            assertEquals(hosts[1], storedGroup.getMembers()[1].getGuid());
        } finally {
            proxy.logout(session);
        }
    }
}
