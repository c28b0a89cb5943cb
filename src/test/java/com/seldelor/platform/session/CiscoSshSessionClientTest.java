package com.seldelor.platform.session;

import java.util.Arrays;
import java.util.LinkedList;

import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.security.auth.SimpleAuth;

import junit.framework.TestCase;

public class CiscoSshSessionClientTest extends TestCase {

    /** A router whose output comes in the chunks given; more reads than that fail the test. */
    private static CiscoSshSessionClient router(String[] chunks) throws Exception {
        final LinkedList output = new LinkedList(Arrays.asList(chunks));
        return new CiscoSshSessionClient(IpFactory.newAddress("127.0.0.1"), new SimpleAuth("ops", "pw")) {
            protected void send(String command) {
            }

            protected String receive() {
                if (output.isEmpty()) {
                    fail("the router has no more output");
                }
                return (String) output.removeFirst();
            }
        };
    }

    /** The prompt arriving in a chunk of its own ends the command's output. */
    public void testPromptInItsOwnChunk() throws Exception {
        CiscoSshSessionClient client = router(new String[] {
            "Router# ", "", "\r\nRouter# ",
            "show version\r\nCisco IOS 12.4\r\n", "\r\nRouter# "});
        assertEquals("Cisco IOS 12.4", client.executeCommand("show version"));
    }
}
