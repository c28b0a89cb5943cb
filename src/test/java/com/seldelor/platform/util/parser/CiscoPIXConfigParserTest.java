/*
 * Feeds a short PIX configuration text to CiscoPIXConfigParser and reads it back by node path. The
 * version sits under "PIX/Version", and repeated "static" lines are kept in order with their
 * keyword stripped. A path with no matching line gives an empty list, and the checksum line's
 * value is returned, null when the text has none.
 */
package com.seldelor.platform.util.parser;

import junit.framework.TestCase;

public class CiscoPIXConfigParserTest extends TestCase {

    public void testNodesAndChecksum() {
        CiscoPIXConfigParser parser = new CiscoPIXConfigParser(
            "PIX Version 6.3(4)\nhostname fw1\n"
            + "static (inside,outside) tcp 1.2.3.4 www 10.0.0.1 www netmask 255.255.255.255 0 0\n"
            + "static (dmz,outside) 1.2.3.5 10.0.1.1 netmask 255.255.255.255\n"
            + "Cryptochecksum:0d6bc3ef1cd6ad4c3b2a7d9fbed0e5a1\n: end\n");
        assertEquals("6.3(4)", parser.getNode("PIX/Version").get(0));
        assertEquals("fw1", parser.getNode("hostname").get(0));
        assertEquals(2, parser.getNode("static").size());
        assertEquals("(dmz,outside) 1.2.3.5 10.0.1.1 netmask 255.255.255.255",
            parser.getNode("static").get(1));
        assertTrue(parser.getNode("Serial/Number:").isEmpty());
        assertEquals("0d6bc3ef1cd6ad4c3b2a7d9fbed0e5a1", parser.getChecksum());
        assertNull(new CiscoPIXConfigParser("hostname fw1").getChecksum());
    }
}
