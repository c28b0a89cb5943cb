package com.seldelor.securitymgr.auth;

import com.seldelor.securitymgr.client.User;

import java.io.Serializable;
import java.security.Principal;
import java.security.SecureRandom;

/**
 * A Session of a logged in principal.
 *
 * A Session stays alive until the session timeout of its User has elapsed
 * since the session was last used. A session timeout of -1 means the
 * Session never expires.
 */
public class Session implements Serializable {

    long id_;
    Principal principal_;
    long lastUsed_;

    public static int SESSION_TIMEOUT_MINS = 240; // 4 hours default

    private static final SecureRandom ID_GENERATOR = new SecureRandom();

    public Session(Principal principal) {
        principal_ = principal;
        id_ = ID_GENERATOR.nextLong() & Long.MAX_VALUE;
        lastUsed_ = System.currentTimeMillis();
    }

    public void resetSession() {
        lastUsed_ = System.currentTimeMillis();
    }

    public boolean isAlive() {
        User usr = (User)principal_;

        if(usr.getSessionTimeout() == -1) {
            return true;
        }

        if((System.currentTimeMillis()-lastUsed_) < (long)(1000*60*usr.getSessionTimeout())) {
            return true;
        }
        else {
            return false;
        }

    }

    public Principal getPrincipal() {
        return principal_;
    }

    public String toString() {
       return Long.toString(id_);
    }

    public long getId() {
        return id_;
    }
}
