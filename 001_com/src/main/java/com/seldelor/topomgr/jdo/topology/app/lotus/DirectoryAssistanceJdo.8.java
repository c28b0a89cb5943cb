package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Arrays;
import java.util.Collection;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistence-capable form of DirectoryAssistance. The merge compare below checks every persisted
 * field and reports each difference under the field's own name.
 */
public class DirectoryAssistanceJdo extends BaseJdo implements DirectoryAssistance, PersistenceCapable {

    private static Logger log_;

    // Compares two directory assistance objects field by field for a merge,
    // recording each difference in the returned results.
    @SuppressWarnings("unchecked")
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap comparedObjectsMap) {

        // prevent re-compares
        if (comparedObjectsMap.get(this, obj) != null)
            return new ObjectCompareResults(this, obj);

        // The pair is entered in the map before any nested field is compared. If a nested object
        // leads back to this same pair, the early return above ends the cycle with a fresh empty
        // result instead of recursing without end.
        ObjectCompareResults results = new ObjectCompareResults(this, obj);
        comparedObjectsMap.put(this, obj, results);

        DirectoryAssistanceJdo jdoObj = null;

        try {
            // Any argument that is not a DirectoryAssistanceJdo ends the compare here. The caller
            // then gets a result with no differences, which looks the same as a full match, and
            // the pair stays recorded in the map.
            jdoObj = (DirectoryAssistanceJdo) obj;
        } catch (Exception e) {
            return results;
        }

        // For a reference field, a null on one side records the whole other object as the
        // difference. The third branch is reached when both sides are null or both are set, but
        // its condition is true only when both are set. So two nulls count as equal and nothing is
        // compared.
        if (jdoGetnamingContext1_(this) == null && jdoGetnamingContext1_(jdoObj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = namingContext1");
            results.addNestedResults("namingContext1", new ObjectCompareResults(null, jdoGetnamingContext1_(jdoObj)));
        } else if (jdoGetnamingContext1_(this) != null && jdoGetnamingContext1_(jdoObj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = namingContext1");
            results.addNestedResults("namingContext1", new ObjectCompareResults(jdoGetnamingContext1_(this), null));
        } else if (jdoGetnamingContext1_(this) != null || jdoGetnamingContext1_(jdoObj) != null) {
            // includeDynamic and includeDeep are only passed on to nested compares. At this level
            // every field is compared whatever their values.
            ObjectCompareResults nestedResults = jdoGetnamingContext1_(this).compareJdoForMerge(jdoGetnamingContext1_(jdoObj), includeDynamic,
                    includeDeep, comparedObjectsMap);

            // The field is recorded only when the nested compare found something, so equal
            // children leave no entry.
            if (!nestedResults.isEmpty()) {
                results.addNestedResults("namingContext1", nestedResults);
            }
        }

        // Scalar fields all follow this pattern. Two nulls are equal, a null on one side is
        // recorded with the other value, and otherwise equals decides. Only the last case writes a
        // debug line.
        if (jdoGetdomainName_(this) == null && jdoGetdomainName_(jdoObj) == null) {
            // identical
        } else if (jdoGetdomainName_(this) == null) {
            results.addNestedResults("domainName", new PrimitiveCompareResults(null, jdoGetdomainName_(jdoObj)));
        } else if (jdoGetdomainName_(jdoObj) == null) {
            results.addNestedResults("domainName", new PrimitiveCompareResults(jdoGetdomainName_(this), null));
        } else if (!jdoGetdomainName_(this).equals(jdoGetdomainName_(jdoObj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = domainName");
            results.addNestedResults("domainName", new PrimitiveCompareResults(jdoGetdomainName_(this), jdoGetdomainName_(jdoObj)));
        }

        if (jdoGetmakeThisDomainAvailableTo_(this) == null && jdoGetmakeThisDomainAvailableTo_(jdoObj) == null) {
            // identical
        } else if (jdoGetmakeThisDomainAvailableTo_(this) == null) {
            results.addNestedResults("makeThisDomainAvailableTo", new PrimitiveCompareResults(null,
                    jdoGetmakeThisDomainAvailableTo_(jdoObj)));
        } else if (jdoGetmakeThisDomainAvailableTo_(jdoObj) == null) {
            results.addNestedResults("makeThisDomainAvailableTo", new PrimitiveCompareResults(
                    jdoGetmakeThisDomainAvailableTo_(this), null));
        } else if (!jdoGetmakeThisDomainAvailableTo_(this).equals(jdoGetmakeThisDomainAvailableTo_(jdoObj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = makeThisDomainAvailableTo");
            results.addNestedResults("makeThisDomainAvailableTo", new PrimitiveCompareResults(
                    jdoGetmakeThisDomainAvailableTo_(this), jdoGetmakeThisDomainAvailableTo_(jdoObj)));
        }

        if (jdoGetgroupAuthorization_(this) == null && jdoGetgroupAuthorization_(jdoObj) == null) {
            // identical
        } else if (jdoGetgroupAuthorization_(this) == null) {
            results.addNestedResults("groupAuthorization",
                    new PrimitiveCompareResults(null, jdoGetgroupAuthorization_(jdoObj)));
        } else if (jdoGetgroupAuthorization_(jdoObj) == null) {
            results.addNestedResults("groupAuthorization",
                    new PrimitiveCompareResults(jdoGetgroupAuthorization_(this), null));
        } else if (!jdoGetgroupAuthorization_(this).equals(jdoGetgroupAuthorization_(jdoObj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = groupAuthorization");
            results.addNestedResults("groupAuthorization", new PrimitiveCompareResults(
                    jdoGetgroupAuthorization_(this), jdoGetgroupAuthorization_(jdoObj)));
        }

        if (jdoGetenabled_(this) == null && jdoGetenabled_(jdoObj) == null) {
            // identical
        } else if (jdoGetenabled_(this) == null) {
            results.addNestedResults("enabled", new PrimitiveCompareResults(null, jdoGetenabled_(jdoObj)));
        } else if (jdoGetenabled_(jdoObj) == null) {
            results.addNestedResults("enabled", new PrimitiveCompareResults(jdoGetenabled_(this), null));
        } else if (!jdoGetenabled_(this).equals(jdoGetenabled_(jdoObj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = enabled");
            results.addNestedResults("enabled", new PrimitiveCompareResults(jdoGetenabled_(this), jdoGetenabled_(jdoObj)));
        }

        if (jdoGetdomainType_(this) == null && jdoGetdomainType_(jdoObj) == null) {
            // identical
        } else if (jdoGetdomainType_(this) == null) {
            results.addNestedResults("domainType", new PrimitiveCompareResults(null, jdoGetdomainType_(jdoObj)));
        } else if (jdoGetdomainType_(jdoObj) == null) {
            results.addNestedResults("domainType", new PrimitiveCompareResults(jdoGetdomainType_(this), null));
        } else if (!jdoGetdomainType_(this).equals(jdoGetdomainType_(jdoObj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = domainType");
            results.addNestedResults("domainType", new PrimitiveCompareResults(jdoGetdomainType_(this), jdoGetdomainType_(jdoObj)));
        }

        // Same null handling as namingContext1. A replicas object that is set on both sides is
        // compared deeply, with the same visited map.
        if (jdoGetreplicas_(this) == null && jdoGetreplicas_(jdoObj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = replicas");
            results.addNestedResults("replicas", new ObjectCompareResults(null, jdoGetreplicas_(jdoObj)));
        } else if (jdoGetreplicas_(this) != null && jdoGetreplicas_(jdoObj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = replicas");
            results.addNestedResults("replicas", new ObjectCompareResults(jdoGetreplicas_(this), null));
        } else if (jdoGetreplicas_(this) != null || jdoGetreplicas_(jdoObj) != null) {
            ObjectCompareResults nestedResults = jdoGetreplicas_(this).compareJdoForMerge(jdoGetreplicas_(jdoObj), includeDynamic,
                    includeDeep, comparedObjectsMap);

            if (!nestedResults.isEmpty()) {
                results.addNestedResults("replicas", nestedResults);
            }
        }

        // Array compare for roles

        ArrayCompareResults nestedArrayResults = new ArrayCompareResults();

        // The unchecked casts assume the roles collection holds only RoleJdo elements. Any other
        // element type fails with a ClassCastException when the loops below iterate.
        Collection<RoleJdo> jdoLefts = (Collection<RoleJdo>) jdoGetroles_(this);
        Collection<RoleJdo> jdoRights = (Collection<RoleJdo>) jdoGetroles_(jdoObj);

        // When both sides are null or empty there is nothing to pair up, and no roles entry is
        // added.
        if ((jdoLefts != null && jdoLefts.size() != 0) || (jdoRights != null && jdoRights.size() != 0)) {
            if (jdoLefts != null) {
                // Left pass. Each left role is paired with the first right role it is similar to,
                // and only that pair is compared deeply. One right role can be claimed by several
                // left roles. Example: lefts {A, B}, rights {A2}, with A similar to A2 and B
                // similar to nothing. A is compared with A2, and B is recorded as left-only.
                for (RoleJdo jdoLeft : jdoLefts) {
                    boolean foundMatch = false;

                    if (jdoRights != null) {
                        for (RoleJdo jdoRight : jdoRights) {
                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults nestedResults2 = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep,
                                        comparedObjectsMap);

                                // A matched pair with no differences adds nothing, so a roles
                                // entry appears only when something really differs.
                                if (!nestedResults2.isEmpty())
                                    nestedArrayResults.addNestedResultsMatch(nestedResults2);

                                foundMatch = true;
                                break;
                            }
                        }
                    }

                    if (!foundMatch) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = roles, left missing");
                        nestedArrayResults.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }

            // Right pass. This only looks for right roles with no partner, so matched pairs are
            // not compared a second time. Here the right role's similarJdo is asked, while the
            // left pass asked the left role's. In the example above, A2 is matched and nothing
            // more is added.
            if (jdoRights != null) {
                for (RoleJdo jdoRight : jdoRights) {
                    boolean foundMatch = false;

                    if (jdoLefts != null) {
                        for (RoleJdo jdoLeft : jdoLefts) {
                            if (jdoRight.similarJdo(jdoLeft)) {
                                foundMatch = true;
                                break;
                            }
                        }
                    }

                    if (!foundMatch) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = roles, right missing");
                        nestedArrayResults.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }

        // Left-only, right-only and changed matches all go into one roles entry. That entry is
        // left out when all three are empty.
        if (!nestedArrayResults.isEmpty()) {
            results.addNestedResults("roles", nestedArrayResults);
        }

        if (jdoGetmanagedSystemName_(this) == null && jdoGetmanagedSystemName_(jdoObj) == null) {
            // identical
        } else if (jdoGetmanagedSystemName_(this) == null) {
            results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null,
                    jdoGetmanagedSystemName_(jdoObj)));
        } else if (jdoGetmanagedSystemName_(jdoObj) == null) {
            results.addNestedResults("managedSystemName", new PrimitiveCompareResults(
                    jdoGetmanagedSystemName_(this), null));
        } else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(jdoObj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = managedSystemName");
            results.addNestedResults("managedSystemName", new PrimitiveCompareResults(
                    jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(jdoObj)));
        }

        if (jdoGetextendedAttributes_(this) == null && jdoGetextendedAttributes_(jdoObj) == null) {
            // identical
        } else if (jdoGetextendedAttributes_(this) == null) {
            results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null,
                    jdoGetextendedAttributes_(jdoObj)));
        } else if (jdoGetextendedAttributes_(jdoObj) == null) {
            results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(
                    jdoGetextendedAttributes_(this), null));
        } else if (!Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(jdoObj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = extendedAttributes");
            results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(
                    jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(jdoObj)));
        }

        if (jdoGetbidiFlag_(this) == null && jdoGetbidiFlag_(jdoObj) == null) {
            // identical
        } else if (jdoGetbidiFlag_(this) == null) {
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(jdoObj)));
        } else if (jdoGetbidiFlag_(jdoObj) == null) {
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
        } else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(jdoObj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = bidiFlag");
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(jdoObj)));
        }

        if (jdoGetlastModifiedBy_(this) == null && jdoGetlastModifiedBy_(jdoObj) == null) {
            // identical
        } else if (jdoGetlastModifiedBy_(this) == null) {
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(jdoObj)));
        } else if (jdoGetlastModifiedBy_(jdoObj) == null) {
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
        } else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(jdoObj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = lastModifiedBy");
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),
                    jdoGetlastModifiedBy_(jdoObj)));
        }

        if (jdoGetdescription_(this) == null && jdoGetdescription_(jdoObj) == null) {
            // identical
        } else if (jdoGetdescription_(this) == null) {
            results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(jdoObj)));
        } else if (jdoGetdescription_(jdoObj) == null) {
            results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
        } else if (!jdoGetdescription_(this).equals(jdoGetdescription_(jdoObj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = description");
            results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this),
                    jdoGetdescription_(jdoObj)));
        }

        if (jdoGetcmdbSource_(this) == null && jdoGetcmdbSource_(jdoObj) == null) {
            // identical
        } else if (jdoGetcmdbSource_(this) == null) {
            results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(jdoObj)));
        } else if (jdoGetcmdbSource_(jdoObj) == null) {
            results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
        } else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(jdoObj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = cmdbSource");
            results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(jdoObj)));
        }

        if (jdoGetcreatedBy_(this) == null && jdoGetcreatedBy_(jdoObj) == null) {
            // identical
        } else if (jdoGetcreatedBy_(this) == null) {
            results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(jdoObj)));
        } else if (jdoGetcreatedBy_(jdoObj) == null) {
            results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
        } else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(jdoObj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = createdBy");
            results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(jdoObj)));
        }

        // guid is compared like any other field. Two objects with different guids therefore never
        // give an empty result, even when every other field matches.
        if (jdoGetguid_(this) == null && jdoGetguid_(jdoObj) == null) {
            // identical
        } else if (jdoGetguid_(this) == null) {
            results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(jdoObj)));
        } else if (jdoGetguid_(jdoObj) == null) {
            results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
        } else if (!jdoGetguid_(this).equals(jdoGetguid_(jdoObj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = guid");
            results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(jdoObj)));
        }

        if (jdoGetadminState_(this) == null && jdoGetadminState_(jdoObj) == null) {
            // identical
        } else if (jdoGetadminState_(this) == null) {
            results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(jdoObj)));
        } else if (jdoGetadminState_(jdoObj) == null) {
            results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
        } else if (!jdoGetadminState_(this).equals(jdoGetadminState_(jdoObj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = adminState");
            results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(jdoObj)));
        }

        if (jdoGetsourceToken_(this) == null && jdoGetsourceToken_(jdoObj) == null) {
            // identical
        } else if (jdoGetsourceToken_(this) == null) {
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(jdoObj)));
        } else if (jdoGetsourceToken_(jdoObj) == null) {
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
        } else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(jdoObj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = sourceToken");
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this),
                    jdoGetsourceToken_(jdoObj)));
        }

        if (jdoGetlabel_(this) == null && jdoGetlabel_(jdoObj) == null) {
            // identical
        } else if (jdoGetlabel_(this) == null) {
            results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(jdoObj)));
        } else if (jdoGetlabel_(jdoObj) == null) {
            results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
        } else if (!jdoGetlabel_(this).equals(jdoGetlabel_(jdoObj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = label");
            results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(jdoObj)));
        }

        if (jdoGetbidiFormat_(this) == null && jdoGetbidiFormat_(jdoObj) == null) {
            // identical
        } else if (jdoGetbidiFormat_(this) == null) {
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(jdoObj)));
        } else if (jdoGetbidiFormat_(jdoObj) == null) {
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
        } else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(jdoObj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = bidiFormat");
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(jdoObj)));
        }

        // lastModifiedTime is compared too. Two otherwise identical objects saved at different
        // times still report a difference here.
        if (jdoGetlastModifiedTime_(this) == null && jdoGetlastModifiedTime_(jdoObj) == null) {
            // identical
        } else if (jdoGetlastModifiedTime_(this) == null) {
            results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(jdoObj)));
        } else if (jdoGetlastModifiedTime_(jdoObj) == null) {
            results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
        } else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(jdoObj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo - Diff = lastModifiedTime");
            results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),
                    jdoGetlastModifiedTime_(jdoObj)));
        }

        // Each recorded difference is keyed by its field name. "roles" holds an array result, and
        // namingContext1 and replicas may hold nested object results.
        return results;
    }
}
