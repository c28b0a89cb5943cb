/*
 * Compares the DominoNamingContext held by this comparator with the one held by another comparator
 * and records each property that differs as a named entry in an ObjectCompareResults. The
 * three-argument compareObject creates a TwoDimensionalMap and hands it to the four-argument
 * overload. That overload registers its result for the (this, other) pair before reading any
 * field, so the same pair met again in that comparison returns early. similarObject is a separate,
 * narrower check that looks only at contextNo. Every path reads originalObject on both
 * comparators, so each must be set first, through the constructor or setOriginalObject.
 */
package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.DominoNamingContext;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two DominoNamingContext model objects field by field. Each field that differs, or is
 * set on only one side, becomes a nested entry in the result, keyed by the property name.
 */
public class DominoNamingContextCompare extends ICompare {

    // ------------------------------ FIELDS ------------------------------

    private static Logger logger = LogFactory.getLogger(DominoNamingContextCompare.class);
    /**
     * Both comparison methods cast this field to DominoNamingContext and dereference it, so it
     * must be set before either one is called.
     */
    private DominoNamingContext originalObject = null;

// --------------------------- CONSTRUCTORS ---------------------------

    public DominoNamingContextCompare(DominoNamingContext originalObject) {
        // The given context is stored as is, and every comparison casts it back. A null argument
        // is accepted here and surfaces later. similarObject logs the resulting exception and
        // returns false. compareObject logs one exception per field block and adds no entry for
        // that field.
        this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null, so setOriginalObject has to be called before any comparison.
     */
    public DominoNamingContextCompare() {
    }

// --------------------- GETTER / SETTER METHODS ---------------------

    @Override
    public void setOriginalObject(ModelObject mo) {
        // A ModelObject of any other type fails here with ClassCastException rather than being
        // stored.
        originalObject = (DominoNamingContext) mo;
    }

    /**
     * Returns the stored context as a plain ModelObject. Both comparison methods cast the value
     * back to DominoNamingContext. compareObject also passes it to ObjectCompareResults as the
     * left side of the result.
     */
    @Override
    public ModelObject getOriginalObject() {
        return originalObject;
    }

   /**
    * Returns true only when neither check below marks the pair as different: both sides must have
    * contextNo set, with equal values. A null argument is never similar. An exception while
    * reading either side is logged and marks the pair as different.
    */
   public boolean similarObject(DominoNamingContextCompare obj) {
        // A null argument returns here before any field is read, so no error is logged for it.
        if (obj == null) {
            return false;
        }
        // notSimilar starts false and is only ever set to true. No later step resets it, so any
        // single failing check decides the answer.
        boolean notSimilar = false;
        if (!notSimilar) {
            try {
                // The has-flags are read before the values. If either flag is unset the pair is
                // already marked different, and the value comparison below still runs.
                boolean left = ((DominoNamingContext) getOriginalObject()).hasContextNo();
                boolean right =  ((DominoNamingContext) obj.getOriginalObject()).hasContextNo();
                // Either side lacking contextNo is enough. Unlike compareObject, two sides that
                // both lack it are not treated as equal here.
                if(!left || !right){
                    notSimilar = true;
                }
                // This runs even after a has-flag check failed, but it can only set notSimilar to
                // true, never back. Example: both flags set and contextNo 5 on both sides leaves
                // notSimilar false, so the method returns true. With 5 against 7 it returns false.
                if (((DominoNamingContext)getOriginalObject()).getContextNo() != ((DominoNamingContext)obj.getOriginalObject()).getContextNo())

                    notSimilar = true;
            } catch (Exception e) {
                // A stored object that is not a DominoNamingContext fails its cast with
                // ClassCastException. A null stored object fails at the has-call with
                // NullPointerException. Either way the stack trace is logged at error level and
                // the pair is reported as not similar.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }
        // Turns the flag into the return value: true only when no step set notSimilar.
        if (!notSimilar) {
            return true;
        }
        return false;
    }

    /**
     * includeDynamic and includeDeep pass straight through to the overload with the new map.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // A fresh map per top-level call means cycle tracking covers a single comparison and is
        // never shared between separate calls.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Callable directly with a map owned by the caller, so several comparisons can share one
     * register of pairs in progress. The pair is registered as (this, o), keyed by the comparator
     * objects themselves rather than by the model objects they wrap.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Guards against cycles. If this pair is already being compared further up the same call
        // chain, an empty result is returned instead of recursing again.
        if (refMap.get(this, o) != null) {
            // This early result carries both model objects but no nested entries. A pair reached a
            // second time therefore reports no differences at that point. Its differences live
            // only in the result registered on the first visit. The entry also stays in the map
            // after this method returns, so a later request for the same pair within the same
            // top-level call takes this branch too.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // This side is the left value and o is the right value. That order holds for every
        // PrimitiveCompareResults built below, with the left argument always coming from this
        // comparator.
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // The result is registered before any field is compared. A nested comparison that reaches
        // this same pair again then finds it at the guard above and stops.
        refMap.put(this, o, results);
        // The parameter is typed as the general ICompare, but field access needs the concrete
        // comparator to reach its stored context.
        DominoNamingContextCompare obj;
        try {

            // A comparator of another type throws ClassCastException here.
            obj = (DominoNamingContextCompare) o;

        } catch (Exception ex) {
            // On a failed cast the result goes back already registered in refMap but with no
            // nested entries, so a mismatched comparator type yields an empty difference set
            // rather than an error.
            return results;
        }
        // Each field is compared in its own try block. A failure reading one field is logged and
        // skipped, and the remaining fields are still compared into the same result.
        try {
            // contextNo uses the four-way pattern for flag-checked scalar fields. Neither flag set
            // adds nothing. One flag set records that side's value with null for the other. Both
            // set compares the getter values with !=.
            boolean left = ((DominoNamingContext) getOriginalObject()).hasContextNo();
            boolean right =  ((DominoNamingContext) obj.getOriginalObject()).hasContextNo();
            // Both sides lacking contextNo counts as equal and adds no entry.
            if(!left && !right){
            }
            else if(!left && right){
                // Only the right side has contextNo, so the entry is (null, right value). A left
                // value that exists without its flag is never read.
                results.addNestedResults("contextNo", new PrimitiveCompareResults(null, ((DominoNamingContext) obj.getOriginalObject()).getContextNo()));
            }
            else if(left && !right){
                // Mirror of the case above: the entry is (left value, null) and the right getter
                // is not called.
                results.addNestedResults("contextNo", new PrimitiveCompareResults(((DominoNamingContext) getOriginalObject()).getContextNo(), null));
            }
            else if (((DominoNamingContext)getOriginalObject()).getContextNo() != ((DominoNamingContext)obj.getOriginalObject()).getContextNo()) {
                // Reached only when both flags are set and the values differ. Example: left 3 and
                // right 4 add an entry named contextNo holding (3, 4), plus one debug line.
                logger.debug("com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare - Diff = contextNo");
                results.addNestedResults("contextNo", new PrimitiveCompareResults(((DominoNamingContext)getOriginalObject()).getContextNo(), ((DominoNamingContext)obj.getOriginalObject()).getContextNo()));

            }

        } catch (Exception e) {
            // A failure in the contextNo block skips only that field. country is still compared
            // next into the same result.
            logger.error(e.toString(), e);
        }

        try {
            Object left = null;
            Object right = null;

            // A field whose has-flag is false is read as null. An unset field and a field set to
            // null are therefore treated the same.
            if(((DominoNamingContext)getOriginalObject()).hasCountry()){
                // The getter is not called at all when the flag is false, so left stays null for
                // this side.
                left = ((DominoNamingContext)getOriginalObject()).getCountry();
            }
            if(((DominoNamingContext)obj.getOriginalObject()).hasCountry()){
                right =  ((DominoNamingContext)obj.getOriginalObject()).getCountry();
            }

            // Nothing is recorded when both sides are absent. An entry is added only when exactly
            // one side has a value, or when both have values that differ.
            if(left == null && right == null){
            }
            else if(left == null && right != null){
                // The right side alone has a country, so the entry is (null, right).
                results.addNestedResults("country", new PrimitiveCompareResults(null, right));
            }
            else if(left != null && right == null){
                results.addNestedResults("country", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right)) {
                // Reached only when both sides are non-null and left.equals(right) is false. The
                // branches above guarantee left is non-null here. If both sides hold equal
                // strings, for example, equals returns true and no entry is added.
                logger.debug("com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare - Diff = country");
                results.addNestedResults("country", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            Object left = null;
            Object right = null;

            // The orgUnit fields are compared in the order 2, 3, 4, 1. Each is independent, so the
            // order only affects the sequence of entries and debug lines.
            if(((DominoNamingContext)getOriginalObject()).hasOrgUnit2()){
                // orgUnit2 is read the same way as country: flag first, getter only when the flag
                // is set, null otherwise.
                left = ((DominoNamingContext)getOriginalObject()).getOrgUnit2();
            }
            if(((DominoNamingContext)obj.getOriginalObject()).hasOrgUnit2()){
                right =  ((DominoNamingContext)obj.getOriginalObject()).getOrgUnit2();
            }

            if(left == null && right == null){
            }
            else if(left == null && right != null){
                // Only the right side holds orgUnit2, so the entry pairs null with the right
                // value.
                results.addNestedResults("orgUnit2", new PrimitiveCompareResults(null, right));
            }
            else if(left != null && right == null){
                results.addNestedResults("orgUnit2", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right)) {
                // Both sides are set and not equal under equals, so both values are kept in the
                // entry keyed orgUnit2.
                logger.debug("com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare - Diff = orgUnit2");
                results.addNestedResults("orgUnit2", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            // The boolean fields enabled, trusted, bidiFlag and adminState follow the contextNo
            // pattern. The has-flags decide presence, and the getter values are compared with !=
            // only when both flags are set.
            boolean left = ((DominoNamingContext) getOriginalObject()).hasEnabled();
            // The right flag is read through obj, the comparator cast above. Its stored object
            // must also be a DominoNamingContext, or the cast throws and only this field is
            // skipped.
            boolean right =  ((DominoNamingContext) obj.getOriginalObject()).hasEnabled();
            if(!left && !right){
            }
            else if(!left && right){
                // The right side alone sets enabled, so the entry is (null, right getter value).
                results.addNestedResults("enabled", new PrimitiveCompareResults(null, ((DominoNamingContext) obj.getOriginalObject()).getEnabled()));
            }
            else if(left && !right){
                results.addNestedResults("enabled", new PrimitiveCompareResults(((DominoNamingContext) getOriginalObject()).getEnabled(), null));
            }
            else if (((DominoNamingContext)getOriginalObject()).getEnabled() != ((DominoNamingContext)obj.getOriginalObject()).getEnabled()) {
                logger.debug("com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare - Diff = enabled");
                // Both flags are set and the values differ under !=. Example: left true and right
                // false add enabled with (true, false).
                results.addNestedResults("enabled", new PrimitiveCompareResults(((DominoNamingContext)getOriginalObject()).getEnabled(), ((DominoNamingContext)obj.getOriginalObject()).getEnabled()));

            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            // trusted follows the enabled pattern exactly: no entry when both flags are unset,
            // one-sided entries when only one flag is set, and a != check when both are set.
            boolean left = ((DominoNamingContext) getOriginalObject()).hasTrusted();
            boolean right =  ((DominoNamingContext) obj.getOriginalObject()).hasTrusted();
            if(!left && !right){
            }
            else if(!left && right){
                // The left getter is never called in this branch, since the left flag is false.
                results.addNestedResults("trusted", new PrimitiveCompareResults(null, ((DominoNamingContext) obj.getOriginalObject()).getTrusted()));
            }
            else if(left && !right){
                results.addNestedResults("trusted", new PrimitiveCompareResults(((DominoNamingContext) getOriginalObject()).getTrusted(), null));
            }
            else if (((DominoNamingContext)getOriginalObject()).getTrusted() != ((DominoNamingContext)obj.getOriginalObject()).getTrusted()) {
                logger.debug("com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare - Diff = trusted");
                results.addNestedResults("trusted", new PrimitiveCompareResults(((DominoNamingContext)getOriginalObject()).getTrusted(), ((DominoNamingContext)obj.getOriginalObject()).getTrusted()));

            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            Object left = null;
            Object right = null;

            // orgUnit3 is compared after trusted. Its entry, when present, is keyed orgUnit3 and
            // follows the same null rules as orgUnit2.
            if(((DominoNamingContext)getOriginalObject()).hasOrgUnit3()){
                left = ((DominoNamingContext)getOriginalObject()).getOrgUnit3();
            }
            if(((DominoNamingContext)obj.getOriginalObject()).hasOrgUnit3()){
                right =  ((DominoNamingContext)obj.getOriginalObject()).getOrgUnit3();
            }

            if(left == null && right == null){
            }
            else if(left == null && right != null){
                results.addNestedResults("orgUnit3", new PrimitiveCompareResults(null, right));
            }
            else if(left != null && right == null){
                results.addNestedResults("orgUnit3", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare - Diff = orgUnit3");
                results.addNestedResults("orgUnit3", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            Object left = null;
            Object right = null;

            // orgUnit4 comes next with the same flag-then-getter read. Each orgUnit block has its
            // own try, so an exception reading orgUnit4 still lets orgUnit1 run.
            if(((DominoNamingContext)getOriginalObject()).hasOrgUnit4()){
                left = ((DominoNamingContext)getOriginalObject()).getOrgUnit4();
            }
            if(((DominoNamingContext)obj.getOriginalObject()).hasOrgUnit4()){
                right =  ((DominoNamingContext)obj.getOriginalObject()).getOrgUnit4();
            }

            if(left == null && right == null){
            }
            else if(left == null && right != null){
                results.addNestedResults("orgUnit4", new PrimitiveCompareResults(null, right));
            }
            else if(left != null && right == null){
                results.addNestedResults("orgUnit4", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare - Diff = orgUnit4");
                results.addNestedResults("orgUnit4", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            Object left = null;
            Object right = null;

            // orgUnit1 is compared last of the four org units, so its entry and debug line come
            // after orgUnit4 in the result.
            if(((DominoNamingContext)getOriginalObject()).hasOrgUnit1()){
                left = ((DominoNamingContext)getOriginalObject()).getOrgUnit1();
            }
            if(((DominoNamingContext)obj.getOriginalObject()).hasOrgUnit1()){
                right =  ((DominoNamingContext)obj.getOriginalObject()).getOrgUnit1();
            }

            if(left == null && right == null){
            }
            else if(left == null && right != null){
                results.addNestedResults("orgUnit1", new PrimitiveCompareResults(null, right));
            }
            else if(left != null && right == null){
                results.addNestedResults("orgUnit1", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare - Diff = orgUnit1");
                results.addNestedResults("orgUnit1", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            Object left = null;
            Object right = null;

            // organization uses the same optional-object pattern. An unset flag on one side and a
            // value on the other records a one-sided entry.
            if(((DominoNamingContext)getOriginalObject()).hasOrganization()){
                left = ((DominoNamingContext)getOriginalObject()).getOrganization();
            }
            if(((DominoNamingContext)obj.getOriginalObject()).hasOrganization()){
                right =  ((DominoNamingContext)obj.getOriginalObject()).getOrganization();
            }

            if(left == null && right == null){
            }
            else if(left == null && right != null){
                results.addNestedResults("organization", new PrimitiveCompareResults(null, right));
            }
            else if(left != null && right == null){
                results.addNestedResults("organization", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare - Diff = organization");
                results.addNestedResults("organization", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            Object left = null;
            Object right = null;

            // managedSystemName follows the same rule as the other object fields: absent means
            // null. An entry is added when only one side has it or when the values differ.
            if(((DominoNamingContext)getOriginalObject()).hasManagedSystemName()){
                // If hasManagedSystemName is false, managedSystemName is never fetched, and left
                // stays null for the comparison below.
                left = ((DominoNamingContext)getOriginalObject()).getManagedSystemName();
            }
            if(((DominoNamingContext)obj.getOriginalObject()).hasManagedSystemName()){
                right =  ((DominoNamingContext)obj.getOriginalObject()).getManagedSystemName();
            }

            if(left == null && right == null){
            }
            else if(left == null && right != null){
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, right));
            }
            else if(left != null && right == null){
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            Object left = null;
            Object right = null;

            // There is no has-check for createdBy, so the getter is called directly. A null return
            // counts as absent on that side.
            left = ((DominoNamingContext)getOriginalObject()).getCreatedBy();
            // Without a has-check the right getter always runs. If it throws, the catch below logs
            // the exception and createdBy gets no entry.
            right =  ((DominoNamingContext)obj.getOriginalObject()).getCreatedBy();

            if(left == null && right == null){
            }
            else if(left == null && right != null){
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
            }
            else if(left != null && right == null){
                results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            Object left = null;
            Object right = null;

            // bidiFormat is compared with equals, unlike bidiFlag further down, which goes through
            // the has-flag and != pattern.
            if(((DominoNamingContext)getOriginalObject()).hasBidiFormat()){
                // bidiFormat is read only when its flag is set. Two set values are compared with
                // equals, so equal contents on both sides add nothing.
                left = ((DominoNamingContext)getOriginalObject()).getBidiFormat();
            }
            if(((DominoNamingContext)obj.getOriginalObject()).hasBidiFormat()){
                right =  ((DominoNamingContext)obj.getOriginalObject()).getBidiFormat();
            }

            if(left == null && right == null){
            }
            else if(left == null && right != null){
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
            }
            else if(left != null && right == null){
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            Object left = null;
            Object right = null;

            // label follows the optional-object pattern. Example: label set only on the left adds
            // an entry (left label, null).
            if(((DominoNamingContext)getOriginalObject()).hasLabel()){
                left = ((DominoNamingContext)getOriginalObject()).getLabel();
            }
            if(((DominoNamingContext)obj.getOriginalObject()).hasLabel()){
                right =  ((DominoNamingContext)obj.getOriginalObject()).getLabel();
            }

            if(left == null && right == null){
            }
            else if(left == null && right != null){
                results.addNestedResults("label", new PrimitiveCompareResults(null, right));
            }
            else if(left != null && right == null){
                results.addNestedResults("label", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            // bidiFlag goes through the has-flag and != pattern. Both flags unset adds no entry,
            // even if the getters would return different values.
            boolean left = ((DominoNamingContext) getOriginalObject()).hasBidiFlag();
            boolean right =  ((DominoNamingContext) obj.getOriginalObject()).hasBidiFlag();
            if(!left && !right){
            }
            else if(!left && right){
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((DominoNamingContext) obj.getOriginalObject()).getBidiFlag()));
            }
            else if(left && !right){
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((DominoNamingContext) getOriginalObject()).getBidiFlag(), null));
            }
            else if (((DominoNamingContext)getOriginalObject()).getBidiFlag() != ((DominoNamingContext)obj.getOriginalObject()).getBidiFlag()) {
                logger.debug("com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((DominoNamingContext)getOriginalObject()).getBidiFlag(), ((DominoNamingContext)obj.getOriginalObject()).getBidiFlag()));

            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            Object left = null;
            Object right = null;

            // description is fetched only under its flag and compared with equals once both sides
            // hold a value.
            if(((DominoNamingContext)getOriginalObject()).hasDescription()){
                left = ((DominoNamingContext)getOriginalObject()).getDescription();
            }
            if(((DominoNamingContext)obj.getOriginalObject()).hasDescription()){
                right =  ((DominoNamingContext)obj.getOriginalObject()).getDescription();
            }

            if(left == null && right == null){
            }
            else if(left == null && right != null){
                results.addNestedResults("description", new PrimitiveCompareResults(null, right));
            }
            else if(left != null && right == null){
                results.addNestedResults("description", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            // adminState is compared with != once both sides have it. Both getter values are then
            // stored in the entry.
            boolean left = ((DominoNamingContext) getOriginalObject()).hasAdminState();
            // The right has-flag decides, together with the left one, which of the four branches
            // below runs. The getters are called only inside the chosen branch.
            boolean right =  ((DominoNamingContext) obj.getOriginalObject()).hasAdminState();
            if(!left && !right){
            }
            else if(!left && right){
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((DominoNamingContext) obj.getOriginalObject()).getAdminState()));
            }
            else if(left && !right){
                results.addNestedResults("adminState", new PrimitiveCompareResults(((DominoNamingContext) getOriginalObject()).getAdminState(), null));
            }
            else if (((DominoNamingContext)getOriginalObject()).getAdminState() != ((DominoNamingContext)obj.getOriginalObject()).getAdminState()) {
                logger.debug("com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(((DominoNamingContext)getOriginalObject()).getAdminState(), ((DominoNamingContext)obj.getOriginalObject()).getAdminState()));

            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            Object left = null;
            Object right = null;

            // sourceToken is treated like the other optional object fields. An unset flag reads as
            // null before comparison.
            if(((DominoNamingContext)getOriginalObject()).hasSourceToken()){
                // sourceToken on the left is fetched only when its flag is set. An entry is added
                // when exactly one side holds a value or when the two values are not equal.
                left = ((DominoNamingContext)getOriginalObject()).getSourceToken();
            }
            if(((DominoNamingContext)obj.getOriginalObject()).hasSourceToken()){
                right =  ((DominoNamingContext)obj.getOriginalObject()).getSourceToken();
            }

            if(left == null && right == null){
            }
            else if(left == null && right != null){
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
            }
            else if(left != null && right == null){
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            Object left = null;
            Object right = null;

            // lastModifiedBy, like createdBy, is read without a has-check. The getter's null
            // return is the only way it counts as absent.
            left = ((DominoNamingContext)getOriginalObject()).getLastModifiedBy();
            // As with createdBy, the right getter runs unconditionally here. A null return is the
            // only way this side counts as absent.
            right =  ((DominoNamingContext)obj.getOriginalObject()).getLastModifiedBy();

            if(left == null && right == null){
            }
            else if(left == null && right != null){
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
            }
            else if(left != null && right == null){
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
            }
            else if (!left.equals(right)) {
                logger.debug("com.seldelor.comparison.topology.app.lotus.DominoNamingContextCompare - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
            }

        } catch (Exception e) {
            // lastModifiedBy is the last field compared. After this block the result registered at
            // the start is returned with every entry the blocks above added.
            logger.error(e.toString(), e);
        }

        // The same result object registered in refMap is returned, so nested comparisons that hit
        // the cycle guard and this caller share no state beyond that map entry.
        return results;
    }
}
