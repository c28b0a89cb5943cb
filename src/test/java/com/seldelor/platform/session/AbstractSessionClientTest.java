/*
 * Checks that a Telnet session client holding non-Windows auth throws SessionClientException from
 * getUname on each call when its host reports a Windows-style uname, not just on the first call.
 * The host is faked by overriding executeCommand.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.security.auth.SimpleAuth;

import junit.framework.TestCase;

public class AbstractSessionClientTest extends TestCase {

    /** A host whose uname says Windows, reached with non-Windows auth, is refused on every call. */
    public void testAuthMismatchRefusedEachTime() throws Exception {
        TelnetSessionClient client = new TelnetSessionClient("127.0.0.1", new SimpleAuth("ops", "pw")) {
            public String executeCommand(String command, long timeout) {
                // Echo commands return the text after "echo ", and every other command returns the
                // uname text, so any probe the client runs sees a Windows-style host.
                return command.startsWith("echo ") ? command.substring(5) : "CYGWIN_NT-10.0";
            }
        };
        // Looping twice checks that the second call is refused too, rather than answered from
        // anything the first call kept.
        for (int i = 0; i < 2; i++) {
            try {
                client.getUname();
                fail("call " + (i + 1) + " returned a uname for the wrong kind of auth");
            } catch (SessionClientException e) {
                // expected
            }
        }
    }
}
