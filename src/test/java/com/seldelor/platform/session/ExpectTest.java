package com.seldelor.platform.session;

import java.io.IOException;

import junit.framework.TestCase;

public class ExpectTest extends TestCase {

    private static class Reply implements Expectable {
        private final String text_;

        Reply(String text) {
            text_ = text;
        }

        public void sendData(String data) {
        }

        public String receiveData(long timeout) throws IOException {
            if (text_ == null) {
                throw new IOException("connection reset");
            }
            return text_;
        }
    }

    /** Without a timeout, expect waits for the text instead of failing at once. */
    public void testNoTimeoutWaitsForText() throws Exception {
        assertEquals("login:", new Expect(new Reply("login: ")).expect("login:"));
    }

    /** A failed read stops the timer, so it does not interrupt the caller later. */
    public void testFailedReadStopsTimer() throws Exception {
        try {
            new Expect(new Reply(null), 200).expectRegex("\\$ ", false);
            fail("a failed read must throw");
        } catch (IOException e) {
            // expected
        }
        Thread.sleep(500);
    }
}
