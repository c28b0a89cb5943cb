package com.seldelor.proxy.clientproxy.server.rmi;

import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.proxy.api.presentation.detail.custom.DependencyGenerator;
import com.seldelor.proxy.clientproxy.common.ClientProxyConstants;
import com.seldelor.proxy.clientproxy.common.ClientProxyRemoteInterface;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.DependencyRequest;
import com.seldelor.proxy.clientproxy.server.state.StateManager;
import com.seldelor.proxy.clientproxy.server.state.UserState;
import com.seldelor.proxy.common.exception.NotLoggedInException;
import com.seldelor.proxy.common.exception.SystemException;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.securitymgr.client.SessionContext;

import java.rmi.Remote;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

/**
 * Requests through ClientProxyServer.performAction: login check, dispatch to the command named by
 * the request, and how the command's errors reach the client.
 */
public class ClientProxyServerTest extends TestCase
{
    private static final long SESSION = 4711L;

    private ClientProxyServer server_;
    private SessionContext session_;

    protected void setUp() throws Exception
    {
        server_ = new ClientProxyServer();
        session_ = new SessionContext(SESSION, "tester");
        StateManager.getInstance().addUserState(SESSION, new UserState(session_, false, true));
    }

    protected void tearDown()
    {
        StateManager.getInstance().removeUserState(SESSION);
    }

    public void testDependencyTypesRequestReachesItsCommand() throws Exception
    {
        DependencyRequest request = new DependencyRequest("getTypes");
        request.setType(DependencyGenerator.PROVIDERS);
        List types = (List) server_.performAction(session_, request);
        assertTrue(types.contains(Service.class.getName()));
        assertTrue(types.contains(AppServerCluster.class.getName()));

        request.setType(DependencyGenerator.DEPENDENTS);
        types = (List) server_.performAction(session_, request);
        assertFalse(types.contains(Service.class.getName()));
    }

    /**
     * The remote operations through the static stub the server is exported with: a refused method
     * hash would come back as an UnmarshalException instead of the server's own answers.
     */
    public void testRemoteOperationsThroughTheStub() throws Exception
    {
        if (System.getProperty("java.rmi.server.hostname") == null) {
            System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        }
        Remote stub = UnicastRemoteObject.exportObject(server_, 0);
        try {
            assertTrue(stub instanceof ClientProxyServer_Stub);
            ClientProxyRemoteInterface proxy = (ClientProxyRemoteInterface) stub;
            assertNotNull(proxy.ping());
            DependencyRequest request = new DependencyRequest("getTypes");
            request.setType(DependencyGenerator.PROVIDERS);
            assertTrue(((List) proxy.performAction(session_, request)).contains(Service.class.getName()));

            SessionContext stranger = new SessionContext(SESSION + 1, "stranger");
            try {
                proxy.performAction(stranger, request);
                fail("a session that never logged in was served");
            } catch (NotLoggedInException expected) {
            }
            try {
                proxy.getMessages(stranger, new ArrayList(), false);
                fail("messages were handed to a session that never logged in");
            } catch (NotLoggedInException expected) {
            }
            try {
                proxy.getDetailPanelModel(null, SESSION + 1, 0L);
                fail("a details panel was built for a session that never logged in");
            } catch (NotLoggedInException expected) {
            }
        } finally {
            UnicastRemoteObject.unexportObject(server_, true);
        }
    }

    public void testCommandsUserErrorReachesTheClientAsIs() throws Exception
    {
        // the command refuses a request of the wrong class with a UserException
        try {
            server_.performAction(session_, new Request(ClientProxyConstants.DEPENDENCY_COMMAND, "getTypes"));
            fail("a plain request was taken for a dependency request");
        } catch (SystemException e) {
            fail("the command's user error came back as a system error: " + e);
        } catch (UserException expected) {
        }
    }
}
