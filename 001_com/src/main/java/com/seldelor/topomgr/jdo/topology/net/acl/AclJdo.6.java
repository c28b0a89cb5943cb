package com.seldelor.topomgr.jdo.topology.net.acl;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.acl.Acl;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent ACL record. compareJdo reports its differences from another AclJdo as a tree of
 * per-field results, with this object as the left side and the other as the right.
 */
public class AclJdo extends BaseJdo
    implements
        PersistenceCapable,
        Acl
{
    /**
     * The {@link com.seldelor.platform.logger.Logger} for this class
     */
    private static Logger log_;

    /**
     * Compares each field of this object (left) with obj (right) and returns one result whose
     * nested entries are keyed by field name. A field that matches adds no entry. includeDynamic
     * and deepCompare are not read here; they are only passed on to the nested compareJdo calls
     * for references and collection elements. The same referenceMap must be passed through the
     * whole walk, because it is what ends recursion through cyclic references.
     */
    public ObjectCompareResults compareJdo(BaseJdo obj, boolean includeDynamic, boolean deepCompare, TwoDimensionalMap referenceMap)
    {
        // If this pair is already in the map, it has already been compared or is being compared
        // higher up the call stack. A fresh result with no entries is returned, so a cycle such as
        // ACL to interface and back to ACL ends here and does not report the pair's differences a
        // second time.
        if (referenceMap.get(this, obj) != null)
            return new ObjectCompareResults(this, obj);

        // This object must contain our results
        ObjectCompareResults res = new ObjectCompareResults(this, obj);

        // Add the reference object to the diff map
        referenceMap.put(this, obj, res);

        // This object must be compared to same class type
        AclJdo cmpObj = null;
        // If obj is not an AclJdo, the ClassCastException is swallowed. The result returned has no
        // nested entries, but it stays in referenceMap for this pair.
        try
        {
            cmpObj= (AclJdo)obj;
        }
        catch (Exception e)
        {
            return res;
        }

        // Compare field aclIndex
        if (jdoGetaclIndex_(this) != null || jdoGetaclIndex_(cmpObj) != null)
        {
            // Scalar-field rule, repeated for every field of this kind below. If both sides are
            // null, no entry is added. If exactly one side is null, an entry with null on that
            // side is added and no debug line is logged. If both are set and equals() is false, an
            // entry is added and a debug line is logged.
            if (jdoGetaclIndex_(this) == null)
                res.addNestedResults("aclIndex", new PrimitiveCompareResults(null, jdoGetaclIndex_(cmpObj)));
            else if (jdoGetaclIndex_(cmpObj) == null)
                res.addNestedResults("aclIndex", new PrimitiveCompareResults(jdoGetaclIndex_(this), null));
            else if (!jdoGetaclIndex_(this).equals(jdoGetaclIndex_(cmpObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = aclIndex");
                res.addNestedResults("aclIndex", new PrimitiveCompareResults(jdoGetaclIndex_(this), jdoGetaclIndex_(cmpObj)));
            }
        }

        // Compare field rules
        {
            // Collection-field rule. An empty collection and a null collection count the same, so
            // {} against null gives no entry. The "rules" entry is added further down only when at
            // least one element differs or has no match.
            ArrayCompareResults resultArray = new ArrayCompareResults();
            Collection coll1=jdoGetrules_(this);
            Collection coll2=jdoGetrules_(cmpObj);
            if ((coll1 != null && coll1.size() != 0) ||
                (coll2 != null && coll2.size() != 0))
            {
                Iterator it1 = null;
                Iterator it2 = null;
                RuleJdo jdoObj1 = null;
                RuleJdo jdoObj2 = null;
                boolean foundObj1 = false;
                boolean foundObj2 = false;

                // Compare elements of the left collection
                if (coll1 != null)
                {
                    it1=coll1.iterator();
                    while(it1.hasNext())
                    {
                        // Left pass. Each left element is paired with the first right element that
                        // similarJdo accepts, and only that pair is compared in depth. The search
                        // is over every right element for every left element, so the cost is left
                        // size times right size.
                        jdoObj1=(RuleJdo)it1.next();
                        foundObj1 = false;

                        // Look for the current obj1 in cmpObj, and if its there, compare the 2 objects
                        // to see if there is a difference
                        if (coll2 != null)
                        {
                            it2 = coll2.iterator();
                            while(it2.hasNext())
                            {
                                jdoObj2 = (RuleJdo)it2.next();

                                // Matching is done by similarJdo, not by equals(). Two rules can
                                // therefore match while fields differ, and those field differences
                                // show up as a nested match result.
                                if (!jdoObj1.similarJdo(jdoObj2))
                                    continue;
                                // This uses the shared referenceMap, so a rule pair that was
                                // already reached elsewhere returns an empty result and is not
                                // listed as a match difference.
                                ObjectCompareResults objRes= jdoObj1.compareJdo(jdoObj2, includeDynamic, deepCompare, referenceMap);
                                if (!objRes.isEmpty())
                                {
                                    resultArray.addNestedResultsMatch(objRes);
                                }
                                // A right element is never used up by a match. If the left side is
                                // {A, A2} and both are similar to the single right element B, both
                                // are compared with B and neither is reported as unmatched.
                                foundObj1 = true;
                                break;
                            }
                        }
                        if (!foundObj1)
                        {
                            log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = rules, left missing");
                            // A left element with no similar right element is recorded on the left
                            // side only, with null as its right counterpart.
                            ObjectCompareResults objRes= new ObjectCompareResults(jdoObj1, null);
                            resultArray.addNestedResultsLeft(objRes);
                        }
                    }
                }
                if (coll2 != null)
                {
                    it2=coll2.iterator();
                    while(it2.hasNext())
                    {
                        // Right pass. This pass only checks whether a match exists; it does not
                        // compare in depth again, so each matched pair is compared in depth once,
                        // in the left pass. Duplicates on the right that are similar to one left
                        // element are all counted as found.
                        jdoObj2=(RuleJdo)it2.next();
                        foundObj2 = false;

                        // Look for the current obj2 in this object's collection
                        if (coll1 != null)
                        {
                            it1 = coll1.iterator();
                            while(it1.hasNext())
                            {
                                jdoObj1 = (RuleJdo)it1.next();

                                // Here similarJdo is called on the right element. The two passes
                                // agree on what counts as a match only when similarJdo gives the
                                // same answer in both directions.
                                if (!jdoObj2.similarJdo(jdoObj1))
                                    continue;

                                foundObj2 = true;
                                break;
                            }
                        }
                        if (!foundObj2)
                        {
                            log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = rules, right missing");
                            // A right element with no similar left element is recorded on the
                            // right side only, with null as its left counterpart.
                            ObjectCompareResults objRes= new ObjectCompareResults(null, jdoObj2);
                            resultArray.addNestedResultsRight(objRes);
                        }
                    }
                }
            }

            if (!resultArray.isEmpty())
            {
                res.addNestedResults("rules", resultArray);
            }
        }

        // Compare field outputL2Intf
        if (jdoGetoutputL2Intf_(this) == null && jdoGetoutputL2Intf_(cmpObj) != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = outputL2Intf");
            res.addNestedResults("outputL2Intf", new ObjectCompareResults(null, jdoGetoutputL2Intf_(cmpObj)));
        }
        else if (jdoGetoutputL2Intf_(this) != null && jdoGetoutputL2Intf_(cmpObj) == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = outputL2Intf");
            res.addNestedResults("outputL2Intf", new ObjectCompareResults(jdoGetoutputL2Intf_(this), null));
        }
        else if (jdoGetoutputL2Intf_(this) != null || jdoGetoutputL2Intf_(cmpObj) != null)
        {
            // Reference-field rule, the same for l2Intf and inputL2Intf. The first two branches
            // cover the cases where exactly one side is null, and two nulls fall through every
            // branch. So this branch runs only when both references are set. It recurses into them
            // and adds an entry only if the nested comparison found something. This path logs
            // nothing.
            ObjectCompareResults objRes = jdoGetoutputL2Intf_(this).compareJdo(jdoGetoutputL2Intf_(cmpObj), includeDynamic, deepCompare, referenceMap);
            if (!objRes.isEmpty())
                res.addNestedResults("outputL2Intf", objRes);
        }
        // Compare field l2Intf
        if (jdoGetl2Intf_(this) == null && jdoGetl2Intf_(cmpObj) != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = l2Intf");
            res.addNestedResults("l2Intf", new ObjectCompareResults(null, jdoGetl2Intf_(cmpObj)));
        }
        else if (jdoGetl2Intf_(this) != null && jdoGetl2Intf_(cmpObj) == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = l2Intf");
            res.addNestedResults("l2Intf", new ObjectCompareResults(jdoGetl2Intf_(this), null));
        }
        else if (jdoGetl2Intf_(this) != null || jdoGetl2Intf_(cmpObj) != null)
        {
            // Reached only when both l2Intf references are set; see the rule for outputL2Intf.
            ObjectCompareResults objRes = jdoGetl2Intf_(this).compareJdo(jdoGetl2Intf_(cmpObj), includeDynamic, deepCompare, referenceMap);
            if (!objRes.isEmpty())
                res.addNestedResults("l2Intf", objRes);
        }
        // Compare field name
        if (jdoGetname_(this) != null || jdoGetname_(cmpObj) != null)
        {
            if (jdoGetname_(this) == null)
                res.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(cmpObj)));
            else if (jdoGetname_(cmpObj) == null)
                res.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
            else if (!jdoGetname_(this).equals(jdoGetname_(cmpObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = name");
                res.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(cmpObj)));
            }
        }
        // Compare field inputL2Intf
        if (jdoGetinputL2Intf_(this) == null && jdoGetinputL2Intf_(cmpObj) != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = inputL2Intf");
            res.addNestedResults("inputL2Intf", new ObjectCompareResults(null, jdoGetinputL2Intf_(cmpObj)));
        }
        else if (jdoGetinputL2Intf_(this) != null && jdoGetinputL2Intf_(cmpObj) == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = inputL2Intf");
            res.addNestedResults("inputL2Intf", new ObjectCompareResults(jdoGetinputL2Intf_(this), null));
        }
        else if (jdoGetinputL2Intf_(this) != null || jdoGetinputL2Intf_(cmpObj) != null)
        {
            // Reached only when both inputL2Intf references are set; see the rule for
            // outputL2Intf.
            ObjectCompareResults objRes = jdoGetinputL2Intf_(this).compareJdo(jdoGetinputL2Intf_(cmpObj), includeDynamic, deepCompare, referenceMap);
            if (!objRes.isEmpty())
                res.addNestedResults("inputL2Intf", objRes);
        }
        // Compare field aclStatus
        if (jdoGetaclStatus_(this) != null || jdoGetaclStatus_(cmpObj) != null)
        {
            if (jdoGetaclStatus_(this) == null)
                res.addNestedResults("aclStatus", new PrimitiveCompareResults(null, jdoGetaclStatus_(cmpObj)));
            else if (jdoGetaclStatus_(cmpObj) == null)
                res.addNestedResults("aclStatus", new PrimitiveCompareResults(jdoGetaclStatus_(this), null));
            else if (!jdoGetaclStatus_(this).equals(jdoGetaclStatus_(cmpObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = aclStatus");
                res.addNestedResults("aclStatus", new PrimitiveCompareResults(jdoGetaclStatus_(this), jdoGetaclStatus_(cmpObj)));
            }
        }
        // Compare field aclName
        if (jdoGetaclName_(this) != null || jdoGetaclName_(cmpObj) != null)
        {
            if (jdoGetaclName_(this) == null)
                res.addNestedResults("aclName", new PrimitiveCompareResults(null, jdoGetaclName_(cmpObj)));
            else if (jdoGetaclName_(cmpObj) == null)
                res.addNestedResults("aclName", new PrimitiveCompareResults(jdoGetaclName_(this), null));
            else if (!jdoGetaclName_(this).equals(jdoGetaclName_(cmpObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = aclName");
                res.addNestedResults("aclName", new PrimitiveCompareResults(jdoGetaclName_(this), jdoGetaclName_(cmpObj)));
            }
        }
        // Compare field roles
        {
            // Same matching scheme as for rules, applied to RoleJdo elements. Matching is by
            // similarJdo, and the first similar right element wins. Unmatched left elements go to
            // the left side and unmatched right elements to the right side. An entry is added only
            // if something differs.
            ArrayCompareResults resultArray = new ArrayCompareResults();
            Collection coll1=jdoGetroles_(this);
            Collection coll2=jdoGetroles_(cmpObj);
            if ((coll1 != null && coll1.size() != 0) ||
                (coll2 != null && coll2.size() != 0))
            {
                Iterator it1 = null;
                Iterator it2 = null;
                RoleJdo jdoObj1 = null;
                RoleJdo jdoObj2 = null;
                boolean foundObj1 = false;
                boolean foundObj2 = false;

                // Compare elements of the left collection
                if (coll1 != null)
                {
                    it1=coll1.iterator();
                    while(it1.hasNext())
                    {
                        jdoObj1=(RoleJdo)it1.next();
                        foundObj1 = false;

                        // Look for the current obj1 in cmpObj, and if its there, compare the 2 objects
                        // to see if there is a difference
                        if (coll2 != null)
                        {
                            it2 = coll2.iterator();
                            while(it2.hasNext())
                            {
                                jdoObj2 = (RoleJdo)it2.next();

                                // A right role is not used up by a match, so several similar left
                                // roles can all match the same one.
                                if (!jdoObj1.similarJdo(jdoObj2))
                                    continue;
                                ObjectCompareResults objRes= jdoObj1.compareJdo(jdoObj2, includeDynamic, deepCompare, referenceMap);
                                if (!objRes.isEmpty())
                                {
                                    resultArray.addNestedResultsMatch(objRes);
                                }
                                foundObj1 = true;
                                break;
                            }
                        }
                        if (!foundObj1)
                        {
                            log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = roles, left missing");
                            ObjectCompareResults objRes= new ObjectCompareResults(jdoObj1, null);
                            resultArray.addNestedResultsLeft(objRes);
                        }
                    }
                }
                if (coll2 != null)
                {
                    it2=coll2.iterator();
                    while(it2.hasNext())
                    {
                        jdoObj2=(RoleJdo)it2.next();
                        foundObj2 = false;

                        // Look for the current obj2 in this object's collection
                        if (coll1 != null)
                        {
                            it1 = coll1.iterator();
                            while(it1.hasNext())
                            {
                                jdoObj1 = (RoleJdo)it1.next();

                                // Presence check only, with no in-depth compare. The in-depth
                                // comparison of matched roles happened in the left pass.
                                if (!jdoObj2.similarJdo(jdoObj1))
                                    continue;

                                foundObj2 = true;
                                break;
                            }
                        }
                        if (!foundObj2)
                        {
                            log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = roles, right missing");
                            ObjectCompareResults objRes= new ObjectCompareResults(null, jdoObj2);
                            resultArray.addNestedResultsRight(objRes);
                        }
                    }
                }
            }

            if (!resultArray.isEmpty())
            {
                res.addNestedResults("roles", resultArray);
            }
        }

        // Compare field managedSystemName
        if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(cmpObj) != null)
        {
            if (jdoGetmanagedSystemName_(this) == null)
                res.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(cmpObj)));
            else if (jdoGetmanagedSystemName_(cmpObj) == null)
                res.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(cmpObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = managedSystemName");
                res.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(cmpObj)));
            }
        }
        // Compare field bidiFlag
        if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(cmpObj) != null)
        {
            if (jdoGetbidiFlag_(this) == null)
                res.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(cmpObj)));
            else if (jdoGetbidiFlag_(cmpObj) == null)
                res.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(cmpObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = bidiFlag");
                res.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(cmpObj)));
            }
        }
        // Compare field lastModifiedBy
        if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(cmpObj) != null)
        {
            if (jdoGetlastModifiedBy_(this) == null)
                res.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(cmpObj)));
            else if (jdoGetlastModifiedBy_(cmpObj) == null)
                res.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(cmpObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = lastModifiedBy");
                res.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(cmpObj)));
            }
        }
        // Compare field description
        if (jdoGetdescription_(this) != null || jdoGetdescription_(cmpObj) != null)
        {
            if (jdoGetdescription_(this) == null)
                res.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(cmpObj)));
            else if (jdoGetdescription_(cmpObj) == null)
                res.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            else if (!jdoGetdescription_(this).equals(jdoGetdescription_(cmpObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = description");
                res.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(cmpObj)));
            }
        }
        // Compare field cmdbSource
        if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(cmpObj) != null)
        {
            if (jdoGetcmdbSource_(this) == null)
                res.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(cmpObj)));
            else if (jdoGetcmdbSource_(cmpObj) == null)
                res.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(cmpObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = cmdbSource");
                res.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(cmpObj)));
            }
        }
        // Compare field createdBy
        if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(cmpObj) != null)
        {
            if (jdoGetcreatedBy_(this) == null)
                res.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(cmpObj)));
            else if (jdoGetcreatedBy_(cmpObj) == null)
                res.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(cmpObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = createdBy");
                res.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(cmpObj)));
            }
        }
        // Compare field guid
        if (jdoGetguid_(this) != null || jdoGetguid_(cmpObj) != null)
        {
            // guid goes through the same null-and-equals rule as every other scalar field. Two
            // objects with different guids can still have other field differences reported beside
            // it.
            if (jdoGetguid_(this) == null)
                res.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(cmpObj)));
            else if (jdoGetguid_(cmpObj) == null)
                res.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            else if (!jdoGetguid_(this).equals(jdoGetguid_(cmpObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = guid");
                res.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(cmpObj)));
            }
        }
        // Compare field adminState
        if (jdoGetadminState_(this) != null || jdoGetadminState_(cmpObj) != null)
        {
            if (jdoGetadminState_(this) == null)
                res.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(cmpObj)));
            else if (jdoGetadminState_(cmpObj) == null)
                res.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            else if (!jdoGetadminState_(this).equals(jdoGetadminState_(cmpObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = adminState");
                res.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(cmpObj)));
            }
        }
        // Compare field sourceToken
        if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(cmpObj) != null)
        {
            if (jdoGetsourceToken_(this) == null)
                res.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(cmpObj)));
            else if (jdoGetsourceToken_(cmpObj) == null)
                res.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(cmpObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = sourceToken");
                res.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(cmpObj)));
            }
        }
        // Compare field label
        if (jdoGetlabel_(this) != null || jdoGetlabel_(cmpObj) != null)
        {
            if (jdoGetlabel_(this) == null)
                res.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(cmpObj)));
            else if (jdoGetlabel_(cmpObj) == null)
                res.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            else if (!jdoGetlabel_(this).equals(jdoGetlabel_(cmpObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = label");
                res.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(cmpObj)));
            }
        }
        // Compare field bidiFormat
        if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(cmpObj) != null)
        {
            if (jdoGetbidiFormat_(this) == null)
                res.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(cmpObj)));
            else if (jdoGetbidiFormat_(cmpObj) == null)
                res.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(cmpObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = bidiFormat");
                res.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(cmpObj)));
            }
        }
        // Compare field lastModifiedTime
        if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(cmpObj) != null)
        {
            // lastModifiedTime and the other audit fields (createdBy, lastModifiedBy, sourceToken)
            // are compared like data fields. Two records that differ only in when or by whom they
            // were changed still produce a non-empty result.
            if (jdoGetlastModifiedTime_(this) == null)
                res.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(cmpObj)));
            else if (jdoGetlastModifiedTime_(cmpObj) == null)
                res.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(cmpObj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo - Diff = lastModifiedTime");
                res.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(cmpObj)));
            }
        }
        return res;
    }

    /**
     * Starts a fresh comparison with a new empty TwoDimensionalMap. Pairs recorded in one
     * top-level call therefore never suppress differences in a later call.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean deepCompare)
    {
        return compareJdoForMerge(obj, includeDynamic, deepCompare, new TwoDimensionalMap());
    }
}
