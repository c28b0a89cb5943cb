/*
 * Starts an AnchorServer on a free loopback port in a daemon thread, connects through
 * ClientConnection and drives it with AnchorClient. The tests cover a class lookup and a sensor
 * run that echoes its seed, then the refusals of an unknown class, of a sensor that fails on the
 * server and of a jar named outside tmpjar/. setUp and tearDown give each test its own server and
 * connection. A separate test checks that a ThreadPool keeps serving after one of its tasks
 * throws.
 */
package com.seldelor.discover.anchor;

import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.AgentDefinition;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.net.IpListResult;
import com.seldelor.discover.seed.CompositeSeed;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.net.IpAddressSeed;

import java.net.ServerSocket;

import junit.framework.TestCase;

/**
 * An anchor server on a free loopback port, reached the way AnchorClient reaches it:
 * an authenticated ClientConnection, then the client's requests.
 */
public class AnchorServerTest extends TestCase {
    private AnchorServer server_;
    private ClientConnection conn_;
    private AnchorClient client_;

    /** A sensor that lists the address of its seed. */
    public static class EchoAgent extends AbstractAgent {
        private IpAddressSeed seed_;
        private IpListResult result_;

        public void setSeed(Seed seed) {
            // Any seed that is not an IpAddressSeed fails this cast, which the second test uses to
            // make the sensor fail.
            seed_ = (IpAddressSeed) seed;
        }

        public void discover() {
            result_ = new IpListResult();
            result_.getList().add(seed_.toString());
        }

        public Result getResult() {
            return result_;
        }

        public void setResult(Result result) {
            result_ = (IpListResult) result;
        }
    }

    protected void setUp() throws Exception {
        // Binding port 0 lets the system pick a free port; the probe is closed so the server can
        // bind the same port, which is only known free at probe time.
        ServerSocket probe = new ServerSocket(0);
        int port = probe.getLocalPort();
        probe.close();
        server_ = new AnchorServer("127.0.0.1", port, 0, 60000L, false);
        Thread t = new Thread(new Runnable() {
            public void run() {
                server_.go();
            }
        });
        // A daemon thread does not keep the JVM alive if the server is never halted.
        t.setDaemon(true);
        t.start();
        AnchorLog log = new AnchorLog("AnchorServerTest");
        // The server starts listening asynchronously, so a ConnectException is retried every 100
        // ms. After 51 attempts and 50 sleeps, about 5 s, the last exception is thrown.
        for (int i = 0; conn_ == null; i++) {
            try {
                conn_ = ClientConnection.getConnection("127.0.0.1", port, port, true, false,
                        new AnchorStats(log), getClass().getClassLoader(), log);
            } catch (java.net.ConnectException notYetListening) {
                if (i == 50) {
                    throw notYetListening;
                }
                Thread.sleep(100);
            }
        }
        client_ = new AnchorClient(getClass().getClassLoader());
    }

    protected void tearDown() throws Exception {
        conn_.close();
        server_.halt(false);
    }

    public void testAnchorRunsSensorForClient() throws Exception {
        assertTrue(client_.hasClass(EchoAgent.class.getName(), conn_));
        ReplyMsg reply = client_.runAgent(EchoAgent.class.getName(),
                new AgentDefinition(EchoAgent.class, null), conn_, new IpAddressSeed("127.0.0.1"));
        IpListResult result = (IpListResult) reply.getResult();
        assertEquals("127.0.0.1", result.getList().get(0));
    }

    public void testUnknownClassFailedSensorAndBadJarAreRefused() throws Exception {
        assertFalse(client_.hasClass("com.seldelor.discover.agent.NoSuchAgent", conn_));
        try {
            client_.runAgent(EchoAgent.class.getName(), new AgentDefinition(EchoAgent.class, null),
                    conn_, new CompositeSeed());
            fail("a sensor failing on the anchor must come back as an error");
        } catch (AnchorException expected) {
        }
        // the jar's bytes travel as packets; a name leading out of tmpjar/ is refused
        conn_.sendMessage(new JarMsg("127.0.0.1", "../outside.jar", new byte[100000]));
        ReplyMsg reply = (ReplyMsg) conn_.readMessage();
        assertEquals(ReplyMsg.MSG_ERROR, reply.getType());
        assertEquals("java.io.IOException", reply.getErrorClassName());
    }

    public void testRequestFailingOnServerThreadLeavesThePoolServing() throws Exception {
        // One worker, so the second task can only run if that worker outlives the first task's
        // IllegalStateException.
        ThreadPool pool = new ThreadPool(1, new AnchorLog("AnchorServerTest"), 0);
        pool.startPool();
        final Object[] served = new Object[1];
        pool.add(new Runnable() {
            public void run() {
                throw new IllegalStateException("request failed");
            }
        });
        pool.add(new Runnable() {
            public void run() {
                synchronized (served) {
                    served[0] = Boolean.TRUE;
                    served.notifyAll();
                }
            }
        });
        // Checking before waiting covers a task that already ran. The 10 s timeout keeps the test
        // from hanging and leaves served[0] null, so the assertion fails.
        synchronized (served) {
            if (served[0] == null) {
                served.wait(10000);
            }
        }
        pool.stopPool();
        assertEquals(Boolean.TRUE, served[0]);
    }
}
