/*
 * Finds the differences between two ObjectClass model objects, the one wrapped by this comparator
 * and the one wrapped by the comparator passed in, and returns them as an ObjectCompareResults
 * tree keyed by field name. compareObject walks seventeen fields in a fixed order: the
 * similarRules, namingRules and objectAttributes arrays are paired element by element through
 * SimilarRuleCompare, NamingRuleCompare and ObjectAttributeCompare, displayNameRule is handed to
 * DisplayNameRuleCompare, and the other fields are checked for presence and then for equal values.
 * Array elements are paired by the element comparators' similarObject, while this class's own
 * similarObject pairs ObjectClass values by name. A TwoDimensionalMap passed through one run
 * records pairs already started, so a nested compare that comes back to the same pair returns at
 * once. A field with no difference adds nothing, so an empty result means every checked field
 * agreed, apart from fields whose reading threw and was only logged.
 */
package com.seldelor.comparison.topology.meta;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.meta.DisplayNameRule;
import com.seldelor.platform.model.topology.meta.NamingRule;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.model.topology.meta.SimilarRule;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Each instance holds the left-hand ObjectClass in originalObject, and the right-hand side always
 * arrives as another comparator in the argument. Diff entries are added to the results under the
 * same field names the model uses, such as "similarRules", "persistable" or "lastModifiedBy".
 */
public class ObjectClassCompare extends ICompare {

    /**
     * One logger is shared by all instances: debug lines mark each difference found, and error
     * lines record exceptions that are caught so the comparison can go on.
     */
    private static Logger logger = LogFactory.getLogger(ObjectClassCompare.class);

    /**
     * Wraps the given ObjectClass as the left side of any later similarObject or compareObject
     * call on this instance.
     */
    public ObjectClassCompare(ObjectClass originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null, so setOriginalObject must be called first; otherwise
     * similarObject answers false after logging, and the field blocks in compareObject each throw,
     * log and add nothing.
     */
    public ObjectClassCompare() { }

    /**
     * The cast happens here, so passing a ModelObject that is not an ObjectClass fails at once
     * with a ClassCastException instead of later inside a compare.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (com.seldelor.platform.model.topology.meta.ObjectClass) mo;
    }

    /**
     * Returned as a ModelObject to fit ICompare, which is why every read in this class casts it
     * back to ObjectClass before calling a has or get method.
     */
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Returns false for a null argument. Example: names "Router" and "Router" give true, "Router"
     * against "Switch" gives false, and a name on one side only, or on neither side, also gives
     * false, so two nameless classes are never paired.
     */
    public boolean similarObject(ObjectClassCompare obj) {
        if(obj == null) {
            return false;
        }
        boolean notSimilar = false;
        //similar only when both names are present and equal
        if(!notSimilar) {
            // An exception while reading either name is logged and the pair counts as not
            // similar.
            try {
                // A name counts only when hasName reports it set; otherwise the value stays null
                // and is treated as absent, whatever getName would return.
                Object o1 = null;
                Object o2 = null;
                if(((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).hasName()) {
                    o1 = ((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).getName();
                }
                if(((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).hasName()) {
                    o2 = ((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).getName();
                }
                // Both names must be present; the else branch makes any missing name a mismatch,
                // and equals decides when both exist.
                if (o1 != null && o2 != null) {
                    if (!o1.equals(o2)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                // Any exception, for example a null original object on either side, leaves the
                // pair unmatched instead of propagating to the caller.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }
        if(!notSimilar) {
            return true;
        }
        return false;
    }

    /**
     * Starts a new run with an empty refMap, so cycle tracking from an earlier call never leaks
     * into this one.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        TwoDimensionalMap refMap = new TwoDimensionalMap();
        return compareObject(o, includeDynamic, includeDeep, refMap);
    }
    /**
     * A comparator of another type gets the result with no entries. refMap must not be null and
     * is passed to every nested compare of the same run.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Stays null until the cast below succeeds; every field block after that reads the
        // right-hand ObjectClass through it.
        ObjectClassCompare obj = null;
        // If this pair was already started in the current run, a fresh result with no entries is
        // returned instead of the recorded one, which ends the recursion when nested comparators
        // lead back to the same pair.
        if(refMap.get(this, o) != null) {
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        // The result holds both original objects; field diffs are attached to it below as they are
        // found.
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        // The pair is recorded before any nested compare runs, so a nested comparator that reaches
        // the same pair sees it already in refMap; moving this line after the array loops would
        // allow endless recursion on cyclic models. The entry stays even when the cast below
        // fails.
        refMap.put(this, o, results);
        try {
            // The cast alone decides whether the fields can be compared; a comparator of another
            // type lands in the catch and gets the entry-free result already stored in refMap.
            obj = (ObjectClassCompare) o;
        } catch(Exception ex) {
            return results;
        }
        //array of SimilarRule.  For each item on left, find matching on right.  If not found then diff.
        // Then for each item on right, find (no) matching on left.  If not found then diff
        ArrayCompareResults arrayCmp = null;
        // Collects left-only, right-only and changed SimilarRule entries; it is added to results
        // only when it ends up non-empty.
        arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        // If reading either array throws, whatever was read before the exception is kept, and a
        // side still null is treated as having no rules.
        try {
            if(((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).hasSimilarRules()) {
                leftArray = ((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).getSimilarRules();
            }
            if(((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).hasSimilarRules()) {
                rightArray = ((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).getSimilarRules();
            }
        } catch (Exception e) {
            // Logged and not rethrown, so the comparison continues with whichever arrays were
            // read.
            logger.error(e.toString(), e);
        }
        //if both null, then same
        if((leftArray != null && leftArray.length != 0)
                || (rightArray != null && rightArray.length != 0)) {
            //for each item in left, find matching in right.  If not, diff.
            if(leftArray != null) {
                // Worked example with rules A and B on the left and B' and C on the right, where B
                // is similar to B': A finds no partner and is recorded as left-only; B is paired
                // with B' and compared in depth; then the right pass finds B' matched and records
                // C as right-only.
                for(int li = 0;li<leftArray.length;li++) {
                    SimilarRuleCompare compareLeft = new SimilarRuleCompare((SimilarRule) leftArray[li]);
                    boolean matchFound = false;
                    if(rightArray != null) {
                        for(int ri = 0;ri<rightArray.length;ri++) {
                            SimilarRuleCompare compareRight = new SimilarRuleCompare((SimilarRule) rightArray[ri]);
                            // Only the first similar right element is used, because of the break
                            // below; if two right elements are both similar to one left element,
                            // the second is never compared in depth, though the right pass still
                            // counts it as matched.
                            if(compareLeft.similarObject(compareRight)) {
                                //compare right matches
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                // A matched pair adds an entry only when its nested compare found
                                // something, so identical rules leave no trace.
                                if(r.isEmpty() == false) {
                                    //diff
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // A left rule with no similar partner, including every left rule when the
                    // right array is null, is stored with null as its right side.
                    if(!matchFound) {
                        logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = similarRules, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
            }
            //for each item in right, find matching in left.  If not, diff.
            if(rightArray != null) {
                // This pass only tests for a partner; pairs that matched were already compared in
                // depth in the left pass, so comparing them again here would report their
                // differences twice.
                for(int ri = 0;ri<rightArray.length;ri++) {
                    SimilarRuleCompare compareRight = new SimilarRuleCompare((SimilarRule) rightArray[ri]);
                    boolean matchFound = false;
                    if(leftArray != null) {
                        for(int li = 0;li<leftArray.length;li++) {
                            SimilarRuleCompare compareLeft = new SimilarRuleCompare((SimilarRule) leftArray[li]);
                            if(compareRight.similarObject(compareLeft)) {
                                //compare right matches
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // A right rule with no similar partner is stored with null as its left side,
                    // mirroring the left-only entries above.
                    if(!matchFound) {
                        logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = similarRules, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
        }
        // An empty ArrayCompareResults is dropped, so equal or missing rule arrays on both sides
        // add no "similarRules" key.
        if(arrayCmp.isEmpty() == false) {
            results.addNestedResults("similarRules", arrayCmp);
        }
        //Composition class; DisplayNameRule
        try {
            // The display-name rule is compared as a nested object, not by equals: presence is
            // checked first, and only when both sides have one does DisplayNameRuleCompare walk
            // its fields.
            Object o1 = null;
            Object o2 = null;
            if(((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).hasDisplayNameRule()) {
                o1 = ((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).getDisplayNameRule();
            }
            if(((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).hasDisplayNameRule()) {
                o2 = ((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).getDisplayNameRule();
            }
            // One side missing records the whole rule against null; for example a rule present
            // only on the right gives an entry with null on the left and that rule on the right.
            if(o1 == null && o2 != null) {
                logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = displayNameRule");
                results.addNestedResults("displayNameRule", new ObjectCompareResults(null, o2));
            } else if(o1 != null && o2 == null) {
                logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = displayNameRule");
                results.addNestedResults("displayNameRule", new ObjectCompareResults(o1, null));
            } else if(o1 != null || o2 != null) {
                // At this point both rules are present; the shared refMap is passed on so cycle
                // tracking spans the nested compare too.
                ObjectCompareResults r = new DisplayNameRuleCompare(
                    (DisplayNameRule) o1
                ).compareObject(new DisplayNameRuleCompare(
                        (DisplayNameRule) o2
                    ), includeDynamic, includeDeep, refMap);
                if(r.isEmpty() == false) {
                    results.addNestedResults("displayNameRule", r);
                }
            }
        } catch (Exception e) {
            // A failure anywhere in the display-name rule check is logged and leaves no
            // "displayNameRule" entry, and the later fields still run.
            logger.error(e.toString(), e);
        }
        //persistable
        try {
            // The has* call tells an unset flag from one set to false. Values are compared only
            // when both sides set the flag. When only one side does, the entry records that side's
            // value against null.
            boolean b1 = ((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).hasPersistable();
            boolean b2 = ((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).hasPersistable();
            // Neither side setting the flag is treated as equal, even if the getters return
            // different defaults.
            if((b1)
                    || (b2)) {
                // Example: the left leaves persistable unset and the right sets it to true, giving
                // a "persistable" entry of null against true.
                if(b1 == false && b2 == true) {
                    results.addNestedResults("persistable", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).getPersistable()));
                } else if(b1 == true && b2 == false) {
                    results.addNestedResults("persistable", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).getPersistable(), null));
                } else if(((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).getPersistable() != ((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).getPersistable()) {
                    logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = persistable");
                    results.addNestedResults("persistable",new PrimitiveCompareResults(((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).getPersistable(), ((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).getPersistable()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        //array of NamingRule.  For each item on left, find matching on right.  If not found then diff.
        // Then for each item on right, find (no) matching on left.  If not found then diff
        ArrayCompareResults arrayCmp1 = null;
        // Same left-then-right pairing as for similar rules, here for naming rules through
        // NamingRuleCompare, with results collected under "namingRules".
        arrayCmp1 = new ArrayCompareResults();
        Object[] leftArray1 = null;
        Object[] rightArray1 = null;
        try {
            // As with the similar rules, a side whose read fails or whose has check is false keeps
            // a null array and counts as having no naming rules.
            if(((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).hasNamingRules()) {
                leftArray1 = ((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).getNamingRules();
            }
            if(((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).hasNamingRules()) {
                rightArray1 = ((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).getNamingRules();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        //if both null, then same
        if((leftArray1 != null && leftArray1.length != 0)
                || (rightArray1 != null && rightArray1.length != 0)) {
            //for each item in left, find matching in right.  If not, diff.
            if(leftArray1 != null) {
                // Each left naming rule gets its own comparator, and a new right comparator is
                // built for every candidate, so the pairing costs left count times right count
                // similarObject calls.
                for(int li = 0;li<leftArray1.length;li++) {
                    NamingRuleCompare compareLeft = new NamingRuleCompare((NamingRule) leftArray1[li]);
                    boolean matchFound = false;
                    if(rightArray1 != null) {
                        for(int ri = 0;ri<rightArray1.length;ri++) {
                            NamingRuleCompare compareRight = new NamingRuleCompare((NamingRule) rightArray1[ri]);
                            // The first similar right rule wins and is compared in depth with the
                            // shared refMap; later similar candidates on the right are not
                            // compared against this left rule.
                            if(compareLeft.similarObject(compareRight)) {
                                //compare right matches
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                if(r.isEmpty() == false) {
                                    //diff
                                    arrayCmp1.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // An unmatched left naming rule is recorded against null; the debug line names
                    // the field and side for tracing.
                    if(!matchFound) {
                        logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = namingRules, left missing");
                        arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
            }
            //for each item in right, find matching in left.  If not, diff.
            if(rightArray1 != null) {
                // Right naming rules are only checked for a similar partner here, so differences
                // inside a matched pair come only from the left pass.
                for(int ri = 0;ri<rightArray1.length;ri++) {
                    NamingRuleCompare compareRight = new NamingRuleCompare((NamingRule) rightArray1[ri]);
                    boolean matchFound = false;
                    if(leftArray1 != null) {
                        for(int li = 0;li<leftArray1.length;li++) {
                            NamingRuleCompare compareLeft = new NamingRuleCompare((NamingRule) leftArray1[li]);
                            if(compareRight.similarObject(compareLeft)) {
                                //compare right matches
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // An unmatched right naming rule is recorded with null on the left side.
                    if(!matchFound) {
                        logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = namingRules, right missing");
                        arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
        }
        // Only a non-empty set of naming-rule diffs is added to results.
        if(arrayCmp1.isEmpty() == false) {
            results.addNestedResults("namingRules", arrayCmp1);
        }
        //topLevel
        try {
            // topLevel follows the same presence-then-value rule as persistable, recording the
            // value when only one side sets it.
            boolean b1 = ((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).hasTopLevel();
            boolean b2 = ((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).hasTopLevel();
            // Example: both sides set topLevel, one to true and one to false, and this gives a
            // "topLevel" entry holding both values, left first.
            if((b1)
                    || (b2)) {
                if(b1 == false && b2 == true) {
                    results.addNestedResults("topLevel", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).getTopLevel()));
                } else if(b1 == true && b2 == false) {
                    results.addNestedResults("topLevel", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).getTopLevel(), null));
                } else if(((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).getTopLevel() != ((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).getTopLevel()) {
                    logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = topLevel");
                    results.addNestedResults("topLevel",new PrimitiveCompareResults(((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).getTopLevel(), ((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).getTopLevel()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        //array of ObjectAttribute.  For each item on left, find matching on right.  If not found then diff.
        // Then for each item on right, find (no) matching on left.  If not found then diff
        ArrayCompareResults arrayCmp2 = null;
        // Same pairing scheme again for object attributes through ObjectAttributeCompare, filed
        // under "objectAttributes".
        arrayCmp2 = new ArrayCompareResults();
        Object[] leftArray2 = null;
        Object[] rightArray2 = null;
        try {
            if(((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).hasObjectAttributes()) {
                leftArray2 = ((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).getObjectAttributes();
            }
            if(((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).hasObjectAttributes()) {
                rightArray2 = ((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).getObjectAttributes();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        //if both null, then same
        if((leftArray2 != null && leftArray2.length != 0)
                || (rightArray2 != null && rightArray2.length != 0)) {
            //for each item in left, find matching in right.  If not, diff.
            if(leftArray2 != null) {
                // Example: one attribute on the left and none on the right gives one left-only
                // entry; the right pass has nothing to visit.
                for(int li = 0;li<leftArray2.length;li++) {
                    ObjectAttributeCompare compareLeft = new ObjectAttributeCompare((ObjectAttribute) leftArray2[li]);
                    boolean matchFound = false;
                    if(rightArray2 != null) {
                        for(int ri = 0;ri<rightArray2.length;ri++) {
                            ObjectAttributeCompare compareRight = new ObjectAttributeCompare((ObjectAttribute) rightArray2[ri]);
                            // Attribute pairing depends entirely on
                            // ObjectAttributeCompare.similarObject, and a matched pair is then
                            // compared field by field with the same flags and refMap.
                            if(compareLeft.similarObject(compareRight)) {
                                //compare right matches
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                if(r.isEmpty() == false) {
                                    //diff
                                    arrayCmp2.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // Left attributes with no similar partner are stored against null on the
                    // right.
                    if(!matchFound) {
                        logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = objectAttributes, left missing");
                        arrayCmp2.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
            }
            //for each item in right, find matching in left.  If not, diff.
            if(rightArray2 != null) {
                // Right attributes are only tested for presence of a similar left partner; no
                // nested compare happens in this pass.
                for(int ri = 0;ri<rightArray2.length;ri++) {
                    ObjectAttributeCompare compareRight = new ObjectAttributeCompare((ObjectAttribute) rightArray2[ri]);
                    boolean matchFound = false;
                    if(leftArray2 != null) {
                        for(int li = 0;li<leftArray2.length;li++) {
                            ObjectAttributeCompare compareLeft = new ObjectAttributeCompare((ObjectAttribute) leftArray2[li]);
                            if(compareRight.similarObject(compareLeft)) {
                                //compare right matches
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound) {
                        logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = objectAttributes, right missing");
                        arrayCmp2.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
        }
        // Attribute diffs are attached only when at least one was found.
        if(arrayCmp2.isEmpty() == false) {
            results.addNestedResults("objectAttributes", arrayCmp2);
        }
        //baseClass
        try {
            // Unlike displayNameRule, the base class is not walked through a nested comparator; it
            // is compared as one value with equals.
            Object o1 = null;
            Object o2 = null;
            if(((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).hasBaseClass()) {
                o1 = ((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).getBaseClass();
            }
            if(((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).hasBaseClass()) {
                o2 = ((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).getBaseClass();
            }
            // Four cases: both absent adds nothing, one absent records the present value against
            // null, and both present adds an entry only when equals reports them different.
            if(o1 == null && o2 == null) {
                //both null, so same
            } else if(o1 == null) {
                //right not null, left null
                results.addNestedResults("baseClass", new PrimitiveCompareResults(null, o2));
            } else if(o2 == null) {
                //left not null, right null
                results.addNestedResults("baseClass", new PrimitiveCompareResults(o1, null));
            } else {
                //left/right values not null, compare equals
                if(!o1.equals(o2)) {
                    logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = baseClass");
                    results.addNestedResults("baseClass", new PrimitiveCompareResults(o1, o2));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        //displayString
        try {
            // displayString follows the has-check, then null-check, then equals pattern used for
            // baseClass.
            Object o1 = null;
            Object o2 = null;
            if(((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).hasDisplayString()) {
                o1 = ((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).getDisplayString();
            }
            if(((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).hasDisplayString()) {
                o2 = ((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).getDisplayString();
            }
            if(o1 == null && o2 == null) {
                //both null, so same
            } else if(o1 == null) {
                //right not null, left null
                results.addNestedResults("displayString", new PrimitiveCompareResults(null, o2));
            } else if(o2 == null) {
                //left not null, right null
                results.addNestedResults("displayString", new PrimitiveCompareResults(o1, null));
            } else {
                //left/right values not null, compare equals
                if(!o1.equals(o2)) {
                    logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = displayString");
                    results.addNestedResults("displayString", new PrimitiveCompareResults(o1, o2));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        //name
        try {
            // For a pair matched through similarObject the names are already equal, so this block
            // adds nothing there; it reports a change when two classes are compared directly.
            Object o1 = null;
            Object o2 = null;
            if(((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).hasName()) {
                o1 = ((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).getName();
            }
            if(((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).hasName()) {
                o2 = ((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).getName();
            }
            if(o1 == null && o2 == null) {
                //both null, so same
            } else if(o1 == null) {
                //right not null, left null
                results.addNestedResults("name", new PrimitiveCompareResults(null, o2));
            } else if(o2 == null) {
                //left not null, right null
                results.addNestedResults("name", new PrimitiveCompareResults(o1, null));
            } else {
                //left/right values not null, compare equals
                if(!o1.equals(o2)) {
                    logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = name");
                    results.addNestedResults("name", new PrimitiveCompareResults(o1, o2));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        //createdBy
        try {
            Object o1 = null;
            Object o2 = null;
            // No has check guards createdBy; the getters are read directly, so a null return is
            // the only way this field counts as absent.
            o1 = ((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).getCreatedBy();
            o2 = ((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).getCreatedBy();
            if(o1 == null && o2 == null) {
                //both null, so same
            } else if(o1 == null) {
                //right not null, left null
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, o2));
            } else if(o2 == null) {
                //left not null, right null
                results.addNestedResults("createdBy", new PrimitiveCompareResults(o1, null));
            } else {
                //left/right values not null, compare equals
                if(!o1.equals(o2)) {
                    logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(o1, o2));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        //bidiFormat
        try {
            Object o1 = null;
            Object o2 = null;
            // bidiFormat uses the same presence-then-equals rule as displayString, filed under
            // "bidiFormat".
            if(((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).hasBidiFormat()) {
                o1 = ((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).getBidiFormat();
            }
            if(((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).hasBidiFormat()) {
                o2 = ((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).getBidiFormat();
            }
            if(o1 == null && o2 == null) {
                //both null, so same
            } else if(o1 == null) {
                //right not null, left null
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, o2));
            } else if(o2 == null) {
                //left not null, right null
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(o1, null));
            } else {
                //left/right values not null, compare equals
                if(!o1.equals(o2)) {
                    logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(o1, o2));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        //label
        try {
            Object o1 = null;
            Object o2 = null;
            // The label is compared with equals once both sides report it set.
            if(((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).hasLabel()) {
                o1 = ((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).getLabel();
            }
            if(((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).hasLabel()) {
                o2 = ((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).getLabel();
            }
            if(o1 == null && o2 == null) {
                //both null, so same
            } else if(o1 == null) {
                //right not null, left null
                results.addNestedResults("label", new PrimitiveCompareResults(null, o2));
            } else if(o2 == null) {
                //left not null, right null
                results.addNestedResults("label", new PrimitiveCompareResults(o1, null));
            } else {
                //left/right values not null, compare equals
                if(!o1.equals(o2)) {
                    logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(o1, o2));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        //bidiFlag
        try {
            // bidiFlag uses the presence-then-value rule of persistable: unset on both sides adds
            // nothing, and set on one side records that side's value against null.
            boolean b1 = ((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).hasBidiFlag();
            boolean b2 = ((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).hasBidiFlag();
            if((b1)
                    || (b2)) {
                if(b1 == false && b2 == true) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).getBidiFlag()));
                } else if(b1 == true && b2 == false) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).getBidiFlag(), null));
                } else if(((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).getBidiFlag() != ((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).getBidiFlag()) {
                    logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag",new PrimitiveCompareResults(((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).getBidiFlag(), ((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).getBidiFlag()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        //description
        try {
            Object o1 = null;
            Object o2 = null;
            // The description is compared with equals only when both sides set it.
            if(((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).hasDescription()) {
                o1 = ((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).getDescription();
            }
            if(((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).hasDescription()) {
                o2 = ((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).getDescription();
            }
            if(o1 == null && o2 == null) {
                //both null, so same
            } else if(o1 == null) {
                //right not null, left null
                results.addNestedResults("description", new PrimitiveCompareResults(null, o2));
            } else if(o2 == null) {
                //left not null, right null
                results.addNestedResults("description", new PrimitiveCompareResults(o1, null));
            } else {
                //left/right values not null, compare equals
                if(!o1.equals(o2)) {
                    logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(o1, o2));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        //adminState
        try {
            // adminState follows the same presence-then-value rule as persistable, comparing the
            // values with != only when both sides set it.
            boolean b1 = ((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).hasAdminState();
            boolean b2 = ((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).hasAdminState();
            if((b1)
                    || (b2)) {
                if(b1 == false && b2 == true) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).getAdminState()));
                } else if(b1 == true && b2 == false) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).getAdminState(), null));
                } else if(((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).getAdminState() != ((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).getAdminState()) {
                    logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = adminState");
                    results.addNestedResults("adminState",new PrimitiveCompareResults(((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).getAdminState(), ((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).getAdminState()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        //sourceToken
        try {
            Object o1 = null;
            Object o2 = null;
            // sourceToken is guarded by its has check on each side before the equals comparison.
            if(((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).hasSourceToken()) {
                o1 = ((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).getSourceToken();
            }
            if(((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).hasSourceToken()) {
                o2 = ((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).getSourceToken();
            }
            if(o1 == null && o2 == null) {
                //both null, so same
            } else if(o1 == null) {
                //right not null, left null
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, o2));
            } else if(o2 == null) {
                //left not null, right null
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(o1, null));
            } else {
                //left/right values not null, compare equals
                if(!o1.equals(o2)) {
                    logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(o1, o2));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        //lastModifiedBy
        try {
            Object o1 = null;
            Object o2 = null;
            // Like createdBy, lastModifiedBy is read without a has check, so only a null getter
            // result is treated as absent.
            o1 = ((com.seldelor.platform.model.topology.meta.ObjectClass) this.getOriginalObject()).getLastModifiedBy();
            o2 = ((com.seldelor.platform.model.topology.meta.ObjectClass) obj.getOriginalObject()).getLastModifiedBy();
            if(o1 == null && o2 == null) {
                //both null, so same
            } else if(o1 == null) {
                //right not null, left null
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, o2));
            } else if(o2 == null) {
                //left not null, right null
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(o1, null));
            } else {
                //left/right values not null, compare equals
                if(!o1.equals(o2)) {
                    logger.debug("com.seldelor.comparison.topology.meta.ObjectClassCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(o1, o2));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Holds only the fields that differed, keyed by field name; it is the same object stored
        // in refMap for this pair at the start.
        return results;
    }

    /**
     * The left-hand ObjectClass, set by the first constructor or setOriginalObject and read
     * through getOriginalObject by every comparison in this class.
     */
    private ObjectClass originalObject = null;
}
