package com.seldelor.platform.os;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import com.seldelor.platform.session.SessionClient;

import junit.framework.TestCase;

public class AixOsTest extends TestCase {

    /** An AIX 5 processor of 4.2 GHz, whose lsattr frequency in Hz passes the int range, has its speed in MHz. */
    public void testCpuSpeedOfFastProcessor() throws Exception {
        // the replies of an AIX 5 host to the commands of the speed lookup
        SessionClient session = (SessionClient) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] {SessionClient.class}, new InvocationHandler() {
                public Object invoke(Object proxy, Method m, Object[] args) {
                    if (m.getName().equals("toString")) {
                        return "aix5";
                    }
                    String cmd = m.getName().equals("executeCommand") ? (String) args[0] : "";
                    if (cmd.indexOf("uname -v") >= 0) {
                        return "5\n";
                    }
                    if (cmd.indexOf("lsdev -Cc processor") >= 0) {
                        return "proc0\n";
                    }
                    if (cmd.indexOf("lsattr -El proc0") >= 0 && cmd.indexOf("frequency") >= 0) {
                        return "4204000000\n";
                    }
                    throw new UnsupportedOperationException(m.getName() + " " + cmd);
                }
            });
        AixOs os = new AixOs();
        os.setSession(session);
        assertEquals("4204", os.getCPUSpeed());
    }
}
