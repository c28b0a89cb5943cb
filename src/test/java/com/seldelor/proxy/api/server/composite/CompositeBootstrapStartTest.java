package com.seldelor.proxy.api.server.composite;

import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.client.ApiSessionImplStartTest;
import com.seldelor.topomgr.util.JdbcConnectionFactory;

import java.sql.Connection;
import java.sql.ResultSet;

import junit.framework.TestCase;

/**
 * CompositeBootstrap run as its main() against the topology manager of the start: the shipped book
 * loads its definition with the attribute definitions of its template, and "delete" removes them
 * all, the rows that join a definition to its attribute definitions included.
 */
public class CompositeBootstrapStartTest extends TestCase {

    public void testDeleteRemovesTheLoadedBookWithItsAttributeDefinitions() throws Exception {
        // the API server loads the book itself once it is healthy
        ApiSessionImplStartTest.start();
        CompositeBootstrap.main(new String[] {Props.getHome() + "/etc/composites/CompositeBook.xml"});
        String[] loaded = rows().split(" ");
        for (int i = 0; i < loaded.length; i++) {
            assertFalse(rows(), "0".equals(loaded[i]));
        }

        CompositeBootstrap.main(new String[] {"delete"});

        assertEquals("0 0 0", rows());
    }

    /** The rows of compositedef, compattrdef and the join table between them. */
    private static String rows() throws Exception {
        Connection conn = JdbcConnectionFactory.getConnection();
        try {
            ResultSet rs = conn.createStatement().executeQuery("SELECT (SELECT COUNT(*) FROM compositedef), "
                + "(SELECT COUNT(*) FROM compattrdef), (SELECT COUNT(*) FROM compositedefjdo_attributedefs_x)");
            rs.next();
            return rs.getInt(1) + " " + rs.getInt(2) + " " + rs.getInt(3);
        } finally {
            conn.rollback();
            JdbcConnectionFactory.returnConnection(conn, false);
        }
    }
}
