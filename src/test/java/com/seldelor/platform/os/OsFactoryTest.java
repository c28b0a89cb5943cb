package com.seldelor.platform.os;

import java.io.BufferedReader;
import java.io.FileReader;

import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.session.LocalSessionClient;
import com.seldelor.platform.session.SessionClientFactory;

import junit.framework.TestCase;

public class OsFactoryTest extends TestCase {

    /** The local operating system class runs its commands on this machine through a local session. */
    public void testOsOfThisMachine() throws Exception {
        Os os = OsFactory.newOs();
        assertTrue(os.getClass().getName(), os instanceof LinuxOs);
        assertTrue(os.getSession() instanceof LocalSessionClient);

        int processors = 0;
        BufferedReader in = new BufferedReader(new FileReader("/proc/cpuinfo"));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (line.startsWith("processor")) {
                processors++;
            }
        }
        in.close();
        assertEquals(String.valueOf(processors), os.getNumCPUs().trim());
    }

    /** A session whose uname names no supported system gets no operating system class. */
    public void testUnknownUnameRefused() throws Exception {
        try {
            OsFactory.newOs(SessionClientFactory.createSessionClient(IpFactory.newAddress("127.0.0.1")));
            fail("Generic Unix is no supported system");
        } catch (OsException e) {
            assertTrue(e.getMessage(), e.getMessage().indexOf("Generic Unix") >= 0);
        }
    }
}
