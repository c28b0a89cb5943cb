package com.seldelor.discover.result.app.j2ee;

import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain;
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.ArrayList;

/**
 * Container for any type of WebLogic server that was discovered.
 */
public class WeblogicServerResult
    extends J2EEResult {

    /**
     * Both lists start empty and are returned by reference; the add methods do not check for
     * duplicates.
     */
    private ArrayList wlClusters_ = new ArrayList();
    private ArrayList dnsLookups_ = new ArrayList();

    /**
     * Default constructor.
     */
    public WeblogicServerResult() {
        super();
    }


    /**
     * Set the Weblogic Domain discovered. This methods adds the
     * domain to the list instead of replaceing the list with the new domain.
     * 
     * @param domain a domain of either Weblogic Standalone or Clustered Domain.
     * @see #getDomainList
     */
    public void addDomain(WebLogicDomain domain) {
        // Only narrows the parameter type to WebLogicDomain; storing the domain is left to
        // J2EEResult.
        super.addDomain(domain);
    }

    /**
     * Get all the Weblogic domains discovered.
     * 
     * @return the collection of Weblogic Domains in this result.
     * @see #addDomain(WebLogicDomain)
     */
    public ArrayList getDomainList() {
        return getDomains();
    }

    /**
     * Set the Weblogic clusters in this result.  This methods adds the
     * cluster to the list instead of replaceing the list with the new cluster.
     * 
     * @param cl weblogic cluster detected during discover.
     * @see #getClusters()
     */
    public void addCluster(WebLogicCluster cl) {
        wlClusters_.add(cl);
    }

    /**
     * Get the Weblogic clusters returned in this result.
     * 
     * @return the weblogic clusters in this result.
     * @see #addCluster(WebLogicCluster)
     */
    public ArrayList getClusters() {
        return wlClusters_;
    }

    /**
     * Add a DNS lookup.
     * 
     * @param dl DNSLookup
     */
    public void addDNSLookup(DNSLookup dl) {
        dnsLookups_.add(dl);
    }

    /**
     * Get the list of DNS lookups.
     */
    public ArrayList getDNSLookupList() {
        return dnsLookups_;
    }


    /**
     * Retrieve the result display string.
     * @return the string to display.
     */
    public String toString() {
        // Unlike the other results, there is no fallback for an empty result: zeros are formatted
        // too. For example, 2 domains and 1 cluster give params {2, 1}.
        Object[] params={new Integer(getDomainList().size()),new Integer(wlClusters_.size())};
    	return InterMessageUtils.getFormattedResultUIString("WeblogicServerResult.R.0",params);
    }
}
