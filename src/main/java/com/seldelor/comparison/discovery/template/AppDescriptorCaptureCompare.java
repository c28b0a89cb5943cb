/*
 * Compares two application-descriptor captures, one capture wrapped per instance. similarObject
 * decides whether two wrappers describe the same descriptor by its pathName and pathPrefix, so
 * callers can pair elements before a detailed comparison. compareObject hands the field-by-field
 * work to the parent capture comparison and adds no field of its own. A pair already present in
 * the shared reference map returns an empty result at once instead of being compared again.
 */
package com.seldelor.comparison.discovery.template;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.template.AppDescriptorCapture;
import com.seldelor.platform.util.TwoDimensionalMap;

public class AppDescriptorCaptureCompare extends FileCaptureCompare {

    private static Logger logger = LogFactory.getLogger(AppDescriptorCaptureCompare.class);


    /**
     * Java runs the null initializer on originalObject after super() returns and before this
     * assignment, so the value given here is the one kept.
     */
    public AppDescriptorCaptureCompare(AppDescriptorCapture val) {
        super();
        originalObject = val;
    }

    public AppDescriptorCaptureCompare() {
        super();
    }

    /**
     * Must be set, by constructor or setOriginalObject, before similarObject is called, because it
     * is cast and read there with no null test.
     */
    private AppDescriptorCapture originalObject = null;

    /**
     * Any other model type makes the cast throw ClassCastException, while null is accepted and
     * clears the wrapper.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (AppDescriptorCapture) mo;
    }

    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
     * Two captures are similar only when pathName and pathPrefix are present on both sides and
     * equal. If an attribute is missing on either side, or on both, they are not similar. A null
     * argument is never similar. An exception while reading an attribute is logged and makes them
     * not similar.
     */
    public boolean similarObject(AppDescriptorCaptureCompare obj) {
        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;
        if (!(notSimilar)) {
            try {
                Object left;
                Object right;
                left = null;
                right = null;
                if (((AppDescriptorCapture) this.getOriginalObject()).hasPathName()) {
                    left = (java.lang.String) ((AppDescriptorCapture) this.getOriginalObject()).getPathName();
                    }
                if (((AppDescriptorCapture) obj.getOriginalObject()).hasPathName()) {
                    right = (java.lang.String) ((AppDescriptorCapture) obj.getOriginalObject()).getPathName();
                    }
                if ((left != null) && (right != null)) {
                    if (!(left.equals(right))) {
                        notSimilar = true;
                        }
                    } else {
                    notSimilar = true;
                    }
                } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
                }
            }

        // This block is reached only when pathName already matched. For example, equal pathNames
        // with pathPrefix present only on the left still end as not similar here.
        if (!(notSimilar)) {
            try {
                Object left;
                Object right;
                left = null;
                right = null;
                if (((AppDescriptorCapture) this.getOriginalObject()).hasPathPrefix()) {
                    left = (java.lang.String) ((AppDescriptorCapture) this.getOriginalObject()).getPathPrefix();
                    }
                if (((AppDescriptorCapture) obj.getOriginalObject()).hasPathPrefix()) {
                    right = (java.lang.String) ((AppDescriptorCapture) obj.getOriginalObject()).getPathPrefix();
                    }
                if ((left != null) && (right != null)) {
                    if (!(left.equals(right))) {
                        notSimilar = true;
                        }
                    } else {
                    notSimilar = true;
                    }
                } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
                }
            }

        if (!(notSimilar)) {
            return true;
            }

        return false;
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // A fresh map for each top-level call means no pair counts as visited from an earlier
        // comparison.
        TwoDimensionalMap refMap = new TwoDimensionalMap();
        return (this.compareObject(o, includeDynamic, includeDeep, refMap));
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already recorded in refMap is being compared further up the same walk, and
        // returning an empty result here stops endless recursion through cyclic references.
        if (refMap.get(this, o) != null) {
            return (new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject()));
        }
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);


        // If o is some other wrapper type the cast fails, and in either case the parent's results
        // are returned unchanged.
        AppDescriptorCaptureCompare obj;
        try {
            obj = (AppDescriptorCaptureCompare) o;
        } catch (Exception ex) {
            return results;
        }

    return results;
    }
}
