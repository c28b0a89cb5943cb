/*
 * Compares two EnumerationValue model objects, each held by one of these comparators, and reports
 * how their attributes differ. similarObject gives a quick yes or no: the pair is similar only
 * when both objects have a value and those values match. compareObject checks ten attributes in
 * turn. It records each difference as a PrimitiveCompareResults nested under the attribute's name
 * inside one ObjectCompareResults. A TwoDimensionalMap keyed by the comparator pair stops a pair
 * from being compared twice. Both comparators must hold an original object, set through the
 * constructor or setOriginalObject, before either method is called.
 */
package com.seldelor.comparison.topology.meta;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.meta.EnumerationValue;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * The comparison API class for the EnumerationValue model object.
 */
public class EnumerationValueCompare extends ICompare
{
    /**
     * Shared by every instance. It logs caught exceptions at error level and each detected
     * difference at debug level.
     */
    private static Logger logger = LogFactory.getLogger(EnumerationValueCompare.class);
    /**
     * Stays null until a constructor or setOriginalObject supplies it. Every comparison reads it
     * through getOriginalObject, so a null here makes each attribute block throw, log the error
     * and record nothing.
     */
    private EnumerationValue originalObject = null;

    /**
     * Binds the comparator to the EnumerationValue it will compare from the "first" side.
     */
    public EnumerationValueCompare(EnumerationValue o)
    {
        this.originalObject = o;
    }

    /**
     * Leaves originalObject null, so setOriginalObject must be called before comparing.
     */
    public EnumerationValueCompare()
    {
    }

    @Override
    public void setOriginalObject(ModelObject mo)
    {
        // The cast throws ClassCastException for any ModelObject that is not an EnumerationValue.
        // The field is left unchanged in that case.
        originalObject = (EnumerationValue)mo;
    }

    @Override
    public ModelObject getOriginalObject()
    {
        return (originalObject);
    }

    /**
     * Returns true only when both objects have a value and the two values match. The other
     * attributes play no part. For example, two objects that both lack a value are reported as not
     * similar.
     */
    public boolean similarObject(EnumerationValueCompare obj)
    {
        // Starts as "similar". Any failed check or caught exception flips it, and it is never
        // reset.
        boolean notSimilar = false;
        // A null comparator is never similar. A non-null comparator whose original object is null
        // reaches the try block instead and fails there.
        if (obj == null) return(false);

        // Compare attribute: value
        if (!notSimilar)
        {
            try
            {
                // An exception in this block is logged and marks the pair as not similar.
                boolean objPresent = ((EnumerationValue)getOriginalObject()).hasValue();
                boolean otherPresent = ((EnumerationValue)obj.getOriginalObject()).hasValue();
                // Presence on both sides is required. If only one side, or neither side, has a
                // value, the pair is marked not similar.
                if (!(objPresent && otherPresent)) { notSimilar = true; }
                // This runs even after the presence check has failed. The flag can only be set to
                // true, so that extra check cannot make the pair similar again.
                if (((EnumerationValue)getOriginalObject()).getValue() != ((EnumerationValue)obj.getOriginalObject()).getValue()) { notSimilar = true; }
            }
            catch (Exception ex)
            {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
        }

        // Converts the negative flag back into the positive answer the method name promises.
        if (!notSimilar)
        {
            return (true);
        }
        else
        {
            return (false);
        }
    }


    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean diffDynamic, boolean deep)
    {
      // Each top-level call starts with an empty map. Cycle tracking therefore covers only the
      // recursion under this call and is never carried between separate calls.
      return compareObject(o, diffDynamic, deep, new TwoDimensionalMap());
    }


    /**
     * refMap must be non-null, and both comparators must already hold an original object; the
     * lookups below rely on both. A comparator of another type gets the result with no entries.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean diffDynamic, boolean deep, TwoDimensionalMap refMap)
    {
        // This pair was already visited: return empty results to break circular references
        if (refMap.get(this, o) != null)
        {
           // Returns a new result with no nested entries, not the one cached for the pair. A
           // revisited pair therefore adds no differences.
           return(new ObjectCompareResults(getOriginalObject(), o.getOriginalObject()));
        }

        // Collects the nested per-attribute results. An attribute gets an entry only when the two
        // sides differ.
        ObjectCompareResults oc = new ObjectCompareResults(getOriginalObject(),
                                                           o.getOriginalObject());

        // Cache the comparator object and its reciprocal pair, so a circular reference can be resolved later
        refMap.put(this, o, oc);

        // Stays null only if the cast below fails, and in that case the method has already
        // returned.
        EnumerationValueCompare obj = null;
        // A comparator of another class makes the cast throw, and the method returns here. The
        // pair has already been stored in refMap, so a later visit also gets no entries.
        try { obj = (EnumerationValueCompare)o; } catch (Exception ex) { return(oc); }

        // Compare attribute: displayString
        try
        {
            // For attributes that have a has-check, an unset attribute counts as null even if its
            // getter would return something. "Absent" and "null" are treated the same.
            Object first = null;
            Object second = null;
            if (((EnumerationValue)getOriginalObject()).hasDisplayString()) first = ((EnumerationValue)getOriginalObject()).getDisplayString();
            if (((EnumerationValue)obj.getOriginalObject()).hasDisplayString()) second = ((EnumerationValue)obj.getOriginalObject()).getDisplayString();
            // Both sides absent means no entry at all. One side absent records that side as null.
            // For example, "A" against an unset displayString gives PrimitiveCompareResults("A",
            // null).
            if (first != null || second != null)
            {
                if (first == null)
                {
                    oc.addNestedResults("displayString", new PrimitiveCompareResults(null, second));
                }
                else if (second == null)
                {
                    oc.addNestedResults("displayString", new PrimitiveCompareResults(first, null));
                }
                else
                {
                    // Equality here means Object.equals on the first value. The branch is reached
                    // only when both values are non-null, so that call cannot hit a null receiver.
                    if (!first.equals(second))
                    {
                        logger.debug("com.seldelor.comparison.topology.meta.EnumerationValueCompare - Diff = displayString");
                        oc.addNestedResults("displayString", new PrimitiveCompareResults(first, second));
                    }
                }
            }
        }
        catch (Exception ex)
        {
            // A failure in one attribute block is logged and skipped. The remaining attributes are
            // still compared, so the result can be partial.
            logger.error(ex.toString(), ex);
        }

        // Compare attribute: value
        try
        {
            // For value, presence comes only from hasValue and the getter is called only for a
            // side that has it. This keeps a getter default from being reported when the attribute
            // is unset.
            boolean objPresent = ((EnumerationValue)getOriginalObject()).hasValue();
            boolean otherPresent = ((EnumerationValue)obj.getOriginalObject()).hasValue();
            // Both sides unset produces no entry, which differs from similarObject, where that
            // same case counts as not similar.
            if (objPresent || otherPresent)
            {
                if (!objPresent && otherPresent)
                {
                    oc.addNestedResults("value", new PrimitiveCompareResults(null, ((EnumerationValue)obj.getOriginalObject()).getValue()));
                }
                else if (objPresent && !otherPresent)
                {
                    oc.addNestedResults("value", new PrimitiveCompareResults(((EnumerationValue)getOriginalObject()).getValue(), null));
                }
                else
                {
                    // Compared with != rather than equals, as similarObject also does, so that
                    // both methods judge value the same way.
                    if (((EnumerationValue)getOriginalObject()).getValue() != ((EnumerationValue)obj.getOriginalObject()).getValue())
                    {
                        logger.debug("com.seldelor.comparison.topology.meta.EnumerationValueCompare - Diff = value");
                        oc.addNestedResults("value", new PrimitiveCompareResults(((EnumerationValue)getOriginalObject()).getValue(), ((EnumerationValue)obj.getOriginalObject()).getValue()));
                    }
                }
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        // Compare attribute: createdBy
        try
        {
            Object first = null;
            Object second = null;
            // createdBy has no has-check. A null return from the getter is the only sign that it
            // is absent.
            first = ((EnumerationValue)getOriginalObject()).getCreatedBy();
            second = ((EnumerationValue)obj.getOriginalObject()).getCreatedBy();
            if (first != null || second != null)
            {
                if (first == null)
                {
                    oc.addNestedResults("createdBy", new PrimitiveCompareResults(null, second));
                }
                else if (second == null)
                {
                    oc.addNestedResults("createdBy", new PrimitiveCompareResults(first, null));
                }
                else
                {
                    if (!first.equals(second))
                    {
                        logger.debug("com.seldelor.comparison.topology.meta.EnumerationValueCompare - Diff = createdBy");
                        oc.addNestedResults("createdBy", new PrimitiveCompareResults(first, second));
                    }
                }
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        // Compare attribute: bidiFormat
        try
        {
            Object first = null;
            Object second = null;
            // bidiFormat follows the same pattern as displayString: unset counts as null, and
            // equals decides a difference.
            if (((EnumerationValue)getOriginalObject()).hasBidiFormat()) first = ((EnumerationValue)getOriginalObject()).getBidiFormat();
            if (((EnumerationValue)obj.getOriginalObject()).hasBidiFormat()) second = ((EnumerationValue)obj.getOriginalObject()).getBidiFormat();
            if (first != null || second != null)
            {
                if (first == null)
                {
                    oc.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, second));
                }
                else if (second == null)
                {
                    oc.addNestedResults("bidiFormat", new PrimitiveCompareResults(first, null));
                }
                else
                {
                    if (!first.equals(second))
                    {
                        logger.debug("com.seldelor.comparison.topology.meta.EnumerationValueCompare - Diff = bidiFormat");
                        oc.addNestedResults("bidiFormat", new PrimitiveCompareResults(first, second));
                    }
                }
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        // Compare attribute: label
        try
        {
            Object first = null;
            Object second = null;
            if (((EnumerationValue)getOriginalObject()).hasLabel()) first = ((EnumerationValue)getOriginalObject()).getLabel();
            if (((EnumerationValue)obj.getOriginalObject()).hasLabel()) second = ((EnumerationValue)obj.getOriginalObject()).getLabel();
            if (first != null || second != null)
            {
                if (first == null)
                {
                    oc.addNestedResults("label", new PrimitiveCompareResults(null, second));
                }
                else if (second == null)
                {
                    oc.addNestedResults("label", new PrimitiveCompareResults(first, null));
                }
                else
                {
                    if (!first.equals(second))
                    {
                        logger.debug("com.seldelor.comparison.topology.meta.EnumerationValueCompare - Diff = label");
                        oc.addNestedResults("label", new PrimitiveCompareResults(first, second));
                    }
                }
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        // Compare attribute: bidiFlag
        try
        {
            // bidiFlag uses the presence-flag pattern, like value. An entry appears only if at
            // least one side has the flag set.
            boolean objPresent = ((EnumerationValue)getOriginalObject()).hasBidiFlag();
            boolean otherPresent = ((EnumerationValue)obj.getOriginalObject()).hasBidiFlag();
            if (objPresent || otherPresent)
            {
                if (!objPresent && otherPresent)
                {
                    oc.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((EnumerationValue)obj.getOriginalObject()).getBidiFlag()));
                }
                else if (objPresent && !otherPresent)
                {
                    oc.addNestedResults("bidiFlag", new PrimitiveCompareResults(((EnumerationValue)getOriginalObject()).getBidiFlag(), null));
                }
                else
                {
                    // As with value, the two flags are compared with !=, and the getters are read
                    // only when both sides report presence.
                    if (((EnumerationValue)getOriginalObject()).getBidiFlag() != ((EnumerationValue)obj.getOriginalObject()).getBidiFlag())
                    {
                        logger.debug("com.seldelor.comparison.topology.meta.EnumerationValueCompare - Diff = bidiFlag");
                        oc.addNestedResults("bidiFlag", new PrimitiveCompareResults(((EnumerationValue)getOriginalObject()).getBidiFlag(), ((EnumerationValue)obj.getOriginalObject()).getBidiFlag()));
                    }
                }
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        // Compare attribute: description
        try
        {
            Object first = null;
            Object second = null;
            // description follows the has-check and equals pattern. An entry is recorded for
            // one-sided presence or for unequal values.
            if (((EnumerationValue)getOriginalObject()).hasDescription()) first = ((EnumerationValue)getOriginalObject()).getDescription();
            if (((EnumerationValue)obj.getOriginalObject()).hasDescription()) second = ((EnumerationValue)obj.getOriginalObject()).getDescription();
            if (first != null || second != null)
            {
                if (first == null)
                {
                    oc.addNestedResults("description", new PrimitiveCompareResults(null, second));
                }
                else if (second == null)
                {
                    oc.addNestedResults("description", new PrimitiveCompareResults(first, null));
                }
                else
                {
                    if (!first.equals(second))
                    {
                        logger.debug("com.seldelor.comparison.topology.meta.EnumerationValueCompare - Diff = description");
                        oc.addNestedResults("description", new PrimitiveCompareResults(first, second));
                    }
                }
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        // Compare attribute: adminState
        try
        {
            // adminState uses the presence-flag pattern. If only one side has it, the missing side
            // is recorded as null.
            boolean objPresent = ((EnumerationValue)getOriginalObject()).hasAdminState();
            boolean otherPresent = ((EnumerationValue)obj.getOriginalObject()).hasAdminState();
            if (objPresent || otherPresent)
            {
                if (!objPresent && otherPresent)
                {
                    oc.addNestedResults("adminState", new PrimitiveCompareResults(null, ((EnumerationValue)obj.getOriginalObject()).getAdminState()));
                }
                else if (objPresent && !otherPresent)
                {
                    oc.addNestedResults("adminState", new PrimitiveCompareResults(((EnumerationValue)getOriginalObject()).getAdminState(), null));
                }
                else
                {
                    // Compared with != once both sides have it, matching how value and bidiFlag
                    // are compared.
                    if (((EnumerationValue)getOriginalObject()).getAdminState() != ((EnumerationValue)obj.getOriginalObject()).getAdminState())
                    {
                        logger.debug("com.seldelor.comparison.topology.meta.EnumerationValueCompare - Diff = adminState");
                        oc.addNestedResults("adminState", new PrimitiveCompareResults(((EnumerationValue)getOriginalObject()).getAdminState(), ((EnumerationValue)obj.getOriginalObject()).getAdminState()));
                    }
                }
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        // Compare attribute: sourceToken
        try
        {
            Object first = null;
            Object second = null;
            // sourceToken follows the has-check and equals pattern, like displayString and label.
            if (((EnumerationValue)getOriginalObject()).hasSourceToken()) first = ((EnumerationValue)getOriginalObject()).getSourceToken();
            if (((EnumerationValue)obj.getOriginalObject()).hasSourceToken()) second = ((EnumerationValue)obj.getOriginalObject()).getSourceToken();
            if (first != null || second != null)
            {
                if (first == null)
                {
                    oc.addNestedResults("sourceToken", new PrimitiveCompareResults(null, second));
                }
                else if (second == null)
                {
                    oc.addNestedResults("sourceToken", new PrimitiveCompareResults(first, null));
                }
                else
                {
                    if (!first.equals(second))
                    {
                        logger.debug("com.seldelor.comparison.topology.meta.EnumerationValueCompare - Diff = sourceToken");
                        oc.addNestedResults("sourceToken", new PrimitiveCompareResults(first, second));
                    }
                }
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        // Compare attribute: lastModifiedBy
        try
        {
            Object first = null;
            Object second = null;
            // Like createdBy, lastModifiedBy is read directly with no has-check, so a null return
            // is the only sign of absence.
            first = ((EnumerationValue)getOriginalObject()).getLastModifiedBy();
            second = ((EnumerationValue)obj.getOriginalObject()).getLastModifiedBy();
            if (first != null || second != null)
            {
                if (first == null)
                {
                    oc.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, second));
                }
                else if (second == null)
                {
                    oc.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(first, null));
                }
                else
                {
                    if (!first.equals(second))
                    {
                        logger.debug("com.seldelor.comparison.topology.meta.EnumerationValueCompare - Diff = lastModifiedBy");
                        oc.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(first, second));
                    }
                }
            }
        }
        catch (Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        // If nothing was added, no difference was recorded. That covers identical objects and also
        // blocks that threw and were skipped. This same instance is the one cached in refMap for
        // the pair.
        return(oc);
    }

}
