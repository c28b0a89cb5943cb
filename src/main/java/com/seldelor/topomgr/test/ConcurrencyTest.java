package com.seldelor.topomgr.test;

import com.seldelor.platform.jini.security.DomainSecuritySetup;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Function;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;

import java.rmi.RMISecurityManager;

/**
 * Tests scenarios where multiple threads persist the same object
 * concurrently.
 */
public class ConcurrencyTest {

    static boolean cleanup_ = true;

    protected TopologyManager mgr_;

    /**
     * Runs the update test if the first argument is "1", otherwise the
     * create test.
     *
     * @param args
     *            a <code>String[]</code> value
     */
    public static void main(String[] args) {
        ConcurrencyTest ct = new ConcurrencyTest();

        // 1 is update, anything else is create
        if (args[0].equals("1")) {
            // args[1] is the function count handed to each ComputerSystem; both arguments are
            // required.
            ct.updateTest(Integer.parseInt(args[1]));
        } else {
            ct.createTest(Integer.parseInt(args[1]));
        }

        // Exits after the test's 100-second sleep, ending any persist thread still running.
        System.exit(0);
    }

    public ConcurrencyTest() {
        setUp();
    }

    /**
     * Standard setup method Cleans the database Gets an instance of the
     * TopologyManager.
     */
    protected void setUp() {
        System.out.println("setup");
        try {
            // Initialize RMI security manager.
            // set the codebase for dynamic class loading
            if (Props.getWebPort() == 0) {
                // default
                System
                        .setProperty("java.rmi.server.codebase",
                                "http://localhost:8080/lib/sdm-dl.jar");
            } else {
                System.setProperty("java.rmi.server.codebase", "http://localhost:"
                        + Props.getWebPort() + "/lib/sdm-dl.jar");
            }

            System.setProperty("java.security.policy", Props.getHome()
                    + "/etc/policy.all");

            System.setSecurityManager(new RMISecurityManager());

            new DomainSecuritySetup();

            mgr_ = TopologyManagerFactory.getTopologyManager();

            // Runs after the manager is obtained, so each test starts from a cleaned database.
            TestCleanup.clean();

        } catch (Exception e) {
            throw new RuntimeException("setup failed", e);
        }

    }

    /**
     * Creates a ComputerSystem object with X number of functions
     *
     * @param functions
     *            an <code>int</code> value
     * @return a <code>ComputerSystem</code> value
     */
    protected ComputerSystem createComputerSystem(int functions) {

        try {
            // Returns null if any step fails. Names run Function0 to Function(functions-1), and
            // each function points back to cs as its parent.
            ComputerSystem cs = (ComputerSystem) ModelFactory
                    .newInstance(ComputerSystem.class);

            Function[] fs = new Function[functions];

            for (int i = 0; i < functions; ++i) {
                fs[i] = (Function) ModelFactory.newInstance(Function.class);
                fs[i].setName("Function" + i);
                fs[i].setParent(cs);
            }

            cs.setFunctions(fs);
            return cs;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;

    }

    /**
     * Creates two ComputerSystem instances with the same signature and
     * persists each from its own thread.
     */
    public void createTest(int i) {
        System.out.println("createTest(" + i + ")");
        try {
            ComputerSystem cs = createComputerSystem(i);
            ComputerSystem cs2 = createComputerSystem(i);

            // set to the same PK
            cs.setSignature("ComputerSystem");
            cs2.setSignature("ComputerSystem");

            // Each copy sets a different attribute, so the stored object shows which thread's
            // change was kept.
            cs.setNumCPUs(4);
            cs2.setMemorySize(1024L);

            // Thread names end in 0 and 1.
            spawnThread(cs, 0);
            spawnThread(cs2, 1);

            // this allows threads to finish
            Thread.sleep(100000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates one object, and then spawns two threads to alter two different
     * config items. This triggers a standard update operation, instead of
     * create.
     */
    public void updateTest(int i) {
        System.out.println("updateTest(" + i + ")");
        try {
            // Persisted first so that cs2 and cs3, carrying the same name, hit an existing object
            // and take the update path.
            ComputerSystem cs = createComputerSystem(0);

            cs.setName("ComputerSystem");

            mgr_.persistObject(cs);

            // create new objects with the same name as the persisted object
            ComputerSystem cs2 = createComputerSystem(i);
            ComputerSystem cs3 = createComputerSystem(i);

            // set to the same PK
            cs2.setName("ComputerSystem");
            cs3.setName("ComputerSystem");

            cs2.setNumCPUs(4);
            cs3.setMemorySize(1024L);

            spawnThread(cs2, 0);
            spawnThread(cs3, 1);

            // this allows threads to finish
            Thread.sleep(100000L);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Spawns and starts a thread that persists the given ComputerSystem.
     *
     * @param cs
     *            a <code>ComputerSystem</code> value
     * @param i
     *            an <code>int</code> used in the thread name
     */
    protected void spawnThread(final ComputerSystem cs, final int i) {
        Thread thread = new Thread(new Runnable() {
            public void run() {
                try {
                    mgr_.persistObject(cs);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "ConcurrencyTestThread" + i);

        // Non-daemon, so the threads would keep the JVM alive were it not for System.exit in main.
        thread.setDaemon(false);

        thread.start();

    }
}
