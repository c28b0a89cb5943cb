/*
 * Compares two workflow Task objects field by field and builds an ObjectCompareResults tree of the
 * differences. A TaskCompare wraps one Task as its original object. compareObject casts the other
 * ICompare to TaskCompare and checks thirteen fields in turn, adding a nested entry keyed by the
 * field name when only one side has a value or the two values differ. The nested task data is
 * handed to TaskDataCompare along with the same refMap, so pairs already visited are not compared
 * again. similarObject is a looser match that looks only at defId, and each field check has its
 * own try block, so a failure in one field is logged and the rest still run.
 */
package com.seldelor.comparison.workflow;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.workflow.Task;
import com.seldelor.platform.model.workflow.TaskData;
import com.seldelor.platform.util.TwoDimensionalMap;

public class TaskCompare extends ICompare
{
    /**
     * One logger is shared by all instances; it records field differences at debug level and
     * caught exceptions at error level.
     */
    private static Logger logger = LogFactory.getLogger( TaskCompare.class );

    private Task originalObject = null;

    public TaskCompare(Task originalObject)
    {
        this.originalObject = originalObject;
    }
    
    /**
     * Leaves the wrapped task null, so setOriginalObject must be called before similarObject or
     * compareObject can give a meaningful result.
     */
    public TaskCompare()
    {
        
    }

    @Override
    public void setOriginalObject(ModelObject mo)
    {
        // The cast throws ClassCastException for any ModelObject that is not a Task, while a null
        // argument is stored as is.
        this.originalObject = (Task)mo;
    }

    @Override
    public ModelObject getOriginalObject()
    {
        return originalObject;
    }

    /**
     * Returns true only when both tasks have a defId and the two values compare equal; a null
     * argument, a missing defId on either side, or any exception gives false. For example, left
     * defId 7 and right defId 7 gives true, but left defId 7 with right defId unset gives false.
     */
    public boolean similarObject(TaskCompare obj)
    {
        if( obj == null )
            return false;

        // Set to true by any failed check, and the method returns its negation; the guard just
        // below always passes because the flag has only just been initialised.
        boolean notSimilar = false;
        
        // ******************************
        // defId

        if( !notSimilar )
        {
            try
            {
                boolean left = ((Task)this.getOriginalObject()).hasDefId();
                boolean right = ((Task)obj.getOriginalObject()).hasDefId();

                // Two tasks that both lack a defId still count as not similar, since a missing id
                // on either side decides the result.
                if( !left || !right )
                    notSimilar = true;

                // This comparison still runs when a side lacks defId, but it can only keep
                // notSimilar true, so the answer does not change.
                if( ((Task)this.getOriginalObject()).getDefId() != ((Task)obj.getOriginalObject()).getDefId() )
                {
                    notSimilar = true;
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                // An exception, such as a null wrapped task or a non-Task original, is treated as
                // not similar instead of being passed to the caller.
                notSimilar = true;
            }
        }

        if( !notSimilar )
            return true;
        else
            return false;
    }

    /**
     * Entry point for a top-level comparison, which starts with an empty reference map so no pairs
     * count as already visited.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * refMap holds each (this, other) pair that has started comparing, together with its results,
     * and it is passed down to nested comparisons so that repeated or circular references end
     * instead of recursing again.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {    	
    	// A pair seen before gets a fresh result that holds only the two originals and no nested
    	// entries, so its differences are reported only once, at the place where the pair was
    	// first compared.
    	if (refMap.get(this, o) != null) 
    	{
    		return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    	}

        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    	// The pair is registered before any field is compared, so a nested comparison that reaches
    	// the same pair again stops at the check above instead of looping.
    	refMap.put(this, o, results);

        TaskCompare obj = null;

        try
        {
            // If the other comparer is not a TaskCompare, the cast fails and the
            // already-registered result is returned with no field entries.
            obj = (TaskCompare)o;
        }
        catch (Exception ex)
        {
            return results;
        }

        // ******************************
        // confirmationRequired

        try
        {
            // Boolean-style fields use the has* presence flags. If neither side is set, nothing is
            // recorded. If only one side is set, its value is recorded against null. If both are
            // set, an entry is added only when the values differ, and only that case writes a
            // debug line.
            boolean left = ((Task)this.getOriginalObject()).hasConfirmationRequired();
            boolean right = ((Task)obj.getOriginalObject()).hasConfirmationRequired();

            if( left || right )
            {
                if( !left && right )
                {
                    // Example: left unset and right set to true gives the entry
                    // "confirmationRequired" as (null, true).
                    results.addNestedResults("confirmationRequired", new PrimitiveCompareResults(null, ((Task)obj.getOriginalObject()).getConfirmationRequired()));
                }
                else if( left && !right )
                {
                    results.addNestedResults("confirmationRequired", new PrimitiveCompareResults(((Task)this.getOriginalObject()).getConfirmationRequired(), null));
                }
                else
                {
                    // Compared with != on whatever getConfirmationRequired returns; equal values
                    // add no entry.
                    if( ((Task)this.getOriginalObject()).getConfirmationRequired() != ((Task)obj.getOriginalObject()).getConfirmationRequired() )
                    {
                        logger.debug("com.seldelor.comparison.workflow.TaskCompare - Diff = confirmationRequired");
                        results.addNestedResults("confirmationRequired", new PrimitiveCompareResults(((Task)this.getOriginalObject()).getConfirmationRequired(), ((Task)obj.getOriginalObject()).getConfirmationRequired()));
                    }
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // ******************************
        // name

        try
        {
            // Object-valued fields are read only when has* reports them present, so an unset field
            // becomes null and is treated the same as an absent one.
            Object left = null, right = null;

            if( ((Task)this.getOriginalObject()).hasName() )
                left = ((Task)this.getOriginalObject()).getName();
            if( ((Task)obj.getOriginalObject()).hasName() )
                right = ((Task)obj.getOriginalObject()).getName();

            // When both sides are absent the field is skipped entirely, so two tasks with no name
            // produce no "name" entry.
            if( left != null || right != null )
            {
                if( left == null )
                {
                    results.addNestedResults("name", new PrimitiveCompareResults(null, right));
                }
                else if( right == null )
                {
                    results.addNestedResults("name", new PrimitiveCompareResults(left, null));
                }
                else if( !left.equals(right) )
                {
                    logger.debug("com.seldelor.comparison.workflow.TaskCompare - Diff = name");
                    results.addNestedResults("name", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // ******************************
        // defId

        try
        {
            // Same presence rules as confirmationRequired. For example, left defId 5 and right
            // defId unset gives "defId" as (5, null).
            boolean left = ((Task)this.getOriginalObject()).hasDefId();
            boolean right = ((Task)obj.getOriginalObject()).hasDefId();

            if( left || right )
            {
                if( !left && right )
                {
                    results.addNestedResults("defId", new PrimitiveCompareResults(null, ((Task)obj.getOriginalObject()).getDefId()));
                }
                else if( left && !right )
                {
                    results.addNestedResults("defId", new PrimitiveCompareResults(((Task)this.getOriginalObject()).getDefId(), null));
                }
                else
                {
                    if( ((Task)this.getOriginalObject()).getDefId() != ((Task)obj.getOriginalObject()).getDefId() )
                    {
                        logger.debug("com.seldelor.comparison.workflow.TaskCompare - Diff = defId");
                        results.addNestedResults("defId", new PrimitiveCompareResults(((Task)this.getOriginalObject()).getDefId(), ((Task)obj.getOriginalObject()).getDefId()));
                    }
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // ******************************
        // permissionRequired

        try
        {
            // permissionRequired follows the same rules: a one-sided value is recorded against
            // null, and two set values are recorded only when != finds them different.
            boolean left = ((Task)this.getOriginalObject()).hasPermissionRequired();
            boolean right = ((Task)obj.getOriginalObject()).hasPermissionRequired();

            if( left || right )
            {
                if( !left && right )
                {
                    results.addNestedResults("permissionRequired", new PrimitiveCompareResults(null, ((Task)obj.getOriginalObject()).getPermissionRequired()));
                }
                else if( left && !right )
                {
                    results.addNestedResults("permissionRequired", new PrimitiveCompareResults(((Task)this.getOriginalObject()).getPermissionRequired(), null));
                }
                else
                {
                    if( ((Task)this.getOriginalObject()).getPermissionRequired() != ((Task)obj.getOriginalObject()).getPermissionRequired() )
                    {
                        logger.debug("com.seldelor.comparison.workflow.TaskCompare - Diff = permissionRequired");
                        results.addNestedResults("permissionRequired", new PrimitiveCompareResults(((Task)this.getOriginalObject()).getPermissionRequired(), ((Task)obj.getOriginalObject()).getPermissionRequired()));
                    }
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // ******************************
        // data

        try
        {
            Object left = null, right = null;

            // The nested task data is read only when hasData reports it, and it is kept as Object
            // until the delegation below casts it to TaskData.
            if( ((Task)this.getOriginalObject()).hasData() )
                left = ((Task)this.getOriginalObject()).getData();
            if( ((Task)obj.getOriginalObject()).hasData() )
                right = ((Task)obj.getOriginalObject()).getData();

            // A one-sided data value is recorded as an ObjectCompareResults rather than a
            // PrimitiveCompareResults, and unlike the other one-sided cases it writes a debug
            // line.
            if( left == null && right != null )
            {
                logger.debug("com.seldelor.comparison.workflow.TaskCompare - Diff = data");
                ObjectCompareResults r = new ObjectCompareResults(null, right);
                results.addNestedResults("data", r);
            }
            else if( left != null && right == null )
            {
                logger.debug("com.seldelor.comparison.workflow.TaskCompare - Diff = data");
                ObjectCompareResults r = new ObjectCompareResults(left, null);
                results.addNestedResults("data", r);
            }
            else if( left != null || right != null )
            {
                // Delegates to TaskDataCompare with the same includeDynamic, includeDeep and
                // refMap values, so visited pairs are shared across the whole tree; the cast
                // throws if a data value is not a TaskData, and that is caught below.
                ObjectCompareResults r = new TaskDataCompare((TaskData)left).compareObject(new TaskDataCompare((TaskData)right), includeDynamic, includeDeep, refMap);
                // An empty nested result means the data matched, so no "data" entry is added; any
                // difference deeper down shows up only through this one key.
                if( !r.isEmpty() )
                    results.addNestedResults("data", r);
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // ******************************
        // createdBy

        try
        {
            Object left = null, right = null;

            // createdBy has no presence check here, so the getter's own return value decides
            // absence, and a null counts as missing.
            left = ((Task)this.getOriginalObject()).getCreatedBy();
            right = ((Task)obj.getOriginalObject()).getCreatedBy();

            if( left != null || right != null )
            {
                if( left == null )
                {
                    // Example: left null and right "admin" gives "createdBy" as (null, "admin"),
                    // with no debug line because only value mismatches are logged.
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                }
                else if( right == null )
                {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                }
                else if( !left.equals(right) )
                {
                    logger.debug("com.seldelor.comparison.workflow.TaskCompare - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // ******************************
        // bidiFormat

        try
        {
            Object left = null, right = null;

            // bidiFormat uses the Object pattern with presence checks and equals, so an unset
            // format and an equal format both add nothing.
            if( ((Task)this.getOriginalObject()).hasBidiFormat() )
                left = ((Task)this.getOriginalObject()).getBidiFormat();
            if( ((Task)obj.getOriginalObject()).hasBidiFormat() )
                right = ((Task)obj.getOriginalObject()).getBidiFormat();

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
                    logger.debug("com.seldelor.comparison.workflow.TaskCompare - Diff = bidiFormat");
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

            // label follows the same presence-then-equals rules as name.
            if( ((Task)this.getOriginalObject()).hasLabel() )
                left = ((Task)this.getOriginalObject()).getLabel();
            if( ((Task)obj.getOriginalObject()).hasLabel() )
                right = ((Task)obj.getOriginalObject()).getLabel();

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
                    logger.debug("com.seldelor.comparison.workflow.TaskCompare - Diff = label");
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
            // bidiFlag uses the boolean-style pattern, with presence taken from hasBidiFlag and
            // values compared with !=.
            boolean left = ((Task)this.getOriginalObject()).hasBidiFlag();
            boolean right = ((Task)obj.getOriginalObject()).hasBidiFlag();

            if( left || right )
            {
                if( !left && right )
                {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((Task)obj.getOriginalObject()).getBidiFlag()));
                }
                else if( left && !right )
                {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Task)this.getOriginalObject()).getBidiFlag(), null));
                }
                else
                {
                    if( ((Task)this.getOriginalObject()).getBidiFlag() != ((Task)obj.getOriginalObject()).getBidiFlag() )
                    {
                        logger.debug("com.seldelor.comparison.workflow.TaskCompare - Diff = bidiFlag");
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Task)this.getOriginalObject()).getBidiFlag(), ((Task)obj.getOriginalObject()).getBidiFlag()));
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

            // description is read only when present and compared with equals, and a one-sided
            // value is recorded against null.
            if( ((Task)this.getOriginalObject()).hasDescription() )
                left = ((Task)this.getOriginalObject()).getDescription();
            if( ((Task)obj.getOriginalObject()).hasDescription() )
                right = ((Task)obj.getOriginalObject()).getDescription();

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
                    logger.debug("com.seldelor.comparison.workflow.TaskCompare - Diff = description");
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
            // adminState uses the has*-gated pattern; when both sides are set, != decides whether
            // an entry with both values is added.
            boolean left = ((Task)this.getOriginalObject()).hasAdminState();
            boolean right = ((Task)obj.getOriginalObject()).hasAdminState();

            if( left || right )
            {
                if( !left && right )
                {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((Task)obj.getOriginalObject()).getAdminState()));
                }
                else if( left && !right )
                {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((Task)this.getOriginalObject()).getAdminState(), null));
                }
                else
                {
                    if( ((Task)this.getOriginalObject()).getAdminState() != ((Task)obj.getOriginalObject()).getAdminState() )
                    {
                        logger.debug("com.seldelor.comparison.workflow.TaskCompare - Diff = adminState");
                        results.addNestedResults("adminState", new PrimitiveCompareResults(((Task)this.getOriginalObject()).getAdminState(), ((Task)obj.getOriginalObject()).getAdminState()));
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

            // sourceToken follows the Object pattern; an entry appears only when exactly one side
            // has it or the two tokens are not equal.
            if( ((Task)this.getOriginalObject()).hasSourceToken() )
                left = ((Task)this.getOriginalObject()).getSourceToken();
            if( ((Task)obj.getOriginalObject()).hasSourceToken() )
                right = ((Task)obj.getOriginalObject()).getSourceToken();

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
                    logger.debug("com.seldelor.comparison.workflow.TaskCompare - Diff = sourceToken");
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

            // Like createdBy, lastModifiedBy is read straight from its getter without a presence
            // check, and null counts as missing.
            left = ((Task)this.getOriginalObject()).getLastModifiedBy();
            right = ((Task)obj.getOriginalObject()).getLastModifiedBy();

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
                    logger.debug("com.seldelor.comparison.workflow.TaskCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // Holds one entry for each differing field; a field whose check threw an exception is
        // simply missing from the result, because the error was only logged.
        return results;
    }
}
