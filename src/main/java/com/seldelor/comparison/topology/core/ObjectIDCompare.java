/*
 * Compares two ObjectID model objects field by field and records each field that differs as a
 * nested PrimitiveCompareResults under the field's name inside one ObjectCompareResults. Each
 * ObjectIDCompare wraps one ObjectID, and compareObject pairs it with the object held by another
 * ICompare. A TwoDimensionalMap of pairs already entered keeps a pair from being compared twice
 * within one comparison. similarObject gives a quick yes or no based on object ids alone. Each
 * field is read inside its own try block, so an exception on one field is logged and the remaining
 * fields are still compared.
 */
package com.seldelor.comparison.topology.core;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.ObjectID;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Holds the left-hand ObjectID of a comparison; the right-hand side always comes from the ICompare
 * passed into compareObject or similarObject.
 */
public class ObjectIDCompare extends ICompare
{
    /**
     * Shared by all instances; errors from failed field reads are logged here, and each detected
     * difference is logged at debug level.
     */
    private static Logger logger = LogFactory.getLogger(ObjectIDCompare.class);
    /**
     * Stays null when the no-argument constructor is used until setOriginalObject is called; a
     * null here makes every field read throw inside its try block, so compareObject then logs each
     * failure and returns a result with no nested entries.
     */
    private ObjectID originalObject = null;

    public ObjectIDCompare(ObjectID originalObject)
    {
        this.originalObject = originalObject;
    }

    public ObjectIDCompare()
    {

    }

    /**
     * The cast throws ClassCastException if the given ModelObject is not an ObjectID, and in that
     * case the stored object is left unchanged.
     */
    public void setOriginalObject(ModelObject mo)
    {
        originalObject = (ObjectID)mo;
    }

    public ModelObject getOriginalObject()
    {
        return this.originalObject;
    }

    /**
     * Returns true only when both wrapped objects report an object id and the two ids pass the !=
     * test; a null argument, a missing id on either side, or any exception while reading gives
     * false.
     */
    public boolean similarObject(ObjectIDCompare obj)
    {
        if(obj == null)
        {
            return false;
        }

        boolean notSimilar = false;
        if(!notSimilar)
        {
            // If reading either side throws before a mismatch is found, the error is logged and
            // the pair is reported as not similar.
            try{
                // both sides must carry an object id to be considered similar
                if(!((ObjectID)getOriginalObject()).hasObjectId() || !((ObjectID)obj.getOriginalObject()).hasObjectId())
                {
                    notSimilar = true;
                }
                // This check also runs after a missing id was already found; it cannot turn the
                // answer back to similar, and an exception here is caught below and also leads to
                // false.
                if(((ObjectID)getOriginalObject()).getObjectId() != ((ObjectID)obj.getOriginalObject()).getObjectId())
                {
                    notSimilar = true;
                }
            }
            catch(Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }

        if (!notSimilar
        ){
            return true;
        }

        return false;
    }

    /**
     * Starts with a fresh, empty pair map, so repeated-pair detection covers only the comparisons
     * made under this one call.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // If the pair (this, o) is already in the map, a new empty result is returned instead of
        // the stored one, so the fields of a pair reached a second time are not compared again.
        if(refMap.get(this, o) != null){
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());

        // The pair is registered before any field is read, so a re-entry for the same pair during
        // this comparison is caught by the check above.
        refMap.put(this, o, results);

        ObjectIDCompare obj;

        try
        {
            // If o is not an ObjectIDCompare, the cast fails and the result is returned with no
            // nested entries, while the pair stays recorded in refMap.
            obj = (ObjectIDCompare)o;
        }
        catch(Exception ex)
        {
            return results;
        }

        // Fields with presence flags follow the same pattern: absent on both sides records
        // nothing, absent on one side records an entry with null on the missing side, and present
        // on both records an entry only when the values differ.
        try{
            boolean left = ((ObjectID)getOriginalObject()).hasObjectId();
            boolean right = ((ObjectID)obj.getOriginalObject()).hasObjectId();
            if(!left && !right)
            {
                //do nothing
            }
            else if(!left && right)
            {
                results.addNestedResults("objectId", new PrimitiveCompareResults(null, ((ObjectID)obj.getOriginalObject()).getObjectId()));
            }
            else if(left && !right)
            {
                results.addNestedResults("objectId", new PrimitiveCompareResults(((ObjectID)getOriginalObject()).getObjectId(), null));
            }
            else
            {
                // Both ids are compared with ==, not equals; for example, ids 5 and 7 add an
                // "objectId" entry holding 5 and 7, and equal ids add nothing.
                if(!(((ObjectID)getOriginalObject()).getObjectId() == ((ObjectID)obj.getOriginalObject()).getObjectId()))
                {
                    logger.debug("com.seldelor.comparison.topology.core.ObjectIDCompare - Diff = objectId");
                    results.addNestedResults("objectId", new PrimitiveCompareResults(((ObjectID)getOriginalObject()).getObjectId(), ((ObjectID)obj.getOriginalObject()).getObjectId()));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        // createdBy has no presence flag, so a null getter result stands for absence, and two
        // non-null values are compared with equals.
        try{
            Object left = null;
            Object right = null;
            left = ((ObjectID)getOriginalObject()).getCreatedBy();
            right = ((ObjectID)obj.getOriginalObject()).getCreatedBy();
            if(left == null && right == null)
            {
                //do nothing
            }
            else if(left == null && right != null)
            {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
            }
            else if(left != null && right == null)
            {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
            }
            else
            {
                if(!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.core.ObjectIDCompare - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        // bidiFormat is read only when its presence flag is set, so any value held without the
        // flag counts as absent; for example, left unflagged and right "X" gives an entry (null,
        // "X").
        try{
            Object left = null;
            Object right = null;
            if(((ObjectID)getOriginalObject()).hasBidiFormat())
            left = ((ObjectID)getOriginalObject()).getBidiFormat();
            if(((ObjectID)obj.getOriginalObject()).hasBidiFormat())
            right = ((ObjectID)obj.getOriginalObject()).getBidiFormat();
            if(left == null && right == null)
            {
                //do nothing
            }
            else if(left == null && right != null)
            {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
            }
            else if(left != null && right == null)
            {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
            }
            else
            {
                if(!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.core.ObjectIDCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        // label follows the same flag-guarded, equals-based pattern as bidiFormat.
        try{
            Object left = null;
            Object right = null;
            if(((ObjectID)getOriginalObject()).hasLabel())
            left = ((ObjectID)getOriginalObject()).getLabel();
            if(((ObjectID)obj.getOriginalObject()).hasLabel())
            right = ((ObjectID)obj.getOriginalObject()).getLabel();
            if(left == null && right == null)
            {
                //do nothing
            }
            else if(left == null && right != null)
            {
                results.addNestedResults("label", new PrimitiveCompareResults(null, right));
            }
            else if(left != null && right == null)
            {
                results.addNestedResults("label", new PrimitiveCompareResults(left, null));
            }
            else
            {
                if(!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.core.ObjectIDCompare - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        // bidiFlag uses the presence-flag pattern with == on the getter values, the same as
        // objectId.
        try{
            boolean left = ((ObjectID)getOriginalObject()).hasBidiFlag();
            boolean right = ((ObjectID)obj.getOriginalObject()).hasBidiFlag();
            if(!left && !right)
            {
                //do nothing
            }
            else if(!left && right)
            {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((ObjectID)obj.getOriginalObject()).getBidiFlag()));
            }
            else if(left && !right)
            {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ObjectID)getOriginalObject()).getBidiFlag(), null));
            }
            else
            {
                if(!(((ObjectID)getOriginalObject()).getBidiFlag() == ((ObjectID)obj.getOriginalObject()).getBidiFlag()))
                {
                    logger.debug("com.seldelor.comparison.topology.core.ObjectIDCompare - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ObjectID)getOriginalObject()).getBidiFlag(), ((ObjectID)obj.getOriginalObject()).getBidiFlag()));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        // description is read only under its presence flag and compared with equals, the same as
        // label.
        try{
            Object left = null;
            Object right = null;
            if(((ObjectID)getOriginalObject()).hasDescription())
            left = ((ObjectID)getOriginalObject()).getDescription();
            if(((ObjectID)obj.getOriginalObject()).hasDescription())
            right = ((ObjectID)obj.getOriginalObject()).getDescription();
            if(left == null && right == null)
            {
                //do nothing
            }
            else if(left == null && right != null)
            {
                results.addNestedResults("description", new PrimitiveCompareResults(null, right));
            }
            else if(left != null && right == null)
            {
                results.addNestedResults("description", new PrimitiveCompareResults(left, null));
            }
            else
            {
                if(!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.core.ObjectIDCompare - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        // adminState is compared with == once both sides report it; a value on only one side is
        // recorded against null.
        try{
            boolean left = ((ObjectID)getOriginalObject()).hasAdminState();
            boolean right = ((ObjectID)obj.getOriginalObject()).hasAdminState();
            if(!left && !right)
            {
                //do nothing
            }
            else if(!left && right)
            {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((ObjectID)obj.getOriginalObject()).getAdminState()));
            }
            else if(left && !right)
            {
                results.addNestedResults("adminState", new PrimitiveCompareResults(((ObjectID)getOriginalObject()).getAdminState(), null));
            }
            else
            {
                if(!(((ObjectID)getOriginalObject()).getAdminState() == ((ObjectID)obj.getOriginalObject()).getAdminState()))
                {
                    logger.debug("com.seldelor.comparison.topology.core.ObjectIDCompare - Diff = adminState");
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((ObjectID)getOriginalObject()).getAdminState(), ((ObjectID)obj.getOriginalObject()).getAdminState()));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        // sourceToken is read only under its presence flag and compared with equals, the same as
        // description.
        try{
            Object left = null;
            Object right = null;
            if(((ObjectID)getOriginalObject()).hasSourceToken())
            left = ((ObjectID)getOriginalObject()).getSourceToken();
            if(((ObjectID)obj.getOriginalObject()).hasSourceToken())
            right = ((ObjectID)obj.getOriginalObject()).getSourceToken();
            if(left == null && right == null)
            {
                //do nothing
            }
            else if(left == null && right != null)
            {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
            }
            else if(left != null && right == null)
            {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
            }
            else
            {
                if(!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.core.ObjectIDCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        // lastModifiedBy has no presence flag and is handled like createdBy, with null meaning
        // absent.
        try{
            Object left = null;
            Object right = null;
            left = ((ObjectID)getOriginalObject()).getLastModifiedBy();
            right = ((ObjectID)obj.getOriginalObject()).getLastModifiedBy();
            if(left == null && right == null)
            {
                //do nothing
            }
            else if(left == null && right != null)
            {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
            }
            else if(left != null && right == null)
            {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
            }
            else
            {
                if(!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.core.ObjectIDCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
        // A result with no nested entries can mean the objects match on every field checked, or
        // that the reads failed and were only logged, so callers cannot tell these cases apart
        // from the result alone.
        return results;
    }
}
