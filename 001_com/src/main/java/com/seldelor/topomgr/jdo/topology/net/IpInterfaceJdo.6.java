package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of an IpInterface. compareJdo reports differences against another
 * IpInterfaceJdo, nested under each field name.
 */
public class IpInterfaceJdo
        extends BaseJdo
        implements PersistenceCapable, IpInterface {

    private static Logger log_;

    /**
     * Compares this Jdo field by field with another Jdo and records the differences.
     * @param o the Jdo to compare with
     * @param includeDynamic
     * @param includeDeep
     * @param refMap pairs already compared, to stop on cyclic references
     * @return the differences found
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {

      // A pair already in refMap is being compared further up the call stack, or was compared
      // earlier in this run. A new empty result is returned instead of recursing again, which
      // stops cyclic references from looping forever. The stored results are not returned, so a
      // repeated pair adds no differences at this point.
      if(refMap.get(this, o)!=null)
        return new ObjectCompareResults(this,o);

      // includeDynamic and includeDeep are only passed on to nested comparisons. At this level
      // every field is always compared, including guid and the audit fields.
      ObjectCompareResults results = new ObjectCompareResults(this,o);

      // The pair must be registered before any field is compared. The nested compareJdo calls
      // below share refMap and would otherwise re-enter this same pair without end.
      refMap.put(this, o, results);

        IpInterfaceJdo obj;
        // When o is not an IpInterfaceJdo the cast throws and the still-empty results are
        // returned, so objects of another type show no differences. The pair stays recorded in
        // refMap.
        try { obj = (IpInterfaceJdo) o; } catch(Exception ex) { return results; }

        // Compare l2Interface
        if(jdoGetl2Interface_(this) == null && jdoGetl2Interface_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"l2Interface");
            results.addNestedResults("l2Interface", new ObjectCompareResults(null,jdoGetl2Interface_(obj)));
        }
        else if(jdoGetl2Interface_(this) != null && jdoGetl2Interface_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"l2Interface");
            results.addNestedResults("l2Interface", new ObjectCompareResults(jdoGetl2Interface_(this),null));
        }
        else if(jdoGetl2Interface_(this) == null && jdoGetl2Interface_(obj) == null) {
            // do nothing
        }
        else {
            // When both sides are set, the nested Jdo is compared with the same flags and the same
            // refMap. Its result is kept only if it is non-empty, so an unchanged reference leaves
            // no entry.
            ObjectCompareResults r = jdoGetl2Interface_(this).compareJdo(jdoGetl2Interface_(obj), includeDynamic, includeDeep, refMap);
            if(!r.isEmpty())
                results.addNestedResults("l2Interface", r);
        }

        // Compare ipAddress
        if(jdoGetipAddress_(this) == null && jdoGetipAddress_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"ipAddress");
            results.addNestedResults("ipAddress", new ObjectCompareResults(null,jdoGetipAddress_(obj)));
        }
        else if(jdoGetipAddress_(this) != null && jdoGetipAddress_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"ipAddress");
            results.addNestedResults("ipAddress", new ObjectCompareResults(jdoGetipAddress_(this),null));
        }
        else if(jdoGetipAddress_(this) == null && jdoGetipAddress_(obj) == null) {
            // do nothing
        }
        else {
            ObjectCompareResults r = jdoGetipAddress_(this).compareJdo(jdoGetipAddress_(obj), includeDynamic, includeDeep, refMap);
            if(!r.isEmpty())
                results.addNestedResults("ipAddress", r);
        }

        // Compare portList
        if(jdoGetportList_(this) == null && jdoGetportList_(obj) == null) {
        }
        else {

            // For value fields, a null on one side is recorded without a debug line. Only two
            // unequal non-null values are logged. Values are compared with equals, so distinct but
            // equal objects count as the same.
            if(jdoGetportList_(this) == null)
                results.addNestedResults("portList", new PrimitiveCompareResults(null,jdoGetportList_(obj)));
            else if(jdoGetportList_(obj) == null)
                results.addNestedResults("portList", new PrimitiveCompareResults(jdoGetportList_(this),null));
            else if(!jdoGetportList_(this).equals(jdoGetportList_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"portList");
                results.addNestedResults("portList", new PrimitiveCompareResults(jdoGetportList_(this),jdoGetportList_(obj)));
            }

        }

        // Compare status
        if(jdoGetstatus_(this) == null && jdoGetstatus_(obj) == null) {
        }
        else {

            if(jdoGetstatus_(this) == null)
                results.addNestedResults("status", new PrimitiveCompareResults(null,jdoGetstatus_(obj)));
            else if(jdoGetstatus_(obj) == null)
                results.addNestedResults("status", new PrimitiveCompareResults(jdoGetstatus_(this),null));
            else if(!jdoGetstatus_(this).equals(jdoGetstatus_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"status");
                results.addNestedResults("status", new PrimitiveCompareResults(jdoGetstatus_(this),jdoGetstatus_(obj)));
            }

        }

        // Compare ipNetwork
        if(jdoGetipNetwork_(this) == null && jdoGetipNetwork_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"ipNetwork");
            results.addNestedResults("ipNetwork", new ObjectCompareResults(null,jdoGetipNetwork_(obj)));
        }
        else if(jdoGetipNetwork_(this) != null && jdoGetipNetwork_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"ipNetwork");
            results.addNestedResults("ipNetwork", new ObjectCompareResults(jdoGetipNetwork_(this),null));
        }
        else if(jdoGetipNetwork_(this) == null && jdoGetipNetwork_(obj) == null) {
            // do nothing
        }
        else {
            ObjectCompareResults r = jdoGetipNetwork_(this).compareJdo(jdoGetipNetwork_(obj), includeDynamic, includeDeep, refMap);
            if(!r.isEmpty())
                results.addNestedResults("ipNetwork", r);
        }

        // Compare roles
        {
            ArrayCompareResults arrayCmp = new ArrayCompareResults();
            Collection left = jdoGetroles_(this);
            Collection right  = jdoGetroles_(obj);
            if( (left == null || left.size() == 0) &&
                (right == null || right.size() == 0) ) {
                // do nothing
            }
            else {
                // Roles are paired by similarJdo rather than by equals or position, scanning every
                // right role for each left role, so the cost is left size times right size. A null
                // collection and an empty one are treated alike. For example, left {A, B} and
                // right {A2, C}, with only A similar to A2, give a match entry for A only if
                // compareJdo finds differences, a left entry for B and a right entry for C.
                boolean matchFound;
                if(left != null) {
                    Iterator leftIter = left.iterator();
                    while(leftIter.hasNext()) {
                        RoleJdo jdoLeft = (RoleJdo) leftIter.next();
                        matchFound = false;
                        if(right != null) {
                            Iterator rightIter = right.iterator();
                            while(rightIter.hasNext()) {
                                RoleJdo jdoRight = (RoleJdo) rightIter.next();
                                // Only the first similar right role is used. Two left roles
                                // similar to the same right role are both matched against it, so a
                                // duplicate on the left is not reported as missing.
                                if(jdoLeft.similarJdo(jdoRight)) {
                                    matchFound = true;
                                    ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                    if(!r.isEmpty())
                                        arrayCmp.addNestedResultsMatch(r);
                                    break;
                                }
                            }
                        }
                        if(!matchFound) {
                            // "left missing" marks a role present on this side only.
                            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"roles, left missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
                        }
                    }
                }
                // This second pass only looks for right roles with no similar left role. Matched
                // pairs were already compared in the first pass and are not compared again, so
                // each role difference is recorded once.
                if(right != null) {
                    Iterator rightIter = right.iterator();
                    while(rightIter.hasNext()) {
                        RoleJdo jdoRight = (RoleJdo) rightIter.next();
                        matchFound = false;
                        if(left != null) {
                            Iterator leftIter = left.iterator();
                            while(leftIter.hasNext()) {
                                RoleJdo jdoLeft = (RoleJdo) leftIter.next();
                                if(jdoRight.similarJdo(jdoLeft)) {
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if(!matchFound) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"roles, right missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
                        }
                    }
                }
            }
            // The roles entry is added only when at least one role differs, so two empty or null
            // collections leave no entry.
            if(!arrayCmp.isEmpty())
                results.addNestedResults("roles", arrayCmp);
        }

        // Compare managedSystemName
        if(jdoGetmanagedSystemName_(this) == null && jdoGetmanagedSystemName_(obj) == null) {
        }
        else {

            if(jdoGetmanagedSystemName_(this) == null)
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null,jdoGetmanagedSystemName_(obj)));
            else if(jdoGetmanagedSystemName_(obj) == null)
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),null));
            else if(!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),jdoGetmanagedSystemName_(obj)));
            }

        }

        // Compare bidiFlag
        if(jdoGetbidiFlag_(this) == null && jdoGetbidiFlag_(obj) == null) {
        }
        else {

            if(jdoGetbidiFlag_(this) == null)
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,jdoGetbidiFlag_(obj)));
            else if(jdoGetbidiFlag_(obj) == null)
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this),null));
            else if(!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this),jdoGetbidiFlag_(obj)));
            }

        }

        // Compare lastModifiedBy
        if(jdoGetlastModifiedBy_(this) == null && jdoGetlastModifiedBy_(obj) == null) {
        }
        else {

            if(jdoGetlastModifiedBy_(this) == null)
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,jdoGetlastModifiedBy_(obj)));
            else if(jdoGetlastModifiedBy_(obj) == null)
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),null));
            else if(!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),jdoGetlastModifiedBy_(obj)));
            }

        }

        // Compare description
        if(jdoGetdescription_(this) == null && jdoGetdescription_(obj) == null) {
        }
        else {

            if(jdoGetdescription_(this) == null)
                results.addNestedResults("description", new PrimitiveCompareResults(null,jdoGetdescription_(obj)));
            else if(jdoGetdescription_(obj) == null)
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this),null));
            else if(!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"description");
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this),jdoGetdescription_(obj)));
            }

        }

        // Compare cmdbSource
        if(jdoGetcmdbSource_(this) == null && jdoGetcmdbSource_(obj) == null) {
        }
        else {

            if(jdoGetcmdbSource_(this) == null)
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null,jdoGetcmdbSource_(obj)));
            else if(jdoGetcmdbSource_(obj) == null)
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this),null));
            else if(!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this),jdoGetcmdbSource_(obj)));
            }

        }

        // Compare createdBy
        if(jdoGetcreatedBy_(this) == null && jdoGetcreatedBy_(obj) == null) {
        }
        else {

            if(jdoGetcreatedBy_(this) == null)
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null,jdoGetcreatedBy_(obj)));
            else if(jdoGetcreatedBy_(obj) == null)
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this),null));
            else if(!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this),jdoGetcreatedBy_(obj)));
            }

        }

        // Compare guid
        if(jdoGetguid_(this) == null && jdoGetguid_(obj) == null) {
        }
        else {

            // guid is compared as a plain value, and a mismatch is reported as a field difference
            // like any other.
            if(jdoGetguid_(this) == null)
                results.addNestedResults("guid", new PrimitiveCompareResults(null,jdoGetguid_(obj)));
            else if(jdoGetguid_(obj) == null)
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this),null));
            else if(!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this),jdoGetguid_(obj)));
            }

        }

        // Compare adminState
        if(jdoGetadminState_(this) == null && jdoGetadminState_(obj) == null) {
        }
        else {

            if(jdoGetadminState_(this) == null)
                results.addNestedResults("adminState", new PrimitiveCompareResults(null,jdoGetadminState_(obj)));
            else if(jdoGetadminState_(obj) == null)
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this),null));
            else if(!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this),jdoGetadminState_(obj)));
            }

        }

        // Compare sourceToken
        if(jdoGetsourceToken_(this) == null && jdoGetsourceToken_(obj) == null) {
        }
        else {

            if(jdoGetsourceToken_(this) == null)
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null,jdoGetsourceToken_(obj)));
            else if(jdoGetsourceToken_(obj) == null)
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this),null));
            else if(!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this),jdoGetsourceToken_(obj)));
            }

        }

        // Compare label
        if(jdoGetlabel_(this) == null && jdoGetlabel_(obj) == null) {
        }
        else {

            if(jdoGetlabel_(this) == null)
                results.addNestedResults("label", new PrimitiveCompareResults(null,jdoGetlabel_(obj)));
            else if(jdoGetlabel_(obj) == null)
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this),null));
            else if(!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"label");
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this),jdoGetlabel_(obj)));
            }

        }

        // Compare bidiFormat
        if(jdoGetbidiFormat_(this) == null && jdoGetbidiFormat_(obj) == null) {
        }
        else {

            if(jdoGetbidiFormat_(this) == null)
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,jdoGetbidiFormat_(obj)));
            else if(jdoGetbidiFormat_(obj) == null)
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this),null));
            else if(!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this),jdoGetbidiFormat_(obj)));
            }

        }

        // Compare lastModifiedTime
        if(jdoGetlastModifiedTime_(this) == null && jdoGetlastModifiedTime_(obj) == null) {
        }
        else {

            // lastModifiedTime is compared like the other fields, so two otherwise identical
            // records saved at different times still show a difference here.
            if(jdoGetlastModifiedTime_(this) == null)
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null,jdoGetlastModifiedTime_(obj)));
            else if(jdoGetlastModifiedTime_(obj) == null)
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),null));
            else if(!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo - Diff = "+"lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),jdoGetlastModifiedTime_(obj)));
            }

        }

        return results;

    }

    /**
     * Each call through this overload starts with a new, empty TwoDimensionalMap. Pairs recorded
     * by an earlier comparison therefore never suppress the results of this one.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
            boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

}
