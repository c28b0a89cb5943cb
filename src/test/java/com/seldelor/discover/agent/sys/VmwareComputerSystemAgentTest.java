/*
 * Fakes a host with one dynamic proxy handler that serves both the Session and its SessionClient
 * and answers commands by their text. The host lists one guest and reports an uptime, then the
 * guest OS config command throws SessionClientException. The test expects discover to end in
 * AgentException.
 */
package com.seldelor.discover.agent.sys;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.seed.sys.SessionSeed;
import com.seldelor.platform.session.Session;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientException;

import junit.framework.TestCase;

public class VmwareComputerSystemAgentTest extends TestCase {

    /**
     * An ESX host whose one running guest cannot be looked up: the discovery fails instead of
     * handing on an empty result.
     */
    public void testFailedGuestLookupFailsDiscovery() throws Exception {
        // A one-element array lets the anonymous handler return the client proxy, which can only
        // be created after the handler exists.
        final Object[] client = new Object[1];
        InvocationHandler host = new InvocationHandler() {
            public Object invoke(Object proxy, Method m, Object[] args) throws Exception {
                String name = m.getName();
                // hashCode and equals are answered by identity so the proxies act as ordinary
                // objects. Otherwise they would reach the null return, and a null for a primitive
                // result makes the proxy throw NullPointerException.
                if (name.equals("hashCode")) {
                    return Integer.valueOf(System.identityHashCode(proxy));
                }
                if (name.equals("equals")) {
                    return Boolean.valueOf(proxy == args[0]);
                }
                if (name.equals("getSessionClient")) {
                    return client[0];
                }
                if (name.equals("getUname")) {
                    return "Vmnix";
                }
                // Every method but executeCommand returns null, except getHost and toString, which
                // give the host name.
                if (!name.equals("executeCommand")) {
                    return name.equals("getHost") || name.equals("toString") ? "esx1" : null;
                }
                String cmd = (String) args[0];
                if (cmd.endsWith("vmware-cmd -l")) {
                    return "/vmfs/volumes/store1/web1/web1.vmx\n";
                }
                if (cmd.endsWith("getuptime")) {
                    return "getuptime() = 86400\n";
                }
                if (cmd.indexOf("getconfig guestOS") >= 0) {
                    throw new SessionClientException("connection closed");
                }
                return "";
            }
        };
        client[0] = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {SessionClient.class}, host);
        Session session = (Session) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {Session.class}, host);
        VmwareComputerSystemAgent agent = new VmwareComputerSystemAgent();
        agent.setSeed(new SessionSeed(session));
        try {
            agent.discover();
            fail("the host was taken as discovered without its guests");
        } catch (AgentException e) {
            // the guest lookup failed
        }
    }
}
