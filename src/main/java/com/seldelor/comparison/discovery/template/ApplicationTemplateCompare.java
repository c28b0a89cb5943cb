/*
 * Compares two application templates attribute by attribute and collects the differences as named
 * nested results. similarObject pairs templates by name. compareObject records the pair in the
 * shared reference map first, then matches the memberSet groups by their own similarity rule.
 * Matched groups are compared deeply through TemplateGroupCompare, and unmatched ones are listed
 * for each side. After that it checks name, createdBy, bidiFormat, label, bidiFlag, description,
 * adminState, sourceToken and lastModifiedBy, adding an entry only where the sides differ, and
 * each sits in its own try block so one failed read does not stop the rest.
 */
package com.seldelor.comparison.discovery.template;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.template.ApplicationTemplate;
import com.seldelor.platform.model.discovery.template.TemplateGroup;
import com.seldelor.platform.util.TwoDimensionalMap;

public class ApplicationTemplateCompare extends ICompare {

    private static Logger logger = LogFactory.getLogger(ApplicationTemplateCompare.class);


    /**
     * The null initializer on originalObject runs after super() and before this assignment, so val
     * is kept.
     */
    public ApplicationTemplateCompare(ApplicationTemplate val) {
        super();
        originalObject = val;
    }

    public ApplicationTemplateCompare() {
        super();
    }

    /**
     * Must be set before similarObject or compareObject, which cast and dereference it without a
     * null test.
     */
    private ApplicationTemplate originalObject = null;

    /**
     * Only ApplicationTemplate values pass the cast; other model types throw ClassCastException,
     * and null clears the wrapper.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (ApplicationTemplate) mo;
    }

    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
     * Name alone decides similarity, and it must be present on both sides and equal. A null
     * argument, or a name missing on either side, gives false. An exception while reading the name
     * is logged and gives false.
     */
    public boolean similarObject(ApplicationTemplateCompare obj) {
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
                if (((ApplicationTemplate) this.getOriginalObject()).hasName()) {
                    left = (java.lang.String) ((ApplicationTemplate) this.getOriginalObject()).getName();
                    }
                if (((ApplicationTemplate) obj.getOriginalObject()).hasName()) {
                    right = (java.lang.String) ((ApplicationTemplate) obj.getOriginalObject()).getName();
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
        // A fresh map per top-level call means pairs from earlier comparisons are never treated as
        // in progress.
        TwoDimensionalMap refMap = new TwoDimensionalMap();
        return (this.compareObject(o, includeDynamic, includeDeep, refMap));
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Returning an empty result for a pair already in refMap stops a cycle of templates and
        // groups from recursing forever.
        if (refMap.get(this, o) != null) {
            return (new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject()));
        }
        // The pair is stored before the member groups are compared, so a nested comparison that
        // reaches this same pair again stops at the check above.
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        refMap.put(this, o, results);

        ApplicationTemplateCompare obj;
        // A comparand of another type fails the cast and gets this result with no attribute
        // compared, while the pair stays recorded in refMap.
        try {
            obj = (ApplicationTemplateCompare) o;
        } catch (Exception ex) {
            return results;
        }
        // Collects member differences in three kinds: deep results of matched pairs, left-only
        // groups and right-only groups.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray;
        Object[] rightArray;
        leftArray = null;
        rightArray = null;
        // If a read throws, that side's array stays null, so every group on the other side is
        // later reported as one-sided.
        try {
            if (((ApplicationTemplate) this.getOriginalObject()).hasMemberSet()) {
                leftArray = (Object[]) ((ApplicationTemplate) this.getOriginalObject()).getMemberSet();
                }
            if (((ApplicationTemplate) obj.getOriginalObject()).hasMemberSet()) {
                rightArray = (Object[]) ((ApplicationTemplate) obj.getOriginalObject()).getMemberSet();
                }
            } catch (Exception e) {
            logger.error(e.toString(), e);
            }
        // A null array and an empty one are treated alike. When neither side has any group, the
        // matching step is skipped and no memberSet entry appears.
        if ((((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0)))) {
            if (leftArray != null) {
                // Each left group is paired with the first right group that similarObject accepts,
                // and later similar right groups are not tried. Example: left {A, B} and right {B,
                // C}, with B similar on both sides, gives a matched B, a left-only A and a
                // right-only C.
                for (int li = 0; li < leftArray.length; li++) {
                    // A new wrapper is built for every element on each pass, and the inner loop
                    // builds one per right element for every left element, so the work grows with
                    // the product of the two array lengths.
                    TemplateGroupCompare compareLeft = new TemplateGroupCompare((TemplateGroup) leftArray[li]);
                    boolean matchFound = false;
                    if (rightArray != null) {
                        for (int ri = 0; ri < rightArray.length; ri++) {
                            TemplateGroupCompare compareRight = new TemplateGroupCompare((TemplateGroup) rightArray[ri]);
                            if (compareLeft.similarObject(compareRight)) {
                                // The shared refMap is passed on so the group comparison sees the
                                // pairs already in progress, including this template pair.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                // A matched pair with no differences adds nothing, so identical
                                // member sets leave arrayCmp empty.
                                if (!(r.isEmpty())) {
                                    arrayCmp.addNestedResultsMatch(r);
                                }

                                // Do not consider any further for matching
                                matchFound = true;
                                break;
                                }
                            }
                        }
                    if (!(matchFound)) {
                        // No match found on right
                        logger.debug(ApplicationTemplateCompare.class.getName() + " - Diff = memberSet, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }
                }
            // This pass only looks for a similar left group and compares nothing again, since
            // matched pairs were compared in the left pass. So with left {A} and right {A1, A2},
            // both similar to A, A1 is compared with A and A2 appears in no list.
            if (rightArray != null) {
                for (int ri = 0; ri < rightArray.length; ri++) {
                    TemplateGroupCompare compareRight = new TemplateGroupCompare((TemplateGroup) rightArray[ri]);
                    boolean matchFound = false;
                    if (leftArray != null) {
                        for (int li = 0; li < leftArray.length; li++) {
                            TemplateGroupCompare compareLeft = new TemplateGroupCompare((TemplateGroup) leftArray[li]);
                            if (compareRight.similarObject(compareLeft)) {
                                // Match found and already matched above
                                matchFound = true;
                                break;
                                }
                            }
                        }
                    if (!(matchFound)) {
                        // No match found on left
                        logger.debug(ApplicationTemplateCompare.class.getName() + " - Diff = memberSet, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                        }
                    }
                }
            }
        // memberSet appears in the results only when some group was one-sided or a matched pair
        // differed.
        if (!(arrayCmp.isEmpty())) {
            results.addNestedResults("memberSet", arrayCmp);
            }
        try {
            Object left;
            Object right;
            left = null;
            right = null;
            if (((ApplicationTemplate) this.getOriginalObject()).hasName()) {
                left = (java.lang.String) ((ApplicationTemplate) this.getOriginalObject()).getName();
                }
            if (((ApplicationTemplate) obj.getOriginalObject()).hasName()) {
                right = (java.lang.String) ((ApplicationTemplate) obj.getOriginalObject()).getName();
                }
            // The same rule holds for each string attribute below. Both absent or equal adds
            // nothing, one side absent records its value against null, and two different values
            // are recorded as a pair.
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("name", new PrimitiveCompareResults(null, right));
                    } else {
                    if (right == null) {
                        results.addNestedResults("name", new PrimitiveCompareResults(left, null));
                        } else {
                        if (!(left.equals(right))) {
                            // Found a difference
                            logger.debug(ApplicationTemplateCompare.class.getName() + " - Diff = name");
                            results.addNestedResults("name", new PrimitiveCompareResults(left, right));
                            }
                        }
                    }
                }
            } catch (Exception e) {
            logger.error(e.toString(), e);
            }


        try {
            Object left;
            Object right;
            left = null;
            right = null;
            // createdBy is read with no presence check, so the getter's value is used directly,
            // and a null from either side counts as absent under the same rule.
            left = (java.lang.String) ((ApplicationTemplate) this.getOriginalObject()).getCreatedBy();
            right = (java.lang.String) ((ApplicationTemplate) obj.getOriginalObject()).getCreatedBy();
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                    } else {
                    if (right == null) {
                        results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                        } else {
                        if (!(left.equals(right))) {
                            // Found a difference
                            logger.debug(ApplicationTemplateCompare.class.getName() + " - Diff = createdBy");
                            results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                            }
                        }
                    }
                }
            } catch (Exception e) {
            logger.error(e.toString(), e);
            }

        try {
            Object left;
            Object right;
            left = null;
            right = null;
            // The has-check comes first, so an attribute that is not set counts as absent even if
            // its getter would return a value.
            if (((ApplicationTemplate) this.getOriginalObject()).hasBidiFormat()) {
                left = (java.lang.String) ((ApplicationTemplate) this.getOriginalObject()).getBidiFormat();
                }
            if (((ApplicationTemplate) obj.getOriginalObject()).hasBidiFormat()) {
                right = (java.lang.String) ((ApplicationTemplate) obj.getOriginalObject()).getBidiFormat();
                }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                    } else {
                    if (right == null) {
                        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                        } else {
                        if (!(left.equals(right))) {
                            // Found a difference
                            logger.debug(ApplicationTemplateCompare.class.getName() + " - Diff = bidiFormat");
                            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                            }
                        }
                    }
                }
            } catch (Exception e) {
            logger.error(e.toString(), e);
            }

        try {
            Object left;
            Object right;
            left = null;
            right = null;
            if (((ApplicationTemplate) this.getOriginalObject()).hasLabel()) {
                left = (java.lang.String) ((ApplicationTemplate) this.getOriginalObject()).getLabel();
                }
            if (((ApplicationTemplate) obj.getOriginalObject()).hasLabel()) {
                right = (java.lang.String) ((ApplicationTemplate) obj.getOriginalObject()).getLabel();
                }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                    } else {
                    if (right == null) {
                        results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                        } else {
                        if (!(left.equals(right))) {
                            // Found a difference
                            logger.debug(ApplicationTemplateCompare.class.getName() + " - Diff = label");
                            results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                            }
                        }
                    }
                }
            } catch (Exception e) {
            logger.error(e.toString(), e);
            }


        // For bidiFlag the presence flags are compared first. When only one side has it, the
        // recorded value is the flag's own value. For example, left holding false with right
        // absent records (false, null).
        try {
            boolean left;
            boolean right;
            // Here left and right hold only presence flags, and the values themselves are read
            // again from the templates wherever an entry is recorded or compared.
            left = ((ApplicationTemplate) this.getOriginalObject()).hasBidiFlag();
            right = ((ApplicationTemplate) obj.getOriginalObject()).hasBidiFlag();
            if ((left == true) || (right == true)) {
                if ((left == false) && (right == true)) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((ApplicationTemplate) obj.getOriginalObject()).getBidiFlag()));
                    } else {
                    if ((left == true) && (right == false)) {
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ApplicationTemplate) this.getOriginalObject()).getBidiFlag(), null));
                        } else {
                        // Reached only when both sides have bidiFlag, and equal values add no
                        // entry.
                        if (((ApplicationTemplate) this.getOriginalObject()).getBidiFlag() != ((ApplicationTemplate) obj.getOriginalObject()).getBidiFlag()) {
                            // Found a difference
                            logger.debug(ApplicationTemplateCompare.class.getName() + " - Diff = bidiFlag");
                            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((ApplicationTemplate) this.getOriginalObject()).getBidiFlag(), ((ApplicationTemplate) obj.getOriginalObject()).getBidiFlag()));
                            }
                        }
                    }
                }
            } catch (Exception e) {
            logger.error(e.toString(), e);
            }

        try {
            Object left;
            Object right;
            left = null;
            right = null;
            if (((ApplicationTemplate) this.getOriginalObject()).hasDescription()) {
                left = (java.lang.String) ((ApplicationTemplate) this.getOriginalObject()).getDescription();
                }
            if (((ApplicationTemplate) obj.getOriginalObject()).hasDescription()) {
                right = (java.lang.String) ((ApplicationTemplate) obj.getOriginalObject()).getDescription();
                }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                    } else {
                    if (right == null) {
                        results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                        } else {
                        if (!(left.equals(right))) {
                            // Found a difference
                            logger.debug(ApplicationTemplateCompare.class.getName() + " - Diff = description");
                            results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                            }
                        }
                    }
                }
            } catch (Exception e) {
            logger.error(e.toString(), e);
            }


        // adminState follows the same presence-then-value rule as bidiFlag. A one-sided adminState
        // is therefore recorded as its own value against null.
        try {
            boolean left;
            boolean right;
            // Again these are presence flags, so two templates both lacking adminState add
            // nothing, whatever the getter would return.
            left = ((ApplicationTemplate) this.getOriginalObject()).hasAdminState();
            right = ((ApplicationTemplate) obj.getOriginalObject()).hasAdminState();
            if ((left == true) || (right == true)) {
                if ((left == false) && (right == true)) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((ApplicationTemplate) obj.getOriginalObject()).getAdminState()));
                    } else {
                    if ((left == true) && (right == false)) {
                        results.addNestedResults("adminState", new PrimitiveCompareResults(((ApplicationTemplate) this.getOriginalObject()).getAdminState(), null));
                        } else {
                        if (((ApplicationTemplate) this.getOriginalObject()).getAdminState() != ((ApplicationTemplate) obj.getOriginalObject()).getAdminState()) {
                            // Found a difference
                            logger.debug(ApplicationTemplateCompare.class.getName() + " - Diff = adminState");
                            results.addNestedResults("adminState", new PrimitiveCompareResults(((ApplicationTemplate) this.getOriginalObject()).getAdminState(), ((ApplicationTemplate) obj.getOriginalObject()).getAdminState()));
                            }
                        }
                    }
                }
            } catch (Exception e) {
            logger.error(e.toString(), e);
            }

        try {
            Object left;
            Object right;
            left = null;
            right = null;
            // sourceToken follows the string rule: an unset sourceToken on one side records the
            // other side's value against null.
            if (((ApplicationTemplate) this.getOriginalObject()).hasSourceToken()) {
                left = (java.lang.String) ((ApplicationTemplate) this.getOriginalObject()).getSourceToken();
                }
            if (((ApplicationTemplate) obj.getOriginalObject()).hasSourceToken()) {
                right = (java.lang.String) ((ApplicationTemplate) obj.getOriginalObject()).getSourceToken();
                }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                    } else {
                    if (right == null) {
                        results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                        } else {
                        if (!(left.equals(right))) {
                            // Found a difference
                            logger.debug(ApplicationTemplateCompare.class.getName() + " - Diff = sourceToken");
                            results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                            }
                        }
                    }
                }
            } catch (Exception e) {
            logger.error(e.toString(), e);
            }


        try {
            Object left;
            Object right;
            left = null;
            right = null;
            // Like createdBy, lastModifiedBy skips the presence check, and a null getter result on
            // one side records the other side's value against null.
            left = (java.lang.String) ((ApplicationTemplate) this.getOriginalObject()).getLastModifiedBy();
            right = (java.lang.String) ((ApplicationTemplate) obj.getOriginalObject()).getLastModifiedBy();
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                    } else {
                    if (right == null) {
                        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                        } else {
                        if (!(left.equals(right))) {
                            // Found a difference
                            logger.debug(ApplicationTemplateCompare.class.getName() + " - Diff = lastModifiedBy");
                            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                            }
                        }
                    }
                }
            } catch (Exception e) {
            logger.error(e.toString(), e);
            }



    // The returned object is the one stored in refMap at the start, now holding every nested
    // difference found.
    return results;
    }
}
