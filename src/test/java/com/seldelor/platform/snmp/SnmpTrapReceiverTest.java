/*
 * Checks that SnmpTrapReceiver.start throws IllegalStateException when its port is already held by
 * another UDP socket, which the test binds to a free port first.
 */
package com.seldelor.platform.snmp;

import java.net.DatagramSocket;

import junit.framework.TestCase;

public class SnmpTrapReceiverTest extends TestCase {

    /** A receiver that cannot listen on its port says so at start. */
    public void testStartOnBusyPortFails() throws Exception {
        DatagramSocket busy = new DatagramSocket(0);
        try {
            SnmpTrapReceiver receiver = new SnmpTrapReceiver(false);
            receiver.setPort(busy.getLocalPort());
            try {
                receiver.start();
                // If start did not throw, stop releases the receiver before fail reports the
                // problem.
                receiver.stop();
                fail("started on a port already in use");
            } catch (IllegalStateException e) {
                // expected
            }
        } finally {
            // The busy socket is closed even when the test fails.
            busy.close();
        }
    }
}
