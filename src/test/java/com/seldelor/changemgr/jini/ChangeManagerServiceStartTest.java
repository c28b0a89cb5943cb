/*
 * Stores a ComputerSystem with a unique signature, then stores a ServerComposite whose root is
 * that object. It publishes a propagated state change event for the system through the change
 * manager service of the started services. It then reads the change history over JDBC and expects
 * two rows: the system's row, named by its signature, and the composite's row, whose cause is the
 * first row's id.
 */
package com.seldelor.changemgr.jini;

import com.seldelor.monitor.statemanager.StateChangeEvent;
import com.seldelor.platform.jini.StartTestStore;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.composite.ServerComposite;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.util.JdbcConnectionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import junit.framework.TestCase;

/**
 * The change manager of the start writes a propagated state change event to the change history,
 * named from the stored object, with a row for the composite rooted at it that the event caused.
 */
public class ChangeManagerServiceStartTest extends TestCase {

    public void testStateEventGoesToTheChangeHistory() throws Exception {
        StartTestStore.start();
        // The nanoTime suffix makes the signature unique to this run, so the display name check
        // cannot match an older row.
        String signature = "state-" + System.nanoTime();
        ComputerSystem cs = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
        cs.setSignature(signature);
        Guid guid = StartTestStore.store(cs);
        ServerComposite composite = (ServerComposite) ModelFactory.newInstance(ServerComposite.class);
        composite.setType(ServerComposite.class.getName());
        // The root refers to the stored system only by its guid.
        composite.setRoot(new ModelObjectImpl(guid));
        StartTestStore.store(composite);

        StateChangeEvent event = new StateChangeEvent("Test", null);
        event.setPropagated(true);
        event.setGuid(guid);
        // Marks the event as propagated and points it at the stored system's guid.
        event.setNewSeverity(4);
        ChangeManagerServiceFactory.getInstance().getService().publishStateEvent(event);

        Connection connection = JdbcConnectionFactory.getConnection();
        try {
            // Selects this guid's rows of event type 15 in id order, and the left join adds each
            // row's cause id or a null.
            PreparedStatement statement = connection.prepareStatement("SELECT h.class_name, h.object_display_name, h.id, "
                + "c.cause_id FROM change_history_table h LEFT JOIN change_cause_table c ON c.event_id = h.id "
                + "WHERE h.object_id = ? AND h.type_of_event = 15 ORDER BY h.id");
            statement.setString(1, guid.toString());
            ResultSet rs = statement.executeQuery();
            assertTrue("the state event was not written", rs.next());
            assertEquals(ComputerSystem.class.getName(), rs.getString(1));
            assertEquals(signature, rs.getString(2));
            // The id of the system's row, which the composite's row must name as its cause.
            long id = rs.getLong(3);
            assertTrue("no row for the composite", rs.next());
            assertEquals(ServerComposite.class.getName(), rs.getString(1));
            assertEquals("the composite's row is not caused by the event's", id, rs.getLong(4));
            // Exactly two rows are expected, no more.
            assertFalse(rs.next());
            statement.close();
        } finally {
            // The connection goes back to the factory in finally even when an assertion fails.
            JdbcConnectionFactory.returnConnection(connection, false);
        }
    }
}
