/*
 * Shares a bounded set of session clients to one host so that several commands can run there at
 * once. The constructor seeds the pool with a first client and copies its descriptive properties.
 * Each operation borrows a client through getClient, delegates to it and hands it back through
 * returnClient in a finally block. A borrow takes an idle client if there is one; otherwise it
 * reserves a slot and opens a new uncached client from the shared session, or waits on the pool's
 * monitor once maxPoolSize_ clients exist. The instance lock guards pool_ and totalPoolSize_.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;

import java.util.ArrayList;

/**
 * A pool of similar session clients allows more than one command at a time
 * to be executed on the given remote computer.
 */
public class SessionClientPool extends VeryAbstractSessionClient {
    private static final Logger LOG = LogFactory.getLogger(SessionClientPool.class);

    /**
     * The upper bound on totalPoolSize_; borrowers wait once it is reached.
     */
    private final int maxPoolSize_;

    /**
     * Holds idle clients only. A borrowed client is absent from this list until it is returned,
     * and the last entry is handed out first.
     */
    private final ArrayList pool_;
    private final AbstractSession session_;
    private final SessionEndpoint endpoint_;
    /**
     * The first client's text, captured once and reused by toString.
     */
    private final String toString_;
    private final boolean extraDebugging_;
    private final int shellType_;
    private final String uname_;
    private final String transportVersion_;

    /** the number of session clients created for this pool (pooled and loaned out) */
    private int totalPoolSize_;

    /** the encoding last set on the pool, given to each client as it is borrowed */
    private volatile String encoding_;

    /**
     * @param firstClient A real session client that this pool will use (todo:
     * maybe this param could be removed at some point and we can just use a
     * new session client every time.)
     * @param size The maximum number of session clients that are in use at
     * any given time
     */
    public SessionClientPool(SessionClient firstClient, int size) throws SessionClientException {
        // The host, address, session, endpoint, credentials and descriptive values are copied from
        // the first client once. Later queries are answered from these copies without borrowing.
        host_ = firstClient.getHost();
        ip_ = firstClient.getIp();
        session_ = (AbstractSession) firstClient.getSession();
        endpoint_ = firstClient.getServer();
        auth_ = firstClient.getAuth();
        toString_ = firstClient.toString();
        extraDebugging_ = firstClient.extraDebugging();
        uname_ = firstClient.getUname();
        shellType_ = firstClient.shellType();
        transportVersion_ = firstClient.getTransportVersion();

        maxPoolSize_ = size;

        pool_ = new ArrayList(maxPoolSize_);
        
        // The first client starts idle, so the count begins at one; a fresh pool of size 4 logs
        // its status as [1/1/4].
        pool_.add(firstClient);
        totalPoolSize_ = pool_.size();
    }

    /**
     * Writes only when extraDebugging is on, with counts in idle/total/max order. For example, it
     * shows [0/3/3] when three clients exist and all are lent out.
     */
    private void logStatus(String method, String msg) {
        if (extraDebugging()) {
            LOG.debug(method + "(" + host_ + ") [" + pool_.size() +
                    "/" + totalPoolSize_ + "/" + maxPoolSize_ + "]: " + msg);
        }
    }

    /**
     * Measures the time spent in wait. A 1500 ms wait is passed both as 1.5 seconds and as 1500 ms
     * to message I.1, or to I.2 when an interrupt ended the wait.
     */
    private void checkWaitTime(long timeAtStartOfWaiting, boolean interrupted) {
        if (extraDebugging()) {
            long waitLen = System.currentTimeMillis() - timeAtStartOfWaiting;
            Object[] params = { this, new Integer(hashCode()),
                                new Double(waitLen / 1000.0), new Long(waitLen), this,
                                new Long(System.currentTimeMillis()) };
            String info = PlatformSessionLocalizedMessages.getFormattedString("PLATFORM.SESSION.I.1", params);
            if (interrupted) {
                info = PlatformSessionLocalizedMessages.getFormattedString("PLATFORM.SESSION.I.2", params);
            }
            LOG.info(info);
        }
    }

    /**
     * Every borrowed client, whether idle or new, gets the pool's stored encoding before it is
     * handed out. Any failure, including one from setEncoding, is logged and rethrown as a
     * SessionClientException.
     */
    protected SessionClient getClient() throws SessionClientException {
        SessionClient client = null;

        try {
            client = getClient0();
            if (encoding_ != null) {
                client.setEncoding(encoding_);
            }
        } catch (Exception e) {
            LOG.debug("getClient(" + host_ + ")", e);
            throw SessionClientException.wrap(e);
        }
        
        return client;
    }
    
    private SessionClient getClient0() throws SessionClientException {
        boolean leak;
        SessionClient client = null;
        
        // All checks and changes to pool_ and totalPoolSize_ happen under this lock, while the
        // slow client creation below runs outside it.
        synchronized (this) {
            // An idle client is taken from the end of the list, so the most recently returned
            // client is reused first.
            if (pool_.size() > 0) {
                client = (SessionClient) pool_.remove(pool_.size() - 1);
                logStatus("getClient", "returning cached " + client);
                return client;
            }

            // Example with size 3: the first client is lent out and two more are created, making
            // the total 3. A fourth borrower then waits here until a client is returned or a
            // failed creation frees a slot.
            if (totalPoolSize_ >= maxPoolSize_) {
                while (true) {
                    logStatus("getClient", "pool is at max size; waiting...");
                    long timeBeforeWait = System.currentTimeMillis();
                    try {
                        // todo: set a maximum waiting time here. otherwise we could be
                        // waiting for a long time.
                        wait();
                    } catch (InterruptedException ex) {
                        // An interrupt ends the wait and the exception is rethrown wrapped. No
                        // slot has been reserved yet, so nothing needs undoing.
                        checkWaitTime(timeBeforeWait, true);
                        throw SessionClientException.wrap(ex);
                    }
                    checkWaitTime(timeBeforeWait, false);

                    // Stays true only if something throws between waking and deciding. In that
                    // case the finally block notifies, so the wake-up passes to another waiter
                    // instead of being lost.
                    boolean waitLeak = true;
                    try {
                        logStatus("getClient", "after waiting...");
                        
                        if (pool_.size() > 0) {
                            client = (SessionClient) pool_.remove(pool_.size() - 1);
                            logStatus("getClient", "after waiting, returning " + client);
                            waitLeak = false;
                            return client;
                        } else if (totalPoolSize_ < maxPoolSize_) {
                            logStatus("getClient", "after waiting, a slot was freed, so we will create our own session client.");
                            waitLeak = false;
                            break;
                        } else {
                            logStatus("getClient", "after waiting, need to wait again.");
                            waitLeak = false;
                        }
                    } finally {
                        if (waitLeak) {
                            // pass the notification on after an unexpected exception
                            notify();
                        }
                    }
                }
            }

            // if we are here, then we need to create a client for our own use
            totalPoolSize_++;
            // The slot is reserved under the lock before creation starts, so concurrent borrowers
            // cannot push the count past maxPoolSize_. leak marks the slot as still to be released
            // if creation fails.
            leak = true;
        }
        
        try {
            // The new client is opened from the first client's session as an uncached client, with
            // the pool's credentials as the only entry in the list.
            ArrayList authlist = new ArrayList();
            authlist.add(auth_);
            client = session_.getUncachedSessionClient(authlist);
            logStatus("getClient", "returning new client " + client);
            leak = false;
            return client;
        } finally {
            // When getUncachedSessionClient throws, the reserved slot is given back and one waiter
            // is woken so it can try creating a client itself. The exception still propagates.
            if (leak) {
                // client creation failed!
                synchronized (this) {
                    totalPoolSize_--;
                    notify();
                    logStatus("getClient", "creation of new client failed; releasing slot");
                }
            }
        }
    }
    
    /**
     * The client joins the idle list with no duplicate check, so each borrowed client must be
     * returned exactly once.
     */
    protected synchronized void returnClient(SessionClient client) {
        // Every return notifies, so a second waiter is woken for a second client; the woken
        // thread resumes after this method releases the lock, with the client already listed.
        logStatus("returnClient", "calling notify (before returning client)");
        notify();
        pool_.add(client);
        logStatus("returnClient", "returned client");
    }

    /**
     * The finally block returns the client even when the command throws, so a failed command does
     * not keep the client out of the idle list.
     */
    public String executeCommand(String cmd) throws SessionClientException, InterruptedException {
        SessionClient client = getClient();

        try {
            return client.executeCommand(cmd);
        } finally {
            returnClient(client);
        }
    }
    
    public String executeCommand(String cmd, long timeout) throws SessionClientException, InterruptedException {
        SessionClient client = getClient();

        try {
            return client.executeCommand(cmd, timeout);
        } finally {
            returnClient(client);
        }
    }
    
    public String executeCommand(String cmd, long timeout, String in) throws SessionClientException, InterruptedException {
        SessionClient client = getClient();

        try {
            return client.executeCommand(cmd, timeout, in);
        } finally {
            returnClient(client);
        }
    }
    
    public void copyToRemote(String src, String dest) throws SessionClientException {
        SessionClient client = getClient();
        try {
            client.copyToRemote(src, dest);
        } finally {
            returnClient(client);
        }
    }
    
    public void copyToRemote(String src, String dest, boolean recursive) throws SessionClientException {
        SessionClient client = getClient();
        try {
            client.copyToRemote(src, dest, recursive);
        } finally {
            returnClient(client);
        }
    }

    public boolean extraDebugging() {
        return extraDebugging_;
    }
    
    public Session getSession() {
        return session_;
    }

    public SessionEndpoint getServer() {
        return endpoint_;
    }
    
    public void verifySession() throws SessionClientException {
    }

    public String getUname() throws SessionClientException {
        return uname_;
    }
    
    public int shellType() {
        return shellType_;
    }

    public String getTransportVersion() {
        return transportVersion_;
    }
    
    public SessionTunnel getTunnel(int localPort, int remotePort) throws SessionClientException {
        SessionClient client = getClient();
        try {
            return client.getTunnel(localPort, remotePort);
        } finally {
            returnClient(client);
        }
    }

    public void setPath(String path) throws SessionClientException {
        throw new SessionClientException("not yet implemented");
    }

    public String getPath() throws SessionClientException {
        throw new SessionClientException("not yet implemented");
    }

    public int getMaxPoolSize() {
        return maxPoolSize_;
    }
    
    public synchronized String toString() {
        return "[" + totalPoolSize_ + "x " + toString_ + "]";
    }

    public void copyToLocal(String src, String dest) throws SessionClientException {
        SessionClient client = getClient();
        try {
            client.copyToLocal(src, dest);
        } finally {
            returnClient(client);
        }
    }

    public void copyToLocal(String src, String dest, boolean recursive) throws SessionClientException {
        SessionClient client = getClient();
        try {
            client.copyToLocal(src, dest, recursive);
        } finally {
            returnClient(client);
        }
    }

    /**
     * The encoding is kept, so every client borrowed later, idle, lent out or new, receives it.
     */
    public void setEncoding(String encoding) throws SessionClientException {
        encoding_ = encoding;
        // encoding_ is written first, so getClient already applies a non-null value to this client
        // and the explicit call repeats it. A null encoding reaches a client only through this
        // explicit call.
        SessionClient client = getClient();
        try {
            client.setEncoding(encoding);
        } finally {
            returnClient(client);
        }
    }

    /**
     * Reports the encoding of whichever client is borrowed, which after a non-null setEncoding
     * call is the pool's stored value.
     */
    public String getEncoding() throws SessionClientException {
        SessionClient client = getClient();
        try {
            return client.getEncoding();
        } finally {
            returnClient(client);
        }
    }

    /**
     * A failure to borrow a client is reported as false rather than thrown.
     */
    public boolean needDecode() {
        try {
            SessionClient client = getClient();
            try {
                return client.needDecode();
            } finally {
                returnClient(client);
            }
        } catch (SessionClientException ex) {
            return false;
        }
    }
}
