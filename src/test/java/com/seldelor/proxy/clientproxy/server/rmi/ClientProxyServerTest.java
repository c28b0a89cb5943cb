/*
 * Calls ClientProxyServer directly in the same JVM, and once through its exported RMI stub, with a
 * session whose user state setUp registers in StateManager and tearDown removes. The tests check
 * the dependency command's answers, NotLoggedInException for a session id with no user state, that
 * a command's UserException reaches the caller as a UserException and a missing operation as a
 * SystemException, and that array attributes of a light object queued for the session come back
 * out of getMessages.
 */
package com.seldelor.proxy.clientproxy.server.rmi;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.api.presentation.detail.custom.DependencyGenerator;
import com.seldelor.proxy.clientproxy.common.ClientProxyConstants;
import com.seldelor.proxy.clientproxy.common.ClientProxyRemoteInterface;
import com.seldelor.proxy.clientproxy.common.interfaces.ClientProxy;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.DependencyRequest;
import com.seldelor.proxy.clientproxy.server.state.StateManager;
import com.seldelor.proxy.clientproxy.server.state.UserState;
import com.seldelor.proxy.common.ModelObjectLite;
import com.seldelor.proxy.common.exception.NotLoggedInException;
import com.seldelor.proxy.common.exception.SystemException;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.securitymgr.client.SessionContext;

import java.rmi.Remote;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

/**
 * Requests through ClientProxyServer.performAction: login check, dispatch to the command named by
 * the request, and how the command's errors reach the client.
 */
public class ClientProxyServerTest extends TestCase
{
    /**
     * Id under which setUp registers the user state; SESSION + 1 stands for a session that never
     * logged in.
     */
    private static final long SESSION = 4711L;

    private ClientProxyServer server_;
    private SessionContext session_;

    protected void setUp() throws Exception
    {
        server_ = new ClientProxyServer();
        session_ = new SessionContext(SESSION, "tester");
        // StateManager is a shared singleton, so tearDown must remove this state for later tests
        // in the JVM.
        StateManager.getInstance().addUserState(SESSION, new UserState(session_, false, true));
    }

    protected void tearDown()
    {
        StateManager.getInstance().removeUserState(SESSION);
    }

    public void testDependencyTypesRequestReachesItsCommand() throws Exception
    {
        // With PROVIDERS the type list holds Service and AppServerCluster; with the type changed
        // to DEPENDENTS, the same request must not list Service.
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
        // java.rmi.server.hostname is the host name written into exported stubs; it is set to the
        // loopback address only when nothing set it already.
        if (System.getProperty("java.rmi.server.hostname") == null) {
            System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        }
        // Port 0 lets the system pick a free port for the export.
        Remote stub = UnicastRemoteObject.exportObject(server_, 0);
        try {
            assertTrue(stub instanceof ClientProxyServer_Stub);
            ClientProxyRemoteInterface proxy = (ClientProxyRemoteInterface) stub;
            assertNotNull(proxy.ping());
            DependencyRequest request = new DependencyRequest("getTypes");
            request.setType(DependencyGenerator.PROVIDERS);
            assertTrue(((List) proxy.performAction(session_, request)).contains(Service.class.getName()));

            // A session context whose id has no user state; performAction, getMessages and
            // getDetailPanelModel must each refuse it with NotLoggedInException.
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
            // Forced unexport takes the object off RMI even with calls in progress.
            UnicastRemoteObject.unexportObject(server_, true);
        }
    }

    public void testCommandsUserErrorReachesTheClientAsIs() throws Exception
    {
        // the command refuses a request of the wrong class with a UserException
        try {
            // A plain Request naming the dependency command, not a DependencyRequest; the
            // SystemException catch sets apart a user error that came back as a system error.
            server_.performAction(session_, new Request(ClientProxyConstants.DEPENDENCY_COMMAND, "getTypes"));
            fail("a plain request was taken for a dependency request");
        } catch (SystemException e) {
            fail("the command's user error came back as a system error: " + e);
        } catch (UserException expected) {
        }
    }

    public void testOperationTheCommandLacksIsASystemError() throws Exception
    {
        try {
            // A DependencyRequest reaches its command, but the command has no such operation, and
            // the server must answer with a SystemException.
            server_.performAction(session_, new DependencyRequest("noSuchOperation"));
            fail("an operation the command lacks was answered");
        } catch (SystemException expected) {
        }
    }

    public void testPasswordChangeOfASessionThatNeverLoggedIn() throws Exception
    {
        try {
            // changePassword checks the session like performAction does and refuses an id with no
            // user state.
            server_.changePassword(new SessionContext(SESSION + 1, "stranger"), "old", "new");
            fail("the password of a session that never logged in was changed");
        } catch (NotLoggedInException expected) {
        }
    }

    /**
     * A light object's array attributes reach the client with their values: strings as they are,
     * model objects as light objects beside the guids of the same array.
     */
    public void testMessageKeepsTheArrayAttributesOfALightObject() throws Exception
    {
        // Queues one light object for the view manager in the session's user state, with a string
        // array and an array mixing a model object and a guid, then reads it back through
        // getMessages.
        ComputerSystem host = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
        host.setGuid(new Guid("00000000000000000000000000000C51"));
        host.setDisplayName("alpha");
        Guid member = new Guid("00000000000000000000000000000C52");
        Map attributes = new HashMap();
        attributes.put("names", new String[] {"alpha", "alpha.example"});
        attributes.put("members", new Object[] {host, member});
        ModelObjectLite lite = new ModelObjectLite("group", ComputerSystem.class.getName(), attributes,
            new Guid("00000000000000000000000000000C50"), "ComputerSystem", null, null, 0L);
        // The pair of target and light object is what getMessages later lists under
        // ClientProxy.VIEW_MANAGER.
        StateManager.getInstance().getUserState(SESSION, false).update(null,
            new Object[] {ClientProxy.VIEW_MANAGER, lite});

        // The answer maps each target to its list of queued messages.
        Map messages = server_.getMessages(session_, null, false);
        ModelObjectLite sent = (ModelObjectLite) ((List) messages.get(ClientProxy.VIEW_MANAGER)).get(0);
        Object[] names = (Object[]) sent.get("names");
        assertEquals("alpha", names[0]);
        assertEquals("alpha.example", names[1]);
        Object[] members = (Object[]) sent.get("members");
        // The model object in the array arrives as a ModelObjectLite with the same guid, while the
        // plain guid stays a Guid.
        assertTrue(members[0] instanceof ModelObjectLite);
        assertEquals(host.getGuid(), ((ModelObjectLite) members[0]).getGuid());
        assertEquals(member, members[1]);
    }
}
