package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareImage;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * JDO persistence-capable implementation of SoftwareImage. compareJdo diffs every persistent field
 * and records each difference under the field's name. Both sides are read through the jdoGet…_
 * accessors, with the instance passed in.
 */
public class SoftwareImageJdo extends BaseJdo
implements PersistenceCapable, SoftwareImage {

    /**
     * Shared by all instances; used here only for debug lines that name the differing field.
     */
    private static Logger log_;

    @Override
    public ObjectCompareResults compareJdo(BaseJdo o, 
                                           boolean includeDynamic,
                                           boolean includeDeep) {
        // Each top-level call starts with its own empty map, so visited pairs are never shared
        // between separate comparisons.
        return this.compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /** Compares this object with another, field by field; refMap records pairs already compared. */
    public ObjectCompareResults compareJdo(BaseJdo o, 
                                           boolean includeDynamic,
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
        // When the pair is already in refMap, a new empty result is returned rather than the
        // stored one. A pair reached again through a cycle therefore adds nothing to the caller's
        // result, and its differences are reported only at the first visit.
        if (refMap.get(this, o) != null) {
            // this pair has been compared before, so skip it
            return new ObjectCompareResults(this, o);
        }

        // The pair is put into refMap before the cast and before any nested comparison. If
        // library, file or primaryOwner lead back to this same pair, the check above then stops
        // the recursion. If the put came after the nested calls, a cycle of references would
        // recurse without end.
        ObjectCompareResults results = new ObjectCompareResults(this, o);
        // add this comparison into the refMap
        refMap.put(this, o, results);

        SoftwareImageJdo obj;

        try {
            // A failed cast returns results with no nested entries. The pair stays in refMap, so a
            // later visit of the same pair within this comparison also yields an empty result. A
            // null argument casts without error and goes on to the field reads.
            obj = (SoftwareImageJdo)o;
        } catch (Exception e) {
            // incompatible comparison
            return results;
        }

        // Scalar fields all follow this pattern. If both are null, nothing is recorded. If only
        // one is null, an entry is recorded with null on that side. If both are set, equals
        // decides. For example, productName "A" against null gives an entry ("A", null), and "A"
        // against "A" gives none.
        if (jdoGetproductName_(this) != null ||
            jdoGetproductName_(obj) != null) {
            // The one-sided null cases are recorded without a debug line; only the both-set,
            // unequal case below writes one.
            if (jdoGetproductName_(this) == null) {
                results.addNestedResults("productName", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetproductName_(obj)));
            } else if (jdoGetproductName_(obj) == null) {
                results.addNestedResults("productName", 
                                         new PrimitiveCompareResults(jdoGetproductName_(this),
                                                                     null));
            } else {
                // Both values are non-null here, so calling equals on this side cannot dereference
                // null.
                if (!jdoGetproductName_(this).equals(jdoGetproductName_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = productName");
                    results.addNestedResults("productName", 
                                             new PrimitiveCompareResults(jdoGetproductName_(this),
                                                                         jdoGetproductName_(obj)));
                }
            }
        }
        // Reference fields follow a different pattern from the scalar ones. If exactly one side is
        // null, the whole object is recorded against null and a debug line is written. If both are
        // set, the referenced objects are compared recursively. If both are null, nothing is
        // recorded.
        if (jdoGetlibrary_(this) == null &&
            jdoGetlibrary_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = library");
            results.addNestedResults("library",
                                     new ObjectCompareResults(null, jdoGetlibrary_(obj)));
        } else if (jdoGetlibrary_(this) != null &&
                    jdoGetlibrary_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = library");
            results.addNestedResults("library",
                                     new ObjectCompareResults(jdoGetlibrary_(this), null));
        } else if (jdoGetlibrary_(this) != null ||
                    jdoGetlibrary_(obj) != null) {
            // includeDynamic and includeDeep are passed on only through these nested calls; the
            // scalar comparisons in this method never read them. The same refMap is passed down so
            // that visited pairs are shared across the whole object graph.
            ObjectCompareResults r = jdoGetlibrary_(this).compareJdo(jdoGetlibrary_(obj),
                                                                  includeDynamic,
                                                                  includeDeep,
                                                                  refMap);
            // An empty nested result means no difference was found. It also comes back empty for a
            // pair already in refMap or an object of an incompatible type. In all of these cases
            // no entry is added for library.
            if (!r.isEmpty()) {
                results.addNestedResults("library", r);
            }
        }
        // Same scalar pattern as productName: both null records nothing, one null records that
        // side as null, and both set uses equals.
        if (jdoGetstatus_(this) != null ||
            jdoGetstatus_(obj) != null) {
            if (jdoGetstatus_(this) == null) {
                results.addNestedResults("status", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetstatus_(obj)));
            } else if (jdoGetstatus_(obj) == null) {
                results.addNestedResults("status", 
                                         new PrimitiveCompareResults(jdoGetstatus_(this),
                                                                     null));
            } else {
                if (!jdoGetstatus_(this).equals(jdoGetstatus_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = status");
                    results.addNestedResults("status", 
                                             new PrimitiveCompareResults(jdoGetstatus_(this),
                                                                         jdoGetstatus_(obj)));
                }
            }
        }
        if (jdoGetproductVersion_(this) != null ||
            jdoGetproductVersion_(obj) != null) {
            if (jdoGetproductVersion_(this) == null) {
                results.addNestedResults("productVersion", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetproductVersion_(obj)));
            } else if (jdoGetproductVersion_(obj) == null) {
                results.addNestedResults("productVersion", 
                                         new PrimitiveCompareResults(jdoGetproductVersion_(this),
                                                                     null));
            } else {
                if (!jdoGetproductVersion_(this).equals(jdoGetproductVersion_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = productVersion");
                    results.addNestedResults("productVersion", 
                                             new PrimitiveCompareResults(jdoGetproductVersion_(this),
                                                                         jdoGetproductVersion_(obj)));
                }
            }
        }
        if (jdoGettype_(this) != null ||
            jdoGettype_(obj) != null) {
            if (jdoGettype_(this) == null) {
                results.addNestedResults("type", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGettype_(obj)));
            } else if (jdoGettype_(obj) == null) {
                results.addNestedResults("type", 
                                         new PrimitiveCompareResults(jdoGettype_(this),
                                                                     null));
            } else {
                if (!jdoGettype_(this).equals(jdoGettype_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = type");
                    results.addNestedResults("type", 
                                             new PrimitiveCompareResults(jdoGettype_(this),
                                                                         jdoGettype_(obj)));
                }
            }
        }
        // The file reference uses the reference-field pattern: one-sided nulls are recorded whole,
        // and both-set values are compared recursively.
        if (jdoGetfile_(this) == null &&
            jdoGetfile_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = file");
            results.addNestedResults("file",
                                     new ObjectCompareResults(null, jdoGetfile_(obj)));
        } else if (jdoGetfile_(this) != null &&
                    jdoGetfile_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = file");
            results.addNestedResults("file",
                                     new ObjectCompareResults(jdoGetfile_(this), null));
        } else if (jdoGetfile_(this) != null ||
                    jdoGetfile_(obj) != null) {
            // Same recursive comparison as for library; file's nested result is added only when it
            // is non-empty.
            ObjectCompareResults r = jdoGetfile_(this).compareJdo(jdoGetfile_(obj),
                                                                  includeDynamic,
                                                                  includeDeep,
                                                                  refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("file", r);
            }
        }
        // Scalar pattern; the entry is keyed "managedSystemName", matching the accessor name.
        if (jdoGetmanagedSystemName_(this) != null ||
            jdoGetmanagedSystemName_(obj) != null) {
            if (jdoGetmanagedSystemName_(this) == null) {
                results.addNestedResults("managedSystemName", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetmanagedSystemName_(obj)));
            } else if (jdoGetmanagedSystemName_(obj) == null) {
                results.addNestedResults("managedSystemName", 
                                         new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),
                                                                     null));
            } else {
                if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = managedSystemName");
                    results.addNestedResults("managedSystemName", 
                                             new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),
                                                                         jdoGetmanagedSystemName_(obj)));
                }
            }
        }
        if (jdoGetcreatedBy_(this) != null ||
            jdoGetcreatedBy_(obj) != null) {
            if (jdoGetcreatedBy_(this) == null) {
                results.addNestedResults("createdBy", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetcreatedBy_(obj)));
            } else if (jdoGetcreatedBy_(obj) == null) {
                results.addNestedResults("createdBy", 
                                         new PrimitiveCompareResults(jdoGetcreatedBy_(this),
                                                                     null));
            } else {
                if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = createdBy");
                    results.addNestedResults("createdBy", 
                                             new PrimitiveCompareResults(jdoGetcreatedBy_(this),
                                                                         jdoGetcreatedBy_(obj)));
                }
            }
        }
        // Scalar pattern; bidiFormat and bidiFlag are compared independently of each other.
        if (jdoGetbidiFormat_(this) != null ||
            jdoGetbidiFormat_(obj) != null) {
            if (jdoGetbidiFormat_(this) == null) {
                results.addNestedResults("bidiFormat", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetbidiFormat_(obj)));
            } else if (jdoGetbidiFormat_(obj) == null) {
                results.addNestedResults("bidiFormat", 
                                         new PrimitiveCompareResults(jdoGetbidiFormat_(this),
                                                                     null));
            } else {
                if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", 
                                             new PrimitiveCompareResults(jdoGetbidiFormat_(this),
                                                                         jdoGetbidiFormat_(obj)));
                }
            }
        }
        if (jdoGetlabel_(this) != null ||
            jdoGetlabel_(obj) != null) {
            if (jdoGetlabel_(this) == null) {
                results.addNestedResults("label", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetlabel_(obj)));
            } else if (jdoGetlabel_(obj) == null) {
                results.addNestedResults("label", 
                                         new PrimitiveCompareResults(jdoGetlabel_(this),
                                                                     null));
            } else {
                if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = label");
                    results.addNestedResults("label", 
                                             new PrimitiveCompareResults(jdoGetlabel_(this),
                                                                         jdoGetlabel_(obj)));
                }
            }
        }
        if (jdoGetbidiFlag_(this) != null ||
            jdoGetbidiFlag_(obj) != null) {
            if (jdoGetbidiFlag_(this) == null) {
                results.addNestedResults("bidiFlag", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetbidiFlag_(obj)));
            } else if (jdoGetbidiFlag_(obj) == null) {
                results.addNestedResults("bidiFlag", 
                                         new PrimitiveCompareResults(jdoGetbidiFlag_(this),
                                                                     null));
            } else {
                if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag", 
                                             new PrimitiveCompareResults(jdoGetbidiFlag_(this),
                                                                         jdoGetbidiFlag_(obj)));
                }
            }
        }
        if (jdoGetdescription_(this) != null ||
            jdoGetdescription_(obj) != null) {
            if (jdoGetdescription_(this) == null) {
                results.addNestedResults("description", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetdescription_(obj)));
            } else if (jdoGetdescription_(obj) == null) {
                results.addNestedResults("description", 
                                         new PrimitiveCompareResults(jdoGetdescription_(this),
                                                                     null));
            } else {
                if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = description");
                    results.addNestedResults("description", 
                                             new PrimitiveCompareResults(jdoGetdescription_(this),
                                                                         jdoGetdescription_(obj)));
                }
            }
        }
        // guid is compared like any other scalar. A differing guid adds one more entry and does
        // not stop the remaining fields from being compared.
        if (jdoGetguid_(this) != null ||
            jdoGetguid_(obj) != null) {
            if (jdoGetguid_(this) == null) {
                results.addNestedResults("guid", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetguid_(obj)));
            } else if (jdoGetguid_(obj) == null) {
                results.addNestedResults("guid", 
                                         new PrimitiveCompareResults(jdoGetguid_(this),
                                                                     null));
            } else {
                if (!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = guid");
                    results.addNestedResults("guid", 
                                             new PrimitiveCompareResults(jdoGetguid_(this),
                                                                         jdoGetguid_(obj)));
                }
            }
        }
        if (jdoGetadminState_(this) != null ||
            jdoGetadminState_(obj) != null) {
            if (jdoGetadminState_(this) == null) {
                results.addNestedResults("adminState", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetadminState_(obj)));
            } else if (jdoGetadminState_(obj) == null) {
                results.addNestedResults("adminState", 
                                         new PrimitiveCompareResults(jdoGetadminState_(this),
                                                                     null));
            } else {
                if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = adminState");
                    results.addNestedResults("adminState", 
                                             new PrimitiveCompareResults(jdoGetadminState_(this),
                                                                         jdoGetadminState_(obj)));
                }
            }
        }
        // Timestamps are compared with equals like the other scalars, so a change only in
        // lastModifiedTime still makes the result non-empty.
        if (jdoGetlastModifiedTime_(this) != null ||
            jdoGetlastModifiedTime_(obj) != null) {
            if (jdoGetlastModifiedTime_(this) == null) {
                results.addNestedResults("lastModifiedTime", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetlastModifiedTime_(obj)));
            } else if (jdoGetlastModifiedTime_(obj) == null) {
                results.addNestedResults("lastModifiedTime", 
                                         new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),
                                                                     null));
            } else {
                if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = lastModifiedTime");
                    results.addNestedResults("lastModifiedTime", 
                                             new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),
                                                                         jdoGetlastModifiedTime_(obj)));
                }
            }
        }
        if (jdoGetsourceToken_(this) != null ||
            jdoGetsourceToken_(obj) != null) {
            if (jdoGetsourceToken_(this) == null) {
                results.addNestedResults("sourceToken", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetsourceToken_(obj)));
            } else if (jdoGetsourceToken_(obj) == null) {
                results.addNestedResults("sourceToken", 
                                         new PrimitiveCompareResults(jdoGetsourceToken_(this),
                                                                     null));
            } else {
                if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = sourceToken");
                    results.addNestedResults("sourceToken", 
                                             new PrimitiveCompareResults(jdoGetsourceToken_(this),
                                                                         jdoGetsourceToken_(obj)));
                }
            }
        }
        if (jdoGetlastModifiedBy_(this) != null ||
            jdoGetlastModifiedBy_(obj) != null) {
            if (jdoGetlastModifiedBy_(this) == null) {
                results.addNestedResults("lastModifiedBy", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetlastModifiedBy_(obj)));
            } else if (jdoGetlastModifiedBy_(obj) == null) {
                results.addNestedResults("lastModifiedBy", 
                                         new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),
                                                                     null));
            } else {
                if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", 
                                             new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),
                                                                         jdoGetlastModifiedBy_(obj)));
                }
            }
        }
        // Compared by equals alone. Values that differ at all produce an entry, with no tolerance
        // applied.
        if (jdoGetlastLifecycleStateTime_(this) != null ||
            jdoGetlastLifecycleStateTime_(obj) != null) {
            if (jdoGetlastLifecycleStateTime_(this) == null) {
                results.addNestedResults("lastLifecycleStateTime", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetlastLifecycleStateTime_(obj)));
            } else if (jdoGetlastLifecycleStateTime_(obj) == null) {
                results.addNestedResults("lastLifecycleStateTime", 
                                         new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this),
                                                                     null));
            } else {
                if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = lastLifecycleStateTime");
                    results.addNestedResults("lastLifecycleStateTime", 
                                             new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this),
                                                                         jdoGetlastLifecycleStateTime_(obj)));
                }
            }
        }
        if (jdoGetlastAuditTime_(this) != null ||
            jdoGetlastAuditTime_(obj) != null) {
            if (jdoGetlastAuditTime_(this) == null) {
                results.addNestedResults("lastAuditTime", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetlastAuditTime_(obj)));
            } else if (jdoGetlastAuditTime_(obj) == null) {
                results.addNestedResults("lastAuditTime", 
                                         new PrimitiveCompareResults(jdoGetlastAuditTime_(this),
                                                                     null));
            } else {
                if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = lastAuditTime");
                    results.addNestedResults("lastAuditTime", 
                                             new PrimitiveCompareResults(jdoGetlastAuditTime_(this),
                                                                         jdoGetlastAuditTime_(obj)));
                }
            }
        }
        // Scalar pattern; lifecycleState is compared separately from lastLifecycleStateTime, so
        // either one alone can produce an entry.
        if (jdoGetlifecycleState_(this) != null ||
            jdoGetlifecycleState_(obj) != null) {
            if (jdoGetlifecycleState_(this) == null) {
                results.addNestedResults("lifecycleState", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetlifecycleState_(obj)));
            } else if (jdoGetlifecycleState_(obj) == null) {
                results.addNestedResults("lifecycleState", 
                                         new PrimitiveCompareResults(jdoGetlifecycleState_(this),
                                                                     null));
            } else {
                if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = lifecycleState");
                    results.addNestedResults("lifecycleState", 
                                             new PrimitiveCompareResults(jdoGetlifecycleState_(this),
                                                                         jdoGetlifecycleState_(obj)));
                }
            }
        }
        // The primaryOwner reference uses the reference-field pattern.
        if (jdoGetprimaryOwner_(this) == null &&
            jdoGetprimaryOwner_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner",
                                     new ObjectCompareResults(null, jdoGetprimaryOwner_(obj)));
        } else if (jdoGetprimaryOwner_(this) != null &&
                    jdoGetprimaryOwner_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner",
                                     new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
        } else if (jdoGetprimaryOwner_(this) != null ||
                    jdoGetprimaryOwner_(obj) != null) {
            // Same recursive comparison as for library. primaryOwner may lead back to objects
            // already in refMap, and those pairs come back empty.
            ObjectCompareResults r = jdoGetprimaryOwner_(this).compareJdo(jdoGetprimaryOwner_(obj),
                                                                  includeDynamic,
                                                                  includeDeep,
                                                                  refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("primaryOwner", r);
            }
        }
        if (jdoGetassetID_(this) != null ||
            jdoGetassetID_(obj) != null) {
            if (jdoGetassetID_(this) == null) {
                results.addNestedResults("assetID", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetassetID_(obj)));
            } else if (jdoGetassetID_(obj) == null) {
                results.addNestedResults("assetID", 
                                         new PrimitiveCompareResults(jdoGetassetID_(this),
                                                                     null));
            } else {
                if (!jdoGetassetID_(this).equals(jdoGetassetID_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = assetID");
                    results.addNestedResults("assetID", 
                                             new PrimitiveCompareResults(jdoGetassetID_(this),
                                                                         jdoGetassetID_(obj)));
                }
            }
        }
        if (jdoGetassetTag_(this) != null ||
            jdoGetassetTag_(obj) != null) {
            if (jdoGetassetTag_(this) == null) {
                results.addNestedResults("assetTag", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetassetTag_(obj)));
            } else if (jdoGetassetTag_(obj) == null) {
                results.addNestedResults("assetTag", 
                                         new PrimitiveCompareResults(jdoGetassetTag_(this),
                                                                     null));
            } else {
                if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = assetTag");
                    results.addNestedResults("assetTag", 
                                             new PrimitiveCompareResults(jdoGetassetTag_(this),
                                                                         jdoGetassetTag_(obj)));
                }
            }
        }
        // Scalar pattern; the key "CICategory" keeps the capitalisation of its accessor.
        if (jdoGetCICategory_(this) != null ||
            jdoGetCICategory_(obj) != null) {
            if (jdoGetCICategory_(this) == null) {
                results.addNestedResults("CICategory", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetCICategory_(obj)));
            } else if (jdoGetCICategory_(obj) == null) {
                results.addNestedResults("CICategory", 
                                         new PrimitiveCompareResults(jdoGetCICategory_(this),
                                                                     null));
            } else {
                if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = CICategory");
                    results.addNestedResults("CICategory", 
                                             new PrimitiveCompareResults(jdoGetCICategory_(this),
                                                                         jdoGetCICategory_(obj)));
                }
            }
        }
        // This is the last field checked; nothing after it adds entries before the result is
        // returned.
        if (jdoGetlastAuditState_(this) != null ||
            jdoGetlastAuditState_(obj) != null) {
            if (jdoGetlastAuditState_(this) == null) {
                results.addNestedResults("lastAuditState", 
                                         new PrimitiveCompareResults(null, 
                                                                     jdoGetlastAuditState_(obj)));
            } else if (jdoGetlastAuditState_(obj) == null) {
                results.addNestedResults("lastAuditState", 
                                         new PrimitiveCompareResults(jdoGetlastAuditState_(this),
                                                                     null));
            } else {
                if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo - Diff = lastAuditState");
                    results.addNestedResults("lastAuditState", 
                                             new PrimitiveCompareResults(jdoGetlastAuditState_(this),
                                                                         jdoGetlastAuditState_(obj)));
                }
            }
        }

        // The result is empty only when every field matched, the pair was incompatible, or the
        // pair was already in refMap. Callers use isEmpty to tell, as the nested checks above do.
        return results;
    }

    /**
     * No references are cleared on delete; library, file and primaryOwner are left as they are.
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext tctx) {
        // nothing to do here
    }

    /**
     * removedGuidSet is not read, and nothing in this body throws AttributeNotSetException.
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext tctx,
            Set removedGuidSet) throws AttributeNotSetException {
       // nothing to do here
    }

    @Override
    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring consists only of undelete(); referenced objects are not restored from here.
        undelete();
    }

}
