package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.JavaServerProcess;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares JavaServerProcess model objects. Similarity uses the primary SAP and key name, with the
 * managed system name as a fallback. compareObject reports only what ServerProcessCompare finds.
 */
public class JavaServerProcessCompare
    extends ServerProcessCompare
{
    private static Logger logger = LogFactory.getLogger(JavaServerProcessCompare.class);
    private JavaServerProcess originalObject = null;


    public JavaServerProcessCompare(JavaServerProcess originalObject)
    {
        this.originalObject = originalObject;
    } // end JavaServerProcessCompare


    public JavaServerProcessCompare()
    {
    } // end JavaServerProcessCompare


    public void setOriginalObject(ModelObject mo)
    {
        this.originalObject = (JavaServerProcess)mo;
    } // end setOriginalObject


    public ModelObject getOriginalObject()
    {
        return this.originalObject;
    } // end getOriginalObject


    // Custom similar object logic:
    public boolean similarObject(JavaServerProcessCompare obj)
    {
        // Similar when PrimarySAP and KeyName both match, or else when ManagedSystemName matches.
        // A null argument is never similar.
        if (obj == null) {
            return false;
        } // end if

        boolean notSimilar = false;

        // Logic for PrimarySAP:

        if (! notSimilar) {
        try {
        Object left = null;
        Object right = null;
        if (((JavaServerProcess)getOriginalObject()).hasPrimarySAP()) {
            left = ((JavaServerProcess)getOriginalObject()).getPrimarySAP();
        } // end if
        if (((JavaServerProcess)obj.getOriginalObject()).hasPrimarySAP()) {
            right = ((JavaServerProcess)obj.getOriginalObject()).getPrimarySAP();
        } // end if
        // A PrimarySAP missing on either side counts as a mismatch.
        if ((left == null) || (right == null)) {
            notSimilar = true;
        }
        else {
            // Both SAPs are present here. They are matched with BindAddressCompare.similarObject
            // rather than equals, so the bind-address rule decides.
            if (! new BindAddressCompare(((JavaServerProcess)getOriginalObject()).getPrimarySAP()).
                similarObject(new BindAddressCompare(((JavaServerProcess)obj.getOriginalObject()).getPrimarySAP()))) {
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
        // Runs only if PrimarySAP matched, so both attributes must match for this first test to
        // pass.
        try {
        Object left = null;
        Object right = null;
        if (((JavaServerProcess)getOriginalObject()).hasKeyName()) {
            left = ((JavaServerProcess)getOriginalObject()).getKeyName();
        } // end if
        if (((JavaServerProcess)obj.getOriginalObject()).hasKeyName()) {
            right = ((JavaServerProcess)obj.getOriginalObject()).getKeyName();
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

        // A match on both PrimarySAP and KeyName settles it. Otherwise ManagedSystemName alone
        // decides.
        if (! notSimilar) {
            return true;
        } // end if

        // Cleared so a PrimarySAP or KeyName mismatch does not block the ManagedSystemName test.
        notSimilar = false;

        // Logic for ManagedSystemName:

        if (! notSimilar) {
        try {
        Object left = null;
        Object right = null;
        if (((JavaServerProcess)getOriginalObject()).hasManagedSystemName()) {
            left = ((JavaServerProcess)getOriginalObject()).getManagedSystemName();
        } // end if
        if (((JavaServerProcess)obj.getOriginalObject()).hasManagedSystemName()) {
            right = ((JavaServerProcess)obj.getOriginalObject()).getManagedSystemName();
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
            // originals, without comparing again.
            return new ObjectCompareResults(this.getOriginalObject(), 
                ((JavaServerProcessCompare)o).getOriginalObject());
        } // end if

        // Start the object compare results:
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        JavaServerProcessCompare obj = null;

        // Cast to correct object type:
        try {
            // A failed cast returns the superclass results unchanged. No attributes of this class
            // are compared.
            obj = (JavaServerProcessCompare)o;
        } // end try
        catch (Exception ex) {
            return results;
        } // end catch


        return results;
    } // end compareObject


} // end JavaServerProcessCompare
