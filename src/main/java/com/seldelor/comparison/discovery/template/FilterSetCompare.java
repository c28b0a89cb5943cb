/*
 * Compares two FilterSet models field by field and builds an ObjectCompareResults tree of their
 * differences, with each nested entry keyed by field name. compareObject first registers the pair
 * in a TwoDimensionalMap that nested comparisons share. It then casts the other side and checks
 * boolExp, the filterList array and a series of scalar fields in turn. Each check adds an entry
 * only when the field is present on one side alone, or present on both sides with different
 * values. Filter list elements are paired and compared through FilterCompare, and those results
 * are gathered into one ArrayCompareResults.
 */
package com.seldelor.comparison.discovery.template;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.template.Filter;
import com.seldelor.platform.model.discovery.template.FilterSet;
import com.seldelor.platform.util.TwoDimensionalMap;

public class FilterSetCompare
    extends ICompare
{

    /**
     * Shared by all instances; writes a debug line naming each differing field and an error line
     * whenever a field check throws.
     */
    private static Logger            logger         = LogFactory.getLogger( FilterSetCompare.class );
    /**
     * The FilterSet that both comparison methods read from; it stays null after the no-argument
     * constructor until setOriginalObject is called.
     */
    private FilterSet                   originalObject = null;
    public FilterSetCompare( FilterSet originalObject )
    {
        this.originalObject = originalObject;
    }

    public FilterSetCompare()
    {
    }

    /**
     * Casts the given model to FilterSet, so passing any other ModelObject type throws
     * ClassCastException here rather than during comparison.
     */
    public void setOriginalObject( ModelObject mo )
    {
        this.originalObject = (FilterSet) mo;
    }

    /**
     * Returned as ModelObject, which is why compareObject casts it back to FilterSet before every
     * field access.
     */
    public ModelObject getOriginalObject()
    {
        return this.originalObject;
    }

    /**
     * isDiff is never set in this method, so any non-null argument counts as similar and only null
     * yields false.
     */
    public boolean similarObject( FilterSetCompare obj )
    {
        // object doesn't match
        if ( obj == null )
        {
            return false;
        }
        boolean isDiff = false;
        if ( ! isDiff )
        {
            return true;
        }
        return false;
    }

    public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic,
                                               boolean includeDeep )
    {
        // Starts a top-level comparison with an empty TwoDimensionalMap, so no pair is treated as
        // already compared.
        return compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }

    /**
     * refMap records each (this, other) pair already visited and is passed on to nested
     * FilterCompare calls, so the whole comparison tree shares it. Each field check catches its
     * own exceptions and logs them, so a getter that throws only leaves that field without an
     * entry, and the method still returns results.
     */
    public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic,
                                               boolean includeDeep, TwoDimensionalMap refMap )
    {

        // pair already compared
        if ( refMap.get( this, o ) != null )
        {
            // A pair seen before yields a result holding only the two models and no nested
            // entries, which keeps a repeated or cyclic comparison from recursing again.
            return new ObjectCompareResults( this.getOriginalObject(),
                                             o.getOriginalObject() );
        }

        ObjectCompareResults results = new ObjectCompareResults( this.getOriginalObject(),
                                                                 o.getOriginalObject() );
        // The pair is registered before any field is examined, so a nested comparison that reaches
        // this same pair returns early at the check above instead of looping.
        refMap.put( this, o, results );

        // cast
        FilterSetCompare obj;
        try
        {
            // If o is not a FilterSetCompare, the cast throws ClassCastException, which is caught
            // below, and the registered but still empty results are returned.
            obj = (FilterSetCompare) o;
        }
        catch ( Exception ex )
        {
            return results;
        }

        // process primitive objects
        try
        {

            boolean isDiff = false;
            // Presence comes from the has-flags. If neither side has boolExp, nothing is added. If
            // only one side has it, the present value is recorded against null at once, without a
            // debug line. If both have it and the values differ under !=, isDiff is set so that
            // the block below logs the change and records both values.
            boolean left = ( (FilterSet) this.getOriginalObject() ).hasBoolExp();
            boolean right = ( (FilterSet) obj.getOriginalObject() ).hasBoolExp();
            if ( left || right )
            {
                if ( ! left && right )
                {
                    results.addNestedResults( "boolExp", new PrimitiveCompareResults(null,
                                                                                     ( (FilterSet) obj.getOriginalObject() ).getBoolExp()) );
                }
                else if ( left && ! right )
                {
                    results.addNestedResults( "boolExp", new PrimitiveCompareResults(( (FilterSet) this.getOriginalObject() ).getBoolExp(), null) );
                }
                else if ( ( (FilterSet) this.getOriginalObject() ).getBoolExp() != ( (FilterSet) obj.getOriginalObject() ).getBoolExp() )
                {
                    isDiff = true;
                }
            }
            if ( isDiff )
            {

                logger.debug( "com.seldelor.comparison.discovery.template.FilterSetCompare - Diff = boolExp" );
                results.addNestedResults( "boolExp", new PrimitiveCompareResults( ( (FilterSet) this.getOriginalObject() ).getBoolExp(),
                                                                                  ( (FilterSet) obj.getOriginalObject() ).getBoolExp() ) );

            }

        }
        catch ( Exception e )
        {
            // A failure here is logged, and the remaining fields are still compared.
            logger.error( e.toString(), e );
        }

        // process composition objects
        ArrayCompareResults _arrayCmp = new ArrayCompareResults();
        // Each array stays null when its set has no filter list or when reading the list throws;
        // null and zero-length arrays are both treated as having no filters.
        java.lang.Object[] _leftArray = null;
        java.lang.Object[] _rightArray = null;
        try
        {
            if ( ( (FilterSet) this.getOriginalObject() ).hasFilterList() )
            {
                _leftArray = ( (FilterSet) this.getOriginalObject() ).getFilterList();
            }
            if ( ( (FilterSet) obj.getOriginalObject() ).hasFilterList() )
            {
                _rightArray = ( (FilterSet) obj.getOriginalObject() ).getFilterList();
            }
        }
        catch ( Exception e )
        {
            logger.error( e.toString(), e );
        }
        // The list comparison runs only if at least one side has a non-empty list; when both are
        // empty or missing, _arrayCmp stays empty and no filterList entry is added.
        if ( ( ( _leftArray != null ) && ( _leftArray.length != 0 ) )
             || ( ( _rightArray != null ) && ( _rightArray.length != 0 ) ) )
        {
            // left side records
            if ( _leftArray != null )
            {
                // For each left filter, the first right filter accepted by similarObject is taken
                // as its counterpart and compared in depth, and any later similar right filters
                // are ignored. A right filter is not consumed once matched, so two left filters
                // can pair with the same one. Example: with left [A, B], right [A2, C] and only A
                // similar to A2, A against A2 gives a match entry if that comparison is non-empty,
                // B gives a left-only entry, and the second pass gives C a right-only entry.
                for ( int i = 0; i < _leftArray.length; i++ )
                {
                    FilterCompare compareLeft = new FilterCompare( (Filter) _leftArray[i] );
                    boolean found = false;
                    if ( _rightArray != null )
                    {
                        for ( int j = 0; j < _rightArray.length; j++ )
                        {

                            FilterCompare compareRight = new FilterCompare( (Filter) _rightArray[j] );
                            if ( compareLeft.similarObject( compareRight ) )
                            {
                                // The shared refMap is passed down so that pairs visited inside
                                // the filter comparison count for the whole traversal.
                                ObjectCompareResults r = compareLeft.compareObject( compareRight,
                                                                                    includeDynamic,
                                                                                    includeDeep,
                                                                                    refMap );
                                // A matched pair with no differences is dropped, so only changed
                                // filters appear as matches under filterList.
                                if ( ! r.isEmpty() )
                                {
                                    _arrayCmp.addNestedResultsMatch( r );
                                }
                                found = true;
                                break;

                            }

                        }
                    }
                    if ( ! found )
                    {
                        logger.debug( "com.seldelor.comparison.discovery.template.FilterSetCompare"
                                      + " - Diff = filterList, left missing" );
                        // A left filter with no similar counterpart is recorded with null on the
                        // right side.
                        _arrayCmp.addNestedResultsLeft( new ObjectCompareResults(
                                                                                  compareLeft.getOriginalObject(),
                                                                                  null ) );
                    }
                }
            }
            // This pass only looks for right filters that have no similar left filter; matched
            // pairs were already compared in depth in the first pass and are not compared again.
            if ( _rightArray != null )
            {
                // right side records
                for ( int i = 0; i < _rightArray.length; i++ )
                {
                    FilterCompare compareRight = new FilterCompare( (Filter) _rightArray[i] );
                    boolean found = false;
                    if ( _leftArray != null )
                    {
                        for ( int j = 0; j < _leftArray.length; j++ )
                        {

                            FilterCompare compareLeft = new FilterCompare( (Filter) _leftArray[j] );
                            // The similarity test runs from the right filter's side, the reverse
                            // direction of the first pass.
                            if ( compareRight.similarObject( compareLeft ) )
                            {
                                found = true;
                                break;

                            }
                        }
                    }
                    if ( ! found )
                    {
                        logger.debug( "com.seldelor.comparison.discovery.template.FilterSetCompare"
                                      + " - Diff = filterList, right missing" );
                        // An unpaired right filter is recorded with null on the left side.
                        _arrayCmp.addNestedResultsRight( new ObjectCompareResults( null,
                                                                                   compareRight.getOriginalObject() ) );
                    }
                }
            }
        }
        // filterList is added only when the array comparison found a changed match or an unpaired
        // filter.
        if ( ! _arrayCmp.isEmpty() )
        {
            results.addNestedResults( "filterList", _arrayCmp );
        }

        // process primitive objects
        try
        {

            boolean isDiff = false;
            java.lang.Object left = null;
            java.lang.Object right = null;
            // createdBy is read without a has-flag, so a null result from the getter counts as
            // absent. Example: left "x" and right null records ("x", null) at once; left "x" and
            // right "y" sets isDiff, which logs and records ("x", "y"); values that are equal
            // under equals add nothing.
            left = ( (FilterSet) this.getOriginalObject() ).getCreatedBy();
            right = ( (FilterSet) obj.getOriginalObject() ).getCreatedBy();
            if ( left != null || right != null )
            {
                if ( left == null )
                {
                    results.addNestedResults( "createdBy", new PrimitiveCompareResults(null, right) );
                }
                else if ( right == null )
                {
                    results.addNestedResults( "createdBy", new PrimitiveCompareResults(left, null) );
                }
                else if ( ! left.equals( right ) )
                {
                    isDiff = true;
                }
            }
            if ( isDiff )
            {

                logger.debug( "com.seldelor.comparison.discovery.template.FilterSetCompare - Diff = createdBy" );
                results.addNestedResults( "createdBy", new PrimitiveCompareResults( left, right ) );

            }

        }
        catch ( Exception e )
        {
            logger.error( e.toString(), e );
        }

        // process primitive objects
        try
        {

            boolean isDiff = false;
            java.lang.Object left = null;
            java.lang.Object right = null;
            // bidiFormat, label, description and sourceToken follow the same pattern: a value is
            // read only when its has-flag is set and otherwise stays null, and the null and equals
            // cases then work as for createdBy.
            if ( ( (FilterSet) this.getOriginalObject() ).hasBidiFormat() )
            {
                left = ( (FilterSet) this.getOriginalObject() ).getBidiFormat();
            }
            if ( ( (FilterSet) obj.getOriginalObject() ).hasBidiFormat() )
            {
                right = ( (FilterSet) obj.getOriginalObject() ).getBidiFormat();
            }
            if ( left != null || right != null )
            {
                if ( left == null )
                {
                    results.addNestedResults( "bidiFormat", new PrimitiveCompareResults(null, right) );
                }
                else if ( right == null )
                {
                    results.addNestedResults( "bidiFormat", new PrimitiveCompareResults(left, null) );
                }
                else if ( ! left.equals( right ) )
                {
                    isDiff = true;
                }
            }
            if ( isDiff )
            {

                logger.debug( "com.seldelor.comparison.discovery.template.FilterSetCompare - Diff = bidiFormat" );
                results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( left, right ) );

            }

        }
        catch ( Exception e )
        {
            logger.error( e.toString(), e );
        }

        // process primitive objects
        try
        {

            boolean isDiff = false;
            java.lang.Object left = null;
            java.lang.Object right = null;
            if ( ( (FilterSet) this.getOriginalObject() ).hasLabel() )
            {
                left = ( (FilterSet) this.getOriginalObject() ).getLabel();
            }
            if ( ( (FilterSet) obj.getOriginalObject() ).hasLabel() )
            {
                right = ( (FilterSet) obj.getOriginalObject() ).getLabel();
            }
            if ( left != null || right != null )
            {
                if ( left == null )
                {
                    // Only the right set has a label, so the entry pairs null with the right value
                    // and no debug line is written.
                    results.addNestedResults( "label", new PrimitiveCompareResults(null, right) );
                }
                else if ( right == null )
                {
                    results.addNestedResults( "label", new PrimitiveCompareResults(left, null) );
                }
                else if ( ! left.equals( right ) )
                {
                    isDiff = true;
                }
            }
            if ( isDiff )
            {

                logger.debug( "com.seldelor.comparison.discovery.template.FilterSetCompare - Diff = label" );
                results.addNestedResults( "label", new PrimitiveCompareResults( left, right ) );

            }

        }
        catch ( Exception e )
        {
            logger.error( e.toString(), e );
        }

        // process primitive objects
        try
        {

            boolean isDiff = false;
            // bidiFlag works like boolExp: the has-flags decide presence, the getter values are
            // compared with !=, and the values are read again from both models when recorded.
            boolean left = ( (FilterSet) this.getOriginalObject() ).hasBidiFlag();
            boolean right = ( (FilterSet) obj.getOriginalObject() ).hasBidiFlag();
            if ( left || right )
            {
                if ( ! left && right )
                {
                    results.addNestedResults( "bidiFlag", new PrimitiveCompareResults(null, ( (FilterSet) obj.getOriginalObject() ).getBidiFlag()) );
                }
                else if ( left && ! right )
                {
                    results.addNestedResults( "bidiFlag", new PrimitiveCompareResults(( (FilterSet) this.getOriginalObject() ).getBidiFlag(), null) );
                }
                else if ( ( (FilterSet) this.getOriginalObject() ).getBidiFlag() != ( (FilterSet) obj.getOriginalObject() ).getBidiFlag() )
                {
                    isDiff = true;
                }
            }
            if ( isDiff )
            {

                logger.debug( "com.seldelor.comparison.discovery.template.FilterSetCompare - Diff = bidiFlag" );
                results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( ( (FilterSet) this.getOriginalObject() ).getBidiFlag(),
                                                                                   ( (FilterSet) obj.getOriginalObject() ).getBidiFlag() ) );

            }

        }
        catch ( Exception e )
        {
            logger.error( e.toString(), e );
        }

        // process primitive objects
        try
        {

            boolean isDiff = false;
            java.lang.Object left = null;
            java.lang.Object right = null;
            if ( ( (FilterSet) this.getOriginalObject() ).hasDescription() )
            {
                left = ( (FilterSet) this.getOriginalObject() ).getDescription();
            }
            if ( ( (FilterSet) obj.getOriginalObject() ).hasDescription() )
            {
                right = ( (FilterSet) obj.getOriginalObject() ).getDescription();
            }
            if ( left != null || right != null )
            {
                if ( left == null )
                {
                    results.addNestedResults( "description", new PrimitiveCompareResults(null, right) );
                }
                else if ( right == null )
                {
                    results.addNestedResults( "description", new PrimitiveCompareResults(left, null) );
                }
                else if ( ! left.equals( right ) )
                {
                    isDiff = true;
                }
            }
            if ( isDiff )
            {

                logger.debug( "com.seldelor.comparison.discovery.template.FilterSetCompare - Diff = description" );
                results.addNestedResults( "description", new PrimitiveCompareResults( left, right ) );

            }

        }
        catch ( Exception e )
        {
            logger.error( e.toString(), e );
        }

        // process primitive objects
        try
        {

            boolean isDiff = false;
            // adminState uses the same presence-flag logic as boolExp, and a value present on only
            // one side is recorded directly without a debug line.
            boolean left = ( (FilterSet) this.getOriginalObject() ).hasAdminState();
            boolean right = ( (FilterSet) obj.getOriginalObject() ).hasAdminState();
            if ( left || right )
            {
                if ( ! left && right )
                {
                    results.addNestedResults( "adminState", new PrimitiveCompareResults(null, ( (FilterSet) obj.getOriginalObject() ).getAdminState()) );
                }
                else if ( left && ! right )
                {
                    results.addNestedResults( "adminState", new PrimitiveCompareResults(( (FilterSet) this.getOriginalObject() ).getAdminState(), null) );
                }
                else if ( ( (FilterSet) this.getOriginalObject() ).getAdminState() != ( (FilterSet) obj.getOriginalObject() ).getAdminState() )
                {
                    isDiff = true;
                }
            }
            if ( isDiff )
            {

                logger.debug( "com.seldelor.comparison.discovery.template.FilterSetCompare - Diff = adminState" );
                results.addNestedResults( "adminState", new PrimitiveCompareResults( ( (FilterSet) this.getOriginalObject() ).getAdminState(),
                                                                                     ( (FilterSet) obj.getOriginalObject() ).getAdminState() ) );

            }

        }
        catch ( Exception e )
        {
            logger.error( e.toString(), e );
        }

        // process primitive objects
        try
        {

            boolean isDiff = false;
            java.lang.Object left = null;
            java.lang.Object right = null;
            if ( ( (FilterSet) this.getOriginalObject() ).hasSourceToken() )
            {
                left = ( (FilterSet) this.getOriginalObject() ).getSourceToken();
            }
            if ( ( (FilterSet) obj.getOriginalObject() ).hasSourceToken() )
            {
                // The right value is read only behind its has-flag; if sourceToken is unset on
                // both sides, left and right stay null and the block adds nothing.
                right = ( (FilterSet) obj.getOriginalObject() ).getSourceToken();
            }
            if ( left != null || right != null )
            {
                if ( left == null )
                {
                    results.addNestedResults( "sourceToken", new PrimitiveCompareResults(null, right) );
                }
                else if ( right == null )
                {
                    results.addNestedResults( "sourceToken", new PrimitiveCompareResults(left, null) );
                }
                else if ( ! left.equals( right ) )
                {
                    isDiff = true;
                }
            }
            if ( isDiff )
            {

                logger.debug( "com.seldelor.comparison.discovery.template.FilterSetCompare - Diff = sourceToken" );
                results.addNestedResults( "sourceToken", new PrimitiveCompareResults( left, right ) );

            }

        }
        catch ( Exception e )
        {
            logger.error( e.toString(), e );
        }

        // process primitive objects
        try
        {

            boolean isDiff = false;
            java.lang.Object left = null;
            java.lang.Object right = null;
            // Like createdBy, lastModifiedBy is read without a has-flag, so null from the getter
            // means absent.
            left = ( (FilterSet) this.getOriginalObject() ).getLastModifiedBy();
            right = ( (FilterSet) obj.getOriginalObject() ).getLastModifiedBy();
            if ( left != null || right != null )
            {
                if ( left == null )
                {
                    results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults(null, right) );
                }
                else if ( right == null )
                {
                    results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults(left, null) );
                }
                else if ( ! left.equals( right ) )
                {
                    isDiff = true;
                }
            }
            if ( isDiff )
            {

                logger.debug( "com.seldelor.comparison.discovery.template.FilterSetCompare - Diff = lastModifiedBy" );
                results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( left,
                                                                                         right ) );

            }

        }
        catch ( Exception e )
        {
            // As in every field block, a failure only skips lastModifiedBy. The results gathered
            // so far are still returned below, so an empty result means no difference was detected
            // or recorded.
            logger.error( e.toString(), e );
        }

        // return comparison results
        return results;
    }
}
