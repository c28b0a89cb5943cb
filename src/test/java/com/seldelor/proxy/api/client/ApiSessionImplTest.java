package com.seldelor.proxy.api.client;

import com.ibm.cdb.api.ApiFactory;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.platform.jini.JiniServiceFactory;
import com.seldelor.platform.jini.StartTest;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.server.ApiServerServiceInterface;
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
 * api-setup.xml names), connected on the configured port: a session of an internal user finds a
 * computer system of the topology database, and once released the server refuses its id; a wrong
 * password opens no session.
 */
public class ApiSessionImplTest extends TestCase {

    private static ApiConnection connect() throws Exception {
        StartTest.start();
        ApiServerServiceInterface api = (ApiServerServiceInterface) JiniServiceFactory.getInstance()
                .getJiniService(ApiServerServiceInterface.class);
        // healthy once the topology and security managers answer
        for (int i = 0; i < 600 && !api.ping(); i++) {
            Thread.sleep(500);
        }
        // bound in the registry at the end of its constructor, after its query layer is read
        for (int i = 0; ; i++) {
            try {
                return ApiFactory.getInstance().getApiConnection("localhost", -1, null, false);
            } catch (ApiException e) {
                if (i == 600) throw e;
                Thread.sleep(500);
            }
        }
    }

    public void testSessionFindsWhatTheDatabaseHoldsUntilReleased() throws Exception {
        ApiConnection conn = connect();
        String fqdn = "api-" + System.nanoTime() + ".example";
        ComputerSystem cs = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
        cs.setGuid(BaseJdo.constructGuid(IdGenerator.generateUniqueId()));
        cs.setFqdn(fqdn);
        PersistenceManager pm = JdoFactory.getPersistenceManager();
        TopologyActionContext ctx = new TopologyActionContext(pm, 0L, new TopologyRequestContext(0L, null, 0),
            new Vector(), false, null, null);
        pm.currentTransaction().begin();
        BaseJdo jdo = ComputerSystemJdo.persistJdo(cs, new HashMap(), ctx);
        pm.currentTransaction().commit();
        try {
            ApiSessionImpl session = (ApiSessionImpl) ApiFactory.getInstance().getSession(conn, "_topomgr",
                Props.getInternalPassword(), 0L);
            String id = session.getSessionId();
            ModelObject[] found = session.createDataApi().find(
                "SELECT * FROM ComputerSystem WHERE fqdn == \"" + fqdn + "\"", 1, null, null);
            assertEquals(1, found.length);
            assertEquals(jdo.getGuid(), found[0].getGuid());

            session.release();
            try {
                session.dataServer().find(id, null, "SELECT * FROM ComputerSystem", 1, null, null, null, null);
                fail("the released session " + id + " is still open");
            } catch (RemoteException e) {
                // the server no longer knows the session
            }
        } finally {
            pm.currentTransaction().begin();
            jdo.removeJdo(ctx);
            pm.currentTransaction().commit();
            pm.close();
        }
    }

    public void testWrongPasswordOpensNoSession() throws Exception {
        ApiConnection conn = connect();
        try {
            ApiFactory.getInstance().getSession(conn, "_topomgr", "not-" + Props.getInternalPassword(), 0L);
            fail("a wrong password opened a session");
        } catch (ApiLoginException e) {
            assertTrue(e.getMessage(), e.getMessage().indexOf("Invalid password") >= 0);
        }
    }
}
