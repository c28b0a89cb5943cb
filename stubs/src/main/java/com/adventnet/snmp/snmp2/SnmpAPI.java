/*
 * Stand-in for AdventNet SNMP's com.adventnet.snmp.snmp2.SnmpAPI (not served by any registry):
 * the thread on which the sessions made with it hand received PDUs to their clients, one at a
 * time in the order they came.
 */
package com.adventnet.snmp.snmp2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SnmpAPI {

    private final ExecutorService callbacks_ = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "SnmpAPI");
        t.setDaemon(true);
        return t;
    });

    void deliver(Runnable callback) {
        callbacks_.execute(callback);
    }
}
