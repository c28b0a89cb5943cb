/*
 * Compares two TaskData objects field by field and collects each differing field as a nested
 * result keyed by its name, with the receiver's object on the left and the argument's on the
 * right. The four-argument compareObject does the work. The three-argument form only seeds it with
 * a new TwoDimensionalMap, while a parent comparison can pass its own map in. Each (this, o) pair
 * is entered in refMap before any field is read. Every field then runs in its own try block, so a
 * failing getter costs only that field. similarObject looks only at whether the argument is null.
 */
package com.seldelor.comparison.workflow;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.workflow.TaskData;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Field-by-field comparison of two TaskData objects, used on its own or as the nested "data"
 * comparison of TaskCompare. The receiver is the left side and the argument is the right side.
 */
public class TaskDataCompare extends ICompare
{
    /**
     * Shared by all instances. It writes a debug line when both sides hold a value and the values
     * differ, and an error line for each exception caught while reading a field.
     */
    private static Logger logger = LogFactory.getLogger( TaskDataCompare.class );

    /**
     * The left side of every comparison. Both compareObject methods reach it through
     * getOriginalObject and cast it back to TaskData. If it is still null at compare time, each
     * field's getter call throws inside its own try, every field is logged as an error, and the
     * result comes back empty.
     */
    private TaskData originalObject = null;

    public TaskDataCompare(TaskData originalObject)
    {
        // The argument is not checked, so a null here gives the empty-result behaviour described
        // on the field.
        this.originalObject = originalObject;
    }
    
    /**
     * Leaves the object null, so setOriginalObject must be called before comparing.
     */
    public TaskDataCompare()
    {
        
    }

    @Override
    public void setOriginalObject(ModelObject mo)
    {
        // A ModelObject that is not a TaskData fails here with ClassCastException.
        this.originalObject = (TaskData)mo;
    }

    /**
     * Returned as a ModelObject, so every field read in compareObject casts it back. The same
     * value becomes the left side of the ObjectCompareResults.
     */
    @Override
    public ModelObject getOriginalObject()
    {
        return originalObject;
    }

    /**
     * Any non-null argument counts as similar; no field is inspected.
     */
    public boolean similarObject(TaskDataCompare obj)
    {
        // A null argument is rejected before the flag below is consulted.
        if( obj == null )
            return false;

        boolean notSimilar = false;
        
        if( !notSimilar )
            return true;
        else
            return false;
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
    	// A fresh visited-pair map for each top-level call, so earlier comparisons never mute
    	// differences in this one.
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * When called from TaskCompare, refMap is the parent's map, so pairs visited at the Task level
     * are known here too. includeDynamic and includeDeep have no effect on the fields below.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {    	
    	// A pair already in refMap yields an empty result, which the caller treats as no
    	// difference.
    	if (refMap.get(this, o) != null) 
    	{
    		// This is a new object, not the results stored in refMap on the first visit.
    		// Differences found on that first visit are therefore not attached a second time to
    		// the caller's result.
    		return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    	}

        // Built before the cast check, so an argument of another ICompare type still gets a result
        // that names both objects, just with no nested entries.
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    	// The pair is registered before any field is read, so re-entry into the same pair stops at
    	// the check above.
    	refMap.put(this, o, results);

        TaskDataCompare obj = null;

        try
        {
            // If o is any other ICompare subclass, the cast throws ClassCastException.
            obj = (TaskDataCompare)o;
        }
        catch (Exception ex)
        {
            // This exit returns the still-empty results, and the pair stays registered in refMap
            // for the rest of the walk.
            return results;
        }

        // ******************************
        // createdBy

        try
        {
            Object left = null, right = null;

            // No presence check here; a null from the getter means absent.
            left = ((TaskData)this.getOriginalObject()).getCreatedBy();
            // If the right-side object is null, this line throws and the catch below skips only
            // createdBy.
            right = ((TaskData)obj.getOriginalObject()).getCreatedBy();

            // A value present on one side only is recorded with null on the missing side. equals
            // is called only when both values are non-null.
            if( left != null || right != null )
            {
                if( left == null )
                {
                    // For example, a null left value against a right value u1 gives the entry
                    // createdBy = (null, u1).
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                }
                else if( right == null )
                {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                }
                else if( !left.equals(right) )
                {
                    // Only this branch writes a debug line. The one-sided entries above are added
                    // without logging.
                    logger.debug("com.seldelor.comparison.workflow.TaskDataCompare - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            // Exceptions from either side's getter end up here. Only this field is lost, and
            // bidiFormat and the rest are still compared.
            logger.error(e.toString(), e);
        }

        // ******************************
        // bidiFormat

        try
        {
            Object left = null, right = null;

            // An absent field reads as null, so an unset field and a null value compare alike.
            if( ((TaskData)this.getOriginalObject()).hasBidiFormat() )
                left = ((TaskData)this.getOriginalObject()).getBidiFormat();
            // If hasBidiFormat is true but the getter returns null, the value counts as absent,
            // the same as when the flag is false.
            if( ((TaskData)obj.getOriginalObject()).hasBidiFormat() )
                right = ((TaskData)obj.getOriginalObject()).getBidiFormat();

            // When neither side is set, no entry is added at all, not even an entry with two
            // nulls.
            if( left != null || right != null )
            {
                if( left == null )
                {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                }
                else if( right == null )
                {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                }
                else if( !left.equals(right) )
                {
                    logger.debug("com.seldelor.comparison.workflow.TaskDataCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // ******************************
        // label

        try
        {
            Object left = null, right = null;

            if( ((TaskData)this.getOriginalObject()).hasLabel() )
                left = ((TaskData)this.getOriginalObject()).getLabel();
            // Same pattern as bidiFormat. The presence flag gates the read, and the left value's
            // equals decides whether two present labels differ.
            if( ((TaskData)obj.getOriginalObject()).hasLabel() )
                right = ((TaskData)obj.getOriginalObject()).getLabel();

            if( left != null || right != null )
            {
                if( left == null )
                {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                }
                else if( right == null )
                {
                    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                }
                else if( !left.equals(right) )
                {
                    logger.debug("com.seldelor.comparison.workflow.TaskDataCompare - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // ******************************
        // bidiFlag

        try
        {
            // For these fields the values are compared only when both sides report them as
            // present.
            boolean left = ((TaskData)this.getOriginalObject()).hasBidiFlag();
            // Here the presence flags drive the branches, not null checks on the values.
            boolean right = ((TaskData)obj.getOriginalObject()).hasBidiFlag();

            // A present bidiFlag on one side is recorded against an absent one whatever its value,
            // with null standing for the missing side.
            if( left || right )
            {
                if( !left && right )
                {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((TaskData)obj.getOriginalObject()).getBidiFlag()));
                }
                else if( left && !right )
                {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((TaskData)this.getOriginalObject()).getBidiFlag(), null));
                }
                else
                {
                    // This comparison uses != rather than equals, unlike the Object-typed fields
                    // above.
                    if( ((TaskData)this.getOriginalObject()).getBidiFlag() != ((TaskData)obj.getOriginalObject()).getBidiFlag() )
                    {
                        logger.debug("com.seldelor.comparison.workflow.TaskDataCompare - Diff = bidiFlag");
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((TaskData)this.getOriginalObject()).getBidiFlag(), ((TaskData)obj.getOriginalObject()).getBidiFlag()));
                    }
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // ******************************
        // description

        try
        {
            Object left = null, right = null;

            if( ((TaskData)this.getOriginalObject()).hasDescription() )
                left = ((TaskData)this.getOriginalObject()).getDescription();
            if( ((TaskData)obj.getOriginalObject()).hasDescription() )
                right = ((TaskData)obj.getOriginalObject()).getDescription();

            if( left != null || right != null )
            {
                if( left == null )
                {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                }
                else if( right == null )
                {
                    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                }
                else if( !left.equals(right) )
                {
                    logger.debug("com.seldelor.comparison.workflow.TaskDataCompare - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // ******************************
        // adminState

        try
        {
            boolean left = ((TaskData)this.getOriginalObject()).hasAdminState();
            // Same presence-flag pattern as bidiFlag. For example, adminState present on the left
            // and absent on the right gives the entry (left value, null), with no debug line.
            boolean right = ((TaskData)obj.getOriginalObject()).hasAdminState();

            if( left || right )
            {
                if( !left && right )
                {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((TaskData)obj.getOriginalObject()).getAdminState()));
                }
                else if( left && !right )
                {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((TaskData)this.getOriginalObject()).getAdminState(), null));
                }
                else
                {
                    // Reached only when both sides report adminState as present.
                    if( ((TaskData)this.getOriginalObject()).getAdminState() != ((TaskData)obj.getOriginalObject()).getAdminState() )
                    {
                        logger.debug("com.seldelor.comparison.workflow.TaskDataCompare - Diff = adminState");
                        results.addNestedResults("adminState", new PrimitiveCompareResults(((TaskData)this.getOriginalObject()).getAdminState(), ((TaskData)obj.getOriginalObject()).getAdminState()));
                    }
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // ******************************
        // sourceToken

        try
        {
            Object left = null, right = null;

            if( ((TaskData)this.getOriginalObject()).hasSourceToken() )
                left = ((TaskData)this.getOriginalObject()).getSourceToken();
            // sourceToken follows the gated-read pattern of bidiFormat, label and description,
            // with presence checked on each side separately.
            if( ((TaskData)obj.getOriginalObject()).hasSourceToken() )
                right = ((TaskData)obj.getOriginalObject()).getSourceToken();

            if( left != null || right != null )
            {
                if( left == null )
                {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                }
                else if( right == null )
                {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                }
                else if( !left.equals(right) )
                {
                    logger.debug("com.seldelor.comparison.workflow.TaskDataCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // ******************************
        // lastModifiedBy

        try
        {
            Object left = null, right = null;

            // Read without a presence check, like createdBy.
            left = ((TaskData)this.getOriginalObject()).getLastModifiedBy();
            // Together with createdBy, this is one of the two fields read with no has-check, so
            // only the getter's null marks it as missing.
            right = ((TaskData)obj.getOriginalObject()).getLastModifiedBy();

            // If both getters return null, the field adds nothing to the result.
            if( left != null || right != null )
            {
                if( left == null )
                {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                }
                else if( right == null )
                {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                }
                else if( !left.equals(right) )
                {
                    logger.debug("com.seldelor.comparison.workflow.TaskDataCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            // Being the last field, a failure here still leaves every entry added above in the
            // returned results.
            logger.error(e.toString(), e);
        }

        // Holds only the differing fields. An empty result means a match on every field checked.
        return results;
    }
}
