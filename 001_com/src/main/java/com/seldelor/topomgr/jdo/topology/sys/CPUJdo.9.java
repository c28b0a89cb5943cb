package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of CPU. Its merge comparison walks every stored field of two instances and
 * records each difference under the field's name.
 */
public class CPUJdo extends BaseJdo implements CPU,PersistenceCapable{
    private static Logger log_;
    

    /**
     * Returns the differences between this CPU and jdo, keyed by field name. An empty result means
     * no difference was found. refMap is shared across the whole recursive walk and must be the
     * same instance for every nested call. includeDynamic and includeDeep are only passed on to
     * nested comparisons; no field here is skipped because of them.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo jdo, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // pair already being compared: return an empty result to stop cycles
        if (refMap.get(this,jdo)!=null)
            return new ObjectCompareResults(this,jdo);
        // The result is stored in refMap before any nested comparison runs. A cycle that leads
        // back to this same pair then hits the guard above and gets an empty result. Moving this
        // put below the recursive calls would let cyclic references recurse without end.
        ObjectCompareResults results = new ObjectCompareResults(this,jdo);
        refMap.put(this,jdo,results);
        CPUJdo other;
        // A jdo of another class makes the cast throw. A null jdo passes the cast unchanged.
        try {
            other = (CPUJdo) jdo;
        }
        catch(Exception e) {
            // For a jdo of another type the result stays empty and stays registered in refMap
            // under this pair. Later lookups of the same pair therefore also see no differences.
            return results;
        }
       
        // Pattern for every plain field: when both sides are null, nothing is recorded. When
        // exactly one side is null, a result with null on that side is recorded without a debug
        // line. When both are set, the field's own equals decides. For example, numCPUs of 2
        // against 4 records ("numCPUs", 2, 4) and logs the key.
        if (jdoGetCPUDiesInstalled_(this) != null || jdoGetCPUDiesInstalled_(other) != null) {
            if (jdoGetCPUDiesInstalled_(this) == null)
                results.addNestedResults("CPUDiesInstalled", new PrimitiveCompareResults(null,jdoGetCPUDiesInstalled_(other)));
            else if (jdoGetCPUDiesInstalled_(other) == null)
                results.addNestedResults("CPUDiesInstalled", new PrimitiveCompareResults(jdoGetCPUDiesInstalled_(this),null));
            else if (!jdoGetCPUDiesInstalled_(this).equals(jdoGetCPUDiesInstalled_(other))) {
                 // Only the both-set mismatch is logged. A field that is null on one side appears
                 // in the result but not in the debug log.
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = CPUDiesInstalled");
                results.addNestedResults("CPUDiesInstalled", new PrimitiveCompareResults(jdoGetCPUDiesInstalled_(this),jdoGetCPUDiesInstalled_(other)));
            }
        }

       
        // Pattern for every referenced object: a null on one side records that object against
        // null. When both are set, the referenced objects are compared recursively. When both are
        // null, none of the three branches runs.
        if (jdoGetboardParent_(this) == null && jdoGetboardParent_(other)!= null) {
               // Unlike the plain fields, a reference present on only one side is logged.
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = boardParent");
            results.addNestedResults("boardParent", new ObjectCompareResults(null, jdoGetboardParent_(other)));
        }
        else if (jdoGetboardParent_(this) != null && jdoGetboardParent_(other) == null) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = boardParent");
            results.addNestedResults("boardParent", new ObjectCompareResults(jdoGetboardParent_(this),null));
        }
        else if (jdoGetboardParent_(this) != null || jdoGetboardParent_(other) != null) {
            // Reached only when both parents are non-null, because the two branches above already
            // handled the one-null cases. Passing the same refMap keeps cycle detection working
            // across objects.
            ObjectCompareResults r = jdoGetboardParent_(this).compareJdoForMerge(jdoGetboardParent_(other), includeDynamic, includeDeep, refMap);
            // A nested comparison with no differences is dropped, so an entry under "boardParent"
            // always carries at least one difference.
            if (!r.isEmpty()) {
                results.addNestedResults("boardParent",r);
            }
        }

        // The key strings passed to addNestedResults are what readers of the result look up.
        // Renaming one changes the output, not just the log.
        if (jdoGetmanufacturer_(this) != null || jdoGetmanufacturer_(other) != null) {
            if (jdoGetmanufacturer_(this) == null)
                results.addNestedResults("manufacturer", new PrimitiveCompareResults(null,jdoGetmanufacturer_(other)));
            else if (jdoGetmanufacturer_(other) == null)
                results.addNestedResults("manufacturer", new PrimitiveCompareResults(jdoGetmanufacturer_(this),null));
            else if (!jdoGetmanufacturer_(this).equals(jdoGetmanufacturer_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = manufacturer");
                results.addNestedResults("manufacturer", new PrimitiveCompareResults(jdoGetmanufacturer_(this),jdoGetmanufacturer_(other)));
            }
        }

       
        if (jdoGetCPUCoresInstalled_(this) != null || jdoGetCPUCoresInstalled_(other) != null) {
            if (jdoGetCPUCoresInstalled_(this) == null)
                results.addNestedResults("CPUCoresInstalled", new PrimitiveCompareResults(null,jdoGetCPUCoresInstalled_(other)));
            else if (jdoGetCPUCoresInstalled_(other) == null)
                results.addNestedResults("CPUCoresInstalled", new PrimitiveCompareResults(jdoGetCPUCoresInstalled_(this),null));
            else if (!jdoGetCPUCoresInstalled_(this).equals(jdoGetCPUCoresInstalled_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = CPUCoresInstalled");
                results.addNestedResults("CPUCoresInstalled", new PrimitiveCompareResults(jdoGetCPUCoresInstalled_(this),jdoGetCPUCoresInstalled_(other)));
            }
        }

       
        if (jdoGetCPUDiesEnabled_(this) != null || jdoGetCPUDiesEnabled_(other) != null) {
            if (jdoGetCPUDiesEnabled_(this) == null)
                results.addNestedResults("CPUDiesEnabled", new PrimitiveCompareResults(null,jdoGetCPUDiesEnabled_(other)));
            else if (jdoGetCPUDiesEnabled_(other) == null)
                results.addNestedResults("CPUDiesEnabled", new PrimitiveCompareResults(jdoGetCPUDiesEnabled_(this),null));
            else if (!jdoGetCPUDiesEnabled_(this).equals(jdoGetCPUDiesEnabled_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = CPUDiesEnabled");
                results.addNestedResults("CPUDiesEnabled", new PrimitiveCompareResults(jdoGetCPUDiesEnabled_(this),jdoGetCPUDiesEnabled_(other)));
            }
        }

       
        if (jdoGetCPUSpeed_(this) != null || jdoGetCPUSpeed_(other) != null) {
            if (jdoGetCPUSpeed_(this) == null)
                results.addNestedResults("CPUSpeed", new PrimitiveCompareResults(null,jdoGetCPUSpeed_(other)));
            else if (jdoGetCPUSpeed_(other) == null)
                results.addNestedResults("CPUSpeed", new PrimitiveCompareResults(jdoGetCPUSpeed_(this),null));
            else if (!jdoGetCPUSpeed_(this).equals(jdoGetCPUSpeed_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = CPUSpeed");
                results.addNestedResults("CPUSpeed", new PrimitiveCompareResults(jdoGetCPUSpeed_(this),jdoGetCPUSpeed_(other)));
            }
        }

       
        if (jdoGetCPUType_(this) != null || jdoGetCPUType_(other) != null) {
            if (jdoGetCPUType_(this) == null)
                results.addNestedResults("CPUType", new PrimitiveCompareResults(null,jdoGetCPUType_(other)));
            else if (jdoGetCPUType_(other) == null)
                results.addNestedResults("CPUType", new PrimitiveCompareResults(jdoGetCPUType_(this),null));
            else if (!jdoGetCPUType_(this).equals(jdoGetCPUType_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = CPUType");
                results.addNestedResults("CPUType", new PrimitiveCompareResults(jdoGetCPUType_(this),jdoGetCPUType_(other)));
            }
        }

       
        if (jdoGetnumCPUs_(this) != null || jdoGetnumCPUs_(other) != null) {
            if (jdoGetnumCPUs_(this) == null)
                results.addNestedResults("numCPUs", new PrimitiveCompareResults(null,jdoGetnumCPUs_(other)));
            else if (jdoGetnumCPUs_(other) == null)
                results.addNestedResults("numCPUs", new PrimitiveCompareResults(jdoGetnumCPUs_(this),null));
            else if (!jdoGetnumCPUs_(this).equals(jdoGetnumCPUs_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = numCPUs");
                results.addNestedResults("numCPUs", new PrimitiveCompareResults(jdoGetnumCPUs_(this),jdoGetnumCPUs_(other)));
            }
        }

       
        if (jdoGetCPUCoresEnabled_(this) != null || jdoGetCPUCoresEnabled_(other) != null) {
            if (jdoGetCPUCoresEnabled_(this) == null)
                results.addNestedResults("CPUCoresEnabled", new PrimitiveCompareResults(null,jdoGetCPUCoresEnabled_(other)));
            else if (jdoGetCPUCoresEnabled_(other) == null)
                results.addNestedResults("CPUCoresEnabled", new PrimitiveCompareResults(jdoGetCPUCoresEnabled_(this),null));
            else if (!jdoGetCPUCoresEnabled_(this).equals(jdoGetCPUCoresEnabled_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = CPUCoresEnabled");
                results.addNestedResults("CPUCoresEnabled", new PrimitiveCompareResults(jdoGetCPUCoresEnabled_(this),jdoGetCPUCoresEnabled_(other)));
            }
        }

       
        if (jdoGetidentifyingNumber_(this) != null || jdoGetidentifyingNumber_(other) != null) {
            if (jdoGetidentifyingNumber_(this) == null)
                results.addNestedResults("identifyingNumber", new PrimitiveCompareResults(null,jdoGetidentifyingNumber_(other)));
            else if (jdoGetidentifyingNumber_(other) == null)
                results.addNestedResults("identifyingNumber", new PrimitiveCompareResults(jdoGetidentifyingNumber_(this),null));
            else if (!jdoGetidentifyingNumber_(this).equals(jdoGetidentifyingNumber_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = identifyingNumber");
                results.addNestedResults("identifyingNumber", new PrimitiveCompareResults(jdoGetidentifyingNumber_(this),jdoGetidentifyingNumber_(other)));
            }
        }

       
        // Same three-way null handling and recursive comparison as boardParent.
        if (jdoGetcpuresourcepool_(this) == null && jdoGetcpuresourcepool_(other)!= null) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = cpuresourcepool");
            results.addNestedResults("cpuresourcepool", new ObjectCompareResults(null, jdoGetcpuresourcepool_(other)));
        }
        else if (jdoGetcpuresourcepool_(this) != null && jdoGetcpuresourcepool_(other) == null) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = cpuresourcepool");
            results.addNestedResults("cpuresourcepool", new ObjectCompareResults(jdoGetcpuresourcepool_(this),null));
        }
        else if (jdoGetcpuresourcepool_(this) != null || jdoGetcpuresourcepool_(other) != null) {
            // Both pools are non-null here. A pair already under comparison higher up returns an
            // empty result through refMap, so a cycle adds nothing.
            ObjectCompareResults r = jdoGetcpuresourcepool_(this).compareJdoForMerge(jdoGetcpuresourcepool_(other), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("cpuresourcepool",r);
            }
        }

        if (jdoGetexternalCache_(this) != null || jdoGetexternalCache_(other) != null) {
            if (jdoGetexternalCache_(this) == null)
                results.addNestedResults("externalCache", new PrimitiveCompareResults(null,jdoGetexternalCache_(other)));
            else if (jdoGetexternalCache_(other) == null)
                results.addNestedResults("externalCache", new PrimitiveCompareResults(jdoGetexternalCache_(this),null));
            else if (!jdoGetexternalCache_(this).equals(jdoGetexternalCache_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = externalCache");
                results.addNestedResults("externalCache", new PrimitiveCompareResults(jdoGetexternalCache_(this),jdoGetexternalCache_(other)));
            }
        }

       
        // Differences in roles are gathered into one array result and attached under "roles" only
        // if something was found.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        // Either collection may be null. A null collection and an empty one are treated alike:
        // neither yields any role difference.
        Collection this_roles = jdoGetroles_(this);
        Collection that_roles = jdoGetroles_(other);
        // && binds tighter than ||. The block runs when at least one side has a non-empty
        // collection.
        if (this_roles !=null&&this_roles.size()!=0 ||
            that_roles != null && that_roles.size()!=0) {
            // First pass: every left role is matched to the first similar right role and compared
            // in depth. A left role with no similar partner is recorded as present only on the
            // left.
            if (this_roles!=null) {
                Iterator iter_roles_this = this_roles.iterator();
                while(iter_roles_this.hasNext()) {
                    // Elements are cast to RoleJdo. An element of another type throws
                    // ClassCastException, which this method does not catch.
                    RoleJdo jdoValThis = (RoleJdo) iter_roles_this.next();
                    boolean matchFound = false;
                    if (that_roles!=null) {
                        Iterator iter_roles_that = that_roles.iterator();
                        while(iter_roles_that.hasNext()) {
                            RoleJdo jdoValThat = (RoleJdo) iter_roles_that.next();
                            // similarJdo decides which two roles stand for the same thing.
                            // compareJdoForMerge then finds the field differences between them.
                            if (jdoValThis.similarJdo(jdoValThat)) {
                                // Matched pairs are compared only here. The second pass below does
                                // not compare them again, so each pair's differences are added
                                // once.
                                ObjectCompareResults r = jdoValThis.compareJdoForMerge(jdoValThat, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty())
                                    arrayCmp.addNestedResultsMatch(r);
                                matchFound = true;
                                // The first similar right role wins. If two left roles are both
                                // similar to one right role, both match it, and neither is
                                // reported as missing.
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = roles, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoValThis, null));
                    }
                }
            }
            // Second pass: it only looks for right roles that have no similar left role. Example:
            // left {A, B} and right {B', C}, with B similar to B', give a deep comparison of B
            // with B', A as left-only, and C as right-only.
            if (that_roles != null) {
                Iterator iter_roles_that = that_roles.iterator();
                while(iter_roles_that.hasNext()) {
                    RoleJdo jdoValThat = (RoleJdo) iter_roles_that.next();
                    boolean matchFound = false;
                    if (this_roles != null) {
                        Iterator iter_roles_this = this_roles.iterator();
                        while(iter_roles_this.hasNext()) {
                            RoleJdo jdoValThis = (RoleJdo) iter_roles_this.next();
                            // Here similarJdo is called on the right-hand role with the left one
                            // as argument, the reverse of the first pass. The two passes agree
                            // only as far as similarJdo gives the same answer both ways.
                            if (jdoValThat.similarJdo(jdoValThis)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // A right role found only here is recorded as an object against null. Its
                    // contents are not compared with anything.
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = roles, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoValThat));
                    }
                }
            }
        }
        // An array result with no match differences and no missing entries is not attached, so
        // "roles" never appears as an empty entry.
        if (!arrayCmp.isEmpty())
            results.addNestedResults("roles",arrayCmp);

       
        if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(other) != null) {
            if (jdoGetmanagedSystemName_(this) == null)
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null,jdoGetmanagedSystemName_(other)));
            else if (jdoGetmanagedSystemName_(other) == null)
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),null));
            else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),jdoGetmanagedSystemName_(other)));
            }
        }

       
        // extendedAttributes is compared as a single value with its own equals, not element by
        // element.
        if (jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(other) != null) {
            if (jdoGetextendedAttributes_(this) == null)
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null,jdoGetextendedAttributes_(other)));
            else if (jdoGetextendedAttributes_(other) == null)
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this),null));
            else if (!jdoGetextendedAttributes_(this).equals(jdoGetextendedAttributes_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = extendedAttributes");
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this),jdoGetextendedAttributes_(other)));
            }
        }

       
        if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(other) != null) {
            if (jdoGetbidiFlag_(this) == null)
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,jdoGetbidiFlag_(other)));
            else if (jdoGetbidiFlag_(other) == null)
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this),null));
            else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this),jdoGetbidiFlag_(other)));
            }
        }

       
        // Audit and timestamp fields go through the same comparison as descriptive ones. Two
        // copies that differ only in who changed them, or when, still produce a non-empty result.
        if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(other) != null) {
            if (jdoGetlastModifiedBy_(this) == null)
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,jdoGetlastModifiedBy_(other)));
            else if (jdoGetlastModifiedBy_(other) == null)
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),null));
            else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),jdoGetlastModifiedBy_(other)));
            }
        }

       
        if (jdoGetdescription_(this) != null || jdoGetdescription_(other) != null) {
            if (jdoGetdescription_(this) == null)
                results.addNestedResults("description", new PrimitiveCompareResults(null,jdoGetdescription_(other)));
            else if (jdoGetdescription_(other) == null)
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this),null));
            else if (!jdoGetdescription_(this).equals(jdoGetdescription_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this),jdoGetdescription_(other)));
            }
        }

       
        if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(other) != null) {
            if (jdoGetcmdbSource_(this) == null)
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null,jdoGetcmdbSource_(other)));
            else if (jdoGetcmdbSource_(other) == null)
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this),null));
            else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this),jdoGetcmdbSource_(other)));
            }
        }

       
        if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(other) != null) {
            if (jdoGetcreatedBy_(this) == null)
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null,jdoGetcreatedBy_(other)));
            else if (jdoGetcreatedBy_(other) == null)
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this),null));
            else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this),jdoGetcreatedBy_(other)));
            }
        }

       
        // guid is compared like any other field. A guid that differs is reported as a difference,
        // and the comparison goes on.
        if (jdoGetguid_(this) != null || jdoGetguid_(other) != null) {
            if (jdoGetguid_(this) == null)
                results.addNestedResults("guid", new PrimitiveCompareResults(null,jdoGetguid_(other)));
            else if (jdoGetguid_(other) == null)
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this),null));
            else if (!jdoGetguid_(this).equals(jdoGetguid_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this),jdoGetguid_(other)));
            }
        }

       
        if (jdoGetadminState_(this) != null || jdoGetadminState_(other) != null) {
            if (jdoGetadminState_(this) == null)
                results.addNestedResults("adminState", new PrimitiveCompareResults(null,jdoGetadminState_(other)));
            else if (jdoGetadminState_(other) == null)
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this),null));
            else if (!jdoGetadminState_(this).equals(jdoGetadminState_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this),jdoGetadminState_(other)));
            }
        }

       
        if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(other) != null) {
            if (jdoGetsourceToken_(this) == null)
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null,jdoGetsourceToken_(other)));
            else if (jdoGetsourceToken_(other) == null)
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this),null));
            else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this),jdoGetsourceToken_(other)));
            }
        }

       
        if (jdoGetlabel_(this) != null || jdoGetlabel_(other) != null) {
            if (jdoGetlabel_(this) == null)
                results.addNestedResults("label", new PrimitiveCompareResults(null,jdoGetlabel_(other)));
            else if (jdoGetlabel_(other) == null)
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this),null));
            else if (!jdoGetlabel_(this).equals(jdoGetlabel_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this),jdoGetlabel_(other)));
            }
        }

       
        if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(other) != null) {
            if (jdoGetbidiFormat_(this) == null)
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,jdoGetbidiFormat_(other)));
            else if (jdoGetbidiFormat_(other) == null)
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this),null));
            else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this),jdoGetbidiFormat_(other)));
            }
        }

       
        // Time values are compared by equals, so any difference at all, however small, counts.
        if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(other) != null) {
            if (jdoGetlastModifiedTime_(this) == null)
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null,jdoGetlastModifiedTime_(other)));
            else if (jdoGetlastModifiedTime_(other) == null)
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),null));
            else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),jdoGetlastModifiedTime_(other)));
            }
        }

       
        if (jdoGetrelease_(this) != null || jdoGetrelease_(other) != null) {
            if (jdoGetrelease_(this) == null)
                results.addNestedResults("release", new PrimitiveCompareResults(null,jdoGetrelease_(other)));
            else if (jdoGetrelease_(other) == null)
                results.addNestedResults("release", new PrimitiveCompareResults(jdoGetrelease_(this),null));
            else if (!jdoGetrelease_(this).equals(jdoGetrelease_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = release");
                results.addNestedResults("release", new PrimitiveCompareResults(jdoGetrelease_(this),jdoGetrelease_(other)));
            }
        }

       
        if (jdoGetmajorVersion_(this) != null || jdoGetmajorVersion_(other) != null) {
            if (jdoGetmajorVersion_(this) == null)
                results.addNestedResults("majorVersion", new PrimitiveCompareResults(null,jdoGetmajorVersion_(other)));
            else if (jdoGetmajorVersion_(other) == null)
                results.addNestedResults("majorVersion", new PrimitiveCompareResults(jdoGetmajorVersion_(this),null));
            else if (!jdoGetmajorVersion_(this).equals(jdoGetmajorVersion_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = majorVersion");
                results.addNestedResults("majorVersion", new PrimitiveCompareResults(jdoGetmajorVersion_(this),jdoGetmajorVersion_(other)));
            }
        }

       
        if (jdoGetlevel_(this) != null || jdoGetlevel_(other) != null) {
            if (jdoGetlevel_(this) == null)
                results.addNestedResults("level", new PrimitiveCompareResults(null,jdoGetlevel_(other)));
            else if (jdoGetlevel_(other) == null)
                results.addNestedResults("level", new PrimitiveCompareResults(jdoGetlevel_(this),null));
            else if (!jdoGetlevel_(this).equals(jdoGetlevel_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = level");
                results.addNestedResults("level", new PrimitiveCompareResults(jdoGetlevel_(this),jdoGetlevel_(other)));
            }
        }

       
        if (jdoGetbuildLevel_(this) != null || jdoGetbuildLevel_(other) != null) {
            if (jdoGetbuildLevel_(this) == null)
                results.addNestedResults("buildLevel", new PrimitiveCompareResults(null,jdoGetbuildLevel_(other)));
            else if (jdoGetbuildLevel_(other) == null)
                results.addNestedResults("buildLevel", new PrimitiveCompareResults(jdoGetbuildLevel_(this),null));
            else if (!jdoGetbuildLevel_(this).equals(jdoGetbuildLevel_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = buildLevel");
                results.addNestedResults("buildLevel", new PrimitiveCompareResults(jdoGetbuildLevel_(this),jdoGetbuildLevel_(other)));
            }
        }

       
        if (jdoGetversionString_(this) != null || jdoGetversionString_(other) != null) {
            if (jdoGetversionString_(this) == null)
                results.addNestedResults("versionString", new PrimitiveCompareResults(null,jdoGetversionString_(other)));
            else if (jdoGetversionString_(other) == null)
                results.addNestedResults("versionString", new PrimitiveCompareResults(jdoGetversionString_(this),null));
            else if (!jdoGetversionString_(this).equals(jdoGetversionString_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = versionString");
                results.addNestedResults("versionString", new PrimitiveCompareResults(jdoGetversionString_(this),jdoGetversionString_(other)));
            }
        }

       
        if (jdoGetmodifier_(this) != null || jdoGetmodifier_(other) != null) {
            if (jdoGetmodifier_(this) == null)
                results.addNestedResults("modifier", new PrimitiveCompareResults(null,jdoGetmodifier_(other)));
            else if (jdoGetmodifier_(other) == null)
                results.addNestedResults("modifier", new PrimitiveCompareResults(jdoGetmodifier_(this),null));
            else if (!jdoGetmodifier_(this).equals(jdoGetmodifier_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = modifier");
                results.addNestedResults("modifier", new PrimitiveCompareResults(jdoGetmodifier_(this),jdoGetmodifier_(other)));
            }
        }

       
        if (jdoGetconfigLastUpdate_(this) != null || jdoGetconfigLastUpdate_(other) != null) {
            if (jdoGetconfigLastUpdate_(this) == null)
                results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null,jdoGetconfigLastUpdate_(other)));
            else if (jdoGetconfigLastUpdate_(other) == null)
                results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this),null));
            else if (!jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = configLastUpdate");
                results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this),jdoGetconfigLastUpdate_(other)));
            }
        }

       
        if (jdoGetassetTag_(this) != null || jdoGetassetTag_(other) != null) {
            if (jdoGetassetTag_(this) == null)
                results.addNestedResults("assetTag", new PrimitiveCompareResults(null,jdoGetassetTag_(other)));
            else if (jdoGetassetTag_(other) == null)
                results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this),null));
            else if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = assetTag");
                results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this),jdoGetassetTag_(other)));
            }
        }

       
        if (jdoGetlifecycleState_(this) != null || jdoGetlifecycleState_(other) != null) {
            if (jdoGetlifecycleState_(this) == null)
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null,jdoGetlifecycleState_(other)));
            else if (jdoGetlifecycleState_(other) == null)
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this),null));
            else if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = lifecycleState");
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this),jdoGetlifecycleState_(other)));
            }
        }

       
        if (jdoGetlastAuditTime_(this) != null || jdoGetlastAuditTime_(other) != null) {
            if (jdoGetlastAuditTime_(this) == null)
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null,jdoGetlastAuditTime_(other)));
            else if (jdoGetlastAuditTime_(other) == null)
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this),null));
            else if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = lastAuditTime");
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this),jdoGetlastAuditTime_(other)));
            }
        }

       
        if (jdoGetassetID_(this) != null || jdoGetassetID_(other) != null) {
            if (jdoGetassetID_(this) == null)
                results.addNestedResults("assetID", new PrimitiveCompareResults(null,jdoGetassetID_(other)));
            else if (jdoGetassetID_(other) == null)
                results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this),null));
            else if (!jdoGetassetID_(this).equals(jdoGetassetID_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = assetID");
                results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this),jdoGetassetID_(other)));
            }
        }

       
        if (jdoGetCICategory_(this) != null || jdoGetCICategory_(other) != null) {
            if (jdoGetCICategory_(this) == null)
                results.addNestedResults("CICategory", new PrimitiveCompareResults(null,jdoGetCICategory_(other)));
            else if (jdoGetCICategory_(other) == null)
                results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this),null));
            else if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = CICategory");
                results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this),jdoGetCICategory_(other)));
            }
        }

       
        if (jdoGetlastLifecycleStateTime_(this) != null || jdoGetlastLifecycleStateTime_(other) != null) {
            if (jdoGetlastLifecycleStateTime_(this) == null)
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null,jdoGetlastLifecycleStateTime_(other)));
            else if (jdoGetlastLifecycleStateTime_(other) == null)
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this),null));
            else if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = lastLifecycleStateTime");
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this),jdoGetlastLifecycleStateTime_(other)));
            }
        }

       
        // Same three-way null handling and recursive comparison as boardParent and
        // cpuresourcepool.
        if (jdoGetprimaryOwner_(this) == null && jdoGetprimaryOwner_(other)!= null) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(null, jdoGetprimaryOwner_(other)));
        }
        else if (jdoGetprimaryOwner_(this) != null && jdoGetprimaryOwner_(other) == null) {
               log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this),null));
        }
        else if (jdoGetprimaryOwner_(this) != null || jdoGetprimaryOwner_(other) != null) {
            // Both owners are non-null here, and the shared refMap stops a cycle back through this
            // CPU.
            ObjectCompareResults r = jdoGetprimaryOwner_(this).compareJdoForMerge(jdoGetprimaryOwner_(other), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("primaryOwner",r);
            }
        }

       
        if (jdoGetlastAuditState_(this) != null || jdoGetlastAuditState_(other) != null) {
            if (jdoGetlastAuditState_(this) == null)
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null,jdoGetlastAuditState_(other)));
            else if (jdoGetlastAuditState_(other) == null)
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this),null));
            else if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(other))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.sys.CPUJdo - Diff = lastAuditState");
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this),jdoGetlastAuditState_(other)));
            }
        }

       
        // The returned object is the same one stored in refMap for this pair. Changes made to it
        // later are also seen by any lookup of the pair.
        return results;
    }
    
}
