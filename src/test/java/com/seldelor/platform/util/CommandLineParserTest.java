/*
 * Checks that CommandLineParser keeps every word of an httpd command line in getRemainingArgs,
 * flags included. A double-quoted path with a space must come back as one word without its quotes.
 */
package com.seldelor.platform.util;

import junit.framework.TestCase;

public class CommandLineParserTest extends TestCase {

    /** The sensors read the flags of foreign programs from the words themselves. */
    public void testForeignFlagsAreKeptAsWords() throws Exception {
        CommandLineParser parser = new CommandLineParser();
        parser.parse("/usr/sbin/httpd -f /etc/httpd/conf/httpd.conf -DSSL -d \"/srv/my root\"");
        String[] args = parser.getRemainingArgs();
        // The six words are the program, -f, the config path, -DSSL, -d and the quoted root.
        assertEquals(6, args.length);
        assertEquals("/usr/sbin/httpd", args[0]);
        assertEquals("-f", args[1]);
        assertEquals("-DSSL", args[3]);
        assertEquals("/srv/my root", args[5]);
    }
}
