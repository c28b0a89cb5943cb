/*
 * Compares two wrapped OracleSchemaProps objects, either for a quick match or for a field-by-field
 * difference report. similarObject looks at the property field alone. compareObject checks nine
 * fields and adds each difference to an ObjectCompareResults as an entry named after the field.
 * The four-argument compareObject records every (this, other) pair in the refMap it is given
 * before it compares any field, so a pair it meets again returns at once. Each field is checked in
 * its own try block, so an exception on one field is logged and the rest are still compared.
 */
package com.seldelor.comparison.discovery.agent;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.agent.OracleSchemaProps;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Holds the left-hand object of each comparison; getOriginalObject hands it back typed as
 * ModelObject, so every access below casts it to OracleSchemaProps again.
 */
public class OracleSchemaPropsCompare extends com.seldelor.comparison.ICompare {
    /**
     * Field failures are logged here at error level with their stack trace, and differences where
     * both sides are set are logged at debug level.
     */
    private static Logger logger = LogFactory.getLogger(OracleSchemaPropsCompare.class);

    /**
     * Stays null after the no-argument constructor until setOriginalObject runs; while null, the
     * casts and has-checks below throw, and the catch blocks turn that into a false match or a
     * report with no field entries.
     */
    private OracleSchemaProps originalObject = null;

    public OracleSchemaPropsCompare(OracleSchemaProps originalObject) {
        this.originalObject = originalObject;
    }


    /**
     * Leaves the wrapped object null, so setOriginalObject must be called before comparing.
     */
    public OracleSchemaPropsCompare() {
        super();
    }

    /**
     * A ModelObject that is not an OracleSchemaProps makes the cast throw ClassCastException
     * before the assignment, so the previous object is kept; null passes the cast and is stored.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (OracleSchemaProps) mo;
    }

    /**
     * The other wrapper's object is read through this same method, which is why both sides are
     * cast in every comparison.
     */
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two wrappers match only when both objects have property set and the values are equal; no
     * other field is consulted. Example: "X" against "X" gives true, "X" against unset gives
     * false, and unset against unset also gives false.
     */
    public boolean similarObject(OracleSchemaPropsCompare obj) {
        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;

        if (!notSimilar) {
            try {
                Object left = null, right = null;
                // hasProperty decides presence, and a present property whose getter returns null
                // is still treated as missing by the null test that follows.
                if (((OracleSchemaProps)getOriginalObject()).hasProperty()) {
                    left = ((OracleSchemaProps)getOriginalObject()).getProperty();
                }
                if (((OracleSchemaProps)obj.getOriginalObject()).hasProperty()) {
                    right = ((OracleSchemaProps)obj.getOriginalObject()).getProperty();
                }
                // Unlike compareObject, which ignores a field unset on both sides, here any
                // missing side, including both, means no match.
                if ((left == null) || (right == null)) {
                    // One of them is NOT set...
                    notSimilar = true;
                } else {
                    // Both are set....compare them...
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
            } catch (Exception e) {
                // An exception, for example from a null wrapped object on either side, is logged
                // and turns the answer into false rather than propagating to the caller.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Supplies a new, empty pair map, so pairs recorded by earlier comparisons cannot cut this one
     * short.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Builds one results object for the pair, registers it in refMap, then adds an entry for each
     * field whose values differ.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already in refMap is not compared again; a new results object for the pair is
        // returned with no field entries added by this method.
        if (refMap.get(this, o) != null) {
          return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // Both wrapped objects seed the results; the field blocks below only ever add nested
        // entries to this same object.
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // The pair is registered before any field is compared, so a call for the same pair made
        // while the fields are being compared takes the early return above.
        refMap.put(this, o, results);

        // Convert incoming ICompare object to this class type...
        OracleSchemaPropsCompare obj = null;
        try {
            // If o is another ICompare type, the cast throws and the results are returned with no
            // field entries, while the pair stays recorded in refMap.
            obj = (OracleSchemaPropsCompare)o;
        } catch (Exception ex) {
            return results;
        }


        // First try and compare the property...
        try {
                Object left = null, right = null;
                // Presence comes from hasProperty; the value is read only when that check passes,
                // otherwise the side stays null.
                if (((OracleSchemaProps)getOriginalObject()).hasProperty()) {
                    left = ((OracleSchemaProps)getOriginalObject()).getProperty();
                }
                if (((OracleSchemaProps)obj.getOriginalObject()).hasProperty()) {
                    right = ((OracleSchemaProps)obj.getOriginalObject()).getProperty();
                }
                // An entry is added only for a difference. Both unset adds nothing, one unset
                // pairs the other value with null, and both set adds an entry only when equals is
                // false. Example: left "A" and right unset give property → ("A", null).
                if (left == null && right == null) {
                    // Both left and right inputs in are NOT set... Do nothing...
                } else {
                    if (left == null) {
                        results.addNestedResults("property", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                    } else if (right == null) {
                        results.addNestedResults("property", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                    } else if (!left.equals(right)) {
                        // The debug line appears only when both sides are set and unequal;
                        // one-sided differences are recorded without it.
                        logger.debug("com.seldelor.comparison.discovery.agent.OracleSchemaPropsCompare - Diff = property");
                        results.addNestedResults("property", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                    }
                }
        } catch (Exception e) {
            // Because each field has its own catch, an exception here skips only the property
            // entry, and createdBy and the later fields are still compared.
            logger.error(e.toString(), e);
        }


        // First try and compare the createdBy...
        try {
               Object left = null, right = null;
                // createdBy has no has-check, so a null getter result alone counts as unset, and a
                // value on one side only is reported against null.
                left = ((OracleSchemaProps)getOriginalObject()).getCreatedBy();
                right = ((OracleSchemaProps)obj.getOriginalObject()).getCreatedBy();
                if (left == null && right == null) {
                    // Both left and right inputs in are NOT set... Do nothing...
                } else {
                    if (left == null) {
                        results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                    } else if (right == null) {
                        results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                    } else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.discovery.agent.OracleSchemaPropsCompare - Diff = createdBy");
                        results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                    }
                }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }


        // First try and compare the bidiFormat...
        try {
                Object left = null, right = null;
                // bidiFormat follows the property rules: the has-check decides whether the value
                // is read at all.
                if (((OracleSchemaProps)getOriginalObject()).hasBidiFormat()) {
                    left = ((OracleSchemaProps)getOriginalObject()).getBidiFormat();
                }
                if (((OracleSchemaProps)obj.getOriginalObject()).hasBidiFormat()) {
                    right = ((OracleSchemaProps)obj.getOriginalObject()).getBidiFormat();
                }
                if (left == null && right == null) {
                    // Both left and right inputs in are NOT set... Do nothing...
                } else {
                    if (left == null) {
                        results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                    } else if (right == null) {
                        results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                    } else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.discovery.agent.OracleSchemaPropsCompare - Diff = bidiFormat");
                        results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                    }
                }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }


        // First try and compare the label...
        try {
                Object left = null, right = null;
                // label is read only when hasLabel is true, and it is then compared with equals
                // like property.
                if (((OracleSchemaProps)getOriginalObject()).hasLabel()) {
                    left = ((OracleSchemaProps)getOriginalObject()).getLabel();
                }
                if (((OracleSchemaProps)obj.getOriginalObject()).hasLabel()) {
                    right = ((OracleSchemaProps)obj.getOriginalObject()).getLabel();
                }
                if (left == null && right == null) {
                    // Both left and right inputs in are NOT set... Do nothing...
                } else {
                    if (left == null) {
                        results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                    } else if (right == null) {
                        results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                    } else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.discovery.agent.OracleSchemaPropsCompare - Diff = label");
                        results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                    }
                }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }


        // First try and compare the bidiFlag...
        try {
                // Here the has-checks decide presence, not a null value. If only one side is
                // present, the entry pairs that side's field value with null.
                boolean left = ((OracleSchemaProps)getOriginalObject()).hasBidiFlag();
                boolean right = ((OracleSchemaProps)obj.getOriginalObject()).hasBidiFlag();
                // With both flags present the getter values are compared with != rather than
                // equals, unlike the Object-typed fields.
                if (!left && !right) {
                    // Neither object has this property set so ignore...
                } else if (!left && right) {
                    // The left does NOT have it but the right does...set the diff...
                    results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(null, ((OracleSchemaProps)obj.getOriginalObject()).getBidiFlag()));
                } else if (left && !right) {
                    // The right does NOT have it but the left does...set the diff...
                    results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(((OracleSchemaProps)getOriginalObject()).getBidiFlag(), null));
                } else {
                    // Both have the property set...do the compare...
                    if (((OracleSchemaProps)getOriginalObject()).getBidiFlag() !=
                       ((OracleSchemaProps)obj.getOriginalObject()).getBidiFlag()) {
                        logger.debug("com.seldelor.comparison.discovery.agent.OracleSchemaPropsCompare - Diff = bidiFlag");
                        // The entry keeps both getter values; when they are equal nothing is added
                        // and no debug line is written.
                        results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(((OracleSchemaProps)getOriginalObject()).getBidiFlag(),
                                                                                           ((OracleSchemaProps)obj.getOriginalObject()).getBidiFlag()));
                    }
                }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }


        // First try and compare the description...
        try {
                Object left = null, right = null;
                // description uses the same has-check, null test and equals comparison as
                // property.
                if (((OracleSchemaProps)getOriginalObject()).hasDescription()) {
                    left = ((OracleSchemaProps)getOriginalObject()).getDescription();
                }
                if (((OracleSchemaProps)obj.getOriginalObject()).hasDescription()) {
                    right = ((OracleSchemaProps)obj.getOriginalObject()).getDescription();
                }
                if (left == null && right == null) {
                    // Both left and right inputs in are NOT set... Do nothing...
                } else {
                    if (left == null) {
                        results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                    } else if (right == null) {
                        results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                    } else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.discovery.agent.OracleSchemaPropsCompare - Diff = description");
                        results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                    }
                }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }


        // First try and compare the adminState...
        try {
                // Follows the same presence rules as bidiFlag. A one-sided entry holds its value
                // against null, and only the both-present case compares getAdminState values with
                // !=.
                boolean left = ((OracleSchemaProps)getOriginalObject()).hasAdminState();
                boolean right = ((OracleSchemaProps)obj.getOriginalObject()).hasAdminState();
                // Both absent adds nothing, one present adds its value against null, and both
                // present adds an entry only when the values differ.
                if (!left && !right) {
                    // Neither object has this property set so ignore...
                } else if (!left && right) {
                    // The left does NOT have it but the right does...set the diff...
                    results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(null, ((OracleSchemaProps)obj.getOriginalObject()).getAdminState()));
                } else if (left && !right) {
                    // The right does NOT have it but the left does...set the diff...
                    results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(((OracleSchemaProps)getOriginalObject()).getAdminState(), null));
                } else {
                    // Both have the property set...do the compare...
                    if (((OracleSchemaProps)getOriginalObject()).getAdminState() !=
                       ((OracleSchemaProps)obj.getOriginalObject()).getAdminState()) {
                        logger.debug("com.seldelor.comparison.discovery.agent.OracleSchemaPropsCompare - Diff = adminState");
                        results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(((OracleSchemaProps)getOriginalObject()).getAdminState(),
                                                                                           ((OracleSchemaProps)obj.getOriginalObject()).getAdminState()));
                    }
                }

        } catch (Exception e) {
            logger.error(e.toString(), e);
        }


        // First try and compare the sourceToken...
        try {
                Object left = null, right = null;
                // sourceToken is read only when its has-check passes, and it is compared with
                // equals when both sides are set.
                if (((OracleSchemaProps)getOriginalObject()).hasSourceToken()) {
                    left = ((OracleSchemaProps)getOriginalObject()).getSourceToken();
                }
                if (((OracleSchemaProps)obj.getOriginalObject()).hasSourceToken()) {
                    right = ((OracleSchemaProps)obj.getOriginalObject()).getSourceToken();
                }
                if (left == null && right == null) {
                    // Both left and right inputs in are NOT set... Do nothing...
                } else {
                    if (left == null) {
                        results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                    } else if (right == null) {
                        results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                    } else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.discovery.agent.OracleSchemaPropsCompare - Diff = sourceToken");
                        results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                    }
                }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }


        // First try and compare the lastModifiedBy...
        try {
               Object left = null, right = null;
                // Like createdBy, lastModifiedBy is read straight from the getter with no
                // has-check, so null alone stands for unset.
                left = ((OracleSchemaProps)getOriginalObject()).getLastModifiedBy();
                right = ((OracleSchemaProps)obj.getOriginalObject()).getLastModifiedBy();
                // Both null adds nothing; a value on one side only is recorded against null even
                // though neither object was asked whether the field is present.
                if (left == null && right == null) {
                    // Both left and right inputs in are NOT set... Do nothing...
                } else {
                    if (left == null) {
                        results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                    } else if (right == null) {
                        results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                    } else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.discovery.agent.OracleSchemaPropsCompare - Diff = lastModifiedBy");
                        results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                    }
                }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }


        // This is the same object stored in refMap for the pair, so the entries added above can
        // also be reached through the map.
        return results;
    }
}
