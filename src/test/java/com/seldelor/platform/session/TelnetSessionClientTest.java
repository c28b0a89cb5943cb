/*
 * Tests TelnetSessionClient in two ways. First, escapeRegex must make a prompt full of regex
 * metacharacters match literally at the end of the output. Second, a client whose session was
 * cleaned up must log in again on its next command. That test runs a small line-based host on a
 * loopback ServerSocket. It sends a password prompt and then answers each line with the text after
 * "echo " and a "$ " prompt.
 */
package com.seldelor.platform.session;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.regex.Pattern;

import com.seldelor.platform.security.auth.SimpleAuth;

import junit.framework.TestCase;

public class TelnetSessionClientTest extends TestCase {

    /** A prompt holding regex metacharacters is matched as plain text. */
    public void testPromptIsMatchedLiterally() throws Exception {
        TelnetSessionClient client = new TelnetSessionClient("127.0.0.1", new SimpleAuth());
        // Backslashes, the pipe, braces, caret and question mark would each change the pattern if
        // they were left unescaped.
        String prompt = "C:\\Users\\ops|{1}^?> ";
        // The trailing \S*$ anchors the escaped prompt at the end of the output that follows the
        // command line.
        assertTrue(Pattern.compile(client.escapeRegex(prompt) + "\\S*$").matcher("dir\r\n" + prompt).find());
    }

    /** A command after the idle session was cleaned up logs in again and runs. */
    public void testCommandAfterCleanupLogsInAgain() throws Exception {
        // Port 0 lets the system pick a free port, which is read later with getLocalPort and given
        // to the client.
        final ServerSocket server = new ServerSocket(0);
        Thread host = new Thread() {
            public void run() {
                try {
                    // The outer loop accepts each new connection, so the second login, made after
                    // cleanup, still finds the host listening.
                    while (true) {
                        Socket s = server.accept();
                        BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
                        OutputStream out = s.getOutputStream();
                        out.write("Password:".getBytes());
                        for (String line = in.readLine(); line != null; line = in.readLine()) {
                            String reply = line.startsWith("echo ") ? line.substring(5) : "";
                            out.write((reply + "\r\n$ ").getBytes());
                        }
                    }
                } catch (IOException e) {
                    // the host goes away
                }
            }
        };
        host.setDaemon(true);
        host.start();
        TelnetSessionClient client = new TelnetSessionClient("127.0.0.1", new SimpleAuth("default", "pw"));
        // The port is set before login, so both the first login and the one after cleanup connect
        // to this host.
        client.telnet_.setDefaultPort(server.getLocalPort());
        client.login();
        client.cleanupSession();
        assertEquals("hi", client.executeCommand("echo hi").trim());
        // Closing the server makes accept throw, which ends the host thread.
        server.close();
    }
}
