/*
 * Checks JDBCDriverURLParser on URLs read through templates. A PostgreSQL URL must give host,
 * port, database as SID, and type. A MySQL URL without a port must get port 3306. A URL that
 * matches no template must throw InvalidURLException.
 */
package com.seldelor.platform.util;

import junit.framework.TestCase;

public class JDBCDriverURLParserTest extends TestCase {

    /** URLs of drivers not split by hand are read through the templates of etc/jdbcdriverparser.xml. */
    public void testTemplateUrls() throws Exception {
        JDBCDriverURLParser pg = new JDBCDriverURLParser("jdbc:postgresql://dbhost:5433/topo?ssl=true");
        assertEquals("dbhost", pg.getHost());
        assertEquals("5433", pg.getPort());
        // The query string after ? is not part of the SID.
        assertEquals("topo", pg.getSID());
        assertEquals("postgresql", pg.getType());

        JDBCDriverURLParser my = new JDBCDriverURLParser("jdbc:mysql://shop.example.com/orders");
        assertEquals("shop.example.com", my.getHost());
        // The URL has no port, so 3306, the usual MySQL port, has to come from the parser's
        // default.
        assertEquals("3306", my.getPort());

        try {
            new JDBCDriverURLParser("jdbc:unknown:thing");
            fail("a URL no template matches is refused");
        } catch (InvalidURLException expected) {
        }
    }
}
