package com.seldelor.proxy.api.client;

import com.ibm.cdb.api.ApiFactory;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.platform.jini.JiniServiceFactory;
import com.seldelor.platform.jini.StartTest;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.server.ApiServerServiceInterface;
import com.seldelor.reports.data.ChangeHistory;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.context.TopologyRequestContext;
import com.seldelor.topomgr.jdo.JdoFactory;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.util.IdGenerator;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Vector;

import javax.jdo.PersistenceManager;

import junit.framework.TestCase;

/**
 * The API server of the start through the API's own client classes (ApiFactory and the classes
 * api-setup.xml names), connected on the configured port, on a computer system put in the topology
 * database: a session of an internal user finds it, and once released the server refuses its id; a
 * write of it is found again and in its change history; another session's logout leaves an open
 * export working; a wrong password opens no session.
 */
public class ApiSessionImplStartTest extends TestCase {

    private PersistenceManager pm_;
    private TopologyActionContext ctx_;
    private BaseJdo stored_;
    private String fqdn_;

    /** The start, once its API server is healthy. */
    public static void start() throws Exception {
        StartTest.start();
        ApiServerServiceInterface api = (ApiServerServiceInterface) JiniServiceFactory.getInstance()
                .getJiniService(ApiServerServiceInterface.class);
        // healthy once the topology and security managers answer
        for (int i = 0; i < 600 && !api.ping(); i++) {
            Thread.sleep(500);
        }
    }

    protected void setUp() throws Exception {
        start();
        fqdn_ = "api-" + System.nanoTime() + ".example";
        ComputerSystem cs = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
        cs.setGuid(BaseJdo.constructGuid(IdGenerator.generateUniqueId()));
        cs.setFqdn(fqdn_);
        cs.setCPUType("x86");
        pm_ = JdoFactory.getPersistenceManager();
        ctx_ = new TopologyActionContext(pm_, 0L, new TopologyRequestContext(0L, null, 0), new Vector(), false,
            null, null);
        pm_.currentTransaction().begin();
        stored_ = ComputerSystemJdo.persistJdo(cs, new HashMap(), ctx_);
        pm_.currentTransaction().commit();
    }

    protected void tearDown() throws Exception {
        pm_.currentTransaction().begin();
        stored_.removeJdo(ctx_);
        pm_.currentTransaction().commit();
        pm_.close();
    }

    static ApiSessionImpl login(String password) throws Exception {
        // bound in the registry at the end of its constructor, after its query layer is read
        for (int i = 0; ; i++) {
            try {
                ApiConnection conn = ApiFactory.getInstance().getApiConnection("localhost", -1, null, false);
                return (ApiSessionImpl) ApiFactory.getInstance().getSession(conn, "_topomgr", password, 0L);
            } catch (ApiLoginException e) {
                throw e;
            } catch (ApiException e) {
                if (i == 600) throw e;
                Thread.sleep(500);
            }
        }
    }

    private ComputerSystem find(ApiSessionImpl session) throws Exception {
        ModelObject[] found = session.createDataApi().find(
            "SELECT * FROM ComputerSystem WHERE fqdn == \"" + fqdn_ + "\"", 1, null, null);
        assertEquals(1, found.length);
        assertEquals(stored_.getGuid(), found[0].getGuid());
        return (ComputerSystem) found[0];
    }

    public void testSessionFindsWhatTheDatabaseHoldsUntilReleased() throws Exception {
        ApiSessionImpl session = login(Props.getInternalPassword());
        String id = session.getSessionId();
        find(session);

        session.release();
        try {
            session.dataServer().find(id, null, "SELECT * FROM ComputerSystem", 1, null, null, null, null);
            fail("the released session " + id + " is still open");
        } catch (RemoteException e) {
            // the server no longer knows the session
        }
    }

    public void testWriteIsFoundAgainAndInTheChangeHistory() throws Exception {
        ApiSessionImpl session = login(Props.getInternalPassword());
        try {
            ComputerSystem cs = find(session);
            cs.setCPUType("sparc");
            Guid guid = stored_.getGuid();
            assertEquals(guid, session.dataServer().update(session.getSessionId(), new ModelObject[] {cs}, null)[0]);
            assertEquals("sparc", find(session).getCPUType());

            // the change manager records the topology manager's change event on its own
            ChangeHistory[] changes = new ChangeHistory[0];
            for (int i = 0; i < 120 && changes.length == 0; i++) {
                Thread.sleep(500);
                changes = session.dataServer().getChangeHistoryInJava(session.getSessionId(), guid, 0L,
                    Long.MAX_VALUE, false);
            }
            assertEquals(1, changes.length);
            assertEquals("CPUType", changes[0].getAttributeName());
            assertEquals("x86", changes[0].getOldValue());
            assertEquals("sparc", changes[0].getNewValue());
        } finally {
            session.release();
        }
    }

    public void testAnotherSessionsLogoutLeavesAnOpenExport() throws Exception {
        ApiSessionImpl session = login(Props.getInternalPassword());
        session.dataServer().startExport(session.getSessionId(), "ApiSessionImplStartTest");
        try {
            login(Props.getInternalPassword()).release();
            find(session);
        } finally {
            session.dataServer().stopExport(session.getSessionId());
            session.release();
        }
    }

    public void testWrongPasswordOpensNoSession() throws Exception {
        try {
            login("not-" + Props.getInternalPassword());
            fail("a wrong password opened a session");
        } catch (ApiLoginException e) {
            assertTrue(e.getMessage(), e.getMessage().indexOf("Invalid password") >= 0);
        }
    }
}
