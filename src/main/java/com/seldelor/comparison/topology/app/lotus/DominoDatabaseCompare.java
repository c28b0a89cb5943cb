/*
 * Compares two DominoDatabase model objects held by wrapper instances. similarObject decides
 * whether two wrappers describe the same database: it first tries the file name and, if that
 * fails, the managed system name. compareObject goes through a fixed list of attributes in order
 * and adds one nested PrimitiveCompareResults, keyed by the attribute name, for each attribute
 * that differs. Both methods read the database through getOriginalObject, so it must be set by a
 * constructor or setOriginalObject before either is called. Each attribute is checked inside its
 * own try block, so one failing getter is logged and the remaining attributes are still compared.
 */
package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.DominoDatabase;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Wraps one DominoDatabase as the left side of a comparison. Every read casts getOriginalObject to
 * DominoDatabase inside a try block, so a wrapper holding another model type makes the checks fail
 * and log rather than throw.
 */
public class DominoDatabaseCompare extends ICompare {

    /**
     * Shared by all instances. Caught exceptions are logged at error level, and each difference
     * between two present values is logged at debug level.
     */
    private static Logger logger = LogFactory.getLogger(DominoDatabaseCompare.class);
    /**
     * Stays null under the no-arg constructor until setOriginalObject runs. While it is null,
     * every getter call throws NullPointerException inside its try block, so similarObject returns
     * false and compareObject records no attribute entries.
     */
    private DominoDatabase originalObject = null;

    /**
     * The given database becomes the left-hand value in every result that this instance produces.
     */
    public DominoDatabaseCompare(DominoDatabase originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null, so setOriginalObject must be called before comparing.
     */
    public DominoDatabaseCompare() {
    }

    @Override
    public void setOriginalObject(ModelObject mo){
        // A ModelObject that is not a DominoDatabase fails this cast with ClassCastException, so
        // the mismatch surfaces when the object is set. A null argument passes the cast and leaves
        // the wrapper empty.
        originalObject = (DominoDatabase)mo;
    }

    @Override
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Returns true when both file names are present and equal. Otherwise it returns true when both
     * managed system names are present and equal, and false in every other case. For example, file
     * names "a.nsf" and "b.nsf" differ, but if both managed system names are "srv1" the result is
     * true through the fallback. A null argument returns false at once.
     */
    public boolean similarObject(DominoDatabaseCompare obj) {
        if (obj == null) {
            return false;
        }
        boolean notSimilar;
        notSimilar = false;

        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                // An absent attribute leaves its side null. Since one or both null sides count as
                // a mismatch, two databases that both lack a file name never match on it.
                if (((DominoDatabase) this.getOriginalObject()).hasFileName()) {
                    left = ((DominoDatabase) this.getOriginalObject()).getFileName();
                }
                if (((DominoDatabase) obj.getOriginalObject()).hasFileName()) {
                    right = ((DominoDatabase) obj.getOriginalObject()).getFileName();
                }
                if ((left != null) && (right != null)) {
                    if (!(left.equals(right))) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                // Any exception, such as a wrong model type or a null original object, counts as a
                // mismatch, so the managed-system-name test still gets its chance.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
        }
        if (notSimilar == false) {
            return true;
        }

        // fall back to matching on the managed system name
        notSimilar = false;
        // notSimilar was reset just above, so a file-name mismatch does not carry into this second
        // test.
        if (notSimilar == false) {
            try {
                Object left = null;
                Object right = null;
                if (((DominoDatabase) this.getOriginalObject()).hasManagedSystemName()) {
                    left = ((DominoDatabase) this.getOriginalObject()).getManagedSystemName();
                }
                if (((DominoDatabase) obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((DominoDatabase) obj.getOriginalObject()).getManagedSystemName();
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
        // A match on managed system name alone is enough, even when the file names differed.
        if (notSimilar == false) {
            return true;
        }

        // primary key not matching
        return false;
    }

    /**
     * Starts a top-level comparison with a fresh TwoDimensionalMap, so no pair counts as already
     * visited.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * refMap records each (this, o) pair that has been compared, with its results. If the pair is
     * already present, a new empty ObjectCompareResults is returned instead of comparing again,
     * which stops endless recursion when nested comparisons come back to the same pair. The
     * argument o must be non-null, because its getOriginalObject is called before any check.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        // The pair is stored before any attribute is read, so a re-entrant call for the same pair
        // during this comparison takes the early return.
        refMap.put(this, o, results);


        DominoDatabaseCompare obj;

        try {
            // If o is another ICompare subtype, the cast throws and the results come back with no
            // nested entries. The pair stays in refMap with those empty results.
            obj = (DominoDatabaseCompare) o;
        } catch (Exception ex) {
            return results;
        }

        // This is the pattern for attributes read through has flags alone. If only one side has
        // the value, it is recorded against null on the missing side; for example, left present
        // and right absent gives (leftValue, null). If neither side has it, nothing is recorded.
        try {
            boolean left = ((DominoDatabase) this.getOriginalObject()).hasClusterReplication();
            boolean right = ((DominoDatabase) obj.getOriginalObject()).hasClusterReplication();
            if (left || right) {
                if ((!left) && right) {
                    results.addNestedResults("clusterReplication", new PrimitiveCompareResults(null, ((DominoDatabase) obj.getOriginalObject()).getClusterReplication()));
                } else if (left && (!right)) {
                    results.addNestedResults("clusterReplication", new PrimitiveCompareResults(((DominoDatabase) this.getOriginalObject()).getClusterReplication(), null));
                } else {
                    // With both sides present, the two values are compared with !=. Equal values
                    // add no entry, so a missing key in the results means no difference for that
                    // attribute.
                    if (((DominoDatabase) this.getOriginalObject()).getClusterReplication() != ((DominoDatabase) obj.getOriginalObject()).getClusterReplication()) {
                        // Only a difference between two present values is logged at debug level.
                        // One-sided presence adds its result without logging.
                        logger.debug("com.seldelor.comparison.topology.app.lotus.DominoDatabaseCompare" + " - Diff = clusterReplication");
                        results.addNestedResults("clusterReplication", new PrimitiveCompareResults(((DominoDatabase) this.getOriginalObject()).getClusterReplication(), ((DominoDatabase) obj.getOriginalObject()).getClusterReplication()));
                    }

                }
            }
        } catch (Exception e) {
            // The exception is logged and the attribute gets no entry; the comparison then
            // continues with the next attribute.
            logger.error(e.toString(), e);
        }




        // This is the pattern for attributes read as Objects. Each side is read only when its has
        // flag is true and stays null otherwise; a getter that returns null despite its flag is
        // treated as absent. Two nulls add nothing, one null gives (value, null) or (null, value),
        // and two values are compared with equals. For example, file names "a.nsf" and "a.nsf" add
        // no entry.
        try {
            Object left = null;
            Object right = null;
            if (((DominoDatabase) this.getOriginalObject()).hasFileName()) {
                left = ((DominoDatabase) this.getOriginalObject()).getFileName();
            }
            if (((DominoDatabase) obj.getOriginalObject()).hasFileName()) {
                right = ((DominoDatabase) obj.getOriginalObject()).getFileName();
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("fileName", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("fileName", new PrimitiveCompareResults(left, null));
                } else {
                    // equals is called on the left value, which is non-null here, so a right value
                    // of another type simply counts as different.
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.lotus.DominoDatabaseCompare" + " - Diff = fileName");
                        results.addNestedResults("fileName", new PrimitiveCompareResults(left, right));
                    }

                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Size quota follows the has-flag and != pattern used for clusterReplication.
        try {
            boolean left = ((DominoDatabase) this.getOriginalObject()).hasSizeQuota();
            boolean right = ((DominoDatabase) obj.getOriginalObject()).hasSizeQuota();
            if (left || right) {
                if ((!left) && right) {
                    results.addNestedResults("sizeQuota", new PrimitiveCompareResults(null, ((DominoDatabase) obj.getOriginalObject()).getSizeQuota()));
                } else if (left && (!right)) {
                    results.addNestedResults("sizeQuota", new PrimitiveCompareResults(((DominoDatabase) this.getOriginalObject()).getSizeQuota(), null));
                } else {
                    if (((DominoDatabase) this.getOriginalObject()).getSizeQuota() != ((DominoDatabase) obj.getOriginalObject()).getSizeQuota()) {
                        logger.debug("com.seldelor.comparison.topology.app.lotus.DominoDatabaseCompare" + " - Diff = sizeQuota");
                        results.addNestedResults("sizeQuota", new PrimitiveCompareResults(((DominoDatabase) this.getOriginalObject()).getSizeQuota(), ((DominoDatabase) obj.getOriginalObject()).getSizeQuota()));
                    }

                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }


        // Title uses the nullable Object pattern. For example, left "Mail" and right absent
        // records ("Mail", null) under "title".
        try {
            Object left = null;
            Object right = null;
            if (((DominoDatabase) this.getOriginalObject()).hasTitle()) {
                left = ((DominoDatabase) this.getOriginalObject()).getTitle();
            }
            if (((DominoDatabase) obj.getOriginalObject()).hasTitle()) {
                right = ((DominoDatabase) obj.getOriginalObject()).getTitle();
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("title", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("title", new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.lotus.DominoDatabaseCompare" + " - Diff = title");
                        results.addNestedResults("title", new PrimitiveCompareResults(left, right));
                    }

                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Size warning is compared like size quota: presence from the has flags, then != when both
        // are set.
        try {
            boolean left = ((DominoDatabase) this.getOriginalObject()).hasSizeWarning();
            boolean right = ((DominoDatabase) obj.getOriginalObject()).hasSizeWarning();
            if (left || right) {
                if ((!left) && right) {
                    results.addNestedResults("sizeWarning", new PrimitiveCompareResults(null, ((DominoDatabase) obj.getOriginalObject()).getSizeWarning()));
                } else if (left && (!right)) {
                    results.addNestedResults("sizeWarning", new PrimitiveCompareResults(((DominoDatabase) this.getOriginalObject()).getSizeWarning(), null));
                } else {
                    if (((DominoDatabase) this.getOriginalObject()).getSizeWarning() != ((DominoDatabase) obj.getOriginalObject()).getSizeWarning()) {
                        logger.debug("com.seldelor.comparison.topology.app.lotus.DominoDatabaseCompare" + " - Diff = sizeWarning");
                        results.addNestedResults("sizeWarning", new PrimitiveCompareResults(((DominoDatabase) this.getOriginalObject()).getSizeWarning(), ((DominoDatabase) obj.getOriginalObject()).getSizeWarning()));
                    }

                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }


        // Template follows the same Object pattern, with equals deciding differences between two
        // present values.
        try {
            Object left = null;
            Object right = null;
            if (((DominoDatabase) this.getOriginalObject()).hasTemplate()) {
                left = ((DominoDatabase) this.getOriginalObject()).getTemplate();
            }
            if (((DominoDatabase) obj.getOriginalObject()).hasTemplate()) {
                right = ((DominoDatabase) obj.getOriginalObject()).getTemplate();
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("template", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("template", new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.lotus.DominoDatabaseCompare" + " - Diff = template");
                        results.addNestedResults("template", new PrimitiveCompareResults(left, right));
                    }

                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Percent used is compared with != when both sides have it, so any change in the stored
        // value produces an entry.
        try {
            boolean left = ((DominoDatabase) this.getOriginalObject()).hasPercentUsed();
            boolean right = ((DominoDatabase) obj.getOriginalObject()).hasPercentUsed();
            if (left || right) {
                if ((!left) && right) {
                    results.addNestedResults("percentUsed", new PrimitiveCompareResults(null, ((DominoDatabase) obj.getOriginalObject()).getPercentUsed()));
                } else if (left && (!right)) {
                    results.addNestedResults("percentUsed", new PrimitiveCompareResults(((DominoDatabase) this.getOriginalObject()).getPercentUsed(), null));
                } else {
                    if (((DominoDatabase) this.getOriginalObject()).getPercentUsed() != ((DominoDatabase) obj.getOriginalObject()).getPercentUsed()) {
                        logger.debug("com.seldelor.comparison.topology.app.lotus.DominoDatabaseCompare" + " - Diff = percentUsed");
                        results.addNestedResults("percentUsed", new PrimitiveCompareResults(((DominoDatabase) this.getOriginalObject()).getPercentUsed(), ((DominoDatabase) obj.getOriginalObject()).getPercentUsed()));
                    }

                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }


        // File path is compared separately from file name, so two databases matched as similar by
        // file name can still differ here.
        try {
            Object left = null;
            Object right = null;
            if (((DominoDatabase) this.getOriginalObject()).hasFilePath()) {
                left = ((DominoDatabase) this.getOriginalObject()).getFilePath();
            }
            if (((DominoDatabase) obj.getOriginalObject()).hasFilePath()) {
                right = ((DominoDatabase) obj.getOriginalObject()).getFilePath();
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("filePath", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("filePath", new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.lotus.DominoDatabaseCompare" + " - Diff = filePath");
                        results.addNestedResults("filePath", new PrimitiveCompareResults(left, right));
                    }

                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Size is compared on presence first, then with != between the two stored values.
        try {
            boolean left = ((DominoDatabase) this.getOriginalObject()).hasSize();
            boolean right = ((DominoDatabase) obj.getOriginalObject()).hasSize();
            if (left || right) {
                if ((!left) && right) {
                    results.addNestedResults("size", new PrimitiveCompareResults(null, ((DominoDatabase) obj.getOriginalObject()).getSize()));
                } else if (left && (!right)) {
                    results.addNestedResults("size", new PrimitiveCompareResults(((DominoDatabase) this.getOriginalObject()).getSize(), null));
                } else {
                    if (((DominoDatabase) this.getOriginalObject()).getSize() != ((DominoDatabase) obj.getOriginalObject()).getSize()) {
                        logger.debug("com.seldelor.comparison.topology.app.lotus.DominoDatabaseCompare" + " - Diff = size");
                        results.addNestedResults("size", new PrimitiveCompareResults(((DominoDatabase) this.getOriginalObject()).getSize(), ((DominoDatabase) obj.getOriginalObject()).getSize()));
                    }

                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }


        // HTTP URL uses the Object pattern, and only when both sides have a value does equals
        // decide the difference.
        try {
            Object left = null;
            Object right = null;
            if (((DominoDatabase) this.getOriginalObject()).hasHttpURL()) {
                left = ((DominoDatabase) this.getOriginalObject()).getHttpURL();
            }
            if (((DominoDatabase) obj.getOriginalObject()).hasHttpURL()) {
                right = ((DominoDatabase) obj.getOriginalObject()).getHttpURL();
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("httpURL", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("httpURL", new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.lotus.DominoDatabaseCompare" + " - Diff = httpURL");
                        results.addNestedResults("httpURL", new PrimitiveCompareResults(left, right));
                    }

                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // The managed system name also serves as the fallback identity in similarObject. Wrappers
        // matched by file name can still show a difference here, while wrappers matched by this
        // name cannot.
        try {
            Object left = null;
            Object right = null;
            if (((DominoDatabase) this.getOriginalObject()).hasManagedSystemName()) {
                left = ((DominoDatabase) this.getOriginalObject()).getManagedSystemName();
            }
            if (((DominoDatabase) obj.getOriginalObject()).hasManagedSystemName()) {
                right = ((DominoDatabase) obj.getOriginalObject()).getManagedSystemName();
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.lotus.DominoDatabaseCompare" + " - Diff = managedSystemName");
                        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(left, right));
                    }

                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // createdBy has no has-flag check, so a null return from the getter is the only way it
        // counts as absent.
        try {
            Object left = null;
            Object right = null;
            left = ((DominoDatabase) this.getOriginalObject()).getCreatedBy();
            right = ((DominoDatabase) obj.getOriginalObject()).getCreatedBy();
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.lotus.DominoDatabaseCompare" + " - Diff = createdBy");
                        results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                    }

                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }


        // Bidi format is read only when its has flag is true and then compared with equals.
        try {
            Object left = null;
            Object right = null;
            if (((DominoDatabase) this.getOriginalObject()).hasBidiFormat()) {
                left = ((DominoDatabase) this.getOriginalObject()).getBidiFormat();
            }
            if (((DominoDatabase) obj.getOriginalObject()).hasBidiFormat()) {
                right = ((DominoDatabase) obj.getOriginalObject()).getBidiFormat();
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.lotus.DominoDatabaseCompare" + " - Diff = bidiFormat");
                        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                    }

                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }


        // Label follows the Object pattern: one present side is recorded against null, and two
        // present sides are compared with equals.
        try {
            Object left = null;
            Object right = null;
            if (((DominoDatabase) this.getOriginalObject()).hasLabel()) {
                left = ((DominoDatabase) this.getOriginalObject()).getLabel();
            }
            if (((DominoDatabase) obj.getOriginalObject()).hasLabel()) {
                right = ((DominoDatabase) obj.getOriginalObject()).getLabel();
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.lotus.DominoDatabaseCompare" + " - Diff = label");
                        results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                    }

                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }


        // Bidi flag uses the has-flag and != pattern, like the other values not read as Objects.
        try {
            boolean left = ((DominoDatabase) this.getOriginalObject()).hasBidiFlag();
            boolean right = ((DominoDatabase) obj.getOriginalObject()).hasBidiFlag();
            if (left || right) {
                if ((!left) && right) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((DominoDatabase) obj.getOriginalObject()).getBidiFlag()));
                } else if (left && (!right)) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((DominoDatabase) this.getOriginalObject()).getBidiFlag(), null));
                } else {
                    if (((DominoDatabase) this.getOriginalObject()).getBidiFlag() != ((DominoDatabase) obj.getOriginalObject()).getBidiFlag()) {
                        logger.debug("com.seldelor.comparison.topology.app.lotus.DominoDatabaseCompare" + " - Diff = bidiFlag");
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((DominoDatabase) this.getOriginalObject()).getBidiFlag(), ((DominoDatabase) obj.getOriginalObject()).getBidiFlag()));
                    }

                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }


        // Description is recorded only when exactly one side has it or the two present values are
        // not equal.
        try {
            Object left = null;
            Object right = null;
            if (((DominoDatabase) this.getOriginalObject()).hasDescription()) {
                left = ((DominoDatabase) this.getOriginalObject()).getDescription();
            }
            if (((DominoDatabase) obj.getOriginalObject()).hasDescription()) {
                right = ((DominoDatabase) obj.getOriginalObject()).getDescription();
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.lotus.DominoDatabaseCompare" + " - Diff = description");
                        results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                    }

                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }


        // Admin state is compared with != once both sides report it present.
        try {
            boolean left = ((DominoDatabase) this.getOriginalObject()).hasAdminState();
            boolean right = ((DominoDatabase) obj.getOriginalObject()).hasAdminState();
            if (left || right) {
                if ((!left) && right) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((DominoDatabase) obj.getOriginalObject()).getAdminState()));
                } else if (left && (!right)) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((DominoDatabase) this.getOriginalObject()).getAdminState(), null));
                } else {
                    if (((DominoDatabase) this.getOriginalObject()).getAdminState() != ((DominoDatabase) obj.getOriginalObject()).getAdminState()) {
                        logger.debug("com.seldelor.comparison.topology.app.lotus.DominoDatabaseCompare" + " - Diff = adminState");
                        results.addNestedResults("adminState", new PrimitiveCompareResults(((DominoDatabase) this.getOriginalObject()).getAdminState(), ((DominoDatabase) obj.getOriginalObject()).getAdminState()));
                    }

                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }


        // Source token uses the Object pattern, so a token on only one side is recorded against
        // null.
        try {
            Object left = null;
            Object right = null;
            if (((DominoDatabase) this.getOriginalObject()).hasSourceToken()) {
                left = ((DominoDatabase) this.getOriginalObject()).getSourceToken();
            }
            if (((DominoDatabase) obj.getOriginalObject()).hasSourceToken()) {
                right = ((DominoDatabase) obj.getOriginalObject()).getSourceToken();
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.lotus.DominoDatabaseCompare" + " - Diff = sourceToken");
                        results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                    }

                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Like createdBy, lastModifiedBy is read without a has flag and relies on a null return to
        // mean absent.
        try {
            Object left = null;
            Object right = null;
            left = ((DominoDatabase) this.getOriginalObject()).getLastModifiedBy();
            right = ((DominoDatabase) obj.getOriginalObject()).getLastModifiedBy();
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.lotus.DominoDatabaseCompare" + " - Diff = lastModifiedBy");
                        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                    }

                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }


        // Holds one nested entry for each differing attribute, added in the order checked above.
        // It is the same object stored in refMap for this pair.
        return results;
    }
}
