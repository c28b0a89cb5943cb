package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.JavaProcessPool;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares JavaProcessPool model objects. It adds its own similarity rule, but no attribute
 * differences beyond those ProcessPoolCompare reports.
 */
public class JavaProcessPoolCompare
    extends ProcessPoolCompare
{
    private static Logger logger = LogFactory.getLogger(JavaProcessPoolCompare.class);
    private JavaProcessPool originalObject = null;


    public JavaProcessPoolCompare(JavaProcessPool originalObject)
    {
        this.originalObject = originalObject;
    } // end JavaProcessPoolCompare


    public JavaProcessPoolCompare()
    {
    } // end JavaProcessPoolCompare


    public void setOriginalObject(ModelObject mo)
    {
        this.originalObject = (JavaProcessPool)mo;
    } // end setOriginalObject


    public ModelObject getOriginalObject()
    {
        return this.originalObject;
    } // end getOriginalObject


    // Custom similar object logic:
    public boolean similarObject(JavaProcessPoolCompare obj)
    {
        // Two pools are similar only when both have a Name and the Names are equal. A null
        // argument, or a Name missing on either side, means not similar.
        if (obj == null) {
            return false;
        } // end if

        Object left = null;
        Object right = null;
        boolean notSimilar = false;

        // Logic for Name:

        if (! notSimilar) {
        try {
        if (((JavaProcessPool)getOriginalObject()).hasName()) {
            left = ((JavaProcessPool)getOriginalObject()).getName();
        } // end if
        if (((JavaProcessPool)obj.getOriginalObject()).hasName()) {
            right = ((JavaProcessPool)obj.getOriginalObject()).getName();
        } // end if
        if ((left == null) || (right == null)) {
            notSimilar = true;
        }
        else {
            if (! left.equals(right)) {
                notSimilar = true;
            } // end if
        } // end if
        } // end try
        catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
        } // end catch
        } // end if

        if (! notSimilar) {
            return true;
        } // end if

        return false;
    } // end similarObject


    public ObjectCompareResults compareObject
        (ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        // Starts with an empty reference map, so no pair counts as already compared.
        return this.compareObject(o, includeDynamic, includeDeep,
            new TwoDimensionalMap());
    }


    public ObjectCompareResults compareObject
        (ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Check the reference list to see if we've done the compare already:
        if (refMap.get(this, o) != null) {
            // A pair already in the reference map gets a fresh results object for the two
            // originals, without a second comparison.
            return new ObjectCompareResults(this.getOriginalObject(), 
                o.getOriginalObject());
        } // end if

        // Start the object compare results:
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        JavaProcessPoolCompare obj = null;

        // Cast to correct object type:
        try {
            // A failed cast returns the superclass results. That is the same as the normal path,
            // since this class compares no attributes of its own.
            obj = (JavaProcessPoolCompare)o;
        } // end try
        catch (Exception ex) {
            return results;
        } // end catch


        return results;
    } // end compareObject


} // end JavaProcessPoolCompare
