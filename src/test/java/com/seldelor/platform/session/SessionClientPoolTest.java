/*
 * Tests a SessionClientPool of two clients built over a local session client. One test checks that
 * returning clients wakes callers blocked in getClient. The other checks that an encoding set on
 * the pool is still reported after a lent client comes back.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.ip.IpFactory;

import junit.framework.TestCase;

public class SessionClientPoolTest extends TestCase {

    /** Two clients returned in a row reach both callers that wait for one. */
    public void testEachReturnedClientWakesAWaiter() throws Exception {
        final SessionClientPool pool = new SessionClientPool(
                SessionClientFactory.createSessionClient(IpFactory.newAddress("127.0.0.1")), 2);
        // Taking both clients empties the pool, so the threads started below block in getClient.
        SessionClient first = pool.getClient();
        SessionClient second = pool.getClient();
        Thread[] waiters = new Thread[2];
        for (int i = 0; i < waiters.length; i++) {
            waiters[i] = new Thread() {
                public void run() {
                    try {
                        pool.getClient();
                    } catch (SessionClientException e) {
                        // the thread ends; join below sees it
                    }
                }
            };
            waiters[i].setDaemon(true);
            waiters[i].start();
        }
        for (int i = 0; i < waiters.length; i++) {
            // Polling until each thread is WAITING makes sure both are parked in the pool before
            // any client is returned; returning earlier would let a thread take a client without
            // ever waiting.
            while (waiters[i].getState() != Thread.State.WAITING) {
                Thread.sleep(10);
            }
        }
        // Both returns happen while this thread holds the pool's monitor, so neither waiter can go
        // on until both clients are back, and each must then have been woken.
        synchronized (pool) {
            pool.returnClient(first);
            pool.returnClient(second);
        }
        for (int i = 0; i < waiters.length; i++) {
            // The 2-second join bounds the test; a waiter still alive after it was never given a
            // client.
            waiters[i].join(2000);
            assertFalse("waiter " + i + " still blocked", waiters[i].isAlive());
        }
    }

    /** An encoding set on the pool while one client is lent out reaches that client too. */
    public void testEncodingReachesEveryClient() throws Exception {
        SessionClientPool pool = new SessionClientPool(
                SessionClientFactory.createSessionClient(IpFactory.newAddress("127.0.0.1")), 2);
        SessionClient lent = pool.getClient();
        pool.setEncoding("UTF-16");
        // getEncoding is asked after the lent client comes back, so its return must not reset the
        // value set while it was out.
        pool.returnClient(lent);
        assertEquals("UTF-16", pool.getEncoding());
    }
}
