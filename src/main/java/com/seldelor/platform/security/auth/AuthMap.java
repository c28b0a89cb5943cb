package com.seldelor.platform.security.auth;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import com.seldelor.platform.ip.ScopeException;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpAddress;

/**
 * The credentials of the discovery in the order they were added. Sealed (for writing to a
 * file), the entries are kept only encrypted; unsealed again before use. A bean, so that
 * XMLEncoder writes it through its auth array.
 */
public class AuthMap implements Serializable {

    static final long serialVersionUID = -5716553960426262186L;

    private static final Logger LOG = LogFactory.getLogger(AuthMap.class);

    private ArrayList entries_ = new ArrayList();
    private AuthSealedObject sealed_ = null;

    public AuthMap() {
    }

    public synchronized void add(Auth auth) {
        entries_.add(auth);
    }

    public synchronized Auth get(int i) {
        return (Auth) entries_.get(i);
    }

    public synchronized int size() {
        return entries_.size();
    }

    public synchronized Auth[] getAuthArray() {
        return (Auth[]) entries_.toArray(new Auth[entries_.size()]);
    }

    public synchronized void setAuthArray(Auth[] auths) {
        entries_ = new ArrayList();
        for (int i = 0; auths != null && i < auths.length; i++) {
            entries_.add(auths[i]);
        }
    }

    /**
     * The credentials of exactly the given class that apply to ip, lowest order first; null when
     * there are none.
     */
    public synchronized ArrayList get(Class authClass, IpAddress ip) {
        ArrayList result = new ArrayList();
        for (int i = 0; i < entries_.size(); i++) {
            Auth auth = (Auth) entries_.get(i);
            if (auth.getClass() != authClass) {
                continue;
            }
            try {
                if (auth.appliesTo(ip)) {
                    result.add(auth);
                }
            } catch (ScopeException e) {
                LOG.error("Credential " + auth.getName() + " has a scope that holds no addresses", e);
            }
        }
        Collections.sort(result, new Comparator() {
            public int compare(Object a, Object b) {
                return ((Auth) a).getOrder() - ((Auth) b).getOrder();
            }
        });
        return result.isEmpty() ? null : result;
    }

    /** Encrypts the entries; until unSeal the map holds none in the clear. */
    public synchronized void seal() throws Exception {
        if (sealed_ == null) {
            sealed_ = new AuthSealedObject(entries_);
            entries_ = new ArrayList();
        }
    }

    public synchronized void unSeal() throws Exception {
        if (sealed_ != null) {
            entries_ = (ArrayList) sealed_.getObject();
            sealed_ = null;
        }
    }

    public synchronized String toString() {
        return sealed_ != null ? "AuthMap[sealed]" : "AuthMap" + entries_;
    }
}
