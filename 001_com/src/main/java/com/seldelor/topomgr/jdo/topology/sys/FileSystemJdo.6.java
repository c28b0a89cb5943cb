package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Compares two file system objects field by field, recording each difference as nested results,
 * and provides the merge-oriented comparison entry point.
 */
public class FileSystemJdo extends BaseJdo implements PersistenceCapable, FileSystem {

    private static Logger log_;

    /**
     * Compares this file system with o and records each difference under its field name, in a
     * fixed field order. includeDynamic and includeDeep are not read here; they are only passed on
     * to the nested mountedFileSystem, inheritedFileSystem and role compares.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ObjectCompareResults results;
        // A pair already in refMap is either finished or still being compared further up the
        // recursion. This returns a fresh result with nothing added here rather than the stored
        // one. mountedFileSystem, inheritedFileSystem and roles all recurse with this same refMap,
        // so this check is what ends a reference cycle.
        if (refMap.get(this, o) != null) {
            //this compare already exists
            return new ObjectCompareResults(this, o);
        }
        // The pair is registered before any field is read. A nested compare that leads back to
        // this same pair then stops at the check above instead of recursing again.
        results = new ObjectCompareResults(this, o);
        //prime the compare results.
        refMap.put(this, o, results);
        FileSystemJdo right;
        try {
            // An object of another class throws ClassCastException here, and the method returns
            // results with no fields compared while the pair stays registered in refMap. A null o
            // passes the cast unchanged.
            right = (FileSystemJdo) o;
        } catch (Exception e) { // not a FileSystemJdo, nothing more to compare.
            return results;
        }
        // A field that is null on both sides counts as equal and records nothing. If only one side
        // is null, a result is recorded with null on that side. Only the differing-values branch
        // writes a debug line.
        if ((jdoGettype_(this) != null) || (jdoGettype_(right) != null)) {

            if (jdoGettype_(this) == null) {
                // a field is missing in left, add to results and continue.
                results.addNestedResults("type", new PrimitiveCompareResults(null, jdoGettype_(right)));
            } else if (jdoGettype_(right) == null) {
                // a field is missing in right, add to results and continue.
                results.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this), null));
            } else if (!jdoGettype_(this).equals(jdoGettype_(right))) {
                // the values differ, add to results and continue.
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "type");
                // Equality comes from the left value's equals, so the outcome depends on that
                // class. Example: type "nfs" on the left and null on the right records "type" as
                // ("nfs", null).
                results.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this), jdoGettype_(right)));
            }
        }
        if ((jdoGetmountPoint_(this) != null) || (jdoGetmountPoint_(right) != null)) {

            if (jdoGetmountPoint_(this) == null) {
                // a field is missing in left, add to results and continue.
                results.addNestedResults("mountPoint", new PrimitiveCompareResults(null, jdoGetmountPoint_(right)));
            } else if (jdoGetmountPoint_(right) == null) {
                // a field is missing in right, add to results and continue.
                results.addNestedResults("mountPoint", new PrimitiveCompareResults(jdoGetmountPoint_(this), null));
            } else if (!jdoGetmountPoint_(this).equals(jdoGetmountPoint_(right))) {
                // the values differ, add to results and continue.
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "mountPoint");
                results.addNestedResults("mountPoint", new PrimitiveCompareResults(jdoGetmountPoint_(this), jdoGetmountPoint_(right)));
            }
        }
        if ((jdoGetcapacity_(this) != null) || (jdoGetcapacity_(right) != null)) {

            if (jdoGetcapacity_(this) == null) {
                // a field is missing in left, add to results and continue.
                results.addNestedResults("capacity", new PrimitiveCompareResults(null, jdoGetcapacity_(right)));
            } else if (jdoGetcapacity_(right) == null) {
                // a field is missing in right, add to results and continue.
                results.addNestedResults("capacity", new PrimitiveCompareResults(jdoGetcapacity_(this), null));
            } else if (!jdoGetcapacity_(this).equals(jdoGetcapacity_(right))) {
                // the values differ, add to results and continue.
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "capacity");
                results.addNestedResults("capacity", new PrimitiveCompareResults(jdoGetcapacity_(this), jdoGetcapacity_(right)));
            }
        }
        // Unlike the primitive fields, a one-sided object field is both logged and recorded.
        if (jdoGetmountedFileSystem_(this) == null && jdoGetmountedFileSystem_(right) != null) {
            // a field is missing in left, add to results and continue.
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "mountedFileSystem");
            results.addNestedResults("mountedFileSystem", new ObjectCompareResults(null, jdoGetmountedFileSystem_(right)));
        } else if (jdoGetmountedFileSystem_(this) != null && jdoGetmountedFileSystem_(right) == null) {
            // a field is missing in right, add to results and continue.
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "mountedFileSystem");
            results.addNestedResults("mountedFileSystem", new ObjectCompareResults(jdoGetmountedFileSystem_(this), null));
        } else if (jdoGetmountedFileSystem_(this) != null || jdoGetmountedFileSystem_(right) != null) {
            // The nested compare shares refMap and both flags. Its result is attached only when it
            // holds differences.
            ObjectCompareResults result = jdoGetmountedFileSystem_(this).compareJdo(jdoGetmountedFileSystem_(right), includeDynamic, includeDeep, refMap);
            if (!result.isEmpty()) {
                results.addNestedResults("mountedFileSystem", result);
            }
        }
        if (jdoGetinheritedFileSystem_(this) == null && jdoGetinheritedFileSystem_(right) != null) {
            // a field is missing in left, add to results and continue.
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "inheritedFileSystem");
            results.addNestedResults("inheritedFileSystem", new ObjectCompareResults(null, jdoGetinheritedFileSystem_(right)));
        } else if (jdoGetinheritedFileSystem_(this) != null && jdoGetinheritedFileSystem_(right) == null) {
            // a field is missing in right, add to results and continue.
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "inheritedFileSystem");
            results.addNestedResults("inheritedFileSystem", new ObjectCompareResults(jdoGetinheritedFileSystem_(this), null));
        } else if (jdoGetinheritedFileSystem_(this) != null || jdoGetinheritedFileSystem_(right) != null) {
            ObjectCompareResults result = jdoGetinheritedFileSystem_(this).compareJdo(jdoGetinheritedFileSystem_(right), includeDynamic, includeDeep, refMap);
            if (!result.isEmpty()) {
                results.addNestedResults("inheritedFileSystem", result);
            }
        }
        if ((jdoGetavailableSpace_(this) != null) || (jdoGetavailableSpace_(right) != null)) {

            if (jdoGetavailableSpace_(this) == null) {
                // a field is missing in left, add to results and continue.
                results.addNestedResults("availableSpace", new PrimitiveCompareResults(null, jdoGetavailableSpace_(right)));
            } else if (jdoGetavailableSpace_(right) == null) {
                // a field is missing in right, add to results and continue.
                results.addNestedResults("availableSpace", new PrimitiveCompareResults(jdoGetavailableSpace_(this), null));
            } else if (!jdoGetavailableSpace_(this).equals(jdoGetavailableSpace_(right))) {
                // the values differ, add to results and continue.
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "availableSpace");
                results.addNestedResults("availableSpace", new PrimitiveCompareResults(jdoGetavailableSpace_(this), jdoGetavailableSpace_(right)));
            }
        }
        {
            // Example: left roles {A, B}, right roles {B2, C}, with B similar to B2. B against B2
            // goes in as a match if it differs, A goes in as left-only, C as right-only, and all
            // three sit under the single "roles" entry.
            ArrayCompareResults arrCompareResults = new ArrayCompareResults();
            Collection leftArray = jdoGetroles_(this);
            Collection rightArray = jdoGetroles_(right);
            // A null collection and an empty one count as the same. A null list on one side and an
            // empty list on the other therefore record no roles difference.
            if (!((leftArray == null || leftArray.size() == 0) && (rightArray == null || rightArray.size() == 0))) {

                if (leftArray != null) {
                    Iterator leftIterator = leftArray.iterator();
                    while (leftIterator.hasNext()) {
                        // Every element must be a RoleJdo. Any other element type throws
                        // ClassCastException out of the whole compare.
                        RoleJdo left = (RoleJdo) leftIterator.next();
                        boolean absent = true;
                        if (rightArray != null) {
                            Iterator rightIterator = rightArray.iterator();
                            while (rightIterator.hasNext()) {
                                RoleJdo right1 = (RoleJdo) rightIterator.next();
                                // Roles are matched with similarJdo, not equals, and the first
                                // similar right role wins; only that matched pair is compared in
                                // depth. Two similar left roles can both match the same right
                                // role.
                                if (left.similarJdo(right1)) {
                                    ObjectCompareResults result = left.compareJdo(right1, includeDynamic, includeDeep, refMap);
                                    if (!result.isEmpty()) {
                                        arrCompareResults.addNestedResultsMatch(result);
                                    }
                                    absent = false;
                                    break;
                                }
                            }
                        }
                        if (absent) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "roles, left missing");
                            arrCompareResults.addNestedResultsLeft(new ObjectCompareResults(left, null));
                        }
                    }
                }
                if (rightArray != null) {
                    Iterator rightIterator = rightArray.iterator();
                    while (rightIterator.hasNext()) {
                        // This pass only checks presence, so each matched pair is compared once,
                        // in the left pass. Presence here is tested as right1.similarJdo(left),
                        // the reverse direction of the left pass, so the two passes agree only if
                        // similarJdo gives the same answer both ways.
                        RoleJdo right1 = (RoleJdo) rightIterator.next();
                        boolean absent = true;
                        if (leftArray != null) {
                            Iterator leftIterator = leftArray.iterator();
                            while (leftIterator.hasNext()) {
                                RoleJdo left = (RoleJdo) leftIterator.next();
                                if (right1.similarJdo(left)) {
                                    absent = false;
                                    break;
                                }
                            }
                        }
                        if (absent) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "roles, right missing");
                            arrCompareResults.addNestedResultsRight(new ObjectCompareResults(null, right1));
                        }
                    }
                }
            }
            // The "roles" entry is added only when at least one match, left-only or right-only
            // result was collected.
            if (!arrCompareResults.isEmpty()) {
                results.addNestedResults("roles", arrCompareResults);
            }
        }
        if ((jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(right) != null)) {

            if (jdoGetmanagedSystemName_(this) == null) {
                // a field is missing in left, add to results and continue.
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(right)));
            } else if (jdoGetmanagedSystemName_(right) == null) {
                // a field is missing in right, add to results and continue.
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            } else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(right))) {
                // the values differ, add to results and continue.
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(right)));
            }
        }
        if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(right) != null)) {

            if (jdoGetbidiFlag_(this) == null) {
                // a field is missing in left, add to results and continue.
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(right)));
            } else if (jdoGetbidiFlag_(right) == null) {
                // a field is missing in right, add to results and continue.
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            } else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(right))) {
                // the values differ, add to results and continue.
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(right)));
            }
        }
        if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(right) != null)) {

            if (jdoGetlastModifiedBy_(this) == null) {
                // a field is missing in left, add to results and continue.
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(right)));
            } else if (jdoGetlastModifiedBy_(right) == null) {
                // a field is missing in right, add to results and continue.
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            } else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(right))) {
                // the values differ, add to results and continue.
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(right)));
            }
        }
        if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(right) != null)) {

            if (jdoGetdescription_(this) == null) {
                // a field is missing in left, add to results and continue.
                results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(right)));
            } else if (jdoGetdescription_(right) == null) {
                // a field is missing in right, add to results and continue.
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            } else if (!jdoGetdescription_(this).equals(jdoGetdescription_(right))) {
                // the values differ, add to results and continue.
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "description");
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(right)));
            }
        }
        if ((jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(right) != null)) {

            if (jdoGetcmdbSource_(this) == null) {
                // a field is missing in left, add to results and continue.
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(right)));
            } else if (jdoGetcmdbSource_(right) == null) {
                // a field is missing in right, add to results and continue.
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            } else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(right))) {
                // the values differ, add to results and continue.
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(right)));
            }
        }
        if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(right) != null)) {

            if (jdoGetcreatedBy_(this) == null) {
                // a field is missing in left, add to results and continue.
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(right)));
            } else if (jdoGetcreatedBy_(right) == null) {
                // a field is missing in right, add to results and continue.
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            } else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(right))) {
                // the values differ, add to results and continue.
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(right)));
            }
        }
        if ((jdoGetguid_(this) != null) || (jdoGetguid_(right) != null)) {

            if (jdoGetguid_(this) == null) {
                // a field is missing in left, add to results and continue.
                results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(right)));
            } else if (jdoGetguid_(right) == null) {
                // a field is missing in right, add to results and continue.
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            } else if (!jdoGetguid_(this).equals(jdoGetguid_(right))) {
                // the values differ, add to results and continue.
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(right)));
            }
        }
        if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(right) != null)) {

            if (jdoGetadminState_(this) == null) {
                // a field is missing in left, add to results and continue.
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(right)));
            } else if (jdoGetadminState_(right) == null) {
                // a field is missing in right, add to results and continue.
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            } else if (!jdoGetadminState_(this).equals(jdoGetadminState_(right))) {
                // the values differ, add to results and continue.
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(right)));
            }
        }
        if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(right) != null)) {

            if (jdoGetsourceToken_(this) == null) {
                // a field is missing in left, add to results and continue.
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(right)));
            } else if (jdoGetsourceToken_(right) == null) {
                // a field is missing in right, add to results and continue.
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            } else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(right))) {
                // the values differ, add to results and continue.
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(right)));
            }
        }
        if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(right) != null)) {

            if (jdoGetlabel_(this) == null) {
                // a field is missing in left, add to results and continue.
                results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(right)));
            } else if (jdoGetlabel_(right) == null) {
                // a field is missing in right, add to results and continue.
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            } else if (!jdoGetlabel_(this).equals(jdoGetlabel_(right))) {
                // the values differ, add to results and continue.
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "label");
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(right)));
            }
        }
        if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(right) != null)) {

            if (jdoGetbidiFormat_(this) == null) {
                // a field is missing in left, add to results and continue.
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(right)));
            } else if (jdoGetbidiFormat_(right) == null) {
                // a field is missing in right, add to results and continue.
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            } else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(right))) {
                // the values differ, add to results and continue.
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(right)));
            }
        }
        if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(right) != null)) {

            if (jdoGetlastModifiedTime_(this) == null) {
                // a field is missing in left, add to results and continue.
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(right)));
            } else if (jdoGetlastModifiedTime_(right) == null) {
                // a field is missing in right, add to results and continue.
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            } else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(right))) {
                // the values differ, add to results and continue.
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo - Diff = " + "lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(right)));
            }
        }
        return results;
    }

    //see BaseJdo.compareJdoForMerge()
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Each call starts with a new TwoDimensionalMap. Pairs seen during an earlier compare are
        // therefore not treated as already compared.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

}
