package com.seldelor.topomgr.jdo.topology.app.citrix;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.citrix.CitrixFarm;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a Citrix farm. Its comparison extends the cluster comparison from
 * AppServerClusterJdo with the farm's own scalar fields, its referenced objects and its four child
 * collections.
 */
public class CitrixFarmJdo extends AppServerClusterJdo implements PersistenceCapable, CitrixFarm {

    /**
     * Shared by all instances. In this file it only writes debug lines naming the field where a
     * difference was found.
     */
    private static Logger log_;

    /**
     * Compare two CitrixFarm objects
     * @param other The object to compare this one with
     * @param dynamic Whether or not dynamic properties should be compared
     * @param deep Whether or not to do a "deep" comparison or a "shallow" one
     * @param refMap Pairs of objects already being compared
     * @return The ObjectCompareResults
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo other, boolean dynamic, boolean deep, TwoDimensionalMap refMap) {
        // If refMap already holds this pair, the method returns a result built from just the two
        // objects and does not walk the fields. This stops the recursion when object graphs refer
        // back to a pair that is already being compared.
        if (refMap.get(this,other)!=null) return new ObjectCompareResults(this,other);

        // The superclass is compared first, so r already holds the inherited fields' differences.
        // Every check below adds to that same result.
        ObjectCompareResults r = super.compareJdo(other,dynamic,deep,refMap);

        CitrixFarmJdo right = null;
        // If other is not a CitrixFarmJdo, the cast fails and only the inherited differences are
        // returned. The catch covers this cast only.
        try {
            right = (CitrixFarmJdo) other;
        }
        catch(Exception e) {
            return r;
        }
        // Three-way null-aware check, repeated for every scalar field below. If both values are
        // null, nothing is recorded. If one is null, a (value, null) or (null, value) entry is
        // recorded. If both are set, the entry is recorded only when equals() is false. The
        // dynamic and deep flags are not consulted for these fields; they are only passed on to
        // the superclass and nested compares.
        if (this.jdoGetdisableClientLocalTimeEstimation_(this)!=null || this.jdoGetdisableClientLocalTimeEstimation_(right)!=null) {
            // A difference where one side is null is recorded without a debug line. Only the
            // branch where both values are set and differ writes to the log.
            if (this.jdoGetdisableClientLocalTimeEstimation_(this)==null) r.addNestedResults("disableClientLocalTimeEstimation",new PrimitiveCompareResults(null,this.jdoGetdisableClientLocalTimeEstimation_(right)));
            else if (this.jdoGetdisableClientLocalTimeEstimation_(right)==null) r.addNestedResults("disableClientLocalTimeEstimation",new PrimitiveCompareResults(this.jdoGetdisableClientLocalTimeEstimation_(this),null));
            else if (!this.jdoGetdisableClientLocalTimeEstimation_(this).equals(this.jdoGetdisableClientLocalTimeEstimation_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = disableClientLocalTimeEstimation");
                r.addNestedResults("disableClientLocalTimeEstimation",new PrimitiveCompareResults(this.jdoGetdisableClientLocalTimeEstimation_(this),this.jdoGetdisableClientLocalTimeEstimation_(right)));
            }
        }
        // Child collections are matched by similarJdo, not by position or equals(). The same
        // algorithm is repeated below for zones, serverFolders and appFolders.
        ArrayCompareResults arrayCompareResults = new ArrayCompareResults();
        Collection leftobjs = this.jdoGetcitrixApplications_(this);
        Collection rightobjs = this.jdoGetcitrixApplications_(right);
        // && binds tighter than ||, so the block runs when either side is non-null and non-empty.
        // For example, left null with right empty is skipped. Left empty with two right elements
        // reports both as right-only.
        if (leftobjs!=null && leftobjs.size()!=0 || rightobjs!=null && rightobjs.size()!=0) {
            // Each side is still null-checked here because the guard above lets one side be null
            // while the other has elements.
            if (leftobjs!=null) {
                Iterator iter = leftobjs.iterator();
                while(iter.hasNext()) {
                    // Each element is cast to CitrixApplicationJdo. An element of another type
                    // throws ClassCastException out of compareJdo, because only the cast of other
                    // is caught.
                    CitrixApplicationJdo leftCitrixApplication = (CitrixApplicationJdo) iter.next();
                    // Matched right elements are not marked, so several left elements can pair
                    // with the same right element. For example, left {a1, a2}, both similar to
                    // right {b}, gives two match comparisons against b and no one-sided entries.
                    boolean matchFound = false;
                    if (rightobjs!=null) {
                        Iterator iter2 = rightobjs.iterator();
                        while(iter2.hasNext()) {
                            CitrixApplicationJdo rightCitrixApplication = (CitrixApplicationJdo) iter2.next();
                            // The first right element for which similarJdo is true is taken as the
                            // partner; the break below stops the search. With 50 left and 40 right
                            // elements this pass makes up to 2000 similarJdo calls.
                            if (leftCitrixApplication.similarJdo(rightCitrixApplication)) {
                                // The same refMap is passed down, so nested comparisons share the
                                // record of pairs already in progress.
                                ObjectCompareResults results = leftCitrixApplication.compareJdo(rightCitrixApplication,dynamic,deep,refMap);
                                // A matched pair with no differences adds nothing, so equal
                                // children leave arrayCompareResults empty.
                                if (!results.isEmpty()) arrayCompareResults.addNestedResultsMatch(results);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = citrixApplications, left missing");
                        // A left element with no similar right element is recorded on the left
                        // side, with null for the right.
                        arrayCompareResults.addNestedResultsLeft(new ObjectCompareResults(leftCitrixApplication,null));
                    }
                }
            }
            // The second pass only tests whether each right element has a partner. Matched pairs
            // were already compared in the first pass, so compareJdo is not called again here.
            if (rightobjs!=null) {
                Iterator iter = rightobjs.iterator();
                while(iter.hasNext()) {
                    CitrixApplicationJdo rightCitrixApplication = (CitrixApplicationJdo) iter.next();
                    boolean matchFound = false;
                    if (leftobjs!=null) {
                        Iterator iter2 = leftobjs.iterator();
                        while(iter2.hasNext()) {
                            CitrixApplicationJdo leftCitrixApplication = (CitrixApplicationJdo) iter2.next();
                            // The call direction is reversed from the first pass. If similarJdo is
                            // not symmetric the two passes can disagree. For example, when
                            // a.similarJdo(b) is true but b.similarJdo(a) is false, a is compared
                            // with b and b is also reported as right-only.
                            if (rightCitrixApplication.similarJdo(leftCitrixApplication)) {
                                matchFound = true;
                                break;
                            }
                        }
                     }
                     if (!matchFound) {
                         log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = citrixApplications, right missing");
                         // A right element with no similar left element is recorded on the right
                         // side, with null for the left.
                         arrayCompareResults.addNestedResultsRight(new ObjectCompareResults(null,rightCitrixApplication));
                    }
                }
            }
        }
        // The collection result is attached only when non-empty, so collections without
        // differences add no "citrixApplications" key to r.
        if (!arrayCompareResults.isEmpty()) r.addNestedResults("citrixApplications",arrayCompareResults);

        if (this.jdoGetenableDNSAddressResolution_(this)!=null || this.jdoGetenableDNSAddressResolution_(right)!=null) {
            if (this.jdoGetenableDNSAddressResolution_(this)==null) r.addNestedResults("enableDNSAddressResolution",new PrimitiveCompareResults(null,this.jdoGetenableDNSAddressResolution_(right)));
            else if (this.jdoGetenableDNSAddressResolution_(right)==null) r.addNestedResults("enableDNSAddressResolution",new PrimitiveCompareResults(this.jdoGetenableDNSAddressResolution_(this),null));
            else if (!this.jdoGetenableDNSAddressResolution_(this).equals(this.jdoGetenableDNSAddressResolution_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = enableDNSAddressResolution");
                r.addNestedResults("enableDNSAddressResolution",new PrimitiveCompareResults(this.jdoGetenableDNSAddressResolution_(this),this.jdoGetenableDNSAddressResolution_(right)));
            }
        }
        if (this.jdoGetDSDriver_(this)!=null || this.jdoGetDSDriver_(right)!=null) {
            if (this.jdoGetDSDriver_(this)==null) r.addNestedResults("DSDriver",new PrimitiveCompareResults(null,this.jdoGetDSDriver_(right)));
            else if (this.jdoGetDSDriver_(right)==null) r.addNestedResults("DSDriver",new PrimitiveCompareResults(this.jdoGetDSDriver_(this),null));
            else if (!this.jdoGetDSDriver_(this).equals(this.jdoGetDSDriver_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = DSDriver");
                r.addNestedResults("DSDriver",new PrimitiveCompareResults(this.jdoGetDSDriver_(this),this.jdoGetDSDriver_(right)));
            }
        }
        if (this.jdoGetlegacyMFServerCompatibleMode_(this)!=null || this.jdoGetlegacyMFServerCompatibleMode_(right)!=null) {
            if (this.jdoGetlegacyMFServerCompatibleMode_(this)==null) r.addNestedResults("legacyMFServerCompatibleMode",new PrimitiveCompareResults(null,this.jdoGetlegacyMFServerCompatibleMode_(right)));
            else if (this.jdoGetlegacyMFServerCompatibleMode_(right)==null) r.addNestedResults("legacyMFServerCompatibleMode",new PrimitiveCompareResults(this.jdoGetlegacyMFServerCompatibleMode_(this),null));
            else if (!this.jdoGetlegacyMFServerCompatibleMode_(this).equals(this.jdoGetlegacyMFServerCompatibleMode_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = legacyMFServerCompatibleMode");
                r.addNestedResults("legacyMFServerCompatibleMode",new PrimitiveCompareResults(this.jdoGetlegacyMFServerCompatibleMode_(this),this.jdoGetlegacyMFServerCompatibleMode_(right)));
            }
        }
        if (this.jdoGetSNMPThresholdExceededTrap_(this)!=null || this.jdoGetSNMPThresholdExceededTrap_(right)!=null) {
            if (this.jdoGetSNMPThresholdExceededTrap_(this)==null) r.addNestedResults("SNMPThresholdExceededTrap",new PrimitiveCompareResults(null,this.jdoGetSNMPThresholdExceededTrap_(right)));
            else if (this.jdoGetSNMPThresholdExceededTrap_(right)==null) r.addNestedResults("SNMPThresholdExceededTrap",new PrimitiveCompareResults(this.jdoGetSNMPThresholdExceededTrap_(this),null));
            else if (!this.jdoGetSNMPThresholdExceededTrap_(this).equals(this.jdoGetSNMPThresholdExceededTrap_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = SNMPThresholdExceededTrap");
                r.addNestedResults("SNMPThresholdExceededTrap",new PrimitiveCompareResults(this.jdoGetSNMPThresholdExceededTrap_(this),this.jdoGetSNMPThresholdExceededTrap_(right)));
            }
        }
        if (this.jdoGetalternateCachingMethod_(this)!=null || this.jdoGetalternateCachingMethod_(right)!=null) {
            if (this.jdoGetalternateCachingMethod_(this)==null) r.addNestedResults("alternateCachingMethod",new PrimitiveCompareResults(null,this.jdoGetalternateCachingMethod_(right)));
            else if (this.jdoGetalternateCachingMethod_(right)==null) r.addNestedResults("alternateCachingMethod",new PrimitiveCompareResults(this.jdoGetalternateCachingMethod_(this),null));
            else if (!this.jdoGetalternateCachingMethod_(this).equals(this.jdoGetalternateCachingMethod_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = alternateCachingMethod");
                r.addNestedResults("alternateCachingMethod",new PrimitiveCompareResults(this.jdoGetalternateCachingMethod_(this),this.jdoGetalternateCachingMethod_(right)));
            }
        }
        // Reference fields are compared by delegating to the referenced object's compareJdo, not
        // equals(). If one side is null, an ObjectCompareResults is recorded and a debug line is
        // written. If both are null, the empty statement does nothing. Otherwise the nested result
        // is attached only when it has differences. licensePool and localIp below follow the same
        // rules.
        if (this.jdoGetbindaddress_(this)==null && this.jdoGetbindaddress_(right)!=null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = bindaddress");
            r.addNestedResults("bindaddress",new ObjectCompareResults(null,this.jdoGetbindaddress_(right)));
        }
        else if (this.jdoGetbindaddress_(this)!=null && this.jdoGetbindaddress_(right)==null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = bindaddress");
            r.addNestedResults("bindaddress",new ObjectCompareResults(this.jdoGetbindaddress_(this),null));
        }
        else if (this.jdoGetbindaddress_(this)==null && this.jdoGetbindaddress_(right)==null);
        else {
            // Reached only when both bindaddress values are non-null, because the three branches
            // above cover every case with a null.
            ObjectCompareResults results = this.jdoGetbindaddress_(this).compareJdo(this.jdoGetbindaddress_(right),dynamic,deep,refMap);
            if (!results.isEmpty()) {
                r.addNestedResults("bindaddress",results);
            }
        }
        if (this.jdoGetvideoBufferSizeICA_(this)!=null || this.jdoGetvideoBufferSizeICA_(right)!=null) {
            if (this.jdoGetvideoBufferSizeICA_(this)==null) r.addNestedResults("videoBufferSizeICA",new PrimitiveCompareResults(null,this.jdoGetvideoBufferSizeICA_(right)));
            else if (this.jdoGetvideoBufferSizeICA_(right)==null) r.addNestedResults("videoBufferSizeICA",new PrimitiveCompareResults(this.jdoGetvideoBufferSizeICA_(this),null));
            else if (!this.jdoGetvideoBufferSizeICA_(this).equals(this.jdoGetvideoBufferSizeICA_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = videoBufferSizeICA");
                r.addNestedResults("videoBufferSizeICA",new PrimitiveCompareResults(this.jdoGetvideoBufferSizeICA_(this),this.jdoGetvideoBufferSizeICA_(right)));
            }
        }
        if (this.jdoGetfarmName_(this)!=null || this.jdoGetfarmName_(right)!=null) {
            if (this.jdoGetfarmName_(this)==null) r.addNestedResults("farmName",new PrimitiveCompareResults(null,this.jdoGetfarmName_(right)));
            else if (this.jdoGetfarmName_(right)==null) r.addNestedResults("farmName",new PrimitiveCompareResults(this.jdoGetfarmName_(this),null));
            else if (!this.jdoGetfarmName_(this).equals(this.jdoGetfarmName_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = farmName");
                r.addNestedResults("farmName",new PrimitiveCompareResults(this.jdoGetfarmName_(this),this.jdoGetfarmName_(right)));
            }
        }
        if (this.jdoGetlogOverLimitDenials_(this)!=null || this.jdoGetlogOverLimitDenials_(right)!=null) {
            if (this.jdoGetlogOverLimitDenials_(this)==null) r.addNestedResults("logOverLimitDenials",new PrimitiveCompareResults(null,this.jdoGetlogOverLimitDenials_(right)));
            else if (this.jdoGetlogOverLimitDenials_(right)==null) r.addNestedResults("logOverLimitDenials",new PrimitiveCompareResults(this.jdoGetlogOverLimitDenials_(this),null));
            else if (!this.jdoGetlogOverLimitDenials_(this).equals(this.jdoGetlogOverLimitDenials_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = logOverLimitDenials");
                r.addNestedResults("logOverLimitDenials",new PrimitiveCompareResults(this.jdoGetlogOverLimitDenials_(this),this.jdoGetlogOverLimitDenials_(right)));
            }
        }
        // zones use the same two-pass similarJdo matching as citrixApplications. Elements must be
        // CitrixZoneJdo, and the result is attached under "zones" only when non-empty.
        ArrayCompareResults arrayCompareResults1 = new ArrayCompareResults();
        Collection leftobjs1 = this.jdoGetzones_(this);
        Collection rightobjs1 = this.jdoGetzones_(right);
        // As above, the block is skipped when both sides are null or empty.
        if (leftobjs1!=null && leftobjs1.size()!=0 || rightobjs1!=null && rightobjs1.size()!=0) {
            if (leftobjs1!=null) {
                Iterator iter1 = leftobjs1.iterator();
                while(iter1.hasNext()) {
                    CitrixZoneJdo leftZone = (CitrixZoneJdo) iter1.next();
                    boolean matchFound = false;
                    if (rightobjs1!=null) {
                        Iterator iter2 = rightobjs1.iterator();
                        while(iter2.hasNext()) {
                            CitrixZoneJdo rightZone = (CitrixZoneJdo) iter2.next();
                            // The first similar right zone is the partner, and several left zones
                            // may share one right zone.
                            if (leftZone.similarJdo(rightZone)) {
                                ObjectCompareResults results = leftZone.compareJdo(rightZone,dynamic,deep,refMap);
                                if (!results.isEmpty()) arrayCompareResults1.addNestedResultsMatch(results);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = zones, left missing");
                        arrayCompareResults1.addNestedResultsLeft(new ObjectCompareResults(leftZone,null));
                    }
                }
            }
            if (rightobjs1!=null) {
                Iterator iter1 = rightobjs1.iterator();
                while(iter1.hasNext()) {
                    CitrixZoneJdo rightZone = (CitrixZoneJdo) iter1.next();
                    boolean matchFound = false;
                    if (leftobjs1!=null) {
                        Iterator iter2 = leftobjs1.iterator();
                        while(iter2.hasNext()) {
                            CitrixZoneJdo leftZone = (CitrixZoneJdo) iter2.next();
                            // Presence test only; matched zones were compared in the left-to-right
                            // pass.
                            if (rightZone.similarJdo(leftZone)) {
                                matchFound = true;
                                break;
                            }
                        }
                     }
                     if (!matchFound) {
                         log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = zones, right missing");
                         arrayCompareResults1.addNestedResultsRight(new ObjectCompareResults(null,rightZone));
                    }
                }
            }
        }
        if (!arrayCompareResults1.isEmpty()) r.addNestedResults("zones",arrayCompareResults1);

        // serverFolders use the same matching. Elements must be CitrixServerFolderJdo, and the
        // result is attached under "serverFolders" only when non-empty.
        ArrayCompareResults arrayCompareResults2 = new ArrayCompareResults();
        Collection leftobjs2 = this.jdoGetserverFolders_(this);
        Collection rightobjs2 = this.jdoGetserverFolders_(right);
        if (leftobjs2!=null && leftobjs2.size()!=0 || rightobjs2!=null && rightobjs2.size()!=0) {
            if (leftobjs2!=null) {
                Iterator iter1 = leftobjs2.iterator();
                while(iter1.hasNext()) {
                    CitrixServerFolderJdo leftServerFolder = (CitrixServerFolderJdo) iter1.next();
                    boolean matchFound = false;
                    if (rightobjs2!=null) {
                        Iterator iter2 = rightobjs2.iterator();
                        while(iter2.hasNext()) {
                            CitrixServerFolderJdo rightServerFolder = (CitrixServerFolderJdo) iter2.next();
                            // The first similar right folder is the partner, and several left
                            // folders may share one right folder.
                            if (leftServerFolder.similarJdo(rightServerFolder)) {
                                ObjectCompareResults results = leftServerFolder.compareJdo(rightServerFolder,dynamic,deep,refMap);
                                if (!results.isEmpty()) arrayCompareResults2.addNestedResultsMatch(results);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = serverFolders, left missing");
                        arrayCompareResults2.addNestedResultsLeft(new ObjectCompareResults(leftServerFolder,null));
                    }
                }
            }
            if (rightobjs2!=null) {
                Iterator iter1 = rightobjs2.iterator();
                while(iter1.hasNext()) {
                    CitrixServerFolderJdo rightServerFolder = (CitrixServerFolderJdo) iter1.next();
                    boolean matchFound = false;
                    if (leftobjs2!=null) {
                        Iterator iter2 = leftobjs2.iterator();
                        while(iter2.hasNext()) {
                            CitrixServerFolderJdo leftServerFolder = (CitrixServerFolderJdo) iter2.next();
                            // Presence test only; matched folders were compared in the
                            // left-to-right pass.
                            if (rightServerFolder.similarJdo(leftServerFolder)) {
                                matchFound = true;
                                break;
                            }
                        }
                     }
                     if (!matchFound) {
                         log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = serverFolders, right missing");
                         arrayCompareResults2.addNestedResultsRight(new ObjectCompareResults(null,rightServerFolder));
                    }
                }
            }
        }
        if (!arrayCompareResults2.isEmpty()) r.addNestedResults("serverFolders",arrayCompareResults2);

        if (this.jdoGetDSODBC_(this)!=null || this.jdoGetDSODBC_(right)!=null) {
            if (this.jdoGetDSODBC_(this)==null) r.addNestedResults("DSODBC",new PrimitiveCompareResults(null,this.jdoGetDSODBC_(right)));
            else if (this.jdoGetDSODBC_(right)==null) r.addNestedResults("DSODBC",new PrimitiveCompareResults(this.jdoGetDSODBC_(this),null));
            else if (!this.jdoGetDSODBC_(this).equals(this.jdoGetDSODBC_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = DSODBC");
                r.addNestedResults("DSODBC",new PrimitiveCompareResults(this.jdoGetDSODBC_(this),this.jdoGetDSODBC_(right)));
            }
        }
        // licensePool is a reference field and uses the same null handling and nested compareJdo
        // as bindaddress.
        if (this.jdoGetlicensePool_(this)==null && this.jdoGetlicensePool_(right)!=null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = licensePool");
            r.addNestedResults("licensePool",new ObjectCompareResults(null,this.jdoGetlicensePool_(right)));
        }
        else if (this.jdoGetlicensePool_(this)!=null && this.jdoGetlicensePool_(right)==null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = licensePool");
            r.addNestedResults("licensePool",new ObjectCompareResults(this.jdoGetlicensePool_(this),null));
        }
        else if (this.jdoGetlicensePool_(this)==null && this.jdoGetlicensePool_(right)==null);
        else {
            // Reached only when both licensePool values are non-null. The shared refMap is passed
            // on.
            ObjectCompareResults results = this.jdoGetlicensePool_(this).compareJdo(this.jdoGetlicensePool_(right),dynamic,deep,refMap);
            if (!results.isEmpty()) {
                r.addNestedResults("licensePool",results);
            }
        }
        if (this.jdoGetdegradationBias_(this)!=null || this.jdoGetdegradationBias_(right)!=null) {
            if (this.jdoGetdegradationBias_(this)==null) r.addNestedResults("degradationBias",new PrimitiveCompareResults(null,this.jdoGetdegradationBias_(right)));
            else if (this.jdoGetdegradationBias_(right)==null) r.addNestedResults("degradationBias",new PrimitiveCompareResults(this.jdoGetdegradationBias_(this),null));
            else if (!this.jdoGetdegradationBias_(this).equals(this.jdoGetdegradationBias_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = degradationBias");
                r.addNestedResults("degradationBias",new PrimitiveCompareResults(this.jdoGetdegradationBias_(this),this.jdoGetdegradationBias_(right)));
            }
        }
        if (this.jdoGetenableAutoClientReconnect_(this)!=null || this.jdoGetenableAutoClientReconnect_(right)!=null) {
            if (this.jdoGetenableAutoClientReconnect_(this)==null) r.addNestedResults("enableAutoClientReconnect",new PrimitiveCompareResults(null,this.jdoGetenableAutoClientReconnect_(right)));
            else if (this.jdoGetenableAutoClientReconnect_(right)==null) r.addNestedResults("enableAutoClientReconnect",new PrimitiveCompareResults(this.jdoGetenableAutoClientReconnect_(this),null));
            else if (!this.jdoGetenableAutoClientReconnect_(this).equals(this.jdoGetenableAutoClientReconnect_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = enableAutoClientReconnect");
                r.addNestedResults("enableAutoClientReconnect",new PrimitiveCompareResults(this.jdoGetenableAutoClientReconnect_(this),this.jdoGetenableAutoClientReconnect_(right)));
            }
        }
        // localIp is a reference field and uses the same null handling and nested compareJdo as
        // bindaddress.
        if (this.jdoGetlocalIp_(this)==null && this.jdoGetlocalIp_(right)!=null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = localIp");
            r.addNestedResults("localIp",new ObjectCompareResults(null,this.jdoGetlocalIp_(right)));
        }
        else if (this.jdoGetlocalIp_(this)!=null && this.jdoGetlocalIp_(right)==null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = localIp");
            r.addNestedResults("localIp",new ObjectCompareResults(this.jdoGetlocalIp_(this),null));
        }
        else if (this.jdoGetlocalIp_(this)==null && this.jdoGetlocalIp_(right)==null);
        else {
            // Reached only when both localIp values are non-null. The shared refMap is passed on.
            ObjectCompareResults results = this.jdoGetlocalIp_(this).compareJdo(this.jdoGetlocalIp_(right),dynamic,deep,refMap);
            if (!results.isEmpty()) {
                r.addNestedResults("localIp",results);
            }
        }
        if (this.jdoGetlegacyICADisplayCompatibleMode_(this)!=null || this.jdoGetlegacyICADisplayCompatibleMode_(right)!=null) {
            if (this.jdoGetlegacyICADisplayCompatibleMode_(this)==null) r.addNestedResults("legacyICADisplayCompatibleMode",new PrimitiveCompareResults(null,this.jdoGetlegacyICADisplayCompatibleMode_(right)));
            else if (this.jdoGetlegacyICADisplayCompatibleMode_(right)==null) r.addNestedResults("legacyICADisplayCompatibleMode",new PrimitiveCompareResults(this.jdoGetlegacyICADisplayCompatibleMode_(this),null));
            else if (!this.jdoGetlegacyICADisplayCompatibleMode_(this).equals(this.jdoGetlegacyICADisplayCompatibleMode_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = legacyICADisplayCompatibleMode");
                r.addNestedResults("legacyICADisplayCompatibleMode",new PrimitiveCompareResults(this.jdoGetlegacyICADisplayCompatibleMode_(this),this.jdoGetlegacyICADisplayCompatibleMode_(right)));
            }
        }
        if (this.jdoGetSNMPLogoffTrap_(this)!=null || this.jdoGetSNMPLogoffTrap_(right)!=null) {
            if (this.jdoGetSNMPLogoffTrap_(this)==null) r.addNestedResults("SNMPLogoffTrap",new PrimitiveCompareResults(null,this.jdoGetSNMPLogoffTrap_(right)));
            else if (this.jdoGetSNMPLogoffTrap_(right)==null) r.addNestedResults("SNMPLogoffTrap",new PrimitiveCompareResults(this.jdoGetSNMPLogoffTrap_(this),null));
            else if (!this.jdoGetSNMPLogoffTrap_(this).equals(this.jdoGetSNMPLogoffTrap_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = SNMPLogoffTrap");
                r.addNestedResults("SNMPLogoffTrap",new PrimitiveCompareResults(this.jdoGetSNMPLogoffTrap_(this),this.jdoGetSNMPLogoffTrap_(right)));
            }
        }
        if (this.jdoGetRASRespondToClientBroadcast_(this)!=null || this.jdoGetRASRespondToClientBroadcast_(right)!=null) {
            if (this.jdoGetRASRespondToClientBroadcast_(this)==null) r.addNestedResults("RASRespondToClientBroadcast",new PrimitiveCompareResults(null,this.jdoGetRASRespondToClientBroadcast_(right)));
            else if (this.jdoGetRASRespondToClientBroadcast_(right)==null) r.addNestedResults("RASRespondToClientBroadcast",new PrimitiveCompareResults(this.jdoGetRASRespondToClientBroadcast_(this),null));
            else if (!this.jdoGetRASRespondToClientBroadcast_(this).equals(this.jdoGetRASRespondToClientBroadcast_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = RASRespondToClientBroadcast");
                r.addNestedResults("RASRespondToClientBroadcast",new PrimitiveCompareResults(this.jdoGetRASRespondToClientBroadcast_(this),this.jdoGetRASRespondToClientBroadcast_(right)));
            }
        }
        if (this.jdoGetlogAutoReconnectAttempts_(this)!=null || this.jdoGetlogAutoReconnectAttempts_(right)!=null) {
            if (this.jdoGetlogAutoReconnectAttempts_(this)==null) r.addNestedResults("logAutoReconnectAttempts",new PrimitiveCompareResults(null,this.jdoGetlogAutoReconnectAttempts_(right)));
            else if (this.jdoGetlogAutoReconnectAttempts_(right)==null) r.addNestedResults("logAutoReconnectAttempts",new PrimitiveCompareResults(this.jdoGetlogAutoReconnectAttempts_(this),null));
            else if (!this.jdoGetlogAutoReconnectAttempts_(this).equals(this.jdoGetlogAutoReconnectAttempts_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = logAutoReconnectAttempts");
                r.addNestedResults("logAutoReconnectAttempts",new PrimitiveCompareResults(this.jdoGetlogAutoReconnectAttempts_(this),this.jdoGetlogAutoReconnectAttempts_(right)));
            }
        }
        if (this.jdoGetSNMPThresholdValue_(this)!=null || this.jdoGetSNMPThresholdValue_(right)!=null) {
            if (this.jdoGetSNMPThresholdValue_(this)==null) r.addNestedResults("SNMPThresholdValue",new PrimitiveCompareResults(null,this.jdoGetSNMPThresholdValue_(right)));
            else if (this.jdoGetSNMPThresholdValue_(right)==null) r.addNestedResults("SNMPThresholdValue",new PrimitiveCompareResults(this.jdoGetSNMPThresholdValue_(this),null));
            else if (!this.jdoGetSNMPThresholdValue_(this).equals(this.jdoGetSNMPThresholdValue_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = SNMPThresholdValue");
                r.addNestedResults("SNMPThresholdValue",new PrimitiveCompareResults(this.jdoGetSNMPThresholdValue_(this),this.jdoGetSNMPThresholdValue_(right)));
            }
        }
        // appFolders use the same matching. Elements must be CitrixAppFolderJdo, and the result is
        // attached under "appFolders" only when non-empty.
        ArrayCompareResults arrayCompareResults3 = new ArrayCompareResults();
        Collection leftobjs3 = this.jdoGetappFolders_(this);
        Collection rightobjs3 = this.jdoGetappFolders_(right);
        if (leftobjs3!=null && leftobjs3.size()!=0 || rightobjs3!=null && rightobjs3.size()!=0) {
            if (leftobjs3!=null) {
                Iterator iter1 = leftobjs3.iterator();
                while(iter1.hasNext()) {
                    CitrixAppFolderJdo leftAppFolder = (CitrixAppFolderJdo) iter1.next();
                    boolean matchFound = false;
                    if (rightobjs3!=null) {
                        Iterator iter2 = rightobjs3.iterator();
                        while(iter2.hasNext()) {
                            CitrixAppFolderJdo rightAppFolder = (CitrixAppFolderJdo) iter2.next();
                            // The first similar right folder is the partner, and several left
                            // folders may share one right folder.
                            if (leftAppFolder.similarJdo(rightAppFolder)) {
                                ObjectCompareResults results = leftAppFolder.compareJdo(rightAppFolder,dynamic,deep,refMap);
                                if (!results.isEmpty()) arrayCompareResults3.addNestedResultsMatch(results);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = appFolders, left missing");
                        arrayCompareResults3.addNestedResultsLeft(new ObjectCompareResults(leftAppFolder,null));
                    }
                }
            }
            if (rightobjs3!=null) {
                Iterator iter1 = rightobjs3.iterator();
                while(iter1.hasNext()) {
                    CitrixAppFolderJdo rightAppFolder = (CitrixAppFolderJdo) iter1.next();
                    boolean matchFound = false;
                    if (leftobjs3!=null) {
                        Iterator iter2 = leftobjs3.iterator();
                        while(iter2.hasNext()) {
                            CitrixAppFolderJdo leftAppFolder = (CitrixAppFolderJdo) iter2.next();
                            // Presence test only; matched folders were compared in the
                            // left-to-right pass.
                            if (rightAppFolder.similarJdo(leftAppFolder)) {
                                matchFound = true;
                                break;
                            }
                        }
                     }
                     if (!matchFound) {
                         log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = appFolders, right missing");
                         arrayCompareResults3.addNestedResultsRight(new ObjectCompareResults(null,rightAppFolder));
                    }
                }
            }
        }
        if (!arrayCompareResults3.isEmpty()) r.addNestedResults("appFolders",arrayCompareResults3);

        if (this.jdoGetnotifyDegradation_(this)!=null || this.jdoGetnotifyDegradation_(right)!=null) {
            if (this.jdoGetnotifyDegradation_(this)==null) r.addNestedResults("notifyDegradation",new PrimitiveCompareResults(null,this.jdoGetnotifyDegradation_(right)));
            else if (this.jdoGetnotifyDegradation_(right)==null) r.addNestedResults("notifyDegradation",new PrimitiveCompareResults(this.jdoGetnotifyDegradation_(this),null));
            else if (!this.jdoGetnotifyDegradation_(this).equals(this.jdoGetnotifyDegradation_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = notifyDegradation");
                r.addNestedResults("notifyDegradation",new PrimitiveCompareResults(this.jdoGetnotifyDegradation_(this),this.jdoGetnotifyDegradation_(right)));
            }
        }
        if (this.jdoGetuseClientLocalTime_(this)!=null || this.jdoGetuseClientLocalTime_(right)!=null) {
            if (this.jdoGetuseClientLocalTime_(this)==null) r.addNestedResults("useClientLocalTime",new PrimitiveCompareResults(null,this.jdoGetuseClientLocalTime_(right)));
            else if (this.jdoGetuseClientLocalTime_(right)==null) r.addNestedResults("useClientLocalTime",new PrimitiveCompareResults(this.jdoGetuseClientLocalTime_(this),null));
            else if (!this.jdoGetuseClientLocalTime_(this).equals(this.jdoGetuseClientLocalTime_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = useClientLocalTime");
                r.addNestedResults("useClientLocalTime",new PrimitiveCompareResults(this.jdoGetuseClientLocalTime_(this),this.jdoGetuseClientLocalTime_(right)));
            }
        }
        if (this.jdoGetDCRespondToClientBroadcast_(this)!=null || this.jdoGetDCRespondToClientBroadcast_(right)!=null) {
            if (this.jdoGetDCRespondToClientBroadcast_(this)==null) r.addNestedResults("DCRespondToClientBroadcast",new PrimitiveCompareResults(null,this.jdoGetDCRespondToClientBroadcast_(right)));
            else if (this.jdoGetDCRespondToClientBroadcast_(right)==null) r.addNestedResults("DCRespondToClientBroadcast",new PrimitiveCompareResults(this.jdoGetDCRespondToClientBroadcast_(this),null));
            else if (!this.jdoGetDCRespondToClientBroadcast_(this).equals(this.jdoGetDCRespondToClientBroadcast_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = DCRespondToClientBroadcast");
                r.addNestedResults("DCRespondToClientBroadcast",new PrimitiveCompareResults(this.jdoGetDCRespondToClientBroadcast_(this),this.jdoGetDCRespondToClientBroadcast_(right)));
            }
        }
        if (this.jdoGetSNMPDisconnectTrap_(this)!=null || this.jdoGetSNMPDisconnectTrap_(right)!=null) {
            if (this.jdoGetSNMPDisconnectTrap_(this)==null) r.addNestedResults("SNMPDisconnectTrap",new PrimitiveCompareResults(null,this.jdoGetSNMPDisconnectTrap_(right)));
            else if (this.jdoGetSNMPDisconnectTrap_(right)==null) r.addNestedResults("SNMPDisconnectTrap",new PrimitiveCompareResults(this.jdoGetSNMPDisconnectTrap_(this),null));
            else if (!this.jdoGetSNMPDisconnectTrap_(this).equals(this.jdoGetSNMPDisconnectTrap_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = SNMPDisconnectTrap");
                r.addNestedResults("SNMPDisconnectTrap",new PrimitiveCompareResults(this.jdoGetSNMPDisconnectTrap_(this),this.jdoGetSNMPDisconnectTrap_(right)));
            }
        }
        if (this.jdoGetenableSNMPAgent_(this)!=null || this.jdoGetenableSNMPAgent_(right)!=null) {
            if (this.jdoGetenableSNMPAgent_(this)==null) r.addNestedResults("enableSNMPAgent",new PrimitiveCompareResults(null,this.jdoGetenableSNMPAgent_(right)));
            else if (this.jdoGetenableSNMPAgent_(right)==null) r.addNestedResults("enableSNMPAgent",new PrimitiveCompareResults(this.jdoGetenableSNMPAgent_(this),null));
            else if (!this.jdoGetenableSNMPAgent_(this).equals(this.jdoGetenableSNMPAgent_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = enableSNMPAgent");
                r.addNestedResults("enableSNMPAgent",new PrimitiveCompareResults(this.jdoGetenableSNMPAgent_(this),this.jdoGetenableSNMPAgent_(right)));
            }
        }
        if (this.jdoGetdiscardRedundantGraphics_(this)!=null || this.jdoGetdiscardRedundantGraphics_(right)!=null) {
            if (this.jdoGetdiscardRedundantGraphics_(this)==null) r.addNestedResults("discardRedundantGraphics",new PrimitiveCompareResults(null,this.jdoGetdiscardRedundantGraphics_(right)));
            else if (this.jdoGetdiscardRedundantGraphics_(right)==null) r.addNestedResults("discardRedundantGraphics",new PrimitiveCompareResults(this.jdoGetdiscardRedundantGraphics_(this),null));
            else if (!this.jdoGetdiscardRedundantGraphics_(this).equals(this.jdoGetdiscardRedundantGraphics_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = discardRedundantGraphics");
                r.addNestedResults("discardRedundantGraphics",new PrimitiveCompareResults(this.jdoGetdiscardRedundantGraphics_(this),this.jdoGetdiscardRedundantGraphics_(right)));
            }
        }
        if (this.jdoGetmaxConnectionsPerUser_(this)!=null || this.jdoGetmaxConnectionsPerUser_(right)!=null) {
            if (this.jdoGetmaxConnectionsPerUser_(this)==null) r.addNestedResults("maxConnectionsPerUser",new PrimitiveCompareResults(null,this.jdoGetmaxConnectionsPerUser_(right)));
            else if (this.jdoGetmaxConnectionsPerUser_(right)==null) r.addNestedResults("maxConnectionsPerUser",new PrimitiveCompareResults(this.jdoGetmaxConnectionsPerUser_(this),null));
            else if (!this.jdoGetmaxConnectionsPerUser_(this).equals(this.jdoGetmaxConnectionsPerUser_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = maxConnectionsPerUser");
                r.addNestedResults("maxConnectionsPerUser",new PrimitiveCompareResults(this.jdoGetmaxConnectionsPerUser_(this),this.jdoGetmaxConnectionsPerUser_(right)));
            }
        }
        if (this.jdoGetSNMPLogonTrap_(this)!=null || this.jdoGetSNMPLogonTrap_(right)!=null) {
            if (this.jdoGetSNMPLogonTrap_(this)==null) r.addNestedResults("SNMPLogonTrap",new PrimitiveCompareResults(null,this.jdoGetSNMPLogonTrap_(right)));
            else if (this.jdoGetSNMPLogonTrap_(right)==null) r.addNestedResults("SNMPLogonTrap",new PrimitiveCompareResults(this.jdoGetSNMPLogonTrap_(this),null));
            else if (!this.jdoGetSNMPLogonTrap_(this).equals(this.jdoGetSNMPLogonTrap_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = SNMPLogonTrap");
                r.addNestedResults("SNMPLogonTrap",new PrimitiveCompareResults(this.jdoGetSNMPLogonTrap_(this),this.jdoGetSNMPLogonTrap_(right)));
            }
        }
        // r holds the superclass differences plus one nested entry per farm field that differs,
        // keyed by the field name. If nothing differs, no farm keys are added.
        return r;
    }

    /**
     * Starts a top-level merge comparison with a fresh TwoDimensionalMap, so no pairs are recorded
     * as in progress. It delegates to the four-argument overload with the same dynamic and deep
     * flags.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean dynamic, boolean deep) {
        return compareJdoForMerge(other,dynamic,deep,new TwoDimensionalMap());
    }

}
