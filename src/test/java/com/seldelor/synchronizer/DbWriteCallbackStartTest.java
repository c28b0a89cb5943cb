/*
 * Drives DbWriteCallback directly against the started system's database. A domain and a schedule
 * are built in memory. The writer receives per-table texts whose first line is column names, "::",
 * then column types, one row per later line. Plain JDBC then checks that the rows carry the
 * domain's guid as cmdbsource_x and that the alias row, the schedule and the domain's port are
 * stored. A second write with a header-only alias table must still update the row. deleteDomain is
 * then polled to its end, and every row must be gone, the schedule's included.
 */
package com.seldelor.synchronizer;

import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.platform.jini.StartTest;
import com.seldelor.platform.model.domain.CMDBDomain;
import com.seldelor.platform.model.domain.SyncSchedule;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.jini.TopologyManagerServiceFactory;
import com.seldelor.topomgr.util.IdGenerator;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.concurrent.CompletableFuture;

import junit.framework.TestCase;

/**
 * The synchronizer's writer on the database of the start: the rows a domain sends are stored as
 * that domain's, and deleting the domain takes them away again, with its schedules.
 */
public class DbWriteCallbackStartTest extends TestCase {

    /**
     * Returns the first column of the first matching row, or null when no row matches; a SQL NULL
     * comes back as the text "null" through String.valueOf.
     */
    private static String select(String sql, String guid) throws Exception {
        Connection conn = SyncJdbcConnectionFactory.getConnection();
        try (PreparedStatement st = conn.prepareStatement(sql)) {
            st.setString(1, guid);
            ResultSet rs = st.executeQuery();
            return rs.next() ? String.valueOf(rs.getString(1)) : null;
        } finally {
            // Ends the read's transaction before the connection goes back to
            // SyncJdbcConnectionFactory.
            conn.rollback();
            SyncJdbcConnectionFactory.returnConnection(conn);
        }
    }

    public void testImportedRowsAreTheDomainsAndGoWithIt() throws Exception {
        StartTest.start();
        // Waits up to 600 × 500 ms, five minutes, for the topology manager to answer ping; on
        // timeout the loop just ends and later steps fail instead.
        for (int i = 0; i < 600 && !TopologyManagerServiceFactory.getService().ping(); i++) {
            Thread.sleep(500);
        }
        DbWriteCallback.loadMetaData();
        CMDBDomain domain = (CMDBDomain) ModelFactory.newInstance(CMDBDomain.class);
        domain.setGuid(BaseJdo.constructGuid(IdGenerator.generateUniqueId()));
        domain.setName("writer-" + System.nanoTime());
        // The domains row checked near the end must show this port.
        domain.setPort(4160);
        SyncSchedule schedule = (SyncSchedule) ModelFactory.newInstance(SyncSchedule.class);
        schedule.setParent(domain);
        schedule.setName("on demand");
        schedule.setTypeOfSchedule(1);
        // with a guid the schedule is stored, with each line of its log
        schedule.setGuid(BaseJdo.constructGuid(IdGenerator.generateUniqueId()));
        String cs = BaseJdo.constructGuid(IdGenerator.generateUniqueId()).toString();
        String ip = BaseJdo.constructGuid(IdGenerator.generateUniqueId()).toString();

        // the reading of the domain has ended, and this is what it sent
        DbWriteCallback writer = new DbWriteCallback(schedule, CompletableFuture.completedFuture(Boolean.TRUE));
        writer.setSyncLogger(new SyncLogger(schedule));
        // Table names carry a dom. prefix. The link-table row joins cs-0, the computer system's
        // pk_x value, to ip-0. The same guid cs is also given a persobj row.
        writer.writeData(new String[] {"dom.compsys", "dom.computersystemjdo_ipinterfaces_x", "dom.persobj"},
            new String[] {
                "guid_x,pk_x,deleted_x,priority_x,runid_x,signature_x,version_x,jdoclassx::"
                    + "varchar,varchar,bool,int4,int8,varchar,int8,varchar\n"
                    + cs + "," + cs + "-0,false,0,0,imported,0,com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo\n",
                "pk__jdoidx,pk__ipinterfaces_x,jdoorderx::varchar,varchar,int4\n" + cs + "-0," + ip + "-0,0\n",
                "guid_x,archived_x,classname_x,deleted_x,lastmodifiedtime_x,runid_x,versioned_x::"
                    + "varchar,int2,varchar,bool,int8,int8,int2\n"
                    + cs + ",0,com.seldelor.platform.model.topology.sys.ComputerSystem,false,1,0,0\n"});
        // Maps cs to itself as both master and alias; the cmdb_guid_alias check below reads this
        // back.
        writer.setAliasTable("master_guid,alias_guid::varchar,varchar\n" + cs + "," + cs + "\n");
        // call must report success before any row is checked.
        assertEquals(Boolean.TRUE, writer.call());

        String source = domain.getGuid().toString();
        // cmdbsource_x is not among the sent columns, so the writer itself fills it with the
        // domain's guid.
        assertEquals(source, select("SELECT cmdbsource_x FROM compsys WHERE guid_x = ?", cs));
        assertEquals("imported", select("SELECT signature_x FROM compsys WHERE guid_x = ?", cs));
        assertEquals(source, select("SELECT cmdbsource_x FROM persobj WHERE guid_x = ?", cs));
        assertEquals(cs, select("SELECT master_guid FROM cmdb_guid_alias WHERE alias_guid = ?", cs));
        String stored = schedule.getGuid().toString();
        // The schedule, having a guid, must have been stored in syncschd by this write.
        assertEquals(stored, select("SELECT guid_x FROM syncschd WHERE guid_x = ?", stored));
        // where the next start finds the domain of its stored schedules
        assertEquals("4160", select("SELECT port_x FROM domains WHERE guid_x = ?", source));

        // a later import whose alias table holds only its header line still writes its rows
        writer = new DbWriteCallback(schedule, CompletableFuture.completedFuture(Boolean.TRUE));
        writer.setSyncLogger(new SyncLogger(schedule));
        writer.writeData(new String[] {"dom.compsys"}, new String[] {
            "guid_x,pk_x,deleted_x,priority_x,runid_x,signature_x,version_x,jdoclassx::"
                + "varchar,varchar,bool,int4,int8,varchar,int8,varchar\n"
                + cs + "," + cs + "-0,false,0,0,changed,0,com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo\n"});
        // Header line only, with no rows.
        writer.setAliasTable("master_guid,alias_guid::varchar,varchar\n");
        assertEquals(Boolean.TRUE, writer.call());
        // The signature moved from imported to changed, so the existing row was overwritten, not
        // skipped.
        assertEquals("changed", select("SELECT signature_x FROM compsys WHERE guid_x = ?", cs));

        // Deletion can still be running when this returns, so the loop polls DeleteCallback for up
        // to 100 × 100 ms, ten seconds.
        SynchronizationExecutors.getService().deleteDomain(domain);
        for (int i = 0; i < 100 && DeleteCallback.isBeingDeleted(domain); i++) {
            Thread.sleep(100);
        }
        assertNull(select("SELECT guid_x FROM compsys WHERE guid_x = ?", cs));
        assertNull(select("SELECT guid_x FROM persobj WHERE guid_x = ?", cs));
        // The link table is keyed by the pk value cs-0, not by the guid.
        assertNull(select("SELECT pk__jdoidx FROM computersystemjdo_ipinterfaces_x WHERE pk__jdoidx = ?", cs + "-0"));
        // and its schedules, which the next start would load again
        assertNull(select("SELECT guid_x FROM syncschd WHERE guid_x = ?", stored));
        // The schedule's guid also had a persobj row, and it must go with the schedule.
        assertNull(select("SELECT guid_x FROM persobj WHERE guid_x = ?", stored));
    }
}
