/*
 * Collects what WebLogic discovery found: domains go into the J2EEResult parent's domain storage,
 * while clusters and DNS lookups sit in two lists of this class that start empty and only grow.
 * The getters return those live lists, and toString reports the domain and cluster counts.
 */
package com.seldelor.discover.result.app.j2ee;

import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain;
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.ArrayList;

/**
 * WeblogicServer结果子类。包装发现的WebLogic域、集群和DNS查找。
 *  @see com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain
 *  @see com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster
 *  @see com.seldelor.platform.model.topology.sys.DNSLookup
 */

public class WeblogicServerResult extends J2EEResult {
    /**
     * Created in the constructor, so getClusters never returns null; insertion order is kept and
     * duplicates are not filtered.
     */
    private ArrayList wlClusters_;
    private ArrayList dnsLookups_;

    public WeblogicServerResult() {
        wlClusters_ = new ArrayList();
        dnsLookups_ = new ArrayList();
    }


    /**
     * 将WebLogic域添加到结果中。
     * @param domain 被添加的domain。
     */
    public void addDomain(WebLogicDomain domain) {
        super.addDomain(domain);
    }

    /**
     * 获取所有发现的WebLogic域列表。
     * @return 实现WebLogicDomain接口的JDO的ArrayList。
     */
    public ArrayList getDomainList() {
        return getDomains();
    }

    /**
     * 将发现的cluster添加到此结果中。
     * @param cluster 被添加的cluster。
     */
    public void addCluster(WebLogicCluster cluster) {
        wlClusters_.add(cluster);
    }

    /**
     * 获取所有发现的WebLogic集群。
     * @return 实现WebLogicCluster接口的JDO的ArrayList。
     */
    public ArrayList getClusters() {
        // Returns the field itself, so a caller that changes the list changes this result.
        return wlClusters_;
    }

    /**
     * 将发现的DNSLookup添加到此结果中。
     * @param lookup 被添加的DNS查找。
     */
    public void addDNSLookup(DNSLookup lookup) {
        dnsLookups_.add(lookup);
    }

    /**
     * 获取所有已发现的DNS查找。
     * @return 实现DNSLookup接口的JDO的ArrayList。
     */
    public ArrayList getDNSLookupList() {
        return dnsLookups_;
    }

    public String toString() {
        // The message key gets two arguments, the domain count and then the cluster count; DNS
        // lookups are not counted.
        return InterMessageUtils.getFormattedResultUIString("WeblogicServerResult.R.0",
                new Object[]{new Integer(getDomainList().size()),
                        new Integer(wlClusters_.size())});
    }
}
