package com.seldelor.discover.result.app.j2ee;

import com.seldelor.discover.result.app.SoftwareResult;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;

import java.util.ArrayList;

/**
 * Base of the J2EE sensor results: the application servers (from SoftwareResult) and
 * the domains (WebSphere cell, WebLogic domain, ...) they were found in. The first
 * domain is the result's domain; AppServerSeedConvertor falls back to the servers of
 * all the domains when the result lists none.
 */
public abstract class J2EEResult extends SoftwareResult {
    private ArrayList domains_ = new ArrayList();

    public J2EEResult() {
        super();
    }

    /**
     * @return the first domain, null when none is set
     */
    public J2EEDomain getDomain() {
        return domains_.isEmpty() ? null : (J2EEDomain) domains_.get(0);
    }

    /**
     * Makes the domain the result's only domain; null clears them.
     */
    public void setDomain(J2EEDomain domain) {
        domains_.clear();
        if (domain != null) {
            domains_.add(domain);
        }
    }

    public void addDomain(J2EEDomain domain) {
        domains_.add(domain);
    }

    /**
     * @return the live list of domains, never null
     */
    public ArrayList getDomains() {
        return domains_;
    }
}
