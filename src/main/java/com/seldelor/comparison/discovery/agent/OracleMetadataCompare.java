/*
 * Compares two OracleMetadata model objects field by field and gathers the differences into an
 * ObjectCompareResults tree. Each comparator wraps one object. similarObject decides by name alone
 * whether two wrapped objects describe the same item. compareObject walks the scalar fields and
 * the schemaObjects array, recursing into OracleSchemaPropsCompare for array elements it pairs up.
 * A TwoDimensionalMap passed through the whole recursion records each pair already compared, so a
 * repeated pair yields an empty result instead of being walked again. The wrapped object must be
 * supplied, by constructor or setOriginalObject, before either comparison is called.
 */
package com.seldelor.comparison.discovery.agent;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.agent.OracleMetadata;
import com.seldelor.platform.model.discovery.agent.OracleSchemaProps;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Holds one OracleMetadata as the left side of a comparison; the right side comes from the
 * comparator passed into similarObject or compareObject.
 */
public class OracleMetadataCompare extends com.seldelor.comparison.ICompare
{
    /**
     * Shared by all instances: field differences are logged at debug, and exceptions caught during
     * comparison are logged at error with their stack trace.
     */
    private static Logger logger = LogFactory.getLogger(OracleMetadataCompare.class);

    /**
     * Leaves the wrapped object null, so setOriginalObject has to be called before comparing; with
     * a null object every field check throws, is logged and contributes nothing, and similarObject
     * returns false.
     */
    public OracleMetadataCompare()
    {
    }

    /**
     * The left-hand object; null until a constructor or setOriginalObject supplies one.
     */
    private OracleMetadata originalObject=null;
    public OracleMetadataCompare( OracleMetadata orig )
    {
        originalObject = orig;
    }

    /**
     * Casts to OracleMetadata, so any other ModelObject subtype fails here with a
     * ClassCastException instead of later during a comparison.
     */
    public void setOriginalObject( ModelObject _mo) {
        originalObject = (OracleMetadata) _mo;
    }

    /**
     * Returned as ModelObject, which is why every access below casts it back to OracleMetadata.
     */
    public ModelObject getOriginalObject()
    {
        return originalObject;
    }

    /**
     * Two comparators are similar only when both objects report a name and the names are equal by
     * equals; a null obj, a missing name on either side, or any exception (logged) gives false. It
     * is used to pair up array elements before comparing them in depth, so it looks at the name
     * only. Example: names "HR" and "HR" give true even if every other field differs, while "HR"
     * against no name gives false.
     */
    public boolean similarObject( OracleMetadataCompare obj )
    {
        if( obj==null )
        {
            return false;
        }
        boolean notSimilar=false;

        if(!notSimilar)
        {
            try
            {
                Object origValue = null;
                Object valValue = null;

                if (((OracleMetadata) getOriginalObject()).hasName())
                {
                    origValue = ((OracleMetadata) getOriginalObject()).getName();
                }
                if (((OracleMetadata)obj.getOriginalObject()).hasName())
                {
                    valValue = ((OracleMetadata) obj.getOriginalObject()).getName();
                }
                // A name absent on either side never matches, so two unnamed objects are not
                // similar to each other either.
                if (origValue == null || valValue == null)
                {
                    notSimilar = true;
                }
                else if (!origValue.equals(valValue))
                {
                    notSimilar = true;
                }
            }catch(Exception e) { logger.error(e.toString(),e); notSimilar = true; }
        }
        if(!notSimilar)
        {
            return true;
        }
        return false;
    }


    /**
     * Starts a top-level comparison with an empty pair map; nested comparisons use the
     * four-argument form and pass the same map on so cycle detection spans the whole tree.
     */
    public com.seldelor.comparison.ObjectCompareResults compareObject( com.seldelor.comparison.ICompare o,
                                                                boolean includeDynamic,
                                                                boolean includeDeep )
    {
        return compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }

    /**
     * Returns a result holding both objects plus one nested entry per field that differs, keyed by
     * field name; an empty result means no difference was found. Each field is checked in its own
     * try block, so an exception on one field is logged and the remaining fields are still
     * compared.
     */
    public com.seldelor.comparison.ObjectCompareResults compareObject(
                                com.seldelor.comparison.ICompare o,
                                boolean includeDynamic,
                                boolean includeDeep,
                                TwoDimensionalMap refMap
                                )
    {
        // Check if we have already compared these 2 objects
        if(refMap.get(this,o)!=null)
        {
            // Reached when this pair is already in refMap: a fresh, empty result stops endless
            // recursion when the object graph loops back to a pair still being compared, and
            // avoids comparing a shared pair twice.
            return new com.seldelor.comparison.ObjectCompareResults(getOriginalObject(),((OracleMetadataCompare)o).getOriginalObject());
        }
        com.seldelor.comparison.ObjectCompareResults results = new com.seldelor.comparison.ObjectCompareResults(getOriginalObject(),((OracleMetadataCompare)o).getOriginalObject());
        // Registered before any field is walked, so a cycle that leads back to this same pair
        // stops at the check above instead of recursing again.
        refMap.put(this, o, results);

        OracleMetadataCompare obj = null;
        try
        {
            obj = (OracleMetadataCompare)o;
        }
        catch(Exception ex)
        {
            return results; // not the same object type
        }

        // Reused by every field block below; the blocks that read values reset origValue and
        // valValue to null first, so a value left over from the previous field cannot be mistaken
        // for this one.
        boolean origHas=false;
        boolean valHas=false;
        Object origValue = null;
        Object valValue = null;

// compare mode

        try
        {
            // mode, bidiFlag and adminState share this pattern: presence comes from the has
            // method, a value on one side only is recorded against null, and when both sides have
            // it the getter results are compared with != instead of equals.
            origHas = ((OracleMetadata) getOriginalObject()).hasMode();
            valHas = ((OracleMetadata) obj.getOriginalObject()).hasMode();
            if (origHas || valHas)
            {
                if( !origHas && valHas )
                {
                    results.addNestedResults("mode", new com.seldelor.comparison.PrimitiveCompareResults(null, ((OracleMetadata) obj.getOriginalObject()).getMode()));
                }
                else if( origHas && !valHas )
                {
                    results.addNestedResults("mode", new com.seldelor.comparison.PrimitiveCompareResults(((OracleMetadata) getOriginalObject()).getMode(), null));
                }
                else if (((OracleMetadata) getOriginalObject()).getMode() != ((OracleMetadata) obj.getOriginalObject()).getMode()) 
                {
                    logger.debug("com.seldelor.comparison.discovery.agent.OracleMetadataCompare - Diff = mode");
                    results.addNestedResults("mode",
                            new com.seldelor.comparison.PrimitiveCompareResults( ((OracleMetadata) getOriginalObject()).getMode()
                                    , ((OracleMetadata) obj.getOriginalObject()).getMode()));
                }
            }
        }catch(Exception e) { logger.error(e.toString(),e); }

// compare name



        try
        {
            // Cleared before reading, so a has method that returns false, or a read that throws,
            // leaves null instead of the previous field's value.
            origValue = null;
            valValue = null;

            // name, bidiFormat, label, description and sourceToken use a has-gated read: the
            // getter is only called when the has method is true, otherwise that side counts as
            // null.
            if (((OracleMetadata) getOriginalObject()).hasName())
            {
                origValue = ((OracleMetadata) getOriginalObject()).getName();
            }
            if (((OracleMetadata)obj.getOriginalObject()).hasName())
            {
                valValue = ((OracleMetadata) obj.getOriginalObject()).getName();
            }
            // Outcomes: one side null gives (null, value) or (value, null); both set and unequal
            // by equals gives (orig, val); equal values or both null add nothing. Example: "A"
            // against "B" records name as ("A", "B").
            if (origValue != null || valValue != null)
            {
                if (origValue == null)
                {
                    results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(null, valValue));
                }
                else if (valValue == null)
                {
                    results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(origValue, null));
                }
                else if (!origValue.equals(valValue))
                {
                    logger.debug("com.seldelor.comparison.discovery.agent.OracleMetadataCompare - Diff = name");
                    results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(origValue, valValue));
                }
            }
        }catch(Exception e) { logger.error(e.toString(),e); }
// compare schemaObjects

        com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
        // Left and right schemaObjects arrays; each stays null when its has method is false or the
        // read throws, and that side is then treated as having no elements.
        Object[] arrayOrig = null;
        Object[] arrayVal = null;
        try
        {

            if(  ((OracleMetadata)this.getOriginalObject()).hasSchemaObjects() )
            {
                // Every element must be an OracleSchemaProps: the loops below cast each one
                // outside any try block, so an element of another type throws out of compareObject
                // instead of being logged.
                arrayOrig = ((OracleMetadata)this.getOriginalObject()).getSchemaObjects();
            }

            if( ((OracleMetadata)obj.getOriginalObject()).hasSchemaObjects() )
            {
                arrayVal = ((OracleMetadata)obj.getOriginalObject()).getSchemaObjects();
            }
        }catch(Exception e) { logger.error(e.toString(),e); }
        // Both sides empty or absent means nothing to pair, so no schemaObjects entry is produced.
        if( (arrayOrig==null || arrayOrig.length==0) && (arrayVal==null || arrayVal.length==0) )
        {
            // skip
        }
        else
        {
            // Left pass: each left element is paired with the first right element that
            // OracleSchemaPropsCompare.similarObject accepts; a pair is compared in depth with the
            // shared refMap, and an element with no partner is recorded as present on the left
            // only.
            if( arrayOrig!=null )
            {
                for( int ai=0; ai<arrayOrig.length; ai++ )
                {
                    // A new wrapper is built for each element on every pass; wrappers are not kept
                    // between the two loops.
                    OracleSchemaPropsCompare cmpOrig = new OracleSchemaPropsCompare( (OracleSchemaProps) arrayOrig[ai]);
                    boolean bRightFound=false;
                    if( arrayVal!=null )
                    {
                        for( int vi=0; vi<arrayVal.length; vi++ )
                        {
                            OracleSchemaPropsCompare cmpVal = new OracleSchemaPropsCompare( (OracleSchemaProps) arrayVal[vi]);
                            if( cmpOrig.similarObject( cmpVal ) )
                            {
                                com.seldelor.comparison.ObjectCompareResults r = cmpOrig.compareObject( cmpVal, includeDynamic, includeDeep, refMap );
                                // Matched pairs without differences are dropped, so unchanged
                                // elements leave arrayCmp empty.
                                if( !r.isEmpty() )
                                {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                bRightFound=true;
                                // Stops at the first similar partner; a later right element that
                                // would also match is not compared with this left element, and one
                                // right element can serve as the partner of several left elements.
                                break;
                            }
                        }
                    }
                    if( !bRightFound )
                    {
                        logger.debug("com.seldelor.comparison.discovery.agent.OracleMetadataCompare - Diff = schemaObjects, left missing");
                        arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(cmpOrig.getOriginalObject(),null));
                    }
                }
            }
            // Right pass only looks for right elements with no similar left element; matched pairs
            // were already compared in depth by the left pass, so compareObject is not called
            // here. Example: if left holds [a, b], right holds [b2, c] and only b is similar to
            // b2, the passes record a as left-only, b against b2 as a match if they differ, and c
            // as right-only.
            if( arrayVal!=null )
            {
                for( int vi=0; vi<arrayVal.length; vi++ )
                {
                    OracleSchemaPropsCompare cmpVal = new OracleSchemaPropsCompare( (OracleSchemaProps) arrayVal[vi]);
                    boolean bLeftFound=false;
                    if( arrayOrig!=null )
                    {
                        for( int ai=0; ai<arrayOrig.length; ai++ )
                        {
                            OracleSchemaPropsCompare cmpOrig = new OracleSchemaPropsCompare( (OracleSchemaProps) arrayOrig[ai]);
                            // Similarity is asked from the right element's side here; the left
                            // pass asked from the left element's side.
                            if( cmpVal.similarObject( cmpOrig ) )
                            {
                                bLeftFound=true;
                                break;
                            }
                        }
                    }
                    if( !bLeftFound )
                    {
                        logger.debug("com.seldelor.comparison.discovery.agent.OracleMetadataCompare - Diff = schemaObjects, right missing");
                        arrayCmp.addNestedResultsRight( new com.seldelor.comparison.ObjectCompareResults( null, cmpVal.getOriginalObject()) );
                    }
                }
            }
        }
        // The array result is attached only when it holds at least one entry, so arrays whose
        // elements all match without differences add no schemaObjects key.
        if( !arrayCmp.isEmpty() )
        {
            results.addNestedResults("schemaObjects", arrayCmp);
        }

// compare createdBy



        try
        {
            origValue = null;
            valValue = null;
            // createdBy has no has method check; a null from the getter is what counts as absent
            // on that side.
            origValue = ((OracleMetadata) getOriginalObject()).getCreatedBy();
            valValue = ((OracleMetadata) obj.getOriginalObject()).getCreatedBy();

            if (origValue != null || valValue != null)
            {
                if (origValue == null)
                {
                    results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(null, valValue));
                }
                else if (valValue == null)
                {
                    results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(origValue, null));
                }
                else if (!origValue.equals(valValue))
                {
                    logger.debug("com.seldelor.comparison.discovery.agent.OracleMetadataCompare - Diff = createdBy");
                    results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(origValue, valValue));
                }
            }
        }catch(Exception e) { logger.error(e.toString(),e); }

// compare bidiFormat



        try
        {
            origValue = null;
            valValue = null;

            // bidiFormat follows the has-gated equals pattern described for name.
            if (((OracleMetadata) getOriginalObject()).hasBidiFormat())
            {
                origValue = ((OracleMetadata) getOriginalObject()).getBidiFormat();
            }
            if (((OracleMetadata)obj.getOriginalObject()).hasBidiFormat())
            {
                valValue = ((OracleMetadata) obj.getOriginalObject()).getBidiFormat();
            }
            if (origValue != null || valValue != null)
            {
                if (origValue == null)
                {
                    results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(null, valValue));
                }
                else if (valValue == null)
                {
                    results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(origValue, null));
                }
                else if (!origValue.equals(valValue))
                {
                    logger.debug("com.seldelor.comparison.discovery.agent.OracleMetadataCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(origValue, valValue));
                }
            }
        }catch(Exception e) { logger.error(e.toString(),e); }

// compare label



        try
        {
            origValue = null;
            valValue = null;

            // label follows the has-gated equals pattern described for name.
            if (((OracleMetadata) getOriginalObject()).hasLabel())
            {
                origValue = ((OracleMetadata) getOriginalObject()).getLabel();
            }
            if (((OracleMetadata)obj.getOriginalObject()).hasLabel())
            {
                valValue = ((OracleMetadata) obj.getOriginalObject()).getLabel();
            }
            if (origValue != null || valValue != null)
            {
                if (origValue == null)
                {
                    results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(null, valValue));
                }
                else if (valValue == null)
                {
                    results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(origValue, null));
                }
                else if (!origValue.equals(valValue))
                {
                    logger.debug("com.seldelor.comparison.discovery.agent.OracleMetadataCompare - Diff = label");
                    results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(origValue, valValue));
                }
            }
        }catch(Exception e) { logger.error(e.toString(),e); }

// compare bidiFlag



        try
        {
            // bidiFlag follows the presence-gated pattern of mode: a value on one side only is
            // recorded against null, and two present values are compared with !=.
            origHas = ((OracleMetadata) getOriginalObject()).hasBidiFlag();
            valHas = ((OracleMetadata) obj.getOriginalObject()).hasBidiFlag();
            if (origHas || valHas)
            {
                if( !origHas && valHas )
                {
                    results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(null, ((OracleMetadata) obj.getOriginalObject()).getBidiFlag()));
                }
                else if( origHas && !valHas )
                {
                    results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(((OracleMetadata) getOriginalObject()).getBidiFlag(), null));
                }
                else if (((OracleMetadata) getOriginalObject()).getBidiFlag() != ((OracleMetadata) obj.getOriginalObject()).getBidiFlag()) 
                {
                    logger.debug("com.seldelor.comparison.discovery.agent.OracleMetadataCompare - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag",
                            new com.seldelor.comparison.PrimitiveCompareResults( ((OracleMetadata) getOriginalObject()).getBidiFlag()
                                    , ((OracleMetadata) obj.getOriginalObject()).getBidiFlag()));
                }
            }
        }catch(Exception e) { logger.error(e.toString(),e); }

// compare description



        try
        {
            origValue = null;
            valValue = null;

            // description follows the has-gated equals pattern described for name.
            if (((OracleMetadata) getOriginalObject()).hasDescription())
            {
                origValue = ((OracleMetadata) getOriginalObject()).getDescription();
            }
            if (((OracleMetadata)obj.getOriginalObject()).hasDescription())
            {
                valValue = ((OracleMetadata) obj.getOriginalObject()).getDescription();
            }
            if (origValue != null || valValue != null)
            {
                if (origValue == null)
                {
                    results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(null, valValue));
                }
                else if (valValue == null)
                {
                    results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(origValue, null));
                }
                else if (!origValue.equals(valValue))
                {
                    logger.debug("com.seldelor.comparison.discovery.agent.OracleMetadataCompare - Diff = description");
                    results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(origValue, valValue));
                }
            }
        }catch(Exception e) { logger.error(e.toString(),e); }

// compare adminState



        try
        {
            // adminState uses the same has and != check as mode and bidiFlag; only a one-sided or
            // unequal value produces an entry.
            origHas = ((OracleMetadata) getOriginalObject()).hasAdminState();
            valHas = ((OracleMetadata) obj.getOriginalObject()).hasAdminState();
            if (origHas || valHas)
            {
                if( !origHas && valHas )
                {
                    results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(null, ((OracleMetadata) obj.getOriginalObject()).getAdminState()));
                }
                else if( origHas && !valHas )
                {
                    results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(((OracleMetadata) getOriginalObject()).getAdminState(), null));
                }
                else if (((OracleMetadata) getOriginalObject()).getAdminState() != ((OracleMetadata) obj.getOriginalObject()).getAdminState()) 
                {
                    logger.debug("com.seldelor.comparison.discovery.agent.OracleMetadataCompare - Diff = adminState");
                    results.addNestedResults("adminState",
                            new com.seldelor.comparison.PrimitiveCompareResults( ((OracleMetadata) getOriginalObject()).getAdminState()
                                    , ((OracleMetadata) obj.getOriginalObject()).getAdminState()));
                }
            }
        }catch(Exception e) { logger.error(e.toString(),e); }

// compare sourceToken



        try
        {
            origValue = null;
            valValue = null;

            // sourceToken is compared with equals after the has gate, like name.
            if (((OracleMetadata) getOriginalObject()).hasSourceToken())
            {
                origValue = ((OracleMetadata) getOriginalObject()).getSourceToken();
            }
            if (((OracleMetadata)obj.getOriginalObject()).hasSourceToken())
            {
                valValue = ((OracleMetadata) obj.getOriginalObject()).getSourceToken();
            }
            if (origValue != null || valValue != null)
            {
                if (origValue == null)
                {
                    results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(null, valValue));
                }
                else if (valValue == null)
                {
                    results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(origValue, null));
                }
                else if (!origValue.equals(valValue))
                {
                    logger.debug("com.seldelor.comparison.discovery.agent.OracleMetadataCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(origValue, valValue));
                }
            }
        }catch(Exception e) { logger.error(e.toString(),e); }

// compare lastModifiedBy



        try
        {
            origValue = null;
            valValue = null;
            // Same null-as-absent rule as createdBy, with no has method check.
            origValue = ((OracleMetadata) getOriginalObject()).getLastModifiedBy();
            valValue = ((OracleMetadata) obj.getOriginalObject()).getLastModifiedBy();

            if (origValue != null || valValue != null)
            {
                if (origValue == null)
                {
                    results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(null, valValue));
                }
                else if (valValue == null)
                {
                    results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(origValue, null));
                }
                else if (!origValue.equals(valValue))
                {
                    logger.debug("com.seldelor.comparison.discovery.agent.OracleMetadataCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(origValue, valValue));
                }
            }
        }catch(Exception e) { logger.error(e.toString(),e); }
        // Holds entries only for fields and array elements that differ; callers can test isEmpty,
        // as the array loop above does for nested results.
        return results;
    }

}
