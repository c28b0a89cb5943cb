package com.seldelor.topomgr.jdo.topology.app.db.oracle;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of an Oracle database object. The comparison below treats this as the left side
 * and the other object as the right side, and every side-specific result keeps that order.
 */
public class OracleDatabaseJdo
        extends BaseJdo
        implements PersistenceCapable, OracleDatabase {

    private static Logger log_;

    // Merge comparison: walks the database's child collections and scalar
    // attributes and records the differences.
    public ObjectCompareResults compareJdoForMerge(BaseJdo jdo,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {
        /* check map */
        if (refMap.get(this, jdo) != null) {
            // The pair is already registered in refMap, either higher up this same walk or earlier
            // in it. A new results object is returned instead of comparing again, and no nested
            // results are added to it here. This is what stops cycles between related objects,
            // such as a child whose own comparison leads back to this database pair, from
            // recursing forever.
            return new ObjectCompareResults(this, jdo);
        }

        /* create the results object and place in map (prevents re - entrant issues)*/
        ObjectCompareResults results = new ObjectCompareResults(this, jdo);
        // Registering before any child comparison is what makes the check above work. Every nested
        // compareJdoForMerge call below gets the same refMap, so a path that comes back to this
        // exact pair returns early. If this put moved after the child loops, a cycle would recurse
        // without end. The object stored here is the same one filled in and returned at the end.
        refMap.put(this, jdo, results);
        OracleDatabaseJdo otherJdo = null;
        try {
            // Only this cast is guarded. If jdo is some other type, results is returned with no
            // attributes compared. It stays in refMap under this pair, so later visits in the same
            // walk also stop at the check at the top.
            otherJdo = (OracleDatabaseJdo) jdo;
        } catch (Exception e) {
            // it is possible to have an other object which does not descend
            // from the base class, so here we cover it
            return results;
        }

        /* check dataFiles */
        ArrayCompareResults cmp = new ArrayCompareResults();
        // Each collection attribute is compared in two passes over the two sides, which costs left
        // size times right size similarJdo calls. Worked example: left {A, B} and right {B2, C},
        // where only B is similar to B2. Pass one compares B with B2 and nests that result only if
        // it holds differences, then records A as left-only. Pass two finds B2 matched and records
        // C as right-only. The final entry holds at most one match, one left and one right.
        Collection leftColl = jdoGetdataFiles_(this);
        Collection rightColl = jdoGetdataFiles_(otherJdo);
        // A null collection and an empty one are treated the same. When both sides are null or
        // empty, no entry is made for the attribute, so null against empty is not reported as a
        // difference.
        if ((leftColl != null && leftColl.size() != 0) || (rightColl != null && rightColl.size() != 0)) {
            if (leftColl != null) {
                for (Iterator leftIt = leftColl.iterator();
                        leftIt.hasNext();) {
                    // Element casts are outside any try. A collection element of another type
                    // throws ClassCastException out of this method. The pair stays registered in
                    // refMap with whatever results were added before the failure.
                    OracleDataFileJdo leftSubJdo =
                            (OracleDataFileJdo) leftIt.next();
                    boolean match = false;
                    if (rightColl != null) {
                        for (Iterator rightIt = rightColl.iterator();
                                rightIt.hasNext();) {
                            OracleDataFileJdo rightSubJdo =
                                    (OracleDataFileJdo) rightIt.next();
                            // The first similar element wins, then the inner loop breaks. Two left
                            // elements similar to the same right element are each compared against
                            // that one right element. A second right element similar to an
                            // already-paired left element is never compared in detail. It is also
                            // not reported as right-only, because the second pass finds a similar
                            // left element for it.
                            if (leftSubJdo.similarJdo(rightSubJdo)) {
                                // The recursive call gets the same refMap, includeDynamic and
                                // includeDeep. This method's own checks never read the two flags;
                                // they only matter to the child comparisons.
                                ObjectCompareResults r = leftSubJdo.compareJdoForMerge(rightSubJdo, includeDynamic, includeDeep, refMap);
                                // Only child comparisons that found something are nested. An empty
                                // match result would otherwise make cmp non-empty and add an
                                // attribute entry with no real difference in it.
                                if (!r.isEmpty()) {
                                    cmp.addNestedResultsMatch(r);
                                }
                                match = true;
                                break;
                            }
                        }
                    }
                    // Reached when no right element is similar. The element exists only on the
                    // left, and it is recorded with a null right side. The log text calls this
                    // "left missing".
                    if (!match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = dataFiles, left missing");
                        cmp.addNestedResultsLeft(new ObjectCompareResults(leftSubJdo, null));
                    }
                }
            }
            // The second pass only looks for right-only elements. Pairs found here are not
            // compared again, because the first pass already recorded their nested differences.
            // Recomparing would add each matched pair twice.
            if (rightColl != null) {
                for (Iterator rightIt = rightColl.iterator();
                        rightIt.hasNext();) {
                    OracleDataFileJdo rightSubJdo =
                            (OracleDataFileJdo) rightIt.next();
                    boolean match = false;
                    if (leftColl != null) {
                        for (Iterator leftIt = leftColl.iterator();
                                leftIt.hasNext();) {
                            OracleDataFileJdo leftSubJdo =
                                    (OracleDataFileJdo) leftIt.next();
                            // Here similarJdo is called on the right element, while the first pass
                            // calls it on the left one. Whether an element counts as matched in
                            // this pass therefore depends on similarJdo answering the same in both
                            // directions.
                            if (rightSubJdo.similarJdo(leftSubJdo)) {
                                match = true;
                                break;
                            }
                        }
                    }
                    // Reached when no left element is similar. The element exists only on the
                    // right, and it is recorded with a null left side.
                    if (!match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = dataFiles, right missing");
                        cmp.addNestedResultsRight(new ObjectCompareResults(null, rightSubJdo));
                    }
                }
            }
        }

        /* add dataFiles results */
        if (!cmp.isEmpty()) {
            // The entry is keyed by attribute name and only added when some match, left-only or
            // right-only result was collected. An unchanged collection leaves no trace in results.
            results.addNestedResults("dataFiles", cmp);
        }

        /* check DBName */
        if (jdoGetDBName_(this) != null || jdoGetDBName_(otherJdo) != null) {
            // Scalar attributes follow one pattern. Both null records nothing. Exactly one null
            // records a PrimitiveCompareResults with null on the missing side, with no debug line.
            // Both set compares with equals. Example: "ORCL" against null gives ("ORCL", null),
            // and "ORCL" against "ORCL" gives nothing.
            if (jdoGetDBName_(this) == null) {
                results.addNestedResults("DBName", new PrimitiveCompareResults(null, jdoGetDBName_(otherJdo)));
            } else if (jdoGetDBName_(otherJdo) == null) {
                results.addNestedResults("DBName", new PrimitiveCompareResults(jdoGetDBName_(this), null));
            } else if (!jdoGetDBName_(this).equals(jdoGetDBName_(otherJdo))) {
                // Only a real value mismatch is logged. The one-sided null cases above add an
                // entry without logging.
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = DBName");
                results.addNestedResults("DBName", new PrimitiveCompareResults(jdoGetDBName_(this), jdoGetDBName_(otherJdo)));
            }
        }

        /* check initValues */
        cmp = new ArrayCompareResults();
        // cmp was replaced just above, so dataFiles entries do not carry into initValues. leftColl
        // and rightColl are reused variables and are overwritten for each attribute. Every
        // collection block below relies on this reset.
        leftColl = jdoGetinitValues_(this);
        rightColl = jdoGetinitValues_(otherJdo);
        if ((leftColl != null && leftColl.size() != 0) || (rightColl != null && rightColl.size() != 0)) {
            if (leftColl != null) {
                for (Iterator leftIt = leftColl.iterator();
                        leftIt.hasNext();) {
                    OracleInitValueJdo leftSubJdo =
                            (OracleInitValueJdo) leftIt.next();
                    boolean match = false;
                    if (rightColl != null) {
                        for (Iterator rightIt = rightColl.iterator();
                                rightIt.hasNext();) {
                            OracleInitValueJdo rightSubJdo =
                                    (OracleInitValueJdo) rightIt.next();
                            if (leftSubJdo.similarJdo(rightSubJdo)) {
                                // Same two-pass matching as dataFiles, applied to init values.
                                ObjectCompareResults r = leftSubJdo.compareJdoForMerge(rightSubJdo, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    cmp.addNestedResultsMatch(r);
                                }
                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = initValues, left missing");
                        cmp.addNestedResultsLeft(new ObjectCompareResults(leftSubJdo, null));
                    }
                }
            }
            if (rightColl != null) {
                for (Iterator rightIt = rightColl.iterator();
                        rightIt.hasNext();) {
                    OracleInitValueJdo rightSubJdo =
                            (OracleInitValueJdo) rightIt.next();
                    boolean match = false;
                    if (leftColl != null) {
                        for (Iterator leftIt = leftColl.iterator();
                                leftIt.hasNext();) {
                            OracleInitValueJdo leftSubJdo =
                                    (OracleInitValueJdo) leftIt.next();
                            if (rightSubJdo.similarJdo(leftSubJdo)) {
                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = initValues, right missing");
                        cmp.addNestedResultsRight(new ObjectCompareResults(null, rightSubJdo));
                    }
                }
            }
        }

        /* add initValues results */
        if (!cmp.isEmpty()) {
            results.addNestedResults("initValues", cmp);
        }

        /* check schemaContent */
        if (jdoGetschemaContent_(this) == null && jdoGetschemaContent_(otherJdo) != null) {
            // Reference attributes record a one-sided null as an ObjectCompareResults with the
            // missing side null. The present object is held there as is, not compared further.
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = schemaContent");
            results.addNestedResults("schemaContent", new ObjectCompareResults(null, jdoGetschemaContent_(otherJdo)));
        } else if (jdoGetschemaContent_(this) != null && jdoGetschemaContent_(otherJdo) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = schemaContent");
            results.addNestedResults("schemaContent", new ObjectCompareResults(jdoGetschemaContent_(this), null));
        } else if (jdoGetschemaContent_(this) != null || jdoGetschemaContent_(otherJdo) != null) {
            // This branch is only reached when both sides are non-null. The two branches above
            // already cover the cases where exactly one side is null, so the || acts as &&, and
            // calling compareJdoForMerge on the left value cannot hit a null. When both are null,
            // no branch runs and nothing is recorded.
            ObjectCompareResults r = jdoGetschemaContent_(this).compareJdoForMerge(jdoGetschemaContent_(otherJdo), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("schemaContent", r);
            }
        }

        /* check tableSpaces */
        cmp = new ArrayCompareResults();
        // Same two-pass matching, applied to table spaces.
        leftColl = jdoGettableSpaces_(this);
        rightColl = jdoGettableSpaces_(otherJdo);
        if ((leftColl != null && leftColl.size() != 0) || (rightColl != null && rightColl.size() != 0)) {
            if (leftColl != null) {
                for (Iterator leftIt = leftColl.iterator();
                        leftIt.hasNext();) {
                    OracleTableSpaceJdo leftSubJdo =
                            (OracleTableSpaceJdo) leftIt.next();
                    boolean match = false;
                    if (rightColl != null) {
                        for (Iterator rightIt = rightColl.iterator();
                                rightIt.hasNext();) {
                            OracleTableSpaceJdo rightSubJdo =
                                    (OracleTableSpaceJdo) rightIt.next();
                            if (leftSubJdo.similarJdo(rightSubJdo)) {
                                ObjectCompareResults r = leftSubJdo.compareJdoForMerge(rightSubJdo, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    cmp.addNestedResultsMatch(r);
                                }
                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = tableSpaces, left missing");
                        cmp.addNestedResultsLeft(new ObjectCompareResults(leftSubJdo, null));
                    }
                }
            }
            if (rightColl != null) {
                for (Iterator rightIt = rightColl.iterator();
                        rightIt.hasNext();) {
                    OracleTableSpaceJdo rightSubJdo =
                            (OracleTableSpaceJdo) rightIt.next();
                    boolean match = false;
                    if (leftColl != null) {
                        for (Iterator leftIt = leftColl.iterator();
                                leftIt.hasNext();) {
                            OracleTableSpaceJdo leftSubJdo =
                                    (OracleTableSpaceJdo) leftIt.next();
                            if (rightSubJdo.similarJdo(leftSubJdo)) {
                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = tableSpaces, right missing");
                        cmp.addNestedResultsRight(new ObjectCompareResults(null, rightSubJdo));
                    }
                }
            }
        }

        /* add tableSpaces results */
        if (!cmp.isEmpty()) {
            results.addNestedResults("tableSpaces", cmp);
        }

        /* check redoLogFiles */
        cmp = new ArrayCompareResults();
        // Same two-pass matching, applied to redo log files.
        leftColl = jdoGetredoLogFiles_(this);
        rightColl = jdoGetredoLogFiles_(otherJdo);
        if ((leftColl != null && leftColl.size() != 0) || (rightColl != null && rightColl.size() != 0)) {
            if (leftColl != null) {
                for (Iterator leftIt = leftColl.iterator();
                        leftIt.hasNext();) {
                    OracleRedoLogFileJdo leftSubJdo =
                            (OracleRedoLogFileJdo) leftIt.next();
                    boolean match = false;
                    if (rightColl != null) {
                        for (Iterator rightIt = rightColl.iterator();
                                rightIt.hasNext();) {
                            OracleRedoLogFileJdo rightSubJdo =
                                    (OracleRedoLogFileJdo) rightIt.next();
                            if (leftSubJdo.similarJdo(rightSubJdo)) {
                                ObjectCompareResults r = leftSubJdo.compareJdoForMerge(rightSubJdo, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    cmp.addNestedResultsMatch(r);
                                }
                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = redoLogFiles, left missing");
                        cmp.addNestedResultsLeft(new ObjectCompareResults(leftSubJdo, null));
                    }
                }
            }
            if (rightColl != null) {
                for (Iterator rightIt = rightColl.iterator();
                        rightIt.hasNext();) {
                    OracleRedoLogFileJdo rightSubJdo =
                            (OracleRedoLogFileJdo) rightIt.next();
                    boolean match = false;
                    if (leftColl != null) {
                        for (Iterator leftIt = leftColl.iterator();
                                leftIt.hasNext();) {
                            OracleRedoLogFileJdo leftSubJdo =
                                    (OracleRedoLogFileJdo) leftIt.next();
                            if (rightSubJdo.similarJdo(leftSubJdo)) {
                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = redoLogFiles, right missing");
                        cmp.addNestedResultsRight(new ObjectCompareResults(null, rightSubJdo));
                    }
                }
            }
        }

        /* add redoLogFiles results */
        if (!cmp.isEmpty()) {
            results.addNestedResults("redoLogFiles", cmp);
        }

        /* check controlFiles */
        cmp = new ArrayCompareResults();
        // Same two-pass matching, applied to control files.
        leftColl = jdoGetcontrolFiles_(this);
        rightColl = jdoGetcontrolFiles_(otherJdo);
        if ((leftColl != null && leftColl.size() != 0) || (rightColl != null && rightColl.size() != 0)) {
            if (leftColl != null) {
                for (Iterator leftIt = leftColl.iterator();
                        leftIt.hasNext();) {
                    OracleControlFileJdo leftSubJdo =
                            (OracleControlFileJdo) leftIt.next();
                    boolean match = false;
                    if (rightColl != null) {
                        for (Iterator rightIt = rightColl.iterator();
                                rightIt.hasNext();) {
                            OracleControlFileJdo rightSubJdo =
                                    (OracleControlFileJdo) rightIt.next();
                            if (leftSubJdo.similarJdo(rightSubJdo)) {
                                ObjectCompareResults r = leftSubJdo.compareJdoForMerge(rightSubJdo, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    cmp.addNestedResultsMatch(r);
                                }
                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = controlFiles, left missing");
                        cmp.addNestedResultsLeft(new ObjectCompareResults(leftSubJdo, null));
                    }
                }
            }
            if (rightColl != null) {
                for (Iterator rightIt = rightColl.iterator();
                        rightIt.hasNext();) {
                    OracleControlFileJdo rightSubJdo =
                            (OracleControlFileJdo) rightIt.next();
                    boolean match = false;
                    if (leftColl != null) {
                        for (Iterator leftIt = leftColl.iterator();
                                leftIt.hasNext();) {
                            OracleControlFileJdo leftSubJdo =
                                    (OracleControlFileJdo) leftIt.next();
                            if (rightSubJdo.similarJdo(leftSubJdo)) {
                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = controlFiles, right missing");
                        cmp.addNestedResultsRight(new ObjectCompareResults(null, rightSubJdo));
                    }
                }
            }
        }

        /* add controlFiles results */
        if (!cmp.isEmpty()) {
            results.addNestedResults("controlFiles", cmp);
        }

        /* check schemasRawData */
        if (jdoGetschemasRawData_(this) == null && jdoGetschemasRawData_(otherJdo) != null) {
            // Same three-way rule as schemaContent. A one-sided null is recorded directly, and
            // both present recurse with the shared refMap.
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = schemasRawData");
            results.addNestedResults("schemasRawData", new ObjectCompareResults(null, jdoGetschemasRawData_(otherJdo)));
        } else if (jdoGetschemasRawData_(this) != null && jdoGetschemasRawData_(otherJdo) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = schemasRawData");
            results.addNestedResults("schemasRawData", new ObjectCompareResults(jdoGetschemasRawData_(this), null));
        } else if (jdoGetschemasRawData_(this) != null || jdoGetschemasRawData_(otherJdo) != null) {
            // Both values are non-null here, for the same reason as in the schemaContent check.
            ObjectCompareResults r = jdoGetschemasRawData_(this).compareJdoForMerge(jdoGetschemasRawData_(otherJdo), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("schemasRawData", r);
            }
        }

        /* check domainName */
        if (jdoGetdomainName_(this) != null || jdoGetdomainName_(otherJdo) != null) {
            if (jdoGetdomainName_(this) == null) {
                results.addNestedResults("domainName", new PrimitiveCompareResults(null, jdoGetdomainName_(otherJdo)));
            } else if (jdoGetdomainName_(otherJdo) == null) {
                results.addNestedResults("domainName", new PrimitiveCompareResults(jdoGetdomainName_(this), null));
            } else if (!jdoGetdomainName_(this).equals(jdoGetdomainName_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = domainName");
                results.addNestedResults("domainName", new PrimitiveCompareResults(jdoGetdomainName_(this), jdoGetdomainName_(otherJdo)));
            }
        }

        /* check schemas */
        cmp = new ArrayCompareResults();
        // Same two-pass matching, applied to schemas.
        leftColl = jdoGetschemas_(this);
        rightColl = jdoGetschemas_(otherJdo);
        if ((leftColl != null && leftColl.size() != 0) || (rightColl != null && rightColl.size() != 0)) {
            if (leftColl != null) {
                for (Iterator leftIt = leftColl.iterator();
                        leftIt.hasNext();) {
                    OracleSchemaJdo leftSubJdo =
                            (OracleSchemaJdo) leftIt.next();
                    boolean match = false;
                    if (rightColl != null) {
                        for (Iterator rightIt = rightColl.iterator();
                                rightIt.hasNext();) {
                            OracleSchemaJdo rightSubJdo =
                                    (OracleSchemaJdo) rightIt.next();
                            if (leftSubJdo.similarJdo(rightSubJdo)) {
                                ObjectCompareResults r = leftSubJdo.compareJdoForMerge(rightSubJdo, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    cmp.addNestedResultsMatch(r);
                                }
                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = schemas, left missing");
                        cmp.addNestedResultsLeft(new ObjectCompareResults(leftSubJdo, null));
                    }
                }
            }
            if (rightColl != null) {
                for (Iterator rightIt = rightColl.iterator();
                        rightIt.hasNext();) {
                    OracleSchemaJdo rightSubJdo =
                            (OracleSchemaJdo) rightIt.next();
                    boolean match = false;
                    if (leftColl != null) {
                        for (Iterator leftIt = leftColl.iterator();
                                leftIt.hasNext();) {
                            OracleSchemaJdo leftSubJdo =
                                    (OracleSchemaJdo) leftIt.next();
                            if (rightSubJdo.similarJdo(leftSubJdo)) {
                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = schemas, right missing");
                        cmp.addNestedResultsRight(new ObjectCompareResults(null, rightSubJdo));
                    }
                }
            }
        }

        /* add schemas results */
        if (!cmp.isEmpty()) {
            results.addNestedResults("schemas", cmp);
        }

        /* check DBLinks */
        cmp = new ArrayCompareResults();
        // Same two-pass matching, applied to database links.
        leftColl = jdoGetDBLinks_(this);
        rightColl = jdoGetDBLinks_(otherJdo);
        if ((leftColl != null && leftColl.size() != 0) || (rightColl != null && rightColl.size() != 0)) {
            if (leftColl != null) {
                for (Iterator leftIt = leftColl.iterator();
                        leftIt.hasNext();) {
                    OracleDBLinkJdo leftSubJdo =
                            (OracleDBLinkJdo) leftIt.next();
                    boolean match = false;
                    if (rightColl != null) {
                        for (Iterator rightIt = rightColl.iterator();
                                rightIt.hasNext();) {
                            OracleDBLinkJdo rightSubJdo =
                                    (OracleDBLinkJdo) rightIt.next();
                            if (leftSubJdo.similarJdo(rightSubJdo)) {
                                ObjectCompareResults r = leftSubJdo.compareJdoForMerge(rightSubJdo, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    cmp.addNestedResultsMatch(r);
                                }
                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = DBLinks, left missing");
                        cmp.addNestedResultsLeft(new ObjectCompareResults(leftSubJdo, null));
                    }
                }
            }
            if (rightColl != null) {
                for (Iterator rightIt = rightColl.iterator();
                        rightIt.hasNext();) {
                    OracleDBLinkJdo rightSubJdo =
                            (OracleDBLinkJdo) rightIt.next();
                    boolean match = false;
                    if (leftColl != null) {
                        for (Iterator leftIt = leftColl.iterator();
                                leftIt.hasNext();) {
                            OracleDBLinkJdo leftSubJdo =
                                    (OracleDBLinkJdo) leftIt.next();
                            if (rightSubJdo.similarJdo(leftSubJdo)) {
                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = DBLinks, right missing");
                        cmp.addNestedResultsRight(new ObjectCompareResults(null, rightSubJdo));
                    }
                }
            }
        }

        /* add DBLinks results */
        if (!cmp.isEmpty()) {
            results.addNestedResults("DBLinks", cmp);
        }

        /* check DBVersion */
        if (jdoGetDBVersion_(this) != null || jdoGetDBVersion_(otherJdo) != null) {
            if (jdoGetDBVersion_(this) == null) {
                results.addNestedResults("DBVersion", new PrimitiveCompareResults(null, jdoGetDBVersion_(otherJdo)));
            } else if (jdoGetDBVersion_(otherJdo) == null) {
                results.addNestedResults("DBVersion", new PrimitiveCompareResults(jdoGetDBVersion_(this), null));
            } else if (!jdoGetDBVersion_(this).equals(jdoGetDBVersion_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = DBVersion");
                results.addNestedResults("DBVersion", new PrimitiveCompareResults(jdoGetDBVersion_(this), jdoGetDBVersion_(otherJdo)));
            }
        }

        /* check name */
        if (jdoGetname_(this) != null || jdoGetname_(otherJdo) != null) {
            if (jdoGetname_(this) == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(otherJdo)));
            } else if (jdoGetname_(otherJdo) == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
            } else if (!jdoGetname_(this).equals(jdoGetname_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = name");
                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(otherJdo)));
            }
        }

        /* check roles */
        cmp = new ArrayCompareResults();
        // Same two-pass matching, applied to roles. The elements are RoleJdo instances.
        leftColl = jdoGetroles_(this);
        rightColl = jdoGetroles_(otherJdo);
        if ((leftColl != null && leftColl.size() != 0) || (rightColl != null && rightColl.size() != 0)) {
            if (leftColl != null) {
                for (Iterator leftIt = leftColl.iterator();
                        leftIt.hasNext();) {
                    RoleJdo leftSubJdo =
                            (RoleJdo) leftIt.next();
                    boolean match = false;
                    if (rightColl != null) {
                        for (Iterator rightIt = rightColl.iterator();
                                rightIt.hasNext();) {
                            RoleJdo rightSubJdo =
                                    (RoleJdo) rightIt.next();
                            if (leftSubJdo.similarJdo(rightSubJdo)) {
                                ObjectCompareResults r = leftSubJdo.compareJdoForMerge(rightSubJdo, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    cmp.addNestedResultsMatch(r);
                                }
                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = roles, left missing");
                        cmp.addNestedResultsLeft(new ObjectCompareResults(leftSubJdo, null));
                    }
                }
            }
            if (rightColl != null) {
                for (Iterator rightIt = rightColl.iterator();
                        rightIt.hasNext();) {
                    RoleJdo rightSubJdo =
                            (RoleJdo) rightIt.next();
                    boolean match = false;
                    if (leftColl != null) {
                        for (Iterator leftIt = leftColl.iterator();
                                leftIt.hasNext();) {
                            RoleJdo leftSubJdo =
                                    (RoleJdo) leftIt.next();
                            if (rightSubJdo.similarJdo(leftSubJdo)) {
                                match = true;
                                break;
                            }
                        }
                    }
                    if (!match) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = roles, right missing");
                        cmp.addNestedResultsRight(new ObjectCompareResults(null, rightSubJdo));
                    }
                }
            }
        }

        /* add roles results */
        if (!cmp.isEmpty()) {
            results.addNestedResults("roles", cmp);
        }

        /* check managedSystemName */
        if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(otherJdo) != null) {
            if (jdoGetmanagedSystemName_(this) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(otherJdo)));
            } else if (jdoGetmanagedSystemName_(otherJdo) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            } else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(otherJdo)));
            }
        }

        /* check extendedAttributes */
        if (jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(otherJdo) != null) {
            // The whole value is compared with one equals call. A difference is reported as both
            // full values, with no per-element breakdown from this method.
            if (jdoGetextendedAttributes_(this) == null) {
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(otherJdo)));
            } else if (jdoGetextendedAttributes_(otherJdo) == null) {
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
            } else if (!jdoGetextendedAttributes_(this).equals(jdoGetextendedAttributes_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = extendedAttributes");
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(otherJdo)));
            }
        }

        /* check bidiFlag */
        if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(otherJdo) != null) {
            if (jdoGetbidiFlag_(this) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(otherJdo)));
            } else if (jdoGetbidiFlag_(otherJdo) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            } else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(otherJdo)));
            }
        }

        /* check lastModifiedBy */
        if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(otherJdo) != null) {
            if (jdoGetlastModifiedBy_(this) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(otherJdo)));
            } else if (jdoGetlastModifiedBy_(otherJdo) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            } else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(otherJdo)));
            }
        }

        /* check description */
        if (jdoGetdescription_(this) != null || jdoGetdescription_(otherJdo) != null) {
            if (jdoGetdescription_(this) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(otherJdo)));
            } else if (jdoGetdescription_(otherJdo) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            } else if (!jdoGetdescription_(this).equals(jdoGetdescription_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(otherJdo)));
            }
        }

        /* check cmdbSource */
        if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(otherJdo) != null) {
            if (jdoGetcmdbSource_(this) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(otherJdo)));
            } else if (jdoGetcmdbSource_(otherJdo) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            } else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(otherJdo)));
            }
        }

        /* check createdBy */
        if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(otherJdo) != null) {
            if (jdoGetcreatedBy_(this) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(otherJdo)));
            } else if (jdoGetcreatedBy_(otherJdo) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            } else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(otherJdo)));
            }
        }

        /* check guid */
        if (jdoGetguid_(this) != null || jdoGetguid_(otherJdo) != null) {
            // A differing guid is recorded like any other scalar. The comparison does not stop or
            // change course because the identifiers differ.
            if (jdoGetguid_(this) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(otherJdo)));
            } else if (jdoGetguid_(otherJdo) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            } else if (!jdoGetguid_(this).equals(jdoGetguid_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(otherJdo)));
            }
        }

        /* check adminState */
        if (jdoGetadminState_(this) != null || jdoGetadminState_(otherJdo) != null) {
            if (jdoGetadminState_(this) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(otherJdo)));
            } else if (jdoGetadminState_(otherJdo) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            } else if (!jdoGetadminState_(this).equals(jdoGetadminState_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(otherJdo)));
            }
        }

        /* check sourceToken */
        if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(otherJdo) != null) {
            if (jdoGetsourceToken_(this) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(otherJdo)));
            } else if (jdoGetsourceToken_(otherJdo) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            } else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(otherJdo)));
            }
        }

        /* check label */
        if (jdoGetlabel_(this) != null || jdoGetlabel_(otherJdo) != null) {
            if (jdoGetlabel_(this) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(otherJdo)));
            } else if (jdoGetlabel_(otherJdo) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            } else if (!jdoGetlabel_(this).equals(jdoGetlabel_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(otherJdo)));
            }
        }

        /* check bidiFormat */
        if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(otherJdo) != null) {
            if (jdoGetbidiFormat_(this) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(otherJdo)));
            } else if (jdoGetbidiFormat_(otherJdo) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            } else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(otherJdo)));
            }
        }

        /* check lastModifiedTime */
        if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(otherJdo) != null) {
            // Timestamps and audit fields are compared like data attributes. Two objects that
            // differ only in when they were last written still produce entries.
            if (jdoGetlastModifiedTime_(this) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(otherJdo)));
            } else if (jdoGetlastModifiedTime_(otherJdo) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            } else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(otherJdo)));
            }
        }

        /* check configLastUpdate */
        if (jdoGetconfigLastUpdate_(this) != null || jdoGetconfigLastUpdate_(otherJdo) != null) {
            if (jdoGetconfigLastUpdate_(this) == null) {
                results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, jdoGetconfigLastUpdate_(otherJdo)));
            } else if (jdoGetconfigLastUpdate_(otherJdo) == null) {
                results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), null));
            } else if (!jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = configLastUpdate");
                results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), jdoGetconfigLastUpdate_(otherJdo)));
            }
        }

        /* check assetTag */
        if (jdoGetassetTag_(this) != null || jdoGetassetTag_(otherJdo) != null) {
            if (jdoGetassetTag_(this) == null) {
                results.addNestedResults("assetTag", new PrimitiveCompareResults(null, jdoGetassetTag_(otherJdo)));
            } else if (jdoGetassetTag_(otherJdo) == null) {
                results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), null));
            } else if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = assetTag");
                results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), jdoGetassetTag_(otherJdo)));
            }
        }

        /* check lifecycleState */
        if (jdoGetlifecycleState_(this) != null || jdoGetlifecycleState_(otherJdo) != null) {
            if (jdoGetlifecycleState_(this) == null) {
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, jdoGetlifecycleState_(otherJdo)));
            } else if (jdoGetlifecycleState_(otherJdo) == null) {
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), null));
            } else if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = lifecycleState");
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), jdoGetlifecycleState_(otherJdo)));
            }
        }

        /* check lastAuditTime */
        if (jdoGetlastAuditTime_(this) != null || jdoGetlastAuditTime_(otherJdo) != null) {
            if (jdoGetlastAuditTime_(this) == null) {
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, jdoGetlastAuditTime_(otherJdo)));
            } else if (jdoGetlastAuditTime_(otherJdo) == null) {
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), null));
            } else if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = lastAuditTime");
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(otherJdo)));
            }
        }

        /* check assetID */
        if (jdoGetassetID_(this) != null || jdoGetassetID_(otherJdo) != null) {
            if (jdoGetassetID_(this) == null) {
                results.addNestedResults("assetID", new PrimitiveCompareResults(null, jdoGetassetID_(otherJdo)));
            } else if (jdoGetassetID_(otherJdo) == null) {
                results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), null));
            } else if (!jdoGetassetID_(this).equals(jdoGetassetID_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = assetID");
                results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), jdoGetassetID_(otherJdo)));
            }
        }

        /* check CICategory */
        if (jdoGetCICategory_(this) != null || jdoGetCICategory_(otherJdo) != null) {
            if (jdoGetCICategory_(this) == null) {
                results.addNestedResults("CICategory", new PrimitiveCompareResults(null, jdoGetCICategory_(otherJdo)));
            } else if (jdoGetCICategory_(otherJdo) == null) {
                results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), null));
            } else if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = CICategory");
                results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), jdoGetCICategory_(otherJdo)));
            }
        }

        /* check lastLifecycleStateTime */
        if (jdoGetlastLifecycleStateTime_(this) != null || jdoGetlastLifecycleStateTime_(otherJdo) != null) {
            if (jdoGetlastLifecycleStateTime_(this) == null) {
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, jdoGetlastLifecycleStateTime_(otherJdo)));
            } else if (jdoGetlastLifecycleStateTime_(otherJdo) == null) {
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), null));
            } else if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = lastLifecycleStateTime");
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(otherJdo)));
            }
        }

        /* check primaryOwner */
        if (jdoGetprimaryOwner_(this) == null && jdoGetprimaryOwner_(otherJdo) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(null, jdoGetprimaryOwner_(otherJdo)));
        } else if (jdoGetprimaryOwner_(this) != null && jdoGetprimaryOwner_(otherJdo) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
        } else if (jdoGetprimaryOwner_(this) != null || jdoGetprimaryOwner_(otherJdo) != null) {
            // Both owners are non-null here, for the same reason as in the schemaContent check. If
            // this owner pair is already in refMap, the recursive call returns at its own early
            // check.
            ObjectCompareResults r = jdoGetprimaryOwner_(this).compareJdoForMerge(jdoGetprimaryOwner_(otherJdo), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("primaryOwner", r);
            }
        }

        /* check lastAuditState */
        if (jdoGetlastAuditState_(this) != null || jdoGetlastAuditState_(otherJdo) != null) {
            if (jdoGetlastAuditState_(this) == null) {
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, jdoGetlastAuditState_(otherJdo)));
            } else if (jdoGetlastAuditState_(otherJdo) == null) {
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), null));
            } else if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = lastAuditState");
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), jdoGetlastAuditState_(otherJdo)));
            }
        }

        // This is the object registered in refMap at the start. Attributes with no difference have
        // no entry in it.
        return results;
    }
}
