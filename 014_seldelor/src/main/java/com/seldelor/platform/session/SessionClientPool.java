/*
 * Shares up to maxPoolSize SessionClient connections to one host among threads while itself acting
 * as a SessionClient. Each command, copy, tunnel or encoding call borrows a client with getClient,
 * works on it, and gives it back with returnClient in a finally block. Borrowing reuses an idle
 * client, opens a new one through the session's getUncachedSessionClient when the limit allows, or
 * waits on the pool's monitor until returnClient or a failed creation calls notify. Host facts
 * such as uname, shell type and login details are copied from the first client once and answered
 * without borrowing.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.security.auth.HostAuth;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;

import java.util.ArrayList;

public class SessionClientPool extends VeryAbstractSessionClient
{
    static Class sessionClientPoolClass;
    private static final Logger LOG = LogFactory.getLogger(sessionClientPoolClass == null ? (sessionClientPoolClass = classForName("com.seldelor.platform.session.SessionClientPool")) : sessionClientPoolClass);
    /**
     * Upper limit on totalPoolSize_; with a value of 1 or less only the first client ever exists,
     * since it already counts as one.
     */
    private final int maxPoolSize_;
    /**
     * Idle clients only, used as a stack: borrowing takes the last element and returning appends.
     */
    private final ArrayList pool_;
    private final String username_;
    private final String password_;
    private final String domain_;
    private final AbstractSession session_;
    private final SessionEndpoint endpoint_;
    private final String toString_;
    private final boolean extraDebugging_;
    /**
     * Credential passed to the session whenever a new client is opened.
     */
    private final HostAuth auth_;
    private final int shellType_;
    private final String uname_;
    private final String transportVersion_;
    /**
     * Clients in existence, idle or lent, plus slots reserved by threads still opening a client;
     * changed only under the pool's monitor.
     */
    private int totalPoolSize_;
    // the encoding last set on the pool, given to each client as it is borrowed
    private volatile String encoding_;
    
    public SessionClientPool(final SessionClient firstClient, final int maxPoolSize) throws SessionClientException {
        // Each value is read from firstClient here, once, and later answered from these fields;
        // getUname is called here too, so its SessionClientException can fail the constructor.
        this.host_ = firstClient.getHost();
        this.ip_ = firstClient.getIp();
        this.username_ = firstClient.getUserName();
        this.password_ = firstClient.getPassword();
        this.domain_ = firstClient.getDomain();
        this.session_ = (AbstractSession)firstClient.getSession();
        this.endpoint_ = firstClient.getServer();
        this.toString_ = firstClient.toString();
        this.extraDebugging_ = firstClient.extraDebugging();
        this.uname_ = firstClient.getUname();
        this.shellType_ = firstClient.shellType();
        this.transportVersion_ = firstClient.getTransportVersion();
        // A non-blank domain is put before the user name with a backslash, e.g. domain dom and
        // user adm give the login dom\adm; a null or whitespace-only domain leaves the user name
        // alone.
        if (this.domain_ != null && this.domain_.trim().length() > 0) {
            this.auth_ = new HostAuth(new StringBuffer().append(this.domain_).append("\\").append(this.username_).toString(), this.password_);
        }
        else {
            this.auth_ = new HostAuth(this.username_, this.password_);
        }
        this.maxPoolSize_ = maxPoolSize;
        (this.pool_ = new ArrayList(this.maxPoolSize_)).add(firstClient);
        this.totalPoolSize_ = this.pool_.size();
    }
    
    /**
     * Only with extraDebugging; the bracket shows idle/total/max, e.g. [0/2/2] means both clients
     * are lent and none may be added.
     */
    private void logStatus(final String callingMethod, final String msg) {
        if (this.extraDebugging()) {
            SessionClientPool.LOG.debug(new StringBuffer().append(callingMethod).append("(").append(this.host_).append(") [").append(this.pool_.size()).append("/").append(this.totalPoolSize_).append("/").append(this.maxPoolSize_).append("]: ").append(msg).toString());
        }
    }
    
    /**
     * Only with extraDebugging; the wait in milliseconds is also given in seconds, e.g. 1500 ms as
     * 1.5, and the interrupted message replaces the normal one when the wait was cut short.
     */
    private void checkWaitTime(final long t1, final boolean interrupted) {
        if (this.extraDebugging()) {
            final long waited = System.currentTimeMillis() - t1;
            final Object[] params = { this, new Integer(this.hashCode()), new Double(waited / 1000.0), new Long(waited), this, new Long(System.currentTimeMillis()) };
            String msg = PlatformSessionLocalizedMessages.getFormattedString("PLATFORM.SESSION.I.1", params);
            if (interrupted) {
                msg = PlatformSessionLocalizedMessages.getFormattedString("PLATFORM.SESSION.I.2", params);
            }
            SessionClientPool.LOG.info(msg);
        }
    }
    
    /**
     * Any failure from getClient0 or from applying the encoding is logged at debug with the host
     * and rethrown through SessionClientException.wrap.
     */
    protected SessionClient getClient() throws SessionClientException {
        try {
            final SessionClient client = this.getClient0();
            if (this.encoding_ != null) {
                client.setEncoding(this.encoding_);
            }
            return client;
        }
        catch (Exception ex) {
            SessionClientPool.LOG.debug(new StringBuffer().append("getClient(").append(this.host_).append(")").toString(), ex);
            throw SessionClientException.wrap(ex);
        }
    }
    
    /**
     * Works in three steps: under the lock take an idle client or reserve a slot, then open the
     * new client outside the lock so returnClient is not held up by a slow login, and on failure
     * give the slot back. The wasException flag marks whether the code after it finished normally.
     */
    private SessionClient getClient0() throws SessionClientException {
        boolean wasException = true;
        SessionClient client = null;
        synchronized (this) {
            // An idle client is reused first, the most recently returned one.
            if (this.pool_.size() > 0) {
                client = (SessionClient)this.pool_.remove(this.pool_.size() - 1);
                this.logStatus("getClient", new StringBuffer().append("returning cached ").append(client).toString());
                return client;
            }
            // Example with max 2: two clients lent and none idle puts this thread in the loop; a
            // returned client is taken on wakeup, while a failed creation elsewhere drops the
            // total to 1 and lets this thread open its own.
            if (this.totalPoolSize_ >= this.maxPoolSize_) {
                while (true) {
                    this.logStatus("getClient", "pool is at max size; waiting...");
                    final long t1 = System.currentTimeMillis();
                    try {
                        // wait has no timeout, so the thread stays here until returnClient or a
                        // failed creation calls notify, or it is interrupted; the loop rechecks
                        // both conditions because a wakeup may find nothing available.
                        this.wait();
                    }
                    catch (InterruptedException ex) {
                        this.checkWaitTime(t1, true);
                        // Interruption ends the borrow with no slot reserved, so nothing needs
                        // undoing.
                        throw SessionClientException.wrap(ex);
                    }
                    this.checkWaitTime(t1, false);
                    wasException = true;
                    try {
                        this.logStatus("getClient", "after waiting...");
                        if (this.pool_.size() > 0) {
                            client = (SessionClient)this.pool_.remove(this.pool_.size() - 1);
                            this.logStatus("getClient", new StringBuffer().append("after waiting, returning ").append(client).toString());
                            wasException = false;
                            return client;
                        }
                        if (this.totalPoolSize_ < this.maxPoolSize_) {
                            this.logStatus("getClient", "after waiting, a slot was freed, so we will create our own session client.");
                            wasException = false;
                            break;
                        }
                        // Nothing was freed for this thread, e.g. another borrower took it first,
                        // so the loop waits again.
                        this.logStatus("getClient", "after waiting, need to wait again.");
                        wasException = false;
                    }
                    finally {
                        // pass the wakeup on to another waiter if this one failed
                        if (wasException) {
                            this.notify();
                        }
                    }
                }
            }
            // The slot is reserved before leaving the lock, so other threads count it and the
            // limit holds while this client is being opened.
            ++this.totalPoolSize_;
            wasException = true;
        }
        try {
            final ArrayList authlist = new ArrayList();
            authlist.add(this.auth_);
            // A fresh list holding only the pool's credential is passed on each creation.
            client = this.session_.getUncachedSessionClient(authlist);
            this.logStatus("getClient", new StringBuffer().append("returning new client ").append(client).toString());
            wasException = false;
            return client;
        }
        finally {
            // Undoes the reservation and wakes one waiter, which may now open a client in the
            // freed slot; the original exception then carries on to getClient.
            if (wasException) {
                synchronized (this) {
                    --this.totalPoolSize_;
                    this.notify();
                    this.logStatus("getClient", "creation of new client failed; releasing slot");
                }
            }
        }
    }
    
    /**
     * Every return wakes one waiter, so a second waiter is woken for a second client. Notifying
     * before the add is harmless, because the woken thread cannot retake the lock until this method
     * ends. Each borrowed client must be returned exactly once.
     */
    protected synchronized void returnClient(final SessionClient client) {
        this.logStatus("returnClient", "calling notify (before returning client)");
        this.notify();
        this.pool_.add(client);
        this.logStatus("returnClient", "returned client");
    }
    
    /**
     * Each delegating method borrows, calls the same method on the client, and returns it in
     * finally, so the client goes back even when the call throws; if getClient itself fails,
     * nothing was borrowed and nothing is returned.
     */
    public String executeCommand(final String command) throws SessionClientException, InterruptedException {
        final SessionClient client = this.getClient();
        try {
            return client.executeCommand(command);
        }
        finally {
            this.returnClient(client);
        }
    }
    
    public String executeCommand(final String command, final long timeoutMillis) throws SessionClientException, InterruptedException {
        final SessionClient client = this.getClient();
        try {
            return client.executeCommand(command, timeoutMillis);
        }
        finally {
            this.returnClient(client);
        }
    }
    
    public String executeCommand(final String command, final long timeoutMillis, final String input) throws SessionClientException, InterruptedException {
        final SessionClient client = this.getClient();
        try {
            return client.executeCommand(command, timeoutMillis, input);
        }
        finally {
            this.returnClient(client);
        }
    }
    
    public void copyToRemote(final String localPath, final String remoteDir) throws SessionClientException {
        final SessionClient client = this.getClient();
        try {
            client.copyToRemote(localPath, remoteDir);
        }
        finally {
            this.returnClient(client);
        }
    }
    
    public void copyToRemote(final String localFile, final String remoteDir, final boolean preserveExecutableBit) throws SessionClientException {
        final SessionClient client = this.getClient();
        try {
            client.copyToRemote(localFile, remoteDir, preserveExecutableBit);
        }
        finally {
            this.returnClient(client);
        }
    }
    
    public boolean extraDebugging() {
        return this.extraDebugging_;
    }
    
    public String getUserName() {
        return this.username_;
    }
    
    public String getPassword() {
        return this.password_;
    }
    
    public String getDomain() {
        return this.domain_;
    }
    
    public Session getSession() {
        return this.session_;
    }
    
    public SessionEndpoint getServer() {
        return this.endpoint_;
    }
    
    public void verifySession() throws SessionClientException {
    }
    
    public String getUname() throws SessionClientException {
        return this.uname_;
    }
    
    public int shellType() {
        return this.shellType_;
    }
    
    public String getTransportVersion() {
        return this.transportVersion_;
    }
    
    public SessionTunnel getTunnel(final int localPort, final int remotePort) throws SessionClientException {
        final SessionClient client = this.getClient();
        try {
            return client.getTunnel(localPort, remotePort);
        }
        finally {
            this.returnClient(client);
        }
    }
    
    public void setPath(final String path) throws SessionClientException {
        throw new SessionClientException("not yet implemented");
    }
    
    public String getPath() throws SessionClientException {
        throw new SessionClientException("not yet implemented");
    }
    
    public int getMaxPoolSize() {
        return 1;
    }
    
    /**
     * Shows the total client count with the first client's text, e.g. [2x ...]; synchronized
     * because totalPoolSize_ changes under the lock.
     */
    public synchronized String toString() {
        return new StringBuffer().append("[").append(this.totalPoolSize_).append("x ").append(this.toString_).append("]").toString();
    }
    
    public void copyToLocal(final String source, final String dest) throws SessionClientException {
        final SessionClient client = this.getClient();
        try {
            client.copyToLocal(source, dest);
        }
        finally {
            this.returnClient(client);
        }
    }
    
    public void copyToLocal(final String source, final String dest, final boolean preserveExecutableBit) throws SessionClientException {
        final SessionClient client = this.getClient();
        try {
            client.copyToLocal(source, dest, preserveExecutableBit);
        }
        finally {
            this.returnClient(client);
        }
    }
    
    /**
     * The encoding is kept, so every client borrowed later, idle, lent out or new, receives it.
     */
    public void setEncoding(final String encoding) throws SessionClientException {
        this.encoding_ = encoding;
        final SessionClient client = this.getClient();
        try {
            client.setEncoding(encoding);
        }
        finally {
            this.returnClient(client);
        }
    }
    
    /**
     * Answers with the encoding of whichever client is borrowed, not with the pool's stored value.
     */
    public String getEncoding() throws SessionClientException {
        final SessionClient client = this.getClient();
        try {
            return client.getEncoding();
        }
        finally {
            this.returnClient(client);
        }
    }
    
    /**
     * A client that cannot be borrowed gives false, as the SessionClientException is caught here;
     * otherwise the answer comes from one pooled client.
     */
    public boolean needDecode() {
        try {
            final SessionClient client = this.getClient();
            try {
                return client.needDecode();
            }
            finally {
                this.returnClient(client);
            }
        }
        catch (SessionClientException ex) {
            return false;
        }
    }
    
    static Class classForName(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }
}
