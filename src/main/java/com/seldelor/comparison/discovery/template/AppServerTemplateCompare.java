/*
 * Compares two application-server templates, each wrapped in one instance of this class.
 * similarObject pairs templates by type and name. compareObject first lets the parent template
 * comparison fill the result, then adds an applicationName entry when that attribute differs
 * between the two sides. A shared reference map of pairs already in progress lets nested
 * comparisons end early with an empty result, and the three-argument overload starts each walk
 * with an empty map. A failed attribute read is logged and skipped rather than thrown.
 */
package com.seldelor.comparison.discovery.template;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.template.AppServerTemplate;
import com.seldelor.platform.util.TwoDimensionalMap;

public class AppServerTemplateCompare extends TemplateCompare {

    private static Logger logger = LogFactory.getLogger(AppServerTemplateCompare.class);


    /**
     * The null initializer on originalObject runs before this assignment, so val is the value
     * kept.
     */
    public AppServerTemplateCompare(AppServerTemplate val) {
        super();
        originalObject = val;
    }

    public AppServerTemplateCompare() {
        super();
    }

    /**
     * Must be set, by constructor or setOriginalObject, before similarObject or compareObject,
     * which cast and read it directly.
     */
    private AppServerTemplate originalObject = null;

    /**
     * Only AppServerTemplate values pass the cast; any other model type throws ClassCastException,
     * and null clears the wrapper.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (AppServerTemplate) mo;
    }

    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
     * Similar means type and name are both present on both sides and equal. Absence on either
     * side, including both, means not similar. A null argument gives false. A failed read is
     * logged and means not similar.
     */
    public boolean similarObject(AppServerTemplateCompare obj) {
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
                if (((AppServerTemplate) this.getOriginalObject()).hasType()) {
                    left = (java.lang.String) ((AppServerTemplate) this.getOriginalObject()).getType();
                    }
                if (((AppServerTemplate) obj.getOriginalObject()).hasType()) {
                    right = (java.lang.String) ((AppServerTemplate) obj.getOriginalObject()).getType();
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

        // Name is checked only after type matched. For example, equal types with names "n1" and
        // "n2" end as not similar.
        if (!(notSimilar)) {
            try {
                Object left;
                Object right;
                left = null;
                right = null;
                if (((AppServerTemplate) this.getOriginalObject()).hasName()) {
                    left = (java.lang.String) ((AppServerTemplate) this.getOriginalObject()).getName();
                    }
                if (((AppServerTemplate) obj.getOriginalObject()).hasName()) {
                    right = (java.lang.String) ((AppServerTemplate) obj.getOriginalObject()).getName();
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
        TwoDimensionalMap refMap = new TwoDimensionalMap();
        // Each top-level comparison starts with no pairs marked as in progress.
        return (this.compareObject(o, includeDynamic, includeDeep, refMap));
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already in refMap is in progress higher up the same walk, and this empty result
        // ends the recursion.
        if (refMap.get(this, o) != null) {
            return (new ObjectCompareResults(this.getOriginalObject(), ((AppServerTemplateCompare) o).getOriginalObject()));
        }
        // The parent's result object is the one extended below, so the applicationName entry sits
        // beside whatever the parent recorded.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);


        AppServerTemplateCompare obj;
        // If o is not this wrapper type the cast throws, and the parent's result is returned
        // without the applicationName check.
        try {
            obj = (AppServerTemplateCompare) o;
        } catch (Exception ex) {
            return results;
        }
        try {
            Object left;
            Object right;
            left = null;
            right = null;
            if (((AppServerTemplate) this.getOriginalObject()).hasApplicationName()) {
                left = (java.lang.String) ((AppServerTemplate) this.getOriginalObject()).getApplicationName();
                }
            if (((AppServerTemplate) obj.getOriginalObject()).hasApplicationName()) {
                right = (java.lang.String) ((AppServerTemplate) obj.getOriginalObject()).getApplicationName();
                }
            // Both absent adds nothing, and two present values are recorded only when equals
            // fails. One side absent records its value against null: left "app1" with right absent
            // gives ("app1", null).
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("applicationName", new PrimitiveCompareResults(null, right));
                    } else {
                    if (right == null) {
                        results.addNestedResults("applicationName", new PrimitiveCompareResults(left, null));
                        } else {
                        if (!(left.equals(right))) {
                            // Found a difference
                            logger.debug(AppServerTemplateCompare.class.getName() + " - Diff = applicationName");
                            results.addNestedResults("applicationName", new PrimitiveCompareResults(left, right));
                            }
                        }
                    }
                }
            } catch (Exception e) {
            // A failed read is logged and leaves results without an applicationName entry, and the
            // parent's entries are still returned.
            logger.error(e.toString(), e);
            }



    return results;
    }
}
