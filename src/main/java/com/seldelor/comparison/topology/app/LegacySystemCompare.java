package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.LegacySystem;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares LegacySystem model objects. The similarity rule matches on primary SAP plus key name,
 * falling back to managed system name. compareObject adds nothing to what GenericAppServerCompare
 * reports.
 */
public class LegacySystemCompare
    extends GenericAppServerCompare
{
    private static Logger logger = LogFactory.getLogger(LegacySystemCompare.class);
    private LegacySystem originalObject = null;


    public LegacySystemCompare(LegacySystem originalObject)
    {
        this.originalObject = originalObject;
    } // end LegacySystemCompare


    public LegacySystemCompare()
    {
    } // end LegacySystemCompare


    public void setOriginalObject(ModelObject mo)
    {
        this.originalObject = (LegacySystem)mo;
    } // end setOriginalObject


    public ModelObject getOriginalObject()
    {
        return this.originalObject;
    } // end getOriginalObject


    // Custom similar object logic:
    public boolean similarObject(LegacySystemCompare obj)
    {
        // Similar when both PrimarySAP and KeyName match, or otherwise when ManagedSystemName
        // matches. A null argument is never similar.
        if (obj == null) {
            return false;
        } // end if

        boolean notSimilar = false;

        // Logic for PrimarySAP:

        if (! notSimilar) {
        try {
        Object left = null;
        Object right = null;
        if (((LegacySystem)getOriginalObject()).hasPrimarySAP()) {
            left = ((LegacySystem)getOriginalObject()).getPrimarySAP();
        } // end if
        if (((LegacySystem)obj.getOriginalObject()).hasPrimarySAP()) {
            right = ((LegacySystem)obj.getOriginalObject()).getPrimarySAP();
        } // end if
        // A PrimarySAP unset on either side counts as a mismatch.
        if ((left == null) || (right == null)) {
            notSimilar = true;
        }
        else {
            // With both SAPs present, the match is decided by BindAddressCompare.similarObject
            // rather than by equals.
            if (! new BindAddressCompare(((LegacySystem)getOriginalObject()).getPrimarySAP()).
                similarObject(new BindAddressCompare(((LegacySystem)obj.getOriginalObject()).getPrimarySAP()))) {
                notSimilar = true;
            } // end if
        } // end if
        } // end try
        catch (Exception e) {
            logger.error(e.toString(), e);
            notSimilar = true;
        } // end catch
        } // end if

        // Logic for KeyName:

        if (! notSimilar) {
        // Reached only after a PrimarySAP match, so this first test needs both attributes to
        // agree.
        try {
        Object left = null;
        Object right = null;
        if (((LegacySystem)getOriginalObject()).hasKeyName()) {
            left = ((LegacySystem)getOriginalObject()).getKeyName();
        } // end if
        if (((LegacySystem)obj.getOriginalObject()).hasKeyName()) {
            right = ((LegacySystem)obj.getOriginalObject()).getKeyName();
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

        // PrimarySAP and KeyName matching together settle it. Otherwise the ManagedSystemName test
        // decides on its own.
        if (! notSimilar) {
            return true;
        } // end if

        // Cleared so an earlier mismatch does not stop the ManagedSystemName test.
        notSimilar = false;

        // Logic for ManagedSystemName:

        if (! notSimilar) {
        try {
        Object left = null;
        Object right = null;
        if (((LegacySystem)getOriginalObject()).hasManagedSystemName()) {
            left = ((LegacySystem)getOriginalObject()).getManagedSystemName();
        } // end if
        if (((LegacySystem)obj.getOriginalObject()).hasManagedSystemName()) {
            right = ((LegacySystem)obj.getOriginalObject()).getManagedSystemName();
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
        // Begins with an empty reference map, so no pair counts as already compared.
        return this.compareObject(o, includeDynamic, includeDeep,
            new TwoDimensionalMap());
    }


    public ObjectCompareResults compareObject
        (ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Check the reference list to see if we've done the compare already:
        if (refMap.get(this, o) != null) {
            // A pair already in the reference map gets a fresh results object for the two
            // originals, and nothing is compared again.
            return new ObjectCompareResults(this.getOriginalObject(), 
                ((LegacySystemCompare)o).getOriginalObject());
        } // end if

        // Start the object compare results:
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        LegacySystemCompare obj = null;

        // Cast to correct object type:
        try {
            // If the cast fails, the superclass results are returned as they are. This class adds
            // no attribute checks of its own.
            obj = (LegacySystemCompare)o;
        } // end try
        catch (Exception ex) {
            return results;
        } // end catch


        return results;
    } // end compareObject


} // end LegacySystemCompare
