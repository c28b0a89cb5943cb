/*
 * Checks that IPSOOs gives different host ids to two hosts that differ only in the name reported
 * by uname -n. Each IPSOOs gets a proxy SessionClient that answers the two uname commands.
 */
package com.seldelor.platform.os;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import com.seldelor.platform.session.SessionClient;

import junit.framework.TestCase;

public class IPSOOsTest extends TestCase {

    /** Two IPSO hosts that differ only in their names get different host ids. */
    public void testHostIdsOfTwoHostsDiffer() throws Exception {
        assertFalse(hostId("fw-east").equals(hostId("fw-west")));
    }

    /** The host id of an IPSO host called name, whose uname answers as IPSO's does. */
    private String hostId(final String name) throws Exception {
        // toString also returns the host name, so the two sessions differ in their string form as
        // well.
        SessionClient session = (SessionClient) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] {SessionClient.class}, new InvocationHandler() {
                public Object invoke(Object proxy, Method m, Object[] args) {
                    if (m.getName().equals("toString")) {
                        return name;
                    }
                    String cmd = m.getName().equals("executeCommand") ? (String) args[0] : "";
                    // Only the text after the last ';' is matched, so a command with earlier steps
                    // chained before it still matches; any other call throws and names the command
                    // that was asked.
                    cmd = cmd.substring(cmd.lastIndexOf(';') + 1).trim();
                    if (cmd.equals("uname")) {
                        return "IPSO\n";
                    }
                    if (cmd.equals("uname -n")) {
                        return name + "\n";
                    }
                    throw new UnsupportedOperationException(m.getName() + " " + cmd);
                }
            });
        IPSOOs os = new IPSOOs();
        os.setSession(session);
        return os.getHostId();
    }
}
