/*
 * Compares two ModuleCapture models. similarObject decides whether two captures stand for the same
 * module: pathName and pathPrefix must each be present and equal on both sides. compareObject
 * checks refMap for a pair already visited and otherwise hands the comparison to its
 * FileCaptureCompare superclass, passing the same TwoDimensionalMap.
 */
package com.seldelor.comparison.discovery.template;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.template.ModuleCapture;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ModuleCaptureCompare
    extends com.seldelor.comparison.discovery.template.FileCaptureCompare
{

    /**
     * Used only to log exceptions raised while similarObject reads the two identifying fields.
     */
    private static Logger          logger         = LogFactory.getLogger( ModuleCaptureCompare.class );
    /**
     * Holds the compared ModuleCapture; setOriginalObject casts to this type, so any other model
     * type throws ClassCastException.
     */
    private ModuleCapture originalObject = null;
    public ModuleCaptureCompare( ModuleCapture originalObject )
    {
        this.originalObject = originalObject;
    }

    public ModuleCaptureCompare()
    {
    }

    public void setOriginalObject( ModelObject mo )
    {
        this.originalObject = (ModuleCapture) mo;
    }

    public ModelObject getOriginalObject()
    {
        return this.originalObject;
    }

    /**
     * A value missing on either side, or on both sides, counts as a difference, and so does any
     * exception while reading. The pathPrefix check runs only if pathName matched. Example:
     * pathName "a" on both sides and pathPrefix "p" on one side only gives false.
     */
    public boolean similarObject( ModuleCaptureCompare obj )
    {
        // object doesn't match
        if ( obj == null )
        {
            return false;
        }
        boolean isDiff = false;
        if ( ! isDiff )
        {
            // process primitive objects
            try
            {

                java.lang.Object left = null;
                java.lang.Object right = null;
                if ( ( (ModuleCapture) this.getOriginalObject() ).hasPathName() )
                {
                    left = ( (ModuleCapture) this.getOriginalObject() ).getPathName();
                }
                if ( ( (ModuleCapture) obj.getOriginalObject() ).hasPathName() )
                {
                    right = ( (ModuleCapture) obj.getOriginalObject() ).getPathName();
                }
                if ( left == null || right == null )
                {
                    isDiff = true;
                }
                else if ( ! left.equals( right ) )
                {
                    isDiff = true;
                }
            }
            catch ( Exception e )
            {
                logger.error( e.toString(), e );
                // An error while reading counts as not similar, so a failing getter can never make
                // two captures match.
                isDiff = true;
            }

        }
        if ( ! isDiff )
        {
            // process primitive objects
            try
            {

                java.lang.Object left = null;
                java.lang.Object right = null;
                if ( ( (ModuleCapture) this.getOriginalObject() ).hasPathPrefix() )
                {
                    left = ( (ModuleCapture) this.getOriginalObject() ).getPathPrefix();
                }
                if ( ( (ModuleCapture) obj.getOriginalObject() ).hasPathPrefix() )
                {
                    right = ( (ModuleCapture) obj.getOriginalObject() ).getPathPrefix();
                }
                if ( left == null || right == null )
                {
                    isDiff = true;
                }
                else if ( ! left.equals( right ) )
                {
                    isDiff = true;
                }
            }
            catch ( Exception e )
            {
                logger.error( e.toString(), e );
                isDiff = true;
            }

        }
        if ( ! isDiff )
        {
            return true;
        }
        return false;
    }

    public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic,
                                               boolean includeDeep )
    {
        return compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }

    public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic,
                                               boolean includeDeep, TwoDimensionalMap refMap )
    {

        // pair already compared
        if ( refMap.get( this, o ) != null )
        {
            // A pair already in refMap gets a result with no nested entries, and the superclass is
            // not called.
            return new ObjectCompareResults( this.getOriginalObject(),
                                             o.getOriginalObject() );
        }

        // The superclass receives o unchanged together with the shared refMap.
        ObjectCompareResults results = super.compareObject( o, includeDynamic, includeDeep, refMap );

        // cast
        ModuleCaptureCompare obj;
        try
        {
            // Whether the cast succeeds or throws, the delegated results are returned unchanged,
            // and no ModuleCapture-specific fields are compared here.
            obj = (ModuleCaptureCompare) o;
        }
        catch ( Exception ex )
        {
            return results;
        }
        return results;
    }
}
