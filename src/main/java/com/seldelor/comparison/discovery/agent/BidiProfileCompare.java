/*
 * Compares two BidiProfile model objects field by field and reports each difference as a named
 * nested entry in an ObjectCompareResults. Each compare instance wraps one BidiProfile, given to
 * the constructor or to setOriginalObject, and reads the other side through the argument's
 * getOriginalObject. similarObject gives a yes or no answer from the name alone. compareObject
 * walks eleven fields in a fixed order, each in its own try block, so a failing getter costs only
 * that field. A TwoDimensionalMap passed through the calls records the pairs already being
 * compared, so a repeated pair returns at once.
 */
package com.seldelor.comparison.discovery.agent;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.agent.BidiProfile;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * BidiProfileCompare
 * 
 * compares two BidiProfile objects
 * 
 * @see BidiProfile
 *
 */
public class BidiProfileCompare extends ICompare {
    /**
     * Shared by all instances: failures of individual field reads are logged at error level with
     * their stack trace, and each difference found is logged at debug level.
     */
    private static Logger logger = LogFactory.getLogger(BidiProfileCompare.class);

    /**
     * The profile this instance compares from. It stays null after the no-argument constructor
     * until setOriginalObject is called. While it is null, every field read throws
     * NullPointerException, which the methods catch: similarObject then answers false and
     * compareObject records no entry for that field.
     */
    private BidiProfile originalObject = null;

    /**
     * Wraps the given profile as the left-hand side of every comparison this instance makes.
     */
    public BidiProfileCompare(BidiProfile originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null, so setOriginalObject must be called before similarObject or
     * compareObject can find anything.
     */
    public BidiProfileCompare() {
    }

    /**
     * The cast throws ClassCastException for any ModelObject that is not a BidiProfile. A null
     * argument passes the cast and clears the wrapped object.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (BidiProfile) mo;
    }

    /**
     * Returned as ModelObject, so every field read below casts it back to BidiProfile first.
     */
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * BidiProfile objects are 'similar' should meet the following criteria: 1) name
     * must not be null and must be equal
     * 
     */
    public boolean similarObject(BidiProfileCompare obj) {
        // A missing compare object is never similar.
        if (obj == null)
            return false;

        // notSimilar is set to true by a failed criterion or an exception. Because it starts
        // false, the block below always runs.
        boolean notSimilar = false;

        if (!notSimilar) {
            try {
                Object val1 = null;
                Object val2 = null;

                // The name is taken only when hasName reports it as set, so a profile without the
                // flag counts as having no name.
                if (((BidiProfile) this.getOriginalObject()).hasName())
                    val1 = ((BidiProfile) this.getOriginalObject()).getName();
                if (((BidiProfile) obj.getOriginalObject()).hasName())
                    val2 = ((BidiProfile) obj.getOriginalObject()).getName();

                // Both names must be present and equal. For example, "P1" against "P1" is similar,
                // while "P1" against an absent name, or two absent names, is not.
                if (val1 != null && val2 != null) {
                    if (!val1.equals(val2))
                        notSimilar = true;
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                // Any exception, such as a NullPointerException from an unset originalObject, is
                // logged and counted as not similar.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }

        // Returns the negation of notSimilar: true only when every check above passed.
        if (!notSimilar)
            return true;
        else
            return false;
    }

    /**
     * Starts each top-level comparison with an empty map, so no pair is treated as already seen.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {

        // When this pair is already in refMap, a new results object with no nested entries is
        // returned rather than the stored one, so a repeated pair adds no differences.
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this.getOriginalObject(),
                    o.getOriginalObject());

        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(),
                o.getOriginalObject());

        // The pair is registered before any field is read, so a nested comparison that reaches the
        // same pair again stops at the check above.
        refMap.put(this, o, results);

        BidiProfileCompare obj = null;
        try {
            // If o is a compare object of another type, the ClassCastException is caught and
            // results returns with no nested entries, while the pair stays in refMap.
            obj = (BidiProfileCompare) o;
        } catch (Exception ex) {
            return results;
        }

        try {
            Object val1 = null;
            Object val2 = null;

            // Each optional field follows the same rule. Its value is read only when its has-flag
            // is set. When both sides are absent, no entry is made. When one side is absent, the
            // entry pairs that side's value with null. When both are present, they are compared
            // with equals and recorded only if unequal. For example, names "P1" and "P2" give a
            // "name" entry of ("P1", "P2") plus a debug line.
            if (((BidiProfile) this.getOriginalObject()).hasName()) {
                val1 = ((BidiProfile) this.getOriginalObject()).getName();
            }
            if (((BidiProfile) obj.getOriginalObject()).hasName()) {
                val2 = ((BidiProfile) obj.getOriginalObject()).getName();
            }

            if (val1 != null || val2 != null) {
                if (val1 == null) {
                    results.addNestedResults("name", new PrimitiveCompareResults(null, val2));
                } else if (val2 == null) {
                    results.addNestedResults("name", new PrimitiveCompareResults(val1, null));
                } else {
                    if (!val1.equals(val2)) {
                        logger.debug("com.seldelor.comparison.discovery.agent.BidiProfileCompare - Diff = name");
                        results.addNestedResults("name", new PrimitiveCompareResults(val1, val2));
                    }
                }
            }
        } catch (Exception e) {
            // A failure here is logged, the name gets no entry, and comparison continues with the
            // next field.
            logger.error(e.toString(), e);
        }

        try {
            Object val1 = null;
            Object val2 = null;

            // bidiProfileFormat follows the same has-flag, null and equals rule as name.
            if (((BidiProfile) this.getOriginalObject()).hasBidiProfileFormat()) {
                val1 = ((BidiProfile) this.getOriginalObject()).getBidiProfileFormat();
            }
            if (((BidiProfile) obj.getOriginalObject()).hasBidiProfileFormat()) {
                val2 = ((BidiProfile) obj.getOriginalObject()).getBidiProfileFormat();
            }

            if (val1 != null || val2 != null) {
                if (val1 == null) {
                    results.addNestedResults("bidiProfileFormat", new PrimitiveCompareResults(null, val2));
                } else if (val2 == null) {
                    results.addNestedResults("bidiProfileFormat", new PrimitiveCompareResults(val1, null));
                } else {
                    if (!val1.equals(val2)) {
                        logger.debug(
                                "com.seldelor.comparison.discovery.agent.BidiProfileCompare - Diff = bidiProfileFormat");
                        results.addNestedResults("bidiProfileFormat", new PrimitiveCompareResults(val1, val2));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            Object val1 = null;
            Object val2 = null;

            // profileDesc follows the same rule. A description present on this side only is
            // recorded as (value, null).
            if (((BidiProfile) this.getOriginalObject()).hasProfileDesc()) {
                val1 = ((BidiProfile) this.getOriginalObject()).getProfileDesc();
            }
            if (((BidiProfile) obj.getOriginalObject()).hasProfileDesc()) {
                val2 = ((BidiProfile) obj.getOriginalObject()).getProfileDesc();
            }

            if (val1 != null || val2 != null) {
                if (val1 == null) {
                    results.addNestedResults("profileDesc", new PrimitiveCompareResults(null, val2));
                } else if (val2 == null) {
                    results.addNestedResults("profileDesc", new PrimitiveCompareResults(val1, null));
                } else {
                    if (!val1.equals(val2)) {
                        logger.debug(
                                "com.seldelor.comparison.discovery.agent.BidiProfileCompare - Diff = profileDesc");
                        results.addNestedResults("profileDesc", new PrimitiveCompareResults(val1, val2));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // createdBy is read straight from its getter with no has-flag check, so only a null return
        // counts as absent.
        try {
            Object val1 = null;
            Object val2 = null;

            val1 = ((BidiProfile) this.getOriginalObject()).getCreatedBy();
            val2 = ((BidiProfile) obj.getOriginalObject()).getCreatedBy();

            if (val1 != null || val2 != null) {
                if (val1 == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, val2));
                } else if (val2 == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(val1, null));
                } else {
                    if (!val1.equals(val2)) {
                        logger.debug(
                                "com.seldelor.comparison.discovery.agent.BidiProfileCompare - Diff = createdBy");
                        results.addNestedResults("createdBy", new PrimitiveCompareResults(val1, val2));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            Object val1 = null;
            Object val2 = null;

            // bidiFormat follows the same has-flag rule as the other optional fields.
            if (((BidiProfile) this.getOriginalObject()).hasBidiFormat()) {
                val1 = ((BidiProfile) this.getOriginalObject()).getBidiFormat();
            }
            if (((BidiProfile) obj.getOriginalObject()).hasBidiFormat()) {
                val2 = ((BidiProfile) obj.getOriginalObject()).getBidiFormat();
            }

            if (val1 != null || val2 != null) {
                if (val1 == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, val2));
                } else if (val2 == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(val1, null));
                } else {
                    if (!val1.equals(val2)) {
                        logger.debug("com.seldelor.comparison.discovery.agent.BidiProfileCompare - Diff = bidiFormat");
                        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(val1, val2));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            Object val1 = null;
            Object val2 = null;

            // label follows the same rule. Equal labels on both sides add no entry.
            if (((BidiProfile) this.getOriginalObject()).hasLabel()) {
                val1 = ((BidiProfile) this.getOriginalObject()).getLabel();
            }
            if (((BidiProfile) obj.getOriginalObject()).hasLabel()) {
                val2 = ((BidiProfile) obj.getOriginalObject()).getLabel();
            }

            if (val1 != null || val2 != null) {
                if (val1 == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, val2));
                } else if (val2 == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(val1, null));
                } else {
                    if (!val1.equals(val2)) {
                        logger.debug("com.seldelor.comparison.discovery.agent.BidiProfileCompare - Diff = label");
                        results.addNestedResults("label", new PrimitiveCompareResults(val1, val2));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            // For this field the has-flags take the place of null checks. When only one side has
            // it set, the entry records that side's flag value against null.
            boolean val1 = ((BidiProfile) this.getOriginalObject()).hasBidiFlag();
            boolean val2 = ((BidiProfile) obj.getOriginalObject()).hasBidiFlag();

            if (val1 || val2) {
                if (!val1 && val2) {
                    results.addNestedResults("bidiFlag",
                            new PrimitiveCompareResults(null, ((BidiProfile) obj.getOriginalObject()).getBidiFlag()));
                } else if (val1 && !val2) {
                    results.addNestedResults("bidiFlag",
                            new PrimitiveCompareResults(((BidiProfile) this.getOriginalObject()).getBidiFlag(), null));
                } else {
                    // When both sides have the flag set, the getter values are compared with !=
                    // and recorded only when they differ. Equal values on both sides add nothing.
                    if (((BidiProfile) this.getOriginalObject()).getBidiFlag()
                            != ((BidiProfile) obj.getOriginalObject()).getBidiFlag()) {
                        logger.debug("com.seldelor.comparison.discovery.agent.BidiProfileCompare - Diff = bidiFlag");
                        results.addNestedResults("bidiFlag",
                                new PrimitiveCompareResults(((BidiProfile) this.getOriginalObject()).getBidiFlag(),
                                        ((BidiProfile) obj.getOriginalObject()).getBidiFlag()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            Object val1 = null;
            Object val2 = null;

            // description follows the same has-flag, null and equals rule.
            if (((BidiProfile) this.getOriginalObject()).hasDescription()) {
                val1 = ((BidiProfile) this.getOriginalObject()).getDescription();
            }
            if (((BidiProfile) obj.getOriginalObject()).hasDescription()) {
                val2 = ((BidiProfile) obj.getOriginalObject()).getDescription();
            }

            if (val1 != null || val2 != null) {
                if (val1 == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, val2));
                } else if (val2 == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(val1, null));
                } else {
                    if (!val1.equals(val2)) {
                        logger.debug("com.seldelor.comparison.discovery.agent.BidiProfileCompare - Diff = description");
                        results.addNestedResults("description", new PrimitiveCompareResults(val1, val2));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            // adminState follows the same rule as bidiFlag. When only one side has it set, the
            // entry holds that side's value against null. When both have it set, the two
            // getter values are compared with != and recorded when they differ.
            boolean val1 = ((BidiProfile) this.getOriginalObject()).hasAdminState();
            boolean val2 = ((BidiProfile) obj.getOriginalObject()).hasAdminState();

            if (val1 || val2) {
                if (!val1 && val2) {
                    results.addNestedResults("adminState",
                            new PrimitiveCompareResults(null, ((BidiProfile) obj.getOriginalObject()).getAdminState()));
                } else if (val1 && !val2) {
                    results.addNestedResults("adminState",
                            new PrimitiveCompareResults(((BidiProfile) this.getOriginalObject()).getAdminState(), null));
                } else {
                    if (((BidiProfile) this.getOriginalObject()).getAdminState() != ((BidiProfile) obj
                            .getOriginalObject()).getAdminState()) {
                        logger.debug(
                                "com.seldelor.comparison.discovery.agent.BidiProfileCompare - Diff = adminState");
                        results.addNestedResults("adminState",
                                new PrimitiveCompareResults(((BidiProfile) this.getOriginalObject()).getAdminState(),
                                        ((BidiProfile) obj.getOriginalObject()).getAdminState()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            Object val1 = null;
            Object val2 = null;

            // sourceToken follows the same rule. One side absent yields an entry of (value, null)
            // or (null, value).
            if (((BidiProfile) this.getOriginalObject()).hasSourceToken()) {
                val1 = ((BidiProfile) this.getOriginalObject()).getSourceToken();
            }
            if (((BidiProfile) obj.getOriginalObject()).hasSourceToken()) {
                val2 = ((BidiProfile) obj.getOriginalObject()).getSourceToken();
            }

            if (val1 != null || val2 != null) {
                if (val1 == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, val2));
                } else if (val2 == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(val1, null));
                } else {
                    if (!val1.equals(val2)) {
                        logger.debug(
                                "com.seldelor.comparison.discovery.agent.BidiProfileCompare - Diff = sourceToken");
                        results.addNestedResults("sourceToken", new PrimitiveCompareResults(val1, val2));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            Object val1 = null;
            Object val2 = null;

            // Like createdBy, lastModifiedBy is read without a has-flag check, so two null returns
            // leave no entry.
            val1 = ((BidiProfile) this.getOriginalObject()).getLastModifiedBy();
            val2 = ((BidiProfile) obj.getOriginalObject()).getLastModifiedBy();

            if (val1 != null || val2 != null) {
                if (val1 == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, val2));
                } else if (val2 == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(val1, null));
                } else {
                    if (!val1.equals(val2)) {
                        logger.debug(
                                "com.seldelor.comparison.discovery.agent.BidiProfileCompare - Diff = lastModifiedBy");
                        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(val1, val2));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Holds entries only for fields that differ. It is empty when the profiles agree on all
        // eleven fields, or when every field read failed.
        return results;
    }

}
