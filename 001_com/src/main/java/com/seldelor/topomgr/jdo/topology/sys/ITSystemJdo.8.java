package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.ITSystem;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent system object. compareJdoForMerge reports how it differs from another instance as a
 * tree of compare results, each keyed by field name ("name", "roles", "primaryOwner" and so on).
 */
public class ITSystemJdo extends BaseJdo implements PersistenceCapable, ITSystem
{
    private static Logger log_;

	/**
	 * Compares this system with another one, field by field, and collects the
	 * differences. Pairs already in refMap are not compared again.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// A pair that is already in refMap is either being compared further up the call stack or
		// has already been compared. Returning a fresh, empty result here is what stops the
		// recursion through containingSystem, primaryOwner and roles from looping forever when
		// objects refer back to each other.
		if (refMap.get(this, other) != null)
            return new ObjectCompareResults(this, other);
        // This result object is the one stored in refMap and the one returned at the end. Nested
        // entries are added to it in place, so callers that look it up in refMap see the finished
        // tree.
        ObjectCompareResults results = new ObjectCompareResults(this, other);
        // The pair must be registered before any nested compareJdoForMerge call below. If this
        // step were moved later, a cycle back to this pair would not hit the check above and would
        // recurse without bound.
        refMap.put(this, other, results);
        ITSystemJdo obj;
        try
        {
            // If other is not an ITSystemJdo, the cast fails. The pair stays in refMap and the
            // result has no nested entries, so a caller cannot tell this case apart from "no
            // differences".
            obj = (ITSystemJdo) other;
        }
        catch (Exception ex)
        {
            return results;
        }
		// Every scalar field follows the same pattern. Nothing is recorded when both sides are
		// null. When exactly one side is null, the entry holds that value with null on the other
		// side. When both are set, equals decides. Only the both-set mismatch is logged. Example:
		// name "a" against null gives ("a", null); "a" against "b" gives ("a", "b") plus a debug
		// line.
		if ((jdoGetname_(this) != null) || (jdoGetname_(obj) != null))
        {
            if (jdoGetname_(this) == null)
                results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(obj)));
            else if (jdoGetname_(obj) == null)
                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
            else if (!jdoGetname_(this).equals(jdoGetname_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = name");
                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(obj)));
            }
        }
        if ((jdoGetcontact_(this) != null) || (jdoGetcontact_(obj) != null))
        {
            if (jdoGetcontact_(this) == null)
                results.addNestedResults("contact", new PrimitiveCompareResults(null, jdoGetcontact_(obj)));
            else if (jdoGetcontact_(obj) == null)
                results.addNestedResults("contact", new PrimitiveCompareResults(jdoGetcontact_(this), null));
            else if (!jdoGetcontact_(this).equals(jdoGetcontact_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = contact");
                results.addNestedResults("contact", new PrimitiveCompareResults(jdoGetcontact_(this), jdoGetcontact_(obj)));
            }
        }
        if ((jdoGetURL_(this) != null) || (jdoGetURL_(obj) != null))
        {
            if (jdoGetURL_(this) == null)
                results.addNestedResults("URL", new PrimitiveCompareResults(null, jdoGetURL_(obj)));
            else if (jdoGetURL_(obj) == null)
                results.addNestedResults("URL", new PrimitiveCompareResults(jdoGetURL_(this), null));
            else if (!jdoGetURL_(this).equals(jdoGetURL_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = URL");
                results.addNestedResults("URL", new PrimitiveCompareResults(jdoGetURL_(this), jdoGetURL_(obj)));
            }
        }
        // Reference fields use ObjectCompareResults instead. A one-sided null is recorded with the
        // referenced object itself. When both are set, the referenced objects are compared
        // recursively.
        if ((jdoGetcontainingSystem_(this) == null) && jdoGetcontainingSystem_(obj) != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = containingSystem");
            results.addNestedResults("containingSystem", new ObjectCompareResults(null, jdoGetcontainingSystem_(obj)));
        }
        else if (jdoGetcontainingSystem_(this) != null && (jdoGetcontainingSystem_(obj) == null))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = containingSystem");
            results.addNestedResults("containingSystem", new ObjectCompareResults(jdoGetcontainingSystem_(this), null));
        }
        else if ((jdoGetcontainingSystem_(this) != null) || (jdoGetcontainingSystem_(obj) != null))
        {
        	// The two branches above handle the cases where exactly one side is null, so reaching
        	// this line means both sides are non-null. The dereference depends on that order. The
        	// nested result is attached only if it holds at least one difference, and it shares
        	// refMap so cycles are cut.
        	ObjectCompareResults r = jdoGetcontainingSystem_(this).compareJdoForMerge(jdoGetcontainingSystem_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) results.addNestedResults("containingSystem", r);
        }
        // A fresh ArrayCompareResults is built for each collection field. It is attached to the
        // parent only if it ends up non-empty.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection<String> left = jdoGetcomponents_(this);
        Collection<String> right = jdoGetcomponents_(obj);
        // Null and empty collections count the same. When both sides are null or empty, no entry
        // is produced for the field at all.
        if (!(left == null || left.size() == 0) || !(right == null || right.size() == 0))
        {
            if (left != null)
            {
                // Each left component is looked up in the right collection with String.equals. The
                // cost is left size times right size. Duplicates are not counted: ["x","x"]
                // against ["x"] reports no difference.
                for (Iterator<String> leftIter = left.iterator(); leftIter.hasNext();)
                {
                    String jdoLeft = leftIter.next();
                    boolean matchFound = false;
                    // A null right collection means no left element can match, so every left
                    // element is reported as having no counterpart.
                    if (right != null)
                        for (Iterator<String> rightIter = right.iterator(); rightIter.hasNext();)
                        {
                            String jdoRight = rightIter.next();
                            if (jdoLeft.equals(jdoRight))
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    if (!matchFound)
                    {
                        log_.debug("Guid - Diff = components, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }

            }
            // Second pass: right components that have no equal string on the left are reported
            // with null on the left side of the pair.
            if (right != null)
            {
                for (Iterator<String> rightIter = right.iterator(); rightIter.hasNext();)
                {
                    String jdoRight = rightIter.next();
                    boolean matchFound = false;
                    if (left != null)
                        for (Iterator<String> leftIter = left.iterator(); leftIter.hasNext();)
                        {
                            String jdoLeft = leftIter.next();
                            if (jdoRight.equals(jdoLeft))
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    if (!matchFound)
                    {
                        log_.debug("Guid - Diff = components, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(null, jdoRight));
                    }
                }

            }
        }
        // This runs only if at least one component had no counterpart.
        if (!arrayCmp.isEmpty()) results.addNestedResults("components", arrayCmp);
        // The variable is reassigned so that role differences do not mix into the components
        // result that was just attached.
        arrayCmp = new ArrayCompareResults();
        Collection<RoleJdo> left0 = jdoGetroles_(this);
        Collection<RoleJdo> right0 = jdoGetroles_(obj);
        // Roles are matched by similarJdo, not by equals. Two roles can pair up even when some of
        // their fields differ, and those field differences are then found by the nested compare.
        if (!(left0 == null || left0.size() == 0) || !(right0 == null || right0.size() == 0))
        {
            if (left0 != null)
            {
                for (Iterator<RoleJdo> leftIter = left0.iterator(); leftIter.hasNext();)
                {
                    RoleJdo jdoLeft = leftIter.next();
                    boolean matchFound = false;
                    if (right0 != null)
                        for (Iterator<RoleJdo> rightIter = right0.iterator(); rightIter.hasNext();)
                        {
                            RoleJdo jdoRight = rightIter.next();
                            // Only the first similar right role is used for each left role, and
                            // the inner loop stops there. If two left roles are similar to the
                            // same right role, both are compared against it, and neither is
                            // reported as missing.
                            if (jdoLeft.similarJdo(jdoRight))
                            {
                                // The nested comparison for a matched pair shares refMap with this
                                // call. If the role leads back to this system, the guard at the
                                // top returns an empty result instead of recursing again.
                                ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) arrayCmp.addNestedResultsMatch(r);
                                matchFound = true;
                                break;
                            }
                        }
                    if (!matchFound)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = roles, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }

            }
            // This pass checks only whether each right role has a similar left role. Matched pairs
            // were already compared deeply in the first pass, so nothing is compared a second time
            // here.
            if (right0 != null)
            {
                for (Iterator<RoleJdo> rightIter = right0.iterator(); rightIter.hasNext();)
                {
                    RoleJdo jdoRight = rightIter.next();
                    boolean matchFound = false;
                    if (left0 != null)
                        for (Iterator<RoleJdo> leftIter = left0.iterator(); leftIter.hasNext();)
                        {
                            RoleJdo jdoLeft = leftIter.next();
                            // The match is tested as jdoRight.similarJdo(jdoLeft), the reverse of
                            // the first pass. The two passes agree only if similarJdo gives the
                            // same answer in both directions.
                            if (jdoRight.similarJdo(jdoLeft))
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    if (!matchFound)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = roles, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }

            }
        }
        // The roles entry contains matched pairs that differ, left-only roles and right-only
        // roles. It is added only when at least one of these exists.
        if (!arrayCmp.isEmpty()) results.addNestedResults("roles", arrayCmp);
        if ((jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(obj) != null))
        {
            if (jdoGetmanagedSystemName_(this) == null)
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(obj)));
            else if (jdoGetmanagedSystemName_(obj) == null)
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj)));
            }
        }
        if ((jdoGetextendedAttributes_(this) != null) || (jdoGetextendedAttributes_(obj) != null))
        {
            if (jdoGetextendedAttributes_(this) == null)
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(obj)));
            else if (jdoGetextendedAttributes_(obj) == null)
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
            else if (!jdoGetextendedAttributes_(this).equals(jdoGetextendedAttributes_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = extendedAttributes");
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(obj)));
            }
        }
        if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(obj) != null))
        {
            if (jdoGetbidiFlag_(this) == null)
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));
            else if (jdoGetbidiFlag_(obj) == null)
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
            }
        }
        if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(obj) != null))
        {
            if (jdoGetlastModifiedBy_(this) == null)
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));
            else if (jdoGetlastModifiedBy_(obj) == null)
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
            }
        }
        if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(obj) != null))
        {
            if (jdoGetdescription_(this) == null)
                results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(obj)));
            else if (jdoGetdescription_(obj) == null)
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            else if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj)));
            }
        }
        if ((jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(obj) != null))
        {
            if (jdoGetcmdbSource_(this) == null)
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(obj)));
            else if (jdoGetcmdbSource_(obj) == null)
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj)));
            }
        }
        if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(obj) != null))
        {
            if (jdoGetcreatedBy_(this) == null)
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
            else if (jdoGetcreatedBy_(obj) == null)
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
            }
        }
        // guid follows the same null-aware equals rule as the other scalars. Two objects with
        // different guids still get their other fields compared, and the guid difference is
        // recorded as one entry among the rest.
        if ((jdoGetguid_(this) != null) || (jdoGetguid_(obj) != null))
        {
            if (jdoGetguid_(this) == null)
                results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(obj)));
            else if (jdoGetguid_(obj) == null)
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            else if (!jdoGetguid_(this).equals(jdoGetguid_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj)));
            }
        }
        if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(obj) != null))
        {
            if (jdoGetadminState_(this) == null)
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(obj)));
            else if (jdoGetadminState_(obj) == null)
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            else if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj)));
            }
        }
        if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(obj) != null))
        {
            if (jdoGetsourceToken_(this) == null)
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));
            else if (jdoGetsourceToken_(obj) == null)
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
            }
        }
        if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(obj) != null))
        {
            if (jdoGetlabel_(this) == null)
                results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(obj)));
            else if (jdoGetlabel_(obj) == null)
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            else if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj)));
            }
        }
        if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(obj) != null))
        {
            if (jdoGetbidiFormat_(this) == null)
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));
            else if (jdoGetbidiFormat_(obj) == null)
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
            }
        }
        if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(obj) != null))
        {
            if (jdoGetlastModifiedTime_(this) == null)
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));
            else if (jdoGetlastModifiedTime_(obj) == null)
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
            }
        }
        if ((jdoGetconfigLastUpdate_(this) != null) || (jdoGetconfigLastUpdate_(obj) != null))
        {
            if (jdoGetconfigLastUpdate_(this) == null)
                results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, jdoGetconfigLastUpdate_(obj)));
            else if (jdoGetconfigLastUpdate_(obj) == null)
                results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), null));
            else if (!jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = configLastUpdate");
                results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), jdoGetconfigLastUpdate_(obj)));
            }
        }
        if ((jdoGetassetTag_(this) != null) || (jdoGetassetTag_(obj) != null))
        {
            if (jdoGetassetTag_(this) == null)
                results.addNestedResults("assetTag", new PrimitiveCompareResults(null, jdoGetassetTag_(obj)));
            else if (jdoGetassetTag_(obj) == null)
                results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), null));
            else if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = assetTag");
                results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), jdoGetassetTag_(obj)));
            }
        }
        if ((jdoGetlifecycleState_(this) != null) || (jdoGetlifecycleState_(obj) != null))
        {
            if (jdoGetlifecycleState_(this) == null)
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, jdoGetlifecycleState_(obj)));
            else if (jdoGetlifecycleState_(obj) == null)
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), null));
            else if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = lifecycleState");
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), jdoGetlifecycleState_(obj)));
            }
        }
        if ((jdoGetlastAuditTime_(this) != null) || (jdoGetlastAuditTime_(obj) != null))
        {
            if (jdoGetlastAuditTime_(this) == null)
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, jdoGetlastAuditTime_(obj)));
            else if (jdoGetlastAuditTime_(obj) == null)
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), null));
            else if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = lastAuditTime");
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(obj)));
            }
        }
        if ((jdoGetassetID_(this) != null) || (jdoGetassetID_(obj) != null))
        {
            if (jdoGetassetID_(this) == null)
                results.addNestedResults("assetID", new PrimitiveCompareResults(null, jdoGetassetID_(obj)));
            else if (jdoGetassetID_(obj) == null)
                results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), null));
            else if (!jdoGetassetID_(this).equals(jdoGetassetID_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = assetID");
                results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), jdoGetassetID_(obj)));
            }
        }
        if ((jdoGetCICategory_(this) != null) || (jdoGetCICategory_(obj) != null))
        {
            if (jdoGetCICategory_(this) == null)
                results.addNestedResults("CICategory", new PrimitiveCompareResults(null, jdoGetCICategory_(obj)));
            else if (jdoGetCICategory_(obj) == null)
                results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), null));
            else if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = CICategory");
                results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), jdoGetCICategory_(obj)));
            }
        }
        if ((jdoGetlastLifecycleStateTime_(this) != null) || (jdoGetlastLifecycleStateTime_(obj) != null))
        {
            if (jdoGetlastLifecycleStateTime_(this) == null)
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, jdoGetlastLifecycleStateTime_(obj)));
            else if (jdoGetlastLifecycleStateTime_(obj) == null)
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), null));
            else if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = lastLifecycleStateTime");
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(obj)));
            }
        }
        // Same three-way check as containingSystem. The third branch below is reached only when
        // both owners are non-null.
        if ((jdoGetprimaryOwner_(this) == null) && jdoGetprimaryOwner_(obj) != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(null, jdoGetprimaryOwner_(obj)));
        }
        else if (jdoGetprimaryOwner_(this) != null && (jdoGetprimaryOwner_(obj) == null))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
        }
        else if ((jdoGetprimaryOwner_(this) != null) || (jdoGetprimaryOwner_(obj) != null))
        {
        	// This recursive compare shares refMap. An owner that refers back to this system, or
        	// to a pair already being compared, yields an empty result, which is then not
        	// attached.
        	ObjectCompareResults r = jdoGetprimaryOwner_(this).compareJdoForMerge(jdoGetprimaryOwner_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) results.addNestedResults("primaryOwner", r);
        }
        if ((jdoGetlastAuditState_(this) != null) || (jdoGetlastAuditState_(obj) != null))
        {
            if (jdoGetlastAuditState_(this) == null)
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, jdoGetlastAuditState_(obj)));
            else if (jdoGetlastAuditState_(obj) == null)
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), null));
            else if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo - Diff = lastAuditState");
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), jdoGetlastAuditState_(obj)));
            }
        }
        // An empty result means no field difference was found. It can also mean the pair was
        // already in refMap, or that other was not an ITSystemJdo.
        return results;
	}

}
