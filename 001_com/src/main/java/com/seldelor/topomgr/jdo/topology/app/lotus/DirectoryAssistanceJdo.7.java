package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent DirectoryAssistance record. compareJdo builds a per-field diff against another
 * instance of the same class.
 */
public class DirectoryAssistanceJdo extends BaseJdo implements DirectoryAssistance, PersistenceCapable {

    private static Logger log_;

    /**
     * Fields are compared in a fixed order: the two references, the attributes, then roles. Only
     * differing fields get an entry under the field name. An empty result means no difference was
     * found. refMap is shared with every nested compareJdo call in the same run so that each pair
     * of objects is compared once.
     */
    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // already compared (or being compared) in this run: report an empty result
        if ((refMap.get(this, other)) != null) {
            return new ObjectCompareResults(this, other);
        }

        // The pair is registered before any nested comparison runs. If a referenced object leads
        // back to this pair, the check above stops the recursion. Moving the put after the field
        // checks would allow endless recursion on cyclic graphs.
        ObjectCompareResults results = new ObjectCompareResults(this, other);
        refMap.put(this, other, results);
        DirectoryAssistanceJdo obj;

        // If other is not a DirectoryAssistanceJdo, the result stays empty. A type mismatch is
        // reported the same as no difference, and the pair stays recorded in refMap.
        try {
            obj = (DirectoryAssistanceJdo) other;
        } catch (Exception e) {
            return results;
        }

        // Reference fields: when only one side is set, an ObjectCompareResults with null on the
        // missing side is recorded and logged. By the third branch both sides must be non-null, so
        // the || test only skips the case where both are null. In that case the objects are
        // compared recursively with the same flags and refMap.
        if (jdoGetnamingContext1_(this) == null && jdoGetnamingContext1_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = namingContext1");
            results.addNestedResults("namingContext1", new ObjectCompareResults(null, jdoGetnamingContext1_(obj)));
        } else if (jdoGetnamingContext1_(this) != null && jdoGetnamingContext1_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = namingContext1");
            results.addNestedResults("namingContext1", new ObjectCompareResults(jdoGetnamingContext1_(this), null));
        } else if (jdoGetnamingContext1_(this) != null || jdoGetnamingContext1_(obj) != null) {
            ObjectCompareResults res = jdoGetnamingContext1_(this).compareJdo(jdoGetnamingContext1_(obj), includeDynamic, includeDeep, refMap);
            // A nested result is attached only if it found differences, so identical subobjects
            // leave no key in the diff.
            if (!res.isEmpty()) {
                results.addNestedResults("namingContext1", res);
            }
        }

        // Attribute fields use equals. Both null means no entry. A value present on one side only
        // is recorded without a debug line. Only two differing non-null values are logged.
        if (jdoGetdomainName_(this) != null || jdoGetdomainName_(obj) != null) {
            if (jdoGetdomainName_(this) == null) {
                results.addNestedResults("domainName", new PrimitiveCompareResults(null, jdoGetdomainName_(obj)));
            } else if (jdoGetdomainName_(obj) == null) {
                results.addNestedResults("domainName", new PrimitiveCompareResults(jdoGetdomainName_(this), null));
            } else if (!(jdoGetdomainName_(this).equals(jdoGetdomainName_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = domainName");
                results.addNestedResults("domainName", new PrimitiveCompareResults(jdoGetdomainName_(this), jdoGetdomainName_(obj)));
            }
        }

        if (jdoGetmakeThisDomainAvailableTo_(this) != null || jdoGetmakeThisDomainAvailableTo_(obj) != null) {
            if (jdoGetmakeThisDomainAvailableTo_(this) == null) {
                results.addNestedResults("makeThisDomainAvailableTo", new PrimitiveCompareResults(null, jdoGetmakeThisDomainAvailableTo_(obj)));
            } else if (jdoGetmakeThisDomainAvailableTo_(obj) == null) {
                results.addNestedResults("makeThisDomainAvailableTo", new PrimitiveCompareResults(jdoGetmakeThisDomainAvailableTo_(this), null));
            } else if (!(jdoGetmakeThisDomainAvailableTo_(this).equals(jdoGetmakeThisDomainAvailableTo_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = makeThisDomainAvailableTo");
                results.addNestedResults("makeThisDomainAvailableTo", new PrimitiveCompareResults(jdoGetmakeThisDomainAvailableTo_(this), jdoGetmakeThisDomainAvailableTo_(obj)));
            }
        }

        if (jdoGetgroupAuthorization_(this) != null || jdoGetgroupAuthorization_(obj) != null) {
            if (jdoGetgroupAuthorization_(this) == null) {
                results.addNestedResults("groupAuthorization", new PrimitiveCompareResults(null, jdoGetgroupAuthorization_(obj)));
            } else if (jdoGetgroupAuthorization_(obj) == null) {
                results.addNestedResults("groupAuthorization", new PrimitiveCompareResults(jdoGetgroupAuthorization_(this), null));
            } else if (!(jdoGetgroupAuthorization_(this).equals(jdoGetgroupAuthorization_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = groupAuthorization");
                results.addNestedResults("groupAuthorization", new PrimitiveCompareResults(jdoGetgroupAuthorization_(this), jdoGetgroupAuthorization_(obj)));
            }
        }

        if (jdoGetenabled_(this) != null || jdoGetenabled_(obj) != null) {
            if (jdoGetenabled_(this) == null) {
                results.addNestedResults("enabled", new PrimitiveCompareResults(null, jdoGetenabled_(obj)));
            } else if (jdoGetenabled_(obj) == null) {
                results.addNestedResults("enabled", new PrimitiveCompareResults(jdoGetenabled_(this), null));
            } else if (!(jdoGetenabled_(this).equals(jdoGetenabled_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = enabled");
                results.addNestedResults("enabled", new PrimitiveCompareResults(jdoGetenabled_(this), jdoGetenabled_(obj)));
            }
        }

        if (jdoGetdomainType_(this) != null || jdoGetdomainType_(obj) != null) {
            if (jdoGetdomainType_(this) == null) {
                results.addNestedResults("domainType", new PrimitiveCompareResults(null, jdoGetdomainType_(obj)));
            } else if (jdoGetdomainType_(obj) == null) {
                results.addNestedResults("domainType", new PrimitiveCompareResults(jdoGetdomainType_(this), null));
            } else if (!(jdoGetdomainType_(this).equals(jdoGetdomainType_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = domainType");
                results.addNestedResults("domainType", new PrimitiveCompareResults(jdoGetdomainType_(this), jdoGetdomainType_(obj)));
            }
        }

        // Same rules as namingContext1: one-sided presence is recorded directly, and two present
        // values are compared recursively.
        if (jdoGetreplicas_(this) == null && jdoGetreplicas_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = replicas");
            results.addNestedResults("replicas", new ObjectCompareResults(null, jdoGetreplicas_(obj)));
        } else if (jdoGetreplicas_(this) != null && jdoGetreplicas_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = replicas");
            results.addNestedResults("replicas", new ObjectCompareResults(jdoGetreplicas_(this), null));
        } else if (jdoGetreplicas_(this) != null || jdoGetreplicas_(obj) != null) {
            ObjectCompareResults res = jdoGetreplicas_(this).compareJdo(jdoGetreplicas_(obj), includeDynamic, includeDeep, refMap);
            if (!res.isEmpty()) {
                results.addNestedResults("replicas", res);
            }
        }

        // Roles are matched by similarJdo, not by position or equals. A null collection and an
        // empty one are treated alike, and in that case nothing is recorded. Example: left {A, B},
        // right {A2, C}, where only A is similar to A2. A is deep-compared with A2, B is reported
        // on the left only, and C on the right only.
        ArrayCompareResults res_roles = new ArrayCompareResults();
        Collection left_roles = jdoGetroles_(this);
        Collection right_roles = jdoGetroles_(obj);

        if (((left_roles != null) && (left_roles.size() != 0)) || ((right_roles != null) && (right_roles.size() != 0))) {

            // First pass: each left role is paired with the first similar right role. Only this
            // pass deep-compares matched pairs, so each match is compared once.
            if (left_roles != null) {
                Iterator leftIt = left_roles.iterator();
                while (leftIt.hasNext()) {
                    RoleJdo jdoLeft = (RoleJdo) leftIt.next();
                    boolean matchFound = false;

                    if (right_roles != null) {
                        Iterator rightIt = right_roles.iterator();
                        while (rightIt.hasNext()) {
                            RoleJdo jdoRight = (RoleJdo) rightIt.next();
                            // The search stops at the first similar right role. Two left roles
                            // similar to the same right role are both matched to it. Neither one
                            // is reported as missing.
                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults res = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!res.isEmpty()) {
                                    // The match is recorded only if the deep comparison found
                                    // differences. A similar pair with no differences adds
                                    // nothing.
                                    res_roles.addNestedResultsMatch(res);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }

                    // A left role with no similar right role is stored as a left-only entry, with
                    // null on the right.
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = roles, left missing");
                        res_roles.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }

            // Second pass: only checks whether each right role has any similar left role. Matched
            // pairs were already compared in the first pass and are not compared again here.
            if (right_roles != null) {
                Iterator rightIt = right_roles.iterator();
                while (rightIt.hasNext()) {
                    RoleJdo jdoRight = (RoleJdo) rightIt.next();
                    boolean matchFound = false;

                    if (left_roles != null) {
                        Iterator leftIt = left_roles.iterator();
                        while (leftIt.hasNext()) {
                            RoleJdo jdoLeft = (RoleJdo) leftIt.next();
                            // The test runs from the right role's side. If similarJdo is not
                            // symmetric, the two passes can disagree about whether a pair matches.
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }

                    // A right role with no similar left role is stored as a right-only entry, with
                    // null on the left.
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = roles, right missing");
                        res_roles.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }

        // The roles key is added only when at least one match difference or one-sided role was
        // collected.
        if (!res_roles.isEmpty()) {
            results.addNestedResults("roles", res_roles);
        }

        if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(obj) != null) {
            if (jdoGetmanagedSystemName_(this) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(obj)));
            } else if (jdoGetmanagedSystemName_(obj) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            } else if (!(jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj)));
            }
        }

        if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null) {
            if (jdoGetbidiFlag_(this) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));
            } else if (jdoGetbidiFlag_(obj) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            } else if (!(jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
            }
        }

        if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null) {
            if (jdoGetlastModifiedBy_(this) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));
            } else if (jdoGetlastModifiedBy_(obj) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            } else if (!(jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
            }
        }

        if (jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null) {
            if (jdoGetdescription_(this) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(obj)));
            } else if (jdoGetdescription_(obj) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            } else if (!(jdoGetdescription_(this).equals(jdoGetdescription_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj)));
            }
        }

        if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null) {
            if (jdoGetcmdbSource_(this) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(obj)));
            } else if (jdoGetcmdbSource_(obj) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            } else if (!(jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj)));
            }
        }

        if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null) {
            if (jdoGetcreatedBy_(this) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
            } else if (jdoGetcreatedBy_(obj) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            } else if (!(jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
            }
        }

        if (jdoGetguid_(this) != null || jdoGetguid_(obj) != null) {
            if (jdoGetguid_(this) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(obj)));
            } else if (jdoGetguid_(obj) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            } else if (!(jdoGetguid_(this).equals(jdoGetguid_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj)));
            }
        }

        if (jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null) {
            if (jdoGetadminState_(this) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(obj)));
            } else if (jdoGetadminState_(obj) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            } else if (!(jdoGetadminState_(this).equals(jdoGetadminState_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj)));
            }
        }

        if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null) {
            if (jdoGetsourceToken_(this) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));
            } else if (jdoGetsourceToken_(obj) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            } else if (!(jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
            }
        }

        if (jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null) {
            if (jdoGetlabel_(this) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(obj)));
            } else if (jdoGetlabel_(obj) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            } else if (!(jdoGetlabel_(this).equals(jdoGetlabel_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj)));
            }
        }

        if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null) {
            if (jdoGetbidiFormat_(this) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));
            } else if (jdoGetbidiFormat_(obj) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            } else if (!(jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
            }
        }

        if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null) {
            if (jdoGetlastModifiedTime_(this) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));
            } else if (jdoGetlastModifiedTime_(obj) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            } else if (!(jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
            }
        }

        return results;
    }

    /**
     * Starts a new TwoDimensionalMap for each top-level merge comparison. Pairs seen in an earlier
     * call therefore never suppress results in this one.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
}
