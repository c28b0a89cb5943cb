/*
 * Checks that a Guid built from 32 hex characters or from 16 bytes names the same value, and that
 * malformed input throws GuidFormatException.
 */
package com.seldelor.platform.model;

import junit.framework.TestCase;

public class GuidTest extends TestCase {

    public void testTextAndBytesNameTheSameGuid() throws Exception {
        Guid text = new Guid("8d1178fa205236a19a058db1897733c8");
        assertEquals("8D1178FA205236A19A058DB1897733C8", text.toString());
        assertEquals(text, new Guid(text.toString()));
        assertEquals(text.hashCode(), new Guid(text.toString()).hashCode());

        byte[] bytes = new byte[16];
        // Only the last byte is set, so it becomes the last two hex digits, 2A.
        bytes[15] = 0x2A;
        assertEquals(new Guid("0000000000000000000000000000002A"), new Guid(bytes));
        assertFalse(text.equals(new Guid(bytes)));
    }

    public void testMalformedGuidsAreRefused() {
        // Refused in turn: null, the empty string, 31 characters, and a non-hex G.
        String[] bad = { null, "", "8D1178FA205236A19A058DB1897733C", "8D1178FA205236A19A058DB1897733CG" };
        for (int i = 0; i < bad.length; i++) {
            try {
                new Guid(bad[i]);
                fail("accepted " + bad[i]);
            } catch (GuidFormatException expected) {
            }
        }
        try {
            new Guid(new byte[15]);
            fail("accepted 15 bytes");
        } catch (GuidFormatException expected) {
        }
    }
}
