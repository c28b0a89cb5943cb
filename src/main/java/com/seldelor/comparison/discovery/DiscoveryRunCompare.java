/*
 * Compares two DiscoveryRun model objects, each held by its own comparator instance, either as a
 * key match or field by field. similarObject decides whether two runs denote the same record by
 * looking only at discoverRunId. compareObject walks a fixed list of fields and collects each
 * difference as a named nested PrimitiveCompareResults inside one ObjectCompareResults. The
 * four-argument form records each pair it starts in a TwoDimensionalMap passed along the call, so
 * a pair met again within the same walk returns at once instead of being compared twice. Both
 * methods read the wrapped run through getOriginalObject, so the run must be set, by constructor
 * or setOriginalObject, before either is called.
 */
package com.seldelor.comparison.discovery;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.DiscoveryRun;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Each instance wraps one DiscoveryRun as the left side of a comparison; the right side must be
 * another instance of this class for any field to be compared.
 */
public class DiscoveryRunCompare  extends ICompare
{
    /**
     * Shared by all instances. Exceptions caught in either compare method are logged here with
     * their stack trace, and a field that differs while present on both sides adds a debug line.
     */
    private static Logger logger = LogFactory.getLogger(DiscoveryRunCompare.class);

    /**
     * Left-hand side of every comparison this instance performs; stays null after the no-argument
     * constructor until setOriginalObject is called.
     */
    private DiscoveryRun originalObject = null;

    /**
     * Stores the given run as it is, with no null check, so passing null leaves the instance in
     * the same state as the no-argument constructor.
     */
    public DiscoveryRunCompare(DiscoveryRun o)
    {
    	originalObject = o;
    }


    /**
     * Leaves the run unset, for callers that supply it later through setOriginalObject.
     */
    public DiscoveryRunCompare()
    {
    }

    /**
     * Takes the general ModelObject type used by ICompare but casts it at once, so any other model
     * type throws ClassCastException here, outside any try block, rather than failing later during
     * a comparison.
     */
    public void setOriginalObject(ModelObject mo)
    {
    	originalObject = (DiscoveryRun) mo;
    }

    /**
     * Returned as ModelObject, which is why every read below casts it back to DiscoveryRun before
     * calling a field accessor.
     */
    public ModelObject getOriginalObject()
    {
    	return originalObject;
    }

    /**
     * Two runs count as similar only when both carry a discoverRunId and the two ids pass the !=
     * test; no other field is consulted. A null argument returns false at once. If either wrapped
     * run is null, the has-check throws, the exception is logged and the result is false, so an
     * unset comparator is never similar to anything.
     */
    public boolean similarObject(DiscoveryRunCompare obj)
    {
    	if (obj == null)
            return false;

        // Starts as similar and can only be switched to not similar; nothing later resets it, so
        // any failed check decides the answer.
        boolean notSimilar = false;

        // verify the data member "discoverRunId".  such a data member, when present, forms part of the object's unique identifier (key).
        if (! notSimilar)
        {
            // The presence check and the id comparison share one try, so an exception from either
            // call marks the pair as not similar instead of escaping to the caller.
            try
            {
                boolean left = ((DiscoveryRun) this.getOriginalObject()).hasDiscoverRunId();
                boolean right = ((DiscoveryRun) obj.getOriginalObject()).hasDiscoverRunId();

                // A missing id on either side is enough to fail; the equality test that follows
                // still runs, but it can only confirm the result already set here.
                if (( ! left) || ( ! right))
                    notSimilar = true;

                // Example: ids 7 and 7 leave notSimilar false and the method returns true; ids 7
                // and 8 set it to true and the method returns false.
                if (((DiscoveryRun) this.getOriginalObject()).getDiscoverRunId() != ((DiscoveryRun) obj.getOriginalObject()).getDiscoverRunId())
                    notSimilar = true;
            }
            catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; }
        }


        if (! notSimilar)
            return true;
        else
           return false;

    }

    /**
     * Entry point that starts a fresh visited-pair map, so nothing recorded by an earlier
     * comparison can cut this one short.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * A comparator of another type gets the result with no entries. Only fields that differ get a
     * nested entry keyed by field name. Fields absent on both sides, or equal on both, add
     * nothing, so a result with no nested entries means no difference was found. includeDynamic
     * and includeDeep are accepted for the ICompare signature.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    	// The argument must not be null, since getOriginalObject is called on it here, outside any
    	// try. A pair already in refMap has been started earlier in the same walk; a new results
    	// object with no nested entries is returned instead of the stored one, so a repeated visit
    	// adds no duplicate differences.
    	if (refMap.get(this,o) != null)
        {
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
    	ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    	// The pair is stored before any field is read, so a call that reaches the same pair while
    	// this one is still running takes the early return above rather than starting over.
    	refMap.put(this, o, results);
    	DiscoveryRunCompare obj = null;
    	// The cast doubles as the type test: for a different comparator type the
    	// ClassCastException ends the method with the empty results, which stay registered in
    	// refMap for this pair.
    	try {obj = (DiscoveryRunCompare) o;}
    	catch (Exception ex) {return results;}

        // check scheduled
        try
        {
            // Each field sits in its own try, so an exception while reading one field is logged
            // and only that field is skipped; the remaining fields are still compared. The order
            // of the blocks sets the order in which nested entries are added.
            boolean left = ((DiscoveryRun) this.getOriginalObject()).hasScheduled();
            boolean right = ((DiscoveryRun) obj.getOriginalObject()).hasScheduled();

            // When neither side has the flag, nothing is added and neither getter is called.
            if (left || right)
            {
                if ((! left) && right)
                {
                    // For fields read through a has-flag only, a value present on one side only
                    // records that side's field value against null. When both sides have the
                    // field, the values are recorded only when they differ.
                    results.addNestedResults("scheduled", new PrimitiveCompareResults(null, ((DiscoveryRun) obj.getOriginalObject()).getScheduled()));
                }
                else if (left && ( ! right))
                {
                    results.addNestedResults("scheduled", new PrimitiveCompareResults(((DiscoveryRun) this.getOriginalObject()).getScheduled(), null));
                }
                else if (((DiscoveryRun) this.getOriginalObject()).getScheduled() != ((DiscoveryRun) obj.getOriginalObject()).getScheduled())
                {
                    // Only this both-present branch logs a debug line; one-sided entries are added
                    // silently. The values are tested with !=, so equal values on both sides add
                    // no entry, while differing ones add an entry holding the left value, then the
                    // right.
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = scheduled");
                    results.addNestedResults("scheduled", new PrimitiveCompareResults(((DiscoveryRun) this.getOriginalObject()).getScheduled(), ((DiscoveryRun) obj.getOriginalObject()).getScheduled()));
                }
            }
        }
        catch (Exception e) { logger.error(e.toString(), e); }


        // check initiator
        try
        {
            // Values here are gated twice: the getter is read only when the has-flag is set, and a
            // null result is then treated the same as an absent field. Example: hasInitiator true
            // but getInitiator returning null on the left, against a value on the right, gives an
            // entry of null against that value.
            Object left = null;
            Object right = null;

            if (((DiscoveryRun) this.getOriginalObject()).hasInitiator())
                left = ((DiscoveryRun) this.getOriginalObject()).getInitiator();

            if (((DiscoveryRun) obj.getOriginalObject()).hasInitiator())
                right = ((DiscoveryRun) obj.getOriginalObject()).getInitiator();


            if (left != null || right != null)
            {
                // equals is called only when both sides are non-null, so no null ever reaches it;
                // a one-sided value is recorded against null whatever made the other side null.
                if (left == null)
                {
                    results.addNestedResults("initiator", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("initiator", new PrimitiveCompareResults(left, null));
                }
                else if (! left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = initiator");
                    results.addNestedResults("initiator", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) { logger.error(e.toString(), e); }


        // check runName
        try
        {
            // Same value-gated pattern as initiator. Example: runName "nightly" against "weekly"
            // gives an entry ("nightly", "weekly") plus a debug line, while "nightly" on both
            // sides gives none, because equals rather than identity decides.
            Object left = null;
            Object right = null;

            if (((DiscoveryRun) this.getOriginalObject()).hasRunName())
                left = ((DiscoveryRun) this.getOriginalObject()).getRunName();

            if (((DiscoveryRun) obj.getOriginalObject()).hasRunName())
                right = ((DiscoveryRun) obj.getOriginalObject()).getRunName();


            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("runName", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("runName", new PrimitiveCompareResults(left, null));
                }
                else if (! left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = runName");
                    results.addNestedResults("runName", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) { logger.error(e.toString(), e); }


        // check discoverRunId
        try
        {
            // The key field checked by similarObject is reported here as an ordinary difference,
            // so a pair that is not similar still gets every other field compared rather than an
            // early stop.
            boolean left = ((DiscoveryRun) this.getOriginalObject()).hasDiscoverRunId();
            boolean right = ((DiscoveryRun) obj.getOriginalObject()).hasDiscoverRunId();

            if (left || right)
            {
                if ((! left) && right)
                {
                    results.addNestedResults("discoverRunId", new PrimitiveCompareResults(null, ((DiscoveryRun) obj.getOriginalObject()).getDiscoverRunId()));
                }
                else if (left && ( ! right))
                {
                    // Example: a run with id 7 compared with one that has no id records (7, null),
                    // even though no debug line is written for it.
                    results.addNestedResults("discoverRunId", new PrimitiveCompareResults(((DiscoveryRun) this.getOriginalObject()).getDiscoverRunId(), null));
                }
                else if (((DiscoveryRun) this.getOriginalObject()).getDiscoverRunId() != ((DiscoveryRun) obj.getOriginalObject()).getDiscoverRunId())
                {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = discoverRunId");
                    results.addNestedResults("discoverRunId", new PrimitiveCompareResults(((DiscoveryRun) this.getOriginalObject()).getDiscoverRunId(), ((DiscoveryRun) obj.getOriginalObject()).getDiscoverRunId()));
                }
            }
        }
        catch (Exception e) { logger.error(e.toString(), e); }


        // check terminationType
        try
        {
            // Has-flag pattern: getTerminationType is called only on a side whose flag is set, and
            // the two values are compared with != when both are present.
            boolean left = ((DiscoveryRun) this.getOriginalObject()).hasTerminationType();
            boolean right = ((DiscoveryRun) obj.getOriginalObject()).hasTerminationType();

            if (left || right)
            {
                if ((! left) && right)
                {
                    results.addNestedResults("terminationType", new PrimitiveCompareResults(null, ((DiscoveryRun) obj.getOriginalObject()).getTerminationType()));
                }
                else if (left && ( ! right))
                {
                    results.addNestedResults("terminationType", new PrimitiveCompareResults(((DiscoveryRun) this.getOriginalObject()).getTerminationType(), null));
                }
                else if (((DiscoveryRun) this.getOriginalObject()).getTerminationType() != ((DiscoveryRun) obj.getOriginalObject()).getTerminationType())
                {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = terminationType");
                    results.addNestedResults("terminationType", new PrimitiveCompareResults(((DiscoveryRun) this.getOriginalObject()).getTerminationType(), ((DiscoveryRun) obj.getOriginalObject()).getTerminationType()));
                }
            }
        }
        catch (Exception e) { logger.error(e.toString(), e); }


        // check runType
        try
        {
            // Compared with != like the other has-flag fields; an exception from either getter
            // drops only the runType entry.
            boolean left = ((DiscoveryRun) this.getOriginalObject()).hasRunType();
            boolean right = ((DiscoveryRun) obj.getOriginalObject()).hasRunType();

            if (left || right)
            {
                if ((! left) && right)
                {
                    results.addNestedResults("runType", new PrimitiveCompareResults(null, ((DiscoveryRun) obj.getOriginalObject()).getRunType()));
                }
                else if (left && ( ! right))
                {
                    results.addNestedResults("runType", new PrimitiveCompareResults(((DiscoveryRun) this.getOriginalObject()).getRunType(), null));
                }
                else if (((DiscoveryRun) this.getOriginalObject()).getRunType() != ((DiscoveryRun) obj.getOriginalObject()).getRunType())
                {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = runType");
                    results.addNestedResults("runType", new PrimitiveCompareResults(((DiscoveryRun) this.getOriginalObject()).getRunType(), ((DiscoveryRun) obj.getOriginalObject()).getRunType()));
                }
            }
        }
        catch (Exception e) { logger.error(e.toString(), e); }


        // check cause
        try
        {
            // Value-gated like initiator, so a cause that is flagged present but returns null
            // counts as absent on that side.
            Object left = null;
            Object right = null;

            if (((DiscoveryRun) this.getOriginalObject()).hasCause())
                left = ((DiscoveryRun) this.getOriginalObject()).getCause();

            if (((DiscoveryRun) obj.getOriginalObject()).hasCause())
                right = ((DiscoveryRun) obj.getOriginalObject()).getCause();


            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("cause", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("cause", new PrimitiveCompareResults(left, null));
                }
                else if (! left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = cause");
                    results.addNestedResults("cause", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) { logger.error(e.toString(), e); }


        // check status
        try
        {
            // Example: left has a status and right lacks it, giving (left status, null) with no
            // debug line, because logging happens only in the both-present branch.
            boolean left = ((DiscoveryRun) this.getOriginalObject()).hasStatus();
            boolean right = ((DiscoveryRun) obj.getOriginalObject()).hasStatus();

            if (left || right)
            {
                if ((! left) && right)
                {
                    results.addNestedResults("status", new PrimitiveCompareResults(null, ((DiscoveryRun) obj.getOriginalObject()).getStatus()));
                }
                else if (left && ( ! right))
                {
                    results.addNestedResults("status", new PrimitiveCompareResults(((DiscoveryRun) this.getOriginalObject()).getStatus(), null));
                }
                else if (((DiscoveryRun) this.getOriginalObject()).getStatus() != ((DiscoveryRun) obj.getOriginalObject()).getStatus())
                {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = status");
                    results.addNestedResults("status", new PrimitiveCompareResults(((DiscoveryRun) this.getOriginalObject()).getStatus(), ((DiscoveryRun) obj.getOriginalObject()).getStatus()));
                }
            }
        }
        catch (Exception e) { logger.error(e.toString(), e); }


        // check startTime
        try
        {
            // Start and end times each have their own block and their own != test, so a difference
            // in one never hides a difference in the other.
            boolean left = ((DiscoveryRun) this.getOriginalObject()).hasStartTime();
            boolean right = ((DiscoveryRun) obj.getOriginalObject()).hasStartTime();

            if (left || right)
            {
                if ((! left) && right)
                {
                    results.addNestedResults("startTime", new PrimitiveCompareResults(null, ((DiscoveryRun) obj.getOriginalObject()).getStartTime()));
                }
                else if (left && ( ! right))
                {
                    results.addNestedResults("startTime", new PrimitiveCompareResults(((DiscoveryRun) this.getOriginalObject()).getStartTime(), null));
                }
                else if (((DiscoveryRun) this.getOriginalObject()).getStartTime() != ((DiscoveryRun) obj.getOriginalObject()).getStartTime())
                {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = startTime");
                    results.addNestedResults("startTime", new PrimitiveCompareResults(((DiscoveryRun) this.getOriginalObject()).getStartTime(), ((DiscoveryRun) obj.getOriginalObject()).getStartTime()));
                }
            }
        }
        catch (Exception e) { logger.error(e.toString(), e); }


        // check endTime
        try
        {
            // Same has-flag pattern as startTime; a run with an end time against one without
            // records the end time against null.
            boolean left = ((DiscoveryRun) this.getOriginalObject()).hasEndTime();
            boolean right = ((DiscoveryRun) obj.getOriginalObject()).hasEndTime();

            if (left || right)
            {
                if ((! left) && right)
                {
                    results.addNestedResults("endTime", new PrimitiveCompareResults(null, ((DiscoveryRun) obj.getOriginalObject()).getEndTime()));
                }
                else if (left && ( ! right))
                {
                    results.addNestedResults("endTime", new PrimitiveCompareResults(((DiscoveryRun) this.getOriginalObject()).getEndTime(), null));
                }
                else if (((DiscoveryRun) this.getOriginalObject()).getEndTime() != ((DiscoveryRun) obj.getOriginalObject()).getEndTime())
                {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = endTime");
                    results.addNestedResults("endTime", new PrimitiveCompareResults(((DiscoveryRun) this.getOriginalObject()).getEndTime(), ((DiscoveryRun) obj.getOriginalObject()).getEndTime()));
                }
            }
        }
        catch (Exception e) { logger.error(e.toString(), e); }


        // check managedSystemName
        try
        {
            // Value-gated: an entry needs at least one side that is both flagged and non-null, and
            // equals decides when both are.
            Object left = null;
            Object right = null;

            if (((DiscoveryRun) this.getOriginalObject()).hasManagedSystemName())
                left = ((DiscoveryRun) this.getOriginalObject()).getManagedSystemName();

            if (((DiscoveryRun) obj.getOriginalObject()).hasManagedSystemName())
                right = ((DiscoveryRun) obj.getOriginalObject()).getManagedSystemName();


            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(left, null));
                }
                else if (! left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = managedSystemName");
                    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) { logger.error(e.toString(), e); }


        // check createdBy
        try
        {
            // Unlike the value-gated fields, createdBy has no has-flag check; the getter is read
            // on both sides and null alone stands for absent. Example: null on the left and a name
            // on the right gives (null, name), while null on both sides adds nothing.
            Object left = null;
            Object right = null;

            left = ((DiscoveryRun) this.getOriginalObject()).getCreatedBy();
            right = ((DiscoveryRun) obj.getOriginalObject()).getCreatedBy();

            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                }
                else if (! left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) { logger.error(e.toString(), e); }


        // check bidiFormat
        try
        {
            // Value-gated like initiator; a bidiFormat that is flagged but null is treated as
            // absent.
            Object left = null;
            Object right = null;

            if (((DiscoveryRun) this.getOriginalObject()).hasBidiFormat())
                left = ((DiscoveryRun) this.getOriginalObject()).getBidiFormat();

            if (((DiscoveryRun) obj.getOriginalObject()).hasBidiFormat())
                right = ((DiscoveryRun) obj.getOriginalObject()).getBidiFormat();


            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                }
                else if (! left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) { logger.error(e.toString(), e); }


        // check label
        try
        {
            // Value-gated; equal labels on both sides, as judged by equals, add no entry.
            Object left = null;
            Object right = null;

            if (((DiscoveryRun) this.getOriginalObject()).hasLabel())
                left = ((DiscoveryRun) this.getOriginalObject()).getLabel();

            if (((DiscoveryRun) obj.getOriginalObject()).hasLabel())
                right = ((DiscoveryRun) obj.getOriginalObject()).getLabel();


            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                }
                else if (! left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) { logger.error(e.toString(), e); }


        // check bidiFlag
        try
        {
            // Has-flag pattern with !=, kept separate from bidiFormat, so each of the two can
            // differ on its own.
            boolean left = ((DiscoveryRun) this.getOriginalObject()).hasBidiFlag();
            boolean right = ((DiscoveryRun) obj.getOriginalObject()).hasBidiFlag();

            if (left || right)
            {
                if ((! left) && right)
                {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((DiscoveryRun) obj.getOriginalObject()).getBidiFlag()));
                }
                else if (left && ( ! right))
                {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((DiscoveryRun) this.getOriginalObject()).getBidiFlag(), null));
                }
                else if (((DiscoveryRun) this.getOriginalObject()).getBidiFlag() != ((DiscoveryRun) obj.getOriginalObject()).getBidiFlag())
                {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((DiscoveryRun) this.getOriginalObject()).getBidiFlag(), ((DiscoveryRun) obj.getOriginalObject()).getBidiFlag()));
                }
            }
        }
        catch (Exception e) { logger.error(e.toString(), e); }


        // check description
        try
        {
            // Value-gated; a description present on one side only is recorded against null.
            Object left = null;
            Object right = null;

            if (((DiscoveryRun) this.getOriginalObject()).hasDescription())
                left = ((DiscoveryRun) this.getOriginalObject()).getDescription();

            if (((DiscoveryRun) obj.getOriginalObject()).hasDescription())
                right = ((DiscoveryRun) obj.getOriginalObject()).getDescription();


            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                }
                else if (! left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) { logger.error(e.toString(), e); }


        // check adminState
        try
        {
            // Has-flag pattern; adminState values present on both sides are compared with != and
            // recorded only when they differ.
            boolean left = ((DiscoveryRun) this.getOriginalObject()).hasAdminState();
            boolean right = ((DiscoveryRun) obj.getOriginalObject()).hasAdminState();

            if (left || right)
            {
                if ((! left) && right)
                {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((DiscoveryRun) obj.getOriginalObject()).getAdminState()));
                }
                else if (left && ( ! right))
                {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((DiscoveryRun) this.getOriginalObject()).getAdminState(), null));
                }
                else if (((DiscoveryRun) this.getOriginalObject()).getAdminState() != ((DiscoveryRun) obj.getOriginalObject()).getAdminState())
                {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = adminState");
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((DiscoveryRun) this.getOriginalObject()).getAdminState(), ((DiscoveryRun) obj.getOriginalObject()).getAdminState()));
                }
            }
        }
        catch (Exception e) { logger.error(e.toString(), e); }


        // check sourceToken
        try
        {
            // Value-gated; when both sides have a sourceToken they are compared with equals and
            // the pair is recorded only on a mismatch.
            Object left = null;
            Object right = null;

            if (((DiscoveryRun) this.getOriginalObject()).hasSourceToken())
                left = ((DiscoveryRun) this.getOriginalObject()).getSourceToken();

            if (((DiscoveryRun) obj.getOriginalObject()).hasSourceToken())
                right = ((DiscoveryRun) obj.getOriginalObject()).getSourceToken();


            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                }
                else if (! left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) { logger.error(e.toString(), e); }


        // check lastModifiedBy
        try
        {
            Object left = null;
            Object right = null;

            // Read without any has-flag, the same way as createdBy, so only a null getter result
            // counts as absent.
            left = ((DiscoveryRun) this.getOriginalObject()).getLastModifiedBy();
            right = ((DiscoveryRun) obj.getOriginalObject()).getLastModifiedBy();

            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                }
                else if (! left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.discovery.DiscoveryRunCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) { logger.error(e.toString(), e); }


        // Returned even when some field blocks failed. A failed field simply has no entry, so a
        // result with no nested entries can mean no difference or a failed read, and only the
        // error log tells the two apart.
        return results;
    }

}
