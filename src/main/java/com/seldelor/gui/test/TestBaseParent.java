/*
 * Base class for GUI tests that talk to a running server through a remote ClientProxy. setUp takes
 * the host from a property, records the server and port in ConnectionInfo and fetches the proxy
 * from the RMI registry. Subclasses then call login to get a SessionContext, which getAll and
 * logout both use. Because login and logout are not called from setUp or tearDown, each subclass
 * must call them itself.
 */
package com.seldelor.gui.test;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.clientproxy.common.ConnectionInfo;
import com.seldelor.proxy.clientproxy.common.LoginResult;
import com.seldelor.proxy.clientproxy.common.ServerFacade;
import com.seldelor.proxy.clientproxy.common.interfaces.ClientProxy;
import com.seldelor.proxy.clientproxy.common.request.GetAllRequest;
import com.seldelor.proxy.common.exception.SystemException;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.tests.UnitTest;

import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.util.Collection;

import javax.naming.NamingException;

public class TestBaseParent extends UnitTest {
    /**
     * Set by setUp; login, logout and getAll all dereference it.
     */
    protected ClientProxy clientProxy = null;

    /**
     * Stays -1 until a login succeeds.
     */
    protected long sessionId = -1;

    protected SessionContext sessionContext = null;

    protected LoginResult loginResult;

    private static final Logger logger = LogFactory
            .getLogger("TestBaseParent");

    public TestBaseParent(String name) {
        super(name);
    }

    public TestBaseParent() {
        super("");
    }

    /**
     * Reads the host from the named property, with localhost passed as the default.
     */
    protected String getServerIp() {
        String key = "com.seldelor.gui.test.server.host";
        String ipAddress = "localhost";
        String ip = getAbsoluteProperty(key, ipAddress);
        return ip;
    }

    public ClientProxy getClientProxy() throws Exception {
        String ip = getServerIp();

        return getClientProxy(ip);
    }

    protected ClientProxy getClientProxy(String ipAddress)
            throws NamingException, NotBoundException, MalformedURLException,
            RemoteException {
        // These naming settings become system properties for the whole JVM and stay set for later
        // tests. The lookup below itself goes through java.rmi.Naming to the registry on the same
        // host and port.
        System.setProperty("java.naming.factory.initial",
                "org.jnp.interfaces.NamingContextFactory");
        System.setProperty("java.naming.provider.url", ipAddress + ":9433");
        System.setProperty("java.naming.factory.url.pkgs",
                "org.jboss.naming:org.jnp.interfaces");

        ClientProxy clientProxy = (ClientProxy) Naming.lookup("rmi://"+ipAddress+":9433/jrmpClientProxy");
        return clientProxy;
    }

    public void login() {
        try {
            logger.debug("login called");
            // Needs setUp to have set clientProxy. On any failure the exception is logged and
            // rethrown, and sessionId stays -1.
            loginResult = clientProxy.login("smartoperator",
                    Props.getInternalPassword(), "");

            // The session context is kept in a field because logout and getAll must send it with
            // each request.
            sessionContext = loginResult.getSessionContext();
            sessionId = sessionContext.getSessionId();
            logger.debug("returned from clientProxy");
            // Hands the new session to ServerFacade through a static call, so other code in the
            // JVM can then use the same session.
            ServerFacade.init(sessionContext);

            logger.debug("logged in...");
        } catch (Exception e) {
            e.printStackTrace();
            logger.error(e.toString(), e);
            throw new RuntimeException(e);
        }

    }

    /**
     * Unlike login, a failure here is only logged, so a failed logout never fails the test.
     * Calling it before login passes a null sessionContext to the server.
     */
    public void logout() {
        try {
            clientProxy.logout(sessionContext);
            logger.debug("logged out...");
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    public void setUp() {
        logger.debug("setup called.... for class "
                + this.getClass().getName());

        try {
            String serverIp = getServerIp();
            // The server and the port are recorded before the proxy lookup. The port matches the
            // one used in the RMI lookup URL.
            ConnectionInfo.setServer(serverIp);
            ConnectionInfo.setPort(String
                    .valueOf(9433));
            clientProxy = getClientProxy(serverIp);

            assertTrue("Client proxy is not null for class  "
                    + this.getClass().getName(), clientProxy!=null);
            ConnectionInfo.setSecure(false);
            logger.debug("created client proxy");
        } catch (Exception e) {
            e.printStackTrace();
            logger.error(e.toString(), e);
            // Any failure is wrapped in a RuntimeException, so the test fails in setUp instead of
            // running without a proxy.
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty, so a session opened by login stays open unless the subclass calls logout.
     */
    protected void tearDown() {
    }

    /**
     * Returns all the objects belonging to the specified modelObjectClass from
     * the server.
     */

    protected Collection getAll(Class modelObjectClass)
            throws RemoteException, UserException, SystemException {
        // Must follow a successful login, because the request is sent with sessionContext, which
        // is null until then. The server's reply is cast to Collection, so a reply of any other
        // type throws ClassCastException.
        GetAllRequest request = new GetAllRequest("getAllObjects");
        request.setIgnoreSubClass(false);
        request.setConvertToUiModelObject(false);
        request.setRequestClass(modelObjectClass);
        Collection servers = (Collection) clientProxy.performAction(
                sessionContext, request);
        return servers;
    }

}
