/*
 * Compares two JVM container model objects field by field, building on the process-container
 * comparison inherited from the superclass. similarObject decides whether two wrappers describe
 * the same container: either an equal name or an equal managed system name is enough.
 * compareObject first takes the superclass results, then adds one nested entry per JVM-specific
 * field that is set on only one side or differs. The wrapped JVMContainer is set through the
 * constructor or setOriginalObject, and every method reads it through getOriginalObject, so it has
 * to be set before either comparison is called.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.JVMContainer;
import com.seldelor.platform.util.TwoDimensionalMap;

public class JVMContainerCompare
    extends ProcessContainerCompare
{
    private static Logger logger = LogFactory.getLogger(JVMContainerCompare.class);
    /**
     * The wrapped container read by every comparison method; it stays null when the no-argument
     * constructor is used until setOriginalObject is called.
     */
    private JVMContainer originalObject = null;


    public JVMContainerCompare(JVMContainer originalObject)
    {
        this.originalObject = originalObject;
    } // end JVMContainerCompare


    /**
     * Leaves originalObject null, so a caller has to call setOriginalObject before comparing, or
     * each field check will throw and be logged.
     */
    public JVMContainerCompare()
    {
    } // end JVMContainerCompare


    public void setOriginalObject(ModelObject mo)
    {
        // The cast throws ClassCastException for any ModelObject that is not a JVMContainer, so a
        // mismatched model type fails here rather than later during a comparison.
        this.originalObject = (JVMContainer)mo;
    } // end setOriginalObject


    public ModelObject getOriginalObject()
    {
        return this.originalObject;
    } // end getOriginalObject


    // Custom similar object logic:
    public boolean similarObject(JVMContainerCompare obj)
    {
        // A null partner is never similar, which also keeps the calls on obj below from failing.
        if (obj == null) {
            return false;
        } // end if

        // Set to true as soon as one identifying field fails to match; each field check runs only
        // while it is still false.
        boolean notSimilar = false;

        // Logic for Name:

        if (! notSimilar) {
        try {
        Object left = null;
        Object right = null;
        // The has-check guards the getter, so an unset name stays null instead of whatever the
        // getter would return.
        if (((JVMContainer)getOriginalObject()).hasName()) {
            left = ((JVMContainer)getOriginalObject()).getName();
        } // end if
        if (((JVMContainer)obj.getOriginalObject()).hasName()) {
            right = ((JVMContainer)obj.getOriginalObject()).getName();
        } // end if
        // A name missing on either side counts as a mismatch, so two unnamed containers are not
        // similar on this test.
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
            // Any exception, such as a null original object on either side, is logged and treated
            // as not similar rather than passed to the caller.
            logger.error(e.toString(), e);
            notSimilar = true;
        } // end catch
        } // end if

        // A matching name is enough, so the managed system name is not checked at all in that
        // case.
        if (! notSimilar) {
            return true;
        } // end if

        // Reset so the second test starts fresh; the two tests are alternatives, not both
        // required.
        notSimilar = false;

        // Logic for ManagedSystemName:

        if (! notSimilar) {
        try {
        Object left = null;
        Object right = null;
        // Same rule as for the name. For example, names "a" and "b" fail the first test, but
        // managed system names "m" and "m" pass here and the method returns true.
        if (((JVMContainer)getOriginalObject()).hasManagedSystemName()) {
            left = ((JVMContainer)getOriginalObject()).getManagedSystemName();
        } // end if
        if (((JVMContainer)obj.getOriginalObject()).hasManagedSystemName()) {
            right = ((JVMContainer)obj.getOriginalObject()).getManagedSystemName();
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

        // Reached only when neither the name test nor the managed system name test passed.
        return false;
    } // end similarObject


    public ObjectCompareResults compareObject
        (ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        // Each top-level comparison starts with an empty reference map, which the four-argument
        // overload and the superclass share while they recurse.
        return this.compareObject(o, includeDynamic, includeDeep,
            new TwoDimensionalMap());
    }


    public ObjectCompareResults compareObject
        (ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Check the reference list to see if we've done the compare already:
        if (refMap.get(this, o) != null) {
            // When this pair is already in the reference map, an empty result for the two
            // originals is returned, so cyclic references between model objects do not recurse
            // forever. The cast assumes o is a JVMContainerCompare.
            return new ObjectCompareResults(this.getOriginalObject(), 
                ((JVMContainerCompare)o).getOriginalObject());
        } // end if

        // Start the object compare results:
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        // The superclass has already added results for the inherited fields before any
        // JVM-specific field is examined.
        JVMContainerCompare obj = null;

        // Cast to correct object type:
        try {
            // A partner of another ICompare type makes this cast throw ClassCastException.
            obj = (JVMContainerCompare)o;
        } // end try
        catch (Exception ex) {
            // In that case the caller gets only the inherited field results, with no JVM-specific
            // entries.
            return results;
        } // end catch

        // initialHeapSize:

        try {
        // Each primitive-style field follows the same pattern: the has-flags decide presence, and
        // nothing is recorded when neither side has the field set.
        boolean left = ((JVMContainer)getOriginalObject()).hasInitialHeapSize();
        boolean right = ((JVMContainer)obj.getOriginalObject()).hasInitialHeapSize();
        if (left || right) {
            if (! left) {
                // Set only on the right side: recorded with a null left value. For example, an
                // unset left initial heap and a right value of 256 give the entry
                // ("initialHeapSize", null, 256).
                results.addNestedResults("initialHeapSize", 
                    new PrimitiveCompareResults(null, ((JVMContainer)obj.getOriginalObject()).getInitialHeapSize()));
            }
            else if (! right) {
                // Set only on the left side: recorded with a null right value.
                results.addNestedResults("initialHeapSize", 
                    new PrimitiveCompareResults(((JVMContainer)getOriginalObject()).getInitialHeapSize(), null));
            }
            else if (((JVMContainer)getOriginalObject()).getInitialHeapSize() != 
                ((JVMContainer)obj.getOriginalObject()).getInitialHeapSize()) {
                logger.debug("com.seldelor.comparison.topology.app.JVMContainerCompare - Diff = initialHeapSize");
                results.addNestedResults("initialHeapSize", 
                    new PrimitiveCompareResults(
                    ((JVMContainer)getOriginalObject()).getInitialHeapSize(),
                    ((JVMContainer)obj.getOriginalObject()).getInitialHeapSize()));
            } // end if
        } // end if
        } // end try
        catch (Exception e) {
            // A failure is logged and only this field is skipped; the remaining fields are still
            // compared on the same results object.
            logger.error(e.toString(), e);
        } // end catch

        // hotSpotEnabled:

        try {
        // Same presence-then-value rule as initialHeapSize, applied to the hot spot flag.
        boolean left = ((JVMContainer)getOriginalObject()).hasHotSpotEnabled();
        boolean right = ((JVMContainer)obj.getOriginalObject()).hasHotSpotEnabled();
        if (left || right) {
            if (! left) {
                results.addNestedResults("hotSpotEnabled", 
                    new PrimitiveCompareResults(null, ((JVMContainer)obj.getOriginalObject()).getHotSpotEnabled()));
            }
            else if (! right) {
                results.addNestedResults("hotSpotEnabled", 
                    new PrimitiveCompareResults(((JVMContainer)getOriginalObject()).getHotSpotEnabled(), null));
            }
            else if (((JVMContainer)getOriginalObject()).getHotSpotEnabled() != 
                ((JVMContainer)obj.getOriginalObject()).getHotSpotEnabled()) {
                logger.debug("com.seldelor.comparison.topology.app.JVMContainerCompare - Diff = hotSpotEnabled");
                results.addNestedResults("hotSpotEnabled", 
                    new PrimitiveCompareResults(
                    ((JVMContainer)getOriginalObject()).getHotSpotEnabled(),
                    ((JVMContainer)obj.getOriginalObject()).getHotSpotEnabled()));
            } // end if
        } // end if
        } // end try
        catch (Exception e) {
            logger.error(e.toString(), e);
        } // end catch

        // maxHeapSize:

        try {
        // Same presence-then-value rule, applied to the maximum heap size.
        boolean left = ((JVMContainer)getOriginalObject()).hasMaxHeapSize();
        boolean right = ((JVMContainer)obj.getOriginalObject()).hasMaxHeapSize();
        if (left || right) {
            if (! left) {
                results.addNestedResults("maxHeapSize", 
                    new PrimitiveCompareResults(null, ((JVMContainer)obj.getOriginalObject()).getMaxHeapSize()));
            }
            else if (! right) {
                results.addNestedResults("maxHeapSize", 
                    new PrimitiveCompareResults(((JVMContainer)getOriginalObject()).getMaxHeapSize(), null));
            }
            else if (((JVMContainer)getOriginalObject()).getMaxHeapSize() != 
                ((JVMContainer)obj.getOriginalObject()).getMaxHeapSize()) {
                logger.debug("com.seldelor.comparison.topology.app.JVMContainerCompare - Diff = maxHeapSize");
                results.addNestedResults("maxHeapSize", 
                    new PrimitiveCompareResults(
                    ((JVMContainer)getOriginalObject()).getMaxHeapSize(),
                    ((JVMContainer)obj.getOriginalObject()).getMaxHeapSize()));
            } // end if
        } // end if
        } // end try
        catch (Exception e) {
            logger.error(e.toString(), e);
        } // end catch

        // javaClassName:

        try {
        // Object-valued fields are read into nulls first, so an unset field and a field that is
        // null are treated alike below.
        Object left = null;
        Object right = null;

        if (((JVMContainer)getOriginalObject()).hasJavaClassName()) {
            left = ((JVMContainer)getOriginalObject()).getJavaClassName();
        } // end if
        if (((JVMContainer)obj.getOriginalObject()).hasJavaClassName()) {
            right = ((JVMContainer)obj.getOriginalObject()).getJavaClassName();
        } // end if

        // An entry is created only if at least one side has a value; a value on just one side is
        // recorded against null.
        if ((left != null) || (right != null)) {
            if (left == null) {
                results.addNestedResults("javaClassName", new PrimitiveCompareResults(null, right));
            }
            else if (right == null) {
                results.addNestedResults("javaClassName", new PrimitiveCompareResults(left, null));
            }
            else {
                // Both values are present, so they are compared with equals rather than !=,
                // meaning different objects holding equal contents count as the same.
                if (! left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.JVMContainerCompare - Diff = javaClassName");
                    results.addNestedResults("javaClassName", new PrimitiveCompareResults(left, right));
                } // end if
            } // end if
        } // end if
        } // end try
        catch (Exception e) {
            // Only javaClassName is skipped on failure; the later fields still run.
            logger.error(e.toString(), e);
        } // end catch

        // incrementalGCEnabled:

        try {
        // Same presence-then-value rule, applied to the incremental GC flag.
        boolean left = ((JVMContainer)getOriginalObject()).hasIncrementalGCEnabled();
        boolean right = ((JVMContainer)obj.getOriginalObject()).hasIncrementalGCEnabled();
        if (left || right) {
            if (! left) {
                results.addNestedResults("incrementalGCEnabled", 
                    new PrimitiveCompareResults(null, ((JVMContainer)obj.getOriginalObject()).getIncrementalGCEnabled()));
            }
            else if (! right) {
                results.addNestedResults("incrementalGCEnabled", 
                    new PrimitiveCompareResults(((JVMContainer)getOriginalObject()).getIncrementalGCEnabled(), null));
            }
            else if (((JVMContainer)getOriginalObject()).getIncrementalGCEnabled() != 
                ((JVMContainer)obj.getOriginalObject()).getIncrementalGCEnabled()) {
                logger.debug("com.seldelor.comparison.topology.app.JVMContainerCompare - Diff = incrementalGCEnabled");
                results.addNestedResults("incrementalGCEnabled", 
                    new PrimitiveCompareResults(
                    ((JVMContainer)getOriginalObject()).getIncrementalGCEnabled(),
                    ((JVMContainer)obj.getOriginalObject()).getIncrementalGCEnabled()));
            } // end if
        } // end if
        } // end try
        catch (Exception e) {
            logger.error(e.toString(), e);
        } // end catch

        // JVMVersion:

        try {
        // Same presence-then-value rule, using != on the two JVMVersion getter results.
        boolean left = ((JVMContainer)getOriginalObject()).hasJVMVersion();
        boolean right = ((JVMContainer)obj.getOriginalObject()).hasJVMVersion();
        if (left || right) {
            if (! left) {
                results.addNestedResults("JVMVersion", 
                    new PrimitiveCompareResults(null, ((JVMContainer)obj.getOriginalObject()).getJVMVersion()));
            }
            else if (! right) {
                results.addNestedResults("JVMVersion", 
                    new PrimitiveCompareResults(((JVMContainer)getOriginalObject()).getJVMVersion(), null));
            }
            else if (((JVMContainer)getOriginalObject()).getJVMVersion() != 
                ((JVMContainer)obj.getOriginalObject()).getJVMVersion()) {
                logger.debug("com.seldelor.comparison.topology.app.JVMContainerCompare - Diff = JVMVersion");
                results.addNestedResults("JVMVersion", 
                    new PrimitiveCompareResults(
                    ((JVMContainer)getOriginalObject()).getJVMVersion(),
                    ((JVMContainer)obj.getOriginalObject()).getJVMVersion()));
            } // end if
        } // end if
        } // end try
        catch (Exception e) {
            logger.error(e.toString(), e);
        } // end catch

        // classPath:

        try {
        // Same null-then-equals pattern as javaClassName, applied to the class path.
        Object left = null;
        Object right = null;

        if (((JVMContainer)getOriginalObject()).hasClassPath()) {
            left = ((JVMContainer)getOriginalObject()).getClassPath();
        } // end if
        if (((JVMContainer)obj.getOriginalObject()).hasClassPath()) {
            right = ((JVMContainer)obj.getOriginalObject()).getClassPath();
        } // end if

        if ((left != null) || (right != null)) {
            if (left == null) {
                results.addNestedResults("classPath", new PrimitiveCompareResults(null, right));
            }
            else if (right == null) {
                results.addNestedResults("classPath", new PrimitiveCompareResults(left, null));
            }
            else {
                if (! left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.JVMContainerCompare - Diff = classPath");
                    results.addNestedResults("classPath", new PrimitiveCompareResults(left, right));
                } // end if
            } // end if
        } // end if
        } // end try
        catch (Exception e) {
            logger.error(e.toString(), e);
        } // end catch

        // stackSize:

        try {
        // Same presence-then-value rule, applied to the stack size, the last JVM-specific field.
        boolean left = ((JVMContainer)getOriginalObject()).hasStackSize();
        boolean right = ((JVMContainer)obj.getOriginalObject()).hasStackSize();
        if (left || right) {
            if (! left) {
                results.addNestedResults("stackSize", 
                    new PrimitiveCompareResults(null, ((JVMContainer)obj.getOriginalObject()).getStackSize()));
            }
            else if (! right) {
                results.addNestedResults("stackSize", 
                    new PrimitiveCompareResults(((JVMContainer)getOriginalObject()).getStackSize(), null));
            }
            else if (((JVMContainer)getOriginalObject()).getStackSize() != 
                ((JVMContainer)obj.getOriginalObject()).getStackSize()) {
                logger.debug("com.seldelor.comparison.topology.app.JVMContainerCompare - Diff = stackSize");
                results.addNestedResults("stackSize", 
                    new PrimitiveCompareResults(
                    ((JVMContainer)getOriginalObject()).getStackSize(),
                    ((JVMContainer)obj.getOriginalObject()).getStackSize()));
            } // end if
        } // end if
        } // end try
        catch (Exception e) {
            logger.error(e.toString(), e);
        } // end catch

        // Holds the superclass entries plus one nested entry for each JVM field that differed or
        // was set on only one side; it has no JVM-specific entries when every field matched.
        return results;
    } // end compareObject


} // end JVMContainerCompare
