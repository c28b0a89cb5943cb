/*
 * Checks ModuleFactory's dispatch for one request from each of eight request classes. For each
 * request, getModule must return a command of the class the request names, and that class must
 * have a public method named by the operation that takes a Request. A request naming a class that
 * is not a command, or no loadable class at all, must get null back.
 */
package com.seldelor.proxy.clientproxy.common;

import com.seldelor.proxy.clientproxy.common.request.DiscoveryRequest;
import com.seldelor.proxy.clientproxy.common.request.GetAllRequest;
import com.seldelor.proxy.clientproxy.common.request.ModelObjectRequest;
import com.seldelor.proxy.clientproxy.common.request.PreferenceRequest;
import com.seldelor.proxy.clientproxy.common.request.ProvisionRequest;
import com.seldelor.proxy.clientproxy.common.request.ScopeRequest;
import com.seldelor.proxy.clientproxy.common.request.StateManagerRequest;
import com.seldelor.proxy.clientproxy.common.request.VersionRequest;

import junit.framework.TestCase;

/**
 * The client proxy's dispatch: a request names its command class and operation; ModuleFactory
 * makes the command and the server calls operation(Request) on it.
 */
public class ModuleFactoryTest extends TestCase
{
    public void testRequestsReachTheirCommandOperation() throws Exception
    {
        // Each entry pairs a request class with one operation its command serves, for example
        // ScopeRequest with getScope.
        Request[] requests = {
            new ScopeRequest("getScope"),
            new PreferenceRequest("getUserPreference"),
            new DiscoveryRequest("abortDiscovery"),
            new VersionRequest("getVersionList"),
            new StateManagerRequest("getEventHistory"),
            new ModelObjectRequest("getClusterComponents"),
            new GetAllRequest("getModelObjects"),
            new ProvisionRequest("activateTask"),
        };
        for (int i = 0; i < requests.length; i++) {
            ProxyCommand cmd = ModuleFactory.getModule(requests[i]);
            // The command name serves as the failure message, so a failing entry can be told apart
            // from the other seven.
            assertNotNull(requests[i].getCommandName(), cmd);
            // The command name is compared with getClass().getName(), so it must be the fully
            // qualified class name.
            assertEquals(requests[i].getCommandName(), cmd.getClass().getName());
            // the lookup ClientProxyServer.invokeMethod makes
            assertNotNull(cmd.getClass().getMethod(requests[i].getOperationName(), new Class[] {Request.class}));
        }
    }

    public void testClassThatIsNoCommandIsNotMade()
    {
        // ArrayList loads but is no ProxyCommand, and com.seldelor.NoSuchCommand does not load at
        // all; both must yield null rather than an exception.
        assertNull(ModuleFactory.getModule(new Request("java.util.ArrayList", "clear")));
        assertNull(ModuleFactory.getModule(new Request("com.seldelor.NoSuchCommand", "run")));
    }
}
