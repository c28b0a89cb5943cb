/*
 * Opens SSH session clients to one host and remembers, for each list of host credentials, which
 * login setup worked. The first request for a credential list probes every credential in a fixed
 * order of key or password login and protocol version. It stores the winning setup, or the final
 * failure, in a settings map shared by all callers of the instance. Later requests reuse the
 * stored setup to reconnect, or rethrow the stored failure without connecting. getSessionClient
 * turns one settings record into a verified version 1 or 2 client.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.SimpleAuth;
import com.seldelor.platform.security.auth.SshKeyManager;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SshSession extends AbstractSession {

    private static final Logger LOG = LogFactory.getLogger(SshSession.class);
    
    // cache of instances, one per endpoint
    private static final HashMap sessionMap = new HashMap();
    
    /**
     * Read from host-scoped properties in the constructor; when true, each caught connection
     * failure is also logged with its full exception.
     */
    private boolean traceAllConnectFailures_ = false;
    /**
     * Stays "ssh" until a probe in getClientByGuessing succeeds, which overwrites it with "ssh1"
     * or "ssh2".
     */
    private String protocolName_ = "ssh";
    /**
     * Maps the interned string form of a credential list to its SshSettings, which hold either the
     * working combination or the final failure.
     */
    private Map settingsMap = Collections.synchronizedMap(new HashMap());
    private boolean alreadyAttempted_ = false;
    private SessionClientException e_ = null;

    private SimpleAuth auth_;
    private boolean usePKI_;
    private int version_;

    /**
     * Private so that instances come only from create, which keeps one per endpoint string.
     */
    private SshSession(SshEndpoint ep) {
        super(ep);
        traceAllConnectFailures_ = ScopedProps.getTraceAllConnectFailures(ep.getHost());
    }

    public static SshSession create(IpAddress ip) throws SessionClientException {
        return create(new SshEndpoint(ip));
    }
    
    public static SshSession create(SshEndpoint ep) {
        // The endpoint's string form is the cache key, so endpoints that print the same share one
        // session.
        String ipStr = ep.toString().intern();
        SshSession session;

        // Locking the whole check-and-insert means concurrent callers for one endpoint all receive
        // the same instance.
        synchronized (sessionMap) {
            session = (SshSession) sessionMap.get(ipStr);
            if (session == null) {
                session = new SshSession(ep);
                sessionMap.put(ipStr, session);
            }
        }

        return session;
    }

    public String getProtocolName() {
        return protocolName_;
    }
   
    /**
     * Any lookup failure is wrapped into a SessionClientException; the stack trace is logged only
     * when failure tracing is on.
     */
    public ArrayList getAuthList() throws SessionClientException {
        ArrayList authList = null;

        try {
            authList = AuthManager.getAuth(AuthManager.HOSTAUTH, this.getIp());
        } catch (Exception e) {
            if (traceAllConnectFailures_)
                LOG.debug("getAuthList", e);
            throw SessionClientException.wrap(e);
        }

        return authList;
    }

    /**
     * A null list is replaced by this host's credentials. Each call builds a new client, because
     * only the settings are cached, not the client itself.
     */
    public SessionClient getUncachedSessionClient(ArrayList authList)
        throws SessionClientException {

        if (authList == null)
            authList = getAuthList();

        // Lists whose toString matches share one settings entry, so credential order is part of
        // the key.
        String key = authList.toString().intern();
        long time = System.currentTimeMillis();
        LOG.debug("@SSH: key is [" + key + "] (hashCode=" + key.hashCode() + ")");

        SshSettings settings = null;

        // The lock is held across the whole probe, so callers for any key wait for a first-time
        // probe to finish, and each key is probed once per instance.
        synchronized (settingsMap) {
            time = System.currentTimeMillis() - time;
            LOG.debug("@SSH: lock acquired after " + time / (double) 1000
                + " seconds (hashCode=" + key.hashCode() + ")");
            settings = (SshSettings) settingsMap.get(key);

            if (settings == null) {
                LOG.debug("@SSH: key is new (hashCode=" + key.hashCode() + ")");
                settings = new SshSettings();

                try {
                    return getClientByGuessing(authList, settings); //this also sets ssh version
                } finally {
                    // This runs whether guessing returned or threw. After a failure, settings.e
                    // holds the exception, so later calls rethrow it at the check below instead of
                    // probing again.
                    settingsMap.put(key, settings);
                    LOG.debug("@SSH: stored settings for key " 
                            + "(hashCode=" + key.hashCode() + ")");
                }
            }

            LOG.debug("@SSH: key is known (hashCode=" + key.hashCode() + ")");
        }

        LOG.debug("@SSH: testing settings: will use settings [" + settings + "]");

        // A key whose probe failed never reconnects; the same exception object is rethrown on each
        // later call.
        if (settings.e != null) {
            LOG.debug("@SSH: using settings: already failed with "
                + StringUtils.toString(settings.e));
            throw settings.e;
        }

        // Only a combination that once succeeded reaches here. A failure now is wrapped and thrown
        // but not stored, so the next call tries the same settings again.
        try {
            SessionClient result = getSessionClient(settings);
            LOG.debug("@SSH: using settings: returning " + result);
            return result;
        } catch (Exception e) {
            if (traceAllConnectFailures_)
                LOG.debug("getSessionClient", e);
            LOG.debug("@SSH: using settings: succeeded before, but failed now with "
                + StringUtils.toString(e));
            throw SessionClientException.wrap(e);
        }
    }

    /**
     * For each credential in list order, tries key login then password login, each with version 2
     * then version 1, which is four attempts per credential. For example, with two credentials,
     * success on the second's password and version 2 takes six attempts. The settings are left
     * holding that winning combination.
     */
    private SessionClient getClientByGuessing(ArrayList authList, SshSettings settings)
        throws SessionClientException {

        // An empty list stores and throws the E.89 error without any connection attempt.
        if (authList.size() == 0) {
            settings.e = new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.89");
            throw settings.e;
        }

        boolean permissionDenied = false;
        boolean serverClosedConnection = false;
        StringBuffer failureSummary = new StringBuffer();
        HashSet messages = new HashSet();
        String suspectedSshVersion = null;
        
        for(int i=0; i<authList.size(); i++) {
            settings.auth = (SimpleAuth)authList.get(i);
            String prefix = "TRYING " + settings.auth.getUserName() + "[";

            // Counts down from 1, so key login is tried before password login.
            for (int pki=1; pki >= 0; pki--) {
                settings.usePKI = (pki != 0);

                for (int version = 2; version >= 1; version--) {
                    settings.version = version;
                    StringBuffer msg = new StringBuffer(prefix);
                    msg.append("[ssh").append(version).append(",useKey=").append(pki).append("]: ");

                    try {
                        SessionClient result = getSessionClient(settings);
                        // Clears any error that a reused settings object might still carry.
                        settings.e = null;

                        this.protocolName_ = "ssh" + version;

                        // done!
                        msg.append("SUCCESS! returning: ").append(result);
                        LOG.debug(msg.toString());
                        return result;
                    } catch (SessionClientException e) {
                        if (traceAllConnectFailures_)
                            LOG.debug("getSessionClient", e);
                        // Keeps the first server version that any attempt reports and attaches it
                        // to the final error.
                        if (e.getSshVersion() != null && suspectedSshVersion == null) {
                            suspectedSshVersion = e.getSshVersion();
                        }
                        String m = StringUtils.toString(e);
                        msg.append(m);
                        String attempt = msg.toString();
                        LOG.debug("@SSH: attempt failed: " + attempt + " @" + this);
                        failureSummary.append("\t").append(attempt).append("\n");
                        
                        m = m.toLowerCase();

                        // An invalid-auth flag takes priority over the message text. EOF or
                        // "server closed connection" text is matched case-insensitively, and any
                        // other message goes into a set, so repeats appear once.
                        if (e.isInvalidAuth()) {
                            permissionDenied = true;
                        } else if (m.indexOf("eofexception") != -1 || 
                                   m.indexOf("server closed connection") != -1) {
                            serverClosedConnection = true;
                        } else {
                            messages.add(InterMessageUtils.getIntactMessage(e));
                        }
                    }
                }
            }
        }

        LOG.debug("@SSH: failure summary for " + this + ":\n" + failureSummary.toString());

        // The final error is chosen by priority: any permission denial beats a server close, which
        // beats the generic error listing the collected messages.
        if (permissionDenied) {
            settings.e = new SessionClientException(
                PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.90");
        } else if (serverClosedConnection) {
            settings.e = new SessionClientException(
                PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.91");
        } else {
            // Builds the format parameters: header, " (", messages separated by "; ", then ")".
            // With messages A and B this gives [header, " (", A, "; ", B, ")"]; with none,
            // [header, " (", ")"]. The order of messages follows the HashSet, which is not fixed.
            List list = new ArrayList();
            list.add(InterMessageUtils.getString(PlatformSessionLocalizedMessages.class,
                "PLATFORM.SESSION.E.104"));
            list.add(" ("); //open parens

            Iterator it = messages.iterator();

            while (it.hasNext()) {
                list.add(it.next());
                list.add("; "); //semicolon separator
            }

            // Drops the trailing "; " only when at least one message was added, so an empty set
            // keeps the " (" entry.
            if (messages.size() > 0) {
                list.remove(list.size()-1); //remove last separator
            }

            list.add(")"); //close parens
            Object[] parms = list.toArray(new Object[0]);
            settings.e = new SessionClientException(
               InterMessageUtils.getFormattedString(parms));
        }

        if (suspectedSshVersion != null) {
            settings.e.setSshVersion(suspectedSshVersion);
        }
        
        throw settings.e;
    }

    /**
     * Builds a readable description of the attempt for logging, loads the key file for the chosen
     * version when key login is used, constructs the matching client and verifies it. Any failure
     * is wrapped and tagged with the server's version when that is known.
     */
    private SessionClient getSessionClient(SshSettings settings)
        throws SessionClientException {
        StringBuffer login = new StringBuffer(settings.usePKI ? "PKI" : "Password");
        SshKey key = null;

        SimpleAuth auth = settings.auth;

        String username = auth.getUserName();

        login.append(" SSH version=[").append(settings.version).append("]");
        login.append(" host=").append(getIp()).append("]");
        login.append(" ").append("user=[").append(username).append("]");

        if (settings.usePKI) {
            String keyFile;
            String keyPass;

            try {
                keyFile = (settings.version == 2) ? SshKeyManager.getSsh2KeyFile() :
                                                              SshKeyManager.getSsh1KeyFile();
                // The credential's password doubles as the key file's passphrase.
                keyPass = auth.getPassword();
                key = new SshKey(keyFile, keyPass);
            } catch (Exception e) {
                if (traceAllConnectFailures_)
                    LOG.debug("Error fetching key file", e);
                throw SessionClientException.wrap(e);
            }

            login.append(" keyfile=[").append(keyFile).append("]");
        }

        String loginStr = login.toString();
        SessionClient result = null;
        String serverSshVersion = null;

        try {
            LOG.debug("Trying " + loginStr);

            if (settings.usePKI) {
                if (settings.version == 2) {
                    result = new Ssh2SessionClient(this.getIp(), auth, key);
                } else {
                    result = new Ssh1SessionClient(this.getIp(), auth, key);
                }
            } else {
                if (settings.version == 2) {
                    result = new Ssh2SessionClient(this.getIp(), auth);
                } else {
                    result = new Ssh1SessionClient(this.getIp(), auth);
                }
            }
            // The version is read before verification, so a failed verifySession still reports the
            // server's version. If the constructor itself throws, the variable stays null and the
            // exception keeps its own version.
            serverSshVersion = ((AbstractSessionClient)result).sshVersion_;
            result.verifySession();
        } catch (Exception e) {
            if (traceAllConnectFailures_)
                LOG.debug("Error creating ssh session client", e);
            SessionClientException ex = SessionClientException.wrap(e);
            LOG.debug("Server version=" + serverSshVersion + " , " +  ex.getSshVersion());
            if (serverSshVersion != null) {
                ex.setSshVersion(serverSshVersion);
            }
            throw ex;
        }

        return result;
    }

    /**
     * Mutated in place on each attempt during guessing, so it ends up holding either the last
     * tried and successful combination, or a non-null e marking the final failure.
     */
    public static class SshSettings implements Serializable {
        public SessionClientException e;
        public SimpleAuth auth;
        public boolean usePKI;
        public int version;
    }

}
