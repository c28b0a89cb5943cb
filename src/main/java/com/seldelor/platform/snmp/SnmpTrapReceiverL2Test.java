/*
 * Starts a UDP trap receiver on port 1234 with a recording listener. Ten times, it sends an SNMPv1
 * trap to localhost on that port and waits up to ten seconds for the listener to hold it. The
 * receiver is stopped at the end whether or not the test passes.
 */
package com.seldelor.platform.snmp;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.tests.SnmpUnitTest;

import junit.framework.Test;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * Unit test for SnmpTrapReceiver
 */
public class SnmpTrapReceiverL2Test extends SnmpUnitTest
{
    private static final Logger LOG = LogFactory.getLogger(SnmpTrapReceiverL2Test.class);
    /**
     * Fixed when the class loads; each trap's uptime is the milliseconds since then, so a trap
     * sent 2500 ms later carries 2500.
     */
    private static final long NOW = System.currentTimeMillis();

    public SnmpTrapReceiverL2Test(String testName)
    {
        super(testName);
    }

    public static void main(String[] args)
    {
        TestRunner.run(suite());
    }

    public static Test suite()
    {
        TestSuite suite = new TestSuite(SnmpTrapReceiverL2Test.class);
        return suite;
    }

    public void testUDPReceiver()
    {
        System.setProperty("com.seldelor.platform.snmp.SnmpPackedPDU.trace", "true");
        SnmpTrapReceiver receiver = new SnmpTrapReceiver(false);
        // This must match the port that sendTrap(1234) targets, and it is set before start opens
        // the session.
        receiver.setPort(1234);
        MockListener l = new MockListener();
        receiver.addTrapListener(l);

        // Start the receiver
        receiver.start();
        try
        {

        for (int i = 0; i < 10; i++)
        {
            // Send a trap to the receiver
            l.reset();
            sendTrap(1234);

            // The check and the wait share the listener's monitor, which trap() also holds while
            // storing and notifying, so a trap arriving between them is not missed; the wait gives
            // up after 10,000 ms.
            synchronized (l)
            {
                try
                {
                    if (l.getTrap() == null)
                    {
                        l.wait(10 * 1000);
                    }
                }
                catch (InterruptedException e)
                {
                    LOG.error(e);
                    fail();
                }
            }

            assertNotNull(l.getTrap());
        }
        }
        finally
        {
            // Stopping in finally closes the session even when an assertion fails.
            receiver.stop();
        }
    }

    private void sendTrap(int port)
    {
        SnmpVar var = new SnmpVar(".1.3.6.1.4.1.18785.1", SnmpVar.INTEGER);
        SnmpTarget target = new SnmpTarget("localhost");
        target.setPort(port);
        SnmpOperation oper = new SnmpOperation(var, SnmpOperation.TRAP, target);
        oper.setValue(new Integer(42));

        SnmpTrapInfo info = new SnmpTrapInfo();
        info.setUptime(System.currentTimeMillis() - NOW);
        info.setEnterprise(".1.3.6.1.4.1.18785");
        info.setGenericTrapType(6);
        info.setSpecificTrapType(10);

        oper.setTrapInfo(info);

        // Send trap
        try
        {
            oper.execute();
        }
        catch (SnmpException e)
        {
            LOG.error(e);
            fail();
        }
    }

    /**
     * Stores the last trap of either version under its own monitor and wakes any thread waiting on
     * it.
     */
    private static class MockListener implements SnmpTrapListener
    {
        private SnmpTrap trap_;

        public void trap(SnmpTrap trap)
        {
            LOG.debug("Receiving trap");
            synchronized (this)
            {
                trap_ = trap;
                notifyAll();
            }
        }

        public void trapV2(SnmpTrap trap)
        {
            LOG.debug("Receiving trapv2");
            synchronized (this)
            {
                trap_ = trap;
                notifyAll();
            }
        }

        /**
         * @return Returns the trap_.
         */
        public SnmpTrap getTrap()
        {
            return trap_;
        }

        public void reset()
        {
            trap_ = null;
        }
    }
}
