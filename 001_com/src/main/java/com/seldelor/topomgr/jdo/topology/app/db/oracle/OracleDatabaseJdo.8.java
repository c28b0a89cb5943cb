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
 * Persistent form of an Oracle database. Its compareJdo diffs two instances field by field,
 * covering both the database-specific fields and the shared fields such as guid, label and
 * lifecycleState.
 */
public class OracleDatabaseJdo extends BaseJdo implements PersistenceCapable, OracleDatabase {

    private static Logger log_;

    /**
     * Compares every persistent field of this database with o and returns one nested entry per
     * field that differs. Plain values are keyed by field name, collections get an
     * ArrayCompareResults, and references get a recursive ObjectCompareResults. An empty result
     * means no difference was found. includeDynamic and includeDeep are not used to skip any field
     * here; they are only passed on to nested compareJdo calls. refMap holds every pair already
     * compared during this traversal.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // pair already visited: return an empty result to stop recursion
        if (refMap.get(this, o) != null) {
            // A fresh empty result is returned, not the one stored in the map. A caller that
            // checks isEmpty() therefore adds nothing for a pair that is already being compared
            // higher up.
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults ret = new ObjectCompareResults(this, o);
        // The pair is registered before any field is compared, because the nested compareJdo calls
        // below share this map; a cycle that leads back to the same pair then stops at the lookup
        // above instead of recursing without end. Moving this line below the first nested call
        // would lose that protection.
        refMap.put(this, o, ret);

        OracleDatabaseJdo otherObject = null;
        try {
            // A ClassCastException here is swallowed. For an argument that is not an
            // OracleDatabaseJdo, the result comes back with no nested entries, exactly as if
            // nothing differed. The try covers only this cast; element casts further down are not
            // caught.
            otherObject = (OracleDatabaseJdo) o;
        } catch (Exception ex) {
            return ret;
        }

        // Scalar rule, repeated for each plain field below: both null gives no entry; one null
        // gives an entry with null on that side; otherwise equals() decides. Only the
        // unequal-values case writes a debug line; one-sided nulls are recorded without logging.
        if (jdoGetDBName_(this) != null || jdoGetDBName_(otherObject) != null) {
            if (jdoGetDBName_(this) == null) {
                ret.addNestedResults("DBName", new PrimitiveCompareResults(null, jdoGetDBName_(otherObject)));
            } else {
                if (jdoGetDBName_(otherObject) == null) {
                    ret.addNestedResults("DBName", new PrimitiveCompareResults(jdoGetDBName_(this), null));
                } else {
                    // The left value is known to be non-null here, so equals() is called on it
                    // safely. The comparison is exact, so values that differ only in case or
                    // whitespace are reported.
                    if (!jdoGetDBName_(this).equals(jdoGetDBName_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = DBName");
                        ret.addNestedResults("DBName", new PrimitiveCompareResults(jdoGetDBName_(this), jdoGetDBName_(otherObject)));
                    }
                }
            }
        }
        {
            ArrayCompareResults arrayCmp = null;
            // A fresh accumulator is created for each collection field and dropped if it collects
            // nothing.
            arrayCmp = new ArrayCompareResults();
            {
                // Elements are paired by similarJdo, and for matched pairs compareJdo then finds
                // attribute differences. The cost is quadratic: for 10 left and 10 right elements
                // that is up to 100 similarJdo calls per pass. Example: with l = {A, B} and r =
                // {A2, C}, where A is similar to A2, the entries are A-vs-A2 (only if they
                // differ), B left-only and C right-only.
                Collection l = jdoGetinitValues_(this);
                Collection r = jdoGetinitValues_(otherObject);
                // A null collection and an empty one count as equal, so null against empty
                // produces no entry. The passes run only when at least one side has elements.
                if ((l != null && l.size() != 0) || (r != null && r.size() != 0)) {
                    if (l != null) {
                        for (Iterator i = l.iterator(); i.hasNext();) {
                            // Every element must be an OracleInitValueJdo. Any other type throws
                            // ClassCastException out of this method, because this cast is not
                            // inside the try above.
                            OracleInitValueJdo jdoL = (OracleInitValueJdo) i.next();
                            boolean found = false;
                            if (r != null) {
                                for (Iterator j = r.iterator(); j.hasNext();) {
                                    OracleInitValueJdo jdoR = (OracleInitValueJdo) j.next();
                                    // The first similar right element wins and the search stops at
                                    // it. If two left elements are both similar to the same right
                                    // element, each one is compared against it and neither is
                                    // reported as missing.
                                    if (jdoL.similarJdo(jdoR)) {
                                        // The same refMap is passed down, so an element reachable
                                        // from several places is compared only once per top-level
                                        // call.
                                        ObjectCompareResults res = jdoL.compareJdo(jdoR, includeDynamic, includeDeep, refMap);
                                        // Only matches with real differences are kept. That way
                                        // arrayCmp stays empty when the collections correspond,
                                        // and the field is then left out of ret.
                                        if (!res.isEmpty()) {
                                            arrayCmp.addNestedResultsMatch(res);
                                        }
                                        found = true;
                                        // At most one right element is consumed per left element.
                                        // Further similar elements on the right are not paired
                                        // with it.
                                        break;
                                    }
                                }
                            }
                            if (!found) {
                                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = initValues, left missing");
                                // No similar element exists on the right, so the element is
                                // recorded with a null right side.
                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoL, null));
                            }
                        }
                    }
                    if (r != null) {
                        // The right pass only looks for elements with no left partner. Matched
                        // pairs were already compared in the left pass, so they are not compared
                        // or reported a second time.
                        for (Iterator i = r.iterator(); i.hasNext();) {
                            OracleInitValueJdo jdoR = (OracleInitValueJdo) i.next();
                            // found is reset for each right element. Its value depends only on
                            // whether some left element is similar, not on whether that pair
                            // differed.
                            boolean found = false;
                            if (l != null) {
                                for (Iterator j = l.iterator(); j.hasNext();) {
                                    OracleInitValueJdo jdoL = (OracleInitValueJdo) j.next();
                                    // Existence is tested with the right element as receiver, the
                                    // reverse of the left pass. The two passes give consistent
                                    // results only if similarJdo answers the same in both
                                    // directions.
                                    if (jdoR.similarJdo(jdoL)) {
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (!found) {
                                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = initValues, right missing");
                                // No similar element exists on the left, so the element is
                                // recorded with a null left side.
                                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoR));
                            }
                        }
                    }
                }
            }
            // The collection is recorded under its field name only when some match, left-only or
            // right-only entry exists.
            if (!arrayCmp.isEmpty()) {
                ret.addNestedResults("initValues", arrayCmp);
            }
        }
        // Reference rule, also used for schemasRawData and primaryOwner: a one-sided null is
        // logged and recorded with null on the missing side. When both are present, the difference
        // comes from a recursive compare.
        if (jdoGetschemaContent_(this) == null && jdoGetschemaContent_(otherObject) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = schemaContent");
            ret.addNestedResults("schemaContent", new ObjectCompareResults(null, jdoGetschemaContent_(otherObject)));
        } else if (jdoGetschemaContent_(this) != null && jdoGetschemaContent_(otherObject) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = schemaContent");
            ret.addNestedResults("schemaContent", new ObjectCompareResults(jdoGetschemaContent_(this), null));
        } else if (jdoGetschemaContent_(this) != null || jdoGetschemaContent_(otherObject) != null) {
            // Reached only when both sides were non-null, because each one-sided case is handled
            // by the branches above. The test here therefore works as "both present", and this
            // side is dereferenced without a further check.
            ObjectCompareResults objCmp = jdoGetschemaContent_(this).compareJdo(jdoGetschemaContent_(otherObject), includeDynamic, includeDeep, refMap);
            // The nested result is attached only if it holds differences, so identical sub-objects
            // leave no trace in ret.
            if (!objCmp.isEmpty()) {
                ret.addNestedResults("schemaContent", objCmp);
            }
        }
        {
            // Same matching scheme as initValues, applied to tableSpaces with OracleTableSpaceJdo
            // elements. A non-matching element type throws ClassCastException.
            ArrayCompareResults arrayCmp = null;
            arrayCmp = new ArrayCompareResults();
            {
                Collection l = jdoGettableSpaces_(this);
                Collection r = jdoGettableSpaces_(otherObject);
                // Null and empty tablespace collections are treated alike, and comparing them
                // produces no entry.
                if ((l != null && l.size() != 0) || (r != null && r.size() != 0)) {
                    if (l != null) {
                        for (Iterator i = l.iterator(); i.hasNext();) {
                            OracleTableSpaceJdo jdoL = (OracleTableSpaceJdo) i.next();
                            boolean found = false;
                            if (r != null) {
                                for (Iterator j = r.iterator(); j.hasNext();) {
                                    OracleTableSpaceJdo jdoR = (OracleTableSpaceJdo) j.next();
                                    // The first similar right tablespace wins. Later similar
                                    // candidates are never looked at for this left element.
                                    if (jdoL.similarJdo(jdoR)) {
                                        ObjectCompareResults res = jdoL.compareJdo(jdoR, includeDynamic, includeDeep, refMap);
                                        if (!res.isEmpty()) {
                                            arrayCmp.addNestedResultsMatch(res);
                                        }
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (!found) {
                                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = tableSpaces, left missing");
                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoL, null));
                            }
                        }
                    }
                    if (r != null) {
                        for (Iterator i = r.iterator(); i.hasNext();) {
                            OracleTableSpaceJdo jdoR = (OracleTableSpaceJdo) i.next();
                            boolean found = false;
                            if (l != null) {
                                for (Iterator j = l.iterator(); j.hasNext();) {
                                    OracleTableSpaceJdo jdoL = (OracleTableSpaceJdo) j.next();
                                    // The reverse-direction similarity test has the same symmetry
                                    // requirement as in the initValues block.
                                    if (jdoR.similarJdo(jdoL)) {
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (!found) {
                                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = tableSpaces, right missing");
                                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoR));
                            }
                        }
                    }
                }
            }
            if (!arrayCmp.isEmpty()) {
                ret.addNestedResults("tableSpaces", arrayCmp);
            }
        }
        // schemasRawData is compared as an object reference, not as a plain value. Its own
        // compareJdo determines what counts as a difference.
        if (jdoGetschemasRawData_(this) == null && jdoGetschemasRawData_(otherObject) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = schemasRawData");
            ret.addNestedResults("schemasRawData", new ObjectCompareResults(null, jdoGetschemasRawData_(otherObject)));
        } else if (jdoGetschemasRawData_(this) != null && jdoGetschemasRawData_(otherObject) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = schemasRawData");
            ret.addNestedResults("schemasRawData", new ObjectCompareResults(jdoGetschemasRawData_(this), null));
        } else if (jdoGetschemasRawData_(this) != null || jdoGetschemasRawData_(otherObject) != null) {
            // As with schemaContent, only the both-present case gets this far, so the receiver was
            // non-null when tested.
            ObjectCompareResults objCmp = jdoGetschemasRawData_(this).compareJdo(jdoGetschemasRawData_(otherObject), includeDynamic, includeDeep, refMap);
            if (!objCmp.isEmpty()) {
                ret.addNestedResults("schemasRawData", objCmp);
            }
        }
        if (jdoGetdomainName_(this) != null || jdoGetdomainName_(otherObject) != null) {
            if (jdoGetdomainName_(this) == null) {
                ret.addNestedResults("domainName", new PrimitiveCompareResults(null, jdoGetdomainName_(otherObject)));
            } else {
                if (jdoGetdomainName_(otherObject) == null) {
                    ret.addNestedResults("domainName", new PrimitiveCompareResults(jdoGetdomainName_(this), null));
                } else {
                    if (!jdoGetdomainName_(this).equals(jdoGetdomainName_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = domainName");
                        ret.addNestedResults("domainName", new PrimitiveCompareResults(jdoGetdomainName_(this), jdoGetdomainName_(otherObject)));
                    }
                }
            }
        }
        {
            // Same matching scheme for schemas; the elements must be OracleSchemaJdo.
            ArrayCompareResults arrayCmp = null;
            arrayCmp = new ArrayCompareResults();
            {
                Collection l = jdoGetschemas_(this);
                Collection r = jdoGetschemas_(otherObject);
                // Null and empty schema collections are treated alike.
                if ((l != null && l.size() != 0) || (r != null && r.size() != 0)) {
                    if (l != null) {
                        for (Iterator i = l.iterator(); i.hasNext();) {
                            OracleSchemaJdo jdoL = (OracleSchemaJdo) i.next();
                            boolean found = false;
                            if (r != null) {
                                for (Iterator j = r.iterator(); j.hasNext();) {
                                    OracleSchemaJdo jdoR = (OracleSchemaJdo) j.next();
                                    if (jdoL.similarJdo(jdoR)) {
                                        ObjectCompareResults res = jdoL.compareJdo(jdoR, includeDynamic, includeDeep, refMap);
                                        if (!res.isEmpty()) {
                                            arrayCmp.addNestedResultsMatch(res);
                                        }
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (!found) {
                                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = schemas, left missing");
                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoL, null));
                            }
                        }
                    }
                    if (r != null) {
                        for (Iterator i = r.iterator(); i.hasNext();) {
                            OracleSchemaJdo jdoR = (OracleSchemaJdo) i.next();
                            boolean found = false;
                            if (l != null) {
                                for (Iterator j = l.iterator(); j.hasNext();) {
                                    OracleSchemaJdo jdoL = (OracleSchemaJdo) j.next();
                                    if (jdoR.similarJdo(jdoL)) {
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (!found) {
                                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = schemas, right missing");
                                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoR));
                            }
                        }
                    }
                }
            }
            if (!arrayCmp.isEmpty()) {
                ret.addNestedResults("schemas", arrayCmp);
            }
        }
        {
            // Same matching scheme for DBLinks; the elements must be OracleDBLinkJdo.
            ArrayCompareResults arrayCmp = null;
            arrayCmp = new ArrayCompareResults();
            {
                Collection l = jdoGetDBLinks_(this);
                Collection r = jdoGetDBLinks_(otherObject);
                // Null and empty link collections are treated alike.
                if ((l != null && l.size() != 0) || (r != null && r.size() != 0)) {
                    if (l != null) {
                        for (Iterator i = l.iterator(); i.hasNext();) {
                            OracleDBLinkJdo jdoL = (OracleDBLinkJdo) i.next();
                            boolean found = false;
                            if (r != null) {
                                for (Iterator j = r.iterator(); j.hasNext();) {
                                    OracleDBLinkJdo jdoR = (OracleDBLinkJdo) j.next();
                                    if (jdoL.similarJdo(jdoR)) {
                                        ObjectCompareResults res = jdoL.compareJdo(jdoR, includeDynamic, includeDeep, refMap);
                                        if (!res.isEmpty()) {
                                            arrayCmp.addNestedResultsMatch(res);
                                        }
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (!found) {
                                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = DBLinks, left missing");
                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoL, null));
                            }
                        }
                    }
                    if (r != null) {
                        for (Iterator i = r.iterator(); i.hasNext();) {
                            OracleDBLinkJdo jdoR = (OracleDBLinkJdo) i.next();
                            boolean found = false;
                            if (l != null) {
                                for (Iterator j = l.iterator(); j.hasNext();) {
                                    OracleDBLinkJdo jdoL = (OracleDBLinkJdo) j.next();
                                    if (jdoR.similarJdo(jdoL)) {
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (!found) {
                                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = DBLinks, right missing");
                                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoR));
                            }
                        }
                    }
                }
            }
            if (!arrayCmp.isEmpty()) {
                ret.addNestedResults("DBLinks", arrayCmp);
            }
        }
        // The version is compared with equals(), so two versions that mean the same thing but are
        // written differently still count as a difference.
        if (jdoGetDBVersion_(this) != null || jdoGetDBVersion_(otherObject) != null) {
            if (jdoGetDBVersion_(this) == null) {
                ret.addNestedResults("DBVersion", new PrimitiveCompareResults(null, jdoGetDBVersion_(otherObject)));
            } else {
                if (jdoGetDBVersion_(otherObject) == null) {
                    ret.addNestedResults("DBVersion", new PrimitiveCompareResults(jdoGetDBVersion_(this), null));
                } else {
                    if (!jdoGetDBVersion_(this).equals(jdoGetDBVersion_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = DBVersion");
                        ret.addNestedResults("DBVersion", new PrimitiveCompareResults(jdoGetDBVersion_(this), jdoGetDBVersion_(otherObject)));
                    }
                }
            }
        }
        if (jdoGetname_(this) != null || jdoGetname_(otherObject) != null) {
            if (jdoGetname_(this) == null) {
                ret.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(otherObject)));
            } else {
                if (jdoGetname_(otherObject) == null) {
                    ret.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
                } else {
                    if (!jdoGetname_(this).equals(jdoGetname_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = name");
                        ret.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(otherObject)));
                    }
                }
            }
        }
        {
            // Same matching scheme for roles; the elements must be RoleJdo.
            ArrayCompareResults arrayCmp = null;
            arrayCmp = new ArrayCompareResults();
            {
                Collection l = jdoGetroles_(this);
                Collection r = jdoGetroles_(otherObject);
                // Null and empty role collections are treated alike.
                if ((l != null && l.size() != 0) || (r != null && r.size() != 0)) {
                    if (l != null) {
                        for (Iterator i = l.iterator(); i.hasNext();) {
                            RoleJdo jdoL = (RoleJdo) i.next();
                            boolean found = false;
                            if (r != null) {
                                for (Iterator j = r.iterator(); j.hasNext();) {
                                    RoleJdo jdoR = (RoleJdo) j.next();
                                    if (jdoL.similarJdo(jdoR)) {
                                        // Roles are compared recursively with the shared map, so a
                                        // role that refers back to this database ends at the
                                        // visited-pair check.
                                        ObjectCompareResults res = jdoL.compareJdo(jdoR, includeDynamic, includeDeep, refMap);
                                        if (!res.isEmpty()) {
                                            arrayCmp.addNestedResultsMatch(res);
                                        }
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (!found) {
                                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = roles, left missing");
                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoL, null));
                            }
                        }
                    }
                    if (r != null) {
                        for (Iterator i = r.iterator(); i.hasNext();) {
                            RoleJdo jdoR = (RoleJdo) i.next();
                            boolean found = false;
                            if (l != null) {
                                for (Iterator j = l.iterator(); j.hasNext();) {
                                    RoleJdo jdoL = (RoleJdo) j.next();
                                    if (jdoR.similarJdo(jdoL)) {
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (!found) {
                                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = roles, right missing");
                                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoR));
                            }
                        }
                    }
                }
            }
            if (!arrayCmp.isEmpty()) {
                ret.addNestedResults("roles", arrayCmp);
            }
        }
        if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(otherObject) != null) {
            if (jdoGetmanagedSystemName_(this) == null) {
                ret.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(otherObject)));
            } else {
                if (jdoGetmanagedSystemName_(otherObject) == null) {
                    ret.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
                } else {
                    if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = managedSystemName");
                        ret.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(otherObject)));
                    }
                }
            }
        }
        if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(otherObject) != null) {
            if (jdoGetbidiFlag_(this) == null) {
                ret.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(otherObject)));
            } else {
                if (jdoGetbidiFlag_(otherObject) == null) {
                    ret.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
                } else {
                    if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = bidiFlag");
                        ret.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(otherObject)));
                    }
                }
            }
        }
        if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(otherObject) != null) {
            if (jdoGetlastModifiedBy_(this) == null) {
                ret.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(otherObject)));
            } else {
                if (jdoGetlastModifiedBy_(otherObject) == null) {
                    ret.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
                } else {
                    if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = lastModifiedBy");
                        ret.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(otherObject)));
                    }
                }
            }
        }
        if (jdoGetdescription_(this) != null || jdoGetdescription_(otherObject) != null) {
            if (jdoGetdescription_(this) == null) {
                ret.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(otherObject)));
            } else {
                if (jdoGetdescription_(otherObject) == null) {
                    ret.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
                } else {
                    if (!jdoGetdescription_(this).equals(jdoGetdescription_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = description");
                        ret.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(otherObject)));
                    }
                }
            }
        }
        if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(otherObject) != null) {
            if (jdoGetcmdbSource_(this) == null) {
                ret.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(otherObject)));
            } else {
                if (jdoGetcmdbSource_(otherObject) == null) {
                    ret.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
                } else {
                    if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = cmdbSource");
                        ret.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(otherObject)));
                    }
                }
            }
        }
        if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(otherObject) != null) {
            if (jdoGetcreatedBy_(this) == null) {
                ret.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(otherObject)));
            } else {
                if (jdoGetcreatedBy_(otherObject) == null) {
                    ret.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
                } else {
                    if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = createdBy");
                        ret.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(otherObject)));
                    }
                }
            }
        }
        // guid goes through the ordinary scalar rule, so two objects with different guids can
        // still be compared field by field. Nothing here requires the identifiers to match first.
        if (jdoGetguid_(this) != null || jdoGetguid_(otherObject) != null) {
            if (jdoGetguid_(this) == null) {
                ret.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(otherObject)));
            } else {
                if (jdoGetguid_(otherObject) == null) {
                    ret.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
                } else {
                    if (!jdoGetguid_(this).equals(jdoGetguid_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = guid");
                        ret.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(otherObject)));
                    }
                }
            }
        }
        if (jdoGetadminState_(this) != null || jdoGetadminState_(otherObject) != null) {
            if (jdoGetadminState_(this) == null) {
                ret.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(otherObject)));
            } else {
                if (jdoGetadminState_(otherObject) == null) {
                    ret.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
                } else {
                    if (!jdoGetadminState_(this).equals(jdoGetadminState_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = adminState");
                        ret.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(otherObject)));
                    }
                }
            }
        }
        if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(otherObject) != null) {
            if (jdoGetsourceToken_(this) == null) {
                ret.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(otherObject)));
            } else {
                if (jdoGetsourceToken_(otherObject) == null) {
                    ret.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
                } else {
                    if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = sourceToken");
                        ret.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(otherObject)));
                    }
                }
            }
        }
        if (jdoGetlabel_(this) != null || jdoGetlabel_(otherObject) != null) {
            if (jdoGetlabel_(this) == null) {
                ret.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(otherObject)));
            } else {
                if (jdoGetlabel_(otherObject) == null) {
                    ret.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
                } else {
                    if (!jdoGetlabel_(this).equals(jdoGetlabel_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = label");
                        ret.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(otherObject)));
                    }
                }
            }
        }
        if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(otherObject) != null) {
            if (jdoGetbidiFormat_(this) == null) {
                ret.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(otherObject)));
            } else {
                if (jdoGetbidiFormat_(otherObject) == null) {
                    ret.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
                } else {
                    if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = bidiFormat");
                        ret.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(otherObject)));
                    }
                }
            }
        }
        // Timestamps are compared like any other scalar field, with no tolerance. Two copies that
        // differ only in modification time still produce a non-empty result.
        if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(otherObject) != null) {
            if (jdoGetlastModifiedTime_(this) == null) {
                ret.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(otherObject)));
            } else {
                if (jdoGetlastModifiedTime_(otherObject) == null) {
                    ret.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
                } else {
                    if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = lastModifiedTime");
                        ret.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(otherObject)));
                    }
                }
            }
        }
        // Same exact-equality rule as lastModifiedTime.
        if (jdoGetconfigLastUpdate_(this) != null || jdoGetconfigLastUpdate_(otherObject) != null) {
            if (jdoGetconfigLastUpdate_(this) == null) {
                ret.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, jdoGetconfigLastUpdate_(otherObject)));
            } else {
                if (jdoGetconfigLastUpdate_(otherObject) == null) {
                    ret.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), null));
                } else {
                    if (!jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = configLastUpdate");
                        ret.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), jdoGetconfigLastUpdate_(otherObject)));
                    }
                }
            }
        }
        if (jdoGetassetTag_(this) != null || jdoGetassetTag_(otherObject) != null) {
            if (jdoGetassetTag_(this) == null) {
                ret.addNestedResults("assetTag", new PrimitiveCompareResults(null, jdoGetassetTag_(otherObject)));
            } else {
                if (jdoGetassetTag_(otherObject) == null) {
                    ret.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), null));
                } else {
                    if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = assetTag");
                        ret.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), jdoGetassetTag_(otherObject)));
                    }
                }
            }
        }
        if (jdoGetlifecycleState_(this) != null || jdoGetlifecycleState_(otherObject) != null) {
            if (jdoGetlifecycleState_(this) == null) {
                ret.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, jdoGetlifecycleState_(otherObject)));
            } else {
                if (jdoGetlifecycleState_(otherObject) == null) {
                    ret.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), null));
                } else {
                    if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = lifecycleState");
                        ret.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), jdoGetlifecycleState_(otherObject)));
                    }
                }
            }
        }
        // Same exact-equality rule as lastModifiedTime.
        if (jdoGetlastAuditTime_(this) != null || jdoGetlastAuditTime_(otherObject) != null) {
            if (jdoGetlastAuditTime_(this) == null) {
                ret.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, jdoGetlastAuditTime_(otherObject)));
            } else {
                if (jdoGetlastAuditTime_(otherObject) == null) {
                    ret.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), null));
                } else {
                    if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = lastAuditTime");
                        ret.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(otherObject)));
                    }
                }
            }
        }
        if (jdoGetassetID_(this) != null || jdoGetassetID_(otherObject) != null) {
            if (jdoGetassetID_(this) == null) {
                ret.addNestedResults("assetID", new PrimitiveCompareResults(null, jdoGetassetID_(otherObject)));
            } else {
                if (jdoGetassetID_(otherObject) == null) {
                    ret.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), null));
                } else {
                    if (!jdoGetassetID_(this).equals(jdoGetassetID_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = assetID");
                        ret.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), jdoGetassetID_(otherObject)));
                    }
                }
            }
        }
        if (jdoGetCICategory_(this) != null || jdoGetCICategory_(otherObject) != null) {
            if (jdoGetCICategory_(this) == null) {
                ret.addNestedResults("CICategory", new PrimitiveCompareResults(null, jdoGetCICategory_(otherObject)));
            } else {
                if (jdoGetCICategory_(otherObject) == null) {
                    ret.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), null));
                } else {
                    if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = CICategory");
                        ret.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), jdoGetCICategory_(otherObject)));
                    }
                }
            }
        }
        // Same exact-equality rule as lastModifiedTime.
        if (jdoGetlastLifecycleStateTime_(this) != null || jdoGetlastLifecycleStateTime_(otherObject) != null) {
            if (jdoGetlastLifecycleStateTime_(this) == null) {
                ret.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, jdoGetlastLifecycleStateTime_(otherObject)));
            } else {
                if (jdoGetlastLifecycleStateTime_(otherObject) == null) {
                    ret.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), null));
                } else {
                    if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = lastLifecycleStateTime");
                        ret.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(otherObject)));
                    }
                }
            }
        }
        // A primary owner present on only one side is logged and recorded as a one-sided object
        // result.
        if (jdoGetprimaryOwner_(this) == null && jdoGetprimaryOwner_(otherObject) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = primaryOwner");
            ret.addNestedResults("primaryOwner", new ObjectCompareResults(null, jdoGetprimaryOwner_(otherObject)));
        } else if (jdoGetprimaryOwner_(this) != null && jdoGetprimaryOwner_(otherObject) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = primaryOwner");
            ret.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
        } else if (jdoGetprimaryOwner_(this) != null || jdoGetprimaryOwner_(otherObject) != null) {
            // Only the both-present case reaches here. The owner is compared recursively with the
            // shared map, so an owner that refers back to this database is not walked twice.
            ObjectCompareResults objCmp = jdoGetprimaryOwner_(this).compareJdo(jdoGetprimaryOwner_(otherObject), includeDynamic, includeDeep, refMap);
            if (!objCmp.isEmpty()) {
                ret.addNestedResults("primaryOwner", objCmp);
            }
        }
        if (jdoGetlastAuditState_(this) != null || jdoGetlastAuditState_(otherObject) != null) {
            if (jdoGetlastAuditState_(this) == null) {
                ret.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, jdoGetlastAuditState_(otherObject)));
            } else {
                if (jdoGetlastAuditState_(otherObject) == null) {
                    ret.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), null));
                } else {
                    if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(otherObject))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo - Diff = lastAuditState");
                        ret.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), jdoGetlastAuditState_(otherObject)));
                    }
                }
            }
        }
        // This is the same instance that was stored in refMap at the start, now filled with every
        // differing field.
        return ret;
    }

    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // A new map is created for each top-level call, so pairs visited in one comparison never
        // suppress results in a later one.
        TwoDimensionalMap refMap = new TwoDimensionalMap();
        // Delegates to the four-argument compareJdoForMerge, not to compareJdo, with the fresh
        // map.
        return compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
    }

}
