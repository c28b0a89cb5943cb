/*
 * Compares two SQL Server database model objects, each held by a SqlServerDatabaseCompare wrapper,
 * and builds an ObjectCompareResults tree whose entries are keyed by field name. similarObject
 * pairs two wrappers when both have equal names, or failing that, equal managed system names. The
 * table loop uses SqlServerTableCompare.similarObject the same way to pair nested tables.
 * compareObject checks each field in turn, matches the table list as an unordered set, and
 * recurses into the primary owner through OrganizationalEntityCompare. A TwoDimensionalMap is
 * handed down every nested compare and records each pair before it is walked, so a pair met again
 * yields an empty result instead of looping. The wrapped database must be set, by constructor or
 * setOriginalObject, before either compare method runs.
 */
package com.seldelor.comparison.topology.app.db.mssql;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.process.OrganizationalEntityCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerTable;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two SqlServerDatabase model objects field by field and collects the differences into an
 * ObjectCompareResults tree keyed by field name. similarObject decides whether two databases are
 * the same entity, and compareObject reports how they differ.
 */
public class SqlServerDatabaseCompare extends ICompare {
    /**
     * Shared by all instances. It records, at error level, the exceptions that each per-field try
     * block swallows, and at debug level a line naming a field whose two present values differ.
     */
    private static Logger logger = LogFactory.getLogger(SqlServerDatabaseCompare.class);

    /**
     * The wrapped database that both compare methods read through getOriginalObject and cast back
     * to SqlServerDatabase. It is null after the no-argument constructor and also after a null
     * argument to either setter path.
     */
    private SqlServerDatabase originalObject = null;

    /**
     * The parameter is typed, so no cast is needed here, unlike setOriginalObject. A null argument
     * leaves the same state as the no-argument constructor.
     */
    public SqlServerDatabaseCompare(SqlServerDatabase originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * With this constructor the original object stays null until setOriginalObject is called, and
     * both compare methods read it through getOriginalObject.
     */
    public SqlServerDatabaseCompare() {}

    /**
     * Whatever is passed in is cast to SqlServerDatabase, so any other ModelObject type fails here
     * and not later during a compare.
     */
    public void setOriginalObject(ModelObject mo) {
        // A null argument passes the cast and clears the wrapped object. A later compare then
        // fails inside its try blocks rather than here.
        this.originalObject = (SqlServerDatabase) mo;
    }

    /**
     * The field is returned as a ModelObject, which is why every use inside this class casts it
     * back to SqlServerDatabase. The results objects are built from this same reference.
     */
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    // Similar when the names match, otherwise when the managed system names match.
    public boolean similarObject(SqlServerDatabaseCompare obj) {
        // A null partner is never similar, and no field of this side is read.
        if (obj == null) return false;

        // notSimilar starts false, so the block below always runs. The flag only carries the
        // outcome of the name test to the return that follows it.
        boolean notSimilar = false;
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // hasName gates the read. A side without a name stays null and fails the test
                // below, so two databases that both lack a name are not similar by name.
                if (((SqlServerDatabase) getOriginalObject()).hasName()) {
                    left = ((SqlServerDatabase) getOriginalObject()).getName();
                }
                if (((SqlServerDatabase) obj.getOriginalObject()).hasName()) {
                    right = ((SqlServerDatabase) obj.getOriginalObject()).getName();
                }
                // Example: names "sales" and "sales" pass and the method returns true at once.
                // Names "sales" and "hr", or "sales" and an absent name, fall through to the
                // managed system name test.
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else if (!left.equals(right)) {
                    notSimilar = true;
                }
            } catch (Exception ex) {
                // Any exception, such as a null wrapped object on either side, is logged and
                // counted as a failed name test only. The managed system name test is still tried.
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
        }
        // A name match is enough, and the managed system names are never read in that case.
        if (!notSimilar) return true;

        // Reset so the managed system name test starts fresh, whatever the name test decided.
        notSimilar = false;
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // Same rule as for names: both sides must have the value and the two must be
                // equal. Example: names "a" and "b" differ, but both managed system names are
                // "host1", so the pair is still similar.
                if (((SqlServerDatabase) getOriginalObject()).hasManagedSystemName()) {
                    left = ((SqlServerDatabase) getOriginalObject()).getManagedSystemName();
                }
                if (((SqlServerDatabase) obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((SqlServerDatabase) obj.getOriginalObject()).getManagedSystemName();
                }
                // A managed system name missing on either side fails this test, just as a missing
                // name failed the first.
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                } else if (!left.equals(right)) {
                    notSimilar = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
        }
        if (!notSimilar) return true;

        // Reached only when both the name test and the managed system name test failed.
        return false;
    }

    /**
     * Each top-level compare starts with an empty visited map. Nested compares should call the
     * four-argument form with the shared map.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // The new map belongs to this call tree only, so a pair visited in one top-level compare
        // is walked again in the next.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Builds the difference tree for this database against o. Fields that are equal, or absent on
     * both sides, add nothing, so an empty result means no differences were found. refMap is
     * shared with the nested table and owner comparisons so that a pair already being compared is
     * not walked again.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Pair already visited (cyclic reference): return an empty result
        if (refMap.get(this, o) != null) return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // This object is the one stored in refMap and is filled in below. The early return above
        // hands back a new empty object, not the stored one.
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // The pair is registered before any nested compare runs, because the nested calls below
        // receive the same refMap and may come back to this pair.
        refMap.put(this, o, results);

        SqlServerDatabaseCompare obj = null;
        try {
            // If o is a different ICompare type, the cast throws. The caller then gets the results
            // object already stored in refMap, with no entries.
            obj = (SqlServerDatabaseCompare) o;
        } catch (Exception ex) {
            return results;
        }
        // Each field sits in its own try block, so an exception while reading or comparing one
        // field is logged and only that field is left out of the result.
        try {
            Object left = null;
            Object right = null;
            // hasCreationDate decides presence, so a side without it stays null and is handled by
            // the null cases below instead of by equals.
            if (((SqlServerDatabase) getOriginalObject()).hasCreationDate()) {
                left = ((SqlServerDatabase) getOriginalObject()).getCreationDate();
            }
            if (((SqlServerDatabase) obj.getOriginalObject()).hasCreationDate()) {
                right = ((SqlServerDatabase) obj.getOriginalObject()).getCreationDate();
            }
            // Null on both sides means no difference. Null on one side only is recorded with null
            // for the missing side, and otherwise the values are compared with equals.
            if ((left == null) && (right == null)) {} else if (left == null) {
                results.addNestedResults("creationDate", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("creationDate", new PrimitiveCompareResults(left, null));
            } else if (!left.equals(right)) {
                // The debug line is written only when two present values differ. A value on one
                // side only is recorded without logging.
                logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare - Diff = creationDate");
                results.addNestedResults("creationDate", new PrimitiveCompareResults(left, right));
            }
        } catch (Exception ex) {
            // A failure here drops only creationDate, and the table step and later fields are
            // still tried.
            logger.error(ex.toString(), ex);
        }

        // Table lists are matched as unordered sets. Two tables pair up when
        // SqlServerTableCompare.similarObject says they are the same, not by their position. For
        // example, left [A, B] and right [B, C] give one nested compare for B, A reported as
        // left-only and C as right-only.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        // Each array stays null when its has-flag is false or when reading throws. A throw while
        // reading the right side still keeps a left array that was already read.
        Object[] leftArray = null;
        Object[] rightArray = null;
        try {
            if (((SqlServerDatabase) getOriginalObject()).hasTables()) {
                leftArray = ((SqlServerDatabase) getOriginalObject()).getTables();
            }
            if (((SqlServerDatabase) obj.getOriginalObject()).hasTables()) {
                rightArray = ((SqlServerDatabase) obj.getOriginalObject()).getTables();
            }
        } catch (Exception ex1) {
            // Logged and not rethrown. The table pass below then works with whatever arrays were
            // read before the failure.
            logger.error(ex1.toString(), ex1);
    }
  
      // When both sides are null or empty, the table pass is skipped, so arrayCmp stays empty and
      // no "tables" entry is added.
      if (((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0))) {
          // Example: the left side has two tables and the right array is null. Each left table
          // finds no partner and becomes a left-only entry, and the second pass is skipped because
          // rightArray is null.
          if (leftArray != null) {
              for (int li=0;li<leftArray.length;li++) {
                  // Elements are cast to SqlServerTable outside any try block, so an element of
                  // another type ends the whole compareObject call instead of being logged and
                  // skipped.
                  SqlServerTableCompare compareLeft = new SqlServerTableCompare((SqlServerTable) leftArray[li]);
                  boolean matchFound = false;
                  if (rightArray != null) {
                      for (int ri=0;ri<rightArray.length;ri++) {
                          // A new wrapper is built for every right element on each outer step.
                          // With 20 left and 30 right tables, this pass can make up to 600
                          // similarObject calls, and the second pass up to 600 more.
                          SqlServerTableCompare compareRight = new SqlServerTableCompare((SqlServerTable) rightArray[ri]);
                          if (compareLeft.similarObject(compareRight)) {
                              // Only the first similar right table is compared with each left
                              // table, and only a non-empty result is kept. A pair of matching
                              // tables with no differences leaves no trace.
                              ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                              // Passing the same refMap lets the table compare, and anything it
                              // recurses into, see the pairs already registered in this compare
                              // tree.
                              if (!r.isEmpty()) arrayCmp.addNestedResultsMatch(r);
                              matchFound = true;
                              // Stops at the first match. A later right table that is also similar
                              // to this left table is never compared with it.
                              break;
                          }
                      }
                  }
                  if (!matchFound) {
                      logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare - Diff = tables, left missing");
                      // The unmatched left table is wrapped with a null right side, and its
                      // contents are not compared field by field.
                      arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                  }
              }
          }
          // This second pass only looks for right tables that have no similar left table. Matched
          // pairs were already compared in the first pass, so it does not compare again, and no
          // difference is counted twice.
          if (rightArray != null) {
              for (int ri=0;ri<rightArray.length;ri++) {
                  // Each right element gets a fresh wrapper here too, so nothing built in the
                  // first pass is reused. The results are decided only by similarObject.
                  SqlServerTableCompare compareRight = new SqlServerTableCompare((SqlServerTable) rightArray[ri]);
                  boolean matchFound = false;
                  if (leftArray != null) {
                      for (int li=0;li<leftArray.length;li++) {
                          SqlServerTableCompare compareLeft = new SqlServerTableCompare((SqlServerTable) leftArray[li]);
                          // The test runs from the right element's side. Any similar left table is
                          // enough, even one that was paired with a different right table in the
                          // first pass.
                          if (compareRight.similarObject(compareLeft)) {
                              matchFound = true;
                              break;
                          }
                      }
                  }
                  if (!matchFound) {
                      logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare - Diff = tables, right missing");
                      // The unmatched right table is recorded with a null left side, mirroring the
                      // left-only entries of the first pass. Its contents are not compared.
                      arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                  }
              }
          }
      }
    // The "tables" entry is added only when at least one match differed or one side had an
    // unmatched table.
    if (!arrayCmp.isEmpty()) { 
        // The key is the literal "tables", stored next to the field-name keys of the scalar
        // entries in the same results object.
        results.addNestedResults("tables", arrayCmp);
    }
    try {
        // For this field, presence comes from the has-flag, and the values themselves are compared
        // with != only when both sides have it.
        boolean left = ((SqlServerDatabase) getOriginalObject()).hasDbId();
        boolean right = ((SqlServerDatabase) obj.getOriginalObject()).hasDbId();
        if ((!left) && (!right)) {} else if ((!left) && (right)) {
            // Only the present side's getter is called. The missing side is recorded as null, not
            // as whatever its getter would return. The getter is read again in each branch instead
            // of being stored once.
            results.addNestedResults("dbId", new PrimitiveCompareResults(null, ((SqlServerDatabase) obj.getOriginalObject()).getDbId()));
        } else if ((left) && (!right)) {
            results.addNestedResults("dbId", new PrimitiveCompareResults(((SqlServerDatabase) getOriginalObject()).getDbId(), null));
        } else if (((SqlServerDatabase) getOriginalObject()).getDbId() != ((SqlServerDatabase) obj.getOriginalObject()).getDbId()) {
            // As with creationDate, only two present values that differ are logged at debug level.
            logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare - Diff = dbId");
            results.addNestedResults("dbId", new PrimitiveCompareResults(((SqlServerDatabase) getOriginalObject()).getDbId(), ((SqlServerDatabase) obj.getOriginalObject()).getDbId()));
        }
    } catch (Exception ex) {
        logger.error(ex.toString(), ex);
    }

    try {
        // Same has-flag scheme as dbId: absent on both sides adds nothing, one side present
        // records the other as null, and both present are compared with != instead of equals.
        boolean left = ((SqlServerDatabase) getOriginalObject()).hasDbVersion();
        boolean right = ((SqlServerDatabase) obj.getOriginalObject()).hasDbVersion();
        if ((!left) && (!right)) {} else if ((!left) && (right)) {
            results.addNestedResults("dbVersion", new PrimitiveCompareResults(null, ((SqlServerDatabase) obj.getOriginalObject()).getDbVersion()));
        } else if ((left) && (!right)) {
            results.addNestedResults("dbVersion", new PrimitiveCompareResults(((SqlServerDatabase) getOriginalObject()).getDbVersion(), null));
        } else if (((SqlServerDatabase) getOriginalObject()).getDbVersion() != ((SqlServerDatabase) obj.getOriginalObject()).getDbVersion()) {
            logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare - Diff = dbVersion");
            results.addNestedResults("dbVersion", new PrimitiveCompareResults(((SqlServerDatabase) getOriginalObject()).getDbVersion(), ((SqlServerDatabase) obj.getOriginalObject()).getDbVersion()));
        }
    } catch (Exception ex) {
        logger.error(ex.toString(), ex);
    }

    try {
        Object left = null;
        Object right = null;
        if (((SqlServerDatabase) getOriginalObject()).hasPrimaryDataFile()) {
            // Compared with equals when both sides have it. Whether two distinct objects with
            // equal contents count as the same therefore depends on their type's equals.
            left = ((SqlServerDatabase) getOriginalObject()).getPrimaryDataFile();
        }
        if (((SqlServerDatabase) obj.getOriginalObject()).hasPrimaryDataFile()) {
            right = ((SqlServerDatabase) obj.getOriginalObject()).getPrimaryDataFile();
        }
        if ((left == null) && (right == null)) {} else if (left == null) {
            results.addNestedResults("primaryDataFile", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
            results.addNestedResults("primaryDataFile", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare - Diff = primaryDataFile");
            results.addNestedResults("primaryDataFile", new PrimitiveCompareResults(left, right));
        }
    } catch (Exception ex) {
        logger.error(ex.toString(), ex);
    }

    try {
        Object left = null;
        Object right = null;
        // Example: the left name is "db1" and the right has none, so the entry "name" holds
        // ("db1", null) and no debug line is written.
        if (((SqlServerDatabase) getOriginalObject()).hasName()) {
            left = ((SqlServerDatabase) getOriginalObject()).getName();
        }
        if (((SqlServerDatabase) obj.getOriginalObject()).hasName()) {
            right = ((SqlServerDatabase) obj.getOriginalObject()).getName();
        }
        // The name is reported as a difference here too, even though similarObject may already
        // have paired the two databases by managed system name alone.
        if ((left == null) && (right == null)) {} else if (left == null) {
            results.addNestedResults("name", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
            results.addNestedResults("name", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare - Diff = name");
            results.addNestedResults("name", new PrimitiveCompareResults(left, right));
        }
    } catch (Exception ex) {
        logger.error(ex.toString(), ex);
    }

    try {
        Object left = null;
        Object right = null;
        // When similarObject paired these databases by managed system name alone, the two values
        // are equal and nothing is added here.
        if (((SqlServerDatabase) getOriginalObject()).hasManagedSystemName()) {
            left = ((SqlServerDatabase) getOriginalObject()).getManagedSystemName();
        }
        if (((SqlServerDatabase) obj.getOriginalObject()).hasManagedSystemName()) {
            right = ((SqlServerDatabase) obj.getOriginalObject()).getManagedSystemName();
        }
        if ((left == null) && (right == null)) {} else if (left == null) {
            results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
            results.addNestedResults("managedSystemName", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare - Diff = managedSystemName");
            results.addNestedResults("managedSystemName", new PrimitiveCompareResults(left, right));
        }
    } catch (Exception ex) {
        logger.error(ex.toString(), ex);
    }

    // createdBy has no has-check. A null from the getter is treated the same as an absent value.
    try {
        Object left = null;
        Object right = null;
        left = ((SqlServerDatabase) getOriginalObject()).getCreatedBy();
        right = ((SqlServerDatabase) obj.getOriginalObject()).getCreatedBy();
        if ((left == null) && (right == null)) {} else if (left == null) {
            results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
            results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare - Diff = createdBy");
            results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
        }
    } catch (Exception ex) {
        logger.error(ex.toString(), ex);
    }

    try {
        Object left = null;
        Object right = null;
        // A bidiFormat present on one side only is recorded as a one-sided PrimitiveCompareResults
        // with null on the missing side.
        if (((SqlServerDatabase) getOriginalObject()).hasBidiFormat()) {
            left = ((SqlServerDatabase) getOriginalObject()).getBidiFormat();
        }
        if (((SqlServerDatabase) obj.getOriginalObject()).hasBidiFormat()) {
            right = ((SqlServerDatabase) obj.getOriginalObject()).getBidiFormat();
        }
        if ((left == null) && (right == null)) {} else if (left == null) {
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare - Diff = bidiFormat");
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
        }
    } catch (Exception ex) {
        logger.error(ex.toString(), ex);
    }

    try {
        Object left = null;
        Object right = null;
        // Compared with equals, as for name, so a label differing only in case is still reported
        // if the value type's equals is case-sensitive.
        if (((SqlServerDatabase) getOriginalObject()).hasLabel()) {
            left = ((SqlServerDatabase) getOriginalObject()).getLabel();
        }
        if (((SqlServerDatabase) obj.getOriginalObject()).hasLabel()) {
            right = ((SqlServerDatabase) obj.getOriginalObject()).getLabel();
        }
        if ((left == null) && (right == null)) {} else if (left == null) {
            results.addNestedResults("label", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
            results.addNestedResults("label", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare - Diff = label");
            results.addNestedResults("label", new PrimitiveCompareResults(left, right));
        }
    } catch (Exception ex) {
        logger.error(ex.toString(), ex);
    }

    try {
        // Compared with !=, like dbId. An unset side is reported as null, so an unset flag and a
        // set one always give an entry.
        boolean left = ((SqlServerDatabase) getOriginalObject()).hasBidiFlag();
        boolean right = ((SqlServerDatabase) obj.getOriginalObject()).hasBidiFlag();
        if ((!left) && (!right)) {} else if ((!left) && (right)) {
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((SqlServerDatabase) obj.getOriginalObject()).getBidiFlag()));
        } else if ((left) && (!right)) {
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SqlServerDatabase) getOriginalObject()).getBidiFlag(), null));
        } else if (((SqlServerDatabase) getOriginalObject()).getBidiFlag() != ((SqlServerDatabase) obj.getOriginalObject()).getBidiFlag()) {
            logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare - Diff = bidiFlag");
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SqlServerDatabase) getOriginalObject()).getBidiFlag(), ((SqlServerDatabase) obj.getOriginalObject()).getBidiFlag()));
        }
    } catch (Exception ex) {
        logger.error(ex.toString(), ex);
    }

    try {
        Object left = null;
        Object right = null;
        // Follows the same has-gated, equals-compared rule as label and name. Only the key
        // "description" differs.
        if (((SqlServerDatabase) getOriginalObject()).hasDescription()) {
            left = ((SqlServerDatabase) getOriginalObject()).getDescription();
        }
        if (((SqlServerDatabase) obj.getOriginalObject()).hasDescription()) {
            right = ((SqlServerDatabase) obj.getOriginalObject()).getDescription();
        }
        if ((left == null) && (right == null)) {} else if (left == null) {
            results.addNestedResults("description", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
            results.addNestedResults("description", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare - Diff = description");
            results.addNestedResults("description", new PrimitiveCompareResults(left, right));
        }
    } catch (Exception ex) {
        logger.error(ex.toString(), ex);
    }

    try {
        // Example: the left side has adminState and the right does not. The entry "adminState" is
        // (left value, null), and the right getter is never called.
        boolean left = ((SqlServerDatabase) getOriginalObject()).hasAdminState();
        boolean right = ((SqlServerDatabase) obj.getOriginalObject()).hasAdminState();
        if ((!left) && (!right)) {} else if ((!left) && (right)) {
            results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((SqlServerDatabase) obj.getOriginalObject()).getAdminState()));
        } else if ((left) && (!right)) {
            results.addNestedResults("adminState", new PrimitiveCompareResults(((SqlServerDatabase) getOriginalObject()).getAdminState(), null));
        } else if (((SqlServerDatabase) getOriginalObject()).getAdminState() != ((SqlServerDatabase) obj.getOriginalObject()).getAdminState()) {
            logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare - Diff = adminState");
            results.addNestedResults("adminState", new PrimitiveCompareResults(((SqlServerDatabase) getOriginalObject()).getAdminState(), ((SqlServerDatabase) obj.getOriginalObject()).getAdminState()));
        }
    } catch (Exception ex) {
        logger.error(ex.toString(), ex);
    }

    try {
        Object left = null;
        Object right = null;
        // A sourceToken present on one side only is recorded as a one-sided
        // PrimitiveCompareResults with null on the missing side.
        if (((SqlServerDatabase) getOriginalObject()).hasSourceToken()) {
            left = ((SqlServerDatabase) getOriginalObject()).getSourceToken();
        }
        if (((SqlServerDatabase) obj.getOriginalObject()).hasSourceToken()) {
            right = ((SqlServerDatabase) obj.getOriginalObject()).getSourceToken();
        }
        if ((left == null) && (right == null)) {} else if (left == null) {
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare - Diff = sourceToken");
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
        }
    } catch (Exception ex) {
        logger.error(ex.toString(), ex);
    }

    // As with createdBy, lastModifiedBy is read directly, and null means absent.
    try {
        Object left = null;
        Object right = null;
        left = ((SqlServerDatabase) getOriginalObject()).getLastModifiedBy();
        right = ((SqlServerDatabase) obj.getOriginalObject()).getLastModifiedBy();
        if ((left == null) && (right == null)) {} else if (left == null) {
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare - Diff = lastModifiedBy");
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
        }
    } catch (Exception ex) {
        logger.error(ex.toString(), ex);
    }

    try {
        // Presence and value are taken separately. Two sides that both lack the flag add nothing,
        // and their getters are not called.
        boolean left = ((SqlServerDatabase) getOriginalObject()).hasLastLifecycleStateTime();
        boolean right = ((SqlServerDatabase) obj.getOriginalObject()).hasLastLifecycleStateTime();
        if ((!left) && (!right)) {} else if ((!left) && (right)) {
            results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, ((SqlServerDatabase) obj.getOriginalObject()).getLastLifecycleStateTime()));
        } else if ((left) && (!right)) {
            results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((SqlServerDatabase) getOriginalObject()).getLastLifecycleStateTime(), null));
        } else if (((SqlServerDatabase) getOriginalObject()).getLastLifecycleStateTime() != ((SqlServerDatabase) obj.getOriginalObject()).getLastLifecycleStateTime()) {
            logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare - Diff = lastLifecycleStateTime");
            results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((SqlServerDatabase) getOriginalObject()).getLastLifecycleStateTime(), ((SqlServerDatabase) obj.getOriginalObject()).getLastLifecycleStateTime()));
        }
    } catch (Exception ex) {
        logger.error(ex.toString(), ex);
    }

    try {
        // Same has-flag scheme as lastLifecycleStateTime: the values are read and compared with !=
        // only when both flags are set.
        boolean left = ((SqlServerDatabase) getOriginalObject()).hasLastAuditTime();
        boolean right = ((SqlServerDatabase) obj.getOriginalObject()).hasLastAuditTime();
        if ((!left) && (!right)) {} else if ((!left) && (right)) {
            results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, ((SqlServerDatabase) obj.getOriginalObject()).getLastAuditTime()));
        } else if ((left) && (!right)) {
            results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((SqlServerDatabase) getOriginalObject()).getLastAuditTime(), null));
        } else if (((SqlServerDatabase) getOriginalObject()).getLastAuditTime() != ((SqlServerDatabase) obj.getOriginalObject()).getLastAuditTime()) {
            logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare - Diff = lastAuditTime");
            results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((SqlServerDatabase) getOriginalObject()).getLastAuditTime(), ((SqlServerDatabase) obj.getOriginalObject()).getLastAuditTime()));
        }
    } catch (Exception ex) {
        logger.error(ex.toString(), ex);
    }

    try {
        // The lifecycle state is compared with != when both sides have it, and otherwise reported
        // with null for the side that lacks it.
        boolean left = ((SqlServerDatabase) getOriginalObject()).hasLifecycleState();
        boolean right = ((SqlServerDatabase) obj.getOriginalObject()).hasLifecycleState();
        if ((!left) && (!right)) {} else if ((!left) && (right)) {
            results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, ((SqlServerDatabase) obj.getOriginalObject()).getLifecycleState()));
        } else if ((left) && (!right)) {
            results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((SqlServerDatabase) getOriginalObject()).getLifecycleState(), null));
        } else if (((SqlServerDatabase) getOriginalObject()).getLifecycleState() != ((SqlServerDatabase) obj.getOriginalObject()).getLifecycleState()) {
            logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare - Diff = lifecycleState");
            results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((SqlServerDatabase) getOriginalObject()).getLifecycleState(), ((SqlServerDatabase) obj.getOriginalObject()).getLifecycleState()));
        }
    } catch (Exception ex) {
        logger.error(ex.toString(), ex);
    }

    // primaryOwner is an object reference and not a primitive. A value on one side only is
    // recorded as an ObjectCompareResults with the other side null.
    try {
        Object left = null;
        Object right = null;
        if (((SqlServerDatabase) getOriginalObject()).hasPrimaryOwner()) {
            left = ((SqlServerDatabase) getOriginalObject()).getPrimaryOwner();
        }
        if (((SqlServerDatabase) obj.getOriginalObject()).hasPrimaryOwner()) {
            right = ((SqlServerDatabase) obj.getOriginalObject()).getPrimaryOwner();
        }
        if ((left == null) && (right != null)) {
            // Unlike the scalar fields, a one-sided owner is logged at debug level as well as
            // recorded.
            logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));
        } else if ((left != null) && (right == null)) {
            logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));
        } else if ((left == null) && (right == null)) {} else {
            // When both owners are present, the comparison recurses into
            // OrganizationalEntityCompare with the same refMap, so cycles through the owner are
            // cut off. Only a non-empty nested result is recorded.
            ObjectCompareResults r = new OrganizationalEntityCompare((OrganizationalEntity) left).compareObject(new OrganizationalEntityCompare((OrganizationalEntity) right), includeDynamic, includeDeep, refMap);
            // Both owners are cast to OrganizationalEntity. A value of another type throws here,
            // and the catch below drops the primaryOwner entry while later fields are still
            // checked.
            if (!r.isEmpty()) {
                results.addNestedResults("primaryOwner", r);
            }
        }
    } catch (Exception ex) {
        logger.error(ex.toString(), ex);
    }

    try {
        Object left = null;
        Object right = null;
        // Compared with equals when both sides have it. This field plays no part in similarObject.
        if (((SqlServerDatabase) getOriginalObject()).hasAssetID()) {
            left = ((SqlServerDatabase) getOriginalObject()).getAssetID();
        }
        if (((SqlServerDatabase) obj.getOriginalObject()).hasAssetID()) {
            right = ((SqlServerDatabase) obj.getOriginalObject()).getAssetID();
        }
        if ((left == null) && (right == null)) {} else if (left == null) {
            results.addNestedResults("assetID", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
            results.addNestedResults("assetID", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare - Diff = assetID");
            results.addNestedResults("assetID", new PrimitiveCompareResults(left, right));
        }
    } catch (Exception ex) {
        logger.error(ex.toString(), ex);
    }

    try {
        Object left = null;
        Object right = null;
        // A value present on one side only is recorded as a one-sided PrimitiveCompareResults with
        // null on the missing side.
        if (((SqlServerDatabase) getOriginalObject()).hasAssetTag()) {
            left = ((SqlServerDatabase) getOriginalObject()).getAssetTag();
        }
        if (((SqlServerDatabase) obj.getOriginalObject()).hasAssetTag()) {
            right = ((SqlServerDatabase) obj.getOriginalObject()).getAssetTag();
        }
        if ((left == null) && (right == null)) {} else if (left == null) {
            results.addNestedResults("assetTag", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
            results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare - Diff = assetTag");
            results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right));
        }
    } catch (Exception ex) {
        logger.error(ex.toString(), ex);
    }

    try {
        Object left = null;
        Object right = null;
        // The result key is written "CICategory", matching the getter's capitals rather than the
        // lower-case first letter used by the other keys.
        if (((SqlServerDatabase) getOriginalObject()).hasCICategory()) {
            left = ((SqlServerDatabase) getOriginalObject()).getCICategory();
        }
        if (((SqlServerDatabase) obj.getOriginalObject()).hasCICategory()) {
            right = ((SqlServerDatabase) obj.getOriginalObject()).getCICategory();
        }
        if ((left == null) && (right == null)) {} else if (left == null) {
            results.addNestedResults("CICategory", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
            results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right)) {
            logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare - Diff = CICategory");
            results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right));
        }
    } catch (Exception ex) {
        logger.error(ex.toString(), ex);
    }

    try {
        // Last field checked. After this block, results holds every difference found for this
        // pair, in the order the fields were checked.
        boolean left = ((SqlServerDatabase) getOriginalObject()).hasLastAuditState();
        boolean right = ((SqlServerDatabase) obj.getOriginalObject()).hasLastAuditState();
        if ((!left) && (!right)) {} else if ((!left) && (right)) {
            results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, ((SqlServerDatabase) obj.getOriginalObject()).getLastAuditState()));
        } else if ((left) && (!right)) {
            results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((SqlServerDatabase) getOriginalObject()).getLastAuditState(), null));
        } else if (((SqlServerDatabase) getOriginalObject()).getLastAuditState() != ((SqlServerDatabase) obj.getOriginalObject()).getLastAuditState()) {
            logger.debug("com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare - Diff = lastAuditState");
            results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((SqlServerDatabase) getOriginalObject()).getLastAuditState(), ((SqlServerDatabase) obj.getOriginalObject()).getLastAuditState()));
        }
    } catch (Exception ex) {
        logger.error(ex.toString(), ex);
    }
    
  // If nothing differed and no side was missing, the returned result is empty. Callers such as the
  // table loop above check isEmpty before keeping it.
  return results;
    }
}
