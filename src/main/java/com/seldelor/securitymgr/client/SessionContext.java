package com.seldelor.securitymgr.client;

import java.io.Serializable;
import java.util.Locale;

/**
 * The token of a logged in session: the session id the security manager handed out at login,
 * the user it belongs to and the locale of the client. Every call to the security manager and
 * the services behind it carries one.
 */
public class SessionContext implements Serializable {

    private static final long serialVersionUID = 1L;

    private long sessionId_;
    private String userName_;
    private Locale locale_;

    public SessionContext() {
    }

    public SessionContext(long sessionId, String userName) {
        sessionId_ = sessionId;
        userName_ = userName;
    }

    public long getSessionId() {
        return sessionId_;
    }

    public void setSessionId(long sessionId) {
        sessionId_ = sessionId;
    }

    public String getUserName() {
        return userName_;
    }

    public void setUserName(String userName) {
        userName_ = userName;
    }

    /**
     * A regular user is a person; the internal users of the services (_discmgr, _topomgr, _pfm)
     * have names starting with "_".
     */
    public boolean isRegularUser() {
        return userName_ != null && !userName_.startsWith("_");
    }

    /** The client's locale, or the default locale when the client gave none. */
    public Locale getLocale() {
        return locale_ != null ? locale_ : Locale.getDefault();
    }

    public void setLocale(Locale locale) {
        locale_ = locale;
    }

    public String toString() {
        return userName_ + ":" + sessionId_;
    }
}
