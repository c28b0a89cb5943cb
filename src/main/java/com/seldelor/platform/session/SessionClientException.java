package com.seldelor.platform.session;

import com.seldelor.platform.util.MultilingualException;
import com.seldelor.platform.util.StringUtils;

/**
 * A session that cannot be opened, or a command, copy or tunnel on it that failed.
 */
public class SessionClientException extends MultilingualException {

    static final long serialVersionUID = 6313893209174312460L;

    private String output_ = null;
    private String sshVersion_ = null;
    private boolean invalidAuth_ = false;

    public SessionClientException(String message) {
        super(message);
    }

    public SessionClientException(String message, Throwable cause) {
        super(message, cause);
    }

    /** A failed command with what it wrote. */
    public SessionClientException(String message, String output) {
        super(message);
        output_ = output;
    }

    public SessionClientException(Class messageClass, String key) {
        super(messageClass, key);
    }

    public SessionClientException(Class messageClass, String key, Object[] parms) {
        super(messageClass, key, parms);
    }

    public SessionClientException(Class messageClass, String key, Throwable cause) {
        super(messageClass, key, cause);
    }

    public SessionClientException(Class messageClass, String key, Object[] parms, Throwable cause) {
        super(messageClass, key, parms, cause);
    }

    /** What the failed command wrote; null when unknown. */
    public String getOutput() {
        return output_;
    }

    /** The server version an SSH peer announced before the failure; null when none came. */
    public String getSshVersion() {
        return sshVersion_;
    }

    public void setSshVersion(String sshVersion) {
        sshVersion_ = sshVersion;
    }

    /** Whether the peer refused the credentials (rather than the connection failing). */
    public boolean isInvalidAuth() {
        return invalidAuth_;
    }

    public void setInvalidAuth(boolean invalidAuth) {
        invalidAuth_ = invalidAuth;
    }

    /** The exception itself when it is one, else a SessionClientException carrying it. */
    public static SessionClientException wrap(Throwable e) {
        if (e instanceof SessionClientException) {
            return (SessionClientException) e;
        }
        return new SessionClientException(StringUtils.toString(e), e);
    }
}
