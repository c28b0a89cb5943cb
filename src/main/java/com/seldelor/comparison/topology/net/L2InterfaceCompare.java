/*
 * Compares two L2Interface model objects held by comparator instances and records each differing
 * field in an ObjectCompareResults tree keyed by the field name. similarObject decides whether two
 * interfaces stand for the same one by trying index, then name, then cdpRef, then
 * managedSystemName. compareObject uses similarObject to pair up the elements of the two
 * interfaceStackLowerLayer arrays and then compares each matched pair recursively. A
 * TwoDimensionalMap is passed through every nested call and records each comparator pair already
 * under comparison, so a pair reached again through a segment or a lower layer yields an empty
 * result instead of recursing again. Every field is read inside its own try block, so a getter
 * that throws loses only that field's entry and is logged as an error.
 */
package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Segment;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Holds the left-hand L2Interface, while the right-hand one comes from the comparator passed in.
 * compareObject builds new instances of this class for each lower-layer element it compares.
 */
public class L2InterfaceCompare extends ICompare {
    /**
     * One logger is shared by all instances: debug lines name the differing field, and error lines
     * carry every exception swallowed during a comparison.
     */
    private static Logger logger = LogFactory.getLogger(L2InterfaceCompare.class);
    /**
     * Stays null after the no-argument constructor until setOriginalObject is called. While it is
     * null, every field read throws inside its try block, so compareObject returns a result with
     * no entries and only logged errors, and similarObject returns false.
     */
    private L2Interface originalObject = null;
    
    /**
     * compareObject uses this constructor to wrap each element of the interfaceStackLowerLayer
     * arrays.
     */
    public L2InterfaceCompare(L2Interface origObjIn) {
        this.originalObject = origObjIn;
    }

    /**
     * Leaves the original object null, so setOriginalObject must be called before any comparison.
     */
    public L2InterfaceCompare() {
    }
    
    /**
     * The cast means that passing any other ModelObject type throws ClassCastException here,
     * rather than later during a comparison.
     */
    public void setOriginalObject(ModelObject origObjIn) {
        this.originalObject = (L2Interface) origObjIn;
    }
    
    /**
     * Returned as ModelObject, so the code in this class casts it back to L2Interface at every
     * field access.
     */
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }
    
    /**
     * Returns true as soon as one identity key is present on both sides and equal, trying index,
     * name, cdpRef and managedSystemName in that order; a key that is absent on either side,
     * unequal, or whose read throws just moves on to the next key. For example, indexes 3 and 5
     * fail the first check, but if both names equal "eth0" the name check returns true. No other
     * field is consulted, so two interfaces can be similar here and still differ in compareObject.
     */
    public boolean similarObject(L2InterfaceCompare untypedObj) {
        // A null comparator is never similar. A comparator whose original object is null passes
        // this check but then fails every key through the caught exceptions.
        if (untypedObj == null) return false;
        // Each key's block sets this flag whenever that key cannot prove a match, and a clear flag
        // after a block means that key matched.
        boolean notSimilar = false;
        if (!notSimilar) {
            try {
                // Both presence flags and the != check feed the same flag, so index matches only
                // when both sides have an index and the two values compare equal with !=.
                boolean leftSimilar = ((L2Interface)getOriginalObject()).hasIndex();
                boolean rightSimilar = ((L2Interface)untypedObj.getOriginalObject()).hasIndex();
                if (!leftSimilar || !rightSimilar) {
                    notSimilar = true;
                }
                // This check runs even when a side has no index; the flag is already set in that
                // case, so the outcome is a non-match either way.
                if (((L2Interface)getOriginalObject()).getIndex()!=((L2Interface)untypedObj.getOriginalObject()).getIndex()) {
                    notSimilar = true;
                }
            } catch (Exception _ex) { logger.error(_ex.toString(), _ex); notSimilar = true; }
        }
        if (!notSimilar) return true;
        // Reset before each key so that a failure on an earlier key does not block a later one.
        notSimilar = false;
        if (!notSimilar) {
            try {
                // Both values stay null when hasName reports the name unset, and a set name whose
                // value is null is treated the same as an unset one.
                Object leftSimilar = null;
                Object rightSimilar = null;
                if (((L2Interface)getOriginalObject()).hasName()) leftSimilar = ((L2Interface)getOriginalObject()).getName();
                if (((L2Interface)untypedObj.getOriginalObject()).hasName()) rightSimilar = ((L2Interface)untypedObj.getOriginalObject()).getName();
                // Both sides must carry a name, so two interfaces that both lack one are not
                // similar by name.
                if (leftSimilar == null || rightSimilar == null) {
                    notSimilar = true;
                }
                else {
                    // equals is called on the left value; only equal names make the pair similar.
                    if (!leftSimilar.equals(rightSimilar)) {
                        notSimilar = true;
                    }
                }
            } catch (Exception _ex) { logger.error(_ex.toString(), _ex); notSimilar = true; }
        }
        if (!notSimilar) return true;
        notSimilar = false;
        if (!notSimilar) {
            try {
                Object leftSimilar = null;
                Object rightSimilar = null;
                // cdpRef is matched with the same rule as name: present and non-null on both
                // sides, and equal under equals.
                if (((L2Interface)getOriginalObject()).hasCdpRef()) leftSimilar = ((L2Interface)getOriginalObject()).getCdpRef();
                if (((L2Interface)untypedObj.getOriginalObject()).hasCdpRef()) rightSimilar = ((L2Interface)untypedObj.getOriginalObject()).getCdpRef();
                if (leftSimilar == null || rightSimilar == null) {
                    notSimilar = true;
                }
                else {
                    if (!leftSimilar.equals(rightSimilar)) {
                        notSimilar = true;
                    }
                }
            } catch (Exception _ex) { logger.error(_ex.toString(), _ex); notSimilar = true; }
        }
        if (!notSimilar) return true;
        notSimilar = false;
        if (!notSimilar) {
            try {
                Object leftSimilar = null;
                Object rightSimilar = null;
                // This last key is reached only when index, name and cdpRef all failed to match.
                if (((L2Interface)getOriginalObject()).hasManagedSystemName()) leftSimilar = ((L2Interface)getOriginalObject()).getManagedSystemName();
                if (((L2Interface)untypedObj.getOriginalObject()).hasManagedSystemName()) rightSimilar = ((L2Interface)untypedObj.getOriginalObject()).getManagedSystemName();
                if (leftSimilar == null || rightSimilar == null) {
                    notSimilar = true;
                }
                else {
                    if (!leftSimilar.equals(rightSimilar)) {
                        notSimilar = true;
                    }
                }
            } catch (Exception _ex) { logger.error(_ex.toString(), _ex); notSimilar = true; }
        }
        if (!notSimilar) return true;
        // Reached only when none of the four keys matched on both sides.
        return false;
    }
    
    /**
     * Starts a new comparison with an empty TwoDimensionalMap, so no pair counts as visited yet;
     * nested comparisons made by the four-argument overload reuse the map they are given instead
     * of starting a new one.
     */
    public ObjectCompareResults compareObject(ICompare untypedObj, boolean includeDynamic, boolean includeDeep) {
        return compareObject(untypedObj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Returns one nested entry per differing field, keyed by the field name, and no entry for
     * fields that match or are absent on both sides. A comparator of another type gets the result
     * with no entries.
     */
    public ObjectCompareResults compareObject(ICompare untypedObj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap pathMap) {
        ObjectCompareResults results = null;
        // A pair already registered in pathMap is being compared further up the call chain, so a
        // new result with no entries is returned rather than the stored one, which stops a cycle
        // through segments or lower layers from recursing forever. untypedObj is dereferenced here
        // before any type check, so it must not be null.
        if (pathMap.get(this, untypedObj) != null) return new ObjectCompareResults(this.getOriginalObject(), untypedObj.getOriginalObject());
        results = new ObjectCompareResults(this.getOriginalObject(), untypedObj.getOriginalObject());
        // The pair is registered before any field is compared, so that nested comparisons reaching
        // the same pair hit the check above.
        pathMap.put(this, untypedObj, results);
        // Declared outside the try so that every later field block can read the right-hand
        // interface through it.
        L2InterfaceCompare obj = null;
        try {
            // A comparator of another type fails this cast with ClassCastException, and the empty
            // result, already stored in pathMap, is returned.
            obj = (L2InterfaceCompare) untypedObj;
        } catch (Exception _ex) {
            return results;
        }
        // Each field has its own try block, so an exception from one getter is logged and only
        // that field is left out, while every later field is still compared.
        try {
            boolean leftExists = ((L2Interface)this.getOriginalObject()).hasIndex();
            boolean rightExists = ((L2Interface)obj.getOriginalObject()).hasIndex();
            // Pattern for the fields compared with != (index, speed, duplex, mtu, broadcast,
            // loopback, autoNegotiation, promiscuous, private, bidiFlag, adminState). A value is
            // read only when hasX() reports it set. When just one side has the field, the entry
            // holds that side's value against null, and no debug line is written. Only a
            // difference in value is logged.
            if (leftExists || rightExists) {
                // For example, a left index of 4 with no right index gives an index entry of (4,
                // null); indexes of 4 and 7 give an entry of (4, 7) plus a debug line.
                if (!leftExists && rightExists) {
                    results.addNestedResults("index", new PrimitiveCompareResults(null, ((L2Interface)obj.getOriginalObject()).getIndex()));
                }
                else if (leftExists && !rightExists) {
                    results.addNestedResults("index", new PrimitiveCompareResults(((L2Interface)this.getOriginalObject()).getIndex(), null));
                }
                else if (((L2Interface)this.getOriginalObject()).getIndex()!=((L2Interface)obj.getOriginalObject()).getIndex()) {
                    logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = index");
                    results.addNestedResults("index", new PrimitiveCompareResults(((L2Interface)this.getOriginalObject()).getIndex(), ((L2Interface)obj.getOriginalObject()).getIndex()));
                }
            }
        } catch (Exception _ex) { logger.error(_ex.toString(), _ex); }
        // Pattern for the object-valued fields compared with equals (hwAddress, encapsulation,
        // cdpRef, name, managedSystemName, bidiFormat, label, description, sourceToken): a value
        // counts as absent when hasX() is false or when the getter returns null.
        try {
            Object leftExists = null;
            Object rightExists = null;
            if (((L2Interface)this.getOriginalObject()).hasHwAddress()) leftExists = ((L2Interface)this.getOriginalObject()).getHwAddress();
            if (((L2Interface)obj.getOriginalObject()).hasHwAddress()) rightExists = ((L2Interface)obj.getOriginalObject()).getHwAddress();
            // Two absent values add nothing. When only one side is present, the entry pairs that
            // value with null and no debug line is written, as with the primitive fields.
            if (leftExists != null || rightExists != null) {
                if (leftExists==null) {
                    results.addNestedResults("hwAddress", new PrimitiveCompareResults(null, rightExists));
                }
                else if (rightExists==null) {
                    results.addNestedResults("hwAddress", new PrimitiveCompareResults(leftExists, null));
                }
                else if (!leftExists.equals(rightExists)) {
                    logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = hwAddress");
                    results.addNestedResults("hwAddress", new PrimitiveCompareResults(leftExists, rightExists));
                }
            }
        } catch (Exception _ex) { logger.error(_ex.toString(), _ex); }
        try {
            boolean leftExists = ((L2Interface)this.getOriginalObject()).hasSpeed();
            boolean rightExists = ((L2Interface)obj.getOriginalObject()).hasSpeed();
            if (leftExists || rightExists) {
                if (!leftExists && rightExists) {
                    results.addNestedResults("speed", new PrimitiveCompareResults(null, ((L2Interface)obj.getOriginalObject()).getSpeed()));
                }
                else if (leftExists && !rightExists) {
                    results.addNestedResults("speed", new PrimitiveCompareResults(((L2Interface)this.getOriginalObject()).getSpeed(), null));
                }
                else if (((L2Interface)this.getOriginalObject()).getSpeed()!=((L2Interface)obj.getOriginalObject()).getSpeed()) {
                    logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = speed");
                    results.addNestedResults("speed", new PrimitiveCompareResults(((L2Interface)this.getOriginalObject()).getSpeed(), ((L2Interface)obj.getOriginalObject()).getSpeed()));
                }
            }
        } catch (Exception _ex) { logger.error(_ex.toString(), _ex); }
        try {
            boolean leftExists = ((L2Interface)this.getOriginalObject()).hasDuplex();
            boolean rightExists = ((L2Interface)obj.getOriginalObject()).hasDuplex();
            if (leftExists || rightExists) {
                if (!leftExists && rightExists) {
                    results.addNestedResults("duplex", new PrimitiveCompareResults(null, ((L2Interface)obj.getOriginalObject()).getDuplex()));
                }
                else if (leftExists && !rightExists) {
                    results.addNestedResults("duplex", new PrimitiveCompareResults(((L2Interface)this.getOriginalObject()).getDuplex(), null));
                }
                else if (((L2Interface)this.getOriginalObject()).getDuplex()!=((L2Interface)obj.getOriginalObject()).getDuplex()) {
                    logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = duplex");
                    results.addNestedResults("duplex", new PrimitiveCompareResults(((L2Interface)this.getOriginalObject()).getDuplex(), ((L2Interface)obj.getOriginalObject()).getDuplex()));
                }
            }
        } catch (Exception _ex) { logger.error(_ex.toString(), _ex); }
        // For example, an mtu of 1500 on the left and 9000 on the right gives an mtu entry of
        // (1500, 9000).
        try {
            boolean leftExists = ((L2Interface)this.getOriginalObject()).hasMtu();
            boolean rightExists = ((L2Interface)obj.getOriginalObject()).hasMtu();
            if (leftExists || rightExists) {
                if (!leftExists && rightExists) {
                    results.addNestedResults("mtu", new PrimitiveCompareResults(null, ((L2Interface)obj.getOriginalObject()).getMtu()));
                }
                else if (leftExists && !rightExists) {
                    results.addNestedResults("mtu", new PrimitiveCompareResults(((L2Interface)this.getOriginalObject()).getMtu(), null));
                }
                else if (((L2Interface)this.getOriginalObject()).getMtu()!=((L2Interface)obj.getOriginalObject()).getMtu()) {
                    logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = mtu");
                    results.addNestedResults("mtu", new PrimitiveCompareResults(((L2Interface)this.getOriginalObject()).getMtu(), ((L2Interface)obj.getOriginalObject()).getMtu()));
                }
            }
        } catch (Exception _ex) { logger.error(_ex.toString(), _ex); }
        try {
            boolean leftExists = ((L2Interface)this.getOriginalObject()).hasBroadcast();
            boolean rightExists = ((L2Interface)obj.getOriginalObject()).hasBroadcast();
            if (leftExists || rightExists) {
                if (!leftExists && rightExists) {
                    results.addNestedResults("broadcast", new PrimitiveCompareResults(null, ((L2Interface)obj.getOriginalObject()).getBroadcast()));
                }
                else if (leftExists && !rightExists) {
                    results.addNestedResults("broadcast", new PrimitiveCompareResults(((L2Interface)this.getOriginalObject()).getBroadcast(), null));
                }
                else if (((L2Interface)this.getOriginalObject()).getBroadcast()!=((L2Interface)obj.getOriginalObject()).getBroadcast()) {
                    logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = broadcast");
                    results.addNestedResults("broadcast", new PrimitiveCompareResults(((L2Interface)this.getOriginalObject()).getBroadcast(), ((L2Interface)obj.getOriginalObject()).getBroadcast()));
                }
            }
        } catch (Exception _ex) { logger.error(_ex.toString(), _ex); }
        try {
            boolean leftExists = ((L2Interface)this.getOriginalObject()).hasLoopback();
            boolean rightExists = ((L2Interface)obj.getOriginalObject()).hasLoopback();
            if (leftExists || rightExists) {
                if (!leftExists && rightExists) {
                    results.addNestedResults("loopback", new PrimitiveCompareResults(null, ((L2Interface)obj.getOriginalObject()).getLoopback()));
                }
                else if (leftExists && !rightExists) {
                    results.addNestedResults("loopback", new PrimitiveCompareResults(((L2Interface)this.getOriginalObject()).getLoopback(), null));
                }
                else if (((L2Interface)this.getOriginalObject()).getLoopback()!=((L2Interface)obj.getOriginalObject()).getLoopback()) {
                    logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = loopback");
                    results.addNestedResults("loopback", new PrimitiveCompareResults(((L2Interface)this.getOriginalObject()).getLoopback(), ((L2Interface)obj.getOriginalObject()).getLoopback()));
                }
            }
        } catch (Exception _ex) { logger.error(_ex.toString(), _ex); }
        try {
            boolean leftExists = ((L2Interface)this.getOriginalObject()).hasAutoNegotiation();
            boolean rightExists = ((L2Interface)obj.getOriginalObject()).hasAutoNegotiation();
            if (leftExists || rightExists) {
                if (!leftExists && rightExists) {
                    results.addNestedResults("autoNegotiation", new PrimitiveCompareResults(null, ((L2Interface)obj.getOriginalObject()).getAutoNegotiation()));
                }
                else if (leftExists && !rightExists) {
                    results.addNestedResults("autoNegotiation", new PrimitiveCompareResults(((L2Interface)this.getOriginalObject()).getAutoNegotiation(), null));
                }
                else if (((L2Interface)this.getOriginalObject()).getAutoNegotiation()!=((L2Interface)obj.getOriginalObject()).getAutoNegotiation()) {
                    logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = autoNegotiation");
                    results.addNestedResults("autoNegotiation", new PrimitiveCompareResults(((L2Interface)this.getOriginalObject()).getAutoNegotiation(), ((L2Interface)obj.getOriginalObject()).getAutoNegotiation()));
                }
            }
        } catch (Exception _ex) { logger.error(_ex.toString(), _ex); }
        // Segment is the only single nested model object compared here. Unlike the other fields, a
        // segment present on just one side is logged at debug level, and its entry is an
        // ObjectCompareResults holding the whole segment against null.
        try {
            Object leftExists = null;
            Object rightExists = null;
            if (((L2Interface)this.getOriginalObject()).hasSegment()) leftExists = ((L2Interface)this.getOriginalObject()).getSegment();
            if (((L2Interface)obj.getOriginalObject()).hasSegment()) rightExists = ((L2Interface)obj.getOriginalObject()).getSegment();
            if (leftExists == null && rightExists != null) {
                logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = segment");
                results.addNestedResults("segment", new ObjectCompareResults(null, rightExists));
            }
            else if (leftExists != null && rightExists == null) {
                logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = segment");
                results.addNestedResults("segment", new ObjectCompareResults(leftExists, null));
            }
            else if (leftExists != null || rightExists != null) {
                // Both SegmentCompare instances are built only for this call. The same pathMap and
                // both flags are passed on, so pairs visited inside the segment comparison are
                // tracked in the same map as those above.
                SegmentCompare cmpObj1 = new SegmentCompare((Segment)leftExists);
                SegmentCompare cmpObj2 = new SegmentCompare((Segment)rightExists);
                ObjectCompareResults nestedResults = cmpObj1.compareObject(cmpObj2, includeDynamic, includeDeep, pathMap);
                // Segments that compare equal add no segment entry.
                if (!nestedResults.isEmpty()) results.addNestedResults("segment", nestedResults);
            }
        } catch (Exception _ex) { logger.error(_ex.toString(), _ex); }
        // Like index, promiscuous is read only when hasPromiscuous reports it set and is compared
        // with !=.
        try {
            boolean leftExists = ((L2Interface)this.getOriginalObject()).hasPromiscuous();
            boolean rightExists = ((L2Interface)obj.getOriginalObject()).hasPromiscuous();
            if (leftExists || rightExists) {
                if (!leftExists && rightExists) {
                    results.addNestedResults("promiscuous", new PrimitiveCompareResults(null, ((L2Interface)obj.getOriginalObject()).getPromiscuous()));
                }
                else if (leftExists && !rightExists) {
                    results.addNestedResults("promiscuous", new PrimitiveCompareResults(((L2Interface)this.getOriginalObject()).getPromiscuous(), null));
                }
                else if (((L2Interface)this.getOriginalObject()).getPromiscuous()!=((L2Interface)obj.getOriginalObject()).getPromiscuous()) {
                    logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = promiscuous");
                    results.addNestedResults("promiscuous", new PrimitiveCompareResults(((L2Interface)this.getOriginalObject()).getPromiscuous(), ((L2Interface)obj.getOriginalObject()).getPromiscuous()));
                }
            }
        } catch (Exception _ex) { logger.error(_ex.toString(), _ex); }
        // encapsulation follows the equals pattern, where a value is absent when unset or null.
        try {
            Object leftExists = null;
            Object rightExists = null;
            if (((L2Interface)this.getOriginalObject()).hasEncapsulation()) leftExists = ((L2Interface)this.getOriginalObject()).getEncapsulation();
            if (((L2Interface)obj.getOriginalObject()).hasEncapsulation()) rightExists = ((L2Interface)obj.getOriginalObject()).getEncapsulation();
            if (leftExists != null || rightExists != null) {
                if (leftExists==null) {
                    results.addNestedResults("encapsulation", new PrimitiveCompareResults(null, rightExists));
                }
                else if (rightExists==null) {
                    results.addNestedResults("encapsulation", new PrimitiveCompareResults(leftExists, null));
                }
                else if (!leftExists.equals(rightExists)) {
                    logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = encapsulation");
                    results.addNestedResults("encapsulation", new PrimitiveCompareResults(leftExists, rightExists));
                }
            }
        } catch (Exception _ex) { logger.error(_ex.toString(), _ex); }
        // The arrays are declared outside the try, so a getter that throws leaves one or both
        // arrays null, and the matching below still runs on whatever was read.
        boolean found = false;
        ArrayCompareResults collectionComparison = new ArrayCompareResults();
        Object[] val1 = null;
        Object[] val2 = null;
        try {
            if (((L2Interface)this.getOriginalObject()).hasInterfaceStackLowerLayer()) val1=((L2Interface)this.getOriginalObject()).getInterfaceStackLowerLayer();
            if (((L2Interface)obj.getOriginalObject()).hasInterfaceStackLowerLayer()) val2=((L2Interface)obj.getOriginalObject()).getInterfaceStackLowerLayer();
        } catch (Exception _ex) { logger.error(_ex.toString(), _ex); }
        // Both arrays null or empty means no entry. If only one side has elements, every element
        // of that side becomes a one-sided entry.
        if ((val1 != null && val1.length != 0) || (val2 != null && val2.length != 0)) {
            // First pass: each left element is paired with the first right element that
            // similarObject accepts, scanning the right array from index 0. For example, with left
            // [A index 1, B index 2] and right [C index 1], A pairs with C and is compared, B
            // finds nothing and becomes a left entry, and the second pass finds A for C, so C adds
            // nothing.
            if (val1 != null) for (int i1=0;i1<val1.length;i1++) {
                found = false;
                L2InterfaceCompare compObj1 = new L2InterfaceCompare((L2Interface) val1[i1]);
                // A right element is not removed once matched, so two left elements similar to the
                // same right element are both paired with it and both compared.
                if (val2 != null) for (int i2=0;i2<val2.length;i2++) {
                    L2InterfaceCompare compObj2 = new L2InterfaceCompare((L2Interface) val2[i2]);
                    // compObj1 stays on the left of the nested comparison, which keeps each left
                    // element on the left side of its nested result.
                    if (compObj1.similarObject(compObj2)) {
                        ObjectCompareResults nestedResults = compObj1.compareObject(compObj2,includeDynamic,includeDeep,pathMap);
                        // Only a pair with differences is recorded as a match entry; the shared
                        // pathMap carries over so that a pair already under comparison returns
                        // empty.
                        if (!nestedResults.isEmpty()) collectionComparison.addNestedResultsMatch(nestedResults);
                        found = true;
                        break;
                    }
                }
                // Left entries carry the element as the left value and null as the right.
                if (!found) {
                    logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = interfaceStackLowerLayer, left missing");
                    collectionComparison.addNestedResultsLeft(new ObjectCompareResults(compObj1.getOriginalObject(),null));
                }
            }
            // Second pass: this pass only looks for right elements with no similar left element
            // and compares nothing, since matched pairs were already compared in the first pass.
            if (val2 != null) for (int i2=0;i2<val2.length;i2++) {
                found = false;
                L2InterfaceCompare compObj2 = new L2InterfaceCompare((L2Interface) val2[i2]);
                if (val1 != null) for (int i1=0;i1<val1.length;i1++) {
                    L2InterfaceCompare compObj1 = new L2InterfaceCompare((L2Interface) val1[i1]);
                    if (compObj2.similarObject(compObj1)) {
                        found = true;
                        break;
                    }
                }
                // Right entries carry null as the left value and the element as the right.
                if (!found) {
                    logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = interfaceStackLowerLayer, right missing");
                    collectionComparison.addNestedResultsRight(new ObjectCompareResults(null, compObj2.getOriginalObject()));
                }
            }
        }
        // The collection entry is added only when at least one match, left or right entry was
        // recorded.
        if (!collectionComparison.isEmpty()) results.addNestedResults("interfaceStackLowerLayer", collectionComparison);
        // cdpRef is compared here as an ordinary field, apart from its role as the third identity
        // key in similarObject.
        try {
            Object leftExists = null;
            Object rightExists = null;
            if (((L2Interface)this.getOriginalObject()).hasCdpRef()) leftExists = ((L2Interface)this.getOriginalObject()).getCdpRef();
            if (((L2Interface)obj.getOriginalObject()).hasCdpRef()) rightExists = ((L2Interface)obj.getOriginalObject()).getCdpRef();
            if (leftExists != null || rightExists != null) {
                if (leftExists==null) {
                    results.addNestedResults("cdpRef", new PrimitiveCompareResults(null, rightExists));
                }
                else if (rightExists==null) {
                    results.addNestedResults("cdpRef", new PrimitiveCompareResults(leftExists, null));
                }
                else if (!leftExists.equals(rightExists)) {
                    logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = cdpRef");
                    results.addNestedResults("cdpRef", new PrimitiveCompareResults(leftExists, rightExists));
                }
            }
        } catch (Exception _ex) { logger.error(_ex.toString(), _ex); }
        // private is read only when hasPrivate reports it set and is compared with !=, like index.
        try {
            boolean leftExists = ((L2Interface)this.getOriginalObject()).hasPrivate();
            boolean rightExists = ((L2Interface)obj.getOriginalObject()).hasPrivate();
            if (leftExists || rightExists) {
                if (!leftExists && rightExists) {
                    results.addNestedResults("private", new PrimitiveCompareResults(null, ((L2Interface)obj.getOriginalObject()).getPrivate()));
                }
                else if (leftExists && !rightExists) {
                    results.addNestedResults("private", new PrimitiveCompareResults(((L2Interface)this.getOriginalObject()).getPrivate(), null));
                }
                else if (((L2Interface)this.getOriginalObject()).getPrivate()!=((L2Interface)obj.getOriginalObject()).getPrivate()) {
                    logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = private");
                    results.addNestedResults("private", new PrimitiveCompareResults(((L2Interface)this.getOriginalObject()).getPrivate(), ((L2Interface)obj.getOriginalObject()).getPrivate()));
                }
            }
        } catch (Exception _ex) { logger.error(_ex.toString(), _ex); }
        // name is compared here as an ordinary field, apart from its role as the second identity
        // key in similarObject.
        try {
            Object leftExists = null;
            Object rightExists = null;
            if (((L2Interface)this.getOriginalObject()).hasName()) leftExists = ((L2Interface)this.getOriginalObject()).getName();
            if (((L2Interface)obj.getOriginalObject()).hasName()) rightExists = ((L2Interface)obj.getOriginalObject()).getName();
            if (leftExists != null || rightExists != null) {
                if (leftExists==null) {
                    results.addNestedResults("name", new PrimitiveCompareResults(null, rightExists));
                }
                else if (rightExists==null) {
                    results.addNestedResults("name", new PrimitiveCompareResults(leftExists, null));
                }
                else if (!leftExists.equals(rightExists)) {
                    logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = name");
                    results.addNestedResults("name", new PrimitiveCompareResults(leftExists, rightExists));
                }
            }
        } catch (Exception _ex) { logger.error(_ex.toString(), _ex); }
        // managedSystemName, the last identity key in similarObject, is compared with equals like
        // name.
        try {
            Object leftExists = null;
            Object rightExists = null;
            if (((L2Interface)this.getOriginalObject()).hasManagedSystemName()) leftExists = ((L2Interface)this.getOriginalObject()).getManagedSystemName();
            if (((L2Interface)obj.getOriginalObject()).hasManagedSystemName()) rightExists = ((L2Interface)obj.getOriginalObject()).getManagedSystemName();
            if (leftExists != null || rightExists != null) {
                if (leftExists==null) {
                    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, rightExists));
                }
                else if (rightExists==null) {
                    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(leftExists, null));
                }
                else if (!leftExists.equals(rightExists)) {
                    logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = managedSystemName");
                    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(leftExists, rightExists));
                }
            }
        } catch (Exception _ex) { logger.error(_ex.toString(), _ex); }
        // createdBy has no presence check: it is read directly, and it counts as absent only when
        // the getter returns null.
        try {
            Object leftExists = null;
            Object rightExists = null;
            leftExists = ((L2Interface)this.getOriginalObject()).getCreatedBy();
            rightExists = ((L2Interface)obj.getOriginalObject()).getCreatedBy();
            if (leftExists != null || rightExists != null) {
                if (leftExists==null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, rightExists));
                }
                else if (rightExists==null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(leftExists, null));
                }
                else if (!leftExists.equals(rightExists)) {
                    logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(leftExists, rightExists));
                }
            }
        } catch (Exception _ex) { logger.error(_ex.toString(), _ex); }
        // bidiFormat follows the equals pattern, where an unset or null value is absent.
        try {
            Object leftExists = null;
            Object rightExists = null;
            if (((L2Interface)this.getOriginalObject()).hasBidiFormat()) leftExists = ((L2Interface)this.getOriginalObject()).getBidiFormat();
            if (((L2Interface)obj.getOriginalObject()).hasBidiFormat()) rightExists = ((L2Interface)obj.getOriginalObject()).getBidiFormat();
            if (leftExists != null || rightExists != null) {
                if (leftExists==null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, rightExists));
                }
                else if (rightExists==null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(leftExists, null));
                }
                else if (!leftExists.equals(rightExists)) {
                    logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(leftExists, rightExists));
                }
            }
        } catch (Exception _ex) { logger.error(_ex.toString(), _ex); }
        // label follows the same equals pattern, so a label present only on the right gives an
        // entry of (null, label) with no debug line.
        try {
            Object leftExists = null;
            Object rightExists = null;
            if (((L2Interface)this.getOriginalObject()).hasLabel()) leftExists = ((L2Interface)this.getOriginalObject()).getLabel();
            if (((L2Interface)obj.getOriginalObject()).hasLabel()) rightExists = ((L2Interface)obj.getOriginalObject()).getLabel();
            if (leftExists != null || rightExists != null) {
                if (leftExists==null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, rightExists));
                }
                else if (rightExists==null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(leftExists, null));
                }
                else if (!leftExists.equals(rightExists)) {
                    logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(leftExists, rightExists));
                }
            }
        } catch (Exception _ex) { logger.error(_ex.toString(), _ex); }
        // bidiFlag is read only when hasBidiFlag reports it set and is compared with !=.
        try {
            boolean leftExists = ((L2Interface)this.getOriginalObject()).hasBidiFlag();
            boolean rightExists = ((L2Interface)obj.getOriginalObject()).hasBidiFlag();
            if (leftExists || rightExists) {
                if (!leftExists && rightExists) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((L2Interface)obj.getOriginalObject()).getBidiFlag()));
                }
                else if (leftExists && !rightExists) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((L2Interface)this.getOriginalObject()).getBidiFlag(), null));
                }
                else if (((L2Interface)this.getOriginalObject()).getBidiFlag()!=((L2Interface)obj.getOriginalObject()).getBidiFlag()) {
                    logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((L2Interface)this.getOriginalObject()).getBidiFlag(), ((L2Interface)obj.getOriginalObject()).getBidiFlag()));
                }
            }
        } catch (Exception _ex) { logger.error(_ex.toString(), _ex); }
        // description follows the equals pattern, where an unset or null value is absent.
        try {
            Object leftExists = null;
            Object rightExists = null;
            if (((L2Interface)this.getOriginalObject()).hasDescription()) leftExists = ((L2Interface)this.getOriginalObject()).getDescription();
            if (((L2Interface)obj.getOriginalObject()).hasDescription()) rightExists = ((L2Interface)obj.getOriginalObject()).getDescription();
            if (leftExists != null || rightExists != null) {
                if (leftExists==null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, rightExists));
                }
                else if (rightExists==null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(leftExists, null));
                }
                else if (!leftExists.equals(rightExists)) {
                    logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(leftExists, rightExists));
                }
            }
        } catch (Exception _ex) { logger.error(_ex.toString(), _ex); }
        // adminState is the last field compared with !=, after a presence check on both sides.
        try {
            boolean leftExists = ((L2Interface)this.getOriginalObject()).hasAdminState();
            boolean rightExists = ((L2Interface)obj.getOriginalObject()).hasAdminState();
            if (leftExists || rightExists) {
                if (!leftExists && rightExists) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((L2Interface)obj.getOriginalObject()).getAdminState()));
                }
                else if (leftExists && !rightExists) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((L2Interface)this.getOriginalObject()).getAdminState(), null));
                }
                else if (((L2Interface)this.getOriginalObject()).getAdminState()!=((L2Interface)obj.getOriginalObject()).getAdminState()) {
                    logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = adminState");
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((L2Interface)this.getOriginalObject()).getAdminState(), ((L2Interface)obj.getOriginalObject()).getAdminState()));
                }
            }
        } catch (Exception _ex) { logger.error(_ex.toString(), _ex); }
        // sourceToken follows the equals pattern, where an unset or null value is absent.
        try {
            Object leftExists = null;
            Object rightExists = null;
            if (((L2Interface)this.getOriginalObject()).hasSourceToken()) leftExists = ((L2Interface)this.getOriginalObject()).getSourceToken();
            if (((L2Interface)obj.getOriginalObject()).hasSourceToken()) rightExists = ((L2Interface)obj.getOriginalObject()).getSourceToken();
            if (leftExists != null || rightExists != null) {
                if (leftExists==null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, rightExists));
                }
                else if (rightExists==null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(leftExists, null));
                }
                else if (!leftExists.equals(rightExists)) {
                    logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(leftExists, rightExists));
                }
            }
        } catch (Exception _ex) { logger.error(_ex.toString(), _ex); }
        // Like createdBy, lastModifiedBy is read without a presence check, so only a null value
        // counts as absent.
        try {
            Object leftExists = null;
            Object rightExists = null;
            leftExists = ((L2Interface)this.getOriginalObject()).getLastModifiedBy();
            rightExists = ((L2Interface)obj.getOriginalObject()).getLastModifiedBy();
            if (leftExists != null || rightExists != null) {
                if (leftExists==null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, rightExists));
                }
                else if (rightExists==null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(leftExists, null));
                }
                else if (!leftExists.equals(rightExists)) {
                    logger.debug("com.seldelor.comparison.topology.net.L2InterfaceCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(leftExists, rightExists));
                }
            }
        } catch (Exception _ex) { logger.error(_ex.toString(), _ex); }
        // Returns the same object registered in pathMap, which now holds every entry added above.
        return results;
    }
}
