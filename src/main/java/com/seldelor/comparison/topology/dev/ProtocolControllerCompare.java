/*
 * Compares two ProtocolController model objects, each wrapped in a comparator, and builds a tree
 * of their differences. similarObject decides whether two controllers stand for the same entity,
 * using name first and managed system name second. compareObject walks the attributes in a fixed
 * order and records a one-sided or differing value as a PrimitiveCompareResults under the
 * attribute's name. Accessed units are StorageExtents that are paired through StorageExtentCompare
 * and compared recursively, and unpaired elements are recorded on their own side. A
 * TwoDimensionalMap is passed down through the recursion and registers each pair before its
 * attributes are read, so a pair reached again is not walked twice.
 */
package com.seldelor.comparison.topology.dev;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.ProtocolController;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Wraps one ProtocolController as the left side of a comparison. The right side is always another
 * instance of this comparator, passed to similarObject or compareObject.
 */
public class ProtocolControllerCompare extends ICompare {
    /**
     * Static, so every instance of this comparator writes to one logger; attribute mismatches go
     * to debug and getter failures go to error.
     */
    private static Logger logger = LogFactory.getLogger(ProtocolControllerCompare.class);

    /**
     * The wrapped controller, null until it is set by the constructor or by setOriginalObject.
     * Each comparison reads it back through getOriginalObject and casts it, so an unset value
     * makes the first getter call throw inside a try.
     */
    private ProtocolController originalObject = null;

    /**
        Construct ProtocolControllerCompare
        @param originalObject Reference Object
    */
    public ProtocolControllerCompare(ProtocolController originalObject) {
        this.originalObject = originalObject;
    }

    /**
        Construct ProtocolControllerCompare
    */
    public ProtocolControllerCompare() {
    }

    /**
        Set Reference Object
        @param mo Reference Object
    */
    public void setOriginalObject(ModelObject mo) {
        // Narrowing cast: passing any ModelObject that is not a ProtocolController throws
        // ClassCastException here, and the stored value is left unchanged.
        this.originalObject = (ProtocolController)mo;
    }

    /**
        Get Reference Object
        @return Reference Object
    */
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
        Check if compared objects are similar, based on their key attributes
        @param obj Compared Object
        @return Compared Object Result
    */
    public boolean similarObject(ProtocolControllerCompare obj) {
        // A null comparator is never similar; without this check, obj.getOriginalObject() would
        // throw outside both try blocks.
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // A key missing on either side counts as a mismatch for that key. If reading a key
                // throws, the error is logged and counts as a mismatch for that key.
                if (((ProtocolController)getOriginalObject()).hasName()) {
                    left = ((ProtocolController)getOriginalObject()).getName();
                }
                if (((ProtocolController)obj.getOriginalObject()).hasName()) {
                    right = ((ProtocolController)obj.getOriginalObject()).getName();
                }
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else if (!left.equals(right)) {
                	notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }
        // A name match alone makes the pair similar, so managedSystemName is consulted only when
        // the names differ or a name is missing. For example, names "ctl1" and "ctl1" return true
        // here even if the managed system names differ.
        if (!notSimilar) {
            return true;
        }
        // Reset so that the failed name check does not carry over; the managed system name is
        // judged on its own, as a second way to match.
        notSimilar = false;
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((ProtocolController)getOriginalObject()).hasManagedSystemName()) {
                    left = ((ProtocolController)getOriginalObject()).getManagedSystemName();
                }
                if (((ProtocolController)obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((ProtocolController)obj.getOriginalObject()).getManagedSystemName();
                }
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else if (!left.equals(right)) {
                	notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        }
        // Reached only when neither key is present and equal on both sides.
        return false;
    }

    /**
        Compare current object and compared object
        @param o Compared object
        @param includeDynamic If true, consider dynamic attributes.
        @param includeDeep If true, a deep comparison is done. A shallow comparison is done otherwise.
        @return The compare results
    */
    public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep) {
        // Each top-level call starts a fresh reference map, so pairs seen in an earlier call are
        // not treated as already compared.
        return this.compareObject(o,includeDynamic,includeDeep,new TwoDimensionalMap());
    }

    /**
        Compare current object and compared object
        @param o Compared object
        @param includeDynamic If true, consider dynamic attributes.
        @param includeDeep If true, a deep comparison is done. A shallow comparison is done otherwise.
        @param refMap Compared objects references
        @return The compare results
    */
    public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
        // The pair was already registered earlier in this traversal, for example through a nested
        // comparison that leads back to it. A new results object with no nested entries is
        // returned instead of repeating the walk, which stops recursion on cyclic references.
        if (refMap.get(this,o) != null) {
            return new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
        }
        ObjectCompareResults results=new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
        // Registration happens before any attribute is read, so that the StorageExtent comparisons
        // further down, which share refMap, see this pair as in progress.
        refMap.put(this,o,results);
        ProtocolControllerCompare obj=null;
        try {
            // If o is not a ProtocolControllerCompare, the ClassCastException is caught and the
            // still-empty results are returned; the pair stays registered in refMap.
            obj=(ProtocolControllerCompare)o;
        } catch (Exception ex) {
            return (results);
        }
        try {
            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.topology.dev.ProtocolController)getOriginalObject()).hasName()) {
                left = ((com.seldelor.platform.model.topology.dev.ProtocolController)getOriginalObject()).getName();
            }
            if (((com.seldelor.platform.model.topology.dev.ProtocolController)obj.getOriginalObject()).hasName()) {
                right = ((com.seldelor.platform.model.topology.dev.ProtocolController)obj.getOriginalObject()).getName();
            }
            // Three outcomes are recorded: value only on the right gives (null, right), value only
            // on the left gives (left, null), and two unequal values give (left, right). Equal
            // values, or absent on both sides, add nothing. The same pattern repeats for each
            // Object-valued attribute below.
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("name",new PrimitiveCompareResults(null,right));
                } else if (right == null) { results.addNestedResults("name",new PrimitiveCompareResults(left,null)); } else if (!left.equals(right)) {
                	logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = name");
                    results.addNestedResults("name",new PrimitiveCompareResults(left,right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Collects matched-pair differences and unmatched elements for accessedUnits. It is
        // attached to results only if it ends up non-empty.
        ArrayCompareResults arrayCmp=new ArrayCompareResults();
        Object [] leftArray=null;
        Object [] rightArray=null;
        try {
            if (((ProtocolController)getOriginalObject()).hasAccessedUnits()) {
                leftArray=((ProtocolController)getOriginalObject()).getAccessedUnits();
            }
            if (((ProtocolController)obj.getOriginalObject()).hasAccessedUnits()) {
                rightArray=((ProtocolController)obj.getOriginalObject()).getAccessedUnits();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Skipped entirely when both sides are null or empty; a null array and an empty array
        // count the same here.
        if (!(((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0)))) {
            if (leftArray != null) {
                for (int li=0;li < leftArray.length;li++) {
                    // Elements must be StorageExtent instances; this loop sits outside any try, so
                    // a failed cast propagates to the caller.
                    StorageExtentCompare compareLeft = new StorageExtentCompare((StorageExtent)leftArray[li]);
                    boolean matchFound=false;
                    if (rightArray != null) {
                        for (int ri=0;ri < rightArray.length;ri++) {
                            StorageExtentCompare compareRight = new StorageExtentCompare((StorageExtent)rightArray[ri]);
                            // Pairing is first-match: the inner loop stops at the first right
                            // element that is similar. Two left elements similar to the same right
                            // element are both matched to it.
                            if (compareLeft.similarObject(compareRight)) {
                                // The nested compare shares refMap, so a pair of extents that was
                                // already compared contributes only an empty result.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
                                // A matched pair with no differences adds nothing, so identical
                                // extents leave arrayCmp empty.
                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                matchFound=true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) { logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = accessedUnits, left missing");
                    // The left element has no similar counterpart on the right, so it is recorded
                    // with a null right side.
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
                    }
                }
            }
            // The second pass only checks whether each right element has a partner; matched pairs
            // were already compared in the first pass. Example: left [A, B] and right [B', C] with
            // B similar to B' gives A recorded as left-only, the B/B' differences recorded as a
            // match, and C recorded as right-only.
            if (rightArray != null) {
                for (int ri=0;ri < rightArray.length;ri++) {
                    StorageExtentCompare compareRight = new StorageExtentCompare((StorageExtent)rightArray[ri]);
                    boolean matchFound=false;
                    if (leftArray != null) {
                        for (int li=0;li < leftArray.length;li++) {
                            StorageExtentCompare compareLeft = new StorageExtentCompare((StorageExtent)leftArray[li]);
                            // Similarity is tested from the right element's side here, the reverse
                            // of the first pass.
                            if (compareRight.similarObject(compareLeft)) {
                                matchFound=true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                		logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = accessedUnits, right missing");
                		// The right element has no similar counterpart on the left, so it is
                		// recorded with a null left side.
                		arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
        }
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("accessedUnits",arrayCmp);
        }
        // Each attribute has its own try, so a getter that throws is logged and skips only that
        // attribute; the remaining comparisons still run.
        try {
            Object left = null;
            Object right = null;
            if (((ProtocolController)getOriginalObject()).hasManagedSystemName()) {
                left = ((ProtocolController)getOriginalObject()).getManagedSystemName();
            }
            if (((ProtocolController)obj.getOriginalObject()).hasManagedSystemName()) {
                right = ((ProtocolController)obj.getOriginalObject()).getManagedSystemName();
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("managedSystemName",new PrimitiveCompareResults(null,right));
                } else if (right == null) { results.addNestedResults("managedSystemName",new PrimitiveCompareResults(left,null)); } else if (!left.equals(right)) {
                	logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = managedSystemName");
                    results.addNestedResults("managedSystemName",new PrimitiveCompareResults(left,right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            Object left = null;
            Object right = null;
            // Unlike the other attributes, createdBy is read without a presence check, so a null
            // from the getter is what counts as absent.
            left = ((ProtocolController)getOriginalObject()).getCreatedBy();
            right = ((ProtocolController)obj.getOriginalObject()).getCreatedBy();
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("createdBy",new PrimitiveCompareResults(null,right));
                } else if (right == null) { results.addNestedResults("createdBy",new PrimitiveCompareResults(left,null)); } else if (!left.equals(right)) {
                	logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = createdBy");
                    results.addNestedResults("createdBy",new PrimitiveCompareResults(left,right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            Object left = null;
            Object right = null;
            if (((ProtocolController)getOriginalObject()).hasBidiFormat()) {
                left = ((ProtocolController)getOriginalObject()).getBidiFormat();
            }
            if (((ProtocolController)obj.getOriginalObject()).hasBidiFormat()) {
                right = ((ProtocolController)obj.getOriginalObject()).getBidiFormat();
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("bidiFormat",new PrimitiveCompareResults(null,right));
                } else if (right == null) { results.addNestedResults("bidiFormat",new PrimitiveCompareResults(left,null)); } else if (!left.equals(right)) {
                	logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat",new PrimitiveCompareResults(left,right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            Object left = null;
            Object right = null;
            if (((ProtocolController)getOriginalObject()).hasLabel()) {
                left = ((ProtocolController)getOriginalObject()).getLabel();
            }
            if (((ProtocolController)obj.getOriginalObject()).hasLabel()) {
                right = ((ProtocolController)obj.getOriginalObject()).getLabel();
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("label",new PrimitiveCompareResults(null,right));
                } else if (right == null) { results.addNestedResults("label",new PrimitiveCompareResults(left,null)); } else if (!left.equals(right)) {
                	logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = label");
                    results.addNestedResults("label",new PrimitiveCompareResults(left,right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            boolean left=false;
            boolean right=false;
            // Presence is taken from hasBidiFlag. When only one side has it, the recorded value is
            // that side's flag value against null.
            left = ((ProtocolController)getOriginalObject()).hasBidiFlag();
            right = ((ProtocolController)obj.getOriginalObject()).hasBidiFlag();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("bidiFlag",new PrimitiveCompareResults(null,((ProtocolController)obj.getOriginalObject()).getBidiFlag()));
                } else if (left && !right) {
                    results.addNestedResults("bidiFlag",new PrimitiveCompareResults(((ProtocolController)getOriginalObject()).getBidiFlag(),null));
                } else if (((ProtocolController)getOriginalObject()).getBidiFlag() != ((ProtocolController)obj.getOriginalObject()).getBidiFlag()) {
                    logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag",new PrimitiveCompareResults(((ProtocolController)getOriginalObject()).getBidiFlag(),((ProtocolController)obj.getOriginalObject()).getBidiFlag()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            Object left = null;
            Object right = null;
            if (((ProtocolController)getOriginalObject()).hasDescription()) {
                left = ((ProtocolController)getOriginalObject()).getDescription();
            }
            if (((ProtocolController)obj.getOriginalObject()).hasDescription()) {
                right = ((ProtocolController)obj.getOriginalObject()).getDescription();
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("description",new PrimitiveCompareResults(null,right));
                } else if (right == null) { results.addNestedResults("description",new PrimitiveCompareResults(left,null)); } else if (!left.equals(right)) {
                	logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = description");
                    results.addNestedResults("description",new PrimitiveCompareResults(left,right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            boolean left=false;
            boolean right=false;
            // Same presence rule as bidiFlag: a one-sided adminState records its value against null.
            left = ((ProtocolController)getOriginalObject()).hasAdminState();
            right = ((ProtocolController)obj.getOriginalObject()).hasAdminState();
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("adminState",new PrimitiveCompareResults(null,((ProtocolController)obj.getOriginalObject()).getAdminState()));
                } else if (left && !right) {
                    results.addNestedResults("adminState",new PrimitiveCompareResults(((ProtocolController)getOriginalObject()).getAdminState(),null));
                } else if (((ProtocolController)getOriginalObject()).getAdminState() != ((ProtocolController)obj.getOriginalObject()).getAdminState()) {
                    logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = adminState");
                    results.addNestedResults("adminState",new PrimitiveCompareResults(((ProtocolController)getOriginalObject()).getAdminState(),((ProtocolController)obj.getOriginalObject()).getAdminState()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            Object left = null;
            Object right = null;
            if (((ProtocolController)getOriginalObject()).hasSourceToken()) {
                left = ((ProtocolController)getOriginalObject()).getSourceToken();
            }
            if (((ProtocolController)obj.getOriginalObject()).hasSourceToken()) {
                right = ((ProtocolController)obj.getOriginalObject()).getSourceToken();
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("sourceToken",new PrimitiveCompareResults(null,right));
                } else if (right == null) { results.addNestedResults("sourceToken",new PrimitiveCompareResults(left,null)); } else if (!left.equals(right)) {
                	logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken",new PrimitiveCompareResults(left,right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            Object left = null;
            Object right = null;
            // Like createdBy, lastModifiedBy is read directly, and a null from the getter counts
            // as absent.
            left = ((ProtocolController)getOriginalObject()).getLastModifiedBy();
            right = ((ProtocolController)obj.getOriginalObject()).getLastModifiedBy();
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(null,right));
                } else if (right == null) { results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(left,null)); } else if (!left.equals(right)) {
                	logger.debug("com.seldelor.comparison.topology.dev.ProtocolControllerCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(left,right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Holds one nested entry for each differing attribute. An empty result means no
        // differences were found, but it is also what the refMap hit and the failed cast return.
        return (results);
    }
}
