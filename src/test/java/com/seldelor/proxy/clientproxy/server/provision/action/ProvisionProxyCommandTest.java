/*
 * Runs a real ProvisioningManagerService and calls it through its stub from
 * ClientProxyServer.performAction. The home property points at a fresh temp directory, holding
 * copies of two configuration files, only while the service is constructed, and is restored
 * afterwards. A ServerMediator override hands the stub to the provisioning commands, and a user
 * state for the session is registered here and removed in tearDown. The test adds one definition,
 * expects a second add of it to fail with UserException, and expects the listing to hold just that
 * definition.
 */
package com.seldelor.proxy.clientproxy.server.provision.action;

import com.seldelor.platform.mediator.ServerMediator;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.provision.definition.ApplicationDefinition;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.provision.ProvisioningManager;
import com.seldelor.provision.jini.ProvisioningManagerService;
import com.seldelor.proxy.clientproxy.common.request.ProvisionRequest;
import com.seldelor.proxy.clientproxy.server.rmi.ClientProxyServer;
import com.seldelor.proxy.clientproxy.server.state.StateManager;
import com.seldelor.proxy.clientproxy.server.state.UserState;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.securitymgr.client.SessionContext;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import junit.framework.TestCase;

/**
 * The client proxy's provisioning requests, dispatched as the client proxy dispatches them, reach
 * the provisioning server through its remote stub. The server runs in a home of its own so that
 * the service data it writes leaves the checkout alone.
 */
public class ProvisionProxyCommandTest extends TestCase
{
    private static final String HOME_PROPERTY = "com.seldelor.home";
    /**
     * A different session id from the bridge report test's, so the two never share an entry in the
     * StateManager singleton.
     */
    private static final long SESSION = 4713L;

    /** The service, handing out the stub that the lookup service would hold. */
    private static class Server extends ProvisioningManagerService
    {
        Server() throws Exception
        {
            super();
        }

        ProvisioningManager stub()
        {
            return (ProvisioningManager) getStub();
        }
    }

    protected void tearDown()
    {
        StateManager.getInstance().removeUserState(SESSION);
    }

    public void testDefinitionAddedTwiceIsRefusedAndListed() throws Exception
    {
        String checkout = System.getProperty(HOME_PROPERTY);
        File home = Files.createTempDirectory("provhome").toFile();
        new File(home, "etc").mkdirs();
        // Only these two files are copied from the checkout home; if either is missing there, the
        // copy throws before the service starts.
        for (String name : new String[] {"etc/collation.properties", "etc/log4j.xml"}) {
            Files.copy(new File(checkout, name).toPath(), new File(home, name).toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        }
        // Set before the service is constructed and restored in finally, so only construction sees
        // the temp home, even if it throws.
        System.setProperty(HOME_PROPERTY, home.getPath());
        final ProvisioningManager server;
        try {
            server = new Server().stub();
        } finally {
            System.setProperty(HOME_PROPERTY, checkout);
        }
        SessionContext session = new SessionContext(SESSION, "tester");
        StateManager.getInstance().addUserState(SESSION, new UserState(session, false, true));
        // The anonymous mediator answers getProvisioningServer with the stub, so the commands
        // reach the service through its remote interface.
        ServerMediator mediator = new ServerMediator(session) {
            public ProvisioningManager getProvisioningServer()
            {
                return server;
            }
        };
        Map attributes = new HashMap();
        attributes.put("guid", new Guid("00000000000000000000000000000B11"));
        attributes.put("name", "billing");
        attributes.put("defVersion", "1.0");
        ApplicationDefinition definition = (ApplicationDefinition) ModelFactory.newInstance(ApplicationDefinition.class,
            attributes);

        ClientProxyServer proxy = new ClientProxyServer();
        ProvisionRequest add = new ProvisionRequest("addApplicationDefinition");
        add.setDefinition(definition);
        add.setServerMediator(mediator);
        // A successful add answers null; the same request, with the same guid, is then refused.
        assertNull(proxy.performAction(session, add));
        try {
            proxy.performAction(session, add);
            fail("a definition was added twice");
        } catch (UserException e) {
            // the server's ObjectExistsException, as the command maps it
        }
        ProvisionRequest list = new ProvisionRequest("getApplicationDefinitions");
        list.setServerMediator(mediator);
        Collection definitions = (Collection) proxy.performAction(session, list);
        // The temp home starts empty, so the one definition added is the only one listed.
        assertEquals(1, definitions.size());
        ApplicationDefinition listed = (ApplicationDefinition) definitions.iterator().next();
        assertEquals(definition.getGuid(), listed.getGuid());
        assertEquals("billing", listed.getName());
    }
}
