package com.seldelor.securitymgr.client;

import java.io.Serializable;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

/**
 * What a successful login returns to the client: the session of the new login, with the user's
 * password expiry, failed login count, attributes and groups as they stood at login.
 */
public class LoginProfile implements Serializable {

    private static final long serialVersionUID = 1L;

    private SessionContext session_;
    private GregorianCalendar passwordExpiry_;
    private int numberInvalidLoginAttempts_;
    private Properties attributes_;
    private Set groups_;

    public LoginProfile(long sessionId, String username, GregorianCalendar passwordExpiry,
            int numberInvalidLoginAttempts, Properties attributes) {
        this(sessionId, username, passwordExpiry, numberInvalidLoginAttempts, attributes, null);
    }

    public LoginProfile(long sessionId, String username, GregorianCalendar passwordExpiry,
            int numberInvalidLoginAttempts, Properties attributes, Set groups) {
        session_ = new SessionContext(sessionId, username);
        passwordExpiry_ = passwordExpiry;
        numberInvalidLoginAttempts_ = numberInvalidLoginAttempts;
        attributes_ = new Properties();
        if (attributes != null) {
            attributes_.putAll(attributes);
        }
        groups_ = groups != null ? new HashSet(groups) : Collections.EMPTY_SET;
    }

    public SessionContext getSession() {
        return session_;
    }
}
