package com.seldelor.platform.util;

import junit.framework.TestCase;

public class PatternParserTest extends TestCase {

    /** "^" anchors at each line of command output, and groups read the current match. */
    public void testWalksMatchesLineByLine() throws Exception {
        String nmap = "# Nmap\nHost: 10.0.0.1 ()\tStatus: Up\nHost: 10.0.0.7 ()\tStatus: Up\n";
        PatternParser parser = new PatternParser("^Host: ([0-9,\\.]+) ", nmap);
        assertTrue(parser.hasNext());
        assertTrue(parser.hasNext());
        assertEquals("Host: 10.0.0.1 ", parser.next());
        assertEquals("10.0.0.1", parser.getGroup(1));
        assertTrue(parser.hasNext());
        parser.next();
        assertEquals("10.0.0.7", parser.getGroup(1));
        assertFalse(parser.hasNext());
        // Looking ahead leaves the current match in place.
        assertEquals("10.0.0.7", parser.getGroup(1));
    }

    public void testInvalidExpressionIsRefused() {
        try {
            new PatternParser("([0-9]", "1");
            fail();
        } catch (PatternParseException expected) {
        }
    }
}
