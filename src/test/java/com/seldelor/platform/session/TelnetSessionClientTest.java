package com.seldelor.platform.session;

import java.util.regex.Pattern;

import com.seldelor.platform.security.auth.SimpleAuth;

import junit.framework.TestCase;

public class TelnetSessionClientTest extends TestCase {

    /** A prompt holding regex metacharacters is matched as plain text. */
    public void testPromptIsMatchedLiterally() throws Exception {
        TelnetSessionClient client = new TelnetSessionClient("127.0.0.1", new SimpleAuth());
        String prompt = "C:\\Users\\ops|{1}^?> ";
        assertTrue(Pattern.compile(client.escapeRegex(prompt) + "\\S*$").matcher("dir\r\n" + prompt).find());
    }
}
